// Stand-in for the services library's application server settings (com.syvevan.services.config.sections.general).
package com.syvevan.services.config.sections.general;

/**
 * Application server settings: default language and error mapping.
 */
public class ApplicationServerConfiguration {

    private String defaultLanguage;

    private ErrorMappingConfiguration errorMappingConfiguration = new ErrorMappingConfiguration();

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public void setDefaultLanguage(String defaultLanguage) {
        this.defaultLanguage = defaultLanguage;
    }

    public ErrorMappingConfiguration getErrorMappingConfiguration() {
        return errorMappingConfiguration;
    }

    public void setErrorMappingConfiguration(ErrorMappingConfiguration errorMappingConfiguration) {
        this.errorMappingConfiguration = errorMappingConfiguration;
    }
}

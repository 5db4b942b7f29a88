// Stand-in for the services library's error-mapping entry (com.syvevan.services.config.sections.general).
package com.syvevan.services.config.sections.general;

/**
 * Maps errors whose root message starts with the error code: option USE_ORIGINAL_MSG shows that message,
 * USE_CUSTOM_MSG shows the custom message.
 */
public class ErrorMapEntry {

    private String errorCode;

    private String option;

    private String customMessage;

    public ErrorMapEntry() {
    }

    public ErrorMapEntry(String errorCode, String option, String customMessage) {
        this.errorCode = errorCode;
        this.option = option;
        this.customMessage = customMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }
}

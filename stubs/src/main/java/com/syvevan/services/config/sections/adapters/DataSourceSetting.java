// Stand-in for the services library's repository data source setting (com.syvevan.services.config.sections.adapters): a value and the index account.
package com.syvevan.services.config.sections.adapters;

/**
 * One data-source setting of a repository (e.g. "datasource", "documentserver"): its value and the index account's credentials.
 */
public class DataSourceSetting {

    private String value;

    private String indexUser;

    private String indexPassword;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getIndexUser() {
        return indexUser;
    }

    public void setIndexUser(String indexUser) {
        this.indexUser = indexUser;
    }

    public String getIndexPassword() {
        return indexPassword;
    }

    public void setIndexPassword(String indexPassword) {
        this.indexPassword = indexPassword;
    }
}

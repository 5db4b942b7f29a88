/*
 * Plain holder for the options of an archive migrate request, with six string fields and a getter
 * and setter for each. Every field starts as null and is stored exactly as given. Numeric-looking
 * values such as days are not parsed or range-checked here.
 */
package com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.migrate;

public class ArchiveMigrateOptions {

    private String reportID;
    private String reportVersion;
    private String days;
    private String amigrateProcessingOptions;
    private String earliestVersion;
    private String earliestByDay;

    public String getReportID() {
        return reportID;
    }

    public void setReportID(String reportID) {
        this.reportID = reportID;
    }

    public String getReportVersion() {
        return reportVersion;
    }

    public void setReportVersion(String reportVersion) {
        this.reportVersion = reportVersion;
    }

    public String getDays() {
        return days;
    }

    /**
     * Kept as text, so a value such as "abc" is accepted and any conversion falls to the caller.
     */
    public void setDays(String days) {
        this.days = days;
    }

    public String getAmigrateProcessingOptions() {
        return amigrateProcessingOptions;
    }

    public void setAmigrateProcessingOptions(String amigrateProcessingOptions) {
        this.amigrateProcessingOptions = amigrateProcessingOptions;
    }

    public String getEarliestVersion() {
        return earliestVersion;
    }

    public void setEarliestVersion(final String earliestVersion) {
        this.earliestVersion = earliestVersion;
    }

    public String getEarliestByDay() {
        return earliestByDay;
    }

    public void setEarliestByDay(final String earliestByDay) {
        this.earliestByDay = earliestByDay;
    }
}

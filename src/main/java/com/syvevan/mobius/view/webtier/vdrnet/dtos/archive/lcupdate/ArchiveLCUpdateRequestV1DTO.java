/*
 * Carries one ad hoc archive migration request for a single report version. It names the action to
 * apply, a target location, which instances to process, and several retention settings, all held
 * as strings except the action. The nested enum links each action to a one-letter code and can map
 * a code back to its action.
 */
package com.syvevan.mobius.view.webtier.vdrnet.dtos.archive.lcupdate;

public class ArchiveLCUpdateRequestV1DTO {

	private String reportId;
    private String reportVersion;
	/**
	 * Unlike the other fields, this one is typed by the nested enum, so only the eight defined
	 * actions can be stored here; it may also be left null.
	 */
	private MigrationAction migrationAction;
    private String location;
    private String instanceToProcess;
    private String currentInstance;
    private String retention;
    private String intermediateRetention;
    private String yearEndRetention;
    private String processingOptions;
    private String earliestVersion;

    /**
     * Each action keeps a lowercase one-letter code. EXPORT uses "x" and LENGTHEN uses "l", so the
     * code is not always the first letter of the name.
     */
    public enum MigrationAction {
        COPY("c"), REMOVE("r"), MOVE("m"), DELETE("d"), TOPIC("t"), EXTEND("e"), LENGTHEN("l"), EXPORT("x");

        private final String value;

        MigrationAction(String v) {
            value = v;
        }

        /**
         * Scans every constant and compares codes with equals, which is case-sensitive: "m"
         * returns MOVE, but "M" returns null, and so does any unknown code. A null argument also
         * returns null, because equals(null) is false for every code.
         */
        public static MigrationAction fromValue(String v) {
            for ( MigrationAction migrationActions : MigrationAction.values()) {
                if ( migrationActions.value.equals(v)) {
                    return migrationActions;
                }
            }

            return null;
        }
        /**
         * Returns the one-letter code, the reverse of fromValue; for example, DELETE.value() gives
         * "d", and fromValue("d") gives DELETE.
         */
        public String value() {
            return value;
        }
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getReportVersion() {
        return reportVersion;
    }

    public void setReportVersion(String reportVersion) {
        this.reportVersion = reportVersion;
    }

    public MigrationAction getMigrationAction() {
        return migrationAction;
    }

    public void setMigrationAction(MigrationAction migrationAction) {
        this.migrationAction = migrationAction;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getInstanceToProcess() {
        return instanceToProcess;
    }

    public void setInstanceToProcess(String instanceToProcess) {
        this.instanceToProcess = instanceToProcess;
    }

    public String getCurrentInstance() {
        return currentInstance;
    }

    public void setCurrentInstance(String currentInstance) {
        this.currentInstance = currentInstance;
    }

    public String getRetention() {
        return retention;
    }

    public void setRetention(String retention) {
        this.retention = retention;
    }

    public String getIntermediateRetention() {
        return intermediateRetention;
    }

    public void setIntermediateRetention(String intermediateRetention) {
        this.intermediateRetention = intermediateRetention;
    }

    public String getYearEndRetention() {
        return yearEndRetention;
    }

    public void setYearEndRetention(String yearEndRetention) {
        this.yearEndRetention = yearEndRetention;
    }

    public String getProcessingOptions() {
        return processingOptions;
    }

    public void setProcessingOptions(String processingOptions) {
        this.processingOptions = processingOptions;
    }

    public String getEarliestVersion() {
        return earliestVersion;
    }

    public void setEarliestVersion(String earliestVersion) {
        this.earliestVersion = earliestVersion;
    }
}

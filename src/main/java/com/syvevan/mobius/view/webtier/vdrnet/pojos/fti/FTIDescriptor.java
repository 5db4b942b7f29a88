/*
 * Describes one requested FTI operation: the operation kind plus either a report id with its
 * version strings or a list of report-and-version pairs. FTIDetail reuses the nested ReportVersion
 * pairs to show which versions a process covers, and it reuses the operation enum as well.
 */
package com.syvevan.mobius.view.webtier.vdrnet.pojos.fti;

import java.util.List;

/**
 * Describes an FTI operation on a report and its versions, or on a list of report versions.
 */
public class FTIDescriptor {

    /**
     * Operations an FTI request can ask for.
     */
    public enum FTIOperations {
        ADD,
        MODIFY,
        DELETE
    }

    private FTIOperations operation;
    private String reportId;
    /**
     * Versions of the report named by reportId.
     */
    private List<String> versions;
    /**
     * Each entry names its own report, so one descriptor can cover versions of several reports;
     * this class does not choose between this list and reportId with versions.
     */
    private List<ReportVersion> reportVersions;

    public FTIDescriptor() {
    }

    public FTIOperations getOperation() {
        return operation;
    }

    public void setOperation(FTIOperations operation) {
        this.operation = operation;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public List<String> getVersions() {
        return versions;
    }

    public void setVersions(List<String> versions) {
        this.versions = versions;
    }

    public List<ReportVersion> getReportVersions() {
        return reportVersions;
    }

    public void setReportVersions(List<ReportVersion> reportVersions) {
        this.reportVersions = reportVersions;
    }

    /**
     * One version of one report.
     */
    public static class ReportVersion {
        private String reportId;
        private String version;

        public ReportVersion() {
        }

        /**
         * Takes the report id first, then the version.
         */
        public ReportVersion(String reportId, String version) {
            this.reportId = reportId;
            this.version = version;
        }

        public String getReportId() {
            return reportId;
        }

        public void setReportId(String reportId) {
            this.reportId = reportId;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Both values print quoted, and a null prints as 'null'.
         */
        @Override
        public String toString() {
            return "ReportVersion{" +
                "reportId='" + reportId + '\'' +
                ", version='" + version + '\'' +
                '}';
        }
    }

    /**
     * The pairs print through ReportVersion's own toString, for example
     * reportVersions=[ReportVersion{reportId='R', version='V'}].
     */
    @Override
    public String toString() {
        return "FTIDescriptor{" +
            "operation=" + operation +
            ", reportId='" + reportId + '\'' +
            ", versions=" + versions +
            ", reportVersions=" + reportVersions +
            '}';
    }
}

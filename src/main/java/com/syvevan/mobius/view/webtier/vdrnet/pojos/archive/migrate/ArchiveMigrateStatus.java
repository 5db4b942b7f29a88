/*
 * Records the outcome of a migrate or LC update request: a status id, an overall status string,
 * one ReportStatus per report and a single error message. The constructor creates an empty report
 * list so entries can be added through the getter, while statusID, overAllStatus and errorMessage
 * stay null until set. Unlike the delete status, it keeps one message string rather than a list of
 * messages.
 */
package com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.migrate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Status of a migrate or LC update request: its id, overall status, per-report status and error message.
 */
public class ArchiveMigrateStatus {
    private String statusID;
    private String overAllStatus;
    private List<ReportStatus> reportStatus;
    private String errorMessage;

    /**
     * Only the report list is created here; the three string fields start null.
     */
    public ArchiveMigrateStatus() {
        this.reportStatus = new ArrayList<>();
    }

    public String getStatusID() {
        return statusID;
    }

    public void setStatusID(final String statusID) {
        this.statusID = statusID;
    }

    public String getOverAllStatus() {
        return overAllStatus;
    }

    public void setOverAllStatus(final String overAllStatus) {
        this.overAllStatus = overAllStatus;
    }

    /**
     * Returns the list held by this object, so adding to it updates this status; setReportStatus
     * may replace it, even with null.
     */
    public List<ReportStatus> getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(final List<ReportStatus> reportStatus) {
        this.reportStatus = reportStatus;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean equals(final Object o) {
        if ( this == o ) return true;
        if ( o == null || getClass() != o.getClass() ) return false;
        ArchiveMigrateStatus that = (ArchiveMigrateStatus) o;
        // All four fields count; a null error message matches only another null, and report
        // entries must match in order.
        return Objects.equals(statusID, that.statusID) && Objects.equals(overAllStatus, that.overAllStatus) && Objects.equals(reportStatus, that.reportStatus) && Objects.equals(errorMessage, that.errorMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(statusID, overAllStatus, reportStatus, errorMessage);
    }

    @Override
    public String toString() {
        return "ArchiveMigrateStatus{" +
                "statusID='" + statusID + '\'' +
                ", overAllStatus='" + overAllStatus + '\'' +
                ", reportStatus=" + reportStatus +
                ", errorMessage='" + errorMessage + '\'' +
                '}';
    }
}

/*
 * Collects the outcome of an archive delete request: a status id, an overall status string, one
 * ReportStatus per report and free-form messages. The constructor creates both lists empty, so
 * callers can add to getReportStatus() or getMessages() directly, while the setters replace the
 * lists outright and can put null back. Value equality covers all four fields.
 */
package com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.delete;

import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.migrate.ReportStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Status of an archive delete request: its id, overall status, per-report results and messages.
 */
public class ArchiveDeleteStatus {
    private String statusId;
    private String overAllStatus;
    private List<ReportStatus> reportStatus;
    private List<String> messages;

    /**
     * Both lists start empty and mutable; statusId and overAllStatus stay null until set.
     */
    public ArchiveDeleteStatus() {
        this.reportStatus = new ArrayList<>();
        this.messages = new ArrayList<>();
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(final String statusId) {
        this.statusId = statusId;
    }

    public String getOverAllStatus() {
        return overAllStatus;
    }

    public void setOverAllStatus(final String overAllStatus) {
        this.overAllStatus = overAllStatus;
    }

    /**
     * Returns the list held by this object, so adding to it changes this status.
     */
    public List<ReportStatus> getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(final List<ReportStatus> reportStatus) {
        this.reportStatus = reportStatus;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(final List<String> messages) {
        this.messages = messages;
    }

    @Override
    public boolean equals(final Object o) {
        if ( this == o ) return true;
        if ( o == null || getClass() != o.getClass() ) return false;
        ArchiveDeleteStatus that = (ArchiveDeleteStatus) o;
        // Report entries compare with ReportStatus.equals in list order, and messages compare as
        // ordered lists.
        return Objects.equals(statusId, that.statusId) && Objects.equals(overAllStatus, that.overAllStatus) && Objects.equals(reportStatus, that.reportStatus) && Objects.equals(messages, that.messages);
    }

    @Override
    public int hashCode() {
        return Objects.hash(statusId, overAllStatus, reportStatus, messages);
    }

    @Override
    public String toString() {
        return "ArchiveDeleteStatus{" +
                "statusId='" + statusId + '\'' +
                ", overAllStatus='" + overAllStatus + '\'' +
                ", reportStatus=" + reportStatus +
                ", messages=" + messages +
                '}';
    }
}

/*
 * Gathers the criteria for selecting FTI processes into one mutable object whose fields all start
 * null, so unset criteria read as null rather than as empty lists.
 */
package com.syvevan.mobius.view.webtier.vdrnet.pojos.fti;

import java.util.List;

/**
 * Constraints that select FTI processes: status ids, report id, statuses and a submission time range (from, to).
 */
public class FTIConstraints {

    private List<String> statusIds;
    private String reportId;
    private List<FTIStatusType> statuses;
    /**
     * Kept as strings; this class fixes neither the list's length nor the time format and leaves
     * both to whoever reads it.
     */
    private List<String> submissionRange;

    /**
     * Leaves every field null; each criterion is set separately through its setter.
     */
    public FTIConstraints() {
    }

    public List<String> getStatusIds() {
        return statusIds;
    }

    public void setStatusIds(List<String> statusIds) {
        this.statusIds = statusIds;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public List<FTIStatusType> getStatuses() {
        return statuses;
    }

    public void setStatuses(List<FTIStatusType> statuses) {
        this.statuses = statuses;
    }

    public List<String> getSubmissionRange() {
        return submissionRange;
    }

    public void setSubmissionRange(List<String> submissionRange) {
        this.submissionRange = submissionRange;
    }

    /**
     * Lists print through their own toString, and the report id is quoted.
     */
    @Override
    public String toString() {
        return "FTIConstraints{" +
            "statusIds=" + statusIds +
            ", reportId='" + reportId + '\'' +
            ", statuses=" + statuses +
            ", submissionRange=" + submissionRange +
            '}';
    }
}

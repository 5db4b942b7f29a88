/*
 * Holds the state of one FTI process: the operation and report versions it covers, its times, its
 * document count and its messages. It can be filled through setters or built in one chain with
 * FTIDetailBuilder, whose build call copies each builder field through the matching setter. The
 * operation and report-version types come from FTIDescriptor, so a detail can echo the descriptor
 * that started the process.
 */
package com.syvevan.mobius.view.webtier.vdrnet.pojos.fti;

import java.util.List;

/**
 * Status of one FTI process: what it works on, where it stands and what it found.
 */
public class FTIDetail {

    private String statusId;
    /**
     * Same enum as FTIDescriptor's operation, so a detail's operation can be copied from a
     * descriptor without conversion.
     */
    private FTIDescriptor.FTIOperations operation;
    private FTIStatusType status;
    private String reportId;
    private List<String> versions;
    private List<FTIDescriptor.ReportVersion> reportVersions;
    /**
     * Submission and completion times are kept as strings; this class does not fix their format or
     * compare them.
     */
    private String submissionTime;
    private String completionTime;
    /**
     * A primitive, so it reads 0 until set, both here and when the builder never sets it.
     */
    private long documentCount;
    private List<String> messages;

    public FTIDetail() {
    }

    /**
     * Copies every builder field through the setters, so a field never set on the builder stays
     * null, or 0 for the document count; lists are stored by reference, not copied.
     */
    private FTIDetail(FTIDetailBuilder builder) {
        setStatusId(builder.statusId);
        setOperation(builder.operation);
        setStatus(builder.status);
        setReportId(builder.reportId);
        setVersions(builder.versions);
        setReportVersions(builder.reportVersions);
        setSubmissionTime(builder.submissionTime);
        setCompletionTime(builder.completionTime);
        setDocumentCount(builder.documentCount);
        setMessages(builder.messages);
    }

    /**
     * Creates builder to build {@link FTIDetail}.
     *
     * @return created builder
     */
    public static FTIDetailBuilder builder() {
        // Each call returns a fresh builder, so chains started separately share no state.
        return new FTIDetailBuilder();
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public FTIDescriptor.FTIOperations getOperation() {
        return operation;
    }

    public void setOperation(FTIDescriptor.FTIOperations operation) {
        this.operation = operation;
    }

    public FTIStatusType getStatus() {
        return status;
    }

    public void setStatus(FTIStatusType status) {
        this.status = status;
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

    public List<FTIDescriptor.ReportVersion> getReportVersions() {
        return reportVersions;
    }

    public void setReportVersions(List<FTIDescriptor.ReportVersion> reportVersions) {
        this.reportVersions = reportVersions;
    }

    public String getSubmissionTime() {
        return submissionTime;
    }

    public void setSubmissionTime(String submissionTime) {
        this.submissionTime = submissionTime;
    }

    public String getCompletionTime() {
        return completionTime;
    }

    public void setCompletionTime(String completionTime) {
        this.completionTime = completionTime;
    }

    public long getDocumentCount() {
        return documentCount;
    }

    public void setDocumentCount(long documentCount) {
        this.documentCount = documentCount;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    /**
     * {@code FTIDetail} builder static inner class.
     */
    public static final class FTIDetailBuilder {
        /**
         * Mirrors the detail's fields one for one; a field added to FTIDetail needs a field and a
         * setter here and a line in the private constructor, or built details leave it unset.
         */
        private String statusId;
        private FTIDescriptor.FTIOperations operation;
        private FTIStatusType status;
        private String reportId;
        private List<String> versions;
        private List<FTIDescriptor.ReportVersion> reportVersions;
        private String submissionTime;
        private String completionTime;
        private long documentCount;
        private List<String> messages;

        /**
         * Private, so builder() is the only way to get one.
         */
        private FTIDetailBuilder() {
        }

        /**
         * Each setter returns this for chaining; calling one twice keeps the last value, so
         * statusId("a").statusId("b") builds with "b".
         */
        public FTIDetailBuilder statusId(String statusId) {
            this.statusId = statusId;
            return this;
        }

        public FTIDetailBuilder operation(FTIDescriptor.FTIOperations operation) {
            this.operation = operation;
            return this;
        }

        public FTIDetailBuilder status(FTIStatusType status) {
            this.status = status;
            return this;
        }

        public FTIDetailBuilder reportId(String reportId) {
            this.reportId = reportId;
            return this;
        }

        public FTIDetailBuilder versions(List<String> versions) {
            this.versions = versions;
            return this;
        }

        public FTIDetailBuilder reportVersions(List<FTIDescriptor.ReportVersion> reportVersions) {
            this.reportVersions = reportVersions;
            return this;
        }

        public FTIDetailBuilder submissionTime(String submissionTime) {
            this.submissionTime = submissionTime;
            return this;
        }

        public FTIDetailBuilder completionTime(String completionTime) {
            this.completionTime = completionTime;
            return this;
        }

        public FTIDetailBuilder documentCount(long documentCount) {
            this.documentCount = documentCount;
            return this;
        }

        /**
         * Stores the list itself, so a later change to that list shows in every detail already
         * built from this builder.
         */
        public FTIDetailBuilder messages(List<String> messages) {
            this.messages = messages;
            return this;
        }

        /**
         * Returns a {@code FTIDetail} built from the parameters previously set.
         *
         * @return a {@code FTIDetail} built with parameters of this {@code FTIDetail.FTIDetailBuilder}
         */
        public FTIDetail build() {
            // Each call makes a new detail from the builder's current values, so one builder can
            // build several details, and those details share any lists set on it.
            return new FTIDetail(this);
        }
    }

    /**
     * Times and ids print quoted, lists and enums print through their own toString, and the count
     * prints as a plain number.
     */
    @Override
    public String toString() {
        return "FTIDetail{" +
            "statusId='" + statusId + '\'' +
            ", operation=" + operation +
            ", status=" + status +
            ", reportId='" + reportId + '\'' +
            ", versions=" + versions +
            ", reportVersions=" + reportVersions +
            ", submissionTime='" + submissionTime + '\'' +
            ", completionTime='" + completionTime + '\'' +
            ", documentCount=" + documentCount +
            ", messages=" + messages +
            '}';
    }
}

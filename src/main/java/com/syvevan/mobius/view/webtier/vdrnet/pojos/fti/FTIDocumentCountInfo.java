package com.syvevan.mobius.view.webtier.vdrnet.pojos.fti;

import com.syvevan.mobius.view.webtier.vdrnet.common.MobiusOperationStatusCode;

import java.util.List;

/**
 * Response holding per-report document counts with a status code and message. The public
 * no-argument constructor with setters and the builder both produce the same mutable object.
 */
public class FTIDocumentCountInfo {

    private List<DocumentInfo> results;
    private MobiusOperationStatusCode statusCode;
    private String statusMessage;

    public FTIDocumentCountInfo() {
    }

    /**
     * Copies the builder's fields through the setters, so any logic later added to a setter also
     * runs for builder-made instances. The results list is stored by reference, not copied.
     */
    private FTIDocumentCountInfo(FTIDocumentCountInfoBuilder builder) {
        setResults(builder.results);
        setStatusCode(builder.statusCode);
        setStatusMessage(builder.statusMessage);
    }

    /**
     * Creates builder to build {@link FTIDocumentCountInfo}.
     *
     * @return created builder
     */
    public static FTIDocumentCountInfoBuilder builder() {
        return new FTIDocumentCountInfoBuilder();
    }

    public List<DocumentInfo> getResults() {
        return results;
    }

    public void setResults(List<DocumentInfo> results) {
        this.results = results;
    }

    public MobiusOperationStatusCode getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(MobiusOperationStatusCode statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    /**
     * One entry of the results list: a report id, its version, a document count and the indexed
     * date as a plain string, which nothing here parses.
     */
    public static class DocumentInfo {
        private String reportId;
        private String version;
        /**
         * This is a primitive long, so an entry built without count() reports 0. That cannot be
         * told apart from a real zero count.
         */
        private long count;
        private String indexedDate;

        public DocumentInfo() {}

        /**
         * Same field-by-field copy as the outer class. Unset builder fields stay null and count
         * stays 0.
         */
        private DocumentInfo(DocumentInfoBuilder builder) {
            setReportId(builder.reportId);
            setVersion(builder.version);
            setCount(builder.count);
            setIndexedDate(builder.indexedDate);
        }

        /**
         * Creates builder to build {@link DocumentInfo}.
         *
         * @return created builder
         */
        public static DocumentInfoBuilder builder() {
            return new DocumentInfoBuilder();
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

        public long getCount() {
            return count;
        }

        public void setCount(long count) {
            this.count = count;
        }

        public String getIndexedDate() {
            return indexedDate;
        }

        public void setIndexedDate(String indexedDate) {
            this.indexedDate = indexedDate;
        }

        /**
         * {@code DocumentInfo} builder static inner class.
         */
        public static final class DocumentInfoBuilder {
            private String reportId;
            private String version;
            private long count;
            private String indexedDate;

            private DocumentInfoBuilder() {
            }

            /**
             * Sets the {@code reportId} and returns a reference to this Builder so that the methods can be chained
             * together.
             *
             * @param reportId the {@code reportId} to set
             * @return a reference to this Builder
             */
            public DocumentInfoBuilder reportId(String reportId) {
                this.reportId = reportId;
                return this;
            }

            /**
             * Sets the {@code version} and returns a reference to this Builder so that the methods can be chained
             * together.
             *
             * @param version the {@code version} to set
             * @return a reference to this Builder
             */
            public DocumentInfoBuilder version(String version) {
                this.version = version;
                return this;
            }

            /**
             * Sets the {@code count} and returns a reference to this Builder so that the methods can be chained
             * together.
             *
             * @param count the {@code count} to set
             * @return a reference to this Builder
             */
            public DocumentInfoBuilder count(long count) {
                this.count = count;
                return this;
            }

            /**
             * Sets the {@code indexedDate} and returns a reference to this Builder so that the methods can be chained
             * together.
             *
             * @param indexedDate the {@code indexedDate} to set
             * @return a reference to this Builder
             */
            public DocumentInfoBuilder indexedDate(String indexedDate) {
                this.indexedDate = indexedDate;
                return this;
            }

            /**
             * Returns a {@code DocumentInfo} built from the parameters previously set.
             *
             * @return a {@code DocumentInfo} built with parameters of this {@code DocumentInfo.DocumentInfoBuilder}
             */
            public DocumentInfo build() {
                // No field is checked here. A builder may be reused, and each call returns a new
                // instance with the builder's current values.
                return new DocumentInfo(this);
            }
        }

        @Override
        public String toString() {
            // Null string fields print inside the quotes, for example reportId='null'.
            return "DocumentInfo{" +
                "reportId='" + reportId + '\'' +
                ", version='" + version + '\'' +
                ", count=" + count +
                ", indexedDate='" + indexedDate + '\'' +
                '}';
        }
    }

    /**
     * {@code FTIDocumentCountInfo} builder static inner class.
     */
    public static final class FTIDocumentCountInfoBuilder {
        private List<DocumentInfo> results;
        private MobiusOperationStatusCode statusCode;
        private String statusMessage;

        private FTIDocumentCountInfoBuilder() {
        }

        /**
         * Sets the {@code documentCounts} and returns a reference to this Builder so that the methods can be chained
         * together.
         *
         * @param documentCounts the {@code documentCounts} to set
         * @return a reference to this Builder
         */
        public FTIDocumentCountInfoBuilder results(List<DocumentInfo> documentCounts) {
            // The parameter name differs from the field; this fills results. The caller's list is
            // kept as is, so later changes to it show in every instance built from this builder.
            this.results = documentCounts;
            return this;
        }

        /**
         * Sets the {@code statusCode} and returns a reference to this Builder so that the methods can be chained
         * together.
         *
         * @param statusCode the {@code statusCode} to set
         * @return a reference to this Builder
         */
        public FTIDocumentCountInfoBuilder statusCode(MobiusOperationStatusCode statusCode) {
            this.statusCode = statusCode;
            return this;
        }

        /**
         * Sets the {@code statusMessage} and returns a reference to this Builder so that the methods can be chained
         * together.
         *
         * @param statusMessage the {@code statusMessage} to set
         * @return a reference to this Builder
         */
        public FTIDocumentCountInfoBuilder statusMessage(String statusMessage) {
            this.statusMessage = statusMessage;
            return this;
        }

        /**
         * Returns a {@code FTIDocumentCountInfo} built from the parameters previously set.
         *
         * @return a {@code FTIDocumentCountInfo} built with parameters of this
         * {@code FTIDocumentCountInfo.FTIDocumentCountInfoBuilder}
         */
        public FTIDocumentCountInfo build() {
            // Performs no validation, so results, statusCode and statusMessage may all be null.
            return new FTIDocumentCountInfo(this);
        }
    }

    @Override
    public String toString() {
        // Each DocumentInfo is rendered through the list's own toString, and a null list prints as
        // results=null.
        return "FTIDocumentCountInfo{" +
            "results=" + results +
            ", statusCode=" + statusCode +
            ", statusMessage='" + statusMessage + '\'' +
            '}';
    }
}

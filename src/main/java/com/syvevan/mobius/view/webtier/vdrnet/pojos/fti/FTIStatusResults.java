package com.syvevan.mobius.view.webtier.vdrnet.pojos.fti;

import com.syvevan.mobius.view.webtier.vdrnet.common.MobiusOperationStatusCode;

import java.util.List;

/**
 * List form of FTIStatusDetail: many results sharing one status code and message.
 */
public class FTIStatusResults {

    private List<FTIDetail> results;
    private MobiusOperationStatusCode statusCode;
    private String statusMessage;

    public FTIStatusResults() {
    }

    /**
     * Copies via the setters. The list is stored by reference, so changes made through
     * getResults() or by the builder's caller alter this instance.
     */
    private FTIStatusResults(FTIStatusResultsBuilder builder) {
        setResults(builder.results);
        setStatusCode(builder.statusCode);
        setStatusMessage(builder.statusMessage);
    }

    /**
     * Creates builder to build {@link FTIStatusResults}.
     *
     * @return created builder
     */
    public static FTIStatusResultsBuilder builder() {
        return new FTIStatusResultsBuilder();
    }

    public List<FTIDetail> getResults() {
        return results;
    }

    public void setResults(List<FTIDetail> results) {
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
     * {@code FTIStatusResults} builder static inner class.
     */
    public static final class FTIStatusResultsBuilder {
        private List<FTIDetail> results;
        private MobiusOperationStatusCode statusCode;
        private String statusMessage;

        private FTIStatusResultsBuilder() {
        }

        /**
         * Sets the {@code ftiDetails} and returns a reference to this Builder so that the methods can be chained
         * together.
         *
         * @param ftiDetails the {@code ftiDetails} to set
         * @return a reference to this Builder
         */
        public FTIStatusResultsBuilder ftiDetails(List<FTIDetail> ftiDetails) {
            // The builder method is named ftiDetails, not results, yet it fills the results field;
            // callers must use this name.
            this.results = ftiDetails;
            return this;
        }

        /**
         * Sets the {@code statusCode} and returns a reference to this Builder so that the methods can be chained
         * together.
         *
         * @param statusCode the {@code statusCode} to set
         * @return a reference to this Builder
         */
        public FTIStatusResultsBuilder statusCode(MobiusOperationStatusCode statusCode) {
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
        public FTIStatusResultsBuilder statusMessage(String statusMessage) {
            this.statusMessage = statusMessage;
            return this;
        }

        /**
         * Returns a {@code FTIStatusResults} built from the parameters previously set.
         *
         * @return a {@code FTIStatusResults} built with parameters of this
         * {@code FTIStatusResults.FTIStatusResultsBuilder}
         */
        public FTIStatusResults build() {
            // Omitting ftiDetails leaves results null rather than empty, so readers of
            // getResults() must handle null.
            return new FTIStatusResults(this);
        }
    }

    @Override
    public String toString() {
        // Null results print as results=null, and a null message shows as 'null'.
        return "FTIStatusResults{" +
            "results=" + results +
            ", statusCode=" + statusCode +
            ", statusMessage='" + statusMessage + '\'' +
            '}';
    }
}

package com.syvevan.mobius.view.webtier.vdrnet.pojos.fti;

import com.syvevan.mobius.view.webtier.vdrnet.common.MobiusOperationStatusCode;

/**
 * Response carrying a status id with a status code and message. Getters and setters allow it to be
 * used without the builder.
 */
public class FTIStatusIdResult {

    private String statusId;
    private MobiusOperationStatusCode statusCode;
    private String statusMessage;

    public FTIStatusIdResult() {
    }

    /**
     * Copying through the setters keeps the builder and setter paths consistent, so any setter
     * logic applies to both.
     */
    private FTIStatusIdResult(Builder builder) {
        setStatusId(builder.statusId);
        setStatusCode(builder.statusCode);
        setStatusMessage(builder.statusMessage);
    }

    /**
     * The builder class here is named plain Builder, unlike the other FTI response types, so
     * references elsewhere must read FTIStatusIdResult.Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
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
     * {@code FTIStatusIdResult} builder static inner class.
     */
    public static final class Builder {
        private String statusId;
        private MobiusOperationStatusCode statusCode;
        private String statusMessage;

        private Builder() {
        }

        /**
         * Sets the {@code statusId} and returns a reference to this Builder so that the methods can be chained
         * together.
         *
         * @param statusId the {@code statusId} to set
         * @return a reference to this Builder
         */
        public Builder statusId(String statusId) {
            // Values may be set in any order and overwritten, and the last call before build()
            // wins.
            this.statusId = statusId;
            return this;
        }

        /**
         * Sets the {@code statusCode} and returns a reference to this Builder so that the methods can be chained
         * together.
         *
         * @param statusCode the {@code statusCode} to set
         * @return a reference to this Builder
         */
        public Builder statusCode(MobiusOperationStatusCode statusCode) {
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
        public Builder statusMessage(String statusMessage) {
            this.statusMessage = statusMessage;
            return this;
        }

        /**
         * Returns a {@code FTIStatusIdResult} built from the parameters previously set.
         *
         * @return a {@code FTIStatusIdResult} built with parameters of this {@code FTIStatusIdResult.Builder}
         */
        public FTIStatusIdResult build() {
            // There is no check that statusId was set, so an instance with a null id and a status
            // code can be built.
            return new FTIStatusIdResult(this);
        }
    }

    @Override
    public String toString() {
        return "FTIStatusIdResult{" +
            "statusId='" + statusId + '\'' +
            ", statusCode=" + statusCode +
            ", statusMessage='" + statusMessage + '\'' +
            '}';
    }
}

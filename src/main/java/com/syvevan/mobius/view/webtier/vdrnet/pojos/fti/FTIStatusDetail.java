package com.syvevan.mobius.view.webtier.vdrnet.pojos.fti;

import com.syvevan.mobius.view.webtier.vdrnet.common.MobiusOperationStatusCode;

/**
 * Status response carrying a single result rather than a list, alongside a status code and
 * message.
 */
public class FTIStatusDetail {
    private FTIDetail result;
    private MobiusOperationStatusCode statusCode;
    private String statusMessage;

    public FTIStatusDetail() {
    }

    /**
     * Copies builder values through the setters. The result object is shared by reference with the
     * builder, not copied.
     */
    private FTIStatusDetail(FTIStatusDetailBuilder builder) {
        setResult(builder.result);
        setStatusCode(builder.statusCode);
        setStatusMessage(builder.statusMessage);
    }

    /**
     * Creates builder to build {@link FTIStatusDetail}.
     *
     * @return created builder
     */
    public static FTIStatusDetailBuilder builder() {
        return new FTIStatusDetailBuilder();
    }

    public FTIDetail getResult() {
        return result;
    }

    public void setResult(FTIDetail result) {
        this.result = result;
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
     * {@code FTIStatusDetail} builder static inner class.
     */
    public static final class FTIStatusDetailBuilder {
        private FTIDetail result;
        private MobiusOperationStatusCode statusCode;
        private String statusMessage;

        private FTIStatusDetailBuilder() {
        }

        /**
         * Sets the {@code ftiDetail} and returns a reference to this Builder so that the methods can be chained
         * together.
         *
         * @param ftiDetail the {@code ftiDetail} to set
         * @return a reference to this Builder
         */
        public FTIStatusDetailBuilder result(FTIDetail ftiDetail) {
            // Fills the result field even though the parameter name differs from the field name.
            this.result = ftiDetail;
            return this;
        }

        /**
         * Sets the {@code statusCode} and returns a reference to this Builder so that the methods can be chained
         * together.
         *
         * @param statusCode the {@code statusCode} to set
         * @return a reference to this Builder
         */
        public FTIStatusDetailBuilder statusCode(MobiusOperationStatusCode statusCode) {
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
        public FTIStatusDetailBuilder statusMessage(String statusMessage) {
            this.statusMessage = statusMessage;
            return this;
        }

        /**
         * Returns a {@code FTIStatusDetail} built from the parameters previously set.
         *
         * @return a {@code FTIStatusDetail} built with parameters of this {@code FTIStatusDetail.FTIStatusDetailBuilder}
         */
        public FTIStatusDetail build() {
            // No field is required. A builder used without any setters yields an instance whose
            // three fields are all null.
            return new FTIStatusDetail(this);
        }
    }

    @Override
    public String toString() {
        // A null result prints as result=null. statusMessage is quoted, so a null message shows as
        // 'null'.
        return "FTIStatusDetail{" +
            "result=" + result +
            ", statusCode=" + statusCode +
            ", statusMessage='" + statusMessage + '\'' +
            '}';
    }
}

/*
 * Pairs the DB XML status found by a status query with the operation status code and message that
 * tell how the query went; all three are plain mutable fields.
 */
package com.syvevan.mobius.view.webtier.vdrnet.pojos.dbxmlentities;

import com.syvevan.mobius.view.webtier.vdrnet.common.MobiusOperationStatusCode;

/**
 * Result of a DB XML entities status query: the status found, with the outcome of the query.
 */
public class MobiusDBXmlResult {
    /**
     * Null after the no-argument constructor until setResult is called.
     */
    private MobiusDBXmlStatus result;
    private MobiusOperationStatusCode statusCode;
    private String statusMessage;

    public MobiusDBXmlResult() {
    }

    /**
     * Arguments go in the order status found, status code, message.
     */
    public MobiusDBXmlResult(MobiusDBXmlStatus result, MobiusOperationStatusCode statusCode, String statusMessage) {
        this.result = result;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public MobiusDBXmlStatus getResult() {
        return result;
    }

    public void setResult(MobiusDBXmlStatus result) {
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
     * Nested values print through their own toString, so the status appears in full with its
     * lists.
     */
    @Override
    public String toString() {
        return "MobiusDBXmlResult{" +
            "result=" + result +
            ", statusCode=" + statusCode +
            ", statusMessage='" + statusMessage + '\'' +
            '}';
    }
}

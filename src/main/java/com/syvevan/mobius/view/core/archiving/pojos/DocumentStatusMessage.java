/*
 * A status/message pair compared by value: equals and hashCode both use exactly the two strings,
 * null-safely, so two instances with the same texts, or both null, act as the same key in a map or
 * set.
 */
package com.syvevan.mobius.view.core.archiving.pojos;

/**
 * Status and message reported for one document.
 */
public class DocumentStatusMessage {

    private String status;
    private String message;

    public DocumentStatusMessage() {
    }

    public DocumentStatusMessage(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DocumentStatusMessage that = (DocumentStatusMessage) o;

        // Null on one side matches only null on the other; otherwise String.equals decides.
        if (status != null ? !status.equals(that.status) : that.status != null) {
            return false;
        }
        return message != null ? message.equals(that.message) : that.message == null;
    }

    @Override
    public int hashCode() {
        // Null counts as 0, so ("A", null) hashes to 31 * 65 + 0 = 2015 and (null, null) to 0;
        // both fields are mutable, so change them only while the object is not a hash key.
        int result = status != null ? status.hashCode() : 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DocumentStatusMessage{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

}

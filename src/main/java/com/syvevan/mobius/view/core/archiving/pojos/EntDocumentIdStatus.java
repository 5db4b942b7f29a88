/*
 * Status of one document that pairs its id and its array position with a status message. Equality
 * and the hash both cover all three fields, so equal instances always hash alike.
 */
package com.syvevan.mobius.view.core.archiving.pojos;

public class EntDocumentIdStatus {

    private String entDocumentId;
    /**
     * Defaults to zero when never set, so zero alone does not show that a position was given.
     */
    private int arrayPosition;
    private DocumentStatusMessage statusMessage;

    public String getEntDocumentId() {
        return entDocumentId;
    }

    public void setEntDocumentId(String entDocumentId) {
        this.entDocumentId = entDocumentId;
    }

    public int getArrayPosition() {
        return arrayPosition;
    }

    public void setArrayPosition(int arrayPosition) {
        this.arrayPosition = arrayPosition;
    }

    public DocumentStatusMessage getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(DocumentStatusMessage statusMessage) {
        this.statusMessage = statusMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so subclasses never compare equal to this type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        EntDocumentIdStatus that = (EntDocumentIdStatus) o;

        if (arrayPosition != that.arrayPosition) {
            return false;
        }
        if (entDocumentId != null ? !entDocumentId.equals(that.entDocumentId) : that.entDocumentId != null) {
            return false;
        }
        // A null message matches only another null message; otherwise DocumentStatusMessage's own
        // equals decides.
        return statusMessage != null ? statusMessage.equals(that.statusMessage) : that.statusMessage == null;
    }

    /**
     * Standard 31-multiplier hash. With a null id, position 2 and a null message, it gives 0, then
     * 31*0+2=2, then 31*2+0=62.
     */
    @Override
    public int hashCode() {
        int result = entDocumentId != null ? entDocumentId.hashCode() : 0;
        result = 31 * result + arrayPosition;
        result = 31 * result + (statusMessage != null ? statusMessage.hashCode() : 0);
        return result;
    }

}

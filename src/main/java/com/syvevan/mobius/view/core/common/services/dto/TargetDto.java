/*
 * Describes a target by two plain strings, a type and a document class id, each set independently
 * through bean setters and both shown quoted by toString.
 */
package com.syvevan.mobius.view.core.common.services.dto;

/************************************************************************************************************
 * The type Target dto
 ***********************************************************************************************************/
public class TargetDto {
    /**
     * Neither field has a default or a check, so both may be null or empty; a null one is printed
     * by toString as 'null' inside the quotes.
     */
    private String type;

    private String documentClassId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDocumentClassId() {
        return documentClassId;
    }

    public void setDocumentClassId(String documentClassId) {
        this.documentClassId = documentClassId;
    }

    /************************************************************************************
     * Method Name: "toString".
     * <p/>
     * DESCRIPTION:
     *      Pretty prints
     *
     * @return String
     *************************************************************************************/
    @Override
    public String toString() {
        return "TargetDto{" +
                "type='" + type + '\'' +
                ", documentClassId='" + documentClassId + '\'' +
                '}';
    }
}

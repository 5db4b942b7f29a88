/*
 * Holds a document id as an ordered list of name/value pairs and answers lookups by key name. The
 * constructor keeps the caller's list as given for getDocumentId, equals and hashCode. It also
 * copies that list into a private one, which getDocumentIdItem, getKeys and isEmpty read, so later
 * changes to the caller's list do not reach those three methods.
 */
package com.syvevan.mobius.view.core.common.services.navigation.pojos;

import com.syvevan.services.mobius.common.pojo.NameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * DocumentId Object
 */
public class DocumentId implements DocumentIdIF {
    private List<NameValuePair> documentIdObject;
    private List<NameValuePair> documentId;

    /**
     * DocumentId Constructor
     * @param documentIdList
     */
    public DocumentId(List<NameValuePair> documentIdList) {
        this.documentId = documentIdList;
        // A null argument yields an empty private list, so isEmpty returns true and lookups return
        // null, while getDocumentId still returns null.
        this.documentIdObject = (null == documentIdList) ? new ArrayList<>() : new ArrayList<>(documentIdList);
    }

    @Override
    public String getDocumentIdItem(String key) {
        // Linear scan that returns the first pair whose name equals the key exactly and
        // case-sensitively; with duplicate names the later pairs are never reached.
        for (NameValuePair item: documentIdObject) {
            if (item.getKeyName().equals(key)) {
                return item.getKeyValue();
            }
        }
        return null; // Key not found
    }

    @Override
    public String[] getKeys() {
        // Keys come back in list order, duplicates included.
        String[] keys = new String[documentIdObject.size()];
        int i=0;
        for (NameValuePair item: documentIdObject) {
            keys[i++] = item.getKeyName();
        }
        return keys;
    }

    @Override
    public List<NameValuePair> getDocumentId() {
        return this.documentId;
    }

    @Override
    public boolean isEmpty() {
        return documentIdObject.size() == 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) return false;

        if (this == o) return true;

        DocumentId that = (DocumentId) o;

        if (documentIdObject != null ? !documentIdObject.equals(that.documentIdObject) : that.documentIdObject != null)
            return false;
        return documentId != null ? documentId.equals(that.documentId) : that.documentId == null;

    }

    @Override
    public int hashCode() {
        int result = documentIdObject != null ? documentIdObject.hashCode() : 0;
        result = 31 * result + (documentId != null ? documentId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        String result = "";
        if (documentIdObject != null)
            result += "documentIdObject = " + documentIdObject;
        if (documentId != null)
            result += ", documentId = " + documentId;

        return result;
    }
}

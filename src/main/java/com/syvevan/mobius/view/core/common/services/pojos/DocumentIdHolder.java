package com.syvevan.mobius.view.core.common.services.pojos;

/***********************************************************************************************************************
 * An Interface which holds the DocumentId and its getter.
 *
 *
 **********************************************************************************************************************/
public interface DocumentIdHolder {

    /**
     * A single id as one String, unlike the name/value list in DocumentIdIF.
     */
    String getDocumentId();

}

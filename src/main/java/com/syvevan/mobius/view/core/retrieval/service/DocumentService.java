package com.syvevan.mobius.view.core.retrieval.service;

import com.syvevan.mobius.view.core.common.services.retrieval.pojos.DocumentSubrange;
import com.syvevan.mobius.view.core.retrieval.pojos.DocumentData;
import com.syvevan.mobius.view.core.retrieval.pojos.DocumentSubfunction;

/**
 * Reads archived documents.
 */
public interface DocumentService {

    /**
     * @param documentId   id of the document
     * @param subfunction  the part of the metadata to read
     * @param subrange     the segments to read, or null for the whole document
     * @param forceRefresh whether to read from the archive server rather than from a cache
     * @return the document's data
     */
    DocumentData getDocMeta(String documentId, DocumentSubfunction subfunction, DocumentSubrange subrange,
                            boolean forceRefresh);
}

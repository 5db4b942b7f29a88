package com.syvevan.mobius.view.core.common.services;

import com.syvevan.services.mobius.common.pojo.EnterpriseDocumentId;

/**
 * Makes and reads document ids.
 */
public interface DocIdFactory {

    /**
     * @param documentId an enterprise document id as given to clients
     * @return the parsed id, or null when it cannot be parsed
     */
    EnterpriseDocumentId parseEntDocumentId(String documentId);

    /**
     * @param documentId the repository id and the adapter's name/value pairs
     * @return the opaque enterprise document id given to clients
     */
    String createEntDocumentId(EnterpriseDocumentId documentId);
}

package com.syvevan.mobius.view.core.common.services;

import com.syvevan.services.mobius.common.pojo.EnterpriseDocumentId;

/**
 * Reads document ids.
 */
public interface DocIdFactory {

    /**
     * @param documentId an enterprise document id as given to clients
     * @return the parsed id, or null when it cannot be parsed
     */
    EnterpriseDocumentId parseEntDocumentId(String documentId);
}

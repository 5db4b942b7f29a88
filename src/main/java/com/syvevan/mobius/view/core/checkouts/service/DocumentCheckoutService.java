package com.syvevan.mobius.view.core.checkouts.service;

/**
 * Document checkouts (revision control).
 */
public interface DocumentCheckoutService {

    /**
     * @param repositoryId id of the repository
     * @param documentId   id of the document
     * @return whether the document may be checked out
     */
    boolean isCheckoutAllowed(String repositoryId, String documentId);
}

package com.syvevan.mobius.view.core.common.services.navigation.pojos;

import com.syvevan.services.mobius.common.pojo.NameValuePair;

import java.util.List;

/**
 * Interface to get document ID data
 */
public interface DocumentIdIF {
    /**
     * Get a value for a given name key
     * @param key
     * @return value
     */
    String getDocumentIdItem(String key);

    /**
     * Get all DocumentId keys
     * @return Array of keys
     */
    String[] getKeys();

    /**
     * checks if document id is empty
     * @return
     */
    boolean isEmpty();

    /**
     * return all document ids
     * @return
     */
    List<NameValuePair> getDocumentId();
}

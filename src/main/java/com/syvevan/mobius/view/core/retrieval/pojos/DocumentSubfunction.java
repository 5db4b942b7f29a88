package com.syvevan.mobius.view.core.retrieval.pojos;

/**
 * The parts of a document's metadata that can be read.
 */
public enum DocumentSubfunction {
    /**
     * The only constant; getDocMeta uses it to choose which part of the metadata to read.
     */
    ENHANCEDMETADATA
}

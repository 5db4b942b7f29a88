package com.syvevan.mobius.view.core.common.services.retrieval.pojos;

/**
 * Progress of a content streams request or of one of its items.
 */
public enum Status {
    /**
     * Declaration order sets ordinal(), so reordering the constants changes any storage or
     * comparison that uses ordinals.
     */
    PENDING,
    IN_PROGRESS,
    COMPLETED,
    FAILED
}

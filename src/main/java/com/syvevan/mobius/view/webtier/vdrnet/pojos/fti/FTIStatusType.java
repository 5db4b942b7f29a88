package com.syvevan.mobius.view.webtier.vdrnet.pojos.fti;

/**
 * Enumeration of the valid FTI operation status types.
 */
public enum FTIStatusType {
    /**
     * Declaration order fixes ordinal() and compareTo(); reordering or inserting constants changes
     * both.
     */
    UNKNOWN,
    PENDING,
    RESOLVING,
    RESOLVED,
    EXTRACTING,
    EXTRACTED,
    RUNNING,
    COMMITTING,
    CANCEL_REQ,
    CLEANUP_REQ,
    CLEANING,
    CANCELLED,
    ERROR,
    COMPLETED,
    COMPLETED_WITH_ERRORS
}

package com.syvevan.mobius.view.core.common.services.pojos;

/**
 * What a search returns.
 */
public enum ResultType {
    /**
     * One of these is held in ResultInfo.resultType, which is null until it is set.
     */
    DOCUMENT,
    FOLDER
}

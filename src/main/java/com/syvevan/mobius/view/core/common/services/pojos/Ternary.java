package com.syvevan.mobius.view.core.common.services.pojos;

/**
 * enum to represent a 3-valued logic
 */
public enum Ternary {
    /**
     * UNDEFINED is the third state, separate from FALSE and from null.
     */
    TRUE, FALSE, UNDEFINED;
}

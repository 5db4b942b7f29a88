/*
 * Lists the kinds of principal; each principal subclass above returns one of these from getType.
 */
package com.syvevan.mobius.view.core.common.services.principal.pojos;

public enum PrincipalType {
    USER,
    GROUP,
    ATTRIBUTE
}

package com.syvevan.mobius.view.core.common.services.aspects;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method as an audited operation; its event is registered with the audit service at start.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Audit {

    /**
     * Identifies the audited event; the entity and process category names go with it.
     */
    String eventId();

    String entityName();

    String processCategoryName();
}

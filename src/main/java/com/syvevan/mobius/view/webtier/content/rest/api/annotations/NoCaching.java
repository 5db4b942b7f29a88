/*
 * A second JAX-RS name-binding marker, separate from ClientCaching, which binds its own providers
 * to the methods or classes that carry it.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.ws.rs.NameBinding;

@NameBinding
@Target({ ElementType.METHOD, ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface NoCaching {
}

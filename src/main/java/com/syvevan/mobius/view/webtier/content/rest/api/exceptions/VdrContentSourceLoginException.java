/*
 * Signals that one or more VDR content sources need authentication, and keeps their names for the
 * error detail built from it. Every constructor passes code 0 to AsgRuntimeException. A single
 * name is wrapped in an immutable one-element list, while a given list is kept as is.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.exceptions;

import com.syvevan.services.common.exceptions.AsgRuntimeException;

import java.util.Collections;
import java.util.List;

public class VdrContentSourceLoginException extends AsgRuntimeException {
  private static final String DEFAULT_MSG = "VDR Content Source requires authentication";
  private List<String> vdrcontentsources;

  public VdrContentSourceLoginException(String vdrcontentsource) {
    this(Collections.singletonList(vdrcontentsource));
  }

  public VdrContentSourceLoginException(List<String> vdrcontentsources) {
    super(0, DEFAULT_MSG);
    this.vdrcontentsources = vdrcontentsources;
  }

  public VdrContentSourceLoginException(List<String> vdrcontentsources, String message) {
    super(0, message);
    this.vdrcontentsources = vdrcontentsources;
  }

  public VdrContentSourceLoginException(String vdrcontentsource, String message) {
    super(0, message);
    this.vdrcontentsources = Collections.singletonList(vdrcontentsource);
  }

  /**
   * The cause's message becomes this exception's message in place of the default text.
   */
  public VdrContentSourceLoginException(String vdrcontentsource, Throwable cause) {
    super(0, cause.getMessage(), cause);
    this.vdrcontentsources = Collections.singletonList(vdrcontentsource);
  }

  public List<String> getVdrcontentsources() {
    return vdrcontentsources;
  }
}

/*
 * Signals that one or more VDR repositories need authentication, and keeps their names for the
 * error detail built from it. Every constructor passes code 0 to AsgRuntimeException. A single
 * name becomes an immutable one-element list, while a given list is stored unchanged.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.exceptions;

import com.syvevan.services.common.exceptions.AsgRuntimeException;

import java.util.Collections;
import java.util.List;

public class VdrRepositoryLoginException extends AsgRuntimeException {
  private static final String DEFAULT_MSG = "VDR Repository requires authentication";
  private List<String> vdrrepositories;

  /**
   * Delegates to the list constructor, so the default message applies.
   */
  public VdrRepositoryLoginException(String repository) {
    this(Collections.singletonList(repository));
  }

  public VdrRepositoryLoginException(List<String> vdrrepositories) {
    super(0, DEFAULT_MSG);
    this.vdrrepositories = vdrrepositories;
  }

  public VdrRepositoryLoginException(List<String> vdrrepositories, String message) {
    super(0, message);
    this.vdrrepositories = vdrrepositories;
  }

  public VdrRepositoryLoginException(String repository, String message) {
    super(0, message);
    this.vdrrepositories = Collections.singletonList(repository);
  }

  public VdrRepositoryLoginException(String repository, Throwable cause) {
    super(0, cause.getMessage(), cause);
    this.vdrrepositories = Collections.singletonList(repository);
  }

  public List<String> getVdrrepositories() {
    return vdrrepositories;
  }
}

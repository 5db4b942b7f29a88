/*
 * Extends the error detail with the repositories a login failed for, the supported authentication
 * methods and an authorization string, with null fields left out of JSON. One constructor takes a
 * message, repositories and methods directly; the other derives them from a
 * RepositoryLoginException.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.error;

import com.syvevan.mobius.view.core.common.services.sections.exceptions.RepositoryLoginException;
import com.syvevan.mobius.view.core.common.services.util.CommonConstants;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Arrays;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class RepositoryLoginErrorDetail extends ErrorDetail {

  private List<String> repositories;
  private List<String> methods;
  /**
   * Neither constructor sets this, so it stays null, and absent from JSON, until setAuthorization
   * is called.
   */
  private String authorization;

  public RepositoryLoginErrorDetail(String message, List<String> repositories, List<String> methods) {
    super(message);
    this.repositories = repositories;
    this.methods = methods;
  }

  /**
   * Sets no message, so it stays null and is dropped from JSON; methods comes from the constant
   * array rather than from the exception. Arrays.asList gives a fixed-size list backed by that
   * array, so adding to it throws.
   */
  public RepositoryLoginErrorDetail(RepositoryLoginException e) {
    this.repositories = e.getRepositories();
    this.methods = Arrays.asList(CommonConstants.SC_SUPPORTED_AUTHENTICATION_METHODS);
  }

  public List<String> getRepositories() {
    return repositories;
  }

  public void setRepositories(List<String> repositories) {
    this.repositories = repositories;
  }

  public List<String> getMethods() {
    return methods;
  }

  public void setMethods(List<String> methods) {
    this.methods = methods;
  }

  public String getAuthorization() {
    return authorization;
  }

  public void setAuthorization(String authorization) {
    this.authorization = authorization;
  }

  @Override
  public String toString() {
    // Prints only this class's fields; the inherited message is not included.
    final StringBuilder sb = new StringBuilder("RepositoryLoginErrorDetail{");
    sb.append("repositories=").append(this.repositories);
    sb.append(", methods=").append(this.methods);
    sb.append(", authorization='").append(this.authorization).append('\'');
    sb.append('}');
    return sb.toString();
  }
}

/*
 * Describes a login failure for one or more VDR repositories as an error detail, carrying the
 * repository names, the authentication methods a client may use and an optional authorization
 * value. It is built either from explicit values or from a VdrRepositoryLoginException, whose
 * repositories it takes over, with the method list fixed from CommonConstants.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.error;

import com.syvevan.mobius.view.core.common.services.util.CommonConstants;
import com.syvevan.mobius.view.webtier.content.rest.api.exceptions.VdrRepositoryLoginException;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Arrays;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class VdrRepositoryLoginErrorDetail extends ErrorDetail {

  private List<String> vdrrepositories;
  private List<String> methods;
  private String authorization;

  public VdrRepositoryLoginErrorDetail(String message, List<String> vdrrepositories, List<String> methods) {
    super(message);
    this.vdrrepositories = vdrrepositories;
    this.methods = methods;
  }

  /**
   * The exception's message is not carried over and the superclass no-arg constructor runs;
   * authorization stays null, so the JSON omits it.
   */
  public VdrRepositoryLoginErrorDetail(VdrRepositoryLoginException e) {
    this.vdrrepositories = e.getVdrrepositories();
    this.methods = Arrays.asList(CommonConstants.SC_SUPPORTED_AUTHENTICATION_METHODS);
  }

  public List<String> getVdrrepositories() {
    return vdrrepositories;
  }

  public void setVdrrepositories(List<String> vdrrepositories) {
    this.vdrrepositories = vdrrepositories;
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
    final StringBuilder sb = new StringBuilder("RepositoryLoginErrorDetail{");
    sb.append("vdrrepositories=").append(this.vdrrepositories);
    sb.append(", methods=").append(this.methods);
    sb.append(", authorization='").append(this.authorization).append('\'');
    sb.append('}');
    return sb.toString();
  }
}

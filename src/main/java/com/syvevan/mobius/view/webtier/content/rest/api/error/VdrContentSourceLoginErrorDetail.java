/*
 * Describes a login failure for one or more VDR content sources as an error detail, carrying the
 * source names, the authentication methods a client may use and an optional authorization value.
 * It is built either from explicit values or from a VdrContentSourceLoginException, whose sources
 * it takes over, with the method list fixed from CommonConstants.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.error;

import com.syvevan.mobius.view.core.common.services.util.CommonConstants;
import com.syvevan.mobius.view.webtier.content.rest.api.exceptions.VdrContentSourceLoginException;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Arrays;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class VdrContentSourceLoginErrorDetail extends ErrorDetail {

  private List<String> vdrcontentsources;
  private List<String> methods;
  private String authorization;

  public VdrContentSourceLoginErrorDetail(String message, List<String> vdrcontentsources, List<String> methods) {
    super(message);
    this.vdrcontentsources = vdrcontentsources;
    this.methods = methods;
  }

  /**
   * The exception's message is not carried over, because the superclass no-arg constructor runs,
   * and authorization stays null so the JSON omits it. Arrays.asList gives a fixed-size list
   * backed by the constant array.
   */
  public VdrContentSourceLoginErrorDetail(VdrContentSourceLoginException e) {
    this.vdrcontentsources = e.getVdrcontentsources();
    this.methods = Arrays.asList(CommonConstants.SC_SUPPORTED_AUTHENTICATION_METHODS);
  }

  public List<String> getVdrcontentsources() {
    return vdrcontentsources;
  }

  public void setVdrcontentsources(List<String> vdrcontentsources) {
    this.vdrcontentsources = vdrcontentsources;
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
    final StringBuilder sb = new StringBuilder("ContentSourceLoginErrorDetail{");
    sb.append("vdrcontentsources=").append(this.vdrcontentsources);
    sb.append(", methods=").append(this.methods);
    sb.append(", authorization='").append(this.authorization).append('\'');
    sb.append('}');
    return sb.toString();
  }
}

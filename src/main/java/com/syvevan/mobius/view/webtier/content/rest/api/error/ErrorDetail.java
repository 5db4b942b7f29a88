/*
 * Holds a single message for an error response; with NON_NULL, Jackson leaves the message out of
 * the JSON when it is null, and subclasses add further fields.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.error;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * One detail of a {@link RestError}.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ErrorDetail {

  private String message;

  public ErrorDetail() {
  }

  public ErrorDetail(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    return "ErrorDetail{" +
        "message='" + message + '\'' +
        '}';
  }
}

/*
 * Builds the JSON error body that the REST exception mappers return: a numeric code, an
 * HTML-encoded message, an optional display message, a link, the request's correlation id and
 * optional detail entries. Most constructors chain down to the four-argument form, which fills the
 * link with a fixed placeholder text. The correlation id is read from the log4j ThreadContext of
 * the current thread, so the object must be created on the thread handling the request. Null
 * fields are left out of the JSON, but code is a primitive and is always written, as 0 when none
 * is given.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.error;

import com.syvevan.services.common.exceptions.AsgRuntimeException;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.ThreadContext;
import org.owasp.encoder.Encode;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class RestError {

  private int code;
  private String message;
  private String displayMessage;
  private String link;
  private String correlationId;
  private List<ErrorDetail> details;

  public RestError() {
  }

  public RestError(AsgRuntimeException e) {
    this(e.getCode(), e.getApiMessage(), currentCorrelationId());
  }

  /**
   * The branch is chosen at run time. Unlike the AsgRuntimeException overload, this branch copies
   * getMessage rather than getApiMessage, and it leaves link null so that link is omitted from the
   * JSON.
   */
  public RestError(Exception e) {
    // A null exception still yields code 0 and the correlation id, with no message.
    if (e == null) {
      this.setCode(0);
      this.setCorrelationId(currentCorrelationId());
    } else if (e instanceof AsgRuntimeException) {
      AsgRuntimeException asgRuntimeException = (AsgRuntimeException) e;
      this.setCode(asgRuntimeException.getCode());
      this.setMessage(asgRuntimeException.getMessage());
      this.setCorrelationId(currentCorrelationId());
    } else {
      this.setCode(0);
      this.setMessage(e.getMessage());
      this.setCorrelationId(currentCorrelationId());
    }
  }

  public RestError(String message) {
    this(0, message, currentCorrelationId());
  }

  public RestError(String message, String correlationId) {
    this(0, message, correlationId);
  }

  public RestError(int code, String message) {
    this(code, message, currentCorrelationId());
  }

  public RestError(int code, String message, String correlationId) {
    this(code, message, correlationId, "will be provided soon");
  }

  public RestError(int code, String message, String correlationId, String link) {
    this.setCode(code);
    this.setMessage(message);
    this.setLink(link);
    this.setCorrelationId(correlationId);
  }

  public RestError(int code, String message, String displayMessage, String correlationId, String link) {
    this.setCode(code);
    this.setMessage(message);
    this.setDisplayMessage(displayMessage);
    this.setLink(link);
    this.setCorrelationId(correlationId);
  }

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    // Every message passes through the OWASP HTML encoder, so "a<b" is stored and serialized as
    // "a&lt;b"; display messages are stored as given.
    this.message = message == null ? null : Encode.forHtml(message);
  }

  public String getDisplayMessage() {
    return displayMessage;
  }

  public void setDisplayMessage(String displayMessage) {
    this.displayMessage = displayMessage;
  }

  public String getLink() {
    return link;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public String getCorrelationId() {
    return correlationId;
  }

  public void setCorrelationId(String correlationId) {
    this.correlationId = correlationId;
  }

  /**
   * Returns null when no CORRELATION_ID key is set for this thread, and the JSON then drops the
   * field.
   */
  private static String currentCorrelationId() {
    return ThreadContext.get("CORRELATION_ID");
  }

  public List<ErrorDetail> getDetails() {
    return details;
  }

  public RestError setDetails(List<ErrorDetail> details) {
    this.details = details;
    return this;
  }

  /**
   * Creates the list on first use; after setDetails the entry is appended to the caller's own
   * list, since that list is not copied.
   */
  public RestError addDetail(ErrorDetail errorDetail) {
    if (details == null) {
      details = new ArrayList<>();
    }
    details.add(errorDetail);
    return this;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("RestError{");
    sb.append("code=").append(code);
    sb.append(", message='").append(message).append('\'');
    sb.append(", displayMessage='").append(displayMessage).append('\'');
    sb.append(", link='").append(link).append('\'');
    sb.append(", correlationId='").append(correlationId).append('\'');
    sb.append(", details=").append(details);
    sb.append('}');
    return sb.toString();
  }
}

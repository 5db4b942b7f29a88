/*
 * Looks up a configured error mapping for an exception and, when one applies, puts its text into
 * the RestError's displayMessage. The lookup reads the mapping configuration from ConfigService on
 * every call. It takes the message of the exception's root cause and compares it against each
 * configured entry's error code as a prefix.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.exceptions.mappers;

import com.syvevan.mobius.view.webtier.content.rest.api.error.RestError;
import com.syvevan.services.config.ConfigService;
import com.syvevan.services.config.sections.general.ErrorMapEntry;
import com.syvevan.services.config.sections.general.ErrorMappingConfiguration;

import java.util.List;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * A helper class to process error mapping
 */
@Component
public class CustomErrorMapper {

  @Autowired
  private ConfigService mobiusConfiguration;

  /**
   * Returns the same RestError it was given, changed only when a matching entry supplies a
   * non-null message.
   */
  public RestError map(final Exception exception, RestError restError) {
    ErrorMapEntry entry = getErrorMapEntry(exception);
    if (entry != null && entry.getCustomMessage() != null) {
      restError.setDisplayMessage(entry.getCustomMessage());
    }
    return restError;
  }

  private ErrorMapEntry getErrorMapEntry(final Exception exception) {

    if (exception == null) {
      return null;
    }

    ErrorMappingConfiguration config = mobiusConfiguration.general().getApplicationServerConfiguration().getErrorMappingConfiguration();
    ErrorMapEntry result = null;

    // With mapping disabled, or with a null or empty root message, no entry is returned.
    if (config.isMappingEnabled()) {

      String rootMessage = getRootMessage(exception);

      if (rootMessage != null && !rootMessage.isEmpty()) {
        List<ErrorMapEntry> list = config.getEntries();
        boolean found = false;
        // The first entry whose code is a prefix of the root message decides the outcome. Example:
        // for root message "E42 disk full" and entry "E42", USE_CUSTOM_MSG yields the entry's
        // custom text and USE_ORIGINAL_MSG yields "E42 disk full"; any other option leaves the
        // message null, so map changes nothing.
        for (ErrorMapEntry e : list) {
          if (rootMessage.startsWith(e.getErrorCode())) {
            found = true;
            result = new ErrorMapEntry(e.getErrorCode(), e.getOption(), null);
          }
          if (!found) {
            continue;
          }
          if (e.getOption().equals("USE_ORIGINAL_MSG")) {
            result.setCustomMessage(rootMessage);
          }
          if (e.getOption().equals("USE_CUSTOM_MSG")) {
            result.setCustomMessage(e.getCustomMessage());
          }
          break;
        }
      }
    }
    return result;
  }

  private String getRootMessage(Throwable e) {
    Throwable cause = ExceptionUtils.getRootCause(e);
    return (cause != null) ? cause.getMessage() : null;
  }

}

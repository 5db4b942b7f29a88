package com.syvevan.mobius.view.webtier.common;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.util.StdDateFormat;

/**
 * Makes the Jackson mapper used for REST JSON: dates as ISO-8601 strings (e.g. 2024-01-02T03:04:05.678+01:00).
 */
public final class RestJsonMapperFactory {

    private RestJsonMapperFactory() {
    }

    public static ObjectMapper createObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        // With the colon the offset reads +01:00 instead of +0100.
        mapper.setDateFormat(new StdDateFormat().withColonInTimeZone(true));
        // Without this, Date values are written as epoch milliseconds and the date format is
        // ignored.
        mapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
        return mapper;
    }
}

/*
 * Generic name/value pair serialized to JSON, with a null name or value left out. It is built
 * directly, copied from a NameValue or NameValueDto, or read from JSON through createIndex, which
 * picks the value's Java type from what Jackson parsed.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.beans;

import com.syvevan.mobius.view.webtier.common.RestJsonMapperFactory;
import com.syvevan.mobius.view.webtier.content.rest.api.dtos.NameValueDto;
import com.syvevan.services.mobius.common.pojo.NameValue;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Date;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Index<T> {
    private String name;
    private T value;

    public Index(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public Index(NameValue<T> pair) {
        this.name = pair.getKeyName();
        this.value = pair.getKeyValue();
    }

    public Index(NameValueDto<T> pair) {
        this.name = pair.getKeyName();
        this.value = pair.getKeyValue();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public T getValue() {
        return value;
    }

    /**
     * Jackson factory. Example: 5 parsed as Integer yields an Index holding 5L, true stays
     * Boolean, and a plain string stays String. A null value fails every instanceof test, and the
     * cast leaves it null. A value of any other type, such as a JSON object, makes the String cast
     * throw ClassCastException.
     */
    @JsonCreator
    public static Index createIndex(@JsonProperty("name") String name, @JsonProperty("value") Object value) throws Exception {

        // Integer and Long are both widened to long, so small and large JSON integers give the
        // same value type.
        if (value instanceof Integer || value instanceof Long) {
            return new Index<>(name, ((Number) value).longValue());
        } else if (value instanceof Double) {
            return new Index<>(name, ((Double) value).doubleValue());
        } else if (value instanceof Boolean){
            return new Index<>(name, ((Boolean) value).booleanValue());
        } else if (value instanceof String && ((String) value).matches("^\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}\\.\\d{3}[-+]\\d{2}:\\d{2}$")) {

            // ISO timestamp with milliseconds and zone offset
            ObjectMapper mapper = RestJsonMapperFactory.createObjectMapper();
            // Uses the mapper from RestJsonMapperFactory, so the string is parsed with whatever
            // date handling that mapper is set up with.
            Date date = mapper.convertValue(value, Date.class);
            return new Index<>(name, date);

        } else {
            return new Index<>(name, (String) value);
        }
    }

}

/*
 * Describes a hypermedia link: a relation name, a target URL and an optional HTTP method, written
 * by Jackson with null fields left out. The fluent rel, href and method setters return the same
 * instance so a link can be built in one chain, and equals and hashCode cover all three fields.
 * The nested enum maps each HTTP method to its upper-case name in JSON.
 */
package com.syvevan.mobius.view.webtier.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "HATEOAS link")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HateoasLink {

    @JsonProperty("rel")
    private String rel = null;

    @JsonProperty("href")
    private String href = null;

    /**
     * The HTTP method to use with the link.
     */
    public enum MethodEnum {
        GET("GET"),

        POST("POST"),

        PUT("PUT"),

        DELETE("DELETE"),

        PATCH("PATCH"),

        OPTIONS("OPTIONS"),

        HEAD("HEAD");

        private String value;

        MethodEnum(String value) {
            this.value = value;
        }

        @Override
        @JsonValue
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Jackson calls this when reading JSON; the match is exact and case-sensitive, so "get" or
         * an unknown name returns null rather than throwing, leaving the link with no method.
         */
        @JsonCreator
        public static MethodEnum fromValue(String text) {
            for (MethodEnum b : MethodEnum.values()) {
                // String.valueOf keeps the comparison from failing on a null value, and equals
                // against null text is false, so null input also falls through to null.
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @JsonProperty("method")
    private MethodEnum method = null;

    /**
     * Changes this instance and returns it, so chained calls all act on the same object.
     */
    public HateoasLink rel(String rel) {
        this.rel = rel;
        return this;
    }

    /**
     * The relation of the link to the current object.
     *
     * @return rel
     **/
    @JsonProperty("rel")
    @Schema(description = "The relation of the link to the current object.")
    public String getRel() {
        return rel;
    }

    public void setRel(String rel) {
        this.rel = rel;
    }

    public HateoasLink href(String href) {
        this.href = href;
        return this;
    }

    /**
     * The URL of the linked resource.
     *
     * @return href
     **/
    @JsonProperty("href")
    @Schema(description = "The URL of the linked resource.")
    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public HateoasLink method(MethodEnum method) {
        this.method = method;
        return this;
    }

    /**
     * The HTTP method to use with the link.
     *
     * @return method
     **/
    @JsonProperty("method")
    @Schema(description = "The HTTP method to use with the link.")
    public MethodEnum getMethod() {
        return method;
    }

    public void setMethod(MethodEnum method) {
        this.method = method;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HateoasLink hateoasLink = (HateoasLink) o;
        return Objects.equals(this.rel, hateoasLink.rel)
                && Objects.equals(this.href, hateoasLink.href)
                && Objects.equals(this.method, hateoasLink.method);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rel, href, method);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class HateoasLink {\n");

        sb.append("    rel: ").append(toIndentedString(rel)).append("\n");
        sb.append("    href: ").append(toIndentedString(href)).append("\n");
        sb.append("    method: ").append(toIndentedString(method)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}

package com.syvevan.mobius.view.webtier.archiving.dto;

import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.NameValuePairDto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Array of metadata name/value pairs (the SECTION and index values of a document).
 */
@Schema(description = "Array of metadata name/value pairs")
public class MetadataArray extends ArrayList<NameValuePairDto> {

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check means a MetadataArray never equals a plain ArrayList holding the same
        // pairs, though ArrayList.equals alone would accept it.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value gives 31 + that value's hash. The result differs from a plain
        // list's hash but stays consistent with equals.
        return Objects.hash(super.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MetadataArray {\n");
        sb.append("    ").append(toIndentedString(super.toString())).append("\n");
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

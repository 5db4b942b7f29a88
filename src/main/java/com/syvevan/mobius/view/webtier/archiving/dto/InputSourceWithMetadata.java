/*
 * Holds one archive input as a Jackson-mapped bean: the source to read, the target to write to and
 * the metadata to attach. Each is serialized under the JSON name given by @JsonProperty. Each
 * field has a fluent setter that returns this for chained building and a plain setter for
 * frameworks. Equals, hashCode and toString all cover the same three fields.
 */
package com.syvevan.mobius.view.webtier.archiving.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Input Source With Metadata")
public class InputSourceWithMetadata {

	/**
	 * All three fields start null and stay null until set, and Jackson's default mapper writes
	 * unset ones as JSON null.
	 */
	@JsonProperty("sourceDto")
	private Source sourceDto = null;

	@JsonProperty("targetDto")
	private Target targetDto = null;

	@JsonProperty("metadata")
	private MetadataArray metadata = null;

	/**
	 * Returns this so calls can chain, e.g. new
	 * InputSourceWithMetadata().sourceDto(s).targetDto(t).metadata(m).
	 */
	public InputSourceWithMetadata sourceDto(Source sourceDto) {
		this.sourceDto = sourceDto;
		return this;
	}

	/**
	 * Get sourceDto
	 * 
	 * @return sourceDto
	 **/
	@JsonProperty("sourceDto")
	@Schema(description = "")
	public Source getSourceDto() {
		return sourceDto;
	}

	public void setSourceDto(Source sourceDto) {
		this.sourceDto = sourceDto;
	}

	public InputSourceWithMetadata targetDto(Target targetDto) {
		this.targetDto = targetDto;
		return this;
	}

	/**
	 * Get targetDto
	 * 
	 * @return targetDto
	 **/
	@JsonProperty("targetDto")
	@Schema(description = "")
	public Target getTargetDto() {
		return targetDto;
	}

	public void setTargetDto(Target targetDto) {
		this.targetDto = targetDto;
	}

	public InputSourceWithMetadata metadata(MetadataArray metadata) {
		this.metadata = metadata;
		return this;
	}

	/**
	 * Get metadata
	 * 
	 * @return metadata
	 **/
	@JsonProperty("metadata")
	@Schema(description = "")
	public MetadataArray getMetadata() {
		return metadata;
	}

	public void setMetadata(MetadataArray metadata) {
		this.metadata = metadata;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Compares by exact class rather than instanceof, so a subclass instance never equals a
		// base instance; Objects.equals lets two null fields count as equal.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		InputSourceWithMetadata inputSourceWithMetadata = (InputSourceWithMetadata) o;
		return Objects.equals(this.sourceDto, inputSourceWithMetadata.sourceDto)
				&& Objects.equals(this.targetDto, inputSourceWithMetadata.targetDto)
				&& Objects.equals(this.metadata, inputSourceWithMetadata.metadata);
	}

	@Override
	public int hashCode() {
		return Objects.hash(sourceDto, targetDto, metadata);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class InputSourceWithMetadata {\n");

		sb.append("    sourceDto: ").append(toIndentedString(sourceDto)).append("\n");
		sb.append("    targetDto: ").append(toIndentedString(targetDto)).append("\n");
		sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// Indents every line after the first by four spaces, so a nested multi-line toString lines
		// up under its field label; null prints as the text null.
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}

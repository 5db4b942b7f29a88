/*
 * Holds one V1 archive input: a SourceDto to read, a TargetDto for where it goes, and name/value
 * metadata pairs. Metadata alone starts as an empty ArrayList, so an input with no metadata yields
 * an empty list rather than null.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

import java.util.ArrayList;
import java.util.List;

public class InputSourceWithMetadataV1Dto {

	/**
	 * Bean property names come from the accessors, getSource and getTarget, so the properties are
	 * source and target, not the field names sourceDto and targetDto.
	 */
	private SourceDto sourceDto;
	private TargetDto targetDto;
	private List<NameValuePairDto> metadata = new ArrayList<>();

	public SourceDto getSource() {
		return sourceDto;
	}

	public void setSource(SourceDto sourceDto) {
		this.sourceDto = sourceDto;
	}

	public TargetDto getTarget() {
		return targetDto;
	}

	public void setTarget(TargetDto targetDto) {
		this.targetDto = targetDto;
	}

	public List<NameValuePairDto> getMetadata() {
		return metadata;
	}

	public void setMetadata(List<NameValuePairDto> metadata) {
		this.metadata = metadata;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("InputSourceWithMetadataV1Dto{");
		sb.append("sourceDto=").append(sourceDto);
		sb.append(", targetDto=").append(targetDto);
		sb.append(", metadata=").append(metadata);
		sb.append('}');
		return sb.toString();
	}
}

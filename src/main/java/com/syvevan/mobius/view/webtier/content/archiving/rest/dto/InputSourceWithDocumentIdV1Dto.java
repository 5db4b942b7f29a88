/*
 * Carries one archive input tied to an existing document: a SourceV4Dto, a target, and name/value
 * metadata pairs, all as plain bean properties. Metadata starts as an empty mutable list, so
 * getMetadata can be appended to without a null check, unless setMetadata has replaced it with
 * null.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

import java.util.ArrayList;
import java.util.List;

public class InputSourceWithDocumentIdV1Dto {
	private SourceV4Dto source;
	private TargetDto target;
	private List<NameValuePairDto> metadata = new ArrayList<>();

	public SourceV4Dto getSource() {
		return source;
	}

	public void setSource(SourceV4Dto sourceDto) {
		this.source = sourceDto;
	}

	public TargetDto getTarget() {
		return target;
	}

	public void setTarget(TargetDto targetDto) {
		this.target = targetDto;
	}

	public List<NameValuePairDto> getMetadata() {
		return metadata;
	}

	public void setMetadata(List<NameValuePairDto> metadata) {
		this.metadata = metadata;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("InputSourceWithDocumentIdV1Dto{");
		sb.append("sourceDto=").append(source);
		sb.append(", targetDto=").append(target);
		sb.append(", metadata=").append(metadata);
		sb.append('}');
		return sb.toString();
	}
}

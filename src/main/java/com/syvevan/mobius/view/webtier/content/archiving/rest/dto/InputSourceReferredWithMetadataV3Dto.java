/*
 * Describes one document to archive by reference: its source, its target and the list of metadata
 * groups to store with it, all null until set.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

import com.syvevan.mobius.view.webtier.archiving.dto.MetadataGroup;

import java.util.List;

// Archiving metadata.v3 JSON DTO: document given by URL, with its target and its metadata groups
public class InputSourceReferredWithMetadataV3Dto {
	/**
	 * The fields end in Dto, but the accessors getSource and getTarget name the bean properties
	 * source and target, and property-based mapping such as JSON binding sees those names.
	 */
	private SourceDto sourceDto;
	private TargetDto targetDto;
	private List<MetadataGroup> metadataList;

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

	public List<MetadataGroup> getMetadataList() {
		return metadataList;
	}

	public void setMetadataList(List<MetadataGroup> metadataList) {
		this.metadataList = metadataList;
	}

	@Override
	public String toString() {
		return "InputSourceReferredWithMetadataV3Dto{" +
				"sourceDto=" + sourceDto +
				", targetDto=" + targetDto +
				", metadataList=" + metadataList +
				'}';
	}
}

/*
 * Holds one V3 archive input with the same encoding, document class and type fields as V2. Its
 * metadata is a list of MetadataGroup objects rather than flat name/value pairs. All fields
 * default to null.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

import com.syvevan.mobius.view.webtier.archiving.dto.MetadataGroup;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class InputSourceWithMetadataV3Dto {

	String encoding;
	String documentClassId;
	private String mimeExtension;
	/**
	 * Jackson binds this list under metadataList, the name derived from its accessors, so a body
	 * carrying a metadata key, as in V2, does not fill it.
	 */
	List<MetadataGroup> metadataList;

	public String getEncoding() {
		return encoding;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	public String getDocumentClassId() {
		return documentClassId;
	}

	public void setDocumentClassId(String documentClassId) {
		this.documentClassId = documentClassId;
	}

	/**
	 * Maps the JSON key type onto mimeExtension, as V2 does, so clients send the MIME extension as
	 * type.
	 */
	@JsonProperty("type")
	public String getMimeExtension() {
		return mimeExtension;
	}

	@JsonProperty("type")
	public void setMimeExtension(String mimeExtension) {
		this.mimeExtension = mimeExtension;
	}

	public List<MetadataGroup> getMetadataList() {
		return metadataList;
	}

	public void setMetadataList(List<MetadataGroup> metadataList) {
		this.metadataList = metadataList;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("InputSourceWithMetadataV2Dto{");
		sb.append("encoding='").append(encoding).append('\'');
		sb.append(", documentClassId='").append(documentClassId).append('\'');
		sb.append(", metadata=").append(metadataList);
		sb.append('}');
		return sb.toString();
	}
}

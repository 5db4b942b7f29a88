/*
 * Holds one V2 archive input described by encoding, document class ID, MIME extension and a flat
 * list of name/value metadata pairs, with no source or target objects. No field has a default, so
 * metadata is null until set.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class InputSourceWithMetadataV2Dto {

	String encoding;
	String documentClassId;
	private String mimeExtension;
	List<NameValuePairDto> metadata;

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
	 * Both accessors carry the annotation, so the JSON key is type while the Java name stays
	 * mimeExtension; e.g. {"type":"pdf"} sets mimeExtension to pdf.
	 */
	@JsonProperty("type")
	public String getMimeExtension() {
		return mimeExtension;
	}

	@JsonProperty("type")
	public void setMimeExtension(String mimeExtension) {
		this.mimeExtension = mimeExtension;
	}

	public List<NameValuePairDto> getMetadata() {
		return metadata;
	}

	public void setMetadata(List<NameValuePairDto> metadata) {
		this.metadata = metadata;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("InputSourceWithMetadataV2Dto{");
		sb.append("encoding='").append(encoding).append('\'');
		sb.append(", documentClassId='").append(documentClassId).append('\'');
		sb.append(", metadata=").append(metadata);
		sb.append('}');
		return sb.toString();
	}
}

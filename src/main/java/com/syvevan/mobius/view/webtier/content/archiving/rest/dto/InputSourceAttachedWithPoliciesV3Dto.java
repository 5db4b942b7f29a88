/*
 * Extends the V2 policies input with two strings, the original file name and a source timestamp.
 * Both are plain bean properties with no parsing or validation, so the timestamp keeps whatever
 * text form the caller supplies. toString reads encoding, document class, MIME extension and
 * policies through the inherited getters, then appends the two new fields.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

public class InputSourceAttachedWithPoliciesV3Dto extends InputSourceWithPoliciesV2Dto {
	private String originalFilename;
	private String sourceTimestamp;

	public void setOriginalFilename(String originalFilename) {
		this.originalFilename = originalFilename;
	}

	public String getOriginalFilename() {
		return originalFilename;
	}

	public void setSourceTimestamp(String sourceTimestamp) {
		this.sourceTimestamp = sourceTimestamp;
	}

	public String getSourceTimestamp() {
		return sourceTimestamp;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("InputSourceAttachedWithPoliciesV3Dto{");
		sb.append(", encoding='").append(getEncoding()).append('\'');
		sb.append(", documentClassId='").append(getDocumentClassId()).append('\'');
		sb.append(", mimeExtension='").append(getMimeExtension()).append('\'');
		sb.append(", policies=").append(getPolicies());
		sb.append(", originalFilename='").append(getOriginalFilename()).append('\'');
		sb.append(", sourceTimestamp='").append(getSourceTimestamp()).append('\'');
		sb.append('}');
		return sb.toString();
	}
}

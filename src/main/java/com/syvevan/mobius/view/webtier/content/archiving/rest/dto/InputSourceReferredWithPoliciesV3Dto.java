/*
 * Keeps a SourceV3Dto in its own field and returns it from a covariant getSource override.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

public class InputSourceReferredWithPoliciesV3Dto extends InputSourceWithPoliciesV1Dto {
	private SourceV3Dto sourceDto;

	/**
	 * Because this overrides the parent's getter, a caller holding the parent type still receives
	 * this V3 source.
	 */
	@Override
	public SourceV3Dto getSource() {
		return sourceDto;
	}

	public void setSource(SourceV3Dto sourceDto) {
		this.sourceDto = sourceDto;
	}

	@Override
	public String toString() {
		return "InputSourceReferredWithPoliciesV3Dto{" +
				"sourceDto=" + getSource() +
				", targetDto=" + getTarget() +
				", policies=" + getPolicies() +
				'}';
	}
}

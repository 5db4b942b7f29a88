/*
 * Wraps the list of metadata.v3 archive entries, so that the single objects property of the body
 * maps to one list of entries, each giving a source, a target and metadata groups.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

import java.util.List;

// Archiving metadata.v3 JSON body: {"objects": [...]}
public class InputSourceReferredWithMetadataArrayV3Dto {
	private List<InputSourceReferredWithMetadataV3Dto> objects;

	public List<InputSourceReferredWithMetadataV3Dto> getObjects() {
		return objects;
	}

	public void setObjects(List<InputSourceReferredWithMetadataV3Dto> objects) {
		this.objects = objects;
	}

	@Override
	public String toString() {
		return "InputSourceReferredWithMetadataArrayV3Dto{" +
				"objects=" + objects +
				'}';
	}
}

/*
 * Batch holder for V3 metadata inputs under the objects property. Only the element type differs
 * from the V1 and V2 holders: these entries carry grouped metadata, while the batch shape stays
 * the same.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

import java.util.List;

public class InputSourceWithMetadataArrayV3Dto {
	private List<InputSourceWithMetadataV3Dto> objects;

	public List<InputSourceWithMetadataV3Dto> getObjects() {
		return objects;
	}

	public void setObjects(List<InputSourceWithMetadataV3Dto> objects) {
		this.objects = objects;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("InputSourceWithMetadataArrayV2Dto{");
		sb.append("objects=").append(objects);
		sb.append('}');
		return sb.toString();
	}
}

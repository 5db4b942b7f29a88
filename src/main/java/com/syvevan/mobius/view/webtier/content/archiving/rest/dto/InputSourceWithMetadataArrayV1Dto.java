/*
 * Holds a batch of V1 metadata inputs under the single property objects. The list has no default,
 * so it is null until set, and toString then prints objects=null.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

import java.util.List;

public class InputSourceWithMetadataArrayV1Dto {
	private List<InputSourceWithMetadataV1Dto> objects;

	public List<InputSourceWithMetadataV1Dto> getObjects() {
		return objects;
	}

	public void setObjects(List<InputSourceWithMetadataV1Dto> objects) {
		this.objects = objects;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("InputSourceWithMetadataArrayV1Dto{");
		sb.append("objects=").append(objects);
		sb.append('}');
		return sb.toString();
	}
}

/*
 * Describes a V4 archive batch: the per-document inputs plus values held once for the whole batch,
 * namely location topic IDs, a topic scope string and a list of policy strings. Every field is a
 * plain property with no default, so any field never set stays null.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

import java.util.List;

public class InputSourceWithMetadataArrayV4Dto {
	/**
	 * Topic IDs and scope sit at batch level beside objects rather than inside each entry. Nothing
	 * here checks topicScope against any set of allowed values.
	 */
	private List<String> locationTopicIds;
	private String topicScope;
	private List<InputSourceWithMetadataV4Dto> objects;
	private List<String> policies;

	public List<String> getLocationTopicIds() {
		return locationTopicIds;
	}

	public void setLocationTopicIds(List<String> locationTopicIds) {
		this.locationTopicIds = locationTopicIds;
	}

	public String getTopicScope() {
		return topicScope;
	}

	public void setTopicScope(String topicScope) {
		this.topicScope = topicScope;
	}

	public List<InputSourceWithMetadataV4Dto> getObjects() {
		return objects;
	}

	public void setObjects(List<InputSourceWithMetadataV4Dto> objects) {
		this.objects = objects;
	}

	public List<String> getPolicies() {
		return policies;
	}

	public void setPolicies(List<String> policies) {
		this.policies = policies;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("InputSourceWithMetadataArrayV4Dto{");
		sb.append("locationTopicIds=").append(locationTopicIds);
		sb.append(", topicScope='").append(topicScope).append('\'');
		sb.append(", objects=").append(objects);
		sb.append(", policies=").append(policies);
		sb.append('}');
		return sb.toString();
	}
}

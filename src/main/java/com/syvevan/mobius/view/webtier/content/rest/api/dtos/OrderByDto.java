/*
 * Mutable sort specification that pairs an index name with an ascending or descending direction.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.dtos;

public class OrderByDto {
	private String indexName;

	private DirectionDto direction;

	public OrderByDto( String indexName, DirectionDto direction) {
		this.indexName = indexName;
		this.direction = direction;
	}

	public OrderByDto() {

	}

	public String getIndexName() {
		return indexName;
	}

	public void setIndexName(String indexName) {
		this.indexName = indexName;
	}

	public DirectionDto getDirection() {
		return direction;
	}

	public void setDirection(DirectionDto direction) {
		this.direction = direction;
	}

	/**
	 * Prints the direction's string value rather than the enum constant, and prints null when the
	 * direction is unset. Example: OrderBy{indexName='date', direction=DESC}.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("OrderBy{");
		sb.append("indexName='").append(indexName).append('\'');
		sb.append(", direction=").append(direction == null ? null : direction.value());
		sb.append('}');
		return sb.toString();
	}
}

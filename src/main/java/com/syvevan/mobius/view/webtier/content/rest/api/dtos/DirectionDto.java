/*
 * Sort direction enum whose string value equals its constant name.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.dtos;

public enum DirectionDto {

	ASC("ASC"),
	DESC("DESC");

	private final String value;

	DirectionDto(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Case-sensitive: "asc" throws IllegalArgumentException, and null does too, because
	 * equals(null) is false.
	 */
	public static DirectionDto fromValue(String v) {
		for (DirectionDto c : DirectionDto.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}

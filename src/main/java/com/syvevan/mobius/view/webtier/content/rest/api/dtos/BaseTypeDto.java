/*
 * Enum of base object types whose JSON form is the string value, not the constant name, through
 * JsonValue on getValue.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.dtos;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum BaseTypeDto {

	FOLDER("folder"),
	DOCUMENT("document"),
	SAVEDSEARCH("savedsearch"),
	SAVEDEXTRACT("savedextract"),
	CHECKOUTSFOLDER("checkoutsFolder");

	private String value;

	BaseTypeDto(String value) {
		this.value = value;
	}

	@JsonValue
	public String getValue() {
		return value;
	}

	/**
	 * Jackson factory that matches without regard to case, so "FOLDER" and "CheckoutsFolder" both
	 * map. An unknown value throws IllegalArgumentException, and null throws NullPointerException
	 * from equalsIgnoreCase.
	 */
	@JsonCreator
	public static BaseTypeDto fromValue( String value) {
		for (BaseTypeDto dataType : values()) {
			if (value.equalsIgnoreCase(dataType.getValue()))
				return dataType;
		}
		throw new IllegalArgumentException("BaseType with value " + value + " was not found");
	}
}

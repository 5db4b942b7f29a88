/*
 * Lists the warning levels accepted for a deletion, each holding the string that getValue returns;
 * for the numeric constants the enum name differs from that string, for example EIGHT gives "8"
 * and ZERO gives "0".
 */
package com.syvevan.mobius.view.webtier.vdrnet.dtos.archive.delete;

public enum DeletionServerWarningLevelDto {
	All("All"),
	Warning("Warning"),
	Exception("Exception"),
	Errors("Errors"),
	Critical("Critical"),
	A("A"),
	W("W"),
	X("X"),
	E("E"),
	C("C"),
	ZERO("0"),
	FOUR("4"),
	EIGHT("8"),
	TWELVE("12"),
	SIXTEEN("16");
	String value;

	DeletionServerWarningLevelDto(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}

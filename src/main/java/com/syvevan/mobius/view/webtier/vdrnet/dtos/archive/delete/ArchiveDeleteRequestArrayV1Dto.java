/*
 * Wraps a list of archive delete request objects under one "objects" property.
 */
package com.syvevan.mobius.view.webtier.vdrnet.dtos.archive.delete;

import java.util.List;

/**
 * A list of archive delete requests
 */
public class ArchiveDeleteRequestArrayV1Dto {
	/**
	 * Stays null until setObjects is called, and toString then prints "objects=null".
	 */
	private List<ArchiveDeleteRequestV1Dto> objects;

	public List<ArchiveDeleteRequestV1Dto> getObjects() {
		return objects;
	}

	public void setObjects(List<ArchiveDeleteRequestV1Dto> objects) {
		this.objects = objects;
	}

	@Override
	public String toString() {
		return "ArchiveDeleteRequestArrayV1Dto{" +
				"objects=" + objects +
				'}';
	}
}

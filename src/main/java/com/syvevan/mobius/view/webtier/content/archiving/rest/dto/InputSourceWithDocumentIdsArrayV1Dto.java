/*
 * Wraps a batch of document-ID inputs together with a single ArchiveService.IndexJoiningMode held
 * once for the whole batch rather than per entry. Neither field has a default, so both read as
 * null until their setter runs.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

import com.syvevan.mobius.view.core.archiving.service.ArchiveService;

import java.util.List;

public class InputSourceWithDocumentIdsArrayV1Dto {
	private List<InputSourceWithDocumentIdV1Dto> objects;
	private ArchiveService.IndexJoiningMode indexJoiningMode;

	public List<InputSourceWithDocumentIdV1Dto> getObjects() {
		return objects;
	}

	public void setObjects(List<InputSourceWithDocumentIdV1Dto> objects) {
		this.objects = objects;
	}

	public ArchiveService.IndexJoiningMode getIndexJoiningMode() {
		return indexJoiningMode;
	}

	public void setIndexJoiningMode(ArchiveService.IndexJoiningMode indexJoiningMode) {
		this.indexJoiningMode = indexJoiningMode;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("InputSourceWithDocumentIdsArrayV1Dto{");
		sb.append("objects=").append(objects);
		sb.append("indexJoiningMode").append(indexJoiningMode);
		sb.append('}');
		return sb.toString();
	}
}

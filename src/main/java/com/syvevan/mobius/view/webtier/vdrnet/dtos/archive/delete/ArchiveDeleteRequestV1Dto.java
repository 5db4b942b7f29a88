/*
 * Names a report id and the list of its versions to delete; Jackson leaves either field out while
 * it is null, and equality, hash code and toString cover both fields.
 */
package com.syvevan.mobius.view.webtier.vdrnet.dtos.archive.delete;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;
import java.util.Objects;

/**
 * An archive delete request: a report and the versions of it to delete.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ArchiveDeleteRequestV1Dto {
	private String reportId;
	private List<String> versions;

	public String getReportId() {
		return reportId;
	}

	public void setReportId(String reportId) {
		this.reportId = reportId;
	}

	public List<String> getVersions() {
		return versions;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through here.
	 */
	public void setVersions(List<String> versions) {
		this.versions = versions;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		ArchiveDeleteRequestV1Dto that = (ArchiveDeleteRequestV1Dto) o;
		// Versions compare as lists, so the same versions in a different order make two requests
		// unequal.
		return Objects.equals(reportId, that.reportId) &&
				Objects.equals(versions, that.versions);
	}

	@Override
	public int hashCode() {
		return Objects.hash(reportId, versions);
	}

	@Override
	public String toString() {
		return "ArchiveDeleteRequestV1Dto{" +
				"reportId='" + reportId + '\'' +
				", versions=" + versions +
				'}';
	}
}

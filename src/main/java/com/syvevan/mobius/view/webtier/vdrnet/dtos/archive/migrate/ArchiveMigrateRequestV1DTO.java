/*
 * Carries one rule-based archive migration request: a report and version, a day count, processing
 * options, and the earliest version and earliest-by-day settings, all held as plain strings with
 * getters and setters.
 */
package com.syvevan.mobius.view.webtier.vdrnet.dtos.archive.migrate;

public class ArchiveMigrateRequestV1DTO {

	private String reportId;
	private String reportVersion;
	/**
	 * Held as a string, so nothing here checks that it is numeric.
	 */
	private String days;
	private String processingOptions;
	private String earliestVersion;
	private String earliestByDay;

	public String getReportId() {
		return reportId;
	}

	public void setReportId(String reportId) {
		this.reportId = reportId;
	}

	public String getReportVersion() {
		return reportVersion;
	}

	public void setReportVersion(String reportVersion) {
		this.reportVersion = reportVersion;
	}

	public String getDays() {
		return days;
	}

	public void setDays(String days) {
		this.days = days;
	}

	public String getProcessingOptions() {
		return processingOptions;
	}

	public void setProcessingOptions(String processingOptions) {
		this.processingOptions = processingOptions;
	}

	public String getEarliestVersion() {
		return earliestVersion;
	}

	public void setEarliestVersion(String earliestVersion) {
		this.earliestVersion = earliestVersion;
	}

	public String getEarliestByDay() {
		return earliestByDay;
	}

	public void setEarliestByDay(String earliestByDay) {
		this.earliestByDay = earliestByDay;
	}
}

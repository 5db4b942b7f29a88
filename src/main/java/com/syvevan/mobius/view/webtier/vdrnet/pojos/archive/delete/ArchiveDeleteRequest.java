/*
 * Holds a report id and the versions of it to delete, with no JSON annotations. Both constructors
 * store the given values as they are, and equals, hashCode and toString cover both fields.
 */
package com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.delete;

import java.util.List;
import java.util.Objects;

/**
 * Names a report and the versions of it to delete.
 */
public class ArchiveDeleteRequest {
    private String reportId;
    private List<String> versions;

    public ArchiveDeleteRequest() {
    }

    /**
     * Keeps the list reference rather than a copy, so later changes to the caller's list show
     * through here; both arguments may be null.
     */
    public ArchiveDeleteRequest(final String reportId, final List<String> versions) {
        this.reportId = reportId;
        this.versions = versions;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(final String reportId) {
        this.reportId = reportId;
    }

    public List<String> getVersions() {
        return versions;
    }

    public void setVersions(final List<String> versions) {
        this.versions = versions;
    }

    @Override
    public boolean equals(final Object o) {
        if ( this == o ) return true;
        if ( o == null || getClass() != o.getClass() ) return false;
        ArchiveDeleteRequest that = (ArchiveDeleteRequest) o;
        // Version order matters, since List.equals compares element by element; two requests with
        // null fields are equal.
        return Objects.equals(reportId, that.reportId) && Objects.equals(versions, that.versions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(reportId, versions);
    }

    @Override
    public String toString() {
        return "ArchiveDeleteRequest{" +
                "reportId='" + reportId + '\'' +
                ", versions=" + versions +
                '}';
    }
}

/*
 * Value object for a report's status, holding its id, a pre-processed count kept as text, and a
 * list of processed versions. Equality, hashing and the string form all cover all three fields.
 */
package com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.migrate;

import java.util.List;
import java.util.Objects;

public class ReportStatus {
    private String reportId;
    private String preProcessedCount;
    private List<String> processedVersions;

    public String getReportId() {
        return reportId;
    }

    public void setReportId(final String reportId) {
        this.reportId = reportId;
    }

    public String getPreProcessedCount() {
        return preProcessedCount;
    }

    public void setPreProcessedCount(final String preProcessedCount) {
        this.preProcessedCount = preProcessedCount;
    }

    public List<String> getProcessedVersions() {
        return processedVersions;
    }

    /**
     * The list is kept by reference and the getter returns that same list, so changes made through
     * either side show up here.
     */
    public void setProcessedVersions(final List<String> processedVersions) {
        this.processedVersions = processedVersions;
    }

    @Override
    public boolean equals(final Object o) {
        if ( this == o ) return true;
        if ( o == null || getClass() != o.getClass() ) return false;
        ReportStatus that = (ReportStatus) o;
        return Objects.equals(reportId, that.reportId) && Objects.equals(preProcessedCount, that.preProcessedCount) && Objects.equals(processedVersions, that.processedVersions);
    }

    @Override
    public int hashCode() {
        // Changing the version list after the object is placed in a hash-based collection changes
        // this hash and can make the object unfindable.
        return Objects.hash(reportId, preProcessedCount, processedVersions);
    }


    @Override
    public String toString() {
        // The list is printed with its own toString inside quotes. For id "R1", count "3" and
        // versions [a, b], the output is ReportStatus{reportId='R1', preProcessedCount='3',
        // processedVersions='[a, b]'}.
        return "ReportStatus{" +
                "reportId='" + reportId + '\'' +
                ", preProcessedCount='" + preProcessedCount + '\'' +
                ", processedVersions='" + processedVersions + '\'' +
                '}';
    }
}

/*
 * Describes how migration went for one report: its ID, a pre-processed count held as a string, and
 * the versions processed. Equality and hashing cover all three fields, so instances can be
 * compared or put in hash-based collections by value.
 */
package com.syvevan.mobius.view.webtier.vdrnet.dtos.archive.migrate;

import java.util.List;
import java.util.Objects;

public class ArchiveMigrateResponseV1DTO {

    private String reportId;
    private String preProcessedCount;
    private List<String> processedVersions;

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getPreProcessedCount() {
        return preProcessedCount;
    }

    public void setPreProcessedCount(String preProcessedCount) {
        this.preProcessedCount = preProcessedCount;
    }

    public List<String> getProcessedVersions() {
        return processedVersions;
    }

    public void setProcessedVersions(List<String> processedVersions) {
        this.processedVersions = processedVersions;
    }

    /**
     * Needs the exact same runtime class, so an instance of a subclass is never equal to an
     * instance of this class. Objects.equals treats two null fields as equal. The version lists
     * are compared element by element in order, so ["1","2"] does not equal ["2","1"].
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ArchiveMigrateResponseV1DTO that = (ArchiveMigrateResponseV1DTO) o;
        return Objects.equals(reportId, that.reportId) &&
                Objects.equals(preProcessedCount, that.preProcessedCount) &&
                Objects.equals(processedVersions, that.processedVersions);
    }

    /**
     * Uses the same three fields as equals, so equal objects always give the same hash; changing a
     * field while the object sits in a hash set changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(reportId, preProcessedCount, processedVersions);
    }

    @Override
    public String toString() {
        return "ArchiveMigrateResponseV1DTO{" +
                "reportId='" + reportId + '\'' +
                ", preProcessedCount='" + preProcessedCount + '\'' +
                ", processedVersions=" + processedVersions +
                '}';
    }
}

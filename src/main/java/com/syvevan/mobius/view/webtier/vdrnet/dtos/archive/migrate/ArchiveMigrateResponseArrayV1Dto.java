/*
 * Carries the status of a migration run: a status ID, an overall status, one entry for each
 * report, an optional error message, and hypermedia links. Both lists start empty, so callers can
 * add to them without a null check. The setLinks method returns this so calls can be chained.
 */
package com.syvevan.mobius.view.webtier.vdrnet.dtos.archive.migrate;

import com.syvevan.mobius.view.webtier.hateoas.Link;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

/**
 * Null fields such as an unset errorMessage are left out of the JSON. Empty lists are still
 * written, so reportStatus and links appear as [] by default.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ArchiveMigrateResponseArrayV1Dto {

    private String statusID;

    private String overAllStatus;

    private List<ArchiveMigrateResponseV1DTO> reportStatus;

    private String errorMessage;

    private List<Link> links = new ArrayList<>();

    /**
     * Sets up reportStatus here, while links is set up where it is declared; both give an empty
     * ArrayList.
     */
    public ArchiveMigrateResponseArrayV1Dto() {
        this.reportStatus = new ArrayList<>();
    }

    public String getStatusID() {
        return statusID;
    }

    public void setStatusID(String statusID) {
        this.statusID = statusID;
    }

    public String getOverAllStatus() {
        return overAllStatus;
    }

    public void setOverAllStatus(String overAllStatus) {
        this.overAllStatus = overAllStatus;
    }

    public List<ArchiveMigrateResponseV1DTO> getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(List<ArchiveMigrateResponseV1DTO> reportStatus) {
        this.reportStatus = reportStatus;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public List<Link> getLinks() {
        return links;
    }

    /**
     * Keeps the given list itself, so later addLink calls add to that same list object.
     */
    public ArchiveMigrateResponseArrayV1Dto setLinks(List<Link> links) {
        this.links = links;
        return this;
    }

    /**
     * Adds to whichever list is current, which is the default empty list or the last list given to
     * setLinks.
     */
    public void addLink(Link link) {
        this.links.add(link);
    }

    /**
     * Prints the fields in a different order from their declaration, with errorMessage last.
     */
    @Override
    public String toString() {
        return "ArchiveMigrateResponseArrayV1Dto{" +
                "statusID='" + statusID + '\'' +
                ", overAllStatus=" + overAllStatus +
                ", reportStatus=" + reportStatus +
                ", links=" + links +
                ", errorMessage=" + errorMessage +
                '}';
    }
}

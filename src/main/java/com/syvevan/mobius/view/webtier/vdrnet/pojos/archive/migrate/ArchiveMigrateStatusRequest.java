/*
 * Carries the status id of one migration status query, as the migrate resource builds it from the
 * request path; equals and hashCode use that id alone.
 */
package com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.migrate;

public class ArchiveMigrateStatusRequest {
    private String requestId;

    public ArchiveMigrateStatusRequest(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public boolean equals(final Object o) {
        if ( this == o ) return true;
        if ( o == null || getClass() != o.getClass() ) return false;

        ArchiveMigrateStatusRequest in = (ArchiveMigrateStatusRequest) o;

        // Two null ids count as equal; otherwise String equality decides, so case matters.
        return requestId != null ? requestId.equals(in.requestId) : in.requestId == null;
    }

    @Override
    public int hashCode() {
        return requestId != null ? requestId.hashCode() : 0;
    }
}

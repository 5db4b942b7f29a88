/*
 * Carries a request id and a server warning level for an archive delete status query. Equality
 * compares both fields and treats two nulls as equal.
 */
package com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.delete;

public class ArchiveDeleteStatusRequest {
    private String requestId;
    private String serverWarningLevel;

    public String getServerWarningLevel() {
        return serverWarningLevel;
    }

    public void setServerWarningLevel(String serverWarningLevel) {
        this.serverWarningLevel = serverWarningLevel;
    }

    /**
     * No validation is done, and either argument may be null.
     */
    public ArchiveDeleteStatusRequest(String requestId, String serverWarningLevel) {
        this.requestId = requestId;
        this.serverWarningLevel = serverWarningLevel;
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

        ArchiveDeleteStatusRequest in = (ArchiveDeleteStatusRequest) o;

        boolean ret = requestId != null ? requestId.equals(in.requestId) : in.requestId == null;
        ret = ret && (serverWarningLevel != null ? serverWarningLevel.equals(in.serverWarningLevel) : in.serverWarningLevel == null);
        return ret;
    }

    @Override
    public int hashCode() {
        // Hashing only the request id stays consistent with equals, because equal objects always
        // have equal request ids. Requests that differ only in warning level share a hash bucket.
        return requestId != null ? requestId.hashCode() : 0;
    }
}

/*
 * Links an object id to a principal with a read flag; the three-argument constructor leaves id
 * null, and the no-argument one leaves everything unset, with canRead false. Setters store values
 * without checks, and toString shows the principal through its own toString.
 */
package com.syvevan.mobius.view.core.common.services.access.pojos;

import com.syvevan.mobius.view.core.common.services.principal.pojos.Principal;

/**
 * Grants (or not) a principal read access to an object.
 */
public class AccessRecord {

    /**
     * Not set by either constructor; only setId fills it.
     */
    private String id;
    private String objectId;
    private Principal principal;
    /**
     * Primitive, so it defaults to false until setCanRead(true) is called.
     */
    private boolean canRead;

    public AccessRecord() {
    }

    public AccessRecord(String objectId, Principal principal, boolean canRead) {
        this.objectId = objectId;
        this.principal = principal;
        this.canRead = canRead;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public Principal getPrincipal() {
        return principal;
    }

    public void setPrincipal(Principal principal) {
        this.principal = principal;
    }

    public boolean isCanRead() {
        return canRead;
    }

    public void setCanRead(boolean canRead) {
        this.canRead = canRead;
    }

    @Override
    public String toString() {
        return "AccessRecord{" +
                "id='" + id + '\'' +
                ", objectId='" + objectId + '\'' +
                ", principal=" + principal +
                ", canRead=" + canRead +
                '}';
    }
}

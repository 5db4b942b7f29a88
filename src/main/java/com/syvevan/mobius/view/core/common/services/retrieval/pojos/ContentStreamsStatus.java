/*
 * Tracks the progress of a content-streams request under a status id, together with its per-item
 * statuses and an adapter-to-enterprise document id map. Both constructors start the status at
 * PENDING; setStatus moves it on. The map is reachable only through mapDocumentID and
 * getMappedDocumentId, and it is left out of toString.
 */
package com.syvevan.mobius.view.core.common.services.retrieval.pojos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentStreamsStatus implements Serializable {

    private static final long serialVersionUID = -3351288355815843041L;

    private String statusId;

    private Status status;

    /**
     * Starts as an empty list, so the getter returns null only if setStatusItems was given null.
     */
    private List<ContentStreamsStatusItem> statusItems = new ArrayList<>();

    /**
     * Keys are adapter ids and values are enterprise ids, which is the reverse of mapDocumentID's
     * argument order.
     */
    private Map<String, String> documentIdMap = new HashMap<>();

    public ContentStreamsStatus() {
        this.status = Status.PENDING;
    }

    public ContentStreamsStatus(String statusId) {
        this.statusId = statusId;
        this.status = Status.PENDING;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public List<ContentStreamsStatusItem> getStatusItems() {
        return statusItems;
    }

    public void setStatusItems(List<ContentStreamsStatusItem> statusItems) {
        this.statusItems = statusItems;
    }

    /**
     * The first mapping for an adapter id wins, and later calls are ignored. For example, mapping
     * (E1, A1) and then (E2, A1) leaves A1 pointing to E1.
     */
    public void mapDocumentID(final String enterpriseId, final String adapterId) {
        if (!documentIdMap.containsKey(adapterId)) {
            documentIdMap.put(adapterId, enterpriseId);
        }
    }

    /**
     * Returns null when the adapter id was never mapped.
     */
    public String getMappedDocumentId(final String adapterId) {
        return documentIdMap.get(adapterId);
    }

    @Override
    public String toString() {
        return "ContentStreamsStatus{" +
                "statusId='" + statusId + '\'' +
                ", status='" + status + '\'' +
                ", statusItems='" + statusItems + '\'' +
                '}';
    }
}

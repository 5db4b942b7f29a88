// Stand-in for the audit service library's event description (com.syvevan.services.audit.pojos).
package com.syvevan.services.audit.pojos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An auditable event: its id, the application that raises it, its attributes and its descriptors.
 */
public class AuditEvent {

    private String eventId;

    private String applicationId;

    private List<String> attributes = new ArrayList<>();

    private Map<String, String> descriptors = new HashMap<>();

    public AuditEvent(String eventId, String applicationId, List<String> attributes, Map<String, String> descriptors) {
        this.eventId = eventId;
        this.applicationId = applicationId;
        this.attributes = attributes;
        this.descriptors = descriptors;
    }

    public String getEventId() {
        return eventId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public List<String> getAttributes() {
        return attributes;
    }

    public Map<String, String> getDescriptors() {
        return descriptors;
    }

    @Override
    public String toString() {
        return "AuditEvent{" +
                "eventId='" + eventId + '\'' +
                ", applicationId='" + applicationId + '\'' +
                ", attributes=" + attributes +
                ", descriptors=" + descriptors +
                '}';
    }
}

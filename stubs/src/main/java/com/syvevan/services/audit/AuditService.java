// Stand-in for the audit server's client (com.syvevan.services.audit): keeps the registered events in memory.
package com.syvevan.services.audit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import com.syvevan.services.audit.exceptions.AuditServiceException;
import com.syvevan.services.audit.pojos.AuditEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the registered audit events in an in-memory list.
 */
@Component
public class AuditService {

    private static final Logger LOG = LoggerFactory.getLogger(AuditService.class);

    private final List<AuditEvent> auditEvents = new CopyOnWriteArrayList<>();

    public void registerAuditEvent(AuditEvent auditEvent) throws AuditServiceException {
        if (auditEvent == null) {
            throw new AuditServiceException("No audit event given.");
        }
        auditEvents.add(auditEvent);
        LOG.info("Registered audit event {}", auditEvent);
    }

    public List<AuditEvent> getAuditEvents() {
        return auditEvents;
    }
}

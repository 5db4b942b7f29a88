// Stand-in for the services library's security context (com.syvevan.services.common.security): runs code as a given subject.
package com.syvevan.services.common.security;

import org.springframework.stereotype.Component;
import java.util.Optional;

/**
 * Holds the subject the current thread acts as.
 */
@Component
public class SecurityContext {

    private static final ThreadLocal<AsgSubject> CURRENT = new ThreadLocal<>();

    private String defaultTenant = "_";

    /**
     * @param tenant the tenant
     * @return a new subject for the system user of the tenant
     */
    public static AsgSubject systemUser(String tenant) {
        AsgSubject subject = new AsgSubject();
        subject.setGlobalPrincipal(new GlobalPrincipal("system@" + tenant));
        return subject;
    }

    public String getDefaultTenant() {
        return defaultTenant;
    }

    public void setDefaultTenant(String defaultTenant) {
        this.defaultTenant = defaultTenant;
    }

    /**
     * @return the subject the current thread acts as
     */
    public Optional<AsgSubject> getCurrentSubject() {
        return Optional.ofNullable(CURRENT.get());
    }

    /**
     * Runs the code with the subject set as current, then restores the previous one.
     */
    public void runInContextOf(AsgSubject subject, Runnable code) {
        AsgSubject previous = CURRENT.get();
        CURRENT.set(subject);
        try {
            code.run();
        } finally {
            if (previous == null) {
                CURRENT.remove();
            } else {
                CURRENT.set(previous);
            }
        }
    }
}

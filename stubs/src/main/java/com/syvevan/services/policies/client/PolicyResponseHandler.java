// Stand-in for the policy engine client's response plug-in interface (com.syvevan.services.policies.client).
package com.syvevan.services.policies.client;

import java.util.Map;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Acts on the policy engine's results for an intercepted call.
 */
public interface PolicyResponseHandler {

    /**
     * @param results   the decision results, by decision name
     * @param joinPoint the intercepted call
     */
    void processResponse(Map<String, Object> results, ProceedingJoinPoint joinPoint);
}

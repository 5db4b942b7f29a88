// Stand-in for the policy engine client's fact-processor plug-in interface (com.syvevan.services.policies.client).
package com.syvevan.services.policies.client;

import java.util.Map;

/**
 * Turns one input value of a policy domain into the facts the policy engine evaluates.
 */
public interface CompositeFactProcessor {

    /**
     * @param namespace namespace of the decision model
     * @param domain    the domain (fact group) the value belongs to
     * @param value     the input value
     * @return the facts, keyed by "namespace.domain"
     */
    Map<String, Object> getCompositeValues(String namespace, String domain, Object value);
}

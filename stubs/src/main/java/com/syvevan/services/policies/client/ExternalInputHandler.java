// Stand-in for the policy engine client's extra-input plug-in interface (com.syvevan.services.policies.client).
package com.syvevan.services.policies.client;

import java.util.Map;

/**
 * Supplies extra input for a decision model before the policy engine evaluates it.
 */
public interface ExternalInputHandler {

    /**
     * @param namespace namespace of the decision model
     * @param model     name of the decision model
     * @param inputData the input gathered so far
     * @param domains   the domains the model uses
     * @return the extra input, by name
     */
    Map<String, Object> preProcess(String namespace, String model, Map<String, Object> inputData, String[] domains);
}

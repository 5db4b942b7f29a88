// Stand-in for the policy designer's item-definition service (com.syvevan.services.policies.design).
package com.syvevan.services.policies.design;

/**
 * The policy designer's item definitions (none are read here).
 */
public class ItemDefinitionService {
}

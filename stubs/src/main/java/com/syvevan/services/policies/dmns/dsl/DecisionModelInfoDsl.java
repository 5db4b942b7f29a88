// Stand-in for the policy designer's decision-model description (com.syvevan.services.policies.dmns.dsl).
package com.syvevan.services.policies.dmns.dsl;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Describes one decision table of a decision model: how many rules it has and which facts it references.
 */
public class DecisionModelInfoDsl {

    private int ruleCount;

    private Set<String> factsReferenced = new LinkedHashSet<>();

    public int getRuleCount() {
        return ruleCount;
    }

    public void setRuleCount(int ruleCount) {
        this.ruleCount = ruleCount;
    }

    public Set<String> getFactsReferenced() {
        return factsReferenced;
    }

    public void setFactsReferenced(Set<String> factsReferenced) {
        this.factsReferenced = factsReferenced;
    }
}

// Stand-in for the policy designer's decision-model service (com.syvevan.services.policies.design): keeps registered model infos in memory.
package com.syvevan.services.policies.design;

import org.springframework.stereotype.Component;
import com.syvevan.services.policies.dmns.dsl.DecisionModelInfoDsl;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the decision-model infos registered with it, by "namespace.model".
 */
@Component
public class DecisionModelService {

    private final Map<String, List<DecisionModelInfoDsl>> decisionModelInfos = new ConcurrentHashMap<>();

    /**
     * @param namespaceDotModel "namespace.model"
     * @param modelInfo         the model's decision tables
     */
    public void registerDecisionModelInfo(String namespaceDotModel, List<DecisionModelInfoDsl> modelInfo) {
        decisionModelInfos.put(namespaceDotModel, modelInfo);
    }

    /**
     * @param namespaceDotModel "namespace.model"
     * @return the model's decision tables, if registered
     */
    public Optional<List<DecisionModelInfoDsl>> getDecisionModelInfo(String namespaceDotModel) {
        return Optional.ofNullable(decisionModelInfos.get(namespaceDotModel));
    }
}

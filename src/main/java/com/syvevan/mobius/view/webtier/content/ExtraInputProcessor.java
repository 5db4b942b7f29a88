/*
 * Policy hook that is given the namespace, model, input data and domain names before evaluation
 * and returns a map of extra inputs, here the freshly created extraInputData. It keeps the
 * decision model and item definition services it is built with.
 */
package com.syvevan.mobius.view.webtier.content;

import com.syvevan.services.policies.client.ExternalInputHandler;
import com.syvevan.services.policies.design.DecisionModelService;
import com.syvevan.services.policies.design.ItemDefinitionService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExtraInputProcessor implements ExternalInputHandler {

    private final DecisionModelService decisionModelService;
    private final ItemDefinitionService itemDefinitionService;

    /**
     * Holds a column name and an in-use flag; inUse is a boxed Boolean and so may be null.
     */
    private static class TableColumnInfo{
        private String name;
        private Boolean inUse;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Boolean getInUse() {
            return inUse;
        }

        public void setInUse(Boolean inUse) {
            this.inUse = inUse;
        }
    }

    /**
     * Both services are final and set only here; the constructor does not check them for null.
     */
    public ExtraInputProcessor(DecisionModelService decisionModelService, ItemDefinitionService itemDefinitionService) {
        this.decisionModelService = decisionModelService;
        this.itemDefinitionService = itemDefinitionService;
    }

    @Override
    public Map<String, Object> preProcess(String namespace, String model, Map<String, Object> inputData, String[] domains) {

        Map<String,Object> extraInputData = new HashMap<>();

        int ruleCount = 0;
        List<TableColumnInfo> columnInfoList = new ArrayList<>();

        if (ruleCount > 0
                && Arrays.stream(domains).anyMatch(domainName -> "MetaDataList".equalsIgnoreCase(domainName))
                && columnInfoList.stream().anyMatch(info -> "MetaDataList".equalsIgnoreCase(info.name) && info.inUse)) {

            // Cast input data document id.
            String documentClassId = (String)inputData.get("DocumentId.documentclassid");
        }

        return extraInputData;
    }
}

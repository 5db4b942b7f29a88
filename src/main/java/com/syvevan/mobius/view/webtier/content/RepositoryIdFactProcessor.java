/*
 * Turns one repository id, or a collection of ids, into fact values keyed by namespace.domain.
 * Each value is a map holding the repository name, looked up through RepositoryService, with
 * matches of REMOVE_WHITE_SPACE_REGEX removed.
 */
package com.syvevan.mobius.view.webtier.content;

import com.syvevan.mobius.view.core.common.services.pojos.GeneralRepositoryInfo;
import com.syvevan.mobius.view.core.repositories.adapters.service.RepositoryService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class RepositoryIdFactProcessor extends FactProcessorBase {
    public static final String ID = "com.syvevan.mobius.view.webtier.content.RepositoryIdFactProcessor";
    @Autowired
    private RepositoryService repositoryService;

    /**
     * A String gives one map, which is wrapped in a one-element list when domain equals
     * RepositoryIdList in any case. A Collection always gives a list with one map per element, and
     * each element is cast to String. Any other value, including null, gives an empty result. For
     * example, "ns", "RepositoryId" and "r1" give {"ns.RepositoryId": {"repositoryname": cleaned
     * name}}.
     */
    public Map<String, Object> getCompositeValues(String namespace, String domain, Object value) {
        final Map<String, Object> factparts = new HashMap<String, Object>();
        final Map<String, String> factValues = new HashMap<String, String>();
        final List<Map<String, String>> listOfMaps = new ArrayList<Map<String, String>>();

        if (value instanceof String) {
            GeneralRepositoryInfo repositoryInfo = repositoryService.getRepositoryInfo((String) value);
            factValues.put("repositoryname", repositoryInfo.getRepositoryName().replaceAll(REMOVE_WHITE_SPACE_REGEX, ""));
            if (domain.equalsIgnoreCase("RepositoryIdList")) {
                listOfMaps.add(factValues);
                factparts.put(namespace + '.' + domain, listOfMaps);

            }
            else {
                factparts.put(namespace + '.' + domain, factValues);
            }

        }
        else if (value instanceof Collection) {
            for (Object v : ((Collection<?>) value)) {
                GeneralRepositoryInfo repositoryInfo = repositoryService.getRepositoryInfo((String) v);
                final Map<String, String> repositoryValues = new HashMap<String, String>();
                repositoryValues.put("repositoryname", repositoryInfo.getRepositoryName().replaceAll(REMOVE_WHITE_SPACE_REGEX, ""));
                listOfMaps.add(repositoryValues);
            }

            factparts.put(namespace + '.' + domain, listOfMaps);
        }

        return factparts;
    }
}

/*
 * Maps a document id, or a collection of ids, to fact values keyed "namespace.domain". A single
 * String gives one map, or a one-element list when the domain is "DocumentIdList" in any case. A
 * Collection gives a list with one map per element, and any other type gives an empty map. Each id
 * is also recorded in the request's id set by the base class.
 */
package com.syvevan.mobius.view.webtier.content;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocumentIdFactProcessor extends FactProcessorBase {
    public static final String ID = "com.syvevan.mobius.view.webtier.content.DocumentIdFactProcessor";


    @Override
    public Map<String, Object> getCompositeValues(String namespace, String domain, Object value) {
        Map<String, Object> factparts = new HashMap<>();
        List<Map<String, String>> listOfMaps = new ArrayList<>();
        if (value instanceof String) {
            Map<String, String> documentIDFactValues = getDocumentIDFactValues((String) value);
            if (domain.equalsIgnoreCase("DocumentIdList")) {
                listOfMaps.add(documentIDFactValues);
                factparts.put(namespace + '.' + domain, listOfMaps); // for List
            } else {
                factparts.put(namespace + '.' + domain, documentIDFactValues); // for a single document
            }
        } else if (value instanceof Collection) {
            // Every element is cast to String, so a non-String element throws ClassCastException;
            // an empty collection still puts an empty list under the key.
            for (Object v : ((Collection) value)) {
                listOfMaps.add(getDocumentIDFactValues((String) v));
            }
            factparts.put(namespace + '.' + domain, listOfMaps);
        }

        return factparts;
    }


}

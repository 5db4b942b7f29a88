/*
 * For a String value it stores the folder facts under "namespace.domain". That map is empty when
 * the id does not parse or is not a folder. Any other value type gives an empty result.
 */
package com.syvevan.mobius.view.webtier.content;

import java.util.HashMap;
import java.util.Map;

public class FolderIdFactProcessor extends FactProcessorBase {
    public static final String ID = "com.syvevan.mobius.view.webtier.content.FolderIdFactProcessor";


    @Override
    public Map<String, Object> getCompositeValues(String namespace, String domain, Object value) {
        Map<String, Object> factparts = new HashMap<>();
         if (value instanceof String){
             Map<String, Object> factValues = getFolderIDFactValues((String) value);
             factparts.put(namespace + "." + domain, factValues);
        }

        return factparts;
    }




}

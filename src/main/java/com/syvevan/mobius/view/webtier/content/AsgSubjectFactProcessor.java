/*
 * Turns a subject into user facts. This only happens when the value is an AsgSubject and the
 * domain is "UserInfo" in any letter case. The result holds one entry keyed "namespace.domain",
 * for example "User.userinfo". Its value is a map of the global principal's name, groups and geo
 * coordinates. Any other value or domain gives an empty map, and so does a subject without a
 * principal.
 */
package com.syvevan.mobius.view.webtier.content;

import com.syvevan.services.common.security.AsgSubject;
import com.syvevan.services.common.security.GlobalPrincipal;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class AsgSubjectFactProcessor extends FactProcessorBase {

    public static final String ID = "com.syvevan.mobius.view.webtier.content.AsgSubjectFactProcessor";

    @Override
    public Map<String, Object> getCompositeValues(String namespace, String domain, Object value) {
        Map<String, Object> factparts = new HashMap<>();
        //handles both a and A case
        if (value instanceof AsgSubject && domain.equalsIgnoreCase("UserInfo")) {
            Optional<GlobalPrincipal> globalPrincipal = ((AsgSubject) value).getGlobalPrincipal();
            globalPrincipal.ifPresent(gp -> {
                Map<String, Object> factValues = new HashMap<>();
                factValues.put("username", gp.getName());
                factValues.put("groupnames", gp.getGroups());
                factValues.put("location", gp.getGeoCoordinates());
                // Writing from inside the lambda works because factparts is effectively final and
                // only its contents change.
                factparts.put(namespace + "." + domain, factValues);
            });

        }
        return factparts;
    }


}

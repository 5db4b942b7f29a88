// Stand-in for the Mobius services library's security helper (com.syvevan.services.mobius.common.util): reads the DirectConnect string.
package com.syvevan.services.mobius.common.util;

import com.syvevan.services.common.security.GlobalPrincipal;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the DirectConnect string a user signed in with: a query string of {@code name=value} pairs separated
 * by {@code &}, e.g. {@code type=1&server1=host&recip1=ALICE&EQDCSearchType=2}.
 */
public final class MobiusSecurityUtil {

    private MobiusSecurityUtil() {
    }

    /**
     * @param principal the user
     * @return the user's DirectConnect string, or null when there is none
     */
    public static String getDcString(GlobalPrincipal principal) {
        if (principal == null || principal.getDirectConnect() == null || principal.getDirectConnect().isEmpty()) {
            return null;
        }
        return principal.getDirectConnect();
    }

    /**
     * @param principal the user
     * @return the parameters of the user's DirectConnect string by name (empty when there is none); a parameter
     * without a value maps to ""
     */
    public static Map<String, String> getDcParameters(GlobalPrincipal principal) {
        Map<String, String> parameters = new HashMap<>();
        String dcString = getDcString(principal);
        if (dcString == null) {
            return parameters;
        }
        if (dcString.startsWith("?")) {
            dcString = dcString.substring(1);
        }
        for (String pair : dcString.split("&")) {
            int equals = pair.indexOf('=');
            String name = decode(equals < 0 ? pair : pair.substring(0, equals)).trim();
            String value = equals < 0 ? "" : decode(pair.substring(equals + 1));
            if (!name.isEmpty()) {
                parameters.put(name, value);
            }
        }
        return parameters;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }
}

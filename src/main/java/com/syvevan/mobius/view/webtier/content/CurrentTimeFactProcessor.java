/*
 * Builds one fact entry keyed "namespace.domain" from the current UTC clock. It holds timeOfDay as
 * "HH:mm" and dateRange as "yyyy-MM-dd". The value argument is ignored.
 */
package com.syvevan.mobius.view.webtier.content;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

public class CurrentTimeFactProcessor extends FactProcessorBase {

    public static final String ID = "com.syvevan.mobius.view.webtier.content.CurrentTimeFactProcessor";

    @Override
    public Map<String, Object> getCompositeValues(String namespace, String domain, Object value) {

        Map<String, Object> factparts = new HashMap<>();
        Map<String, Object> factValues = new HashMap<>();
        // An Instant carries no zone, so these patterns could not format it without withZone; UTC
        // fixes the output, e.g. 14:05 and 2024-01-31 in UTC whatever the server zone.
        DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneOffset.UTC);
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.UTC);
        factValues.put("timeOfDay", timeFormatter.format(Instant.now()));
        factValues.put("dateRange", dateFormatter.format(Instant.now()));
        factparts.put(namespace + "." + domain, factValues);
        return factparts;
    }
}

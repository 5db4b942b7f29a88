package com.syvevan.mobius.view.policies;

import java.util.HashMap;
import java.util.Map;

/**
 * Information gathered while a request is handled, for the policy plug-ins (e.g. "DocumentIdList").
 */
public class AdditionalRequestInfo {

    /**
     * The getter hands out this mutable HashMap itself. The bean is request scoped, so each
     * request gets its own map.
     */
    private final Map<String, Object> info = new HashMap<>();

    public Map<String, Object> getInfo() {
        return info;
    }
}

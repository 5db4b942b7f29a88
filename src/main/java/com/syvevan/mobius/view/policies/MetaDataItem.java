/*
 * Pairs one metadata key of a document with its set of values for the policy engine.
 */
package com.syvevan.mobius.view.policies;

import java.util.HashSet;
import java.util.Set;

/**
 * One metadata item of a document given to the policy engine: a key and its values.
 */
public class MetaDataItem {

    private String key;

    /**
     * Starts as an empty HashSet, so values are unordered and duplicates collapse. The constructor
     * and setter replace it with the caller's set as given, including null.
     */
    private Set<String> values = new HashSet<>();

    public MetaDataItem() {
    }

    public MetaDataItem(String key, Set<String> values) {
        this.key = key;
        this.values = values;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Set<String> getValues() {
        return values;
    }

    public void setValues(Set<String> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return "MetaDataItem{" +
                "key='" + key + '\'' +
                ", values=" + values +
                '}';
    }
}

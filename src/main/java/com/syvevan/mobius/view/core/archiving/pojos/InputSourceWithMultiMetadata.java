/*
 * Groups several metadata-bearing input sources with location topic ids, a topic scope and a list
 * of policy names into one request body. Equality and the hash cover all four fields through
 * Guava's null-safe helpers, and toString is left as inherited.
 */
package com.syvevan.mobius.view.core.archiving.pojos;

import com.google.common.base.Objects;

import java.util.List;

public class InputSourceWithMultiMetadata {

    /**
     * Order matters in equals: two lists holding the same entries in a different order are not
     * equal.
     */
    private List<InputSourceWithMetadata> inputSourceWithMetadata;
    private List<String> locationTopicIds;
    private String topicScope;
    /**
     * Null until set, and a null list equals only another null list, not an empty one.
     */
    private List<String> policies;

    public List<InputSourceWithMetadata> getInputSourceWithMetadata() {
        return inputSourceWithMetadata;
    }

    public void setInputSourceWithMetadata(List<InputSourceWithMetadata> inputSourceWithMetadata) {
        this.inputSourceWithMetadata = inputSourceWithMetadata;
    }

    public List<String> getLocationTopicIds() {
        return locationTopicIds;
    }

    public void setLocationTopicIds(List<String> locationTopicIds) {
        this.locationTopicIds = locationTopicIds;
    }

    public String getTopicScope() {
        return topicScope;
    }

    public void setTopicScope(String topicScope) {
        this.topicScope = topicScope;
    }

    public List<String> getPolicies() {
        return policies;
    }

    public void setPolicies(List<String> policies) {
        this.policies = policies;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so a subclass instance never equals this type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InputSourceWithMultiMetadata that = (InputSourceWithMultiMetadata) o;
        return Objects.equal(inputSourceWithMetadata, that.inputSourceWithMetadata) &&
                Objects.equal(locationTopicIds, that.locationTopicIds) &&
                Objects.equal(topicScope, that.topicScope) &&
                Objects.equal(policies, that.policies);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so an instance held in a hash set or
        // map must not be changed through its setters while it is stored there.
        return Objects.hashCode(inputSourceWithMetadata, locationTopicIds, topicScope, policies);
    }
}

// Stand-in for the Mobius services library's common pojos (com.syvevan.services.mobius.common.pojo).
package com.syvevan.services.mobius.common.pojo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The repository-specific part of a document id: its named parts.
 */
public class AdapterDocumentId {

    private List<NameValuePair> nameValuePairs = new ArrayList<>();

    public AdapterDocumentId() {
    }

    public AdapterDocumentId(List<NameValuePair> nameValuePairs) {
        this.nameValuePairs = nameValuePairs;
    }

    public List<NameValuePair> getNameValuePairs() {
        return nameValuePairs;
    }

    public void setNameValuePairs(List<NameValuePair> nameValuePairs) {
        this.nameValuePairs = nameValuePairs;
    }

    /**
     * The part with the given name (compared ignoring case), or null.
     */
    public NameValuePair getNameValuePair(String key) {
        if (nameValuePairs == null) {
            return null;
        }
        return nameValuePairs.stream()
                .filter(pair -> pair.getKeyName() != null && pair.getKeyName().equalsIgnoreCase(key))
                .findFirst()
                .orElse(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AdapterDocumentId that = (AdapterDocumentId) o;
        return Objects.equals(nameValuePairs, that.nameValuePairs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(nameValuePairs);
    }

    @Override
    public String toString() {
        return "AdapterDocumentId{" +
                "nameValuePairs=" + nameValuePairs +
                '}';
    }
}

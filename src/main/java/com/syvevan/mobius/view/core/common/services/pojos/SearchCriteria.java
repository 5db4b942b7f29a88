/*
 * Pairs a search criteria Conjunction with a separate security SearchKey, and offers mapKeyNames
 * to rename key names inside the criteria in place. equals and hashCode are null-safe over both
 * fields.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

import java.util.function.Function;

@Deprecated
public class SearchCriteria {
    private Conjunction searchCriteriaObject;
    private SearchKey securityKeyObject;

    public Conjunction getSearchCriteriaObject() {
        return searchCriteriaObject;
    }

    public void setSearchCriteriaObject(Conjunction searchCriteriaObject) {
        this.searchCriteriaObject = searchCriteriaObject;
    }

    public SearchKey getSecurityKeyObject() {
        return securityKeyObject;
    }

    public void setSecurityKeyObject(SearchKey securityKeyObject) {
        this.securityKeyObject = securityKeyObject;
    }

    /**
     * Walks every name-value pair of every search key and, where the key name equals name,
     * replaces it with the mapper's result; a null result leaves the pair unchanged. Missing
     * criteria or a missing key list end the walk quietly, and name must not be null. Example:
     * name "acct" mapped to "account" renames every "acct" pair.
     */
    public void mapKeyNames(String name, Function<String, String> keyNameMapper) {
        if (searchCriteriaObject == null) return;
        if (searchCriteriaObject.getSearchKeyArray() == null) return;
        searchCriteriaObject.getSearchKeyArray().forEach(searchKey -> {
            // Inside forEach this return skips only the current search key, acting like continue.
            if (searchKey.getNameValuePairArray() == null) return;
                searchKey.getNameValuePairArray().forEach(pair -> {
                    if (name.equals(pair.getKeyName())) {
                        String mappedName = keyNameMapper.apply(pair.getKeyName());
                        if (mappedName != null) {
                            pair.setKeyName(mappedName);
                        }
                    }
                });
        });
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchCriteria)) return false;

        SearchCriteria that = (SearchCriteria) o;

        if (searchCriteriaObject != null ? !searchCriteriaObject.equals(that.searchCriteriaObject) : that.searchCriteriaObject != null)
            return false;
        return securityKeyObject != null ? securityKeyObject.equals(that.securityKeyObject) : that.securityKeyObject == null;
    }

    @Override
    public int hashCode() {
        int result = searchCriteriaObject != null ? searchCriteriaObject.hashCode() : 0;
        result = 31 * result + (securityKeyObject != null ? securityKeyObject.hashCode() : 0);
        return result;
    }


}

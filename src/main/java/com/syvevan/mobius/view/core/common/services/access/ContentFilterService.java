/*
 * Stores content filter records per object and builds, from the records that apply to a caller,
 * one search expression that limits what that caller can see. buildUserContentFilter gathers the
 * caller's records and the EVERYONE records through matches, joins them with convertToExpression,
 * and then substitutes the caller's attributes before normalizing. Storage is left to
 * implementations; matching and combining are default methods that share only getAllForObject.
 */
package com.syvevan.mobius.view.core.common.services.access;

import com.syvevan.mobius.view.core.common.services.access.pojos.ContentFilterRecord;
import com.syvevan.mobius.view.core.common.services.principal.pojos.Principal;
import com.syvevan.mobius.view.core.common.services.principal.pojos.PrincipalQualifier;
import com.syvevan.services.mobius.common.search.Conjunction;
import com.syvevan.services.mobius.common.search.SearchExpression;
import com.syvevan.services.mobius.common.search.SearchExpressions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.tuple.ImmutablePair;

public interface ContentFilterService {

    /**
     * The principal name that stands for every user. AclService also uses it for its grant-to-all
     * check.
     */
    String EVERYONE = "EVERYONE";

    ContentFilterRecord get(String id);

    List<ContentFilterRecord> getAllForObject(String objectId);

    List<ContentFilterRecord> getAllForObjectAndPrincipal(String objectId, String principalId);

    String create(ContentFilterRecord contentFilterRecord);

    void update(ContentFilterRecord contentFilterRecord);

    void deleteContentFilter(String id);

    void deleteAllForObject(String objectId);

    void deleteAllForPrincipal(String principalId);

    void deleteAll();

    /**
     * Passes null groups and attributes, so a null or empty user makes matches throw.
     */
    default SearchExpression buildUserContentFilter(String objectId, String user) {
        return buildUserContentFilter(objectId, user, null, null);
    }

    default SearchExpression buildUserContentFilter(String objectId, String user, List<String> groups) {
        return buildUserContentFilter(objectId, user, groups, null);
    }

    /**
     * Joins the filters that match the caller with those for EVERYONE. Attribute substitution is
     * applied only when attributes are given, and a null expression is returned as null.
     */
    default SearchExpression buildUserContentFilter(String objectId, String user, List<String> groups, Map<String, List<String>> attributes) {
        List<ContentFilterRecord> filters = getAllForObject(objectId);
        List<ContentFilterRecord> everyoneFilters = retrieveEveryoneFilters(filters);
        // When records exist, matches throws if user is null or empty and both groups and
        // attributes are null.
        List<ContentFilterRecord> userFilters = retrieveUserFilters(filters, user, groups, attributes);
        List<ContentFilterRecord> userAndEveryoneFilters = new ArrayList<>();
        userAndEveryoneFilters.addAll(userFilters);
        userAndEveryoneFilters.addAll(everyoneFilters);

        SearchExpression expression = convertToExpression(userAndEveryoneFilters);
        if (expression != null && attributes != null) {
            expression = expression.substituteWithMultipleChoice(attributes);
        }
        return expression != null ? expression.normalize() : null;
    }

    default List<ContentFilterRecord> retrieveEveryoneFilters(List<ContentFilterRecord> records) {
        // Returns a new empty list, so the caller's addAll calls work on it.
        if (records == null || records.isEmpty()) {
            return new ArrayList<>();
        }
        return records.stream()
                .filter(record -> matches(record, EVERYONE))
                .collect(Collectors.toList());
    }

    default List<ContentFilterRecord> retrieveUserFilters(List<ContentFilterRecord> records, String user, List<String> groups, Map<String, List<String>> attributes) {
        if (records == null || records.isEmpty()) {
            return new ArrayList<>();
        }
        return records.stream()
                .filter(record -> matches(record, user, groups, attributes))
                .collect(Collectors.toList());
    }

    default boolean matches(ContentFilterRecord record, String user) {
        return matches(record, user, null, null);
    }

    default boolean matches(ContentFilterRecord record, String user, List<String> groups) {
        return matches(record, user, groups, null);
    }

    /**
     * Dispatches on the record's principal type and checks only the matching kind of caller
     * identity.
     */
    default boolean matches(ContentFilterRecord record, String user, List<String> groups, Map<String, List<String>> attributes) {
        if ((user == null || user.isEmpty()) && groups == null && attributes == null) {
            throw new IllegalArgumentException("At least user or groups or attributes should be specified");
        }
        Principal principal = record.getPrincipal();
        switch (principal.getType()) {
            case USER:
                // Unlike AclService, an empty but non-null user is still matched against USER
                // records.
                return user != null && principal.matches(PrincipalQualifier.of(user));
            case GROUP:
                return groups != null && groups.stream().anyMatch(group -> principal.matches(PrincipalQualifier.of(group)));
            case ATTRIBUTE:
                // Each attribute value is tested as its own key/value qualifier, in the same way
                // as in AclService.
                return attributes != null && attributes.entrySet().stream()
                        .flatMap(entry -> entry.getValue().stream().map(value -> new ImmutablePair<>(entry.getKey(), value)))
                        .anyMatch(pair -> principal.matches(PrincipalQualifier.of(pair.getKey(), pair.getValue())));
            default:
                // Any principal type other than USER, GROUP or ATTRIBUTE throws instead of being
                // skipped.
                throw new IllegalArgumentException(principal.getType() + " principal is not supported");
        }
    }

    /**
     * Splits the filters by their conjunction: AND filters become separate operands, and all OR
     * filters together form one operand. Example: A1, A2 (AND) and O1, O2 (OR) give A1 AND A2 AND
     * (O1 OR O2).
     */
    default SearchExpression convertToExpression(List<ContentFilterRecord> contentFilters) {
        List<SearchExpression> filtersWithOrConjunction = contentFilters.stream()
                .filter(filter -> filter.getConjunction() == Conjunction.OR)
                .map(ContentFilterRecord::getFilter)
                .collect(Collectors.toList());

        List<SearchExpression> filtersWithAndConjunction = contentFilters.stream()
                .filter(filter -> filter.getConjunction() == Conjunction.AND)
                .map(ContentFilterRecord::getFilter)
                .collect(Collectors.toList());
        // The OR group is always added, even when it is empty; its result depends on
        // SearchExpressions.conjunct.
        filtersWithAndConjunction.add(SearchExpressions.conjunct(Conjunction.OR, filtersWithOrConjunction));

        return SearchExpressions.conjunct(
                Conjunction.AND,
                filtersWithAndConjunction);
    }
}

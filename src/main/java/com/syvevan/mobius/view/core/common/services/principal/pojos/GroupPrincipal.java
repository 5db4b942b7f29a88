/*
 * Represents a group principal, tagged GROUP for Jackson polymorphic typing. It matches a
 * qualifier only by name. Its matches method returns false for a null qualifier, and the
 * qualifier's value is ignored.
 */
package com.syvevan.mobius.view.core.common.services.principal.pojos;

import com.syvevan.services.mobius.common.search.Operator;
import com.syvevan.services.mobius.common.search.SearchTermMatcher;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Collections;
import java.util.Set;

@JsonTypeName("GROUP")
public class GroupPrincipal extends Principal {

    public GroupPrincipal() { }

    public GroupPrincipal(String name) {
        super(name);
    }

    public GroupPrincipal(String name, Set<String> roles) {
        super(name, roles);
    }

    @Override
    public PrincipalType getType() {
        return PrincipalType.GROUP;
    }

    @Override
    public boolean matches(PrincipalQualifier qualifier) {
        if (qualifier == null) {
            return false;
        }
        SearchTermMatcher.StringMatcher matcher = new SearchTermMatcher.StringMatcher();
        // Groups use LIKE on the name, unlike users, which need EQUALS. A qualifier name can
        // therefore match a group under LIKE rules where a user with the same name would need an
        // exact match.
        return matcher.match(qualifier.getName(), Operator.LIKE, Collections.singletonList(name));
    }

    @Override
    public String toString() {
        return "GroupPrincipal{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", active=" + active +
                ", roles=" + roles +
                '}';
    }
}

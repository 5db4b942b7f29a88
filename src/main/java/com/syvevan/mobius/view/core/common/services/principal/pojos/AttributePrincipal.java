/*
 * Represents a principal identified by an attribute name plus a value, with the Jackson type name
 * ATTRIBUTE. The name and the id, active and roles fields come from Principal; only value is set
 * here. The matches method accepts a qualifier only when both its name and its value pass their
 * checks, and a null qualifier never matches.
 */
package com.syvevan.mobius.view.core.common.services.principal.pojos;

import com.syvevan.services.mobius.common.search.Operator;
import com.syvevan.services.mobius.common.search.SearchTermMatcher;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Collections;
import java.util.Set;

@JsonTypeName("ATTRIBUTE")
public class AttributePrincipal extends Principal {

    public AttributePrincipal() { }

    public AttributePrincipal(String name, String value) {
        super(name);
        this.value = value;
    }

    public AttributePrincipal(String name, String value, Set<String> roles) {
        super(name, roles);
        this.value = value;
    }

    @Override
    public PrincipalType getType() {
        return PrincipalType.ATTRIBUTE;
    }

    @Override
    public boolean matches(PrincipalQualifier qualifier) {
        if (qualifier == null) {
            return false;
        }
        SearchTermMatcher.StringMatcher matcher = new SearchTermMatcher.StringMatcher();
        // Both checks must pass. The qualifier name is compared with EQUALS against this name,
        // while the qualifier value is tested with LIKE, a looser operator than EQUALS. An
        // instance built with the no-argument constructor has a null value.
        return matcher.match(qualifier.getName(), Operator.EQUALS, Collections.singletonList(name))
                && matcher.match(qualifier.getValue(), Operator.LIKE, Collections.singletonList(value));
    }

    @Override
    public String toString() {
        return "AttributePrincipal{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", value='" + value + '\'' +
                ", active=" + active +
                ", roles=" + roles +
                '}';
    }
}

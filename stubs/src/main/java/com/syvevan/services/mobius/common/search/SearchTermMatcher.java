// Stand-in for the Mobius services library's search model (com.syvevan.services.mobius.common.search).
package com.syvevan.services.mobius.common.search;

import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Tells whether a value satisfies an operator against a list of candidate values.
 */
public interface SearchTermMatcher<T> {

    boolean match(T value, Operator operator, List<T> candidates);

    /**
     * Case-sensitive string matching. EQUALS and LIKE hold when any candidate satisfies them; LIKE takes {@code %} or
     * {@code *} as "any characters". A null value satisfies IS_NULL only.
     */
    class StringMatcher implements SearchTermMatcher<String> {

        public StringMatcher() {
        }

        @Override
        public boolean match(String value, Operator operator, List<String> candidates) {
            if (operator == null) {
                throw new IllegalArgumentException("Operator cannot be null");
            }
            switch (operator) {
                case IS_NULL:
                    return value == null;
                case NOT_NULL:
                    return value != null;
                default:
                    break;
            }
            if (value == null || candidates == null) {
                return false;
            }
            switch (operator) {
                case EQUALS:
                    return candidates.stream().anyMatch(c -> Objects.equals(value, c));
                case LIKE:
                    return candidates.stream().anyMatch(c -> like(value, c));
                default:
                    throw new IllegalArgumentException("Unsupported operator: " + operator);
            }
        }

        private static boolean like(String value, String pattern) {
            if (pattern == null) {
                return false;
            }
            StringBuilder regex = new StringBuilder();
            StringBuilder literal = new StringBuilder();
            for (char ch : pattern.toCharArray()) {
                if (ch == '%' || ch == '*') {
                    if (literal.length() > 0) {
                        regex.append(Pattern.quote(literal.toString()));
                        literal.setLength(0);
                    }
                    regex.append(".*");
                } else {
                    literal.append(ch);
                }
            }
            if (literal.length() > 0) {
                regex.append(Pattern.quote(literal.toString()));
            }
            return Pattern.compile(regex.toString(), Pattern.DOTALL).matcher(value).matches();
        }
    }
}

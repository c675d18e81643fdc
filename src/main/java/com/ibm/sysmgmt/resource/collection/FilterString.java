package com.ibm.sysmgmt.resource.collection;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the filter strings of resource filters, such as
 * {@code (Hidden=='false') and (Name = 'a' || Port > 80)}: comparisons of a property with a quoted or
 * bare literal by ==, =, !=, <, <=, >, >=, joined by and/&&, or/||, and parentheses. A property that
 * the resource lacks compares as absent: only != holds for it. Numbers compare as numbers where both
 * sides are numbers; otherwise text compares, ignoring case for booleans.
 */
final class FilterString {
    private final List<String> tokens = new ArrayList<String>();
    private int pos;
    private final ResourceInstance ri;

    private FilterString(String text, ResourceInstance ri) throws ResourceCollectionException {
        this.ri = ri;
        int i = 0, n = text.length();
        while (i < n) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '\'' || c == '"') {
                int end = text.indexOf(c, i + 1);
                if (end < 0) throw new ResourceCollectionException("Unclosed literal in filter: " + text);
                tokens.add(text.substring(i, end + 1));
                i = end + 1;
            } else if ("()".indexOf(c) >= 0) {
                tokens.add(String.valueOf(c));
                i++;
            } else if ("=!<>&|".indexOf(c) >= 0) {
                int j = i + 1;
                while (j < n && "=!<>&|".indexOf(text.charAt(j)) >= 0) j++;
                tokens.add(text.substring(i, j));
                i = j;
            } else {
                int j = i;
                while (j < n && !Character.isWhitespace(text.charAt(j)) && "()=!<>&|'\"".indexOf(text.charAt(j)) < 0) j++;
                tokens.add(text.substring(i, j));
                i = j;
            }
        }
    }

    /** Whether the resource's properties satisfy the filter string. */
    static boolean matches(String filter, ResourceInstance ri) {
        try {
            FilterString f = new FilterString(filter, ri);
            boolean r = f.or();
            if (f.pos != f.tokens.size()) throw new ResourceCollectionException("Unexpected " + f.tokens.get(f.pos) + " in filter: " + filter);
            return r;
        } catch (ResourceCollectionException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    private String peek() {
        return pos < tokens.size() ? tokens.get(pos) : null;
    }

    private String next() throws ResourceCollectionException {
        if (pos >= tokens.size()) throw new ResourceCollectionException("Filter ends too soon: " + tokens);
        return tokens.get(pos++);
    }

    private boolean or() throws ResourceCollectionException {
        boolean r = and();
        while ("||".equals(peek()) || "or".equalsIgnoreCase(peek())) {
            pos++;
            r = and() | r;
        }
        return r;
    }

    private boolean and() throws ResourceCollectionException {
        boolean r = term();
        while ("&&".equals(peek()) || "and".equalsIgnoreCase(peek())) {
            pos++;
            r = term() & r;
        }
        return r;
    }

    private boolean term() throws ResourceCollectionException {
        String t = next();
        if ("(".equals(t)) {
            boolean r = or();
            if (!")".equals(next())) throw new ResourceCollectionException("Missing ) in filter: " + tokens);
            return r;
        }
        if ("not".equalsIgnoreCase(t) || "!".equals(t)) return !term();
        String op = next();
        String literal = unquote(next());
        Property p = ri.getProperty(t);
        String value = p == null ? null : p.getValue();
        if (value == null) return "!=".equals(op);
        int cmp = compare(value, literal);
        switch (op) {
            case "==": case "=": return cmp == 0;
            case "!=": return cmp != 0;
            case "<": return cmp < 0;
            case "<=": return cmp <= 0;
            case ">": return cmp > 0;
            case ">=": return cmp >= 0;
            default: throw new ResourceCollectionException("Unknown operator " + op + " in filter: " + tokens);
        }
    }

    private static String unquote(String s) {
        if (s.length() >= 2 && (s.charAt(0) == '\'' || s.charAt(0) == '"')) return s.substring(1, s.length() - 1);
        return s;
    }

    private static int compare(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            if ("true".equalsIgnoreCase(a) || "false".equalsIgnoreCase(a)) return a.compareToIgnoreCase(b);
            return a.compareTo(b);
        }
    }
}

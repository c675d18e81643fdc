/*
 * Turns a query string into a QueryExpression tree in two passes: the constructor splits the whole
 * string into tokens, then recursive descent over those tokens builds the tree, with pos as the
 * shared cursor. The levels run or, then and, then not with at most one comparison, then operands,
 * so or binds loosest and not tightest. parseExpression is the only entry point, and it rejects
 * any token left unused.
 */
package com.ibm.sysmgmt.resource.query;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads query strings such as {@code (Hidden=='false') and (UPPER(Server.Name) = 'WEB01' || Port > 80)}
 * into {@link QueryExpression} trees. Words (and, or, not, like, contains, is-null, ...) are read
 * in any case; && and || stand for and and or, ! for not. Literals are in single or double quotes;
 * numbers are bare.
 */
public final class QueryParser {
    /**
     * Quoted literals keep their quotes here; operand strips them off.
     */
    private final List<String> tokens = new ArrayList<String>();
    private final String query;
    private int pos;

    private QueryParser(String query) throws QueryException {
        this.query = query;
        int i = 0, n = query.length();
        while (i < n) {
            char c = query.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '\'' || c == '"') {
                // A literal ends at the next quote of the same kind, with no escape, so a double
                // quote may stand inside single quotes but a single quote cannot.
                int end = query.indexOf(c, i + 1);
                if (end < 0) throw new QueryException("Unclosed literal in query: " + query);
                tokens.add(query.substring(i, end + 1));
                i = end + 1;
            } else if (c == '(' || c == ')') {
                tokens.add(String.valueOf(c));
                i++;
            } else if ("=!<>&|".indexOf(c) >= 0) {
                int j = i + 1;
                while (j < n && "=!<>&|".indexOf(query.charAt(j)) >= 0) j++;
                tokens.add(query.substring(i, j));
                i = j;
            } else {
                int j = i;
                while (j < n && !Character.isWhitespace(query.charAt(j)) && "()=!<>&|'\"".indexOf(query.charAt(j)) < 0) j++;
                tokens.add(query.substring(i, j));
                i = j;
            }
        }
    }

    public static QueryExpression parseExpression(String query) throws QueryException {
        if (query == null || query.trim().length() == 0) throw new QueryException("Empty query");
        QueryParser p = new QueryParser(query);
        QueryExpression e = p.or();
        // Comparisons do not chain: for a = 1 = 2, unary returns (a = 1), and the second = is
        // reported here.
        if (p.pos < p.tokens.size()) throw new QueryException("Unexpected " + p.tokens.get(p.pos) + " in query: " + query);
        return e;
    }

    private String peek() {
        return pos < tokens.size() ? tokens.get(pos) : null;
    }

    private String next() throws QueryException {
        if (pos >= tokens.size()) throw new QueryException("Query ends too soon: " + query);
        return tokens.get(pos++);
    }

    private boolean at(String... words) {
        String t = peek();
        for (String w : words) {
            if (w.equalsIgnoreCase(t)) return true;
        }
        return false;
    }

    private QueryExpression or() throws QueryException {
        QueryExpression e = and();
        while (at("or", "||")) {
            pos++;
            e = QueryExpression.binary(1000, e, and());
        }
        return e;
    }

    private QueryExpression and() throws QueryException {
        QueryExpression e = unary();
        while (at("and", "&&")) {
            pos++;
            e = QueryExpression.binary(2000, e, unary());
        }
        return e;
    }

    private QueryExpression unary() throws QueryException {
        if (at("not", "!")) {
            pos++;
            // The operand of not is a whole comparison, so not a = 1 reads as not(a = 1).
            return new QueryExpression(100, unary());
        }
        QueryExpression l = operand();
        if (at("is-null", "is-not-null")) {
            return QueryExpression.postfix(QueryExpression.strToOp(next()), l);
        }
        int op = QueryExpression.strToOp(peek());
        // Only a comparison operator goes on; and, or, not, a plain word or the end of the query
        // ends this level. A bracketed or unary operand may stand alone, as in (a = 1) and b = 2,
        // but a bare variable or literal may not.
        if (op < 0 || (op >= 100 && op != 10000) || op == 7 || op == 8) {
            if (l.getType() == QueryExpression.BINARY || l.getType() == QueryExpression.UNARY) return l;
            throw new QueryException("Comparison expected after " + l + " in query: " + query);
        }
        pos++;
        return QueryExpression.binary(op, l, operand());
    }

    private QueryExpression operand() throws QueryException {
        String t = next();
        if (t.equals("(")) {
            QueryExpression e = or();
            if (!")".equals(next())) throw new QueryException("Missing ) in query: " + query);
            return e;
        }
        // lower and upper are functions only where ( follows; otherwise the word is read as a
        // variable. The argument is one operand, so lower(a = 'x') fails with Missing ).
        if ((t.equalsIgnoreCase("lower") || t.equalsIgnoreCase("upper")) && "(".equals(peek())) {
            pos++;
            QueryExpression inner = operand();
            if (!")".equals(next())) throw new QueryException("Missing ) in query: " + query);
            return new QueryExpression(QueryExpression.strToOp(t), inner);
        }
        char c = t.charAt(0);
        if (c == '\'' || c == '"') return QueryExpression.string(t.substring(1, t.length() - 1));
        // A digit must come before any point: 80, -5 and 1.5 pass, while .5 reaches the final
        // error.
        if (t.matches("-?\\d+(\\.\\d+)?")) return QueryExpression.numeric(t);
        if (Character.isLetter(c) || c == '_' || c == '$') return new QueryExpression(null, t);
        throw new QueryException("Unexpected " + t + " in query: " + query);
    }
}

package com.ibm.sysmgmt.resource.query;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a parsed query string. Types: 0 string literal, 1 variable ([Class.]attribute),
 * 2 unary operation, 3 binary operation, 4 numeric literal. Operators: 1 == (or equals), 3 starts-with,
 * 4 ends-with, 5 contains, 7 is-null, 8 is-not-null, 9 like, 10 =, 20 !=, 30 &gt;, 40 &gt;=,
 * 50 &lt;, 60 &lt;=, 100 not, 200 lower, 300 upper, 1000 or, 2000 and, 10000 array-contains.
 * A prefix unary operation keeps its operand on the right, a postfix one (is-null) on the left.
 */
public class QueryExpression {
    public static final int STRING = 0, VARIABLE = 1, UNARY = 2, BINARY = 3, NUMERIC = 4;

    private static final Object[][] OPS = { { 1, "==" }, { 1, "equals" }, { 3, "starts-with" }, { 4, "ends-with" },
            { 5, "contains" }, { 7, "is-null" }, { 8, "is-not-null" }, { 9, "like" }, { 10, "=" }, { 20, "!=" },
            { 30, ">" }, { 40, ">=" }, { 50, "<" }, { 60, "<=" }, { 100, "not" }, { 200, "lower" }, { 300, "upper" },
            { 1000, "or" }, { 2000, "and" }, { 10000, "array-contains" } };

    private final int type;
    private final int operator;
    private final QueryExpression left;
    private final QueryExpression right;
    private final String text;

    private QueryExpression(int type, int operator, QueryExpression left, QueryExpression right, String text) {
        this.type = type;
        this.operator = operator;
        this.left = left;
        this.right = right;
        this.text = text;
    }

    /** A variable: the attribute, of the class where one is given. */
    public QueryExpression(String className, String attributeName) {
        this(VARIABLE, 0, null, null, className == null ? attributeName : className + "." + attributeName);
    }

    /** A prefix unary operation on the operand. */
    public QueryExpression(int unaryOperator, QueryExpression operand) {
        this(UNARY, unaryOperator, null, operand, null);
    }

    static QueryExpression string(String s) {
        return new QueryExpression(STRING, 0, null, null, s);
    }

    static QueryExpression numeric(String s) {
        return new QueryExpression(NUMERIC, 0, null, null, s);
    }

    static QueryExpression postfix(int op, QueryExpression operand) {
        return new QueryExpression(UNARY, op, operand, null, null);
    }

    static QueryExpression binary(int op, QueryExpression l, QueryExpression r) {
        return new QueryExpression(BINARY, op, l, r, null);
    }

    public int getType() {
        return type;
    }

    public int getOperator() {
        return operator;
    }

    public QueryExpression getLeftExpression() {
        return left;
    }

    public QueryExpression getRightExpression() {
        return right;
    }

    public String getStringLiteral() {
        return type == STRING ? text : null;
    }

    public String getNumeric() {
        return type == NUMERIC ? text : null;
    }

    /** The class part of a variable written Class.attribute, or null. */
    public String getVariableClassName() {
        int dot = type == VARIABLE ? text.lastIndexOf('.') : -1;
        return dot < 0 ? null : text.substring(0, dot);
    }

    public String getVariableAttributeName() {
        return type == VARIABLE ? text.substring(text.lastIndexOf('.') + 1) : null;
    }

    /** The variables of the expression, left to right. */
    public QueryExpression[] getExpressionVariables() {
        List<QueryExpression> l = new ArrayList<QueryExpression>();
        collect(this, VARIABLE, l);
        return l.toArray(new QueryExpression[0]);
    }

    /** The numeric literals of the expression, left to right. */
    public QueryExpression[] getExpressionNumerics() {
        List<QueryExpression> l = new ArrayList<QueryExpression>();
        collect(this, NUMERIC, l);
        return l.toArray(new QueryExpression[0]);
    }

    private static void collect(QueryExpression e, int type, List<QueryExpression> out) {
        if (e == null) return;
        if (e.type == type) out.add(e);
        collect(e.left, type, out);
        collect(e.right, type, out);
    }

    /** Whether every and/or of the expression is the operator (true for one without any). */
    public static boolean allSameOp(QueryExpression e, int op) {
        if (e == null || e.type != BINARY || (e.operator != 1000 && e.operator != 2000)) return true;
        return e.operator == op && allSameOp(e.left, op) && allSameOp(e.right, op);
    }

    /** The word or sign of the operator, as the parser reads it. */
    public static String opToStr(int op) {
        for (Object[] o : OPS) {
            if (((Integer) o[0]).intValue() == op) return (String) o[1];
        }
        return String.valueOf(op);
    }

    static int strToOp(String s) {
        for (Object[] o : OPS) {
            if (((String) o[1]).equalsIgnoreCase(s)) return ((Integer) o[0]).intValue();
        }
        return -1;
    }

    /** The expression written out so that the parser reads it back the same. */
    @Override
    public String toString() {
        switch (type) {
            case STRING: return "'" + text + "'";
            case VARIABLE:
            case NUMERIC: return text;
            case UNARY:
                if (left != null) return left + " " + opToStr(operator);
                return opToStr(operator) + "(" + right + ")";
            default:
                return "(" + left + " " + opToStr(operator) + " " + right + ")";
        }
    }
}

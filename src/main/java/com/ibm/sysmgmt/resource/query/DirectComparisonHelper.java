/*
 * Walks a query expression tree recursively: not, and, or nodes recurse into their children, while
 * leaf comparisons turn both operands into text through value and then test that text by prefix,
 * pattern, bit list, number or text order. A relationship is checked by copying its id, type and
 * properties into a new resource instance and reusing the resource path. The class holds no state;
 * the metadata singleton is consulted only to decide whether a class-qualified variable applies to
 * the instance's type.
 */
package com.ibm.sysmgmt.resource.query;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import com.ibm.sysmgmt.resource.collection.BitMask;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;

/**
 * Evaluates a parsed query on the properties of a resource instance, as the criteria engine does
 * on elements: a missing property or a class-qualified variable of another type makes any
 * comparison false; = and the order signs compare numbers where both sides are digits and
 * otherwise text ignoring case; == compares text exactly; like takes % and _ as wildcards.
 */
public final class DirectComparisonHelper {
    private DirectComparisonHelper() {
    }

    /** As for a resource, on the relationship's own properties; a class names its relationship type. */
    public static boolean satisfiesExpression(RelationshipInstance relationship, QueryExpression expr) throws QueryException {
        // The relationship type fills the resource type slot, so value's class check compares a
        // qualified variable against the relationship type.
        ResourceInstance view = new ResourceInstance(null, relationship.getRelationshipId(), relationship.getRelationshipType());
        try {
            view.addProperties(relationship.getProperties());
        } catch (ResourceCollectionException e) {
            // A failure to copy the properties surfaces as a query error carrying only the
            // message.
            throw new QueryException(e.getMessage());
        }
        return satisfiesExpression(view, expr);
    }

    public static boolean satisfiesExpression(ResourceInstance instance, QueryExpression expr) throws QueryException {
        switch (expr.getType()) {
            case QueryExpression.UNARY: {
                // A unary node may keep its operand on either side; the left one wins when both
                // are set.
                QueryExpression operand = expr.getLeftExpression() != null ? expr.getLeftExpression() : expr.getRightExpression();
                // Operator 100 negates the operand; operators 7 and 8 test whether the operand has
                // a value, which value denies for a missing property, a null value or a class
                // mismatch.
                if (expr.getOperator() == 100) return !satisfiesExpression(instance, operand);
                Object val = value(instance, operand, expr.getOperator());
                if (expr.getOperator() == 7) return val == null;
                if (expr.getOperator() == 8) return val != null;
                // Any other unary operator, such as the case functions handled in value, is false
                // when used as a condition on its own.
                return false;
            }
            case QueryExpression.BINARY:
                break;
            default:
                return false;
        }
        int op = expr.getOperator();
        // These join two sub-conditions and short-circuit: the right side is not evaluated once
        // the left decides.
        if (op == 2000) return satisfiesExpression(instance, expr.getLeftExpression()) && satisfiesExpression(instance, expr.getRightExpression());
        if (op == 1000) return satisfiesExpression(instance, expr.getLeftExpression()) || satisfiesExpression(instance, expr.getRightExpression());
        Object l = value(instance, expr.getLeftExpression(), op);
        Object r = value(instance, expr.getRightExpression(), op);
        // A side without a value makes the comparison false, even for operator 20, so a missing
        // property never satisfies a not-equal test.
        if (l == null || r == null) return false;
        if (op == 10000) {
            // Only an array property can pass: the right value as text must equal one element
            // exactly, case included; a scalar property gives false.
            return l instanceof List && ((List<?>) l).contains(String.valueOf(r));
        }
        // Array values are joined with commas, so text operators see the list [a, b] as "a,b".
        String lval = l instanceof List ? String.join(",", toStrings((List<?>) l)) : String.valueOf(l);
        String rval = String.valueOf(r);
        switch (op) {
            case 1: return lval.equals(rval);
            // Prefix, suffix and substring tests are all case-sensitive.
            case 3: return lval.startsWith(rval);
            case 4: return lval.endsWith(rval);
            case 5: return lval.indexOf(rval) >= 0;
            // The pattern must match the whole text: like "ab%" matches "abc" but not "xabc".
            case 9: return like(rval).matcher(lval).matches();
            case 12: return processBitwiseOperator(lval, rval, true);
            case 13: return processBitwiseOperator(lval, rval, false);
            default:
                break;
        }
        double ln, rn;
        // Only plain digit strings count as numbers, so "007" equals "7", while "-5" or "1.5" fall
        // to text order.
        if (lval.matches("\\d+") && rval.matches("\\d+")) {
            ln = Double.parseDouble(lval);
            rn = Double.parseDouble(rval);
        } else {
            // Text order is folded into ln as the sign of the case-insensitive comparison, against
            // rn of zero, so one switch serves both: "b" against "A" gives a positive ln, making >
            // true and = false.
            ln = String.CASE_INSENSITIVE_ORDER.compare(lval, rval);
            rn = 0;
        }
        switch (op) {
            case 10: return ln == rn;
            case 20: return ln != rn;
            case 30: return ln > rn;
            case 40: return ln >= rn;
            case 50: return ln < rn;
            case 60: return ln <= rn;
            // Any other operator code is refused with an error rather than answered false.
            default: throw new QueryException("Operator " + QueryExpression.opToStr(op) + " cannot compare " + expr);
        }
    }

    private static List<String> toStrings(List<?> l) {
        String[] s = new String[l.size()];
        for (int i = 0; i < s.length; i++) s[i] = String.valueOf(l.get(i));
        return Arrays.asList(s);
    }

    /**
     * Turns the like pattern into a regular expression: % becomes any run, _ any one character,
     * and every other character is quoted, so dots or brackets match only themselves.
     */
    private static Pattern like(String pattern) {
        StringBuilder sb = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            sb.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
        }
        return Pattern.compile(sb.toString());
    }

    /** The text of an operand; a list of texts for an array property; null where none applies. */
    private static Object value(ResourceInstance ri, QueryExpression e, int op) throws QueryException {
        switch (e.getType()) {
            case QueryExpression.STRING: return e.getStringLiteral();
            case QueryExpression.NUMERIC: return e.getNumeric();
            case QueryExpression.VARIABLE: {
                String cls = e.getVariableClassName();
                // The variable applies only if the instance's type is that class or extends it
                // according to the metadata service.
                if (cls != null && !cls.equals(ri.getResourceType())
                        && !BaseResourceMetaDataService.getInstance().isResourceType(ri.getResourceType(), cls)) {
                    return null;
                }
                Property p = ri.getProperty(e.getVariableAttributeName());
                Object v = p == null ? null : p.getValueObject();
                if (v == null) return null;
                if (v instanceof Date) return Property.parseDate((Date) v);
                if (v.getClass().isArray()) {
                    // Reflection copies arrays of any component type, primitives included, into a
                    // list of texts.
                    Object[] a = new Object[Array.getLength(v)];
                    for (int i = 0; i < a.length; i++) a[i] = String.valueOf(Array.get(v, i));
                    return Arrays.asList(a);
                }
                // For operators 12 and 13 a numeric property is rewritten by BitMask into its bit
                // list text, unless its type code is 19.
                if ((op == 12 || op == 13) && p.getType() != 19 && v instanceof Number) return new BitMask((Number) v).toString();
                return p.getValue();
            }
            case QueryExpression.UNARY: {
                QueryExpression operand = e.getLeftExpression() != null ? e.getLeftExpression() : e.getRightExpression();
                // The operand is read under this node's operator, not the outer comparison's, so a
                // variable inside a case function never gets the bit list rewrite.
                Object v = value(ri, operand, e.getOperator());
                if (v == null) return null;
                if (e.getOperator() == 200) return String.valueOf(v).toLowerCase();
                if (e.getOperator() == 300) return String.valueOf(v).toUpperCase();
                // Unary operators other than the two case functions yield no value, making the
                // enclosing comparison false.
                return null;
            }
            default:
                throw new QueryException("Not a value: " + e);
        }
    }

    /**
     * Compares two bit lists written as BitMask writes them ("0,3"): with all, whether every bit
     * of the right side is set on the left; otherwise whether any is.
     */
    public static boolean processBitwiseOperator(String lval, String rval, boolean all) {
        // Left tokens stay untrimmed while right tokens are trimmed: right "0, 3" matches left
        // "0,3", but left "0, 3" does not hold bit "3".
        Set<String> left = new HashSet<String>(Arrays.asList(lval.split(",")));
        // An empty right side has no bits, so the all form returns true and the any form false;
        // for example left "0,3" with right "1,3" is true only with any.
        String[] right = rval.length() == 0 ? new String[0] : rval.split(",");
        for (String bit : right) {
            boolean set = left.contains(bit.trim());
            if (all && !set) return false;
            if (!all && set) return true;
        }
        return all;
    }
}

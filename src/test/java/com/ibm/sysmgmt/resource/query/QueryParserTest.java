/*
 * Checks that QueryParser builds the expression tree that callers read through numeric type and
 * operator codes, and that parsing its own toString gives the same text again. It also checks that
 * malformed queries raise QueryException and how DirectComparisonHelper compares comma-separated
 * bit lists.
 */
package com.ibm.sysmgmt.resource.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class QueryParserTest {

    @Test
    public void parsesIntoTheTreeTheCallersWalkAndWritesItBack() throws Exception {
        // "||" and "OR" both parse to operator 1000 across the whole chain, as allSameOp confirms.
        // Variables are gathered left to right, so the third is Server.Name, and the numerics are
        // 5 then 9.
        QueryExpression e = QueryParser.parseExpression("OID = 5 || OID = 9 OR Server.Name == 'x'");
        assertEquals(3, e.getType());
        assertEquals(1000, e.getOperator());
        assertTrue(QueryExpression.allSameOp(e, 1000));
        assertFalse(QueryExpression.allSameOp(e, 2000));
        assertEquals(3, e.getExpressionVariables().length);
        assertEquals("Server", e.getExpressionVariables()[2].getVariableClassName());
        assertEquals("Name", e.getExpressionVariables()[2].getVariableAttributeName());
        assertEquals("9", e.getExpressionNumerics()[1].getNumeric());
        assertEquals(e.toString(), QueryParser.parseExpression(e.toString()).toString());

        // "and" gives 2000. "not" gives 100, and the is-not-null below it gives 8. upper(...)
        // gives 300 as the left side of like.
        QueryExpression n = QueryParser.parseExpression("not (Hidden is-not-null) and upper(Name) like 'A%'");
        assertEquals(2000, n.getOperator());
        assertEquals(100, n.getLeftExpression().getOperator());
        assertEquals(8, n.getLeftExpression().getRightExpression().getOperator());
        assertEquals(300, n.getRightExpression().getLeftExpression().getOperator());

        // the form the command line's address lookup writes
        assertEquals(10000, QueryParser.parseExpression("IPv4Address array-contains '192.0.2.10'").getOperator());
    }

    @Test
    public void rejectsWhatItCannotRead() {
        // The inputs are, in order, an unclosed quote, a missing right operand, an unclosed
        // parenthesis and a missing operator.
        for (String q : new String[] { "Name = 'open", "Name =", "(Name = 'a'", "Name 'a'" }) {
            try {
                QueryParser.parseExpression(q);
                fail(q);
            } catch (QueryException expected) {
            }
        }
    }

    @Test
    public void bitwiseOperatorComparesBitLists() {
        // With true, every bit of the second list must be in the first: "0,3,4" holds 3 and 4,
        // while "0,3" lacks 4. With false, one shared bit is enough: "0,3" shares 3, while "0"
        // shares none.
        assertTrue(DirectComparisonHelper.processBitwiseOperator("0,3,4", "3,4", true));
        assertFalse(DirectComparisonHelper.processBitwiseOperator("0,3", "3,4", true));
        assertTrue(DirectComparisonHelper.processBitwiseOperator("0,3", "3,4", false));
        assertFalse(DirectComparisonHelper.processBitwiseOperator("0", "3,4", false));
    }
}

/*
 * Pins the JPQL that convertToJPQL builds from a filter string, where each property name gains the
 * var1. prefix. A parenthesised group followed by AND keeps both parts. A quote inside a value
 * must be doubled, or the call throws IllegalArgumentException naming the offending value.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ConditionalStatementParserTest {

    @Test
    public void aConnectorAfterAParenthesisedGroupJoinsTheNextCondition() {
        // The expected text has two spaces before AND, matching what the parser emits after a
        // closing parenthesis.
        assertEquals("SELECT var1 FROM System var1 WHERE ( var1.Name = 'a' OR var1.Name = 'b' )  AND var1.Type = 'c'",
                ConditionalStatementParser.convertToJPQL("System", "( Name = 'a' OR Name = 'b' ) AND Type = 'c'"));
    }

    @Test
    public void aValueStaysALiteralOfTheQuery() {
        assertEquals("SELECT var1 FROM System var1 WHERE var1.Name = 'O''Brien'",
                ConditionalStatementParser.convertToJPQL("System", "Name = 'O''Brien'"));
        try {
            ConditionalStatementParser.convertToJPQL("System", "Name = 'O'Brien'");
            fail("a quote inside a value ended the literal");
        } catch (IllegalArgumentException e) {
            assertEquals("'O'Brien'", e.getMessage());
        }
    }
}

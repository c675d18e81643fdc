/*
 * Turns a client's space-separated filter, such as Sys_x.Name LIKE 'a%' AND Size > 4, into a JPQL
 * SELECT over the given type with the root alias var1. convertToJPQL walks one StringTokenizer
 * that it shares with getOperator and getValue, so each helper consumes exactly the tokens of its
 * part of a condition before control comes back. Each part is matched against the patterns below
 * before it is appended, and a failed match or running out of tokens ends the call with an
 * exception. Property paths whose leading segments contain an underscore become JOIN clauses with
 * freshly numbered aliases.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
            + "(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "Example Vendor.\n\n\n")
public class ConditionalStatementParser {

    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ConditionalStatementParser";
    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource");

    // What each part of a condition may be, so that the client's text stays a term of the query: a property path, a
    // comparison, a literal (a quoted string, its quotes doubled inside, a number or a name), a list of literals or
    // nothing (after IS NULL and IS EMPTY), and AND, OR or a parenthesis between conditions
    private static final String OPERAND = "[A-Za-z_]\\w*(\\.[A-Za-z_]\\w*)*";
    private static final String OPERATOR = "(?i)=|<>|!=|<|>|<=|>=|(NOT )?LIKE|(NOT )?IN|IS (NOT )?(NULL|EMPTY)";
    private static final String LITERAL = "'([^']|'')*'|\"([^\"]|\"\")*\"|[\\w.+-]+";
    private static final String VALUE = "|" + LITERAL + "|\\(\\s*(" + LITERAL + ")(\\s*,\\s*(" + LITERAL + "))*\\s*\\)";
    private static final String CONNECTOR = "(?i)AND|OR|\\(|\\)";

    /**
     * Builds the WHERE text in one pass, and for empty input returns the SELECT with nothing after
     * WHERE. Tokens must be separated by whitespace, so a parenthesis written against a word is
     * read as part of that token and is then checked as an operand, value or connector.
     */
    public static String convertToJPQL(String type, String input) {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "convertToJPQL");
        }
        StringTokenizer inputTokens = new StringTokenizer(input);
        StringBuilder whereClauses = new StringBuilder();
        Set<String> joinClauses = new LinkedHashSet<String>();
        //The first var is always to be initialized with 1;
        int varNum = 1;
        while (inputTokens.hasMoreTokens()) {
            String nextToken = inputTokens.nextToken();
            if (nextToken.equals("(") || nextToken.equals(")")) {
                whereClauses.append(nextToken + " ");
            } else if (nextToken.equalsIgnoreCase("AND") || nextToken.equalsIgnoreCase("OR")) {
                whereClauses.append(" " + nextToken + " ");
            } else {
                // Numbering starts at 2 because var1 is the root alias. For example, A_b.C_d.Name
                // uses var2 and var3 and leaves varNum at 3, so the next operand starts at var4.
                // An operand with no join leaves its number unused, which only leaves a gap in the
                // numbering.
                varNum += 1;
                Object[] operandResults = processOperand(checked(nextToken, OPERAND), varNum);
                int numOfJoins = ((Set<String>) operandResults[1]).size();
                //numOfJoins = Numbers of joins to next var
                varNum += (numOfJoins > 0 ? numOfJoins - 1 : 0);
                //varNum = Num of last joined object
                String operand = (String) operandResults[0];
                // Joins are kept in the order they are met, so each alias is declared before any
                // later JOIN that reads it.
                joinClauses.addAll(((Set<String>) operandResults[1]));
                String operator = checked(getOperator(inputTokens), OPERATOR);
                String value = checked(getValue(inputTokens, operator), VALUE);
                whereClauses.append(operand + " " + operator + " " + value);
                // After a condition, the next token must be AND, OR or a parenthesis. A closing
                // parenthesis is consumed here, not by the branch at the top of the loop.
                if (inputTokens.hasMoreTokens()) {
                    whereClauses.append(" " + checked(inputTokens.nextToken(), CONNECTOR) + " ");
                }
            }
        }
        StringBuilder joinClause = new StringBuilder();
        for (String clause : joinClauses) {
            joinClause.append(clause);
        }
        String jpqlString = "SELECT var1 FROM " + type + " var1" + joinClause.toString() + " WHERE " + whereClauses;
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, "convertToJPQL", jpqlString);
        }
        return jpqlString;
    }

    /**
     * The whole part must match the pattern. The rejected text becomes the exception message,
     * which the caller passes back to the client.
     */
    private static String checked(String part, String pattern) {
        if (!part.matches(pattern)) {
            throw new IllegalArgumentException(part);
        }
        return part;
    }

    private static boolean hasNoValue(String operator) {
        return (operator.equalsIgnoreCase("IS NULL")
                || operator.equalsIgnoreCase("IS NOT NULL")
                || operator.equalsIgnoreCase("IS EMPTY")
                || operator.equalsIgnoreCase("IS NOT EMPTY"));
    }

    /**
     * Reads tokens up to and including the first one that is neither IS nor NOT, so IS NOT NULL
     * takes three tokens and NOT LIKE takes two. They are rejoined with single spaces, the form
     * that OPERATOR expects.
     */
    private static String getOperator(StringTokenizer inputTokens) {
        StringBuilder builder = new StringBuilder();
        String operator;
        do {
            operator = inputTokens.nextToken();
            builder.append(operator + " ");
        } while (operator.equalsIgnoreCase("IS") || operator.equalsIgnoreCase("NOT"));
        return builder.toString().trim();
    }

    /**
     * A value whose first token does not close its quote or parenthesis is rebuilt from later
     * tokens joined by single spaces, so 'a  b' comes back as 'a b'. A value that is complete in
     * one token, such as ('x','y'), is returned as it is. Running out of tokens before the close
     * throws.
     */
    private static String getValue(StringTokenizer tokens, String operator) {
        if (hasNoValue(operator)) {
            return "";
        } else {
            String string = tokens.nextToken();
            if (string.startsWith("'") && !(string.endsWith("'"))) {
                StringBuilder builder = new StringBuilder(string);
                while (tokens.hasMoreTokens()) {
                    string = tokens.nextToken();
                    builder.append(" " + string);
                    if (string.endsWith("'")) {
                        return builder.toString();
                    }
                }
                throw new IllegalArgumentException();
            } else if (string.startsWith("\"") && !(string.endsWith("\""))) {
                StringBuilder builder = new StringBuilder(string);
                while (tokens.hasMoreTokens()) {
                    string = tokens.nextToken();
                    builder.append(" " + string);
                    if (string.endsWith("\"")) {
                        return builder.toString();
                    }
                }
                throw new IllegalArgumentException();
            } else if (string.equals("(")) {
                StringBuilder builder = new StringBuilder(string);
                while (tokens.hasMoreTokens()) {
                    string = tokens.nextToken();
                    builder.append(" " + string);
                    if (string.equals(")")) {
                        return builder.toString();
                    }
                }
                throw new IllegalArgumentException();
            } else {
                return string;
            }
        }
    }

    private static Object[] processOperand(String operand, int startWithVar) {
        return processOperandRecurse(operand, new LinkedHashSet<String>(), 1, startWithVar);
    }

    /**
     * Peels off one dotted segment per call while that segment contains an underscore. For
     * example, Sys_x.Name from (1, 2) adds JOIN var1.Sys_x var2 and yields var2.Name, while
     * Name.Sub yields var1.Name.Sub with no join. Returns the path string and the shared join set.
     */
    private static Object[] processOperandRecurse(String operand, Set<String> joinClauses,
            int varNum, int nextVarNum) {
        int index = operand.indexOf('.');
        //If operand had 'dot' character in it then it's a related resource
        if (index > -1) {
            String token = operand.substring(0, index);
            //Is the token a relationship. Check for underscores.
            if (isRelationship(token)) {
                joinClauses.add(" JOIN var" + varNum + "." + token + " var" + nextVarNum);
                return processOperandRecurse(operand.substring(index + 1), joinClauses, nextVarNum, nextVarNum + 1);
            }
        }
        return new Object[]{"var" + varNum + "." + operand, joinClauses};
    }

    private static boolean isRelationship(String possibleRel) {
        return (possibleRel.indexOf("_") > -1);
    }
}

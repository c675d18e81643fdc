/*
 * Turns an ECC update-order filter tree into an SQL SELECT over App.UpdateInfo. filterNodeToSQL
 * wraps the WHERE text that filterNode2SQL builds by walking the tree recursively and choosing a
 * branch by each node's exact runtime class. And, Or and Not nodes recurse into their operands.
 * Each comparison node emits a column name, an operator from stringCompareOp2SQLOperator and a
 * quoted literal passed through escapeLiteral. Metadata text searches become a CONTAINS call built
 * from the words that string2WordArray yields, and unrecognized nodes or operators are logged at
 * WARNING while the walk goes on producing text.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.filter;

import com.ibm.ecc.protocol.updateorder.filter.And;
import com.ibm.ecc.protocol.updateorder.filter.AttachmentDescriptorComparison;
import com.ibm.ecc.protocol.updateorder.filter.AttachmentTypeComparison;
import com.ibm.ecc.protocol.updateorder.filter.AttributeComparison;
import com.ibm.ecc.protocol.updateorder.filter.CategoryComparison;
import com.ibm.ecc.protocol.updateorder.filter.ComponentComparison;
import com.ibm.ecc.protocol.updateorder.filter.ComponentNameComparison;
import com.ibm.ecc.protocol.updateorder.filter.FilterNode;
import com.ibm.ecc.protocol.updateorder.filter.LanguageComparison;
import com.ibm.ecc.protocol.updateorder.filter.LanguageNameComparison;
import com.ibm.ecc.protocol.updateorder.filter.LevelComparison;
import com.ibm.ecc.protocol.updateorder.filter.MetaDataTextComparison;
import com.ibm.ecc.protocol.updateorder.filter.Not;
import com.ibm.ecc.protocol.updateorder.filter.Or;
import com.ibm.ecc.protocol.updateorder.filter.PlatformComparison;
import com.ibm.ecc.protocol.updateorder.filter.PlatformNameComparison;
import com.ibm.ecc.protocol.updateorder.filter.PlatformVersionComparison;
import com.ibm.ecc.protocol.updateorder.filter.ProductComparison;
import com.ibm.ecc.protocol.updateorder.filter.ProductNameComparison;
import com.ibm.ecc.protocol.updateorder.filter.StringCompareOp;
import com.ibm.ecc.protocol.updateorder.filter.TextCompareOp;
import com.ibm.ecc.protocol.updateorder.filter.UpdateMetaDataTypeComparison;
import com.ibm.ecc.protocol.updateorder.filter.VersionComparison;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.acquisition.eccbase.EccBaseException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class contains logic to convert an ECC FilterNode to an equivalent SQL
 * statement.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class FilterNodeToSQL {

    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
    /**
     * Fully qualified class name, passed as the source class on every logp call in this class.
     */
    static final String CLASS = FilterNodeToSQL.class.getName();
    /**
     * A single static logger named after the package rather than the class, so its level is set
     * together with the other classes in the package.
     */
    private static Logger m_logger = Logger.getLogger(FilterNodeToSQL.class
            .getPackage().getName());

    /**
     * Creates an SQL statement equivalent of the incoming ECC filter string.
     * 
     * @param fn FilterNode
     * 
     * @return SQL equivalent of the incoming ECC filter string.
     */
    public String filterNodeToSQL(FilterNode fn) throws EccBaseException {
        // Method name passed to logp so the warning below can be traced to this method.
        final String METHOD = "filterNodeToSQL";

        try {

            String sql = null;
            // A null filter means no restriction, so the statement selects every row of
            // App.UpdateInfo.
            if (fn == null){
                sql = "SELECT * FROM App.UpdateInfo";
            }else{
                // The clause comes back already wrapped in parentheses; for example, an equal
                // Product comparison on "x" gives "SELECT * FROM App.UpdateInfo WHERE (Product =
                // 'x')".
                String clause = filterNode2SQL(fn);
                sql = "SELECT * FROM App.UpdateInfo WHERE " + clause;
            }
            return sql;

        } catch (Throwable e) {
            // Any failure while converting yields an empty statement.
            if (m_logger.isLoggable(Level.WARNING)) {
                // The full throwable goes to the log because the caller only sees the empty string
                // returned below; a NullPointerException from a null compare op or operand also
                // ends up here.
                m_logger.logp(Level.WARNING, CLASS, METHOD,
                        "Got Throwable while dumping Ecc Filter String: "
                                + e.getMessage(), e);
            }
            // Callers must treat "" as a failed conversion, since it is not a runnable statement.
            return "";
        }
    }

    /**
     * Processes a FilterNodeSpec perhaps recursively and creates equivalent
     * filter string
     * 
     * @param fn FilterNode
     * 
     * @return The FilterNode as a filter string
     * 
     * @exception IllegalArgumentException
     */
    protected String filterNode2SQL(FilterNode fn)
            throws IllegalArgumentException {

        // Used only by the warning log calls in this method.
        final String METHOD = "filterNode2SQL";

        // Every node, leaf or branch, gets its own parentheses, opened here and closed at the
        // return, so the nesting of the tree carries into the SQL without relying on operator
        // precedence.
        String clause = "(";

        // The match is on the exact class, so a subclass of any listed type falls through to the
        // unrecognized branch. An And of two leaves yields "((Product = 'a') AND (Version =
        // '1'))", and an And with no operands yields just "()".
        if (fn.getClass() == And.class) {
            for (int i = 0; i < ((And) fn).getOperand().length; i++) {
                clause += filterNode2SQL(((And) fn).getOperand(i));
                // The separator goes only between operands, never after the last one.
                if (i < ((And) fn).getOperand().length - 1)
                    clause += " AND ";
            }
    
        } else if (fn.getClass() == Or.class) {
            // Same joining as the And branch, with OR as the separator.
            for (int i = 0; i < ((Or) fn).getOperand().length; i++) {
                clause += filterNode2SQL(((Or) fn).getOperand(i));
                if (i < ((Or) fn).getOperand().length - 1)
                    clause += " OR ";
            }

        } else if (fn.getClass() == Not.class) {
            // The leading space gives "( NOT (Product = 'a'))" for a negated leaf.
            clause += " NOT ";
            clause += filterNode2SQL(((Not) fn).getOperand());

        } else if (fn.getClass() == AttachmentDescriptorComparison.class) {
            // Each comparison branch builds "Column op 'literal'"; for this one, an equal compare
            // on "x" gives "(AttachmentDescriptor = 'x')".
            clause += "AttachmentDescriptor ";
            clause += stringCompareOp2SQLOperator(
                    ((AttachmentDescriptorComparison) fn).getCompareOp());
            // The value is escaped so that a quote inside it cannot end the SQL literal early.
            clause += " '" + escapeLiteral(((AttachmentDescriptorComparison) fn).getDescriptor()) + "'";

        } else if (fn.getClass() == AttachmentTypeComparison.class) {
            clause += "AttachmentType ";
            clause += stringCompareOp2SQLOperator(
                    ((AttachmentTypeComparison) fn).getCompareOp());
            clause += " '" + escapeLiteral(((AttachmentTypeComparison) fn).getType()) + "'";

        } else if (fn.getClass() == AttributeComparison.class) {
            // Attribute comparisons put the attribute name in as its own quoted text ahead of the
            // operator, so name "n", equal and value "v" give "(Attribute Name='n' = 'v')".
            clause += "Attribute Name='" + 
                escapeLiteral(((AttributeComparison) fn).getName()) + "' ";
            clause += stringCompareOp2SQLOperator(
                ((AttributeComparison) fn).getCompareOp());
            clause += " '" + escapeLiteral(((AttributeComparison) fn).getValue()) + "'";

        } else if (fn.getClass() == CategoryComparison.class) {
            clause += "Category ";
            clause += stringCompareOp2SQLOperator(
                    ((CategoryComparison) fn).getCompareOp());
            clause += " '" + escapeLiteral(((CategoryComparison) fn).getCategory()) + "'";

        } else if (fn.getClass() == ComponentComparison.class) {
            clause += "Component ";
            clause += stringCompareOp2SQLOperator(
                    ((ComponentComparison) fn).getCompareOp());
            clause += " '" + escapeLiteral(((ComponentComparison) fn).getComponent()) + "'";

        } else if (fn.getClass() == ComponentNameComparison.class) {
            clause += "ComponentName ";
            clause += stringCompareOp2SQLOperator(
                    ((ComponentNameComparison) fn).getCompareOp());
            clause += " '" + escapeLiteral(((ComponentNameComparison) fn).getComponentName()) + "'";

        } else if (fn.getClass() == LanguageComparison.class) {
            clause += "Language ";
            clause += stringCompareOp2SQLOperator(
                    ((LanguageComparison) fn).getCompareOp());
            clause += " '" + escapeLiteral(((LanguageComparison) fn).getLanguage()) + "'";

        } else if (fn.getClass() == LanguageNameComparison.class) {
            clause += "LanguageName ";
            clause += stringCompareOp2SQLOperator(
                    ((LanguageNameComparison) fn).getCompareOp());
            clause += " '" + escapeLiteral(((LanguageNameComparison) fn).getLanguageName()) + "'";

        } else if (fn.getClass() == LevelComparison.class) {
            clause += "Level ";
            clause += stringCompareOp2SQLOperator(
                    ((LevelComparison) fn).getCompareOp());
            // escapeLiteral accepts any object, so the getter's value is turned into text with
            // String.valueOf before quoting, and a null value becomes the text null.
            clause += " '" + escapeLiteral(((LevelComparison) fn).getLevel()) + "'";

        } else if (fn.getClass() == PlatformComparison.class) {
            clause += "Platform ";
            clause += stringCompareOp2SQLOperator(
                    ((PlatformComparison) fn).getCompareOp());
            clause += " '" + escapeLiteral(((PlatformComparison) fn).getPlatform()) + "'";

        } else if (fn.getClass() == PlatformNameComparison.class) {
            clause += "PlatformName ";
            clause += stringCompareOp2SQLOperator(
                    ((PlatformNameComparison) fn).getCompareOp());
            clause += " '" + escapeLiteral(((PlatformNameComparison) fn).getPlatformName()) + "'";

        } else if (fn.getClass() == PlatformVersionComparison.class) {
            clause += "PlatformVersion ";
            clause += stringCompareOp2SQLOperator(
                    ((PlatformVersionComparison) fn).getCompareOp());
            clause += " '" + escapeLiteral(((PlatformVersionComparison) fn).getPlatformVersion()) + "'";

        } else if (fn.getClass() == ProductComparison.class) {
            clause += "Product ";
            clause += stringCompareOp2SQLOperator(
                    ((ProductComparison) fn).getCompareOp());
            clause += " '" + escapeLiteral(((ProductComparison) fn).getProduct()) + "'";

        } else if (fn.getClass() == ProductNameComparison.class) {
            clause += "ProductName ";
            clause += stringCompareOp2SQLOperator(
                    ((ProductNameComparison) fn).getCompareOp());
            clause += " '" + escapeLiteral(((ProductNameComparison) fn).getProductName()) + "'";

        } else if (fn.getClass() == VersionComparison.class) {
            clause += "Version ";
            clause += stringCompareOp2SQLOperator(
                    ((VersionComparison) fn).getCompareOp());
            clause += " '" + escapeLiteral(((VersionComparison) fn).getVersion()) + "'";

        } else if (fn.getClass() == UpdateMetaDataTypeComparison.class) {
            clause += "UpdateMetaDataType ";
            clause += stringCompareOp2SQLOperator(
                    ((UpdateMetaDataTypeComparison) fn).getCompareOp());
            clause += " '" + escapeLiteral(((UpdateMetaDataTypeComparison) fn).getType()) + "'";

        } else if (fn.getClass() == MetaDataTextComparison.class) {
            // Only containsAtLeastOneWord is handled; any other text operator is logged and leaves
            // this node as empty parentheses "()".
            if (((MetaDataTextComparison) fn).getCompareOp() == 
                TextCompareOp.containsAtLeastOneWord) {
                // CONTAINS(AssociatedMetaData,'"Power" OR "Blade"')
                clause += "CONTAINS(AssociatedMetaData,'";
                // Words come from a whitespace split, so "  Power Blade " yields two words and the
                // clause CONTAINS(AssociatedMetaData,'"Power" OR "Blade"').
                String[] word = string2WordArray(
                        ((MetaDataTextComparison) fn).getText());
                for (int i = 0; i < word.length; i++) {
                    // Two escapes are stacked: single quotes are doubled for the outer SQL
                    // literal, then double quotes are doubled inside the quoted search term, so
                    // O'Neil becomes "O''Neil".
                    clause += "\"" + escapeLiteral(word[i]).replace("\"", "\"\"") + "\"";
                    // Joining with OR lets a row match on any one word; text with no words leaves
                    // CONTAINS(AssociatedMetaData,'').
                    if (i < word.length - 1)
                        clause += " OR ";
                }
                // Closes both the search-string literal and the CONTAINS call.
                clause += "')";
            } else {
                if (m_logger.isLoggable(Level.WARNING)) {
                    m_logger.logp(
                            Level.WARNING,
                            CLASS,
                            METHOD,
                            "Unrecognized TextCompareOp: "
                                    + ((MetaDataTextComparison) fn).getCompareOp());
                }
            }
        } else {
            // Unknown node types are logged but still produce a clause instead of throwing.
            if (m_logger.isLoggable(Level.WARNING)) {
                m_logger.logp(Level.WARNING, CLASS, METHOD,
                        "Unrecognized FilterNode class: " + fn.getClass().getName());
            }
            // The placeholder keeps the clause parenthesized, for example "(Foo <>= '(unknown)')"
            // for a class named Foo.
            clause += fn.getClass().getSimpleName() + " <>= '(unknown)'";
        }

        // Closes the parenthesis opened at the start, whichever branch ran.
        return clause + ")";
    }

    /**
     * Translates the incoming ECC StringCompareOp into an SQL operator and
     * returns that.
     * 
     * @param sco StringCompareOp
     * 
     * @return An SQL operator
     * 
     * @exception IllegalArgumentException
     */
    protected String stringCompareOp2SQLOperator(StringCompareOp sco)
            throws IllegalArgumentException {

        // Used only by the warning log call.
        final String METHOD = "stringCompareOp2SQLOperator";

        // Starts empty, so an unrecognized operator puts no operator in the clause, and the node
        // yields text such as "(Product  'x')".
        String operator = "";

        // Compares the op's string value, not the object; a null op throws NullPointerException
        // here, which filterNodeToSQL catches. For example, "lessThanOrEqual" maps to "<=".
        if (sco.getValue().equals("equal"))
            operator = "=";
        else if (sco.getValue().equals("notEqual"))
            operator = "!=";
        else if (sco.getValue().equals("lessThan"))
            operator = "<";
        else if (sco.getValue().equals("greaterThan"))
            operator = ">";
        else if (sco.getValue().equals("lessThanOrEqual"))
            operator = "<=";
        else if (sco.getValue().equals("greaterThanOrEqual"))
            operator = ">=";
        else {
            if (m_logger.isLoggable(Level.WARNING)) {
                m_logger.logp(Level.WARNING, CLASS, METHOD,
                        "Unrecognized StringCompareOp: " + sco.getValue());
            }
        }

        return operator;
    }// end stringCompareOp2SQLOperator()

    /**
     * Splits specified text by whitespace.
     * 
     * @param text The text to split.
     * 
     * @return The individual words in the specified text.
     * 
     */
    protected String[] string2WordArray(String text) {
        String[] words = null;

        // The split happens on each run of whitespace. Trim removes the outer whitespace, so
        // "a  b" gives ["a", "b"], and empty text gives no words.
        words = text.trim().length() == 0 ? new String[0] : text.trim().split("\\s+");

        return words;
    }// end string2WordArray()

    /**
     * Doubles single quotes so the value can sit inside an SQL string literal.
     */
    private static String escapeLiteral(Object value) {
        // String.valueOf turns null into the text null instead of throwing; each single quote is
        // doubled, so it's becomes it''s.
        return String.valueOf(value).replace("'", "''");
    }

}

/*
 * Parses a query string into an IQueryExpression tree by recursive descent over tokens from
 * CommandQueryLexer, then renders the tree as an RCS query string. parseExpression is the entry
 * point and builds a parser around a property converter. parse creates a fresh lexer; expr and
 * expr2 consume tokens through match, peek through lookAhead, and parse finally requires EOF. Each
 * property value is converted through the converter for the given locale before it enters the
 * tree. Failures are thrown as UpdateServiceRCException carrying a message key.
 */
package com.ibm.usmi.services.updates.tasks.commands.query;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public final class CommandQueryParser
{
    static final String copyright = "(C) Copyright Example Corp. 2006, 2010."; //$NON-NLS-1$

    /**
     * Converts each property value in expr2; it is fixed for the life of this parser.
     */
    private final IPropertyConverter m_converter;
    CommandQueryLexer m_lexer = null;
    /**
     * Set on each parse call and read by expr2 when converting values.
     */
    Locale m_locale = null;

    /**
     * Parses the query string and returns it as an RCS query string.
     * 
     * @param converter
     * @param queryString
     * @param locale
     */
    public static String parseExpression(IPropertyConverter converter,
        String queryString, Locale locale) throws UpdateServiceRCException
    {
        CommandQueryParser parser = new CommandQueryParser(converter);
        IQueryExpression expression = parser.parse(queryString, locale);

        // parse either returns an expression or throws, so toRcsQueryString is reached only for a
        // fully parsed query.
        return expression.toRcsQueryString();
    }

    /**
     * Private constructor
     * 
     * @param propertyConverter
     */
    private CommandQueryParser(IPropertyConverter propertyConverter)
    {
        m_converter = propertyConverter;
    }

    public IQueryExpression parse(String queryString, Locale locale)
        throws UpdateServiceRCException
    {
        m_locale = locale;
        // A null, empty or blank string fails before lexing with CLI_MISSING_QUERY; for example, "
        // " trims to length 0.
        if ((queryString == null) || (queryString.trim().length() <= 0))
        {
            throw new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                UpdateCommandResources.class.getClassLoader(), "CLI_MISSING_QUERY",
                1, new String[0]); //$NON-NLS-1$
        }
        m_lexer = new CommandQueryLexer(queryString);
        IQueryExpression expression = expr();
        // Requiring EOF rejects trailing tokens. For a='x' ) the parser finishes the property,
        // then meets RPAREN and raises CLI_UNEXPECTED_TOKEN_TYPE_ERROR.
        match(CommandTokenType.EOF);
        return expression;
    }

    /**
     * expr -> expr2 | expr2 RELOP expr
     */
    private IQueryExpression expr() throws UpdateServiceRCException
    {
        // Right recursion groups chains from the right, with no precedence between relational
        // operators. a RELOP b RELOP c becomes a RELOP (b RELOP c) whatever the operators are, and
        // only parentheses can group them otherwise.
        IQueryExpression expression = expr2();
        CommandToken lookAhead = lookAhead();

        if (lookAhead.getType() == CommandTokenType.RELOP)
        {
            CommandToken relop = match(CommandTokenType.RELOP);
            IQueryExpression right = expr();
            expression = new RelationalExpression(expression, relop, right);
        }
        return expression;
    }

    /**
     * expr2 -> STRING OP STRING | LPAREN expr RPAREN
     */
    private IQueryExpression expr2() throws UpdateServiceRCException
    {
        CommandToken next = lookAhead();
        if (next.getType() == CommandTokenType.STRING)
        {
            CommandToken propertyName = match(CommandTokenType.STRING);
            CommandToken operator = match(CommandTokenType.OP);
            CommandToken propertyValue = match(CommandTokenType.STRING);
            // convert propertyValue for current locale in query (DCM)
            String dcmValue = m_converter.getDcmValue(propertyName.getValue(), propertyValue.getValue(),
                m_locale);
            return new PropertyExpression(propertyName, operator, dcmValue);
        }
        if (next.getType() == CommandTokenType.LPAREN)
        {
            match(CommandTokenType.LPAREN);
            IQueryExpression expression = expr();
            match(CommandTokenType.RPAREN);
            return expression;
        }
        // Any other first token, such as an OP, RPAREN or EOF, ends parsing with that token's
        // value in the error.
        throw new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
            UpdateCommandResources.class.getClassLoader(), "CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR", 1, new String[] { next.getValue() }); //$NON-NLS-1$
    }

    private CommandToken lookAhead() throws UpdateServiceRCException
    {
        return m_lexer.lookAhead();
    }

    /**
     * Consumes one token and checks its type. At end of input the error key says the query ended
     * early; otherwise it says the token type was wrong. Both errors name the expected type and
     * the token value.
     */
    private CommandToken match(CommandTokenType expected) throws UpdateServiceRCException
    {
        CommandToken token = getToken();
        if (!token.getType().equals(expected))
        {
            if (token.getType().equals(CommandTokenType.EOF))
            {
                throw new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                    UpdateCommandResources.class.getClassLoader(), "CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR", 1, new String[] { expected.getString(), token.getValue() }); //$NON-NLS-1$
            }

            throw new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                UpdateCommandResources.class.getClassLoader(), "CLI_UNEXPECTED_TOKEN_TYPE_ERROR", 1, new String[] { expected.getString(), token.getValue() }); //$NON-NLS-1$
        }
        return token;
    }

    private CommandToken getToken() throws UpdateServiceRCException
    {
        return m_lexer.getToken();
    }
}

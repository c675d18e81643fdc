/*
 * Splits a query string into tokens for the query parser: quoted and unquoted strings,
 * parentheses, comparison operators and relational operators. getToken reads the string one byte
 * at a time through a pushback stream and skips leading whitespace. It turns words or operator
 * characters into CommandToken values, looking operators up in a table shared by all instances. Up
 * to two tokens can be pushed back with ungetToken, which lookAhead uses to peek, and pushed
 * tokens come back last-in first-out. m_position rises on each character read and each pushed-back
 * token returned, and falls on each unread character and each pushback.
 */
package com.ibm.usmi.services.updates.tasks.commands.query;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.PushbackInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CommandQueryLexer
{
    private static final String CLASS = CommandQueryLexer.class.getName();
    private static final Logger m_logger = Logger.getLogger(CommandQueryLexer.class.getPackage().getName());

    private PushbackInputStream m_pushbackStream = null;
    /**
     * Pushback slots: m_lastToken is returned next and m_lastToken2 after it. When both are null,
     * the next token is read from the stream.
     */
    private CommandToken m_lastToken = null;
    private CommandToken m_lastToken2 = null;
    private int m_position = 0;
    /**
     * Operator table shared by all instances, keyed by operator text and holding OP or RELOP
     * tokens. The first constructor call fills it, and later instances reuse it.
     */
    private static Map<String, CommandToken> m_operators = null;

    public CommandQueryLexer(String queryString)
    {
        // getBytes uses the platform default charset, and each byte is later cast to a char. A
        // character encoded as several bytes therefore reaches the token text as several chars.
        m_pushbackStream = new PushbackInputStream(new ByteArrayInputStream(queryString.getBytes()));

        if (m_operators == null)
        {
            // Initialize the hash map of operators only if it hasn't already been
            // initialized.
            m_operators = new HashMap<String, CommandToken>();
            for (CommandTokenType.OperatorType operator : CommandTokenType.OperatorType.values())
            {
                m_operators.put(operator.getValue(), new CommandToken(CommandTokenType.OP, operator.getValue()));
            }

            // Add compatibility operator
            m_operators.put("=", new CommandToken(CommandTokenType.OP, CommandTokenType.OperatorType.EQUALS.getValue())); //$NON-NLS-1$

            for (CommandTokenType.RelationalType operator : CommandTokenType.RelationalType.values())
            {
                m_operators.put(operator.getValue(), new CommandToken(CommandTokenType.RELOP, operator.getValue()));
            }

            // Add compatibility operator
            m_operators.put("||", new CommandToken(CommandTokenType.RELOP, CommandTokenType.RelationalType.OR.getValue())); //$NON-NLS-1$            

            // Add compatibility operator
            m_operators.put("&&", new CommandToken(CommandTokenType.RELOP, CommandTokenType.RelationalType.AND.getValue())); //$NON-NLS-1$
        }
    }

    /**
     * Returns a pushed-back token if there is one. Otherwise it returns EOF at the end of input, a
     * STRING for quoted text or a word, LPAREN or RPAREN, or an OP or RELOP token. For name='abc',
     * the first call reads "name", stops at '=' and gives STRING name (unless NAME is an operator
     * key). The second call reads '=', finds no second '=' and gives the EQUALS OP token. The
     * third call reads the quoted text and gives STRING abc, and the fourth gives EOF.
     */
    public CommandToken getToken() throws UpdateServiceRCException
    {
        final String METHOD = "getToken"; //$NON-NLS-1$

        int ch;
        String text = ""; //$NON-NLS-1$

        try
        {
            if (m_lastToken != null)
            {
                // If we have previously looked ahead at a token (and pushed it
                // back), return it here.
                CommandToken token = m_lastToken;
                m_lastToken = m_lastToken2;
                m_lastToken2 = null;
                // Balances the decrement made in ungetToken.
                m_position++;
                return token;
            }

            ch = -1;
            ch = readchar();

            // Skip whitespace
            while (Character.isWhitespace((char) ch))
            {
                ch = readchar();
            }

            switch (ch)
            {
                case -1:
                    // End of query string
                    return new CommandToken(CommandTokenType.EOF, "EOF"); //$NON-NLS-1$

                // An unterminated quote is not an error. Reading stops at end of input, and the
                // text collected so far becomes the STRING.
                case '\"':
                    // Parse double quoted string
                    ch = readchar();
                    while ((ch != '\"') && (ch != -1))
                    {
                        // A backslash escapes only the closing quote. Before any other character
                        // the backslash is kept, and that character is pushed back and read next,
                        // so "a\b" yields a\b.
                        if (ch == '\\')
                        {
                            int reserved = readchar();
                            if (reserved == '\"')
                            {
                                // if a \ precedes " then we have an escape
                                // sequence, so we ignore the \ and just add
                                // the character
                                text += (char) reserved;
                                // need to get the next character
                                ch = readchar();
                                continue;
                            }
                            unreadchar(reserved);
                        }
                        text += (char) ch;
                        ch = readchar();
                    }
                    return new CommandToken(CommandTokenType.STRING, text);

                case '\'':
                    // Parse single quoted string
                    ch = readchar();
                    // Single-quoted text follows the same rules as double-quoted text, with the
                    // single quote as the closing and escapable character.
                    while ((ch != '\'') && (ch != -1))
                    {
                        if (ch == '\\')
                        {
                            int reserved = readchar();
                            if (reserved == '\'')
                            {
                                // if a \ precedes ' then we have an escape
                                // sequence, so we ignore the \ and just add
                                // the character
                                text += (char) reserved;
                                // need to get the next character
                                ch = readchar();
                                continue;
                            }
                            unreadchar(reserved);
                        }
                        text += (char) ch;
                        ch = readchar();
                    }
                    return new CommandToken(CommandTokenType.STRING, text);

                case '(':
                    return new CommandToken(CommandTokenType.LPAREN, "("); //$NON-NLS-1$
                case ')':
                    return new CommandToken(CommandTokenType.RPAREN, ")"); //$NON-NLS-1$
                default:
                    break;
            }
            // Collects an unquoted word until a character that isStringChar rejects. A backslash
            // before a rejected character adds that character literally, so a\=b gives the word
            // a=b. Before any other character, including end of input, the backslash itself is
            // kept.
            while (ch != -1)
            {
                if (ch == '\\')
                {
                    int reserved = readchar();
                    if (isStringChar(reserved) == false)
                    {
                        // if a \ precedes any of the reserved characters, we
                        // ignore the \ and just add the character,
                        // if we got any other character, we just unread and
                        // continue as normal
                        text += (char) reserved;
                        ch = readchar();
                        continue;
                    }
                    unreadchar(reserved);
                }
                if (isStringChar(ch) == false)
                    break;

                text += (char) ch;
                ch = readchar();
            }
            if (text.length() != 0)
            {
                // The character that ended the word is pushed back so the next call starts with
                // it. With an empty word, ch is itself the operator's first character and is left
                // for getOperator to use.
                unreadchar(ch);
            }
            // With a non-empty word, this only checks whether the whole word is an operator, such
            // as "||". With an empty word, it reads the operator starting at ch.
            CommandToken op = getOperator(ch, text);
            if (op != null)
            {
                return op;
            }
            if (text.length() != 0)
            {
                CommandToken token = new CommandToken(CommandTokenType.STRING, text);

                return token;
            }
        }
        catch (IOException e)
        {
            FfdcLogger.log(e, this, 228, new Object[] { "An unexpected error occurred" });
            final String MSG = "An unexpected error occurred: "; //$NON-NLS-1$
            m_logger.logp(Level.SEVERE, CLASS, METHOD, MSG, e);
            throw new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                    UpdateCommandResources.class.getClassLoader(), "CLI_INTERNAL_ERROR", 1, new String[0]); //$NON-NLS-1$
        }
        // Should not get here
        return new CommandToken(CommandTokenType.EOF, null);
    }

    /**
     * Rejected characters are ( ) < > ! space ' & and =. Everything else counts as part of an
     * unquoted word, including '|', '"', tab and -1. That is why "||" is read as a word and then
     * found in the operator table.
     */
    boolean isStringChar(int c)
    {
        // if this is not a reserved character then return true
        if (c != '(' && c != ')' && c != '<' && c != '>' && c != '!' && c != ' ' && c != '\'' && c != '&' && c != '=')
        {
            return true;
        }
        return false;
    }

    private CommandToken getOperator(int c, String start) throws UpdateServiceRCException
    {
        final String METHOD = "getOperator"; //$NON-NLS-1$
        try
        {
            // If we passed in a non-empty string, we search the operators for
            // the string and return the CommandToken (or null if not found).
            if (start.length() != 0)
            {
                // The word is upper-cased before lookup. It therefore matches only keys stored in
                // upper case or keys without letters, such as "||". A word with no match returns
                // null and becomes a STRING.
                String startLower = start.toUpperCase();
                return m_operators.get(startLower);
            }
            // Otherwise, we manually check for known start-of-operator
            // characters and attempt to construct an operator CommandToken
            // by testing for known operator substrings.

            String text = Character.toString((char) c);
            // Each operator start character may take one more character: '=' after =, !, > or <, a
            // second '&' after '&', and a second '|' after '|'. For example, ">=" gives ">=",
            // while ">x" gives ">" with x pushed back.
            if (c == '=')
            {
                text += allow('=');
            }
            else if (c == '!')
            {
                text += allow('=');
            }
            else if (c == '>')
            {
                text += allow('=');
            }
            else if (c == '<')
            {
                text += allow('=');
            }
            else if (c == '&')
            {
                text += allow('&');
            }
            else if (c == '|')
            {
                text += allow('|');
            }
            else
            {
                unreadchar(c);
                return null;
            }

            CommandToken op = m_operators.get(text);
            // Text built from operator characters that has no table entry raises
            // CLI_UNKOWN_OPERATOR_ERROR, with that text as the message argument.
            if (op == null)
            {
                throw new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                        UpdateCommandResources.class.getClassLoader(), "CLI_UNKOWN_OPERATOR_ERROR", 1, new String[] { text }); //$NON-NLS-1$
            }

            return op;

        }
        catch (IOException ex)
        {
            FfdcLogger.log(ex, this, 304, new Object[] { "An unexpected error occurred" });
            final String MSG = "An unexpected error occurred: "; //$NON-NLS-1$
            m_logger.logp(Level.SEVERE, CLASS, METHOD, MSG, ex);
            throw new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                    UpdateCommandResources.class.getClassLoader(), "CLI_INTERNAL_ERROR", 1, new String[0]); //$NON-NLS-1$
        }
    }

    /**
     * Consumes the next character only when it equals c and returns it as a string. Otherwise it
     * pushes the character back and returns an empty string; end of input is not pushed, only
     * counted.
     */
    private String allow(char c) throws IOException
    {
        int nextCh = readchar();
        if (c == nextCh)
        {
            return Character.toString(c);
        }
        unreadchar(nextCh);
        return ""; //$NON-NLS-1$
    }

    /**
     * Holds at most two tokens, and a pushback while both slots are full throws RuntimeException.
     * The earlier token moves to the second slot, so tokens come back in reverse order of
     * pushback.
     */
    public void ungetToken(CommandToken token)
    {
        final String METHOD = "ungetToken"; //$NON-NLS-1$
        if (m_lastToken2 != null)
        {
            RuntimeException exception = new RuntimeException(
                    "Too many tokens pushed back onto query statement."); //$NON-NLS-1$
            final String MSG = "Too many tokens pushed back onto query string: "; //$NON-NLS-1$
            m_logger.logp(Level.SEVERE, CLASS, METHOD, MSG, exception);
            throw exception;
        }
        m_lastToken2 = m_lastToken;
        m_lastToken = token;
        m_position--;
    }

    /**
     * getToken empties a slot before ungetToken refills it, so peeking never needs more slots than
     * it frees.
     */
    public CommandToken lookAhead() throws UpdateServiceRCException
    {
        CommandToken token = getToken();
        ungetToken(token);
        return token;
    }

    /**
     * Running count of characters read minus characters unread, adjusted by one for each token
     * taken from or put back into the slots.
     */
    public int getPosition()
    {
        return m_position;
    }

    private int readchar() throws IOException
    {
        int i = m_pushbackStream.read();
        m_position++;
        return i;
    }

    /**
     * Nothing is pushed back for -1, because end of input needs no replay. m_position still drops
     * so that it mirrors the readchar that returned -1.
     */
    private void unreadchar(int c) throws IOException
    {
        if (c != -1)
        {
            m_pushbackStream.unread(c);
        }
        m_position--;
    }

}

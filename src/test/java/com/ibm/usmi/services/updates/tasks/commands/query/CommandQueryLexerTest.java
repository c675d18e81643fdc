package com.ibm.usmi.services.updates.tasks.commands.query;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A quoted value of a patch filter (-P) may begin with an escaped quote. */
public class CommandQueryLexerTest {

    @Test
    public void aQuotedValueBeginningWithAnEscapedQuoteIsOneString() throws Exception {
        CommandQueryLexer lexer = new CommandQueryLexer("\"\\\"beta\\\" build\"");
        CommandToken token = lexer.getToken();
        assertEquals(CommandTokenType.STRING, token.getType());
        assertEquals("\"beta\" build", token.getValue());
        assertEquals(CommandTokenType.EOF, lexer.getToken().getType());
    }
}

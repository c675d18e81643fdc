/*
 * Puts a PrintStream over a byte buffer in place of System.err, builds a StdoutConsoleHandler,
 * then restores the old stream. It then writes to the swapped stream: checkError staying false
 * shows that building the handler did not close that stream.
 */
package com.ibm.director.logcollector;

import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class StdoutConsoleHandlerTest {

    @Test
    public void creatingTheHandlerLeavesStandardErrorOpen() {
        PrintStream saved = System.err;
        PrintStream err = new PrintStream(new ByteArrayOutputStream());
        System.setErr(err);
        try {
            new StdoutConsoleHandler();
        } finally {
            System.setErr(saved);
        }
        err.print("later error output");
        assertFalse(err.checkError());
    }
}

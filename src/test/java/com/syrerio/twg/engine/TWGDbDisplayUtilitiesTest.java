package com.syrerio.twg.engine;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TWGDbDisplayUtilitiesTest {
    private static String word(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append('x');
        }
        return b.toString();
    }

    /** A word longer than a line, such as a long path, is kept whole on its own line. */
    @Test(timeout = 10000)
    public void wrapLineKeepsAWordLongerThanTheLine() {
        String path = word(150);
        assertEquals(path + "\n", TWGDbDisplayUtilities.wrapLine(path));
        assertEquals("File\n " + path + "\n not found",
                TWGDbDisplayUtilities.wrapLine("File " + path + " not found"));
    }
}

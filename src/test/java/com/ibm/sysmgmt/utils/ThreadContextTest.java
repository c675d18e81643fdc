/*
 * Checks that ThreadContext.getContext finds its session by id through SessionService. A
 * registered session yields a context holding that same object, and a removed one makes getContext
 * throw MessageException.
 */
package com.ibm.sysmgmt.utils;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Locale;

import org.junit.Test;

import com.ibm.usmi.utils.MessageException;

public class ThreadContextTest {

    @Test
    public void aContextIsMadeOnlyForAnOpenSession() throws Exception {
        TestSession session = new TestSession("tc-1", "bob", Locale.FRENCH);
        SessionService.addSession(session);
        assertSame(session, ThreadContext.getContext("tc-1").getSession());

        // getSession must return null after removal, which confirms the lookup is gone before
        // getContext is tried again.
        SessionService.removeSession(session);
        assertNull(SessionService.getSession("tc-1"));
        try {
            ThreadContext.getContext("tc-1");
            fail("a context was made for a removed session");
        } catch (MessageException expected) {
        }
    }
}

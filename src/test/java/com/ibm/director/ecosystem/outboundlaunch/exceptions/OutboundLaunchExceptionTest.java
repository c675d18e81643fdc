/*
 * Checks how OutboundLaunchException turns a message key into text. With a German locale set as
 * the thread's context, the key resolves to German text with its argument filled in, and the
 * message ID is the text's leading token. An unknown key yields the key itself as text and a null
 * ID.
 */
package com.ibm.director.ecosystem.outboundlaunch.exceptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;

public class OutboundLaunchExceptionTest {

    /**
     * Resets the thread context after each test, so the locale set by one test does not carry over
     * to the next one run on the same thread.
     */
    @After
    public void tearDown() {
        ThreadContextService.resetCurrent();
    }

    @Test
    public void messageIsResolvedInTheThreadsLocaleAndItsIdTakenFromTheText() throws Exception {
        ThreadContextService.setCurrent(ThreadContext.getContext("alice", Locale.GERMAN));
        OutboundLaunchException e = new OutboundLaunchException("SERVICE_UNAVAILABLE_ERROR", new Object[] { "Launch" });
        assertEquals("ATKEML001E Der angeforderte Service \"Launch\" ist nicht verfügbar.", e.getMsgTxt());
        assertEquals("ATKEML001E", e.getMsgID());
    }

    @Test
    public void anUnknownKeyGivesTheKeyAsTextAndNoId() {
        OutboundLaunchException e = new OutboundLaunchException("NO_SUCH_OUTBOUND_KEY");
        assertEquals("NO_SUCH_OUTBOUND_KEY", e.getMsgTxt());
        assertNull(e.getMsgID());
    }
}

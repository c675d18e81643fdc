/*
 * Checks that WorkflowsStringFetcher.getResourceString takes its text from the locale of the
 * session attached to the current thread. Once no thread context is set, the default locale is
 * used instead. The parameter is filled in both times.
 */
package com.ibm.usmi.services.workflows.util;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

import com.ibm.sysmgmt.utils.SessionService;
import com.ibm.sysmgmt.utils.TestSession;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;

public class WorkflowsStringFetcherTest {

    private static final String KEY = "NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID";

    private final TestSession session = new TestSession("wf-1", "alice", Locale.GERMAN);
    /**
     * Captured when the test object is created, so that tearDown can restore the default locale
     * changed below.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void tearDown() throws Exception {
        // tearDown undoes all three global changes, the thread context, the registered session and
        // the default locale, even when an assert fails.
        ThreadContextService.resetCurrent();
        SessionService.removeSession(session);
        Locale.setDefault(defaultLocale);
    }

    @Test
    public void messageIsLookedUpInTheLocaleOfTheThreadsSessionAndFormatted() throws Exception {
        // An English default differs from the session's German locale, so each assert shows which
        // locale was used.
        Locale.setDefault(Locale.ENGLISH);
        SessionService.addSession(session);
        ThreadContextService.setCurrent(ThreadContext.getContext(session.getSessionId()));
        assertEquals("ATKAIU116E SoftwareResourceTemplate mit der folgenden ID nicht gefunden: 42.",
            WorkflowsStringFetcher.getResourceString(KEY, "42"));

        ThreadContextService.resetCurrent();
        assertEquals("ATKAIU116E No SoftwareResourceTemplate resource found with ID:42.",
            WorkflowsStringFetcher.getResourceString(KEY, "42"));
    }
}

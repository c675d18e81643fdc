package com.ibm.sysmgmt.utils;

import java.util.Locale;

/**
 * What a thread carries for the request it serves: the user, the session, the locale and
 * named attributes. {@link ThreadContextService} keeps one for each thread.
 */
public interface IThreadContext {

    String getUser();

    Locale getLocale();

    ISession getSession();

    String getSessionId();

    String getApplicationPath();

    ClassLoader getApplicationLoader();

    Object getAttribute(String name);

    void setAttribute(String name, Object value);

    void setLocale(Locale locale);

    /** Whether the caller runs on the thread that made the context. */
    boolean onOriginThread();

    /** Drops what the context holds. */
    void cleanUp();
}

/*
 * Either the session or the plain user fields supply identity. User, session id and locale are
 * read from the session live at each call, so they follow later changes to it. Attributes sit in a
 * synchronized table that cleanUp empties.
 */
package com.ibm.sysmgmt.utils;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

import com.ibm.usmi.utils.MessageException;

/**
 * A thread's context, made either for a session (user and, unless set here, locale come from the
 * session) or for a user and locale alone.
 */
public class ThreadContext implements IThreadContext {

    /** The thread that made this context. */
    protected Thread m_thread = Thread.currentThread();

    /**
     * Only one of m_session and m_user is set: the session constructor leaves m_user null and the
     * user constructor leaves m_session null.
     */
    private final ISession m_session;
    private final String m_user;
    private Locale m_locale;
    private final String m_appPath;
    private final ClassLoader m_appLoader;
    /**
     * Hashtable rejects null values, so setAttribute removes the entry instead of storing null.
     */
    private final Map<String, Object> m_attributes = new Hashtable<String, Object>();

    public ThreadContext(ISession session, String appPath, ClassLoader appLoader) throws MessageException {
        m_session = session;
        m_user = null;
        m_locale = null;
        m_appPath = appPath;
        m_appLoader = appLoader;
    }

    public ThreadContext(String user, Locale locale) throws MessageException {
        m_session = null;
        m_user = user;
        m_locale = locale;
        m_appPath = null;
        m_appLoader = null;
    }

    /** A context for the session of the given id, which {@link SessionService} must hold. */
    public static IThreadContext getContext(String sessionId) throws MessageException {
        ISession session = SessionService.getSession(sessionId);
        if (session == null) {
            // A null sessionId also ends here, because SessionService.getSession returns null for
            // it.
            throw new MessageException("Session not found: " + sessionId);
        }
        return getContext(session);
    }

    public static IThreadContext getContext(ISession session) throws MessageException {
        return new ThreadContext(session, null, null);
    }

    public static IThreadContext getContext(String user, Locale locale) throws MessageException {
        return new ThreadContext(user, locale);
    }

    public String getUser() {
        return m_session != null ? m_session.getUser() : m_user;
    }

    /** The locale set on the context, else the session's. */
    public Locale getLocale() {
        // A session context with no locale set returns the session's locale; after setLocale(x), x
        // wins. A user context returns what it was given, which may be null.
        return m_locale != null || m_session == null ? m_locale : m_session.getLocale();
    }

    public void setLocale(Locale locale) {
        m_locale = locale;
    }

    public boolean onOriginThread() {
        // Compares against the thread that constructed the context, which may differ from a thread
        // the context was handed on to.
        return Thread.currentThread() == m_thread;
    }

    public void cleanUp() {
        m_attributes.clear();
    }

    public ISession getSession() {
        return m_session;
    }

    public String getSessionId() {
        return m_session != null ? m_session.getSessionId() : null;
    }

    public String getApplicationPath() {
        return m_appPath;
    }

    public ClassLoader getApplicationLoader() {
        return m_appLoader;
    }

    public Object getAttribute(String name) {
        return m_attributes.get(name);
    }

    public void setAttribute(String name, Object value) {
        if (value == null) {
            m_attributes.remove(name);
        } else {
            m_attributes.put(name, value);
        }
    }

    public String toString() {
        return "ThreadContext[user=" + getUser() + ", session=" + getSessionId() + ", locale=" + getLocale() + "]";
    }
}

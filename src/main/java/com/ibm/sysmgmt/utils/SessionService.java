package com.ibm.sysmgmt.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.ibm.usmi.utils.MessageException;

/**
 * The sessions that are open, by id, and the listeners that hear of each one added or removed.
 */
public final class SessionService {

    private static final Map<String, ISession> s_sessions = new ConcurrentHashMap<String, ISession>();
    private static final List<ISessionServiceListener> s_listeners = new ArrayList<ISessionServiceListener>();

    private SessionService() {
    }

    /** The session of the current thread's context, or null. */
    public static ISession getCurrent() throws MessageException {
        IThreadContext context = ThreadContextService.getCurrent();
        return context != null ? context.getSession() : null;
    }

    /** The open session of that id, or null. */
    public static ISession getSession(String sessionId) {
        return sessionId != null ? s_sessions.get(sessionId) : null;
    }

    public static void addSession(ISession session) throws MessageException {
        s_sessions.put(session.getSessionId(), session);
        for (ISessionServiceListener listener : listeners()) {
            listener.addSession(session);
        }
    }

    /** Removes the session; one whose id is already cleared is looked for by identity. */
    public static void removeSession(ISession session) throws MessageException {
        if (session.getSessionId() != null) {
            s_sessions.remove(session.getSessionId());
        } else {
            s_sessions.values().remove(session);
        }
        for (ISessionServiceListener listener : listeners()) {
            listener.removeSession(session);
        }
    }

    public static void addSessionListener(ISessionServiceListener listener) {
        synchronized (s_listeners) {
            if (!s_listeners.contains(listener)) {
                s_listeners.add(listener);
            }
        }
    }

    public static void removeSessionListener(ISessionServiceListener listener) {
        synchronized (s_listeners) {
            s_listeners.remove(listener);
        }
    }

    private static List<ISessionServiceListener> listeners() {
        synchronized (s_listeners) {
            return new ArrayList<ISessionServiceListener>(s_listeners);
        }
    }
}

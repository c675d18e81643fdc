package com.ibm.tivoli.rest.event;

/**
 * A user name and password that let one client connect to the event broker. An identity made
 * for a browser session is kept for that session; one made without a session serves once.
 */
public class EventRouterIdentity {

    private final String m_sessionId;
    private final String m_user;
    private final String m_password;
    private long m_issued = System.currentTimeMillis();

    public EventRouterIdentity(String sessionId, String user, String password) {
        m_sessionId = sessionId;
        m_user = user;
        m_password = password;
    }

    public EventRouterIdentity(String user, String password) {
        this(null, user, password);
    }

    public String getSessionId() {
        return m_sessionId;
    }

    public String getUser() {
        return m_user;
    }

    public String getPassword() {
        return m_password;
    }

    public boolean isForSession() {
        return m_sessionId != null;
    }

    /** Starts the time to live again, as when the identity was made. */
    public void resetExpiration() {
        m_issued = System.currentTimeMillis();
    }

    /** True once more than expirationMillis have passed since the identity was made or reset. */
    public boolean isExpired(long now, long expirationMillis) {
        return now - m_issued > expirationMillis;
    }
}

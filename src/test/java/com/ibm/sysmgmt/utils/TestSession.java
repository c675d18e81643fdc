/*
 * An in-memory ISession for tests. The id and user are fixed at construction, the locale can be
 * changed, and attributes live in a HashMap. setLastAccessed, checkSession and the three listener
 * methods do nothing, so the session never times out or notifies anyone. cleanUp clears only the
 * attributes.
 */
package com.ibm.sysmgmt.utils;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.ibm.usmi.console.utils.ISessionListener;

/** A signed-in session for the tests: an id, a user, a locale and attributes. */
public class TestSession implements ISession {

    private final String id;
    private final String user;
    private Locale locale;
    private final Map<String, Object> attributes = new HashMap<String, Object>();

    public TestSession(String id, String user, Locale locale) {
        this.id = id;
        this.user = user;
        this.locale = locale;
    }

    public String getSessionId() { return id; }
    public String getUser() { return user; }
    public Locale getLocale() { return locale; }
    public void setLocale(Locale locale) { this.locale = locale; }
    public Object getAttribute(String key) { return attributes.get(key); }
    public void setAttribute(String key, Object value) { attributes.put(key, value); }
    public void removeAttribute(String key) { attributes.remove(key); }
    /**
     * The enumeration is built from the live key set of the attribute map.
     */
    public Enumeration getAttributeNames() { return Collections.enumeration(attributes.keySet()); }
    public void setLastAccessed(long timeStamp) { }
    /**
     * With an empty body, checking this session never fails.
     */
    public void checkSession() { }
    /**
     * The id, user and locale survive cleanUp, and only the attributes are cleared.
     */
    public void cleanUp() { attributes.clear(); }
    public void addSessionListener(ISessionListener listener) { }
    public void insertSessionListener(ISessionListener listener) { }
    public void removeSessionListener(ISessionListener listener) { }
}

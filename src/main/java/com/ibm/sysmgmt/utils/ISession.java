package com.ibm.sysmgmt.utils;

import java.util.Enumeration;
import java.util.Locale;

import com.ibm.usmi.console.utils.ISessionListener;

/**
 * A signed-in user's session: its id, user, locale and attributes, and the listeners that it
 * tells when it is cleaned up.
 */
public interface ISession {

    String getSessionId();

    String getUser();

    Locale getLocale();

    void setLocale(Locale locale);

    Object getAttribute(String key);

    void setAttribute(String key, Object value);

    void removeAttribute(String key);

    Enumeration getAttributeNames();

    void setLastAccessed(long timeStamp);

    /** Cleans the session up when it has not been used for longer than its time-out. */
    void checkSession();

    void cleanUp();

    void addSessionListener(ISessionListener listener);

    void insertSessionListener(ISessionListener listener);

    void removeSessionListener(ISessionListener listener);
}

/*
 * Keeps server-side state for each container session in a static map keyed by the container
 * session id, creating a Session on the first servlet or portlet request and storing it back into
 * the container session under s_sessionTag. Binding it to an HTTP session triggers valueBound,
 * which starts one shared MethodIntervalThread and queues checkSession. checkSession re-queues
 * itself until the idle time passes the timeout; then cleanUp notifies the registered listeners
 * from last to first and drops the map entry. The portlet path also replaces an existing Session
 * when the request comes from a different user.
 */
package com.ibm.usmi.console.utils;

import com.ibm.portal.portlet.service.PortletServiceHome;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExceptionLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.Message;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.utils.MethodIntervalThread;
import com.ibm.usmi.utils.TextLogEvent;
import com.ibm.usmi.utils.UsmiMethod;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

public class Session implements HttpSessionBindingListener {
    public static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Sample Vendor 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Sample Vendor.";

    /**
     * Shared by every Session and keyed by container session id; the lookups that may create an
     * entry lock it, so two requests for a new id do not build two Sessions.
     */
    private static Hashtable s_sessionMap = new Hashtable(101);
    /**
     * Attribute name under which the Session is stored in the container session; valueUnbound
     * removes it again.
     */
    private static String s_sessionTag = "ESM_SESSION";
	/**
	 * Key in m_attributes under which setCredentialService stores the credential service object.
	 */
	public static String s_credentialTag = "ESM_CREDENTIAL";
    /**
     * Created lazily on the first valueBound and shared by all Sessions for queuing and dequeuing
     * their checkSession calls.
     */
    private static MethodIntervalThread s_thread = null;
    /**
     * Interval passed to the shared thread when valueBound creates it.
     */
    private static long THREAD_INTERVAL = 30000;

    private Hashtable m_attributes = new Hashtable(101);
    private String m_sessionId = null;
    /**
     * Default only; both constructors overwrite it from the container's max inactive interval.
     */
    private long m_sessionTimeOut = (25 * 60 * 1000); // 25 minutes
    /**
     * Refreshed by each getSession call; checkSession compares the time since then with
     * m_sessionTimeOut.
     */
    private long m_lastAccessTime = System.currentTimeMillis();
    /**
     * Set by the first valueBound, so repeated binds start only one chain of checkSession calls.
     */
    private boolean m_checkingSession = false;
    /**
     * Set by cleanUp; it stops checkSession from re-queuing and makes later cleanUp calls return
     * without work.
     */
    private boolean m_cleaningSession = false;
    private Locale m_locale = null;
    private String m_remoteUser = null;
    /**
     * Order matters: fireSessionCleanUp walks this list from last to first.
     */
    private ArrayList m_listeners = new ArrayList();

    /**
     * Returns the Session held by the calling thread's ThreadContext; s_sessionMap is not
     * consulted.
     */
    public static Session getCurrent() throws MessageException {
        ThreadContext context = ThreadContext.getCurrent();
        Session session = context.getSession();

        return session;
    }

    /**
     * Finds or creates the Session for the request's HTTP session id. Creation happens under the
     * map lock and also stores the Session in the HttpSession. Locale and last access time are
     * refreshed on every call, outside the lock. It throws when a new Session cannot be built
     * because the request has no user.
     */
    public static Session getSession(HttpServletRequest req) throws MessageException {
        Session session = null;
        HttpSession httpSession = req.getSession();

        String sessionId = httpSession.getId();
        String methodName = "getSession(HttpServletRequest, String)";
        Jsr47Log.logger.debug(new EntryLogEvent("Session", methodName, sessionId, req
                .getRemoteUser()));

        synchronized (s_sessionMap) {
            session = (Session) s_sessionMap.get(sessionId);
            if (session == null) {
                Jsr47Log.logger.debug(new TextLogEvent(Session.class, methodName,
                        "Session from servlet not valid"));
                session = new Session(req);
                s_sessionMap.put(sessionId, session);
                // Storing the Session here triggers valueBound, which starts its periodic expiry
                // check.
                httpSession.setAttribute(s_sessionTag, session);
            }
        }

        session.m_locale = req.getLocale();
        session.m_lastAccessTime = System.currentTimeMillis();
        Jsr47Log.logger.debug(new ExitLogEvent("Session", methodName));
        return session;
    }

    /**
     * Same lookup keyed by the portlet session id, except that an existing Session whose user
     * differs from the request's user, compared ignoring case, is cleaned up and replaced.
     * Example: a Session for "admin" reached by a request from "ADMIN" is kept, while one reached
     * by a request from "guest" is replaced.
     */
    public static Session getSession(PortletRequest req) throws MessageException {
        Session session = null;
        PortletSession portletSession = req.getPortletSession();

        String sessionId = portletSession.getId();
        String methodName = "getSession(PortletRequest, String)";
        Jsr47Log.logger.debug(new EntryLogEvent("Session", methodName, sessionId, req
                .getRemoteUser()));

        synchronized (s_sessionMap) {
            session = (Session) s_sessionMap.get(sessionId);
            // A null request user never matches, so the old Session is dropped and the new
            // constructor then throws for the missing user.
            if (session == null || !session.getRemoteUser().equalsIgnoreCase(req.getRemoteUser()))
            {
                // remove previous session from the map
                if (session != null) {
                    Jsr47Log.logger.debug(new TextLogEvent(Session.class, methodName,
                            "Session not valid for user: " + req.getRemoteUser()));
                    // cleanUp runs the old Session's listeners and dequeues its pending
                    // checkSession before a new Session takes the id.
                    session.cleanUp();
                    s_sessionMap.remove(sessionId);
                    session = new Session(req);
                    s_sessionMap.put(sessionId, session);
                    portletSession.setAttribute(s_sessionTag, session);
                }
            }
            // Null here only when no Session existed; the replacement branch above always leaves a
            // non-null Session.
            if (session == null) {
                session = new Session(req);
                s_sessionMap.put(sessionId, session);
                portletSession.setAttribute(s_sessionTag, session);
            }
        }

        session.m_locale = req.getLocale();
        session.m_lastAccessTime = System.currentTimeMillis();
        Jsr47Log.logger.debug(new ExitLogEvent("Session", methodName));
        return session;
    }

    /**
     * Looks up an existing Session by id without creating one and without taking the map lock. A
     * missing id throws a MessageException: the outer exception carries the trace text and its
     * cause carries the displayable localized message.
     */
    public static Session getSession(String sessionId) throws MessageException {
        String methodName = "getSession(String sessionId)";
        Jsr47Log.logger.debug(new EntryLogEvent("Session", methodName, sessionId));

        Session session = (Session) s_sessionMap.get(sessionId);

        if (session == null) {
            int severity = 5;

            GlobalizedMessage docMsg = new GlobalizedMessage("MESSAGE_SESSION_NOT_VALID",
                    "com.ibm.msc.web.console.lang.ConsoleResourceBundle", severity);
            docMsg.m_isDisplayable = true;

            Message traceMsg = new Message("Invalid sessionId: " + sessionId, severity);

            throw new MessageException(traceMsg, new MessageException(docMsg));
        }
        session.m_lastAccessTime = System.currentTimeMillis();
        Jsr47Log.logger.debug(new ExitLogEvent("Session", methodName));
        return session;
    }

    /**
     * Builds a Session from an HTTP request. The container's timeout is converted to milliseconds:
     * 1800 seconds becomes 1,800,000 ms. A negative value, meaning no limit, becomes
     * Long.MAX_VALUE, so checkSession never expires that Session.
     */
    private Session(HttpServletRequest req) throws MessageException {
        String methodName = "Session";
        Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));

        HttpSession httpSession = req.getSession();
        m_locale = req.getLocale();
        m_remoteUser = req.getRemoteUser();
        m_sessionId = httpSession.getId();
        m_sessionTimeOut = httpSession.getMaxInactiveInterval() < 0 ? Long.MAX_VALUE
                : (httpSession.getMaxInactiveInterval() * 1000L);

        // Validate the user
        if (m_remoteUser != null && !m_remoteUser.equals("")) {
			// Runs only for a known user; failures inside are logged, not thrown, so the Session
			// is still created.
			setCredentialService();
            Jsr47Log.logger.debug(new ExitLogEvent(this, methodName, this));
            return;
        }

        // Reached only when the remote user is null or empty. Throwing here means every
        // constructed Session has a non-empty user, so the portlet lookup can safely call
        // equalsIgnoreCase on it.
        int severity = 5;

        GlobalizedMessage docMsg = new GlobalizedMessage("MESSAGE_USER_UNKNOWN",
                "com.ibm.msc.web.console.lang.ConsoleResourceBundle", severity);
        docMsg.m_isDisplayable = true;

        Message traceMsg = new Message("Unable to retrieve user or unknown user", severity);

        throw new MessageException(traceMsg, new MessageException(docMsg));
    }

    /**
     * Portlet counterpart of the HTTP constructor, with the same timeout conversion and the same
     * rejection of a missing user.
     */
    private Session(PortletRequest req) throws MessageException {
        String methodName = "Session";
        Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));

        PortletSession portletSession = req.getPortletSession();
        m_locale = req.getLocale();
        m_remoteUser = req.getRemoteUser();
        m_sessionId = portletSession.getId();
        m_sessionTimeOut = portletSession.getMaxInactiveInterval() < 0 ? Long.MAX_VALUE
                : (portletSession.getMaxInactiveInterval() * 1000L);

        // Validate the user
        if (m_remoteUser != null && !m_remoteUser.equals("")) {
			setCredentialService();
            Jsr47Log.logger.debug(new ExitLogEvent(this, methodName, this));
            return;
        }

        int severity = 5;

        GlobalizedMessage docMsg = new GlobalizedMessage("MESSAGE_USER_UNKNOWN",
                "com.ibm.msc.web.console.lang.ConsoleResourceBundle", severity);
        docMsg.m_isDisplayable = true;

        Message traceMsg = new Message("Unable to retrieve user or unknown user", severity);

        throw new MessageException(traceMsg, new MessageException(docMsg));
    }

	/**
	 * Credential service Class cached after the first successful load and shared by all Sessions.
	 */
	static Class credentialServiceClass;
	
	/**
	 * Looks up a portlet service home through JNDI, asks it for the credential service, and stores
	 * a non-null result under s_credentialTag. Every failure, including a missing class, is caught
	 * by the outer handler and logged. The caller therefore never sees an exception; the attribute
	 * is simply absent.
	 */
	private void setCredentialService(){
		String methodName = "setCredentialService";		
		try{
			Context ctx = new InitialContext();
			PortletServiceHome portletServiceHome = (PortletServiceHome)ctx.lookup("portletservice/com.ibm.isc.portlet.service.ISCCredentialPortletService");	
			System.out.println("Got portletservicehome:" + portletServiceHome);				
			Class credentialServiceClazz = credentialServiceClass;
			if (credentialServiceClazz == null) { 
				try {
					credentialServiceClazz = Class.forName ("com.ibm.isc.portlet.service.ISCCredentialPortletService");
				} 
				catch (ClassNotFoundException ex) {
					// This error is itself caught by the Throwable handler below and logged.
					throw new NoClassDefFoundError (ex.getMessage ());
				} 
				credentialServiceClass = credentialServiceClazz;
			}
			Object credentialObj = portletServiceHome.getPortletService(credentialServiceClazz);
			if(credentialObj!=null){
				System.out.println("Got ISCCredentialPortletService: "+ credentialObj);
				setAttribute(s_credentialTag,credentialObj);		
			}
		}		
		catch (Throwable t) {
            Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName), t);
        }

	}

    public String getSessionId() {
        return m_sessionId;
    }

    public String getRemoteUser() {
        return m_remoteUser;
    }

    public Locale getLocale() {
        return m_locale;
    }

    /**
     * Synchronized on the Session; Hashtable rejects a null key or value with a
     * NullPointerException.
     */
    public synchronized void setAttribute(String key, Object value) {
        if (m_attributes == null) {
            m_attributes = new Hashtable(37);
        }
        m_attributes.put(key, value);
    }

    /**
     * Returns null for an absent key.
     */
    public synchronized Object getAttribute(String key) {
        if (m_attributes == null) {
            return null;
        }
        return m_attributes.get(key);
    }

    /**
     * Called from the shared thread. If the idle time exceeds the timeout the Session is cleaned
     * up; otherwise the method queues itself again, forming a repeating check. Example: with a
     * timeout of 1,800,000 ms, 1,800,001 ms since the last access triggers cleanUp, while
     * 1,799,999 ms re-queues. Exceptions are swallowed so they do not escape into the thread.
     */
    public void checkSession() {
        String methodName = "checkSession";
        Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, m_sessionId));
        try {
            if ((System.currentTimeMillis() - m_lastAccessTime) > m_sessionTimeOut) {
                cleanUp();
            }
            else if (!m_cleaningSession) {
                // Skipped once cleanUp has begun, so a cleaned-up Session is not checked again.
                s_thread.queue(new UsmiMethod(this, "checkSession", null));
            }
        }
        catch (Throwable t) {
            // no action required here
        }
        Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
    }

    /**
     * Appended at the end, so during cleanup it is notified before listeners added earlier.
     */
    public synchronized void addSessionListener(ISessionListener listener) {
        m_listeners.add(listener);
    }

    /**
     * Inserted at the front, so during cleanup it is notified after all the others.
     */
    public synchronized void insertSessionListener(ISessionListener listener) {
        m_listeners.add(0, listener);
    }

    /**
     * Removes every entry identical to the listener (compared by reference, not equals). i--
     * re-checks the same index after the list shifts, so adjacent duplicates are not skipped.
     */
    public synchronized void removeSessionListener(ISessionListener listener) {
        ISessionListener item;
        for (int i = 0; i < m_listeners.size(); i++) {
            item = (ISessionListener) m_listeners.get(i);
            if (item == listener) {
                m_listeners.remove(i);
                i--;
            }
        }
    }

    /**
     * Notifies listeners from last to first over an array snapshot; an exception from one listener
     * is logged and the rest still run.
     */
    public synchronized void fireSessionCleanUp() {
        String methodName = "fireSessionCleanUp";
        ISessionListener listeners[] = new ISessionListener[m_listeners.size()];
        listeners = (ISessionListener[]) m_listeners.toArray(listeners);

        int i = listeners.length - 1;
        for (; i >= 0; i--) {
            try {
                listeners[i].cleanUp();
            }
            catch (Throwable t) {
                Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName), t);
            }
        }
    }

    /**
     * Does its work at most once per Session: the flag is checked before and after locking on the
     * session id string, and m_sessionId is set to null at the end so later calls do nothing. In
     * order, it notifies the listeners, clears them, resets the thread context, removes the map
     * entry and dequeues the pending checkSession.
     */
    private void cleanUp() {
        String methodName = "cleanUp";
        Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, m_sessionId));

        Object lock = m_sessionId;
        if (!m_cleaningSession && m_sessionId != null) {
            synchronized (lock) {
                if (!m_cleaningSession && m_sessionId != null) {
                    try {
                        // Set before any other step, so a checkSession running at the same time
                        // stops re-queuing.
                        m_cleaningSession = true;
                        ThreadContext.getContext(m_sessionId);

                        fireSessionCleanUp();

                        m_listeners.clear();
                        ThreadContext.resetCurrent();

                        Session.s_sessionMap.remove(m_sessionId);
                        s_thread.dequeueByObjectAndMethodName("checkSession", this);
                    }
                    catch (Throwable t) {
                        Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName), t);
                    }
                    // Cleared even when a step above failed, so cleanUp is not attempted again.
                    m_sessionId = null;
                }
            }
        }
        Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
    }

    // HttpSessionBindingListener
    public void valueBound(HttpSessionBindingEvent event) {
        // Called by the container when the Session is stored in an HTTP session. The shared thread
        // is created once, using s_sessionMap as the lock, and this Session's check chain is
        // started once; any errors are swallowed.
        HttpSession session = event.getSession();
        String sessionId = session.getId();

        String methodName = "valueBound";
        Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, sessionId));
        try {
            if (s_thread == null) {
                synchronized (s_sessionMap) {
                    if (s_thread == null) {
                        s_thread = new MethodIntervalThread("Session", THREAD_INTERVAL);
                    }
                }
            }
            if (!m_checkingSession) {
                m_checkingSession = true;
                s_thread.queue(new UsmiMethod(this, "checkSession", null));
            }
        }
        catch (Throwable t) {
            // no action required
        }
        Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
    }

    public void valueUnbound(HttpSessionBindingEvent event) {
        // Called when the container unbinds the Session, for example when the HTTP session is
        // invalidated; it cleans up and then removes the attribute.
        HttpSession session = event.getSession();
        String sessionId = session.getId();
        String methodName = "valueUnbound";
        Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, sessionId));

        cleanUp();
        session.removeAttribute(s_sessionTag);
        Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
    }
    
    /**
     * Short debug summary with identity hash, user and id; after cleanUp the id reads null.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("  Session@" + hashCode());
        sb.append("  Remote User: " + m_remoteUser);
        sb.append("  Session Id: " + m_sessionId);
        if (Jsr47Log.logger.isTraceEnabled()) {

        }
        return sb.toString();
    }

  
}

/*
 * Represents one console user's session, built from either a servlet or a portlet request, and
 * holds the session id, locale, timeout, a synchronized attribute map and an ordered list of
 * cleanup listeners. Both constructors resolve the request's user through a static cache shared by
 * all sessions and filled from the authorization service. The portlet constructor then calls
 * setCredentialService to store the user's console password in the credential service, either
 * updating an existing mapping or creating a registry, two identities and a mapping. Expiry is
 * driven from outside: callers record access with setLastAccessed and poll checkSession, and
 * unbinding from the HTTP session also triggers cleanUp. cleanUp hands teardown to a per-session
 * Timer thread whose task notifies listeners in reverse order, removes the session from
 * SessionService, clears state and evicts the user from the shared cache.
 */
package com.ibm.usmi.console.utils.session;

import com.ibm.isc.portlet.service.ISCCredentialPortletService;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.portal.portlet.service.PortletServiceHome;
import com.ibm.portal.portlet.service.PortletServiceUnavailableException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.console.utils.ISessionListener;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.sysmgmt.utils.SessionService;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.IConsoleSession;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.utils.UsmcTimer;
import com.ibm.usmi.console.widgets.utils.UsmcTimerICLLogUtils;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IUser;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
       "(C) Copyright IBM Corp. 2007, 2010 " +
       "All Rights Reserved.\n\nUS Government Users Restricted " +
       "Rights - Use, duplication or\ndisclosure restricted by GSA " +
       "ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UsmcConsoleSession implements IConsoleSession 
{
	
    protected static String s_sessionTag = "USMI_SESSION";

    /**
     * System property names read by setCredentialService to detect and name an LDAP registry; both
     * are read with an empty default when unset.
     */
    public static final String LDAP_HOSTNAME_PROPERTY = "com.ibm.lwi.LDAPHost";
    public static final String LDAP_PORT_PROPERTY = "com.ibm.lwi.LDAPPort";
    
    
    /**
     * Set from the HTTP or portlet session id; becomes null once the cleanup task has run, which
     * cleanUp and the task itself treat as already cleaned.
     */
    private String m_sessionId = null;
    
 
    /**
     * Locale of the creating request, replaceable through setLocale; setCredentialService reads it
     * when fetching the endpoint's DisplayName.
     */
    private Locale m_locale = null;

    /**
     * m_normalizedUserName is the name the authorization service returns and is what getUser and
     * the credential mapping use; m_requestUserName is the request's remote user, kept as the key
     * into the shared user cache.
     */
    private String m_normalizedUserName = null;
    private String m_requestUserName = null;

    /**
     * Synchronized so attributes can be touched from different request threads; initial capacity
     * 101; cleanup clears it rather than dropping it.
     */
    private Map<String, Object> m_attributes = Collections.synchronizedMap(new HashMap<String, Object>(101));

    /**
     * Order matters: fireSessionCleanUp notifies from the end of this list backwards.
     */
    private List<ISessionListener> m_listeners = Collections.synchronizedList(new ArrayList<ISessionListener>());

    /**
     * Default of 25 minutes (1,500,000 ms), replaced by both constructors with the container's
     * interval; Long.MAX_VALUE means the session never expires.
     */
    private long m_sessionTimeOut = 25*60*1000;
    /**
     * Compared against the clock by checkSession; after construction it changes only through
     * setLastAccessed.
     */
    private long m_lastAccessTime = System.currentTimeMillis();
    
    /**
     * Boxed so it can stay null until setCredentialService runs; see isCredentialsSet for the
     * three states.
     */
    private Boolean m_credentialsSet = null;
    
    /**
     * Set true once by the cleanup task and never reset, so the teardown block runs at most once
     * per session.
     */
    private boolean m_cleaningSession = false;
    /**
     * Created on the first cleanUp; a Timer has a single background thread, so scheduled cleanup
     * tasks run one after another.
     */
    private Timer m_cleanupTimerThread;
     
    	
    /**
     * Static, so shared by every session loaded by this class; maps request user names to IUser
     * objects, filled by getUserFromAuthorizationServiceCache and emptied per name when a session
     * is cleaned up.
     */
    private static final Map<String, IUser> m_users = Collections.synchronizedMap( new HashMap<String, IUser>(101) );

    /**
     * Create a new console session based on a servlet request.
     * @param req
     * @throws MessageException
     */
     
    protected UsmcConsoleSession(HttpServletRequest req)
        throws MessageException{
        // Fills the session from a servlet request; unlike the portlet constructor it does not
        // call setCredentialService, so isCredentialsSet stays null for sessions built this way.
        String methodName = "ConsoleSession";
        
        if(Log.logger.isEnabled(Level.FINER)){
            LogUtils.entering(Log.logger,
                          UsmcConsoleSession.class,
                          methodName);
        }
        
        // getSession() with no argument returns the current HTTP session, creating one if none
        // exists, so an id is always available here.
        HttpSession httpSession = req.getSession();

        m_locale = req.getLocale();
        m_sessionId = httpSession.getId();
        m_lastAccessTime = System.currentTimeMillis();
        // getMaxInactiveInterval is in seconds, so 1800 becomes 1,800,000 ms; a negative interval,
        // which the servlet API uses for no expiry, stays negative and is handled just below.
        m_sessionTimeOut = httpSession.getMaxInactiveInterval() * 1000;

        m_requestUserName = req.getRemoteUser();
        if (m_sessionTimeOut < 0)
        {
            // No timeout set, so set one really long
            m_sessionTimeOut = Long.MAX_VALUE;
        }
        
        // An unknown user makes this throw MessageException, so the constructor fails rather than
        // building a session without a user.
        IUser user = getUserFromAuthorizationServiceCache(m_requestUserName);
        m_normalizedUserName = user.getName();
        
        if(Log.logger.isEnabled(Level.FINER)){
            LogUtils.exiting(Log.logger,
                             UsmcConsoleSession.class,
                             methodName);
        }
        
    }
    
    /**
     * Create a new console session based on a portlet request.
     * @param req
     * @throws MessageException
     */
    protected UsmcConsoleSession(PortletRequest req)
    	throws MessageException{
    	// Same setup as the servlet constructor, then registers the user's password with the
    	// credential service; the exceptions setCredentialService catches are logged, not thrown,
    	// while an unknown user aborts construction with MessageException.
    	String methodName = "ConsoleSession";
    	UsmcTimer timer = null;
    	if(Log.logger.isEnabled(Level.FINER)){
    		// The timer is started only when FINER is enabled, and stopLogTimer is called under
    		// the same check, so a null timer is never passed to it.
    		timer = UsmcTimerICLLogUtils.startLogTimer(Log.logger);
    		LogUtils.entering(Log.logger,
    				UsmcConsoleSession.class,
    				methodName);
    	}
    	
    	PortletSession  portletSession = req.getPortletSession(); 

    	m_locale = req.getLocale();
    	m_sessionId = portletSession.getId();
    	m_lastAccessTime = System.currentTimeMillis();
    	m_sessionTimeOut = portletSession.getMaxInactiveInterval() * 1000;

    	m_requestUserName = req.getRemoteUser();
    	if (m_sessionTimeOut < 0)
    	{
    		// No timeout set, so set one really long
    		m_sessionTimeOut = Long.MAX_VALUE;
    	}

    	// The normalized name assigned here is what setCredentialService reads through getUser,
    	// which is why that call comes after it.
    	IUser user = getUserFromAuthorizationServiceCache(m_requestUserName);
    	m_normalizedUserName = user.getName();

    	// needs to be placed after the user session info has been set above.
    	setCredentialService(req);

    	if(Log.logger.isEnabled(Level.FINER)){
    		UsmcTimerICLLogUtils.stopLogTimer(Log.logger,ConsoleThreadContext.class,methodName,timer);
    		LogUtils.exiting(Log.logger,
    				UsmcConsoleSession.class,
    				methodName);
    	}
    }

    /**
     * Method to get IUser either from Authorization service or local cache
     * @param requestUserName 
     * @return IUser
     * @throws MessageException
     */
	public static IUser getUserFromAuthorizationServiceCache(
			String requestUserName) throws MessageException {
		// Returns the IUser for a request user name, consulting the shared cache first and the
		// authorization service only on a miss.
		String methodName = "getUser";
        UsmcTimer timer = null;
        if(Log.logger.isEnabled(Level.FINER)) 
        {
            timer = UsmcTimerICLLogUtils.startLogTimer(Log.logger);
            LogUtils.entering(Log.logger,
                          UsmcConsoleSession.class,
                          methodName,
                          "userName = "+requestUserName);
        }

        // Called before any lookup, so the authorization service is used only after
        // waitForPrimaryServices returns.
        UsmiService.waitForPrimaryServices();

        IUser user = null;

        // The whole check-then-fill runs under the map's own lock, so concurrent sessions for the
        // same name cause a single authorization lookup; the synchronizedMap wrapper alone would
        // not make get followed by put atomic.
        synchronized (m_users) {
			user = m_users.get(requestUserName);
			
			if (user == null) 
			{
				user = UsmiService.Authorization.getUserByName(requestUserName);
				// A null user, a null name or an empty name all count as unknown; the exception is
				// thrown before put, so failures are not cached and the next call retries the
				// lookup.
				if(user == null						          
						|| user.getName() == null
						|| user.getName().length() == 0) {					
						GlobalizedMessage docMsg =
							new GlobalizedMessage("MESSAGE_USER_UNKNOWN", 
			                        "com.ibm.usmi.console.widgets.navigator.NavUIMRI",
			                        5,
			                        requestUserName);
						docMsg.m_isDisplayable = true;
						docMsg.setClassLoader(UsmcConsoleSession.class.getClassLoader());
						throw (new MessageException(docMsg));
				}
				 // Keyed by the raw request name, not by the normalized name that getName returns.
				 m_users.put(requestUserName, user);				
			}
		}

        if (Log.logger.isEnabled(Level.FINER))
        {
        	UsmcTimerICLLogUtils.stopLogTimer(Log.logger,ConsoleThreadContext.class,methodName,timer);
            LogUtils.exiting(Log.logger, UsmcConsoleSession.class, methodName);
        }
        return user; 
	}
    
	 private static void removeUserFromCache(String requestUserName) {
	        String methodName = "removeUserFromCache";
	        if (Log.logger.isEnabled(Level.FINER)) {
	            LogUtils.entering(Log.logger, UsmcConsoleSession.class, methodName, "userName = "+requestUserName );
	        }
	        
	        // The cache is shared, so cleaning up any one session evicts the entry for every
	        // session with that request name; later calls simply fetch the user again.
	        m_users.remove(requestUserName);
	        
	        if (Log.logger.isEnabled(Level.FINER)) {
	            LogUtils.exiting(Log.logger, UsmcConsoleSession.class, methodName);
	        }
	 }
    /**
     * Get session id for this session
     * @return session id
     */
    public String getSessionId(){
        return m_sessionId;
    }
    
    /**
     * Get session user
     * @return user
     */
    public String getUser(){
        // Returns the name taken from the IUser, which may differ from the remote user name used
        // as the cache key.
        return m_normalizedUserName;
    }

    /**
     * Get session locale.
     */
    public Locale getLocale(){
        return m_locale;
    }
    
    /**
     * Set session locale.
     */
    public void setLocale(Locale locale){
        m_locale = locale;
    }

    /**
     * Get session attribute.
     * @param key attribute id
     * @return attribute value
     */
    public Object getAttribute(String key){
        if (m_attributes == null)
            return null;

        return m_attributes.get(key);
    }
    
    /**
     * Set session attribute.
     */
    public void setAttribute(String key, Object value){
        if (m_attributes == null)
        {
            // Recreates the map with the same synchronized wrapper and capacity as the field
            // initializer.
            m_attributes = Collections.synchronizedMap(new HashMap<String, Object>(101));
        }
        m_attributes.put(key, value);
    }
    
    /**
     * Remove session attribute.
     */
    public void removeAttribute(String key){
        if (m_attributes != null)
        {
            m_attributes.remove(key);
        }
    }

    /**
     * Get attribute names.
     * @return attribute names
     */
    public Enumeration getAttributeNames(){
        if (m_attributes != null)
        {
            Vector keys = null;
            
            // Iterating a synchronizedMap's key set requires holding the map's lock; copying into
            // a Vector under that lock yields a snapshot, so the returned enumeration does not see
            // later puts or removes.
            synchronized (m_attributes)
            {
                keys = new Vector<String>(m_attributes.keySet());
            }
            return keys.elements();
        }
        
        // Returns null, not an empty enumeration, when there is no map.
        return null;
    }
    
    /**
     * Set last accessed time.
     */
    public void setLastAccessed(long timeStamp){
        // checkSession measures idleness from this value; if callers never update it, the session
        // expires one timeout after construction.
        m_lastAccessTime = timeStamp;
    }

    /**
     * Check session timeout.
     */
    public void checkSession(){
        String methodName = "checkSession";
        
        if(Log.logger.isEnabled(Level.FINER)){
            LogUtils.entering(Log.logger,
                          UsmcConsoleSession.class,
                          methodName,
                          m_sessionId);
        }

        try
        {       
            // Testing against Long.MAX_VALUE first skips sessions with no timeout and keeps the
            // sum from overflowing to a negative number. Example: a last access at 10,000 with a
            // 1,800,000 ms timeout expires once the clock passes 1,810,000.
            if ((m_sessionTimeOut < Long.MAX_VALUE) &&
                ((m_lastAccessTime + m_sessionTimeOut) <
                 System.currentTimeMillis()))
            {
                // cleanUp only schedules the teardown, so this returns before it finishes; any
                // Throwable from the check or the scheduling is discarded, so the caller is never
                // interrupted.
                cleanUp();
            }
        }
        catch(Throwable t){
        }    
        if(Log.logger.isEnabled(Level.FINER)){
            LogUtils.exiting(Log.logger,
                          UsmcConsoleSession.class,
                          methodName);
        }
        
    }

    /**
     * Clean up session.
     */
    public void cleanUp(){
        // Starts teardown asynchronously and returns at once; the work is done by
        // CleanUpSessionTimerTask on this session's Timer thread.
        String methodName = "cleanUp";
        if(Log.logger.isEnabled(Level.FINER)){
            LogUtils.entering(Log.logger,
                          UsmcConsoleSession.class,
                          methodName,
                          m_sessionId);
        }
        
        // A true m_cleaningSession or a null m_sessionId both mark a session already torn down;
        // repeated calls before the task runs each schedule another task, and the task's own check
        // under the lock turns the extra runs into no-ops.
        if (!m_cleaningSession && m_sessionId != null)
        {
            // Created lazily, one per session, with the session id in its thread name; the task
            // sets the field back to null when it finishes.
            if (m_cleanupTimerThread == null)
            	m_cleanupTimerThread = new Timer(UsmcConsoleSession.class.getSimpleName() + "CleanUpTimerhreadForSession" + m_sessionId);
            	
            CleanUpSessionTimerTask cleanupTask = new CleanUpSessionTimerTask();
            // A delay of 0 runs the task as soon as the timer thread is free; callers such as
            // valueUnbound are not held up by slow listeners.
            m_cleanupTimerThread.schedule(cleanupTask, 0);                           
        }

    	if(Log.logger.isEnabled(Level.FINER)){
            LogUtils.exiting(Log.logger,
                          UsmcConsoleSession.class,
                          methodName);
        }
        
    }

    /**
     * Non-static, so run reads and writes the enclosing session's fields directly and passes the
     * session itself to SessionService.
     */
    private class CleanUpSessionTimerTask extends TimerTask{
    	public CleanUpSessionTimerTask(){}
    	
    	@Override
		public void run() {
			String methodName = "run";
	        if(Log.logger.isEnabled(Level.FINER)){
                LogUtils.entering(Log.logger,
                              UsmcConsoleSession.class,
                              methodName,
                              m_sessionId);
	        }
	        
			// Locks on the current id string; the flag and id are checked again inside because
			// another task may have completed cleanup between scheduling and running.
			synchronized (m_sessionId)
			{
				if (!m_cleaningSession && m_sessionId != null)
				{
		            IThreadContext context = null;
		            
					try
					{
		                // Set before any work and never reset, so a later task skips this block
		                // even when the steps below throw.
		                m_cleaningSession = true;
		                context = ThreadContextService.getCurrent();
		        
		                // When the timer thread has no current thread context,
		                // ThreadContext.getContext is called with this session's id before
		                // listeners run; resetCurrent follows the listeners.
		                if (context == null)
		                {
		                    ThreadContext.getContext(m_sessionId);
		                }
		                
		                fireSessionCleanUp();
		                // Cleared right after firing so no listener can be notified twice.
		                m_listeners.clear();
		                ThreadContextService.resetCurrent();
					}
					catch(Throwable t)
					{
		                // Failures here are logged only at FINER, and removal from SessionService
		                // is still attempted below.
		                if(Log.logger.isEnabled(Level.FINER)){
		                    LogUtils.exception(Log.logger,
		                                   UsmcConsoleSession.class,
		                                   methodName,t);
		                }
					}

	                try
					{
	        		    // Runs even if listener notification threw; any failure is discarded so
	        		    // the local state below is still cleared.
	        		    SessionService.removeSession(UsmcConsoleSession.this);
					}
					catch(Throwable t)
					{
					}
			                		        
	                // Nulling the id is what makes cleanUp and later tasks treat this session as
	                // done; toString then shows a null id.
	                m_sessionId = null;
			        m_attributes.clear();
			        m_listeners.clear();

			        // Uses the raw request name because that is the cache key.
			        removeUserFromCache(m_requestUserName);
			        m_cleanupTimerThread = null;
				}				
			}

	        if(Log.logger.isEnabled(Level.FINER))
	        {
	            LogUtils.exiting(Log.logger,
	                          UsmcConsoleSession.class,
	                          methodName);
	        }
		}
    }
    	
    
    /**
     * Appends the listener unless an equal one is already registered; appended listeners are
     * notified before earlier ones because fireSessionCleanUp walks the list backwards.
     */
    public void addSessionListener(ISessionListener listener){
        if (!m_listeners.contains(listener))
        {
            m_listeners.add(listener);
        }
    }

    /**
     * Places the listener at index 0, and since notification runs from the last index down,
     * inserted listeners are notified after all the others.
     */
    public void insertSessionListener(ISessionListener listener){
        if (!m_listeners.contains(listener))
        {
            m_listeners.add(0, listener);
        }
    }

    public void removeSessionListener(ISessionListener listener){
        // Removes by equals; does nothing if the listener is absent.
        m_listeners.remove(listener);
    }

    private void fireSessionCleanUp(){
        String methodName = "fireSessionCleanUp";
        ISessionListener[] listeners = null;

        // Copies the list under its lock so callbacks run without holding it, and a listener that
        // adds or removes listeners does not change this iteration.
        synchronized(m_listeners)
        {
            if ((m_listeners != null) && (m_listeners.size() > 0))
            {
                listeners = m_listeners.toArray(new ISessionListener[m_listeners.size()]);
            }
        }
        if(listeners != null)
        {
            // Walks from last to first: with A added and then B, B.cleanUp runs before A.cleanUp.
            // A throw from one listener is logged and the loop carries on with the rest.
            for(int index = listeners.length - 1; index >= 0; --index){
                try
                {
                    listeners[index].cleanUp();
                }
                catch(Throwable t)
                {
                    if(Log.logger.isEnabled(Level.ERROR)){
                        LogUtils.exception(Log.logger,
                                   UsmcConsoleSession.class,
                                           methodName,t);
                    }
                }
            }
        }
    }

    public void valueBound(HttpSessionBindingEvent event){
        
        // Receives the HTTP session binding event; it only logs the session id and changes no
        // state, since the id was already taken in the constructor.
        String methodName = "valueBound";
        
        if(Log.logger.isEnabled(Level.FINER)){
            LogUtils.entering(Log.logger,
                          UsmcConsoleSession.class,
                          methodName);
        }
        
        HttpSession httpSession = event.getSession();
        String sessionId = httpSession.getId();
        
        if(Log.logger.isEnabled(Level.FINER)) {
            LogUtils.finer(Log.logger,
                           UsmcConsoleSession.class,
                           methodName,
                           "sessionId = "+sessionId);
            LogUtils.exiting(Log.logger,
                          UsmcConsoleSession.class,
                          methodName);
        }
    }
    
    public void valueUnbound(HttpSessionBindingEvent event){
		
		String methodName = "valueUnbound";
		
		if(Log.logger.isEnabled(Level.FINER)){
		    LogUtils.entering(Log.logger,
		                  UsmcConsoleSession.class,
		                  methodName);
		}
		
		HttpSession httpSession = event.getSession();
		String sessionId = httpSession.getId();
		
		if(Log.logger.isEnabled(Level.FINER)){
			LogUtils.finer(Log.logger,
			               UsmcConsoleSession.class,
			               methodName,
			               "sessionId = "+sessionId);
		}
		
		// Unbinding this object from the HTTP session starts the asynchronous cleanup; cleanUp's
		// guard makes this a no-op if cleanup already ran.
		cleanUp();
		
		if(Log.logger.isEnabled(Level.FINER)){
		    LogUtils.exiting(Log.logger,
		                  UsmcConsoleSession.class,
		                  methodName);
		}
	}
    
    /**
     * Calling CredentialService with the current request.
     * @param req  portlet request.
     */
    protected void setCredentialService(PortletRequest req) 
    {
    	// Stores the user's console password in the credential service. m_credentialsSet ends true
    	// only when the password was found and either an existing mapping was updated or a new one
    	// was created; every early return and every caught exception leaves it false.
    	String methodName = "setCredentialService";
    	
    	if(Log.logger.isEnabled(Level.FINER)){
            LogUtils.entering(Log.logger,
                          UsmcConsoleSession.class,
                          methodName);
        }
    	
    	// Reset first so a second call that fails does not keep an earlier true.
    	m_credentialsSet = false;
    	
    	try
    	{
    		Context ctx = new InitialContext();

    		PortletServiceHome psh;

    		// JNDI lookup of the portlet service home; a NamingException here skips everything
    		// below and is logged at ERROR.
    		psh = (PortletServiceHome)ctx.lookup("portletservice/com.ibm.isc.portlet.service.ISCCredentialPortletService");
    		
    		if(Log.logger.isEnabled(Level.FINER)){
                LogUtils.finer(Log.logger,
			                   UsmcConsoleSession.class,
			                   methodName,
			                   "psh: " + psh);
            }

    		Object credentialService = psh.getPortletService(ISCCredentialPortletService.class);
 
    		// getUser returns the normalized name, so it must already be set; it is used both to
    		// detect a domain prefix and as the principal of the credential.
    		String user = getUser();
    		
    		if(Log.logger.isEnabled(Level.FINER)){
		          LogUtils.finer(Log.logger,
					             UsmcConsoleSession.class,
					             methodName,
					             "User retrieved is: " + " " + user);
    		}
    		
    		/**
    		 * Determine if the user account is a LDAP account, local account or is a domain account.
    		 */
    		int userAuthRegType = -1;
    		// userAuthRegType is 0 for LDAP, 1 for local OS, 2 for domain and -1 when
    		// undetermined; regName becomes the registry name given to addAuthRegistry, and an
    		// empty value later blocks registry creation.
    		String regName = "";
    		
    		// optional property denoting a LDAP environment; when set it holds the LDAP host name.
    		String ldapHostName =  UsmcUIUtils.retrieveSystemProperty( LDAP_HOSTNAME_PROPERTY,"");
    		
    		// A non-empty host property selects LDAP whatever the form of the user name.
    		if ( ldapHostName != null && !ldapHostName.equals(""))
    		{
    			// Then we have LDAP authentication
    			if(Log.logger.isEnabled(Level.FINER))
    			{
    				LogUtils.finer(Log.logger,
    						UsmcConsoleSession.class,
    						methodName,
    				"LDAP authentication detected.");
    			}
    			
    			// LDAP
    			userAuthRegType = 0;
    			
    			// optional port number. It needs to start with a : . 
    			// If the property is not set, we'll tack on an empty string. 
    			// We're making the assumption that LDAP is not being used with SSL.
    			
    			String ldapPort =  UsmcUIUtils.retrieveSystemProperty( LDAP_PORT_PROPERTY,"");		
    						
	    		regName = "ldap://" + ldapHostName + ldapPort;
	    	}
	    	else  // Determine if we've got a local or domain setup
	    	{
    			/**
    			* Determine if the user account is a domain account or local account
    			*/
	    		IManageableElement me =	UsmiService.LocalSystem.getEndpoint();
	    		
	    		// With no endpoint, type and name keep their initial values, so no new mapping can
	    		// be created below, though an existing mapping can still be updated.
	    		if (me == null)
    				{
	    					// Without the endpoint no registry name can be determined; only log it.
	    					if(Log.logger.isEnabled(Level.ERROR)) 
	    					{
	    						LogUtils.severe(Log.logger,
	    								UsmcConsoleSession.class,
	    								methodName, 
	    						"Unable to retrieve the local system endpoint -- we will not be able to determine the registry name to create..");
	    						} 
    				}
	    		else // continue with the rest of processing first step determining if we have a local or domain user.
	    		{
	    				// The endpoint's DisplayName, read in the session locale, is taken as the
	    				// server name.
	    				String serverName = me.getProperty("DisplayName", m_locale).getDisplayValue();
	    			    
	    				if(Log.logger.isEnabled(Level.FINER)) 
	    				{
	    					LogUtils.finer(Log.logger,
	    							UsmcConsoleSession.class,
	    							methodName, 
	    					"Server name retrieved is: " + serverName);
	    				}
	    			
	    				// remove any domain that is appended
	    				int shortNamePosition = 0;

	    				// Example: server name host1.lab gives short name host1; a name with no
	    				// dot, or one starting with a dot, is used whole.
	    				shortNamePosition = serverName.indexOf(".");

	    				String shortName = "";
	    			    	
	    				// retrieve the computer name value without the domain appended if exists.
	    				if(shortNamePosition > 0)
	    				{
	    					shortName = serverName.substring(0, shortNamePosition);
			                       			            
	    				} else {
	    					shortName = serverName;
	    				}
	    			
	    				// get user account and retrieve domain for both a local and domain user.
	    				int domainPosition = 0;
	    			    	
	    				// Example: user HOST1\admin gives domain HOST1; a name with no backslash,
	    				// or one that starts with it, leaves the domain empty.
	    				domainPosition = user.indexOf("\\");
	    			    
	    				String domainName = "";
	    			
	    				if(domainPosition > 0)
	    				{
	    					domainName = user.substring(0, domainPosition);
	    				}
	    			
	    				if(Log.logger.isEnabled(Level.FINER)){
	    					LogUtils.finer(Log.logger,
	    								UsmcConsoleSession.class,
	    								methodName, 
	    								"domainName: " + domainName);
	    				}
	    			
	    				if(domainName.length() > 0)  // we have a domain associated with a user
	    				{
	    					// A domain equal, ignoring case, to the short or full server name
	    					// means the account is local: HOST1\admin on host1.lab is local, while
	    					// CORP\admin is treated as a domain user of CORP.
	    					if (domainName.equalsIgnoreCase(shortName) || domainName.equalsIgnoreCase(serverName))   // local user
	    					{
	    						if (Log.logger.isEnabled(Level.FINER))
	    						{
	    							LogUtils.finer(Log.logger, UsmcConsoleSession.class, methodName, "Local OS authentication detected.");
	    						}
        
	    						// Local OS
	    						userAuthRegType = 1;

	    					    // The endpoint's GUID names the local OS registry; an empty GUID
	    					    // is only logged here, and it later stops creation of a new
	    					    // registry.
	    					    regName = me.getGUID();
	    					    
	    					    if(!regName.equals(""))
	    					    {
	    					    	if(Log.logger.isEnabled(Level.FINER)){
	    			    				LogUtils.finer(Log.logger,
	    										UsmcConsoleSession.class,
	    										methodName, 
	    										"me.getGUID: " + regName);
	    			    			}
	    					    }	
	    					    else
	    					    {
	    					    	if(Log.logger.isEnabled(Level.FINER))
	    					    	{
	    					    		LogUtils.finer(Log.logger,
	    					    				UsmcConsoleSession.class,
	    					    				methodName, 
	    					    		"me.getGUID() HAD NO VALUE!");

	    					    		LogUtils.finer(Log.logger, UsmcConsoleSession.class, methodName,
	    					    		"The value of the manageableElement is:" + me.toString());
	    					    	}
	    					    }
	    					} 
	    			
	    					else   // domain user
	    					{


	    						if (Log.logger.isEnabled(Level.FINER))  // assuming domain user
	    						{
	    							LogUtils.finer(Log.logger, UsmcConsoleSession.class, methodName,
	    							"Domain authentication detected -- Domain is:" + domainName);								
	    						}
                     	
	    						userAuthRegType = 2;    // Domain
	    						// A domain account's registry is named after the domain itself.
	    						regName = domainName;           
	    					}
	    				}
	    				else
	    				{
	    					if (Log.logger.isEnabled(Level.FINER))
	    					{
	    						LogUtils.finer(Log.logger, UsmcConsoleSession.class, methodName, "We couldn't determine a domain value-- Local OS authentication assumed.");
	    					}
                    			
	    					// assume local_os
	    					userAuthRegType = 1;

	    					// With no domain prefix the account is treated as local and named by
	    					// the same GUID as in the local branch above.
	    					regName = me.getGUID();

	    					if(!regName.equals("")){
	    						
    			    			if(Log.logger.isEnabled(Level.FINER)){
    			    				LogUtils.finer(Log.logger,
    										UsmcConsoleSession.class,
    										methodName, 
    										"me.getGUID: " + regName);
    			    			}
	    						
	    					} else {
	    					
		    					if(Log.logger.isEnabled(Level.FINER))
		    					   {
		    					   		LogUtils.finer(Log.logger,
		    								UsmcConsoleSession.class,
		    								methodName, 
		    								"me.getGUID() HAD NO VALUE!");

		    							LogUtils.finer(Log.logger, UsmcConsoleSession.class, methodName,
		    							"The value of the manageableElement:" + me.toString());
		    					   }
	    					}
	    				}
		    		}
    		}

    		//executing CredentialService   	
    		String password = (String)((ISCCredentialPortletService) credentialService).getConnectionObject(req, "UsmiConnect");

    		// The password comes from the credential service's UsmiConnect connection object for
    		// this request; the user, the password and this cts must all be non-null to continue.
    		ICTS cts = UsmiService.ICTS;
    		
    		if(user != null &&  password != null && cts != null)
    		{
    		
    			if(Log.logger.isEnabled(Level.FINER)){
    				LogUtils.finer(Log.logger,
    						UsmcConsoleSession.class,
    						methodName, 
    				"User, password, and cts all have values.");
    			}
    			// Reuse an existing mapping for the console SAP if there is one, otherwise create it.
    			String sapURL = PropertiesHandler.getProperty("USMiJavaConsoleSAP");    		
    			
    			if(Log.logger.isEnabled(Level.FINER)){
    			   LogUtils.finer(Log.logger,
    					          UsmcConsoleSession.class,
    					          methodName, 
    					          "SAP URL Retrieved is:  " + sapURL);
    			}
    			
    			// One credential object serves as both source and target credential, under the
    			// same user principal.
    			PasswordCredential cred = new PasswordCredential(user, password.toCharArray(), null, null, null);          
    			
    			// Looks up a mapping for this user and the console SAP URL; the value DEFAULT
    			// passed here is also the name used by addMapping below.
    			IMapping existingMapping = cts.getMapping(user, sapURL, 1, "DEFAULT");
    			if (existingMapping != null) {  	
    				if(Log.logger.isEnabled(Level.FINER)){
    					LogUtils.finer(Log.logger,
    							UsmcConsoleSession.class,
    							methodName, 
    					"Existing credential mapping found -- update it (a new credential mapping is not required)");
    				}
    				// An existing mapping is updated in place with the current principal and
    				// password, so no registry, identity or new mapping is created on this path.
    				existingMapping.getSourceUserIdentity().setUserPrincipal(user);
    				existingMapping.getSourceUserIdentity().setCredential(cred);
    				
    				existingMapping.getTargetUserIdentity().setUserPrincipal(user);
    				existingMapping.getTargetUserIdentity().setCredential(cred);
    			}
    			else
    			{

    				if(Log.logger.isEnabled(Level.FINER)){
    					LogUtils.finer(Log.logger,
    							UsmcConsoleSession.class,
    							methodName, 
    					"An existing credential mapping was not found -- need to create a new credential mapping.");
    				}

                    // Without a registry name no registry can be created.
                    if(regName.equals("")){
                        if(Log.logger.isEnabled(Level.ERROR)){
                           LogUtils.severe(Log.logger, UsmcConsoleSession.class, methodName,"Registry Name has no value. Console SAP and auth reg not created!");
                        } 
                        // Returning here leaves m_credentialsSet false; with LDAP not configured
                        // this happens when the endpoint was missing or its GUID was empty.
                        return;
                   }
                 // create a registry
                    String regId = "";    //  registry id

					// Each case creates a registry named regName with the type label as its other
					// two arguments; a null regId is only logged and is still passed to
					// addIdentity.
					switch (userAuthRegType)
					{
					case 2:
						if (Log.logger.isEnabled(Level.FINER))
						{
							LogUtils.finer(Log.logger, UsmcConsoleSession.class, methodName, "Attempting to create Domain Auth registry by name of: " + regName);
						}
                    	// domain
                    	regId = cts.addAuthRegistry(regName, "domain_auth_registry".toCharArray(), "domain_auth_registry");

                    	if (Log.logger.isEnabled(Level.FINER))
                        {
                    		if (regId != null)
                    		{
                    			LogUtils.finer(Log.logger, UsmcConsoleSession.class, methodName, "Auth Registry ID for the Domain registry created is: " + regId);
                    		}
                    		else
                    		{
                                LogUtils.finer(Log.logger, UsmcConsoleSession.class, methodName, "Auth Registry for the Domain NOT SUCCESSFULLY CREATED.");
                    		}
                        }
                    
                    	break;

                	case 1:
                    	if (Log.logger.isEnabled(Level.FINER))
                        {
                    		LogUtils.finer(Log.logger, UsmcConsoleSession.class, methodName, "Attempting to create Local OS Auth registry by name of: " + regName);
                        }
                    	
                    	// local OS
                    	regId = cts.addAuthRegistry(regName, "localOS_auth_registry".toCharArray(), "localOS_auth_registry");
                    
                    	if (Log.logger.isEnabled(Level.FINER))
                        {
                    		if(regId != null){
                    			LogUtils.finer(Log.logger, UsmcConsoleSession.class, methodName, "Auth Registry ID for the Local OS registry created is: " + regId);
                    		}
                    		else{
                    			LogUtils.finer(Log.logger, UsmcConsoleSession.class, methodName, "Auth Registry for the Local OS NOT SUCCESSFULLY CREATED.");
                    		}
                        }
                    
                			break;
                    
					case 0:
						if (Log.logger.isEnabled(Level.FINER))
						{
							LogUtils.finer(Log.logger, UsmcConsoleSession.class, methodName, "Attempting to create LDAP Auth registry by name of: " + regName);
						}

                    	// LDAP
                    	regId = cts.addAuthRegistry(regName, "ldap_auth_registry".toCharArray(), "ldap_auth_registry");

                    	if (Log.logger.isEnabled(Level.FINER))
                        {
                    		if(regId != null){
                    			LogUtils.finer(Log.logger, UsmcConsoleSession.class, methodName, "Auth Registry ID for the LDAP registry created is: " + regId);
                    		}
                    		else{
                    			LogUtils.finer(Log.logger, UsmcConsoleSession.class, methodName, "Auth Registry for the LDAP NOT SUCCESSFULLY CREATED.");
                    		}
                        }
                break;

            default:
                
                if(Log.logger.isEnabled(Level.ERROR)){
                    // Reached only for a type other than 0, 1 or 2; returns with m_credentialsSet
                    // false.
                    LogUtils.warning(Log.logger, UsmcConsoleSession.class, methodName,"Authentication registry type could not be determined. Console SAP and auth reg not created!");
                }
                return;
   
            }    

            //  create identities
            String srcIdenId = cts.addIdentity(user, cred, regId);
            String targetIdenId = cts.addIdentity(user, cred, regId);
            
            // get identities associated
            IIdentity srcIden = cts.getIdentityById(srcIdenId);
            // The ids from the two addIdentity calls, one identity meant as source and one as
            // target, are resolved back to IIdentity objects for addMapping.
            IIdentity targetIden = cts.getIdentityById(targetIdenId);
    			try
    			{
    				// Associates the console SAP with the new registry; a CTSException with the
    				// message id checked below is ignored, any other is logged, and in both cases
    				// the mapping is still added.
    				cts.associateTargetServiceToAuthRegistry(sapURL, regId, true);
    			}
    			catch(CTSException ctse)
    			{
    				// AVESEC269E is tolerated; any other failure is logged.
    				if (!ctse.getMsgid().equalsIgnoreCase("AVESEC269E"))
    				{
    					if(Log.logger.isEnabled(Level.ERROR))
    					{
    						LogUtils.exception(Log.logger, UsmcConsoleSession.class, methodName+ ".CTSException", ctse );
    					}
    				}
    			}
    			// add mapping
    			if(Log.logger.isEnabled(Level.FINER)){
                    LogUtils.finer(Log.logger,
	                               UsmcConsoleSession.class,
	                               methodName, 
	                               "Try to create a mapping with srcIden: " + srcIden.getUserPrincipal());  
    			}
                if(Log.logger.isEnabled(Level.FINER)){
                    LogUtils.finer(Log.logger,
	                               UsmcConsoleSession.class,
	                               methodName, 
	                               "targetIden: " + targetIden.getUserPrincipal()); 
                }
                // Links the new source and target identities under DEFAULT, the same name passed
                // to getMapping above.
                cts.addMapping(srcIden, targetIden, null, "DEFAULT");  
    			}
    			// Reached after either the update path or the creation path.
    			m_credentialsSet = true;
	    	}
	    	else
	    	{
	    		// Also reached when the user or cts is null, although the message mentions only
	    		// the password.
	    		if(Log.logger.isEnabled(Level.WARNING)){
	                LogUtils.warning(Log.logger,
		                             UsmcConsoleSession.class,
		                             methodName, 
		                             "Password not found, unable to retrieve password for authentication");
	    		}
	    	}
    	}        
        catch(NamingException ne)
        {
            // Each caught failure is logged at ERROR and leaves m_credentialsSet false; nothing is
            // rethrown, so the portlet constructor still completes.
            if(Log.logger.isEnabled(Level.ERROR)){
                LogUtils.exception(Log.logger,
                                   UsmcConsoleSession.class,
                                   methodName + ".NamingException", ne);
            }
        }
        catch(PortletServiceUnavailableException pse)
        {
            if(Log.logger.isEnabled(Level.ERROR)){
                LogUtils.exception(Log.logger,
                                   UsmcConsoleSession.class,
                                   methodName + ".PortletServiceUnavailableException", pse);
            }
        }
        catch (CTSException ctse) 
		{
			if(Log.logger.isEnabled(Level.ERROR)){
				LogUtils.exception(Log.logger,
						UsmcConsoleSession.class,
						methodName + ".CTSException", ctse);
			}
		}
	}

    protected Boolean isCredentialsSet()
    {
        // Three states: null for a session built from an HttpServletRequest, whose constructor
        // never calls setCredentialService; false after a failed or incomplete attempt; true after
        // success.
        return m_credentialsSet;
    }

    private String getHostnameOfLocSys(){
        // Returns the local host's name, or null when the local host cannot be resolved; the
        // UnknownHostException is logged only when ERROR is enabled.
        String hostname = null;
        String methodName = "getHostnameOfLocSys";        
        InetAddress addr;

        try {
            addr = InetAddress.getLocalHost();
            addr.getHostAddress();
            hostname = addr.getHostName();
        } catch (UnknownHostException e1) {
            if(Log.logger.isEnabled(Level.ERROR)){
                LogUtils.exception(Log.logger,
                            UsmcConsoleSession.class,
                            methodName,
                            e1);
               
                }
        }
    
        return hostname;
    }
    
    /*
     *  (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
    	StringBuilder sb = new StringBuilder();
        // Identifies the session by hash code, normalized user and id; after cleanup the id prints
        // as null.
        sb.append("  Session@" + hashCode());
        sb.append("  User: " + m_normalizedUserName);
        sb.append("  Session Id: " + m_sessionId);

        return sb.toString();
    }
    
    private IManageableComponent getConsoleSAP()
    {
    	// Finds the element for the console SAP by querying the RemoteServiceAccessPoint resource
    	// list for AccessInfo equal to the configured SAP URL; returns null when the property is
    	// missing, nothing matches or the lookup throws.
    	IManageableComponent consoleSAP = null;
    	String methodName = "getConsoleSAP";
    	String sapUrl = PropertiesHandler.getProperty("USMiJavaConsoleSAP");
		
    	if (sapUrl != null)
		{
			// Example: a SAP URL value u gives the query string AccessInfo =u, with the URL not
			// quoted.
			String queryString = "AccessInfo =" + sapUrl; 					    	
	    	ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
	
	        ResourceListCriteria resource = new ResourceListCriteria(
	                                     "RemoteServiceAccessPoint",   // resource list
	                                     null,           // target credential identity id
	                                     queryString);    // query string
	        criteria.addResourceListCriteria(resource);

	
	        try {
	
	            // Get the list of managed components
	
	            List<IManageableElement> meList = UsmiService.ManageableElement.getByCriteria(criteria);
	            if (meList != null && meList.size() > 0)
	            {
	            	// Only the first match is used, cast to IManageableComponent; any exception,
	            	// including one from the cast, is logged and leaves the result null.
	            	consoleSAP = (IManageableComponent) meList.get(0);
	            }
	            
	        } catch (Exception e) {
	            if (Log.logger.isEnabled(Level.ERROR)) {
	                Log.logger.trace(TraceType.NOTE, Level.ERROR,
	                                 getClass(), methodName, "********** unexpected exception:", e);
	            }
	        }
		}
    	
    	return consoleSAP;
    }
    
}

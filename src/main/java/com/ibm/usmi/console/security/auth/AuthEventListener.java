/*
 * Turns console authentication and session notifications into logon, logon-failure and logoff
 * events, each queued to the event router when Security auditing is enabled and always written to
 * syslog through the audit service. The login method handles failures directly, but for a
 * successful, authorized login it only records the client address in sessionIpMap under the
 * session id. addSession later consumes that entry, stores the address on the session, records
 * login data on the user and emits the logon event, so a logon event needs login to run before
 * addSession for the same id. removeSession reads the stored address back, drops the matching user
 * session and emits the logoff event. The audit service is a static shared by every instance,
 * loaded once under a lock.
 */
package com.ibm.usmi.console.security.auth;

import com.ibm.director.core.console.tasks.activator.CoreConsoleTasksBundleActivator;
import com.ibm.director.security.usermgmt.services.IUserManagementService;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.director.security.usermgmt.utils.CommonUtils;
import com.ibm.isclite.common.util.AuthEvent;
import com.ibm.isclite.common.util.AuthListener;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.ISessionServiceListener;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.USMSEventDetail;
import com.ibm.usmi.properties.LastLoginAddressProperty;
import com.ibm.usmi.properties.LastLoginDateProperty;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserSession;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Listens to authentication events and session changes and sends
 * logon, logoff and logon failure events.
 */
@Copyright(
"\n" +
"\n" +
"Licensed Materials - Property of Northwind Systems\n" +
"\n" +
"(C) Copyright Northwind Systems 2008, 2014 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Northwind Systems.\n" +
"\n" +
"\n")
public class AuthEventListener implements AuthListener, ISessionServiceListener {

    /**
     * Category for logon and logoff events, and for failures whose code matches no specific case
     * in login.
     */
    private static final String[] CATEGORY_LOGON_LOGOFF = {"Director","Console"};
    /**
     * Category for failures with a specific cause, and for the unauthorized-user failure raised on
     * an otherwise successful login.
     */
    private static final String[] CATEGORY_LOGON_FAILURE = {"Director","Console","LogonFailure"};

    /**
     * Component types placed on each event; the failure codes in login pick among the failure
     * types.
     */
    private static final String COMPONENT_TYPE_LOGON = "Logon";
    private static final String COMPONENT_TYPE_LOGON_FAILURE = "LogonFailure";
    private static final String COMPONENT_TYPE_BAD_PASSWORD  = "BadPWD";
    private static final String COMPONENT_TYPE_EXPIRED_PASSWORD = "ExpiredPWD";
    private static final String COMPONENT_TYPE_BAD_USER_ID = "BadUID";
    private static final String COMPONENT_TYPE_DISABLED_USER_ID = "DisabledUID";
    private static final String COMPONENT_TYPE_USER_LOCKED_OUT = "UserLockedOut";
    /**
     * Component type of the event built in removeSession.
     */
    private static final String COMPONENT_TYPE_LOGOOFF = "Logoff";

    /**
     * Bundle name passed with every text keyword, so each event's text is looked up in this one
     * bundle.
     */
    private static final String ENGINE_NLS_BUNDLE = "com.syrerio.twg.engine.EngineNLS";

    /**
     * Session attribute key under which addSession stores the login address and from which
     * removeSession reads it.
     */
    private static final String LOGIN_INETADDRESS = "LoginInetAddress";

    // A logger to log info, debug, etc
    private Logger logger = Logger.getLogger("com.ibm.usmi.console.security.auth");

    // Map sessionID to InetAddress (the sessionID arrives with the login event,
    // before the ISession addSession event)
    private Map<String, InetAddress> sessionIpMap = Collections.synchronizedMap(new HashMap<String, InetAddress>());

    // Audit service
    private static IAuditService auditService = null;
    /**
     * Lock for the lazy load of the static auditService, which every instance shares.
     */
    private static Object mutex=new Object();

    //obtain the global audit service
    private static void getAuditService(){
        // Holding the lock makes the check and the assignment one step, so concurrent constructors
        // see a single loaded service.
        synchronized(mutex){
            if(auditService == null){
               auditService = CoreConsoleTasksBundleActivator.getAuditService();
            }
            // Throwing here makes the constructor fail. Once a load succeeds, nothing shown sets
            // the field back to null, so every later check finds it set.
            if (auditService == null){
                throw new RuntimeException("Cannot get a handle of the Audit service from OSGI: ");
            }
        }
    }

    /**
     * Loads the shared audit service before any event arrives; a RuntimeException from the load
     * reaches whoever creates the listener.
     */
    public AuthEventListener() {
       getAuditService();
    }

    /**
     * Handles a login event: remembers the client address on success,
     * sends a logon failure event otherwise.
     */
    public void login(AuthEvent event) {
        // The guard keeps the debug strings from being built when FINE logging is off.
        if (logger.isLoggable(Level.FINE)) {
            logger.fine("AuthEvent login");
            logger.fine("event.getEventType() = " + event.getEventType());
            logger.fine("event.getUser() = " + event.getUser());
            logger.fine("event.getSource() = " + event.getSource());
            logger.fine("event.getSessionId() = " + event.getSessionId());
        }

        // Use a dedicated UI connection for this thread
        IThreadContext tc = null;
        // The outer try makes the finally reset the thread context on every exit, including
        // exceptions from the lookups and event sends below.
        try {
            try {
                // A MessageException from getContext is ignored: tc stays null, the attribute is
                // not set, and the login is still processed.
                tc = ThreadContext.getContext(event.getUser(),Locale.getDefault());
                if (tc != null) {
                    tc.setAttribute("useDedicatedUIConnection", "true");
                }
            } catch (MessageException me) {
                // ignore
            }

            String username = event.getUser();
            // An empty name becomes a single space (for example "" gives " "), while null stays
            // null. The lookups below then get a space rather than an empty string.
            if (username != null && username.equals("")) {
                username = " ";
            }

            // Users and groups are loaded first so the lookup sees them. When a user is found, its
            // stored name replaces the name from the event, so later text and details use that
            // spelling.
            if (UsmiService.Authorization != null) {
                //loading all the users and groups
                UsmiService.Authorization.getAllUsersAndGroups(true);
                IUser user = UsmiService.Authorization.getUserByName(username);
                if (user != null) {
                    username = user.getName();
                }
            }

            // meid stays 0 when there is no local system or endpoint. Events then get neither MEID
            // nor sender. name can still be null with a nonzero meid when DisplayName is absent.
            long meid = 0;
            String name = null;
            if (UsmiService.LocalSystem != null) {
                IManageableEndpoint manageableEndpoint = UsmiService.LocalSystem.getEndpoint();
                if (manageableEndpoint != null) {
                    meid = UsmiService.LocalSystem.getEndpointID();
                    Property propName = manageableEndpoint.getProperty("DisplayName", Locale.getDefault());
                    if (propName != null) {
                        name = propName.getValue();
                    }
                }
            }

            // The source is the InetAddress.  In the addSession, we can retrieve
            // the InetAddress by the sessionID.
            InetAddress address = (InetAddress) event.getSource();

            // Set only in the paths that write to syslog; it holds the single-line syslog record.
            String auditmsg = null;

            // Based on the auth event type, create an appropriate event
            switch (event.getEventType()) {
            // Type 0 is logged as success, but the user is looked up again, and a name with no
            // user gives an unauthorized-user failure event instead of a remembered address.
            case 0:
                logger.finest("In login Success Event");
                IUser user = UsmiService.Authorization.getUserByName(username);
                
                if (user == null) {
                	logger.finest("User is not authorized");
                	DefaultEvent loginFailEvent = new DefaultEvent(AuthEventListener.CATEGORY_LOGON_FAILURE, AuthEventListener.COMPONENT_TYPE_BAD_USER_ID, null);
                    loginFailEvent.setTextKeywordAndBundleName("ConsoleLoginFailureUnauthorizedUser", AuthEventListener.ENGINE_NLS_BUNDLE);
                    loginFailEvent.setSubVars(new String[] {username, address.getHostName()});
                    loginFailEvent.setFlags(0);
                    loginFailEvent.setSeverity((short) 3);
                    loginFailEvent.setTextTemplate("ConsoleLoginFailureUnauthorizedUser");

                    // The MEID and sender are attached only when a local endpoint was found above.
                    if (meid != 0) {
                        loginFailEvent.setMEID(meid);
                        loginFailEvent.setSender(name);
                    }
                   
                    // Add details
                    loginFailEvent.addDetail(new USMSEventDetail("UserID", username));
                    loginFailEvent.addDetail(new USMSEventDetail("Address", address.getHostName()));
                    
                    // The event is queued only if a router exists and Security auditing is
                    // enabled, but the syslog line is sent whenever the service exists. It holds
                    // the generated date, user, "Security", sender, text template and host name,
                    // separated by single spaces.
                    if(auditService != null){
                       IAuditCategory auditCategory=auditService.getAuditCategory("Security");
		       if (UsmiService.EventRouter != null && auditService.isAuditingEnabled(auditCategory)) {
                          UsmiService.EventRouter.queueEvent(loginFailEvent);
		       }
                       auditmsg = loginFailEvent.getGeneratedDate().toString()+" " + username + " " +
                                 "Security" + " " + loginFailEvent.getSender() + " " + loginFailEvent.getTextTemplate() + " " + address.getHostName();
                       auditService.sendAuditTosyslog(auditmsg);  
                    }

                    break;
                }
                else {
                	// This entry is what addSession needs to send a logon event. It stays in the
                	// synchronized map until addSession removes it for the same session id.
                	sessionIpMap.put(event.getSessionId(), address);
                }
                
                break;
                
            // Type 1 is a failed login. The failure code chooses the component type and text keys,
            // and the shared steps after the inner switch finish the event.
            case 1:
                // Construct an event based on the failure code
                DefaultEvent loginFailEvent;
                switch (event.getFailureCode()) {
                case 2: // bad password
                    loginFailEvent = new DefaultEvent(AuthEventListener.CATEGORY_LOGON_FAILURE, AuthEventListener.COMPONENT_TYPE_BAD_PASSWORD, null);
                    loginFailEvent.setTextKeywordAndBundleName("ConsoleLogonFailureBadPWDText", AuthEventListener.ENGINE_NLS_BUNDLE);
                    loginFailEvent.setTextTemplate("ConsoleLogonFailureBadPWDText");
                    break;
                case 3: // expired password
                    loginFailEvent = new DefaultEvent(AuthEventListener.CATEGORY_LOGON_FAILURE, AuthEventListener.COMPONENT_TYPE_EXPIRED_PASSWORD, null);
                    loginFailEvent.setTextKeywordAndBundleName("ConsoleLogonFailureExpiredPWDText", AuthEventListener.ENGINE_NLS_BUNDLE);
                    loginFailEvent.setTextTemplate("ConsoleLogonFailureExpiredPWDText");
                    break;
                case 4: // bad user id
                    loginFailEvent = new DefaultEvent(AuthEventListener.CATEGORY_LOGON_FAILURE, AuthEventListener.COMPONENT_TYPE_BAD_USER_ID, null);
                    loginFailEvent.setTextKeywordAndBundleName("ConsoleLogonFailureBadUIDText", AuthEventListener.ENGINE_NLS_BUNDLE);
                    loginFailEvent.setTextTemplate("ConsoleLogonFailureBadUIDText");
                    break;
                case 5: // disabled user id
                    loginFailEvent = new DefaultEvent(AuthEventListener.CATEGORY_LOGON_FAILURE, AuthEventListener.COMPONENT_TYPE_DISABLED_USER_ID, null);
                    loginFailEvent.setTextKeywordAndBundleName("ConsoleLogonFailureDiabledUIDText", AuthEventListener.ENGINE_NLS_BUNDLE);
                    loginFailEvent.setTextTemplate("ConsoleLogonFailureDiabledUIDText");
                    break;
                // Codes 6 and 7 give the same locked-out event. When the OS type equals
                // "Appliance" regardless of case, the account is also locked through the user
                // management service. A failure there is only logged at SEVERE, and the event is
                // still built and sent.
                case 6:
                case 7: // user locked out
                    loginFailEvent = new DefaultEvent(AuthEventListener.CATEGORY_LOGON_FAILURE, AuthEventListener.COMPONENT_TYPE_USER_LOCKED_OUT, null);
                    loginFailEvent.setTextKeywordAndBundleName("ConsoleLogonFailureUserLockedOutText", AuthEventListener.ENGINE_NLS_BUNDLE);
                    loginFailEvent.setTextTemplate("ConsoleLogonFailureUserLockedOutText");
                    if ((CommonUtils.getOSType() != null) && (CommonUtils.getOSType().equalsIgnoreCase("Appliance"))) {
                    	try {
                    		IUserManagementService userService = UserManagementServiceRegistry.getInstance().getUserManagementService();
                    		userService.lockUser(username);
                    	} catch (UserManagementServiceException umse) {
                    		logger.log(Level.SEVERE, umse.getMessage());
                    	}
                    }
                    break;
                // Any other code, including 0 or 1, uses the logon/logoff category and the generic
                // LogonFailure type. Here the text keyword and the template differ:
                // "ConsoleLogonFailureTextTemplate" against "ConsoleLogonFailure".
                default:
                    // Unknown reason (or no reason at all) for the logon failure
                    loginFailEvent = new DefaultEvent(AuthEventListener.CATEGORY_LOGON_LOGOFF, AuthEventListener.COMPONENT_TYPE_LOGON_FAILURE, null);
                    loginFailEvent.setTextKeywordAndBundleName("ConsoleLogonFailureTextTemplate", AuthEventListener.ENGINE_NLS_BUNDLE);
                    loginFailEvent.setTextTemplate("ConsoleLogonFailure");
                    break;
                }
                
                // These steps apply to every failure code: substitution values are user name then
                // host name, with flags 0 and severity 3, the same as the unauthorized-user event.
                loginFailEvent.setSubVars(new String[] {username, address.getHostName()});
                loginFailEvent.setFlags(0);
                loginFailEvent.setSeverity((short) 3);

                if (meid != 0) {
                    loginFailEvent.setMEID(meid);
                    loginFailEvent.setSender(name);
                }
                
                // Add details
                loginFailEvent.addDetail(new USMSEventDetail("UserID", username));
                loginFailEvent.addDetail(new USMSEventDetail("Address", address.getHostName()));
                
                // Same audit pattern as the unauthorized-user branch: queuing depends on auditing
                // being enabled, the syslog write does not.
                if(auditService != null){
                    IAuditCategory auditCategory=auditService.getAuditCategory("Security");
                    if (UsmiService.EventRouter != null && auditService.isAuditingEnabled(auditCategory)) {
        		UsmiService.EventRouter.queueEvent(loginFailEvent);
                    }
                    auditmsg = loginFailEvent.getGeneratedDate().toString()+" " + username + " " +
                     "Security" + " " + loginFailEvent.getSender() + " " + loginFailEvent.getTextTemplate() + " " + address.getHostName();
                    auditService.sendAuditTosyslog(auditmsg); 
                }
                
                break;
            }
        } finally {
            // Clears the thread's current context even when the event handling throws.
            ThreadContextService.resetCurrent();
        }
    }

    /**
     * Logout.
     */
    public void logout(AuthEvent event) {
        // Only logs. Logoff events come from removeSession, so nothing here touches sessionIpMap
        // or the audit service.
        if (logger.isLoggable(Level.FINE)) {
            logger.fine("AuthEvent logout");
            logger.fine("event.getEventType() = " + event.getEventType());
            logger.fine("event.getUser() = " + event.getUser());
            logger.fine("event.getSource() = " + event.getSource());
            logger.fine("event.getSessionId() = " + event.getSessionId());
        }

        /* Logoff events are handled in removeSession */
    }

    /**
     * Add session; sends a logon event when the login address is known.
     */
    public void addSession(ISession session) throws MessageException {
        if (logger.isLoggable(Level.FINE)) {
            logger.fine("ISession addSession");
            logger.fine("session.getUser() = " + session.getUser());
            logger.fine("session.getSessionId() = " + session.getSessionId());
        }

        // Use a dedicated UI connection for this thread
        IThreadContext tc = null;
        try {
            try {
                // Unlike login, the context comes from the session itself. A MessageException is
                // again ignored.
                tc = ThreadContext.getContext(session);
                if (tc != null) {
                    tc.setAttribute("useDedicatedUIConnection", "true");
                }
            } catch (MessageException me) {
                // ignore
            }

            String username = session.getUser();
            // Same mapping as in login: an empty name becomes one space before the lookup.
            if (username != null && username.equals("")) {
                username = " ";
            }

            // Empty defaults keep the substitution values and details free of null when the user
            // is unknown or has no full name or description.
            String fullname = "";
            String description = "";

            IUser user = null;
            if (UsmiService.Authorization != null) {
                user = UsmiService.Authorization.getUserByName(username);
                if (user != null) {
                    username = user.getName();

                    if (user.getFullName() != null) {
                        fullname = user.getFullName();
                    }

                    if (user.getDescription() != null) {
                        description = user.getDescription();
                    }
                }
            }

            // Same endpoint lookup as in login; meid 0 leaves MEID and sender unset on the logon
            // event.
            long meid = 0;
            String name = null;
            if (UsmiService.LocalSystem != null) {
                IManageableEndpoint manageableEndpoint = UsmiService.LocalSystem.getEndpoint();
                if (manageableEndpoint != null) {
                    meid = UsmiService.LocalSystem.getEndpointID();
                    Property propName = manageableEndpoint.getProperty("DisplayName", Locale.getDefault());
                    if (propName != null) {
                        name = propName.getValue();
                    }
                }
            }

            // Look up the address from an earlier login event
            String sessionId = session.getSessionId();
            // remove both reads and consumes the entry, so a repeated addSession for the same id
            // finds nothing. When no login stored an address, the method sends no event and
            // records nothing.
            InetAddress address = sessionIpMap.remove(sessionId);

            // Everything below runs only for sessions whose address came from a successful,
            // authorized login.
            if (address != null) {
                // We have an address so go ahead and add the session
                // which will result in a Logon event

                // Save address so it is available when removeSession is called
                session.setAttribute(LOGIN_INETADDRESS, address);

              // One Date is used for both the user session and LastLoginDate, so the two times
              // match exactly. A ResourceCollectionException is only logged at FINE, and the logon
              // event is still sent.
              if (user != null) {
                    try {
                        // Update LastLoginDate user property

                        // Set the current date/time
                        Date currentDate = new Date();

                        // Created user session
                        user.addUserSession(new AuthUserSession(sessionId, currentDate, address));

                        // Update the user properties
                        ArrayList<Property> properties = new ArrayList<Property>();
                        properties.add(new LastLoginDateProperty(currentDate, Locale.getDefault()));
                        properties.add(new LastLoginAddressProperty(address, Locale.getDefault()));

                        user.setProperties(properties);

                    } catch (ResourceCollectionException exception) {
                        // Log that the last login info could not be updated
                        logger.fine("Unable to set last login info due to ResourceCollectionException");
                    }
                }

                // Logon events use flags 0 and severity 4, against severity 3 for the failure
                // events.
                DefaultEvent logonEvent = new DefaultEvent(AuthEventListener.CATEGORY_LOGON_LOGOFF, AuthEventListener.COMPONENT_TYPE_LOGON, null);
                logonEvent.setFlags(0);
                logonEvent.setSeverity((short) 4);

                if (meid != 0) {
                    logonEvent.setMEID(meid);
                    logonEvent.setSender(name);
                }

                logonEvent.setTextKeywordAndBundleName("ConsoleLogonTextTemplate", AuthEventListener.ENGINE_NLS_BUNDLE);
                // Substitution values are user name, full name and host name, in that order;
                // removeSession builds its logoff values in the same order.
                logonEvent.setSubVars(new String[] {username, fullname, address.getHostName()});

                // Add details
                logonEvent.addDetail(new USMSEventDetail("UserID", user.getUniqueIdentifier()));
                // The details add the address, name, description and the server's default locale,
                // not a locale taken from the client.
                logonEvent.addDetail(new USMSEventDetail("Address", address.getHostName()));
                logonEvent.addDetail(new USMSEventDetail("UserName", username));
                logonEvent.addDetail(new USMSEventDetail("UserDesc", description));
                logonEvent.addDetail(new USMSEventDetail("UserLocale", Locale.getDefault().toString()));
                logonEvent.setTextTemplate("ConsoleLogonSuccessful");

                // The event is queued only when Security auditing is enabled. The syslog line with
                // date, user, "Security", sender, template and host is written whenever the audit
                // service exists.
                if(auditService != null){
                    IAuditCategory auditCategory=auditService.getAuditCategory("Security");
                    if (UsmiService.EventRouter != null && auditService.isAuditingEnabled(auditCategory)) {
        		UsmiService.EventRouter.queueEvent(logonEvent);
                    }
                    String auditmsg = logonEvent.getGeneratedDate().toString()+" " + username + " " +
                     "Security" + " " + logonEvent.getSender() + " " + logonEvent.getTextTemplate() + " " + address.getHostName();
                     auditService.sendAuditTosyslog(auditmsg);
                 }
           }
        } finally {
            ThreadContextService.resetCurrent();
        }
    }

    /**
     * Remove session; sends a logoff event.
     */
    public void removeSession(ISession session) throws MessageException {
        // Unlike login and addSession, this method neither sets nor resets a thread context.
        if (logger.isLoggable(Level.FINE)) {
            logger.fine("ISession removeSession");
            logger.fine("session.getUser() = " + session.getUser());
            logger.fine("session.getSessionId() = " + session.getSessionId());
        }

        // The empty-name mapping used in login and addSession is not applied here, so the lookup
        // gets the name exactly as the session reports it.
        String username = session.getUser();
        String fullname = "";
        String description = "";

        IUser user = null;
        if (UsmiService.Authorization != null) {
            user = UsmiService.Authorization.getUserByName(username);
            if (user != null) {
                username = user.getName();

                if (user.getFullName() != null) {
                    fullname = user.getFullName();
                }

                if (user.getDescription() != null) {
                    description = user.getDescription();
                }
            }
        }

        // Same endpoint lookup as the other handlers; meid 0 leaves MEID and sender unset on the
        // logoff event.
        long meid = 0;
        String name = null;
        if (UsmiService.LocalSystem != null) {
            IManageableEndpoint manageableEndpoint = UsmiService.LocalSystem.getEndpoint();
            if (manageableEndpoint != null) {
                meid = UsmiService.LocalSystem.getEndpointID();
                Property propName = manageableEndpoint.getProperty("DisplayName", Locale.getDefault());
                if (propName != null) {
                    name = propName.getValue();
                }
            }
        }

        // Retrieve the address saved in the addSession "logon" event
        InetAddress address = (InetAddress)session.getAttribute(LOGIN_INETADDRESS);

        // Determine what the address will be in the logoff event
        String ipAddress = "";
        // Stays empty when the session has no stored address, so the logoff text and details then
        // carry an empty host name.
        String hostname = "";

        // Sessions of the CLI ("DIRCLI-") and of the non-interactive
        // client ("NONINT-") get no logoff event
        if (session.getSessionId().startsWith("DIRCLI-") || session.getSessionId().startsWith("NONINT-")) {
            // Ignore this call to removeSession

        } else {
            // The address is present only if addSession found a login entry for this session id.
            if (address != null) {
                ipAddress = address.getHostAddress();
                hostname = address.getHostName();
            }

            Date lastLoginDate = null;

            if (user != null) {
                Property lastLoginDatePropety = user.getProperty("LastLoginDate", Locale.getDefault());
                if (lastLoginDatePropety != null) {
                    lastLoginDate = (Date)lastLoginDatePropety.getValueObject();
                }

                // Every stored user session whose id equals this session's id is removed from the
                // user, undoing the AuthUserSession added in addSession. Null entries and a null
                // array are skipped.
                String sessionId = session.getSessionId();
                if (sessionId != null) {
                    IUserSession[] userSessions = user.getUserSessions();
                    if (userSessions != null) {
                        for (IUserSession userSession : userSessions) {
                            if (userSession != null) {
                                if (sessionId.equals(userSession.getId())) {
                                    user.removeUserSession(userSession);
                                }
                            }
                        }
                    }
                }
            }

            // The logoff event mirrors the logon event: same category, flags 0 and severity 4,
            // with the "Logoff" component type.
            DefaultEvent logoffEvent = new DefaultEvent(AuthEventListener.CATEGORY_LOGON_LOGOFF, AuthEventListener.COMPONENT_TYPE_LOGOOFF, null);
            logoffEvent.setFlags(0);
            logoffEvent.setSeverity((short) 4);

            if (meid != 0) {
                logoffEvent.setMEID(meid);
                logoffEvent.setSender(name);
            }

            logoffEvent.setTextKeywordAndBundleName("ConsoleLogoffTextTemplate", AuthEventListener.ENGINE_NLS_BUNDLE);
            // Same order as the logon values (user name, full name, host name), using the host
            // name from the stored address or "" when none was stored.
            logoffEvent.setSubVars(new String[] {username, fullname, hostname});

            // Add details
            logoffEvent.addDetail(new USMSEventDetail("UserID", user.getUniqueIdentifier()));
            logoffEvent.addDetail(new USMSEventDetail("Address", hostname));
            logoffEvent.addDetail(new USMSEventDetail("UserName", username));
            logoffEvent.addDetail(new USMSEventDetail("UserDesc", description));
            logoffEvent.addDetail(new USMSEventDetail("UserLocale", Locale.getDefault().toString()));
            logoffEvent.setTextTemplate("ConsoleLogoff");
            
            // As in the other handlers, queuing depends on Security auditing being enabled, while
            // the syslog line, ending with the possibly empty host name, is sent whenever the
            // service exists.
            if(auditService != null){
               IAuditCategory auditCategory=auditService.getAuditCategory("Security");
               if (UsmiService.EventRouter != null && auditService.isAuditingEnabled(auditCategory)) {
        	    UsmiService.EventRouter.queueEvent(logoffEvent);
               }
               String auditmsg = logoffEvent.getGeneratedDate().toString()+" " + username + " " +
                "Security" + " " + logoffEvent.getSender() + " " + logoffEvent.getTextTemplate() + " " + hostname; 
               auditService.sendAuditTosyslog(auditmsg);
             }
      }
    }

}

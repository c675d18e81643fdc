/*
 * Turns console authentication and session callbacks into audit events and keeps per-user session
 * records. login receives the client address for a session ID and, for event type 0, parks it in
 * sessionIpMap. addSession later removes that entry, copies the address onto a session attribute,
 * records an AuthUserSession and last-login properties on the user, and queues a logon event.
 * removeSession reads the address back from that attribute, drops the matching user-session
 * records and queues a logoff event. For a given session ID, login must therefore run before
 * addSession, or no logon event or user-session record is produced.
 */
package com.ibm.usmi.console.security.auth;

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
 * The listener for AuthEvent
 */
@Copyright ("\n\nLicensed Materials - Property of Example Corp\n\n" + "(C) Copyright Example Corp. 1999, 2010 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Corp.\n\n\n")
public class AuthEventListener implements AuthListener, ISessionServiceListener {

    // Category path for logon, logoff and the default failure event; failures with a recognised
    // failure code use CATEGORY_LOGON_FAILURE instead, which adds a third level.
    private static final String[] CATEGORY_LOGON_LOGOFF = { "Director", "Console" };
    private static final String[] CATEGORY_LOGON_FAILURE = { "Director", "Console", "LogonFailure" };

    // Component types passed to DefaultEvent: login picks one of the failure types from the
    // failure code, addSession uses Logon and removeSession uses the Logoff constant.
    private static final String COMPONENT_TYPE_LOGON = "Logon";
    private static final String COMPONENT_TYPE_LOGON_FAILURE = "LogonFailure";
    private static final String COMPONENT_TYPE_BAD_PASSWORD = "BadPWD";
    private static final String COMPONENT_TYPE_EXPIRED_PASSWORD = "ExpiredPWD";
    private static final String COMPONENT_TYPE_BAD_USER_ID = "BadUID";
    private static final String COMPONENT_TYPE_DISABLED_USER_ID = "DisabledUID";
    private static final String COMPONENT_TYPE_USER_LOCKED_OUT = "UserLockedOut";
    private static final String COMPONENT_TYPE_LOGOOFF = "Logoff";

    // Resource bundle name handed to every event together with its text key, so all event texts
    // resolve from one bundle.
    private static final String ENGINE_NLS_BUNDLE = "com.syrerio.twg.engine.EngineNLS";

    // Session attribute key under which addSession stores the client address and removeSession
    // reads it back after the map entry is gone.
    private static final String LOGIN_INETADDRESS = "LoginInetAddress";

    private Logger logger = Logger.getLogger("com.ibm.usmi.console.security.auth");

    // Holds addresses from login until addSession claims them by session ID; entries are removed
    // when claimed, so an address stays here only when no addSession follows for that ID. Each put
    // and remove goes through the synchronized wrapper.
    private Map<String, InetAddress> sessionIpMap;
    
    // Shared by every listener instance; filled from Activator on the first construction and not
    // reassigned once it holds a service.
    private static IAuditService auditService = null;
    
    // Asks Activator only while the cached field is null; if both the cache and Activator give
    // null it throws RuntimeException, so no listener can be built before the audit service has
    // been tracked.
    private static void getAuditService() {
		if (auditService == null) {
			auditService = Activator.getAuditService();
		}
		if (auditService == null) {
           throw new RuntimeException("Cannot get a handle of the Audit service from OSGI: ");
		}        
    }
    
    /**
     * Basic Constructor
     */
    public AuthEventListener() {
        // The map is created before the audit lookup, but construction still fails with
        // RuntimeException when Activator has no audit service yet.
        super();
        // Create our IP address map. Will be used to track which IP address goes with which session ID
        sessionIpMap = Collections.synchronizedMap(new HashMap<String, InetAddress>());
        
        getAuditService();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.isclite.common.util.AuthListener#login(com.ibm.isclite.common.util.AuthEvent)
     */
    public void login(AuthEvent event) {
        // The guard keeps the string concatenation from running unless FINE logging is on.
        if (logger.isLoggable(Level.FINE)) {
            logger.fine("AuthEvent login");
            logger.fine("event.getEventType() = " + event.getEventType());
            logger.fine("event.getUser() = " + event.getUser());
            logger.fine("event.getSource() = " + event.getSource());
            logger.fine("event.getSessionId() = " + event.getSessionId());
        }

        IThreadContext tc = null;
        try {
            // Mark the thread context to use a dedicated UI connection
            try {
                // A MessageException here is swallowed and tc stays null; the handler then
                // continues without the dedicated-connection marker.
                tc = ThreadContext.getContext(event.getUser(), Locale.getDefault());
                if (tc != null) {
                    tc.setAttribute("useDedicatedUIConnection", "true");
                }
            } catch (MessageException me) {
                // If we failed to get a thread context, then we'll just stick with null. This is not 
                // a serious failure.
            }

            String username = event.getUser();
            // When the authorization service is present, the user cache is refreshed and the login
            // name is replaced by the stored user's name, which then appears in failure events;
            // otherwise the name from the event is used as given.
            if (UsmiService.Authorization != null) {
                // Cache all users and groups
                UsmiService.Authorization.getAllUsersAndGroups(true);
                IUser user = UsmiService.Authorization.getUserByName(username);
                if (user != null) {
                    username = user.getName();
                }
            }

            // Retrieve the MEID and Display Name of the local system
            long meid = 0;
            // meid stays 0 and name null unless the local system and its endpoint are both
            // available; a zero meid later means the event is sent without MEID or sender.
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

            // The event source is cast directly to InetAddress, so any other source type fails
            // here with ClassCastException before the switch runs.
            InetAddress address = (InetAddress) event.getSource();
            DefaultEvent loginFailEvent;

            // Event type 0 only records the address, event type 1 builds a failure event, and any
            // other type does nothing beyond the lookups above.
            switch (event.getEventType()) {
                // Storing the address overwrites any earlier one for the same session ID;
                // addSession takes it out again.
                case 0:
                    // Store the IP address for this session
                    sessionIpMap.put(event.getSessionId(), address);
                    break;

                // Each failure code picks a component type and text key under
                // CATEGORY_LOGON_FAILURE; codes 6 and 7 share the locked-out event, and any other
                // code falls back to the generic LogonFailure event under the two-level category.
                // For example, code 4 gives component BadUID with key
                // ConsoleLogonFailureBadUIDText.
                case 1:
                    // Determine from the failure code what we should send
                    switch (event.getFailureCode()) {
                        case 2:
                            loginFailEvent = new DefaultEvent(CATEGORY_LOGON_FAILURE, COMPONENT_TYPE_BAD_PASSWORD, null);
                            loginFailEvent.setTextKeywordAndBundleName("ConsoleLogonFailureBadPWDText", ENGINE_NLS_BUNDLE);
                            break;
                        case 3:
                            loginFailEvent = new DefaultEvent(CATEGORY_LOGON_FAILURE, COMPONENT_TYPE_EXPIRED_PASSWORD, null);
                            loginFailEvent.setTextKeywordAndBundleName("ConsoleLogonFailureExpiredPWDText", ENGINE_NLS_BUNDLE);
                            break;
                        case 4:
                            loginFailEvent = new DefaultEvent(CATEGORY_LOGON_FAILURE, COMPONENT_TYPE_BAD_USER_ID, null);
                            loginFailEvent.setTextKeywordAndBundleName("ConsoleLogonFailureBadUIDText", ENGINE_NLS_BUNDLE);
                            break;
                        case 5:
                            loginFailEvent = new DefaultEvent(CATEGORY_LOGON_FAILURE, COMPONENT_TYPE_DISABLED_USER_ID, null);
                            loginFailEvent.setTextKeywordAndBundleName("ConsoleLogonFailureDiabledUIDText", ENGINE_NLS_BUNDLE);
                            break;
                        case 6:
                        case 7:
                            loginFailEvent = new DefaultEvent(CATEGORY_LOGON_FAILURE, COMPONENT_TYPE_USER_LOCKED_OUT, null);
                            loginFailEvent.setTextKeywordAndBundleName("ConsoleLogonFailureUserLockedOutText", ENGINE_NLS_BUNDLE);
                            break;
                        default:
                            loginFailEvent = new DefaultEvent(CATEGORY_LOGON_LOGOFF, COMPONENT_TYPE_LOGON_FAILURE, null);
                            loginFailEvent.setTextKeywordAndBundleName("ConsoleLogonFailureTextTemplate", ENGINE_NLS_BUNDLE);
                    }
                    
                    // The substitution values are the resolved username then the client host name;
                    // the same two values are repeated below as the UserID and Address details.
                    loginFailEvent.setSubVars(new String[] { username, address.getHostName() });
                    loginFailEvent.setFlags(0);
                    loginFailEvent.setSeverity((short) 3);
                    // MEID and sender are attached only when the local system endpoint was found
                    // above.
                    if (meid != 0) {
                        loginFailEvent.setMEID(meid);
                        loginFailEvent.setSender(name);
                    }
                    loginFailEvent.addDetail(new USMSEventDetail("UserID", username));
                    loginFailEvent.addDetail(new USMSEventDetail("Address", address.getHostName()));

                	// Audit this event if required
                	if (auditService != null) {
                		// The event is queued only when an event router exists and the Security
                		// category has auditing enabled; otherwise it is built and dropped.
                		IAuditCategory auditCategory = auditService.getAuditCategory("Security");
                		if (UsmiService.EventRouter!=null && auditService.isAuditingEnabled(auditCategory)) {
                			UsmiService.EventRouter.queueEvent(loginFailEvent);
                		}
                	}
                	break;

                default:
                    break;
            }
        } finally {
            // Being in finally, the reset runs whether the body returns normally or throws.
            ThreadContextService.resetCurrent();
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.isclite.common.util.AuthListener#logout(com.ibm.isclite.common.util.AuthEvent)
     */
    public void logout(AuthEvent event) {
    	// Only logs; the logoff event is produced in removeSession instead.
    	if (logger.isLoggable(Level.FINE)) {
    		logger.fine("AuthEvent logout");
    		logger.fine("event.getEventType() = " + event.getEventType());
    		logger.fine("event.getUser() = " +  event.getUser());
    		logger.fine("event.getSource() = " + event.getSource());
    		logger.fine("event.getSessionId() = " + event.getSessionId());
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.sysmgmt.utils.ISessionServiceListener#addSession(com.ibm.sysmgmt.utils.ISession)
     */
    public void addSession(ISession session) throws MessageException {
        if (logger.isLoggable(Level.FINE)) {
            logger.fine("ISession addSession");
            logger.fine("session.getUser() = " + session.getUser());
            logger.fine("session.getSessionId() = " + session.getSessionId());
        }

        IThreadContext tc = null;
        try {
            // Mark the thread context to use a dedicated UI connection
            try {
                // Same dedicated-connection marking as in login, but the context is looked up from
                // the session rather than from a user name and locale.
                tc = ThreadContext.getContext(session);
                if (tc != null) {
                    tc.setAttribute("useDedicatedUIConnection", "true");
                }
            } catch (MessageException me) {
                // If we failed to get a thread context, then we'll just stick with null. This is not 
                // a serious failure.
            }

            String username = session.getUser();
            // Full name and description default to empty strings, so the event fields hold no null
            // when the user is unknown or lacks these values.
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

            // Retrieve the MEID and Display Name of the local system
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

            // The remove call below both reads and clears the address parked by login; a null
            // result means login never recorded this session ID, and the whole logon branch is
            // skipped.
            String sessionId = session.getSessionId();
            // Retrieve the IP address for this session
            InetAddress address = sessionIpMap.remove(sessionId);
            // Inside this branch the address is first stored on the session so removeSession can
            // still find it after the map entry is gone.
            if (address != null) {
                // Update the session with the IP address
                session.setAttribute(LOGIN_INETADDRESS, address);
                if (user != null) {
                    try {
                        // Add a new UserSession to the User so we can track active users
                        Date currentDate = new Date();
                        // One Date instance feeds both the user-session record and the
                        // LastLoginDate property, so both show the same login time.
                        user.addUserSession(new AuthUserSession(sessionId, currentDate, address));

                        // Update Last Login Date and Last Login Address properties
                        ArrayList<Property> properties = new ArrayList<Property>();
                        properties.add(new LastLoginDateProperty(currentDate, Locale.getDefault()));
                        properties.add(new LastLoginAddressProperty(address, Locale.getDefault()));
                        user.setProperties(properties);
                    } catch (ResourceCollectionException exception) {
                        // A ResourceCollectionException from adding the session record or setting
                        // the properties is only logged at FINE; the logon event below is still
                        // built and queued.
                        if (logger.isLoggable(Level.FINE)) logger.fine("Unable to set last login info due to ResourceCollectionException");
                    }
                }

                // Send the Director/Console/Logon event
                DefaultEvent logonEvent = new DefaultEvent(CATEGORY_LOGON_LOGOFF, COMPONENT_TYPE_LOGON, null);
                logonEvent.setFlags(0);
                logonEvent.setSeverity((short) 4);
                if (meid != 0) {
                    logonEvent.setMEID(meid);
                    logonEvent.setSender(name);
                }
                logonEvent.setTextKeywordAndBundleName("ConsoleLogonTextTemplate", ENGINE_NLS_BUNDLE);
                logonEvent.setSubVars(new String[] { username, fullname, address.getHostName() });
                // UserID carries the user's unique identifier when the user was found, else the
                // login name, while UserName always carries the resolved name.
                logonEvent.addDetail(new USMSEventDetail("UserID", user != null ? user.getUniqueIdentifier() : username));
                logonEvent.addDetail(new USMSEventDetail("Address", address.getHostName()));
                logonEvent.addDetail(new USMSEventDetail("UserName", username));
                logonEvent.addDetail(new USMSEventDetail("UserDesc", description));
                logonEvent.addDetail(new USMSEventDetail("UserLocale", Locale.getDefault().toString()));
                
            	// Audit this event if required
            	if (auditService != null) {
            		IAuditCategory auditCategory = auditService.getAuditCategory("Security");
            		if (UsmiService.EventRouter!=null && auditService.isAuditingEnabled(auditCategory)) {
            			UsmiService.EventRouter.queueEvent(logonEvent);
            		}
            	}

            }
        } finally {
            // Resets the thread context as in login, whether or not the body throws.
            ThreadContextService.resetCurrent();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.sysmgmt.utils.ISessionServiceListener#removeSession(com.ibm.sysmgmt.utils.ISession)
     */
    public void removeSession(ISession session) throws MessageException {
        if (logger.isLoggable(Level.FINE)) {
            logger.fine("ISession removeSession");
            logger.fine("session.getUser() = " + session.getUser());
            logger.fine("session.getSessionId() = " + session.getSessionId());
        }

        // Unlike login and addSession, this handler neither marks nor resets a thread context.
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

        // Retrieve the MEID and Display Name of the local system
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

        // Retrieve the IP address for this session
        InetAddress address = (InetAddress) session.getAttribute(LOGIN_INETADDRESS);
        // The address comes from the attribute that addSession set; it is null when addSession
        // found no parked address, and then the IP and host name stay empty.
        String ipAddress = "";
        // The check that follows skips sessions whose ID starts with DIRCLI- or NONINT-; those get
        // neither user-session cleanup nor a logoff event.
        String hostname = "";
        // Ignore DIRCLI- and NONINT- sessions
        if (!session.getSessionId().startsWith("DIRCLI-") && !session.getSessionId().startsWith("NONINT-")) { 
        	if (address != null) {
        		ipAddress = address.getHostAddress();
        		hostname = address.getHostName();
        	}

        	Date lastLoginDate = null;
        	if (user != null) {
        		Property lastLoginDatePropety = user.getProperty("LastLoginDate", Locale.getDefault());
        		if (lastLoginDatePropety!=null) {
        			lastLoginDate = (Date)lastLoginDatePropety.getValueObject();
        		}     
        		
                String sessionId = session.getSessionId();
                if (sessionId != null) {
                	IUserSession[] userSessions = user.getUserSessions();
                	if (userSessions != null) {
                		// Every record with this ID is removed, not just the first, so duplicates
                		// added for one session ID are all cleared.
                		for (IUserSession userSession : userSessions) {
                			if (userSession != null && sessionId.equals(userSession.getId())) {
                				user.removeUserSession(userSession);
                			}
                		}
                	}
                }
        	}

        	// Send the Director/Console/Logoff event
        	DefaultEvent logoffEvent = new DefaultEvent(CATEGORY_LOGON_LOGOFF, COMPONENT_TYPE_LOGOOFF, null);
        	logoffEvent.setFlags(0);
        	logoffEvent.setSeverity((short) 4);
        	if (meid != 0) {
        		logoffEvent.setMEID(meid);
        		logoffEvent.setSender(name);
        	}
        	logoffEvent.setTextKeywordAndBundleName("ConsoleLogoffTextTemplate", ENGINE_NLS_BUNDLE);
        	// Substitution values are username, full name and host name; the host name is empty
        	// when no address was stored on the session.
        	logoffEvent.setSubVars(new String[] { username, fullname, hostname });
        	logoffEvent.addDetail(new USMSEventDetail("UserID", user != null ? user.getUniqueIdentifier() : username));
        	logoffEvent.addDetail(new USMSEventDetail("Address", hostname));
        	logoffEvent.addDetail(new USMSEventDetail("UserName", username));
        	logoffEvent.addDetail(new USMSEventDetail("UserDesc", description));
        	logoffEvent.addDetail(new USMSEventDetail("UserLocale", Locale.getDefault().toString()));
        	// Audit this event if required
        	if (auditService != null) {
        		IAuditCategory auditCategory = auditService.getAuditCategory("Security");
        		if (UsmiService.EventRouter!=null && auditService.isAuditingEnabled(auditCategory)) {
        			UsmiService.EventRouter.queueEvent(logoffEvent);
        		}
        	}
        }
    }
}

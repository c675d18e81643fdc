package com.ibm.usmi.client.cim.sblimimpl.helpers;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.CIMSecurityClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientPlugin;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.DefaultEventDetail;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.security.Principal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMObjectPath;
import javax.security.auth.Subject;
import javax.wbem.WBEMException;
import javax.wbem.client.PasswordCredential;
import javax.wbem.client.UserPrincipal;
import javax.wbem.client.WBEMClient;
import javax.wbem.client.WBEMClientFactory;

/**
 * 
 * This class is used to validate cimom credential. It evaluate the credential state, send alerts accordingly, 
 * and update the respective CredentialState and AccessState properties on CIM RemoteServiceAccessPoint resources when needed.
 * <p>
 * <b>Immutable state:</b> This class is immutable.
 * </p>
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n" +
           "\nUS Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public class PasswordExpirationValidator {

	/**
	 * Logger
	 */
    private static Logger LOGGER = Logger.getLogger("com.ibm.usmi.client.cim");

    /**
     * Classname for use during logging
     */
    private static final String CLASSNAME = PasswordExpirationValidator.class.getName();

    /**
     * Class name of CIM namespace MOF CIM class.
     */
    private static final String NAMESPACE_CLASS_NAME = "__Namespace";

    /**
     * Default namespace used to verify credential and determine password expiration
     */
    private static final String DEFAULT_NAMESPACE = "root/pg_interop";

    /**
     * Resource bundle name used for translatable fields.
     */
    private static final String BUNDLE_NAME = "com.ibm.usmi.systems.SystemsResource";
    
    /**
     * Resource bundle for translatable fields.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
    
	/**
	 * Password expired text key
	 */
    public static final String PASSWORD_EXPIRED_KEY = "PasswordExpired.text";

    /**
     * Password recovered text key
     */
    public static final String PASSWORD_RECOVERED_KEY = "PasswordRecovered.text";

    /**
     * PasswordStatus label key
     */
    public static final String PASSWORD_STATUS_KEY = "PasswordStatus.label";

    /**
     * Password expired condition - Expired
     */
    public static final String PASSWORD_STATUS_EXPIRED_CONDITION = "Expired";

    /**
     * Password expired condition - Normal
     */
    public static final String PASSWORD_STATUS_NORMAL_CONDITION = "Normal";

    /**
     * User Id label key
     */
    public static final String USER_ID_KEY = "UserId.label";
    
    /**
     * Access Info label key
     */
    public static final String ACCESS_INFO_KEY = "AccessInfo.label";
    
    /**
     * Validates CIM credential associated with the input access info based on the CredentialState and AccessState 
     * properties of corresponding CIM RemoteServiceAccessPoint resource instance on Resource Caching Service, 
     * Username, Password retrieved from Subject, and Client connection with the provided Username/Password.
     * A PasswordExpiredException will be thrown if the credential state is password expired.
     * A WBEMException with access denied type will be thrown if the credential state is account invalid or 
     * the cim server can not be accessed with input user name or password.
     * 
     * @param client IUsmiCimClient instance used to get to CIMOMHandle being used by the client.
     * @param path CIMObjectPath from which the access info is built.
     * @param subject User credentials for the CIMOMHandle used to discover the system
     * @throws PasswordExpiredException
     * @throws WBEMException
     */
    public static void validate(IUsmiCimClient client, CIMObjectPath path, Subject subject) throws PasswordExpiredException, WBEMException {
        final String sourceMethod = "validate";
        if (LOGGER.isLoggable(Level.FINEST)) {
        	LOGGER.entering(CLASSNAME, sourceMethod);
        }
    	// The state stays 0 when the subject lacks a user name or a password. In that case the
    	// method returns without touching the RSAP.
    	int state = 0;
        // This must produce exactly the text stored in the RSAP's AccessInfo property, because the
        // lookup compares it for equality.
        String accessInfo = getAccessInfoFromCIMObjectPath(path);
        // No RSAP found or its credential state is not initialized yet; nothing to validate
        if (getCredentialState(accessInfo) == 0) {
        	return;
        }
         
        // get username and password from CIMClient for use during validation
        String username = null;
        String password = null;
        // The subject is dereferenced without a null check, so this overload needs a non-null
        // subject. The last matching principal or credential wins.
        Set<Principal> userCredentials = subject.getPrincipals();
        if (userCredentials != null) {
            for(Principal p : userCredentials) {
	            if ( p instanceof UserPrincipal ) {
	            	username = ((UserPrincipal)p).getUserName();
					
	    		}
            }
        }
        Set<Object> passwordCredentials = subject.getPrivateCredentials();
        if (passwordCredentials != null) {
            for(Object p : passwordCredentials) {
	            if ( p instanceof PasswordCredential ) {
	            	password = new String(((PasswordCredential)p).getUserPassword());
					
	    		}
            }
        }
 
        // Verify credential
        if (username == null || password == null) {
        	// without user name and password the state stays 0 and nothing is updated
        } else if ("cimuser".equals(username) && "usmicim".equals(password)) {
        	// cimuser/usmicim is the dummy user id and password, skip validation
        	return;
        } else {
            // validate the provided username and password against the cim server
            state = verifyCredentialState(accessInfo, username, password);
        }
        
        // Only 5 and 4 change anything here. A valid result (2), no check (0), or a stored state
        // of -1 lets the method return normally, and this overload never records 2.
        if (state == 5) { // password expired
        	// update rsap
            updateCredentialState(5, accessInfo, username);
        	LOGGER.log(Level.FINEST, "Update AccessState=LOCKED, CredentialState=PASSWORD_EXPIRED successfully");
        	// throw exception
        	throw new PasswordExpiredException();
        } else if (state == 4) { // account invalid
        	// update rsap
            updateCredentialState(4, accessInfo, username);
        	LOGGER.log(Level.FINEST, "Update AccessState=LOCKED, CredentialState=ACCOUNT_INVALID successfully");
        	// throw exception
        	throw new WBEMException(WBEMException.CIM_ERR_ACCESS_DENIED);
        } else {
        	if (LOGGER.isLoggable(Level.FINEST)) {
        		LOGGER.exiting(CLASSNAME, sourceMethod);
        	}
        	return;
        }
    }
    
    /**
     * Validates CIM credential associated with the input accessInfo based on the CredentialState and AccessState 
     * properties of corresponding CIM RemoteServiceAccessPoint resource instance on Resource Caching Service, 
     * Username, Password retrieved from CTS, and Client connection with the provided Username/Password.
     * A PasswordExpiredException will be thrown if the credential state is password expired.
     * A WBEMException with access denied type will be thrown if the credential state is account invalid or 
     * the cim server can not be accessed with input user name or password.
     * 
     * @param accessInfo String representation of UsmiSystem being discovered.
     * @throws PasswordExpiredException
     * @throws WBEMException
     */
    public static void validate(String accessInfo) throws PasswordExpiredException, WBEMException {
        final String sourceMethod = "validate";
        if (LOGGER.isLoggable(Level.FINEST)) {
        	LOGGER.entering(CLASSNAME, sourceMethod, ("accessInfo is " + accessInfo));
        }
    	// Verification runs before the stored state is read, so the CIM server is contacted even
    	// when the state turns out to be -1 or 0 and the result is then discarded.
    	// getCredentialState is called up to twice below, each time as a separate cache lookup.
    	int state = 0;
        
         // get username and password from cts for use during validation
    	 String username = CIMSecurityClient.getInstance().getUsername(accessInfo);
    	 String password = null;
	     // Missing CTS credentials count as an invalid account (4), not as "no check".
	     char[] pwd = CIMSecurityClient.getInstance().getPassword(accessInfo); 
	     if (pwd != null) {
	      	password = new String(pwd);
	     }
		
        // Verify credential
        if (username == null || password == null) {
        	// if invalid user name and/or password, then state is ACCOUNT_INVALID(4)
        	state = 4;
        	if (LOGGER.isLoggable(Level.WARNING)) {
        		LOGGER.logp(Level.WARNING, CLASSNAME, sourceMethod, ("No user name or password; state is "+ state));
        	}
        }
        else {
            // validate the provided username and password against the cim server
            state = verifyCredentialState(accessInfo, username, password);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, sourceMethod, ("state is "+ state));
            }	
        }
 
        //PA is using certificate credential, no credentialState set,  
        //We can't do password expired validation. So just return.
        if (getCredentialState(accessInfo) == -1) {
        	if (LOGGER.isLoggable(Level.FINEST)) {
	            LOGGER.logp(Level.FINEST, CLASSNAME, sourceMethod, "PA use certificate credential, then return directly");
            }
        	return;
        } else if (getCredentialState(accessInfo) == 0) { // not initialized
        	// An invalid account still gets an access denied exception
        	if (state == 4) {
        		// Log debug info
            	if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.log(Level.FINEST, "For RSAP instance without CredentialState, throw access denied exception.");
                }
            	// With an uninitialized state (0), only an invalid account is reported, and an
            	// expired password returns quietly. With -1, even an invalid account returns
            	// without an exception.
            	throw new WBEMException(WBEMException.CIM_ERR_ACCESS_DENIED);
            }
        	
        	return;
        }
        
        if (state == 5) { // password expired
        	// update rsap
            updateCredentialState(5, accessInfo, username);
        	LOGGER.log(Level.FINEST, "Update AccessState=LOCKED, CredentialState=PASSWORD_EXPIRED successfully");
        	// throw exception
        	throw new PasswordExpiredException();
        } else if (state == 4) { // account invalid
        	// update rsap
            updateCredentialState(4, accessInfo, username);
        	LOGGER.log(Level.FINEST, "Update AccessState=LOCKED, CredentialState=ACCOUNT_INVALID successfully");
        	// throw exception
        	throw new WBEMException(WBEMException.CIM_ERR_ACCESS_DENIED);
        } else if (state == 2) { // valid
        	// Only this validate overload records a valid result. updateCredentialState also sends
        	// a recovery event when the stored state was 5.
        	updateCredentialState(2, accessInfo, username);
        	LOGGER.log(Level.FINEST, "Update AccessState=UNLOCKED, CredentialState=VALID successfully");
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
        	LOGGER.exiting(CLASSNAME, sourceMethod, ("accessInfo is " + accessInfo));
        }
	}
    
    /**
     * Updates the CredentialState of the accessInfo resource without a username.
     * 
     * @param credentialState int state to set on the accessInfo resource
     * @param accessInfo String corresponding to accessInfo property of RemoteServiceAccessPoint resource instance
     * @see updateCredentialState(int, String, String)
     */
    public static void updateCredentialState(int credentialState, String accessInfo) {
    	final String sourceMethod = "updateCredentialState(int credentialState, String accessInfo)";
    	if (LOGGER.isLoggable(Level.FINEST)) {
        	LOGGER.entering(CLASSNAME, sourceMethod);
		}
    	updateCredentialState(credentialState, accessInfo, null);
    	if (LOGGER.isLoggable(Level.FINEST)) {
        	LOGGER.exiting(CLASSNAME, sourceMethod);
		}
    }
    
    /**
     * Sets the CredentialState and AccessState (if needed) of the accessInfo resource. It also generates alerts if needed.
     * 
     * @param credentialState int state to set on the accessInfo resource
     * @param rsap ResourceInstance representing the RemoteServiceAccessPoint whose state need be changed
     * @param accessInfo String corresponding to accessInfo property of RemoteServiceAccessPoint resource instance
     * @param username String corresponding to Username retrieved from cts
     */
    private static void updateCredentialState(int credentialState, ResourceInstance rsap, String accessInfo, String username) {
    	final String sourceMethod = "updateCredentialState(int credentialState, String accessInfo, String username)";
    	if (LOGGER.isLoggable(Level.FINEST)) {
        	LOGGER.entering(CLASSNAME, sourceMethod, new Object[] {Integer.valueOf(credentialState), rsap, accessInfo, username});
		}
    	
    	// A null RSAP makes the whole method a no-op, including alerts and the cache write.
    	if (rsap != null) {
    		// Get AccessState and CredentialState of RSAP
    		Property accessStateProp = rsap.getProperty("AccessState");
    		Property credentialStateProp = rsap.getProperty("CredentialState");
    		String preAccessState = "Unknown";
    		// -1 marks a missing CredentialState property or value. A stored 0 means uninitialized
    		// and stops everything below.
    		int preCredentialState = -1;
    		if (accessStateProp != null && accessStateProp.getValue() != null) {
    			preAccessState = accessStateProp.getValue();
    		}
    		if (credentialStateProp != null && credentialStateProp.getValue() != null) {
    			preCredentialState = Integer.parseInt(credentialStateProp.getValue());
    		}
    		//the state of RSAP is not initialized or the same to previous, so no need to do anything.
    		if ((preCredentialState == 0) || ((credentialState==preCredentialState))) {
    			// Log info message
            	if (LOGGER.isLoggable(Level.FINEST)) {
                	LOGGER.logp(Level.FINEST, CLASSNAME, sourceMethod, "state of RSAP is not initialized or the same to"
                	                      + " previous, No need to do anything. rsap is:" + rsap.toString());    
    			}
                // Returning on an unchanged state keeps alerts from repeating. A second expired
                // result while the stored state is already 5 sends nothing and writes nothing.
                return;
            }
    		
    		// With a stored state of -1, CredentialState is not written, yet AccessState may still
    		// change and the instance is still written back to the cache.
    		try {
	            // Only update if retrieved value is valid
	            if ((preCredentialState != -1)) {
		            // update RSAP CredentialState
    		        rsap.setProperty(new Property("CredentialState", Integer.valueOf(credentialState), 0xa)); 
    			    LOGGER.log(Level.FINEST, "The CredentialState property is updated, the cim rsap is" + rsap.toString());    
	            }
		        // determine whether alert needs to be sent and if RSAP AccessState needs to be updated
                if (credentialState == 5) {
            		// if current AccessState is not Locked, then update it to be Locked.
            		if (!"Locked".equals(preAccessState)) {
            			// Log info message
                    	if (LOGGER.isLoggable(Level.WARNING)) {
    	                	LOGGER.logp(Level.WARNING, CLASSNAME, sourceMethod, ("Previous access state is Unlocked, Set it to Locked now, "
    	                			                                        + "rsap is:" + rsap.toString()));    
        				}
    	                // update RSAP AccessState
    	                rsap.setProperty(new Property("AccessState", "Locked", 1));	
        			}

                    // send alert if previous CredentialState is known and not PasswordExpired
                    if ((preCredentialState != -1) && (preCredentialState != 5)) {
	                    // The expired alert goes out only on a change from a known state other
	                    // than 5, so coming from -1 sends none. meid may be 0 when no system is
	                    // found, and the event is still queued with it.
	                    long meid = getEndpointMEID(accessInfo);
                        sendPasswordExpiredEvent(PASSWORD_EXPIRED_KEY, accessInfo, username, meid, 0);
						// Log info message
			            LOGGER.log(Level.FINEST, "The alert event is sent to " + accessInfo);
                    }
            	} else if ((credentialState == 2 ) ||
            			(credentialState == 4)) {
            		// if previous credential state was password expired (5), a recovery event is sent 
            		if (5 == preCredentialState) {
              		    // A recovery event is sent for 5 to 2 and for 5 to 4 alike.
              		    long meid = getEndpointMEID(accessInfo);
            		    sendPasswordExpiredEvent(PASSWORD_RECOVERED_KEY, accessInfo, username, meid, 1);
            		    // Log info message
                    	LOGGER.log(Level.FINEST, "The recovery event is sent to " + accessInfo);
            		}
            		                
            		// if current credential state is valid, set access to Unlocked if not
            		if (credentialState == 2 && !"Unlocked".equals(preAccessState)) {
            			// Log info message
        				if (LOGGER.isLoggable(Level.FINEST)) {
        					LOGGER.logp(Level.FINEST, CLASSNAME, sourceMethod, ("Current credential state is valid and previous access state is not Unlocked,"
        							                                   + " now unlock it, rsap is: " + rsap));
        				}
            			rsap.setProperty(new Property("AccessState", "Unlocked", 1));
            		}
                
                    // if current credential state is invalid, set access to Locked if not
                    if (credentialState == 4 &&
                            !"Locked".equals(preAccessState)) {
                        // Log info message
                    	if (LOGGER.isLoggable(Level.WARNING)) {
    	                	LOGGER.logp(Level.WARNING, CLASSNAME, sourceMethod, ("Current credential state is Account Invalid and "
    	                			  + "previous access state is Unlocked, now Lock it,rsap is:" + rsap.toString()));    
        				}
                        rsap.setProperty(new Property("AccessState", "Locked", 1));
                    }
            	} else if (credentialState == 1 && 5 == preCredentialState) {
            		// recovered from password expired, send a recovery event
            		long meid = getEndpointMEID(accessInfo);
            		// State 1 only sends a recovery event when the stored state was 5.
            		// CredentialState is written above, but AccessState is never changed for 1.
            		sendPasswordExpiredEvent(PASSWORD_RECOVERED_KEY, accessInfo, username, meid, 1);
            		LOGGER.logp(Level.FINEST, CLASSNAME, sourceMethod, "The recovery event is sent to " + accessInfo);
            	}

    		} catch (ResourceCollectionException e) {
    			LOGGER.log(Level.SEVERE, "ResourceCollectionException - unable to update credentialState");
    		
    		}
    		
    		// This is reached even after a ResourceCollectionException, so properties set before
    		// the failure are still written.
    		ResourceCachingService cachingService = UsmiCimClientPlugin.getResourceCachingService();
            if (cachingService != null) {
            	try {
            		rsap.setChangeOnly(true);
                	cachingService.changeResource(rsap);
            	} catch (ResourceCachingException e) {
            		LOGGER.log(Level.SEVERE, "ResourceCachingException - unable to update credentialState");
            	}
            }
    	}
    	if (LOGGER.isLoggable(Level.FINEST)) {
        	LOGGER.exiting(CLASSNAME, sourceMethod);
		}
    }
    
    /**
     * Updates the CredentialState of RSAP of the accessInfo.. It also generates alerts if needed.
     * 
     * @param credentialState int state to set on the accessInfo resource
     * @param accessInfo String corresponding to accessInfo property of RemoteServiceAccessPoint resource instance
     * @param username String used in the alert to tell who was making the call
     */
    private static void updateCredentialState(int credentialState, String accessInfo, String username) {
    	ResourceInstance rsap = getRsapFromAccessInfo(accessInfo);
    	updateCredentialState(credentialState, rsap, accessInfo, username);
    }
    
    /**
     * Retrieves RSAP ResourceInstance having the corresponding accessInfo property on Resource Caching Service.
     * Log as warning if resource is not found, in which case null is returned.
     * 
     * @param accessInfo String corresponding to accessInfo property of RemoteServiceAccessPoint resource instance
     * @return ResourceInstance RSAP resource with corresponding accessInfo property, otherwise null.
     */
    private static ResourceInstance getRsapFromAccessInfo(String accessInfo) {
    	final String sourceMethod = "getRsapFromAccessInfo";
    	if (LOGGER.isLoggable(Level.FINEST)) {
    		LOGGER.entering(CLASSNAME, sourceMethod);
        }
    	ResourceInstance rsap = null;
		ResourceCachingService cachingService = UsmiCimClientPlugin.getResourceCachingService();
    	String querystring = "AccessInfo='" + accessInfo + "'";
    	try {
			ResourceInstance[] sapInstances = cachingService.getResources(new ResourceListCriteria
					("RemoteServiceAccessPoint", null, querystring));
			
			// if no value is returned, return null
    		if ( sapInstances == null || sapInstances.length == 0 ) {

                LOGGER.logp(Level.WARNING, CLASSNAME, sourceMethod, "Get RSAP Resource returned null");

    		} else {
    			// With several matches, the first instance returned is used.
    			rsap = sapInstances[0];
    		}
		} catch (ResourceCachingException e) {
			LOGGER.log(Level.WARNING, "ResourceCachingException - unable to get RSAPs");
		}
		
		if (LOGGER.isLoggable(Level.FINEST)) {
    		LOGGER.exiting(CLASSNAME, sourceMethod);
        }
		return rsap;
    }
 
    /**
     * Sends <code>Alert</code> as an <code>Event</code> representing an expired or recovered password.
     * 
     * @param messageKey String resource bundle key of the event text
     * @param accessInfo String representing the CIM access point
     * @param username String user name added to the event details; looked up from CTS if null
     * @param meid long ManagedElement ID for the target system
     * @param flags int 0 for expired, otherwise recovered
     */
    public static void sendPasswordExpiredEvent(String messageKey, String accessInfo, String username, long meid, int flags) {
    	final String sourceMethod = "sendPasswordExpiredEvent";
    	if (LOGGER.isLoggable(Level.FINEST)) {
        	LOGGER.entering(CLASSNAME, sourceMethod);
		}
    	
    	IManageableElementService mes = UsmiCimClientPlugin.getElementService();
    	IManageableElement me = mes.getByID(meid);
    	String comptype = null;
    	if (me!=null) {
    		comptype = me.getResourceType();
    	}
        String[] compcategories = {"ManagedElement", "ManagedSystemElement", "LogicalElement", "System"};
        String compinstance = "";
        // Severity is 4 only for flags 1. Any other value, including 0, gives 3.
        short severity = 3;
        if (flags == 1) {
        	severity = 4;
        }
        DefaultEvent event = new DefaultEvent(compcategories, comptype, compinstance, severity, meid, flags);
        try {
        	event.setSender(InetAddress.getLocalHost().getHostName());
        } catch (UnknownHostException e) {
        	LOGGER.log(Level.FINEST, "UnknownHostException while getting local host");
        }
        // getString throws MissingResourceException when a key is absent from the bundle, and then
        // the event is never queued.
        event.setTextTemplate(RESOURCE_BUNDLE.getString(messageKey));
        event.setConditionType(RESOURCE_BUNDLE.getString(PASSWORD_STATUS_KEY));
        // Only flags 0 reports Expired. Any other value reports Normal, so a value other than 0 or
        // 1 gives severity 3 with Normal.
        if (flags == 0) {
            event.setConditionValue(PASSWORD_STATUS_EXPIRED_CONDITION);
        } else {
        	event.setConditionValue(PASSWORD_STATUS_NORMAL_CONDITION);
        }
    	List<IEventDetail> eventDetails = new ArrayList<IEventDetail>();
        // This falls back to CTS for callers that pass no user name. If CTS has none either, the
        // user detail is left out and only AccessInfo is attached.
        if (username == null){
        	username = CIMSecurityClient.getInstance().getUsername(accessInfo);
        }
        if (username != null) {
        	eventDetails = new ArrayList<IEventDetail>();

        	eventDetails.add(new DefaultEventDetail(RESOURCE_BUNDLE.getString(USER_ID_KEY), username));
        }
        eventDetails.add(new DefaultEventDetail(RESOURCE_BUNDLE.getString(ACCESS_INFO_KEY), accessInfo));
        event.setDetailsList(eventDetails);
		
		IEventRouterService router = USMSEventRouterService.getInstance();
        if (router != null) {
        	router.queueEvent(event);
        } else {
        	LOGGER.log(Level.WARNING, "No IEventRouterService available");
        }
        
    	if (LOGGER.isLoggable(Level.FINEST)) {
        	LOGGER.exiting(CLASSNAME, sourceMethod);
		}
    }
 
    /**
     * Verifies the credential state of the AccessInfo based on the input parameters by 
     * trying to access the CIM Server (getCIMClient) and querying Namespace MOF CIM Class (getClass).
     * @param accessInfo String representing the access info specific username
     *  and password will be used to access.
     * @param username User name used to attempt to access the CIM Server.
     * @param password Password used to attempt to access the CIM Server.
     * @return int credential state: 2 valid, 4 account invalid, 5 password expired, 0 if no check could be made.
     */
    public static int verifyCredentialState(String accessInfo, String username, String password) {
    	final String sourceMethod = "verifyCredentialState";
    	if (LOGGER.isLoggable(Level.FINEST)) {
        	LOGGER.entering(CLASSNAME, sourceMethod);
		}
    	
    	WBEMClient client = null;
    	try {
    		// Any null input skips the probe and falls through to return 0, and so does a null
    		// client.
    		if (accessInfo != null && username != null && password != null) {
				client = getCimClient(accessInfo, username, password);
				// get class of the System MOF CIM class
				if ( client != null ) {
					// Reading the __Namespace class in root/pg_interop serves as a small
					// authenticated request. Success means the server accepted the credentials.
					CIMObjectPath namespaceCop = new CIMObjectPath(NAMESPACE_CLASS_NAME, DEFAULT_NAMESPACE);
		    		client.getClass(namespaceCop,false,false,false,null);
					LOGGER.logp(Level.FINE, CLASSNAME, sourceMethod, "Connected to CIMMOM and password is valid.");
					// pwd valid, return valid (2)
					return 2;
				}
    		}
		} catch (WBEMException e) {
		    // The exact message text is what separates 5 from 4. Any other wording under
		    // CIM_ERR_ACCESS_DENIED is reported as an invalid account, and validate(WBEMException,
		    // ...) classifies it the same way.
		    if (WBEMException.CIM_ERR_ACCESS_DENIED == e.getID() && "User Account Expired".equals(e.getMessage())) {
		    	LOGGER.logp(Level.FINE, CLASSNAME, sourceMethod, "PWD expired.", e);
		    	// pwd expired, return password expired (5)
		    	return 5;
		    } else if (WBEMException.CIM_ERR_ACCESS_DENIED == e.getID() && !("User Account Expired".equals(e.getMessage()))) {
		    	LOGGER.logp(Level.FINE,  CLASSNAME, sourceMethod, "Invalid pwd.", e);
		    	// pwd invalid, return account invalid (4)
		    	return 4;
		    } else {
		    	if (LOGGER.isLoggable(Level.FINE)) {
		    		LOGGER.logp(Level.FINE, CLASSNAME, sourceMethod, "Do not throw generic WBEMException to "
		    				+ "avoid impact on initialize UsmiClient. It is a non-credential related "
		    				+ "WBEMException and returnXS valid.", e);
				}
		    	// some other WBEMException, return valid to avoid impact on initialize UsmiClient
	    		return 2;
             }
		} finally {
			// The client is closed on every path, including the returns inside try and catch.
			if (client != null) {
				LOGGER.logp(Level.FINE, CLASSNAME, sourceMethod, "Closing client connection");
				client.close();
			}
		}
		
		if (LOGGER.isLoggable(Level.FINEST)) {
        	LOGGER.exiting(CLASSNAME, sourceMethod);
		}
		
		return 0;
    }
    
    /** 
     * Gets the AccessInfo from the CIM Object Path.
     * 
     * @param path CIMObjectPath used to retrieve the AccessInfo.
     * @return String representing the AccessInfo obtained from the CIM Object Path.
     */
    public static String getAccessInfoFromCIMObjectPath(CIMObjectPath path) {
    	final String sourceMethod = "getAccessInfoFromCIMObjectPath";
    	if (LOGGER.isLoggable(Level.FINEST)) {	
        	LOGGER.entering(CLASSNAME, sourceMethod);
		}
        String scheme = path.getScheme();
        String host = path.getHost();
        String port = path.getPort();
        
        if (LOGGER.isLoggable(Level.FINEST)) {
        	LOGGER.exiting(CLASSNAME, sourceMethod);
		}
        return (scheme + "://" + host + ":" + port + "/");
    }
    
 
	/**
	 * Gets the manageable endpoint with the given managed object id.
	 * 
	 * @param moid long managed object id
	 * @return IManageableEndpoint found, otherwise null.
	 */
	private static IManageableEndpoint getTargetMEP(long moid) {
		final String sourceMethod = "getTargetMEP";
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.entering(CLASSNAME, sourceMethod, ("moid:" + moid));
		}
		List<Long> oids = new ArrayList<Long>(1);
		IManageableEndpoint mep = null;
		oids.add(new Long(moid));
		IManageableElementService meService = UsmiCimClientPlugin.getElementService();
		List<IManageableElement> meList = meService.getByID(oids);
		// Anything other than exactly one non-null endpoint gives null.
		if (meList != null && meList.size() == 1 && meList.get(0) != null
				&& meList.get(0) instanceof IManageableEndpoint) {
			mep = (IManageableEndpoint) meList.get(0);
		}
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.exiting(CLASSNAME, sourceMethod, "the obtained mep:" + mep);
		}
		return mep;
	}
 
    /**
     * Get ManagedElement Id related to the CIMOM
     * 
     * @param accessInfo String representation of the access point
     * @return long meID is return.  0 is return if no meID exist.
     */
    private static long getEndpointMEID(String accessInfo) {
        final String sourceMethod = "getEndpointMEID";
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.entering(CLASSNAME, sourceMethod);
        }
        long  meid = 0;
        
        String querystring = "RemoteServiceAccessPoint.AccessInfo == '" + accessInfo + "'";

        ResourceListCriteria resLC = new ResourceListCriteria();
        RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
        relFilter.setTargetResourceFilter(new ResourceFilter("RemoteServiceAccessPoint", null, querystring));
        ResourceFilter resourceFilter = new ResourceFilter("System");
        relFC.addRelationshipFilter(relFilter);
        resourceFilter.addRelationshipFilterClause(relFC);
        resLC.addResourceFilter(resourceFilter);
        LOGGER.log(Level.FINEST, "getEndpointMEID criteria: " + resLC.toString());
        
        try {
            ResourceInstance[] resources = UsmiCimClientPlugin.getResourceCachingService().getResources(resLC);
            if ((resources != null) && (resources.length > 0)) {
                LOGGER.log(Level.FINEST, "getEndpointMEID resources were found with the UID");
                for (int i = 0; i < resources.length; i++) {
                    
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(Level.FINEST, CLASSNAME, sourceMethod, "Resource Instance {0} is {1}", new Object[] { Integer.valueOf(i), resources[i] });
                    }

                    // Server and Switch OIDs are kept, but the loop continues, so a later match
                    // overwrites them. A SystemChassis or OperatingSystem with an OID ends the
                    // loop and wins. Other types are ignored.
                    if(!"SystemChassis".equalsIgnoreCase(resources[i].getResourceType()) && !"OperatingSystem".equalsIgnoreCase(resources[i].getResourceType())){
                        if("Server".equalsIgnoreCase(resources[i].getResourceType()) || "Switch".equalsIgnoreCase(resources[i].getResourceType())) {
                            Property propertyOID = resources[i].getProperty("OID");
                            if (propertyOID != null) {
                                Long oid = (Long)propertyOID.getValueObject() ;
                                if (oid != null) {
                                    meid = oid.longValue();
                                }
                            }
                        }
                    }else{ // This is a SystemChassis or OperatingSystem object
                        Property propertyOID = resources[i].getProperty("OID");
                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.logp(Level.FINEST, CLASSNAME, sourceMethod, "propertyOID is " + propertyOID);
                        }
                        if (propertyOID != null) {
                            Long oid = (Long)propertyOID.getValueObject() ;
                            if (oid != null) {
                                meid = oid.longValue();
                                if (LOGGER.isLoggable(Level.FINEST)) {
                                    LOGGER.logp(Level.FINEST, CLASSNAME, sourceMethod, "meid is {0}, ready to break", Long.valueOf(meid));
                                }
                                break;
                            }
                        }
                    }
                }   
            }

            // 0 is the "not found" result that callers receive.
            if (meid == 0) {
                if ( LOGGER.isLoggable( Level.WARNING ) ) {
                    if ( LOGGER.isLoggable( Level.WARNING ) ) {
                        LOGGER.logp(Level.WARNING,  CLASSNAME, sourceMethod, "failed to get related moid for accessInfo " +  accessInfo  );
                    }    
                }
            }
        } catch ( ResourceCachingException e ) {
            LOGGER.log(Level.WARNING,"getEndpointMEID failed", e );
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(CLASSNAME, sourceMethod, Long.valueOf(meid));
        }

        return meid;
    }
	
	/**
	 * Gets a cim client based on the input parameters to be used for password validation.
	 * 
	 * @param accessInfo String representation of the UsmiSystem that the UsmiClient should access.
	 * @param username String representing the username used to create this cim client.
	 * @param password String representing the password used to create this cim client.
	 * @return WBEMClient is returned.
	 */
	private static WBEMClient getCimClient(String accessInfo, String username, String password) {
		final String sourceMethod = "getCimClient";
        if (LOGGER.isLoggable(Level.FINEST)) {
        	LOGGER.entering(CLASSNAME, sourceMethod);
		}
        
        WBEMClient client = null;
        try {
            client = WBEMClientFactory.getClient("CIM-XML");
            URI accessURI = new URI(accessInfo);
            CIMObjectPath clientCop = new CIMObjectPath(accessURI.getScheme(), accessURI.getHost(), String.valueOf(accessURI.getPort()), null, null, null);
            HashSet<UserPrincipal> userCredentials = new HashSet<UserPrincipal>(1);
            userCredentials.add(new UserPrincipal(username));
            HashSet<Object> publicCredentials = new HashSet<Object>(0);
            HashSet<PasswordCredential> passwordCredentials = new HashSet<PasswordCredential>(1);
            passwordCredentials.add(new PasswordCredential(password));
            // The subject is created read-only, so its principal and credential sets cannot change
            // after initialize.
            Subject subject = new Subject(true, userCredentials, publicCredentials, passwordCredentials);
            client.initialize(clientCop, subject, null);
        } catch (WBEMException e) {
            // Failures are logged and not rethrown. Null is returned instead, which
            // verifyCredentialState treats as "no check".
            client = null;
            LOGGER.log(Level.WARNING, "WBEMException - Unable to create a cim client to validate password");
            if (LOGGER.isLoggable(Level.FINE)) {
            	LOGGER.throwing(CLASSNAME, sourceMethod, e);
            }
            
        } catch (URISyntaxException e) {
            client = null;
            LOGGER.log(Level.WARNING, "URISyntaxException - Unable to parse the access info uri");
            if (LOGGER.isLoggable(Level.FINE)) {
            	LOGGER.throwing(CLASSNAME, sourceMethod, e);
            }
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
        	LOGGER.exiting(CLASSNAME, sourceMethod);
		}
        return client;
	}
	
	/**
	 * Returns the RSAPs CredentialState value.
	 * It will return -1 when the RSAP exists but has no CredentialState property,
	 * e.g. PA is using the certificated credential; 
	 * these RSAPs do not apply to password expired validation. 
	 * It returns 0 when no RSAP is found.
	 * @param accessInfo String representation of the AccessInfo
	 * @return -1 to 5 to represent RSAP's CredentialState
	 */
	public static int getCredentialState(String accessInfo) {
		final String sourceMethod = "getCredentialState";
		final String METHOD_NAME ="getCredentialState";
        if (LOGGER.isLoggable(Level.FINEST)) {
        	LOGGER.entering(CLASSNAME, sourceMethod, "accessInfo is " + accessInfo);
		}
        int credentialState = 0;
		// The result is 0 when no RSAP is found, -1 when it has no CredentialState property, and
		// the parsed value otherwise. A null or non-numeric value leaves 0, the same as no RSAP.
		ResourceInstance rsap = getRsapFromAccessInfo(accessInfo);
		// credentialState stays 0 when no rsap is found.

		if (rsap != null && rsap.getProperty("CredentialState") == null) {
            if (LOGGER.isLoggable(Level.FINEST)) {
            	LOGGER.logp(Level.FINEST, CLASSNAME, METHOD_NAME, 
            			"The rsap is not null, and the CredentialState property does not exist!");
			}
        	credentialState = -1;  //-1 which bypass the checking.  
		}else if (rsap != null && rsap.getProperty("CredentialState") != null) {
			try {
				credentialState = Integer.parseInt(rsap.getProperty("CredentialState").getValue());
			} catch (NumberFormatException e) {
				LOGGER.log(Level.WARNING, "Unable to get CredentialState value of rsap", e);
			}
		}
		if (LOGGER.isLoggable(Level.FINEST)) {
        	LOGGER.exiting(CLASSNAME, sourceMethod, Integer.valueOf(credentialState));
		}
		return credentialState;
	}
	
	/**
	 * Returns the RSAPs CredentialState is applicable for password expired validation or not.
	 * 
	 * @param rsap ResourceInstance representing the RemoteServiceAccessPoint
	 * @return boolean denoting whether the CredentialState should be applicable for password expired valiation.
	 */
	public static boolean isCrendentialStateApplicable(ResourceInstance rsap) {
		final String sourceMethod = "isCrendentialStateApplicable";
        if (LOGGER.isLoggable(Level.FINEST)) {
        	LOGGER.entering(CLASSNAME, sourceMethod);
		}
		
		if(rsap == null) {
			LOGGER.logp(Level.FINE, CLASSNAME, sourceMethod, "neither sap nor accessInfo is null, credentialState is not applicable!");
			LOGGER.exiting(CLASSNAME, sourceMethod);
			return false;
		}
		
		Property credentialStateProp = rsap.getProperty("CredentialState");
		// not applicable if there is no CredentialState property
		if (credentialStateProp == null) {
			LOGGER.logp(Level.FINE, CLASSNAME, sourceMethod,"CredentialState is null");
			LOGGER.exiting(CLASSNAME, sourceMethod);
			return false;
		} else {
			// Only an Integer value object counts. A value held as a String returns false here,
			// although getCredentialState parses strings.
			Object credentialStatePropVal = credentialStateProp.getValueObject();
		    // return true and do password expired validation if credentialState is an integer 
			if (credentialStatePropVal instanceof Integer) {
				LOGGER.logp(Level.FINE, CLASSNAME, sourceMethod, "CredentialState value {0} is applicable for password expired valiation", 
						credentialStatePropVal);
				LOGGER.exiting(CLASSNAME, sourceMethod);
				return true;
			}
		}

		if (LOGGER.isLoggable(Level.FINEST)) {
        	LOGGER.exiting(CLASSNAME, sourceMethod);
		}
		return false;
	}
	
	/**
	 * Determines whether the input exception and cim credentials are valid or has expired password. 
	 * The current access state and credential state of the RSAP associated with 
	 * it are set and may generate an alert if appropriate.
	 * On a CIM operation timeout the operational query is kicked off if the RSAP's CommunicationState is good.
	 * 
	 * @param e WBEMException to validate, if it is null, then the original method ends without
	 *     taking further action.
	 * @param rsap ResourceInstance of the RemoteServiceAccessPoint, looked up from accessInfo if null.
	 * @param accessInfo String representing the CIM AccessPoint AccessInfo for CIM.
	 * @param subject User credentials used by the CIM client, may be null.
	 */

	public static void validate(WBEMException e, ResourceInstance rsap, String accessInfo, Subject subject) {
		final String sourceMethod =  "validate";

		if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering (CLASSNAME, sourceMethod, new Object[] {e, rsap, accessInfo, subject} );
        }

     	// Without an exception there is nothing to classify, so the RSAP is left as it is.
     	if (e == null) {
     		if ( LOGGER.isLoggable( Level.WARNING ) ) {
                LOGGER.logp(Level.WARNING, CLASSNAME, sourceMethod, ("passed in exception is null for accessInfo:" + accessInfo));
            }

     		if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.exiting (CLASSNAME, sourceMethod);
            }
     		return;
      	}
     	  	
		int state = 0;
	    // Only the exact message "User Account Expired" separates an expired password (5) from an
	    // invalid account (4), since both arrive as CIM_ERR_ACCESS_DENIED. verifyCredentialState
	    // makes the same test, and the two must stay in step.
	    if (WBEMException.CIM_ERR_ACCESS_DENIED == e.getID() && "User Account Expired".equals(e.getMessage()))
	    {
	    	if ( LOGGER.isLoggable( Level.FINE ) ) {
	    		LOGGER.logp(Level.FINE, CLASSNAME, sourceMethod, e.getMessage());
	        }

	    	// set state to be PW_Expired
	    	state = 5;

	    } else if (WBEMException.CIM_ERR_ACCESS_DENIED == e.getID() && !("User Account Expired".equals(e.getMessage()))) {
	    	if ( LOGGER.isLoggable( Level.FINE ) ) {
	    		LOGGER.logp(Level.FINE, CLASSNAME, sourceMethod, e.getMessage());
	        }

	    	// set state to be Account_Invalid
	    	state = 4;
	    } else if (WBEMException.CIM_ERR_FAILED == e.getID() ) {
	    	//CIM operation error , don't update RSAP's CredentialState and AccessState
	    	if ( LOGGER.isLoggable( Level.FINE ) ) {
	    		LOGGER.logp(Level.FINE, CLASSNAME, sourceMethod, e.getMessage());
	    	}
	    	boolean timeoutCIMErr = false;
	    	// CIM_ERR_FAILED never changes CredentialState or AccessState. Its only possible
	    	// effect is starting an operational query after a read timeout, and this branch always
	    	// returns.
	    	Throwable t = e.getCause();
	    	
	    	//Check if this CIM error is caused by socket read timeout
	    	if( t != null && t.getMessage() != null && t.getMessage().equals("Read timed out")){
	    		if ( LOGGER.isLoggable( Level.FINE ) ) {
	    		    LOGGER.logp(Level.FINE, CLASSNAME, sourceMethod, "The CIM error is caused by socket read timeout.");
	            }

	    		timeoutCIMErr = true;
	    	}
	    	
	    	// when the RSAP instance is null, tries to refresh its instance information
	    	if (rsap == null) {
	    		// A missing RSAP is looked up here only to read its CommunicationState.
	    		if ( LOGGER.isLoggable( Level.FINE ) ) {
		    		LOGGER.logp(Level.FINE, CLASSNAME, sourceMethod, "CIM RSAP resource is null when handling CIM Error Exception");
		    	}
	    		if (accessInfo == null) {
	    			if ( LOGGER.isLoggable( Level.FINE ) ) {
			    		LOGGER.logp(Level.FINE, CLASSNAME, sourceMethod, "the accessInfo is null when handling CIM Error Exception");
			    	}
	    		} else {
	    			if ( LOGGER.isLoggable( Level.FINE ) ) {
			    		LOGGER.logp(Level.FINE, CLASSNAME, sourceMethod, "try to get CIM RSAP resource for accessInfo "+ accessInfo+ " when handling CIM Error Exception");
			    	}
	        		rsap = getRsapFromAccessInfo(accessInfo);
	    			if (rsap == null && LOGGER.isLoggable( Level.WARNING )) {
	    				LOGGER.logp(Level.WARNING, CLASSNAME, sourceMethod, "failed to get CIM RSAP resource for accessInfo "+accessInfo+" when handling CIM Error Exception", e);
	    			}
	    		}
			}
	    	
	    	if(rsap != null){
	    	  if(timeoutCIMErr == true){
    			Property commStateProp = rsap.getProperty("CommunicationState");
    			if(commStateProp != null && commStateProp.getValue() != null){
    				if ( LOGGER.isLoggable( Level.FINEST ) ) {
    					LOGGER.logp(Level.FINEST, CLASSNAME, sourceMethod, "the value of Prop CommunicationState when handling CIM Operation Timeout Exception is " + commStateProp.getValue());
    			    }

    				// only kick off the operational query when the communication state is good (2)
	    	    	if( commStateProp.getValue().equals(String.valueOf(2))){
	    	    		
	    	    		//Get the accessInfo now.
	    	    		String curAccessInfo = accessInfo;	    	    		
	    	    		if(curAccessInfo == null){    	    				
	    	    			Property accessInfoProp = rsap.getProperty("AccessInfo");    	    	    		
	    	    			if(accessInfoProp != null && accessInfoProp.getValue() != null){
	    	    				curAccessInfo = accessInfoProp.getValue();
	    	    			}   
	        	    	}
	    				if ( LOGGER.isLoggable( Level.FINEST ) ) {
	    					LOGGER.logp(Level.FINEST, CLASSNAME, sourceMethod, "the value of accessInfo when handling CIM Operation Timeout Exception is " + curAccessInfo);
	    			    }

	    				if (curAccessInfo != null) {
    				    	// getEndpointMEID returns 0 when no related system is found.
    				    	// getTargetMEP then returns null unless that ID yields exactly one
    				    	// endpoint.
    				    	long moid = getEndpointMEID(curAccessInfo);
    						IManageableEndpoint mep = getTargetMEP(moid);
    			    	    if(mep != null){
            					if ( LOGGER.isLoggable( Level.FINEST ) ) {
            						LOGGER.logp(Level.FINEST, CLASSNAME, sourceMethod, "kickoff the operational query against the mep " + mep+" for cim operation timeout");
            		    	    }

            					// The listener callbacks are empty, so completion and progress of
            					// the query are ignored. The query name is this class name,
            					// ".OperationalQuery-" and the endpoint's object ID; for ID 42 it
            					// ends in ".OperationalQuery-42".
            					mep.query(
    	                                1, // operational query
    	                                CLASSNAME + ".OperationalQuery-" + mep.getObjectID(),
    	                                new IExtendedDiscoveryStatusListener() {

											@Override
											public void discoveryComplete(
													String arg0,
													ResourceCollectionStatus arg1) {
											}

											@Override
											public void discoveryProgressUpdate(
													String arg0,
													ResourceCollectionStatus arg1) {
											}});
    			    	    }else  if ( LOGGER.isLoggable( Level.WARNING ) ) {
	    				    	LOGGER.logp(Level.WARNING, CLASSNAME, sourceMethod, "failed to obtain related mep for cim operation timeout", e);
	    				    }
	    				}else if ( LOGGER.isLoggable( Level.WARNING ) ) {
		    	    		LOGGER.logp(Level.WARNING, CLASSNAME, sourceMethod, "Fail to get the AccessInfo when handling CIM Operation Timeout Exception from CIM RSAP resource " + rsap, e);
		    	    	} 
	    			}else  if ( LOGGER.isLoggable( Level.FINEST ) ) {
    					LOGGER.logp(Level.FINEST, CLASSNAME, sourceMethod, "Since its communicationState is " + commStateProp.getValue()+", so don't kickoff the operational query for cim operation timeout");
    			    }
	    		}else if ( LOGGER.isLoggable( Level.WARNING ) ) {
	    	    	LOGGER.logp(Level.WARNING, CLASSNAME, sourceMethod, "Fail to get the Prop CommunicationState when handling CIM Operation Timeout Exception from CIM RSAP resource " + rsap, e);
	    	    } 		    			 						
	    	  }
	    	}else if ( LOGGER.isLoggable( Level.WARNING ) ) {
		    	LOGGER.logp(Level.WARNING, CLASSNAME, sourceMethod, "Fail to get CIM RSAP resource when handling CIM Error Exception", e);
		    }
	 		
	    	return;
	    } else {
	    	// Any other exception ID is not credential related and changes nothing.
	    	if ( LOGGER.isLoggable( Level.FINE ) ) {
	    		LOGGER.logp(Level.FINE, CLASSNAME, sourceMethod, "not access denied error code, ignore to check!");
	        }

	    	if ( LOGGER.isLoggable( Level.FINER ) ) {
                LOGGER.exiting (CLASSNAME, sourceMethod);
             }

	    	return;
	    }
	    
	    String username = null;
        String password = null;
        if (subject != null) {
	        // The last matching principal wins. Subject sets have no fixed order, so with several
	        // UserPrincipals the one picked is not determined.
	        Set<Principal> userCredentials = subject.getPrincipals();
	        if (userCredentials != null) {
	            for(Principal p : userCredentials) {
		            if ( p instanceof UserPrincipal ) {
		            	username = ((UserPrincipal)p).getUserName();
						
		    		}
	            }
	        }
	        Set<Object> passwordCredentials = subject.getPrivateCredentials();
	        if (passwordCredentials != null) {
	            for(Object p : passwordCredentials) {
		            if ( p instanceof PasswordCredential ) {
		            	password = new String(((PasswordCredential)p).getUserPassword());
						
		    		}
	            }
	        }
	        
	        if ( LOGGER.isLoggable( Level.FINE ) ) {
	    		// The password is masked, so only the user name reaches the log.
	    		LOGGER.logp(Level.FINE, CLASSNAME, sourceMethod, "from given subjet, username is {0}, password is {1}",  new Object[] {username, "*******"});
	        }
        }
        
     // ignores it just for cim local usage of dummy user id/password.
        if ("cimuser".equals(username) && "usmicim".equals(password)) {
        	if ( LOGGER.isLoggable( Level.FINE ) ) {
        		LOGGER.logp(Level.FINE, CLASSNAME, sourceMethod, "dummy userid/password, ignore checking password expiration!");
            }

    		if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.exiting (CLASSNAME, sourceMethod);
            }
        	return;
        }
        	    
	    // get rsap instance
     	if( rsap == null ){
     		if(accessInfo == null){
        		if( LOGGER.isLoggable( Level.WARNING ) ) {
            		LOGGER.logp( Level.WARNING, CLASSNAME, sourceMethod, ("accessInfo is null"));
            	}
        		if ( LOGGER.isLoggable( Level.FINER ) ) {
                    LOGGER.exiting (CLASSNAME, sourceMethod);
                } 
        		return;
        	}
     		rsap = getRsapFromAccessInfo(accessInfo);
     		if(rsap == null){
        		if( LOGGER.isLoggable( Level.WARNING ) ) {
            		LOGGER.logp( Level.WARNING, CLASSNAME, sourceMethod, ("rsap is null for accessInfo:" + accessInfo));
            	}
        		if ( LOGGER.isLoggable( Level.FINER ) ) {
                    LOGGER.exiting (CLASSNAME, sourceMethod);
                } 
        		return;
        	}
      	} 

     	//Get the accessInfo now.
	    if(accessInfo == null){
	    	// accessInfo is needed for the CTS lookup and for the alert. When the caller gave
	    	// none, it is read from the RSAP, and without it nothing is updated.
	    	Property accessInfoProp = rsap.getProperty("AccessInfo");
    
	    	if(accessInfoProp != null){
	    		accessInfo = accessInfoProp.getValue();
	    	}
	    	
	    	if(accessInfo == null){
	    		if( LOGGER.isLoggable( Level.WARNING ) ) {
            		LOGGER.logp( Level.WARNING, CLASSNAME, sourceMethod, ("accessInfo is null"));
            	}
        		if ( LOGGER.isLoggable( Level.FINER ) ) {
                    LOGGER.exiting (CLASSNAME, sourceMethod);
                } 

        		return;
	    	}
	    }
	    // get username and password from cts
	    String ctsUsername = null;
        String ctsPassword = null;
    	
        ctsUsername = CIMSecurityClient.getInstance().getUsername(accessInfo);
   	    char[] pwdCharArray = CIMSecurityClient.getInstance().getPassword(accessInfo);
		if (pwdCharArray != null) {	
			ctsPassword = new String(pwdCharArray);
		} 
		
		if ( LOGGER.isLoggable( Level.FINE ) ) {
    		LOGGER.logp(Level.FINE, CLASSNAME, sourceMethod, "from CTS, username is {0}, password is {1}", new Object[] {ctsUsername, "*******"});
        }

        // The method stops only when neither source has a complete pair. A complete CTS pair is
        // enough even if the subject is null.
        if ((username == null || password == null) && (ctsUsername == null || ctsPassword == null)) {
        	if( LOGGER.isLoggable( Level.WARNING ) ) {
        		LOGGER.logp( Level.WARNING, CLASSNAME, sourceMethod, ("username is null or password is null for accessInfo:" + accessInfo));
        	}
        	
        	if ( LOGGER.isLoggable( Level.FINER ) ) {
                LOGGER.exiting (CLASSNAME, sourceMethod);
            } 
        	
        	return;
        }
		    
        if(LOGGER.isLoggable(Level.FINER)){
        	LOGGER.logp(Level.FINER, CLASSNAME, sourceMethod, ("username:" + username + ",ctsUsername:" + ctsUsername) );
        }

        // The subject and CTS name different accounts, so the failure cannot be attributed to the
        // stored credential. Returning here leaves the RSAP's CredentialState and AccessState
        // untouched.
        if ((username != null) && (ctsUsername != null) && !(ctsUsername.equals(username))) {
        	if ( LOGGER.isLoggable( Level.FINER ) ) {
                LOGGER.exiting (CLASSNAME, sourceMethod, "CTS username is not same with CIM client username, ignore checking password expiration!");
            }
        	
            return;
        }
        
        // The CTS pair is used only when the subject gave no user name. If the subject had a user
        // name but no password, that user name is kept and the password stays null, so the dummy
        // check below cannot match and the update still goes ahead.
        if (username == null && ctsUsername != null) {
        	username = ctsUsername;
        	password = ctsPassword;
        }
        
       	// ignores it just for cim local usage of dummy user id/password.
        if ("cimuser".equals(username) && "usmicim".equals(password)) {
        	if ( LOGGER.isLoggable( Level.FINE ) ) {
        		LOGGER.logp(Level.FINE, CLASSNAME, sourceMethod, "dummy userid/password, ignore checking password expiration!");
            }

    		if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.exiting (CLASSNAME, sourceMethod);
            }
        	return;
        }
               
     // update AccessState and CredentialState
        if (state == 5) { // password expired
        	// update rsap
            updateCredentialState(5, rsap, accessInfo, username);
            if (LOGGER.isLoggable(Level.FINE)) {
            	LOGGER.logp(Level.FINEST, CLASSNAME, sourceMethod, "Update AccessState=LOCKED, CredentialState=PASSWORD_EXPIRED successfully");
            }
        } else if (state == 4) { // account invalid
        	// update rsap
            updateCredentialState(4, rsap, accessInfo, username);
            if (LOGGER.isLoggable(Level.FINE)) {
            	LOGGER.logp(Level.FINEST, CLASSNAME, sourceMethod, "Update AccessState=LOCKED, CredentialState=ACCOUNT_INVALID successfully");
            }
        }
		
		if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.exiting (CLASSNAME, sourceMethod);
        }
	}

}

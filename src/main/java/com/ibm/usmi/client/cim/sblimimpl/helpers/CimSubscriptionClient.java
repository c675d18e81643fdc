/*
 * Creates and removes CIM indication subscriptions on remote CIM servers, each server identified
 * by an accessInfo string. A subscription links an indication filter to a listener destination
 * (handler). Setup entry points either submit a task to a fixed thread pool or, through the create
 * methods, run createSubscriptionAllNamespaces on the caller's thread. That method lists the
 * server's namespaces, decides which namespaces get filters and handlers, creates whatever is
 * missing, and then records the subscribed and failed namespaces on the RemoteServiceAccessPoint
 * resource held by the resource caching service. Removal reads those records back, deletes
 * matching CIM instances and clears them. A register event is queued only when the success or
 * failure status differs from the stored one.
 */
package com.ibm.usmi.client.cim.sblimimpl.helpers;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.NamedThreadFactory;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientPlugin;
import com.ibm.usmi.kernelservices.server.ServerResources;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import java.net.URI;
import java.util.Arrays;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.cim.CIMClass;
import javax.cim.CIMClassProperty;
import javax.cim.CIMDataType;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import static java.util.logging.Level.FINER;
import static java.util.logging.Level.FINEST;
import static java.util.logging.Level.SEVERE;
import static java.util.logging.Level.WARNING;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.usmi.kernel.events.USMSEventDetail;
import java.util.concurrent.TimeUnit;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;
import com.ibm.usmi.kernel.events.USMSEvent;
import com.ibm.usmi.kernel.events.USMSEventException;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernel.events.USMSEventType;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.IEventType;

/**
 * Every member is static and the constructor is private, so the class is used only through its
 * static methods. State shared across calls is limited to three things: the cached server UID, the
 * subscription thread pool and the reachability timeout read at class load.
 */
@Copyright("\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n")

public class CimSubscriptionClient {

	private CimSubscriptionClient() {
		// Private constructor to hide the implicit public one.
	}

	/**
	 * One logger serves the whole class. Most messages are built only after an isLoggable check,
	 * so the string concatenation is skipped when the level is off.
	 */
	private static final Logger    logger               = Logger.getLogger("com.ibm.usmi.client.cim.sblimimpl.helpers");

	private static final String CLASSNAME = "CimSubscriptionClient";

	private static final String STD_NAMESPACE = "root/interop";
	private static final String ALT_STD_NAMESPACE = "root/pg_interop";
	private static final String STD_NAMESPACE_CLASS = "CIM_Namespace";
	private static final String ROOT_NAMESPACE = "root";
	private static final String ROOT_NAMESPACE_CLASS = "__NAMESPACE";
	private static final String DEFAULT_NAMESPACE = "root/ibmsd";
	private static final String DEFAULT_FILTER_CLASSNAME = "CIM_IndicationFilter";
	private static final String DEFAULT_HANDLER_CLASSNAME = "CIM_IndicationHandlerCIMXML";
	private static final String DEFAULT_SUBSCRIPTION_CLASSNAME = "CIM_IndicationSubscription";
	private static final String DEFAULT_LISTENER_CLASSNAME = "CIM_ListenerDestinationCIMXML";
	private static final String DEFAULT_SYSTEM_CLASSNAME = "CIM_ComputerSystem";
	private static final int DEFAULT_CIMLISTENER_PORT = 6989;
	private static final int CAS_SUBAGENT_CIMLISTENER_PORT = 6987;
	private static final String DEFAULT_DIRECTOR_END_CONSUMER = "/CIMListener/DirectorConsumer";
	private static final String CAS_SUBAGENT_END_CONSUMER = "/CIMListener/DirectorConsumer";
	private static final String DEFAULT_IBM_FILTER_QUERY = "SELECT * FROM CIM_AlertIndication";
	private static final String DEFAULT_IBM_FILTER_QUERYLANG = "WQL";

	/**
	 * Indication PropertyName for SubscribedNamespace
	 */
	public static final String SUBSCRIBED_NAMESPACE_PROPERTY_NAME = "SubscribedNamespace";

	/**
	 * Indication PropertyName for NoSubNamespace
	 */
	private static final String NOSUB_NAMESPACE_PROPERTY_NAME = "NoSubNamespace";

	/**
	 * Indication PropertyName for SubscribedDestination
	 */
	private static final String SUBSCRIBED_DESTINATION_PROPERTY_NAME = "SubscribedDestination";

	/**
	 * DiscoveryContextProperty name for CIMRedirected flag
	 */
	private static final String CIM_REDIRECTED_PROPERTY_NAME = "CIMRedirected";
	
	/**
	 * Contains discovered ServerUID value
	 */
	private static String LOCAL_SERVER_UID = null;

	/**
	 * Both setup entry points submit their tasks to these five threads. After terminateThreadPool
	 * shuts the pool down, the setup methods see isShutdown and stop submitting. Nothing in this
	 * class creates the pool again.
	 */
	public static ExecutorService cimSubscriptionThreadPool = Executors
			.newFixedThreadPool(5, new NamedThreadFactory("CimSubscriptionClientThreadPool"));
		
	/**
	 * IS_REACHABLE_SHORT_WAIT is the default time to wait in milliseconds for failing ping to agent.
	 */
	private static final int IS_REACHABLE_SHORT_WAIT =  500;
	
    /**
     * Timeout in milliseconds for the second, slower probe pass in getLocalServerAddress and
     * getPreferredDirectorServerAddress. The first pass uses 500 ms, so a local address that
     * answers slowly still gets a second chance.
     */
    private static final int IS_REACHABLE_DEFAULT_LONG_WAIT = 15000;
    /**
     * Starts at the default and can be changed only once, by the static block, from a system
     * property. Its value is used as the connect timeout in isReachable.
     */
    private static int isReachableLongWait = IS_REACHABLE_DEFAULT_LONG_WAIT;

 
	/**
	 * System property read once at class load. For example, -Dperf.agent.reachabletimeout=3000
	 * makes the slow probe pass wait 3000 ms per address instead of 15000.
	 */
	private static final String IS_REACHABLE_LONG_WAIT_PROPERTY_NAME = "perf.agent.reachabletimeout";
    
    /**
     * The ServerResources class name serves two purposes: it is the bundle loaded in the static
     * block, and it is the bundle name set on register events so their text keys can be resolved.
     */
    private static final String RESOURCE_BUNDLE = ServerResources.class.getName();
    
    private static final String CALSSNAME = null;
    
    private static final String PTY_VALUE_630 = "IBM-IBM Director Platform Agent-v6.3";
    private static final String PTY_VALUE_631 = "IBM-IBM Director Platform Agent-v6.3.1";
    
    /**
     * Stays null when the bundle cannot be loaded, so any reader must allow for null.
     */
    private static ResourceBundle resourceBundle;
    
    static {
        // Runs once when the class loads. It first loads the resource bundle for the thread's
        // locale, then applies the optional long-timeout override. A missing bundle is logged and
        // does not stop the override step.
        try {
            String sourceMethod = "static";
            // Load the Resource Bundle
            Locale locale = ThreadContextService.getLocale();
            // ThreadContextService may return no locale for the loading thread; English is then
            // used so the bundle lookup still gets a valid locale.
            if (locale == null)
                locale = Locale.ENGLISH;
            
            resourceBundle = ResourceBundle.getBundle(RESOURCE_BUNDLE, locale);
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                        "ResourceBundle={0}", resourceBundle.toString());
            }
        }
        catch (MissingResourceException x) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, CLASSNAME, "static",
                        "ExtendedDiscoveryTask.constructor:Missing ResouceBundle" + x);
            }
            // Leaves the field null explicitly so that a failed load is distinguishable from a
            // successful one.
            resourceBundle = null;
        }
        // Optional override of the long reachability timeout
        String s = System.getProperty(IS_REACHABLE_LONG_WAIT_PROPERTY_NAME);
        // Without the property, isReachableLongWait keeps its 15000 ms default.
        if (s != null) {
            try {
                // The parsed value is used without a range check. Socket.connect treats a timeout
                // of 0 as waiting with no limit, and it rejects negative values with an exception.
                isReachableLongWait = Integer.valueOf(s);
            } catch (NumberFormatException ex) {
                // On a malformed value the field is left unchanged, so the logged number is the
                // value still in force.
                if (logger.isLoggable(Level.INFO)) {
                    logger.logp(Level.INFO, CLASSNAME, "static",
                            "Exception occured while formatting number: "
                                    + isReachableLongWait, ex);
                }
            }
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(
                            Level.FINEST,
                            CLASSNAME,
                            "static",
                            CLASSNAME
                                    + ".isReachableServerToAgentLongTimeout set to "
                                    + isReachableLongWait);
        }
    }


    /**
	 * This method will create subscriptions on all namespaces if the subscriptions does not already exist for the endpoint
	 * @param accessInfo - access info for the endpoint
	 */
	public static void setupDefaultSubscriptionAllNamespaces(String accessInfo) {
		// Asynchronous setup. The method wraps accessInfo in a CimSubscriptionThread and hands it
		// to the pool, then returns without waiting. A failure event is sent from the caller's
		// thread only when the task could not be queued at all.
		String sourceMethod = "setupDefaultSubscriptionAllNamespaces";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, sourceMethod, "accessInfo:" + accessInfo);
		// Becomes true either when the pool is already shut down or when building or submitting
		// the task throws.
		boolean isFailed = false;
		try {
			CimSubscriptionThread cimSubscription = new CimSubscriptionThread(
					accessInfo);
			// Checking isShutdown first avoids a rejected submission. The failure is recorded so
			// the caller's endpoint still gets a register-failed event.
			if (cimSubscriptionThreadPool.isShutdown()){
				if (logger.isLoggable(Level.FINEST)) {
					logger
					.logp(
							Level.FINEST,
							CLASSNAME,
							sourceMethod,
							"cimSubscriptionThreadPool is shutdown.");
				}
				isFailed = true;
			}
			else
				cimSubscriptionThreadPool.submit(cimSubscription);
		} catch (Exception e) {
			if (logger.isLoggable(Level.INFO))
				logger.logp(Level.INFO, CLASSNAME, sourceMethod,
						"Caught Exception: ", e);
			isFailed = true;
		}
		// The meID is passed as null, so sendIndicationRegisterEvent resolves the MEID from the
		// resource cache using accessInfo.
		if (isFailed)
			sendIndicationRegisterEvent(accessInfo, false, null);
	}

	
	
	/**
	 * This method will create CAS redirected subscriptions on all namespaces if the subscriptions does not already exist for the endpoint
	 * @param accessInfo 
	 * @param cimSapAccessInfo 
	 */
	public static void setupCASReliableSubscriptionAllNamespaces(
			String accessInfo, String cimSapAccessInfo) {
		
		// Queues a CimRedirectSubscriptionThread for the endpoint and, when given, its SAP access
		// info. Unlike the default variant, a shut-down pool or a submit failure is only logged
		// and no register event is sent.
		String sourceMethod = "setupCASReliableSubscriptionAllNamespaces";
		try {
			if (logger.isLoggable(Level.FINER))
				logger.entering(CLASSNAME, sourceMethod, new Object[] {accessInfo, cimSapAccessInfo});
			CimRedirectSubscriptionThread cimSubscription = new CimRedirectSubscriptionThread(
					accessInfo, cimSapAccessInfo);
			// The guard checks FINER but the message is written at FINEST, so it appears only when
			// FINEST is enabled.
			if (cimSubscriptionThreadPool.isShutdown()){
				if (logger.isLoggable(Level.FINER)) {
					logger
					.logp(
							Level.FINEST,
							CLASSNAME,
							sourceMethod,
							CLASSNAME
							+  "." + sourceMethod +
							", cimSubscriptionThreadPool is shutdown.");
				}
			}
			else
				cimSubscriptionThreadPool.submit(cimSubscription);
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING))
					logger.logp(Level.WARNING, CLASSNAME, sourceMethod, CLASSNAME
							+  "." + sourceMethod + " Caught Exception: ", e);
		}
	}
	
	/**
	 * This method will create CAS redirected subscriptions on all namespaces if the subscriptions does not already exist for the endpoint
	 * @param accessInfo
	 */
	public static void setupCASReliableSubscriptionAllNamespaces(
			String accessInfo) {
		// Same as the two-argument form with no SAP access info, which reaches the thread
		// constructor as null.
		String sourceMethod = "setupCASReliableSubscriptionAllNamespaces";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, sourceMethod, "accessInfo:" + accessInfo);
		setupCASReliableSubscriptionAllNamespaces(accessInfo, null);
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, sourceMethod);
	}
	
	/**
	 * Create subscriptions for all namespaces.
	 * @param accessInfo
	 * @throws Exception
	 */
	public static void createDefaultSubscriptionAllNamespaces(String accessInfo) throws Exception {
		// Synchronous form with no client supplied. Passing null makes
		// createSubscriptionAllNamespaces take its own client from UsmiCimClientFactory and close
		// it when done.
		String sourceMethod="createDefaultSubscriptionAllNamespaces";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, sourceMethod,
					"Start to create default subscription for all namespaces with no cim client passed in");
		createDefaultSubscriptionAllNamespaces(accessInfo, null);
		
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, sourceMethod,
					"End to create default subscription for all namespaces with no cim client passed in");
	}
	
	/**
	 * Create subscriptions for all namespaces, named after the local server UID.
	 * @param accessInfo
	 * @param cimClient
	 * @throws Exception
	 */
	public static void createDefaultSubscriptionAllNamespaces(String accessInfo, IUsmiCimClient cimClient) throws Exception {
		String sourceMethod="createDefaultSubscriptionAllNamespaces";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, sourceMethod,
					new Object[] { accessInfo, cimClient});

		String serverUID = getLocalServerUID();
		// if cannot get the serverUID, then no subscription can be created for this system.
		// log a error and exit
		if (serverUID == null) {
			if (logger.isLoggable(Level.WARNING))
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod,"No unique handler name could be determined for " + accessInfo);
			if (logger.isLoggable(Level.INFO))
				logger.logp(Level.INFO, CLASSNAME, sourceMethod,"Start to create default subscription for all namespaces failed, can not get the server UID.");
			return;
		}
		String subscriptionName = serverUID;
		// Resolving the local address can run several socket probes, so this call may block for
		// seconds before any CIM work starts.
		String [] destAndMEId = getHandlerDestinationAndMEID(accessInfo);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(
					Level.FINEST,
					CLASSNAME,
					sourceMethod,
					"createSubscriptionAllNamespaces with",
					new Object[] { accessInfo, subscriptionName, destAndMEId[0], cimClient, destAndMEId[1]});
		}
		// Element 0 is the destination URL and element 1 the MEID string, which may be null when
		// no related resource was found.
		createSubscriptionAllNamespaces(accessInfo, subscriptionName, destAndMEId[0], cimClient, destAndMEId[1]);
	}
	
	/**
	 * Create CAS redirected subscriptions for all namespaces.
	 * @param accessInfo
	 * @throws Exception
	 */
	public static void createCASReliableSubscriptionAllNamespaces(String accessInfo) throws Exception {
		// Logs unconditionally at FINEST and delegates with a null client, so a fresh client is
		// opened and closed for this single run.
		logger.log(Level.FINEST,"Start to create CAS redirected subscription for all namespaces with no cim client passed in");
		createCASReliableSubscriptionAllNamespaces(accessInfo, null);
		logger.log(Level.FINEST,"End to create CAS redirected subscription for all namespaces with no cim client passed in");
	}
	
	/**
	 * Create CAS redirected subscriptions for all namespaces.
	 * @param accessInfo
	 * @param cimClient
	 * @throws Exception
	 */
	public static void createCASReliableSubscriptionAllNamespaces(String accessInfo, IUsmiCimClient cimClient) throws Exception {
		// Builds a subscription named CAS_<id> whose handler points at a listener on localhost
		// port 6987 instead of at a remote address of this server.
		String sourceMethod="createCASReliableSubscriptionAllNamespaces";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, sourceMethod,
					"Start to create CAS redirected subscription for all namespaces with no cim client passed in");
		String subscriptionName = getCASReliableSubscriptionName(accessInfo);
		// if cannot get the endpointUID and serverUID, then no subscription can be created for this system.
		// log a error and exit
		if("".equals(subscriptionName)) {
			if (logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING,"Subscription creation for all namespaces failed, can not get the endpoint UID or server UID for " + accessInfo);
			return;
		}
		// No network probing is needed here: the host part of the destination is always localhost.
		String[] destAndMEid = getLocalHandlerDestinationAndMEID(accessInfo);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(
					Level.FINEST,
					CLASSNAME,
					sourceMethod,
					"createSubscriptionAllNamespaces with :",
					new Object[] { accessInfo, subscriptionName, destAndMEid[0], cimClient, destAndMEid[1]});
		}
		createSubscriptionAllNamespaces(accessInfo, subscriptionName, destAndMEid[0], cimClient, destAndMEid[1]);
		logger.log(Level.FINEST,"End to create CAS redirected subscription for all namespaces with no cim client passed in");

	}
	
	/**
	 * Tells whether the element with this meID reports an OSTypeString containing the OS name
	 * constant. meID must parse as a decimal long; Long.valueOf throws NumberFormatException for
	 * null or non-numeric input.
	 */
	private static boolean isESXiEndpoint(String meID)
	{
		String ESXi_OS_NAME = "VMware ESXi";
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(
					Level.FINEST,
					"isESXiEndpoint()  meID is "
							+ meID);
		}
		IManageableElementService mes = UsmiCimClientPlugin.getElementService();
		// A missing element, a missing property or a null value all lead to false, not to an
		// exception.
		IManageableElement me = mes.getByID(Long.valueOf(meID).longValue());
		
		if (me != null) {
			Property pro = me.getProperty("OSTypeString",
					Locale.getDefault());
			if (pro == null) {
				return false;
			} else {
				// check it is a string property (type 1) or not
				if (pro.getType() != 1)
					return false;

				if (pro.getValueObject() == null)
					return false;
				
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(
							Level.FINEST,
							"isESXiEndpoint() the propery is "
									+ pro);
				}
				
				// we get a string-able value
				String OSTypeString =(String) pro.getValueObject();
				
				// The test is a case-sensitive substring match, so any OS type string that
				// contains the constant counts.
				if (OSTypeString.indexOf(ESXi_OS_NAME)>=0)
				    return true;
				else
					return false;
			}
		}
		
		return false;
	}
	

   
  /**
   * Registers a CIM subscription across all namespaces for an endpoint.
   */
  private static void createSubscriptionAllNamespaces( String accessInfo, 
		String subscriptionName, String subscriptionDestination, 
		IUsmiCimClient cimClient , String meID) throws Exception 
  {
 	// Main subscription routine. In order it: obtains a client, lists namespaces, finds the
 	// interop namespace, picks the namespaces for filters and handlers, reuses or creates a
 	// handler (one global handler or one per namespace), creates filters and subscriptions per
 	// namespace, then stores the per-namespace results on the RSAP and sends a register event.
 	// Failures per namespace are absorbed, while any other exception is logged and rethrown.
 	String sourceMethod = "createSubscriptionAllNamespaces"; 
 	String sourceClass = "CimSubscriptionClient";
	
    if(logger.isLoggable(Level.FINER))
    {
    	logger.entering( sourceClass, sourceMethod,
      				new Object[]{ accessInfo, subscriptionName, 
    			subscriptionDestination, cimClient, meID });
    }

    // A client passed in by the caller is shared and is not closed here.
    boolean isSharedClient = true;
    // Set to false once a handler matching the stored destination already exists.
    boolean isUpdated = true;

    // A caller-supplied client is reused and left open. Otherwise a client is fetched from the
    // factory here, and the finally block closes it.
    IUsmiCimClient client = cimClient;
    if ( client==null ) {
      client = 
        UsmiCimClientFactory.instance().
               getClientByAccessPoint( accessInfo, false );
      isSharedClient = false;
    }

    if ( isSharedClient ) {
      if (logger.isLoggable(Level.FINER)) {
          logger.logp( Level.FINEST, sourceClass, sourceMethod, 
        		  "Using shared cim client for accessInfo: {0}",  
        		  accessInfo);
      }
    }
    else {
      if (logger.isLoggable(Level.FINEST)) {
          logger.logp( Level.FINEST, sourceClass, sourceMethod, 
        		  "Retrieve cim client from UsmiCimClientFactory: {0}",  
        		  accessInfo);
      }
    }

    // This check comes before the try block, so no close is attempted; the failure event still
    // reaches the endpoint.
    if(client == null)
    {
    	if(logger.isLoggable(Level.WARNING))
		{
    		logger.logp(Level.WARNING, sourceClass, sourceMethod, 
    				"Start to create default subscription for all namespaces " +
			 		"failed, no CIM client can be got for : {0}", accessInfo);
		}
		sendIndicationRegisterEvent(accessInfo,false,meID);
    
    	return;
    }

	if (logger.isLoggable(Level.FINEST)) 
	{
		logger.logp( Level.FINEST, sourceClass, sourceMethod,
			                 "Cim client is not null, " +
			                 		"now set IgnoreQuiesceState for accessInfo " + accessInfo);
    }

    // Set before any CIM call on this client; the removal methods and deleteSubscription do the
    // same before their CIM calls.
    client.setIgnoreQuiesceState();
    
    // Uses the same cache as the entry points, so this check fails only if the UID lookup keeps
    // failing. Unlike the entry points, this path reports the failure with a register event.
    String serverUID = getLocalServerUID();    
    if ( serverUID == null )                                      
    {
    	if(logger.isLoggable(Level.WARNING))
        {
        	logger.logp(Level.
        			WARNING,sourceClass, sourceMethod, 
      		  "No unique handler name could be determined for " + 
      		  			accessInfo);
        }
    	if(logger.isLoggable(Level.WARNING))
    	{
    		logger.logp(Level.WARNING, sourceClass, sourceMethod, 
					"Start to create default subscription for all " +
				 		"namespaces failed, can not get the server UID.");
    	}
    	sendIndicationRegisterEvent(accessInfo,false, meID);
    	
    	return;
    }
    
    // Results are collected per namespace. A namespace can move from failedNS to subscribedNS when
    // a later filter in it succeeds. Both lists are persisted only after the loop finishes
    // normally.
    List<String> subscribedNS = new ArrayList<String>();
    List<String> failedNS = new ArrayList<String>();
    

    long overalStartTime =	System.currentTimeMillis();
    long overElapsedTime = 0 ;
    try
    {
    	// listNamespaces tries two CIM_Namespace locations and then walks __NAMESPACE from root.
    	// Only when all three fail does the WBEMException reach the outer catch.
    	List<String> namespaceList = listNamespaces( client );  

	    if (logger.isLoggable(Level.FINEST)) 
	    {
	    	logger.logp(Level.FINEST, sourceClass, sourceMethod,
	                "NamespaceList=" + namespaceList);
	    }
	      
	    // The first namespace whose name contains interop, ignoring case. For example,
	    // [root/cimv2, root/interop] gives root/interop. Null means the legacy branch further down
	    // is taken.
	    String interopNamespace = getInteropNamespace( namespaceList );
	    if (logger.isLoggable(Level.FINEST)) 
	    {
	    	logger.logp(Level.FINEST, sourceClass, sourceMethod,
	                "InteropNamespace=" + interopNamespace);
	    }

	    List<String> sourceNamespaces= new ArrayList<String>();
	    // Alerting namespaces are those in which the CIM_AlertIndication class can be read. The
	    // interop namespace is removed from them so it is never used as a filter source.
	    sourceNamespaces=getAlertingNamespaces( client, namespaceList );
	
	    if(sourceNamespaces != null && sourceNamespaces.contains(interopNamespace))
	    {	    	
	    	sourceNamespaces.remove(interopNamespace);
	    }
	
	    if (logger.isLoggable(Level.FINEST)) 
	    {
	    	logger.logp(Level.FINEST, sourceClass, sourceMethod,
	                "sourceNamespaces=" + sourceNamespaces);
	    }

	    boolean reliableIndicationsEnabled = false;
	    boolean isPlatformAgent = false;
	    
	    // The flag becomes true when any source namespace equals, ignoring case, either of the two
	    // fixed agent namespace names. The first hit is enough.
	    if(null != sourceNamespaces)
	    {
	    	for(String namespace:sourceNamespaces)
	    	{
	    		if (logger.isLoggable(Level.FINEST)) 
	    		{
	    			logger.logp(Level.FINEST, sourceClass, 
	    					sourceMethod, "namespace" + namespace);
	    		}
	    		if(namespace.toLowerCase().equals("root/ibmsd") 
	    			|| namespace.toLowerCase().equals("root/ibmse"))
	    		{
	    			isPlatformAgent = true;
	    			break;
	    		}
	    	}
	    }
	    
	    if (logger.isLoggable(Level.FINEST)) 
	    {
	    	logger.logp(Level.FINEST, sourceClass, sourceMethod,
	                "isPlatFormAgent=" + isPlatformAgent);
	    }
	    // Only platform agents are checked for the version-specific suffix. When it applies, each
	    // handler's name and destination get the namespace appended, one handler per namespace.
	    boolean ifAppendSuffixToDestination = false;
	    if(isPlatformAgent)
	    {
	    	ifAppendSuffixToDestination = ifAppendSuffixToDestination(meID);
	    }
	    
	    
	    if (logger.isLoggable(Level.FINEST)) 
	    {
	    	logger.logp(Level.FINEST, sourceClass, sourceMethod,
	                "Is the agent of 6.3.0/6.3.1 PA? " + ifAppendSuffixToDestination + " If so, we will append namespace to the URL." );
	    }
	    
	    // When suffixes are used, reliable delivery is forced off so per-namespace handlers are
	    // kept. Otherwise the CIM_IndicationService in the interop namespace decides.
	    reliableIndicationsEnabled = 
	    					ifAppendSuffixToDestination?false:
	    					isReliableIndicationsEnabled( client, interopNamespace );

	    if (logger.isLoggable(Level.FINEST)) {
	        logger.logp( Level.FINEST, sourceClass, sourceMethod,
	                     "ReliableIndicationsEnabled=" + reliableIndicationsEnabled);
	    }

	    // Subscriptions can exist only where the CIM_IndicationSubscription class can be read, so
	    // this list bounds where filters and handlers are created.
	    List<String> subscriptionNamespaces = 
	    									getSubscriptionNamespaces( 
	                                            client, namespaceList );

	    if (logger.isLoggable(Level.FINEST)) {
	        logger.logp( Level.FINEST, sourceClass, sourceMethod,
	                     "subscriptionNamespaces=" + subscriptionNamespaces );
	    }

	    // Platform agents skip the probe. For other servers, supportsSourceNamespaces may create
	    // and delete a test filter in the interop namespace to see whether a SourceNamespaces
	    // filter is accepted.
	    boolean filterSupportsSourceNamespaces = isPlatformAgent?false:
	    										supportsSourceNamespaces( client,
	                                                   subscriptionNamespaces,
	                                                   sourceNamespaces );
	    
	    // isESXi forces one filter per source namespace and, together with the branch below, keeps
	    // all subscriptions in the interop namespace.
	    boolean isESXi = isESXiEndpoint(meID);
	    if(isESXi)
	    {
	    	if (logger.isLoggable(Level.FINEST)) 
		    {
		    	logger.logp(Level.FINEST, sourceClass, sourceMethod,
		                "a VMWare ESXi endpoint, thus setting filterSupportsSourceNamespaces to false" );
		    }
	    	filterSupportsSourceNamespaces = false;
	    }
	    if (logger.isLoggable(Level.FINEST)) 
		{
			logger.logp(Level.FINEST, sourceClass, sourceMethod,
		                  		"filterSupportsSourceNamespaces=" +
		                  		filterSupportsSourceNamespaces );
		}

	    // Set only in the reliable branch. When it is non-null, every namespace in the loop reuses
	    // it and skips the per-namespace handler search.
	    CIMObjectPath globalHandlerPath = null;
	    String handlerName = 
	    		getDefaultHandlerName( subscriptionName, subscriptionDestination );
	
	    // With an interop namespace, the outcome is one of two cases. Either everything is
	    // subscribed in interop alone, with filters carrying source namespaces, or interop is
	    // dropped and each remaining namespace gets its own filter and handler. The loop therefore
	    // never mixes interop with other namespaces.
	    if ( interopNamespace != null )   
	    {
	    	if(filterSupportsSourceNamespaces || reliableIndicationsEnabled || isESXi)
	    	{
	    		// A fresh one-element list replaces the probed list, so the loop below runs
	    		// exactly once, for the interop namespace.
	    		subscriptionNamespaces = new ArrayList<String>();
	    		subscriptionNamespaces.add( interopNamespace );
	    		
	    		if (logger.isLoggable(Level.FINEST)) {
			          logger.logp( Level.FINEST, sourceClass, sourceMethod,
			                      "Due to a interop namespace and sourceNamespaces " +
			                      		"being supported, redefined subscriptionNamespaces=" + 
			                      		subscriptionNamespaces);
	    		}
	    	}
	    	else
	    	{
	    		if (logger.isLoggable(Level.FINEST)) {
			          logger.logp( Level.FINEST, sourceClass, sourceMethod,
			                      "remove interopNamespace");
	    		}
	    		
	    		if(subscriptionNamespaces.contains( interopNamespace ))
	    		{
	    			subscriptionNamespaces.remove( interopNamespace );
	    			
	    		}
	    	}

	    	// The reliable case uses one global listener destination in the interop namespace for
	    	// every subscription.
	    	if ( reliableIndicationsEnabled )
	    	{
	    		// The first RemoteServiceAccessPoint whose AccessInfo equals accessInfo, or null
	    		// when the cache has none or the query fails.
	    		ResourceInstance rsap = getRSAPByAccessInfo( accessInfo );
	    		if (rsap != null) {
	    			// The destination stored by a previous successful run. It is compared below to
	    			// decide whether handlers must be moved.
	    			Property destProp = rsap.getProperty("SubscribedDestination");
	    			if (logger.isLoggable(Level.FINEST)) {
	        			logger.logp( Level.FINEST, sourceClass, 
	        					sourceMethod, "destProp is " + destProp);
	    			}
	    			
					// Matching against the existing destinations is exact and case-sensitive on
					// the Destination value. The stored-property comparison next to it ignores
					// case.
					List<CIMInstance> existingDestinations = 
						getExistingListenerDestinations( client, interopNamespace );

					globalHandlerPath = 
						findGlobalMatchingListenerDestination( existingDestinations, 
								subscriptionDestination );
					
					// The stored destination is unchanged and its handler still exists, so the
					// loop below returns early. It then neither stores namespaces nor sends a
					// register event.
					if (destProp != null && 
							subscriptionDestination.equalsIgnoreCase(destProp.getValue()) &&
			      				globalHandlerPath != null) {
			              logger.logp(Level.FINEST, sourceClass,
			                  				sourceMethod, "Destination matched and handler exists; " +
			                  						"no update for property and keep handlers on CIMOM");
			              isUpdated = false;			              
					} else {
						if (logger.isLoggable(Level.FINEST)) {
		        			logger.logp( Level.FINEST, sourceClass, 
		        					sourceMethod, 
		        					"handlerDestination is {0}\n destProp is {1}",
		        					new Object[]{subscriptionDestination,destProp });
						}
						
						// An existing global handler is reused, otherwise one is created without
						// suffix. Creation errors other than already-exists propagate to the outer
						// catch.
						if ( globalHandlerPath != null )
						{
							if (logger.isLoggable(Level.FINEST)) {
			                 	logger.logp( Level.FINEST, sourceClass, sourceMethod,
			                         "Using global handler=" + globalHandlerPath );
			             	}
						}
						else   
						{    
							if (logger.isLoggable(Level.FINEST)) {
			                    logger.logp( Level.FINEST, sourceClass, 
			                    			sourceMethod, "Creating global handle");
			                }
							
							globalHandlerPath = 
								createListenerDestination( client, 
					                                           interopNamespace, 
					                                           handlerName, 
					                                           "CIM_ListenerDestinationCIMXML",
					                                           subscriptionDestination , false);
						}
						
						// The destination has changed since the last run. Subscriptions and
						// handlers whose handler Destination contains the old value are removed
						// from the interop namespace.
						if(destProp != null && !subscriptionDestination.equalsIgnoreCase(destProp.getValue()))
						{
							deleteSubscriptionByDest( client, accessInfo, interopNamespace, 
			  											destProp.getValue() );							
						}						  																	
						
						Set<String> localServerAddresses = getLocalServerAddresses( );
						
						for(String localServerAddress:localServerAddresses)
						{
							if (logger.isLoggable(Level.FINEST)) {
		        			logger.logp( Level.FINEST, sourceClass, 
		        					sourceMethod, "localServerAddress is " + localServerAddress);
							}
							if(subscriptionDestination.indexOf( localServerAddress ) == -1)
							{
								if (logger.isLoggable(Level.FINEST)) {
			        			logger.logp( Level.FINEST, sourceClass, sourceMethod, 
			        						"Remove destination: " + localServerAddress);
								}
								
								deleteSubscriptionByDest( client, accessInfo, interopNamespace, 
				  											generateDestination(localServerAddress, "") );
							}
						}
					}
					
					
	    		} 
	    		else 
	    		{
	    			if (logger.isLoggable(Level.FINEST)) 
	    			{
	    				logger.logp(Level.FINEST, sourceClass, sourceMethod,
		    				      "RSAP is null" );
	    			}
	    		}
	    		// The destination is persisted only when a usable global handler exists.
	    		// Exceptions from changeResource reach the outer catch and abort the run.
	    		if ( globalHandlerPath != null )   
	    		{
	    			if (logger.isLoggable(Level.FINEST)) {
	                    			logger.log( Level.FINEST, "Handler is " + globalHandlerPath);
	    			}

	    			if (rsap != null) {
	    				if (logger.isLoggable(Level.FINEST)) {
	    					logger.logp( Level.FINEST, sourceClass, sourceMethod, 
	    							"Set listener destination {0} to RSAP",
	    							subscriptionDestination );
	    				}
	    				rsap.setProperty(new Property("SubscribedDestination", 
	    						 		subscriptionDestination, 1));   
	    				UsmiCimClientPlugin.getResourceCachingService().changeResource(rsap);
	    			}
	    		} 
	    		else 
	    		{
	    			if (logger.isLoggable(Level.FINEST)) {
	    				logger.log( Level.FINEST, "Failed to create a global handler");
	    			}
	    		}
	    	}
	    } 
	    else
	    {
	    	if (logger.isLoggable(Level.FINEST)) {
	            logger.logp( Level.FINEST, sourceClass, sourceMethod,
	                               "This is for Legacy Platform Agent endpoints");
	        }
	        
	        // Legacy servers without an interop namespace get one filter per namespace with no
	        // source namespace property.
	        sourceNamespaces = null;   // No source namespaces are passed to the
	                                   // filter query.
	    }

	    // With an empty list nothing is created. subscribedNS stays empty and a failure register
	    // event follows.
	    if ( subscriptionNamespaces != null && !subscriptionNamespaces.isEmpty()) 
	    {

	    // The base filter name is the fixed prefix plus the subscription name. In the interop case
	    // the source namespace is appended to it per filter.
	    String filterName = getDefaultFilterName( subscriptionName );

	    for (String namespace : subscriptionNamespaces) 
	    {

	        // Starts from the global handler. It stays null for non-reliable runs, which sends
	        // each namespace through the local-handler path.
	        CIMObjectPath handlerPath = globalHandlerPath;
	        
	        if (logger.isLoggable(Level.FINEST)) {
        			logger.logp( Level.FINEST, sourceClass, sourceMethod, 
        					"globalHandlerPath is " + globalHandlerPath);
	        }

	        // Set whenever a per-namespace handler path is obtained, whether found or newly
	        // created. The failure cleanup below uses it to decide whether to delete that handler.
	        boolean isLocalHandler = false;
	        
	        if ( handlerPath == null )
	        {
	        	// The RSAP is read again for every namespace. When it is null nothing is searched
	        	// or created, handlerPath stays null, and no subscription is made in this
	        	// namespace.
	        	ResourceInstance rsap = getRSAPByAccessInfo( accessInfo );
	        	if (rsap != null) {
	        		Property destProp = rsap.getProperty("SubscribedDestination");

	        		if (logger.isLoggable(Level.FINEST)) {
	            			logger.logp( Level.FINEST, sourceClass, 
	            					sourceMethod, "destProp is " + destProp);
	        		}
	        		
	        		// With the suffix flag set, the searched destination is destination + "/" +
	        		// namespace, matching what createListenerDestination writes.
	        		handlerPath = 
		        		findLocalListenerDestination( subscriptionDestination,
							                         client,
							                         handlerName, 
							                         namespace ,ifAppendSuffixToDestination );					
					
	        		// The stored destination is unchanged and this namespace's handler exists, so
	        		// the check after this block returns from the method.
	        		if (destProp != null && 
	        				subscriptionDestination.equalsIgnoreCase(destProp.getValue()) &&
	          				handlerPath != null) {
	                  logger.logp(Level.FINEST, sourceClass,
	                      				sourceMethod, "Destination matched and handler exists; " +
	                  						"no update for property and keep handlers on CIMOM");
	                  isUpdated = false;       
	                  
					} else {
						
						if ( handlerPath != null )
		                  {
		                      if (logger.isLoggable(Level.FINEST)) {
		                          logger.logp( Level.FINEST, sourceClass, sourceMethod,
		                                             "Using existing local handler=" +
		                                             handlerPath );
		                      }
		                  } 
		                  else 
		                  {
		                      if (logger.isLoggable(Level.FINEST)) {
				                  logger.logp( Level.FINEST, sourceClass,
				                              			sourceMethod,
				                                          "Local handler does not exit; " +
				                                          "try to create new one" );
		                      }
		                      
		                      // When the suffix applies, the namespace is appended to both name
		                      // and destination. For example, namespace root/cimv2 gives name
		                      // <handlerName>:root/cimv2 and destination <destination>/root/cimv2.
		                      handlerPath =
		                          createListenerDestination( client,
		                                                     namespace,
		                                                     handlerName,
		                                 "CIM_ListenerDestinationCIMXML",
		                               subscriptionDestination,
	                               ifAppendSuffixToDestination);
		                  }
						// The same clean-up as the reliable branch, limited to this namespace. It
						// removes the previous destination, then any other local address's
						// destination.
						if(destProp != null && !subscriptionDestination.equalsIgnoreCase(destProp.getValue()))
						{
							deleteSubscriptionByDest( client, accessInfo, namespace, 
			  											destProp.getValue() );
							
						}		
						Set<String> localServerAddresses = getLocalServerAddresses( );
						
						for(String localServerAddress:localServerAddresses)
						{
							if (logger.isLoggable(Level.FINEST)) {
		        			logger.logp( Level.FINEST, sourceClass, 
		        					sourceMethod, "localServerAddress is " + localServerAddress);
							}
							if(subscriptionDestination.indexOf( localServerAddress ) == -1)
							{
								if (logger.isLoggable(Level.FINEST)) {
			        			logger.logp( Level.FINEST, sourceClass, sourceMethod, 
			        						"Remove destination: " + localServerAddress);
								}
								
								deleteSubscriptionByDest( client, accessInfo, namespace, 
				  											generateDestination(localServerAddress, "") );
							}
						}
					}
		    
	        		
          	} 
	        	else {
              				if (logger.isLoggable(Level.FINEST)) {
               				logger.logp(Level.FINEST, sourceClass, sourceMethod,
                              "RSAP is null");
          				}
          			}	
	        
	        	// Only a handler found or created in this namespace reaches here, which is why
	        	// isLocalHandler becomes true.
	        	if ( handlerPath != null )
	        	{
              		if (logger.isLoggable(Level.FINEST)) {
                    		logger.logp( Level.FINEST, sourceClass, sourceMethod,
                        				"Handler not found and create local handler=" +
                        			handlerPath );
	        		
              		}
	        		isLocalHandler = true;
	        	
	        		if (rsap != null) {
	                    if (logger.isLoggable(Level.FINEST)) {
	                        logger.logp( Level.FINEST, sourceClass, sourceMethod, 
	                        			"Set listener destination {0} to RSAP",
	                        			subscriptionDestination );
	                    }
	                    rsap.setProperty(new Property("SubscribedDestination", 
	                                                  subscriptionDestination, 
	                                                  1));
	                    UsmiCimClientPlugin.getResourceCachingService().
	                    										changeResource(rsap);
	        		}
	        		
	        	} else {
	        				if (logger.isLoggable(Level.FINEST)) 
	        				{
	        					logger.logp(Level.FINEST, 
	        							sourceClass, sourceMethod,"Failed to create a local handler");
	        				}
	        	}
	        } 
	        else
	        {
	        	if (logger.isLoggable(Level.FINEST)) 
	        	{
	        		logger.log( Level.FINEST, "Found an existing handler=" + 
	        				handlerPath);
	        	}
	        }

	        // A matching handler already exists, so nothing needs to be updated.
	        if(!isUpdated)
	        {
	        	if (logger.isLoggable(Level.FINEST)) 
	        	{
		    		logger.logp(Level.FINEST, sourceClass, sourceMethod,
		                                "No update for handler, skip all"  );
		    	}
	        	if(!isSharedClient){
	            client.close();
	        	}
	        	return;
	        }

	        CIMObjectPath filterPath = null;
 
	        logger.log( Level.FINEST, "Subscription Loop namespace=" + namespace);

	        // Decides which filters to make in this namespace. In interop with source support: one
	        // filter. In interop without it: one filter per alerting namespace. In any other
	        // namespace: one filter for the namespace itself.
	        List<String> filterNamespaceList = new ArrayList();   
			
	        /* 
	         * If the filter query doesn't support sourceNamespaces, the "filterNamespaceList" 
	         * will contain a list of the alerting namespaces and not the actual subscription 
	         * namespace to which these get added.
	         */
	        if (namespace.equals( interopNamespace ))
	        {
	         	if ( filterSupportsSourceNamespaces)
	         	{
	         		filterNamespaceList.add( namespace );
	         	}
	         	else
	         	{
	         		filterNamespaceList.addAll( sourceNamespaces );
	         	}
	        }
            else
            { 
            	filterNamespaceList.add( namespace );
                // Clearing this keeps later filters in non-interop namespaces from carrying source
                // namespaces. Given the branch above, interop never follows in the same loop.
                sourceNamespaces = null;  // Do not pass source namespaces to filters
                                          // added to a non-interop namespace.
            }	           		
            

          for(String filterNamespace:filterNamespaceList)
          {
          	if (logger.isLoggable(Level.FINEST)) {
                  logger.logp(Level.FINEST, sourceClass, sourceMethod, 
                		  "filterNamespace:" + filterNamespace); 
          	}
          	
          	 boolean filterCreated = false;
			         
          	 // In this branch the loop covers only the interop namespace, so filterNamespace
          	 // equals namespace and one filter lists every source namespace.
          	 if(filterSupportsSourceNamespaces)
          	 {
          		 // Hardcoded query: alert on all indications.
          		 filterPath = 
          			 findMatchingIndicationFilter(client, 
	                                                   filterNamespace,
	                                                   "SELECT * FROM CIM_AlertIndication", 
	                                                   "WQL",
	                                                   sourceNamespaces );                    

	             // No existing filter has the same query, language and a superset of the source
	             // namespaces, so one is created. filterCreated lets a failed subscription remove
	             // it again.
	             if ( filterPath == null )
	             {
	            	 filterPath = createFilter( client, 
	                                                namespace, 
	                                                filterName,
	                                                "SELECT * FROM CIM_AlertIndication", 
	                                                      "WQL", 
	                                               sourceNamespaces);

	                 filterCreated = true;
	                      
	             }
          	 }
          	 else
          	 {
          		// Hardcoded query: alert on all indications.
          		filterPath = 
          			findMatchingIndicationFilter( client, 
                                                      namespace,
                                                     "SELECT * FROM CIM_AlertIndication", 
                                                     "WQL", 
                                                      filterNamespace );

          		// In the interop namespace one filter is created per source namespace,
          		// so the source namespace is appended to the filter name.
            	String uniqueFilterName = null;
            	// Each per-source filter in interop needs a distinct Name key. For example,
            	// <prefix>:1a2b plus root/cimv2 gives <prefix>:1a2b:root/cimv2.
            	if (namespace.equals( interopNamespace )) 
            	{
            		uniqueFilterName = filterName + ":" + filterNamespace;
            	}
            	else
            	{
            		uniqueFilterName = filterName;
            	}

            // The single-source finder matches only filters whose SourceNamespace equals
            // filterNamespace ignoring case. Otherwise createFilter is attempted, and it recovers
            // an existing instance when the create reports already-exists.
            if ( filterPath == null )
            {
            	filterPath =
	                      createFilter( client,
	                                    namespace,
	                                    uniqueFilterName,
	                                    "SELECT * FROM CIM_AlertIndication",
	                                          "WQL",
	                                  filterNamespace );
	         		filterCreated = true;
         		}
      		}

           
      
	        // Per-filter subscription step. WBEMExceptions from it are sorted by id in the catch
	        // below and do not end the namespace loop.
	        try
	        {
	        	long startTime = System.currentTimeMillis();
	        	long elapsedTime = 0; 
	        	CIMObjectPath sub = null;
	        	boolean subExist = false;
	        	// Null when the subscription class is not defined in this namespace; the code then
	        	// creates the subscription directly.
	        	CloseableIterator<?> i = 
	        		listSubscriptions( client, namespace, "CIM_IndicationSubscription" );
	        
	        	CIMInstance instance=null;
	        	if (i != null) {
			        while (i.hasNext()) 
			        {
			        	instance = (CIMInstance)i.next();
			        	if (logger.isLoggable(Level.FINEST)) {
			                logger.logp(
			                    Level.FINEST, sourceClass, sourceMethod, "instance:" + instance);
			            }
			            
			            CIMObjectPath existingHandlerPath = (CIMObjectPath)instance.
			            		getProperty( "Handler" ).
			                   getValue(); 
			            
			            if (logger.isLoggable(Level.FINEST)) {
			                logger.logp(
			                    Level.FINEST, sourceClass, sourceMethod, 
			                    "HandlerPath = {0}\n existingHandlerPath = {1}", 
			                    new Object[]{ handlerPath, existingHandlerPath });
			            }
			            
			            CIMObjectPath existingFilterPath = 
			               (CIMObjectPath)instance.getProperty("Filter" ).
			                                                 getValue();
			                      
			            if (logger.isLoggable(Level.FINEST)) {
			                logger.logp(
			                    Level.FINEST, sourceClass, sourceMethod, 
			                    "FilterPath = {0}\n existingFilterPath = {1}", 
			                    new Object[]{ filterPath, existingFilterPath });
			            }
			                      
			            // A subscription is reused only when both its Handler and Filter
			            // references equal the paths just resolved, using CIMObjectPath.equals.
			            if ( existingHandlerPath != null && 
			                 existingHandlerPath.equals( handlerPath ) && 
			                 existingFilterPath != null &&
			                 existingFilterPath.equals( filterPath )) 
			            {
			                subExist = true;
			                
				                if (logger.isLoggable(Level.FINEST))
				                {
					                logger.logp(
					                    Level.FINEST, sourceClass, sourceMethod, 
					                    "HandlerPath Match. Will resuse filter, " +
					                    "destination and subscription");
				                }
				                if (logger.isLoggable(Level.FINEST))
				                {
					                logger.logp(
					                    Level.FINEST, sourceClass, sourceMethod, 
					                    "subscribedNS: " + subscribedNS);
				                }
				                // If an earlier filter in this namespace already failed, the
				                // namespace is taken back out of subscribedNS. One failed filter
				                // therefore keeps the namespace recorded as failed.
				                if(!subscribedNS.contains(namespace))
				                {
				                	subscribedNS.add(namespace);
				                }
				                if (logger.isLoggable(Level.FINEST))
				                {
					                logger.logp(
					                    Level.FINEST, sourceClass, sourceMethod, 
					                    "failedNS: " + failedNS);
				                }
				                if(failedNS.contains(namespace))
				                {
				                	subscribedNS.remove(namespace);
				                }
			                     
			                break;            
			            }
					}
				}
	            


	            // createSubscription returns null when either path is missing. It returns an
	            // existing path when the server reports the subscription already exists.
	            if ( filterPath != null && handlerPath != null && !subExist )
	            {
	            	sub = createSubscription( client, namespace, 
	                                              filterPath, handlerPath );
	            }  
	            	elapsedTime = System.currentTimeMillis() - startTime;
	            if (logger.isLoggable(Level.FINEST))
	            {
	            	logger.logp(Level.FINEST, sourceClass,
                                         		sourceMethod,"failedNS:{0}", failedNS);
	            }
	        	// A new subscription clears any earlier failure mark for this namespace and moves
	        	// on to the next filter namespace.
	        	if(sub != null)
	        	{
	        		if(failedNS.contains(namespace))
	        		{
	        			failedNS.remove(namespace);
	        		}
	        		subscribedNS.add(namespace);
	        		if (logger.isLoggable(Level.FINEST))
	        	    {
	        			StringBuilder str = new StringBuilder();
	        			str.append("ELAPSEDTIME=");
	        			str.append(elapsedTime);
	        			str.append(" ms to Create default subscription for namespace ");
	        			str.append(namespace);
	        			str.append(" succeed.");
	        	    	logger.log(Level.FINEST, str.toString()); 
	        	    }

	        		continue;
	        	}
	        	else{
	        		if (logger.isLoggable(Level.INFO))
	        	    {
	        			StringBuilder str = new StringBuilder();
	        			str.append(elapsedTime);
	        			str.append(" ms to Create default subscription for namespace ");
	        			str.append(namespace);
	        			str.append(" fails.");
	        	    	logger.log(Level.INFO, str.toString()); 
	        	    }
	        	}
	
	            // Reached whenever sub is null, including when a matching subscription already
	            // existed. In that case subscribedNS already holds the namespace, so it is not
	            // marked failed. Deletion errors escape to the outer catch.
	            if ( filterCreated ) 
	            {
	            	if (logger.isLoggable(Level.FINEST) ) {
	            		logger.log(Level.FINEST, "deleting filter instance=" + 
	                                   filterPath);
	            	}
	            	client.deleteInstance( filterPath );
	            }
	            
	            if(isLocalHandler)
	            {
	            	if (logger.isLoggable(Level.FINEST) ) {
	            		logger.log(Level.FINEST, "deleting local handler instance=" + 
	                                   handlerPath);
	            	}
	            	client.deleteInstance( handlerPath );

	            }
	            
	            if(!subscribedNS.contains(namespace))
	            {
	            	failedNS.add(namespace);
	            }
	        	
	        }
	        catch(WBEMException e)
	        {
	        	// Already-exists counts as success. Any other id triggers the same cleanup and
	        	// failure marking as a null result, and the exception is swallowed so the
	        	// remaining namespaces are still tried.
	        	switch ( e.getID() ) 
	            {
		            case WBEMException.CIM_ERR_ALREADY_EXISTS:
		            {
		                	CIMInstance[] errors = e.getCIMErrors();
		                	if(errors != null)
		                	{
		                		for(CIMInstance error:errors)
		                		{
		                			logger.finest("AlreadyExits:" + error);
		                		}
		                	}
		                	
		                	logger.log(Level.FINE,"The subscription already exists");		                	
		                	CIMObjectPath sub = null;
		                	errors = e.getCIMErrors();
		                	if(errors != null)
		                	{
		                		// The returned path is only logged; the namespace is recorded as
		                		// subscribed either way.
		                		sub = errors[0].getObjectPath();
		                		logger.log(Level.FINEST,"CIMError has a subscriptiion instance:" + sub.toString());
		                	}
		                	
		                	if(failedNS.contains(namespace))
			                {
			                	failedNS.remove(namespace);
			                }
		                	subscribedNS.add(namespace);
		                	break; 	
		               
		            }
		            default:
		            {
		            	// If we fail the creation of a subscription, clean up the 
			            // filter and handler namespace scoped, but not global handlers.
			            if ( filterCreated ) 
			            {
			            	if (logger.isLoggable(Level.FINEST) ) {
			            		logger.log(Level.FINEST, "deleting filter instance=" + 
			                                   filterPath);
			            	}
			            	client.deleteInstance( filterPath );
			            }
			            
			            if(isLocalHandler)
			            {
			            	if (logger.isLoggable(Level.FINEST) ) {
			            		logger.log(Level.FINEST, "deleting local handler instance=" + 
			                                   handlerPath);
			            	}
			            	client.deleteInstance( handlerPath );

			            }
			            
			            if(!subscribedNS.contains(namespace))
			            {
			            	failedNS.add(namespace);
			            }
			            
			            if (logger.isLoggable(Level.INFO)) 
		        	    {
		    	       	
		        	    	logger.logp( Level.INFO, sourceClass, sourceMethod, 
		        	    			"Create default subscription for namespace " +
		             				namespace + " fails.", e );
		        	    }
			            if (logger.isLoggable(Level.INFO)) 
		        	    {
		        	    	
		        	    	logger.log( Level.INFO,	"Create default subscription for namespace " + 
		             			namespace + " fails." );
		        	    }
		        	    
		            }
	            
	            }// end switch case
	
	        }

	         } // end filter namespace loop
	        	
	      
	    } // end namespace for loop
	    }

    }
    catch (Exception e) 
    {
    	// Anything reaching this catch, including deletion errors from the cleanup steps, skips
    	// the storing of namespaces and the register event. The finally block still closes a
    	// factory client.
    	if (logger.isLoggable(Level.WARNING)) 
        {
    		logger.logp( Level.WARNING, sourceClass, sourceMethod, 
        			"Get exception during register CIM subscription.", e );
        }
    	
    	throw e;
    }
    finally 
    {
      // A caller-owned client stays open, because the caller may still be using it.
      if(!isSharedClient){
    	  	client.close();
      }
    	
    }

    overElapsedTime = System.currentTimeMillis() - overalStartTime;
    
    if (logger.isLoggable(Level.FINEST))
    {
    	StringBuilder str = new StringBuilder();
		str.append("ELAPSEDTIME=");
		str.append(overElapsedTime);
		str.append(" ms to run subscribe to all Namespaces");
		logger.log(Level.FINEST, str.toString());
    }
    
    // Merged with what the RSAP already holds, not replacing it. An empty list is skipped by
    // storeNamespace, so old entries survive an all-failed run.
    storeNamespace(subscribedNS.toArray(new String[0]), 
    		"SubscribedNamespace", accessInfo);
    storeNamespace(failedNS.toArray(new String[0]), "NoSubNamespace", accessInfo);
    
    // Success means at least one namespace subscribed. The event is dropped when the stored
    // RegisterSuccess value already equals this outcome.
    if(subscribedNS != null && subscribedNS.isEmpty())
    {
    	sendIndicationRegisterEvent(accessInfo,false,meID);
    }
    else
    {
    	sendIndicationRegisterEvent(accessInfo,true, meID);
    }
  }

    /**
     * Walks all subscriptions in the namespace and reads each handler's Destination. Where that
     * value contains destination, the subscription and then its handler are deleted. Filters are
     * left alone, and every CIM error is logged rather than thrown.
     */
    private static void deleteSubscriptionByDest(IUsmiCimClient client, String accessInfo, String namespace, String destination) {
        String sourceMethod = "deleteSubscriptionByDest";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("CimSubscriptionClient", sourceMethod, new Object[] { client, accessInfo, namespace, destination });
        }
        if (client == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod, "Could not get CIM client for: {0}", accessInfo);
            }
            return;
        }
        // A blank destination would match every handler, because indexOf("") returns 0, so it is
        // refused up front.
        if ((destination == null) || "".equals(destination.trim())) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod, "The destination cannot be null for: {0}", accessInfo);
            }
            return;
        }
        CIMObjectPath handlerPath = null;
        CloseableIterator<?> i = null;
        try {
            // A listing failure leaves i null, which makes the method a no-op for this namespace.
            i = listSubscriptions(client, namespace, "CIM_IndicationSubscription");
        } catch (WBEMException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod, "Got exception when list subscriptions" + " accessInfo:" + accessInfo + " instance:" + handlerPath, e);
            }
        }
        if (i != null) {
            for (; i.hasNext();) {
                CIMInstance instance = (CIMInstance) i.next();
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "instance:" + instance);
                }
                handlerPath = (CIMObjectPath) instance.getProperty("Handler").getValue();
                if (handlerPath != null) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "HandlerPath = " + handlerPath.toString());
                    }
                    String key = null;
                    CIMInstance handlerInstance = null;
                    try {
                        // If the handler cannot be read, key stays null and the subscription is
                        // skipped as non-matching.
                        handlerInstance = client.getInstance(handlerPath, true, true, null);
                    } catch (WBEMException e) {
                        if (logger.isLoggable(Level.WARNING)) {
                            logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod, "Got exception when get instance" + " accessInfo:" + accessInfo + " instance:" + handlerPath, e);
                        }
                    }
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "handlerInstance is " + handlerInstance);
                    }
                    CIMProperty<?> destProp = (handlerInstance != null) ? handlerInstance.getProperty("Destination") : null;
                    if (destProp != null) {
                        key = (String) destProp.getValue();
                    }
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "handlerInstance = " + handlerInstance);
                    }
                    boolean handlerMatches = false;
                    if (key != null && key.indexOf(destination) != -1) {
                        handlerMatches = true;
                    }
                    if (!handlerMatches) {
                        continue;
                    }
                }
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "Found matching handler");
                }
                if (handlerPath != null) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "Deleting subscription " + instance.getObjectPath().toString());
                    }
                    try {
                        // The subscription is removed first because it holds the reference to the
                        // handler that is deleted next.
                        client.deleteInstance(instance.getObjectPath());
                    } catch (WBEMException e) {
                        switch (e.getID()) {
                        // Per the log message, id 6 is taken to mean the subscription is already
                        // gone. It and every other failure are only logged, so the handler
                        // deletion is still attempted.
                        case 6:
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod, "Subscription {0} does not exist, cannot delete it", instance);
                            }
                            break;
                        default:
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod, "Got exception when delete" + " accessInfo:" + accessInfo + " instance:" + instance.getObjectPath(), e);
                            }
                            break;
                        }
                    }
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "Deleting handler " + handlerPath.toString());
                    }
                    try {
                        client.deleteInstance(handlerPath);
                    } catch (WBEMException e) {
                        switch (e.getID()) {
                        // Ids 1 and 6 are logged as the handler not existing; other ids are logged
                        // with the full exception. Neither case stops the loop.
                        case 1:
                        case 6:
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod, "Handler " + destination + " does not exist, cannot delete it", e);
                            }
                            break;
                        default:
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod, "Got exception when delete" + " accessInfo:" + accessInfo + " instance:" + handlerPath, e);
                            }
                            break;
                        }
                    }
                }
            }
        }
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, "CimSubscriptionClient", sourceMethod, "The default subscription could not be found");
        }
    }

    public static boolean ifAppendSuffixToDestination(String meID) {
        // Returns true only when the element for meID has a ManagementSoftware array containing
        // either agent version constant, compared ignoring case. meID must parse as a long; null
        // or non-numeric values throw NumberFormatException.
        String sourceMethod = "ifAppendSuffixToDestination";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("CimSubscriptionClient", sourceMethod, meID);
        }
        IManageableElementService mes = UsmiCimClientPlugin.getElementService();
        IManageableElement me = mes.getByID(Long.valueOf(meID).longValue());
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "OS MEP is " + me);
        }
        boolean isNeeded = false;
        if (me != null) {
            Property pro = me.getProperty("ManagementSoftware", Locale.getDefault());
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "Property is " + pro);
            }
            // type 20 is a string array property
            if ((pro != null) && (pro.getType() == 20)) {
                if (pro.getValueObject() != null) {
                    String[] values = (String[]) pro.getValueObject();
                    for (String value : values) {
                        if ("IBM-IBM Director Platform Agent-v6.3".equalsIgnoreCase(value) || "IBM-IBM Director Platform Agent-v6.3.1".equalsIgnoreCase(value)) {
                            isNeeded = true;
                            break;
                        }
                    }
                }
            }
        }
        logger.exiting("CimSubscriptionClient", sourceMethod, isNeeded);
        return isNeeded;
    }

    private static CIMObjectPath findLocalListenerDestination(String handlerDestination, IUsmiCimClient client, String handlerName, String namespace, boolean ifAppendSuffixToDestination) throws WBEMException {
        // Looks only in the given namespace. With the suffix flag set, a handler matches only when
        // its Destination ends with "/" + namespace.
        String sourceMethod = "getLocalListenerDestination";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("CimSubscriptionClient", sourceMethod, new Object[] { handlerDestination, client, handlerName, namespace, ifAppendSuffixToDestination });
        }
        List<CIMInstance> existingDestinations = getExistingListenerDestinations(client, namespace);
        CIMObjectPath handlerPath = findMatchingListenerDestination(existingDestinations, handlerDestination, namespace, ifAppendSuffixToDestination);
        logger.exiting("CimSubscriptionClient", sourceMethod, handlerPath);
        return handlerPath;
    }

    private static boolean isReliableIndicationsEnabled(IUsmiCimClient client, String interopNamespace) {
        // Reads the first CIM_IndicationService instance in the interop namespace. It returns true
        // when DeliveryRetryAttempts is above zero. For example, 3 gives true and 0 gives false; a
        // missing instance, a missing property or a WBEMException give false.
        String sourceMethod = "isReliableIndicationsEnabled";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("CimSubscriptionClient", sourceMethod, new Object[] { client, interopNamespace });
        }
        CIMObjectPath indicationServiceOP = new CIMObjectPath("CIM_IndicationService", interopNamespace);
        boolean reliableIndicationsEnabled = false;
        try {
            CIMInstance indicationService = null;
            CloseableIterator<?> iter = client.enumerateInstances(indicationServiceOP, false, false, false, null);
            if ((iter != null) && iter.hasNext()) {
                indicationService = (CIMInstance) iter.next();
                CIMProperty<?> prop = indicationService.getProperty("DeliveryRetryAttempts");
                UnsignedInteger16 deliveryRetryAttempts = (prop != null) ? (UnsignedInteger16) prop.getValue() : null;
                reliableIndicationsEnabled = (deliveryRetryAttempts != null) ? (deliveryRetryAttempts.intValue() > 0) : false;
            }
        } catch (WBEMException e) {
            // treated as reliable indications not enabled
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("CimSubscriptionClient", sourceMethod, reliableIndicationsEnabled);
        }
        return reliableIndicationsEnabled;
    }

    private static List<CIMInstance> getExistingIndicationFilters(IUsmiCimClient client, String namespace) {
        // Always returns a list, never null. A null client or namespace gives an empty list, and
        // an enumeration failure keeps the instances read so far.
        String sourceMethod = "getExistingIndicationFilters";
        logger.entering("CimSubscriptionClient", sourceMethod, namespace);
        List<CIMInstance> instanceList = new ArrayList<CIMInstance>();
        if ((client != null) && (namespace != null)) {
            try {
                CIMObjectPath filterPath = new CIMObjectPath("CIM_IndicationFilter", namespace);
                CloseableIterator<?> iterator = client.enumerateInstances(filterPath, false, false, false, null);
                for (; (iterator != null) && iterator.hasNext();) {
                    CIMInstance instance = (CIMInstance) iterator.next();
                    instanceList.add(instance);
                }
            } catch (WBEMException e) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "Got exception when enumerate instance for " + namespace + "/" + "CIM_IndicationFilter", e);
                }
            }
        }
        logger.exiting("CimSubscriptionClient", sourceMethod, instanceList);
        return instanceList;
    }

    private static CIMObjectPath findMatchingIndicationFilter(IUsmiCimClient client, String namespace, String query, String queryLang, List<String> sourceNamespaces) {
        // Returns the first filter whose query and language match. An empty or null
        // sourceNamespaces accepts any such filter. Otherwise the filter's SourceNamespaces must
        // contain all requested names, compared case-sensitively; extra entries are allowed. For
        // example, requested [root/a] matches [root/a, root/b].
        logger.entering("CimSubscriptionClient", "findMatchingIndicationFilters", new Object[] { client, namespace, query, queryLang, sourceNamespaces });
        CIMObjectPath filterObjectPath = null;
        List<CIMInstance> instanceList = getExistingIndicationFilters(client, namespace);
        if ((instanceList != null) && (instanceList.size() > 0) && (query != null) && (queryLang != null)) {
            // The possessive pattern splits on runs of whitespace, so "SELECT  *  FROM X" and
            // "SELECT * FROM X" both give four tokens.
            String[] queryTokens = query.split("\\s++");
            for (CIMInstance instance : instanceList) {
                boolean match = queryMatches(instance, queryTokens, queryLang);
                if (match) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "Matched on query and queryLang, lets check sourceNamespaces");
                    }
                    if (sourceNamespaces == null || sourceNamespaces.isEmpty()) {
                        filterObjectPath = instance.getObjectPath();
                        break;
                    }
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "sourceNamespaces=" + sourceNamespaces);
                    }
                    CIMProperty<?> srcNSProp = instance.getProperty("SourceNamespaces");
                    String[] srcNSArray = (srcNSProp != null) ? (String[]) srcNSProp.getValue() : null;
                    if (srcNSArray != null) {
                        List<String> srcNSList = Arrays.asList(srcNSArray);
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.log(Level.FINEST, "instance SourceNamespaces=" + srcNSList);
                        }
                        if (srcNSList.containsAll(sourceNamespaces)) {
                            filterObjectPath = instance.getObjectPath();
                            break;
                        }
                    }
                }
            }
        }
        logger.exiting("CimSubscriptionClient", "findMatchingIndicationFilters", filterObjectPath);
        return filterObjectPath;
    }

    private static CIMObjectPath findMatchingIndicationFilter(IUsmiCimClient client, String namespace, String query, String queryLang, String sourceNamespace) {
        // Unlike the list variant, a null sourceNamespace never matches anything. A filter matches
        // only when its SourceNamespace equals the requested one ignoring case.
        String sourceMethod = "findMatchingIndicationFilter";
        logger.entering("CimSubscriptionClient", sourceMethod, new Object[] { client, namespace, query, queryLang, sourceNamespace });
        CIMObjectPath filterObjectPath = null;
        List<CIMInstance> instanceList = getExistingIndicationFilters(client, namespace);
        if ((instanceList != null) && (instanceList.size() > 0) && (query != null) && (queryLang != null)) {
            String[] queryTokens = query.split("\\s++");
            for (CIMInstance instance : instanceList) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "instance:", new Object[] { instance });
                }
                boolean match = queryMatches(instance, queryTokens, queryLang);
                if (match) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "Matched on query and queryLang, lets check sourceNamespaces");
                    }
                    if (sourceNamespace != null) {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.log(Level.FINEST, "sourceNamespace=" + sourceNamespace);
                        }
                        CIMProperty<?> srcNSProp = instance.getProperty("SourceNamespace");
                        String srcNS = (srcNSProp != null) ? (String) srcNSProp.getValue() : null;
                        if (srcNS != null) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.log(Level.FINEST, "instance SourceNamespaces=" + srcNS);
                            }
                            if (srcNS.toLowerCase().equals(sourceNamespace.toLowerCase())) {
                                filterObjectPath = instance.getObjectPath();
                                break;
                            }
                        }
                    }
                }
            }
        }
        logger.exiting("CimSubscriptionClient", "findMatchingIndicationFilters", filterObjectPath);
        return filterObjectPath;
    }

    private static CIMObjectPath findGlobalMatchingListenerDestination(List<CIMInstance> destinationList, String listenerDestination) {
        // Calls the shared matcher with no namespace and no suffix, so only the plain destination
        // is compared.
        String sourceMethod = "findGlobalMatchingListenerDestination";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("CimSubscriptionClient", sourceMethod, new Object[] { destinationList, listenerDestination });
        }
        CIMObjectPath destinationPath = findMatchingListenerDestination(destinationList, listenerDestination, null, false);
        logger.exiting("CimSubscriptionClient", sourceMethod, destinationPath);
        return destinationPath;
    }

    private static CIMObjectPath findMatchingListenerDestination(List<CIMInstance> destinationList, String listenerDestination, String namespace, boolean ifAppendSuffixToDestination) {
        // Returns the first destination whose Destination string is exactly equal, case-sensitive,
        // to the target. With the suffix flag and a namespace, the target becomes
        // listenerDestination + "/" + namespace, e.g. .../UID=ABC/root/cimv2.
        String sourceMethod = "findMatchingListenerDestination";
        logger.entering("CimSubscriptionClient", sourceMethod, new Object[] { destinationList, listenerDestination, namespace, ifAppendSuffixToDestination });
        CIMObjectPath destinationPath = null;
        if ((destinationList != null) && (listenerDestination != null)) {
            if (ifAppendSuffixToDestination && namespace != null) {
                listenerDestination = listenerDestination + "/" + namespace;
            }
            for (CIMInstance instance : destinationList) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "instance is " + instance);
                }
                CIMProperty<?> destProp = instance.getProperty("Destination");
                String destination = (destProp != null) ? (String) destProp.getValue() : null;
                if (destination != null) {
                    if (destination.equals(listenerDestination)) {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.log(Level.FINEST, "Found a Destination Match, instance=" + instance);
                        }
                        CIMObjectPath instancePath = instance.getObjectPath();
                        destinationPath = instancePath;
                        break;
                    }
                } else {
                    logger.log(Level.FINEST, "destination was null:" + instance);
                }
            }
        }
        logger.exiting("CimSubscriptionClient", sourceMethod, destinationPath);
        return destinationPath;
    }

    private static boolean queryMatches(CIMInstance instance, String[] queryTokens, String queryLang) {
        // Compares language ignoring case, then token count, then each whitespace-separated token
        // ignoring case. For example, "select * from CIM_AlertIndication" in WQL matches "SELECT *
        // FROM cim_alertindication" in wql, while an extra WHERE clause changes the count and
        // fails.
        logger.entering("CimSubscriptionClient", "queryMatches", new Object[] { instance, Arrays.asList(queryTokens), queryLang });
        boolean match = true;
        CIMProperty<?> queryProp = instance.getProperty("Query");
        CIMProperty<?> queryLangProp = instance.getProperty("QueryLanguage");
        String instanceQueryValue = (queryProp != null) ? (String) queryProp.getValue() : null;
        String instanceQueryLangValue = (queryLangProp != null) ? (String) queryLangProp.getValue() : null;
        String[] instanceQueryTokens = (instanceQueryValue != null) ? instanceQueryValue.split("\\s++") : null;
        logger.log(Level.FINEST, "QueryLang(requested/instance):" + queryLang + "/" + instanceQueryLangValue);
        if (instanceQueryLangValue.equalsIgnoreCase(queryLang)) {
            if (instanceQueryTokens.length == queryTokens.length) {
                for (int i = 0; i < queryTokens.length; i++) {
                    logger.log(Level.FINEST, "QueryToken(req/inst):" + queryTokens[i] + "/" + instanceQueryTokens[i]);
                    if (!instanceQueryTokens[i].equalsIgnoreCase(queryTokens[i])) {
                        match = false;
                        break;
                    }
                }
            } else {
                match = false;
            }
        } else {
            match = false;
        }
        logger.exiting("CimSubscriptionClient", "queryMatches", match);
        return match;
    }

    public static boolean removeDefaultSubscription(String accessInfo) throws Exception {
        // Removes the default subscription only from the single fixed default namespace, matching
        // handlers by the local server UID. On success that namespace is purged from the stored
        // SubscribedNamespace list. The client is always closed.
        String sourceMethod = "removeDefaultSubscription";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("CimSubscriptionClient", sourceMethod, "accessInfo" + accessInfo);
        }
        String serverUID = getLocalServerUID();
        if (serverUID == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod, "No unique handler name could be determined for " + accessInfo);
            }
            return false;
        }
        // The one-argument factory call is used here; the setup path passes an extra false flag.
        IUsmiCimClient client = UsmiCimClientFactory.instance().getClientByAccessPoint(accessInfo);
        if (client == null) {
            logger.log(Level.INFO, "Could not find CIM client for: {0}", accessInfo);
            return false;
        }
        String[] destAndMEID = getHandlerDestinationAndMEID(accessInfo);
        boolean deleteResult = false;
        try {
            String filterName = "IBM:" + serverUID;
            String handlerName = "IBM:" + serverUID;
            // An unparsable destination makes new URI throw URISyntaxException, which the finally
            // block lets propagate after closing the client.
            URI destUri = new URI(destAndMEID[0]);
            handlerName += ":" + destUri.getHost();
            deleteResult = deleteSubscription(client, accessInfo, "root/ibmsd", serverUID, true, true);
        } finally {
            client.close();
        }
        // Stored state changes only when a matching subscription was actually found and deleted.
        if (deleteResult) {
            purgeNamespace("root/ibmsd", accessInfo);
        }
        return deleteResult;
    }

   /**
    * Remove the default subscription of the local server in all namespaces.
    * 
    * @param String accessInfo - Access info of the CIM server to use
    */
   public static boolean removeDefaultSubscriptionAllNamespaces(String accessInfo) throws Exception
   {
      // Needs the server UID before anything else. The destination lookup may probe the network
      // before removal starts.
      final String sourceMethod = "removeDefaultSubscriptionAllNamespaces";

      String serverUID = getLocalServerUID();

      if (serverUID == null) {
         if (logger.isLoggable(Level.WARNING)) {
            logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod,
                  "No unique handler name could be determined for removeDefaultSubscriptionAllNamespaces");
         }
         return false;
      }
      String[] destAndMEID = getHandlerDestinationAndMEID(accessInfo);
      return removeSubscriptionAllNamespaces(accessInfo, destAndMEID[0], serverUID);
   }

   /**
    * Remove the CAS reliable subscription in all namespaces.
    * 
    * @param String accessInfo - Access info of the CIM server to use
    */
   public static boolean removeCASReliableSubscriptionAllNamespaces(String accessInfo) throws Exception
   {
      // The name is checked only for the empty sentinel. Removal then goes through the shared
      // all-namespaces routine.
      final String sourceMethod = "removeCASReliableSubscriptionAllNamespaces";

      String subscriptionName = getCASReliableSubscriptionName(accessInfo);

      if ("".equals(subscriptionName)) {
         if (logger.isLoggable(Level.WARNING)) {
            logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod,
                  "Subscription removal for all namespaces for " + accessInfo +
                  " failed, can not get endpoint UID or the server UID.");
         }
         return false;
      }
      String[] destAndMEid = getLocalHandlerDestinationAndMEID(accessInfo);
      return removeSubscriptionAllNamespaces(accessInfo, destAndMEid[0], subscriptionName);
   }

   /**
    * Remove USMI subscription in all namespaces
    * 
    * @param String accessInfo - Access info of the CIM server to use
    */
   private static boolean removeSubscriptionAllNamespaces(String accessInfo,
         String handlerDestination, String subscriptionName) throws Exception {
      // Deletes subscriptions only in namespaces that both exist on the server now and are
      // recorded in SubscribedNamespace, compared ignoring case. Matching is by the local server
      // UID, the stored destination or a local address. Afterwards the stored lists and
      // destination are cleared, and true is returned once a client was obtained.
      final String sourceMethod = "removeSubscriptionAllNamespaces";

      if (logger.isLoggable(Level.FINER)) {
         logger.entering("CimSubscriptionClient", "removeSubscriptionAllNamespaces",
               new Object[] {accessInfo, handlerDestination, subscriptionName});
      }

      // get a CIM client for the access point
      IUsmiCimClient client = UsmiCimClientFactory.instance().getClientByAccessPoint(accessInfo);
      if (client == null) {
         logger.log(Level.INFO, "Could not find CIM client for: {0}", accessInfo);
         return false;
      }

      try {
         if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod,
                  "Cim client is not null, now set IgnoreQuiesceState for accessInfo "
                        + accessInfo);
         }
         client.setIgnoreQuiesceState();
         String[] alreadyCreatedNS = getNamspacesCreatedAlready(accessInfo);
         if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod,
                  "alreadyCreatedNS:" + Arrays.toString(alreadyCreatedNS));
         }
         // With nothing recorded, no CIM deletion happens, but resetNamespaces still clears the
         // RSAP properties.
         if (alreadyCreatedNS != null) {
            List<String> namespaceList = listNamespaces(client);

            if (namespaceList != null && !namespaceList.isEmpty()) {
               for (String namespace : namespaceList) {
                  boolean isExist = false;
                  for (String ns : alreadyCreatedNS) {
                     if (ns.equalsIgnoreCase(namespace)) {
                        isExist = true;
                        break;
                     }
                  }
                  if (isExist) {
                     // now remove the filter, handler and subscription in this namespace
                     deleteSubscription(client, accessInfo, namespace,
                           getLocalServerUID(), true, true);
                  }
               }
            }
         }
      } finally {
         client.close();
      }
      // Runs only when no exception escaped the loop, since an exception from deleteSubscription
      // leaves the method before this line.
      resetNamespaces(accessInfo);
      return true;
   }

   /**
    * Create a CIM_IndicationFilter.
    * 
    * @param client The IUsmiCimClient object used to create the filter
    * @param namespace The namespace to create the filter in
    * @param filterName The name of the filter
    * @param filterQuery The query of the filter
    * @param sourceNamespaces the namespace(s) which the filter query runs against, only used when namespace contains interop
    * @return the path of the created or already existing filter
    * @throws WBEMException
    */
   private static CIMObjectPath createFilter(IUsmiCimClient client,
         String namespace, String filterName, String filterQuery,
         String filterQueryLang, List<String> sourceNamespaces) throws WBEMException {
      // Builds a filter with the five identifying and query properties. The QueryLanguage value is
      // written as WQL, which is what every caller passes. Returns the new path, the path of an
      // existing equal filter, or null when none can be recovered.
      final String sourceMethod = "createFilter";
      long startTime = System.currentTimeMillis();
      if (logger.isLoggable(Level.FINEST)) {
         logger.entering("CimSubscriptionClient", "createFilter", new Object[] {
               "\nnamespace=", namespace, "\nfilterName=", filterName, "\nfilterQuery=",
               filterQuery, "\nfilterQuery=", filterQueryLang, "\nsourceNamespaces=",
               sourceNamespaces });
      }

      // Create CIM properties for the filter
      CIMDataType stringType = CIMDataType.getDataType("string");
      List<CIMProperty<?>> properties = new ArrayList();
      properties.add(new CIMProperty("SystemCreationClassName", stringType,
            "CIM_ComputerSystem", false, false, "CimSubscriptionClient"));

      properties.add(new CIMProperty("CreationClassName", stringType,
            "CIM_IndicationFilter", false, false, "CimSubscriptionClient"));

      properties.add(new CIMProperty("Name", stringType, filterName, false, false,
            "CimSubscriptionClient"));

      properties.add(new CIMProperty("Query", stringType, filterQuery, false, false,
            "CimSubscriptionClient"));

      properties.add(new CIMProperty("QueryLanguage", stringType, "WQL", false, false,
            "CimSubscriptionClient"));

      // Interop namespace requires indication filter to have either a SourceNamespace property or a SourceNamespaces property defined and to have a valid defined value
      if (namespace.toLowerCase().contains("interop") && sourceNamespaces != null) {
         //retrieve the filter class to determine if the SourceNamespaces property or the SourceNamspace property is supported
         CIMObjectPath classPath = new CIMObjectPath("CIM_IndicationFilter", namespace);
         CIMClass filterClass = client.getClass(classPath, false, false, false, null);
         CIMClassProperty sourceNamespaceClassProp = filterClass.getProperty("SourceNamespace");
         CIMClassProperty sourceNamespacesClassProp = filterClass.getProperty("SourceNamespaces");
         boolean hasSourceNamespace = (sourceNamespaceClassProp != null);
         boolean hasSourceNamespaces = (sourceNamespacesClassProp != null);
         if (hasSourceNamespaces) {
            CIMProperty addedProperty = new CIMProperty(
                  "SourceNamespaces",
                  CIMDataType.STRING_ARRAY_T, sourceNamespaces.toArray(new String[] {}));
            properties.add(addedProperty);

         } else if (hasSourceNamespace) {
            CIMProperty addedProperty = new CIMProperty(
                  "SourceNamespace",
                  CIMDataType.STRING_T, sourceNamespaces.get(0));
            properties.add(addedProperty);
         }
      }

      logger.finest("Filter Properties=\n" + properties);
      logger.finest("Filter Properties array size=" + properties.size());
      CIMProperty[] propertyArray = new CIMProperty[properties.size()];
      propertyArray = properties.toArray(propertyArray);

      for (CIMProperty prop : properties) {
         logger.finest("FilterProperty=" + prop.toString());
      }

      CIMInstance instance = new CIMInstance(new CIMObjectPath(
            "CIM_IndicationFilter", namespace), propertyArray);

      logger.finest("Instance to be created=" + instance.toString());
      CIMObjectPath filterPath = null;
      try {
         // Already-exists, and also not-found, are both treated as an existing filter. Its path is
         // taken from the first CIM error or searched by name and query. Every other id is
         // rethrown.
         filterPath = client.createInstance(instance);
      } catch (WBEMException e) {
         switch (e.getID()) {
            case WBEMException.CIM_ERR_NOT_FOUND:
            case WBEMException.CIM_ERR_ALREADY_EXISTS:
               logger.log(Level.FINE, "The filter already exists");
               CIMInstance[] errors = e.getCIMErrors();
               if (errors != null) {
                  for (CIMInstance error : errors) {
                     logger.finest("AlreadyExits:" + error);
                  }
               }
               if (filterPath == null) {
                  errors = e.getCIMErrors();
                  if (errors != null) {
                     filterPath = errors[0].getObjectPath();
                     logger.log(Level.FINEST,
                           "CIMError has a filter instance:" + filterPath.toString());
                  }

               }

               // findFilterOrHandler returns the last instance whose Name and query tokens match,
               // or null.
               if (filterPath == null) {
                  //  the existing filter is not in the CIMErrors, so search for it
                  filterPath = findFilterOrHandler(client, filterName, namespace,
                        "CIM_IndicationFilter", filterQuery);
                  logger.finest("It exists but not in the CIMErrors, so try " + filterPath);
               }

               break;
            default:
               throw e;
         }

      }
      if (logger.isLoggable(Level.FINER)) {
         logger.exiting("CimSubscriptionClient", "createFilter", filterPath);
      }
      return filterPath;
   }
   
   /**
    * Create a CIM_IndicationFilter.
    * 
    * @param client The IUsmiCimClient object used to create the filter
    * @param namespace The namespace to create the filter in
    * @param filterName The name of the filter
    * @param filterQuery The query of the filter
    * @param sourceNamespace the namespace which the filter query runs against, only used when namespace contains interop
    * @return the path of the created or already existing filter
    * @throws WBEMException
    */
   private static CIMObjectPath createFilter(IUsmiCimClient client, String namespace,
         String filterName, String filterQuery, String filterQueryLang,
         String sourceNamespace) throws WBEMException {
      // Single-source variant. SourceNamespace is set only when the target namespace contains
      // interop. For example, namespace root/interop with source root/cimv2 gets
      // SourceNamespace=root/cimv2, while namespace root/cimv2 gets no such property.
      long startTime = System.currentTimeMillis();
      if (logger.isLoggable(Level.FINEST)) {
         logger.entering("CimSubscriptionClient", "createFilter", new Object[] {
               "\nnamespace=", namespace, "\nfilterName=", filterName, "\nfilterQuery=",
               filterQuery, "\nfilterQuery=", filterQueryLang, "\nsourceNamespace=",
               sourceNamespace });
      }

      // Create CIM properties for the filter
      CIMDataType stringType = CIMDataType.getDataType("string");
      List<CIMProperty<?>> properties = new ArrayList();
      properties.add(new CIMProperty("SystemCreationClassName", stringType,
            "CIM_ComputerSystem", false, false, "CimSubscriptionClient"));

      properties.add(new CIMProperty("CreationClassName", stringType,
            "CIM_IndicationFilter", false, false, "CimSubscriptionClient"));

      properties.add(new CIMProperty("Name", stringType, filterName, false, false,
            "CimSubscriptionClient"));

      properties.add(new CIMProperty("Query", stringType, filterQuery, false, false,
            "CimSubscriptionClient"));

      properties.add(new CIMProperty("QueryLanguage", stringType, "WQL", false, false,
            "CimSubscriptionClient"));

      // Interop namespace requires indication filter to have the SourceNamespace property defined and to have a valid defined value
      if (namespace.toLowerCase().contains("interop") && sourceNamespace != null) {
            CIMProperty sourceNamespaceProperty = new CIMProperty(
                  "SourceNamespace",
                  CIMDataType.STRING_T, sourceNamespace);
      
         properties.add(sourceNamespaceProperty);
      }

      logger.finest("Filter Properties=\n" + properties);
      logger.finest("Filter Properties array size=" + properties.size());
      CIMProperty[] propertyArray = new CIMProperty[properties.size()];
      propertyArray = properties.toArray(propertyArray);

      for (CIMProperty prop : properties) {
         logger.finest("FilterProperty=" + prop.toString());
      }

      CIMInstance instance = new CIMInstance(new CIMObjectPath(
            "CIM_IndicationFilter", namespace), propertyArray);

      logger.finest("Instance to be created=" + instance.toString());
      CIMObjectPath filterPath = null;
      try {
         filterPath = client.createInstance(instance);
      } catch (WBEMException e) {
         switch (e.getID()) {
            case WBEMException.CIM_ERR_NOT_FOUND:
            case WBEMException.CIM_ERR_ALREADY_EXISTS:
               logger.log(Level.FINE, "The filter already exists");
               CIMInstance[] errors = e.getCIMErrors();
               if (errors != null) {
                  for (CIMInstance error : errors) {
                     logger.finest("AlreadyExits:" + error);
                  }
               }
               if (filterPath == null) {
                  errors = e.getCIMErrors();
                  if (errors != null) {
                     filterPath = errors[0].getObjectPath();
                     logger.log(Level.FINEST,
                           "CIMError has a filter instance:" + filterPath.toString());
                  }

               }

               if (filterPath == null) {
                  //  the existing filter is not in the CIMErrors, so search for it
                  filterPath = findFilterOrHandler(client, filterName, namespace,
                        "CIM_IndicationFilter", filterQuery);
                  logger.finest("It exists but not in the CIMErrors, so try " + filterPath);
               }

               break;
            default:
               throw e;
         }

      }
      logger.finest("ELAPSEDTIME CreateFilter=" + (System.currentTimeMillis() - startTime));

      return filterPath;
   }

   /**
    * Create a CIM_IndicationHandlerCIMXML
    * 
    * @param client The IUsmiCimClient object used to create the handler
    * @param namespace The namespace to create the handler in 
    * @param name The name of the handler
    * @param destination The location of the listener destination, most likely a URI
    * @throws WBEMException
    */
   public static CIMObjectPath createHandler(IUsmiCimClient client,
         String accessInfo, String namespace, String name, String destination)
         throws WBEMException {
      // Public shortcut that creates a CIM_IndicationHandlerCIMXML owned by CIM_ComputerSystem,
      // with no SystemName property.
      return createHandler(client, accessInfo, null, namespace, name,
            "CIM_IndicationHandlerCIMXML", "CIM_ComputerSystem", destination);
   }

   private static CIMObjectPath createHandler(IUsmiCimClient client,
         String accessInfo, String hostname, String namespace, String name,
         String handlerClass, String systemClass, String destination)
         throws WBEMException {

      // Returns null for a null client. The array holds four properties, or five when a hostname
      // is given. On already-exists, the path is recovered from the errors or by name alone; other
      // failures are logged and rethrown.
      final String sourceMethod = "createHandler";
      long startTime = System.currentTimeMillis();
      if (client == null) {
         logger.log(Level.INFO, "Could not get CIM client for: {0}", accessInfo);
         return null;
      }

      // Create CIM handler name properties
      CIMDataType stringType = CIMDataType.getDataType("string");
      CIMProperty propertyArray[];
      if (hostname == null) {
         propertyArray = new CIMProperty[4];
      } else {
         propertyArray = new CIMProperty[5];
      }
      propertyArray[0] = new CIMProperty("SystemCreationClassName", stringType,
            systemClass, false, false, "CimSubscriptionClient");

      propertyArray[1] = new CIMProperty("CreationClassName", stringType, handlerClass,
            false, false, "CimSubscriptionClient");

      propertyArray[2] = new CIMProperty("Name", stringType, name, false, false,
            "CimSubscriptionClient");

      propertyArray[3] = new CIMProperty("Destination", stringType, destination, false,
            false, "CimSubscriptionClient");

      if (hostname != null) {
         propertyArray[4] = new CIMProperty("SystemName", stringType, hostname, false,
               false, "CimSubscriptionClient");
      }

      // Create the instance
      CIMInstance instance = new CIMInstance(new CIMObjectPath(handlerClass,
            namespace), propertyArray);

      CIMObjectPath handlerPath = null;
      try {
         handlerPath = client.createInstance(instance);
      } catch (WBEMException e) {
         switch (e.getID()) {
            case WBEMException.CIM_ERR_ALREADY_EXISTS:
               logger.log(Level.FINE, "The handler already exists");
               CIMInstance[] errors = e.getCIMErrors();
               if (errors != null) {
                  for (CIMInstance error : errors) {
                     logger.finest("AlreadyExits:" + error);
                  }
               }
               if (handlerPath == null) {
                  errors = e.getCIMErrors();
                  if (errors != null) {
                     handlerPath = errors[0].getObjectPath();
                     logger.log(Level.FINEST,
                           "CIMError has a handler instance:" + handlerPath.toString());
                  }

               }

               if (handlerPath == null) {
                  //  the existing handler is not in the CIMErrors, so search for it
                  handlerPath = findFilterOrHandler(client, name, namespace, handlerClass,
                        null);
                  logger.finest("It exists but not in the CIMErrors, so try "
                        + handlerPath);
               }

               break;

            default:
               if (logger.isLoggable(Level.WARNING)) {
                  logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod,
                        "Got exception when create instance:" + instance, e);
               }
               throw e;
         }
      }
      if (logger.isLoggable(Level.FINER)) {
         logger.exiting("CimSubscriptionClient", sourceMethod, handlerPath);
      }

      return handlerPath;
   }

   /**
    * Create a listener destination of the given class
    * 
    * @param client The IUsmiCimClient object used to create the handler
    * @param namespace The namespace to create the handler in 
    * @param name The name of the handler
    * @param listenerDestinationClass The CIM class of the listener destination
    * @param destination The location of the listener destination, most likely a URI
    * @param ifAppendSuffixToDestination whether the namespace is appended to the name and the destination
    * @throws WBEMException
    */
   private static CIMObjectPath createListenerDestination(IUsmiCimClient client,
         String namespace, String name, String listenerDestinationClass,
         String destination, boolean ifAppendSuffixToDestination) throws WBEMException {
      // Creates a listener destination of the given class with four properties and no SystemName.
      // Already-exists is recovered the same way as for handlers, and other WBEM errors are logged
      // and rethrown.
      final String sourceMethod = "createListenerDestination";
      long startTime = System.currentTimeMillis();

      CIMDataType stringType = CIMDataType.getDataType("string");
      CIMProperty propertyArray[] = new CIMProperty[4];
      if (ifAppendSuffixToDestination) {
         name = name + ":" + namespace;
         destination = destination + "/" + namespace;
      }
      propertyArray[0] = new CIMProperty("SystemCreationClassName", stringType,
            "CIM_ComputerSystem", false, false, "CimSubscriptionClient");

      propertyArray[1] = new CIMProperty("CreationClassName", stringType,
            listenerDestinationClass, false, false, "CimSubscriptionClient");

      propertyArray[2] = new CIMProperty("Name", stringType, name, false, false,
            "CimSubscriptionClient");

      propertyArray[3] = new CIMProperty("Destination", stringType, destination, false,
            false, "CimSubscriptionClient");

      // Create the instance
      CIMInstance instance = new CIMInstance(new CIMObjectPath(listenerDestinationClass,
            namespace), propertyArray);

      CIMObjectPath handlerPath = null;
      try {
         handlerPath = client.createInstance(instance);
      } catch (WBEMException e) {
         switch (e.getID()) {
            case WBEMException.CIM_ERR_ALREADY_EXISTS:
               logger.log(Level.FINE, "The handler already exists");
               CIMInstance[] errors = e.getCIMErrors();
               if (errors != null) {
                  for (CIMInstance error : errors) {
                     logger.finest("AlreadyExits:" + error);
                  }
               }
               if (handlerPath == null) {
                  errors = e.getCIMErrors();
                  if (errors != null) {
                     handlerPath = errors[0].getObjectPath();
                     logger.log(Level.FINEST,
                           "CIMError has a handler instance:" + handlerPath.toString());
                  }

               }

               if (handlerPath == null) {
                  //  the existing listener destination is not in the CIMErrors, so search for it
                  handlerPath = findFilterOrHandler(client, name, namespace,
                        listenerDestinationClass, null);
                  logger.finest("It exists but not in the CIMErrors, so try "
                        + handlerPath);
               }

               break;

            default:
               if (logger.isLoggable(Level.WARNING)) {
                  logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod,
                        "Got exceptin when create instance " + instance, e);
               }
               throw e;
         }
      }
      if (logger.isLoggable(Level.FINER)) {
         logger.exiting("CimSubscriptionClient", sourceMethod, handlerPath);
      }
      return handlerPath;
   }

   /**
    * Create a CIM_IndicationSubscription
    * 
    * @param client The IUsmiCimClient object used to create the subscription
    * @param namespace The namespace to create the subscription in (usually the namespace to watch for events)
    * @param filterInstance The CIMObjectPath to an exisitng filter instance
    * @param handlerInstance The CIMObjectPath to an existing handler instance
    * @throws WBEMException
    */
   public static CIMObjectPath createSubscription(IUsmiCimClient client,
         String namespace, CIMObjectPath filterInstance, CIMObjectPath handlerInstance)
         throws WBEMException {
      // Uses the standard CIM_IndicationSubscription class.
      return createSubscription(client, namespace, filterInstance, handlerInstance,
            "CIM_IndicationSubscription");
   }

   /**
    * Create a subscription of the given class
    * 
    * @param client The IUsmiCimClient object used to create the subscription
    * @param namespace The namespace to create the subscription in (usually the namespace to watch for events)
    * @param filterInstance The CIMObjectPath to an exisitng filter instance
    * @param handlerInstance The CIMObjectPath to an existing handler instance
    * @param subscriptionClass The CIM class of the subscription
    * @throws WBEMException
    */
   public static CIMObjectPath createSubscription(IUsmiCimClient client,
         String namespace, CIMObjectPath filterInstance, CIMObjectPath handlerInstance,
         String subscriptionClass) throws WBEMException {

      // Returns null when the client or either reference is null. The Filter and Handler
      // properties take their reference type from the paths themselves.
      final String sourceMethod = "createSubscription";
      long startTime = System.currentTimeMillis();
      if (client == null) {
         logger.log(Level.INFO, "Could not get CIM client");
         return null;
      }
      if (logger.isLoggable(Level.FINEST)) {
         if (filterInstance == null) {
            logger.log(Level.FINEST, "Filter instance is null");
         } else {
            logger.log(Level.FINEST, "Filter Instance\n" + filterInstance.toString());
            logger.log(Level.FINEST,
                  "Filter type " + CIMDataType.getDataType(filterInstance));
         }
         if (handlerInstance == null) {
            logger.log(Level.FINEST, "Handler instance is null");
         } else {
            logger.log(Level.FINEST, "Handler Instance\n" + handlerInstance.toString());
            logger.log(Level.FINEST,
                  "Handler type " + CIMDataType.getDataType(handlerInstance));
         }
      }

      if (handlerInstance == null || filterInstance == null) {
         return null;
      }

      // Create CIM propertys for the subscription
      CIMProperty propertyArray[] = new CIMProperty[2];
      propertyArray[0] = new CIMProperty("Filter",
            CIMDataType.getDataType(filterInstance), filterInstance, false, false,
            "CimSubscriptionClient");

      propertyArray[1] = new CIMProperty("Handler",
            CIMDataType.getDataType(handlerInstance), handlerInstance, false, false,
            "CimSubscriptionClient");

      // Create the instance
      CIMInstance instance = new CIMInstance(new CIMObjectPath(subscriptionClass,
            namespace), propertyArray);

      CIMObjectPath result = null;
      try {
         result = client.createInstance(instance);
      } catch (WBEMException e) {
         switch (e.getID()) {
            case WBEMException.CIM_ERR_ALREADY_EXISTS:
               logger.log(Level.FINE, "The subscription already exists");
               CIMInstance[] errors = e.getCIMErrors();
               if (errors != null) {
                  for (CIMInstance error : errors) {
                     logger.finest("AlreadyExits:" + error);
                  }
               }
               if (result == null) {
                  errors = e.getCIMErrors();
                  if (errors != null) {
                     result = errors[0].getObjectPath();
                     logger.log(Level.FINEST,
                           "CIMError has a handler instance:" + result.toString());
                  }

               }

               if (result == null) {
                  //  the existing subscription is not in the CIMErrors, so build its path from the properties
                  result = new CIMObjectPath(subscriptionClass, namespace, propertyArray);
                  logger.finest("It exists but not in the CIMErrors, so try " + result);
               }
               break;

            default:
               if (logger.isLoggable(Level.WARNING)) {
                  logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod,
                        "Got exception when create instance" + instance, e);
               }
               throw e;
         }
      }
      if (logger.isLoggable(Level.FINER)) {
         logger.exiting("CimSubscriptionClient", sourceMethod, result);
      }
      return result;
   }

   /**
    * Enumerate the subscriptions of the given class in a namespace.
    * 
    * @param client The IUsmiCimClient object used to enumerate the subscriptions
    * @param namespace The namespace to enumerate the subscriptions in
    * @param subscriptionClass The CIM class of the subscriptions
    * @return an iterator over the subscriptions, or null if the class is not defined in the namespace
    * @throws WBEMException
    */
   private static CloseableIterator<?> listSubscriptions(IUsmiCimClient client,
         String namespace, String subscriptionClass) throws WBEMException {
      // Returns an iterator over full subscription instances. It returns null when the class is
      // not defined in the namespace, so callers must null-check. Other WBEM errors are logged and
      // rethrown.
      final String sourceMethod = "listSubscriptions";
      if (logger.isLoggable(Level.FINEST)) {
         logger.entering("CimSubscriptionClient", sourceMethod,
               new Object[] {client, namespace, subscriptionClass});
      }
      CloseableIterator<?> iterator = null;
      try {
         iterator = client.enumerateInstances(new CIMObjectPath(subscriptionClass,
               namespace), true, true, false, null);
      } catch (WBEMException e) {
         switch (e.getID()) {
            case WBEMException.CIM_ERR_INVALID_CLASS:
               // the subscription class is not defined in this namespace
               break;

            default:
               if (logger.isLoggable(Level.WARNING)) {
                  logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod,
                        "Got exceptin when enumerate instalce for " + namespace + "/"
                              + subscriptionClass);
               }
               throw e;
         }
      }
      logger.exiting("CimSubscriptionClient", sourceMethod, iterator);
      return iterator;
   }

  /**
   * Delete the subscription and other related data.
   * 
   * param client The IUsmiCimClient object
   * param accessInfo The CIM object manager access information.
   * param namespace The CIM namespace to remove subscription from. 
   * param serverUID The unique ID of the server
   * param deleteFilter If true then delete the filter otherwise do not delete.
   * param deleteHandler If true then delete the handler otherwise do not delete.
   * 
   * return true if a matching subscription was found.
   * @throws Exception
   */
  public static boolean deleteSubscription(IUsmiCimClient client, String accessInfo,
    String namespace, String serverUID, boolean deleteFilter,
    boolean deleteHandler) throws Exception
  {
    // Uses the standard CIM_IndicationSubscription class.
    return deleteSubscription(client, accessInfo, namespace, serverUID, 
      "CIM_IndicationSubscription", deleteFilter, deleteHandler);
  }

  /**
   * Delete the subscription and other related data.
   * 
   * param client The IUsmiCimClient object
   * param accessInfo The CIM object manager access information.
   * param namespace The CIM namespace to remove subscription from. 
   * param serverUID The unique ID of the server
   * param subscriptionClass The class of the subscription, e.g. CIM_IndicationSubscription.
   * param deleteFilter If true then delete the filter otherwise do not delete.
   * param deleteHandler If true then delete the handler otherwise do not delete.
   * 
   * return true if a matching subscription was found.
   * @throws Exception
   */
  public static boolean deleteSubscription(IUsmiCimClient client, String accessInfo,
    String namespace, String serverUID, String subscriptionClass,
    boolean deleteFilter, boolean deleteHandler) throws Exception
  {
    // A subscription matches when its handler's Name key contains serverUID; failing that, when
    // the handler Destination equals the RSAP's stored destination ignoring case; failing that,
    // when the Destination contains a local address. Matching subscriptions are deleted, and their
    // filter and handler are deleted as flagged. Returns whether any match was found.
    final String sourceMethod = "deleteSubscription";

    if (logger.isLoggable(FINER)) {
      Object[] traceParms = new Object[] {
        client, accessInfo, namespace, serverUID,
        subscriptionClass, Boolean.valueOf(deleteFilter),
        Boolean.valueOf(deleteHandler) };
      logger.entering("CimSubscriptionClient", sourceMethod, traceParms);
    }

    if (client == null) {
      logger.log(Level.INFO, "Could not get CIM client for: {0}", accessInfo);
      return false;
    }

    // Ignore the quiesce state. 
    if (logger.isLoggable(FINEST))
      logger.logp(FINEST, "CimSubscriptionClient", sourceMethod,
        "Cim client is not null, now set IgnoreQuiesceState for accessInfo "
          + accessInfo);

    // Set before listing so the CIM calls below are made while the quiesce state is ignored.
    client.setIgnoreQuiesceState();

    if (serverUID == null) {
      if (logger.isLoggable(SEVERE))
        logger.logp(SEVERE, "CimSubscriptionClient", sourceMethod,
          "serverUID cannot be null for: {0}", accessInfo);

      return false;
    }

    boolean subscriptionFound = false;

    CIMObjectPath filterPath = null;
    CIMObjectPath handlerPath = null;

    CloseableIterator<?> i =
      listSubscriptions(client, namespace, subscriptionClass);

    if (i != null) {
      // The RSAP is read once before the loop, so every subscription is compared against the same
      // stored destination.
      ResourceInstance rsap = getRSAPByAccessInfo(accessInfo);

      Property destProp =
        (rsap != null) ? rsap.getProperty("SubscribedDestination")
          : null;

      while (i.hasNext()) {
        CIMInstance instance = (CIMInstance) i.next();

        if (logger.isLoggable(FINEST))
          logger.logp(FINEST, "CimSubscriptionClient", sourceMethod, "instance:"
            + instance);

        handlerPath = (CIMObjectPath) instance
          .getProperty("Handler").getValue();

        if (handlerPath != null) {
          logger.log(FINEST, "HandlerPath = " + handlerPath.toString());
          String key = (String) handlerPath.getKey("Name").getValue();
          
          if (logger.isLoggable(FINEST))
            logger.logp(FINEST, "CimSubscriptionClient", sourceMethod, "key is " + key);

          // If this is the handler that does not match, try the next one
          boolean handlerMatches = false;
          if (key != null) {
            if (key.indexOf(serverUID) != -1) {
              handlerMatches = true;
            } else {
              // May not be the right handler, need to check if the destination
              // specified in handler matches the subscribed destination

              if (logger.isLoggable(FINEST))
                logger.logp(FINEST, "CimSubscriptionClient", sourceMethod, "Ready to check if destinations match.");
              
              // Unlike deleteSubscriptionByDest, a failure to read the handler is not caught here
              // and ends the whole deletion.
              CIMInstance handlerInstance = client.getInstance( handlerPath, true, true, null);
              if (logger.isLoggable(FINEST))
                logger.logp(FINEST, "CimSubscriptionClient", sourceMethod, "handlerInstance is " + handlerInstance);
              
              CIMProperty<?> cimDestProp = null;
              if (handlerInstance != null)
                cimDestProp = handlerInstance.getProperty("Destination");
              if (logger.isLoggable(FINEST))
                logger.logp(FINEST, "CimSubscriptionClient", sourceMethod, "cimDestProp is {0}\n destProp is {1}",
                  new Object[] { cimDestProp, destProp });

              String cimDestPropStr = null;
              // cimDestPropStr is filled only when the RSAP has a stored destination. Without one,
              // the local address check below has no string to test and cannot match.
              if(cimDestProp != null && destProp != null) {
                cimDestPropStr = (String) cimDestProp.getValue();
                String destPropStr = destProp.getValue();
                
                if (logger.isLoggable(FINEST))
                  logger.logp(FINEST, "CimSubscriptionClient", sourceMethod, "cimDestPropStr is {0}\n destPropStr is {1}",
                    new Object[] { cimDestPropStr, destPropStr });
                
                if(destPropStr != null) {
                  if(destPropStr.equalsIgnoreCase(cimDestPropStr)) {
                    handlerMatches = true;
                  }
                }
              }
              
              //If handler matches, no need to continue in this inner if loop
              //else go ahead and check for addresses
              if ( !handlerMatches) {
                Set<String> localAddresses = getLocalServerAddresses();
                for (String localAddress : localAddresses) {
                  if (logger.isLoggable(FINEST))
                    logger.logp(FINEST, "CimSubscriptionClient", sourceMethod, "localServerAddress is " + localAddress);
                  if (cimDestPropStr != null && cimDestPropStr.indexOf(localAddress) != -1) {
                    if (logger.isLoggable(FINEST))
                      logger.logp(FINEST, "CimSubscriptionClient", sourceMethod, "Remove destination: " + localAddress);
                    handlerMatches = true;
                  }
                }
              }
            }
          }
          if (!handlerMatches) {
              continue;
          }
        }

        logger.log(Level.FINEST, "Found matching handler");

        filterPath = (CIMObjectPath) instance.getProperty("Filter")
          .getValue();

        boolean filterDeleteOverride = false;

        if (filterPath != null) {
          logger.log(Level.FINEST, "FilterPath = " + filterPath.toString());
          String key = (String) filterPath.getKey("Name").getValue();

          // A filter not named after this server is left in place even when deleteFilter is true,
          // because it may belong to another subscription.
          if (key.indexOf(serverUID) == -1) {
            logger.log(Level.FINEST, "Found Handler but Filter Name doesn't match");
            filterDeleteOverride = true;
          } else
            logger.log(Level.FINEST, "Found matching filter");
        }

        // A subscription without a Filter or Handler reference is passed over without deletion.
        if (filterPath != null && handlerPath != null) {
          subscriptionFound = true;

          logger.log(Level.FINE, "Deleting subscription "
            + instance.getObjectPath().toString());

          try {
            client.deleteInstance(instance.getObjectPath());
          } catch (WBEMException e2) {
            switch (e2.getID()) {
              // Id 6 on the subscription is treated as already deleted. Any other id is rethrown
              // after logging, which stops the remaining deletions.
              case 6:
                logger.log(Level.FINE,
                  "Subscription {0} does not exist, cannot delete it",
                  instance);
                break;
              default:
                if (logger.isLoggable(WARNING))
                  logger.logp(WARNING, "CimSubscriptionClient", sourceMethod,
                    "Got exception when delete accessInfo:" + accessInfo
                      + " instance:" + instance.getObjectPath(), e2);
                throw e2;
            }
          }

          if (deleteFilter && !filterDeleteOverride) {
            logger.log(FINEST, "Deleting filter " + filterPath.toString());

            try {
              client.deleteInstance(filterPath);
            } catch (WBEMException e3) {
              switch (e3.getID()) {
              // Ids 1 and 6 on filter or handler deletion are logged at FINE and ignored. Per the
              // message, the filter may still be in use by another subscription.
              case 1:
              case 6:
                logger.log(Level.FINE,
                  "Filter {0} does not exist or is in use, cannot delete it",
                  filterPath);
                break;
              default:
                if (logger.isLoggable(WARNING))
                  logger.logp(WARNING, "CimSubscriptionClient", sourceMethod,
                    "Got exception when delete accessInfo:" + accessInfo
                      + " instance:" + filterPath, e3);
                throw e3;
              }
            }
          }

          if (deleteHandler) {
            logger.log(FINEST, "Deleting handler " + handlerPath.toString());

            try {
              client.deleteInstance(handlerPath);
            } catch (WBEMException e) {
              switch (e.getID()) {
                case 1:
                case 6:
                  logger.log(Level.FINE,
                    "Handler {0} does not exist, cannot delete it",
                    handlerPath);
                  break;
                default:
                  if (logger.isLoggable(WARNING))
                    logger.logp(WARNING, "CimSubscriptionClient", sourceMethod,
                      "Got exception when delete accessInfo:" + accessInfo
                        + " instance:" + handlerPath, e);
                  throw e;
              }
            }
          }

        }

      }
    }
    // Logged on every call, whether or not a subscription was found; the return value is the real
    // outcome.
    logger.log(FINEST, "The default subscription could not be found");

    return subscriptionFound;
  }

    /**
     * return the filter name for a given subscription. 
     * @param subscriptionName
     * @return the filter name.
     */
  private static String getDefaultFilterName(String subscriptionName)
  {
      // The fixed prefix followed by the subscription name; for example, subscription 1a2b gives
      // <prefix>:1a2b.
      final String sourceMethod = "getDefaultFilterName";
      if (logger.isLoggable(Level.FINER)) {
        logger.entering("CimSubscriptionClient", sourceMethod, new Object[] {
              subscriptionName });
        logger.exiting("CimSubscriptionClient", "getDefaultFilterName", "IBM:" + subscriptionName);
      } 
      return "IBM:" + subscriptionName;
  }

    /**
     * return the handler name for a given subscription. 
     * @param subscriptionName
     * @param listenerDestination - The listener destination URI
     * @return the handler name.
     */
    private static String getDefaultHandlerName(String subscriptionName, String listenerDestination)
    {
        final String sourceMethod = "getDefaultHandlerName";
        if (logger.isLoggable(Level.FINER)) {
          Object[] traceParms = new Object[] {
            subscriptionName, listenerDestination };
          logger.entering("CimSubscriptionClient", sourceMethod, traceParms);
        }

        String handlerName = "IBM:" + subscriptionName;

        try {
            URI destUri = new URI(listenerDestination);
            handlerName = handlerName + ":" + destUri.getHost();
        } catch (URISyntaxException e) {
          if (logger.isLoggable(Level.SEVERE)) {
              logger.logp(Level.SEVERE, "CimSubscriptionClient", sourceMethod, "BAD URL with listenerDestination {0} for subscriptionName {1} ", 
                  new Object[] { listenerDestination, subscriptionName });
          }
        }        
        return handlerName;
    }

    /**
     * Picks a local address the endpoint can reach for the listener URL. In order it tries: a
     * preferred address that connects, an IPv4 or global IPv6 interface address that connects in
     * two timeout passes, a connecting link-local IPv6 address, and finally the server's primary
     * address.
     */
    public static String getLocalServerAddress(String accessInfo) {
        final String sourceMethod = "getLocalServerAddress";
        if(logger.isLoggable(FINEST)) {
            logger.entering("CimSubscriptionClient", sourceMethod, "accessInfo:"+accessInfo);
        }
        String localIP = null;

        try {
            InetAddress inetAddr;
            int inetAddrPort = 0;
            
            if (accessInfo.startsWith("ipc:"))
            {
                //the host is enclosed by the first and the last "::"
                inetAddr = InetAddress.getByName( accessInfo.substring(accessInfo.indexOf("::") + 2,
                        accessInfo.lastIndexOf("::")));
            }
            else {
                //the host lies between "://" and the port separator
                inetAddr = InetAddress.getByName( accessInfo.substring(accessInfo.indexOf("://") + 3,
                        accessInfo.lastIndexOf(':')));
            }

            if (logger.isLoggable(FINEST))
                logger.logp(FINEST, "CimSubscriptionClient", sourceMethod, "First try obtaining the preferred ip address of Director server");
            try {
                final URI uri = new URI(accessInfo);
                // URI.getPort gives -1 when no port is present, and a parse failure leaves 0. Both
                // skip all probing and fall through to the primary address.
                inetAddrPort = uri.getPort();
            } catch (URISyntaxException e) {
                if (logger.isLoggable(WARNING)) {
                    logger.logp(WARNING, "CimSubscriptionClient", sourceMethod, "Could not parse accessInfo:" + accessInfo, e);
                }
            }
            //Verify the port number is valid
            if(inetAddrPort <= 0) {
                if (logger.isLoggable(FINER))
                    logger.logp(FINER, "CimSubscriptionClient", sourceMethod, "Unable to get port from accessInfo");
            }
            else {
                localIP = getPreferredDirectorServerAddress(inetAddr, inetAddrPort);
                if (localIP != null) {
                    // Preferred IPv6 addresses are normalised and bracketed. For example,
                    // fe80::1%4 becomes fe80:0:0:0:0:0:0:1%4, then [fe80:0:0:0:0:0:0:1].
                    if(localIP.contains(":")) {
                        //the ip is a ipv6 address. Need to format the address for java.net.URL
                        localIP = formatAddress(localIP);
                        //wrap the bare ipv6 address in brackets
                        localIP = "["+retrieveBareIPAddress(localIP)+"]";;
                    }
                    if (logger.isLoggable(FINEST)) {
                        logger.exiting("CimSubscriptionClient", sourceMethod, "The preferred director server IP:"+localIP);
                    }
                    return localIP;
                }
                else {
                    Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
                    List<NetworkInterface> sortedNics = sortNICsByPredefinedServerIP( Collections.list(interfaces));
                    // whether the endpoint address is an ipv6 address
                    boolean remoteIsIPv6 = inetAddr instanceof Inet6Address;
                    if (logger.isLoggable(FINEST)) {
                        logger.exiting("CimSubscriptionClient", sourceMethod, "The result about whether endpoint IP address is the ipv6 address is :" + remoteIsIPv6);
                    }
                    HashSet<InetAddress> availableLLAs = new HashSet();
                    // Pass 0 waits 500 ms per address and pass 1 waits isReachableLongWait. An
                    // address that does not connect can cost both waits.
                    for( int j=0; j<=1; j++) {
                        int timeout = (j==0) ? 500 : isReachableLongWait;
                        for (NetworkInterface nif : sortedNics) {
                            Enumeration<InetAddress> localAddrs = nif.getInetAddresses();
                            for (InetAddress locAddr : Collections.list(localAddrs)) {
                                if (logger.isLoggable(FINEST)) {
                                    logger.logp(FINEST, "CimSubscriptionClient", sourceMethod,
                                          "local address:"+locAddr);
                                }
                                //skip the loopback address or wildcard address
                                if( locAddr.isLoopbackAddress() || locAddr.isAnyLocalAddress()) {
                                    //skip loopback address
                                    if (logger.isLoggable(FINEST)) {
                                        logger.logp(FINEST, "CimSubscriptionClient", sourceMethod,
                                                "skip loopback/wildcard address:", new Object[]{locAddr});
                                    }
                                    continue;
                                }
                                //Get the local address type
                                boolean localIsIPv6 = locAddr instanceof Inet6Address;
            
                                //local and remote addresses must be of the same type
                                if (remoteIsIPv6 == localIsIPv6 && isReachable(locAddr, inetAddr, inetAddrPort, timeout)) {
                                    //ipv4 address, skip checking, just use this address
                                    if (!localIsIPv6) {
                                        //return ipv4 address directly
                                        localIP = locAddr.getHostAddress();
                                        if (logger.isLoggable(FINEST)) {
                                            logger.exiting("CimSubscriptionClient", sourceMethod, "returned ipv4 address:"+localIP);
                                        }
                                        return localIP;
                                    } else if ( locAddr.isLinkLocalAddress()) {
                                        //ipv6 link local address, do preference by LLAs
                                        availableLLAs.add(locAddr);
                                        continue;
                                    } else {
                                        //non-LLA ipv6 address, use it
                                        //make all ipv6 addreess in the form of []
                                        localIP = "["+retrieveBareIPAddress(locAddr.getHostAddress())+"]";
                                        if (logger.isLoggable(FINEST)) {
                                            logger.exiting("CimSubscriptionClient", sourceMethod, "returned ipv6 address:"+localIP);
                                        }
                                        return localIP;
                                    }
                                }
                                else {
                                    if (logger.isLoggable(FINEST)) {
                                        logger.logp(FINEST, "CimSubscriptionClient", sourceMethod,
                                                "Skip address:"+locAddr+" because it is not reachable" );
                                    }
                                }
                            }
                        }
                    }
                    if (!availableLLAs.isEmpty()) {
                        Iterator<InetAddress> availableLLAsIt = availableLLAs.iterator();
                        // availableLLAs is a HashSet, so when several link-local addresses
                        // connect, which one is returned is not defined.
                        InetAddress availLLA = availableLLAsIt.next();
                        //make all ipv6 address in the form of []
                        localIP = "["+retrieveBareIPAddress(availLLA.getHostAddress())+"]";
                        if (logger.isLoggable(FINEST)) {
                            logger.exiting("CimSubscriptionClient", sourceMethod, "returned reachable LLA ip address:"+localIP);
                        }
                        return localIP;
                    }
                }
            }
        } catch (UnknownHostException e) {
            if (logger.isLoggable(WARNING)) {
                logger.logp(WARNING, "CimSubscriptionClient", sourceMethod,
                        "Could not get endpoint address for " + accessInfo, e);
            }
        } catch (SocketException e) {
            if (logger.isLoggable(WARNING)) {
                logger.logp(WARNING, "CimSubscriptionClient", sourceMethod,
                        "Could not get network interfaces for " + accessInfo, e);
            }
        }
            // We were not able to determine what's best for the endpoint, so
            // let's fall back to the primary address of the server.
            if (logger.isLoggable(WARNING)) {
                logger.logp(WARNING, "CimSubscriptionClient", sourceMethod,
                        "Unable to determine what address {0} the endpoint can reach", accessInfo);
            }
          // get the local system service and return its primary address.
          localIP = UsmiCimClientPlugin.getLocalSystemService().getPrimaryIPAddress();
          if(localIP.contains(":")) {
              //the ip is a ipv6 address. Need to format the address for java.net.URL
              localIP = formatAddress(localIP);
              //wrap the bare ipv6 address in brackets
              localIP = "["+retrieveBareIPAddress(localIP)+"]";;
          }            
          if (logger.isLoggable(FINEST)) {
              logger.exiting("CimSubscriptionClient", sourceMethod, "Return primary IP address of the Server:"+localIP);
          }
          return localIP;
    }

    //Strips the surrounding brackets and any %scopeId from an IP address.
    private static String retrieveBareIPAddress(String ipAddr) {
        final String sourceMethod = "retrieveBareIPAddress";
        if(logger.isLoggable(FINEST)) {
            logger.entering("CimSubscriptionClient", sourceMethod, "ipAddr:"+ipAddr);
        }
        if( ipAddr == null || ipAddr.isEmpty()) {
            if(logger.isLoggable(FINEST)) {
                logger.exiting("CimSubscriptionClient", sourceMethod);
            }
            return ipAddr;
        }
        String newIPAddr = ipAddr;
        int idx = (newIPAddr.charAt(0) == '[') ? 1 : 0;
        
        if( newIPAddr.contains("%")) {
            newIPAddr = newIPAddr.substring(idx, newIPAddr.indexOf("%"));
        }
        else if(idx > 0) {
            newIPAddr = newIPAddr.substring(idx, newIPAddr.indexOf("]"));
        }
        if(logger.isLoggable(FINEST)){
            logger.exiting("CimSubscriptionClient", sourceMethod, "new ip address:"+newIPAddr);
        }
        return newIPAddr;
    }

    /**
     * Returns the first preferred address, in configured order, that connects to the endpoint:
     * first with 500 ms timeouts, then with the long wait. The original string is returned, not
     * the resolved form. Unresolvable, wildcard and loopback entries are dropped before probing.
     */
    private static String getPreferredDirectorServerAddress(InetAddress endpointInetAddr, int port) {
        final String sourceMethod = "getPreferredDirectorServerAddress";
        if (logger.isLoggable(FINEST)) {
            logger.entering("CimSubscriptionClient", sourceMethod, "endpointInetAddr:" + endpointInetAddr);
        }
        
        String preferredIP;
        List<String> preferredIPs = IpAddrUtil.getPreferredDirectorServerIP();
        List<String> validPreferredIPs = new ArrayList<String>();
        List<InetAddress> validPreferredInetAddrs = new ArrayList<InetAddress>();
        preferredIP = null;
        if (preferredIPs != null && !preferredIPs.isEmpty()) {
            for (int i = 0; i < preferredIPs.size(); i++) {
                String ipAddr = preferredIPs.get(i);
                if (logger.isLoggable(FINEST))
                    logger.logp(FINEST, "CimSubscriptionClient", sourceMethod,
                            "ipAddr : " + ipAddr);
                try {
                    InetAddress serverInetAddr = InetAddress.getByName(ipAddr);
                    if (logger.isLoggable(FINEST)) {
                        logger.logp(FINEST, "CimSubscriptionClient", sourceMethod,
                            "serverInetAddr: "+serverInetAddr );
                    }
                    if(serverInetAddr != null && !serverInetAddr.isAnyLocalAddress() && !serverInetAddr.isLoopbackAddress()) {
                            // The two lists are filled together, so index i in one matches index i
                            // in the other during the probe loops.
                            validPreferredIPs.add(ipAddr);
                            validPreferredInetAddrs.add(serverInetAddr);
                    }
                } catch (IOException e) {
                    if (logger.isLoggable(WARNING)) {
                        logger.logp(WARNING, "CimSubscriptionClient", sourceMethod,
                                "Failed to determine if " + ipAddr
                                + "  is preferred one for " + endpointInetAddr, e);
                    }
                }
            }
            if(validPreferredInetAddrs != null && !validPreferredInetAddrs.isEmpty()) {
                for( int i=0; i<validPreferredInetAddrs.size();i++) {
                    InetAddress serverInetAddr = validPreferredInetAddrs.get(i);
                    if( isReachable(serverInetAddr, endpointInetAddr, port, 500)) {
                        preferredIP = validPreferredIPs.get(i);
                        break;
                    }
                }
                //loop it again with longer timeout for reachable check
                if(preferredIP ==null) {
                    for( int i=0; i<validPreferredInetAddrs.size();i++) {
                        InetAddress serverInetAddr = validPreferredInetAddrs.get(i);
                        if( isReachable(serverInetAddr, endpointInetAddr, port, isReachableLongWait)) {
                            preferredIP = validPreferredIPs.get(i);
                            break;
                        }
                    }
                }
            }
        } else {
            if (logger.isLoggable(FINEST)) {
                logger.logp(FINEST, "CimSubscriptionClient", sourceMethod,
                        "Preferred list is empty");
            }
        }
        if (logger.isLoggable(FINEST)) {
            logger.exiting("CimSubscriptionClient", sourceMethod, "Preferred IP :" + preferredIP);
        }
        return preferredIP;
    }

	/**
	 * Makes a TCP connection from localInetAddr to the endpoint port and returns true when it
	 * completes within timeout milliseconds. Any IOException means unreachable, and the socket is
	 * always closed.
	 */
	private static boolean isReachable(InetAddress localInetAddr,
			InetAddress endpointInetAddr, int port, int timeout) {
		final String sourceMethod = ("isReachable");
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(
					CimSubscriptionClient.class.getSimpleName(),
					"isReachable",
					"localInetAddr:" + localInetAddr + ","
							+ "endpointInetAddr:" + endpointInetAddr + ","
							+ "port:" + port + "," + "timeout:"
							+ timeout);
		}
		boolean isReachable = false;
		Socket socket = null;

		try {
			socket = new Socket();
			SocketAddress localSocketAddr = new InetSocketAddress(
					localInetAddr, 0);
			// Port 0 lets the system choose an ephemeral port while the source address is fixed to
			// the local address under test.
			socket.bind(localSocketAddr);
			SocketAddress endpointSocketAddr = new InetSocketAddress(
					endpointInetAddr, port);
			socket.connect(endpointSocketAddr, timeout);
			isReachable = true;
		} catch (IOException e) {
			if (logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, CimSubscriptionClient.class
						.getSimpleName(), sourceMethod,
						endpointInetAddr.getHostAddress()
								+ " is not reachable.");
			}
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {
					if (logger.isLoggable(Level.FINE)) {
						logger.logp(Level.FINE, CimSubscriptionClient.class
								.getSimpleName(), sourceMethod,
								"Failed to close the socket to "
										+ endpointInetAddr + " with exception",
								e);
					}
				}
			}
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CimSubscriptionClient.class.getSimpleName(),
					"isReachable", "isReachable:" + isReachable);
		}
		return isReachable;
	}

	private static List<NetworkInterface> sortNICsByPredefinedServerIP(
			List<NetworkInterface> interfaces) {
		List<String> preferredIPes = IpAddrUtil
				.getPreferredDirectorServerIP();
		if ((preferredIPes == null) || (preferredIPes.isEmpty())) {
			return interfaces;
		}

		List<NetworkInterface> sortedNics = new ArrayList<NetworkInterface>();
		List<NetworkInterface> preferedNics = new ArrayList<NetworkInterface>();
		for (String preferredIP : preferredIPes) {
			for (NetworkInterface nif : interfaces) {
				boolean foundMatchedNic = false;
				Enumeration<InetAddress> localAddrs = nif.getInetAddresses();
				for (InetAddress locAddr : Collections.list(localAddrs)) {
					// The scope suffix is removed before comparing, so an address with a %scope
					// part can still equal a plain preferred entry; the comparison is exact string
					// equality.
					String localIP = IpAddrUtil
							.retrieveIPAddressFromLocalOrScope(locAddr
									.getHostAddress());
					if ((preferredIP.equals(localIP))
							&& (!preferedNics.contains(nif))) {
						preferedNics.add(nif);
						foundMatchedNic = true;
						break;
					}
				}
				if (foundMatchedNic == true) {
					break;
				}
			}
		}
		sortedNics.addAll(preferedNics);
		for (NetworkInterface nif : interfaces) {
			if (!sortedNics.contains(nif)) {
				sortedNics.add(nif);
			}
		}
		return sortedNics;
	}

	/**
	 * Reads the node's unique id bytes once, takes a 64-bit long from offset 0 and caches it as
	 * lowercase hex without leading zeros; for example, 26 gives 1a. A ServiceNodeException leaves
	 * the cache null and returns null.
	 */
	private static String getLocalServerUID() {
		final String sourceMethod = "getLocalServerUID";

		synchronized (CimSubscriptionClient.class) {
			if (LOCAL_SERVER_UID == null) {
				try {
					byte[] uidarray = ServiceNode.LocalUniqueID();
					LOCAL_SERVER_UID = Long.toHexString(IntelByteBuffer
							.ReadLong64(uidarray, 0));
				} catch (ServiceNodeException sne) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.logp(Level.WARNING, CALSSNAME, "getLocalServerUID",
								"CIM Event subscriptions were not properly setup",
								sne);
					}
				}
			}
		}
		return LOCAL_SERVER_UID;
	}

	public static String[] getHandlerDestinationAndMEID(String accessInfo) {
		String[] destAndMeID = new String[2];
		String[] ids = CimSubscriptionClient
				.getTailingUIDForHandlerDestinationAndMEID(accessInfo);
		destAndMeID[0] = CimSubscriptionClient.generateDestination(
				getLocalServerAddress(accessInfo), ids[0]);
		destAndMeID[1] = ids[1];
		return destAndMeID;
	}

	private static String[] getLocalHandlerDestinationAndMEID(
			String accessInfo) {
		// Builds a localhost listener URL on port 6987. The endpoint's cached UID or UUID suffix
		// is appended when present; otherwise the UID reported by the CAS agent is used, if any.
		final String sourceMethod = "getLocalHandlerDestinationAndMEID";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(
					CimSubscriptionClient.class.getSimpleName(),
					"getLocalHandlerDestinationAndMEID", new Object[] {
							accessInfo });
		}

		String[] destAndMeID = new String[2];
		String[] ids = CimSubscriptionClient
				.getTailingUIDForHandlerDestinationAndMEID(accessInfo);
		StringBuffer buffer = new StringBuffer("http://localhost:");
		buffer.append(6987);
		buffer.append("/CIMListener/DirectorConsumer");
		
		// A suffix of /UUID=... also contains UID, so only an empty suffix leads to the agent
		// query.
		if (-1 == ids[0].indexOf("UID")) { 
			logger.log(Level.FINEST, "UID was not found in RCS");

			/* Default to using coreagent */
			String uid = null;
			uid = getCASSystemUID(accessInfo);

			if (null != uid) {
				logger.log(Level.FINEST, "UID was found by coreagent query: "
						+ uid);
				buffer.append("/UID=");
				buffer.append(uid);
			}
		} else {
			buffer.append(ids[0]);
		}

		destAndMeID[0] = buffer.toString();
		destAndMeID[1] = ids[1];
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CimSubscriptionClient.class.getSimpleName(),
					"getLocalHandlerDestinationAndMEID", destAndMeID);
		}

		return destAndMeID;
	}

	/**
	 * Returns [suffix, MEID]. The suffix is /UID=<SystemGuid> from the operating system resource,
	 * else /UUID=<board UUID> from a server-like resource, else empty. The MEID prefers the first
	 * lookup. A caching exception keeps whatever was collected before it.
	 */
	private static String[] getTailingUIDForHandlerDestinationAndMEID(
			String accessInfo) {
		final String sourceMethod = "getTailingUIDForHandlerDestinationAndMEID";

		if (logger.isLoggable(Level.FINER))
			logger.entering(
					CimSubscriptionClient.class.getSimpleName(),
					"getTailingUIDForHandlerDestinationAndMEID",
					new Object[] { accessInfo });

		String[] destinationAndMEID = new String[2];
		StringBuffer uidBuffer = new StringBuffer();

		try {
			String[] ids = getEndpointUIDAndMEID(accessInfo);
			if ((ids != null) && (ids[1] != null))
				destinationAndMEID[1] = ids[1];
			if ((ids != null) && (ids[0] != null)) {
				logger.log(Level.FINEST, "UID was found: " + ids[0]);
				uidBuffer.append("/UID=");
				uidBuffer.append(ids[0]);
			} else {
				ids = getEndpointUUIDAndMEID(accessInfo);
				if ((ids != null) && (ids[0] != null)) {
					logger.log(Level.FINEST, "UUID was found: " + ids[0]);
					uidBuffer.append("/UUID=");
					uidBuffer.append(ids[0]);
					if ((ids[1] != null) && (destinationAndMEID[1] == null))
						destinationAndMEID[1] = ids[1];
				} else {
					logger.log(Level.FINEST, "UID was not found");
				}
			}
		} catch (ResourceCachingException e) {
			logger.log(Level.INFO,
					"Could not find MEP with that UID " + e.toString());
		}

		destinationAndMEID[0] = uidBuffer.toString();

		return destinationAndMEID;
	}

	/**
	 * Lists all instances of cimClass in the namespace and returns the last one that passes both
	 * checks. The name must equal the Name value when both are set. When filter is non-null, the
	 * query tokens split on spaces must equal the filter's ignoring case.
	 */
	private static CIMObjectPath findFilterOrHandler(IUsmiCimClient client,
			String name, String namespace, String cimClass, String filter)
			throws WBEMException {

		final String sourceMethod = "findFilterOrHandler";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(
					CimSubscriptionClient.class.getSimpleName(),
					"findFilterOrHandler", new Object[] { client, name,
							namespace, cimClass, filter });
		}
		CIMObjectPath cop = new CIMObjectPath(cimClass, namespace);
		CIMObjectPath result = null;
		CloseableIterator<?> i = client.enumerateInstances(cop, true, true,
				false, null);
		if (i != null) {
			CIMProperty<?> property;
			while (i.hasNext()) {
				CIMInstance instance = (CIMInstance) i.next();

				// Match on name first, if present
				property = instance.getProperty("Name");
				if ((property != null) && (property.getValue() != null)
						&& (name != null)) {
					String value = (String) property.getValue();
					if (logger.isLoggable(Level.FINEST)) {
						logger.finest("Filter name = >" + name + "<");
						logger.finest("Name property = >" + value + "<");
					}
					if (!name.equals(value)) {
						continue;
					}

				}

				// If filters are null, then match is sufficient
				if (filter != null) {
					property = instance.getProperty("Query");
					if ((property != null) && (property.getValue() != null)) {
						String value = (String) property.getValue();
						if (logger.isLoggable(Level.FINEST)) {
							logger.finest("Comparing requested query="
									+ filter + "and found query=" + value);
						}
						/*
						 * Break on whitespace, of length of one or greater and
						 * assess equality.
						 */
						String[] tokens = value.split(" +");
						String[] filter_tokens = filter.split(" +");

						if (tokens.length == filter_tokens.length) {
							boolean different = false;
							for (int j = 0; j < tokens.length; j++) {
								if (tokens[j].compareToIgnoreCase(
										filter_tokens[j]) != 0) {
									different = true;
									break;
								}
							}
							if (!different) {
								result = instance.getObjectPath();
							}
						}
					}

				} else {
					result = instance.getObjectPath();
				}
			}
		}

		return result;
	}

	/**
	 * This is a convenience method that opens a CIM client for the given
	 * access point and lists its namespaces.
	 */
	public static List<String> listNamespaces(String accessInfo)
			throws Exception {

		IUsmiCimClient client = UsmiCimClientFactory.instance()
				.getClientByAccessPoint(accessInfo);
		if (client == null) {
			logger.log(Level.INFO, "Could not get CIM client for: {0}",
					accessInfo);
			return java.util.Collections.emptyList();
		}
		try {
			return listNamespaces(client);
		} finally {
			client.close();
		}

	}

	/**
	 * This method lists the namespaces known to the CIMOM.
	 * 
	 * @param client
	 *            CIM client with valid connection
	 * @return List of Strings of namespace names.
	 */
	public static List<String> listNamespaces(IUsmiCimClient client)
			throws WBEMException {

		List<String> namespaceList = new ArrayList<String>();

		final String sourceMethod = "listNamespaces";

		/*
		 * Enumerate the CIM_Namespace instances in root/interop first, then in
		 * root/pg_interop, and finally walk the __NAMESPACE instances below
		 * root.
		 */
		try {
			// Only a WBEMException moves on to the next source. A failure in the last step, the
			// __NAMESPACE walk, propagates to the caller.
			namespaceList = listNamespaces(client, "CIM_Namespace",
					"root/interop");
		} catch (WBEMException ce1) {
			try {
				namespaceList = listNamespaces(client, "CIM_Namespace",
						"root/pg_interop");
			} catch (WBEMException ce2) {
				namespaceList = listNamespaces(client, "root");
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CimSubscriptionClient.class.getSimpleName(),
					"listNamespaces", namespaceList);
		}
		return namespaceList;
	}

	/**
	 * This helper enumerates the CIM_Namespace class's instances for a particular
	 * namespace.
	 * 
	 * @param client
	 * @param className
	 * @param namespace
	 * @return a list of namespaces from the class
	 * @throws WBEMException
	 */
	private static List<String> listNamespaces(IUsmiCimClient client,
			String className, String namespace) throws WBEMException {

		// Collects the Name key of each instance path in the order returned, skipping duplicates.
		final String sourceMethod = "listNamespaces";

		logger.log(Level.FINEST, "enumerating " + namespace + ":" + className);

		List<String> retList = new ArrayList<String>();
		String namespaceV = null;

		CIMObjectPath objectPath = new CIMObjectPath(className, namespace);
		CloseableIterator<?> it = client.enumerateInstanceNames(objectPath);

		if (it != null) {

			logger.log(Level.FINEST, "enumerating " + namespace + ":"
					+ className + " succeeded");

			CIMObjectPath namespacePath;
			while (it.hasNext()) {
				namespacePath = (CIMObjectPath) it.next();
				CIMProperty<?> property = (CIMProperty<?>) namespacePath.getKey("Name");
				if (property != null) {
					namespaceV = (String) property.getValue();
					logger.log(Level.FINEST, "Namespace: " + namespaceV);
					if (!retList.contains(namespaceV))
						retList.add(namespaceV);
				}
			}
		}

		if (logger.isLoggable(Level.FINER))
			logger.exiting(CimSubscriptionClient.class.getSimpleName(),
					"listNamespaces", retList);

		return retList;
	}

	/**
	 * This helper recursively enumerates the __NAMESPACE instances below the
	 * given namespace.
	 * 
	 * @param client
	 * @param namespace
	 * @return a list of namespaces from the class
	 * @throws WBEMException
	 */
	private static List<String> listNamespaces(IUsmiCimClient client,
			String namespace) throws WBEMException {
		// Names under __NAMESPACE are relative, so each is prefixed with its parent and walked
		// again. For example, root gives root/cimv2, which gives root/cimv2/sub. An error in any
		// subtree ends the whole walk.
		final String sourceMethod = "listNamespaces";

		List<String> list = new ArrayList<String>();
		CIMObjectPath objectPath = new CIMObjectPath("__NAMESPACE", namespace);
		CloseableIterator<?> iterator = client
				.enumerateInstanceNames(objectPath);

		String nsValue;
		if (iterator != null) {
			while (iterator.hasNext()) {
				CIMObjectPath namespacePath = (CIMObjectPath) iterator.next();
				CIMProperty<?> property = namespacePath.getKey("Name");

				nsValue = (property != null) ? (String) property.getValue()
						: null;
				nsValue = nsValue != null ? (namespace + "/" + nsValue) : null;
				if (nsValue != null) {
					list.add(nsValue);
					List<String> branches = new ArrayList<String>();
					branches = listNamespaces(client, nsValue);
					if (branches.size() > 0) {
						list.addAll(branches);
					}
				}
			}
		}

		if (logger.isLoggable(Level.FINER))
			logger.exiting(CimSubscriptionClient.class.getSimpleName(),
					"listNamespaces", list);

		return list;
	}

	/**
	 * Finds OperatingSystem resources related through accessedVia to the RemoteServiceAccessPoint
	 * whose AccessInfo equals accessInfo. From the first result it takes SystemGuid as the UID and
	 * OID as the MEID. Always returns a two-element array, and either element may be null.
	 */
	private static String[] getEndpointUIDAndMEID(String accessInfo)
			throws ResourceCachingException {
		final String sourceMethod = "getEndpointUIDAndMEID";

		if (logger.isLoggable(Level.FINER))
			logger.entering(
					CimSubscriptionClient.class.getSimpleName(),
					"getEndpointUIDAndMEID", new Object[] { accessInfo });

		String[] uidAndMEID = new String[2];
		StringBuffer buffer = new StringBuffer(
				"RemoteServiceAccessPoint.AccessInfo == '");
		buffer.append(accessInfo);
		buffer.append('\'');

		ResourceListCriteria resLC = new ResourceListCriteria();
		RelationshipFilterClause relFC = new RelationshipFilterClause(
				RelationshipFilterClause.UNION);
		RelationshipFilter relFilter = new RelationshipFilter("accessedVia");

		relFilter.setTargetResourceFilter(new ResourceFilter("RemoteServiceAccessPoint",
						null, buffer.toString()));

		ResourceFilter resourceFilter = new ResourceFilter("OperatingSystem");

		relFC.addRelationshipFilter(relFilter);
		resourceFilter.addRelationshipFilterClause(relFC);
		resLC.addResourceFilter(resourceFilter);

		logger.log(Level.FINEST, "CimSubcriptionClient.UID criteria: "
				+ resLC.toString());

		ResourceInstance[] resources = UsmiCimClientPlugin
				.getResourceCachingService().getResources(resLC);
		Property property = null;
		Property propertyOID = null;
		if ((resources != null) && (resources.length > 0)) {
			logger.log(Level.FINEST,
					"CimSubcriptionClient.Related resources were found with the UID");

			property = resources[0].getProperty("SystemGuid");
			if (property != null) {
				uidAndMEID[0] = (String) property.getValueObject();
			}
			propertyOID = resources[0].getProperty("OID");
			if (propertyOID != null) {
				Long oid = (Long) propertyOID.getValueObject();
				if (oid != null) {
					uidAndMEID[1] = oid.toString();
				}
			}

		} else {
			logger.log(Level.FINEST,
					"CimSubcriptionClient.Related resources were not found with the UID");
		}

		if (logger.isLoggable(Level.FINER))
			logger.exiting(CimSubscriptionClient.class.getSimpleName(),
					"getEndpointUIDAndMEID", uidAndMEID);
		return uidAndMEID;
	}

	/**
	 * Searches Server, SystemChassis and HardwareManagementConsole resources through the same
	 * access point relationship. It skips partitions (MultiNode true) and complexes (ComplexID
	 * set). It returns at the first instance with a SystemBoardUUID, dashes removed; for example,
	 * 1234-ABCD gives 1234ABCD.
	 */
	private static String[] getEndpointUUIDAndMEID(String accessInfo)
			throws ResourceCachingException {
		final String sourceMethod = "getEndpointUUIDAndMEID";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(
					CimSubscriptionClient.class.getSimpleName(),
					"getEndpointUUIDAndMEID", new Object[] { accessInfo });
		}

		String[] uuidAndMEID = new String[2];
		StringBuffer buffer = new StringBuffer(
				"RemoteServiceAccessPoint.AccessInfo == '");
		buffer.append(accessInfo);
		buffer.append('\'');
		ResourceListCriteria resLC = new ResourceListCriteria();

		RelationshipFilterClause relFC = new RelationshipFilterClause(
				RelationshipFilterClause.UNION);

		RelationshipFilter relFilter = new RelationshipFilter("accessedVia");

		relFilter.setTargetResourceFilter(new ResourceFilter("RemoteServiceAccessPoint",
						null, buffer.toString()));

		ResourceFilter resourceFilter = new ResourceFilter("Server");

		relFC.addRelationshipFilter(relFilter);
		resourceFilter.addRelationshipFilterClause(relFC);
		resLC.addResourceFilter(resourceFilter);

		ResourceFilter systemChassisResourceFilter = new ResourceFilter("SystemChassis");

		systemChassisResourceFilter.addRelationshipFilterClause(relFC);

		resLC.addResourceFilter(systemChassisResourceFilter);

		ResourceFilter hmcResourceFilter = new ResourceFilter("HardwareManagementConsole");

		hmcResourceFilter.addRelationshipFilterClause(relFC);

		resLC.addResourceFilter(hmcResourceFilter);

		logger.log(Level.FINEST, "CimSubcriptionClient.UUID criteria: "
				+ resLC.toString());

		ResourceInstance[] resources = UsmiCimClientPlugin
				.getResourceCachingService().getResources(resLC);

		Property property = null;
		boolean foundUUID = false;
		if ((resources != null) && (resources.length > 0)) {
			logger.log(Level.FINEST,
					"CimSubcriptionClient.Related resources were found with the UUID");
			for (ResourceInstance instance : resources) {
				/*
				 * Skip partitions and complexes; take the UUID only from a
				 * plain system
				 */
				property = instance.getProperty("MultiNode");
				Object multinodeValue;
				if ((property != null) && (property.getValueObject() != null)
						&& (multinodeValue = property.getValueObject()) instanceof java.lang.Boolean
						&& (Boolean) multinodeValue) {
					logger.log(Level.INFO, "Ignore Partition. MultiNode is true.");
				} else {
					property = instance.getProperty("ComplexID");
					if ((property != null) && (property.getValueObject() != null)) {
						logger.log(Level.INFO,
								"Ignore Complex. ComplexID is not null.");
					} else {
						property = instance.getProperty("SystemBoardUUID");
						if (property != null) {
							String uuid = property.getValue();
							if (uuid != null) {
								if (logger.isLoggable(Level.FINEST)) {
									logger.finest("SystemBoardUUID=" + uuid);
								}
								if (uuid.indexOf('-') != -1) {
									if (logger.isLoggable(Level.FINEST)) {
										logger.finest("Removing dashes");
									}
									uuid = uuid.replaceAll("-", "");
									if (logger.isLoggable(Level.FINEST)) {
										logger.finest("Dashes Removed, uuid="
												+ uuid);
									}
								}
							}
							uuidAndMEID[0] = uuid;
							foundUUID = true;
						}
						// The OID is read even when no UUID was found, so a later return can carry
						// the MEID of the last instance examined.
						Property propertyOID = instance.getProperty("OID");
						if (propertyOID != null) {
							Long oid = (Long) propertyOID.getValueObject();
							if (oid != null) {
								uuidAndMEID[1] = oid.toString();
							}
						}
						if (foundUUID) {
							return uuidAndMEID;
						}
					}
				}
			}
		} else {
			logger.log(Level.FINEST,
					"CimSubcriptionClient.Related resources were not found with the UUID");
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CimSubscriptionClient.class.getSimpleName(),
					"getEndpointUUIDAndMEID", uuidAndMEID);
		}
		return uuidAndMEID;
	}

	
	/**
	 * Clears SubscribedNamespace and NoSubNamespace to empty arrays and SubscribedDestination to
	 * an empty string, then saves. RegisterSuccess and CIMRedirected are left untouched, and a
	 * missing RSAP makes this a no-op.
	 */
	public static void resetNamespaces(String accessInfo){
		String sourceMethod = "resetNamespaces";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("CimSubscriptionClient", "resetNamespaces", accessInfo);
		}
		
		ResourceInstance rsap = getRSAPByAccessInfo(accessInfo);
		
		if (rsap == null) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, "CimSubscriptionClient", "resetNamespaces", 
					"Resource Instance with the AccessInfo {0} was not found",
					accessInfo);
			}
			return;
		}
		
		try {		
			rsap.setProperty(new Property("SubscribedNamespace", new String[0], 20));
			rsap.setProperty(new Property("NoSubNamespace", new String[0], 20));
			rsap.setProperty(new Property("SubscribedDestination", new String(), 1));
			UsmiCimClientPlugin.getResourceCachingService().changeResource(rsap);
			logger.log(Level.FINEST, "resetNamespaces:  remove properties");
		} catch (ResourceCollectionException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "resetNamespaces", 
						"Got exception when set "+rsap+" for "+accessInfo,e);
			}
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "resetNamespaces", 
						"Got exception when set "+rsap+" for "+accessInfo,e);
			}
		}
	}
	
	/**
	 * Returns the SubscribedNamespace array of the first matching RSAP. It returns null when there
	 * is no RSAP, no property or no value.
	 */
	private static String[] getNamspacesCreatedAlready(String accessInfo){
		String sourceMethod = "getNamspacesCreatedAlready";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("CimSubscriptionClient", "getNamspacesCreatedAlready", 
				new Object[]{accessInfo});
		}
		
		String[] namespaces_created_already = null;
		String querystring = "AccessInfo"+"='"+accessInfo+"'";
		ResourceInstance rsaps[] = null;
		try {
			rsaps = UsmiCimClientPlugin.getResourceCachingService().getResources(
					new ResourceListCriteria("RemoteServiceAccessPoint", null, querystring));
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "getNamspacesCreatedAlready", 
						"Got exception when get RemoteServiceAccessPoint by accessInfo:"+accessInfo,e);
			}
		}
		
		if(rsaps==null || rsaps.length<1){
			logger.log(Level.FINEST, "Resource Instance with the AcessInfo was not found: "+accessInfo);
			return null;
		}
		
		ResourceInstance rsap = rsaps[0];
		Property prop = rsap.getProperty("SubscribedNamespace");
		if(prop!=null && prop.getValueObject()!=null){
				//Assuming the binding resource instance is singleton per access info
				namespaces_created_already = (String[])prop.getValueObject();
		}
		return namespaces_created_already;
	}
	
	/**
	 * Adds the given names to the stored array under nsProperty as a set union. For example,
	 * stored [a, b] plus [b, c] gives {a, b, c}, in no fixed order. Entries are only added here,
	 * and the resource is written only when something new was added.
	 */
	private static void storeNamespace(String[] append_namespace,String nsProperty, String accessInfo){
		String sourceMethod = "storeNamespace";
		
		if(append_namespace==null||append_namespace.length<=0 || accessInfo==null){
			return;
		}
		
		HashSet<String> namespace_new = new HashSet<String>();
		boolean doUpdate = false;
		
		String[] namespaces_in_db = null;
		String querystring = "AccessInfo"+"='"+accessInfo+"'";
		ResourceInstance rsaps[] = null;
		try {
			rsaps = UsmiCimClientPlugin.getResourceCachingService().getResources(
					new ResourceListCriteria("RemoteServiceAccessPoint", null, querystring));
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "storeNamespace",
						"Got exception when get RemoteServiceAccessPoint by querystring:"+querystring,e);
			}
		}
		
		if(rsaps==null || rsaps.length<1){
			logger.log(Level.FINEST, "Resource Instance with the AcessInfo was not found: "+accessInfo);
			return;
		}
		ResourceInstance rsap = rsaps[0];
		Property prop = rsap.getProperty(nsProperty);
		if(prop!=null && prop.getValueObject()!=null){
			// Assuming the binding resource instance is singleton per access info
			namespaces_in_db = (String[])prop.getValueObject();
		}
		
		if(namespaces_in_db != null && namespaces_in_db.length>0 ){
			for(int i=0; i<namespaces_in_db.length; i++){
				namespace_new.add(namespaces_in_db[i]);
			}
		}
		for(int i=0;i<append_namespace.length;i++){
			if(namespace_new.add(append_namespace[i])){
				doUpdate = true;
			}
		}
		
		if(doUpdate==false)
			return;
		
		String[] namespace_new_array = namespace_new.toArray(new String[0]);

		try{
			rsap.setProperty(new Property(nsProperty,namespace_new_array, 20));
			UsmiCimClientPlugin.getResourceCachingService().changeResource(rsap);
		}catch(ResourceCollectionException e){
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "storeNamespace",
						"Got exception when set rsap :"+rsap+" for "+accessInfo,e);
			}
		}catch(ResourceCachingException e){
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "storeNamespace",
						"Got exception when set rsap :"+rsap+" for "+accessInfo,e);
			}
		}
	}
	
	/**
	 * Removes the given names from the stored SubscribedNamespace array. For example, stored [a,
	 * b, c] with purge [b] leaves {a, c}. Nothing is written when none of the names were stored.
	 */
	private static void purgeNamespace(String[] purge_namespace, String accessInfo){
		String sourceMethod = "purgeNamespace";
		
		if(purge_namespace==null || purge_namespace.length<=0 || accessInfo==null){
			return;
		}
		
		boolean doUpdate = false;
		String[] namespaces_in_db = null;
		String querystring = "AccessInfo"+"='"+accessInfo+"'";

		ResourceInstance rsaps[] = null;
		try {
			rsaps = UsmiCimClientPlugin.getResourceCachingService().getResources(
					new ResourceListCriteria("RemoteServiceAccessPoint", null, querystring));
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "purgeNamespace",
					"Got exception when get RemoteServiceAccessPoint by querystring:"+querystring);
			}
		}

		if(rsaps==null || rsaps.length<1){
			logger.log(Level.FINEST, "Resource Instance with the AcessInfo was not found: "+accessInfo);
			return;
		}
		ResourceInstance rsap = rsaps[0];
		Property prop = rsap.getProperty("SubscribedNamespace");
		if(prop != null && prop.getValueObject()!=null){
			//Assuming the binding resource instance is singleton per access info
			namespaces_in_db = (String[])prop.getValueObject();
		}
		
		HashSet<String> namespace_new = new HashSet<String>();
		if(namespaces_in_db != null && namespaces_in_db.length >0 ){
			for(int i=0; i<namespaces_in_db.length; i++){
				namespace_new.add(namespaces_in_db[i]);
			}
			
			for(int i=0; i<purge_namespace.length; i++){
				if(namespace_new.contains(purge_namespace[i])){
					doUpdate = true;
					namespace_new.remove(purge_namespace[i]);
				}
			}
		}
		
		if(doUpdate == false)
			return;
		
		String[] namespace_new_array = namespace_new.toArray(new String[0]);
		
		try{
			rsap.setProperty(new Property("SubscribedNamespace",namespace_new_array,20));
			UsmiCimClientPlugin.getResourceCachingService().changeResource(rsap);
		}catch(ResourceCollectionException e){
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "purgeNamespace",
					"Got exception when set rsap :"+rsap+" for "+accessInfo,e);
			}
		}catch(ResourceCachingException e){
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "purgeNamespace",
					"Got exception when set rsap :"+rsap+" for "+accessInfo,e);
			}
		}
	}
	
	/**
	 * Single-name wrapper that ignores a null name.
	 */
	private static void purgeNamespace(String purge_namespace, String accessInfo){
		if(purge_namespace != null){
			String[] ns = new String[1];
			ns[0] = purge_namespace;
			purgeNamespace(ns, accessInfo);
		}
	}
	
	/**
	 * Returns the stored CIMRedirected flag of the first matching RSAP. It returns false when
	 * there is no RSAP, no property or no value.
	 */
	public static boolean isCIMRedirected(String accessInfo){
		String sourceMethod = "isCIMRedirected";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("CimSubscriptionClient", "isCIMRedirected", 
				new Object[]{accessInfo});
		}
		Boolean isRedirected = Boolean.FALSE;
		String querystring = "AccessInfo"+"='"+accessInfo+"'";
		ResourceInstance rsaps[] = null;
		try {
			rsaps = UsmiCimClientPlugin.getResourceCachingService().getResources(
					new ResourceListCriteria("RemoteServiceAccessPoint", null, querystring));
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "isCIMRedirected",
						"Got exception when get RemoteServiceAccessPoint by querystring:"+querystring);
			}
		}
		if(rsaps==null || rsaps.length<1){
			logger.log(Level.FINEST, "Resource Instance with the AcessInfo was not found: "+accessInfo);
			return false;
		}
		
		ResourceInstance rsap = rsaps[0];
		Property prop = rsap.getProperty("CIMRedirected");
		if(prop!=null && prop.getValueObject()!=null){
				//Assuming the binding resource instance is singleton per access info
				isRedirected = (Boolean)prop.getValueObject();
		}
		return isRedirected;
	}
	
	/**
	 * Writes TRUE only when the flag is absent or false, so repeated calls do not rewrite the
	 * resource.
	 */
	public static void setCIMRedirected(String accessInfo){
		String sourceMethod = "setCIMRedirected";
		
		Boolean isCIMRedirected = null;
		if(accessInfo == null){
			return;
		}
		
		String querystring = "AccessInfo"+"='"+accessInfo+"'";
		ResourceInstance rsaps[] = null;
		try {
			rsaps = UsmiCimClientPlugin.getResourceCachingService().getResources(
					new ResourceListCriteria("RemoteServiceAccessPoint", null, querystring));
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "setCIMRedirected",
						"Got exception when get RemoteServiceAccessPoint by querystring:"+querystring);
			}
		}
		
		if(rsaps==null || rsaps.length<1){
			logger.log(Level.FINEST, "Resource Instance with the AcessInfo was not found: "+accessInfo);
			return;
		}
		
		ResourceInstance rsap = rsaps[0];
		Property prop = rsap.getProperty("CIMRedirected");
		if(prop!=null && prop.getValueObject()!=null){
				//Assuming the binding resource instance is singleton per access info
				isCIMRedirected = (Boolean)prop.getValueObject();
		}
		
		if(isCIMRedirected == null || isCIMRedirected == false){
			try {
				rsap.setProperty(new Property("CIMRedirected", Boolean.TRUE, 15));
				UsmiCimClientPlugin.getResourceCachingService().changeResource(rsap);
			} catch (ResourceCollectionException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, "CimSubscriptionClient", "setCIMRedirected",
							"Got exception when set rsap :"+rsap+" for "+accessInfo,e);
				}
			} catch (ResourceCachingException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, "CimSubscriptionClient", "setCIMRedirected",
							"Got exception when set rsap :"+rsap+" for "+accessInfo,e);
				}
			}
		}
	}
	
	/**
	 * The property is kept with a null value rather than removed, which isCIMRedirected then reads
	 * as false.
	 */
	public static void removeCIMRedirected(String accessInfo){
		String sourceMethod = "removeCIMRedirected";
		if(accessInfo==null)
			return;
		String querystring = "AccessInfo"+"='"+accessInfo+"'";
		ResourceInstance rsaps[] = null;
		try {
			rsaps = UsmiCimClientPlugin.getResourceCachingService().getResources(
					new ResourceListCriteria("RemoteServiceAccessPoint", null, querystring));
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "removeCIMRedirected",
						"Got exception when get RemoteServiceAccessPoint by querystring:"+querystring);
			}
		}
		if(rsaps==null || rsaps.length<1){
			logger.log(Level.FINEST, "Resource Instance with the AcessInfo was not found: "+accessInfo);
			return;
		}
		
		ResourceInstance rsap = rsaps[0];
		try {
			//Assuming the binding resource instance is singleton per access info
			rsap.setProperty(new Property("CIMRedirected", null, 15));
			UsmiCimClientPlugin.getResourceCachingService().changeResource(rsap);
		} catch (ResourceCollectionException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "removeCIMRedirected",
						"Got exception when set rsap :"+rsap+" for "+accessInfo,e);
			}
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "CimSubscriptionClient", "removeCIMRedirected",
						"Got exception when set rsap :"+rsap+" for "+accessInfo,e);
			}
		}
	}

	/**
	 * Stops new submissions but lets tasks already queued run, waiting up to 300 seconds for them.
	 * An interrupt during the wait ends the wait early.
	 */
	public static void terminateThreadPool() {
		try {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "CimSubscriptionClient.terminateThreadPool about to shutdown Thread Pool.");
			}
			cimSubscriptionThreadPool.shutdown();
			cimSubscriptionThreadPool.awaitTermination(300, TimeUnit.SECONDS);
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "CimSubscriptionClient.terminateThreadPool after calls to shutdown() and awaitTermination.");
			}
		} catch (InterruptedException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "CimSubscriptionClient.terminateThreadPool Caught InterruptedException.");
			}
		} catch (IllegalMonitorStateException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "CimSubscriptionClient.terminateThreadPool Caught IllegalMonitorState Exception.");
			}
		}
	}

	/**
	 * Sends a register event only when the success status differs from the one stored on the RSAP,
	 * and only when an MEID can be found. The status is stored before the MEID check, so a change
	 * is recorded even when no event goes out.
	 */
	static void sendIndicationRegisterEvent(String accessInfo, boolean registerSuccess, String meID) {
		String sourceMethod = "sendIndicationRegisterEvent";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("CimSubscriptionClient", "sendIndicationRegisterEvent", 
				new Object[]{accessInfo, Boolean.valueOf(registerSuccess), meID});
		}
		logger.log(Level.FINEST, "Start sending cim indication register event.");
		
		// if the status is the same as previous one, don't need to send out the register event again
		if (!updatePreRegisterStatus(accessInfo, registerSuccess)) {
			logger.log(Level.INFO, "No need to send the register event agent becuase the status is the same as before");
			return;
		}
		
		Locale currentLocale=ThreadContextService.getLocale();
		if (currentLocale == null) {
			currentLocale = Locale.ENGLISH;
		}
		String sProductName = BrandingService.getInstance().getGlobalizedString(currentLocale, "SHORT_PRODUCT_NAME");
		String fProductName = BrandingService.getInstance().getGlobalizedString(currentLocale, "FULL_PRODUCT_NAME_CLI");
		String[] subsVars = { fProductName, sProductName };
		String textKey = "";
		if (registerSuccess) {
			textKey = "CIM_INDICATION_REGISTER_SUCCEED";
		} else {
			textKey = "CIM_INDICATION_REGISTER_FAIL";
		}

		// Zero stands for no MEID: meID was null and the resource lookup found no OID.
		long meidLong = getMEIDLong(accessInfo, meID);
		
		// don't need to send the register event if there is no meid
		if (meidLong == 0) {
			logger.log(Level.INFO, "Won't send out the register event because MEID is null");
			return;
		}
		
		//Create the event details to be passed to the usms kernel event creator
		List<USMSEventDetail> eventDetails = getEventDetails(accessInfo, String.valueOf(meidLong));
		sendIndicationRegisterEvent(registerSuccess, textKey, subsVars, meidLong, eventDetails);
		logger.log(Level.FINEST, "End of sending cim indication register event.");
	}

	/**
	 * Uses meID when given; otherwise takes the OID from the operating system resource linked to
	 * accessInfo. Returns 0 when neither is available. Non-numeric text throws
	 * NumberFormatException.
	 */
	private static long getMEIDLong(String accessInfo, String meID) {
		String sourceMethod = "getMEIDLong";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("CimSubscriptionClient", "getMEIDLong", 
				new Object[]{accessInfo, meID});
		}
		long meidLong = 0;
		//Set the meid for the event
		if (meID == null) {
			//Get the endpont for this resource.
			String[] UIDAndMEID = null;
			try {
				UIDAndMEID = getEndpointUIDAndMEID(accessInfo);
			} catch (ResourceCachingException e) {
				logger.log(Level.INFO, "Unable to get MEID because of ResourceCachingException");
			}
			if (UIDAndMEID != null && UIDAndMEID[1] != null) {
				meidLong = Long.valueOf(UIDAndMEID[1]);
			}
		} else {
			meidLong = Long.valueOf(meID);
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("CimSubscriptionClient", "getMEIDLong", Long.valueOf(meidLong));
		}
		return meidLong;
	}

	/**
	 * Two details are attached, the access info and the MEID, both under the default locale.
	 */
	private static List<USMSEventDetail> getEventDetails(String accessInfo, String meID) {
		String sourceMethod = "getEventDetails";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("CimSubscriptionClient", "getEventDetails", 
					new Object[]{accessInfo, meID});
		}
		List<USMSEventDetail> eventDetails = new ArrayList<USMSEventDetail>();
		eventDetails.add(new USMSEventDetail("AccessInfo",
				"AccessInfo", Locale.getDefault(), "AccessInfo",
				accessInfo));
		eventDetails.add(new USMSEventDetail("MEID",
				"MEID", Locale.getDefault(), "MEID",
				meID));
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("CimSubscriptionClient", "getEventDetails", eventDetails);
		}
		return eventDetails;
	}

	/**
	 * Returns true when the status is new or changed, after storing it. For example, stored true
	 * with new false is set to false and returns true, while stored true with new true returns
	 * false. Persistence failures still return true, so the event is sent anyway.
	 */
	private static boolean updatePreRegisterStatus(String accessInfo, boolean registerSuccess) {
		String sourceMethod = "updatePreRegisterStatus";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("CimSubscriptionClient", "updatePreRegisterStatus", 
				new Object[]{accessInfo, Boolean.valueOf(registerSuccess)});
		}
		ResourceCachingService resourceService = UsmiCimClientPlugin.getResourceCachingService();
		if (resourceService == null) {
			logger.log(Level.FINE, "Fail to get resource caching service");
			return false;
		}
		String querystring = "AccessInfo" + "='" + accessInfo + "'";
		ResourceInstance[] rsaps = null;
		try {
			rsaps = resourceService.getResources(new ResourceListCriteria("RemoteServiceAccessPoint", null, querystring));
		} catch (ResourceCachingException e) {
			logger.log(Level.FINE, "ResourceCachingException - unable to get RSAPs");
		}
		if ( rsaps == null || rsaps.length < 1 || rsaps[0] == null) {
			logger.log(Level.FINE, "Resource Instance with the AcessInfo was not found: {0}", accessInfo);
			return false;
		}
		
		ResourceInstance rsap = rsaps[0];
		Property prop = rsap.getProperty("RegisterSuccess");
		try{
			if (prop == null) {
				prop = new Property("RegisterSuccess", Boolean.valueOf(registerSuccess), 15);
			} else {
				Boolean isPreRegisterSuccess = (Boolean) prop.getValueObject();
				if (isPreRegisterSuccess.booleanValue() == registerSuccess) {
					logger.log(Level.FINE, "No need to update the property RegisterSuccess for The RSAP");
					return false;
				}
				prop.setValueObject(Boolean.valueOf(registerSuccess));
			}
			rsap.setProperty(prop);
		} catch (ResourceCollectionException e) {
			logger.log(Level.FINE, "ResourceCollectionException - Unable to update the property RegisterSuccess");
			return true;
		}
		
		try{
			resourceService.changeResource(rsap);
		}catch(ResourceCachingException e){
			logger.log(Level.FINE, "ResourceCachingException - Unable to update the property RegisterSuccess");
			return true;
		}
		return true;
	}

   /**
    * Builds a CIM register event of the given text key and sends it to the event router. Success
    * uses severity 4 and condition Normal; failure uses severity 3 and condition Failed. Without a
    * router the event is only logged.
    */
   private static void sendIndicationRegisterEvent(boolean registerSuccess,
                                                   String textKey,
                                                   String[] subVars,
                                                   long meid,
                                                   List<USMSEventDetail> eventDetails)
   {
      final String methodName = "sendIndicationRegisterEvent";

      if (logger.isLoggable(Level.FINER))
      {
         logger.entering("CimSubscriptionClient", methodName,
               new Object[] {registerSuccess, textKey,
                             Arrays.toString(subVars), meid, eventDetails});
      }

      String family = "CIM";
      String[] qualifiers = {"CIM_Indication", "Register"};

      IEventType type = null;
      try
      {
         // If the event type cannot be built, no event is sent.
         type = new USMSEventType(family, qualifiers, Locale.getDefault(), null);
      }
      catch (USMSEventException uee)
      {
         if (logger.isLoggable(Level.WARNING))
         {
            logger.log(Level.WARNING,
                  "Send event fails for family:" + family + ",qualifiers:" +
                  Arrays.toString(qualifiers), uee);
         }
         return;
      }

      short severity = 4;
      int    category = 0;
      int    flags = 0;
      String conditionValue = "";

      if (registerSuccess)
      {
         severity = 4;
         category = 0;
         conditionValue = "Normal";
      }
      else
      {
         severity = 3;
         category = 0;
         conditionValue = "Failed";
      }

      //send event
      USMSEvent event = new USMSEvent(type,
                                severity,
                                category,
                                flags,
                                0L,
                                meid,
                                textKey,
                                null,
                                eventDetails);

      if (subVars != null)
      {
         logger.logp(Level.FINEST, "CimSubscriptionClient", methodName,
               "subVars is \n" + Arrays.asList(subVars));
         event.setSubVars(subVars);
      }
      // The text key is resolved in the same resource bundle the static block loads.
      event.setTextKeywordAndBundleName(textKey, RESOURCE_BUNDLE);

      String compType = "System";
      String[] compCat = new String[4];
      compCat[0] ="ManagedElement";
      compCat[1] = "ManagedSystemElement";
      compCat[2] = "LogicalElement";
      compCat[3] = compType;
      event.setComponentCategory(compCat);
      event.setComponentType(compType);

      try
      {
         // The sender is the local host name; if it cannot be resolved the event goes out without
         // one.
         event.setSender(InetAddress.getLocalHost().getHostName());
      }
      catch (UnknownHostException e)
      {
         logger.log(Level.FINEST, "UnknownHostException while getting local host");
      }

      event.setConditionType("Indication");
      event.setConditionValue(conditionValue);

      //send
      IEventRouterService router = USMSEventRouterService.getInstance();

      if (router == null)
      {
         if (logger.isLoggable(Level.WARNING))
         {
            logger.logp(Level.WARNING, "CimSubscriptionClient", methodName,
                        "No IEventRouterService available for meid :" + meid);
         }
      }
      else
      {
         router.queueEvent(event);
      }
   }
   
   /**
    * Get the reliable subscription name for a CAS endpoint.
    * The name is "CAS_" followed by the endpoint UID, the endpoint UUID
    * or, if neither is found, the local server UID.
    * @param accessInfo endpoint access information
    *
    * @return the reliableSubscriptionName, or an empty string if no id could be found
    * @throws Exception the exception
    */
   public static String getCASReliableSubscriptionName(String accessInfo) throws Exception
   {
      // Tries the operating system resource UID, then the UID from the CAS agent, then the board
      // UUID, and finally the local server UID. For example, endpoint UID ABC gives CAS_ABC. A
      // caching exception in the first lookup skips the UUID step. Returns empty when every source
      // fails.
      String sourceMethod = "getCASReliableSubscriptionName";
      
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering("CimSubscriptionClient", sourceMethod, new Object[] {accessInfo});
      }

      String id = null;

      try
      {
         String[] endpointUID = getEndpointUIDAndMEID(accessInfo);
         
         if (endpointUID[0] == null)
         {
            //if UID is not available, try to get UID from cas
            endpointUID[0] = getCASSystemUID(accessInfo);
         }

         //Succeeded to get UID
         if (endpointUID[0] != null)
         {
            logger.log(Level.FINEST, "UID (" + endpointUID[0] + ") was found for creating" +
                                    " subscription name for " + accessInfo);
            id = endpointUID[0];
         }
         // Cannot get UID, try to get UUID
         else
         {
            logger.log(Level.INFO, "Cannot find UID for creating subscription name, " +
                                   "try UUID ...");
            endpointUID = getEndpointUUIDAndMEID(accessInfo);
            if (endpointUID[0] != null)
            {
               logger.log(Level.FINEST, "UUID (" + endpointUID[0] + ") was found for " +
                                       "creating subscription name for " + accessInfo);
               id = endpointUID[0];
            }
            else
            {
               //Cannot get UUID
               logger.log(Level.FINEST, "Cannot find UID or UUID for creating subscription " +
                                        "name for " + accessInfo);
            }
         }
      }
      catch(ResourceCachingException e)
      {
         logger.logp(Level.INFO, "CimSubscriptionClient", "createCASReliableSubscriptionAllNamespaces",
               "Could not find MEP with that UID ", e);
      }
      

      if (id == null)
      {
         logger.log(Level.INFO, "Cannot find UID or UUID for creating subscription name for endpoint "
               + accessInfo + ". Try to use server UID instead, this could cause multiple subscription.");
         //get the server UID
         String serverUID = getLocalServerUID();
         if (serverUID == null)
         {
            if (logger.isLoggable(Level.WARNING))
            {
               logger.logp(Level.WARNING, "CimSubscriptionClient", "getCASReliableSubscriptionName",
                     "No unique handler name could be determined for accessInfo:" + accessInfo);
            }

            if (logger.isLoggable(Level.INFO))
            {
               logger.logp(Level.INFO, "CimSubscriptionClient",
                     "getCASReliableSubscriptionName", "Can not get the server UID.");
            }

            return "";
         }
         else
         {
            id = serverUID;
         }
      }
      
      if (logger.isLoggable(Level.FINER))
      {
         logger.exiting("CimSubscriptionClient", sourceMethod, "CAS_" + id);
      }

      return "CAS_"+id;
   }

   /**
    * Try to get the UID of the target system
    * @param accessInfo the endpoint access information
    * @return the unique ID of the system, or null if it could not be queried
    */
   private static String getCASSystemUID(String accessInfo)
   {
      // Borrows a pooled web service proxy for the endpoint and queries its UniqueID. Any failure
      // is logged and gives null. The proxy is returned to the pool in every case once it was
      // obtained.
      final String sourceMethod = "getCASSystemUID";

      if (logger.isLoggable(Level.FINER))
      {
         logger.entering("CimSubscriptionClient", sourceMethod, new Object[] {accessInfo});
      }

      String uid = null; 
      
      ICasClient casClient = null;
      PooledWSProxy wsProxy = null;
      ICoreAgent coreagent = null;

      try
      {
         casClient = UsmiCimClientPlugin.getCasClientService();
         
         wsProxy = casClient.getPooledWebService(accessInfo, 
                                                 ICoreAgent.class, 
                                                 null);

         if (wsProxy != null)
         {
            coreagent = (ICoreAgent)wsProxy.getProxy();
         
            if (coreagent != null)
            {   
               String[] propertyNames = new String[] { "UniqueID" };
               int[] propertyTypes = new int[] {1};
               PropertyHintList hintList = new PropertyHintList(propertyNames, propertyTypes);
               hintList = coreagent.query(hintList);
               uid = (String)hintList.getAttributeValue("UniqueID");
               logger.log(Level.FINEST, "Get system uniqueID " + uid + " by coreagent query");
            }
         }  
      }
      catch (Exception e)
      {
         if (logger.isLoggable(Level.WARNING))
         {
            logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod,
                        "Remote CAS Service was not available for " + accessInfo, e);
         }
      }
      finally
      {
         //Must return the proxy back to the pool
         if (casClient != null && wsProxy != null)
         {
            try
            {
               casClient.returnPooledWebService(wsProxy);
            }
            catch (Exception e)
            {
               if (logger.isLoggable(Level.WARNING))
               {
                  logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod,
                              "Failed to return cached proxy for " + accessInfo, e);
               }
            }
         }
      }
      
      if (logger.isLoggable(Level.FINER))
      {
         logger.exiting("CimSubscriptionClient", sourceMethod, uid);
      }
      
      return uid;
   }
   
   /**
    * Get the list of namespaces that support alerts.
    * @param client the cim client
    * @param namespaceList the list of all namespaces
    * @return the list of namespace that support alerting
    */
   private static List<String> getAlertingNamespaces(IUsmiCimClient client,
                                                     List<String> namespaceList)
   {
      // A namespace counts as alerting when the CIM_AlertIndication class can be read in it. Any
      // WBEMException marks it as not alerting, and each namespace costs one CIM call.
      final String sourceMethod = "getAlertingNamespaces";

      if (logger.isLoggable(Level.FINER))
      {
         logger.entering("CimSubscriptionClient", sourceMethod, new Object[] {client, namespaceList});
      }

      List<String> alertingNamespaces = new ArrayList<String>();

      if (namespaceList != null)
      {
         for (String namespace : namespaceList)
         {
            CIMObjectPath alertObjectPath = new CIMObjectPath("CIM_AlertIndication", namespace);
            try
            {
               client.getClass(alertObjectPath, false, false, false, new String[]{});
               alertingNamespaces.add(namespace);
            }
            catch (WBEMException e)
            {
               //if we can not find cim alert, we should continue and try the next namespace
            }
         }
      }

      if (logger.isLoggable(Level.FINER))
      {
         logger.exiting("CimSubscriptionClient", sourceMethod, alertingNamespaces);
      }

      return alertingNamespaces;
   }

   /**
    * Get the list of namespaces that support indication subscription.
    * @param client the cim client
    * @param namespaceList the list of all namespaces
    * @return the list of namespace that support indication subscription
    */
   private static List<String> getSubscriptionNamespaces(IUsmiCimClient client,
                                                         List<String> namespaceList)
   {
      // A namespace is kept when the CIM_IndicationSubscription class can be read in it. Any
      // WBEMException excludes it, and each namespace costs one CIM call.
      final String sourceMethod = "getSubscriptionNamespaces";

      if (logger.isLoggable(Level.FINER))
      {
         logger.entering("CimSubscriptionClient", sourceMethod, new Object[] {client, namespaceList});
      }

      List<String> subscriptionNamespaces = new ArrayList<String>();

      if (namespaceList != null)
      {
         for (String namespace : namespaceList)
         {
            CIMObjectPath subscriptionObjectPath = new CIMObjectPath("CIM_IndicationSubscription", namespace);
            try
            {
               client.getClass(subscriptionObjectPath, false, false, false, new String[]{});
               subscriptionNamespaces.add(namespace);
            }
            catch (WBEMException e)
            {
               //if we can not find indication subscription, we should continue and try the next namespace
            }
         }
      }

      if (logger.isLoggable(Level.FINER))
      {
         logger.exiting("CimSubscriptionClient", sourceMethod, subscriptionNamespaces);
      }

      return subscriptionNamespaces;
   }
   
   /**
    * Return true if the CIM_IndicationFilter find its SourceNamespaces property, and
    * it successfully creates an instance of the CIM_IndicationFilter.
    * 
    * @param client
    * @param namespaceList
    * @return
    */
   private static boolean supportsSourceNamespaces(IUsmiCimClient client,
                                                   List<String> namespaceList,
                                                   List<String> sourceNamespaces)
   {
      // Checks every interop-named namespace in the list. A namespace supports sources when its
      // filter class defines SourceNamespaces and a test filter can be created there. Each result
      // overwrites the previous one, so the last interop namespace decides; none gives false.
      logger.entering("CimSubscriptionClient", "supportsSourceNamespaces", namespaceList);
      
      Boolean result = null;
      
      if (namespaceList != null)
      {
         if (logger.isLoggable(Level.FINEST))
         {
            logger.log(Level.FINEST, "first check filter in interop");
         }
         
         for (String namespace : namespaceList)
         {
            if (namespace.toLowerCase().contains("interop"))
            {   
               // Find an 'interop' namespace.

               if (logger.isLoggable(Level.FINEST))
               {
                  logger.log(Level.FINEST, "Found interop Namespace=" + namespace);
               }
            
               CIMObjectPath filterObjectPath = new CIMObjectPath("CIM_IndicationFilter", namespace);   
               try
               {
                  CIMClass filterClass = client.getClass(filterObjectPath, false, false, false, null);
                  if (filterClass.getProperty("SourceNamespaces") != null)
                  {
                     result = verifySourceNamespacesSupported(client, namespace, sourceNamespaces);
                  } else
                  {
                     result = new Boolean(false).booleanValue();
                  }
               } catch (WBEMException e) {
                  result = new Boolean(false);
               }
            }
         }
      }
      
      logger.exiting("CimSubscriptionClient", "supportsSourceNamespaces", (result != null)?result.booleanValue():false);

      return(result != null)?result.booleanValue():false;
   }
   
   /**
    * Try to create an arbitrary filter with the source namespaces, and ensure
    * it can successfully created.
    * @param client
    * @param namespace
    * @param sourceNamespaces
    * @return
    */
   private static boolean verifySourceNamespacesSupported(IUsmiCimClient client,
                                                          String namespace, 
                                                          List<String> sourceNamespaces)
   {
      // Returns true only when a test filter with the given source namespaces can be created and
      // read back. Only in that case is the test filter deleted, and a failed delete is ignored.
      final String sourceMethod = "verifySourceNamespacesSupported";
      
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering("CimSubscriptionClient", sourceMethod, new Object[] {client, namespace, sourceNamespaces});
      }
      
      boolean result = false;
      
      if (client != null && namespace != null && sourceNamespaces != null)
      {
         CIMObjectPath filterPath   = null;
         try
         {
            filterPath   = createFilter(client, namespace, 
                                        "TestFilter123789456", 
                                        "SELECT * FROM CIM_AlertIndication", 
                                        "WQL", sourceNamespaces);
            result = true;
            CIMInstance ci = client.getInstance(filterPath, false, false, null);
            if (logger.isLoggable(Level.FINEST))
            {
               logger.log(Level.FINEST, "bogus filter=" + ci);
            }
         }
         catch (WBEMException e)
         {
            result = false;
         }

         // Delete the filter we just created because we don't want it anymore.
         if (result == true && filterPath != null)
         {
            try
            {
               if (logger.isLoggable(Level.FINEST))
               {
                  logger.log(Level.FINEST, "deleting bogus filter with object path=" + filterPath);
               }
               client.deleteInstance(filterPath);
            }
            catch (WBEMException e)
            {
               //What if we can't delete it? nothing we can do.
            }
         }
      }
      else
      {
         result = false;
      }

      logger.exiting("CimSubscriptionClient", "verifySourceNamespacesSupported", result);

      return result;
   }

   /**
    * The first name containing interop, ignoring case, in list order. For example,
    * [root/PG_InterOp, root/interop] gives root/PG_InterOp, and an empty or null list gives null.
    */
   private static String getInteropNamespace(List<String> namespaceList)
   {
      String result = null;
      
      if (namespaceList != null && !namespaceList.isEmpty())
      {
         for (String namespace : namespaceList)
         {
            if (namespace.toLowerCase().contains("interop"))
            {
               result = new String(namespace);
               break;
            }
         }
      }
      
      return result;
   }
   
   /**
    * Lists CIM_ListenerDestinationCIMXML instances in the namespace. A null client or namespace
    * gives an empty list, and an enumeration failure keeps the instances read so far.
    */
   private static List<CIMInstance> getExistingListenerDestinations(IUsmiCimClient client,
                                                  String namespace)
   {
      logger.entering("CimSubscriptionClient", "getExistingListenerDestinations", namespace);
      List<CIMInstance> instanceList = new ArrayList<CIMInstance>();
      if (client != null && namespace != null)
      {
         try
         {
            CIMObjectPath filterPath = new CIMObjectPath("CIM_ListenerDestinationCIMXML", namespace);   
            CloseableIterator<?> iterator = client.enumerateInstances(filterPath, false, false, false, null); 
            while (iterator != null && iterator.hasNext())
            {
               CIMInstance instance = (CIMInstance)iterator.next();
               instanceList.add(instance);            
            }
         } catch (WBEMException e) {
            //on failure, return the instances collected so far
         }
      }
      
      return instanceList;
   }
   
   /**
    * Returns the first RemoteServiceAccessPoint whose AccessInfo equals accessInfo. It returns
    * null when none exists or the cache query fails.
    */
   private static ResourceInstance getRSAPByAccessInfo(String accessInfo)
   {
      final String sourceMethod = "getRSAPByAccessInfo";

      if (logger.isLoggable(Level.FINER))
      {
         logger.entering("CimSubscriptionClient", sourceMethod, accessInfo);
      }

      String querystring = "AccessInfo=\'" + accessInfo + "\'";

      if (logger.isLoggable(Level.FINEST))
      {
         logger.logp(Level.FINE, "CimSubscriptionClient", sourceMethod, "querystring is " + querystring);
      }
      
      ResourceInstance[] rsaps = null;
      ResourceInstance rsap = null;
      try
      {
         rsaps =
            UsmiCimClientPlugin.getResourceCachingService().getResources(
                                  new ResourceListCriteria("RemoteServiceAccessPoint",
                                                           null, querystring));
      }
      catch (ResourceCachingException e)
      {
         if (logger.isLoggable(Level.WARNING))
         {
            logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod,
                        "Got exception when get RemoteServiceAccessPoint by accessInfo" + accessInfo,
                        e);
         }
      }
      
      if (rsaps != null && rsaps.length > 0)
      {
         logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod,
                     "Resource Instance with the AccessInfo {0} found", accessInfo);
         rsap = rsaps[0];
      }
      
      logger.exiting("CimSubscriptionClient", sourceMethod, rsap);

      return rsap;
   }
   
   /**
    * Generate the listener destination based on the IP address and id.
    * @param ipAddr the listener IP address
    * @param id the suffix appended to the listener path
    * @return the listener destination URL
    */
   private static String generateDestination(String ipAddr, String id)
   {
      final String sourceMethod = "generateDestination";
   
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CALSSNAME, sourceMethod, new Object[] {ipAddr, id});
      }

      StringBuffer buffer = new StringBuffer();
      buffer.append("http://");
      buffer.append(ipAddr);
      buffer.append(':');
      buffer.append(6989);
      buffer.append("/CIMListener/DirectorConsumer");
      buffer.append(id);
   
      logger.exiting("CimSubscriptionClient", "generateDestination", buffer.toString());
   
      return buffer.toString();
   }
   
   /**
    * Format the IP address to the canonical form such as "fe80:0:0:0:20c:29ff:fe39:6741%4"
    * @param ipAddress
    * @return
    */
   private static String formatAddress(String ipAddress)
   {
      // Round-trips the text through InetAddress, which expands IPv6 literals. For example,
      // fe80::1%4 becomes fe80:0:0:0:0:0:0:1%4. A hostname triggers a name lookup, and failure
      // returns null.
      final String sourceMethod = "formatAddress";
   
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CALSSNAME, sourceMethod, ipAddress);
      }

      String formattedIP = null;
      
      try
      {
         InetAddress oldIP = InetAddress.getByName(ipAddress);
         formattedIP = oldIP.getHostAddress();
      }
      catch (UnknownHostException e)
      {
         if (logger.isLoggable(Level.WARNING))
         {
            logger.logp(Level.WARNING, CALSSNAME, sourceMethod,
                  "Get exception when format IP address.", e);
         }
      }
      
      logger.exiting(CALSSNAME, sourceMethod, formattedIP);
   
      return formattedIP;
   }

   /**
    * Collect the non-loopback addresses of the local network interfaces and the
    * preferred Director server addresses, with IPv6 addresses in brackets.
    * @return the set of addresses
    */
   private static Set<String> getLocalServerAddresses()
   {
      // Gathers every non-loopback, non-wildcard interface address plus each preferred address
      // that resolves. IPv6 entries are bracketed without scope and IPv4 entries are kept as they
      // are. Being a set, duplicates from the two sources collapse.
      final String sourceMethod = "getLocalServerAddresses";
      
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering("CimSubscriptionClient", sourceMethod);
      }

      Set<String> ret = new HashSet<String>();

      List<String> localIPs = new ArrayList<String>();
      try
      {
         Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
         if (interfaces != null && interfaces.hasMoreElements())
         {
            List<NetworkInterface> nifs = Collections.list(interfaces);
            for (NetworkInterface nif : nifs)
            {
               if (logger.isLoggable(Level.FINEST))
               {
                  logger.logp(Level.FINER, "CimSubscriptionClient", "getLocalServerAddresses", "nif is " + nif);
               }
               Enumeration<InetAddress> localAddrs = nif.getInetAddresses();
               for (InetAddress localAddr : Collections.list(localAddrs))
               {
                  if (logger.isLoggable(Level.FINEST))
                  {
                     logger.logp(Level.FINER, "CimSubscriptionClient", "getLocalServerAddresses", "localAddr is " + localAddr);
                  }
                  if ( !localAddr.isLoopbackAddress() && !localAddr.isAnyLocalAddress())
                  {
                     if (localAddr instanceof Inet6Address)
                     {
                        localIPs.add("[" + retrieveBareIPAddress(localAddr.getHostAddress()) + "]");
                     }
                     else
                     {
                        localIPs.add(localAddr.getHostAddress());
                     }
                  }
               }
            }
         }
         else
         {
            if (logger.isLoggable(Level.INFO))
            {
               logger.logp(Level.INFO, CALSSNAME, sourceMethod, "interfaces is null or empty: " + interfaces);
            }
         }

      }
      catch (SocketException e)
      {
         if (logger.isLoggable(Level.WARNING))
         {
            logger.logp(Level.WARNING, "CimSubscriptionClient", "getLocalServerAddresses",
                        "Fail to get network interfaces", e);
         }
      }

      for (String localIP : localIPs)
      {
         if (logger.isLoggable(Level.FINEST))
         {
            logger.logp(Level.FINEST, CALSSNAME, sourceMethod, "localIP is " + localIP);
         }
         // Entries from the interface loop are already bracketed. Stripping and rewrapping leaves
         // them unchanged, e.g. [fe80:0:0:0:0:0:0:1] stays the same.
         if (localIP.contains(":"))
         {// IPv6: wrap the bare address in brackets
            localIP = "[" + retrieveBareIPAddress(localIP) + "]";
            if (logger.isLoggable(Level.FINEST))
            {
               logger.logp(Level.FINEST, CALSSNAME, sourceMethod, "processed localIP is " + localIP);
            }
            ret.add(localIP);
         }
         else
         {// support IPv4
            ret.add(localIP);
         }
      }

      List<String> haIPs = IpAddrUtil.getPreferredDirectorServerIP();

      for (String haIP : haIPs)
      {
         if (logger.isLoggable(Level.FINEST))
         {
            logger.logp(Level.FINEST, CALSSNAME, sourceMethod, "haIP is " + haIP);
         }
         // Preferred entries may be in short or scoped form, so they are normalised first. One
         // that does not resolve is skipped.
         String formattedIP = formatAddress(haIP);
         if (formattedIP == null)
         {// address could not be resolved
            continue;
         }
         if (formattedIP.contains(":"))
         {// IPv6: wrap the bare address in brackets
            formattedIP = "[" + retrieveBareIPAddress(formattedIP) + "]";
            if (logger.isLoggable(Level.FINEST))
            {
               logger.logp(Level.FINEST, CALSSNAME, sourceMethod, "formattedIP is " + formattedIP);
            }
            ret.add(formattedIP);
         }
         else
         {// support IPv4
            ret.add(formattedIP);
         }
      }

      logger.exiting(CALSSNAME, sourceMethod, ret);

      return ret;
   }
   
   /**
    * Small demo that merges two address lists and strips the colons.
    */
   public static void main(String[] args)
   {
      // Merges two sample lists into a set and prints it, then prints the set again with all
      // colons removed. Here it prints 123, 456, 789, 111: and :111, then 123, 456, 789 and 111,
      // each in HashSet order.
      List<String> haIPs = new ArrayList<String>();
      haIPs.add("123");
      haIPs.add("456");
      haIPs.add("111:");
      
      List<String> localIPs = new ArrayList<String>();
      localIPs.add("456");
      localIPs.add("789");
      haIPs.add(":111");
      
      Set<String> tmp = new HashSet<String>(localIPs);
      tmp.addAll(new HashSet<String>(haIPs));
      
      System.out.println(tmp);
      
      Set<String> ret = new HashSet<String>();
      Iterator<String> itor = tmp.iterator();
      while (itor.hasNext())
      {
         String s = itor.next().replace(":", "");
         ret.add(s);
      }
      
      System.out.println(ret);
   }
}

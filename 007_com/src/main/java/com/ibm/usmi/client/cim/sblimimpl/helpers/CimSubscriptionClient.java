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

/**
 * Static-only helper: the setup methods hand subscription work to a shared thread pool and return
 * at once, while the create methods run on the caller's thread.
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
	/**
	 * The default and CAS subagent consumers share one path (lines 56 and 57); only the listener
	 * port tells them apart.
	 */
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
	 * Five threads serve every endpoint, so further submissions queue. Once the pool is shut down,
	 * submit would reject the task, which is why the setup methods test isShutdown first.
	 */
	public static ExecutorService cimSubscriptionThreadPool = Executors
			.newFixedThreadPool(5, new NamedThreadFactory("CimSubscriptionClientThreadPool"));
		
	/**
	 * IS_REACHABLE_SHORT_WAIT is the default time to wait in milliseconds for failing ping to agent.
	 */
	private static final int IS_REACHABLE_SHORT_WAIT =  500;
	
    /**
     * 15000 ms, i.e. 15 seconds, unless overridden by the system property at line 98.
     */
    private static final int IS_REACHABLE_DEFAULT_LONG_WAIT = 15000;
    private static int isReachableLongWait = IS_REACHABLE_DEFAULT_LONG_WAIT;

 
	private static final String IS_REACHABLE_LONG_WAIT_PROPERTY_NAME = "perf.agent.reachabletimeout";
    
    private static final String RESOURCE_BUNDLE = ServerResources.class.getName();
    
    private static final String CALSSNAME = null;
    
    private static final String PTY_VALUE_630 = "IBM-IBM Director Platform Agent-v6.3";
    private static final String PTY_VALUE_631 = "IBM-IBM Director Platform Agent-v6.3.1";
    
    private static ResourceBundle resourceBundle;
    
    static {
        try {
            String sourceMethod = "static";
            // Load the Resource Bundle
            Locale locale = ThreadContextService.getLocale();
            // Falls back to English so the bundle lookup never gets a null locale.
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
            // Anything reading resourceBundle must allow for null, since a missing bundle leaves
            // it null and does not abort class loading.
            resourceBundle = null;
        }
        // Optional override of the long reachability timeout
        String s = System.getProperty(IS_REACHABLE_LONG_WAIT_PROPERTY_NAME);
        if (s != null) {
            try {
                // For example, -Dperf.agent.reachabletimeout=20000 gives 20000 ms. A value that
                // does not parse keeps the 15000 ms default and is only logged.
                isReachableLongWait = Integer.valueOf(s);
            } catch (NumberFormatException ex) {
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
		String sourceMethod = "setupDefaultSubscriptionAllNamespaces";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, sourceMethod, "accessInfo:" + accessInfo);
		// Only failures are reported from here: a closed pool or any exception, including one from
		// building the task, sends a single register event with false. A successful submit reports
		// nothing here.
		boolean isFailed = false;
		try {
			CimSubscriptionThread cimSubscription = new CimSubscriptionThread(
					accessInfo);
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
		
		String sourceMethod = "setupCASReliableSubscriptionAllNamespaces";
		try {
			if (logger.isLoggable(Level.FINER))
				logger.entering(CLASSNAME, sourceMethod, new Object[] {accessInfo, cimSapAccessInfo});
			CimRedirectSubscriptionThread cimSubscription = new CimRedirectSubscriptionThread(
					accessInfo, cimSapAccessInfo);
			// Unlike the default setup, this path sends no register event when the pool is closed
			// or an exception occurs; the failure is only logged.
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
		String sourceMethod = "setupCASReliableSubscriptionAllNamespaces";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, sourceMethod, "accessInfo:" + accessInfo);
		// With no CIM SAP access info, null is passed on to the redirect thread.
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
		String sourceMethod="createDefaultSubscriptionAllNamespaces";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, sourceMethod,
					"Start to create default subscription for all namespaces with no cim client passed in");
		// Delegates with a null client.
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
		// The local server UID doubles as the subscription name, so every endpoint's default
		// subscription carries the same name.
		String subscriptionName = serverUID;
		// The array is used with the handler destination at index 0 and the manageable element ID
		// at index 1.
		String [] destAndMEId = getHandlerDestinationAndMEID(accessInfo);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(
					Level.FINEST,
					CLASSNAME,
					sourceMethod,
					"createSubscriptionAllNamespaces with",
					new Object[] { accessInfo, subscriptionName, destAndMEId[0], cimClient, destAndMEId[1]});
		}
		createSubscriptionAllNamespaces(accessInfo, subscriptionName, destAndMEId[0], cimClient, destAndMEId[1]);
	}
	
	/**
	 * Create CAS redirected subscriptions for all namespaces.
	 * @param accessInfo
	 * @throws Exception
	 */
	public static void createCASReliableSubscriptionAllNamespaces(String accessInfo) throws Exception {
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
		String sourceMethod="createCASReliableSubscriptionAllNamespaces";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, sourceMethod,
					"Start to create CAS redirected subscription for all namespaces with no cim client passed in");
		// Unlike the default path, the name is looked up per endpoint through accessInfo.
		String subscriptionName = getCASReliableSubscriptionName(accessInfo);
		// if cannot get the endpointUID and serverUID, then no subscription can be created for this system.
		// log a error and exit
		if("".equals(subscriptionName)) {
			if (logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING,"Subscription creation for all namespaces failed, can not get the endpoint UID or server UID for " + accessInfo);
			return;
		}
		// Uses the local handler destination, not the one from getHandlerDestinationAndMEID used
		// by the default path.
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
	 * True only when the element's OSTypeString property is a non-null string containing "VMware
	 * ESXi". An unknown element, a missing property, a non-string type or a null value all give
	 * false.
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
		// meID must be a decimal number; null or non-numeric text makes Long.valueOf throw
		// NumberFormatException out of this method.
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
				
				// The match is a case-sensitive substring test, so "VMware ESXi 5.0" is true and
				// "vmware esxi" is false.
				if (OSTypeString.indexOf(ESXi_OS_NAME)>=0)
				    return true;
				else
					return false;
			}
		}
		
		return false;
	}
	
}

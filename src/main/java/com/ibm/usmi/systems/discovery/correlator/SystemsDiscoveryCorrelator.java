package com.ibm.usmi.systems.discovery.correlator;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipList;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.usmi.kernel.events.USMSEvent;
import com.ibm.usmi.kernel.events.USMSEventException;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernel.events.USMSEventType;
import com.ibm.usmi.services.discovery.DiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorHandler;
import com.ibm.usmi.services.events.IEventDescriptor;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

/*
 * Correlates items found during discovery
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n") 
public class SystemsDiscoveryCorrelator implements IDiscoveryIntegratorHandler {

	public static final String CLASSNAME = SystemsDiscoveryCorrelator.class.getName();
	static Logger logger = Logger.getLogger("com.ibm.usmi.systems"); 
	private static String []suppResourceTypes =  { "OperatingSystem" };
	//the correlation property for OS.
	private static final String CORRELATION_PROPERTY_OS = "SystemGuid";	
	//the second correlation property for OS.
	private static final String SECOND_CORRELATION_PROPERTY_OS = "SystemId";

	private static final String CORRELATION_PROPERTY_SERVER = "SystemBoardUUID";	

	private int priority = 0;

	// Table that will keep track of any NMOs found during the lifetime of the server
	private static Map<String, Property> osIDMap = Collections.synchronizedMap(new HashMap<String, Property>());
	private static Map<String, Object> notificationMap = Collections.synchronizedMap(new HashMap<String, Object>());
	private static Map<String, Date> notificationMapTime = Collections.synchronizedMap(new HashMap<String, Date>());
	// Keys whose operating system correlation is blocked
	private static Map<String, Boolean> osIDRemoveMap =  Collections.synchronizedMap(new HashMap<String, Boolean>());
	// Keys for which a correlation event was fired
	private static Map<String, Boolean> osIDEventMap = Collections.synchronizedMap(new HashMap<String, Boolean>());

	private static Object classSynchronizer = new Object();
	private static Timer tableCleanupTimer = null;
	private static DateFormat formatter = DateFormat.getTimeInstance();

	private static final String CAS_TYPE = "CAS";
	private static final String IPC_TYPE = "IPC";
	private static final String CIM_TYPE = "CIM";
	private static final String SSH_TYPE = "SSH";
	private static final String SNMP_TYPE = "SNMP";
	private static final String DCOM_TYPE = "DCOM";

  	private static final long MAX_TIMEOUT_LITE = 10100;
  	private static final long MAX_TIMEOUT_AGENTLESS = 10000;
  	
	// Age after which entries in the notification tables are cleaned up
	private static final long CLEANUP_TIME = 1000 * 60 * 5;

	private String DiscoveryCorrelatorMode = "normal";
	private String DISCOVERY_CORRELATOR_EVENT_MODE = "event";
	private String DISCOVERY_CORRELATOR_BLOCKING_MODE = "blocking";
	private String DISCOVERY_CORRELATOR_NORMAL_MODE = "normal";
	
	// Modes read from the system properties com.ibm.usmi.systems.correlation*
	private static Set<String> OSCorrelationSSHFingerprint = new HashSet<String>();
	private static Set<String> OSCorrelationDirectorUID = new HashSet<String>();
	private static Set<String> OSCorrelationDNSHostname = new HashSet<String>();
	//the values of the system property com.ibm.usmi.systems.correlation	
	public static final String BLOCK_MODE = "block"; 
	public static final String WARN_MODE = "warn";
	//the system property name for isFakeAgents
	private static final String IS_FAKE_AGENT_PROPERTY_NAME = "isFakeAgents";

	// When non-zero, the correlation by SSH fingerprint is skipped.
	private static int isFakeAgents = 0;
	
	static 	{
		String s =  System.getProperty(IS_FAKE_AGENT_PROPERTY_NAME);		
		if (s != null) {
			try {
				isFakeAgents = Integer.valueOf(s);
			} 
			catch (NumberFormatException ex) {
				if(logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "NumberFormatException: ", ex);
				}
			}
		}

	}
	private static ManageableElementListener m_listener = null;
	private static boolean listenerIsRegistered = false;

	/*
	 * Constructor, reads the correlation mode and starts the shared table cleanup timer once
	 */
	public SystemsDiscoveryCorrelator(){
		super();
		String discoveryCorrelatorFlag = null;
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"Systems Correlator Constructor");
		}
	
		getCorrelationMode();
		
		synchronized(classSynchronizer) {
			if (tableCleanupTimer == null) {
				tableCleanupTimer = new Timer("SystemsDiscoveryCorrelatorTime", true);
				tableCleanupTimer.schedule(new NotificationTableCleanupTask(), CLEANUP_TIME, CLEANUP_TIME);
			}
		}
		m_listener = new ManageableElementListener();		
	}

	/*
	  * Get the mode of correlating the operating system of discovered data
	  *
	  */
	 public void getCorrelationMode(){
		 logger.log(Level.FINEST, 
				 "Invoke the method getCorrelationMode to get the mode of correlating the operating system.");
		 String propertyString = System.getProperty("com.ibm.usmi.systems.correlation");
		 String [] splits = null;
		 if(propertyString != null){
			 propertyString = propertyString.trim();
			 splits = propertyString.split(",");
			 for(String split : splits){
				 OSCorrelationSSHFingerprint.add(split);
				 OSCorrelationDNSHostname.add(split);
				 OSCorrelationDirectorUID.add(split);
			 }
		 }		 
		 logger.log(Level.FINEST, 
				 "The value of property com.ibm.usmi.systems.correlation is "+propertyString);

		 propertyString = System.getProperty("com.ibm.usmi.systems.correlation.os");
		 if(propertyString != null){
			 propertyString = propertyString.trim();
			 OSCorrelationSSHFingerprint.clear();
			 OSCorrelationDNSHostname.clear();
			 OSCorrelationDirectorUID.clear();
			 splits = propertyString.split(",");
			 for(String split : splits){
				 OSCorrelationSSHFingerprint.add(split);
				 OSCorrelationDNSHostname.add(split);
				 OSCorrelationDirectorUID.add(split);
			 }
		 }		 
		 logger.log(Level.FINEST, 
				 "The value of property com.ibm.usmi.systems.correlation.os is "+propertyString);
		 
		 propertyString = System.getProperty("com.ibm.usmi.systems.correlation.os.ssh-fingerprint");
		 if(propertyString != null){
			 propertyString = propertyString.trim();
			 OSCorrelationSSHFingerprint.clear();
			 splits = propertyString.split(",");
			 for(String split : splits){
				 OSCorrelationSSHFingerprint.add(split);				 
			 }
		 }		 
		 logger.log(Level.FINEST, 
				 "The value of property com.ibm.usmi.systems.correlation.os.ssh-fingerprint is "+propertyString);
		
		 propertyString = System.getProperty("com.ibm.usmi.systems.correlation.os.director-uid");
		 if(propertyString != null){
			 propertyString = propertyString.trim();
			 OSCorrelationDirectorUID.clear();
			 splits = propertyString.split(",");
			 for(String split : splits){				 
				 OSCorrelationDirectorUID.add(split);
			 }
		 }		 
		 logger.log(Level.FINEST, 
				 "The value of property com.ibm.usmi.systems.correlation.os.director-uid is "+propertyString);
		 
		 propertyString = System.getProperty("com.ibm.usmi.systems.correlation.os.dns-hostname");
		 if(propertyString != null){
			 propertyString = propertyString.trim();
			 OSCorrelationDNSHostname.clear();
			 splits = propertyString.split(",");
			 for(String split : splits){				
				 OSCorrelationDNSHostname.add(split);
			 }
		 }		 
		 logger.log(Level.FINEST, 
				 "The value of property com.ibm.usmi.systems.correlation.os.dns-hostname is "+propertyString);
	 }
	/*
	 * Return the priority of the correlator.
	 */
	 public int getPriority(){
		 return priority;
	 }

	/*
	 * Set the priorty of the correlator.
	 */
	 public void setPriority(int priority){
		 this.priority = priority;
	 }

	/*
	 * Return list of resource types that are supported for correlation.
	 */
	 public List<String> getSupportedResourceTypes(){
		 return Arrays.asList(suppResourceTypes);
	 }

	/*
	 * Nothing is done after processing.
	 */
	 public void postProcessDiscoveredData(ResourceCollection originalCollection, 
			 ResourceCollection updatedCollection,
			 DiscoveryModuleAttributes attributes) throws DiscoveryIntegratorException
	 {
	 }

	 /*
	  * Correlation algorithm used to correlate OS in a collection and determine a key to be used
	  * to denote if the OS has been seen before. It also manages errors in the
	  * resource collection so that all resources contain the same identifier.
	  * Parameter list:
	  * @param originalCollection The collection as it was read from the agents
	  * @param updatedCollection The collection after any intermediate processing takes place
	  * @param attributes Attributes of the discovery
	  * 
	  * Method flow:
	  * 1) Determine which method of correlation is required based on the services found
	  * 2) If correlation is based on the presence of CAS or IPC:
	  * 2a) Get the key for the collection and store it for later use
	  * 2b) If the system is registering a CAS service, correlate the naming property of the system
	  * 2c) Wake up the threads waiting for the key
	  * 3) Otherwise use the stored naming property, waiting for it if necessary, or fall back to agentless correlation
	 * @throws DiscoveryIntegratorException
	  */
	 public void processDiscoveredData(ResourceCollection originalCollection,
			 ResourceCollection updatedCollection,
			 DiscoveryModuleAttributes attributes) throws DiscoveryIntegratorException
			 {
		 final String METHOD = "processDiscoveredData";
		 boolean hasCASDiscovery = true;
		 // This is the main correlation logic

		 if(logger.isLoggable(Level.FINER)) {
			 logger.entering(CLASSNAME, METHOD);
		 }
		 if(logger.isLoggable(Level.FINEST)) {
			 logger.log(Level.FINEST,"Processing discovered data in Systems correlator");
		 }

		 String discoveryID = attributes.getDiscoveryInstanceId();

		 	/*******************************************
			 Step 1 : Retrieve the associated discovery instance, add related discovery profile resource instances.
			 Step 2 : Check whether any one of the discovery modules is the CAS module.
			 *******************************************/
		 if (discoveryID != null && !discoveryID.equals("")) {
			 ResourceInstance discoverPRI = getAssociatedDiscoveryProfile(discoveryID);
			 if(discoverPRI!=null) {
				 ResourceInstance[] discoveryRIs = getDRIsByDPRI(discoverPRI);
				 if(discoveryRIs != null && discoveryRIs.length > 0) {
					 hasCASDiscovery = isExistedCASProtocol(discoveryRIs);
				 }
			 }
		 }
		 logger.log(Level.FINEST,"Does the CAS discovery module exist: "+hasCASDiscovery);

		 boolean hasSSHSAP = hasServiceAccessPoint(updatedCollection, SSH_TYPE);
		 boolean hasCIMSAP = hasServiceAccessPoint(updatedCollection, CIM_TYPE);
		 boolean hasDCOMSAP = hasServiceAccessPoint(updatedCollection, DCOM_TYPE);
		 
		 long threadID = Thread.currentThread().getId();

		 // Get the key for this collection


		 String key = null;
		 String ipAddress = getIPAddress(updatedCollection);
		 key = attributes.getDiscoveryInstanceId()+"_"+ipAddress;
		 
		 if(logger.isLoggable(Level.FINEST)) {
			 logger.log(Level.FINEST, threadID+" Discovery key is "+key);
		 }
		/*
		* Add the notification semaphore to the notification map
		* if it is not already there. This gives the thread some
		* data (currently a generic object) to wait on before
		* resuming. If there is data that has already been retrieved,
		* we still run through the logic to get the operating system.
		*/
 		 synchronized(classSynchronizer) {
 		 	if (!notificationMap.containsKey(key)) {
 		 		notificationMap.put(key, new Object());
 				 if(logger.isLoggable(Level.FINEST)) {
 		 			logger.log(Level.FINEST,threadID+" Created semaphore in hashmap");
 					}
 		 	}
 		 	notificationMapTime.put(key, new Date());
	 	/*
		* Remove the RSAPs that do not have a preferred IP address
		*/		
	 	processPreferredIP(updatedCollection);

		/*
		* If this is inventory data, we can not do anything
		* here - just return
		*/
	 	if(attributes instanceof ExtendedDiscoveryModuleAttributes) {
	 		if(logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "SystemsDiscoveryCorrelator does not process data during inventory, only supposed in discovery ");
			}
	 		return;
	 	}	   
	 	
		/*
		* Check to see if another operating system with a different UID
		* is trying to use any of its service access points
		*/
		 if(osWithUIDExists(updatedCollection)){
			 if(logger.isLoggable(Level.FINEST)) {
				 logger.log(Level.FINEST, threadID+" OS with only one RSAP and a different UID exists, ignoring collection");
			 }
			 clearResourceCollection(updatedCollection);
			 return;
		 }

		 boolean hasCASSAP = hasServiceAccessPoint(updatedCollection, CAS_TYPE);
		 boolean hasIPCSAP = hasServiceAccessPoint(updatedCollection, IPC_TYPE);	

		 if(hasCASSAP || hasIPCSAP) {			
			 if(logger.isLoggable(Level.FINEST)) {
				 logger.log(Level.FINEST,threadID+" Start processing NMO discovery thread at "+getTimestamp());
			 }

			 // Get the naming property from the OS and store it in the hashtable 
			 Property namingProperty = getNamingRuleProperty(updatedCollection);
			 if(namingProperty != null) {
				 osIDMap.put(key, namingProperty);
			 }

			 /*
			  * CAS Correlation logic
			  */
			 if(hasCASSAP && namingProperty != null && CORRELATION_PROPERTY_OS.equals(namingProperty.getName())){
				 if(logger.isLoggable(Level.FINEST)) {
					 logger.log(Level.FINEST,
							 "Incoming CAS SLP, attempting correlation between CAS SLP and AgentMgr");
				 }
				 if(!OSCorrelationDirectorUID.isEmpty()){
					 String namingPropertyValue = namingProperty.getValue();
					 logger.log(Level.FINEST,
							 "Get the property "+ namingProperty.getName() + "with the value of"+namingPropertyValue);
					 if(namingPropertyValue != null && !namingPropertyValue.equals("")){
						 Property oneProperty = null;
						 try{
							 oneProperty = findByUID(namingPropertyValue);
						 }catch(ResourceCachingException e){
							 logger.log(Level.WARNING, 
									 "Get exception during get the property with the " +
									 "SystemGuid: "+namingProperty.getValue());
						 } 
						 if(oneProperty != null && oneProperty.getName().equals(CORRELATION_PROPERTY_OS)){
							 if(OSCorrelationDirectorUID.contains(WARN_MODE)){
								logger.log(Level.FINEST, 
									 "The warn mode of OSCorrelationDirectorUID is set.");
								 if(!OSCorrelationDirectorUID.contains(BLOCK_MODE)){
				       				sendEvent(updatedCollection, WARN_MODE, namingProperty);
									logger.log(Level.FINEST,
										 "Send the correlating event about the OperatingSystem " +
										 "with SystemGuid:"+namingPropertyValue);
								 }
								 osIDEventMap.put(key, true);	
							 }
						 }
						 else{
							 logger.log(Level.FINEST, 
									 "Can not get the property "+CORRELATION_PROPERTY_OS + ".");
						 }
					 }
					 else{
						 logger.log(Level.FINEST, 
								 "The value of property "+namingProperty.getName()+" is "+namingPropertyValue);
					 }

				 }
				 if(!OSCorrelationDNSHostname.isEmpty()){
					 logger.log(Level.FINEST, "Invoke the checkDCOMHostname method.");
					 if(checkDNSHostname(updatedCollection, key)){
						 UpdateSystemIdProperty(updatedCollection);						 
					 }
				 }
				 ResourceInstance casSAP = getServiceAccessPoint(updatedCollection, CAS_TYPE);
				 Property property = casSAP.getProperty("AccessType");
				 String accessType = (String)property.getValueObject();
				 if(accessType!=null && CAS_TYPE.equalsIgnoreCase(accessType)) {
					 //Correlate
					 property = casSAP.getProperty(SECOND_CORRELATION_PROPERTY_OS);
					 if(property!=null && property.getValueObject()!=null) {
						 String tivguid = (String)property.getValueObject();
						 if(logger.isLoggable(Level.FINEST)) {
							 logger.log(Level.FINEST,"Found CAS SAP with Tivoli GUID in our collection: " + tivguid);
						 }
						 //We have a good tiv guid, go look for a correlation
						 try {
							 Property casCorrelationProperty = findByTivoliGuid(tivguid);
							 if(casCorrelationProperty != null && SECOND_CORRELATION_PROPERTY_OS.equalsIgnoreCase(casCorrelationProperty.getName())) 
							 {
								 if(logger.isLoggable(Level.FINEST)) {
									 logger.log(Level.FINEST,"Correlated CAS SAP by Tivoli GUID: " + tivguid);
								 }
								 updatedCollection = getUpdatedOSCollection(updatedCollection, casCorrelationProperty, true, threadID);
							 }
							 else if(logger.isLoggable(Level.FINEST))
							 {
								 logger.log(Level.FINEST,"Could not correlate CAS SLP to an existing CAS SAP " + tivguid);
							 }
						 }
						 catch(Exception e) {
							 if (logger.isLoggable(Level.FINEST)) {
								 logger.log(Level.FINEST, "Exception: ", e);
							 }
							 FfdcLogger.logp(e, this, CLASSNAME, METHOD, 253, new Object[] {tivguid,property,updatedCollection});
						 }
					 }
				 }
			 }
			 /*
			  * AgentManager Correlation logic
			  */
			 if(hasCASSAP && namingProperty != null && SECOND_CORRELATION_PROPERTY_OS.equals(namingProperty.getName()))
			 {
				 if(logger.isLoggable(Level.FINEST)) {
					 logger.log(Level.FINEST,
							 "Incoming AgentManager discovery request, attempting correlation with existing data");
				 }
				 if(!OSCorrelationDirectorUID.isEmpty()){
					 //fetch the property SystemGuid from updatedCollection
					 ResourceInstance[] instances =  updatedCollection.getResources("OperatingSystem");
					 ResourceInstance ri = instances[0];
					 Property pro = ri.getProperty(CORRELATION_PROPERTY_OS);
					 if(pro != null){
						 String namingPropertyValue = pro.getValue();
						 logger.log(Level.FINEST, 
							 "Get the property "+ pro.getName() + "with the value of"+namingPropertyValue);
						 if(namingPropertyValue != null && !namingPropertyValue.equals("")){
							 Property oneProperty = null;
							 try{
								 oneProperty = findByUID(namingPropertyValue);
								 if(oneProperty != null){
									 logger.log(Level.FINEST, "Get the property "+oneProperty.getName());
								 }
							 }catch(ResourceCachingException e){
								 logger.log(Level.WARNING, 
								 "Get exception during get the property with the SystemGuid: "+namingPropertyValue);
							 } 
							 if(oneProperty != null && oneProperty.getName().equals(CORRELATION_PROPERTY_OS)){							 
								 if(OSCorrelationDirectorUID.contains(WARN_MODE)){
									 if(!OSCorrelationDirectorUID.contains(BLOCK_MODE)){
										logger.log(Level.FINEST, 
										 "Send the correlating event about the OperatingSystem with SystemGuid:"+
										 namingPropertyValue);
										sendEvent(updatedCollection, WARN_MODE, pro);
									 }
									 osIDEventMap.put(key, true);
								 }
							 }
							 else{
								 logger.log(Level.FINEST, 
									 "Can not get the property "+CORRELATION_PROPERTY_OS + ".");
							 }
						 }
						 else{
							 logger.log(Level.FINEST, 
									 "The value of property "+namingProperty.getName()+" is "+namingPropertyValue);
						 }
					 }
					 else{
						 logger.log(Level.FINEST, 
								 "Fail to get the property "+CORRELATION_PROPERTY_OS + 
								 " from the updatedCollection of agent manager discovery module.");
					 }

				 }
				 if(!OSCorrelationDNSHostname.isEmpty()){
					 logger.log(Level.FINEST, "Invoke the checkDCOMHostname method.");
					 if(checkDNSHostname(updatedCollection, key)){
						 UpdateSystemIdProperty(updatedCollection);
					 }
				 }   

				 ResourceInstance casSAP = getServiceAccessPoint(updatedCollection, CAS_TYPE);
				 Property property = casSAP.getProperty("AccessType");
				 String accessType = (String)property.getValueObject();
				 if(accessType!=null && CAS_TYPE.equalsIgnoreCase(accessType)) {
					 //Correlate
					 property = casSAP.getProperty(SECOND_CORRELATION_PROPERTY_OS);
					 if(property!=null && property.getValueObject()!=null) {
						 String tivguid = (String)property.getValueObject();
						 if(logger.isLoggable(Level.FINEST)) {
							 logger.log(Level.FINEST,"Found CAS SAP with Tivoli GUID in agentmgr discovered collection: " + tivguid);
						 }
						 //We have a good tiv guid, go look for a correlation
						 try {
							 // write the new naming property into the hash table
							 Property casCorrelationProperty = findByTivoliGuid(tivguid);
							 if(casCorrelationProperty!=null){
								 if(namingProperty != null){
									 logger.log(Level.FINEST,
											 "The old namingproperty value of the key "+key + " is "+namingProperty.getValue());
								 }
								 if(!casCorrelationProperty.getValue().equals("")){
									osIDMap.put(key, casCorrelationProperty);									
								 	logger.log(Level.FINEST,
											 "Set the new namingproperty value of the key "+key + " is "+casCorrelationProperty.getValue());
								 }
								 else{
									logger.log(Level.FINEST,
											 "The new namingproperty value is null.");
								 }
							 }
							 else{
								 logger.log(Level.FINEST,
									 "Fail to get the new namingproperty for the Agent Manager Discovery Module.");
							 }
							 if (casCorrelationProperty != null) 
							 {
								 if(logger.isLoggable(Level.FINEST)) {
									 logger.log(Level.FINEST,"Correlated agentmgr discovered data by Tivoli GUID: " + tivguid);
								 }
								 updatedCollection = getUpdatedOSCollection(updatedCollection, 
										 casCorrelationProperty, true, threadID);
							 }
							 else if(logger.isLoggable(Level.FINEST))
							 {
								 logger.log(Level.FINEST,"Could not correlate CAS agent manager discover result to an existing CAS SAP " + tivguid);
							 }
						 }
						 catch(Exception e) {
							 if (logger.isLoggable(Level.FINEST)) {
								 logger.log(Level.FINEST, "Exception: ", e);
							 }
							 FfdcLogger.logp(e, this, CLASSNAME, METHOD, 289, new Object[] {tivguid,property,updatedCollection});
						 }
					 }
				 }
			 }
			 // Wake up all the threads that are currently waiting on the semaphore
			 Object notifySem =  notificationMap.get(key);
			 synchronized(notifySem) {
				 if(logger.isLoggable(Level.FINEST)) {
					 logger.log(Level.FINEST,threadID + " Notifying discovery thread that an NMO was found at "+getTimestamp());
				 }
				 notifySem.notifyAll();
			 }
			 if(logger.isLoggable(Level.FINEST)) {
				 logger.log(Level.FINEST,threadID + " Done processing NMO discovery thread at "+getTimestamp());
			 }
			 return;
		 }
		 Property namingProperty = osIDMap.get(key);
		 if(namingProperty != null){
			 //Operating system with the key exists in the table
			 if(logger.isLoggable(Level.FINEST)) {
				 logger.log(Level.FINEST,threadID + " Start processing TierMO discovery thread w/o block at "+getTimestamp());
			 }
			 if(logger.isLoggable(Level.FINEST)) {
				 logger.log(Level.FINEST,threadID + " OperatingSystem was correlated to an existing MEP");
			 }
			 if(!OSCorrelationDNSHostname.isEmpty()){
				 logger.log(Level.FINEST, "Invoke the checkDCOMHostname method.");
				 if(checkDNSHostname(updatedCollection, key)){
					 UpdateSystemIdProperty(updatedCollection);
					 if(namingProperty.getName().equals(SECOND_CORRELATION_PROPERTY_OS)){
						 ResourceInstance [] ris = updatedCollection.getResources("OperatingSystem");
						 namingProperty = ris[0].getProperty(SECOND_CORRELATION_PROPERTY_OS);
					 }
				 }
			 }
			 int waitTimes = 0;
			 while(!CORRELATION_PROPERTY_OS.equals(namingProperty.getName()) && waitTimes<5){
				 logger.log(Level.FINEST,
						 "Try the "+waitTimes+" times to wait for replacing the naming property completely.");
				 try{
				 classSynchronizer.wait(500);
				 }
				 catch(InterruptedException e){
					 logger.log(Level.WARNING,
							 "Getting the exception during waitting for replacing the naming property completely.");
					 Thread.currentThread().interrupt();
				 }
				 namingProperty = osIDMap.get(key);
				 waitTimes++;
			 }
			 if(namingProperty != null){
				 logger.log(Level.FINEST,
						 "The name of the namingProperty is "+namingProperty.getName()+ " and the value of it is " + namingProperty.getValue());
			 }
			 try {
				 updatedCollection = getUpdatedOSCollection(updatedCollection, namingProperty, true, threadID);
			 }
			 catch(ResourceCollectionException e) {
				 if (logger.isLoggable(Level.FINEST)) {
					 logger.log(Level.FINEST, "ResourceCollectionException: ", e);
				 }
				 FfdcLogger.logp(e, this, CLASSNAME, METHOD, 253, new Object[] {namingProperty,updatedCollection});
			 }
			 if(logger.isLoggable(Level.FINEST)) {
				 logger.log(Level.FINEST,threadID + " Done processing TierMO discovery thread w/o block at "+getTimestamp());
			 }
			 return;
		 }
		 // No SSUID was found, block until we get one or timeout
		 // if we fail, do correlation as usual
		 if(logger.isLoggable(Level.FINEST)) {
			 logger.log(Level.FINEST,threadID + " Start processing TierMO discovery thread w/block at "+getTimestamp());
		 }
 		 }

		 /*
		  * If we dont have an SSUID in the notification map then block
		  * and wait for some time and then proceed as usual
		  */
		 Object waitSem = notificationMap.get(key);
		 synchronized(waitSem) {
			 /*
			  * Use the MAX_TIMEOUT value to block.
			  * Precondition: CAS discovery exist
			  */
			 if ( hasCASDiscovery ) {			 
				 long maxTimeout = MAX_TIMEOUT_AGENTLESS;
				 /*
				  * Use the longer timeout when the host has the CIM protocol
				  */
				 if(hasServiceAccessPoint(updatedCollection, CIM_TYPE)){
					maxTimeout = MAX_TIMEOUT_LITE;
				 }else{
					 /*
					  * Modify the maxTimeout with the time for constructing the resource collection
					  */
					  Date currentDate = new Date();
					  long currentTime = currentDate.getTime();
					  Date datestamp = updatedCollection.getTimestamp();
					  if(datestamp != null){
						  long timestamp = datestamp.getTime();
						  if(timestamp > 0 && currentTime > timestamp){
						  	long difference = currentTime - timestamp;
							 if(maxTimeout > difference){
								maxTimeout -= difference;
							 }
							 else{
								maxTimeout = 1;
							 }
						  }
					  }
				 }
				 try {
					 if ( maxTimeout > 0 ) {
						 if(logger.isLoggable(Level.FINEST)) {
							 logger.log(Level.FINEST,threadID + " Waiting for (seconds)!: "+maxTimeout);
						 }
						 waitSem.wait(maxTimeout);
						 if(logger.isLoggable(Level.FINEST)) {
							 logger.log(Level.FINEST,threadID + " Notified at "+getTimestamp());
						 }
					 }
					 else {
						 waitSem.wait();
					 }
				 }
				 catch(InterruptedException e) {
					 if (logger.isLoggable(Level.FINEST)) {
						 logger.log(Level.FINEST, "InterruptedException: ", e);
					 }
					 Thread.currentThread().interrupt();
				 }
			 }
		
			 // Check to see if the SSUID is in the hash table first, if not look it up on RCS

			 Property namingProperty = osIDMap.get(key);
			 if( namingProperty != null ) {
				 if(logger.isLoggable(Level.FINEST)) {
					 logger.log(Level.FINEST,threadID + " OperatingSystem ID was found in the table after blocking");
				 }				
				 if(!OSCorrelationDNSHostname.isEmpty()){
					 logger.log(Level.FINEST, "Invoke the checkDCOMHostname method.");
					 if(checkDNSHostname(updatedCollection, key)){
						 UpdateSystemIdProperty(updatedCollection);
						 if(namingProperty.getName().equals(SECOND_CORRELATION_PROPERTY_OS)){
							 ResourceInstance [] ris = updatedCollection.getResources("OperatingSystem");
							 namingProperty = ris[0].getProperty(SECOND_CORRELATION_PROPERTY_OS);
						 }
					 }
				 }   

				 if(!OSCorrelationSSHFingerprint.isEmpty()){
					 logger.log(Level.FINEST, "Invoke the checkSSHFingerPrint method.");
					 if(hasSSHSAP){
						 if(checkSSHFingerPrint(updatedCollection, key)){
							 ResourceInstance [] ris = updatedCollection.getResources("OperatingSystem");
							 namingProperty = ris[0].getProperty(SECOND_CORRELATION_PROPERTY_OS);
						 }
					 }

				 }
				 // Check when there is a CIM service access point. 
				 if(!OSCorrelationDirectorUID.isEmpty()){
					 if(hasCIMSAP){
						 logger.log(Level.FINEST, "Invoke the checkCIMSystemGuid method.");
						 checkCIMSystemGuid(updatedCollection, key);
					 }

				 }

				 try {
					 updatedCollection = getUpdatedOSCollection(updatedCollection, namingProperty, true, threadID);
				 }
				 catch(ResourceCollectionException e) {
					 if (logger.isLoggable(Level.FINEST)) {
						 logger.log(Level.FINEST, "ResourceCollectionException: ", e);
					 }
					 FfdcLogger.logp(e, this, CLASSNAME, METHOD, 379, new Object[] {updatedCollection,namingProperty});
				 }
			 }
			 else {
				 if(logger.isLoggable(Level.FINEST)) {
					 logger.log(Level.FINEST,threadID + " OperatingSystem ID was not found after blocking thus indicating a TierMO");
					 logger.log(Level.FINEST,threadID + " Performing agentless correlation");
				 }
				 namingProperty = null;
				 // Get the naming property from the updated collection
				 try {
					 namingProperty = findOS(updatedCollection);
				 }
				 catch(ResourceCachingException e) {
					 logger.log(Level.WARNING,threadID + " RCS Exception during OperatingSystem correlation, aborting");
					 return;
				 }
				 // If we found an OS, go ahead and update the updated collection with the new name
				 if(namingProperty != null) {
					 if(logger.isLoggable(Level.FINEST)) {
						 logger.log(Level.FINEST,threadID + " OperatingSystem ID was found during agentless correlation");
					 }
					 if(!OSCorrelationDNSHostname.isEmpty()){
						 logger.log(Level.FINEST, "Invoke the checkDCOMHostname method.");
						 if(checkDNSHostname(updatedCollection, key)){
							 UpdateSystemIdProperty(updatedCollection);
							if(namingProperty.getName().equals(SECOND_CORRELATION_PROPERTY_OS)){
							 	ResourceInstance [] ris = updatedCollection.getResources("OperatingSystem");
							 	namingProperty = ris[0].getProperty(SECOND_CORRELATION_PROPERTY_OS);
							}													 
						 }
					 }
					 if(!OSCorrelationSSHFingerprint.isEmpty()){
						 logger.log(Level.FINEST, "Invoke the checkSSHFingerPrint method.");
						 if(hasSSHSAP){
							 if(checkSSHFingerPrint(updatedCollection, key)){
								 ResourceInstance [] ris = updatedCollection.getResources("OperatingSystem");
								 namingProperty = ris[0].getProperty(SECOND_CORRELATION_PROPERTY_OS);
							 }
						 }
					 }
					if(!OSCorrelationDirectorUID.isEmpty()){
						 if(hasCIMSAP){
							 logger.log(Level.FINEST, "Invoke the checkCIMSystemGuid method.");
							 checkCIMSystemGuid(updatedCollection, key);
						 }
					 }
					 try {
						 updatedCollection = getUpdatedOSCollection(updatedCollection, namingProperty, false, threadID);
					 }
					 catch(ResourceCollectionException e) {
						 logger.log(Level.WARNING,threadID + " RCS Exception during OperatingSystem correlation, aborting");
						 FfdcLogger.logp(e, this, CLASSNAME, METHOD, 405, new Object[] {"RCS Exception during OperatingSystem correlation",updatedCollection,namingProperty});
						 return;
					 }
				 }
				 else if(logger.isLoggable(Level.FINEST)) {
					 logger.log(Level.FINEST,threadID + " The OperatingSystem was not correlated to an existing MEP");
				 }
			 }

		 }

		 if(logger.isLoggable(Level.FINEST)) {
			 logger.log(Level.FINEST,threadID + " Done processing TierMO discovery thread at "+getTimestamp());
		 }
			 }

	 /**
	  * Method used to check the DNSProtocolEndpoint hostname against the operating systems
	  * already known to the resource caching service
	  * @param updatedCollection - The Resource Collection given back by the DiscoveryManager
	  * @param key - The key used to index the discovered resource instances
	  * @return true if the correlation is blocked for the hostname
	  */
	 public boolean checkDNSHostname(ResourceCollection updatedCollection, String key){
		 //get the resource instance of DNSProtocolEndpoint first.
		 ResourceInstance[] dnsris =  updatedCollection.getResources("DNSProtocolEndpoint");				
		 if(dnsris == null || dnsris.length == 0){
			 logger.log(Level.FINEST, "Can not get the DNSProtocolEndpoint from the updatedCollection.");
			 return false;
		 }
		 ResourceInstance dnsri = dnsris[0];
		 Property hostnameProperty = dnsri.getProperty("Hostname");
		 Property namingPro = null;
		 if(hostnameProperty == null){	
			 logger.log(Level.WARNING, "Can not get the property Hostname from the updatedCollection.");
			 return false;
		 }

		 String hostname = hostnameProperty.getValue();
		 try{
			 namingPro = findByHostname(hostname);				 
		 }catch(ResourceCachingException e){
			 logger.log(Level.WARNING, "Get the exception during finding the resource instance with hostname.");
		 }

		 if(namingPro != null){	        	
			 if(OSCorrelationDNSHostname.contains(WARN_MODE)){
				 if(OSCorrelationDNSHostname.contains(BLOCK_MODE)){	
					 logger.log(Level.FINEST,
					 "Send the block event that the creation of operating system mep is blocked."); 
				       sendEvent(updatedCollection, BLOCK_MODE, hostnameProperty);
				 } 
				 else{
					logger.log(Level.FINEST,
						 "Send the warn event that the correlation of operating system mep is executed."); 
				       sendEvent(updatedCollection, WARN_MODE, hostnameProperty);
				 }							 	
				 osIDEventMap.put(key, true);
			 }						 
			if(OSCorrelationDNSHostname.contains(BLOCK_MODE)){									 
				 logger.log(Level.FINEST,
					 "The correlation of the operating system is blocked for the property hostname.");
				 osIDRemoveMap.put(key, true);
				 return true;					
			}				 										  
		 }
		 else{
			 logger.log(Level.FINEST, 
					 "Can not get the SystemGuid with the hostname from the resource cache service.");
		 }
		 return false;
	 }

 	/**
 	 * Get the resource instance of Discovery by the specified discovery id.
	 *
	 * @param key The discovery instance Id.
	 * @return The resource instance of Discovery with the specified discovery id.
	 */
	public ResourceInstance getDiscoveryResourceInstance(String key) {
		ResourceInstance ri = null;		
		Long discoveryID = Long.valueOf(0);
		if(key == null){
			logger.log(Level.FINEST, "The discovery ID is null during invoking the method get DiscoveryResourceInstance. ");
			return ri;
		}

		try{
			discoveryID= new Long(key);
		}catch(NumberFormatException e){
			logger.log(Level.WARNING, 
				"Get exception during the discoveryID is converted into Long type. ");
			return ri;
		}
		ResourceCachingService rcs = MgrDiscoveryServerBundleActivator.getResourceCachingService();
		StringBuffer buffer = new StringBuffer("OID=="); 
		buffer.append(discoveryID);
		ResourceListCriteria rlc = new ResourceListCriteria("Discovery",
			null,
			buffer.toString());
		ResourceInstance [] ris = null;
		try{
			ris = rcs.getResources(rlc);
		}catch(ResourceCachingException e){	
			logger.log(Level.WARNING, 
				"Get exception during getting the resource instances from the RCS. ");
			return ri;
		}
		if(ris != null && ris.length > 0){
			ri = ris[0];
		}
		else{
			logger.log(Level.FINEST, "Get no resource instance.");
		}
		return ri;
	}   

 	/**
 	 * Get the resource instance of DiscoveryProfile by the specified discovery id.
	 *
	 * @param key The discovery instance Id.
	 * @return The resource instance of DiscoveryProfile that is bounded by the discovery instance with the specified discovery id.
	 */
	public ResourceInstance getAssociatedDiscoveryProfile(String key) {
		logger.log(Level.FINEST, CLASSNAME + " : getAssociatedDiscoveryProfile : "+
			"Getting the associated discovery profile with the specified discovery id: "+key);
		ResourceInstance discoveryRI = getDiscoveryResourceInstance(key);	
		ResourceInstance ri = null;
		if(discoveryRI == null){
			logger.log(Level.FINEST, "Get no discovery instance with the specified discovery id: "+key);
			return ri;
		}
		ResourceCachingService rcs = MgrDiscoveryServerBundleActivator.getResourceCachingService();
		ResourceInstance[] ris = null;
		try {
			ris  = rcs.getRelatedResources(discoveryRI.getResourceReference(),
				"federates",
				"DiscoveryProfile");
		} catch (ResourceCachingException e) {
			logger.log(Level.WARNING, " Get the ResourceCachingException during getting the discovery profile isntance.");
			
			return ri;
		}
		if(ris != null && ris.length > 0){			
			ri = ris[0];
		}
		else{
			logger.log(Level.FINEST, "Get no discovery profile instance with the specified discovery id: "+key);
		}
		return ri;
	}

 	/**
 	 * Get the list of resource instances of "Discovery" that is related with the specified resource instance of "DiscoveryProfile" .
	 *
	 * @param discoveryProfileRI The resource instance of "DiscoveryProfile".
	 * @return The list of resource instances of "Discovery" that is related with the specified resource instance of "DiscoveryProfile" .
	 */
	public ResourceInstance[] getDRIsByDPRI(ResourceInstance discoveryProfileRI) {
		String relationship = "federates";
		ResourceCachingService rcs = MgrDiscoveryServerBundleActivator.getResourceCachingService();
		ResourceInstance[] ris = null;
		try {
			ris = rcs.getRelatedResources(discoveryProfileRI.getResourceReference(),
				relationship, "Discovery");
		}
		catch (ResourceCachingException e) {
		logger.log(Level.WARNING,"Get the resource Caching exception during getting the discovery resource instance.");
		}
		return ris;
	}

 	/**
	 * Check whether the CAS discovery Module is in the list of discovery modules.
	 *
	 * @return True if there is the CAS discovery module in the list of discovery modules.
	 */
	public boolean isExistedCASProtocol(ResourceInstance[] ris){
		logger.log(Level.FINEST, CLASSNAME + 
			" : isExistedCASProtocol : " + 
			"checking the whether the CAS discovery module exists.");
			logger.log(Level.FINEST,
				"Exist "+ris.length + " resource instances associated with the discovery profile resource instance.");
			boolean hasCASDiscoveryMoudle = false;
			Property discoveryMoudle = null;
			for(ResourceInstance ri: ris){
				discoveryMoudle = ri.getProperty("ModuleId");
				if(discoveryMoudle != null && discoveryMoudle.getValue()!=null
					&& discoveryMoudle.getValue().contains("CASDiscoveryModule")){
					hasCASDiscoveryMoudle = true;
					logger.log(Level.FINEST,"Get the CAS discovery module : "+
						discoveryMoudle.getValue()+" ."); 
					return 	hasCASDiscoveryMoudle;				 		
				}
			}
		return 	hasCASDiscoveryMoudle;		 
	}

	/*
	* Purpose: Check if there is any OS mep sharing the same SSH fingerprint.
	* Key: the key of the notification map.
	* Return: return true means the operatingsystem mep will be blocked.
	*/
	public boolean checkSSHFingerPrint(ResourceCollection updatedCollection, String key){

		 // Get the SSH fingerprint value by invoking the method getSSHFingerPrint
		 logger.log(Level.FINEST,	 
			 "Invoke the method checkSSHFingerPrint.");
		 String sshfingerprintvalue = getSSHFingerPrint(updatedCollection);
		 if(sshfingerprintvalue == null){
			 logger.log(Level.FINEST,	 
				 " The value of the ssh fingerprint is null.");
			 return false;
		 }
		 //Check whether there exist similar resource instance
		 if(isExistedRIWithSameFingerPrint(sshfingerprintvalue)){					
			 logger.log(Level.FINEST,	 
				"Send the event to server when SSHFingerprint has already existed in the database.");
			 if(OSCorrelationSSHFingerprint.contains(WARN_MODE)){
				 if(OSCorrelationSSHFingerprint.contains(BLOCK_MODE)){		 		
					 sendEvent(updatedCollection, BLOCK_MODE, 
					 getSSHFingerPrintProperty(updatedCollection));				        	
				 }
				 else{
					 sendEvent(updatedCollection, WARN_MODE, getSSHFingerPrintProperty(updatedCollection));
				 }						 	
				 osIDEventMap.put(key, true);
			 }						 
			 if(OSCorrelationSSHFingerprint.contains(BLOCK_MODE)){						
				 logger.log(Level.FINEST, 
					 "The value of property SSHFingerprint has already existed in the database.");
				 osIDRemoveMap.put(key, true);
				 return true;
			 }
		 }
		 else{
			 logger.log(Level.FINEST, 
				 "The same Fingerprint does not exist in the database.");
		 }
		 return false;
	 }

	 /*
	  * Purpose: Get the property SSHFingerprint of the SSH service access point.
	  * Collection: the instance of the ResourceCollection.
	  * Return: the property SSHFingerprint.
	  */
	public Property getSSHFingerPrintProperty(ResourceCollection collection){

		ResourceInstance sap = null;	
		Property property = null ;
		Property fingerprintProperty = null;
		String accessType = null;
		ResourceInstance[] rsaps = collection.getResources("RemoteServiceAccessPoint");
		 for(int i = 0;i < rsaps.length;i ++){
			 sap = rsaps[i];
			 property = sap.getProperty("AccessType");
			 if(property != null && property.getValueObject()!=null){
				 accessType = (String)property.getValueObject();
			 }
				 
			 if(SSH_TYPE.equalsIgnoreCase(accessType)){
				 property = sap.getProperty("SSHFingerprint");
				 if(property != null){
					 fingerprintProperty = property;
				 }
			 }

		 }
		 return fingerprintProperty;
	}

	/*
	 * Purpose: Compare the value of property SystemGuid of the discovered operating system with
	 *			the operating systems existing in the database.
	 * Collection: the instance of the ResourceCollection.
	 * Key: the key of the notification map.
	 * Return: return true if an operating system with the same SystemGuid exists in the database
	 *          and the correlation is blocked.
	 */
	public boolean checkCIMSystemGuid(ResourceCollection updatedCollection, String key){	
		 //fetch the property SystemGuid from updatedCollection
		 ResourceInstance[] instances =  updatedCollection.getResources("OperatingSystem");
		 ResourceInstance ri = instances[0];
		 Property property = ri.getProperty(CORRELATION_PROPERTY_OS);
		 if(property != null){
			 String namingPropertyValue = property.getValue();
			 logger.log(Level.FINEST, 
					"Get the property "+ property.getName() + "with the value of"+namingPropertyValue);
			 if(namingPropertyValue != null && !namingPropertyValue.equals("")){
				 Property oneProperty = null;
				 try{
					 oneProperty = findByUID(namingPropertyValue);
					 logger.log(Level.FINEST, "Get the property with findByUID in the method checkCIMSystemGuid");
				 }catch(ResourceCachingException e){
					 logger.log(Level.WARNING, 
					 "Get exception during get the property with the SystemGuid: "+namingPropertyValue);
					 return false;
				 }
				 if(oneProperty != null && oneProperty.getName().equals(CORRELATION_PROPERTY_OS)){
					 if(OSCorrelationDirectorUID.contains(WARN_MODE)){
						 if(!OSCorrelationDirectorUID.contains(BLOCK_MODE)){
							 logger.log(Level.FINEST, 
								 "Send the correlating event about the OperatingSystem with SystemGuid:"+namingPropertyValue);
							 sendEvent(updatedCollection,WARN_MODE, property);
						 }
						 osIDEventMap.put(key, true);
					 }
					 if(OSCorrelationDirectorUID.contains(BLOCK_MODE)){
						 osIDRemoveMap.put(key, true);
						 return true;
					 }
				 }
				 else{
					 logger.log(Level.FINEST, 
						 "Can not get the property "+CORRELATION_PROPERTY_OS + ".");
				 }
			 }
			 else{
				 logger.log(Level.FINEST, 
					 "The value of property "+property.getName()+" is "+namingPropertyValue);
			 }

		 }
		else{
			logger.log(Level.FINEST, 
				"Fail to get the property "+CORRELATION_PROPERTY_OS + " from the updatedCollection.");
		}
		return false;
	}
	
	/*
	 * Purpose: get the resource instance of OperatingSystem with the specified SystemGuid.
	 * tivguid: the value of property SystemGuid of the Operatingsystem instance.
 	 */	
	public ResourceInstance getRCSRIByTivguid(String tivguid){

		ResourceInstance[] resourceinstances = null;
		ResourceInstance ri = null;

		//the criteria of the resource list criteria
		StringBuffer buffer = new StringBuffer();
		buffer.append("OperatingSystem");
		buffer.append(".");
		buffer.append(CORRELATION_PROPERTY_OS);
		buffer.append(" == '");
		buffer.append(tivguid);
		buffer.append("'");
		ResourceCachingService rcs = 
				MgrDiscoveryServerBundleActivator.getResourceCachingService();
		ResourceListCriteria resLC = new ResourceListCriteria("OperatingSystem", null,
				buffer.toString());	
		try{
			resourceinstances = rcs.getResources(resLC);
		}catch(ResourceCachingException e){
				logger.log(Level.WARNING, 
				"The exception during getting the resource instances from resource instance cache"+e);
			return ri;
		}
		if(resourceinstances != null && resourceinstances.length > 0){
			ri = resourceinstances[0];
		}

		return ri;


	}	

	/*
	 * Purpose: get the resource instance of OperatingSystem with the specified SystemGuid.
	 * uid: the value of property SystemGuid of the Operatingsystem instance.
 	 */	
	public ResourceInstance getRCSRIByUID(String uid){
		ResourceInstance[] resources = null;
		ResourceInstance ri = null;

		//the criteria of the resource list criteria
		StringBuffer buffer = new StringBuffer();
		buffer.append("OperatingSystem");
		buffer.append(".");
		buffer.append(CORRELATION_PROPERTY_OS);
		buffer.append(" == '");
		buffer.append(uid);
		buffer.append("'");	

		ResourceListCriteria resLC = new ResourceListCriteria("OperatingSystem", null,
		buffer.toString());	

		try{
		resources = 
		MgrDiscoveryServerBundleActivator.getResourceCachingService().getResources(resLC);
		}catch(ResourceCachingException e){
				logger.log(Level.WARNING, 
				"Get the exception during getting the resource instances from the resource instance service.");
			return ri;
		}
		if(resources != null && resources.length > 0){
			ri = resources[0];
		} 

		return ri;
	}

		/*
	 * Purpose: get the resource instance of OperatingSystem hosting a DNSProtocolEndpoint with the specified hostname.
	 * hostname: the value of property Hostname.
 	 */	
	 public ResourceInstance getRCSRIByHostname(String hostname){
		 
		 logger.log(Level.FINEST, 
			 "Invoke the method getRCSRIByHostname to get the operating system by hostname.");
		 StringBuffer buffer = new StringBuffer();
		 buffer.append("DNSProtocolEndpoint");
		 buffer.append(".");
		 buffer.append("Hostname");
		 buffer.append(" = '");
		 buffer.append(hostname);
		 buffer.append("'");
	
		 return getRIByRelationshipCriteria("OperatingSystem", "DNSProtocolEndpoint", "hosts", null, buffer.toString());
	 }

	 /*
	 * Method: Get resource instance from RCS service by using the SSHFingerprint property
	 * fingerprint: the value of the SSH Fingerprint property that we are looking for
	 */
	 public ResourceInstance getRCSRIBySSHFingerprint(String fingerprint){	 
	 //the criteria of the resource list criteria
	 StringBuffer buffer = new StringBuffer();
	 buffer.append("RemoteServiceAccessPoint");
	 buffer.append(".");
	 buffer.append("AccessType");
	 buffer.append(" equals '");
	 buffer.append(SSH_TYPE);
	 buffer.append("'"+" && ");
	 buffer.append("RemoteServiceAccessPoint");
	 buffer.append(".");
	 buffer.append("SSHFingerprint");
	 buffer.append(" = '");
	 buffer.append(fingerprint);
	 buffer.append("'");	 

	 return getRIByRelationshipCriteria("OperatingSystem", "RemoteServiceAccessPoint", 
	 "accessedVia", null, buffer.toString());	 
	 }

	 //This function will send the event to server about the OperatingSystem 
	//correlated by the specified property.
	//updatedCollection: the instance of the ResourceCollection.
	//eventType: the type of the event.
	//correlateProperty: the property used for the correlation.
	 public void sendEvent(ResourceCollection updatedCollection, String eventType, Property correlateProperty){
		 logger.log(Level.FINEST, 
		 "Invoke the sendEvent method to send the event.");
		 logger.log(Level.FINEST,
		   "The event type is " + eventType + " and the name of correlateProperty is " + 
		   correlateProperty.getName()+" .");
		  
		  //Initialize the parameters for the class of USMSEvent	
		  String newhostname = null;
		  String newipaddresses = null;
		  String oldhostname = null;
		  String oldipaddresses = null;  
  
		  ResourceInstance RIFromRCS = null;  	 
  	
		  String correlatePropertyName = null;
		  String correlatePropertyValue = null;
  	 
		  short severity = 3;
		  int category = 0;
		  int flags = 0;
  	 
		  USMSEventType type = null;
		  String family = "Director";     
		  String qualifiers [] =
		  new String [] {"OperatingSystem", "Discovery Correlate" };

		  String keyWords = null;
		  String resourcesBundleName = "com.ibm.usmi.systems.SystemsResource";

		  List<String> variables = new ArrayList<String>();

		  // Assign the event keywords before calling any methods here.
		  if(eventType.equalsIgnoreCase(WARN_MODE)){
			  keyWords = "CORRELATE.OPERATINGSYSTEM.MEP";
		  }
		  else{
			  keyWords = "BLOCK.OPERATINGSYSTEM.MEP";
		  }	
		  correlatePropertyName = correlateProperty.getName();
		  correlatePropertyValue = correlateProperty.getValue();
    
		  /**
		   * Get the properties of hostname and ipaddresses of the OS MEP correlated from the OS resource instance
		   */
		  ResourceInstance[] resourceinstances = updatedCollection.getResources("OperatingSystem");
		  ResourceInstance ri = resourceinstances[0];
		  Property property = ri.getProperty("name");
		  String value = null;
		  if(property != null && (value = property.getValue()) != null){
			  newhostname = value;
		  }else{
			  newhostname = "";
		  }		 
		  
		  logger.log(Level.FINEST, "The hostname of the discovered machine is "+newhostname+" .");
		  //First search the property IpAddress from IPProtocolEndpoint
		  resourceinstances = updatedCollection.getResources("IPProtocolEndpoint");
		  ri = (resourceinstances != null && resourceinstances.length > 0) ? resourceinstances[0] : null;
		  property = (ri != null) ? ri.getProperty("IPv4Address") : null;
		  if(property != null && property.getValue() != null){
		  		newipaddresses = (String)property.getValueObject();
		  		logger.log(Level.FINEST, 
		  			"the ipv4 address of the OperatingSystem with the property "+ correlatePropertyName +
		  			" : "+correlatePropertyValue + " is "+newipaddresses);
		  } 
		  else{
			newipaddresses = "";
		  }
		  property = (ri != null) ? ri.getProperty("IPv6Address") : null;
		  if(property != null && property.getValue() != null){
		  		 newipaddresses = newipaddresses +  (String)property.getValueObject();
 		        logger.log(Level.FINEST, 
 		        "the ipv6 address of the OperatingSystem with the property "+ correlatePropertyName +
 		         " : "+correlatePropertyValue + " is "+newipaddresses);
  		}	
		  logger.log(Level.FINEST, "The ip addresses of the discovered machine are "+newipaddresses+" .");

		  /**
		   * Get the resource instance of OperatingSystem from RCS resource according to the property that is compared with it.
		   */
		  if(correlatePropertyName.equalsIgnoreCase(CORRELATION_PROPERTY_OS)){
			  RIFromRCS = getRCSRIByTivguid(correlatePropertyValue);
		  }  	 
		  if(correlatePropertyName.equalsIgnoreCase("Hostname")){
			  RIFromRCS = getRCSRIByHostname(correlatePropertyValue);
		  }  	 
		  if(correlatePropertyName.equalsIgnoreCase("SSHFingerprint")){
			  RIFromRCS = getRCSRIBySSHFingerprint(correlatePropertyValue);
		  }
		  /**
		   * Get the properties of hostname and ipaddresses of the OS MEP from the OS resource instance in the RCS.
		   */
  		 if(RIFromRCS != null){
  		 	if(RIFromRCS.getProperty("name") != null){
  		 		oldhostname = RIFromRCS.getProperty("name").getValue();
  		 		logger.log(Level.FINEST, 
		 			"The hostname of the machine in the database is " +oldhostname+".");   
 				}	
  		 	if(RIFromRCS.getProperty("IPv4Address") != null){
  		 		oldipaddresses = RIFromRCS.getProperty("IPv4Address").getValue();
  		 		logger.log(Level.FINEST, 
		 			"The IPv4Address of the machine in the database with operating system resource instance is " +oldipaddresses+".");
   			
  			}
  			ResourceInstance[] resources = null;
  			try{
  		 		resources = MgrDiscoveryServerBundleActivator.getResourceCachingService().getRelatedResources(
  		 			RIFromRCS.getResourceReference(),"hosts", "IPProtocolEndpoint");
  		 	}catch(ResourceCachingException e){
  				logger.log(Level.FINEST, "Get the exception during getting the related resource instances."); 
  			}
  			if(resources != null && resources.length> 0){
  				logger.log(Level.FINEST, "Get the IPProtocolEndpoint resource instances from the resource cache service.");  				
  				if(resources[0].getProperty("IPv4Address") != null){  					
  					oldipaddresses = (String)(resources[0].getProperty("IPv4Address").getValueObject());
  				} 

  			}

	 }
	 logger.log(Level.FINEST, "The ip addresses of the machine in the database are "+oldipaddresses+".");		 
		 /**
		   * Create the parameters for USMSEvent
		   */
		  try{
		  type = new USMSEventType(family, qualifiers, Locale.getDefault(), null);
		  }
		  catch(USMSEventException e){
		  	logger.log(Level.WARNING, "Get the exception during creating the USMS event type : "+e);
		  }
  		
  		String varString = " Name " + newhostname +" and IP's " + newipaddresses;
  		
 		 variables.add(varString);
  		varString = " Name " + oldhostname + " and IP's " + oldipaddresses;
  		variables.add(varString);
  		varString = " the same value of " + correlatePropertyName + " for the "+ correlatePropertyValue  ;
  		variables.add(varString);	
  		
  		USMSEvent event = new USMSEvent((IEventDescriptor) type, severity, category, flags, 
				0, 0, keyWords, variables, null);
 		event.setTextKeywordAndBundleName(keyWords, resourcesBundleName);
				
		String comType = "OperatingSystem";
		String [] compCat = new String[] {"ManagedElement", "LogicalElement", "System"};			
		event.setComponentCategory(compCat);
		event.setComponentType(comType);		
 		event.setSender(newhostname); 
 		
 		IEventRouterService router =  USMSEventRouterService.getInstance();
 		
 		if(router == null) {
 			logger.log(Level.WARNING, "Can not get the event router service.");
 			return;
 		}
 		router.queueEvent(event);
 	}
	 
	/**
	 * Remove the RSAPs whose IP address is not a valid manageable endpoint IP address from updatedCollection,
	 * when excluded endpoint IP prefixes are configured. OS instances whose Name or SystemId resolves to a
	 * non-manageable IP address get these values from the cached OS with the same SystemGuid.
	 * @param updatedCollection the updated resource collection that is discovered from agents or inventory from agents on addressed machine.
	 */
	public void processPreferredIP(ResourceCollection updatedCollection) {
		if (IpAddrUtil.getExcludedDirectorEndpointIPPrefixes().isEmpty()) {
			return;
		}
		ResourceInstance[] osinstances = updatedCollection.getResources("OperatingSystem");
		if (osinstances == null || osinstances.length <= 0) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "It does not contain any OperatingSystem, not checking preferred ip setting!");
			}
			return;
		}
		// Remove the RSAPs with non-manageable IP addresses first
		ResourceInstance[] instances = updatedCollection.getResources("RemoteServiceAccessPoint");
		if (instances != null && instances.length > 0) {
			for(ResourceInstance ri:instances) {
				Property property = ri.getProperty("IPAddress");
				if(property == null) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "RSAP {0} has no ipaddress property!", ri);
					}
					continue;
				}
				String ipaddr = (String)property.getValueObject();
				if (ipaddr == null) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "RSAP {0} ipaddress property is null!", ri);
					}
					continue;
				}
				if(!IpAddrUtil.isValidEndpointManageableIP(ipaddr)) {
					updatedCollection.removeResourceInstance("RemoteServiceAccessPoint", ri.getResourceId());
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "Removed RSAP {0} that is not with prefrerred ipaddress!", ri);
					}
					RelationshipInstance[] rels = updatedCollection.getResourceRelationships(ri);
					for(RelationshipInstance rel:rels) {
						updatedCollection.removeRelationshipInstance(rel.getRelationshipType(), rel.getRelationshipId());
						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST, "Removed RSAP related relationship {0} that is not with prefrerred ipaddress!", rel);
						}
					}
				}
			}
		}
		// Now the collection doesn't contain any RSAPs with an invalid manageable ip address,
		// adjust the Name and SystemId of the OSes that point to a non-manageable ip address
		try {

			ResourceInstance[] osRscs = updatedCollection.getResources("OperatingSystem");
			if (osRscs != null && osRscs.length > 0) {
				String[] adjustedPropertiesNames = new String[] {"Name","SystemId", "DisplayName"};
				for (ResourceInstance osInst:osRscs) {
					String[] currentValues = getPropertiesValue(osInst, adjustedPropertiesNames);
					if (currentValues == null) {
						logger.log(Level.WARNING, "OS {0} has no Name and SystemId property!", new Object[]{osInst});
						continue;
					}
					boolean isNameValid = isManageableIPForProperty(currentValues[0]);
					boolean isSystmeIdValid = isManageableIPForProperty(currentValues[1]);
					if(!isNameValid || !isSystmeIdValid) {
						Property property = osInst.getProperty(CORRELATION_PROPERTY_OS);
						if (property != null) {
							String osUID = (String)property.getValueObject();
							if (osUID != null) {
								StringBuilder queryString = new StringBuilder();
								queryString.append("OperatingSystem");
								queryString.append(".");
								queryString.append(CORRELATION_PROPERTY_OS);
								queryString.append(" == '");
								queryString.append(osUID);
								queryString.append("'");	
								ResourceListCriteria resLC = new ResourceListCriteria(
										"OperatingSystem", null, queryString.toString());
								try {
									ResourceCachingService rcs = 
										MgrDiscoveryServerBundleActivator.getResourceCachingService();
									if(rcs == null) {
										logger.log(Level.WARNING, "MgrDiscoveryServerBundleActivator.getResourceCachingService() return null");
										return;
									}
									ResourceInstance[] originalOSes = rcs.getResources(resLC);
									if (originalOSes != null && originalOSes.length > 0) {
										ResourceInstance originalOS = originalOSes[0];
										String[] originalValues = getPropertiesValue(originalOS, adjustedPropertiesNames);
										if (originalValues == null) {
											logger.log(Level.WARNING, "Original OS {0} has no Name and SystemId property!", new Object[]{originalOS});
											continue;
										}
										if (!isNameValid) {
											if (originalValues[0] != null) {
												osInst.setProperty(new Property("Name", originalValues[0], 1));
												// Change DisplayName accordingly
												String originalDisplayName = originalValues[2];
												String currentDisplayName = currentValues[2];
												String originalName = originalValues[0];
												if(originalName != null && originalName.equals(originalDisplayName) && currentDisplayName != null) {
													osInst.setProperty(new Property("DisplayName",
																originalName, 1));
												}
												if (logger.isLoggable(Level.FINEST)) {
													logger.log(Level.FINEST, "OS with Name {0} has been replaced with new Name {1}!", new Object[] {currentValues[0],originalValues[0]});
												}
											}
										}
										if (!isSystmeIdValid) {
											if (originalValues[1] != null) {
												osInst.setProperty(new Property("SystemId", originalValues[1], 1));
												if (logger.isLoggable(Level.FINEST)) {
													logger.log(Level.FINEST, "OS with SystemId {0} has been replaced with new SystemId {1}!", new Object[] {currentValues[1],originalValues[1]});
												}
											}
										}
									}
								} catch (ResourceCachingException e) {
									if(logger.isLoggable(Level.FINEST)) {
										logger.log(Level.FINEST, "ResourceCachingException: ", e);
									}
								} catch (ResourceCollectionException e) {
									if(logger.isLoggable(Level.FINEST)) {
										logger.log(Level.FINEST, "ResourceCollectionException: ", e);
									}
								}
							} // end of osUID == null
						} // end of property == null
					} // end of both valid or invalid preferred IP address
				}
			}
		}catch(Exception ex) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Exception: ", ex);
			}
			return;
		}
	}
	
	/**
	 * Get properties' value for properties whose name specified in propNames. The name of array matches the property's name exactly. 
	 * @param osInst the OS instance whose properties' value will be collected
	 * @param propNames the properties' name whose value will be taken
	 * @return a String array with the properties' values in the order of propNames,
	 * or null if none of the values is set.
	 */
	private String[] getPropertiesValue(ResourceInstance osInst, String[] propNames) {
		String[] propValues = null;
		if (osInst == null) {
			return propValues;
		}
		if (propNames != null && propNames.length > 0) {
			propValues = new String[propNames.length];
			boolean hasValidValue = false;
			for(int i=0; i<propNames.length; i++) {
				Property prop = osInst.getProperty(propNames[i]);
				if (prop != null) {
					String propValue = (String)prop.getValueObject();
					propValues[i] = propValue;
					if (propValue != null) {
						hasValidValue = true;
					}
				}
			}
			if(!hasValidValue) {
				return null;
			}
		}
		return propValues;
	}
	
	/**
	 * Given a property value, check if it is a valid preferred ip property.
	 * The property value is resolved to an ipaddress and checked by calling {@link IpAddrUtil#getManageableIPAddress(String)}
	 * to see if it is with preferred IP address.
	 * If it can not be resolved, it is treated as being with valid preferred IP address
	 * @param propValue a property value that needs to be adjusted
	 */
	private boolean isManageableIPForProperty(String propValue) {
		if (propValue == null) {
			return true;	// no need to adjust
		}
		try {
			InetAddress addr = InetAddress.getByName(propValue);
			if (addr == null) {
				return true;
			}
			String currentIP = addr.getHostAddress();
			if (currentIP == null) {
				return true;
			}
			String manageableIP = IpAddrUtil.getManageableIPAddress(currentIP);
			if (manageableIP != null) {	// with preferred IP address
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "OS MEP with Name or SystemId {0} has valid management ip!", propValue);
				}
				return true;
			}
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "OS MEP with Name or SystemId {0} has invalid management ip!", propValue);
			}
			return false;
		} catch (UnknownHostException e1) {
			logger.log(Level.WARNING, "OS MEP Name or SystemID {0} can not be resolved to hostname!", propValue);
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "UnknownHostException: ", e1);
			}
			return true;
		}
	}
	private synchronized String getTimestamp()
	{
		return formatter.format(new Date()); 
	}
	
	private String getIPAddress(ResourceCollection collection)
	{
		ResourceInstance [] instances = collection.getResources("OperatingSystem");
		if(instances!=null && instances.length>0) {
			Property property = instances[0].getProperty("PrimaryHostname");
			if(property != null && property.getValueObject()!= null) {
				return (String)property.getValueObject();
			}
		}
		return null;
	}
	
	/*
	 * Method used to retrieve the updated collection with the key applied.
	 * Sets the naming property on every OperatingSystem instance of the collection.
	 */
	public ResourceCollection getUpdatedOSCollection(ResourceCollection collection, 
		Property namingProperty,
		boolean isRichAgent,
		long threadID)
		throws ResourceCollectionException	 
	{
		if(logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,threadID + " Updating resource collection with naming property " + 
				namingProperty.getName() + " = " +	namingProperty.getDisplayValue());         
		}

		ResourceInstance [] oss = collection.getResources("OperatingSystem");
		if(oss!=null && oss.length>0) {
			for(int i=0; i<oss.length; i++) {
				ResourceInstance os = oss[i];
				os.setProperty(namingProperty);
				collection.addResourceInstance("OperatingSystem", os);                    
			}
		}
		return collection;
	}
	/**
	 * Update the value of the property SystemId of the operating system with the IPv4 address.
	 * @param collection The resource collection before the discovered data are processed by this method.
	 */
	public void UpdateSystemIdProperty(ResourceCollection collection){
		if(logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"Update the value of the property SystemId as IP address.");         
		}
		ResourceInstance []instances = null;	
		ResourceInstance oneInstance = null;
		Property property = null;
		String value = null;
		instances = collection.getResources("IPProtocolEndpoint");
		if(instances != null && instances.length > 0){			
			oneInstance = instances[0];
			property = oneInstance.getProperty("IPv4Address");
			if(property != null){
				value = property.getValue();
				if(value == null || value.equals("")){
					logger.log(Level.FINEST,"Fail to get the value of the IPv4Address property.");
					return;
				}	
				instances = collection.getResources("OperatingSystem");
				if(instances != null && instances.length > 0){			
					oneInstance = instances[0];
					property = oneInstance.getProperty("SystemId");
					if(property != null){
						try{
							property.setValue(value);
						}
						catch(ResourceCollectionException e){
							logger.log(Level.WARNING,"Getting the exception when set the value of the property SystemId.");
						}
						logger.log(Level.FINEST,"Set the value of property SystemId as the ip address: " + value);  
						for(int i = 0; i < instances.length;i++){
							try{
								instances[i].setProperty(property);
							}catch(ResourceCollectionException e){
								logger.log(Level.WARNING,"Getting the exception when set the property SystemId.");
							}
						}
						
					}
					else{						
						logger.log(Level.FINEST,"Fail to get the property SystemId from the operating system instance."); 
					}		
				}
				else{					
					logger.log(Level.FINEST,"Fail to get Operating system resource instance."); 
				}
			}
			else{
				logger.log(Level.FINEST,"Fail to get the IPv4Address property from the resource instance IPProtocolEndpoint");
			}

		}
		else{
			logger.log(Level.FINEST,"Fail to get IPProtocolEndpoint resource instance."); 
		}

	}


	/*
	 * Get the naming rule property and value from an OS resource:
	 * SystemGuid if set, otherwise SystemId
	 */
	public Property getNamingRuleProperty(ResourceCollection collection) 
	{
		ResourceInstance[] resources = collection.getResources("OperatingSystem");
		if (resources!=null && resources.length>0) {
			Property property = resources[0].getProperty(CORRELATION_PROPERTY_OS);
			if(property != null && property.getValueObject()!=null) {
				return property;
			}
			
			property = resources[0].getProperty("SystemId");
			if(property != null && property.getValueObject()!=null) {
				if(logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "getPrimaryIDByProperty.Match on SystemId");
				}
				return property;
			}
        }
		return null;
	}
	/*
	 * Get the value of property SSHFingerprint. 	
	 */
	public String getSSHFingerPrint(ResourceCollection collection)
	{
		 String sshfingerprint = null; 
		 ResourceInstance sap = null;	
		 Property property = null ;
		 String accessType = null;
		 ResourceInstance[] rsaps = collection.getResources("RemoteServiceAccessPoint");
		 for(int i = 0;i < rsaps.length;i ++){
			 sap = rsaps[i];
			 property = sap.getProperty("AccessType");
			 if(property != null && property.getValueObject()!=null){
				 accessType = (String)property.getValueObject();
			 }
				 
			 if(SSH_TYPE.equalsIgnoreCase(accessType)){
				 property = sap.getProperty("SSHFingerprint");
				 if(property != null && property.getValueObject()!=null) {
						sshfingerprint = (String)property.getValueObject();
					}
				}
		 	}
		 	return sshfingerprint;
	}
	/*
	 * Searches the collection for information related to correlating the OS
	 * against an existing MEP in the AMR. Tries the board UUID, the service access
	 * points, the hostname, the MAC address and finally the SystemGuid of a CIM system.
	 */
	public Property findOS(ResourceCollection collection) throws ResourceCachingException
	{
		Property namingProperty = null;
		String key = null;

		// Find the BoardUUID first and correlate using this

		if(logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "Attempting correlation on UUID");
		}

		ResourceInstance[] servers = collection.getResources("Server");
		if(servers !=null && servers.length > 0) {
			Property property = servers[0].getProperty(CORRELATION_PROPERTY_SERVER);
			if(property != null && property.getValueObject()!=null) {
				key = (String)property.getValueObject();
			}
			if (key!=null) {
				// We found a good UUID, try to correlate with an existing OS.
				namingProperty = findByUUID(key);
				if(namingProperty!=null)					
				{
					if(logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST,"OperatingSystem was correlated to os ID " + namingProperty + " based on UUID " + key);
					} 
					return namingProperty;
				}
			}
		}

		if(logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "Attempting correlation on AccessInfo");
		}

		ResourceInstance[] saps = collection.getResources("RemoteServiceAccessPoint");
		if(saps != null && saps.length>0)
		{
			if(logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Number of SAPs found for correlation "  + saps.length);
			}

			String fingerprint = null;
			String tivguid = null;
			String engineID = null;
			String accessInfo = null;
			String accessType = null;

			for(int i=0; i<saps.length; i++)
			{
				ResourceInstance sap = saps[i];	

				Property property = sap.getProperty("AccessInfo");
				if(property != null && property.getValueObject()!=null) {
					accessInfo = (String)property.getValueObject();
				}
				property = sap.getProperty("AccessType");
				if(property != null && property.getValueObject()!=null) {
					accessType = (String)property.getValueObject();
				}

				if(CAS_TYPE.equalsIgnoreCase(accessType)) {
					property = sap.getProperty("SystemId");
					if(property != null && property.getValueObject()!=null) {
						tivguid = (String)property.getValueObject();
					}
				}

				if(SSH_TYPE.equalsIgnoreCase(accessType)) {
					property = sap.getProperty("SSHFingerprint");
					if(property != null && property.getValueObject()!=null) {
						fingerprint = (String)property.getValueObject();
					}
				}	
				
				if(SNMP_TYPE.equalsIgnoreCase(accessType)) {
					property = sap.getProperty("EngineId");
					if(property != null && property.getValueObject()!=null) {
						engineID = (String)property.getValueObject();
					}
				}								
			}			

			// Tivoli GUID always wins, try this one first
			if(logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Attempting correlation on Tivoli GUID");
			}

			if(tivguid != null) {
				namingProperty = findByTivoliGuid(tivguid);
				if(namingProperty!=null)                    
				{               
					if(logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST,"OperatingSystem was correlated to server ID " + namingProperty + " based on Tivoli GUID");
					}
					return namingProperty;
				}
			}

			// Else fall back to a fingerprint
			if(logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Attempting correlation on SSH Fingerprint");
			}

			if(fingerprint != null) {
				if (isFakeAgents==0) {
					namingProperty = findByFingerprint(fingerprint);
				}
				else {
					namingProperty= null;
				}
				if(namingProperty!=null)                    
				{               
					if(logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST,"OperatingSystem was correlated to server ID " + namingProperty + " based on SSH fingerprint");
					}
					return namingProperty;
				}
			}
			// Else fall back to a engineID
			if(logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Attempting correlation on EngineID");
			}
			if(engineID != null) {
				namingProperty = findByEngineID(engineID);
				if(namingProperty!=null)                    
				{               
					if(logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST,"OperatingSystem was correlated to server ID " + namingProperty + " based on EngineID");
					}
					return namingProperty;
				}
			}
		}

		// If the CAS information does not point to an existing MEP, try using
		// hostname and mac address
		ResourceInstance[] resources = null;

		// Try with Hostname
		if(logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "Attempting correlation on hostname");
		}

		resources = collection.getResources("DNSProtocolEndpoint");
		if(resources != null && resources.length>0)
		{
			for(int i=0; i<resources.length; i++)
			{
				ResourceInstance resource = resources[i];

				Property property = resource.getProperty("Hostname");
				if(property != null && property.getValueObject()!=null) {
					String hostname = (String)property.getValueObject();
					namingProperty = findByHostname(hostname);
					if(namingProperty!=null)                    
					{
						if(logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST,"OperatingSystem was correlated to server ID " + namingProperty + " based on hostname " + hostname);
						}
						return namingProperty;
					}
				}
			}
		}

		// Try with MAC address last
		if(logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "Attempting correlation on MAC address");
		}

		resources = collection.getResources("LANEndpoint");
		if(resources != null && resources.length>0)
		{
			for(int i=0; i<resources.length; i++)
			{
				ResourceInstance resource = resources[i];
				
				Property property = resource.getProperty("MACAddress");
				if(property != null && property.getValueObject()!=null) {
					String mac = (String)property.getValueObject();
						namingProperty = findByMACAddress(mac);
					if(namingProperty!=null)                    
					{
						if(logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST,"OperatingSystem was correlated to server ID " + namingProperty + " based on MAC address " + mac);
						}
						return namingProperty;
					}
				}
			}
		}
		if(!OSCorrelationDirectorUID.isEmpty()){
			logger.log(Level.FINEST, 
				"Attempting to get the value of property SystemGuid when the OperatingSystem " +
				"has CIM rsap and " + 
				"discover correlator mode not in noraml");
			//checking if the OperatingSystem has CIM rsap.
			boolean hasCIMSAP = hasServiceAccessPoint(collection, CIM_TYPE);
			Property p = null;
			if(hasCIMSAP){
				resources = collection.getResources("OperatingSystem");
				if(resources != null && resources.length > 0){
					p = resources[0].getProperty(CORRELATION_PROPERTY_OS);
					if (p != null && p.getValue() != null && !"".equals(p.getValue())) {
						return p;
					} 
					logger.log(Level.FINEST,
						" Fail to get the property "+ CORRELATION_PROPERTY_OS +" " + 
						"when " + 
						"the discovery correlator is not in the normal mode and the OperatingSystem " +
						"has CIM rsap."); 				
				}

			}
		}
		return null;
	}

	/*
	 * Looks up the UID against the AMR
	 */
	public Property findByUID(String uid) throws ResourceCachingException
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("OperatingSystem");
		buffer.append(".");
		buffer.append(CORRELATION_PROPERTY_OS);
		buffer.append(" == '");
		buffer.append(uid);
		buffer.append("'");
		return getPrimaryIDByProperty(buffer.toString());
	}

	/*
	 * Looks up the UUID against the AMR
	 */
	public Property findByUUID(String uuid) throws ResourceCachingException
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("Server");
		buffer.append(".");
		buffer.append(CORRELATION_PROPERTY_SERVER);
		buffer.append(" == '");
		buffer.append(uuid);
		buffer.append("'");	
		return getPrimaryIDByRelationshipCriteria("OperatingSystem", "Server", "runsOn", null, buffer.toString());
	}

	/*
	 * Looks up the AccessInfo against the AMR
	 */
	public Property findByAccessInfo(String accessInfo) throws ResourceCachingException
	{	 
		StringBuffer buffer = new StringBuffer();
		buffer.append("RemoteServiceAccessPoint");
		buffer.append(".");
		buffer.append("AccessInfo");
		buffer.append(" equals '");
		buffer.append(accessInfo);
		buffer.append("'"); 

		return getPrimaryIDByRelationshipCriteria("OperatingSystem", "RemoteServiceAccessPoint", 
			"accessedVia", null, buffer.toString());
	}
	/*
	 * Looks up the SSH Fingerprint property against the AMR
	 */
	public Property findByFingerprint(String fingerprint) throws ResourceCachingException
	{	
		//the criteria of the resource list criteria
		StringBuffer buffer = new StringBuffer();
		buffer.append("RemoteServiceAccessPoint");
		buffer.append(".");
		buffer.append("AccessType");
		buffer.append(" equals '");
		buffer.append(SSH_TYPE);
		buffer.append("'"+" && ");
		buffer.append("RemoteServiceAccessPoint");
		buffer.append(".");
		buffer.append("SSHFingerprint");
		buffer.append(" = '");
		buffer.append(fingerprint);
		buffer.append("'");	 

		return getPrimaryIDByRelationshipCriteria("OperatingSystem", "RemoteServiceAccessPoint", 
			"accessedVia", null, buffer.toString());	
	}
	
	/*
	 * Checks whether an OperatingSystem accessed via an SSH service access point
	 * with the specified fingerprint exists in the RCS.
	 */
	public boolean isExistedRIWithSameFingerPrint(String fingerprint)
	{	
		
		//the criteria of the resource list criteria
		StringBuffer buffer = new StringBuffer();
		buffer.append("RemoteServiceAccessPoint");
		buffer.append(".");
		buffer.append("AccessType");
		buffer.append(" equals '");
		buffer.append(SSH_TYPE);
		buffer.append("'"+" && ");
		buffer.append("RemoteServiceAccessPoint");
		buffer.append(".");
		buffer.append("SSHFingerprint");
		buffer.append(" = '");
		buffer.append(fingerprint);
		buffer.append("'");
		
		String sourceType = "OperatingSystem";
		String targetType = "RemoteServiceAccessPoint";
		String relationship = "accessedVia";
		
		String targetQuery = buffer.toString();
		
		ResourceListCriteria resLC = new ResourceListCriteria();
		RelationshipFilterClause relFC = 
			new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter relFilter = 
			new RelationshipFilter(relationship);

		logger.log(Level.FINEST,"Looking for relationship = " + sourceType + " " + relationship + " " + targetType);
		logger.log(Level.FINEST,"Target query: " + targetQuery);
		ResourceFilter resourceFilter = null;
		relFilter.setTargetResourceFilter(new ResourceFilter(targetType, null, targetQuery));
		resourceFilter= new ResourceFilter(sourceType);
		

		relFC.addRelationshipFilter(relFilter);
		resourceFilter.addRelationshipFilterClause(relFC);

		// Add the outer wrapper filter around we just created around the
		// main Query object
		resLC.addResourceFilter(resourceFilter);

		logger.log(Level.FINEST, "getPrimaryIDByRelationshipCriteria.RLC is\n" + resLC.toString());
		ResourceInstance[] resources = null;
		try{
			resources = MgrDiscoveryServerBundleActivator.getResourceCachingService().getResources(resLC);
		}catch(ResourceCachingException e){
			logger.log(Level.FINEST, "Get the exception during getting the resource instances from the RCS.");
			return false;
		}

		if (resources!=null && resources.length>0) {
			
			return true;
		}		
		return false;
	}

	/*
	 * Looks up the EngineID against the AMR
	 */
	public Property findByEngineID(String EngineID) throws ResourceCachingException
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("RemoteServiceAccessPoint");
		buffer.append(".");
		buffer.append("AccessType");
		buffer.append(" equals '");
		buffer.append(SNMP_TYPE);
		buffer.append("'" + " && ");
		buffer.append("RemoteServiceAccessPoint");
		buffer.append(".");
		buffer.append("EngineId");
		buffer.append(" = '");
		buffer.append(EngineID);
		buffer.append("'");	 

		return getPrimaryIDByRelationshipCriteria("OperatingSystem", "RemoteServiceAccessPoint",
			"accessedVia",
			null,
			buffer.toString());
	
	}
	
	/*
	 * Looks up the Tivoli GUID against the AMR
	 */
	public Property findByTivoliGuid(String tivoliGuid) throws ResourceCachingException
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("RemoteServiceAccessPoint");
		buffer.append(".");
		buffer.append("AccessType");
		buffer.append(" equals '");
		buffer.append(CAS_TYPE);
		buffer.append("'" + " && ");
		buffer.append("RemoteServiceAccessPoint");
		buffer.append(".");
		buffer.append("SystemId");
		buffer.append(" = '");
		buffer.append(tivoliGuid);
		buffer.append("'");	 

		return getPrimaryIDByRelationshipCriteria("OperatingSystem", "RemoteServiceAccessPoint",
			"accessedVia",
			null,
			buffer.toString());
	}

	/*
	 * Looks up the IP address against the AMR
	 */
	public Property findByIPAddress(String ipAddress, boolean isIPV6) throws ResourceCachingException
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("IPProtocolEndpoint");
		buffer.append(".");
		if(isIPV6) {
			buffer.append("IPv6Address");
		}
		else {
			buffer.append("IPv4Address");
		}
		buffer.append(" = '");
		buffer.append(ipAddress);
		buffer.append("'");	 

		return getPrimaryIDByRelationshipCriteria("OperatingSystem", "IPProtocolEndpoint",
			"hosts", 
			null, 
			buffer.toString());
	}

	/*
	 * Looks up the hostname against the AMR    
	 */
	public Property findByHostname(String hostname) throws ResourceCachingException
	{

		StringBuffer buffer = new StringBuffer();
		buffer.append("DNSProtocolEndpoint");
		buffer.append(".");
		buffer.append("Hostname");
		buffer.append(" = '");
		buffer.append(hostname);
		buffer.append("'");

		return getPrimaryIDByRelationshipCriteria("OperatingSystem", "DNSProtocolEndpoint", "hosts", null, buffer.toString());
	}
	
	/*
	 * Looks up the MAC address against the AMR, not supported
	 */
	public Property findByMACAddress(String mac) throws ResourceCachingException
	{
		return null;
	}	

	public Property getPrimaryIDByProperty(String queryString) throws ResourceCachingException
	{
		ResourceListCriteria resLC = new ResourceListCriteria("OperatingSystem", 
			null, 
			queryString);   

		ResourceInstance[] resources = 
				MgrDiscoveryServerBundleActivator.getResourceCachingService().getResources(resLC);

		if (resources!=null && resources.length>0) {
			Property property = resources[0].getProperty(CORRELATION_PROPERTY_OS);
			if(property != null && property.getValueObject()!=null) {
				if(logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "getPrimaryIDByProperty.Match on SystemGuid");
				}
				return property;
			}
			
			property = resources[0].getProperty("SystemId");
			if(property != null && property.getValueObject()!=null) {
				if(logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "getPrimaryIDByProperty.Match on SystemId");
				}
				return property;
			}
		}
		return null;  
	}     
                
	public Property getPrimaryIDByRelationshipCriteria(String sourceType, 
		String targetType, 
		String relationship, 
		String sourceQuery, 
		String targetQuery)
		throws ResourceCachingException
	{
		ResourceListCriteria resLC = new ResourceListCriteria();

		RelationshipFilterClause relFC = 
			new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter relFilter = 
			new RelationshipFilter(relationship);

		if(logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"Looking for relationship = " + sourceType + " " + relationship + " " + targetType);
			logger.log(Level.FINEST,"Source query: " + sourceQuery);
			logger.log(Level.FINEST,"Target query: " + targetQuery);
		}

		ResourceFilter resourceFilter;
		if(sourceQuery==null)
		{
			relFilter.setTargetResourceFilter(new ResourceFilter(targetType, null, targetQuery));
			resourceFilter= new ResourceFilter(sourceType);
		}
		else
		{
			relFilter.setSourceResourceFilter(new ResourceFilter(sourceType, null, sourceQuery));
			resourceFilter= new ResourceFilter(targetType);
		}

		relFC.addRelationshipFilter(relFilter);
		resourceFilter.addRelationshipFilterClause(relFC);

		// Add the outer wrapper filter around we just created around the
		// main Query object
		resLC.addResourceFilter(resourceFilter);

		if(logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "getPrimaryIDByRelationshipCriteria.RLC is\n" + resLC.toString());
		}

		ResourceInstance[] resources = null;
		ResourceCachingService rcs = MgrDiscoveryServerBundleActivator.getResourceCachingService();
		if(rcs == null) {
			logger.log(Level.WARNING, "MgrDiscoveryServerBundleActivator.getResourceCachingService() return null");
			return null;
		}
		resources = rcs.getResources(resLC);   

		if (resources!=null && resources.length>0) {
			Property property = resources[0].getProperty(CORRELATION_PROPERTY_OS);
			if(property != null && property.getValueObject()!=null) {
				if(logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "getPrimaryIDByRelationshipCriteria.Match on SystemGuid");
				}
				return property;
			}
			
			property = resources[0].getProperty("SystemId");
			if(property != null && property.getValueObject()!=null) {
				if(logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "getPrimaryIDByRelationshipCriteria.Match on SystemId");
				}
				return property;
			}
		}
		return null;  
	} 
	/*
	 * This method is similar to getPrimaryIDByRelationshipCriteria except it will return the resource instance from RCS to the caller.
	 */  
	public ResourceInstance getRIByRelationshipCriteria(String sourceType, 
		String targetType, 
		String relationship, 
		String sourceQuery, 
		String targetQuery)		
	{
		ResourceInstance ri = null;
		ResourceListCriteria resLC = new ResourceListCriteria();

		RelationshipFilterClause relFC = 
			new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter relFilter = 
			new RelationshipFilter(relationship);

		if(logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"Looking for relationship = " + sourceType + " " + relationship + " " + targetType);
			logger.log(Level.FINEST,"Source query: " + sourceQuery);
			logger.log(Level.FINEST,"Target query: " + targetQuery);
		}

		ResourceFilter resourceFilter;
		if(sourceQuery==null)
		{
			relFilter.setTargetResourceFilter(new ResourceFilter(targetType, null, targetQuery));
			resourceFilter= new ResourceFilter(sourceType);
		}
		else
		{
			relFilter.setSourceResourceFilter(new ResourceFilter(sourceType, null, sourceQuery));
			resourceFilter= new ResourceFilter(targetType);
		}

		relFC.addRelationshipFilter(relFilter);
		resourceFilter.addRelationshipFilterClause(relFC);

		// Add the outer wrapper filter around we just created around the
		// main Query object
		resLC.addResourceFilter(resourceFilter);

		if(logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "getPrimaryIDByRelationshipCriteria.RLC is\n" + resLC.toString());
		}

		ResourceInstance[] resources = null;
		ResourceCachingService rcs = MgrDiscoveryServerBundleActivator.getResourceCachingService();
		if(rcs == null) {
			logger.log(Level.WARNING, "MgrDiscoveryServerBundleActivator.getResourceCachingService() return null");
			return ri;
		}
		try{
			resources = rcs.getResources(resLC);   		
		}catch(ResourceCachingException e){
			logger.log(Level.FINEST, "Get exception during get the resource instances from the resource cache service.");
			return ri;			
		}
		
		if (resources!=null && resources.length>0) {
			ri = resources[0];								
		}
		return ri;  
	} 


	//This method will return false if there is no service access point in the collection.
	private boolean hasServiceAccessPoint(ResourceCollection collection)
	{
		ResourceInstance [] instances = collection.getResources("RemoteServiceAccessPoint");
		if(instances!=null && instances.length>0) {
			return true;
		}
		return false;
	}

	private boolean hasServiceAccessPoint(ResourceCollection collection, String accessType)
	{
		ResourceInstance [] instances = collection.getResources("RemoteServiceAccessPoint");
		if(instances!=null && instances.length>0) {
			for(int i=0; i<instances.length; i++) {
				Property property = instances[i].getProperty("AccessType");
				if(property != null && property.getValueObject()!=null) {
					if(accessType.equals((String)property.getValueObject())) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	
	private ResourceInstance getServiceAccessPoint(ResourceCollection collection, String accessType)
	{
		ResourceInstance [] instances = collection.getResources("RemoteServiceAccessPoint");
		if(instances!=null && instances.length>0) {
			for(int i=0; i<instances.length; i++) {
				ResourceInstance instance = instances[i];
				Property property = instance.getProperty("AccessType");
				if(property != null && property.getValueObject()!=null) {
					if(accessType.equals((String)property.getValueObject())) {
						return instance;
					}
				}
			}
		}
		return null;
	}


	/**
	 * Determines if an OperatingSystem resource with a SystemGuid is already present.
	 * If this is the case, a different managed element is attempting to use these Service
	 * Access Points. The conflicting RSAPs and their relationships are removed from the collection.
	 * @param collection The Resource Collection this method searches for resources.
	 * @return true if the collection contained only conflicting RSAPs
	 */
	private boolean osWithUIDExists(ResourceCollection collection){

		final String METHOD= "osWithUIDExists";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHOD, "collection: "+collection);
		}

		String collectionUID = null;
		String existingUID = null;

		//Get the UID of the collection, if not present return false;
		ResourceInstance []instances = collection.getResources("OperatingSystem");
		if(instances!=null && instances.length>0) {
			Property property = instances[0].getProperty(CORRELATION_PROPERTY_OS);
			if(property!=null) {
				collectionUID = (String)property.getValueObject();
			}
		}

		if (collectionUID==null) {						
			if(logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "osWithUIDExists.The collection represents an agentless system");
			}
			return false;
		}

		boolean hasRSAPConflict = false;
		instances = collection.getResources("RemoteServiceAccessPoint");
		if(instances!=null && instances.length>0) {
			for(int i=0; i<instances.length; i++) {
				Property property = instances[i].getProperty("AccessInfo");
				if(property!=null) {
					String accessInfo = (String)property.getValueObject();
					if(accessInfo!=null) {
						try {
							if(logger.isLoggable(Level.FINEST)) {
								logger.log(Level.FINEST, "osWithUIDExists.{0}Looking for OS's related to the RSAP with the same UID", accessInfo);
							}
							Property namingRuleProperty = findByAccessInfo(accessInfo);
							if(namingRuleProperty != null) {
								if(logger.isLoggable(Level.FINEST)) {
									logger.log(Level.FINEST, "osWithUIDExists.{0}.RSAP Exists", accessInfo);
								}

								if(CORRELATION_PROPERTY_OS.equals(namingRuleProperty.getName())) {									
									// If the OS resource instance displays a different UID
									// there would be one RSAP related to many OSes, which would
									// cause a constraint violation, so delete the RSAP from the collection
									existingUID = (String)namingRuleProperty.getValueObject();
									if(logger.isLoggable(Level.FINEST)) {
										logger.log(Level.FINEST, 
											"osWithUIDExists.{0}.Existing UID: {1}, Collection UID: {2}", 
											new Object[] {accessInfo,existingUID,collectionUID});
									}
									if(existingUID!=null && !collectionUID.equals(existingUID)){
										hasRSAPConflict = true;
										if(logger.isLoggable(Level.FINEST)) {
											logger.log(Level.FINEST, 
												"osWithUIDExists.{0}.RSAP already exists AND belongs to another MEP", accessInfo);
										}	
										//Remove RSAP and its relationship instances.
										collection.removeResourceInstance("RemoteServiceAccessPoint",
											instances[i].getResourceId());
										if(logger.isLoggable(Level.FINEST)) {
											logger.log(Level.FINEST, 
												"osWithUIDExists removed resource instance {0} from resource collection", 
												new Object[]{instances[i]});
										}

										RelationshipInstance[] rsapRels = 
												collection.getResourceRelationships(instances[i]);
										for(RelationshipInstance rsapRel:rsapRels){
											collection.removeRelationshipInstance(rsapRel.getRelationshipType(),
												rsapRel.getRelationshipId());
											if(logger.isLoggable(Level.FINEST)) {
												logger.log(Level.FINEST, 
													"osWithUIDExists removed relationship {0} from resource collection", 
													new Object[]{rsapRel});
											}	

										}
									}																								
								}
							}
							else {
								if(logger.isLoggable(Level.FINEST)) {
									logger.log(Level.FINEST, "osWithUIDExists.{0}.RSAP DONE", accessInfo);
								}
							}
						}
						catch(ResourceCachingException e) {
							if (logger.isLoggable(Level.FINEST)) {
								logger.log(Level.FINEST, "ResourceCachingException: ", e);
							}
							FfdcLogger.logp(e, this, CLASSNAME, METHOD, 1334, new Object[] {"findByAccessInfo caused a ResourceCachingException",accessInfo});								
						}
					}
				}
			}
		}
		// Take a shortcut here, if the conflicting RSAP's are the only items in the collection we are done
		if(hasRSAPConflict){
			instances = collection.getResources("RemoteServiceAccessPoint");						
			if(instances.length <= 0){				
				if(logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, 
					"osWithUIDExists got a resource collection has only conflict RSAP(s), discard this collection");	
				}
				return true;
			}		
		}
		if(logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "osWithUIDExists before exiting, got updated resource collection as {0}", 
				new Object[]{collection});	
		}
			
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHOD);
		}
		return false;

	}

	/**
	 * Remove all resources and relationship instances from resource collection.
	 * @param updatedCollection resource collection that needs to be cleared
	 */
	private void clearResourceCollection(ResourceCollection updatedCollection) {
		ResourceList[] rscLists = updatedCollection.getResourceLists();
		for (int i=0; i<rscLists.length; i++) {
			updatedCollection.removeResourceList(rscLists[i].getResourceType());
		}
		RelationshipList[] relLists = updatedCollection.getRelationshipLists();
		for (int i=0; i<relLists.length; i++) {
			updatedCollection.removeRelationshipList(relLists[i].getRelationshipType(),
					relLists[i].getSourceType(),
					relLists[i].getTargetType());
		}
	}

	/**
	 * Register a listener to OS MEP "Delete" events to remove the operating system record from osIDMap 
	 */
	public static synchronized void registerListener() {
		if (m_listener != null && !listenerIsRegistered) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Listen the OS mep instance for osIDMap update");
			}
			m_listener.registerListener();
			listenerIsRegistered = true;
		}
	}
	/**
	 * TimerTask used to clean up expired items in the table
	 */
	class NotificationTableCleanupTask extends TimerTask
	{
		/*
		 * Called by the timertask when it expires
		 * Removes any expired data from the tables
		 */
		public void run()
		{
			synchronized(classSynchronizer) {
				Date currentDate = new Date();
				long difference;

				Set keys = notificationMapTime.keySet();
				if(keys==null || keys.size()<=0) {
					if(logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "SystemsDiscoveryCorrelator.NotificationTableCleanupTask.Nothing to cleanup");
					}
					return;
				}
				
				List<String> expiredKeys = new ArrayList<String>();
				// Check for aged entries
				Iterator it = keys.iterator();
				while(it.hasNext()) {
					String key = (String) it.next();
					Date keyDate = notificationMapTime.get(key);
					difference = currentDate.getTime() - keyDate.getTime();
					if(difference>CLEANUP_TIME) {
						if(logger.isLoggable(Level.FINEST)) {	 
							logger.log(Level.FINEST, "SystemsDiscoveryCorrelator.NotificationTableCleanupTask.Correlator key is expired: {0}", key);
						}
						expiredKeys.add(key);
					}
					else {
						if(logger.isLoggable(Level.FINEST)) {	  
							logger.log(Level.FINEST, "SystemsDiscoveryCorrelator.NotificationTableCleanupTask.Correlator key is not expired: {0}", key);
						}
					}
				}

				for(String expiredKey : expiredKeys) {
					notificationMapTime.remove(expiredKey);
					notificationMap.remove(expiredKey);	
				}

			}

		}

	}

	private class ManageableElementListener implements IManageableElementListener {

		public ManageableElementListener() {
			
		}
		
		public void destroy() {
			unregisterListener();
		}
		
		public void manageableElementCreated(ManageableElementEvent event) {			
		}

		public void manageableElementDeleted(ManageableElementEvent event) {			
			Collection<String> keysToDelete = new HashSet<String>();
			String systemUID  = null;
			String systemID = null; 
			IManageableElement me = (IManageableElement)event.getSource();
			Property uidProperty = me.getProperty(CORRELATION_PROPERTY_OS, Locale.getDefault());
			if (uidProperty != null) {
				systemUID = uidProperty.getValue();
			}
			if (systemUID != null) {
				synchronized(osIDMap) {
					Iterator iterator = osIDMap.entrySet().iterator();
					while(iterator.hasNext()) {
						Map.Entry entry = (Map.Entry)iterator.next();
						String key = (String)entry.getKey();
						Property property = (Property)entry.getValue();
						if (property != null && property.getValue().equalsIgnoreCase(systemUID)) {
							keysToDelete.add(key);
						}
					}
				}
			}
			Property idProperty = me.getProperty("SystemId", Locale.getDefault());
			if (idProperty != null) {
				systemID = idProperty.getValue();
			}
			if (systemID != null) {
				synchronized(osIDMap) {
					Iterator iterator = osIDMap.entrySet().iterator();
					while(iterator.hasNext()) {
						Map.Entry entry = (Map.Entry)iterator.next();
						String key = (String)entry.getKey();
						Property property = (Property)entry.getValue();
						if (property != null && property.getValue().equalsIgnoreCase(systemID)) {
							keysToDelete.add(key);
						}
					}
				}
			}
			if (keysToDelete.size()>0) {
				for (String key:keysToDelete) {
					osIDMap.remove(key);
					if(logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "Removed entry {0} from the osIDMap", key);
					}
				}
			}
		}

		public void manageableElementPropertiesChanged(ManageableElementEvent event) {
			
		}
		
		public void registerListener() {
			ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
			criteria.addResourceListCriteria(new ResourceListCriteria("OperatingSystem"));		
			MgrDiscoveryServerBundleActivator.getElementService().registerNotificationListener(this, criteria);
		}
		
		public void unregisterListener() {
			MgrDiscoveryServerBundleActivator.getElementService().unregisterNotificationListener(this);
		}
	}
	
}

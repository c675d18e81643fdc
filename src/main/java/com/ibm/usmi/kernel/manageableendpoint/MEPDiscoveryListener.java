package com.ibm.usmi.kernel.manageableendpoint;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IOrderedProcessingElement;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.OrderedProcessingThread;
import com.ibm.usmi.kernel.auditing.USMSAuditService;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.properties.DisplayNameProperty;
import com.ibm.usmi.server.security.cts.impl.CTSImpl;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.impl.credential.x509.X509Credential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The MEPDiscoveryListener listens for the creation of MEPs, and performs predefined functions.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class MEPDiscoveryListener  implements IManageableElementListener, ResourceCachingListener {
	
	/**
	 * Lazily created singleton; getInstance both builds it and registers it with the resource
	 * caching service, so every other entry point assumes getInstance ran first.
	 */
	private static MEPDiscoveryListener listener = null;
	/**
	 * Used as the source class in every logp call and trimmed to its simple name by
	 * getOIDLogString to prefix per-endpoint log lines.
	 */
	private static String CLASSNAME = MEPDiscoveryListener.class.getName();
	/**
	 * Read as the count behind getInventoryCount; it is static, so it is shared by the one
	 * singleton instance and all its inner-class objects.
	 */
	private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems");
	
	// operational variables
	
	private static int unlockedCount = 0;
	private static int inventoryCount = 0;
	
	/**
	 * Key passed with every submission this class makes, whether from a creation event, a cache
	 * change in resourcesChanged or a retry from AutoUnlockAccessListener, so all of them are
	 * handed to the same named ordered processor.
	 */
	private static final String MEP_THREAD_PREFIX = "MEPDiscoveryListener"; 

	/**
	 * Property name written into synthetic change events by resourcesChanged (Unlocked to
	 * PartiallyLocked) and by AutoUnlockAccessListener (new protocols appeared);
	 * processChangeEvent answers it by retrying auto-unlock rather than by running inventory.
	 */
	public static final String ACCESS_STATE_DEGRADE = "AccessStateDegrade";
	
	/**
	 * Task ID looked up in the task service each time auto-inventory is launched from
	 * processChangeEvent.
	 */
	private static final String TASKID_EXTENDED_DISCOVERY = "INVENTORY_TASK";
	/**
	 * Name of the single parameter property that carries the String array of extended discovery
	 * profile IDs to the inventory task.
	 */
	private static final String PROPID_EXTENDED_DISCOVERY_PROFILES = "INVENTORY_PROFILEID";
    /**
     * Created on the first certificate retry, under lock, with a pool size of 1; being static, all
     * scheduled RSAP rechecks for all endpoints go through this one executor.
     */
    private static ManagedThreadPoolExecutor certifcateThreadPoolExecutor;
    /**
     * Monitor that guards creation of the executor and the overriding of the two static
     * certificate retry settings from system properties.
     */
    private static final Object lock = new Object();
    /**
     * Seconds between rechecks for CIM RSAPs. It is not final because performAutoUnlock may
     * replace it from a system property each time a certificate credential is handled.
     */
    private static int CERTIFICATE_THREAD_WAIT = 15;
    /**
     * Attempt limit for RSAP rechecks. With the defaults, calls run with attempts 0 through 40,
     * which is 41 lookups separated by 40 waits of 15 s, so about 600 seconds pass before the
     * final warning.
     */
    private static int CERTIFICATE_THREAD_MAX_ATTEMPTS = 40;
    /**
     * System property that, when set to an integer, overrides CERTIFICATE_THREAD_WAIT; a
     * non-integer is logged and the previous value kept.
     */
    private static final String CERTIFICATE_THREAD_WAIT_SYSTEM_ID = "com.ibm.director.discovery.unlock.cert.waittime";
    /**
     * System property that, when set to an integer, overrides CERTIFICATE_THREAD_MAX_ATTEMPTS,
     * with the same handling of bad values.
     */
    private static final String CERTIFICATE_THREAD_MAX_ATTEMPTS_SYSTEM_ID = "com.ibm.director.discovery.unlock.cert.attempts";
    
   /**
    * Private empty constructor
    */
	private MEPDiscoveryListener() {
		
	}
	
	/**
	 * Get the singleton instance of the MEPDiscoveryListener.
	 * @return The discovery listener.
	 */
	public static MEPDiscoveryListener getInstance() {
		// Locking on the class makes creation and registration happen once even if two threads
		// make the first call at the same moment.
		synchronized(MEPDiscoveryListener.class) {
			if (listener == null) {
				listener = new MEPDiscoveryListener();
				try {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, "getInstance", "MEPDiscoveryListener.Registering as RCS listener");
					}
					// Subscribes to "System" resources so that access-state changes arrive through
					// resourcesChanged; the listener is set before this call, so a failure here
					// still leaves it set.
					BaseResourceCachingService.getInstance().registerListener(listener, new ResourceListCriteria("System"),
							3);
				} catch (ResourceCachingException e) {
					// A registration failure is only logged. The unregistered instance is still
					// returned, and later calls will not try again because listener is no longer
					// null.
					logger.logp(Level.SEVERE, CLASSNAME, "getInstance", "MEPDiscoveryListener.Could not register MEP Discovery Listener ", e);
				}
			}
		}
		return listener;
	}
	
	/***
	 * Getters for statistical gathering
	 */
	public int getUnlockedCount(){
		// Number of unlock requests whose result came back as 0, counted in
		// AutoUnlockAccessListener and shared across all endpoints.
		return unlockedCount;
	}
	public int getInventoryCount(){
		return inventoryCount;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.services.manageableelement.IManageableElementListener#manageableElementCreated(com.ibm.usmi.services.manageableelement.ManageableElementEvent)
	 */
    @Override
	public void manageableElementCreated(ManageableElementEvent event) {
    	// No work is done on the caller's thread here; the event is wrapped and queued, and
    	// processElement later decides by event type whether anything happens.
    	OrderedProcessingThread.submitElement(MEP_THREAD_PREFIX,
    			new MEPDiscoveryListenerNotification(event));
	}
    
    /**
 	* An inner class to implement the Ordered Processing Thread
 	*/
    class MEPDiscoveryListenerNotification implements IOrderedProcessingElement
    {
 	   /**
 	    * Event this notification was built from; its type picks the branch in processElement, and
 	    * its OID or source names the endpoint.
 	    */
 	   ManageableElementEvent event;
 	   
 	   public MEPDiscoveryListenerNotification (ManageableElementEvent event){
 		   this.event = event;
 	   }
    	
		/**
		 * Dispatches on event type: CREATED_EVENT leads to rename and unlock, PROP_CHANGE_EVENT
		 * leads to unlock retry or inventory, and any other type is dropped without logging.
		 */
		public void processElement() 
		{
	   		ManageableElementEvent.EventType eventType = event.getEventType();
	   		// Converted once so the begin and end trace lines for one event carry the same OID
	   		// text.
	   		String oidString = String.valueOf(event.getOid());

	   		if (ManageableElementEvent.EventType.CREATED_EVENT.equals(eventType)) 
	   		{
	   			if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "processElement", "MEPDiscoveryListenerNotification.CreationEvent.Begin {0}", oidString);
				}
	   			
	   			processCreationEvent();
	   			
	   			if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "processElement", "MEPDiscoveryListenerNotification.CreationEvent.End {0}", oidString);
				}
	   		} 
	   		else if (ManageableElementEvent.EventType.PROP_CHANGE_EVENT.equals(eventType)) 
	   		{	
	   			if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "processElement", "MEPDiscoveryListenerNotification.ChangeEvent.Begin {0}", oidString);
				}
	   			
	   			processChangeEvent();
	   			
	   			if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "processElement", "MEPDiscoveryListenerNotification.ChangeEvent.End {0}", oidString);
				}
	   		}
		}
		
		/* -----------------------------------------------------------------------------*/
		private void processCreationEvent() {
			// Sources that are not IManageableEndpoint are ignored. The event type is checked
			// again here because the method is private and relies on processElement's dispatch for
			// nothing else.
			Object obj = event.getSource();
	   		if(obj instanceof IManageableEndpoint && event.getEventType() == ManageableElementEvent.EventType.CREATED_EVENT) {

	   			try {
	   				IManageableEndpoint mep = (IManageableEndpoint)obj;
					IManageableComponentFactory mepFactory = mep.getFactory();  
					mep.getObjectID();
					
	   				// Renaming needs both the AutoNaming and the AutoNamingAfterDiscovery flags on
	   				// the endpoint's factory; without them the code skips straight to auto-unlock.
	   				if(isRenameAfterDiscoverySupported(mepFactory)){
	   					if (logger.isLoggable(Level.FINEST)) {
	   						logger.logp(Level.FINEST, CLASSNAME, "processCreationEvent", "MEPDiscoveryListener.Factory supports auto-naming after discovery");
	   					}

	   					// The custom template is read first, and the default is consulted only
	   					// when the custom property exists but is null or empty. If the custom
	   					// property is absent, template stays null and no rename happens. For
	   					// example, custom "" with default "X" gives "X"; no custom property at all
	   					// gives null.
	   					String template = null; 
	   					Property templateProperty = mepFactory.getProperty("AutoNamingCustomTemplate",null);
	   					if (templateProperty != null) {
	   						template = (String)templateProperty.getValueObject();

	   						if(template == null || template.length() <= 0) {
	   							/* There's a custom template property, but it is null or empty */
	   							if (logger.isLoggable(Level.FINEST)) {
	   								logger.logp(Level.FINEST, CLASSNAME, "processCreationEvent", "MEPDiscoveryListener.No custom template was found");
	   							}

	   							templateProperty = mepFactory.getProperty("AutoNamingDefaultTemplate",null);
	   							if (templateProperty != null) {
	   								template = (String)templateProperty.getValueObject();
	   								if(template == null || template.length() <= 0) {
	   									if (logger.isLoggable(Level.FINEST)) {
	   										logger.logp(Level.FINEST, CLASSNAME, "processCreationEvent", "MEPDiscoveryListener.No default template was found");
	   									}
	   								}
	   							}
	   						}
	   					}

	   					// A rename happens only when a non-empty template was resolved.
	   					if (template != null && template.length() > 0) {
	   						if (logger.isLoggable(Level.FINEST)) {
	   							logger.logp(Level.FINEST, CLASSNAME, "processCreationEvent", "MEPDiscoveryListener.Using naming template: " + template);
	   						}
	 
	   						// Builds the new display name from the resolved template and this
	   						// endpoint; the result is both stored as DisplayName and recorded in
	   						// the audit.
	   						String namingString = MEPRenameTask.getAutoName(template, mep);
	  
	   						try {
	   							// name stays null when there is no Name property, and displayName
	   							// stays "" unless both Name and DisplayName are present.
	   							String name = null;
	   							String displayName = "";

	   							Property nameProp = mep.getProperty("Name", Locale.getDefault());
	   							Property displayNameProp;
	   							// DisplayName is read only when Name has a value, because it is
	   							// needed only to compare against Name.
	   							if (nameProp != null && nameProp.getValue() != null){
	   								name = nameProp.getValue();
	   								displayNameProp = mep.getProperty("DisplayName", Locale.getDefault()); 

	   								if (displayNameProp != null && displayNameProp.getValue() != null){
	   									displayName = displayNameProp.getValue();
	   								}
	   							}

	   							// Renames when there is no Name or when DisplayName still equals
	   							// Name. For example, Name "host1" with DisplayName "host1" is
	   							// renamed, while DisplayName "rack-a" is left as it is.
	   							if (name == null || name.equals(displayName)) { /* Allow overwriting of name by custom display name
	   							* Perform the renaming and log appropriate messages */
	   								if (logger.isLoggable(Level.FINEST))
	   									logger.logp(Level.FINEST, CLASSNAME, "MEPDiscoveryListenerNotification.processCreationEvent", "MEPDiscoveryListener.Attempting to set the new name: " + namingString);

	   								// The boolean from setProperty gates the audit record below,
	   								// so a rejected set leaves no audit entry.
	   								boolean isSetOK = mep.setProperty(new DisplayNameProperty(namingString, Locale.getDefault(), null));

	   								if (logger.isLoggable(Level.FINEST))
	   									logger.logp(Level.FINEST, CLASSNAME, "MEPDiscoveryListenerNotification.processCreationEvent", "Successfully set new name");

	   								/* Begin Insert Audit */

	   								IAuditService auditService = USMSAuditService.getInstance();
	   								// Audits only a successful set, and only when the audit
	   								// service instance is available.
	   								if (isSetOK && auditService != null) {
	   									/* get the primary IPAddress */
	   									String serverIP = null;
	   									// The local system service may be absent, in which case
	   									// the server IP parameter stays null in the audit record.
	   									ILocalSystemService loService = USMSLocalSystemService.getInstance();
	   									if (loService != null) {
	   										serverIP = loService.getPrimaryIPAddress();
	   									}
	   									// Parameter order is old display name ("" if none was
	   									// read), new name, template used and server primary IP,
	   									// which may be null.
	   									String auditParms [] = new String[4];
	   									auditParms[0] = displayName;
	   									auditParms[1] = namingString;
	   									auditParms[2] = template;
	   									auditParms[3] = serverIP;
	   									IAuditCategory auditcategory = auditService.getAuditCategory("System Configuration");
	   									IAuditAction auditAction = auditService.getAuditAction("System Configuration", "AUTO_RENAME_RESOURCE_AFTER_DISCOVERY");

	   									if (logger.isLoggable(Level.FINEST)) {
	   										logger.finest("Audit record being sent for category: System Configuration & action: " + auditAction);
	   									}

	   									// An AuditException from this call, or from the category
	   									// and action lookups, is caught below and logged at FINE;
	   									// the rename itself has already been applied.
	   									auditService.audit(auditcategory, auditAction, auditParms);
	   								}
	   								/* End Insert Audit */
	   							}
	   						} catch (AuditException e) {
	   							if (logger.isLoggable(Level.FINE))
	   								logger.logp(Level.FINE, CLASSNAME, "processCreationEvent", "Unable to send message to audit: " + e.toString());
	   						}

	   					} else {
	   						if (logger.isLoggable(Level.FINE))
	   							logger.logp(Level.FINE, CLASSNAME, "processCreationEvent", "Can not get a handle of the Audit service from OSGI ");

	   					}
	   				}

	   				else {
	   					if (logger.isLoggable(Level.FINEST)) {
	   						logger.logp(Level.FINEST, CLASSNAME, "processCreationEvent", "MEPDiscoveryListener.Factory does not support auto-rename after discovery");
	   					}
	   				}

	   				// Auto-unlock runs after the naming step whether or not a rename took place or
	   				// the factory supports renaming.
	   				performAutoUnlock(mep);

	   			} catch (ResourceCachingException e) {
	   				// These exceptions are logged and swallowed, so processElement returns
	   				// normally; an exception thrown inside the rename block also skips the
	   				// auto-unlock call.
	   				logger.logp(Level.SEVERE, CLASSNAME, "processCreationEvent", "Auto-unlock exception ", e);
	   			} catch (ResourceCollectionException e) {
	   				logger.logp(Level.SEVERE, CLASSNAME, "processCreationEvent", "Auto-unlock exception ", e);
	   			} catch (ClassCastException e) {
	   				logger.logp(Level.SEVERE, CLASSNAME, "processCreationEvent", "Auto-unlock exception ", e);
	   			}
	   		}
		}

	   /* ----------------------------------End creation event ------------------------------------ */
		
	   /*--------------------------------- change event--------------------------------------*/
		private void processChangeEvent() {
			// The OID identifies the endpoint to reload. Long.MIN_VALUE is treated as an endpoint
			// that has not been created yet.
			long oid = event.getOid();
	   				
	   		if (Long.MIN_VALUE == oid) {
	   			logger.logp(Level.WARNING, CLASSNAME, "processChangeEvent", "MEPDiscoveryListener.MEP has not been created yet");
	   			return;
	   		} else {
	   			// The element is fetched again by OID rather than taken from the event source, so
	   			// the current state is used. An empty result or a non-endpoint element ends
	   			// processing without logging.
	   			List<IManageableElement> elems = USMSManageableElementService.getInstance().getByID(Arrays.asList(oid));
	   			if(elems.isEmpty() || !(elems.get(0) instanceof IManageableEndpoint)){
	   				return;
	   			}
	   			
	   			try{
	    			IManageableEndpoint mep = (IManageableEndpoint)elems.get(0);
	    			// Each changed property name is handled in turn; the synthetic events from
	    			// this class carry exactly one name, either AccessState or
	    			// ACCESS_STATE_DEGRADE.
	    			String[] properties = event.getChangedPropertyNames();
	    			if (properties != null) {
		   			for (final String propName : properties){
			   			if (propName == null) {
			   				if (logger.isLoggable(Level.WARNING)) {
			   					logger.logp(Level.WARNING, CLASSNAME, "processChangeEvent", "PropertyNameChangeEvent triggerred for null property: " + event.toString());
			   				}
			   			}
			   			else if (propName.equals(ACCESS_STATE_DEGRADE)) {
			   				// Only ResourceCachingException and ClassCastException are caught
			   				// here; any other exception from the unlock attempt falls through to
			   				// the outer catch, which ends processing of the remaining names.
			   				try {
			   					/*
			   					 * Retry auto-unlock, e.g. after a new SAP became available
			   					 * or access degraded to partially locked.
			   					 */
			   					performAutoUnlock(mep);
			   				} catch (ResourceCachingException e) {
			   					logger.logp(Level.SEVERE, CLASSNAME, "processChangeEvent", "Auto-unlock exception ", e);
			   				} catch (ClassCastException e) {
			   					logger.logp(Level.SEVERE, CLASSNAME, "processChangeEvent", "Auto-unlock exception ", e);
			   				}	   				
			   			}
			   				
		   				else if (propName.equals("AccessState")) {

		   					// The live AccessState of the reloaded endpoint is read, not the value
		   					// that triggered the event, so inventory proceeds only when it is
		   					// currently Unlocked or PartiallyLocked.
		   					boolean accessStateChange = false;
		   					Property property = mep.getProperty("AccessState", null);
		   					if(property != null){
		   						String accessState = (String)property.getValueObject();
		   						if( accessState != null && (accessState.equals("Unlocked") || 
		   								accessState.equals("PartiallyLocked")) ){
		   							accessStateChange = true;
		   						}
		   					}

		   					if (logger.isLoggable(Level.FINEST)) {
		   						logger.logp(Level.FINEST, CLASSNAME, "processChangeEvent", getOIDLogString(Long.valueOf(oid))+"AccessStateChange is " + accessStateChange);
		   					}

		   					if (accessStateChange) {
		   						/*
		   						 * MEP is no longer locked, so we can run
		   						 * extended discovery if the discovery profiles
		   						 * are available.
		   						 */
		   						boolean isAutoExtendedDiscovery = false; 
		   						// Remains null unless the endpoint came from a discovery
		   						// configuration that carries an AutoInventory value; that null
		   						// keeps isAutoExtendedDiscovery false.
		   						String[] extProfileIDs = null;

		   						/* Add auto-inventory */
		   						String configID = getDiscoveryConfigID(mep.getGUID(), mep.getResourceType());
		   						// A null configID means no inventory, but the lite query below can
		   						// still run because it depends only on the factory flag.
		   						if (configID != null) {

		   							if (logger.isLoggable(Level.FINEST)) {
		   								logger.logp(Level.FINEST, CLASSNAME, "processChangeEvent", getOIDLogString(Long.valueOf(oid))+"This MEP was discovered via discovery configuration: " + configID);
		   							}

		   							// Any non-null array, including an empty one, counts as
		   							// auto-inventory being enabled.
		   							extProfileIDs = getExtendedProfileIds(configID);		
		   							if ( (extProfileIDs == null) ) {
		   								/*
		   								 * If any of the above evaluate to failure, don't
		   								 * attempt to inventory this system, but carry on
		   								 * normally.
		   								 */
		   								if (logger.isLoggable(Level.FINEST)) {
		   									logger.logp(Level.FINEST, CLASSNAME, "processChangeEvent",getOIDLogString(Long.valueOf(oid))+ "Auto-inventory is NOT enabled");
		   								}
		   							}
		   							else {
		   								/* Auto-inventory is enabled */
		   								if (logger.isLoggable(Level.FINEST)) {
		   									logger.logp(Level.FINEST, CLASSNAME, "processChangeEvent", getOIDLogString(Long.valueOf(oid))+"Auto-inventory is enabled");
		   								}
		   								isAutoExtendedDiscovery = true;
		   							}
		   						}

		   						// This starting value is never what decides the inventory gate. It
		   						// is read only when autoQueryAfterAccess is true, and in that case
		   						// it has already been replaced by the listener's result.
		   						int liteQueryResult = 3;
		   						boolean autoQueryAfterAccess = false;
		   						// AutoQueryAfterAccess comes from the endpoint's factory, not from
		   						// the discovery configuration, and its value is expected to be a
		   						// Boolean.
		   						property = mep.getFactory().getProperty("AutoQueryAfterAccess", null);
		   						if(property != null) {
		   							autoQueryAfterAccess = ((Boolean)property.getValueObject()).booleanValue();
		   							logger.logp(Level.FINEST, CLASSNAME, "processChangeEvent", getOIDLogString(Long.valueOf(oid))+ "This MEP has autoQueryAfterAccess: " + autoQueryAfterAccess);

		   							if (autoQueryAfterAccess) {
		   								if (logger.isLoggable(Level.FINEST)) {
		   									logger.logp(Level.FINEST, CLASSNAME, "processChangeEvent", getOIDLogString(Long.valueOf(oid))+"Calling lite query for " + oid);
		   								}

		   								long before = System.currentTimeMillis();
		   								// The constructor argument is the wait flag, so
		   								// waitForAllResponses blocks only when inventory is to
		   								// follow. Otherwise it returns at once and getResult reads
		   								// the listener's initial, empty status.
		   								SystemsLiteQueryListener liteQueryListener =new SystemsLiteQueryListener(isAutoExtendedDiscovery);
		   								// Request ID follows the form
		   								// AutoInventory_<oid>_<millis>, built by getRequestID.
		   								mep.query(2, 
		   										getRequestID("AutoInventory", oid), 
		   										liteQueryListener);

		   								// Blocks this ordered processing element until
		   								// discoveryComplete fires, and with no timeout when the
		   								// wait flag is set.
		   								liteQueryListener.waitForAllResponses();
		   								long after = System.currentTimeMillis();
		   								
		   								long difference = after - before;
		   								// A lite query slower than 30000 ms is only reported at
		   								// SEVERE; it is not cut short.
		   								if (difference > 30000) {
		   									logger.logp(Level.SEVERE, CLASSNAME, "processChangeEvent", getOIDLogString(Long.valueOf(oid))+ "Lite Query time exceeds 30 seconds: " + oid);
		   								}
		   								if (logger.isLoggable(Level.FINE)) {
		   									logger.logp(Level.FINE, CLASSNAME, "processChangeEvent", getOIDLogString(Long.valueOf(oid))+ "Lite Query Time for " + oid + " in ms is " + difference);
		   								}

		   								// Overall status from the completed lite query; it is
		   								// compared against 5 and 6 below.
		   								liteQueryResult = liteQueryListener.getResult();
		   							}
		   						}

		   						if (isAutoExtendedDiscovery){
		   							// When a lite query ran, inventory goes ahead only if the
		   							// result is 5 or 6; when none ran, it goes ahead directly. For
		   							// example, no auto-query leads to the task, result 5 leads to
		   							// the task, and result 4 leads to this warning.
		   							if ( autoQueryAfterAccess && liteQueryResult!=5
		   									&& liteQueryResult!=6) {
		   								logger.logp(Level.WARNING, CLASSNAME, "processChangeEvent", getOIDLogString(Long.valueOf(oid))+ "Running auto-inventory profiles, aborting because lite query failed");
		   							}
		   							else {
                                        /* try to queue a new MTC service Extended Discovery Task */

		   								if (logger.isLoggable(Level.INFO)) {
		   									logger.logp(Level.INFO, CLASSNAME, "processChangeEvent", getOIDLogString(Long.valueOf(oid))+ "Running auto-inventory profiles, count " + extProfileIDs.length);
		   								}

		   								// The inventory task definition is looked up by its fixed
		   								// ID each time.
		   								ITask extDiscTask = USMSTaskService.getInstance().getByTaskID(TASKID_EXTENDED_DISCOVERY);

		   								List<IManageableElement> meList = new ArrayList<IManageableElement>();
		   								// The task targets only this one endpoint.
		   								meList.add(mep);

		   								List<Property> parms = new ArrayList<Property>();
		   								try {
		   									// If the property cannot be built, the error is logged
		   									// and the task is still activated with an empty
		   									// parameter list.
		   									parms.add( new Property(PROPID_EXTENDED_DISCOVERY_PROFILES, extProfileIDs, 20));  
		   								} catch (ResourceCollectionException e) {
		   									logger.logp(Level.SEVERE, CLASSNAME, "processChangeEvent", "Unexpected exception caught setting the INVENTORY_PROFILEID prop", e);
		   								}

		   								// Queues the inventory task non-interactively; the null
		   								// argument is passed as given.
		   								USMSTaskService.getInstance().activateNoninteractiveTask(extDiscTask, null,
		   										meList,
		   										parms);
		   							}
		   						}
		   					}
		   				}
		   			}
	    			}
	   			}
	   			catch(Exception e){
	       			// Any other exception while handling this event is logged at WARNING, and the
	       			// event is then dropped.
	       			logger.logp(Level.WARNING, CLASSNAME, "processChangeEvent", "Auto-inventory exception", e);

	   			}
	   		}
		}

		/**
		 * Resolves, in order, the discovery configuration, the current access state, the
		 * AutoUnlock identity and its credential, then issues an access request. Each missing
		 * piece ends the attempt quietly, apart from a missing credential, which is logged at
		 * SEVERE.
		 */
		private void performAutoUnlock(IManageableEndpoint mep)
								throws ClassCastException, ResourceCachingException {
			logger.log(Level.FINER, "ENTER");
			
			// Non-null only when the endpoint's SourceTokens name a discovery configuration that
			// federates a DiscoveryProfile.
			String configID = getDiscoveryConfigID(mep.getGUID(), mep.getResourceType());
			
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Discovery configure ID: "+configID);
			}
			
			long oid = mep.getObjectID();
			String oidString = String.valueOf(oid);
			
			if(configID == null) {
				/*
				 * The way that the MEP was discovered does not support
				 * autoUnlock.
				 */
				if (logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO, CLASSNAME, "performAutoUnlock", "MEPDiscoveryListener.This MEP was not discovered via a profile {0}", oidString);
				}
				return;
			} else {
				/* The way that the MEP was discovered may support
				 * autoUnlock.
				 */
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "performAutoUnlock",
							"MEPDiscoveryListener.This MEP was discovered via discovery configuration: {0}", configID);
				}
			}
						
			if (logger.isLoggable(Level.FINEST)) {
	   			logger.logp(Level.FINEST, CLASSNAME, "performAutoUnlock", "MEPDiscoveryListener.Determining auto-unlock for {0}", oidString);
	   		}
			
			// Most of these resource types do not have an AccessState field, if it does not exist then continue
			Property property = mep.getProperty("AccessState", null);
			if(property != null){
   				String locked = (String)property.getValueObject();
   				if(locked == null || locked.equals("Unlocked")){
       				if (logger.isLoggable(Level.INFO)) {
       					logger.logp(Level.INFO, CLASSNAME, "performAutoUnlock", "MEPDiscoveryListener.This MEP is already unlocked {0}", oidString);
       				}
   					return;
   				}
			}
			
			// Identity ID comes from the configuration's AutoUnlock property; a configuration
			// without it does not support auto-unlock.
			String identityID = getIdentityId(configID);
			if (logger.isLoggable(Level.FINER)) {
		        logger.log(Level.FINER, "Credential Identity ID: "+identityID);
		    }
			
			if (identityID == null) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "performAutoUnlock", "MEPDiscoveryListener.Identity is null");
				}
				/* The way that the MEP as discovered does not
				 * specify an autoUnlock credential.
				 */
				return;
			} else {
				/* The way that the MEP was discovered supports autoUnlock.
				 */
				if (logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO, CLASSNAME, "performAutoUnlock",
							"MEPDiscoveryListener.This MEP supports auto-unlock with identity {0}", identityID);
				}
			}
			
			/*
			 * There is an auto unlock credential, so get the credential
			 * and attempt to unlock the MEP with the credential
			 */
			ICredential credential = getCredential(identityID);
			// getCredential returns null when the identity is missing, has no credential or the
			// lookup threw; in each case nothing is requested.
			if(credential==null){
				logger.logp(Level.SEVERE, CLASSNAME, "performAutoUnlock", "MEPDiscoveryListener.The password credential could not be retrieved");
				return;
			}
			// Credential type 1 is handled as a password credential, type 5 as an X509 certificate
			// credential, and any other type is only logged.
			if(credential.getCredentialType()==1){
				PasswordCredential pwCredential =(PasswordCredential)credential;
				

			if (logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO, CLASSNAME, "performAutoUnlock", "MEPDiscoveryListener.Got password credential");
				}
			
			char[] password = pwCredential.getPassword();
			// The user name is read in a second identity lookup and can be null if that lookup
			// fails, in which case null is passed to requestAccess.
			String username = getUserPrincipal(identityID);
  
				// A null password skips the access request altogether.
				if (password != null) {
					// Auto unlock credential was retrieved successfully
					int initialSAPCount = 0;
					// The current protocol count is captured so that AutoUnlockAccessListener can
					// tell, after the request, whether new protocols appeared. A missing property
					// or null array counts as 0.
					Property sapProperty = mep.getProperty("Protocols", Locale.getDefault());
					
					if(sapProperty != null){
                        String[] saps = (String[])sapProperty.getValueObject();
                        if(saps != null){
                            initialSAPCount = saps.length;
                        }
					}
					
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, "performAutoUnlock", "MEPDiscoveryListener.Initial SAP count: " + initialSAPCount);
					}
					
					// Request ID follows the form AutoUnlock_<oid>_<millis>; the listener retries
					// only if the protocol count has grown by the time the result arrives.
					mep.requestAccess(username, new String(password), getRequestID("AutoUnlock",oid), 
							new AutoUnlockAccessListener(oid, initialSAPCount));
				}
			} else if ( credential.getCredentialType()==5 ) {
				X509Credential x509Credential  = (X509Credential)credential;
				if (logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO, CLASSNAME, "performAutoUnlock",
							"MEPDiscoveryListener.Got an x509 certificate credential");
				}
				// Both retry settings are re-read from system properties on every certificate
				// unlock, under lock, so a changed property takes effect for the next endpoint; a
				// bad number keeps the previous value.
				synchronized(lock) {
	                // possibly override any default values
	                String waitTimeString = System.getProperty(CERTIFICATE_THREAD_WAIT_SYSTEM_ID);
	    	        if (null != waitTimeString) {
	        	        try {
	            	        CERTIFICATE_THREAD_WAIT = Integer.parseInt(waitTimeString.trim());
	                	} catch (NumberFormatException ex) {
	                		if (logger.isLoggable(Level.WARNING) ) {
	                			logger.log(Level.WARNING,
	                						"Caught NumberFormatException parsing "+waitTimeString+
	                						" for property "+CERTIFICATE_THREAD_WAIT_SYSTEM_ID, ex);
	    	            }
	        	    }
	    	    }
	    	        
	    	        String maxAttemptsString = System.getProperty(CERTIFICATE_THREAD_MAX_ATTEMPTS_SYSTEM_ID);
	    	        if (null != maxAttemptsString) {
	        	        try {
	            	        CERTIFICATE_THREAD_MAX_ATTEMPTS = Integer.parseInt(maxAttemptsString.trim());
	                	} catch (NumberFormatException ex) {
	                		if (logger.isLoggable(Level.WARNING) ) {
	                			logger.log(Level.WARNING,
	                						"Caught NumberFormatException parsing "+maxAttemptsString+
	                						" for property "+CERTIFICATE_THREAD_MAX_ATTEMPTS_SYSTEM_ID, ex);
	    	            }
	        	    }
	        }
				}
			// Starts the RSAP search at attempt 0; any further attempts come from
			// PushCertificationRunnable on the executor.
			performCertificateAutoUnlock(mep, x509Credential, 0);
		    } else {
		    	if (logger.isLoggable(Level.WARNING)) {
		    		logger.logp(Level.WARNING, CLASSNAME, "performAutoUnlock", "MEPDiscoveryListener. Received an AutoUnlock credential with an unsupported type: " + credential.getCredentialType());
		    	}
		    }
		    
	   		logger.log(Level.FINER, "EXIT");
		}
	} /*End of Internal Class */
	
	/**
	 * Pushes the certificate to every CIM RSAP of the endpoint and then requests access without a
	 * password. If no RSAPs exist yet, it schedules itself to run again after
	 * CERTIFICATE_THREAD_WAIT seconds, up to CERTIFICATE_THREAD_MAX_ATTEMPTS times.
	 */
	private void performCertificateAutoUnlock(IManageableEndpoint mep,
											  X509Credential x509Credential,
											  int attempts)
		throws ResourceCachingException {
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, "performCertificateAutoUnlock",
					"MEPDiscoveryListener, attempt " + attempts + " at finding the CIM RSAPs for MEP: "+mep);
		}
		ResourceInstance[] rsaps = getCIMRemoteServiceAccessPoints(mep);
		// An empty result means the RSAPs may not be in the cache yet, so a later recheck is
		// scheduled instead of requesting access now.
		if (0 == rsaps.length) {
			if (attempts < CERTIFICATE_THREAD_MAX_ATTEMPTS) {
				synchronized (lock) {
					if (null == certifcateThreadPoolExecutor) {
						// A pool size of 1 runs the scheduled rechecks one at a time across all
						// endpoints.
						certifcateThreadPoolExecutor = new ManagedThreadPoolExecutor(1);
					}
				}
				if (logger.isLoggable(Level.FINER)) {
					logger.logp(Level.FINER, CLASSNAME, "performCertificateAutoUnlock",
							"MEPDiscoveryListener, will recheck for CIM RSAPs in "+
							CERTIFICATE_THREAD_WAIT+" seconds for MEP: "+mep);
				}
				PushCertificationRunnable runnable = new PushCertificationRunnable(mep, x509Credential, attempts);
				// The runnable carries the current attempt number and adds 1 when it fires; once
				// attempts reaches the limit, the else branch only warns.
				certifcateThreadPoolExecutor.schedule(runnable, CERTIFICATE_THREAD_WAIT, TimeUnit.SECONDS);
			} else {
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASSNAME, "performCertificateAutoUnlock",
								"MEPDiscoveryListener, found no CIM RSAPs after the performing "+
								CERTIFICATE_THREAD_MAX_ATTEMPTS+" attempts for MEP: "+mep);
				}
				
			}
			// Returns without requesting access; a later scheduled run, if any, performs the
			// request.
			return;
		}
		// For each RSAP with an AccessInfo value, a certificate credential is registered for that
		// address; RSAPs without one are logged and skipped.
		for (ResourceInstance rsap : rsaps) {
			if (logger.isLoggable(Level.INFO)) {
				logger.log(Level.INFO, "MEPDiscoveryListener. Pushing certificate for RSAP:\n"+rsap);
			}
			Property accessInfoProp = rsap.getProperty("AccessInfo");
			if ((null != accessInfoProp) && (null != accessInfoProp.getValueObject())) {
				String accessInfo = (String)accessInfoProp.getValueObject();
				// Every RSAP gets the fixed user ID "cimUser" and the keystore location, password
				// and alias from the auto-unlock credential.
				setCertificateCredential(accessInfo, "cimUser",
										 x509Credential.getKeystoreLocation(),
										 x509Credential.getKeystorePassword(),
										 x509Credential.getAlias());
			} else {
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING,
							   "MEPDiscoveryListener. AccessInfo value for RSAP is null, cannot use cerficate for it:\n"+
							   rsap);
				}
			}
		}
		
		// The protocol count is captured after the credentials are pushed, as the baseline that
		// AutoUnlockAccessListener compares against.
		int initialSAPCount = 0;
		Property sapProperty = mep.getProperty("Protocols", Locale.getDefault());
		
		if(sapProperty != null){
            String[] saps = (String[])sapProperty.getValueObject();
            if(saps != null){
                initialSAPCount = saps.length;
            }
		}
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, "performAutoUnlock", "MEPDiscoveryListener.Initial SAP count: " + initialSAPCount);
		}
		
		// No user or password is passed; the credentials registered above for each RSAP address
		// are what is in place before this request.
		mep.requestAccess(null, null, getRequestID("AutoUnlock",mep.getObjectID()), 
				new AutoUnlockAccessListener(mep.getObjectID(), initialSAPCount));
		
	}
	
	/**
	 * Queries the cache for RemoteServiceAccessPoint resources with AccessType 'CIM' that the
	 * endpoint reaches through an accessedVia relationship. The relationship's source filter
	 * matches this endpoint by its resource type and internal object ID.
	 */
	public ResourceInstance[] getCIMRemoteServiceAccessPoints(IManageableEndpoint mep)
			throws ResourceCachingException {
	    ResourceFilter resFilter = new ResourceFilter("RemoteServiceAccessPoint",
	                                                  "",
	                                                  "AccessType == 'CIM'");

	    RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
	    RelationshipFilter avRelF = new RelationshipFilter("accessedVia");
	    ResourceFilter targetResF = new ResourceFilter(mep.getResourceType());
	    targetResF.addInternalId(mep.getObjectID());
	    avRelF.setSourceResourceFilter(targetResF);
	    relFC.addRelationshipFilter(avRelF);
	    resFilter.addRelationshipFilterClause(relFC);
	    ResourceListCriteria resLC = new ResourceListCriteria();
	    resLC.addResourceFilter(resFilter);
	    
	    if (logger.isLoggable(Level.FINEST)) {
	    	logger.log(Level.FINEST, "MEPDiscoveryListener. ResourceListCriteria used to retrieve CIM RSAPs:\n"+resLC);
	    }

	    // The returned array is used directly; performCertificateAutoUnlock reads its length.
	    ResourceInstance[] rsaps = BaseResourceCachingService.getInstance().getResources(resLC);
	    
	    if (logger.isLoggable(Level.FINER)) {
	    	logger.log(Level.FINEST, "MEPDiscoveryListener. Found "+rsaps.length+" CIM RSAPs");
	    }
	    return rsaps;
	}
	
	/**
	 * Finds the IPProtocolEndpoint hosted by this endpoint that has IsManagement set to 'true' and
	 * returns its address. IPv4 is preferred over IPv6, and null comes back when no such endpoint
	 * or address exists.
	 */
	public String getManagementIP(IManageableEndpoint mep)
			throws ResourceCachingException{
	    ResourceFilter resFilter = new ResourceFilter("IPProtocolEndpoint",
	                                                  "",
	                                                  "IsManagement == 'true'");

	    RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
	    RelationshipFilter avRelF = new RelationshipFilter("hosts");
	    ResourceFilter targetResF = new ResourceFilter(mep.getResourceType());
	    targetResF.addInternalId(mep.getObjectID());
	    avRelF.setSourceResourceFilter(targetResF);
	    relFC.addRelationshipFilter(avRelF);
	    resFilter.addRelationshipFilterClause(relFC);
	    ResourceListCriteria resLC = new ResourceListCriteria();
	    resLC.addResourceFilter(resFilter);
	    
	    if (logger.isLoggable(Level.FINEST)) {
	    	logger.log(Level.FINEST, "MEPDiscoveryListener. ResourceListCriteria used to retrieve the management IP: \n"+resLC);
	    }

	    ResourceInstance[] ippes = BaseResourceCachingService.getInstance().getResources(resLC);

	    // No matching IP endpoint means there is no address to return.
	    if (ippes.length == 0) {
	    	if (logger.isLoggable(Level.WARNING)) {
	    		logger.log(Level.WARNING, "MEPDiscoveryListener. No management IPPE set for mep: "+mep);
	    	}
	    	return null;
	    } else if (ippes.length > 1) {
	    	if (logger.isLoggable(Level.WARNING)) {
	    		logger.log(Level.WARNING, "MEPDiscoveryListener. "+ippes.length+" management IPPE instances set for mep (only 1 should be): "+mep);
	    	}
	    }
	    String address = null;
	    // IPv4Address wins when present and non-null; IPv6Address is consulted only otherwise, and
	    // if neither is set the address stays null.
	    Property p = ippes[0].getProperty("IPv4Address");
	    if ((null != p) && (null != p.getValueObject())) {
	    	address = (String)p.getValueObject();
	    } else {
	    	p = ippes[0].getProperty("IPv6Address");
	    	if ((null != p) && (null != p.getValueObject())) {
	    		address = (String)p.getValueObject();
	    	}
	    }
	    if (logger.isLoggable(Level.FINE)) {
	    	logger.log(Level.FINE, "MEPDiscoveryListener. Returning management IPPE address: "+address);
	    }
	    return address;
	}
	
	
	/**
	 * Scheduled task for one RSAP recheck. It holds the endpoint, the certificate credential and
	 * the attempt count of the run that scheduled it.
	 */
	private class PushCertificationRunnable implements Runnable {
		
		private final IManageableEndpoint mep;
		private final X509Credential x509Credential;
		/**
		 * Attempt number of the run that found no RSAPs; run passes this value plus 1 so the limit
		 * check advances.
		 */
		private final int previousAttempts;
		
		public PushCertificationRunnable(IManageableEndpoint mep,
										 X509Credential x509Credential,
										 int previousAttempts) {
			this.mep = mep;
			this.x509Credential = x509Credential;
			this.previousAttempts = previousAttempts;
		}
		
		@Override
		public void run() {
			if (logger.isLoggable(Level.FINER)) {
				logger.log(Level.FINER, "Calling performCertificateAutoUnlock, this is attempt "+
								(previousAttempts + 1));
			}
			try {
				// Re-enters the certificate unlock, which may schedule another instance of this
				// runnable if RSAPs are still missing.
				performCertificateAutoUnlock(mep, x509Credential, previousAttempts + 1);
			} catch (ResourceCachingException ex) {
				// A cache failure on a retry is logged and ends the chain of retries, because
				// nothing new is scheduled.
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING,
							"RCS exception thrown from performCertificateAutoUnlock",
							ex);
				}
			}
		}
		
	}
	
	/**
	 * Write a certificate-based credential into CTS with the given uid, keystoreLocation, keystorePassword and alias.
	 * 
	 * @param accessInfo The web address that the credential will be used for.
	 * @param uid The user ID to associate with the credential.
	 * @param keystoreLocation The location of the keystore containing the certificate.
	 * @param keystorePassword The password of the keystore containing the certificate. 
	 * @param alias The alias of the certificate in the keystore.
	 */
	public void setCertificateCredential(String accessInfo, String uid, String keystoreLocation,
			char[] keystorePassword, String alias)
	{
		// Runs in this order: auth registry for the address, target-service association, X509
		// credential, source identity "any_authenticated_user", target identity for uid, and
		// finally the mapping from source to target for accessInfo. A CTSException at any step is
		// logged, and steps already completed are not undone here.
		CTSImpl ctsService = CTSImpl.getInstance();
		
		try{
		    String registryURL = accessInfo;
		    if (logger.isLoggable(Level.FINER)) {
		    	logger.log(Level.FINER, "MEPDiscoveryListener.Creating auth registry for " + registryURL);
		    }
		    // The keystore password is also given to the registry; its ID ties the identities
		    // below to this address.
		    String registryID = ctsService.addAuthRegistry(registryURL, keystorePassword, "x509_auth_registry");
		    
		    ctsService.associateTargetServiceToAuthRegistry(accessInfo, registryID, true);

		    if (logger.isLoggable(Level.FINER)) {
		    	logger.log(Level.FINER, "MEPDiscoveryListener.Successfully created auth registry " + registryID);
		    	logger.log(Level.FINER, "MEPDiscoveryListener.Creating credential and identity for " + keystoreLocation + ", alias " + alias);
		    }
		    X509Credential credential = new X509Credential(keystoreLocation, keystorePassword, alias);
		    
		    // Two identities share one credential and registry; the mapping created below links
		    // the source identity to the target identity for this address.
		    String sourceIdentityId = ctsService.addIdentity("any_authenticated_user", credential, registryID);
            String targetIdentityId = ctsService.addIdentity(uid, credential, registryID);
            
            if (logger.isLoggable(Level.FINER)) {
            	logger.log(Level.FINER, "MEPDiscoveryListener.Successfully created source identity " + sourceIdentityId +
            			", target identity " + targetIdentityId);
            	logger.log(Level.FINER, "MEPDiscoveryListener.Creating mapping for " + uid);
            }
		    
            String mappingID = ctsService.addMapping(
            							ctsService.getIdentityById(sourceIdentityId),
            							ctsService.getIdentityById(targetIdentityId),
            							accessInfo, "DEFAULT");
            if (logger.isLoggable(Level.FINER)) {
            	logger.log(Level.FINER, "MEPDiscoveryListener.Successfully created mapping with ID: "+mappingID);
            }
            
		}catch(CTSException e){
			logger.log(Level.WARNING, "MEPDiscoveryListener.Could not create credentials for "+accessInfo, e);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.services.manageableelement.IManageableElementListener#manageableElementDeleted(com.ibm.usmi.services.manageableelement.ManageableElementEvent)
	 */
    @Override
	public void manageableElementDeleted(ManageableElementEvent event) {
		// Not needed from this listener
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.services.manageableelement.IManageableElementListener#manageableElementPropertiesChanged(com.ibm.usmi.services.manageableelement.ManageableElementEvent)
	 */
    @Override
	public void manageableElementPropertiesChanged(ManageableElementEvent event) {
		// Not needed from this listener
	}
    	
	/**
	 * Returns a String for logging part of the MEPDiscoveryListener followed by the OID
	 * 
	 * @param oid
	 * @return "MEPDiscoveryListener.<oid>."
	 */
	private String getOIDLogString(long oid) {
		// For example, an OID of 42 gives "MEPDiscoveryListener.42.", which prefixes per-endpoint
		// log lines.
		StringBuilder logString = new StringBuilder(CLASSNAME.substring(CLASSNAME.lastIndexOf('.') + 1));
		logString.append('.');
		logString.append(oid);
		logString.append('.');
		return logString.toString();
	}
	
	/**
	 * Returns the identity's credential, or null when the identity is missing, has no credential
	 * or the lookup throws.
	 */
	private ICredential getCredential(String identityID) {
		CTSImpl ctsService = CTSImpl.getInstance();

		try {
			IIdentity identity = ctsService.getIdentityById(identityID);
			if(identity == null || !identity.hasCredential()){
				return null; 
			}
             
			return identity.getCredential();
			
		} catch (CTSException e) {
			logger.logp(Level.SEVERE, CLASSNAME, "getPasswordCredential", "CTSException getting password credential", e);
			return null;
		} 
	}
	
	/**
	 * Uses the same guard as getCredential, so an identity without a credential yields no
	 * principal even if it has one.
	 */
	private String getUserPrincipal(String identityID) {
		CTSImpl ctsService = CTSImpl.getInstance();

		try {
			IIdentity identity = ctsService.getIdentityById(identityID);
			if(identity == null || !identity.hasCredential()){
				return null; 
			}
             
			return identity.getUserPrincipal();
			
		} catch (CTSException e) {
			logger.logp(Level.SEVERE, CLASSNAME, "getPasswordCredential", "CTSException getting user principal", e);
			return null;
		} 
	}
	
	/**
	 * Gets the ID of the ISourceToken from the MEP with the given GUID
	 * if it was discovered via a profile. If the MEP was not discovered via
	 * a profile then null will be returned.
	 * 
	 * @param mepGUID
	 * @param resourceType
	 * @return The ISourceToken ID, or null
	 * @throws ResourceCachingException
	 */
	private String getDiscoveryConfigID(String mepGUID, String resourceType)
		throws ResourceCachingException{
		// Get the MEP with resolved relationships so that the DiscoveryConfig ID can be obtained
		ResourceInstance resource = BaseResourceCachingService.getInstance().getResource(new ResourceReference(null, mepGUID, resourceType));
		
		// Walks the SourceTokens of the endpoint as cached. A missing resource, property or array
		// gives null.
		if(resource != null) {
			Property property = resource.getProperty("SourceTokens");
			if(property != null){
				String[] configIDs = (String[])property.getValueObject();
				if(configIDs != null){
					// Tokens are scanned in order: null entries are skipped, a literal "null" in
					// any case stops the scan and returns null, and the first token whose
					// Discovery configuration federates a DiscoveryProfile is returned. For
					// example, ["12","null","34"], where 12 has no profile, returns null without
					// checking 34.
					for(int i=0; i < configIDs.length; i++){
						String configID = configIDs[i];
						if(configID == null){
							/* though we shouldn't have a null string in this case */

							logger.logp(Level.FINEST, CLASSNAME, "getDiscoveryConfigID",
								"MEPDiscoveryListener.SourceTokens contains a null value");
							/* continue checking the rest of the configIDs*/
						}
						else if(configID.equalsIgnoreCase("null")){
							/* This value should not appear as only valid values or nulls
							 * should be within this check
							 */
							return null;

						}
						else{
							/* Only a config with an associated discovery profile is accepted */
							ResourceInstance profileInstance =
								getAssociatedDiscoveryProfile(configID);
							// A token whose configuration has no related profile is passed over,
							// and the scan goes on to the next token.
							if(profileInstance != null){
								if (logger.isLoggable(Level.FINEST)) {
									logger.logp(Level.FINEST,
											CLASSNAME,
											"getDiscoveryConfigID",
											"MEPDiscoveryListener.Resource type of MEP is " + resourceType);
								}
								/* This is a valid MEP created from the config returned */
								return configIDs[i];
							}
						}
					}
				}
			}
		}
		return null; 
	}
	
	
	/**
	 * Gets the discovery resource instance for the given config ID.
	 * 
	 * @param configID
	 * @return The discovery resource instance for the given config ID, or null if the configID is invalid.
	 * @throws ResourceCachingException
	 */
	private ResourceInstance getDiscoveryResourceInstance(String configID)
		throws ResourceCachingException
	{
		// The configuration ID must parse as a long to build a filter such as "OID == 12". Text
		// that does not parse, and also null, ends in NumberFormatException and a null result.
		StringBuffer buffer = new StringBuffer("OID == ");

		try {
			buffer.append(new Long(configID));
		} catch (NumberFormatException e) {
			logger.logp(Level.FINEST, CLASSNAME, "getDiscoveryResourceInstance", "Config ID is invalid: " + configID);
			return null;
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, "getDiscoveryResourceInstance", "Discovery query " + buffer.toString());
		}

		// Queries "Discovery" resources with the OID filter; when several match, the first is
		// used.
		ResourceInstance[] resources = BaseResourceCachingService.getInstance().getResources(
			new ResourceListCriteria(
				"Discovery",
				null,
				buffer.toString()));

		// A null or empty result means the configuration was not found.
		if ((resources != null) && (resources.length > 0)) {
			return resources[0];
		}

		return null;
	}

	/**
	 * Follows the "federates" relationship from the Discovery configuration to DiscoveryProfile
	 * resources and returns the first one, or null when there is no configuration or no profile.
	 */
	private ResourceInstance getAssociatedDiscoveryProfile(String configID)
		throws ResourceCachingException
	{
		ResourceInstance resource = getDiscoveryResourceInstance(configID);
		
		if(resource != null){
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, "getAssociatedDiscoveryProfile",
						"Getting all DiscoveryProfiles related to Discovery configuration " + resource.getResourceId());
			}
			ResourceInstance[] resources = 
				BaseResourceCachingService.getInstance().
				getRelatedResources(resource.getResourceReference(), "federates",
						"DiscoveryProfile");

			if((resources != null) && (resources.length > 0)){
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "getAssociatedDiscoveryProfile","Related profile count " + resources.length);
				}
				
				return resources[0];
			}
			else{   
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "getAssociatedDiscoveryProfile","No related profiles");
				}
			}
		}
		return null;
	}
	
	/**
	 * Gets the identity for auto-unlock from the config
	 * with the given ID
	 * 
	 * @param configID
	 * @return The identity ID, or null if none is set
	 * @throws ResourceCachingException
	 * @throws ClassCastException
	 */
	
	private String getIdentityId(String configID)
		throws ResourceCachingException, ClassCastException {
		// Returns the configuration's AutoUnlock value cast to String, or null when the
		// configuration or value is absent; a value of another type throws ClassCastException to
		// the caller.
		ResourceInstance resource = getDiscoveryResourceInstance(configID);

		if(resource != null){
			Property property = resource.getProperty("AutoUnlock");
			if(property != null && property.getValueObject() != null){
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "getIdentityId", "AutoUnlock property found");
				}
				
				return (String)property.getValueObject();
			}
			else {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "getIdentityId", "AutoUnlock property NOT found");
				}
			}
		}
		
		return null;				
	}
	
	/**
	 * Gets the naming string for auto-naming from the config
	 * with the given ID
	 * 
	 * @param configID
	 * @return The naming string, or null if none is set
	 * @throws ResourceCachingException
	 */
		
	private String getNamingString(String configID)
		throws ResourceCachingException {
		// Get the Discovery config for the given ID

		ResourceInstance resource = getDiscoveryResourceInstance(configID);

		// Returns the configuration's AutoNaming value cast to String, with null for a missing
		// configuration, property or value.
		if(resource != null){
			Property property = resource.getProperty("AutoNaming");
			if(property != null && property.getValueObject() != null){
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "getNamingString", "AutoNaming property found");
				}
				
				return (String)property.getValueObject();
			}
			else {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "getNamingString", "AutoNaming property NOT found");
				}
			}
		}
		return null;	
	}
	
	/**
	 * Get the array of Profile IDs for auto-inventory from the config associated with
	 * the given configID. If the config or its property does not exist, 
	 * then null is returned
	 * 
	 * @param configID
	 * @return Array of Extended Discovery Profile IDs
	 * @throws ResourceCachingException
	 * @throws ClassCastException
	 */
	private String[] getExtendedProfileIds(String configID)
		throws ResourceCachingException, ClassCastException {

		// Returns the configuration's AutoInventory value as a String array of profile IDs. An
		// empty array is returned as is, and processChangeEvent treats any non-null result as
		// enabled.
		ResourceInstance resource = getDiscoveryResourceInstance(configID);
		if (resource != null) {
			Property property = resource.getProperty("AutoInventory");
		
			if((property != null) && (property.getValueObject() != null)) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "getExtendedProfileIds", "AutoInventory Property found");
				}
				return (String[])property.getValueObject();
			}
			else {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "getExtendedProfileIds", "AutoInventory Property NOT found");
				}
			}		
		}
		return null;
	}
	
	/**
	 * Determines if a factory has both AutoRenaming and AutoNamingAfterDiscovery set.
	 * 
	 * @param mepFactory
	 * @return True if the factory has AutoRENAMING and AutoNamingAfter Discovery set
	 * and False otherwise
	 */
	private boolean isRenameAfterDiscoverySupported(IManageableComponentFactory mepFactory) {
		// True only when AutoNaming and AutoNamingAfterDiscovery are both present with
		// Boolean.TRUE values; a missing property or a null value gives false.
		Property property = mepFactory.getProperty("AutoNaming", null);
		if(property != null){
			Boolean autoRename = (Boolean)property.getValueObject();
			if(autoRename != null && autoRename.booleanValue()){
				Property discoverRenameProperty = mepFactory.getProperty("AutoNamingAfterDiscovery", null);
				if(discoverRenameProperty != null){
					Boolean renameAfterDiscovery = (Boolean)discoverRenameProperty.getValueObject();
					if(renameAfterDiscovery != null && renameAfterDiscovery.booleanValue()){
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Builds IDs of the form method_oid_millis, for example AutoUnlock_42_<millis>, so repeated
	 * requests for one endpoint differ except within the same millisecond.
	 */
	private String getRequestID(String method, long oid){
		StringBuffer b = new StringBuffer();
		b.append(method);
		b.append("_");
		b.append(oid);
		b.append("_");
		b.append(System.currentTimeMillis());
		return b.toString();
	}

	/**
	 * Callback for one access request. It counts successes and decides, from the endpoint's
	 * protocol count, whether to queue another unlock attempt.
	 */
	private class AutoUnlockAccessListener implements IActionListener {

		private long oid;
		/**
		 * Protocol count captured just before the request; the retry decision compares against it.
		 */
		private int initialSAPCount = 0;

		public AutoUnlockAccessListener(long oid, int initialSAPCount) {
			this.oid = oid;
			this.initialSAPCount = initialSAPCount;
		}

		/*
		 * (non-Javadoc)
		 * @see com.ibm.usmi.services.IActionListener#actionResultNotification(java.lang.Object, int)
		 */
		@Override
		public void actionResultNotification(Object reqID, int result) {
			String oidString = getOIDLogString(oid);

			// Result 0 is counted as a successful unlock; any other value is only traced, and the
			// protocol check below runs either way.
			if (result == 0) {
				if (logger.isLoggable(Level.FINEST)) {
			   		logger.logp(Level.FINEST, CLASSNAME, "actionResultNotification", "MEPDiscoveryListener.{0}.MEP was automatically unlocked", oidString);
				}
				
				unlockedCount++;
			}
			else {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "actionResultNotification", "MEPDiscoveryListener.{0}.MEP was not automatically unlocked", oidString);
				}
			}
			
			// Check to see if a new SAP became available. If so, attempt unlocking again, but
			// if not don't try again - don't want to retry endlessly.
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, "actionResultNotification", "MEPDiscoveryListener.{0}.Looking for MEP ", oidString);
			}
			
			// Reloads the endpoint by OID so that the protocol list reflects whatever appeared
			// during the request; if it is gone, nothing more happens.
			List<IManageableElement> meps = USMSManageableElementService.getInstance().getByID(Collections.singletonList(Long.valueOf(oid)));

			if (meps !=null && meps.size() > 0) {
				int postSAPCount = 0;
				Property sapProperty = meps.get(0).getProperty("Protocols", Locale.getDefault());
                if(sapProperty != null){
                    String[] saps = (String[])sapProperty.getValueObject();
                    if(saps != null){
                    	postSAPCount = saps.length;
                    }
                }

                if (logger.isLoggable(Level.FINEST)) {
                	logger.logp(Level.FINEST, CLASSNAME, "actionResultNotification", "MEPDiscoveryListener.Post SAP count: " + postSAPCount);
                }

                // Retries only when protocols grew. For example, a baseline of 2 and a post count
                // of 3 queue a degrade event, and the new request takes 3 as its baseline; a post
                // count of 2 stops. Each retry therefore needs a further increase.
                if(postSAPCount > initialSAPCount){
                	// do credential lookup again and try auto unlock again
                	if (logger.isLoggable(Level.FINEST)) {
                		logger.logp(Level.FINEST, CLASSNAME, "actionResultNotification", "MEPDiscoveryListener.{0}.Performing request access again, a new SAP was found", oidString);
                	}

                	// The degrade name sends the event to the auto-unlock branch of
                	// processChangeEvent, not to inventory.
                	ManageableElementEvent event =
        				new ManageableElementEvent(meps.get(0),
        					ManageableElementEvent.EventType.PROP_CHANGE_EVENT,
        					new String[] {MEPDiscoveryListener.ACCESS_STATE_DEGRADE});

                	OrderedProcessingThread.submitElement(MEP_THREAD_PREFIX,
                			new MEPDiscoveryListenerNotification(event));

                }
			}
		}

		/*
		 * (non-Javadoc)
		 * @see com.ibm.usmi.services.IActionListener#getResultMessage(java.util.Locale)
		 */
		@Override
		public String getResultMessage(Locale locale) {
			return "";
		}

		public int getResult() {
			return 2;
		}
	}
		
	/**
	 * Blocks the caller until a lite query reports completion, and then exposes its overall
	 * status. Whether it blocks at all is fixed at construction by the wait flag.
	 */
	public class SystemsLiteQueryListener implements IExtendedDiscoveryStatusListener {

		/**
		 * Private monitor used for the wait and notifyAll between waitForAllResponses and
		 * setIsDone.
		 */
		private Object semaphore = new Object();
		/**
		 * Starts as a fresh status object until discoveryComplete replaces it, so getResult before
		 * completion reads that object's status.
		 */
		private ResourceCollectionStatus status = new ResourceCollectionStatus();

		/**
		 * Volatile so isDone can be read outside the monitor; within waitForAllResponses it is
		 * read under the monitor anyway.
		 */
		private volatile boolean isDone = false;
		/**
		 * When false, waitForAllResponses returns immediately.
		 */
		private boolean wait = false;

		public SystemsLiteQueryListener(boolean wait) {
			this.wait = wait;
		}

		public void waitForAllResponses() {
			
			if (wait) {
				synchronized (semaphore) {
					// The loop rechecks the flag after every wakeup. An interrupt is logged and
					// waiting resumes, so only completion ends the wait.
					while (!isDone()) {
						try {
							semaphore.wait();
						} catch (InterruptedException e) {
							if (logger.isLoggable(Level.INFO)){
								logger.logp(Level.INFO, CLASSNAME, "SystemsLiteQueryListener.waitForAllResponses", "InterruptedException received during semaphone.wait()");
							}
						}
					}
				}
			}
			
		}

		public boolean isDone() {
			return isDone;
		}

		protected void setIsDone(boolean result) {
			// The flag is set and waiters are notified under the same monitor they wait on, so a
			// completion cannot slip in between their check and their wait.
			synchronized (semaphore) {
				isDone = result;
				semaphore.notifyAll();
			}
		}

		public int getResult() {
			return status.getOverallStatus();
		}

		@Override
		public void discoveryComplete(String discoveryIdentifier, ResourceCollectionStatus status) {
			
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, "SystemsLiteQueryListener.discoveryComplete", "MEPDiscoveryListener.Notified for lite query completion");
			}
			
			// Stores the final status before signalling, so a waiter that wakes up reads the
			// completed result.
			this.status = status;
			setIsDone(true);
		}

		@Override
		public void discoveryProgressUpdate(String discoveryIdentifier, ResourceCollectionStatus status) {
			// Ignore progress updates
		}
	}
	
	/*
	 * Implements the ResourceCachingListener addedResources method
	 * (non-Javadoc)
	 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#resourcesAdded(com.ibm.sysmgmt.resource.caching.ResourceInstance[])
	 */
    @Override
	public void resourcesAdded(ResourceInstance[] resources) {
		// We will not do an auto-discovery for newly discovered MEPs
		// so we do not need anything here.
	}

	/*
	 * Implements the ResourceCachingListener changedResources method
	 * (non-Javadoc)
	 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#resourcesChanged(com.ibm.sysmgmt.resource.caching.ResourceInstance[], com.ibm.sysmgmt.resource.caching.ResourceInstance[])
	 */
    @Override
	public void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources) {
		/* The processing here assumes that only 1 change occurs at a time. The array 
		 * 'should' only ever contain 1 change anyway...
		 */
			
		for (int i=0 ; i<newResources.length; i++)
		{
			String guid = newResources[0].getResourceId();

			// At most one of the two flags is set below. Together they choose the single property
			// name placed in the synthetic change event.
			boolean accessUnlockedOrPartial = false;
			boolean accessDegradedToPartial = false;

			// Transitions that continue: null or Unknown, and Locked, going to Unlocked or
			// PartiallyLocked, plus PartiallyLocked going to Unlocked, all become an AccessState
			// event. Unlocked going to PartiallyLocked becomes a degrade event. Any other pair,
			// for example Locked to Locked, ends the method.
			String oldAccessState = getAccessState(oldResources[0]);
			String newAccessState = getAccessState(newResources[0]);

			/* Should not occur, but just in case 
			 * we will write log message and skip it.
			 */   	
			if (newAccessState == null) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "resourcesChanged", "MEPDiscoveryListener.resourcesChanged.{0}.New access state is null", guid);
				}

				continue;
			}

			/* Only process if:
			 *
			 * - old state is null/Unknown and new state is "more" Unlocked
			 * - old state is Locked and new state is "more" Unlocked
			 * - old state is PartiallyLocked and new state is Unlocked
			 * - old is unlocked and new is partially unlocked (security)
			 */
			if((oldAccessState == null || "Unknown".equals(oldAccessState)) 
					&& ("Unlocked".equals(newAccessState) || "PartiallyLocked".equals(newAccessState)) ) {
				accessUnlockedOrPartial = true;
			}
			else if("Locked".equals(oldAccessState) 
					&&  ("Unlocked".equals(newAccessState) || "PartiallyLocked".equals(newAccessState) )) {
				accessUnlockedOrPartial = true;
			}
			else if("PartiallyLocked".equals(oldAccessState) 
					&&  ("Unlocked".equals(newAccessState) )) {
				accessUnlockedOrPartial = true;
			}
			else if("Unlocked".equals(oldAccessState) 
					&&  ("PartiallyLocked".equals(newAccessState) )) {
				accessDegradedToPartial = true;
			}
			else {
				return; /* Drop out immediately on the first check from any RCS change */
			}

			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, "resourcesChanged", "MEPDiscoveryListener.resourcesChanged.{0}.Old access state: {1}, new access state: {2}", new String[] {guid, oldAccessState, newAccessState});
			}

			// One-element array, matching the single name the event's consumer in
			// processChangeEvent reads.
			String changedPropertyName[] = new String[1];			

			if (accessUnlockedOrPartial) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "resourcesChanged", "MEPDiscoveryListener.resourcesChanged.{0}.MEP access state changed to more unlocked", guid);
				}      
				
				// AccessState sends the event to the lite query and inventory branch of
				// processChangeEvent.
				changedPropertyName[0] = "AccessState";
				
			}
			else if (accessDegradedToPartial) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "resourcesChanged", "MEPDiscoveryListener.resourcesChanged.{0}.MEP access state changed from unlocked to partially unlocked", guid);
				}
				
				// The degrade name sends the event to the auto-unlock retry branch instead.
				changedPropertyName[0] = ACCESS_STATE_DEGRADE;
			}
			
			// Get IManageableElements for this MEP
			List<IManageableElement> mes = USMSManageableElementService.getInstance().getByGUID(guid);

			// The endpoint is looked up by GUID and the first match becomes the event source; the
			// event is then queued exactly like a creation event.
			if (mes!=null && mes.size() > 0) {
				logger.logp(Level.WARNING, CLASSNAME, "resourcesChanged", "MEPDiscoveryListener.{0}.MEP found", guid);
				IManageableElement me = mes.get(0);
				ManageableElementEvent event =
					new ManageableElementEvent(me,
											   ManageableElementEvent.EventType.PROP_CHANGE_EVENT,
											   changedPropertyName);

				OrderedProcessingThread.submitElement(MEP_THREAD_PREFIX,
						new MEPDiscoveryListenerNotification(event));
			}
			else {
				logger.logp(Level.WARNING, CLASSNAME, "resourcesChanged", "MEPDiscoveryListener.{0}.MEP NOT found", guid);
			}
		}
	}
						
	/*
	 * Implement the ResourceCachingListener removedResources method
	 * (non-Javadoc)
	 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#resourcesRemoved(com.ibm.sysmgmt.resource.caching.ResourceInstance[])
	 */
    @Override
	public void resourcesRemoved(ResourceInstance[] resources) {
		// There are no actions to take here.
	}
	
	public void relationshipsAdded(RelationshipInstance[] relationships) {
		// we don't care about Relationship updates
	}
	
	public void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships) {
		// we don't care about Relationship updates
	}
	
	public void relationshipsRemoved(RelationshipInstance[] relationships) {
		// we don't care about Relationship updates
	}

	/**
	 * Returns the AccessState value as a String, or null when the property is absent;
	 * resourcesChanged treats null as a state of its own.
	 */
	private String getAccessState(ResourceInstance resource)
	{
		Property property = resource.getProperty("AccessState");
		if(property != null){
			return (String)property.getValueObject();
		}
		return null;
	}
}

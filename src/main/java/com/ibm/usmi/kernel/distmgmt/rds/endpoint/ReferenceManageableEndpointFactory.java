/*
 * Serves reference manageable endpoints for remote systems, built from "System" resources held by
 * the resource caching service, and keeps them in step with that cache by acting as its listener.
 * The constructor looks up the registration and caching services once. getElement and getElements
 * query the cache by OID and wrap each hit in a ReferenceManageableEndpoint. The cache callbacks
 * register endpoints for added resources, delete elements of removed ones and queue OIDs for
 * inventory sync when a system's hardware control type is listed in automatedInventoryTypes.
 * Queued OIDs are collected by one background thread that waits for a quiet period of five seconds
 * and then hands the whole batch to the remote inventory handler.
 */
package com.ibm.usmi.kernel.distmgmt.rds.endpoint;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.distmgmt.rds.inventory.RemoteInventoryHandler;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.manageableendpoint.DefaultManageableEndpointFactory;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernel.utils.perf.TimeDeltaLogger;
import com.ibm.usmi.properties.MACAddressProperty;
import com.ibm.usmi.properties.ManagementSoftwareProperty;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.properties.OwningNodeProperty;
import com.ibm.usmi.properties.ProtocolsProperty;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageableelement.DuplicateObjectIdException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementQueryProcessor;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.IQueryableManageableElementFactory;
import com.ibm.usmi.services.manageableelement.IRegistrationService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * A MEP factory that contains reference MEPs for the remote systems in domain.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ReferenceManageableEndpointFactory extends DefaultManageableEndpointFactory
implements IManageableEndpointFactory, ResourceCachingListener , IQueryableManageableElementFactory
{
	/**
	 * Used as the source class in log records, returned as the component type, and compared with
	 * other factories' class names so that getAllSupportedProperties skips this class.
	 */
	private final String CLASSNAME = ReferenceManageableEndpointFactory.class.getName();
	private IRegistrationService registrationService = null;
	private ResourceCachingService resourceCachingService = null;
	private static java.util.logging.Logger logger = java.util.logging.Logger.getLogger("com.ibm.usmi.kernel.distmgmt.rds");
	/**
	 * Checked with String.contains against a system's HardwareControlType, so any control type
	 * that is a substring of this value qualifies: "SDMC" or "DMC" would both trigger inventory
	 * collection. The field is public and non-final, so the set can be changed at run time.
	 */
	public String automatedInventoryTypes = "SDMC";
	
	public ReferenceManageableEndpointFactory()
	{
		// Both service lookups happen only here, and the results are kept for every later query
		// and registration made by this factory. A missing service is reported at SEVERE.
		BundleContext bc = CoreKernelBundleActivator.getBundleContext();
		if(bc==null){
			logger.log(java.util.logging.Level.SEVERE, "Bundlecontext is null.");
		}
		ServiceReference sr = bc.getServiceReference(IRegistrationService.class.getName());
		if(sr == null){
			logger.log(java.util.logging.Level.SEVERE, "IRegistrationService ServiceReference is null");
		}
		registrationService = (IRegistrationService) bc.getService(sr);
		sr = bc.getServiceReference(ResourceCachingService.class.getName());
		if(sr == null){
			logger.log(java.util.logging.Level.SEVERE, "ResourceCachingService ServiceReference is null");
		}
		resourceCachingService = (ResourceCachingService) bc.getService(sr);
	}
	
	@Override
	public String getString(Locale locale, String key) 
	{
		// Returns the key unchanged; no resource bundle lookup is done for any locale.
		return key;
	}
	
	/* Given a Set of Reference MEOIDs, return a List of reference MEs.
	 * @param oids Set of MEOIDs of the elements to be returned
	 */
	public List<IManageableElement> getElements(Set<Long> oids)
	{
		logger.entering(CLASSNAME, "getElements", oids);
		List<IManageableElement> refInstances = new ArrayList<IManageableElement>(); 
		// An empty set returns an empty list without touching the cache.
		if(oids.size()>0)
		{									
			ResourceListCriteria criteria = new ResourceListCriteria("System");					
			ResourceInstance[] resourceInstances = null;
			ReferenceManageableEndpoint refInstance = null;
			

			// Query the OIDs in batches, joining the selectors with 'or'.
			Iterator<Long> i = oids.iterator();
			while(i.hasNext())
			{
				// The query string and selector count start fresh for each batch. The criteria
				// object is shared across batches, and only its query string is replaced.
				String query= "";
				Long oid=null;
				int numSelectors = 0;
				boolean continueLoop=false;
				
				do 
				{
					numSelectors++;
					oid = i.next();
					// numSelectors is incremented before this check, so a batch ends when the
					// iterator runs out or just after the selector that takes the count above 100.
					// Example with OIDs {5, 7}: the query becomes "OID = 5 or OID = 7", and a
					// single cache call is made.
					continueLoop = i.hasNext() && (numSelectors <=100);
					query+= "OID = " +oid ;
					query+=(continueLoop?" or ":"");
				}
				while(continueLoop);
				
				criteria.setQueryString(query);
				try 
				{
					resourceInstances=resourceCachingService.getResources(criteria);
				} 
				catch (ResourceCachingException e) 
				{
					logger.severe("ResourceCachingException occured, Error loading resource with OIDs: " +oids); 
					// A failing batch is logged with the full OID set and skipped, and the
					// remaining batches still run, so the returned list can be partial.
					continue;
				}
				// One endpoint is built for each resource the cache returns. Result order follows
				// the cache replies, not the input set, and OIDs the cache does not know are
				// simply absent.
				for(ResourceInstance resourceInstance:resourceInstances)
				{
					// Create the reference manageable endpoint
					refInstance = new ReferenceManageableEndpoint(resourceInstance, OS_IMAGE_SET, resourceBundleLocation, this);
					refInstances.add(refInstance);
				}		
			}
		}

		logger.exiting(CLASSNAME, "getElements");
		return refInstances;
	}
	
	/* Given a MEOID of an element return the element.
	 */
	@Override
	public IManageableElement getElement(long oid)
	{
		logger.entering(CLASSNAME, "getElement", oid);
		ReferenceManageableEndpoint refInstance = null; // reference instance
		// This INFO record is written on every call, in addition to the FINER entering trace.
		logger.log(java.util.logging.Level.INFO, "Entering getElement from ReferenceManageableEndpointFactory class");
		try
		{					
			ResourceListCriteria criteria = new ResourceListCriteria("System");
			criteria.setQueryString("OID = " + oid);
			ResourceInstance[] resourceInstances = resourceCachingService.getResources(criteria);
			
			// Only the first matching resource is used. The method returns null when nothing
			// matches or when the cache throws.
			if (resourceInstances.length > 0)
			{				
				// Create the reference manageable endpoint
				refInstance = new ReferenceManageableEndpoint(resourceInstances[0], OS_IMAGE_SET, resourceBundleLocation, this);	
			}
			else
			{
				logger.severe("Resource with OID: " +oid+" not found in the Resource Caching Service."); 
			} 		
		}
		catch (ResourceCachingException exception)
		{
			logger.severe("ResourceCachingException occured, Error loading resource with OID: " +oid); 
		}
		logger.exiting(CLASSNAME, "getElement");
		return refInstance;
	}
	
	/* Used to handle the event when a resource is added. The reference manageable endpoints will
	 * be created and registered with the Registration Service.
	 */
	@Override
	public void resourcesAdded(ResourceInstance[] resources)
	{
		logger.entering(CLASSNAME, "resourcesAdded");
		// Timing is only reset and logged when the "HMS" delta logger is enabled and the batch is
		// non-empty, so an empty callback leaves earlier timings intact.
		if(TimeDeltaLogger.isEnabled("HMS") && 0!=resources.length)
		{
			TimeDeltaLogger.reset("HMS");
			TimeDeltaLogger.log("HMS", "Starting creation of reference MEPs");
		}
		
		for (ResourceInstance resourceInstance : resources)
		{
			// Resources without a RemoteOID value are skipped silently: no endpoint, no
			// registration and no inventory queuing.
			Property prop = resourceInstance.getProperty("RemoteOID");
			// RemoteOID must be present for a system. Else, invalid ResourceInstance.
			if(prop!=null && prop.getValueObject()!=null)
			{
				logger.log(Level.FINE, "Creating ReferenceManageableEndpoint for resource ="+resourceInstance.getResourceName() );
				// Create the reference manageable endpoint
				ReferenceManageableEndpoint refInstance = new ReferenceManageableEndpoint(resourceInstance, OS_IMAGE_SET, resourceBundleLocation, this);
				try {
					// Registration comes before the HardwareControlType check, so the OID handed
					// to the collector is read from the endpoint after it has been registered.
					registrationService.registerElement(refInstance, this);
					Property hardwareControlType = refInstance.getProperty("HardwareControlType",Locale.getDefault());
					if(hardwareControlType!=null){
						String controlType = hardwareControlType.getValue();
						Long oid =refInstance.getObjectID();
						logger.log(Level.FINE, "Registered the ReferenceManageableEndpoint OID"+oid+" ControlType "+controlType);
						if (controlType != null && automatedInventoryTypes.contains(controlType)){
							logger.log(Level.FINE, "Registered the ReferenceManageableEndpoint add to DataCollectionPro"+oid+" ControlType "+controlType);
							// Queues the OID for the background collector. Repeated OIDs collapse
							// in its set.
							DataCollectionProc.addTargetsForCollection(oid);
						}
					}
					logger.log(Level.FINE, "Registered the ReferenceManageableEndpoint" );
				} 
				catch (DuplicateObjectIdException e) 
				{
					// A duplicate is only logged at FINE. Because the exception skips the rest of
					// the try block, that resource is not queued for inventory.
					logger.log(Level.FINE, "DuplicateObjectIdException" );
				}
			}
		}
		// The registered event is raised once per non-empty batch, even when every resource in it
		// was skipped or was a duplicate.
		if(0 != resources.length)
		{
			generateRefMEPsRegisteredEvent(resources);
			if(TimeDeltaLogger.isEnabled("HMS"))
			{
				TimeDeltaLogger.log("HMS", "Creation of reference MEPs complete");
			}
		}
		logger.exiting(CLASSNAME, "resourcesAdded");
	}
	/**
	 * This method is used to generate an event to associate all the reference MEP's to a global server
	 * 
	 * @param resourcesAdded
	 */
	private void generateRefMEPsRegisteredEvent(ResourceInstance[] resourcesAdded)
	{
		String methodName = "generateRefMEPsRegisteredEvent";
		
		if (logger.isLoggable(Level.FINER))
		{
			logger.entering(CLASSNAME, methodName);
		}
		
		// The whole batch is reported under the first resource's RemoteServer value. When that
		// property or its value is absent, the OID stays 0.
		Property prop = resourcesAdded[0].getProperty("RemoteServer");
		long domainSeverOID = 0;
		if (prop != null && prop.getValueObject() != null)
		{
			// The value object must be a Long; any other type throws ClassCastException out of
			// resourcesAdded.
			domainSeverOID = ((Long)prop.getValueObject()).longValue();
		}
		
		String[] compcategories = new String[1];
		compcategories[0] = "Systems Director Program";
		DefaultEvent event = new DefaultEvent(compcategories, "System Configuration", "", (short) 4, domainSeverOID, 0);
		event.setTextTemplate("All the systems under the domain server corresponding to oid "+domainSeverOID+" are added at the global server");

		// The event is handed to the event router's queue rather than delivered inside this call.
		USMSServiceTracker.getInstance().getEventRouterService().queueEvent(event);
		
		if (logger.isLoggable(Level.FINER))
		{
			logger.exiting(CLASSNAME, methodName);
		}
	}

	/**
	 * Returns the manageable element service singleton. resourcesRemoved below fetches its service
	 * from the bundle activator instead.
	 */
	protected IManageableElementService getMEService(){
		return USMSManageableElementService.getInstance();
	}

	/* This data fetch currently doesn't process the relationship changes.
	 */
	@Override
	public void relationshipsAdded(RelationshipInstance[] relationships)
	{
	}
	// map the image id to image location
	private static final String[] OS_IMAGE_SET = 
	{"/com/ibm/usmi/manageablecomponentdefs/images/RMoperatingSystem_obj.gif",
		"/com/ibm/usmi/manageablecomponentdefs/images/RMoperatingSystem_hdr.gif",
		"/com/ibm/usmi/manageablecomponentdefs/images/RMoperatingSystem_top.svg"};
	/* This data fetch currently doesn't process the relationship changes.
	 */
	@Override
	public void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships)
	{
	}

	/* This data fetch currently doesn't process the relationship changes.
	 */
	@Override
	public void relationshipsRemoved(RelationshipInstance[] relationships)
	{
	}

	/* Used to handle the event when a resource is changed.
	 * The manageable endpoints will be updated with the properties.
	 */
	@Override
	public void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources)
	{
		logger.entering(CLASSNAME, "resourcesChanged");
		// The inherited change processing runs first, and the inventory check follows on the same
		// arrays.
		processResourcesChanged(oldResources,newResources);
		/*
		 * Initiate Inventory Collection when the LastInventoryDate value has changed. 
		 */
		checkForInventoryUpdates(oldResources, newResources);
		logger.exiting(CLASSNAME, "resourcesChanged");
	}
	
	/**
	 * Pairs newResources[i] with oldResources[i] by position, so both arrays must line up, and the
	 * old array must be at least as long as the new one. Collection is queued only for resources
	 * that have a non-null LastInventoryDate and RemoteOID and whose date differs from the old
	 * one.
	 */
	private void checkForInventoryUpdates(ResourceInstance[] oldResources, ResourceInstance[] newResources){
		
		//Check if the property change is for a system/mep
		int index=-1;
		for (ResourceInstance resourceInstance : newResources)
		{
			++index;
			Property lastInventoryDate = resourceInstance.getProperty("LastInventoryDate");
			boolean isValidInventoryDate = (lastInventoryDate!=null && lastInventoryDate.getValueObject()!=null); 
			if (isValidInventoryDate)
			{
				Property remoteOidProp = resourceInstance.getProperty("RemoteOID");
				boolean isValidRemoteOid = (remoteOidProp!=null  && remoteOidProp.getValueObject()!=null); 
				if (isValidRemoteOid)
				{
					Property lastInventoryDate_old = oldResources[index].getProperty("LastInventoryDate");
					// If the old resource had no LastInventoryDate property at all, this is
					// treated as a change and collection is queued. Example: old "A" with new "A"
					// skips the resource; old "A" with new "B" queues it.
					if (lastInventoryDate_old != null){
						String val_old = lastInventoryDate_old.getValue();
						String val = lastInventoryDate.getValue();
						if (val==null || val.equals(val_old)){
							if (logger.isLoggable(Level.FINE))
								logger.log(Level.FINE, "No change in InventoryCollectionDate LastInventoryDate="+(val_old)+" CurrentInventoryDate="+(val)+" with remote oid="+remoteOidProp.getValue());
							continue;
						}
					}
					if (logger.isLoggable(Level.FINE))
						logger.log(Level.FINE, "Property change detected  LastInventoryDate="+(lastInventoryDate.getValue())+" with remote oid="+remoteOidProp.getValue());
					// Every element sharing the resource's GUID is checked, and each one whose
					// control type qualifies is queued on its own OID.
					List<IManageableElement> manageableComponents = USMSManageableElementService.getInstance().getByGUID(resourceInstance.getResourceId(), false);
					for(int j = 0 ; j < manageableComponents.size(); j++){
						Property hardwareControlType = manageableComponents.get(j).getProperty("HardwareControlType",Locale.getDefault());
						if(hardwareControlType!=null){
							String controlType = hardwareControlType.getValue();
							Long oid =manageableComponents.get(j).getObjectID();
							if (controlType != null && automatedInventoryTypes.contains(controlType)){
								if (logger.isLoggable(Level.FINE))
									logger.log(Level.FINE, "Initiated the Inventory collection for the Reference MEP with oid="+oid);
								DataCollectionProc.addTargetsForCollection(oid);
							}
						}
					}
				}
			}
		}
	}
	
	/* Used to handle the event when a resource is removed. The manageable elements
	 * with the resource's ID will be deleted.
	 */
	@Override
	public void resourcesRemoved(ResourceInstance[] resources)
	{
		logger.entering(CLASSNAME, "resourcesRemoved");	
		
		// The service is fetched once per callback and reused for all resources in the array.
		IManageableElementService meService = CoreKernelBundleActivator.getService(IManageableElementService.class);
		
		for (ResourceInstance resource : resources)
		{	
    		// Get list of MEs with resourceID of resource
			List<IManageableElement> mes = meService.getByGUID(resource.getResourceId());
    		for (IManageableElement me : mes)
    		{
    			// Deletes every element the service returns for the resource ID, not only the ones
    			// created by this factory.
    			me.delete();// deletes the ME
    			if (logger.isLoggable(Level.INFO))
    			{
     				logger.log(Level.INFO, "Resource ID: "+resource.getResourceId()+"; Resource Name: "+resource.getResourceName()+" removed." );
     			} 						
    		}						
		}
		logger.exiting(CLASSNAME, "resourcesRemoved");
	}

	
	/* Requires the cache level 2 properties from the Resource Caching Service.
	 */
	@Override
	public int getRequiredCacheLevel()
	{
		return 2;
	}
	
	@Override
	public Property getSupportedProperty(Locale locale, String propertyName) 
	{
				
		if (logger.isLoggable(Level.FINEST))
		{
			logger.logp(Level.FINEST, CLASSNAME,
					"getSupportedProperty(Locale locale, String propertyName)",
					"PropertyName : " + propertyName );
		}
		
		Property property = null;
		
		try
		{
		    // The requested name "OwningDomainServer" is served by an OwningNodeProperty,
		    // explicitly made visible with setHidden(false).
		    if("OwningDomainServer".equals(propertyName)){
		    	logger.logp(Level.FINEST, CLASSNAME,"getSupportedProperty", "method called for proerty OwningNode"  );
		    	property = new OwningNodeProperty(null, locale); 
		    	property.setHidden(false);
		    }
		    else if("MACAddress".equals(propertyName)){
		    	property = new MACAddressProperty(null, locale);
		    }
		    else if("Protocols".equals(propertyName)){
		    	property = new ProtocolsProperty(null, locale);
		    }
		    else if ("ManagementSoftware".equals(propertyName)){
				property = new ManagementSoftwareProperty(null, locale);
			}
		    else if ("OSType".equals(propertyName)){
		    	property = new OSTypeProperty(null, locale);
		    }
		    else if ("ChangedDate".equals(propertyName)){
		    	property = new Property("ChangedDate");
		    	
		    }else if ("DetailedState".equals(propertyName)){
				property = new Property("DetailedState");
			}
		}
		catch(ResourceCollectionException exception)
		{
			logger.throwing("DefaultManageableEndpointFactory", "getSupportedProperty", exception);
		}
		
		// Lookup order is: names handled here, then the parent factory, and last a bare Property
		// carrying the requested name. So this method never returns null, even for unknown names.
		if (property == null)
		{
			if (logger.isLoggable(Level.FINEST))
			{
				logger.logp(Level.FINEST, CLASSNAME,
						"getSupportedProperty(Locale locale, String propertyName)",
						"Property is  : " + property );
			}
			property = super.getSupportedProperty(locale,propertyName);
		}		
		if(property == null)
		{
			property = new Property(propertyName);
		}
		
		return property;
	}
	
	/**
	 * Method to retrieve a list of all supported properties.
	 * @param locale The user preferred locale.
	 * @return A List containing the definition and status of all properties. 
	 */ 
	
	@Override
	public List<Property> getAllSupportedProperties(Locale locale)
	{
		final String methodName = "getAllSupportedProperties";
		if (logger.isLoggable(Level.FINER)) 
		{
			logger.entering(CLASSNAME, methodName);
		}
		
		// A HashSet removes properties that several factories report, using Property equality. The
		// final list order is therefore unspecified.
		Set<Property> supportedProps = new HashSet<Property>(super.getAllSupportedProperties(locale));

		IManageableEndpointService mepService = USMSServiceTracker.getInstance().getManageableEndpointService();
		List<IManageableEndpointFactory> factories = mepService.getManageableEndpointFactories();
		for (IManageableEndpointFactory factory : factories)
		{
			final String factoryName = factory.getClass().getName();
			if (logger.isLoggable(Level.FINEST)) 
			{
				logger.logp(Level.FINEST, CLASSNAME, methodName, "factorName: " + factoryName);
			}
			// Only factories whose class is exactly this class are skipped. A subclass would still
			// be queried.
			if (CLASSNAME.equals(factoryName))
			{
				continue; //Doing this, as we have already obtained the  array from super class
			}
			// Other factories are always asked in English, whatever locale the caller passed.
			List<Property> props = factory.getAllSupportedProperties(Locale.ENGLISH);
			supportedProps.addAll(props);
		}		
		
		//Adding reference MEP specific properties. Those properties which are stored
		// remotely as well as locally in the DB, must reflect here.
		for (String propKey : ReferenceManageableEndpointHelper.PROPS_IN_LOCAL_DB)
		{
			Property property = getSupportedProperty(locale, propKey);
			if (property!=null)
			{
				supportedProps.add(property);
			}
		}
		
		logger.exiting(CLASSNAME, "getAllSupportedProperties");
		return new ArrayList<Property>(supportedProps);
	}
	
	@Override
	public String getManageableComponentType() {
		// The fully qualified class name serves as the component type string.
		return CLASSNAME;
	}

	
	@Override
	public IManageableElementQueryProcessor getQueryProcessor()
	{
		
		// Every call returns the same shared query processor instance.
		return RemoteMEPQueryProcessor.getInstance();
	
	}

	
	/**
	 * Debounces inventory requests. The static queue and the instance field are shared by all
	 * callers, guarded by the queue's monitor, so at most one collector thread is active at a
	 * time.
	 */
	private static class DataCollectionProc extends Thread {
		private static DataCollectionProc instance = null;
	    private static Set<Long> dataCollectionQueue = new HashSet<Long>();
	    /**
	     * Quiet period in milliseconds that must pass with no new OID before a sync starts.
	     */
	    private static final int COLLECTION_DELAY=5000;
	    /**
	     * Set by each add so the running thread starts another full wait; the run loop clears it
	     * before each wait.
	     */
	    public boolean resetTO = true;
	    /**
	     * Fixed when the thread object is built, so every sync from one thread uses the same
	     * discovery ID, and the next thread gets a new timestamp.
	     */
	    private String discoveryID = DataCollectionProc.class.getName()+"."+System.currentTimeMillis();
        private IExtendedDiscoveryStatusListener listener = new ExtendedDiscoveryStatusListener();
        
        private final static void addTargetsForCollection(Long oid)
        {

            // Adding, creating the thread and signalling all happen under one lock, so an OID
            // cannot slip in between the worker's snapshot and its clear.
            synchronized (dataCollectionQueue) 
            {
            	dataCollectionQueue.add(oid);                

            	if (instance == null)
            	{
                instance = new DataCollectionProc();
                instance.setName("Domain Server Data Collection Processor");
                instance.start();
            	}
				// Setting the flag and notifying wakes the worker early and forces a fresh wait,
				// so the quiet period restarts from the newest request.
				instance.resetTO=true;
				dataCollectionQueue.notify();
				
            }
        }
        
    	@Override
    	public void run() 
    	{
    		// Wait until all requests for data collection haven't been in the queue for
    		// COLLECTION_DELAY milliseconds before we sync the inventory.
    		// Create timeout to minimize number of collection requests
    		// This timeout resets if new data collection requests are added
    		// to the queue.  Once no new requests are added for COLLECTION_DELAY
    		// milliseconds, the service can run the collection for the identifiers
    		// that are present.
    		synchronized (dataCollectionQueue) 
    		{
            // wait releases the monitor, so adders can enter while the worker sleeps. Example:
            // OIDs added at 0 s and 3 s. The second add sets the flag and notifies, the loop waits
            // again, and the sync runs at about 8 s.
            while (resetTO){
    			try 
    			{
    				resetTO=false;
    				dataCollectionQueue.wait(COLLECTION_DELAY);
                } 
    			catch (InterruptedException e) 
                {
                 // An interrupt is only logged; the loop then continues or exits based on the
                 // flag, as after a normal timeout.
                 if (logger.isLoggable(Level.FINEST)){
                	 logger.logp(Level.FINEST, "DataCollectionProc", "run", "InterruptedException occured "+e.getMessage());
                	}
                }
    			
            }
    		// Create a list to hold the unique identifiers for the discovered managable element 
    		List<Long> oidList = new ArrayList<Long>(dataCollectionQueue);
    		if (logger.isLoggable(Level.FINEST))
    		{
    			logger.logp(Level.FINEST, "DataCollectionProc", "RemoteInventoryHandler.getInstance().syncInventoryForMeps", oidList.toString());
    		}
    		try
    		{
    			// The sync runs while the lock is still held, so concurrent adds block until it
    			// returns and then start a new thread.
    			RemoteInventoryHandler.getInstance().syncInventoryForMeps(oidList, discoveryID, listener);
    		}
    		finally
    		{
    		// Runs even if the sync throws, so the queue is emptied and the next add always
    		// creates a new collector thread.
    		dataCollectionQueue.clear();
    		instance = null;
    		}
    	  }
    	}
        
        /**
         * Passed to every sync call. It takes no action on completion or on progress updates.
         */
        private class ExtendedDiscoveryStatusListener implements IExtendedDiscoveryStatusListener
        {
            @Override
            public void discoveryComplete(String discoveryIdentifier, ResourceCollectionStatus status)
            {
            }

            @Override
            public void discoveryProgressUpdate(String discoveryIdentifier, ResourceCollectionStatus status)
            {
            }
        }
    }
}

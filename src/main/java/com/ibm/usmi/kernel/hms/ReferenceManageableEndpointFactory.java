/*
 * Builds and tracks reference endpoints for "System" resources held in the resource caching
 * service, and triggers inventory collection for some of them. The constructor resolves the
 * registration and caching services once; getElements and getElement query the cache by OID and
 * wrap each hit in a new ReferenceManageableEndpoint owned by this factory. As a caching listener,
 * resourcesAdded registers an endpoint for each resource that carries a RemoteOID,
 * resourcesChanged looks for new inventory dates, and resourcesRemoved deletes the matching
 * elements. Both the add and change paths pass OIDs to DataCollectionProc, which gathers them in a
 * shared static set and uses one background thread to sync inventory once no new OID has arrived
 * for five seconds.
 */
package com.ibm.usmi.kernel.hms;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.distmgmt.rds.inventory.RemoteInventoryHandler;
import com.ibm.usmi.kernel.hms.listeners.HMSDummyListener;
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

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ReferenceManageableEndpointFactory extends DefaultManageableEndpointFactory implements IManageableEndpointFactory,
        ResourceCachingListener, IQueryableManageableElementFactory
{

    /**
     * CLASSNAME constant value
     */

    private final String         CLASSNAME                   = ReferenceManageableEndpointFactory.class.getName();

    /**
     * Set once in the constructor; resourcesAdded registers every new reference endpoint through
     * it.
     */
    private IRegistrationService registrationService         = null;
    /**
     * Set once in the constructor; getElements and getElement send their OID queries to it.
     */
    private ResourceCachingService  resourceCachingService          = null;

    /**
     * Static and shared with the nested DataCollectionProc, which logs through it as well.
     */
    private static final Logger     logger                        = Logger.getLogger("com.ibm.usmi.kernel.distmgmt.rds");

    // Hardware control types for which inventory is collected automatically
    public String automatedInventoryTypes = "SDMC";
    /**
     * Both services are looked up through the core kernel bundle context when the object is built,
     * so that bundle must already be active; the fields are not refreshed later.
     */
    public ReferenceManageableEndpointFactory()
    {
        super();
        BundleContext bundleContext = CoreKernelBundleActivator.getBundleContext();

        if (bundleContext == null) { logger.log(Level.SEVERE, "Bundlecontext is null."); }

        ServiceReference serviceReference = bundleContext.getServiceReference(IRegistrationService.class.getName());

        if (serviceReference == null) {
            logger.log(Level.SEVERE, "IRegistrationService ServiceReference is null");
        }

        registrationService = (IRegistrationService)bundleContext.getService(serviceReference);

        serviceReference = bundleContext.getServiceReference(ResourceCachingService.class.getName());
        if (serviceReference == null) {
            logger.log(Level.SEVERE, "ResourceCachingService ServiceReference is null");
        }

        resourceCachingService = (ResourceCachingService)bundleContext.getService(serviceReference);
    }

    /**
     * Batches the OIDs into OR queries against the "System" resource type and collects one new
     * endpoint for each resource the cache returns. An empty set sends no query and returns an
     * empty list. A batch whose query throws is logged and skipped, so the result can hold fewer
     * endpoints than OIDs were asked for.
     */
    public List<IManageableElement> getElements(Set<Long> oids) {
        logger.entering(CLASSNAME, "getElements", oids);
        List<IManageableElement> refInstances = new ArrayList<IManageableElement>();
        if (oids.size() > 0) {
            // One criteria object is reused for every batch; only its query string is replaced
            // each time.
            ResourceListCriteria criteria = new ResourceListCriteria("System");
            ResourceInstance[] resourceInstances = null;
            ReferenceManageableEndpoint refInstance = null;
            Iterator<Long> i = oids.iterator();
 
            while ( i.hasNext()) {
                // The query and the counter start again for each batch, so no batch carries OIDs
                // from the one before it.
                String query = "";
                Long oid = null;
                int numSelectors = 0;
                boolean continueLoop =false;
                do {
                    numSelectors++;
                    oid = i.next();
                    // Because the counter is raised before this test, a batch closes after its
                    // 101st OID. For example, 250 OIDs become queries of 101, 101 and 48 OIDs.
                    continueLoop = (i.hasNext() && (numSelectors <= 100));
                    query += "OID = " + oid;
                    // The separator is added only when another OID follows, so two OIDs give "OID
                    // = 5 or OID = 9" with no trailing "or".
                    query += (continueLoop? " or ":"");
                } while (continueLoop);
                
                criteria.setQueryString(query);
                try {
                    resourceInstances = resourceCachingService.getResources(criteria);
                } catch (ResourceCachingException e) {
                    logger.severe("ResourceCachingException occured, Error loading resource with OIDs: "+oids);
                    // This skips to the next batch. The message lists the whole input set, not
                    // only the batch that failed.
                    continue;
                }
                for (ResourceInstance resourceInstance : resourceInstances)
                {
                    // Every call builds new endpoint objects with the OS image set, the inherited
                    // resource bundle location and this factory as owner; earlier results are not
                    // reused.
                    refInstance = new ReferenceManageableEndpoint(resourceInstance, OS_IMAGE_SET,
                            resourceBundleLocation, this);
                    refInstances.add(refInstance);
                }
            }
        }
        logger.exiting(CLASSNAME, "getElements");
        return refInstances;
    }
    
    /**
     * Get ManageableElement based on its identification.
     *
     * @param oid identification of the ManageableElement
     * @return manageable element
     */
    public IManageableElement getElement(long oid) {
        logger.entering(CLASSNAME, "getElement", oid);
        ReferenceManageableEndpoint refInstance = null;
        logger.log(Level.INFO, "Entering getElement from ReferenceManageableEndpointFactory class");
        // Only the first matching resource is wrapped, and any further matches are ignored. Null
        // is returned when nothing matches or when the cache query throws.
        try {
            ResourceListCriteria criteria = new ResourceListCriteria("System");
            criteria.setQueryString("OID = " + oid);
            ResourceInstance[] resourceInstances = resourceCachingService.getResources(criteria);
            if (resourceInstances.length > 0) {
                refInstance = new ReferenceManageableEndpoint(resourceInstances[0], OS_IMAGE_SET,
                        resourceBundleLocation, this);
            } else {
                logger.severe("Resource with OID: " + oid + " not found in the Resource Caching Service.");
            }
        } catch (ResourceCachingException exception) {
            logger.severe("ResourceCachingException occured, Error loading resource with OID: " + oid);
        }
        logger.exiting(CLASSNAME, "getElement");
        return refInstance;
    }
    /**
     * Handles a batch of added resources. Resources without a RemoteOID value are skipped. Each
     * remaining resource gets a new endpoint, which is registered, and its OID is queued for
     * inventory when its hardware control type qualifies. One event is then queued for the whole
     * batch.
     */
    public void resourcesAdded(ResourceInstance[] resources)
    {
        logger.entering(CLASSNAME, "resourcesAdded");

        // The perf timer is reset only when "HMS" timing is enabled and the batch has at least one
        // resource.
        boolean perfENABLED = TimeDeltaLogger.isEnabled("HMS");
        if (perfENABLED && resources.length != 0)
        {
            TimeDeltaLogger.reset("HMS");
            TimeDeltaLogger.log("HMS", "Starting creation of reference MEPs");
        }
        
        for (ResourceInstance resourceInstance : resources) {
            Property prop = resourceInstance.getProperty("RemoteOID");
            if (prop == null || prop.getValueObject() == null) { continue; }
            logger.log(Level.FINE, "Creating ReferenceManageableEndpoint for resource ="+ resourceInstance.getResourceName() );

            ReferenceManageableEndpoint refInstance =
                    new ReferenceManageableEndpoint(resourceInstance, OS_IMAGE_SET, resourceBundleLocation, this);

            try {
                // If registration throws DuplicateObjectIdException, control jumps to the catch,
                // so the inventory check below runs only for endpoints that registered
                // successfully. A repeated notification for the same OID is therefore logged at
                // FINE and passed over.
                registrationService.registerElement(refInstance, this);
                // Required for Auto-Inventory Collection
                Property hardwareControlType = refInstance.getProperty("HardwareControlType",
                                                                    Locale.getDefault());
                if (hardwareControlType != null)
                {
                    String controlType = hardwareControlType.getValue();
                    // The cast expects the registered object ID to be a Long.
                    Long oid =  (Long) refInstance.getObjectID();
                    logger.log(Level.FINE, "Registered the ReferenceManageableEndpoint OID"+ oid +" ControlType " +controlType);

                    // Required for Auto-Inventory Collection
                    if (controlType != null && automatedInventoryTypes.contains(controlType)) {
                        // The test is a substring match on automatedInventoryTypes. With "SDMC", a
                        // control type of "SDMC" qualifies, and so does "SDM".
                        logger.log(Level.FINE, "Registered the ReferenceManageableEndpoint add to DataCollectionPro"+ oid +" ControlType " +controlType);
                        DataCollectionProc.addTargetsForCollection(oid);
                    }
                }
                logger.log(Level.FINE, "Registered the ReferenceManageableEndpoint");
            } catch (DuplicateObjectIdException e) {
                logger.log(Level.FINE, "DuplicateObjectIdException");
            }
        }
         // Processing for all distributed instances registered as an event.
        if (resources.length != 0)
        {
            // This runs for any non-empty batch, even one in which every resource was skipped or
            // already registered.
            generateRefMEPsRegisteredEvent(resources);
            // Enablement is checked again here rather than reusing perfENABLED.
            if (TimeDeltaLogger.isEnabled("HMS"))
            {
                TimeDeltaLogger.log("HMS", "Creation of reference MEPs complete");
            }
        }
        logger.exiting(CLASSNAME, "resourcesAdded");
    }

    /**
     * The relationship callbacks do nothing; this factory acts only on resource events.
     */
    public void relationshipsAdded(RelationshipInstance[] relationships)
    {
        
    }

    /**
     * Images for operating system reference endpoints
     */
    private static final String[] OS_IMAGE_SET = { "/com/ibm/usmi/manageablecomponentdefs/images/RMoperatingSystem_obj.gif",
            "/com/ibm/usmi/manageablecomponentdefs/images/RMoperatingSystem_hdr.gif",
            "/com/ibm/usmi/manageablecomponentdefs/images/RMoperatingSystem_top.svg"};

    public void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships)
    {
        
    }

    public void relationshipsRemoved(RelationshipInstance[] relationships)
    {
        
    }

    /**
     * Runs the inherited change processing first and then looks for changed inventory dates. Both
     * steps receive the same old and new arrays, which are paired by index.
     */
    public void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources)
    {
        logger.entering(CLASSNAME, "resourcesChanged");
        processResourcesChanged(oldResources, newResources);
        // Required for Auto-Inventory Collection
        checkForInventoryUpdates(oldResources,newResources);
        logger.exiting(CLASSNAME, "resourcesChanged");
    }

    /**
     * For each removed resource, every manageable element whose GUID equals the resource ID is
     * deleted. A resource with no matching element causes no action. The element service is looked
     * up again on every call.
     */
    public void resourcesRemoved(ResourceInstance[] resources)
    {
        logger.entering(CLASSNAME, "resourcesRemoved");
        IManageableElementService meService = CoreKernelBundleActivator.getService(IManageableElementService.class);
        for (ResourceInstance resource : resources)
        {
            List<IManageableElement> mes =
                    meService.getByGUID(resource.getResourceId());
            for (IManageableElement me : mes)
            {
                me.delete();
                if (logger.isLoggable(Level.INFO))
                {
                    logger.log(Level.INFO,
                            "Resource ID: " + resource.getResourceId() + "; Resource Name: " + resource.getResourceName()
                                    + " removed.");
                }
            }
        }
        logger.exiting(CLASSNAME, "resourcesRemoved");
    }

    public int getRequiredCacheLevel()
    {
        return 2;
    }

    
    /**
     * gets a Property Object with the property id and locale passed.
     *
     * @param propID ID of the property.
     * @param locale Locale to get the language of the property.
     * @return Property with the specified id, or null if no property with the specified ID is supported.
     */
    public Property getProperty(String propID, Locale locale) {
        // "ExcludeServerPreferences" is always answered with true by this factory. If building
        // that property throws, a warning is logged and the lookup falls through to the superclass
        // like any other ID.
        if (propID.equals("ExcludeServerPreferences")) {
            logger.logp(Level.FINER, CLASSNAME, "getProperty",
                    "returning true for PROPID_EXCLUDE_SERVER_PREFERENCES");
            Property prop;
            try {
                prop = new Property(propID, Boolean.valueOf(true), 15);
                return prop;
            } catch (ResourceCollectionException e) {
                logger.logp(Level.WARNING, CLASSNAME, "getProperty", "ResourceCollectionException occured", e);
            }
        }
        return super.getProperty(propID, locale);
    }

    /**
     * Get the property object for given propertyname
     */
    public Property getSupportedProperty(Locale locale, String propertyName) {
    	String methodName = "getSupportedProperty";
    	if (logger.isLoggable(Level.FINER)) {
    		logger.entering(CLASSNAME, "getSupportedProperty", "PropertyName : " + propertyName);
    	}
    
    	// Resolution order: a fixed name list mapped to specific property classes, then a lookup
    	// delegated to another factory for "isAccessSupported", then the superclass, and last a
    	// bare Property of that name. The method therefore hands back a property object for any
    	// name rather than null.
    	Property property = null;
    	try {    		
    		if ("OwningDomainServer".equals(propertyName)) {
    			logger.logp(Level.FINEST, CLASSNAME, "getSupportedProperty", "method called for property OwningNode" );
    			// The requested name is "OwningDomainServer", but an OwningNodeProperty is built
    			// and explicitly set visible.
    			property = new OwningNodeProperty(null, locale);
    			property.setHidden(false);
    		
            } else if("MACAddress".equals(propertyName)) {
                property = new MACAddressProperty(null, locale);    			
            } else if("Protocols".equals(propertyName)) {
                property = new ProtocolsProperty(null, locale);    			
            } else if("ManagementSoftware".equals(propertyName)) {
                property = new ManagementSoftwareProperty(null, locale);
            } else if("OSType".equals(propertyName)) {
                property = new OSTypeProperty(null, locale);
            } else if("ChangedDate".equals(propertyName)) {
                property = new Property("ChangedDate");
            } else if("DetailedState".equals(propertyName)) {
                property = new Property("DetailedState");
            } else if("isAccessSupported".equals(propertyName)) {
    			IManageableEndpointService mepService = USMSServiceTracker.getInstance()
    	                .getManageableEndpointService();
    	            // Takes the first registered factory whose class name contains
    	            // "SysPoolEndpointFactory". If none is registered, the property stays null and
    	            // the superclass is asked below.
    	            List<IManageableEndpointFactory> factories = mepService.getManageableEndpointFactories();
    	            for (IManageableEndpointFactory factory : factories) {
    	                String factoryName = factory.getClass().getName();
    	                if (logger.isLoggable(Level.FINEST)) {
    	                    logger.logp(Level.FINEST, CLASSNAME, "getSupportedProperty", "factorName: " + factoryName);
    	                }
                        if (factoryName.contains("SysPoolEndpointFactory")) {
                            property = factory.getSupportedProperty(locale, propertyName);
                            break;
                        }
    	        	}
    		}
    	} catch (ResourceCollectionException exception) {
            // An exception from any of the constructors above is only logged, and the fallbacks
            // below still produce a property.
            logger.throwing(CLASSNAME, "getSupportedProperty", exception);
        }
    	if (property == null) {
            // Invoke super and see if it has it
    				property = super.getSupportedProperty(locale, propertyName);
    			}
    
    	if (property == null) {
    		if (logger.isLoggable(Level.FINEST)) {
    			logger.logp(Level.FINEST, CLASSNAME, "getSupportedProperty", 
    					"Property "+propertyName+" is null. Create Property object directly");
    			}
    		property = new Property(propertyName);    		
            }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "getSupportedProperty", "PropertyName : " + propertyName);
        }

    	return property;

    }

    @Override
    public List<Property> getAllSupportedProperties(Locale locale)
    {
    	  String methodName = "getAllSupportedProperties";
          if (logger.isLoggable(Level.FINER))
          {
              logger.entering(CLASSNAME, methodName);
          }
          
          // A HashSet is used so that properties equal under Property's equals and hashCode
          // collapse into one entry. The set starts from the superclass list.
          Set<Property> supportedProps = new HashSet<Property>(super.getAllSupportedProperties(locale));
          
          IManageableEndpointService mepService = USMSServiceTracker.getInstance()
                  .getManageableEndpointService();
          List<IManageableEndpointFactory> factories = mepService.getManageableEndpointFactories();
          for (IManageableEndpointFactory factory : factories) {
              String factoryName = factory.getClass().getName();
              if (logger.isLoggable(Level.FINEST)) {
                  logger.logp(Level.FINEST, CLASSNAME, methodName, "factorName: " + factoryName);
              }
              // Skipping this class by name keeps the method from calling itself again through the
              // registry without end. Other factories' properties are always fetched in English,
              // whatever locale was requested.
              if (!CLASSNAME.equals(factoryName)) {
                  List<Property> props = factory.getAllSupportedProperties(Locale.ENGLISH);
                  supportedProps.addAll(props);
              }
          }
          
          // The names kept in the local database are resolved in the caller's locale through
          // getSupportedProperty, including its fallbacks.
          for (String propKey : ReferenceManageableEndpointHelper.PROPS_IN_LOCAL_DB)
          {
              Property property = getSupportedProperty(locale, propKey);
              if (property != null)
              {
                  supportedProps.add(property);
              }
          }
          logger.exiting(CLASSNAME, "getAllSupportedProperties");
        // The order of the returned list follows the HashSet's iteration, not the order in which
        // properties were added.
        return new ArrayList<Property>(supportedProps);
    }

    /**
     * Gets manageable component type of this object.
     * 
     * @return String manageable component type
     */
    public String getManageableComponentType()
    {
        // use CLASSNAME as unique identifier
        return CLASSNAME;
    }

    
    /**
     * Gets the IManageableElementQueryProcessor to perform searches of the components in the data associated with this
     * endpoint.
     * 
     * @return an IManageableElementQueryProcessor instance which can perform searches
     */
    public IManageableElementQueryProcessor getQueryProcessor()
    {
        // return the querying capabilities of the RemoteMEPQueryProcessor instance
        return RemoteMEPQueryProcessor.getInstance();
    }

    /**
     * No localisation is done; the key itself is returned for every locale.
     */
    public String getString(Locale locale, String key)
    {
        return key;
    }

   
    /**
     * Precondition: the array is non-empty, because element 0 is read. resourcesAdded checks this
     * before calling.
     */
    private void generateRefMEPsRegisteredEvent(ResourceInstance[] resourcesAdded)
    {
        String methodName = "generateRefMEPsRegisteredEvent";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "generateRefMEPsRegisteredEvent");
        }
        // The domain server is taken from the first added resource.
        Property prop = resourcesAdded[0].getProperty("RemoteServer");
        // The domain server OID stays 0 when the first resource has no RemoteServer value; a
        // present value must be a Long.
        long domainSeverOID = 0;
        if (prop != null && prop.getValueObject() != null)
        {
            domainSeverOID = ((Long)prop.getValueObject()).longValue();
        }
        String[] compcategories = { "Systems Director Program" };
        DefaultEvent event = new DefaultEvent(compcategories, "System Configuration", "",
                                              (short) 4, domainSeverOID, 0);
        event.setTextTemplate("All the systems under the domain server corresponding to oid " + domainSeverOID
                + " are added at the global server");
        // The event is handed to the event router's queue rather than delivered within this call.
        USMSServiceTracker.getInstance().getEventRouterService().queueEvent(event);
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "generateRefMEPsRegisteredEvent");
        }
    }
    /**
     * Pairs newResources[i] with oldResources[i], so both arrays must have the same length and
     * order. A new resource counts as changed when it has a LastInventoryDate value and a
     * RemoteOID value, and either the old resource lacks LastInventoryDate or the two values
     * differ. For example, old "A" and new "B" queue collection, while old "A" and new "A" are
     * skipped. Every element with that resource ID whose control type passes the substring test is
     * then queued.
     */
    private void checkForInventoryUpdates(ResourceInstance[] oldResources, ResourceInstance[] newResources)
    {
        int index=-1;
        for (ResourceInstance resourceInstance : newResources) {
        	index++;
        	Property lastInventoryDate = resourceInstance.getProperty("LastInventoryDate");
        	
        	boolean isValidInventoryDate = (lastInventoryDate != null && lastInventoryDate.getValueObject() != null)?true:false;
        	if (isValidInventoryDate) {           
        		Property remoteOidProp = resourceInstance.getProperty("RemoteOID");

        	    boolean isValidRemoteOid = (remoteOidProp != null && remoteOidProp.getValueObject() != null)?true:false;
        	    if (isValidRemoteOid) {
        	    	Property lastInventoryDate_old = oldResources[index].getProperty("LastInventoryDate");
        	    	// A missing old property skips the comparison, so it is treated as a change.
        	    	if (lastInventoryDate_old != null) {
        	    		String val_old = lastInventoryDate_old.getValue();
        	    		String val = lastInventoryDate.getValue();
        	    		// A new value whose string form is null is treated as unchanged and
        	    		// skipped, even though its value object was non-null.
        	    		if ( val == null || val.equals(val_old)) {
        	    			if (logger.isLoggable(Level.FINE)) {
        	    			    logger.log(Level.FINE, "No change in InventoryCollectionDate" + " LastInventoryDate=" + val_old + " CurrentInventoryDate=" + val + " with remote oid="+ remoteOidProp.getValue() );
        	    			}
        	    			continue;
        	    		}
        	    	}
        	    	if (logger.isLoggable(Level.FINE)) {
        	    		logger.log(Level.FINE, "Property change detected " + " LastInventoryDate=" + lastInventoryDate.getValue() +" with remote oid="+ remoteOidProp.getValue());
        	    	}

        	    	List<IManageableElement> manageableComponents = USMSManageableElementService.getInstance().getByGUID(resourceInstance.getResourceId(),false);
        	    	for (int j=0;j< manageableComponents.size();j++) {
        	    		Property hardwareControlType = manageableComponents.get(j).getProperty("HardwareControlType",
        	    				Locale.getDefault());
        	    		if (hardwareControlType != null)
        	    		{
        	    			String controlType = hardwareControlType.getValue();
	                    // The OID is read for every element that has a control type, but it is
	                    // used only when that type qualifies.
	                    Long oid =  (Long) manageableComponents.get(j).getObjectID();
        	    			if (controlType != null && automatedInventoryTypes.contains(controlType)) {
        	    				if (logger.isLoggable(Level.FINE)) {
        	    					logger.log(Level.FINE,"Initiated the Inventory collection for the Reference MEP with oid="+ oid);
        	    				}
	            				DataCollectionProc.addTargetsForCollection(oid);
        	    			} 
        	    		}
        	    	}
        	    }
        	}
        }
    }

    /**
     * Debounces inventory requests. All OIDs collect in one static set whose monitor guards the
     * set, the instance reference and resetTO. The thread runs its whole body while holding that
     * monitor, so callers of addTargetsForCollection block until any running sync ends. Example:
     * OIDs arrive at 0 s, 3 s and 7 s. Each arrival wakes the wait and restarts it, so the timeout
     * happens at 12 s and all three OIDs sync together.
     */
    private static class DataCollectionProc extends Thread {
        /**
         * At most one thread is referenced at a time. run sets this back to null when it finishes,
         * so the next OID starts a fresh thread.
         */
        private static DataCollectionProc instance = null;
        private static Set<Long> dataCollectionQueue = new HashSet<Long>();
        /**
         * Quiet period in milliseconds that must pass with no new OID before collection starts.
         */
        private static final int COLLECTION_DELAY = 5000;
        /**
         * Starts true so the first pass through the loop always waits at least once.
         */
        public boolean resetTO = true;
        /**
         * Each thread gets its own ID built from the class name and its creation time.
         */
        private String discoveryID = DataCollectionProc.class.getName() + "." + System.currentTimeMillis();
        private IExtendedDiscoveryStatusListener listener = new HMSDummyListener();

        public void run() {
            synchronized (dataCollectionQueue) {
                // Wait until no new targets have arrived for a full delay period
                while (resetTO) {
                    resetTO = false;
                    try {
                        // A wake-up from notify ends this wait early; the loop then waits again
                        // only if resetTO was set in the meantime.
                        dataCollectionQueue.wait((long) COLLECTION_DELAY);
                    } catch (InterruptedException e) {
                        if (logger.isLoggable(Level.FINEST))
                            logger.logp(Level.FINEST, "DataCollectionProc", "run",
                                    "InterruptedException occured " + e.getMessage());
                    }
                }

                // The queue is copied before the sync call. It is cleared in the finally block
                // even if the sync throws, so OIDs from a failed sync are dropped and not retried.
                List<Long> oidList = new ArrayList<Long>(dataCollectionQueue);
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, "DataCollectionProc", "RemoteInventoryHandler.getInstance().syncInventoryForMeps", oidList.toString());
                }
                try {
                RemoteInventoryHandler.getInstance().syncInventoryForMeps(oidList, discoveryID, listener);
                } finally {
                dataCollectionQueue.clear();
                // Cleared while the lock is still held, so an add that was waiting for the lock
                // sees null and starts a new thread.
                instance = null;
                }
            }
        }

        /**
         * Adding an OID that is already queued changes nothing in the set, but it still restarts
         * the delay.
         */
        private final static void addTargetsForCollection(Long oid) {
            synchronized (dataCollectionQueue) {
                dataCollectionQueue.add(oid);
                if (instance == null) {
                    instance = new DataCollectionProc();
                    instance.setName("Domain Server Data Collection Processor");
                    instance.start();
                }
                // Set on the new or the running thread, so that thread waits one more full period
                // after this call.
                instance.resetTO = true;
                // Wakes a thread that is waiting so it sees resetTO and starts the delay again; a
                // thread that is not yet waiting simply starts with resetTO already true.
                dataCollectionQueue.notify();
            }
        }
    }    

}

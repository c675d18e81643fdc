/*
 * Wraps resource-cache instances as ManageableUpdate objects and keeps the manageable element
 * service in step with the cache. setInitializationData must run first: it creates the
 * single-thread executor that resourcesAdded and relationshipsRemoved queue their work on, and it
 * registers the factory as a listener for removed "supersedes" relationships whose target has this
 * factory's resource type. Property metadata comes from the fixed PROPERTY_MAP. Per-locale
 * property lists are built once and kept in static maps that all instances share. getElement
 * resolves an OID either from the superclass delete list or by querying the cache, and after
 * destroy the asynchronous callbacks queue nothing and only log a warning.
 */
package com.ibm.usmi.services.updates.common;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.NamedThreadFactory;
import com.ibm.usmi.kernel.manageablecomponent.DefaultManageableComponent;
import com.ibm.usmi.kernel.manageablecomponent.DefaultManageableComponentFactory;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.DuplicateObjectIdException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.relationship.IRelationshipFactory;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.util.ISupersedeUtilities;
import com.ibm.usmi.services.updates.util.SupersedeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Factory class for retrieving an IManageableUpdate object based on the underlying
 * Resource Instance object.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ManageableUpdateFactory extends DefaultManageableComponentFactory
{

    private static final String CLASS = ManageableUpdateFactory.class.getName();
    private static final String THREAD_POOL_NAME = "ManageableUpdateFactory";
    private final static Logger m_logger = Logger.getLogger(ManageableUpdateFactory.class.getPackage().getName());

    // Supported property IDs mapped to their property types.
    private static final Map<String, Integer> PROPERTY_MAP = new LinkedHashMap<String, Integer>(25);
    static {
        // Insertion order of this LinkedHashMap fixes the order of PROPERTY_ID_LIST and of each
        // per-locale supported-property list; the integer for each key is passed unchanged to
        // Property.setType.
        PROPERTY_MAP.put("DisplayName", Integer.valueOf(1));
        PROPERTY_MAP.put("Description", Integer.valueOf(1));
        PROPERTY_MAP.put("Version", Integer.valueOf(1));
        PROPERTY_MAP.put("UpdateID", Integer.valueOf(1));
        PROPERTY_MAP.put("Severity", Integer.valueOf(10));
        PROPERTY_MAP.put("ComponentName", Integer.valueOf(1));
        PROPERTY_MAP.put("Vendor", Integer.valueOf(1));
        PROPERTY_MAP.put("RestartType", Integer.valueOf(1));
        PROPERTY_MAP.put("Superseded", Integer.valueOf(15));
        PROPERTY_MAP.put("Platform", Integer.valueOf(1));
        PROPERTY_MAP.put("Uninstallable", Integer.valueOf(15));
        PROPERTY_MAP.put("BuildDate", Integer.valueOf(3));
        PROPERTY_MAP.put("BuildNumber", Integer.valueOf(1));
        PROPERTY_MAP.put("FixType", Integer.valueOf(10));
        PROPERTY_MAP.put("PackageType", Integer.valueOf(1));
        PROPERTY_MAP.put("SoftwareID", Integer.valueOf(1));
        PROPERTY_MAP.put("Category", Integer.valueOf(20));
        PROPERTY_MAP.put("ImpactStatement", Integer.valueOf(1));
        PROPERTY_MAP.put("AcquiredDate", Integer.valueOf(3));
        PROPERTY_MAP.put("TotalSize", Integer.valueOf(12));
        PROPERTY_MAP.put("Downloaded", Integer.valueOf(10));
        PROPERTY_MAP.put("Filenames", Integer.valueOf(20));
    }

    /**
     * Snapshot of the keys taken during class initialization, after the static block has filled
     * the map; getUpdate copies properties by this list and getPropertyIDList hands out this same
     * instance.
     */
    private static final List<String> PROPERTY_ID_LIST = new ArrayList<String>(PROPERTY_MAP.keySet());

    /**
     * Per-locale caches, static so every factory instance shares them; each is guarded by
     * synchronizing on itself, and once an entry is stored it is never replaced or removed.
     */
    private static final Map<Locale, List<Property>> m_localeToSupportedProps = new LinkedHashMap<Locale, List<Property>>();
    private static final Map<Locale, List<Property>> m_localeToDefaultColumnProps = new LinkedHashMap<Locale, List<Property>>();

    /**
     * Property IDs of the default columns in display order; getDefaultColumns resolves each
     * through getSupportedProperty and keeps this order.
     */
    private static final String[] m_defaultColumnList =
    { "Version",
     "Severity",
     "ComponentName",
     "Category",
     "Downloaded",
     "Description" };

    /**
     * Created in setInitializationData and shut down in destroy; with a single worker, queued
     * batches of added resources and removed relationships run one at a time in submission order.
     */
    private ExecutorService m_executorService = null;

    /**
     * The superclass is initialized first so getResourceType has its value below, and the executor
     * is created before listener registration so notifications that arrive right after registering
     * can already be queued.
     */
    public void setInitializationData(IConfigurationElement ice, String propertyName, Object data) {
	    final String METHOD = "setInitializationData";
	    super.setInitializationData(ice, propertyName, data);

	    m_executorService = Executors.newSingleThreadExecutor(new NamedThreadFactory(THREAD_POOL_NAME));

	    // Without a resource type no target filter can be built, so registration is skipped with a
	    // warning, though the executor has already been created.
	    String resourceType = getResourceType();
	    if (resourceType == null) {
	        m_logger.logp(Level.WARNING, CLASS, METHOD,
		                    "Unable to generate RelationshipListCriteria criteria without resourceType for factory.");
	    } else {
	        // Register with the resourceCachingService as a listener.
            ResourceCachingService rcs = resourceCachingService;
            // Prefers the caching service held in the inherited field and falls back to the bundle
            // activator's service when that field is null.
            if (rcs == null) {
                rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
            }


	        // Method of updating the superseded flag based on relationship notification.
	        // register for notification of removal of 'supersedes' relationships that 
	        // have similar target ResourceFilters.
	        if (rcs != null) {
                // Matches "supersedes" relationships whose target is of this factory's type; for
                // type T, only relationships that point at a T instance reach
                // relationshipsRemoved.
                RelationshipListCriteria criteria = new RelationshipListCriteria();

                RelationshipFilter supersedesFilter = new RelationshipFilter("supersedes");
                supersedesFilter.setTargetResourceFilter(new ResourceFilter(resourceType));
                criteria.addRelationshipFilter(supersedesFilter);

                try {
                    // A registration failure is logged and swallowed, so initialization completes
                    // but no removal notifications will arrive.
                    rcs.registerListener(this,
                                         criteria,
                                         2);
                } catch (ResourceCachingException rce) {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to register supersedes RelationshipListCriteria removal listener " +
                                  "with the RCS.", rce);
                }
            } else {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to register supersedes listener because the " +
                              "RCS is not available.");
            }
        }
	}

	/**
	 * No default relationship factory is provided for updates.
	 */
	public IRelationshipFactory getDefaultRelationship() {
	    return null;
	}
	
  	/**
  	 * Each call builds a new ManageableUpdate and passes this factory to it; no wrapper is cached.
  	 */
  	public ManageableUpdate getUpdate(ResourceInstance resourceInstance) {
  	    return new ManageableUpdate(resourceInstance, this);
  	}

	/**
	 * Rebuilds a ResourceInstance from a component copy, as getElement does for OIDs on the delete
	 * list. It copies the name, GUID and type, then the values of every ID in PROPERTY_ID_LIST at
	 * the default server locale, and wraps the result through the public getUpdate.
	 */
	private ManageableUpdate getUpdate(DefaultManageableComponent copy) throws ResourceCollectionException {
	    ResourceInstance ri = new ResourceInstance(copy.getName(), copy.getGUID(), copy.getResourceType());
	    List<Property> properties = copy.getProperties(getPropertyIDList(),
	                                                   UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
	    // OID is not in PROPERTY_ID_LIST, so it is appended separately to keep the element's
	    // identifier on the rebuilt instance.
	    properties.add(copy.getProperty("OID", UpdateServicesConstants.DEFAULT_SERVER_LOCALE));
	    ri.setProperties(properties.toArray(new Property[properties.size()]));
	    return getUpdate(ri);
	}

    /* (non-Javadoc)
     * @see com.ibm.usmi.kernel.manageablecomponent.DefaultManageableComponentFactory#destroy()
     */
    public void destroy() {
        // shutdownNow interrupts the running task and returns the queued tasks that never ran;
        // only their count is logged, and later callbacks see isShutdown and refuse new work.
        List<Runnable> remainingThreads = m_executorService.shutdownNow();
        m_logger.logp(Level.FINER, CLASS, "destroy", "Number of remaining threads on queue: " + remainingThreads.size());
        super.destroy();
    }

	/**
	 * @param locale
	 * @param key
	 * @return the localized string for the key
	 */
	public String getString(Locale locale, String key) {

	    // Example: key "SoftwareModule.Severity.DisplayName.Key" is looked up as
	    // "SoftwarePatch_Severity_DisplayName_Key". replaceAll treats its first argument as a
	    // regex, but this literal has no metacharacters.
	    String key2 = key.replace('.', '_');

	    // Keys are looked up with SoftwarePatch in place of SoftwareModule.
	    return UpdateStringFetcher.getString(
	       key2.replaceAll("SoftwareModule", "SoftwarePatch"), locale);
	}

    /**
     * Produces keys of the form type.property.DisplayName.Key, which getString rewrites before
     * lookup.
     */
    public String getPropertyDisplayNameKey(String propertyName) {
        return getResourceType() + "." + propertyName + ".DisplayName.Key";
    }

    public String getPropertyDescriptionKey(String propertyName) {
	    return getResourceType() + "." + propertyName + ".Description.Key";
	}

    /**
     * Spaces are removed from the enum name; for type T, property Severity and enum "Very High",
     * the key is T.Severity.VeryHigh.EnumName.Key.
     */
    public String getPropertyEnumValueKey(String propertyName, String enumName) {
        return getResourceType() + "." + propertyName + "." + enumName.replace(" ", "") + ".EnumName.Key";
    }

	/**
	 * On the first request for a locale, resolves every PROPERTY_MAP key through
	 * getSupportedProperty, drops nulls and caches the list; later calls for that locale return
	 * the same list instance. The whole lookup holds the cache lock, so concurrent first calls
	 * build the list only once.
	 */
	public List<Property> getAllSupportedProperties(Locale locale) {
	    synchronized (m_localeToSupportedProps) {
	    List<Property> properties = m_localeToSupportedProps.get(locale);
	    if (properties == null && !m_localeToSupportedProps.containsKey(locale)) {
	        synchronized (m_localeToSupportedProps) {
		        properties = new ArrayList<Property>(PROPERTY_MAP.size());
		        for (Iterator<String> iter = PROPERTY_MAP.keySet().iterator(); iter.hasNext();)
                {
		            String key = iter.next();
		            Property property = getSupportedProperty(locale, key);
		            if (property != null) {
		                properties.add(property);
		            }
		        }
		        m_localeToSupportedProps.put(locale, properties);
	        }
	    }
		return properties;
	    }
	}

	/**
	 * A superclass definition takes precedence. Only when it has none is a Property built from
	 * PROPERTY_MAP with its type, setReadOnly and a display name and description localized through
	 * getString. Names outside the map yield null and a warning.
	 */
	public Property getSupportedProperty(Locale locale, String propertyName) {

	    final String METHOD = "getSupportedProperty";
	    // locale must not be null, because toString is called to build the entry-log arguments
	    // even when the logger discards them.
	    m_logger.entering(CLASS, METHOD, new String[]{locale.toString(), propertyName});
	    Property property = super.getSupportedProperty(locale, propertyName);
	    if (property == null) {
	        if (PROPERTY_MAP.containsKey(propertyName)) {
	            property = new Property(propertyName);
	            property.setType(PROPERTY_MAP.get(propertyName).intValue());
	            property.setReadOnly(1);
	            property.setDisplayName(getString(locale,getPropertyDisplayNameKey(propertyName)));
	            property.setDescription(getString(locale, getPropertyDescriptionKey(propertyName)));
	        } else {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "Unsupported " + getResourceType() + " property: " + propertyName);
	        }
	    }
        m_logger.exiting(CLASS, METHOD, property != null ? property.getDisplayName() : "null");
	    return property;
	}

	/**
	 * Extended properties are not supported by this factory.
	 */
	public void addProperties(IManageableElement propertyExts) {
        // Nothing is stored; the call only logs, and only when WARNING is enabled.
        if (m_logger.isLoggable(Level.WARNING)) {
            m_logger.logp(Level.WARNING, CLASS, "addProperties",
		                    "Extended properties are not supported by the " + ManageableUpdateFactory.class.getSimpleName() + ".");
        }
	}

	/**
	 * Extended properties are not supported by this factory.
	 */
	public List<String> deleteProperties(List<String> propertyIDs) {
	    if (m_logger.isLoggable(Level.WARNING)) {
	        m_logger.logp(Level.WARNING, CLASS, "deleteProperties",
		                    "Extended properties are not supported by the " + ManageableUpdateFactory.class.getSimpleName() + ".");
        }
	    // Always returns an empty list, so no property ID is ever reported as deleted.
	    return new ArrayList<String>(0);
	}	

	/**
	 * Returns the shared static list itself, so callers must not modify it.
	 */
	public List<String> getPropertyIDList() {
	    return PROPERTY_ID_LIST;
	}

	/**
	 * Resolves an OID to an update. Returns null when the caching service is unavailable, when no
	 * match or more than one match is found, or when a caching or collection error is logged.
	 */
	public IManageableElement getElement(long oid) {
        final String METHOD = "getElement";
        m_logger.entering(CLASS, METHOD, Long.valueOf(oid));
        IManageableUpdate update = null;
        ResourceCachingService rcs =  MgrUpdatesServerBundleActivator.getDefault().getCachingService();
        if (rcs != null) {
            try {
                // deleteList belongs to the superclass and is checked before the cache, so an OID
                // on it is served from the component the superclass returns, cast to
                // DefaultManageableComponent and rebuilt.
                if (super.deleteList.containsKey(oid)) {
	                if (m_logger.isLoggable(Level.FINER)) {
  	                    m_logger.logp(Level.FINER, CLASS, METHOD,
  	                                  "{0} with OID {1} has been deleted. Recreating with temp copy.",
  	                                  new String[]{getResourceType(), String.valueOf(oid)});
	                }
	                update = getUpdate((DefaultManageableComponent) super.getElement(oid));
	            } else {
                    ResourceListCriteria criteria = new ResourceListCriteria();
    				// The filter combines this factory's resource type with the internal ID, so an
    				// OID of another resource type finds nothing here.
    				ResourceFilter swPatchFilter = new ResourceFilter(getResourceType());
    				swPatchFilter.addInternalId(oid);
    				criteria.addResourceFilter(swPatchFilter);
    				ResourceInstance[] resourceInstances = rcs.getResources(criteria);

    				// Exactly one match is required: two instances with the same OID give a SEVERE
    				// log and null, and none gives a WARNING and null.
    				if (resourceInstances.length == 1) {
  	                    update = getUpdate(resourceInstances[0]);
	                } else if (resourceInstances.length > 1) {
	                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
		                              "{0} {1}s with OID {2} found in the Resource Caching Service.",
		                              new String[]{String.valueOf(resourceInstances.length),
		                                           getResourceType(),
		                                           String.valueOf(oid)});
                    } else {
	                    m_logger.logp(Level.WARNING, CLASS, METHOD, 
	                                  "{0} with OID {1} not found in the RCS.",
	                                  new String[]{getResourceType(), String.valueOf(oid)});
	                }
	            }
	        } catch (ResourceCachingException exception) {
		        m_logger.logp(Level.SEVERE, CLASS, METHOD, 
		                      "Error loading resource with OID: " + oid,
		                      exception);
		    } catch (ResourceCollectionException ex) {
		        m_logger.logp(Level.SEVERE, CLASS, METHOD, 
		                      "Error loading resource with OID: " + oid,
		                      ex);
		    } 
        } else {
            m_logger.logp(Level.INFO, CLASS, METHOD,
                    "Unable to get IManageableUpdate because ResourceCachingService is not registered.");
        }
       
        // The guard avoids calling getUpdateId when FINER logging is off.
        if (m_logger.isLoggable(Level.FINER)) {
  	        m_logger.exiting(CLASS, METHOD, (update != null ? update.getUpdateId() : "null"));
        }
        return update;
	}

	/**
	 * Builds and registers the updates on the executor thread, so the caller returns before any
	 * OID is assigned. The task reads the resources array later, so its contents must not change
	 * after this call.
	 */
	public void resourcesAdded(ResourceInstance[] resources) {

        final String METHOD = "resourcesAdded";
	    m_logger.entering(CLASS, METHOD, "resources length = "+resources.length);

	    // Captured because inside the anonymous Runnable "this" refers to the Runnable, while
	    // registerElements needs the factory.
	    final ManageableUpdateFactory factory = this;
	    if (!m_executorService.isShutdown()) {
    	    Runnable r = new Runnable() {
    	        public void run() {

    	            // The service is looked up when the task runs, not when it is queued, and is
    	            // cast to the kernel implementation to call registerElements.
    	            USMSManageableElementService mes = (USMSManageableElementService)MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
    	            List<IManageableUpdate> riList = new ArrayList<IManageableUpdate>(resources.length);
        	        for (ResourceInstance newResource : resources) {
        	            if (m_logger.isLoggable(Level.FINEST)) {
        	                m_logger.logp(Level.FINEST, CLASS, METHOD,
        	                                "resourcesAdded resource = "+ newResource);
        	            }
        	            riList.add(getUpdate(newResource));
        	        }

        	        try {
        	            // Registers all wrappers in one call; a DuplicateObjectIdException is
        	            // logged and the batch is not retried.
        	            List<Long> oids = mes.registerElements(riList, factory);
        	            // Logs the OID assigned to each GUID, in the order of the array passed in.
        	            if (m_logger.isLoggable(Level.FINEST)) {
        	                // OIDs are paired with GUIDs by index only when the counts match: 3
        	                // resources and 3 OIDs log 3 lines, while a mismatch logs none.
        	                if (oids.size() == resources.length) {
        	                    for (int i = 0; i < oids.size(); i++) {
        	                        m_logger.logp(Level.FINEST, CLASS, METHOD, "Assigned OID for GUID {0} is: {1}",
        	                                      new Object[]{resources[i].getResourceId(), oids.get(i)});
        	                    }
        	                }
        	            }
        	        } catch (DuplicateObjectIdException exception) {
        	            m_logger.logp(Level.SEVERE, CLASS, METHOD,
        	                            "Error inserting new resources.", exception);
        	        }
    	        }
    	    };
	        // Thread implements Runnable, so execute runs this object's run method on the
	        // executor's own named worker; this Thread is never started.
	        Thread t = new Thread(r, "resourcesAdded");
    	    m_executorService.execute(t);
	    } else {
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "ThreadPool '" + THREAD_POOL_NAME + "' is shutdown.");
	    }

	    m_logger.exiting(CLASS, METHOD);
	}

	/**
	 * Adds logging around the superclass handling. The FINEST loop indexes newResources by the
	 * length of oldResources, so both arrays must be paired and at least equal in length.
	 */
	public void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources)
	{

	    final String METHOD="resourcesChanged";
	    if (m_logger.isLoggable(Level.FINER)) {
	        m_logger.entering(CLASS, METHOD, "oldResources length = " + oldResources.length);
		}
		if (m_logger.isLoggable(Level.FINEST)) {
		    for (int i = 0; i < oldResources.length; i++) {
    	        m_logger.logp(Level.FINEST, CLASS, METHOD, "oldResource = " + oldResources[i]);
    	        m_logger.logp(Level.FINEST, CLASS, METHOD, "newResource = " + newResources[i]);
    	    }
	    }
	    super.resourcesChanged(oldResources, newResources);
	    if (m_logger.isLoggable(Level.FINER)) {
	        m_logger.exiting(CLASS, METHOD);
	    }
	}

    /**
     * Same per-locale caching under the cache lock as getAllSupportedProperties, except that null
     * results are kept, so the list always has one entry per m_defaultColumnList ID in that order.
     */
    public List<Property> getDefaultColumns(Locale locale) {
        synchronized (m_localeToDefaultColumnProps) {
        List<Property> defaultColumnProps = m_localeToDefaultColumnProps.get(locale);
	    if (defaultColumnProps == null && !m_localeToDefaultColumnProps.containsKey(locale)) {
	        synchronized (m_localeToDefaultColumnProps) {
		        defaultColumnProps = new ArrayList<Property>(m_defaultColumnList.length);

		        for (String propId : m_defaultColumnList) {
		            Property property = getSupportedProperty(locale, propId);
		            defaultColumnProps.add(property);
		        }
		        m_localeToDefaultColumnProps.put(locale, defaultColumnProps);
	        }
	    }
	    return defaultColumnProps;
        }
    }

    /**
     * No work is done for added relationships.
     */
    public void relationshipsAdded(RelationshipInstance[] relationships) {

    }

    /**
     * On the executor thread, collects the distinct targets of the removed relationships. For each
     * target still in the cache that no update immediately supersedes any more, it writes
     * Superseded = false back through a ManageableUpdate.
     */
    public void relationshipsRemoved(final RelationshipInstance[] relationships) {

        final String METHOD = "relationshipsRemoved";

        // Processing is delegated to the executor thread.
        if (!m_executorService.isShutdown()) {
            Runnable r = new Runnable() {
                public void run() {
                                    
        	        try {
            	        if (m_logger.isLoggable(Level.FINER)) {
            	            m_logger.entering(CLASS, METHOD, relationships);
            	        }

            	        // A linear contains check skips duplicates, so a target named by several
            	        // removed relationships is handled once; for example, A supersedes X and B
            	        // supersedes X yield the single entry X.
            	        List<ResourceReference> targetRefs = new ArrayList<ResourceReference>(relationships.length);
            	        for (RelationshipInstance relInst : relationships) {
            	            ResourceReference targetRef = relInst.getTargetReference(); 
            	            if (!targetRefs.contains(targetRef)) {
            	                targetRefs.add(targetRef);
            	            }
            	        }

            	        // Clear the Superseded flag on targets that are no longer superseded by any update.
            	        if (!targetRefs.isEmpty()) {
                            ISupersedeUtilities supersedeUtils = new SupersedeUtils();
                            ResourceCachingService rcs =  MgrUpdatesServerBundleActivator.getDefault().getCachingService();
                            
            	            for (ResourceReference targetRef : targetRefs) {
                	                try {
                	                    ResourceInstance targetRI = rcs.getResource(targetRef);
                	                    // A target missing from the cache is skipped without
                	                    // logging.
                	                    if (targetRI != null) {
                	                        List<ResourceReference> supersedingUpdates = supersedeUtils.getUpdatesThatImmediatelySupersedeUpdate(targetRI.getResourceReference(), rcs);
                	                        // The flag is cleared only when no remaining
                	                        // relationship supersedes the target; if another
                	                        // update still supersedes it, the property is left
                	                        // unchanged.
                	                        if (supersedingUpdates.isEmpty()) {
                    	                        // Explicitly set the Superseded property to false
                    	                        Property superseded = targetRI.getProperty("Superseded");
                    	                        // Reuses the instance's existing Superseded property
                    	                        // when present, otherwise creates one with the same
                    	                        // type code that PROPERTY_MAP gives Superseded.
                    	                        if (superseded == null) {
                    	                            superseded = new Property("Superseded", Boolean.FALSE, 15);
                    	                        } else {
                    	                            superseded.setValueObject(Boolean.FALSE, 15);
                    	                        }
                    
                    	                        // The change is written through a fresh wrapper
                    	                        // built from the cached instance, with true passed
                    	                        // as the second argument to setProperty.
                    	                        getUpdate(targetRI).setProperty(superseded, true);
                	                        }
                	                    }
                	                } catch (ResourceCachingException rce) {
                	                    // Errors are caught per target, so one failing reference
                	                    // does not stop the remaining targets.
                	                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while processing target " +
                	                                  targetRef.getResourceType() + " reference in supersedes relationship.", rce);
                	                } catch (ResourceCollectionException rce) {
                	                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while processing property '" +
                	                                  "Superseded" + "' on target " + 
                	                                  targetRef.getResourceType() + " reference in supersedes relationship.", rce);
                	                } 
            	                
            	            } // for loop   
            	        }
        	            m_logger.exiting(CLASS, METHOD);
        	        } catch (Exception ex) {
        	            // The outer catch logs any other exception, including one from an earlier
        	            // step, so it is recorded here instead of ending the task unreported.
        	            m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while processing removed supersedes relationships.", ex);
        	        }
                }
            };
            Thread t = new Thread(r, METHOD);
            m_executorService.execute(t);
            
        } else {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "ThreadPool '" + THREAD_POOL_NAME + "' is shutdown.");
        }
    }    
}

package com.ibm.usmi.kernel.manageablecomponent;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.PropertyDefinition;
import com.ibm.sysmgmt.resource.metadata.Qualifier;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.properties.DeleteableProperty;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.ElementTypeProperty;
import com.ibm.usmi.properties.GUIDProperty;
import com.ibm.usmi.properties.ImageSetProperty;
import com.ibm.usmi.properties.MCTypeProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.properties.OIDProperty;
import com.ibm.usmi.properties.RenameableProperty;
import com.ibm.usmi.properties.ResourceTypeProperty;
import com.ibm.usmi.properties.TasksProperty;
import com.ibm.usmi.properties.USMIDataModelProperty;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base class for creating manageable elements and manageable components.
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n" + "(C) Copyright Example Systems Ltd. 2008, 2012 All Rights Reserved.\n\n" +
   "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Ltd.\n\n" +
   "\n")
/**
 * Base implementation of the IManageableComponent interface.  Each manageable
 * component has an underlying ResourceInstance that describes the
 * characteristics of the component, identified by its resource identifier
 * and resource type in the resource caching service.  The resource instance
 * is removed when the manageable component is destroyed.
 */
public class DefaultManageableComponent implements IManageableComponent
{

	/*------------------------------------------------------------------------------*\
	 * Instance variables
	/*------------------------------------------------------------------------------*/

    /** Disables deletion of components created by automatic manageable component factories. */
    private static final boolean DISABLE_REMOVE;

    /** Soft reference to the backing resource instance */
    private Reference<ResourceInstance> rfResourceInstance;

    /** The resource reference to uniquely identify the resource instance. */
    private ResourceReference resourceRef;

    /** Cached URLs for image assets. */
    protected String imageUrls[];

    /** The IManageableComponentFactory implementation that created this component. */
    protected DefaultManageableComponentFactory factory;

    /** The oid for the manageable component. */
    protected long oid = Long.MIN_VALUE;

    /** The name for the manageable component. */
    protected String name;

    /** The guid for the manageable component. */
    protected String guid;

    /** The resource type for the manageable component. */
    protected String resourceType;

    /** The image set property value  */
    protected long imageSet;
    
    /**
     * Guards isDeleted: changeResource and updateResourceCollection take the read lock,
     * deleteResource takes the write lock.
     */
    private ReadWriteLock deletionLock = new ReentrantReadWriteLock();
    
    /**
     * Set only by deleteResource and never cleared; once true, changeResource and
     * updateResourceCollection return false.
     */
    private boolean isDeleted = false;

    /** List of properties added to this resource as an extension */
    protected Map<String, IManageableElement> propertyExtMap = Collections.synchronizedMap(new HashMap<String, IManageableElement>(7));
    
    /*------------------------------------------------------------------------------*\
	 * Static variables
	/*------------------------------------------------------------------------------*/

    /** Classname */	
    private static final String CLASSNAME = DefaultManageableComponent.class.getName();
	
    /** The Logger for logging messages. */
	private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.manageablecomponent");
	
    /** This class uses the following common property IDs. */
    static final String[] PROP_KEYS = {
        "ElementType",
        "ObjectType",
        "DisplayName",
        "Description",
        "Guid",
        "OID",
        "IsDeleteable",
        "IsRenameable",
        "ImageSet",
        "MCType"
    };

	/*------------------------------------------------------------------------------*\
	 * static initializer
	/*------------------------------------------------------------------------------*/
	static {
	      // Read once at class load. Only "true", in any case, enables it, and later changes to
	      // the system property have no effect.
	      String rmvProp = System
	            .getProperty("com.ibm.usmi.manageablecomponentdefs.disableRemove");//$NON-NLS-1$
	      DISABLE_REMOVE = (rmvProp != null && rmvProp.equalsIgnoreCase("true"));//$NON-NLS-1$
	        }
	
	/*------------------------------------------------------------------------------*\
	 * Constructors
	/*------------------------------------------------------------------------------*/
    /**
     * Construct a manageable component from the specified resource instance.
     * @param resourceInstance - The resource instance that represents the
     *        manageable component.  Must not be null.
     * @param imageUrls - The array of image URLs for the manageable component.
     * @param factory - The <code>IManageableComponentFactory</code> for this manageable component.
     *                  If <code>null</code> some methods will not work properly.
     */
    public DefaultManageableComponent(ResourceInstance resourceInstance, 
                                      String imageUrls[], 
                                      DefaultManageableComponentFactory factory) {
        // Saved first so resourceRef takes its identity from this instance.
        saveResourceInstance(resourceInstance);
        this.imageUrls = imageUrls;
        this.factory = factory;

        // Without an OID value the field keeps Long.MIN_VALUE. A present value must be a Long, or
        // the cast fails.
        Property oidProp = resourceInstance.getProperty("OID");
        if (oidProp != null && oidProp.getValueObject() != null) {
            oid = ((Long) oidProp.getValueObject()).longValue();
        }

        // The resource name is the fallback when no DisplayName value exists.
        name = resourceInstance.getResourceName();
        Property nameProp = resourceInstance.getProperty("DisplayName");
        if (nameProp != null && nameProp.getValueObject() != null) {
            name = (String) nameProp.getValueObject();
        }

        guid = resourceInstance.getResourceId();
        resourceType = resourceInstance.getResourceType();
    }

    /**
     * The resource reference is fixed by the first instance saved, which is the constructor's.
     * Later calls, including setResourceInstance, only swap the soft reference, so the component's
     * identity never changes after construction.
     */
    private void saveResourceInstance(ResourceInstance ri) {
        if (resourceRef == null) {
            resourceRef = new ResourceReference(ri.getResourceName(), ri.getResourceId(), ri.getResourceType());
        }
        // The instance is held softly so the garbage collector may drop it under memory pressure.
        // getResourceInstance then reloads it from the resource caching service through
        // resourceRef.
        rfResourceInstance = new SoftReference<ResourceInstance>(ri);
    }

    /**
     * Get the backing resource instance that represents this managed element and its data.
     * Do not store or maintain references to the resource instance directly because it may
     * be released and need to be reloaded.
     * @return the resource instance for this manageable element.
     */
    public ResourceInstance getResourceInstance() {
        // Returns null when no reference was stored, when the caching service is unavailable, or
        // when the reload fails; callers must handle null.
        if (rfResourceInstance == null) {
            LOGGER.log(Level.SEVERE, "DefaultManageableComponent().getResourceInstance() attempt to load resource before ref is restored");
            return null;
        }
        ResourceInstance ri = rfResourceInstance.get();
        if (ri != null) {
            return ri;
        }
        if (resourceRef != null) {
            try {
                ResourceCachingService rcs = USMSServiceTracker.getInstance().getResourceCachingService();
                if (rcs == null) {
                    return null;
                }
                // The fetch runs outside the lock, so two threads may both load the resource. The
                // re-check under the lock keeps whichever instance was stored first and hands that
                // one to both.
                ri = rcs.getResource(resourceRef);

                // synchronize this since reference could be changed by multi-threads
                synchronized (resourceRef) {
                    ResourceInstance existingRef = rfResourceInstance.get();
                    if (existingRef != null) {
                        return existingRef;
                    } else {
                        saveResourceInstance(ri);
                    }
                    return ri;
                }
            } catch (ResourceCachingException e) {
                LOGGER.log(Level.SEVERE, "Error while getting resource from RCS", e);
            }
        }
        return null;
    }

    /**
     * Get a ResourceReference that refers to this manageable element.  The ResourceReference
     * may be used to get future instances of a ResourceInstance that reference this manageable
     * element.
     * @return a resource reference for this manageable element.
     */
    public ResourceReference getResourceReference() {
        if (resourceRef == null) {
            return null;
        }

        // A new reference without a name is built on each call, so changes to it do not reach the
        // stored one.
        return new ResourceReference(null, resourceRef.getResourceId(), resourceRef.getResourceType());
    }

    protected Property getPropertyInternal(String propID) {
        ResourceInstance ri = getResourceInstance();
        Property p = null;
        if (ri == null) {
            return null;
        }

        try {
            p = ri.getProperty(propID);
            if (p != null) {
                // Callers get a deep copy, so changing it does not alter the cached resource
                // instance.
                p = (Property)p.deepCopy();
            }
        } catch (ResourceCollectionException e) {
            LOGGER.log(Level.SEVERE, "DefaultManageableComponent.getPropertyInternal()", e);
        }
        return p;
    }

	/*------------------------------------------------------------------------------*\
	 * IManageableComponent methods
	/*------------------------------------------------------------------------------*/
    /**
     * Get the name for the manageable component.
     * @return The name for the manageable component.
     */
    public String getName() {
        return name;
    }

    /**
     * Get a list of <code>ITask</code>s for a manageable component.
     * @return The list of tasks.  <code>ITask</code> for the  
     * manageable component.
     */
    @Override
    public List<ITask> getTasks() {
        // A fresh list is returned on each call.
        ArrayList<ITask> taskList = new ArrayList<ITask>();
        ITaskService taskService = USMSTaskService.getInstance();
        List<ITask> usmiTaskList = taskService.getTasks(this);
        taskList.addAll(usmiTaskList);
        return taskList;
    }

    /**
     * Get a list of all relationships that are supported by this manageable component.
     * @return The list of IRelationships of all types.
     */
    @Override
    public List<IRelationship> getAllRelationships() {
        ArrayList<IRelationship> supportedRelationships = new ArrayList<IRelationship>();

        ResourceCachingService rcs = USMSServiceTracker.getInstance().getResourceCachingService();
        IManageableElementService meService = USMSManageableElementService.getInstance();
        // No relationship types are set, so every relationship touching this resource matches;
        // only elements that implement IRelationship are kept.
        RelationshipFilter filter = new RelationshipFilter(null);
        filter.setResourceFilter(new ResourceFilter(getGUID(), getResourceType()));
        RelationshipListCriteria criteria = new RelationshipListCriteria();
        criteria.addRelationshipFilter(filter);
        try {
            RelationshipInstance[] relationshipInstances = rcs.getRelationships(criteria);
            for (RelationshipInstance relationshipInstance : relationshipInstances) {
                List<IManageableElement> returnedElems = meService.getByGUID(relationshipInstance.getRelationshipId());

                for (IManageableElement elem : returnedElems) {
                    if (elem instanceof IRelationship) {
                        supportedRelationships.add((IRelationship) elem);
                    }
                }
            }
        } catch (ResourceCachingException e) {
			// A caching error returns whatever was collected before it, usually an empty list.
			LOGGER.logp(Level.SEVERE, CLASSNAME, "getRelationships", "Error geting relationships", e);
        }

        return supportedRelationships;
}

    /**
     * Get a list of relationships that are supported by this manageable component.
     * @param relationshipTypes The types of relationships for which to retrieve.
     * @return The list of IRelationships of the requested type.
     */
    @Override
    public List<IRelationship> getRelationships(List relationshipTypes) {
        ArrayList<IRelationship> supportedRelationships = new ArrayList<IRelationship>();

        ResourceCachingService rcs = USMSServiceTracker.getInstance().getResourceCachingService();
        IManageableElementService meService = USMSManageableElementService.getInstance();
        RelationshipFilter filter = new RelationshipFilter(null);
        // relationshipTypes must hold only Strings; any other element makes toArray throw
        // ArrayStoreException.
        filter.setRelationshipTypes((String[])relationshipTypes.toArray(new String[0]));
        filter.setResourceFilter(new ResourceFilter(getGUID(), getResourceType()));
        RelationshipListCriteria criteria = new RelationshipListCriteria();
        criteria.addRelationshipFilter(filter);
        try {
            RelationshipInstance[] relationshipInstances = rcs.getRelationships(criteria);
            for (RelationshipInstance relationshipInstance : relationshipInstances) {
                List<IManageableElement> returnedElems = meService.getByGUID(relationshipInstance.getRelationshipId());

                for (IManageableElement elem : returnedElems) {
                    if (elem instanceof IRelationship) {
                        supportedRelationships.add((IRelationship) elem);
                    }
                }
            }
        } catch (ResourceCachingException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, "getRelationships", "Error geting relationships", e);
        }

        return supportedRelationships;
    }

    /**
     * Get a reference to the resources that are related to the manageable component.
     * This API will return a list of manageable components that are the specified
     * type that have a relationship to this manageable component.  Both the relationship
     * type and resource type must match in order for the manageable component to be 
     * related to this manageable component.
     * @param relationshipTypes The types of relationships to match.
     * @param resourceTypes The resource type of the related component.
     * @return A list of <code>IManageableComponent</code>s related to this manageable 
     *         component and matching the relationship and resource types.
     */
    @Override
    public List<IManageableComponent> getRelatedComponents(List relationshipTypes, List resourceTypes) {
        ArrayList<IManageableComponent> relatedComponents = new ArrayList<IManageableComponent>();
        ResourceCachingService resourceCachingService = USMSServiceTracker.getInstance().getResourceCachingService();
        try {
            // The two lists are paired by index, with resourceTypes.get(i) filtering
            // relationshipTypes.get(i). resourceTypes needs at least as many entries, and extra
            // resource types are ignored.
            for (int i = 0; i < relationshipTypes.size(); i++) {
                ResourceInstance[] relatedResources = resourceCachingService.getRelatedResources(new ResourceReference(null,
                                                                                                   getGUID(),
                                                                                                   getResourceType()),
                                                                                                   (String) relationshipTypes.get(i),
                                                                                                   (String) resourceTypes.get(i));
                for (int j = 0; j < relatedResources.length; j++) {
                    List<IManageableElement> meList = USMSManageableElementService.getInstance().getByGUID(relatedResources[j].getResourceId());
                    for (int k = 0; k < meList.size(); k++) {
                        IManageableElement manageableElement = meList.get(k);
                        // The contains check keeps a component reached through several pairs from
                        // being listed twice.
                        if ((manageableElement instanceof IManageableComponent) 
                            && (!relatedComponents.contains(manageableElement))) {
                                IManageableComponent manageableComponent = (IManageableComponent) manageableElement;
                                relatedComponents.add(manageableComponent);
                        }
                    }
                }
            }
        } catch (ResourceCachingException exception) {
            // An error stops the remaining pairs but keeps the components already found.
            LOGGER.logp(Level.SEVERE, CLASSNAME, "getRelatedComponents", "ResourceCachingException while tring to get related resources", exception);
        }

        return relatedComponents;
    }

    /**
     * Get the URLs to images for the manageable component.
     * @return The URLs to images for representing the manageable component.
     */
    public String[] getImageURLs() {
        return imageUrls;
    }

    /**
     * Get the USMI Factory service that created this manageable component.
     * It is possible that a manageable component could return null from
     * this method.
     * @return The factory that created this manageable component.
     */
    @Override
    public IManageableComponentFactory getFactory() {
        return factory;
    }

    /*------------------------------------------------------------------------------*\
     * IManageableElement methods
    /*------------------------------------------------------------------------------*/
    /**
     * Set the objectID for a manageable component.
     * @param oid The object ID for this manageable component.
     */
    @Override
    public final void setObjectID(long oid) {
        // The field is updated before persisting, so getObjectID returns the new value even if
        // writing it to the resource fails.
        this.oid = oid;
        ResourceInstance ri;

        try {
            ri = getResourceInstance();
            if (ri == null) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, "setObjectID",
                            "Resource instance unavailable trying to set the objectID " + oid);
                return;
            }
            ri.setProperty(new OIDProperty(Long.valueOf(oid), 
						  ThreadContextService.getLocale(),
						  new HashMap()));
            changeResource(ri);
        } catch (ResourceCachingException exception) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, "setObjectID", 
                        "ResourceCachingException trying to set the objectID " + oid,
                        exception);
        } catch (ResourceCollectionException exception) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, "setObjectID", 
                        "ResourceCollectionException trying to set the objectID " + oid,
                        exception);
        }
    }

    /**
     * Get the objectID for a manageable component.
     * @return The object ID for this manageable component.
     */
    @Override
    public long getObjectID() {
        return oid;
    }

    /**
     * The resource type for the manageable element.
     * @return the resource type.
     */
    @Override
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Get the manageable component type.
     * @return the manageable component type.
     */
    @Override
    public String getManageableComponentType() {
        return resourceType;
    }

    /**
     * Get the guid for a manageable component.
     * @return The guid for this manageable component.
     */
    @Override
    public String getGUID() {
        return guid;
    }

    /**
     * Get the description of the manageable componet.
     * @return The description of the manageable component.
     */
    public String getDescription() {
    	return getDescription(ThreadContextService.getLocale());
    }

    public String getDescription(java.util.Locale locale)
    {
	   // The description comes from the factory rather than the resource instance, so factory must
	   // be non-null; toString relies on this too.
	   return factory.getDescription(locale);
    }
    
    /**
     * Can the manageable component be deleted.
     * @return true if the manageable component can be deleted.
     */
    public boolean isDeleteable() {

      // Matches any factory class whose name contains "AutomaticManageableComponentFactory",
      // including subclasses and similarly named classes.
      if (DISABLE_REMOVE) { 
         if(factory != null) { 
            String fclass = factory.getClass().getName();
            if(fclass.indexOf("AutomaticManageableComponentFactory") >= 0) { 
               return false; 
            }	 
         }
      }

      Property property = this.getResourceInstance()
            .getProperty("IsDeleteable"); 
      // A missing IsDeleteable property means deletable, while a missing IsRenameable property in
      // isRenameable means not renameable.
      if (property == null) {
         return true;
      }
      return (Boolean) property.getValueObject();
    }

    /**
     * Can the manageable component be renamed.
     * @return true if the manageable component can be renamed.
     */
    public boolean isRenameable() {
        Property property = this.getResourceInstance().getProperty("IsRenameable"); //$NON-NLS-1$
        if (property == null) {
            return false;
        }
        return (Boolean) property.getValueObject();
    }

    /**
     * Add properties to the manageable element.  If the manageable
     * element already contains an extension property with the same name
     * as a property being added, then the one being added will be used.
     *
     * @param propertyExts An implementation of IManageableElement or other interface
     *                     that contains the properties being added to the manageable 
     *                     element.  The propertyExts object should return values for
     *                     getPropertyIDList().
     */
    @Override
    public void addProperties(IManageableElement propertyExts) {
        if (propertyExts != null)
		{
		List<String> propertyIDList = propertyExts.getPropertyIDList();
                for (int i = 0; i < propertyIDList.size(); i++) {
                    // The same element is stored under each of its IDs; a later call with an
                    // overlapping ID replaces the earlier owner of that ID.
                    propertyExtMap.put(propertyIDList.get(i), propertyExts);
                }
        }
    }

    /**
     * Delete properties from the manageable element.
     * If the manageable
     * element has properties with IDs that match a name in the list,
     * then this method will delete that property, if possible.  If
     * a property cannot be deleted, then the property ID will be
     * returned in the List result.
     *
     * @param propertyIDs The list of property IDs that should be deleted.
     * @return The list of property IDs that could not be deleted from
     *         the manageable element.
     */
    @Override
    public List<String> deleteProperties(List<String> propertyIDs) {
        ArrayList<String> notDeletedProps = new ArrayList<String>();
        if (propertyIDs != null) {
          for (int i = 0; i < propertyIDs.size(); i++) {
              Object propertyIdObj = propertyIDs.get(i);
              if (propertyIdObj instanceof String) {
                  String propertyName = (String) propertyIdObj;
                  // Only extension properties can be removed. IDs held by the resource instance
                  // are always reported as not deleted, and non-String entries are skipped without
                  // being reported.
                  if((propertyExtMap.remove(propertyName)) == null) {
                      notDeletedProps.add(propertyName);
                  }
              }
           }
         }
        return notDeletedProps;
    }

	/*------------------------------------------------------------------------------*\
	 * IManagedElement methods
	/*------------------------------------------------------------------------------*/
    /**
     * Get the element type for the managed element.  The element
     * type can be used by services to determine what type of element this
     * is.
     * @return The element type for the component.  This must also be the Java
     *         Class name for a USMI service interface that has been implemented by
     *         the component.
     */
    @Override
    public String getElementType() {
        return "com.ibm.usmi.services.manageablecomponent.IManageableComponent";
    }

    /**
     * Get the IDs of the properties that this manageable component supports.
     * @return A java.util.List of the IDs for the properties supported by 
     *         this manageable component.  The list must not be null or return
     *         null.
     */
    @Override
    public List<String> getPropertyIDList() {
        
		ArrayList<String> propIdList = new ArrayList<String>();

        // Always fill in the properties that this factory may provide
        for (int i = 0; i < PROP_KEYS.length; i++)
            propIdList.add(PROP_KEYS[i]);
        
        ResourceInstance resource = getResourceInstance();
        if (null == resource)
	    {
		LOGGER.log(Level.SEVERE, "DefaultManagheableComponent.getPropertyIDList() resource instance is null");
		// Only the common keys are returned when the resource cannot be loaded.
		return propIdList;
	     }        
        
        String sNames[] = resource.getPropertyNames();        

        // Resource property names are added once each, after the common keys.
        for (int i = 0; i < sNames.length; i++) {
			if (!propIdList.contains(sNames[i]))
            	propIdList.add(sNames[i]);
        }

        // Add in the extension property ids
        propIdList.addAll(propertyExtMap.keySet());

        return propIdList;
    }

    /**
     * Get the property values for this manageable component.
     * @return Return the property for the given property ID.  The property may
     *         be null if the propID does not match any known property for the
     *         manageable element.
     */
    @Override
    public Property getProperty(String propID, java.util.Locale locale)
    {
    	Property property = null;

		String sDispValue = null;
		StringBuilder sDispValueKey = null;

		if (propID != null) {
	        try {
	            if (propID.equals("ElementType")) {
	                property = new ElementTypeProperty(getElementType(), locale, new HashMap());
	                property.setReadOnly(1);
	            } else if (propID.equals("ObjectType")) {
					// For resource type "Disk" the lookup key is
					// "DiskFactory.Description.DisplayValue". When getString hands that key back,
					// the property is built with the key instead of a display value.
					sDispValueKey = new StringBuilder(getResourceType());
					sDispValueKey.append("Factory.Description.DisplayValue");

					sDispValue = factory.getString(locale, sDispValueKey.toString());
					if (sDispValue.equals(sDispValueKey.toString())){
						property = new ResourceTypeProperty(getResourceType(),sDispValueKey.toString(),locale);
					}
					else{
						property = new ResourceTypeProperty(getResourceType(), locale);
		                
		                //set the display value for resource type
		                property.setDisplayValue(sDispValue);
					}
	                property.setReadOnly(1);
	            } else if (propID.equals("DisplayName")) {
	                property = new NameProperty(getName(), locale);
	                // The read-only mode is set only when the resource carries IsRenameable;
	                // without it the NameProperty keeps whatever mode its constructor gives.
	                Property renameable = getPropertyInternal("IsRenameable");
	                if (renameable != null) {
	                	if (isRenameable()) {
	                		property.setReadOnly(2);
	                	} else {
	                		property.setReadOnly(1);
	                	}
	                }
	            } else if (propID.equals("Description")) {
					// Precedence is the resource's own Description, then the labelled
					// resource-instance lookup, then the factory's description when the value is
					// null or empty. The result is always given mode 2.
					property = getPropertyInternal("Description");
					if ((property == null) || (property.getValue() == null)){
						property = getResourceInstanceProperty("Description", locale);
					}
					//if there is a description from the resource instance, use it, otherwise use the description from the factory
					if ((property != null) && (property.getValue() != null) && (!property.getValue().equals(""))){
						property = new DescriptionProperty(property.getValue(), locale);
					}
					else{
						property = factory.getProperty("Description", locale); 
					}
	                property.setReadOnly(2);
	            } else if (propID.equals("Guid")) {
	                property = new GUIDProperty(getGUID(), locale, new HashMap());
	                property.setReadOnly(1);
	            } else if (propID.equals("OID")) {
	                property = new OIDProperty(Long.valueOf(getObjectID()), locale, new HashMap());
	                property.setReadOnly(1);
	            } else if (propID.equals("Task")) {
	                // Task IDs keep the order in which getTasks returns the tasks.
	                List<ITask> tasks = getTasks();
	                long[] taskIds = new long[tasks.size()];
	                for (int i = 0; i < tasks.size(); i++) {
	                    taskIds[i] = tasks.get(i).getObjectID();
	                }
	                property = new TasksProperty(taskIds, locale, new HashMap());
	                property.setReadOnly(1);
	            } else if (propID.equals("IsDeleteable")) {
	                property = new DeleteableProperty(Boolean.valueOf(isDeleteable()), locale, new HashMap());
	                property.setReadOnly(1);
	            } else if (propID.equals("IsRenameable")) {
	                property = new RenameableProperty(Boolean.valueOf(isRenameable()),locale, new HashMap());
	                property.setReadOnly(1);
	            } else if (propID.equals("ImageSet")) {
	                property = new ImageSetProperty(getImageURLs(),locale, new HashMap());
	                property.setReadOnly(1);
	            } else if (propID.equals("MCType")) {
	                // This class returns resourceType here, but subclasses may override it. A
	                // dotted value falls back to getResourceType and then to the field, so
	                // "a.b.Disk" from an override with resource type "Disk" yields "Disk".
	                String smctype = this.getManageableComponentType();
	                if(smctype.indexOf(".") >= 0) {
	                   smctype = getResourceType();
	                   if(smctype.indexOf(".") >= 0) {
	                      smctype = resourceType;
	                   }   
	                } 
	      			sDispValueKey = new StringBuilder(smctype);
	    			sDispValueKey.append("Factory.Description.DisplayValue");
 
	      			sDispValue = factory.getString(locale, sDispValueKey.toString());
	      			property = new MCTypeProperty(smctype, locale, new HashMap());
	                // Unlike ObjectType, MCType gets no read-only mode, and its display value is
	                // set only when a resource string was found.
	                if(sDispValue.compareTo(sDispValueKey.toString()) != 0) {
	                   // valid display value found
	                   property.setDisplayValue(sDispValue);
	                }
	            } else if (propertyExtMap.containsKey(propID)) {
	            	IManageableElement manageableElement = propertyExtMap.get(propID);
					property = manageableElement.getProperty(propID, locale);
	            }
	        } catch (ResourceCollectionException exception) {
	            LOGGER.logp(Level.SEVERE, CLASSNAME, "getProperty", "ResourceCollectionException trying to get the property " + propID,
	                        exception);
	        }

            // If not a common property, check the resource instance for it.
            if (property == null) {
                property = getResourceInstanceProperty(propID, locale);
				if (property != null)
				{
					property.setReadOnly(1);
				}
            }
            
        if (property != null) {
            // Qualifiers and enum display values are applied to every property returned, built-in
            // ones included.
            setPropertyQualifiers(new Property[]{property}, locale);
        } else if (LOGGER.isLoggable(Level.INFO)) { 
            LOGGER.logp(Level.INFO, "DefaultManageableComponent", 
                "getProperty", "******* property is null for  = " + propID + 
                             " in component " + this.getName());
        }
	    } 
		return property;
    }
    
    /**
	  * used by getProperty(String propID)
	  */
    protected Property getResourceInstanceProperty(String propID, java.util.Locale locale) {

        Property property = null;
        String displayName = null;
        StringBuilder displayNameKey = null;
        StringBuilder descriptionKey = null;
        String descript = null;
        ResourceInstance resourceInstance = getResourceInstance();

        if (resourceInstance != null) 
        {
            property = resourceInstance.getProperty(propID);
            if (property != null) 
            {
                // Keys have the form "<resourceType>.<propertyName>.DisplayName.Key". For type
                // "Disk" and property "Size" they are "Disk.Size.DisplayName.Key" and
                // "Disk.Size.Description.Key".
                displayNameKey = new StringBuilder(getResourceType());
                displayNameKey.append('.');
                displayNameKey.append(property.getName()); // Get property name
                displayNameKey.append(".DisplayName.Key");
                descriptionKey = new StringBuilder(getResourceType());
                descriptionKey.append('.');
                descriptionKey.append(property.getName());
                descriptionKey.append(".Description.Key");
                // factory must be non-null here; every property found on the resource goes through
                // it.
                displayName = factory.getString(locale, displayNameKey
                           .toString());
                descript = factory.getString(locale, descriptionKey
                                            .toString());

                // A lookup whose result equals its own key is treated as a miss. The data-model
                // property is then tried with the same keys, and its display name becomes the
                // value the loop below checks.
                if(displayName.equals(displayNameKey.toString())) { 
                    try {
                       Property cloneProperty = new USMIDataModelProperty(property, 
                                            displayNameKey.toString(),
                                            descriptionKey.toString(),
                                            locale);
                       property = cloneProperty;
                       displayName = property.getDisplayName();
                    } catch(ResourceCollectionException cloneException) { 
	                   LOGGER.logp(Level.SEVERE, CLASSNAME, "getResourceInstanceProperty",
	                              "ResourceCollectionException is thrown for cloning " +
	                              "USMIDataModelProperty " + 
	                              displayNameKey.toString(), cloneException);
                    }
                } else { 
                    property.setDisplayName(displayName);
                    property.setDescription(descript);
                }

                // The walk starts at this component's own factory, whose resource type may equal
                // the component's, and climbs parents until a display name resolves or the chain
                // ends. Each parent must be a DefaultManageableComponentFactory for the cast at
                // the end of the loop.
                DefaultManageableComponentFactory tempFactory = factory;

                // Walk up the factory hierarchy until a display name is found
                while (displayName.equals(displayNameKey.toString())
                    && tempFactory != null) {

                    if (tempFactory != null) {

                        displayNameKey = new StringBuilder(tempFactory.getResourceType());
                        displayNameKey.append('.');
                        displayNameKey.append(property.getName()); // Get
                                                               // property
                                                               // name
                        displayNameKey.append(".DisplayName.Key");
                        descriptionKey = new StringBuilder(tempFactory
                                            .getResourceType());
                        descriptionKey.append('.');
                        descriptionKey.append(property.getName());
                        descriptionKey.append(".Description.Key");
                        displayName = tempFactory.getString(locale,
                                            displayNameKey.toString());
                      descript = tempFactory.getString(locale,
                                            descriptionKey.toString());
                   }
                   if(displayName.equals(displayNameKey.toString())) { 
                      try { 
                         Property cloneProperty = new USMIDataModelProperty(property,
                                                 displayNameKey.toString(),
                                                 descriptionKey.toString(),
                                                 locale);
                         property = cloneProperty;
                         displayName = property.getDisplayName();
                      } catch(ResourceCollectionException cloneException) { 
                         // ignored; keep the current property
                      }
                   } else { 
                      property.setDisplayName(displayName);
                      property.setDescription(descript);
                   }
               tempFactory = ((DefaultManageableComponentFactory) tempFactory.getParentFactory());
                } // end while

               // Still matching the key after the whole chain means no label was found at any
               // level, so the property is hidden rather than shown under its raw key.
               if (displayName.equals(displayNameKey.toString())) {
                  property.setHidden(true);
               }
            } // end if - property != null
        } // end if - resourceInstance != null
        else {
            property = null;
        }
        return property;
    }

    /**
     * Set the property qualifiers for the given properties. The property qualifiers
     * are retrieved from the ResourceMetaData service. The method sets the enum
     * display values if the enum property qualifier is set.
     */
    protected void setPropertyQualifiers(Property[] properties, Locale locale) {
        ResourceInstance ri = getResourceInstance();
        // Nothing is qualified when the resource, the metadata service or the resource type
        // definition is unavailable; the properties keep what they already carry.
        if (properties == null || ri == null) {
            return;
        }
        ResourceMetaDataService resourceMetaDataService = USMSServiceTracker.getInstance().getRMDService();
        if (resourceMetaDataService == null) {
            return;
        }
        ResourceDefinition resourceDefinition = resourceMetaDataService.getResourceDefinition(getResourceType());
        if (resourceDefinition == null) {
            return;
        }
        PropertyDefinition propDefinition = null;
        ResourceDefinition resource = resourceDefinition;
        // Get the properties qualifiers
        for (Property property : properties ) {
            // The search climbs the resource definition's parents until one defines the property
            // name. resource is reset after each property, so the next property starts again at
            // the most specific definition.
            for (; resource != null; resource = resource.getParent() ) {
                if (property == null) {
                    if (LOGGER.isLoggable(Level.INFO)) {
                        LOGGER.logp(Level.INFO, "DefaultManageableComponent", 
                            "setPropertyQualifiers", 
                            resource.getResourceDisplayType() + " contains a null property.");
                    }
                } else {
                    propDefinition = resource.getProperty(property.getName());
                    if (propDefinition != null) {
                        break;
                    }
                }
            }
            if (propDefinition != null) {
                Qualifier[] qualifiers = propDefinition.getQualifiers();
                if (qualifiers == null) {
                    if (LOGGER.isLoggable(Level.FINE)) { 
                        LOGGER.logp(Level.FINE, "DefaultManageableComponent", 
                            "setPropertyQualifiers", 
                            property.getName() + " has no qualfiers.");
                    }   
                } else {
                    for (int i = 0; i < qualifiers.length; i++ ) {
                        property.setQualifier(qualifiers[i].getName(), qualifiers[i].getValue());
                        // Is this an enum property
                        if (qualifiers[i].getName().equalsIgnoreCase("Enum") && 
                            qualifiers[i].getValue().equalsIgnoreCase("True")) {
                            // Fall back to the factory resource type if the containing
                            // class is not defined
                            String className = propDefinition.getContainingClass();
                            if (className == null) 
                                className = factory.getResourceType();
                            // Get the property values (e.g. the enum value) which is stored in 
                            // the resource instance properties.
                            Object valueObject = property.getValueObject();
                            int[] valueObj = null;
                            // A null value of an array, set or list type falls back to enum index 0
                            if (valueObject == null &&
                                (property.getType() == 7 ||
                                    property.getType() == 21 ||
                                    property.getType() == 10)) {
                                if (LOGGER.isLoggable(Level.INFO)) 
                                    LOGGER.logp(Level.INFO, "DefaultManageableComponent", 
                                         "setPropertyQualifiers", 
                                         property.getName() + " is an enum with a valueObject == null ");
                                valueObj = new int[]{0};
                            } else {
                                
                            if (valueObject instanceof Integer) {
                                    valueObj = new int[]{((Integer)valueObject).intValue()};
                            } else if (valueObject instanceof Long) {
                                    // intValue() keeps only the low 32 bits: 4294967297L (2^32 +
                                    // 1) becomes 1.
                                    valueObj = new int[]{((Long)valueObject).intValue()};       
                                    // log warning - could lose information
                                    LOGGER.logp(Level.WARNING, "DefaultManageableComponent", 
                                                "setPropertyQualifiers", 
                                                property.getName() + " is an enum with a Long type " +
                                                valueObject.getClass() + 
                                                ".  Enum properties must be Integers or int[] arrays");
                                } else if (valueObject instanceof int[]) {
                                valueObj = (int[]) valueObject;
                            } else if (valueObject instanceof Number) {
                                    valueObj = new int[]{((Number)valueObject).intValue()};       
                                    // log warning - could lose information
                                    LOGGER.logp(Level.WARNING, "DefaultManageableComponent", 
                                                "setPropertyQualifiers", 
                                                property.getName() + " is an enum with a Number type " +
                                                valueObject.getClass() + 
                                                ".  Enum properties must be Integers or int[] arrays");
    						} else {
    								LOGGER.logp(Level.WARNING, "DefaultManageableComponent",
    											"setPropertyQualifiers",
    											property.getName()
    											+ " is an enum with non-Integer or non-int[] values of type "
    											+ (valueObject == null ? "null"
    												: valueObject.getClass())
    											+ ".  Enum properties must be Integers or int[] arrays");
                            }
                            String[] enumValues = propDefinition.getEnumValues();
                                if (enumValues != null && valueObj != null) {
                                // Every in-range value sets the display value in turn, so for an
                                // int[] holding several values the last in-range one wins.
                                for (int enumVal : valueObj) {
                                    // Valid indexes are 0 to enumValues.length - 1; with 3 enum
                                    // values, both 3 and -1 are rejected and only logged.
                                    if (enumVal >= 0 && enumVal < enumValues.length) {
                                        String value = enumValues[enumVal];
                                        // Build the resource bundle key for the enum display value
                                        StringBuilder enumKey = new StringBuilder(className);
                                        enumKey.append('.');
                                        enumKey.append(propDefinition.getName());
                                        enumKey.append('.');
                                        // String.replace works on literal text, not patterns, so
                                        // "." removes dots only. For class "Disk", property
                                        // "State" and value "Read-Only" the key is
                                        // "Disk.State.ReadOnly.EnumName.Key".
                                        enumKey.append(value.replace(" ", "")//$NON-NLS-1$  //$NON-NLS-2$
                                                            .replace("\u00ae", "") // remove registered trademark
                                                            .replace("\u00A9", "") // remove copyright
                                                            .replace("\u2122", "") // remove TM trademark
                                                            .replace(".", "") // remove all dots
                                                            .replace("-", "") // remove dashes
                                                            .replace("/", "") // remove slash
                                                            .replace(":", "")); // remove colon
                                        enumKey.append(".EnumName.Key");
                                        String displayValue = factory.getString(locale, enumKey.toString());
    									// A key handed back unchanged counts as a miss and falls
    									// back to the data-model property built from the same key.
    									if (displayValue.equals(enumKey.toString())){
    										try {
    												Property cloneProperty = new USMIDataModelProperty(property,
    													   enumKey.toString(), locale);
    												property.setDisplayValue(cloneProperty.getDisplayValue());	
    										} catch (ResourceCollectionException rce){
    											LOGGER.logp(Level.WARNING, "DefaultManageableComponent",
    												   "setPropertyQualifiers",
    												   "USMIDataModelProperty threw ResourceCollectionException: ",rce);
    										}
    									} else {
    										property.setDisplayValue(displayValue);
    									}
                                    } else {
                                        LOGGER.logp(Level.WARNING, "DefaultManageableComponent",
                                            "setPropertyQualifiers", 
                                            "Am enumerated value for " + property.getName() + " was " + enumVal + 
                                            ", which is outside of the defined range of 0 and " + enumValues.length);
                                    }
                                }
                            } else if (LOGGER.isLoggable(Level.INFO)){
                                       LOGGER.logp(Level.INFO, "DefaultManageableComponent", 
                                                   "setPropertyQualifiers", 
                                                   property.getName() + " has a propDefinition with null enum values.");
                            }
                                 
                            
                            } // end - valueObject == null
                        } // end - check for qualifier.name
                    } // end - loop for storing qualifiers
                }
            } else if (LOGGER.isLoggable(Level.INFO)) {
                LOGGER.logp(Level.INFO, "DefaultManageableComponent", "setPropertyQualifiers", 
                    property.getName() + " has a property definition of null." );
            }// end propDefinition != null, set the qualifiers now
            // Reset the resource parms
            resource = resourceDefinition;
        } // end for loop thru properties    
    }
    
    /**
     * Get the property values for this manageable component.
     * @param propNames A java.util.List of the property IDs for the property values that
     *                  should be returned.
     * @return A java.util.List of the property values for the given property IDs.  The list
     *         must not return null or contain null entries.
     */
    @Override
    public List<Property> getProperties(List propNames, java.util.Locale locale) {
        List<Property> matchedProps = new ArrayList<Property>();

        if (propNames != null) {
            for (int i = 0; i < propNames.size(); i++) {
                Object propNameObj = propNames.get(i);
                if (propNameObj instanceof String) {
                    Property property = getProperty((String) propNameObj, locale);
                    if (property != null) {
                        matchedProps.add(property);
                    }
                }
            }
        }

        return matchedProps;
    }

    /**
     * Set the property data for the given property ID.
     * 
     * @param property The property for the manageable element.
     * @return true if the property was able to be set and false otherwise.
     */
    @Override
    public boolean setProperty(Property property) {
        return setPropertyData(property, true);
    }

    /**
     * Set the property data for the manageable element.
     * 
     * @param properties The properties for the manageable element.
     * @return The list of Property IDs that could be set.
     */
    @Override
    public List<String> setProperties(List<Property> properties) {
        ArrayList<String> changedPropertyNames = new ArrayList<String>();

        if (properties != null) {
            for (int i = 0; i < properties.size(); i++) {
                Object propertyObj = properties.get(i);

                if (propertyObj instanceof Property) {
                    Property property = (Property) propertyObj;

                    if (setPropertyData(property, false)) {
                        changedPropertyNames.add(property.getName());
                    }
                }
            }
            // The batched notification goes out whenever the list is non-null, even when nothing
            // was set and the array is empty.
            String [] changedPropNames = new String[changedPropertyNames.size()];
            changedPropertyNames.toArray(changedPropNames);
			USMSManageableElementService.getInstance().notifyPropertiesChanged
				(this, changedPropNames);            
        }

        return changedPropertyNames;
    }

    /**
     * Set property data from the specified value.   This method is used by the two
     * methods that set property values.
     * 
     * @param property The values for the properties.
     * @param fireEvent true if the change event should be sent and false if the change event
     *                  should not be sent.
     * @return true if the property was able to be set and false otherwise.
     */
    protected boolean setPropertyData(Property property, boolean fireEvent) {
        boolean result = false;

        if (property != null) {

            // Extension properties are reached only when the resource instance cannot be loaded.
            // While it loads, every property, extension IDs included, is written to the resource
            // instance.
            ResourceInstance ri = getResourceInstance();
            if (ri != null) {
                try {
                    ri.setProperty(property);
                    changeResource(ri);
                    result = true;
                } catch (ResourceCachingException exception) {
                    LOGGER.logp(Level.SEVERE, CLASSNAME, "setPropertyData", 
                                "ResourceCachingException setting property on ResourceInstance " +
                                    property.getName(),
                                exception);
                } catch (ResourceCollectionException exception) {
                    LOGGER.logp(Level.SEVERE, CLASSNAME, "setPropertyData", 
                                "ResourceCollectionException setting property on ResourceInstance " +
                                    property.getName(),
                                exception);
                }
            } else {
                // Delegate changes to extension properties to the element that added them
                if (propertyExtMap.containsKey(property.getName())) { 
                    IManageableElement manageableElement = propertyExtMap.get(property.getName());
                    Property oldProperty = manageableElement.getProperty(property.getName(),
                                             ThreadContextService.getLocale());
                    // Delegation requires the extension's current property to report mode 2, the
                    // mode a renameable DisplayName gets in getProperty, and the same value type.
                    if (oldProperty.isReadOnly() == 2) {
                        // ensure the data value type is the same
                        if (property.getType()== oldProperty.getType()){
                            result = manageableElement.setProperty(property);
                        }
                    }
                }
            }

            // setProperties passes false here and sends one batched notification instead.
            if (fireEvent) {
                if (result) {
                    // fire event for change in property
                    USMSManageableElementService.getInstance().notifyPropertiesChanged(this, new String[]{property.getName()});
                }
            }
            // set the new name if the property is the DisplayName
            if (result && property.getName().equals("DisplayName")) {
                name = property.getValue();
            }
        }

        return result;
    }

	/*------------------------------------------------------------------------------*\
     * Non USMI Interface methods
	/*------------------------------------------------------------------------------*/
    /**
     * This method will change the underlying resource backing this managed element.
     * No property change event notifications are generated by this method.
     * @param resourceInstance the new resource instance to use for the managed element.
     * @throws ResourceCachingException when resource caching service fails to update resource.
     * @return
     *   true - if changes made to resource
     *   false - no changes made to resource
     */
    protected boolean changeResource(ResourceInstance resourceInstance)
            throws ResourceCachingException {

        ResourceCachingService resourceCachingService = USMSServiceTracker.getInstance().getResourceCachingService();
        if (resourceCachingService != null) {
            try {
                // The read lock lets changes run concurrently but waits out deleteResource.
                // isDeleted is read under it, so no change reaches the caching service after a
                // completed removal.
                deletionLock.readLock().lock();

                if (isDeleted) {
                    return false;
                }

                // Check if the resource reference is the same as the change reference
                ResourceReference rr = getResourceReference();
                Boolean origChangeOnly = null;
                // The change-only flag is forced true only when the instance is this component's
                // own resource, and its previous value is put back after the call.
                if (rr != null && resourceInstance != null) {
                    if (rr.equals(resourceInstance.getResourceReference())) {
                        origChangeOnly = resourceInstance.getChangeOnly();
                        resourceInstance.setChangeOnly(true);
                    }
                }
    
                try {
                    resourceCachingService.changeResource(resourceInstance);
                } finally {
                    // Restore the original change only value of resourceInstance
                    if (resourceInstance != null && origChangeOnly != null) {
                        resourceInstance.setChangeOnly(origChangeOnly.booleanValue());
                    }
                }
            } finally {
                deletionLock.readLock().unlock();
            }
            return true;
        }
        return false;
    }


    /**
     * Update a ResourceCollection
     * @param collection the resource collection to update.
     * @throws ResourceCachingException when resource caching service fails to update resource.
     * @return
     *   true - if changes made to ResourceCollection
     *   false - no changes made to ResourceCollection
     */
    public boolean updateResourceCollection(ResourceCollection collection)
        throws ResourceCachingException {

        ResourceCachingService resourceCachingService = USMSServiceTracker.getInstance().getResourceCachingService();
        if (resourceCachingService != null) {
            try {
                deletionLock.readLock().lock();
    
                if (isDeleted) {
                    return false;
                }
    
                // If the collection contains this component's resource instance, mark it
                // change-only while the collection is updated.
                ResourceReference rr = getResourceReference();
                Boolean origChangeOnly = null;
                ResourceInstance riFromRC = null;
                if (rr != null && collection != null) {
                    // This component's own instance is found inside the collection by resource
                    // type and id; other instances in the collection keep their change-only flags.
                    riFromRC = collection.getResourceInstance(rr.getResourceType(), rr.getResourceId());
                    if (riFromRC != null) {
                        origChangeOnly = riFromRC.getChangeOnly();
                        riFromRC.setChangeOnly(true);
                    }
                }
    
                try {
                    resourceCachingService.updateResourceCollection(collection);
                } finally {
                    // Restore the original change only value of the resource instance
                    if (riFromRC != null && origChangeOnly != null) {
                        riFromRC.setChangeOnly(origChangeOnly.booleanValue());
                    }
                }
            } finally {
                deletionLock.readLock().unlock();
            }
            return true;
        }
        return false;
    }


    /**
     * Delete the resource that represents this manageable component.
     */
    protected void deleteResource() throws ResourceCachingException {
        try {
            // The write lock waits for in-flight changeResource and updateResourceCollection calls
            // to finish before removing the resource.
            deletionLock.writeLock().lock();

            ResourceCachingService rcs = USMSServiceTracker.getInstance()
                            .getResourceCachingService();

            rcs.removeResource(getResourceReference());

            // isDeleted is set only after removeResource returns. If it throws, the component
            // stays undeleted and later changes still reach the caching service.
            isDeleted = true;
        } finally {
            deletionLock.writeLock().unlock();
        }
    }

	/**
	  * Replace the backing resource instance and fire notifications for
	  * changes between oldResource and newResource.
	  */
    protected void setResourceInstance(ResourceInstance oldResource, ResourceInstance newResource)
    {
        Property [] oldProperties = oldResource.getProperties();
        Property [] newProperties = newResource.getProperties();
        // The new instance is stored before the comparison; resourceRef keeps the identity set at
        // construction.
        saveResourceInstance(newResource);
        ArrayList<String> changedPropertyNames = new ArrayList<String>();


        //Filtering which properties have changed.
        for (int i=0; i<oldProperties.length; ++i) {
                for (int j=0; j<newProperties.length; ++j) {
                    if (oldProperties[i].getName().equals(newProperties[j].getName())) {
                        if (!oldProperties[i].equals(newProperties[j])) {
                           changedPropertyNames.add(newProperties[j].getName());
                           if (newProperties[j].getName().equals("DisplayName")) {
                                   name = newProperties[j].getValue();
                           }
                        }
                    }
                }
        }

            String [] changedPropNames = new String[changedPropertyNames.size()];
            changedPropertyNames.toArray(changedPropNames);
            // The notification is sent even when no property changed.
            USMSManageableElementService.getInstance().notifyPropertiesChanged(this, changedPropNames);            
   }

    /**
     * Delete this manageable component.  The component is unregistered from the
     * manageable element service and the component factory is notified.
     */
    @Override
    public void delete() {
           // Unregisters from the element service before notifying the factory; the backing
           // resource is not removed here.
           USMSManageableElementService.getInstance().unregisterElement(this);
		   factory.notifyComponentDestroyed( getObjectID(),this);				
       }

     /**
      * Destroy this manageable component.  Unless a delete is already in progress
      * in the factory, the backing resource is removed from the resource caching
      * service.  The factory is notified and the extension properties are cleared.
      */
    @Override
    public void destroy() {
            // The resource is removed here only when the factory has no delete in progress for
            // this OID. A removal failure is logged, and the factory is still notified.
            if (!factory.isDeleteInProgress(getObjectID())) {
                try {
                    deleteResource();
                } catch(ResourceCachingException rce) {
                    LOGGER.logp(Level.WARNING, "DefaultManageableComponent", "destroy", "An exception occurred removing this component from the resource caching service.", rce);
                }
            }
		    factory.notifyComponentDeleted(getObjectID());

            if (propertyExtMap != null) {
                propertyExtMap.clear();
            }
       }        
	    
   /**
    * returns a String representation of this object.
    * @return a String representation of this object.
    */
   @Override
   public String toString() {
      StringBuffer sb = new StringBuffer();
      sb.append(getClass().getName());
      sb.append("[oid="); //$NLS-1$
      sb.append(getObjectID());
      sb.append(", name="); //$NLS-1$
      sb.append(getName());
      sb.append(", resourceType="); //$NLS-1$
      sb.append(getResourceType());
      sb.append(", guid="); //$NLS-1$
      sb.append(getGUID());
      sb.append(", description="); //$NLS-1$
      sb.append(getDescription());
      sb.append(", elementType="); //$NLS-1$
      sb.append(getElementType());
      sb.append("]"); //$NLS-1$
      return sb.toString();
   }  
}

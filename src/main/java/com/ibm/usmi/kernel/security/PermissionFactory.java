package com.ibm.usmi.kernel.security;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.ElementTypeProperty;
import com.ibm.usmi.properties.GUIDProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.properties.OIDProperty;
import com.ibm.usmi.properties.ResourceTypeProperty;
import com.ibm.usmi.services.manageableelement.DuplicateObjectIdException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementFactory;
import com.ibm.usmi.services.manageableelement.IRegistrationService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.util.tracker.ServiceTracker;

/**
 * PermissionFactory is a singleton object that helps with creation and
 * maintenance of permissions.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n" + "(C) Copyright Examplesoft Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Examplesoft Corp.\n\n\n")
public final class PermissionFactory implements IManageableElementFactory {
	// The singleton instance of permissions factory
	private static PermissionFactory instance = null;

	// Hashmap of permissions fetched from db
	private Map<String, Long> dbPermissions = Collections.synchronizedMap(new HashMap<String, Long>(1201));

	// Hashmap of all permissions created through this factory
	private Map<String, IPermission> allPermissions = Collections.synchronizedMap(new HashMap<String, IPermission>(1201));

	// OID for PermissionFactory
	private long oid = Long.MIN_VALUE;

	// Name for PermissionFactory
	private String name;

	private static final String ELEMENT_TYPE = "com.ibm.usmi.services.manageableelement.IManageableElementFactory";

	private static final String RESOURCE_TYPE = "PermissionFactory";

	// Permissions Factory's property fields
	private String description = "";

	/**
	 * Name of the persistent storage that holds this factory's OID.
	 */
	private static final String PID = "PermissionFactory";
	
    // contains additional property extensions - PropertyID->ManageableElement
    protected Map<String, IManageableElement> propertyExtMap = Collections.synchronizedMap(new HashMap<String, IManageableElement>());

    //property IDs supported in the PermissionFactory Instance where this array represents the supported properties
    static final String PROP_KEYS[] = 
    { "ElementType", "ObjectType", "DisplayName", "Guid", "OID", "Description" };

	// Constants to use with the logger
	private static final Class<PermissionFactory> CLASS = PermissionFactory.class;

	private static final String CLASS_NAME = CLASS.getName();

	private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());

	// ServiceTracker for retrieving ResourceCachingService
	private ServiceTracker rcsServiceTracker;

	/**
	 * Set by delete() so that its unregistering and clearing run only once.
	 */
	private boolean deleted; // delete() already performed

	/**
	 * Constructor for PermissionFactory. Do not construct further objects, use
	 * getInstance() method.
	 * 
	 */
	private PermissionFactory() {
	}

	/**
	 * Initialize PermissionFactory instance.
	 * 
	 * Retrieve factory from persistent storage.
	 * 
	 * Retrieve dbPermissions from the resource caching service.
	 * 
	 * Register the factory as a manageable element.
	 * 
	 */
	private void initialize() {
		final String METHOD_NAME = "initialize";
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, METHOD_NAME, "instantiating PermissionFactory");

		// First find ResourceCachingService
		rcsServiceTracker = new ServiceTracker(CoreKernelBundleActivator.getBundleContext(), ResourceCachingService.class.getName(), null);
		// Opened here, before restorePermissions(), because getResourceCachingService() waits on
		// this tracker for the caching service.
		rcsServiceTracker.open();

		// Retrieve permissionFactory data from database
		restorePermissionFactory();

		// Retrieve database permission hashmap
		restorePermissions();

		// register manageable element
		try {
			// Registration comes after both restores so the OID read from storage is already set;
			// a duplicate OID is only logged and initialization still finishes.
			USMSManageableElementService.getInstance().registerElement(this);
		} catch (DuplicateObjectIdException exception) {
			String abort = "PermissionFactory Attempted to register duplicate permission factory:" + oid;
			LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
		}

		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}

	/**
	 * Return PermissionFactory object.
	 * 
	 * @return PermissionFactory object.
	 */
	static PermissionFactory getInstance() {
		final String METHOD_NAME = "getInstance";
		synchronized (PermissionFactory.class) {
			if (instance == null) {
				// Assigned before initialize(), so a call back into getInstance() on the same
				// thread during initialization gets this same object instead of building a second
				// one. Other threads block on the class lock until initialization, including any
				// wait for the caching service, is done.
				instance = new PermissionFactory();
				instance.initialize();
				if (LOGGER.isLoggable(Level.FINE))
					LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Creating new PermissionFactory instance");
			}
		}
		return instance;
	}

	/**
	 * Retrieves the PermissionFactory data.
	 */
	private void restorePermissionFactory() {
		final String METHOD_NAME = "restorePermissionFactory";

		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[0]);

		try {
			// get an IPersistentStorage handle
			IPersistenceService persistenceService = USMSPersistenceService.getInstance();
			IPersistentStorage ps = persistenceService.getPersistentStorage(PID);
			ps.open();

			if (LOGGER.isLoggable(Level.FINE))
				LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "restorePermissionFactory has persistent handle");

			// Retrieve the PermissionFactory information
			Iterator<String> it = ps.keySet();

			// Every stored key is read, and the OID from the last entry read is the one kept. With
			// no entries, oid stays Long.MIN_VALUE, which setObjectID() treats as not yet set.
			while (it.hasNext()) {
				// get factory id
				String strOID = it.next();

				if (LOGGER.isLoggable(Level.FINEST))
					LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "PermissionFactory oid = " + strOID);

				try {
					// read data and deserialize
					byte[] buf = ps.readData(strOID);
					ByteBufferUtils buffer = new ByteBufferUtils(buf);
					// The first 8 bytes of the entry hold the OID as a 64-bit long, the same
					// layout savePermissionFactory() writes.
					oid = buffer.ReadLong64();

				} catch (Exception exception) {
					String abort = "Exception while restoring permission factory";
					LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
				}
				if (LOGGER.isLoggable(Level.FINEST))
					LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "restorePermissionFactory() oid = " + oid);
			}

			ps.close();
		} catch (PersistentStorageException exception) {
			String abort = "PersistentStorageException while restoring permission factory";
			LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
		}
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}

	/**
	 * Saves the PermissionFactory data.
	 */
	private void savePermissionFactory() {
		final String METHOD_NAME = "savePermissionFactory";

		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[0]);

		try {
			// get an IPersistentStorage handle
			IPersistenceService persistenceService = USMSPersistenceService.getInstance();
			IPersistentStorage ps = persistenceService.getPersistentStorage(PID);
			ps.open();

			if (LOGGER.isLoggable(Level.FINE))
				LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "savePermissionFactory() have persistent handle");
			try {

			// Wrap the factory data
			final int bufferLen = 8;
			byte buffer[] = new byte[bufferLen];
			int index = 0;

			// add oid to buffer
			index = ByteBufferUtils.WriteLong64(buffer, getObjectID(), index);

			// write data
			ps.writeData(Long.toString(getObjectID()), buffer);

			if (LOGGER.isLoggable(Level.FINEST))
				LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "savePermissionFactory() wrote factory data");

			} finally {
				ps.close();
			}
		} catch (PersistentStorageException exception) {
			String abort = "PersistentStorageException Error while saving permission factory:";
			LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
		}
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);

	}

	/**
	 * Return a permission object matching the permissionId.
	 * 
	 * @return permission matching the permissionId, null if not found.
	 */
	IPermission getPermissionById(String permissionId) {
		return allPermissions.get(permissionId);
	}

	/**
	 * Return all permission objects for this factory.
	 * 
	 * @return All permissions created through this factory.
	 */
	IPermission[] getAllPermissions() {
		// Returns a new array holding the permissions present at the time of the call.
		return (allPermissions.values().toArray(new IPermission[0]));
	}

	/**
	 * Return the IDs for the all permissions.
	 * 
	 * @return Permission IDs of all permissions known from the db.
	 */
	String[] getAllPermissionIds() {
		// Create a list that can hold all the permissions retrieved from db.
		ArrayList<String> permissionIds = new ArrayList<String>(dbPermissions.size());

		// Copy the permissionIds from the db permissions
		permissionIds.addAll(dbPermissions.keySet());

		// Convert the list into an array of IDs.
		return permissionIds.toArray(new String[0]);
	}

	/**
	 * Create a permission. If the permission is already in the table then it is
	 * not added again. A permission unknown to the db is saved and registered,
	 * otherwise it takes the OID stored for it.
	 * 
	 * @param permission
	 *            Permission to be created.
	 * @return true if the permission was added.
	 */
	boolean createPermission(IPermission permission) {
		final String METHOD_NAME = "createPermission";
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[0]);

		boolean success = false;

		// A null permission or a permission with a null ID changes nothing, and the method returns
		// false.
		if (permission != null && permission.getID() != null) {
			if (LOGGER.isLoggable(Level.FINE))
				LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Permission=" + permission.getID());

			// An ID already in the table is left alone. The first permission created with that ID
			// stays, and false is returned.
			if (allPermissions.containsKey(permission.getID()));
			else {

				// Only an ID the caching service does not know is saved and registered. Save and
				// registration failures are only logged, and the permission is still added below
				// with true returned.
				if (!dbPermissions.containsKey(permission.getID())) {
					// This is a new permission, create it first
					if (!permission.save()) {
						if (LOGGER.isLoggable(Level.FINEST))
							LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Unable to save permission = "
									+ permission.getID());
					}

					// Register the permission.
					try {
						USMSManageableElementService.getInstance().registerElement(permission, this);
					} catch (DuplicateObjectIdException exception) {
						String abort = "Unable to register permission = " + permission.getID();
						LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
					}
				}
				else {
					//update the oid on permission to what was retrieved from the resource cache
					Long dbOid = dbPermissions.get(permission.getID());
					if (dbOid != null)
						permission.setObjectID(dbOid.longValue());
				}

				// Add new permission to collection
				allPermissions.put(permission.getID(), permission);

				success = true;
			}
		}

		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, Boolean.valueOf(success));

		return success;
	}

	/**
	 * Remove a permission from the active permissions.
	 * 
	 * @param permission
	 *            Permission object that should be removed.
	 * @return true if the permission was removed.
	 */
	boolean removePermission(IPermission permission) {
		final String METHOD_NAME = "removePermission";
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[0]);

		boolean success = false;

		if (permission != null && permission.getID() != null) {
			if (LOGGER.isLoggable(Level.FINE))
				LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Permission=" + permission.getID());

			//remove this permission from active permissions
			IPermission perm = allPermissions.remove(permission.getID());
			if (perm != null)
				success = true;
		}

		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, Boolean.valueOf(success));

		return success;
	}

	/**
	 * Add new permissions specified in the list to the PermissionFactory.
	 * 
	 */
	void createPermissions(String[] permIds) {
		final String METHOD_NAME = "createPermissions";
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] { permIds });
		
		// A null or empty array does nothing, and the caching service is not even looked up.
		if(permIds != null && permIds.length > 0) {
    		// Get a ResourceCachingService reference, need to wait for it to show up
            ResourceCachingService resourceCachingService = getResourceCachingService();
            if (resourceCachingService != null) {
				try {
					boolean changed = false;
					ResourceCollection resourceCollection = new ResourceCollection();
					for(int i=0; i<permIds.length; i++) {
						// IDs already known with an OID are skipped, so only new permissions go
						// into the collection sent to the caching service.
						if(!dbPermissions.containsKey(permIds[i])) {
							//new permission found -> create resourceinstance
	        				ResourceInstance permissionInstance = new ResourceInstance(permIds[i], null, "InstancePermission");
	    					permissionInstance.setProperty(new NameProperty(permIds[i], Locale.getDefault()));
	    					permissionInstance.setProperty(new Property("PermissionId", permIds[i], 1));
	    					permissionInstance.setProperty(new Property("Name", permIds[i]));
	    					resourceCollection.addResourceInstance(permissionInstance.getResourceType(), permissionInstance);
	    					changed = true;
						}
					}
			        // The caching service is called only when at least one ID was new.
			        if (changed) {
			            resourceCachingService.updateResourceCollection(resourceCollection);

			            // each new permission has now been assigned an OID.
						ResourceInstance[] permissionInstances = resourceCollection.getResources("InstancePermission");
						for(int i=0; i<permissionInstances.length; i++) {
   						    // store the oid in factory table
            			    Long oidObject = permissionInstances[i].getResourceReference().getInternalId();
            			    // An instance that came back without an OID is not recorded. Its ID
            			    // stays unknown to dbPermissions, so a later call sends it again.
            			    if(oidObject != null) {
            			        long permOid = oidObject.longValue();
    						    dbPermissions.put(permissionInstances[i].getResourceName(), permOid);
            			    }
            			    else {
            			        LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Permission " + permissionInstances[i].getResourceName() + " has null oidObject");
            			    }
						}
			        }
				} catch(ResourceCachingException exception) {
					String abort = "ResourceCachingException ";
            		LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
				} catch(ResourceCollectionException exception) {
					String abort = "ResourceCollectionException";
            		LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
				}
            } else {
                LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "resourceCachingService is null!");
            }
    	}
		
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}

	/**
	 * Returns the Resource Caching Service.
	 * 
	 * @return ResourceCachingService reference, if unable to acquire, returns null
	 */
	ResourceCachingService getResourceCachingService() {
		final String METHOD_NAME = "getResourceCachingService";
		
		ResourceCachingService resourceCachingService = null;
		
	    try {
	    	// A timeout of 0 makes the tracker wait with no limit until a ResourceCachingService
	    	// is registered. Only an interrupt ends the wait early, and then null is returned.
	    	resourceCachingService = (ResourceCachingService)rcsServiceTracker.waitForService(0);
	    } catch(InterruptedException exception) {
            String abort = "InterruptedException while waiting for resource caching service";
            LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
	    }
		return resourceCachingService;
	}
	
	/**
	 * Gets the permission with the given OID, or null if none matches.
	 */
	public IManageableElement getElement(long elementOid) {
        // Searches only permissions created through this factory, not every ID known from the
        // caching service. The result is the first match found.
        IPermission permission = null;
        Iterator<IPermission> permissions = allPermissions.values().iterator();
        while(permissions.hasNext()) {
        	IPermission tempPermission = permissions.next();
        	if(tempPermission.getObjectID() == elementOid) {
        		permission = tempPermission;
        		break;
        	}
        }
        return permission;
	}
	
	/**
	 * Return 0 for required cache level
	 */
	public int getRequiredCacheLevel() {
		return 0;
	}

	/**
	 * Return the name set for this factory
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Set the OID for this object instance and persist it. Changing a
	 * previously initialized value is logged as an error.
	 * 
	 */
	public void setObjectID(long newoid) {
		final String METHOD_NAME = "setObjectID";
		// Long.MIN_VALUE marks an OID that was never set. Any other current value is logged, but
		// the new OID is still applied and saved.
		if (getObjectID() != Long.MIN_VALUE)
			LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "setObjectID() ID changing from a previously initialized value");
		oid = newoid;

		// Persisted on every call so restorePermissionFactory() finds the OID at the next startup.
		savePermissionFactory();
	}

	/**
	 * return the long OID assigned to this object
	 */
	public long getObjectID() {
		return oid;
	}

	public String getResourceType() {
		return RESOURCE_TYPE;
	}

	/**
	 * Get the GUID for this object.
	 * 
	 */
	public String getGUID() {
		// The GUID is the OID in decimal. Before an OID is set this is "-9223372036854775808".
		return String.valueOf(oid);
	}

	/**
	 * No tasks are assigned to this object; always returns null.
	 * 
	 */
	public List<ITask> getTasks() {
		return null;
	}

	/**
	 * Return description of PermissionFactory.
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
     * Returns the element type of this factory.
     */
	public String getElementType() {
		return ELEMENT_TYPE;
	}

	/**
	 * addProperties add the new property extensions to the PermissionFactory.
	 * 
	 * Note: notifyPropertiesChanged is fired once for all added properties.
	 */
	public void addProperties(IManageableElement propertyExts) {
		final String METHOD_NAME = "addProperties";
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] { propertyExts });
		
		if (propertyExts != null) {
            List propertyIDList = propertyExts.getPropertyIDList();
			String[] addedList = new String[propertyIDList.size()];
			int j=0;
            // add all properties to map
            for (int i=0; i<propertyIDList.size(); i++) {
            	String propName = (String)propertyIDList.get(i);
            	// map prop->ext
            	propertyExtMap.put(propName, propertyExts);
				addedList[j++] = propName;
            }

			//fire added property names
			if(addedList.length > 0) {
				USMSManageableElementService.getInstance().notifyPropertiesChanged(this, addedList);
			}
		}
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}

	/**
	 * deleteProperties deletes the property IDs specified in the list from the
	 * PermissionFactory. Returns a list of the property IDs that could not be
	 * deleted.
	 * 
	 * Note: notifyPropertiesChanged is fired for each property individually.
	 */
	public List<String> deleteProperties(List<String> propertyIDs) {
		final String METHOD_NAME = "deleteProperties";
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] { propertyIDs });

		// list of properties not deleted
		ArrayList<String> notDeletedProps = new ArrayList<String>();

		if (propertyIDs != null) {
			// loop through property names in list
			for (int i = 0; i < propertyIDs.size(); i++) {
				Object propertyIdObj = propertyIDs.get(i);
				// Entries that are not Strings are skipped and do not appear in the returned list.
				if(propertyIdObj instanceof String) {
					String propertyName = (String)propertyIdObj;
					// Only IDs that had an extension mapped are removed and notified. All others
					// are returned as not deleted.
					if(propertyExtMap.remove(propertyName) == null) {
						notDeletedProps.add(propertyName);
					} else {
						USMSManageableElementService.getInstance().notifyPropertiesChanged(this, new String[] {propertyName});
					}
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, notDeletedProps);

		return notDeletedProps;
	}

	/**
	 * getPropertyIDList returns a list of the supported property IDs followed
	 * by the IDs of the property extensions.
	 */
	public List<String> getPropertyIDList() {
		// The built-in IDs always come first, followed by extension IDs in map order.
		ArrayList<String> propList = new ArrayList<String>(PROP_KEYS.length + propertyExtMap.size());
		
        for(int i=0; i<PROP_KEYS.length; i++) {
            propList.add(PROP_KEYS[i]);
        }
        // get all property names from prop ext map
        propList.addAll(propertyExtMap.keySet());
        return propList;
	}

	/**
	 * getProperty retrieves the data for the property ID specified. If not
	 * found will return null.
	 * 
	 */
	public Property getProperty(String propID, Locale locale) {
		final String METHOD_NAME = "getProperty";
		Property property = null;

		if (propID != null) {
			try {
				// Built-in IDs are checked before extensions, so an extension mapped under a
				// built-in ID such as "DisplayName" is never asked for that value.
				if (propID.equals("ElementType")) {
					property = new ElementTypeProperty(getElementType(), locale);
				} else if (propID.equals("ObjectType")) {
					property = new ResourceTypeProperty(getResourceType(), locale);
				} else if (propID.equals("DisplayName")) {
					property = new NameProperty(name, locale);
				} else if (propID.equals("Guid")) {
					property = new GUIDProperty(getGUID(), locale);
				} else if (propID.equals("OID")) {
					property = new OIDProperty(Long.valueOf(getObjectID()), locale);
				} else if (propID.equals("Description")) {
					property = new DescriptionProperty(new String(getDescription()), locale);
				} else if(propertyExtMap.containsKey(propID)) {
					IManageableElement manageableElement = propertyExtMap.get(propID);
					property = manageableElement.getProperty(propID, locale);
				} 
			} catch (ResourceCollectionException exception) {
				String abort = "Throwing ResourceCollectionException";
				LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
			}
		}

		return property;
	}

	/**
	 * getProperties retrieves the property information for all properties
	 * listed. If not found will return an empty ArrayList. Invalid properties
	 * will be ignored.
	 * 
	 */
	public List<Property> getProperties(List<String> IDs, Locale locale) {
		// List to store prop found
		List<Property> matchedProps = new ArrayList<Property>();

		if (IDs != null) {
			// loop through property names in list
			for (int i = 0; i < IDs.size(); i++) {
				Object propNameObj = IDs.get(i);
				if(propNameObj instanceof String) {
					// Unknown IDs give null and are left out, so the result can be shorter than
					// the request.
					Property property = getProperty((String)propNameObj, locale);
					if (property != null) {
						matchedProps.add(property);
					}
				}
			}
		}

		return matchedProps;
	}

	/**
	 * Sets the property and fires a property-changed notification if it was set.
	 */
	public boolean setProperty(Property property) {
		return setPropertyData(property, true);
	}

	protected boolean setPropertyData(Property property, boolean fireEvent) {
		final String METHOD_NAME = "setPropertyData";

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] { property, Boolean.valueOf(fireEvent) });
		}

		boolean isSet = false;

		if (property != null) {
			if (LOGGER.isLoggable(Level.FINEST))
				LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "setPropertyData(), name = " + property.getName());
			// As in getProperty(), the built-in names take precedence over an extension mapped
			// under the same name.
			if (property.getName().equals("DisplayName")) {
				// Only a property of type 1 with a value is accepted. Anything else leaves the
				// name unchanged and returns false.
				if(property.getType() == 1 && property.getValueObject() != null) {
					name = property.getValue();
	                isSet = true;
				}
			} else if(property.getName().equals("Description")) {
				if(property.getType() == 1 && property.getValueObject() != null) {
					description = property.getValue();
					isSet = true;
				}
			} else if (propertyExtMap.containsKey(property.getName())) {
				// set the property to this extension
				IManageableElement manageableElement = propertyExtMap.get(property.getName());
				Property oldProperty = manageableElement.getProperty(property.getName(), Locale.getDefault());
				// is the extended prop writable and of the same type?
				if (oldProperty.isReadOnly() == 2 && property.getType() == oldProperty.getType()) {
					manageableElement.setProperty(property);
					isSet = true;
				}
			}
		}

		// setProperties() passes false here so it can send a single notification for the whole
		// batch.
		if (fireEvent && isSet == true) {
			USMSManageableElementService.getInstance().notifyPropertiesChanged(this, new String[] { property.getName() });
		}

		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, Boolean.valueOf(isSet));

		return isSet;
	}

	/**
	 * Sets the listed properties and fires one notification with the names of
	 * the properties that were set.
	 */
	public List<String> setProperties(List<Property> values) {
		final String METHOD_NAME = "setProperties";

		ArrayList<String> changedPropertyNames = new ArrayList<String>();

		if (values != null) {
			// loop through property names in list
			for (int i = 0; i < values.size(); i++) {
				Object propertyObj = values.get(i);
				if(propertyObj instanceof Property) {
					Property property = (Property)propertyObj;
					// Only properties actually set are reported. Rejected ones and entries that
					// are not Property objects are left out.
					if (setPropertyData(property, false)) {
						// must add name after successful return from setPropertyData()
						changedPropertyNames.add(property.getName());
					}
				}
			}
		}

		//build an array of changed property names
		final String[] changedPropNames = new String[changedPropertyNames.size()];
		// The notification below is sent even when nothing was set, with an empty array of names.
		changedPropertyNames.toArray(changedPropNames);

		// this will occur for all properties, including extended properties!
		USMSManageableElementService.getInstance().notifyPropertiesChanged(this, changedPropNames);

		return changedPropertyNames;
	}

	/**
	 * Gather all the permission and its properties from the resource caching
	 * service.
	 * 
	 */
	void restorePermissions() {
		final String METHOD_NAME = "restorePermissions";
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[0]);
		
		// Get a ResourceCachingService reference
		ResourceCachingService resourceCachingService = getResourceCachingService();
        if (resourceCachingService != null) {
        	ResourceInstance[] resourceInstances = null;
        	try {
        		// Retrieve all instances of Permission type
        		resourceInstances = resourceCachingService.getResources(new ResourceListCriteria("InstancePermission"));
        	} catch(ResourceCachingException exception) {
        		String abort = "ResourceCachingException";
        		LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
        	}
	        // If fetching the instances failed, resourceInstances is null and nothing is loaded.
	        for(int i=0; resourceInstances != null && i<resourceInstances.length; i++) {
	            if (LOGGER.isLoggable(Level.FINEST))
	                LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "restored permission name = "
	                        + resourceInstances[i].getResourceName());

	            // store the oid in factory table
	            Object oidobj = resourceInstances[i].getProperty("OID").getValueObject();
	            // An instance whose OID value is null is still recorded, with a null OID.
	            dbPermissions.put(resourceInstances[i].getResourceName(), oidobj == null ? null : ((Long)oidobj));
	        }
        } else {
            LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "resourceCachingService is null!");
        }
		
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}

	/**
	 * Unregister the PermissionFactory and clear its stored permission IDs and
	 * property extensions.
	 */
	public void delete() {
		// The flag makes a second delete() do nothing.
		if (deleted == false) {
			deleted = true;
			// With instance cleared, the next getInstance() builds and initializes a new factory.
			instance = null;

			final IRegistrationService meService = USMSManageableElementService.getInstance();
			meService.unregisterElement(this);

			rcsServiceTracker.close();

			dbPermissions.clear();

			propertyExtMap.clear();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.manageableelement.IManageableElement#destroy()
	 */
	public void destroy() {
		// nothing to do
	}
}

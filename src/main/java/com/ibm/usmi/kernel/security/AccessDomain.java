/*
 * Access domain element with a name, an optional description and an all-groups flag, stored as an
 * "AccessDomain" resource through the caching service from RoleFactory. It holds a single
 * ResourceInstance. getResourceInstance builds it lazily from the constructor values with
 * IsDerived fixed to false, setResourceInstance can supply one obtained elsewhere, and save pushes
 * it to the cache. The generic property methods return empty lists, null or false. The GUID comes
 * from whichever resource instance is held.
 */
package com.ibm.usmi.kernel.security;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
public class AccessDomain implements IManageableElement{

	/**
	 * The element type names this class, while the resource type is the shorter key the cache
	 * stores it under.
	 */
	public static final String ACCESS_DOMAIN_ELEMENT_TYPE = "com.ibm.usmi.kernel.security.AccessDomain";
	public static final String ACCESS_DOMAIN_RESOURCE_TYPE = "AccessDomain";
	public static final String PROPID_IS_ALL_GROUPS = "IsAllGroups";
	/**
	 * Both boolean properties are written with type 15.
	 */
	public final static int PROPTYPE_IS_ALL_GROUPS = 15;
	public static final String PROPID_IS_DERIVED = "IsDerived";
	public final static int PROPTYPE_IS_DERIVED = 15;
	public static final String PROPID_ID = "Id";
	/**
	 * Long.MIN_VALUE marks an unassigned object ID; setObjectID compares against it.
	 */
	private long oid = Long.MIN_VALUE;
	private static final Class<AccessDomain> CLASS = AccessDomain.class; 
	private static final String CLASS_NAME = CLASS.getName();
	private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());

	private String name;
	private String description;
	private boolean isAllGroups;
	/**
	 * Null until getResourceInstance builds it or setResourceInstance supplies it. Once built, it
	 * is not rebuilt, so it carries the constructor values.
	 */
	private ResourceInstance accessDomainInstance;
	private boolean deleted;


	/**
	 * Package-private; the name becomes the resource name, and a null description is allowed.
	 */
	AccessDomain (String name, String description, boolean isAllGroups) {
		this.name = name;
		this.description = description;
		this.isAllGroups = isAllGroups;
	}

	/**
	 * The domainObject has a property IsAllGroups that denotes it represents All groups.
	 * @return true if all groups, otherwise false.
	 */
	public boolean isAllGroups() {
		return isAllGroups;
	}

	// **************** specified in IManageableElement ********************
	@Override
	public void setObjectID( long newoid )
	{
		// Replacing a set ID is logged but still done. For example, setting 7 on a fresh object
		// logs nothing; setting 9 afterwards logs at SEVERE and oid becomes 9.
		if ( this.getObjectID() != Long.MIN_VALUE ) {
			LOGGER.severe("setObjectID() ID changing from a previously initialized value");
		}
		oid = newoid;
	}
	// ************************ specified in IManageableElement ***************
	@Override
	public long getObjectID() {
		return oid;
	}

	//************************ specified in IManageableElement ****************************
	@Override
	public String getResourceType() {
		return ACCESS_DOMAIN_RESOURCE_TYPE;
	}

	//************************ specified in IManageableElement ****************************
	@Override
	public String getGUID() {
		// Null while no resource instance is held.
		if (accessDomainInstance != null) {
			return accessDomainInstance.getResourceId();
		}
		return null;
	}

	//************************ specified in IManageableElement *******************************
	@Override
	public List<ITask> getTasks() {
		return new ArrayList<ITask>(0);
	}

	/**
	 * Get the description of the access domain.
	 * @return the description, may be null.
	 */
	public String getDescription() {
		return description;
	}
	
	//************************ specified in IManageableElement *****************************
	@Override
	public String getElementType() {
		return ACCESS_DOMAIN_ELEMENT_TYPE;
	}
	// specified in IManageableElement
	@Override
	public void addProperties(@SuppressWarnings("unused") IManageableElement propertyExts) {
		// Dont want anybody to add other propertyExts.
	}
	// specified in IManageableElement
	@Override
	public List<String> deleteProperties(@SuppressWarnings("unused") List<String> propertyIDs) {
		return new ArrayList<String>(0);
	}
	// specified in IManageableElement
	@Override
	public List<String> getPropertyIDList() {
		// No property IDs are reported, consistent with getProperty always returning null.
		return new ArrayList<String>(0);
	}
	// specified in IManageableElement
	@SuppressWarnings("unused")
	@Override
	public Property getProperty(String propID, Locale locale) {
		return null;
	}
	// specified in IManageableElement
	@SuppressWarnings("unused")
	@Override
	public List<Property> getProperties(List<String> IDs, Locale locale) {
		return new ArrayList<Property>(0);
	}
	// specified in IManageableElement
	@SuppressWarnings("unused")
	@Override
	public boolean setProperty(Property value) {
		return false;
	}
	// specified in IManageableElement
	@SuppressWarnings("unused")
	@Override
	public List<String> setProperties(List<Property> values) {
		return new ArrayList<String>(0);
	}
	// Resource-specific method.
	ResourceInstance getResourceInstance() {
		final String METHOD_NAME = "getResourceInstance";
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] {});
		// Built once; later calls return the same object.
		if (accessDomainInstance == null) {
			try {
				accessDomainInstance = new ResourceInstance(name, null, ACCESS_DOMAIN_RESOURCE_TYPE);

				accessDomainInstance.setProperty( new NameProperty( name, Locale.getDefault() ) ); 
				// The description property is omitted when the description is null.
				if (description != null) {
					accessDomainInstance.setProperty(new DescriptionProperty( description, Locale.getDefault() ) );
				}
				accessDomainInstance.setProperty(new Property(PROPID_IS_ALL_GROUPS,  Boolean.valueOf(isAllGroups), PROPTYPE_IS_ALL_GROUPS));
				accessDomainInstance.setProperty(new Property(PROPID_IS_DERIVED,  Boolean.FALSE, PROPTYPE_IS_DERIVED));
				return accessDomainInstance;
			} catch (ResourceCollectionException exception) {
				final String abort = "Throwing ResourceCollectionException";
				LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
				accessDomainInstance = null;
			}
		}
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, accessDomainInstance);
		return accessDomainInstance;
	}
	// Resource-specific method.
	void setResourceInstance(ResourceInstance resourceInstance) {
		// The given instance is what getGUID, save and delete use from then on.
		accessDomainInstance = resourceInstance;
	}

	//Save changes to the cache
	public void save() {
		final String METHOD_NAME = "save";
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] {});
		ResourceCachingService resourceCachingService = RoleFactory.getInstance().getResourceCachingService();
		try {
			// Called first so that accessDomainInstance is filled before it is handed to the
			// cache.
			ResourceInstance resourceInstance = getResourceInstance();

			// Passes the field, which is the same object getResourceInstance just returned.
			resourceCachingService.changeResource(accessDomainInstance);
			// reset our resource instance anyway
			accessDomainInstance = resourceInstance;
		} catch ( ResourceCachingException exception ) {
			// Failures are only logged; save returns nothing, so callers cannot tell whether it
			// succeeded.
			final String abort = "Throwing ResourceCachingException";
			LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
		}	
	}
	
	// specified in IManageableElement
	@Override
	public void delete() {
		final String METHOD_NAME = "delete";
		// deleted is set first and cleared again if removal fails, so a later call retries. When no
		// resource instance was built or set, nothing is removed from the cache.
		if (!deleted) {

			deleted = true;
			ResourceCachingService resourceCachingService = RoleFactory.getInstance().getResourceCachingService();
			if (accessDomainInstance != null) { 
				try {
					// The reference carries the held instance's resource ID and a null first
					// argument.
					resourceCachingService.removeResource(new ResourceReference(null, accessDomainInstance.getResourceId(), ACCESS_DOMAIN_RESOURCE_TYPE));
				} catch ( ResourceCachingException exception ) {
					deleted = false;
					final String abort = "Throwing ResourceCachingException";
					LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
				}
			}
		}
	}
	// ********************** specified in IManageableElement *******************
	@Override
	public void destroy() {

	}
}

/*
 * Base class for permission elements. Each one exposes seven fixed properties plus an extension
 * map, and stores itself as an "InstancePermission" resource through the caching service from
 * RoleFactory. Subclasses supply the name, description, category and implies rule, which
 * getProperty reads on demand together with the fields. Extension properties are returned straight
 * from propertyExtMap. setProperty can change only the PermissionId or replace an existing
 * extension entry of the same type. save writes the current state and, on first success, adopts
 * the guid and object ID the cache assigned; delete unregisters the element and removes its
 * resource once.
 */
package com.ibm.usmi.kernel.security;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.ElementTypeProperty;
import com.ibm.usmi.properties.HiddenProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.properties.OIDProperty;
import com.ibm.usmi.properties.ResourceTypeProperty;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
public abstract class AbstractPermission implements IPermission {

	/**
	 * Non-null after construction. It serves as the resource name, the PermissionId value and both
	 * name properties written by save. setProperty can replace it.
	 */
	private String identifier;
	/**
	 * Null until the first successful save, which takes the resource ID the cache assigned. delete
	 * only asks the cache to remove a resource while this is set.
	 */
	private String guid;
	/**
	 * Long.MIN_VALUE means no object ID yet. While it holds, save omits the OID property and
	 * afterwards adopts the cache's internal ID.
	 */
	private long oid = Long.MIN_VALUE;
	protected boolean isHidden;
	/**
	 * Set true by a successful save and false by delete. Package code can also set it directly
	 * through setRegistered.
	 */
	private boolean isRegistered;
	/**
	 * Fixed property IDs, in the order getPropertyIDList reports them. Each key needs a matching
	 * branch in getProperty; a key added here without one would be listed but always resolve to
	 * null.
	 */
	static final String[] PROP_KEYS = { "ElementType",
			"ObjectType",
			"DisplayName",
			"Description",
			"PermissionId",
			"Category",
			"IsHidden",
	};
	/**
	 * Wrapped so that single map calls are synchronized. No method in this class adds a new key:
	 * setProperty only replaces entries already present, and addProperties does nothing. destroy
	 * sets this to null.
	 */
	protected Map<String, Property> propertyExtMap = Collections
	.synchronizedMap(new HashMap<String, Property>());

	private static final Class<AbstractPermission> CLASS = AbstractPermission.class; 
	private static final String CLASS_NAME = CLASS.getName();
	private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());

	/**
	 * Guard flags that make delete and destroy run their bodies at most once per instance.
	 */
	private boolean deleted;
	private boolean destroyed;

	/**
	 *   The public constructor.
	 *   identifier cannot be null
	 */
	public AbstractPermission(String id) throws IllegalArgumentException {
		// Delegates with hidden set to false, so the same null check applies.
		this(id, false);
	}

	/**
	 *   The public constructor.
	 *   identifier cannot be null
	 */
	public AbstractPermission(String id, boolean hidden) throws IllegalArgumentException{

		final String METHOD_NAME = "AbstractPermission_Contrcutor";

		// A null id is logged at SEVERE and rejected before any field is assigned.
		if (id == null) {
			LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Throw new IllegalArgumentException");
			throw new IllegalArgumentException();
		} 

		identifier = id;
		isHidden = hidden;
	}

	// ************************* specified in IPermission **********************************
	@Override
	public abstract boolean implies( IPermission permission);

	public abstract String getName( Locale locale );

	public abstract String getDescription( Locale locale );

	// ********************** specified in IPermission **********************************
	@Override
	public abstract String getCategoryId();

	// ********************* specified in IPermission *********************************************
	@Override
	public boolean isHidden() {
		return isHidden;
	}

	// ********************* specified in IManageableElement *********************
	@Override
	public String getID() 
	{
		return identifier;
	}

	// ********************* specified in IManageableElement **********************
	@Override
	public String getElementType() {	
		// Fixed string shared by every subclass, independent of the concrete class.
		return "com.ibm.usmi.services.security.IPermission"; 
	}

	// ************************ specified in IManageableElement *************************
	@Override
	public List <String> getPropertyIDList() {
		final String METHOD_NAME = "getPropertyIDList";
		// Capacity covers the fixed keys plus current extensions. The result holds the fixed keys
		// first, then extension keys in hash-map order, which is unspecified.
		ArrayList<String> propList = new ArrayList<String>(PROP_KEYS.length + propertyExtMap.size());
		for (int i = 0; i < PROP_KEYS.length; i++) {
			if (LOGGER.isLoggable(Level.FINEST))
				LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "propList.add()" + PROP_KEYS[i]);
			propList.add(PROP_KEYS[i]);
		}

		if (LOGGER.isLoggable(Level.FINEST))
			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "propList.addAll:" + propertyExtMap.keySet());
		propList.addAll(propertyExtMap.keySet());
		return propList;
	}

	// ************************* specified in IManageableElement **********************
	@Override
	public Property getProperty( String propID, Locale locale ) {
		final String METHOD_NAME = "getProperty";
		Property property = null;
		// A null ID returns null without touching the map or logging.
		if ( propID != null ) {
			try {
				// Fixed IDs are tested before the extension map, so an extension entry named like
				// a fixed key is never returned here.
				if ( propID.equals("ElementType")) {
					property = new ElementTypeProperty( getElementType(), locale );
				} else if (propID.equals("ObjectType")) {
					property = new ResourceTypeProperty( getResourceType(), locale );
				} else if ( propID.equals( "DisplayName" ) ) {
					property = new NameProperty( getName( locale ), locale );
				} else if ( propID.equals( "Description" ) ) {
					property = new DescriptionProperty( getDescription( locale), locale );
				} else if ( propID.equals( "PermissionId" )) {
					// PermissionId and Category are built as type 1 properties; setProperty
					// demands type 1 when a caller changes PermissionId.
					property = new Property("PermissionId", identifier, 1);
				} else if ( propID.equals( "Category" )) {
					property = new Property("Category", getCategoryId(), 1);
				} else if ( propID.equals( "IsHidden" ) ) {
					property = new HiddenProperty(isHidden, locale);
				} else if (propertyExtMap.containsKey(propID)) {
					// Returns the stored Property instance from the map.
					property = propertyExtMap.get(propID);

				}
			} catch ( ResourceCollectionException exception ) {
				// A ResourceCollectionException from a property constructor is logged, and null is
				// returned as for an unknown ID.
				final String abort = "throwing ResourceCollectionException";
				LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
			}
		}

		return property;
	}

	// ************************ specified in IManageableElement *************************
	@Override
	public List<Property> getProperties( List<String> IDs, Locale locale ) {

		final String METHOD_NAME = "getProperties";
		List<Property> matchedProps = new ArrayList<Property>();
		// A null list gives an empty result. Non-String entries and IDs that resolve to null are
		// skipped silently. For example, ["DisplayName", "Unknown", "IsHidden"] yields two
		// properties, in that order.
		if ( IDs != null ) {
			for (int i = 0; i < IDs.size(); i++ ) {
				Object propNameObj = IDs.get(i);
				Property property = null;
				if (propNameObj instanceof String) {
					property = getProperty((String)propNameObj, locale);
					if (property != null) {			
						if (LOGGER.isLoggable(Level.FINEST))
							LOGGER.logp(Level.FINEST, CLASS_NAME,METHOD_NAME, "Added Property:" + property + "to matchedProps");
						matchedProps.add(property);
					}
				}
			}
		}
		return matchedProps;
	}

	// ********************** specified in IManageableElement ********************
	@Override
	public boolean setProperty(Property value) {

		final String METHOD_NAME = "setProperty";

		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] {value});

		boolean isSet = false;
		if (value != null) {
			if (LOGGER.isLoggable(Level.FINEST))
				LOGGER.logp(Level.FINEST, CLASS_NAME,METHOD_NAME, "name =" + value.getName());
			// Only PermissionId of type 1 with a non-null value object changes a fixed field.
			// Other fixed IDs, such as DisplayName, fall through to the extension lookup and
			// return false unless an extension of that name exists.
			if (value.getName().equals("PermissionId") && value.getType() == 1 && value.getValueObject() != null) {
				identifier = value.getValue();
				isSet = true;
			} else if (propertyExtMap.containsKey(value.getName())) {
				Property oldProperty = propertyExtMap.get(value.getName());
				// Replacement needs isReadOnly() to return 2 and the new type to equal the stored
				// one; otherwise nothing changes and false is returned. The remove and the put use
				// the same key, because containsKey matched on value.getName().
				if (oldProperty.isReadOnly() == 2 && value.getType() == oldProperty.getType()) {
					propertyExtMap.remove(oldProperty.getName());
					propertyExtMap.put(value.getName(), value);
					isSet = true;
				}
			}
		}
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, Boolean.valueOf(isSet));
		return isSet;
	}


	// ********************** specified in IManageableElement *****************************
	@Override
	public List<String> setProperties( List<Property> values ) {

		final String METHOD_NAME = "setProperties";

		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] {values});

		// Lists the names of accepted properties in input order. A name set twice appears twice;
		// rejected and non-Property entries are left out.
		ArrayList<String> changedPropertyNames = new ArrayList<String>();
		if ( values != null ) {
			for ( int i = 0; i < values.size(); i++ ) {
				Object propertyObj = values.get( i );
				if (propertyObj instanceof Property) {
					Property property = (Property)propertyObj;
					if ( setProperty( property )) {
						if (LOGGER.isLoggable(Level.FINEST))
							LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "changedPropertyNames.add:" + property.getName());
						changedPropertyNames.add( property.getName() );
					}
				}
			}
		}
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, changedPropertyNames);
		return changedPropertyNames;
	}

	// ********************** specified in IManageableElement *************************
	@SuppressWarnings("unused")
	@Override
	public void addProperties( IManageableElement propertyExts ) {
	// Dont want anybody to add other propertyExts
	}
	
	// ********************** specified in IManageableElement *************************
	@Override
	public List<String> deleteProperties ( List<String> propertyIDs ) {
		// Nothing is deleted; the result is always empty.
		return new ArrayList<String>();
	}

	// ********************** specified in IManageableElement ******************
	@Override
	public void setObjectID( long oid ) {
		// Overwrites any previous value without a check. save keeps a value set here and does not
		// replace it with the cache's ID.
		this.oid=oid;
	}

	// ********************** specified in IManageableElement *************************
	@Override
	public long getObjectID() {
		return oid;
	}

	@Override
	public String getResourceType() {
		// The same type string is used by save and delete when they build resource references.
		return "InstancePermission";
	}

	// ********************** specified in IManageableElement ****************
	@Override
	public String getGUID() {
		return guid;
	}

	// ******************* specified in IManageableElement *************************
	@Override
	public void destroy() {
		if (!destroyed) {
			destroyed = true;
			// After this call propertyExtMap is null, so getPropertyIDList, setProperty and
			// getProperty lookups that reach the extension map are not usable.
			propertyExtMap.clear();
			propertyExtMap = null;
		}
	}

	// ********************* specified in IManageableElement *******************
	@Override
	public List <ITask> getTasks() {
		return new ArrayList <ITask>();
	}

	// ********************** specified in IManageableElement *****************
	@Override
	public boolean isRegistered() {
		return isRegistered;
	}

	/**
	 * Package-private, so code in this package can mark registration without saving.
	 */
	void setRegistered(boolean isRegistered) {
		this.isRegistered = isRegistered;
	}

	// ********************** specified in IManageableElement *******************************
	@Override
	public boolean save() {
		final String METHOD_NAME = "save";
		boolean returnValue = false;
		// The service is fetched from the RoleFactory singleton on every call.
		ResourceCachingService resourceCachingService = RoleFactory.getInstance().getResourceCachingService();
		try {
			// A new instance is built from the current fields on every save. On the first save
			// guid is null and the cache supplies the ID.
			ResourceInstance permissionInstance = new ResourceInstance(identifier, guid, "InstancePermission");
			//// Set properties based on domain object.	
			permissionInstance.setProperty(new DescriptionProperty(getDescription( Locale.getDefault() ), Locale.getDefault()));
			permissionInstance.setProperty( new NameProperty( identifier,  Locale.getDefault() ) );
			// Store the object ID if one has already been assigned.
			if (oid != Long.MIN_VALUE) {
				permissionInstance.setProperty(new OIDProperty(Long.valueOf(oid),  Locale.getDefault()));
			}
			//// Set class-specific properties.
			permissionInstance.setProperty(new Property("PermissionId", identifier, 1));
			permissionInstance.setProperty(new Property("Category", getCategoryId(), 1));
			// IsHidden is stored as a Boolean of type 15, the same type AccessDomain uses for its
			// boolean properties.
			permissionInstance.setProperty(new Property("IsHidden", Boolean.valueOf(isHidden), 15));
			// Set the "Name" property.
			permissionInstance.setProperty( new Property( "Name", identifier ) );
			// If this throws, guid, oid and isRegistered keep their earlier values and the method
			// returns false.
			resourceCachingService.changeResource(permissionInstance);
			if (guid == null) {
				// Keep the resource ID assigned by the cache.
				guid = permissionInstance.getResourceId();
			}
			// Read only while oid is still the sentinel, so an ID from setObjectID or an earlier
			// save is kept.
			if (oid == Long.MIN_VALUE) {
				oid = permissionInstance.getResourceReference().getInternalId();
			}
			isRegistered = true;
			returnValue = true;
		} catch ( ResourceCachingException exception ) {
			final String abort = "Throwing ResourceCachingException";
			LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
		} catch (ResourceCollectionException exception) {
			final String abort = "Throwing ResourceCollectionException";
			LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
		}
		return returnValue;
	}	

	// ************** specified in IManageableElement ********************************
	@Override
	public void delete() {
		final String METHOD_NAME = "delete";
		// Runs once. deleted is set before the cache call and isRegistered is cleared even if
		// removal throws, so a second call never retries.
		if (!deleted) {
			deleted = true;
			ResourceCachingService resourceCachingService = RoleFactory.getInstance().getResourceCachingService();
			//Unregister with the manageable element service
			USMSManageableElementService.getInstance().unregisterElement(this);
			try {
				// An element that was never saved has no guid, so it is only unregistered.
				if (guid != null) 
					resourceCachingService.removeResource(new ResourceReference(null, guid, "InstancePermission"));
			} catch ( ResourceCachingException exception ) {			
				final String abort = "Throwing ResourceCachingException";
				LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
			}
			isRegistered = false;
		}
	}
}

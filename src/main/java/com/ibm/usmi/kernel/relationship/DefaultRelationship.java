/*
 * Adapts a RelationshipInstance from the resource collection into a manageable relationship
 * element with an OID, a GUID, a display name and a typed property set. The constructor maps the
 * instance first, deriving the GUID, the OID, the cached source and target OIDs, the type and the
 * name, and only then registers with USMSManageableElementService. Property reads check the
 * instance's own properties first, then fourteen built-in properties, and then extension elements
 * held in propertyExtMap. Source and target elements are looked up by GUID in the element service,
 * polling every 10 ms until found or timed out. OIDs are resolved from each ResourceReference or,
 * failing that, from the caching service.
 */
package com.ibm.usmi.kernel.relationship;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.properties.DeleteableProperty;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.ElementTypeProperty;
import com.ibm.usmi.properties.GUIDProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.properties.OIDProperty;
import com.ibm.usmi.properties.RelationshipMembershipProperty;
import com.ibm.usmi.properties.RelationshipSourceProperty;
import com.ibm.usmi.properties.RelationshipSourceTypeProperty;
import com.ibm.usmi.properties.RelationshipTargetProperty;
import com.ibm.usmi.properties.RelationshipTargetTypeProperty;
import com.ibm.usmi.properties.RelationshipTypeProperty;
import com.ibm.usmi.properties.RenameableProperty;
import com.ibm.usmi.properties.ResourceTypeProperty;
import com.ibm.usmi.services.manageableelement.DuplicateObjectIdException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.usmi.services.relationship.IRelationshipFactory;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is the default implementation of the IRelationship interface.
 * Each IRelationship is associated with an IRelationshipFactory.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. "
		+ "2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted "
		+ "Rights - Use, duplication or\ndisclosure restricted by GSA ADP "
		+ "Schedule Contract with\nIBM Corp.\n\n\n")
public class DefaultRelationship implements IRelationship {
	protected String name;

	protected String guid;

	/**
	 * Long.MIN_VALUE is the "no OID" marker; the value stays unchanged unless the instance carries
	 * a non-null "OID" property value or setObjectID is called.
	 */
	protected long oid = Long.MIN_VALUE;

	/**
	 * Cached target OID; while it is Long.MIN_VALUE, getTargetOID tries to resolve it again on
	 * each call.
	 */
	protected long targetOID = Long.MIN_VALUE;

	/**
	 * Cached source OID; while it is Long.MIN_VALUE, getSourceOID tries to resolve it again on
	 * each call.
	 */
	protected long sourceOID = Long.MIN_VALUE;

	protected String relationshipType;

	protected String resourceBundleLocation;

	protected IRelationshipFactory factory;

	protected String description;

	protected RelationshipInstance relationshipInstance;

	/**
	 * Cached source and target resource types; they are filled on the first getter call that finds
	 * a non-null type and are not looked up again after that.
	 */
	protected String sourceType = null;
	protected String targetType = null;

	/**
	 * Maps each extension property ID to the element that supplies it. The map is synchronized so
	 * that addProperties, deleteProperties and the lookups can run from different threads.
	 */
	protected Map<String, IManageableElement> propertyExtMap = Collections
			.synchronizedMap(new HashMap<String, IManageableElement>(12));

	/**
	 * Both services are shared by every instance and are fetched once, when the class is
	 * initialised.
	 */
	protected static ResourceCachingService cachingService;

	protected static ResourceMetaDataService metaSvc;

	private final static String LOGGER = "com.ibm.usmi.kernel.relationship";

	private final static Logger logger = Logger.getLogger(LOGGER);

	private final static String CLASSNAME = DefaultRelationship.class.getName();
	
	/**
	 * The fourteen IDs of the built-in properties; each one has its own branch in getProperty and
	 * is always listed by getPropertyIDList.
	 */
	static final String[] PROP_KEYS = {
		"ElementType", "ObjectType",
		"DisplayName", "Guid", "OID",
		"Description", "IsDeleteable",
		"IsRenameable", "Membership",
		"Target", "Source",
		"RelationshipType", "SourceType",
		"TargetType"
	};

	static {
		cachingService = USMSServiceTracker.getInstance().getResourceCachingService();
		metaSvc = USMSServiceTracker.getInstance().getRMDService();
	}

	/**
	 * Instantiates the DefaultRelationship object and optionally registers it
	 * with the USMSManageableElementService.
	 * 
	 * @param relationshipInstance
	 *            The RelationshipInstance that this IRelationship is mapped to
	 * @param resourceBundleLocation
	 *            The resource bundle location.
	 * @param factory
	 *            The factory that this IRelationship is registered with.
	 * @param registerToME
	 *            Set to <b>true</b> if the ManageableElement should publish
	 *            itself to the {@link com.ibm.usmi.kernel.manageableelement.USMSManageableElementService}, or
	 *            <b>false</b> otherwise.
	 */
	public DefaultRelationship(RelationshipInstance relationshipInstance,
			String resourceBundleLocation, IRelationshipFactory factory,
			boolean registerToME) {
		final String method = "DefaultRelationship";
		logger.entering(CLASSNAME, method);
		this.resourceBundleLocation = resourceBundleLocation;
		this.factory = factory;
		// The instance must be mapped before registration, because registration and the log line
		// below use the OID and the GUID derived here.
		setRelationshipInstance(relationshipInstance);
		if (registerToME) {
			try {
				if (logger.isLoggable(Level.INFO))
					logger.info("Will be registering IRelationship with OID/GUID = " + getObjectID() + "/" + guid);
					
				// If registration fails with a duplicate OID, the error is only logged, so the
				// object is still built but stays unregistered.
				USMSManageableElementService.getInstance().registerElement(
						this, factory);
			} catch (DuplicateObjectIdException exception) {
				String msg = "Error registering DefaultRelationship with guid = " + guid;
				logger.logp(Level.SEVERE, CLASSNAME, method, msg, exception);
			}
		}
		logger.exiting(CLASSNAME, method);
	}

	/**
	 * @see com.ibm.usmi.services.manageableelement.IManageableElement#getElementType()
	 */
	public String getElementType() {
		return "com.ibm.usmi.services.relationship.IRelationship";
	}

	/**
	 * @see com.ibm.usmi.services.manageableelement.IManageableElement#getPropertyIDList()
	 */
	public List<String> getPropertyIDList() {
		// The set removes duplicates, for example an "OID" ID that is both an instance property
		// and a built-in key. Because of the HashSet, the order of the returned list is not
		// defined.
		HashSet<String> propIdSet = new HashSet<String>();

		// Get the Property IDs of the properties on the
		// RelationshipInstance...
		if (relationshipInstance != null) {
			String[] propNames = relationshipInstance.getPropertyNames();
			for (int i = 0; i < propNames.length; i++) {
				propIdSet.add(propNames[i]);
			}
		}

		// Get the default Property IDs...
		for(int i=0; i<PROP_KEYS.length; i++) {
			propIdSet.add(PROP_KEYS[i]);
		}
		
		// Add on any properties from our Extensions Map...
		propIdSet.addAll(propertyExtMap.keySet());

		// Now that we have a de-duped List of 'em, get 'em put in a List...
		ArrayList<String> propIdList = new ArrayList<String>();
		propIdList.addAll(propIdSet);
		return propIdList;
	}

	/**
	 * @see com.ibm.usmi.services.manageableelement.IManageableElement#getProperty(java.lang.String, java.util.Locale)
	 */
	public Property getProperty(String propID, Locale locale) {
		final String method = "getProperty";
		logger.entering(CLASSNAME, method, propID);
		Object o = null;
		if (propID != null) {
			// First, look in the real props...
			if (relationshipInstance != null) {
				// Instance properties take precedence, so an instance property named like a
				// built-in key (for example "OID") hides the synthesized one.
				o = relationshipInstance.getProperty(propID);
			}

			// If that didn't turn up a property, let's see if it
			// is a default, fake property...
			if (o == null) {
				try {
					if (propID.equals("ElementType")) {

						o = (new ElementTypeProperty(getElementType(), locale));

					} else if (propID.equals("ObjectType")) {

						o = (new ResourceTypeProperty(getResourceType(), locale));

					} else if (propID.equals("DisplayName")) {

						o = (new NameProperty(name, locale));

					} else if (propID.equals("Description")) {

						o = (new DescriptionProperty(description, locale));

					} else if (propID.equals("Guid")) {

						o = (new GUIDProperty(getGUID(), locale));

					} else if (propID.equals("OID")) {

						o = (new OIDProperty(Long.valueOf(getObjectID()),
								locale));

					} else if (propID.equals("IsDeleteable")) {

						o = (new DeleteableProperty(Boolean.valueOf(true),
								locale));

					} else if (propID.equals("IsRenameable")) {

						o = (new RenameableProperty(Boolean.valueOf(true),
								locale));

					} else if (propID
							.equals("Membership")) {

						o = (new RelationshipMembershipProperty(new long[] {
								getSourceOID(), getTargetOID() }, locale));

					} else if (propID.equals("Target")) {

						o = (new RelationshipTargetProperty(getTargetOID(),
								locale));

					} else if (propID.equals("Source")) {

						o = (new RelationshipSourceProperty(getSourceOID(),
								locale));

					} else if (propID.equals("RelationshipType")) {

						o = new RelationshipTypeProperty(relationshipType, locale);

					} else if (propID.equals("SourceType")) {

						o = (new RelationshipSourceTypeProperty(getSourceType(),
								locale));

					} else if (propID.equals("TargetType")) {

						o = (new RelationshipTargetTypeProperty(getTargetType(),
								locale));

					} else {

						// Extensions are consulted only for IDs that match neither an instance
						// property nor a built-in key, so they cannot override those.
						IManageableElement manageableElement = propertyExtMap
								.get(propID);
						if (manageableElement != null) {
							o = manageableElement.getProperty(propID, locale);
						}
					}
				} catch (ResourceCollectionException exception) {
					// A failure while building a property is logged, and the method then returns
					// null, as it does for an unknown ID.
					logger.throwing(CLASSNAME, method, exception);
				}
			}
		}
		logger.exiting(CLASSNAME, method, o);
		return (Property) o;
	}

	/**
	 * @see com.ibm.usmi.services.manageableelement.IManageableElement#getProperties(java.util.List,
	 *      java.util.Locale)
	 */
	public List<Property> getProperties(List<String> propNames, Locale locale) {
		List<Property> matchedProps = new ArrayList<Property>();

		if (propNames != null) {
			for (int i = 0; i < propNames.size(); i++) {
				String propNameObj = propNames.get(i);
				// IDs that resolve to null, including null IDs, are dropped, so the result can be
				// shorter than propNames and does not line up with it by index.
				Property property = getProperty(propNameObj, locale);
				if (property != null) {
					matchedProps.add(property);
				}
			}
		}
		return matchedProps;
	}

	/**
	 * @see com.ibm.usmi.services.manageableelement.IManageableElement#setProperty(com.ibm.sysmgmt.resource.collection.Property)
	 */
	public boolean setProperty(Property property) {
		return setPropertyData(property, true);
	}

	/**
	 * @see com.ibm.usmi.services.manageableelement.IManageableElement#setProperties(java.util.List)
	 */
	public List<String> setProperties(List<Property> properties) {
		ArrayList<String> changedPropertyNames = new ArrayList<String>();
		if (properties != null) {
			for (int i = 0; i < properties.size(); i++) {
				Property property = properties.get(i);
				// Events are suppressed for each property here, so that one combined notification
				// can be fired for the whole batch below.
				if (setPropertyData(property, false)) {
					changedPropertyNames.add(property.getName());
				}
			}
		}
		// Log the Property change event via notifyPropertiesChanged since
		// this fires the listeners...
		String[] changedPropNames = new String[changedPropertyNames.size()];
		changedPropertyNames.toArray(changedPropNames);

		// This fires even when nothing changed, passing an empty array in that case.
		USMSManageableElementService.getInstance().notifyPropertiesChanged(this,
				changedPropNames);

		return changedPropertyNames;
	}

	/**
	 * @see com.ibm.usmi.services.manageableelement.IManageableElement#delete()
	 */
	public void delete() {
		final String method = "delete";
		logger.entering(CLASSNAME, method);
		if (logger.isLoggable(Level.INFO))
			logger.info("Will be deregistering IRelationship with OID/GUID = " + getObjectID() + "/" + guid);

		// The element is unregistered from the element service before the factory is told it was
		// destroyed. The cast throws ClassCastException if the factory is not a
		// DefaultRelationshipFactory.
		USMSManageableElementService.getInstance().unregisterElement(this);
		((DefaultRelationshipFactory) factory)
				.notifyComponentDestroyed(this.getObjectID(), this);
		logger.exiting(CLASSNAME, method);
	}

	/**
	 * @see com.ibm.usmi.services.manageableelement.IManageableElement#destroy()
	 */
	public void destroy() {
		// Clears the extension entries and then tells the factory the component was deleted. This
		// differs from delete, which does not touch the element service registration.
		if (propertyExtMap != null) {
			propertyExtMap.clear();
		}

		((DefaultRelationshipFactory) factory)
				.notifyComponentDeleted(this.getObjectID());
	}

	/**
	 * @see com.ibm.usmi.services.manageableelement.IManageableElement#setObjectID(long)
	 */
	public final void setObjectID(long oid) {
		final String method = "setObject";
		logger.entering(CLASSNAME, method, Long.valueOf(oid));
		this.oid = oid;
		logger.exiting(CLASSNAME, method);
	}

	/**
	 * @see com.ibm.usmi.services.manageableelement.IManageableElement#getObjectID()
	 */
	public final long getObjectID() {
		return oid;
	}

	/**
	 * Returns this ManageableElement's resource type.
	 * 
	 * @return this ManageableElement's resource type.
	 */
	public String getResourceType() {
		return "com.ibm.usmi.services.relationship.IRelationship";
	}

	/**
	 * Returns the GUID for the ManageableElement.
	 * 
	 * @return the GUID for the ManageableElement.
	 */
	public String getGUID() {
		return guid;
	}

	/**
	 * Relationships have no tasks.
	 * 
	 * @return always null.
	 */
	public List<ITask> getTasks() {
		return null;
	}

	/**
	 * @see com.ibm.usmi.services.manageableelement.IManageableElement#addProperties(com.ibm.usmi.services.manageableelement.IManageableElement)
	 */
	public void addProperties(IManageableElement propertyExts) {
		if (propertyExts != null) {
			List<String> propertyIDList = propertyExts.getPropertyIDList();
			for (int i = 0; i < propertyIDList.size(); i++) {
				// Every ID of the extension maps to that extension; an ID already present is taken
				// over by the most recently added extension.
				propertyExtMap.put(propertyIDList.get(i), propertyExts);
			}
		}
	}

	/**
	 * @see com.ibm.usmi.services.manageableelement.IManageableElement#deleteProperties(java.util.List)
	 */
	public List<String> deleteProperties(List<String> propertyIDs) {
		ArrayList<String> notDeletedProps = new ArrayList<String>();
		if (propertyIDs != null) {
			for (int i = 0; i < propertyIDs.size(); i++) {
				Object propertyIdObj = propertyIDs.get(i);
				// Non-String entries, including nulls, are skipped silently and are not reported
				// in the result.
				if (propertyIdObj instanceof String) {
					String propertyName = (String) propertyIdObj;

					IManageableElement elm = propertyExtMap
							.remove(propertyName);
					// Only extension properties can be removed; any ID that was not in the map,
					// for example a built-in key, is returned as not deleted.
					if (elm == null) {
						notDeletedProps.add(propertyName);
					}
				}
			}
		}
		return notDeletedProps;
	}

	/**
	 * @see com.ibm.usmi.services.relationship.IRelationship#getMembership()
	 */
	public List<IManageableElement> getMembership() {
		final String method = "getMembership";
		logger.entering(CLASSNAME, method);
		ArrayList<IManageableElement> membership = new ArrayList<IManageableElement>(
				2);
		// The source comes before the target. Each lookup may block for up to about six seconds,
		// and either entry may be null.
		membership.add(getSource());
		membership.add(getTarget());
		logger.exiting(CLASSNAME, method);
		return membership;
	}

	/**
	 * Returns the OIDs of the source and the target of this relationship.
	 */
	public List<Long> getMembershipOIDs() {
		final String method = "getMembershipOIDs";
		logger.entering(CLASSNAME, method);
		ArrayList<Long> membership = new ArrayList<Long>(2);
		membership.add(Long.valueOf(getSourceOID()));
		membership.add(Long.valueOf(getTargetOID()));
		logger.exiting(CLASSNAME, method);
		return membership;
	}

	/**
	 * @see com.ibm.usmi.services.relationship.IRelationship#getTargets()
	 */
	public List<IManageableElement> getTargets() {
		// Returns both members, source first and then target, and not just the target.
		return getMembership();
	}

	
	/**
	 * @see com.ibm.usmi.services.relationship.IRelationship#getTargetIDs()
	 */
	public List<Long> getTargetIDs()  {
		return getMembershipOIDs();
	}
	
	/**
	 * @see com.ibm.usmi.services.relationship.IRelationship#getRelationshipType()
	 */
	public String getRelationshipType() {
		return relationshipType;
	}

	
	/**
	 * @see com.ibm.usmi.services.relationship.IRelationship#getSource()
	 */
	public IManageableElement getSource() {
		// The default wait of 6000 ms allows up to 600 sleeps of 10 ms after the first lookup.
		return getSource(6000);
	}
	
	/**
	 * @see com.ibm.usmi.services.relationship.IRelationship#getSource(long timeout)
	 */
	public IManageableElement getSource(long wait) {
		final String method = "getSource";
		logger.entering(CLASSNAME, method);
		List<IManageableElement> sourceList = null;
		IManageableElement sourceME = null;
		int count = 0;
		// Polls because the source element may not be registered yet. The loop ends when the
		// element is found, when its OID cannot be resolved (null is returned at once), when it
		// times out, or when the thread is interrupted.
		while (sourceME == null) {
			if (relationshipInstance != null && relationshipInstance.getSourceReference() != null) {
				sourceList = USMSManageableElementService.getInstance()
					.getByGUID(relationshipInstance.getSourceReference().getResourceId());
			}
			if (sourceList != null && sourceList.size() > 0) {
				sourceME = sourceList.get(0);
			}
			else {
				String msg = "Unable to find source ME (OID = " + getSourceOID() + ") for relationship with OID = " + oid;
				logger.logp(Level.FINEST, CLASSNAME, method, msg);
				// An OID of Long.MIN_VALUE means that neither the reference nor the caching
				// service knows the source resource, so waiting longer would not help.
				if (getOID(relationshipInstance, true) == Long.MIN_VALUE) {
					// Source resource does not exist, so short circuit the wait and return null
					logger.logp(Level.INFO, CLASSNAME, method, "Source resource does not exist");
					return null;
				}
			}
			// Trace: with wait = 6000 the limit is 600; count goes 0, 1, …, 600, giving 601
			// lookups and 600 sleeps. With wait = 0 the first check, 0 >= 0, ends the loop after
			// one lookup, and the log level is FINE instead of WARNING.
			if (count++ >= (wait/10)) {
				logger.logp((wait > 0) ? Level.WARNING : Level.FINE, CLASSNAME, method, "Timed out waiting for source");
				break;
			}
			if (sourceME == null) { // no need to sleep once found
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					// The interrupt flag is restored so that callers can see the interruption; the
					// lookup then gives up and returns null.
					Thread.currentThread().interrupt();
					return null;
				}
			}
		}
		logger.exiting(CLASSNAME, method, (sourceME == null) ? null : sourceME.getGUID());
		return sourceME;
	}

	/*
	 * get source or target resource type from relationship instance
	 */
	protected static String getResourceType(RelationshipInstance rel, boolean getSource) {
		String resourceType = null;

		if (rel != null) {
			// A null relationship or a null reference gives null, which the type getters treat as
			// "not yet known".
			ResourceReference ref = getSource ? rel.getSourceReference() :
				rel.getTargetReference();
			if (ref != null) {
				resourceType = ref.getResourceType();
			}
		}
		
		return resourceType;
	}
	
	/*
 	 * @see com.ibm.usmi.services.relationship.IRelationship#getSourceType()
 	 */	
	public final String getSourceType() {
		if (sourceType == null) {
			// A null result is not cached, so the lookup is tried again on the next call.
			sourceType = getResourceType(relationshipInstance, true);
		}
		
		return sourceType;
	}

	/**
	 * @see com.ibm.usmi.services.relationship.IRelationship#getTarget()
	 */
	public IManageableElement getTarget() {
		// Uses the same 6000 ms default and polling scheme as getSource.
		return getTarget(6000);
	}

	/**
	 * @see com.ibm.usmi.services.relationship.IRelationship#getTarget(long timeout)
	 */
	public IManageableElement getTarget(long wait) {
		final String method = "getTarget";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, method);
		List<IManageableElement> targetList = null;
		IManageableElement targetME = null;
		int count = 0;
		// Same loop as in getSource, applied to the target reference; it returns null at once when
		// the target OID cannot be resolved.
		while (targetME == null) {
			if (relationshipInstance != null && relationshipInstance.getTargetReference() != null) {
				targetList = USMSManageableElementService.getInstance()
						.getByGUID(
								relationshipInstance.getTargetReference().getResourceId());
			}
			if (targetList != null && targetList.size() > 0) {
				targetME = targetList.get(0);
			}
			else {
				String msg = "Unable to find target ME (OID = " + getTargetOID() + ") for relationship with OID = " + oid;
				logger.logp(Level.FINEST, CLASSNAME, method, msg);
				// An OID of Long.MIN_VALUE means the target resource is unknown, so the wait is
				// skipped.
				if (getOID(relationshipInstance, false) == Long.MIN_VALUE) {
					// Target resource does not exist, so short circuit the wait and return null
					logger.logp(Level.INFO, CLASSNAME, method, "Target resource does not exist");
					return null;
				}
			}
			// The number of attempts is derived as for the source: wait/10 sleeps of 10 ms after
			// the first lookup.
			if (count++ >= (wait/10)) {
				logger.logp((wait > 0) ? Level.WARNING : Level.FINE, CLASSNAME, method, "Timed out waiting for target");
				break;
			}
			if (targetME == null) { // no need to sleep once found
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					// The interrupt flag is restored before giving up with null.
					Thread.currentThread().interrupt();
					return null;
				}
			}
		}
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, method, (targetME == null) ? "null" : targetME.getGUID());
		return targetME;
	}

	/*
	 * @see com.ibm.usmi.services.relationship.IRelationship#getTargetType()
	 */
	public final String getTargetType() {
		if (targetType == null) {
			// A null type is not cached, so the lookup is tried again on the next call.
			targetType = getResourceType(relationshipInstance, false);
		}
		return targetType;
	}
	
	/**
	 * @see com.ibm.usmi.services.manageableelement.IManageableElement#getFactory()
	 */
	public IRelationshipFactory getFactory() {
		return factory;
	}

	/**
	 * Maps this IRelationship to the given RelationshipInstance and derives
	 * the GUID, OIDs, relationship type and display name from it. A null
	 * instance is ignored.
	 * 
	 * @param relationshipInstance
	 *            The RelationshipInstance to map this IRelationship to.
	 */
	protected final void setRelationshipInstance(
		RelationshipInstance relationshipInstance)
	{
		// A null instance leaves every field unchanged.
		if (relationshipInstance != null) {
			this.relationshipInstance = relationshipInstance;
			guid = relationshipInstance.getRelationshipId();
			Property oidProperty = relationshipInstance
					.getProperty("OID");
			if (oidProperty != null) {
				if (oidProperty.getValueObject() != null) {
					// The cast assumes that the OID property holds a Long value.
					oid = ((Long) oidProperty.getValueObject()).longValue();
				}
			}			
			// The OIDs are reset so that the getters below resolve them against the new instance
			// and do not return values cached from an earlier one.
			sourceOID = Long.MIN_VALUE;
			targetOID = Long.MIN_VALUE;
			
			sourceOID = getSourceOID();
			targetOID = getTargetOID();

			relationshipType = relationshipInstance.getRelationshipType();
			// Builds "sourceType(sourceOID)->relationshipType->targetType(targetOID)", using
			// "source" or "target" when a type is unknown. Example: source type "Server" with OID
			// 5, type "contains" and target type null with OID 9 give
			// "Server(5)->contains->target(9)".
			StringBuffer nameBuf = new StringBuffer();
			nameBuf.append((getSourceType() == null) ? "source" : getSourceType());
			nameBuf.append("(").append(sourceOID).append(")->").append(relationshipType).append("->");
			nameBuf.append((getTargetType() == null) ? "target" : getTargetType());
			nameBuf.append("(").append(targetOID).append(")");
			name = nameBuf.toString();			
		}
	}

	/**
	 * Stores the given property and optionally notifies the listeners of
	 * the change.
	 * 
	 * @param property
	 *            The property to set.
	 * @param fireEvent
	 *            Set to <b>true</b> to notify the listeners when the
	 *            property was set.
	 * @return <b>true</b> if the property was set, <b>false</b> otherwise.
	 */
	protected boolean setPropertyData(Property property, boolean fireEvent) {
		final String method = "setPropertyData";
		logger.entering(CLASSNAME, method, new Object[] { property,
				Boolean.valueOf(fireEvent) });
		boolean result = false;
		if (property != null) {

			// The property is always offered to the instance first. If the instance accepts it,
			// result is true even when none of the branches below applies.
			if (relationshipInstance != null) {
				try {
					relationshipInstance.setProperty(property);
					result = true;
				} catch (ResourceCollectionException exception) {
					logger.throwing(CLASSNAME, method, exception);
				}
			}
			if (property.getName().equals("DisplayName")) {

				// DisplayName and Description change the fields only for type 1 with a non-null
				// value; otherwise result keeps the value from the instance step.
				if (property.getType() == 1
						&& property.getValueObject() != null) {

					name = (String) property.getValueObject();
					result = true;
				}
			} else if (property.getName().equals("Description")) {

				if (property.getType() == 1
						&& property.getValueObject() != null) {

					description = (String) property.getValueObject();
					result = true;
				}
			} else {

				IManageableElement manageableElement = propertyExtMap
						.get(property.getName());
				if (manageableElement != null) {
					Property oldProperty = manageableElement.getProperty(property
							.getName(), ThreadContextService.getLocale());

					// An extension property is written only when the extension's current copy has
					// read-only code 2 and the same type as the new value.
					if (oldProperty.isReadOnly() == (byte) 2
							&& property.getType() == oldProperty.getType()) {

						manageableElement.setProperty(property);
						result = true;
					}
				}
			}
			// Only a successful set fires an event; setProperties passes false here and fires one
			// combined event itself.
			if (fireEvent && result == true) {
				USMSManageableElementService.getInstance()
						.notifyPropertiesChanged(this,
								new String[] { property.getName() });
			}
		}
		logger.exiting(CLASSNAME, method, Boolean.valueOf(result));
		return result;
	}
	
	/*
	 * Get source or target OID from the ResourceReference of the relationship,
	 * falling back to the caching service. Returns Long.MIN_VALUE if the OID
	 * is not found.
	 */
	protected static long getOID(RelationshipInstance rel, boolean getSource) {
		final String method = "getOID";
		logger.entering(CLASSNAME, method, new Object[] {rel, Boolean.valueOf(getSource)});
		long oid = Long.MIN_VALUE; // invalid OID

		if (rel == null) {
			String msg = "Error looking up OID for " + (getSource ? "source" : "target") +
					" ResourceReference in null relationship = " + rel;
			logger.logp(Level.SEVERE, CLASSNAME, method, msg);
		}
		else {
			// Three outcomes are possible: a null reference gives Long.MIN_VALUE, a reference with
			// an internal ID gives that ID, and otherwise the caching service is asked.
			ResourceReference reference = getSource ? rel.getSourceReference() : rel.getTargetReference();			
			if (reference == null) {
				String msg = "Error looking up OID for null " + (getSource ? "source" : "target") +
						" ResourceReference in relationship = " + rel;
				logger.logp(Level.SEVERE, CLASSNAME, method, msg);
			} else if (reference.getInternalId() != null) {
				oid = reference.getInternalId().longValue();
			} else {
				try {
					ResourceReference ri = cachingService
							.getResourceReference(reference);
					// If the cache has no reference, the result stays Long.MIN_VALUE; a caching
					// failure is logged and also yields Long.MIN_VALUE.
					if (ri != null) { 
						oid = ri.getInternalId().longValue();
					}
				} catch (ResourceCachingException e) {
					String msg = "Error looking up OID for resource with GUID = " + reference.getResourceId() +
							" in relationship = " + rel;
					logger.logp(Level.SEVERE, CLASSNAME, method, msg, e);
				}
			}
		}
		logger.exiting(CLASSNAME, method, Long.valueOf(oid));
		return oid;
	}
	
	/*
	 * @see com.ibm.usmi.services.relationship.IRelationship#getSourceOID()
	 */
	public long getSourceOID() {		
		// The OID is resolved lazily. A result of Long.MIN_VALUE is not final, so each later call
		// looks it up again.
		if (sourceOID == Long.MIN_VALUE) {
			if (relationshipInstance != null && relationshipInstance.getSourceReference() != null) {
				// The internal ID on the reference is used directly; only when it is missing does
				// the lookup go through getOID and the caching service.
				if (relationshipInstance.getSourceReference().getInternalId() != null) {
					sourceOID = relationshipInstance.getSourceReference().getInternalId().longValue();
				}
				else {
					sourceOID = getOID(relationshipInstance, true);
				}
			}	
		}
		return sourceOID;
	}

	/*
	 * @see com.ibm.usmi.services.relationship.IRelationship#getTargetOID()
	 */
	public long getTargetOID() {
		// Resolved in the same lazy way as getSourceOID, using the target reference.
		if (targetOID == Long.MIN_VALUE) {
			if (relationshipInstance != null && relationshipInstance.getTargetReference() != null) {
				if (relationshipInstance.getTargetReference().getInternalId() != null) {
					targetOID = relationshipInstance.getTargetReference().getInternalId().longValue();
				}
				else {
					targetOID = getOID(relationshipInstance, false);
				}
			}	
		}
		return targetOID;
	}
}

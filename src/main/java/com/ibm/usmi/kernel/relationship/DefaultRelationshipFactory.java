/*
 * Acts as the factory and caching listener for relationships of one configured relationship type
 * between one source resource type and one target resource type. setInitializationData is expected
 * to run first: it fills the type fields that every query and filter uses, loads existing
 * relationships into the source and target OID maps for displayable relationships, and registers
 * the factory with the resource caching service. Caching callbacks for added, changed and removed
 * relationships wrap each RelationshipInstance in a DefaultRelationship. They then register or
 * delete that wrapper through the manageable element service and keep the OID maps in step. The
 * OID maps answer isSourceInstance, isTargetInstance, getSourceTypes and getTargetTypes without a
 * cache query. The deleted and destroyed lists coordinate removals with DefaultRelationship
 * through the package-level notify methods.
 */
package com.ibm.usmi.kernel.relationship;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.caching.TransactionalResourceCachingListener;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.KernelThreadPool;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.properties.DeleteableProperty;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.DisplayableProperty;
import com.ibm.usmi.properties.ElementTypeProperty;
import com.ibm.usmi.properties.GUIDProperty;
import com.ibm.usmi.properties.LineColorProperty;
import com.ibm.usmi.properties.LineStyleProperty;
import com.ibm.usmi.properties.LineWidthProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.properties.OIDProperty;
import com.ibm.usmi.properties.RelationshipMembershipProperty;
import com.ibm.usmi.properties.RelationshipTypeProperty;
import com.ibm.usmi.properties.RenameableProperty;
import com.ibm.usmi.properties.ResourceTypeProperty;
import com.ibm.usmi.services.manageableelement.DuplicateObjectIdException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementFactory;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.usmi.services.relationship.IRelationshipFactory;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;

/**
 * Serves as an element factory, as an extension the platform configures through
 * IExecutableExtension, and as a transactional caching listener whose callbacks may arrive before
 * a commit or later.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DefaultRelationshipFactory implements
		IRelationshipFactory,
		IExecutableExtension,
		TransactionalResourceCachingListener
{
	/**
	 * Relationship Factory Data
	 */
	protected String name;
	protected String description;
	protected String guid;
	/**
	 * Long.MIN_VALUE marks the ID as not yet assigned by setObjectID; addOIDs also treats this
	 * value as an unset endpoint OID.
	 */
	protected long oid = Long.MIN_VALUE;
	
	/**
	 * These three values identify which relationships this factory handles. They are set only in
	 * setInitializationData and feed every caching-service filter, getAllRelationships and
	 * getFactories.
	 */
	protected String relationshipType;
	protected String sourceType;
	protected String targetType;
	
	/**
	 * Drawing attributes copied from the relationship type definition; lineWidth falls back to 3
	 * when the configured width can't be parsed.
	 */
	protected String lineColor;
	protected String lineStyle;
	protected Integer lineWidth;
	
	/**
	 * Also decides whether the OID maps are filled, because shouldTrackOIDs returns this flag;
	 * within this class a non-displayable factory keeps both maps empty, so isSourceInstance and
	 * isTargetInstance answer false.
	 */
	protected boolean isDisplayable;
	
	// Store the relationship info of the source and target
	// OIDs/Resource Types associated with this relationship. (Synch from RCS)
	// The info is used for isSourceInstance, isTargetInstance,
	// getTargetTypes and getSourceTypes.
	protected ConcurrentMap<Long, Map<Long, String>> sourceOIDs = 
		new ConcurrentHashMap<Long, Map<Long,String>>();
	/**
	 * Mirror of sourceOIDs keyed the other way: target OID to a map of source OID to source
	 * resource type. For one relationship from 10 (type A) to 20 (type B), sourceOIDs holds
	 * {10={20=B}} and this map holds {20={10=A}}.
	 */
	protected ConcurrentMap<Long, Map<Long, String>> targetOIDs = new ConcurrentHashMap<Long, Map<Long,String>>();
	
	protected String resourceBundleLocation;
	
	/**
	 * Maps each extension property ID to the element that supplies it; a later addProperties call
	 * for the same ID replaces the earlier supplier.
	 */
	protected Map<String, IManageableElement> propertyExtMap = 
		Collections.synchronizedMap(new HashMap<String, IManageableElement>(14));
	
	// Keep track of relationships being deleted, so that they can
	// still be looked up by OID until the deletion has completed.
	protected Map<Long,IRelationship> deletedRelList = 
		Collections.synchronizedMap(new HashMap<Long,IRelationship>(5));
	
	// Keep track of relationships being destroyed. Once we receive the
	// removal callback we'll remove the entry from the destroyRelList.
	protected Map<Long,IRelationship> destroyRelList = 
		Collections.synchronizedMap(new HashMap<Long,IRelationship>(5));
	
	private static final String LOGGER = "com.ibm.usmi.kernel.relationship";
	
	/**
	 * Built-in property IDs that getProperty answers directly; getPropertyIDList lists them ahead
	 * of the extension IDs.
	 */
	private static final String[] PROP_KEYS = new String[] {
		"ElementType",
		"ObjectType",
		"DisplayName",
		"Description",
		"Guid",
		"OID",
		"IsDeleteable",
		"IsRenameable",
		"RelationshipType",
		"SourceType",
		"TargetType",
		"LineColor",
		"LineStyle",
		"LineWidth",
		"isDisplayable",
	};
	
	// Logger
	private static final Logger logger = Logger.getLogger(LOGGER);

	// Class Name
	private static final String CLASSNAME = DefaultRelationshipFactory.class.getName();
	
	/**
	 * Fetched once in the static initializer and shared by all instances. When it is null,
	 * getElement finds nothing, the initial load is skipped and registration only logs an error.
	 */
	protected static ResourceCachingService cachingService;
	
	/**
	 * Static, so one value per thread is shared by all factories. It records whether the callback
	 * now running is a before-commit delivery, and the worker Runnables copy it onto the pool
	 * thread so the process methods see the caller's value.
	 */
	private static ThreadLocal<TransactionalListenerCallbackType> callbackType = new ThreadLocal<TransactionalListenerCallbackType>();
	
	static {
		USMSServiceTracker tracker = USMSServiceTracker.getInstance();
		cachingService = tracker.getResourceCachingService();
	}
	
	/**
	 * Pool that runs change callbacks, and removal or addition callbacks that are not
	 * before-commit, off the caller's thread.
	 */
	private final KernelThreadPool threadpool = KernelThreadPool.getInstance();
	
	public BeforeCommitNotificationsType getBeforeCommitNotificationsType() {
		return BeforeCommitNotificationsType.CRTDEL;
	}
	
	public void setCallbackType(TransactionalListenerCallbackType type) {
		callbackType.set(type);
	}
	
	public TransactionalListenerCallbackType getCallbackType() {
		return callbackType.get();
	}
	
	/**
	 * Initializes the factory from its extension configuration.
	 * 
	 * @param factoryClassElement	The factory class configuration element
	 * @param propertyName			The property name
	 * @param data					The initialization data
	 */
	public void setInitializationData(IConfigurationElement factoryClassElement, String propertyName, Object data) {
		
		final String method = "setInitializationData";
		
		logger.entering(CLASSNAME, method, new Object[]{factoryClassElement, propertyName,data});
		
		// The relationship attributes are read from the parent of the factory class element, while
		// the resource bundle attribute is read from the factory class element itself.
		IConfigurationElement ice = (IConfigurationElement)factoryClassElement.getParent();
		
		relationshipType = ice.getAttribute("relationshipType"); 
		sourceType = ice.getAttribute("sourceType");
		targetType = ice.getAttribute("targetType");
		
		// The type definition supplies the drawing attributes and the per-source/target
		// definitions looked up below.
		ExtRelationshipType _relType = RFChangeListener.getRelationshipType(relationshipType);
		
		lineColor = _relType.getLineColor();
		lineStyle = _relType.getLineStyle();
		lineWidth = 3; //default line width
		
		// The width is parsed as a double and truncated, so "2.7" gives 2. A missing or malformed
		// value, including null, throws into the catch and leaves the default 3.
		try {
			lineWidth = (int)Double.parseDouble(_relType.getLineWidth());
		}
		catch (Exception e) {
			String msg = "Error processing line width, will be defaulting to a width of 3.";
			logger.logp(Level.SEVERE, CLASSNAME, method, msg, e);
		}
		
    	ExtRelationshipDefinition _relDef = _relType.getRelationshipDefinition(sourceType, targetType);
    	
    	// With no definition for this source/target pair, a definition built from the two types
    	// alone supplies the displayable default.
    	if (_relDef == null) {
    		_relDef = new ExtRelationshipDefinition(sourceType,targetType);
    	}
		
		isDisplayable = _relDef.isDisplayable();
		
		// An explicit isDisplayable attribute overrides the definition. Boolean.parseBoolean gives
		// true only for "true" ignoring case, so any other text turns display off.
		if (ice.getAttribute("isDisplayable") != null) {
			isDisplayable = Boolean.parseBoolean(ice.getAttribute("isDisplayable"));
		}
		
		resourceBundleLocation = factoryClassElement.getAttribute("resourceBundle");
		
		// Iterate the relationships from the RCS and initialize the source/target
		// info that we'll need for isSourceInstance, isTargetInstance,
		// getTargetTypes and getSourceTypes.
		loadExistingRelInfo();
		
		// Registration follows the initial load, and both rely on the type fields and
		// isDisplayable being set above, since loading reads the flag through shouldTrackOIDs.
		registerAsRCSListener();
		
		logger.exiting(CLASSNAME, method);
	}
	
	/**
	 * 
	 * @return The type of this relationship (e.g. com.ibm.usmi.services.relationship.IRelationshipFactory)
	 */
	public String getElementType()
	{
		String typeId = "com.ibm.usmi.services.relationship.IRelationshipFactory";
		
		return typeId;
	}
	
	public java.util.List<String> getPropertyIDList()
	{
		// Returns the 15 built-in IDs in PROP_KEYS order followed by the extension IDs. An
		// extension ID equal to a built-in one would be listed twice but still answered by the
		// built-in branch of getProperty.
		ArrayList<String> propIdList = new ArrayList<String>(8);
		
  	    for (int i = 0; i < PROP_KEYS.length; i++) {
		    propIdList.add(PROP_KEYS[i]);
		}
  	    
		propIdList.addAll(propertyExtMap.keySet());
  	                                  
		return propIdList;                                  
	}
	
	public Property getProperty(String propID, Locale locale)
	{
		final String method = "getProperty";
		
		logger.entering(CLASSNAME, method, new Object[]{propID, locale});
		
		Object o = null;

		try {
    		// A null ID, or one that is neither built in nor registered by an extension, leaves o
    		// null and the method returns null.
    		if (propID != null)
    		{
                 // Built-in IDs map to property objects built from the factory's fields;
                 // IsDeleteable and IsRenameable are always reported as true.
                 if (propID.equals("ElementType"))
                     o = new ElementTypeProperty(getElementType(), locale);
                 else if (propID.equals("ObjectType"))
                     o = new ResourceTypeProperty(getResourceType(), locale);
                 else if (propID.equals("DisplayName"))
                     o = new NameProperty(name, locale);
                 else if (propID.equals("Description"))
                     o = new DescriptionProperty(description, locale);
                 else if (propID.equals("Guid"))
                     o = new GUIDProperty(getGUID(), locale);
                 else if (propID.equals("OID"))
                     o = new OIDProperty(getObjectID(), locale);
                 else if (propID.equals("IsDeleteable"))
                     o = new DeleteableProperty(true, locale);
                 else if (propID.equals("IsRenameable"))
                     o = new RenameableProperty(true, locale);
                 else if (propID.equals("RelationshipType"))
                     o = new RelationshipTypeProperty(relationshipType, locale);
                 else if (propID.equals("SourceType"))
                     o = new ResourceTypeProperty(sourceType, locale);
                 else if (propID.equals("TargetType"))
                     o = new ResourceTypeProperty(targetType, locale);
                 else if (propID.equals("LineColor"))
                	 o = new LineColorProperty(lineColor, locale);
                 else if (propID.equals("LineStyle"))
                	 o = new LineStyleProperty(lineStyle, locale);
                 else if (propID.equals("LineWidth"))
                	 o = new LineWidthProperty(lineWidth, locale);
                 else if (propID.equals("isDisplayable"))
                	 o = new DisplayableProperty(isDisplayable, locale);
                 else
                 {    
                     // Any other ID is delegated to the extension element registered for it in
                     // propertyExtMap.
                     IManageableElement manageableElement = 
                        propertyExtMap.get(propID);
                     if (manageableElement != null)
                         o = manageableElement.getProperty(propID, locale);
                 }
    		}
		}
		catch (ResourceCollectionException exception) {
			// A ResourceCollectionException from any branch is only logged, so the caller sees
			// null just as for an unknown ID.
			logger.throwing(CLASSNAME, method, exception);
		}
		
		logger.exiting(CLASSNAME, method, o);
		
		return (Property)o;
	}
	
	public List<Property> getProperties(List<String> propNames,	Locale locale) 
	{  
		final String method = "getProperties";
	
		logger.entering(CLASSNAME, method, new Object[]{propNames, locale});
		
		java.util.List<Property> matchedProps = new ArrayList<Property>();
		
		// Names that resolve to null are dropped, so the result can be shorter than propNames and
		// is empty for a null list.
		if (propNames != null) {
		    
		    for (int i = 0; i < propNames.size(); i++) {
				Object propNameObj = propNames.get(i);           
				Property property = getProperty((String) propNameObj, locale);
				
				if (property != null) {
				    matchedProps.add(property);
				}
			}
		}
		
		logger.exiting(CLASSNAME, method, matchedProps);
		
		return matchedProps;
	}
	
	public boolean setProperty(Property property) 
    {
        // With fireEvent true, setPropertyData sends its own single-name change notification when
        // the value was accepted.
        return setPropertyData(property, true);
    }
	
	public java.util.List<String> setProperties(java.util.List<Property> properties)
	{
		final String method = "setProperties";
		
		logger.entering(CLASSNAME, method, properties);
		
		java.util.List<String> changedPropertyNames = new ArrayList<String>();
        
        if (properties != null) {
        	
            for (int i = 0; i < properties.size(); i++) {
            	Property property = properties.get(i);
                
                // fireEvent is false here so that one batched notification is sent below instead
                // of one per property; null entries are rejected by setPropertyData and skipped.
                if (setPropertyData(property, false)) {
                    changedPropertyNames.add(property.getName());
                }
            }
        }
        
        String[] changedPropNames = new String[changedPropertyNames.size()];
        USMSManageableElementService mes = USMSManageableElementService.getInstance();
        changedPropertyNames.toArray(changedPropNames);
        // The notification is sent even when nothing changed, with an empty name array.
        mes.notifyPropertiesChanged(this, changedPropNames);
        
        logger.exiting(CLASSNAME, method, changedPropertyNames);
        
        return changedPropertyNames;
	}
	
	public void delete()
	{
		// Remove ourself from the manageable element service
		// as we're being deleted
		final String method = "delete";
		
		logger.entering(CLASSNAME, method);
		
		// The factory is removed from the element service before its maps are emptied.
		USMSManageableElementService.getInstance().unregisterElement(this);
		
		try {
			// A deregistration failure is logged and deletion continues.
			cachingService.deregisterListener(this);
		} catch (ResourceCachingException rce) {
			String errorText = "Unable to deregister factory as a listener for relationships of type " +
				relationshipType + ", with a source type of " + sourceType + ", and a target type of " +
				targetType + " from the caching service.";
			
			logger.logp(Level.SEVERE, CLASSNAME, method, errorText, rce);
			logger.throwing(CLASSNAME, method, rce);
		}
		
		// These maps are nulled, not just cleared, so the factory must not be used again after
		// delete; sourceOIDs and targetOIDs are only cleared.
		if (propertyExtMap != null) {
			propertyExtMap.clear();
			propertyExtMap = null;
		}
		
		if (deletedRelList != null) {
			deletedRelList.clear();
			deletedRelList = null;
		}
		
		if (destroyRelList != null) {
			destroyRelList.clear();
			destroyRelList = null;
		}
		
		sourceOIDs.clear();
		targetOIDs.clear();
		
		logger.exiting(CLASSNAME, method);
	}
	
	public void destroy()
	{
	    // This will do nothing
	}
	
	public final void setObjectID(long oid)
    {
        // The GUID is the OID's decimal text, so setObjectID(42) gives the GUID "42"; until this
        // is called oid stays Long.MIN_VALUE and guid stays null.
        this.oid = oid;
        this.guid = Long.toString(oid);
    }

	public long getObjectID()
	{
		return oid;
	}
	
	public String getResourceType()
	{
		String typeId = "com.ibm.usmi.services.relationship.IRelationshipFactory";
		
		return typeId;
	}
	
	public String getGUID(){
		return guid;
	}
	
	public List<ITask> getTasks()
	{	
		// Callers receive null, not an empty list.
		return null;
	}
	
	
	public void addProperties(IManageableElement propertyExts) 
    {
        // Every property ID the extension reports is mapped to that extension, taking over IDs
        // another extension supplied; a null extension is ignored.
        if (propertyExts != null)
        {   
            List<String> propertyIDList = propertyExts.getPropertyIDList();
            
            for (int i = 0; i < propertyIDList.size(); i++)
            {
                propertyExtMap.put(propertyIDList.get(i),
                    propertyExts);
            }
        }
    }

	
	public List<String> deleteProperties(List<String> propertyIDs)
    {
        java.util.List<String> notDeletedProps = new ArrayList<String>();
        
        if (propertyIDs != null)
        {
            
            for (int i = 0; i < propertyIDs.size(); i++)
            {
                Object propertyIdObj = propertyIDs.get(i);
                
                // Entries that are not Strings are skipped and not reported.
                if (propertyIdObj instanceof String)
                {
                    String propertyName = (String) propertyIdObj;
                    
                    // IDs with no mapping are returned as not deleted. Removal drops only that ID,
                    // even when the same extension still supplies other IDs.
                    if (propertyExtMap.remove(propertyName) == null)
                    {
                        notDeletedProps.add(propertyName);
                    }
                }
            }
        }
        
        return notDeletedProps;
    }
	
	public IManageableElement getElement(long relOID)
	{
		final String method = "getElement";

		logger.entering(CLASSNAME, method, relOID);
		
		IRelationship defRel = null;
		
		// A relationship being deleted is served from deletedRelList, so lookups by OID keep
		// working while removal is in progress, without querying the cache.
		if (deletedRelList.containsKey(relOID)) {
			defRel = deletedRelList.get(relOID);
		} else {	
			try {
				// Find the relationship by OID
				RelationshipListCriteria criteria = new RelationshipListCriteria();
				// The filter narrows the cache query to this factory's type triple and the single
				// internal ID; only the first match is used.
				RelationshipFilter relF = new RelationshipFilter(relationshipType);
				relF.setSourceResourceFilter(new ResourceFilter(sourceType));
				relF.setTargetResourceFilter(new ResourceFilter(targetType));	
				relF.addInternalId(relOID);
				criteria.addRelationshipFilter(relF);
		
				// With no caching service the query yields an empty array and falls through to the
				// not-found log, so null is returned.
				RelationshipInstance[] rels = cachingService == null ? new RelationshipInstance[0]
						: cachingService.getRelationships(criteria);
				
				if (rels.length > 0) {
					RelationshipInstance rel = rels[0];
					
					defRel = new DefaultRelationship(rel, resourceBundleLocation, this, false);							
					// Each lookup creates a fresh DefaultRelationship and records its endpoints.
					// Repeating this for the same relationship only overwrites the same map
					// entries.
					addOIDs(defRel);
				}
				else {
					String errorText = "Relationship " + sourceType + "->" + relationshipType + "->" + targetType +
						" with OID: " + relOID + " not found in the RCS.";
					logger.logp(Level.SEVERE, CLASSNAME, method, errorText);
				}
			}
			catch (ResourceCachingException e) {
				String errorText = "Error loading relationship with OID: " + relOID;
				logger.logp(Level.SEVERE, CLASSNAME, method, errorText, e);
				logger.throwing(CLASSNAME, method,e);
			}
		}
		
		logger.exiting(CLASSNAME, method, defRel);
		return defRel;
	}
	
	public int getRequiredCacheLevel() {
		return 2;
	}
	
	/*
	 * IRelationshipFactory Functions
	 */
	public String getRelationshipType()
	{
		return relationshipType;
	}
	
	public String getSourceType()
	{
		return sourceType;
	}
	
	public String getTargetType()
	{
		return targetType;
	}
	
	public List<IManageableElement> getAllSourceInstances()
	{
		final String method = "getAllSourceInstances";
		
		logger.entering(CLASSNAME, method);
		
		// One source per relationship, so a source that takes part in several relationships
		// appears several times, in the order of the relationship service's list.
		List<IRelationship> rels = getAllRelationships();
		
		List<IManageableElement> sourceMEs = new ArrayList<IManageableElement>(rels.size());
		
		Iterator<IRelationship> it = rels.iterator();
		while (it.hasNext()) {
			sourceMEs.add(it.next().getSource());
		}
		
		logger.exiting(CLASSNAME, method, sourceMEs);
		
		return sourceMEs;
	}
	
	public List<IManageableElement> getAllTargetInstances()
	{
		final String method = "getAllTargetInstances";
		
		logger.entering(CLASSNAME, method);
		
		// Built the same way as getAllSourceInstances, taking the target of each relationship.
		List<IRelationship> rels = getAllRelationships();
		
		List<IManageableElement> targetMEs = new ArrayList<IManageableElement>(rels.size());
		
		Iterator<IRelationship> it = rels.iterator();
		while (it.hasNext()) {
			targetMEs.add(it.next().getTarget());
		}
		
		logger.exiting(CLASSNAME, method, targetMEs);
		
		return targetMEs;
	}
	
	public boolean isSourceInstance(IManageableElement sourceME)
	{
		if (sourceME != null) {
			// Answered from sourceOIDs only, so it reflects just the relationships recorded while
			// isDisplayable was true.
			return sourceOIDs.containsKey(sourceME.getObjectID());
		}
		
		return false;
	}
	
	public boolean isTargetInstance(IManageableElement targetME)
	{
		if (targetME != null) {
			return targetOIDs.containsKey(targetME.getObjectID());
		}
		
		return false;
	}
	
	public Set<String> getTargetTypes(IManageableElement sourceME)
	{
		// sourceOIDs maps a source OID to its targets, so the values gathered are target types;
		// duplicates collapse in the set.
		return getTypes(sourceME,sourceOIDs);
	}
	
	public Set<String> getSourceTypes(IManageableElement targetME){		
		return getTypes(targetME,targetOIDs);
	}
	
	/**
	 * Collects the resource types stored as values in the inner map for the element's OID. A null
	 * or unknown element gives an empty set.
	 */
	private Set<String> getTypes(IManageableElement me, Map<Long, Map<Long, String>> oids) {
		Set<String> resTypes = new HashSet<String>();
		
		if (me != null) {
			Map<Long, String> targetInfo = oids.get(me.getObjectID());

			if (targetInfo != null) {
				Iterator<Long> it = targetInfo.keySet().iterator();
				while (it.hasNext()) {
					Long resOID = it.next();
					resTypes.add(targetInfo.get(resOID));
				}
			}
		}
		
		return resTypes;
	}
	
	
	public List<IRelationship> getAllRelationships() {
		final String method = "getAllRelationships";
		
		logger.entering(CLASSNAME, method);
		
		List<String> relTypes = new ArrayList<String>();
		relTypes.add(relationshipType);
		
		List<String> sourceTypes = new ArrayList<String>();
		sourceTypes.add(sourceType);
		
		List<String> targetTypes = new ArrayList<String>();
		targetTypes.add(targetType);
		
		// Delegates to the relationship service with single-element lists holding this factory's
		// three types.
		USMSRelationshipService relService = USMSRelationshipService.getInstance();
		List<IRelationship> rels = relService.getRelationships(relTypes,sourceTypes,targetTypes);
		
		logger.exiting(CLASSNAME, method, rels);
		
		return rels;
	}
	
	public List<IManageableElementFactory> getSourceFactories()
	{
		final String method = "getSourceFactories";
		
		logger.entering(CLASSNAME, method);
		
		List<IManageableElementFactory> sourceFactories = getFactories(false);
		
		logger.exiting(CLASSNAME, method, sourceFactories);
		
		return sourceFactories;
	}
	
	public List<IManageableElementFactory> getTargetFactories()
	{
		final String method = "getTargetFactories";
		
		logger.entering(CLASSNAME, method);
		
		List<IManageableElementFactory> targetFactories = getFactories(true);
		
		logger.exiting(CLASSNAME, method, targetFactories);
		
		return targetFactories;
	}
	
	private List<IManageableElementFactory> getFactories(boolean isTarget) {
		final String method = "getFactory";
		
		logger.entering(CLASSNAME, method, isTarget);
		
		USMSManageableElementService mes = USMSManageableElementService.getInstance();
		// Scans all registered component factories and keeps those whose resource type matches the
		// target or source type, ignoring case. Elements that are not IManageableElementFactory
		// instances are skipped.
		List<IManageableElement> factoryMEs = mes.getByType("com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory");
		
		List<IManageableElementFactory> factories = new ArrayList<IManageableElementFactory>();
		
		Iterator<IManageableElement> it = factoryMEs.iterator();
		
		while (it.hasNext()) {	
			IManageableElement me = it.next();
			if (me instanceof IManageableElementFactory) {
				if (me.getResourceType().equalsIgnoreCase((isTarget ? targetType:sourceType))) {				
					factories.add((IManageableElementFactory)me);
				}
			}
		}
		
		logger.exiting(CLASSNAME, method, factories);
		
		return factories;
	}
	
	public String getLineColor() {
		return lineColor;
	}
	
	public String getLineStyle() {
		return lineStyle;
	}
	
	public Integer getLineWidth() {
		return lineWidth;
	}
	
	public boolean isDisplayable() {
		return isDisplayable;
	}
	
	/**
	 * Resource callbacks are ignored; only relationship callbacks change this factory's state.
	 */
	public void resourcesAdded(ResourceInstance[] resources) {
		// do nothing
	}

	public void resourcesChanged(ResourceInstance[] oldResources,
			ResourceInstance[] newResources) { }

	public void resourcesRemoved(ResourceInstance[] resources) { }

	public void relationshipsRemoved(final RelationshipInstance[] relationships) {
		// Before-commit callbacks are processed synchronously on the calling thread. Any other
		// type is handed to the pool, and the captured type is set on the worker thread because
		// the ThreadLocal value is per thread.
		final TransactionalListenerCallbackType cbt = getCallbackType();
		if(TransactionalListenerCallbackType.BEFORE_COMMIT == cbt) {
			processRelationshipsRemoved(relationships);
		} else {
			threadpool.execute(new Runnable() {
				public void run() {
					setCallbackType(cbt);
					processRelationshipsRemoved(relationships);
				}
			});
		}
	}

	public void relationshipsAdded(final RelationshipInstance[] relationships) {
		// Same dispatch as relationshipsRemoved: synchronous for before-commit, pooled with the
		// captured callback type otherwise.
		final TransactionalListenerCallbackType cbt = getCallbackType();
		if(TransactionalListenerCallbackType.BEFORE_COMMIT == cbt) {
			processRelationshipsAdded(relationships);
		} else {
			threadpool.execute(new Runnable() {
				public void run() {
					setCallbackType(cbt);
					processRelationshipsAdded(relationships);
				}
			});
		}
	}

	public void relationshipsChanged(final RelationshipInstance[] oldRelationships,
			final RelationshipInstance[] newRelationships) {    	
		// Changes are always processed on the pool. No callback type is set because
		// processRelationshipsChanged does not read it.
		threadpool.execute(new Runnable() {
			public void run() {
				processRelationshipsChanged(oldRelationships, newRelationships);
			}
		});
	}
	
	/*
	 * Package Functions for use with DefaultRelationship
	 */
	void notifyComponentDeleted(long relOID) {
		// Ends the window in which getElement serves this relationship from deletedRelList.
		deletedRelList.remove(relOID);
	}
	
	void notifyComponentDestroyed(long oid, IRelationship rel) {
		// A relationship already pending deletion is not recorded as destroyed, so its removal
		// callback takes the deletion path rather than the destroy path.
		if (!deletedRelList.containsKey(oid)) {
			destroyRelList.put(oid, rel);
		}
	}
	
	 protected boolean setPropertyData(Property property, boolean fireEvent)
	    {
	        final String method = "setPropertyData";
	            
	        logger.entering(CLASSNAME, method, new Object[]{property, Boolean.valueOf(fireEvent)});

	        boolean result = false;
	            
	        if (property != null)
	        {    
	            if (property.getName().equals("DisplayName"))
	            {
	                // DisplayName and Description accept only type code 1 with a non-null value;
	                // anything else leaves the field untouched and returns false.
	                if (property.getType() == 1 && property.getValueObject() != null)
	                {    
	                    name = (String)property.getValueObject();
	                    result = true;
	                }
	            }
	            else if (property.getName().equals("Description"))
	            {
	                if (property.getType() == 1 && property.getValueObject() != null)
	                {    
	                    description = (String)property.getValueObject();
	                    result = true;
	                }
	            }
	            else
	            {
	                // Other names are forwarded to the extension element that supplies them; a
	                // name with no supplier is rejected.
	                IManageableElement manageableElement = propertyExtMap.get(property.getName());
	                if (manageableElement != null)
	                {
	                    // The supplier's current value, read in the thread's locale, is used to
	                    // check type and writability before the new value overwrites it.
	                    Property oldProperty = manageableElement.getProperty(property.getName(), ThreadContextService.getLocale());
	                
	                    // Only set the property if it has the same type and it is writable
	                    if (oldProperty.isReadOnly() == 2 &&
	                        property.getType() == oldProperty.getType())
	                    {    
	                        manageableElement.setProperty(property);
	                        result = true;
	                    }
	                }
	            }
	                    
	            // Only setProperty passes fireEvent true, and the single-name notification is sent
	            // only when the value was accepted.
	            if (fireEvent)
	            {    
	                if (result)
	                {
	                    USMSManageableElementService mes = USMSManageableElementService.getInstance();
	                    mes.notifyPropertiesChanged(this,new String[] {property.getName()});
	                }
	            }
	        }
	        
	        logger.exiting(CLASSNAME, method, result);
	        
	        return result;
	    }
	 
	 // Load all the source/target oid/resource type information for 
	 // this relationship.
	 private void loadExistingRelInfo() {
		 final String method = "loadExistingRelInfo";

		 logger.entering(CLASSNAME, method);

		 // Skipped when the relationship is not displayable or the caching service is missing. A
		 // cache error is logged and leaves the maps as they were.
		 if (shouldTrackOIDs() && cachingService != null) {
			 try {
				 RelationshipInstance[] rels = cachingService.getRelationships(relationshipType,sourceType,targetType);

				 for (int i = 0;i < rels.length;i++) {
					 RelationshipInstance rel = rels[i];

					 addOIDs(rel);
				 }

			 } catch (ResourceCachingException rce) {
				 String errorText = "Error loading existing relationship OID/resType info for relationships of type " +
					 relationshipType + ", with a source type of " + sourceType + ", and a target type of " +
					 targetType + " from the caching service.";

				 logger.logp(Level.SEVERE, CLASSNAME, method, errorText, rce);
			 }
		 }

		 logger.exiting(CLASSNAME, method);
	 }
	 
	 
	 private boolean shouldTrackOIDs() {
		 // Fill out the info if we're displaying
		 // relationship.
		 return isDisplayable();
	 }

	 private void registerAsRCSListener() {
		 final String method = "registerAsRCSListener";

		 logger.entering(CLASSNAME, method);

		 // Registration uses criteria built from the same type triple as the queries. A failure is
		 // logged and not rethrown, and a missing service is logged as an error.
		 if (cachingService != null) {
			 RelationshipListCriteria criteria = new RelationshipListCriteria(relationshipType, sourceType, targetType);

			 try {
				 cachingService.registerListener(this, criteria, 5);
			 } catch (ResourceCachingException rce) {
				 String errorText = "Unable to register factory as a listener for relationships of type " +
					 relationshipType + ", with a source type of " + sourceType + ", and a target type of " +
					 targetType + " to the caching service.";

				 logger.logp(Level.SEVERE, CLASSNAME, method, errorText, rce);
				 logger.throwing(CLASSNAME, method, rce);
			 }
		 } else {
			 String errorText = "Unable to locate the ResourceCachingService.";

			 logger.logp(Level.SEVERE, CLASSNAME, method, errorText);
		 }

		 logger.exiting(CLASSNAME, method);
	 }

	 protected void addOIDs(IRelationship rel) {
		 if (shouldTrackOIDs()) {
			 // Reads the endpoint OIDs from the Membership property, whose value is a long array
			 // with the source OID at index 0 and the target OID at index 1.
			 RelationshipMembershipProperty membershipProp = (RelationshipMembershipProperty)rel.getProperty("Membership", ThreadContextService.getLocale());
			 
			 long[] oids = (long[])membershipProp.getValueObject();
			 
			 addOIDs(oids[0],rel.getSourceType(),oids[1],rel.getTargetType());
		 }
	 }

	 protected void addOIDs(RelationshipInstance rel) {
		 if (shouldTrackOIDs()) {
			 // For a raw RelationshipInstance, the endpoints come from DefaultRelationship's
			 // static helpers, with true for the source side and false for the target side,
			 // matching the argument order below.
			 addOIDs(DefaultRelationship.getOID(rel,true),DefaultRelationship.getResourceType(rel,true),
					 DefaultRelationship.getOID(rel,false),DefaultRelationship.getResourceType(rel,false));
		 }
	 }

	 private void addOIDs(long sourceOID, String srcType, long targetOID, String tgtType)
	 {
		 final String method = "addOIDs";

		 logger.entering(CLASSNAME, method, new Object[]{sourceOID, srcType, targetOID, tgtType});

		 // Both endpoints must be set; if either still holds Long.MIN_VALUE, nothing is stored and
		 // a warning is logged. The two calls keep the maps mirrored, each endpoint keyed in its
		 // own map.
		 if (sourceOID != Long.MIN_VALUE && targetOID != Long.MIN_VALUE) {
			 updateSrcTgtInfo(sourceOIDs, sourceOID, targetOID,tgtType, true);
			 updateSrcTgtInfo(targetOIDs, targetOID, sourceOID,srcType, true);
		 } else {
			 String msg = "Error(OIDs not set) saving source/target OID/resType info for relationship: " + srcType + ":" + 
			 	sourceOID + " " + tgtType + ":" + targetOID;
			 logger.logp(Level.WARNING, CLASSNAME, method, msg);
		 }

		 logger.exiting(CLASSNAME, method);
	 }

	 /**
	  * Unlike addOIDs, this runs whether or not tracking is on; removing an entry the maps never
	  * held changes nothing. The endpoints come from the current Membership property, so it must
	  * run before the relationship instance is replaced.
	  */
	 protected void removeOIDs(IRelationship rel) {
		 final String method = "removeOIDs";

		 logger.entering(CLASSNAME, method, rel);

		 RelationshipMembershipProperty membershipProp = (RelationshipMembershipProperty)rel.getProperty("Membership", ThreadContextService.getLocale());
		 long[] oids = (long[])membershipProp.getValueObject();
		 long sourceOID = oids[0];
		 long targetOID = oids[1];

		 updateSrcTgtInfo(sourceOIDs,sourceOID,targetOID,null,false);
		 updateSrcTgtInfo(targetOIDs,targetOID,sourceOID,null,false);

		 logger.exiting(CLASSNAME, method);
	 }

	 // Update our key(oid)->value(resType,oid) info
	 // isAdd - False to remove
	 private void updateSrcTgtInfo(ConcurrentMap<Long, Map<Long, String>> oidMap, 
			 long keyOID, long valueOID, String valueResType, boolean isAdd) {
		 final String method = "updateSrcTgtInfo";

		 if (logger.isLoggable(Level.FINER)) {
			 logger.entering(CLASSNAME, method, new String[] {oidMap.toString(), Long.toString(keyOID), Long.toString(valueOID), valueResType, Boolean.toString(isAdd)});  
		 }

		 // Within this class every map update goes through here. The lock on the outer map makes
		 // create-then-put and remove-then-drop-empty atomic with respect to each other, so an add
		 // can't land in an inner map that a concurrent remove is dropping.
		 synchronized (oidMap) {
		 if (isAdd) {
			 // putIfAbsent keeps an existing inner map, so adding the same relationship twice only
			 // overwrites one entry with the same type.
			 oidMap.putIfAbsent(keyOID, new ConcurrentHashMap<Long, String>());

			 Map<Long, String> valueMEInfo = oidMap.get(keyOID);
			 valueMEInfo.put(valueOID, valueResType);  
		 } else {
			 // Remove the value entry, and the key once it has no values left
			 Map<Long, String> valueMEInfo = oidMap.get(keyOID);

			 if (valueMEInfo != null) {
				 valueMEInfo.remove(valueOID);

				 // Removing 20 from {10={20=B}} empties the inner map, so key 10 is removed and
				 // isSourceInstance for OID 10 turns false.
				 if (valueMEInfo.size() == 0) {
					 oidMap.remove(keyOID);
				 }
			 }
		 }
		 }

		 logger.exiting(CLASSNAME, method);
	 }
	 

	private void processRelationshipsAdded(
			RelationshipInstance[] relationships) {
		final String method = "relationshipsAdded";

		logger.entering(CLASSNAME, method, relationships);

		// Every instance is wrapped first so the whole batch can be registered with one call,
		// passing this factory along.
		List<DefaultRelationship> relList = new ArrayList<DefaultRelationship>(relationships.length); 

		for (int relIndex = 0;relIndex < relationships.length; relIndex++) {	    	  
			RelationshipInstance rel = relationships[relIndex];	    	  

			relList.add(new DefaultRelationship(rel, resourceBundleLocation, this,false));
		}

		try {	    	
			USMSManageableElementService mes = USMSManageableElementService.getInstance();

			mes.registerElements(relList, this);	    	
		} catch (DuplicateObjectIdException exception) {
			logger.logp(Level.SEVERE, CLASSNAME, method, "Error registering DefaultRelationships", exception);
		}

		for (DefaultRelationship newRel : relList) {	    	  
			// OID maps are updated only when the callback is not before-commit, so a before-commit
			// delivery registers elements but leaves the OID maps unchanged.
			if((TransactionalListenerCallbackType.BEFORE_COMMIT != getCallbackType()))	{
				addOIDs((IRelationship)newRel);
			}	    	  
		}

		logger.exiting(CLASSNAME, method);
	}
	
	private void processRelationshipsChanged(
			RelationshipInstance[] oldRelationships,
			RelationshipInstance[] newRelationships) {
		final String method = "relationshipsChanged";

		logger.entering(CLASSNAME, method, new Object[]{oldRelationships, newRelationships});
		
		// Update the property list of each of the changed elements

		for (int relIndex = 0;relIndex < newRelationships.length; relIndex++) {
			RelationshipInstance newRel = newRelationships[relIndex];
			RelationshipInstance oldRel = oldRelationships[relIndex];

			List<String> newRelPropNames = Arrays.asList(newRel.getPropertyNames());

			List<Property> changedProperties = new ArrayList<Property>();
			boolean sourceReferenceChanged = false;
			boolean targetReferenceChanged = false;

			Iterator<String> it = newRelPropNames.iterator();
			while (it.hasNext()) {
			 String propName = it.next();
			
			
			 if (propName.equalsIgnoreCase("OID")) {
			 	//      we don't handle object id change.
			 continue;
			 }
			
			 // A property counts as changed when equals fails; one present only in the new
			 // instance gives a null oldProp and therefore counts as changed.
			 Property newProp = newRel.getProperty(propName);
			 Property oldProp = oldRel.getProperty(propName);
			
			 if (!newProp.equals(oldProp)) {
			 	changedProperties.add(newProp);
			 }
			 
			}

			// Reference changes are tracked separately because they move the relationship's
			// endpoints and so its entries in the OID maps.
			if (!newRel.getSourceReference().equals(oldRel.getSourceReference())) {
				sourceReferenceChanged = true;
			}

			if (!newRel.getTargetReference().equals(oldRel.getTargetReference())) {
				targetReferenceChanged = true;
			}

			if (changedProperties.size() > 0 ||
					sourceReferenceChanged || targetReferenceChanged) {	      

				// The registered element is found using the relationship ID as GUID; the update is
				// skipped unless exactly one DefaultRelationship comes back.
				List<IManageableElement> defMERels = USMSManageableElementService.getInstance().getByGUID(newRel.getRelationshipId());
				// Should only ever be one
				if (defMERels.size() == 1 && defMERels.get(0) instanceof DefaultRelationship) {
					DefaultRelationship defRel = (DefaultRelationship)defMERels.get(0);

					if(changedProperties.size() > 0) {
						// Changed properties are applied to the existing element rather than
						// replacing it.
						defRel.setProperties(changedProperties);  
					}

					if (sourceReferenceChanged || targetReferenceChanged) {
						// Make sure any caches we've built regarding the source/targets are correct
						// Order is important as we're replacing this old rel w/ the new one.
						removeOIDs(defRel);

						defRel.setRelationshipInstance(newRel);

						addOIDs(defRel);  
					}
				}
			}
		}

		logger.exiting(CLASSNAME, method);
	}
	
	private void processRelationshipsRemoved(RelationshipInstance[] relationships) {
		final String method = "relationshipRemoved";

		logger.entering(CLASSNAME, method, relationships);

		for(int relIndex = 0;relIndex < relationships.length;relIndex++) {
			// A wrapper is built for each instance to get its OID and, on some paths, to serve as
			// the element that is unregistered or deleted.
			DefaultRelationship relME = new DefaultRelationship(relationships[relIndex], resourceBundleLocation, this,false);

			// A relationship recorded by notifyComponentDestroyed is not deleted here. Its entry
			// is kept through a before-commit delivery and removed on any other delivery, so both
			// see it as destroyed.
			if (destroyRelList.containsKey(relME.getObjectID())) {
				// IRelationship is being destroyed
				if (!(TransactionalListenerCallbackType.BEFORE_COMMIT == getCallbackType()))				
				{
					destroyRelList.remove(relME.getObjectID());
				}
			} else {
				
				// Before commit, the new wrapper is unregistered from the element service under
				// this factory; the OID maps and deletedRelList are left alone.
				if((TransactionalListenerCallbackType.BEFORE_COMMIT == getCallbackType())) {
					// No IRelationship is pending in the factory
					if(relationships[relIndex] != null) {
						USMSManageableElementService.getInstance().unregisterElement(this, relME);
					}
					
				} else {
					
					// The wrapper is kept in deletedRelList so getElement keeps answering for this
					// OID while deletion runs.
					deletedRelList.put(relME.getObjectID(), relME);

					List<IManageableElement> defMERels = new ArrayList<IManageableElement>();

					// After commit, the fresh wrapper itself is deleted; for other callback types,
					// the registered element is looked up by relationship ID.
					if (TransactionalListenerCallbackType.AFTER_COMMIT == getCallbackType()) {
						defMERels.add(relME);
					} else {
						String relGUID = relationships[relIndex].getRelationshipId();

						// Should only ever be one
						defMERels = USMSManageableElementService.getInstance().getByGUID(relGUID);
					}

					Iterator<IManageableElement> it = defMERels.iterator();
					while (it.hasNext()) {
						IManageableElement me = it.next();

						if (me instanceof IRelationship) {
							IRelationship defRel = (IRelationship)me;

							// Make sure that we remove it from any caches we might have
							removeOIDs(defRel);
							logger.info("Will be removing IRelationship with oid = "  + defRel.getObjectID() );
							// removeOIDs runs first, so the endpoints leave the OID maps before
							// the element is deleted.
							defRel.delete();
						}
					}
				}
			}
		}    	  

		logger.exiting(CLASSNAME, method);
	}
}

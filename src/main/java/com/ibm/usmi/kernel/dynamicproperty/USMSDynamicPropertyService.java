/*
 * Keeps a single registry that maps dynamic property ids to the providers declared by extensions,
 * and indexes those ids by resource type and by group id. Callers ask which properties are
 * supported, optionally widening a resource type to the types of its ancestor and descendant
 * component factories. Listener registration is counted per element and property, so a provider's
 * registerTargets runs only for the first listener and unregisterTargets only when the last one
 * leaves. Providers report changes through notifyDynamicProperties, which fetches each value once
 * per element, property and locale and hands it to every listener registered for it. The listener
 * methods lock m_propIdToProvider first and then m_listeners.
 */
package com.ibm.usmi.kernel.dynamicproperty;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.utils.extensionpoints.ExtensionPointChangeListener;
import com.ibm.usmi.kernel.utils.extensionpoints.IRegistryChanged;
import com.ibm.usmi.services.dynamicproperty.DynamicProperty;
import com.ibm.usmi.services.dynamicproperty.DynamicPropertyTarget;
import com.ibm.usmi.services.dynamicproperty.IDynamicPropertyListener;
import com.ibm.usmi.services.dynamicproperty.IDynamicPropertyNotifier;
import com.ibm.usmi.services.dynamicproperty.IDynamicPropertyProvider;
import com.ibm.usmi.services.dynamicproperty.IDynamicPropertyService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;

/**
 * Acts as the query service, as the notifier that providers call back, and as the registry-change
 * callback that feeds it extension declarations; getInstance wires up the callback role.
 */
@Copyright(value="\n\nLicensed Materials - Property of IBM\n\n"
            + "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "IBM Corp.\n" + "\n\n")
public class USMSDynamicPropertyService implements IDynamicPropertyService,
		IDynamicPropertyNotifier, IRegistryChanged {
	private static final String KERNEL_NAMESPACE = "com.ibm.usmi.kernel.USMIKernel";
	private static final String DYNAMIC_PROPERTY_ELEMENT = "dynamicproperty";
	private static final String PROPERTY_ELEMENT = "property";

	/**
	 * Only extensions whose extension point id equals this namespace-plus-element value are
	 * processed by handleExtensions.
	 */
	private static final String EXTENSION_POINT_ID = KERNEL_NAMESPACE
			+ '.' + DYNAMIC_PROPERTY_ELEMENT;

	private static final String COMPONENT = "DYNAMIC_PROPERTY";

	/**
	 * Attribute names read from each property child element; resourceTypes and groupIds hold
	 * space-separated lists.
	 */
	private static final String EXT_ATTR_CLASS = "class";
	private static final String EXT_ATTR_PROP_ID = "propertyId";
	private static final String EXT_ATTR_RESOURCE_TYPES = "resourceTypes";
	private static final String EXT_ATTR_GROUP_IDS = "groupIds";
	private static final String CLASSNAME = USMSDynamicPropertyService.class
			.getName();
	private static final String LOGGER = "com.ibm.usmi.kernel.dynamicproperty";

	/**
	 * Created lazily by getInstance under the class lock.
	 */
	private static USMSDynamicPropertyService s_instance = null;

	/**
	 * Assigned by the constructor, so it is set once the first instance has been built.
	 */
	private static Logger logger = null;

	// maps from a resource type identifier to a List of property identifiers
	private Map<String, List<String>> m_resourceTypeToPropIds;

	// maps from a group identifier to a List of property identifiers
	private Map<String, List<String>> m_groupIdToPropIds;

	/**
	 * Ids are unique because registerDynamicProperty ignores duplicates; this map's monitor is
	 * also the outer lock taken by registerListener and unregisterListener.
	 */
	private Map<String, ProviderRec> m_propIdToProvider;
	/**
	 * One record per listener object, matched by identity, holding that listener's locale and its
	 * element/property registrations.
	 */
	private List<ListenerRec> m_listeners;
	/**
	 * Entries are created on registration and removed by ManageableElementRec.unregister once the
	 * element has no listened-to property left.
	 */
	private Map<String, ManageableElementRec> m_guidToElement;
	/**
	 * Both hierarchy maps are filled lazily by initializeAncestorsAndDescendents and are never
	 * cleared afterwards.
	 */
	private Map<String, List<String>> m_ancestors;
	private Map<String, List<String>> m_descendents;

	// SINGLETON
	public static USMSDynamicPropertyService getInstance() {
		// Locking the class object stops two threads from each creating an instance and
		// registering it twice with the change listener.
		synchronized (USMSDynamicPropertyService.class) {
			if (s_instance == null) {
				s_instance = new USMSDynamicPropertyService();
				// receive notifications for extensions associated with
				// the dynamic property extension point
				ExtensionPointChangeListener listener = ExtensionPointChangeListener
						.getInstance();
				// Registering hands this instance to the change listener, which delivers the
				// extension sets to receiveInitialExtensions and receiveModifiedExtensions.
				listener.register(EXTENSION_POINT_ID, COMPONENT, s_instance);
			}
		}
		return s_instance;
	}

	// SINGLETON - private constructor
	private USMSDynamicPropertyService() {
		logger = Logger.getLogger(LOGGER);
		logger.entering(CLASSNAME, "USMSDynamicPropertyService()");

		// The wrappers make single calls atomic; iteration and check-then-put sequences still take
		// an explicit lock on the wrapper.
		m_resourceTypeToPropIds = Collections
				.synchronizedMap(new HashMap<String, List<String>>());
		m_groupIdToPropIds = Collections
				.synchronizedMap(new HashMap<String, List<String>>());
		m_propIdToProvider = Collections
				.synchronizedMap(new HashMap<String, ProviderRec>());
		m_listeners = Collections.synchronizedList(new ArrayList<ListenerRec>());
		m_guidToElement = Collections
				.synchronizedMap(new HashMap<String, ManageableElementRec>());

		m_ancestors = Collections.synchronizedMap(new HashMap<String, List<String>>());
		m_descendents = Collections.synchronizedMap(new HashMap<String, List<String>>());

		logger.exiting(CLASSNAME, "USMSDynamicPropertyService()");
	}

	/**
	 * Returns the sorted union of the ids for the type itself, optionally its ancestor and
	 * descendant types, and the group; for example, type A holding [p2], ancestor B holding [p1,
	 * p2] and group g holding [p3] give [p1, p2, p3].
	 */
	private List<String> getPropIds(String resourceType, boolean includeAncestors,
							  boolean includeDescendents, String groupId) {
		// The hierarchy maps must be built before the ancestor and descendant lookups below.
		initializeAncestorsAndDescendents();

		// A TreeSet drops ids shared by several types and gives a stable order.
		SortedSet<String> propIds = new TreeSet<String>();

		if (resourceType != null) {
			List<String> ids = m_resourceTypeToPropIds.get(resourceType);
			if (ids != null) {
				propIds.addAll(ids);
			}

			if (includeAncestors) {
				List<String> ancestors = m_ancestors.get(resourceType);
				if (ancestors != null && ! ancestors.isEmpty()) {
					for(String ancestorResourceType: ancestors) {
						ids = m_resourceTypeToPropIds.get(ancestorResourceType);
						if (ids != null) {
							propIds.addAll(ids);
						}
					}
				}
			}

			if (includeDescendents) {
				List<String> descendents = m_descendents.get(resourceType);
				if (descendents != null && ! descendents.isEmpty()) {
					for(String descendentResourceType: descendents) {
						ids = m_resourceTypeToPropIds.get(descendentResourceType);
						if (ids != null) {
							propIds.addAll(ids);
						}
					}
				}
			}
		}

		// The group is independent of the resource type; either may be null, and with both null
		// the result is an empty list.
		if (groupId != null) {
			List<String> ids = m_groupIdToPropIds.get(groupId);
			if (ids != null) {
				propIds.addAll(ids);
			}
		}

		List<String> propIdList = new ArrayList<String>(propIds.size());
		propIdList.addAll(propIds);
		return propIdList;
	}

	/**
	 * An empty m_ancestors means the hierarchy has not been built yet; if no factory exists, the
	 * map stays empty and the scan repeats on the next call.
	 */
	private synchronized void initializeAncestorsAndDescendents() {
		if (m_ancestors.isEmpty()) {
			SortedSet<String> resourceTypes = new TreeSet<String>();

			// Each element returned for the factory type is cast to IManageableComponentFactory.
			List<IManageableElement> mcFactories =
					USMSManageableElementService.getInstance().getByType(
							"com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory");

			for(IManageableElement mcFacMe : mcFactories) {
				IManageableComponentFactory mcFac =
						(IManageableComponentFactory)mcFacMe;

				String mcFacResourceType = mcFac.getResourceType();
				// The set makes factories that share a resource type walk the parent chain only
				// once for that type.
				if (! resourceTypes.contains(mcFacResourceType)) {
					resourceTypes.add(mcFacResourceType);

					// A list is created even for a factory with no parent, so a root type maps to
					// an empty ancestor list.
					List<String> ancestors = m_ancestors.get(mcFacResourceType);
					if (ancestors == null) {
						ancestors = new ArrayList<String>();
						m_ancestors.put(mcFacResourceType, ancestors);
					}

					IManageableComponentFactory parent = mcFac.getParentFactory();
					// Walks up to the root; for C whose parent is B whose parent is A, ancestors
					// of C becomes [B, A], and C is appended to the descendant lists of both B and
					// A.
					while (parent != null) {
						String parentResourceType = parent.getResourceType();

						// A parent with the same resource type is not recorded as its own ancestor
						// or descendant, but the walk continues past it.
						boolean same = mcFacResourceType.equals(parentResourceType);

						if (! same) {
							ancestors.add(parentResourceType);
						}

						// create descendent list for parent factory
						if (! same)  {
							List<String> descendents = m_descendents.get(parentResourceType);
							if (descendents == null) {
								descendents = new ArrayList<String>();
								m_descendents.put(parentResourceType, descendents);
							}
							descendents.add(mcFacResourceType);
						}

						parent = parent.getParentFactory();
					}
				}
			}
		}
	}

	/**
	 * Finds the record by listener identity and creates one only when a locale is given;
	 * unregisterListener passes null to look up without creating. An existing record keeps its
	 * first locale even if another one is passed.
	 */
	private ListenerRec getListener(IDynamicPropertyListener dynamicPropListener,
									final Locale locale) {
		ListenerRec listener = null;

		for(ListenerRec rec : m_listeners) {
			if (rec.getListener() == dynamicPropListener) {
				listener = rec;
				break;
			}
		}

		if (listener == null  &&  locale != null) {
			listener = new ListenerRec(dynamicPropListener, locale);
			m_listeners.add(listener);
		}

		return listener;
	}

	/**
	 * Looks up by GUID; create=false is a pure lookup that returns null for an element never
	 * registered.
	 */
	private ManageableElementRec getManageableElement(IManageableElement me,
													  boolean create) {
		ManageableElementRec meRec = m_guidToElement.get(me.getGUID());
		if (meRec == null  &&  create) {
			meRec = new ManageableElementRec(me);
			m_guidToElement.put(me.getGUID(), meRec);
		}
		return meRec;
	}

	/**
	 * The key set is copied so provider calls run without iterating the live synchronized map; ids
	 * whose provider returns null or a wrongly named property are left out.
	 */
	public List<Property> getAllSupportedProperties(Locale locale) {
		logger.entering(CLASSNAME, "getAllSupportedProperties()");
		List<Property> propList = new ArrayList<Property>();
		for(String propId : new ArrayList<String>(m_propIdToProvider.keySet())) {
			Property prop = getSupportedProperty(propId, locale);
			if (prop != null) {
				propList.add(prop);
			}
		}
		logger.exiting(CLASSNAME, "getAllSupportedProperties()");
		return propList;
	}

	/**
	 * A property registered with both kinds of id passes either flag, and a non-null but empty
	 * array still counts, because ProviderRec tests only for null.
	 */
	public List<Property> getAllSupportedProperties(boolean includeResourceTypeProperties,
									   boolean includeGroupIdProperties,
									   Locale locale) {
		logger.entering(CLASSNAME, "getAllSupportedProperties()");
		List<Property> propList = new ArrayList<Property>();
		for(String propId : new ArrayList<String>(m_propIdToProvider.keySet())) {
			ProviderRec provider = m_propIdToProvider.get(propId);
			if (provider != null) {
				if (
					 (includeResourceTypeProperties && provider.isResourceTypeBased())
					 ||
					 (includeGroupIdProperties && provider.isGroupIdBased())
				   )
				{
					Property prop = getSupportedProperty(propId, locale);
					if (prop != null) {
						propList.add(prop);
					}
				}
			}
		}
		logger.exiting(CLASSNAME, "getAllSupportedProperties()");
		return propList;
	}

	/**
	 * Widens to both ancestor and descendant types, with no group.
	 */
	public List<Property> getAllSupportedProperties(String resourceType,
													Locale locale)
	{
		return getAllSupportedProperties(resourceType, true, true, null, locale);
	}

	public List<Property> getAllSupportedProperties(String resourceType,
								boolean includeAncestors,
								boolean includeDescendents,
								Locale locale)
	{
		return getAllSupportedProperties(resourceType,
				includeAncestors, includeDescendents, null, locale);
	}

	/**
	 * Resolves each id from getPropIds through getSupportedProperty and keeps only the non-null
	 * results whose name equals the id.
	 */
	public List<Property> getAllSupportedProperties(String resourceType,
								boolean includeAncestors,
								boolean includeDescendents,
								String groupId,
								Locale locale)
	{
		logger.entering(CLASSNAME, "getAllSupportedProperties()");
		List<Property> propList = new ArrayList<Property>();
		List<String> propIds = getPropIds(resourceType, includeAncestors,
				includeDescendents, groupId);
		if (propIds != null  &&  ! propIds.isEmpty()) {
			for(String propId : propIds) {
				Property prop = getSupportedProperty(propId, locale);
				if (prop != null) {
					if (prop.getName().equals(propId)) {
						propList.add(prop);
					}
					else {
						logger.logp(Level.SEVERE, CLASSNAME,
							"getAllSupportedProperties()",
							"Returned Property did not have correct propId.");
					}
				}
			}
		}
		logger.exiting(CLASSNAME, "getAllSupportedProperties()");
		return propList;
	}

	/**
	 * Returns null when no provider is registered for the id, or when the provider's property
	 * carries a different name, which is logged as severe.
	 */
	public Property getSupportedProperty(String propId, Locale locale) {
		logger.entering(CLASSNAME, "getSupportedProperty()");
		Property prop = null;
		IDynamicPropertyProvider provider = getDynamicPropertyProvider(propId);
		if (provider != null) {
			prop = provider.getSupportedProperty(propId, locale);
			if (prop != null  &&  ! prop.getName().equals(propId)) {
				prop = null;
				logger.logp(Level.SEVERE, CLASSNAME,
					"getAllSupportedProperties()",
					"Returned Property did not have correct propId.");
			}
		}
		logger.exiting(CLASSNAME, "getSupportedProperty()");
		return prop;
	}

	/**
	 * Applies the same id check as getSupportedProperty, comparing against getPropertyId of the
	 * returned value.
	 */
	public DynamicProperty getDynamicProperty(IManageableElement me,
											  String propId,
											  Locale locale)
	{
		logger.entering(CLASSNAME, "getDynamicProperty()");
		DynamicProperty prop = null;
		IDynamicPropertyProvider provider = getDynamicPropertyProvider(propId);
		if (provider != null) {
			prop = provider.getDynamicProperty(me, propId, locale);
			if (prop != null  &&  ! prop.getPropertyId().equals(propId)) {
				prop = null;
				logger.logp(Level.SEVERE, CLASSNAME,
					"getAllSupportedProperties()",
					"Returned Property did not have correct propId.");
			}
		}
		logger.exiting(CLASSNAME, "getDynamicProperty()");
		return prop;
	}

	public IDynamicPropertyProvider getDynamicPropertyProvider(String propId) {
		ProviderRec provider = m_propIdToProvider.get(propId);
		return (provider != null) ? provider.getProvider() : null;
	}

	/**
	 * Builds a new list without null elements, leaving the caller's list unchanged; meList itself
	 * must be non-null.
	 */
	private List<IManageableElement> normalizeMeList(List<IManageableElement> meList) {
		List<IManageableElement> noNullsList = new ArrayList<IManageableElement>();
		for(IManageableElement me : meList) {
			if (me != null) {
				noNullsList.add(me);
			}
		}
		return noNullsList;
	}

	/**
	 * Only the first listener for an element/property pair produces a target; if L1 registers
	 * element E for p, the provider gets target (E, p), and a later L2 for E and p adds no target.
	 */
	public void registerListener(IDynamicPropertyListener dynamicPropListener,
								List<IManageableElement> meList,
								List<String> propIds,
								Locale locale)
	{
		logger.entering(CLASSNAME, "registerListener()");
		List<IManageableElement> noNullsList = normalizeMeList(meList);

		synchronized(m_propIdToProvider) {
			// build up map of provider to list of targets where
			// this listener has NOT already been registered for the
			// target
			Map<IDynamicPropertyProvider, List<DynamicPropertyTarget>>
			targetMap = new HashMap<IDynamicPropertyProvider,
									List<DynamicPropertyTarget>>();

			synchronized(m_listeners) {
				// Creates the listener record with this locale if the listener is new.
				ListenerRec listener = getListener(dynamicPropListener, locale);
				listener.register(noNullsList, propIds);

				for(String propId : propIds) {
					IDynamicPropertyProvider provider =
							getDynamicPropertyProvider(propId);
					// Ids without a provider are skipped here and also by ListenerRec.register, so
					// nothing is recorded for them.
					if (provider != null) {
						List<DynamicPropertyTarget> targets =
								targetMap.get(provider);

						// targets is fetched once per id, so targets for one provider coming from
						// several ids collect in a single list.
						for(IManageableElement me : noNullsList) {
							ManageableElementRec meRec =
									getManageableElement(me, true);

							if (logger.isLoggable(Level.FINE)) {
								logger.fine("**** regiserListener guid=" + me.getGUID() +
										" oid=" + meRec.getObjectId() +
										" propId=" + propId);
							}

							// register appends the listener each time, so a listener registered
							// twice for the same pair appears twice and needs two unregistrations.
							boolean isFirstListener =
									meRec.register(dynamicPropListener, propId);

							if (logger.isLoggable(Level.FINE)) {
								logger.fine("**** first listener=" + isFirstListener +
										" for oid=" + meRec.getObjectId() +
										" propId=" + propId);
							}

							if (isFirstListener) {
								if (targets == null) {
									targets = new ArrayList<DynamicPropertyTarget>();
									targetMap.put(provider, targets);
								}

								if (logger.isLoggable(Level.FINE)) {
								logger.fine("**** creating DynamicPropertyTarget" +
										" for oid=" + meRec.getObjectId() +
										" propId=" + propId);
								}
								DynamicPropertyTarget target =
										new DynamicPropertyTarget(me, propId);
								targets.add(target);
							}
						}
					}
				}
			}

			// Providers are called after m_listeners is released but while m_propIdToProvider is
			// still held, with one registerTargets call per provider.
			for(IDynamicPropertyProvider provider : targetMap.keySet()) {
				List<DynamicPropertyTarget> targets = targetMap.get(provider);

				if (logger.isLoggable(Level.FINE)) {
				logger.fine("**** invoking registerTargets for provider=" +
						provider.getClass().getName() +
						" target count=" + targets.size());
				}

				provider.registerTargets(targets);
			}
			targetMap.clear();
		}
		logger.exiting(CLASSNAME, "registerListener()");
	}

	/**
	 * Mirrors registerListener: a target is produced only when the last listener for an
	 * element/property pair is removed, and an unknown listener changes nothing.
	 */
	public void unregisterListener(IDynamicPropertyListener dynamicPropListener,
								List<IManageableElement> meList,
								List<String> propIds)
	{
		logger.entering(CLASSNAME, "unregisterListener()");
		List<IManageableElement> noNullsList = normalizeMeList(meList);

		synchronized(m_propIdToProvider) {
			// build up map of provider to list of targets where
			// this listener is the LAST listener being unregistered
			Map<IDynamicPropertyProvider, List<DynamicPropertyTarget>>
			targetMap =
			new HashMap<IDynamicPropertyProvider, List<DynamicPropertyTarget>>();
			synchronized(m_listeners) {
				ListenerRec listener = getListener(dynamicPropListener, null);
				if (listener != null) {
					listener.unregister(noNullsList, propIds);

					// Counts on the element still go down when the id has no provider; only the
					// provider target is skipped.
					for(String propId : propIds) {
						IDynamicPropertyProvider provider = getDynamicPropertyProvider(propId);
						List<DynamicPropertyTarget> targets =
							(provider != null) ? targetMap.get(provider) : null;
						for(IManageableElement me : noNullsList) {
							if (logger.isLoggable(Level.FINE)) {
								logger.fine("**** unregiserListener guid=" + me.getGUID() +
										" oid=" + me.getObjectID() +
										" propId=" + propId);
							}

							// Elements never registered have no record and are only logged at FINE
							// level.
							ManageableElementRec meRec = getManageableElement(me, false);
							if (meRec != null) {
								if (logger.isLoggable(Level.FINE)) {
									logger.fine("**** unregiserListener located meRec for oid=" + meRec.getObjectId() +
										" propId=" + propId);
								}

								// Returns true when the pair has no listeners left, which may also
								// remove the whole element record.
								boolean isLastListener =
									meRec.unregister(dynamicPropListener, propId);

								if (logger.isLoggable(Level.FINE)) {
									logger.fine("**** last listener=" + isLastListener +
										" for oid=" + meRec.getObjectId() +
										" propId=" + propId);
								}

								if (isLastListener) {
									if (provider != null) {
										if (targets == null) {
											targets = new ArrayList<DynamicPropertyTarget>();
											targetMap.put(provider, targets);
										}

										// The target uses the object id stored at registration
										// rather than the one the element reports now.
										DynamicPropertyTarget target =
											new DynamicPropertyTarget(me, meRec.getObjectId(), propId);
										targets.add(target);

										if (logger.isLoggable(Level.FINE)) {
											logger.fine("**** creating DynamicPropertyTarget" +
													" for oid=" + meRec.getObjectId() +
													" propId=" + propId);
										}
									}
								}
							}
							else {
								if (logger.isLoggable(Level.FINE)) {
									logger.fine("**** unregiserListener could not locate meRec for guid=" + me.getGUID() +
										" oid=" + me.getObjectID() +
										" propId=" + propId);
								}
							}
						}
					}
				}
			}

			// One unregisterTargets call per provider, with all of its released targets.
			for(IDynamicPropertyProvider provider : targetMap.keySet()) {
				List<DynamicPropertyTarget> targets = targetMap.get(provider);

				if (logger.isLoggable(Level.FINE)) {
					logger.fine("**** invoking unregisterTargets for provider=" +
							provider.getClass().getName() +
							" target count=" + targets.size());
				}

				provider.unregisterTargets(targets);
			}
			targetMap.clear();
		}
		logger.exiting(CLASSNAME, "unregisterListener()");
	}

	/**
	 * At least one of the two arrays must be non-empty. The first registration of an id wins, and
	 * later ones are logged and ignored. A null provider is stored as given, so lookups then
	 * return null and the id behaves as having no provider.
	 */
	public void registerDynamicProperty(IDynamicPropertyProvider provider,
										String propertyId,
										String[] resourceTypes,
										String[] groupIds)
	{
		final String methodName = "registerDyanmicProperty";

		// first check that there is either a set of resourceTypes or there is a
		// set of groupIds
		if (
				(
					(resourceTypes != null  &&  resourceTypes.length > 0)
					||
					(groupIds != null  &&  groupIds.length > 0)
				)
		   )
		{
			// With types ["A", "B"] and no groups, registering p1 adds p1 to the lists for A and
			// for B and leaves the group map unchanged.
			if (! m_propIdToProvider.containsKey(propertyId)) {
				m_propIdToProvider.put(propertyId,
					new ProviderRec(resourceTypes, groupIds, provider));

				// update resource type map
				if (resourceTypes != null) {
					synchronized(m_resourceTypeToPropIds) {
						for(String resourceType : resourceTypes) {
							List<String> propIdList = m_resourceTypeToPropIds.get(resourceType);
							if (propIdList == null) {
								propIdList = new ArrayList<String>();
								m_resourceTypeToPropIds.put(resourceType, propIdList);
							}
							propIdList.add(propertyId);
						}
					}
				}

				// update group id map
				if (groupIds != null) {
					synchronized(m_groupIdToPropIds) {
						for(String groupId : groupIds) {
							List<String> propIdList = m_groupIdToPropIds.get(groupId);
							if (propIdList == null) {
								propIdList = new ArrayList<String>();
								m_groupIdToPropIds.put(groupId, propIdList);
							}
							propIdList.add(propertyId);
						}
					}
				}
			}
			else {
				logger.logp(Level.SEVERE, CLASSNAME, methodName, "Duplicate dynamic property id="+propertyId);
			}
		}
		else {
			logger.logp(Level.SEVERE, CLASSNAME, methodName,
					"Must supply either resourceTypes or groupIds in order to register propertyId=" + propertyId);
		}
	}

	/**
	 * Removes the id's provider record and clears it, then removes the id from every type and
	 * group list, dropping keys whose list becomes empty; listener registrations for the id are
	 * left as they are.
	 */
	public void unregisterDynamicProperty(IDynamicPropertyProvider provider, String propertyId) {
		final String methodName = "unregisterDynamicProperty";
		if (m_propIdToProvider.containsKey(propertyId)) {
			ProviderRec providerRec = m_propIdToProvider.remove(propertyId);
			if (providerRec != null) {
				providerRec.cleanUp();
			}

			// Empty keys are collected first and removed after the loop, so the key set is not
			// changed while it is being iterated.
			List<String> removeResourceTypes = new ArrayList<String>();
			List<String> removeGroupIds = new ArrayList<String>();

			synchronized(m_resourceTypeToPropIds) {
				for(String resourceType : m_resourceTypeToPropIds.keySet()) {
					List<String> propIdList = m_resourceTypeToPropIds.get(resourceType);
					propIdList.remove(propertyId);
					if (propIdList.isEmpty()) {
						removeResourceTypes.add(resourceType);
					}
				}
				for(String resourceType : removeResourceTypes) {
					m_resourceTypeToPropIds.remove(resourceType);
				}
			}

			synchronized(m_groupIdToPropIds) {
				for(String groupId : m_groupIdToPropIds.keySet()) {
					List<String> propIdList = m_groupIdToPropIds.get(groupId);
					propIdList.remove(propertyId);
					if (propIdList.isEmpty()) {
						removeGroupIds.add(groupId);
					}
				}
				for(String groupId : removeGroupIds) {
					m_groupIdToPropIds.remove(groupId);
				}
			}
		}
		else {
			logger.logp(Level.SEVERE, CLASSNAME, methodName, "Unknown dynamic property id="+propertyId);
		}
	}

	/**
	 * With one provider for all targets (compared by identity) it makes a single call; otherwise
	 * it makes one call per target. For example, p1 and p2 both on X give one call with two
	 * targets, while p1 on X and p3 on Y give two calls with one target each. Targets whose id has
	 * no provider are skipped, and a null or empty list does nothing.
	 */
	public void notifyDynamicProperties(List<DynamicPropertyTarget> targets) {
		if (targets != null  &&  targets.size() > 0) {

			// first determine if all the targets can be serviced
			// by the same IDynamicPropertyProvider
			boolean sameProvider = true;

			IDynamicPropertyProvider provider =
				getDynamicPropertyProvider(targets.get(0).getPropId());

			for(DynamicPropertyTarget target : targets) {
				if (getDynamicPropertyProvider(target.getPropId()) != provider) {
					sameProvider = false;
					break;
				}
			}

			if (sameProvider) {
				if (provider != null) {
					notifyDynamicProperties(provider, targets);
				}
				return; // *** EARLY RETURN ***
			}

			// we don't have a single provider

			// notify each target separately
			for(DynamicPropertyTarget target : targets) {
				provider = getDynamicPropertyProvider(target.getPropId());
				if (provider != null) {
					List<DynamicPropertyTarget> t =
						new ArrayList<DynamicPropertyTarget>(1);
					t.add(target);
					notifyDynamicProperties(provider, t);
				}
			}
		}
	}

	/**
	 * Listeners are snapshotted under the lock so callbacks run without holding it. Values are
	 * cached by object id, property and locale key, so listeners sharing a locale trigger a single
	 * provider call; object id 7, property p1 and locale en_US give the key "7_p1en_US_". A null
	 * result is not cached, so it is requested again for the next listener.
	 */
	public void notifyDynamicProperties(IDynamicPropertyProvider provider,
										List<DynamicPropertyTarget> targets)
	{
		logger.entering(CLASSNAME, "notifyDynamicProperties()");
		Map<String, DynamicProperty> allProperties =
			new HashMap<String, DynamicProperty>();
		ListenerRec[] listeners = null;
		synchronized(m_listeners) {
			listeners = m_listeners.toArray(new ListenerRec[m_listeners.size()]);
		}

		for(ListenerRec listener : listeners) {
			Locale locale = listener.getLocale();

			String localeKey = listener.getLocaleKey();

			List<DynamicProperty> properties = new ArrayList<DynamicProperty>();
			for(DynamicPropertyTarget target : targets) {
				if (listener.isRegistered(target.getManageableElement(),
											target.getPropId()))
				{
					String key = target.getObjectId() + "_" +
								 target.getPropId() +
								 localeKey;
					DynamicProperty prop = allProperties.get(key);
					if (prop == null) {
						prop = provider.getDynamicProperty(target.getManageableElement(),
												target.getPropId(),
												locale);
						if (prop != null) {
							allProperties.put(key, prop);
						} else {
							logger.logp(Level.SEVERE, CLASSNAME,
									"notifyDynamicProperties()",
									"Provider returned null for propId="
											+ target.getPropId());
						}

					}
					if (prop != null) {
						properties.add(prop);
					}
				}
			}

			// Each listener gets at most one refresh call, holding all of its matching properties.
			if (properties.size() > 0) {
				IDynamicPropertyListener propListener = listener.getListener();
				if (null != propListener) {
					propListener.refreshDynamicProperties(properties);
				} else {
					logger.logp(Level.SEVERE, CLASSNAME,
							"notifyDynamicProperties()",
							"Provider returned null for dynamic property listener");
				}
			}
			properties.clear();
		}
		allProperties.clear();
		logger.exiting(CLASSNAME, "notifyDynamicProperties()");
	}

	/**
	 * The receiveInitialExtensions method is invoked during initial
	 * extension retrieval on startup.
	 *
	 * @param extensionSet Collection of extensions
	 */
	public void receiveInitialExtensions(HashSet extensionSet) {
		handleExtensions(extensionSet);
	}

	/**
	 * The receiveModifiedExtensions method is invoked to notify registered
	 * IRegistryChanged objects when an extension of registered extension points
	 * have changed.
	 *
	 * @param extensionSet Collection of extensions
	 */
	public void receiveModifiedExtensions(HashSet extensionSet) {
		// A modified extension goes through the same path, so ids it redeclares are logged as
		// duplicates and keep their first provider.
		handleExtensions(extensionSet);
	}

	/**
	 * Registers the dynamic properties declared by extensions of the
	 * dynamic property extension point.
	 *
	 * @param extensionSet Collection of extensions
	 */
	private void handleExtensions(HashSet extensionSet) {
		logger.entering(CLASSNAME, "handleExtensions()");
		final String methodName = "handleExtensions";

		// The set is raw; each element is cast to IExtension, and extensions of other points are
		// skipped.
		Iterator iterator = extensionSet.iterator();
		while (iterator.hasNext()) {
			IExtension extension = (IExtension) iterator.next();
			String extensionPoint = extension.getExtensionPointUniqueIdentifier();
			if (extensionPoint.equals(EXTENSION_POINT_ID)) {
				IConfigurationElement[] ice = extension.getConfigurationElements();
				for(IConfigurationElement element : ice) {
					if (element.getName().equals(DYNAMIC_PROPERTY_ELEMENT)) {
						IDynamicPropertyProvider provider = null;
						// The provider is built from the class attribute and given this service as
						// its notifier; if that fails, the error is logged and the children below
						// are still registered with a null provider.
						try {
							provider = (IDynamicPropertyProvider)element.createExecutableExtension(EXT_ATTR_CLASS);
							provider.setNotifier(this);
						} catch(Exception e) {
							logger.logp(Level.SEVERE, CLASSNAME, methodName, "Error creating IDynamicPropertyProvider", e);
						}

						IConfigurationElement[] childIce = element.getChildren(PROPERTY_ELEMENT);
						if (childIce != null  &&  childIce.length > 0) {
							for(IConfigurationElement childElement : childIce) {
								String propId = childElement.getAttribute(EXT_ATTR_PROP_ID);

								String resourceTypesStr = childElement.getAttribute(EXT_ATTR_RESOURCE_TYPES);
								// Splits on single spaces, so "A B" gives ["A", "B"]; a missing
								// attribute gives null, which registerDynamicProperty treats as no
								// list.
								String[] resourceTypes = (resourceTypesStr != null) ? resourceTypesStr.split(" ") : null;
								String groupIdsStr = childElement.getAttribute(EXT_ATTR_GROUP_IDS);
								String[] groupIds = (groupIdsStr != null) ? groupIdsStr.split(" ") : null;

								registerDynamicProperty(provider, propId, resourceTypes, groupIds);
							}
						}
					}
				}
			}
		}
		logger.exiting(CLASSNAME, "handleExtensions()");
	}

	/**
	 * The arrays serve mainly as null-tested flags for the kind of registration; cleanUp clears
	 * every field once the id has been removed.
	 */
	private class ProviderRec {

		String[] m_resourceTypes;
		String[] m_groupIds;
		IDynamicPropertyProvider m_provider;

		public ProviderRec(String[] resourceTypes, String[] groupIds,
				IDynamicPropertyProvider provider) {
			m_resourceTypes = resourceTypes;
			m_groupIds = groupIds;
			m_provider = provider;
		}

		public void cleanUp() {
			m_resourceTypes = null;
			m_groupIds = null;
			m_provider = null;
		}

		public boolean isResourceTypeBased() {
			return(m_resourceTypes != null);
		}

		public boolean isGroupIdBased() {
			return(m_groupIds != null);
		}

		public String[] getResourceTypes() {
			return m_resourceTypes;
		}

		public String[] getGroupIds() {
			return m_groupIds;
		}

		public IDynamicPropertyProvider getProvider() {
			return m_provider;
		}
	}

	/**
	 * Holds keys of the form GUID_propId for a listener's registrations; when an unregistration
	 * leaves the set empty, the record removes itself from m_listeners, so a later registration
	 * starts a fresh record with a new locale.
	 */
	private class ListenerRec {
		private IDynamicPropertyListener m_listener;
		private Locale m_locale;
		private String m_localeKey;
		private SortedSet<String> m_keys;

		public ListenerRec(IDynamicPropertyListener listener, Locale locale) {
			m_listener = listener;
			m_locale = locale;
			// Locale("fr", "CA") gives "fr_CA_", since the variant is empty.
			m_localeKey = locale.getLanguage() + "_"
						+ locale.getCountry() + "_"
						+ locale.getVariant();
			m_keys = Collections.synchronizedSortedSet(new TreeSet<String>());
		}

		public IDynamicPropertyListener getListener() {
			return m_listener;
		}

		public Locale getLocale() {
			return m_locale;
		}

		public String getLocaleKey() {
			return m_localeKey;
		}

		/**
		 * Returns false once cleanUp has cleared the keys.
		 */
		public boolean isRegistered(IManageableElement me, String propId) {
			if(null != m_keys) {
				return m_keys.contains(me.getGUID() + "_" + propId);
			}
			return false;
		}

		/**
		 * Records keys only for ids that have a provider, matching the filter in registerListener.
		 */
		public void register(List<IManageableElement> meList, List<String> propIds) {
			for(String propId : propIds) {
				IDynamicPropertyProvider provider = getDynamicPropertyProvider(propId);
				if (provider != null) {
					for(IManageableElement me : meList) {
						String key = me.getGUID() + "_" + propId;
						m_keys.add(key);
					}
				}
			}
		}

		/**
		 * Keys are removed whether or not a provider still exists, and the caller holds the
		 * m_listeners lock for the self-removal.
		 */
		public void unregister(List<IManageableElement> meList, List<String> propIds) {
			for(String propId : propIds) {
				for(IManageableElement me : meList) {
					String key = me.getGUID() + "_" + propId;
					m_keys.remove(key);
				}
			}
			if (m_keys.isEmpty()) {
				cleanUp();
				m_listeners.remove(this);
			}
		}

		private void cleanUp() {
			m_listener = null;
			m_locale = null;
			m_localeKey = null;
			m_keys = null;
		}
	}

	/**
	 * Tracks one element by GUID, keeping the object id seen at first registration and a listener
	 * list per property id; the first and last transitions drive the provider calls.
	 */
	private class ManageableElementRec {
		private long m_oid;
		private String m_guid;

		// map from a propId to a List of IDynamicPropertyListeners
		private Map<String, List<IDynamicPropertyListener>> m_propIdToListeners;

		public ManageableElementRec(IManageableElement me) {
			m_oid = me.getObjectID();
			m_guid = me.getGUID();
			m_propIdToListeners = Collections.synchronizedMap(new HashMap<String, List<IDynamicPropertyListener>>());
		}

		public long getObjectId() {
			return m_oid;
		}

		/**
		 * Returns true only when the list for the property is created, which means no listener had
		 * it before; duplicate listeners are appended without a check.
		 */
		public boolean register(IDynamicPropertyListener listener, String propId) {
			List<IDynamicPropertyListener> listeners = m_propIdToListeners.get(propId);
			boolean isFirstListener = false;
			if (listeners == null) {
				listeners = new ArrayList<IDynamicPropertyListener>();
				m_propIdToListeners.put(propId, listeners);
				isFirstListener = true;
			}
			listeners.add(listener);
			return isFirstListener;
		}

		/**
		 * Removes one occurrence and returns true when the list becomes empty; an unknown property
		 * gives false. When no property remains, the record drops itself from m_guidToElement, so
		 * the next registration is again counted as the first.
		 */
		public boolean unregister(IDynamicPropertyListener listener, String propId) {
			List<IDynamicPropertyListener> listeners = m_propIdToListeners.get(propId);
			boolean isLastListener = false;
			if (listeners != null) {
				listeners.remove(listener);
				if (listeners.isEmpty()) {
					isLastListener = true;
					m_propIdToListeners.remove(propId);
					if (m_propIdToListeners.isEmpty()) {
						cleanUp();
						m_guidToElement.remove(m_guid);
					}
				}
			}
			return isLastListener;
		}

		private void cleanUp() {
			m_propIdToListeners = null;
		}
	}
}

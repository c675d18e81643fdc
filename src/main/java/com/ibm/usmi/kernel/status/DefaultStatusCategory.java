package com.ibm.usmi.kernel.status;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.distmgmt.rds.SyncListener;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.kernel.utils.Pair;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.ElementTypeProperty;
import com.ibm.usmi.properties.GUIDProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.properties.OIDProperty;
import com.ibm.usmi.properties.ResourceTypeProperty;
import com.ibm.usmi.services.manageableelement.DuplicateObjectIdException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementFactory;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.IRegistrationService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.status.ICompositeStatusCategory;
import com.ibm.usmi.services.status.IContextSpecificStatusListener;
import com.ibm.usmi.services.status.ISetableStatusSet;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusMembershipListener;
import com.ibm.usmi.services.status.IStatusPromotion;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.status.StatusEvent;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
public abstract class DefaultStatusCategory
		implements IManageableElementFactory, IExecutableExtension, IStatusCategory, IStatusMembershipListener {

	private static final long		serialVersionUID	= -5193918264141996277L;

	private boolean					initialized			= false;

	/**
	 * Returned by getObjectID while no OID property is stored.
	 */
	private long					m_oid				= Long.MIN_VALUE;
	private String					m_nameKey;
	private String					m_descriptionKey;
	private Map<String, Property>	m_properties		= Collections.synchronizedMap(new HashMap<>());

	private Set<IStatusMembershipListener>	m_listeners			= Collections
			.synchronizedSet(new LinkedHashSet<IStatusMembershipListener>());

	private Map<String, IStatusSet>								localStatusSets;
	/**
	 * Keyed by host MEP OID. Each value maps full remote status IDs to that server's sets.
	 */
	private ConcurrentHashMap<Long, Map<String, IStatusSet>>	remoteStatusSets	= new ConcurrentHashMap<>();

	private List<String>							metaProperties				= Collections
			.synchronizedList(new ArrayList<String>());
	private Map<String, Class<?>>					metaPropertyTypes			= new ConcurrentHashMap<>();
	private Map<String, String>						metaPropertyNameKeys		= new ConcurrentHashMap<>();
	private Map<String, String>						metaPropertyBundleNames		= new ConcurrentHashMap<>();
	private Map<String, ClassLoader>				metaPropertyBundleClassLoaders	= new ConcurrentHashMap<>();
	
	private SyncListener	remoteSyncListener;

	private static final String	EXT_ATTR_NAME					= "name";										//$NON-NLS-1$
	private static final String	EXT_ATTR_DESCRIPTION			= "description";								//$NON-NLS-1$
	private static final String	EXT_ATTR_COMPOSITE_CATEGORY		= "compositeCategory";						  //$NON-NLS-1$
	private static final String	EXT_ATTR_TASK_ID				= "taskID";									//$NON-NLS-1$
	private static final String	EXT_ATTR_DEFAULT_RESC_TYPES		= "defaultRescTypes";				  //$NON-NLS-1$

	/**
	 * The OID-to-ID storage is named after the category, so category "Hw" uses "Hw_OID".
	 */
	private static final String	OID_STORAGE_SUFFIX				= "_OID";										//$NON-NLS-1$

	private static final String[]	PROP_KEYS	= new String[]
			{ "ElementType", "ObjectType", "DisplayName", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					"Description", "Guid", "OID", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					"CategoryID", "StatusSetIDS", //$NON-NLS-1$ //$NON-NLS-2$
					"SortWeight", "StatusCatTaskID", "ImageSet", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					"CompositeCategory", "DefaultRescTypes" }; //$NON-NLS-1$ //$NON-NLS-2$

	private static final String	CLASSNAME		= DefaultStatusCategory.class.getName();
	private static final String	LOGGER_PACKAGE	= "com.ibm.usmi.kernel.status";
	private static final Logger	logger			= Logger.getLogger(LOGGER_PACKAGE);

	private final List<Pair<IStatusPromotion, ResourceListCriteria>> promotions = new CopyOnWriteArrayList<>();

	@Override
	public void init() {
		// init runs at most once, and a second call throws. The flag is set before the properties
		// below, so those setProperty calls already notify the manageable element service.
		if (initialized) {
			throw new IllegalStateException("Category has already been initialized"); //$NON-NLS-1$
		}
		initialized = true;

		try {
			setProperty(new ElementTypeProperty(getElementType(), null, null));
			setProperty(new ResourceTypeProperty(getResourceType(), null));

			setProperty(new Property("CategoryID", getCategoryID(), 1)); //$NON-NLS-1$
			setProperty(new Property("SortWeight", Integer.valueOf(getSortWeight()), 7)); //$NON-NLS-1$

			// The LinkedHashMap keeps the order returned by createStatusSets, and getStatusSetList
			// lists local sets in that order ahead of remote ones.
			localStatusSets = new LinkedHashMap<>();
			List<? extends IStatusSet> initialStatusSetList = createStatusSets();
			for (IStatusSet set : initialStatusSetList) {
				// Null entries are skipped. init is called before getStatusID is read. A later set
				// with the same ID replaces the earlier one.
				if (set != null) {
					set.init();
					localStatusSets.put(set.getStatusID(), set);
				}

			}
			if (localStatusSets == null) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASSNAME, "init", "Could not load initial status sets for category " //$NON-NLS-1$ //$NON-NLS-2$
							+ getCategoryID());
				}
			}

			// Only sets whose ID is not yet a key in the category storage are registered and
			// persisted here. Sets already stored are registered later, when getElement is asked
			// for their OID.
			if (!localStatusSets.isEmpty()) {
				IPersistenceService pService = getPersistenceService();

				try {
					IPersistentStorage catIDStorage = pService.getPersistentStorage(getCategoryID());
					catIDStorage.open();
					String key = null;
					for (Map.Entry<String, IStatusSet> entry : localStatusSets.entrySet()) {
						IStatusSet set = entry.getValue();
						String statusSetID = entry.getKey();
						boolean found = false;
						// The storage keys are scanned once per set, so the cost is the number of
						// sets times the number of stored keys.
						for (Iterator<String> iterator = catIDStorage.keySet(); iterator.hasNext();) {
							key = iterator.next();
							if (key.equals(statusSetID)) {
								found = true;
								break;
							}
						}

						if (!found) {
							// registerStatusSet returns Long.MIN_VALUE when registration reports a
							// duplicate ID, and that value is what gets stored.
							final long oid = registerStatusSet(set);
							IPersistentStorage catID_OIDStorage = pService
									.getPersistentStorage(getCategoryID() + OID_STORAGE_SUFFIX);
							catID_OIDStorage.open();
							addStatusSetToPersistence(statusSetID, oid, catIDStorage, catID_OIDStorage);
							catID_OIDStorage.close();
						}
					}
					catIDStorage.close();
				} catch (final PersistentStorageException pse) {
					logger.logp(Level.SEVERE, CLASSNAME, "init", pse.toString()); //$NON-NLS-1$
				}
			}

			// The category listens to every set, so entry changes reach its own listeners and the
			// promotions through memberAdded and memberRemoved.
			for (IStatusSet set : getStatusSetList()) {
				set.addListener(this);
			}

			try {
				removeUnPersistedEntries();
			} catch (ResourceCachingException e) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.logp(Level.SEVERE, CLASSNAME, "init", //$NON-NLS-1$
							"Unable to remove old data model entries due to exception", e); //$NON-NLS-1$
				}
			}
		} catch (ResourceCollectionException rce) {
			// A failure while building a property skips the rest of this block, including status
			// set creation. The meta property types and the sync listener below are still
			// registered.
			logger.logp(Level.SEVERE, CLASSNAME, "init", "new Property " + rce); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// These keys are registered without bundle data, so getMetaPropertyName returns null for
		// them.
		registerMetaPropertyType("ImageSet", String[].class, null, null, null); //$NON-NLS-1$
		registerMetaPropertyType("TaskList", String[].class, null, null, null); //$NON-NLS-1$
		
		// Add listener to remote servers when they become synced.
		remoteSyncListener = new RemoteSyncListener();
		// Remote status sets arrive only through this listener, when a remote server syncs.
		RemoteServer.registerSyncListener(remoteSyncListener);
		
		Property compCatProp = getProperty("CompositeCategory", Locale.getDefault()); //$NON-NLS-1$
		// The property exists only when the extension declared compositeCategory. The composite is
		// refreshed so it sees this category's status sets.
		if (compCatProp != null) {
			String compCatID = compCatProp.getValue();
			IStatusCategory compCat = getStatusService().getStatusCategory(compCatID);
			if ((compCat != null) && (compCat instanceof ICompositeStatusCategory)) {
				((ICompositeStatusCategory)compCat).refresh();
			}
		}
	}

	/**
	 * Returns the persistence service.
	 * 
	 * @return The persistence service
	 */
	protected IPersistenceService getPersistenceService() {
		return USMSPersistenceService.getInstance();
	}

	//
	// IExecutableExtension interface methods
	//

	/**
	 *
	 * @param ice
	 *            IConfigurationElement
	 * @param propertyName
	 *            String
	 * @param data
	 *            Object
	 */
	public void setInitializationData(IConfigurationElement ice, String propertyName, Object data) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("DefaultStatusCategory", "setInitializationData", new Object[] { ice, propertyName, data }); //$NON-NLS-1$ //$NON-NLS-2$
		}

		try {
			// When this runs before init, the setProperty calls below do not notify.
			m_nameKey = ice.getAttribute(EXT_ATTR_NAME);
			if (m_nameKey != null) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("name = " + m_nameKey); //$NON-NLS-1$
				}
			} else {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning("name is null!"); //$NON-NLS-1$
				}
			}
			setProperty(new NameProperty(m_nameKey, null));

			m_descriptionKey = ice.getAttribute(EXT_ATTR_DESCRIPTION);
			if (m_descriptionKey != null) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("description = " + m_descriptionKey); //$NON-NLS-1$
				}
			} else {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning("description is null!"); //$NON-NLS-1$
				}
			}
			setProperty(new DescriptionProperty(m_descriptionKey, null));

			String compositeCategory = ice.getAttribute(EXT_ATTR_COMPOSITE_CATEGORY);
			if (compositeCategory != null) {
				setProperty(new Property("CompositeCategory", compositeCategory, 1)); //$NON-NLS-1$
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("composite Category = " + compositeCategory); //$NON-NLS-1$
				}
			} else {
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("composite Category is null!"); //$NON-NLS-1$
				}
			}

			String taskId = ice.getAttribute(EXT_ATTR_TASK_ID);
			if (taskId != null) {
				setProperty(new Property("StatusCatTaskID", taskId, 1)); //$NON-NLS-1$
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("task ID = " + taskId); //$NON-NLS-1$
				}
			} else {
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("Task ID is null!"); //$NON-NLS-1$
				}
			}

			String rescTypes = ice.getAttribute(EXT_ATTR_DEFAULT_RESC_TYPES);
			if (rescTypes != null) {
				// The value is split on spaces, and runs of spaces yield no empty tokens. "a  b c"
				// gives ["a", "b", "c"], and a blank value gives an empty array.
				StringTokenizer tokenizer = new StringTokenizer(rescTypes, " "); //$NON-NLS-1$
				String[] temp = new String[tokenizer.countTokens()];
				for (int i = 0; i < temp.length; i++) {
					temp[i] = tokenizer.nextToken();
				}
				setProperty(new Property("DefaultRescTypes", temp, 20)); //$NON-NLS-1$
			}
		} catch (ResourceCollectionException rce) {
			logger.logp(Level.SEVERE, CLASSNAME, "setInitializationData", "new Property " + rce); //$NON-NLS-1$ //$NON-NLS-2$
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("DefaultStatusCategory", "setInitializationData"); //$NON-NLS-1$ //$NON-NLS-2$ 
		}

	}

	/**
	 * Creates the initial status sets of this category.
	 */
	protected abstract List<IStatusSet> createStatusSets();

	/**
	 *
	 * @param locale
	 *            Locale
	 * @return ResourceBundle
	 */
	protected abstract ResourceBundle getBundle(Locale locale);

	/**
	 *
	 * @return String
	 */
	@Override
	public abstract String getCategoryID();

	/**
	 *
	 * @return int
	 */
	@Override
	public abstract int getSortWeight();

	/**
	 *
	 * @return String
	 */
	public String getName(Locale locale) {
		String name;
		try {
			// When the bundle lacks the key, the key itself is returned.
			name = getBundle(locale).getString(m_nameKey);
		} catch (MissingResourceException mre) {
			name = m_nameKey;
		}
		return name;
	}

	/**
	 *
	 * @return String
	 */
	public String getDescription(Locale locale) {
		String desc;
		try {
			desc = getBundle(locale).getString(m_descriptionKey);
		} catch (MissingResourceException mre) {
			desc = m_descriptionKey;
		}
		return desc;
	}

	/**
	 * Adds a status set to this category.
	 *
	 * @param statusSet
	 *            IStatusSet
	 */
	protected void addStatusSet(IStatusSet statusSet) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("DefaultStatusCategory", "addStatusSet", "statusSet=" + statusSet); //$NON-NLS-1$ //$NON-NLS-2$
		}

		if (statusSet != null) {
			statusSet.init();
			if (statusSet.getStatusID() != null) {
				// localStatusSets exists only after init. The order matters: registering assigns
				// the OID, which persisting then reads through getObjectID, and listeners are told
				// only once the set is stored.
				localStatusSets.put(statusSet.getStatusID(), statusSet);
				registerStatusSet(statusSet);
				addStatusSetToPersistence(statusSet);
				statusSet.addListener(this);
				fireStatusSetAdded(statusSet);
			} else if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.WARNING, CLASSNAME, "addStatusSet", "statusSet.getStatusID() is null!"); //$NON-NLS-1$ //$NON-NLS-2$
			}

		} else if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.WARNING, CLASSNAME, "addStatusSet", "statusSet is null!"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("DefaultStatusCategory", "addStatusSet", "statusSet=" + statusSet); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Removes a status set from this category.
	 *
	 * @param statusSet
	 *            IStatusSet
	 */
	protected void removeStatusSet(IStatusSet statusSet) {
		// The set must be non-null and must still report the status ID it was added under.
		localStatusSets.remove(statusSet.getStatusID());

		statusSet.removeListener(this);

		getRegistrationService().unregisterElement(statusSet);

		removeStatusSetfromPersistence(statusSet);

		fireStatusSetRemoved(statusSet);
	}

	/**
	 * Returns the Manageable Element Service
	 *
	 * @return The Manageable Element Service
	 */
	protected IManageableElementService getMEService() {
		return USMSManageableElementService.getInstance();
	}

	/**
	 * Returns the Registration Service.
	 *
	 * @return The Registration Service
	 */
	protected IRegistrationService getRegistrationService() {
		return USMSManageableElementService.getInstance();
	}

	//
	// IManageableElementFactory interface methods
	//

	/**
	 *
	 * @param propertyExts
	 *            IManageableElement
	 */
	@Override
	public void addProperties(IManageableElement propertyExts) {
		// do nothing
	}

	/**
	 *
	 * @param propertyIDs
	 *            List of String
	 * @return always null
	 */
	@Override
	public List<String> deleteProperties(List<String> propertyIDs) {
		return null;
	}

	/**
	 *
	 * @param oid
	 *            long
	 * @return IManageableElement
	 */
	@Override
	public IManageableElement getElement(long oid) {
		String statusSetID = null;
		IPersistenceService pService = getPersistenceService();
		IPersistentStorage catID_OIDStorage;
		try {
			// The OID is looked up in reverse through the "_OID" storage, whose keys are the
			// decimal OIDs written by addStatusSetToPersistence. Only local sets can be returned,
			// and each hit registers the set again.
			catID_OIDStorage = pService.getPersistentStorage(getCategoryID() + OID_STORAGE_SUFFIX);
		} catch (PersistentStorageException e) {
			logger.logp(Level.SEVERE, CLASSNAME, "getElement", "Exception in loading entry", e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return null;
		}

		try {
			catID_OIDStorage.open();
			for (Iterator<String> iterator = catID_OIDStorage.keySet(); iterator.hasNext();) {
				String key = iterator.next();
				long persistentOID = Long.parseLong(key);
				if (persistentOID == oid) {
					byte[] bytes = catID_OIDStorage.readData(String.valueOf(oid));
					statusSetID = new String(bytes);
					break;
				}
			}

			if (statusSetID != null) {
				for (Iterator<Map.Entry<String, IStatusSet>> entryIterator = localStatusSets.entrySet()
						.iterator(); entryIterator.hasNext();) {
					Map.Entry<String, IStatusSet> entry = entryIterator.next();
					IStatusSet set = entry.getValue();
					String id = entry.getKey();
					if (id.equals(statusSetID)) {
						// need to register the
						// statusset
						registerStatusSet(set);
						return set;
					}
				}
			}

		} catch (PersistentStorageException pse) {
			logger.logp(Level.SEVERE, CLASSNAME, "getElement", "Exception in loading entry", pse); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} finally {
			try {
				// close runs on every path, including the return from inside the loop.
				catID_OIDStorage.close();
			} catch (PersistentStorageException e) {
				logger.logp(Level.SEVERE, CLASSNAME, "getElement", "Exception in loading entry", e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
		return null;
	}

	/**
	 * Returns the required cache level.
	 *
	 * @return always 0
	 */
	@Override
	public int getRequiredCacheLevel() {
		return 0;
	}

	//
	// IManageableElement interface methods
	//

	/**
	 *
	 * @param oid
	 *            long
	 */
	@Override
	public void setObjectID(long oid) {
		try {
			setProperty(new OIDProperty(Long.valueOf(oid), null, null));
			// The GUID is the decimal text of the OID, so OID 42 gives "42".
			setProperty(new GUIDProperty(String.valueOf(oid), null, null));
		} catch (ResourceCollectionException rce) {
			logger.logp(Level.SEVERE, CLASSNAME, "setObjectID", "new Property " + rce); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 *
	 * @return long
	 */
	@Override
	public long getObjectID() {
		// The OID property takes precedence. Until setObjectID stores it, the result is the
		// Long.MIN_VALUE sentinel.
		OIDProperty prop = (OIDProperty) getProperty("OID", null); //$NON-NLS-1$
		if (prop != null) {
			return ((Long)prop.getValueObject()).longValue();
		}

		return m_oid;
	}

	/**
	 * Returns null.
	 *
	 * @return The list of tasks, if any, exposed by this element.
	 */
	@Override
	public List<ITask> getTasks() {
		return null;
	}

	/**
	 *
	 * @return String
	 */
	@Override
	public String getResourceType() {
		return "IStatusCategory"; //$NON-NLS-1$
	}

	/**
	 *
	 * @return String
	 */
	@Override
	public String getGUID() {
		GUIDProperty prop = (GUIDProperty) getProperty("Guid", null); //$NON-NLS-1$
		if (prop != null) {
			return prop.getDisplayValue();
		}

		return null;
	}

	/**
	 *
	 * @return String
	 */
	@Override
	public String getElementType() {
		return "IStatusCategory"; //$NON-NLS-1$
	}

	/**
	 *
	 * @return List of String
	 */
	@Override
	public List<String> getPropertyIDList() {
		ArrayList<String> propIdList = new ArrayList<>(PROP_KEYS.length);
		for (int i = 0; i < PROP_KEYS.length; i++) {
			propIdList.add(PROP_KEYS[i]);
		}

		return propIdList;
	}

	/**
	 *
	 * @param propID
	 *            String
	 * @param locale
	 *            Locale
	 * @return Property
	 */
	@Override
	public Property getProperty(String propID, Locale locale) {
		// The stored property is updated with the value for the requested locale and returned, so
		// every caller shares the last locale asked for. setInitializationData must have stored it
		// first, or nameProp is null.
		if (propID.equals("DisplayName")) { //$NON-NLS-1$
			NameProperty nameProp = (NameProperty) m_properties.get("DisplayName"); //$NON-NLS-1$
			String name = getName(locale);
			nameProp.setDisplayValue(name);
			return nameProp;
		} else if (propID.equals("Description")) { //$NON-NLS-1$
			DescriptionProperty descProp = (DescriptionProperty) m_properties.get("Description"); //$NON-NLS-1$
			String desc = getDescription(locale);
			descProp.setDisplayValue(desc);
			return descProp;
		} else if (propID.equals("StatusSetIDS")) { //$NON-NLS-1$
			try {
				List<String> statusIDs = getStatusIDs();
				String s[] = new String[statusIDs.size()];
				statusIDs.toArray(s);
				Property statusIDProp = new Property("StatusSetIDS", s, 20); //$NON-NLS-1$
				return statusIDProp;
			} catch (ResourceCollectionException rce) {
				logger.logp(Level.SEVERE, CLASSNAME, "getProperty", "new StatusID Property " + rce); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		return m_properties.get(propID);
	}

	/**
	 *
	 * @param IDs
	 *            List of String
	 * @param locale
	 *            Locale
	 * @return List of Property
	 */
	@Override
	public List<Property> getProperties(List<String> IDs, Locale locale) {
		ArrayList<Property> list = new ArrayList<>(IDs.size());
		for (int i = 0; i < IDs.size(); i++) {
			list.add(getProperty(IDs.get(i), locale));
		}

		return list;
	}

	/**
	 * Stores a property on the category, unless an existing property of the
	 * same name has a read-only level of 1.
	 *
	 * @param value
	 *            raw Property object
	 * @return always false
	 */
	@Override
	public boolean setProperty(Property value) {
		// An existing property whose isReadOnly() is 1 is never replaced, while a new name is
		// always stored. Before init no notification is sent. The method always returns false, so
		// setProperties always returns an empty list.
		Property prop = m_properties.get(value.getName());
		if ((prop == null) || (prop.isReadOnly() != 1)) {

			m_properties.put(value.getName(), value);

			if (initialized) {
				IManageableElementService meService = getMEService();
				meService.notifyPropertiesChanged(this, new String[] { value.getName() });
			}
		}
		return false;
	}

	/**
	 *
	 * @param values
	 *            List of Property
	 * @return List of String
	 */
	@Override
	public List<String> setProperties(List<Property> values) {
		ArrayList<String> list = new ArrayList<>(values.size());
		// issue setProperty on all objects
		for (int i = 0; i < values.size(); i++) {
			Property prop = values.get(i);
			if (setProperty(prop)) {
				list.add(prop.getName());
			}
		}
		return list;
	}

	/**
	 * The caller promises to not use the object once this method is called.
	 */
	@Override
	public void delete() {
		// localStatusSets must exist, so init must have run. Each set is deleted before the
		// category unregisters itself, and the in-memory state is cleared afterwards.
		for (IStatusSet set : localStatusSets.values()) {
			set.delete();
		}
		getStatusService().unregisterStatusCategory(this);

		localStatusSets.clear();
		m_listeners.clear();
		m_properties.clear();
	}

	/**
	 * Returns the Status Service.
	 *
	 * @return The Status Service
	 */
	protected IStatusService getStatusService() {
		return USMSStatusService.getInstance();
	}

	@Override
	public void destroy() {
		// do nothing
	}

	//
	// IStatusCategory interface methods
	//

	/**
	 *
	 * @return List of String
	 */
	@Override
	public List<String> getStatusIDs() {
		ArrayList<String> statusIds = new ArrayList<>();
		for (IStatusSet set : getStatusSetList()) {
			if (set != null) {
				statusIds.add(set.getStatusID());
			}
		}
		return statusIds;
	}

	/**
	 * This method returns a list of non-ignored IStatusSet objects exposed by
	 * this category.
	 *
	 * @return a list of IStatusSet objects, possibly empty, never null
	 */
	@Override
	public List<IStatusSet> getStatusSets() {
		ArrayList<IStatusSet> sets = new ArrayList<>();
		for (IStatusSet set : getStatusSetList()) {
			if ((set != null) && !set.getIgnore()) {
				sets.add(set);
			}
		}
		return sets;

	}

	/**
	 * This method returns a list of IStatusSet objects exposed by this category
	 * that are marked as to ignore status
	 * relating to.
	 *
	 * @return a list of IStatusSet objects, possibly empty, never null
	 */
	@Override
	public List<IStatusSet> getIgnoredStatusSets() {
		ArrayList<IStatusSet> sets = new ArrayList<>();
		for (IStatusSet set : getStatusSetList()) {
			if ((set != null) && set.getIgnore()) {
				sets.add(set);
			}
		}
		return sets;
	}

	/**
	 * This method returns all of the status sets exposed by this category,
	 * regardless of whether or not the status set
	 * should be ignored.
	 *
	 * @return a list of IStatusSet objects, possibly empty, never null
	 */
	@Override
	public List<IStatusSet> getAllStatusSets() {
		return new ArrayList<>(getStatusSetList());

	}

	/**
	 *
	 * @param statusSetID
	 *            String
	 * @return IStatusSet
	 */
	@Override
	public IStatusSet getStatusSet(String statusSetID) {
		if (localStatusSets.containsKey(statusSetID)) {
			return localStatusSets.get(statusSetID);
		} else {
			// An ID that is not a local key is treated as remote when it has the form "<remote
			// OID>#<rest>". For example, "1234#Critical" is looked up under remote OID 1234, using
			// the full string as the key. An ID without '#' returns null, and a non-numeric prefix
			// makes Long.parseLong throw.
			String[] split = statusSetID.split("#", 2); //$NON-NLS-1$
			if (split.length == 2) {
				long remoteOid = Long.parseLong(split[0]);
				if (remoteStatusSets.containsKey(remoteOid) && remoteStatusSets.get(remoteOid).containsKey(statusSetID)) {
					return remoteStatusSets.get(remoteOid).get(statusSetID);
				} else {
					// On a miss, the whole map for that server is reloaded and looked up once
					// more. The retry finds the set only if the prefix equals the host MEP OID
					// that refreshRemoteStatusList uses as its key.
					refreshRemoteStatusList(RemoteServer.getRemoteServer(remoteOid));
					if (remoteStatusSets.containsKey(remoteOid)) {
						return remoteStatusSets.get(remoteOid).get(statusSetID);
					}
				}
			}
		}
		return null;
	}

	/**
	 * This method returns all of the status sets exposed by this category which
	 * have the specified severity level; there
	 * may be multiple return status set since a severity is generally shared by
	 * multiple status sets.
	 *
	 * @param severity
	 *            the int which describes the severity of the status sets to
	 *            return
	 * @return a list of IStatusSet objects, possibly empty, never null
	 */
	@Override
	public List<IStatusSet> getEqualSeverityStatusSets(int severity) {
		ArrayList<IStatusSet> returnList = new ArrayList<>();
		List<IStatusSet> statusSets = getStatusSets();
		for (int i = 0; i < statusSets.size(); i++) {
			IStatusSet set = statusSets.get(i);
			if (set.getSeverity() == severity) {
				returnList.add(set);
			}
		}
		return returnList;
	}

	/**
	 * This method returns all of the status sets exposed by this category which
	 * are more severe than the severity level;
	 * there may be multiple return status set since a severity is generally
	 * shared by multiple status sets.
	 *
	 * @param severity
	 *            the int which describes the minimum severity of the status sets
	 *            to return
	 * @return a list of IStatusSet objects, possibly empty, never null
	 */
	@Override
	public List<IStatusSet> getMoreSevereStatusSets(int severity) {
		ArrayList<IStatusSet> returnList = new ArrayList<>();
		List<IStatusSet> statusSets = getStatusSets();
		for (int i = 0; i < statusSets.size(); i++) {
			IStatusSet set = statusSets.get(i);
			// A lower number is more severe, so a set of severity 2 is returned for an argument of
			// 3. Equal severities are excluded here and in getLessSevereStatusSets, and only
			// non-ignored sets are considered.
			if (set.getSeverity() < severity) {
				returnList.add(set);
			}
		}
		return returnList;

	}

	/**
	 * This method returns all of the status sets exposed by this category which
	 * are less severe than the severity level;
	 * there may be multiple return status set since a severity is generally
	 * shared by multiple status sets.
	 *
	 * @param severity
	 *            the int which describes the maximum severity of the status sets
	 *            to return
	 * @return a list of IStatusSet objects, possibly empty, never null
	 */
	@Override
	public List<IStatusSet> getLessSevereStatusSets(int severity) {
		ArrayList<IStatusSet> returnList = new ArrayList<>();
		List<IStatusSet> statusSets = getStatusSets();
		for (int i = 0; i < statusSets.size(); i++) {
			IStatusSet set = statusSets.get(i);
			if (set.getSeverity() > severity) {
				returnList.add(set);
			}
		}
		return returnList;
	}

	/**
	 *
	 * @param listener
	 *            IStatusMembershipListener
	 */
	@Override
	public void addListener(IStatusMembershipListener listener) {
		m_listeners.add(listener);
	}

	/**
	 *
	 * @param listener
	 *            IStatusMembershipListener
	 */
	@Override
	public void removeListener(IStatusMembershipListener listener) {
		m_listeners.remove(listener);
	}

	/**
	 * Gets the class type of the meta property specified by the key.
	 */
	@Override
	public Class<?> getMetaPropertyType(String key) {
		return metaPropertyTypes.get(key);
	}

	/**
	 * Sets the meta property for a specific meta property (ImageSet,
	 * TaskList), providing additional information required to
	 * generate a readable name for the property. This information can be null
	 * if the resource being registered does not have a readable name.
	 *
	 * @param key
	 *            The key for the meta property
	 * @param type
	 *            The class type of the meta property
	 * @param nameKey
	 *            The key for the meta property in the resource bundle
	 * @param bundleName
	 *            The base name of the bundle containing the key
	 * @param bundleClassloader
	 *            The class loader for the bundle to be used while generating the
	 *            meta property
	 */
	@Override
	public void registerMetaPropertyType(final String key, final Class<?> type, final String nameKey,
			final String bundleName, final ClassLoader bundleClassloader) {
		// Registering the same key twice lists it twice in getAllMetaProperties, while the type
		// map keeps the latest type. Bundle data is recorded only when all three values are
		// non-null. Otherwise any earlier bundle data for the key stays.
		metaProperties.add(key);
		metaPropertyTypes.put(key, type);

		// Store away the bundle and resource information if available so
		// that we can use it to generate readable names.
		if ((nameKey != null) && (bundleName != null) && (bundleClassloader != null)) {
			metaPropertyNameKeys.put(key, nameKey);
			metaPropertyBundleNames.put(key, bundleName);
			metaPropertyBundleClassLoaders.put(key, bundleClassloader);
		}
	}
	
	
	/**
	 * Will provide the Readable name for the given meta property, or null if no
	 * readable name is provided
	 *
	 * @param key
	 *            The key for the meta property to fetch a readable name for
	 * @param locale
	 *            The {@link Locale} in which the readable name will be fetched
	 * @return The readable name of the meta property, or null if none is
	 *  provided.
	 */
	@Override
	public String getMetaPropertyName(final String key, final Locale locale) {
		String bundleName = getBundleName(key);
		if (bundleName != null) {
			ClassLoader loader = getBundleClassLoader(key);
			// A MissingResourceException from the bundle lookup or the key lookup reaches the
			// caller.
			ResourceBundle actualBundle = ResourceBundle.getBundle(bundleName, locale, loader);
			return actualBundle.getString(getNameKey(key));
		} else {
			return null;
		}

	}

	/**
	 * Provides the name key for a given meta property, previously set by
	 * registerMetaPropertyType
	 *
	 * @param key
	 *            The key for the meta property to fetch a readable name for
	 * @return The name key, or null if none is set
	 */
	@Override
	public String getNameKey(final String key) {
		return metaPropertyNameKeys.get(key);
	}

	/**
	 * Provides the class loader for a meta property, previously set by
	 * registerMetaPropertyType
	 *
	 * @param key
	 *            The key for the meta property to fetch a readable name for
	 * @return The class loader, or null if none is set
	 */
	@Override
	public ClassLoader getBundleClassLoader(final String key) {
		return metaPropertyBundleClassLoaders.get(key);
	}
	
	/**
	 * Provides the bundle name for a given meta property, previously set by
	 * registerMetaPropertyType
	 *
	 * @param key
	 *            The key for the meta property to fetch a readable name for
	 * @return The bundle name, or null if none is set
	 */
	@Override
	public String getBundleName(final String key) {
		return metaPropertyBundleNames.get(key);
	}

	/**
	 * Will provide the list of keys which have previously been specified using
	 * {@link IStatusCategory#registerMetaPropertyType(String, Class, String, String, ClassLoader)}. Will
	 * return an empty list if no keys are registered.
	 *
	 * @return The meta property keys
	 */
	@Override
	public List<String> getAllMetaProperties() {
		return new ArrayList<>(metaProperties);
	}

	/**
	 * Notifies all listeners of a new status entry added to one of the status
	 * sets
	 *
	 * @param event
	 *            StatusEvent
	 */
	@Override
	public void memberAdded(StatusEvent event) {
		// Listeners are notified before promotions run. Promotions run only for entry events.
		// handlePromotions acts on type 0 (added) and type 1 (removed) and ignores every other
		// type.
		fireStatusAdded(event);
		if (event.getEntry() != null) {
			handlePromotions(event.getEntry(), event.getEventType());
		}
	}

	/**
	 * Notifies all listeners of a status entry removed from one of the status
	 * sets
	 *
	 * @param event
	 *            StatusEvent
	 */
	@Override
	public void memberRemoved(StatusEvent event) {
		fireStatusRemoved(event);
		if (event.getEntry() != null) {
			handlePromotions(event.getEntry(), event.getEventType());
		}
	}

	/**
	 * Notify all listeners that a new status set was added to this category.
	 *
	 * @param statusSet
	 *            IStatusSet
	 */
	protected void fireStatusSetAdded(IStatusSet statusSet) {
		// Set-level events use types 2 (added) and 3 (removed) with a null entry. This skips the
		// per-listener context filtering and the promotion handling.
		fireStatusAdded(new StatusEvent(statusSet, null, 2));
	}

	/**
	 * Notify all listeners that a status set was removed from this category.
	 *
	 * @param statusSet
	 *            IStatusSet
	 */
	protected void fireStatusSetRemoved(IStatusSet statusSet) {
		fireStatusRemoved(new StatusEvent(statusSet, null, 3));
	}

	/**
	 * Notify all listeners that a new entry was added to this category.
	 *
	 * @param event
	 *            StatusEvent
	 */
	protected void fireStatusAdded(StatusEvent event) {
		// Create a copy of the listeners because the listener can remove
		// themselves as a listener.
		List<IStatusMembershipListener> listenersCopy = new ArrayList<>(m_listeners);

		// A context-specific listener is called under its own thread context, so getAccessibleOIDs
		// reflects what that listener may see. A null list means no restriction. Entries whose
		// endpoint is not in the list are not delivered.
		IThreadContext currentThreadContext = ThreadContextService.getCurrent();
		for (IStatusMembershipListener listener : listenersCopy) {
			try {
				IStatusEntry entry = event.getEntry();
				if ((entry != null) && (listener instanceof IContextSpecificStatusListener)
						&& (((IContextSpecificStatusListener) listener).getThreadContext() != null)) {
					try {
						ThreadContextService
								.setCurrent(((IContextSpecificStatusListener) listener).getThreadContext());
						List<Long> accessibleOIDs = USMSStatusService.getAccessibleOIDs();
						if ((accessibleOIDs == null) || accessibleOIDs.contains(entry.getManagedEndPointID())) {
							// Each listener receives its own copy of the event.
							listener.memberAdded(new StatusEvent(event));
						}
					} finally {
						// The finally block always resets the context and then restores the
						// caller's. If the caller had no context, the thread is left reset.
						ThreadContextService.resetCurrent();
						if (currentThreadContext != null) {
							ThreadContextService.setCurrent(currentThreadContext);
						}
					}
				} else {
					listener.memberAdded(new StatusEvent(event));
				}
			} catch (MessageException e) {
				logger.logp(Level.SEVERE, CLASSNAME, "fireStatusEntryAdded", "Error setting thread context", e); //$NON-NLS-1$ //$NON-NLS-2$
			} catch (RuntimeException e) {
				logger.logp(Level.SEVERE, CLASSNAME, "fireStatusAdded", "error notifying listeners", e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			}
		}
	}

	/**
	 * Notify all listeners that an entry was removed from this category.
	 *
	 * @param event
	 *            StatusEvent
	 */
	protected void fireStatusRemoved(StatusEvent event) {
		// Create a copy of the listeners because the listener can remove
		// themselves as a listener.
		List<IStatusMembershipListener> listenersCopy = new ArrayList<>(m_listeners);

		IThreadContext currentThreadContext = ThreadContextService.getCurrent();
		for (IStatusMembershipListener listener : listenersCopy) {
			IStatusEntry entry = event.getEntry();
			if ((entry != null) && (listener instanceof IContextSpecificStatusListener)
					&& (((IContextSpecificStatusListener) listener).getThreadContext() != null)) {
				try {
					try {
						ThreadContextService
								.setCurrent(((IContextSpecificStatusListener) listener).getThreadContext());
						List<Long> accessibleOIDs = USMSStatusService.getAccessibleOIDs();
						if ((accessibleOIDs == null) || accessibleOIDs.contains(entry.getManagedEndPointID())) {
							listener.memberRemoved(new StatusEvent(event));
						}
					} finally {
						ThreadContextService.resetCurrent();
						if (currentThreadContext != null) {
							ThreadContextService.setCurrent(currentThreadContext);
						}
					}
				} catch (MessageException e) {
					logger.logp(Level.SEVERE, CLASSNAME, "fireStatusRemoved", "Error setting thread context", e); //$NON-NLS-1$ //$NON-NLS-2$
				}
			} else {
				listener.memberRemoved(new StatusEvent(event));
			}
		}
	}

	/**
	 *
	 * @return String
	 */
	@Override
	public String toString() {
		return "Status Category " + getName(ThreadContextService.getLocale()); //$NON-NLS-1$
	}

	public void shutdown() {
		// do nothing
	}

	private List<IStatusSet> getStatusSetList() {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "getStatusSetList");
		}
		// This is a fresh snapshot: local sets first, then each server's sets in the map's
		// iteration order, which is unspecified.
		List<IStatusSet> sets = new ArrayList<>(localStatusSets.values());
		for (Map<String, IStatusSet> remoteSetMap : remoteStatusSets.values()) {
			sets.addAll(remoteSetMap.values());
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "getStatusSetList", sets.toString()); //$NON-NLS-1$
		}
		return sets;
	}

	/**
	 * This method will register the status set with the registration service,
	 * and return the OID associated
	 *
	 * @param statusSet
	 *            The status set to register
	 * @return The OID associated with the status set.
	 */
	private long registerStatusSet(IStatusSet statusSet) {

		// Only a duplicate ID is caught, and it yields Long.MIN_VALUE. Any other failure
		// propagates.
		long oid = Long.MIN_VALUE;

		try {
			oid = getRegistrationService().registerElement(statusSet, this);
		} catch (DuplicateObjectIdException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, "registerStatusSet", //$NON-NLS-1$
						" Unable to register group due to duplicate id: " + e); //$NON-NLS-1$
			}
		}

		return oid;

	}

	private void removeStatusSetfromPersistence(IStatusSet statusSet) {
		final String statusSetID = statusSet.getStatusID();
		final long oid = statusSet.getObjectID();
		IPersistenceService pService = getPersistenceService();
		try {
			final IPersistentStorage statusSetStorage = pService.getPersistentStorage(getCategoryID());
			statusSetStorage.open();
			final IPersistentStorage oidStorage = pService.getPersistentStorage(getCategoryID() + OID_STORAGE_SUFFIX);
			oidStorage.open();

			statusSetStorage.deleteData(statusSetID);
			oidStorage.deleteData(String.valueOf(oid));
			statusSetStorage.close();
			oidStorage.close();
		} catch (final PersistentStorageException pse) {
			logger.logp(Level.SEVERE, CLASSNAME, "removeStatusSetfromPersistence", pse.toString()); //$NON-NLS-1$
		}
	}

	/**
	 *
	 * @param statusSet
	 *            IStatusSet
	 */
	private void addStatusSetToPersistence(IStatusSet statusSet) {
		
		String statusSetID = statusSet.getStatusID();
		long oid = statusSet.getObjectID();
		IPersistenceService pService = getPersistenceService();
		try {
			IPersistentStorage statusSetStorage = pService.getPersistentStorage(getCategoryID());
			statusSetStorage.open();
			IPersistentStorage oidStorage = pService.getPersistentStorage(getCategoryID() + OID_STORAGE_SUFFIX);
			oidStorage.open();

			addStatusSetToPersistence(statusSetID, oid, statusSetStorage, oidStorage);
			statusSetStorage.close();
			oidStorage.close();
		} catch (PersistentStorageException pse) {
			logger.logp(Level.SEVERE, CLASSNAME, "addStatusSetToPersistence", pse.toString()); //$NON-NLS-1$
		}
	}

	/**
	 * Stores the OID under the status set ID, and the status set ID under the
	 * OID.
	 */
	private void addStatusSetToPersistence(String statusSetID, long oid, IPersistentStorage statusSetStorage,
			IPersistentStorage oidStorage) throws PersistentStorageException {

		// Each status set is stored in both directions. The category storage maps the status set
		// ID to the OID as 8 bytes written from offset 0. The "_OID" storage maps the decimal OID
		// text to the ID's bytes. For example, OID 42 and ID "Critical" give "Critical" -> 8 bytes
		// holding 42, and "42" -> the bytes of "Critical". getElement relies on the second record.
		byte[] bytes = new byte[8];
		ByteBufferUtils.WriteLong64(bytes, oid, 0);
		statusSetStorage.writeData(statusSetID, bytes);
		// The array is sized to the ID's bytes in the platform default charset. getElement decodes
		// them with new String(bytes), which uses the same charset, so both sides must keep using
		// the default.
		byte[] bytes2 = new byte[1 * statusSetID.getBytes().length];
		ByteBufferUtils.WriteCHARArray(bytes2, statusSetID.getBytes(), 0);
		oidStorage.writeData(String.valueOf(oid), bytes2);
	}
	
	private void removeUnPersistedEntries() throws ResourceCachingException {
		final ResourceCachingService rcs = getResourceCachingService();
		if (rcs == null) {
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASSNAME, "removeUnPersistedEntries",  //$NON-NLS-1$
						"RCS service cannot be resolved, unable to remove persisted entries"); //$NON-NLS-1$
			}
			return;
		}

		// The query keeps this category's entries whose SourceTokens contain "Persist=false".
		// Boolean.FALSE concatenates as "false", so category "X" yields: CategoryId == 'X' &&
		// SourceTokens contains 'Persist=false'.
		String queryString = "CategoryId" + " == '" + getCategoryID() + "' && " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ "SourceTokens" + " contains '" + "Persist" + "=" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				+ Boolean.FALSE + "'"; //$NON-NLS-1$
		// The query runs on the calling thread during init. Removing the entries and rebuilding
		// the data model run on a pooled thread named after the category.
		final ResourceInstance[] resources = rcs
				.getResources(new ResourceListCriteria("Status", null, queryString)); //$NON-NLS-1$
		ManagedThreadPoolExecutor.runTask(new Runnable() {
			
			@Override
			public void run() {
				List<ResourceReference> references = new ArrayList<>(resources.length);
				// A LinkedHashSet holds each endpoint ID once, so an endpoint with many stale
				// entries is rebuilt only once. Null IDs are kept here but skipped below.
				Collection<Long> meIds = new LinkedHashSet<Long>(resources.length);
				for (ResourceInstance resource : resources) {
					Long meId = StatusDataModelUtils.getUtils().getMeId(resource);
					meIds.add(meId);
					references.add(resource.getResourceReference());
				}

				try {
					if (!references.isEmpty()) {
						rcs.removeResources(references.toArray(new ResourceReference[references.size()]));
					}

					// Once the non-persisted entries are removed, each affected endpoint gets its
					// most severe persisted entry added back, so the data model does not lose
					// status that survives restarts.
					for (Long meId : meIds) {
						if (meId != null) {
							IStatusEntry entry = getMostSeverePersistedEntry(meId);
							if (entry != null) {
								StatusDataModelUtils.getUtils().addToDataModel(entry);
							}
						}
					}
				} catch (ResourceCachingException e) {
					if (logger.isLoggable(Level.SEVERE)) {
						logger.logp(Level.SEVERE, CLASSNAME, "init", //$NON-NLS-1$
								"Unable to remove old data model entries due to exception", e); //$NON-NLS-1$
					}
				}

			}
		}, "StatusCleaner For Category " + getCategoryID(), 5); //$NON-NLS-1$

	}

	/**
	 * Will provide the resource caching service.
	 *
	 * @return The {@link ResourceCachingService}, or null if it cannot be
	 *         resolved.
	 */
	protected ResourceCachingService getResourceCachingService() {
		return CoreKernelBundleActivator.getService(ResourceCachingService.class);
	}

	private IStatusEntry getMostSeverePersistedEntry(long oid) {
		IStatusEntry mostSevere = null;
		for (IStatusSet set : localStatusSets.values()) {
			// A set is searched only while nothing has been found yet or while it is strictly more
			// severe, meaning a lower number, than the set of the entry already found. At equal
			// severity the first set found is kept. Within one set, the last persisted entry
			// returned wins. Only local sets are searched.
			if ((mostSevere == null) || (mostSevere.getStatusSet().getSeverity() > set.getSeverity())) {
				List<IStatusEntry> entries = set.getEntriesById(oid);
				for (IStatusEntry entry : entries) {
					if (entry.isPersisted()) {
						mostSevere = entry;
					}
				}
			}
		}
		return mostSevere;
	}

	SyncListener getRemoteSyncListener() {
		return remoteSyncListener;
	}
	
	private void refreshRemoteStatusList(RemoteServer remoteServer) {
		logger.entering(CLASSNAME, "refreshRemoteStatusList", remoteServer.toString()); //$NON-NLS-1$
		Map<String, IStatusSet> sets = remoteServer.getRemoteStatus().getRemoteStatusSets(this);
		logger.finest("Retrieved remote status sets " + sets); //$NON-NLS-1$
		// The map is keyed by the host MEP object ID and replaced as a whole, so sets dropped on
		// the remote side disappear here on the next refresh.
		remoteStatusSets.put(remoteServer.getHostMep().getObjectID(), sets);
		logger.exiting(CLASSNAME, "refreshRemoteStatusList"); //$NON-NLS-1$
	}
	
	/**
	 * Loads the remote status sets when a remote server is synced, and drops
	 * them when it is unsynced.
	 */
	private class RemoteSyncListener implements SyncListener {

		@Override
		public void syncPerformed(final RemoteServer remoteServer) {
			logger.entering(CLASSNAME, "syncPerformed", remoteServer.toString()); //$NON-NLS-1$
			refreshRemoteStatusList(remoteServer);
			
			// After loading the remote sets, the category registers with the remote status under
			// its own category ID.
			remoteServer.getRemoteStatus().registerListener(DefaultStatusCategory.this, getCategoryID(), null);
			logger.exiting(CLASSNAME, "syncPerformed"); //$NON-NLS-1$
		}

		@Override
		public void unSyncPerformed(final RemoteServer remoteServer) {
			// Unsyncing drops every set from that server. A later getStatusSet for one of its IDs
			// triggers a reload.
			remoteStatusSets.remove(remoteServer.getHostMep().getObjectID());
		}

		@Override
		public void refMEPAdded(final RemoteServer remoteServer, final long refMEPLocalOID,
								final long refMEPRemoteOID) {
			// do nothing yet
		}

		@Override
		public void refMEPRemoved(final RemoteServer remoteServer, final long refMEPLocalOID,
								  final long refMEPRemoteOID) {
			// do nothing yet
		}
	}

	@Override
	public boolean registerStatusPromotion(IStatusPromotion promotion, ResourceListCriteria criteria) {
		// promotions is copy-on-write, so handlePromotions can iterate it while another thread
		// registers a promotion. The back-fill below passes every existing entry as an add, which
		// runs all registered promotions, not only the new one.
		promotions.add(new Pair<>(promotion, criteria));
		// Look for any existing status entries which generate promotions
		for (IStatusSet set : getAllStatusSets()) {
			for (IStatusEntry entry : set.getStatusEntries()) {
				handlePromotions(entry, 0);
			}
		}
		return true;
	}
	
	private void handlePromotions(IStatusEntry entry, int eventType) {
		IManageableElementService meService = getMEService();
		List<IManageableElement> mes = new ArrayList<IManageableElement>();
		// The endpoint is always matched, and the element as well when present. The HashSet below
		// merges endpoints mapped from both, so each target endpoint gets one promoted entry.
		mes.add(entry.getManageableEndPoint());
		
		if (entry.getManageableElement() != null) {
			mes.add(entry.getManageableElement());
		}
		for (Pair<IStatusPromotion, ResourceListCriteria> promotionPair : promotions) {
			try {
				List<IManageableElement> satisfyingMes = meService.satisfiesCriteria(mes, promotionPair.getSecond());
				IStatusPromotion promotion = promotionPair.getFirst();

				Set<Long> mepsForStatus = new HashSet<>();
				IStatusSet setForStatus = promotion.getMappedStatusSet(entry.getStatusSet());
				// A promotion with no mapped set for the entry's set does nothing.
				if (setForStatus != null) {
					for (IManageableElement me : satisfyingMes) {
						long meOid = me.getObjectID();
						mepsForStatus.addAll(promotion.getMappedEndpoints(meOid));
					}
					for (long oidForPromotion : mepsForStatus) {
						// 0 = entry added, 1 = entry removed
						switch (eventType) {
							case 0 :
								addPromotedEntry(entry, setForStatus, oidForPromotion);
								break;
							case 1 :
								removePromotedEntry(entry, setForStatus, oidForPromotion);
								break;
						}
					}
				}
			} catch (MessageException e) {
				// A failure in one promotion is logged, and the remaining promotions are still
				// tried.
				logger.logp(Level.SEVERE, CLASSNAME, "handlePromotions", "Error occurred while handling promotions", e); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		
	}

	protected void removePromotedEntry(IStatusEntry entry, IStatusSet set, long oidForPromotion) {
		List<IStatusEntry> matchedEntries = set.getEntriesById(oidForPromotion);
		for (IStatusEntry promotedEntry : matchedEntries) {
			if (promotedEntry instanceof PromotedStatusEntry) {
				String cause = ((PromotedStatusEntry) promotedEntry).getCause();
				// Only promoted entries caused by this specific source entry are cleared. Other
				// promotions onto the same endpoint stay.
				if (cause.equals(entry.getEntryId())) {
					set.clearStatus(promotedEntry);
				}
			}
		}
	}

	protected void addPromotedEntry(IStatusEntry entry, IStatusSet set, long oidForPromotion) {
		// A target set that is not an ISetableStatusSet receives no promoted entry, and no error
		// is reported.
		if (set instanceof ISetableStatusSet) {
			((ISetableStatusSet) set).setPromotedStatus(entry.getEntryId(), oidForPromotion, entry.getID(),
					entry.getDetailsKey(), entry.getEventLogKey());
		}
	}
	
}

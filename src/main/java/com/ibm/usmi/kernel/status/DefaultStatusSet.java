/*
 * Keeps one status set of a status category: a named, severity-ranked group of status entries,
 * each indexed under the IDs it reports as matching. The setStatus family builds entries through
 * StatusEntryFactory and passes them to addEntry, which indexes them, persists those that qualify,
 * pushes them to the status data model and then notifies manageable-element and membership
 * listeners. clearStatus undoes those steps, except that while the entry or the whole set is
 * ignored it is parked until refreshEntry clears it. init must run after construction: it seeds
 * the property map and then reloads persisted properties and entries. When a managed element is
 * deleted, its entries are cleared on a pooled thread.
 */
package com.ibm.usmi.kernel.status;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.ElementTypeProperty;
import com.ibm.usmi.properties.GUIDProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.properties.OIDProperty;
import com.ibm.usmi.properties.ResourceTypeProperty;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.status.IContextSpecificStatusListener;
import com.ibm.usmi.services.status.ISetableStatusSet;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusMembershipListener;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.status.StatusEvent;
import com.ibm.usmi.services.task.ITask;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" + "(C) Copyright Acme Systems Corp. 2008, 2012 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Acme Systems Corp.\n\n\n")
public class DefaultStatusSet
  implements ISetableStatusSet
{
  /**
   * Arguments applied with MessageFormat to the localized description text in getProperty; when
   * null the bundle text is used as it is.
   */
  private final Object[] m_descriptionParams;
  /**
   * Arguments applied with MessageFormat to the localized name text in getProperty; when null the
   * bundle text is used as it is.
   */
  private final Object[] m_nameParams;
  /**
   * The constructor values here only seed properties in init; the getters read m_properties
   * instead, so persisted or later set values take precedence over these fields.
   */
  private final int severity;
  private final int sortWeight;
  private final String statusSetId;
  private final String statusCategoryId;
  private final String taskId;
  private final String descriptionKey;
  private final String nameKey;
  /**
   * Property store keyed by property name. Most getters read it, setProperty writes it and delete
   * clears it; it is a plain HashMap with no locking of its own.
   */
  private final Map<String, Property> m_properties = new HashMap<>();
  /**
   * Index from ID to the entries matching it. An entry with several matching IDs sits in several
   * sets, so collecting all entries needs the de-duplication done in getAllEntries. Each value is
   * a synchronized LinkedHashSet created on first use, which keeps insertion order.
   */
  private final ConcurrentHashMap<Long, Set<IStatusEntry>> entries = new ConcurrentHashMap<>();
  /**
   * Membership listeners; the fire methods loop over an array copy, so a listener added or removed
   * during notification does not disturb the loop.
   */
  private final List<IStatusMembershipListener> m_listeners = new ArrayList<>();
  /**
   * One listener instance, registered with the manageable element service for every ID an entry is
   * indexed under.
   */
  private final MERemovalListener meRemovalListener = new MERemovalListener();
  /**
   * Entries whose clearStatus came while the entry or the set was ignored. They stay indexed until
   * refreshEntry clears them, and re-adding the same entry through addEntry takes them off this
   * list.
   */
  private final Collection<IStatusEntry> ignoredInactiveEntries = new HashSet<>();

  /**
   * Set only by setObjectID; until then setProperty stores values without notifying the manageable
   * element service.
   */
  private boolean registered = false;
  /**
   * IDs advertised by getPropertyIDList. AllMembers, PersistentMembers, NonpersistentMembers and
   * SetContainsIngored are never stored in m_properties; getProperty computes them on each
   * request.
   */
  private static final String[] PROP_KEYS = { "CategoryID", "Description", "ElementType", "Guid", "ImageSet", "DisplayName", "NonpersistentMembers", "OID", "PersistentMembers", "ObjectType", "SortWeight", "AllMembers", "Description", "StatusSetID", "Severity", "StatusTaskID", "IsSetIgnored", "SetContainsIngored" };

  private static final String CLASSNAME = DefaultStatusSet.class.getName();
  private static final String LOGGER_PACKAGE = "com.ibm.usmi.kernel.status";
  private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.status");

  /**
   * Only stores arguments; init must be called before use because the getters read properties,
   * which are empty until then. For example, getSeverity before init returns the default 5, not
   * the severity given here.
   */
  public DefaultStatusSet(int severity, int sortWeight, String statusSetId, String statusCategoryId, String taskId, String descriptionKey, String nameKey, Object[] descriptionParams, Object[] nameParams)
  {
    this.m_descriptionParams = descriptionParams;
    this.m_nameParams = nameParams;
    this.severity = severity;
    this.sortWeight = sortWeight;
    this.statusSetId = statusSetId;
    this.statusCategoryId = statusCategoryId;
    this.taskId = taskId;
    this.descriptionKey = descriptionKey;
    this.nameKey = nameKey;
  }

  /**
   * Order matters: the seeded CategoryID and StatusSetID build the storage names used by both
   * loaders. Properties load before entries so that a persisted IsSetIgnored is already in effect
   * when addEntry and persistEntry check getIgnore.
   */
  public void init()
  {
    try {
      // Name and description are stored as resource keys; getProperty turns them into localized
      // text on each request.
      setProperty(new NameProperty(this.nameKey, null, new HashMap()));
      setProperty(new DescriptionProperty(this.descriptionKey, null, new HashMap()));

      setProperty(new Property("Severity", Integer.valueOf(this.severity), 7));

      setProperty(new Property("StatusSetID", this.statusSetId, 1));

      setProperty(new Property("CategoryID", this.statusCategoryId, 1));

      setProperty(new Property("SortWeight", Integer.valueOf(this.sortWeight), 7));

      // Without a task ID no StatusTaskID property exists, and getProperty returns null for it.
      if (this.taskId != null)
        setProperty(new Property("StatusTaskID", this.taskId, 1));

      setProperty(new ElementTypeProperty(getElementType(), null, new HashMap()));

      setProperty(new ResourceTypeProperty(getResourceType(), null, new HashMap()));

      // Both flags start false; a persisted IsSetIgnored loaded just after this can switch the set
      // to ignored.
      setProperty(new Property("IsSetIgnored", Boolean.FALSE, 15));

      setProperty(new Property("SetContainsIngored", Boolean.FALSE, 15));
    }
    catch (ResourceCollectionException rce) {
      // A failure here skips the remaining seed properties in this block, but loading the
      // persisted state still goes ahead.
      logger.logp(Level.SEVERE, CLASSNAME, "DefaultStatusSet", "new Property " + rce);
    }

    loadPersistedProperties();
    loadPersistedEntries();
  }

  /**
   * Throws UnsupportedOperationException; membership is read through getStatusEntries and
   * getEntriesById.
   */
  @Deprecated
  public long[] getMembership()
  {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  public long[] getIgnoredMembers()
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Read from the property rather than the field, so the value can come from persisted storage;
   * null before init.
   */
  public String getStatusCategoryID()
  {
    Property prop = getProperty("CategoryID", null);
    if (prop != null)
      return prop.getValue();
    return null;
  }

  /**
   * The cast requires the status service to return a DefaultStatusCategory for this ID; any other
   * type raises ClassCastException.
   */
  protected DefaultStatusCategory getStatusCategory()
  {
    DefaultStatusCategory category = (DefaultStatusCategory)getStatusService().getStatusCategory(getStatusCategoryID());

    return category;
  }

  public String getStatusID()
  {
    Property prop = getProperty("StatusSetID", null);
    if (prop != null)
      return prop.getValue();
    return null;
  }

  /**
   * Returns 5 when the property is absent, for example before init. The cast relies on setProperty
   * having turned Severity into an Integer, so a persisted "3" arrives here as 3.
   */
  public int getSeverity()
  {
    Property prop = getProperty("Severity", null);
    if (prop != null)
      return ((Integer)prop.getValueObject()).intValue();
    return 5;
  }

  /**
   * Returns 0 when absent; as with Severity, setProperty stores SortWeight as an Integer.
   */
  public int getSortWeight()
  {
    Property prop = getProperty("SortWeight", null);
    if (prop != null) {
      return ((Integer)prop.getValueObject()).intValue();
    }
    return 0;
  }

  /**
   * Stores the OID as a Long and the GUID as its decimal string, so 42 gives GUID "42". registered
   * is set only after both calls, so these two writes send no change notification, but later
   * setProperty calls do.
   */
  public void setObjectID(long oid)
  {
    try {
      setProperty(new OIDProperty(Long.valueOf(oid), null, new HashMap()));
      setProperty(new GUIDProperty(String.valueOf(oid), null, new HashMap()));
    }
    catch (ResourceCollectionException rce) {
      logger.logp(Level.SEVERE, CLASSNAME, "setObjectID", "new Property " + rce);
    }

    this.registered = true;
  }

  /**
   * Long.MIN_VALUE means no OID has been assigned yet through setObjectID.
   */
  public long getObjectID()
  {
    OIDProperty prop = (OIDProperty)getProperty("OID", null);
    if (prop != null)
      return ((Long)prop.getValueObject()).longValue();
    return Long.MIN_VALUE;
  }

  public List<ITask> getTasks()
  {
    return null;
  }

  public final String getResourceType()
  {
    return "IStatusSet";
  }

  public String getGUID()
  {
    GUIDProperty prop = (GUIDProperty)getProperty("Guid", null);
    if (prop != null) {
      return prop.getDisplayValue();
    }
    return null;
  }

  public void addProperties(IManageableElement propertyExts)
  {
  }

  public List<String> deleteProperties(List<String> propertyIDs)
  {
    return null;
  }

  public final String getElementType()
  {
    return "IStatusSet";
  }

  /**
   * Arrays.asList gives a fixed-size view of PROP_KEYS, so callers calling add or remove get
   * UnsupportedOperationException.
   */
  public List<String> getPropertyIDList()
  {
    return Arrays.asList(PROP_KEYS);
  }

  /**
   * Returns stored properties directly, except for DisplayName and Description, which are resolved
   * against the category bundle for the locale, and the membership and flag IDs, which are
   * computed from the entry index on each call.
   */
  public Property getProperty(String propID, Locale locale)
  {
    try
    {
      // Resolution example: key "set.critical" with bundle text "Critical {0}" and name params
      // {"disk"} gives "Critical disk". A missing key falls back to the key itself as the display
      // text.
      if ("DisplayName".equals(propID)) {
        NameProperty nameProp = (NameProperty)this.m_properties.get("DisplayName");
        if (nameProp != null) {
          String nameKey = nameProp.getValue();
          String name;
          try
          {
            ResourceBundle bundle = getBundle(locale);
            name = bundle.getString(nameKey);
            if (this.m_nameParams != null)
              name = MessageFormat.format(name, this.m_nameParams);
          }
          catch (MissingResourceException mre)
          {
            name = nameKey;
          }
          // The display text is written into the shared stored property, so it reflects the locale
          // of the most recent call.
          nameProp.setDisplayValue(name);
          return nameProp;
        }
        // With no stored name, a fresh property valued "Unknown" is returned and nothing is
        // stored.
        return new NameProperty("Unknown", locale);
      }if ("Description".equals(propID))
      {
        DescriptionProperty descProp = (DescriptionProperty)this.m_properties.get("Description");

        String descKey = descProp.getValue();
        String desc;
        try {
          ResourceBundle bundle = getBundle(locale);
          desc = bundle.getString(descKey);
          if (this.m_descriptionParams != null)
            desc = MessageFormat.format(desc, this.m_descriptionParams);
        }
        catch (MissingResourceException mre)
        {
          desc = descKey;
        }
        descProp.setDisplayValue(desc);
        return descProp;
      }if ("PersistentMembers".equals(propID)) {
        return new Property("PersistentMembers", getPersistMembership(true), 20);
      }if ("NonpersistentMembers".equals(propID)) {
        return new Property("NonpersistentMembers", getPersistMembership(false), 20);
      }if ("AllMembers".equals(propID)) {
        return new Property("AllMembers", getStatusEntryStrings(), 20);
      }if ("SetContainsIngored".equals(propID)) {
        return new Property("SetContainsIngored", Boolean.valueOf(containsIgnoredEntry()), 15);
      }

      // All other IDs come from the store; an unknown ID gives null.
      return this.m_properties.get(propID);
    }
    catch (ResourceCollectionException rce) {
      // Reached only when building a computed property throws; the caller then gets null.
      logger.logp(Level.SEVERE, CLASSNAME, "getProperty", "new Property " + rce);
    }return null;
  }

  /**
   * Returns one result per requested ID in the same order, with null wherever getProperty returns
   * null.
   */
  public List<Property> getProperties(List<String> IDs, Locale locale)
  {
    ArrayList<Property> list = new ArrayList<>(IDs.size());
    for (int i = 0; i < IDs.size(); i++) {
      list.add(getProperty(IDs.get(i), locale));
    }
    return list;
  }

  /**
   * Returns false and changes nothing if the existing property reports read-only. SortWeight and
   * Severity are rebuilt as Integers parsed from the string value, so "10" becomes 10. If parsing
   * fails, the property is stored as given.
   */
  public final boolean setProperty(Property givenValue)
  {
    if (logger.isLoggable(Level.FINEST)) {
      logger.logp(Level.FINEST, CLASSNAME, "setProperty", "setting property " + givenValue);
    }

    Property value = givenValue;
    Property prop = this.m_properties.get(value.getName());
    if ((prop != null) && (prop.isReadOnly() == 1))
    {
      return false;
    }
    if ("SortWeight".equals(value.getName())) {
      try {
        value = new Property(value.getName(), Integer.valueOf(Integer.parseInt(value.getValue())), 7);
      }
      catch (NumberFormatException e)
      {
        if (logger.isLoggable(Level.SEVERE))
          logger.logp(Level.SEVERE, CLASSNAME, "setProperty", "Error setting property " + value, e);
      }
      catch (ResourceCollectionException e) {
        if (logger.isLoggable(Level.SEVERE)) {
          logger.logp(Level.SEVERE, CLASSNAME, "setProperty", "Error setting property " + value, e);
        }
      }
    }
    if ("Severity".equals(value.getName())) {
      try {
        value = new Property(value.getName(), Integer.valueOf(Integer.parseInt(value.getValue())), 7);
      }
      catch (NumberFormatException e)
      {
        if (logger.isLoggable(Level.SEVERE))
          logger.logp(Level.SEVERE, CLASSNAME, "setProperty", "Error setting property " + value, e);
      }
      catch (ResourceCollectionException e) {
        if (logger.isLoggable(Level.SEVERE)) {
          logger.logp(Level.SEVERE, CLASSNAME, "setProperty", "Error setting property " + value, e);
        }
      }
    }
    // Boolean.parseBoolean yields true only for "true" in any case, so "yes" or "1" is stored as
    // false.
    if ("IsSetIgnored".equals(value.getName())) {
      try {
        value = new Property(value.getName(), Boolean.valueOf(Boolean.parseBoolean(value.getValue())), 15);
      }
      catch (ResourceCollectionException e)
      {
        if (logger.isLoggable(Level.SEVERE))
          logger.logp(Level.SEVERE, CLASSNAME, "setProperty", "Error setting property " + value, e);
      }
    }
    if ("SetContainsIngored".equals(value.getName())) {
      try {
        value = new Property(value.getName(), Boolean.valueOf(Boolean.parseBoolean(value.getValue())), 15);
      }
      catch (ResourceCollectionException e)
      {
        if (logger.isLoggable(Level.SEVERE)) {
          logger.logp(Level.SEVERE, CLASSNAME, "setProperty", "Error setting property " + value, e);
        }
      }
    }

    // Replaces any previous property of the same name.
    this.m_properties.put(value.getName(), value);

    // getIgnore is read after the put, so setting IsSetIgnored to true sends no notification,
    // while setting it to false does.
    if ((this.registered) && (!getIgnore()))
    {
      IManageableElementService meService = getIManageableElementService();
      meService.notifyPropertiesChanged(this, new String[] { value.getName() });
    }
    return true;
  }

  /**
   * Looked up on every call: the service registered in the bundle context is preferred, and the
   * singleton is used when no reference is found.
   */
  protected IManageableElementService getIManageableElementService()
  {
    BundleContext context = CoreKernelBundleActivator.getBundleContext();
    ServiceReference ref = context.getServiceReference(IManageableElementService.class.getName());
    if (ref != null) {
      return (IManageableElementService)context.getService(ref);
    }
    return USMSManageableElementService.getInstance();
  }

  /**
   * Each property goes through setProperty, which may already notify on its own once registered.
   * Afterwards one combined notification for the accepted names is sent for the element found by
   * this set's OID. The returned list holds only the names setProperty accepted.
   */
  public List<String> setProperties(List<Property> values)
  {
    ArrayList<String> list = new ArrayList<>(values.size());
    for (int i = 0; i < values.size(); i++) {
      Property prop = values.get(i);
      if (setProperty(prop)) {
        list.add(prop.getName());
      }
    }
    String[] names = new String[list.size()];
    list.toArray(names);

    // Evaluated after the updates, so a batch that sets IsSetIgnored to true suppresses its own
    // combined notification.
    if (!getIgnore())
    {
      IManageableElementService meService = getIManageableElementService();

      ArrayList<Long> oid = new ArrayList<>();
      oid.add(Long.valueOf(getObjectID()));
      List<IManageableElement> meList = meService.getByID(oid);
      // No element is found when the OID is not known to the service, for example Long.MIN_VALUE
      // before setObjectID, and then the combined notification is skipped.
      if (!meList.isEmpty())
        meService.notifyPropertiesChanged(meList.get(0), names);
    }
    return list;
  }

  /**
   * Text for names and descriptions comes from this set's category bundle; the cast needs a
   * DefaultStatusCategory.
   */
  protected ResourceBundle getBundle(Locale locale)
  {
    IStatusCategory category = getStatusService().getStatusCategory(getStatusCategoryID());
    return ((DefaultStatusCategory)category).getBundle(locale);
  }

  protected IStatusService getStatusService()
  {
    return USMSStatusService.getInstance();
  }

  /**
   * Destroys the entry storage named by category ID plus status ID, removes this set from its
   * category, then drops local properties, listeners and indexed entries. No per-entry removal
   * events are fired.
   */
  public void delete()
  {
    USMSPersistenceService pService = USMSPersistenceService.getInstance();
    try {
      IPersistentStorage pStorage = pService.getPersistentStorage(getStatusCategoryID() + getStatusID());

      pStorage.open();
      pStorage.destroy();
      pStorage.close();
    }
    catch (PersistentStorageException pse) {
      logger.logp(Level.SEVERE, CLASSNAME, "delete", pse.toString());
    }

    // This runs before m_properties is cleared, because getStatusCategoryID reads the CategoryID
    // property.
    DefaultStatusCategory category = (DefaultStatusCategory)getStatusService().getStatusCategory(getStatusCategoryID());

    category.removeStatusSet(this);
    this.m_properties.clear();
    this.m_listeners.clear();
    this.entries.clear();
    try {
      StatusDataModelUtils.getUtils().removeStatusSet(getStatusCategoryID(), getStatusID());
    }
    catch (ResourceCachingException e)
    {
      if (logger.isLoggable(Level.SEVERE))
        logger.logp(Level.SEVERE, CLASSNAME, "delete", "Exception occurred removing status set " + this + " from data model", e);
    }
  }

  public void destroy()
  {
  }

  /**
   * Both nulls resolve to the IEvent overload, since null cannot be a long; a null event becomes
   * event log key -1.
   */
  public void setStatus(long oid, boolean persist, boolean autoClear)
  {
    setStatus(oid, persist, autoClear, null, null);
  }

  /**
   * Creates the entry for an explicit endpoint ID; like every setStatus variant, it ends in
   * addEntry with the data-model update on.
   */
  public void setStatus(long oid, long endpointID, boolean persist, boolean autoClear, String detailsKey, long eventLogKey)
  {
    IStatusEntry entry = StatusEntryFactory.createStatusEntry(oid, endpointID, getStatusCategoryID(), this, detailsKey, eventLogKey, persist, autoClear);

    addEntry(entry, true);
  }

  /**
   * A null event maps to event log key -1 before delegating.
   */
  public void setStatus(long oid, long endpointID, boolean persist, boolean autoClear, String detailsKey, IEvent event)
  {
    setStatus(oid, endpointID, persist, autoClear, detailsKey, event == null ? -1L : event.getEventLogKey());
  }

  /**
   * No endpoint ID is passed here; StatusEntryFactory decides which endpoint the entry refers to.
   */
  public void setStatus(long oid, boolean persist, boolean autoClear, String detailsKey, long eventLogKey)
  {
    IStatusEntry entry = StatusEntryFactory.createStatusEntry(oid, getStatusCategoryID(), this, detailsKey, eventLogKey, persist, autoClear);

    addEntry(entry, true);
  }

  public void setStatus(long oid, boolean persist, boolean autoClear, String detailsKey, IEvent event)
  {
    IStatusEntry entry = StatusEntryFactory.createStatusEntry(oid, getStatusCategoryID(), this, detailsKey, event == null ? -1L : event.getEventLogKey(), persist, autoClear);

    addEntry(entry, true);
  }

  /**
   * Auto-clear is off, with no details key and no event.
   */
  @Deprecated
  public void setStatus(long oid, boolean persist) {
    setStatus(oid, persist, false, null, null);
  }

  @Deprecated
  public void setStatus(long oid, boolean persist, String detailsKey, IEvent event) {
    IStatusEntry entry = StatusEntryFactory.createStatusEntry(oid, getStatusCategoryID(), this, detailsKey, event != null ? event.getEventLogKey() : -1L, persist, false);

    addEntry(entry, true);
  }

  /**
   * The managed endpoint ID is fixed at -1 in this variant.
   */
  @Deprecated
  public void setStatusWithFactoryId(long factoryId, String instanceID, boolean persist, boolean autoClear, String detailsKey, IEvent event)
  {
    IStatusEntry entry = StatusEntryFactory.createComponentFactoryIDStatusEntry(factoryId, instanceID, -1L, getStatusCategoryID(), this, detailsKey, event != null ? event.getEventLogKey() : -1L, persist, autoClear);

    addEntry(entry, true);
  }

  public void setStatusWithFactoryId(long factoryId, String instanceID, long managedEndPointId, boolean persist, boolean autoClear, String detailsKey, long eventLogKey)
  {
    IStatusEntry entry = StatusEntryFactory.createComponentFactoryIDStatusEntry(factoryId, instanceID, managedEndPointId, getStatusCategoryID(), this, detailsKey, eventLogKey, persist, autoClear);

    addEntry(entry, true);
  }

  public void setStatusWithFactoryId(long factoryId, String instanceID, long managedEndPointId, boolean persist, boolean autoClear, String detailsKey, IEvent event)
  {
    setStatusWithFactoryId(factoryId, instanceID, managedEndPointId, persist, autoClear, detailsKey, event == null ? -1L : event.getEventLogKey());
  }

  /**
   * The managed endpoint ID is fixed at -1 in this variant.
   */
  @Deprecated
  public void setStatusForLegacyResource(String statusNode, String statusNodeInstance, boolean persist, boolean autoClear, String detailsKey, IEvent event)
  {
    IStatusEntry entry = StatusEntryFactory.createLegacyStatusEntry(statusNode, statusNodeInstance, -1L, getStatusCategoryID(), this, detailsKey, event != null ? event.getEventLogKey() : -1L, persist, autoClear);

    addEntry(entry, true);
  }

  public void setStatusForLegacyResource(String statusNode, String statusNodeInstance, long managedEndPointId, boolean persist, boolean autoClear, String detailsKey, long eventLogKey)
  {
    IStatusEntry entry = StatusEntryFactory.createLegacyStatusEntry(statusNode, statusNodeInstance, managedEndPointId, getStatusCategoryID(), this, detailsKey, eventLogKey, persist, autoClear);

    addEntry(entry, true);
  }

  public void setStatusForLegacyResource(String statusNode, String statusNodeInstance, long managedEndPointId, boolean persist, boolean autoClear, String detailsKey, IEvent event)
  {
    setStatusForLegacyResource(statusNode, statusNodeInstance, managedEndPointId, persist, autoClear, detailsKey, event == null ? -1L : event.getEventLogKey());
  }

  /**
   * The event argument is already an event log key and is passed through unchanged.
   */
  public void setPromotedStatus(String cause, long oid, long compID, String detailsKey, long event)
  {
    IStatusEntry entry = StatusEntryFactory.createPromotedStatusEntry(cause, oid, compID, getStatusCategoryID(), this, detailsKey, event);

    addEntry(entry, true);
  }

  /**
   * The data model is always updated by this overload.
   */
  protected void addEntry(IStatusEntry entry)
  {
    addEntry(entry, true);
  }

  /**
   * Adds one entry and announces it. Null input logs a warning and throws NullPointerException. An
   * entry already present is not added again. An entry with no manageable endpoint is dropped with
   * an INFO log. Otherwise the entry is indexed, persisted if it qualifies, optionally added to
   * the data model, and announced.
   */
  protected void addEntry(IStatusEntry entry, boolean addToDataModel)
  {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "addEntry", entry);
    }

    if (entry == null) {
      if (logger.isLoggable(Level.WARNING)) {
        logger.logp(Level.WARNING, CLASSNAME, "addEntry", "Attempt is made to add null entry to status set " + this);
      }

      throw new NullPointerException();
    }

    // The duplicate check looks only in the set under the entry's managed endpoint ID and uses the
    // entry's equals; any earlier match there counts as a duplicate.
    if ((this.entries.get(entry.getManagedEndPointID()) != null) && (this.entries.get(entry.getManagedEndPointID()).contains(entry)))
    {
      // Re-adding a pending cleared entry cancels its deferred removal
      if (this.ignoredInactiveEntries.contains(entry)) {
        this.ignoredInactiveEntries.remove(entry);
      }

      if (logger.isLoggable(Level.INFO)) {
        logger.logp(Level.INFO, CLASSNAME, "addEntry", "Duplicate entry " + entry);
      }

      return;
    }if (entry.getManageableEndPoint() == null) {
      if (logger.isLoggable(Level.INFO)) {
        logger.logp(Level.INFO, CLASSNAME, "addEntry", "No MEP exists for " + entry + ", ignoring it");
      }

      return;
    }

    // Indexing comes before persistence; persistEntry decides for itself whether anything is
    // written.
    addEntryToSet(entry);
    persistEntry(entry);

    // loadPersistedEntries passes false, so entries restored at startup are indexed and persisted
    // but not pushed to the data model here.
    if (addToDataModel) {
      // Entries that are ignored, or that belong to an ignored set, stay out of the data model but
      // are still indexed and persisted.
      if ((!entry.isIgnored()) && (!getIgnore())) {
        try {
          StatusDataModelUtils.getUtils().addToDataModel(entry);
        } catch (ResourceCachingException e) {
          if (logger.isLoggable(Level.SEVERE))
            logger.logp(Level.WARNING, CLASSNAME, "addEntry", "Unable to save entry " + entry + " to data model", e);
        }
      }
      else if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, "addEntry", "entry was ignored: " + entry);
      }
    }
    // Element listeners hear about AllMembers even when the set is ignored; fireStatusEntryAdded
    // applies its own ignore check.
    notifyMEListeners(new String[] { "AllMembers" });
    fireStatusEntryAdded(entry);

    if (logger.isLoggable(Level.FINER))
      logger.exiting(CLASSNAME, "addEntry");
  }

  @Deprecated
  public void clearStatus(long oid)
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Stores and persists the flag so loadPersistedProperties restores it, then refreshes every
   * visible entry and moves it out of or back into the data model. Finally the category announces
   * the set as removed or added.
   */
  public void setIgnore(boolean ignoreFlag)
  {
    try
    {
      Property property = new Property("IsSetIgnored", Boolean.valueOf(ignoreFlag), 15);

      // Because getIgnore is checked after the put, ignoring sends no property notification while
      // un-ignoring does.
      setProperty(property);
      // The stored text is read back through setProperty, which turns it into a Boolean with
      // parseBoolean.
      persistProperties(new Property[] { property });
    }
    catch (ResourceCollectionException rce)
    {
      logger.logp(Level.SEVERE, CLASSNAME, "setIgnore", "new Property " + rce);
    }

    logger.logp(Level.INFO, CLASSNAME, "setIgnore", "Status Set: " + getStatusID() + " is ignored " + ignoreFlag);

    DefaultStatusCategory category = getStatusCategory();

    // getAllEntries returns a fresh copy, so refreshEntry can remove entries from and re-add them
    // to the index without disturbing this loop.
    for (IStatusEntry entry : getAllEntries()) {
      // Trace for a parked entry: refreshEntry calls clearStatus. When ignoring, getIgnore is
      // already true, so the entry is parked again and stays. When un-ignoring, it is really
      // cleared, refreshEntry returns false and it is not re-added below.
      boolean stillValid = refreshEntry(entry);

      if (ignoreFlag) {
        try {
          StatusDataModelUtils.getUtils().removeFromDataModel(entry);
        } catch (ResourceCachingException e) {
          logger.logp(Level.SEVERE, CLASSNAME, "setIgnore", "Error ignoring entry " + entry, e);
        }

      }
      else if ((!entry.isIgnored()) && (stillValid)) {
        try {
          StatusDataModelUtils.getUtils().addToDataModel(entry);
        } catch (ResourceCachingException e) {
          logger.logp(Level.SEVERE, CLASSNAME, "setIgnore", "Error un-ignoring entry " + entry, e);
        }
      }

    }

    // The category is resolved once before the loop and told about the set's new visibility only
    // after all entries are handled.
    if (ignoreFlag)
      category.fireStatusSetRemoved(this);
    else
      category.fireStatusSetAdded(this);
  }

  /**
   * Returns false when the flag is absent or not a Boolean, for example before init.
   */
  public boolean getIgnore()
  {
    Property prop = getProperty("IsSetIgnored", null);
    if ((prop != null) && ((prop.getValueObject() instanceof Boolean))) {
      return ((Boolean)prop.getValueObject()).booleanValue();
    }
    return false;
  }

  /**
   * Backs the computed SetContainsIngored property and only sees entries visible in the current
   * thread context.
   */
  private boolean containsIgnoredEntry()
  {
    Collection<IStatusEntry> entries = getAllEntries();

    for (IStatusEntry entry : entries) {
      if (entry.isIgnored()) {
        return true;
      }
    }
    return false;
  }

  @Deprecated
  public boolean containsIgnoredMember()
  {
    throw new UnsupportedOperationException();
  }

  /**
   * The per-OID ignore and member query methods below all throw UnsupportedOperationException.
   */
  public void setIgnore(long oid, boolean ignoreFlag) {
    throw new UnsupportedOperationException();
  }

  public boolean getIgnore(long oid) {
    throw new UnsupportedOperationException();
  }

  public long getMemberTimeStamp(long oid) {
    throw new UnsupportedOperationException();
  }

  public String getMemberDetails(long oid, Locale locale) {
    throw new UnsupportedOperationException();
  }

  public IEvent getMemberEvent(long oid) {
    throw new UnsupportedOperationException();
  }

  /**
   * Keeps the entries whose isPersisted equals the flag and returns their string forms; the
   * capacity hint counts indexed IDs, not entries.
   */
  private String[] getPersistMembership(boolean persistFlag)
  {
    List<String> results = new ArrayList<>(this.entries.size());
    Collection<IStatusEntry> entries = getAllEntries();

    for (IStatusEntry entry : entries) {
      if (entry.isPersisted() == persistFlag) {
        results.add(entry.toString());
      }
    }
    return results.toArray(new String[results.size()]);
  }

  private String[] getStatusEntryStrings() {
    List<String> results = new ArrayList<>(this.entries.size());
    Collection<IStatusEntry> entries = getAllEntries();

    for (IStatusEntry entry : entries) {
      results.add(entry.toString());
    }

    return results.toArray(new String[results.size()]);
  }

  /**
   * Serialization is delegated to the entry's save; the inverse is
   * StatusEntryFactory.loadStatusEntry in deserializeEntry.
   */
  private byte[] serializeEntry(IStatusEntry entry) {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "serializeEntry", entry);
    }

    byte[] bytes = entry.save();

    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, "serializeEntry", bytes);
    }

    return bytes;
  }

  /**
   * Resolves the category and passes this set so the loaded entry is tied back to it; the declared
   * exceptions are caught per record in loadPersistedEntries.
   */
  private IStatusEntry deserializeEntry(byte[] bytes) throws IOException, ClassNotFoundException, ClassCastException
  {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "deserializeEntry", bytes);
    }

    IStatusEntry entry = StatusEntryFactory.loadStatusEntry(getStatusCategory(), this, bytes);

    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, "deserializeEntry", entry);
    }

    return entry;
  }

  /**
   * No duplicate check: adding a listener twice gives two notifications per event, and each remove
   * call drops only one occurrence.
   */
  public void addListener(IStatusMembershipListener listener)
  {
    this.m_listeners.add(listener);
  }

  public void removeListener(IStatusMembershipListener listener) {
    this.m_listeners.remove(listener);
  }

  @Deprecated
  public void fireStatusMemberAdded(Long oid)
  {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  public void fireStatusMemberRemoved(Long oid) {
    throw new UnsupportedOperationException();
  }

  /**
   * Sends nothing while the set is ignored. A listener that carries its own thread context is
   * notified inside that context, and only if the entry's managed endpoint ID is accessible there,
   * where a null list means no restriction. Event type 0 marks an addition.
   */
  protected void fireStatusEntryAdded(IStatusEntry entry) {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "fireStatusEntryAdded", entry);
    }
    if (!getIgnore()) {
      IThreadContext currentThreadContext = ThreadContextService.getCurrent();
      for (IStatusMembershipListener listener : this.m_listeners.toArray(new IStatusMembershipListener[this.m_listeners.size()]))
      {
        if ((listener instanceof IContextSpecificStatusListener) && (((IContextSpecificStatusListener)listener).getThreadContext() != null)) {
          try
          {
            try
            {
              // Notify in the listener's own context so that only endpoints it may see are reported
              ThreadContextService.setCurrent(((IContextSpecificStatusListener)listener).getThreadContext());

              List<Long> accessibleOIDs = USMSStatusService.getAccessibleOIDs();
              if ((accessibleOIDs == null) || (accessibleOIDs.contains(entry.getManagedEndPointID()))) {
                listener.memberAdded(new StatusEvent(this, entry, 0));
              }
            }
            finally
            {
              // Resetting first and then restoring the saved context means a caller with no
              // context ends with none, instead of keeping the listener's.
              ThreadContextService.resetCurrent();
              if (currentThreadContext != null) {
                ThreadContextService.setCurrent(currentThreadContext);
              }
            }
          }
          catch (MessageException e) {
            logger.logp(Level.SEVERE, CLASSNAME, "fireStatusEntryAdded", "Error setting thread context", e);
          }
        }
        else
        {
          // Other listeners are notified in the caller's context with no accessibility check.
          listener.memberAdded(new StatusEvent(this, entry, 0));
        }
      }
    }

    if (logger.isLoggable(Level.FINER))
      logger.exiting(CLASSNAME, "fireStatusEntryAdded");
  }

  /**
   * Mirror of fireStatusEntryAdded with event type 1 and memberRemoved; it is likewise silent
   * while the set is ignored.
   */
  protected void fireStatusEntryRemoved(IStatusEntry entry)
  {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "fireStatusEntryRemoved", entry);
    }

    if (!getIgnore()) {
      IThreadContext currentThreadContext = ThreadContextService.getCurrent();

      for (IStatusMembershipListener listener : this.m_listeners.toArray(new IStatusMembershipListener[this.m_listeners.size()]))
      {
        if ((listener instanceof IContextSpecificStatusListener) && (((IContextSpecificStatusListener)listener).getThreadContext() != null)) {
          try
          {
            try
            {
              ThreadContextService.setCurrent(((IContextSpecificStatusListener)listener).getThreadContext());

              List<Long> accessibleOIDs = USMSStatusService.getAccessibleOIDs();
              if ((accessibleOIDs == null) || (accessibleOIDs.contains(entry.getManagedEndPointID()))) {
                listener.memberRemoved(new StatusEvent(this, entry, 1));
              }
            }
            finally
            {
              ThreadContextService.resetCurrent();
              if (currentThreadContext != null) {
                ThreadContextService.setCurrent(currentThreadContext);
              }
            }
          }
          catch (MessageException e) {
            logger.logp(Level.SEVERE, CLASSNAME, "fireStatusEntryAdded", "Error setting thread context", e);
          }
        }
        else
        {
          listener.memberRemoved(new StatusEvent(this, entry, 1));
        }
      }
    }

    if (logger.isLoggable(Level.FINER))
      logger.exiting(CLASSNAME, "fireStatusEntryRemoved");
  }

  /**
   * A null entry is ignored. If neither the entry nor the set is ignored, the entry is removed
   * from storage, the index and the data model, then announced. Otherwise it is only parked in
   * ignoredInactiveEntries and stays indexed until refreshEntry runs.
   */
  public void clearStatus(IStatusEntry entry)
  {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "clearStatus", entry);
    }

    if (entry != null)
    {
      if ((!entry.isIgnored()) && (!getIgnore()))
      {
        if (entry.isPersisted()) {
          unPersistEntry(entry);
        }

        // Locking on the category ID String only serializes with code that locks the same String
        // instance.
        synchronized (getStatusCategoryID()) {
          // Emptied per-ID sets stay in the map as keys with no entries.
          removeEntryFromSet(entry);
        }
        logger.logp(Level.INFO, CLASSNAME, "clearStatus", "Entry " + entry + " removed from Status Set: " + getStatusID());
        try
        {
          StatusDataModelUtils.getUtils().removeFromDataModel(entry);
        } catch (ResourceCachingException e) {
          if (logger.isLoggable(Level.SEVERE)) {
            logger.logp(Level.SEVERE, CLASSNAME, "clearStatus", "Unable to remove entry " + entry + " from data model due to ResourceCachingException", e);
          }
        }

        notifyMEListeners(new String[] { "AllMembers" });

        fireStatusEntryRemoved(entry);
      }
      else {
        // Ignored entries are kept and cleared once they are refreshed while no longer ignored
        this.ignoredInactiveEntries.add(entry);
      }
    }

    if (logger.isLoggable(Level.FINER))
      logger.exiting(CLASSNAME, "clearStatus");
  }

  /**
   * Deletes the record under getPersistKey, so the key must be the same one persistEntry used. For
   * keys built from toString and hashCode, those values must not change while the entry is stored.
   */
  private void unPersistEntry(IStatusEntry entry)
  {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "unPersistEntry", entry);
    }

    USMSPersistenceService pService = USMSPersistenceService.getInstance();
    try {
      IPersistentStorage pStorage = pService.getPersistentStorage(getStatusCategoryID() + getStatusID());

      pStorage.open();
      pStorage.deleteData(getPersistKey(entry));
      pStorage.close();
    }
    catch (PersistentStorageException pse) {
      logger.logp(Level.SEVERE, CLASSNAME, "clearStatus", pse.toString());
    }

    if (logger.isLoggable(Level.FINER))
      logger.exiting(CLASSNAME, "unPersistEntry");
  }

  /**
   * Returns an unmodifiable copy of the entries indexed under the ID, or an empty list. There is
   * no accessibility filtering and no ignore filtering.
   */
  public List<IStatusEntry> getEntriesById(long id)
  {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "getEntriesById", Long.valueOf(id));
    }

    Set<IStatusEntry> retrievedEntries = this.entries.get(Long.valueOf(id));
    List<IStatusEntry> matchingEntries = null;

    if (retrievedEntries == null)
      matchingEntries = new ArrayList<>();
    else {
      matchingEntries = new ArrayList<>(retrievedEntries);
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, "getEntriesById", matchingEntries);
    }

    return Collections.unmodifiableList(matchingEntries);
  }

  /**
   * Copies the entries for the ID and drops the ignored ones; unlike the other per-ID getters, the
   * result is a modifiable ArrayList.
   */
  public List<IStatusEntry> getActiveEntriesById(long id)
  {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "getActiveEntriesById", Long.valueOf(id));
    }

    Collection<IStatusEntry> matchingEntries = this.entries.get(Long.valueOf(id));

    if (matchingEntries == null)
      matchingEntries = new HashSet<>();
    else {
      matchingEntries = new ArrayList<>(matchingEntries);
    }

    Iterator<IStatusEntry> i = matchingEntries.iterator();
    while (i.hasNext()) {
      if (i.next().isIgnored()) {
        i.remove();
      }
    }

    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, "getActiveEntriesById", matchingEntries);
    }

    return new ArrayList<>(matchingEntries);
  }

  /**
   * Copies the entries for the ID and keeps only the ignored ones, returned unmodifiable.
   */
  public List<IStatusEntry> getIgnoredEntriesById(long id)
  {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "getIgnoredEntriesById", Long.valueOf(id));
    }

    Collection<IStatusEntry> listFromEntries = this.entries.get(Long.valueOf(id));
    if (listFromEntries == null) {
      listFromEntries = new ArrayList<>();
    }
    List<IStatusEntry> matchingEntries = new ArrayList<>(listFromEntries);

    Iterator<IStatusEntry> i = matchingEntries.iterator();
    while (i.hasNext()) {
      if (!i.next().isIgnored()) {
        i.remove();
      }
    }

    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, "getIgnoredEntriesById", matchingEntries);
    }

    return Collections.unmodifiableList(matchingEntries);
  }

  /**
   * Takes the union over accessible IDs, so an entry indexed under several IDs appears once; the
   * order follows HashSet iteration.
   */
  public List<IStatusEntry> getIgnoredStatusEntries()
  {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "getIgnoredStatusEntries");
    }

    List<IStatusEntry> ignoredEntries = new ArrayList<>();
    Collection<IStatusEntry> entries = getAllEntries();

    for (IStatusEntry entry : entries) {
      if (entry.isIgnored()) {
        ignoredEntries.add(entry);
      }
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, "getIgnoredStatusEntries", ignoredEntries);
    }

    return ignoredEntries;
  }

  /**
   * Same union and order as getIgnoredStatusEntries, keeping only the entries that are not
   * ignored.
   */
  public List<IStatusEntry> getStatusEntries()
  {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "getStatusEntries");
    }

    List<IStatusEntry> validEntries = new ArrayList<>();
    Collection<IStatusEntry> entries = getAllEntries();

    for (IStatusEntry entry : entries) {
      if (!entry.isIgnored()) {
        validEntries.add(entry);
      }
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, "getStatusEntries", validEntries);
    }

    return validEntries;
  }

  /**
   * Looking up DisplayName with the thread's locale also refreshes the stored property's display
   * text; the appended string is that property's getValue.
   */
  public String toString()
  {
    return "Status Set " + getProperty("DisplayName", ThreadContextService.getLocale()).getValue();
  }

  /**
   * Always notifies, with this set as the source, whether or not setObjectID has run or the set is
   * ignored.
   */
  protected void notifyMEListeners(String... props)
  {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "notifyMEListeners", Arrays.toString(props));
    }

    IManageableElementService meService = getIManageableElementService();
    meService.notifyPropertiesChanged(this, props);

    if (logger.isLoggable(Level.FINER))
      logger.exiting(CLASSNAME, "notifyMEListeners");
  }

  /**
   * Writes to a storage separate from the entry records, named with a ".properties" suffix. Each
   * property is stored under its name as the bytes of its string value in the platform default
   * charset. The storage is opened and closed on each call.
   */
  protected void persistProperties(Property... properties)
  {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "persistProperties", properties);
    }

    USMSPersistenceService pService = USMSPersistenceService.getInstance();
    try {
      IPersistentStorage pStorage = pService.getPersistentStorage(getStatusCategoryID() + getStatusID() + ".properties");

      pStorage.open();

      for (Property prop : properties) {
        pStorage.writeData(prop.getName(), prop.getValue().getBytes());
      }
      pStorage.close();
    }
    catch (PersistentStorageException pse) {
      logger.logp(Level.SEVERE, CLASSNAME, "peristEntry", pse.toString());
    }

    if (logger.isLoggable(Level.FINER))
      logger.exiting(CLASSNAME, "persistProperties");
  }

  /**
   * Reads every stored key: DisplayName and Description are rebuilt as their typed properties, and
   * all others as plain string properties. setProperties then applies them, turning Severity,
   * SortWeight and the flags back into typed values. The storage is closed in finally before
   * anything is applied.
   */
  protected void loadPersistedProperties()
  {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "loadPersistedProperties");
    }

    USMSPersistenceService pService = USMSPersistenceService.getInstance();
    try {
      IPersistentStorage pStorage = pService.getPersistentStorage(getStatusCategoryID() + getStatusID() + ".properties");

      // If opening or reading throws, the exception leaves this block before setProperties, so no
      // persisted property is applied.
      List<Property> newProperties = null;
      try {
        pStorage.open();

        Iterator<String> iterator = pStorage.keySet();
        newProperties = new ArrayList<>();
        while (iterator.hasNext()) {
          String key = iterator.next();

          byte[] value = pStorage.readData(key);
          try
          {
            if ("DisplayName".equals(key)) {
              NameProperty nameProp = new NameProperty(new String(value).intern(), null, new HashMap());

              if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, "loadPersistedProperties", "Loading name property " + nameProp);
              }

              newProperties.add(nameProp);
            } else {
              if ("Description".equals(key)) {
                DescriptionProperty descProp = new DescriptionProperty(new String(value).intern(), null, new HashMap());

                if (logger.isLoggable(Level.FINER)) {
                  logger.logp(Level.FINER, CLASSNAME, "loadPersistedProperties", "Loading description property " + descProp);
                }

                newProperties.add(descProp);
              } else {
                Property prop = new Property(key, new String(value).intern());

                if (logger.isLoggable(Level.FINER)) {
                  logger.logp(Level.FINER, CLASSNAME, "loadPersistedProperties", "Loading property " + prop);
                }

                newProperties.add(prop);
              }
            }
          }
          catch (ResourceCollectionException e)
          {
            logger.logp(Level.SEVERE, CLASSNAME, "loadPersistedProperties", "Exception occured in loading Persisted property " + key, e);
          }
        }
      }
      finally
      {
        pStorage.close();
      }
      setProperties(newProperties);
    }
    catch (PersistentStorageException pse) {
      logger.logp(Level.SEVERE, CLASSNAME, "loadPersistedEntries", pse.toString());
    }

    if (logger.isLoggable(Level.FINER))
      logger.exiting(CLASSNAME, "loadPersistedProperties");
  }

  /**
   * Writes the entry when it is flagged persistent, or when the entry or its set is ignored, so
   * ignore state survives a restart even for non-persistent entries. The record is keyed by
   * getPersistKey and holds the bytes from save.
   */
  private void persistEntry(IStatusEntry entry)
  {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "persistEntry", entry);
    }

    if ((entry.isPersisted()) || (entry.isIgnored()) || (entry.getStatusSet().getIgnore()))
    {
      USMSPersistenceService pService = USMSPersistenceService.getInstance();
      try {
        IPersistentStorage pStorage = pService.getPersistentStorage(getStatusCategoryID() + getStatusID());

        pStorage.open();
        pStorage.writeData(getPersistKey(entry), serializeEntry(entry));
        pStorage.close();
      }
      catch (PersistentStorageException pse) {
        logger.logp(Level.SEVERE, CLASSNAME, "peristEntry", pse.toString());
      }

    }

    if (logger.isLoggable(Level.FINER))
      logger.exiting(CLASSNAME, "persistEntry");
  }

  /**
   * Reads and deletes every stored record, then re-adds the decoded entries through addEntry
   * without the data-model step. addEntry writes back only the entries that still qualify, so
   * records that fail to decode, or entries with no manageable endpoint, are gone from storage
   * afterwards.
   */
  protected void loadPersistedEntries()
  {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "loadPersistedEntries");
    }

    USMSPersistenceService pService = USMSPersistenceService.getInstance();
    try {
      IPersistentStorage pStorage = pService.getPersistentStorage(getStatusCategoryID() + getStatusID());

      List<IStatusEntry> newEntries = null;
      try {
        pStorage.open();

        Iterator<String> iterator = pStorage.keySet();
        newEntries = new ArrayList<>();
        while (iterator.hasNext()) {
          String key = iterator.next();

          byte[] value = pStorage.readData(key);

          // Stored entries are removed here; addEntry persists them again where needed
          pStorage.deleteData(key);
          try {
            IStatusEntry entry = deserializeEntry(value);

            if (logger.isLoggable(Level.FINER)) {
              logger.logp(Level.FINER, CLASSNAME, "loadPersistedEntries", "Loading status entry " + entry);
            }

            newEntries.add(entry);
          }
          catch (ClassCastException e) {
            logger.logp(Level.SEVERE, CLASSNAME, "loadPersistedEntries", "Persisted entry " + key + " was not a IStatusEntry");
          }
          catch (IOException e) {
            logger.logp(Level.SEVERE, CLASSNAME, "loadPersistedEntries", "Exception occured in loading Persisted entry " + key, e);
          }
          catch (ClassNotFoundException e) {
            logger.logp(Level.SEVERE, CLASSNAME, "loadPersistedEntries", "Exception occured in loading Persisted entry " + key, e);
          }
        }
      }
      finally
      {
        pStorage.close();
      }
      // Entries are added only after the storage is closed, because addEntry's persistEntry opens
      // the same storage again.
      for (IStatusEntry entry : newEntries) {
        addEntry(entry, false);
      }
    }
    catch (PersistentStorageException pse)
    {
      logger.logp(Level.SEVERE, CLASSNAME, "loadPersistedEntries", pse.toString());
    }

    if (logger.isLoggable(Level.FINER))
      logger.exiting(CLASSNAME, "loadPersistedEntries");
  }

  /**
   * Re-indexes the entry and re-applies the persistence rule: the record is rewritten if the entry
   * qualifies and deleted otherwise. A parked entry is taken off the parked list and passed to
   * clearStatus, which makes the result false; otherwise the result is true.
   */
  protected boolean refreshEntry(IStatusEntry entry)
  {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "refreshEntry", entry);
    }

    removeEntryFromSet(entry);
    addEntryToSet(entry);

    if ((entry.isPersisted()) || (entry.isIgnored()) || (entry.getStatusSet().getIgnore()))
      persistEntry(entry);
    else {
      unPersistEntry(entry);
    }
    boolean result;
    if (this.ignoredInactiveEntries.contains(entry)) {
      this.ignoredInactiveEntries.remove(entry);

      result = false;

      clearStatus(entry);
    }
    else {
      result = true;
    }

    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, "refreshEntry", Boolean.valueOf(result));
    }

    return result;
  }

  /**
   * Key formats: a component ID entry with ID 17 gives "MCID:17"; a factory entry with ID 5 and
   * instance "inst1" gives "MCFID:5,inst1"; any other type uses toString followed by hashCode.
   */
  private String getPersistKey(IStatusEntry entry)
  {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "getPersistKey", entry);
    }

    String key;
    if (entry.getEntryType().equals(IStatusEntry.EntryType.COMPONENT_ID_ENTRY))
    {
      key = "MCID:" + entry.getID();
    }
    else
    {
      if (entry.getEntryType().equals(IStatusEntry.EntryType.COMPONENT_FACTORY_ID_ENTRY))
      {
        key = "MCFID:" + entry.getID() + "," + entry.getInstanceID();
      }
      else
      {
        key = entry.toString() + entry.hashCode();
      }
    }

    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, "getPersistKey", key);
    }

    return key;
  }

  /**
   * Removes the entry from the set of each ID it currently reports; a missing set is skipped.
   */
  private void removeEntryFromSet(IStatusEntry entry) {
    long[] matchingIds = entry.getMatchingIds();
    for (long key : matchingIds) {
      Set<IStatusEntry> entrySet = this.entries.get(Long.valueOf(key));
      if (entrySet != null)
        entrySet.remove(entry);
    }
  }

  /**
   * putIfAbsent on the ConcurrentHashMap keeps one set per ID even when several threads add at
   * once. The element listener is registered on every call, refreshes included, so the same
   * listener can be registered repeatedly for one ID.
   */
  private void addEntryToSet(IStatusEntry entry)
  {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "addEntryToSet", entry.toString());
    }

    long[] matchingIds = entry.getMatchingIds();

    for (long id : matchingIds) {
      this.entries.putIfAbsent(Long.valueOf(id), Collections.synchronizedSet(new LinkedHashSet<IStatusEntry>()));

      this.entries.get(Long.valueOf(id)).add(entry);

      registerWithMEListener(id);

      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, CLASSNAME, "addEntryToSet", "Entries are " + this.entries);
      }

    }

    if (logger.isLoggable(Level.FINER))
      logger.exiting(CLASSNAME, "addEntryToSet");
  }

  /**
   * Takes the union of entry sets for the IDs accessible in the current thread context, where a
   * null list means all IDs, and returns it as a new HashSet.
   */
  private Collection<IStatusEntry> getAllEntries()
  {
    Collection<IStatusEntry> allEntries = new HashSet<>();
    Set<Map.Entry<Long, Set<IStatusEntry>>> set = this.entries.entrySet();
    List<Long> accessableOids = USMSStatusService.getAccessibleOIDs();
    for (Map.Entry<Long, Set<IStatusEntry>> entry : set) {
      if ((accessableOids == null) || (accessableOids.contains(entry.getKey()))) {
        allEntries.addAll(entry.getValue());
      }
    }
    return allEntries;
  }

  /**
   * The criteria select the element by OID; for example, OID 42 gives the filter "OID == 42".
   */
  private void registerWithMEListener(long oid)
  {
    IManageableElementService meService = getIManageableElementService();

    ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();

    criteria.setResourceListCriteria(new ResourceListCriteria[] { new ResourceListCriteria(null, null, "OID == " + oid) });

    meService.registerNotificationListener(this.meRemovalListener, criteria);
  }

  /**
   * Reacts only to deletion; creation and property changes are no-ops.
   */
  private class MERemovalListener
    implements IManageableElementListener
  {
    public void manageableElementCreated(ManageableElementEvent event)
    {
    }

    /**
     * Clearing runs on a pooled thread, not the caller's. getEntriesById returns a copy, so
     * clearStatus can change the index during the loop. Entries that are ignored, or belong to an
     * ignored set, are only parked by clearStatus.
     */
    public void manageableElementDeleted(ManageableElementEvent event) {
      final IManageableElement me = (IManageableElement)event.getSource();

      ManagedThreadPoolExecutor.runTask(new Runnable()
      {
        public void run()
        {
          if (DefaultStatusSet.logger.isLoggable(Level.INFO)) {
            DefaultStatusSet.logger.logp(Level.INFO, DefaultStatusSet.CLASSNAME + "$MERemovalListener", "manageableElementDeleted", "Removing deleted element " + me + " from status set " + DefaultStatusSet.this.getStatusID());
          }

          List<IStatusEntry> entries = DefaultStatusSet.this.getEntriesById(me.getObjectID());
          for (IStatusEntry entry : entries)
            DefaultStatusSet.this.clearStatus(entry);
        }
      });
      // This log is written when the task is submitted; the task logs again when it runs.
      if (DefaultStatusSet.logger.isLoggable(Level.INFO))
        DefaultStatusSet.logger.logp(Level.INFO, DefaultStatusSet.CLASSNAME, "manageableElementDeleted", "Removing deleted element " + me + " from status set " + DefaultStatusSet.this.getStatusID());
    }

    public void manageableElementPropertiesChanged(ManageableElementEvent event)
    {
    }
  }
}

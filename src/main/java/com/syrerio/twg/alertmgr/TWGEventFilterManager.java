/*
 * Keeps the server's event filters in an in-memory LongKeyTable keyed by data-store record key,
 * mirrors every change to a DataStore file, and indexes filters by GlobalUniqueID in uidTable. All
 * state is static. initialize must run first: it registers the built-in filter class properties,
 * then either seeds default filters into a new store or loads and migrates the records of an
 * existing one, and finally runs adapter classes and extension files that can register more filter
 * classes. Add, replace and delete write the record, update the tables and push copies with
 * emptied use lists to registered listeners. Remote subscribers are listeners that forward each
 * change as an asynchronous command to an IPC path, and they are dropped after repeated failures;
 * deletion only marks a record, which stays in the table and is skipped by most lookups.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.extended.IDuplicateEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IExcludedEventFilter;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.engine.License;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringList;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.SuffixFilenameFilter;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreEnumeration;
import com.syrerio.twg.util.DataStoreException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.Vector;

@Copyright("\n\n"
+ "Licensed Materials - Property of IBM\n\n"
+ "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "IBM Corp.\n\n\n")

public class TWGEventFilterManager {
  
  /**
   * Property keys read from each extension file by discoverOemEventFilters. The class name, GUI
   * class name and title key are required there; the icon, bundle, GUI title key and adapter class
   * may be absent.
   */
  public static final String EVENT_FILTER_CLASS = "event.filter.classname";
  public static final String EVENT_FILTER_GUI_CLASS = "event.filter.guiclassname";
  public static final String EVENT_FILTER_ICON = "event.filter.iconname";
  public static final String EVENT_FILTER_BUNDLE = "event.filter.bundlename";
  public static final String EVENT_FILTER_TITLE_KEY = "event.filter.titlekey";
  public static final String EVENT_FILTER_GUI_TITLE_KEY = "event.filter.guititlekey";
  public static final String EVENT_FILTER_ADAPTER = "event.filter.adapter";

  /**
   * Names given to the default filters that addDefaultFilters creates. Each of those filters also
   * gets TWGEventServerBundle as its bundle name.
   */
  public static final String DEFAULT_FILTER_ALL_EVENTS = "DEF_FILTER_ALL_EVENTS";
  public static final String DEFAULT_FILTER_FATAL_EVENTS = "DEF_FILTER_FATAL_EVENTS";
  public static final String DEFAULT_FILTER_CRITICAL_EVENTS = "DEF_FILTER_CRITICAL_EVENTS";
  public static final String DEFAULT_FILTER_MINOR_EVENTS = "DEF_FILTER_MINOR_EVENTS";
  public static final String DEFAULT_FILTER_WARNING_EVENTS = "DEF_FILTER_WARNING_EVENTS";
  public static final String DEFAULT_FILTER_HARMLESS_EVENTS = "DEF_FILTER_HARMLESS_EVENTS";
  public static final String DEFAULT_FILTER_UNKNOWN_EVENTS = "DEF_FILTER_UNKNOWN_EVENTS";
  public static final String DEFAULT_FILTER_TEC_EVENTS = "DEF_FILTER_TEC_EVENTS";

  /**
   * Description values for the default filters. getAllEventsFilterKey finds the all-events filter
   * by comparing descriptions against DEFAULT_FILTER_ALL_EVENTS_DESC.
   */
  public static final String DEFAULT_FILTER_ALL_EVENTS_DESC = "DEF_FILTER_ALL_EVENTS_DESC";
  public static final String DEFAULT_FILTER_FATAL_EVENTS_DESC = "DEF_FILTER_FATAL_EVENTS_DESC";
  public static final String DEFAULT_FILTER_CRITICAL_EVENTS_DESC = "DEF_FILTER_CRITICAL_EVENTS_DESC";
  public static final String DEFAULT_FILTER_MINOR_EVENTS_DESC = "DEF_FILTER_MINOR_EVENTS_DESC";
  public static final String DEFAULT_FILTER_WARNING_EVENTS_DESC = "DEF_FILTER_WARNING_EVENTS_DESC";
  public static final String DEFAULT_FILTER_HARMLESS_EVENTS_DESC = "DEF_FILTER_HARMLESS_EVENTS_DESC";
  public static final String DEFAULT_FILTER_UNKNOWN_EVENTS_DESC = "DEF_FILTER_UNKNOWN_EVENTS_DESC";
  public static final String DEFAULT_FILTER_TEC_EVENTS_DESC = "DEF_FILTER_TEC_EVENTS_DESC";

  public static final String DEFAULT_FILTER_RESOURCE_BUNDLE_NAME = "com.syrerio.twg.alertmgr.TWGDefaultEventFilters";

  /**
   * Default filter names that a version-one store may hold without a bundle name.
   * EnumerateAllFilters gives the bundle to the first default filter it finds under each of these
   * names. The TEC filter is not in this list.
   */
  private static final String[] V1_DEFAULTS = {
    DEFAULT_FILTER_ALL_EVENTS, DEFAULT_FILTER_FATAL_EVENTS, DEFAULT_FILTER_CRITICAL_EVENTS,
    DEFAULT_FILTER_MINOR_EVENTS, DEFAULT_FILTER_WARNING_EVENTS, DEFAULT_FILTER_HARMLESS_EVENTS,
    DEFAULT_FILTER_UNKNOWN_EVENTS};

  /**
   * Keys 1 to 15 are reserved. Key 1 holds the version, keys 2 to 15 are written empty on a new
   * store, and EnumerateAllFilters treats only keys above 15 as filter records.
   */
  private static final int RESERVED_FILTER_SLOTS = 15;
  /**
   * Record that holds the store format as a 4-byte value written with IntelByteBuffer.WriteLONG.
   * readFileVersion treats an empty record as version one.
   */
  private static final long VERSION_KEY = 0x1;

  static final int VERSION_ONE = 1;
  static final int VERSION_TWO = 2;

  /**
   * Format written to new stores, and written back to older stores after their records have been
   * rewritten during initialize.
   */
  private static final int version = VERSION_TWO;
  private static final long[] reservedKeys = {VERSION_KEY};

  private static final int EVENT_FILTER_FILE_SIGNATURE = 923425323;
  /**
   * Number of consecutive failed notifications that removes a subscriber. The counter starts at 0,
   * so the third failure in a row triggers the unsubscribe.
   */
  private static final int MAX_FAILED_NOTIFICATION = 3;
  /**
   * Values passed to updateFile to set or clear the delete marker on the stored record.
   */
  private static final boolean DELETE = !false;
  private static final boolean NOT_DELETE = false;

  /**
   * Opened by initialize. Every add, replace and delete writes through it, so initialize must have
   * run before any of them is called.
   */
  private static DataStore file;
  /**
   * Every filter that has been loaded or added, including those marked deleted, keyed by store
   * record key. These are the master objects, and most getters hand out clones of them.
   */
  private static LongKeyTable table = new LongKeyTable();
  /**
   * TWGEventFilterListener instances that are told of each add, replace and delete.
   * FilterSubscriber objects are added here by subscribeToManager.
   */
  private static Vector listeners = new Vector();
  /**
   * subscribers maps an IPC path to its FilterSubscriber. numBadCmdRc maps the same path to an
   * Integer count of consecutive failed notifications, and unsubscribing removes the entry from
   * both tables.
   */
  private static Hashtable subscribers = new Hashtable();
  private static Hashtable numBadCmdRc = new Hashtable();
  /**
   * Filter class name mapped to its TWGEventManageProperties. Filters whose class has no entry
   * here are refused by the distributed addFilter and flagged with bit 1 by both import checks.
   */
  private static Hashtable properties = new Hashtable();
  /**
   * GlobalUniqueID mapped to a Long store key. It lets an incoming filter that already exists
   * locally be matched to its local record.
   */
  private static Hashtable uidTable = new Hashtable();

  private static long alleventsfilterkey;

  /**
   * Returns false only when a DataStoreException escapes. Errors inside the adapter classes are
   * logged by createAdapterFilters and do not change the result. Properties are loaded before
   * anything else, so the class checks done during adapter runs and extension discovery see the
   * built-in filter classes.
   */
  public static boolean initialize(String fileName, StringValueSet enabledFilterSet) {
    try {
      loadProperties(enabledFilterSet);
      UpgradeEAP.upgrade();
      PublishCIMEventTypes.initialize();
      file = new DataStore(fileName, EVENT_FILTER_FILE_SIGNATURE, true, false);
      // For a new store, the version record and the empty reserved slots are written before the
      // default filters are added.
      if (file.isNew()) {
        byte[] buf = new byte[4];
        IntelByteBuffer.WriteLONG(buf, version, 0);
        file.addUpdate(VERSION_KEY, buf, buf.length);
        byte[] blank = new byte[0];
        // With one reserved key, i runs from 2 to 15, which writes 14 empty records.
        for (int i = reservedKeys.length + 1; i <= RESERVED_FILTER_SLOTS; i++) {
          file.addUpdate(i, blank, 0);
        }
        addDefaultFilters();
      } else {
        // For an existing store, the enumerator fills table and uidTable. It also collects two
        // lists: the keys of records flagged deleted, which are purged now, and the keys of
        // records that need rewriting. The second list holds every version-one record and every
        // record that lacked a unique ID.
        EnumerateAllFilters enumerator = new EnumerateAllFilters(table);
        file.enumerate(enumerator);
        long[] keys = enumerator.getDeleteKeys();
        if (keys.length > 0) {
          file.remove(keys);
        }
        // Each record is rewritten in the current format with the delete marker cleared. This
        // happens before the version record is raised, so a failure partway through leaves the old
        // version number in place.
        keys = enumerator.getUpdateKeys();
        for (int i = 0; i < keys.length; i++) {
          TWGEventFilter filter = (TWGEventFilter) table.FindObject(keys[i]);
          updateFile(filter, NOT_DELETE);
        }
        // True for any stored version other than VERSION_TWO.
        if (enumerator.updateVersion()) {
          byte[] buf = new byte[4];
          IntelByteBuffer.WriteLONG(buf, version, 0);
          file.update(VERSION_KEY, buf, buf.length);
        }
      }
      //Discovering Simple Filter Adapter Class and create default filters
      String simpleAdapterClass = new TWGSimpleEventFilter("").getDefaultFilterAdapter();
      createAdapterFilters(simpleAdapterClass);
      //Discovering Exclusion Adapter Class and create default filters
      String exclusionAdapterClass = new TWGExclusionEventFilter("").getDefaultFilterAdapter();
      createAdapterFilters(exclusionAdapterClass);
      //Discovering Threshold Adapter Class and create default filters
      String thresholdAdapterClass = new TWGThresholdEventFilter("").getDefaultFilterAdapter();
      createAdapterFilters(thresholdAdapterClass);
      //Discovering Duplcation Adapter Class and create default filters
      String duplicationAdapterClass = new TWGDuplicationEventFilter("").getDefaultFilterAdapter();
      createAdapterFilters(duplicationAdapterClass);

      // Extension files can register further filter classes and run their own adapters after the
      // built-in ones.
      discoverOemEventFilters();

      if( com.syrerio.twg.log.TWGRas.isTraceALERTS)
        com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager: Initialization complete");
      return true;
    } catch (DataStoreException e) {
      if( com.syrerio.twg.log.TWGRas.isTraceALERTS)
        com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager.initialize(): exception!", e);
      return false;
    }
  }

  /**
   * Closes the filter data store.
   */
  static void shutdown() {
    // Both catches log and swallow, and Throwable covers everything, so shutdown never throws.
    try{
      if(file != null){
        file.close();
      }
    } catch(DataStoreException e)  {
      if( com.syrerio.twg.log.TWGRas.isTraceALERTS)
        com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager.shutdown(): exception!", e);
    } catch(Throwable t){
      if( com.syrerio.twg.log.TWGRas.isTraceALERTS)
        com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager.shutdown(): exception!", t);
    }
  }

  /**
   * Creates read-only default simple filters: one for all events with no severity set, and one for
   * each severity from 0 to 5. Each gets the server time zone and TWGEventServerBundle. A null
   * locale is passed to addNewFilter, so the localized duplicate check is skipped, but addFilter
   * still refuses a raw name that is already in use and returns -2. The key of the all-events
   * filter is kept in alleventsfilterkey.
   */
  private static void addDefaultFilters() throws DataStoreException {
    String timeZone = TimeZone.getDefault().getID();

    ResourceBundle resBundle = null;
    try {

      TWGSimpleEventFilter filter = new TWGSimpleEventFilter(DEFAULT_FILTER_ALL_EVENTS);
      filter.setDefaultFlag(true);
      filter.setBundleName("com.syrerio.twg.alertmgr.TWGEventServerBundle");
      filter.setServerTimeZone(timeZone);
      filter.setReadOnly();
      filter.setDescription(DEFAULT_FILTER_ALL_EVENTS_DESC);
      alleventsfilterkey = addNewFilter(filter, null);

      filter = new TWGSimpleEventFilter(DEFAULT_FILTER_FATAL_EVENTS);
      filter.setDefaultFlag(true);
      filter.setBundleName("com.syrerio.twg.alertmgr.TWGEventServerBundle");
      filter.setServerTimeZone(timeZone);
      // Severity 0 goes to the fatal filter. The filters below take 1 to 5 in the order critical,
      // minor, warning, harmless, unknown.
      short[] sev = {0};
      filter.setSeverities(sev);
      filter.setReadOnly();
      filter.setDescription(DEFAULT_FILTER_FATAL_EVENTS_DESC);
      addNewFilter(filter, null);

      filter = new TWGSimpleEventFilter(DEFAULT_FILTER_CRITICAL_EVENTS);
      filter.setDefaultFlag(true);
      filter.setBundleName("com.syrerio.twg.alertmgr.TWGEventServerBundle");
      filter.setServerTimeZone(timeZone);
      short[] sev1 = {1};
      filter.setSeverities(sev1);
      filter.setReadOnly();
      filter.setDescription(DEFAULT_FILTER_CRITICAL_EVENTS_DESC);
      addNewFilter(filter, null);

      filter = new TWGSimpleEventFilter(DEFAULT_FILTER_MINOR_EVENTS);
      filter.setDefaultFlag(true);
      filter.setBundleName("com.syrerio.twg.alertmgr.TWGEventServerBundle");
      filter.setServerTimeZone(timeZone);
      short[] sev2 = {2};
      filter.setSeverities(sev2);
      filter.setReadOnly();
      filter.setDescription(DEFAULT_FILTER_MINOR_EVENTS_DESC);
      addNewFilter(filter, null);

      filter = new TWGSimpleEventFilter(DEFAULT_FILTER_WARNING_EVENTS);
      filter.setDefaultFlag(true);
      filter.setBundleName("com.syrerio.twg.alertmgr.TWGEventServerBundle");
      filter.setServerTimeZone(timeZone);
      short[] sev3 = {3};
      filter.setSeverities(sev3);
      filter.setReadOnly();
      filter.setDescription(DEFAULT_FILTER_WARNING_EVENTS_DESC);
      addNewFilter(filter, null);

      filter = new TWGSimpleEventFilter(DEFAULT_FILTER_HARMLESS_EVENTS);
      filter.setDefaultFlag(true);
      filter.setBundleName("com.syrerio.twg.alertmgr.TWGEventServerBundle");
      filter.setServerTimeZone(timeZone);
      short[] sev4 = {4};
      filter.setSeverities(sev4);
      filter.setReadOnly();
      filter.setDescription(DEFAULT_FILTER_HARMLESS_EVENTS_DESC);
      addNewFilter(filter, null);

      filter = new TWGSimpleEventFilter(DEFAULT_FILTER_UNKNOWN_EVENTS);
      filter.setDefaultFlag(true);
      filter.setBundleName("com.syrerio.twg.alertmgr.TWGEventServerBundle");
      filter.setServerTimeZone(timeZone);
      short[] sev5 = {5};
      filter.setSeverities(sev5);
      filter.setReadOnly();
      filter.setDescription(DEFAULT_FILTER_UNKNOWN_EVENTS_DESC);
      addNewFilter(filter, null);

      //create filter for TEC events
      String prop = License.getProductFunctionalityAttribute("Application.TECEventObserver.Enabled","0");
      if (prop != null ){
        if (prop.trim().equals("1")){
          if( com.syrerio.twg.log.TWGRas.isTraceALERTS)
            com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager.addDefaultFilters: creating TEC Filter");
          // Unlike the other defaults, this filter is not set read-only and gets no description.
          // It matches on a single event type built from the one string "TEC".
          filter = new TWGSimpleEventFilter(DEFAULT_FILTER_TEC_EVENTS);
          filter.setDefaultFlag(true);
          filter.setBundleName("com.syrerio.twg.alertmgr.TWGEventServerBundle");
          filter.setServerTimeZone(timeZone);
          String [] strings = new String[1];
          strings[0] =  new String( "TEC" );
          FilterEventType[] types = new FilterEventType[1];
          types[0] = new FilterEventType(strings);
          filter.setEventTypes(types);
          addNewFilter(filter, null);
        }
      } //end of check for TEC event


    } catch (MissingResourceException rbe) {
      // If this exception is raised, filters added before the failing step stay in the store and
      // the rest are not created.
      com.syrerio.twg.log.TWGRas.error(128L,rbe);
    }
  }

  /**
   * Loads the named class and requires it to list TWGEventFilterAdapter among the interfaces it
   * declares directly. Interfaces inherited from a superclass are not seen by getInterfaces. The
   * class is then built with its public no-argument constructor, and createFilters is invoked on
   * it. Reflection failures, including exceptions thrown by createFilters itself, are logged at
   * debug level and swallowed, so a broken adapter never stops initialization.
   */
  private static void createAdapterFilters(String adapterClassName) {
    TWGRas.debug(128L,"In createAdapterFilters...");

    try {
      boolean good = false;
      Class adapterClass = Class.forName(adapterClassName);
      Class[] interfaces = adapterClass.getInterfaces();
      for(int j = 0; j < interfaces.length && !good; j++) {
        if(interfaces[j].getName().equals("com.syrerio.twg.alertmgr.TWGEventFilterAdapter"))
          good = true;
      }
      if(!good) {
        String msg = "TWGEventFilterManager: Error , TWGEventFilterAdapter interface not implemented in class " + adapterClass;
        if( com.syrerio.twg.log.TWGRas.isTraceALERTS)
          com.syrerio.twg.log.TWGRas.error(128L,msg);
        return;
      }

      // Create the adapter object
      Constructor adapterConstructor = adapterClass.getConstructor(null);
      Object adapterObject = adapterConstructor.newInstance(null);

      // Call createFilters method to create filters
      Method createFiltersMethod = adapterClass.getMethod("createFilters",null);
      createFiltersMethod.invoke(adapterObject, null);

    }
    catch (ClassNotFoundException e) {
      if( com.syrerio.twg.log.TWGRas.isTraceALERTS)
        com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager: Adapter class not found : "+adapterClassName);
    }
    catch (NoSuchMethodException e) {
      if( com.syrerio.twg.log.TWGRas.isTraceALERTS)
        com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager: method createFilters not found in : "+adapterClassName);
    }
    catch (IllegalAccessException e) {
      if( com.syrerio.twg.log.TWGRas.isTraceALERTS)
        com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager: illegal access exception : "+adapterClassName);
    }
    catch (InvocationTargetException e) {
      if( com.syrerio.twg.log.TWGRas.isTraceALERTS)
        com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager: invocationTargetException : "+adapterClassName+
                                        "xx>><<xx"+e.getMessage());
    }
    catch (InstantiationException e) {
      if( com.syrerio.twg.log.TWGRas.isTraceALERTS)
        com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager: instantiationException : "+adapterClassName);
    }
  }

  /**
   * The simple filter class is always registered. The exclusion, threshold and duplication classes
   * are registered only when enabledFilterSet contains their name, since Find returns -1 when a
   * name is absent. The arguments are the class, dialog class, icon, bundle, title key and GUI
   * title key, in the same order that discoverOemEventFilters uses.
   */
  private static void loadProperties(StringValueSet enabledFilterSet) {
    String className = "com.syrerio.twg.alertmgr.TWGSimpleEventFilter";
    TWGEventManageProperties prop = new TWGEventManageProperties(className,
            "com.syrerio.twg.alertmgr.TWGEventFilterDialog", "com.syrerio.twg.alertmgr.images.filter",
            "com.syrerio.twg.alertmgr.TWGEventServerBundle", "EventmgrSimpleEventFilter",
            "EventmgrSimpleEventFilterBuilder");
    properties.put(className, prop);

    className = "com.syrerio.twg.alertmgr.TWGExclusionEventFilter";
    if (enabledFilterSet.Find(className) != -1) {
      prop = new TWGEventManageProperties(className, "com.syrerio.twg.alertmgr.TWGExclusionEventFilterDialog",
              "com.syrerio.twg.alertmgr.images.exfltr", "com.syrerio.twg.alertmgr.TWGEventServerBundle",
              "EventmgrExclusionEventFilter", "EventmgrExclusionEventFilterBuilder");
      properties.put(className, prop);
    }
    className = "com.syrerio.twg.alertmgr.TWGThresholdEventFilter";
    if (enabledFilterSet.Find(className) != -1) {
      prop = new TWGEventManageProperties(className, "com.syrerio.twg.alertmgr.TWGThresholdEventFilterDialog",
              "com.syrerio.twg.alertmgr.images.thfltr", "com.syrerio.twg.alertmgr.TWGEventServerBundle",
              "EventmgrThresholdEventFilter", "EventmgrThresholdEventFilterBuilder");
      properties.put(className, prop);
    }
    className = "com.syrerio.twg.alertmgr.TWGDuplicationEventFilter";
    if (enabledFilterSet.Find(className) != -1) {
      prop = new TWGEventManageProperties(className, "com.syrerio.twg.alertmgr.TWGDuplicationEventFilterDialog",
              "com.syrerio.twg.alertmgr.images.dpfltr", "com.syrerio.twg.alertmgr.TWGEventServerBundle",
              "EventmgrDuplicationEventFilter", "EventmgrDuplicationEventFilterBuilder");
      properties.put(className, prop);
    }

  }

  /**
   * Returns an array of TWGEventManageProperties objects for all of the event
   * filter classes installed in the Event Server. The properties for all
   * installed event filter classes are stored in a hash table where the key is
   * the fully-qualified name of the class. */
  public static TWGEventManageProperties[] getProperties(Locale locale) {
    // Each stored entry is copied, and the copy's title keys are replaced with localized titles,
    // so the shared entries keep their keys for later locales. The i bound stops the loop at the
    // array size counted at the start.
    TWGEventManageProperties[] props = new TWGEventManageProperties[properties.size()];
    Enumeration elements = properties.elements();
    int i = 0;
    while (elements.hasMoreElements() && (i < props.length)) {
      TWGEventManageProperties prop = new TWGEventManageProperties((TWGEventManageProperties) elements.nextElement());
      prop.setTitle(prop.getTitle(locale));
      prop.setGuiTitle(prop.getGuiTitle(locale));
      props[i++] = prop;
    }
    return props;
  }

  /**
   * Returns a TWGEventManageProperties object for a specific class name. */
  public static TWGEventManageProperties getProperties(String className) {
    return (TWGEventManageProperties) properties.get(className);
  }

  /**
   * Returns the keys of all filters not marked as deleted */
  public static long[] getAllKeys() {
    // Reads keys straight from the master objects; no clones are needed just to read them.
    TWGEventFilter[] efltrs = getUndeletedFilters();
    long[] l = new long[efltrs.length];
    int i = 0;
    for (TWGEventFilter e : efltrs) {
      l[i] = e.getKey();
      i++;
    }
    return l;
  }

  public static long getAllEventsFilterKey() {
    // Scans undeleted clones and returns the key of the first one whose description equals
    // DEFAULT_FILTER_ALL_EVENTS_DESC. If none matches, the fixed value 16 is returned.
    LongKeyTable filtertable = getFilterObjects();
    if (filtertable != null) {
      Enumeration<TWGEventFilter> filterenum = filtertable.GetObjects();
      while (filterenum.hasMoreElements()) {
        TWGEventFilter tmp = filterenum.nextElement();
        if (tmp.getDescription().equals(DEFAULT_FILTER_ALL_EVENTS_DESC)) {
          return tmp.getKey();
        }
      }
    }
    return 16L;
  }

  /**
   * Returns a LongKeyTable of all the filter objects */
  static LongKeyTable getFilterObjects() {
    // Each filter is cloned and its use list emptied, so callers can neither change the master
    // objects nor see which servers use a filter.
    LongKeyTable outFilters = new LongKeyTable();
    Object[] objects = table.GetAllObjects();
    for (int i = 0; i < objects.length; i++) {
      TWGEventFilter filter = (TWGEventFilter) objects[i];
      if (!filter.isDeleted()) {
        TWGEventFilter outFilter = (TWGEventFilter) filter.clone();
        outFilter.emptyUseList();
        outFilters.InsertObject(outFilter.getKey(), outFilter);
      }
    }
    return outFilters;
  }

  /**
   * Returns a clone with an empty use list, or null when the key is unknown or the filter is
   * marked deleted.
   */
  public static TWGEventFilter getFilterObject(long key) {
    TWGEventFilter filter = (TWGEventFilter) table.FindObject(key);
    if ((filter != null) && (!filter.isDeleted())) {
      TWGEventFilter outFilter = (TWGEventFilter) filter.clone();
      outFilter.emptyUseList();
      return outFilter;
    }
    return null;
  }

  /**
   * Returns a boolean indicating whether the specified filter has been marked
   * for deletion. */
  public static boolean isFilterDeleted(long key) {
    // An unknown key is reported as deleted, so callers treat missing and deleted filters the same
    // way.
    TWGEventFilter filter = (TWGEventFilter) table.FindObject(key);
    if (filter != null) {
      return filter.isDeleted();
    } else {
      return true;
    }
  }

  /**
   * Returns a vector of all the filter handles */
  public static Vector getFilterHandles(Locale locale) {
    if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
      com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager.getFilterHandles()");
    }
    TWGEventFilter[] filters = getUndeletedFilters();
    Vector handles = new Vector(filters.length);
    for (int i = 0; i < filters.length; i++) {
      handles.addElement(makeFilterHandle(filters[i], locale));
    }
    return handles;
  }

  /**
   * Returns a vector of specified filter handles */
  public static Vector getFilterHandles(long[] keys, Locale locale) {
    if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
      com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager.getFilterHandles(), number of keys = " + keys.length);
    }
    // Keys that are unknown or deleted are skipped, so the vector can be shorter than keys.
    Vector handles = new Vector(keys.length);
    for (int i = 0; i < keys.length; i++) {
      TWGEventFilterHandle handle = getFilterHandle(keys[i], locale);
      if (handle != null) {
        handles.addElement(handle);
      }
    }
    return handles;
  }

  /**
   * Returns IEventFilter object with specified key
   */
  public static IEventFilter getIEventFilter(long key, Locale locale) {
    // Returns the master object itself, not a clone, and does so even for a filter marked deleted.
    // For a simple filter it first saves the raw name as the name key if no key is set, then
    // overwrites the stored name with the localized one. The first matching instanceof test below
    // decides which interface is returned. An unknown key gives null, because instanceof is false
    // for null.
    if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
      com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager.getIEventFilter(), key = " + key);
    }
    Object filter = table.FindObject(key);

    if (filter instanceof TWGSimpleEventFilter) {
      if(((TWGSimpleEventFilter)filter).getNameKey() == null) {
              ((TWGSimpleEventFilter)filter).setNameKey(((TWGSimpleEventFilter)filter).getName());
      }
      String name = ((TWGSimpleEventFilter)filter).getName(locale);
      ((TWGSimpleEventFilter)filter).setName(name);
    }
    if(filter instanceof TWGExclusionEventFilter)
    {
      return (IExcludedEventFilter) filter;
    }
    else if(filter instanceof TWGDuplicationEventFilter)
    {
      return (IDuplicateEventFilter) filter;
    }
    else if(filter instanceof TWGThresholdEventFilter)
    {
      return (TWGThresholdEventFilter)filter;
    }
    else if(filter instanceof TWGSimpleEventFilter)
    {
      return (IEventFilter) filter;
    }
    if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
      com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager.getIEventFilter() filter not found, or not an IEventFilter.");
    }
    return null;

  }

  /**
   * Returns a filter handle for the filter object with the specified key. */
  public static TWGEventFilterHandle getFilterHandle(long key, Locale locale) {
    if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
      com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager.getFilterHandle(), key = " + key);
    }
    TWGEventFilter filter = (TWGEventFilter) table.FindObject(key);
    TWGEventFilterHandle handle = null;
    if ((filter != null) && (!filter.isDeleted())) {
      handle = makeFilterHandle(filter, locale);
    }
    return handle;
  }

  /**
   * When a filter has no name key, its raw name becomes the key. The name and description shown on
   * the handle are localized for the given locale.
   */
  private static TWGEventFilterHandle makeFilterHandle(TWGEventFilter filter, Locale locale) {
    TWGEventFilterHandle handle = new TWGEventFilterHandle(filter);
    if(filter.getNameKey() == null)
        handle.setNameKey(filter.getName());
    handle.setName(filter.getName(locale));
    handle.setDescription(filter.getDescription(locale));
    return handle;
  }

  /**
   * Returns the filter object with the specified key. */
  public static TWGEventFilter getFilter(long key, Locale locale) throws DataStoreException {
    if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
      com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager.getFilter(), key = " + key);
    }
    TWGEventFilter filter = (TWGEventFilter) table.FindObject(key);
    TWGEventFilter outFilter = null;
    if (filter != null) {
      if (filter.isDeleted()) {
        updateFile(filter, NOT_DELETE);
      }
      outFilter = makeFilter(filter, locale);
    }
    return outFilter;
  }

  /**
   * Builds a copy for display. Name and description are localized, and the bundle is cleared so
   * the copy carries plain text. For simple filters each detail label is looked up through
   * TWGPublishManager. If an event type has details but no qualifiers, the copy is returned at
   * once and the types after it keep their labels unchanged.
   */
  private static TWGEventFilter makeFilter(TWGEventFilter filter, Locale locale) {
    TWGEventFilter outFilter = (TWGEventFilter) filter.clone();
    outFilter.setName(filter.getName(locale));
    outFilter.setDescription(filter.getDescription(locale));
    outFilter.setBundleName(null);
    outFilter.emptyUseList();
    if (filter instanceof TWGSimpleEventFilter) {
      TWGSimpleEventFilter outFilter2 = (TWGSimpleEventFilter) outFilter;
      FilterEventType[] types = outFilter2.getEventTypes();
      com.syrerio.twg.log.TWGRas.debug(128L,">>>"+filter.getBundleName());
      for (int i = 0; i < types.length; i++) {
        if (types[i].getNumDetails() > 0) {
          String[] typeArray = types[i].getQualifiers();
          if (typeArray.length <= 0) {
            com.syrerio.twg.log.TWGRas.debug(128L,"Invalid Filter : "+filter);
            return outFilter;
          }
          // The first qualifier is the family and the rest are passed as qualifiers. For example,
          // {"A","B","C"} gives family "A" and qualifiers {"B","C"}.
          String family = typeArray[0];
          String[] qualifiers = new String[typeArray.length - 1];
          System.arraycopy(typeArray, 1, qualifiers, 0, qualifiers.length);
          for (int j = 0; j < types[i].getNumDetails(); j++) {
            FilterDetail detail = types[i].getDetail(j);
            String label = TWGPublishManager.getDetailLabel(locale, family, qualifiers, detail.getId());
            if (label != null)
              detail.setLabel(label);
          }
        }
      }
    }
    return outFilter;
  }

  /**
   * Adds or refreshes a filter received from another server. A class with no properties returns 0.
   * A non-zero serverId makes the filter read-only and records serverId and objectId as a user. A
   * filter whose unique ID is new goes through addFilter, which may return -2 for a raw name
   * already in use. A filter whose ID is known takes the local key and use list, and is replaced
   * in mode 1 only when the user was new or the update stamps differ. Data-store failures are
   * logged, and the key reached so far is returned.
   */
  static long addFilter(TWGEventFilter inFilter, long serverId, long objectId) {
    if (getProperties(inFilter.getObjectClassName())==null) {
      if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
        com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager: unable to add filter, name = " + inFilter.getName() +
                                        ", filter properties not found");
      }
      return 0L;
    }
    long key = 0;
    Long aKey = null;
    GlobalUniqueID uid = inFilter.getUniqueId();
    if (uid != null) {
      aKey = (Long) uidTable.get(uid);
    }
    try {
      if (serverId != 0) {
        inFilter.setReadOnly();
      }
      inFilter.setNotModified();
      if (aKey == null) {
        if (serverId != 0) {
          inFilter.addUser(serverId, objectId);
        }
        key = addFilter(inFilter);
        // A zero from addFilter falls back to whatever key the filter object already holds.
        if (key == 0) {
          key = inFilter.getKey();
        }
      } else {
        key = aKey;
        TWGEventFilter myFilter = (TWGEventFilter) table.FindObject(key);
        inFilter.setKey(key);
        inFilter.setUseList(myFilter.getUseList());
        // Mode 1 skips the action plan check, so a distributed update is applied even when local
        // plans refer to the filter.
        if (((serverId != 0) && (inFilter.addUser(serverId, objectId)))
                || (inFilter.getUpdateStamp() != myFilter.getUpdateStamp())) {
          // mode 1 skips the action plan reference check
          replaceFilter(inFilter, null, 1);
        }
      }
    } catch (DataStoreException e) {
      if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
        com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager: unable to add filter, name = " + inFilter.getName());
      }
    }
    return key;
  }

  /**

   * Adds a new TWGEventFilter object to the Event Server.
   * If the Locale object has been passed in from the GUI, then a check is made
   * to see whether a filter with the same name is already present or not.
   */
  public static long addNewFilter(TWGEventFilter newFilter, Locale locale) throws DataStoreException {
    // When a locale is given, a localized name already used by another undeleted filter returns
    // 257 and nothing is added. In every other case the filter gets a fresh unique ID before it is
    // stored.
    com.syrerio.twg.log.TWGRas.debug(128L,"Checking for duplicates."+locale+newFilter.getName(locale));
    if (locale != null) {
      // expect name
      if (findDuplicateName(newFilter.getName(locale), 0, locale)) {
        com.syrerio.twg.log.TWGRas.debug(128L,"Found duplicate. ");
        return 257L;
      }
    }
    newFilter.addUniqueId();
    return addFilter(newFilter);
  }

  /**
   * Compares raw names, not localized ones, and ignores case. Only undeleted filters are checked,
   * so a name held by a deleted filter can be used again.
   */
  private static boolean isDup(String fname) {
    TWGEventFilter[] filters = getUndeletedFilters();
    for (int i = 0; i < filters.length; i++) {
      if (filters[i].getName().equalsIgnoreCase(fname)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Adds a filter to the Event Server. Listeners are not notified of an
   * IEventFilter whose flags contain 4. */
  public static long addFilter(TWGEventFilter filter) throws DataStoreException {
    // A raw name already held by an undeleted filter returns -2 without writing anything.
    if (isDup(filter.getName())) {
      return -2;
    }
    // The key is cleared before the filter is serialized, then set to the key that file.add
    // returns. After that the filter is entered in table and, when it has a unique ID, in
    // uidTable.
    filter.setKey(0L);
    byte[] data = filter.toIntelByteBuffer().GetBuffer();
    long key = file.add(data, data.length);
    if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
      com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager.addFilter(), key = " + key);
    }
    filter.setKey(key);
    table.InsertObject(key, filter);
    GlobalUniqueID uid = filter.getUniqueId();
    if (uid != null) {
      uidTable.put(uid, new Long(key));
    }
    // The notify methods clone the filter, so listeners never receive the master object.
    if (!listeners.isEmpty()) {
      if (filter instanceof IEventFilter) {
        if ((((IEventFilter) filter).getFlags() & 4) != 4) {
          notifyAddFilter(filter);
        }
      } else {
        notifyAddFilter(filter);
      }
    }
    return key;
  }

  /**
   * Every undeleted filter is cast to TWGSimpleEventFilter. An event type matches when its family
   * equals the published family and its qualifiers match in count and order; matching types then
   * take the component and condition data of the published type. The copies come from
   * getFilterObjects, and nothing here writes to the store or notifies listeners.
   */
  public static void updateFiltersIEventType(IEventType publish) {
    LongKeyTable lkt = getFilterObjects();
    boolean match = true;
    Object[] filters = lkt.GetAllObjects();

    if(filters!=null){
      for (int i = 0; i < filters.length; i++) {
        TWGSimpleEventFilter filter = (TWGSimpleEventFilter) filters[i];
        FilterEventType[] twgfet = filter.getEventTypes();
        for (int j = 0; j < twgfet.length; j++) {
          if (twgfet[j].getFamily() == publish.getFamily()) {
            String[] quals = twgfet[j].getQualifiers();
            String[] pubquals = publish.getQualifiers();
            // For example, qualifiers {"X","Y"} match published {"X","Y"}, but not {"X","Z"} or
            // {"X"}.
            if (quals.length == pubquals.length) {
              match = true;
              for (int k = 0; k < quals.length; k++) {
                if (quals[k].equals(pubquals[k])) {
                  continue;
                } else {
                  match = false;
                  break;
                }
              }
              if (match) {
                twgfet[j].setComponentCategory(publish.getComponentCategory());
                twgfet[j].setComponentInstance(publish.getComponentInstance());
                twgfet[j].setComponentType(publish.getComponentType());
                twgfet[j].setConditionTypes(publish.getConditionTypes());
              }
            }
          }
        }
      }
    }
  }

  /**

   * Replaces the filter object associated with the specified key. */
  public static long replaceFilter(TWGEventFilter newFilter, Locale locale,
          int mode) throws DataStoreException {
    if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
      com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager.replaceFilter(), key = " + newFilter.getKey());
    }
    // Return values follow from the checks below. 4097 means the key is unknown. 257 means a
    // locale was given and another filter has the same localized name. 259 means mode bit 1 is
    // clear and an action plan refers to the filter. 0 means the filter was replaced.
    long key = newFilter.getKey();
    TWGEventFilter filter = (TWGEventFilter) table.FindObject(key);
    if (filter == null) {
      return 4097L;
    }
    //
    // if locale available check for conflict of name
    //
    if (locale != null) {
      // expect name
      if (findDuplicateName(newFilter.getName(locale), key, locale)) {
        // caller will not receive name of offending filter
        return 257L;
      }
    }
    //
    // check for registered reference to this filter
    // if forced mode not selected
    //
    if (((mode & 1) != 1) &&
        (TWGEventActionPlanManager.findFilterReference(key))) {
      return 259L;
    }
    // Only edits that arrive with a locale advance the update stamp. Distributed replacements keep
    // the stamp they were sent with, which is what addFilter and the import checks compare.
    if (locale != null) {
      newFilter.updateStamp();
    }
    String newName = null;
    // A rename is detected against the localized old name when a locale is given, and against the
    // raw name otherwise. The new name is later used to retitle the remote task.
    if (((locale != null) && (!newFilter.getName().equals(filter.getName(locale)))) ||
        ((locale == null) && (!newFilter.getName().equals(filter.getName()))))
    {
      newName = newFilter.getName();
    }
    // For an edit with a locale on a filter that has a bundle: if the displayed name did not
    // change, the raw name key and bundle are kept. If the name did change on a default filter,
    // the filter loses its default flag.
    if ((locale != null) && (newFilter.getBundleName() == null) && (filter.getBundleName() != null)) {
      //
      // update from gui
      //
      if (newFilter.getName().equals(filter.getName(locale))) {
        newFilter.setName(filter.getName());
        newFilter.setBundleName(filter.getBundleName());
      } else if (newFilter.isDefault()) {
        newFilter.setDefaultFlag(false);
      }
    }

    // An edit that arrives with an empty use list keeps the current users, so distributed
    // ownership survives a local edit.
    if ((newFilter.getUseList().Count() == 0 ) && (filter.getUseList().Count() > 0 ))
        newFilter.setUseList(filter.getUseList());


    filter = newFilter;

    table.InsertObject(key, filter);


    // The record is written with the delete marker cleared, so replacing a deleted filter restores
    // it.
    updateFile(filter, NOT_DELETE);
    if (newName != null) {
      // update task title
      ServiceNode remoteTaskMgrSvcNode = null;
      try {
        remoteTaskMgrSvcNode = new ServiceNode();
        if (remoteTaskMgrSvcNode != null) {
          // Same task ID format that createTask registers, so this finds the task created for this
          // filter key. A toid of -1 means no task was found, and the rename is then skipped.
          String taskstring = "Tivoli|Eventmgr|TWGEventLog|" + String.valueOf(key);
          long toid = TWGRemoteTaskManager.getToid(remoteTaskMgrSvcNode, taskstring);
          if (toid != -1)
            TWGRemoteTaskManager.setTaskTitle(remoteTaskMgrSvcNode, toid, newName);
        }
      } catch (ServiceNodeException e) {
        if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
          com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager.replaceFilter(): exception!", e);
        }
      } finally {
        closeServiceNode(remoteTaskMgrSvcNode);
      }
      remoteTaskMgrSvcNode = null;
    }

    // Replacements are sent to every listener; no flag check is done here, unlike add and delete.
    if (!listeners.isEmpty()) {
      notifyReplaceFilter(filter);
    }
    return 0L;
  }


  /**
   * For each filter that has users, deleted ones included, the use list is cleared in memory. The
   * filter is then force-deleted in mode 1 unless an action plan owned locally still refers to it.
   * When such a reference exists, the filter stays, with its use list cleared only in memory.
   */
  static void deleteDistributedFilters() {
    Object[] objects = table.GetAllObjects();
    for (int i = 0; i < objects.length; i++) {
      TWGEventFilter filter = (TWGEventFilter) objects[i];
      if (filter.getUseList().Count() > 0) {
        filter.emptyUseList();
        try {
          boolean found = false;
          found = TWGEventActionPlanManager.findLocalOwnedFilterReference(filter.getKey());

          if (!found)
            deleteFilter(filter.getKey(), 1);
        } catch (DataStoreException e) {
          if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
            com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager: unable to delete filter, name = " + filter.getName());
          }
        }
      }
    }
  }

  /**
   * Removes the user serverId/objectId from undeleted filters, skipping those whose unique IDs are
   * listed in updateIds. A filter is force-deleted only when that user was actually removed, no
   * users remain, and no locally owned action plan refers to it. If updateIds is null, or none of
   * its IDs are known, every filter is considered.
   */
  static void deleteDistributedFilters(long serverId, long objectId, GlobalUniqueID[] updateIds) {
    LongValueSet updateKeys = null;
    if (updateIds != null) {
      int cnt = 0;
      // Unknown IDs are skipped. For example, 3 IDs with 2 known give a keys array of length 3 and
      // cnt 2, and only the first 2 entries go into the set.
      long[] keys = new long[updateIds.length];
      for (int i = 0; i < updateIds.length; i++) {
        Long aKey = (Long) uidTable.get(updateIds[i]);
        if (aKey != null) {
          keys[cnt++] = aKey;
        }
      }
      if (cnt > 0) {
        updateKeys = new LongValueSet(keys, 0, cnt);
      }
    }
    Object[] objects = table.GetAllObjects();
    for (int i = 0; i < objects.length; i++) {
      TWGEventFilter filter = (TWGEventFilter) objects[i];
      if ((!filter.isDeleted()) && ((updateKeys == null) || (updateKeys.Find(filter.getKey()) == -1))) {
        if (filter.removeUser(serverId, objectId)) {
          if (filter.getUseList().Count() == 0) {
            try {
              boolean found = false;
              found = TWGEventActionPlanManager.findLocalOwnedFilterReference(filter.getKey());

              if (!found)
                deleteFilter(filter.getKey(), 1);
            } catch (DataStoreException e) {
              if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
                com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager: unable to delete filter, name = " + filter.getName());
              }
            }
          }
        }
      }
    }
  }

  /**
   * Deletes the filter object associated with the specified key. Listeners are
   * not notified when the filter is an IEventFilter whose flags contain 4. */
  public static long deleteFilter(long key, int mode) throws DataStoreException {
    if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
      com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager.deleteFilter(), key = " + key);
    }
    // Returns 4097 for an unknown key, 0 for a filter that is already deleted, and 259 when mode
    // bit 1 is clear and an action plan refers to the filter.
    TWGEventFilter filter = (TWGEventFilter) table.FindObject(key);
    if (filter == null)
      return 4097L;
    //
    // if filter is already deleted, return success
    //
    if (filter.isDeleted())
      return 0L;
    //
    // check for registered reference to this filter
    // if forced mode not selected
    //
    if (((mode & 1) != 1) &&
            TWGEventActionPlanManager.findFilterReference(key)) {
      return 259L;
    }

    // The record is only marked deleted and kept in table; it is removed from the file at the next
    // initialize. Dropping the unique ID mapping lets the same ID arrive again as a new filter.
    filter.emptyUseList();
    updateFile(filter, DELETE);
    GlobalUniqueID uid = filter.getUniqueId();
    if (uid != null) {
      uidTable.remove(uid);
    }
    if (!listeners.isEmpty()) {
      if (filter instanceof IEventFilter) {
        if ((((IEventFilter) filter).getFlags() & 4) != 4) {
          notifyDeleteFilter(key);
        }
      } else {
        notifyDeleteFilter(key);
      }
    }
    //Clear any associations with Actions
    TWGEventActionPlanManager.deleteFilter(key);
    return 0L;
  }

  /**
   * Determines whether a filter with the specified name is present in the Event Server. */
  public static boolean findDuplicateName(String name, long ignoreKey, Locale locale) {
    // Compares localized names of undeleted filters, ignoring case, and skips the filter whose key
    // equals ignoreKey. addNewFilter passes 0 for ignoreKey, and replaceFilter passes the key of
    // the filter being edited.
    Object[] objects = table.GetAllObjects();
    for (int i = 0; i < objects.length; i++) {
      final String tag = "In LOOP : ";
      TWGEventFilter filter = (TWGEventFilter) objects[i];
      com.syrerio.twg.log.TWGRas.debug(128L,tag+filter.getName(locale)+">>"+name);
      if (!filter.isDeleted()) {
        if (filter.getKey() != ignoreKey && filter.getName(locale).equalsIgnoreCase(name)) {
          com.syrerio.twg.log.TWGRas.debug(128L,"Returning true..");
          return true;
        }
      }
    }
    com.syrerio.twg.log.TWGRas.debug(128L,"Returning false..");
    return false;
  }

  /**
   * For each filter, name is first looked up as a key in that filter's own bundle for the locale.
   * If the lookup throws for any reason, including a filter with no bundle, the raw name is used
   * instead. The first undeleted filter, other than ignoreKey, whose localized name equals the
   * result ignoring case is returned itself, not a clone.
   */
  public static TWGEventFilter getFilter(String name, long ignoreKey, Locale locale) {
    Object[] objects = table.GetAllObjects();
    for (int i = 0; i < objects.length; i++) {
      TWGEventFilter filter = (TWGEventFilter) objects[i];

      String filterbundle = filter.getBundleName();
      String nameString = null;
      ResourceBundle resBundle = null;
      try {
        resBundle = ResourceBundle.getBundle(filterbundle, locale);
        nameString = resBundle.getString(name);
      } catch (Exception e) {
        nameString = name;
      }
      if (!filter.isDeleted() && filter.getKey() != ignoreKey && filter.getName(locale).equalsIgnoreCase(nameString)) {
        return (filter);
      }
    }
    return null;
  }

  /**
   * Same test as the key-based version, but the filter to skip is chosen by unique ID.
   * checkImportFilter uses it to compare an incoming filter against local ones.
   */
  public static boolean findDuplicateName(String name, GlobalUniqueID ignoreId, Locale locale) {
    Object[] objects = table.GetAllObjects();
    for (int i = 0; i < objects.length; i++) {
      TWGEventFilter filter = (TWGEventFilter) objects[i];
      if (!filter.isDeleted()) {
        if (!filter.getUniqueId().equals(ignoreId)) {
          if (filter.getName(locale).equalsIgnoreCase(name)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Returns a boolean indicating whether or not the specified TWGPartialEvent object
   * is matched by the filter with the specified key. */
  public static boolean matchEvent(long key, TWGPartialEvent event) {
    // The uninstalled-type bookkeeping runs before the filter lookup, so it happens even for an
    // unknown or deleted key. Those keys return false.
    TWGEventFilter filter = (TWGEventFilter) table.FindObject(key);
    String type = event.getType();
    if (TWGPublishManager.getFromUninstalledHash(type)) {
      TWGPublishManager.removeFromUninstalledHash(type);
      TWGPublishManager.updateBundleName(type);
    }
    if ((filter != null) && (!filter.isDeleted())) {
      return filter.matchEvent_(event);
    }
    return false;
  }

  /**
   * Sets the delete marker on the filter object itself, then rewrites the record under the
   * filter's existing key. Deleting, restoring and format upgrades all go through here.
   */
  private static void updateFile(TWGEventFilter filter, boolean flag) throws DataStoreException {
    filter.setDeleteFlag(flag);
    byte[] data = filter.toIntelByteBuffer().GetBuffer();
    file.update(filter.getKey(), data, data.length);
  }

  /**
   * Returns the master objects, not clones. Undeleted filters are packed at the front of temp and
   * trimmed to size only when some were deleted. For example, 5 filters with 2 deleted give cnt 2
   * and a 3-element array copied from the front of temp.
   */
  private static TWGEventFilter[] getUndeletedFilters() {
    Object[] objects = table.GetAllObjects();
    TWGEventFilter[] temp = new TWGEventFilter[objects.length];
    int cnt = 0;
    int j = 0;

    for (int i = 0; i < objects.length; i++) {
      TWGEventFilter filter = (TWGEventFilter) objects[i];
      if (filter.isDeleted()) {
        cnt++;
      } else {
        temp[j++] = filter;
      }
    }
    TWGEventFilter[] filters;
    if (cnt == 0) {
      filters = temp;
    } else {
      filters = new TWGEventFilter[temp.length - cnt];
      for (int i = 0; i < filters.length; i++) {
        filters[i] = temp[i];
      }
    }
    return filters;
  }

  /**
   * Only event types with more than one qualifier are added. Deleted simple filters are scanned
   * too.
   */
  static void getEventTypes(StringList typeList) {
    Object[] objects = table.GetAllObjects();
    for (int i = 0; i < objects.length; i++) {
      TWGEventFilter filter = (TWGEventFilter) objects[i];
      if (filter instanceof TWGSimpleEventFilter) {
        TWGSimpleEventFilter filter2 = (TWGSimpleEventFilter) filter;
        FilterEventType[] types = filter2.getEventTypes();
        if (types != null) {
          for (int j = 0; j < types.length; j++) {
            String[] qualifiers = types[j].getQualifiers();
            if ((qualifiers != null) && (qualifiers.length > 1)) {
              typeList.InsertString(types[j].getType());
            }
          }
        }
      }
    }
  }

  static int readFileVersion( DataStore file) throws DataStoreException {
    if (file.length(VERSION_KEY) == 0) return VERSION_ONE;
    byte[] buf = new byte[4];
    file.read(VERSION_KEY, buf, buf.length);
    return IntelByteBuffer.ReadLONG(buf, 0);
  }

  /**
   * Callback for file.enumerate. The constructor reads the version from the static file, so it can
   * only be built after initialize has opened the store.
   */
  private static class EnumerateAllFilters implements DataStoreEnumeration {
    private LongKeyTable filters;
    private LongValueSet deleteKeys = new LongValueSet();
    private LongValueSet updateKeys = new LongValueSet();
    /**
     * Default names that are still waiting for a bundle. Each name is removed at its first match,
     * so a later filter with the same name is left as it is.
     */
    private Vect filterNoBundle = new Vect(V1_DEFAULTS.length);
    private int inVersion;

    public EnumerateAllFilters(LongKeyTable table) throws DataStoreException {
      filters = table;
      for (int i = 0; i < V1_DEFAULTS.length; i++) {
        filterNoBundle.addElement(V1_DEFAULTS[i]);
      }
      inVersion = readFileVersion(file);
    }

    /**
     * Keys up to RESERVED_FILTER_SLOTS are skipped. Version-one records are read as
     * TWGEarlyEventFilter and converted to simple filters, while newer ones are built by
     * TWGEventFilter.newEventFilter. Records flagged deleted are queued for removal. A record that
     * newEventFilter cannot build is logged and left in the file untouched.
     */
    public void element(long key, byte[] data, int length) {
      TWGEventFilter filter;
      if (key > RESERVED_FILTER_SLOTS) {
        if (inVersion < VERSION_TWO) {
          if (TWGEarlyEventFilter.filterDeleted(data)) {
            deleteKeys.InsertValue(key);
            return;
          }
          TWGEarlyEventFilter old = new TWGEarlyEventFilter(new IntelByteBuffer(data));
          filter = new TWGSimpleEventFilter(old);
        } else {
          if (TWGEventFilter.filterDeleted(data)) {
            deleteKeys.InsertValue(key);
            return;
          }
          filter = TWGEventFilter.newEventFilter(new IntelByteBuffer(data));
          if (filter == null) {
            if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
              com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager.enumerate: unable to create filter, key = " + key);
            }
            return;
          }
        }
        // Every version-one record is queued for rewriting, so it is stored again in the current
        // format.
        if (inVersion < VERSION_TWO) {
          if ((!filterNoBundle.isEmpty()) && filter.isDefault()) {
            for (int i = 0; i < filterNoBundle.size(); i++) {
              if (filter.getName().equals((String) filterNoBundle.elementAt(i))) {
                if (filter.getBundleName() == null) {
                  filter.setBundleName("com.syrerio.twg.alertmgr.TWGEventServerBundle");
                }
                filterNoBundle.removeElementAt(i);
                break;
              }
            }
          }
          updateKeys.InsertValue(key);
        }
        // A filter without a unique ID is given one and queued for rewriting, so the new ID is
        // saved and survives restarts.
        GlobalUniqueID uid = filter.getUniqueId();
        if (uid == null) {
          filter.addUniqueId();
          uid = filter.getUniqueId();
          updateKeys.InsertValue(key);
        }
        uidTable.put(uid, new Long(key));
        filter.setKey(key);
        filters.InsertObject(key, filter);
      }
    }

    public long[] getDeleteKeys() {
      return deleteKeys.GetValues();
    }

    public long[] getUpdateKeys() {
      return updateKeys.GetValues();
    }

    /**
     * True for any stored version other than VERSION_TWO, including a higher one.
     */
    public boolean updateVersion() {
      return inVersion != VERSION_TWO;
    }
  }

  /**
   * Subscribes for changes to the filter objects. */
  public static TWGEventFilter[] subscribeToManager(String ipcPath, long cmdCode) {
    if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
      com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager.subscribeToManager(), ipcPath = " + ipcPath);
    }
    // A repeat subscription from the same path replaces the old one and resets its failure count
    // to 0.
    FilterSubscriber oldSub = (FilterSubscriber) subscribers.remove(ipcPath);
    if (oldSub != null) {
      numBadCmdRc.remove(ipcPath);
      removeTWGEventFilterListener(oldSub);
    }
    FilterSubscriber newSub = new FilterSubscriber(ipcPath, cmdCode);
    subscribers.put(ipcPath, newSub);
    numBadCmdRc.put(ipcPath, new Integer(0));
    // Registering calls addFilters right away, and that stores the snapshot that getInitFilters
    // returns. This call must therefore come before the return.
    addTWGEventFilterListener(newSub);
    return newSub.getInitFilters();
  }

  public static void addTWGEventFilterListener(TWGEventFilterListener listener) {
    // use lists are not passed on to listeners
    TWGEventFilter[] filters = getUndeletedFilters();
    TWGEventFilter[] outFilters = new TWGEventFilter[filters.length];
    for (int i = 0; i < filters.length; i++) {
      outFilters[i] = (TWGEventFilter) filters[i].clone();
      outFilters[i].emptyUseList();
    }
    listener.addFilters(outFilters);
    listeners.addElement(listener);
  }

  /**
   * Unsubscribes the given ipc path from changes to the filter objects. */
  public static void unsubscribeFromManager(String ipcPath) {
    if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
      com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager.unsubscribeFromManager(), ipcPath = " + ipcPath);
    }
    // An unknown path is ignored. CommandComplete also calls this after too many failures.
    FilterSubscriber oldSub = (FilterSubscriber) subscribers.remove(ipcPath);
    if (oldSub != null) {
      numBadCmdRc.remove(ipcPath);
      removeTWGEventFilterListener(oldSub);
    }
  }

  /**
   * Removes a listener. */
  public static void removeTWGEventFilterListener(TWGEventFilterListener listener) {
    listeners.removeElement(listener);
  }

  /**
   * Each listener gets its own clone with an empty use list, so one listener's changes cannot
   * reach another listener or the master.
   */
  private static void notifyAddFilter(TWGEventFilter filter) {
    TWGEventFilter outFilter = (TWGEventFilter) filter.clone();
    outFilter.emptyUseList();
    Enumeration elements = listeners.elements();
    while (elements.hasMoreElements()) {
      ((TWGEventFilterListener) elements.nextElement()).addFilter((TWGEventFilter) outFilter.clone());
    }
  }

  private static void notifyReplaceFilter(TWGEventFilter filter) {
    TWGEventFilter outFilter = (TWGEventFilter) filter.clone();
    outFilter.emptyUseList();
    Enumeration elements = listeners.elements();
    while (elements.hasMoreElements()) {
      ((TWGEventFilterListener) elements.nextElement()).replaceFilter((TWGEventFilter) outFilter.clone());
    }
  }

  private static void notifyDeleteFilter(long key) {
    Enumeration elements = listeners.elements();
    while (elements.hasMoreElements()) {
      ((TWGEventFilterListener) elements.nextElement()).deleteFilter(key);
    }
  }

  /**
   * Turns listener callbacks into asynchronous commands sent to ipcPath with cmdCode. It is also
   * the completion listener for those commands, which it uses to count failures.
   */
  private static class FilterSubscriber implements TWGEventFilterListener, CommandCompleteListener {
    private String ipcPath;
    private long cmdCode;
    private TWGEventFilter[] initFilters;

    FilterSubscriber(String ipcPath, long cmdCode) {
      this.ipcPath = ipcPath;
      this.cmdCode = cmdCode;
    }

    TWGEventFilter[] getInitFilters() {
      return initFilters;
    }

    public void addFilters(TWGEventFilter[] filters) {
      if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
        com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager$FilterSubscriber.addFilters()");
      }
      // Set only by the addFilters call that happens during registration, and read once by
      // subscribeToManager.
      initFilters = filters;
    }

    public void addFilter(TWGEventFilter filter) {
      if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
        com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager$FilterSubscriber.addFilter(), key = " + filter.getKey());
      }
      FilterNotifyCommand cmd = new FilterNotifyCommand(cmdCode, this);
      cmd.SetDestinationAddress(ipcPath);
      cmd.addParmsForAddFilter(filter);
      sendAsynchCommand(cmd);
    }

    public void replaceFilter(TWGEventFilter filter) {
      if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
        com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager$FilterSubscriber.replaceFilter(), key = " + filter.getKey());
      }
      FilterNotifyCommand cmd = new FilterNotifyCommand(cmdCode, this);
      cmd.SetDestinationAddress(ipcPath);
      cmd.addParmsForReplaceFilter(filter);
      sendAsynchCommand(cmd);
    }

    public void deleteFilter(long key) {
      if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
        com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager$FilterSubscriber.deleteFilter(), key = " + key);
      }
      FilterNotifyCommand cmd = new FilterNotifyCommand(cmdCode, this);
      cmd.SetDestinationAddress(ipcPath);
      cmd.addParmsForDeleteFilter(key);
      sendAsynchCommand(cmd);
    }

    public void CommandComplete(Command cmd) {
      // On success a non-zero failure count is reset to 0. On failure the count goes up, and
      // reaching MAX_FAILED_NOTIFICATION unsubscribes the path. A missing count means the path has
      // already been unsubscribed, so late completions are ignored.
      if (cmd.ReturnCode() == 0L) {
        Integer numBadRc = (Integer) numBadCmdRc.get(ipcPath);
        if (numBadRc != null &&  numBadRc.intValue() != 0) {
          numBadCmdRc.put(ipcPath, new Integer(0));
        }
      } else {
        if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
          com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager$FilterSubscriber.CommandComplete(): notify " + cmd.DestinationAddress() + " rc = " +
                                          Long.toHexString(cmd.ReturnCode()));
        }
        Integer numBadRc = (Integer) numBadCmdRc.get(ipcPath);
        if (numBadRc == null) {
          return;
        }
        int cnt = numBadRc.intValue() + 1;
        if (cnt < MAX_FAILED_NOTIFICATION) {
          numBadCmdRc.put(ipcPath, new Integer(cnt));
        } else {
          if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
            com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager$FilterSubscriber.CommandComplete(): notify " + cmd.DestinationAddress() +
                                            " failed " + cnt + " times, removed from subscribers");
          }
          unsubscribeFromManager(ipcPath);
        }
      }
    }
  }

  /**
   * The first parameter selects the operation. Add and replace send the serialized filter as the
   * second parameter, and delete sends the key as 8 bytes.
   */
  private static class FilterNotifyCommand extends Command {
    FilterNotifyCommand(long cmdCode, CommandCompleteListener listener) {
      super(cmdCode, listener);
    }

    // first parameter selects the operation: 1 add, 2 replace, 3 delete
    void addParmsForAddFilter(TWGEventFilter filter) {
      byte[] buf = new byte[4];
      IntelByteBuffer.WriteLONG(buf, 1, 0);
      AttachInputParm(buf);
      AttachInputParm(filter.toIntelByteBuffer().GetBuffer());
    }

    void addParmsForReplaceFilter(TWGEventFilter filter) {
      byte[] buf = new byte[4];
      IntelByteBuffer.WriteLONG(buf, 2, 0);
      AttachInputParm(buf);
      AttachInputParm(filter.toIntelByteBuffer().GetBuffer());
    }

    void addParmsForDeleteFilter(long key) {
      byte[] buf = new byte[4];
      IntelByteBuffer.WriteLONG(buf, 3, 0);
      AttachInputParm(buf);
      buf = new byte[8];
      IntelByteBuffer.WriteLong64(buf, key, 0);
      AttachInputParm(buf);
    }
  }

  /**
   * Returns true once the service node accepts the command. Exceptions are logged and give false,
   * which the subscriber methods do not check.
   */
  private static boolean sendAsynchCommand(Command cmd) {
    boolean rc = !true;
    try {
      TWGEventServer.getServiceNode().SendAsynchCommand(cmd);
      rc = !false;
    } catch (ServiceNodeClosedException e) {
      if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
        com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager.sendAsynchCommand(): exception!", e);
      }
    } catch (ServiceNodeException e) {
      if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
        com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager.sendAsynchCommand(): exception!", e);
      }
    } catch (InterruptedException e) {
      if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
        com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager.sendAsynchCommand(): exception!", e);
      }
    }
    return rc;
  }

  /**
   * Returns 0 when the key is unknown or the service node cannot be opened. The node opened here
   * is always closed in finally.
   */
  public static long createTask(long filterkey) {
    TWGEventFilter filter = (TWGEventFilter) table.FindObject(filterkey);
    if (filter == null) {
      if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
        com.syrerio.twg.log.TWGRas.debug(128L, "TWGEventFilterManager.createTask(): unable to find filter, key = " +
                                        filterkey);
      }
      return 0L;
    }
    ServiceNode remoteTaskMgrSvcNode = null;
    long toid = 0;
    try {
      remoteTaskMgrSvcNode = new ServiceNode();
      if (remoteTaskMgrSvcNode != null) {
        toid = createTask(filter.getKey(), filter.getName(), filter.getBundleName(), remoteTaskMgrSvcNode);
      }
    } catch (ServiceNodeException e) {
      if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
        com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager.createTask(): exception!", e);
      }
    } finally {
      closeServiceNode(remoteTaskMgrSvcNode);
    }
    remoteTaskMgrSvcNode = null;
    return toid;
  }

  /**
   * A null node is ignored, and errors from Close are logged and swallowed.
   */
  private static void closeServiceNode(ServiceNode node) {
    if (node == null) {
      return;
    }
    try {
      node.Close();
    } catch (Exception e) {
      if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
        com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager.closeServiceNode(): exception!", e);
      }
    }
  }

  /**
   * Builds the task properties for a filter and creates the task through TWGRemoteTaskManager. It
   * returns the task id, or 0 when creation fails. The icon path comes from the filter class's
   * registered properties; the fixed default path is used when the class has none. The filter for
   * filterkey is looked up in table, so the key must be present there.
   */
  public static long createTask(long filterkey, String filtername, String bundlename,
          ServiceNode remoteTaskMgrSvcNode) {
    Properties properties = new Properties();
    properties.put("TaskID", "Tivoli|Eventmgr|TWGEventLog|" + String.valueOf(filterkey));
    properties.put("Title", filtername);
    if (bundlename != null) {
      properties.put("ResourceBundle", bundlename);
    }
    properties.put("helpTopicsMapping", "com.syrerio.twg.alertmgr.TWGEventmgrHelp");
    String iconname = "/com/syrerio/twg/alertmgr.filter";

    TWGEventFilter filter = (TWGEventFilter) table.FindObject(filterkey);

    TWGEventManageProperties eventFilterProperties = getProperties(filter.getObjectClassName());

    if (eventFilterProperties != null) {
      iconname = eventFilterProperties.getIconName();
      // Turns the icon name into a resource path, e.g. "com.syrerio.twg.alertmgr.images.filter"
      // becomes "/com/syrerio/twg/alertmgr/images/filter". The size and ".gif" are appended below,
      // giving ".../filter32.gif".
      iconname = "/" + iconname.replace('.', '/');
    }
    properties.put("Icon.Large", iconname + "32.gif");
    properties.put("Icon.Large.Selected", iconname + "32.gif");
    properties.put("Icon.Small", iconname + "16.gif");
    properties.put("Icon.Small.Selected", iconname + "16.gif");
    properties.put("Icon.Toolbar", iconname + "32.gif");

    properties.put("GUI",
            "class:com.syrerio.twg.alertmgr.TWGEventTaskFrame | parms:TWGEventLog-" + new Long(filterkey).toString());
    properties.put("ServiceNode", "TWGEventServer");
    // With argument 0, a pattern such as "Client.{0}.Class" is formatted to "Client.0.Class".
    Object[] msgArg = {0};
    properties.put(MessageFormat.format("Client.{0}.Class", msgArg), "com.syrerio.twg.engine.TWGManagedObject");
    properties.put(MessageFormat.format("Client.{0}.Bind", msgArg), "Class.soft");
    properties.put(MessageFormat.format("Subtask.{0}.ID", msgArg), "TWGEventLog" + filterkey + "Subtask");
    properties.put(MessageFormat.format("Subtask.{0}.Context", msgArg),
            "interactive:true | server:true | client:ignore | targeted:multi");
    properties.put(MessageFormat.format("Subtask.{0}.Actions", msgArg),
            "double-click | drag-drop | drag-drop-multi");
    properties.put("ParentTaskID", "Tivoli|Eventmgr|TWGEventLog");
    try {
      return TWGRemoteTaskManager.createDefaultTask(remoteTaskMgrSvcNode, properties,
              "com.syrerio.twg.alertmgr.TWGEventExtension");
    } catch (TWGTaskCreationException ex) {
      if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
        com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager.createTask(): exception!", ex);
      }
    }
    return 0L;
  }

  /**
   * Reads every file ending in .TWGEventFilterExt in the extensions directory as a Properties
   * file. It registers any class not yet known and then runs that class's adapter, if one is
   * named. All checks run before the decision, so a single file reports every problem it has. An
   * IO error on one file is logged, and the loop goes on to the next file.
   */
  private static void discoverOemEventFilters() {
    String[] dirlist = SuffixFilenameFilter.findFilenamesWithSuffix("extensions", ".TWGEventFilterExt");
    if ((dirlist == null) || (dirlist.length == 0)) {
      if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
        com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager: No event filter extensions");
      }
      return;
    }
    for (int i = 0; i < dirlist.length; i++) {
      if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
        com.syrerio.twg.log.TWGRas.debug(128L,"TWGEventFilterManager: Processing event filter extension file: " + dirlist[i]);
      }
      File propFile = new File("extensions", dirlist[i]);
      try {
        FileInputStream fis = new FileInputStream(propFile);
        Properties props = new Properties();
        try {
          props.load(fis);
        } finally {
          fis.close();
        }
        String className = props.getProperty(EVENT_FILTER_CLASS);
        String guiClassName = props.getProperty(EVENT_FILTER_GUI_CLASS);
        String iconName = props.getProperty(EVENT_FILTER_ICON);
        String bundleName = props.getProperty(EVENT_FILTER_BUNDLE);
        String titleKey = props.getProperty(EVENT_FILTER_TITLE_KEY);
        String guiTitleKey = props.getProperty(EVENT_FILTER_GUI_TITLE_KEY);
        String adapterClass = props.getProperty(EVENT_FILTER_ADAPTER);

        // Files whose class already has properties, including the built-in classes, are skipped
        // without checks. The adapter named in such a file is not run.
        if ((className == null) || (properties.get(className) == null)) {
          boolean error = false;
          if (className == null) {
            String msg = "TWGEventFilterManager: Error loading file " + propFile.getAbsolutePath() +
                    ", property " + EVENT_FILTER_CLASS + " not defined";
            if( com.syrerio.twg.log.TWGRas.isTraceALERTS)
              com.syrerio.twg.log.TWGRas.error(128L,msg);
            error = true;
          } else {
            try {
              // good becomes true only when Cloneable is declared directly on the class. Each
              // later missing member clears it again, so any single failure sets error.
              // getConstructor and getMethod find public members only.
              boolean good = false;
              Class cls = Class.forName(className);
              Class[] interfaces = cls.getInterfaces();
              for (int j = 0; j < interfaces.length && !good; j++) {
                if (interfaces[j].getName().equals("java.lang.Cloneable")) {
                  good = true;
                }
              }
              if (!good) {
                String msg = "TWGEventFilterManager: Error loading file " + propFile.getAbsolutePath() +
                        ", Cloneable interface not implemented in class " + className;
                if( com.syrerio.twg.log.TWGRas.isTraceALERTS)
                  com.syrerio.twg.log.TWGRas.error(128L,msg);
              }
              try {
                Class[] parmTypes = {Class.forName("com.syrerio.twg.libs.IntelByteBuffer")};
                cls.getConstructor(parmTypes);
              } catch (NoSuchMethodException e) {
                String msg = "TWGEventFilterManager: Error loading file " + propFile.getAbsolutePath() +
                        ", constructor that takes IntelByteBuffer not declared in class " + className;
                if( com.syrerio.twg.log.TWGRas.isTraceALERTS)
                  com.syrerio.twg.log.TWGRas.error(128L,msg);
                good = false;
              }
              try {
                Class[] parmTypes = new Class[0];
                cls.getMethod("size", parmTypes);
              } catch (NoSuchMethodException e) {
                String msg = "TWGEventFilterManager: Error loading file " + propFile.getAbsolutePath() +
                        ", size() method not declared in class " + className;
                if( com.syrerio.twg.log.TWGRas.isTraceALERTS)
                  com.syrerio.twg.log.TWGRas.error(128L,msg);
                good = false;
              }
              try {
                Class[] parmTypes = new Class[0];
                cls.getMethod("toIntelByteBuffer", parmTypes);
              } catch (NoSuchMethodException e) {
                String msg = "TWGEventFilterManager: Error loading file " + propFile.getAbsolutePath() +
                        ", toIntelByteBuffer() method not declared in class " + className;
                if( com.syrerio.twg.log.TWGRas.isTraceALERTS)
                  com.syrerio.twg.log.TWGRas.error(128L,msg);
                good = false;
              }
              try {
                Class[] parmTypes = {Class.forName("com.syrerio.twg.alertmgr.TWGPartialEvent")};
                cls.getMethod("matchEvent", parmTypes);
              } catch (NoSuchMethodException e) {
                String msg = "TWGEventFilterManager: Error loading file " + propFile.getAbsolutePath() +
                        ", matchEvent(event) method not declared in class " + className;
                if( com.syrerio.twg.log.TWGRas.isTraceALERTS)
                  com.syrerio.twg.log.TWGRas.error(128L,msg);
                good = false;
              }
              if (!good) {
                error = true;
              }
            } catch (ClassNotFoundException e) {
              String msg = "TWGEventFilterManager: Error loading file " + propFile.getAbsolutePath() +
                      ", class " + className + " not found";
              if( com.syrerio.twg.log.TWGRas.isTraceALERTS)
                com.syrerio.twg.log.TWGRas.error(128L,msg);
              error = true;
            }
          }
          if (guiClassName == null) {
            String msg = "TWGEventFilterManager: Error loading file " + propFile.getAbsolutePath() +
                    ", property " + EVENT_FILTER_GUI_CLASS + " not defined";
            if( com.syrerio.twg.log.TWGRas.isTraceALERTS)
              com.syrerio.twg.log.TWGRas.error(128L,msg);
            error = true;
          }
          if (titleKey == null) {
            String msg = "TWGEventFilterManager: Error loading file " + propFile.getAbsolutePath() +
                    ", property " + EVENT_FILTER_TITLE_KEY + " not defined";
            if( com.syrerio.twg.log.TWGRas.isTraceALERTS)
              com.syrerio.twg.log.TWGRas.error(128L,msg);
            error = true;
          }
          if (!error) {
            TWGEventManageProperties prop = new TWGEventManageProperties(
                    className, guiClassName, iconName, bundleName, titleKey, guiTitleKey);
            properties.put(className, prop);
            if (adapterClass != null) {
              createAdapterFilters(adapterClass);
            }
          }
        }
      } catch (IOException e) {
        String msg = "TWGEventFilterManager: Error loading file " + propFile.getAbsolutePath() + ", IO exception!";
        if( com.syrerio.twg.log.TWGRas.isTraceALERTS)
          com.syrerio.twg.log.TWGRas.error(128L,msg);
      }
    }
  }

  /**
   * Returns bit flags. 1 means the class is unknown, and no other checks are then made. 4 means
   * another filter already has the same localized name. 2 means a filter with the same unique ID
   * exists with a different update stamp, and 8 adds that it is read-only. For example, a name
   * clash plus a read-only local copy with a different stamp gives 4|2|8 = 14.
   */
  static short checkImportFilter(TWGEventFilter inFilter, Locale locale) {
    short conflict = 0;
    if (getProperties(inFilter.getObjectClassName()) == null) {
      conflict |= 1;
    } else {
      GlobalUniqueID uid = inFilter.getUniqueId();
      if (uid != null) {
        if (findDuplicateName(inFilter.getName(locale), uid, locale)) {
          conflict |= 4;
        }
        Long aKey = (Long) uidTable.get(uid);
        if (aKey != null) {
          TWGEventFilter myFilter = (TWGEventFilter) table.FindObject(aKey);
          if (myFilter != null && inFilter.getUpdateStamp() != myFilter.getUpdateStamp()) {
            conflict |= 2;
            if (myFilter.isReadOnly()) {
              conflict |= 8;
            }
          }
        }
      }
    }
    return conflict;
  }

  /**
   * Returns bit flags. 1 means the class is unknown. 0x10 means a filter with the same unique ID
   * exists, 0x20 that the local copy has been modified, and 2 that the update stamps differ. For
   * example, a modified local copy with a different stamp gives 0x10|0x20|2 = 0x32.
   */
  static short checkAutoImportFilter(TWGEventFilter inFilter) {
    short conflict = 0;
    if (getProperties(inFilter.getObjectClassName()) == null) {
      conflict |= 1;
    } else {
      GlobalUniqueID uid = inFilter.getUniqueId();
      if (uid != null) {
        Long aKey = (Long) uidTable.get(uid);
        if (aKey != null) {
          TWGEventFilter myFilter = (TWGEventFilter) table.FindObject(aKey);
          if (myFilter != null) {
            conflict |= 0x10;
            if (myFilter.isModified()) {
              conflict |= 0x20;
            }
            if (inFilter.getUpdateStamp() != myFilter.getUpdateStamp()) {
              conflict |= 2;
            }
          }
        }
      }
    }
    return conflict;
  }
}

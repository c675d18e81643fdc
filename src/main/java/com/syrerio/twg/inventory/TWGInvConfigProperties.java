/*
 * Holds the inventory settings as static state shared by the whole process. initialize() copies a
 * hard-coded table of key/default strings into a default Properties object, loads the properties
 * file from the data directory on top of it, then parses each entry into a typed field, turning
 * day and minute counts into milliseconds. Setters change those fields and raise a dirty flag only
 * when the value really changes. storeConfigProperties() copies the typed fields back into the
 * table, rewrites the file and then clears the flag. Getters read the fields without locking and
 * are only meaningful after initialize() has run.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * <p>
 * This class is used to get and set the properties used by the TWG Inventory. It
 * can be used to set the following properties:
 *
 *     1) Whether inventory has been stopped/restarted
 *     2) Whether to collect inventory when systems are discovered
 *     3) Time interval to indicate when inventory needs to be collected again.
 *     4) System Query to collect inventory for
 *     5) Timeout value for inventory requests
 *     6) Maximum number of outstanding inventory requests
 * </p>
 */
@Copyright("\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n")
public class TWGInvConfigProperties {

    public static final int VERSION = 4;
    
    // keys to properties
    public static final String KEY_INVENTORY_AT_ALL = "InventoryEnabled";  // boolean
    /**
     * Each setting is a triple: the property key, a string default that goes into propKeyDefaults,
     * and a typed public default that verifyProperties starts from; the string and typed defaults
     * must agree, or get() and the typed getter will report different values for a key absent from
     * the file.
     */
    private static final String KEY_INVENTORY_AT_ALL_DEFAULT = "true";  // the default
    public static final boolean INVENTORY_AT_ALL_DEFAULT = true;  // the default
    
    public static final String KEY_COLLECT_ON_DISCOVERY = "CollectOnDiscovery";
    private static final String KEY_COLLECT_ON_DISCOVERY_DEFAULT = "true";  
    public static final boolean COLLECT_ON_DISCOVERY_DEFAULT = true;  // the default
    
    public static final String KEY_RETRY_ON_FAILURE = "RetryOnFailure";
    private static final String KEY_RETRY_ON_FAILURE_DEFAULT = "false";  
    public static final boolean RETRY_ON_FAILURE_DEFAULT = false;  // the default
    
    public static final String KEY_REFRESH_AFTER_INITIAL = "RefreshAfterInitial";
    private static final String KEY_REFRESH_AFTER_INITIAL_DEFAULT = "true";  
    public static final boolean REFRESH_AFTER_INITIAL_DEFAULT = true;  // the default
    
    public static final String KEY_CONVERT_INVALID_XML_CHARACTER = "ConvertInvalidXMLCharacter";
    private static final String KEY_CONVERT_INVALID_XML_CHARACTER_DEFAULT = "true";  
    public static final boolean CONVERT_INVALID_XML_CHARACTER_DEFAULT = true;  // the default
    
    /**
     * Read and written in days, but held internally in milliseconds; see verifyProperties and
     * setRefreshInterval.
     */
    public static final String KEY_REFRESH_INTERVAL = "RefreshIntervalInDays";
    private static final String KEY_REFRESH_INTERVAL_DEFAULT = "7";
    public static final int REFRESH_INTERVAL_DEFAULT = 7;  // the default
    
    /**
     * Read and written in minutes, but held internally in milliseconds.
     */
    public static final String KEY_COLLECTION_TIMEOUT = "CollectionTimeoutInMinutes";
    private static final String KEY_COLLECTION_TIMEOUT_DEFAULT = "10";
    public static final int COLLECTION_TIMEOUT_DEFAULT = 10;  // the default
    
    public static final String KEY_MAX_OUTSTANDING_REQ= "MaxOutstandingRequests";
    private static final String KEY_MAX_OUTSTANDING_REQ_DEFAULT = "20";
    public static final int MAX_OUTSTANDING_REQ_DEFAULT = 20;  // the default
    
    public static final String KEY_INVENTORY_DEFAULT_QUERY2 = "Tier2DefaultQueryID";
    private static final String KEY_INVENTORY_DEFAULT_QUERY2_DEFAULT = "allhard";
    public static final String INVENTORY_DEFAULT_QUERY2_DEFAULT = "allhard";  // the default
    
    public static final String KEY_INVENTORY_DEFAULT_QUERY1 = "Tier1DefaultQueryID";
    private static final String KEY_INVENTORY_DEFAULT_QUERY1_DEFAULT = "allhard";
    public static final String INVENTORY_DEFAULT_QUERY1_DEFAULT = "allhard"; // the default
    
    
    public static final String KEY_INVENTORY_DEFAULT_QUERY0 = "Tier0DefaultQueryID";
    private static final String KEY_INVENTORY_DEFAULT_QUERY0_DEFAULT = "allhard";
    public static final String INVENTORY_DEFAULT_QUERY0_DEFAULT = "allhard"; // the default
    
    public static final String KEY_MAX_DB_UPDATES_QUEUED = "MaxDbUpdatesQueued";
    private static final String KEY_MAX_DB_UPDATES_QUEUED_DEFAULT = "3000";
    public static final int MAX_DB_UPDATES_QUEUED_DEFAULT = 3000;
    
    public static final String KEY_SOFTWARE_COLLECTION_TIMEOUT = "SoftwareCollectionTimeoutInMinutes";
    private static final String KEY_SOFTWARE_COLLECTION_TIMEOUT_DEFAULT = "120";
    public static final int SOFTWARE_COLLECTION_TIMEOUT_DEFAULT = 120;
    
    public static final String KEY_MAX_TIER_INVENTORY_THREADS = "MaxTierInvThreads";
    private static final String KEY_MAX_TIER_INVENTORY_THREADS_DEFAULT = "20";
    public static final int MAX_TIER_INVENTORY_THREADS_DEFAULT = 20;
    // end: keys to properties
    
    public static final String PROPERTY_FILENAME = TWGEnvironment.getDataDirectory() + File.separator + "TWGInvConfig.properties";
    
    /**
     * Rows of {key, default string}. loadDefaultProperties copies every row into def_values, so a
     * new setting needs a row here for get() to fall back to its default and for
     * dumpPropertyTables to list it.
     */
    private static String [][] propKeyDefaults = {
        { KEY_INVENTORY_AT_ALL,     KEY_INVENTORY_AT_ALL_DEFAULT },
        { KEY_COLLECT_ON_DISCOVERY, KEY_COLLECT_ON_DISCOVERY_DEFAULT },
        { KEY_RETRY_ON_FAILURE,     KEY_RETRY_ON_FAILURE_DEFAULT },
        { KEY_REFRESH_AFTER_INITIAL, KEY_REFRESH_AFTER_INITIAL_DEFAULT },
        { KEY_REFRESH_INTERVAL,     KEY_REFRESH_INTERVAL_DEFAULT },
        { KEY_CONVERT_INVALID_XML_CHARACTER, KEY_CONVERT_INVALID_XML_CHARACTER_DEFAULT },
        { KEY_COLLECTION_TIMEOUT,   KEY_COLLECTION_TIMEOUT_DEFAULT },
        { KEY_MAX_OUTSTANDING_REQ,  KEY_MAX_OUTSTANDING_REQ_DEFAULT },
        { KEY_INVENTORY_DEFAULT_QUERY2, KEY_INVENTORY_DEFAULT_QUERY2_DEFAULT },  
        { KEY_INVENTORY_DEFAULT_QUERY1, KEY_INVENTORY_DEFAULT_QUERY1_DEFAULT },  
        { KEY_INVENTORY_DEFAULT_QUERY0, KEY_INVENTORY_DEFAULT_QUERY0_DEFAULT },
        { KEY_SOFTWARE_COLLECTION_TIMEOUT,   KEY_SOFTWARE_COLLECTION_TIMEOUT_DEFAULT },
        { KEY_MAX_DB_UPDATES_QUEUED, KEY_MAX_DB_UPDATES_QUEUED_DEFAULT },
        { KEY_MAX_TIER_INVENTORY_THREADS, KEY_MAX_TIER_INVENTORY_THREADS_DEFAULT }
    };
    
    /**
     * Fallback table built from propKeyDefaults; it is null until initialize() runs.
     */
    static Properties def_values = null;
    /**
     * File contents, backed by def_values so lookups of keys missing from the file return the
     * default string; null before initialize(), so get() and dumpPropertyTables need initialize()
     * first.
     */
    static Properties values = null;
    
    public static final int SERVICE_NODE_COMMAND_CODE = 12345;
    
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000, which still fits in an int before being widened to long.
     */
    private static final long MILLISECONDS_IN_A_DAY = 24 * 60 * 60 * 1000;
    /**
     * In milliseconds; getRefreshInterval divides back to whole days.
     */
    private static long refreshInterval;
    
    private static final long MILLISECONDS_IN_A_MINUTE = 60 * 1000;
    /**
     * Both timeouts are in milliseconds; the minute getters divide back.
     */
    private static long collectionTimeoutPeriod;
    private static long softwareCollectionTimeoutPeriod;
    
    private static long maxOutstandingReq;
    
    /**
     * Dirty flag: each setter sets it only when the stored value changes, and
     * storeConfigProperties clears it, so repeated stores with no change never touch the file.
     */
    private static boolean saveData = false;
    /**
     * Set before loading starts, so a failed file load is not retried by a later initialize()
     * call.
     */
    private static boolean initialized = false;
    
    private static boolean collectOnDiscoveryData;
    private static boolean inventoryCollected;
    private static boolean refreshafterinitial;
    private static boolean retryonfailure;
    private static boolean convertinvalidxmlcharacter;
    
    private static String tier2qid;
    private static String tier1qid;
    private static String tier0qid;
    /**
     * Held while verifyProperties assigns the three tier query IDs together.
     */
    private static final Object tierqid_lock = new Object();
    
    private static long maxDbUpdatesQueued;
    
    private static long maxTierInvThreads;
    
    /**
     * Runs once per process, under the class lock. The order matters: def_values must exist before
     * values is built on top of it, and verifyProperties reads values, so it must come last.
     */
    public synchronized static void initialize() {
        if (initialized) {
            return;
        }
        
        initialized = true;
        def_values = new Properties();
        loadDefaultProperties();
        try {
            // A missing or unreadable file is logged inside loadConfigPropertyFile and leaves
            // values holding only the defaults, so startup carries on with the hard-coded
            // settings.
            loadConfigPropertyFile();
        } catch(IOException e) {
            TWGRas.error(16L, "TWGInvConfigProperties.initialize: ", e);
        }
        verifyProperties();
    }

    /**
     * Logs the hard-coded rows, the default table and the file-backed table at debug level; values
     * must already exist, so call it only after initialize().
     */
    static void dumpPropertyTables() {
        TWGRas.entry(16L, "TWGInvProperties.dumpPropertyTables");
        
        TWGRas.debug(4L, "Hard coded properties are as follows:");
        int i;
        for (i = 0; i < propKeyDefaults.length; i++) {
            TWGRas.debug(4L, "    Key=\"" + propKeyDefaults[i][0] + 
                "\"" + "   Value=\"" + propKeyDefaults[i][1] + "\"");
        }
        
        TWGRas.debug(16L, "Default value property table is as follows:");
        Enumeration enumDProp = def_values.propertyNames();
        while (enumDProp.hasMoreElements()) {
            String key = (String) enumDProp.nextElement();
            TWGRas.debug(16L, "    Key=\"" + key + "\"" + "   Value=\"" +
                def_values.getProperty(key) + "\"");
        }
        
        TWGRas.debug(16L, "Primary value property table is as follows:");
        // propertyNames() on values also lists keys that exist only in def_values, so this dump
        // shows the effective set of settings.
        Enumeration enumProp = values.propertyNames();
        while (enumProp.hasMoreElements()) {
            String key = (String) enumProp.nextElement();
            TWGRas.debug(16L, "    Key=\"" + key + "\"" + "   Value=\"" +
                values.getProperty(key) + "\"");
        }
        
        TWGRas.exit(16L, "TWGInvProperties.dumpPropertyTables");
    }    
    
    // Load the default properties. This is just the information in the 2-D array except this
    // time it's in the Properties object.
    private static void loadDefaultProperties() {
        // Properties.put replaces an existing entry, so if a key appeared twice in the array the
        // later row would win.
        for (int i = 0; i < propKeyDefaults.length; i++) {
            def_values.put(propKeyDefaults[i][0], propKeyDefaults[i][1]);
        }
    }
    
    private static void loadConfigPropertyFile() throws IOException {
        // Built fresh with def_values as its fallback; put and store act only on this primary
        // table, and the defaults are never changed.
        values = new Properties(def_values);
        
        File prop_file = new File(PROPERTY_FILENAME);
        BufferedInputStream bis = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(prop_file);
            bis = new BufferedInputStream(fis);
            // Properties.load reads key=value lines as ISO 8859-1 text, with backslash escapes.
            values.load(fis);
            bis.close();
        } catch (IOException iox) {
            TWGRas.error(16L, "Error loading inv config info", iox);
            // Returning from the catch still runs the finally block, which closes the stream that
            // was opened.
            return;
        } finally {
            // fis stays null when the FileInputStream constructor throws, for example because the
            // file does not exist, so there is nothing to close.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException iox) {
                    TWGRas.error(16L, "Error loading inv config info", iox);
                }
                fis = null;                
            }
        }
    }

    /**
     * Sets each typed field to its hard-coded default first and overwrites it only when the text
     * parses; bad text is logged and the default stays. Because values falls back to def_values, a
     * key left out of the file yields the table's default string rather than null.
     */
    private static void verifyProperties() {
        
        // InventoryEnabled
        inventoryCollected = true;
        String propVal = values.getProperty(KEY_INVENTORY_AT_ALL);
        if (propVal != null) {
            // Only "true" or "false" in any letter case is accepted; "yes" or "1" is logged and
            // the default kept. Boolean.valueOf also ignores case, so "TRUE" gives true.
            if (propVal.equalsIgnoreCase("false") || propVal.equalsIgnoreCase("true")) {
                inventoryCollected = Boolean.valueOf(propVal);
            } else {
                TWGRas.error(16L, "Invalid value for inventoryCollected:"+propVal);
            }
        }
        
        // CollectOnDiscovery
        collectOnDiscoveryData = true;
        propVal = values.getProperty(KEY_COLLECT_ON_DISCOVERY);
        if (propVal != null) {
            if (propVal.equalsIgnoreCase("false") || propVal.equalsIgnoreCase("true")) {
                collectOnDiscoveryData = Boolean.valueOf(propVal);
            } else {
                TWGRas.error(16L, "Invalid value for collectOnDiscoveryData:"+propVal);
            }
        }
        
        // RetryOnFailure
        retryonfailure = false;
        propVal = values.getProperty(KEY_RETRY_ON_FAILURE);
        if (propVal != null) {
            if (propVal.equalsIgnoreCase("false") || propVal.equalsIgnoreCase("true")) {
                retryonfailure = Boolean.valueOf(propVal);
            } else {
                TWGRas.error(16L, "Invalid value for inventoryCollected:"+propVal);
            }
        }
        
        // ConvertInvalidXMLCharacter
        convertinvalidxmlcharacter = true;
        propVal = values.getProperty(KEY_CONVERT_INVALID_XML_CHARACTER);
        if (propVal != null) {
            if (propVal.equalsIgnoreCase("false") || propVal.equalsIgnoreCase("true")) {
                convertinvalidxmlcharacter = Boolean.valueOf(propVal);
            } else {
                TWGRas.error(16L, "Invalid value for convertinvalidxmlcharacter:"+propVal);
            }
        }
        
        // RefreshAfterInitial
        refreshafterinitial = true;
        propVal = values.getProperty(KEY_REFRESH_AFTER_INITIAL);
        if (propVal != null) {
            if (propVal.equalsIgnoreCase("false") || propVal.equalsIgnoreCase("true")) {
                refreshafterinitial = Boolean.valueOf(propVal);
            } else {
                TWGRas.error(16L, "Invalid value for inventoryCollected:"+propVal);
            }
        }
        
        // RefreshIntervalInDays
        refreshInterval = TWGInvConfigProperties.REFRESH_INTERVAL_DEFAULT;
        propVal = values.getProperty(KEY_REFRESH_INTERVAL);
        if (propVal != null) {
            try {
                // Integer.decode accepts decimal, hex with "0x" or "#", and octal with a leading
                // 0, so "0x0E" gives 14 days and "010" gives 8.
                refreshInterval = Integer.decode(propVal).intValue();
            } catch (NumberFormatException e) {
                TWGRas.error(16L, "Invalid value for refreshInterval:"+propVal);
            }
        }
        // Scaled after parsing, so the parsed value and the fallback both end up in milliseconds:
        // the default 7 becomes 604,800,000.
        refreshInterval = refreshInterval * MILLISECONDS_IN_A_DAY;
        
        // collection timeout
        collectionTimeoutPeriod = TWGInvConfigProperties.COLLECTION_TIMEOUT_DEFAULT;
        propVal = values.getProperty(KEY_COLLECTION_TIMEOUT);
        if (propVal != null) {
            try {
                collectionTimeoutPeriod = Integer.decode(propVal).intValue();
            } catch (NumberFormatException e) {
                TWGRas.error(16L, "Invalid value for refreshTimeout:"+propVal);
            }
        }
        // The default 10 minutes becomes 600,000 ms.
        collectionTimeoutPeriod = collectionTimeoutPeriod * MILLISECONDS_IN_A_MINUTE;
        // end: collection timeout period
        
        // Software collection timeout
        softwareCollectionTimeoutPeriod = TWGInvConfigProperties.SOFTWARE_COLLECTION_TIMEOUT_DEFAULT;
        propVal = values.getProperty(KEY_SOFTWARE_COLLECTION_TIMEOUT);
        if (propVal != null) {
            try {
                softwareCollectionTimeoutPeriod = Integer.decode(propVal).intValue();
            } catch (NumberFormatException e) {
                TWGRas.error(16L, "Invalid value for softwareCollTimeout:"+propVal);
            }
        }
        // The default 120 minutes becomes 7,200,000 ms.
        softwareCollectionTimeoutPeriod = softwareCollectionTimeoutPeriod * MILLISECONDS_IN_A_MINUTE;
        // end: software collection timeout
        
        // max outstanding requests
        maxOutstandingReq = TWGInvConfigProperties.MAX_OUTSTANDING_REQ_DEFAULT;
        propVal = values.getProperty(KEY_MAX_OUTSTANDING_REQ);
        if (propVal != null) {
            try {
                // A plain count, stored without any unit scaling.
                maxOutstandingReq = Integer.decode(propVal).intValue();
            } catch (NumberFormatException e) {
                TWGRas.error(16L, "Invalid value for MaxOutstandingReq:"+propVal);
            }
        }
        // end: max outstanding requests
        
        // Tiered system query IDs
        synchronized (tierqid_lock) {
            // Query IDs are taken as raw strings with no parsing, so any text from the file,
            // including an empty value, is kept as is.
            tier0qid = values.getProperty(KEY_INVENTORY_DEFAULT_QUERY0);
            if (tier0qid == null) {
                tier0qid = new String(TWGInvConfigProperties.INVENTORY_DEFAULT_QUERY0_DEFAULT);
            }
            tier1qid = values.getProperty(KEY_INVENTORY_DEFAULT_QUERY1);
            if (tier1qid == null) {
                tier1qid = new String(TWGInvConfigProperties.INVENTORY_DEFAULT_QUERY1_DEFAULT);
            }
            tier2qid = values.getProperty(KEY_INVENTORY_DEFAULT_QUERY2);
            if (tier2qid == null) {
                tier2qid = new String(TWGInvConfigProperties.INVENTORY_DEFAULT_QUERY2_DEFAULT);
            }
        }
        // end: Tiered system query IDs
        
        // Max DB updates queued
        maxDbUpdatesQueued = TWGInvConfigProperties.MAX_DB_UPDATES_QUEUED_DEFAULT;
        propVal = values.getProperty(KEY_MAX_DB_UPDATES_QUEUED);
        if (propVal != null) {
            try {
                // Long.decode takes the same decimal, hex and octal forms as the Integer.decode
                // calls above, but also accepts values beyond the int range.
                maxDbUpdatesQueued = Long.decode(propVal);
            } catch (NumberFormatException e) {
                TWGRas.error(16L, "Invalid value for maxDbUpdatesQueued:"+propVal);
            }
        }
        // end: Max DB Updates Queued
        
        // Max number of threads that can be started when collecting inventory for a tier
        maxTierInvThreads = TWGInvConfigProperties.MAX_TIER_INVENTORY_THREADS_DEFAULT;
        propVal = values.getProperty(KEY_MAX_TIER_INVENTORY_THREADS);
        if (propVal != null) {
            try {
                maxTierInvThreads = Integer.decode(propVal).intValue();
            } catch (NumberFormatException e) {
                TWGRas.error(16L, "Invalid value for MaxTierInvThreads:"+propVal);
            }
        }
        // end: Max number of Threads
        
    }

    /**
     * Returns the table string, either from the file or from the defaults. A setter call does not
     * show up here until storeConfigProperties copies the typed fields into values.
     */
    public static String get(String key) {
        return values.getProperty(key);
    }
    
    public static long getRefreshInterval() {
        // Integer division back to days; after setRefreshInterval(3), 259,200,000 / 86,400,000
        // gives 3.
        return refreshInterval/MILLISECONDS_IN_A_DAY;
    }
    
    /**
     * Milliseconds, as computed in verifyProperties or setRefreshInterval.
     */
    public static long getRefreshIntervalInMillis() {
        return refreshInterval;
    }
    
    public synchronized static void setTier0DefaultQID(String t0qid) {
        // Replaces the ID when none is stored or the new one differs; passing the current ID
        // leaves saveData untouched.
        if (tier0qid == null || (tier0qid != null && !tier0qid.equals(t0qid)) ) {
            tier0qid = t0qid;
            saveData = true;
        }
    }
    
    public synchronized static void setTier1DefaultQID(String t1qid) {
        if (tier1qid == null || (tier1qid != null && !tier1qid.equals(t1qid)) ) {
            tier1qid = t1qid;
            saveData = true;
        }
    }
    
    public synchronized static void setTier2DefaultQID(String t2qid) {
        if (tier2qid == null || (tier2qid != null && !tier2qid.equals(t2qid)) ) {
            tier2qid = t2qid;
            saveData = true;
        }
    }
    
    public synchronized static void setRefreshInterval(long interval) {
        // The days are scaled before the comparison, so setRefreshInterval(7) with the default in
        // place changes nothing and does not mark a save.
        interval = interval * MILLISECONDS_IN_A_DAY;
        if (interval != refreshInterval) {
            refreshInterval = interval;
            saveData = true;
        }
    }
    
    public static long getCollectionTimeout() {
        return collectionTimeoutPeriod/MILLISECONDS_IN_A_MINUTE;
    }
    
    public static long getCollectionTimeoutInMillis() {
        return collectionTimeoutPeriod;
    }
    
    public static long getSoftwareCollectionTimeout() {
        return softwareCollectionTimeoutPeriod/MILLISECONDS_IN_A_MINUTE;
    }
    
    public static long getSoftwareCollectionTimeoutInMillis() {
        return softwareCollectionTimeoutPeriod;
    }
    
    public synchronized static void setCollectionTimeout(long interval) {
        // Minutes are scaled to milliseconds before the comparison; 15 becomes 900,000. This
        // setter changes only the general collection timeout.
        interval = interval * MILLISECONDS_IN_A_MINUTE;
        if (interval != collectionTimeoutPeriod) {
            collectionTimeoutPeriod = interval;
            saveData = true;
        }
    }
    
    public static long getMaxOutstandingReq() {
        return maxOutstandingReq;
    }
    
    /**
     * Compared and stored as a raw count, with no scaling.
     */
    public synchronized static void setMaxOutstandingReq(long maxOutReq) {
        if (maxOutReq != maxOutstandingReq) {
            maxOutstandingReq = maxOutReq;
            saveData = true;
        }
    }
    
    public static long getMaxTierInvThreads() {
        return maxTierInvThreads;
    }
    
    public static boolean isInventoryCollected() {
        return inventoryCollected;
    }
    
    public static boolean isRetryOnFailure() {
        return retryonfailure;
    }
    
    public static boolean isConvertInvalidXMLCharacter() {
        return convertinvalidxmlcharacter;
    }
    
    public static boolean isRefreshAfterInitial() {
        return refreshafterinitial;
    }
    
    public static String getTier2DefaultQID() {
        return tier2qid;
    }
    
    public static String getTier0DefaultQID() {
        return tier0qid;
    }
    
    public static String getTier1DefaultQID() {
        return tier1qid;
    }
    
    public static long getMaxDbUpdatesQueued() {
        return maxDbUpdatesQueued;
    }
    
    public static boolean isOnDiscoveryDataCollected() {
        return collectOnDiscoveryData;
    }
    
    /**
     * Fixed answer that no property or setter changes.
     */
    public static boolean isSoftwareDataCollected() {
        return false;
    }
    
    /**
     * Fixed answer that no property or setter changes.
     */
    public static boolean isPatchesDataCollected() {
        return true;
    }
    
    /**
     * Fixed answer that no property or setter changes.
     */
    public static boolean isInstalledPackagesDataCollected() {
        return true;
      }
    
    /**
     * Same pattern as the other setters: the dirty flag is raised only on a real change, so
     * toggling back and forth before a store still marks a save.
     */
    public synchronized static void enableOnDiscoveryCollection(boolean collect) {
        if (collect != collectOnDiscoveryData) {
            collectOnDiscoveryData = collect;
            saveData = true;
        } 
    }
    
    public synchronized static void enableInventoryData(boolean invenabled) {
        if (invenabled != inventoryCollected) {
            inventoryCollected = invenabled;
            saveData = true;
        }
    }
    
    public synchronized static void enableRetryFailure(boolean retry) {
        if (retry != retryonfailure) {
            retryonfailure = retry;
            saveData = true;
        } 
    }
    
    public synchronized static void enableInventoryAfterInitial(boolean initial) {
        if (initial != refreshafterinitial){
            refreshafterinitial = initial;
            saveData = true;
        } 
    }
    
    /**
     * Does nothing and returns false unless a setter changed something. Otherwise it copies the
     * typed fields into values, converting milliseconds back to days and minutes through the
     * getters, and overwrites the file. It returns true only when this call wrote the file.
     */
    public synchronized static boolean storeConfigProperties() {
        boolean saved = false;

        if (saveData) {
            values.put(KEY_INVENTORY_AT_ALL, 
                String.valueOf (isInventoryCollected()));
            values.put(KEY_RETRY_ON_FAILURE, 
                String.valueOf (isRetryOnFailure()));
            values.put(KEY_CONVERT_INVALID_XML_CHARACTER, 
                String.valueOf (isConvertInvalidXMLCharacter()));
            values.put(KEY_REFRESH_AFTER_INITIAL, 
                    String.valueOf (isRefreshAfterInitial()));
            // getRefreshInterval converts back to days, so the file keeps the unit that
            // verifyProperties reads; 604,800,000 ms is written as 7.
            values.put(KEY_REFRESH_INTERVAL, 
                Long.toString(getRefreshInterval()));
            
            values.put(KEY_INVENTORY_DEFAULT_QUERY2, getTier2DefaultQID());
            values.put(KEY_INVENTORY_DEFAULT_QUERY1, getTier1DefaultQID());
            values.put(KEY_INVENTORY_DEFAULT_QUERY0, getTier0DefaultQID());
            
            // Written in minutes for the same reason: 600,000 ms goes out as 10.
            values.put(KEY_COLLECTION_TIMEOUT, 
                Long.toString(getCollectionTimeout()));
            values.put(KEY_COLLECT_ON_DISCOVERY, 
                String.valueOf (isOnDiscoveryDataCollected()));
            values.put(KEY_MAX_OUTSTANDING_REQ, 
                Long.toString(getMaxOutstandingReq()));
            values.put(KEY_MAX_DB_UPDATES_QUEUED, 
                Long.toString(getMaxDbUpdatesQueued()));
            values.put(KEY_MAX_TIER_INVENTORY_THREADS,
                Long.toString(getMaxTierInvThreads()));

            // Properties.toString lists only the primary table, which now holds every key put
            // above along with any other entries loaded from the file.
            TWGRas.debug(16L, "TWGInvConfigProperties Trying to write " + values.toString());
            String filename = PROPERTY_FILENAME;
            FileOutputStream prop_outp = null;
            try {
                // FileOutputStream truncates an existing file, so the file is replaced as a whole
                // rather than merged.
                prop_outp = new FileOutputStream(filename);
                if (prop_outp != null) {
                    // Properties.store writes the header comment and a timestamp line, then the
                    // entries of the primary table.
                    values.store(prop_outp,
                        "#TWGInvConfigProperties file\n#\n");
                    saved = true;
                } else {
                    TWGRas.error(16L,
                        "Unable to write properties file:" + filename);
                }
            } catch (IOException e) {
                TWGRas.error(16L,
                    "Unable to write properties file:" + filename);
            } finally {
                // Closed in finally, so the file handle is released even when store throws.
                if (prop_outp != null) {
                    try {
                        prop_outp.close();
                        prop_outp = null;
                    } catch (IOException e) {
                        TWGRas.error(16L,
                            "Unable to close properties file:" + filename);
                    }
                }
            }

            // Cleared whether or not the write succeeded, so a failed save is not retried until
            // another setter changes a value.
            saveData = false;
        }
        
        return saved;
    }
    
    
}

package com.ibm.usmi.services.updates;

import java.io.File;
import java.util.Locale;

/**
 * Constants known to the Update Service.
 */
@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateServicesConstants 
{

    /**
     * Prefix for update cache data
     */
    public static final String CACHE_PREFIX = 
        "cache" + File.separator;
    
    /*
     * Default local update repository path
     */
    public static final String DEFAULT_UPDATE_DISTRIBUTION_PATH =
        "updatemanager/staging";                                                  //$NON-NLS-1$
    
    /**
     * Relative path with no leading directory, unlike DEFAULT_UPDATE_DISTRIBUTION_PATH
     * ("updatemanager/staging") above; the base it is resolved against decides where files land.
     */
    public static final String DEFAULT_UPDATE_DISTRIBUTION_PATH_SERVER = "staging"; //$NON-NLS-1$
    
    /*
     * Default windows drive 
     */
    public static final String DEFAULT_WINDOWS_DRIVE = "C:";                       //$NON-NLS-1$
    /**
     * Written with forward slashes and without a drive; DEFAULT_WINDOWS_DRIVE is a separate
     * constant, so this value alone is a relative path.
     */
    public static final String DEFAULT_UPDATE_DISTRIBUTION_PATH_WINDOWS_COMMON_AGENT = "data/updateslib/staging"; //$NON-NLS-1$
    
    /*
     * Default unix temp dir.
     */
    public static final String UNIX_TEMP_DIR = "/tmp";                          //$NON-NLS-1$
    
    /*
     * Default update distribution path for UNIX.
     */
    public static final String DEFAULT_UPDATE_DISTRIBUTION_PATH_UNIX_DEFAULT =
        UNIX_TEMP_DIR + "/" + 
        "update" + 
        "manager/staging";                                                  //$NON-NLS-1$
    
    /**
     * Resolves to "/tmp/updatemanager/staging", the same string as the UNIX default above. The
     * CAS, SSH, legacy L2 and i5OS paths below spell out the same value independently, so changing
     * one leaves the others as they are.
     */
    public static final String DEFAULT_UPDATE_DISTRIBUTION_PATH_UNIX_SERVER = 
        UNIX_TEMP_DIR + "/"                                                 //$NON-NLS-1$
        + "update" + "manager"            //$NON-NLS-1$
        + "/staging";                                                       //$NON-NLS-1$

    public static final String DEFAULT_UPDATE_DISTRIBUTION_PATH_UNIX_CAS_AGENT = 
        UNIX_TEMP_DIR + "/"
        + "update" + "manager"               //$NON-NLS-1$
        + "/staging";                                                       //$NON-NLS-1$
    
    /*
     * Default update distribution path for UNIX on a SSH Agent.
     */
    public static final String DEFAULT_UPDATE_DISTRIBUTION_PATH_UNIX_SSH_AGENT = 
        UNIX_TEMP_DIR + "/"
        + "update" + "manager"                 //$NON-NLS-1$
        + "/staging";                                                       //$NON-NLS-1$
    
    /*
     * Default update distribution path for UNIX on a Legacy L2 Agent.
     */
    public static final String DEFAULT_UPDATE_DISTRIBUTION_PATH_UNIX_LEGACY_L2_AGENT = 
        UNIX_TEMP_DIR + "/"
        + "update" + "manager"                 //$NON-NLS-1$
        + "/staging";                                                       //$NON-NLS-1$
    
    /*
     * Default update distribution path for i5OS.
     */
    public static final String DEFAULT_UPDATE_DISTRIBUTION_PATH_I5OS_AGENT = 
        UNIX_TEMP_DIR + "/"
        + "update" + "manager"                 //$NON-NLS-1$
        + "/staging";                                                       //$NON-NLS-1$
    
    /*
     * Default locale to use anytime the Update Service has to do some 
     * text/timestamp formating 
     */
    public static final Locale DEFAULT_SERVER_LOCALE = Locale.getDefault();

    /*
     * Default variables for server newline
     */
    public final static String SERVER_NEWLINE = System.getProperty("line.separator"); //$NON-NLS-1$

    /**
     * Always a single "\n" whatever the platform, whereas SERVER_NEWLINE follows the JVM's
     * line.separator property and is "\r\n" on Windows.
     */
    public final static String SERVER_MIN_ENDLINE = "\n";
    
    /*
     * Resource bundle definition
     */
    public final static String RESOURCE_BUNDLE = 
        "com.ibm.usmi.services.updates.mri.UpdateServiceResources";

    /*
     * String contained in serialized form of strings not found
     */
    public final static String MESSAGE_NOT_FOUND = 
        "Message in resource bundle not found!";                       
                                                                                
    /*
     * Unknown Extension Identifier 
     */
	
    public static final String UNKNOWN_EXTENSION_ID = "unknown";
                                                                                
    /*
     * Event notification Constants
     */
    public static final int NOTIFY_ON_REQUEST_PROGRESS_CHANGE = 0x1;
    /**
     * Each flag is a single bit (0x1 through 0x80), so several can be combined with | and tested
     * with &. A new flag needs an unused power of two.
     */
    public static final int NOTIFY_ON_REQUEST_COMPLETE = 0x2;
    public static final int NOTIFY_ON_REQUEST_STATUS_CHANGED = 0x4;
    public static final int NOTIFY_ON_PROVIDER_COMPLETE = 0x8;
    public static final int NOTIFY_ON_UPDATE_PROGRESS_CHANGE = 0x10;
    public static final int NOTIFY_ON_UPDATE_COMPLETE = 0x20;
    public static final int NOTIFY_ON_UPDATE_STATUS_CHANGE = 0x40;
    public static final int NOTIFY_ON_EXCEPTION = 0x80;
    /**
     * 0xFFFF sets the low 16 bits, covering all eight flags above; a flag placed above 0x8000
     * would not be included.
     */
    public static final int NOTIFY_ON_ANY = 0xFFFF;

    // update session detail ID values
    public final static String TASK_EVENTDETAILID_PROFILENAME = "ProfileName"; //$NON-NLS-1$
    public final static String TASK_EVENTDETAILID_UPDATESEVERITY = "HighestUpdateSeverity"; //$NON-NLS-1$
    public final static String TASK_EVENTDETAILID_UPDATEID = "UpdateID";  //$NON-NLS-1$
    public final static String TASK_EVENTDETAILID_UPDATETARGET = "UpdateTarget"; //$NON-NLS-1$

    /*
     * Logging Level Constants
     */
    public static final int LEVEL_EXCEPTION = 50;
    public static final int LEVEL_WARNING = 75;
    public static final int LEVEL_NORMAL = 150;

    /*
     * extension point constants
     */
    
    // Extension Point name suffix definition
    public static final String EXT_CRITERIA_NAME = "criteria"; //$NON-NLS-1$

    public static final String EXT_PARAMETER = "parameter"; //$NON-NLS-1$

    // Extension Point ID used by the Extension Processor
    public static final String EXTENSION_POINT_VALIDATE_ID = "com.ibm.usmi.services.updates.updateValidator"; //$NON-NLS-1$
    
    // Common attribute names
    public static final String EXT_ATTR_ID = "id"; //$NON-NLS-1$

    public static final String EXT_ATTR_PARENT_ID = "parentId"; // optional attribute //$NON-NLS-1$
    
    public static final String EXT_ATTR_ID_REF = "extensionId"; //$NON-NLS-1$
    
    public static final String EXT_ATTR_SDD_GEN_ID_REF = "descriptorGenExtId"; //$NON-NLS-1$
    
    public static final String EXT_ATTR_LABELPROVIDER="labelProvider";//$NON-NLS-1$
    
    public static final String EXT_ATTR_ENDPOINTFILTER="endpointFilter";//$NON-NLS-1$
    
    public static final String EXT_ATTR_CLASS = "class"; //$NON-NLS-1$

    public static final String EXT_ATTR_VALUECLASS = "valueClass"; //$NON-NLS-1$

    // Extension Point Update Provider attributes
    public static final String EXT_ATTR_PROVIDER_TYPE = "providerType"; //$NON-NLS-1$

    public static final String EXT_ATTR_PROVIDER_SUBTYPE = "providerSubtype"; // optional attribute      //$NON-NLS-1$
    
    public static final String EXT_ATTR_PRIORITY = "priority"; //$NON-NLS-1$

    public static final String EXT_ATTR_REQUISITES = "handlesRequisites"; //$NON-NLS-1$

    // Criteria attributes
    public static final String EXT_ATTR_KEY = "key"; //$NON-NLS-1$

    public static final String EXT_ATTR_VALUE = "value"; //$NON-NLS-1$

    // and the attributes for the parameter elements
    public static final String EXT_ATTR_NAME = "name"; //$NON-NLS-1$
    
    // Additional update provider parameter - exclude purposes
    public static final String EXT_ATTR_EXCLUDEPURPOSE = "excludePurpose"; //$NON-NLS-1$
    
    // Additional update provider parameter - option task
    public static final String EXT_ATTR_OPTIONSTASK = "optionsTask"; //$NON-NLS-1$
    
    // uninstall provider attribute
    public static final String EXT_ATTR_UNINSTALL = "uninstall"; //$NON-NLS-1$
    
    // alphaSort provider attribute
    public static final String EXT_ATTR_ALPHA_SORT = "alphaSort"; //$NON-NLS-1$
    
    // Post acquisition provider attribute
    public static final String EXT_ATTR_POST_ACQUISITION_PROVIDER = "postAcquisitionProvider"; //$NON-NLS-1$
    
    // Purposes provider parameter - purposes
    public static final String EXT_ATTR_PURPOSES = "purposes"; //$NON-NLS-1$
    
    // request extension attributes
    public static final String EXT_ATTR_EXTENSIONS = "extensions"; //$NON-NLS-1$
    
    // collection action ID
    public static final String EXT_ATTR_COLLECTION_ACTION = "collectionAction"; //$NON-NLS-1$

    /**
     * Values for the attribute named by EXT_ATTR_COLLECTION_ACTION above.
     */
    public static final String COLLECTION_ACTION_NONE = "none";    //$NON-NLS-1$
    public static final String COLLECTION_ACTION_EXPAND = "expand";//$NON-NLS-1$
    public static final String COLLECTION_ACTION_EXPAND_ALL_MEMBERS = "expandAllWithMembers";//$NON-NLS-1$

    /** 
     *  Default Error Value
     */
    public static final String DEFAULT_ERR_MSG = "Could not find message!"; //$NON-NLS-1$
    
    /*
     * Constants for connection types
     */
    public final static String CONN_TYPE_DIRECTLAN = "direct"; //$NON-NLS-1$
    
    public final static String CONN_TYPE_HTTPPROXY = "proxy"; //$NON-NLS-1$
    
    /*
     * Useful byte constants
     */
    public final static long MEGABYTE = 1024 * 1024;
    
    public final static long KILOBYTE = 1024;
        
    /*
     * MAX size that the repositories can consume
     */
    public final static long DEFAULT_MAX_DISK_SIZE =
        MEGABYTE * 10 * 1000;
    
    /**
     * MEGABYTE is a long, so these products are computed in long arithmetic: the default is
     * 1,048,576 × 10 × 1000 = 10,485,760,000 bytes and the maximum 1,048,576 × 128 × 1000 =
     * 134,217,728,000 bytes. Both exceed Integer.MAX_VALUE, so making MEGABYTE an int would
     * overflow them.
     */
    public final static long MAX_DISK_SIZE =
        MEGABYTE * 128 * 1000;
    
    /*
     * Persistence constants
     */
    // Persistence key name for update connections
    public final static String PERSISTENCE_UPDATECONNECTION = 
        "UPDATES_CONNECTION"; //$NON-NLS-1$

    // Settings keys for use with PERSISTENCE_UPDATECONNECTION
    public final static String PERSISTENCE_UPDATECONNECTION_HTTPCONNECTION = "HTTPConnection"; //$NON-NLS-1$
    
    public final static String PERSISTENCE_UPDATECONNECTION_HTTPPROXYHOST = "HTTPProxyHost"; //$NON-NLS-1$

    public final static String PERSISTENCE_UPDATECONNECTION_HTTPPROXYPORT = "HTTPProxyPort"; //$NON-NLS-1$

    public final static String PERSISTENCE_UPDATECONNECTION_HTTPPROXYAUTHENTICATE = "HTTPProxyAuthenticate"; //$NON-NLS-1$

    public final static String PERSISTENCE_UPDATECONNECTION_HTTPPROXYUSER = "HTTPProxyUser"; //$NON-NLS-1$

    public final static String PERSISTENCE_UPDATECONNECTION_HTTPCONNECTIONERROR = "HTTPConnectionError"; //$NON-NLS-1$
    
    /* Last check values */
    public static final String PERSISTENCE_UPDATECHECK_LASTCHECKTIME  = 
        "UpdateLastCheckTime"; //$NON-NLS-1$
    /*
     * MRO Registry ID for UpdateServices 
     */
    public static final String CTS_REGISTRY_UID = "UpdateServicesCTSRegistryUid";  //$NON-NLS-1$

    /*
     * User's credentials used for proxy that is required for web access (acquisition of updates).
     */
    public static final String CTS_PROXYSERVER_USERPRINCIPAL = "ProxyServerUserPrincipal"; //$NON-NLS-1$

    // Persistence key name for update location path
    public final static String PERSISTENCE_UPDATELOCATIONS = 
        "UPDATES_LOCATIONS"; //$NON-NLS-1$
    
    // Persistence key name for distribution location path
    public final static String PERSISTENCE_UPDATELOCATIONS_DISTRIBUTION = 
        "UPDATELOCATIONS_DISTRIBUTION_";     //$NON-NLS-1$
    
    // Persistence key name for realize location path
    public final static String PERSISTENCE_UPDATELOCATIONS_UPDATELIBRARY = 
        "UPDATELOCATIONS_UPDATELIBRARY_";         //$NON-NLS-1$

    // Persistence key name for max disk space consumed
    public final static String PERSISTENCE_UPDATELOCATIONS_MAXDISKSIZE = 
        "UPDATELOCATIONS_MAXDISKSIZE_";         //$NON-NLS-1$

    // Persistence key name for group criteria filters
    public final static String PERSISTENCE_GROUP_CRITERIA = 
        "UPDATES_GROUP_CRITERIA"; //$NON-NLS-1$
    
    // Persistence key name for group criteria filter values
    public final static String PERSISTENCE_GROUP_CRITERIA_VALUES = 
        "UPDATES_GROUP_CRITERIA_VALUES_";     //$NON-NLS-1$
    
    // Persistence key name for group criteria filter type
    public final static String PERSISTENCE_GROUP_CRITERIA_TYPE = 
        "UPDATES_GROUP_CRITERIA_TYPE_";       //$NON-NLS-1$
    
    // Persistence key name for user criteria filters
    public final static String PERSISTENCE_USER_CRITERIA = 
        "UPDATES_USER_CRITERIA"; //$NON-NLS-1$
    
    // Persistence key name for user criteria filter values
    public final static String PERSISTENCE_USER_CRITERIA_VALUES = 
        "UPDATES_USER_CRITERIA_VALUES";     //$NON-NLS-1$
        
    // Persistence key name for profile configurations (assignments)
    public final static String PERSISTENCE_PROFILE_ASSIGNMENTS = 
        "UDPATES_PROFILE_ASSIGNMENTS";     //$NON-NLS-1$

    // Persistence key name for profile configurations (assignment storage)
    public final static String PERSISTENCE_PROFILE_ASSIGNMENTS_DATA = 
        "UPDATES_PROFILE_ASSIGNMENTS_DATA";     //$NON-NLS-1$

    // Persistence (ROMDB) key name for external update requirements
    public final static String PERSISTENCE_UPDATES_REQUIREMENTS = 
        "UPDATES_REQUIREMENTS"; //$NON-NLS-1$
    
    /* 
     * Some useful time values
     */
    public final static long SECOND = 1000;                                     
    /**
     * SECOND = 1000 makes the unit milliseconds: MINUTE is 60,000 and HOUR 3,600,000;
     * SERVICE_ACTIVATION_TIMEOUT below is 20 × 60,000 = 1,200,000.
     */
    public final static long MINUTE = SECOND * 60;                              
    public final static long HOUR = MINUTE * 60;                                
                                                                                
    /*
     * Constants for alternate times of percentage, to be used for tasks
     * that complete blocks of work through iterations.
     */
    public final static int MAX_PERCENT = 100;                                  
                                                                                
    /*
     * Constants for UI data 
     */
    public final static String INSTALLATION_TYPE_SERVER = "Server";
    public final static String INSTALLATION_TYPE_CONSOLE = "Console";
    public final static String INSTALLATION_TYPE_AGENT = "Agent";
    
    /*
     * Constants for the Group Root ID
     */
    public static final String GROUP_ROOT = "ROOT";
    
    /*
     * Constants for test extension usage
     */
    public static final String UPDATE_SERVICE_UNIT_TEST = "UpdateServiceUnitTest";
    public static final String UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH = "UpdateServiceUnitTestFailurePath";    
    
    /*
     * Constant for the event details reference N/A
     */
    public static final String EVENT_DETAIL_REFERENCE_NA = "N/A";             //$NON-NLS-1$
    
    /*
     * Constants for update id generation
     */
    public static final String UPDATE_UID_CONCAT_CHAR = "/";
    /**
     * Both parts form the suffix; a name ending only in ".sdd" does not end with this constant.
     */
    public static final String PACKAGE_DESCRIPTOR_EXT = ".pd.sdd";
    /**
     * Charset.forName accepts "utf8" as an alias of UTF-8, since charset names are matched
     * case-insensitively.
     */
    public static final String UTF8 = "utf8";
    
    /*
     * Constants for update propeties datastore
     */
    public static final String UPDATEPROPDATA_KEY_DISABLEACQEXT = ".DisableAcquisitionExtension";

    // Constant for relaod staging location
    public static final String RELOAD_STAGING_LOCATION = "RELOAD_STAGING_LOCATION";
    
    // Timeout for service activation
    public static final long SERVICE_ACTIVATION_TIMEOUT = (20 * MINUTE);
    
    // Propety to load/save requirements from persistence file
    @Deprecated
    public static final String PROP_LOAD_REQS_FROM_PERSISTENCE = "loadUpdateRequirementsFromPersistence"; //$NON-NLS-1$

    /*
     * Fixed Types for "Update Providers"
     */
    public static final String PROVIDER_TYPE_DIRECTOR = "Director";
    public static final String PROVIDER_TYPE_LINUX = "linux";
    public static final String PROVIDER_TYPE_APPLIANCE_UPDATE = "DirectorAppliance";

    /*
     * Fixed SubTypes for "Update Provider SubTypes" that are used by various Provider components.
     */
    public static final String PROVIDER_SUBTYPE_APPLIANCE_UPDATE = "update";
    public static final String PROVIDER_SUBTYPE_APPLIANCE_UPGRADE = "upgrade";
    public static final String PROVIDER_SUBTYPE_APPLIANCE_IFIX = "interimFix";
    public static final String PROVIDER_SUBTYPE_PRE_APPLIANCE_INSTALL_UPDATE = "PreApplianceInstallProvider";

    /*
     * Fixed separator for "File Separators" that are used by various components.
     */
    public static final char SEPARATOR_WINDOWS = '\\';
    /**
     * Plain chars for building separators; the *_PATTERN strings below are regular expressions and
     * are not interchangeable with these.
     */
    public static final char SEPARATOR_NON_WINDOWS = '/';
	
	/*
	 * Matches a run of one or more forward or back slashes.
	 */
	public static final String FILE_SEPARATOR_PATTERN = "[/[\\\\]]+";
    
    /**
     * A regex matching exactly one '/'. Unlike FILE_SEPARATOR_PATTERN, which treats a run of
     * either slash as one separator, "a//b".split with this gives "a", "", "b".
     */
    public static final String FILE_SEPARATOR_PATTERN_UNIX = "/";
    /**
     * In source this is the two characters \\, the regex for one literal backslash. Reduced to
     * "\\" it would be a lone backslash, which Pattern rejects with a PatternSyntaxException.
     */
    public static final String FILE_SEPARATOR_PATTERN_WINDOWS = "\\\\"; // Do NOT change this!
    public static final String UNIX_ENV_VAR_HOME = "HOME";
    public static final String DIRECTOR = "IBM Director"; // Do NOT change this!
    public static final String DIRECTOR_CORESVC_v5_1x = "IBM Director Core Services-v5.1"; // Do NOT change this!
    public static final String DIRECTOR_CORESVC_v5_2x = "IBM Director Core Services-v5.2"; // Do NOT change this!
    public static final String DIRECTOR_CORESVC_v6_1x = "IBM Director Core Services-v6.1"; // Do NOT change this!
    /**
     * From 6.2 the core-services names read "Platform Agent"; LEGACY_DIRECTOR_CORESVC_v6_3x keeps
     * the "Core Services" wording for 6.3, so both 6.3 spellings exist side by side.
     */
    public static final String DIRECTOR_CORESVC_v6_2x = "IBM Director Platform Agent-v6.2"; // Do NOT change this!
    public static final String DIRECTOR_CORESVC_v6_3x = "IBM Director Platform Agent-v6.3"; // Do NOT change this!
    public static final String LEGACY_DIRECTOR_CORESVC_v6_3x = "IBM Director Core Services-v6.3"; // Do NOT change this!
    public static final String DIRECTOR_AGENT_v5_1x = "IBM Director Agent-v5.1"; // Do NOT change this!
    public static final String DIRECTOR_AGENT_v5_2x = "IBM Director Agent-v5.2"; // Do NOT change this!
    public static final String DIRECTOR_AGENT_v6_1x = "IBM Director Agent-v6.1"; // Do NOT change this!
    public static final String DIRECTOR_AGENT_v6_2x = "IBM Director Agent-v6.2"; // Do NOT change this!
    public static final String DIRECTOR_AGENT_v6_3x = "IBM Director Agent-v6.3"; // Do NOT change this!
    /**
     * Every DIRECTOR_AGENT_v* value starts with this prefix, so a startsWith test matches all of
     * them but none of the Core Services or Platform Agent names.
     */
    public static final String DIRECTOR_AGENT_PREFIX = "IBM Director Agent";
    public static final String BUNDLE_NONE = "none";

    /*
     * Update Manager plugin ID prefix.
     */
	public static final String UM_PLUGIN_ID_PREFIX_61 = "com.ibm.usmi.services.updates";

    /*
     * Update Manager plugin ID.
     */
	public static final String UM_PLUGIN_ID = "com.ibm.director.mgr.updates.server";
	
	/*
     * Logger name for performance logging
     */
	public static final String UPDATES_PERF_LOGGER = "com.ibm.services.updates.performance";
	
	
	
    /*
     * Version Service
     */
	public static final String VERSION_SRV_FILENAME = "version.srv"; // Do NOT change this!
    public static final String VERSION_SRV_PROPID_VERSION = "version"; // Do NOT change this!

    /**
     * 2 × 60 × 1000 = 120,000, two minutes in the same millisecond unit as MINUTE; the product is
     * taken in int and widened, well within range.
     */
    public static final long DEFAULT_HEARTBEAT_INTERVAL = 2 * 60 * 1000;

    /*
    * Property name for the directory root location.
    */    
   public static final String PROPERTY_TWG_DIRECTORY_ROOT = "twg.directory.root"; //$NON-NLS-1$
   
   /*
    * Key for the full product name in the CLI.
    */
   public static final String FULL_PRODUCT_NAME_CLI = "FULL_PRODUCT_NAME_CLI"; //$NON-NLS-1$


   /*
    * Settings for the separate Update Manager log file.
    */
   public static final String UM_LOG_FILE_NAME = "UpdateManagerPrivate.log";
   /**
    * 2,000,000 in decimal, slightly under 2 MiB (2,097,152).
    */
   public static final int UM_LOG_FILE_SIZE_LIMIT = 2000000;
   public static final int UM_LOG_FILE_COUNT = 2;


}

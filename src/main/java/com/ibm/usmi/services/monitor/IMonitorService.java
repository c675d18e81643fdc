/*
 * Declares the monitor service API and the integer codes it uses. Callers open a session with a
 * locale and timeout, browse the monitor tree with getChildNodes, and fetch live values as
 * IMonAttribute objects. Thresholds, attribute aliases, recordings and threshold plans are
 * created, read, exported and deleted through the remaining methods, many of which report their
 * outcome as an int. IThresholdListener instances can be registered and unregistered.
 */
package com.ibm.usmi.services.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;

import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 *  Public interface for the Monitor Service API.
 *
 */
@Copyright("\n" +
"\n" +
"Licensed Materials - Property of Acme Systems\n" +
"\n" +
"(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Acme Systems\n" +
"\n" +
"\n")
public interface IMonitorService 
{
    /**
     *  Data error code for return objects that are missing a return code.
     */
    public static final int UNSET_RETURNCODE                     = 8;
	/**
	 * SUCCESS is 0 and UNSET_RETURNCODE is 8. Together with the codes below, they fill every value
	 * from 0 to 46 without gaps, so a new return code must take an unused number.
	 */
	public static final int SUCCESS								 = 0;


    /**
     *  Return codes for service calls
     */
    public static final int GENERAL_ERROR						 = 1;
    public static final int GOT_HANDLE							 = 2;
    public static final int HANDLE_NOT_AVAILABLE				 = 3;
    public static final int BAD_HANDLE							 = 4;
    public static final int NO_SUPPORT_FOR_CLIENT				 = 5;
    public static final int UNKNOWN_CMD						     = 6;
    public static final int UNKNOWN_ERROR						 = 7;
    public static final int INCORRECT_COMMAND_OBJECT             = 9;
    public static final int UNCAUGHT_EXCEPTION_PROCESSING_COMMAND= 10;
    public static final int UNKNOWN_COMMAND_OBJECT               = 11;
    public static final int ERROR_DESERIALIZING_COMMAND_OBJECT   = 12;
    public static final int TIMEOUT                              = 13;
    public static final int PERMANENT_ERROR                      = 14;
    public static final int SOURCE_OFFLINE                       = 15;
    public static final int INVALID_HANDLE                       = 16;
    public static final int INVALID_DATA                         = 17;
    public static final int THRESHOLD_NOT_FOUND                  = 18;
    public static final int INVALID_PATH                         = 19; 
    public static final int INVALID_MOID                         = 20; 
    public static final int INVALID_VERSION                      = 21;
    public static final int BAD_ALIAS_ROOT                       = 22;
    public static final int BAD_ALIAS_MULTI                      = 23;
    public static final int UNKNOWN_ALIAS                        = 24;
    public static final int BAD_SYSTEM_LIST                      = 25;   
    public static final int WRONG_ALIAS_TYPE                     = 26;
    public static final int BAD_TREE_ALIAS                       = 27;
    public static final int ALREADY_STARTED                      = 28;
    public static final int ALREADY_STOPPED                      = 29;
    public static final int SECURITY_FAILURE                     = 30;
    public static final int INVALID_TYPE                         = 31;
    public static final int LICENSE_FAILURE                      = 32;
    public static final int NO_SESSION                           = 33;
    public static final int NULL_THRESHOLD                       = 34;
    public static final int MISSING_POLICY_SPACE                 = 35;
    public static final int MISSING_NUMERIC_STRING_THRESHOLD_DATA_STRUCTURE = 36;
    public static final int MISSING_THRESHOLD_NAME               = 37;
    public static final int THRESHOLD_ALREADY_DEFINED            = 38;
    public static final int GROUP_OPERATIONS_DISABLED            = 39;
    public static final int UNABLE_TO_READ_FILE                  = 40;
    public static final int UNSUPPORTED_FILE_VERSION             = 41;
    public static final int WRONG_FILE_TYPE                      = 42;
    public static final int INVALID_TASK_NAME                    = 43;
    public static final int TASK_NAME_NOT_UNIQUE                 = 44;
    public static final int INSTRUMENTATION_FAILURE              = 45;
    public static final int UNABLE_TO_WRITE_FILE                 = 46;
   
    /**
     *   Threshold notification defines. 
     */
    public static final int THRESHOLD_ADDED                      = 60;
    /**
     * The threshold notification codes occupy 60 to 63, outside the 0 to 46 return-code range, so
     * the two kinds of value cannot collide.
     */
    public static final int THRESHOLD_REMOVED                    = 61;
    public static final int THRESHOLD_CHANGED                    = 62;
    public static final int THRESHOLD_DEACTIVATED                = 63;
    
    /**
     *  Further return codes for service calls
     */
    public static final int NO_UPDATES                           = 100;
    /**
     * The codes from 100 upward are grouped by hundreds: 100 for no updates, 200 for a server
     * warning, 400s for system errors and 500s for exit codes.
     */
    public static final int SERVER_WARNING_SUBSYS_LOAD_FAILED    = 200;      // Subsystem load failed

    /**
     *  System Error codes.
     */
    public static final int SYSTEM_ERROR_BAD_AGENT_RESPONSE      = 400;      // Unknown response to cmdObj
    public static final int SYSTEM_ERROR_ALIAS_NOT_RESTORED      = 401;      // Restored alias was not restored
    public static final int SYSTEM_ERROR_ALIAS_RESTORE_EXCEPTION = 402;      // Exception restoring restored alias info
    public static final int SYSTEM_ERROR_COMMAND_EXCEPTION       = 403;      // Exception in command object processing

    /**
     *  System exit codes.
     *  The appropriate code to pass to System.exit() in a failure case.
     */
    public static final int SYSTEM_EXIT_OBJECT_HANDLE            = 500;      // Abnormal object handle
    /**
     * POSIX systems keep only the low 8 bits of a process exit status, so these exit codes arrive
     * as 500 mod 256 = 244 through 505 mod 256 = 249.
     */
    public static final int SYSTEM_EXIT_INVALID_NODE_MERGE       = 501;      // Illegal node merge attempted
    public static final int SYSTEM_EXIT_SERVER_INIT_ERROR        = 502;      // Unable to initialize the server.
    public static final int SYSTEM_EXIT_PERSISTENT_DATASTORE_ERROR = 503;    // Unable to read persistent data store
    public static final int SYSTEM_EXIT_SERVER_RUN_ERROR         = 505;      // Unexpected terminal error in domain server

    /**
     *  File formats for exports
     */
    public static final int FORMAT_TEXT     = 0;
    /**
     * The format codes reuse the values 0 to 3 that also mean SUCCESS through
     * HANDLE_NOT_AVAILABLE. Both are plain ints, so the compiler cannot catch one passed where the
     * other is expected.
     */
    public static final int FORMAT_CSV      = 1;
    public static final int FORMAT_HTML     = 2;
    public static final int FORMAT_XML      = 3;
    
    /**
     *   Method Declarations for the Monitor Service 
     */
    public long startSession(Locale locale, long timeOut) throws MessageException;
    /**
     * stopSession takes a long handle, the type startSession returns, and reports its outcome as a
     * boolean rather than as one of the int codes. startSession instead declares MessageException.
     */
    public boolean stopSession(long handle);
    
    public IMonPath getMonPath(List<String> pathList); 
    /**
     * getChildNodes returns void, so the child nodes for the parent path across the given systems
     * reach the caller only as an IMonNodeList through the supplied listener's
     * attributeListReturned.
     */
    public void getChildNodes(IMonPath parent, Set<Long> system, Locale locale, long timeout
    												, IMonNodeListener nlh) throws MessageException;
    /**
     * getAttribute targets a single system id, unlike getChildNodes, which accepts a set. An
     * attribute obtained here can be handed back to freeAttribute, which reports its outcome with
     * a boolean.
     */
    public IMonAttribute getAttribute(IMonPath source, long system, long timeout);
    public boolean freeAttribute(IMonAttribute toFree, long timeout);
    
    public List<IThreshold> getThresholdInfoForSystem(long systemID, IMonPath path, boolean enabled);
    public List<IThreshold> getThresholdInfoForGroup(long groupID, IMonPath path, boolean enabled);
    public List<IThreshold> getAllThresholds(boolean enabled);
    public IThreshold getThreshold(boolean enabled);
   
    public int setThreshold(IThreshold threshold);
    public int deleteThreshold(IThreshold threshold);
    
    /**
     * setAttributeAlias takes parallel lists of system ids and paths, plus single system and path
     * IMonPath values. deleteAttributeAlias also takes the replace flag.
     */
    public int setAttributeAlias(List<Long> systemList, List<IMonPath>pathList, 
    					IMonPath system, IMonPath path, boolean replace);
    public int deleteAttributeAlias(List<Long> systemList, IMonPath path, boolean replace);
    
    /**
     * A recording is started from a live IMonAttribute with a duration and a description. It is
     * then stopped, read, exported and deleted through the IRecordedInfo objects that
     * getInfoForRecordings lists.
     */
    public int startRecording(IMonAttribute item, long duration, String description);
    public int stopRecording(IRecordedInfo item);
    public List<IRecordedInfo> getInfoForRecordings(IMonPath path, Set<Long> system);
    public IRecordedData getRecording(IRecordedInfo item);   
    public int exportRecording(FileWriter writer, String serverName, String path, 
    						String dir, IRecordedInfo item) throws IOException;
    public int deleteRecording(IRecordedInfo item);
    
    /**
     * applyThresholdPlan takes one agent, a list of agents and a list of threshold ids, and
     * reports with a boolean, while the export and import methods return int.
     */
    public boolean createThresholdPlan(long agent, IThreshold threshold);
    public boolean applyThresholdPlan(long agent, List<Long> agents, List<Long> threshIDs);
    public int exportThresholdPlan(long agent, String serverName, 
                        String path, String dir);
    public int importThresholdPlan(long agent, String serverName, String path);
    
    /**
     * The result is a Set, so the strings come back without duplicates and with no order promised
     * by the type.
     */
    public Set<String> getEnumeratedStrings(IMonPath toEnumerate, Locale locale);
    
    // Listeners
    public void registerThresholdListener(IThresholdListener toAdd);
    public void unregisterThresholdListener(IThresholdListener toRemove);
    /**
     * notifyThresholdChanged takes the same server name and int id pair that the
     * IThresholdListener callbacks receive.
     */
    public void notifyThresholdChanged(String serverName, int ID);
}

package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.ServiceNode;

import java.util.Locale;
import java.util.Vector;

/**
 * This class provides the APIs that each subsystem must provide in order to
 * be a part of this monitor framework.  All such subsystems must extend this class.
 * 
 * <p> This class provides a way for the subsystem to describe itself as well as provide
 * many monitor functions which may or may not be accessed via the subtend folder tree.  Most
 * functions return a status indicator.
 */
@Copyright(
    "\n\n" +
    "Licensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public abstract class TWGMonSubSys {

    /**
     * These provider references are protected and not final, so subclasses may read or replace
     * them directly. The constructor is the only place in this class that sets them.
     */
    protected TWGMonThresholdEventSink   eventServer     = null;
    protected TWGMonMOAddressInfoProvider   addressServer   = null;
    protected TWGMonMOStateInfoProvider    stateServer     = null;
    protected TWGMonMOAttributeInfoProvider attributeServer = null;

    /**
     * The constructor must be called and set the server variables of this class.
     */
    public TWGMonSubSys(TWGMonThresholdEventSink mainThresholdServer,
	    	        TWGMonMOAddressInfoProvider mainAddressSource,
		        TWGMonMOStateInfoProvider  mainStateSource,
		        TWGMonMOAttributeInfoProvider mainAttributeSource) {
	// Each argument is stored as given, with no null check. A subclass that passes null gets null
	// back from the matching getter.
	eventServer    = mainThresholdServer;
	addressServer  = mainAddressSource;
	stateServer    = mainStateSource;
	attributeServer = mainAttributeSource;
    }

    /**
     * Get a reference to the event sink/server for threshold crossing events
     */
    public TWGMonThresholdEventSink getEventSink() {
	// Returns whatever the constructor stored, which may be null, unless a subclass has since
	// reassigned the field.
	return eventServer; 
    }

    /**
     * Get a reference to the address information source
     */
    public TWGMonMOAddressInfoProvider getAddressSource() {
	// May be null if the constructor was given null or a subclass cleared the field.
	return addressServer;
    }

    /**
     * Get a reference to the defined state information source
     */
    public TWGMonMOStateInfoProvider getStateSource() {
	// May be null if the constructor was given null or a subclass cleared the field.
	return stateServer;
    }

    /**
     * Get a reference to the defined attribute information source
     */
    public TWGMonMOAttributeInfoProvider getAttributeSource() {
	// May be null if the constructor was given null or a subclass cleared the field.
	return attributeServer;
    }

    /**
     * Starts the subsystem so that the clean-up thread can later call shutdown()
     * on a subsystem that terminates.
     * @param serviceNode Target node that we begin our service from
     * @exception TWGMonSubSysInitException May be thrown when subsystem initialization fails.
     */
    public abstract void startup(ServiceNode serviceNode ) throws TWGMonSubSysInitException;

    /**
     * The shutdown should close out any connections/servers that must be stopped.
     */
    public abstract void shutdown();

    /**
     * Fills in the passed object with the set of capabilities this subsystem possesses.
     * @param info The object describing capabilities, filled in by the subsystem.
     */
    public abstract void reportCapabilities(TWGMonSubSysCapabilities info);

    /**
     * This routine returns a boolean indicating if the passed name is one of this subsystems
     * root folder names.  The underlying subsystem is shared by all the main monitor nodes, and
     * it may have secondary subtrees.
     * @param name Name to test against.
     * @return boolean TRUE - this is a root name, FALSE -it's not
     */
    public abstract boolean isRoot(String name);


    /**
     * This routine returns the root of the folder hierarchy in which this managed
     * object is located.  If it's not this subsystem, this routine must return null
     * so that other subsystems may be probed.
     * @param id ManagedObject identifier.
     * @return TWGMonAttributePath The root entry of the folder tree where
     * the input MOmay be found.  If not the local subsystem, return null.
     */
    public abstract TWGMonAttributePath getRootForManagedObject(long id);

    /**
     * Gets an object list which contains all the attribute nodes for the input AttributePath,
     * which must not be root.  Used to discover possible value of elements at the path.  If
     * the input attributePath is a logical root, return a list of nodes that match what
     * the local subsystem claims if owns as an overall set, not just one of the
     * secondary subtress, i.e. return all entries for CIM if this is the root for
     * the CIM agent.
     * @param monitoredObjectIds List of monitored identifiers
     * @param path Path to which the objects are mapped.
     * @param l Locale to use for instance values.
     * @return TWGMonAttributeNodeList List of attribute nodes with localized values.
     */
    public abstract TWGMonAttributeNodeList getAttributeNodeList(long[] monitoredObjectIds,
	                                                 TWGMonAttributePath  path, Locale l);

    /**
     * Get the set of enum strings for the passed attribute path ID and locale.  This
     * doesn't make sense for NSM, but it must be supported for completeness along with the
     * getEnumBundle() method.  Subsystems that don't use enumeration values should return null.
     * Errors that prevents the return of a value must be reported via the engine console (RAS calls) and
     * return null.
     * @param id TWGMonAttributePath of the enum.
     * @param loc Locale object for the desired conversion language.
     * @return TWGMonEnumStrings for this particular enumeration value;
     * the values should be localized to the users's locale.
     */
    public abstract TWGMonEnumStrings getEnumStringsByLocale(TWGMonAttributePath id, Locale loc);

    /**
     * For the input enum ID, identify the name of the resource strings file that
     * holds the instance qualifier strings.
     * @param id  AttributePath to the enum in which we're interested.
     * @return String Name of the file that holds the associated strings, null
     * if not found
     */
    public abstract String    getEnumBundle(TWGMonAttributePath id);

    /**
     * For the input parameter ID, return the file name that holds the threshold definition
     * for this parameter.  The calling routine is responsible for constructing the full path
     * to the file and loading it.
     * @param id  AttributePath to the parameter in which we're interested.
     * @return String Name of the file that holds the associated thresholding info.
     */
    public abstract String getThresholdTemplateFilename(TWGMonAttributePath id);

    /**
     * This routine is used to acquire permission (a handle) to monitor a particular parameter
     * and starts the process of monitoring.  Any setup work separate from subsequently monitoring
     * and getting data should be performed here.
     * @param id Object describing the parameter of interest.
     * @param handles A set of (unique) handles (response buffers) that the caller
     *   desires to associate with this parameter instance monitor, in order to get its data.
     *  The caller will retain these buffers' names and pass them back to the MP's
     *  getAttributeData() method.
     */
    public abstract int acquireHandle(TWGMonAttributePath id, long[] monitoredObjectIds, String[] handles,
				      int[] handleErrors);

    /**
     * Inform the subsystem that we're finished with this particular handle, and that it
     * can be dealocated if the subsystem chooses.  The engine will not call getAttributeData()
     * on these handles from this point forward, but the subsystem shouldn't delete the handles
     * unless they are not used by other handle requests (downstream a chain of proxies).
     */
    public abstract int releaseHandle(String[] handle, int[] handleError);
    
    /**
     * This routine is called to inform the subsystem class that the client wants
     * data for the associated parameter.  The system may choose to start up a
     * process or keep a close of thread collecting data.
     */
    public abstract int startMonitor(String[] handle, int[] handleError);

    /**
     * Stops the click-mode only monitoring of the particular parameter.
     */
    public abstract int stopMonitor(String[] handle, int[] handleError);

    /**
     * Starts recording data for the passed handles.  Once complete
     * the caller needs to call stopRecording.
     *
     * @param handle Names that were specified by the handle array in the acquireHandle
     * call.
     * @param sampleRate Information about this request. sampleRate is what rate to record in seconds
     * @param handleError Per-handle error results.
     */
    public abstract int startRecording(String[] handle, long[] sampleRate, int[] handleError);

    /**
     * Returns data recorded since startRecording for the named handles. Unlike startRecording and
     * stopRecording, it takes no per-handle error array, so the int return is the only status the
     * caller sees.
     */
    public abstract int getRecordedData(String[] handle, TWGMonRecordingDataSink[] sinks, long[] maxRecords);

    /**
     * Stops the recording of the particular parameter.
     */
    public abstract int stopRecording(String[] handle, int[] handleError);

    /**
     * This method is called to obtain another set of datum values for the associated
     * parameter(s) registered with the passed Handle(s).  This must be called multiple times for continuous data and
     * once for a 'click' of data--the common handler for clicks and continuous data actually calls our method.  We
     * report back to the engine via the passed sink, and we return a value to indicate if it worked or not.
     * The return values may also indicate if the handle(s) is(are) no longer considered valid.
     *
     * @param handles List of parameter handles to provide data for.  Each of these was generated by the subsystem
     * during the acquire- and must be mapped from the passed hangle to the appropriate sink.
     * @param sinks Delivery locations for all the data acquired during this invocation.
     */
    public abstract int getAttributeData(String[] handles, TWGMonAttributeDataSink[] sinks);

    /**
     * Like getAttributeData, this takes no per-handle error array. The handles, paths and sinks
     * arrays are all supplied by the caller, and results go out only through the sinks and the int
     * return.
     */
    public abstract int getMetaData(String[] handles, TWGMonAttributePath[] paths,
                                           TWGMonAttributeMetaDataSink[] sinks);

    /**
     * This method directs the underlying subsystem to assign the passed threshold to this
     * parameter-instance for the purpose of thresholding.
     * @param id Object describing the parameter in question.
     * @param thresSpecs Threshold definition to assign.
     * @return int Status indicating whether it was set OK.
     * It is up to the code that created this object to delete any already set,
     * duplicate thresholds that can be identified if that is desired.
     */
    public abstract int setThreshold(TWGMonAttributePath id, TWGMonThreshold thresSpecs,
				     long managedObjectId);

    /**
     * This method instructs the subsystem to delete the passed threshold from the
     * set of thresholds currently set for this paramter instance.
     * @param id Object representing the parameter instance in question.
     * @param alarmState Identifier of the threshold to cancel.
     * @return int Status indicating whether the removal was OK.
     */
    public abstract int deleteThresholdID(TWGMonAttributePath id, TWGMonThresholdId alarmState,
				          long managedObjectId);

    /**
     * Retrieves threshold IDs for passed attribute instance.
     */
    public abstract int getThresholdIDs(TWGMonAttributePath id, long managedObjectId, Vector alertHandleList);

    /**
     * Fills in a Vector of default threshold path strings down the tree.
     */
    public abstract int getDefaultThresholdPaths(long managedObjectId, Vector defaultPaths, Vector userKeyList);

    /**
     * This routine is used to launch an independent command and return back the
     * TWGMonIndepCmd object with the result string in place.  This routine is
     * synchronous, so it will not return until the task is finished.
     * @param cmd An instance of a TWGMonIndepCmd object (may extend this object
     * if necessary.
     * @return TWGMonIndepCmd Copy of the cmd object with the result field filled
     * in.
     */
    public abstract TWGMonIndepCmd sendIndepCmd(TWGMonAttributePath id, TWGMonIndepCmd cmd, long managedObjectId);

    /**
     * Returns a String that identifies the bundle that holds the localized instance labels
     * for the first level down from the root
     */
    public abstract String getRootQualifierBundleName();

    /**
     * Identifies the bundle key we use to find the localized value under the getRootQualiferBundleName() method.
     */
    public abstract String getRootQualifierKey();

    /**
     * Return the name of the root.
     */
    public abstract String getRoot();

    /**
     * Returns the display name of the root element of this monitor for the passed locale.
     */
    public abstract String getDispRootName(Locale l);


}

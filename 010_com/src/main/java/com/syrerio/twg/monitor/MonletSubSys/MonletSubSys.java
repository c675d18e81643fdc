package com.syrerio.twg.monitor.MonletSubSys;

import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.container.Pair;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnAttributePath;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnEnumMgr;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnHandle;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnMetaData;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnSubSys;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnThreshold;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnThresholdEvent;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnThresholdId;
import com.syrerio.twg.monitor.RmonSubSys.RmonUtil;
import com.syrerio.twg.monitor.TWGMonAttributeDataSink;
import com.syrerio.twg.monitor.TWGMonAttributeMetaDataSink;
import com.syrerio.twg.monitor.TWGMonAttributeNode;
import com.syrerio.twg.monitor.TWGMonAttributeNodeList;
import com.syrerio.twg.monitor.TWGMonAttributePath;
import com.syrerio.twg.monitor.TWGMonCurrentData;
import com.syrerio.twg.monitor.TWGMonEnumStrings;
import com.syrerio.twg.monitor.TWGMonIndepCmd;
import com.syrerio.twg.monitor.TWGMonMOAddressInfoProvider;
import com.syrerio.twg.monitor.TWGMonMOAttributeInfoProvider;
import com.syrerio.twg.monitor.TWGMonMOStateInfoProvider;
import com.syrerio.twg.monitor.TWGMonMetaData;
import com.syrerio.twg.monitor.TWGMonRecordedData;
import com.syrerio.twg.monitor.TWGMonRecordingDataSink;
import com.syrerio.twg.monitor.TWGMonServer;
import com.syrerio.twg.monitor.TWGMonSubSys;
import com.syrerio.twg.monitor.TWGMonSubSysCapabilities;
import com.syrerio.twg.monitor.TWGMonSubSysInitException;
import com.syrerio.twg.monitor.TWGMonThreshold;
import com.syrerio.twg.monitor.TWGMonThresholdEventSink;
import com.syrerio.twg.monitor.TWGMonThresholdId;
import com.syrerio.twg.monlet.AgentThresholdRaw;
import com.syrerio.twg.monlet.MonletAttributeNode;
import com.syrerio.twg.monlet.MonletException;
import com.syrerio.twg.monlet.MonletIndepCmd;
import com.syrerio.twg.monlet.MonletStat;
import com.syrerio.twg.monlet.RasAdapter;
import com.syrerio.twg.monlet.Stat;
import com.syrerio.twg.monlet.StatsRecorder;
import com.syrerio.twg.monlet.TWGMonData;
import com.syrerio.twg.monlet.TWGMonPath;
import com.syrerio.twg.monlet.Threshold;
import com.syrerio.twg.monlet.ThresholdTable;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

/**
 * The MonletSubSys class implements an interface between the monitor application and the Monlets.  The
 * main responsibilities of this class are to respond to calls from the monitor UI and mediate with the Monlet
 * subsystem to obtain system resource data for monitoring and recording.
 */
public class MonletSubSys extends TWGMonSubSys {
	/** The name used as the root of the tree displayed by the <b>Monitor Resources view</b> */
	private static final String ROOT = "Monlet Subsystem";

	/** The bundle containing the translations for ROOT_QUALIFIER_KEY */
	private static final String ROOT_QUALIFIER_BUNDLE_NAME = "com.syrerio.twg.monlet.MonletSubSysNLS";

	/** The key used to retrieve the translated equivalent of ROOT */
	private static final String ROOT_QUALIFIER_KEY = "RootNodeName";

	/** The interface which communicates with all Monlets */
	private MonletSubSysMgr iMm;
	
	/** Looks up enumeration strings for attributes */
	private TWGMonBsmnEnumMgr enumMgr = null;

	/** Monlet subsystem constructor */
	public MonletSubSys(TWGMonThresholdEventSink mainEventSink, TWGMonMOAddressInfoProvider mainAddressSource, TWGMonMOStateInfoProvider mainStateSource, TWGMonMOAttributeInfoProvider mainAttributeSource) {
		super(mainEventSink, mainAddressSource, mainStateSource, mainAttributeSource); // set TWGMonSubSys member variables
		RasAdapter ra = RasAdapter.entry(this, "constructor", " initialization");
		ra.exit();
	}

	public void startup(ServiceNode helperServiceNode) throws TWGMonSubSysInitException {
		RasAdapter ra = RasAdapter.entry(this, "startup", "initialize the Monlet subsystem");

		// Keep a reference to the interface which communicates with all Monlets
		iMm = new MonletSubSysMgr(this);
		
		// The enum manager must exist before any node list or metadata is built, since both query
		// it for enumerated attributes.
		enumMgr = new TWGMonBsmnEnumMgr(helperServiceNode);

		ra.exit();
	}

	public void shutdown() {
		RasAdapter ra = RasAdapter.entry(this, "shutdown", "shutting down the object");
		// startup must have run first, because iMm is only created there.
		iMm.terminate();
		ra.exit();
	}

	public void reportCapabilities(TWGMonSubSysCapabilities abilities) {
		// Refresh the subsystem when the server launches
		abilities.refreshAtServerLaunch = true;
	}

	/**
	 * Determines whether the String passed is the Monlet Subsystem's root
	 * string. <br>
	 * In this case, that's a subsystem underneath the Monlet Subsystem root
	 * 
	 * @param testRoot
	 *            The String to test to see if it's the root
	 * @return Was it?
	 */
	public boolean isRoot(String testRoot) {
		// Get the root String from each Monlet
		Object[] a = iMm.getMonletNames().toArray();

		// Matches against the names of the registered Monlets, not against ROOT. testRoot must not
		// be null, or equals throws NullPointerException.
		for (int i = 0; i < a.length; i++) {
			if (testRoot.equals(a[i])) {
				return true;
			}
		}

		return false;
	}

	public TWGMonAttributePath getRootForManagedObject(long mnid) {
		// Every managed object gets the same root. mnid is not consulted.
		return (RmonUtil.stringToPath(ROOT));
	}

	/**
	 * @param mnid
	 *            {long[]} numbers used to identify managed objects (nodes/agent
	 *            types)
	 * @param pathInfo
	 *            {TWGMonAttributePath} An abstract representation of the
	 *            subsystem's storage for the MO. For example,
	 *            USERS/ALL-USERS/NETSTATS, or IBM/CICS/CICS-Applications
	 * @return {TWGMonAttributeNodeList} list of children of requested node, as
	 *         well as the node locale's which were used to translate the nodes
	 */
	public TWGMonAttributeNodeList getAttributeNodeList(long[] mnid, TWGMonAttributePath pathInfo, Locale locale) {
		RasAdapter ra = RasAdapter.entry(this, "getAttributeNodeList", "get list of nodes in hierarchy");

		TWGMonAttributeNodeList result = new TWGMonAttributeNodeList(locale);
		if (pathInfo == null) {
			ra.debug("Error: null path received.");
			ra.exit();
			return result;
		}

		// Each managed object is queried in turn, and its nodes are appended to one list. The
		// context is set before every request so the manager answers for that object.
		for (int i = 0; i < mnid.length; i++) {
			iMm.setContext(mnid[i]);
			MonletAttributeNode[] aNodes;
			try {
				ra.debug("requesting attribute nodes from monlet");
				if(ra.isReg()) {
					ra.debug("path levels: " + pathInfo.getPathLevels() + " path: " + pathInfo);
				}
				aNodes = iMm.getAttributeNodes(mnid[i], toTWGMonPath(pathInfo));
			} catch (MonletException e) {
				// One bad path aborts the whole call. The caller gets only the nodes gathered from
				// earlier mnids, and any later mnids are never queried.
				ra.error("invalid path: " + e);
				ra.exit();
				return result;
			}
			
			// A null node array from the manager is treated as empty rather than as an error.
			int nodes = (aNodes == null) ? 0 : aNodes.length;

			for (int j = 0; j < nodes; j++) {
				MonletAttributeNode node = aNodes[j];
				// leaf nodes are attributes (1), others are instance sets (2)
				TWGMonAttributeNode twgNode = new TWGMonAttributeNode(node.getDisplayName(),
						node.getProgrammaticName(), node.getLocale(), mnid[i],
						node.isLeaf() ? 1 : 2,
						node.getAttributeType());
				
				
				// Only leaves can carry enumeration strings. The lookup is keyed by the parent
				// path plus the leaf's programmatic name.
				if(node.isLeaf() && enumMgr.hasEnumStrings(new TWGMonBsmnAttributePath(pathInfo), node.getProgrammaticName())){
					twgNode.setEnumDataType();
				}
				
				result.addNodeToList(twgNode);
			}
		}

		if(ra.isReg()) ra.debug(""+result);
		ra.exit();
		return result;
	}
	
	@Override
	public TWGMonEnumStrings getEnumStringsByLocale(TWGMonAttributePath pathInfo, Locale requestedLocale){
		return enumMgr.getEnumStringsByLocale(pathInfo, requestedLocale);
	}
	
	@Override
	public String getEnumBundle(TWGMonAttributePath pathInfo){
		return enumMgr.getEnumBundle(pathInfo);
	}

	/**
	 * No templates for Monlets.
	 * 
	 * @param pathinfo
	 *            Where the monitored data resides
	 * @return Always <code>null</code>
	 */
	public String getThresholdTemplateFilename(TWGMonAttributePath pathinfo) {
		return null;
	}


	/**
	 * sets up access to a monitored resource.
	 * 
	 * @param pathinfo
	 *            Where the monitored data resides
	 * @param mnids
	 *            The IDs of the servers
	 * @param handles
	 *            Receives the handle for each server
	 * @param resultArray
	 *            The results of the action, one per server
	 * @return Success/failure code of the operation in general
	 */
	public int acquireHandle(TWGMonAttributePath pathinfo, long[] mnids, String[] handles, int[] resultArray) {
		RasAdapter ra = RasAdapter.entry(this, "acquireHandle", "assign a path/system handle for each valid system");
		
		// For each of the specified systems
		for (int i = 0; i < mnids.length; i++) {
			// A handle string is stored even when acquisition fails. Per-server status is 2 for RC
			// 0 and 3 for anything else, while the method itself always returns 0. handles and
			// resultArray must be at least as long as mnids.
			TWGMonBsmnHandle handle = iMm.acquireHandle(mnids[i], toTWGMonPath(pathinfo));
			handles[i] = handle.getHandleAsString();
			if (handle.getRC() == 0) {
				resultArray[i] = 2;
			} else {
				resultArray[i] = 3;
			}
		}
		ra.exit();

		return 0;
	}

	/**
	 * @param path the path to convert
	 * @return  converted path */
	private static TWGMonPath toTWGMonPath(TWGMonAttributePath path) {
		TWGMonPath result = new TWGMonPath();
		for (int i = 0; i < path.getPathLevels(); i++) {
			result.addLevel(path.getPathAtLevel(i));
		}
		return result;
	}

	/**
	 * Release the system's claim on the handles specified.
	 * 
	 * @param handles
	 *            Specifies a path and server in a unique way
	 * @param results
	 *            The status of each of the handles
	 * @return Always 0
	 */
	public int releaseHandle(String[] handles, int[] results) {
		RasAdapter ra = RasAdapter.entry(this, "releaseHandle", "remove access handle and return success");

		for (int i = 0; i < handles.length; i++) {
			results[i] = iMm.releaseHandle(new TWGMonBsmnHandle(handles[i])).getRC();
		}
		ra.exit();
		return 0;
	}

	/**
	 * Have the subsystem register its interest in the attributes pointed to by
	 * the specified handles.
	 * 
	 * @param handleArray
	 *            A list of temporary handles
	 * @param resultArray
	 *            Used to report success/failure for each
	 * @return Result of register call
	 */
	public int startMonitor(String[] handleArray, int[] resultArray) {
		RasAdapter ra = RasAdapter.entry(this, "startMonitoring", "starts monitoring");

		for (int i = 0; i < handleArray.length; i++) {
			// startMonitor's result is stored as returned. stopMonitor and releaseHandle store the
			// RC of the returned handle instead.
			resultArray[i] = iMm.startMonitor(new TWGMonBsmnHandle(handleArray[i]));
		}
		ra.exit();

		return 0;
	}

	/**
	 * Tell the subsystem that attributes pointed to by the handle(s) are
	 * (potentially) no longer of interest to the calling class
	 * 
	 * @param handleArray
	 *            The unique attribute/cell designators
	 * @param resultArray
	 *            The codes to fill in with success/failure
	 * @return The overall result of the operation
	 */
	public int stopMonitor(String[] handleArray, int[] resultArray) {
		RasAdapter ra = RasAdapter.entry(this, "stopMonitoring", "stops monitoring if no longer used");

		// Process each handle pointed to
		for (int i = 0; i < handleArray.length; i++) {
			// Each handle is stopped independently. The overall return is always 0, so callers
			// must read resultArray for failures.
			resultArray[i] = iMm.stopMonitoring(new TWGMonBsmnHandle(handleArray[i])).getRC();
		}
		ra.exit();

		return 0;
	}

	/**
	 * Start recording the data for the attributes associated with the
	 * specified handles
	 * 
	 * @param handleArray
	 *            A list of the names of the attributes that should be tracked
	 * @param startTimeArray
	 *            A list of the times at which the recording starts
	 * @param resultArray
	 *            A list of the results of the startRecording operations
	 * @return The overall result of the startRecording operation
	 */
	public int startRecording(String[] handleArray, long[] startTimeArray, int[] resultArray) {
		RasAdapter ra = RasAdapter.entry(this, "startRecording", "starts accumulating data", true);

		// One timestamp is taken for the whole batch, so every handle reports the same start time.
		long now = GpUtil.now();
		for (int i = 0; i < handleArray.length; i++) {
			startTimeArray[i] = now;
			resultArray[i] = iMm.startRecording(new TWGMonBsmnHandle(handleArray[i]));
		}
		ra.exit();

		return 0;
	}

	/**
	 * Retrieve recorded data
	 * 
	 * @param handleArray
	 *            List of handles to attributes for which historical data will
	 *            be retrieved
	 * @param startTimes
	 *            List of times (in Java format) at which data should start to
	 *            be retrieved.
	 * @param attributes
	 *            Holds the data as it is retrieved.
	 * @return The overall result of getRecordedData operation
	 */
	public int getRecordedData(String[] handleArray, TWGMonRecordingDataSink[] attributes, long[] startTimes) {
		RasAdapter ra = RasAdapter.entry(this, "getRecordedData", "gets recorded data", true);
		Object[] points; // The time series to appear on the graph

		for (int i = 0; i < handleArray.length; i++) {
			StatsRecorder records = iMm.getRecordedData(new TWGMonBsmnHandle(handleArray[i]));
			// Each handle's range runs from its own requested start time up to the moment it is
			// read.
			long now = GpUtil.now();
			points = records.getTimeRange(startTimes[i], now);
			MonletStat aMonletStat = (MonletStat) ((Stat) records.getValue()).getStat();
			// The RC of the recorder's current value is applied to every point and to the series
			// as a whole. It is not taken per point.
			int rc = aMonletStat.getStat().getRC();
			boolean isNumber = aMonletStat.getType().isNumber();
			TWGMonRecordedData rd = new TWGMonRecordedData(MonletSubSysUtil.xlateSsr(rc), GpUtil.now());
			for (int j = 0; j < points.length; j++) {

				// Points are converted with the type of the current value. A recorder whose
				// history mixes types would fail the cast in makeData.
				TWGMonData data = makeData(points[j], rc, isNumber);
				rd.addPoint(new TWGMonCurrentData(MonletSubSysUtil.xlateHandle(data.getRC()), data.getDataType(),
						data.getNumericValue(), data.getStringValue(), "", data.getTimeStampInMsecs()));
			}
			attributes[i].updateRecordedData(rd);
			rd.setRC(MonletSubSysUtil.xlateSsr(rc));
			ra.debugH("recorded data=" + rd);
		}
		ra.exit();

		return 0;
	}

	private TWGMonData makeData(Object anObj, int rc, boolean isNumber) {
		StatsRecorder.MinStat aMin = (StatsRecorder.MinStat) anObj;
		Object aData = aMin.getValue();
		TWGMonData aResult;

		// A numeric attribute must have stored a Double and any other attribute a String.
		// Otherwise the cast throws ClassCastException.
		if (isNumber) {
			aResult = new TWGMonData(((Double) aData).doubleValue());
		} else {
			aResult = new TWGMonData((String) aData);
		}
		aResult.setTimeStampInMsecs(aMin.getTimeStamp());
		aResult.setRC(rc);
		return aResult;
	}

	/**
	 * Stop recording data.
	 * 
	 * @param handleArray
	 *            List of the names of the attributes that should be stopped
	 *            tracking
	 * @param results
	 *            List of the results of the stopRecording operations
	 * @return The overall result of the stopRecording operation
	 */
	public int stopRecording(String[] handleArray, int[] results) {
		RasAdapter ra = RasAdapter.entry(this, "stopRecording", "stops accumulating and discards data", true);

		for (int i = 0; i < handleArray.length; i++) {
			// Per the entry trace, stopping a recording also discards the data already accumulated
			// for that handle.
			results[i] = iMm.stopRecording(new TWGMonBsmnHandle(handleArray[i]));
		}
		ra.exit();

		return 0;
	}

	/**
	 * Register a single threshold
	 * 
	 * @param pathinfo
	 *            The string-referenced path to the value that will be watched
	 * @param threshInfo
	 *            The values describing the threshold that will be used
	 * @return The success status of the operation
	 */
	public int setThreshold(TWGMonAttributePath pathinfo, TWGMonThreshold threshInfo, long mnid) {
		RasAdapter ra = RasAdapter.entry(this, "setThreshold", "monitor specified thresholds");

		int rc = iMm.setThreshold(mnid, toTWGMonPath(pathinfo), toAgentThresholdRaw(threshInfo, mnid));

		ra.exit();
		// The manager's RC is translated into the caller's code space before it is returned.
		return MonletSubSysUtil.xlateBsmn(rc);
	}
	
	private static AgentThresholdRaw toAgentThresholdRaw(TWGMonThreshold t, long moid){
		TWGMonBsmnThreshold bt = new TWGMonBsmnThreshold(t, moid, TWGMonServer.getServerID());
		IntelByteBuffer buf = bt.getIntelByteBuffer();
		// The serialized threshold is rewound to offset 0 before each read, so every reader starts
		// from the first byte of the same record. Without the second rewind, AgentThresholdRaw
		// could start wherever the previous read left the buffer.
		buf.ResetStart(0);
		new TWGMonBsmnThreshold(buf);
		buf.ResetStart(0);
		return new AgentThresholdRaw(buf);
	}

	/**
	 * Method to retrieve Server's ID.  Falls back to a fixed byte sequence if the local ID can't be read.
	 * @return The ID of the local server
	 */
	public static byte[] getServerID() {
		try {
			return ServiceNode.LocalUniqueID();
		} catch ( BadServiceNodeImplException exception) {
			TWGRas.error(512L, "MonletSubSys.getServerID: exception!", exception);
		} catch ( ServiceNodeException exception) {
			TWGRas.error(512L, "MonletSubSys.getServerID: exception!", exception);
		}
		// If the local ID cannot be read, the error is logged and a fixed 8-byte ASCII ID is
		// returned, so callers never get null from this method.
		byte[] x = {'U','N','-','K','N','O','W','N'};
		return x; // fallback ID

	}

	/**
	 * Ask the subsystem to remove the specified threshold from its repository
	 * 
	 * @param pathinfo
	 *            The string-referenced path to the value that will be watched
	 * @param threshID
	 *            The unique ID of the threshold to be removed
	 * @return The success status of the operation
	 */
	public int deleteThresholdID(TWGMonAttributePath pathinfo, TWGMonThresholdId threshID, long mnid) {
		RasAdapter ra = RasAdapter.entry(this, "deleteThresholds", "remove specified thresholds");

		// The ID is qualified with this server's ID so that only a threshold registered from this
		// server is matched. mnid plays no part in the deletion.
		TWGMonBsmnThresholdId btid = new TWGMonBsmnThresholdId(threshID, TWGMonServer.getServerID());
		int result = iMm.deleteThreshold(toTWGMonPath(pathinfo), btid);

		ra.exit();
		return MonletSubSysUtil.xlateBsmn(result);
	}

	/**
	 * Fills a Vector with a list of TWGMonThresholdID objects that identify
	 * the current subsystem thresholds for the path and MO ID specified in
	 * pathinfo and mnid.
	 * 
	 * @param pathinfo
	 *            Identifies the monitored resource (i.e. USERS/bckupserv)
	 * @param mnid
	 *            The ID of the server for which thresholds should be returned
	 * @param threshIDs
	 *            Will fill this Vector with ThresholdIDs
	 */
	public int getThresholdIDs(TWGMonAttributePath pathinfo, long mnid, Vector threshIDs) {
		RasAdapter ra = RasAdapter.entryH(this, "getThresholdIds", " get thresholds for path / unit");

		int size = 0;
		TWGMonPath aPath = toTWGMonPath(pathinfo);
		// An unusable path version returns 19 before anything is added, so threshIDs is left
		// unchanged.
		if (!aPath.isVersionOK()) {
			ra.exitH();
			return 19;
		}

		// does the Monlet have a default table?
		boolean hasDts = iMm.hasDefaultThresholds();

		// Tables for path
		Vector aTtv = iMm.getThresholdTables(aPath, TWGMonServer.getServerID());
		Enumeration vEnum = aTtv.elements();

		// Get the total size of the tables
		while (vEnum.hasMoreElements()) {
			size += ((ThresholdTable) vEnum.nextElement()).size();
		}

		// Add the thresholds from the path table
		vEnum = aTtv.elements();
		// Thresholds from every table for this path are flattened into threshIDs in table order,
		// then entry order.
		while (vEnum.hasMoreElements()) {
			ThresholdTable aTt = (ThresholdTable) vEnum.nextElement();
			Enumeration tEnum = aTt.elements();
			while (tEnum.hasMoreElements()) {
				TWGMonBsmnThresholdId anId = makeThreshId(((Threshold) tEnum.nextElement()).getThreshold());
				threshIDs.addElement(anId);
			}
		}

		// Add a macro-threshold ID to indicate at least one default (i.e. zero)
		// threshold is available for the path
		if (hasDts) {

			// Only one macro ID is added, however many default tables exist. It is 8 bytes wide to
			// hold the long written below.
			byte[] aBuf = new byte[8];
			IntelByteBuffer.WriteLong64(aBuf, 0, 0); // ID == 0, CTAD == 0, UID
			// == 0

			threshIDs.addElement(new TWGMonBsmnThresholdId(aBuf));
		}
		ra.exitH();

		return 0;
	}

	private TWGMonBsmnThresholdId makeThreshId(AgentThresholdRaw aThresh) {
		return new TWGMonBsmnThresholdId(aThresh.getThreshID(), aThresh.getThreshCTAD(), aThresh.getServerUID());
	}

	/**
	 * Allow the application to set up limited thresholds on offer by the Monlet
	 * subsystem
	 * 
	 * @param mObjectID
	 *            identifies the attribute to be checked for validity
	 * @param symPaths
	 *            will hold the symbolic paths for which default threshold lists
	 *            are available. These are tree labels, not raw format
	 * @param guiPaths
	 *            will hold the paths which can be presented to users. These are
	 *            likely to be similar to symbolic paths.
	 * @return The overall result of the getDefaultThresholdPaths
	 */
	public int getDefaultThresholdPaths(long mObjectID, Vector symPaths, Vector guiPaths) {
		// Paths come in the JVM default locale, not the caller's, and mObjectID does not select
		// them. Key and element go to the same index of symPaths and guiPaths, so the two vectors
		// stay parallel.
		Pair[] aPaths = iMm.getDefaultThresholdPaths(Locale.getDefault());

		int pairs = aPaths.length;

		for (int i = 0; i < pairs; i++) {
			symPaths.addElement(aPaths[i].getKey());
			guiPaths.addElement(aPaths[i].getElement());
		}

		return 0;
	}

	/**
	 * Retrieve the current value of the attributes pointed to by the handle
	 * array. Most values are expected to be Numerical, but there are some
	 * attributes that have enumerated data types or strings which can't be
	 * expected to be converted to Doubles.
	 * 
	 * @param handleArray
	 *            List of handles to the attributes that should be checked
	 * @param attributeArray
	 *            List of attributes (indexed by handle) which will receive the
	 *            updates
	 * @return The overall result of the getAttributeData operation
	 */
	public int getAttributeData(String[] handleArray, TWGMonAttributeDataSink[] attributeArray) {
		RasAdapter ra = RasAdapter.entryH(this, "getAttributeData", "gets monitored data");
		TWGMonData d;

		// Update all listeners with information currently known about attribute
		for (int i = 0; i < handleArray.length; i++) {
			d = iMm.getAttributeData(new TWGMonBsmnHandle(handleArray[i]));
			// Current data carries no timestamp, unlike the recorded points built in
			// getRecordedData.
			attributeArray[i].updateCurrentData(new TWGMonCurrentData(MonletSubSysUtil.xlateHandle(d.getRC()), d
					.getDataType(), d.getNumericValue(), d.getStringValue(), ""));
		}
		ra.exitH();

		return 0;
	}

	/**
	 * Retrieve descriptive information about the attributes pointed to by the
	 * handle array. Information can include such things as labels for graph
	 * axis, units, monitoring frequency, length of recording, etc.
	 * 
	 * @param handles
	 *            List of handles to the attributes to check
	 * @param paths
	 *            parallel list, contains path info for leafs that contain
	 *            enumerated data. The path can be used to find the enumeration
	 *            strings.
	 * @param attributes
	 *            List of the attributes which will get the information
	 * @return overall result of the call
	 */
	public int getMetaData(String[] handles, TWGMonAttributePath[] paths, TWGMonAttributeMetaDataSink[] attributes) {
		RasAdapter ra = RasAdapter.entry(this, "getMetaData", "gets set-up information");

		TWGMonBsmnMetaData md;
		for (int i = 0; i < handles.length; i++) {
			md = iMm.getAttributeMetaData(new TWGMonBsmnHandle(handles[i]));
			TWGMonMetaData aMd = new TWGMonMetaData(md.getNativeRC(), (byte) md.getDataType(), md.getDataRate(), md
					.getIsRecording(), md.getMaxRecordedPoints(), md.getThresholdCount(), md.getUnitsLabel(), md
					.getFormatStr());
			// The last level of the path is used as the attribute name for the enum lookup. A null
			// entry in paths skips the check and leaves the metadata non-enumerated.
			if( paths[i] != null && enumMgr.hasEnumStrings(new TWGMonBsmnAttributePath(paths[i]), paths[i].getPathAtLevel(paths[i].getPathLevels() - 1))){
				aMd.setEnumDataType();
			}
			attributes[i].updateMetaData(aMd);
		}
		ra.exit();

		return 0;
	}

	/**
	 * Performs an independent command on the Monlet identified by the path,
	 * returning the data and return code of the response.
	 * 
	 * @param pathInfo
	 *            The path the command applies to
	 * @param indepCmd
	 *            Data and return code info pertaining to command to be
	 *            performed
	 * @param mObjectID
	 *            The ID of the managed object which will be used
	 * @return The return code and data resulting from the command
	 */
	public TWGMonIndepCmd sendIndepCmd(TWGMonAttributePath pathInfo, TWGMonIndepCmd indepCmd, long mObjectID) {

		MonletIndepCmd send = new MonletIndepCmd(indepCmd.getRC(), indepCmd.getDataArray(), mObjectID);

		// toApiPath stamps the path with the JVM default locale. toTWGMonPath, used elsewhere,
		// sets no locale.
		MonletIndepCmd response = iMm.indepCmd(mObjectID, toApiPath(pathInfo), send);

		TWGMonIndepCmd result = new TWGMonIndepCmd(response.getDataArray().GetBuffer(),
				response.getRC(), pathInfo);

		return result;
	}

	public String getRootQualifierBundleName() {
		return ROOT_QUALIFIER_BUNDLE_NAME;
	}

	public String getRootQualifierKey() {
		return ROOT_QUALIFIER_KEY;
	}

	public String getRoot() {
		return ROOT;
	}

	/**
	 * Returns the translation of the Monlet subsystem's display string
	 * @param neededLocale The desired translation
	 * @return Results of translation attempt
	 */
	public String getDispRootName(Locale neededLocale) {
		MultiLocaleBundle nlsResources = MultiLocaleBundle.getSharedBundle(ROOT_QUALIFIER_BUNDLE_NAME);
		// The bundle is shared, so repeated lookups do not reload it. The locale passed in picks
		// the translation of RootNodeName.
		return nlsResources.getString(neededLocale, ROOT_QUALIFIER_KEY);
	}

	/**
	 * Report threshold events
	 * 
	 * @param event
	 *            The threshold event
	 * @return The status of the sendThreshold Event
	 */
	public int sendThresholdEvent(TWGMonBsmnThresholdEvent event) {
		// Events go out through the event sink the base class received in the constructor.
		return TWGMonBsmnSubSys.sendThresholdEvent(event, this.eventServer);
	}
	
	/**
	 * Convert the given tgmon path to an api path.
	 * @param path the src tgmon path
	 * @return a new api path for the given tgmon path
	 */
	static TWGMonPath toApiPath(TWGMonAttributePath path) {
		TWGMonPath result = new TWGMonPath();
		result.setLocale(Locale.getDefault());
		for(int i=0;i<path.getPathLevels();i++) {
			result.addLevel(path.getPathAtLevel(i));
		}
		return result;
	}

}

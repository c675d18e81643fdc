package com.syrerio.twg.monitor.MonletSubSys;

import com.ibm.sysmgmt.utils.Copyright;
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
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnSubSys;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnThreshold;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnThresholdEvent;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnThresholdId;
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
import com.syrerio.twg.monlet.core.AgentThresholdRaw;
import com.syrerio.twg.monlet.core.MonletAttributeNode;
import com.syrerio.twg.monlet.core.MonletException;
import com.syrerio.twg.monlet.core.MonletHandle;
import com.syrerio.twg.monlet.core.MonletIndepCmd;
import com.syrerio.twg.monlet.core.MonletMetaData;
import com.syrerio.twg.monlet.core.MonletStat;
import com.syrerio.twg.monlet.core.MonletThresholdEvent;
import com.syrerio.twg.monlet.core.MonletThresholdId;
import com.syrerio.twg.monlet.core.Stat;
import com.syrerio.twg.monlet.core.StatsRecorder;
import com.syrerio.twg.monlet.core.TWGMonData;
import com.syrerio.twg.monlet.core.TWGMonPath;
import com.syrerio.twg.monlet.core.Threshold;
import com.syrerio.twg.monlet.core.ThresholdTable;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright( "\n\nLicensed Materials - Property of IBM\n\n"
+"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
+"US Government Users Restricted Rights - Use, duplication or\n"
+"disclosure restricted by GSA ADP Schedule Contract with\n"
+"IBM Corp.\n\n\n" )
public class MonletSubSys extends TWGMonSubSys {
    
    /**
     * Named after the package, so every class that asks for this name shares the same logger and
     * level.
     */
    private static final Logger logger = Logger.getLogger(MonletSubSys.class.getPackage().getName());
    private static final String ROOT = "Monlet Subsystem";
    private static final String ROOT_QUALIFIER_BUNDLE_NAME = "com.syrerio.twg.monlet.MonletSubSysNLS";
    private static final String ROOT_QUALIFIER_KEY = "RootNodeName";
    private MonletSubSysMgr monletSubsysMgr;
    private TWGMonBsmnEnumMgr enumMgr = null;
    
    public MonletSubSys(TWGMonThresholdEventSink mainEventSink, TWGMonMOAddressInfoProvider mainAddressSource,
            TWGMonMOStateInfoProvider mainStateSource, TWGMonMOAttributeInfoProvider mainAttributeSource)
    {
        // Pass the providers along to our parent.
        super(mainEventSink, mainAddressSource, mainStateSource, mainAttributeSource);

    }
    
    @Override
    public void startup(ServiceNode helperServiceNode) throws TWGMonSubSysInitException {

        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "startup(ServiceNode helperServiceNode=" + helperServiceNode + ")",
            "start - initialize the Monlet subsystem");
        }
        
        // First initialise the Monlet subsystem
        monletSubsysMgr = new MonletSubSysMgr (this);
        
        // Enum lookups made by getAttributeNodeList, getMetaData and the enum getters all go
        // through this manager.
        enumMgr = new TWGMonBsmnEnumMgr (helperServiceNode);
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "startup(ServiceNode)",
            "end");
        }
        
    }
    
    /** shutdown the Monlet subsystem. */
    @Override
    public void shutdown() {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys", "shutdown()",
            "start - shutting down the object");
        }
        
        // Terminate the Monlet subsystem manager
        monletSubsysMgr.terminate();
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "shutdown()",
            "end");
        }
        
    }
    
    /** Report subsystem capabilities.  This subsystem asks to be
     * refreshed at server launch.
     **/
    @Override
    public void reportCapabilities(TWGMonSubSysCapabilities abilities) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, "MonletSubSys",
            "reportCapabilities(TWGMonSubSysCapabilities abilities=" + abilities + ")",
            "start");
        }
        
        // refreshAtServerLaunch support
        abilities.refreshAtServerLaunch = true;
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, "MonletSubSys",
            "reportCapabilities(TWGMonSubSysCapabilities)",
            "end");
        }
    }
    
    /** determines if testRoot is a valid root name for this subsystem,
     * i.e. the name of one of the known monlets
     *
     * @param testRoot a string that could be a root name
     * @return true if root matches one recognized by this subsystem, else false
     */
    @Override
    public boolean isRoot(String testRoot) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys", "isRoot(String testRoot=" + testRoot + ")",
            "start");
        }
        
        // Root recognition uses the manager's current monlet names, not the ROOT constant returned
        // by getRoot.
        List<String> monletNames = monletSubsysMgr.getMonletNames();
        boolean result = monletNames.contains(testRoot);
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "isRoot(String)",
                    "end - return value=" + result);
        }
        
        return result;
    }
    
    /** returns the localized name for "root" */
    @Override
    public String getDispRootName(Locale neededLocale) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys", "getDispRootName(Locale neededLocale=" + neededLocale + ")",
            "start");
        }
        
        // The root display name is looked up under RootNodeName in the shared MonletSubSysNLS
        // bundle for the requested locale.
        MultiLocaleBundle nlsResources = MultiLocaleBundle.getSharedBundle (ROOT_QUALIFIER_BUNDLE_NAME);
        String returnString = nlsResources.getString (neededLocale, ROOT_QUALIFIER_KEY);
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "getDispRootName(Locale)",
            "end - return value=" + returnString);
        }
        
        return returnString;
    }
    
    /** returns the root string for entire app */
    @Override
    public String getRoot(){
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys", "getRoot()", "start");
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "getRoot()",
            "end - return value=" + ROOT);
        }
        
        return ROOT;
    }
    
    /** returns the root path; it is the same for every mnid */
    @Override
    public TWGMonAttributePath getRootForManagedObject(long mnid) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys", "getRootForManagedObject(long mnid=" + mnid + ")",
            "start");
        }
        
        // A new one-level path holding ROOT is built on every call, whatever the mnid.
        TWGMonAttributePath returnTWGMonAttributePath = new TWGMonAttributePath().addLevelToPath(ROOT);
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "getRootForManagedObject(long)",
            "end - return value=" + returnTWGMonAttributePath);
        }
        
        return returnTWGMonAttributePath;
    }
    
    /** Return the complete list of AttributeNodes for the requested path
     * on each of the given systems.
     */
    @Override
    public TWGMonAttributeNodeList getAttributeNodeList(long[] mnids, TWGMonAttributePath pathInfo, Locale locale)
    {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "getAttributeNodeList(long[] mnids=" + Arrays.toString(mnids) + ", "
             + "TWGMonAttributePath pathInfo=" + pathInfo + ", "
             + "Locale locale=" + locale + ")",
            "start - get list of nodes in hierarchy");
        }
        
        // create a container for the results
        TWGMonAttributeNodeList result = new TWGMonAttributeNodeList(locale);
        
        // make sure we got a path for the given locale
        if (pathInfo == null) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.exiting("MonletSubSys", "getAttributeNodeList(long[], TWGMonAttributePath, Locale)",
                "end - error - null path received - return value=" + result);
            }
            return result;
        }
        
        // The manager context is switched to each system before its nodes are fetched. If a
        // MonletException occurs for any system, the nodes gathered from earlier systems are
        // returned and later systems are skipped.
        for (int i = 0; i < mnids.length; i ++) {
            
            MonletAttributeNode[] aNodes;
            
            // Set the manager's context to the current system
            monletSubsysMgr.setContext(mnids[i]);
            
            try {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, "MonletSubSys", "getAttributeNodeList(long[], TWGMonAttributePath, Locale)",
                    "requesting attribute nodes from monlet, "
                     + "path levels: " + pathInfo.getPathLevels()
                     + " path: " + pathInfo);
                }
                
                // Ask SubSysMgr for the AttributeNodes
                aNodes = monletSubsysMgr.getAttributeNodes(mnids[ i ], toTWGMonPath(pathInfo));
            }
            
            // Invalid pathInfo will be caught and acted upon here
            catch (MonletException e) {
                
                // Path was invalid: log it and return the result collected so far.
                
                logger.logp(Level.SEVERE, "MonletSubSys", "getAttributeNodeList(long[], TWGMonAttributePath, Locale)",
                "invalid path", e);
                
                if (logger.isLoggable(Level.FINEST)) {
                    logger.exiting("MonletSubSys", "getAttributeNodeList(long[], TWGMonAttributePath, Locale)",
                    "end - return value=" + result);
                }
                
                return result;
                
            }
            
            // When aNodes is null we get nodes = 0.  Else read the real # of nodes from the array
            int nodes = aNodes == null ? 0 : aNodes.length;
            
            // Loop building twgNodes to add to result
            for (int j = 0; j < nodes; j++) {
                
                // Convert the next entry in the array of AttributeNodes
                // to a TWGMonAttributeNode (1 = leaf, 2 = branch).
                MonletAttributeNode node = aNodes[j];
                TWGMonAttributeNode twgNode = new TWGMonAttributeNode(
                        node.getDisplayName(),
                        node.getProgrammaticName(),
                        node.getLocale(), mnids[i],
                        node.isLeaf() ? 1 : 2,
                        node.getAttributeType()
                );
                
                // Only leaves are checked for enum data. The check uses the requested (parent)
                // path plus the node's programmatic name.
                if (node.isLeaf()) {
                    // Determine if this node corresponds to enumerated data.
                    // If so, add this information to the node.
                    if (enumMgr.hasEnumStrings(new TWGMonBsmnAttributePath(pathInfo), node.getProgrammaticName())) {
                        twgNode.setEnumDataType();
                    }
                }
                
                // now that the node's all set - add it to the result
                result.addNodeToList(twgNode);
                
            }
            
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "getAttributeNodeList(long[], TWGMonAttributePath, Locale)",
            "end - return value=" + result);
        }
        
        return result;
    }
    
    /*
     * returns the enum strings for the supplied path
     * @param  pathInfo   path for which to find enum strings
     * @param  requestedLocale   locale of the strings
     * @return  the enum strings from the enum manager
     */
    @Override
    public TWGMonEnumStrings getEnumStringsByLocale(TWGMonAttributePath pathInfo, Locale requestedLocale) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "getEnumStringsByLocale(TWGMonAttributePath pathInfo=" + pathInfo + ", "
             + "Locale requestedLocale=" + requestedLocale + ")",
            "start");
        }
        
        TWGMonEnumStrings returnTWGMonEnumStrings = enumMgr.getEnumStringsByLocale (pathInfo, requestedLocale);
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "getEnumStringsByLocale(TWGMonAttributePath, Locale)",
            "end - return value=" + returnTWGMonEnumStrings);
        }
        
        return returnTWGMonEnumStrings;
    }
    
    /**
     * returns the name to be used to retrieve an enum bundle (properties file) via MultiLocaleBundle
     * getSharedBundle
     * @param  pathInfo   path for which to find enum strings
     */
    @Override
    public String getEnumBundle (TWGMonAttributePath pathInfo) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "getEnumBundle(TWGMonAttributePath pathInfo=" + pathInfo + ")",
            "start");
        }
        
        String returnString = enumMgr.getEnumBundle (pathInfo);
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "getEnumBundle(TWGMonAttributePath)",
            "end - return value=" + returnString);
        }
        
        return returnString;
    }
    
    /**
     * returns the template filename to be used for threshold entry.
     * This subsystem has no threshold template.
     * @param pathInfo path to the thresholded object
     * @return always null
     */
    @Override
    public String getThresholdTemplateFilename (TWGMonAttributePath pathInfo) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "getThresholdTemplateFilename(TWGMonAttributePath pathInfo=" + pathInfo + ")",
            "start");
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "getThresholdTemplateFilename(TWGMonAttributePath)",
            "end - return value=" + (String)null);
        }
        
        return null;
    }
    
    /** Acquire a handle for the path on each of the given systems.
     * The handle is an id which represents the combination of MOID/path/system.
     * Each result is 2 on success, 48 if the attribute is not present
     * and 3 on any other failure.
     */
    @Override
    public int acquireHandle(TWGMonAttributePath pathinfo, long[] mnids,
                                   String[] handles, int[] resultArray)
    {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "acquireHandle(TWGMonAttributePath pathinfo=" + pathinfo + ", "
             + "long[] mnids=" + mnids + ", "
             + "String[] handles=" + handles + ", "
             + "int[] resultArray=" + resultArray + ")",
            "start - assign a path/system handle for each valid system");
        }
        
        // handles and resultArray must have at least mnids.length slots. Slot i always matches
        // mnids[i]. The overall return is always 0, so callers must read the per-system codes.
        for (int i = 0; i < mnids.length; i ++) {
            
            TWGMonBsmnHandle handle = monletSubsysMgr.acquireHandle(mnids[i], toTWGMonPath(pathinfo));
            
            handles[i] = handle.getHandleAsString();
            
            // Manager return codes map to per-system results: 0 gives 2, 15 gives 48, and any
            // other code gives 3. The handle string is stored in every case, including failures.
            if (handle.getRC() == 0) {
                resultArray[i] = 2;
            } else if (handle.getRC() == 15) {
                resultArray[i] = 48;
            } else {
                resultArray[i] = 3;
            }
            
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys",
            "acquireHandle(TWGMonAttributePath, long[], String[], int[])",
            "end - return value=0");
        }
        
        return 0;
    }
    
    /**
     * Copies every level in order, without setting a locale.
     */
    private static TWGMonPath toTWGMonPath (TWGMonAttributePath path) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "toTWGMonPath(TWGMonAttributePath path=" + path + ")",
            "start");
        }
        
        TWGMonPath result = new TWGMonPath();
        
        // A path with zero levels gives an empty TWGMonPath.
        for (int i = 0; i < path.getPathLevels(); i++) {
            result.addLevel ( path.getPathAtLevel(i) );
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "toTWGMonPath(TWGMonAttributePath)",
            "end - return value=" + result);
        }
        
        return result;
    }
    
    /**
     * release each handle and return success.
     */
    @Override
    public int releaseHandle(String[] handles, int[] results) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "releaseHandle(String[] handles=" + handles + ", "
             + "int[] results=" + results + ")",
            "start - remove access handle and return success");
        }
        
        for (int i = 0; i < handles.length; i ++) {
            // These are the manager's raw codes, unlike acquireHandle, which maps its codes to
            // 2/48/3. results must be at least as long as handles.
            results[i] = monletSubsysMgr.releaseHandle(new MonletHandle(handles[i])).getRC();
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "releaseHandle(String[], int[])",
            "end - return value=0");
        }
        
        return 0;
    }
    
    /**
     * start the data collection for each handle.
     */
    @Override
    public int startMonitor(String[] handleArray, int[] resultArray) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "startMonitor(String[] handleArray=" + handleArray + ", "
             + "int[] resultArray=" + resultArray + ")",
            "start - starts monitoring");
        }
        
        for (int i = 0; i < handleArray.length; i ++) {
            // startMonitor returns its code directly, while release and stop return an object
            // whose getRC() is taken.
            resultArray[i] = monletSubsysMgr.startMonitor(new MonletHandle(handleArray[i]));
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "startMonitor(String[], int[])",
            "end - return value=0");
        }
        
        return 0;
    }
    
    /** stop the data collection for each handle */
    @Override
    public int stopMonitor(String[] handleArray, int[] resultArray) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "stopMonitor(String[] handleArray=" + handleArray + ", "
             + "int[] resultArray=" + resultArray + ")",
            "start - stops monitoring if no longer used");
        }
        
        for (int i = 0; i < handleArray.length; i ++) {
            resultArray[i] = monletSubsysMgr.stopMonitoring(new MonletHandle(handleArray[i])).getRC();
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "stopMonitor(String[], int[])",
            "end - return value=0");
        }
        
        return 0;
        
    }
    
    /**
     * start the data accumulation for each handle.
     * Every start time is set to the current time.
     */
    @Override
    public int startRecording(String[] handleArray, long[] startTimeArray, int[] resultArray) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "startRecording(String[] handleArray=" + handleArray + ", "
             + "long[] startTimeArray=" + startTimeArray + ", "
             + "int[] resultArray=" + resultArray + ")",
            "start - starts accumulating data");
        }
        
        // One timestamp is read before the loop, so every handle in a single call reports the same
        // start time, even if the manager calls take time.
        long now = GpUtil.now();
        for (int i = 0; i < handleArray.length; i ++) {
            startTimeArray[i] = now;
            resultArray[i] = monletSubsysMgr.startRecording(new MonletHandle(handleArray[i]));
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "startRecording(String[], long[], int[])",
            "end - return value=0");
        }
        
        return 0;
        
    }
    
    /**
     * Get the recorded data for each handle and pass it to the corresponding sink.
     * @param handleArray  handles to get historical data for
     * @param attributes  RecordingDataSinks for the data
     * @param startTimes time in UTC milliseconds at which to begin retrieving historical data
     * @return overall operative return code
     */
    @Override
    public int getRecordedData(String[] handleArray,
                                     TWGMonRecordingDataSink[] attributes, long[] startTimes) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "getRecordedData(String[] handleArray=" + handleArray + ", "
             + "TWGMonRecordingDataSink[] attributes=" + attributes + ", "
             + "long[] startTimes=" + startTimes + ")",
            "start");
        }
        
        // startTimes and attributes must have at least handleArray.length entries. Sink i receives
        // the data for handle i.
        for (int i = 0; i < handleArray.length; i++) {
            
            // Get the StatsRecorder object for this handle
            StatsRecorder records = monletSubsysMgr.getRecordedData( new MonletHandle(handleArray[i]) );
            
            // Get the times of the starting and end times of the timespan you wish to retrieve
            long now = GpUtil.now();
            
            // Points run from the caller's start time up to now. Each point is expected to be a
            // StatsRecorder.MinStat (see makeData).
            Object[] points = records.getTimeRange(startTimes[i], now);
            
            // The recorder's current value must be a Stat wrapping a MonletStat, or this cast
            // throws. Its rc and type are applied to every historical point in the range.
            MonletStat aMonletStat = (MonletStat)((Stat)records.getValue()).getStat();
            int rc = aMonletStat.getStat().getRC();
            boolean isNumber = aMonletStat.getType().isNumber();

            // The overall record rc is translated with xlateSsr, while each point's rc is
            // translated with xlateHandle below.
            TWGMonRecordedData rd = new TWGMonRecordedData(MonletSubSysUtil.xlateSsr(rc), GpUtil.now());
            
            for (int j = 0; j < points.length; j++) {
                
                // Create a TWGMonData object with all its time stamps etc
                TWGMonData data = makeData( points[j], rc, isNumber );
                
                rd.addPoint( new TWGMonCurrentData(MonletSubSysUtil.xlateHandle(data.getRC()),
                        data.getDataType(), data.getNumericValue(), data.getStringValue(), "",
                        data.getTimeStampInMsecs() ));
            }
            
            attributes[i].updateRecordedData(rd);
            
            // reset rd rc after handing the data to the sink
            
            rd.setRC(MonletSubSysUtil.xlateSsr(rc));
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, "MonletSubSys", "getRecordedData(String[], TWGMonRecordingDataSink[], long[])",
                "recorded data=" + rd);
            }
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "getRecordedData(String[], TWGMonRecordingDataSink[], long[])",
            "end - return value=0");
        }
        
        return 0;
    }
    
    
    /**
     * Turns one recorded MinStat into TWGMonData with the point's own timestamp and the given rc.
     * When isNumber is true, the value must be a Double; otherwise it must be a String. A mismatch
     * throws ClassCastException.
     */
    private TWGMonData makeData(Object anObj, int rc, boolean isNumber) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "makeData(Object anObj=" + anObj + ", "
             + "int rc=" + rc + ", "
             + "boolean isNumber=" + isNumber + ")",
            "start");
        }
        
        TWGMonData aResult;
        
        StatsRecorder.MinStat aMin = (StatsRecorder.MinStat)anObj;
        Object aData = aMin.getValue();
        
        if (isNumber) {
            aResult =  new TWGMonData( ((Double)aData).doubleValue() );
        } else {
            aResult =  new TWGMonData( (String)aData );
        }
        
        // Set the correct timestamp for this minStat
        aResult.setTimeStampInMsecs( aMin.getTimeStamp() );
        
        // The rc comes from the recorder's current stat, not from this point, so all points in one
        // response carry the same rc.
        aResult.setRC(rc);
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "makeData(Object, int, boolean)",
            "end - return value=" + aResult);
        }
        
        return aResult;
    }
    
    /**
     * stop the data accumulation for each handle */
    @Override
    public int stopRecording(String[] handleArray, int[] results) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "stopRecording(String[] handleArray=" + handleArray + ", "
             + "int[] results=" + results + ")",
            "start - stops accumulating and discards data");
        }
        
        for (int i = 0; i < handleArray.length; i ++) {
            results[i] = monletSubsysMgr.stopRecording(new MonletHandle(handleArray[i]));
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "stopRecording(String[], int[])",
            "end - return value=0");
        }
        
        return 0;
        
    }
    
    /**
     * Stores a threshold for one managed object by converting it to the agent's raw form and
     * handing it to the manager.
     */
    @Override
    public int setThreshold(TWGMonAttributePath pathinfo, TWGMonThreshold threshInfo, long mnid)
    {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "setThreshold(TWGMonAttributePath pathinfo=" + pathinfo + ", "
             + "TWGMonThreshold threshInfo=" + threshInfo + ", "
             +  "long mnid=" + mnid + ")",
            "start - monitor specified thresholds");
        }
        
        // Ask MonletSubSysMgr to save the threshold
        
        int rc = monletSubsysMgr.setThreshold( mnid, toTWGMonPath(pathinfo),
                toAgentThresholdRaw(threshInfo, mnid));
        
        // The manager's code is translated with xlateBsmn before it is returned to the monitor
        // server.
        int returnint = MonletSubSysUtil.xlateBsmn(rc);
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "setThreshold(TWGMonAttributePath, TWGMonThreshold, long)",
            "end - return value=" + returnint);
        }
        
        return returnint;
    }
    
    /**
     * Converts a console threshold to the monlet agent's raw form by going through its BSMN byte
     * encoding. The moid is carried inside the encoded threshold.
     */
    private static AgentThresholdRaw toAgentThresholdRaw(TWGMonThreshold t, long moid) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "toAgentThresholdRaw(TWGMonThreshold t=" + t + ", "
             + "long moid=" + moid + ")",
            "start");
        }
        
        // The threshold is written into the BSMN byte layout together with the managed object id
        // and this server's id. AgentThresholdRaw is then built from that same byte layout, so
        // both classes must agree on it.
        TWGMonBsmnThreshold bt = new TWGMonBsmnThreshold(t, moid, TWGMonServer.getServerID());
        IntelByteBuffer buf = bt.getIntelByteBuffer();
        
        // The buffer is parsed twice, and both parses must see the same bytes from offset 0. Keep
        // a ResetStart(0) in front of each constructor that reads it.
        buf.ResetStart(0);
        
        // read the buffer back as a BSMN threshold
        new TWGMonBsmnThreshold(buf);
        
        // This second reset is what lets AgentThresholdRaw start at offset 0 after the
        // TWGMonBsmnThreshold parse above. Removing it or moving it above that parse changes what
        // the monlet threshold is built from.
        buf.ResetStart(0);
        
        // finally create a monlet threshold from the same buffer
        AgentThresholdRaw returnAgentThresholdRaw = new AgentThresholdRaw(buf);
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "toAgentThresholdRaw(TWGMonThreshold, long)",
            "end - return value=" + returnAgentThresholdRaw);
        }
        
        return returnAgentThresholdRaw;
    }
    
    /**
     * TWGMonBsmnThresholdId Support
     * @return byte[] the server UID for this server, or "UN-KNOWN" if it cannot be read
     */
    public static byte[] getServerID(){
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys", "getServerID()",
            "start");
        }
        
        try {
            byte[] returnbyteArray = ServiceNode.LocalUniqueID();
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.exiting("MonletSubSys", "getServerID()",
                "end - return value=" + returnbyteArray);
            }
            
            return returnbyteArray;
        }
        catch (BadServiceNodeImplException exception) {
            
            logger.logp(Level.SEVERE, "MonletSubSys", "getServerID()", "", exception);
            
        }
        catch (ServiceNodeException exception){
            
            logger.logp(Level.SEVERE, "MonletSubSys", "getServerID()", "", exception);
        }
        
        // Returned when either service node exception is caught. Each such exception is first
        // logged at SEVERE.
        byte[] x = {(byte)'U',(byte)'N',(byte)'-',(byte)'K',(byte)'N',(byte)'O',(byte)'W',(byte)'N'};
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "getServerID()",
            "end - return value=" + x);
        }
        
        return x;
    }
    
    /**
     *   Delete a threshold object
     *   @param pathinfo   - PATH to resource
     *   @param threshID   - threshId
     *   @param mnid       - mObjectId
     *   @return  - translated return code
     */
    @Override
    public int deleteThresholdID(TWGMonAttributePath pathinfo, TWGMonThresholdId threshID, long mnid) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "deleteThresholdID(TWGMonAttributePath pathinfo=" + pathinfo + ", "
             + "TWGMonThresholdId threshID=" + threshID + ", "
             + "long mnid=" + mnid + ")",
            "start = remove specified thresholds");
        }
        
        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryH(512L,"TWGMonBsmnSubSys.deleteThresholdID() entered with threshId="+
                    threshID.getThreshID() + ", path=" + pathinfo.toString());
        }
        
        int resultCode = 1;
        
        // Convert threshold ID to intelbyte buffer and make a new thresh object
        byte[] sUID = getServerID();
        
        // First create a TWGMonThreshold ID with the ServerUId
        TWGMonBsmnThresholdId ncThreshId = new TWGMonBsmnThresholdId(threshID, sUID);
        
        // Next get this into a buffer
        IntelByteBuffer iBuf = new IntelByteBuffer(ncThreshId.getIntelByteBufferSize());
        ncThreshId.writeIntelByteBuffer(iBuf);
        // Reset to the start after writing so that MonletThresholdId parses the bytes just written
        // rather than reading from the end of them.
        iBuf.ResetStart(0);
        
        // Convert the buffer into a Monlet Threshold ID
        MonletThresholdId monletThreshID = new MonletThresholdId(iBuf);
        
        // Convert threshold id to a baseThreshID
        
        MonletThresholdId btid = new MonletThresholdId(monletThreshID, TWGMonServer.getServerID());
        
        // ask manager to delete the threshold for us
        int result = monletSubsysMgr.deleteThreshold(toTWGMonPath(pathinfo), btid);
        
        // assign the rc to use for return case
        resultCode = result;
        
        // The result is the translated manager code from deleteThreshold.
        int returnint = MonletSubSysUtil.xlateBsmn( resultCode );
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "deleteThresholdID(TWGMonAttributePath, TWGMonThresholdId, long)",
            "end - return value=" + returnint);
        }
        return returnint;
        
    } // deleteThresholdID
    
    /**
     * gets a vector of threshIDs for the given MOID and pathInfo
     */
    @Override
    public int getThresholdIDs(TWGMonAttributePath pathinfo, long mnid, Vector threshIDs) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "getThresholdIDs(TWGMonAttributePath pathinfo=" + pathinfo + ", "
             + "long mnid=" + mnid+ ", "
             + "Vector threshIDs=" + threshIDs + ")",
            "start - get thresholds for path / unit");
        }
        
        // count of thresholds in all tables
        int size = 0;
        
        TWGMonPath aPath = toTWGMonPath(pathinfo);
        
        // A path that fails the version check returns 19 before the manager is consulted, and
        // threshIDs is left untouched.
        if (!aPath.isVersionOK())
        {
            if (logger.isLoggable(Level.FINEST)) {
                logger.exiting("MonletSubSys", "getThresholdIDs(TWGMonAttributePath, long, Vector)",
                "end - return value=19");
            }
            
            return 19;
        }
        // Only thresholds stored for this server's id are listed. mnid is used here only for
        // tracing.
        boolean hasDts = monletSubsysMgr.hasDefaultThresholds();
        // Each element is expected to be a ThresholdTable whose entries are Threshold objects.
        Vector aTtv = monletSubsysMgr.getThresholdTables(aPath, TWGMonServer.getServerID());
        
        // Count the thresholds first
        Enumeration vEnum = aTtv.elements();
        
        while (vEnum.hasMoreElements()) {
            size += ((ThresholdTable)vEnum.nextElement()).size();
        }
        
        vEnum = aTtv.elements();
        
        while (vEnum.hasMoreElements()) {
            ThresholdTable aTt = (ThresholdTable)vEnum.nextElement();
            
            Enumeration tEnum = aTt.elements();
            
            while (tEnum.hasMoreElements()) {
                // Ids are appended in table order, then entry order within each table. The
                // caller's vector is added to, not cleared.
                TWGMonBsmnThresholdId anId = makeThreshId(((Threshold)tEnum.nextElement()).getThreshold());
                
                threshIDs.addElement(anId);
            }
            
        }
        
        // If there are default thresholds, put in a dummy entry...
        if (hasDts) {
            // dummy threshold id built from a zero value
            byte[] aBuf = new byte[8];
            // Writing a 64-bit zero at offset 0 fills all 8 bytes. With default thresholds, the
            // vector therefore holds one more id than there are stored thresholds, and this one is
            // always last.
            IntelByteBuffer.WriteLong64(aBuf, 0, 0);
            threshIDs.addElement(new TWGMonBsmnThresholdId(aBuf));
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "getThresholdIDs(TWGMonAttributePath, long, Vector)",
            "end - return value=0");
        }
        
        return 0;
        
    }
    
    // Makes a ThreshID from a threshold...
    private TWGMonBsmnThresholdId makeThreshId(AgentThresholdRaw aThresh) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "makeThreshId(AgentThresholdRaw aThresh=" + aThresh + ")",
            "start");
        }
        
        TWGMonBsmnThresholdId returnTWGMonBsmnThresholdId = new TWGMonBsmnThresholdId(aThresh.getThreshID(), aThresh.getThreshCTAD(), aThresh.getServerUID());
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "makeThreshId(AgentThresholdRaw)",
            "end - return value=" + returnTWGMonBsmnThresholdId);
        }
        
        return returnTWGMonBsmnThresholdId;
    }
    
    //symPaths - symbolic paths, guiPaths - gui tree representation
    @Override
    public int getDefaultThresholdPaths(long mObjectID, Vector symPaths, Vector guiPaths) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "getDefaultThresholdPaths(long mObjectID=" + mObjectID + ", "
             + "Vector symPaths=" + symPaths + ", "
             + "Vector guiPaths=" + guiPaths + ")",
            "start");
        }
        
        // The paths do not depend on mObjectID; return what the manager reports.
        
        Pair[] aPaths = monletSubsysMgr.getDefaultThresholdPaths(Locale.getDefault());
        
        // Key i is the symbolic path and element i is the GUI path, so symPaths and guiPaths grow
        // in step and share indexes.
        int pairs = aPaths.length;
        
        for (int i = 0; i < pairs; i++) {
            symPaths.addElement(aPaths[i].getKey());
            guiPaths.addElement(aPaths[i].getElement());
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "getDefaultThresholdPaths(long, Vector, Vector)",
            "end - return value=0");
        }
        
        return 0;
    }
    
    /**
     *  Get attribute values for the given handles and return in the
     *  corresponding AttributeDataSink objects.
     * @param handleArray handles to request data for
     * @param attributeArray array of AttributeDataSink objects for data
     * @return overall operative rc
     */
    @Override
    public int getAttributeData(String[] handleArray, TWGMonAttributeDataSink[] attributeArray) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "getAttributeData(String[] handleArray=" + Arrays.toString(handleArray) + ", "
             + "TWGMonAttributeDataSink[] attributeArray=" + Arrays.toString(attributeArray) + ")",
            "start - gets monitored data");
        }
        
        for (int i =0; i < handleArray.length; i++) {
            
            // Get the data for the current handle
            TWGMonData d = monletSubsysMgr.getAttributeData(new MonletHandle(handleArray[i]));
            
            // The handle rc is translated with xlateHandle before it reaches the sink.
            // attributeArray[i] receives the data for handleArray[i].
            TWGMonCurrentData dataPoint = new TWGMonCurrentData(MonletSubSysUtil.xlateHandle(d.getRC()),
                    d.getDataType(), d.getNumericValue(), d.getStringValue(), "");
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, "MonletSubSys", "getAttributeData(String[], TWGMonAttributeDataSink[])",
                "handleArray[" + i + "]=" + handleArray[i] + ", "
                 + "dataPoint=" + dataPoint);
            }
            
            // And save it in the next AttributeDataSink object
            attributeArray[i].updateCurrentData(dataPoint);
            
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "getAttributeData(String[], TWGMonAttributeDataSink[])",
            "end - return value=0");
        }
        
        return 0;
    }
    
    /**
     *  Request meta data for given handle arrays which contain setup or debug information.
     */
    @Override
    public int getMetaData(String[] handles, TWGMonAttributePath[] paths,
                                 TWGMonAttributeMetaDataSink[] attributes) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "getMetaData(String[] handles=" + handles+ ", "
             + "TWGMonAttributePath[] paths=" + paths + ", "
             + "TWGMonAttributeMetaDataSink[] attributes=" + attributes + ")",
            "start - gets set-up information");
        }
        
        // paths and attributes must have at least handles.length entries, and each index refers to
        // the same handle.
        for (int i = 0; i < handles.length; i++) {
            
            MonletMetaData md = monletSubsysMgr.getAttributeMetaData(new MonletHandle(handles[i]));
            
            // The native rc is passed through untranslated, and the data type is narrowed to a
            // byte.
            TWGMonMetaData aMd = new TWGMonMetaData(md.getNativeRC(),
                    (byte)md.getDataType(),
                    md.getDataRate(),
                    md.getIsRecording(),
                    md.getMaxRecordedPoints(),
                    md.getThresholdCount(),
                    md.getUnitsLabel(),
                    md.getFormatStr());
            
            // Determine if this node corresponds to enumerated data.
            // If so, add this information to the node.
            if (paths[i] != null) {
                // The last path level is taken as the attribute name, so the path needs at least
                // one level. A null path skips the enum check but still delivers the metadata.
                if (enumMgr.hasEnumStrings(new TWGMonBsmnAttributePath(paths[i]),
                        paths[i].getPathAtLevel(paths[i].getPathLevels() - 1))) {
                    aMd.setEnumDataType();
                }
            }
            
            attributes[i].updateMetaData(aMd);
            
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "getMetaData(String[], TWGMonAttributePath[], TWGMonAttributeMetaDataSink[])",
            "end - return value=0");
        }
        
        return 0;
    }
    
    /*  Use the path and command to get data from monitoring app
     */
    @Override
    public TWGMonIndepCmd sendIndepCmd(TWGMonAttributePath pathInfo,
                                             TWGMonIndepCmd indepCmd, long mObjectID) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "sendIndepCmd(TWGMonAttributePath pathInfo=" + pathInfo + ", "
             + "TWGMonIndepCmd indepCmd=" + indepCmd + ", "
             + "long mObjectID=" + mObjectID + ")",
            "start");
        }
        
        //assemble a command to monlet
        MonletIndepCmd send = new MonletIndepCmd(indepCmd.getRC(), indepCmd.getDataArray(), mObjectID);
        //run the command and get the response
        MonletIndepCmd response = monletSubsysMgr.indepCmd(mObjectID, toApiPath(pathInfo), send);
        //now enrich the response and return
        TWGMonIndepCmd result = new TWGMonIndepCmd(response.getDataArray().GetBuffer(), response.getRC(), pathInfo);
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "sendIndepCmd(TWGMonAttributePath, TWGMonIndepCmd, long)",
            "end - return value=" + result);
        }
        
        return result;

    }
    
    /** Return the bundle name for the locale sensitive root qualifier of the Monlet Subsystem = contains translations of root qualifier
     * for this subsystem.
     * @return name of bundle containing translations without locale suffix
     */
    @Override
    public String getRootQualifierBundleName(){
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys", "getRootQualifierBundleName()",
            "start");
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "getRootQualifierBundleName()",
            "end - return value=" + ROOT_QUALIFIER_BUNDLE_NAME);
        }
        
        return ROOT_QUALIFIER_BUNDLE_NAME;
    }
    
    
    /** Return the key for the locale sensitive root qualifier for this subsystem.
     *
     * @return key for locale sensitive string associated with this subsystem root qualifier.
     */
    @Override
    public String getRootQualifierKey(){
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys", "getRootQualifierKey()",
            "start");
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "getRootQualifierKey()",
            "end - return value=" + ROOT_QUALIFIER_KEY);
        }
        
        return ROOT_QUALIFIER_KEY;
    }
    
    /**
     * Forwards a monlet threshold event through the BSMN sender using the inherited event server
     * and returns the sender's code.
     */
    public int sendThresholdEvent(MonletThresholdEvent event) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "sendThresholdEvent(TWGMonBsmnThresholdEvent event=" + event + ")",
            "start");
        }
        
        // The monlet event's bytes are parsed as a BSMN event. The reset makes that parse start at
        // offset 0.
        IntelByteBuffer eBuf = event.getIntelByteBuffer();
        eBuf.ResetStart(0);
        TWGMonBsmnThresholdEvent bsmnEvent = new TWGMonBsmnThresholdEvent(eBuf);
        
        // Call BSMN code to send event
        int returnint = TWGMonBsmnSubSys.sendThresholdEvent(bsmnEvent, eventServer);
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "sendThresholdEvent(TWGMonBsmnThresholdEvent)",
            "end - return value=" + returnint);
        }
        
        return returnint;
        
    }
    
    // convert a TWGMonAttributePath to an API level TWGMonPath
    // in the default locale
    static TWGMonPath toApiPath(TWGMonAttributePath path) {
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("MonletSubSys",
            "toApiPath(TWGMonAttributePath path=" + path + ")",
            "start");
        }
        
        TWGMonPath result = new TWGMonPath();
        
        // The path is always stamped with the JVM default locale, not with any caller locale.
        result.setLocale(Locale.getDefault());
        
        for (int i=0;i<path.getPathLevels();i++) {
            result.addLevel(path.getPathAtLevel(i));
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSys", "toApiPath(TWGMonAttributePath)",
            "end - return value=" + result);
        }
        
        return result;
    }
}

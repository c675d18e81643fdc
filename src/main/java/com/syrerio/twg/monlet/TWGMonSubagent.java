package com.syrerio.twg.monlet;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.container.Pair;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnParmList;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnRecordCmd;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnThresholdId;
import com.syrerio.twg.monlet.core.AgentThresholdRaw;
import com.syrerio.twg.monlet.core.CmdThresholdEvent;
import com.syrerio.twg.monlet.core.DestIndexFiler;
import com.syrerio.twg.monlet.core.Handle;
import com.syrerio.twg.monlet.core.MonitorConstants;
import com.syrerio.twg.monlet.core.MonletAttributeNode;
import com.syrerio.twg.monlet.core.MonletConstants;
import com.syrerio.twg.monlet.core.MonletException;
import com.syrerio.twg.monlet.core.MonletHandle;
import com.syrerio.twg.monlet.core.MonletIndepCmd;
import com.syrerio.twg.monlet.core.MonletProperties;
import com.syrerio.twg.monlet.core.MonletStat;
import com.syrerio.twg.monlet.core.MonletThresholdEvent;
import com.syrerio.twg.monlet.core.MonletThresholdId;
import com.syrerio.twg.monlet.core.MonletUtil;
import com.syrerio.twg.monlet.core.Stat;
import com.syrerio.twg.monlet.core.StatsRecorder;
import com.syrerio.twg.monlet.core.TWGMonData;
import com.syrerio.twg.monlet.core.TWGMonPath;
import com.syrerio.twg.monlet.core.Threshold;
import com.syrerio.twg.monlet.core.ThresholdTable;

import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  Service node subagent that passes monitoring commands to the monlets.
 */
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class TWGMonSubagent extends ServiceNode implements MonletConstants,
        MonitorConstants {

    private static final Logger logger = Logger.getLogger(
            TWGMonSubagent.class.getPackage().getName());

    // Holds the mapping between the monitoring server and the destination 
    // address for threshold events.
    private final DestIndexFiler iDf = new DestIndexFiler(
            MonletProperties.getDestinationFile());

    // Object for managing all the monlets
    private final MonletMgr iMm;

    // Indicates whether subagent is ready to process commands
    private final boolean iReady;

    // Constants
    private static final String SERVICE_NODE_NAME = "TWGMonitorClientNC";

    private static ServiceNode aSn;

    /**
     * Constructor for the TWGMonSubagent class.
     * 
     * @exception BadServiceNodeImplException
     * @exception ServiceNodeException
     */
    public TWGMonSubagent()
            throws BadServiceNodeImplException, ServiceNodeException {

        super(SERVICE_NODE_NAME);

        if (logger.isLoggable(Level.FINER)) {
            logger.entering("TWGMonSubagent", "TWGMonSubagent()",
                    "start");
        }

        // Holds the most recently constructed instance, and a later instance replaces it.
        aSn = this;

        // Initialize the destinations object with the contents of the file.
        iDf.restore();

        // The destination map is restored before the manager is built, so stored destinations are
        // present when the manager starts. The manager receives this subagent before iReady is
        // set.
        iMm = new MonletMgr(this);
        iReady = true;

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("TWGMonSubagent", "TWGMonSubagent()",
                    "end");
        }
    }

    /**
     * Closes the service node and cleans up the monlet manager and the
     * destinations file.
     * 
     * @return the result of closing the service node
     * @exception ServiceNodeException
     */
    @Override
    public synchronized boolean Close() throws ServiceNodeException {

        if (logger.isLoggable(Level.FINER)) {
            logger.entering("TWGMonSubagent", "Close()",
                    "start - cleanup");
        }

        // The return value comes only from the service node close. The manager and destination
        // file are cleaned up whatever it returns.
        boolean rc = super.Close();

        if (iMm != null) {
            iMm.terminate();
        }

        if (iDf != null) {
            iDf.close();
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("TWGMonSubagent", "Close()",
                    "end - return value=" + rc);
        }

        return rc;
    }

    /**
     * Receive data collection commands and pass them to the monlets
     * 
     * @param cmd
     * @return always true; the result is set as the command's return code
     */
    public boolean CommandReceived(Command cmd) {

        if (logger.isLoggable(Level.FINER)) {
            logger.entering("TWGMonSubagent",
                    "CommandReceived(Command cmd=" + cmd + ")",
                    "start");
        }

        // Kept only when iReady is still false, which can happen only for a command that arrives
        // before the constructor has finished, since iReady is final and is set true as the
        // constructor's last step.
        long rc = 4294901762L;

        if (iReady) {

            // Command codes dispatch to handlers. Each handler's int result becomes the command's
            // return code, and 267 goes through executeRecord first.
            int cc = (int) cmd.CommandCode();
            
            switch (cc) {

            case 256:
                rc = getAttributeNodeList(cmd);
                break;

            case 261:
                rc = setThreshold(cmd);
                break;
            
            case 264:
                rc = deleteThresholdId(cmd);
                break;
                
            case 263:
                rc = getThresholdIds(cmd);
                break;

            case 257:
            case 258:
            case 259:
            case 260:
                rc = multiOut(cmd);
                break;
                
            case 265:
            case 266:
                rc = executeRecord(cmd);
                break;
                
            case 271:
                rc = getDefaultThresholds(cmd);
                break;
                
            case 267:
                rc = getRecordedData(cmd);
                break;

            case 269:
                rc = indepCmd(cmd);
                break;
                
            default:
                // An unknown code gives return code 1, and the method still returns true.
                rc = 1L;
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, "TWGMonSubagent", "CommandReceived(Command)",
                            "Command code not recognized: " + cc);
                }
            }

        }

        // Set after dispatch, so it replaces any return code a handler set on cmd.
        cmd.SetReturnCode(rc);

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("TWGMonSubagent",
                    "CommandReceived(Command)", "end - return value=" + true);
        }

        return true;
    }

    /**
     * Command for getting children (may be attributes) of the currently
     * selected node.
     * 
     * @param cmd
     */

    private int getAttributeNodeList(Command cmd) {

        if (logger.isLoggable(Level.FINER)) {
            logger.entering("TWGMonSubagent",
                    "getAttributeNodeList(Command cmd=" + cmd + ")",
                    "start - find children");
        }

        // Exactly one input parm, the path at index 0.
        if (cmd.NumInputParms() != 1) {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting("TWGMonSubagent", "getAttributeNodeList(Command)",
                        "end - return value=2");
            }
            return 2;
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, "TWGMonSubagent", "getAttributeNodeList(Command)",
                    "get the path");
        }

        TWGMonPath aPath = getPath(cmd);
        if (aPath == null) {
            logger.logp(Level.SEVERE, "TWGMonSubagent", "getAttributeNodeList(Command)",
                    "Error: null path received. command code: "
                            + cmd.CommandCode() + " source address: "
                            + cmd.DestinationAddress());
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting("TWGMonSubagent", "getAttributeNodeList(Command)",
                        "end - return value=7");
            }
            return 7;
        }

        MonletAttributeNode[] aNodes;
        try {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, "TWGMonSubagent", "getAttributeNodeList(Command)",
                        "requesting attribute nodes from monlet");
                logger.logp(Level.FINEST, "TWGMonSubagent", "getAttributeNodeList(Command)",
                        "path levels: " + aPath.getLevels() + " path: "
                                + aPath);
            }
            aNodes = iMm.getAttributeNodes(aPath);
        } catch (MonletException e) {
            logger.logp(Level.SEVERE, "TWGMonSubagent", "getAttributeNodeList(Command)",
                    "invalid path", e);
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting("TWGMonSubagent", "getAttributeNodeList(Command)",
                        "end - return value=7");
            }
            return 7;
        }

        // A null array is treated as zero nodes, so the count parm is always attached.
        int nodes = (aNodes == null) ? 0 : aNodes.length;

        // 1st out parm - n nodes returned
        attachParmList(cmd, nodes);

        // n out parms, one per node
        for (int i = 0; i < nodes && aNodes != null; i++) {
            cmd.AttachOutputParm(aNodes[i].toIntelByteBuffer().GetBuffer());
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("TWGMonSubagent", "getAttributeNodeList(Command)",
                    "end - return value=0");
        }

        return 0;
    }

    /**
     * Command that handles multiple output parms and n requests
     * 
     * @param cmd
     */
    private int multiOut(Command cmd) {

        if (logger.isLoggable(Level.FINER)) {
            logger.entering("TWGMonSubagent", "multiOut(Command cmd=" + cmd + ")",
                    "start - cmd for multiple outputs");
        }

        // At least the parm list plus one request.
        if (cmd.NumInputParms() < 2) {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting("TWGMonSubagent", "multiOut(Command)",
                        "end - return value=2");
            }
            return 2;
        }

        TWGMonBsmnParmList aList = getParmList(cmd);
        int size = aList.getItemCount();
        int cc = (int) cmd.CommandCode();

        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, "TWGMonSubagent", "multiOut(Command)",
                    "parm list: " + aList + " item count: " + size
                            + " command code: " + cc);
        }

        // First parm = the received parm list with the item count
        IntelByteBuffer aResult = null;
        // The received parm list is echoed as the first output, so output i+1 answers input i. For
        // example, an item count of 3 gives four outputs.
        cmd.AttachOutputParm(aList.getIntelByteBuffer().GetBuffer());

        // Add output parm for each input parm
        for (int i = 1; i <= size; i++) {
            // Use cc to determine which call to make.
            switch (cc) {
            case 257:
                aResult = iMm.acquireAndStart(getPath(cmd, i))
                        .getIntelByteBuffer();
                break;
            case 258:
                aResult = iMm.stopAndRelease(getHandle(cmd, i))
                        .getIntelByteBuffer();
                break;
            case 259:
                aResult = iMm.getAttributeMetaData(getHandle(cmd, i))
                        .getIntelByteBuffer();
                break;

            case 260:
                aResult = iMm.getAttributeData(getHandle(cmd, i))
                        .getIntelByteBuffer();
                break;
            }

            // Only codes 257 to 260 are routed here, so one branch of the switch always sets
            // aResult.
            cmd.AttachOutputParm(aResult.GetBuffer());
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("TWGMonSubagent", "multiOut(Command)",
                    "end - return value=0");
        }

        return 0;
    }

    /**
     * Command received from the server to get the default thresholds;
     * the thresholds are output, where even indexed parms are the key paths
     * and odd indexed parms are the association paths.
     * @param cmd
     */
    
    private int getDefaultThresholds(Command cmd) {
        
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("TWGMonSubagent", "getDefaultThresholds(Command cmd=" + cmd + ")",
                    "start - get all default thresholds");
        }        
        
        if (cmd.NumInputParms() != 2) {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting("TWGMonSubagent", "getDefaultThresholds(Command)",
                        "end - return value=2");
            }
            return 2;
        }

        // Only the locale of parm 1's path is used, and parm 0 is not read here.
        Pair[] aPaths = iMm.getDefaultThresholdPaths(
            getPath(cmd,1).getLocale());
        
        int pairs = aPaths.length;
        // Two output paths per pair, key then element. For example, 3 pairs give a count of 6
        // followed by six paths.
        attachParmList(cmd, pairs*2);
        
        for (int i=0; i<pairs; i++) {
            attachPath(cmd,aPaths[i].getKey());
            attachPath(cmd,aPaths[i].getElement());
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("TWGMonSubagent", "getDefaultThresholds(Command)",
                    "end - return value=0");
        }           
        
        return 0;   
    }

    /**
     * Command that starts or stops recording for the handle in the record
     * command; for a recorded data request it only checks that recorded
     * data exists. The record command is returned with its rc set.
     * @param cmd
     */

    private int executeRecord(Command cmd) {

        if (logger.isLoggable(Level.FINER)) {
            logger.entering("TWGMonSubagent", "executeRecord(Command cmd=" + cmd + ")",
                    "start");
        }

        // Exactly one input parm, the record command at index 0.
        if (cmd.NumInputParms() != 1) {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting("TWGMonSubagent", "executeRecord(Command)",
                        "end - return value=2");
            }
            return 2;
        }

        int cc = (int) cmd.CommandCode();
        TWGMonBsmnRecordCmd aRecCmd = getRecordCmd(cmd);
        MonletHandle aHandle = getHandle(aRecCmd);
        // The timestamp and rc are reset on every call, before the checks, so a failure is the
        // only way the rc becomes non-zero.
        aRecCmd.setTimeStamp(GpUtil.now());
        aRecCmd.setRC(0);

        // Fail if the handle is unknown or nothing has been recorded for it
        if (aHandle != null && (cc != 267 || iMm.getRecordedData(aHandle) != null)) {
            if (cc == 265) {
                iMm.startRecording(aHandle);
            } else if (cc == 266) {
                iMm.stopRecording(aHandle);
            }
        } else {
            aRecCmd.setRC(8);
        }

        cmd.AttachOutputParm(aRecCmd.getIntelByteBuffer().GetBuffer());

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("TWGMonSubagent", "executeRecord(Command)",
                    "end - return value=0");
        }

        return 0;
    }
    
    /**
     * Command received from the server to retrieve recorded data from the 
     * start time to the current time.  The record command is checked first,
     * then the recorded points are returned.
     * @param cmd
     */
    
    private int getRecordedData(Command cmd) {
          
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("TWGMonSubagent", "getRecordedData(Command cmd=" + cmd + ")",
                    "start");
        }    
        
        // check the record command
        int rc = executeRecord(cmd);        
        // Only a wrong parm count gives a non-zero rc here. A record rc of 8 still returns 0, so
        // the steps below run even when the handle was not found. The record command is already
        // attached as the first output, so the parm count and the points follow it.
        if (rc != 0) {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting("TWGMonSubagent", "getRecordedData(Command)",
                        "end - return value=" + rc);
            }      
            return rc;
        }
        
        // Get the record command
        TWGMonBsmnRecordCmd aRecCmd = getRecordCmd(cmd);

        // Get the recorded data and give up if nothing is returned
        StatsRecorder aSr = iMm.getRecordedData(getHandle(aRecCmd));
        // No recorder gives an empty parm list and a return code of 0.
        if (aSr == null) {
            attachParmList(cmd, 0);
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting("TWGMonSubagent", "getRecordedData(Command)",
                        "end - return value=" + rc);
            }            
            return rc;
        }
        
        // Now get the recorded points and give up if nothing is returned
        Object[] aPoints = aSr.getTimeRange(aRecCmd.getTimeInMsecs(),
            GpUtil.now());
        if (aPoints == null) {
            attachParmList(cmd, 0);
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting("TWGMonSubagent", "getRecordedData(Command)",
                        "end - return value=" + rc);
            }            
            return rc;
        }
        
        // Determine the return code and the type of data to be processed.
        MonletStat aMonletStat = (MonletStat) ((Stat) aSr.getValue()).getStat();
        int pointsRc = aMonletStat.getStat().getRC();
        boolean isNumber = aMonletStat.getType().isNumber();        
        
        // First parm = # parms
        int points = aPoints.length;
        attachParmList(cmd, points);
        
        // for the number of points, create data objects and store recorded
        // point values and timestamps.
        for (int i=0; i<points; i++) {
            cmd.AttachOutputParm(makeData(aPoints[i], pointsRc, isNumber).
                getIntelByteBuffer().GetBuffer());
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("TWGMonSubagent", "getRecordedData(Command)",
                    "end - return value=0");
        }           
        
        return 0;
    }
    
    /**
     * Build a data object
     * @param anObj the MinStat holding the data
     * @param rc the return code
     * @param isNumber true if the data object type should be set to number
     * @return the build data object
     */
    private TWGMonData makeData(Object anObj, int rc, boolean isNumber) {
        
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("TWGMonSubagent", "makeData(Object anObj=" +anObj +
            		", int rc=" + rc + ", boolean isNumber=" + isNumber + ")",
                    "start");
        }    
        
        // Each point must be a MinStat whose value is a Double when isNumber is true and a String
        // otherwise. Any other type throws ClassCastException.
        StatsRecorder.MinStat aMin = (StatsRecorder.MinStat) anObj;
        Object aData = aMin.getValue();
        TWGMonData aResult;
        if (isNumber) {
            aResult = new TWGMonData(((Double) aData).doubleValue());
        } else {
            aResult = new TWGMonData((String)aData);
        }
        aResult.setTimeStampInMsecs(aMin.getTimeStamp());
        aResult.setRC(rc);
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("TWGMonSubagent", "makeData(Object, int, boolean)",
                    "end - return value=" + aResult);
        }           
        
        return aResult;
    }
    
    /**
     * Set a threshold, or fail if the path or the threshold version is not
     * supported.
     * 
     * @param cmd
     */

    private int setThreshold(Command cmd) {

        if (logger.isLoggable(Level.FINER)) {
            logger.entering("TWGMonSubagent", "setThreshold(Command cmd=" + cmd + ")",
                    "start");
        }

        TWGMonBsmnThresholdId aRawThrId = null;

        // The path is parm 0 and the threshold is parm 1.
        if (cmd.NumInputParms() != 2) {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting("TWGMonSubagent", "setThreshold(Command)",
                        "end - return value=2");
            }
            return 2;
        }

        TWGMonPath aPath = getPath(cmd);
        AgentThresholdRaw aThresh = new AgentThresholdRaw(makeIBuf(cmd, 1));

        // Return a bad rc if path is bad.
        // Return a bad rc if the threshold version is below 2.
        if (!aPath.isVersionOK() || ( aThresh.getVersion() < 2)) {
            aRawThrId = makeBadThreshId(aThresh, 4);
        }

        else {

            // Send a parse message or fail
            if (aThresh.getRC() != 0) {
                // A parse failure in the threshold is passed back as its own rc, and the manager
                // is not called.
                aRawThrId = makeBadThreshId(aThresh, aThresh.getRC());
            }

            else {

                // Stores the sender as the event destination for this server before the threshold
                // is set, keyed by the translated server UID. sendThresholdEvent reads this entry,
                // and a later command from the same server overwrites it.
                iDf.put(new Long(MonletUtil.xlateUID(aThresh.getServerUID())),
                        cmd.DestinationAddress()); // the addr to send threshold
                                                   // alerts to

                aRawThrId = makeThreshId(aThresh);
                aRawThrId.setRC(iMm.setThreshold(aPath, aThresh));
            }

        }

        cmd.AttachOutputParm(aRawThrId.getIntelByteBuffer().GetBuffer());

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("TWGMonSubagent", "setThreshold(Command)",
                    "end - return value=0");
        }

        return 0;
    }

    /**
     * Delete a previously registered threshold.
     * 
     * @param cmd
     */

    private int deleteThresholdId(Command cmd) {

        if (logger.isLoggable(Level.FINER)) {
            logger.entering("TWGMonSubagent",
                    "deleteThresholdId(Command cmd=" + cmd + ")",
                    "start");
        }

        MonletThresholdId threshID;

        // The path is parm 0 and the threshold id is parm 1.
        if (cmd.NumInputParms() != 2) {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting("TWGMonSubagent", "deleteThresholdId(Command)",
                        "end - return value=2");
            }
            return 2;
        }

        TWGMonPath aPath = getPath(cmd);
        threshID = new MonletThresholdId(makeIBuf(cmd, 1));

        if (!aPath.isVersionOK()) // can't compare versions so return +version
                                  // rc
        {
            threshID.setRC(4);
        }

        else {
            // the address to send threshold alerts to (destination
            // address may be different between startups)
            iDf.put(new Long(MonletUtil.xlateUID(threshID.getServerUID())),
                    cmd.DestinationAddress());

            threshID.setRC(iMm.deleteThreshold(aPath, threshID));
        }

        cmd.AttachOutputParm(threshID.getIntelByteBuffer().GetBuffer());

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("TWGMonSubagent", "deleteThresholdId(Command)",
                    "end - return value=0");
        }

        return 0;
    }

    /**
     * Command that gets all the threshold IDs for a source / unit defined by
     * the input parms.
     * 
     * @param cmd
     */

    private int getThresholdIds(Command cmd) {

        if (logger.isLoggable(Level.FINER)) {
            logger.entering("TWGMonSubagent", "getThresholdIds(Command cmd=" + cmd + ")",
                    "start - get thresholds for path / unit");
        }

        int size = 0;

        if (cmd.NumInputParms() != 2) {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting("TWGMonSubagent", "getThresholdIds(Command)",
                        "end - return value=2");
            }
            return 2;
        }

        TWGMonPath aPath = getPath(cmd);
        TWGMonBsmnThresholdId aTid = new TWGMonBsmnThresholdId(makeIBuf(cmd, 1));
        byte[] aUid = aTid.getServerUID();

        // With a bad path version, only a count of 0 is returned, and the destination is not
        // recorded.
        if (!aPath.isVersionOK()) {
            // First parm = n ids
            attachParmList(cmd, 0);
        }

        else {

            // true if default thresholds exist.
            boolean hasDts = iMm.hasDefaultThresholds();
            
            // the address to send events to (destination address may be
            // different between startups)
            iDf.put(new Long(MonletUtil.xlateUID(aUid)), cmd.DestinationAddress());
            Vector aTtv = iMm.getThresholdTables(aPath, aUid);
            // Get the # of thresholds.
            Enumeration vEnum = aTtv.elements();
            while (vEnum.hasMoreElements()) {
                size += ((ThresholdTable) vEnum.nextElement()).size();
            }

            // First parm = n ids
            attachParmList(cmd, size + (hasDts? 1 : 0));

            // Add one output parm for each threshold in the vector
            vEnum = aTtv.elements();
            while (vEnum.hasMoreElements()) {
                ThresholdTable aTt = (ThresholdTable) vEnum.nextElement();
                Enumeration tEnum = aTt.elements();
                while (tEnum.hasMoreElements()) {
                    TWGMonBsmnThresholdId anId = makeThreshId(
                            ((Threshold)tEnum.nextElement()).getThreshold());
                    attachThreshId(cmd, anId);
                }
            }
            
            // If default thresholds exist, add another parameter with
            // a zero value, indicating this subagent should be polled for
            // thresholds.
            if (hasDts) {
                attachZeroThreshId(cmd);
            }
  
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("TWGMonSubagent", "getThresholdIds(Command)",
                    "end - return value=0");
        }

        return 0;
    }

    /**
     * Send a threshold event to the server registered for the threshold.
     * 
     * @param event the threshold event to send
     * @param aThresh the threshold that raised the event
     * @param aSource the source of the event
     * @param aManager the monlet manager
     */

    public void sendThresholdEvent(MonletThresholdEvent event,
            AgentThresholdRaw aThresh, Object aSource, MonletMgr aManager) {

        if (logger.isLoggable(Level.FINER)) {
            logger.entering("TWGMonSubagent", "sendThresholdEvent(MonletThresholdEvent event=" + event + 
            		", " +
                    "AgentThresholdRaw aThresh=" + aThresh + ", Object aSource=" + aSource + ", " +
                    "MonletMgr aManager=" + aManager + ")",
                    	"start - Send threshold event ");
        }

        // Get the address to send to or bail
        String aDestAdr = iDf.get(
                new Long(MonletUtil.xlateUID(aThresh.getServerUID())));
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, "TWGMonSubagent", "sendThresholdEvent(MonletThresholdEvent, " +
            		"AgentThresholdRaw, Object, MonletMgr)",
                    "aDestAdr=" + aDestAdr);
        }        

        // A server never seen by setThreshold, deleteThresholdId or getThresholdIds has no entry.
        // The event is then removed from the manager and is not sent.
        if (aDestAdr == null) {
            // No destination known for this server
            aManager.remove(event, aSource);
            logger.logp(Level.SEVERE, "TWGMonSubagent", "sendThresholdEvent(MonletThresholdEvent, " +
            		"AgentThresholdRaw, Object, MonletMgr)", 
            		"Destination address not found for: aThresh=" + aThresh);
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting("TWGMonSubagent", "sendThresholdEvent(MonletThresholdEvent, " +
                		"AgentThresholdRaw, Object, MonletMgr)",                         
                   		"end");
            }                
            return;
        }

        // Create threshold event and send threshold event to server.
        CmdThresholdEvent cmd = new CmdThresholdEvent(aManager, event,
                aThresh, aSource);
        cmd.SetDestinationAddress(aDestAdr);
        cmd.AttachInputParm(event.getIntelByteBuffer().GetBuffer());

        try {
            // The send is asynchronous. A failure here is only logged, and unlike the
            // missing-destination case the event is not removed from the manager.
            SendAsynchCommand(cmd);
        } catch (ServiceNodeException e) {
            logger.logp(Level.SEVERE, "TWGMonSubagent", "sendThresholdEvent(MonletThresholdEvent, " +
            		"AgentThresholdRaw, Object, MonletMgr)", "", e);
        } catch (java.lang.InterruptedException e) {
            logger.logp(Level.SEVERE, "TWGMonSubagent", "sendThresholdEvent(MonletThresholdEvent, " +
            		"AgentThresholdRaw, Object, MonletMgr)", "", e);
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("TWGMonSubagent", "sendThresholdEvent(MonletThresholdEvent, " +
        		"AgentThresholdRaw, Object, MonletMgr)", "end");
        }        
        
        return;
    }

    /**
     * This command passes an independent command for a path to the monlet
     * manager.
     * 
     * @param cmd -
     *            Command received
     * @return 2 if the parm count is wrong, 4 if the path version is not
     *         accepted, otherwise 0 with the command's return code set
     */

    private int indepCmd(Command cmd) {

        if (logger.isLoggable(Level.FINER)) {
            logger.entering("TWGMonSubagent", "indepCmd(Command cmd=" + cmd + ")",
                    "start");
        }

        // IndepCmd and path.
        if (cmd.NumInputParms() != 2) {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting("TWGMonSubagent", "indepCmd(Command)",
                        "end - return value=2");
            }
            return 2;
        }

        TWGMonPath aPath = getPath(cmd);
        MonletIndepCmd iCmd = 
            new MonletIndepCmd(makeIBuf(cmd, 1));

        // can't compare versions so return +version rc
        if (!aPath.isVersionOK()) {
            cmd.SetReturnCode(4L);
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting("TWGMonSubagent", "indepCmd(Command)",
                        "end - return value=4");
            }
            return 4;
        }

        else {

            // The output parm is attached only when the path version is accepted.
            MonletIndepCmd rCmd = iMm.indepCmd(aPath, iCmd);               
            cmd.SetReturnCode(0L);
            cmd.AttachOutputParm(rCmd.getIntelByteBuffer().GetBuffer());
                
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("TWGMonSubagent", "indepCmd(Command)",
                    "end - return value=0");
        }

        return 0;
    }

    /**
     * Methods for convenience when using multiple parms that could be generated
     * from the same input.
     */

    private IntelByteBuffer makeIBuf(Command cmd, int index) {
        IntelByteBuffer returnIntelByteBuffer = new IntelByteBuffer(cmd
                .InputParm(index));
        return returnIntelByteBuffer;
    }

    private TWGMonPath getPath(Command cmd) {
        return getPath(cmd, 0);
    }

    private TWGMonPath getPath(Command cmd, int index) {
        return new TWGMonPath(makeIBuf(cmd, index));
    }

    private MonletHandle getHandle(Command cmd, int index) {
        return new MonletHandle(makeIBuf(cmd, index));
    }

    /**
     * The handle is rebuilt from the client handle id in the record command.
     */
    private MonletHandle getHandle(TWGMonBsmnRecordCmd aRecCmd) {
        int pathId = aRecCmd.getClientHandle();
        
        // Returns null when the client handle id names no known path, so callers must check before
        // use.
        if (Handle.getPath(pathId) == null) {
            // passed in path doesn't exist
            return null;
        }
        
        return new MonletHandle(pathId);
    }
    
    private TWGMonBsmnRecordCmd getRecordCmd(Command cmd) {
        return new TWGMonBsmnRecordCmd(makeIBuf(cmd, 0));
    }
    
    private TWGMonBsmnParmList getParmList(Command cmd) {
        TWGMonBsmnParmList returnTWGMonBsmnParmList = new TWGMonBsmnParmList(
                makeIBuf(cmd, 0));
        return returnTWGMonBsmnParmList;
    }

    private void attachParmList(Command cmd, int size) {
        cmd.AttachOutputParm(new TWGMonBsmnParmList(size).getIntelByteBuffer()
                .GetBuffer());
    }

    private TWGMonBsmnThresholdId makeThreshId(AgentThresholdRaw aThresh) {
        TWGMonBsmnThresholdId returnTWGMonBsmnThresholdId =
            new TWGMonBsmnThresholdId(aThresh.getThreshID(), 
            aThresh.getThreshCTAD(), aThresh.getServerUID());
        return returnTWGMonBsmnThresholdId;
    }

    private void attachThreshId(Command cmd, TWGMonBsmnThresholdId anId) {
        cmd.AttachOutputParm(anId.getIntelByteBuffer().GetBuffer());
    }

    private void attachPath(Command cmd, Object anObj) {
        TWGMonPath aPath = (TWGMonPath) anObj;
        // anObj must be a TWGMonPath, and the buffer is sized to the path's serialized size.
        cmd.AttachOutputParm(aPath.writeIntelByteBuffer(
            new IntelByteBuffer(aPath.getIntelByteBufferSize())).GetBuffer());
    }
    
    private void attachZeroThreshId(Command cmd) {
        // An 8-byte buffer holding a 64-bit 0 at offset 0. It is counted by the +1 added to the
        // parm count.
        byte[] aBuf = new byte[8];
        IntelByteBuffer.WriteLong64(aBuf, 0L, 0);
        attachThreshId(cmd, new TWGMonBsmnThresholdId(aBuf));
    }
    
    private TWGMonBsmnThresholdId makeBadThreshId(
        AgentThresholdRaw aThresh, int rc) {
        // Carries only the server UID and the given rc, without a threshold id or CTAD.
        TWGMonBsmnThresholdId tId =
            new TWGMonBsmnThresholdId(aThresh.getServerUID());
        tId.setRC(rc);
        return tId;
    }

}

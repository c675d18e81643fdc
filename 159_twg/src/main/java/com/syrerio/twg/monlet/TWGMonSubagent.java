/*
 * Receives commands as a service node, dispatches them on command code to handlers, and sends
 * threshold events back to requesters. Each handler decodes input parameters into paths, handles,
 * threshold ids or record commands, calls the MonletMgr, and attaches serialized results as output
 * parameters. List replies first attach a parameter list holding only a count, then that many
 * items. The threshold handlers store the requester's destination address in a filer keyed by the
 * translated server UID, and sendThresholdEvent later reads that address to send events
 * asynchronously. The constructor restores the filer before creating the manager and setting the
 * ready flag, and Close terminates the manager before closing the filer.
 */
package com.syrerio.twg.monlet;

import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.container.Pair;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnHandle;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnParmList;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnRecordCmd;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnThresholdEvent;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnThresholdId;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Subagent implementation.
 */
public class TWGMonSubagent
    extends ServiceNode
    implements MonletConstants, MonitorConstants
{
    /**
     * Maps translated server UIDs to destination addresses; loaded by restore() in the
     * constructor, written by the threshold handlers and read by sendThresholdEvent.
     */
    private DestIndexFiler iDf;                // destination filer
    private MonletMgr iMm;
    /**
     * Set only at the end of the constructor; while false, CommandReceived runs no handler and
     * returns its default code.
     */
    private boolean iReady;

    private static final String SERVICE_NODE_NAME = "TWGMonitorClientNC";
    /**
     * Static reference overwritten by every constructed instance.
     */
    private static ServiceNode aSn;

    /**
     * Constructor.
     *
     * @exception BadServiceNodeImplException bad service node implementation.
     * @exception ServiceNodeException general service node exception.
     */
    public TWGMonSubagent() throws BadServiceNodeImplException, ServiceNodeException
    {
        super(SERVICE_NODE_NAME);
        iDf = new DestIndexFiler(MonletProperties.getDestinationFile());
        RasAdapter ra = RasAdapter.entry(this, "MonAgent", "constructor");
        // The static reference is set before the filer is restored and before the manager is
        // created.
        aSn = this;
        // The filer is restored before the manager exists and before iReady is set, so no handler
        // runs against an unloaded filer.
        iDf.restore();
        iMm = new MonletMgr(this);
        iReady = true;
        ra.exit();
    }

    /**
     * Cleanup.
     */
    public synchronized boolean Close() throws ServiceNodeException
    {
        // The superclass close runs first, and its result is returned whatever the manager and
        // filer cleanup does.
        boolean rc = super.Close();
        RasAdapter ra = RasAdapter.entry(this, "Close()", "cleanup");
        // The manager is terminated before the filer is closed.
        if (iMm != null) iMm.terminate();
        if (iDf != null) iDf.close();
        ra.exit();
        return rc;
    }

    /**
     * Process incomming command.
     *
     * @param pCmd command.
     * @return always true.
     */
    public boolean CommandReceived(Command pCmd)
    {
        RasAdapter ra = RasAdapter.entry(this, "CommandReceived", "command: " + pCmd);
        // Default code, left in place when iReady is false.
        long rc = 4294901762L;

        if (iReady)
        {
            int cc = (int)pCmd.CommandCode();
            switch (cc)
            {
            case 256:
                rc = getAttributeNodeList(pCmd);
                break;
            // These four codes share multiOut, which switches on the code again for each item.
            case 257:
            case 258:
            case 259:
            case 260:
                rc = multiOut(pCmd);
                break;
            case 271:
                rc = getDefaultThresholds(pCmd);
                break;
            case 261:
                rc = setThreshold(pCmd);
                break;
            case 264:
                rc = deleteThresholdId(pCmd);
                break;
            case 263:
                rc = getThresholdIds(pCmd);
                break;
            case 267:
                rc = getRecordedData(pCmd);
                break;
            // 265 and 266 go straight to executeRecord; 267 reaches it through getRecordedData.
            case 265:
            case 266:
                rc = executeRecord(pCmd);
                break;
            case 269:
                rc = indepCmd(pCmd);
                break;
            default:
                // Unknown codes return 1 and are only logged at debug level.
                rc = 1L;
                if (ra.isReg()) ra.debug("Command code not recognized: " + cc);
                break;
            }
        }
        // The outcome is reported only through this return code; the method itself returns true in
        // every case.
        pCmd.SetReturnCode(rc);
        ra.exit();
        return true;
    }

    /**
     * Expects exactly one input, the path; returns 2 for a wrong count, and 7 for a null path or a
     * path the manager rejects with MonletException.
     */
    private int getAttributeNodeList(Command pCmd)
    {
        RasAdapter ra = RasAdapter.entry(this, "getAttributeNodeList", "find children");
        if (pCmd.NumInputParms() != 1)
        {
            return 2;
        }
        ra.debug("get the path");
        TWGMonPath aPath = getPath(pCmd);
        if (aPath == null)
        {
            ra.debug("Error: null path received. command code: " + pCmd.CommandCode() +
                     " source address: " + pCmd.DestinationAddress());
            return 7;
        }
        MonletAttributeNode[] aNodes;
        try
        {
            ra.debug("requesting attribute nodes from monlet");
            if (ra.isReg())
                ra.debug("path levels: " + aPath.getLevels()+ " path: " + aPath);
            aNodes = iMm.getAttributeNodes(aPath);
        } catch (MonletException e)
        {   // thrown for badly formed path
            ra.error("invalid path: " + e);
            ra.exit();
            return 7;
        }

        // A null array from the manager is treated as zero nodes, so the reply is just a count of
        // 0.
        int nodes = (aNodes == null) ? 0 : aNodes.length;
        attachParmList(pCmd, nodes);

        for (int i = 0; i < nodes; i++)
        {
            pCmd.AttachOutputParm(aNodes[i].toIntelByteBuffer().GetBuffer());
        }
        ra.exit();
        return 0;
    }

    /**
     * Input 0 is a parameter list whose item count N gives the number of items at inputs 1..N;
     * requires at least two inputs.
     */
    private int multiOut(Command pCmd)
    {
        RasAdapter ra = RasAdapter.entryH(this, "multiOut", " cmd for multiple outputs");
        if (pCmd.NumInputParms() < 2)
        {
            return 2;
        }

        TWGMonBsmnParmList aList = getParmList(pCmd);
        int size = aList.getItemCount();
        int cc = (int)pCmd.CommandCode();
        if (ra.isHigh())
        {
            ra.debugH("parm list: " + aList +
                     " item count: " + size +
                     " command code: " + cc);
        }
        IntelByteBuffer aResult = null;

        // The incoming parameter list is echoed as the first output, so with N = 3 the reply holds
        // 4 outputs: the list and three results.
        pCmd.AttachOutputParm(aList.getIntelByteBuffer().GetBuffer());
        // Starts at 1 because input 0 holds the parameter list.
        for (int i = 1; i <= size; i++)
        {
            switch (cc)
            {
            case 257:
                // Code 257 reads a path at index i; the other three codes read a handle there.
                aResult = iMm.acquireAndStart(getPath(pCmd, i)).getIntelByteBuffer();
                break;
            case 258:
                aResult = iMm.stopAndRelease(getHandle(pCmd, i)).getIntelByteBuffer();
                break;
            case 259:
                aResult = iMm.getAttributeMetaData(getHandle(pCmd, i)).getIntelByteBuffer();
                break;
            case 260:
                aResult = iMm.getAttributeData(getHandle(pCmd, i)).getIntelByteBuffer();
                break;
            default:
                break;
            }
            pCmd.AttachOutputParm(aResult.GetBuffer());
        }
        ra.exitH();
        return 0;
    }

     /**
      * Requires exactly two inputs; only the locale of the path at index 1 is used.
      */
     private int getDefaultThresholds(Command pCmd)
    {
       RasAdapter ra = RasAdapter.entryH(this, "getDefaultThresholds", " get all default thresholds");
       if (pCmd.NumInputParms() != 2)
       {
           return 2;
       }
       // the locale is taken from the path in the second parameter
       Pair[] aPaths = iMm.getDefaultThresholdPaths(getPath(pCmd, 1).getLocale());

       int pairs = aPaths.length;
       // Each pair yields two outputs, key then element, so 3 pairs give a count of 6 followed by
       // 6 paths.
       attachParmList(pCmd, pairs*2);
       for(int i=0;i<pairs;++i)
       {
           attachPath(pCmd, aPaths[i].getKey());
           attachPath(pCmd, aPaths[i].getElement());
       }
       ra.exitH();
       return 0;
    }

    /**
     * Input 0 is the path and input 1 a threshold id carrying the server UID; a path with a bad
     * version gets an empty list.
     */
    private int getThresholdIds(Command pCmd)
    {
        RasAdapter ra =
            RasAdapter.entryH(this, "getThresholdIds", " get thresholds for path / unit");
        int size = 0;
        if (pCmd.NumInputParms() != 2) return 2;
        TWGMonPath aPath = getPath(pCmd);
        TWGMonBsmnThresholdId aTid = new TWGMonBsmnThresholdId(makeIBuf(pCmd, 1));
        byte[] aUid = aTid.getServerUID();
        if (!aPath.isVersionOK())
        {
            attachParmList(pCmd, 0);
        }
        else
        {
            boolean hasDts = iMm.hasDefaultThresholds();
            // Stores the requester's address under the translated server UID so later threshold
            // events for that server can be sent to it.
            iDf.put(new Long(MonletUtil.xlateUID(aUid)), pCmd.DestinationAddress());
            Vector aTtv = iMm.getThresholdTables(aPath, aUid);
            Enumeration vEnum = aTtv.elements();
            // The first pass only totals the table sizes, because the count must be attached
            // before the ids.
            while (vEnum.hasMoreElements())
            {
                size += ((ThresholdTable) vEnum.nextElement()).size();
            }
            // One extra slot is reserved for the zero id when default thresholds exist; tables of
            // 2 and 3 thresholds plus defaults give a count of 6.
            attachParmList(pCmd, size + (hasDts ? 1 : 0));

            vEnum = aTtv.elements();
            while (vEnum.hasMoreElements())
            {
                ThresholdTable aTt = (ThresholdTable) vEnum.nextElement();
                Enumeration tEnum = aTt.elements();
                while (tEnum.hasMoreElements())
                {
                    TWGMonBsmnThresholdId anId = makeThreshId(((Threshold) tEnum.nextElement()).getThreshold());
                    attachThreshId(pCmd, anId);
                }
            }
            if (hasDts) attachZeroThreshId(pCmd);
        }
        ra.exitH();
        return 0;
    }

    /**
     * Always attaches exactly one threshold id and returns 0; errors travel in the id's RC.
     */
    private int setThreshold(Command pCmd)
    {
        TWGMonBsmnThresholdId threshID;
        if (pCmd.NumInputParms() != 2) return 2;
        TWGMonPath aPath = getPath(pCmd);
        AgentThresholdRaw aThresh = new AgentThresholdRaw(makeIBuf(pCmd, 1));
        // A path with a bad version or a threshold version below 2 gives RC 4; otherwise a nonzero
        // RC in the incoming threshold is echoed back unchanged.
        if ((!aPath.isVersionOK()) ||(aThresh.getVersion()<2))
        {
            threshID = makeBadThreshId(aThresh, 4);
        }
        else if (aThresh.getRC() != 0)
        {
            threshID = makeBadThreshId(aThresh, aThresh.getRC());
        }
        else
        {
            // Only a threshold that passes both checks records the destination and reaches the
            // manager, whose result becomes the id's RC.
            iDf.put(new Long(MonletUtil.xlateUID(aThresh.getServerUID())),
                    pCmd.DestinationAddress());
            threshID = makeThreshId(aThresh);
            threshID.setRC(iMm.setThreshold(aPath, aThresh));
        }
        pCmd.AttachOutputParm(threshID.getIntelByteBuffer().GetBuffer());
        return 0;
    }

    /**
     * Same shape as setThreshold: a bad path version gives RC 4; otherwise the address is recorded
     * and the manager's delete result becomes the RC.
     */
    private int deleteThresholdId(Command pCmd)
    {
        if (pCmd.NumInputParms() != 2) return 2;
        TWGMonPath aPath = getPath(pCmd);
        TWGMonBsmnThresholdId threshID = new TWGMonBsmnThresholdId(makeIBuf(pCmd, 1));
        if (!aPath.isVersionOK())
            threshID.setRC(4);
        else
        {
            iDf.put(new Long(MonletUtil.xlateUID(threshID.getServerUID())),
                    pCmd.DestinationAddress());
            threshID.setRC(iMm.deleteThreshold(aPath, threshID));
        }
        pCmd.AttachOutputParm(threshID.getIntelByteBuffer().GetBuffer());
        return 0;
    }

    /**
     * Takes a single record command, stamps it with the current time and RC 0, and echoes it as
     * the output.
     */
    private int executeRecord(Command pCmd)
    {
        if (pCmd.NumInputParms() != 1) return 2;
        int cc = (int)pCmd.CommandCode();
        TWGMonBsmnRecordCmd aRecCmd = getRecordCmd(pCmd);
        TWGMonBsmnHandle aHandle = getHandle(aRecCmd);
        aRecCmd.setTimeStamp(GpUtil.now());
        aRecCmd.setRC(0);
        // RC 8 when the client handle maps to no path or, for code 267, when the manager has no
        // recorded data for it.
        if ((aHandle == null)
            || ((cc == 267)
                && (iMm.getRecordedData(aHandle) == null)))
        {
            aRecCmd.setRC(8);
        }
        else if (cc == 265)
        {
            iMm.startRecording(aHandle);
        }
        else if (cc == 266)
        {
            iMm.stopRecording(aHandle);
        }
        pCmd.AttachOutputParm(aRecCmd.getIntelByteBuffer().GetBuffer());
        return 0;
    }

    /**
     * Runs executeRecord first, so the first output is the echoed record command, followed by a
     * count and the data points.
     */
    private int getRecordedData(Command pCmd)
    {
        int rc = executeRecord(pCmd);
        if (rc != 0) return rc;
        // The record command is decoded again from input 0, so its time is the one sent by the
        // client, not the stamp set in executeRecord.
        TWGMonBsmnRecordCmd aRecCmd = getRecordCmd(pCmd);
        StatsRecorder aSr = iMm.getRecordedData(getHandle(aRecCmd));
        if (aSr == null)
        {
            attachParmList(pCmd, 0);
            return rc;
        }
        // Takes the points from the record command's time in milliseconds up to now; a null result
        // gives an empty list.
        Object[] aPoints = aSr.getTimeRange(aRecCmd.getTimeInMsecs(), GpUtil.now());
        if (aPoints == null)
        {
            attachParmList(pCmd, 0);
            return rc;
        }
        // The RC and type come from the recorder's current stat and are applied to every returned
        // point.
        MonletStat aMonletStat = (MonletStat) ((Stat) aSr.getValue()).getStat();
        int pointsRc = aMonletStat.getStat().getRC();
        boolean isNumber = aMonletStat.getType().isNumber();
        int points = aPoints.length;
        attachParmList(pCmd, points);
        for (int i = 0; i < points; i++)
        {
            pCmd.AttachOutputParm(makeData(aPoints[i], pointsRc, isNumber).getIntelByteBuffer().GetBuffer());
        }
        return 0;
    }

    /**
     * Each point must be a MinStat whose value is a Double when isNumber is true and a String
     * otherwise; any other type fails the cast.
     */
    private TWGMonData makeData(Object anObj, int rc, boolean isNumber)
    {
        StatsRecorder.MinStat aMin = (StatsRecorder.MinStat) anObj;
        Object aData = aMin.getValue();
        TWGMonData aResult = (isNumber) ? new TWGMonData(((Double) aData).doubleValue()) : new TWGMonData((String) aData);
        aResult.setTimeStampInMsecs(aMin.getTimeStamp());
        aResult.setRC(rc);
        return aResult;
    }

    /**
     * Sends a threshold event asynchronously.
     *
     * @param pEvent Contains the data.
     * @param pThresh Threshold information.
     * @param pSource Source of the event.
     * @param pManager Manager the event is removed from if it cannot be sent.
     */
    public void sendThresholdEvent(TWGMonBsmnThresholdEvent pEvent, AgentThresholdRaw pThresh,
                                   Object pSource, MonletMgr pManager)
    {
        RasAdapter ra = RasAdapter.entry(this, "sendThresholdEvent", " Send threshold event");
        if (ra.isReg())
        {
            ra.debug("Event to send: " + pEvent);
        }
        // Looks up the address stored by the threshold handlers for this server UID.
        String aDestAdr = iDf.get(new Long(MonletUtil.xlateUID(pThresh.getServerUID())));
        if (ra.isReg()) ra.debug("dest addr: " + aDestAdr);
        if (aDestAdr == null)
        {
            // With no known destination, the event is removed from the manager and nothing is
            // sent.
            pManager.remove(pEvent, pSource);
            ra.error("Destination address not found for: " + pThresh);
            return;
        }
        // The command carries the manager, event, threshold and source; send failures are only
        // logged.
        CmdThresholdEvent cmd = new CmdThresholdEvent(pManager, pEvent, pThresh, pSource);
        cmd.SetDestinationAddress(aDestAdr);
        cmd.AttachInputParm((pEvent.getIntelByteBuffer().GetBuffer()));
        try
        {
            SendAsynchCommand(cmd);
        } catch (ServiceNodeException e)
        {
            ra.error("" + e);
        } catch (InterruptedException e)
        {
            ra.error("" + e);
        }
        ra.exit();
    }

    /**
     * Executes an independent command local call.
     *
     * @param pCmd command.
     * @return the return code.
     */
    private int indepCmd(Command pCmd)
    {
        // Sets the command's return code directly; CommandReceived then sets the same value again
        // from the returned int.
        if (pCmd.NumInputParms() != 2) return 2;
        TWGMonPath aPath = getPath(pCmd);
        MonletIndepCmd iCmd = new MonletIndepCmd(makeIBuf(pCmd, 1));
        if (!aPath.isVersionOK())
        {
            pCmd.SetReturnCode(4L);
            return 4;
        }
        else
        {
            MonletIndepCmd rCmd = iMm.indepCmd(aPath, iCmd);
            pCmd.SetReturnCode(0L);
            pCmd.AttachOutputParm(rCmd.getIntelByteBuffer().GetBuffer());
        }
        return 0;
    }

    private IntelByteBuffer makeIBuf(Command pCmd, int pIndex)
    {
        // Wraps the raw bytes of the input parameter at the given index.
        return new IntelByteBuffer(pCmd.InputParm(pIndex));
    }

    private TWGMonPath getPath(Command pCmd)
    {
        return getPath(pCmd, 0);
    }

    private TWGMonPath getPath(Command pCmd, int pIndex)
    {
        return new TWGMonPath(makeIBuf(pCmd, pIndex));
    }

    private TWGMonBsmnHandle getHandle(Command pCmd, int pIndex)
    {
        return new TWGMonBsmnHandle(makeIBuf(pCmd, pIndex));
    }

    /**
     * Uses the record command's client handle as a path id; returns null when Handle has no path
     * for it, which executeRecord reports as RC 8.
     */
    private TWGMonBsmnHandle getHandle(TWGMonBsmnRecordCmd pRecCmd)
    {
        int pathId = pRecCmd.getClientHandle();
        if (Handle.getPath(pathId) == null) return null;
        return new TWGMonBsmnHandle(pathId);
    }

    private TWGMonBsmnRecordCmd getRecordCmd(Command pCmd)
    {
        return new TWGMonBsmnRecordCmd(makeIBuf(pCmd, 0));
    }

    private TWGMonBsmnParmList getParmList(Command pCmd)
    {
        return new TWGMonBsmnParmList(makeIBuf(pCmd, 0));
    }

    private void attachParmList(Command pCmd, int pSize)
    {
        // Attaches a list that holds only a count, telling the receiver how many outputs follow.
        pCmd.AttachOutputParm(new TWGMonBsmnParmList(pSize).getIntelByteBuffer().GetBuffer());
    }

    private TWGMonBsmnThresholdId makeThreshId(AgentThresholdRaw pThresh)
    {
        return new TWGMonBsmnThresholdId(pThresh.getThreshID(), pThresh.getThreshCTAD(),
                                         pThresh.getServerUID());
    }

    private void attachThreshId(Command pCmd, TWGMonBsmnThresholdId pAnId)
    {
        pCmd.AttachOutputParm(pAnId.getIntelByteBuffer().GetBuffer());
    }

    private void attachPath(Command pCmd, Object pObj)
    {
        // Fails with ClassCastException if a pair member is not a TWGMonPath; the buffer is sized
        // from the path's own reported size.
        TWGMonPath aPath = (TWGMonPath)pObj;
        pCmd.AttachOutputParm(aPath.writeIntelByteBuffer(new IntelByteBuffer(aPath.getIntelByteBufferSize())).GetBuffer());
    }

    private void attachZeroThreshId(Command pCmd)
    {
        // Builds an 8-byte buffer with a 64-bit zero written at offset 0; getThresholdIds attaches
        // it after the real ids when default thresholds exist.
        byte[] aBuf = new byte[8];
        IntelByteBuffer.WriteLong64(aBuf, 0L, 0);
        attachThreshId(pCmd, new TWGMonBsmnThresholdId(aBuf));
    }

    private TWGMonBsmnThresholdId makeBadThreshId(AgentThresholdRaw pThresh, int pRc)
    {
        // The returned id carries only the server UID and the error RC.
        TWGMonBsmnThresholdId tId = new TWGMonBsmnThresholdId(pThresh.getServerUID());
        tId.setRC(pRc);
        return tId;
    }
}

package com.syrerio.twg.monitor.AgentApi;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CompUnicodeString;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnAttributeNode;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnAttributePath;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnData;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnHandle;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnIndepCmd;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnParmList;
import com.syrerio.twg.monitor.TWGMonAttributeNode;
import com.syrerio.twg.monitor.TWGMonAttributeNodeList;
import com.syrerio.twg.monitor.TWGMonAttributePath;
import com.syrerio.twg.monitor.TWGMonCurrentData;
import com.syrerio.twg.monitor.TWGMonIndepCmd;
import com.syrerio.twg.procman.ProcMonPacket;

import java.util.Locale;
import java.util.Vector;

/**
 * <p> This class provides a direct access to the
 * TWGD Monitoring Agent. It is for internal use by the monitoring
 * subsystem
 *
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGMonAgentAPI
{

    private ServiceNode sn = null;
    /**
     * Every command in this class goes to this single destination address.
     */
    private final static String NC_MONBASE_ADDRESS_SUFFIX = "TWGMonitorClientNC";
    /**
     * Upper bound on sends per request in the resend loops; releaseHandle and getData send only
     * once.
     */
    private final static int SEND_COMMAND_RETRY_ATTEMPTS = 75;
    /**
     * Cleared when the service node cannot be created, when a send reports the node closed or
     * failed, and by shutdown. It is never set back to true. An interrupted send does not clear
     * it.
     */
    private boolean serviceNodeFunctioning = true;

    /**
     * Synchronized so that only one command at a time goes through the shared service node,
     * whichever public method issues it.
     */
    private synchronized void sendCmd(Command cmd) throws ServiceNodeClosedException, ServiceNodeException, InterruptedException {
        if (sn == null) {
            throw new ServiceNodeClosedException();
        }
        sn.SendCommand(cmd);
    }

    /**
     * Constructor
     */
    public TWGMonAgentAPI() {
        try {
            sn = new ServiceNode();
            // A false return leaves sn assigned but marks the instance unusable through isOK.
            if (sn.Create() == true) {
                System.out.println("ServiceNode created");
            } else {
                System.out.println("ServiceNode create failed");
                serviceNodeFunctioning = false;
            }
        } catch (com.syrerio.twg.libs.BadServiceNodeImplException e) {
            serviceNodeFunctioning = false;
        } catch (com.syrerio.twg.libs.ServiceNodeClosedException e) {
            serviceNodeFunctioning = false;
        } catch (com.syrerio.twg.libs.ServiceNodeException e) {
            serviceNodeFunctioning = false;
        }
    }

    /**
     * Used to determine whether an instance of this class was properly
     * initialized when it was constructed and is still working.
     *
     * @return  boolean as to whether the service node is functioning
     */
    public boolean isOK() {
        return serviceNodeFunctioning;
    }

    /**
     * Method to retrieve the lowest level valid nodes for a given path.
     * @param path the path to the node name (the last item in the TWGMonPath
     *  must be a valid attribute name for this path).
     * @param neededLocale	locale to be used
     *
     * @return A TWGMonNodeList containing the lowest level nodes specified by
     *  the path.
     */
    public TWGMonNodeList findNodes(TWGMonPath path, Locale neededLocale) {
        TWGMonNodeList outputNodeList = null;
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "Entering TWGMonAgentAPI.findNodes:  asking for path=" + path.toString() + ", neededLocale = " + neededLocale);
        }

        // Place "Director Agent" at the top of the path
        TWGMonAttributePath monPath = new TWGMonAttributePath();
        // The client-side path is rooted at "Director Agent", and the caller's levels follow in
        // their original order.
        monPath.addLevelToPath("Director Agent");
        for (int i = 0; i < path.getLevels(); ++i) {
            monPath.addLevelToPath(path.getLevel(i));
        }

        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.debugH(512L, "TWGMonAgentAPI.findNodes:  monPath = " + monPath);
        }

        // send the command to the client
        Command cmd = new Command(256L);

        // form the NC representation of this path and place it into the command
        TWGMonBsmnAttributePath ncPath = new TWGMonBsmnAttributePath(monPath, neededLocale);
        IntelByteBuffer ncPathBuf = ncPath.getIntelByteBuffer();
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.debug(512L, "TWGMonAgentAPI.findNodes:  ncPath = " + ncPath);
        }
        // The path is the only input parm here; unlike acquireHandle, there is no leading parm
        // list.
        cmd.AddInputParm(ncPathBuf.GetBuffer());
        TWGMonAttributeNode aNode = null;

        // setup the target address of the TWGDMonitorClient
        cmd.SetDestinationAddress(NC_MONBASE_ADDRESS_SUFFIX);

        // the temp node list is where we will store the top level nodes
        TWGMonAttributeNodeList tempNodeList = new TWGMonAttributeNodeList(neededLocale);
        IntelByteBuffer ncPListRspBuf = null;
        TWGMonBsmnParmList ncPListRsp = null;
        // Send the command
        cmd.ResetOutput();
        cmd.SetTimeOut(60000);
        try {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debugH(512L, "TWGMonAgentAPI.findNodes: Requesting List from Client ");
            }
            // resend while the send times out (CMDRET_SEND_TIMEOUT)
            long cmdCode = 4294901762L;
            // cmdCode starts at the timeout value, so the body always runs at least once. After
            // each send the update clause reads the new return code. The loop stops on the first
            // code that is not the send timeout, or after 75 sends.
            for (int i = 0; i < SEND_COMMAND_RETRY_ATTEMPTS && cmdCode == 4294901762L; i++, cmdCode = cmd.ReturnCode()) {
                sendCmd(cmd);
            }
            if (cmd.ReturnCode() == 0L && cmd.NumOutputParms() > 0) {
                if (TWGRas.isDebugEnabled(512L)) {
                    TWGRas.debugH(512L, "TWGMonAgentAPI.findNodes: Processing data returned from client ");
                }
                ncPListRspBuf = new IntelByteBuffer(cmd.OutputParm(0));
                ncPListRsp = new TWGMonBsmnParmList(ncPListRspBuf);
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L, "TWGMonAgentAPI.findNodes:  ncPListRsp = "
                            + ncPListRsp);
                }
                // assume the Client gave us the nodes we asked for, so we don't need to validate
                for (int parm = 1; parm <= ncPListRsp.getItemCount(); ++parm) {
                    // Parm 0 only carries the count. Node records sit at parms 1..count, so the
                    // index starts at 1 and includes the count itself.
                    aNode = TWGMonBsmnAttributeNode.createMonAttributeNode(cmd.OutputParm(parm), -1L);
                    tempNodeList.addNodeToList(aNode);
                    aNode = null;
                }
            } else if (cmd.ReturnCode() == 4294901762L) {
                TWGRas.error(512L, "TWGMonAgentAPI.findNodes: received CMDRET_SEND_TIMEOUT");
            } else {  // cmd.ReturnCode() was something other than success or timeout
                TWGRas.debug(512L, "TWGMonAgentAPI.findNodes: Error indicated in response from client. rc="
                        + Command.ReturnCodeToString(cmd.ReturnCode()));
            }
        } catch (ServiceNodeClosedException e) {
            TWGRas.error(512L, "TWGMonAgentAPI.findNodes: Service Node Closed Exception", e);
            serviceNodeFunctioning = false;
        } catch (ServiceNodeException e) {
            TWGRas.error(512L, "TWGMonAgentAPI.findNodes: Service Node Exception", e);
            serviceNodeFunctioning = false;
        } catch (java.lang.InterruptedException e) {
            TWGRas.error(512L, "TWGMonAgentAPI.findNodes: Interrupted Exception", e);
            Thread.currentThread().interrupt();
        }
        // throw the temp node list into a NodeList for return
        outputNodeList = new TWGMonNodeList(path, tempNodeList);

        // clean up
        tempNodeList = null;
        ncPListRspBuf = null;
        ncPListRsp = null;
        aNode = null;
        // The list is built on every path, so after a timeout, an error reply or a caught
        // exception the caller gets an empty list rather than null. It keeps the caller's path,
        // not the prefixed one.
        return (outputNodeList);
    }

    /**
     * Method to acquire a handle to the specified attribute path
     * @param path the path to the attribute name (the TWGMonPath must be an
     * attribute nodename including level name and value)
     * @param handleHolder a 1-element array to put the handle into.
     *
     * @return int an error code: 0 if a handle was acquired, 12 otherwise
     */
    public int acquireHandle(TWGMonPath path, int[] handleHolder) {
        // Starts as failure; only a reply whose last handle record has RC 0 turns it to 0.
        // handleHolder needs at least one element. It is not written on a timeout, an error reply
        // or a caught exception, so callers should check the return value before reading it.
        int result = 12;

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "Entering TWGMonAgentAPI.acquireHandle:  asking for path=" + path.toString());
        }

        // Place "Director Agent" at the top of the path
        TWGMonAttributePath monPath = new TWGMonAttributePath();
        monPath.addLevelToPath("Director Agent");
        for (int i = 0; i < path.getLevels(); ++i) {
            monPath.addLevelToPath(path.getLevel(i));
        }

        // setup and send command to get handle to attribute specified by the path
        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.debugH(512L, "TWGMonAgentAPI.acquireHandle:  monPath = " + monPath);
        }
        Command cmd = new Command(257L);

        // form the NC representation of this path and place it into the command
        TWGMonBsmnParmList ncPList = new TWGMonBsmnParmList(1);
        // Input layout is a one-item parm list first, then the path record.
        IntelByteBuffer ncPListBuf = ncPList.getIntelByteBuffer();
        cmd.AddInputParm(ncPListBuf.GetBuffer());
        TWGMonBsmnAttributePath ncPath = new TWGMonBsmnAttributePath(monPath);
        IntelByteBuffer ncPathBuf = ncPath.getIntelByteBuffer();
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.debug(512L, "TWGMonAgentAPI.findNodes:  ncPath = " + ncPath);
        }
        cmd.AddInputParm(ncPathBuf.GetBuffer());

        // setup the target address of the TWGMonitorClient
        cmd.SetDestinationAddress(NC_MONBASE_ADDRESS_SUFFIX);

        // Send the command
        cmd.ResetOutput();
        // Each send here waits up to 100000 ms; the other requests use 60000 ms.
        cmd.SetTimeOut(100000);
        // Same resend rule as in findNodes: there is at least one send and at most 75, and only
        // the send-timeout code causes another attempt.
        long cmdCode = 4294901762L;
        try {
            // resend while the send times out (CMDRET_SEND_TIMEOUT)
            for (int i = 0; i < SEND_COMMAND_RETRY_ATTEMPTS && cmdCode == 4294901762L; i++, cmdCode = cmd.ReturnCode()) {
                sendCmd(cmd);

            }
            if (cmd.ReturnCode() == 0L && cmd.NumOutputParms() >= 1) {
                // Determine if we got a handle back
                IntelByteBuffer ncPListRspBuf = new IntelByteBuffer(cmd.OutputParm(0));
                TWGMonBsmnParmList ncPListRsp = new TWGMonBsmnParmList(ncPListRspBuf);

                IntelByteBuffer ncHandleBuf = null;
                TWGMonBsmnHandle ncHandle = null;

                // Output parm 0 is a parm list whose item count says how many handle records
                // follow, at parms 1..count. Each record overwrites both handleHolder[0] and
                // result, so the last record decides the outcome. With a count of zero the holder
                // is left untouched and 12 is returned.
                for (int index = 0; index < ncPListRsp.getItemCount(); ++index) {
                    ncHandleBuf = new IntelByteBuffer(cmd.OutputParm(index + 1));
                    ncHandle = new TWGMonBsmnHandle(ncHandleBuf);

                    if (ncHandle.getRC() == 0) {
                        handleHolder[0] = ncHandle.getHandleAsInt();
                        if (TWGRas.isDebugEnabled(512L)) {
                            TWGRas.debug(512L, "TWGMonAgentAPI.acquireHandle: got handle" + handleHolder[0]);
                        }
                        result = 0;
                    } else {
                        handleHolder[0] = 0;
                        if (TWGRas.isDebugEnabled(512L)) {
                            TWGRas.debug(512L, "TWGMonAgentAPI.acquireHandle: did not get handle");
                        }
                        result = 12;
                    }

                    ncHandle = null;
                    ncHandleBuf = null;
                }

                ncPListRsp = null;
                ncPListRspBuf = null;
            } else if (cmd.ReturnCode() == 4294901762L) {
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L, "TWGMonAgentAPI.acquireHandle: received CMDRET_SEND_TIMEOUT");
                }
                result = 12;
            } else {  // cmd.ReturnCode() was something other than success or timeout
                TWGRas.error(512L, "TWGMonAgentAPI.acquireHandle: ERROR - "
                        + "incorrect response received. cmd.ReturnCode() = "
                        + Command.ReturnCodeToString(
                                cmd.ReturnCode())
                        + " cmd.NumOutputParms() ="
                        + cmd.NumOutputParms());
            }
        } catch (ServiceNodeClosedException e) {
            TWGRas.error(512L, "TWGMonAgentAPI.acquireHandle: Service Node Closed Exception", e);
            serviceNodeFunctioning = false;
        } catch (ServiceNodeException e) {
            TWGRas.error(512L, "TWGMonAgentAPI.acquireHandle: Service Node Exception", e);
            serviceNodeFunctioning = false;
        } catch (java.lang.InterruptedException e) {
            TWGRas.error(512L, "TWGMonAgentAPI.acquireHandle: Interrupted Exception", e);
            Thread.currentThread().interrupt();
        }
        cmd = null;
        return result;
    }

    /**
     * Method to release a handle to the specified attribute path.
     * @param handle the handle to release
     *
     * @return int an error code: 0 if released, 8 for a bad handle,
     *  12 on a send timeout
     */
    public int releaseHandle(int handle) {
        // Starts as success. Only a bad-handle reply (8) or a send timeout (12) changes it, so a
        // caught exception or any other reply code still returns 0.
        int result = 0;

        Command cmd = null;
        TWGMonBsmnHandle ncHandle = null;
        IntelByteBuffer ncHandleBuf = null;
        IntelByteBuffer ncPListRspBuf = null;
        TWGMonBsmnParmList ncPListRsp = null;
        IntelByteBuffer ncHandleRspBuf = null;
        TWGMonBsmnHandle ncHandleRsp = null;
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.debug(512L, "TWGMonAgentAPI.releaseHandle: freeing handle" + handle);
        }
        // send the command to the request the handle be freed
        cmd = new Command(258L);

        // setup the target address of the TWGDMonitorClient
        cmd.SetDestinationAddress(NC_MONBASE_ADDRESS_SUFFIX);
        cmd.SetTimeOut(60000);

        // form the NC representation of this handle and place it into the command
        TWGMonBsmnParmList ncPList = new TWGMonBsmnParmList(1);
        // Same layout as acquireHandle: a one-item parm list, then the handle record.
        IntelByteBuffer ncPListBuf = ncPList.getIntelByteBuffer();
        cmd.AddInputParm(ncPListBuf.GetBuffer());
        ncHandle = new TWGMonBsmnHandle(handle);
        ncHandleBuf = ncHandle.getIntelByteBuffer();
        cmd.AddInputParm(ncHandleBuf.GetBuffer());
        // send the command form the client
        try {
            // Sent once with no resend loop, so a single send timeout is reported directly as 12.
            sendCmd(cmd);
            // Exactly two output parms are expected: the parm list at 0 and the returned handle
            // record at 1.
            if (cmd.ReturnCode() == 0L && cmd.NumOutputParms() == 2) {
                // determine if successfully freed handle back
                ncPListRspBuf = new IntelByteBuffer(cmd.OutputParm(0));
                ncPListRsp = new TWGMonBsmnParmList(ncPListRspBuf);
                ncHandleRspBuf = new IntelByteBuffer(cmd.OutputParm(1));
                ncHandleRsp = new TWGMonBsmnHandle(ncHandleRspBuf);
                if (ncHandleRsp.getRC() == 0) {
                    result = 0;
                } else {  // else we got a bad handle
                    result = 8;
                    if (TWGRas.isDebugEnabled(512L)) {
                        TWGRas.debug(512L, "TWGMonAgentAPI.releaseHandle: received a bad handle");
                    }
                }
                ncHandleRsp = null;
                ncHandleRspBuf = null;
                ncPListRsp = null;
                ncPListRspBuf = null;
            } else if (cmd.ReturnCode() == 4294901762L) {
                TWGRas.error(512L, "TWGMonAgentAPI.releaseHandle: received CMDRET_SEND_TIMEOUT");
                result = 12;
            } else {  // cmd.ReturnCode() was something other than success or timeout
                TWGRas.error(512L, "TWGMonAgentAPI.releaseHandle: ERROR - incorrect response received.  cmd.ReturnCode() ="
                        + Command.ReturnCodeToString(
                                cmd.ReturnCode())
                        + " cmd.NumOutputParms() ="
                        + cmd.NumOutputParms());
            }
        } catch (ServiceNodeClosedException e) {
            TWGRas.error(512L, "TWGMonAgentAPI.releaseHandle: Service Node Closed Exception", e);
            serviceNodeFunctioning = false;
        } catch (ServiceNodeException e) {
            TWGRas.error(512L, "TWGMonAgentAPI.releaseHandle: Service Node Exception", e);
            serviceNodeFunctioning = false;
        } catch (java.lang.InterruptedException e) {
            TWGRas.error(512L, "TWGMonAgentAPI.releaseHandle: Interrupted Exception", e);
            Thread.currentThread().interrupt();
        }
        return result;
    }

    /**
     * Method to get the current data for the attribute indicated by the
     * input handle.  Will be used for current values only on the agent-side.
     * @param handle the handle (from acquireHandle) for the desired attribute
     *
     * @return TWGMonData
     */
    public synchronized TWGMonData getData(int handle) {
        // Build the request carrying the handle
        Command cmd = new Command(260L);
        // Request layout is a one-item parm list followed by the handle record.
        TWGMonBsmnParmList ncPList = new TWGMonBsmnParmList(1);
        IntelByteBuffer ncPListBuf = ncPList.getIntelByteBuffer();
        cmd.AddInputParm(ncPListBuf.GetBuffer());
        TWGMonBsmnHandle ncHandle = null;
        IntelByteBuffer ncHandleBuf = null;
        ncHandle = new TWGMonBsmnHandle(handle);
        ncHandleBuf = ncHandle.getIntelByteBuffer();
        cmd.AddInputParm(ncHandleBuf.GetBuffer());
        ncHandle = null;
        ncHandleBuf = null;

        // setup the target address of the TWGDMonitorClient
        cmd.SetDestinationAddress(NC_MONBASE_ADDRESS_SUFFIX);
        cmd.SetTimeOut(60000);

        // Send the command
        try {
            sendCmd(cmd);
        } catch (ServiceNodeClosedException e) {
            TWGRas.error(512L, "TWGMonAgentAPI.getData: Service Node Closed Exception", e);
            serviceNodeFunctioning = false;
        } catch (ServiceNodeException e) {
            TWGRas.error(512L, "TWGMonAgentAPI.getData: Service Node Exception", e);
            serviceNodeFunctioning = false;
        } catch (java.lang.InterruptedException e) {
            TWGRas.error(512L, "TWGMonAgentAPI.getData: Interrupted Exception", e);
            Thread.currentThread().interrupt();
        }

        TWGMonCurrentData currentData = null;
        // The reply is checked even when sending threw and was caught, so the outcome then depends
        // on the return code cmd holds. A send timeout maps to 13 and any other failure to 1. A
        // TWGMonData is returned on every path.
        if (cmd.ReturnCode() == 0L && cmd.NumOutputParms() == 2) {
            // Got Attribute Data correctly
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debugH(512L, "TWGMonAgentAPI.getData: Attribute Data was returned");
            }
            IntelByteBuffer ncPListRspBuf = new IntelByteBuffer(cmd.OutputParm(0));
            TWGMonBsmnParmList ncPListRsp = new TWGMonBsmnParmList(ncPListRspBuf);

            IntelByteBuffer ncDataRspBuf = null;
            TWGMonBsmnData ncDataRsp = null;

            ncDataRspBuf = new IntelByteBuffer(cmd.OutputParm(1));

            ncDataRsp = new TWGMonBsmnData(ncDataRspBuf);

            // map the rc from smnc return codes to the return code.
            int monRc = 8;
            // Client codes map to monitor codes as follows: 0 stays 0, 8 and 12 both become 16, 9
            // becomes 17, and anything else becomes 1. The initial 8 never reaches the result
            // because the default branch always assigns.
            switch (ncDataRsp.getRC()) {
            case 0:
                monRc = 0;
                break;
            case 8:
            case 12:
                monRc = 16;
                break;
            case 9:
                monRc = 17;
                break;
            default:
                monRc = 1;
                break;
            }
            currentData = new TWGMonCurrentData(monRc, ncDataRsp.getFlags(),
                    ncDataRsp.getNumericValue(), ncDataRsp.getStringValue(), "",
                    ncDataRsp.getTimeStampInMsecs());
        } else if (cmd.ReturnCode() == 4294901762L) {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debugH(512L, "TWGMonAgentAPI.getData: CMDRET_SEND_TIMEOUT was returned.");
            }
            currentData = new TWGMonCurrentData(13);
        } else {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debugH(512L, "TWGMonAgentAPI.getData: Attribute Data was not returned, rc="
                        + Command.ReturnCodeToString(
                                cmd.ReturnCode()));
            }
            currentData = new TWGMonCurrentData(1);
        }
        TWGMonData response = new TWGMonData(currentData);
        return response;
    }

    /**
     * Method called to destroy this object.
     *
     * @exception Throwable
     */
    @Override
    protected void finalize() throws Throwable {
        // Closing here covers instances dropped without an explicit shutdown call.
        shutdown();

        super.finalize();
    }

    /**
     * Closes the service node used by this object.
     */
    public synchronized void shutdown() {
        // Can be called more than once: after the first call sn is null and Close is skipped. A
        // close failure is ignored, so the flag and reference are still cleared.
        try {
            if (sn != null) {
                sn.Close();
            }
        } catch (com.syrerio.twg.libs.ServiceNodeException e) {
        }
        serviceNodeFunctioning = false;
        sn = null;
    }

    /**
     * Method to send an independent command to the Agent.
     * @param pathInfo	programmatic path of the command's target
     * @param indepCmd	TWGMonIndepCmd containing input info for the command
     *
     * @return TWGMonIndepCmd result from the command
     */
    TWGMonIndepCmd sendIndepCmd(TWGMonAttributePath pathInfo, TWGMonIndepCmd indepCmd) {
        //
        // Convert TWGMonIndepCmd contents to the server's unique ID + a
        // NetClient independent command packet, place in appropriate
        // NetClient command
        //
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.debug(512L, "TWGMonAgentAPI.sendIndepCmd() entered:  pathinfo = " + pathInfo.toString());
        }

        // Assume no success
        TWGMonIndepCmd resultCmd = new TWGMonIndepCmd();
        // Defaults to RC 1. Every path that sets no other code, including a failed unique-ID
        // lookup and an unexpected reply, reports 1.
        resultCmd.setRC(1);

        Command cmd = new Command(269L);

        // setup path information
        TWGMonBsmnAttributePath ncPath = new TWGMonBsmnAttributePath(pathInfo, "en");
        // The path is encoded with the fixed locale "en", whatever locale the caller uses
        // elsewhere.
        IntelByteBuffer ncPathBuf = ncPath.getIntelByteBuffer();
        cmd.AddInputParm(ncPathBuf.GetBuffer());

        //
        // Convert the TWGMonIndepCmd into the TWGMonBsmnIndepCmd and get its buffer.
        // (not including the unique ID which will be added in a separate step).
        //
        byte[] sUID = null; // The Director Coordinator's Unique ID
        try {
            // The local unique ID must be fetched before packing because it goes into the
            // independent command packet. If it cannot be read, nothing is sent.
            sUID = ServiceNode.LocalUniqueID();
        } catch (BadServiceNodeImplException bsnie) {
            TWGRas.error(512L, "TWGMonAgentAPI.sendIndepCmd:  "
                    + "Unable to get Server Unique ID, BadServiceNodeImplException Exception", bsnie);
            resultCmd.setRC(1);
            return (resultCmd);
        } catch (ServiceNodeException sne) {
            TWGRas.error(512L, "TWGMonAgentAPI.sendIndepCmd:  "
                    + "Unable to get Server Unique ID, ServiceNodeException Exception", sne);
            resultCmd.setRC(1);
            return (resultCmd);
        }
        TWGMonBsmnIndepCmd ncIndepCmd = new TWGMonBsmnIndepCmd(indepCmd, sUID);
        IntelByteBuffer ncIndepCmdBuf = ncIndepCmd.getIntelByteBuffer();

        cmd.AddInputParm(ncIndepCmdBuf.GetBuffer());

        // setup the target address of the TWGDMonitorClient
        cmd.SetDestinationAddress(NC_MONBASE_ADDRESS_SUFFIX);
        cmd.SetTimeOut(60000);

        try {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L, "TWGMonAgentAPI.sendIndepCmd: Send command");
            }

            // resend while the send times out (CMDRET_SEND_TIMEOUT)
            long cmdCode = 4294901762L;
            // Same resend rule. If all 75 sends time out, the reply still carries the timeout code
            // and the result gets RC 13.
            for (int i = 0; i < SEND_COMMAND_RETRY_ATTEMPTS && cmdCode == 4294901762L; i++, cmdCode = cmd.ReturnCode()) {
                sendCmd(cmd);
            }

            // Exactly one output parm, the independent command reply, is expected. Anything else
            // falls to the error branch and leaves RC 1.
            if (cmd.ReturnCode() == 0L && cmd.NumOutputParms() == 1) {
                // Successfully sent command to TWGDM so process the byte array
                // returned to build the TWGMonIndepCmd output from the command.
                IntelByteBuffer ncIndepCmdRspBuf = new IntelByteBuffer(cmd.OutputParm(0));
                TWGMonBsmnIndepCmd ncIndepCmdRsp = new TWGMonBsmnIndepCmd(ncIndepCmdRspBuf);

                int ncRC = ncIndepCmdRsp.getRC();
                if (ncRC == 0) {
                    resultCmd.setDataArray(ncIndepCmdRsp.getDataArray());
                    resultCmd.setRC(0);
                } else if (ncRC == 7) {
                    // Client RC 7 is reported as 19; other non-zero client codes collapse to 1.
                    resultCmd.setRC(19);
                } else {
                    TWGRas.error(512L, "TWGMonAgentAPI.sendIndepCmd: received client RC=" + ncRC);
                    resultCmd.setRC(1);
                }
                ncIndepCmdRspBuf = null;
                ncIndepCmdRsp = null;
                if (TWGRas.isDebugEnabled(512L)) {
                    TWGRas.debug(512L, "TWGMonAgentAPI.sendIndepCmd: returning resultCmd rc=" + resultCmd.getRC());
                }
            } else if (cmd.ReturnCode() == 4294901762L) {
                TWGRas.error(512L, "TWGMonAgentAPI.sendIndepCmd: received CMDRET_SEND_TIMEOUT");
                resultCmd.setRC(13);
            } else {  // cmd.ReturnCode() was something other than success or timeout
                TWGRas.error(512L, "TWGMonAgentAPI.sendIndepCmd: ERROR - "
                        + "incorrect response received. cmd.ReturnCode() = "
                        + cmd.ReturnCode()
                        + " cmd.NumOutputParms() ="
                        + cmd.NumOutputParms());
            }
        } catch (ServiceNodeClosedException e) {
            TWGRas.error(512L, "TWGMonAgentAPI.sendIndepCmd: Service Node Closed Exception", e);
            serviceNodeFunctioning = false;
        } catch (ServiceNodeException e) {
            TWGRas.error(512L, "TWGMonAgentAPI.sendIndepCmd: Service Node Exception", e);
            serviceNodeFunctioning = false;
        } catch (java.lang.InterruptedException e) {
            TWGRas.error(512L, "TWGMonAgentAPI.sendIndepCmd: Interrupted Exception", e);
            Thread.currentThread().interrupt();
        }

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.debug(512L, "Exiting TWGMonAgentAPI.sendIndepCmd(): resultCmd = " + resultCmd);
        }
        return (resultCmd);
    }

    /**
     * Sends a request to add the specified process to the Process Monitors list.
     *
     *  @param processName	Name of process to add to the Process Monitors list
     * @return boolean indicating success
     */
    public boolean addProcessMonitor(String processName) {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "Entering TWGMonAgentAPI.addProcessMonitor: processName = " + processName);
        }

        // String.toUpperCase() uses the default locale. A null processName throws here, before
        // anything is sent.
        processName = processName.toUpperCase();

        //
        // Build a ProcMonPacket containing info specifying the new monitor
        //
        ProcMonPacket packet = new ProcMonPacket();
        packet.setExecutable(processName);
        // Only the new-agent alert is enabled for a monitor added here.
        packet.setStartAlert(false);
        packet.setStopAlert(false);
        packet.setFailAlert(false);
        packet.setNewAgentAlert(true);
        // now package up the request for the client
        IntelByteBuffer buffer = new IntelByteBuffer(4 + packet.getSize());
        // The buffer holds four bytes for this ULONG request code, then the packed ProcMonPacket,
        // so it must be sized for both.
        buffer.WriteULONG(258L);
        packet.pack(buffer);

        //
        // Place the info from the ProcMon into a TWGMonIndepCmd and
        // send to the server in a NetClient Independent command
        //
        TWGMonIndepCmd indepCmd = new TWGMonIndepCmd();
        indepCmd.setDataArray(buffer.GetBuffer());
        TWGMonAttributePath progPath = new TWGMonAttributePath();
        progPath.addLevelToPath("Director Agent");
        progPath.addLevelToPath("MONPROC");
        // addProcessMonitor, deleteProcessMonitor and getProcessMonitorsList all use this same
        // three-level path. It is set on the packet and also passed as the command's target path.
        progPath.addLevelToPath("1093223018");
        indepCmd.setProgramaticPath(progPath);
        TWGMonIndepCmd resultCmd = sendIndepCmd(progPath, indepCmd);
        long rc = resultCmd.getRC();
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(
                    512L,
                    "TWGMonAgentAPI.addProcessMonitor: cmd completed, rc = " + rc);
        }

        // Check for errors - if not successful then return false;
        if (rc != 0L) {
            // Any non-zero RC from sendIndepCmd, including a timeout (13), gives false.
            return (false);
        } else {
            return (true);
        }
    }

    /**
     * Sends a request to delete the specified process from the Process Monitors list.
     *
     *  @param processName	Name of process to delete from the Process Monitors list
     * @return boolean indicating success
     */

    public boolean deleteProcessMonitor(String processName) {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "Entering TWGMonAgentAPI.deleteProcessMonitor: processName = " + processName);
        }

        // force to upper case
        processName = processName.toUpperCase();

        //
        // Build a byte array containing info specifying the monitor to delete
        //
        long len = CompUnicodeString.GetEncodedLength(processName) + 1;
        // The length written is the encoded string length plus one. For example, an encoded length
        // of 10 gives len 11 and a buffer of 4 + 4 + 11 = 19 bytes: request code, length, then the
        // string.
        IntelByteBuffer buffer = new IntelByteBuffer(4 + 4 + (int) len);
        buffer.WriteULONG(257L);
        buffer.WriteULONG(len);
        buffer.WriteCompUnicode(processName);

        //
        // Place the info into a TWGMonIndepCmd and send to the server
        // in a NetClient Independent command
        //
        TWGMonIndepCmd indepCmd = new TWGMonIndepCmd();
        indepCmd.setDataArray(buffer.GetBuffer());
        TWGMonAttributePath progPath = new TWGMonAttributePath();
        progPath.addLevelToPath("Director Agent");
        progPath.addLevelToPath("MONPROC");
        progPath.addLevelToPath("1093223018");
        indepCmd.setProgramaticPath(progPath);
        TWGMonIndepCmd resultCmd = sendIndepCmd(progPath, indepCmd);

        long rc = resultCmd.getRC();

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(
                    512L,
                    "TWGMonAgentAPI.deleteProcessMonitor() - cmd completed, rc = "
                            + rc);
        }

        // Check for errors - if not successful then return false;
        if (rc != 0L) {
            return (false);
        } else {
            return (true);
        }
    }

    /**
     * This method sends a request to the process monitor component for
     * the current list of processes that are being monitored and returns the
     * data as a vector containing Strings
     *
     * @return Vector of monitored process names (Strings)
     */
    public Vector getProcessMonitorsList() {
        Vector monitorData = new Vector();

        // build the request packet
        IntelByteBuffer buffer = new IntelByteBuffer(4);
        buffer.WriteULONG(276L);

        // place the request into a TWGMonIndepCmd and send to the server
        // in a NetClient Independent command
        TWGMonIndepCmd indepCmd = new TWGMonIndepCmd();
        indepCmd.setDataArray(buffer.GetBuffer());
        TWGMonAttributePath progPath = new TWGMonAttributePath();
        progPath.addLevelToPath("Director Agent");
        progPath.addLevelToPath("MONPROC");
        progPath.addLevelToPath("1093223018");
        indepCmd.setProgramaticPath(progPath);
        TWGMonIndepCmd resultCmd = sendIndepCmd(progPath, indepCmd);
        long rc = resultCmd.getRC();
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(
                    512L,
                    "TWGMonAgentAPI.getProcessMonitorsList:  cmd completed, rc = "
                            + rc);
        }

        // Check for errors - if not successful then return empty vector.
        if (rc != 0L) {
            // A failed request and an empty monitor list look the same to the caller: both return
            // an empty Vector.
            return (monitorData);
        }

        // parse the returned parms
        byte[] byteBuffer = resultCmd.getDataArray();
        // A successful reply with no data also yields an empty Vector, and no count is read.
        if (byteBuffer == null || byteBuffer.length == 0) {
            return (monitorData);
        }

        IntelByteBuffer monitorList = new IntelByteBuffer(byteBuffer);
        // Reply layout is a ULONG count followed by that many ProcMonPacket records. A count above
        // Integer.MAX_VALUE wraps negative under the cast, and the loop below then adds nothing.
        int count = (int) monitorList.ReadULONG();

        if (count == 0) {
            return (monitorData);
        }

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(
                    512L,
                    "TWGMonAgentAPI.getProcessMonitorsList:  "
                            + count + " monitors to return");
        }
        for (int i1 = 0; i1 < count; i1++) {
            // Records are parsed in order from the one shared buffer, one packet per counted
            // entry.
            ProcMonPacket aPacket = new ProcMonPacket(monitorList);
            monitorData.addElement(aPacket.getExecutable());
        }

        byteBuffer = null;
        monitorList = null;
        return (monitorData);
    }
}

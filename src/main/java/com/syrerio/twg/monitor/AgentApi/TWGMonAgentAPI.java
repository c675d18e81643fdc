/*
 * Wraps a single service node that carries numbered commands to a monitor client at one fixed
 * destination, offering attribute discovery, handle acquisition and release, value reads, and
 * process-monitor management. The request methods serialize paths, handles or packets into a
 * Command, send it through sendCmd, and decode the numbered output parameters into monitor
 * objects, mapping client return codes onto their own small integer codes. The three
 * process-monitor methods all funnel through sendIndepCmd as independent commands aimed at one
 * fixed path. The node and the serviceNodeFunctioning flag are shared state: any service-node
 * exception or shutdown clears the flag for good, and once shutdown nulls the node every later
 * send fails as closed.
 */
package com.syrerio.twg.monitor.AgentApi;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CompUnicodeString;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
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
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class TWGMonAgentAPI {
  /**
   * Logger named after the package and shared by all instances; each method checks isLoggable
   * before concatenating its message, so the string building is skipped when that level is off.
   */
  private static final Logger logger = Logger
          .getLogger(TWGMonAgentAPI.class.getPackage().getName());
  private static final String CLASSNAME = TWGMonAgentAPI.class.getName();

  /**
   * The one service node every command travels through; assigned in the constructor and nulled by
   * shutdown, after which sendCmd throws ServiceNodeClosedException.
   */
  private ServiceNode sn = null;

  /**
   * Destination address set on every command this class sends, so all requests reach the same
   * monitor client node.
   */
  private static final String NC_MONBASE_ADDRESS_SUFFIX = "TWGMonitorClientNC";

  /*
   * Number of times a command is sent while the service node keeps returning
   * CMDRET_SEND_TIMEOUT.
   */
  private static final int SEND_COMMAND_RETRY_ATTEMPTS = 75;

  /**
   * Starts true and is only ever cleared: by a failed Create in the constructor, by any
   * service-node exception in a request method, or by shutdown; nothing sets it back to true.
   */
  private boolean serviceNodeFunctioning = true;

  /**
   * Send the command to the other end
   * 
   * @param cmd the command to send
   * @exception ServiceNodeException If there is an error communicating with the service node
   * @exception ServiceNodeClosedException If the service node is closed
   * @exception InterruptedException If one of the command node waits is interrupted
   */
  private synchronized void sendCmd(Command cmd)
          throws ServiceNodeClosedException, ServiceNodeException, InterruptedException {
    // A null node after shutdown is reported as a closed node, so each caller's existing
    // ServiceNodeClosedException handler marks the API as not functioning; both this method and
    // shutdown are synchronized, so a send cannot interleave with sn being nulled.
    if (sn == null) {
      throw new ServiceNodeClosedException();
    }
    sn.SendCommand(cmd);
  }

  /**
   * Create a new instance of TWGMonAgentAPI.
   */
  public TWGMonAgentAPI() {
    // Each failure here only clears serviceNodeFunctioning; none of these exceptions leaves the
    // constructor, so callers must check isOK to learn whether the node was created.
    try {
      sn = new ServiceNode();
      if (sn.Create()) {
        System.out.println("ServiceNode created");
      } else {
        System.out.println("ServiceNode create failed");
        serviceNodeFunctioning = false;
      }
    } catch (BadServiceNodeImplException e) {
      serviceNodeFunctioning = false;
    } catch (ServiceNodeClosedException e) {
      serviceNodeFunctioning = false;
    } catch (ServiceNodeException e) {
      serviceNodeFunctioning = false;
    }
  }

  /**
   * Tell if the service node is functioning.
   * 
   * @return boolean
   */
  public boolean isOK() {
    // Reports only the flag and does not probe the node, so it can stay true until a request
    // actually fails.
    return serviceNodeFunctioning;
  }

  /**
   * Retrieve a list of attributes.
   * 
   * @param path - Input path
   * @param neededLocale - Locale that is being used.
   * @return TWGMonNodeList Object containing the requested list.
   */
  public TWGMonNodeList findNodes(TWGMonPath path, Locale neededLocale) {
    // Returns a node list for the path even when the request fails: tempNodeList is created empty
    // before the send, so a timeout, an error code or an exception yields a list with no nodes,
    // never null.
    String METHODNAME = "findNodes(path, neededLocale)";
    TWGMonNodeList outputNodeList = null;

    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, METHODNAME,
              "Entering TWGMonAgentAPI.findNodes:  " + "asking for path=" + path.toString()
                      + ", neededLocale = " + neededLocale);
    }

    // Create the path required by the client
    TWGMonAttributePath monPath = new TWGMonAttributePath();

    // Create and add-in the service-manager level to the path
    monPath.addLevelToPath("Director Agent");
    // The caller's levels follow the fixed leading level in order; a caller path of two levels
    // becomes a sent path of three.
    for (int i = 0; i < path.getLevels(); i++) {
      monPath.addLevelToPath(path.getLevel(i));
    }

    if (logger.isLoggable(Level.FINEST)) {
      logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
              "TWGMonAgentAPI.findNodes:  " + "monPath = " + monPath);
    }

    // Command code 256 with one input parameter, the path serialized together with the caller's
    // locale; the reply is expected as a parameter-list header in output 0 followed by one output
    // per node.
    Command cmd = new Command(256L);
    TWGMonBsmnAttributePath ncPath =
            new TWGMonBsmnAttributePath(monPath, neededLocale);
    IntelByteBuffer ncPathBuf = ncPath.getIntelByteBuffer();
    if (logger.isLoggable(Level.FINER)) {
      logger.logp(Level.FINER, CLASSNAME, METHODNAME,
              "TWGMonAgentAPI.findNodes:  " + "ncPath = " + ncPath);
    }
    cmd.AddInputParm(ncPathBuf.GetBuffer());
    TWGMonAttributeNode aNode = null;
    cmd.SetDestinationAddress(NC_MONBASE_ADDRESS_SUFFIX);
    TWGMonAttributeNodeList tempNodeList = new TWGMonAttributeNodeList(
            neededLocale);
    IntelByteBuffer ncPListRspBuf = null;
    TWGMonBsmnParmList ncPListRsp = null;
    cmd.ResetOutput();
    // Set the timeout value to 1 minute
    cmd.SetTimeOut(60000);
    try {
      if (logger.isLoggable(Level.FINER)) {
        logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
                "TWGMonAgentAPI.findNodes: Requesting List from Client ");
      }

      // Resends while the return code stays the send-timeout value, at most
      // SEND_COMMAND_RETRY_ATTEMPTS times: a zero code on the first send ends the loop after one
      // pass, while 75 timeouts in a row exit with the timeout code still set, which the branches
      // below then see.
      int i = 0;
      // 4294901762L is CMDRET_SEND_TIMEOUT
      long cmdCode = 4294901762L;
      // issue client call, re-issuing if necessary
      while ((i < SEND_COMMAND_RETRY_ATTEMPTS)
              && (cmdCode == 4294901762L)) {
        sendCmd(cmd);
        cmdCode = cmd.ReturnCode();
        i++;
      }

      // Success needs both a zero code and at least one output; a zero code with no outputs falls
      // through to the last branch and is only logged.
      if (((cmd.ReturnCode() == 0L))
              && (cmd.NumOutputParms() > 0)) {
        if (logger.isLoggable(Level.FINER)) {
          logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
                  "TWGMonAgentAPI.findNodes: Processing data returned from client ");
        }

        // Output 0 is the parameter list whose item count says how many node outputs follow, which
        // is why the loop below starts at index 1; with a count of 3 it reads outputs 1, 2 and 3.
        ncPListRspBuf = new IntelByteBuffer(cmd.OutputParm(0));

        ncPListRsp = new TWGMonBsmnParmList(ncPListRspBuf);

        // output the response for debugging purposes
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINER, CLASSNAME, METHODNAME,
                  "TWGMonAgentAPI.findNodes: " + " ncPListRsp = "
                          + ncPListRsp);
        }

        /*
         * Loop through the parm list returned by the client's list call and form the
         * TWGMonAttributeNodeList for the return value of the current request.
         */
        for (int parm = 1; parm <= ncPListRsp.getItemCount(); parm++) {
          aNode = TWGMonBsmnAttributeNode.createMonAttributeNode(
                  cmd.OutputParm(parm), -1L);
          tempNodeList.addNodeToList(aNode);
          aNode = null;
        }
      } else if (cmd.ReturnCode() == 4294901762L) {
        // Reached only when every one of the resends hit the send timeout; the method still
        // returns the empty list.
        logger
                .logp(Level.SEVERE, CLASSNAME, METHODNAME, "TWGMonAgentAPI.findNodes: "
                        + "received CMDRET_SEND_TIMEOUT");
      } else {
        logger.logp(Level.FINER, CLASSNAME, METHODNAME,
                "TWGMonAgentAPI.findNodes: Error indicated in response from client." +
                " rc="
                        + Command.ReturnCodeToString(cmd.ReturnCode()));
      }
    } catch (ServiceNodeClosedException e) {
      logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
              "TWGMonAgentAPI.findNodes: Service Node Closed Exception", e);
      serviceNodeFunctioning = false;
    } catch (ServiceNodeException e) {
      logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
              "TWGMonAgentAPI.findNodes: Service Node Exception", e);
      serviceNodeFunctioning = false;
    } catch (InterruptedException e) {
      logger.logp(Level.SEVERE,
              CLASSNAME,
              METHODNAME,
              "TWGMonAgentAPI.findNodes: Interrupted Exception",
              e);
      // Restores the interrupt status so code further up can still see the interruption; the
      // method then returns whatever list was built.
      Thread.currentThread().interrupt();
    }

    outputNodeList = new TWGMonNodeList(path, tempNodeList);
    tempNodeList = null;

    ncPListRspBuf = null;
    ncPListRsp = null;
    aNode = null;
    return outputNodeList;
  }

  /**
   * Get a handle for the specified resource.
   * 
   * @param path - A TWGMonPath object defining the path to the attribute being monitored.
   * @param handleHolder - First element set to handle value or 0 if error occurred
   * @return 0 if a handle was obtained, 12 otherwise
   */
  public int acquireHandle(TWGMonPath path, int[] handleHolder) {
    String METHODNAME = "acquireHandle(path, handleHolder)";

    // Starts at the failure code 12, so the timeout branch, the unexpected-response branch and
    // every exception path return 12 and leave handleHolder untouched; only a reply that reaches
    // the handle loop writes handleHolder[0], and a reply with zero items also returns 12.
    int result = 12;

    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, METHODNAME,
              "Entering TWGMonAgentAPI.acquireHandle:  "
                      + "asking for path=" + path.toString());
    }

    // Create the path required by the client
    TWGMonAttributePath monPath = new TWGMonAttributePath();

    // Create and add-in the service-manager level to the path
    monPath.addLevelToPath("Director Agent");
    for (int i = 0; i < path.getLevels(); i++) {
      monPath.addLevelToPath(path.getLevel(i));
    }

    if (logger.isLoggable(Level.FINEST)) {
      logger.logp(Level.FINER, CLASSNAME, METHODNAME,
              "TWGMonAgentAPI.acquireHandle:  " + "monPath = "
                      + monPath);
    }

    // Command code 257 carries two inputs in order, a one-item parameter-list header and then the
    // path; unlike findNodes the path is serialized without a locale, and the timeout is 100
    // seconds rather than 60.
    Command cmd = new Command(257L);
    TWGMonBsmnParmList ncPList = new TWGMonBsmnParmList(1);
    IntelByteBuffer ncPListBuf = ncPList.getIntelByteBuffer();
    cmd.AddInputParm(ncPListBuf.GetBuffer());
    TWGMonBsmnAttributePath ncPath =
            new TWGMonBsmnAttributePath(monPath);
    IntelByteBuffer ncPathBuf = ncPath.getIntelByteBuffer();
    if (logger.isLoggable(Level.FINER)) {
      logger.logp(Level.FINER, CLASSNAME, METHODNAME,
              "TWGMonAgentAPI.findNodes:  " + "ncPath = " + ncPath);
    }
    cmd.AddInputParm(ncPathBuf.GetBuffer());
    cmd.SetDestinationAddress(NC_MONBASE_ADDRESS_SUFFIX);
    cmd.ResetOutput();
    // Set the timeout value to 100 seconds
    cmd.SetTimeOut(100000);

    // 4294901762L is CMDRET_SEND_TIMEOUT
    long cmdCode = 4294901762L;
    // Same bounded resend on the send-timeout code as in findNodes.
    int i = 0;

    try {
      // issue client call, re-issuing if necessary
      while ((i < SEND_COMMAND_RETRY_ATTEMPTS)
              && (cmdCode == 4294901762L)) {
        sendCmd(cmd);
        cmdCode = cmd.ReturnCode();
        i++;
      }

      if (((cmd.ReturnCode() == 0L))
              && (cmd.NumOutputParms() >= 1)) {
        IntelByteBuffer ncPListRspBuf = new IntelByteBuffer(cmd
                .OutputParm(0));

        TWGMonBsmnParmList ncPListRsp = new TWGMonBsmnParmList(
                ncPListRspBuf);

        IntelByteBuffer ncHandleBuf = null;
        TWGMonBsmnHandle ncHandle = null;
        // Each returned item overwrites handleHolder[0] and result, so with several items the last
        // one decides: items with handle codes 0 then 5 end with handleHolder[0] set to 0 and
        // result 12.
        for (int index = 0; index < ncPListRsp.getItemCount(); index++) {
          // Handle outputs start at index 1 because output 0 is the parameter list giving their
          // count.
          ncHandleBuf = new IntelByteBuffer(cmd.OutputParm(index + 1));
          ncHandle = new TWGMonBsmnHandle(ncHandleBuf);
          if (ncHandle.getRC() == 0) {
            handleHolder[0] = ncHandle.getHandleAsInt();
            if (logger.isLoggable(Level.FINER)) {
              logger.logp(Level.FINER, CLASSNAME, METHODNAME,
                      "TWGMonAgentAPI.acquireHandle: got handle"
                              + handleHolder[0]);
            }
            result = 0;
          } else {
            handleHolder[0] = 0;
            if (logger.isLoggable(Level.FINER)) {
              logger.logp(Level.FINER, CLASSNAME, METHODNAME,
                      "TWGMonAgentAPI.acquireHandle: did not get handle");
            }
            result = 12;
          }

          ncHandle = null;
          ncHandleBuf = null;
        }

        ncPListRsp = null;
        ncPListRspBuf = null;
      } else if (cmd.ReturnCode() == 4294901762L) {
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
                  "TWGMonAgentAPI.acquireHandle: received "
                          + "CMDRET_SEND_TIMEOUT");
        }
        result = 12;
      } else {
        logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
                "TWGMonAgentAPI.acquireHandle: ERROR - incorrect response received."
                        + " cmd.ReturnCode() = "
                        + Command.ReturnCodeToString(cmd.ReturnCode()) + " cmd.NumOutputParms() ="
                        + cmd.NumOutputParms());
      }

    } catch (ServiceNodeClosedException e) {
      logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
              "TWGMonAgentAPI.acquireHandle: Service Node Closed Exception", e);
      serviceNodeFunctioning = false;
    } catch (ServiceNodeException e) {
      logger
              .logp(Level.SEVERE, CLASSNAME, METHODNAME,
                      "TWGMonAgentAPI.acquireHandle: Service Node Exception", e);
      serviceNodeFunctioning = false;
    } catch (InterruptedException e) {
      logger.logp(Level.SEVERE,
              CLASSNAME,
              METHODNAME,
              "TWGMonAgentAPI.acquireHandle: Interrupted Exception",
              e);
      Thread.currentThread().interrupt();
    }

    // Garbage collect
    cmd = null;

    return result;
  }

  /**
   * Release the specified handle. Frees up memory and any and all references associated with this
   * handle.
   * 
   * @param handle - handle that will be free'd
   * @return int
   */
  public int releaseHandle(int handle) {
    String METHODNAME = "releaseHandle(handle)";
    // Result codes: 0 when the client's handle reply carries code 0, 8 when it carries any other
    // code, and 12 when the send times out.
    int result = 0;
    Command cmd = null;
    TWGMonBsmnHandle ncHandle = null;
    IntelByteBuffer ncHandleBuf = null;
    IntelByteBuffer ncPListRspBuf = null;
    TWGMonBsmnParmList ncPListRsp = null;
    IntelByteBuffer ncHandleRspBuf = null;
    TWGMonBsmnHandle ncHandleRsp = null;

    if (logger.isLoggable(Level.FINER)) {
      logger.logp(Level.FINER, CLASSNAME, METHODNAME,
              "TWGMonAgentAPI.releaseHandle: " + "freeing handle"
                      + handle);
    }

    /*
     * set up command that will be send to the client.
     */
    cmd = new Command(258L);
    // Command code 258 sends a one-item parameter-list header and the serialized handle, and
    // expects exactly two outputs back: a parameter list and a handle reply.
    cmd.SetDestinationAddress(NC_MONBASE_ADDRESS_SUFFIX);
    // Set the timeout value to 1 minute
    cmd.SetTimeOut(60000);

    TWGMonBsmnParmList ncPList = new TWGMonBsmnParmList(1);
    IntelByteBuffer ncPListBuf = ncPList.getIntelByteBuffer();
    cmd.AddInputParm(ncPListBuf.GetBuffer());

    ncHandle = new TWGMonBsmnHandle(handle);
    ncHandleBuf = ncHandle.getIntelByteBuffer();
    cmd.AddInputParm(ncHandleBuf.GetBuffer());
    // Sent once with no resend on the send-timeout code, unlike findNodes, acquireHandle and
    // sendIndepCmd, so a single timeout is reported as 12.
    try {
      /*
       * Issue command to the client and retrieve the response
       */
      sendCmd(cmd);

      if ((cmd.ReturnCode() == 0L)
              && (cmd.NumOutputParms() == 2)) {
        ncPListRspBuf = new IntelByteBuffer(cmd.OutputParm(0));

        // The parameter list in output 0 is decoded, but only the handle reply in output 1 decides
        // the result.
        ncPListRsp = new TWGMonBsmnParmList(ncPListRspBuf);

        ncHandleRspBuf = new IntelByteBuffer(cmd.OutputParm(1));

        ncHandleRsp = new TWGMonBsmnHandle(ncHandleRspBuf);
        if (ncHandleRsp.getRC() == 0) {
          result = 0;
        } else {
          // indicate bad handle
          result = 8;
          if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, METHODNAME,
                    "TWGMonAgentAPI.releaseHandle: received a bad handle");
          }

        }
        ncHandleRsp = null;
        ncHandleRspBuf = null;
        ncPListRsp = null;
        ncPListRspBuf = null;
      } else if (cmd.ReturnCode() == 4294901762L) {
        logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
                "TWGMonAgentAPI.releaseHandle: received "
                        + "CMDRET_SEND_TIMEOUT");
        // indicate timeout
        result = 12;
      } else {
        logger.logp(Level.SEVERE,
                CLASSNAME,
                METHODNAME,
                "TWGMonAgentAPI.releaseHandle: ERROR - incorrect response received.  "
                        + "cmd.ReturnCode() ="
                        + Command.ReturnCodeToString(cmd
                                .ReturnCode())
                        + " cmd.NumOutputParms() ="
                        + cmd.NumOutputParms());
      }

    } catch (ServiceNodeClosedException e) {
      logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
              "TWGMonAgentAPI.releaseHandle: Service Node Closed Exception", e);
      serviceNodeFunctioning = false;
    } catch (ServiceNodeException e) {
      logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
              "TWGMonAgentAPI.releaseHandle: Service Node Exception", e);
      serviceNodeFunctioning = false;
    } catch (InterruptedException e) {
      logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
              "TWGMonAgentAPI.releaseHandle: Interrupted Exception", e);
      Thread.currentThread().interrupt();
    }

    return result;
  }

  /**
   * Retrieve currently retrieved data for the given attribute
   * 
   * @param handle Use handle to retrieve data for one attribute
   * @return TWGMonData object
   */
  public synchronized TWGMonData getData(int handle) {
    String METHODNAME = "getData(handle)";

    /*
     * set up command that will be send to the client.
     */
    Command cmd = new Command(260L);
    // Command code 260 with a one-item parameter-list header followed by the handle; because this
    // method is synchronized, concurrent reads on one instance run one at a time.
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

    cmd.SetDestinationAddress(NC_MONBASE_ADDRESS_SUFFIX);
    // Set the timeout value to 1 minute
    cmd.SetTimeOut(60000);

    // A single send with no resend; send exceptions are logged here and the code below still
    // builds a response from the return code the command then reports.
    try {
      /*
       * Issue command to the client
       */
      sendCmd(cmd);
    } catch (ServiceNodeClosedException e) {
      logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
              "TWGMonAgentAPI.getData: Service Node Closed Exception", e);
      serviceNodeFunctioning = false;
    } catch (ServiceNodeException e) {
      logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
              "TWGMonAgentAPI.getData: Service Node Exception", e);
      serviceNodeFunctioning = false;
    } catch (InterruptedException e) {
      logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
              "TWGMonAgentAPI.getData: Interrupted Exception", e);
      Thread.currentThread().interrupt();
    }

    // Set up a message response based on the command results.
    TWGMonCurrentData currentData = null;

    // Decoding needs a zero code and exactly two outputs; output 1 carries the code, flags,
    // numeric and string values and timestamp used below.
    if ((cmd.ReturnCode() == 0L)
            && (cmd.NumOutputParms() == 2)) {
      if (logger.isLoggable(Level.FINER)) {
        logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
                "TWGMonAgentAPI.getData: Attribute Data was returned");
      }
      IntelByteBuffer ncPListRspBuf = new IntelByteBuffer(cmd
              .OutputParm(0));

      @SuppressWarnings("unused")
      TWGMonBsmnParmList ncPListRsp = new TWGMonBsmnParmList(
              ncPListRspBuf);

      IntelByteBuffer ncDataRspBuf = null;
      TWGMonBsmnData ncDataRsp = null;

      ncDataRspBuf = new IntelByteBuffer(cmd.OutputParm(1));
      ncDataRsp = new TWGMonBsmnData(ncDataRspBuf);
      // Maps the client's data code to the monitor code: 0 stays 0, 8 and 12 both become 16, 9
      // becomes 17 and any other value becomes 1; the initial 8 is always overwritten because the
      // switch has a default.
      int monRc = 8;

      switch (ncDataRsp.getRC()) {
        case 0:
          monRc = 0;
          break;
        case 8:
          // fall-through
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
              ncDataRsp.getNumericValue(), ncDataRsp.getStringValue(),
              "",
              ncDataRsp.getTimeStampInMsecs());
    } else if (cmd.ReturnCode() == 4294901762L) {
      if (logger.isLoggable(Level.FINER)) {
        logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
                "TWGMonAgentAPI.getData: CMDRET_SEND_TIMEOUT was returned.");
      }
      // A send timeout yields data with code 13 and any other failed reply code 1, so currentData
      // is set in every branch and callers always get a TWGMonData built from a non-null value.
      currentData = new TWGMonCurrentData(13);
    } else {
      if (logger.isLoggable(Level.FINER)) {
        logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
                "TWGMonAgentAPI.getData: Attribute Data was not returned, rc="
                        + Command.ReturnCodeToString(cmd.ReturnCode()));
      }
      currentData = new TWGMonCurrentData(1);
    }

    // Create a response data object containing your current data
    TWGMonData response = new TWGMonData(currentData);

    return response;
  }

  /**
   * Destructor - cleanup and terminate the service node.
   * 
   * @throws Throwable
   */
  @Override
  protected void finalize() throws Throwable {
    // Closes the node when the object is collected; shutdown tolerates sn already being null, so
    // after an explicit shutdown this only clears the flag again.
    shutdown();
    super.finalize();
  }

  /**
   * Shutdown the support.
   */
  public synchronized void shutdown() {
    // An exception from Close is ignored; the flag is cleared and sn nulled either way, so later
    // requests fail in sendCmd as a closed node.
    if (sn != null) {
      try {
        sn.Close();
      } catch (ServiceNodeException e) {
      }
    }
    serviceNodeFunctioning = false;
    sn = null;
  }

  /**
   * Helper to deliver an independent command to the Monitor Client node
   * 
   * @param pathInfo path to the object being issued on
   * @param indepCmd independent command object
   * @return TWGMonIndepCmd object returned to caller
   */
  TWGMonIndepCmd sendIndepCmd(TWGMonAttributePath pathInfo,
          TWGMonIndepCmd indepCmd) {
    String METHODNAME = "sendIndepCmd(pathInfo, indepCmd)";

    if (logger.isLoggable(Level.FINER)) {
      logger
              .logp(Level.FINER, CLASSNAME, METHODNAME,
                      "TWGMonAgentAPI.sendIndepCmd() entered:  pathinfo = "
                              + pathInfo.toString());
    }

    // resultCmd starts with code 1 and keeps it on every path that does not set another: a failed
    // unique-ID lookup, an unexpected response and each service-node exception all return 1.
    TWGMonIndepCmd resultCmd = new TWGMonIndepCmd();
    resultCmd.setRC(1);

    /*
     * set up command that will be send to the client.
     */
    Command cmd = new Command(269L);

    // 1) Translate the input TWGMonAttributePath into a TWGMONBSMNAttributePath
    TWGMonBsmnAttributePath ncPath =
            new TWGMonBsmnAttributePath(pathInfo, "en");
    // Command code 269 carries two inputs in order: the path serialized with the locale string
    // "en", then the independent command paired with this node's unique ID.
    IntelByteBuffer ncPathBuf = ncPath.getIntelByteBuffer();
    cmd.AddInputParm(ncPathBuf.GetBuffer());

    // 2) Retrieve TWGMonBsmnUniqueID info from libraries.
    byte[] sUID = null;

    try {
      // The ID comes from a static call, so it does not depend on sn; if the lookup fails the
      // method returns before anything is sent.
      sUID = ServiceNode.LocalUniqueID();
    } catch (BadServiceNodeImplException bsnie) {
      logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
              "TWGMonAgentAPI.sendIndepCmd:  "
                      + "Unable to get Server Unique ID, BadServiceNodeImplException Exception",
              bsnie);
      resultCmd.setRC(1);
      return resultCmd;
    } catch (ServiceNodeException sne) {
      logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
              "TWGMonAgentAPI.sendIndepCmd:  " +
              "Unable to get Server Unique ID, ServiceNodeException Exception",
              sne);
      resultCmd.setRC(1);
      return resultCmd;
    }

    // 3) Translate the input TWGMonIndepCmd into a TWGMONBsmnIndepCmd and pair with the
    // TWGMonBsmnUniqueID
    TWGMonBsmnIndepCmd ncIndepCmd =
            new TWGMonBsmnIndepCmd(indepCmd, sUID);
    IntelByteBuffer ncIndepCmdBuf = ncIndepCmd.getIntelByteBuffer();
    cmd.AddInputParm(ncIndepCmdBuf.GetBuffer());

    cmd.SetDestinationAddress(NC_MONBASE_ADDRESS_SUFFIX);
    // Set the timeout value to 1 minute
    cmd.SetTimeOut(60000);

    try {
      /*
       * Issue command to the client and retrieve the response
       */
      if (logger.isLoggable(Level.FINER)) {
        logger
                .logp(Level.FINER, CLASSNAME, METHODNAME,
                        "TWGMonAgentAPI.sendIndepCmd: " + "Send command");
      }
      // Same bounded resend on the send-timeout code as in findNodes.
      int i = 0;
      // 4294901762L is CMDRET_SEND_TIMEOUT
      long cmdCode = 4294901762L;
      // issue client call, re-issuing if necessary
      while ((i < SEND_COMMAND_RETRY_ATTEMPTS)
              && (cmdCode == 4294901762L)) {
        sendCmd(cmd);
        cmdCode = cmd.ReturnCode();
        i++;
      }

      // Success needs a zero code and exactly one output, the client's reply command; its code
      // maps 0 to 0 with the reply's data array set on the result, 7 to 19 and anything else to 1,
      // while a send timeout left after all resends maps to 13.
      if ((cmd.ReturnCode() == 0L)
              && (cmd.NumOutputParms() == 1)) {
        IntelByteBuffer ncIndepCmdRspBuf = new IntelByteBuffer(cmd
                .OutputParm(0));

        TWGMonBsmnIndepCmd ncIndepCmdRsp =
                new TWGMonBsmnIndepCmd(ncIndepCmdRspBuf);

        int ncRC = ncIndepCmdRsp.getRC();
        if (ncRC == 0) {
          resultCmd.setDataArray(ncIndepCmdRsp.getDataArray());
          resultCmd.setRC(0);
        } else if (ncRC == 7) {
          resultCmd.setRC(19);
        } else {
          logger
                  .logp(Level.SEVERE, CLASSNAME, METHODNAME,
                          "TWGMonAgentAPI.sendIndepCmd: received client RC="
                                  + ncRC);
          resultCmd.setRC(1);
        }

        ncIndepCmdRspBuf = null;
        ncIndepCmdRsp = null;
        if (logger.isLoggable(Level.FINER)) {
          logger
                  .logp(Level.FINER, CLASSNAME, METHODNAME,
                          "TWGMonAgentAPI.sendIndepCmd: " +
                          "returning resultCmd rc=" + resultCmd.getRC());
        }
      } else if (cmd.ReturnCode() == 4294901762L) {
        logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
            "TWGMonAgentAPI.sendIndepCmd: "
                + "received CMDRET_SEND_TIMEOUT");
        // indicate timeout
        resultCmd.setRC(13);
      } else {
        logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
            "TWGMonAgentAPI.sendIndepCmd: "
                + "ERROR - incorrect response received." + " cmd.ReturnCode() = "
                + cmd.ReturnCode() + " cmd.NumOutputParms() =" + cmd.NumOutputParms());
      }
    } catch (ServiceNodeClosedException e) {
      logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
              "TWGMonAgentAPI.sendIndepCmd: Service Node Closed Exception", e);
      serviceNodeFunctioning = false;
    } catch (ServiceNodeException e) {
      logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
              "TWGMonAgentAPI.sendIndepCmd: Service Node Exception", e);
      serviceNodeFunctioning = false;
    } catch (InterruptedException e) {
      logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
              "TWGMonAgentAPI.sendIndepCmd: Interrupted Exception", e);
      Thread.currentThread().interrupt();
    }

    if (logger.isLoggable(Level.FINER)) {
      logger.logp(Level.FINER, CLASSNAME, METHODNAME,
              "Exiting TWGMonAgentAPI.sendIndepCmd(): resultCmd = " + resultCmd);
    }
    return resultCmd;
  }

  /**
   * Add a program to the list active process monitors
   * @param processName the name of the process
   * @return result of operation
   */
  public boolean addProcessMonitor(String processName) {
    String METHODNAME = "addProcessMonitor(processName)";

    // A null processName throws NullPointerException at the upper-casing below; nothing here
    // catches it.
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, METHODNAME,
          "Entering TWGMonAgentAPI.addProcessMonitor: " + "processName = " + processName);
    }

    // Convert to uppercase
    processName = processName.toUpperCase();

    // Create the packet for use by the client monitor
    ProcMonPacket packet = new ProcMonPacket();
    // Upper-casing uses the default locale, so names differing only in case become the same
    // executable; of the alerts, only the new-agent alert is enabled.
    packet.setExecutable(processName);
    packet.setStartAlert(false);
    packet.setStopAlert(false);
    packet.setFailAlert(false);
    packet.setNewAgentAlert(true);

    // The data array is a 4-byte code 258 followed by the packed packet, so the buffer is sized at
    // 4 plus the packet's own size.
    IntelByteBuffer buffer = new IntelByteBuffer(4 + packet.getSize());
    buffer.WriteULONG(258L);
    packet.pack(buffer);

    TWGMonIndepCmd indepCmd = new TWGMonIndepCmd();
    indepCmd.setDataArray(buffer.GetBuffer());

    // All three process-monitor methods target the same three-level path; it is both set on the
    // command and passed to sendIndepCmd, which serializes it as the first input.
    TWGMonAttributePath progPath = new TWGMonAttributePath();
    progPath.addLevelToPath("Director Agent");
    progPath.addLevelToPath("MONPROC");
    progPath.addLevelToPath("1093223018");

    indepCmd.setProgramaticPath(progPath);
    TWGMonIndepCmd resultCmd = sendIndepCmd(progPath, indepCmd);
    long rc = resultCmd.getRC();
    if (logger.isLoggable(Level.FINER)) {
      logger.logp(Level.FINER, CLASSNAME, METHODNAME,
          "TWGMonAgentAPI.addProcessMonitor: cmd completed, rc = " + rc);
    }
    // Any nonzero code from sendIndepCmd, including 13 for a timeout and 19 for client code 7,
    // becomes false.
    if (rc != 0L) {
      return false;
    }

    return true;
  }

  /**
   * Delete a program from the list active process monitors
   * @param processName the name of the process
   * @return result of operation
   */
  public boolean deleteProcessMonitor(String processName) {
    String METHODNAME = "deleteProcessMonitor(processName)";

    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, METHODNAME,
          "Entering TWGMonAgentAPI.deleteProcessMonitor: " + "processName = " + processName);
    }

    // Convert to uppercase
    processName = processName.toUpperCase();

    // The data array holds code 257, then len, then the encoded name, hence 8 bytes for the two
    // ULONGs plus len; for a name whose encoded length is 10, len is 11 and the buffer is 19
    // bytes.
    long len = CompUnicodeString.GetEncodedLength(processName) + 1;
    IntelByteBuffer buffer = new IntelByteBuffer(8 + (int) len);
    buffer.WriteULONG(257L);
    buffer.WriteULONG(len);
    buffer.WriteCompUnicode(processName);

    TWGMonIndepCmd indepCmd = new TWGMonIndepCmd();
    indepCmd.setDataArray(buffer.GetBuffer());

    TWGMonAttributePath progPath = new TWGMonAttributePath();
    progPath.addLevelToPath("Director Agent");
    progPath.addLevelToPath("MONPROC");
    progPath.addLevelToPath("1093223018");

    indepCmd.setProgramaticPath(progPath);
    TWGMonIndepCmd resultCmd = sendIndepCmd(progPath, indepCmd);
    long rc = resultCmd.getRC();
    if (logger.isLoggable(Level.FINER)) {
      logger.logp(Level.FINER, CLASSNAME, METHODNAME,
          "TWGMonAgentAPI.deleteProcessMonitor() - cmd completed, rc = " + rc);
    }
    // Returns false on any nonzero code, the same rule as addProcessMonitor.
    if (rc != 0L) {
      return false;
    }

    return true;
  }

  /**
   * Get an updated list of monitored processes
   * return the list
   */
  public Vector getProcessMonitorsList() {
    String METHODNAME = "getProcessMonitorsList()";

    // Every failure path, whether a nonzero code, a null or empty data array, or a zero count,
    // returns this empty vector rather than null.
    Vector monitorData = new Vector();

    // The request is only the 4-byte code 276; the list itself comes back in the result's data
    // array.
    IntelByteBuffer buffer = new IntelByteBuffer(4);
    buffer.WriteULONG(276L);

    TWGMonIndepCmd indepCmd = new TWGMonIndepCmd();
    indepCmd.setDataArray(buffer.GetBuffer());

    TWGMonAttributePath progPath = new TWGMonAttributePath();
    progPath.addLevelToPath("Director Agent");
    progPath.addLevelToPath("MONPROC");
    progPath.addLevelToPath("1093223018");

    indepCmd.setProgramaticPath(progPath);
    TWGMonIndepCmd resultCmd = sendIndepCmd(progPath, indepCmd);

    long rc = resultCmd.getRC();
    if (logger.isLoggable(Level.FINER)) {
      logger.logp(Level.FINER, CLASSNAME, METHODNAME,
          "TWGMonAgentAPI.getProcessMonitorsList:  cmd completed, rc = " + rc);
    }

    if (rc != 0L) {
      return monitorData;
    }

    byte[] byteBuffer = resultCmd.getDataArray();

    if ((byteBuffer == null) || (byteBuffer.length == 0)) {
      return monitorData;
    }

    IntelByteBuffer monitorList = new IntelByteBuffer(byteBuffer);
    // The reply is expected as a ULONG count followed by that many packed packets; the count is
    // cast to int, and each loop pass builds one packet from the same buffer and keeps only its
    // executable name.
    int count = (int)monitorList.ReadULONG();
    if (count == 0) {
      return monitorData;
    }

    if (logger.isLoggable(Level.FINER)) {
      logger.logp(Level.FINER, CLASSNAME, METHODNAME,
          "TWGMonAgentAPI.getProcessMonitorsList:  " + count + " monitors to return");
    }

    // Build a list of process' to be monitored
    for (int i1=0; i1 < count; i1++) {
      ProcMonPacket aPacket = new ProcMonPacket(monitorList);
      // Add this string to the vector
      monitorData.addElement(aPacket.getExecutable());
    }

    // Clear interim storage.
    byteBuffer = null;
    monitorList = null;

    return monitorData;
  }
}

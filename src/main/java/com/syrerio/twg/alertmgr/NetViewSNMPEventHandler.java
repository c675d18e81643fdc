/*
 * Turns an alert into an SNMP trap and delivers it over TCP to every destination the user
 * configured for the action. GetInfo declares two text-box parameters, addresses and community
 * names, and ValidateParm checks them. Init must run before ProcessEvent because it creates the
 * Mapper that builds traps. ProcessEvent parses the parameters into a destination list and builds
 * the trap. It then either fetches the managed object's IP address asynchronously or uses the
 * local host, and both paths pass a sendEventHandler to one static queue whose process call runs
 * doSend, which reports the outcome to the action log.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.director.server.automation.evtact.common.ActionCommonUtilities;
import com.ibm.director.server.automation.evtact.common.EventActLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.snmp.SnmpAsn1;
import com.syrerio.snmp.SnmpTrap;
import com.syrerio.snmp.data.IPAddress;
import com.syrerio.snmp.data.OctetString;
import com.syrerio.twg.alertmgr.snmp.Destination;
import com.syrerio.twg.alertmgr.snmp.Destinations;
import com.syrerio.twg.alertmgr.snmp.Mapper;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
        "(C) Copyright Example Vendor 2008, 2010 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor.\n\n\n")
public class NetViewSNMPEventHandler implements TWGEventHandler {
    /***
     /*++
     /* Name: NetViewSNMPEventHandler
     /*
     /*
     /* Purpose: Send a trap to a host
     /*
     /* Input:
     /*      None.
     /*
     /* Output:
     /*      None.
     /*
     /--*/
    private Destinations destinationList = new Destinations();
    /**
     * Stays null until Init runs, and ProcessEvent dereferences it, so Init has to be called
     * before any event is processed.
     */
    private Mapper theMap;

    private final static String BUNDLE_NAME ="com.syrerio.twg.alertmgr.TWGEventServerBundle";

    //Action parm IDs
    private final static int DESTINATION_IP_ADDRESS = 0;
    /**
     * These indexes are given to the text boxes in GetInfo and are used again by getParm in
     * buildDestinations and by the switch in ValidateParm, so all three must agree.
     */
    private final static int DESTINATION_COMMUNITY = 1;

    private static Logger mLogger = EventActLogger.getLogger();
    private static final String mClassName = "NetViewSNMPEventHandler";
    /**
     * Holds the name of whichever method ran last on this instance, including sendEventHandler
     * methods run by the callback or the queue, because every method overwrites it on entry.
     */
    private String mMethodName = "";

    // Single-sender queue that delivers the traps
    private static QueueBatch sender = new QueueBatch("NetView SNMP Sender", 1, true, 15000);

    /* default constructor*/
    public NetViewSNMPEventHandler() {
        mMethodName = "NetViewSNMPEventHandler";

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, mMethodName);

        destinationList = new Destinations();

        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, mMethodName);
    }

    /**
     * Describes the action to the framework: a title key, an address box with no default and a
     * community box that defaults to "public". It also marks the action persistent with extended
     * logging, and always returns true.
     */
    public boolean GetInfo(TWGActionInfo info) {
        mMethodName = "GetInfo";

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, mMethodName);
	//General This SNMP action sends the events from Netview to another system defined by the user

	//Title - String(String pointer)  This field specifies the label to be used for this action.
	info.setTitle("NETVIEW_SNMP_ACTION_TITLE", BUNDLE_NAME);

	//Two text boxes: destination addresses and community names (default "public")
	String parmValue = "public";

        TWGActionParmTextBox ipaddrsparm = new TWGActionParmTextBox(DESTINATION_IP_ADDRESS, "SEND_SNMP_ACTION_LABEL_IP_ADDRESS", BUNDLE_NAME, null, null, null);
        info.addParm(ipaddrsparm);
        TWGActionParmTextBox commparm = new TWGActionParmTextBox(DESTINATION_COMMUNITY, "SEND_SNMP_ACTION_LABEL_COMMUNITY", BUNDLE_NAME, null, null, parmValue);
        info.addParm(commparm);
        info.setPersistent();
        info.setExtendedLogging();

        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, mMethodName);
        return true;
    }

    /**
     * Replaces destinationList with a new list on each call, so a sendEventHandler holding an
     * earlier list is unaffected. Addresses and communities are split on commas and spaces and
     * paired in order. When communities run out, the last one is reused, so addresses "a, b, c"
     * with communities "public, private" yield a/public, b/private, c/private.
     */
    private void buildDestinations(TWGActionInfo info) {
        mMethodName = "buildDestinations";

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, mMethodName);

        boolean theError = false;
        destinationList = new Destinations();
        TWGActionParmTextBox parmTB = (TWGActionParmTextBox) info.getParm(DESTINATION_IP_ADDRESS);
        String destAddr = parmTB.getValue();
        parmTB = (TWGActionParmTextBox) info.getParm(DESTINATION_COMMUNITY);
        String commName = parmTB.getValue();
        // A missing value leaves the new list empty, and ProcessEvent then returns false.
        if (destAddr == null || commName == null)
            return;

        StringTokenizer ipAddresses = new StringTokenizer(destAddr, ", ");
        StringTokenizer ipContexts = new StringTokenizer(commName, ", ");
        // Stays the empty string only when the community value holds no tokens at all, for example
        // just separators.
        String aContext = new String();
        while (ipAddresses.hasMoreTokens()) {
            if (ipContexts.hasMoreTokens()) {
                aContext = ipContexts.nextToken();
            }
            String ipAddr = ipAddresses.nextToken();
            try {
                // getByName accepts host names or literal addresses, and the resolved textual
                // address is what the Destination stores and doSend later connects to.
                String anAddress = java.net.InetAddress.getByName(ipAddr).getHostAddress();
                destinationList.addElement(new Destination(anAddress, aContext));
                if (mLogger.isLoggable(Level.FINEST))
                {
                    mLogger.finest("The destination address is "+ anAddress);
                }
            } catch (java.net.UnknownHostException e) {
                // An unresolvable token is skipped while the remaining tokens are still added;
                // theError only triggers the summary trace below.
                TWGRas.error(128L, "NetViewSNMPEventHandler.buildDestinations: a bad IP address = " + ipAddr);
                theError = true;
            }
        }
        if (theError)
            TWGRas.exit(128L, "NetViewSNMPEventHandler.buildDestinations ended with errors.");

        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, mMethodName);
    }

    /**
     * Carries one event's trap, destinations, managed-object id and log key through the optional
     * attribute lookup and onto the sender queue. It acts as the lookup's completion listener and
     * as the queue element that performs the send.
     */
    private class sendEventHandler implements CommandCompleteListener, QueueElement {
        long oid;
        long logKey;
        SnmpTrap trap;
        Destinations destlist;

        public void CommandComplete(Command cmd) {
            mMethodName = "CommandComplete";

            if (mLogger.isLoggable(Level.FINER))
                mLogger.entering(mClassName, mMethodName);

            // Only a non-empty string array sets the agent address, using its first entry; a null
            // value, another type or an empty array leaves agentAddr untouched for the fallback
            // below.
            DataValue val = ((TWGGetAttributeCommand) cmd).getAttributeValue(oid, "MO.IPaddrs");
            if (val != null) {
                if (val instanceof TWGStringArray) {
                    TWGStringArray ipaddrs = (TWGStringArray) val;
                    String[] iplist = ipaddrs.getValue();
                    if (iplist.length > 0) {
                        trap.agentAddr = new IPAddress(iplist[0]);
                    }
                }
            }
            if (trap.agentAddr == null) { //no address returned, use local host
                try {
                    trap.agentAddr = new IPAddress(java.net.InetAddress.getLocalHost().getHostAddress());
                } catch (java.net.UnknownHostException uhx) {
                    TWGRas.error(128L, "Error getting local host");
                    trap.agentAddr = new IPAddress("127.0.0.1");
                }
            }
            // Hands the send to the queue rather than doing network I/O inside the completion
            // callback.
            sender.enqueue(this);

            if (mLogger.isLoggable(Level.FINER))
                mLogger.exiting(mClassName, mMethodName);

        }

        /**
         * qType is not used; every call sends this handler's trap to its own destination list.
         */
        public void process(int qType) {
            mMethodName = "process";

            if (mLogger.isLoggable(Level.FINER))
                mLogger.entering(mClassName, mMethodName);

            doSend(logKey, trap, destlist);

            if (mLogger.isLoggable(Level.FINER))
                mLogger.exiting(mClassName, mMethodName);
        }
    }

    /**
     * Returns false only when no destination was built. When the asynchronous command or the
     * local-host lookup fails it still returns true, and the failure goes to the action log
     * instead.
     */
    public boolean ProcessEvent(TWGEvent alert, TWGActionInfo info) {
        mMethodName = "ProcessEvent";

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, mMethodName);

        buildDestinations(info);

        if (destinationList.isEmpty())
            return false;

        // A log key of 0 means no action-log entry is completed, which is why every actionComplete
        // call is guarded by a non-zero check.
        long logKey = info.getLogKey();
        SnmpTrap theTrap = theMap.buildSnmpTrap(alert);
        sendEventHandler handler = new sendEventHandler();
        handler.trap = theTrap;
        handler.destlist = destinationList;
        handler.oid = alert.getManagedObjectId();
        handler.logKey = logKey;

        // With a non-zero managed-object id, the agent address is filled in later by
        // CommandComplete before enqueueing. With id 0, the local host address is set here and the
        // handler is enqueued at once.
        if (alert.getManagedObjectId() != 0) {
            TWGGetAttributeCommand cmd = new TWGGetAttributeCommand(alert.getManagedObjectId(), "MO.IPaddrs");
            cmd.setCommandCompleteListener(handler);
            try {
                TWGEventServer.getServiceNode().SendAsynchCommand(cmd);
            } catch (Exception x) {
                TWGRas.error(128L, "NetViewSNMPEventHandler.ProcessEvent(): Problem with SendAsynchCommand-" + x.getMessage());
                if (logKey != 0) {
                    // Status -2 with a message is the same failure form doSend uses when a target
                    // cannot be reached.
                    TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, -2L, x.toString()));
                }
            }
        }
        else {
            try {
                theTrap.agentAddr = new IPAddress(java.net.InetAddress.getLocalHost().getHostAddress());
                sender.enqueue(handler);
            } catch (java.net.UnknownHostException uhx) {
                TWGRas.error(128L, "NetViewSNMPEventHandler.ProcessEvent(): Problem with localhost-" + uhx.getMessage());
                if (logKey != 0) {
                    TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, -2L, uhx.toString()));
                }
            }
        }

        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, mMethodName);

        return true;
    }

    /**
     * For each destination, the community is written into the shared trap object and the trap is
     * re-encoded, so encoding must stay inside the loop. Each packet goes over a new TCP
     * connection to port 162. A failed target is appended to bad_targs and the loop continues, so
     * with destinations A and B where only B fails, the log gets "Send to targets { B } failed".
     */
    private void doSend(long logKey, SnmpTrap theTrap, Destinations destlist) {
        mMethodName = "doSend";

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, mMethodName);

        try {
            Enumeration myDestinations = destlist.elements();
            String bad_targs = "";

            while (myDestinations.hasMoreElements()) {
                Destination dest = (Destination) myDestinations.nextElement();
                theTrap.communityString = new OctetString(dest.getCommunity(), true);
                byte[] pktbytes = SnmpAsn1.encode(theTrap, null);

                // Reset to null after a normal close so the finally block closes the socket only
                // when an exception cut the send short.
                Socket sock = null;
                try {
					// Connect to the destination and send the packet
					sock = new Socket(dest.getIpAddress(), 162);
					sock.setTcpNoDelay(true);
					OutputStream os = sock.getOutputStream();
					os.write(pktbytes, 0, pktbytes.length);
					if (mLogger.isLoggable(Level.FINEST))
					{
						mLogger.finest("Netview Opened the socket and send it over and the length of the packet is "+pktbytes.length +" and the packet data is "+ ActionCommonUtilities.bytesToString(pktbytes));
					}
					os.flush();
					os.close();
					sock.close();
					sock = null;
				} catch (java.net.UnknownHostException uhx) {
					TWGRas.error(128L, "NetViewSNMPEventHandler: problem sending to " + dest.getIpAddress() + " - " + uhx);
					bad_targs += dest.getIpAddress() + ' ';
				} catch (IOException iox) {
					TWGRas.error(128L, "NetViewSNMPEventHandler: problem sending to " + dest.getIpAddress() + " - " + iox);
					bad_targs += dest.getIpAddress() + ' ';
				} finally {
					if (sock != null) {
						try {
							sock.close();
						} catch (IOException iox) {
							// silently ignore
						}
					}
				}
			} // end while (myDestinations.hasMoreElements())
			
            // The result is reported once per event, after every destination has been tried: -1
            // when bad_targs is empty, -2 with the failed list otherwise.
            if (logKey != 0) {
                if (bad_targs.length() == 0) {
                    TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, -1L));
                } else {
                    TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, -2L, "Send to targets { " + bad_targs + "} failed"));
                }
            }
        } catch (Exception e) {
            // Any other exception, such as one from encoding, abandons the remaining destinations
            // and reports SOFTWARE_ERROR.
            TWGRas.error(128L, "NetViewSNMPEventHandler.ProcessEvent(): Problem with SNMP trap.  " + e.getMessage());
            if (logKey != 0) {
                TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, -2L, "SOFTWARE_ERROR"));
            }
        }

        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, mMethodName);
    }

    //Validate the input parameter.
    public TWGMessage ValidateParm(TWGActionParm ap) {
        // Returning null means the value is accepted; otherwise the returned message names the
        // resource key to show. The address box must be non-empty and every token must resolve.
        // The community box only has to be non-empty, and any other index is accepted.
        mMethodName = "ValidateParm";

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, mMethodName);
        // The cast holds for both parameters GetInfo declares, since both are text boxes.
        String parm = ((TWGActionParmTextBox) ap).getValue();
        ap.getLabel();
        int parmIndex = ap.getIndex();
        java.net.InetAddress anAddress = null;
        boolean noError = true;
        switch (parmIndex) {
            case DESTINATION_IP_ADDRESS:
                //Check if it is empty by pressing ok button
                if (parm == null || parm.equals("")) {
                    return new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
                }
                String testAddress = null;
                try {
                    StringTokenizer ipAddresses = new StringTokenizer(parm, ", ");
                    while (ipAddresses.hasMoreTokens()) {
                        testAddress = ipAddresses.nextToken();
                        // Resolution is only a test; the first token that fails throws and ends
                        // the loop, and that token is the one traced.
                        anAddress = java.net.InetAddress.getByName(testAddress);
                    }
                } catch (java.net.UnknownHostException e) {
                    TWGRas.debug(128L, "NetViewSNMPEventHandler.ValidateParm(): a bad IP address = " + testAddress);
					TWGOutput.println("NetViewSNMPEventHandler.ValidateParm(): a bad IP address = "
							+ testAddress);
					noError = false;
				}
				if (noError) {
					return null;
				} else {
					return new TWGMessage("VALIDATE_UNKNOWN_HOST", BUNDLE_NAME);
				}

			case DESTINATION_COMMUNITY:
				// Check if it is empty by pressing ok button
				if (parm == null || parm.equals("")) {
					return new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
				} else {
					return null;
				}
			default:
				if (mLogger.isLoggable(Level.FINER))
					mLogger.exiting(mClassName, mMethodName);
				return null;
		}
	}

    /**
     * Creates the Mapper that ProcessEvent uses to build each trap, and always returns true.
     */
    public boolean Init() {
        mMethodName = "Init";

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, mMethodName);
	//The Mapper does all the work.
	theMap = new Mapper();

	if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, mMethodName);

        return true;
    }

    /**
     * Releases nothing and leaves the static sender queue running; it only traces entry and exit
     * and returns true.
     */
    public boolean Term() {
        mMethodName = "Term";

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, mMethodName);

        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, mMethodName);

        return true;
    }

}

package com.ibm.usmi.snmp.client;

import com.ibm.sysmgmt.utils.Copyright;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Observable;
import java.util.Observer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Sends one SNMP get for six system MIB values and blocks in the constructor until the reply
 * arrives or 30 seconds pass. Results are read afterwards through isSNMP and the getters.
 */
@Copyright(value = (
	"\n" +
	"\n" +
	"Licensed Materials - Property of IBM\n" +
	"\n" +
	"(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n" +
	"\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n" +
	"\n" +
	"\n"
))
public class TWGSNMPNewDeviceCheck implements Observer {
	static Logger logger = Logger.getLogger("com.ibm.usmi.snmp.client"); //$NON-NLS-1$

	private SystemSubTree systemSubTree;

	private boolean retStatus;
	private boolean dontWait;

	private Object lock = new Object();

	public TWGSNMPNewDeviceCheck(TWGSNMPNewDevice target) {
		// localAddr stays null if the local host cannot be looked up, and the request is still
		// submitted with it.
		SNMPEntity localAddr = null, request;
		InetAddress local;
		try {
			local = InetAddress.getLocalHost();
			localAddr = new SNMPEntity(local.getHostAddress());
		} catch (UnknownHostException e) {
			if (logger.isLoggable(Level.FINEST) == true)
				logger.log(Level.FINEST, "TWGSNMPNewDeviceCheck: Unknown Host Exception", e);
		}

		request = new SNMPEntity(target.getAddress());
		request.SetPort(target.getPort());

		SNMPContext context;
		// A v3 target without a profile falls back to the name stored as its community name.
		if (target.getVersion() == 3 && target.getProfile() != null)
			context = new SNMPContext(target.getProfile());
		else if (target.getVersion() == 3)
			context = new SNMPContext(target.getCommOrProfName());
		else
			context = new SNMPContext(target.getCommunityName());
		SNMPPDU getPDU = new SNMPPDU(160, this);

		getPDU.setVersion(target.getVersion());
		// The order matters, because update expects these six OIDs at response positions 1 to 6.
		getPDU.AddVblItem(0, "1.3.6.1.2.1.1.1.0");
		getPDU.AddVblItem(0, "1.3.6.1.2.1.1.2.0");
		getPDU.AddVblItem(0, "1.3.6.1.2.1.1.3.0");
		getPDU.AddVblItem(0, "1.3.6.1.2.1.1.4.0");
		getPDU.AddVblItem(0, "1.3.6.1.2.1.1.5.0");
		getPDU.AddVblItem(0, "1.3.6.1.2.1.1.6.0");

		SNMP stack = SNMPPlugin.getSNMPStack();
		if (stack != null) {
			int tmpRet = stack.SubmitPDU(localAddr, request, context, getPDU);
			if (tmpRet == 1) { //Only wait for the response when the PDU was sent.
				synchronized (lock) {
					try {
						// If update has already run, dontWait is already true and no wait happens,
						// so an early notify is not lost. The loop ends after a single wait, so a
						// timeout or a spurious wakeup also ends it.
						while (dontWait == false) {
							lock.wait(30000);
							dontWait = true;
						}

					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
					}
				}
			}
		}
	}

	/**
	 * Returns false when there is no stack, the submit does not return 1, the wait ends with no
	 * reply, or the reply fails any check in update.
	 */
	public boolean isSNMP() {
		return retStatus;
	}

	/**
	 * Gets the sysDescr of the Pingable Object
	 *
	 * @return the sysDescr String
	 */
	public String getSysDescr() {
		// systemSubTree stays null unless isSNMP() is true, and in that case these getters throw
		// NullPointerException.
		return systemSubTree.getSysDescr();
	}

	/**
	 * Gets the sysObjectID of the Pingable Object
	 *
	 * @return the sysObjectID String
	 */
	public String getSysObjectID() {
		return systemSubTree.getSysObjectID();
	}

	/**
	 * Gets the sysUpTime of the Pingable Object
	 *
	 * @return the sysUpTime long
	 */
	public long getSysUpTime() {
		return systemSubTree.getSysUpTime();
	}

	/**
	 * Gets the sysContact of the Pingabale Object
	 *
	 * @return the sysContact String
	 */
	public String getSysContact() {
		return systemSubTree.getSysContact();
	}

	/**
	 * Gets the sysName of the Pingable Object
	 *
	 * @return the sysName String
	 */
	public String getSysName() {
		return systemSubTree.getSysName();
	}

	/**
	 * Gets the sysLocation of the Pingable Object
	 *
	 * @return the sysLocation String
	 */
	public String getSysLocation() {
		return systemSubTree.getSysLocation();
	}

	/**
	 * Returns a populated systemSubTree which stores all the values found in
	 * the system MIB obtained from the get request.
	 *
	 * @return a populated systemSubTree object
	 */
	public SystemSubTree getSystemSubTree() {
		return systemSubTree;
	}

	/**
	 * Processes the object and gathers the system MIB values and stores them
	 * into the SystemSubTree and sets retStatus to true.
	 * <p/>
	 * It processes by updating the local object systemTree then notifies lock.
	 *
	 * @param o the observable object
	 * @param arg
	 */
	@Override
	public void update(Observable o, Object arg) { // receive a call-back from the PDU
		SNMPPDU pdu = (SNMPPDU) o;
		// A timed-out PDU is not parsed, but it still releases the waiting constructor below.
		if (pdu.IsTimedOut() == false) {
			SNMPPDU rsp = pdu.GetResponsePDU();

			// An error, a count other than 6, or a different OID or type code at any position
			// rejects the reply and leaves retStatus false.
			if (rsp != null && rsp.GetError() == 0 && rsp.GetVblCount() == 6 && rsp.GetVblItemName(1).equals("1.3.6.1.2.1.1.1.0") //sysDescr
					&&
					rsp.GetVblItemType(1) == 4 &&
					rsp.GetVblItemName(2).equals("1.3.6.1.2.1.1.2.0") //sysObjectID
					&&
					rsp.GetVblItemType(2) == 6 &&
					rsp.GetVblItemName(3).equals("1.3.6.1.2.1.1.3.0") //sysUpTime
					&&
					rsp.GetVblItemType(3) == 67 &&
					rsp.GetVblItemName(4).equals("1.3.6.1.2.1.1.4.0") //sysContact
					&&
					rsp.GetVblItemType(4) == 4 &&
					rsp.GetVblItemName(5).equals("1.3.6.1.2.1.1.5.0") //sysName
					&&
					rsp.GetVblItemType(5) == 4 &&
					rsp.GetVblItemName(6).equals("1.3.6.1.2.1.1.6.0") //sysLocation
					&&
					rsp.GetVblItemType(6) == 4) {
				systemSubTree = new SystemSubTree();
				systemSubTree.setSysDescr(rsp.GetVblString(1));
				systemSubTree.setSysObjectID(rsp.GetVblString(2));
				systemSubTree.setSysUpTime(rsp.GetVblInt64(3));
				systemSubTree.setSysContact(rsp.GetVblString(4));
				systemSubTree.setSysName(rsp.GetVblString(5));
				systemSubTree.setSysLocation(rsp.GetVblString(6));

				retStatus = true;
			} //Not a SNMP device let it go
			rsp = null;
		}
		pdu = null;
		// The flag is set under the lock after the results are stored, so the constructor woken by
		// notifyAll sees them.
		synchronized (lock) {
			dontWait = true;
			lock.notifyAll();
		}
	}
}

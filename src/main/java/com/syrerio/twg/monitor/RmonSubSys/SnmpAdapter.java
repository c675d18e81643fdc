package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPContext;
import com.ibm.usmi.snmp.client.SNMPEntity;
import com.ibm.usmi.snmp.client.SNMPPDU;
import com.syrerio.twg.engine.SNMPSessionContext;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.container.Cache;
import com.syrerio.twg.libs.number.Nums;
import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.monitor.TWGMonMOAddressInfoProvider;
import com.syrerio.twg.snmp.TWGSNMPAddressEntryShadow;
import com.syrerio.twg.snmp.TWGSNMPDevice;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

/**
 * Adapter that sends SNMP requests through the stack and waits for the responses.
 */
public class SnmpAdapter
	implements Observer, SnmpAdapterConstants {
	/**
	 * APPEND is 0. It is used as a binding position for AddVblItem and setValue, and as start
	 * index 0 in the two-argument addOids.
	 */
	private static final byte APPEND = 0;
	/**
	 * Variable bindings in a PDU are numbered from 1. ORIGIN names the first binding, and in
	 * refreshMnidStats it is also the start index into the OID array.
	 */
	private static final byte ORIGIN = 1;

	/**
	 * Shared by all instances, and also the lock that guards the setup of cSnmp and cInIpAddress.
	 */
	private static TWGBoolean cHaveStack = new TWGBoolean(false); // used to track the stack state
	private static SNMP cSnmp;
	private static SNMPEntity cInIpAddress; // the address of the local agent
	private static SNMPEntity cInIpxAddress;
	private SNMPContext iContext;
	private SNMPEntity iInAddress; // A reference to cInIpAddress / cInIpxAddress
	private SNMPEntity iOutAddress; // the agent we are talking to

	private int iSnmpVersion; // SNMP version used when sending PDUs
	private SNMPPDU iReceived;
	private boolean iNewData; // flag for knowing if a new PDU is there

	private byte iReturnStatus;
	private int iSentId; // the request id of the last PDU we sent
	private boolean iSimulate = false; // when set, setDevice does not look up the device
	private TWGMonMOAddressInfoProvider iServer = null;
	private Locale iLocale = Locale.getDefault();
	/**
	 * Static, so every adapter shares the contexts. access builds an SNMPContext for a community
	 * name.
	 */
	private static Cache cContextCache = new Cache() {
		public Object access(Object aCommunityName) {
			return new SNMPContext((String)aCommunityName);
		}
	};

	/**
	 * Milliseconds given to wait() in readNext: 40000 is 40 s.
	 */
	public static final int DOUBLE_WAIT = 40000;
	/**
	 * Margin for readNext: once more than 39950 has passed, the request counts as timed out.
	 */
	public static final int WAIT_ERROR = 50;

	/**
	 * Constructor for SnmpAdapter
	 * @param 	aServer The address info.
	 * @exception SnmpAdapterException Thrown when can not access the stack
	 */
	public SnmpAdapter(TWGMonMOAddressInfoProvider aServer) throws SnmpAdapterException {
		this();
		iServer = aServer;
	} // constructor
	
	/**
	 * Constructor for SnmpAdapter
	 * @param 	aServer The address info.
	 * @param 	aLocale The locale to use.
	 * @exception SnmpAdapterException Thrown when can not access the stack
	 */
	public SnmpAdapter(TWGMonMOAddressInfoProvider aServer, Locale aLocale) throws SnmpAdapterException {
		this(aServer);
		iLocale = aLocale;
	}

	/**
	 * Constructor for SnmpAdapter
	 * initiates the stack and sets the local address
	 * @exception SnmpAdapterException
	 */
	private SnmpAdapter() throws SnmpAdapterException {
		// The first instance fetches the stack and the local address. Later ones reuse them until
		// closeStack clears the flag.
		synchronized (cHaveStack) {
			if (!cHaveStack.getValue()) {
				try {
					cSnmp = TWGSNMPDevice.GetSNMPStack();
					if (null == cSnmp) {
						throw new SnmpAdapterException("SNMP stack initialization failed. ");
					}
					cInIpAddress = new SNMPEntity(InetAddress.getLocalHost().getHostAddress());
				} catch (java.net.UnknownHostException e) {
					// Called on this half-built instance. It only clears the flag, so the next
					// construction retries the lookup.
					closeStack();
					throw new SnmpAdapterException("Local host not found. ");
				}
			}
			iInAddress = cInIpAddress;
			cHaveStack.setValue(true);
		}
	} // constructor

	/**
	 * Set the security context (community name) for SNMP.
	 * A null community name is replaced by an empty string.
	 * @param 	communityName Name of the requested community.
	 */
	public synchronized void setContext(String communityName) {
		if(communityName == null) {
			RasAdapter.errorAlone(this, "setContext", "Managed object error - assigning empty string for context");
			communityName = "";
		}
		// Adapters with the same community name share one context object.
		iContext = (SNMPContext)cContextCache.retrieve(communityName);
	} // setContext()
	
	/**
	 * The hostname or IP we are going to talk to.
	 * @param 	aDestination IP of Host.
	 */
	public synchronized void setDestination(String aDestination) {
		// This replaces the entity, so any port, timeout or retries set earlier are lost. Set them
		// after this call.
		iOutAddress = new SNMPEntity(aDestination);
	}

	/**
	 * The port to use in sending PDUs.
	 * @param 	aPort the SNMP Port.
	 */
	public synchronized void setPort(int aPort) {
		// Needs setDestination first, because iOutAddress is null until then.
		iOutAddress.SetPort(aPort);
	}

	/**
	 * Assign the version that we will send PDUs with.
	 * @param 	aSnmpVersion the SNMP version.
	 */
	public synchronized void setVersion(int aSnmpVersion) {
		iSnmpVersion = aSnmpVersion;
	}

	/**
	 * Marks the stack as not initialised; it is not closed.
	 */
	public synchronized void closeStack() {
		// cSnmp is kept. The next constructor only fetches the stack again.
		synchronized (cHaveStack) {
			cHaveStack.setValue(false);
		}
	} // closeStack

	/**
	 * Logs a stack result that is not a success.
	 * @return the given stack result.
	 */
	public int check(int aResult) {
	    // Stack calls report success as STACK_SUCCESS (1), unlike agent status, where success is
	    // 0.
	    if (aResult != STACK_SUCCESS && RasAdapter.isRegAlone()) {
	        RasAdapter.debugAlone(this, "check", "stack check error: " + SnmpMessage.getStackMessage(aResult));
	    }
		// Returned unchanged so that calls can be wrapped inline.
		return aResult;
	}
	
	public Locale getLocale() {
		return iLocale;
	}

	/**
	 * How did the last operation go.
	 * @return the PDU return code from the last request made.
	 */
	public byte getReturnStatus() {
		return iReturnStatus;
	}

	/**
	 * Make me a PDU for sending
	 * @return the SNMPPDU
	 */
	private SNMPPDU getRequestPdu() {
		return new SNMPPDU(160, this);
	}

	/**
	 * Given an MnidStat object, refresh it's values from the stats taken from the agent.
	 * @param 	aMs Refresh it's values from the stats taken from the PDU.
	 */
	public void refreshMnidStats(MnidStats aMs) {
		RasAdapter ra = RasAdapter.entryH(this, "refreshMnidStats", "gets latest stats from PDU");
		SNMPPDU aPdu = getRequestPdu();
		String[] oids = aMs.getOids();
		try {
			// Starts at array index 1, so oids[0] is not put in the PDU. Binding n then holds
			// oids[n].
			addOids(aPdu, oids, ORIGIN);
			aPdu = submitRequest(aPdu);
			if (iReturnStatus != PDU_SUCCESS) {
				if (ra.isHigh()) {
					ra.debugH(" Bad PDU received. Status=: " + iReturnStatus);
				}
				// without a PDU each stat is requested on its own
				updateMnidStats(oids, null, aMs);

			} else {
				updateMnidStats(oids, aPdu, aMs);
			}
		} catch (SnmpAdapterException e) {
			if (ra.isHigh()) {
				ra.debugH("PDU error reported for: " + aMs);
			}
			// Same per-OID fallback when building the PDU throws, which happens for a null OID.
			updateMnidStats(oids, null, aMs);
		}
		ra.exitH();
	} // refreshMnidStats

	/**
	 * Private sub call to refresh the MibStats of an MnidStats.
	 *
	 * @param oids = the OIDs to refresh.
	 * @param aPdu = the PDU from the agent with all the data in it, or null.
	 * @param aMs = the stats to refresh.
	 */
	private void updateMnidStats(String[] oids, SNMPPDU aPdu, MnidStats aMs) {

		// oids[0] has no binding of its own and reads binding 1, the same binding as oids[1].
		for (int i = 0; i < oids.length; i++) {
			updateMibStat(oids[i], aMs.get(oids[i]), aPdu, i == 0 ? 1 : i);
		}
	} // updateMnidStats

	/**
	 * Private sub call to refresh a MibStat.
	 *
	 * @param oid = the name of the oid object for this MO retrieved.
	 * @param aMibStat = the mnid object for this MO retrieved using the OID.
	 * @param aPdu = the PDU from the agent with all the data in it, or null to request it.
	 * @param pduIndex = the index of the variable binding in the PDU.
	 */
	private void updateMibStat(String oid, MibStat aMibStat, SNMPPDU aPdu, int pduIndex) {
		SnmpStat sStat = aMibStat.getStat();
		if (aPdu == null) {
			try {
				aPdu = getRequest(oid);
				if (iReturnStatus == TIMEOUT || iReturnStatus == NULL_RESPONSE_PDU) {
					aMibStat.setReturnCode(getReturnStatus());
					return;
				}
				// A single-OID response holds its value in binding 1.
				pduIndex = 1;
			} catch (SnmpAdapterException e) {
				// The stat is disabled instead of the exception being passed on, so the remaining
				// OIDs are still refreshed.
				aMibStat.isEnabled(false);
				aMibStat.setReturnCode(getReturnStatus());
				return;
			}
		}

		if (null == sStat) {
			// The first refresh picks the stat class from the binding's type. Later refreshes
			// reuse that stat.
			sStat = MakeStat(aPdu, pduIndex, oid);
			aMibStat.setStat(sStat);
		}
		sStat.setValue(aPdu, pduIndex, APPEND);

		if (RasAdapter.isHighAlone()) {
			RasAdapter.debugHAlone(this, "updateMibStat", "update and refresh done " + aMibStat);
		}
	} // updateMibStat

	/**
	 * create a SnmpStat subclass object correct object for this type of data
	 * @return the correct SnmpStat object for the received data type.
	 */
	public SnmpStat MakeStat() {
		return MakeStat(1); // mibs start at 1, not 0
	} // MakeStat

	public SnmpStat MakeStat(int i) {
		// With no response received yet, a plain SnmpStat is returned.
		if (iReceived == null) {
			return new SnmpStat();
		}
		return MakeStat(iReceived, i, null);
	}

	private SnmpStat MakeStat(SNMPPDU pdu, int i, String oid) {
		SnmpStat aStat;
		int vblCount = pdu.GetVblCount();
		SnmpType typeObj = SnmpTypes.getTypes(pdu.GetVblItemType(i));
		int type = typeObj.getType();

		int pduType = pdu.GetVblItemType(i);

		switch (type) { // we use the lesser returned constant list
			case INT : {
				// Only SnmpInt reads its value at construction. The other classes get theirs
				// through setValue.
				aStat = new SnmpInt(typeObj, pdu, i);
				break;
			}
			case UINT : {
				aStat = new SnmpUint();
				break;
			}
			case ULONG : {
				aStat = new SnmpUlong();
				break;
			}
			case GAUGE : {
				aStat = new SnmpGauge();
				break;
			}
			case OCTET : {
				aStat = new SnmpOctet(oid);
				break;
			}
			case OID : {
				aStat = new SnmpOid();
				break;
			}
			case STRING : {
				aStat = new SnmpString();
				break;
			}
			default : {
				// Thrown and caught at once so the log gets an exception with a stack trace. The
				// caller still receives a stat, marked PROGRAM_ERROR.
				try {
					throw new RmonProgramException("Unknown SNMP type");
				} catch (RmonProgramException e) {
					RasAdapter.errorAlone(this, "realStat", "Program error", e);
					aStat = new SnmpStat();
					aStat.setReturnCode(PROGRAM_ERROR);
				}
			}
		}
		// SnmpInt's constructor has already set its type and may have switched it to the enum
		// type. Setting it here would undo that.
		if (type != INT) {
			aStat.setType(typeObj);
		}

		return aStat;

	}

	/**
	 * Integer stat that can be shown by its enumeration name.
	 */
	private class SnmpInt extends SnmpStat {
		int icurrent;
		int iprevious;
		String iPretty;
		SnmpInt(SnmpType typeObj, SNMPPDU pdu, int i) {
			super(typeObj);
			icurrent = pdu.GetVblInt(i);
			iprevious = icurrent;
			iPretty = OidNames.getEnumName(pdu.GetVblItemName(i), icurrent);
			// The enum type is used only when decoding is enabled and a name exists for the
			// current value.
			if (RmonProperties.getDecodeIntegers() && null != iPretty) {
				// to indicate that setValue will treat integers differently
				setType(SnmpTypes.getEnumInt());
			}
		}

		/**
		 * Sets the number, or the enumeration name when the type is not a number.
		 * The name is looked up only when the value changes.
		 */
		public void setValue(SNMPPDU pdu, int i) {
			icurrent = pdu.GetVblInt(i);
			// A number type stores a Long and looks up no name.
			if (getType().isNumber()) {
				setValue(new Long(icurrent));
				return;
			}
			if (icurrent != iprevious) {
				iprevious = icurrent;
				iPretty = OidNames.getEnumName(pdu.GetVblItemName(i), icurrent);
			}
			setValue(iPretty);
		}
	}
	private class SnmpUint extends SnmpStat {
		public void setValue(SNMPPDU pdu, int i) {
			setValue(new Long(pdu.GetVblInt64(i)));
		}
	}
	private class SnmpUlong extends SnmpStat {
		public void setValue(SNMPPDU pdu, int i) {
			setValue(pdu.GetVblString(i));
		}
	}
	private class SnmpGauge extends SnmpStat {
		public void setValue(SNMPPDU pdu, int i) {
			setValue(new Long(pdu.GetVblInt64(i)));
		}
	}
	private class SnmpString extends SnmpStat {
		public SnmpString() {
			super();
		}
		public void setValue(SNMPPDU pdu, int i) {
			setValue(pdu.GetVblString(i));
		}
	}
	/**
	 * Octet stat that is reformatted only when its value changes.
	 */
	private class SnmpOctet extends SnmpStat {
		String iPretty = "";
		/**
		 * Starts as null so the first setValue always formats, even for an empty octet string.
		 */
		String iPrevious = null;
		String iOid;
		SnmpOctet(String oid) {
			super();
			iOid = oid;
		}
		public void setValue(SNMPPDU pdu, int i) {
			String current = getOctet(pdu, i);
			if (!current.equals(iPrevious)) {
				iPrevious = current;
				iPretty = Strings.formatAsciiOnly(current, true);
			}
			setValue(iPretty);
		}

		private String getOctet(SNMPPDU pdu, int i) {
			byte[] a = pdu.GetVblOctet(i);
			if (a == null) {
				// A missing octet value becomes "" after it is logged.
				RasAdapter.errorAlone(this, "getOctet", "Index " + i + " = null");
				return "";
			} else {
				return OidNames.formatOctet(iOid, a);
			}
		}
	}

	private class SnmpOid extends SnmpStat {
		public SnmpOid() {
			super();
		}
		public void setValue(SNMPPDU pdu, int i) {
			setValue(pdu.GetVblOID(i));
		}
	}

	/**
	 * Start index APPEND (0) adds the whole array.
	 */
	private int addOids(SNMPPDU pdu, String[] oid) throws SnmpAdapterException {
		return addOids(pdu, oid, APPEND);
	}
	/**
	 * Private sub to add oids to a PDU.
	 * @param pdu the PDU to add the OIDs to.
	 * @param oid the OID values to add to the PDU.
	 * @param i the index of the first OID to add.
	 */
	private int addOids(SNMPPDU pdu, String[] oid, int i) throws SnmpAdapterException {
		// Stops at the first failed append, and earlier bindings stay in the PDU. i has already
		// advanced, so i - 1 is the failed entry.
		while (i < oid.length) {
			if (STACK_SUCCESS != check(appendOid(pdu, oid[i++]))) {
				RasAdapter.errorAlone(this, "addOids", "error i=" + (i - 1) + " length=" + oid.length + " oid=" + oid[i -1]);
				return PDU_MAKE_ERROR;
			}
		}
		return PDU_SUCCESS;
	} // addOids

	/**
	 * Append a OID to the PDU.
	 * @param pdu - the PDU to append the oid to.
	 * @param oid - the MIB to place in the PDU.
	 * @return the result of the PDU append
	 */
	private int appendOid(SNMPPDU pdu, String oid) throws SnmpAdapterException {
		// A null OID throws instead of returning a stack code, so nothing is sent.
		if (oid == null) {
		    throw new SnmpAdapterException("Null OID append submitted PDU of size: " + pdu.GetVblCount());
		}
		return pdu.AddVblItem(APPEND, oid);
	} // appendOid

	/**
	 * Sends the SNMPPDU to the agent and waits for the response.
	 * @param aPdu request pdu
	 */
	private synchronized SNMPPDU submitRequest(SNMPPDU aPdu) {
		// Both are set before SubmitPDU. update() needs this monitor, which is released only
		// inside wait(), so a fast response cannot be missed.
		iNewData = false;
		iSentId = aPdu.GetReqID();
		aPdu.setVersion(iSnmpVersion);
		check(cSnmp.SubmitPDU(iInAddress, iOutAddress, iContext, aPdu));
		readNext();
		// After a timeout this is whatever iReceived held before, so callers check iReturnStatus.
		return iReceived;
	} // submitRequest

	/**
	 * Waits for the response. If no update arrives in time the request has
	 * timed out and the status is set to TIMEOUT.
	 */
	private void readNext() {
		// Must run while holding this monitor, as wait() requires.
		long startTime = Nums.now();
		// Loops because wait() can return early: a spurious wakeup is possible. An interrupt
		// ends the wait.
		while (!iNewData) {
			try {
				wait(DOUBLE_WAIT);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				iReturnStatus = TIMEOUT;
				return;
			};
			// With the margin, a full 40000 wait measured as, say, 39990 still ends here instead
			// of starting another 40 s wait.
			if (Nums.now() - startTime > DOUBLE_WAIT - WAIT_ERROR) {
				iReturnStatus = TIMEOUT;
				return;
			}
		}
	}

	/**
	 * The new PDU data has arrived.
	 * @param 	obj the sent PDU.
	 * @param 	arg unused object.
	 */
	public synchronized void update(Observable obj, Object arg) {

		SNMPPDU sent = ((SNMPPDU)obj);
		// A late response to an earlier request carries an old id. It is dropped without waking
		// the waiter.
		if (sent.GetReqID() != iSentId) { 
			// unknown - don't process
			return;
		}

		// Checked in this order: stack timeout, no response, nonzero error status, first binding
		// of type 0, otherwise success.
		if (((SNMPPDU)obj).IsTimedOut()) {
			iReturnStatus = TIMEOUT;
		} else {
			iReceived = sent.GetResponsePDU();
			
			if (iReceived == null) {
				iReturnStatus = NULL_RESPONSE_PDU;
			} else {
				if (sent.GetError() != 0) {
					iReturnStatus = PDU_ERROR;
				} else if (iReceived.GetVblCount() >= 1 && iReceived.GetVblItemType(1) == 0) {
					iReturnStatus = PDU_FAILURE;
				} else {
					iReturnStatus = PDU_SUCCESS;
				}
			}
			
		}
		// Set on every outcome, timeout included, so readNext stops waiting.
		iNewData = true;
		notifyAll();
	}

	/**
	 * Checks that a PDU has been received.
	 * @exception SnmpAdapterException Thrown when no PDU has been received
	 */
	private void pduCheck() throws SnmpAdapterException {
		if (iReceived == null) {
			throw new SnmpAdapterException("null PDU received");
		}
	}
	/**
	 * Gets a stat from the SNMP agent.
	 * @param 	aOid The oid name to get from the agent.
	 * @return 	the received PDU
	 * @exception SnmpAdapterException Thrown when the oid is null
	 */
	public SNMPPDU getRequest(String aOid) throws SnmpAdapterException {
		SNMPPDU pdu = getRequestPdu();
		checkOne:
		{
			check(appendOid(pdu, aOid));
		} // checkOne

		return submitRequest(pdu);
	} // getRequest

	public String getNextOid() throws SnmpAdapterException {
		pduCheck();
		// Needs an earlier response and walks on from the name of its first binding.
		return getNextOid(iReceived.GetVblItemName(ORIGIN));
	}
	public String getNextOid(String oid) throws SnmpAdapterException {
		getNextPdu(oid);
		pduCheck();
		return iReceived.GetVblItemName(ORIGIN);
	}
	/**
	 * Gets the next stat after the first one received from the SNMP agent.
	 * @return the received PDU
	 * @exception SnmpAdapterException Thrown when no PDU has been received
	 */
	private SNMPPDU getNextPdu() throws SnmpAdapterException {
		pduCheck();
		return getNextPdu(iReceived.GetVblItemName(ORIGIN));
	}

	/**
	 * Gets the next stat after the given oid from the SNMP agent.
	 * @return the received PDU
	 * @exception SnmpAdapterException Thrown when the oid is null
	 */
	private SNMPPDU getNextPdu(String aOid) throws SnmpAdapterException {
		SNMPPDU aPdu;

		aPdu = new SNMPPDU(161, this);

		check(appendOid(aPdu, aOid));

		return submitRequest(aPdu);
	}

	/**
	 * Returns true or false depending on whether the last request was successful or not.
	 * @return boolean - true if the last request worked or false if not.
	 */
	public boolean isValid() {
		return iReturnStatus == PDU_SUCCESS;
	}

	/**
	 * Returns true or false depending on whether the oid could be found.
	 * @return boolean - true if exists.
	 * @param 	aOid the search name.
	 */
	public boolean validOid(String aOid) {
		return checkOid(aOid) == PDU_SUCCESS;
	}
	/**
	 * Returns the status of the oid
	 * @return error code determining state of oid.
	 * @param 	aOid the search name.
	 */
	public int checkOid(String aOid) {
		// Preset so that a null OID, which throws before anything is sent, reports PDU_INVALID
		// unless checkEmpty maps it to PDU_EMPTY.
		iReturnStatus = PDU_INVALID;
		try {
			getRequest(aOid);
		} catch (SnmpAdapterException e) {
			RasAdapter.debugHAlone(this, "checkOid", "Snmp Exception: " + e);
		}
		return checkEmpty();
	}
	/**
	 *  checks for empty PDU and others that get mapped to empty.
	 */
	public byte checkEmpty() {
		// && binds tighter than ||. newVersionEmpty alone yields PDU_EMPTY whatever iReturnStatus
		// is, for example a timeout before any response arrived.
		return iReturnStatus == PDU_SUCCESS && iReceived != null && iReceived.GetVblCount() == 0
			|| newVersionEmpty() ? PDU_EMPTY : iReturnStatus;
	}
	
	public boolean newVersionEmpty() {
		// No response, or a response with no bindings, counts as empty. Otherwise only the type of
		// binding 1 is inspected.
		if (iReceived == null || iReceived.GetVblCount() == 0) {
			return true;
		}
		int type = iReceived.GetVblItemType(1);
		return type == -128 || type == -127 || type == -126 || type == 65535; // types treated as empty
		
	}

	public String getTimeouts() {
		// Needs setDestination first. Policy timeouts are in 1/100 s, so 500 reads as 5 s.
		return "In timeout=" + iInAddress.GetPolicyTimeout() + " 1/100"
			+ " Out timeout=" + iOutAddress.GetPolicyTimeout() + " 1/100"
			;
	}

	private void setRetries(int aRetries) {
		iOutAddress.SetPolicyRetry(aRetries);
	}
	
	private void setTimeout(int aTime) {
		iOutAddress.SetPolicyTimeout(aTime);
	}
	
	/**
	 * Sets version, context, destination, port, timeout and retries from the managed object.
	 * @param 	aMnid the device we are setting the adapter to use.
	 * @return SUCCESS, or DEVICE_ERROR when the device can not be used.
	 */
	public int setDevice(long aMnid) {
		if (iSimulate) {
			// 0 equals SUCCESS, and nothing is configured.
			return 0;
		}
		TWGManagedObject aMo = TWGManagedObject.getManagedObjectByID((int)aMnid);
		if (aMo instanceof SNMPSessionContext) {
			SNMPSessionContext snmp = (SNMPSessionContext)aMo;
			setVersion(snmp.getVersion());
			setContext(((SNMPSessionContext)aMo).getContext());
			InetAddress inetAddress = ((SNMPSessionContext)aMo).getInetAddress();
			if (inetAddress != null) {
				// Must come first, because it creates the entity that port, timeout and retries
				// are set on.
				setDestination(inetAddress.getHostAddress());
				TWGInteger portInteger = (TWGInteger)aMo.getAttributeValue("MO.SNMPPort", null);
				// Without the MO.SNMPPort attribute, the entity keeps its default port.
				if (portInteger != null) {
					setPort(portInteger.getValue());
				}
				// WAIT_TIME is 500 hundredths, which is 5 s.
				setTimeout(WAIT_TIME);
				setRetries(RETRIES);
				return SUCCESS;
			} else {
				return DEVICE_ERROR;
			}
		} else {
			return DEVICE_ERROR;
		}
	}

	/**
	 * Whether the device has an IPX address.
	 * @param aRemoteDevice the device to check
	 */
	private boolean isIpx(TWGSNMPAddressEntryShadow aRemoteDevice) {
		String ip = aRemoteDevice.GetAddress();
		if (ip.startsWith("IPX+")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * for simply getting the current type for more specific information
	 */
	public SnmpType getSnmpType() {
		// Builds a full stat from the last response just to read its type. For an INT this
		// includes an enum name lookup.
		return MakeStat(ORIGIN).getType();
	}

	/**
	 * get data type for a varible binding in the pdu.
	 */
	private SnmpType getSnmpType(int i) {
		return MakeStat(i).getType();
	}
 
	/**
	 * Careful with calls to getSnmpType - 
	 * it as intensive so don't get it unnecessarily
	 */
	public boolean isData(int i) {
		// i is a 1-based binding index into the last response.
		return getSnmpType(i).isData();
	}

	public boolean isCounter(int i) {
		return getSnmpType(i).isCounter();
	}

	/**
	 * @return name of first varible binding in iReceived
	 */
	public String getName() throws SnmpAdapterException {
		return getName(1);
	}
	/**
	 * @return name of varible binding in iReceived
	 */
	public String getName(int i) throws SnmpAdapterException {
		// Throws when no response has been received or the binding has no name.
		pduCheck();
		String name = iReceived.GetVblItemName(i);
		if (name == null) {
			throw new SnmpAdapterException("null OID name");
		}
		return name;
	}
} // class SnmpAdapter

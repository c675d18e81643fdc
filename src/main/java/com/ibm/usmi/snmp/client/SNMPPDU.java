package com.ibm.usmi.snmp.client;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.snmp.SnmpMetaPDU;
import com.syrerio.snmp.SnmpPDU;
import com.syrerio.snmp.SnmpTrap;
import com.syrerio.snmp.SnmpV2PDU;
import com.syrerio.snmp.SnmpV2Trap;
import com.syrerio.snmp.SnmpV3PDU;
import com.syrerio.snmp.SnmpVarBind;
import com.syrerio.snmp.data.Counter;
import com.syrerio.snmp.data.Counter64;
import com.syrerio.snmp.data.Gauge;
import com.syrerio.snmp.data.IPAddress;
import com.syrerio.twg.MIBParser.OID;
import com.syrerio.snmp.data.OctetString;
import com.syrerio.snmp.data.TimeTicks;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This object represents an SNMP PDU, either a request, a response returned from an
 * SNMP Agent, or a trap.
 *
 * The user can get information about the PDU by calling the following methods:
 * <PRE><CODE>
 * GetType()		- type of the PDU, V1Trap, V2Trap etc
 * GetError()		- error code for the request
 * GetVblCount()	- count of the number of var bind in the PDU
 * GetVblString()	- string version of response var bind
 * GetVblInt()		- Integer version of response var bind
 * GetVblOctet()	- OctetString version of response var bind
 * GetVblItemType()	- type of the response var bind
 * GetVblOID()		- OID form of the response var bind
 * GetVblItemName()	- OID name of the response var bind
 *</PRE></CODE>
 */
@Copyright(value=
  "\n\n" +
  "Licensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n\n\n")
public class SNMPPDU extends Observable {

	/**
	 * Get Request PDU type
	 */
	public static final int SNMP_PDU_GET			 = 160;
	/**
	 * Get Next Request PDU type
	 */
	public static final int SNMP_PDU_GETNEXT		 = 161;
	/**
	 * Response PDU
	 */
	public static final int SNMP_PDU_RESPONSE		 = 162;
	/**
	 * Set Request PDU type
	 */
	public static final int SNMP_PDU_SET			 = 163;
	/**
	 * V1Trap PDU type
	 */
	public static final int SNMP_PDU_V1TRAP		 = 164;
	/**
	 * Get Bulk Request
	 */
	public static final int SNMP_PDU_GETBULK		 = 165;
	/**
	 * Inform
	 */
	public static final int SNMP_PDU_INFORM		 = 166;
	/**
	 * V2Trap PDU type
	 */
	public static final int SNMP_PDU_V2TRAP		 = 167;
	/**
	 * Universal Sequence var bind type
	 */
	public static final int SNMP_SYNTAX_SEQUENCE	 = 48;
	/**
	 * Universal Integer var bind type
	 */
	public static final int SNMP_SYNTAX_INT		 = 2;
	/**
	 * Universal Bit var bind type
	 */
	public static final int SNMP_SYNTAX_BITS		 = 3;
	/**
	 * Universal Octet String var bind type
	 */
	public static final int SNMP_SYNTAX_OCTETS		 = 4;
	/**
	 * Universal Null var bind type
	 */
	public static final int SNMP_SYNTAX_NULL		 = 5;
	/**
	 * Universal OID var bind type
	 */
	public static final int SNMP_SYNTAX_OID		 = 6;
	/**
	 * Universal Integer 32 var bind type
	 */
	public static final int SNMP_SYNTAX_INT32		 = 2;
	/**
	 * Application Wide IP Address var bind type
	 */
	public static final int SNMP_SYNTAX_IPADDR		 = 64;
	/**
	 * Application Wide Counter 32 var bind type
	 */
	public static final int SNMP_SYNTAX_CNTR32		 = 65;
	/**
	 * Application Wide Gauge var bind type
	 */
	public static final int SNMP_SYNTAX_GAUGE32		 = 66;
	/**
	 * Application Wide TimeTicks var bind type
	 */
	public static final int SNMP_SYNTAX_TIMETICKS	 = 67;
	/**
	 * Application Wide Opaque var bind type
	 */
	public static final int SNMP_SYNTAX_OPAQUE		 = 68;
	/**
	 * NSAP Address var bind type
	 */
	public static final int SNMP_SYNTAX_NSAPADDR		 = 69;
	/**
	 * Application Wide Counter 64 var bind type
	 */
	public static final int SNMP_SYNTAX_CNTR64		 = 70;
	/**
	 * SNMPv2 Unsigned 32 var bind type
	 */
	public static final int SNMP_SYNTAX_UINT32		 = 71;
	/**
	 * No such object var bind type
	 */
	public static final int SNMP_SYNTAX_NOSUCHOBJECT	 = -128;
	/**
	 * No such instance var bind type
	 */
	public static final int SNMP_SYNTAX_NOSUCHINSTANCE = -127;
	/**
	 * End of MIB var bind type
	 */
	public static final int SNMP_SYNTAX_ENDOFMIBVIEW	 = -126;
	/**
	 * Empty variable bind type
	 */
	public static final int SNMP_SYNTAX_EMPTY			 = 65535;
	/**
	 * Cold Start Trap
	 */
	public static final int SNMP_TRAP_COLDSTART			 = 0;
	/**
	 * Warm Start Trap
	 */
	public static final int SNMP_TRAP_WARMSTART			 = 1;
	/**
	 * Link Down Trap
	 */
	public static final int SNMP_TRAP_LINKDOWN			 = 2;
	/**
	 * Link Up Trap
	 */
	public static final int SNMP_TRAP_LINKUP				 = 3;
	/**
	 * Authentication Failure Trap
	 */
	public static final int SNMP_TRAP_AUTHFAIL			 = 4;
	/**
	 * EGP Neighbor Loss
	 */
	public static final int SNMP_TRAP_EGPNEIGHBORLOSS	 = 5;
	/**
	 * Enterprise Specific Trap
	 */
	public static final int SNMP_TRAP_ENTERPRISESPECIFIC = 6;
	/**
	 * String used to access logger
	 */
	private static final String LOGGER = "com.ibm.usmi.snmp.client";
	/**
	 * Clean flag of the PDU
	 */
	private boolean Clean;
	/**
	 * System-wide next correlator to use in Request PDUs.
	 */
	private static int ReqID = 1;
	/**
	 * Current state of the PDU
	 */
	private int PDUState;
	/**
	 * The PDU Correlator
	 */
	private int Correlator;
	/**
	 * Source of the PDU
	 */
	private SNMPEntity Src;
	/**
	 * Target of the PDU
	 */
	private SNMPEntity Dest;
	/**
	 * The community context information
	 */
	private SNMPContext Context;
	/**
	 * The response to this PDU
	 */
	private SNMPPDU Resp;
	/**
	 * List of variable bind items in this PDU
	 */
	private VBLs VBLList;
	/**
	 * SNMPV2c Bulk message helper field
	 */
	private int maxRepetitions;
	/**
	 * SNMPV2c Bulk message helper field
	 */
	private int nonRepeaters;
	/**
	 * The SNMP version of this PDU
	 */
	private int snmpVersion;
	/**
	 * Current status of the PDU
	 */
	private int Err;
	/**
	 * Type of request present in the PDU
	 */
	private int Type;
	/**
	 * Index with the error status to indicate where the error occurred
	 */
	private int ErrIndex;

	/**
	 * SNMPv3 engine identifier of the message.
	 * Default is null
	 */
	private byte[] engineID;

	// Constructors
	/**
	 * This is the constructor for making a SNMPPDU object.
	 *
	 * @param	pduType	type of PDU to create
	 * @see		#SNMP_PDU_GET
	 */
	public SNMPPDU(int pduType) {
		// Trap types get their version from the type here. Every other type keeps version 0 until
		// setVersion is called.
		Correlator = GetNewReqID();
		Type = pduType;
		if (Type == SNMP_PDU_V1TRAP) {
			snmpVersion = 1;
		}
		else if (Type == SNMP_PDU_V2TRAP) {
			snmpVersion = 2;
		}
	}

	/**
	 * This is the constructor for making a SNMPPDU object.
	 *
	 * @param	pduType	type of PDU to create
	 * @param	obs	The observer with which to notify of callbacks.
	 * @see		#SNMP_PDU_GET
	 */
	public SNMPPDU(int pduType, Observer obs) {
		// Trap PDUs never get an observer. Only the other types are notified through
		// SetTimeoutState or SetResponseDone.
		if (pduType != SNMP_PDU_V1TRAP && pduType != SNMP_PDU_V2TRAP) {
			this.addObserver(obs);
		}

		Correlator = GetNewReqID();
		Type = pduType;
		if (Type == SNMP_PDU_V1TRAP) {
			snmpVersion = 1;
		}
		else if (Type == SNMP_PDU_V2TRAP) {
			snmpVersion = 2;
		}
	}

	/**
	 * This is a copy constructor.
	 *
	 * @param pdu
	 */
	public SNMPPDU (SNMPPDU pdu) {
		this.Clean = pdu.Clean;
		this.ReqID = this.ReqID;
		this.PDUState = pdu.PDUState;
		this.Correlator = pdu.Correlator;
		this.Err = pdu.Err;
		this.Type = pdu.Type;
		this.Src = pdu.Src;
		this.Dest = pdu.Dest;
		this.Context = pdu.Context;
		this.Resp = pdu.Resp;
		// The copy shares the same VBLItem objects as the source PDU. Each item already carries a
		// nonzero number, so it keeps its position. Observers are not carried over.
		this.VBLList = new VBLs();
		for (int i=1; i<=pdu.VBLList.VBLCount(); i++)
			this.VBLList.Add(pdu.VBLList.Find(i));
		this.maxRepetitions = pdu.maxRepetitions;
		this.nonRepeaters = pdu.nonRepeaters;
		this.snmpVersion = pdu.snmpVersion;
		this.ErrIndex = pdu.ErrIndex;
	}

	/**
	 * This is the constructor for making a SNMPPDU object.
	 *
	 * @param	trap	The trap to be added to the PDU
	 */
	public SNMPPDU(SnmpTrap trap) {
		snmpVersion = 1;
		this.Type = SNMP_PDU_V1TRAP;
		// Retrieve the source entity address.
		String sourceIPAddress = trap.agentAddr.toString();
		// Check the source IP address. If it's 127.0.0.1 replace with the local host address.
		if (sourceIPAddress.equals("127.0.0.1")){
			// The loopback address is replaced by this host's own address. If the lookup fails,
			// the source stays 127.0.0.1.
			try{
				InetAddress localInetAddress = InetAddress.getLocalHost();
				sourceIPAddress = localInetAddress.getHostAddress();
				Logger.getLogger(LOGGER).info("V1 Trap: Translating source IP address: 127.0.0.1 -> " +sourceIPAddress);
			}catch(UnknownHostException e){
				Logger.getLogger(LOGGER).logp(Level.FINER, SNMPPDU.class.getName(), "<init>(SnmpTrap)", "SNMPPDU (V1 Trap) Unknown Host Exception", e);
			}
		}
		this.Src = new SNMPEntity(sourceIPAddress);

		// Retrieve the communityString
		if (trap.communityString.isDisplayString()) {
			// A printable community is kept as text. Others fall back to the toString form below.
			this.Context = new SNMPContext(trap.communityString.toDisplayString());
		}
		else {
			this.Context = new SNMPContext(trap.communityString.toString());
		}
		// Item order is fixed. sysUpTime is item 1, the trap OID is item 2, the trap's own
		// varbinds follow, and the enterprise OID is added last. printTrap and getSnmpTrap read
		// items 1, 2 and the last item by position, so nothing may go before these or after the
		// enterprise.
		VBLUpdate(/*item*/		  0,
				  			  /*type*/		  SNMP_SYNTAX_TIMETICKS,
				  			  /*name*/		  "1.3.6.1.2.1.1.3.0",
				  			  /*value*/		  trap.timeStamp.getValue());
		// sysUpTime

		String enterprise = trap.enterprise.toString();				// enterpriseOID
		int genericTrap = trap.genericTrap;
		int specificTrap = trap.specificTrap;
		String snmpTrapOIDValue;
		if (genericTrap == SNMP_TRAP_ENTERPRISESPECIFIC) {
			// For example enterprise "1.2.3" with specific trap 7 gives "1.2.3.0.7". getSnmpTrap
			// strips the ".0" off again to recover the enterprise.
			snmpTrapOIDValue = enterprise + ".0." + specificTrap;
		}
		else {
			// Generic traps 0 to 5 become the standard trap OIDs with the number plus one. For
			// example linkDown (2) becomes "1.3.6.1.6.3.1.1.5.3". printTrap and getSnmpTrap
			// subtract the one again.
			snmpTrapOIDValue = "1.3.6.1.6.3.1.1.5." + (genericTrap + 1);
		}

		VBLUpdate(/*item*/		  0,
				  			  /*type*/		  SNMP_SYNTAX_OID,
				  			  /*name*/		  "1.3.6.1.6.3.1.1.4.1.0",
				  			  /*value*/		  snmpTrapOIDValue);
									 // snmpTrapOIDValue

		// Load up the variable binding list
		this.loadVarBindList(trap.varBindList(),9999);

		// This is added after the loaded varbinds, so it is always the last item. getSnmpTrap
		// recognises it by this name, takes the enterprise from it and leaves it out of the
		// outgoing varbind list.
		VBLUpdate(/*item*/		  0,
				  			  /*type*/		  SNMP_SYNTAX_OID,
				  			  /*name*/		  "1.3.6.1.6.3.1.1.4.3.0",
				  			  /*value*/		  enterprise);
																			// snmpTrapEnterpriseOID value from trap pdu

		PDUState = 3;

		Logger.getLogger(LOGGER).info(
				"SNMPPDU from SnmpTrap" + ", origin = " + Src.GetAddress() + ", context = " + Context.getContext()
				+ ", enterprise = " + enterprise + ", vblist size = " + trap.varBindList().size());
	}

	//	 Trap Processing
	public SNMPPDU(SnmpV2Trap trap) {
		snmpVersion = 2;
		// Operation 5 marks an inform. Any other value is treated as a V2 trap.
		if (trap.operation == 5) {
			this.Type = SNMP_PDU_INFORM;
		}
		else {
			this.Type = SNMP_PDU_V2TRAP;
		}

//		 Retrieve the source entity address.
		String sourceIPAddress = trap.senderAddr.toString();
		// Check the source IP address. If it's 127.0.0.1 replace with the local host address.
		if (sourceIPAddress.equals("127.0.0.1")){
			// Same loopback replacement as for V1 traps. A failed lookup keeps 127.0.0.1.
			try{
				InetAddress localInetAddress = InetAddress.getLocalHost();
				sourceIPAddress = localInetAddress.getHostAddress();
				Logger.getLogger(LOGGER).info("V2 Trap: Translating source IP address: 127.0.0.1 -> " +sourceIPAddress);
			}catch(UnknownHostException e){
				Logger.getLogger(LOGGER).logp(Level.FINER, SNMPPDU.class.getName(), "<init>(SnmpV2Trap)", "SNMPPDU (V2 Trap) Unknown Host Exception", e);
			}
		}
		this.Src = new SNMPEntity(sourceIPAddress);
		if (trap.communityString.isDisplayString()) {
			this.Context = new SNMPContext(trap.communityString.toDisplayString());
		}
		else {
			this.Context = new SNMPContext(trap.communityString.toString());
		}
//		 Load up the variable binding list
		this.loadVarBindList(trap.varBindList(), 9999);
		// State 3 marks a received trap.
		PDUState = 3;

		// This value is used only for the log line below. The last varbind is taken as the
		// enterprise.
		String enterprise = trap.varBindAt(trap.varBindListSize()-1).get_printable_value();

		Logger.getLogger(LOGGER).info(
				"SNMPPDU from SnmpV2Trap" + ", origin = " + Src.GetAddress() + ", context = " + Context.getContext()
				+ ", enterprise = " + enterprise + ", vblist size = " + trap.varBindList().size());
	}

	//	 Response Processing
	public SNMPPDU(SnmpPDU rsp, SNMPEntity Src, SNMPContext Context) {
		// Correlator and Type are not assigned in this constructor, so both stay 0 and toString
		// prints the type as a number.
		snmpVersion = 1;
		this.Src = Src;
		this.Context = Context;
		Err = rsp.errorStatus;
		ErrIndex = rsp.errorIndex;
		int maxVarbind = 9999;
		// On an error response only the first ErrIndex varbinds are kept. For example errorIndex 2
		// loads items 1 and 2, and an error with index 0 loads none. Without an error, the cap of
		// 9999 takes the whole list.
		if (Err != 0) {
			maxVarbind = ErrIndex;
		}
		// Load up the variable binding list
		loadVarBindList(rsp.varBindList(), maxVarbind);
	}

	public SNMPPDU(SnmpV2PDU rsp, SNMPEntity Src, SNMPContext Context) {
		snmpVersion = 2;
		this.Src = Src;
		this.Context = Context;
		Err = rsp.errorStatus;
		ErrIndex = rsp.errorIndex;
		int maxVarbind = 9999;
		// As in the V1 case, an error keeps only the varbinds up to ErrIndex.
		if (Err != 0) {
			maxVarbind = ErrIndex;
		}
		// Load up the variable binding list
		loadVarBindList(rsp.varBindList(), maxVarbind);
	}

	public SNMPPDU(SnmpV3PDU rsp, SNMPEntity Src, SNMPContext Context) {
		snmpVersion = 3;
		this.Src = Src;
		this.Context = Context;
		Err = rsp.errorStatus;
		ErrIndex = rsp.errorIndex;
		int maxVarbind = 9999;
		// As in the V1 case, an error keeps only the varbinds up to ErrIndex.
		if (Err != 0) {
			maxVarbind = ErrIndex;
		}
		// set engineID
		if (rsp.contextEngineID != null)
			this.engineID = rsp.contextEngineID.value;

		// Load up the variable binding list
		loadVarBindList(rsp.varBindList(), maxVarbind);

		// Operation 5 is recorded as an inform. Every other operation value is recorded as a V2
		// trap.
		if (rsp.operation == 5) {
			this.Type = SNMP_PDU_INFORM;
		}
		else {
			this.Type = SNMP_PDU_V2TRAP;
		}


	}


	/**
	 * This returns a printable form of the PDU.
	 */
	public String toString() {
		String temp = "SNMPPDU ";
		switch (Type) {
			case SNMP_PDU_GET:
				temp += "GET";
				break;
			case SNMP_PDU_GETNEXT:
				temp += "GETNEXT";
				break;
			case SNMP_PDU_RESPONSE:
				temp += "RESPONSE";
				break;
			case SNMP_PDU_SET:
				temp += "SET";
				break;
			case SNMP_PDU_V1TRAP:
				temp += "V1TRAP";
				break;
			case SNMP_PDU_GETBULK:
				temp += "GETBULK";
				break;
			case SNMP_PDU_INFORM:
				temp += "INFORM";
				break;
			case SNMP_PDU_V2TRAP:
				temp += "V2TRAP";
				break;
			default:
				temp += Type;
				break;
		}

		temp += "\n";

		if (VBLList != null) {
			temp += VBLList.toString();
		}
		return temp;
	}

	/*
	 * Load the PDU with the variable binding list.
	 */
	protected void loadVarBindList(Vector vblist, int maxVarbind) {
		if (vblist == null)
			return;
		Enumeration vbenum = vblist.elements();

		for (int itemno = 0; vbenum.hasMoreElements() && itemno < maxVarbind; itemno++) {
			SnmpVarBind vb = (SnmpVarBind)vbenum.nextElement();
			Object val = vb.getVar();
			String oid = vb.getOID().toString();

			switch (vb.get_syntax()) {
				// INT32 has the same value as INT, so this one case covers both. A second label
				// with the same value would not compile.
				case SNMP_SYNTAX_INT: /* == SNMP_SYNTAX_INT32 */
					VBLUpdate(
							0,
							SNMP_SYNTAX_INT,
							oid,
							((Integer)val).intValue());
					break;
				case SNMP_SYNTAX_CNTR32:
					VBLUpdate(
							0,
							SNMP_SYNTAX_CNTR32,
							oid,
							((Counter)val).value);
					break;
				case SNMP_SYNTAX_GAUGE32:
					VBLUpdate(
							0,
							SNMP_SYNTAX_GAUGE32,
							oid,
							((Gauge)val).value);
					break;
				case SNMP_SYNTAX_TIMETICKS:
					VBLUpdate(
							0,
							SNMP_SYNTAX_TIMETICKS,
							oid,
							((TimeTicks)val).value);
					break;
				case SNMP_SYNTAX_UINT32:
					VBLUpdate(
							0,
							SNMP_SYNTAX_UINT32,
							oid,
							((Long)val).longValue());
					break;
				// AddToRealPDU prefers the string form whenever one is present, so octets loaded
				// here are later resent from their display string. With no bytes, the item stores
				// an empty string.
				case SNMP_SYNTAX_OCTETS:
					// Keep both the raw bytes and the display form when bytes are present.
					if (((OctetString)val).value != null)
						VBLUpdate(
								0,
								SNMP_SYNTAX_OCTETS,
								oid,
								((OctetString)val).value,
								((OctetString)val).toDisplayString());
					else
						VBLUpdate(
								0,
								SNMP_SYNTAX_OCTETS,
								oid,
								"");

					break;
				case SNMP_SYNTAX_IPADDR:
					VBLUpdate(
							0,
							SNMP_SYNTAX_IPADDR,
							oid,
							((IPAddress)val).toString());
					break;
				case SNMP_SYNTAX_OID:
					VBLUpdate(
							0,
							SNMP_SYNTAX_OID,
							oid,
							((OID)val).toString());
					break;
				case SNMP_SYNTAX_NOSUCHOBJECT:
					VBLUpdate(
							0,
							SNMP_SYNTAX_NOSUCHOBJECT,
							oid,
							null);
					break;
				case SNMP_SYNTAX_NOSUCHINSTANCE:
					VBLUpdate(
							0,
							SNMP_SYNTAX_NOSUCHINSTANCE,
							oid,
							null);
					break;
				case SNMP_SYNTAX_ENDOFMIBVIEW:
					VBLUpdate(
							0,
							SNMP_SYNTAX_ENDOFMIBVIEW,
							oid,
							null);
					break;
				// The value is stored as decimal text. AddToRealPDU parses it back with
				// Long.parseLong.
				case SNMP_SYNTAX_CNTR64:
					VBLUpdate(
							0,
							SNMP_SYNTAX_CNTR64,
							oid,
							String.valueOf(((Counter64)val).value));
					break;
				// Syntaxes not listed here, including NULL, OPAQUE and BITS, keep only their OID.
				// They are later sent back as OID-only varbinds.
				default:
					VBLUpdate(
							0,
							SNMP_SYNTAX_EMPTY,
							oid,
							null);
					break;
			}
		}
	}
	/**
	 * This method prints a trap basic information.  It is primarily being used as
	 * a debug aid to display information regarding the events processed.
	 */
	public void printTrap() {
		// Returning here skips all the string building below unless FINE logging is on.
		if (!Logger.getLogger(LOGGER).isLoggable(Level.FINE))
			return;
		String versionString = "SNMPv" + this.getVersion();
		String typeString = "";
		switch (Type) {
			case SNMP_PDU_V1TRAP:
				typeString = "TRAP PDU\n";
				break;
			case SNMP_PDU_INFORM:
				typeString = "INFORM PDU\n";
				break;
			case SNMP_PDU_V2TRAP:
				typeString = "TRAPV2 PDU\n";
				break;
			default:
				typeString = "Unknown PDU\n";
				break;
		}
		String v2TrapStr = "1.3.6.1.6.3.1.1.5.";

		int vblTotal = this.GetVblCount();
		// Item 2 holds the trap OID and the last item the enterprise, following the order set in
		// the trap constructors. For V2 traps, the last item is whatever the agent sent last.
		String secondOID = this.GetVblString(2);
		String trapType = "";
		if (secondOID != null) {
			if (secondOID.regionMatches(0, v2TrapStr, 0, v2TrapStr.length())) {
				// One digit after the prefix is read and one is subtracted. A non-digit gives -2
				// and, like any value outside 0 to 5, leaves trapType empty.
				int standardType = Character.digit(secondOID.charAt(v2TrapStr.length()), 10) - 1;
				switch (standardType) {
					case SNMPPDU.SNMP_TRAP_COLDSTART:
						trapType = "coldStart";
						break;
					case SNMPPDU.SNMP_TRAP_WARMSTART:
						trapType = "warmStart";
						break;
					case SNMPPDU.SNMP_TRAP_LINKDOWN:
						trapType = "linkDown";
						break;
					case SNMPPDU.SNMP_TRAP_LINKUP:
						trapType = "linkUp";
						break;
					case SNMPPDU.SNMP_TRAP_AUTHFAIL:
						trapType = "authenticationFailure";
						break;
					case SNMPPDU.SNMP_TRAP_EGPNEIGHBORLOSS:
						trapType = "egpNeighborLoss";
						break;
				}
			}
			else {
				// For any other trap OID, the last arc is shown, such as the specific trap number.
				int lastDot = secondOID.lastIndexOf(".");
				trapType = secondOID.substring(lastDot + 1);
			}
		}
		// Version 3 PDUs print the profile and user name from the context instead of the
		// community.
		Logger.getLogger(LOGGER).fine(
				versionString + " " + typeString +
				"\tTrap        = " + trapType + "\n" +
				"\tAgent       = " + Src.GetAddress() + "\n" +
				((this.getVersion() == 3) ? "\tProfile Name= " + Context.getProfile().getProfileName() + "\n" +
						"\tUser Name   = " + Context.getProfile().getUserName() + "\n" :
							"\tCommunity   = " + Context.getContext() + "\n") +
				"\tEnterprise  = " + this.GetVblString(vblTotal) +
				((VBLList == null) ? "No Var Binds!" : VBLList.toString()));
	}

	/*
	 * Set trap information.
	 */
	protected final void SetTrapInfo(SNMPEntity Src, SNMPEntity Dest, SNMPContext Context) {
		PDUState = 3;
		this.Src = Src;
		this.Dest = Dest;
		this.Context = Context;
	}

	/*
	 * Set timeout information for the request.
	 */
	protected final void SetTimeoutState(SNMPEntity Src, SNMPEntity Dest, SNMPContext Context, int Err) {
		PDUState = 1;
		this.Src = Src;
		this.Dest = Dest;
		this.Context = Context;
		this.Err = Err;

		// Without setChanged, notifyObservers does nothing. Observers are removed right after, so
		// a PDU notifies at most once, whether by timeout or by response.
		setChanged();
		notifyObservers();
		deleteObservers();
	}

	/*
	 * Set the response information.
	 */
	protected final void SetResponseDone(SNMPEntity Src, SNMPEntity Dest, SNMPContext Context, SNMPPDU Resp) {
		// State 2 is what makes GetResponsePDU return Resp. State 1 marks a timeout and state 3 a
		// trap.
		PDUState = 2;
		this.Src = Src;
		this.Dest = Dest;
		this.Context = Context;
		this.Resp = Resp;

		// Same single notification as for a timeout. Observers registered later are not called
		// back for this response.
		setChanged();
		notifyObservers();
		deleteObservers();
	}
	/*
	 * Get a correlator for a PDU.
	 */
	private final static synchronized int GetNewReqID() {
		// This counter is shared by all PDUs and synchronized, so concurrent constructors never
		// receive the same value. Past Integer.MAX_VALUE it wraps to negative values.
		return ReqID++;
	}
	/*
	 * Get the PDU correlator.
	 */
	protected final int GetCorrelator() {
		return Correlator;
	}
	/**
	 * This method returns the Request ID associated with this object.
	 *
	 * @return	The Request ID associated with this object.
	 */
	public final int GetReqID() {
		return Correlator;
	}
	/**
	 * This method returns the PDU type associated with this object.
	 *
	 * @return	The PDU type associated with this object.
	 */
	public final int GetType() {
		return Type;
	}
	/**
	 * This method returns the current error associated with the PDU.
	 *
	 * @return	The current error associated with the PDU.
	 */
	public final int GetError() {
		return Err;
	}
	/**
	 * This method returns count of variable binding items which are contained within the PDU.
	 *
	 * @return	Count of variable binding items contained in the PDU.
	 */
	public final int GetVblCount() {
		if (VBLList != null) {
			return VBLList.VBLCount();
		}
		else {
			return 0;
		}
	}
	/**
	 * This method adds an item to the variable binding list portion of the PDU.
	 *
	 * @param Item	Indicates which item in an existing variable binding list to update.
	 * @param OID	The OID to add to the current variable binding list.
	 * @param Type	The type to add to the current variable binding list.
	 * @param smiIntx	The integer portion of the instance value to add to the current variable binding list.
	 * @return		An integer code indicating the results of the add.
	 */
	public final int AddVblItem(int Item, String OID, int Type, int smiIntx) {
		VBLUpdate(Item, Type, OID, smiIntx);
		return 1;
	}
	/**
	 * This method adds an item to the variable binding list portion of the PDU.
	 *
	 * @param Item	Indicates which item in an existing variable binding list to update.
	 * @param OID	The OID to add to the current variable binding list.
	 * @return		An integer code indicating the results of the add.
	 */
	public final int AddVblItem(int Item, String OID) {
		VBLUpdate(Item, SNMP_SYNTAX_EMPTY, OID, null);
		return 1;
	}
	/**
	 * This method adds an item to the variable binding list portion of the PDU.
	 *
	 * @param Item	Indicates which item in an existing variable binding list to update.
	 * @param OID	The OID to add to the current variable binding list.
	 * @param Type	The type to add to the current variable binding list.
	 * @param smiLong	The long integer portion of the instance value to add to the current variable binding list.
	 * @return		An integer code indicating the results of the add.
	 */
	public final int AddVblItem(int Item, String OID, int Type, long smiLong) {
		VBLUpdate(Item, Type, OID, smiLong);
		return 1;
	}
	/**
	 * This method adds an item to the variable binding list portion of the PDU.
	 *
	 * @param Item	Indicates which item in an existing variable binding list to update.
	 * @param OID	The OID to add to the current variable binding list.
	 * @param Type	The type to add to the current variable binding list.
	 * @param smiOCTETS	The octet portion of the instance value to add to the current variable binding list.
	 * @return		An integer code indicating the results of the add.
	 */
	public final int AddVblItem(int Item, String OID, int Type, String smiOCTETS) {
		VBLUpdate(Item, Type, OID, smiOCTETS);
		return 1;
	}
	/**
	 * This method adds an item to the variable binding list portion of the PDU.
	 *
	 * @param Item	Indicates which item in an existing variable binding list to update.
	 * @param OID	The OID to add to the current variable binding list.
	 * @param Type	The type to add to the current variable binding list.
	 * @param Octets	The byte array that represents the instance which is to be added.
	 * @return		An integer code indicating the results of the add.
	 */
	public final int AddVblItem(int Item, String OID, int Type, byte[] Octets) {
		VBLUpdate(Item, Type, OID, Octets, null);
		return 1;
	}

	/**
	 * This method adds an item to the variable binding list portion of the PDU.
	 * @param Item indicates which item in an existing variable binding list to update
	 * @param OID The OID to add to the current variable binding list
	 * @param Type The type to add to the current variable binding list
	 * @param len length of Octets.
	 * @param s byte array that represents the instance which is to be added
	 * @return An integer code indicating the results of the add
	 */
	public final int AddVblItem(int Item, String OID, int Type, int len, byte[] s) {
		VBLUpdate(Item, Type, OID, s, null);
		return 1;
	}
	/**
	 * This method adds an item to the variable binding list portion of the PDU.
	 *
	 * @param Item	Indicates which item in an existing variable binding list to update.
	 * @param OID	The OID to add to the current variable binding list.
	 * @param Type	The type to add to the current variable binding list.
	 * @return		An integer code indicating the results of the add.
	 */
	public final int AddVblItem(int Item, String OID, int Type) {
		VBLUpdate(Item, Type, OID, null);
		return 1;
	}

	/**
	 * This method is used for retrieving the maxRepetitions
	 * portion of a SNMP V2 Get Bulk Request PDU
	 * @see #getNonRepeaters
	 * @return		This method returns the maxRepetitions field.
	 */
	public int getMaxRepetitions() {
		return maxRepetitions;
	}
	/**
	 * This method is used for setting the maxRepetitions
	 * portion of a SNMP V2 Get Bulk Request PDU
	 * @see #setNonRepeaters
	 * @param maxRepetitions The count of the maximum number of variable bindings that will be returned.
	 */
	public void setMaxRepetitions(int maxRepetitions) {
		this.maxRepetitions = maxRepetitions;
	}
	/**
	 * This method is used for retrieving the nonRepeaters
	 * portion of a SNMP V2 Get Bulk Request PDU
	 * @see #getMaxRepetitions
	 * @return		This method returns the nonRepeaters field.
	 */
	public int getNonRepeaters() {
		return nonRepeaters;
	}
	/**
	 * This method is used for setting the nonRepeaters
	 * portion of a SNMP V2 Get Bulk Request PDU
	 * @see #setMaxRepetitions
	 * @param nonRepeaters The count of identities which, when defined in the VBL, will be 
	 * 		  returned at most once.
	 */
	public void setNonRepeaters(int nonRepeaters) {
		this.nonRepeaters = nonRepeaters;
	}

	/**
	 * This method returns the Protocol Version associated with this object.
	 *
	 * @return	The Protocol Version associated with this object.
	 */
	public int getVersion() {
		return snmpVersion;
	}
	/**
	 * This method sets the SNMP Version of this PDU
	 * @see #getVersion
	 * @param version The new desired SNMP version. Valid choices are 1, 2, 3
	 */
	public void setVersion(int version) {
		// Values other than 1, 2 and 3 are ignored and the current version stays. setSnmpVersion
		// has no such check.
		if (version == 1 || version == 2 || version == 3) {
			this.snmpVersion = version;
		}
	}

	/**
	 * SNMPv3 engine identifier of the message. 
	 * Default is null
	 */
	public byte[] getEngineID() { return engineID; }

	/**
	 * This method is used for retrieving the Type associated with
	 * a variable bind item which is contained within this PDU.
	 *
	 * @param vblIndex	The index of the variable binding item to be retrieved.
	 * @return		This method returns the the Type associated
	 *			with a variable bind item which is contained within this PDU.
	 */
	public final int GetVblItemType(int vblIndex) {
		// For an empty list and for a number with no item alike, the accessors return 0 or null. A
		// missing item therefore looks the same as a stored 0 or null.
		if (GetVblCount() != 0) {
			VBLItem vblItem = VBLList.Find(vblIndex);
			if (vblItem != null) {
				return vblItem.Type();
			}
			else {
				return 0;
			}
		}
		else {
			return 0;
		}
	}
	
	/**
	 * This method is used for checking if a variable bind item exists within this PDU.
	 *
	 * @param vblIndex	The index of the variable binding item to be checked.
	 * @return		This method returns true if an item exists at the passed vblIndex, otherwise false.
	 */
	public final boolean IsVblItemValid(int vblIndex) {
		if (GetVblCount() != 0) {
			VBLItem vblItem = VBLList.Find(vblIndex);
			if (vblItem != null) {
				return true;
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}
	}

	/**
	 * This method is used for retrieving the OID name
	 * of a variable bind item which is contained within this PDU.
	 *
	 * @param vblIndex	The index of the variable binding item to be retrieved.
	 * @return		This method returns the OID name
	 *			of a variable bind item which is contained within this PDU.
	 */
	public final String GetVblItemName(int vblIndex) {
		if (GetVblCount() != 0) {
			VBLItem vblItem = VBLList.Find(vblIndex);
			if (vblItem != null) {
				return vblItem.OID();
			}
			else {
				return null;
			}
		}
		else {
			return null;
		}
	}

	/**
	 * This method is used for retrieving an integer with the variable bind
	 * item.
	 *
	 * @param vblIndex	The index of the variable binding item to be retrieved as
	 *			an integer.
	 * @return		This method returns a Java integer which contains the
	 *			value of the variable binding item as an integer.
	 */
	public final int GetVblInt(int vblIndex) {
		if (GetVblCount() != 0) {
			VBLItem vblItem = VBLList.Find(vblIndex);
			if (vblItem != null) {
				// This returns the int field, which only the int overloads set. Items stored
				// through a long overload read 0 here and need GetVblInt64.
				return vblItem.IntValue();
			} else {
				return 0;
			}
		} else {
			return 0;
		}
	}

	/**
	 * This method is used for retrieving an integer 64 with the variable bind
	 * item.
	 *
	 * @param vblIndex	The index of the variable binding item to be retrieved
	 *			as an integer.
	 * @return		This method returns a Java long which contains the
	 *			value of the variable binding item as an integer 64.
	 */
	public final long GetVblInt64(int vblIndex) {
		if (GetVblCount() != 0) {
			VBLItem vblItem = VBLList.Find(vblIndex);
			if (vblItem != null) {
				// This returns the long field. Items stored through the int or string overloads
				// read 0.
				return vblItem.LongValue();
			}
			else {
				return 0;
			}
		}
		else {
			return 0;
		}
	}

	public final long GetVblint64(int vblIndex) {
		return GetVblInt64(vblIndex);
	}

	/**
	 * This method is used for retrieving an ASCII text form of a variable bind
	 * item.
	 *
	 * @param vblIndex	The index of the variable binding item to be retrieved as
	 *			ASCII text.
	 * @return		This method returns a String which contains the
	 *			value of the variable binding item as ASCII text.
	 */
	public final String GetVblString(int vblIndex) {
		if (GetVblCount() != 0) {
			VBLItem vblItem = VBLList.Find(vblIndex);
			if (vblItem != null) {
				return vblItem.StringValue();
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * This method is used for retrieving an array of bytes form of a variable bind
	 * item.
	 *
	 * @param vblIndex	The index of the variable binding item to be retrieved.
	 * @return		This method returns a byte [] which contains the
	 *			value of the variable binding item.
	 */
	public final byte[] GetVblOctet(int vblIndex) {
		if (GetVblCount() != 0) {
			VBLItem vblItem = VBLList.Find(vblIndex);
			if (vblItem != null) {
				return vblItem.OctetValue();
			}
			else {
				return null;
			}
		}
		else {
			return null;
		}
	}

	/**
	 * This method is used for retrieving an OID form of a variable bind
	 * item.
	 *
	 * @param vblIndex	The index of the variable binding item to be retrieved as
	 *			an OID.
	 * @return		This method returns a String which contains the
	 *			value of the variable binding item as an OID.
	 */
	public final String GetVblOID(int vblIndex) {
		if (GetVblCount() != 0) {
			VBLItem vblItem = VBLList.Find(vblIndex);
			if (vblItem != null) {
				// OID values are kept in the string field, so this returns the same as
				// GetVblString.
				return vblItem.StringValue();
			}
			else {
				return null;
			}
		}
		else {
			return null;
		}
	}

	/**
	 * This method returns a boolean that indicates whether this request has timed out.
	 *
	 * @return	boolean indicating whether this request has timed out.
	 */
	public final boolean IsTimedOut() {
		// Only SetTimeoutState sets state 1.
		if (PDUState == 1)
			return true;
		else
			return false;
	}
	/**
	 * This method will return a SNMPPDU object that represents the response PDU that is
	 * returned from a SNMP network entity as a result of a successful request.
	 *
	 * @return	the response SNMPPDU.
	 */
	public final SNMPPDU GetResponsePDU() {
		// Resp is returned only after SetResponseDone has set state 2.
		if (PDUState == 2)
			return Resp;
		else
			return null;
	}
	/**
	 * This method will return a SNMPEntity object that represents the SNMP agent
	 * that sent the response.
	 *
	 * @return	the SNMP agent associated with this response.
	 */
	public final SNMPEntity GetResponseSrc() {
		return Src;
	}
	/**
	 * This method will return a SNMPEntity object that represents the SNMP manager
	 * where this response was sent.
	 *
	 * @return	the SNMP manager associated with this response.
	 */
	public final SNMPEntity GetResponseDest() {
		return Dest;
	}
	/**
	 * This method will return a SNMPContext object that represents the communication context
	 * of this response.
	 *
	 * @return	the communication context of this response.
	 */
	public final SNMPContext GetResponseContext() {
		return Context;
	}

	/*
	 * Update the variable binding list for the PDU.
	 */
	public void VBLUpdate(int Item, int Type, String OID, int Value) {
		// Item 0 appends the entry with number size + 1. A nonzero Item replaces whatever is
		// stored under that number, so the count does not grow. Numbers start at 1, and Find,
		// toString and the PDU builders walk 1..count, so the numbers must stay contiguous.
		if (VBLList == null) {
			VBLList = new VBLs();
		}
		VBLList.Add(new VBLItem(Item, Type, OID, Value));
	}

	/*
	 * Update the variable binding list for the PDU.
	 */
	public void VBLUpdate(int Item, int Type, String OID, long Value) {
		if (VBLList == null) {
			VBLList = new VBLs();
		}
		VBLList.Add(new VBLItem(Item, Type, OID, Value));
	}

	/*
	 * Update the variable binding list for the PDU.
	 */
	public void VBLUpdate(int Item, int Type, String OID, String Value) {
		if (VBLList == null) {
			VBLList = new VBLs();
		}
		VBLList.Add(new VBLItem(Item, Type, OID, Value));
	}

	/*
	 * Update the variable binding list for the PDU.
	 */
	public void VBLUpdate(int Item, int Type, String OID, byte[] Value, String SValue) {
		if (VBLList == null) {
			VBLList = new VBLs();
		}
		VBLList.Add(new VBLItem(Item, Type, OID, Value, SValue));
	}
	/*
	 * This method will build an SnmpV3PDU that can be used to issue an SnmpV3 request.

	 * @return	the actual SnmpV3PDU object that will be used to perform the request.
	 */
	protected SnmpV3PDU getSnmpV3PDU(SNMPEntity src, SnmpV3PDU rsp) {
		// Each builder overwrites Src with the sending entity.
		Src = src;
		rsp.correlator = this.Correlator;
		// Types outside this switch, such as RESPONSE or V1TRAP, leave rsp.operation as the caller
		// set it.
		switch (Type) {
			case SNMP_PDU_GET:
				rsp.operation = 0;
				break;
			case SNMP_PDU_GETNEXT:
				rsp.operation = 1;
				break;
			case SNMP_PDU_SET:
				rsp.operation = 3;
				break;
			// maxRepetitions and nonRepeaters are copied only for GETBULK.
			case SNMP_PDU_GETBULK:
				rsp.operation = 4;
				rsp.maxRepetitions = this.maxRepetitions;
				rsp.nonRepeaters = this.nonRepeaters;
				break;
			case SNMP_PDU_INFORM:
				rsp.operation = 5;
				break;
			case SNMP_PDU_V2TRAP:
				rsp.operation = 6;
				break;
		}
		// Items are added in number order 1..count. An empty or missing list adds no varbinds.
		int end = GetVblCount() + 1;
		for (int i=1; i<end; i++) {
			VBLItem vb = VBLList.Find(i);
			vb.AddToRealPDU(rsp);
		}
		return rsp;
	}
	/*
	 * This method will build an SnmpV2PDU that can be used to issue an SnmpV2 request.
	 * @return	the actual SnmpV2PDU object that will be used to perform the request.
	 */
	protected SnmpV2PDU getSnmpV2PDU(SNMPEntity src, SnmpV2PDU rsp) {
		Src = src;
		rsp.correlator = this.Correlator;
		switch (Type) {
			case SNMP_PDU_GET:
				rsp.operation = 0;
				break;
			case SNMP_PDU_GETNEXT:
				rsp.operation = 1;
				break;
			case SNMP_PDU_SET:
				rsp.operation = 3;
				break;
			case SNMP_PDU_GETBULK:
				rsp.operation = 4;
				rsp.maxRepetitions = this.maxRepetitions;
				rsp.nonRepeaters = this.nonRepeaters;
				break;
			case SNMP_PDU_INFORM:
				rsp.operation = 5;
				break;
			case SNMP_PDU_V2TRAP:
				rsp.operation = 6;
				break;
		}
		int end = GetVblCount() + 1;
		for (int i=1; i<end; i++) {
			VBLItem vb = VBLList.Find(i);
			vb.AddToRealPDU(rsp);
		}
		return rsp;
	}
	/*
	 * This method will build an SnmpPDU that can be used to issue an SnmpV1 request.
	 * @return	the actual SnmpPDU object that will be used to perform the request.
	 */
	protected SnmpPDU getSnmpPDU(SNMPEntity src, SnmpPDU rsp) {
		Src = src;
		rsp.correlator = this.Correlator;
		// Only GET, GETNEXT and SET are mapped for version 1. Other types leave the operation
		// untouched.
		switch (Type) {
			case SNMP_PDU_GET:
				rsp.operation = 0;
				break;
			case SNMP_PDU_GETNEXT:
				rsp.operation = 1;
				break;
			case SNMP_PDU_SET:
				rsp.operation = 3;
				break;
		}
		int end = GetVblCount() + 1;
		for (int i=1; i<end; i++) {
			VBLItem vb = VBLList.Find(i);
			vb.AddToRealPDU(rsp);
		}
		return rsp;
	}

	protected SnmpTrap getSnmpTrap(SNMPEntity src, SnmpTrap trap) {
		// This requires item 1 to hold sysUpTime in its long value and item 2 to hold the trap OID
		// as a string. With fewer than two items, GetVblOID returns null and endsWith throws.
		Src				= src;
		trap.agentAddr	= new IPAddress(src.GetAddress());
										//	agentAddr
		trap.timeStamp	= new TimeTicks(GetVblInt64(1));
										//	timeStamp
		String snmpTrapOIDValue = this.GetVblOID(2);
		if (snmpTrapOIDValue.endsWith(".0")) {
			// When the trap OID ends in ".0", only its first 19 characters are kept: the 17 of
			// "1.3.6.1.6.3.1.1.5", then a dot and one digit. For example "1.3.6.1.6.3.1.1.5.3.0"
			// becomes "1.3.6.1.6.3.1.1.5.3".
			snmpTrapOIDValue = snmpTrapOIDValue.substring(0, "1.3.6.1.6.3.1.1.5".length() + 2);
		}

		int endOfOID = snmpTrapOIDValue.lastIndexOf(".");
										//	snmpTrapOID

		int lastVarBind = this.GetVblCount();
										//	Skip first two varbinds
		if (snmpTrapOIDValue.startsWith("1.3.6.1.6.3.1.1.5")) {
			char tempChar = snmpTrapOIDValue.charAt(endOfOID + 1);
			// This reverses the plus one applied when a V1 trap is converted. The digit after the
			// prefix, minus one, gives the generic trap, so "...5.3" gives 2 (linkDown). Only one
			// character is read.
			trap.genericTrap = Character.digit(tempChar, 10) - 1;

			// Only an item named snmpTrapEnterprise.0 in the last position is taken as the
			// enterprise and excluded from the copied varbinds. Otherwise the last item is sent as
			// an ordinary varbind and the standard traps prefix becomes the enterprise.
			if (this.GetVblItemName(lastVarBind).equals("1.3.6.1.6.3.1.1.4.3.0")) {
				trap.enterprise = new OID(this.GetVblOID(lastVarBind));
										//	enterpriseOID
				lastVarBind--;			//	Skip last varbind
			} else {
				trap.enterprise = new OID("1.3.6.1.6.3.1.1.5");
										//	Default : trap enterprise
			}
		} else {						//	Enterprise specific trap
			trap.genericTrap = SNMP_TRAP_ENTERPRISESPECIFIC;

			// The last arc must be a decimal number, or parseInt throws NumberFormatException.
			trap.specificTrap = Integer.parseInt(snmpTrapOIDValue.substring(endOfOID + 1));
										//	specificTrap
			if (snmpTrapOIDValue.charAt(endOfOID - 1) == '0') {
				endOfOID = endOfOID - 2;
			}
			trap.enterprise = new OID(snmpTrapOIDValue.substring(0, endOfOID));
										//	enterpriseOID
		}
										//	Varbindlist
		for (int i=3; i<=lastVarBind; i++) {
			VBLItem vb = VBLList.Find(i);
			vb.AddToRealPDU(trap);
		}
		return trap;
	}
	//############################################################################
	// Support classes
	//############################################################################
	/**
	 * This is the hashtable class for the variable binding list.
	 */
	static class VBLs {
		/**
		 * List of variable binding items in the PDU
		 */
		private Hashtable VBLList;

		/**
		 * Constructor for a variable binding list.
		 */
		public VBLs() {
			VBLList = new Hashtable();
		}
		/*
		 * Add an new variable binding item to the variable binding list.
		 */
		public void Add(VBLItem Item) {
			// check if item is 0 ie no item to update
			if (Item.ItemNo() == 0)
				Item.Item = VBLList.size() + 1;
			// associate this item with the item number
			VBLList.put(Item.ItemNo(), Item);
		}
		/**
		 * This method will flush the variable binding list associated with a PDU.
		 */
		public void Flush() {
			VBLList.clear();
		}
		/**
		 * This method will return a VBLItem for the specified vblIndex.
		 *
		 * @param	Item	The index of the VBLItem to retrieve, starting with 1.
		 * @return	The VBLItem object (or null) at the specified index of the VBL.
		 */
		public VBLItem Find(int Item){
			return ((VBLItem) VBLList.get(Item));
		}
		/**
		 * This method will retrieve a count of the variable binding list associated with a PDU.
		 *
		 * @return		The count of variable binding items which have been defined in
		 *			this variable binding list.
		 */
		public int VBLCount() {
			return VBLList.size();
		}
		public String toString() {
			String temp = "";
			// This loop assumes every number from 1 to size is present.
			for (int x=1; x <= VBLList.size(); x++) {
				VBLItem Item = Find(x);
				temp += Item.toString();
			}
			return temp;
		}
	}
	/**
	 * This is the class for each item in the variable binding list.
	 */
	static class VBLItem {
		/**
		 * Which variable bind in the list is this
		 */
		int Item;
		/**
		 * Type of variable bind
		 */
		int Type;
		/**
		 * OID of the variable bind
		 */
		String OID;
		/**
		 * Integer value of the variable bind
		 */
		int iValue;
		/**
		 * Long value of the variable bind
		 */
		long lValue;
		/**
		 * String value of the variable bind
		 */
		String sValue;
		/**
		 * Octet value of the variable bind
		 */
		byte[] oValue;

		/**
		 * Constructor for a Integer.
		 *
		 * @param Item		ordinal position in the variable binding list.
		 * @param Type		type of variable to be stored in this item.
		 * @param OID		OID value associated with this item.
		 * @param Value		int value associated with this item.
		 */
		public VBLItem (int Item, int Type, String OID, int Value ) {
			this.iValue = Value;
			this.iSetup(Item, Type, OID);
		}

		/**
		 * Constructor for a Long Integer.
		 *
		 * @param Item		ordinal position in the variable binding list.
		 * @param Type		type of variable to be stored in this item.
		 * @param OID		OID value associated with this item.
		 * @param Value		Long int value associated with this item.
		 */
		public VBLItem (int Item, int Type, String OID, long Value ) {
			this.lValue = Value;
			this.iSetup(Item, Type, OID);
		}

		/**
		 * Constructor for a String item.
		 *
		 * @param Item		ordinal position in the variable binding list.
		 * @param Type		type of variable to be stored in this item.
		 * @param OID		OID value associated with this item.
		 * @param Value		String value associated with this item.
		 */
		public VBLItem (int Item, int Type, String OID, String Value ) {
			this.sValue = Value;
			this.iSetup(Item, Type, OID);
		}

		/**
		 * Constructor for a Octet item.
		 *
		 * @param Item		ordinal position in the variable binding list.
		 * @param Type		type of variable to be stored in this item.
		 * @param OID		OID value associated with this item.
		 * @param Value		Octet value associated with this item.
		 * @param SValue	String value associated with this item.
		 */
		public VBLItem (int Item, int Type, String OID, byte[] Value, String SValue ) {
			this.oValue= Value;
			this.sValue= SValue;
			this.iSetup(Item, Type, OID);
		}
		/**
		 * Common setup called by the constructors.
		 *
		 * @param Item		ordinal position in the variable binding list.
		 * @param Type		type of variable to be stored in this item.
		 * @param OID		OID value associated with this item.
		 */
		private void iSetup (int Item, int Type, String OID) {
			this.Item = Item;
			this.Type = Type;
			this.OID = OID;
		}

		/**
		* This method will return the variable binding OID associated with this object.
		*
		* @return		The OID of this object.
		*/
		public String OID() {
			return OID;
		}

		/**
		* This method will return the variable binding number associated with this object.
		*
		* @return		The ordinal number of this object.
		*/
		public int ItemNo() {
			return Item;
		}

		/**
		* This method will return the variable binding type associated with this object.
		*
		* @return		The type of the variable binding associated with this object.
		*/
		public int Type() {
			return Type;
		}

		/**
		* This method will return the int value associated with this variable binding
		*
		* @return		The int value of the variable binding associated
		*				with this object.
		*/
		public int IntValue() {
			return iValue;
		}

		/**
		* This method will return the long int value associated with this variable binding
		*
		* @return		The long int value of the variable binding associated
		*				with this object.
		*/
		public long LongValue() {
			return lValue;
		}

		/**
		* This method will return the string value associated with this variable binding
		*
		* @return		The string value of the variable binding associated
		*				with this object.
		*/
		public String StringValue() {
			return sValue;
		}

		/**
		* This method will return the byte array value associated with this variable binding
		*
		* @return		The byte array value of the variable binding associated
		*				with this object.
		*/
		public byte[] OctetValue() {
			return oValue;
		}

		/**
		 * String representation of var bind.
		 */
		public String toString() {
			String str = null;

			// Known USM statistics OIDs get their names shown. An OID under this prefix that is
			// not listed gets only the OID in parentheses.
			if (OID.startsWith("1.3.6.1.6.3.15.1.1")) {
				str = "\n\tVBL" + Item + ": ";
				if (OID.equals("1.3.6.1.6.3.15.1.1.1.0")) {
					str += "usmStatsUnsupportedSecLevels";
				} else if (OID.equals("1.3.6.1.6.3.15.1.1.2.0")) {
					str += "usmStatsNotInTimeWindows";
				} else if (OID.equals("1.3.6.1.6.3.15.1.1.3.0")) {
					str += "usmStatsUnknownUserNames";
				} else if (OID.equals("1.3.6.1.6.3.15.1.1.4.0")) {
					str += "usmStatsUnknownEngineIDs";
				} else if (OID.equals("1.3.6.1.6.3.15.1.1.5.0")) {
					str += "usmStatsWrongDigests";
				} else if (OID.equals("1.3.6.1.6.3.15.1.1.6.0")) {
					str += "usmStatsDecryptionErrors";
				}
				str += " (" + OID + ")";
			} else {
				str = "\n\tVBL" + Item + ": " + OID;
			}

			switch (this.Type) {
				case SNMP_SYNTAX_NOSUCHOBJECT:
					str += " (NO SUCH OBJECT)";
					break;
				case SNMP_SYNTAX_NOSUCHINSTANCE:
					str += " (NO SUCH INSTANCE)";
					break;
				case SNMP_SYNTAX_ENDOFMIBVIEW:
					str += " (END OF MIB VIEW)";
					break;
				case SNMP_SYNTAX_INT: /* == SNMP_SYNTAX_INT32 */
					str += " (INT) = " + iValue;
					break;
				case SNMP_SYNTAX_OCTETS:
					// sValue is checked again for printable text. Non-printable strings print as
					// their byte values.
					if (sValue != null) {
						OctetString os = new OctetString(sValue.getBytes());
						if (os.isDisplayString()) {
							str += " (OCTETS) = " + sValue.trim();
						}
						else {
							str += " (OCTETS) = " + Arrays.toString(sValue.getBytes());
						}
					}
					else {
						// no string form available
						// output byte[] oValue
						str += " (OCTETS) = " + Arrays.toString(oValue);
					}
					break;
				case SNMP_SYNTAX_NULL:
					str += " (NULL)";
					break;
				case SNMP_SYNTAX_OID:
					str += " (OID) = " + sValue;
					break;
				case SNMP_SYNTAX_IPADDR:
					str += " (IPADDRESS) = " + sValue;
					break;
				case SNMP_SYNTAX_CNTR32:
					str += " (COUNTER) = " + lValue;
					break;
				case SNMP_SYNTAX_GAUGE32:
					str += " (GAUGE) = " + lValue;
					break;
				case SNMP_SYNTAX_TIMETICKS:
					str += " (TIMETICKS) = " + lValue;
					break;
				case SNMP_SYNTAX_CNTR64:
					str += " (COUNTER64) = " + sValue;
					break;
				case SNMP_SYNTAX_UINT32:
					str += " (UNSIGNED) = " + lValue;
					break;
				case SNMP_SYNTAX_EMPTY:
					break;
				default:
					str += " (UNKNOWN)";
					break;
			}
			return str;
		}

		public void AddToRealPDU(SnmpMetaPDU rsp) {
			// Exception markers, NULL and EMPTY go out as OID-only varbinds. Types missing from
			// this switch, such as NSAP address, add nothing to the message.
			switch (Type) {
				case SNMP_SYNTAX_NOSUCHOBJECT:
				case SNMP_SYNTAX_NOSUCHINSTANCE:
				case SNMP_SYNTAX_ENDOFMIBVIEW:
				case SNMP_SYNTAX_NULL:
				case SNMP_SYNTAX_EMPTY:
					rsp.addVarBind(OID);
					break;
				case SNMP_SYNTAX_INT: /* == SNMP_SYNTAX_INT32 */
					rsp.addVarBind(OID, Integer.valueOf(iValue));
					break;
				case SNMP_SYNTAX_OCTETS:
				case SNMP_SYNTAX_OPAQUE:
				case SNMP_SYNTAX_BITS:
					// The string form wins over the raw bytes whenever both exist.
					if (sValue != null) {
						rsp.addVarBind(OID, new OctetString(sValue, true));
					}
					else {
						rsp.addVarBind(OID, new OctetString(oValue));
					}
					break;
				case SNMP_SYNTAX_OID:
					rsp.addVarBind(OID, new OID(sValue));
					break;
				case SNMP_SYNTAX_IPADDR:
					rsp.addVarBind(OID, new IPAddress(sValue));
					break;
				case SNMP_SYNTAX_CNTR32:
					rsp.addVarBind(OID, new Counter(lValue));
					break;
				case SNMP_SYNTAX_CNTR64:
					// sValue must be decimal text that fits a long. A null or non-numeric value
					// throws here.
					rsp.addVarBind(OID, new Counter64(Long.parseLong(sValue)));
					break;
				case SNMP_SYNTAX_GAUGE32:
					rsp.addVarBind(OID, new Gauge(lValue));
					break;
				case SNMP_SYNTAX_TIMETICKS:
					rsp.addVarBind(OID, new TimeTicks(lValue));
					break;
				case SNMP_SYNTAX_UINT32:
					rsp.addVarBind(OID, Long.valueOf(lValue));
					break;
			}
		}
	}

	public boolean isClean() {
		return Clean;
	}

	public void setClean(boolean clean) {
		Clean = clean;
	}

	public int getPDUState() {
		return PDUState;
	}

	public void setPDUState(int state) {
		PDUState = state;
	}

	public int getCorrelator() {
		return Correlator;
	}

	public void setCorrelator(int correlator) {
		Correlator = correlator;
	}

	public SNMPEntity getSrc() {
		return Src;
	}

	public void setSrc(SNMPEntity src) {
		Src = src;
	}

	public SNMPEntity getDest() {
		return Dest;
	}

	public void setDest(SNMPEntity dest) {
		Dest = dest;
	}

	public SNMPContext getContext() {
		return Context;
	}

	public void setContext(SNMPContext context) {
		Context = context;
	}

	public SNMPPDU getResp() {
		return Resp;
	}

	public void setResp(SNMPPDU resp) {
		Resp = resp;
	}

	public VBLs getVBLList() {
		return VBLList;
	}

	public void setVBLList(VBLs list) {
		VBLList = list;
	}

	public int getSnmpVersion() {
		return snmpVersion;
	}

	public void setSnmpVersion(int snmpVersion) {
		this.snmpVersion = snmpVersion;
	}

	public int getErr() {
		return Err;
	}

	public void setErr(int err) {
		Err = err;
	}

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}
	
	public void setEngineID(byte[] engineID){
		this.engineID = engineID;
	}

}

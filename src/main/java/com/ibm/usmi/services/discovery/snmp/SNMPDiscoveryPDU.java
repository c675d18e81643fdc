package com.ibm.usmi.services.discovery.snmp;

import com.ibm.usmi.snmp.client.SNMPPDU;

import java.util.Observer;

/**
 * This adds a subnet value to an SNMPPDU. PhaseOne marks PDUs built without one.
 */
public class SNMPDiscoveryPDU extends SNMPPDU {

    /**
     * The copyright.
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"
    + "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "IBM Corp.\n\n\n";

	/** Set when this PDU was created without a subnet (Discovery Phase One) **/
	public boolean PhaseOne = false;
	private int subNet;

	public SNMPDiscoveryPDU(int pdu_type, int subnet) {
		super(pdu_type);
		subNet = subnet;
	}
	
	public SNMPDiscoveryPDU(int pdu_type, Observer done, int subnet) {
		super(pdu_type, done);
		subNet = subnet;
	}
	
	/**
	 * This leaves subNet at 0, so GetSubNet cannot tell a phase-one PDU from subnet 0. Test
	 * PhaseOne instead.
	 */
	public SNMPDiscoveryPDU(int pdu_type, Observer done) {
		super(pdu_type, done);
		PhaseOne = true;
	}
	
	/**
	 * Returns the subnet of this PDU.
	 * @return snmpSubNet
	 */
	final public int GetSubNet() {
		return subNet;
	}
}

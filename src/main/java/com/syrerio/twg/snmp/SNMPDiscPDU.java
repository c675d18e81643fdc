/*
 * Carries discovery state on a PDU: PhaseOne marks the initial probe and is set only by the
 * two-argument constructor, and GetSubNet returns the stored subnet.
 */
package com.syrerio.twg.snmp;

import com.ibm.usmi.snmp.client.SNMPPDU;

import java.util.Observer;

public class SNMPDiscPDU extends SNMPPDU {
	public boolean PhaseOne;
	private int subNet;


	public SNMPDiscPDU(int PDU_Type, int subNet) {
		super(PDU_Type);
		this.subNet = subNet;
	}

	public SNMPDiscPDU(int PDU_Type, Observer Done, int subNet) {
		super(PDU_Type, Done);
		this.subNet = subNet;
	}

	public SNMPDiscPDU(int PDU_Type, Observer Done) {
		super(PDU_Type, Done);
		PhaseOne = true;
	}

	public final int GetSubNet() {
		return (subNet);
	}
}

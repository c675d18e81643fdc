package com.syrerio.twg.snmputils;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.snmp.client.SNMPPDU;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
/**
 * Supports an SNMP variable binding.
 */
public abstract class VariableBinding {

	// Type values
	/** Undefined type */
	public static final int TYPE_UNKNOWN     = 0;
	/** Integer (32 bit signed) type */
	public static final int TYPE_INTEGER     = 3;
	/** IP address type */
	public static final int TYPE_IPADDRESS   = 4;
	/** Network address type */
	public static final int TYPE_NSAPADDRESS = 7;
	/** Object identifier type */
	public static final int TYPE_OI          = 8;
	/** Octet string type (bytes) */
	public static final int TYPE_OCTETSTRING = 9;
	/** Opaque data type */
	public static final int TYPE_OPAQUE      = 10;
	/** Timeticks type */
	public static final int TYPE_TIMETICKS   = 13;
	/** Counter 64 type */
	public static final int TYPE_COUNTER64   = 15;
	/** Unsigned integer (32 bit) type */
	public static final int TYPE_UNSIGNED = 16;
	/** Unsigned 32-Bit type */
	public static final int TYPE_UNSIGNED32 = 16;
	/** Counter 32 type */
	public static final int TYPE_COUNTER32 = 17;
	/** Gauge 32 type */
	public static final int TYPE_GAUGE32 = 18;
	
	/** The oid for this variable binding */
	protected String oid;

	////////////////////////////////////////////////////////////////////////
	/**
	 * @return the object id for this variable binding
	 */
	public String getOid() {

		return oid;
	}

	////////////////////////////////////////////////////////////////////////
	/**
	 * Sets the object id for this variable binding
	 * @param oid the object id for this variable binding
	 */
	public void setOid(String oid) {

		this.oid = oid;
	}

	////////////////////////////////////////////////////////////////////////
	/**
	 * @return the type value for this class
	 */
	public static int getType() {

		// Static methods are hidden, not overridden, so this 0 is returned whenever getType is
		// called through a VariableBinding-typed reference.
		return 0;
	}

	////////////////////////////////////////////////////////////////////////
	/**
	 * @return the MIB type value for this class
	 */
	public static int getMIBType() {

		return VariableBinding.TYPE_UNKNOWN;
	}

	////////////////////////////////////////////////////////////////////////
	/**
	 * @return this variable binding's value as an object (specific types in
	 * subclasses)
	 */
	public abstract Object getValueAsObject();

	////////////////////////////////////////////////////////////////////////
	/**
	 * Adds this variable binding to the supplied SNMP PDU.
	 * @param pdu the SNMP PDU to add the variable binding to
	 */
	public abstract void addToPdu(SNMPPDU pdu);

	////////////////////////////////////////////////////////////////////////
	/**
	 * @return the encoded size in bytes
	 */
	public int size() {

		// The oid must be set before this is called; a null oid throws NullPointerException at
		// oid.length().
		TWGRas.entry(4096L, "VariableBinding.size() entered.");
		// 2 bytes plus 2 bytes for each period in the oid
		int i = 0;
		int periodCount = 0;

		for (i = 0; i < oid.length(); i++) {

			if (oid.charAt(i) == '.') {

				periodCount++;
			}
		}

		// Repeats the return expression; the two must be changed together.
		TWGRas.exit(4096L, "VariableBinding.size() exited: " + (2 + (periodCount * 2)) + ".");
		return 2 + (periodCount * 2);
	}
}

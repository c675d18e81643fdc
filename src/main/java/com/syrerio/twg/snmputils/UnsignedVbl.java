package com.syrerio.twg.snmputils;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.snmp.client.SNMPPDU;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
/**
 * An unsigned integer variable binding.
 */
public class UnsignedVbl extends VariableBinding {

	/** The minimum value allowed for a UnsignedVbl */
	public static final long MIN_VALUE = 0;

	/** The maximum value allowed for a UnsignedVbl */
	public static final long MAX_VALUE = 0xFFFFFFFFL;

	private long value;

	////////////////////////////////////////////////////////////////////////
	/**
	 * Constructor - creates a new unsigned binding.
	 * @param oid the oid for this variable binding
	 * @param value the value for this item
	 * @exception NumberFormatException thrown if the supplied value
	 *            is out of range
	 */
	public UnsignedVbl(String oid, long value)
	throws NumberFormatException {
		
		// The range check runs before setOid, so a rejected value leaves the binding unchanged.
		if (value >= MIN_VALUE && value <= MAX_VALUE) {

			setOid(oid);
			this.value = value;
		}
		else {

			throw new NumberFormatException("UnsignedVbl value must be between " + MIN_VALUE +
				" and " + MAX_VALUE);
		}
	}

	////////////////////////////////////////////////////////////////////////
	/**
	 * Constructor - creates a new unsigned binding.
	 * @param oid the oid for this variable binding
	 * @param valueObject the value for this item
	 * @exception NumberFormatException thrown if the supplied value
	 *            is out of range
	 */
	public UnsignedVbl(String oid, Long valueObject)
	throws NumberFormatException {
		
		// A null Long sets no oid and leaves the value at 0 instead of throwing.
		if (valueObject != null) {
			
			long tempValue = valueObject.longValue();
			
			if (tempValue >= MIN_VALUE && tempValue <= MAX_VALUE) {

				setOid(oid);
				this.value = tempValue;
			}
			else {

			throw new NumberFormatException("UnsignedVbl value must be between " + MIN_VALUE +
				" and " + MAX_VALUE);
			}
		}
	}

	////////////////////////////////////////////////////////////////////////
	/**
	 * @return the type value for this class
	 */
	public static int getType() {

		// Static, so the declared class decides which value is used: addToPdu here sends this one,
		// while a call through VariableBinding returns 0.
		return 71;
	}

	////////////////////////////////////////////////////////////////////////
	/**
	 * @return the MIB type value for this class
	 */
	public static int getMIBType() {

		// Same value, 16, as TYPE_UNSIGNED.
		return VariableBinding.TYPE_UNSIGNED32;
	}

	////////////////////////////////////////////////////////////////////////
	/**
	 * @return this binding's value as a long value
	 */
	public long getValue() {

		return value;
	}

	////////////////////////////////////////////////////////////////////////
	/**
	 * Returns this variable binding's value as an object, creating a
	 * Long object that encapsulates this instance's value.
	 * @return this UnsignedVbl's value as a Long object
	 */
	public Object getValueAsObject() {

		return new Long(value);
	}

	////////////////////////////////////////////////////////////////////////
	/**
	 * Adds this variable binding to the supplied SNMP PDU.
	 * @param pdu the SNMP PDU containing the variable binding
	 */
	public void addToPdu(SNMPPDU pdu) {

		pdu.AddVblItem(0, getOid(), getType(), value);
	}

	////////////////////////////////////////////////////////////////////////
	/**
	 * @return the encoded size in bytes
	 */
	public int size() {

		// size of the oid plus 8 bytes for the type and value fields
		return super.size() + 8;
	}
}

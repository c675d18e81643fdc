package com.syrerio.twg.snmp;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.snmp.client.SNMPAddressBlock;
import com.syrerio.twg.engine.TWGManagedObjectFingerprint;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.Serializable;

/**
 * Container to hold a device's fingerprint.
 */

@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class TWGSNMPDeviceFingerprint extends TWGManagedObjectFingerprint implements Serializable {

	private static final long serialVersionUID = 6101772202467705640L;
	
	/**
	 * Header layout: four 4-byte fields at offsets 0, 4, 8 and 12, so HEADER_LENGTH is 16 and the
	 * address entries start at byte 16.
	 */
	private static final int OFFSET_OVERALL_LENGTH = 0;
	private static final int OFFSET_HEADER_LENGTH = OFFSET_OVERALL_LENGTH + 4;
	private static final int OFFSET_ADDRESS_LIST_COUNT = OFFSET_HEADER_LENGTH + 4;
	private static final int OFFSET_ADDRESS_LIST_OFFSET = OFFSET_ADDRESS_LIST_COUNT + 4;

	private static final int HEADER_LENGTH = OFFSET_ADDRESS_LIST_OFFSET + 4; 

	SNMPAddressBlock[] addressList;

	/**
	 * Create the device fingerprint to insert in the Tivoli namespace.
	 * 
	 * @param addressList
	 *            addresses of the device
	 */
	public TWGSNMPDeviceFingerprint(SNMPAddressBlock[] addressList) {
		// use the classname of the generic device class
		super("com.syrerio.twg.snmp.TWGSNMPDevice", null);

		// The field must be filled before sizeOfTWGSNMPDeviceFingerprint runs, because that method
		// sizes the buffer from this field.
		this.addressList = new SNMPAddressBlock[addressList.length];
		for (int i = 0; i < addressList.length; i++) {
			this.addressList[i] = new SNMPAddressBlock(addressList[i]);
		}

		// convert to a byte array for insertion into the tivoli namespace
		int instanceLength = sizeOfTWGSNMPDeviceFingerprint();
		byte[] instanceData = new byte[instanceLength];
		int offset = HEADER_LENGTH;

		// The overall length includes the header, so one entry with a 6-byte MAC takes 16 + its
		// two UTF8 strings + 4 + 4 + 6 bytes.
		IntelByteBuffer.WriteLONG(instanceData, instanceLength, OFFSET_OVERALL_LENGTH);
		IntelByteBuffer.WriteLONG(instanceData, HEADER_LENGTH, OFFSET_HEADER_LENGTH);
		
		if (addressList != null) {
			IntelByteBuffer.WriteLONG(instanceData, addressList.length, OFFSET_ADDRESS_LIST_COUNT);
			if (addressList.length > 0) {
				IntelByteBuffer.WriteLONG(instanceData, offset, OFFSET_ADDRESS_LIST_OFFSET);
				for (int i = 0; i < addressList.length; i++) {
					offset = IntelByteBuffer.WriteUTF8(instanceData, addressList[i].GetIPAddress(), offset);
					offset = IntelByteBuffer.WriteUTF8(instanceData, addressList[i].GetHostName(), offset);
					// Per entry: IP address, host name, type, MAC length, then the MAC bytes. A
					// missing MAC is written as length 0 with no bytes.
					offset = IntelByteBuffer.WriteLONG(instanceData, addressList[i].GetType(), offset);

					byte[] macBytes = addressList[i].GetPhyAddress();
					
					if (macBytes != null) {
						offset = IntelByteBuffer.WriteLONG(instanceData, macBytes.length, offset);
						offset = IntelByteBuffer.WriteCHARArray(instanceData, macBytes, offset);
					}
					else {
						offset = IntelByteBuffer.WriteLONG(instanceData, 0, offset);
					}
				}
			} else {
				// With zero entries the list offset is 0, and the reading constructor skips the
				// list in that case.
				IntelByteBuffer.WriteLONG(instanceData, 0, OFFSET_ADDRESS_LIST_OFFSET);
			}
		} else {
			// paranoia--we should never get here
			IntelByteBuffer.WriteLONG(instanceData, 0, OFFSET_ADDRESS_LIST_COUNT);
			IntelByteBuffer.WriteLONG(instanceData, 0, OFFSET_ADDRESS_LIST_OFFSET);
		}

		// set the instance identifier
		setInstanceId(instanceData);
	}

	/**
	 * Copy constructor.
	 * 
	 * @param fingerprint
	 *            fingerprint to copy
	 */
	public TWGSNMPDeviceFingerprint(TWGSNMPDeviceFingerprint fingerprint) {
		// use the classname of the generic device class
		super("com.syrerio.twg.snmp.TWGSNMPDevice", null);

		// getAddressList builds new SNMPAddressBlock objects rather than sharing the source's
		// array.
		this.addressList = fingerprint.getAddressList();

		setInstanceId(fingerprint.getInstanceId());
	}
	
	/**
	 * Constructor, mostly for internal use.
	 * 
	 * @param iBuffer
	 *            buffer holding the serialized fingerprint
	 * @param start
	 *            offset of the fingerprint in the buffer
	 */
	public TWGSNMPDeviceFingerprint (IntelByteBuffer iBuffer, int start) {
		// pass along params to super constructor
		super (iBuffer, start);

		// get a byte array from the base class instance identifier
		// and use an IntelByteBuffer to read the values into
		byte[] instance = getInstanceId();
		if (instance != null) {
			IntelByteBuffer.ReadLONG(instance, OFFSET_OVERALL_LENGTH);
			
			// A header shorter than 16 bytes is not this layout, so addressList is left null.
			int offset = IntelByteBuffer.ReadLONG(instance, OFFSET_HEADER_LENGTH);
			if (offset < HEADER_LENGTH) {
				// malformed header--this is probably not an instance we can recognize
				// since our header is smaller than the smallest header.  Just skip
				// reading it
				return;
			}

			int count = IntelByteBuffer.ReadLONG(instance, OFFSET_ADDRESS_LIST_COUNT);
			offset = IntelByteBuffer.ReadLONG(instance, OFFSET_ADDRESS_LIST_OFFSET);

			// fill the instance data
			if (offset > 0) {
				// each entry holds at least its type and its array length (4 bytes each)
				if (offset > instance.length || count < 0 || count > (instance.length - offset) / 8) {
					return;
				}
				SNMPAddressBlock[] list = new SNMPAddressBlock[count];
				IntelByteBuffer ibb = new IntelByteBuffer(instance, offset);
				for (int i = 0; i < list.length; i++) {
					String ipaddress = ibb.ReadUTF8();
					String hostname = ibb.ReadUTF8();
					int type = ibb.ReadLONG();
					int macLength = ibb.ReadLONG();
					// A MAC length outside the instance aborts parsing, and addressList keeps its
					// earlier value.
					if (macLength < 0 || macLength > instance.length - offset) {
						return;
					}
					byte[] mac = ibb.ReadCHARArray(macLength);
					list[i] = new SNMPAddressBlock(ipaddress, mac, ipaddress, hostname, 0, type);
				}
				// The field is assigned only after every entry parsed, so a partial list is never
				// stored.
				this.addressList = list;
			}
		}
	}

	/**
	 * Get a list of addresses for this object.
	 * @return	all available addresses for this object
	 */
	public SNMPAddressBlock[] getAddressList() {
		SNMPAddressBlock[] list = null;
		
		if (addressList != null) {
			list = new SNMPAddressBlock[addressList.length];
			
			for (int i = 0; i < addressList.length; i++) {
				list[i] = new SNMPAddressBlock(addressList[i]);
			}
		}
		
		return list;
	}
	
	/**
	 * Get the proper length of this fingerprint
	 * 
	 * @return length of the header plus the addressList bytes
	 */
	private int sizeOfTWGSNMPDeviceFingerprint() {
		// This must match the bytes the constructor writes: the header plus, per entry, two UTF8
		// strings, 4 for type, 4 for MAC length and the MAC bytes.
		int length = HEADER_LENGTH;

		if (addressList != null) {
			for (int i = 0; i < addressList.length; i++) {
				SNMPAddressBlock address = addressList[i];
				
				length += IntelByteBuffer.GetUTF8Length(address.GetIPAddress());
				length += IntelByteBuffer.GetUTF8Length(address.GetHostName());
				
				// ints are always 4 bytes
				length += 4;			// for type
				// 4 bytes for length of its array
				length += 4;

				byte[] mac = address.GetPhyAddress();
				if (mac != null) {
					// and the length of bytes in its array
					length += mac.length;
				}
			}
		}

		return length;
	}
	
	/**
	 * Get the length of the object's local data.
	 * 
	 * @return	size of the object
	 */
    @Override
	public int sizeOf() {
		// The size is the base class's data plus this class's instance bytes.
		return super.sizeOf() + sizeOfTWGSNMPDeviceFingerprint();
	}
	
	/**
	 * Return a string representation of the object.
	 * 
	 * @return	string representation
	 */
    @Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		
		sb.append("{ managed object class name = ");

		String className = getManagedObjectClassname();
		if (className != null) {
			sb.append(className);
		}
		else {
			sb.append("null");
		}

		sb.append(", instance identifier = ");
		
		byte[] instanceId = getInstanceId();
		if (instanceId != null) {
			sb.append(IntelByteBuffer.BytesToString(instanceId));
		}
		else {
			sb.append("null");
		}

		sb.append(", address list = ");
		
		if (addressList != null) {
			sb.append("{ ");

			for (int i = 0; i < addressList.length; i++) {
				sb.append(addressList[i].toString());

				if (i < addressList.length - 1) {
					sb.append(", ");
				}
			}

			sb.append(" }");
		}
		else {
			sb.append("null");
		}

		sb.append(" }");

		return sb.toString();
	}
}

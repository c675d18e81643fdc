/*
 * Parses a length-checked address-entry buffer into an ID, context, title, optional SNMP version
 * and an array of SNMPAddressBlock, choosing the field layout by a magic number read after the
 * length. initAddressEntry fills the shared fields, so it must run before the getters return
 * parsed data. getAddressAttribute maps each of the four attribute IDs onto those getters.
 */
package com.syrerio.twg.snmp;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.snmp.client.SNMPAddressBlock;
import com.syrerio.twg.engine.AddressEntryFormatException;
import com.syrerio.twg.engine.AddressEntryShadow;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;

/**
 * Address entry shadow for SNMP devices.
 */
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class TWGSNMPAddressEntryShadow implements AddressEntryShadow {
	private String Context;
	private String Title;
	private long ID;
	/**
	 * Only the MAGIC_NUMBER layout sets this; the other layouts leave it at its previous value,
	 * which is 0 on a new object.
	 */
	private int snmpVersion;
	private SNMPAddressBlock[] addressBlocks;

	// define constants
	private static final String[] attrib_ids = { "address", "community", "title", "AddressList" };

	// define magic number
	public static final int MAGIC_NUMBER = 50163;
	/**
	 * Each value selects a buffer layout in initAddressEntry. OLD_MAGIC_NUMBER passes the check
	 * but matches no branch, so for it only the Context and Title normalisation runs.
	 */
	public static final int MAGIC_NUMBER_V3 = 50162;
	public static final int MAGIC_NUMBER_V2 = 50161;
	public static final int OLD_MAGIC_NUMBER = 50160;

	public TWGSNMPAddressEntryShadow() {
	}

	@Override
	public void initAddressEntry(byte[] buf, int start, int len) throws AddressEntryFormatException {

		if (buf == null) {
			throw new AddressEntryFormatException("NULL Address buffer");
		}

		IntelByteBuffer intelBuffer = new IntelByteBuffer(buf, start);

		// The leading unsigned short must equal len exactly, so a buffer whose header says 118
		// while len is 120 is rejected.
		int bufferLength = intelBuffer.ReadUSHORT();

		// Check the size of the buffer.  If the object was truncated at the client end for some reason the returned
		// buffer will be appropriately small.
		if (bufferLength != len) {
			throw new AddressEntryFormatException("Invalid Length");
		}

		int magic_num = intelBuffer.ReadUSHORT();

		if ((magic_num != MAGIC_NUMBER) && (magic_num != MAGIC_NUMBER_V3) && (magic_num != MAGIC_NUMBER_V2)
				&& (magic_num != OLD_MAGIC_NUMBER)) {
			throw new AddressEntryFormatException("Bad magic number");
		}

		// Layout: ID, version, context, title, block count, then for each block its IP, hostname
		// and mask strings, followed by a 32-bit offset narrowed to int.
		if (magic_num == MAGIC_NUMBER) {
			ID = intelBuffer.ReadULONG();
			snmpVersion = intelBuffer.ReadUSHORT();

			Context = intelBuffer.ReadCompUnicode();
			Title = intelBuffer.ReadCompUnicode();
			int count = intelBuffer.ReadUSHORT();

			String ipAddress;
			String hostname;
			String networkMask;

			addressBlocks = new SNMPAddressBlock[count];

			for (int i = 0; i < count; i++) {
				ipAddress = intelBuffer.ReadCompUnicode();
				hostname = intelBuffer.ReadCompUnicode();
				networkMask = intelBuffer.ReadCompUnicode();
				int offset = (int) intelBuffer.ReadULONG();

				addressBlocks[i] = new SNMPAddressBlock(ipAddress, null, networkMask, hostname, "", offset, 1);
			}

		} else if (magic_num == MAGIC_NUMBER_V3) {
			// The same layout as MAGIC_NUMBER, except that no version field follows the ID.
			ID = intelBuffer.ReadULONG();

			Context = intelBuffer.ReadCompUnicode();
			Title = intelBuffer.ReadCompUnicode();
			int count = intelBuffer.ReadUSHORT();

			String ipAddress;
			String hostname;
			String networkMask;

			addressBlocks = new SNMPAddressBlock[count];

			for (int i = 0; i < count; i++) {
				ipAddress = intelBuffer.ReadCompUnicode();
				hostname = intelBuffer.ReadCompUnicode();
				networkMask = intelBuffer.ReadCompUnicode();
				int offset = (int) intelBuffer.ReadULONG();

				addressBlocks[i] = new SNMPAddressBlock(ipAddress, null, networkMask, hostname, "", offset, 1);
			}
		} else if (magic_num == MAGIC_NUMBER_V2) {
			// This layout holds one netmask for every block and stores addresses, types and
			// physical addresses as three separate runs of Count entries, read in that order. Null
			// strings become "", so the later getBytes call always has a string.
			ID = intelBuffer.ReadULONG();
			String Netmask = intelBuffer.ReadCompUnicode();
			intelBuffer.ReadCompUnicode(); // skip unused field

			Context = intelBuffer.ReadCompUnicode();
			Title = intelBuffer.ReadCompUnicode();
			int Count = intelBuffer.ReadUSHORT();

			String[] AddressList = new String[Count];
			for (int x = 0; x != Count; x++) {
				AddressList[x] = intelBuffer.ReadCompUnicode();
				if (AddressList[x] == null) {
					AddressList[x] = "";
				}
			}
			int[] Types = new int[Count];
			for (int x = 0; x != Count; x++) {
				Types[x] = intelBuffer.ReadUSHORT();
			}
			String[] PhyaddressList = new String[Count];
			for (int x = 0; x != Count; x++) {
				PhyaddressList[x] = intelBuffer.ReadCompUnicode();
				if (PhyaddressList[x] == null) {
					PhyaddressList[x] = "";
				}
			}

			addressBlocks = new SNMPAddressBlock[Count];

			for (int i = 0; i < Count; i++) {
				addressBlocks[i] = new SNMPAddressBlock(AddressList[i], PhyaddressList[i].getBytes(), Netmask, "", 0,
						Types[i]);
			}
		}

		// Runs after every accepted layout, so after a successful parse Context and Title are
		// never null.
		if (Context == null || Context.length() == 0) {
			Context = "";
		}
		if (Title == null || Title.length() == 0) {
			Title = "";
		}

	}

	@Override
	public String[] getAddressAttributeIDs() {
		return attrib_ids;
	}

	@Override
	public String getAddressAttribute(String symname) {
		if (symname.equals(attrib_ids[0])) {
			return GetAddress();
		} else if (symname.equals(attrib_ids[1])) {
			return GetContext();
		} else if (symname.equals(attrib_ids[2])) {
			return GetTitle();
		} else if (symname.equals(attrib_ids[3])) {
			if (addressBlocks != null) {
				String List = "";
				for (int i = 0; i != addressBlocks.length; i++) {
					List = List + addressBlocks[i].GetIPAddress() + " ";
				}
				return List;
			}
		}
		return null;
	}

	@Override
	public String getAddressAttributeLabel(String symname, Locale loc) {
		String name = null;
		return name;
	}

	public String GetAddress() {
		// Returns only the first block's address; the entry is treated as having no address when
		// the array is missing or empty.
		if (addressBlocks == null || addressBlocks.length == 0) {
			return null;
		}
		return addressBlocks[0].GetIPAddress();
	}

	public int getVersion() {
		return snmpVersion;
	}

	public String GetContext() {
		return Context;
	}

	public String GetTitle() {
		return Title;
	}

	public long GetID() {
		return ID;
	}

	/**
	 * Returns the internal array itself, so a caller's changes to it alter this entry.
	 */
	public SNMPAddressBlock[] getAddressBlocks() {
		return addressBlocks;
	}

}

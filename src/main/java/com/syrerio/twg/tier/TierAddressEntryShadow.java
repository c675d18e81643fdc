package com.syrerio.twg.tier;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.AddressEntryFormatException;
import com.syrerio.twg.engine.AddressEntryShadow;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGStringArray;

import java.util.Locale;

/**
 * Defines the address entry shadow for the tiered classes.
 */
@Copyright(
	"\n\n"
	+ "Licensed Materials - Property of Acme Systems\n\n"
	+ "(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "Acme Systems.\n\n\n"
)
public class TierAddressEntryShadow
	implements AddressEntryShadow {

	/**
	 * Fields stay at their defaults (null, 0) until initAddressEntry succeeds; a failed parse
	 * leaves them unchanged.
	 */
	private String objectName;
	private long moid;
	private TWGStringArray ipAddresses;
	private TWGStringArray hostnames;

	/**
	 * The order matters: getAddressAttribute matches by index, 0 name, 1 IP addresses, 2 host
	 * names.
	 */
	private static final String[] attrib_ids =
		{ "objectName", "ipaddresses", "hostnames" };
	public static final int MAGIC_NUMBER = 0xBFA9;

	/**
	 * Initializes an address entry shadow with information from a block
	 * of bytes. Sets the name, ID, IP addresses, and host names that are
	 * returned for this entry.
	 * 
	 * @param buf   The buffer containing the address entry information.
	 * @param start The offset in buf at which to start retrieving
	 *              information.
	 * @param len   The number of bytes from buf to retrieve.
	 * 
	 * @throws AddressEntryFormatException If an invalid length or magic
	 *                                     number is encountered.
	 */
	public void initAddressEntry(byte buf[], int start, int len)
		throws AddressEntryFormatException {

		if (buf == null)
			throw new AddressEntryFormatException("NULL Address buffer");

		IntelByteBuffer intelBuffer =
			new IntelByteBuffer(buf, start);

		// Fields are read strictly in sequence: length, magic, MOID, name, IP count and IPs, host
		// count and hosts. Reordering any read shifts every later field. The stored length must
		// equal len exactly.
		int bufferLength = intelBuffer.ReadUSHORT();
		if (bufferLength != len) {
			throw new AddressEntryFormatException("Invalid Length");
		}

		// Nothing is assigned until the magic number matches, so a bad entry cannot overwrite a
		// previous one.
		int magic_num = intelBuffer.ReadUSHORT();
		if (magic_num == TierAddressEntryShadow.MAGIC_NUMBER) {
			moid = intelBuffer.ReadULONG();
			objectName = intelBuffer.ReadCompUnicode();
			// Counts are unsigned 16-bit values, so each list holds at most 65535 entries.
			int ipCount = intelBuffer.ReadUSHORT();
			ipAddresses = new TWGStringArray();
			for (int i = 0; i < ipCount; i++)
				ipAddresses.appendValue(intelBuffer.ReadCompUnicode());
			int hostCount = intelBuffer.ReadUSHORT();
			hostnames = new TWGStringArray();
			for (int i = 0; i < hostCount; i++)
				hostnames.appendValue(intelBuffer.ReadCompUnicode());

			if (objectName.length() == 0)
				objectName = "";
		}
		else {
			throw new AddressEntryFormatException("Bad magic number");
		}

	}

	/**
	 * Returns the name of all of the attributes for an address entry.
	 * 
	 * @return String[] An array of attribute names.
	 */
	public String[] getAddressAttributeIDs() {
		// Returns the shared static array itself, so callers must not modify it.
		return attrib_ids;
	}

	/**
	 * Retrieves the value of a specified attribute.
	 * @param symName        The name of the attribute.
	 * @return String        The value of the attribute specified by
	 *                       symName. If symName does not match a known
	 *                       attribute name, null is returned.
	 */
	public String getAddressAttribute(String symName) {
		// symName must be non-null. Before a successful initAddressEntry, the list attributes are
		// null.
		if (symName.equals(attrib_ids[0]))
			return getName();
		if (symName.equals(attrib_ids[1]))
			return ipAddresses.toString();
		if (symName.equals(attrib_ids[2]))
			return hostnames.toString();
		return null;
	}

	/**
	 * provides the address attribute label for an attribute
	 * 
	 * @param symName
	 *            The symbolic name of the attribute
	 * @return Always null; no labels are provided.
	 */
	public String getAddressAttributeLabel(String symName, Locale loc) {
		//TODO to be implemented
		return null;
	}

	/**
	 * Retrieves the managed object ID (MOID) from the address entry.
	 * 
	 * @return long The address entry's MOID.
	 */
	public long getID() {
		// Stays 0 until initAddressEntry succeeds.
		return moid;
	}

	/**
	 * Retrieves the name from the address entry.
	 * 
	 * @return String  The address entry's name.
	 */
	public String getName() {
		return objectName;
	}

	/**
	 * The IP addresses of the address entry.
	 * 
	 * @return TWGStringArray A TWGStringArray containing the addresses
	 *                        of the entry.
	 */
	public TWGStringArray getIPAddresses() {
		return ipAddresses;
	}

	/**
	 * The host names of the address entry.
	 * 
	 * @return TWGStringArray A TWGStringArray containing the host names
	 *                        of the entry.
	 */
	public TWGStringArray getHostnames() {
		return hostnames;
	}
}

/*
 * Encodes an SNMP device's address list into the byte-array instance identifier and decodes it
 * again. The identifier starts with a 16-byte header of four 4-byte fields: total length, header
 * length, entry count and the offset of the first entry. The entries follow, each holding the IP
 * address, the host name, the type, the MAC length and then the MAC bytes. One constructor builds
 * the identifier from an address list, another rebuilds the list by parsing an identifier read
 * from a buffer, and a third takes both from another fingerprint.
 */
package com.syrerio.twg.snmp;

import com.ibm.usmi.snmp.client.SNMPAddressBlock;
import com.syrerio.twg.engine.TWGManagedObjectFingerprint;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.Serializable;

/**
 * Fingerprint for SNMP Device components.
 */
public class TWGSNMPDeviceFingerprint extends TWGManagedObjectFingerprint implements
	Serializable
{
	private static final int OFFSET_OVERALL_LENGTH = 0;
	private static final int OFFSET_HEADER_LENGTH = 4;
	private static final int OFFSET_ADDRESS_LIST_COUNT = 8;
	private static final int OFFSET_ADDRESS_LIST_OFFSET = 12;
	private static final int HEADER_LENGTH = 16;

	/**
	 * Left null when built from a null list, or when decoding finds a list offset of 0 or a short
	 * header.
	 */
	SNMPAddressBlock[] addressList;

	public TWGSNMPDeviceFingerprint(
		SNMPAddressBlock[] addressList)
	{
		super("com.syrerio.twg.snmp.TWGSNMPDevice", null);

		//set the local instance variables
		if (addressList != null)
		{
			this.addressList = new SNMPAddressBlock[addressList.length];
			for (int i=0; i<addressList.length; i++)
			{
				this.addressList[i] = new SNMPAddressBlock(addressList[i]);
			}
		}

		//construct the instance identifier
		byte[] data = new byte[sizeOfTWGSNMPDeviceFingerprint()];
		int dataOffset = HEADER_LENGTH;

		//write the header into the buffer
		IntelByteBuffer.WriteLONG(data, data.length, OFFSET_OVERALL_LENGTH);
		IntelByteBuffer.WriteLONG(data, HEADER_LENGTH, OFFSET_HEADER_LENGTH);

		//write the address list into the buffer
		if (addressList != null)
		{
			IntelByteBuffer.WriteLONG(data, addressList.length,
				OFFSET_ADDRESS_LIST_COUNT);
			// An empty list is written with offset 0, and decoding then skips it, so an empty list
			// comes back as a null addressList.
			if (addressList.length > 0)
			{
				IntelByteBuffer.WriteLONG(data, dataOffset,
					OFFSET_ADDRESS_LIST_OFFSET);
			}
			else
			{
				IntelByteBuffer.WriteLONG(data, 0,
					OFFSET_ADDRESS_LIST_OFFSET);
			}

			for (int i=0; i<addressList.length; i++)
			{
				// Each Write call returns the offset just past what it wrote, which moves the
				// cursor through the entries.
				dataOffset = IntelByteBuffer.WriteUTF8(data,
					addressList[i].GetIPAddress(), dataOffset);
				dataOffset = IntelByteBuffer.WriteUTF8(data,
					addressList[i].GetHostName(), dataOffset);
				dataOffset = IntelByteBuffer.WriteLONG(data,
					addressList[i].GetType(), dataOffset);

				byte[] mac = addressList[i].GetPhyAddress();
				if (mac != null)
				{
					dataOffset = IntelByteBuffer.WriteLONG(data,
						mac.length, dataOffset);
					dataOffset = IntelByteBuffer.WriteCHARArray(data,
						mac, dataOffset);
				}
				else
				{
					// A missing MAC still takes a 4-byte length field of 0, matching the 4 bytes
					// counted in the size.
					dataOffset = IntelByteBuffer.WriteLONG(data,
						0, dataOffset);
				}
			}
		}
		else
		{
			IntelByteBuffer.WriteLONG(data, 0, OFFSET_ADDRESS_LIST_COUNT);
			IntelByteBuffer.WriteLONG(data, 0, OFFSET_ADDRESS_LIST_OFFSET);
		}

		this.setInstanceId(data);
	}
	
    public TWGSNMPDeviceFingerprint(TWGSNMPDeviceFingerprint fingerprint)
    {
        super("com.syrerio.twg.snmp.TWGSNMPDevice", null);

        //set the local instance variables
        this.addressList = fingerprint.getAddressList();

        // The identifier is taken as it stands rather than encoded again from the list.
        this.setInstanceId(fingerprint.getInstanceId());
    }

	public TWGSNMPDeviceFingerprint(IntelByteBuffer buffer, int offset)
	{
		super(buffer, offset);

		//locate the instance identifier
		byte[] data = this.getInstanceId();
		int headerLength = 0;
		int addressListCount = 0;
		int addressListOffset = 0;

		if (data != null)
		{
			// The total length is read but not checked.
			IntelByteBuffer.ReadLONG(data, OFFSET_OVERALL_LENGTH);

			headerLength = IntelByteBuffer.ReadLONG(data, OFFSET_HEADER_LENGTH);
			// A header shorter than 16 bytes is treated as having no address list.
			if (headerLength >= HEADER_LENGTH)
			{
				addressListCount = IntelByteBuffer.ReadLONG(data, OFFSET_ADDRESS_LIST_COUNT);
				addressListOffset = IntelByteBuffer.ReadLONG(data, OFFSET_ADDRESS_LIST_OFFSET);

				if (addressListOffset > 0)
				{
					// The stored count sets the array size, and the entries are read one after
					// another from the list offset.
					addressList = new SNMPAddressBlock[addressListCount];

					IntelByteBuffer internalBuffer = new IntelByteBuffer(data, addressListOffset);
					for (int i=0; i<addressList.length; i++)
					{
						//get the address
						String address = internalBuffer.ReadUTF8();
						String hostname = internalBuffer.ReadUTF8();

						//get the type
						int addressListType = internalBuffer.ReadLONG();

						//get the physical address
						int addressListPhysicalAddressLength = internalBuffer.ReadLONG();
						byte[] addressListPhysicalAddress = internalBuffer.ReadCHARArray(addressListPhysicalAddressLength);

						//create the SNMPAddressBlock
						addressList[i] = new SNMPAddressBlock(
							address, addressListPhysicalAddress, address, hostname,
							0, addressListType);
					}
				}
			}
		}
	}

	/**
	 * Returns null when there is no list, and otherwise a new array with a new SNMPAddressBlock
	 * for each entry.
	 */
	public SNMPAddressBlock[] getAddressList()
	{
		SNMPAddressBlock[] addressList = null;
		if (this.addressList != null)
		{
			addressList = new SNMPAddressBlock[this.addressList.length];
			for (int i=0; i<addressList.length; i++)
			{
				addressList[i] = new SNMPAddressBlock(this.addressList[i]);
			}
		}
		return addressList;
	}

	/**
	 * Per entry, the size is the UTF-8 lengths of the IP and host name, plus 4 for the type, 4 for
	 * the MAC length and the MAC bytes. For example, with 10 and 8 for the two strings and a
	 * 6-byte MAC, the entry takes 32 bytes, giving 48 with the header.
	 */
	private int sizeOfTWGSNMPDeviceFingerprint()
	{
		int length = HEADER_LENGTH;
		if (addressList != null)
		{
			for (int i=0; i<addressList.length; i++)
			{
				length += IntelByteBuffer.GetUTF8Length(addressList[i].GetIPAddress());
				length += IntelByteBuffer.GetUTF8Length(addressList[i].GetHostName());
				length += 4;
				length += 4;

				byte[] addressListMAC = addressList[i].GetPhyAddress();
				if (addressListMAC != null)
				{
					length += addressListMAC.length;
				}
			}
		}

		return length;
	}

	/**
	 * Adds this identifier's encoded length to the base class's size.
	 */
	public int sizeOf()
	{
		int length = super.sizeOf();

		length += sizeOfTWGSNMPDeviceFingerprint();

		return length;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("{ ");
		buffer.append("managed object class name = ");

		String mocn = this.getManagedObjectClassname();
		if (mocn != null)
		{
			buffer.append(mocn);
		}
		else
		{
			buffer.append("null");
		}

		buffer.append(", instance identifier = ");

		byte[] iid = this.getInstanceId();
		if (iid != null)
		{
			buffer.append(IntelByteBuffer.BytesToString(iid));
		}
		else
		{
			buffer.append("null");
		}

		buffer.append(", address list = ");
		if (addressList != null)
		{
			buffer.append("{ ");
			for (int i=0; i<addressList.length; i++)
			{
				buffer.append(addressList[i].toString());
				if (i < (addressList.length - 1))
				{
					buffer.append(", ");
				}
			}
			buffer.append(" }");
		}
		else
		{
			buffer.append("null");
		}

		buffer.append(" }");

		return buffer.toString();
	}
}

package com.syrerio.twg.tme;

import com.syrerio.twg.engine.TWGManagedObjectFingerprint;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;

import java.io.Serializable;

/*
 * This class represents the fingerprint for TMEManagedObject.
 *
 * Layout of the instance identifier:
 *
 * OFF 0-3
 *   LONG overall length
 * OFF 4-7
 *   LONG header length
 * OFF 8-11
 *   LONG offset to host set (zero if there is none)
 * OFF 12 onwards
 *   host set
 */

public class TMEManagedObjectFingerprint extends TWGManagedObjectFingerprint implements Serializable
{
private static final int OFFSET_OVERALL_LENGTH = 0;		// overall length
private static final int OFFSET_HEADER_LENGTH = 4;		// header length
private static final int OFFSET_HOSTS_OFFSET = 8;
private static final int HEADER_LENGTH = 12;

private StringValueSet hosts = null;

/*
 * This constructor creates a managed object fingerprint from a StringValueSet.
 */

public TMEManagedObjectFingerprint(StringValueSet hosts)

{
	super("com.syrerio.twg.tme.TMEManagedObject", null);

	// Keeps its own copy so later changes to the caller's set do not alter this fingerprint.
	this.hosts = new StringValueSet(hosts);

	int overallLength = sizeOfTMEManagedObjectFingerprint();
	byte[] data = new byte[overallLength];
	int dataOffset = HEADER_LENGTH;
	// The header is 12 bytes: overall length, header length, then the offset of the host set. The
	// set starts at 12, or the offset is 0 when there are no hosts. With a set of length n, the
	// overall length is 12 + n.
	IntelByteBuffer.WriteLONG(data, overallLength, OFFSET_OVERALL_LENGTH);
	IntelByteBuffer.WriteLONG(data, HEADER_LENGTH, OFFSET_HEADER_LENGTH);
// the host set is optional. if it does not exist, the offset will be zero.
	if (hosts != null)
	{
		IntelByteBuffer.WriteLONG(data, dataOffset, OFFSET_HOSTS_OFFSET);
		dataOffset = IntelByteBuffer.WriteStringValueSet(data, hosts, dataOffset);
	}
	else
	{
		IntelByteBuffer.WriteLONG(data, 0, OFFSET_HOSTS_OFFSET);
	}

	setInstanceId(data);
}

/*
 * This constructor copies a managed object fingerprint.
 */

public TMEManagedObjectFingerprint(TMEManagedObjectFingerprint fingerprint)

{
	super("com.syrerio.twg.tme.TMEManagedObject", null);

	// The host set is copied, and the instance identifier is taken from the source fingerprint.
	hosts = new StringValueSet(fingerprint.getHosts());

	setInstanceId(fingerprint.getInstanceId());
}

/*
 * This constructor restores a managed object fingerprint from a serialized managed object fingerprint.
 */

public TMEManagedObjectFingerprint(IntelByteBuffer buffer, int offset)

{
	super(buffer, offset);

	byte[] data = getInstanceId();

	// The overall length is read but not checked. A header shorter than 12 bytes, or a hosts
	// offset of 0, leaves hosts null.
	if (data != null)
	{
		IntelByteBuffer.ReadLONG(data, OFFSET_OVERALL_LENGTH);
		int headerLength = IntelByteBuffer.ReadLONG(data, OFFSET_HEADER_LENGTH);

		if (headerLength >= TMEManagedObjectFingerprint.HEADER_LENGTH)
		{
			int offsetHosts = IntelByteBuffer.ReadLONG(data, OFFSET_HOSTS_OFFSET);
			if (offsetHosts > 0)
			{
				hosts = IntelByteBuffer.ReadStringValueSet(data, offsetHosts);
			}
		}
	}
}

public void finalize() throws Throwable
{
	if( hosts != null )
		hosts.reset();
	hosts = null;
	super.finalize();
}

/*
 * This method returns a copy of the host names.
 *
 * NOTE: If there are no host names, null is returned.
 */

public StringValueSet getHosts()

{
// copy the value set so that the user can alter it!
	StringValueSet set = null;
	// Returns a copy so callers can change it without touching this fingerprint.
	if (hosts != null)
		set = new StringValueSet(hosts);
	return set;
}

/*
 * Returns true if the fingerprint argument represents the same object as the object on which the method is called.  This
 * is used when looking for an object in a registry containing many fingerprints.
 */

public boolean equals(Object object)

{
	boolean result = false;

	if (object instanceof TMEManagedObjectFingerprint)
	{
		TMEManagedObjectFingerprint fingerprint = (TMEManagedObjectFingerprint) object;
		// Only the host sets are compared. The class name and the instance identifier play no
		// part.
		result = (hosts == null) ? (fingerprint.getHosts() == null) : (hosts.equals(fingerprint.getHosts()));
	}

	return result;
}

private int sizeOfTMEManagedObjectFingerprint()

{
	int size = HEADER_LENGTH;
	if (hosts != null)
	{
		size += IntelByteBuffer.GetStringValueSetLength(hosts);
	}

	return size;
}

/*
 * This method returns the size of the object in bytes.  It is used to aid
 * the caller in determining how much memory the object consumes.
 */

public int sizeOf()

{
	int size = super.sizeOf();

	// Adds the serialized size of the header plus the host set to the superclass size.
	size += sizeOfTMEManagedObjectFingerprint();

	return size;
}

/*
 * This method returns a string suitable for debugging.
 */

public String toString()

{
	StringBuffer stringBuffer = new StringBuffer();

	stringBuffer.append("{ ");

	stringBuffer.append("managed object class name = ");
	String managedObjectClassName = getManagedObjectClassname();
	if (managedObjectClassName != null)
		stringBuffer.append(managedObjectClassName);
	else
		stringBuffer.append("null");

	stringBuffer.append(", ");
	stringBuffer.append("instance identifier = ");
	byte [] instanceIdentifier = getInstanceId();
	if (instanceIdentifier != null)
		stringBuffer.append(IntelByteBuffer.BytesToString(instanceIdentifier));
	else
		stringBuffer.append("null");

	stringBuffer.append(", ");
	stringBuffer.append("hosts = ");
	if (hosts != null)
		stringBuffer.append(hosts.toString());
	else
		stringBuffer.append("null");

	stringBuffer.append(" }");

	return stringBuffer.toString();
}
}

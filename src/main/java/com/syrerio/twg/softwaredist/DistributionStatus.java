/*
 * Holds one managed object's software distribution status: object ID, task ID, status code, date
 * in milliseconds, update count and a display name. Instances convert to and from a fixed 32-byte
 * flat layout through flatten and the byte-array constructor, using IntelByteBuffer at fixed
 * offsets. GetDistStatArray parses a separate stream layout: a leading entry count, then one
 * record per entry with no task ID. The name is kept only in memory and is never written to either
 * layout.
 */
package com.syrerio.twg.softwaredist;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteArrayInputStr;
import com.syrerio.twg.log.TWGRas;

import java.util.Date;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DistributionStatus {

	// Architecture sizes
	static final int SIZEOF_MOID  = 8;    // Platform managed object ID
	static final int SIZEOF_TOID  = 8;    // Task ID
	static final int SIZEOF_STAT  = 4;    // Status code
	static final int SIZEOF_DATE  = 8;    // Date/time
	static final int SIZEOF_COUNT = 4;    // Update count
	//
	public static final int SIZE_OF  =
	SIZEOF_MOID + SIZEOF_TOID + SIZEOF_STAT + SIZEOF_DATE + SIZEOF_COUNT;

	// Flat format offsets
	static final int MOID_OFFSET  = 0;
	/**
	 * Each offset adds the size of the field before it: moid 0, toid 8, status 16, date 20 and
	 * count 28, for 32 bytes in all.
	 */
	static final int TOID_OFFSET  = MOID_OFFSET  + SIZEOF_MOID;
	static final int STAT_OFFSET  = TOID_OFFSET  + SIZEOF_TOID;
	static final int DATE_OFFSET  = STAT_OFFSET  + SIZEOF_STAT;
	static final int COUNT_OFFSET = DATE_OFFSET  + SIZEOF_DATE;

	// Object members
	private long   moid;     // Platform managed object ID
	private long   toid;     // task ID assoc with mo (possibly 0)
	private int    status;   // distribution status code
	/**
	 * toString hands this to java.util.Date, so it counts milliseconds since the epoch.
	 */
	private long   date;     // distribution date/time in ms
	private int    count;    // number of updates
	/**
	 * Starts as "" from the value constructors, but the byte-array constructor leaves it null.
	 */
	private String name;

	/**
	 * Task ID, status, date and count all start at zero.
	 */
	DistributionStatus(long moidValue) {
		this(moidValue, 0, 0, 0, 0);
	}

	/**
	 * Used by GetDistStatArray; the task ID is set to 0 because stream records carry none.
	 */
	DistributionStatus(long moidValue, int statusValue, long dateValue, int countValue) {
		this(moidValue, 0, statusValue, dateValue, countValue);
	}

	DistributionStatus(long moidValue, long toidValue, int statusValue, long dateValue, int countValue) {
		moid   = moidValue;
		toid   = toidValue;
		status = statusValue;
		date   = dateValue;
		count  = countValue;
		name   = "";
	}

	////////////////////////////////////////////////////////////////////////
	// Builds a distribution status from its flat format
	DistributionStatus(byte[] bytes) {

		// When tracing is on, bytes.length is read here, so a null array fails before any parsing.
		if (TWGRas.isTraceSW_DIST) {

			TWGRas.entry(262144L,
				"DistributionStatus.DistributionStatus. " + bytes.length);
		}

		// Each field comes from its fixed flat offset; the name is not set and stays null.
		moid   = IntelByteBuffer.ReadLong64(bytes, MOID_OFFSET);
		toid   = IntelByteBuffer.ReadLong64(bytes, TOID_OFFSET);
		status = IntelByteBuffer.ReadLONG  (bytes, STAT_OFFSET);
		date   = IntelByteBuffer.ReadLong64(bytes, DATE_OFFSET);
		count  = IntelByteBuffer.ReadLONG  (bytes, COUNT_OFFSET);
	}

	public byte[] flatten() {

		if (TWGRas.isTraceSW_DIST) {

			TWGRas.entry(262144L, "DistributionStatus.flatten. ");
		}

		// The buffer is always SIZE_OF (32) bytes, and the name is left out, so a round trip
		// through the byte constructor loses it.
		byte[] bb = new byte[SIZE_OF];
		IntelByteBuffer.WriteLong64(bb, moid,   MOID_OFFSET);
		IntelByteBuffer.WriteLong64(bb, toid,   TOID_OFFSET);
		IntelByteBuffer.WriteLONG  (bb, status, STAT_OFFSET);
		IntelByteBuffer.WriteLong64(bb, date,   DATE_OFFSET);
		IntelByteBuffer.WriteLONG  (bb, count,  COUNT_OFFSET);
		return bb;
	}

	////////////////////////////////////////////////////////////////////////
	// This method converts the passed byte array into an
	// array of DistributionStatus elements
	public static DistributionStatus[] GetDistStatArray(byte[] data) {

		if (TWGRas.isTraceSW_DIST) {

			TWGRas.entry(262144L, "DistributionStatus.GetDistStatArray. ");
		}

		int count;
		TWGByteArrayInputStr input = null;

		// Null and empty input both give an empty array, but only empty input logs an error.
		if (data == null) {

			count = 0;
		}
		else if (data.length != 0) {

			input = new TWGByteArrayInputStr(data);    // create byte stream
			// The first int of the stream is the number of entries that follow.
			count = input.readInt();                   // number status entries
		}
		else {

			TWGRas.error(262144L, "DistributionStatus.GetDistStatArray. Zero Length Data.");
			count = 0;
		}

		if (TWGRas.isTraceSW_DIST) {

			TWGRas.debug(262144L,
				"DistributionStatus.GetDistStatArray. Status items = " + count);
		}

		// A negative count read from the stream makes this allocation throw
		// NegativeArraySizeException.
		DistributionStatus ds[] = new DistributionStatus[count];

		// extract data from buffer
		for (int i = 0; i < count; i++) {

			// Each entry is read as moid, status, date and count, in that order, which differs
			// from the flat layout.
			long moidValue = input.readLong();
			int statusValue = input.readInt();
			long dateValue = input.readLong();
			int countValue = input.readInt();

			// Create DistributionStatus instance
			ds[i] = new DistributionStatus(moidValue, statusValue, dateValue, countValue);

			if (TWGRas.isTraceSW_DIST) {

				TWGRas.debugH(262144L,
					"DistributionStatus.GetDistStatArray. Index " + i + " Created: " + ds[i].toString());
			}
		}

		if (TWGRas.isTraceSW_DIST) {

			TWGRas.exit(262144L, "DistributionStatus.GetDistStatArray. ");
		}

		return ds;
	}

	////////////////////////////////////////////////////////////////////////
	// Accessors
	////////////////////////////////////////////////////////////////////////
	public long getMoid() {

		return moid;
	}

	public int getStatus() {

		return status;
	}

	public long getDate() {

		return date;
	}

	public int getCount() {

		return count;
	}

	public void setStatus(int newStatus) {

		status = newStatus;
	}

	public void setDate(long newDate) {

		date  = newDate;
	}

	/**
	 * Plain int increment, so it wraps to a negative value past Integer.MAX_VALUE.
	 */
	public void updateCount() {

		count++;
	}

	public void setName(String newName) {

		name = newName;
	}

	public String getName() {

		return name;
	}

	public void setToid(long newToid) {

		toid = newToid;
	}

	public long getToid() {

		return toid;
	}

	////////////////////////////////////////////////////////////////////////
	public String toString() {

		StringBuffer sb = new StringBuffer();

		sb.append("Managed Obj ID: ");
		sb.append(moid);
		sb.append(" Status code: ");
		// The status is shown in hex with no prefix; for example, 255 appears as "ff".
		sb.append(Integer.toHexString(status));
		sb.append(" Count: ");
		sb.append(count);
		sb.append(" Date: ");
		sb.append((new Date(date)).toString());
		sb.append(" Task ID: ");
		sb.append(toid);

		return new String(sb);
	}
}

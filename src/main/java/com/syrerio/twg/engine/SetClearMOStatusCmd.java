package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class SetClearMOStatusCmd extends TWGServerCommand
{
	/**
	 * These values are bit masks: 3 is PERSISTENT_ONLY | NONPERSISTENT_ONLY.
	 */
	public static final int STATUS_PERSISTENT_ONLY = 1;	// set/clear only persistent MO status
	public static final int STATUS_NONPERSISTENT_ONLY = 2;	// set/clear only in-memory MO status
	public static final int STATUS_BOTH_PERSISTENT_NONPERSISTENT = 3; // set/clear persistent and non-persistent

	public static final int FLAGS_DO_SET = 0x01;
	public static final int FLAGS_UPDATE_PERSISTENT = 0x02;
	public static final int FLAGS_UPDATE_NONPERSISTENT = 0x04;

/**
 * Construct the command object to set or clear the specified MO status
 * @param status_grp_id the status group ID that the MO status belongs to
 * @param status_id the status ID that represents the specific status
 * @param moids the list of MOs that the status change will apply to
 * @param do_set true to set the indicated status, false to clear the indicated status
 * @param persist indicates if the status is persistent or non-persistent
 */

public SetClearMOStatusCmd(String status_grp_id, String status_id, LongValueSet moids, boolean do_set, int persist)
{
	super("engine.MOStatus.set_clear");

	int flags = 0;
	if (do_set)
		flags |= FLAGS_DO_SET;
	// A persist of 3 sets both 0x02 and 0x04. A persist of 0 sets neither update flag.
	if ((persist & STATUS_PERSISTENT_ONLY) != 0)
		flags |= FLAGS_UPDATE_PERSISTENT;
	if ((persist & STATUS_NONPERSISTENT_ONLY) != 0)
		flags |= FLAGS_UPDATE_NONPERSISTENT;

	// The first 4 bytes hold the flags LONG. The buffer is sized exactly, so this sum must match
	// what is written below.
	int len = 4;
	len += IntelByteBuffer.GetCompUnicodeLength(status_grp_id);
	len += IntelByteBuffer.GetCompUnicodeLength(status_id);
	len += IntelByteBuffer.GetLongValueSetLength(moids);

	byte[] buf = new byte[len];
	int off = 0;
	// The write order must follow the length sum: flags, group ID, status ID, MO set.
	off = IntelByteBuffer.WriteLONG(buf, flags, off);
	off = IntelByteBuffer.WriteCompUnicode(buf, status_grp_id, off);
	off = IntelByteBuffer.WriteCompUnicode(buf, status_id, off);
	off = IntelByteBuffer.WriteLongValueSet(buf, moids, off);

	AttachInputParm(buf);
}

/**
 * Construct the command object to set or clear the specified MO status
 * @param status_grp_id the status group ID that the MO status belongs to
 * @param status_ids the array of status IDs that represents the specific status
 * @param moids the list of MOs that the status change will apply to
 * @param do_set true to set the indicated status, false to clear the indicated status
 * @param persist indicates if the status is persistent or non-persistent
 */

public SetClearMOStatusCmd(String status_grp_id, String[] status_ids, LongValueSet moids, boolean do_set, int persist)
{
	// This is a separate command name because the buffer carries a status ID count and a list of
	// IDs.
	super("engine.MOStatus.set_clearmulti");

	int flags = 0;
	if (do_set)
		flags |= FLAGS_DO_SET;
	if ((persist & STATUS_PERSISTENT_ONLY) != 0)
		flags |= FLAGS_UPDATE_PERSISTENT;
	if ((persist & STATUS_NONPERSISTENT_ONLY) != 0)
		flags |= FLAGS_UPDATE_NONPERSISTENT;

	int len = 4;
	len += IntelByteBuffer.GetCompUnicodeLength(status_grp_id);
	// These 4 bytes hold the count of status IDs.
	len += 4;
	for (int i = 0; i < status_ids.length; ++i)
		len += IntelByteBuffer.GetCompUnicodeLength(status_ids[i]);
	len += IntelByteBuffer.GetLongValueSetLength(moids);

	byte[] buf = new byte[len];
	int off = 0;
	off = IntelByteBuffer.WriteLONG(buf, flags, off);
	off = IntelByteBuffer.WriteCompUnicode(buf, status_grp_id, off);
	// The count precedes the IDs so the reader knows how many strings follow. An empty array
	// writes 0 and no strings.
	off = IntelByteBuffer.WriteLONG(buf, status_ids.length, off);
	for (int i = 0; i < status_ids.length; ++i)
		off = IntelByteBuffer.WriteCompUnicode(buf, status_ids[i], off);
	off = IntelByteBuffer.WriteLongValueSet(buf, moids, off);

	AttachInputParm(buf);
}

/**
 * A return code of zero means success.
 */
public boolean wasSuccessful()
{
	return ReturnCode() == 0;
}

}

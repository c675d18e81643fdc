/*
 * Turns an event detail item (ID, reference, data type, version and flag word) into a binary
 * record and parses it back. The record starts with seven 4-byte values: total length, header
 * size, version, data type, flags, ID offset and reference offset. The UTF-8 strings follow, at
 * offsets counted from the record start, with 0 written for a null string. The two-argument read
 * and write move the buffer start onto the record so fields are addressed from 0, then restore
 * start and offset. Subclasses append their own part after the length this class returns.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public abstract class DetailAttribute {

	/**
	 * id is a reference number or identifier for the event data item.
	 */
	private String	id;
	/**
	 * The reference is a value used to identify the resource.
	 */
	private String reference;
	/**
	 * Data type of the item, see TWGEventDetail.DataTypeToString.
	 */
	private int dataType;
	/**
	 * Version of the publication.
	 */
	private int pubVersion;
	private int flags = 0;

	/**
	 * Bit 0 of flags marks the item as logically deleted, and the other bits pass through
	 * unchanged.
	 */
	private static final int FLAGS_LOGICALLY_DELETED	= 0x0001;

	public DetailAttribute(String id, String reference, int dataType, int version) {

		this.id = id;
		this.reference = reference;
		this.dataType = dataType;
		this.pubVersion = version;
	}

	public String getId() {

		return id;
	}

	private void setId(String id) {

		this.id = id;
	}

	public String getReference() {

		return reference;
	}

	private void setReference(String reference) {

		this.reference = reference;
	}

	public int getDataType() {

		return dataType;
	}

	private void setDataType(int type) {

		this.dataType = type;
	}

	public int getVersion() {

		return pubVersion;
	}

	private void setVersion(int version) {

		this.pubVersion = version;
	}

	/**
	 * @return Returns the flags.
	 */
	public int getFlags() {
		return flags;
	}
	/**
	 * @param f The flags to set.
	 */
	private void setFlags(int f) {
		this.flags = f;
	}

	public boolean isLogicallyDeleted() {

		if ((flags & FLAGS_LOGICALLY_DELETED) == FLAGS_LOGICALLY_DELETED)
			return true;
		return false;
	}

	public void setLogicallyDeleted(boolean b) {

		if (b) {
			// Only this bit changes: clearing it on flags 0x0003 leaves 0x0002.
			flags |= FLAGS_LOGICALLY_DELETED;
		}
		else
			flags &= (~FLAGS_LOGICALLY_DELETED);
	}

	private static int sizeOfHdr() {

		// seven 4-byte LONG header fields
		return 28;
	}

	/**
	 * Subclasses override this to add their own part, so toIntelByteBuffer sizes the whole record
	 * while the write code uses sizeOfDetailAttribute for the base part alone.
	 */
	public int sizeOf() {

		return sizeOfDetailAttribute();
	}

	/**
	 * The size is the 28-byte header plus the encoded length of each non-null string, so with both
	 * strings null it is just 28.
	 */
	public int sizeOfDetailAttribute() {

		int cnt = sizeOfHdr();
		if (id != null)
			cnt += IntelByteBuffer.GetUTF8Length(id);
		if (reference != null)
			cnt += IntelByteBuffer.GetUTF8Length(reference);
		return cnt;
	}

	public IntelByteBuffer toIntelByteBuffer() {

		int overallLen = sizeOf();
		IntelByteBuffer buf = new IntelByteBuffer(overallLen);
		writeIntelByteBuffer(buf);
		return buf;
	}

	/**
	 * This writes at the buffer's current offset and moves the offset past what was written. The
	 * return value is that new offset, not a byte count.
	 */
	public int writeIntelByteBuffer(IntelByteBuffer buf) {

		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		buf.SetStart(savedStart + savedOffset);
		buf.SetOffset(0);
		int bytesWritten = writeIntelByteBuffer(buf, 0);
		buf.SetStart(savedStart);
		int newOffset = savedOffset + bytesWritten;
		buf.SetOffset(newOffset);
		return newOffset;
	}

	/**
	 * The buffer's start and offset are left as they were. The return is this class's part length,
	 * so a subclass knows where its own part begins.
	 */
	public int writeIntelByteBuffer(IntelByteBuffer buf, int off) {

		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);
		int overallLen = sizeOfDetailAttribute();
		int appendOff = sizeOfHdr();

		buf.WriteLONG(overallLen);
		buf.WriteLONG(appendOff);
		buf.WriteLONG(pubVersion);
		buf.WriteLONG(dataType);
		buf.WriteLONG(flags);

		if (id != null) {

			buf.WriteLONG(appendOff);
			// WriteUTF8 takes an absolute index into the backing array and returns the index after
			// the string. That index is turned back into an offset from the record start, so the
			// reference follows the ID directly.
			int updatedOff = IntelByteBuffer.WriteUTF8(buf.GetBuffer(), id, (savedStart + off + appendOff));
			appendOff = updatedOff - (savedStart + off);
		}
		else {

			buf.WriteLONG(0);
		}

		if (reference != null) {

			buf.WriteLONG(appendOff);
			int updatedOff = IntelByteBuffer.WriteUTF8(buf.GetBuffer(), reference, (savedStart + off + appendOff));
			appendOff = updatedOff - (savedStart + off);
		}
		else {

			buf.WriteLONG(0);
		}

		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);
		return overallLen;
	}

	protected DetailAttribute() {
	}

	/**
	 * This reads at the current offset and then moves the offset past this class's part. The
	 * two-argument form leaves the offset unchanged.
	 */
	public DetailAttribute(IntelByteBuffer buf) {

		int offset = buf.GetOffset();
		int bytesRead = readDetailAttribute(buf, offset);
		buf.SetOffset(offset + bytesRead);
	}

	public DetailAttribute(IntelByteBuffer buf, int off) {

		readDetailAttribute(buf, off);
	}

	public int readDetailAttribute(IntelByteBuffer buf, int off) {

		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);
		int overallLen = buf.ReadLONG();
		// The stored header size is skipped, because string offsets are measured from the record
		// start.
		buf.ReadLONG();

		setVersion(buf.ReadLONG());
		setDataType(buf.ReadLONG());
		setFlags(buf.ReadLONG());

		int offId = buf.ReadLONG();
		int offReference = buf.ReadLONG();

		// A zero offset means the string was null when written, so the field keeps its current
		// value.
		if (offId > 0) {

			id = IntelByteBuffer.ReadUTF8(buf.GetBuffer(), (savedStart + off + offId));
		}

		if (offReference > 0) {

			reference = IntelByteBuffer.ReadUTF8(buf.GetBuffer(), (savedStart + off + offReference));
		}
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);
		return overallLen;
	}

	@Override
	public String toString() {

		StringBuffer sb = new StringBuffer();

		sb.append(" Id=\"" + getId() + "\"");
		sb.append(" Reference=\"" + getReference() + "\"");
		sb.append(" DataType=" + TWGEventDetail.DataTypeToString(getDataType()));
		sb.append(" Delete Flag=" + (isLogicallyDeleted() ? "On" : "Off"));

		return sb.toString();
	}
}

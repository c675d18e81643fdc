package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 *  This is the locale specific string for the use of language specific translation.
 */
@Copyright(
  "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2002, 2011 All Rights Reserved."
		+ "\n\nUS Government Users Restricted Rights - Use, duplication or"
		+ "\ndisclosure restricted by GSA ADP Schedule Contract with"
		+ "\nExample Vendor.\n\n\n")
public class LocaleString
{

	/**
	 * This is the locale specific string  for the use of language tranlatation
	 *
	 */
	String localeSpecificString;

	/**
	 * The version number of the internal layout of interface.
	 */
	int version;

	/**
	 * The unique hashing key (within the data store).
	 */
	long key;

	/**
	 * The flag indicating whether the information is logically deleted.
	 */
	boolean logicalDelete = false;

	/**
	 * The length of the header.
	 */
	private static final int VERSION_01_HEADER_LEN = 24;

	/**
	 * Constructor.
	 * @param localeSpecificString The language based text string.
	 * @param version The user defined version number.
	 * @param key The unique key for this record.
	 */
	LocaleString(String localeSpecificString, int version, long key)
	{
		// The string is copied with new String, so a null localeSpecificString throws
		// NullPointerException here. Only the buffer constructors can leave it null.
		this.setLocaleSpecificString(localeSpecificString);
		this.setVersion(version);
		this.setKey(key);
	}

	/**
	 * The locale specific string.
	 * @param localeSpecificString The string because of locale translation.
	 */
	private void setLocaleSpecificString(String localeSpecificString)
	{
		this.localeSpecificString = new String(localeSpecificString);
	}

	/**
	 * The locale specific string.
	 * @return The string specific for a particular translation with locale.
	 */
	public String getLocaleSpecificString()
	{
		return localeSpecificString;
	}

	/**
	 * The version for this record.
	 * @param version The user defined version number.
	 */
	public void setVersion(int version)
	{
		this.version = version;
	}

	/**
	 * The version for this record.
	 * @return The user defined version number.
	 */
	public int getVersion()
	{
		return version;
	}

	/**
	 * The key of this record.
	 * @return The unique key which is associated with this record.
	 */
	public long getKey()
	{
		return this.key;
	}

	/**
	 * To set the key of this record.
	 * @param key The unique key associated with this record.
	 */
	public void setKey(long key)
	{
		this.key = key;
	}

	/**
	 *  Set the logical delete flag.
	 * @param flag The logically-deleted flag.
	 */
	public void setLogicalDeleteFlag(boolean flag) {
		logicalDelete = flag;
	}

	/**
	 * Is the record has been logically deleted?
	 * @return The logically-deleted flag.
	 */
	public boolean isLogicallyDeleted() {
		return logicalDelete;
	}

	/**
	 * This method converts the record into a buffer. Each field of
	 * the structure will be written into a buffer in Intel byte-order.
	 *
	 * @return the buffer containing the record
	 */
	public IntelByteBuffer toIntelByteBuffer() {
		int overallLen = this.sizeOfLocaleString();
		IntelByteBuffer buf = new IntelByteBuffer(overallLen);
		writeIntelByteBuffer(buf);
		return buf;
	}

	/**
	 * This method writes the structure into the specified IntelByteBuffer.
	 *
	 * @param buf
	 *            The buffer needed
	 *
	 * @return The offset following the written LocaleString.
	 */
	public int writeIntelByteBuffer(IntelByteBuffer buf) {
		// Writes at the buffer's current offset and then moves that offset past the record, so
		// repeated calls lay records end to end.
		int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
		buf.SetOffset(newOff);
		return newOff;
	}

	/**
	 * This method writes the structure into the specified IntelByteBuffer.
	 *
	 * @param buf
	 *            The buffer needed
	 * @param off
	 *            The offset needed
	 *
	 * @return The offset following the written LocaleString.
	 */
	public int writeIntelByteBuffer(IntelByteBuffer buf, int off) {
		// Backup variables
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		// Set current start + offset
		buf.SetStart(savedStart + off);
		// From here on, every offset, including those stored in the record, counts from the
		// record's first byte. Start and offset are restored before returning.
		buf.SetOffset(0);
		int overallLen = sizeOfLocaleString();
		// Variable data goes right after the 26-byte header: overall length 4, header length 4,
		// version 4, key 8, string offset 4, delete flag 2.
		int appendOff = sizeOfHdr();
		buf.WriteLONG(overallLen);
		buf.WriteLONG(appendOff);
		buf.WriteLONG(getVersion());
		buf.WriteLong64(getKey());
		if (localeSpecificString != null) {
			// Any data offset is at least 26, since the header comes first, so a stored 0 can mean
			// a null string.
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteCompUnicode(getLocaleSpecificString(), appendOff);
		}
		else
			buf.WriteLONG(0);
		if (logicalDelete) {
			buf.WriteSHORT(1);
		}
		else {
			buf.WriteSHORT(0);
		}
		// Reset start and offset
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);
		// Returns the absolute end position, which is right only while sizeOfLocaleString() counts
		// exactly what was written.
		return off + overallLen;
	}

	/**
	 * This constructor who's invoked from the relative buffer.
	 *
	 * @param buf
	 *            the buffer contains the structure.
	 */
	public LocaleString(IntelByteBuffer buf) {
		int newOff = readLocaleString(buf, buf.GetOffset());
		buf.SetOffset(newOff);
	}

	/**
	 * This constructor who's invoked from the relative buffer.
	 *
	 * @param buf
	 *            the buffer contains the structure.
	 * @param off
	 *            The offset needed.
	 */
	public LocaleString(IntelByteBuffer buf, int off) {
		// Unlike the one-argument constructor, this leaves the buffer's own offset unchanged.
		readLocaleString(buf, off);
	}

	/**
	 * This method reads the structure from the specified IntelByteBuffer.
	 *
	 * @param buf
	 *            The buffer needed.
	 * @param off
	 *            The offset needed.
	 * @return The offset following the read LocaleString.
	 */
	public int readLocaleString(IntelByteBuffer buf, int off) {
		// Keep current buffer parameters
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		// Set the new start and offset
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);
		// Get the any parameters
		int overallLen = buf.ReadLONG();
		int headerLen = buf.ReadLONG();
		version = buf.ReadLONG();
		key = buf.ReadLong64();
		int offLocaleSpecificString = buf.ReadLONG();
		// The stored header length, not the version field, decides the layout. A 24-byte header
		// has no delete flag, and the record reads as not deleted. A string offset of 0 leaves the
		// string null.
		if ( headerLen > VERSION_01_HEADER_LEN ) { // ver 1
			if ( buf.ReadSHORT() == 1 ) logicalDelete = true;
		}
		// Read from buffer
		if (offLocaleSpecificString > 0)
			localeSpecificString = buf.ReadCompUnicode(offLocaleSpecificString);
		// Reset buffer parameters to original
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);
		// Advancing by the stored overall length, not by what was parsed, also skips any bytes
		// this reader does not read.
		return off + overallLen;
	}

	/**
	 * This method returns the size of the structure described in bytes.
	 *
	 * @return The size of the LocaleString
	 */
	public static int sizeOfHdr()
	{
		// 24 bytes of fixed fields plus the 2-byte logical-delete flag make 26. Writing this as
		// the header length is what makes readers look for the flag.
		return VERSION_01_HEADER_LEN + 2;
	}


	/**
	 * This method returns the size of the LocaleString described in bytes.
	 *
	 * @return The size of the LocaleString
	 */
	public int sizeOfLocaleString()
	{
		int size = 0;
		size+=sizeOfHdr();
		// Must match writeIntelByteBuffer: a null string adds nothing, so such a record is exactly
		// 26 bytes.
		if(localeSpecificString != null)
			size += IntelByteBuffer.GetCompUnicodeLength(localeSpecificString);
		return size;
	}

};

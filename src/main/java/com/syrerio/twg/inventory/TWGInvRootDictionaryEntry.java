/*
 * Parses and builds the root record of a dictionary file: a fixed 12-byte header with header
 * length, flags, name offset, dictionary id and global revision level, plus a UTF-8 name at the
 * stored name offset. One constructor decodes such a buffer. The other builds an entry in memory
 * with the name placed right after the header. getBuffer encodes the current fields back into the
 * same layout. The dictionaries keep one instance as record 0 and raise its revision level on each
 * change.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
public class TWGInvRootDictionaryEntry {
	/**
	 * Byte positions in the header are 0 for header length, 1 for flags, 2–3 for the name offset,
	 * 4–7 for the id and 8–11 for the revision level, so a name written right after the header
	 * starts at byte 12.
	 */
	private static final int HEADERLENGTH_OFFSET = 0;
	private static final int FLAGS_OFFSET = 1;
	private static final int NAME_OFFSET = FLAGS_OFFSET+1;
	private static final int ID_OFFSET = NAME_OFFSET+2;
	private static final int REV_OFFSET = ID_OFFSET+4;
	private short headerLength;
	private short flags;
	private int offDictionaryName;
	/**
	 * The field is final and has no setter, so the id is fixed once it is read or passed in.
	 */
	private final long dictionaryId;
	private long globalRevLevel;
	private String dictionaryName;
	
	public TWGInvRootDictionaryEntry(byte[] buf) {

		// The entry is always read from the start of buf, so offset stays 0 and only serves as the
		// base for each field position.
		int offset=0;
		this.headerLength = IntelByteBuffer.ReadUCHAR(buf,offset+HEADERLENGTH_OFFSET);
		this.flags = IntelByteBuffer.ReadUCHAR(buf,offset+FLAGS_OFFSET);
		this.offDictionaryName = IntelByteBuffer.ReadUSHORT(buf,offset+NAME_OFFSET);
		this.dictionaryId = IntelByteBuffer.ReadULONG(buf,offset+ID_OFFSET);
		this.globalRevLevel = IntelByteBuffer.ReadULONG(buf,offset+REV_OFFSET);
		// The name is found through the offset read from bytes 2–3, not through the header length,
		// so it can sit anywhere in buf.
		this.dictionaryName = IntelByteBuffer.ReadUTF8(buf,this.offDictionaryName);
		 if(TWGOutput.outputEnabled) { 
			System.out.println("id="+Long.toHexString(this.dictionaryId));
			System.out.println("rev level="+this.globalRevLevel);
			System.out.println("name="+this.dictionaryName); 
		}
	}
	
	/**
	 * Builds an entry whose name follows the 12-byte header directly. Both headerLength and the
	 * name offset are 12; only flags, id, revision level and name come from the caller.
	 */
	public TWGInvRootDictionaryEntry(short f, long dictId, long globRevLev, String name) {
		this.headerLength = 12;
		this.flags = f;
		this.offDictionaryName = headerLength;
		this.dictionaryId = dictId;
		this.globalRevLevel = globRevLev;
		this.dictionaryName = name;
	}

	public void setGlobalRevLevel(long grl) { this.globalRevLevel = grl; }
	public void setDescription(String desc) { this.dictionaryName = desc; }
	public void setFlags(short f) { this.flags = f; }
	public short getHeaderLength() { return this.headerLength; }
	public short getFlags() { return this.flags; }
	public int getDictionaryNameOffset() { return this.offDictionaryName; }
	public long getDictionaryId() { return this.dictionaryId; }
	public String getDictionaryIdAsHexString() { return Long.toHexString(this.dictionaryId); }
	public long getGlobalRevLevel() { return this.globalRevLevel; }
	public String getDictionaryName() { return this.dictionaryName; }

	/**
	 * The buffer size is the 12-byte header plus the name's encoded length plus one extra byte;
	 * for example, a 7-byte name gives a 20-byte buffer.
	 */
	public byte[] getBuffer() {

	/* init to destination buffer */
		int overallLength = 12+IntelByteBuffer.GetUTF8Length(this.dictionaryName) + 1;
		byte[] buf = new byte[overallLength];
		int offset=0;

		offset = IntelByteBuffer.WriteUCHAR(buf, this.headerLength, HEADERLENGTH_OFFSET);
		offset = IntelByteBuffer.WriteUCHAR(buf, this.flags, FLAGS_OFFSET);
		offset = IntelByteBuffer.WriteUSHORT(buf, this.offDictionaryName, NAME_OFFSET);
		offset = IntelByteBuffer.WriteULONG(buf,  this.dictionaryId, ID_OFFSET);
		offset = IntelByteBuffer.WriteULONG(buf, this.globalRevLevel, REV_OFFSET);
		

		// The offset returned after writing the revision level is compared with the stored name
		// offset, and the name is written at that returned offset only when the two agree.
		if(offset==this.offDictionaryName) {
			offset = IntelByteBuffer.WriteUTF8(buf, this.dictionaryName, offset);
		} else {

			// On a mismatch the error is logged, and the name is still written at the stored name
			// offset rather than where the header writes ended.
			TWGRas.error(16L,"header_len != offset while writing dictionary name for root entry");
			offset = IntelByteBuffer.WriteUTF8(buf, this.dictionaryName, this.offDictionaryName);
		}
		return buf;
	}


}

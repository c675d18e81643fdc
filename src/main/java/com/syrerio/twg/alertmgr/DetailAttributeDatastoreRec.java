/*
 * Extends the detail record with an array of string qualifiers that forms a datastore key, written
 * as a second part right after the base part. That part has a 16-byte header (part length, header
 * size, qualifier count, offset of the first qualifier). The qualifiers follow as consecutive
 * UTF-8 strings, at offsets from the part's own start. Writing and reading run the base class
 * first and use the length it returns to find where this part begins.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class DetailAttributeDatastoreRec extends DetailAttribute {

	/**
	 * qualifiers is the key of the datastore record.
	 */
	private String[] qualifiers;

	public DetailAttributeDatastoreRec(String[] quals, String id, String reference, int dataType, int version) {

		super(id, reference, dataType, version);
		this.qualifiers = quals;
	}

	public String[] getQualifiers() {

		return this.qualifiers;
	}

	/**
	 * @return the qualifiers joined with dots
	 */
	public String getType() {

		// At least one qualifier is needed: {"a","b","c"} gives "a.b.c", while a null or empty
		// array throws.
		StringBuffer type = new StringBuffer(qualifiers[0]);
		for (int i = 1; i < qualifiers.length; i++) {
			type.append(".");
			type.append(qualifiers[i]);
		}
		return type.toString();
	}
	public void setKey(String[] quals) {

		this.qualifiers = quals;
	}

	private static int sizeOfHdr() {

		// four 4-byte LONG header fields
		return 16;
	}

	public int sizeOf() {

		int cnt = super.sizeOf();
		cnt += sizeOfDetailAttributeDatastoreRec();
		return cnt;
	}

	public int sizeOfDetailAttributeDatastoreRec() {

		int cnt = sizeOfHdr();
		if (qualifiers != null && qualifiers.length > 0) {
			for (int i = 0; i < qualifiers.length; i++)
				cnt += IntelByteBuffer.GetUTF8Length(qualifiers[i]);
		}
		return cnt;
	}

	public IntelByteBuffer toIntelByteBuffer() {

		int overallLen = sizeOf();
		IntelByteBuffer buf = new IntelByteBuffer(overallLen);
		writeIntelByteBuffer(buf);
		return buf;
	}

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

	public int writeIntelByteBuffer(IntelByteBuffer buf, int off) {

		// The base part is written at off, and its returned length places this part directly after
		// it.
		int bytesWritten = super.writeIntelByteBuffer(buf, off);

		int offset = off + bytesWritten;
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		buf.SetStart(savedStart + offset);
		buf.SetOffset(0);
		int overallLen = sizeOfDetailAttributeDatastoreRec();
		int appendOff = sizeOfHdr();

		buf.WriteLONG(overallLen);
		buf.WriteLONG(appendOff);

		int numQualifiers = 0;
		if (qualifiers != null)
			numQualifiers = qualifiers.length;
		// A null array is written as count 0 with offset 0, and an empty array as count 0 with
		// offset 16.
		buf.WriteLONG(numQualifiers);

		if (qualifiers != null) {

			buf.WriteLONG(appendOff);
			for (int i = 0; i < numQualifiers; i++) {

				int updatedOff = IntelByteBuffer.WriteUTF8(buf.GetBuffer(), qualifiers[i], (savedStart + offset + appendOff));
				appendOff = updatedOff - (savedStart + offset);
			}
		}
		else {

			buf.WriteLONG(0);
		}
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);
		// The return is the combined length of both parts, and the buffer cursor is left where it
		// was.
		return bytesWritten + overallLen;
	}

	public DetailAttributeDatastoreRec(IntelByteBuffer buf) {

		int off = buf.GetOffset();
		int bytesRead = readDetailAttributeDatastoreRec(buf, off);
		buf.SetOffset(off + bytesRead);
	}

	/**
	 * Unlike the base class's two-argument constructor, this one moves the buffer offset to off
	 * plus the bytes read.
	 */
	public DetailAttributeDatastoreRec(IntelByteBuffer buf, int off) {

		int bytesRead = readDetailAttributeDatastoreRec(buf, off);
		buf.SetOffset(off + bytesRead);
	}

	public int readDetailAttributeDatastoreRec(IntelByteBuffer buf, int off) {

		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		int bytesRead = super.readDetailAttribute(buf, off);
		// The base part's stored total length is what locates this part.
		buf.SetStart(savedStart + off + bytesRead);
		buf.SetOffset(0);
		int overallLen = buf.ReadLONG();
		buf.ReadLONG();
		int numQualifiers = buf.ReadLONG();
		int offQualifiers = buf.ReadLONG();
		// With a count of 0 the qualifiers field keeps its current value, which is null on a new
		// object.
		if (numQualifiers > 0) {

			qualifiers = new String[numQualifiers];
			for (int i = 0; i < numQualifiers; i++) {

				qualifiers[i] = IntelByteBuffer.ReadUTF8(buf.GetBuffer(), (savedStart + off + bytesRead + offQualifiers));
				// Each step to the next string uses GetUTF8Length, so it has to match how far
				// WriteUTF8 moved when the record was written.
				offQualifiers += IntelByteBuffer.GetUTF8Length(qualifiers[i]);
			}
		}

		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);
		return bytesRead + overallLen;
	}

	@Override
	public String toString() {

		StringBuffer sb = new StringBuffer();

		if (qualifiers != null) {
			for (int i = 0; i < qualifiers.length; i++) {

				sb.append("[");
				sb.append(qualifiers[i]);
				sb.append("]");
			}
		}

		sb.append(" =");

		// The output looks like "[a][b] =" followed by the base fields.
		return sb.toString() + super.toString();
	}
}

/*
 * Represents a response whose only data beyond the base TWGMonRsp fields is a version, framed by a
 * 4-byte length. The buffer constructor reads and checks that frame. writeIntelByteBuffer writes
 * it with the length filled in last. getIntelByteBufferSize adds the same 8 bytes to the base
 * size, so all three must change together if a field is added.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
) public class TWGMonRspSetAttrAlias extends TWGMonRsp implements Serializable, TWGByteStreamable
{
	/*****************************************************************************
	 * Constants
	 ****************************************************************************/

	/**
	 * serialver
	 */
	static final long serialVersionUID = 7637758271366531676L;

	/**
	 * Current bytestream version
	 */
	private static final int CURRENT_BYTESTREAM_VERSION = 1;

	/**
	 * Data variables
	 ****************************************************************************/
	private int version = CURRENT_BYTESTREAM_VERSION;

	/***********************************************************************************************
	 * TWGMonRspSetAttrAlias
	 ***********************************************************************************************/
	public TWGMonRspSetAttrAlias() {
	}

	/***********************************************************************************************
	 * TWGMonRspSetAttrAlias with parameter
	 * @params iBuf IntelByteBuffer Object
	 ***********************************************************************************************/
	public TWGMonRspSetAttrAlias(IntelByteBuffer iBuf) throws TWGByteStreamException {
		super(iBuf);
		int oldOffset;

		oldOffset = iBuf.GetOffset();
		// The length is counted from the start of its own field, so this sum is the end of the
		// block; a version 1 block has length 8, ending 8 bytes after the offset read above.
		oldOffset += iBuf.ReadLONG();

		version = iBuf.ReadLONG();

		// Version 1 carries nothing after the version, so reading only moves the offset to the
		// block end; this also skips any fields a newer version appends.
		if (version >= 1) {
			// version 1
			iBuf.SetOffset(oldOffset);
		} else {
			// Unrecognized version - bad thing
			String errorMsg = "TWGMonRspSetAttrAlias: Unsupported version = " + version + " Expecting version = " + CURRENT_BYTESTREAM_VERSION;
			TWGRas.error(512L, errorMsg);
			// Versions below 1 are logged and rejected with an exception, so no partly read object
			// is returned.
			throw new TWGByteStreamException(errorMsg);
		}
	}

	/*****************************************************************************
	 * getIntelByteBufferSize
	 ****************************************************************************/
	public int getIntelByteBufferSize() {
		int size = 0;

		size += super.getIntelByteBufferSize();

		// length for entire byte stream
		size += 4;

		// version
		size += 4;

		// Returns the base size plus 8, the length field and the version, matching what
		// writeIntelByteBuffer emits.
		return size;
	}

	/*****************************************************************************
	 * writeIntelByteBuffer
	 ****************************************************************************/
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
		super.writeIntelByteBuffer(iBuf);
		int oldOffset, newOffset;
		// The start offset is kept so the length, known only after the body is written, can be
		// written back into the 4 bytes skipped here.
		oldOffset = iBuf.GetOffset();
		// point past the length field
		newOffset = oldOffset + 4;
		iBuf.SetOffset(newOffset);

		iBuf.WriteLONG(version);

		newOffset = iBuf.GetOffset();
		int i = newOffset - oldOffset;
		// The difference is always 8 here, the length field plus the version, written at the
		// reserved start.
		iBuf.WriteLONG(i, oldOffset);
		return iBuf;
	}
}

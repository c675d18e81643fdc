/*
 * Carries one TWGMonIndepCmd inside a response, framed after the base TWGMonRsp data by a 4-byte
 * length and a 4-byte version. The buffer constructor decodes that frame. writeIntelByteBuffer
 * produces it, filling in the length last. getIntelByteBufferSize must add up the same fields so a
 * buffer sized from it fits the write. The command must be set before sizing or writing, since
 * both call into it.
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
) public class TWGMonRspIndepCmd extends TWGMonRsp implements Serializable, TWGByteStreamable {
	/*****************************************************************************
	 * Constants
	 ****************************************************************************/

	/**
	 * serialver
	 */
	static final long serialVersionUID = 3445042330545330502L;

	/**
	 * Version number
	 */
	private static final int CURRENT_BYTESTREAM_VERSION = 1;

	/**
	 * Version number
	 */
	private int version = CURRENT_BYTESTREAM_VERSION;

	/**
	 * independent command object
	 */
	private TWGMonIndepCmd cmd = null;

	/*****************************************************************************
	 * TWGMonRspIndepCmd // Constructor
	 ****************************************************************************/
	public TWGMonRspIndepCmd() {
	}

	/*****************************************************************************
	 * TWGMonRspIndepCmd // Constructor with iBuf
	 ****************************************************************************/
	public TWGMonRspIndepCmd(IntelByteBuffer iBuf) throws TWGByteStreamException {
		super(iBuf);
		int oldOffset;
		oldOffset = iBuf.GetOffset();
		// The stored length counts from the start of the length field itself, so adding it to the
		// offset read just before gives the end of this block; a length of 28 read at offset 100
		// marks the end at 128.
		oldOffset += iBuf.ReadLONG();

		version = iBuf.ReadLONG();

		// Any version from 1 upward is read with the version 1 layout; fields a newer writer
		// appends after the command are not parsed but are skipped by the offset reset below.
		if (version >= 1) {
			// read version 1.
			cmd = new TWGMonIndepCmd(iBuf);
			// Jumping to the recorded end keeps the buffer aligned for whatever follows, even if
			// the nested command consumed fewer bytes than the length covers.
			iBuf.SetOffset(oldOffset);
		} else {
			// Unrecognized version - bad thing
			String errorMsg = "TWGMonRspIndepCmd: Unsupported version = " + version + " Expecting version = " + CURRENT_BYTESTREAM_VERSION;
			TWGRas.error(512L, errorMsg);
			// The error is logged before throwing, so an unsupported version fails the whole
			// decode.
			throw new TWGByteStreamException(errorMsg);
		}

	}

	/*****************************************************************************
	 * getIntelByteBufferSize // Gets intelByteBuffer size
	 ****************************************************************************/
	public int getIntelByteBufferSize() {
		int size = 0;

		size += super.getIntelByteBufferSize();

		// length for entire byte stream
		size += 4;

		// version
		size += 4;

		// indep command
		size += cmd.getIntelByteBufferSize();

		return size;
	}

	/*****************************************************************************
	 * writeIntelByteBuffer // Writes as byte stream data
	 ****************************************************************************/
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
		super.writeIntelByteBuffer(iBuf);
		int oldOffset, newOffset;
		// The length is unknown until the command has been written, so its 4-byte slot is reserved
		// here and filled in afterwards.
		oldOffset = iBuf.GetOffset();
		// point past the Length (byte) field
		newOffset = oldOffset + 4;
		iBuf.SetOffset(newOffset);

		iBuf.WriteLONG(version);

		// indep command
		cmd.writeIntelByteBuffer(iBuf);

		newOffset = iBuf.GetOffset();
		int i = newOffset - oldOffset;
		// The length includes its own 4 bytes plus the version and the command; with a 20-byte
		// command it comes to 28, written back at the reserved slot, which the reader adds to that
		// same start offset.
		iBuf.WriteLONG(i, oldOffset);

		return iBuf;
	}

	public TWGMonIndepCmd getCommand() {
		return cmd;
	}

	/**
	 * Set the independent command
	 * 
	 * @param cmd
	 *        TWGMonIndepCmd - An independent command
	 */
	public void setCommand(TWGMonIndepCmd cmd) {
		this.cmd = cmd;
	}

}

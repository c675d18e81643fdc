package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * TWGMonCmdIndepCmd class is used for commands that are independent of a single TWGMonAttribute and are
 * executed against a set of managed object ids.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonCmdIndepCmd extends TWGMonCmd
		implements Serializable, TWGByteStreamable {

	static final long serialVersionUID = 8135643982489034262L;

	/**
	 * Layout version written after the length marker. Readers accept this version or any higher
	 * one.
	 */
	private static final int CURRENT_BYTESTREAM_VERSION = 1;

	private int version = CURRENT_BYTESTREAM_VERSION;

	private TWGMonIndepCmd cmd = null;

	/**
	 * Target moids. Both plain constructors start it as an empty set, so addMoidTarget works
	 * straight away.
	 */
	private LongValueSet managedObjectIDList = null;

	public String toString() {
		  final String NL = "";
		  String result = super.toString();
		  result += NL + " TWGMonCmdIndepCmd Object: ";
		  result += NL + " cmd = " + cmd;
		  result += NL + " managedObjectIDList = " + managedObjectIDList;
		  return result;
	}

	/**
	 * TWGMonCmdIndepCmd class constructor.
	 * 
	 */
	public TWGMonCmdIndepCmd()
	{
		cmd = null;
		managedObjectIDList = new LongValueSet();
	}

	/**
	 * TWGMonCmdIndepCmd class constructor.
	 * 
	 * @param cmd
	 *            secondary command to execute independent of any single attribute
	 */
	public TWGMonCmdIndepCmd(TWGMonIndepCmd cmd) {
		this.cmd = cmd;
		this.managedObjectIDList = new LongValueSet();
	}

	/**
	 * Reads the parent's fields first, then this class's block. GetOffset() is evaluated before
	 * ReadLONG(), so the marker counts from its own first byte and finalOffset is the end of this
	 * block.
	 */
	public TWGMonCmdIndepCmd(IntelByteBuffer iBuf)
			throws TWGByteStreamException {
		super(iBuf);
		//read in length of the stream and add current offset + length
		//to calculate the start of the next TWGBytestreamable object
		final int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();

		// read the rest of the buffer
		version = iBuf.ReadLONG();
		// Any version from 1 upward is read with the version-1 layout. SetOffset(finalOffset) then
		// skips any trailing fields a newer writer added.
		if (version >= 1) {
		    cmd = new TWGMonIndepCmd(iBuf);
		    managedObjectIDList = iBuf.ReadLongValueSet();
		    //set offset to be right after this object
		    iBuf.SetOffset(finalOffset);
		}
		else
		{
			// if the version isn't supported throw exception
			final String message = "TWGMonCmdIndepCmd "
					+ "Unsupported version = " + version
					+ " Expecting version = " + CURRENT_BYTESTREAM_VERSION;
			TWGRas.error(512L, message);
			throw new TWGByteStreamException(message);
		}
	}

	// return the size of the object as a stream of bytes
	public int getIntelByteBufferSize() {
		// Must match writeIntelByteBuffer byte for byte: parent, 4-byte marker, 4-byte version,
		// command, then moid set. cmd must be set before this is called, because it is
		// dereferenced here.
		final int TEMP = 0;
		int offset = TEMP;

		// get the super's buffer size
		offset += super.getIntelByteBufferSize();

		// account for the length marker
		offset += 4;

		// account for the version
		offset += 4;
		
		// account for the command size
		offset += cmd.getIntelByteBufferSize();

		offset += IntelByteBuffer.GetLongValueSetLength(managedObjectIDList);

		return offset;
	}

	// write the object to a stream of bytes. This implementation assumes that
	// the TWGByteBuffer is setup correctly.
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
		// Parent fields go first, the same order the reading constructor uses. The marker slot is
		// skipped and patched last with the block length, which includes the 4 marker bytes.
		super.writeIntelByteBuffer(iBuf);

		//save the offset to skip over the length marker
		final int initOffset = iBuf.GetOffset();
		//skip over the length marker
		iBuf.SetOffset(initOffset + Integer.SIZE / 8);

		//write the version
		iBuf.WriteLONG(version);

		//write out the command
		cmd.writeIntelByteBuffer(iBuf);
		//write out the managedObjectIDList
		iBuf.WriteLongValueSet(managedObjectIDList);

		//save the current offset to return at the end of writeIntelByteBuffer
		final int finalOffset = iBuf.GetOffset();

		//write in the length marker
		iBuf.WriteLONG((finalOffset - initOffset), initOffset);

		return iBuf;
	}

	/**
	 * Retrieve the command.
	 * 
	 * @return the command
	 */
	public TWGMonIndepCmd getCommand() {
		return cmd;
	}

	/**
	 * Retrieve the list of targets moids to execute this command against.
	 * 
	 * @return managedObjectIDList.
	 */
	public LongValueSet getTargetMoidSet() {
		return managedObjectIDList;
	}

	/**
	 * Sets the command.
	 * 
	 * @param parm
	 *            The command to set.
	 */
	public void setCommand(TWGMonIndepCmd parm) {
		cmd = parm;
	}

	/**
	 * Sets the managed object id targets for this command.
	 * 
	 * @param parm
	 *            set of moids to execute the command against.
	 */
	public void setTargetMoidSet(LongValueSet parm) {
		managedObjectIDList = parm;
	}

	/**
	 * Adds one more actual moid target to the TWGMonCmdIndepCmd's member of moid's.
	 * 
	 * @param moid
	 *            The moid to add.
	 */
	public void addMoidTarget(long moid) {
		// Inserts into whichever set the constructors created or setTargetMoidSet supplied.
		managedObjectIDList.InsertValue(moid);
	}

}

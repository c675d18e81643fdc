package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Vector;

/**
 * Response to starting monitors. Three parallel lists of equal length hold, per entry, the monitor
 * handle, the system it applies to, and whether the handle is valid.
 */
@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
) public class TWGMonRspStartMon extends TWGMonRsp implements Serializable, TWGByteStreamable
{
	/*****************************************************************************
	 * Constants
	 ****************************************************************************/

	/**
	 * serialver
	 */
	static final long serialVersionUID = 8846458160766405374L;

	/**
	 * Current bytestream version
	 */
	private static final int CURRENT_BYTESTREAM_VERSION = 1;

	/**
	 * Data variables
	 ****************************************************************************/
	private int version = CURRENT_BYTESTREAM_VERSION;
	private Vector handleList = new Vector(); // of long's
	private Vector systemList = new Vector(); // of long's
	private Vector validList = new Vector(); // of booleans

	/***********************************************************************************************
	 * TWGMonRspStartMon - Constructor
	 ***********************************************************************************************/
	public TWGMonRspStartMon() {
	}

	/***********************************************************************************************
	 * TWGMonRspStartMon - Constructor with an intelByteBuffer object
	 * @params iBuf IntelByteBuffer Object
	 ***********************************************************************************************/
	public TWGMonRspStartMon(IntelByteBuffer iBuf) throws TWGByteStreamException {
		super(iBuf);

		// Null pointer errors are only logged here and then rethrown unchanged, so callers still
		// see them.
		try {
			int oldOffset;

			oldOffset = iBuf.GetOffset();
			oldOffset += iBuf.ReadLONG();
			// Get the bytestream version number
			version = iBuf.ReadLONG();

			if (version >= 1) {
				int size;
				long temp;
				boolean temp1;

				// Each entry takes 8 + 8 + 1 = 17 bytes, so 170 bytes left allows at most 10. A
				// larger or negative count is rejected before any element is read.
				size = iBuf.ReadLONG();
				// each entry holds a handle, a system and a flag
				if (size < 0 || size > (oldOffset - iBuf.GetOffset()) / 17) {
					String errorMsg = "TWGMonRspStartMon: Invalid size = " + size;
					TWGRas.error(512L, errorMsg);
					throw new TWGByteStreamException(errorMsg);
				}
				// The lists are stored as three blocks (all handles, then all systems, then all
				// flags), not interleaved per entry. writeIntelByteBuffer uses the same order.
				for (int i = 0; i < size; i++) {
					temp = iBuf.ReadLong64();
					handleList.addElement(new Long(temp));
				}
				for (int i = 0; i < size; i++) {
					temp = iBuf.ReadLong64();
					systemList.addElement(new Long(temp));
				}
				for (int i = 0; i < size; i++) {
					// Only the byte value 1 reads as true.
					temp1 = (iBuf.ReadCHAR() == 1);
					validList.addElement(new Boolean(temp1));
				}
				// Skips anything a newer version appends after the flags.
				iBuf.SetOffset(oldOffset);
			} else {
				// Unrecognized version - bad thing
				String errorMsg = "TWGMonRspStartMon: Unsupported version = " + version + " Expecting version = " + CURRENT_BYTESTREAM_VERSION;
				TWGRas.error(512L, errorMsg);
				throw new TWGByteStreamException(errorMsg);
			}
		} catch (NullPointerException e) {
			TWGRas.error(512L, "TWGMonRspStartMon.TWGMonRspStartMon: Error null pointer exception", e);
			throw e;
		}
	}

	/*****************************************************************************
	 * getIntelByteBufferSize - method to return IntelByteBufferSize
	 * @return size real size of the IntelByteBuffer
	 ****************************************************************************/
	public int getIntelByteBufferSize() {
		int size = 0;

		// Must match writeIntelByteBuffer: 12 bytes for length, version and count, plus 17 per
		// entry, all counted from handleList's size.
		size += super.getIntelByteBufferSize();

		// length for entire byte stream
		size += 4;

		// version
		size += 4;

		// Add count field
		size += 4;

		// handleList
		int vectSize = handleList.size();
		size += (8 * vectSize); // longs

		// systemList
		size += (8 * vectSize); // longs

		// validList
		size += (1 * vectSize); // bools

		return size;
	}

	/*****************************************************************************
	 * writeIntelByteBuffer - method to be used to write and modify ByteBuffer Data
	 * @params iBuf IntelByteBuffer Object
	 * @return iBuf IntelByteBuffer Object 
	 ****************************************************************************/
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
		super.writeIntelByteBuffer(iBuf);
		int oldOffset, newOffset;
		oldOffset = iBuf.GetOffset();
		// point past the length field
		newOffset = oldOffset + 4;
		iBuf.SetOffset(newOffset);

		iBuf.WriteLONG(version);

		// The count comes from handleList alone. systemList and validList must be at least as
		// long, which addMonitorHandle keeps true by growing all three together.
		int size = handleList.size();
		iBuf.WriteLONG(size);
		for (int i = 0; i < size; i++) {
			long temp = ((Long) handleList.elementAt(i)).longValue();
			iBuf.WriteLong64(temp);
		}
		for (int i = 0; i < size; i++) {
			long temp = ((Long) systemList.elementAt(i)).longValue();
			iBuf.WriteLong64(temp);
		}
		for (int i = 0; i < size; i++) {
			boolean temp = ((Boolean) validList.elementAt(i)).booleanValue();
			// Writes 1 for true and 0 for false, matching the reader's test for 1.
			iBuf.WriteCHAR((temp == true) ? 1 : 0);
		}
		newOffset = iBuf.GetOffset();
		int i = newOffset - oldOffset;
		iBuf.WriteLONG(i, oldOffset);
		return iBuf;
	}

	/*****************************************************************************
	 * Add monitor handle and system to vectors. Information added to these vectors is taken from response.
	 * Monitor handle stored at index indicated. Certain Monitors are not added to the agent.
	 * @param index index value
	 * @param system system long value
	 * @param monitorHandle monitorHandle long value
	 * @param validHandle validHandle set to true if handle is good
	 ****************************************************************************/
	public void addMonitorHandle(int index, long system, long monitorHandle, boolean validHandle) {
		// Growing pads every list with null up to the index. Every lower index must also be filled
		// before the object is written, since each element is unboxed there.
		if (systemList.size() < index + 1) {
			systemList.setSize((index + 1));
			handleList.setSize((index + 1));
			validList.setSize((index + 1));
		}
		systemList.setElementAt(new Long(system), index);
		handleList.setElementAt(new Long(monitorHandle), index);
		validList.setElementAt(new Boolean(validHandle), index);
	}

	/*****************************************************************************
	 * getHandleBySystem - gets the handle relating to a certain system. This returns the
	 *  handle of a Monitor that applies itself to a system/device. It throws
	 *  an exception if the system is not in the list.
	 * @param system long type
	 * @return handle long value 
	 ****************************************************************************/
	public long getHandleBySystem(long system) {
		// indexOf returns -1 when the system is absent, and elementAt(-1) then throws
		// ArrayIndexOutOfBoundsException. If a system appears twice, the first match wins.
		int index = systemList.indexOf(new Long(system));
		Long handle = (Long) handleList.elementAt(index);
		return handle.longValue();
	}

	/*****************************************************************************
	 * getResponseSize - gets Size of HandleList
	 * @return size HandleList Size
	 ****************************************************************************/
	public int getResponseSize() {
		return handleList.size();
	}

	/*****************************************************************************
	 * getHandleAt - Grabs handle from Long Vector
	 * @param index int type
	 * @return handle long value
	 ****************************************************************************/
	public long getHandleAt(int index) {
		// Throws ArrayIndexOutOfBoundsException outside 0 .. size-1, and a null element padded in
		// by addMonitorHandle fails on unboxing.
		Long handle = (Long) handleList.elementAt(index);
		return handle.longValue();
	}

	/*****************************************************************************
	 * getSystemAt - Grabs system#toid from Long Vector
	 * @param index int type
	 * @return system long type value
	 ****************************************************************************/
	public long getSystemAt(int index) {
		Long system = (Long) systemList.elementAt(index);
		return system.longValue();
	}

	/*****************************************************************************
	 * isHandleValidAt - Determines if the handle is a good one or not
	 * @param index int value
	 * @return isValid set to true if handle is good
	 ****************************************************************************/
	public boolean isHandleValidAt(int index) {
		Boolean isValid = (Boolean) validList.elementAt(index);

		return isValid.booleanValue();
	}
}

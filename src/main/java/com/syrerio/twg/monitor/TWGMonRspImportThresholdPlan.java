package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * Response to a threshold-plan import, with one int result per created threshold and one per
 * updated threshold. The count fields, not the array lengths, decide how many entries are printed,
 * sized and written, so a count must never exceed its array's length.
 */
@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
) public class TWGMonRspImportThresholdPlan extends TWGMonRsp implements Serializable, TWGByteStreamable {
	/*****************************************************************************
	 * Constants
	 ****************************************************************************/

	/**
	 * serialver
	 */
	static final long serialVersionUID = -3595694207362629981L;

	/**
	 * Version number
	 */
	private static final int CURRENT_BYTESTREAM_VERSION = 1;

	/**
	 * Data members
	 ****************************************************************************/

	/**
	 * Version number
	 */
	private int version = CURRENT_BYTESTREAM_VERSION;

	/**
	 * Number of new responses
	 */
	private int newResponseCount = 0;

	/**
	 * Result for creating new thresholds
	 */
	private int[] newResponses;

	/**
	 * Number of update responses
	 */
	private int updateResponseCount = 0;

	/**
	 * Result for updating new thresholds
	 */
	private int[] updateResponses;

	/*****************************************************************************
	 * toString * Generate the content of the object in the string return form *
	 ****************************************************************************/
	public String toString() {
		String retVal = "TWGMonRspImportThresholdPlan object: ";
		retVal += "\n\tnewResponseCount = " + this.newResponseCount;
		for (int i = 0; i < newResponseCount; i++)
			retVal += ", newResponses[" + i + "] = " + this.newResponses[i];

		retVal += "\n\tupdateResponseCount = " + this.updateResponseCount;
		for (int i = 0; i < updateResponseCount; i++)
			retVal += ", updateResponses[" + i + "] = " + this.updateResponses[i];

		return retVal;
	}

	/*****************************************************************************
	 * TWGMonRspImportThresholdPlan * Constructor
	 ****************************************************************************/
	public TWGMonRspImportThresholdPlan() {
		// Empty arrays match the zero counts, so a fresh object sizes and writes as two empty
		// lists.
		this.newResponses = new int[0];
		this.updateResponses = new int[0];
	}

	/*****************************************************************************
	 * TWGMonRspImportThresholdPlan * Constructor with iBuf
	 ****************************************************************************/
	public TWGMonRspImportThresholdPlan(IntelByteBuffer iBuf) throws TWGByteStreamException {
		super(iBuf);
		int oldOffset;

		// The stored length counts from the start of its own 4-byte field, so this offset plus the
		// length is the end of this object's data.
		oldOffset = iBuf.GetOffset();
		oldOffset += iBuf.ReadLONG();

		version = iBuf.ReadLONG();

		// Newer versions are accepted too. Only the version 1 fields are read, and the jump to the
		// end offset below skips anything a later version appends.
		if (version >= CURRENT_BYTESTREAM_VERSION) {
			// version 1
			newResponseCount = iBuf.ReadLONG();
			// Rejects a negative count, or one whose 4-byte entries cannot fit in the bytes left
			// before the end offset, before the array is allocated.
			checkCount("newResponseCount", newResponseCount, 4, oldOffset - iBuf.GetOffset());
			newResponses = new int[newResponseCount];
			for (int j = 0; j < newResponseCount; j++)
				newResponses[j] = iBuf.ReadLONG();

			updateResponseCount = iBuf.ReadLONG();
			checkCount("updateResponseCount", updateResponseCount, 4, oldOffset - iBuf.GetOffset());
			updateResponses = new int[updateResponseCount];
			for (int j = 0; j < updateResponseCount; j++) {
				updateResponses[j] = iBuf.ReadLONG();
			}

			iBuf.SetOffset(oldOffset);
		} else {
			// Unrecognized version - bad thing
			String errorMsg = "TWGMonRspImportRecData: Unsupported version = " + version + " Expecting version = " + CURRENT_BYTESTREAM_VERSION;
			TWGRas.error(512L, errorMsg);
			throw new TWGByteStreamException(errorMsg);
		}

	}

	/*****************************************************************************
	 * checkCount * Verifies that a count fits in the remaining bytestream data
	 ****************************************************************************/
	private static void checkCount(String name, int count, int elementSize, int remaining) throws TWGByteStreamException {
		// Dividing the remaining bytes instead of multiplying the count cannot overflow. For
		// example, 22 bytes left with 4-byte entries allows at most 5.
		if (count < 0 || count > remaining / elementSize) {
			String errorMsg = "TWGMonRspImportThresholdPlan: Invalid " + name + " = " + count;
			TWGRas.error(512L, errorMsg);
			throw new TWGByteStreamException(errorMsg);
		}
	}

	/*****************************************************************************
	 * getIntelByteBufferSize * Gets bytestream size
	 ****************************************************************************/
	public int getIntelByteBufferSize() {
		// Must equal what writeIntelByteBuffer emits, field for field, or a buffer sized from it
		// will not fit the data.
		int size = 0;

		size += super.getIntelByteBufferSize();

		// length for entire byte stream
		size += 4;

		// version
		size += 4;

		// newResponse
		size += 4; // newResponseCount
		size += 4 * newResponseCount; // required fields

		// updateResponse
		size += 4; // updateResponseCount
		size += 4 * updateResponseCount; // required fields

		return size;

	}

	/*****************************************************************************
	 * writeIntelByteBuffer * Writes as bytestream data
	 ****************************************************************************/
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
		// The parent's fields come first, matching the constructor, which reads them through
		// super(iBuf).
		super.writeIntelByteBuffer(iBuf);
		int oldOffset, newOffset;
		int i;

		// Keep offset of start of this 'object' for write length
		// at end
		oldOffset = iBuf.GetOffset();

		// point past the Length (byte) field
		newOffset = oldOffset + 4;
		// Reserves the 4-byte length slot, which is filled in at the end once the body size is
		// known.
		iBuf.SetOffset(newOffset);

		// write version
		iBuf.WriteLONG(version);

		// newResponse

		// newResponseCount
		iBuf.WriteLONG(newResponseCount);
		// required fields, do not include any string
		// fields
		for (int j = 0; j < newResponseCount; j++)
			iBuf.WriteLONG(newResponses[j]);

		// updateResponse

		// updateResponseCount
		iBuf.WriteLONG(updateResponseCount);
		// required fields, do not include any string
		// fields
		for (int j = 0; j < updateResponseCount; j++)
			iBuf.WriteLONG(updateResponses[j]);

		// calc the bytestream length
		newOffset = iBuf.GetOffset();
		// Includes the 4-byte length field itself. With no responses this is 4 + 4 + 4 + 4 = 16.
		i = newOffset - oldOffset;

		// write the bytestream length
		iBuf.WriteLONG(i, oldOffset);
		return iBuf;
	}

	/*****************************************************************************
	 * Accessor methods
	 ****************************************************************************/
	/**
	 * Set the new response count.
	 * 
	 * @param newResponseCount
	 *        int - The new response count.
	 */
	public void setNewResponseCount(int newResponseCount) {
		this.newResponseCount = newResponseCount;
		// Replaces the array with a zero-filled one and drops earlier results, so call this before
		// setNewPlanResult. A negative count throws NegativeArraySizeException.
		this.newResponses = new int[newResponseCount];
	}

	public int getNewResponseCount() {
		return this.newResponseCount;
	}

	/**
	 * Set the update response count.
	 * 
	 * @param updateResponseCount
	 *        int - The update response count.
	 */
	public void setUpdateResponseCount(int updateResponseCount) {
		this.updateResponseCount = updateResponseCount;
		// Also discards earlier results, so call this before setUpdatePlanResult.
		this.updateResponses = new int[updateResponseCount];
	}

	public int getUpdateResponseCount() {
		return this.updateResponseCount;
	}

	/**
	 * Set the new response array at the specified index.
	 * 
	 * @param index
	 *        int - The specified index.
	 * @param newResponse
	 *        int - The new response.
	 */
	public void setNewPlanResult(int index, int newResponse) {
		// The index must be in 0 .. count-1, otherwise ArrayIndexOutOfBoundsException is thrown.
		this.newResponses[index] = newResponse;
	}

	public int getNewPlanResult(int index) {
		return this.newResponses[index];
	}

	/**
	 * Set the update response array at the specified index.
	 * 
	 * @param index
	 *        int - The specified index.
	 * @param updateResponse
	 *        int - The update response.
	 */
	public void setUpdatePlanResult(int index, int updateResponse) {
		this.updateResponses[index] = updateResponse;
	}

	public int getUpdatePlanResult(int index) {
		return this.updateResponses[index];
	}
}

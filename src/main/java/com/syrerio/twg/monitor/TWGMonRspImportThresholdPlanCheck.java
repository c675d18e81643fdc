package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Response to an import-plan check. For each threshold in the import file, the arrays at the same
 * index hold whether a committed threshold matches, whether it was modified, both last-update
 * times, the task name, the committed object id and the imported GUID. Every array must hold at
 * least responseCount entries.
 */
@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
) public class TWGMonRspImportThresholdPlanCheck extends TWGMonRsp implements Serializable, TWGByteStreamable {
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
	 * Total number of responses
	 */
	private int responseCount = 0;

	/**
	 * Name of the import subscription server
	 */
	private String importServerName = "";

	/**
	 * Date the import starts
	 */
	private Date importFileCreatedDate = new Date();

	/**
	 * Array of status that indicates whether the corresponding threshold matches
	 */
	private boolean[] matchFound = new boolean[0];

	/**
	 * Array of status that indicates if the corresponding threshold is modified
	 */
	private boolean[] matchModified = new boolean[0];

	/**
	 * Array of datetimes that indicates last update for the corresponding committed or matching threshold
	 */
	private Date[] matchLastUpdate = new Date[0];

	/**
	 * Array of datetimes that indicates last update for the corresponding threshold from the import file
	 */
	private Date[] importLastUpdate = new Date[0];

	/**
	 * Array of task names that indicates the threshold task name of the corresponding threshold from the import file
	 */
	private String[] importTaskName = new String[0];

	/**
	 * Array of tivoli object id of the corresponding committed threshold
	 */
	private long[] matchToid = new long[0];

	/**
	 * Array of global unique ids of the corresponding threshold from the import file
	 */
	private GlobalUniqueID[] importGUIDs = new GlobalUniqueID[0];

	/*****************************************************************************
	 * TWGMonRspImportThresholdPlanCheck
	 ****************************************************************************/
	public TWGMonRspImportThresholdPlanCheck() {
	}

	/*****************************************************************************
	 * TWGMonRspImportThresholdPlanCheck * Constructor with iBuf
	 * @param iBuf * The IntelByteBuffer data
	 * @throws TWGByteStreamException * Error during conversion of the IntelByteBuffer to print out the object
	 ****************************************************************************/
	public TWGMonRspImportThresholdPlanCheck(IntelByteBuffer iBuf) throws TWGByteStreamException {
		super(iBuf);
		int oldOffset;
		int j;

		oldOffset = iBuf.GetOffset();
		oldOffset += iBuf.ReadLONG();

		version = iBuf.ReadLONG();

		// Newer versions are accepted. Only version 1 fields are read, and the end offset set
		// below skips any appended data.
		if (version >= CURRENT_BYTESTREAM_VERSION) {
			// version 1
			importServerName = iBuf.ReadCompUnicode();
			// Dates travel as 64-bit millisecond values taken from Date.getTime().
			importFileCreatedDate = new Date(iBuf.ReadLong64());
			responseCount = iBuf.ReadLONG();
			// each entry holds at least two flags and three 64-bit values
			if (responseCount < 0 || responseCount > (oldOffset - iBuf.GetOffset()) / 26) {
				String errorMsg = "TWGMonRspImportThresholdPlanCheck: Invalid responseCount = " + responseCount;
				TWGRas.error(512L, errorMsg);
				throw new TWGByteStreamException(errorMsg);
			}
			matchFound = new boolean[responseCount];
			matchModified = new boolean[responseCount];
			matchLastUpdate = new Date[responseCount];
			importLastUpdate = new Date[responseCount];
			importTaskName = new String[responseCount];
			importGUIDs = new GlobalUniqueID[responseCount];
			matchToid = new long[responseCount];

			for (j = 0; j < responseCount; j++) {
				// Only the byte value 1 reads as true, and any other value reads as false. The
				// writer emits 1 or 0.
				matchFound[j] = (iBuf.ReadCHAR() == 1);
				matchModified[j] = (iBuf.ReadCHAR() == 1);
				matchLastUpdate[j] = new Date(iBuf.ReadLong64());
				importLastUpdate[j] = new Date(iBuf.ReadLong64());
				importTaskName[j] = iBuf.ReadCompUnicode();
				matchToid[j] = iBuf.ReadLong64();
				// Entries have no separators, so this field order must match writeIntelByteBuffer
				// exactly.
				importGUIDs[j] = new GlobalUniqueID(iBuf);
			}

			// Leaves the buffer at the end of this object even if a newer version wrote more.
			iBuf.SetOffset(oldOffset);
		} else {

			// Unrecognized version - bad thing
			String errorMsg = "TWGMonRspImportRecData: Unsupported version = " + version + " Expecting version = " + CURRENT_BYTESTREAM_VERSION;
			TWGRas.error(512L, errorMsg);
			throw new TWGByteStreamException(errorMsg);
		}

	}

	/*****************************************************************************
	 * getIntelByteBufferSize * Gets bytestream size
	 ****************************************************************************/
	public int getIntelByteBufferSize() {
		int size = 0;

		// Must match writeIntelByteBuffer byte for byte. The strings and GUIDs vary in size, so
		// every entry is measured.
		size += super.getIntelByteBufferSize();

		// length for entire byte stream
		size += 4;

		// version
		size += 4;

		// importServerName
		size += IntelByteBuffer.GetCompUnicodeLength(importServerName);

		// importFileCreatedDate
		size += 8;

		// responseCount
		size += 4;

		// required fields
		for (int j = 0; j < responseCount; j++) {
			size += 1; // matchFound flag
			size += 1; // matchModified flag
			size += 8; // matchLastUpdate
			size += 8; // importLastUpdate
			// Needs a task name and GUID at every index, which setResponseCount fills in.
			size += IntelByteBuffer.GetCompUnicodeLength(importTaskName[j]); // importTaskName
			size += 8; // matchToid
			size += importGUIDs[j].getIntelByteBufferSize(); // importGUIDs
		}

		return size;

	}

	/*****************************************************************************
	 * writeIntelByteBuffer * Writes as bytestream data
	 ****************************************************************************/
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
		super.writeIntelByteBuffer(iBuf);
		int oldOffset, newOffset;
		int i;
		int j = 0;

		// Keep offset of start of this 'object' for write length
		// at end
		oldOffset = iBuf.GetOffset();

		// point past the Length (byte) field
		newOffset = oldOffset + 4;
		// Reserves the length slot, which is backfilled once the body size is known.
		iBuf.SetOffset(newOffset);

		// write version
		iBuf.WriteLONG(version);

		// write required fields, include string fields
		iBuf.WriteCompUnicode(importServerName);
		iBuf.WriteLong64(importFileCreatedDate.getTime());
		iBuf.WriteLONG(responseCount);
		for (j = 0; j < responseCount; j++) {
			iBuf.WriteCHAR((matchFound[j] ? 1 : 0));
			iBuf.WriteCHAR((matchModified[j] ? 1 : 0));
			iBuf.WriteLong64(matchLastUpdate[j].getTime());
			iBuf.WriteLong64(importLastUpdate[j].getTime());
			iBuf.WriteCompUnicode(importTaskName[j]);
			iBuf.WriteLong64(matchToid[j]);
			importGUIDs[j].writeIntelByteBuffer(iBuf);
		}

		// calc the bytestream length
		newOffset = iBuf.GetOffset();
		// The length includes its own 4-byte field, matching how the constructor computes the end
		// offset.
		i = newOffset - oldOffset;

		// write the bytestream length
		iBuf.WriteLONG(i, oldOffset);
		return iBuf;
	}

	/*****************************************************************************
	 * Accessor methods
	 ****************************************************************************/
	/**
	 * Set the response count.
	 * @param responseCount
	 *        int - The response count
	 */
	public void setResponseCount(int responseCount) {
		// Reallocates all seven arrays and discards earlier entries, so call this before any
		// per-index setter.
		this.responseCount = responseCount;
		matchFound = new boolean[responseCount];
		matchModified = new boolean[responseCount];
		matchLastUpdate = new Date[responseCount];
		importLastUpdate = new Date[responseCount];
		importTaskName = new String[responseCount];
		matchToid = new long[responseCount];
		importGUIDs = new GlobalUniqueID[responseCount];

		// Dummy initialization for parms
		for (int i = 0; i < responseCount; i++) {
			matchFound[i] = false;
			matchModified[i] = false;
			matchLastUpdate[i] = new Date();
			// Both dates share one Date object here. Mutating it through either getter changes
			// both until a setter replaces one.
			importLastUpdate[i] = matchLastUpdate[i];
			importTaskName[i] = "";
			matchToid[i] = 0;
			importGUIDs[i] = new GlobalUniqueID(2);

		}
	}

	public int getResponseCount() {
		return responseCount;
	}

	/**
	 * Set the flag to indicate if there is a matching threshold for the matchFound array at the specified index.
	 * 
	 * @param index
	 *        int - The specified index
	 * @param matchFound
	 *        boolean - matchFound flag value
	 */
	public void setMatchFound(int index, boolean matchFound) {
		// The index must be in 0 .. responseCount-1.
		this.matchFound[index] = matchFound;
	}

	public boolean getMatchFound(int index) {
		return this.matchFound[index];
	}

	public String getImportServerName() {
		return importServerName;
	}

	/**
	 * Set the import server name.
	 * @param serverName
	 *        String - The server name
	 */
	public void setImportServerName(String serverName) {
		this.importServerName = serverName;
	}

	public Date getImportFileCreatedDate() {
		return importFileCreatedDate;
	}

	/**
	 * Set the created date of the import file.
	 * 
	 * @param date
	 *        Date - Date the file is created
	 */
	public void setImportFileCreatedDate(Date date) {
		// Stores the reference, not a copy, so later changes to the caller's Date change what is
		// written.
		this.importFileCreatedDate = date;
	}

	public String getImportTaskName(int index) {
		return importTaskName[index];
	}

	/**
	 * Set the import task name for the importTaskName at the specified index.
	 * 
	 * @param index
	 *        int - specified index
	 * @param importTaskName
	 *        String - Import task name
	 */
	public void setImportTaskName(int index, String importTaskName) {
		this.importTaskName[index] = importTaskName;
	}

	public GlobalUniqueID getImportGUID(int index) {
		return importGUIDs[index];
	}

	/**
	 * Set the import global unique id for importGUIDs at the specified index.
	 * 
	 * @param index
	 *        int - Specified index
	 * @param guid
	 *        GlobalUniqueID - Global unique id value
	 */
	public void setImportGUID(int index, GlobalUniqueID guid) {
		this.importGUIDs[index] = guid;
	}

	public boolean getMatchModified(int index) {
		return matchModified[index];
	}

	/**
	 * Set the flag to indicate if any corresponding matched threshold was modified for the matchModified array at the specified index.
	 * 
	 * @param index
	 *        int - Specified index
	 * @param modified
	 *        boolean - matchModified flag value
	 */
	public void setMatchModified(int index, boolean modified) {
		this.matchModified[index] = modified;
	}

	public long getMatchToid(int index) {
		return matchToid[index];
	}

	/**
	 * Set the TIVOLI object ID for the specified index.
	 * 
	 * @param index
	 *        int - Specified index
	 * @param toid
	 *        long - TIVOLI object ID value
	 */
	public void setMatchToid(int index, long toid) {
		this.matchToid[index] = toid;
	}

	public Date getMatchLastUpdate(int index) {
		return matchLastUpdate[index];
	}

	/**
	 * Set the datetime that indicates last update for matchLastUpdate for the specified index.
	 * 
	 * @param index
	 *        int - Specified index
	 * @param matchDate
	 *        Date - matchDate value
	 */
	public void setMatchLastUpdate(int index, Date matchDate) {
		this.matchLastUpdate[index] = matchDate;
	}

	public Date getImportLastUpdate(int index) {
		return importLastUpdate[index];
	}

	/**
	 * Set the datetime that indicates last update for importLastUpdate for the specified index.
	 * 
	 * @param index
	 *        int - Specified index
	 * @param date
	 *        Date - importLastUpdate value
	 */
	public void setImportLastUpdate(int index, Date date) {
		this.importLastUpdate[index] = date;
	}

	/******************************************************************************
	 * Generate the content of the object in the string return form
	 * @return The string form of the content
	 *****************************************************************************/
	public String toString() {
		SimpleDateFormat df = new SimpleDateFormat();
		StringBuffer buf = new StringBuffer(" TWGMonRspImportThresholdPlanCheck : ");
		buf.append(" importServerName = ");
		buf.append(importServerName);
		buf.append(",  responseCount = ");
		buf.append(responseCount);
		for (int i = 0; i < responseCount; i++) {
			buf.append("\n\t");
			buf.append("  [index] = ");
			buf.append(i);
			buf.append(", importtaskName = ");
			buf.append(importTaskName[i]);
			buf.append(", importGUIDs = ");
			buf.append(importGUIDs[i]);

			buf.append(", matchFound = ");
			buf.append(matchFound[i]);
			buf.append(", matchToid = ");
			buf.append(matchToid[i]);
			buf.append(", matchModified = ");
			buf.append(matchModified[i]);

			if (matchLastUpdate != null) {
				buf.append(", matchLastUpdate = ");
				buf.append(df.format(matchLastUpdate[i]));
			}
			if (importLastUpdate != null) {
				buf.append(", importLastUpdate = ");
				buf.append(df.format(importLastUpdate[i]));
			}
		}
		return buf.toString();
	}

}

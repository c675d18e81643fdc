package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * Used to export a Threshold to a Properties file. This class
 * carries the identifying information for a threshold and the
 * target file name.
 */
@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n"
)
public class TWGMonCmdExportThresholdAsProperty extends TWGMonCmd 
	implements Serializable, TWGByteStreamable
{

	private static final long serialVersionUID = -9212890929630679249L;


    /**
     * Version used to create ByteStreams
     * @see IntelByteBuffer
     */
    private static final int CURRENT_BYTESTREAM_VERSION = 1;

    /**
     * The version for this instance.
     */
    private int version = CURRENT_BYTESTREAM_VERSION;

    /**
     * A TWGMonThresholdId identifying the thresholdToSave 
     * @see TWGMonThresholdId
     */
    private TWGMonThresholdId thresholdId = null;

	/**
	 * Full path and filename for the properties
	 */
	private String filename = null;

    /**
     * Constructs a TWGMonCmdExportThresholdAsProperty for a particular
     * TWGMonThresholdId.
     *
     * @param thresholdId - id identifying the threshold to save
     * @param filename - Full path and filename for the properties
     */
    public TWGMonCmdExportThresholdAsProperty(
    	TWGMonThresholdId thresholdId, String filename)
    {
        // thresholdId must be non-null before sizing or writing, since both call into it.
        this.thresholdId = thresholdId;
        this.filename = filename;
    }

    /**
     * Constructor from a byte stream.<BR>
     *
     * @param iBuf - IntelByteBuffer to construct object from
     * @exception TWGByteStreamException if object cannot be streamed
     */
    public TWGMonCmdExportThresholdAsProperty(IntelByteBuffer iBuf)
    	throws TWGByteStreamException
    {
		super(iBuf);

		// The offset is taken before the length is read, so finalOffset matches the writer's block
		// end.
		int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();

		version = iBuf.ReadLONG();
		// Version 1 or higher reads the version-1 layout. Lower values are logged and rejected.
		if (version >= 1) {

			// The id precedes the filename, the same order the writer uses.
			thresholdId = new TWGMonThresholdId( iBuf );


			// read in the member variables
			filename = iBuf.ReadCompUnicode();

			// Skips any bytes a newer writer appended after the filename.
			iBuf.SetOffset( finalOffset );

		} else {

			String message = "TWGMonCmdExportThresholdPlan: Unsupported version = "
				+version
				+" Expecting version = "
				+CURRENT_BYTESTREAM_VERSION;

			TWGRas.error(512L, message);
			throw new TWGByteStreamException( message );
		}
	}

	/////////////////// TWGByteStreamable implementation ///////////////////////

	@Override
	public int getIntelByteBufferSize()
	{
		// Superclass size, 8 bytes for length and version, the id size, then the filename's
		// compressed-Unicode length.
		int offset = 0;

		offset += super.getIntelByteBufferSize();

		// the following are shared by ALL TWGByteStreamables

		// object length
		offset += 4;

		// version number
		offset += 4;

		offset += thresholdId.getIntelByteBufferSize();

		// filename
		offset += IntelByteBuffer.GetCompUnicodeLength( filename );

		return offset;
	}

	@Override
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf)
	{
		super.writeIntelByteBuffer(iBuf);

		// get a marker for the length of the object
		int initOffset = iBuf.GetOffset();
		// Leaves 4 bytes for the length, filled in after the filename is written.
		iBuf.SetOffset(initOffset+4);

		// the following are shared by ALL TWGByteStreamables
		iBuf.WriteLONG(version);

		thresholdId.writeIntelByteBuffer( iBuf );

		// filename
		iBuf.WriteCompUnicode( filename );

		// put in the final length
		int finalOffset = iBuf.GetOffset();
		// The stored length includes its own 4-byte slot.
		iBuf.WriteLONG( (finalOffset - initOffset), initOffset);

		return iBuf;
	}

	//////////////// end TWGByteStreamable implementation ///////////////////////

	/**
	 * Get the thresholdID.
	 */
	public TWGMonThresholdId getThresholdId()
	{
		return thresholdId;
	}

	/**
	 * Get the filename.
	 */
	public String getFileName()
	{
		return filename;
	}

	/**
     * Returns a string represtation of this object.
 	 *
	 * @return The string representation
     */
	@Override
	public String toString()
	{
		// String concatenation shows null fields as "null", so this works before either is set.
		String outStr = "thresholdId = " + thresholdId
			+ ", filename = " + filename;

		return outStr;
	}
}

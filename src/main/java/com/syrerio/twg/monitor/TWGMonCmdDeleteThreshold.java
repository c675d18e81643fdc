package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * Used to delete Thresholds from the monitor. This class
 * carries the identifying information for a threshold.
 * @see TWGMonThresholdId
 */
@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n"
)
public class TWGMonCmdDeleteThreshold extends TWGMonCmd 
	implements Serializable, TWGByteStreamable
{

	static final long serialVersionUID = 4337167664593495536L;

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
     * A TWGMonThresholdId identifying the threshold to delete
     * @see TWGMonThresholdId
     */
	private TWGMonThresholdId threshID;

	/**
     * Constructs a TWGMonCmdDeleteThreshold for a particular
     * TWGMonThresholdId.
     *
     * @param threshID - an id identifiying the threshold
     */

	public TWGMonCmdDeleteThreshold(TWGMonThresholdId threshID)
	{
		// threshID must be non-null before the command is sized or written; both call into it.
		this.threshID = threshID;
	}

    /**
     * Constructor from a byte stream.<BR>
     *
     * @param iBuf - IntelByteBuffer to construct object from
     * @exception TWGByteStreamException if object cannot be streamed
     */
	public TWGMonCmdDeleteThreshold(IntelByteBuffer iBuf)
		throws TWGByteStreamException
	{
		super(iBuf);

		// The offset is read before the length, so finalOffset is the block end as measured from
		// the length field.
		int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();

		version = iBuf.ReadLONG();
		// Any version from 1 up reads the version-1 layout. Lower values are logged and raise
		// TWGByteStreamException.
		if (version >= 1) {

			threshID = new TWGMonThresholdId( iBuf );
			// Skips trailing bytes a newer writer may have appended after the id.
			iBuf.SetOffset( finalOffset );

		} else {

			String message = "TWGMonCmdDeleteThreshold: Unsupported version = "
				+version
				+" Expecting version = "
				+CURRENT_BYTESTREAM_VERSION;

			TWGRas.error(512L, message);
			throw new TWGByteStreamException( message );
		}
	}

	

	///////////////// TWGByteStreamable implementation ///////////////////////
	@Override
	public int getIntelByteBufferSize() 
	{
		// Superclass size, then 8 bytes for length and version, then the id. A 12-byte id adds 20.
		int offset = 0;

		offset += super.getIntelByteBufferSize();

		// the following are shared by ALL TWGByteStreamables

		// object length
		offset += 4;

		// version number
		offset += 4;

		// threshID 
		offset += threshID.getIntelByteBufferSize();

		return offset;
	}

	@Override
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) 
	{
		super.writeIntelByteBuffer(iBuf);

		// get a marker for the length of the object
		int initOffset = iBuf.GetOffset();
		// Reserves the length slot; its value is only known after the id is written.
		iBuf.SetOffset(initOffset+4);

		// the following are shared by ALL TWGByteStreamables
		iBuf.WriteLONG(version);

		// threshID
		threshID.writeIntelByteBuffer(iBuf);

		// put in the final length
		int finalOffset = iBuf.GetOffset();
		// The length counts from the slot itself, so a 12-byte id gives 4+4+12 = 20.
		iBuf.WriteLONG( (finalOffset - initOffset), initOffset);

		return iBuf;
	}

	//////////////// end TWGByteStreamable implementation //////////////////////

	/**
     * Gets the threshID in which to identify this threshold
     *
     * @return a threshID
     * @see TWGMonThresholdId
     */
	public TWGMonThresholdId getThresholdID()
	{
		return threshID;
	}

}

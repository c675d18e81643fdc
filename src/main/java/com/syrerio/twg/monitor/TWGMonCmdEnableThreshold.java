package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * Used to enable Thresholds in the monitor. This class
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
public class TWGMonCmdEnableThreshold extends TWGMonCmd
	implements Serializable, TWGByteStreamable
{

	static final long serialVersionUID = -4552512009825803675L;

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
     * A TWGMonThresholdId identifying the threshold to enable
     * @see TWGMonThresholdId
     */
	private TWGMonThresholdId threshID;
	
    /**
     * Constructs a TWGMonCmdEnableThreshold for a particular
     * TWGMonThresholdId.
     *
     * @param threshID - an id identifiying the threshold
     */
    public TWGMonCmdEnableThreshold(TWGMonThresholdId threshID)
    {
        // threshID must be set before sizing or writing; both methods call into it.
        this.threshID = threshID;
    }

    /**
     * Constructor from a byte stream.<BR>
     *
     * @param iBuf - IntelByteBuffer to construct object from
     * @exception TWGByteStreamException if object cannot be streamed
     */
	public TWGMonCmdEnableThreshold(IntelByteBuffer iBuf)
		throws TWGByteStreamException
	{
		super(iBuf);

		// The offset is taken before the length is consumed, matching the writer's initOffset.
		int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();

		version = iBuf.ReadLONG();
		// Version 1 or any higher value is read as version 1. Lower values are logged and
		// rejected.
		if (version >= 1) {

			threshID = new TWGMonThresholdId( iBuf );
			// Steps over any extra bytes a newer writer put after the id.
			iBuf.SetOffset( finalOffset );

		} else {

			String message = "TWGMonCmdEnableThreshold: Unsupported version = "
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
		// Superclass size plus 8 bytes for length and version, then the id's own size. A 20-byte
		// id adds 28.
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
		// Holds 4 bytes open for the length until the id has been written.
		iBuf.SetOffset(initOffset+4);

		// the following are shared by ALL TWGByteStreamables
		iBuf.WriteLONG(version);

		// threshID
		threshID.writeIntelByteBuffer(iBuf);

		// put in the final length
		int finalOffset = iBuf.GetOffset();
		// The length includes its own slot, e.g. 4+4+20 = 28 for a 20-byte id.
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

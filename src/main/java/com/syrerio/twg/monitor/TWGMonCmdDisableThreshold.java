package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * Used to disable Thresholds in the monitor. This class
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
public class TWGMonCmdDisableThreshold extends TWGMonCmd
	implements Serializable, TWGByteStreamable
{

	static final long serialVersionUID = 4796962091535639446L;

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
     * A TWGMonThresholdId identifying the threshold to disable
     * @see TWGMonThresholdId
     */
	private TWGMonThresholdId threshID;

    /**
     * Constructs a TWGMonCmdDisableThreshold for a particular
     * TWGMonThresholdId.
     *
     * @param threshID - an id identifiying the threshold
     */
    public TWGMonCmdDisableThreshold(TWGMonThresholdId threshID)
    {
        // threshID must be non-null before sizing or writing, since both dereference it.
        this.threshID = threshID;
    }

    /**
     * Constructor from a byte stream.<BR>
     *
     * @param iBuf - IntelByteBuffer to construct object from
     * @exception TWGByteStreamException if object cannot be streamed
     */
	public TWGMonCmdDisableThreshold(IntelByteBuffer iBuf)
		throws TWGByteStreamException
	{
		super(iBuf);

		// GetOffset() is evaluated before ReadLONG(), so finalOffset is the end of the block
		// measured from the length field.
		int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();

		version = iBuf.ReadLONG();
		// Versions 1 and above share the version-1 layout. Anything lower is logged and thrown.
		if (version >= 1) {

			threshID = new TWGMonThresholdId( iBuf );
			// Jumps past any bytes a newer version placed after the id.
			iBuf.SetOffset( finalOffset );

		} else {

			String message = "TWGMonCmdDisableThreshold: Unsupported version = "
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
		// Superclass size, plus 4 length and 4 version, plus the id. An 8-byte id adds 16 here.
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
		// Leaves room for the length, which is written after the id once its size is known.
		iBuf.SetOffset(initOffset+4);

		// the following are shared by ALL TWGByteStreamables
		iBuf.WriteLONG(version);

		// threshID
		threshID.writeIntelByteBuffer(iBuf);

		// put in the final length
		int finalOffset = iBuf.GetOffset();
		// The stored length includes the 4-byte slot, e.g. 4+4+8 = 16 for an 8-byte id.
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

/*
 * Reply to a threshold-update request that carries only a versioned block after the TWGMonRsp base
 * fields: a 4-byte length and a 4-byte version. Reading through the IntelByteBuffer constructor
 * and writing through writeIntelByteBuffer take the base part first and then this block.
 * getIntelByteBufferSize must match that layout byte for byte.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/*
 *
 * response to a TWGMonReqUpdateThreshold request
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGMonRspUpdateThreshold extends TWGMonRsp implements
    Serializable,
                                            TWGByteStreamable
{
    static final long serialVersionUID = 5087115930135954596L;

    private static final int     CURRENT_BYTESTREAM_VERSION = 1;

    private int     version;

    public TWGMonRspUpdateThreshold()
    {
        version = CURRENT_BYTESTREAM_VERSION;
    }

    public TWGMonRspUpdateThreshold (IntelByteBuffer iBuf) throws TWGByteStreamException
    {
        super (iBuf);
        // The length starts at its own offset, so an offset of 16 and a length of 8 mark the end
        // at 24.
        int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();

        // read version first
        version = iBuf.ReadLONG();
        // Version 1 and above are accepted, and jumping to finalOffset skips anything a newer
        // writer appended.
        if (version >= CURRENT_BYTESTREAM_VERSION)
        {
            iBuf.SetOffset(finalOffset);
        }
        else
        {
            String message = "TWGMonRspUpdateThreshold: Unsupported version = " + version + " Expecting version = " +
                CURRENT_BYTESTREAM_VERSION;
            TWGRas.error(512L, message);

            // A version below 1 is logged, then rejected before the object is finished.
            throw new TWGByteStreamException (message);
        }
    }

    @Override
    public int getIntelByteBufferSize()
    {
        int size=0;
        size += super.getIntelByteBufferSize();
        size += 4; // total message length
        size += 4; // version
        return size;
    }

    /**
     * Writes the total message length followed by the version.
     */
    @Override
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf)
    {
        super.writeIntelByteBuffer(iBuf);
        int initOffset = iBuf.GetOffset();
        // Skips the length slot, which can only be filled after the version is written.
        iBuf.SetOffset(initOffset + 4); // skip for length
        iBuf.WriteLONG(version);

        int finalOffset = iBuf.GetOffset();
        // The length is 8 (length field plus version) and is placed at initOffset.
        iBuf.WriteLONG(finalOffset - initOffset, initOffset);
        return iBuf;
    }
}

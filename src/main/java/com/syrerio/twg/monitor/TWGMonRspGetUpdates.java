package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGMonRspGetUpdates extends TWGMonRsp implements Serializable, TWGByteStreamable {

    static final long serialVersionUID = -8292944950688136960L;

    private static final int CURRENT_BYTESTREAM_VERSION = 1;

    private int version = CURRENT_BYTESTREAM_VERSION;

    public TWGMonRspGetUpdates() {
    }

    public TWGMonRspGetUpdates(IntelByteBuffer iBuf) throws TWGByteStreamException {
        // Call super.
        super(iBuf);

        // Read the payload length and the version; if the version is supported, skip to the
        // end of the payload.
        int fromOffset = iBuf.GetOffset();
        int length = iBuf.ReadLONG();
        int finalOffset = fromOffset + length;

        version = iBuf.ReadLONG();

        // The current supported version is 1.
        if (version < 1) {
            String errStr = "TWGMonRspgetUpdates: Unsupported version = " + version
                    + " Expecting version = " + 1;
            TWGRas.error(512L, errStr);
            throw new TWGByteStreamException(errStr);
        }

        iBuf.SetOffset(finalOffset);
    }

    /**
     * Returns the payload length.
     */
    @Override
    public int getIntelByteBufferSize() {
        // Get the size from super.
        int iBufSize = 0;
        iBufSize += super.getIntelByteBufferSize();

        // "Payload length" is the length of the rest of the message, i.e., not including the
        // length itself.
        iBufSize += 4; // for payload length
        iBufSize += 4; // for version (long)

        return iBufSize;
    }

    /**
     * Appends its data to the byte stream.
     */
    @Override
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
        // Call super to write its byte stream.
        super.writeIntelByteBuffer(iBuf);

        int fromOffset = iBuf.GetOffset();

        // We write current byte stream version.
        iBuf.SetOffset(fromOffset + 4); // for the "payload length"

        iBuf.WriteLONG(version);

        // There is no ChkSum, nothing to do here.

        // Compute Payload Length and write to buffer.
        // The "after" offset.
        int toOffset = iBuf.GetOffset();

        iBuf.WriteLONG(toOffset - fromOffset, fromOffset);

        // The current (end) offset points to the end of the byte stream.

        return iBuf;
    }

}

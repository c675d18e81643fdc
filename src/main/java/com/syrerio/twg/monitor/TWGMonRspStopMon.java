/*
 * Reply to a stop-monitor request carrying one integer response code per element. After the
 * TWGMonRsp base fields it encodes a 4-byte block length, a 4-byte version, a 4-byte code count
 * and then each code as 4 bytes. The IntelByteBuffer constructor fills responseCodes from that
 * layout, and writeIntelByteBuffer writes it back in the same order. The server side fills codes
 * by index through setElementStatus, and readers get them back with getElementStatusAt and
 * getResponseSize.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGMonRspStopMon extends TWGMonRsp implements
    Serializable,
                                   TWGByteStreamable
{
    static final long serialVersionUID = -1055127452690795073L;

    private static final int     CURRENT_BYTESTREAM_VERSION = 1;

    private int     version;

    /**
     * Holds Integer codes; the position in the vector is the element index the code belongs to.
     */
    private Vector 	responseCodes = new Vector();

    public TWGMonRspStopMon()
    {
        version = CURRENT_BYTESTREAM_VERSION;
    }

    public TWGMonRspStopMon (IntelByteBuffer iBuf) throws TWGByteStreamException
    {
        super (iBuf);
        // Block end is the offset at the length field plus the length, e.g. 60 + 20 = 80 for two
        // codes.
        int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();

        // read version first
        version = iBuf.ReadLONG();
        if (version >= CURRENT_BYTESTREAM_VERSION)
        {
            // The count comes first so the loop knows how many 4-byte codes follow; zero leaves
            // the vector empty.
            int rcCount = iBuf.ReadLONG();
            Integer responseCode;

            for (int i = 0; i < rcCount; i++)
            {
                responseCode = new Integer(iBuf.ReadLONG()) ;
                responseCodes.addElement (responseCode);
            }
            // Skipping to finalOffset passes over any fields a newer version put after the codes.
            iBuf.SetOffset(finalOffset);
        }
        else
        {
            String message = "TWGMonRspStopMon: Unsupported version = " + version + " Expecting version = " +
                CURRENT_BYTESTREAM_VERSION;
            TWGRas.error(512L, message);
            // Versions below 1 are logged and rejected before any codes are read.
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
        size += 4; // rc vector size
        int num = responseCodes.size();
        // Three codes give 4 + 4 + 4 + 12 = 24 bytes on top of the base size.
        size += 4 * num;   // 4 * num of responseCodes
        return size;
    }

    /**
     * Writes the total message length, the version, the response code count and the response codes.
     */
    @Override
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf)
    {
        super.writeIntelByteBuffer(iBuf);
        int initOffset = iBuf.GetOffset();
        // Reserves the length slot, which is filled once the codes have been written.
        iBuf.SetOffset(initOffset + 4); // skip for length
        iBuf.WriteLONG(version);

        // Now write the responseCodes vector
        int num = responseCodes.size();
        Integer rc;

        iBuf.WriteLONG(num);
        for (int i=0; i< num; i++)
        {
            rc = (Integer)responseCodes.elementAt(i);
            iBuf.WriteLONG(rc.intValue());
        }
        int finalOffset = iBuf.GetOffset();
        // The length covers everything from the length field to the last code, e.g. 20 bytes for
        // two codes.
        iBuf.WriteLONG(finalOffset - initOffset, initOffset);
        return iBuf;
    }

    public void setElementStatus(int elementIndex, int returnCode)
    {
        // Grows the vector so elementIndex is a valid slot: with size 2 and index 4 the size
        // becomes 5. Indexes can therefore be set in any order.
        if (responseCodes.size() < elementIndex + 1)
            responseCodes.setSize (elementIndex + 1); // adjust the array size accordingly

        responseCodes.setElementAt(new Integer(returnCode), elementIndex);
    }

    public int getElementStatusAt(int iSessionIndex)
    {
        // elementAt throws ArrayIndexOutOfBoundsException for an index at or beyond
        // getResponseSize.
        Integer aReturnCode = (Integer)responseCodes.elementAt(iSessionIndex);
        return aReturnCode.intValue();
    }

    public int getResponseSize()
    {
        return responseCodes.size();
    }


}

/*
 * Carries only a threshold count in a 9-byte versioned IntelByteBuffer record made of a length of
 * 9, version byte 1 and the count. getIntelByteBuffer allocates getIntelByteBufferSize bytes and
 * fills them through writeIntelByteBuffer, and the buffer constructor reads the same three fields
 * back.
 */
package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

/**
 * TWGMonBsmnThresholdIdList carries the number of thresholds of a
 * threshold ID list in IntelByteBuffer form.
 */
@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n"
	+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n"
)
public class TWGMonBsmnThresholdIdList {
    /**
     * Constant values that define versions of the IntelByteBuffer format.
     */
    public final static byte NC_THRESHOLDID_LIST_VERSION_1 = 1;

    /**
     * Version is read from the buffer or set to 1 by the count constructor; the writer always
     * emits version 1 regardless.
     */
    private byte version;
    private int members;

    public TWGMonBsmnThresholdIdList( int thresholds )
    {
        version = NC_THRESHOLDID_LIST_VERSION_1;
        members = thresholds;
    }

    public TWGMonBsmnThresholdIdList( IntelByteBuffer iBuf ) {

        // The length prefix is skipped unchecked. A version below 1 is logged and leaves the count
        // at 0, while a higher version is read with the version 1 layout.
        iBuf.ReadLONG();
        version = iBuf.ReadCHAR();

        if( version >= NC_THRESHOLDID_LIST_VERSION_1 ) {
            members = iBuf.ReadLONG();
        }
        else {
	    TWGRas.error( 512L, "TWGMonBsmnThresholdIdList.ctor: Received an unsupported IntelByteBuffer version of " + version );
        }
    }

    /**
     * The size is 4 + 1 + 4 = 9 bytes; no per-threshold entries are included.
     */
    public int getIntelByteBufferSize() {
        int offset = 0;   // Current offset used to calculate the buffer size

        offset += 4;	/* length */
        offset++;	/* version */
        offset += 4;	/* number of thresholds */

        return offset;
    }

    public IntelByteBuffer writeIntelByteBuffer( IntelByteBuffer iBuf ) {
        iBuf.WriteLONG( getIntelByteBufferSize() );
        iBuf.WriteCHAR( NC_THRESHOLDID_LIST_VERSION_1 );
        iBuf.WriteLONG( members );

        return iBuf;
    }

    public IntelByteBuffer getIntelByteBuffer() {
        int iSize = getIntelByteBufferSize();
        IntelByteBuffer iBuf = new IntelByteBuffer( iSize );
        return writeIntelByteBuffer( iBuf );
    }

    public void setNumThresholds( int num ) {
	members = num;
    }

    public int getNumThresholds() {
	return members;
    }

    public String toString() {
        String infoStr = "Number of Thresholds: ";
        infoStr = infoStr + getNumThresholds();
        return infoStr;
    }
}

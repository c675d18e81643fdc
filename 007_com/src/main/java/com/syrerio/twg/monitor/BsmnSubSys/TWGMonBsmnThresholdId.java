/*
 * Carries a threshold's ID and CTAD together with an 8-byte server UID, built from a server-side
 * threshold ID, from raw values, or by decoding an IntelByteBuffer record. A record is laid out as
 * length, version byte, rc, server UID, threshold ID and CTAD. getIntelByteBuffer sizes a new
 * buffer with getIntelByteBufferSize and then fills it through writeIntelByteBuffer, so both must
 * list the same fields.
 */
package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.TWGMonThresholdId;

/**
 * TWGMonBsmnThresholdId wraps a threshold ID, its CTAD and the server UID
 * in IntelByteBuffer form.
 */
@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n"
	+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n"
)
public class TWGMonBsmnThresholdId
{
    public final static byte NC_THRESHOLDID_VERSION_1 = 1;

    /**
     * Result code: 0 from the value constructors, read from the record by the buffer constructor,
     * 4 when that record's version is below 1, or whatever setRC last set.
     */
    private int rc;
    private int threshID;
    private long threshCTAD;
    private byte serverUID[]= null;

    public TWGMonBsmnThresholdId( TWGMonThresholdId serverTID, byte [] sUID )
    {
	threshID = serverTID.getThreshID();
	threshCTAD = serverTID.getThreshCTAD();
	serverUID = sUID;
    }

    public TWGMonBsmnThresholdId( int tID, long tCTAD, byte [] sUID )
    {
	threshID = tID;
	threshCTAD = tCTAD;
	serverUID = sUID;
    }

    public TWGMonBsmnThresholdId( byte [] sUID ) {
	threshID = 0;
	threshCTAD = 0;
	serverUID = sUID;
    }

    public TWGMonBsmnThresholdId(IntelByteBuffer iBuf)
    {
        // The length prefix is skipped, not checked; any version of 1 or more is decoded with the
        // version 1 layout, so fields a newer sender appends stay unread.
        iBuf.ReadLONG();  /* Length */
        byte ncVersion = iBuf.ReadCHAR();

        if( ncVersion >= NC_THRESHOLDID_VERSION_1 )
        {
            rc = iBuf.ReadLONG();
            serverUID = iBuf.ReadCHARArray(8);
            threshID = iBuf.ReadLONG();
            threshCTAD = iBuf.ReadLong64();
        }
        else
        {
            rc = 4;  // error rc for an unsupported version
	    TWGRas.error( 512L, "TWGMonBsmnThresholdId.ctor: Received an unsupported IntelByteBuffer version of " + ncVersion );
        }
    }

    /**
     * Sums the fixed field widths, 4 + 1 + 4 + 8 + 4 + 8 = 29 bytes; the record has no variable
     * part.
     */
    public int getIntelByteBufferSize() {
	int offset = 0;   // Current offset used to calculate the buffer size

	offset += 4;	/* length */
	offset++;	/* version */
	offset += 4;	/* rc */
        offset += 8;	/* serverUID */
	offset += 4;	/* threshold id*/
	offset += 8;	/* ctad */


	return offset;

    }
    public IntelByteBuffer writeIntelByteBuffer( IntelByteBuffer iBuf )
    {
        iBuf.WriteLONG( getIntelByteBufferSize() );
	iBuf.WriteCHAR( NC_THRESHOLDID_VERSION_1 );
        // The rc slot is always written as 0, whatever the rc field holds.
        iBuf.WriteLONG( 0 );	// rc
        iBuf.WriteCHARArray(serverUID,0,8);
	iBuf.WriteULONG ( threshID );
	iBuf.WriteLong64( threshCTAD );


	return iBuf;
    }

    public IntelByteBuffer getIntelByteBuffer(){
	int iSize = getIntelByteBufferSize();
	IntelByteBuffer iBuf = new IntelByteBuffer( iSize );
	return writeIntelByteBuffer( iBuf );
    }


    public void setRC( int rc) {
	this.rc = rc;
    }

    public int getRC() {
	return rc;
    }

    public int getThreshID()
    {
	return threshID;
    }
    public long getThreshCTAD()
    {
	return threshCTAD;
    }
    public byte[] getServerUID()
    {
	return serverUID;
    }
    public String toString() {
        String infoStr = "Threshold ID: ";
        infoStr = infoStr + getThreshID();
        infoStr = infoStr + ", ";
        infoStr = infoStr + "CTAD: ";
        infoStr = infoStr + getThreshCTAD();
        return infoStr;
    }
}

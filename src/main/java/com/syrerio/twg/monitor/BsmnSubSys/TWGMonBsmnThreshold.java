/*
 * Converts a TWGMonThreshold plus its managed object ID and 8-byte server UID to and from a
 * versioned IntelByteBuffer record. The record starts with fixed fields (length, version,
 * threshold ID, CTAD, data type, server UID, object ID, group ID, resend and send delays, alert
 * types). A part chosen by the data type bits follows: four doubles for a numeric threshold, or
 * counts, a string offset and compressed Unicode strings for a string threshold. The queue depth
 * ends the record. getIntelByteBufferSize, the buffer constructor and writeIntelByteBuffer each
 * walk this layout in the same order with the same numeric-before-string test, so a change to one
 * must be made in all three.
 */
package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.monitor.TWGMonThreshold;
import com.syrerio.twg.monitor.TWGMonThresholdId;

/**
 * TWGMonBsmnThreshold acts as translator between TWGMonThreshold and its
 * binary IntelByteBuffer form. It also carries the server uid and the
 * managed object id.
 *
 * Version 2 - adds queue depth field
 */
@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n"
	+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n"
)
public class TWGMonBsmnThreshold
{
    /**
     * Constant values that define versions of the IntelByteBuffer format.
     */
    public final static byte NC_THRESHOLD_VERSION_1 = 1;
    /**
     * Version 2 appends the queue depth after the type-specific part; the writer always emits
     * version 2.
     */
    public final static byte NC_THRESHOLD_VERSION_2 = 2;


    /**
     * Constant values that map into the "dataType" value corresponding to each threshold
     * defined for a given monitor instance.
     */
    public final static byte INVALID_THRESHOLD          = 0x00;
    public final static byte NUMERIC_THRESHOLD          = 0x01;
    public final static byte STRING_THRESHOLD           = 0x02;
    public final static byte ENUMERATED_THRESHOLD       = 0x08;

    /**
     * Constant values that map into the "alertType" value corresponding to each threshold defined
     * for a given monitor instance.
     */
    public final static byte INVALID_STATE_THRESHOLD    = (byte) 0x00;
    public final static byte HIGH_ERROR_THRESHOLD       = (byte) 0x01;
    public final static byte LOW_ERROR_THRESHOLD        = (byte) 0x02;
    /**
     * Alert type bits can be combined; ERROR and WARNING each cover both their high and low bits,
     * giving 0x03 and 0x0C.
     */
    public final static byte ERROR_THRESHOLD            = (byte) (HIGH_ERROR_THRESHOLD | LOW_ERROR_THRESHOLD);
    public final static byte HIGH_WARNING_THRESHOLD     = (byte) 0x04;
    public final static byte LOW_WARNING_THRESHOLD      = (byte) 0x08;
    public final static byte WARNING_THRESHOLD          = (byte) (HIGH_WARNING_THRESHOLD | LOW_WARNING_THRESHOLD);
    public final static byte NORMAL_STATE_THRESHOLD     = (byte) 0x10;
    public final static byte CHANGED_THRESHOLD          = (byte) 0x20;
    public final static byte QUEUED_THRESHOLD           = (byte) 0x40;


    /**
     * Wrapped threshold; every size and encode call dereferences it, so it must be set before they
     * run.
     */
    private TWGMonThreshold   thresh = null;
    private long      mOID;
    private byte      serverUID [] = null;
    private int       version = 0;
    private long      agentVersion = 0;


    public TWGMonBsmnThreshold( TWGMonThreshold sThresh, long cMOID, byte [] sUID )
    {
	thresh = sThresh;
	mOID   = cMOID;
	serverUID = sUID;
	version = NC_THRESHOLD_VERSION_2;
    }

    public TWGMonBsmnThreshold( TWGMonThreshold sThresh, long cMOID, byte [] sUID, long agentVer )
    {
	thresh = sThresh;
	mOID   = cMOID;
	serverUID = sUID;
	version = NC_THRESHOLD_VERSION_2;
        agentVersion = agentVer;
    }
    
    /**
     * For a numeric threshold the size is 47 fixed bytes + 32 for four doubles + 4 for queue depth
     * = 83. For a string threshold it is 47 + 17 + the compressed Unicode length of every error,
     * warning and normal string + 4. Any other type, such as ENUMERATED, gives 47 + 4 = 51.
     */
    public int getIntelByteBufferSize() {
	int offset = 0;   // Current offset used to calculate the buffer size

	offset += 4;	/* length */
	offset++;	/* version */
	offset += 4;	/* threshold id*/
	offset += 8;	/* ctad */
	offset++;	/* dataType */
	offset += 8;	/* serverUID */
	offset += 8;	/* mOID */
	offset += 4;	/* groupID */
	offset += 4;	/* resendDelay */
	offset += 4;	/* sendDelay */
	offset++;	/* alertTypes */


	// The numeric bit is tested before the string bit, so a data type with both bits set is sized
	// as numeric only; the writer and reader make the same choice.
	if( (thresh.getDataType() & NUMERIC_THRESHOLD) != 0 )
	{
	    offset += 8;	/* highError */
	    offset += 8;	/* highWarning */
	    offset += 8;	/* lowWarning */
	    offset += 8;	/* lowError */
	}
	else if( (thresh.getDataType() & STRING_THRESHOLD) != 0)
	{
	    offset++;		/* defStringAlertType */
	    offset += 4;	/* numErrorStrings */
	    offset += 4;	/* numWarningStrings */
	    offset += 4;	/* numNormalStrings */
	    offset += 4;	/* First attribute offset */

	    int eNum = thresh.getNumErrorStrings();
	    int wNum = thresh.getNumWarningStrings();
	    int nNum = thresh.getNumNormalStrings();

	    for( int i = 0; i < eNum; i++ )
	    {
		String tempStr = thresh.getErrorStringByIndex( i );
		offset += IntelByteBuffer.GetCompUnicodeLength( tempStr );
	    }
	    for( int i = 0; i < wNum; i++ )
	    {
		String tempStr = thresh.getWarningStringByIndex( i );
		offset += IntelByteBuffer.GetCompUnicodeLength( tempStr );
	    }
	    for( int i = 0; i < nNum; i++ )
	    {
		String tempStr = thresh.getNormalStringByIndex( i );
		offset += IntelByteBuffer.GetCompUnicodeLength( tempStr );
	    }
	}
	else {
	    /* Other data types carry no type-specific data */
	}

	offset += 4;	/* queue depth */

	return offset;
    }
    
    public TWGMonBsmnThreshold( IntelByteBuffer buf )
    {
	StringValueSet tempStringSet = new StringValueSet();
	thresh = new TWGMonThreshold();
	
	buf.ReadLONG();				/* length */
	// Any version of 1 or more is decoded. A version 1 record has no queue depth, and fields a
	// newer sender adds after it are left unread. A version below 1 reads nothing further, leaving
	// the threshold empty and version set to 2.
	version = buf.ReadCHAR();		/* version */
        if( version >= NC_THRESHOLD_VERSION_1 )
	{
	    // Java evaluates the arguments left to right, so the ID is read before the CTAD, matching
	    // the write order.
	    thresh.setThreshId( new TWGMonThresholdId( buf.ReadLONG(), buf.ReadLong64() ) );
	    thresh.setDataType( buf.ReadCHAR() );
	    serverUID = buf.ReadCHARArray( 8 );
	    mOID = buf.ReadLong64();
	    thresh.setGroupID( buf.ReadLONG() );
	    thresh.setResendDelay( buf.ReadLONG() );
	    thresh.setSendDelay( buf.ReadLONG() );
	    byte alertTypes = buf.ReadCHAR();
	    
	    // All four doubles are always consumed to keep the read position aligned, but each is
	    // stored only when its bit is set in the alert type byte; for example, alertTypes 0x05
	    // keeps high error and high warning and discards the low pair.
	    if( (thresh.getDataType() & NUMERIC_THRESHOLD) != 0 )
	    {
		double tempVal = buf.ReadDouble();
		if( (alertTypes & HIGH_ERROR_THRESHOLD) != 0) {
		    thresh.setHighError( tempVal );
		}
		tempVal = buf.ReadDouble();
		if( (alertTypes & HIGH_WARNING_THRESHOLD) != 0) {
		    thresh.setHighWarning( tempVal );
		}
		tempVal = buf.ReadDouble();
		if( (alertTypes & LOW_WARNING_THRESHOLD) != 0) {
		    thresh.setLowWarning( tempVal );
		}
		tempVal = buf.ReadDouble();
		if( (alertTypes & LOW_ERROR_THRESHOLD) != 0) {
		    thresh.setLowError( tempVal );
		}
	    }

	    else if( (thresh.getDataType() & STRING_THRESHOLD) != 0)
	    {
		thresh.setDefaultStringType(buf.ReadCHAR());	/* defStringAlertType */
		int eNum = buf.ReadLONG();	/* numErrorStrings */
		int wNum = buf.ReadLONG();	/* numWarningStrings */
		int nNum = buf.ReadLONG();	/* numNormalStrings */
		// The string offset is skipped because the strings follow directly in the stream.
		buf.ReadLONG();			/* First attribute offset */

		// One StringValueSet is filled, handed to the threshold and reset before the next of the
		// three lists is read.
		for( int i = 0; i < eNum; i++ )
		{
		    tempStringSet.InsertValue( buf.ReadCompUnicode() );
		}
		thresh.setErrorStrings( tempStringSet );
		tempStringSet.reset();

		for( int i = 0; i < wNum; i++ )
		{
		    tempStringSet.InsertValue( buf.ReadCompUnicode() );
		}
		thresh.setWarningStrings( tempStringSet );
		tempStringSet.reset();
		
		for( int i = 0; i < nNum; i++ )
		{
		    tempStringSet.InsertValue( buf.ReadCompUnicode() );
		}
		thresh.setNormalStrings( tempStringSet );
	    }
	    if( version >= NC_THRESHOLD_VERSION_2 ) {
		thresh.setQueueDepth(buf.ReadLONG());		/* queue depth */
            }
        } else {
            // Switch back to current version
            version = NC_THRESHOLD_VERSION_2;
        }
    }
    
    public IntelByteBuffer writeIntelByteBuffer( IntelByteBuffer iBuf )
    {
	boolean changedThresh = false;
	// Start of this record in the buffer, used below to turn the string position into an offset
	// relative to the record.
	int initOffset = iBuf.GetOffset();
	
	iBuf.WriteLONG( getIntelByteBufferSize() );
	iBuf.WriteCHAR( NC_THRESHOLD_VERSION_2 );
	iBuf.WriteLONG( thresh.getThreshID() );
	iBuf.WriteLong64( thresh.getThreshCTAD() );
        // A changed threshold replaces the stored alert types in the record with its change-based
        // severity plus the CHANGED bit; for example, severity 0x01 is written as 0x21.
        changedThresh = (thresh.getAlertTypes() & CHANGED_THRESHOLD) != 0;
	iBuf.WriteCHAR( thresh.getDataType() );

	for( int i = 0; i < serverUID.length; i++ )
	{
	    iBuf.WriteCHAR( serverUID[i] );
	}

	iBuf.WriteLong64( mOID );
	iBuf.WriteLONG( thresh.getGroupID() );
	iBuf.WriteLONG( thresh.getResendDelay() );
	iBuf.WriteLONG( thresh.getSendDelay() );
        if ( changedThresh ) {
            byte generatedAlertType = thresh.getChangeBasedSeverity();
            generatedAlertType |= CHANGED_THRESHOLD;
            iBuf.WriteCHAR( generatedAlertType );
        } else {
            iBuf.WriteCHAR( thresh.getAlertTypes() );
        }

	if( (thresh.getDataType() & NUMERIC_THRESHOLD) != 0 )
	{
	    iBuf.WriteDouble( thresh.getHighError() );
	    iBuf.WriteDouble( thresh.getHighWarning() );
	    iBuf.WriteDouble( thresh.getLowWarning() );
            iBuf.WriteDouble( thresh.getLowError() );
	}

	else if( (thresh.getDataType() & STRING_THRESHOLD) != 0)
	{
	    iBuf.WriteCHAR( thresh.getDefaultStringType() );
	    int eNum = thresh.getNumErrorStrings();
	    int wNum = thresh.getNumWarningStrings();
	    int nNum = thresh.getNumNormalStrings();
	    iBuf.WriteLONG( eNum );
	    iBuf.WriteLONG( wNum );
	    iBuf.WriteLONG( nNum );

	    // Offset of the first string from the record start, counting the 4-byte offset field
	    // itself; with an 8-byte server UID the strings begin at 47 + 13 + 4 = 64.
	    int currentOffset = iBuf.GetOffset() + 4;
	    iBuf.WriteLONG( currentOffset - initOffset );
	    
	    for( int i = 0; i < eNum; i++ )
	    {
		String tempStr = thresh.getErrorStringByIndex( i );
		iBuf.WriteCompUnicode( tempStr );
	    }
	    for( int i = 0; i < wNum; i++ )
	    {
		String tempStr = thresh.getWarningStringByIndex( i );
		iBuf.WriteCompUnicode( tempStr );
	    }
	    for( int i = 0; i < nNum; i++ )
	    {
		String tempStr = thresh.getNormalStringByIndex( i );
		iBuf.WriteCompUnicode( tempStr );
	    }
        } 
        // Written for every data type, after any type-specific part.
        iBuf.WriteLONG( thresh.getQueueDepth() );		/* queue depth */
	return iBuf;
    }
    
    /**
     * Allocates exactly the computed size, so any field added to writeIntelByteBuffer must also be
     * added to getIntelByteBufferSize.
     */
    public IntelByteBuffer getIntelByteBuffer(){
	int iSize = getIntelByteBufferSize();
	IntelByteBuffer iBuf = new IntelByteBuffer( iSize );
	return writeIntelByteBuffer( iBuf );
    }
    
    public TWGMonThreshold getMonThreshold()
    {
	return thresh;
    }
    
    public long getMOID()
    {
	return mOID;
    }
    
    public byte [] getServerUID()
    {
	return serverUID;
    }
    
    /**
     * Returns the wrapped threshold's version, not the record version decoded into the version
     * field.
     */
    public int getVersion()
    {
	return thresh.getVersion();
    }

    public String toString() {
	String infoStr = "ThreshID: ";
	infoStr = infoStr + thresh.getThreshID();
	return infoStr;
    }
}

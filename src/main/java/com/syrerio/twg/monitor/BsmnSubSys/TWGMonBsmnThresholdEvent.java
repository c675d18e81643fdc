package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

/**
 * <p>
 *
 * Class TWGMonBsmnThresholdEvent represents all of the threshold event data.
 * </p>
 */
@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n"
	+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n"
)public class TWGMonBsmnThresholdEvent
{
    /**
     * Constant values that define versions of the IntelByteBuffer format.
     */
    public final static byte NC_THRESHOLD_EVENT_VERSION_1 = 1;
    /**
     * Version 2 adds eventTime after the optional string.
     */
    public final static byte NC_THRESHOLD_EVENT_VERSION_2 = 2;

    private int     threshID;		/* ID of the threshold. */
    private long    threshCTAD;		/* CTAD of the threshold. */
    private byte    dataType;		/* NUMERIC or STRING threshold. */
    private byte    alertType;		/* ERROR, WARNING, NORMAL, CHANGED, or QUEUED. */
    private long    managedObjID;	/* ID of the managed object which triggered the threshold. */
    private int     groupID;		/* ID that can be used to group threshold events */
    private double  actualValue;	/* Actual value of threshold if dataType is NUMERIC. */
    private int     time;		/* time at which threshold event occurred */
    private int     duration;		/* time since last threshold of same type occurred */
    private String  threshValueString;	/* Actual value of the thresholded attribute */
			          	/* when it is a string */
    private int     eventTime;		/* Event time */
    private byte    ncVersion;		/* Version of intelbytebuffer decoding used */


    /** 
     * default constructor
     */
    public TWGMonBsmnThresholdEvent() {
	// Nothing
    }

    /** 
     * constructor - converts ByteBuffer into Threshold Event object
     * 
     * @param   iBuf     intelbytebuffer
     */
    public TWGMonBsmnThresholdEvent( IntelByteBuffer iBuf )
    {
        // ncStrOffset is measured from the record start, so the start is captured before the
        // length is read.
        int initOffset = iBuf.GetOffset();
	iBuf.ReadLONG();
	ncVersion = iBuf.ReadCHAR();

	// ReadCHAR yields a signed byte, so 0 and values from 0x80 up are rejected.
	if( ncVersion >= NC_THRESHOLD_EVENT_VERSION_1 )
	{
            threshID = iBuf.ReadLONG();
            threshCTAD = iBuf.ReadLong64();
            dataType = iBuf.ReadCHAR(); // NUMERIC or STRING
            alertType = iBuf.ReadCHAR(); // ERROR, WARNING, NORMAL, CHANGED, QUEUED
            managedObjID = iBuf.ReadLong64();
            groupID = iBuf.ReadLONG();
            actualValue = iBuf.ReadDouble();
            time = iBuf.ReadLONG();
            duration = iBuf.ReadLONG();
	    int ncStrOffset = iBuf.ReadLONG();
	    // A zero offset means no string was sent; threshValueString then stays null.
	    if ( ncStrOffset > 0 ) {
		threshValueString = iBuf.ReadCompUnicode(initOffset + ncStrOffset);
	    }

            // Version 1 records have no eventTime, which then stays 0.
            if( ncVersion >= 2 )
            {
                eventTime = iBuf.ReadLONG();
            }
	}

        else
        {
	    // The event is still built, with every field left at its default.
	    TWGRas.error( 512L, "TWGMonBsmnThresholdEvent.ctor: Received an unsupported version of " + ncVersion );
        }
    }

    /**
     * getIntelByteBuffer - Use the current state of the TWGMonBsmnThresholdEvent Object
     * to build an IntelByteBuffer conforming to our current protocol version.
     *
     * Current version is 2
     * 
     * @return The destination IntelByteBuffer where the threshold event object will be written
     */
    public IntelByteBuffer getIntelByteBuffer() {
	// 4+1+4+8+1+1+8+4+8+4+4+4 = 51 bytes, the length prefix through the string offset field.
	int baseSize = 4 + 1 + 4 + 8 + 1 + 1 + 8 + 4 + 8 + 4 + 4 + 4 ; // The size of the fixed fields up to and including <ncStrOffset>
	// With no string the record is 55 bytes.
	int size = baseSize+4 ; // Accounts for value of <eventTime>
	if ( threshValueString != null ) {
	    size += IntelByteBuffer.GetCompUnicodeLength( threshValueString );
	}
	IntelByteBuffer buf; 
	buf = new IntelByteBuffer( size );
	buf.WriteLONG( size );
	buf.WriteCHAR( NC_THRESHOLD_EVENT_VERSION_2 );
	buf.WriteLONG( threshID );
	buf.WriteLong64( threshCTAD );
	buf.WriteCHAR( dataType ); // NUMERIC or STRING
	buf.WriteCHAR( alertType ); // ERROR, WARNING, NORMAL, CHANGED, etc.
	buf.WriteLong64( managedObjID );
	buf.WriteLONG( groupID );
	buf.WriteDouble( actualValue );
	buf.WriteLONG( time );
	buf.WriteLONG( duration );
	if ( threshValueString != null ) {
	    // The string starts at byte 51, right after this field, so eventTime follows the string
	    // and moves with its length.
	    buf.WriteLONG( baseSize ); // Offset to the threshValueString field
	    buf.WriteCompUnicode( threshValueString );
	}
	else {
	    // Zero tells the reader that no string follows.
	    buf.WriteLONG( 0 );
	}
	buf.WriteLONG( eventTime );
        return buf;
    }

    /**
     * Set the threshold ID
     *
     * @param parm Value to set for the threshold ID
     */
    public void setThreshID(int parm) {
	threshID = parm;
    }

    /**
     * Set the threshold CTAD
     *
     * @param parm Value to set for the threshold CTAD
     */
    public void setThreshCTAD(long parm) {
	threshCTAD = parm;
    }

    /**
     * Set the data type
     *
     * @param parm Value to set for the data type
     */
    public void setDataType(byte parm) {
	dataType = parm;
    }

    /**
     * Set the alert type
     *
     * @param parm Value to set for the alert type
     */
    public void setAlertType(byte parm) {
	alertType = parm;
    }

    /**
     * Set the managed object ID
     *
     * @param parm Value to set for the managed object ID
     */
    public void setManagedObjID(long parm) {
	managedObjID = parm;
    }

    /**
     * Set the group ID
     *
     * @param parm Value to set for the group ID
     */
    public void setGroupID(int parm) {
	groupID = parm;
    }

    /**
     * Set the actual value
     *
     * @param parm Value to set for the actual value
     */
    public void setActualValue(double parm) {
	actualValue = parm;
    }

    /**
     * Set the time that the threshold event occurred
     *
     * @param parm Value to set for the time
     */
    public void setTime(int parm) {
	time = parm;
    }

    /**
     * Set the event time of the threshold event
     *
     * @param parm Value to set for the eventTime
     */
    public void setEventTime(int parm) {
	eventTime = parm;
    }


    /**
     * Set the duration
     *
     * @param parm Value to set for the duration
     */
    public void setDuration( int parm ) {
	duration = parm;
    }

    /**
     * Set the string representation of the threshold which triggered this event
     *
     * @param parm Value to set for the threshValueString
     */
    public void setThreshValueString(String parm) {
	threshValueString = parm;
    }

    /**
     * @return The threshold ID associated with this threshold event
     */
    public int getThreshID()
    {
	return threshID;
    }

    /**
     * @return The threshold CTAD associated with this threshold event
     */
    public long getThreshCTAD()
    {
	return threshCTAD;
    }

    /**
     * @return The data type associated with this threshold event
     */
    public byte getDataType()
    {
	return dataType;
    }

    /**
     * @return The alert type associated with this threshold event
     */
    public byte getAlertType()
    {
	return alertType;
    }

    /**
     * @return The managed object ID associated with this threshold event
     */
    public long getManagedObjID()
    {
	return managedObjID;
    }

    /**
     * @return The group ID associated with this threshold event
     */
    public int getGroupID()
    {
	return groupID;
    }

    /**
     * @return The actual numeric threshold value associated with this threshold event
     */
    public double getActualValue()
    {
	return actualValue;
    }

    /**
     * @return The time associated with this threshold event
     */
    public int getTime()
    {
	return time;
    }

    /**
     * @return The event time associated with the event
     */    
    public int getEventTime()
    {
	return eventTime;
    }

    /**
     * @return The time since the event last occurred
     */
    public int getDuration()
    {
	return duration;
    }

    /**
     * @return The string representation of the threshold associated with this threshold event
     */
    public String getThreshValueString()
    {
	return threshValueString;
    }

    public String toString()
    {
	String infoStr = "Threshold event id=" + threshID +
	    ", CTAD=" + threshCTAD +
	    ", numeric value=" + actualValue +
	    ", string value=" + threshValueString + ", eventTime=" + eventTime +
	    ", ncVersion=" + ncVersion;
	return infoStr;
    }
}

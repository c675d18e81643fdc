package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

/**
 * This class describes the data that is transieved around the bus
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonBsmnData 
{
	/**
	 * Version 1 has no time stamp, version 2 adds it
	 */
	public static final byte NC_DATA_VERSION_1 = 1;
	public static final byte NC_DATA_VERSION_2 = 2;

	/**
	 * Fixed size for the size of the IntelByteBuffer data structure
	 */
	public static final int NC_BUF_FIXED_SIZE = 29;

	public static final int NO_DATA_VALUE_AVAILABLE = 0;
	public static final int DOUBLE_VALUE_AVAILABLE = 0x1000000;
	public static final int STRING_VALUE_AVAILABLE = 0x2000000;
	public static final int BOTH_VALUE_AVAILABLE = 0x3000000;

	private byte version;
	private int rc;
	private double numericValue;
	private int flags;
	private String stringValue;
	private long timeStamp;

	public IntelByteBuffer getIntelByteBuffer() 
	{
		int strOffset = 0, strLength = 0;
		if (stringValue != null) 
		{
			strOffset = NC_BUF_FIXED_SIZE;
			strLength = IntelByteBuffer.GetCompUnicodeLength(stringValue);
		}
		
		int ncSize = NC_BUF_FIXED_SIZE + strLength;
		IntelByteBuffer buf = new IntelByteBuffer(ncSize);
	
		// Write the data
		buf.WriteLONG(ncSize);
		buf.WriteCHAR(version); 
		buf.WriteLONG(rc); 
		buf.WriteDouble(numericValue); 
		buf.WriteLONG(flags); 
		buf.WriteLONG(strOffset);
		buf.WriteULONG(timeStamp);
		if (stringValue != null) 
		{
			buf.WriteCompUnicode(stringValue);
		}

		return buf;
	}
	
	/*
	 * Constructor
	 */
	public TWGMonBsmnData(double value) 
	{
		flags |= DOUBLE_VALUE_AVAILABLE;
		numericValue = value;
		pinit();
	}

	/*
	 * Constructor
	 */
	public TWGMonBsmnData(String value) 
	{
		flags |= STRING_VALUE_AVAILABLE;
		stringValue = value;
		pinit();
	}

	/*
	 * Constructor
	 */
	public TWGMonBsmnData() 
	{
		rc = TWGMonBsmnConstants.RC_INVALID_DATA;
		pinit();
	}
	
	private void pinit() 
	{	
		version  = NC_DATA_VERSION_2;	
		timeStamp = System.currentTimeMillis() / 1000;
	}

	/*
	 * Reads the data from an IntelByteBuffer. The string offset is
	 * relative to the start of the buffer.
	 */
	public TWGMonBsmnData(IntelByteBuffer iBuf) 
	{
		int ncStrOffset;
		int initOffset = iBuf.GetOffset();
		iBuf.ReadLONG();
		version  = iBuf.ReadCHAR();
		if ( version >= NC_DATA_VERSION_1)
		{
			rc = iBuf.ReadLONG();
			numericValue = iBuf.ReadDouble();
			flags = iBuf.ReadLONG();
			
			if (rc == TWGMonBsmnConstants.RC_OK && getFlags() == 0) // no data flags set
			{
				rc = TWGMonBsmnConstants.RC_INVALID_DATA;
			}
			
			ncStrOffset = iBuf.ReadLONG();
			if (version >= NC_DATA_VERSION_2) 
			{
				timeStamp = iBuf.ReadULONG();
			}
			else 
			{
				timeStamp = 0;
			}
		
			if (ncStrOffset > 0) 
			{
				stringValue = iBuf.ReadCompUnicode(initOffset + ncStrOffset);
			}
		}
		else 
		{
			TWGRas.error(512L, "TWGMonBsmnData.ctor: Received an unsupported IntelByteBuffer version of "+version);
		}
	}

	/**
	 * Set the return code
	 * @param rc 
	 */
	public void setRC(int rc) 
	{
		this.rc = rc;
	}

	/**
	 * Set the numeric value
	 * @param numericValue
	 */
	public void setNumericValue(double numericValue) 
	{
		this.numericValue = numericValue;
	}


	/**
	 * Set the raw flags
	 * @param flags
	 */
	public void setFlags(int flags) 
	{
		this.flags = flags;
	}

	/**
	 * Set the Time Stamp from seconds since the Epoc
	 * @param timeStamp - Time stamp in sec
	 */
	public void setTimeStampInSecs(long timeStamp) 
	{
		this.timeStamp = timeStamp;
	}

	/**
	 * Set the Time Stamp from milliseconds since the Epoc
	 * @param timeStamp - Time stamp in milli sec
	 */
	public void setTimeStampInMsecs(long timeStamp) 
	{
		this.timeStamp = timeStamp / 1000;
	}

	/**
	 * Set the string value
	 * @param stringValue
	 */
	public void setStringValue(String stringValue) 
	{
		this.stringValue = stringValue;
	}

     /**
	  * Retrieve the rc
	  * @return int 
	  */
	public int getRC() 
	{
		return rc;
	}

     /**
	  * Retrieve the numericValue
	  * @return double 
	  */
	public double getNumericValue() 
	{
		return numericValue;
	}

     /**
	  * Retrieve the available data types
	  * @return int 
	  */
	public int getFlags() 
	{
		// convert flags to the node data type definition
		int dataType = TWGMonBsmnConstants.INVALID_NODEDATA;
		if ( (flags & DOUBLE_VALUE_AVAILABLE)!= 0 )
		{
			dataType |= TWGMonBsmnConstants.DOUBLE_NODEDATA;
		}
		
		if ( (flags & STRING_VALUE_AVAILABLE)!=0)
		{
			dataType |= TWGMonBsmnConstants.STRING_NODEDATA;
		}
		return dataType;
	}
	
	/**
	  * Retrieve the Timestamp in seconds
	  * @return long 
	  */
	public long getTimeStampInSecs() 
	{
		return timeStamp;
	}
	
	/**
	  * Retrieve the Timestamp in milliseconds
	  * @return long 
	  */
	public long getTimeStampInMsecs() 
	{
		return timeStamp * 1000;
	}


     /**
	  * Retrieve the stringValue
	  * @return String 
	  */
	public String getStringValue() 
	{
		return stringValue;
	}

	/**
	 * toString 
	 * @return String 
	 */
	@Override
	public String toString() 
	{
		return GpUtil.forToString(this, " Return code="+rc+" Number value="+numericValue+" String value="+stringValue+
				" Timestamp="+timeStamp+" Flags="+flags+" Version="+version);
	}
}

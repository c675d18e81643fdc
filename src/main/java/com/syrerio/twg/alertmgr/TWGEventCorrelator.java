package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Date;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+
"(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n\n")

public class TWGEventCorrelator 
	implements Serializable	{

	/**
	 * Fixed so the serialized form stays compatible; changing it makes earlier serialized
	 * correlators fail to deserialize.
	 */
	private static final long serialVersionUID = 4623120008635275928L;
	
	/**
	 *  This is the subsystem identifier.
	 */
	private int subsystemId;
		
	/**
	 *  This is the instance identifier.
	 */
	private long instanceId;
		
	/**
	 *  This is the correlator version number.
	 */
	private short  version = 1;
	
	/**
	 *  This is used to track the generated instance id.
	 */	
	private static long lastInstanceId = 0;

	/******************************************************************
	 *
	 *		Constructors
	 *
	 ******************************************************************/

	public TWGEventCorrelator( int id )
	{
		// The instance id comes from the clock through generateId, so correlators made this way
		// are distinct within this JVM.
		setSubsystemId( id );
		setInstanceId( generateId() );
	}

	public TWGEventCorrelator( int id, long inst )
	{
		setSubsystemId( id );
		setInstanceId( inst );
	}

	public TWGEventCorrelator( TWGEventCorrelator ec )
	{
		setVersion( ec.getVersion() );
		setSubsystemId( ec.getSubsystemId() );
		setInstanceId( ec.getInstanceId() );
	}
	
	/******************************************************************
	 *
	 *		Methods
	 *
	 ******************************************************************/

	/**
	 *  This method generates a new unique id.
	 * 
	 * @return long new id.
	 */
	private static synchronized long generateId(  )
	{
		// Starts from the current millisecond but is forced strictly above the last id: two calls
		// in millisecond 1000 give 1000 and 1001. Synchronized so concurrent callers never get the
		// same id.
		Date date = new Date();
		long instId = date.getTime();
		while( instId <= lastInstanceId ) { instId +=1 ;}
		lastInstanceId = instId;
		return instId;
	}
	
	/**
	* Returns true iff the specified correlators are equivalent.
	*
	* @param   o - the correlator to compare.
	* @return  boolean True if the correlator is equal, false if not.
	*/
	@Override
	public boolean equals( Object o )
	{
		// Only subsystem id and instance id are compared; version plays no part in equality.
		if ( !(o instanceof TWGEventCorrelator) )
		{
			return false;
		}

		TWGEventCorrelator ec = (TWGEventCorrelator)o;

		if ( (getSubsystemId() == ec.getSubsystemId()) &&
		 (getInstanceId() == ec.getInstanceId()) )
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		return 31 * getSubsystemId() + (int)( getInstanceId() ^ ( getInstanceId() >>> 32 ) );
	}


	/******************************************************************
	 *
	 *		Getters/Setters
	 *
	 ******************************************************************/

	/**
	 * Get the subsystem id.
	 *
	 * @return  the subsystem id
	 */
	public int getSubsystemId()		{ return subsystemId; }

	/**
	 * Set the subsystem id.
	 *
	 * @param   sid the subsystem id
	 */
	public void setSubsystemId( int sid ) { subsystemId = sid; }

	/**
	 * Get the instance id.
	 *
	 * @return  the instance id
	 */
	public long getInstanceId()		{ return instanceId; }

	/**
	 * Set the instance id.
	 *
	 * @param   iid the instance id
	 */
	public void setInstanceId( long iid ) { instanceId = iid; }

	/**
	 * Get version field.
	 *
	 */
	private short getVersion()	{ return version; }

	/**
	 * Set version number.
	 *
	 */
	private void setVersion( short version )
	{
		this.version = version;
	}
	
	public IntelByteBuffer toIntelByteBuffer() 
	{
		int overallLen;
		IntelByteBuffer buf;
		overallLen = sizeOfTWGEventCorrelator();
		buf = new IntelByteBuffer( overallLen );
		writeIntelByteBuffer( buf );
		return buf;
	}
	public int writeIntelByteBuffer( IntelByteBuffer buf ) 
	{
		int newOff;
		newOff = writeIntelByteBuffer( buf, buf.GetOffset() );
		buf.SetOffset( newOff );
		return newOff;
	}

	/**
	 * Layout: overall length 4, header length 4, version 2, subsystem id 4, instance id 8. There
	 * is no body, so both length fields equal 22.
	 */
	public int writeIntelByteBuffer( IntelByteBuffer buf, int off ) 
	{
		int overallLen,savedStart,savedOffset,appendOff;
		savedStart = buf.GetStart();
		savedOffset = buf.GetOffset();
		buf.SetStart( savedStart+off );
		buf.SetOffset( 0 );

		overallLen = sizeOfTWGEventCorrelator();
		appendOff = sizeOfHdr(); //first component after hdr
		buf.WriteLONG( overallLen );	//update
		buf.WriteLONG( appendOff );

		buf.WriteUSHORT( getVersion() );
		buf.WriteLONG( getSubsystemId() );
		buf.WriteLong64( getInstanceId() );

		buf.SetStart( savedStart );
		buf.SetOffset( savedOffset );
		return off+overallLen;
	}

	/**
	 * 4 + 4 + 2 + 4 + 8 = 22 bytes.
	 */
	public static int sizeOfHdr() 
	{
		int cnt = 0;
		cnt = cnt + 	( 4+ // Overall length.
				  4+ // Hdr len.
				  2+ // Version.
				  4+ // subsystem id.
				  8 ); // instance id.
		return cnt;
	}

	public int sizeOfTWGEventCorrelator() 
	{
		int cnt = 0;
		cnt = sizeOfHdr(); 
		return cnt;
	}

	public TWGEventCorrelator( IntelByteBuffer buf ) 
	{
		int newOff;
		// Moves the buffer offset past this record so the next record can be read in turn.
		newOff = readTWGEventCorrelator( buf, buf.GetOffset() );
		buf.SetOffset( newOff );
	}

	public TWGEventCorrelator( IntelByteBuffer buf, int off ) 
	{
		readTWGEventCorrelator( buf, off );
	}

	/**
	 * The start is shifted to off and restored afterwards; the return value is off plus the stored
	 * overall length, not the bytes actually read.
	 */
	public int readTWGEventCorrelator( IntelByteBuffer buf, int off ) 
	{
		int savedStart,savedOffset,overallLen;
		savedStart = buf.GetStart();
		savedOffset = buf.GetOffset();
		buf.SetStart( savedStart + off );
		buf.SetOffset( 0 );
		overallLen = buf.ReadLONG();
		buf.ReadLONG(); // hdr len, unused.

		setVersion( buf.ReadSHORT() );
		setSubsystemId( buf.ReadLONG() );
		setInstanceId( buf.ReadLong64() );

		buf.SetStart( savedStart );
		buf.SetOffset( savedOffset );

		return off+overallLen;
	}

	public void print()
	{
		TWGRas.debug( 128L, toString() );
	}

	@Override
	public String toString()
	{
		String s = "";
		// Printed as subsystem id and instance id joined by a colon.
		s = s + "\tCorrelator          : " + getSubsystemId() + ":" + getInstanceId() + "\n";
		return s;
	}

}

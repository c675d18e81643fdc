/*
 * Keeps a static table, shared by every instance, that maps each trap UUID to a per-UUID record of
 * received traps. isDuplicate and cleanup lock that table, so callers on different threads see one
 * consistent history. The per-UUID record decides what counts as a duplicate.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.GUID;
import com.syrerio.twg.log.TWGRas;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Keeps per UUID data of received PET traps so that duplicate traps
 * (same UUID and sequence number) can be discarded.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2004, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGPETTrapDuplicateManager {

	/**
	 * Millisecond constants: 60000 and 300000.
	 */
	public static final long SIXTYSECONDSINMILLI = 60 * 1000;
	public static final long FIVEMINUTESINMILLI = SIXTYSECONDSINMILLI * 5;
	public static Hashtable overallHash = new Hashtable();

	public boolean isDuplicate( GUID uuid, int inseqnumber, String intrapoid, long intimemilliseconds)
	{
		// ISO-8859-1 maps each of the 256 byte values to its own character, so distinct 16-byte
		// UUIDs always give distinct keys.
		String ts = new String(uuid.getByteArray(), Charset.forName("ISO-8859-1") );
		// The table grows with every new uuid; cleanup() is there to
		// throw out old data.
		synchronized( overallHash )
		{
			// When no duplicate is found, this trap is recorded before returning, so a second trap
			// with the same sequence is reported as a duplicate.
			if( overallHash.containsKey( ts ) )
			{
				UUIDSpecificData uuidsd = (UUIDSpecificData)overallHash.get( ts );
				if( uuidsd.isDuplicate( inseqnumber, intrapoid, intimemilliseconds ) )
					return true;
				else
				{
					add( ts, inseqnumber, intrapoid, intimemilliseconds );
						return false;
				}
			}
			else
			{
				add( ts, inseqnumber, intrapoid, intimemilliseconds );
				return false;
			}
		}
	}

	/**
	 * Not synchronized itself; it runs only inside isDuplicate's lock on overallHash.
	 */
	private void add( String uuid, int inseqnumber, String intrapoid, long intimemilliseconds )
	{
		if( overallHash.containsKey( uuid ) )
		{
			UUIDSpecificData uuidsd = (UUIDSpecificData)overallHash.get( uuid );
			uuidsd.add( inseqnumber, intrapoid, intimemilliseconds );
		}
		else
		{
			UUIDSpecificData uuidsd = new UUIDSpecificData();
			uuidsd.add( inseqnumber, intrapoid, intimemilliseconds );
			overallHash.put( uuid, uuidsd );
	}

	}
	/**
	 * Formats a time as month/day/year, 12-hour time and zone, using the default locale and time
	 * zone.
	 */
	private String dateformat( long timeinmillis )
	{
		Date d = new Date( timeinmillis );
		SimpleDateFormat df = new SimpleDateFormat();
		df.applyPattern("MM/dd/yyyy hh:mm:ss zzz");
		return df.format(d);
	}

	/**
	 * Holds the table lock while each per-UUID record prunes itself against the given time. Keys
	 * are not removed here.
	 */
	public void cleanup( long currenttimeinmillis )
	{
		synchronized( overallHash )
		{
			// Go thru the overall hash and clean up each of the uuid specific data
			Enumeration pettrapdata = overallHash.keys();
			while ( pettrapdata.hasMoreElements() )
			{
				String uuid = (String)pettrapdata.nextElement();
				UUIDSpecificData uuidsd = (UUIDSpecificData)overallHash.get( uuid );
				if(isDebugEnabled())
				{
					TWGRas.debug(128L, "TWGPETTrapDuplicateManager : cleanup() for " + uuidsd.toString() );
				}
				uuidsd.cleanup( currenttimeinmillis );
			}
		}
	}

		/**
		 * True when trace level 128 is on, the same level every debug call here uses.
		 */
		public static boolean isDebugEnabled()
	{
		if (TWGRas.isDebugEnabledH(128L) ) return true;
		return false;
	}

	public static void writeDebug(String debugMessage)
	{
		if (isDebugEnabled() )
		{
			TWGRas.debug(128L, debugMessage);
		}
	}


}

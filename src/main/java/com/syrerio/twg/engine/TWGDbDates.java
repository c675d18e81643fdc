/*
 * Formats java.util.Date values as GMT strings: both static methods hand the date to one shared
 * TWGDbISOTimeParse built for the GMT zone, one giving the date alone and one giving date plus
 * time of day.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Date;
import java.util.TimeZone;

/**
 * Collection of utilities for dates.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDbDates 
{

    //Formatter for dates in GMT.
	private static TWGDbISOTimeParse isoparse = new TWGDbISOTimeParse(TimeZone.getTimeZone("GMT"));
	

	public static String toGMTDateString(Date d)
	{
		return isoparse.formatUsingYYMMDD(d);
		
	}
	
	public static String toGMTDatetimeString(Date d)
	{
		return isoparse.formatUsingYYMMDDHHMMSS(d);
	}
	

}

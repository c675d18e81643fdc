/*
 * Forces the FFDC library to record an internal incident whose stated purpose is updating the
 * summary file.
 */
package com.ibm.director.ffdc.util;

import com.ibm.ffdc.Manager;

public class FfdcUtils {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"+
        "(C) Copyright IBM Corp. 2010 All Rights Reserved.\n\n"+
        "US Government Users Restricted Rights - Use, duplication or\n"+
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "IBM Corp.\n\n\n";
	
	public static void syncSummaryFile(final Object reporter, String lineNumber){
		try {
			// Thrown and caught at once so that a real exception with a filled stack trace,
			// carrying the SYNC_SUMMARY id, is passed to Manager.Ffdc.log.
			throw new FfdcInternalInfo(FfdcInternalInfo.SYNC_SUMMARY, " a test incident to update the Summary File");
		} catch (FfdcInternalInfo e) {
			// The source id is "internal.incident:" plus the caller's lineNumber, for example
			// "internal.incident:57".
			Manager.Ffdc.log(e, reporter, FfdcUtils.class.getName(),
							FfdcConstants.PROP_FFDC_INTERNAL_INCIDENT + ":" + lineNumber, 
							new Object[] { "Internal Incident to update Summary file" });
		}
		
	}
}

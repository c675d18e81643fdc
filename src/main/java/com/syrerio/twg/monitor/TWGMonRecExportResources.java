package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

	/** 
	 * Module:  TWGMonRecExportResources.java <BR>
	 *        Holds per Locale resources for the the TWGMonRecExportHTM and TWGMonRecExportTXT classes <BR>
	 * Exceptions:   <BR>
	 *        None. <BR>
	 * 
	 */

public class TWGMonRecExportResources extends ListResourceBundle {
	/**
	 * Base bundle, used when no locale-specific class matches. Labels are padded to 15 characters
	 * before the "=" so they line up, e.g. "Machine Name   =" with "Attribute Path =".
	 */
	private static final Object[][] contents =
	{
		// LOCALIZE THIS
		{"Page_Title", "Recorded Monitor Data for"},
		{"Attribute_Path", "Attribute Path ="},
		{"Machine_Name", "Machine Name   ="},
		{"At", "at"},
		{"On", "on"},
		{"Date_Column_Title", "Date"},
		{"Time_Column_Title", "Time"},
		{"Data_Column_Title", "Data"},
		{"Description", "Description    ="},
		{"Start_Time", "Start Time     ="},
		{"Stop_Time", "Stop Time      ="},
		{"Sampling_Rate", "Sampling Rate  ="},
		{"MSecs_Label", "msecs"},
		{"No_Data_Available", "No Data Available"}
	};
	
	/**
	 * ListResourceBundle reads this array to build its key lookup. The same static array is
	 * returned on every call.
	 */
	public Object[][] getContents()
	{
	 return contents;
	}
}

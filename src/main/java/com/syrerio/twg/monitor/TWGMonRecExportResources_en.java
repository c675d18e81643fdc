package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

	/** 
	 * Module:  TWGMonRecExportResources_en.java <BR>
	 *        Holds per Locale resources for the the TWGMonRecExportHTM and TWGMonRecExportTXT classes <BR>
	 * Exceptions:   <BR>
	 *        None. <BR>
	 * 
	 */

public class TWGMonRecExportResources_en extends ListResourceBundle {
	/**
	 * Same text as the base bundle, so English locales resolve here before the base bundle is
	 * reached. Both copies must change together.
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

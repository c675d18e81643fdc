/*
 * Supplies labels for the zh_CN locale as a ListResourceBundle, which getBundle tries first for a
 * zh_CN locale. All 14 base keys are set here, so none fall back to TWGMonRecExportResources.
 */
package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

	/** 
	 * Module:  TWGMonRecExportResources_zh_CN.java <BR>
	 *        Holds per Locale resources for the the TWGMonRecExportHTM and TWGMonRecExportTXT classes <BR>
	 * Exceptions:   <BR>
	 *        None. <BR>
	 * 
	 */

public class TWGMonRecExportResources_zh_CN extends ListResourceBundle {
	/**
	 * The "At" and "On" keys map to the same escaped string, so those two labels print
	 * identically.
	 */
	private static final Object[][] contents =
	{
		{"Attribute_Path", "\u5C5E\u6027\u8DEF\u5F84       ="},
		{"Machine_Name", "\u673A\u5668\u540D\u79F0       ="},
		{"At", "\u5728"},
		{"On", "\u5728"},
		{"Date_Column_Title", "\u65E5\u671F"},
		{"Time_Column_Title", "\u65F6\u95F4"},
		{"Data_Column_Title", "\u6570\u636E"},
		{"Description", "\u63CF\u8FF0           ="},
		{"Start_Time", "\u542F\u52A8\u65F6\u95F4       ="},
		{"Stop_Time", "\u505C\u6B62\u65F6\u95F4       ="},
		{"Sampling_Rate", "\u91C7\u6837\u7387       ="},
		{"MSecs_Label", "\u6BEB\u79D2"},
		{"No_Data_Available", "\u65E0\u53EF\u7528\u6570\u636E"},
		{"Page_Title", "\u8BB0\u5F55\u76D1\u89C6\u5668\u6570\u636E"}
	};
	
	public Object[][] getContents()
	{
	 return contents;
	}
}

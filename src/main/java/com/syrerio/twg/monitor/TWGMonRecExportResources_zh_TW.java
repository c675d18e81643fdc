/*
 * Supplies labels for the zh_TW locale as a ListResourceBundle. It has the same 14 keys as the
 * base TWGMonRecExportResources, so ResourceBundle.getBundle answers every key from this class for
 * a zh_TW locale.
 */
package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

/*
 *  Module:  TWGMonRecExportResources_zh_TW.java
 *        Holds per Locale resources for the TWGMonRecExportHTM and TWGMonRecExportTXT classes
 *        
 *  Exceptions: None
 */

public class TWGMonRecExportResources_zh_TW extends ListResourceBundle {
	/**
	 * Unlike every other bundle here, Page_Title ends in " -". MSecs_Label stays the plain
	 * "msecs".
	 */
	private static final Object[][] contents =
	{
		{"Attribute_Path", "\u5C6C\u6027\u8DEF\u5F91 ="},
		{"Machine_Name", "\u6A5F\u5668\u540D\u7A31 ="},
		{"At", "\u65BC"},
		{"On", "\u5728"},
		{"Date_Column_Title", "\u65E5\u671F"},
		{"Time_Column_Title", "\u6642\u9593"},
		{"Data_Column_Title", "\u8CC7\u6599"},
		{"Description", "\u8AAA\u660E     ="},
		{"Start_Time", "\u958B\u59CB\u6642\u9593 ="},
		{"Stop_Time", "\u505C\u6B62\u6642\u9593 ="},
		{"Sampling_Rate", "\u53D6\u6A23\u7387   ="},
		{"MSecs_Label", "msecs"},
		{"No_Data_Available", "\u6C92\u6709\u8CC7\u6599\u53EF\u7528"},
		{"Page_Title", "\u5DF2\u8A18\u9304\u7684\u76E3\u8996\u8CC7\u6599 -"}
	
	};
	
	public Object[][] getContents()
	{
	 return contents;
	}
}

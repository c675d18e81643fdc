/*
 * Supplies labels for the ja locale as a ListResourceBundle, which ResourceBundle.getBundle picks
 * by its _ja suffix. A key missing here would fall back to the base TWGMonRecExportResources, but
 * all 14 base keys are present.
 */
package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

	/** 
	 * Module:  TWGMonRecExportResources_ja.java <BR>
	 *        Holds per Locale resources for the the TWGMonRecExportHTM and TWGMonRecExportTXT classes <BR>
	 * Exceptions:   <BR>
	 *        None. <BR>
	 * 
	 */

public class TWGMonRecExportResources_ja extends ListResourceBundle {
	/**
	 * The "At" value is the plain ASCII "at", unlike the escaped values around it. The spaces
	 * before each "=" are part of the label text.
	 */
	private static final Object[][] contents =
	{
	{"Attribute_Path", "\u5C5E\u6027\u30D1\u30B9             ="},
	{"Machine_Name", "\u30DE\u30B7\u30F3\u540D             ="},
	{"At", "at"},
	{"On", "\u30AA\u30F3"},
	{"Date_Column_Title", "\u65E5\u4ED8"},
	{"Time_Column_Title", "\u6642\u523B"},
	{"Data_Column_Title", "\u30C7\u30FC\u30BF"},
	{"Description", "\u8A18\u8FF0                 ="},
	{"Start_Time", "\u958B\u59CB\u6642\u523B             ="},
	{"Stop_Time", "\u505C\u6B62\u6642\u523B             ="},
	{"Sampling_Rate", "\u30B5\u30F3\u30D7\u30EA\u30F3\u30B0\u30FB\u30EC\u30FC\u30C8 ="},
	{"MSecs_Label", "\u30DF\u30EA\u79D2"},
	{"No_Data_Available", "\u4F7F\u7528\u53EF\u80FD\u306A\u30C7\u30FC\u30BF\u304C\u3042\u308A\u307E\u305B\u3093"},	
	{ "Page_Title", "\u4EE5\u4E0B\u306B\u3064\u3044\u3066\u306E\u8A18\u9332\u6E08\u307F\u30E2\u30CB\u30BF\u30FC\u30FB\u30C7\u30FC\u30BF"}
	};
	
	public Object[][] getContents()
	{
	 // Returns the class-wide array itself; ListResourceBundle reads it to build its key lookup.
	 return contents;
	}
}

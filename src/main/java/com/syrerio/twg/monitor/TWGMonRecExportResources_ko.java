/*
 * Supplies labels for the ko locale as a ListResourceBundle, which ResourceBundle.getBundle
 * selects for a ko locale. It sets all 14 keys of the base TWGMonRecExportResources, so no lookup
 * falls through to the base.
 */
package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

	/** 
	 * Module:  TWGMonRecExportResources_ko.java <BR>
	 *        Holds per Locale resources for the the TWGMonRecExportHTM and TWGMonRecExportTXT classes <BR>
	 * Exceptions:   <BR>
	 *        None. <BR>
	 * 
	 */

public class TWGMonRecExportResources_ko extends ListResourceBundle {
	/**
	 * MSecs_Label stays the plain "msecs", as in the base bundle.
	 */
	private static final Object[][] contents =
	{
		{"Attribute_Path", "\uC18D\uC131 \uACBD\uB85C      ="},
		{"Machine_Name", "\uC2DC\uC2A4\uD15C \uC774\uB984    ="},
		{"At", "\uB2E4\uC74C \uC2DC\uAC04\uC5D0"},
		{"On", "\uCF1C\uC9D0"},
		{"Date_Column_Title", "\uB0A0\uC9DC"},
		{"Time_Column_Title", "\uC2DC\uAC04"},
		{"Data_Column_Title", "\uB370\uC774\uD130"},
		{"Description", "\uC124\uBA85           ="},
		{"Start_Time", "\uC2DC\uC791 \uC2DC\uAC04      ="},
		{"Stop_Time", "\uC815\uC9C0 \uC2DC\uAC04      ="},
		{"Sampling_Rate", "\uC0D8\uD50C\uB9C1 \uBE44\uC728    ="},
		{"MSecs_Label", "msecs"},
		{"No_Data_Available", "\uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uB370\uC774\uD130 \uC5C6\uC74C"},
		{"Page_Title", "\uBAA8\uB2C8\uD130 \uB370\uC774\uD130 \uAE30\uB85D"}
	};
	
	public Object[][] getContents()
	{
	 // Hands back the shared static array; ListResourceBundle builds its lookup table from it.
	 return contents;
	}
}

package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

	/** 
	 * Module:  TWGMonRecExportResources_de.java <BR>
	 *        Holds per Locale resources for the the TWGMonRecExportHTM and TWGMonRecExportTXT classes <BR>
	 * Exceptions:   <BR>
	 *        None. <BR>
	 * 
	 */

public class TWGMonRecExportResources_de extends ListResourceBundle {
	/**
	 * Lookup is by key, so row order has no effect; Page_Title being last is harmless. A key
	 * absent here falls back to the parent bundle.
	 */
	private static final Object[][] contents =
	{
		{"Attribute_Path", "Attributpfad ="},
		{"Machine_Name", "Maschinenname ="},
	
		{"At", "um"},
		{"On", "ein"},
		{"Date_Column_Title", "Datum"},
		{"Time_Column_Title", "Uhrzeit"},
		{"Data_Column_Title", "Daten"},
		{"Description", "Beschreibung ="},
		{"Start_Time", "Beginn ="},
		{"Stop_Time", "Ende ="},
		{"Sampling_Rate", "Abtastrate ="},
		{"MSecs_Label", "Millisekunden"},
		{"No_Data_Available", "Keine Daten verf\u00fcgbar"},
		{ "Page_Title", "Aufgezeichnete \u00dcberwachungsdaten f\u00fcr"}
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

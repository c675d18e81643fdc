package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

	/** 
	 * Module:  TWGMonRecExportResources_it.java <BR>
	 *        Holds per Locale resources for the the TWGMonRecExportHTM and TWGMonRecExportTXT classes <BR>
	 * Exceptions:   <BR>
	 *        None. <BR>
	 * 
	 */

public class TWGMonRecExportResources_it extends ListResourceBundle {
	/**
	 * Every label is padded so its "=" falls in the same column. A changed label must keep that
	 * width, or the text export loses alignment.
	 */
	private static final Object[][] contents =
	{
		{"Attribute_Path", "Percorso attributo          ="},
		{"Machine_Name", "Nome macchina               ="},
		{"At", "alle"},
		{"On", "il"},
		{"Date_Column_Title", "Data"},
		{"Time_Column_Title", "Ora"},
		{"Data_Column_Title", "Dati"},
		{"Description", "Descrizione                 ="},
		{"Start_Time", "Ora di inizio               ="},
		{"Stop_Time", "Ora di fine                 ="},
		{"Sampling_Rate", "Frequenza di campionamento  ="},
		{"MSecs_Label", "msec"},
		{"No_Data_Available", "Nessun dato disponibile"},
		{"Page_Title", "Dati monitoraggio registrati per"}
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

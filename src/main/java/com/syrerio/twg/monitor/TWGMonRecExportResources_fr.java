package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

	/** 
	 * Module:  TWGMonRecExportResources_fr.java <BR>
	 *        Holds per Locale resources for the the TWGMonRecExportHTM and TWGMonRecExportTXT classes <BR>
	 * Exceptions:   <BR>
	 *        None. <BR>
	 * 
	 */

public class TWGMonRecExportResources_fr extends ListResourceBundle {
	private static final Object[][] contents =
	{
		{"Attribute_Path", "Chemin d'attribut ="},
		{"Machine_Name", "Nom de la machine ="},
		{"At", "\u00E0"},
		{"On", "le"},
		{"Date_Column_Title", "Date"},
		{"Time_Column_Title", "Heure"},
		{"Data_Column_Title", "Donn\u00E9es"},
		{"Description", "Description       ="},
		{"Start_Time", "Heure de d\u00E9but    ="},
		{"Stop_Time", "Heure de fin      ="},
		{"Sampling_Rate", "Vitesse d'\u00E9chantillonnage ="},
		{"MSecs_Label", "msecs"},
		{"No_Data_Available", "Aucune donn\u00E9e disponible."},
		{"Page_Title", "Donn\u00E9es de contr\u00F4leur enregistr\u00E9es pour"}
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

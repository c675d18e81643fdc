package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

	/** 
	 * Module:  TWGMonRecExportResources_es.java <BR>
	 *        Holds per Locale resources for the the TWGMonRecExportHTM and TWGMonRecExportTXT classes <BR>
	 * Exceptions:   <BR>
	 *        None. <BR>
	 * 
	 */

public class TWGMonRecExportResources_es extends ListResourceBundle {
	private static final Object[][] contents =
	{
		{"Attribute_Path", "V\u00EDa de acceso de atributo ="},
		{"Machine_Name", "Nombre de la m\u00E1quina ="},
		{"At", "en"},
		{"On", "el"},
		{"Date_Column_Title", "Fecha"},
		{"Time_Column_Title", "Hora"},
		{"Data_Column_Title", "Datos"},
		{"Description", "Descripci\u00F3n    ="},
		{"Start_Time", "Hora de inicio ="},
		{"Stop_Time", "Hora de detenci\u00F3n ="},
		{"Sampling_Rate", "Velocidad de muestreo ="},
		{"MSecs_Label", "msegs"},
		{"No_Data_Available", "No hay datos disponibles"},
		{"Page_Title", "Datos de supervisor registrados para"}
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

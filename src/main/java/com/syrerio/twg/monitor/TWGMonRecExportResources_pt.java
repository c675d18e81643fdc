package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

	/** 
	 * Module:  TWGMonRecExportResources_pt.java <BR>
	 *        Holds per Locale resources for the the TWGMonRecExportHTM and TWGMonRecExportTXT classes <BR>
	 * Exceptions:   <BR>
	 *        None. <BR>
	 * 
	 */

public class TWGMonRecExportResources_pt extends ListResourceBundle {
	private static final Object[][] contents =
	{
		{"Attribute_Path", "Caminho do Atributo ="},
		{"Machine_Name", "Nome da M\u00E1quina ="},
		{"At", "em"},
		{"On", "em"},
		{"Date_Column_Title", "Data"},
		{"Time_Column_Title", "Tempo"},
		{"Data_Column_Title", "Dados"},
		{"Description", "Descri\u00E7\u00E3o ="},
		{"Start_Time", "Hora de In\u00EDcio ="},
		{"Stop_Time", "Hora de Encerramento ="},
		{"Sampling_Rate", "Taxa de Amostragem ="},
		{"MSecs_Label", "msegs"},
		{"No_Data_Available", "N\u00E3o h\u00E1 Dados Dispon\u00EDveis"},
		{"Page_Title", "Dados de Monitor Gravados em"}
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

/*
 * Gives the Spanish text for the chart labels. ResourceBundle.getBundle chooses this class for a
 * Spanish locale from its _es suffix and reads its thirteen key and text pairs via getContents.
 * Keys it lacks would come from the parent base ChartUIMRI bundle. Accented letters in the values
 * are written as Unicode escapes. The language resolves these before parsing, so at run time they
 * are ordinary characters.
 */
package com.ibm.usmi.console.chart;

import java.util.ListResourceBundle;

/**
 * This class represents the Spanish locale version of
 * the chart ui resource bundle.
 * 
 */
public class ChartUIMRI_es extends ListResourceBundle
{
	/**
	 * This field identifies the copyright notice for the module.
	 */
	public final static String COPYRIGHT = 
		"Materiales bajo licencia - Propiedad de Sample Vendor (09N6996) (C) Copyright Sample Vendor (2007). " +
		"Reservados todos los derechos Derechos restringidos de los usuarios del gobierno de EE.UU. - " +
		"El uso, la duplicaci\u00f3n o la divulgaci\u00f3n est\u00e1n restringidos por el GSA ADP Schedule " +
		"Contract con Sample Vendor.";  
	
	/**
	 * Matches this class's fully qualified name with the _es suffix; keep it in step with any
	 * rename.
	 */
	public static final String CLASS_NAME = 
		"com.ibm.usmi.console.chart.ChartUIMRI_es";
	/**
	 * Key strings must equal the base bundle's keys exactly, because lookup matches by string
	 * value; a mismatch would silently fall back to the base text.
	 */
	public static final String LINE_CHART_DISPLAY_LABEL =
		"LINE_CHART_DISPLAY_LABEL";
	public static final String AREA_CHART_DISPLAY_LABEL =
		"AREA_CHART_DISPLAY_LABEL";
	public static final String SCATTER_CHART_DISPLAY_LABEL =
		"SCATTER_CHART_DISPLAY_LABEL";
	public static final String BAR_CHART_DISPLAY_LABEL =
		"BAR_CHART_DISPLAY_LABEL";
	public static final String STACKED_BAR_CHART_DISPLAY_LABEL =
		"STACKED_BAR_CHART_DISPLAY_LABEL";
	public static final String PIE_CHART_DISPLAY_LABEL =
		"PIE_CHART_DISPLAY_LABEL";
	public static final String DIAL_CHART_DISPLAY_LABEL =
		"DIAL_CHART_DISPLAY_LABEL";
	public static final String TOOLTIP_SEPARATOR =
		"TOOLTIP_SEPARATOR";
	/**
	 * TIME_AXIS_LABEL and the Time key further down carry the same Spanish word.
	 */
	public static final String TIME_AXIS_LABEL =
		"TIME_AXIS_LABEL";
	public static final String NO_DATA_LABEL =
		"NO_DATA_LABEL";
		
    /**
     * An independent key whose value equals the TIME_AXIS_LABEL entry.
     */
    public static final String Time = "Time";
    /**
     * Inside this class, System is this String field and hides java.lang.System, so the platform
     * class must be named in full here.
     */
    public static final String System = "System";
    public static final String Value = "Value";    
    
	
	/**
	 * Get the contents for this resource bundle
	 * @return Contents array
	 */
	public Object[][] getContents()
	{
		// ListResourceBundle reads this static array once to fill its lookup map; any null key or
		// value makes that first load throw NullPointerException.
		return CONTENTS;
	}

	/**
	 * Keys and associated values for this resource bundle.
	 */
	private static final Object[][] CONTENTS =
	{
		{	LINE_CHART_DISPLAY_LABEL,
			"Diagrama de l\u00edneas",
		},
		{	AREA_CHART_DISPLAY_LABEL,
			"Diagrama de \u00e1reas",
		},
		{	SCATTER_CHART_DISPLAY_LABEL,
			"Diagrama de dispersi\u00f3n",
		},
		{	BAR_CHART_DISPLAY_LABEL,
			"Diagrama de barras",
		},
		{	STACKED_BAR_CHART_DISPLAY_LABEL,
			"Diagrama de barras apiladas",
		},
		{	PIE_CHART_DISPLAY_LABEL,
			"Diagrama de sectores" ,
		},
		{	DIAL_CHART_DISPLAY_LABEL,
			"Diagrama circular",
		},
		{	TOOLTIP_SEPARATOR,
			",",
		},
		{	TIME_AXIS_LABEL,
			"Hora",
		},		
		{	NO_DATA_LABEL,
			"Sin datos",
		},
		{	Time,
			"Hora",
		},
		{	System,
			"Sistema",
		},
		{	Value,
			"Valor",
		},
	};
}

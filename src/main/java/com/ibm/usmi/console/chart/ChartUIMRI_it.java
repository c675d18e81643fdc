/*
 * Supplies the Italian text for the chart label keys. ResourceBundle.getBundle uses this class for
 * an Italian locale because of its _it suffix and obtains the thirteen key and text pairs through
 * getContents. Any key this table lacks would be taken from the base ChartUIMRI bundle, which is
 * its parent. The key constants repeat those of the base class, so the two sets have to stay
 * identical.
 */
package com.ibm.usmi.console.chart;

import java.util.ListResourceBundle;

/**
 * This class represents the Italian locale version of
 * the chart ui resource bundle.
 * 
 */
public class ChartUIMRI_it extends ListResourceBundle
{
	/**
	 * This field identifies the copyright notice for the module.
	 */
	public final static String COPYRIGHT = 
		"Materiali su licenza - Propriet\u00e0 di Sample Vendor (09N6996) (C) Copyright Sample Vendor (2007). " +
		"Tutti i diritti riservati Diritti limitati per gli utenti del Governo degli Stati Uniti - " +
		"Uso, duplicazione o divulgazione limitati dal GSA ADP Schedule Contract con Sample Vendor.";  
	
	/**
	 * Records this class's fully qualified name with the _it suffix, so it must be edited along
	 * with any rename.
	 */
	public static final String CLASS_NAME = 
		"com.ibm.usmi.console.chart.ChartUIMRI_it";
	/**
	 * Lookup matches keys by string content, and each value here is the constant's own name, so
	 * constants from the base class or any locale class find this entry.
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
	/**
	 * The separator is a comma here, unchanged from the other locales.
	 */
	public static final String TOOLTIP_SEPARATOR =
		"TOOLTIP_SEPARATOR";
	public static final String TIME_AXIS_LABEL =
		"TIME_AXIS_LABEL";
	public static final String NO_DATA_LABEL =
		"NO_DATA_LABEL";
		
    /**
     * A distinct key that returns the same Italian word as TIME_AXIS_LABEL.
     */
    public static final String Time = "Time";
    /**
     * Inside this class the name System refers to this String field and hides java.lang.System, so
     * the platform class must be fully qualified here.
     */
    public static final String System = "System";
    public static final String Value = "Value";    
	
	/**
	 * Get the contents for this resource bundle
	 * @return Contents array
	 */
	public Object[][] getContents()
	{
		// Returns the single static array each time; ListResourceBundle builds its cached map from
		// it on first use, and a null key or value makes that step throw NullPointerException.
		return CONTENTS;
	}

	/**
	 * Keys and associated values for this resource bundle.
	 */
	private static final Object[][] CONTENTS =
	{
		{	LINE_CHART_DISPLAY_LABEL,
			"Grafico a linee",
		},
		{	AREA_CHART_DISPLAY_LABEL,
			"Grafico ad area",
		},
		{	SCATTER_CHART_DISPLAY_LABEL,
			"Grafico a dispersione",
		},
		{	BAR_CHART_DISPLAY_LABEL,
			"Grafico a barre",
		},
		{	STACKED_BAR_CHART_DISPLAY_LABEL,
			"Grafico a barre piramidali",
		},
		{	PIE_CHART_DISPLAY_LABEL,
			"Grafico a torta",
		},
		{	DIAL_CHART_DISPLAY_LABEL,
			"Grafico di chiamata",
		},
		{	TOOLTIP_SEPARATOR,
			",",
		},
		{	TIME_AXIS_LABEL,
			"Ora",
		},
		{	NO_DATA_LABEL,
			"Nessun dato",
		},		
		{	Time,
			"Ora",
		},
		{	System,
			"Sistema",
		},
		{	Value,
			"Valore",
		},		
	};
}

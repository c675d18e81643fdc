/*
 * Holds the German text for the chart label keys. ResourceBundle.getBundle selects it for a German
 * locale by its _de suffix and reads the CONTENTS pairs through getContents. Any key missing from
 * this table is resolved from the base ChartUIMRI bundle, its parent. All thirteen keys of the
 * base class are listed, with German values.
 */
package com.ibm.usmi.console.chart;

import java.util.ListResourceBundle;

/**
 * This class represents the German locale version of
 * the chart ui resource bundle.
 * 
 */
public class ChartUIMRI_de extends ListResourceBundle
{
	/**
	 * This field identifies the copyright notice for the module.
	 */
	public final static String COPYRIGHT = 
		"Licensed Materials - Property of Sample Vendor (09N6996) (C) Copyright Sample Vendor (2007). " +
		"Alle Rechte vorbehalten US Government Users Restricted Rights - Use, duplication, or disclosure " +
		"restricted by GSA ADP Schedule Contract with Sample Vendor."; 
	
	/**
	 * Spells this class's own fully qualified name, including the _de suffix, and must track any
	 * rename or package move.
	 */
	public static final String CLASS_NAME = 
		"com.ibm.usmi.console.chart.ChartUIMRI_de";
	/**
	 * Key strings are identical to those in the base bundle; a key spelled differently here would
	 * leave the German entry unused and show the base text instead.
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
	 * Stays a comma, as in the other locales.
	 */
	public static final String TOOLTIP_SEPARATOR =
		"TOOLTIP_SEPARATOR";
	public static final String TIME_AXIS_LABEL =
		"TIME_AXIS_LABEL";
	public static final String NO_DATA_LABEL =
		"NO_DATA_LABEL";
		
    /**
     * Resolves to the same text as TIME_AXIS_LABEL, through its own key.
     */
    public static final String Time = "Time";
    /**
     * Within this class the field shadows java.lang.System, so the platform class must be written
     * out in full here.
     */
    public static final String System = "System";
    public static final String Value = "Value";    
    
	
	/**
	 * Get the contents for this resource bundle
	 * @return Contents array
	 */
	public Object[][] getContents()
	{
		// Returns the shared static table each time; ListResourceBundle reads it once to fill its
		// cached lookup map, and a null entry makes that fill throw NullPointerException.
		return CONTENTS;
	}

	/**
	 * Keys and associated values for this resource bundle.
	 */
	private static final Object[][] CONTENTS =
	{
		{	LINE_CHART_DISPLAY_LABEL,
			"Kurvendiagramm",
		},
		{	AREA_CHART_DISPLAY_LABEL,
			"Fl\u00e4chendiagramm",
		},
		{	SCATTER_CHART_DISPLAY_LABEL,
			"Streudiagramm",
		},
		{	BAR_CHART_DISPLAY_LABEL,
			"Balkendiagramm",
		},
		{	STACKED_BAR_CHART_DISPLAY_LABEL,
			"Stapelbalkendiagramm",
		},
		{	PIE_CHART_DISPLAY_LABEL,
			"Kreisdiagramm",
		},
		{	DIAL_CHART_DISPLAY_LABEL,
			"Skalendiagramm",
		},
		{	TOOLTIP_SEPARATOR,
			",",
		},
		{	TIME_AXIS_LABEL,
			"Uhrzeit",
		},
		{	NO_DATA_LABEL,
			"Keine Daten",
		},
		{	Time,
			"Uhrzeit",
		},
		{	System,
			"System",
		},
		{	Value,
			"Wert",
		},
	};
}

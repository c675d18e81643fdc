/*
 * Supplies the default chart label text as a ListResourceBundle: getContents hands ResourceBundle
 * the static CONTENTS table of thirteen key and text pairs. Each key is one of the string
 * constants declared here. ResourceBundle.getBundle falls back to this class when no ChartUIMRI
 * class with a matching locale suffix exists. Keys that a suffixed class does not list are looked
 * up here through the parent chain.
 */
package com.ibm.usmi.console.chart;

import java.util.ListResourceBundle;

/**
 * This class represents the default locale version ( or neutral ), of
 * the chart ui resource bundle.
 * 
 */
public class ChartUIMRI extends ListResourceBundle
{
	/**
	 * This field identifies the copyright notice for the module.
	 */
	public final static String COPYRIGHT = 
		"Licensed Materials - Property of Sample Vendor (09N6996) (C) Copyright Sample Vendor (2007). " +
		"All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure " +
		"restricted by GSA ADP Schedule Contract with Sample Vendor."; 
	
	/**
	 * Equals this class's fully qualified name, the form getBundle takes as a base name, so it has
	 * to be kept in step if the class is moved or renamed.
	 */
	public static final String CLASS_NAME = 
		"com.ibm.usmi.console.chart.ChartUIMRI";
	/**
	 * Each key constant's value is its own name, and bundle lookup compares keys by string
	 * equality, so a caller may use the constant from any of the locale classes and reach the same
	 * entry.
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
	 * Maps to a comma in every locale class, so tooltip text joined with it looks the same in all
	 * languages.
	 */
	public static final String TOOLTIP_SEPARATOR =
		"TOOLTIP_SEPARATOR";
	public static final String TIME_AXIS_LABEL =
		"TIME_AXIS_LABEL";
	public static final String NO_DATA_LABEL =
		"NO_DATA_LABEL";
		
    /**
     * A separate key from TIME_AXIS_LABEL that resolves to the same text.
     */
    public static final String Time = "Time";
    /**
     * Inside this class the bare name System means this String field and hides java.lang.System,
     * so any use of the platform class here needs its full name.
     */
    public static final String System = "System";
    public static final String Value = "Value";    
    
	
	/**
	 * Get the contents for this resource bundle
	 * @return Contents array
	 */
	public Object[][] getContents()
	{
		// ListResourceBundle calls this when it first builds its lookup map and then caches the
		// map; a null key or value in the array makes that build throw NullPointerException.
		return CONTENTS;
	}

	/**
	 * Keys and associated values for this resource bundle.
	 */
	private static final Object[][] CONTENTS =
	{
		{	LINE_CHART_DISPLAY_LABEL,
			"Line Chart",
		},
		{	AREA_CHART_DISPLAY_LABEL,
			"Area Chart",
		},
		{	SCATTER_CHART_DISPLAY_LABEL,
			"Scatter Chart",
		},
		{	BAR_CHART_DISPLAY_LABEL,
			"Bar Chart",
		},
		{	STACKED_BAR_CHART_DISPLAY_LABEL,
			"Stacked Bar Chart",
		},
		{	PIE_CHART_DISPLAY_LABEL,
			"Pie Chart",
		},
		{	DIAL_CHART_DISPLAY_LABEL,
			"Dial Chart",
		},
		{	TOOLTIP_SEPARATOR,
			",",
		},
		{	TIME_AXIS_LABEL,
			"Time",
		},
		{	NO_DATA_LABEL,
			"No Data",
		},	
		{	Time,
			"Time",
		},
		{	System,
			"System",
		},
		{	Value,
			"Value",
		},
	};
}

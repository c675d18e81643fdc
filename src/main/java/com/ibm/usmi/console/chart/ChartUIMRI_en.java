/*
 * Provides English chart label text for locales whose language is English; getBundle finds it by
 * the _en suffix and takes its key and text pairs from getContents. Its thirteen values match the
 * base ChartUIMRI bundle one for one. Because of that, a change to English wording must be made in
 * both classes, or English users and the fallback will disagree.
 */
package com.ibm.usmi.console.chart;

import java.util.ListResourceBundle;

/**
 * This class represents the English locale version of
 * the chart ui resource bundle.
 * 
 */
public class ChartUIMRI_en extends ListResourceBundle
{
	/**
	 * This field identifies the copyright notice for the module.
	 */
	public final static String COPYRIGHT = 
		"Licensed Materials - Property of Sample Vendor (09N6996) (C) Copyright Sample Vendor (2007). " +
		"All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure " +
		"restricted by GSA ADP Schedule Contract with Sample Vendor.";  
	
	/**
	 * Names this class exactly, suffix included, so it needs updating if the class is moved.
	 */
	public static final String CLASS_NAME = 
		"com.ibm.usmi.console.chart.ChartUIMRI_en";
	/**
	 * The value of each key constant is the constant's own name, which is what lookup matches
	 * against, so every locale class shares the same key set.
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
	 * Joins tooltip parts with a comma, the same separator the other locales use.
	 */
	public static final String TOOLTIP_SEPARATOR =
		"TOOLTIP_SEPARATOR";
	public static final String TIME_AXIS_LABEL =
		"TIME_AXIS_LABEL";
	public static final String NO_DATA_LABEL =
		"NO_DATA_LABEL";
    /**
     * This key and TIME_AXIS_LABEL both map to the same word in this table.
     */
    public static final String Time = "Time";
    /**
     * The field hides java.lang.System inside this class; referring to the platform class here
     * requires its qualified name.
     */
    public static final String System = "System";
    public static final String Value = "Value";    
	
	/**
	 * Get the contents for this resource bundle
	 * @return Contents array
	 */
	public Object[][] getContents()
	{
		// The same static array is returned on every call and is read once by ListResourceBundle
		// into its cache; a null key or value there causes NullPointerException when the bundle is
		// first used.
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

/*
 * Provides the Japanese text for the chart labels. ResourceBundle.getBundle picks this class for a
 * Japanese locale from the _ja suffix and hands the CONTENTS pairs to ListResourceBundle through
 * getContents. The base ChartUIMRI bundle answers for any key missing here. Every value except the
 * comma separator is written wholly as Unicode escapes. The language resolves these before
 * parsing, so the strings are plain text at run time.
 */
package com.ibm.usmi.console.chart;

import java.util.ListResourceBundle;

/**
 * This class represents the Japanese locale version of
 * the chart ui resource bundle.
 * 
 */
public class ChartUIMRI_ja extends ListResourceBundle
{
	/**
	 * This field identifies the copyright notice for the module.
	 */
	public final static String COPYRIGHT = 
		"Licensed Materials - Property of Sample Vendor (09N6996) (C) Copyright Sample Vendor (2007). " +
		"All Rights Reserved";
	
	/**
	 * Matches the fully qualified name of this class, _ja suffix included, and needs changing if
	 * the class moves.
	 */
	public static final String CLASS_NAME = 
		"com.ibm.usmi.console.chart.ChartUIMRI_ja";
	/**
	 * As in every locale class, each key constant's value is its own name; lookup compares by
	 * string equality, so these entries are found with any class's constant.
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
	 * TIME_AXIS_LABEL and the Time key below use the same escape sequence, so both display the
	 * same text.
	 */
	public static final String TOOLTIP_SEPARATOR =
		"TOOLTIP_SEPARATOR";
	public static final String TIME_AXIS_LABEL =
		"TIME_AXIS_LABEL";
	public static final String NO_DATA_LABEL =
		"NO_DATA_LABEL";
		
    /**
     * Shares its value with the TIME_AXIS_LABEL entry, though the key differs.
     */
    public static final String Time = "Time";
    /**
     * The field hides java.lang.System within this class, so the platform class can be reached
     * here only by its full name.
     */
    public static final String System = "System";
    public static final String Value = "Value";    
	
	/**
	 * Get the contents for this resource bundle
	 * @return Contents array
	 */
	public Object[][] getContents()
	{
		// ListResourceBundle reads this shared static array once into a cached lookup map; a null
		// key or value in it raises NullPointerException at that point.
		return CONTENTS;
	}

	/**
	 * Keys and associated values for this resource bundle.
	 */
	private static final Object[][] CONTENTS =
	{
		{	LINE_CHART_DISPLAY_LABEL,
			"\u6298\u308c\u7dda\u30b0\u30e9\u30d5",
		},
		{	AREA_CHART_DISPLAY_LABEL,
			"\u9762\u30b0\u30e9\u30d5",
		},
		{	SCATTER_CHART_DISPLAY_LABEL,
			"\u6563\u5e03\u30b0\u30e9\u30d5",
		},
		{	BAR_CHART_DISPLAY_LABEL,
			"\u68d2\u30b0\u30e9\u30d5",
		},
		{	STACKED_BAR_CHART_DISPLAY_LABEL,
			"\u7a4d\u307f\u91cd\u306d\u68d2\u30b0\u30e9\u30d5",
		},
		{	PIE_CHART_DISPLAY_LABEL,
			"\u5186\u30b0\u30e9\u30d5",
		},
		{	DIAL_CHART_DISPLAY_LABEL,
			"\u30c0\u30a4\u30e4\u30eb\u30fb\u30b0\u30e9\u30d5",
		},
		{	TOOLTIP_SEPARATOR,
			",",
		},
		{	TIME_AXIS_LABEL,
			"\u6642\u523b",
		},
		{	NO_DATA_LABEL,
			"\u30C7\u30FC\u30BF\u306A\u3057",
		},
		{	Time,
			"\u6642\u523b",
		},
		{	System,
			"\u30B7\u30B9\u30C6\u30E0",
		},
		{	Value,
			"\u5024",
		},
	};
}

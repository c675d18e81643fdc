/*
 * Holds the Korean text for the chart labels. ResourceBundle.getBundle selects it for a Korean
 * locale by the _ko suffix and reads the static key and text pairs through getContents. Keys not
 * present here resolve from the parent base ChartUIMRI bundle. All thirteen keys of the base class
 * are listed, and each value except the comma is given entirely as Unicode escapes, which become
 * ordinary characters before the code is parsed.
 */
package com.ibm.usmi.console.chart;

import java.util.ListResourceBundle;

/**
 * This class represents the Korean locale version of
 * the chart ui resource bundle.
 * 
 */
public class ChartUIMRI_ko extends ListResourceBundle
{
	/**
	 * This field identifies the copyright notice for the module.
	 */
	public final static String COPYRIGHT = 
		"Licensed Materials - Property of Sample Vendor (09N6996) (C) Copyright Sample Vendor (2007). " +
		"All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure " +
		"restricted by GSA ADP Schedule Contract with Sample Vendor.";  
	
	/**
	 * This class's fully qualified name, including the _ko suffix; rename the class and this
	 * string has to change too.
	 */
	public static final String CLASS_NAME = 
		"com.ibm.usmi.console.chart.ChartUIMRI_ko";
	/**
	 * Key values must be spelled exactly as in the base bundle, since lookup compares strings; a
	 * differing key would leave its Korean entry unreachable and show the base text.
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
	 * A plain comma, the same separator every locale class uses.
	 */
	public static final String TOOLTIP_SEPARATOR =
		"TOOLTIP_SEPARATOR";
	public static final String TIME_AXIS_LABEL =
		"TIME_AXIS_LABEL";
	public static final String NO_DATA_LABEL =
		"NO_DATA_LABEL";
		
    /**
     * Maps to the same escape sequence as TIME_AXIS_LABEL, so the two keys show identical text.
     */
    public static final String Time = "Time";
    /**
     * Inside this class, System names this String field and hides java.lang.System, so the
     * platform class needs its package prefix here.
     */
    public static final String System = "System";
    public static final String Value = "Value";    
	
	/**
	 * Get the contents for this resource bundle
	 * @return Contents array
	 */
	public Object[][] getContents()
	{
		// Hands back the same static array on each call; ListResourceBundle loads it once into its
		// cached map, and a null key or value makes that load throw NullPointerException.
		return CONTENTS;
	}

	/**
	 * Keys and associated values for this resource bundle.
	 */
	private static final Object[][] CONTENTS =
	{
		{	LINE_CHART_DISPLAY_LABEL,
			"\uC120 \uB3C4\uD45C",
		},
		{	AREA_CHART_DISPLAY_LABEL,
			"\uC601\uC5ED \uB3C4\uD45C",
		},
		{	SCATTER_CHART_DISPLAY_LABEL,
			"\uC0B0\uD3EC \uB3C4\uD45C",
		},
		{	BAR_CHART_DISPLAY_LABEL,
			"\uB9C9\uB300 \uB3C4\uD45C",
		},
		{	STACKED_BAR_CHART_DISPLAY_LABEL,
			"\uC2A4\uD0DD \uB9C9\uB300 \uB3C4\uD45C",
		},
		{	PIE_CHART_DISPLAY_LABEL,
			"\uD30C\uC774 \uB3C4\uD45C",
		},
		{	DIAL_CHART_DISPLAY_LABEL,
			"\uB2E4\uC774\uC5BC \uB3C4\uD45C",
		},
		{	TOOLTIP_SEPARATOR,
			",",
		},
		{	TIME_AXIS_LABEL,
			"\uC2DC\uAC04",
		},
		{	NO_DATA_LABEL,
			"\uB370\uC774\uD130 \uC5C6\uC74C",
		},
		{	Time,
			"\uC2DC\uAC04",
		},
		{	System,
			"\uC2DC\uC2A4\uD15C",
		},
		{	Value,
			"\uAC12",
		},
	};
}

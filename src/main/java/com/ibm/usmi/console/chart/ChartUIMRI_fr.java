/*
 * Carries the French text for the chart labels, chosen by ResourceBundle.getBundle for a French
 * locale through the _fr suffix. getContents passes the static CONTENTS pairs to
 * ListResourceBundle, which caches them as a map. The base ChartUIMRI bundle is the parent for any
 * key left out. All thirteen base keys are present. Accented letters are written as Unicode
 * escapes so the values stay within plain ASCII source.
 */
package com.ibm.usmi.console.chart;

import java.util.ListResourceBundle;

/**
 * This class represents the French locale version of
 * the chart ui resource bundle.
 * 
 */
public class ChartUIMRI_fr extends ListResourceBundle
{
	/**
	 * This field identifies the copyright notice for the module.
	 */
	public final static String COPYRIGHT = 
		"Licensed Materials - Property of Sample Vendor (09N6996) (C) Copyright Sample Vendor (2007). " +
		"All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure " +
		"restricted by GSA ADP Schedule Contract with Sample Vendor.";
	
	/**
	 * Holds this class's exact qualified name, _fr suffix included, and must follow the class if
	 * it is renamed or moved.
	 */
	public static final String CLASS_NAME = 
		"com.ibm.usmi.console.chart.ChartUIMRI_fr";
	/**
	 * Each constant's value equals its name and is compared by string equality at lookup, so
	 * constants from any locale class address these entries.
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
	 * A comma, as in every other locale class.
	 */
	public static final String TOOLTIP_SEPARATOR =
		"TOOLTIP_SEPARATOR";
	public static final String TIME_AXIS_LABEL =
		"TIME_AXIS_LABEL";
	public static final String NO_DATA_LABEL =
		"NO_DATA_LABEL";
		
    /**
     * Looked up separately from TIME_AXIS_LABEL but mapped to the same French word here.
     */
    public static final String Time = "Time";
    /**
     * This field hides java.lang.System within the class, so the platform class must be written
     * with its package here.
     */
    public static final String System = "System";
    public static final String Value = "Value";
    
	
	/**
	 * Get the contents for this resource bundle
	 * @return Contents array
	 */
	public Object[][] getContents()
	{
		// Gives ListResourceBundle the same static table each call; it is loaded once into a
		// cached map, and a null key or value would make that load throw NullPointerException.
		return CONTENTS;
	}

	/**
	 * Keys and associated values for this resource bundle.
	 */
	private static final Object[][] CONTENTS =
	{
		{	LINE_CHART_DISPLAY_LABEL,
			"Diagramme \u00e0 courbe",
		},
		{	AREA_CHART_DISPLAY_LABEL,
			"Diagramme \u00e0 aires",
		},
		{	SCATTER_CHART_DISPLAY_LABEL,
			"Diagramme de dispersion",
		},
		{	BAR_CHART_DISPLAY_LABEL,
			"Diagramme \u00e0 barres",
		},
		{	STACKED_BAR_CHART_DISPLAY_LABEL,
			"Diagramme \u00e0 barres empil\u00e9es",
		},
		{	PIE_CHART_DISPLAY_LABEL,
			"Diagramme circulaire \u00e0 secteurs",
		},
		{	DIAL_CHART_DISPLAY_LABEL,
			"Graphique de type horloge",
		},
		{	TOOLTIP_SEPARATOR,
			",",
		},
		{	TIME_AXIS_LABEL,
			"Heure",
		},
		{	NO_DATA_LABEL,
			"Aucune donn\u00e9e",
		},
		{	Time,
			"Heure",
		},
		{	System,
			"Syst\u00e8me",
		},
		{	Value,
			"Valeur",
		},
	};
}

/*
 * Keys and defaults for the advanced preference set, stored under the key "advanced" in the group
 * "Advanced". Each PREF_ constant names a stored setting, and the DEFAULT_ constant beside it
 * gives that setting's default value.
 */
package com.ibm.usmi.console.portlet;

/**
  *  Constants for the advanced preferences for the portlet. 
  */
public interface AdvancedPreferenceConstants
{
    //-----------------------------------------------------
    // Constants are specific to this module
    public static final String COPYRIGHT =
                               "Licensed Materials - Property of Sample Vendor\n" +
                               "(C) Copyright Sample Vendor 2000, 2005.  " +
                               "All Rights Reserved. " +
                               "US Government Users Restricted Rights - " +
                               "Use, duplication or disclosure" +
                               "restricted by GSA ADP Schedule " +
                               "Contract with Sample Vendor.";

    // Advanced preferences
    public static final String PREF_KEY                     = "advanced";
    public static final String PREF_ADVANCED_GROUP          = "Advanced";
    /**
     * Two SVG viewer install locations follow, each given as a preference key paired with its
     * default URL.
     */
    public static final String PREF_ADOBE_SVG_URL           = "AdobeSVGUrl";
    public static final String DEFAULT_ADOBE_SVG_URL        =
                               "http://www.adobe.com/svg/viewer/install";
    public static final String PREF_COREL_SVG_URL           = "CorelSVGUrl";
    public static final String DEFAULT_COREL_SVG_URL        =
                               "http://www.corel.com/svgviewer";
    /**
     * The CSV content type has two settings, one for the IE key and one for the non-IE key; the
     * first default also fixes a character set, while the second is plain text/csv.
     */
    public static final String PREF_IE_CSV_CONTENT_TYPE     = "IECSVContentType";
    public static final String DEFAULT_IE_CSV_CONTENT_TYPE  =
                               "application/vnd.ms-excel;charset=ISO-8859-1";
    public static final String PREF_NON_IE_CSV_CONTENT_TYPE = "NonIECSVContentType";
    public static final String DEFAULT_NON_IE_CSV_CONTENT_TYPE = "text/csv";

    // Chart
    public static final String PREF_CHART_CONTENT_DISPOSITION_VALUE =
                               "ChartContentDispositionValue";
    /**
     * As a Content-Disposition value, this default asks for inline display with the suggested file
     * name chartdata.csv.
     */
    public static final String DEFAULT_CHART_CONTENT_DISPOSITION_VALUE =
                               "inline ; filename=chartdata.csv";

    // UseOnly51Support
    public static final String PREF_USE_ONLY_51_SUPPORT =
                               "UseOnly51Support";
    /**
     * This default is a boolean, unlike the String defaults above, so callers must read the stored
     * value as a boolean.
     */
    public static final boolean DEFAULT_USE_ONLY_51_SUPPORT =
                                false;
}

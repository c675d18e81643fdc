package com.ibm.usmi.console.widgets.chart;

/**
 * The HTML element, attribute and type names that the chart renderer writes.
 */
public class ChartConstants
{
   public static final String HTML_DIV_ELEMENT = "div"; //$NON-NLS$
   public static final String HTML_EMBED_ELEMENT = "embed"; //$NON-NLS$
   public static final String HTML_ID_ATTRIBUTE = "id"; //$NON-NLS$
   public static final String HTML_SOURCE_ATTRIBUTE = "src"; //$NON-NLS$
   public static final String HTML_STYLE_ATTRIBUTE = "style"; //$NON-NLS$
   public static final String HTML_TYPE_ATTRIBUTE = "type"; //$NON-NLS$
   public static final String SVG_TYPE_VALUE = "image/svg+xml"; //$NON-NLS$
}

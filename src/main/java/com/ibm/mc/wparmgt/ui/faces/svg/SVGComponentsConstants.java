/*
 * Holds the string keys and values shared by the graph tag, the graph component and its series
 * children. These are component attribute names, the path of the chart-generation callback, legend
 * locations and chart type names.
 */
package com.ibm.mc.wparmgt.ui.faces.svg;

/**
 * This class contain the constants for SVGComponents
 */

public class SVGComponentsConstants {

	/**
	 * These six names are also the attribute names written onto the embed element; src is always
	 * written, and the rest only when present.
	 */
	public static final String TITLE = "title";
	public static final String TYPE = "type";
	public static final String SRC = "src";
	public static final String PARAMS = "params";
	public static final String WIDTH = "width";
	public static final String HEIGHT = "height";
	public static final String EMBED = "embed";
	public static final String CLIENT_ID = "clientId";
	/**
	 * The tag stores its chartType value under this key "charType", and UISVGGraph reads the chart
	 * type back from the same key.
	 */
	public static final String CHAR_TYPE = "charType";
	/**
	 * This is a relative path used as the embed src. UISVGGraph appends "?clientId=" and the
	 * component's client id, giving for example "faces/svg-generator?clientId=form1:graph".
	 */
	public static final String CALL_BACK_URL = "faces/svg-generator";
		
	public static final String CHART_VALUES = "chartValues";	
	public static final String X_VALUES = "xValues";
	/**
	 * This key and the next are read from each series child, through its value binding and
	 * attribute map, not from the graph itself.
	 */
	public static final String Y_VALUES = "yValues";	
	public static final String SERIES_NAME = "seriesName";
	public static final String X_TITLE = "xTitle";
	public static final String Y_TITLE = "yTitle";
	public static final String SHOW_TITLE_BAR = "showTitleBar";
	public static final String SHOW_TITLE_BAR_SEPARATOR = "showTitleBarSeparator";
	public static final String CHART_WIDTH = "chartWidth";
	public static final String CHART_HEIGHT = "chartHeight";
	public static final String SHOW_LEGEND = "showLegend";
	public static final String LEGEND_LOCATION = "legendLocation";
	public static final String LEGEND_TITLE = "legendTitle";
	public static final String SHOW_BORDER = "showBorder";
	
	
	/**
	 * A legend location attribute is compared with these values ignoring case and stored
	 * upper-cased. The short forms are single letters, and the long forms are TRAILING and
	 * LEADING.
	 */
	public static final String NORTH_LOATION = "N";
	public static final String SOUTH_LOCATION = "S";
	public static final String EAST_LOCATION = "E";
	public static final String WEST_LOCATION = "W";
	public static final String TRAILING_LOCATION = "TRAILING";
	public static final String LEADING_LOCATION = "LEADING";
	
	/**
	 * Applied when showLegend is true but the location attribute is missing or matches none of the
	 * six values above.
	 */
	public static final String DEFAULT_LEGEND_LOCATION = WEST_LOCATION;
	
	/**
	 * These are the chart type names UISVGGraph accepts, compared case-sensitively. Any other
	 * value, or none, produces a line chart.
	 */
	public static final String LINE_CHART_TYPE = "line";
	public static final String AREA_CHART_TYPE = "area";
	public static final String STACKED_AREA_CHART_TYPE = "stackedArea";
	public static final String SCATTER_CHART_TYPE = "scatter";
	public static final String VERTICAL_BAR_CHART_TYPE = "verticalBar";
	public static final String VERTICAL_BAR_3D_CHART_TYPE = "verticalBar3D";
	public static final String HORIZONTAL_BAR_CHART_TYPE = "horizontalBar";
	public static final String HORIZONTAL_BAR_3D_CHART_TYPE = "horizontalBar3D";
	public static final String VERTICAL_STACKED_BAR_CHART_TYPE = "verticalStackedBar";
	public static final String VERTICAL_STACKED_BAR_3D_CHART_TYPE = "verticalStackedBar3D";
	public static final String HORIZONTAL_STACKED_BAR_CHART_TYPE = "horizontalStackedBar";
	public static final String HORIZONTAL_STACKED_BAR_3D_CHART_TYPE = "horizontalStackedBar3D";
	public static final String PIE_CHART_TYPE = "pie";
	public static final String PIE3D_CHART_TYPE = "pie3D";
	public static final String METER_CHART_TYPE = "meter";

}

/*
 * Supplies the Simplified Chinese chart labels as a ListResourceBundle, chosen by
 * ResourceBundle.getBundle for the zh_CN locale under the ChartUIMRI base name. Each public
 * constant's value is its own name, and CONTENTS maps that key to the translated label. Looking
 * keys up through these constants turns a misspelled key into a compile error instead of a
 * MissingResourceException from getString.
 */
package com.ibm.usmi.console.chart;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese resources for the chart rendering.
 */
public class ChartUIMRI_zh_CN extends ListResourceBundle {
    /**
     * The notice is built only from literals, so it is a compile-time constant; it has no row in
     * CONTENTS.
     */
    public final static String COPYRIGHT = "Licensed Materials - Property of Examplesoft (09N6996) © Copyright Examplesoft ("
            + "2007"
            + "). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";//$NON-NLS-1$
    /**
     * Has to match the fully qualified class name and is not updated automatically on a rename or
     * move.
     */
    public final static String CLASS_NAME = "com.ibm.usmi.console.chart.ChartUIMRI_zh_CN";//$NON-NLS-1$

    // Constants
    public static final String LINE_CHART_DISPLAY_LABEL = "LINE_CHART_DISPLAY_LABEL"; // $NON-NLS-1$
    public static final String AREA_CHART_DISPLAY_LABEL = "AREA_CHART_DISPLAY_LABEL"; // $NON-NLS-1$
    public static final String SCATTER_CHART_DISPLAY_LABEL = "SCATTER_CHART_DISPLAY_LABEL"; // $NON-NLS-1$
    public static final String BAR_CHART_DISPLAY_LABEL = "BAR_CHART_DISPLAY_LABEL"; // $NON-NLS-1$
    public static final String STACKED_BAR_CHART_DISPLAY_LABEL = "STACKED_BAR_CHART_DISPLAY_LABEL"; // $NON-NLS-1$
    public static final String PIE_CHART_DISPLAY_LABEL = "PIE_CHART_DISPLAY_LABEL"; // $NON-NLS-1$
    public static final String DIAL_CHART_DISPLAY_LABEL = "DIAL_CHART_DISPLAY_LABEL"; // $NON-NLS-1$
    /**
     * The mapped separator is an ASCII comma, not the full-width Chinese one.
     */
    public static final String TOOLTIP_SEPARATOR = "TOOLTIP_SEPARATOR"; // $NON-NLS-1$
    public static final String TIME_AXIS_LABEL = "TIME_AXIS_LABEL"; // $NON-NLS-1$
    public static final String NO_DATA_LABEL = "NO_DATA_LABEL"; // $NON-NLS-1$
    public static final String Time = "Time";// $NON-NLS-1$
    /**
     * Within this class the simple name System resolves to this field, hiding java.lang.System,
     * which must then be written with its package.
     */
    public static final String System = "System";// $NON-NLS-1$
    public static final String Value = "Value";// $NON-NLS-1$
    /**
     * TIME_AXIS_LABEL and Time carry the same text under distinct keys, so editing one leaves the
     * other alone; a null in any row makes the bundle throw NullPointerException when it loads.
     */
    private final static Object[][] CONTENTS = {
        { LINE_CHART_DISPLAY_LABEL, "折线图" }, // $NON-NLS-1$
        { AREA_CHART_DISPLAY_LABEL, "区域图" }, // $NON-NLS-1$
        { SCATTER_CHART_DISPLAY_LABEL, "散点图" }, // $NON-NLS-1$
        { BAR_CHART_DISPLAY_LABEL, "条形图" }, // $NON-NLS-1$
        { STACKED_BAR_CHART_DISPLAY_LABEL, "堆叠条形图" }, // $NON-NLS-1$
        { PIE_CHART_DISPLAY_LABEL, "饼形图" }, // $NON-NLS-1$
        { DIAL_CHART_DISPLAY_LABEL, "刻度表" }, // $NON-NLS-1$
        { TOOLTIP_SEPARATOR, "," }, // $NON-NLS-1$
        { TIME_AXIS_LABEL, "时间" }, // $NON-NLS-1$
        { NO_DATA_LABEL, "没有数据" }, // $NON-NLS-1$
        { Time, "时间"}, // $NON-NLS-1$
        { System, "系统" }, // $NON-NLS-1$
        { Value, "值" }, // $NON-NLS-1$
    };

    @Override
    public Object[][] getContents() {
        // The returned array is the class's own static array, not a copy.
        return CONTENTS;
    }
}

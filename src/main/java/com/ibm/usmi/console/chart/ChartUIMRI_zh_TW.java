/*
 * Supplies the Traditional Chinese chart labels as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for the zh_TW locale under the ChartUIMRI base name. Every
 * public constant stores its own name as the key, and CONTENTS maps each key to its translated
 * label. Referring to keys through these constants means a typo fails at compile time rather than
 * as a MissingResourceException at lookup.
 */
package com.ibm.usmi.console.chart;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese resources for the chart rendering.
 */
public class ChartUIMRI_zh_TW extends ListResourceBundle {
    /**
     * Made only of string literals, so it is a compile-time constant, and it is absent from
     * CONTENTS.
     */
    public final static String COPYRIGHT = "Licensed Materials - Property of Examplesoft (09N6996) © Copyright Examplesoft ("
            + "2007"
            + "). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";//$NON-NLS-1$
    /**
     * Kept equal to the fully qualified class name by hand, so a rename or package move needs it
     * edited.
     */
    public final static String CLASS_NAME = "com.ibm.usmi.console.chart.ChartUIMRI_zh_TW";//$NON-NLS-1$

    // Constants
    public static final String LINE_CHART_DISPLAY_LABEL = "LINE_CHART_DISPLAY_LABEL"; // $NON-NLS-1$
    public static final String AREA_CHART_DISPLAY_LABEL = "AREA_CHART_DISPLAY_LABEL"; // $NON-NLS-1$
    public static final String SCATTER_CHART_DISPLAY_LABEL = "SCATTER_CHART_DISPLAY_LABEL"; // $NON-NLS-1$
    public static final String BAR_CHART_DISPLAY_LABEL = "BAR_CHART_DISPLAY_LABEL"; // $NON-NLS-1$
    public static final String STACKED_BAR_CHART_DISPLAY_LABEL = "STACKED_BAR_CHART_DISPLAY_LABEL"; // $NON-NLS-1$
    public static final String PIE_CHART_DISPLAY_LABEL = "PIE_CHART_DISPLAY_LABEL"; // $NON-NLS-1$
    public static final String DIAL_CHART_DISPLAY_LABEL = "DIAL_CHART_DISPLAY_LABEL"; // $NON-NLS-1$
    /**
     * Maps to an ASCII comma without a following space.
     */
    public static final String TOOLTIP_SEPARATOR = "TOOLTIP_SEPARATOR"; // $NON-NLS-1$
    public static final String TIME_AXIS_LABEL = "TIME_AXIS_LABEL"; // $NON-NLS-1$
    public static final String NO_DATA_LABEL = "NO_DATA_LABEL"; // $NON-NLS-1$
    public static final String Time = "Time";// $NON-NLS-1$
    /**
     * This field obscures java.lang.System inside the class, so a bare System here refers to the
     * String and the library class needs its full name.
     */
    public static final String System = "System";// $NON-NLS-1$
    public static final String Value = "Value";// $NON-NLS-1$
    /**
     * TIME_AXIS_LABEL and Time share the same text yet remain separate keys; row order is
     * irrelevant to lookup, but a null key or value stops the bundle from loading.
     */
    private final static Object[][] CONTENTS = {
        { LINE_CHART_DISPLAY_LABEL, "折線圖" }, // $NON-NLS-1$
        { AREA_CHART_DISPLAY_LABEL, "區域圖" }, // $NON-NLS-1$
        { SCATTER_CHART_DISPLAY_LABEL, "散佈圖" }, // $NON-NLS-1$
        { BAR_CHART_DISPLAY_LABEL, "長條圖" }, // $NON-NLS-1$
        { STACKED_BAR_CHART_DISPLAY_LABEL, "堆疊長條圖" }, // $NON-NLS-1$
        { PIE_CHART_DISPLAY_LABEL, "圓餅圖" }, // $NON-NLS-1$
        { DIAL_CHART_DISPLAY_LABEL, "刻度圖" }, // $NON-NLS-1$
        { TOOLTIP_SEPARATOR, "," }, // $NON-NLS-1$
        { TIME_AXIS_LABEL, "時間" }, // $NON-NLS-1$
        { NO_DATA_LABEL, "沒有資料" }, // $NON-NLS-1$
        { Time, "時間"}, // $NON-NLS-1$
        { System, "系統" }, // $NON-NLS-1$
        { Value, "值" }, // $NON-NLS-1$
    };

    @Override
    public Object[][] getContents() {
        // Returns the static array directly, without copying it.
        return CONTENTS;
    }
}

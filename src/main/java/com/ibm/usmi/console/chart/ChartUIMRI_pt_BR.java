/*
 * Supplies the Brazilian Portuguese chart labels as a ListResourceBundle, so
 * ResourceBundle.getBundle picks this class for the pt_BR locale under the ChartUIMRI base name.
 * Each public constant holds a key string equal to its own name, and CONTENTS pairs that key with
 * the translated text. Using the constants instead of literal keys lets the compiler catch a
 * mistyped key, which getString would otherwise report only at run time as
 * MissingResourceException.
 */
package com.ibm.usmi.console.chart;

import java.util.ListResourceBundle;

/**
 * Portuguese resources for the chart rendering.
 */
public class ChartUIMRI_pt_BR extends ListResourceBundle {
    /**
     * Not a key in CONTENTS, so this bundle never returns it through getString.
     */
    public final static String COPYRIGHT = "Materiais Licenciados - Propriedade da Examplesoft (09N6996) (C) Copyright Examplesoft (" + "2007" + "). Todos os Direitos Reservados Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação e divulgação restritos pelo documento GSA ADP Schedule Contract com a Examplesoft." ;//$NON-NLS-1$
    /**
     * Must equal this class's fully qualified name, so moving or renaming the class means editing
     * this string by hand.
     */
    public final static String CLASS_NAME = "com.ibm.usmi.console.chart.ChartUIMRI_pt_BR";//$NON-NLS-1$

    // Constants
    public static final String LINE_CHART_DISPLAY_LABEL = "LINE_CHART_DISPLAY_LABEL"; // $NON-NLS-1$
    public static final String AREA_CHART_DISPLAY_LABEL = "AREA_CHART_DISPLAY_LABEL"; // $NON-NLS-1$
    public static final String SCATTER_CHART_DISPLAY_LABEL = "SCATTER_CHART_DISPLAY_LABEL"; // $NON-NLS-1$
    public static final String BAR_CHART_DISPLAY_LABEL = "BAR_CHART_DISPLAY_LABEL"; // $NON-NLS-1$
    public static final String STACKED_BAR_CHART_DISPLAY_LABEL = "STACKED_BAR_CHART_DISPLAY_LABEL"; // $NON-NLS-1$
    public static final String PIE_CHART_DISPLAY_LABEL = "PIE_CHART_DISPLAY_LABEL"; // $NON-NLS-1$
    public static final String DIAL_CHART_DISPLAY_LABEL = "DIAL_CHART_DISPLAY_LABEL"; // $NON-NLS-1$
    /**
     * The separator text is a bare comma with no trailing space.
     */
    public static final String TOOLTIP_SEPARATOR = "TOOLTIP_SEPARATOR"; // $NON-NLS-1$
    public static final String TIME_AXIS_LABEL = "TIME_AXIS_LABEL"; // $NON-NLS-1$
    public static final String NO_DATA_LABEL = "NO_DATA_LABEL"; // $NON-NLS-1$
    public static final String Time = "Time";// $NON-NLS-1$
    /**
     * Inside this class a bare System means this String field rather than java.lang.System, so any
     * use of the latter here must be fully qualified.
     */
    public static final String System = "System";// $NON-NLS-1$
    public static final String Value = "Value";// $NON-NLS-1$
    /**
     * TIME_AXIS_LABEL and Time both map to "Tempo" but stay separate keys, so either text can
     * change alone; row order does not affect lookup, and a null key or value makes loading fail
     * with NullPointerException.
     */
    private final static Object[][] CONTENTS = {
        { LINE_CHART_DISPLAY_LABEL, "Gráfico de Linha" }, // $NON-NLS-1$
        { AREA_CHART_DISPLAY_LABEL, "Gráfico de Áreas" }, // $NON-NLS-1$
        { SCATTER_CHART_DISPLAY_LABEL, "Gráfico de Dispersão" }, // $NON-NLS-1$
        { BAR_CHART_DISPLAY_LABEL, "Gráfico de Barras" }, // $NON-NLS-1$
        { STACKED_BAR_CHART_DISPLAY_LABEL, "Gráfico de Barras Empilhadas" }, // $NON-NLS-1$
        { PIE_CHART_DISPLAY_LABEL, "Gráfico de Setores Circulares" }, // $NON-NLS-1$
        { DIAL_CHART_DISPLAY_LABEL, "Gráfico de Discagem" }, // $NON-NLS-1$
        { TOOLTIP_SEPARATOR, "," }, // $NON-NLS-1$
        { TIME_AXIS_LABEL, "Tempo" }, // $NON-NLS-1$
        { NO_DATA_LABEL, "Não há dados" }, // $NON-NLS-1$
        { Time, "Tempo"}, // $NON-NLS-1$
        { System, "Sistema" }, // $NON-NLS-1$
        { Value, "Valor" }, // $NON-NLS-1$
    };

    @Override
    public Object[][] getContents() {
        // Hands back the shared array itself rather than a copy.
        return CONTENTS;
    }
}

/*
 * Supplies the Spanish text for the topology widget as a java.util.ListResourceBundle. The public
 * String constants name the lookup keys, CONTENTS pairs each key with its translation, and
 * getContents hands that table to ListResourceBundle, which loads it into a map on first use. When
 * ResourceBundle.getBundle resolves a Spanish locale to this class, getString reads from that map,
 * and a key missing here is looked up in the parent bundle, if one exists.
 */
package com.ibm.usmi.console.widgets.topology;

import java.util.ListResourceBundle;

/**
 * Title: TopologyMRI_es.java
 *
 * <br><br>Description: Spanish text for the topology widget.
 *
 */
@SuppressWarnings("serial")
public class TopologyMRI_es extends ListResourceBundle {

	/**
	 * Compile-time constant that is not a row of CONTENTS, so no bundle lookup can return it.
	 */
	public static final String COPYRIGHT = 
	"Materiales bajo licencia - Propiedad de Acme (09N6996) " + 
    "(C) Copyright Acme Ltd. (2007). Reservados todos los derechos " + 
    "Derechos restringidos de los usuarios del gobierno de EE.UU. - El uso, la duplicaci\u00f3n " + 
    "o la divulgaci\u00f3n est\u00e1n restringidos por el GSA ADP Schedule Contract con Acme Ltd.";

	/**
	 * Equals this class's fully qualified name, so it must be edited by hand if the class is
	 * renamed or moved.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.topology.TopologyMRI_es";

	/**
	 * Each key's value is its own identifier, and lookups match the value, not the field name.
	 * Renaming a field keeps lookups working, but changing a string breaks every caller or locale
	 * table that still uses the old key.
	 */
	public static final String CENTER = "CENTER";
    public static final String DN_BUTTON = "DN_BUTTON";
	public static final String GRAPH = "GRAPH";
	public static final String GRAPH_MODE = "GRAPH_MODE";
	public static final String GRID = "GRID";
	public static final String HIDE_PALETTE_VIEW = "HIDE_PALETTE_VIEW";
	public static final String KEY_ALT = "KEY_ALT";
	public static final String KEY_CTRL = "KEY_CTRL";
	public static final String KEY_F1 = "KEY_F1";
	public static final String KEY_F2 = "KEY_F2";
	public static final String KEY_F3 = "KEY_F3";
	public static final String KEY_F4 = "KEY_F4";
	public static final String KEY_F5 = "KEY_F5";
	public static final String KEY_F6 = "KEY_F6";
	public static final String KEY_F7 = "KEY_F7";
	public static final String KEY_F8 = "KEY_F8";
	public static final String KEY_F9 = "KEY_F9";
	public static final String KEY_F10 = "KEY_F10";
	public static final String KEY_F11 = "KEY_F11";
	public static final String KEY_F12 = "KEY_F12";
	public static final String KEY_SHIFT = "KEY_SHIFT";
	public static final String LAYOUT = "LAYOUT";
	public static final String LAYOUT_CIRCULAR = "LAYOUT_CIRCULAR";
	public static final String LAYOUT_HIERARCHICAL = "LAYOUT_HIERARCHICAL";
	public static final String LAYOUT_LINK = "LAYOUT_LINK";
	public static final String LAYOUT_GRAPH = "LAYOUT_GRAPH";
	public static final String LAYOUT_RADIAL = "LAYOUT_RADIAL";    
    public static final String LAYOUT_TREE = "LAYOUT_TREE";    
    public static final String MAX_BUTTON = "MAX_BUTTON";
    public static final String MIN_BUTTON = "MIN_BUTTON";
    public static final String PAN = "PAN";
    public static final String PRINT = "PRINT";
	public static final String PRINT_GRAPH = "PRINT_GRAPH";
	public static final String PRINT_VIEWPORT = "PRINT_VIEWPORT";
    public static final String SELECT = "SELECT";
    public static final String SELECTION_MESSAGE = "SELECTION_MESSAGE";
	public static final String SHOW_PALETTE_VIEW = "SHOW_PALETTE_VIEW";
    public static final String TOOLTIPS = "TOOLTIPS";
    public static final String TOOLTIP_MESSAGE = "TOOLTIP_MESSAGE";
    public static final String UP_BUTTON = "UP_BUTTON";
    public static final String VIEWPORT = "VIEWPORT";
    public static final String ZOOM = "ZOOM";    
    public static final String ZOOM_AREA = "ZOOM_AREA";
    public static final String ZOOM_IN = "ZOOM_IN";
    public static final String ZOOM_OUT = "ZOOM_OUT";
    public static final String ZOOM_TO = "ZOOM_TO";
    public static final String ZOOM_TO_FIT = "ZOOM_TO_FIT";

    /**
     * Kept apart from the alphabetical keys above but treated the same way, with its own row at
     * the end of CONTENTS.
     */
    public static final String TOPOLOGY_SEARCH_DEFAULT_VALUE = "TOPOLOGY_SEARCH_DEFAULT_VALUE";

	private static final Object[][] CONTENTS = { 
        {CENTER, "Centro"},
        {DN_BUTTON, "Abajo"},
        {GRAPH, "Gr\u00e1fico"},
        {GRAPH_MODE, "Modalidad de gr\u00e1ficos"},
		{GRID, "Cuadr\u00edcula"},
		{HIDE_PALETTE_VIEW, "Ocultar vista de paleta"},
        {KEY_ALT, "Alt"},
        {KEY_CTRL, "Ctrl"},
		{KEY_F1, "F1"},
		{KEY_F2, "F2"},
		{KEY_F3, "F3"},
		{KEY_F4, "F4"},
        {KEY_F5, "F5"},
		{KEY_F6, "F6"},
		{KEY_F7, "F7"},
		{KEY_F8, "F8"},
		{KEY_F9, "F9"},
		{KEY_F10, "F10"},
		{KEY_F11, "F11"},
		{KEY_F12, "F12"},
        {KEY_SHIFT, "May\u00fas"},
        {LAYOUT, "Dise\u00f1o"},
		{LAYOUT_CIRCULAR, "Circular"},
		{LAYOUT_HIERARCHICAL, "Jer\u00e1rquico"},
		{LAYOUT_LINK, "Enlace"},
		{LAYOUT_GRAPH, "Gr\u00e1fico"},
		{LAYOUT_RADIAL, "Radial"},
		{LAYOUT_TREE, "\u00c1rbol"},
        {MAX_BUTTON, "Maximizar"},
        {MIN_BUTTON, "Minimizar"},	
        {PAN, "Panor\u00e1mica"},
        {PRINT, "Imprimir"},
		{PRINT_GRAPH, "Imprimir gr\u00e1fico"},
		{PRINT_VIEWPORT, "Imprimir ventana"},
        {SELECT, "Seleccionar"},
        {SELECTION_MESSAGE, "Pulse en los recursos o las relaciones para seleccionarlos."},
		{SHOW_PALETTE_VIEW, "Mostrar vista de paleta"},
        {TOOLTIPS, "Ayuda contextual"},
        {TOOLTIP_MESSAGE, "Pase el rat\u00f3n por los recursos o relaciones para ver los detalles."},
        {UP_BUTTON, "Arriba"},
        {VIEWPORT, "Ventana"},
        {ZOOM, "Zoom"},        
        {ZOOM_AREA, "\u00c1rea de zoom"},
        {ZOOM_IN, "Zoom para acercar (F3)"},
        {ZOOM_OUT, "Zoom para alejar (F2)"},
        {ZOOM_TO, "Zoom para"},
        {ZOOM_TO_FIT, "Zoom para ajustar (F4)"},
        {TOPOLOGY_SEARCH_DEFAULT_VALUE, "Buscar el mapa..."}
           };

	/**
	 * ListResourceBundle calls this the first time a key is looked up or the keys are listed. It
	 * copies the returned rows into its own map, which answers every later request.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}

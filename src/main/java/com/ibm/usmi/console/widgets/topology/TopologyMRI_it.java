/*
 * Supplies the Italian text for the topology widget, built on java.util.ListResourceBundle. Public
 * key constants, the CONTENTS table of key and translation pairs, and getContents work together:
 * the superclass pulls the table once and keeps it in a map. ResourceBundle.getBundle picks this
 * class for an Italian locale, and getString then answers from that map, falling back to a parent
 * bundle for any key not listed here, if such a parent exists.
 */
package com.ibm.usmi.console.widgets.topology;

import java.util.ListResourceBundle;

/**
 * Title: TopologyMRI_it.java
 *
 * <br><br>Description: Italian text for the topology widget.
 *
 */
@SuppressWarnings("serial")
public class TopologyMRI_it extends ListResourceBundle {

	/**
	 * Stands outside CONTENTS as a plain constant, so bundle lookups never return this notice.
	 */
	public static final String COPYRIGHT = 
		"Materiali su licenza - Propriet\u00e0 di Acme (09N6996) " + 
	    "(C) Copyright Acme Ltd. (2007). Tutti i diritti riservati " + 
	    "Diritti limitati per gli utenti del Governo degli " + 
	    "Stati Uniti - Uso, duplicazione o divulgazione limitati " + 
	    "dal GSA ADP Schedule Contract con Acme Ltd.";

	/**
	 * Must stay equal to this class's fully qualified name and has to be changed by hand on any
	 * rename or package move.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.topology.TopologyMRI_it";

	/**
	 * Lookups compare against these values, which copy their field names. Field names can be
	 * renamed without effect, but changing a value breaks any caller or sibling locale table using
	 * the old key string.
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
     * Though separated from the other keys, it is handled identically and occupies the final row
     * of CONTENTS.
     */
    public static final String TOPOLOGY_SEARCH_DEFAULT_VALUE = "TOPOLOGY_SEARCH_DEFAULT_VALUE";

	/**
	 * Each row is {String key, text}, and neither element may be null. A wrong key type or a null
	 * element makes the first lookup throw ClassCastException or NullPointerException. Rows go
	 * into a map, so order is irrelevant and a repeated key would take its later text. Different
	 * keys can share wording: ZOOM and ZOOM_TO both map to "Zoom". Example:
	 * getString("ZOOM_TO_FIT") gives "Zoom su tutta la finestra (F4)".
	 */
	private static final Object[][] CONTENTS = { 
        {CENTER, "Centro"},
        {DN_BUTTON, "Gi\u00f9"},
        {GRAPH, "Grafico"},
        {GRAPH_MODE, "Modalit\u00e0 grafico"},
		{GRID, "Griglia"},
		{HIDE_PALETTE_VIEW, "Vista Nascondi tavolozza"},
		{KEY_ALT, "ALT"},
        {KEY_CTRL, "CTRL"},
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
        {KEY_SHIFT, "Shift"},
        {LAYOUT, "Layout"},
		{LAYOUT_CIRCULAR, "Circolare"},
		{LAYOUT_HIERARCHICAL, "Gerarchico"},
		{LAYOUT_LINK, "Link"},
		{LAYOUT_GRAPH, "Grafico"},
		{LAYOUT_RADIAL, "Radiale"},
		{LAYOUT_TREE, "Struttura"},
        {MAX_BUTTON, "Ingrandisci"},
        {MIN_BUTTON, "Riduci"},	
        {PAN, "Pannello"},
        {PRINT, "Stampa"},
		{PRINT_GRAPH, "Stampa grafico"},
		{PRINT_VIEWPORT, "Stampa riquadro visualizzazione"},
        {SELECT, "Seleziona"},
        {SELECTION_MESSAGE, "Fare clic sulle risorse o sulle relazioni per selezionarle."},
		{SHOW_PALETTE_VIEW, "Vista Mostra tavolozza"},
        {TOOLTIPS, "Guida al passaggio del mouse"},
        {TOOLTIP_MESSAGE, "Spostare il mouse sulle risorse o relazioni per visualizzarne i dettagli."},
        {UP_BUTTON, "Su"},
        {VIEWPORT, "Riquadro visualizzazione"},
        {ZOOM, "Zoom"},        
        {ZOOM_AREA, "Area zoom"},
        {ZOOM_IN, "Zoom avanti (F3)"},
        {ZOOM_OUT, "Zoom indietro (F2)"},
        {ZOOM_TO, "Zoom"},
        {ZOOM_TO_FIT, "Zoom su tutta la finestra (F4)"},
        {TOPOLOGY_SEARCH_DEFAULT_VALUE, "Ricerca l'associazione..."}
     
        };

	/**
	 * Invoked by ListResourceBundle on the first lookup or key listing. The rows returned are
	 * copied into that bundle's map, which then handles all later lookups.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}

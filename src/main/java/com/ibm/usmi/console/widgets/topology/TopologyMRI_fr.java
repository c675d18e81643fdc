/*
 * Supplies the French text for the topology widget through the standard ListResourceBundle
 * contract. Key constants identify each entry, CONTENTS maps every key to its French wording, and
 * getContents passes that table to the superclass, which builds its lookup map once.
 * ResourceBundle.getBundle returns this class for a French locale, and getString reads from it;
 * any key absent here falls back to a parent bundle when one is present.
 */
package com.ibm.usmi.console.widgets.topology;

import java.util.ListResourceBundle;

/**
 * Title: TopologyMRI_fr.java
 *
 * <br><br>Description: French text for the topology widget.
 *
 */
@SuppressWarnings("serial")
public class TopologyMRI_fr extends ListResourceBundle {

	/**
	 * Kept only as a static constant; it has no row in CONTENTS, so getString cannot reach it.
	 */
	public static final String COPYRIGHT = 
		"El\u00e9ments sous licence - Propri\u00e9t\u00e9 d'Acme (09N6996) " +
		"(C) Copyright Acme Ltd. (2007). All Rights Reserved US Government " + 
	    "Users Restricted Rights - Use, duplication, or disclosure restricted " +
	    "by GSA ADP Schedule Contract with Acme Ltd.";

	/**
	 * Holds the same text as this class's fully qualified name, so moving or renaming the class
	 * means updating this string too.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.topology.TopologyMRI_fr";

	/**
	 * A lookup matches these string values, each of which repeats its field name. The field names
	 * can change freely, but altering a value strands callers and other locale tables still asking
	 * for the previous key.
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
     * Treated like every other key despite its separate placement; its row is the last one in
     * CONTENTS.
     */
    public static final String TOPOLOGY_SEARCH_DEFAULT_VALUE = "TOPOLOGY_SEARCH_DEFAULT_VALUE";

	/**
	 * Rows take the form {String key, text}, with no nulls allowed. A non-String key or a null
	 * element makes the first lookup throw ClassCastException or NullPointerException. Distinct
	 * keys may share text: GRAPH and LAYOUT_GRAPH both yield "Graphique". Row order is irrelevant
	 * once the rows are loaded into a map, and a duplicated key would end up with its later text.
	 * Example: getString("ZOOM_IN") gives "Zoom avant (F3)".
	 */
	private static final Object[][] CONTENTS = { 
        {CENTER, "Centre"},
        {DN_BUTTON, "Bas"},
        {GRAPH, "Graphique"},
        {GRAPH_MODE, "Mode Graphique"},
		{GRID, "Grille"},
		{HIDE_PALETTE_VIEW, "Masquer la vue Palette"},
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
        {KEY_SHIFT, "Maj"},
        {LAYOUT, "Disposition"},
		{LAYOUT_CIRCULAR, "Circulaire"},
		{LAYOUT_HIERARCHICAL, "Hi\u00e9rarchique"},
		{LAYOUT_LINK, "Lien"},
		{LAYOUT_GRAPH, "Graphique"},
		{LAYOUT_RADIAL, "Radial"},
		{LAYOUT_TREE, "Arborescence"},
		{MAX_BUTTON, "Agrandir"},
        {MIN_BUTTON, "R\u00e9duire"},
        {PAN, "Panoramique"},
        {PRINT, "Imprimer"},
		{PRINT_GRAPH, "Imprimer le graphique"},
		{PRINT_VIEWPORT, "Imprimer la fen\u00eatre d'affichage"},
        {SELECT, "S\u00e9lectionner"},
        {SELECTION_MESSAGE, "Cliquez sur les ressources ou les relations pour les s\u00e9lectionner."},
		{SHOW_PALETTE_VIEW, "Afficher la vue Palette"},
        {TOOLTIPS, "Infobulle"},
        {TOOLTIP_MESSAGE, "Pour afficher des d\u00e9tails, placez la souris sur les ressources ou les relations."},
        {UP_BUTTON, "Haut"},
        {VIEWPORT, "Fen\u00eatre d'affichage"},
        {ZOOM, "Zoom"},        
        {ZOOM_AREA, "Zone de zoom"},
        {ZOOM_IN, "Zoom avant (F3)"},
        {ZOOM_OUT, "Zoom arri\u00e8re (F2)"},
        {ZOOM_TO, "Zoom vers"},
        {ZOOM_TO_FIT, "Zoom d'ajustement (F4)"},
        {TOPOLOGY_SEARCH_DEFAULT_VALUE, "Rechercher le mappage..."}
        };

	/**
	 * The superclass invokes this on the first lookup or key listing and copies the returned rows
	 * into a map that serves all later requests.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}

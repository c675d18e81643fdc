/*
 * Supplies Japanese display text for the topology widget through the standard ResourceBundle
 * mechanism. ResourceBundle.getBundle can load this class for a Japanese locale. On the first key
 * lookup, ListResourceBundle calls getContents once and copies the key and text pairs into its own
 * map. The public key constants let callers pass names the compiler checks instead of bare
 * strings. The CONTENTS array pairs each key with its text, written as Unicode escapes so the
 * source stays plain ASCII whatever encoding is used to compile it.
 */
package com.ibm.usmi.console.widgets.topology;

import java.util.ListResourceBundle;

/**
 Topology Widget メッセージ
 */
public class TopologyMRI_ja
	extends ListResourceBundle {

	public static final String COPYRIGHT =
		"Licensed Materials - Property of Acme Systems (09N6996) (C) Copyright Acme Systems (2007). All Rights Reserved";

	/**
	 * Evaluates to com.ibm.usmi.console.widgets.topology.TopologyMRI_ja, the name getBundle builds
	 * when it appends _ja to a base name ending in TopologyMRI for a Japanese locale.
	 */
	public static final String CLASS_NAME = TopologyMRI_ja.class.getName();

    // Message keys
    public static final String CENTER = "CENTER";
    /**
     * Each key's value equals its own name, so looking up by constant or by literal gives the same
     * entry. The same strings must exist in every locale's bundle for a key to resolve there;
     * otherwise the lookup moves to a parent bundle or ends in MissingResourceException.
     */
    public static final String DN_BUTTON = "DN_BUTTON";
    public static final String GRAPH = "GRAPH";
    public static final String GRAPH_MODE = "GRAPH_MODE";
    public static final String GRID = "GRID";
    public static final String HIDE_PALETTE_VIEW = "HIDE_PALETTE_VIEW";
    /**
     * The keyboard keys, from KEY_ALT through KEY_SHIFT, keep the same Latin text as their values
     * in this locale, so they show unchanged whatever the surrounding language.
     */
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
    /**
     * LAYOUT_GRAPH maps to text written with the same escapes as GRAPH, so changing one label
     * leaves the other untouched.
     */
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
    /**
     * The ZOOM_IN, ZOOM_OUT and ZOOM_TO_FIT texts end with the literal suffixes (F3), (F2) and
     * (F4), which are not derived from the KEY_F* entries. Changing a shortcut therefore means
     * editing these strings in every locale's bundle.
     */
    public static final String ZOOM_IN = "ZOOM_IN";
    public static final String ZOOM_OUT = "ZOOM_OUT";
    public static final String ZOOM_TO = "ZOOM_TO";
    public static final String ZOOM_TO_FIT = "ZOOM_TO_FIT";

    /**
     * This key sits after the alphabetic block, as it does in its CONTENTS row, but position has
     * no effect because lookups go through a map keyed by the string.
     */
    public static final String TOPOLOGY_SEARCH_DEFAULT_VALUE = "TOPOLOGY_SEARCH_DEFAULT_VALUE";

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {
		// Returns the same static array on every call, and ListResourceBundle reads it only once,
		// on the first lookup. A null key or value in it makes that lookup throw
		// NullPointerException, and a repeated key keeps the later pair.
		return CONTENTS;
	}

	/**
	 * Message contents of the resource bundle
	 */

	private static final Object[][] CONTENTS = {
		{
			CENTER,
			"\u30BB\u30F3\u30BF\u30FC"},
		{
			DN_BUTTON,
			"\u4E0B\u3078"},
		{
			GRAPH,
			"\u30B0\u30E9\u30d5"},
		{
			GRAPH_MODE,
			"\u30B0\u30E9\u30d5\u30fb\u30E2\u30FC\u30C9"},
		{
			GRID,
			"\u30B0\u30EA\u30C3\u30C9"},
		{
			HIDE_PALETTE_VIEW,
			"\u30D1\u30EC\u30C3\u30C8\u30FB\u30D3\u30E5\u30FC\u3092\u96A0\u3059"},
		{
			KEY_ALT,
			"Alt"},
		{
			KEY_CTRL,
			"Ctrl"},
		{
			KEY_F1,
			"F1"},
		{
			KEY_F2,
			"F2"},
		{
			KEY_F3,
			"F3"},
		{
			KEY_F4,
			"F4"},
		{
			KEY_F5,
			"F5"},
		{
			KEY_F6,
			"F6"},
		{
			KEY_F7,
			"F7"},
		{
			KEY_F8,
			"F8"},
		{
			KEY_F9,
			"F9"},
		{
			KEY_F10,
			"F10"},
		{
			KEY_F11,
			"F11"},
		{
			KEY_F12,
			"F12"},
		{
			KEY_SHIFT,
			"Shift"},
		{
			LAYOUT,
			"\u30EC\u30A4\u30A2\u30A6\u30C8"},
		{
			LAYOUT_CIRCULAR,
			"\u5186\u5F62"},
		{
			LAYOUT_HIERARCHICAL,
			"\u968E\u5C64"},
		{
			LAYOUT_LINK,
			"\u30EA\u30F3\u30AF"},
		{
			LAYOUT_GRAPH,
			"\u30B0\u30E9\u30D5"},
		{
			LAYOUT_RADIAL,
			"\u653E\u5C04\u72B6"},
		{
			LAYOUT_TREE,
			"\u30C4\u30EA\u30FC"},
		{
			MAX_BUTTON,
			"\u6700\u5927\u5316"},
		{
			MIN_BUTTON,
			"\u6700\u5C0F\u5316"},
		{
			PAN,
			"\u30D1\u30F3"},
		{
			PRINT,
			"\u5370\u5237"},
		{
			PRINT_GRAPH,
			"\u30B0\u30E9\u30D5\u306E\u5370\u5237"},
		{
			PRINT_VIEWPORT,
			"\u30D3\u30E5\u30FC\u30DD\u30FC\u30C8\u306E\u5370\u5237"},
		{
			SELECT,
			"\u9078\u629e"},
		{
			SELECTION_MESSAGE,
			"\u30EA\u30BD\u30FC\u30B9\u307E\u305F\u306F\u95A2\u4FC2\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u9078\u629E\u3057\u307E\u3059\u3002"},
		{
			SHOW_PALETTE_VIEW,
			"\u30D1\u30EC\u30C3\u30C8\u30FB\u30D3\u30E5\u30FC\u3092\u8868\u793A"},
		{
			TOOLTIPS,
			"\u5439\u304D\u51FA\u3057\u30D8\u30EB\u30D7"},
		{
			TOOLTIP_MESSAGE,
			"\u30DE\u30A6\u30B9\u3092\u30EA\u30BD\u30FC\u30B9\u307E\u305F\u306F\u95A2\u4FC2\u306E\u4E0A\u306B\u79FB\u52D5\u3057\u3066\u3001\u8A73\u7D30\u3092\u8868\u793A\u3057\u307E\u3059\u3002"},
		{
			UP_BUTTON,
			"\u4E0A\u3078"},
		{
			VIEWPORT,
			"\u30D3\u30E5\u30FC\u30DD\u30FC\u30C8"},
		{
			ZOOM,
			"\u30BA\u30FC\u30E0"},
		{
			ZOOM_AREA,
			"\u30BA\u30FC\u30E0\u57DF"},
		{
			ZOOM_IN,
			"\u30BA\u30FC\u30E0\u30A4\u30F3 (F3)"},
		{
			ZOOM_OUT,
			"\u30BA\u30FC\u30E0\u30A2\u30A6\u30C8 (F2)"},
		{
			ZOOM_TO,
			"\u30BA\u30FC\u30E0"},
		{
			ZOOM_TO_FIT,
			"\u9069\u5408\u30BA\u30FC\u30E0 (F4)"},
			{
			TOPOLOGY_SEARCH_DEFAULT_VALUE,
			"\u30DE\u30C3\u30D7\u306E\u691C\u7D22..."}};
}

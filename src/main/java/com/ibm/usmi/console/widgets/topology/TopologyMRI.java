/*
 * Supplies the base-locale display text for the topology widget as a java.util ListResourceBundle.
 * Each public key constant holds its own name as its value, and CONTENTS pairs each key with the
 * label users see. ResourceBundle.getBundle loads this class for the TopologyMRI base name in this
 * package, and the locale variants TopologyMRI_de and TopologyMRI_en sit beside it. When a variant
 * lacks a key, lookup falls through to this class as their parent. Callers pass a constant such as
 * ZOOM_IN to getString and get back the matching text from CONTENTS.
 */
package com.ibm.usmi.console.widgets.topology;

import java.util.ListResourceBundle;

public class TopologyMRI extends ListResourceBundle {

    /**
     * Licence notice kept only as a constant; its text is not a key in CONTENTS, so it cannot be
     * fetched through the bundle.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (09N6996) (C) Copyright Example Vendor (2007). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";
    /**
     * Repeats this class's qualified name as a literal; getBundle finds the class by its real
     * name, not by this field, so a rename or move leaves this string unchanged.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.topology.TopologyMRI";

    /**
     * Each key's value equals its constant name, so the literal and the constant are
     * interchangeable in lookups, and the same-named constants in the locale classes give
     * identical keys. Adding a key means adding both a constant and a row in CONTENTS; a constant
     * with no row anywhere in the bundle chain makes getString throw MissingResourceException.
     */
    public static final String CENTER = "CENTER";
    public static final String DN_BUTTON = "DN_BUTTON";
    public static final String GRAPH = "GRAPH";
    public static final String GRAPH_MODE = "GRAPH_MODE";
    public static final String GRID = "GRID";
    public static final String HIDE_PALETTE_VIEW = "HIDE_PALETTE_VIEW";
    /**
     * The KEY_ entries are on-screen names of keyboard keys; most read the same in every locale,
     * but KEY_CTRL and KEY_SHIFT are translated in the German bundle.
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
     * The ZOOM_IN, ZOOM_OUT and ZOOM_TO_FIT labels spell out F3, F2 and F4 in parentheses as fixed
     * text in each locale rather than building them from the KEY_F entries, so changing such a
     * hint means editing every locale class.
     */
    public static final String ZOOM_IN = "ZOOM_IN";
    public static final String ZOOM_OUT = "ZOOM_OUT";
    public static final String ZOOM_TO = "ZOOM_TO";
    public static final String ZOOM_TO_FIT = "ZOOM_TO_FIT";
    public static final String TOPOLOGY_SEARCH_DEFAULT_VALUE = "TOPOLOGY_SEARCH_DEFAULT_VALUE";

    /**
     * Key and text pairs that ListResourceBundle reads on first lookup and indexes by key, so row
     * order does not affect results. Each first element must be a String key, and a null key or
     * value raises NullPointerException during that load. GRAPH and LAYOUT_GRAPH share the text
     * Graph but remain separate keys, so either can change alone. Example: getString(ZOOM_TO_FIT)
     * returns Zoom To Fit (F4).
     */
    private static final Object[][] CONTENTS = {
        {CENTER, "Center"},
        {DN_BUTTON, "Down"},
        {GRAPH, "Graph"},
        {GRAPH_MODE, "Graph Mode"},
        {GRID, "Grid"},
        {HIDE_PALETTE_VIEW, "Hide Palette View"},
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
        {KEY_SHIFT, "Shift"},
        {LAYOUT, "Layout"},
        {LAYOUT_CIRCULAR, "Circular"},
        {LAYOUT_HIERARCHICAL, "Hierarchical"},
        {LAYOUT_LINK, "Link"},
        {LAYOUT_GRAPH, "Graph"},
        {LAYOUT_RADIAL, "Radial"},
        {LAYOUT_TREE, "Tree"},
        {MAX_BUTTON, "Maximize"},
        {MIN_BUTTON, "Minimize"},
        {PAN, "Pan"},
        {PRINT, "Print"},
        {PRINT_GRAPH, "Print Graph"},
        {PRINT_VIEWPORT, "Print Viewport"},
        {SELECT, "Select"},
        {SELECTION_MESSAGE, "Click on resources or relationships to select them."},
        {SHOW_PALETTE_VIEW, "Show Palette View"},
        {TOOLTIPS, "Hover Help"},
        {TOOLTIP_MESSAGE, "Move mouse over resources or relationships to view details."},
        {UP_BUTTON, "Up"},
        {VIEWPORT, "Viewport"},
        {ZOOM, "Zoom"},
        {ZOOM_AREA, "Zoom Area"},
        {ZOOM_IN, "Zoom In (F3)"},
        {ZOOM_OUT, "Zoom Out (F2)"},
        {ZOOM_TO, "Zoom To"},
        {ZOOM_TO_FIT, "Zoom To Fit (F4)"},
        {TOPOLOGY_SEARCH_DEFAULT_VALUE, "Search the map..."}
    };

    /**
     * Returns the one static CONTENTS array on every call, not a copy; ListResourceBundle calls
     * this when it first needs a value and builds its lookup table from the rows it receives.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }
}

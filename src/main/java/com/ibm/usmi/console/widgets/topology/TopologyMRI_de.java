/*
 * Supplies German display text for the topology widget as the ListResourceBundle that
 * ResourceBundle.getBundle picks for German locales under the TopologyMRI base name. It declares
 * the same key constants as the base class, each valued with its own name, and CONTENTS maps each
 * key to a German label. Any key left out here is answered by the parent base bundle in English.
 * Keys taken from TopologyMRI work here too, because the key strings are identical.
 */
package com.ibm.usmi.console.widgets.topology;

import java.util.ListResourceBundle;

public class TopologyMRI_de extends ListResourceBundle {

    /**
     * Licence notice with a German rights phrase; like the base class, it is a plain constant
     * outside CONTENTS and cannot be looked up through the bundle.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (09N6996) (C) Copyright Example Vendor (2007). Alle Rechte vorbehalten US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";
    /**
     * The _de suffix on the class name is what makes getBundle choose this class for a German
     * locale; this literal only repeats that name and plays no part in lookup.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.topology.TopologyMRI_de";

    /**
     * Keys must match the base class character for character. A mismatched key does not fail;
     * lookup falls back to the English base text, so a typo shows up only as untranslated text on
     * screen.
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
    /**
     * KEY_CTRL and KEY_SHIFT are rendered as Strg and Umschalttaste, while Alt and the function
     * keys keep the same text as in the base locale.
     */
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
     * The German zoom labels keep the (F3), (F2) and (F4) hints from the base labels as literal
     * text; they are not derived from the KEY_F entries, so hints must be kept in step by hand
     * across locales.
     */
    public static final String ZOOM_IN = "ZOOM_IN";
    public static final String ZOOM_OUT = "ZOOM_OUT";
    public static final String ZOOM_TO = "ZOOM_TO";
    public static final String ZOOM_TO_FIT = "ZOOM_TO_FIT";
    public static final String TOPOLOGY_SEARCH_DEFAULT_VALUE = "TOPOLOGY_SEARCH_DEFAULT_VALUE";

    /**
     * German rows in the same order as the base class. Umlauts and the sharp s are written as
     * Unicode escapes, such as the one for ö in Sternförmig, so the text compiles the same
     * whatever encoding the source file is read with. GRAPH and LAYOUT_GRAPH both map to Diagramm
     * but stay distinct keys.
     */
    private static final Object[][] CONTENTS = {
        {CENTER, "Zentrieren"},
        {DN_BUTTON, "Nach unten"},
        {GRAPH, "Diagramm"},
        {GRAPH_MODE, "Diagrammmodus"},
        {GRID, "Raster"},
        {HIDE_PALETTE_VIEW, "Palettenansicht ausblenden"},
        {KEY_ALT, "Alt"},
        {KEY_CTRL, "Strg"},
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
        {KEY_SHIFT, "Umschalttaste"},
        {LAYOUT, "Layout"},
        {LAYOUT_CIRCULAR, "Rund"},
        {LAYOUT_HIERARCHICAL, "Hierarchisch"},
        {LAYOUT_LINK, "Link"},
        {LAYOUT_GRAPH, "Diagramm"},
        {LAYOUT_RADIAL, "Sternf\u00f6rmig"},
        {LAYOUT_TREE, "Baumstruktur"},
        {MAX_BUTTON, "Maximieren"},
        {MIN_BUTTON, "Minimieren"},
        {PAN, "Anzeige"},
        {PRINT, "Druck"},
        {PRINT_GRAPH, "Diagramm drucken"},
        {PRINT_VIEWPORT, "Darstellungsfeld drucken"},
        {SELECT, "Ausw\u00e4hlen"},
        {SELECTION_MESSAGE, "Klicken Sie auf Ressourcen oder Beziehungen, um diese auszuw\u00e4hlen."},
        {SHOW_PALETTE_VIEW, "Palettenansicht anzeigen"},
        {TOOLTIPS, "Kurzinfo"},
        {TOOLTIP_MESSAGE, "Bewegen Sie die Maus \u00fcber Ressourcen oder Beziehungen, um Details anzuzeigen."},
        {UP_BUTTON, "Nach oben"},
        {VIEWPORT, "Darstellungsfeld"},
        {ZOOM, "Vergr\u00f6\u00dfern/Verkleinern"},
        {ZOOM_AREA, "Bereich zum Verkleinern/Vergr\u00f6\u00dfern"},
        {ZOOM_IN, "Vergr\u00f6\u00dfern (F3)"},
        {ZOOM_OUT, "Verkleinern (F2)"},
        {ZOOM_TO, "Vergr\u00f6\u00dfern/Verkleinern in"},
        {ZOOM_TO_FIT, "Automatisch zoomen (F4)"},
        {TOPOLOGY_SEARCH_DEFAULT_VALUE, "Zuordnung durchsuchen..."}
    };

    /**
     * Returns the static CONTENTS array itself on each call. ListResourceBundle reads it on first
     * lookup to build its key table, and a row with a null key or value raises
     * NullPointerException at that point.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }
}

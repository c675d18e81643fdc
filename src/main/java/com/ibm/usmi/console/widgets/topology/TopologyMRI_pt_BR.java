/*
 * Supplies Brazilian Portuguese display text for the topology widget as a ListResourceBundle. The
 * base class calls getContents on the first lookup and builds a map from the returned key and text
 * pairs. The keys match those in the other locale bundles, so one key constant gives the right
 * text whichever locale getBundle selects. Accented letters are written as Unicode escapes, so the
 * source stays ASCII and compiles the same under any encoding.
 */
package com.ibm.usmi.console.widgets.topology;

import java.util.ListResourceBundle;

/**
 Topology Widget mensagens
 */
public class TopologyMRI_pt_BR extends ListResourceBundle {

	/**
	 * This notice is kept as a constant only; it has no entry in contents, so getString cannot
	 * reach it.
	 */
	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da Acme Systems (09N6996) (C) Copyright Acme Systems (2007). Todos os Direitos Reservados Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos - Uso, duplica\u00e7\u00e3o e divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule Contract com a Acme Systems.";

	/**
	 * Evaluates to com.ibm.usmi.console.widgets.topology.TopologyMRI_pt_BR. For a pt_BR locale,
	 * getBundle tries this language-and-country name before a TopologyMRI_pt candidate and then
	 * the bare base name.
	 */
	public static final String CLASS_NAME = TopologyMRI_pt_BR.class.getName();

	// Message keys
	public static final String CENTER = "CENTER";

	/**
	 * Key values equal their constant names and must stay identical across locale bundles; a
	 * mismatch means the lookup falls back to a parent bundle or throws MissingResourceException.
	 */
	public static final String DN_BUTTON = "DN_BUTTON";

	public static final String GRAPH = "GRAPH";

	public static final String GRAPH_MODE = "GRAPH_MODE";

	public static final String GRID = "GRID";

	public static final String HIDE_PALETTE_VIEW = "HIDE_PALETTE_VIEW";

	/**
	 * Keyboard key labels keep the same Latin text as in the other locales.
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
	 * LAYOUT_GRAPH and GRAPH share the same text here but are separate entries, so each can be
	 * changed without affecting the other.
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
	 * The trailing (F3), (F2) and (F4) are literal text, not built from the KEY_F* entries, so a
	 * shortcut change needs matching edits in every locale's bundle.
	 */
	public static final String ZOOM_IN = "ZOOM_IN";

	public static final String ZOOM_OUT = "ZOOM_OUT";

	public static final String ZOOM_TO = "ZOOM_TO";

	public static final String ZOOM_TO_FIT = "ZOOM_TO_FIT";

	/**
	 * Listed after the alphabetic keys, both here and in contents; order has no effect on lookup
	 * because entries are stored by key.
	 */
	public static final String TOPOLOGY_SEARCH_DEFAULT_VALUE = "TOPOLOGY_SEARCH_DEFAULT_VALUE";

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {
		// Returns the same static array every time, and ListResourceBundle reads it only once. A
		// null key or value throws NullPointerException on the first lookup, and a repeated key
		// keeps the later pair.
		return contents;
	}

	/**
	 * Message contents of the resource bundle
	 */

	private static final Object[][] contents = {
			{ CENTER, "Center" },
			{ DN_BUTTON, "Para Baixo" },
			{ GRAPH, "Gr\u00E1fico" },
			{ GRAPH_MODE, "Modo de Gr\u00E1fico" },
			{ GRID, "Grade" },
			{ HIDE_PALETTE_VIEW, "Ocultar Visualiza\u00E7\u00E3o em Paleta" },
			{ KEY_ALT, "Alt" },
			{ KEY_CTRL, "Ctrl" },
			{ KEY_F1, "F1" },
			{ KEY_F2, "F2" },
			{ KEY_F3, "F3" },
			{ KEY_F4, "F4" },
			{ KEY_F5, "F5" },
			{ KEY_F6, "F6" },
			{ KEY_F7, "F7" },
			{ KEY_F8, "F8" },
			{ KEY_F9, "F9" },
			{ KEY_F10, "F10" },
			{ KEY_F11, "F11" },
			{ KEY_F12, "F12" },
			{ KEY_SHIFT, "Shift" },
			{ LAYOUT, "Layout" },
			{ LAYOUT_CIRCULAR, "Circular" },
			{ LAYOUT_HIERARCHICAL, "Hier\u00E1rquico" },
			{ LAYOUT_LINK, "Liga\u00E7\u00E3o" },
			{ LAYOUT_GRAPH, "Gr\u00E1fico" },
			{ LAYOUT_RADIAL, "Radial" },
			{ LAYOUT_TREE, "\u00c1rvore" },
			{ MAX_BUTTON, "Maximizar" },
			{ MIN_BUTTON, "Minimizar" },
			{ PAN, "Panoramizar" },
			{ PRINT, "Imprimir" },
			{ PRINT_GRAPH, "Gr\u00E1fico de Impress\u00E3o" },
			{ PRINT_VIEWPORT, "Porta de Visualiza\u00E7\u00E3o de Impress\u00E3o" },
			{ SELECT, "Selecionar" },
			{
					SELECTION_MESSAGE,
					"Clique nos recursos ou relacionamentos para se\u006Cecion\u00E1-los." },
			{
					SHOW_PALETTE_VIEW,
					"Mostrar Visualiza\u00E7\u00E3o em Paleta" },
			{ TOOLTIPS, "Ajuda Instant\u00E2nea" },
			{
					TOOLTIP_MESSAGE,
					"Passe o mouse sobre recursos ou relacionamentos para visualizar os detalhes." },
			{ UP_BUTTON, "Para Cima" },
			{ VIEWPORT, "Porta de Visualiza\u00E7\u00E3o" },
			{ ZOOM, "Zoom" },
			{ ZOOM_AREA, "\u00C1rea de Zoom" },
			{ ZOOM_IN, "Aumentar Zoom (F3)" },
			{ ZOOM_OUT, "Diminuir Zoom (F2)" },
			{ ZOOM_TO, "Zoom para" },
			{ ZOOM_TO_FIT, "Zoom para Ajustar (F4)" },
			{ TOPOLOGY_SEARCH_DEFAULT_VALUE, "Procurar o mapa..." } };
}

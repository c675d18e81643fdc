/*
 * Supplies Korean display text for the topology widget through ListResourceBundle, with the same
 * keys in the same order as the other locale bundles. getContents hands over the contents array,
 * and the base class turns it into a key-to-text map on the first lookup. Unlike the escaped
 * bundles, the Korean text is written as literal characters. The file must therefore be compiled
 * with the encoding it was saved in, or the strings come out garbled at run time.
 */
package com.ibm.usmi.console.widgets.topology;

import java.util.ListResourceBundle;

/**
 Topology Widget 메시지
 */
public class TopologyMRI_ko extends ListResourceBundle {

	/**
	 * This notice is a plain constant and is not part of contents, so no bundle lookup returns it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems (09N6996) (C) Copyright Acme Systems (2007). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

	/**
	 * Evaluates to com.ibm.usmi.console.widgets.topology.TopologyMRI_ko, the candidate getBundle
	 * tries for a Korean locale by adding _ko to the base name.
	 */
	public static final String CLASS_NAME = TopologyMRI_ko.class.getName();

	// Message keys
	public static final String CENTER = "CENTER";

	/**
	 * Each key constant's value is its own name. Renaming a value here without doing the same in
	 * every locale's bundle would leave that key unresolved for Korean users, so the lookup would
	 * fall back to a parent bundle or throw MissingResourceException.
	 */
	public static final String DN_BUTTON = "DN_BUTTON";

	public static final String GRAPH = "GRAPH";

	public static final String GRAPH_MODE = "GRAPH_MODE";

	public static final String GRID = "GRID";

	public static final String HIDE_PALETTE_VIEW = "HIDE_PALETTE_VIEW";

	/**
	 * The modifier and function keys map to the unchanged Latin names, as in the other bundles.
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
	 * The shortcut labels embed (F3), (F2) and (F4) directly in the text, with no space before the
	 * parenthesis in this locale, independent of the KEY_F* entries.
	 */
	public static final String ZOOM_IN = "ZOOM_IN";

	public static final String ZOOM_OUT = "ZOOM_OUT";

	public static final String ZOOM_TO = "ZOOM_TO";

	public static final String ZOOM_TO_FIT = "ZOOM_TO_FIT";

	/**
	 * Defined after the alphabetic keys; its position does not matter because the base class
	 * hashes entries by key.
	 */
	public static final String TOPOLOGY_SEARCH_DEFAULT_VALUE = "TOPOLOGY_SEARCH_DEFAULT_VALUE";

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {
		// Gives ListResourceBundle the shared static array, which it reads once, on the first
		// lookup. A null key or value there makes that lookup throw NullPointerException, and a
		// duplicated key keeps the later text.
		return contents;
	}

	/**
	 * Message contents of the resource bundle
	 */

	private static final Object[][] contents = {
			{ CENTER, "가운데" },
			{ DN_BUTTON, "아래로" },
			{ GRAPH, "그래프" },
			{ GRAPH_MODE, "그래프 모드" },
			{ GRID, "격자" },
			{ HIDE_PALETTE_VIEW, "색상표 보기 숨기기" },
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
			{ LAYOUT, "레이아웃" },
			{ LAYOUT_CIRCULAR, "순환" },
			{ LAYOUT_HIERARCHICAL, "계층 구조" },
			{ LAYOUT_LINK, "링크" },
			{ LAYOUT_GRAPH, "그래프" },
			{ LAYOUT_RADIAL, "방사형" },
			{ LAYOUT_TREE, "트리" },
			{ MAX_BUTTON, "최대화" },
			{ MIN_BUTTON, "최소화" },
			{ PAN, "팬" },
			{ PRINT, "인쇄" },
			{ PRINT_GRAPH, "그래프 인쇄" },
			{ PRINT_VIEWPORT, "뷰포트 인쇄" },
			{ SELECT, "선택" },
			{
					SELECTION_MESSAGE,
					"선택하려면 자원 또는 관계를 누르십시오." },
			{ SHOW_PALETTE_VIEW, "색상표 보기 표시" },
			{ TOOLTIPS, "풍선 도움말" },
			{
					TOOLTIP_MESSAGE,
					"세부사항을 보려면 마우스를 자원 또는 관계 위로 이동하십시오." },
			{ UP_BUTTON, "위로" },
			{ VIEWPORT, "뷰포트" },
			{ ZOOM, "확대/축소" },
			{ ZOOM_AREA, "영역 확대" },
			{ ZOOM_IN, "확대(F3)" },
			{ ZOOM_OUT, "축소(F2)" },
			{ ZOOM_TO, "확대/축소 기준" },
			{ ZOOM_TO_FIT, "확대/축소 맞춤(F4)" },
			{ TOPOLOGY_SEARCH_DEFAULT_VALUE, "맵 검색..." } };
}

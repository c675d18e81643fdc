/*
 * Defines the preference key strings, their default values and the allowed ranges for the
 * navigator preferences page. The key strings pair with the *_DEFAULT values of the same stem, and
 * the MIN/MAX pairs bound the numeric ones. NavPreferencesBean loads, resets and saves these
 * values through NavPreferencesPersistence.
 */
package com.ibm.usmi.console.widgets.navigator.preferences;

import java.util.Arrays;
import java.util.List;

/**
 * This interface contains constants for both the names and default values for the persisted preferences.
 */
public interface NavPreferenceConstants
{

  public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

  /**
   * Same string as the parent navigator package name.
   */
  public static final String PREF_KEY = "com.ibm.usmi.console.widgets.navigator";
  
  //preference names
  public static final String DEFAULT_VIEW_FOR_MAP_COLLECTION = "defaultViewForMapCollections";
  /**
   * The string value, not the constant's name, is the key a preference is stored under. Changing a
   * string leaves values already saved under the old key unread.
   */
  public static final String SUPPORT_AREA_VISIBLE = "supportAreaVisibleOnStartup";
  public static final String PERSIST_MAP_SIZE = "persistMapSize";
  public static final String PREFERRED_MAP_NODE_SIZE = "preferredMapNodeSize";
  public static final String CUSTOM_MAP_SIZE_WIDTH = "customMapSizeWidth";
  public static final String CUSTOM_MAP_SIZE_HEIGHT = "customMapSizeHeight";
  public static final String NUM_ROWS_MAIN_TABLE = "numRowsMainTable";
  public static final String NUM_ROWS_EMBEDDED_TABLE = "numRowsEmbeddedTable";
  public static final String PERSIST_PALETTE_ORDER_STATE = "persistPaletteOrderState";
  public static final String ENABLE_TABLE_FOR_ACCESSIBILITY = "enableTableForAccessibility";
  public static final String PLAY_SOUND_WHEN_DATA_CHANGES = "playSoundWhenDataChanges";
  public static final String PALETTE_ORDER = "paletteOrder";
  public static final String PALETTE_MAXIMIZED_STATE = "paletteMaximizedState";
  /**
   * The key text differs from the constant's name: INCLUDE_TIME_AJAX_SUBMIT is stored as
   * "timeAjaxSubmit".
   */
  public static final String INCLUDE_TIME_AJAX_SUBMIT = "timeAjaxSubmit";
  public static final String PROFILING_LOGGING_LIBS = "profilingLoggingLibs";
  
  //default values for the preferences
  public static final String DEFAULT_VIEW_FOR_MAP_COLLECTION_DEFAULT = "GRAPH";
  public static final boolean SUPPORT_AREA_VISIBLE_DEFAULT = true;
  public static final boolean PERSIST_MAP_SIZE_DEFAULT = true;
  public static final int PREFERRED_MAP_NODE_SIZE_DEFAULT = 50;
  public static final int CUSTOM_MAP_SIZE_WIDTH_DEFAULT = 500;
  public static final int CUSTOM_MAP_SIZE_HEIGHT_DEFAULT = 500;
  public static final int NUM_ROWS_MAIN_TABLE_DEFAULT = 15;
  public static final int NUM_ROWS_EMBEDDED_TABLE_DEFAULT = 10;
  public static final boolean PERSIST_PALETTE_ORDER_STATE_DEFAULT = true;
  public static final boolean ENABLE_TABLE_FOR_ACCESSIBILITY_DEFAULT = false;
	public static final boolean PLAY_SOUND_WHEN_DATA_CHANGES_DEFAULT = false;
	public static final boolean INCLUDE_DYNAMIC_REFRESH_DEFAULT = true;
  /**
   * Arrays.asList returns a fixed-size list, so add or remove on it throws
   * UnsupportedOperationException. Being a static constant, one instance is shared by every user
   * of the interface.
   */
  public static final List<String> PALETTE_ORDER_DEFAULT = Arrays.asList(new String[] {"OVERVIEW", "DETAILS", "FILTER"});
  /**
   * Three entries, the same length as PALETTE_ORDER_DEFAULT. It is also a fixed-size list shared
   * by all users.
   */
  public static final List<Boolean> PALETTE_MAXIMIZED_STATE_DEFAULT = Arrays.asList(new Boolean[] {true, true, true});
  public static final int COLUMN_CHOOSER_MAX_COLUMNS_DEFAULT = 30;
  public static final boolean INCLUDE_TIME_AJAX_SUBMIT_DEFAULT = false;
  
  //constraints
  public static final int MAX_WIDTH_HEIGHT = 2800;
  /**
   * Inclusive bounds for custom map width and height. The 500 defaults fall inside 200..2800.
   */
  public static final int MIN_WIDTH_HEIGHT = 200;
  /**
   * The row-count defaults fall inside these ranges: 15 is within 1..100 for the main table, and
   * 10 is within 1..50 for the embedded table.
   */
  public static final int MAX_NUM_ROWS_IN_MAIN_TABLE = 100;
  public static final int MIN_NUM_ROWS_IN_MAIN_TABLE = 1;
  public static final int MAX_NUM_ROWS_IN_EMBEDDED_TABLE = 50;
  public static final int MIN_NUM_ROWS_IN_EMBEDDED_TABLE = 1;
  /**
   * The default node size of 50 lies inside 20..200.
   */
  public static final int MAX_PREFERRED_MAP_NODE_SIZE = 200;
  public static final int MIN_PREFERRED_MAP_NODE_SIZE = 20;
  

}

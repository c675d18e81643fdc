/*
 * Defines the custom accessible roles that this library's components report, each identified by a
 * resource key, and shows their names from the library's own resource bundle. Each constant is
 * built once during class initialization. Its display text is looked up on demand through
 * NLSUtilities using the inherited key field, and the bundle is loaded lazily the first time that
 * instance is asked.
 */
package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleRole;

public class TWGAccessibleRole extends AccessibleRole
{
  public static final AccessibleRole CALENDAR_MANIPULATION_BUTTON = 
    new TWGAccessibleRole("TWGCalendarManipulationButtonAccessibleRole");

  public static final AccessibleRole CALENDAR_LABEL = 
    new TWGAccessibleRole("TWGCalendarLabelAccessibleRole");
    
  public static final AccessibleRole CALENDAR_LAUNCH_BUTTON = 
    new TWGAccessibleRole("TWGCalendarLaunchButtonAccessibleRole");

  public static final AccessibleRole CALENDAR_PANEL =
    new TWGAccessibleRole("TWGCalendarPanelAccessibleRole");

  public static final AccessibleRole CALENDAR_SELECTION_BUTTON =
    new TWGAccessibleRole("TWGCalendarSelectionButtonAccessibleRole");

  public static final AccessibleRole LINE_GRAPH =
    new TWGAccessibleRole("TWGLineGraphAccessibleRole");
  
  public static final AccessibleRole LINE_GRAPH_X_AXIS =
    new TWGAccessibleRole("TWGLineGraphXAxisAccessibleRole");
  
  public static final AccessibleRole LINE_GRAPH_Y_AXIS =
    new TWGAccessibleRole("TWGLineGraphYAxisAccessibleRole");

  public static final AccessibleRole MARQUEE_PANEL =
    new TWGAccessibleRole("TWGMarqueePanelAccessibleRole");
  
  public static final AccessibleRole SPIN_BUTTON = 
    new TWGAccessibleRole("TWGSpinButtonAccessibleRole");
  
  public static final AccessibleRole SPIN_FIELD = 
    new TWGAccessibleRole("TWGSpinFieldAccessibleRole");
  
  public static final AccessibleRole STATUS_FIELD = 
    new TWGAccessibleRole("TWGStatusFieldAccessibleRole");
  
  public static final AccessibleRole STATUS_PANEL = 
    new TWGAccessibleRole("TWGStatusPanelAccessibleRole");
  
  public static final AccessibleRole STATUS_INDICATOR = 
    new TWGAccessibleRole("TWGStatusIndicatorAccessibleRole");
  
  public static final AccessibleRole TABLE_HEADER = 
    new TWGAccessibleRole("TWGTableHeaderAccessibleRole");
  
  public static final AccessibleRole TREE_TABLE = 
    new TWGAccessibleRole("TWGTreeTableAccessibleRole");

  public static final AccessibleRole SPLIT_BAR = 
    new TWGAccessibleRole("TWGSplitBarAccessibleRole");
  
  public static final AccessibleRole MENU_BUTTON =
    new TWGAccessibleRole("TWGMenuButtonAccessibleRole");
  
  protected TWGAccessibleRole(String key)
  {
    super(key);
  }
  
  /**
   * The bundle name and locale passed in are ignored; the text always comes from this library's
   * bundle, resolved with the default locale that ResourceBundle.getBundle(String) uses. For
   * example, CALENDAR_LABEL looks up the key TWGCalendarLabelAccessibleRole.
   */
  protected String toDisplayString(String resourceBundleName, Locale locale)
  {
    loadResourceBundle();
    return NLSUtilities.getNLSString(ivGuilibsResourceBundleName, ivGuilibsResources, key);
  }
  
  /**
   * Each role instance caches its own bundle, so the first display request for a role pays for the
   * lookup and later requests reuse it.
   */
  private void loadResourceBundle()
  {
    if (ivGuilibsResources == null)
    {
      ivGuilibsResources = ResourceBundle.getBundle(ivGuilibsResourceBundleName);
    }
  }
  
  private ResourceBundle ivGuilibsResources = null;
  /**
   * Declared after the constants, so it is still null while they are being constructed; this is
   * harmless because it is only read inside toDisplayString, after class initialization has
   * finished.
   */
  private static String ivGuilibsResourceBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";
  
}// end of TWGAccessibleRole class

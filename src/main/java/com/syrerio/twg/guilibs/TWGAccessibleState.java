/*
 * Defines the running and stopped accessible states, whose display text is looked up by key in
 * this library's resource bundle, ignoring the bundle name and locale passed to toDisplayString.
 */
package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleState;

public class TWGAccessibleState extends AccessibleState
{
  public static final AccessibleState RUNNING =
    new TWGAccessibleState("TWGMarqueeRunningState");
    
  public static final AccessibleState STOPPED =
    new TWGAccessibleState("TWGMarqueeStoppedState");
  
  protected TWGAccessibleState(String key)
  {
    super(key);
  }
  
  protected String toDisplayString(String resourceBundleName, Locale locale)
  {
    loadResourceBundle();
    return NLSUtilities.getNLSString(ivGuilibsResourceBundleName, ivGuilibsResources, key);
  }
  
  /**
   * Loads the bundle once per state instance and keeps it for later display requests.
   */
  private void loadResourceBundle()
  {
    if (ivGuilibsResources == null)
    {
      ivGuilibsResources = ResourceBundle.getBundle(ivGuilibsResourceBundleName);
    }
  }
  
  private ResourceBundle ivGuilibsResources = null;
  private String ivGuilibsResourceBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";

}// end of TWGAccessibleState class

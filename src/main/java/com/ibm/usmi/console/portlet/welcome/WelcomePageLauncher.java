/*
 * Supplies a base AUIML adapter with the panel definition name, panel and message bundle for a
 * welcome page, plus one data bean created on first request.
 */
package com.ibm.usmi.console.portlet.welcome;

import com.ibm.usmi.console.portlet.auiml.AuimlEsmAdapter;
import com.ibm.usmi.console.portlet.auiml.GenericBean;

public class WelcomePageLauncher extends AuimlEsmAdapter {
  private final static String copyright() {
    return "Licensed Materials - Property of Example Corp. (C) Copyright Example Corp. All Rights Reserved.";
  }

  /**
   * Built from this class's package, giving "com.ibm.usmi.console.portlet.welcome.WelcomePage".
   */
  private final static String AUIML_FILE_NAME = WelcomePageLauncher.class.getPackage().getName()+".WelcomePage";
  private final static String AUIML_PANEL_NAME = "MainPanel";
  private final static String MESSAGE_RESOURCES = "com.ibm.eserver.ve.console.setup.VecSetupMessages";

  private WelcomePageBean dataBean = null;

  public GenericBean[] getDataBeans() {
    // Created lazily so repeated calls hand back the same bean, though each call wraps it in a new
    // one-element array.
    if (dataBean == null) {
      dataBean = new WelcomePageBean();
    }
    return new GenericBean[] {dataBean};
  }

  public String getAUIMLFileName() {
    return AUIML_FILE_NAME;
  }

  public String getAUIMLPanelName() {
    return AUIML_PANEL_NAME;
  }

 public void init(Object config) {
   super.init(config);
 }

 public String getResourceBundleName() {
   return MESSAGE_RESOURCES;
 }

 public void destroy() {
   super.destroy();
 }

}

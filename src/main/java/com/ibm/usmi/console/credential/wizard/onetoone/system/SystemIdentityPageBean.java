/*
 * Specializes the shared target identity page for the system credential wizard, whose description
 * names the system taken from the state machine. It supplies localized titles and a description
 * for the current navigator locale, its own page name, and the system wizard's state machine. JSF
 * hands out the live bean under the name systemWizardSystemIdentityPageBean.
 */
package com.ibm.usmi.console.credential.wizard.onetoone.system;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.wizard.onetoone.TargetIdentityPageBean;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.navigator.model.NavLocale;

import javax.faces.context.FacesContext;

@Copyright("""


Licensed Materials - Property of Sample Vendor

(C) Copyright Sample Vendor Inc. 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Sample Vendor Inc.


""")

public class SystemIdentityPageBean extends TargetIdentityPageBean implements IWizardPage {
  static String copyright(){
    return """


Licensed Materials - Property of Sample Vendor

(C) Copyright Sample Vendor Inc. 2000, 2010 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Sample Vendor Inc.


""";
  }
  public static final String PAGE_NAME = "SystemWizardSystemIdentityPage";
  
  @Override
  public String getWizardTOCTitle()
  {
    // The table of contents title and the page title use the same string key, so changing that key
    // changes both.
    return CredentialStringFetcher.getString("systemWizard_SystemIdentityTitle",
        NavLocale.current());
  }
  
  @Override
  public String getWizardTitle()
  {
    return CredentialStringFetcher.getString("systemWizard_SystemIdentityTitle",
        NavLocale.current());
  }
  
  @Override
  public String getWizardDescription()
  {
    // The heading template receives the system name from the state machine, which is resolved
    // fresh through JSF on each call.
    return CredentialStringFetcher.getString(
        "systemWizard_SystemIdentityHeading", NavLocale.current(),
        getStateMachine().getSystemName());
  }
  
  /**
   * Get Page Name
   */
  @Override
  public String getPageName()
  {
    return PAGE_NAME;
  }
  
  /**
   * Resolves the system state machine bean on every call instead of caching it.
   */
  @Override
  protected StateMachine getStateMachine() {
    return StateMachine.getInstance();
  }
  
  /**
   * Get an instance of this bean at runtime.
   */
  public static SystemIdentityPageBean getInstance()
  {
    FacesContext fc = FacesContext.getCurrentInstance();
    return (SystemIdentityPageBean) fc.getApplication().createValueBinding(
        "#{systemWizardSystemIdentityPageBean}").getValue(fc);
  }
  }

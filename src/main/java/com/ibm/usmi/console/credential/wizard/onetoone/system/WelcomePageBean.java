/*
 * Specializes the shared welcome page for the system credential wizard, switching its page name
 * and heading on whether the wizard is in edit mode. It also builds the welcome text with the
 * branded full product name. It gives the parent its own key for persisting whether the welcome
 * page is shown.
 */
package com.ibm.usmi.console.credential.wizard.onetoone.system;

import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.credential.CredentialConsoleConstants;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.NavLocale;

import javax.faces.context.FacesContext;

@Copyright("""


Licensed Materials - Property of Sample Vendor

(C) Copyright Sample Vendor Inc. 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Sample Vendor Inc.


""")

public class WelcomePageBean extends com.ibm.usmi.console.credential.wizard.onetoone.WelcomePageBean
{
  public static final String CREATE_PAGE_NAME = "CreateSystemWizardWelcomePage";
  public static final String EDIT_PAGE_NAME = "EditSystemWizardWelcomePage";
  
  private static final String SHOW_WELCOME_KEY = "ShowSystemWizardWelcomePage";

  public WelcomePageBean()
  {
    // The inherited read runs as soon as the bean is built, so whatever it loads is in place
    // before any getter is called.
    super.read();
  }
  
  /**
   * Returns the page description.
   */
  @Override
  public String getWizardDescription()
  {
    String value = null;
    // Any mode other than EDIT_MODE falls through to the create heading, the same split that
    // getPageName uses.
    if (getWizardMode() == CredentialConsoleConstants.EDIT_MODE) value = CredentialStringFetcher.getString("systemWizardEdit_WelcomeHeading", NavLocale.current());
    else value = CredentialStringFetcher.getString("systemWizardCreate_WelcomeHeading", NavLocale.current());
    return value;
  }
  
  public String getSystemWizardWelcomeText() {
    // The product name is fetched from the branding service in the current locale and substituted
    // into the welcome text template.
    String productName = BrandingService.getInstance().getGlobalizedString(NavLocale.current(), "FULL_PRODUCT_NAME");
    return CredentialStringFetcher.getString("systemWizard_WelcomeText", NavLocale.current(), productName);
  }
  
  @Override
  public String getPageName()
  {
    String value = null;
    if (getWizardMode() == CredentialConsoleConstants.EDIT_MODE) value = EDIT_PAGE_NAME;
    else value = CREATE_PAGE_NAME;
    return value;
  }
  
  @Override
  protected String getShowWelcomePersistenceKey()
  {
    return SHOW_WELCOME_KEY;
  }

  public static WelcomePageBean getInstance()
  {
    FacesContext fc = FacesContext.getCurrentInstance();
    return (WelcomePageBean) fc.getApplication().createValueBinding(
        "#{systemWizardWelcomePageBean}").getValue(fc);
  }
}

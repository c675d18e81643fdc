/*
 * Supplies the values shown on the last page of the system credential wizard, pulling them from
 * the other page beans rather than storing its own. The source credential comes from the director
 * identity page, and the target credential and its registry type come from the system identity
 * page. Headings and type titles are localized strings for the current navigator locale.
 */
package com.ibm.usmi.console.credential.wizard.onetoone.system;

import com.ibm.sysmgmt.utils.Copyright;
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

public class SummaryPageBean extends com.ibm.usmi.console.credential.wizard.onetoone.SummaryPageBean {
  public static final String PAGE_NAME = "SystemWizardSummaryPage";

  @Override
  public String getWizardDescription() {
    return CredentialStringFetcher.getString("systemWizard_SummaryHeading",
        NavLocale.current());
  }
  
  @Override
  public String getPageName() {
    return PAGE_NAME;
  }
  
  public String getSourceCredential()
  {
    // Reads the user principal from the director credential held on the director identity bean,
    // which is resolved from JSF on each call.
    return DirectorIdentityPageBean.getInstance().getDirectorCredential().getUserPrincipal();
  }
  
  public String getSourceType()
  {
    return CredentialStringFetcher.getString("user_pass_Credential_Type_Title", NavLocale.current());
  }
  
  public String getTargetCredential()
  {
    return SystemIdentityPageBean.getInstance().getUserIDEntry();
  }
  
  public String getTargetType()
  {
    SystemIdentityPageBean bean = SystemIdentityPageBean.getInstance();
    // The label for the authentication registry type chosen on the system identity page is passed
    // as the argument to the localized target type template.
    return CredentialStringFetcher.getString("oneToOneWizard_SummaryTargetCredentialType",
        NavLocale.current(),
        bean.getAuthenticationRegistryTypeChoiceLabel(bean.getSelectedAuthRegTypeChoice()));
  }
  
  static String copyright(){
    return """


Licensed Materials - Property of Sample Vendor

(C) Copyright Sample Vendor Inc. 2000, 2010 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Sample Vendor Inc.


""";
  }
  
  public static SummaryPageBean getInstance()
  {
    FacesContext fc = FacesContext.getCurrentInstance();
    return (SummaryPageBean) fc.getApplication().createValueBinding(
        "#{systemWizardSummaryPageBean}").getValue(fc);
  }
}

/*
 * Specializes the shared director identity wizard page for the system credential wizard. It
 * reports its own page name and ties the page to the system wizard's state machine instead of the
 * shared one. Other classes in the package reach the live instance through getInstance, which asks
 * JSF for the managed bean named systemWizardDirectorIdentityPageBean.
 */
package com.ibm.usmi.console.credential.wizard.onetoone.system;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.context.FacesContext;

@Copyright("""


Licensed Materials - Property of Sample Vendor

(C) Copyright Sample Vendor Inc. 2010, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Sample Vendor Inc.


""")

public class DirectorIdentityPageBean extends com.ibm.usmi.console.credential.wizard.onetoone.DirectorIdentityPageBean {  
  static String copyright(){
    return """


Licensed Materials - Property of Sample Vendor

(C) Copyright Sample Vendor Inc. 2000, 2010 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Sample Vendor Inc.


""";
  }
  
  public static final String PAGE_NAME = "SystemWizardDirectorIdentityPage";
  
  /**
   * Get Page Name
   */
  @Override
  public String getPageName()
  {
    return PAGE_NAME;
  }
  
  /**
   * Each call resolves the state machine bean again through JSF, so the page always works with
   * whatever instance the current Faces context holds.
   */
  @Override
  protected StateMachine getStateMachine() {
    return StateMachine.getInstance();
  }
  
  /**
   * Get an instance of this bean at runtime.
   */
  public static DirectorIdentityPageBean getInstance()
  {
    FacesContext fc = FacesContext.getCurrentInstance();
    return (DirectorIdentityPageBean) fc.getApplication().createValueBinding(
        "#{systemWizardDirectorIdentityPageBean}").getValue(fc);
  }
}

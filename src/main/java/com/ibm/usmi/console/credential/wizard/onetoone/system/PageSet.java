/*
 * Builds the ordered list of pages for the system credential wizard and hands each page back to
 * the shared wizard logic through the overridden getters. The constructor fetches the four page
 * beans from JSF and registers them in display order: welcome, system identity, the optional
 * director identity page, then summary.
 */
package com.ibm.usmi.console.credential.wizard.onetoone.system;

import com.ibm.usmi.console.credential.wizard.onetoone.TargetIdentityPageBean;

public class PageSet extends com.ibm.usmi.console.credential.wizard.onetoone.PageSet {
  public static final String COPYRIGHT = """


Licensed Materials - Property of Sample Vendor

(C) Copyright Sample Vendor Inc. 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Sample Vendor Inc.


""";
  
  private WelcomePageBean m_welcomePageBean;
  private SystemIdentityPageBean m_systemIdentityPageBean;
  private DirectorIdentityPageBean m_directorIdentityPageBean;
  private SummaryPageBean m_summaryPageBean;
  
  public PageSet(boolean editMode) {
    super();
    m_welcomePageBean = WelcomePageBean.getInstance();
    m_systemIdentityPageBean = SystemIdentityPageBean.getInstance();
    m_directorIdentityPageBean = DirectorIdentityPageBean.getInstance();
    m_summaryPageBean = SummaryPageBean.getInstance();
    
    addBean(m_welcomePageBean);
    addBean(m_systemIdentityPageBean);
    // The director identity page is registered only when the current user is an SM admin and
    // editMode is false; otherwise the wizard runs welcome, system identity, summary, though
    // getDirectorIdentityPageBean still returns the bean.
    if (isCurrentUserSMAdmin() && !editMode) addBean(m_directorIdentityPageBean);
    addBean(m_summaryPageBean);
  }

  @Override
  protected com.ibm.usmi.console.credential.wizard.onetoone.WelcomePageBean getWelcomePageBean() {
    return m_welcomePageBean;
  }


  @Override
  protected TargetIdentityPageBean getTargetIdentityPageBean() {
    return m_systemIdentityPageBean;
  }


  @Override
  protected com.ibm.usmi.console.credential.wizard.onetoone.DirectorIdentityPageBean getDirectorIdentityPageBean() {
    return m_directorIdentityPageBean;
  }


  @Override
  protected SummaryPageBean getSummaryPageBean() {
    return m_summaryPageBean;
  }


  }

/*
 * Shows a PerformanceSummaryDataViewBean as one dynamic page of a tabbed panel. The label is used
 * as the title, the tab title and the description. The bean builds the UI component lazily from
 * the page title and parms. Whether the page shows depends on the active tab and the reset state
 * of the bean's handler.
 */
package com.ibm.usmi.console.widgets.livedata;

import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;

import java.util.logging.Logger;

import javax.faces.component.UIComponent;

public final class PerformanceSummaryPage implements ITabbedPanelDynamicPage
{
  /**   Copyright notice */
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

  private static final String CLASSNAME = PerformanceSummaryPage.class.getName();
  private static Logger logger = Logger.getLogger(CLASSNAME);

  /* Page contents */
  private PerformanceSummaryDataViewBean m_dataBean = null;
  private UIComponent m_page = null;
  private String m_pageName = null;
  private String m_label = null;
  private String m_pageTitle = null;
  private String m_parms = null;

  /**
   * Constructor
   * @param bean
   * @param pageName
   * @param label
   * @param pageTitle
   * @param parms
   */
  public PerformanceSummaryPage (final PerformanceSummaryDataViewBean bean,
                                 final String pageName,
                                 final String label,
                                 final String pageTitle,
                                 final String parms)
  {
    m_dataBean = bean;
    m_pageName = pageName;
    m_label = label;
    m_pageTitle = pageTitle;
    m_parms = parms;
  }

  public String getIconImage()
  {
    return null;
  }

  public String getPropertiesDescription()
  {
    return m_label;
  }

  public String getPropertiesTabTitle()
  {
    return m_label;
  }

  public String getPropertiesTitle()
  {
    return m_label;
  }

  public boolean isIconRendered()
  {
    return false;
  }

  public String getPageName()
  {
    return m_pageName;
  }

  /**
   * Indicate if the page should be hidden or not
   * @return boolean (true/false)
   *
   * Returning false will allow the page to be displayed, returning true
   * will prevent the page from being displayed.
   */
  public boolean isHidden()
  {
    // With no active tab, every page is shown.
    final String activeTab = m_dataBean.getHandler().getActiveTab();
    if (activeTab == null)
    {
      return false;
    }
    
    // During a reset, every page except the active tab is hidden; for example, with active tab "A"
    // and this page named "B", isHidden returns true.
    if (m_dataBean.getHandler().inReset() &&
        !activeTab.equals(getPageName()))
    {
      return true;
    }
    
    return false;
  }

  public void performPostProcessing()
  {
  }

  public void performPreProcessing()
  {
    // Asks the handler through resetInReset to leave the reset state that isHidden checks when it
    // hides inactive pages.
    m_dataBean.getHandler().resetInReset();
  }
  
  public void reset()
  {
  }

  public PageStatus validate(boolean displayMessages)
  {
    // Always valid, so this page never blocks the panel.
    return PageStatus.VALID;
  }

  public String getTitle()
  {
    return m_label;
  }

  public UIComponent getPage()
  {
    // Built on the first request and then reused for the life of this object.
    if ( m_page == null )
      m_page = m_dataBean.createPage(m_pageTitle, m_parms);

    return m_page;
  }

  public PerformanceSummaryDataViewBean getDataBean()
  {
    return m_dataBean;
  }

  public String getParms()
  {
    return m_parms;
  }

}

package com.ibm.usmi.console.widgets.navigator;

import com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler;
import com.ibm.usmi.console.faces.model.IPage;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.PageSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 *  Pluggable view handler for the tabbed panel
 */
public class NavPluggableViewTabbedPanelHandler extends AbstractTabbedPanelHandler
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";

  private PageSet m_pageSet = null;
  
  
  /**
   * Construct the tabbed panel handler. The managed beans in this tabbed panel are all the 
   * pluggable subviews.
   * 
   * @param pluggableView Pluggable top level view
   */
  public NavPluggableViewTabbedPanelHandler( IPluggableView pluggableView )
  {
    // The page set is filled with every subview before reset runs, so the reset state sees the
    // complete set of beans.
    m_pageSet = new PageSet();

    // Add our beans
    Collection<IPluggableView> subviews = pluggableView.getAllPluggableSubviews( true );
    // Subviews are added in the order the collection returns them.
    for( IPluggableView subview: subviews )
    {
      m_pageSet.addBean( subview );
    }
    
    // Reset the handler state
    reset();
  }

  /**
   * Set the current tab. 
   * 
   * @param pageName page name to set as current 
   */
  public void setCurrentTab( String pageName )
  {
    // The name is not checked against the pages in the page set.
    m_currentTab = pageName;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler#cancelButtonAction()
   */
  public String cancelButtonAction()
  {
    // A null outcome from a JSF action leaves the user on the current view.
    return null;
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler#finish()
   */
  protected boolean finish()
  {
    return false;
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler#getBeans()
   */
  @Override
  public PageSet getBeans()
  {
    return m_pageSet;
  }
  
  /**
   * Return a list of dynamic pages
   * 
   * @return List of dynamic pages
   */
  public List<ITabbedPanelDynamicPage> getDynamicPages()
  {
    // A new list is built on each call. Pages keep their page set order, and pages that are not
    // dynamic are left out.
    List<ITabbedPanelDynamicPage> dynamicPages = new ArrayList<ITabbedPanelDynamicPage>();
    List<IPage> pages = m_pageSet.getPages();
    for( IPage page: pages )
    {
      if ( page instanceof ITabbedPanelDynamicPage )
      {
        ITabbedPanelDynamicPage dynamicPage = ( ITabbedPanelDynamicPage )page;
        dynamicPages.add( dynamicPage );
      }
    }
    
    return dynamicPages;   
  }
  
  /**
   * Destroy any internal state. Do not use this class after calling this method.
   */
  public void destroy()
  {
    // Afterwards getBeans returns null and getDynamicPages throws NullPointerException.
    m_pageSet = null;
  }


}

/*
 * Holds the two tab beans of a users-and-groups tabbed panel in one PageSet and hands them out as
 * dynamic pages. The constructor registers a UsersTab and a GroupsTab built from the same portlet
 * session, and getDynamicPages fetches them back by page ID. initalize runs only once, guarded by
 * a flag, and calls initRefreshAjaxClientId on each dynamic page; TabbedPanel triggers it after
 * its own init.
 */
package com.ibm.usmi.console.security.tab;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.PageSet;

import java.util.ArrayList;
import java.util.List;

import javax.portlet.PortletSession;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
+ "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "IBM Corp.\n\n\n")
public class TabHandler extends AbstractTabbedPanelHandler
{
    private PageSet m_pageSet = new PageSet();

    /**
     * Set by the first initalize call and never cleared, so every later call does nothing.
     */
    private boolean m_initialized = false;

    public TabHandler(PortletSession portletSession)
    {
        m_pageSet.addBean(new UsersTab(portletSession));
        m_pageSet.addBean(new GroupsTab(portletSession));
    }

    public boolean isInitialized()
    {
        return m_initialized;
    }

    public void initalize()
    {
        if (!m_initialized)
        {
            m_initialized = true;

            for (ITabbedPanelDynamicPage page : getDynamicPages())
            {
                // Every dynamic page must be an AbstractSummaryTab, or this cast throws
                // ClassCastException.
                AbstractSummaryTab tab = (AbstractSummaryTab)page;
                tab.initRefreshAjaxClientId();
            }
        }
    }

    public PageSet getBeans()
    {
        return m_pageSet;
    }

    public List<ITabbedPanelDynamicPage> getDynamicPages()
    {
        // Builds a new list on each call: Users first, looked up by UsersTab.PAGE_ID, then the
        // page stored under the literal ID "Groups_UsersAndGrouops".
        ArrayList<ITabbedPanelDynamicPage> pages = new ArrayList<ITabbedPanelDynamicPage>();
        pages.add((ITabbedPanelDynamicPage)m_pageSet.getBean(UsersTab.PAGE_ID));
        pages.add((ITabbedPanelDynamicPage)m_pageSet.getBean("Groups_UsersAndGrouops"));
        return pages;
    }

    public String cancelButtonAction()
    {
        return null;
    }

    protected boolean finish()
    {
        return true;
    }
}

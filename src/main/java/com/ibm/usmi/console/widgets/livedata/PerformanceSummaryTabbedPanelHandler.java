package com.ibm.usmi.console.widgets.livedata;

import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler;
import com.ibm.usmi.console.faces.model.IPage;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.ITabbedPanelPage;
import com.ibm.usmi.console.faces.model.PageSet;
import com.ibm.usmi.console.utils.Log;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.utils.preferences.PreferencesHandler;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.livedata.model.PerformanceSummaryCollection;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

/**
 * <code>PerformanceSummaryTabbedPanelHandler</code> is a class which handles
 * the custom functionality that is needed to coordinate monitoring for
 * various tabs.
 */
@Copyright(
    "\n\nLicensed Materials - Property of Example Systems\n\n" + "(C) Copyright Example Systems Ltd. 2009, 2010 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "Example Systems Ltd.\n\n\n")
public class PerformanceSummaryTabbedPanelHandler extends AbstractTabbedPanelHandler {

    private final static String m_className = PerformanceSummaryTabbedPanelHandler.class.getName();

    // Constants
    private static final String ACTIVE_TAB_PERSISTENCE_ID = "PERFORMANCE_SUMMARY_ACTIVE_TAB";
    // Tracing
    private static Logger m_logger = Logger.getLogger(m_className);

    /**
     * Gets the singleton PerformanceSummaryTabbedPanelHandler
     * 
     * @return The instance
     */
    public static PerformanceSummaryTabbedPanelHandler getInstance() {
        // Works only on a thread with a current FacesContext; elsewhere getCurrentInstance returns
        // null and this call fails.
        FacesContext facesContext = FacesContext.getCurrentInstance();
        // The managed bean named performanceSummaryTabbedPanelHandler must be of this class, or
        // the cast throws.
        return (PerformanceSummaryTabbedPanelHandler) facesContext.getApplication().createValueBinding(
                "#{performanceSummaryTabbedPanelHandler}").getValue(facesContext);
    }

    // Members
    private PageSet m_pageSet = null;
    private String m_firstTab = null;
    // True while reset() is running
    private boolean m_inReset = false;

    /**
     * Creates a new handler
     */
    public PerformanceSummaryTabbedPanelHandler() {
        m_pageSet = new PageSet();
    }

    @Override
    public void changeTab(String newTab) {
        // Read before super.changeTab so the tab being left can still be stopped below.
        String oldTab = getCurrentTab();
        super.changeTab(newTab);
        // A failed save is only logged, so monitoring is still switched.
        persistSelectedTab(newTab);
        // Our navigators still think they're monitoring
        stopStartMonitoring(oldTab, true);
        // Stop runs before start; if newTab equals the old tab, its monitoring is turned off and
        // then back on.
        stopStartMonitoring(newTab, false);
    }

    /**
     * Stops or starts monitoring on a tab
     * 
     * @param tab
     *            The tab to be worked on
     * @param stop
     *            If we should stop the tab (false if we should start it)
     */
    private void stopStartMonitoring(String tab, boolean stop) {
        // Find the navigator of the tab and stop or start its monitoring
        ITabbedPanelPage oldPage = (ITabbedPanelPage) getBeans().getBean(tab);
        // Beans that are not PerformanceSummaryPage, including a missing bean, are left alone.
        if (!(oldPage instanceof PerformanceSummaryPage)) {
            return;
        }
        PerformanceSummaryPage page = (PerformanceSummaryPage) oldPage;
        String pageParms = page.getParms();
        List<UINavigator> navs = page.getDataBean().getNavigators();
        for (UINavigator nav : navs) {
            String parms = nav.getHomeParms();
            // Only a navigator whose home parms match the page's parms is affected.
            if (!parms.equals(pageParms)) {
                continue;
            }
            PerformanceSummaryCollection navCollection = (PerformanceSummaryCollection) nav.getNavController().getNavCollection();
            // A matching navigator without a collection ends the search; later navigators are not
            // tried.
            if (navCollection == null) {
                break;
            }
            if (stop) {
                // Stopping also reports disabled enablement to the controller; starting only turns
                // monitoring back on.
                navCollection.turnOffMonitoring();
                ((NavControllerBean) nav.getNavController()).enablementChanged(false);
            } else {
                navCollection.turnOnMonitoring();
            }
            // At most one navigator is changed per call.
            break;
        }
    }

    /**
     * Action for the cancel button.
     * 
     * @return an empty string
     */
    public String cancelButtonAction() {
        return "";
    }

    /**
     * Get the set of beans (e.g. pages)
     * 
     * @return - the page set.
     */
    public PageSet getBeans() {

        return m_pageSet;
    }

    /**
     * Check for finish.
     * 
     * @return - true or false.
     */
    protected boolean finish() {
        return true;
    }

    /**
     * Add a list of pages
     * 
     * @param pages
     *            Pages to add
     */
    public void setDynamicPages(List<ITabbedPanelDynamicPage> pages) {
        // Pages are added to the current set, not swapped in; call clearPages first to replace
        // them.
        for (ITabbedPanelDynamicPage page : pages) {
            m_pageSet.addBean(page);
        }

        // Reset after adding so the cached active tab is looked up again against the new pages.
        reset();
    }

    /**
     * Get the list of dynamic pages
     * 
     * @return The pages
     */
    public List<ITabbedPanelDynamicPage> getDynamicPages() {
        // Builds a new list on each call; every page in the set must be an ITabbedPanelDynamicPage
        // or the cast throws.
        ArrayList<ITabbedPanelDynamicPage> pages = new ArrayList<ITabbedPanelDynamicPage>();
        for (IPage page : m_pageSet.getPages()) {
            pages.add((ITabbedPanelDynamicPage) page);
        }

        return pages;
    }

    /**
     * Clear all the pages
     */
    public void clearPages() {
        // The cached active tab is kept until reset() runs.
        m_pageSet = new PageSet();
    }

    /**
     * Returns the persisted active tab if it is one of the current pages; the result is cached.
     */
    public String getActiveTab() {
        // Check if we're not cached
        if (m_firstTab == null) {
            // The key depends on the first page, so pages must be set before this lookup gives the
            // per-group result.
            String persistenceId = getPersistenceId();
            String user = ThreadContextService.getCurrent().getUser();
            try {
                String activeTab = PreferencesHandler.retrievePreference(user, persistenceId, persistenceId, ACTIVE_TAB_PERSISTENCE_ID).getValue();
                // A null result is not cached, so later calls try the preference store again.
                if (activeTab == null) {
                    return null;
                }
                // Validate we have this
                List<ITabbedPanelDynamicPage> pages = getDynamicPages();
                if (pages.size() > 0) {
                    for (ITabbedPanelDynamicPage page : pages) {
                        if (page instanceof PerformanceSummaryPage) {
                            // Only PerformanceSummaryPage names can match the saved tab.
                            if (page.getPageName().equals(activeTab)) {
                                m_firstTab = activeTab;
                                return m_firstTab;
                            }
                        }
                    }
                }
                // A saved tab that is not among the current pages gives null and is not cached.
                return null;
            } catch (MessageException e) {
                // If we can't get this, just assume null
                return null;
            }
        }
        // If not, send back the cached value
        return m_firstTab;
    }

    /** {@inheritDoc} */
    @Override
    public void reset() {
        // The cached active tab is cleared so that getActiveTab selects it again.
        m_inReset = true;
        // inReset() reports true to anything that super.reset() calls back into.
        super.reset();
        m_inReset = false;
        m_firstTab = null;
    }

    /**
     * Returns true if we're currently in reset
     * 
     * @return true if we're currently in reset, false otherwise
     */
    public boolean inReset() {
        return m_inReset;
    }

    /**
     * Sets the active tab persistent artifact
     * 
     * @param newTab
     *            The new tab
     */
    private void persistSelectedTab(String newTab) {
        String methodName = "persistSelectedTab";
        String persistenceId = getPersistenceId();
        String user = ThreadContextService.getCurrent().getUser();
        try {
            PreferencesHandler.addPreference(user, persistenceId, persistenceId, ACTIVE_TAB_PERSISTENCE_ID, newTab);
            PreferencesHandler.saveAllPreferences(user, persistenceId);
        } catch (MessageException e) {
            if (Log.logger.isEnabled(Level.ERROR)) {
                LogUtils.exception(Log.logger, getClass(), methodName, e);
            }
        }
    }

    /**
     * Gets the persistence ID we should use, based on the groups ID of the first page's data bean.
     * 
     * @return the persistence ID
     */
    private String getPersistenceId() {
        // For example, a groups ID of "G7" gives "PERFORMANCE_SUMMARY_ACTIVE_TAB" + "G7"; with no
        // pages, or a first page of another type, the base key is used alone.
        String id = ACTIVE_TAB_PERSISTENCE_ID;
        List<ITabbedPanelDynamicPage> pages = getDynamicPages();
        if (pages.size() > 0) {
            if (pages.get(0) instanceof PerformanceSummaryPage) {
                PerformanceSummaryPage page = (PerformanceSummaryPage) pages.get(0);
                PerformanceSummaryDataViewBean bean = page.getDataBean();
                id += bean.getGroupsId();
            }
        }
        return id;
    }

    /**
     * Reset the in reset flag.
     */
    public void resetInReset() {
        // Clears the flag without running reset() or touching the cached tab.
        m_inReset = false;
    }
}

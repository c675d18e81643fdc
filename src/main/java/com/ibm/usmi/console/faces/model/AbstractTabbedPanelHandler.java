package com.ibm.usmi.console.faces.model;

import com.ibm.usmi.console.faces.component.UITabbedPanel;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.faces.component.UIComponent;
import javax.faces.model.DataModel;
import javax.faces.model.ListDataModel;

/**
 * The abstract class providing common handling for tabbed panels (wizards).
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class AbstractTabbedPanelHandler {
    
    // ---------------
    // Member variables.
    // ---------------
    
    /**
     * The name of the current tab.
     */
    protected String m_currentTab;

    /**
     * The panel table's column classes.
     */
    protected String m_columnClasses;

    /**
     * A Map that stores the column classes for a particular panel.
     */
    final private HashMap m_classesMap = new HashMap();

    /**
     * The pages.
     */
    private List m_pages = new Vector();
    
    /**
     * The id of the tabbedPanel component.
     */
    private String m_tabbedPanelId = null;

    /**
     * The finish action code.
     */
    private static final String FINISH = "Finish"; //$NON-NLS-1$
    
    // ---------------
    // Accessors.
    // ---------------

    /**
     * Returns the title of the page.
     * 
     * @return The title of the page.
     */
    public String getTitle() {
        // m_currentTab must name a page in getBeans(); reset() or changeTab() sets it.
        ITabbedPanelPage curPage = (ITabbedPanelPage) getBeans().getBean(m_currentTab);
        return curPage.getPropertiesTitle();
    }

    /**
     * Returns the subtitle of the page.
     * 
     * @return The subtitle of the page.
     */
    public String getSubtitle() {
        ITabbedPanelPage curPage = (ITabbedPanelPage) getBeans().getBean(m_currentTab);
        return curPage.getPropertiesDescription();
    }
    
    public boolean hasHeader() {
        // False only when both the title and the subtitle are null or blank; each getter looks up
        // the current page again.
        if ((getTitle() == null || getTitle().trim().equals("")))
        {
            if (getSubtitle() == null || getSubtitle().trim().equals(""))
                return false;
        }
        return true;
    }

    /**
     * Sets the id for the tabbedPanel component
     * @param id The id of the tabbedPanel component
     */
    public void setTabbedPanelId(String id) {
        m_tabbedPanelId = id;
    }
    
    /**
     * returns a tabbedPanel dynamic page
     * @param name The name of the page.
     * @return The page component.
     */
    public UIComponent getDynamicPageComponent(String name) {
        // setTabbedPanelId must have been called first, since the id locates the component.
        return UITabbedPanel.getTabbedPanel(m_tabbedPanelId).getPage(name);
    }

    /**
     * Returns the column classes for the panel table.
     *
     * @return The column classes for the panel table.
     */
    public String getColClasses() {
        return m_columnClasses;
    }

    /**
     * Returns the number of columns for the panel table.
     *
     * @return The number of columns for the panel table.
     */
    public int getColCount() {
        // Use one column per page plus one closing column, matching the pageCount + 1 classes from
        // buildColClasses; e.g. 3 pages give 4 columns.
        return getBeans().getPageCount() + 1;
    }
    
    // ---------------
    // Action methods.
    // ---------------

    /**
     * The OK button action.
     * 
     * @return The next page.
     */
    public String okButtonAction() {
        String newPageName = null;
        
        // Validate all of the beans to make sure we are okay to finish.
        String firstErrorPage = getBeans().validateBeansForCompletion(m_currentTab);

        // If no errors...
        if (firstErrorPage == null) {
            // Finish things up.
            if (finish()) {
                // "Finish" is returned only when every page validates and finish() succeeds; every
                // other path returns null, which keeps JSF on the current view.
                newPageName = FINISH;
            }
        } else {
            // Set the current page to the first page with an error.
            ITabbedPanelPage errorPage = (ITabbedPanelPage) getBeans().getBean(firstErrorPage);
            // The first page in error is validated again and made current, so the user lands on
            // it.
            errorPage.validate(true);
            changeTab(firstErrorPage);
        }

        // And we're done.
        return newPageName;
    }

    /**
     * The Cancel button action.
     * 
     * @return The next page.
     */
    public abstract String cancelButtonAction();
    
    // ---------------
    // Public methods.
    // ---------------
    
    /**
     * Get currentTab.
     * 
     * @return currentTab.
     */
    public String getCurrentTab() {
        return m_currentTab;
    }

    /**
     * Resets the beans.
     */
    public void reset() {
        // Reset the beans.
        String firstErrorPage = getBeans().resetBeans(true);
        // null means no page failed the reset; the first page that is not hidden becomes current.
        // If every page is hidden, m_currentTab keeps its previous value.
        if (firstErrorPage == null) {
            // Go to the first tab.
            Iterator pages = getBeans().getPages().iterator();
            while (pages.hasNext()) {
                ITabbedPanelPage page = (ITabbedPanelPage) pages.next();
                if (page.isHidden()) {
                    continue;
                }
                m_currentTab = page.getPageName();
                break;
            }
        } else {
            // Set the current page to the first page with an error.
            m_currentTab = firstErrorPage;
        }

        // Time to add the first tab.
        ITabbedPanelPage curPage = (ITabbedPanelPage) getBeans().getBean(m_currentTab);
        // Only a page in error is validated here; pre-processing runs in both cases.
        if (firstErrorPage != null) {
            curPage.validate(true);
        }
        curPage.performPreProcessing();

        // Set the selected tab.
        setSelectedTab(m_currentTab);
    }

    /**
     * When a new tab is selected, this method is invoked to change tabs. 
     * 
     * @param newTab The name of the new tab.
     */
    public void newTab(String newTab) {
        changeTab(newTab);
    }

    /**
     * Changes the current tab to the new tab specified by <code>pageName</code>.
     * 
     * @param pageName
     *            The new tab.
     */
    public void changeTab(String pageName) {
        // Perform post-processing on the old tab.
        ITabbedPanelPage lastPage = (ITabbedPanelPage) getBeans().getBean(m_currentTab);
        // Post-processing runs on the old tab before m_currentTab changes, so m_currentTab must
        // already name a page; reset() has to run before the first tab change.
        lastPage.performPostProcessing();
        
        // if the tab was a dynamic panel, unrender the component
        if (lastPage instanceof ITabbedPanelDynamicPage) {
            // A dynamic page is hidden by clearing the rendered flag on its component and the
            // parent wrapper; a missing component is skipped without error.
            UIComponent component = UITabbedPanel.getTabbedPanel(m_tabbedPanelId).getPage(lastPage.getPageName());
            if (component != null) {
                component.setRendered(false);
                // The parent wrapper component is unrendered as well.
                component.getParent().setRendered(false);
            }
        }

        // Change the current page.
        m_currentTab = pageName;
        
        // Perform pre-processing on the new tab.
        ITabbedPanelPage curPage = (ITabbedPanelPage) getBeans().getBean(pageName);
        // m_currentTab already names the new page when its pre-processing runs.
        curPage.performPreProcessing();
        
        // if the tab is a dynamic panel, rerender the component
        if (curPage instanceof ITabbedPanelDynamicPage) {
            UIComponent component = UITabbedPanel.getTabbedPanel(m_tabbedPanelId).getPage(curPage.getPageName());
            if (component != null) {
                component.setRendered(true);
                // The parent wrapper component is rendered as well.
                component.getParent().setRendered(true);
            }
        }
        // Change to the new page.
        setSelectedTab(pageName);
    }

    /**
     * The Cancel button action.
     * 
     * @return The next page.
     */
    private String cancelNoAction() {
        return null;
    }

    /**
     * Sets the selected tab.
     * 
     * @param pageName The page to select.
     */
    private void setSelectedTab(String pageName) {
        //Set the columnClasses based on the current page.
        m_columnClasses = (String) m_classesMap.get(pageName);
        // Column classes are cached per page name. A null result (page not found) is not cached,
        // so it is rebuilt on the next call.
        if (m_columnClasses == null) {
            m_columnClasses = buildColClasses(getBeans(), pageName);
            m_classesMap.put(pageName, m_columnClasses);
        }
    }

    /**
     * Pages accessor method. 
     * 
     * @return The pages wrapped in a data model.
     */
    public DataModel getPages() {
        ListDataModel model = new ListDataModel();

        // A new handler list and model are built on every call; buildColClasses relies on the
        // wrapped data being a Vector.
        m_pages = new Vector(getBeans().getPageCount());

        Iterator i = getBeans().getPagesIter();
        while (i.hasNext()) {
            ITabbedPanelPage page = (ITabbedPanelPage) i.next();
            m_pages.add(new TabbedPanelPageHandler(this, page));
        }

        model.setWrappedData(m_pages);

        return model;
    }
    
    /**
     * Returns the dynamic pages
     * @return The dynamic pages
     */
    public List<ITabbedPanelDynamicPage> getDynamicPages() {
        return null;
    }
    
    /**
     * Returns the dynamic buttons component.
     * 
     * @return The dynamic buttons component; null by default.
     */
    public UIComponent getDynamicButtons() {
        return null;
    }

    /**
     * Returns the beans.
     * 
     * @return The beans.
     */
    public abstract PageSet getBeans();

    // ---------------
    // Helper methods.
    // ---------------

    /**
     * Performs any processing necessary upon finishing the wizard.
     * 
     * @return True if all goes well and False if it does not.
     */
    protected abstract boolean finish();

    /**
     * Builds the column classes for the table.
     * 
     * @param beans
     *            The wizard beans to support the pages.
     * @param curPage
     *            The current wizard page.
     * @return The column classes for the table.
     */
    public String buildColClasses(PageSet beans, String curPage) {
        String colClasses = ""; //$NON-NLS-1$
        // getPages() replaces m_pages as a side effect of building the classes.
        Vector pagesVect = (Vector) getPages().getWrappedData();
        int pageCount = pagesVect.size();
        Vector pageNames = new Vector();
        // -1 marks the current page as not found, which makes the method return null.
        int curPageIndex = -1;
        for (int i = 0; i < pageCount; i++) {
            TabbedPanelPageHandler page = (TabbedPanelPageHandler) pagesVect.get(i);
            // If two pages share a name, the last match becomes the current index.
            String Name = page.getPage().getPageName();
            if (Name.equals(curPage)) {
                curPageIndex = i;
            }
            pageNames.add(Name);
        }

        //check to see if there is no page found
        if (curPageIndex < 0) {
            //Current page is not found
            return null;
        }

        //special case of only one tabbed panel:
        if (pageCount == 1) {
            // A single page is both first and final, so both of its columns are selected.
            return "tabFirstSelected, tabFinalSelected"; //$NON-NLS-1$
        }
        
        // Each tab has one class plus one for the closing column. E.g. 3 pages with index 1
        // current give "tabFirst, tabRightSelected, tabSelected, tabFinal".
        String[] classes = new String[pageCount + 1];
        classes[0] = "tabFirst"; //$NON-NLS-1$
        for (int i = 1; i < pageCount; i++) {
            classes[i] = "tabRight"; //$NON-NLS-1$
        }
        classes[pageCount] = "tabFinal"; //$NON-NLS-1$

        // The selected page at index i marks columns i and i+1. E.g. 3 pages with index 0 current
        // give "tabFirstSelected, tabSelected, tabRight, tabFinal".
        if (curPageIndex == 0) {
            classes[0] = "tabFirstSelected"; //$NON-NLS-1$
            classes[1] = "tabSelected"; //$NON-NLS-1$

        } else if (curPageIndex == pageCount - 1) {
            classes[pageCount - 1] = "tabRightSelected"; //$NON-NLS-1$
            classes[pageCount] = "tabFinalSelected"; //$NON-NLS-1$
        } else {
            classes[curPageIndex] = "tabRightSelected"; //$NON-NLS-1$
            classes[curPageIndex + 1] = "tabSelected"; //$NON-NLS-1$
        }
        // Join with ", " and leave no trailing separator after the last class.
        for (int i = 0; i < classes.length - 1; i++) {
            colClasses += classes[i];
            colClasses += ", "; //$NON-NLS-1$
        }
        colClasses += classes[classes.length - 1];

        return colClasses;
    }
}

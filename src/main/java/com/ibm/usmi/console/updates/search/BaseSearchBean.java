package com.ibm.usmi.console.updates.search;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateBasePortlet;
import com.ibm.usmi.console.updates.UpdateConsoleConstants;
import com.ibm.usmi.console.updates.UpdateMessageAction;
import com.ibm.usmi.services.updates.search.IResult;
import com.ibm.usmi.services.updates.search.ISearchManager;
import com.ibm.usmi.services.updates.search.SearchRequest;

import java.util.Hashtable;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

/**
 * Backing bean for the search page. This JSF backing bean
 * performs search and exposes a set of data to its presentation layer. This
 * class is designed to be extended by other services that utilize search.
 * Specifically, classes would need to implement abstract methods
 * getNavigationElement(), getType(), getTriggerPortletName() and getBeanName().
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public abstract class BaseSearchBean extends UpdateBaseBean {

    /**
     * Runs only outside unit tests and only on the portlet that owns the search page. Elsewhere
     * the bean is built without searching or registering itself.
     */
    public BaseSearchBean() {
        if (!UpdateConsoleConstants.isJUNIT() &&
                getPortletName().equals(getTriggerPortletName())) {

            // Check for navigation to this page from other pages that
            // might have passed search parameters
            String contextString = getStringFromContext(SEARCH_ARG_KEY);
            // getStringFromContext returns "" rather than null when no search argument was passed,
            // so in that case the query stays empty.
            if (contextString != null && getQuery().equals("")) {
                m_query = contextString;
            }
            // Runs the search at once and resets paging to page 1, so the first render already has
            // results and page counts.
            IResult[] results = getResults();

            // Doing a search of 0 length
            if (results.length == 0) {
                UpdateBaseBean.displayMessage("ID_MESSAGE_114", new Object[0],
                        new UpdateMessageAction(
                        "com.ibm.usmi.console.updates.checkUpdates"));
            }

            // Registers this bean's name so BaseSearchPortlet.doView can find it in the portlet
            // session. The cast assumes the session's portlet is a BaseSearchPortlet.
            BaseSearchPortlet searchPortlet = (BaseSearchPortlet) UpdateBasePortlet
                    .getPortlet(getPortletSession());
            searchPortlet.setBeanName(getBeanName());
        }
    }

    /**
     * The search context key
     */
    public static final String SEARCH_ARG_KEY = "searchArgument";

    /**
     * The current search results.
     */
    private IResult[] m_results = null;

    /**
     * The Paged results
     */
    private IResult[] m_pageResults = null;

    /**
     * The search arguments that produced the current set of results
     */
    private String m_query = "";

    /**
     * the start index of the current pagedresults subset
     */
    private int m_startIndex = 0;

    /**
     * The maximum number of results per page.
     */
    private final int m_resultsPerPage = 10;
    /**
     * The number of search results in this set.
     */
    private int m_numResults = 0;
    /**
     * The number of pages in this results set.
     */
    private int m_numPages = 1;

    /**
     * The current page for display.
     */
    private int m_currentPage = 1;

    /**
     * Indicates if a previous page exists.
     */
    private boolean m_hasPrevious = false;

    /**
     * Indicates if a next page exists.
     */
    private boolean m_hasNext = false;

    /**
     * Provides a formatting interface to apply additional formatting to the
     * results
     */
    protected IResultFormatter m_formatter = null;

    /**
     * Should search be performed on the next view of the portlet
     */
    private boolean m_isSearchable = true;


    /**
     * Returns results to display
     *
     * @return the results to display
     */
    public IResult[] getPageResults() {
        // Fills the first page lazily when no search or paging action has set it yet.
        if (m_pageResults == null) {
            m_pageResults = getFirstSubset();
        }

        // The formatter runs on every call and its output replaces the stored page, so it must
        // accept results it has already formatted. TXTContextFormatter edits the result objects in
        // place, so the entries in m_results change too.
        if (m_pageResults != null && m_formatter != null) {
            m_pageResults = m_formatter.format(m_pageResults);
        }

        // Only the array is copied; the result objects are shared with m_results.
        return m_pageResults.clone();
    }


    /**
     * Returns the search results for the current query.
     *
     * @return IResult[]
     */
    public IResult[] getResults() {
        try {
            // Cleared before searching, so a blank query or a failed search leaves an empty list
            // rather than the previous results.
            m_results = new IResult[0];

            // A null or blank query returns no results without calling the search manager.
            if (m_query != null && !m_query.trim().equals("")) {
                SearchRequest request = new SearchRequest(getType(), m_query);
                ISearchManager manager = MgrUpdatesServerBundleActivator.getDefault().getSearchManager();
                m_results = manager.search(request);
			}
        } catch (Throwable t) {
            // Any failure, including Errors, is logged and shown as a message. Paging is still
            // computed, over the empty list.
            m_logger.logp(Level.SEVERE, this.getClass().getName(),
                    "getResults", "Error searching for updates ", t);
            displayMessage("ID_MESSAGE_180");
        }

        /* set pages to limit them */

        m_numResults = m_results.length;
        // Page count rounds up and is at least 1. For example, 25 results give 2 + 1 = 3 pages, 20
        // give 2, and 0 give 1. getLastSubset and calculatePaging read these values, so they must
        // be set before either runs.
        m_numPages = m_numResults / m_resultsPerPage;

        if (m_numResults % m_resultsPerPage != 0 || m_numPages == 0) {
            m_numPages++;
        }

        // A new search always starts on page 1.
        m_currentPage = 1;

        /* get the first set for display */
        m_pageResults = getFirstSubset();

        /* set the state for paging */
        calculatePaging();

        // return clone of the results - prevents getResults from being a set
        // method
        return m_results.clone();
    }

    /**
     * Passed to SearchRequest as the search type.
     */
    public abstract String getType();

    /**
     * Compared with getPortletName() to decide whether to search in place or to launch the search
     * page.
     */
    public abstract String getTriggerPortletName();

    /**
     * The page that onSearch launches when the search came from another portlet.
     */
    public abstract String getNavigationElement();

    /**
     * Used as the session attribute name under which BaseSearchPortlet looks up this bean.
     */
    public abstract String getBeanName();

    /**
     * Returns query
     *
     * @return query.
     */
    public String getQuery() {
        return m_query;
    }

    /**
     * Sets query.
     *
     * @param query
     *            to set
     */
    public void setQuery(String query) {
        // A null query stays null; getResults treats it as no search.
        m_query = query;
        if (m_query != null) {
            m_query = m_query.trim();
        }
    }


    /**
     * Retrieves results per page.
     *
     * @return the results per page
     */
    public int getResultsPerPage() {
        return m_resultsPerPage;
    }

    /**
     * Retrieves the start index of the paged results
     *
     * @return the start index of the paged results
     */
    public int getStartIndex() {
        return m_startIndex;
    }


    /**
     * Retrieves the number of pages in the current result set.
     *
     * @return the number of pages
     */
    public int getNumPages() {
        return m_numPages;
    }

    /**
     * Retrieves the current page.
     *
     * @return the current page being displayed
     */
    public int getCurrentPage() {
        return m_currentPage;
    }

    /**
     * Retrieves hasPrevious flag.
     *
     * hasPrevious =true means a previous page exists
     *
     * @return true if hasPrevious
     */
    public boolean getHasPrevious() {
        return m_hasPrevious;
    }

    /**
     * Retrieves hasNext flag.
     *
     * hasNext =true means a next page exists
     *
     *
     * @return true if hasNext
     */
    public boolean getHasNext() {
        return m_hasNext;
    }

    /**
     * Retrieves the number of results in this set
     *
     * @return the number of results in this set
     */
    public int getNumResults() {
        return m_numResults;
    }

    /**
     * Processes the onSearch event that is triggered from a new search having
     * been requested. New results are generated and the current portlet's
     * context is updated. If the search was issued from a different portlet,
     * the search page is launched with the query as context.
     *
     * @return null
     */
    public String onSearch() {
        // Always null, so JSF stays on the current view; page changes go through launchPage.
        String nextView = null;
        clearDisplayMessages();

        Hashtable<String, String> context = new Hashtable<String, String>();

        // Check to for this search component and react accordingly
        if (getPortletName().equals(getTriggerPortletName())) {
            /*
             * This search was triggered from this portlet, retrieve new search
             * results and update context.
             */

            IResult[] results = getResults();

            // Doing a search of 0 length
            if (results.length == 0) {
                UpdateBaseBean.displayMessage("ID_MESSAGE_114", new Object[0],
                               new UpdateMessageAction(
                               "com.ibm.usmi.console.updates.checkUpdates"));
            }

            UpdateBasePortlet portlet = BaseSearchPortlet
                    .getPortlet(getPortletSession());
            Hashtable<String, String> launchedContext = portlet.getLaunchedContext();
            // Stores the query so the next doView re-runs the search, unless paging has turned
            // searching off.
            launchedContext.put(SEARCH_ARG_KEY, m_query == null ? "" : m_query);
        } else {
            // Context needs to be updated (if from this portlet, the context is
            // accessed directly through the portlet).
            context.put(SEARCH_ARG_KEY, m_query == null ? "" : m_query);
            // The query travels in the launched context and is read back by the target page's bean
            // constructor.
            launchPage(getNavigationElement(), context);
        }
        return nextView;
    }

    /**
     * Switches to the page named by the 'navElement' request parameter,
     * passing the current query as context.
     *
     */
    public void onSwitch (ActionEvent event){
        FacesContext fc = FacesContext.getCurrentInstance();
        String navElement = (String) fc.getExternalContext()
                .getRequestParameterMap().get("navElement");
        Hashtable<String, String> parameters = new Hashtable<String, String>();
        parameters.put(SEARCH_ARG_KEY, m_query == null ? "" : m_query);
        launchPage(navElement, parameters);
    }

    /**
     * Processes the onPrevious event. The query arguments will remain the
     * same, only the results will be restricted to the new pages indexing
     */
    public void onPrevious (ActionEvent event){
        // The subset is taken before calculatePaging because the subset call moves m_startIndex.
        // Turning searching off stops the next doView from re-searching and jumping back to page
        // 1.
        m_pageResults = getPreviousSubset();
        calculatePaging();
        setSearchable(false);
    }

    /**
     * Processes the onNext event. The query arguments will remain the same,
     * only the results will be restricted to the new pages indexing
     */
    public void onNext (ActionEvent event){
        m_pageResults = getNextSubset();
        calculatePaging();
        setSearchable(false);
    }

    /**
     * Processes the onLast event. The query arguments will remain the same,
     * only the results will be restricted to the new pages indexing
     */
    public void onLast (ActionEvent event){
        m_pageResults = getLastSubset();
        calculatePaging();
        setSearchable(false);
    }

    /**
     * Processes the onFirst event. The query arguments will remain the same,
     * only the results will be restricted to the new pages indexing
     */
    public void onFirst (ActionEvent event){
        m_pageResults = getFirstSubset();
        calculatePaging();
        setSearchable(false);
    }

    /**
     * Returns a String value for the context string. Note that all
     * context is defined as a string variable.
     *
     * @param contextKey
     *            The key to lookup the requested context value.
     * @return A context string value.
     */
    private String getStringFromContext(String contextKey) {
        // Returns "" and never null when there is no context or no such key.
        String contextValue = "";
        Hashtable<String, String> context = UpdateBasePortlet.getPortlet(
                getPortletSession()).getLaunchedContext();

        if (context != null) {
            if (context.containsKey(contextKey)) {
                contextValue = context.get(contextKey);
            }
        }

        return contextValue;
    }

    /**
     * This method returns the previous set of results based on the results
     * per page value. If, while decrementing, the current index extends the
     * bounds of the entire search result, the index is limited to a valid value.
     *
     * @return IResult[] array
     */
    public IResult[] getPreviousSubset() {

        // No results were supplied
        if (m_results == null) {
            // m_results is null only before any search has run; getResults always sets an array.
            return new IResult[0];
        }

        // Small array all results will be returned
        if (m_results.length < m_resultsPerPage) {
            // A set smaller than one page is returned whole, and the index and page are left
            // unchanged.
            return m_results.clone();
        }

        // For example, start 20 on page 3 becomes start 10 on page 2. From start 0 the index stays
        // at 0.
        int tempIndex = m_startIndex - m_resultsPerPage;

        if (tempIndex < 0) {
            // Lower bound limiter
            m_startIndex = 0;
            m_currentPage = 1;
        } else {
            m_startIndex = tempIndex;
            m_currentPage -= 1;
        }

        // Must return a fixed size array
        IResult[] set = new IResult[m_resultsPerPage];
        int setIndex = 0;

        // The start index is a multiple of 10 and at least one page exists, so the page before it
        // is always a full 10 results.
        for (int i = m_startIndex; i < m_resultsPerPage + m_startIndex; i++) {
            set[setIndex] = m_results[i];
            setIndex++;
        }

        return set;
    }

    /**
     * This method returns the next set of results based on the results per
     * page value. If, while incrementing, the current index extends the
     * bounds of the entire search result, the index is limited to a valid value.
     *
     * @return IResult[] array
     */
    public IResult[] getNextSubset() {
        // No results were supplied
        if (m_results == null) {
            return new IResult[0];
        }

        // Small array all results will be returned
        if (m_results.length < m_resultsPerPage) {
            return m_results.clone();
        }

        // For example, with 25 results and start 10, the index moves to 20 and the page to 3. From
        // start 20 the next index would be 30, which is past the end, so the last page is returned
        // again.
        int tempIndex = m_startIndex + m_resultsPerPage;

        int newSetLength = m_resultsPerPage;
        if (tempIndex < m_results.length) {
            m_startIndex = tempIndex;
            m_currentPage += 1;
        }

        // For example, start 20 with 25 results gives 5 entries. With exactly 20 results and start
        // 10, the length stays at 10.
        if (m_startIndex + m_resultsPerPage >= m_results.length) {
            // upper bound limiter
            newSetLength = m_results.length - m_startIndex;
        }

        IResult[] set = new IResult[newSetLength];
        int setIndex = 0;
        for (int i = m_startIndex; i < newSetLength + m_startIndex; i++) {
            set[setIndex] = m_results[i];
            setIndex++;
        }

        return set;
    }

    /**
     * This method returns first set of results based on the results per
     * page value and the available result set.
     *
     * @return IResult[] array
     */
    private IResult[] getFirstSubset() {
        // The index is reset before the early returns, so every path starts at 0.
        m_startIndex = 0;

        // No results were supplied
        if (m_results == null) {
            return new IResult[0];
        }

        // Small array all results will be returned
        if (m_results.length < m_resultsPerPage) {
            return m_results.clone();
        }

        IResult[] set = new IResult[m_resultsPerPage];
        for (int i = 0; i < m_resultsPerPage; i++) {
            set[i] = m_results[i];
        }

        // Only the full-page path sets the page. For small sets, getResults has already set it to
        // 1.
        m_currentPage = 1;
        return set;
    }

    /**
     * This method returns last set of results based on the results per
     * page value and the available result set.
     *
     * @return IResult[] array
     */
    public IResult[] getLastSubset() {
        // No results were supplied
        if (m_results == null) {
            return new IResult[0];
        }

        // Small array all results will be returned
        if (m_results.length < m_resultsPerPage) {
            return m_results.clone();
        }

        // Relies on m_numPages and m_numResults from the last getResults call. For example, 25
        // results give start 20 and length 5; 30 results give start 20 and length 10.
        m_startIndex = (m_numPages - 1) * m_resultsPerPage;
        int newSetLength = m_numResults % m_resultsPerPage;
        if (newSetLength == 0) {
            // the last page is a full page
            newSetLength = m_resultsPerPage;
        }
        IResult[] set = new IResult[newSetLength];
        int setIndex = 0;
        for (int i = m_startIndex; i < newSetLength + m_startIndex; i++) {
            set[setIndex] = m_results[i];
            setIndex++;
        }

        m_currentPage = m_numPages;

        return set;
    }

    /**
     * Helper function for calculating the paging status.
     */
    public void calculatePaging() {

        if (m_startIndex == 0) {
            this.m_hasPrevious = false;
        } else {
            this.m_hasPrevious = true;
        }

        // For example, start 20 with 25 results gives 30 < 25, so there is no next page. With
        // fewer than 10 results, both flags are false.
        if (m_startIndex + m_resultsPerPage < m_numResults) {
            this.m_hasNext = true;
        } else {
            this.m_hasNext = false;
        }
    }


    /**
     * Returns whether the search should be performed the next time
     * the portlet is viewed
     *
     * @return whether the search should be performed the next time
     * the portlet is viewed
     */
    public boolean isSearchable() {
        return m_isSearchable;
    }


    /**
     * Sets whether the search should be performed the next time
     * the portlet is viewed
     *
     * @param isSearchable whether the search should be performed the next time
     * the portlet is viewed
     */
    public void setSearchable(boolean isSearchable) {
        m_isSearchable = isSearchable;
    }

    @Override
    public void destroy(){
        // Releases references. With the query null, a later getResults skips the search.
        m_results = null;
        m_pageResults = null;
        m_query = null;
        m_formatter = null;
		super.destroy();
    }

}

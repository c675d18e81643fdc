package com.ibm.usmi.console.updates.search;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateBasePortlet;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.utils.ConsoleThreadContext;

import java.io.IOException;
import java.util.Hashtable;
import java.util.logging.Level;

import javax.portlet.PortletException;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * This is the base class of the Search portlet. This class is meant to
 * be extended by other search portlets.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class BaseSearchPortlet extends UpdateBasePortlet {

    /**
     * The name of this portlet's search bean
     */
    public String m_beanName = "";

    /*
     * (non-Javadoc)
     *
     * @see
     * javax.portlet.GenericPortlet#doView(javax.portlet.RenderRequest,
     * javax.portlet.RenderResponse)
     */
    @Override
    public void doView(RenderRequest request, RenderResponse response)
        throws PortletException, IOException {
        try {
            // Without the activator no search manager exists. The method then returns without
            // rendering, though the finally block still runs.
            if (MgrUpdatesServerBundleActivator.getDefault() == null) {
                UpdateConsolePlugin.getLogger().logp(Level.SEVERE,
                        this.getClass().getName(), "doView",
                        "The update services search component has not activated.");
                return;
            }

            // Binds the request to the current thread; it is always undone in the finally block.
            ConsoleThreadContext.getContext(request, response, this);

            // Retrieve any context and do setup based on key/value pairs given
            Hashtable<String, String> launchedContext = getLaunchedContext();
            if (launchedContext != null) {
                /*
                 * A search may have been issued from a different portlet causing
                 * a context change. To handle updating the setup of this
                 * portlet we pass the search argument context parameter and
                 * force refresh of the portlet's results.
                 */

                PortletSession session = request.getPortletSession();

                // The name is the one the search bean registered through setBeanName.
                BaseSearchBean searchBean = (BaseSearchBean) session
                        .getAttribute(m_beanName);
                String contextSearchArg = launchedContext
                        .get(BaseSearchBean.SEARCH_ARG_KEY);

                // No bean exists yet before the search page has built one, so there is nothing to
                // refresh.
                if (searchBean != null) {
                    // Paging actions set searchable to false, so a render that follows a page
                    // change keeps that page instead of re-running the query.
                    if (searchBean.isSearchable()) {
                        // The argument is null when the context lacks the key; setQuery keeps null
                        // and getResults then returns no results.
                        searchBean.setQuery(contextSearchArg);
                        searchBean.getResults();
                    } else {
                        // Results were already set by paging in the
                        // JSF bean, re-enable searching for later views
                        searchBean.setSearchable(true);
                    }
                }
            }

            // Dispatch to the dispatcher for handling navigation/dispatching
            super.doView(request, response);
        } catch (Throwable t) {
            // Failures are logged and not rethrown, so the portlet renders nothing further instead
            // of raising an error.
            UpdateConsolePlugin.getLogger()
                    .logp(Level.SEVERE, this.getClass().getName(), "doView",
                            t.getMessage(), t);
        } finally {
            ConsoleThreadContext.resetCurrent();
        }
    }

    /**
     * Set the search bean name
     * @param name the search bean name
     */
    public void setBeanName(String name) {
        m_beanName = name;
    }
}

package com.ibm.usmi.console.portlet;

import com.ibm.usmi.console.refresh.ate.IRunnableTask;
import com.ibm.usmi.console.refresh.ate.TaskFailedException;

import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
  A common base class to launch a new windows or a frame.
*/
public abstract class AbstractLaunchBrowserAction implements IRunnableTask
{
    /**
     * Legal notice text only; no code in this class reads it.
     */
    public static final String COPYRIGHT =
                               "Licensed Materials - Property of Sample Vendor\n" +
                               "(C) Copyright Sample Vendor 2000, 2005.  " +
                               "All Rights Reserved. " +
                               "US Government Users Restricted Rights - " +
                               "Use, duplication or disclosure" +
                               "restricted by GSA ADP Schedule " +
                               "Contract with Sample Vendor.";

    // abstract function
    protected abstract String getURL(PortletRequest request,
                                     PortletConfig  config,
                                     Map controlParameters,
	                                 Map activeClients );

    /**
      * The abstract runner for the launch browser actions.
      *
      * @param request the portlet request.
      * @param config the portlet config.
      * @param controlParameters parameter has a bean name and a method.
      * @param activeClients list of active clients selected.
      * @return the boolean value indicating the success of the action.
      * @throws TaskFailedException if the task fails.
      */
    public boolean run(PortletRequest request,
                       PortletConfig  config,
                       Map controlParameters,
                       Map activeClients)
        throws TaskFailedException
    {
        // get the URL from the derived classe.
        try
        {
            // Subclasses supply the target through getURL. A null or empty result, or an exception,
            // makes this runner report failure.
            String url = getURL(request, config, controlParameters, activeClients);
            if (url == null || url.length() == 0)
            {
                // Report failure. The later overloads return true without calling
                // getURL.
                return false;
            }

            // Get the Portal servlet context.
            config.getPortletContext();
        }
        catch (Exception e)
        {
            // Any exception from getURL or from the config lookup is printed to System.out and
            // the run reports failure.
            e.printStackTrace(System.out);
            return false;
        }

        // Reached only after a non-empty URL.
        return true;
    }

    /**
     * Always succeeds. It never calls getURL, so the action and response are not consulted.
     */
    public boolean run(ActionRequest request,
                       ActionResponse response,
                       PortletConfig  config,
                       Map controlParameters,
                       Map activeClients )
        throws TaskFailedException
    {
        return true;
    }

    /**
     * The servlet entry point behaves the same way: it always returns true and asks for no URL.
     */
    public boolean run(HttpServletRequest request,
                       HttpServletResponse response,
                       Map controlParameters,
                       Map activeClients)
        throws TaskFailedException
    {
        return true;
    }
}

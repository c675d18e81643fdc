/*
 * Base class for tasks that get a target URL from a subclass through getURL and then fetch the
 * portlet context. Subclasses may also override hooks for the frame title, name and id (empty by
 * default), its width and height (1000 and 700) and the page UUID (a fixed page identifier). The
 * portlet-request run reports false when getURL yields null or an empty string, and the
 * servlet-request run returns true without calling getURL.
 */
package com.ibm.usmi.console.portlet;

import com.ibm.usmi.console.refresh.ate.IRunnableTask;
import com.ibm.usmi.console.refresh.ate.TaskFailedException;

import java.util.Map;

import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class AbstractLaunchIFramePortletAction implements IRunnableTask
{
    public static final String COPYRIGHT =
        "Licensed Materials - Property of Sample Vendor\n" +
        "(C) Copyright Sample Vendor 2000, 2005.  All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure" +
        "restricted by GSA ADP Schedule Contract with Sample Vendor.";

    /**
     * Default returned by getPageUUID; a subclass that targets another page overrides that method
     * instead of changing this constant.
     */
    private static final String PAGE_UUID = "Page_com.ibm.msc.web.console.IFrame";

    protected abstract String getURL(PortletRequest request,
                                     PortletConfig  config,
                                     Map controlParameters,
                                     Map activeClients);

    protected String getFrameTitle(){ return ""; }

    protected String getFrameName(){ return ""; }

    protected String getFrameId(){ return ""; }

    /**
     * The default frame size is 1000 wide by 700 high; override both getters together to change
     * it.
     */
    protected int getFrameWidth(){ return 1000; }

    protected int getFrameHeight(){ return 700; }

    protected String getPageUUID(){ return PAGE_UUID; }

    public boolean run(PortletRequest request,
                       PortletConfig  config,
                       Map controlParameters,
                       Map activeClients)
        throws TaskFailedException
    {
        try
        {
            // get the URL from the derived classes.
            String url = getURL(request, config, controlParameters, activeClients);
            // Null and empty URLs are handled the same way: the run reports false before the
            // portlet context is fetched.
            if (url == null || url.length() == 0)
            {
                return false;
            }

            // Get the Portal servlet context.
            config.getPortletContext();
        }
        catch (Exception e)
        {
            e.printStackTrace(System.out);
        }

        return true;
    }

    /**
     * This servlet-request entry point never calls getURL and always returns true.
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

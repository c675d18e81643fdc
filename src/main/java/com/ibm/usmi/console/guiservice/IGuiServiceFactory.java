package com.ibm.usmi.console.guiservice;

import com.ibm.usmi.console.navigator.model.INavGuiService;

import javax.portlet.Portlet;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * Pluggable source of INavGuiService. GuiServiceFactoryExtension asks each registered factory
 * isPortletApplicable and uses getGuiService of the first that answers true.
 */
public interface IGuiServiceFactory
{

    /**
     * Returns true if the "portlet" can be handled by the INavGuiService
     * that is created from this factory.
     * @param portlet the portlet
     * @return true if the portlet is supported.
     */
    public boolean isPortletApplicable(Portlet portlet);

    /**
     * Return the INavGuiService associated with this portlet.
     * @param request the PortletRequest object that will be passed in.
     * @param response the PortletResponse object that will be passed in.
     * @return the INavGuiService object
     */
    public INavGuiService getGuiService(PortletRequest request, PortletResponse response);
}

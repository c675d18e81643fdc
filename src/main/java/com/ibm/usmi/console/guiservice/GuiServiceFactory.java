/*
 * Plugs GuiService into the factory lookup: a portlet counts as supported only if it is a
 * UsmcPortlet, and each getGuiService call builds a new GuiService bound to the given request and
 * response.
 */
package com.ibm.usmi.console.guiservice;

import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.portlet.UsmcPortlet;

import javax.portlet.Portlet;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * 
 * Factory that creates IGuiService objects.
 * 
 */
public class GuiServiceFactory implements IGuiServiceFactory
{

    public GuiServiceFactory()
    {
    }

    /**
     *  @see com.ibm.usmi.console.guiservice.IGuiServiceFactory#isPortletApplicable(javax.portlet.Portlet)
     */
    public boolean isPortletApplicable(Portlet portlet) {
        // The caller asks this first and calls getGuiService only on true.
        return (portlet instanceof UsmcPortlet);
    }

    /**
     *  @see com.ibm.usmi.console.guiservice.IGuiServiceFactory#getGuiService(javax.portlet.PortletRequest, javax.portlet.PortletResponse)
     */
    public INavGuiService getGuiService(PortletRequest request,
                                        PortletResponse response) {
        return new GuiService(request, response);
    }

}

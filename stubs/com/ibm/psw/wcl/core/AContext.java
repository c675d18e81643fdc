// Stand-in for AContext of the outside web component library (server-side HTML widgets): what a request gives the components: the portlet request and the facade that serves it.
package com.ibm.psw.wcl.core;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;

import com.ibm.psw.wcl.portlet.WclPortletFacade;

public class AContext {
    private final PortletRequest request;
    private final PortletContext portletContext;
    private final WclPortletFacade facade;

    public AContext(PortletRequest request, PortletContext portletContext, WclPortletFacade facade) {
        this.request = request;
        this.portletContext = portletContext;
        this.facade = facade;
    }

    public PortletRequest getRequest() {
        return request;
    }

    public PortletContext getPortletContext() {
        return portletContext;
    }

    public WclPortletFacade getFacade() {
        return facade;
    }
}

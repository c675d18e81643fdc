// Stand-in for TriggerContext of the outside web component library (server-side HTML widgets): the context of a request that may carry a command.
package com.ibm.psw.wcl.core;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;

import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.portlet.WclPortletFacade;

public class TriggerContext extends AContext {

    public TriggerContext(PortletRequest request, PortletContext portletContext, WclPortletFacade facade) {
        super(request, portletContext, facade);
    }

    /** The kept page with the id, or null. */
    public WComponent getPage(String id) throws PageException {
        return getFacade().getPageManager().getPage(id);
    }
}

// Stand-in for CommonPortlet of the outside portlet renderer library: finds and clears the renderer's data in a session.
package com.ibm.mdr.common;

import javax.portlet.PortletSession;

import com.ibm.mdr.DrRendererContainer;

public class CommonPortlet {
    static final String CONTAINER = DrRendererContainer.class.getName();

    /** The renderer container of the session, or null. */
    public static DrRendererContainer getRendererContainer(CommonPortletSession session) {
        if (session == null || session.getPortletSession() == null) {
            return null;
        }
        return (DrRendererContainer) session.getPortletSession().getAttribute(CONTAINER);
    }

    /** The renderer container of the session, made where missing. */
    public static DrRendererContainer getOrCreateRendererContainer(PortletSession session) {
        DrRendererContainer container = (DrRendererContainer) session.getAttribute(CONTAINER);
        if (container == null) {
            container = new DrRendererContainer();
            session.setAttribute(CONTAINER, container);
        }
        return container;
    }

    public static void cleanSession(CommonPortletSession session) {
        if (session != null && session.getPortletSession() != null) {
            session.getPortletSession().removeAttribute(CONTAINER);
        }
    }
}

// Stand-in for CommonPortletRequest of the outside portlet renderer library: a portlet request as the renderer sees it.
package com.ibm.mdr.common;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class CommonPortletRequest {
    private final PortletRequest request;

    public CommonPortletRequest(PortletRequest request) {
        this.request = request;
    }

    /** The session, or null where there is none and create is false. */
    public CommonPortletSession getPortletSession(boolean create) {
        PortletSession session = request.getPortletSession(create);
        return session == null ? null : new CommonPortletSession(session);
    }
}

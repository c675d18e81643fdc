// Stand-in for CommonPortletSession of the outside portlet renderer library: a portlet session as the renderer sees it.
package com.ibm.mdr.common;

import javax.portlet.PortletSession;

public class CommonPortletSession {
    private final PortletSession session;

    public CommonPortletSession(PortletSession session) {
        this.session = session;
    }

    public PortletSession getPortletSession() {
        return session;
    }
}

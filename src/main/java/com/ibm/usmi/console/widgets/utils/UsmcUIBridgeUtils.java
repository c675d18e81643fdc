package com.ibm.usmi.console.widgets.utils;

import java.util.Enumeration;

import javax.faces.component.UIViewRoot;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpSession;

/**
 * The UsmcUIBridgeUtils contains utilities for determining portlet context.
 *
 */
public final class UsmcUIBridgeUtils {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
                                            "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
                                            "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
                                            "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
                                            "IBM Corp.\n\n\n"; //$NON-NLS-1$

    /**
     * A portlet session holds the view id under this exact name. HTTP session keys end with "?"
     * followed by this name.
     */
    private static final String JSF_VIEW_ID = "jsf_viewid";

    /**
     * Get the UIViewRoot from the portlet session.
     * @param session the portlet session.
     * @return the UIViewRoot, null if none.
     */
    public static UIViewRoot getViewRoot(PortletSession session) {
        // This is a two-step lookup: the attribute gives the view id, and the view id is itself
        // the key of the UIViewRoot.
        String viewId = (String) session.getAttribute(JSF_VIEW_ID);

        UIViewRoot viewRoot = null;
        if (viewId != null) {
           viewRoot = (UIViewRoot) session.getAttribute(viewId);
        }
        return viewRoot;
    }

    /**
     * Get the UIViewRoot from the http session.
     * @param session the http session.
     * @return the UIViewRoot, null if none.
     */
    public static UIViewRoot getViewRoot(HttpSession session) {
        Enumeration enumeration= session.getAttributeNames();
        while (enumeration.hasMoreElements()) {
            String key= (String) enumeration.nextElement();

            // only process view roots
            if (!key.endsWith("?" + JSF_VIEW_ID)) {
                continue;
            }
            // For example, the key "ns1?jsf_viewid" gives k = 4 and namespace "ns1?". A view id of
            // "/page.jsp" then gives the root key "ns1?/page.jsp".
            int k = key.lastIndexOf(JSF_VIEW_ID);
            String namespace = key.substring(0, k);

            Object viewId= session.getAttribute(key);
            String viewRootId = namespace + viewId;

            UIViewRoot root = (UIViewRoot) session.getAttribute(viewRootId);
            // The first matching key wins, and the servlet API does not specify the order of
            // session attribute names.
            return root;
        }
        // Null when no key ends with the view id suffix.
        return null;
    }
}

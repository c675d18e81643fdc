/*
 * Renders a portlet view that writes a single iframe element to the response writer and leaves the
 * title to the MSCPortlet base class.
 */
package com.ibm.usmi.console.portlet;

import java.io.IOException;

import javax.portlet.PortletConfig;
import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.UnavailableException;

public class IFramePortlet extends MSCPortlet {

    public static final String  COPYRIGHT =
       "Licensed Materials - Property of IBM\n"
       + "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. "
       + "US Government Users Restricted Rights - Use, duplication or disclosure"
       + "restricted by GSA ADP Schedule Contract with IBM Corp.";

    
    /**
     * Portlet containers create portlet instances through a public no-argument constructor.
     */
    public IFramePortlet() {
    }

    /**
    * @see javax.portlet.Portlet#init(PortletConfig)
    */
    public void init(PortletConfig portletConfig) throws PortletException, UnavailableException{
        // Initialization is left entirely to MSCPortlet.
        super.init(portletConfig);
    }
    
    protected void handleTitle(RenderRequest request, RenderResponse response) throws PortletException, IOException {
        
        String title     = (String)request.getPortletSession().getAttribute(MSCPortlet.PORTLET_TITLE);
        // The title set on the response is whatever MSCPortlet.handleTitle produces.
        super.handleTitle(request, response);
    }
    
    protected void handleView(RenderRequest request, RenderResponse response) throws PortletException, IOException {
        try {
            // The buffer's 250-character capacity is only an initial size. StringBuffer grows as
            // needed.
            StringBuffer buffer = new StringBuffer(250);
            buffer.append("<iframe");
            buffer.append(" name=\"").append("\"");
            buffer.append(" id=\"").append("\"");
            buffer.append(" width=\"").append("\"");
            buffer.append(" height=\"").append("\"");
            buffer.append(" src=\"").append("\"> ");
            buffer.append("</iframe>");
            response.getWriter().println(buffer.toString());
        } catch (Exception e) {
            // Any failure, including one from getWriter, is rethrown wrapped in a
            // PortletException, the exception type handleView declares.
            throw new PortletException(e);
        }
    }

}

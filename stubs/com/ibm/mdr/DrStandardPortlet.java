// Stand-in for DrStandardPortlet of the outside portlet renderer library: renders a panel of the named application as an HTML form and records its actions; the portlet work is javax.portlet.GenericPortlet's.
package com.ibm.mdr;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.GenericPortlet;
import javax.portlet.PortletConfig;
import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import com.ibm.mdr.common.CommonPortlet;

public class DrStandardPortlet extends GenericPortlet {
    /** The request parameter of the button that leaves the panel. */
    public static final String EXIT = "mdr.exit";
    private final Map<?, ?> properties;

    public DrStandardPortlet(Map<?, ?> properties) {
        this.properties = properties;
    }

    @Override
    public void init(PortletConfig config) throws PortletException {
        super.init(config);
    }

    /** Records the action's parameters; the exit button ends the panel. */
    @Override
    public void processAction(ActionRequest request, ActionResponse response) throws PortletException, IOException {
        DrRendererContainer container = CommonPortlet.getOrCreateRendererContainer(request.getPortletSession());
        container.getParameters().clear();
        container.getParameters().putAll(request.getParameterMap());
        container.setExitState(request.getParameter(EXIT) != null);
    }

    @Override
    public void doView(RenderRequest request, RenderResponse response) throws PortletException, IOException {
        response.setContentType("text/html");
        PrintWriter out = response.getWriter();
        String name = escape(String.valueOf(properties.get("Application")));
        out.print("<form method=\"post\" action=\"" + response.createActionURL() + "\">");
        out.print("<div class=\"panel\">" + name + "</div>");
        out.print("<input type=\"submit\" name=\"" + EXIT + "\" value=\"OK\"/></form>");
    }

    @Override
    public void doEdit(RenderRequest request, RenderResponse response) throws PortletException, IOException {
        doView(request, response);
    }

    @Override
    public void doHelp(RenderRequest request, RenderResponse response) throws PortletException, IOException {
        super.doHelp(request, response);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

// Stand-in for StandardPortlet of the outside user-interface framework for console portlets: the portlet that hosts
// panels: it makes the application adapter named by the init-param Application (one per portlet session, the other
// init-params its application parameters), has it show its panel, draws that panel's elements as HTML and hands a
// clicked link or button (the action parameter command) to the panel's action listeners.
package com.ibm.ui.application;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Locale;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.GenericPortlet;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.ibm.aui.UserContext;
import com.ibm.ui.framework.UserTaskManager;

public class StandardPortlet extends GenericPortlet {
    private static final String ADAPTER = StandardPortlet.class.getName() + ".adapter";
    private static final String PANEL = StandardPortlet.class.getName() + ".panel";

    public void processAction(ActionRequest request, ActionResponse response) throws PortletException, IOException {
        WebApplicationAdapter adapter = adapter(request, response);
        UserTaskManager panel = (UserTaskManager) request.getPortletSession().getAttribute(PANEL);
        String command = request.getParameter("command");
        if (panel != null && command != null) {
            panel.fireAction(command);
        }
        adapter.setRequest(null);
        adapter.setResponse(null);
    }

    protected void doView(RenderRequest request, RenderResponse response) throws PortletException, IOException {
        WebApplicationAdapter adapter = adapter(request, response);
        PortletSession session = request.getPortletSession();
        UserTaskManager panel = (UserTaskManager) session.getAttribute(PANEL);
        if (panel == null) {
            UserTaskManager.takeShown();
            adapter.render("view");
            panel = UserTaskManager.takeShown();
            if (panel == null) {
                throw new PortletException("The application " + getInitParameter("Application") + " showed no panel");
            }
            session.setAttribute(PANEL, panel);
        }
        response.setContentType("text/html");
        PrintWriter out = response.getWriter();
        for (com.ibm.ui.framework.TaskInformation info : panel.getTaskInformation()) {
            out.println("<p class=\"message\">" + escape(info.getMessage()) + "</p>");
        }
        if (panel.getPanel() != null) {
            draw(panel.getPanel(), panel, response, out);
        }
        for (String script : panel.takeScripts()) {
            out.println("<script type=\"text/javascript\">" + script + "</script>");
        }
        adapter.setRequest(null);
        adapter.setResponse(null);
    }

    /** The session's adapter (made and started on the first request), given this request. */
    private WebApplicationAdapter adapter(PortletRequest request, PortletResponse response) throws PortletException {
        PortletSession session = request.getPortletSession();
        WebApplicationAdapter adapter = (WebApplicationAdapter) session.getAttribute(ADAPTER);
        if (adapter == null) {
            try {
                adapter = (WebApplicationAdapter) Class.forName(getInitParameter("Application"), true,
                        getClass().getClassLoader()).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new PortletException("Cannot make the application " + getInitParameter("Application"), e);
            }
            for (Enumeration<?> names = getInitParameterNames(); names.hasMoreElements();) {
                String name = (String) names.nextElement();
                adapter.getApplicationParms().put(name, getInitParameter(name));
            }
            adapter.getApplicationParms().put("Portlet", this);
            final Locale locale = request.getLocale();
            adapter.setUserContext(new UserContext() {
                public Locale getLocale() {
                    return locale;
                }
            });
            adapter.setRequest(request);
            adapter.setResponse(response);
            adapter.init(getPortletConfig());
            session.setAttribute(ADAPTER, adapter);
        }
        adapter.setRequest(request);
        adapter.setResponse(response);
        return adapter;
    }

    /** Draws an element and those inside it; a hidden element is left out. */
    private void draw(Element element, UserTaskManager panel, RenderResponse response, PrintWriter out) {
        String name = element.getAttribute("name"), tag = element.getTagName();
        if (!panel.isShown(name)) {
            return;
        }
        String caption = panel.getCaptionText(name), value = panel.getValue(name);
        if ("GROUP".equals(tag) || "PANEL".equals(tag)) {
            out.println("<div id=\"" + escape(name) + "\">" + (caption == null ? "" : "<h3>" + escape(caption) + "</h3>"));
            for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof Element) {
                    draw((Element) child, panel, response, out);
                }
            }
            out.println("</div>");
        } else if ("TEXT".equals(tag)) {
            out.println("<p id=\"" + escape(name) + "\">" + (value != null && value.startsWith("<html>")
                    ? value.substring(6).replace("</html>", "") : escape(value)) + "</p>");
        } else if ("IMAGE".equals(tag)) {
            out.println("<img id=\"" + escape(name) + "\" src=\"" + escape(panel.getAttribute(name, 2)) + "\"/>");
        } else if (panel.isEnabled(name)) {
            PortletURL url = response.createActionURL();
            url.setParameter("command", name);
            out.println("<a id=\"" + escape(name) + "\" href=\"" + escape(url.toString()) + "\">" + escape(caption) + "</a>");
        } else {
            out.println("<span id=\"" + escape(name) + "\">" + escape(caption) + "</span>");
        }
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

// Stand-in for EclipseHelp of the portal server's programming interface (the portal is a host: it binds these services): shows a help topic for a portlet.
package com.ibm.portal.help;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

public class EclipseHelp {

    /** Writes a link to the help topic into the portlet response. */
    public static void portletHelp(RenderRequest request, RenderResponse response, String topic) throws IOException {
        PrintWriter out = response.getWriter();
        String href = request.getContextPath() + "/help/index.jsp?topic=" + URLEncoder.encode(String.valueOf(topic), "UTF-8");
        out.print("<a href=\"" + href.replace("\"", "&quot;") + "\" target=\"_blank\">" + topic + "</a>");
    }
}

// Stand-in for com.ibm.ws.portletcontainer.tags.DefineObjectsTag, the <portlet:defineObjects/> tag
// of the web console's portlet container (no registry serves it). It puts the portlet objects that
// the container hands to an included JSP (request attributes javax.portlet.*) in page scope.
package com.ibm.ws.portletcontainer.tags;

import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletRequest;
import javax.servlet.jsp.tagext.TagSupport;

public class DefineObjectsTag extends TagSupport {

    @Override
    public int doStartTag() {
        ServletRequest request = pageContext.getRequest();
        Object portletRequest = request.getAttribute("javax.portlet.request");
        Object portletResponse = request.getAttribute("javax.portlet.response");
        Object config = request.getAttribute("javax.portlet.config");
        if (portletRequest instanceof PortletRequest)
            pageContext.setAttribute("renderRequest", portletRequest);
        if (portletResponse instanceof RenderResponse)
            pageContext.setAttribute("renderResponse", portletResponse);
        if (config instanceof PortletConfig)
            pageContext.setAttribute("portletConfig", config);
        return SKIP_BODY;
    }
}

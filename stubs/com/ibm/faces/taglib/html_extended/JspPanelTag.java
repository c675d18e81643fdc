// Stand-in for com.ibm.faces.taglib.html_extended.JspPanelTag of the JSF widget library of the web console (no registry
// serves it): the tag hx:jspPanel, a panel around a JSP body; it creates a HtmlJspPanel.
package com.ibm.faces.taglib.html_extended;

import com.ibm.faces.component.html.HtmlJspPanel;
import com.ibm.faces.util.TagUtil;

public class JspPanelTag extends javax.faces.webapp.UIComponentBodyTag {

    @Override
    public String getComponentType() {
        return TagUtil.componentType(HtmlJspPanel.class);
    }

    @Override
    public String getRendererType() {
        return null;
    }
}

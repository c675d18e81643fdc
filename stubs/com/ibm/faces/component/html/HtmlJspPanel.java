// Stand-in for com.ibm.faces.component.html.HtmlJspPanel of the JSF widget library of the web
// console (no registry serves it): a span around the JSP body (template text and components).
package com.ibm.faces.component.html;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.context.FacesContext;

import com.ibm.faces.renderkit.html_extended.Utils;

public class HtmlJspPanel extends UIPanel {

    public HtmlJspPanel() {
        setRendererType(null);
    }

    @Override
    public boolean getRendersChildren() {
        return true;
    }

    @Override
    public void encodeBegin(FacesContext context) throws IOException {
        if (!isRendered())
            return;
        context.getResponseWriter().startElement("span", this);
        context.getResponseWriter().writeAttribute("id", getClientId(context), "id");
    }

    @Override
    public void encodeChildren(FacesContext context) throws IOException {
        if (isRendered())
            for (Object kid : getChildren())
                Utils.encodeRecursive(context, (UIComponent) kid);
    }

    @Override
    public void encodeEnd(FacesContext context) throws IOException {
        if (isRendered())
            context.getResponseWriter().endElement("span");
    }
}

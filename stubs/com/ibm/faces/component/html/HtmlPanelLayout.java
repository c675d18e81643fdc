// Stand-in for com.ibm.faces.component.html.HtmlPanelLayout of the JSF widget library of the web
// console (no registry serves it): a table with the facets "top", "left", "right" and "bottom"
// around the children.
package com.ibm.faces.component.html;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import com.ibm.faces.renderkit.html_extended.Utils;

/**
 * Renders itself as a table: a "top" facet row spanning three columns, then a middle row with the
 * "left" facet, a cell holding all children and the "right" facet, then a "bottom" row. A facet
 * that is absent or not rendered writes nothing.
 */
public class HtmlPanelLayout extends UIPanel {

    private final Map<String, Object> props = new HashMap<String, Object>();

    public HtmlPanelLayout() {
        setRendererType(null);
    }

    public void setWidth(String width) { props.put("width", width); }

    @Override
    public boolean getRendersChildren() {
        return true;
    }

    @Override
    public void encodeBegin(FacesContext context) throws IOException {
        if (!isRendered())
            return;
        ResponseWriter w = context.getResponseWriter();
        w.startElement("table", this);
        w.writeAttribute("id", getClientId(context), "id");
        Utils.writeAttributes(w, this, props, "width", "styleClass", "style");
    }

    @Override
    public void encodeChildren(FacesContext context) throws IOException {
        if (!isRendered())
            return;
        ResponseWriter w = context.getResponseWriter();
        row(context, w, getFacet("top"));
        w.startElement("tr", this);
        cell(context, w, getFacet("left"), "left");
        w.startElement("td", this);
        for (Object kid : getChildren())
            Utils.encodeRecursive(context, (UIComponent) kid);
        w.endElement("td");
        cell(context, w, getFacet("right"), "right");
        w.endElement("tr");
        row(context, w, getFacet("bottom"));
    }

    private void row(FacesContext context, ResponseWriter w, UIComponent facet) throws IOException {
        if (facet == null || !facet.isRendered())
            return;
        w.startElement("tr", this);
        w.startElement("td", this);
        w.writeAttribute("colspan", "3", null);
        Utils.encodeRecursive(context, facet);
        w.endElement("td");
        w.endElement("tr");
    }

    private void cell(FacesContext context, ResponseWriter w, UIComponent facet, String align) throws IOException {
        if (facet == null || !facet.isRendered())
            return;
        w.startElement("td", this);
        w.writeAttribute("align", align, null);
        Utils.encodeRecursive(context, facet);
        w.endElement("td");
    }

    @Override
    public void encodeEnd(FacesContext context) throws IOException {
        if (isRendered())
            context.getResponseWriter().endElement("table");
    }

    @Override
    public Object saveState(FacesContext context) {
        return Utils.save(super.saveState(context), props);
    }

    @Override
    public void restoreState(FacesContext context, Object state) {
        super.restoreState(context, Utils.restore(state, props));
    }
}

// Stand-in for com.ibm.faces.component.html.HtmlPanelBox of the JSF widget library of the web
// console (no registry serves it): a box that lays its children out in a table, in one row
// (layout "lineDirection", the default) or one under the other ("pageDirection").
package com.ibm.faces.component.html;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import com.ibm.faces.component.UIBehavior;
import com.ibm.faces.renderkit.html_extended.Utils;

public class HtmlPanelBox extends UIPanel {

    private final Map<String, Object> props = new HashMap<String, Object>();

    public HtmlPanelBox() {
        setRendererType(null);
    }

    public void setLayout(String layout) { props.put("layout", layout); }
    public void setAlign(String align) { props.put("align", align); }
    public void setValign(String valign) { props.put("valign", valign); }
    public void setWidth(String width) { props.put("width", width); }
    public void setHeight(String height) { props.put("height", height); }
    public void setStyle(String style) { props.put("style", style); }
    public void setStyleClass(String styleClass) { props.put("styleClass", styleClass); }
    public void setCellpadding(String cellpadding) { props.put("cellpadding", cellpadding); }
    public void setCellspacing(String cellspacing) { props.put("cellspacing", cellspacing); }
    public void setBgcolor(String bgcolor) { props.put("bgcolor", bgcolor); }
    public void setBorder(String border) { props.put("border", border); }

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
        Utils.writeAttributes(w, this, props, "styleClass", "style", "width", "height", "border", "cellpadding", "cellspacing", "bgcolor");
    }

    /**
     * Each rendered child gets a cell; behaviors and Ajax refreshers, which only write a script,
     * go into the last cell.
     */
    @Override
    public void encodeChildren(FacesContext context) throws IOException {
        if (!isRendered())
            return;
        List<UIComponent> cells = new ArrayList<UIComponent>(), scripts = new ArrayList<UIComponent>();
        for (Object o : getChildren()) {
            UIComponent kid = (UIComponent) o;
            if (kid.isRendered())
                (kid instanceof UIBehavior || kid instanceof HtmlAjaxRefreshSubmit ? scripts : cells).add(kid);
        }
        if (cells.isEmpty() && !scripts.isEmpty())
            cells.add(null);
        ResponseWriter w = context.getResponseWriter();
        String layout = Utils.string(this, props, "layout");
        boolean vertical = "pageDirection".equals(layout) || "vertical".equals(layout);
        if (!vertical)
            w.startElement("tr", this);
        for (int i = 0; i < cells.size(); i++) {
            if (vertical)
                w.startElement("tr", this);
            w.startElement("td", this);
            Utils.writeAttributes(w, this, props, "align", "valign");
            if (cells.get(i) != null)
                Utils.encodeRecursive(context, cells.get(i));
            if (i == cells.size() - 1)
                for (UIComponent script : scripts)
                    Utils.encodeRecursive(context, script);
            w.endElement("td");
            if (vertical)
                w.endElement("tr");
        }
        if (!vertical)
            w.endElement("tr");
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

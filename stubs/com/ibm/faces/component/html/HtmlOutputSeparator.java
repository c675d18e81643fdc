// Stand-in for com.ibm.faces.component.html.HtmlOutputSeparator of the JSF widget library of the
// web console (no registry serves it): a horizontal rule.
package com.ibm.faces.component.html;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import com.ibm.faces.renderkit.html_extended.Utils;

public class HtmlOutputSeparator extends UIOutput {

    private final Map<String, Object> props = new HashMap<String, Object>();

    public HtmlOutputSeparator() {
        setRendererType(null);
    }

    public void setStyle(String style) { props.put("style", style); }
    public void setStyleClass(String styleClass) { props.put("styleClass", styleClass); }

    @Override
    public void encodeEnd(FacesContext context) throws IOException {
        if (!isRendered())
            return;
        ResponseWriter w = context.getResponseWriter();
        w.startElement("hr", this);
        w.writeAttribute("id", getClientId(context), "id");
        Utils.writeAttributes(w, this, props, "styleClass", "style");
        w.endElement("hr");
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

// Stand-in for com.ibm.faces.component.html.HtmlOutputStatistics of the JSF widget library of the
// web console (no registry serves it): which rows of its table are shown ("first - last of
// count"), followed by the text of "filtered" when that is set.
package com.ibm.faces.component.html;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import com.ibm.faces.renderkit.html_extended.Utils;

public class HtmlOutputStatistics extends UIOutput {

    private final Map<String, Object> props = new HashMap<String, Object>();

    public HtmlOutputStatistics() {
        setRendererType(null);
    }

    public String getFiltered() { return Utils.string(this, props, "filtered"); }
    public void setFiltered(String filtered) { props.put("filtered", filtered); }

    @Override
    public void encodeEnd(FacesContext context) throws IOException {
        UIComponent c = getParent();
        while (c != null && !(c instanceof UIData))
            c = c.getParent();
        if (!isRendered() || c == null)
            return;
        UIData data = (UIData) c;
        int count = data.getRowCount(), first = data.getFirst();
        int last = data.getRows() > 0 ? first + data.getRows() : count;
        if (count >= 0)
            last = Math.min(last, count);
        ResponseWriter w = context.getResponseWriter();
        w.startElement("span", this);
        w.writeAttribute("id", getClientId(context), "id");
        w.writeText((count == 0 ? 0 : first + 1) + " - " + last + (count >= 0 ? " / " + count : ""), null);
        String filtered = getFiltered();
        if (filtered != null)
            w.writeText(" " + filtered, "filtered");
        w.endElement("span");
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

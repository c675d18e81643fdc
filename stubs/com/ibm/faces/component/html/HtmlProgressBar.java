// Stand-in for com.ibm.faces.component.html.HtmlProgressBar of the JSF widget library of the web
// console (no registry serves it): a bar with a title and a message, driven in the browser by
// hX.getComponentById(id).start()/stop()/visible()/hide(); "auto" makes it run round.
package com.ibm.faces.component.html;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import com.ibm.faces.renderkit.html_extended.HxClientRenderUtil;
import com.ibm.faces.renderkit.html_extended.Utils;
import com.ibm.faces.util.StringUtil;

/**
 * Renders everything in encodeBegin: a div with the title, an empty bar track and the message,
 * then a script that hands the div to hX.progress, which widens the inner bar by 5% per tick.
 * timeInterval defaults to 500 ms and must parse as an integer.
 */
public class HtmlProgressBar extends UIOutput {

    private final Map<String, Object> props = new HashMap<String, Object>();

    public HtmlProgressBar() {
        setRendererType(null);
    }

    public void setAuto(boolean auto) { props.put("auto", auto); }
    public void setInitHidden(boolean initHidden) { props.put("initHidden", initHidden); }
    public void setProportion(String proportion) { props.put("proportion", proportion); }
    public void setTimeInterval(String timeInterval) { props.put("timeInterval", timeInterval); }
    public void setTitle(String title) { props.put("title", title); }
    public void setMessage(String message) { props.put("message", message); }
    public void setStyle(String style) { props.put("style", style); }
    public void setStyleClass(String styleClass) { props.put("styleClass", styleClass); }

    @Override
    public void encodeBegin(FacesContext context) throws IOException {
        if (!isRendered())
            return;
        ResponseWriter w = context.getResponseWriter();
        String id = getClientId(context);
        w.startElement("div", this);
        w.writeAttribute("id", id, "id");
        Utils.writeAttributes(w, this, props, "styleClass", "style", "title");
        String title = Utils.string(this, props, "title");
        if (title != null)
            w.writeText(title, "title");
        w.startElement("div", this);
        w.writeAttribute("style", "border:1px solid #888;height:1em", null);
        w.startElement("div", this);
        w.writeAttribute("style", "background:#4178be;height:100%;width:0", null);
        w.endElement("div");
        w.endElement("div");
        String message = Utils.string(this, props, "message");
        if (message != null)
            w.writeText(message, "message");
        w.endElement("div");
        String interval = Utils.string(this, props, "timeInterval");
        HxClientRenderUtil.initJSLibraries(this, context);
        HxClientRenderUtil.writeScript(w, this, "hX.progress(" + StringUtil.QuoteDoubleAndEscape(id, true, true) + ","
            + Utils.bool(this, props, "auto", false) + "," + (interval == null ? 500 : Integer.parseInt(interval.trim())) + ","
            + Utils.bool(this, props, "initHidden", false) + ");");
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

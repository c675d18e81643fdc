// Stand-in for com.ibm.faces.component.html.HtmlGraphicImageEx of the JSF widget library of the
// web console (no registry serves it): an image with layout attributes; a serverRelative URL is
// taken from the server root instead of the application's.
package com.ibm.faces.component.html;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.faces.component.html.HtmlGraphicImage;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import com.ibm.faces.renderkit.html_extended.Utils;

public class HtmlGraphicImageEx extends HtmlGraphicImage {

    private final Map<String, Object> props = new HashMap<String, Object>();

    public HtmlGraphicImageEx() {
        setRendererType(null);
    }

    public void setAlign(String align) { props.put("align", align); }
    public void setBorder(String border) { props.put("border", border); }
    public void setHspace(String hspace) { props.put("hspace", hspace); }
    public void setVspace(String vspace) { props.put("vspace", vspace); }
    public void setServerRelative(String serverRelative) { props.put("serverRelative", serverRelative); }

    @Override
    public void encodeEnd(FacesContext context) throws IOException {
        if (!isRendered())
            return;
        ResponseWriter w = context.getResponseWriter();
        Object url = getUrl() != null ? getUrl() : getValue();
        String src = url == null ? "" : url.toString();
        if (src.startsWith("/") && !Utils.bool(this, props, "serverRelative", false))
            src = context.getApplication().getViewHandler().getResourceURL(context, src);
        w.startElement("img", this);
        w.writeAttribute("id", getClientId(context), "id");
        w.writeURIAttribute("src", context.getExternalContext().encodeResourceURL(src), "url");
        String[] own = { "alt", "title", "width", "height", "style", "styleClass", "onclick" };
        for (String name : own) {
            Object v = getAttributes().get(name);
            if (v != null)
                w.writeAttribute("styleClass".equals(name) ? "class" : name, v, name);
        }
        Utils.writeAttributes(w, this, props, "align", "border", "hspace", "vspace");
        w.endElement("img");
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

// Stand-in for com.ibm.faces.component.html.HtmlPanelDialog of the JSF widget library of the web
// console (no registry serves it): a dialog box over the page (modal when type is "modal"),
// shown and hidden by behaviors ("show", "hide") or by hX.getComponentById(id).show()/hide(); an Ajax
// refresh whose answer shows or hides it takes the answer's dialog.
package com.ibm.faces.component.html;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import com.ibm.faces.renderkit.html_extended.HxClientRenderUtil;
import com.ibm.faces.renderkit.html_extended.Utils;
import com.ibm.faces.util.StringUtil;

/**
 * Renders itself, with no renderer. encodeBegin opens a fixed, full-viewport overlay div that is
 * flex-placed by align and valign, tinted when type is "modal" and click-through otherwise, then
 * an inner white box with an optional title bar whose × link hides the dialog. encodeChildren
 * writes the children into the box. encodeEnd closes both divs and registers the overlay with
 * hX.dialog, so show and hide switch its display. Properties live in one map that saveState and
 * restoreState carry between requests.
 */
public class HtmlPanelDialog extends UIPanel {

    private final Map<String, Object> props = new HashMap<String, Object>();

    public HtmlPanelDialog() {
        setRendererType(null);
    }

    public void setType(String type) { props.put("type", type); }
    public void setTitle(String title) { props.put("title", title); }
    public void setAlign(String align) { props.put("align", align); }
    public void setValign(String valign) { props.put("valign", valign); }
    public void setStyle(String style) { props.put("style", style); }
    public void setStyleClass(String styleClass) { props.put("styleClass", styleClass); }
    public void setShowTitleBar(boolean showTitleBar) { props.put("showTitleBar", showTitleBar); }
    public void setShowTitleCloseButton(boolean showTitleCloseButton) { props.put("showTitleCloseButton", showTitleCloseButton); }
    public void setMovable(boolean movable) { props.put("movable", movable); }
    public void setInitiallyShow(boolean initiallyShow) { props.put("initiallyShow", initiallyShow); }
    public void setNoKeybindings(boolean noKeybindings) { props.put("noKeybindings", noKeybindings); }
    public void setOnshow(String onshow) { props.put("onshow", onshow); }
    public void setOnhide(String onhide) { props.put("onhide", onhide); }

    @Override
    public boolean getRendersChildren() {
        return true;
    }

    @Override
    public void encodeBegin(FacesContext context) throws IOException {
        if (!isRendered())
            return;
        ResponseWriter w = context.getResponseWriter();
        String id = getClientId(context);
        boolean modal = "modal".equals(Utils.string(this, props, "type"));
        String v = Utils.string(this, props, "valign");
        w.startElement("div", this);
        w.writeAttribute("id", id, "id");
        w.writeAttribute("style", "position:fixed;left:0;top:0;width:100%;height:100%;z-index:1000;display:"
            + (Utils.bool(this, props, "initiallyShow", false) ? "flex" : "none") + ";justify-content:"
            + flex(Utils.string(this, props, "align")) + ";align-items:" + flex("middle".equals(v) ? "center" : v)
            + (modal ? ";background:rgba(0,0,0,0.3)" : ";pointer-events:none"), null);
        w.startElement("div", this);
        Utils.writeAttributes(w, this, props, "styleClass");
        String style = Utils.string(this, props, "style");
        w.writeAttribute("style", "pointer-events:auto;background:#fff;border:1px solid #888" + (style == null ? "" : ";" + style), null);
        String title = Utils.string(this, props, "title");
        if (Utils.bool(this, props, "showTitleBar", true) && title != null) {
            w.startElement("div", this);
            w.writeAttribute("class", "panelDialogTitle", null);
            w.writeText(title, "title");
            if (Utils.bool(this, props, "showTitleCloseButton", true)) {
                w.startElement("a", this);
                w.writeAttribute("href", "#", null);
                w.writeAttribute("style", "float:right", null);
                w.writeAttribute("onclick", "hX.getComponentById(" + StringUtil.QuoteDoubleAndEscape(id, true, true) + ").hide();return false;", null);
                w.writeText("\u00d7", null);
                w.endElement("a");
            }
            w.endElement("div");
        }
    }

    private static String flex(String align) {
        return "left".equals(align) || "top".equals(align) ? "flex-start" : "right".equals(align) || "bottom".equals(align) ? "flex-end" : "center";
    }

    @Override
    public void encodeChildren(FacesContext context) throws IOException {
        if (isRendered())
            for (Object kid : getChildren())
                Utils.encodeRecursive(context, (UIComponent) kid);
    }

    @Override
    public void encodeEnd(FacesContext context) throws IOException {
        if (!isRendered())
            return;
        ResponseWriter w = context.getResponseWriter();
        w.endElement("div");
        HxClientRenderUtil.initJSLibraries(this, context);
        HxClientRenderUtil.writeScript(w, this, "hX.dialog(" + StringUtil.QuoteDoubleAndEscape(getClientId(context), true, true) + ","
            + Utils.bool(this, props, "initiallyShow", false) + "," + js("onshow") + "," + js("onhide") + ");");
        w.endElement("div");
    }

    private String js(String name) {
        String s = Utils.string(this, props, name);
        return s == null ? "null" : StringUtil.QuoteDoubleAndEscape(s, true, true);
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

// Stand-in for com.ibm.faces.component.html.HtmlAjaxRefreshSubmit of the JSF widget library of the
// web console (no registry serves it): makes its parent panel (or the component named by target)
// refreshable in place: the "get" action of a behavior posts the form in the background and puts
// the panel of the answer in place of the old one.
package com.ibm.faces.component.html;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;

import com.ibm.faces.renderkit.html_extended.HxClientRenderUtil;
import com.ibm.faces.renderkit.html_extended.Utils;
import com.ibm.faces.util.StringUtil;

public class HtmlAjaxRefreshSubmit extends UIComponentBase {

    protected final Map<String, Object> props = new HashMap<String, Object>();

    public HtmlAjaxRefreshSubmit() {
        setRendererType(null);
    }

    @Override
    public String getFamily() {
        return "com.ibm.faces.Ajax";
    }

    public void setOnstart(String onstart) { props.put("onstart", onstart); }
    public void setOncomplete(String oncomplete) { props.put("oncomplete", oncomplete); }
    public void setOnerror(String onerror) { props.put("onerror", onerror); }
    public void setTarget(String target) { props.put("target", target); }
    public void setTitle(String title) { props.put("title", title); }

    /** Whether the refresh posts the form (else it gets the page with the params). */
    protected boolean isSubmit() {
        return true;
    }

    @Override
    public void encodeEnd(FacesContext context) throws IOException {
        if (!isRendered() || getParent() == null)
            return;
        String target = Utils.string(this, props, "target");
        String panel = StringUtil.isEmpty(target) ? getParent().getClientId(context)
            : HxClientRenderUtil.convertComponentIdsToClientIds(target, this);
        String params = Utils.string(this, props, "params");
        HxClientRenderUtil.initJSLibraries(this, context);
        HxClientRenderUtil.writeScript(context.getResponseWriter(), this, "hX.refresh(" + js(panel) + "," + isSubmit() + ","
            + js(params == null ? null : HxClientRenderUtil.convertComponentIdsToClientIds(params, this))
            + ",{onstart:" + js(Utils.string(this, props, "onstart")) + ",oncomplete:" + js(Utils.string(this, props, "oncomplete"))
            + ",onerror:" + js(Utils.string(this, props, "onerror")) + "});");
    }

    private static String js(String s) {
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

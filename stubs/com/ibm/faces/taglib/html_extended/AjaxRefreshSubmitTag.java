// Stand-in for com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag of the JSF widget library of the web console (no registry
// serves it): the tag hx:ajaxRefreshSubmit, which makes its panel refreshable in place; it creates a HtmlAjaxRefreshSubmit.
package com.ibm.faces.taglib.html_extended;

import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;

import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.util.TagUtil;

public class AjaxRefreshSubmitTag extends javax.faces.webapp.UIComponentTag {

    private final Map<String, String> attributes = new HashMap<String, String>();

    @Override
    public String getComponentType() {
        return TagUtil.componentType(HtmlAjaxRefreshSubmit.class);
    }

    @Override
    public String getRendererType() {
        return null;
    }

    public void setOnstart(String onstart) {
        attributes.put("onstart", onstart);
    }

    public void setOncomplete(String oncomplete) {
        attributes.put("oncomplete", oncomplete);
    }

    public void setOnerror(String onerror) {
        attributes.put("onerror", onerror);
    }

    public void setTarget(String target) {
        attributes.put("target", target);
    }

    @Override
    protected void setProperties(UIComponent component) {
        super.setProperties(component);
        TagUtil.setProperties(component, attributes);
    }

    @Override
    public void release() {
        super.release();
        attributes.clear();
    }
}

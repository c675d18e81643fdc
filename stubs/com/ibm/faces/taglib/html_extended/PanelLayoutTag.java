// Stand-in for com.ibm.faces.taglib.html_extended.PanelLayoutTag of the JSF widget library of the web console (no registry
// serves it): the tag hx:panelLayout, a table around facets and children; it creates a HtmlPanelLayout.
package com.ibm.faces.taglib.html_extended;

import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;

import com.ibm.faces.component.html.HtmlPanelLayout;
import com.ibm.faces.util.TagUtil;

public class PanelLayoutTag extends javax.faces.webapp.UIComponentTag {

    private final Map<String, String> attributes = new HashMap<String, String>();

    @Override
    public String getComponentType() {
        return TagUtil.componentType(HtmlPanelLayout.class);
    }

    @Override
    public String getRendererType() {
        return null;
    }

    public void setWidth(String width) {
        attributes.put("width", width);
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

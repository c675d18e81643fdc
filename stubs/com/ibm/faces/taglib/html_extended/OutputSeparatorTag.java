// Stand-in for com.ibm.faces.taglib.html_extended.OutputSeparatorTag of the JSF widget library of the web console (no registry
// serves it): the tag hx:outputSeparator, a horizontal rule; it creates a HtmlOutputSeparator.
package com.ibm.faces.taglib.html_extended;

import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;

import com.ibm.faces.component.html.HtmlOutputSeparator;
import com.ibm.faces.util.TagUtil;

public class OutputSeparatorTag extends javax.faces.webapp.UIComponentTag {

    private final Map<String, String> attributes = new HashMap<String, String>();

    @Override
    public String getComponentType() {
        return TagUtil.componentType(HtmlOutputSeparator.class);
    }

    @Override
    public String getRendererType() {
        return null;
    }

    public void setStyle(String style) {
        attributes.put("style", style);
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

// Stand-in for com.ibm.faces.taglib.html_extended.PanelBoxTag of the JSF widget library of the web console (no registry
// serves it): the tag hx:panelBox, a box that lays out its children; it creates a HtmlPanelBox.
package com.ibm.faces.taglib.html_extended;

import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.util.TagUtil;

public class PanelBoxTag extends javax.faces.webapp.UIComponentTag {

    private final Map<String, String> attributes = new HashMap<String, String>();

    @Override
    public String getComponentType() {
        return TagUtil.componentType(HtmlPanelBox.class);
    }

    @Override
    public String getRendererType() {
        return null;
    }

    public void setAlign(String align) {
        attributes.put("align", align);
    }

    public void setBgcolor(String bgcolor) {
        attributes.put("bgcolor", bgcolor);
    }

    public void setBorder(String border) {
        attributes.put("border", border);
    }

    public void setCellpadding(String cellpadding) {
        attributes.put("cellpadding", cellpadding);
    }

    public void setCellspacing(String cellspacing) {
        attributes.put("cellspacing", cellspacing);
    }

    public void setHeight(String height) {
        attributes.put("height", height);
    }

    public void setLayout(String layout) {
        attributes.put("layout", layout);
    }

    public void setStyle(String style) {
        attributes.put("style", style);
    }

    public void setStyleClass(String styleClass) {
        attributes.put("styleClass", styleClass);
    }

    public void setValign(String valign) {
        attributes.put("valign", valign);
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

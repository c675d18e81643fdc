// Stand-in for com.ibm.faces.taglib.html_extended.GraphicImageExTag of the JSF widget library of the web console (no registry
// serves it): the tag hx:graphicImageEx, an image; the reference implementation's tag sets the basic attributes; it creates a HtmlGraphicImageEx.
package com.ibm.faces.taglib.html_extended;

import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;

import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.util.TagUtil;

public class GraphicImageExTag extends com.sun.faces.taglib.html_basic.GraphicImageTag {

    private final Map<String, String> attributes = new HashMap<String, String>();

    @Override
    public String getComponentType() {
        return TagUtil.componentType(HtmlGraphicImageEx.class);
    }

    @Override
    public String getRendererType() {
        return null;
    }

    public void setAlign(String align) {
        attributes.put("align", align);
    }

    public void setBorder(String border) {
        attributes.put("border", border);
    }

    public void setHspace(String hspace) {
        attributes.put("hspace", hspace);
    }

    public void setVspace(String vspace) {
        attributes.put("vspace", vspace);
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

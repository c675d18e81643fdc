// Stand-in for com.ibm.faces.taglib.html_extended.InputHelperSpinnerTag of the JSF widget library of the web console (no registry
// serves it): the tag hx:inputHelperSpinner, key stepping of a number field; it creates a HtmlInputHelperSpinner.
package com.ibm.faces.taglib.html_extended;

import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;

import com.ibm.faces.component.html.HtmlInputHelperSpinner;
import com.ibm.faces.util.TagUtil;

public class InputHelperSpinnerTag extends javax.faces.webapp.UIComponentTag {

    private final Map<String, String> attributes = new HashMap<String, String>();

    @Override
    public String getComponentType() {
        return TagUtil.componentType(HtmlInputHelperSpinner.class);
    }

    @Override
    public String getRendererType() {
        return null;
    }

    public void setDelta(String delta) {
        attributes.put("delta", delta);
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

// Stand-in for com.ibm.faces.taglib.html_extended.BehaviorTag of the JSF widget library of the web console (no registry
// serves it): the tag hx:behavior, script actions on a browser event; it creates a HtmlBehavior.
package com.ibm.faces.taglib.html_extended;

import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.util.TagUtil;

public class BehaviorTag extends javax.faces.webapp.UIComponentTag {

    private final Map<String, String> attributes = new HashMap<String, String>();

    @Override
    public String getComponentType() {
        return TagUtil.componentType(HtmlBehavior.class);
    }

    @Override
    public String getRendererType() {
        return null;
    }

    public void setEvent(String event) {
        attributes.put("event", event);
    }

    public void setBehaviorAction(String behaviorAction) {
        attributes.put("behaviorAction", behaviorAction);
    }

    public void setTargetAction(String targetAction) {
        attributes.put("targetAction", targetAction);
    }

    public void setTarget(String target) {
        attributes.put("target", target);
    }

    public void setOnActionFunction(String onActionFunction) {
        attributes.put("onActionFunction", onActionFunction);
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

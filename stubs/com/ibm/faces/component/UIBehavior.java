// Stand-in for com.ibm.faces.component.UIBehavior of the JSF widget library of the web console (no
// registry serves it): on a browser event of its parent (or of the component named by target) it
// runs the actions of behaviorAction ("get", "click", "show", "hide", "submit", "stop",
// separated by ';') on the components named by targetAction.
package com.ibm.faces.component;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;

import com.ibm.faces.renderkit.html_extended.HxClientRenderUtil;
import com.ibm.faces.renderkit.html_extended.Utils;
import com.ibm.faces.util.StringUtil;

public class UIBehavior extends UIComponentBase {

    protected final Map<String, Object> props = new HashMap<String, Object>();

    public UIBehavior() {
        setRendererType(null);
    }

    @Override
    public String getFamily() {
        return "com.ibm.faces.Behavior";
    }

    public String getEvent() { return Utils.string(this, props, "event"); }
    public void setEvent(String event) { props.put("event", event); }
    public String getBehaviorAction() { return Utils.string(this, props, "behaviorAction"); }
    public void setBehaviorAction(String behaviorAction) { props.put("behaviorAction", behaviorAction); }
    public String getTargetAction() { return Utils.string(this, props, "targetAction"); }
    public void setTargetAction(String targetAction) { props.put("targetAction", targetAction); }
    public String getTarget() { return Utils.string(this, props, "target"); }
    public void setTarget(String target) { props.put("target", target); }
    public String getOnActionFunction() { return Utils.string(this, props, "onActionFunction"); }
    public void setOnActionFunction(String onActionFunction) { props.put("onActionFunction", onActionFunction); }

    /** The key code that the event must carry, 0 for any. */
    protected int getKeyCode() {
        return 0;
    }

    @Override
    public void encodeEnd(FacesContext context) throws IOException {
        if (!isRendered() || getParent() == null)
            return;
        String target = getTarget();
        String element = StringUtil.isEmpty(target) ? getParent().getClientId(context)
            : HxClientRenderUtil.convertComponentIdsToClientIds(target, this);
        String targets = getTargetAction();
        targets = StringUtil.isEmpty(targets) ? "" : HxClientRenderUtil.convertComponentIdsToClientIds(targets, this);
        String event = StringUtil.isEmpty(getEvent()) ? "onclick" : getEvent();
        HxClientRenderUtil.initJSLibraries(this, context);
        HxClientRenderUtil.writeScript(context.getResponseWriter(), this, "hX.bind(" + js(element) + "," + js(event) + ","
            + js(getBehaviorAction()) + "," + js(targets) + "," + js(getOnActionFunction()) + "," + getKeyCode() + ");");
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

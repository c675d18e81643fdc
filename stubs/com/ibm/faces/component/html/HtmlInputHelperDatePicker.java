// Stand-in for com.ibm.faces.component.html.HtmlInputHelperDatePicker of the JSF widget library of
// the web console (no registry serves it): in the input field it belongs to, the up and down
// keys step the number at the cursor: the last three numbers of the value by deltaHours,
// deltaMinutes and deltaSeconds, any other by one.
package com.ibm.faces.component.html;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;

import com.ibm.faces.renderkit.html_extended.HxClientRenderUtil;
import com.ibm.faces.renderkit.html_extended.Utils;
import com.ibm.faces.util.StringUtil;

public class HtmlInputHelperDatePicker extends UIComponentBase {

    protected final Map<String, Object> props = new HashMap<String, Object>();

    public HtmlInputHelperDatePicker() {
        setRendererType(null);
    }

    @Override
    public String getFamily() {
        return "com.ibm.faces.InputHelper";
    }

    public void setDeltaHours(String deltaHours) { props.put("deltaHours", deltaHours); }
    public void setDeltaMinutes(String deltaMinutes) { props.put("deltaMinutes", deltaMinutes); }
    public void setDeltaSeconds(String deltaSeconds) { props.put("deltaSeconds", deltaSeconds); }
    public void setPositional(boolean positional) { props.put("positional", positional); }

    /** The steps, for the numbers of the value counted from its end. */
    protected String[] getSteps() {
        return new String[] { "deltaHours", "deltaMinutes", "deltaSeconds" };
    }

    @Override
    public void encodeEnd(FacesContext context) throws IOException {
        if (!isRendered() || getParent() == null)
            return;
        StringBuilder steps = new StringBuilder();
        for (String name : getSteps()) {
            String step = Utils.string(this, props, name);
            steps.append(steps.length() == 0 ? "" : ",").append(step == null ? 1 : Integer.parseInt(step.trim()));
        }
        HxClientRenderUtil.initJSLibraries(this, context);
        HxClientRenderUtil.writeScript(context.getResponseWriter(), this, "hX.spin("
            + StringUtil.QuoteDoubleAndEscape(getParent().getClientId(context), true, true) + ",[" + steps + "]);");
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

// Stand-in for com.ibm.faces.component.html.HtmlBehaviorKeyPress of the JSF widget library of the
// web console (no registry serves it): a behavior (see UIBehavior) that runs when the named key
// ("ENTER", "ESC", "TAB", "SPACE" or a single character) is pressed in its parent.
package com.ibm.faces.component.html;

import com.ibm.faces.component.UIBehavior;
import com.ibm.faces.renderkit.html_extended.Utils;

public class HtmlBehaviorKeyPress extends UIBehavior {

    public void setKey(String key) { props.put("key", key); }

    @Override
    public String getEvent() {
        String event = super.getEvent();
        return event == null ? "onkeypress" : event;
    }

    @Override
    protected int getKeyCode() {
        String key = Utils.string(this, props, "key");
        if (key == null || key.length() == 0)
            return 0;
        switch (key.toUpperCase()) {
        case "ENTER": return 13;
        case "ESC": case "ESCAPE": return 27;
        case "TAB": return 9;
        case "SPACE": return 32;
        default: return key.charAt(0);
        }
    }
}

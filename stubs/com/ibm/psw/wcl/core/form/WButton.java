// Stand-in for WButton of the outside web component library (server-side HTML widgets): a button that sends its command.
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.portlet.WclPortletFacade;

public class WButton extends WComponent {
    private String text;
    private String onClick;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setOnClick(String script) {
        onClick = script;
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        String id = trigger(rc, getName());
        out.append("<button type=\"").append(id == null ? "button" : "submit").append('"');
        if (id != null) {
            out.append(" name=\"").append(WclPortletFacade.TRIGGER).append("\" value=\"").append(id).append('"');
        }
        if (onClick != null) {
            out.append(" onclick=\"").append(RenderingContext.escape(onClick)).append('"');
        }
        out.append(disabled()).append('>').append(RenderingContext.escape(text)).append("</button>");
    }
}

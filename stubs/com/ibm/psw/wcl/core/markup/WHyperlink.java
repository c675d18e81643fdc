// Stand-in for WHyperlink of the outside web component library (server-side HTML widgets): a link that sends its command with its parameters.
package com.ibm.psw.wcl.core.markup;

import java.util.Properties;

import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;

public class WHyperlink extends WComponent {
    private final String text;
    private final Properties parms;
    private boolean anchoring = true;

    public WHyperlink(ICommandListener listener, String text, Properties parms) {
        this.text = text;
        this.parms = parms;
        if (listener != null) {
            addCommandListener(listener);
        }
    }

    /** With anchoring, the page scrolls back to the link after its command. */
    public void setAnchoring(boolean anchoring) {
        this.anchoring = anchoring;
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        String href = rc.actionURL(trigger(rc, text), parms);
        String anchor = anchoring && getID() != null ? "#" + getID() : "";
        out.append("<a href=\"").append(RenderingContext.escape(href + anchor)).append('"')
                .append(getID() == null ? "" : " id=\"" + RenderingContext.escape(getID()) + "\"").append('>')
                .append(RenderingContext.escape(text)).append("</a>");
    }
}

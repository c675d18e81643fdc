// Stand-in for WTable of the outside web component library (server-side HTML widgets): a table with its user actions, which it shows as buttons.
package com.ibm.psw.wcl.components.table;

import java.util.LinkedHashMap;
import java.util.Map;

import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.portlet.WclPortletFacade;

public class WTable extends WComponent {
    private final Map<String, Object[]> actions = new LinkedHashMap<String, Object[]>();

    /** Adds an action by id with its label, type and listener. */
    public void addUserAction(String label, String id, String type, ICommandListener listener) {
        actions.put(id, new Object[] { label, type, listener });
    }

    public void removeUserAction(String id) {
        actions.remove(id);
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        out.append("<div class=\"wclTableActions\">");
        for (Map.Entry<String, Object[]> a : actions.entrySet()) {
            out.append("<button type=\"submit\" name=\"").append(WclPortletFacade.TRIGGER).append("\" value=\"")
                    .append(rc.trigger(this, a.getKey(), (ICommandListener) a.getValue()[2])).append("\">")
                    .append(RenderingContext.escape(a.getValue()[0])).append("</button>");
        }
        out.append("</div><table>");
        super.render(rc, out);
        out.append("</table>");
    }
}

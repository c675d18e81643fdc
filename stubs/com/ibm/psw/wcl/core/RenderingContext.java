// Stand-in for RenderingContext of the outside web component library (server-side HTML widgets): the context of a render: it makes the URLs and buttons that carry commands back.
package com.ibm.psw.wcl.core;

import java.util.Map;
import java.util.Properties;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletURL;
import javax.portlet.RenderResponse;

import com.ibm.psw.wcl.portlet.WclPortletFacade;

public class RenderingContext extends AContext {
    private final PortletResponse response;

    public RenderingContext(PortletRequest request, PortletResponse response, PortletContext portletContext,
            WclPortletFacade facade) {
        super(request, portletContext, facade);
        this.response = response;
    }

    public PortletResponse getResponse() {
        return response;
    }

    /** Registers the command and gives its trigger id. */
    public String trigger(WComponent source, String command, ICommandListener listener) {
        return getFacade().getTriggerManager().register(source, command, listener);
    }

    /** The action URL that carries the trigger id and the parameters. */
    public String actionURL(String triggerId, Properties parms) {
        if (!(response instanceof RenderResponse)) {
            return "";
        }
        PortletURL url = ((RenderResponse) response).createActionURL();
        if (triggerId != null) {
            url.setParameter(WclPortletFacade.TRIGGER, triggerId);
        }
        if (parms != null) {
            for (Map.Entry<Object, Object> e : parms.entrySet()) {
                url.setParameter(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        return url.toString();
    }

    /** HTML text with the markup characters escaped. */
    public static String escape(Object text) {
        return text == null ? "" : text.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }
}

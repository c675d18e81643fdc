// Stand-in for WPortletPage of the outside web component library (server-side HTML widgets): a portlet page: a form around its widgets.
package com.ibm.psw.wcl.portlet;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;

public class WPortletPage extends WComponent {

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        out.append("<form method=\"post\" action=\"").append(RenderingContext.escape(rc.actionURL(null, null)))
                .append('"').append(getID() == null ? "" : " id=\"" + RenderingContext.escape(getID()) + "\"")
                .append("><input type=\"hidden\" name=\"").append(WclPortletFacade.AUTO_TRIGGER).append("\" value=\"\"/>");
        super.render(rc, out);
        out.append("</form>");
    }
}

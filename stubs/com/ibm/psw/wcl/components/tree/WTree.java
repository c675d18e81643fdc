// Stand-in for WTree of the outside web component library (server-side HTML widgets): a tree of widgets, written as nested lists.
package com.ibm.psw.wcl.components.tree;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;

public class WTree extends WComponent {

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        out.append("<ul>");
        for (int i = 0; i < getChildComponentCount(); i++) {
            out.append("<li>");
            getChildComponent(i).render(rc, out);
            out.append("</li>");
        }
        out.append("</ul>");
    }
}

// Stand-in for WImage of the outside web component library (server-side HTML widgets): an image.
package com.ibm.psw.wcl.core.markup;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;

public class WImage extends WComponent {
    private final String source;
    private final String alt;

    public WImage(String source, String alt) {
        this.source = source;
        this.alt = alt;
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        out.append("<img src=\"").append(RenderingContext.escape(source)).append("\" alt=\"")
                .append(RenderingContext.escape(alt)).append("\"/>");
    }
}

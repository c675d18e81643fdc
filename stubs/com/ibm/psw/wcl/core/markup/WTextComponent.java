// Stand-in for WTextComponent of the outside web component library (server-side HTML widgets): a piece of text.
package com.ibm.psw.wcl.core.markup;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;

public class WTextComponent extends WComponent {
    private final String text;

    public WTextComponent(String text) {
        this.text = text;
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        out.append(RenderingContext.escape(text));
    }
}

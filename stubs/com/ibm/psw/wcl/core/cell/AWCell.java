// Stand-in for AWCell of the outside web component library (server-side HTML widgets): a table cell that holds widgets.
package com.ibm.psw.wcl.core.cell;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;

public class AWCell extends WComponent {
    private boolean noWrap = true;

    public boolean isNoWrap() {
        return noWrap;
    }

    public void setNoWrap(boolean noWrap) {
        this.noWrap = noWrap;
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        super.render(rc, out);
    }
}

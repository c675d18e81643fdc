// Stand-in for com.ibm.faces.component.html.HtmlCommandExButton of the JSF widget library of the
// web console (no registry serves it): a button (rendered by the JSF reference implementation's
// button renderer; type "submit", "button" or "reset") followed by its children, such as behaviors.
package com.ibm.faces.component.html;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.context.FacesContext;

import com.ibm.faces.renderkit.html_extended.Utils;

public class HtmlCommandExButton extends HtmlCommandButton {

    @Override
    public boolean getRendersChildren() {
        return true;
    }

    @Override
    public void encodeChildren(FacesContext context) throws IOException {
        if (isRendered())
            for (Object kid : getChildren())
                Utils.encodeRecursive(context, (UIComponent) kid);
    }
}

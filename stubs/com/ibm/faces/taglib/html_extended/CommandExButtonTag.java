// Stand-in for com.ibm.faces.taglib.html_extended.CommandExButtonTag of the JSF widget library of the web console (no registry
// serves it): the tag hx:commandExButton, a button; the reference implementation's tag sets its attributes; it creates a HtmlCommandExButton.
package com.ibm.faces.taglib.html_extended;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.util.TagUtil;

public class CommandExButtonTag extends com.sun.faces.taglib.html_basic.CommandButtonTag {

    @Override
    public String getComponentType() {
        return TagUtil.componentType(HtmlCommandExButton.class);
    }
}

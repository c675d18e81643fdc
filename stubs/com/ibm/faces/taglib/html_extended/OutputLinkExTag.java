// Stand-in for com.ibm.faces.taglib.html_extended.OutputLinkExTag of the JSF widget library of the web console (no registry
// serves it): the tag hx:outputLinkEx, a link; the reference implementation's tag sets its attributes; it creates a HtmlOutputLinkEx.
package com.ibm.faces.taglib.html_extended;

import com.ibm.faces.component.html.HtmlOutputLinkEx;
import com.ibm.faces.util.TagUtil;

public class OutputLinkExTag extends com.sun.faces.taglib.html_basic.OutputLinkTag {

    @Override
    public String getComponentType() {
        return TagUtil.componentType(HtmlOutputLinkEx.class);
    }
}

// Stand-in for com.ibm.faces.taglib.html_extended.DataTableExTag of the JSF widget library of the web console (no registry
// serves it): the tag hx:dataTableEx, a data table; the reference implementation's tag sets its attributes; it creates a HtmlDataTableEx.
package com.ibm.faces.taglib.html_extended;

import com.ibm.faces.component.html.HtmlDataTableEx;
import com.ibm.faces.util.TagUtil;

public class DataTableExTag extends com.sun.faces.taglib.html_basic.DataTableTag {

    @Override
    public String getComponentType() {
        return TagUtil.componentType(HtmlDataTableEx.class);
    }
}

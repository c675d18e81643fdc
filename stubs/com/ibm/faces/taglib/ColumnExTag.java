// Stand-in for com.ibm.faces.taglib.ColumnExTag of the JSF widget library of the web console (no registry
// serves it): the tag hx:columnEx, a table column; the reference implementation's tag sets its attributes; it creates a UIColumnEx.
package com.ibm.faces.taglib;

import com.ibm.faces.component.UIColumnEx;
import com.ibm.faces.util.TagUtil;

public class ColumnExTag extends com.sun.faces.taglib.html_basic.ColumnTag {

    @Override
    public String getComponentType() {
        return TagUtil.componentType(UIColumnEx.class);
    }
}

// Stand-in for com.ibm.faces.taglib.html_extended.InputHelperDatePickerTag of the JSF widget library of the web console (no registry
// serves it): the tag hx:inputHelperDatePicker, key stepping of a date field; it creates a HtmlInputHelperDatePicker.
package com.ibm.faces.taglib.html_extended;

import com.ibm.faces.component.html.HtmlInputHelperDatePicker;
import com.ibm.faces.util.TagUtil;

public class InputHelperDatePickerTag extends javax.faces.webapp.UIComponentTag {

    @Override
    public String getComponentType() {
        return TagUtil.componentType(HtmlInputHelperDatePicker.class);
    }

    @Override
    public String getRendererType() {
        return null;
    }
}

// Stand-in for com.ibm.faces.component.html.HtmlInputHelperSpinner of the JSF widget library of the
// web console (no registry serves it): in the input field it belongs to, the up and down keys
// step the number at the cursor by delta.
package com.ibm.faces.component.html;

public class HtmlInputHelperSpinner extends HtmlInputHelperDatePicker {

    public void setDelta(String delta) { props.put("delta", delta); }

    @Override
    protected String[] getSteps() {
        return new String[] { "delta" };
    }
}

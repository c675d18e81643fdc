// Stand-in for com.ibm.faces.component.html.HtmlAjaxRefreshRequest of the JSF widget library of the
// web console (no registry serves it): like HtmlAjaxRefreshSubmit, but the refresh gets the page
// with only the values of the fields named by params (ids separated by ';').
package com.ibm.faces.component.html;

public class HtmlAjaxRefreshRequest extends HtmlAjaxRefreshSubmit {

    public void setParams(String params) { props.put("params", params); }

    @Override
    protected boolean isSubmit() {
        return false;
    }
}

package com.ibm.usmi.console.faces.component;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Ajax command component of the link type.
 */
@Copyright
public class HtmlAjaxCommandExLink extends UIAjaxCommand {

    /**
     * Standard component type of this component
     */
    public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.HtmlAjaxCommandExLink";

    public HtmlAjaxCommandExLink() {

    }

    /**
     * Return the type of the ajax command component (link).
     */
    public int getAjaxCommandType() {

        // 1 marks the link type. The button variant returns 0.
        return 1;
    }
}

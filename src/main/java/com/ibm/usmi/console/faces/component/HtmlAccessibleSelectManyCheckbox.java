package com.ibm.usmi.console.faces.component;

import com.ibm.usmi.console.faces.renderkit.AccessibleSelectManyCheckboxListRenderer;
import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.html.HtmlSelectManyCheckbox;

/**
 * Multi-select checkbox list drawn by the accessible renderer. Only the renderer type differs from
 * the standard component.
 */
@Copyright()
public class HtmlAccessibleSelectManyCheckbox extends HtmlSelectManyCheckbox {

    /**
     * <p>The standard component type for this component.</p>
     */
    public static final String COMPONENT_TYPE = HtmlAccessibleSelectManyCheckbox.class.getName();


    /**
     * <p>Construct an instance of the HtmlAccessibleSelectManyCheckbox.</p>
     */
    public HtmlAccessibleSelectManyCheckbox() {
        /* set the renderer type here */
        setRendererType(AccessibleSelectManyCheckboxListRenderer.RENDERER_TYPE);
    }


}

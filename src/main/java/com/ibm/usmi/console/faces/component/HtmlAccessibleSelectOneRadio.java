package com.ibm.usmi.console.faces.component;

import com.ibm.usmi.console.faces.renderkit.AccessibleRadioRenderer;
import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.html.HtmlSelectOneRadio;

/**
 * Radio button group that is rendered by the accessible radio renderer.
 */
@Copyright()
public class HtmlAccessibleSelectOneRadio extends HtmlSelectOneRadio {

    /**
     * <p>The standard component type for this component.</p>
     */
    public static final String COMPONENT_TYPE = HtmlAccessibleSelectOneRadio.class.getName();


    /**
     * <p>Construct an instance of the HtmlAccessibleSelectOneRadio.</p>
     */
    public HtmlAccessibleSelectOneRadio() {
        /* set the renderer type here */
        setRendererType(AccessibleRadioRenderer.RENDERER_TYPE);
    }


}

package com.ibm.usmi.console.faces.taglib;

import com.ibm.usmi.console.faces.component.HtmlAccessibleSelectOneRadio;
import com.ibm.usmi.console.faces.renderkit.AccessibleRadioRenderer;
import com.ibm.sysmgmt.utils.Copyright;
import com.sun.faces.taglib.html_basic.SelectOneRadioTag;

/**
* Extends com.sun.faces.taglib.html_basic.SelectOneRadioTag to set a component's type and the renderer to use for the component.
*/
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class AccessibleSelectOneRadioTag
    extends SelectOneRadioTag
{

    /**
    * Returns the component type of a UIComponent that will represent the component on the page.
    * @return		String - The string that represents a component within the <f:view> tags on a page.
    */
    @Override
    public String getComponentType()
    {
        // Overriding the type makes the page create the accessible radio component instead of the
        // standard one. All attribute handling still comes from SelectOneRadioTag.
        return HtmlAccessibleSelectOneRadio.COMPONENT_TYPE;
    }

    /**
    * Returns the renderer type used for this component.
    * @return		String - The renderer type.
    */
    @Override
    public String getRendererType()
    {
        // This renderer type must match a renderer registered for the family of the component
        // created above.
        return AccessibleRadioRenderer.RENDERER_TYPE;
    }

}

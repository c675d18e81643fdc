package com.ibm.usmi.console.faces.taglib;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.webapp.UIComponentTag;

/**
 * TagHandler is responsible for creating UIComponents and registering them to the view. In this case our DefaultActionTag.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DefaultActionTag
    extends UIComponentTag
{

    /**
     * getComponentType method is responsible for returning the type of UIComponent this tag will create.
     */
    @Override
    public String getComponentType()
    {
        // This class extends UIComponentTag directly and adds no setters, so the tag takes only
        // the attributes the base tag defines.
        return "com.ibm.usmi.console.faces.component.DefaultAction";
    }

    /**
     * getRendererType method is responsible for the type of renderer the component will use, null for this component.
     */
    @Override
    public String getRendererType()
    {
        // A null renderer type means the DefaultAction component does its own encoding.
        return null;
    }

}

package com.ibm.usmi.console.faces.taglib;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;

/**
 *
 * Default implementation of FilterTag used for Integer values.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DefaultTableNumberFilterTag
    extends UIComponentBodyTagSupport
{

    // Static variables
    public static final String COMPONENT_TYPE = "com.ibm.usmi.console.DefaultTableNumberFilter";

    //instance variables.
    private String actionListener;

    /**
     * Returns the component type for this tag.
     */
    @Override
    public String getComponentType()
    {
        // The tag creates its component by this constant, so it must match the type registered for
        // the number filter.
        return COMPONENT_TYPE;
    }

    /**
     * RendererType method returns null for this component
     */
    @Override
    public String getRendererType()
    {
        // In this use case we don't need to specify a renderer
        return null;
    }

    /**
     * Sets the properties of the component
     */
    @Override
    protected void setProperties(UIComponent component)
    {
        super.setProperties(component);

        // The listener text goes through setActionListenerProperty rather than being set as a
        // plain string property.
        setActionListenerProperty(component, actionListener);
    }

    /**
     * setActionListener method takes in a String and sets the local actionListeners field to it.
     */
    public void setActionListener(String actionListener)
    {
        this.actionListener = actionListener;
    }

    /**
     * getDebugString method returns a String with some additional information about the component
     */
    public String getDebugString()
    {
        // getId() is null when the page gives no id, and string concatenation then prints "null".
        // For example: "id: null class: ...".
        String result = "id: " + getId() +
                        " class: " + getClass().getName();
        return result;
    }

}

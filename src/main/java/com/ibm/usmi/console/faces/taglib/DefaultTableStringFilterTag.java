package com.ibm.usmi.console.faces.taglib;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;

/**
 *
 * Default implementation of FilterTag used for String values.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DefaultTableStringFilterTag
    extends UIComponentBodyTagSupport
{

    // Static variables
    public static final String COMPONENT_TYPE = "com.ibm.usmi.console.DefaultTableStringFilter";

    //instance variables.
    private String actionListener;
    private String rowValue;

    /**
     * Returns the component type for this tag.
     */
    @Override
    public String getComponentType()
    {
        // The tag creates its component by this constant, so it must match the type registered for
        // the string filter.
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
     * Sets attributes for the DefaultTableStringFilter component.
     */
    @Override
    protected void setProperties(UIComponent component)
    {
        super.setProperties(component);

        // The listener text goes through setActionListenerProperty. rowValue is passed on as plain
        // text and is null when the page leaves it out.
        setActionListenerProperty(component, actionListener);
        setStringProperty(component, "rowValue", rowValue);
    }

    /**
     * Sets the actionListener for the DefaultTableStringFilter component.
     */
    public void setActionListener(String actionListener)
    {
        this.actionListener = actionListener;
    }

    /**
     * setRowValue method takes in a String and sets the local rowValue field to it.
     */
    public void setRowValue(String rowValue)
    {
        this.rowValue = rowValue;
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

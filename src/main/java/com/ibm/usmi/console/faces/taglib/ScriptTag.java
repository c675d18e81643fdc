package com.ibm.usmi.console.faces.taglib;

import javax.faces.component.UIComponent;

/**
 * The tag of the script component (UIScript): the script text and its type.
 */
public class ScriptTag
    extends UIComponentBodyTagSupport
{
    private String value;
    private String type;

    @Override
    public String getComponentType()
    {
        return "com.ibm.usmi.console.faces.Script";
    }

    @Override
    public String getRendererType()
    {
        // UIScript writes its own script element.
        return null;
    }

    @Override
    protected void setProperties(UIComponent component)
    {
        super.setProperties(component);
        setStringProperty(component, "value", value);
        setStringProperty(component, "type", type);
    }

    @Override
    public void release()
    {
        super.release();
        value = null;
        type = null;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public void setType(String type)
    {
        this.type = type;
    }
}

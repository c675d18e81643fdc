package com.ibm.usmi.console.faces.taglib;

import javax.faces.component.UIComponent;

/**
 * The tag of the heading component (UIOutputHeader): the heading level (h1 to h6) and the style
 * class put around the text of its body.
 */
public class OutputHeaderTag
    extends UIComponentBodyTagSupport
{
    private String level;
    private String styleClass;

    @Override
    public String getComponentType()
    {
        return "com.ibm.usmi.console.faces.OutputHeader";
    }

    @Override
    public String getRendererType()
    {
        return null;
    }

    @Override
    protected void setProperties(UIComponent component)
    {
        super.setProperties(component);
        setStringProperty(component, "level", level);
        setStringProperty(component, "styleClass", styleClass);
    }

    @Override
    public void release()
    {
        super.release();
        level = null;
        styleClass = null;
    }

    public void setLevel(String level)
    {
        this.level = level;
    }

    public void setStyleClass(String styleClass)
    {
        this.styleClass = styleClass;
    }
}

/*
 * Connects the JSP tag to the scrollable panel grid's component and renderer types. PanelGridTag
 * handles the usual grid attributes, and this class passes the enabled text on as the grid's
 * enabled property.
 */
package com.ibm.usmi.console.faces.taglib;

import com.ibm.usmi.console.faces.component.HtmlScrollablePanelGrid;
import com.ibm.usmi.console.faces.utils.ChooserUtils;
import com.sun.faces.taglib.html_basic.PanelGridTag;

import javax.faces.component.UIComponent;

/**
 * The tag of the scrollable panel grid: a panel grid's attributes, and whether its scrolling
 * area is on.
 */
public class ScrollablePanelGridTag
    extends PanelGridTag
{
    private String enabled;

    @Override
    public String getComponentType()
    {
        return HtmlScrollablePanelGrid.COMPONENT_TYPE;
    }

    @Override
    public String getRendererType()
    {
        return HtmlScrollablePanelGrid.RENDERER_TYPE;
    }

    @Override
    protected void setProperties(UIComponent component)
    {
        super.setProperties(component);
        // An expression becomes a value binding; other text becomes Boolean.valueOf, so anything
        // but "true" (ignoring case) gives false. When the attribute is unset, the property is
        // left as it is.
        ChooserUtils.setBoolean(component, HtmlScrollablePanelGrid.IS_ENABLED_PROPERTY, enabled);
    }

    @Override
    public void release()
    {
        super.release();
        // Clearing the field keeps a reused tag instance from carrying enabled into its next use.
        enabled = null;
    }

    public void setEnabled(String enabled)
    {
        this.enabled = enabled;
    }
}

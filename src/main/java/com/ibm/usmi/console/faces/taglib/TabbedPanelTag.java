package com.ibm.usmi.console.faces.taglib;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;

/**
 * JSP tag handler for the TabbedPanel component. handler is applied as a string, and
 * includeButtons and includeAjax are applied as booleans.
 */
@Copyright(
        "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class TabbedPanelTag extends UIComponentBodyTagSupport {
    private String m_handler = null;
    private String m_includeButtons = null;
    private String m_includeAjax = null;
    
    /**
     * Indicate that child tab components will render themselves.
     *
     * @return <code>true</code>, since the tabbed panel renders the body
     * components specified in the JSP tag.
     */
    public boolean getRendersChildren() {
        // Returning true makes the panel responsible for rendering the tab components nested in
        // the tag body.
        return true;
    }
    
    /**
     * Create a TabbedPanel component.
     *
     * @return The name of the TabbedPanel component type.
     */
    public String getComponentType() {
        return "com.ibm.usmi.console.faces.TabbedPanel";
    }
    
    /**
     * Return the renderer type.
     *
     * @return The renderer type.
     */
    public String getRendererType() {
        return "com.ibm.usmi.console.faces.TabbedPanel";
    }
    
    /**
     * Get the handler the panel will use when a tab is changed.
     *
     * @return A method expression string.
     */
    public String getHandler() {
        return m_handler;
    }
    
    /**
     * Set the handler to change a tab on the panel.
     *
     * @param handler A method expression string.
     */
    public void setHandler(String handler) {
        m_handler = handler;
    }
    
    /**
     * Kept as the raw attribute string; it is applied through setBooleanProperty in setProperties.
     */
    public void setIncludeButtons(String includeButtons) {
        m_includeButtons = includeButtons;
    }
    
    public String getIncludeButtons() {
        return m_includeButtons;
    }
    
    /**
     * Kept as the raw attribute string; it is applied through setBooleanProperty in setProperties.
     */
    public void setIncludeAjax(String includeAjax) {
        m_includeAjax = includeAjax;
    }
    
    public String getIncludeAjax() {
        return m_includeAjax;
    }
    
    @Override
    public void release() {
        super.release();
        this.m_handler = null;
    }
    
    @Override
    protected void setProperties(UIComponent component) {
        super.setProperties(component);
        // The handler method expression reaches the component as a plain string property.
        this.setStringProperty(component, "handler", this.m_handler);
        this.setBooleanProperty(component, "includeButtons", this.m_includeButtons);
        this.setBooleanProperty(component, "includeAjax", this.m_includeAjax);
    }
}

/*
 * Tag handler that puts a UIContextChooser on a page. It adds its own attributes to those of
 * NavigatorTag. The JSP calls the setters with strings. setProperties then applies each one as a
 * plain string, a value binding or a boolean, after the navigator's own attributes. release clears
 * them again.
 */
package com.ibm.usmi.console.widgets;

import javax.faces.component.UIComponent;

//! The tag used to put a context chooser (a navigator to pick resources in) on a page.
public class ContextChooserTag extends NavigatorTag
{
    private String m_description;
    private String m_task;
    private String m_value;
    private String m_userHomes;
    private String m_allResourcesDisabled;
    private String m_includeRun;

    public String getComponentType()
    {
        return UIContextChooser.COMPONENT_TYPE;
    }

    public void setDescription(String description) { m_description = description; }
    public void setTask(String task) { m_task = task; }
    public void setValue(String value) { m_value = value; }
    public void setUserHomes(String userHomes) { m_userHomes = userHomes; }
    public void setAllResourcesDisabled(String allResourcesDisabled) { m_allResourcesDisabled = allResourcesDisabled; }
    public void setIncludeRun(String includeRun) { m_includeRun = includeRun; }

    protected void setProperties(UIComponent component)
    {
        super.setProperties(component);
        // The tag's description attribute becomes the component's "instructions" property, which
        // UIContextChooser reads in getInstructions.
        setStringProperty(component, "instructions", m_description); //$NON-NLS-1$
        // task and value are bindings, not literals. This lets the chooser write the picked
        // resources back through "value" in processUpdates.
        setValueBindingProperty(component, "task", m_task); //$NON-NLS-1$
        setValueBindingProperty(component, "value", m_value); //$NON-NLS-1$
        setStringProperty(component, "userHomes", m_userHomes); //$NON-NLS-1$
        // These booleans arrive as strings and are converted by setBooleanProperty.
        setBooleanProperty(component, "allResourcesDisabled", m_allResourcesDisabled); //$NON-NLS-1$
        setBooleanProperty(component, "includeRun", m_includeRun); //$NON-NLS-1$
    }

    /**
     * Calls the parent's release first and then clears every attribute, so a reused handler does
     * not carry one tag's values into the next.
     */
    public void release()
    {
        super.release();
        m_description = null;
        m_task = null;
        m_value = null;
        m_userHomes = null;
        m_allResourcesDisabled = null;
        m_includeRun = null;
    }
}

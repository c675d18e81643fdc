/*
 * Tag handler that puts a UISimpleContextChooser, with its own renderer type, on a page. Unlike
 * ContextChooserTag it extends UIComponentBodyTagSupport directly. It therefore carries the model,
 * home, selection, navigation and disabled attributes itself, thirteen in all. The JSP sets each
 * as a string. setProperties applies them after the parent's properties, and release clears all
 * thirteen.
 */
package com.ibm.usmi.console.widgets;

import com.ibm.usmi.console.faces.taglib.UIComponentBodyTagSupport;

import javax.faces.component.UIComponent;

//! The tag used to put a simple context chooser on a page.
public class SimpleContextChooserTag extends UIComponentBodyTagSupport
{
    private String m_label;
    private String m_modelID;
    private String m_homeID;
    private String m_homeParms;
    private String m_userHomes;
    private String m_task;
    private String m_value;
    private String m_allResourcesDisabled;
    private String m_includeRun;
    private String m_selectionPolicy;
    private String m_onChangeAfterRefresh;
    private String m_navigationPolicy;
    private String m_disabled;

    public String getComponentType()
    {
        return UISimpleContextChooser.COMPONENT_TYPE;
    }

    /**
     * The renderer type is supplied here as well as the component type, so the component is drawn
     * by the renderer that UISimpleContextChooser names.
     */
    public String getRendererType()
    {
        return UISimpleContextChooser.RENDERER_TYPE;
    }

    public void setLabel(String label) { m_label = label; }
    public void setModelID(String modelID) { m_modelID = modelID; }
    public void setHomeID(String homeID) { m_homeID = homeID; }
    public void setHomeParms(String homeParms) { m_homeParms = homeParms; }
    public void setUserHomes(String userHomes) { m_userHomes = userHomes; }
    public void setTask(String task) { m_task = task; }
    public void setValue(String value) { m_value = value; }
    public void setAllResourcesDisabled(String allResourcesDisabled) { m_allResourcesDisabled = allResourcesDisabled; }
    public void setIncludeRun(String includeRun) { m_includeRun = includeRun; }
    public void setSelectionPolicy(String selectionPolicy) { m_selectionPolicy = selectionPolicy; }
    public void setNavigationPolicy(String navigationPolicy) { m_navigationPolicy = navigationPolicy; }
    public void setDisabled(String disabled) { m_disabled = disabled; }
    public void setOnChangeAfterRefresh(String onChangeAfterRefresh) { m_onChangeAfterRefresh = onChangeAfterRefresh; }

    /**
     * The parent's properties are applied first, so the attributes set below are applied after
     * them.
     */
    protected void setProperties(UIComponent component)
    {
        super.setProperties(component);
        // label, model, home and home parameters are passed as plain strings, not as bindings.
        setStringProperty(component, "label", m_label); //$NON-NLS-1$
        setStringProperty(component, "modelID", m_modelID); //$NON-NLS-1$
        setStringProperty(component, "homeID", m_homeID); //$NON-NLS-1$
        setStringProperty(component, "homeParms", m_homeParms); //$NON-NLS-1$
        setStringProperty(component, "userHomes", m_userHomes); //$NON-NLS-1$
        // Only task and value are bound expressions; the chooser can read and write them through
        // the page's beans.
        setValueBindingProperty(component, "task", m_task); //$NON-NLS-1$
        setValueBindingProperty(component, "value", m_value); //$NON-NLS-1$
        // allResourcesDisabled, includeRun and disabled arrive as strings and are converted by
        // setBooleanProperty.
        setBooleanProperty(component, "allResourcesDisabled", m_allResourcesDisabled); //$NON-NLS-1$
        setBooleanProperty(component, "includeRun", m_includeRun); //$NON-NLS-1$
        setStringProperty(component, "selectionPolicy", m_selectionPolicy); //$NON-NLS-1$
        // onChangeAfterRefresh is passed on as a plain string, like the selection and navigation
        // policies.
        setStringProperty(component, "onChangeAfterRefresh", m_onChangeAfterRefresh); //$NON-NLS-1$
        setStringProperty(component, "navigationPolicy", m_navigationPolicy); //$NON-NLS-1$
        setBooleanProperty(component, "disabled", m_disabled); //$NON-NLS-1$
    }

    /**
     * Calls the parent's release first, then nulls each attribute field, so a reused handler
     * starts with no leftover values. A new attribute needs a field, a setter, a line in
     * setProperties and a line here.
     */
    public void release()
    {
        super.release();
        m_label = null;
        m_modelID = null;
        m_homeID = null;
        m_homeParms = null;
        m_userHomes = null;
        m_task = null;
        m_value = null;
        m_allResourcesDisabled = null;
        m_includeRun = null;
        m_selectionPolicy = null;
        m_onChangeAfterRefresh = null;
        m_navigationPolicy = null;
        m_disabled = null;
    }
}

package com.ibm.usmi.console.updates.settings;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.ITabbedPanelPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.services.task.IPropertiesTabTask;
import com.ibm.usmi.services.updates.extensions.ICompletionHandler;

import javax.faces.component.UIComponent;

/**
 * <code>SettingsPage</code> is a wrapper that will wrap a task and
 * connect the Java page bean to the UI component of the task.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
class SettingsPage implements ITabbedPanelDynamicPage {
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

    //
    // ===== Private Members =====
    //
    private IPropertiesTabTask m_task = null;
    private boolean isHidden = false;

    /**
     * Constructor - Required parameter of the Properties Tab
     * task is required. This is used to pull the UI component
     * that will be rendered as well as any information that
     * will be displayed on the panel.
     *
     * @param task
     *            The task
     */
    public SettingsPage(IPropertiesTabTask task) {
        // The task must not be null; every method dereferences it.
        m_task = task;
    }

    /**
     * Returns the task ID of this task.
     *
     * @return The task ID of this task.
     */
    public String getTaskId() {
        return m_task.getTaskID();
    }
    
    /**
     * Returns the UI component for this page.
     *
     * @return The UI component for this page.
     */
    public UIComponent getPage() {
        // Both arguments are passed as null; the task itself builds the component.
        return (UIComponent)m_task.getUIComponent(null, null);
    }

    /**
     * Returns the icon to display for this page.
     *
     * @return The icon to display for this page.
     */
    public String getIconImage() {
        // Tasks that are not ITabbedPanelPage get defaults throughout: no icon, display-info title
        // and description, a null properties title, no processing hooks, and VALID status.
        if (m_task instanceof ITabbedPanelPage)
            return ((ITabbedPanelPage)m_task).getIconImage();
        return null;
    }

    /**
     * Returns the properties description of this page.
     *
     * @return The properties description of this page.
     */
    public String getPropertiesDescription() {
        if (m_task instanceof ITabbedPanelPage)
            return ((ITabbedPanelPage)m_task).getPropertiesDescription();

        return m_task.getDisplayInfo().getDescription(UpdateBaseBean.getLocale());
    }

    /**
     * Returns the properties tab title of this page.
     *
     * @return The properties tab title of this page.
     */
    public String getPropertiesTabTitle() {
        if (m_task instanceof ITabbedPanelPage)
            return ((ITabbedPanelPage)m_task).getPropertiesTabTitle();

        return m_task.getDisplayInfo().getTitle(UpdateBaseBean.getLocale());
    }

    /**
     * Returns the properties title of this page.
     *
     * @return The properties title of this page.
     */
    public String getPropertiesTitle() {
        if (m_task instanceof ITabbedPanelPage)
            return ((ITabbedPanelPage)m_task).getPropertiesTitle();

        return null;
    }

    /**
     * Returns whether the task's status icon should be rendered.
     * 
     * @return true if the icon should be rendered, false otherwise
     */
    public boolean isIconRendered() {
        if (m_task instanceof ITabbedPanelPage)
            return ((ITabbedPanelPage)m_task).isIconRendered();
        
        return false;
    }
    
    /**
     * Returns name of this page.
     */
    public String getPageName() {
        // Uses the identity hash since hashCode is not overridden. Two wrappers of one task
        // therefore get different names, and a name does not carry over to a new wrapper.
        return "customSettingsPage" + this.hashCode();
    }

    /**
     * Returns <code>true</code> if this page should not be shown.
     *
     * @return <code>true</code> if this page should not be shown.
     */
    public boolean isHidden() {
        return isHidden;
    }

    /**
     * Sets if this page should be shown.
     *
     * @param isHidden
     *            The flag.
     */
    public void setHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    /**
     * {@inheritDoc}
     */
    public void performPostProcessing() {
        if (m_task instanceof ITabbedPanelPage)
            ((ITabbedPanelPage)m_task).performPostProcessing();
    }
    
    /**
     * {@inheritDoc}
     */
    public void performPreProcessing() {
        if (m_task instanceof ITabbedPanelPage)
            ((ITabbedPanelPage)m_task).performPreProcessing();
    }
    
    /**
     * {@inheritDoc}
     */
    public void reset() {
        if (m_task instanceof ITabbedPanelPage)
            ((ITabbedPanelPage)m_task).reset();
    }
    
    /**
     * {@inheritDoc}
     */
    public PageStatus validate(boolean displayMessages) {
        if (m_task instanceof ITabbedPanelPage)
            return ((ITabbedPanelPage)m_task).validate(displayMessages);
        
        return PageStatus.VALID;
    }

    /**
     * {@inheritDoc}
     */
    public boolean write() {
        // Only ICompletionHandler tasks can report failure; any other task always counts as
        // written.
        if (m_task instanceof ICompletionHandler) {
            Object obj = ((ICompletionHandler)m_task).pageComplete(UpdateBaseBean
                    .getCurrentPortletSession());

            // A Boolean result is taken as is. Any other non-null object means success, and null
            // means failure.
            if (obj instanceof Boolean)
                return ((Boolean)obj).booleanValue();

            else
                return obj != null ? true : false;
        }

        return true;
    }

}

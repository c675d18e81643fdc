package com.ibm.usmi.console.navigator.model;

import com.ibm.sysmgmt.utils.ThreadContextService;

import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The dialog task.
 *
 */
public class NavDialogTask extends NavTaskAdapter
{

    /**
     * Constructor for dialog tasks.
     *
     * Missing resource will cause the task id to be used as its label.
     *
     * @param id                the id of this task.
     * @param loader            the classloader to use for the resource bundle.
     * @param resourceBundleId  the name of the resource bundle for this task.
     */
    public NavDialogTask(String id, ClassLoader loader, String resourceBundleId)
    {
        // The loader and bundle name are only stored here. The bundle is loaded later, on each
        // getLabel call.
        super(id);

        m_loader = loader;
        m_bundle = resourceBundleId;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.NavTaskAdapter#getTaskType()
     */
    @Override
    public int getTaskType()
    {
        // Dialog task type.
        return 4;
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.NavTaskAdapter#run(java.util.Map)
     */
    @Override
    public void run(Map runParams)
    {
        // Get the GUI service from the thread context and have it show this task's dialog.
        INavGuiService gui =
            (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        // The GUI service is found in the current thread's context, so run must be called on a
        // thread where it was registered. The component passed here is null unless getUIComponent
        // is overridden.
        gui.showDialog(this.getTitle(), this.getUIComponent());
    }

    /*
     * @see com.ibm.usmi.console.navigator.model.NavTaskAdapter#getLabel()
     */
    @Override
    public String getLabel()
    {
        String label;
        try
        {
            // The bundle is looked up with the current locale on every call. A missing bundle or
            // key makes the task id the label.
            ResourceBundle bundle = ResourceBundle.getBundle(m_bundle, NavLocale.current(), m_loader);
            label = bundle.getString(getId());
        }
        catch (MissingResourceException e)
        {
            label = getId();
        }
        return label;
    }

    /**
     * Placeholder for UI tasks.
     *
     * @see com.ibm.usmi.console.navigator.model.INavTask#getUIComponent()
     * @return Object    always returns null for dialog tasks
     */
    @Override
    public Object getUIComponent()
    {
        return null;
    }

    /**
     * Title of the dialog task.
     *
     * @return title of the dialog being initialized
     */
    protected String getTitle()
    {
        return this.getLabel();
    }

    /**
     * Remove the dialog.
     *
     */
    protected void hideDialog()
    {
        // Get the GUI service from the thread context and have it hide this task's dialog.
        INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent()
                .getAttribute(INavGuiService.class.getName());
        // Uses the same per-thread lookup as run, so it must be called on a thread with the
        // service registered.
        gui.hideDialog();
    }

    // ======================================================================
    // ------------------------ Member Variables ---------------------------
    //=======================================================================
    
    // The classloader for the resource bundle.
    private ClassLoader m_loader;
    
    // The resource bundle that contains all the resource string for this task.
    private String m_bundle;
    
}

/*
 * Opens the job properties task for a single job id when JSF invokes this method binding. The id
 * comes from a constructor or from setJob. invoke wraps the id in a one-element property list and
 * passes that list to the task service's activateTask. saveState and restoreState carry the id
 * between requests and must keep the same order: superclass state first, then the id.
 */
package com.ibm.usmi.console.updates.summary;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

/**
 * Method binding which launches the job properties task for the job id it
 * was initialized with.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UpdateWelcomeJobPropertiesBinding extends BaseMethodBinding
{
    /**
     * Job id handed to the task as its only property. It stays null until a constructor, setJob or
     * restoreState assigns it.
     */
    private Long m_id = null;

    /**
     * Leaves the id null. If invoke runs before setJob or restoreState, the property carries a
     * null value.
     */
    public UpdateWelcomeJobPropertiesBinding()
    {
    }

    public UpdateWelcomeJobPropertiesBinding(Long id)
    {
        m_id = id;
    }

    public void setJob(Long id)
    {
        m_id = id;
    }

    public Long getJob()
    {
        return m_id;
    }

    /**
     * Looks up the job properties task by its fixed ID and activates it with the single m_jobId
     * property. The parms argument is ignored and null is always returned. Any Throwable is logged
     * at SEVERE and swallowed, so the JSF caller never sees a lookup or launch failure.
     */
    public Object invoke(FacesContext context, Object[] parms) throws EvaluationException, MethodNotFoundException
    {
        try
        {
            List<Property> propsList = new ArrayList<Property>();
            Property prop = new Property("m_jobId", m_id, 8);
            propsList.add(prop);

            ITaskService taskService = MgrUpdatesConsoleBundleActivator.getServices().getTaskService();
            ITask task =
                    taskService.getByTaskID("com.ibm.usmi.console.scheduler.jobtable.JobPropertiesUITask");
            // The task from the lookup is passed through as is, even when it is null. Any
            // exception raised here goes to the catch below.
            MgrUpdatesConsoleBundleActivator.getServices().getTaskService().activateTask(task, null, null,
                    propsList);
        }
        catch (Throwable e)
        {
            UpdateConsolePlugin.getLogger().logp(Level.SEVERE, "UpdateWelcomeJobPropertiesBinding", "invoke",
                    "Error launching job properties: ", e);
        }

        return null;
    }

    @Override
    public void restoreState(FacesContext context, Object state)
    {
        // The state is the array built by saveState, with superclass state at index 0 and the id
        // at index 1.
        Object[] values = (Object[]) state;
        int i = 0;

        // restore our values
        super.restoreState(context, values[i++]);
        m_id = (Long) values[i++];
    }

    @Override
    public Object saveState(FacesContext context)
    {
        ArrayList<Object> list = new ArrayList<Object>();

        // save our values
        list.add(super.saveState(context));
        // Added after the superclass state so it lands at index 1, where restoreState reads it.
        list.add(m_id);

        return list.toArray();
    }
}

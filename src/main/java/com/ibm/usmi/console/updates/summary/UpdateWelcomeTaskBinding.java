/*
 * Launches a stored task object through UpdateTaskUtility when JSF invokes this method binding.
 * The task is kept between requests by saveState and restoreState, in the order superclass state
 * first, then the task.
 */
package com.ibm.usmi.console.updates.summary;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.updates.UpdateTaskUtility;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

/**
 * Method binding which launches the task it was initialized with.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UpdateWelcomeTaskBinding extends BaseMethodBinding
{
    /**
     * Task handed unchanged to UpdateTaskUtility.launchTask. It is null until the constructor or
     * restoreState sets it.
     */
    private Object m_task = null;

    public UpdateWelcomeTaskBinding()
    {
    }

    public UpdateWelcomeTaskBinding(Object task)
    {
        m_task = task;
    }

    /**
     * The parms argument is ignored and null is always returned.
     */
    public Object invoke(FacesContext context, Object[] parms) throws EvaluationException, MethodNotFoundException
    {
        UpdateTaskUtility.launchTask(m_task);
        return null;
    }

    @Override
    public void restoreState(FacesContext context, Object state)
    {
        Object[] values = (Object[]) state;
        int i = 0;

        // restore our values
        super.restoreState(context, values[i++]);
        // Reads index 1, the slot saveState fills after the superclass state.
        m_task = (String) values[i++];
    }

    @Override
    public Object saveState(FacesContext context)
    {
        ArrayList<Object> list = new ArrayList<Object>();

        // save our values
        list.add(super.saveState(context));
        list.add(m_task);

        return list.toArray();
    }
}

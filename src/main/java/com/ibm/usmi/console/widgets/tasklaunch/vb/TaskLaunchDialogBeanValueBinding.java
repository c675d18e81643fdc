/*
 * Hands out one task launch dialog bean as this binding's value. It carries the bean through the
 * JSF view state as the second entry of an array, after the base binding's own state.
 */
package com.ibm.usmi.console.widgets.tasklaunch.vb;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchDialogBean;

import java.util.ArrayList;

import javax.faces.context.FacesContext;

/**
 * Read-only binding to the task launch dialog's bean itself, for the components of its pages.
 */
public class TaskLaunchDialogBeanValueBinding extends BaseValueBinding
{
    private TaskLaunchDialogBean m_dialogBean;

    /**
     * Leaves the bean null until restoreState fills it in.
     */
    public TaskLaunchDialogBeanValueBinding()
    {
        super(true, TaskLaunchDialogBean.class);
    }

    public TaskLaunchDialogBeanValueBinding(TaskLaunchDialogBean dialogBean)
    {
        super(true, TaskLaunchDialogBean.class);
        m_dialogBean = dialogBean;
    }

    public Object getValue(FacesContext context)
    {
        // Null before a restore, or after cleanUp.
        return m_dialogBean;
    }

    /** Drops the bean when the dialog is cleaned up. */
    public void cleanUp()
    {
        m_dialogBean = null;
    }

    public void restoreState(FacesContext context, Object state)
    {
        Object[] values = (Object[]) state;
        // Index 0 is the base state and index 1 the bean, matching the order saveState adds them.
        super.restoreState(context, values[0]);
        m_dialogBean = (TaskLaunchDialogBean) values[1];
    }

    public Object saveState(FacesContext context)
    {
        ArrayList<Object> values = new ArrayList<Object>();
        values.add(super.saveState(context));
        values.add(m_dialogBean);
        // toArray gives an Object[], which is the type restoreState casts to.
        return values.toArray();
    }
}

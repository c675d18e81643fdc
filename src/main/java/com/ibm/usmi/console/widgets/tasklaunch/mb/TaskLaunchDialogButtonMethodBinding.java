/*
 * Adapts the dialog's buttons to a method binding: invoke dispatches on the stored type to the
 * dialog bean, and saveState and restoreState carry the type and bean as a three-element array.
 */
package com.ibm.usmi.console.widgets.tasklaunch.mb;

import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchDialogBean;

import java.util.ArrayList;

import javax.faces.context.FacesContext;

/**
 * Action listener of the task launch dialog's buttons: type 0 is OK (finishes the dialog through
 * the bean's okButtonAction), type 1 Cancel (cancelButtonAction).
 */
public class TaskLaunchDialogButtonMethodBinding extends BaseMethodBinding
{
    private int m_type;

    private TaskLaunchDialogBean m_dialogBean;

    /**
     * Leaves the type at 0 and the bean null, so restoreState must fill both before invoke runs.
     */
    public TaskLaunchDialogButtonMethodBinding()
    {
        super(null);
    }

    public TaskLaunchDialogButtonMethodBinding(int type, TaskLaunchDialogBean dialogBean)
    {
        super(null);
        m_type = type;
        m_dialogBean = dialogBean;
    }

    public Object invoke(FacesContext context, Object[] params)
    {
        // Any type other than 0 or 1 does nothing, and invoke still returns null.
        if (m_type == 0)
            m_dialogBean.okButtonAction();
        else if (m_type == 1)
            m_dialogBean.cancelButtonAction();
        return null;
    }

    public void restoreState(FacesContext context, Object state)
    {
        // Indexes follow saveState's order: 0 is the superclass state, 1 the boxed type, 2 the
        // bean.
        Object[] values = (Object[]) state;
        super.restoreState(context, values[0]);
        m_type = (Integer) values[1];
        m_dialogBean = (TaskLaunchDialogBean) values[2];
    }

    public Object saveState(FacesContext context)
    {
        ArrayList<Object> values = new ArrayList<Object>();
        values.add(super.saveState(context));
        values.add(Integer.valueOf(m_type));
        values.add(m_dialogBean);
        return values.toArray();
    }
}

/*
 * Holds a NavTaskAdapter and returns it unchanged from getValue, so a JSF component can bind to
 * the task. The task is saved and restored alongside the base binding's own state. cleanUp resets
 * the bound value through the inherited setValue and drops the task reference.
 */
package com.ibm.usmi.console.group_mgmt_ui.vb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;

import java.util.ArrayList;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ValidatorTaskValueBinding extends BaseValueBinding
{
    /**
     * The task getValue returns; it is null after cleanUp or when the no-argument constructor was
     * used.
     */
    private NavTaskAdapter m_validatorTask;

    public ValidatorTaskValueBinding()
    {
    }

    public ValidatorTaskValueBinding(NavTaskAdapter validatorTask)
    {
        super(false, String.class);
        m_validatorTask = validatorTask;
    }

    /**
     * Clears the bound value for the current faces context.
     */
    public void cleanUp()
    {
        FacesContext context;

        context = FacesContext.getCurrentInstance();

        setValue(context, null);
        m_validatorTask = null;
    }

    public Object getValue(FacesContext ctx)
               throws EvaluationException, PropertyNotFoundException
    {
        return m_validatorTask;
    }

    public void restoreState(FacesContext context, Object state)
    {
        int i = 0;
        // The state must be the two-element array written by saveState, in the same order: the
        // base binding's state at index 0 and the attached task at index 1.
        Object[] values = (Object[]) state;

        super.restoreState(context, values[i++]);
        m_validatorTask = (NavTaskAdapter)UIComponentBase.restoreAttachedState(context, values[i++]);
    }

    public Object saveState(FacesContext context)
    {
        // The order of these adds must match restoreState, which reads the base state first and
        // the task second.
        ArrayList<Object> values = new ArrayList<>();

        values.add(super.saveState(context));
        values.add(UIComponentBase.saveAttachedState(context, m_validatorTask));
        
        return values.toArray();
    }
}

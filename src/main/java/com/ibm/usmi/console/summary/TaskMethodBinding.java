/*
 * Adapts a summary-task button press to the JSF MethodBinding contract. invoke ignores its context
 * and arguments and passes the stored task ID and summary task ID to the stored
 * ISummaryTaskAction. As a StateHolder, the three fields are written to an array by saveState and
 * read back by restoreState in the same order, so the binding survives a component state save and
 * restore.
 */
package com.ibm.usmi.console.summary;

import java.util.ArrayList;

import javax.faces.component.StateHolder;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodBinding;
import javax.faces.el.MethodNotFoundException;

public class TaskMethodBinding extends MethodBinding implements StateHolder
{
    static public final String copyright = com.ibm.usmi.console.utils.Copyright.copyright;

    /**
     * Starts false, so the binding is included in saved component state unless setTransient(true)
     * is called.
     */
    private boolean m_transient = false;
    ISummaryTaskAction m_listener = null;
    String             m_taskID = null;
    String             m_summaryTaskID = null;
    
    /**
     * Constructor.
     */
    public TaskMethodBinding( ISummaryTaskAction listener, String taskId, String summaryTaskId )
    {
        m_listener  = listener;
        m_taskID    = taskId;
        m_summaryTaskID = summaryTaskId;
    }
    
    
    /**
     * @see javax.faces.el.MethodBinding#invoke(javax.faces.context.FacesContext, java.lang.Object[])
     *      <p>Invoke the backing listener when the button on the task is pressed</p>
     */
    @Override
    public Object invoke(FacesContext context, Object[] params) throws EvaluationException, MethodNotFoundException
    {
        // A null listener, for example one restored from a state whose first slot was null, raises
        // NullPointerException here; the result is always null.
        m_listener.buttonPressed( m_taskID, m_summaryTaskID );
        return null;
    }

    /**
     * @see javax.faces.el.MethodBinding#getType(javax.faces.context.FacesContext)
     */
    public Class getType(FacesContext context) throws MethodNotFoundException
    {
        return null;
    }

    /**
     * @see javax.faces.component.StateHolder#saveState(javax.faces.context.FacesContext)
     */
    public Object saveState(FacesContext context)
    {
        // The order is listener, task ID, summary task ID, and it must match the reads in
        // restoreState; a new field has to go at the same position in both methods.
        ArrayList list = new ArrayList();
        
        list.add( m_listener );
        list.add( m_taskID );
        list.add( m_summaryTaskID );

        return list.toArray();
    }

    /**
     * @see javax.faces.component.StateHolder#restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */
    public void restoreState(FacesContext context, Object state)
    {
        // Expects the three-element array from saveState; a shorter array throws
        // ArrayIndexOutOfBoundsException and a wrong element type throws ClassCastException.
        Object values[] = (Object[])state;
        int idx = 0;

        m_listener = (ISummaryTaskAction)values[idx++];
        m_taskID   = (String)values[idx++];
        m_summaryTaskID = (String)values[idx++];
    }

    /**
     * @see javax.faces.component.StateHolder#isTransient()
     */
    public boolean isTransient()
    {
        return m_transient;
    }

    /**
     * @see javax.faces.component.StateHolder#setTransient(boolean)
     */
    public void setTransient(boolean value)
    {
        m_transient = value;
    }
}

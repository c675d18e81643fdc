package com.ibm.usmi.console.widgets.livedata.vb;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.navigator.model.INavTask;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class LiveDataNavTaskBinding extends BaseValueBinding
{
	public static final String COPYRIGHT = 
		"\n\n" +
		"Licensed Materials - Property of Example Vendor" +
		"\n\n" +
		"(C) Copyright Example Vendor 2000, 2010 All Rights Reserved." +
		"\n\n" +
		"US Government Users Restricted Rights - Use, duplication or" +
		"\n" +
		"disclosure restricted by GSA ADP Schedule Contract with" +
		"\n" +
		"Example Vendor." +
		"\n\n\n"; 
	
	private INavTask m_task = null;
	
	/** For restoreState: a view restored after a postback makes the binding through this one. */
	public LiveDataNavTaskBinding()
	{
		super(true, INavTask.class);
	}

	/**
	 * The task is set here or by restoreState, and nowhere else.
	 */
	public LiveDataNavTaskBinding(INavTask task)           
	{
		super(true, INavTask.class);
		m_task = task;
	}
	
	public Object getValue(FacesContext context)
			throws EvaluationException, PropertyNotFoundException {
		return m_task;
	}

	/**
	 * Writes are ignored, so bound components cannot replace the task.
	 */
	public void setValue(FacesContext context, Object value)
			throws EvaluationException, PropertyNotFoundException {
		
	}
	
    /**
     * <p>Restore the state of this object from the information previously
     * returned by <code>saveState()</code>.</p>
     *
     * @param context <code>FacesContext</code> for this request.
     * @param state State information to be restored.
     */
    public void restoreState(FacesContext context, Object state) {
    	// The state must be the two-element array built by saveState: the parent state at index 0,
    	// the task at index 1.
    	Object[] values = (Object[])state;
    	super.restoreState(context, values[0]);
    	m_task = (INavTask)values[1];
    }
    
    /**
     * <p>Return an object representing the state of this object.</p>
     *
     * @param context <code>FacesContext</code> for this request.
     */
    public Object saveState(FacesContext context) {
		// This order must match restoreState, which reads the parent state from index 0 and the
		// task from index 1.
		ArrayList<Object> list = new ArrayList<Object>();
		list.add(super.saveState(context));
		list.add(m_task);
 		return list.toArray();
    }
}

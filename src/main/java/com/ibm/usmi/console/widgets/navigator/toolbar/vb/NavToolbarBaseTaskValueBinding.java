package com.ibm.usmi.console.widgets.navigator.toolbar.vb;

import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.vb.NavControllerBeanBasedValueBinding;
import com.ibm.usmi.console.widgets.navigator.vb.NavToolbarTasksValueBinding;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Abstract base class for NavToolbarTask bindings. Clients should not directly create instances of this class. 
 */
public abstract class NavToolbarBaseTaskValueBinding extends NavControllerBeanBasedValueBinding
{
	public static final String COPYRIGHT	= "\n\nLicensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
	    "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
	    "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
	    "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
	    "IBM Corp.\n\n\n"; //$NON-NLS-1$

	/**
	 * This is null only when the default constructor was used and restoreState has not yet run. In
	 * that state getValue returns null.
	 */
	private NavToolbarTasksValueBinding m_globalTasksValueBinding = null;
	
	/**
	 * -1 means no task. Any index outside the task list makes subclasses get a null task rather
	 * than an exception.
	 */
	protected int m_taskIndex = -1;
	
	/**
	 * Default constructor only valid for restoral of state
	 */
	public NavToolbarBaseTaskValueBinding()
	{
		super ();
	}

	/**
	 * Construct a NavToolbarTaskValueBinding which returns objects of type returnType.
	 * 
	 * @param returnType  The type of objects returned by this binding.
	 * @param navController  The navigator instance to which this value binding is bound.
	 * @param taskIndex  The index of the toolbar task this value binding represents in the NavGlobalTask DnodeHier instance.
	 */
	public NavToolbarBaseTaskValueBinding(Class returnType, NavControllerBean navController, int taskIndex)
	{
		super (true, returnType, navController);	
		m_globalTasksValueBinding = new NavToolbarTasksValueBinding(navController);
		m_taskIndex = taskIndex;
	}
	
	/**
	 * Evaluate the value of this binding.
	 * 
	 * @param context  JSF Faces Context.
	 * @param navController  The navigator instance representing the runtime state of the siW.webDynamicContent.Navigator.
	 * 
	 * @return  The result of evaluating this binding - may be null.
	 * @throws EvaluationException
	 * @throws PropertyNotFoundException
	 */
	public Object getValue(FacesContext context,
			NavControllerBean navController
			) throws EvaluationException, PropertyNotFoundException
	{
		Object value = null;
		List<INavTask> tasks = null;
		// With no tasks binding, the subclass is never called, so its own default is skipped. The
		// include-AJAX binding then returns null, not false.
		if (m_globalTasksValueBinding!=null)
		{
			// The tasks binding must return a non-null list, because size() is called on it next.
			tasks = (List<INavTask>)m_globalTasksValueBinding.getValue(context);
			INavTask task = null;
			// For example, with 3 tasks, indexes 0 to 2 select a task, while 3 or -1 leave task
			// null.
			if (m_taskIndex >= 0 && m_taskIndex < tasks.size())
				task = tasks.get(m_taskIndex);
			// The subclass is called even when task is null, so each subclass decides what an
			// absent task evaluates to.
			value = getValue(context, navController, tasks, task);
		}
		return value;
	}

	/**
	 * Evaluate the value of this binding for the toolbar task at the bound index.
	 * 
	 * @param context  JSF Faces Context.
	 * @param navController  The navigator instance to which this value binding is bound.
	 * @param globalTasks  All toolbar tasks of the navigator.
	 * @param task  The task at the bound index, or null if the index is out of range.
	 * @return  The result of evaluating this binding - may be null.
	 * @throws EvaluationException
	 * @throws PropertyNotFoundException
	 */
	public abstract Object getValue(FacesContext context, 
			NavControllerBean navController, 
			List<INavTask> globalTasks, 
			INavTask task) throws EvaluationException, PropertyNotFoundException;
	
	/**
	 * Restore state after an HTTP session has been resumed.
	 * 
	 * @param context JSF Faces Context.
	 * @param state saved state.
	 */
	public void restoreState(FacesContext context, Object state)
	{
		Object[] values = (Object[])state;
		
		// Reads the entries in the same order saveState writes them: super state, tasks binding,
		// then index. Changing one order without the other breaks restoral.
		int index = 0; 
		super.restoreState(context, values[index++]);
		m_globalTasksValueBinding = (NavToolbarTasksValueBinding) UIComponentBase.restoreAttachedState(context, values[index++]);
		// The third entry must be an Integer, because it is unboxed here.
		m_taskIndex = (Integer) values[index++];
	}

	/**
	 * Save the state of this object prior to shutting down an HTTP session.
	 * 
	 * @param context JSF Faces Context.
	 * @return Returns state for this object as an Object[]. 
	 */
	public Object saveState(FacesContext context)
	{
		// The order of these entries is the contract with restoreState.
		ArrayList<Object> list = new ArrayList<Object>();
		list.add(super.saveState(context));
		list.add(UIComponentBase.saveAttachedState(context, m_globalTasksValueBinding));
		list.add(Integer.valueOf(m_taskIndex));
		return list.toArray();
	}
}

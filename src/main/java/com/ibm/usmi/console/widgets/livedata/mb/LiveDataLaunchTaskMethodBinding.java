/*
 * A JSF method binding that starts one stored task when invoked. It also saves that task into the
 * view state and restores it from there.
 */
package com.ibm.usmi.console.widgets.livedata.mb;

import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

public class LiveDataLaunchTaskMethodBinding extends BaseMethodBinding 
{
	public static final String COPYRIGHT = "\n\n" +
		"Licensed Materials - Property of Examplesoft\n\n" +
		"(C) Copyright Examplesoft Inc. 2000, 2010 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Examplesoft Inc.\n\n\n";
	
	/**
	 * Set by the constructor and replaced by restoreState, so it must survive a save and restore
	 * cycle.
	 */
	private ITask m_task;
	
	/**
	 * Creates a binding that activates the given task when invoked.
	 */
	public LiveDataLaunchTaskMethodBinding(ITask task)
	{
		super(null);
		m_task = task;
	}

	public Object invoke(FacesContext context, Object[] parms) throws EvaluationException, MethodNotFoundException 
	{
		try
		{
			// The task is started with no second argument and two empty lists, so the result never
			// depends on the parameters passed to invoke.
			UsmiService.Task.activateTask(m_task, null,new ArrayList(0),new ArrayList(0));
		}
		catch (Throwable t)
		{
			// Any failure, including errors, is wrapped so that JSF receives the
			// EvaluationException type it declares.
			throw new EvaluationException(t);
		}
		return null;
	}
	
	public void restoreState(FacesContext context, Object state)
	{
		// Reads index 0 because saveState writes the task as the only element; both methods must
		// keep the same order.
		Object values[] = (Object[])state;
		int i = 0;
		m_task = (ITask)values[i++];
	}
	
	public Object saveState(FacesContext context)
	{
		ArrayList list = new ArrayList();
		list.add(m_task);
		return list.toArray();
	}
	
}

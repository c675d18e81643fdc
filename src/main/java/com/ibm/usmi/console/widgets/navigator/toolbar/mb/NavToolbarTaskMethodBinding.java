/*
 * Runs the toolbar task that a clicked button stands for. The button's "taskIndex" attribute picks
 * an entry from the toolbar task list, which is read through a value binding built from the
 * navigator controller. A failure to run the task is shown through the portlet session and logged,
 * while an index string that does not parse is only logged. The value binding survives across
 * requests because saveState writes it after the superclass state and restoreState reads it back
 * in that same order.
 */
package com.ibm.usmi.console.widgets.navigator.toolbar.mb;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.mb.NavControllerBeanBasedMethodBinding;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.widgets.navigator.vb.NavToolbarTasksValueBinding;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ActionEvent;

/**
 * Method binding for toolbar tasks.  
 * {@link #m_globalTasksValueBinding} is a value binding retrieving the toolbar tasks from {@link NavControllerBean}.
 * {@link #invoke(FacesContext, Object[], NavControllerBean)} runs the task whose index is stored on the
 * clicked component.
 */
public class NavToolbarTaskMethodBinding extends NavControllerBeanBasedMethodBinding
{
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Corp\n\n" +
        "(C) Copyright Example Corp. 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Corp.\n\n\n";

	
	/**
	 * Default constructor
	 */
	public NavToolbarTaskMethodBinding()
	{
		super();
	}
	
	/**
	 * Stays null after the no-argument constructor until restoreState sets it; while it is null,
	 * invoke does nothing.
	 */
	private NavToolbarTasksValueBinding m_globalTasksValueBinding = null;
	
	/**
	 * Constructor
	 * 
	 * @param navController The navigator controller bean.
	 */
	public NavToolbarTaskMethodBinding(NavControllerBean navController)
	{
		super(navController);
		m_globalTasksValueBinding = new NavToolbarTasksValueBinding(navController);
	}

	/**
	 * Handles the action event by running the toolbar task at the index stored in the
	 * "taskIndex" attribute of the event's component.
	 */
	@Override
    public Object invoke(FacesContext context,
						 Object[] parms,
						 NavControllerBean navController)
			throws EvaluationException, MethodNotFoundException
	{
		final String methodName = "invoke";
		
		if (m_globalTasksValueBinding != null)
		{		
			// The first parameter is taken to be the ActionEvent, and its component is the button
			// that UINavToolbar tagged with String.valueOf of its position.
			ActionEvent ae = (ActionEvent)parms[0];
			
			String taskIndexStr = (String)ae.getComponent().getAttributes().get("taskIndex");
			
			if (taskIndexStr != null)
			{
				try
				{
					// For example, "3" selects the fourth task, while a non-numeric string goes to
					// the NumberFormatException handler below.
					int taskIndex = Integer.valueOf(taskIndexStr);
					
					// The list is read through the binding when the button is clicked, not when
					// the button was built.
					List tasks = (List)m_globalTasksValueBinding.getValue(context);
					INavTask task = (INavTask)tasks.get(taskIndex);
					
					NavUtil.runNavTask(task, navController);
				}
				catch (NavException e)
				{
					// The error is shown to the user through the controller's portlet session
					// before the optional log entry.
					ErrorMessageHelper.displayMessage(navController.getPortletSession(), e);
					if (Log.logger.isEnabled(Level.ERROR))
					{
				        LogUtils.exception(Log.logger, 
				        		this.getClass(),
				                methodName,
				                "problem running task",
				                e);					
					}
				}
				catch (NumberFormatException e)
				{
					if (Log.logger.isEnabled(Level.ERROR))
					{
				        LogUtils.exception(Log.logger, 
				        		this.getClass(),
				                methodName,
				                "problem parsing number " + taskIndexStr,
				                e);					
					}
				}
			}
		}
		
		// Returns null in every case; nothing from running the task is passed back.
		return null;
	}
	
	/**
	 * Overrides restoreState to set the {@link #m_globalTasksValueBinding}.
	 */
	@Override
    public void restoreState(FacesContext context,
	                         Object state)
	{
		Object[] values = (Object[])state;

		int i = 0;
		
		super.restoreState(context, values[i++]);
		// Must read in the order saveState wrote: slot 0 holds the superclass state and slot 1
		// holds the task binding.
		m_globalTasksValueBinding = (NavToolbarTasksValueBinding)UIComponentBase.restoreAttachedState(context, values[i++]);
	}

	/**
	 * Overrides saveState to save {@link #m_globalTasksValueBinding}.
	 */
	@Override
    public Object saveState(FacesContext context)
	{
		ArrayList<Object> list = new ArrayList<>();
		list.add(super.saveState(context));
		list.add(UIComponentBase.saveAttachedState(context, m_globalTasksValueBinding));
		return list.toArray();
	}		
}

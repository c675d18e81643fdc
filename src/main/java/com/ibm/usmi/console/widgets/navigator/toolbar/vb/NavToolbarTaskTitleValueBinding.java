package com.ibm.usmi.console.widgets.navigator.toolbar.vb;

import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Value binding for the title of a task  
 */
public class NavToolbarTaskTitleValueBinding extends NavToolbarBaseTaskValueBinding
{
	public static final String COPYRIGHT	= "\n\nLicensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
	    "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
	    "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
	    "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
	    "IBM Corp.\n\n\n"; //$NON-NLS-1$

	public NavToolbarTaskTitleValueBinding()
	{
		super ();
	}
	
	/**
	 * 
	 * @param navController  The navigator instance to which this value binding is bound.
	 * @param taskIndex  The index of the toolbar task this value binding represents.
	 */
	public NavToolbarTaskTitleValueBinding(NavControllerBean navController, int taskIndex)
	{
		super(String.class, navController, taskIndex);
	}

	public Object getValue(FacesContext context, 
			NavControllerBean navController, 
			List<INavTask> tasks,
			INavTask task) throws EvaluationException, PropertyNotFoundException
	{
		Object value = null;
		// An index outside the task list gives a null title rather than an exception.
		if (task != null)
		{
			// The task's label is used as the title.
			value = task.getLabel();
		}
		return value;
	}
}

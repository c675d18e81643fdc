package com.ibm.usmi.console.widgets.navigator.toolbar.vb;

import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Value binding for the behavior action of a task  
 */
public class NavToolbarTaskBehaviorActionValueBinding extends NavToolbarBaseTaskValueBinding
{
	public static final String COPYRIGHT	= "\n\nLicensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
	    "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
	    "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
	    "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
	    "IBM Corp.\n\n\n"; //$NON-NLS-1$
	
	public NavToolbarTaskBehaviorActionValueBinding()
	{
		super ();
	}
	
	/**
	 * 
	 * @param navController  The navigator instance to which this value binding is bound.
	 * @param taskIndex -  The index of the toolbar task this value binding represents in the NavGlobalTask DnodeHier instance.
	 * An index outside 0 &lt;= taskIndex &lt; the number of toolbar tasks evaluates to null.
	 */
	public NavToolbarTaskBehaviorActionValueBinding(NavControllerBean navController, int taskIndex)
	{
		// Declares String as the return type. An index outside the task list evaluates to null.
		super(String.class, navController, taskIndex);
	}

	public Object getValue(FacesContext context, 
			NavControllerBean navController, 
			List<INavTask> tasks,
			INavTask task) throws EvaluationException, PropertyNotFoundException
	{
		Object value = null;
		// A null task means the index is outside the toolbar tasks. The result is then null and
		// NavUtil is not called.
		if (task != null)
		{
			value = NavUtil.getBehaviorAction(navController, task);
		}
		return value;
	}
}

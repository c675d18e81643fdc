package com.ibm.usmi.console.widgets.navigator.toolbar.vb;

import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Default rendering logic for the siW.webDynamicContent.Navigator toolbar's task output portion. 
 */
public class NavToolbarTaskIsRenderedValueBinding extends NavToolbarBaseTaskValueBinding
{
	public static final String COPYRIGHT	= "\n\nLicensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
	    "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
	    "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
	    "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
	    "IBM Corp.\n\n\n"; //$NON-NLS-1$

	/**
	 * default constructor
	 */
	public NavToolbarTaskIsRenderedValueBinding()
	{
		super ();
	}
	
	/**
	 * Construct a binding that evaluates to whether a toolbar task exists at the given index.
	 * 
	 * @param navController  The navigator instance to which this value binding is bound.
	 * @param taskIndex  The index of the toolbar task this value binding represents in the NavGlobalTask DnodeHier instance.
	 */
	public NavToolbarTaskIsRenderedValueBinding(NavControllerBean navController, int taskIndex)
	{
		super(Boolean.class, navController, taskIndex);
	}

	public Object getValue(FacesContext context, 
			NavControllerBean navController,  
			List<INavTask> tasks,
			INavTask task) throws EvaluationException, PropertyNotFoundException
	{
		// This is true only when the index falls inside the current task list. For example, with 2
		// tasks, index 2 gives false, so toolbar slots past the end are not rendered.
		return (task != null);
	}
}

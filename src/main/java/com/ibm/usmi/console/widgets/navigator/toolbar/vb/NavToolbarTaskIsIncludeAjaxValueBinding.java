package com.ibm.usmi.console.widgets.navigator.toolbar.vb;

import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Value binding that evaluates to a Boolean value indicating whether data associated with the updating the associated task 
 * via AJAX should be included in the request. 
 */
public class NavToolbarTaskIsIncludeAjaxValueBinding extends NavToolbarBaseTaskValueBinding
{
	public static final String COPYRIGHT	= "\n\nLicensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
	    "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
	    "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
	    "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
	    "IBM Corp.\n\n\n"; //$NON-NLS-1$
	/**
	 * Default constructor only valid for restoral of state
	 */
	public NavToolbarTaskIsIncludeAjaxValueBinding()
	{
		super ();
	}

	/**
	 * 
	 * @param navController  The navigator instance to which this value binding is bound.
	 * @param taskIndex  The index of the toolbar task this value binding represents.
	 */
	public NavToolbarTaskIsIncludeAjaxValueBinding(NavControllerBean navController, int taskIndex)
	{
		// Declares Boolean as the return type, which matches the false default and the value from
		// NavUtil.
		super(Boolean.class, navController, taskIndex);
	}

	public Object getValue(FacesContext context, 
			NavControllerBean navController, 
			List<INavTask> tasks,
			INavTask task) throws EvaluationException, PropertyNotFoundException
	{
		// Autoboxed to Boolean.FALSE, so an index past the toolbar tasks reads as "do not include"
		// rather than null. The default applies only when the base class calls this method.
		Object value = false;	// default
		if (task != null)
		{
			value = NavUtil.isIncludeAjax(navController, task);
		}
		return value;
	}
}

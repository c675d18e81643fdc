/*
 * Exposes whether navigation history is shown, as text, hiding it when the browser is IE and the
 * controller is disabled.
 */
package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * VB used for the NavController isIncludeNavigationalHistory API from the JSP.
 * 
 */
public class NavIncludeNavigationalHistoryValueBinding extends NavControllerBeanBasedValueBinding
	{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n";

	public NavIncludeNavigationalHistoryValueBinding()
		{
		}

	public NavIncludeNavigationalHistoryValueBinding(NavControllerBean x_navController)
		{
		super(true, String.class, x_navController);
		}

	public Object getValue(FacesContext x_context, NavControllerBean x_navController) throws EvaluationException, PropertyNotFoundException
		{
		// True only for IE and a disabled controller; in that case the history is suppressed.
		boolean displayDisabled = x_navController.isIE() && !x_navController.isEnabled();
		// Example: history included, IE, disabled gives "false"; history included, another
		// browser, disabled gives "true"; history not included always gives "false".
		return String.valueOf(x_navController.isIncludeNavigationalHistory() && !displayDisabled);
		}

	}

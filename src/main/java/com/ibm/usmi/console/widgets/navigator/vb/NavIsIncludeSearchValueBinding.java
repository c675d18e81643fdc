/*
 * Exposes whether search is shown, which needs both the toolbar and the search flags.
 */
package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class NavIsIncludeSearchValueBinding extends NavControllerBeanBasedValueBinding
	{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n";

	public NavIsIncludeSearchValueBinding()
		{
		}

	public NavIsIncludeSearchValueBinding(NavControllerBean x_navController)
		{
		// Read-only with a Boolean result class, matching what getValue returns.
		super(true, Boolean.class, x_navController);
		}

	public Object getValue(FacesContext x_context, NavControllerBean x_navController) throws EvaluationException, PropertyNotFoundException
		{
		// The && short-circuits: with no toolbar the result is false and isIncludeSearch is not
		// called.
		return x_navController.isIncludeToolbar() && x_navController.isIncludeSearch();
		}

	}

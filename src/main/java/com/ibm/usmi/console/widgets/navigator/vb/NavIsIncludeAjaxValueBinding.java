/*
 * Exposes the controller's Ajax flag as a read-only Boolean binding.
 */
package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * VB used for the NavController isIncludeAjax API from the JSP.
 */
public class NavIsIncludeAjaxValueBinding extends NavControllerBeanBasedValueBinding
	{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n";

	public NavIsIncludeAjaxValueBinding()
		{
		}

	public NavIsIncludeAjaxValueBinding(NavControllerBean x_navController)
		{
		// Read-only with a Boolean result class, matching the wrapper that getValue builds.
		super(true, Boolean.class, x_navController);
		}

	public Object getValue(FacesContext x_context, NavControllerBean x_navController) throws EvaluationException, PropertyNotFoundException
		{
		// A new Boolean wrapper is made on each call; it equals Boolean.TRUE or Boolean.FALSE by
		// equals, though not by identity.
		return new Boolean(x_navController.isIncludeAjax());
		}
	}

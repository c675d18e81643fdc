/*
 * Exposes the controller's current depth as a read-only String binding.
 */
package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class NavDepthValueBinding extends NavControllerBeanBasedValueBinding
	{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n";

	public NavDepthValueBinding()
		{
		}

	public NavDepthValueBinding(NavControllerBean x_navController)
		{
		// Declared as String because getValue converts the depth to text.
		super(true, String.class, x_navController);
		}

	public Object getValue(FacesContext x_context, NavControllerBean x_navController) throws EvaluationException, PropertyNotFoundException
		{
		// String.valueOf turns the depth into text, e.g. a depth of 3 becomes "3".
		return String.valueOf(x_navController.getDepth());
		}

	}

/*
 * Exposes the controller's depth choices as a read-only List binding for a selection component.
 */
package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class NavDepthSelectItemsValueBinding extends NavControllerBeanBasedValueBinding
	{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n";

	public NavDepthSelectItemsValueBinding()
		{
		}

	public NavDepthSelectItemsValueBinding(NavControllerBean x_navController)
		{
		// The declared result class is List, matching what the controller's getDepthSelectItems
		// returns.
		super(true, List.class, x_navController);
		}

	public Object getValue(FacesContext x_context, NavControllerBean x_navController) throws EvaluationException, PropertyNotFoundException
		{
		// Returns the controller's list directly; no copy is made here.
		return x_navController.getDepthSelectItems();
		}

	}

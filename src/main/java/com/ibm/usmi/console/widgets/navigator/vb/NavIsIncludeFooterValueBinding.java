/*
 * Exposes whether a footer is shown, with IE plus a disabled controller suppressing it.
 */
package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class NavIsIncludeFooterValueBinding extends NavControllerBeanBasedValueBinding
	{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n";

	public NavIsIncludeFooterValueBinding()
		{
		}

	public NavIsIncludeFooterValueBinding(NavControllerBean x_navController)
		{
		super(true, Boolean.class, x_navController);
		}

	public Object getValue(FacesContext x_context, NavControllerBean x_navController) throws EvaluationException, PropertyNotFoundException
		{
		// True only for IE and a disabled controller; in that case the footer is hidden.
		boolean displayDisabled = x_navController.isIE() && !x_navController.isEnabled();
		// Any footer setting other than exactly "none" shows the footer, e.g. "full" gives true
		// unless IE and disabled.
		return new Boolean(!x_navController.getIncludeFooter().equals("none") && !displayDisabled);
		}
	}

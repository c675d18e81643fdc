/*
 * Exposes whether the filter is shown, which needs both the toolbar and the filter flags. A
 * constructor flag picks whether the result is a Boolean or its text form. That flag is saved and
 * restored with the superclass state so it survives JSF state saving.
 */
package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class NavIsIncludeFilterValueBinding extends NavControllerBeanBasedValueBinding
	{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n";

	// when true the value is returned as a String instead of a Boolean
	private boolean m_isString = false;

	public NavIsIncludeFilterValueBinding()
		{
		}

	public NavIsIncludeFilterValueBinding(NavControllerBean x_navController)
		{
		// Without the flag, m_isString stays false and the result class is Boolean.
		super(true, Boolean.class, x_navController);
		}

	public NavIsIncludeFilterValueBinding(NavControllerBean x_navController, boolean x_isString)
		{
		// The same flag sets both the declared result class and the form getValue returns, so the
		// two always agree.
		super(true, x_isString? String.class : Boolean.class, x_navController);
		m_isString = x_isString;
		}

	public Object getValue(FacesContext x_context, NavControllerBean x_navController) throws EvaluationException, PropertyNotFoundException
		{
		// The && short-circuits: with no toolbar the result is false whatever the filter flag is.
		boolean rc = x_navController.isIncludeToolbar() && x_navController.isIncludeFilter();

		if (m_isString)
			{
			return String.valueOf(rc);
			}
		else
			{
			return rc;
			}
		}	

	public void restoreState(FacesContext context, Object state)
		{
		// The state must be the array built by saveState: index 0 holds the superclass state,
		// index 1 the flag.
		Object values[] = (Object[]) state;
		int i = 0;
		super.restoreState(context, values[i++]);
		// A state object saved in another layout fails here with a ClassCastException or
		// ArrayIndexOutOfBoundsException.
		m_isString = ((Boolean) values[i++]).booleanValue();
		}

	/**
	 * Saves the superclass state followed by the string-result flag.
	 */
	public Object saveState(FacesContext context)
		{
		ArrayList<Object> list = new ArrayList<Object>();
		// The superclass state goes first and the flag second; restoreState reads them back in
		// this order.
		list.add(super.saveState(context));
		list.add(Boolean.valueOf(m_isString));
		return list.toArray();
		}
	}

/*
 * Narrows the value-binding hook one more step, from NavControllerBean to the INavController
 * interface. The bean-typed getValue and setValue cast their argument and forward to
 * INavController overloads. Subclasses implement the abstract getValue there and may override
 * setValue, which does nothing by default.
 */
package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Abstract value binding for NavController attributes
 * 
 *
 */
public abstract class NavControllerBasedValueBinding extends NavControllerBeanBasedValueBinding
	{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n";

	public NavControllerBasedValueBinding()
		{
		}

	public NavControllerBasedValueBinding(boolean x_bindingIsReadOnly, Class x_resultCls, INavController x_navController)
		{
		// The controller must be a NavControllerBean at runtime; any other INavController
		// implementation fails here with a ClassCastException.
		super(x_bindingIsReadOnly, x_resultCls, (NavControllerBean) x_navController);
		}

	/**
	 * Delegates to the INavController-typed variant.
	 */
	public final Object getValue(FacesContext x_context, NavControllerBean x_navController) throws EvaluationException, PropertyNotFoundException
		{
		// The explicit cast selects the INavController overload instead of calling this method
		// again; being final, this entry point cannot be replaced by subclasses.
		return getValue(x_context, (INavController) x_navController);
		}

	/**
	 * Delegates to the INavController-typed variant.
	 */
	public void setValue(FacesContext x_context, Object x_value, NavControllerBean x_navController) throws EvaluationException, PropertyNotFoundException
		{
		// This method is not final, so a subclass that overrides it would bypass the
		// INavController variant below.
		setValue(x_context, x_value, (INavController) x_navController);
		}
	
	/**
	 * Does nothing by default; subclasses may override to support setting the value.
	 */
	public void setValue(FacesContext x_context, Object x_value, INavController x_navController) throws EvaluationException, PropertyNotFoundException
		{
		}
	
	/**
	 * Subclasses implement this to return the bound value.
	 */
	public abstract Object getValue(FacesContext x_context, INavController x_navController) throws EvaluationException, PropertyNotFoundException;


	}

/*
 * Adapts the generic session UI-component binding to the navigator controller bean. The final
 * base-typed getValue and setValue cast the component bean to NavControllerBean and dispatch to
 * bean-typed overloads. Subclasses implement getValue there and may override setValue, which
 * ignores writes by default. Constructors pass the read-only flag, result class and bean to the
 * superclass unchanged.
 */
package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionUIComponentBeanBasedValueBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Abstract value binding for NavControllerBean attributes
 * 
 *
 */
public abstract class NavControllerBeanBasedValueBinding extends NavSessionUIComponentBeanBasedValueBinding
	{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n";

	public NavControllerBeanBasedValueBinding()
		{
		}

	public NavControllerBeanBasedValueBinding(boolean x_bindingIsReadOnly, Class x_resultCls, NavControllerBean x_baseUIComponentBean)
		{
		// Every subclass in this package passes true here, making the binding read-only, plus the
		// class its getValue returns.
		super(x_bindingIsReadOnly, x_resultCls, x_baseUIComponentBean);
		}

	/**
	 * Delegates to the NavControllerBean-typed variant.
	 */
	public final Object getValue(FacesContext x_context, NavBaseUIComponentBean x_baseUIComponentBean) throws EvaluationException, PropertyNotFoundException
		{
		// Throws ClassCastException if the bean is not a NavControllerBean; the cast also picks
		// the typed overload rather than recursing into this method.
		return getValue(x_context, (NavControllerBean) x_baseUIComponentBean);
		}

	/**
	 * Delegates to the NavControllerBean-typed variant.
	 */
	public final void setValue(FacesContext x_context, Object x_value, NavBaseUIComponentBean x_baseUIComponentBean) throws EvaluationException, PropertyNotFoundException
		{
		// Final, so every write goes through the typed overload; with its default empty body the
		// value is discarded unless a subclass overrides it.
		setValue(x_context, x_value, (NavControllerBean) x_baseUIComponentBean);
		}

	/**
	 * Does nothing by default; subclasses may override to support setting the value.
	 */
	public void setValue(FacesContext x_context, Object x_value, NavControllerBean x_navController) throws EvaluationException, PropertyNotFoundException
		{
		}

	/**
	 * Subclasses implement this to return the bound value.
	 */
	public abstract Object getValue(FacesContext x_context, NavControllerBean x_navController) throws EvaluationException, PropertyNotFoundException;

	}

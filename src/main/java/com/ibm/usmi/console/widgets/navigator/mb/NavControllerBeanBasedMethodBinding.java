/*
 * Adapts the generic session-bean method binding to the navigator controller. The final invoke
 * casts the base bean to NavControllerBean and passes it, with the unchanged context and params,
 * to the abstract invoke that subclasses implement.
 */
package com.ibm.usmi.console.widgets.navigator.mb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionUIComponentBeanBasedMethodBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

/** Method binding that runs against the navigator's session bean, found again on every call. */
public abstract class NavControllerBeanBasedMethodBinding extends NavSessionUIComponentBeanBasedMethodBinding
{
	public NavControllerBeanBasedMethodBinding()
	{
	}

	public NavControllerBeanBasedMethodBinding(NavControllerBean navController)
	{
		super(navController);
	}

	@Override
	public final Object invoke(FacesContext context, Object[] params, NavBaseUIComponentBean bean)
					throws EvaluationException, MethodNotFoundException
	{
		// A bean of any other type throws ClassCastException here.
		return invoke(context, params, (NavControllerBean) bean);
	}

	/**
	 * Subclasses act on the controller here; params are the JSF call's arguments as received.
	 */
	public abstract Object invoke(FacesContext context, Object[] params, NavControllerBean navController)
					throws EvaluationException, MethodNotFoundException;
}

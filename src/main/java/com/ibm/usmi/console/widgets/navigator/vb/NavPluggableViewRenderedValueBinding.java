package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Value binding that returns whether the pluggable view is rendered or not.
 */
public class NavPluggableViewRenderedValueBinding extends NavPluggableViewBasedValueBinding
{
	/***********************************************************************************************
	* Static attributes
	***********************************************************************************************/
	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

	/***********************************************************************************************
	* Constructors
	***********************************************************************************************/
	/**
	 * Empty constructor used by the serialization framework
	 */
	public NavPluggableViewRenderedValueBinding()
	{
		super();
	}

	/***********************************************************************************************
	* NavPluggableViewRenderedValueBinding
	***********************************************************************************************/
	/**
	 * Constructor
	 * 
	 * @param pluggableView The pluggable view whose property will be accessed
	 */
	public NavPluggableViewRenderedValueBinding(IPluggableView pluggableView)
	{
		// Read-only and Boolean-typed. The view is cached from the start, so no lookup by ID is
		// needed until the state is restored.
		super(true, Boolean.class, pluggableView);
	}
	
	/***********************************************************************************************
	* getValue
	***********************************************************************************************/
	/**
	 * Return the rendered property of the pluggable view.
	 * 
	 * @param context Faces Context
	 * @param navigatorController The NavControllerBean against which the value binding is executed
	 * @param pluggableView The pluggable view whose property will be accessed
	 * @return The rendered property of the pluggable view
	 * @exception EvaluationException if an exception was thrown while trying to evaluate the
	 * value binding
	 * @exception PropertyNotFoundException if a <code>javax.faces.el.PropertyResolver</code>
	 * throws a PropertyNotFoundException
	 */
	public Object getValue(FacesContext context, NavControllerBean navigatorController, IPluggableView pluggableView)
	throws EvaluationException, PropertyNotFoundException
	{
		// Rendered is tied to whether this view is currently active, so an inactive pluggable view
		// is not rendered.
		boolean isCurrentlyActive = pluggableView.isCurrentlyActive();
		// The boolean is autoboxed to Boolean, which matches the declared Boolean.class value
		// type.
		return isCurrentlyActive;
	}
}

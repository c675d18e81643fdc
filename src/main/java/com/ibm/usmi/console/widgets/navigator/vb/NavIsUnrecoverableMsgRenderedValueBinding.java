package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Return whether the unrecoverable error message for the navigator component is to be rendered or
 * not.
 */
public class NavIsUnrecoverableMsgRenderedValueBinding extends NavControllerBeanBasedValueBinding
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
	public NavIsUnrecoverableMsgRenderedValueBinding()
	{
		super();
	}

	/***********************************************************************************************
	* NavIsUnrecoverableMsgRenderedValueBinding
	***********************************************************************************************/
	/**
	 * Constructor
	 * 
	 * @param navController The NavControllerBean with which this value binding is associated
	 */
	public NavIsUnrecoverableMsgRenderedValueBinding(NavControllerBean navController)
	{
		// Read-only binding of type Boolean.
		super(true, Boolean.class, navController);
	}
	
	/***********************************************************************************************
	* getValue
	***********************************************************************************************/
	/**
	 * Return whether the unrecoverable error message for the navigator component is to be rendered or
	 * not.
	 * 
	 * @param facesContext Faces Context
	 * @param navController The NavControllerBean against which the method binding is executed
	 * @return Value of the method result (as defined by UIComponent.setValue(Object))
	 * @exception EvaluationException if an exception was thrown while trying to evaluate the
	 * value binding
	 * @exception PropertyNotFoundException if a <code>javax.faces.el.PropertyResolver</code>
	 * throws a PropertyNotFoundException
	 */
	public Object getValue(FacesContext facesContext, NavControllerBean navController)
    throws EvaluationException, PropertyNotFoundException
	{
		// Defaults to not rendered, so a missing collection or a missing status hides the message.
		boolean isRendered = false;
		
		INavCollection navCollection = navController.getNavCollection();
		if (navCollection != null)
		{
			INavStatus navStatus = navCollection.getStatus();
			// A status value of -1 marks an unrecoverable error
			if ((navStatus != null) && (navStatus.getValue() == -1))
			{
				isRendered = true;
			}
		}
		
		// NavUnrecoverableMsgValueBinding applies the same -1 test, so the message text and its
		// rendering follow the same condition.
		return new Boolean(isRendered);
	}
}

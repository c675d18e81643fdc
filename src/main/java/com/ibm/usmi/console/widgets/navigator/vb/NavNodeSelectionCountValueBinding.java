package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Return the number of nodes that are currently selected. This does not include any nodes 
 * that are currently active but not selected.
 */
public class NavNodeSelectionCountValueBinding extends NavControllerBeanBasedValueBinding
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
	public NavNodeSelectionCountValueBinding()
	{
		super();
	}

	/***********************************************************************************************
	* NavNodeSelectionCountValueBinding
	***********************************************************************************************/
	/**
	 * Constructor
	 * 
	 * @param navController The NavControllerBean with which this value binding is associated
	 */
	public NavNodeSelectionCountValueBinding(NavControllerBean navController)
	{
		// Declared as String, so the count is handed out as text rather than as an Integer.
		super(true, String.class, navController);
	}
	
	/***********************************************************************************************
	* getValue
	***********************************************************************************************/
	/**
	 * Return the number of nodes that are currently selected. This does not include any nodes that 
	 * are currently active but not selected.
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
		// Example: 3 selected nodes give "3", and no selection gives "0".
		return String.valueOf(navController.getSelectedNodeCount());
	}
}

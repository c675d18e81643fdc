package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Return a Boolean or String containing "true" or "false", depending on whether the standard navigator
 * selection total is to be shown or not.
 */
public class NavIsShowSelectionTotalValueBinding extends NavControllerBeanBasedValueBinding
{
	/***********************************************************************************************
	* Static attributes
	***********************************************************************************************/
	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

	/***********************************************************************************************
	* Instance attributes
	***********************************************************************************************/
	private boolean m_isString = false;
	
	/***********************************************************************************************
	* Constructors
	***********************************************************************************************/
	/**
	 * Empty constructor used by the serialization framework
	 */
	public NavIsShowSelectionTotalValueBinding()
	{
		// m_isString stays false here until restoreState sets the saved value.
		super();
	}
	
	/***********************************************************************************************
	* NavIsShowSelectionTotalValueBinding
	***********************************************************************************************/
	/**
	 * Constructor
	 * 
	 * @param navController The NavControllerBean with which this value binding is associated
	 */
	public NavIsShowSelectionTotalValueBinding(NavControllerBean navController)
	{
		// Read-only and Boolean-typed; m_isString keeps its false default, so getValue returns a
		// Boolean.
		super(true, Boolean.class, navController);
	}	

	/***********************************************************************************************
	* NavIsShowSelectionTotalValueBinding
	***********************************************************************************************/
	/**
	 * Constructor
	 * 
	 * @param navController The NavControllerBean with which this value binding is associated
	 * @param isString Set to true if the returned value should be a String, or Boolean if not
	 */
	public NavIsShowSelectionTotalValueBinding(NavControllerBean navController, boolean isString)
	{
		// The declared value type follows isString so that it matches the object getValue returns.
		super(true, isString ? String.class : Boolean.class, navController);
		m_isString = isString;
	}
	
	/***********************************************************************************************
	* getValue
	***********************************************************************************************/
	/**
	 * Return a Boolean or String containing "true" or "false", depending on whether the standard 
	 * navigator selection total is to be shown or not.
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
		// Both conditions must hold. isIncludeSelection is checked first, so getIncludeFooter is
		// not consulted when selection is off. The footer mode must be exactly "full".
		boolean isShowSelectionTotal = navController.isIncludeSelection() && 
										navController.getIncludeFooter().equals("full");
		if (m_isString)
		{
			// Yields "true" or "false" for String-typed bindings.
			return String.valueOf(isShowSelectionTotal); 
		}
		else 
		{
			return Boolean.valueOf(isShowSelectionTotal);
		}
	}
	
    /* (non-Javadoc)
     * @see javax.faces.component.StateHolder#restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */
    public void restoreState(FacesContext context, Object state)
    {
        Object[] array = (Object[])state;
        int i = 0;
        // Read in the saveState order: parent state, then the isString flag.
        super.restoreState(context, array[i++]);
        m_isString = ((Boolean)array[i++]).booleanValue();       
    }

    /* (non-Javadoc)
     * @see javax.faces.component.StateHolder#saveState(javax.faces.context.FacesContext)
     */
    public Object saveState(FacesContext context)
    {
        // The order must match restoreState. Only the parent state and the flag are kept, because
        // this binding holds no nested binding.
        ArrayList list = new ArrayList();
        list.add(super.saveState(context));
        list.add(Boolean.valueOf(m_isString));
        
        return list.toArray();
    }	
}

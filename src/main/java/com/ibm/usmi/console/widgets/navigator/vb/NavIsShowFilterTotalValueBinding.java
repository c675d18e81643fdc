package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.util.ArrayList;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Return a Boolean or String containing "true" or "false", depending on whether the standard navigator
 * filter total is to be shown or not.
 */
public class NavIsShowFilterTotalValueBinding extends NavControllerBeanBasedValueBinding
{
	/***********************************************************************************************
	* Static attributes
	***********************************************************************************************/
	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
	
	/***********************************************************************************************
	* Instance attributes
	***********************************************************************************************/
	private boolean m_isString = false;
	/**
	 * Nested binding that supplies the include-filter flag. It is null after the empty constructor
	 * until restoreState fills it, and getValue skips it while null.
	 */
	private NavIsIncludeFilterValueBinding m_includeFilterValueBinding = null;
	
	/***********************************************************************************************
	* Constructors
	***********************************************************************************************/	
	/**
	 * Empty constructor used by the serialization framework
	 */
	public NavIsShowFilterTotalValueBinding()
	{
		super();
	}

	/***********************************************************************************************
	* NavIsShowFilterTotalValueBinding
	***********************************************************************************************/
	/**
	 * Constructor
	 * 
	 * @param navController The NavControllerBean with which this value binding is associated
	 * @param isString Set to true if the returned value should be a String, or Boolean if not
	 */
	public NavIsShowFilterTotalValueBinding(NavControllerBean navController, boolean isString)
	{
		// The first argument marks the binding read-only. The declared value type follows isString
		// so that it matches what getValue returns.
		super(true, isString ? String.class : Boolean.class, navController);
		m_isString = isString;
		m_includeFilterValueBinding = new NavIsIncludeFilterValueBinding(navController);
	}
	
	/***********************************************************************************************
	* getValue
	***********************************************************************************************/
	/**
	 * Return a Boolean or String containing "true" or "false", depending on whether the standard 
	 * navigator filter total is to be shown or not.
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
		// The total is a candidate only when the footer mode is exactly "full" (case-sensitive).
		// getIncludeFooter() must not return null here, because equals is called on it.
		boolean isShowFilterTotal = navController.getIncludeFooter().equals("full");
		if (isShowFilterTotal && (m_includeFilterValueBinding != null))
		{
			// Narrow the result by the include-filter flag. Its value is cast to Boolean, so that
			// binding must return a Boolean. It is consulted only when the footer is "full".
			isShowFilterTotal = ((Boolean)m_includeFilterValueBinding.getValue(facesContext)).booleanValue();
		}
		
		if (m_isString)
		{
			// String-typed bindings yield "true" or "false"; Boolean-typed bindings yield
			// Boolean.TRUE or Boolean.FALSE.
			return String.valueOf(isShowFilterTotal); 
		}
		else 
		{
			return Boolean.valueOf(isShowFilterTotal);
		}
	}

    /* (non-Javadoc)
     * @see javax.faces.component.StateHolder#restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */
    public void restoreState(FacesContext context, Object state)
    {
        Object[] array = (Object[])state;
        int i = 0;
        // Read in the same order saveState wrote: parent state, then nested binding, then the
        // isString flag.
        super.restoreState(context, array[i++]);
        m_includeFilterValueBinding = 
            (NavIsIncludeFilterValueBinding)UIComponentBase.restoreAttachedState(context, array[i++]);
        m_isString = ((Boolean)array[i++]).booleanValue();       
    }

    /* (non-Javadoc)
     * @see javax.faces.component.StateHolder#saveState(javax.faces.context.FacesContext)
     */
    public Object saveState(FacesContext context)
    {
        // The order must match restoreState; a new field has to be appended in both places at the
        // same position.
        ArrayList list = new ArrayList();
        list.add(super.saveState(context));
        list.add(UIComponentBase.saveAttachedState(context, m_includeFilterValueBinding));
        list.add(Boolean.valueOf(m_isString));
        
        return list.toArray();
    }	
}

/*
 * An abstract method binding whose invoke resolves the navigator backing bean through a stored
 * retrieval value binding and passes it to the subclass's three-argument invoke. The bean is
 * looked up again on every call, so once the bean is gone from its store, invoke returns null
 * without running the subclass. The retrieval binding is saved and restored as attached state,
 * after the superclass state.
 */
package com.ibm.usmi.console.widgets.navigator.utils;

import com.ibm.usmi.console.faces.binding.BaseMethodBinding;

import java.util.ArrayList;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.el.ValueBinding;

public abstract class NavSessionUIComponentBeanBasedMethodBinding
		extends BaseMethodBinding
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";
    
	private ValueBinding m_valueBinding = null;

	public NavSessionUIComponentBeanBasedMethodBinding()
	{
		// Gives BaseMethodBinding a null return type. The single-bean constructor also chains
		// here, while the two-argument constructor sets the type explicitly.
		super(null);
	}

	public NavSessionUIComponentBeanBasedMethodBinding(
					NavBaseUIComponentBean    _bean)
	{
		this();
		m_valueBinding = _bean.getNavSessionUIComponentBeanRetrievalValueBinding();
	}
	
	public NavSessionUIComponentBeanBasedMethodBinding(
					Class					  _returnType,
					NavBaseUIComponentBean	  _bean)
	{
		super(_returnType);
		m_valueBinding = _bean.getNavSessionUIComponentBeanRetrievalValueBinding();
	}
	
	private NavBaseUIComponentBean getNavBaseUIComponentBean(FacesContext _context)
	{
		NavBaseUIComponentBean bean = null;
		
		if (m_valueBinding != null)
		{
			bean = (NavBaseUIComponentBean) m_valueBinding.getValue(_context);
		}
		
		return bean;
	}
	
	/* (non-Javadoc)
	 * @see javax.faces.el.MethodBinding#invoke(javax.faces.context.FacesContext, java.lang.Object[])
	 */
	@Override
	public final Object invoke(FacesContext context, Object[] params)
			 throws EvaluationException, MethodNotFoundException
	{	
		Object result = null;
		
		NavBaseUIComponentBean bean = getNavBaseUIComponentBean(context);
		// A null bean, from no binding or from a binding that no longer resolves, gives a null
		// result, and the subclass is never called.
		if (bean != null)
		{
			result = invoke(context, params, bean);
		}
		return result;
	}
	
	public abstract Object invoke(FacesContext context, Object[] params, NavBaseUIComponentBean _bean)
			 throws EvaluationException, MethodNotFoundException;

	
	@Override
	public void restoreState(FacesContext context, Object state) 
	{
		// Expects the two-element array from saveState: superclass state, then the binding's
		// attached state.
		Object values[] = (Object[])state;
		
		int i = 0;
		
		super.restoreState(context, values[i++]);
		
		m_valueBinding = 
	    		(NavSessionUIComponentBeanRetrievalValueBinding) UIComponentBase.restoreAttachedState(
	    				context, 
	    				values[i++]);
	}
	
	@Override
	public Object saveState(FacesContext context) 
	{
    	ArrayList<Object> list = new ArrayList<Object>();
    	
    	list.add(super.saveState(context));
    	
    	// The binding is an object rather than a simple value, so it is stored through
    	// saveAttachedState and read back with restoreAttachedState.
    	list.add(
    			UIComponentBase.saveAttachedState(
    					context, 
    					m_valueBinding));

	    return list.toArray();

	}

}

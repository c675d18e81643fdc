/*
 * An abstract value binding that reads and writes a value on the navigator backing bean. Unlike
 * the listener and the method binding, it caches the bean given to its constructor. Only when that
 * cache is empty does it resolve the bean through the stored retrieval binding, and it then keeps
 * the result. getValue and setValue are final and pass the bean to subclass methods. Both do
 * nothing when no bean is found. Only the retrieval binding is part of saved state, so after a
 * restore the bean is looked up again on first use.
 */
package com.ibm.usmi.console.widgets.navigator.utils;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;

import java.util.ArrayList;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.el.ValueBinding;

public abstract class NavSessionUIComponentBeanBasedValueBinding
		extends BaseValueBinding
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";
    
	private ValueBinding m_valueBinding = null;

	/**
	 * Bean cache. saveState does not include it, so after restoreState it stays null until the
	 * first lookup.
	 */
	private NavBaseUIComponentBean m_baseUIComponentBean;

	public NavSessionUIComponentBeanBasedValueBinding()
	{
		super();
	}
	
	public NavSessionUIComponentBeanBasedValueBinding(
					boolean						    _readOnly, 
					Class								_returnType,
					NavBaseUIComponentBean		    _bean)
	{
		super(_readOnly, _returnType);
		m_valueBinding = _bean.getNavSessionUIComponentBeanRetrievalValueBinding();
		m_baseUIComponentBean = _bean;
	}

	/**
	 * Returns the cached bean, looking it up through the value binding on first use.
	 */
	private NavBaseUIComponentBean getNavBaseUIComponentBean(FacesContext _context)
	{
		// Once a bean is cached, it is reused without consulting the binding again, even if the
		// stored bean is later replaced or removed.
		if ((m_baseUIComponentBean == null) && (m_valueBinding != null))
		{
			m_baseUIComponentBean = (NavBaseUIComponentBean) m_valueBinding.getValue(_context);
		}
		
		return m_baseUIComponentBean;
	}

	
	/**
	 * Returns the retrieval binding, not the bean. It is null for an instance made with the
	 * no-argument constructor that has not been restored.
	 */
	public ValueBinding getValueBinding()
	{
		return m_valueBinding;
	}
	
	@Override
	public final Object getValue(FacesContext context)
		throws EvaluationException, PropertyNotFoundException
	{
		Object result = null;
		
		NavBaseUIComponentBean bean = getNavBaseUIComponentBean(context);
		if (bean != null)
		{
			// Returns null without calling the subclass when no bean can be resolved.
			result = getValue(context, bean);
		}
		
		return result;
	}

	@Override
	public final void setValue(FacesContext context, Object value)
		throws EvaluationException, PropertyNotFoundException
	{
		NavBaseUIComponentBean bean = getNavBaseUIComponentBean(context);
		if (bean != null)
		{
			// With no bean, the write is silently dropped rather than raising an exception.
			setValue(context, value, bean);
		}
	}
	
	/**
	 * Does nothing unless overridden by a subclass.
	 */
	public void setValue(FacesContext context, Object value, NavBaseUIComponentBean _bean)
		throws EvaluationException, PropertyNotFoundException
	{
		
	}

	public abstract Object getValue(FacesContext context, NavBaseUIComponentBean _bean)
		throws EvaluationException, PropertyNotFoundException;

	
	@Override
	public void restoreState(FacesContext context, Object state) 
	{
		Object values[] = (Object[])state;
		
		int i = 0;
		
		super.restoreState(context, values[i++]);
		
		// Cast to the field's general ValueBinding type, so any attached binding type restores
		// here.
		m_valueBinding = (ValueBinding) UIComponentBase.restoreAttachedState(context, values[i++]);
	}
	@Override
	public Object saveState(FacesContext context) 
	{
    	ArrayList<Object> list = new ArrayList<Object>();
    	
    	list.add(super.saveState(context));
    	
    	list.add(
    			UIComponentBase.saveAttachedState(
    					context, 
    					m_valueBinding));
  	

	    return list.toArray();

	}

}

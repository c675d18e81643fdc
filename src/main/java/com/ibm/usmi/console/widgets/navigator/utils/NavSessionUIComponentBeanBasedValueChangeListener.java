/*
 * An abstract value-change listener that passes each value-change event to its subclass along with
 * the navigator backing bean. It keeps only the bean's retrieval value binding and resolves it
 * against the current FacesContext on every event, so the bean may be null if it was removed or if
 * no binding was set. The binding is stored as attached state after the superclass state, so the
 * listener survives a view save and restore.
 */
package com.ibm.usmi.console.widgets.navigator.utils;

import com.ibm.usmi.console.faces.binding.BaseValueChangeListener;

import java.util.ArrayList;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ValueChangeEvent;

public abstract class NavSessionUIComponentBeanBasedValueChangeListener
		extends BaseValueChangeListener
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";
    
	private ValueBinding m_valueBinding = null;

	public NavSessionUIComponentBeanBasedValueChangeListener()
	{
	}

	public NavSessionUIComponentBeanBasedValueChangeListener(
					NavBaseUIComponentBean		_bean)
	{
		this();
		// Only the retrieval binding is kept, not the bean, so each event sees whichever bean the
		// binding resolves to at that moment.
		m_valueBinding = _bean.getNavSessionUIComponentBeanRetrievalValueBinding();
	}

	private NavBaseUIComponentBean getNavBaseUIComponentBean(FacesContext _context)
	{
		NavBaseUIComponentBean component = null;
		
		if (m_valueBinding != null)
		{
			component = (NavBaseUIComponentBean) m_valueBinding.getValue(_context);
		}
		
		return component;
	}
	
    public final void processValueChange(ValueChangeEvent actionEvent)
    		    throws AbortProcessingException
	{	
		// final, so subclasses implement only the two-argument form, which must accept a null
		// bean.
		processValueChange(actionEvent, 
							getNavBaseUIComponentBean(FacesContext.getCurrentInstance()));
	}
	
	/* (non-Javadoc)
	 * @see javax.faces.event.ValueChangeListener#processValueChange(javax.faces.event.ValueChangeEvent)
	 */
	public abstract void processValueChange(ValueChangeEvent actionEvent, NavBaseUIComponentBean _bean)
							throws AbortProcessingException;
	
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
    	
    	// The binding is an object rather than a simple value, so it goes through
    	// saveAttachedState and is read back at index 1 with restoreAttachedState.
    	list.add(
    			UIComponentBase.saveAttachedState(
    					context, 
    					m_valueBinding));

	    return list.toArray();

	}

}

/*
 * An abstract action listener that passes each action event to its subclass along with the
 * navigator backing bean. It does not hold the bean itself. It keeps the bean's retrieval value
 * binding and resolves it against the current FacesContext on every event. The binding is saved as
 * attached state, so it survives a view save and restore. A listener made with the no-argument
 * constructor has no binding until restoreState runs, and until then it passes a null bean.
 */
package com.ibm.usmi.console.widgets.navigator.utils;

import com.ibm.usmi.console.faces.binding.BaseActionListener;

import java.util.ArrayList;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

public abstract class NavSessionUIComponentBeanBasedActionListener
		extends BaseActionListener
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";
    
	private ValueBinding m_valueBinding = null;

	public NavSessionUIComponentBeanBasedActionListener()
	{
	}

	public NavSessionUIComponentBeanBasedActionListener(
					NavBaseUIComponentBean		_bean)
	{
		this();
		// Only the retrieval binding is kept, so each event sees whatever bean the binding
		// resolves to at that moment, or null once the bean has been removed.
		m_valueBinding = _bean.getNavSessionUIComponentBeanRetrievalValueBinding();
	}

	private NavBaseUIComponentBean getNavBaseUIComponentBean(
								FacesContext		_context)
	{
		NavBaseUIComponentBean bean = null;
		
		if (m_valueBinding != null)
		{
			bean = (NavBaseUIComponentBean) m_valueBinding.getValue(_context);
		}
		
		return bean;
	}
	
    public final void processAction(ActionEvent actionEvent)
    		    throws AbortProcessingException
	{	
		// final, so subclasses implement only the two-argument form, which must accept a null
		// bean.
		processAction(actionEvent, 
							getNavBaseUIComponentBean(FacesContext.getCurrentInstance()));
	}
	
	/* (non-Javadoc)
	 * @see javax.faces.event.ActionListener#processAction(javax.faces.event.ActionEvent)
	 */
	public abstract void processAction(ActionEvent actionEvent, NavBaseUIComponentBean _bean)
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
    	// saveAttachedState; restoreState undoes this at index 1 with restoreAttachedState.
    	list.add(
    			UIComponentBase.saveAttachedState(
    					context, 
    					m_valueBinding));

	    return list.toArray();

	}
}

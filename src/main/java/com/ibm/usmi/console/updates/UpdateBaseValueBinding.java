package com.ibm.usmi.console.updates;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class UpdateBaseValueBinding extends BaseValueBinding {
	
	@SuppressWarnings("unused")
	static final String copyright = "(C) Copyright Acme Systems 2006, 2010.";

	/**
	 * Holds the bound value itself. It is null until it is set through the constructor, setValue
	 * or restoreState.
	 */
	private Object m_bean = null;

	
	/**
	 * Constructor for a UpdateBaseValueBinding.
	 * 
	 * @param c the type of the bound value 
	 */
	public UpdateBaseValueBinding(Class<?> c) {
		super(false, c);
	}
	
	/**
	 * Constructor for a UpdateBaseValueBinding.
	 * 
	 * @param c the type of the bound value 
	 * @param bean the object of the bean
	 */
	public UpdateBaseValueBinding(Class<?> c, Object bean) {
		this(c);
		m_bean = bean;
	}

	/* (non-Javadoc)
	 * @see javax.faces.el.ValueBinding#getValue(javax.faces.context.FacesContext)
	 */
	public Object getValue(FacesContext reference)
		throws EvaluationException, PropertyNotFoundException {		
		// The faces context is ignored. The same stored object is returned on every call.
		return m_bean;
	}

	/* (non-Javadoc)
	 * @see javax.faces.el.ValueBinding#setValue(javax.faces.context.FacesContext, java.lang.Object)
	 */
	public void setValue(FacesContext reference, Object value)
		throws EvaluationException, PropertyNotFoundException {
		m_bean = value;
	}

	/* (non-Javadoc)
	 * @see javax.faces.component.StateHolder#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	public void restoreState(FacesContext context, Object state) {

		// The state must be the two-element array from saveState, with the superclass state at
		// index 0 and the bean at 1.
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_bean = values[1];
	}

	/* (non-Javadoc)
	 * @see javax.faces.component.StateHolder#saveState(javax.faces.context.FacesContext)
	 */
	public Object saveState(FacesContext context) {
		// This order must match restoreState. The bean is stored as the object itself.
		Object[] values = new Object[2];
		values[0] = super.saveState(context);
		values[1] = m_bean;
		return values;
	}
}

package com.ibm.usmi.console.faces.binding;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * The GenericValueBinding is a simple implementation of a JSF value binding.  Its value
 * is settable and retrieved from a simple standard object and is intended for internal framework
 * use only.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class GenericValueBinding extends BaseValueBinding {

	/**
	 * The held value; any object or null, with no check against the declared return type.
	 */
	private Object m_bean = null;

	/**
	 * Constructor setting the return type of the value.
	 * @param c the return type of the value binding.
	 */
	public 	GenericValueBinding(Class<?> c) {
		// Always writable: readOnly is passed as false.
		super (false, c);
	}
	
	/**
	 * Constructor setting the return type of the value and the value
	 * object.
	 * @param c the return type of the value binding.
	 * @param bean the value object of the value binding.
	 */
	public 	GenericValueBinding(Class<?> c, Object bean) {
		this(c);
		m_bean = bean;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#getValue(javax.faces.context.FacesContext)
	 */
	@Override
	public Object getValue(FacesContext context) throws EvaluationException,
			PropertyNotFoundException {
		return m_bean;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#setValue(javax.faces.context.FacesContext, java.lang.Object)
	 */
	@Override
	public void setValue(FacesContext context, Object obj)
			throws EvaluationException, PropertyNotFoundException {
		// Replaces the held object outright; the declared return type stays unchanged.
		m_bean = obj;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	@Override
	public void restoreState(FacesContext context, Object state) {
		// Index 0 holds the base state, index 1 the held object, as written by saveState.
		Object [] values = (Object []) state;
		super.restoreState(context, values[0]);
		m_bean = values[1];
		
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#saveState(javax.faces.context.FacesContext)
	 */
	@Override
	public Object saveState(FacesContext context) {
		Object [] values = new Object [2];
		values[0] = super.saveState (context);
		// The held object goes into the state as it is, not through saveAttachedState.
		values[1] = m_bean;
		return values;
	}

}

package com.ibm.usmi.console.faces.binding;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;

import javax.faces.component.StateHolder;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.el.ValueBinding;

/**
 * The BaseValueBinding class is the base class for all value binding objects. Through the implementation
 * of a value binding, EL references are implemented to create objects, methods, etc.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public abstract class BaseValueBinding extends ValueBinding implements
		StateHolder {

	/**
	 * Transient, read-only and return type are saved and restored in this order.
	 */
	private boolean m_transient = false;
	private boolean m_readOnly = false;
	private Class m_returnType = null;
	
	/**
	 * Default constructor.
	 */
	public BaseValueBinding () {
		super();
	}
	
	/**
	 * Constructor. Accepts readonly status and the return type
	 * which is later returned by the overriding getType() method.
	 * @param readOnly the value reported by isReadOnly().
	 * @param returnType the type returned by getType().
	 */
	public BaseValueBinding(boolean readOnly, Class returnType) {
		super ();
		// The default constructor leaves readOnly false and the return type null.
		m_readOnly = readOnly;
		m_returnType = returnType;
	}

	
	/* (non-Javadoc)
	 * @see javax.faces.el.ValueBinding#getValue(javax.faces.context.FacesContext)
	 */
	@Override
	abstract public Object getValue(FacesContext context)
			throws EvaluationException, PropertyNotFoundException;

	/* (non-Javadoc)
	 * @see javax.faces.el.ValueBinding#setValue(javax.faces.context.FacesContext, java.lang.Object)
	 */
	@Override
	public void setValue(FacesContext context, Object obj)
			throws EvaluationException, PropertyNotFoundException {
		if (m_readOnly) {
			// don't write out 
		}
	}

	
	
	/* (non-Javadoc)
	 * @see javax.faces.el.ValueBinding#isReadOnly(javax.faces.context.FacesContext)
	 */
	public final boolean isReadOnly(FacesContext context) throws EvaluationException {
		// Final, so read-only status comes only from the constructor or from restored state, never
		// from a subclass.
		return m_readOnly;
	}

	/* (non-Javadoc)
	 * @see javax.faces.el.ValueBinding#getType(javax.faces.context.FacesContext)
	 */
	@Override
	public final Class getType(FacesContext context)
			throws EvaluationException, PropertyNotFoundException {
		// Final for the same reason; GenericVariableBinding relies on it to choose accessor names
		// and setter parameter types.
		return m_returnType;
	}

	/* (non-Javadoc)
	 * @see javax.faces.component.StateHolder#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	public void restoreState(FacesContext context, Object state) {
		// Index 0 is transient, 1 read-only, 2 return type, as saveState writes them. Subclasses
		// pass in the nested array they got from super.saveState, not their own array.
		Object [] values = (Object []) state;
		int i = 0;
		m_transient  = 	(Boolean) values[i++];
		m_readOnly   = 	(Boolean) values[i++];
		m_returnType = (Class) values[i++];
    }

	/* (non-Javadoc)
	 * @see javax.faces.component.StateHolder#saveState(javax.faces.context.FacesContext)
	 */
	public Object saveState(FacesContext context) {
        // Keep this order in step with restoreState.
        ArrayList<Object> list = new ArrayList<Object>();
        list.add (m_transient ? Boolean.TRUE : Boolean.FALSE);
        list.add (m_readOnly ? Boolean.TRUE : Boolean.FALSE);
        list.add (m_returnType);
		return list.toArray();
	}

	/* (non-Javadoc)
	 * @see javax.faces.component.StateHolder#isTransient()
	 */
	public boolean isTransient() {
		return m_transient;
	}

	/* (non-Javadoc)
	 * @see javax.faces.component.StateHolder#setTransient(boolean)
	 */
	public void setTransient(boolean tran) {
		m_transient = tran;

	}
}

package com.ibm.usmi.console.faces.binding;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;

import javax.faces.component.StateHolder;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodBinding;
import javax.faces.el.MethodNotFoundException;

/**
 * The BaseMethodBinding class is the base class for all method binding objects.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2005, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")

public abstract class BaseMethodBinding extends MethodBinding implements StateHolder {

	/**
	 * Only this flag and the return type are saved here; subclasses wrap this state in their own.
	 */
	private boolean m_transient = false;
	private Class m_returnType = null;
	
	public BaseMethodBinding () {
		super ();
	}

	/**
	 * Constructor. Accepts the return type which is later returned by the overriding getType() method.
	 * @param returnType the type returned by getType().
	 */
	public BaseMethodBinding(Class returnType) {
		super ();
		// Stored as given, null included; getType() returns it unchanged, and the no-argument
		// constructor leaves it null.
		m_returnType = returnType;
	}

	/* (non-Javadoc)
	 * @see javax.faces.el.MethodBinding#invoke(javax.faces.context.FacesContext, java.lang.Object[])
	 */
	@Override
	abstract public Object invoke(FacesContext context, Object[] params)
			throws EvaluationException, MethodNotFoundException;

   /* (non-Javadoc)
    * @see javax.faces.el.MethodBinding#getType(javax.faces.context.FacesContext)
    */
    public final Class getType(FacesContext context)
      throws MethodNotFoundException{
        return m_returnType;
    }


	/* (non-Javadoc)
	 * @see javax.faces.component.StateHolder#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	public void restoreState(FacesContext context, Object state) {
		// Expects the array from saveState: index 0 the transient flag as a Boolean, index 1 the
		// return type. Any other shape fails with a ClassCastException or
		// ArrayIndexOutOfBoundsException.
		Object [] values = (Object []) state;
		int i = 0;
		m_transient  = 	(Boolean) values[i++];
		m_returnType = (Class) values[i++];		
    }

    /* (non-Javadoc)
	 * @see javax.faces.component.StateHolder#saveState(javax.faces.context.FacesContext)
	 */
	public Object saveState(FacesContext context) {
        // The order written here must match the order read in restoreState.
        ArrayList<Object> list = new ArrayList<Object>();
        list.add (m_transient ? Boolean.TRUE : Boolean.FALSE);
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

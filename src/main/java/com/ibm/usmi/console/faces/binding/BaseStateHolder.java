/*
 * Implements the JSF StateHolder contract with a single transient flag. The flag is written as a
 * one-element array and read back by position. BaseActionListener and BaseValueChangeListener
 * build on this class, so their saved state is this array.
 */
package com.ibm.usmi.console.faces.binding;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;

import javax.faces.component.StateHolder;
import javax.faces.context.FacesContext;

/**
 * Provides a state holding base object and implementation for JSF builder objects.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2005, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class BaseStateHolder implements StateHolder {

	/**
	 * Read by isTransient and changed by setTransient. It is the only state this class saves.
	 */
	private boolean m_transient = false;
	
	/* (non-Javadoc)
	 * @see javax.faces.component.StateHolder#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	public void restoreState(FacesContext context, Object state) {
		// The state must be the array built by saveState, with the transient flag as a Boolean at
		// index 0.
		Object [] values = (Object []) state;
		int i = 0;
		m_transient  = 	(Boolean) values[i++];
    }

	/* (non-Javadoc)
	 * @see javax.faces.component.StateHolder#saveState(javax.faces.context.FacesContext)
	 */
	public Object saveState(FacesContext context) {
        ArrayList<Object> list = new ArrayList<Object>();
        // The flag is boxed to a Boolean so it can sit in the Object array and be cast back on
        // restore.
        list.add (m_transient ? Boolean.TRUE : Boolean.FALSE);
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

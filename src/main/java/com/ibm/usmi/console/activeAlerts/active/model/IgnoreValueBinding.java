/*
 * Holds the value chosen in the ignore panel's radio group. The panel creates it with
 * "CheckedOnly", so the first option starts out selected, and JSF writes the user's choice back
 * through setValue. getValue returns whatever was stored last.
 */
package com.ibm.usmi.console.activeAlerts.active.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.activeAlerts.Log;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;

import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * ValueBinding to hold values from radio buttons on the ignore panel
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class IgnoreValueBinding extends BaseValueBinding {

	/**
	 * Null after the no-argument constructor until setValue is called.
	 */
	private String m_chosenValue;

	/**
	 * default constructor
	 */
	public IgnoreValueBinding() {}

	/**
	 * 
	 * @param chosenValue of radio button
	 */
	public IgnoreValueBinding(String chosenValue) {

		super(false,String.class);

		m_chosenValue = chosenValue;

	}

	/* (non-Javadoc)
	 * @see javax.faces.el.ValueBinding#getValue(javax.faces.context.FacesContext)
	 */
	@Override
	public Object getValue(FacesContext context)
	throws EvaluationException, PropertyNotFoundException {

		if (Log.logger.isLoggable(Level.FINER))
			Log.logger.finer("ignoreValueBinding getValue: "+m_chosenValue);

		return m_chosenValue;
	}

	/* (non-Javadoc)
	 * @see javax.faces.el.ValueBinding#setValue(javax.faces.context.FacesContext, java.lang.Object)
	 */
	@Override
	public void setValue(FacesContext context, Object value)
	throws EvaluationException, PropertyNotFoundException {

		if (Log.logger.isLoggable(Level.FINER))
			Log.logger.finer("ignoreValueBinding setValue: "+value);

		// Stores the string form, so value must be non-null; for the ignore panel it is
		// "CheckedOnly" or "All".
		m_chosenValue = value.toString();

	}
}

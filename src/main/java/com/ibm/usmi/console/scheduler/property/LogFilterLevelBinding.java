/*
 * Links a filter level control to a LogsPanelTask: reads give the tab's current FilterLevel as its
 * constant name, and writes turn a chosen name back into the enum and store it on the tab. Saved
 * view state holds only the base binding's state, so the tab reference comes from the constructor.
 */
package com.ibm.usmi.console.scheduler.property;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;

import java.util.ArrayList;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

@Copyright("\n\n" +
"Licensed Materials - Property of Acme\n\n" + 
"(C) Copyright Acme Ltd. 2012 All Rights Reserved.\n\n" + 
"US Government Users Restricted Rights - Use, duplication or\n" + 
"disclosure restricted by GSA ADP Schedule Contract with\n" + 
"Acme Ltd.\n\n\n")
public class LogFilterLevelBinding extends BaseValueBinding {
	
	/** The logs tab. */
	private LogsPanelTask m_logsTab = null;

    /** The class name. */
    private static final String CLASS = LogFilterLevelBinding.class.getName();

    /** The package name. */
    private static final String PKG = LogFilterLevelBinding.class.getPackage().getName();

    /** The logger used by this class. */
    private static final Logger logger = Logger.getLogger(PKG);
    
    
	/**
	 * @param logsTab
	 */
	public LogFilterLevelBinding(LogsPanelTask logsTab){
		m_logsTab = logsTab;
	}
	
	/* (non-Javadoc)
	 * @see javax.faces.el.ValueBinding#getValue(javax.faces.context.FacesContext)
	 */
	@Override
	public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {
		final String METHOD = "getValue";
		logger.entering(CLASS, METHOD);
		
		// An enum's toString gives its constant name, such as "WARNING". A null filter level on
		// the tab throws NullPointerException here.
		String value = m_logsTab.getFilterLevel().toString();
		
		logger.exiting(CLASS, METHOD, value);
		return value;		  

	}

	/* (non-Javadoc)
	 * @see javax.faces.el.ValueBinding#setValue(javax.faces.context.FacesContext, java.lang.Object)
	 */
	@Override
	public void setValue(FacesContext context, Object value) throws EvaluationException, PropertyNotFoundException {
		final String METHOD = "setValue";
		logger.entering(CLASS, METHOD, value);
		
		// valueOf needs the exact constant name, such as "INFORMATION". Any other string throws
		// IllegalArgumentException, and a value that is not a String fails the cast.
		m_logsTab.setFilterLevel(FilterLevel.valueOf((String)value));
		
		logger.exiting(CLASS, METHOD);
	}	
	
	@Override
	public void restoreState(FacesContext context, Object state){
		// The state must be the array built by saveState, with the base binding's state at index
		// 0.
		Object[] values = (Object[])state;
		int i = 0;
		super.restoreState(context, values[i++]);
	}

	@Override
	public Object saveState(FacesContext context) {
		// The list holds only the superclass state, so the resulting array has one element,
		// matching what restoreState reads.
		ArrayList<Object> list = new ArrayList<Object>();
		list.add(super.saveState(context));
		return list.toArray();
	}
}

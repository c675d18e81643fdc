/*
 * Supplies a text area's value from a LogsPanelTask's activation record logs. It returns a single
 * space when no task was given, and it saves only the base binding's state.
 */
package com.ibm.usmi.console.scheduler.property;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class LogTextAreaValueBinding extends BaseValueBinding {
    public static final String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of Acme\n\n" + 
    "(C) Copyright Acme Ltd. 2007, 2010 All Rights Reserved.\n\n" + 
    "US Government Users Restricted Rights - Use, duplication or\n" + 
    "disclosure restricted by GSA ADP Schedule Contract with\n" + 
    "Acme Ltd.\n\n\n";
    
	private LogsPanelTask lpt = null;
	
	public LogTextAreaValueBinding(LogsPanelTask panelTask){
		lpt = panelTask;
	}
	
	/** 
	 * Gets the value property of this textarea's value bind attr.
	 */
	@Override
	public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {
		
		// lpt is null only when the constructor received null, and then the fixed " " is returned.
		if(lpt != null) {
			return lpt.getActivationRecordLogs();
		}
		
		return " ";	  

	}
	
	@Override
	public void restoreState(FacesContext context, Object state){
		// State must be the one-element array from saveState, or the cast or index fails.
		Object[] values = (Object[])state;
		int i = 0;
		super.restoreState(context, values[i++]);
	}

	@Override
	public Object saveState(FacesContext context) {
		ArrayList<Object> list = new ArrayList<Object>();
		list.add(super.saveState(context));
		return list.toArray();
	}
}

/*
 * Binds the logs navigator's initialSelection to one LogsPanelTask. Reads return its m_nodes and
 * writes replace them with the given list. State saving keeps only the base binding's state, as
 * element 0 of an array, which restoreState reads back in the same position.
 */
package com.ibm.usmi.console.scheduler.property;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class LogsTableInitialSelectionValueBinding extends BaseValueBinding {
	public static final String COPYRIGHT =
		"\n\n"+
		"Licensed Materials - Property of IBM\n\n"+
		"(C) Copyright IBM Corp. 2008, 2010 All Rights Reserved.\n\n"+
		"US Government Users Restricted Rights - Use, duplication or\n"+
		"disclosure restricted by GSA ADP Schedule Contract with\n"+
		"IBM Corp.\n\n\n";
	/**
	 * Set only by the constructor and not part of saveState.
	 */
	private LogsPanelTask logspaneltask = null;
	private static final String CLASS = LogsTableInitialSelectionValueBinding.class.getName();
	private static final String PKG = LogsTableInitialSelectionValueBinding.class.getPackage().getName();
	private static final Logger logger = Logger.getLogger(PKG);
	
	public LogsTableInitialSelectionValueBinding(LogsPanelTask lpt) {
		logspaneltask = lpt;
	}

	@Override
	public Object getValue(FacesContext context) throws EvaluationException,
			PropertyNotFoundException {
		return logspaneltask.getM_nodes();
	}

	@Override
	public void setValue(FacesContext context, Object value)
			throws EvaluationException, PropertyNotFoundException {
		final String METHOD = "setValue";
		
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, "setValue", (List)value);
		}		
		// Whatever the navigator supplies is cast to List and stored on the task, replacing the
		// previous selection.
		logspaneltask.setM_nodes((List)value);
	}
	
	@Override
	public void restoreState(FacesContext context, Object state) {
        Object[] values = (Object[]) state;
        int i = 0;
        super.restoreState(context, values[i++]);
    }
    
    @Override
    public Object saveState(FacesContext context) {
    	// The array layout must match restoreState: the base state is at index 0.
    	ArrayList<Object> list = new ArrayList<Object>();
    	list.add(super.saveState(context));
    	return list.toArray();
    }

}

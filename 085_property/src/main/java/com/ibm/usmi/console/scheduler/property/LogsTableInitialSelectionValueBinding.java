/*
 * Connects the logs navigator's initialSelection attribute to a LogsPanelTask. Reads return the
 * task's stored nodes, and writes store the new selection list on the task. Only the superclass
 * state is saved and restored; the task reference is supplied by the constructor and is not part
 * of the saved state.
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
			"\n\nLicensed Materials - Property of IBM\n\n" +
			"(C) Copyright IBM Corp. 2008, 2010 All Rights Reserved.\n\n" +
			"US Government Users Restricted Rights - Use, duplication or\n" +
			"disclosure restricted by GSA ADP Schedule Contract with\n" +
			"IBM Corp.\n\n\n";

	private LogsPanelTask logspaneltask = null;
	private static final String CLASS = LogsTableInitialSelectionValueBinding.class.getName();
	private static final String PKG = LogsTableInitialSelectionValueBinding.class
			.getPackage().getName();
	private static final Logger logger = Logger
			.getLogger(PKG);
	public LogsTableInitialSelectionValueBinding(LogsPanelTask lpt) {
		super();
		this.logspaneltask = lpt;
	}

	public Object getValue(FacesContext context) throws EvaluationException,
			PropertyNotFoundException {
		return logspaneltask.getM_nodes();
	}

	public void setValue(FacesContext context, Object value)
			throws EvaluationException, PropertyNotFoundException {
		
		String METHOD = "setValue";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, "setValue", (List)value);
		}
		// The value is cast unchecked to List, so anything other than a List throws
		// ClassCastException.
		logspaneltask.setM_nodes((List)value);
	}

	/**
	 * Expects the one-element array produced by saveState, and reads the superclass state from
	 * index 0.
	 */
	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;

		int i = 0;
		super.restoreState(context, values[i++]);
	}

	public Object saveState(FacesContext context) {		
		ArrayList<Object> list = new ArrayList<Object>();
		list.add(super.saveState(context));
		return list.toArray();
	}

}

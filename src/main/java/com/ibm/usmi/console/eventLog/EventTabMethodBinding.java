package com.ibm.usmi.console.eventLog;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

/**
 * Combined Method Binding for the various controls on the Events Page
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class EventTabMethodBinding extends BaseMethodBinding {
	
	EventLogBean eb; // the associated enclosing event log bean
	/**
	 * 0 refreshes the tab, 1 launches preferences; any other value does nothing.
	 */
	int choice; // we need this to figure out who called us
	
	public EventTabMethodBinding(EventLogBean eb, int choice) {
		this.eb = eb;
		this.choice = choice;
	}
	
	@Override
	public Object invoke(FacesContext context, Object[] parms) throws EvaluationException,
	MethodNotFoundException {
		Log.logger.entering("EventTabMethodBinding", "invoke");
		switch (choice) {
		case 0: // refresh
			eb.refreshTab();
			break;
		case 1: // launch preferences
			eb.launchEventLogPrefsTask();
			break;
		// Unknown choices still log entry and exit.
		default:
			// do nothing
		}
		Log.logger.exiting("EventTabMethodBinding", "invoke");
		// Always returns an empty string, whichever choice ran.
		return "";

		
	}
}

package com.ibm.usmi.console.eventLog;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * smarter value binding for some of the items on the properties tab
 * in particular:
 * 
 * Flag to determine if we are the initial properties portion of the REST
 * display or if the original properties tab is shown
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class EventTabValueBinding extends BaseValueBinding {
	
	// values for "choices"
	public static final int FULLPREFS = 0;
	/**
	 * ISPROPS yields a Boolean for a "rendered" binding; the other choices yield display text.
	 */
	public static final int ISPROPS = 1;
	public static final int LASTUPDATE = 2;
	
	EventLogBean eb; // the associated enclosing event log bean
	int choice; // we need this to figure out who called us
	
	public EventTabValueBinding(EventLogBean eb, int choice) {
		this.eb = eb;
		this.choice = choice;
	}

	/**
	 * The javax.faces.el binding API used here is deprecated.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public Object getValue(FacesContext context) throws EvaluationException,
	PropertyNotFoundException {
		
		// the default return is a blank
		Object returnvalue = "";
		// An unknown choice returns an empty string.
		switch (choice) {
		case FULLPREFS:
			// we get the text for all the preference selections made in the event log prefs page
			returnvalue = eb.getFullPrefsString();
			break;
		case ISPROPS:
			// the reverse of the properties view flag
			returnvalue = !eb.getPropsView();
			break;
		case LASTUPDATE:
			returnvalue = eb.getLastUpdated();
			break;
		default:
			// do nothing
		}
		return returnvalue;
	}

}

/*
 * Simple event filter that can append event types one at a time, rebuilding the filter's type
 * array one slot larger on each call.
 */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.syrerio.twg.alertmgr.FilterEventType;
import com.syrerio.twg.alertmgr.TWGSimpleEventFilter;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class DefaultSimpleEventFilter extends TWGSimpleEventFilter {

	private static final long serialVersionUID = 1L;

	public DefaultSimpleEventFilter(String name) {
		super(name);
	}

	public DefaultSimpleEventFilter(IEventFilter filter) {
		super(filter);
	}
	
	/**
	 * Wraps the event type in a FilterEventType, copies the current n types into a new array of
	 * length n+1 and stores the new type last. For example, two existing types give a
	 * three-element array with the new type at index 2. Duplicates are not checked, and the method
	 * always returns true.
	 */
	public boolean addEventType(IEventType iet){
		FilterEventType fet = new FilterEventType(iet);
		
		FilterEventType[] currenttypes = this.getEventTypes();
		FilterEventType[] newtypes = new FilterEventType[currenttypes.length +1 ];
		System.arraycopy(currenttypes, 0, newtypes, 0, currenttypes.length);
		newtypes[currenttypes.length] = fet;
		this.setEventTypes(newtypes);
		
		return true;
	}

}

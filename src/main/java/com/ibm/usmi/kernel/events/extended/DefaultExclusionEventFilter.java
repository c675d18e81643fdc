/*
 * Subclass of the alert manager's exclusion event filter that adds no behaviour and only passes
 * its constructor arguments to the parent.
 */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IExcludedEventFilter;
import com.syrerio.twg.alertmgr.TWGExclusionEventFilter;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class DefaultExclusionEventFilter extends TWGExclusionEventFilter{

	private static final long serialVersionUID = 1L;

	public DefaultExclusionEventFilter(String name) {
		super(name);
	}

	/**
	 * Builds the filter from an existing filter; the superclass constructor decides what is taken
	 * from it.
	 */
	public DefaultExclusionEventFilter(IExcludedEventFilter filter) {
		super(filter);
	}
	
	
}

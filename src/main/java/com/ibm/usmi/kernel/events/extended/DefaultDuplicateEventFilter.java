/*
 * Exposes the superclass duplicate-event filter under this package's default name. It adds only
 * constructors, one from a filter string and one from an existing duplicate filter, and both pass
 * their argument straight to the superclass.
 */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IDuplicateEventFilter;
import com.syrerio.twg.alertmgr.TWGDuplicationEventFilter;

/**
 * The default duplicate filter
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DefaultDuplicateEventFilter extends TWGDuplicationEventFilter {
	private static final long serialVersionUID = 1L;

	public DefaultDuplicateEventFilter(final String filter) {
		super(filter);
	}

	public DefaultDuplicateEventFilter(final IDuplicateEventFilter icef) {
		super(icef);
	}

}

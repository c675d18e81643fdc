/*
 * Placeholder filter response with no state. Every getter returns null, so callers get neither a
 * filter nor a response list and must handle null.
 */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilterResponse;
import com.ibm.usmi.services.events.extended.IEventResponse;

import java.util.List;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DefaultEventFilterResponse implements IEventFilterResponse {

	public DefaultEventFilterResponse() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.extended.IEventFilterResponse#getFilter()
	 */
	@Override
	public IEventFilter getFilter() {
		return null;

	}

	/**
	 * The locale is ignored; the result is the same null as getFilter().
	 */
	@Override
	public IEventFilter getFilter(final Locale locale) {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.extended.IEventFilterResponse#getResponses()
	 */
	@Override
	public List<IEventResponse> getResponses() {
		return null;

	}
}

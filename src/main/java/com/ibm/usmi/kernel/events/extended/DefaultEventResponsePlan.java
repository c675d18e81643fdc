/*
 * Fixed response plan that reports itself as basic and enabled, with key 0 and a placeholder name
 * and description.
 */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IEventFilterResponse;
import com.ibm.usmi.services.events.extended.IEventResponsePlan;

import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class DefaultEventResponsePlan implements IEventResponsePlan {

	@Override
	public boolean isBasicPlan() {
		return true;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	/**
	 * Returns null, not an empty list, so callers that iterate the filter actions or applied
	 * elements must check for null first.
	 */
	@Override
	public List<IEventFilterResponse> getFilterActions() {
		return null;
	}

	@Override
	public long getKey() {
		return 0;
	}

	@Override
	public String getName() {
		return "Name Of Plan"; 
	}

	@Override
	public String getDescription() {
		return "Description Of Plan"; 
	}

	@Override
	public List<Long> getAppliedManageableElements() {
		return null;
	}

}

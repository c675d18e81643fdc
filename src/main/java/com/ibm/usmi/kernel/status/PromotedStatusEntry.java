/*
 * A component-id status entry that records the cause it was promoted from. The entry id is
 * prefixed with that cause, so promotions of the same component entry from different causes stay
 * distinct.
 */
package com.ibm.usmi.kernel.status;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company.\n\n\n")
class PromotedStatusEntry extends USMIComponentIDEntry {

	private final String cause;

	/**
	 * The superclass receives compID before oid, which is the reverse of this constructor's
	 * parameter order.
	 */
	PromotedStatusEntry(String cause, long oid, long compID, String categoryID, DefaultStatusSet set, String detailsKey, long event){
		super(compID, oid, categoryID, set, detailsKey, event, false, true); //never persisted and autoClear true
		this.cause = cause;
	}

	public String getCause() {
		return cause;
	}
	
	@Override
	public String getEntryId() {
		// prefixes the cause to keep the entry id unique.
		return cause + "->" + super.getEntryId();
	}


}

/*
 * Callback set for filter changes: a batch add, a single add, replacement of an existing filter
 * and deletion identified only by a 64-bit key.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface TWGEventFilterListener {
	public void addFilters(TWGEventFilter[] filters);
	public void addFilter(TWGEventFilter filter);
	public void replaceFilter(TWGEventFilter filter);
	public void deleteFilter(long key);
}

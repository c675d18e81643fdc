/*
 * Adds to a group extension a way to expose the IGroupFilter that trims candidate member OIDs
 * before a group query.
 */
package com.ibm.usmi.services.group;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Ltd. 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Ltd.\n\n\n")
public interface IGroupExtensionFilter extends IGroupExtension {
	/**
	 * Returns the filter whose filterOids result decides which candidate members this extension
	 * keeps.
	 */
	public IGroupFilter getGroupFilter();
}

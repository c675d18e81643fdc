package com.ibm.usmi.services.group;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Map;

/**
 * The returned map decides membership. An OID kept as a key stays in the group query, and one left
 * out is dropped.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Ltd. 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Ltd.\n\n\n")
public interface IGroupFilter {
	/**
	 * Given the OIDs of candidate members to be included in a group query,
	 * the method returns the OIDs that it wants to include in the group query.
	 * 
	 * @param sOids The candidate members, keyed by OID.
	 * @return The members to be included, keyed by OID.
	 */
	public Map<Long, Object[]> filterOids(Map<Long, Object[]> sOids);
}

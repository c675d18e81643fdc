package com.ibm.usmi.services.status;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.EventObject;
import java.util.Map;

/**
 * Status event for group, containing map of status ids and status severity for group.
 * In case a group do not have certain status then that status would not be reported for the group
 */
@Copyright("\n\n"
        + "Licensed Materials - Property of Acme Systems\n\n"
        + "(C) Copyright Acme Systems Inc. 2006, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Systems Inc.\n\n\n")
public class GroupStatusEvent extends EventObject {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -8861557183546322911L;
	
	/**
	 * Status map memeber
	 */
	private Map<String, Integer> statusMap = null;
	
	/**
	 * Special string in map which defines overall status severity of group
	 */
	public static final String OVERALL_STATUS = "OverallStatus";

	/**
	 * Constructor
	 * @param group - group for which event is thrown
	 * @param statusMap - map containing status severity per status id supported by group
	 */
	public GroupStatusEvent(Object group, Map<String, Integer> statusMap) {
		// The group becomes the event source. EventObject rejects a null source with
		// IllegalArgumentException, so a group must always be given.
		super(group);
		// The map is stored as passed, not copied, so later changes the caller makes to it show
		// through getStatusMap. A null map is accepted.
		this.statusMap = statusMap;
	}
	
	/**
	 * Gets status map for groups
	 * @return map of status severity per status id
	 */
	public Map<String, Integer> getStatusMap()
	{
		// Returns the stored instance, or null if null was passed in. Keys are status ids plus
		// OVERALL_STATUS; a status the group lacks has no key.
		return this.statusMap;
	}
}

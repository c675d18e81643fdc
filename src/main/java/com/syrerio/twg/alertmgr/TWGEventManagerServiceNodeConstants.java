/*
 * Holds the service node name and two blocks of integer command codes. Within each block, every
 * code after the first is the previous one plus one, so the order of the declarations fixes each
 * value.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Sample Systems\n\n(C) Copyright Sample Systems Ltd. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Systems Ltd.\n\n\n")
public class TWGEventManagerServiceNodeConstants
{

	public static final String SERVICE_NODE_NAME = "TWGEventServer";
	
	/**
	 * Codes in this block run on from this base: DELETED is base+1, GET_DIST_EVENT_POLICY_CONFIG
	 * base+2, GET_EVENT_POLICY_INFO base+3 and TERMINATE_CMD base+4.
	 */
	public static final int DIST_EVENT_POLICY_RECORD_UPDATED = 0x0A0A0600;
	public static final int DIST_EVENT_POLICY_RECORD_DELETED = DIST_EVENT_POLICY_RECORD_UPDATED + 1;

	public static final int GET_DIST_EVENT_POLICY_CONFIG = DIST_EVENT_POLICY_RECORD_DELETED + 1;
	public static final int GET_EVENT_POLICY_INFO = GET_DIST_EVENT_POLICY_CONFIG + 1;
	public static final int TERMINATE_CMD = GET_EVENT_POLICY_INFO + 1;
	
	/**
	 * Second block: GET_EVENT_SERVER_STATE is this base plus one and
	 * EVENTMGR_CREATE_EXPRESS_SECURITY_EAP is base plus two.
	 */
	public static final int EVENTMGR_WIZARD_COMPLETE = 0x0A0A050B;
	public static final int GET_EVENT_SERVER_STATE = EVENTMGR_WIZARD_COMPLETE + 1;	
	public static final int EVENTMGR_CREATE_EXPRESS_SECURITY_EAP = GET_EVENT_SERVER_STATE+ 1;
}

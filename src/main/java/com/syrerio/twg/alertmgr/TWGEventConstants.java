/*
 * Holds shared constants for the event service: a node name string, a command code for sending
 * base events, and the value of a successful command return code.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+
"(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n\n")

public class TWGEventConstants
{
	public static final String EVENT_SERVICE_NODE_NAME = "TWGEvent";
	
   public static final int EVENTMGR_SEND_BASE_EVENT_CMD  = 5514155;  

	/*  Command return code definitions                          */
	public static final int CMD_RC_SUCCESS                = 0;

}

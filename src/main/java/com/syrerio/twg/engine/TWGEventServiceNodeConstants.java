package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Lots of int constants to service node data across engine and agents
**/

@Copyright(
  "\n\n" +
  "Licensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n\n\n"
)
public class TWGEventServiceNodeConstants
{
	/**
	 * Service node name for the TWGEvent service node
	**/
	public static final String SERVICE_NODE_NAME = "TWGEvent";

	/**
	 * Command for an agent to request permission to send an event.
	**/
	public static final int COMMAND_REQUEST_TO_SEND_EVENT = 0x540000;

	/**
	 * Command from the engine service node containing an event to send.
	**/
	public static final int COMMAND_EVENT = 0x5423ab;

	// Return codes.
	public static final int RC_SUCCESS = 0;
	/**
	 * Return codes are ints shared by engine and agents, so their values must stay fixed on both
	 * sides.
	 */
	public static final int RC_INVALID_INPUT_PARM = 0x102;
	/**
	 * Signals a transient condition; the same request may be sent again later.
	 */
	public static final int RC_BUSY_TRY_LATER = 0x110;
}

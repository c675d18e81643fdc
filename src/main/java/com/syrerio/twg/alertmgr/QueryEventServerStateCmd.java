package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * The application-level command to determine the current state value for the
 * event server.
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class QueryEventServerStateCmd extends Command {
	/**
	 * The unique command code for the event server state query command.
	 */
	public static final int CommandCode = 0xA0A0009;

	/**
	 * Construct from default data. The destination address is set to the event
	 * server.
	 */
	public QueryEventServerStateCmd() {
		// Commands built this way always address the event server.
		super(CommandCode);
		SetDestinationAddress("TWGEventServer");
	}

	/**
	 * Get the state value returned by the event server.
	 * 
	 * @return The last known state value for the event server, or 0 if the
	 *         command failed.
	 */
	public int getState() {
		int state = 0;

		// Output parameter 0 is read only on success. A state of 0 is indistinguishable from a
		// failed command.
		if (ReturnCode() == 0) {
			state = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
		}

		return state;
	}
}

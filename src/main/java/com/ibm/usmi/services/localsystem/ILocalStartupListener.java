package com.ibm.usmi.services.localsystem;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Receives the ServerState values passed to ILocalSystemService.notifyStartupListener after
 * registering through registerStartupListener.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface ILocalStartupListener
{

	/**
	 * an interface used by the ILocalSystemService to inform listeners object
	 * about the progress of the server
	 * @param state the new server state
	 */
	public void serverStateChanged(ServerState state);
}

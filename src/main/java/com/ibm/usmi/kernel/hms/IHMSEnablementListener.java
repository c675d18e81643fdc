package com.ibm.usmi.kernel.hms;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Mode-change callbacks in enabled/disabled pairs for global and embedded mode. Only the enable
 * callbacks declare RemoteServerException, so only they can fail the transition.
 */
@Copyright(
	value= {
	"\n\nLicensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n"+
	"IBM Corp.\n\n\n"
	}
    )

public interface IHMSEnablementListener {

	/**
	 * Called when the embedded server is operating in server mode
	 * @throws RemoteServerException 
	 */
	public void globalModeEnabled() throws RemoteServerException;

	/**
	 * Called when the embedded server moves out of server mode
	 */
	public void globalModeDisabled();
	
	/**
	 * Called when running in embedded mode
	 * @throws RemoteServerException
	 */
	public void embeddedModeEnabled() throws RemoteServerException;
	
	/**
	 * Called when embedded mode is disabled
	 */
	public void embeddedModeDisabled();

}

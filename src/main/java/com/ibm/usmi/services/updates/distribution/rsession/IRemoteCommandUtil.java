package com.ibm.usmi.services.updates.distribution.rsession;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.rsession.common.ICommandOutput;

/**
 * This interface is for use with "diagnostic commands" such as 'cat' or 'ls' or 'df' or 'ifconfig' to
 * obtain more details in hopes of resolving issues on remote systems. This interface should provide
 * more robust support for "one-off" commands used for debugging.
 * 
 * 
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
	    "(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "IBM Corp.\n\n\n")
public interface IRemoteCommandUtil
{
	/**
     * runRemoteCommand - runs the provided "command" on the provided 
     * endpoint. If the target of this command is a command shell then
     * authentication credentials must be available in the managed object passed in.
     * 
     * 
     * This method is generally used to run a diagnostic command. It should be used to get a quick snapshot of 
     * system state when running on remote systems.
     * 
     * @param computerSystem The endpoint system (management object) to run the command on
     * @param command The command that will be run on the remote system
     * @param workingDirectory The working directory to be granted permissions and for the command to run in.
	 * @param timeoutMs The amount of time to wait for the command to complete, before timing out.
     * @return
	 * 			ICommandOutput An object that contains the stdout and stderr from the
	 * 			command that was executed on the endpoint.
     * @throws UpdateServiceException
     */
	ICommandOutput runRemoteCommand(IManageableComponent computerSystem,
			String command, String workingDirectory, long timeoutMs)
			throws UpdateServiceException;
}

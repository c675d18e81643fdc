package com.ibm.usmi.services.updates.distribution.rsession;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

/**
 * The ISudoUtil interface is intended to provide methods
 * for determining availability of sudo (substitute user do) on the endpoints which
 * are server platforms, specifically Linux and AIX. The methods will also provide
 * the means to execute a command with sudo and execute the same command 
 * without sudo..
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
	    "(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "IBM Corp.\n\n\n")
public interface ISudoUtil
{
	/** 
	 * the prefix used for sudoed commands
	 */
	public static final String SUDO_PREFIX = "sudo ";
	
	/**
	 * checkSudo - runs the "sudo" command and uses exit status to see if sudo exists 
	 * on the remote system.
	 * @param computerSystem The endpoint system (management object) to check
	 * @return true if the service sudo command is available on the system. False if it is not
	 * @throws UpdateServiceException
	 */
	boolean checkSudo(IManageableComponent computerSystem)
			throws UpdateServiceException;

	/** addSudoPrefix - adds the sudo command prefix to the provided command.
	 * Assumes that sudo has been check to be active prior to this call being made
	 * setting forceSudo to true will use sudo in all cases transparently during command
	 * execution. This is needed in subagent deployment when the sudo indicators are not
	 * available until the subagent is deployed and the Mgmt UI is not used.
	 * @param command the command to which we will add the sudo prefix based on the
	 * 		settings for sudo
	 * @param connectedWithSudo the result of checkSudo - whether the session is connected with sudo
	 * @param forceSudo to force sudo on all commands, use only for subagent deployment
	 * @return the command with the sudo prefix added
	 */
	String addSudoPrefix(String command, boolean connectedWithSudo,
			boolean forceSudo);

}

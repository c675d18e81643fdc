package com.ibm.usmi.services.updates.distribution.rsession.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

/**
 * applyPermissions does not call isSupported itself, so a caller that skips that check runs the
 * operation on any session. For FilePermissionOpLinux, getFile returns the adjusted path, which is
 * only reported and not used to build the command.
 */
@Copyright(
		"\n\n" +
		"Licensed Materials - Property of Example Holdings\n\n" +
		"(C) Copyright Example Holdings 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Holdings.\n\n\n")

/**
 * An operation which sets file permissions on a file through a distribution session.
 */
public interface IFilePermissionOp {


	/**
	 * Getter method for property 'filePath'
	 * @return 'filePath' property.
	 */
	public String getFile();
	
	/**
	 * Determine if this kind of file operation is supported on the target system and via
	 * the session.
	 * @param distributionSession used to communicate with the computer system of interest.
	 * @param computerSystem the endpoint of interest.
	 * @return true if this kind of file operation is supported on the target system.
	 *  
	 * @throws UpdateServiceException indicates a failure occurred verifying if the endpoint
	 * supports this kind of operation.
	 * 
	 */
	public boolean isSupported(IDistributionSession distributionSession, IManageableComponent computerSystem) throws UpdateServiceException;
	
	/**
	 * Apply the file permissions to a file as described by this object.
	 * @param distributionSession used to communicate with the computer system of interest.
	 * @param computerSystem the endpoint of interest.
	 * 
	 * @throws UpdateServiceException indicates a failure applying file permissions.
	 */
	public void applyPermissions(IDistributionSession distributionSession, IManageableComponent computerSystem) throws UpdateServiceException;
}

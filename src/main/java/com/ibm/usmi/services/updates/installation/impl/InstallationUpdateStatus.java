package com.ibm.usmi.services.updates.installation.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IRequest;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.installation.IInstallationRequestStatus;
import com.ibm.usmi.services.updates.installation.IInstallationUpdateStatus;

/**
 * This class is implemented in order to represent a single update's status within an
 * array of various updates' status for an installation request.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class InstallationUpdateStatus implements IInstallationUpdateStatus
{
	@Override
	public IManageableComponent getTarget()
	{
		return m_target;
	}
	
	@Override
	public IManageableUpdate getUpdate()
	{
		return m_update;
	}
	
	@Override
	public int getProgressType()
	{
		return m_progressType;
	}
	
	@Override
	public long getTotalProgressValue()
	{
		return m_totalProgressValue;
	}
	
	@Override
	public long getCurrentProgressValue()
	{
		return m_currentProgressValue;
	}
	

	/**
	 * Progress only moves forward. A value below the current one is ignored, so late or
	 * out-of-order reports cannot lower it.
	 */
	public void setCurrentProgressValue(long currentProgressValue)
	{
		if (currentProgressValue >= m_currentProgressValue) {
			m_currentProgressValue = currentProgressValue;
		}
	}
	
	@Override
	public int getStatusValue()
	{
		return m_status;
	}
	
	public void setStatusValue(int status)
	{
		m_status = status;
	}
	
	public boolean isRequestInProgress()
	{
		// The update counts as in progress until the current value reaches the total of 100. A
		// value above 100 also counts as not in progress.
		return m_currentProgressValue < m_totalProgressValue;
	}
	
	@Override
	public UpdateServiceException getException()
	{
		return m_exception;
	}
	
	public void setException(UpdateServiceException e)
	{
		m_exception = e;
	}
	
	/**
	 * Gets the request object associated with this {@link InstallationUpdateStatus} object's 
	 * parent request status.
	 * 
	 * @return The request associated with the parent request status.
	 * 
	 * @see IRequest
	 */
	public IRequest getRequest()
	{
		// Delegates to the parent status, so a status built with a null parent cannot supply a
		// request.
		return m_parentStatus.getRequest();
	}
	
	/**
	 * Whether the update has completed or not.
	 * 
	 * @return If the update has completed or not.
	 */
	public boolean isUpdateComplete()
	{
		// Complete means a success code, an error code, or 769. The initial value 761 is none of
		// these, so a new status reports incomplete.
		return isUpdateCompleteWithSuccess() || isUpdateCompleteWithError() || m_status == 769;
	}
	
	/**
	 * Whether the update has completed successfully or not.
	 * 
	 * @return If the update has completed successfully or not.
	 */
	public boolean isUpdateCompleteWithSuccess()
	{
		return m_status == 764 || m_status == 765;
	}
	
	/**
	 * Whether the update has completed unsuccessfully or not.
	 * 
	 * @return If the update has completed unsuccessfully or not.
	 */	
	public boolean isUpdateCompleteWithError()
	{
		// The error codes are the negative values -766, -767 and -768.
		return m_status == -766 || m_status == -767 || m_status == -768;
	}

	/**
	 * Constructor for the InstallationUpdateStatus class.
	 * 
	 * @param update The <code>IManageableUpdate</code> object which represents the update in this installation process.
	 * @param parent The <code>IInstallationRequestStatus</code> object which represents the parent process's status.
	 * @param target The <code>IManageableComponent</code> object which represents the target set for the request.
	 */
	public InstallationUpdateStatus(IManageableUpdate update, IInstallationRequestStatus parent, IManageableComponent target)
	{
		m_target = target;
		m_update = update;
		m_parentStatus = parent;
	}

	IManageableComponent m_target = null;
	IManageableUpdate m_update = null;
	private IInstallationRequestStatus m_parentStatus = null;
	private int m_progressType = 1;
	/**
	 * Static, so one total is shared by every instance, and progress values are read on a 0 to 100
	 * scale.
	 */
	private static long m_totalProgressValue = 100; // default by percentage
	private long m_currentProgressValue = 0;
	private int m_status = 761;
	private UpdateServiceException m_exception = null;
}

package com.ibm.usmi.services.updates.tasks;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.scheduler.IMutableSubJobActivation;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionStatusListener;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionUpdateStatus;
import com.ibm.usmi.services.updates.acquisition.impl.AcquisitionRequestStatus;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This acquisition listener is to be added to the {@link IAcquisitionRequest} by an {@link UpdateAcquireTask} in order to update the progress information,
 * log messages, and set status values.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class UpdateAcquireTaskListener implements IAcquisitionStatusListener {
	private final static String CLASS = UpdateAcquireTaskListener.class.getName();
	private final static Logger m_logger = Logger.getLogger(UpdateAcquireTaskListener.class.getPackage().getName());
	
	protected IActivationContext m_context = null;
	protected IMutableSubJobActivation m_subJobActivation = null;
	/**
	 * Starts as an empty list, so getExceptionList returns an empty copy if no exception was ever
	 * reported. notifyException replaces this reference with the request status's own list.
	 */
	protected List<UpdateServiceException> m_exceptionList = new ArrayList<UpdateServiceException>();
	protected HashMap<String, IManageableUpdate> m_updateMapping = null;
	
	/**
	 * Constructor
	 * @param context                                                 the {@link IActivationContext} of the {@link UpdateAcquireTask}
	 * @param updateMapping                  A hashmap using String keys and {@link IManageableUpdate} values. The update corresponding to a String key is set according to the status of the acquisition.
	 */
	public UpdateAcquireTaskListener(IActivationContext context, HashMap<String, IManageableUpdate> updateMapping) {
		// Passes no sub-job activation, so progress is reported only to the context.
		this(context, null, updateMapping);
	}

	/**
	 * Constructor
	 * @param context                                                 the {@link IActivationContext} of the {@link UpdateAcquireTask}
	 * @param subJobActivation                                        A mutable {@link IMutableSubJobActivation} instance whose percent complete is updated with the request progress (can be null)
	 * @param updateMapping                  A hashmap using String keys and {@link IManageableUpdate} values. The update corresponding to a String key is set according to the status of the acquisition.
	 */
	public UpdateAcquireTaskListener(IActivationContext context, IMutableSubJobActivation subJobActivation, HashMap<String, IManageableUpdate> updateMapping) {
		this.m_context = context;
    	this.m_subJobActivation = subJobActivation;
		this.m_updateMapping = updateMapping;
	}
	
	/**
	 * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionStatusListener#notifyException(com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus, com.ibm.usmi.services.updates.acquisition.IAcquisitionUpdateStatus)
	 */
	@Override
	public void notifyException(IAcquisitionRequestStatus requestStatus, IAcquisitionUpdateStatus updateStatus) {
		// Get the exception list from the request status and save it as a member on this listener
		m_exceptionList = requestStatus.getExceptions();
	}
	
	/**
	 * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionStatusListener#notifyRequestComplete(com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus)
	 */
	@Override
	public void notifyRequestComplete(IAcquisitionRequestStatus requestStatus) {
    }
	
	/**
	 * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionStatusListener#notifyRequestProgressChange(com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus)
	 */
	@Override
	public void notifyRequestProgressChange(IAcquisitionRequestStatus requestStatus) {
  	String METHOD = "notifyRequestProgressChange";

  	// The same request-wide percent drives both the overall progress category and the sub-job.
  	// Each target is optional and is skipped when null.
  	long requestCurrentProgressPercent = requestStatus.getCurrentProgressPercent();
  	
    if (m_context != null) {
    	m_context.updateProgress("PROGRESSCATEGORYOVERALL", requestCurrentProgressPercent);
    }
    
    if (m_subJobActivation != null) {
    	m_subJobActivation.setPercentComplete(requestCurrentProgressPercent);
    }

	// The message string is built only when FINEST is enabled.
	if (m_logger.isLoggable(Level.FINEST)) {
		String msg = "category: PROGRESSCATEGORYOVERALL" + 
		             ", requestCurrentProgressPercent: " + requestCurrentProgressPercent;
		m_logger.logp(Level.FINEST, CLASS, "notifyRequestProgressChange", msg);
  	}
	}

	/**
	 * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionStatusListener#notifyProviderComplete(com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig)
	 */
	@Override
	public void notifyProviderComplete(IAcquisitionProviderConfig providerConfig) {
	}

	/**
	 * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionStatusListener#notifyUpdateComplete(com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus, com.ibm.usmi.services.updates.acquisition.IAcquisitionUpdateStatus)
	 */
	@Override
	public void notifyUpdateComplete(IAcquisitionRequestStatus requestStatus, IAcquisitionUpdateStatus updateStatus) {
	  	String METHOD = "notifyUpdateComplete";
	  
	  	String updateId = updateStatus.getUpdateId();
		String providerType = updateStatus.getProviderType();
		// The mapping is keyed by provider type plus update id. The key must be built the same way
		// the mapping was filled, or no update will match. m_updateMapping must not be null here.
		String updateUid = UpdateServicesUtilities.getUpdateUid(providerType,updateId);
		IManageableUpdate mUpdate = m_updateMapping.get(updateUid);
		// The updates passed into the requests are the only ones that need to have their status set
		boolean setStatusForUpdate = mUpdate != null;
		if(setStatusForUpdate==false){
			if(m_logger.isLoggable(Level.FINER)){
				m_logger.logp(Level.FINER, CLASS, "notifyUpdateComplete", "No status will be set for the update since it's not one of the task arguements: "+updateUid);
			}
		}
		// Any status value that is not complete-with-success counts as failure. It sets status 3
		// on the mapped update and is always logged at SEVERE, whatever the log level.
		int updateStatusVal = updateStatus.getStatusValue();
		if (AcquisitionRequestStatus.isUpdateStatusCompleteWithSuccess(updateStatusVal)) {
		  	if(setStatusForUpdate){
		  		// Set the status to success
		  		m_context.setStatusForTarget(mUpdate, 2);
		  	}
		  	if(m_logger.isLoggable(Level.FINER)){
		  		m_logger.logp(Level.FINER, CLASS, "notifyUpdateComplete", "UpdateAcquireTask processed update successfully: "+updateUid);
		  	}
		} else {
			if(setStatusForUpdate){
				// Set the status to failure
				m_context.setStatusForTarget(mUpdate, 3);
			}
			// Log that the update failed
			m_logger.logp(Level.SEVERE, CLASS, "notifyUpdateComplete", "UpdateAcquireTask processed update with error(s): "+updateUid);
	  	}
	}
	
	/** 
	 * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionStatusListener#notifyUpdateProgressChange(com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus, com.ibm.usmi.services.updates.acquisition.IAcquisitionUpdateStatus)
	 */
	@Override
	public void notifyUpdateProgressChange(IAcquisitionRequestStatus requestStatus, IAcquisitionUpdateStatus updateStatus) {
	}
	
	/**
	 * Gets a copy of the exception list
	 */
	public List<UpdateServiceException> getExceptionList() {
		// Returns a new list, so callers cannot change the listener's list. A later
		// notifyException replaces the listener's reference and does not affect copies already
		// handed out.
		return new ArrayList<UpdateServiceException>(m_exceptionList);
	}
}

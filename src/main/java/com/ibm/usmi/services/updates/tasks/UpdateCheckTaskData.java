package com.ibm.usmi.services.updates.tasks;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequest;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus;

import java.io.Writer;

/**
 * This class provides a data structure containing data that is to be shared
 * between levels of the UpdateCheckTask objects.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
class UpdateCheckTaskData implements IAcquisitionTaskData {
	
	protected Writer m_cliOut = null;
	protected IActivationContext m_context = null;
	protected IAcquisitionRequest m_request = null;
	protected IAcquisitionRequestStatus m_requestStatus = null;
	/**
	 * Starts true. Only setSuccess(false) or setException clears it.
	 */
	protected boolean m_success = true;
	protected Exception m_exception = null;

	
	/**
	 * Constructor
	 * @param cliOut                    A {@link Writer} instance to display CLI output
	 * @param context                   The {@link IActivationContext} object for the task
	 * @param request                   The {@link IAcquisitionRequest} object for the task
	 */
	protected UpdateCheckTaskData(Writer cliOut, IActivationContext context, IAcquisitionRequest request) {
		m_cliOut = cliOut;
		m_context = context;
		m_request = request;
		// The request must not be null. Its status object is fetched once here and held for the
		// life of this data.
		m_requestStatus = m_request.getInspector().getRequestStatus();
	}

    /** 
	 * @see java.lang.Object#finalize()
	 */
	@Override
	protected void finalize() throws Throwable {
    	// References are dropped before Object.finalize runs.
    	prepareForFinalize();
    	super.finalize();
    }

	/**
	 * Releases the references held by this task data before finalization
	 */
	@Override
	public void prepareForFinalize() {
  		// After this the getters for output, context, request and status return null. The stored
  		// exception and success flag are kept.
  		m_cliOut = null;
		m_context = null;
		m_request = null;
		m_requestStatus = null;
	}

	/** 
	 * @see com.ibm.usmi.services.updates.tasks.IAcquisitionTaskData#getCliOut()
	 */
	@Override
	public Writer getCliOut() {
		return m_cliOut;
	}

	/** 
	 * @see com.ibm.usmi.services.updates.tasks.IAcquisitionTaskData#getContext()
	 */
	@Override
	public IActivationContext getContext() {
		return m_context;
	}

	/** 
	 * @see com.ibm.usmi.services.updates.tasks.IAcquisitionTaskData#getRequest()
	 */
	@Override
	public IAcquisitionRequest getRequest() {
		return m_request;
	}

	/** 
	 * @see com.ibm.usmi.services.updates.tasks.IAcquisitionTaskData#getRequestStatus()
	 */
	@Override
	public IAcquisitionRequestStatus getRequestStatus() {
		return m_requestStatus;
	}

	/** 
	 * @see com.ibm.usmi.services.updates.tasks.IAcquisitionTaskData#getException()
	 */
	@Override
	public Exception getException() {
		return m_exception;
	}

	/** 
	 * @see com.ibm.usmi.services.updates.tasks.IAcquisitionTaskData#setException(java.lang.Exception)
	 */
	@Override
	public void setException(Exception exception) {
		// Set the exception
		m_exception = exception;
		
		// If an exception is thrown, it implies failure
		setSuccess(false);
	}

	/** 
	 * @see com.ibm.usmi.services.updates.tasks.IAcquisitionTaskData#isSuccess()
	 */
	@Override
	public boolean isSuccess() {
		return m_success;
	}

	/** 
	 * @see com.ibm.usmi.services.updates.tasks.IAcquisitionTaskData#setSuccess(boolean)
	 */
	@Override
	public void setSuccess(boolean success) {
		// Calling setSuccess(true) after setException reports success again while the exception
		// remains stored.
		m_success = success;
	}

}

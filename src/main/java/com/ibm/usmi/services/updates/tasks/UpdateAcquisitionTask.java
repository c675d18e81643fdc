package com.ibm.usmi.services.updates.tasks;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequest;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;

import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class supports updates/acquisition tasks.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public abstract class UpdateAcquisitionTask extends DataAccessNoninteractiveTask {
    private final static String CLASS = UpdateAcquisitionTask.class.getName();
    
    /**
     * The LOGGER used to log the messages for this class
     */
    protected final static Logger m_logger = Logger.getLogger(UpdateAcquireTask.class.getPackage().getName());
    
	/**
	 * The String key used to store the returnCode (of type Integer) into the job data of the task's JobActivation.
	 */
	public final static String JOB_DATA_RETURNCODE = "ACQUISITION_RETURNCODE";
	
	/**
	 * The String key used to store the request (of type IAcquisitionRequest) into the job data of the task's JobActivation
	 */
	public final static String JOB_DATA_REQUEST    = "ACQUISITION_REQUEST";

	/**
	 * The String key used to store an exception into the job data of the task's JobActivation
	 */
	public final static String JOB_DATA_EXCEPTION  = "ACQUISITION_EXCEPTION";

	
	/**
	 * Constructor
	 */
	public UpdateAcquisitionTask() {
		super();
	}

	/**
	 * Set the ReturnCode for this task which indicates the result of the task.
	 * This method is only going to set the value if it has not already been set.
	 * 
	 * @param context		The {@link IActivationContext} for the task. Will cause job data to be set if not null.
	 * @param rc			The ReturnCode value to set
	 */
	protected void setJobDataReturnCode(IActivationContext context, int rc) {
		String METHOD = "setJobDataReturnCode";

		// A null context is logged and ignored rather than thrown, so callers such as throwUSE
		// still reach their own throw.
		if (context == null) {
			if (m_logger.isLoggable(Level.WARNING)) {
				m_logger.logp(Level.WARNING, CLASS, METHOD, "context == null. Skipping set of job-data ReturnCode.");
			}
		} else {
			// Go ahead and set it if it has not already been set
			Object obj = getJobData(context.getJobActivation(), JOB_DATA_RETURNCODE, null);
			if (obj == null) {
				setJobData(context.getJobActivation(), JOB_DATA_RETURNCODE, rc);
			}
		}
	}

	/**
	 * Create and throw a UpdateServiceException using the specified key.
	 * The exception message and key will be set as the job data exception and the returnCode will be set as
	 * the job data ReturnCode.
	 * 
	 * @param context		The {@link IActivationContext} for the task. Will cause job data to be set if not null.
	 * @param key			The key to pass to the UpdateServiceException constructor
	 * @param rc			The ReturnCode to be set for this exception
	 * @throws UpdateServiceException Always thrown
	 */
	protected void throwUSE(IActivationContext context, String key, int rc) throws UpdateServiceException {
		// The variables needed for the UpdateServiceException constructor:
		//   bundleName, classLoader, key
		UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", getClass().getClassLoader(), key);

		// Set the job data exception and returnCode of the task
		setJobDataException(context, use);
		// Both setters keep the first value stored. A return code or exception already recorded
		// for the job is therefore kept, and this only fills in what is still missing.
		setJobDataReturnCode(context, rc);

		// Thrown only after the job data has been written, so the recorded exception and return
		// code are in place before any caller handles it.
		throw use;
	}

	/**
	 * Create and throw a UpdateServiceException using the specified key.
	 * The exception message and key will be set as the job data exception and the exception's
	 * returnCode (which is generally 110) will be set as the job data ReturnCode.
	 * 
	 * @param context		The {@link IActivationContext} for the task. Will cause job data to be set if not null.
	 * @param key			The key to pass to the UpdateServiceException constructor
	 * @throws UpdateServiceException Always thrown
	 */
	protected void throwUSE(IActivationContext context, String key) throws UpdateServiceException {
		// The variables needed for the UpdateServiceException constructor:
		//   bundleName, classLoader, key
		UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", getClass().getClassLoader(), key);

		// Set the job data exception and returnCode of the task
		setJobDataException(context, use);   // stores the exception into the job data
		// The return code comes from the exception itself: 110, unless it is an
		// UpdateServiceRCException carrying its own code.
		setJobDataExceptionReturnCode(context, use);   // stores the returnCode into the job data

		throw use;
	}
	
	/**
	 * Do the logging of the exception.
	 * 
	 * @param context	The {@link IActivationContext} for the task. Will cause job data to be set if not null.
	 * @param cliContext       A {@link CLIContext} instance to be used if displaying messages to the CLI
	 * 
	 * @param e			The exception to be logged
	 */
	protected void logException(IActivationContext context, CLIContext cliContext, Exception e) {
		String METHOD = "logException";

		// Set the job data exception and returnCode
		setJobDataException(context, e);
		// The job data is recorded before the message is published or logged.
		setJobDataExceptionReturnCode(context, e);
		
		if (e instanceof UpdateServiceException) {
			UpdateServiceException use = (UpdateServiceException) e;
			// UpdateServiceExceptions go through the message publisher with the CLI context. Any
			// other exception is only written to the SEVERE log with its stack trace.
			UpdateLogUtilities.publishMessage(use, 50, 0, context, cliContext);
		} else {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception: " + e.getMessage(), e);
		}

	}
	
	/**
	 * Set the job data exception of the acquisition task.
	 * This method is only going to set the value if it has not already been set.
	 * 
	 * @param context		The {@link IActivationContext} for the task. Will cause job data to be set if not null.
	 * @param e				The exception to set
	 */
	protected void setJobDataException(IActivationContext context, Exception e) {
		String METHOD = "setJobDataException";

		if (context == null) {
			if (m_logger.isLoggable(Level.WARNING)) {
				m_logger.logp(Level.WARNING, CLASS, METHOD, "context == null. Skipping set of job-data Exception.");
			}
		} else {
			// Go ahead and set it if it has not already been set
			Object obj = getJobData(context.getJobActivation(), JOB_DATA_EXCEPTION, null);
			if (obj == null) {
				setJobData(context.getJobActivation(), JOB_DATA_EXCEPTION, e);
			}
		}
	}
	
	/**
	 * Set the ReturnCode for an exception.  The ReturnCode (int) is stored
	 * as job data.
	 * This is normally 110, unless the exception is an UpdateServiceRCException in which
	 * case the RC from the exception is used as the ReturnCode value. 
	 * 
	 * @param context      The {@link IActivationContext} for the task. Will cause job data to be set if not null.
	 * @param e            The exception that was thrown.
	 */
	protected void setJobDataExceptionReturnCode(IActivationContext context, Exception e) {
		// Default failure code, the same 110 that has_RC_FAILED checks for.
		int rc = 110;

		if (e instanceof UpdateServiceRCException) {
			rc = ((UpdateServiceRCException) e).getReturnCode();
		}

		setJobDataReturnCode(context, rc);
	}

	/**
	 * Determine if this task has failed.
	 * This task is considered to have failed if the ReturnCode exists and
	 * the value is not RC_NEWUPDATESFOUND, RC_SUCCESS, or RC_NOOP.
	 * 
	 * @param taskJobDataReader          Gives access to the TaskJobData
	 * 
	 * @return Returns true if the task has failed; false otherwise;
	 *         also returns false if the jobData does not contain a ReturnCode.
	 */
	public static boolean isOverallTaskFailure(TaskJobDataReader taskJobDataReader) {
		// A missing return code counts as not failed. Once a code is set, only 114, 0 and 112
		// count as non-failure, so for example 1 (usage) or 110 returns true.
		if (
				isRcSet(taskJobDataReader) &&
				(!has_RC_NEWUPDATESFOUND(taskJobDataReader)) &&
				(!has_RC_SUCCESS(taskJobDataReader)) &&
				(!has_RC_NOOP(taskJobDataReader))) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Determine if the ReturnCode for this task has been set.
	 * 
	 * @param taskJobDataReader         Gives access to the TaskJobData
	 * 
	 * @return Returns true if the ReturnCode for this task has been set; false otherwise.
	 */
	public static boolean isRcSet(TaskJobDataReader taskJobDataReader) {
		// A null result means no return code has been recorded yet.
		Integer rc = (Integer) taskJobDataReader.getJobData(JOB_DATA_RETURNCODE, -1L);
		return (rc != null);
	}

	/**
	 * Check for a returnCode of RC_FAILED (110).
	 * 
	 * @param taskJobDataReader          Gives access to the TaskJobData
	 * 
	 * @return Returns true if the ReturnCode is RC_FAILED; false otherwise.
	 */
	public static boolean has_RC_FAILED(TaskJobDataReader taskJobDataReader) {
		Integer rc = (Integer) taskJobDataReader.getJobData(JOB_DATA_RETURNCODE, -1L);
		// The null check must come first: comparing a null Integer with an int unboxes it and
		// throws NullPointerException.
		if ((rc != null) && rc == 110) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Check for a returnCode of RC_USAGE (1).
	 * 
	 * @param taskJobDataReader          Gives access to the TaskJobData
	 * 
	 * @return Returns true if the ReturnCode is RC_USAGE; false otherwise.
	 */
	public static boolean has_RC_USAGE(TaskJobDataReader taskJobDataReader) {
		Integer rc = (Integer) taskJobDataReader.getJobData(JOB_DATA_RETURNCODE, -1L);
		if ((rc != null) && rc == 1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Check for a returnCode of RC_NEWUPDATESFOUND (114).
	 * 
	 * @param taskJobDataReader          Gives access to the TaskJobData
	 * 
	 * @return Returns true if the ReturnCode is RC_NEWUPDATESFOUND; false otherwise.
	 */
	public static boolean has_RC_NEWUPDATESFOUND(TaskJobDataReader taskJobDataReader) {
		Integer rc = (Integer) taskJobDataReader.getJobData(JOB_DATA_RETURNCODE, -1L);
		if ((rc != null) && rc == 114) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Check for a returnCode of RC_SUCCESS (0).
	 * 
	 * @param taskJobDataReader          Gives access to the TaskJobData
	 * 
	 * @return Returns true if the ReturnCode is RC_SUCCESS; false otherwise.
	 */
	public static boolean has_RC_SUCCESS(TaskJobDataReader taskJobDataReader) {
		Integer rc = (Integer) taskJobDataReader.getJobData(JOB_DATA_RETURNCODE, -1L);
		if ((rc != null) && rc == 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Check for a returnCode of RC_NOOP (112).
	 * 
	 * @param taskJobDataReader          Gives access to the TaskJobData
	 * 
	 * @return Returns true if the ReturnCode is RC_NOOP; false otherwise.
	 */
	public static boolean has_RC_NOOP(TaskJobDataReader taskJobDataReader) {
		Integer rc = (Integer) taskJobDataReader.getJobData(JOB_DATA_RETURNCODE, -1L);
		if ((rc != null) && rc == 112) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Determine if the request has been created for the task.
	 * 
	 * @param taskJobDataReader          Gives access to the TaskJobData
	 * 
	 * @return Returns true if the request is set; false otherwise.
	 */
	public static boolean isTaskJobDataRequestSet(TaskJobDataReader taskJobDataReader) {
		IAcquisitionRequest request = getTaskJobDataRequest(taskJobDataReader);
		return (request != null);
	}

	/**
	 * Returns the request of the task.
	 * 
	 * @param taskJobDataReader          Gives access to the TaskJobData
	 * 
	 * @return Returns the request; may return null
	 */
	public static IAcquisitionRequest getTaskJobDataRequest(TaskJobDataReader taskJobDataReader) {
		return (IAcquisitionRequest) taskJobDataReader.getJobData(JOB_DATA_REQUEST, -1L);
	}

	/**
	 * Returns the returnCode of the task.
	 * 
	 * @param taskJobDataReader          Gives access to the TaskJobData
	 * 
	 * @return Returns the ReturnCode; the ReturnCode is expected to be set
	 */
	public static int getJobDataReturnCode(TaskJobDataReader taskJobDataReader) {
		Integer rc = (Integer) taskJobDataReader.getJobData(JOB_DATA_RETURNCODE, -1L);
		// Callers must check isRcSet first. If no code was recorded, unboxing the null Integer
		// throws NullPointerException.
		return rc;
	}

	/** 
	 * Acquisition tasks provide no context chooser description.
	 */
	public String getContextChooserDescription(Locale loc) {
		return null;
	}
	
	/**
	 * Cancel the acquisition request associated with the given activation id.
	 * <p>
	 * This method performs the necessary actions to cancel an acquisition request:
	 * <ol>
	 * <li>Find the instance of the Acquire task data for the given activation id.</li>
	 * <li>Retrieve the active acquisition request from the task data.</li>
	 * <li>Have the acquisition service cancel the request.</li>
	 * </ol>
	 * 
	 * @param context              An instance of IActivationContext used to lookup the request
	 * @param taskDataObjects      Map of task data objects that we use to lookup the task data instance
	 * @param acquisitionService   An instance of the IAcquisitionService that will cancel the acquisition request
	 */
	public void cancelRequest(IActivationContext context, Map<String, IAcquisitionTaskData> taskDataObjects,
			IAcquisitionService acquisitionService) {
		final String METHOD = "cancelRequest";
		m_logger.entering(CLASS, METHOD, context);
		
		try {
			IAcquisitionTaskData taskData = null;
			// Find the instance of task data for the given activation id of the task to be canceled
			if (context != null) {
				// Task data objects are keyed by job activation id.
				String activationId = getJobActivationID(context.getJobActivation());
				taskData = taskDataObjects.get(activationId);
			} else if ( m_logger.isLoggable(Level.WARNING) ) {
				m_logger.logp(Level.WARNING, CLASS, METHOD, "IActivationContext is null.");
			}
			
			IAcquisitionRequest request = null;
			// A null context leaves taskData null, so the method returns here without cancelling
			// anything.
			if (taskData == null) {
				// Cannot continue if we do not have the taskData object
				if ( m_logger.isLoggable(Level.WARNING) ) {
					m_logger.logp(Level.WARNING, CLASS, METHOD, "taskData is null. Cannot continue.");
				}
				return;
			} else {
				// Retrieve the active acquisition request from the called task data.
				request = taskData.getRequest();
			}
			
			if (request == null) {
				// Cannot continue if we do not have a request
				if ( m_logger.isLoggable(Level.WARNING) ) {
					m_logger.logp(Level.WARNING, CLASS, METHOD, "request is null. Cannot continue.");
				}
				return;
			} else if ( m_logger.isLoggable(Level.FINE) ) {
				m_logger.logp(Level.FINE, CLASS, METHOD, "Successfully looked up request using IActivationContext.");
			}
			
			if ( m_logger.isLoggable(Level.FINE) ) {
				m_logger.logp(Level.FINE, CLASS, METHOD, "Request found. Canceling...");
			}
			
			// Have the acquisition service cancel the request
			acquisitionService.cancel(request);
		} catch (Exception e) {
			// Any Exception, including one thrown by the cancel itself, is logged here and not
			// rethrown to the caller.
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got unexpected Exception during cancel.", e);
		}
		
		m_logger.exiting(CLASS, METHOD);
	}

	@Override
	public boolean supportsCheckpoint() {
		return true;
	}

}

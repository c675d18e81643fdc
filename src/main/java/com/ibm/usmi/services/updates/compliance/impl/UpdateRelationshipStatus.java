/*
 * Holds the outcome of processing one update against one endpoint: the endpoint, update and parent
 * request status set at construction, plus a mutable status code, exception and progress value.
 * Progress starts untyped, with current and total both at -1. The first setCurrentProgressValue
 * call switches it to percentage mode, after which the total is 100. getPriorityForCheckStatus
 * ranks check status codes so that several results for the same endpoint can be compared.
 */
package com.ibm.usmi.services.updates.compliance.impl;

import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IRequest;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.compliance.IUpdateRelationshipRequestStatus;
import com.ibm.usmi.services.updates.compliance.IUpdateRelationshipStatus;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class represents the status for the processing done for one Update
 * against one Endpoint.
 * <p>
 */
@Copyright("\n\n" + "Licensed Materials - Property of Example\n\n" + "(C) " +
       "Copyright Example Corp. 2006, 2011 " +
       "All Rights Reserved.\n\n" + "US Government Users Restricted Rights "
       + "- Use, duplication or\n" +
       "disclosure restricted by GSA ADP Schedule " +
       "Contract with\n" + "Example Corp.\n\n\n")
public class UpdateRelationshipStatus implements IUpdateRelationshipStatus
{
	/**
	 * Guards only m_progressType; the progress value, status and exception are written without it.
	 */
	@FFDC_OMIT
	private final Object PROGRESS_TYPE_LOCK = new Object();

	// Initialized in the constructor.
	@FFDC_OMIT
	private IManageableComponent m_endpoint;

	@FFDC_OMIT
	private IManageableUpdate m_update;

	@FFDC_OMIT
	private IUpdateRelationshipRequestStatus m_parentStatus;

	// Use initial defaults
	private UpdateServiceException m_exception;

	/**
	 * 3 is the starting type, and getTotalProgressValue returns -1 for any type other than 1.
	 */
	private int m_progressType = 3;

	/**
	 * Stays -1 until the first setCurrentProgressValue call.
	 */
	private long m_currentProgessValue = -1;

	/**
	 * Starts at 525 until setStatusValue replaces it.
	 */
	private int m_status = 525;

	/**
	 * Creates a new UpdateRelationshipStatus instance.
	 * 
	 * @param update
	 * @param status
	 * @param endpoint
	 */
	public UpdateRelationshipStatus(IManageableUpdate update,
	    IUpdateRelationshipRequestStatus status, IManageableComponent endpoint)
	{
		m_endpoint = endpoint;
		m_update = update;
		m_parentStatus = status;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.services.updates.compliance.IUpdateRelationshipStatus#getEndpoint
	 * ()
	 */
	@Override
	public IManageableComponent getEndpoint()
	{
		return m_endpoint;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.services.updates.compliance.IUpdateRelationshipStatus#getUpdate
	 * ()
	 */
	@Override
	public IManageableUpdate getUpdate()
	{
		return m_update;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.services.updates.compliance.IUpdateRelationshipStatus#isCompleteWithError
	 * ()
	 */
	@Override
	public boolean isCompleteWithError()
	{
		// Only the exact value -530 counts, and it is also the code ranked 4 by
		// getPriorityForCheckStatus.
		return getStatusValue() == -530;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.services.updates.compliance.IUpdateRelationshipStatus#getCurrentProgressValue
	 * ()
	 */
	@Override
	public long getCurrentProgressValue()
	{
		return m_currentProgessValue;
	}

	public void setCurrentProgressValue(long progress)
	{
		// The type switch must come before the range check; otherwise the first call would compare
		// against a total of -1 and flag every value.
		synchronized (PROGRESS_TYPE_LOCK)
		{
			// switch to percentage progress
			if (m_progressType != 1)
			{
				m_progressType = 1;
			}
		}

		// Values outside 0 to 100 are logged at SEVERE but still stored, so 150 is recorded as is.
		if (progress < 0 || progress > getTotalProgressValue())
		{
			Logger
			    .getLogger(getClass().getPackage().getName())
			    .logp(
			    	Level.SEVERE,
			        getClass().getName(),
			        "setCurrentProgressValue",
			        "Invalid UpdateRelationshipStatus progress value: "
			            + progress);
		}
		m_currentProgessValue = progress;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.services.updates.compliance.IUpdateRelationshipStatus#getException
	 * ()
	 */
	@Override
	public UpdateServiceException getException()
	{
		return m_exception;
	}

	public void setException(UpdateServiceException e)
	{
		m_exception = e;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.services.updates.compliance.IUpdateRelationshipStatus#getProgressType
	 * ()
	 */
	@Override
	public int getProgressType()
	{
		return m_progressType;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.services.updates.compliance.IUpdateRelationshipStatus#getStatusValue
	 * ()
	 */
	@Override
	public int getStatusValue()
	{
		return m_status;
	}

	public void setStatusValue(int status)
	{
		m_status = status;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.services.updates.compliance.IUpdateRelationshipStatus#getTotalProgressValue
	 * ()
	 */
	@Override
	public long getTotalProgressValue()
	{
		synchronized (PROGRESS_TYPE_LOCK)
		{
			// Only type 1 maps to 100. Only setCurrentProgressValue changes the type, so before
			// that call the total is -1.
			switch (m_progressType)
			{
				// percentage progress
				case 1:
					{
						return 100L;
					}

				default:
					break;
			}
		}
		return -1;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.services.updates.compliance.IUpdateRelationshipStatus#getRequest
	 * ()
	 */
	public IRequest getRequest()
	{
		// Requires the parent status passed to the constructor to be non-null.
		return m_parentStatus.getRequest();
	}

	/**
	 * Used to choose the best check status if multiple identify the same
	 * endpoint.
	 * 
	 * @param status
	 * @return
	 */
	public static int getPriorityForCheckStatus(int status)
	{
		// Maps 529, 526, 527, 528 and -530 to 0 through 4, and every other code to -1, below all
		// known codes. Comparing 528 with 526 gives 3 and 1.
		int value = -1;
		switch (status)
		{
			case 529:
				value = 0;
				break;
			case 526:
				value = 1;
				break;
			case 527:
				value = 2;
				break;
			case 528:
				value = 3;
				break;
			case -530:
				value = 4;
				break;
			default:
				break;
		}
		return value;
	}

	@Override
	public String toString()
	{
		// Progress type and value are not included in the text.
		StringBuilder sb = new StringBuilder();
		sb.append("Update: ").append(m_update).append(
		  UpdateServicesConstants.SERVER_NEWLINE);
		sb.append("Endpoint: ").append(m_endpoint).append(
		  UpdateServicesConstants.SERVER_NEWLINE);
		sb.append("Status: ").append(m_status).append(
		  UpdateServicesConstants.SERVER_NEWLINE);
		sb.append("Exception: ").append(m_exception);
		return sb.toString();
	}

}

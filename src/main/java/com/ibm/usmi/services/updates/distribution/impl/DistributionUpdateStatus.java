package com.ibm.usmi.services.updates.distribution.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig;
import com.ibm.usmi.services.updates.distribution.IDistributionUpdateStatus;
import com.ibm.usmi.services.updates.distribution.UpdateTargetLocation;

@Copyright
(
	"\n\n" +
	"Licensed Materials - Property of Example Vendor\n\n" +
	"(C) Copyright Example Vendor 2008, 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"Example Vendor.\n\n\n"		
)
/**
 * Abstract an update distribution's status, progress, and exceptions.
 *
 */
public class DistributionUpdateStatus implements IDistributionUpdateStatus
{
  	static final String copyright = "(C) Copyright Example Vendor 2006, 2010.";
  	
  	// Every accessor and setter is synchronized on this instance, so a thread reading the status
  	// sees the values written through the setters.
  	private IManageableUpdate m_update = null;
	private UpdateTargetLocation m_target = null;
	// 0 is none of the values isComplete() accepts, so a status built with the four-argument
	// constructor reads as incomplete until setStatusValue() is called.
	private int m_status = 0;
	private String m_currentFile = null;
	private long m_bytes = 0;
	// Stays -1 until setTotalProgressValue() is called; the current progress value starts at 0
	// either way.
	private long m_totalBytes = -1;
	private IDistributionProviderConfig m_provider = null;
	private UpdateServiceException m_exception = null;
	
	/**
	 * Constructor.  While progress starts at 0 bytes, isComplete() will return FALSE until the 
	 * setStatusValue() method is called.
	 * 
	 * @param update The update being distributed.
	 * @param target The distribution target.
	 * @param currentFile The file in the update that we are currently communicating with the provider about.
	 * @param provider The distribution provider distributing the update.
	 */
	public DistributionUpdateStatus(IManageableUpdate update, 
								   	UpdateTargetLocation target,
								   	String currentFile,
								   	IDistributionProviderConfig provider)
	{
		m_update = update;
		m_target = target;
		m_currentFile = currentFile;
		m_provider = provider;
	}
	
	/**
	 * Constructor.
	 * 
	 * @param update The update being distributed.
	 * @param target The distribution target.
	 * @param currentFile The file in the update that we are currently communicating with the provider about.
	 * @param provider The distribution provider distributing the update.
	 * @param statusValue An update distribution completed status or in progress status.
	 * @param exception An instance of UpdateServiceException if one occurred during the distribution.
	 */
	public DistributionUpdateStatus(IManageableUpdate update, 
									UpdateTargetLocation target,
									String currentFile,
									IDistributionProviderConfig provider,
									int statusValue,
									UpdateServiceException exception)
	{
		this(update, target, currentFile, provider);
		m_status = statusValue;
		m_exception = exception;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionUpdateStatus#getTarget()
	 */
	@Override
	public synchronized UpdateTargetLocation getTarget() 
		{ return m_target; }

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionUpdateStatus#getUpdate()
	 */
	@Override
	public synchronized IManageableUpdate getUpdate() 
		{ return m_update; }
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionUpdateStatus#getFilename()
	 */
	@Override
	public synchronized String getFilename() 
		{ return m_currentFile; }

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionUpdateStatus#getProvider()
	 */
	@Override
	public synchronized IDistributionProviderConfig getProvider() 
		{ return m_provider; }
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionUpdateStatus#getProgressType()
	 */
	@Override
	public synchronized int getProgressType()
		{ return 0; }
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionUpdateStatus#getTotalProgressValue()
	 */
	@Override
	public synchronized long getTotalProgressValue() 
		{ return m_totalBytes; }

	public synchronized void setTotalProgressValue(long totalProgressValue) 
		{ m_totalBytes = totalProgressValue; }
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionUpdateStatus#getCurrentProgressValue()
	 */
	@Override
	public synchronized long getCurrentProgressValue() 
		{ return m_bytes; }

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionUpdateStatus#getStatusValue()
	 */
	@Override
	public synchronized int getStatusValue() 
		{ return m_status; }
	
	public synchronized void setStatusValue(int status) 
		{ m_status = status; }
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionUpdateStatus#getException()
	 */
	@Override
	public synchronized UpdateServiceException getException() { return m_exception; }
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionUpdateStatus#isComplete()
	 */
	@Override
	public synchronized boolean isComplete()
	{
		// Four status values count as complete. 683 and 684 must stay in step with
		// isCompleteAndSuccessful(); -660 and -661 are complete but not successful. Any other
		// value, including the initial 0, means still in progress.
		if((m_status == 683) ||
		   (m_status == -660) ||
		   (m_status == 684) ||
		   (m_status == -661))
		   return true;
		else
		   return false;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionUpdateStatus#isCompleteAndSuccessful()
	 */
	@Override
	public synchronized boolean isCompleteAndSuccessful()
	{
		// These values must remain a subset of those accepted by isComplete().
		if((m_status == 683) ||
		   (m_status == 684))
		   return true;
		else
		   return false;
	}
	
	//setters
	
	/**
	 * Set the filename being distributed
	 * @param filename
	 */
	synchronized void setFilename(String filename)
		{ m_currentFile = filename; }
	
	/**
	 * Set the exception for this distribution if any; null otherwise
	 * @param e
	 */
	synchronized void setException(UpdateServiceException e) 
		{ m_exception = e; }
	
	/**
	 * Set the current progress value e.g. the number of bytes received from the server.
	 * @param currentProgressValue
	 */
	synchronized void setCurrentProgressValue(long currentProgressValue) 
	{
		// Lower or equal values are ignored, so the reported byte count never goes backwards;
		// since it starts at 0, a negative value is never stored.
		if (currentProgressValue > m_bytes)
		{
			// Only allow progress to increase
			m_bytes = currentProgressValue;
		}
	}
	
}

package com.ibm.usmi.services.updates.acquisition.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionUpdateStatus;
import com.ibm.usmi.services.updates.common.IRequest;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reports SDD load progress as a percent. Download bytes and the SDD load work unit are combined
 * into one "time unit" scale, where 512,000 bytes equal one unit.
 */
@Copyright("\n"
 + "\n"
 + "Licensed Materials - Property of Acme Systems\n"
 + "\n"
 + "(C) Copyright Acme Systems 2006, 2011 All Rights Reserved.\n"
 + "\n"
 + "US Government Users Restricted Rights - Use, duplication or\n"
 + "disclosure restricted by GSA ADP Schedule Contract with\n"
 + "Acme Systems\n"
 + "\n"
 + "\n")
public class AcquisitionUpdateStatus implements IAcquisitionUpdateStatus
{
	static final String CLASS = AcquisitionUpdateStatus.class.getName();
	
	private static Logger m_logger = Logger.getLogger(AcquisitionUpdateStatus.class.getPackage().getName());
	
	/** Placeholder for filename that changes as we copy files */
	protected String m_currentFile = null;
	
	/** Status to keep track of errors if there are any */
	protected int m_status = -1;
	
	/** Used to indicate if the update will be in the final catalog or not */
	protected FinalUpdateStatus m_finalUpdateStatus = FinalUpdateStatus.UNKNOWN;
	
	/** Exception object to store, if one is thrown it is returned by getException() */
	protected UpdateServiceException m_exception = null;
	
	/** The provider type of this update status */
	protected String m_providerType = null;
	
	/** The id of the update being processed */
	protected String m_updateId = null;
	
	/** 
	 * The parent status object that knows about the update service request currently being handled
	 */
	protected IAcquisitionRequestStatus m_parentStatus = null;
	
	/** 
	 * Contains information about the work unit that manages and returns/stores information
	 * about the magnitude of time it may take to load an update SDD file.
	 */
	protected LoadSddProgressWorkUnit m_loadSddProgressWorkUnit = null;
	
	/** The total size in bytes of the SDD file */
	protected long m_totalBytes = -1L;
	
	/** The size of the SDD file currently written to disk */
	protected long m_currentBytes = -1L;
	
	/** 
	 * The total number of time units in seconds used to represent the total amount of time expected to complete
	 * loading of the SDD file (this value only increases)
	 */
	protected double m_expectedTotalTimeSeconds = 0d;
	
	/**
	 * The previous value of 'm_expectedTotalTimeSeconds'
	 */
	protected double m_expectedTotalTimeSecondsPrev = 0d;
	
	/** 
	 * The total number of time units represented the current amount of time it has taken to load
	 * the current SDD file to disk, bumps the current download progress and represents an increasing
	 * progress percentage
	 */
	protected double m_currentElapsedTimeSeconds = 0d;
	
	/** 
	 * The previous value of 'm_currentElapsedTimeSeconds'
	 */
	protected double m_currentElapsedTimeSecondsPrev = 0d;
	
	/** The current percent complete value to return in 'getCurrentProgressPercent()' */
	protected int m_currentPercent = 0;
	
	/**
	 * Create an AcquisitionUpdateStatus
	 * 
	 * @param providerType String The acquisition provider type (the type of this provider)
	 * @param parent IAcquisitionRequestStatus The parent status object
	 * @param updateId String the id of the update being processed
	 * @param totalBytes long the total size of the SDD file
	 * @param loadSddProgressWorkUnit LoadSddProgressWorkUnit
	 */
	public AcquisitionUpdateStatus(IAcquisitionRequestStatus parent, String providerType, String updateId, long totalBytes, LoadSddProgressWorkUnit loadSddProgressWorkUnit)
	{
		this.m_parentStatus = parent;
		this.m_providerType = providerType;
		this.m_updateId = updateId;
		this.m_loadSddProgressWorkUnit = loadSddProgressWorkUnit;
		
		// Order matters: setCurrentBytes throws unless the total is set. totalBytes must be >= 0;
		// any negative value leaves the total unset, so the next line throws. A total of 0 reports
		// 100% at once.
		setTotalBytes(totalBytes);
		setCurrentBytes(0L);
	}
	
	@Override
	public String getProviderType()
	{
		return m_providerType;
	}
	
	@Override
	public String getUpdateId()
	{
		return m_updateId;
	}
	
	/**
	 * @return int Returns the percent progress type (1)
	 */
	@Override
	public int getProgressType()
	{
		// 1 is the percent progress type, matching the fixed total of 100 below.
		return 1;
	}
	
	/**
	 * @return long Returns {@link #getCurrentProgressPercent()}
	 */
	@Override
	public long getCurrentProgressValue()
	{
		return getCurrentProgressPercent();
	}
	
	/**
	 * @return int Returns the current percent of the update load to disk complete
	 */
	public int getCurrentProgressPercent()
	{
		// Reading the percent recomputes it, which may raise the stored maxima.
		refreshCurrentProgressPercent();
		return this.m_currentPercent;
	}

	/**
	 * @return long Returns {@link IAcquisitionUpdateStatus#getTotalProgressValuePercent()}
	 */
	@Override
	public long getTotalProgressValue()
	{
		return getTotalProgressValuePercent();
	}
	
	/**
	 * @return int Returns the total progress percent (100)
	 */
	@Override
	public int getTotalProgressValuePercent()
	{
		return 100;
	}
	
	/**
	 * @return int Returns the status value set for the acquisition of the update
	 */
	@Override
	public int getStatusValue()
	{
		return m_status;
	}
	
	/**
	 * @return Returns the exception thrown
	 */
	@Override
	public UpdateServiceException getException()
	{
		return m_exception;
	}

	/**
	 * Sets the exception to return
	 * 
	 * @param e UpdateServiceException
	 */
	public void setException(UpdateServiceException e)
	{
		this.m_exception = e;
	}
	
	/**
	 * Sets the  status
	 * 
	 * @param statusVal int
	 */
	public void setStatusValue(int statusVal)
	{
		this.m_status = statusVal;
	}
	
	/**
	 * @return The filename being copied
	 */
	@Override
	public String getFilename()
	{
		return this.m_currentFile;
	}
	
	/**
	 * Method refreshes the progress being reported so users of the Update Services API can get an accurate
	 * progress indication of the download, and hence, the progress of the sdd load.
	 */
	public void refreshCurrentProgressPercent()
	{
		if (!isCurrentBytesSet())
		{
			// Something is wrong, the caller called refreshCurrentProgressPercent before 
			// any code set currentBytes via setCurrentBytes
			throw new RuntimeException("Must set 'current bytes' before calling this method. providerType = '" + m_providerType + 
					"'. updateId = '" + m_updateId + "'.");
		}

		// With no bytes to load, the result is 100 whatever the work unit state. This also
		// prevents a 0/0 division when the work unit contributes nothing.
		if (m_totalBytes <= 0)
		{
			// Nothing to load, report the operation as complete
			m_currentPercent = 100;
			return;
		}
		
		// Get the expected total time and the current elapsed time
		double expectedTotalTimeSeconds = getExpectedTotalTimeSeconds();
		// Example: 1,024,000 total bytes is 2.0 units; a work unit expecting 3.0 makes the total
		// 5.0. At 512,000 bytes the elapsed value is 1.0, giving 20%. A full download gives 40%,
		// and completing the work unit gives 100%. The cast truncates, so 39.9 becomes 39.
		double currentElapsedTimeSeconds = getCurrentElapsedTimeSeconds();
		
		// Determine the current percent
		int newPercent = (int)((currentElapsedTimeSeconds / expectedTotalTimeSeconds) * 100);
		
		// Don't allow the new current percent to go above 100
		if (newPercent > 100)
		{
			newPercent = 100;
		}

		// Ensure the current percent does not decrease
		if (newPercent > m_currentPercent)
		{
			// The reported percent never goes down; equal or lower values are ignored.
			m_currentPercent = newPercent;
		}
	}
	
	/**
	 * Sets the current file being copied
	 * 
	 * @param filename String File being copied currently
	 */
	public void setCurrentFilename(String filename)
	{
		this.m_currentFile = filename;
	}
	
	/**
	 * Returns the <code>IRequest</code> that is being processed that has the update we are tracking
	 * 
	 * @return IRequest
	 */
	public IRequest getRequest()
	{
		// Requires a non-null parent status.
		return m_parentStatus.getRequest();
	}

	/**
	 * This method is used to assign a new provider type to this status object.
	 * 
	 * @param newProviderType String
	 * @param updateId String
	 */
	public void fixProviderType(String newProviderType, String updateId)
	{
		if (!m_updateId.equals(updateId))
		{
			throw new IllegalArgumentException("Incorrect updateId passed in, or wrong AcquisitionUpdateStatus was invoked. providerType = '" + 
					m_providerType + "'. updateId = '" + m_updateId + "'.");
		}
		
		// Unlike UpdateInfo, nothing derived from the provider type needs recomputing here.
		this.m_providerType = newProviderType;
	}
	
	/**
	 * Get the final update status flag that indicates if adding the update to a final catalog
	 * 
	 * @return FinalUpdateStatus
	 */
	@Override
	public FinalUpdateStatus getFinalUpdateStatus()
	{
		return m_finalUpdateStatus;
	}	
	
	/**
	 * Sets the final update status enum flag that indicates if adding the update to a final catalog
	 * 
	 * @param finalUpdateStatus FinalUpdateStatus
	 */
	public void setFinalUpdateStatus(FinalUpdateStatus finalUpdateStatus)
	{
		final String METHOD = "setFinalUpdateStatus";
		
		// If the final update status is already set, we return, this data should never change
		// after it is set.
		if (m_finalUpdateStatus != FinalUpdateStatus.UNKNOWN)
		{
			if (m_logger.isLoggable(Level.FINEST))
			{
				final StringBuilder msg = new StringBuilder();
				msg.append("The FinalUpdateStatus is already set for AcquisitionUpdateStatus. ");
				msg.append("ProviderType: '").append(m_providerType).append("' ");
				msg.append("Update ID: '").append(m_updateId).append("'. Skipping...");
				m_logger.logp(Level.FINEST, CLASS, METHOD, msg.toString());
			}
			return;
		}
		
		// The first value other than UNKNOWN sticks. Passing UNKNOWN leaves the status open to a
		// later call. Passing null blocks every later call, because null != UNKNOWN.
		m_finalUpdateStatus = finalUpdateStatus;
	}
	
	/**
	 * Sets the current number of bytes copied to disk corresponding to the sdd file
	 * 
	 * @param pCurrentBytes Current number of bytes written to disk
	 */
	public void setCurrentBytes(long pCurrentBytes)
	{
		final String METHOD = "setCurrentBytes";
		
		if (!isTotalBytesSet())
		{
			// Something is wrong, the caller called setCurrentBytes before setTotalBytes
			// We should always call setTotalBytes before calling this method
			throw new RuntimeException("Must set 'total bytes' before calling this method. providerType = '" + m_providerType + 
					"'. updateId = '" + m_updateId + "'.");
		}
		
		// Rules: a value above the total is capped to the total, and a value below the current
		// count is ignored. Example: with a total of 1000 and current 600, setting 1200 stores
		// 1000. Once current is 1000, further values above 1000 return without a refresh.
		long currentBytes = pCurrentBytes;
		if (currentBytes > m_totalBytes)
		{
			if (m_logger.isLoggable(Level.WARNING))
			{
				m_logger.logp(Level.WARNING, CLASS, METHOD, new StringBuilder().append("currentBytes > m_totalBytes. updateId = '").append(m_updateId).append("'. ").
						append("currentBytes = '").append(currentBytes).append("'. m_totalBytes = '").append(m_totalBytes).append("'.").toString());
			}
			
			// As an optimization we chose to return (to avoid so many refreshes to the current progress percent
			// in case a rogue value is being set)
			if (m_currentBytes == m_totalBytes)
			{
				return;
			}
			
			// Truncate the value to the max
			currentBytes = m_totalBytes;
		}
		else if (currentBytes < m_currentBytes)
		{
			if (m_logger.isLoggable(Level.WARNING))
			{
				m_logger.logp(Level.WARNING, CLASS, METHOD, new StringBuilder().append("currentBytes < m_currentBytes. updateId = '").append(m_updateId).append("'. ").
						append("currentBytes = '").append(currentBytes).append("'. m_totalBytes = '").append(m_totalBytes).append("'.").toString());
			}

			// Byte progress never goes backward. An equal value passes through and still triggers
			// a refresh.
			return;
		}
		
		m_currentBytes = currentBytes;
		
		// Refresh the progress percent
		refreshCurrentProgressPercent();
	}
	
	/**
	 * Sets the total number bytes that will be copied to disk corresponding to the sdd file
	 * 
	 * @param totalBytes Total number of bytes that will be written to disk
	 */
	public void setTotalBytes(long totalBytes)
	{
		final String METHOD = "setTotalBytes";
		
		// The total can be set only once; a second call always throws.
		if (isTotalBytesSet())
		{
			// Something is wrong, the caller called setTotalBytes twice
			// This data is not allowed to change once it has been set.
			throw new RuntimeException("totalBytes already set (can only set once). providerType = '" + m_providerType + 
					"'. updateId = '" + m_updateId + "'.");
		}
		else if (totalBytes < m_totalBytes)
		{
			if (m_logger.isLoggable(Level.WARNING))
			{
				m_logger.logp(Level.WARNING, CLASS, METHOD, new StringBuilder().append("totalBytes < m_totalBytes. updateId = '").append(m_updateId).append("'. ").
						append("totalBytes = '").append(totalBytes).append("'. m_totalBytes = '").append(m_totalBytes).append("'.").toString());
			}
			
			return;
		}
		
		m_totalBytes = totalBytes;
	}

	/**
	 * Called when the SDD load progress work unit has started.
	 */
	public void setLoadSddProgressWorkUnitStarted()
	{
		// Starting alone adds no elapsed time, because the work unit counts only once completed.
		// Unlike the time getters, this method and the next require a non-null work unit.
		m_loadSddProgressWorkUnit.startIt();
		
		// Refresh the progress percent
		refreshCurrentProgressPercent();
	}
	
	/**
	 * Called when the SDD load progress work unit has completed
	 */
	public void setLoadSddProgressWorkUnitCompleted()
	{
		final String METHOD = "setLoadSddProgressWorkUnitCompleted";
		
		// An unstarted unit is started first, so completeIt is always preceded by startIt.
		if ( !m_loadSddProgressWorkUnit.isStarted() )
		{
			if (m_logger.isLoggable(Level.WARNING))
			{
				m_logger.logp(Level.WARNING, CLASS, METHOD, "Appears that an unknown update SDD was processed by the acquisition service");
			}

			// Start the work unit so that it can be completed
			m_loadSddProgressWorkUnit.startIt();
		}
		
		m_loadSddProgressWorkUnit.completeIt();
		
		// Refresh the progress percent
		refreshCurrentProgressPercent();
	}
	
	/**
	 * Returns the current bytes written to disk for the sdd
	 * 
	 * @return long
	 */
	public long getCurrentBytes()
	{
		return m_currentBytes;
	}
	
	/**
	 * Returns the total number of bytes that is expected to be written to disk when the sdd download is complete
	 * 
	 * @return long
	 */
	public long getTotalBytes()
	{
		return m_totalBytes;
	}
	
	/**
	 * Currently the "time unit" is 512,000 bytes.
	 * 
	 * @return double This method returns the total bytes as time units
	 * @see #getExpectedTotalTimeSeconds()
	 */
	public double getTotalBytesAsTimeUnit()
	{
		// Example: 1,536,000 bytes is 3.0 units.
		return (m_totalBytes/512000d);
	}
	
	/**
	 * Currently the "time unit" is 512,000 bytes.
	 * 
	 * @return double This method returns the current bytes as time units
	 * @see #getExpectedTotalTimeSeconds()
	 */
	public double getCurrentBytesAsTimeUnit()
	{
		return (m_currentBytes/512000d);
	}

	/**
	 * This method determines a magnitude of time that is linearly related to the number of bytes
	 * of the update and we combine this value with the time that would still need to be taken for the sdd to open.
	 * The returned value never decreases.
	 * 
	 * @return double relative magnitude of the time an operation may take, not actual seconds or minutes, though it
	 * 	is linearly related to seconds.
	 */
	public double getExpectedTotalTimeSeconds()
	{
		if (!isTotalBytesSet())
		{
			// Something is wrong, this method was called before setTotalBytes
			// We should always call setTotalBytes before calling this method
			throw new RuntimeException("Must set 'total bytes' before calling this method. providerType = '" + m_providerType + 
					"'. updateId = '" + m_updateId + "'.");
		}
		
		double workUniExpectedTotalTimeSeconds = 0d;
		if (m_loadSddProgressWorkUnit != null)
		{
			workUniExpectedTotalTimeSeconds = m_loadSddProgressWorkUnit.getExpectedTotalTimeSeconds();
		}
		
		// The work unit's expected time counts toward the total from the start, whether or not it
		// has started.
		double expectedTotalTimeSeconds = getTotalBytesAsTimeUnit() + workUniExpectedTotalTimeSeconds;
		
		// The stored value is the largest ever computed, which keeps the percent denominator from
		// shrinking. Prev holds the value it replaced.
		if (expectedTotalTimeSeconds > m_expectedTotalTimeSeconds)
		{
			// Keep the previous value as well
			m_expectedTotalTimeSecondsPrev = m_expectedTotalTimeSeconds;
			m_expectedTotalTimeSeconds = expectedTotalTimeSeconds;
		}

		return m_expectedTotalTimeSeconds;
	}
	
	/**
	 * Returns the previous expected total time in seconds to complete the SDD load operation.
	 * 
	 * @see #getExpectedTotalTimeSeconds()
	 * 
	 * @return double relative magnitude of the time an operation may take, not actual seconds or minutes, though it
	 * 	is linearly related to seconds.
	 */
	public double getExpectedTotalTimeSecondsPrev()
	{
		return m_expectedTotalTimeSecondsPrev;
	}

	/**
	 * This method calculates the number of "time units" that represents how long it has taken to download
	 * the sdd file (should be linear to seconds). This method always returns a value that is greater
	 * than or equal to the value stored in 'm_currentElapsedTimeSeconds'.
	 * 
	 * @return double relative magnitude of the time an operation may take, not actual seconds or minutes, though it
	 * 	is linearly related to seconds.
	 */
	public double getCurrentElapsedTimeSeconds()
	{
		if (!isCurrentBytesSet())
		{
			// Something is wrong, we must set current bytes before calling this method
			throw new RuntimeException("Must set 'current bytes' before calling this method. providerType = '" + m_providerType + 
					"'. updateId = '" + m_updateId + "'.");
		}
		
		// The work unit only counts as elapsed once it has completed
		double workUnitTimeElapsedSeconds = 0d;
		// The work unit contributes all of its expected time on completion and nothing before, so
		// the percent jumps at that point.
		if (m_loadSddProgressWorkUnit != null && m_loadSddProgressWorkUnit.isCompleted())
		{
			workUnitTimeElapsedSeconds = m_loadSddProgressWorkUnit.getExpectedTotalTimeSeconds();
		}
		
		double currentElapsedTimeSeconds = getCurrentBytesAsTimeUnit() + workUnitTimeElapsedSeconds;
		
		if (currentElapsedTimeSeconds > m_currentElapsedTimeSeconds)
		{
			// Keep the previous value as well
			m_currentElapsedTimeSecondsPrev = m_currentElapsedTimeSeconds;
			m_currentElapsedTimeSeconds = currentElapsedTimeSeconds;
		}

		return m_currentElapsedTimeSeconds;
	}
	
	/**
	 * Returns the previous elapsed time in seconds of the SDD load operation.
	 * 
	 * @see #getCurrentElapsedTimeSeconds
	 * 
	 * @return double relative magnitude of the time an operation may take, not actual seconds or minutes, though it
	 * 	is linearly related to seconds.
	 */
	public double getCurrentElapsedTimeSecondsPrev()
	{
		return m_currentElapsedTimeSecondsPrev;
	}
	
	/**
	 * @return true if the total bytes of the file was set already
	 */
	protected boolean isTotalBytesSet()
	{
		// -1 is the "not set" sentinel for both byte counts.
		return m_totalBytes != -1;
	}
	
	/**
	 * @return true if the current bytes of the file was set already
	 */
	protected boolean isCurrentBytesSet()
	{
		return m_currentBytes != -1;
	}
}

package com.ibm.usmi.services.updates.acquisition.eccbase.core;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.ecc.common.ECCExceptionIfc;
import com.ibm.ecc.protocol.updateorder.UpdateIdExpansionDetail;
import com.ibm.ecc.updateservice.UpdateOrderContext;
import com.ibm.ecc.updateservice.UpdateOrderContextState;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Places an identify request on an UpdateOrderContext, polls it until it finishes, and collects
 * the trimmed update ids. Methods are synchronized, so one request runs per instance at a time.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class IdentifyUpdates {

	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
	static final String CLASS = IdentifyUpdates.class.getName();
	static final String FS = File.separator;
	static final String LN = UpdateServicesConstants.SERVER_NEWLINE;
	protected static Logger m_logger = Logger.getLogger(IdentifyUpdates.class.getPackage().getName());

	// Fields
	private long m_identifyUpdatesRefreshInterval = -1l; // in Milliseconds
	private long m_identifyUpdatesTimelimit = -1l; // in Milliseconds

	/**
	 * Identifies the updates for the given UpdateOrderContext and closes the
	 * UpdateOrderContext afterwards.
	 * 
	 * @param uoc
	 *            - UpdateOrderContext for this request.
	 * @return list of update ids identified by the Update Services server
	 * @throws UpdateServiceRCException
	 *             - thrown when an non-successful (SEVERE/error) condition is
	 *             detected
	 */
	public synchronized List<String> identifyUpdates(UpdateOrderContext uoc)
			throws UpdateServiceRCException {

		// Initialize
		String METHOD = "identifyUpdates";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD);
		}
		if (uoc == null) {
			throw new IllegalArgumentException("uoc == null");
		}
		// This overload always closes the context and discards the expansion detail.
		List<String> updateIds = identifyUpdates(uoc, true, null);
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(CLASS, METHOD);
		}
		return updateIds;
	}

	/**
	 * Method to retrieve a list of updates recommended by Update Services
	 * server.
	 * 
	 * @param uoc
	 *            - UpdateOrderContext for this request.
	 * @param closeUoc
	 *            - true if you want the UpdateOrderContext to be closed at the
	 *            end of this method; otherwise, false.
	 * @param identifyUpdatesResults
	 *            - can be null; if not null, will return instance of
	 *            IdentifyUpdatesResults with populated UpdateIdExpansionDetail
	 *            object
	 * @return list of update ids identified by the Update Services server
	 * @throws UpdateServiceRCException
	 *             - thrown when an non-successful (SEVERE/error) condition is
	 *             detected
	 */
	public synchronized List<String> identifyUpdates(UpdateOrderContext uoc,
			boolean closeUoc, IdentifyUpdatesResults identifyUpdatesResults)
			throws UpdateServiceRCException {

		// Initialize
		String METHOD = "identifyUpdates";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, "closeUoc = " + closeUoc
					+ ". identifyUpdatesResults == null: "
					+ (identifyUpdatesResults == null));
		}
		// Check for invalid arguments
		if (uoc == null) {
			throw new IllegalArgumentException("uoc == null");
		}

		// Dump the UpdateOrderContext (one time)
		if (m_logger.isLoggable(Level.FINER)) {
			String orderContextDump = Download.dumpUpdateOrderContext(uoc);
			m_logger.logp(Level.FINE, CLASS, METHOD, LN + LN
					+ "IdentifyUpdates: Dumping UpdateOrderContext:" + LN
					+ "==============================================" + LN
					+ orderContextDump + LN);
		}

		// Declarations
		UpdateOrderContextState state = null;
		// Created before the try block so the finally block can log whatever was collected, even
		// after a failure.
		List<String> updateIds = new ArrayList<String>();

		// Timing
		long startTotalTime = System.currentTimeMillis(); // get initial time
		long elapsedTime = 0l;

		try {

			// Initialize ECC User Data
			ECCUserData.getInstance().init();

			/*
			 * Set identifyUpdates constants if they haven't been set.
			 */
			if (m_identifyUpdatesRefreshInterval == -1l) {
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD,
							"Initialize identifyUpdate constants...");
				}
				m_identifyUpdatesRefreshInterval = DownloadConfig
						.getInstance().getIdentifyUpdatesRefreshInterval() ; // in
																						// Milliseconds
				m_identifyUpdatesTimelimit = DownloadConfig.getInstance()
						.getIdentifyUpdatesTimelimit(); // in Milliseconds
			}

			// Place request for identifyUpdates
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD,
						"Placing request for identifyUpdates...");
			}
			// The request is only placed here; its state changes only when refresh() is called in
			// the loop below.
			uoc.identifyUpdates(null);
			state = uoc.getState();

			/*
			 * Refresh the UOC until the request has completed or terminated
			 * (i.e., completed with a SEVERE state). The UOC must be
			 * refreshed() in order to update its state; otherwise, it will
			 * remain in the "identifyingUpdates" state.
			 */

			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE,
						CLASS,
						METHOD,
						"Waiting for identifyUpdates request to complete");
			}
			// Sleep comes before each refresh, so even a request that finishes at once costs at
			// least one refresh interval.
			do {
				// Sleep for refresh interval
				try {
					// An interrupt only cuts the current sleep short; polling continues and is
					// still bounded by the time limit.
					Thread.sleep(m_identifyUpdatesRefreshInterval);
				} catch (InterruptedException ie) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD,
							"InterruptedException occurred while identifying Updates");
				}

				// Refresh UOC in order to update its state
				uoc.refresh();
				state = uoc.getState();

				// bail if an error state is found
				if (state == UpdateOrderContextState.error) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD,
							"UpdateOrderContextState has error state (during identify updates).");
					throw new Exception(
							"UpdateOrderContextState has error state (during identify updates).");
				}

				// Timing
				elapsedTime = System.currentTimeMillis() - startTotalTime;
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(
							Level.FINE,
							CLASS,
							METHOD,
							"Identifying updates. Time elapsed since \"identify updates\" started: "
									+ Download.getTimeElapsedAsString(elapsedTime) + ".");
				}

				// If timed out, bail
				if (elapsedTime > m_identifyUpdatesTimelimit) {
					UpdateServiceRCException rce = new UpdateServiceRCException(
							AcquisitionBaseResources.class.getName(),
							AcquisitionBaseResources.class.getClassLoader(),
							"ECC_EXC_TIMEDOUT", 91, new String[0]);
					m_logger.logp(
							Level.SEVERE,
							CLASS,
							METHOD,
							"Operation timed out while identifying Updates. UpdateServiceRCException: "
									+ rce.getMessage(), rce);
					throw rce;
				}
			} while (state == UpdateOrderContextState.identifyingUpdates);
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(
						Level.FINE,
						CLASS,
						METHOD,
						"UpdateOrderContextState after UpdateOrderContext.identifyUpdates() completed: "
								+ state);
			}

			/*
			 * if the UpdateOrderContext went to a non-successful state, bail and
			 * log debug/worklog messages to indicate that something went wrong.
			 */
			if (state != UpdateOrderContextState.identifiedUpdates) {
				m_logger.logp(
						Level.SEVERE,
						CLASS,
						METHOD,
						"identifyUpdates request completed with non-successful state: "
								+ state);
				throw new Exception(
						"identifyUpdates request completed with non-successful state: "
								+ state);
			}

			/*
			 * since identifyUpdates completed with a successful state,
			 * retrieve all of the Updates. The UpdateOrderContext contains
			 * information about the Updates.
			 */
			UpdateIdExpansionDetail[] updateIdExpansionDetail = uoc
					.getUpdateIdExpansionDetail();
			// A null detail array is not an error: the result is an empty list and only a warning
			// is logged.
			if (updateIdExpansionDetail != null) {
				for (UpdateIdExpansionDetail updateIdDetail : updateIdExpansionDetail) {

					String updateId = updateIdDetail.getUpdateId();
					// One null, blank or literal "null" id fails the whole call, and no partial
					// list is returned. Ids are trimmed and duplicates are kept.
					if (updateId == null) {
						m_logger.logp(
								Level.SEVERE,
								CLASS,
								METHOD,
								"identifyUpdates returned null updateId.");
						throw new Exception(
								"identifyUpdates returned null updateId.");
					}
					updateId = updateId.trim();
					if (updateId.equals("")
							|| updateId.equalsIgnoreCase("null")) {
						m_logger.logp(Level.SEVERE, CLASS, METHOD,
								"identifyUpdates returned invalid updateId. updateId: "
										+ updateId);
						throw new Exception(
								"identifyUpdates returned invalid updateId. updateId: "
										+ updateId);
					}
					updateIds.add(updateId);
				}
				// The caller receives the raw array, with ids untrimmed.
				if (identifyUpdatesResults != null) {
					identifyUpdatesResults
							.setUpdateIdExpansionDetail(updateIdExpansionDetail);
				}
			} else {
				if (m_logger.isLoggable(Level.WARNING)) {
					m_logger.logp(Level.WARNING, CLASS, METHOD,
							"updateIdExpansionDetail array is null.");
				}
			}
		} catch (UpdateServiceRCException e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD,
					"Got UpdateServiceRCException: " + e.getMessage(), e);
			FfdcLogger.log(e,this,237,
					new Object[]{"Got UpdateServiceRCException: "
					+ e.getMessage()});
			throw e;
		} catch (Exception e) {
			UpdateServiceRCException rce = new UpdateServiceRCException(
					AcquisitionBaseResources.class.getName(),
					AcquisitionBaseResources.class.getClassLoader(),
					"ECC_EXC_UNEXPECTED_QUERY_ERROR", e, 110, new String[0]);
			m_logger.logp(
					Level.SEVERE,
					CLASS,
					METHOD,
					"Exception occurred while identifying available Updates. ECCException: "
							+ e.getMessage(), e);
			FfdcLogger.log(e,this,248,
					new Object[]{"Exception occurred while identifying available Updates. ECCException: "
					+ e.getMessage()});
			throw rce;
		} finally {
			// close Update Order Context if requested
			if (closeUoc) {
				closeUpdateOrderContext(uoc);
			}

			// Worklog - Dump out the updateIds that were retrieved
			if (m_logger.isLoggable(Level.FINE)) {
				String updateIdsStr = getUpdateIdsString(updateIds);
				m_logger.logp(Level.FINE, CLASS, METHOD,
						LN + "Updates Identified:" + LN + updateIdsStr + LN);
			}

			// Log the total time spent
			if (m_logger.isLoggable(Level.FINE)) {
				long elapsedTotalTime = System.currentTimeMillis()
						- startTotalTime;
				m_logger.logp(Level.FINE, CLASS, METHOD, LN
						+ "####### TIME SPENT IN IDENTIFY UPDATES #######" + LN
						+ "elapsedTotalTime ------> "
						+ Download.getTimeElapsedAsString(elapsedTotalTime)
						+ LN);
			}
		}
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(CLASS, METHOD);
		}
		return updateIds;
	}

	private void closeUpdateOrderContext(UpdateOrderContext uoc) {
		String METHOD = "closeUpdateOrderContext";
		/*
		 * Attempt to close this UpdateOrderContext. It's ok if the close
		 * fails; the failure is ignored.
		 */
		try {
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.logp(Level.FINER, CLASS, METHOD,
						"Attempting to close UpdateOrderContext.");
			}
			uoc.close();
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.logp(Level.FINER, CLASS, METHOD, "Close succeeded.");
			}
		} catch (Exception e) {
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.logp(Level.FINER, CLASS, METHOD,
						"Close failed (can ignore).");
			}
		}
	}

	/**
	 * Method to retrieve ECCExceptions from an UpdateOrderContext.
	 * 
	 * @param uoc
	 *            - UpdateOrderContext instance
	 * @return - array of ECCExceptionIfc objects or null if no exceptions
	 */
	public static ECCExceptionIfc[] getECCExceptionsFromUOC(
			UpdateOrderContext uoc) {

		// The context must return a non-null array. Both an empty array and a null first element
		// give null.
		ECCExceptionIfc[] eccExceptions = uoc.getExceptions();
		if (eccExceptions.length == 0 || eccExceptions[0] == null) {
			eccExceptions = null;
		}
		return eccExceptions;
	}

	/**
	 * Method to retrieve a multi-line string that contains all of the UpdateIds
	 * in the specified list.
	 * 
	 * @param updateIds
	 *            - list of updateId strings
	 * @return - multi-line string that contains all of the updateIds
	 */
	public static String getUpdateIdsString(List<String> updateIds) {
		// Every id is followed by the server newline; an empty list gives an empty string.
		StringBuffer sb = new StringBuffer();
		for (String updateId : updateIds) {
			sb.append(updateId + LN);
		}
		return sb.toString();
	}
}

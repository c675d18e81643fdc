package com.ibm.usmi.services.updates.distribution.subagent;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.UpdateTargetLocation;
import com.ibm.usmi.services.updates.distribution.adapter.EndpointUtilitiesAdapter;
import com.ibm.usmi.services.updates.distribution.adapter.IEndpointUtilitiesAdapter;
import com.ibm.usmi.services.updates.distribution.rsession.common.AbstractDistributionProvider;
import com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession;
import com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSessionFactory;
import com.ibm.usmi.services.updates.distribution.rsession.common.LocalSessionFactory;
import com.ibm.usmi.services.updates.distribution.rsession.common.RemoteFileLocation;
import com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources;
import com.ibm.usmi.services.updates.util.DefaultCasUtilities;
import com.ibm.usmi.services.updates.util.ICasUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.Operation;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class implements a distribution provider for RIA (rich agent). The
 * purpose of this class is to provide an implementation of a distribution
 * provider that works on targets that are using RIA for their agent.
 * 
 * @see AbstractDistributionProvider
 */
@Copyright("""


Licensed Materials - Property of Examplesoft

(C) Copyright Examplesoft Inc. 2008, 2012 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Examplesoft Inc.


""")
public class SubagentDistributionProvider extends AbstractDistributionProvider {

	private static final String CLASS = SubagentDistributionProvider.class
			.getName();

	private static final Logger m_logger = Logger
			.getLogger(SubagentDistributionProvider.class.getPackage()
					.getName());
	
	/** The local session factory */
	private final IDistributionSessionFactory m_localSessionFactory = new LocalSessionFactory();

	/** The subagent session factory */
	private final IDistributionSessionFactory m_agentSessionFactory;

	/** The endpoint utilities adapter for use with update targets */ 
	private IEndpointUtilitiesAdapter m_endpointUtilities = null;

	/** The CAS utilities **/
	private final ICasUtilities m_casUtils = new DefaultCasUtilities();

	/**
	 * Creates a new subagent distribution provider.
	 */
	public SubagentDistributionProvider() {
		// m_endpointUtilities stays null here, so getSession builds a new EndpointUtilitiesAdapter
		// for each endpoint.
		m_agentSessionFactory = new SubagentDistributionSessionFactory();
	}

	/**
	 * Creates a new subagent distribution provider
	 * 
	 * @param endpointUtilities
	 *            the endpoint utilities object use for this provider
	 */
	public SubagentDistributionProvider(IEndpointUtilitiesAdapter endpointUtilities){
		super(endpointUtilities);
		m_agentSessionFactory = new SubagentDistributionSessionFactory();
		// Once stored, this single adapter answers the management-server, lock and name checks for
		// every endpoint given to getSession.
		m_endpointUtilities = endpointUtilities;
	}
	
	/**
	 * Creates a new subagent distribution provider
	 * 
	 * @param endpointUtils
	 *            the endpoint utilities object used for this provider
	 */
	public SubagentDistributionProvider(IEndpointUtilities endpointUtils) {
		// Only the superclass receives these utilities, and m_endpointUtilities stays null, as
		// with the default constructor.
		super(endpointUtils);
		m_agentSessionFactory = new SubagentDistributionSessionFactory();
	}

	/**
	 * Returns the distribution session for the given target.
	 * 
	 * @param endpoint
	 *            the distribution target
	 * @return IDistributionSession the distribution session
	 * @see AbstractDistributionProvider#getSession(IManageableComponent)
	 */
	@Override
	public IDistributionSession getSession(IManageableComponent endpoint)
			throws UpdateServiceException {
		final String METHOD = "getSession";

		//if the object does not exist then create it
		IEndpointUtilitiesAdapter endpointUtilities = (m_endpointUtilities == null) ? 
				new EndpointUtilitiesAdapter(endpoint) : m_endpointUtilities ;

		// The management server is tested first, so it gets a local session with a null user and
		// skips the lock check.
		if (endpointUtilities.isManagementServer()) {
			// use local file copy
			return m_localSessionFactory.getSession(endpoint, null);
		}

		// A locked system is refused before any agent session is opened. The exception carries the
		// system name, is logged at SEVERE and then thrown.
		if (!endpointUtilities.isUnlocked()) {
			String systemName = endpointUtilities.getName();
			UpdateServiceException exception = new UpdateServiceException(
					"com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources", //$NON-NLS-1$
					RemoteSessionDistributionResources.class.getClassLoader(),
					"ID_MESSAGE_SYSTEM_LOCKED",
					systemName); // $NON-NLS-1$ 
			// In this MessageFormat pattern, '' prints a single quote around the system name.
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "The endpoint system ''{0}'' is not unlocked, updates cannot be transferred.", systemName);
			throw exception;
		}
		
		// Remote sessions run as the user from the superclass's getUser.
		return m_agentSessionFactory.getSession(endpoint, getUser());
	}

	/**
	 * Adds files transferred to a remote target to DCM so they can be removed
	 * at unstage time.
	 * 
	 * @param files
	 *            the files to add to DCM
	 * @throws UpdateServiceException 
	 */
	@Override
	protected void filesTransferred(List<RemoteFileLocation> files) throws UpdateServiceException {
		// Only the first entry's isPrimary flag is checked; if it is false, the whole list goes to
		// DCM. A null or empty list is skipped.
		if (files != null && !files.isEmpty() && !files.get(0).isPrimary()) {
			addFilesToDCM(files);
		}
	}

	/**
	 * Removes files from DCM.
	 * 
	 * @param session
	 *            the distribution session
	 * @param update
	 *            the update being unstaged
	 * @param location
	 *            the target location
	 * @param metadata
	 *            if true remove metadata files
	 * @return int how many files the files are registered to remove. This
	 *         number does not indicate success or failure
	 * @throws UpdateServiceException 
	 */
	@Override
	protected int removeCustomFiles(IDistributionSession session,
			IManageableUpdate update, UpdateTargetLocation location,
			boolean metadata) throws UpdateServiceException {
		// The count is of files registered for removal, not of files actually removed.
		return removeFilesFromDCM(session, update, location, metadata);
	}

	/**
	 * Checks for free space on remote systems.
	 * 
	 * @param session
	 *            the distribution session
	 * @param updates
	 *            the updates to be staged
	 * @param location
	 *            the target location
	 * @throws UpdateServiceException if there is not enough
	 *             space left
	 */
	@Override
	protected void transferStarting(IDistributionSession session,
			List<IManageableUpdate> updates, UpdateTargetLocation location)
			throws UpdateServiceException {
		final String METHOD = "transferStarting";
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger
					.logp(
							Level.FINE,
							CLASS,
							METHOD,
							"About to check free space for install staging on system ''{0}'', path ''{1}''.",
							new String[] { 
								UpdateServicesUtilities.getElementName(location.getEndpoint()),
								location.getDefaultParentPath() });
		}
		// neededSize is the total minus what is already on the endpoint: 500 total with 200
		// already staged gives 300 to check.
		long totalSize = m_updateUtils.getTotalSize(updates);
		long remoteSize = m_updateUtils.getRemoteSize(updates, location.getEndpoint());
		long neededSize = totalSize - remoteSize;
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger
					.logp(
							Level.FINE,
							CLASS,
							METHOD,
							"Determined size needed for staging on system ''{0}''.  Total size = ''{1}''.  Already staged = ''{2}''",
							new String[] {
									UpdateServicesUtilities.getElementName(location.getEndpoint()),
									String.valueOf(totalSize),
									String.valueOf(remoteSize) });
		}
		// When everything is already staged, neededSize is zero or negative and no free-space
		// check is made. Any exception from checkFreeSpace propagates to the caller.
		if (neededSize > 0) {
			m_casUtils.checkFreeSpace(location.getEndpoint(),
					neededSize, location.getDefaultParentPath(),
					Operation.STAGING);
		}
	}

}

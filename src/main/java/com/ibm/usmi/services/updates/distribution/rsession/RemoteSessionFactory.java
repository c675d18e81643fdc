/*
 * Opens a remote session to a managed endpoint for update distribution and wraps it as a
 * distribution session. getSession turns the endpoint's object ID into a string and hands it to
 * getSessionByEndpoint. That method resolves the endpoint again, finds its remote service access
 * points (SAPs) through the endpoint utilities and picks one of two paths. Endpoints whose OS the
 * utilities report as i5 connect through their CONSOLE SAP, using credentials from the credential
 * transformation service; all others have their SAPs filtered to SSH (plus DCOM on Windows),
 * sorted by platform preference and tried in order. Failures come back as UpdateServiceException
 * with a message key and the system name, and getSession wraps any other exception as a connect
 * error.
 */
package com.ibm.usmi.services.updates.distribution.rsession;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.remoteaccess.OSInfo;
import com.ibm.tivoli.remoteaccess.RemoteAccessAuthException;
import com.ibm.usmi.client.remotesession.IRemoteSession;
import com.ibm.usmi.client.remotesession.IRemoteSessionService;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession;
import com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSessionFactory;
import com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements the distribution session factory on top of the remote session service. Its only
 * instance state is the endpoint utilities object, so each getSession call does its own endpoint
 * lookup and connection.
 */
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo.\n\n\n")
public class RemoteSessionFactory implements IDistributionSessionFactory {

	/**
	 * Class name passed as the source class of every log record this factory writes.
	 */
	private static final String CLASS = RemoteSessionFactory.class.getName();
	/** The logger used by the class. */
	private static final Logger m_logger = Logger.getLogger(RemoteSessionFactory.class.getPackage().getName());

	/**
	 * Access type markers, matched as substrings of a SAP's AccessType value, so any value
	 * containing SSH or DCOM counts, not only an exact match.
	 */
	private static final String ACCESS_TYPE_SSH = "SSH";
	private static final String ACCESS_TYPE_WINDOWS = "DCOM";

	/** Utilities for endpoints. */
	private IEndpointUtilities m_endpointUtilities;
	
	/**
	 * Create a new remote session factory.
	 */
	public RemoteSessionFactory() {
		super();
		// This is the only assignment of the utilities field in this class. It serves the OS
		// lookup, the SAP lookup and the isWindows and isI5 checks in getSessionByEndpoint.
		m_endpointUtilities = new DefaultEndpointUtilities();
	}

	/**
	 * Returns a session adapter for the endpoint, wrapped in a CygwinAdapter when the reported OS
	 * is Cygwin. The element name is read first so that every error thrown below can name the
	 * system.
	 */
	@Override
	public IDistributionSession getSession(IManageableComponent endpoint, String sourceUsername) throws UpdateServiceException {
		final String METHOD = "getSession";
		IRemoteSession session = null;
		String oid;
		String systemName;

		//look up the system name of the endpoint
		systemName = UpdateServicesUtilities.getElementName(endpoint);

		try {
			// The numeric object ID is passed as a string and parsed back by resolveEndpoint, so
			// the endpoint is looked up again from the manageable element service rather than used
			// directly.
			oid = Long.toString(endpoint.getObjectID());
			session = getSessionByEndpoint(oid, sourceUsername);
		}  catch (UpdateServiceException e) {
			m_logger.logp(Level.SEVERE, CLASS, "getSession", "An exception occurred "
					+ "trying to look up the remote session: ", e);
			throw e;
		} catch (Exception e) {
			FfdcLogger.log(e, this, 112, new Object[] {
					"An exception occurred trying to look up the remote session",
					UpdateServicesUtilities.getDisplayName(endpoint),
					endpoint.toString() });
			m_logger.logp(Level.SEVERE, CLASS, "getSession", "An exception occurred "
					+ "trying to look up the remote session: ", e);
			UpdateServiceException ex = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
					UpdateServiceResources.class.getClassLoader(), "ID_MESSAGE_CONNECT_ERROR", e, systemName);			throw ex;
		}

		// connectI5 returns whatever the remote session service gave it, which may be null, so
		// this check covers that path. The per-SAP connect path throws instead of returning null.
		if (session == null) {
			m_logger.logp(Level.SEVERE, CLASS, "getSession", "An exception occurred "
					+ "trying to look up the remote session, the Remote Session "
					+ "Service returned a null session.");
			UpdateServiceException ex = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
					UpdateServiceResources.class.getClassLoader(), "ID_MESSAGE_CONNECT_ERROR", systemName);
			throw ex;
		}

		OSInfo os = null;
		// Only a ConnectException from getOS is translated here, into
		// ID_MESSAGE_COMMUNICATION_ERROR. That keeps a failure after connecting apart from the
		// connect errors raised during lookup.
		try {
			os = session.getOS();
		} catch (ConnectException e) {
			FfdcLogger.log(e, this, 147, new Object [] {
					"An exception occurred trying to look up OS information for the remote session",
					UpdateServicesUtilities.getDisplayName(endpoint),
					endpoint.toString() });
			m_logger.logp(Level.SEVERE, CLASS, "getSession", "An exception occurred "
					+ "trying to look up OS information for the remote session: ", e);
			UpdateServiceException ex = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
					UpdateServiceResources.class.getClassLoader(), "ID_MESSAGE_COMMUNICATION_ERROR", e, systemName);
			throw ex;
		}

		// The OS info is stored in the adapter along with the session and system name, and the
		// same object decides whether the Cygwin wrapper goes on top.
		IDistributionSession result = new RemoteSessionAdapter(session, systemName, os);

		if (os.isCYGWIN()) {
			result = new  CygwinAdapter(result);
		}

		return result;
	}

	/**
	 * Resolves the endpoint, gathers its SAPs and connects, taking the console path for i5 systems
	 * and the filtered, sorted SSH/DCOM path for all others. Both catch blocks log to FFDC and the
	 * logger with the OID and rethrow the same exception, so getSession sees the original type.
	 */
	private IRemoteSession getSessionByEndpoint(String oid, String sourceUsername) throws Exception {
		final String METHOD = "getSessionByEndpoint";
		IManageableComponent endpoint;
		List<ResourceInstance> sapList;
		ResourceInstance os;

		try {
			endpoint = resolveEndpoint(oid);
			String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);

			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD, "Attempting to establish a "
						+ "connection to the endpoint ''{0}'' (''{1}''), "
						+ "resource type ''{2}''.", new String[] { endpointName,
								endpoint.getGUID(), endpoint.getResourceType() });
			}

			// A null OS resource is a valid outcome. It switches the SAP lookup to the endpoint
			// itself and forces the non-Windows path below.
			os = m_endpointUtilities.getOsForSystem(endpoint);
			if (m_logger.isLoggable(Level.FINE)) {
				if (os != null) {
					m_logger.logp(Level.FINE, CLASS, METHOD, "Found related OperatingSystem resource: "
						+ "''{0}'' (''{1}'').", new String[] { os.getResourceName(), os.getResourceId() });
				} else {
					m_logger.logp(Level.FINE, CLASS, METHOD, "No related OperatingSystem "
							+ "resource found for endpoint ''{0}''.", new String[] { endpointName });
				}
			}
			
			// With an OS resource, SAPs come from the operating system the utilities relate to the
			// computer system; without one, they come from the endpoint itself.
			if (os != null) {
				sapList = m_endpointUtilities.getSAPs(m_endpointUtilities.getOperatingSystemForComputerSystem(endpoint));
			} else {
				sapList = m_endpointUtilities.getSAPs(endpoint);
			}
			// A null or empty SAP list stops here with ID_MESSAGE_NO_SAPS_ERROR, before any
			// platform check, so filterSAPs and connectI5 always receive at least one SAP.
			if (sapList == null || sapList.isEmpty()) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to connect to "
						+ "endpoint {0}, no RemoteServiceAccessPoint instances found for this endpoint.",
						endpointName);

				throw new UpdateServiceException("com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources",
						RemoteSessionDistributionResources.class.getClassLoader(), "ID_MESSAGE_NO_SAPS_ERROR", endpointName);
			}

			if (m_logger.isLoggable(Level.FINE)) {
				logSAPs(sapList, "All SAPs found for endpoint: " + endpointName);
			}

			// Without an OS resource the system is treated as non-Windows, so only SSH SAPs
			// survive filtering.
			boolean isWindows;
			if (os != null) {
				isWindows = m_endpointUtilities.isWindows(os);
			} else {
				isWindows = false;
			}

			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD, "Checking platform.  The"
						+ " system ''{0}'' with GUID ''{1}'' is running on: ''{2}''", 
						new String[] { endpointName,
						endpoint.getGUID(), isWindows ? "Windows" : "non-Windows" });
			}
			
			// The i5 check runs before filtering, so the SSH/DCOM filter never removes CONSOLE
			// SAPs. It also needs an OS resource, so an endpoint without one never takes this
			// path.
			if (os != null && m_endpointUtilities.isI5(os)) {
				return connectI5(sapList, endpointName, sourceUsername);
			}

			List<ResourceInstance> sortedSAPs = filterSAPs(sapList, endpoint, isWindows);

			if (m_logger.isLoggable(Level.FINE)) {
				logSAPs(sortedSAPs, "SAPs filtered based on platform type for endpoint: " + endpointName);
			}

			return connect(sortedSAPs, endpointName);

		} catch (UpdateServiceException e) {
			FfdcLogger.log(e, this, 265, new Object[] { 
					"An error occurred retrieving SAPs for the endpoint",
					oid });
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred retrieving "
					+ "SAPs for the endpoint: ", e);
			throw e;
		} catch (Exception e) {
			FfdcLogger.log(e, this, 270, new Object[] { 
					"An unexpected exception occurred while connecting to the remote system.",
					oid });
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred"
					+ " while connecting to the remote system.", e);
			throw e;
		}
	}

	/**
	 * Connects through the first SAP whose AccessType equals CONSOLE exactly, unlike the substring
	 * match used for SSH and DCOM. The host comes from the SAP's AccessInfo parsed as a URL, the
	 * user name and password come from a credential mapping, and the session service is then asked
	 * for an as400 session.
	 */
	private IRemoteSession connectI5(List<ResourceInstance> saps, String systemName, String sourceUsername) throws UpdateServiceException {
		final String METHOD = "i5";
		ResourceInstance consoleSAP = null;
		for (ResourceInstance sap : saps) {
			Property accessType = sap.getProperty("AccessType");
			String accessTypeString = accessType != null ? accessType.getValue() : null;
			if ("CONSOLE".equals(accessTypeString)) {
				consoleSAP = sap;
				break;
			}
		}

		if ( consoleSAP == null) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to find the CONSOLE SAP for the i5 (AS400) endpoint.  Cannot continue, exiting distribution.");
			throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
					UpdateServiceResources.class.getClassLoader(), "ID_MESSAGE_CONNECT_ERROR", systemName);
		}

		//need to parse the hostname out
		String accessInfo = getAccessInfo(consoleSAP);

		URL url = null;
		try {
			url = new URL(accessInfo);
		} catch (MalformedURLException e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to parse hostname out of console SAP "
					+ "service access point AccessInfo: ''{0}''", new String [] { accessInfo });
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception parsing hostname from AccessInfo: ", e);

			throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", 
					UpdateServiceResources.class.getClassLoader(), "ID_MESSAGE_CONNECT_ERROR", e, systemName);
		}

		String hostname = url.getHost();
		ICredential userCredentials = null;
		String username = null;
		String password = null;

		// The console SAP's DisplayName display value serves as the target service name that
		// credential mappings and auth registries are matched against.
		Property propName = consoleSAP.getProperty("DisplayName");
		String targetService = propName.getDisplayValue();
		try {
			ICTS ctsService = MgrUpdatesServerBundleActivator.getDefault().getCredentialTransformationService();
			// no source user identity given: use the first mapping for the target service
			if (sourceUsername == null) {
				List<IMapping> mappings = ctsService.getAllMappingsByTargetService(targetService);
				// An empty or missing mapping list only logs here. The username stays null, so the
				// method ends at the missing-credentials error below rather than throwing inside
				// this block.
				if (mappings == null || mappings.isEmpty()) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "No credential mappings found while trying to connect to the i5 (AS400) endpoint ''{0}''.  Cannot continue, exiting distribution.", new String[] {systemName});
				} else {
					// Only the first mapping is considered. If it or its target identity is null,
					// no later mapping is tried.
					IMapping mapping = mappings.get(0);
					if (mapping != null) {
						IIdentity targetIdentity = mapping.getTargetUserIdentity();
						if (targetIdentity != null) {
							userCredentials = targetIdentity.getCredential();
							// The credential is cast to PasswordCredential and its password turned
							// into a String for the session service call. A credential of another
							// type throws ClassCastException, which the catch below turns into
							// ID_MESSAGE_CONNECT_ERROR.
							PasswordCredential passwordCredential = (PasswordCredential)userCredentials;
							username = targetIdentity.getUserPrincipal();
							password = String.valueOf(passwordCredential.getPassword());
						}
					}
				}
			}
			// pick the credentials mapped to the declared source user identity
			else {
				// All mappings are scanned in order. The first one wins whose source principal
				// equals sourceUsername (ignoring case) and whose target identity's auth registry
				// lists the console's target service.
				List<IMapping> mappings = ctsService.getAllMappings();
				if (mappings == null || mappings.isEmpty()) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "No credential mappings found while trying to connect to the i5 (AS400) endpoint ''{0}''.  Cannot continue, exiting distribution.", new String[] {systemName});
				} else {
					for (IMapping mapping : mappings) {
						IIdentity sourceIdentity = mapping.getSourceUserIdentity();
						if (sourceIdentity != null) {
							// match source identity principals against username declared in distribution
							if (sourceUsername.equalsIgnoreCase(sourceIdentity.getUserPrincipal())) {
								IIdentity targetIdentity = mapping.getTargetUserIdentity();
								if (targetIdentity != null) {
									List<String> targetServices = targetIdentity.getAuthRegistry().getAllTargetServices();
									if (targetServices != null && !targetServices.isEmpty()) {
										// the target identity must be registered for the console SAP's target service
										if (targetServices.contains(targetService)) {
											userCredentials = targetIdentity.getCredential();
											PasswordCredential passwordCredential = (PasswordCredential)userCredentials;
											username = targetIdentity.getUserPrincipal();
											password = String.valueOf(passwordCredential.getPassword());
											// The break stops the scan at the first qualifying
											// mapping. A match on the principal alone, without the
											// target service, keeps the scan going.
											break;
										}
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred retrieving the credentials for the i5 (AS400) system.", e);
			throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
					UpdateServiceResources.class.getClassLoader(), "ID_MESSAGE_CONNECT_ERROR", e, systemName);
		}

		// Both values are assigned together, so null here means no usable mapping was found.
		if (username != null && password != null) {
			IRemoteSessionService service = MgrUpdatesServerBundleActivator.getDefault().getRemoteSessionService();
			IRemoteSession session = null;
			try {
				// An authentication failure gets its own key,
				// ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR, so callers can tell bad credentials
				// apart from a failed connection.
				session = service.getSession("as400", hostname, username, password);
			} catch (RemoteAccessAuthException e) {
				FfdcLogger.log(e, this, 437, new Object[] {
						"Incorrect credentials provideded to IRemoteSessionService.getSession()." });
				m_logger.logp(Level.SEVERE, CLASS, "connectI5Credentials", "Incorrect credentials provideded to IRemoteSessionService.getSession().", e);
				throw new UpdateServiceException("com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources",
						RemoteSessionDistributionResources.class.getClassLoader(), "ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR", e, systemName);
			} catch (Exception e) {
				FfdcLogger.log(e, this, 447, new Object[] {
						"The IRemoteSessionService.getSession() method threw an exception." });
				m_logger.logp(Level.SEVERE, CLASS, "connectI5Credentials", "The IRemoteSessionService.getSession() method threw an exception: ", e);
				throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
						UpdateServiceResources.class.getClassLoader(), "ID_MESSAGE_CONNECT_ERROR", e, systemName);
			}

			// A null session is returned as is and rejected later by getSession's null check.
			return session;
		}

		// Reached when no mapping yielded credentials: the list was empty, the first mapping
		// lacked a target identity, or no source identity matched.
		m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to look up the username and password for access"
				+ " to the i5 endpoint ''{0}'', see previous messages for more information.  Exiting distribution.", 
				new String [] {systemName});
		throw new UpdateServiceException("com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources",
				RemoteSessionDistributionResources.class.getClassLoader(), "ID_MESSAGE_MISSING_CREDENTIALS_ERROR", systemName);
	}

	/**
	 * Log a list of SAPs.
	 * @param saps the SAPs.
	 * @param title the title of the log message.
	 */
	private void logSAPs(List<ResourceInstance> saps, String title) {
		final String METHOD = "logSAPs";
		// SAPs are numbered from zero in list order, so two SAPs log as SAP 0 and SAP 1. Callers
		// invoke this only when FINE is loggable, since it reads properties of every SAP.
		int i = 0;
		StringBuilder builder = new StringBuilder(title);
		builder.append(UpdateServicesConstants.SERVER_NEWLINE);
		for (ResourceInstance sap : saps) {
			builder.append(UpdateServicesConstants.SERVER_NEWLINE);
			builder.append("SAP ");
			builder.append(String.valueOf(i));
			builder.append(UpdateServicesConstants.SERVER_NEWLINE);

			i += 1;

			builder.append("SAP GUID: ");
			builder.append(sap.getResourceId());
			builder.append(UpdateServicesConstants.SERVER_NEWLINE);

			builder.append("SAP Access Info: ");
			builder.append(getAccessInfo(sap));
			builder.append(UpdateServicesConstants.SERVER_NEWLINE);

			builder.append("SAP Access Type: ");
			Property accessTypeProperty = sap.getProperty("AccessType");
			// A missing AccessType logs as null here instead of throwing as getAccessType would,
			// so logging never aborts the connection.
			builder.append(accessTypeProperty != null ? accessTypeProperty.getValueObject() : null);
			builder.append(UpdateServicesConstants.SERVER_NEWLINE);
		}

		m_logger.logp(Level.FINE, CLASS, METHOD, builder.toString());
	}

	/**
	 * Resolve an endpoint by its unique ID.
	 * 
	 * @param oid the unique ID of the end point.
	 * @return the manageable endpoint with the given unique ID.
	 */
	private IManageableComponent resolveEndpoint(String oid) {
		final String METHOD = "resolveEndpoint";
		// The element service looks up by a list of IDs, so the single ID is wrapped in a
		// one-element list and only the first result is used.
		List<Long> oids = new ArrayList<Long>();
		// The oid always comes from Long.toString in getSession, so parsing it back cannot fail.
		oids.add(Long.valueOf(oid));

		List<IManageableElement> meps = MgrUpdatesServerBundleActivator.getDefault()
				.getManageableElementService().getByID(oids);
		if (meps != null && !meps.isEmpty()) {
			return (IManageableComponent) meps.get(0);
		}

		m_logger.logp(Level.FINEST, CLASS, METHOD, "A manageable "
				+ "endpoint was not found with the given unique OID {0}.",
				new String[] { oid });
		// An unchecked exception ends the lookup, and getSession wraps it into
		// ID_MESSAGE_CONNECT_ERROR.
		throw new RuntimeException("A manageable endpoint "
				+ "with the given OID was not found.");
	}

	/**
	 * Connect using the SAPs in the given order and return the first session
	 *  that could be established.
	 * @param sortedSAPs the SAPs, sorted by operating system preference
	 * @param systemName the name of the endpoint system
	 * @return an IRemoteSession object
	 * @throws UpdateServiceException
	 */
	private IRemoteSession connect(List<ResourceInstance> sortedSAPs, String systemName) throws UpdateServiceException{
		final String METHOD = "connect";
		IRemoteSession session = null;
		// Only the first failure is kept. When every SAP fails, the caller sees the error from the
		// most preferred SAP, and later failures appear only as warnings.
		UpdateServiceException ex = null;
		for (int i=0; i<sortedSAPs.size(); i++) {
			ResourceInstance sap = sortedSAPs.get(i);
			try {
				session = connect(sap, systemName);
			} catch (UpdateServiceException e) {
				if (ex == null) {
					ex = e;
				}

				if (m_logger.isLoggable(Level.WARNING)) {
					m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to "
							+ "connect using sap ''{0}''.  Message: ''{1}''.", 
							new String[] {sap.getResourceName(), e.getMessage()});
				}
			}

			// The single-SAP connect either returns a non-null session or throws, so a null
			// session here only follows a caught failure and moves on to the next SAP.
			if (session == null) {
				continue;
			}

			return session;
		}
		
		// After all SAPs have failed, the first error is thrown. The final return is reached only
		// with an empty list and then yields null, which filterSAPs rules out by throwing when
		// nothing is left.
		if (ex != null) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to connect using sap", ex);
			throw ex;
		}
		return session;
	}

	/**
	 * Connect to one SAP.
	 * 
	 * @param sap
	 * @return an IRemoteSession object. Guaranteed to be non-null and valid
	 * @throws UpdateServiceException
	 */
	private IRemoteSession connect(ResourceInstance sap, String systemName) throws UpdateServiceException{
		IRemoteSessionService service;
		final String METHOD = "connect";
		service = MgrUpdatesServerBundleActivator.getDefault().getRemoteSessionService();

		IRemoteSession session = null;

		// A SAP without AccessInfo fails with ID_MESSAGE_MISSING_INFORMATION_ERROR before the
		// session service is called. The list version records this failure and tries the next SAP.
		String accessInfo = getAccessInfo(sap);
		if (accessInfo == null) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "The accessInfo property for " +
					"the RemoteServiceAccessPoint {0} was not set.", new String[] {sap.getResourceName()});

			throw new UpdateServiceException("com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources",
					RemoteSessionDistributionResources.class.getClassLoader(), "ID_MESSAGE_MISSING_INFORMATION_ERROR", systemName, accessInfo);
		}

		try {
			// The AccessInfo string alone selects the target. No credentials are passed on this
			// path, unlike the as400 call in connectI5.
			session = service.getSession(accessInfo);
		} catch (RemoteAccessAuthException e) {
			FfdcLogger.log(e, this, 608, new Object[] {
					"Incorrect credentials provideded to IRemoteSessionService.getSession().", accessInfo });
			m_logger.logp(Level.SEVERE, CLASS, "connectI5Credentials", "Incorrect credentials provideded to IRemoteSessionService.getSession().", e);
			throw new UpdateServiceException("com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources", 
					RemoteSessionDistributionResources.class.getClassLoader(), "ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR", e, systemName);
		} catch (Exception e) {
			FfdcLogger.log(e, this, 618, new Object[] {
					"The IRemoteSessionService.getSession() method threw an exception", accessInfo });
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "The IRemoteSessionService.getSession() method threw an exception: ", e);
			throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
					UpdateServiceResources.class.getClassLoader(), "ID_MESSAGE_CONNECT_ERROR", e, systemName, accessInfo);
		}

		// A null result is turned into an exception so the documented non-null result holds and
		// the caller's loop can rely on it.
		if (session == null) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "The IRemoteSessionService.getSession() method returned a null IRemoteSession.");
			throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
					UpdateServiceResources.class.getClassLoader(), "ID_MESSAGE_CONNECT_ERROR", systemName, accessInfo);
		}

		return session;
	}

	/**
	 * Returns the SAP's AccessInfo value cast to String, or null when the property is absent. Both
	 * connect paths and logSAPs read it through here.
	 */
	private String getAccessInfo(ResourceInstance sap) {
		Property accessTypeProperty = sap.getProperty("AccessInfo");
		if (accessTypeProperty != null) {
			return (String)accessTypeProperty.getValueObject();
		}

		return null;
	}

	/**
	 * Keep the SSH SAPs, and the DCOM SAPs when the endpoint runs Windows,
	 *  and sort them by preference for the platform.
	 * 
	 * @param saps the SAPs found for the endpoint
	 * @param endpoint the endpoint
	 * @param isWindows whether the endpoint runs Windows
	 * @return the filtered and sorted SAPs
	 * @throws Exception if no SAP is left or a SAP has no AccessType property
	 */
	private List<ResourceInstance> filterSAPs(List<ResourceInstance> saps, IManageableComponent endpoint, boolean isWindows) throws Exception {
		final String METHOD = "filterSAPs";
		List<ResourceInstance> filteredSAPs = new LinkedList<ResourceInstance>();
		// SSH SAPs are kept on every platform and DCOM SAPs only when the endpoint runs Windows. A
		// SAP with no AccessType makes getAccessType throw, which aborts the whole filter rather
		// than skipping that SAP.
		for (ResourceInstance sap : saps) {
			if (isAccessPointSSH(sap)) {
				filteredSAPs.add(sap);
				continue;
			}

			if (isAccessPointWindows(sap) && isWindows) {
				filteredSAPs.add(sap);
				continue;
			}

			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD, "The SAP {0} will be skipped.",
						new String[] { sap.getResourceName() });
			}
		}
		
		// An empty result throws ID_MESSAGE_NO_SAPS_ERROR, so connect always gets at least one SAP
		// to try.
		if (filteredSAPs.isEmpty()) {
			String systemName = UpdateServicesUtilities.getElementName(endpoint);
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "No SAPs were found " +
				"for the endpoint system ''{0}''.", new String[] {systemName});

			throw new UpdateServiceException("com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources",
					RemoteSessionDistributionResources.class.getClassLoader(), "ID_MESSAGE_NO_SAPS_ERROR", systemName);
		}
		
		return sortSAPs(filteredSAPs, isWindows);
	}

	/**
	 * Sort the list of SAPs by what type of operating system we're connecting to, that is, if we're trying to connect to a 
	 *  Windows operating system, we want to put all the DCOM SAPs in the front of the list, if we're trying to connect
	 *  to a non-Windows system, we want to put the SSH SAPS in the front of the list.
	 *   
	 * @param saps
	 * @param isWindows
	 * @return
	 */
	private List<ResourceInstance> sortSAPs(List<ResourceInstance> saps, boolean isWindows) {
		// Sorts a copy, so the filtered list passed in is left untouched. Collections.sort is
		// stable, so SAPs of the same access type keep their discovery order.
		List<ResourceInstance> result = new ArrayList<ResourceInstance>(saps);
		// The flag sits in a final one-element array so the anonymous comparator can read it.
		final boolean[] isWindowsArray = new boolean[1];
		isWindowsArray[0] = isWindows;		

		Collections.sort(result, new Comparator<ResourceInstance>() {
			public int compare(ResourceInstance o1, ResourceInstance o2) {
				String accessType1 = null;
				String accessType2 = null;

				// A failed AccessType lookup compares as equal, which leaves that pair in place
				// rather than aborting the sort.
				try {
					accessType1 = getAccessType(o1);
					accessType2 = getAccessType(o2);
				} catch (Exception e) {
					//If we're getting really bad SAPs here, just return 0
					return 0;
				}

				boolean isWindows = isWindowsArray[0];
				// Equal types compare as 0; otherwise the preferred type goes first. On Windows,
				// compare(SSH, DCOM) finds SSH is not a Windows type and returns 1, so [SSH, DCOM]
				// sorts to [DCOM, SSH]. Off Windows, the SSH check puts SSH first instead.
				if (accessType1.equals(accessType2)) {
					return 0;
				}

				if (isWindows) {
					if (isTypeWindows(accessType1)) {
						return -1;
					}
					return 1;
				}

				if (isTypeSSH(accessType1)) {
					return -1;
				}

				return 1;
			}
		});

		return result;
	}

	/**
	 * Determines if a RemoteServiceAccessPoint is a Windows access point.
	 * 
	 * @param sap
	 * @return
	 */
	private boolean isAccessPointWindows(ResourceInstance sap) throws Exception {
		String accessType = getAccessType(sap);

		return isTypeWindows(accessType);
	}
	
	/**
	 * True for any access type containing the DCOM marker, such as a longer value with DCOM inside
	 * it.
	 */
	private boolean isTypeWindows(String accessType) {
		if (accessType.indexOf(RemoteSessionFactory.ACCESS_TYPE_WINDOWS) != -1) {
			return true;
		}

		return false;
	}

	/**
	 * Determines if a RemoteServiceAccessPoint is an SSH access point.
	 * 
	 * @param sap
	 * @return
	 */
	private boolean isAccessPointSSH(ResourceInstance sap) throws Exception {
		String accessType = getAccessType(sap);

		return isTypeSSH(accessType);
	}
	
	/**
	 * True for any access type containing the SSH marker, in the same substring way as the DCOM
	 * test.
	 */
	private boolean isTypeSSH(String accessType) {
		if (accessType.indexOf(RemoteSessionFactory.ACCESS_TYPE_SSH) != -1) {
			return true;
		}

		return false;
	}
	
	/**
	 * Reads AccessType and casts it to String. A missing property is logged and thrown as a plain
	 * Exception, which filterSAPs passes up and getSession wraps as a connect error.
	 */
	private String getAccessType(ResourceInstance sap) throws Exception {
		final String METHOD = "getAccessType";
		Property accessTypeProperty = sap.getProperty("AccessType");
		if ( accessTypeProperty == null) {
			
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "No AccessType property was found for the sap ''{0}''.", 
					new String[] {sap.getResourceName()});
			
			throw new Exception("The AccessType property not found on the SAP.");
		}
		
		return (String)accessTypeProperty.getValueObject();
	}
}

package com.ibm.usmi.services.updates.distribution.subagent;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.tpm.osgi.service.ExecuteLocalCommandService;
import com.ibm.tivoli.tpm.osgi.service.FileManagementService;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession;
import com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSessionFactory;
import com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources;
import com.ibm.usmi.services.updates.distribution.subagent.mri.SubagentDistributionResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Builds IDistributionSession instances for CAS subagent endpoints. Each session wraps three CAS
 * webservices fetched from the agent's access info URL, plus the remote session service from the
 * bundle activator.
 */
@Copyright(
		"\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\n" + 
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")

public class SubagentDistributionSessionFactory implements IDistributionSessionFactory {
	
	/** Fully qualified class name. */
	private static final String CLASS = SubagentDistributionSessionFactory.class.getName();
	
	/** Class logger. */
	private static final Logger m_logger = Logger.getLogger(SubagentDistributionSessionFactory.class.getPackage().getName());
	
	/** The CAS Subagent distribution provider log message prefix. */
	private static final String PREFIX = "CAS Subagent Distribution Provider"; //$NON-NLS-1$
	
	/** The CAS SOAP webservice factory getWebService() method name. */
	private static final String METHOD_GET_WS = "getWebService"; //$NON-NLS-1$
	
	/** The instance of IEndpointUtilities used for endpoint utility methods. */
	private IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IDistributionSession getSession(final IManageableComponent endpoint,
			final String user) throws UpdateServiceException {
		String METHOD = "getSession"; //$NON-NLS-1$
		m_logger.entering(CLASS, "getSession"); //$NON-NLS-1$
		
		// This runs outside the try, so a failure resolving the name is not logged or wrapped by
		// the handlers below.
		String systemName = UpdateServicesUtilities.getElementName(endpoint);

		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, "getSession", "Getting IDistributionSession for endpoint '" + systemName + "' and user '" + user + "'..."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		
		// The URL is fetched first because every service lookup needs it. Any failing lookup
		// aborts the call, so no partly built adapter is ever returned.
		try {
			// access the CAS session services required to be returned through the getSession() API
			String url = getAgentURL(endpoint, systemName);
			FileManagementService fileService = getFileManagementService(url, systemName);
			// getCoreAgent and getExecuteLocalCommandService declare Exception rather than
			// UpdateServiceException, which is why getSession ends with a catch of Exception.
			ICoreAgent coreAgent = getCoreAgent(url, systemName);
			ExecuteLocalCommandService execLocalCmdService = getExecuteLocalCommandService(url, systemName);
			
			// get the IRemoteSessionService from the bundle activator
			IRemoteSessionService sessionService = MgrUpdatesServerBundleActivator.getDefault().
					getCasRemoteSessionService();
			
			IDistributionSession distributionSession = new SubagentDistributionSessionAdapter(sessionService,
					fileService, coreAgent,
					execLocalCmdService, url, endpoint, systemName);	
			
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, "getSession", "Successfuly created IDistributionSession."); //$NON-NLS-1$ //$NON-NLS-2$
			}
			
			m_logger.exiting(CLASS, "getSession"); //$NON-NLS-1$
			return distributionSession;
			
		} catch (UpdateServiceException e) {
			// An UpdateServiceException is rethrown unchanged so its own message key, such as
			// ID_MESSAGE_NO_SAP_ERROR, reaches the caller. This catch must stay ahead of the catch
			// of Exception, or it would be rewrapped as a connect error.
			m_logger.logp(Level.SEVERE, CLASS, "getSession", "Issue retrieving session", e);
			FfdcLogger.log(e, this, 99, //$NON-NLS-1$
					new Object[] {"Could not connect to the rich agent due to seeson issue.", //$NON-NLS-1$
					UpdateServicesUtilities.getDisplayName(endpoint),
					endpoint.toString(),
					user});
			
			throw e;
			
		} catch (ResourceCachingException e) {
			// Caching failures become ID_MESSAGE_CACHING_SERVICE_ERROR from the remote-session
			// resource bundle, not the subagent bundle.
			FfdcLogger.log(e, this, 105, //$NON-NLS-1$
					new Object[] {"Could not connect to the rich agent due to an RCS exception.", //$NON-NLS-1$
					UpdateServicesUtilities.getDisplayName(endpoint),
					endpoint.toString(),
					user});
			
			m_logger.logp(Level.SEVERE, CLASS, "getSession", "Could not connect to the rich agent due to an RCS exception.", e); //$NON-NLS-1$ //$NON-NLS-2$
			throw new UpdateServiceException("com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources", //$NON-NLS-1$
					RemoteSessionDistributionResources.class.getClassLoader(),
					"ID_MESSAGE_CACHING_SERVICE_ERROR", //$NON-NLS-1$
					e);
			
		} catch (Exception e) {
			// Any remaining checked or runtime exception is wrapped as
			// ID_MESSAGE_RICH_AGENT_CONNECT_ERROR, with systemName as the message argument and the
			// original as the cause.
			FfdcLogger.log(e, this, 109, //$NON-NLS-1$
					new Object[] {"An unexpected exception occurred trying to connect to the rich agent", //$NON-NLS-1$
					UpdateServicesUtilities.getDisplayName(endpoint),
					endpoint.toString()});
			
			m_logger.logp(Level.SEVERE, CLASS, "getSession", PREFIX + ": An unexpected exception occurred trying to connect to the rich agent", e); //$NON-NLS-1$
			UpdateServiceException exception = new UpdateServiceException(
					"com.ibm.usmi.services.updates.distribution.subagent.mri.SubagentDistributionResources", //$NON-NLS-1$
					SubagentDistributionResources.class.getClassLoader(),
					"ID_MESSAGE_RICH_AGENT_CONNECT_ERROR", //$NON-NLS-1$
					e,
					systemName);
			
			throw exception;
		}
	}

	
/*---------------------*
 * Protected methods *
 *---------------------*/
	
	/**
	 * Get the URL that is used to connect to an agent's Compliance Access Services.
	 * @param endpoint The target endpoint.
	 * @param systemName The target host name.
	 * @return The URL that is used to connect to an agent's Compliance Access Services.
	 * @throws UpdateServiceException If an USMI exception happens.
	 */
	protected String getAgentURL(final IManageableComponent endpoint,  final String systemName)
			throws UpdateServiceException {
		String METHOD = "getAgentURL"; //$NON-NLS-1$
		m_logger.entering(CLASS, "getAgentURL"); //$NON-NLS-1$
		
		String url = null;
		// A caching failure is logged here and reported as ID_MESSAGE_CACHING_SERVICE_ERROR with
		// the original as the cause.
		try {
			// getCasAccessInfoUrl() looks up the value of the managed endpoint's cas access info URL property
			url = m_endpointUtilities.getCasAccessInfoUrl(endpoint);
		} catch (ResourceCachingException e) {
			m_logger.logp(Level.SEVERE, CLASS, "getAgentURL", "An RCS exception was thrown while attempting to look up access info URL for endpoint.", e); //$NON-NLS-1$ //$NON-NLS-2$
			throw new UpdateServiceException("com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources", //$NON-NLS-1$
					RemoteSessionDistributionResources.class.getClassLoader(),
					"ID_MESSAGE_CACHING_SERVICE_ERROR", //$NON-NLS-1$
					e);
		}
		
		// Only null is rejected; an empty URL is passed on to the CAS lookup.
		if (url == null) {
			UpdateServiceException exception = new UpdateServiceException(
					"com.ibm.usmi.services.updates.distribution.subagent.mri.SubagentDistributionResources", //$NON-NLS-1$
					SubagentDistributionResources.class.getClassLoader(),
					"ID_MESSAGE_NO_SAP_ERROR", //$NON-NLS-1$
					systemName);

			m_logger.logp(Level.SEVERE, CLASS, "getAgentURL", "Error while looking up Agent url was null", exception); //$NON-NLS-1$ //$NON-NLS-2$
			FfdcLogger.debug(exception, this, 287, //$NON-NLS-1$
					new Object[] {"Error while looking up Agent url was null"}); //$NON-NLS-1$
			
			throw exception;
		}
		
		m_logger.exiting(CLASS, "getAgentURL"); //$NON-NLS-1$
		return url;
	}
	
	
	/**
	 * Get a CAS Webservice instance.
	 * <p>
	 * The <code>getWebService()</code> method is not called directly. Instead, the
	 * <code>casClient</code> instance fetched from MgrUpdatesServerBundleActivator is used to call
	 * <code>getWebService()</code> through Java reflection.
	 * <p>
	 * 
	 * @param accessInfoUrl The CAS access info URL. i.e. The URL that is used to connect to an agent's Compliance Access Services.
	 * @param wsType The CAS webservice type. (e.g., CoreAgent, FileManagement, ExecuteLocalCommand, ESpace, etc)
	 * @param systemName The target managed system name
	 * @return An instance of the requested CAS webservice
	 * @throws UpdateServiceException Thrown if lookup fails.
	 */
	protected Object getWebService(final String accessInfoUrl, final Class<?> wsType, final String systemName)
		throws UpdateServiceException {
		
		String METHOD = "getWebService(String, Class, String)"; //$NON-NLS-1$
		m_logger.entering(CLASS, METHOD);
		
		Exception exc = null;
		Object service = null;
		// Both the failed-invocation path and a null result fall through to the null check below,
		// so every failure leaves as one UpdateServiceException.
		try {
			// get the CAS client
			Object casClient = MgrUpdatesServerBundleActivator.getDefault().getCasClient();
			
			// get webservice method
			Method getWebServiceMethod = casClient.getClass().getMethod(METHOD_GET_WS, new Class[] {String.class, Class.class});
			// The method is looked up on the runtime class of casClient with the signature
			// (String, Class). Exceptions raised inside it arrive wrapped in
			// InvocationTargetException and are caught below.
			service = getWebServiceMethod.invoke(casClient, accessInfoUrl, wsType);
			
		} catch (Exception e) {
			// Kept so the exception thrown below carries it as the cause. It stays null when the
			// CAS client simply returned null.
			exc = e;
			
			String msg = "Got Exception attempting to invoke CAS " + METHOD_GET_WS + //$NON-NLS-1$
					"(casClient, accessInfoUrl, wsType). " + //$NON-NLS-1$
					"accessInfoUrl: '" + accessInfoUrl + "'. " + //$NON-NLS-1$ //$NON-NLS-2$
					"systemName: '" + systemName + "'."; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
			FfdcLogger.debug(e, this, 205, //$NON-NLS-1$
					new Object[] {msg});
		}
		
		// The result is not checked against wsType; callers cast it to the requested type.
		if (service == null) {
			UpdateServiceException exception = new UpdateServiceException(
					"com.ibm.usmi.services.updates.distribution.subagent.mri.SubagentDistributionResources", //$NON-NLS-1$
					SubagentDistributionResources.class.getClassLoader(),
					"ID_MESSAGE_RICH_AGENT_CONNECT_ERROR", //$NON-NLS-1$
					exc,
					systemName);
			
			String msg = "Could not connect to the rich agent. " + //$NON-NLS-1$
					"accessInfoUrl: '" + accessInfoUrl + "'. " + //$NON-NLS-1$ //$NON-NLS-2$
					"systemName: '" + systemName + "'."; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, exception);
			FfdcLogger.debug(exception, this, 208, //$NON-NLS-1$
					new Object[] {msg});
			
			throw exception;
		}
		
		m_logger.exiting(CLASS, METHOD);
		return service;
	}
	
	/**
	 * Get a FileManagementService CAS webservice instance.
	 * @param url The CAS access info URL. i.e. The URL that is used to connect to an agent's Compliance Access Services.
	 * @param systemName The target managed system name
	 * @return A FileManagementService instance.
	 * @throws UpdateServiceException If the lookup fails.
	 */
	protected FileManagementService getFileManagementService(final String url, final String systemName)
		throws UpdateServiceException {

		String METHOD = "getFileManagementService"; //$NON-NLS-1$
		m_logger.entering(CLASS, METHOD);
		
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, "Getting FileManagementService for remote endpoint..."); //$NON-NLS-1$
		}
		
		FileManagementService service = null;
		try {
			// The failure is logged again here and once more in getSession before it leaves the
			// factory.
			service = (FileManagementService)getWebService(url, FileManagementService.class, systemName);
		} catch (UpdateServiceException e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got UpdateServiceException while looking up CAS FileManagementService webservice.", e); //$NON-NLS-1$
			throw e;
		}
		
		m_logger.exiting(CLASS, METHOD);
		return service;
	}
	
	/**
	 * Get a CoreAgent CAS webservice instance.
	 * @param url The CAS access info URL. i.e. The URL that is used to connect to an agent's Compliance Access Services.
	 * @param systemName The target managed system name
	 * @return A CoreAgent instance.
	 * @throws Exception If an error occurs.
	 */
	protected ICoreAgent getCoreAgent(final String url, final String systemName)
		throws Exception {

		String METHOD = "getCoreAgent"; //$NON-NLS-1$
		m_logger.entering(CLASS, METHOD);
		
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, "Getting ICoreAgent for remote endpoint..."); //$NON-NLS-1$
		}
		
		ICoreAgent service = null;
		try {
			service = (ICoreAgent)getWebService(url, ICoreAgent.class, systemName);
		} catch (UpdateServiceException e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got UpdateServiceException while looking up CAS ICoreAgent webservice.", e); //$NON-NLS-1$
			throw e;
		}
		
		m_logger.exiting(CLASS, METHOD);
		return service;
	}
	
	/**
	 * Get a ExecuteLocalCommand CAS webservice instance.
	 * @param url The CAS access info URL. i.e. The URL that is used to connect to an agent's Compliance Access Services.
	 * @param systemName The target managed system name
	 * @return An ExecuteLocalCommandService instance.
	 * @throws Exception If an error occurs.
	 */
	protected ExecuteLocalCommandService getExecuteLocalCommandService(final String url, final String systemName)
		throws Exception {

		String METHOD = "getExecuteLocalCommandService"; //$NON-NLS-1$
		m_logger.entering(CLASS, METHOD);
		
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, "Getting ExecuteLocalCommandService for remote endpoint..."); //$NON-NLS-1$
		}
		
		ExecuteLocalCommandService service = null;
		try {
			service = (ExecuteLocalCommandService)getWebService(url, ExecuteLocalCommandService.class, systemName);
		} catch (UpdateServiceException e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got UpdateServiceException while looking up CAS ExecuteLocalCommandService webservice.", e); //$NON-NLS-1$
			throw e;
		}
		
		m_logger.exiting(CLASS, METHOD);
		return service;
	}
}

/*
 * Runs a relationship check request through the registered relationship provider extensions that
 * have work for it, and reports the outcome through the request's status object. syncRelationships
 * loads provider configs through privateGetRelationshipProviders. That call first adds any newly
 * registered extensions to a per-instance cache keyed by their id attribute. The method then keeps
 * only providers for which the request has both updates and endpoints, calls checkRelationships on
 * a fresh instance of each, and advances progress in equal steps. Continue-on-error requests keep
 * only the first failure and throw it at the end; other requests throw on the first failure.
 */
package com.ibm.usmi.services.updates.compliance.impl;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.compliance.IRelationshipProviderConfig;
import com.ibm.usmi.services.updates.compliance.IUpdateRelationshipRequest;
import com.ibm.usmi.services.updates.compliance.IUpdateRelationshipService;
import com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProvider;
import com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProviderStatus;
import com.ibm.usmi.services.updates.compliance.extensions.RelationshipProviderConfig;
import com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * This class is the implementation of the IUpdateRelationshipService interface.
 * 
 */
@Copyright("\n\n" + "Licensed Materials - Property of Example\n\n" + "(C) " +
           "Copyright Example Corp. 2006, 2011 " +
           "All Rights Reserved.\n\n" + "US Government Users Restricted Rights "
           + "- Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule " +
           "Contract with\n" + "Example Corp.\n\n\n")
public class UpdateRelationshipService implements IUpdateRelationshipService
{

	private static final String CLASS = UpdateRelationshipService.class
	    .getName();

	/**
	 * The debug logger
	 */
	private static final Logger m_logger =  Logger.getLogger(UpdateRelationshipService.class.getPackage().getName());

	/**
	 * The performance debug logger
	 */
	private static final Logger m_perf_logger = MgrUpdatesServerBundleActivator.getPerfLogger();

	// guards creation of entries in the provider config cache
	private final static Object PROVIDER_CONFIG_CACHE_LOCK = new Object();

	/**
	 * Maps each configuration element's id attribute to its provider config.
	 * updateContributorsCache fills it and nothing here removes entries, so a provider stays
	 * cached after its first successful load. Hashtable synchronizes single get and put calls; the
	 * static lock, shared by all instances, keeps two threads from building the same entry.
	 */
	private final Map<String,IRelationshipProviderConfig> m_providerConfigCache = new Hashtable<String,IRelationshipProviderConfig>();

	/**
	 * No-arg constructor
	 */
	public UpdateRelationshipService()
	{
		super();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @seecom.ibm.usmi.services.updates.compliance.IUpdateRelationshipService#
	 * syncRelationships
	 * (com.ibm.usmi.services.updates.compliance.IUpdateRelationshipRequest)
	 */
	@Override
	public void syncRelationships(IUpdateRelationshipRequest irequest)
	    throws UpdateServiceException
	{
		final String METHOD = "compliance";
		// noOp stays true unless at least one provider is about to be invoked, and it picks 501
		// versus 510 at the end. firstFailure holds only the first error in continue-on-error
		// mode; later errors are logged but not thrown.
		boolean noOp = true;
		UpdateServiceException firstFailure = null;

		// Both casts require the concrete request and status classes of this package, such as a
		// request from createNewUpdateRelationshipRequest; any other implementation fails with
		// ClassCastException.
		UpdateRelationshipRequest request = (UpdateRelationshipRequest) irequest;
		UpdateRelationshipRequestStatus status = (UpdateRelationshipRequestStatus) request
		    .getRequestStatus();
		// Set before providers are loaded; it stays in place until the end of the method writes a
		// final value, unless a provider changes it.
		status.setStatusValue(509);

		// A fresh list copy of all cached configs, including any just discovered in the extension
		// registry.
		List<IRelationshipProviderConfig> configs = privateGetRelationshipProviders(status);
		if (!configs.isEmpty())
		{
			List<IRelationshipProviderConfig> filteredConfigs = new ArrayList<IRelationshipProviderConfig>(configs
			    .size());
			// now filter out the config extensions...if the request doesn't
			// have anything for a provider, then no need to call it.
			for (IRelationshipProviderConfig config : configs)
			{
				// A provider is kept only if the request holds both updates and endpoints for it.
				// Otherwise an INFO message with the provider label is logged and that provider is
				// never called.
				List<IManageableUpdate> updates = request.getUpdates(config);
				if (updates != null && !updates.isEmpty())
				{
					List<IManageableComponent> endpoints = request
					    .getEndpoints(config);

					if (endpoints != null && !endpoints.isEmpty())
					{
						filteredConfigs.add(config);
					}
					else
					{
						// log program message
						if (m_logger.isLoggable(Level.INFO))
						{
							m_logger.logp(
								Level.INFO,
								CLASS,
								METHOD,
								UpdateStringFetcher
								    .getString(
								        getClass().getClassLoader(),
								        "STATUS_INFO_NO_ENDPOINTS",
								        "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources",
								        UpdateServicesConstants.DEFAULT_SERVER_LOCALE,
								        new String[]
								        {
									        config
									            .getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE)
								        },
								        "STATUS_INFO_NO_ENDPOINTS"));
						}
					}
				}
				else
				{
					// log program message
					if (m_logger.isLoggable(Level.INFO))
					{
						m_logger.logp(
							Level.INFO,
							CLASS,
							METHOD,
							UpdateStringFetcher
							    .getString(
							        getClass().getClassLoader(),
							        "STATUS_WARNING_NO_UPDATES",
							        "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources",
							        UpdateServicesConstants.DEFAULT_SERVER_LOCALE,
							        new String[]
							        {
								        config
								            .getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE)
							        },
							        "STATUS_WARNING_NO_UPDATES"));
					}
				}
			}

			// update the progress value to a percentage increase
			if (!filteredConfigs.isEmpty())
			{
				// Each provider's share of the total, by integer division. With a total of 100 and
				// three providers, incUnit is 33, so progress goes 33, 66, 99 before it is forced
				// to 100 after the loop.
				final long incUnit = status.getTotalProgressValue()
				    / filteredConfigs.size();
				int i = 1;
				Iterator<IRelationshipProviderConfig> iter = filteredConfigs
				    .iterator();
				while (iter.hasNext())
				{
					// If request cancelled, stop
					if (status.getStatusValue() == 512)
					{
						// The status is tested before each provider, so a 512 written during one
						// provider's run stops the loop before the next provider starts.
						if (m_logger.isLoggable(Level.INFO))
						{
							m_logger
							    .logp(
							    	Level.INFO,
							        CLASS,
							        METHOD,
							        "The update relationship request has been cancelled.");
						}
						// The break still falls through to the final handling below, which
						// overwrites 512 with -511, 501 or 510 depending on what ran.
						break;
					}
					// This cast holds because updateContributorsCache stores only
					// RelationshipProviderConfig instances.
					RelationshipProviderConfig config = (RelationshipProviderConfig) iter.next();
					// Endpoints are read again here. If they are now null or empty, the provider
					// is skipped and its provider status is set to 500 instead.
					List<IManageableComponent> endpoints = request
					    .getEndpoints(config);
					if (endpoints != null && !endpoints.isEmpty())
					{
						// Cleared as soon as a provider is about to run, even if that provider
						// then fails.
						noOp = false;
						if (m_logger.isLoggable(Level.FINE))
						{
							m_logger.logp(Level.FINE,
							  CLASS,
							  METHOD,
							  "Compliance service trying provider " +
							  config.getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE));
						}
						if (request.isContinueOnError())
						{
							try
							{
								// A new provider instance for each call. A CoreException from
								// instantiation is caught separately from failures inside
								// checkRelationships.
								IRelationshipProvider provider = config
								    .getNewRelationshipProviderInstance();
								//performance logging
								int numofsys = 0;
								int numofupdates = 0;
								long startCompTime = 0;
								long endCompTime = 0;
								// Counts and timings are gathered only when the performance logger
								// is at FINE, so the extra getEndpoints and getUpdates calls
								// happen only then.
								if (m_perf_logger.isLoggable(Level.FINE)) {
									 //calculating number of systems and number of updates
									 numofsys = request.getEndpoints(config).size();
									 numofupdates = request.getUpdates(config).size();
									 //starting trace before the call to the provider
									 String providerId = config.getId();
									 startCompTime = System.currentTimeMillis();
								     m_perf_logger.logp(Level.FINE,
								       CLASS,
								       METHOD,
								       "COMPPROVIDERMETRICSTART" +
								       providerId +
								       " Starting check with provider " +
								       providerId + 
								       " at " +
								       startCompTime);
								 }
								 //end of tracing stuff
								provider.checkRelationships(request,
								    status,
								    config);
								 if (m_perf_logger.isLoggable(Level.FINE)) {
									 //calculating total time taken by the compliance provider for the current request
									 endCompTime = System.currentTimeMillis();
								     long totalchecktime = endCompTime - startCompTime;
								     //calculating the approx threshold max time for running relationship checks with this provider based on number of systems and number of updates
								     //adding 2 seconds as a buffer
								     //multiplying number of systems and updates by 500 to check each update on each system
								     long thresholdtime = (numofsys * numofupdates * 500) + 2000;
								     String providerId = config.getId();
								     m_perf_logger.logp(Level.FINE,
									 CLASS,
									 METHOD,
									 "COMPPROVIDERMETRICEND" +
									 providerId +
									 " ended check with provider " +
									 providerId + 
									 " and took " +
									 endCompTime);
								     m_perf_logger.logp(Level.FINE,
									   CLASS,
									   METHOD,
									   "Total time for this provider with "+
									   numofsys + 
									   " systems and " +
									   numofupdates + 
									   " updates was " + 
									   totalchecktime);
								     // Exceeding the bound only adds a FINE record; the provider's
								     // result is not affected.
								     if(totalchecktime > thresholdtime) {
								    	m_perf_logger.logp(Level.FINE,
										   CLASS,
										   METHOD,
										   "Total time for this provider of " +
										   totalchecktime +
										   " exceeded the max time of " +
										   thresholdtime);
								     }
								 }
                            }
							catch (UpdateServiceException ex)
							{
								// The provider's own UpdateServiceException is kept unchanged as
								// the first failure, and the loop moves on to the next provider.
								FfdcLogger.logp(ex, this, CLASS, METHOD,
									202,
									new Object[] { "Provider took an exception. Continue-on-error per request.", config });
								if (firstFailure == null) firstFailure = ex;
								m_logger.logp(Level.SEVERE, CLASS, METHOD,
									"Provider took an exception. Continue-on-error per request.",
									ex);
							}
							catch (CoreException e)
							{
								FfdcLogger.logp(e, this, CLASS, METHOD,
									218,
									new Object[] { "An error occurred while attempting to instantiate relationship provider extension", config });
								m_logger.logp(
									Level.SEVERE,
									CLASS,
									METHOD,
									"An error occurred while attempting to instantiate relationship provider extension: "
									    + config, e);
								// failedToInstantiateProvider also stores the wrapped error on the
								// request status, and that happens only for the first failure.
								if (firstFailure == null)
									firstFailure = failedToInstantiateProvider(
									    METHOD, e, config
									        .getProviderClassName(), status);
							}
							catch (Exception ex)
							{
								FfdcLogger.logp(ex, this, CLASS, METHOD,
									234,
									new Object[] { "An error occurred while checking relationships using provider: ", config });
								m_logger.logp(Level.SEVERE, CLASS, METHOD,
									"An error occurred while checking relationships using provider: "
									    + config, ex);
								// Any other exception is wrapped with the
								// STATUS_REQUEST_FAILED_WITH_CONTINUE message and the provider
								// label so the caller can tell which provider failed.
								if (firstFailure == null)
									firstFailure = new UpdateServiceException(
									  "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources",
									  UpdateComplianceResources.class.getClassLoader(),
									  "STATUS_REQUEST_FAILED_WITH_CONTINUE",
									  ex,
									  config
									    .getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE));
							}
						}
						// if the request is not marked "continue on error"
						else
						{
							// Without continue-on-error, each catch below rethrows right away
							// instead of recording a first failure.
							IRelationshipProvider provider = null;
							try
							{
								provider = config
								    .getNewRelationshipProviderInstance();
								 //performance logging
								int numofsys = 0;
								int numofupdates = 0;
								long startCompTime = 0;
								long endCompTime = 0; 
								 if (m_perf_logger.isLoggable(Level.FINE)) {
									 //calculating number of systems and number of updates
									 numofsys = request.getEndpoints(config).size();
									 numofupdates = request.getUpdates(config).size();
									 //starting trace before the call to the provider
									 String providerId = config.getId();
									 startCompTime = System.currentTimeMillis();
								     m_perf_logger.logp(Level.FINE,
								       CLASS,
								       METHOD,
								       "COMPPROVIDERMETRICSTART" +
								       providerId +
								       " Starting check with provider " +
								       providerId + 
								       " at " +
								      startCompTime);
								 }
								 //end of tracing stuff
								provider.checkRelationships(request, status, config);
								 if (m_perf_logger.isLoggable(Level.FINE)) {
									 //calculating total time taken by the compliance provider for the current request
									 endCompTime = System.currentTimeMillis();
								     long totalchecktime = endCompTime - startCompTime;
								     //calculating the approx threshold max time for running relationship checks with this provider based on number of systems and number of updates
								     //adding 2 seconds as a buffer
								     //multiplying number of systems and updates by 500 to check each update on each system
								     long thresholdtime = (numofsys * numofupdates * 500) + 2000;
								     String providerId = config.getId();
								     m_perf_logger.logp(Level.FINE,
									 CLASS,
									 METHOD,
									 "COMPPROVIDERMETRICEND" +
									 providerId +
									 " ended check with provider " +
									 providerId + 
									 " and took " +
									 endCompTime);
								     m_perf_logger.logp(Level.FINE,
									   CLASS,
									   METHOD,
									   "Total time for this provider with "+
									   numofsys + 
									   " systems and " +
									   numofupdates + 
									   " updates was " + 
									   totalchecktime);
								     if(totalchecktime > thresholdtime) {
								    	m_perf_logger.logp(Level.FINE,
										   CLASS,
										   METHOD,
										   "Total time for this provider of " +
										   totalchecktime +
										   " exceeded the max time of  " +
										   thresholdtime);
								     }
								 }
							}
							catch (CoreException e)
							{
								FfdcLogger.logp(e, this, CLASS, METHOD,
									297,
									new Object[] { "An error occurred while attempting to instantiate relationship provider extension", config });
								m_logger.logp(
									Level.SEVERE,
									CLASS,
									METHOD,
									"An error occurred while attempting to instantiate relationship provider extension: "
									    + config, e);
								// Throwing here leaves the loop at once, so later providers do not
								// run and the progress and status updates after the loop are
								// skipped.
								throw failedToInstantiateProvider(METHOD, e,
								    config.getProviderClassName(), status);
							}
							catch (Exception ex)
							{
								FfdcLogger.logp(ex, this, CLASS, METHOD,
									312,
									new Object[] { "An error occurred while checking relationships using provider: ", config });
								m_logger.logp(Level.SEVERE, CLASS, METHOD,
									"An error occurred while checking relationships using provider: "
									    + config, ex);
								// Unlike the continue-on-error path, this wrapper uses
								// STATUS_REQUEST_FAILED and carries no provider label.
								throw new UpdateServiceException(
								  "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources",
								  UpdateComplianceResources.class.getClassLoader(),
								  "STATUS_REQUEST_FAILED",
								  ex);
							}
						}
					}
					else
					{
						status
						    .setProviderStatusValue(
						        config,
						        500);
					}
					// Progress advances after each provider, whether it ran, was skipped or failed
					// in continue mode; after the i-th provider it is i*incUnit.
					status.setCurrentProgressValue(i * incUnit);
					i++;
				}
			}
		}
		// Any path that reaches here, including a cancel break, ends at 100, even when integer
		// division left the last step short.
		status.setCurrentProgressValue(100);
		if (firstFailure != null)
		{
			// -511 is written only if the status does not already report the request as complete;
			// the first failure is rethrown either way.
			if (!status.isRequestComplete())
			{
				status
				  .setStatusValue(-511);
			}
			throw firstFailure;
		}
		// 501 when no provider was invoked: none loaded, none had both updates and endpoints, or
		// the run was cancelled before the first one. Otherwise 510.
		if (noOp == true)
		{
			status.setStatusValue(501);
		}
		else
		{
			status.setStatusValue(510);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.services.updates.compliance.IUpdateRelationshipService#
	 * createNewUpdateRelationshipRequest()
	 */
	@Override
	public IUpdateRelationshipRequest createNewUpdateRelationshipRequest()
	{
		// Returns the concrete request type that syncRelationships casts to.
		return new UpdateRelationshipRequest();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.services.updates.compliance.IUpdateRelationshipService#
	 * getRelationshipProviders()
	 */
	@Override
	public List<IRelationshipProviderConfig> getRelationshipProviders()
	{
		// Each call refreshes the cache from the extension registry before copying it.
		return privateGetRelationshipProviders(null);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.services.updates.compliance.IUpdateRelationshipService#
	 * getRelationshipProviders(List updates)
	 */
	@Override
	public List<IRelationshipProviderConfig> getRelationshipProviders(List<IManageableUpdate> updates)
	{
		// Builds the union of providers that support at least one of the updates, with duplicates
		// removed through contains, in order of first match. For updates [u1, u2], where B
		// supports u1 and A supports u2, the result is [B, A]; an empty update list gives an empty
		// result.
		List<IRelationshipProviderConfig> full = getRelationshipProviders();
		List<IRelationshipProviderConfig> output = new ArrayList<IRelationshipProviderConfig>();
		                                  
		for (IManageableUpdate update : updates)
		{
			for(IRelationshipProviderConfig compExtension : full)
			{
				if ( compExtension.supportsUpdate(update) &&
				   !output.contains(compExtension))
				{ 
					output.add(compExtension);
				}
			}
		}
		return output;
	}

	/**
	 * Refreshes the provider config cache and returns a copy of its
	 * contents.
	 * 
	 * @param providerStatus
	 * @return
	 */
	private List<IRelationshipProviderConfig> privateGetRelationshipProviders(
	    IRelationshipProviderStatus providerStatus)
	{
		// The refresh must come first so newly installed extensions appear. The copy lets callers
		// iterate or modify the list without touching the cache.
		updateContributorsCache(providerStatus);
		return new ArrayList<IRelationshipProviderConfig>(m_providerConfigCache
		    .values());
	}

	/**
	 * Checks the registry for extensions of the relationship provider extension
	 * point and, for any extension that is not already in the provider config
	 * cache, creates a new RelationshipProviderConfig instance and adds it to
	 * the cache.
	 * <p>
	 * 
	 * @param providerStatus
	 *            A relationship provider status instance; may be null.
	 */
	private void updateContributorsCache(IRelationshipProviderStatus providerStatus)
	{
		final String METHOD = "updateContributorsCache";

		// Each extension of this point may contribute several configuration elements, and each
		// element is cached separately under its id attribute.
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IExtensionPoint point = registry
		    .getExtensionPoint("com.ibm.usmi.services.updates.compliance.complianceRelationship");
		IExtension[] extensions = point.getExtensions();
		for (IExtension extension : extensions)
		{
			IRelationshipProviderConfig providerConfig = null;
			IConfigurationElement[] configs = extension
			    .getConfigurationElements();
			String extensionPointId = null;
			for (IConfigurationElement config : configs)
			{
				// If two elements share an id, only the first one built successfully is cached and
				// later ones are ignored.
				extensionPointId = config.getAttribute("id");

				providerConfig = m_providerConfigCache.get(extensionPointId);
				// The unlocked check avoids taking the shared lock for ids already cached. The
				// second check under the lock covers another thread that built the entry in
				// between.
				if (providerConfig == null)
				{
					synchronized (PROVIDER_CONFIG_CACHE_LOCK)
					{
						// Make sure another thread didn't beat us to it
						providerConfig = m_providerConfigCache
						    .get(extensionPointId);
						if (providerConfig == null)
						{
							try
							{
								// If construction throws, nothing is cached, so the next refresh
								// tries this element again and logs the error again.
								providerConfig = new RelationshipProviderConfig(
								    config);
								m_providerConfigCache.put(extensionPointId,
								    providerConfig);
								if (m_logger.isLoggable(Level.FINE))
									m_logger.logp(Level.FINE, CLASS, METHOD,
									    "Adding provider to cache: "
									        + extensionPointId);
							}
							catch (UpdateServiceException e)
							{
								String msg = "Error loading Update Relationship Provider Extension: "
								    + extensionPointId;
								m_logger.logp(Level.SEVERE, CLASS, METHOD, msg,
									e);
								FfdcLogger.logp(e, this, CLASS, METHOD,
									448,
									new Object[] { msg, config });
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Builds the UNABLE_TO_FIND_PROVIDER_ERROR exception with the provider class name and the
	 * CoreException's localized message, logs it at SEVERE, and records it on status when status
	 * is non-null. It returns the exception so the caller decides whether to throw or keep it.
	 */
	private UpdateServiceException failedToInstantiateProvider(String method,
	    CoreException e, String providerClassname,
	    UpdateRelationshipRequestStatus status)
	{
		UpdateServiceException error = new UpdateServiceException(
		  "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources",
		  getClass().getClassLoader(),
		  "UNABLE_TO_FIND_PROVIDER_ERROR",
		  e,
		  providerClassname,
		  e.getLocalizedMessage());
		m_logger.logp(Level.SEVERE, CLASS, method, error.getMessage(), error);
		if (status != null)
			status.setException(error);
		return error;
	}
}

/*
 * Computes update compliance for Linux endpoints and records it as relationships between updates
 * and endpoints. checkRelationships takes the updates and endpoints from the request, picks a RHEL
 * or SLES path for each endpoint by its distro type, and that path checks sudo and gathers a
 * ComplianceHolder through Utils. Each path then rewrites the endpoint's relationships in a fixed
 * order: clear the linux needs/appliesTo/installedOn relations, draw needs and appliesTo, replace
 * them with installedOn for installed updates, and strip them for not-applicable ones. A result is
 * acted on only when its key maps to exactly one IManageableUpdate. The class is also a label
 * provider and an endpoint filter that accepts what the SLES or RHEL filter accepts.
 */
package com.ibm.director.updates.linux.relationships;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.updates.linux.RHELEndpointFilter;
import com.ibm.director.updates.linux.SLESEndpointFilter;
import com.ibm.director.updates.linux.utils.ComplianceHolder;
import com.ibm.director.updates.linux.utils.ComplianceResult;
import com.ibm.director.updates.linux.utils.Utils;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProvider;
import com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProviderStatus;
import com.ibm.usmi.services.updates.compliance.extensions.IUpdateRelationshipRequestInspector;
import com.ibm.usmi.services.updates.compliance.extensions.RelationshipProviderConfig;
import com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources;
import com.ibm.usmi.services.updates.distribution.rsession.ISudoUtil;
import com.ibm.usmi.services.updates.distribution.rsession.SudoUtil;
import com.ibm.usmi.services.updates.extensions.IEndpointFilter;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.util.IRcsChangeUtils;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.RcsChangeUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("")
public class CompRelationshipProvider implements IRelationshipProvider,
                                                 ILabelProvider,
                                                 IEndpointFilter
{
	/**
	 * Passed as the source class name to every logp, entering and exiting call.
	 */
	private static final String CLASS = CompRelationshipProvider.class.getName();
	/**
	 * The logger is named after the package, not the class, so all classes in this package that do
	 * the same share it.
	 */
	private static final Logger           m_logger                  = Logger.getLogger(CompRelationshipProvider.class.getPackage().getName());
	/**
	 * Used only as a prefix for the installed-updates trace message in checkEndpointSLES.
	 */
	private static final String LN                                  = UpdateServicesConstants.SERVER_NEWLINE;
	/**
	 * Both helpers are set once by a constructor; the two-argument constructor lets callers supply
	 * their own implementations.
	 */
	private IRcsChangeUtils               m_rcsChangeUtils          = null;
	private IUpdateUtils                  m_updateUtils             = null;
	/**
	 * Static, so one SudoUtil serves every instance; it is only used to test sudo on an endpoint
	 * before compliance data is gathered.
	 */
	private static final ISudoUtil        m_sudoUtil                = new SudoUtil();
	
	public CompRelationshipProvider()
	{
		// The default constructor delegates with the concrete RcsChangeUtils and UpdateUtils
		// implementations.
		this(new RcsChangeUtils(), new UpdateUtils());
	}
	
	/**
	 * Creates a provider that uses the given RcsChangeUtils and UpdateUtils.
	 * @param rcsChangeUtils
	 * @param updateUtils
	 */
	public CompRelationshipProvider(final IRcsChangeUtils rcsChangeUtils, final IUpdateUtils updateUtils)
	{
		// Stored as given, with no null check.
		m_rcsChangeUtils = rcsChangeUtils;
		m_updateUtils = updateUtils;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProvider#checkRelationships(com.ibm.usmi.services.updates.compliance.extensions.IUpdateRelationshipRequestInspector, com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProviderStatus, com.ibm.usmi.services.updates.compliance.extensions.RelationshipProviderConfig)
	 */
	@Override
	public void checkRelationships(final IUpdateRelationshipRequestInspector request,
												final IRelationshipProviderStatus status,
												final RelationshipProviderConfig providerConfig)
										 throws UpdateServiceException
	{
		final String METHOD = "checkRelationships";
		if (m_logger.isLoggable(Level.FINER))
		{
             m_logger.entering(CLASS, METHOD);
        }
		
		// Keeps only the first failure; later failures are logged but neither replace it nor set
		// the provider failure again.
		UpdateServiceException firstException = null;
		
		List<IManageableUpdate> updates = request.getUpdates(providerConfig);
		// With no updates or no endpoints, the method reports -524 through the status and returns
		// normally, so the caller sees the problem only in the status, not as an exception.
		if (updates == null || updates.isEmpty())
		{
			m_logger.logp(Level.SEVERE,CLASS, METHOD, "There are no update(s) to proceed. Can't continue with compliance task");
			status.setProviderStatusValue(providerConfig, -524);
			return;
		}
		
		List<IManageableComponent> endpoints = request.getEndpoints(providerConfig);
		if (endpoints == null || endpoints.isEmpty())
		{
			m_logger.logp(Level.SEVERE,CLASS, METHOD, "There are no endpoint(s) to proceed. Can't continue with compliance task");
			status.setProviderStatusValue(providerConfig, -524);
			return;
		}
		
        // 521 is set only once both lists are non-empty; it is replaced by 522 only if the loop
        // ends with no failure.
        status.setProviderStatusValue(providerConfig, 521);
        
		
		for (IManageableComponent endpoint : endpoints)
		{
			if (m_logger.isLoggable(Level.FINE))
			{
	            m_logger.logp(Level.FINE, CLASS, METHOD, "Checking endpoint...");
	        }
                        
			String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
            String distroType = null;
			
			
			if (m_logger.isLoggable(Level.FINE))
			{
	            m_logger.logp(Level.FINE, CLASS, METHOD, "Checking if system {0} is a Linux one", endpointName);
	        }
			
			
			// handle the endpoint according to its distro type (RHEL or SLES)
            try
			{
            	// Any exception from distro detection or from the per-distro checks is handled by
            	// the catch below, which points at undiscovered OS properties as a likely cause.
            	distroType = Utils.getEndpointDistroType(endpoint);
            	
            	if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "System: '" + endpointName + "'. distroType = " + distroType);
                }
            	
            	
            	// RHEL is tested before SLES; an endpoint matching neither only gets a warning,
            	// changes no status and does not count as a failure.
            	if (Utils.isDistroTypeRHEL(distroType))
            	{
            		checkEndpointRHEL(status, updates, endpoint);
            	}
            	else if (Utils.isDistroTypeSLES(distroType))
            	{
            		checkEndpointSLES(status, updates, endpoint);
            	}
            	else
            	{
            		if (m_logger.isLoggable(Level.WARNING))
                    {
                        m_logger.logp(Level.WARNING, CLASS, METHOD, "Endpoint '" + endpointName + "' is not a supported Linux distro. DistroType: '" + distroType + "'.");
                    }
            	}
			}
			catch (Exception e)
			{
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got Exception running UM Linux complaince for endpoint " + endpoint.getObjectID() + 
						                                   "Check if the system's OSType and OSVersion properties are properly discovered. " +
						                                   "If the system is Linux, then also verify the OS DistroType property is discovered.", e);
			    // Only the first failure is wrapped and reported through setProviderFailure with
			    // -524.
			    if (firstException == null)
				{
					UpdateServiceException use = null;
					
					// An UpdateServiceException is kept as is; anything else is wrapped with the
					// STATUS_PROVIDER_FAILED key and this provider's label in the default server
					// locale.
					if(e instanceof UpdateServiceException)
					{
						use = (UpdateServiceException)e;
					}
					else
					{
						use = new UpdateServiceException("com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources",
				   							UpdateComplianceResources.class.getClassLoader(),
				   							"STATUS_PROVIDER_FAILED",
				   		                    e,
				   							getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE));
					}
					
					firstException = use;
					status.setProviderFailure(providerConfig,
				               -524,
				               firstException);
				}
				
				// Without continue-on-error the first failure is thrown at once and the remaining
				// endpoints are not checked; with it the loop carries on.
				if (!request.isContinueOnError())
				{
					throw firstException;
				}
			}
			
			if (m_logger.isLoggable(Level.FINE))
			{
	            m_logger.logp(Level.FINE, CLASS, METHOD, "Finished checking endpoint.");
	        }
		}
		
		
		// Even with continue-on-error, a failure is thrown once all endpoints are done, so 522 is
		// never set after any failure.
		if (firstException != null)
			throw firstException;
			

		// Reached only when every endpoint was checked without error or skipped as unsupported.
		status.setProviderStatusValue(providerConfig, 522);
		
        
		return;
	}
	
	/**
	 * Checks an endpoint that is RHEL
	 * @param status
	 * @param updates
	 * @param endpoint
	 * @throws UpdateServiceException 
	 */
	public void checkEndpointRHEL(final IRelationshipProviderStatus status,
								  final List<IManageableUpdate> updates,
								  final IManageableComponent endpoint) throws UpdateServiceException
	{
		final String METHOD = "checkEndpointRHEL";
		final String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
		
		if (m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(CLASS, METHOD, new String[] { endpointName });
        }
		
		if (m_logger.isLoggable(Level.FINE))
		{
            m_logger.logp(Level.FINE, CLASS, METHOD, "Processing compliance for RHEL endpoint '" + endpointName + "'.");
        }
		
        // The sudo result is passed into the gathering step for this endpoint.
        boolean sudoAvailable = m_sudoUtil.checkSudo(endpoint);
		if (m_logger.isLoggable(Level.FINE))
		{
			m_logger.logp(Level.FINE, CLASS, METHOD, "sudoAvailable: '" + sudoAvailable + "'");
		}
		
		// The RHEL gathering receives the request's update list, while the SLES path does not.
		// After it, relations are cleared and redrawn in order; false makes every lookup use the
		// result's update name. setInstalledOn must follow setNeedsApplies because it removes the
		// needs/appliesTo relations drawn just before.
		final ComplianceHolder complianceHolder = Utils.gatherRhelInfo((IManageableEndpoint) endpoint, updates, sudoAvailable);
		
		// re set / remove the update relations
		removeUpdateRelations((IManageableEndpoint)endpoint);
		// show the products this endpoint needs
        setNeedsApplies(complianceHolder, (IManageableEndpoint)endpoint, status, false);
		// show the products this endpoint has already applied
        setInstalledOn(complianceHolder, (IManageableEndpoint)endpoint, status, false);
		// show the products that this endpoint does not need
        setNotNeeded(complianceHolder, (IManageableEndpoint)endpoint, status, false);
		
		m_logger.exiting(CLASS, METHOD);
		return;
	}
	
	/**
	 * Checks an endpoint that is SLES
	 * @param status
	 * @param updates
	 * @param endpoint
	 * @throws UpdateServiceException 
	 */
	public void checkEndpointSLES(final IRelationshipProviderStatus status,
								  final List<IManageableUpdate> updates,
								  final IManageableComponent endpoint) throws UpdateServiceException
	{
		final String METHOD = "checkEndpointSLES";
		final String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
		
		if (m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(CLASS, METHOD, new String[] { endpointName });
        }
		
		if (m_logger.isLoggable(Level.FINE))
		{
            m_logger.logp(Level.FINE, CLASS, METHOD, "Processing compliance for SLES endpoint '" + endpointName + "'.");
        }
		
        // Same sudo check as the RHEL path; the result feeds gatherSlesInfo along with whether the
        // endpoint is SLES 11.
        boolean sudoAvailable = m_sudoUtil.checkSudo(endpoint);
		if (m_logger.isLoggable(Level.FINE))
		{
			m_logger.logp(Level.FINE, CLASS, METHOD, "sudoAvailable: '" + sudoAvailable + "'");
		}
		
		// retrieve the compliance information for this endpoint
		final ComplianceHolder complianceHolder = Utils.gatherSlesInfo((IManageableEndpoint) endpoint, Utils.isSLES11(endpoint), sudoAvailable);
		// The trace reads the holder before setNeedsApplies changes it, which takes the first
		// result out of each needed list and appends the rest to the applicable list, so it shows
		// the lists as gathered.
		if (m_logger.isLoggable(Level.FINER))
		{
			String msg = "Applicable updates for sles linux = ";
			for (ComplianceResult result : complianceHolder.getApplicableUpdates())
			{
				// Ids are joined with a trailing separator, e.g. ids a and b give "Applicable
				// updates for sles linux = a : b : ".
				msg += result.getUpdateId() + " : ";
			}
			
			m_logger.logp(Level.FINER, CLASS, METHOD, msg);
			
			msg = "NEEDED updates for sles linux = ";
			for(String updateId : complianceHolder.getNeededUpdates().keySet())
			{
				msg += updateId + " : ";
			}
			
			m_logger.logp(Level.FINER, CLASS, METHOD, msg);
			
			msg = "Installed updates for sles linux = ";
			for(ComplianceResult result : complianceHolder.getInstalledUpdates())
			{
				msg += result.getUpdateId() + " : ";
			}
			
			m_logger.logp(Level.FINER, CLASS, METHOD, LN + msg);
		}
		
		// re set / remove the update relations
		removeUpdateRelations((IManageableEndpoint)endpoint);
		// show the products this endpoint needs
        setNeedsApplies(complianceHolder, (IManageableEndpoint)endpoint, status, true);
		// show the products this endpoint has already applied
        setInstalledOn(complianceHolder, (IManageableEndpoint)endpoint, status, true);
		// show the products that this endpoint does not need
        setNotNeeded(complianceHolder, (IManageableEndpoint)endpoint, status, true);
		
		// The relation steps above match the RHEL path but pass true, so lookups use the result's
		// update id instead of its name.
		m_logger.exiting(CLASS, METHOD);
		return;
	}
	

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.extensions.ILabelProvider#getLabel(java.util.Locale)
	 */
	@Override
	public String getLabel(Locale locale)
	{
		// The same label is used when checkRelationships wraps a non-UpdateServiceException
		// failure.
		return Utils.getLinuxResourcesString(locale, "LABEL_LINUX_COMPLIANCE_PROVIDER");
	}
	
	
	/**
	 * Draws needs plus appliesTo for the first result of each needed entry (status 528), and
	 * appliesTo alone for the applicable results plus the leftover needed results (status 527). It
	 * changes the holder: each needed list loses its first element and the applicable list grows.
	 * A ResourceCachingException becomes an UpdateServiceException and stops the method, leaving
	 * relations drawn so far in place.
	 */
	private void setNeedsApplies(final ComplianceHolder complianceHolder,
							     final IManageableEndpoint endpoint,
			                     final IRelationshipProviderStatus status,
			                     final boolean isSles) throws UpdateServiceException
	{
		final String METHOD = "setNeedsApplies";
		
		final String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
		if (m_logger.isLoggable(Level.FINER))
		{
			 m_logger.entering(CLASS, METHOD, endpointName);
		}
		
		// "needs" relationships
		final Map<String, List<ComplianceResult>> neededMap = complianceHolder.getNeededUpdates();
		// only the first needed result of each entry gets the "needs" relation;
		// the remaining ones are treated as applicable updates
		final List<ComplianceResult> extraApplicable = new ArrayList<ComplianceResult>();
		// Each list in the map must hold at least one result, since remove(0) is called on it.
		for(String key : neededMap.keySet())
		{
			final List<ComplianceResult> tempNeededList = neededMap.get(key);
			// remove(0) alters the holder's own list; e.g. a list [A, B, C] makes A the needed
			// result and sends B and C to extraApplicable.
			final ComplianceResult neededResult = tempNeededList.remove(0);
			if (!tempNeededList.isEmpty())
			{
				extraApplicable.addAll(tempNeededList);
			}
			
			// The lookup key is the update id for SLES and the update name for RHEL.
			String updateid = "";
			
			if (isSles)
			{
				updateid = neededResult.getUpdateId();
			}
			else
			{
				updateid = neededResult.getUpdateName();
			}
			
			
			final List<IManageableUpdate> potentialUpdates = m_updateUtils.getManageableUpdates(updateid);
			// Together the two tests mean exactly one match; zero or several matches are logged
			// and the result skipped.
			if ((potentialUpdates.size() <= 1) && (!potentialUpdates.isEmpty()))
			{
				final IManageableUpdate update = potentialUpdates.get(0);
				
				//add an applies relationship
	        	try
				{
	        		// appliesTo (update to endpoint) is drawn before needs (endpoint to update),
	        		// so if the needs draw fails the appliesTo relation stays.
	        		m_rcsChangeUtils.drawRelationship("appliesTo", update, endpoint);
				}
				catch (ResourceCachingException e)
				{
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "Can't draw 'appliesTo' to from update '" + updateid + "' to endpoint '" + endpointName + "'.");
					FfdcLogger.log(e, this, 385, new Object[] { "Can't draw 'appliesTo' to from update '" + updateid + "' to endpoint '" + endpointName + "'." });
					throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
							UpdateServiceResources.class.getClassLoader(), "EXC_RESOURCE_CACHING", e);
				}	
				
				// add the needs relationship
				try
				{
					m_rcsChangeUtils.drawRelationship("needs", endpoint, update);
					// Status 528 is set only after the needs relation is drawn.
					status.setUpdateStatus(update, endpoint, 528, null);
				}
				catch (ResourceCachingException e)
				{
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "Can't draw 'needs' to from endpoint '" + endpointName + "' to update '" + updateid + "'.");
					FfdcLogger.log(e, this, 403, new Object[] { "Can't draw 'needs' to from endpoint '" + endpointName + "' to update '" + updateid + "'." });
					throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
							UpdateServiceResources.class.getClassLoader(), "EXC_RESOURCE_CACHING", e);
				}	
			}
			else
			{
				m_logger.logp(Level.WARNING, CLASS, METHOD, "Either 0 or 2+ IManageableUpdate's found for updateId: '" + updateid + "'. Skipping...");
			}
		}
		
		// draw the "appliesTo" relations for the applicable updates, including the extra needed results
		final List<ComplianceResult> applicableResults = complianceHolder.getApplicableUpdates();
		// addAll alters the holder's applicable list, so anyone reading getApplicableUpdates
		// afterwards also sees the extra needed results.
		applicableResults.addAll(extraApplicable);
		for (ComplianceResult result : applicableResults)
		{
			String updateid = "";
			
			if (isSles)
			{
				updateid = result.getUpdateId();
			}
			else
			{
				updateid = result.getUpdateName();
			}
			
			
			final List<IManageableUpdate> potentialUpdates = m_updateUtils.getManageableUpdates(updateid);
			if ((potentialUpdates.size() <= 1) && (!potentialUpdates.isEmpty()))
			{
				final IManageableUpdate update = potentialUpdates.get(0);
				
				// If an applicable result maps to an update that got a needs relation in the loop
				// above, that needs is removed here, leaving only appliesTo with status 527.
				try
				{
					// replace any "needs" relation with an "appliesTo" relation
					Utils.removeNeeds(update, endpoint);
					m_rcsChangeUtils.drawRelationship("appliesTo", update, endpoint);
					status.setUpdateStatus(update, endpoint, 527, null);
				}
				catch (ResourceCachingException e)
				{
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "Can't draw 'appliesTo' to from update '" + updateid + "' to endpoint '" + endpointName + "'.");
					FfdcLogger.log(e, this, 446, new Object[] { "Can't draw 'appliesTo' to from update '" + updateid + "' to endpoint '" + endpointName + "'." });
					throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
							UpdateServiceResources.class.getClassLoader(), "EXC_RESOURCE_CACHING", e);
				}	
			}
			else
			{
				m_logger.logp(Level.WARNING, CLASS, METHOD, "Either 0 or 2+ IManageableUpdate's found for updateId: '" + updateid + "'. Skipping...");
			}
		}

		if (m_logger.isLoggable(Level.FINER))
		{
			 m_logger.exiting(CLASS, METHOD, endpointName);
		}
	}
	
	/**
	 * For each installed result, removes needs and appliesTo and draws installedOn, with status
	 * 529. It runs after setNeedsApplies, so an update both needed and installed ends up only
	 * installedOn.
	 */
	private void setInstalledOn(final ComplianceHolder complianceHolder,
			                    final IManageableEndpoint endpoint,
			                    final IRelationshipProviderStatus status,
			                    final boolean isSles) throws UpdateServiceException
	{
		final String METHOD = "setInstalledOn";
		final String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
		if (m_logger.isLoggable(Level.FINER))
		{
			 m_logger.entering(CLASS, METHOD, endpointName);
		}
		
		// go through each relation, remove the "needs" and "appliesTo" relations first and replace them with "installedOn"
		for (ComplianceResult result : complianceHolder.getInstalledUpdates())
		{
			String updateid = "";
			
			if (isSles)
			{
				updateid = result.getUpdateId();
			}
			else
			{
				updateid = result.getUpdateName();
			}
			
			
			final List<IManageableUpdate> potentialUpdates = m_updateUtils.getManageableUpdates(updateid);
			if ((potentialUpdates.size() <= 1) && (!potentialUpdates.isEmpty()))
			{
				final IManageableUpdate update = potentialUpdates.get(0);
				
				try
				{
					// remove the needs and appliesTo again
					Utils.removeNeeds(update, endpoint);
					Utils.removeAppliesTo(update, endpoint);
					// The status is set before the draw, so a failed installedOn draw leaves
					// status 529 without the relation.
					status.setUpdateStatus(update, endpoint, 529, null);
					m_rcsChangeUtils.drawRelationship("installedOn", update, endpoint);
				}
				catch (ResourceCachingException e)
				{
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "Can't draw 'installedOn' to from update '" + updateid + "' to endpoint '" + endpointName + "'.");
					FfdcLogger.log(e, this, 490, new Object[] { "Can't draw 'installedOn' to from update '" + updateid + "' to endpoint '" + endpointName + "'." });
					throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
							UpdateServiceResources.class.getClassLoader(), "EXC_RESOURCE_CACHING", e);
				}	
			}
			else
			{
				m_logger.logp(Level.WARNING, CLASS, METHOD, "Either 0 or 2+ IManageableUpdate's found for updateId: '" + updateid + "'. Skipping...");
			}
		}
		
		if (m_logger.isLoggable(Level.FINER))
		{
			 m_logger.exiting(CLASS, METHOD, endpointName);
		}
	}

	/**
	 * For each not-applicable result, removes needs and appliesTo and draws nothing new; it sets
	 * the same 529 value as setInstalledOn. It runs last, so it overrides earlier steps for the
	 * same update, though an installedOn relation drawn for it stays.
	 */
	private void setNotNeeded(final ComplianceHolder complianceHolder,
							  final IManageableEndpoint endpoint,
			                  final IRelationshipProviderStatus status,
			                  final boolean isSles) throws UpdateServiceException
	{
		final String METHOD = "setInstalledOn";
		final String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
		if (m_logger.isLoggable(Level.FINER))
		{
			 m_logger.entering(CLASS, METHOD, endpointName);
		}
		
		for (ComplianceResult result : complianceHolder.getNotApplicableUpdates())
		{
			String updateid = "";
			
			if (isSles)
			{
				updateid = result.getUpdateId();
			}
			else
			{
				updateid = result.getUpdateName();
			}
			
			
			final List<IManageableUpdate> potentialUpdates = m_updateUtils.getManageableUpdates(updateid);
			// Exactly one match is required here as in the other relation steps.
			if ((potentialUpdates.size() <= 1) && (!potentialUpdates.isEmpty()))
			{
				final IManageableUpdate update = potentialUpdates.get(0);
				
				try
				{
					// remove the needs and appliesTo again
					Utils.removeNeeds(update, endpoint);
					Utils.removeAppliesTo(update, endpoint);
					status.setUpdateStatus(update, endpoint, 529, null);
				}
				catch (ResourceCachingException e)
				{
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "Can't remove 'needs' and 'appliesTo' for update '" + updateid + "' and endpoint '" + endpointName + "'.");
					FfdcLogger.log(e, this, 535, new Object[] { "Can't remove 'needs' and 'appliesTo' for update '" + updateid + "' and endpoint '" + endpointName + "'." });
					throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
							UpdateServiceResources.class.getClassLoader(), "EXC_RESOURCE_CACHING", e);
				}	
			}
			else
			{
				m_logger.logp(Level.WARNING, CLASS, METHOD, "Either 0 or 2+ IManageableUpdate's found for updateId: '" + updateid + "'. Skipping...");
			}
		}
		
		if (m_logger.isLoggable(Level.FINER))
		{
			 m_logger.exiting(CLASS, METHOD, endpointName);
		}
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.extensions.IEndpointFilter#accept(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
	 */
	@Override
	public boolean accept(final IManageableComponent endpoint)
	{
		final String METHOD = "accept";
		final String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
		
		
		if (m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(CLASS, METHOD, endpointName);
        }
                
        // Fresh filter instances are made on each call; the RHEL filter is asked only if the SLES
        // filter rejects the endpoint.
        if (new SLESEndpointFilter().accept(endpoint) || new RHELEndpointFilter().accept(endpoint))
    	{
        	if (m_logger.isLoggable(Level.FINE))
    		{
                m_logger.logp(Level.FINE, CLASS, METHOD, "Endpoint " + endpointName + " is accepted by Linux Compliance endpoint filter.");
            }
        	return true;
    	}
		else
		{
			if (m_logger.isLoggable(Level.FINE))
    		{
                m_logger.logp(Level.FINE, CLASS, METHOD, "Endpoint " + endpointName + " was not accepted by any Linux EndpointFilter, so it will not " +
                		                                 "be accepted by Linux Compliance endpoint filter.");
            }
			return false;
		}
	}
	
	// clears the linux "needs", "appliesTo" and "installedOn" relationships of the endpoint
	private void removeUpdateRelations(final IManageableEndpoint endpoint) throws UpdateServiceException
	{
		// Runs before any relation is drawn so relations from an earlier run do not linger for
		// updates no longer reported. The three relation names and the ProviderType='linux' filter
		// are handed to clearComplianceRelationships as given.
		final String METHOD = "removeUpdateRelations";
		if (m_logger.isLoggable(Level.FINER))
		{
			 m_logger.entering(CLASS, METHOD);
		}
		
		List<String> relationships = new ArrayList<String>();
		relationships.add("needs");
		relationships.add("appliesTo");
		relationships.add("installedOn");
		
		final String filterString = "ProviderType='linux'";
		try
		{
			m_rcsChangeUtils.clearComplianceRelationships(endpoint, relationships, filterString);
		}
		catch(ResourceCachingException rce)
		{
			// Because a parameter is supplied, java.util.logging formats this with MessageFormat,
			// which turns the doubled apostrophe into one and puts the endpoint name in place of
			// {0}.
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Can''t clean {0} endpoint relationships", UpdateServicesUtilities.getDisplayName(endpoint));
			// The caching failure is wrapped with the EXC_RESOURCE_CACHING key, the same one the
			// relation-drawing methods use.
			throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
					UpdateServiceResources.class.getClassLoader(), "EXC_RESOURCE_CACHING", rce);
		}
		
		if (m_logger.isLoggable(Level.FINER))
		{
			 m_logger.exiting(CLASS, METHOD);
		}
	}
}

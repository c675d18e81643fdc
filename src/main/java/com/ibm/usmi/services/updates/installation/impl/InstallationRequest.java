/*
 * Collects everything an installation call needs: the target, updates grouped by provider id,
 * flags for continue-on-error, force, cancel and requisites, a restart type, per-provider custom
 * options and an optional requisite graph. addUpdate asks the installation service from the bundle
 * activator for its providers and files each update under the first provider that supports it.
 * Each provider then reads its share through getUpdates(config), while getAllUpdates merges every
 * list or, when nothing was mapped, falls back to the requisite graph. The constructor creates the
 * status object that refers back to this request.
 */
package com.ibm.usmi.services.updates.installation.impl;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateRequisiteGraph;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.installation.IInstallationProviderConfig;
import com.ibm.usmi.services.updates.installation.IInstallationRequest;
import com.ibm.usmi.services.updates.installation.IInstallationRequestStatus;
import com.ibm.usmi.services.updates.installation.IInstallationService;
import com.ibm.usmi.services.updates.installation.InstallRestartType;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationRequestInspector;
import com.ibm.usmi.services.updates.installation.extensions.InstallationProviderConfig;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is used to process a request to the installation service. 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class InstallationRequest 
	implements IInstallationRequest, IInstallationRequestInspector
{
	@Override
	public void setContinueOnError(boolean continueOnError) throws UpdateServiceException
	{
		m_continueOnError = continueOnError;		
	}
	
	@Override
	public void setForce(boolean force)
	{
		m_force = force;
	}
	
	/**
	 * Returns whether to force the task or not.
	 * 
	 * @return Whether to force or not.
	 */
    public boolean isForce()
    {
    	return m_force;
    }
	
	protected void setCancelPending(boolean cancel)
	{
		// Protected, so only the package or a subclass can flag a cancel; isCancelPending reports
		// it.
		m_cancelRequested = cancel;
	}
	
	@Override
	public boolean isCancelPending()
	{
		return m_cancelRequested;
	}

	@Override
	public boolean isContinueOnError()
	{
		return m_continueOnError;
	}

	@Override
	public void setCustomOptions(IInstallationProviderConfig provider, Serializable options)
	{
		// Options are keyed by provider id, so a later call for the same provider replaces earlier
		// options.
		m_customOptions.put(provider.getId(), options);
	}

	@Override
	public Serializable getCustomOptions(InstallationProviderConfig providerConfig)
	{
		// Yields null when no options were stored for this provider id.
		return m_customOptions.get(providerConfig.getId());
	}

	@Override
	public void setTarget(IManageableComponent target)
	{
		m_target = target;
	}

	@Override
	public IManageableComponent getInstallationLocation(InstallationProviderConfig providerConfig)
	{
		// The provider config is not consulted, so every provider is given the same target.
		return m_target;
	}

	@Override
	public void addUpdate(IManageableUpdate update)
	{
		// The service is looked up on each call through the activator's default instance, which
		// must be available when updates are added.
		IInstallationService service = MgrUpdatesServerBundleActivator.getDefault().getInstallationService();
		List<IInstallationProviderConfig> providers = service.getProviders();
		// Providers are checked in list order, and the return below stops at the first one that
		// supports the update.
		for(IInstallationProviderConfig provider : providers)
		{
			if(provider.supportsUpdate(update))
			{
				// Reuses the provider's existing list or starts a new one; the put below is what
				// stores a new list in the map.
				List<IManageableUpdate> providerUpdates = m_updates.get(provider.getId());
				if(providerUpdates == null)
					providerUpdates = new ArrayList<IManageableUpdate>();
				// An update already listed for this provider, by equals, is not added again.
				if(!providerUpdates.contains(update))
				{
					providerUpdates.add(update);
					m_updates.put(provider.getId(), providerUpdates);
					if(m_logger.isLoggable(Level.FINEST)){
						m_logger.logp(Level.FINEST, CLASS, "addUpdate", "Mapping update ''{0}'' to install provider: {1}", new String[]{update.getUpdateId(), provider.getId()});
					}
				}
				// Returns after the first supporting provider, even for a duplicate; an update no
				// provider supports is not recorded at all.
				return;
			}
		}
	}
	
	/**
	 * This method returns a list of updates for <b>all</b> providers.
	 * <p>
	 * <b>Note:</b> If no providers have been associated directly to the request, then this method returns 
	 * the list of updates associated with the underlying requisite graph.
	 * </p>
	 * 
	 * @return the complete set of updates associated to the request regardless of any underlying
	 * providers.
	 */
	public List<IManageableUpdate> getAllUpdates()
	{
		final String METHOD = "getAllUpdates";
		m_logger.entering(CLASS, METHOD);
		// A set merges any update that appears in more than one list; the returned list follows
		// the set's order, not the order of adding.
		Set<IManageableUpdate> finalSet = new HashSet<IManageableUpdate>();
		
		// The provider map takes priority, and the requisite graph is read only when no update has
		// been mapped.
		if(!m_updates.isEmpty()){
			if(m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD, "Getting updates from provider map...");
			for(List<IManageableUpdate> updateList : m_updates.values()){
				finalSet.addAll(updateList);
			}
		}else{
			if(m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD, "Getting updates from requisite graph...");
			// With no mapped updates and no graph, an empty list is returned after the warning.
			if(m_graph != null)
				finalSet.addAll(m_graph.getAllUpdates());
			else if(m_logger.isLoggable(Level.WARNING))
				m_logger.logp(Level.WARNING, CLASS, METHOD, "No updates set in request.");
		}
		List<IManageableUpdate> list = new ArrayList<IManageableUpdate>(finalSet);
		// The id string is built only when FINER logging is on.
		if(m_logger.isLoggable(Level.FINER))
			m_logger.exiting(CLASS, METHOD, UpdateServicesUtilities.getUpdateIdsString(list));
		return list;
	}
	
	@Override
	public List<IManageableUpdate> getUpdates(InstallationProviderConfig providerConfig)
	{
		final String METHOD = "getUpdates";
		
		// A null config means the caller wants updates across all providers.
		if(providerConfig == null){
			if(m_logger.isLoggable(Level.FINEST))
				m_logger.logp(Level.FINEST, CLASS, METHOD, "No config was passed in rerieving all updates regardless of provider");
			return getAllUpdates();
		}
		// Returns the stored list itself, or null when no update was mapped to this provider id.
		return m_updates.get(providerConfig.getId());
	}

	@Override
	public void setInstallRequisites(boolean installRequisites)
	{
		m_installRequisites = installRequisites;
	}
	
	@Override
	public boolean isInstallRequisites()
	{
		return m_installRequisites;
	}
	
	@Override
	public IInstallationRequestStatus getRequestStatus() {
		return m_status;
	}

	@Override
	public void setRestartType(InstallRestartType restartType) {
		m_restartType = restartType;
	}

	@Override
	public InstallRestartType getRestartType() {
		return m_restartType;
	}

	public void setRequisiteGraph(IUpdateRequisiteGraph graph) {
		m_graph = graph;
	}

	public IUpdateRequisiteGraph getRequisiteGraph() {
		return m_graph;
	}

    @Override
	public IManageableComponent getTarget() {
        return m_target;
    }

    @Override
	public String toString() {
        StringBuilder sb = new StringBuilder(1028);
        sb.append("Target: ");
        if(m_target!=null){
        	sb.append(m_target.getResourceType());
        	sb.append("=");
        	sb.append(m_target.getObjectID());
        	sb.append(":");
        	sb.append(UpdateServicesUtilities.getDisplayName(m_target));
        }
        else{
        	sb.append("n/a");
        }
        sb.append(", Include Requisites: ");
        sb.append(m_installRequisites);
        sb.append(", Restart Type: ");
        sb.append(m_restartType);
        sb.append(", Number of Updates: ");
        // This counts individual updates across all provider entries in the map.
        if(m_updates!=null){
        	// For example, providers holding 2 and 3 updates give a count of 5.
        	int count = 0;
        	for(List<IManageableUpdate> updateList : m_updates.values())
        		count += updateList.size();
        	sb.append(count);
        }
        else{
        	sb.append("0");
        }
        // The status is created by the constructor, so this part normally appears.
        if(m_status!=null){
        	sb.append(", Status: ");
        	sb.append(m_status.getStatusValue());
        }
        return sb.toString();
    }
	
	private static final Logger m_logger = Logger.getLogger(InstallationRequest.class.getPackage().getName());
	private static final String CLASS = InstallationRequest.class.getName();

	private Map<String, Serializable> m_customOptions = new HashMap<String, Serializable>();
	private IManageableComponent m_target = null;
	/**
	 * Maps a provider id to the updates filed under it by addUpdate.
	 */
	private Map<String, List<IManageableUpdate>> m_updates = new HashMap<String, List<IManageableUpdate>>();
	private InstallationRequestStatus m_status = null;
	private boolean m_cancelRequested = false;
	private boolean m_continueOnError = true; // by default
	private boolean m_installRequisites = false; // by default
	private boolean m_force = false; // by default
	private InstallRestartType m_restartType = InstallRestartType.NONE;
	private IUpdateRequisiteGraph m_graph = null;
	
	/**
	 * Constructor for InstallationRequest class.
	 */
	public InstallationRequest()
	{
		// The status is given this request so it can refer back to it.
		m_status = new InstallationRequestStatus(this);
	}
}

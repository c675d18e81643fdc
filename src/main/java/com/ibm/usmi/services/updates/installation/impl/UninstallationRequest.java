package com.ibm.usmi.services.updates.installation.impl;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateRequisiteGraph;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.installation.IInstallationProviderConfig;
import com.ibm.usmi.services.updates.installation.IInstallationRequestStatus;
import com.ibm.usmi.services.updates.installation.IInstallationService;
import com.ibm.usmi.services.updates.installation.IUninstallationRequest;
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
 *
 *  ManageableComponent uninstall request
 */
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo Inc. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo Inc.\n\n\n")
public class UninstallationRequest implements IUninstallationRequest, IInstallationRequestInspector {
    /**
     * Reference to the standard Java logger to handle client logging
     */
    private static final Logger m_logger = Logger.getLogger(UninstallationRequest.class.getPackage().getName());

    private static final String CLASS = UninstallationRequest.class.getName();

    /**
     * Reference to the custom options map for this request, keyed by provider ID
     */
    private Map<String, Serializable> m_customOptions = new HashMap<String, Serializable>();

    /**
     * Reference to the uninstallation target
     */
    private IManageableComponent m_target = null;

    /**
     * Updates in this request, keyed by the ID of the provider that supports them
     */
    private final Map<String, List<IManageableUpdate>> m_updates = new HashMap<String, List<IManageableUpdate>>();

    /**
     * Reference to this installation request status object
     */
    private InstallationRequestStatus m_status = null;

    /**
     * Flag for whether this request is pending cancellation
     * <p>
     * This flag applies to the request in its entirety
     */
    private boolean m_cancelRequested = false;

    /**
     * Flag for whether or not to continue uninstalling other updates if one update's
     * installation has failed
     */
    private boolean m_continueOnError = true;

    /**
     * Flag to control whether to include the requisites of the uninstalled uninstallationPackage
     * in the uninstallation operation
     */
    private boolean m_installRequisites = false;

    /**
     * Flag to control whether to perform the force uninstall of the updates even if there are
     * some consistency checks failing
     */
    private boolean m_force = false;

    /**
     * The requisite graph for this request
     */
    private IUpdateRequisiteGraph m_graph = null;


    /**
     * Enumeration defining the various reboot behavior associated with a particular installation operation
     */
    private InstallRestartType m_restartType = InstallRestartType.NONE;

    /**
     * Default constructor.
     */
    public UninstallationRequest() {
        // The status is bound to this request at construction, so getRequestStatus returns it from
        // the start.
        m_status = new InstallationRequestStatus(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setContinueOnError(boolean continueOnError) throws UpdateServiceException {
        // Declared to throw UpdateServiceException, but this implementation only stores the flag.
        m_continueOnError = continueOnError;
    }

    /**
     * Sets whether this request is pending cancellation.
     */
    protected void setCancelPending(boolean cancel) {
        m_cancelRequested = cancel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isCancelPending() {
        return m_cancelRequested;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isContinueOnError() {
        return m_continueOnError;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCustomOptions(IInstallationProviderConfig provider, Serializable options) {
        // Options are keyed by provider ID, so a second call for the same provider replaces the
        // earlier options. A null provider throws NullPointerException here.
        m_customOptions.put(provider.getId(), options);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Serializable getCustomOptions(InstallationProviderConfig providerConfig) {
        // Null when no options were set for this provider's ID.
        return m_customOptions.get(providerConfig.getId());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTarget(IManageableComponent target) {
        m_target = target;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IManageableComponent getInstallationLocation(InstallationProviderConfig providerConfig) {
        // Every provider gets the same single target, and the config argument is not consulted.
        return m_target;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addUpdate(IManageableUpdate update) {
        // Providers are tried in the order the installation service returns them, and the first
        // one that supports the update takes it. An update that no provider supports is dropped
        // without a log entry.
        IInstallationService service =
            MgrUpdatesServerBundleActivator.getDefault().getInstallationService();
        List<IInstallationProviderConfig> providers = service.getProviders();

        // Iterate through the list of installation providers to find one that supports this update
        for (IInstallationProviderConfig provider : providers) {
            if (provider.supportsUpdate(update)) {

                // Get any existing updates set against this provider
                List<IManageableUpdate> providerUpdates = m_updates.get(provider.getId());

                //If there are no existing updates set against this provider, initialize an empty list and add the update
                if (providerUpdates == null) {
                    providerUpdates = new ArrayList<IManageableUpdate>();
                }

                // Adding the same update twice appends it twice to that provider's list.
                // getAllUpdates removes the duplicate, but getUpdates for that provider does not.
                providerUpdates.add(update);

                // Needed only when the list was just created. For an existing list this stores the
                // same reference again.
                m_updates.put(provider.getId(), providerUpdates);

                if (m_logger.isLoggable(Level.FINEST)) {
                    m_logger.logp(Level.FINEST, CLASS, "addUpdate",
                                  "Mapping update ''{0}'' to uninstall provider: {1}",
                                  new String[] { update.getUpdateId(), provider.getId() });
                }

                // Return immediately after we find a provider and map our update
                return;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<IManageableUpdate> getUpdates(InstallationProviderConfig providerConfig) {
        final String METHOD = "getUpdates";
        // A null config returns a new list holding every update, built by getAllUpdates.
        if (providerConfig == null) {
            if (m_logger.isLoggable(Level.FINEST)) {
                m_logger.logp(Level.FINEST, CLASS, METHOD, "No config was passed in rerieving all updates regardless of provider");
            }
            return getAllUpdates();
        }
        // Returns the request's own list, so changes made by the caller alter this request. The
        // result is null when no update was mapped to this provider.
        return m_updates.get(providerConfig.getId());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setInstallRequisites(boolean installRequisites) {
        m_installRequisites = installRequisites;
    }

/**
 *
 * @param force whether to perform forced uninstallation
 */
        @Override
        public void setForce(boolean force) {
        m_force = force;
    }

/**
 *
 * @return whether to perform forced uninstallation
 */

     public boolean isForce() {
        return m_force;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isInstallRequisites() {
        return m_installRequisites;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IInstallationRequestStatus getRequestStatus() {
        return m_status;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setRestartType(InstallRestartType restartType) {
        m_restartType = restartType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public InstallRestartType getRestartType() {
        return m_restartType;
    }

    /**
     * Sets the generated requisite graph into the request.
     * @param graph
     */
    public void setRequisiteGraph(IUpdateRequisiteGraph graph) {
        m_graph = graph;
    }

    /**
     * Reference back to the requisite graph object set on this request
     * @return the requisite graph on this request
     */
    public IUpdateRequisiteGraph getRequisiteGraph() {
        return m_graph;
    }

    /**
     * Returns <em>all</em> of the updates set on the request.  If updates have been mapped to providers, they are
     * taken from the provider map; otherwise they are taken from the requisite graph, if one is set.
     *
     * @return - the list of all updates set in this request
     */
    public List<IManageableUpdate> getAllUpdates() {
        final String METHOD = "getAllUpdates";

        m_logger.entering(CLASS, METHOD);

        // The set removes updates that appear under more than one provider, which depends on the
        // updates' equals and hashCode. The returned list has no defined order.
        Set<IManageableUpdate> finalSet = new HashSet<IManageableUpdate>();

        // Updates mapped through addUpdate take precedence. The requisite graph is read only when
        // no update has been mapped, and the result is an empty list when neither source has
        // anything.
        if (!m_updates.isEmpty()) {
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Getting updates from provider map...");
            }

            // Iterate the provider map to assemble all of the updates in this request
            for (List<IManageableUpdate> updateList : m_updates.values()) {
                finalSet.addAll(updateList);
            }
        } else {
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Getting updates from requisite graph...");
            }

            if (m_graph != null) {
                finalSet.addAll(m_graph.getAllUpdates());
            } else {
                if (m_logger.isLoggable(Level.WARNING)) {
                    m_logger.logp(Level.WARNING, CLASS, "getAllUpdates", "No updates set in request.");
                }
            }
        }

        List<IManageableUpdate> list = new ArrayList<IManageableUpdate>(finalSet);
        // Building the update-ID string has a cost, so the exit is logged only when FINER is
        // enabled.
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(CLASS, METHOD, UpdateServicesUtilities.getUpdateIdsString(list));
        }
        return list;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.updates.installation.IUninstallationRequest#getTarget()
     */
    @Override
    public IManageableComponent getTarget() {
        return m_target;
    }


    /*
    * (non-Javadoc)
    * @see java.lang.Object#toString()
    */
    @Override
    public String toString() {
        // 1028 is only an initial capacity, and the builder grows past it if needed.
        StringBuilder sb = new StringBuilder(1028);
        sb.append("Target: ");
        if (m_target != null) {
            sb.append(m_target.getResourceType());
            sb.append("=");
            sb.append(m_target.getObjectID());
            sb.append(":");
            sb.append(UpdateServicesUtilities.getDisplayName(m_target));
        } else {
            sb.append("n/a");
        }
        sb.append(", Include Requisites: ");
        sb.append(m_installRequisites);
        sb.append(", Restart Type: ");
        sb.append(m_restartType);
        // Counts individual updates across all provider entries in the map.
        sb.append(", Number of Updates: ");
        if (m_updates != null) {
            int count = 0;
            for (List<IManageableUpdate> updateList : m_updates.values())
                count += updateList.size();
            sb.append(count);
        } else {
            sb.append("0");
        }
        if (m_status != null) {
            sb.append(", Status: ");
            sb.append(m_status.getStatusValue());
        }
        return sb.toString();
    }


}

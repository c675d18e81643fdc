/*
 * Holds one update relationship request: its options, its status, and the updates and endpoints
 * each relationship provider should handle. The setters and loadUpdatesAndEndpoints first call
 * verifyNotInProgress, so they work only while the status object reports the request as in
 * preparation. loadUpdatesAndEndpoints picks at most one provider config for each endpoint and
 * update pair. It records the chosen provider's update and endpoint object IDs in two maps keyed
 * by provider id. Readers then get those through getUpdates and getEndpoints, which turn the
 * stored IDs back into elements with the manageable element service, and through getCustomOptions
 * and shouldDrawRelationships.
 */
package com.ibm.usmi.services.updates.compliance.impl;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.compliance.IRelationshipProviderConfig;
import com.ibm.usmi.services.updates.compliance.IUpdateRelationshipRequest;
import com.ibm.usmi.services.updates.compliance.IUpdateRelationshipRequestStatus;
import com.ibm.usmi.services.updates.compliance.extensions.IUpdateRelationshipRequestInspector;
import com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
"(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Example Vendor.\n\n\n")
public class UpdateRelationshipRequest implements IUpdateRelationshipRequest, IUpdateRelationshipRequestInspector 
{
	/** class name */
    @FFDC_OMIT
	private static final String CLASS = UpdateRelationshipRequest.class.getName();
    
    /** Options used by the IRelationshpProviders for creating relationships */
    @FFDC_OMIT
    private Map<IRelationshipProviderConfig, Object> m_options = new HashMap<IRelationshipProviderConfig, Object>();
    
    /** The status of this request */
    private UpdateRelationshipRequestStatus m_status;
    
    /** Internal flag to denote if the process should continue if an error occurs */
    private boolean m_continueOnError = true;
    
    /** Mapping of providers to updates */
    @FFDC_OMIT
    private Map<String, Set<Long>> m_updates = new HashMap<String, Set<Long>>();
    
    /** Mapping of providers to endpoints */
    @FFDC_OMIT
    private Map<String, Set<Long>> m_endpoints = new HashMap<String, Set<Long>>();
    
    /** Internal flag for whether or not we should actually draw relationships or not */
    private boolean m_relationships = true;
    
    /** List of provider configs that this request uses to create providers from */
    private List<IRelationshipProviderConfig> m_providers = null;
    
    /**
     * 
     * constructor
     */
    public UpdateRelationshipRequest() {
        super();
        // The status object gets a reference back to this request; its preparation state is what
        // verifyNotInProgress checks before any change.
        m_status = new UpdateRelationshipRequestStatus(this);
    }

    /**
     * @see com.ibm.usmi.services.updates.compliance.IUpdateRelationshipRequest#drawRelationships(boolean)
     */
    @Override
    public void drawRelationships(boolean relationships) throws UpdateServiceException {
        // Like the other setters here, this refuses changes once the status has left preparation.
        verifyNotInProgress();
        m_relationships = relationships;
    }
    
    /**
     * @see com.ibm.usmi.services.updates.compliance.IUpdateRelationshipRequest#setCustomOptions(com.ibm.usmi.services.updates.compliance.IRelationshipProviderConfig,
     *            java.io.Serializable)
     */
    @Override
    public void setCustomOptions(IRelationshipProviderConfig provider, Serializable options) throws UpdateServiceException {
        verifyNotInProgress();
        // Options are keyed by the config object, so a later lookup depends on that config's
        // equals and hashCode; a second call for the same config replaces the earlier options.
        m_options.put(provider, options);
    }

    @Override
    public IUpdateRelationshipRequestStatus getRequestStatus() {
        // Returns the live status object created in the constructor, not a snapshot.
        return m_status;
    }

    @Override
    public boolean isCancelPending()
    {
        // Constant false; it does not consult the status.
        return false;
    }

    @Override
    public void setContinueOnError(boolean continueOnError) throws UpdateServiceException
    {
        verifyNotInProgress();
        m_continueOnError = continueOnError;
    }
    
    @Override
    public boolean isContinueOnError() {
        return m_continueOnError;
    }
    
    /**
     * {@inheritDoc IUpdateRelationshipRequestInspector#getEndpoints()}
     */
    @Override
    public List<IManageableComponent> getEndpoints(IRelationshipProviderConfig providerConfig) {
        // Lookup is by provider id, so any config carrying the same id reads the same endpoint
        // set.
        if (m_endpoints.containsKey(providerConfig.getId())) {
            // Copies the stored ID set into a list for the element service lookup, leaving the
            // stored set unchanged.
            List<Long> endpointOIDs = new ArrayList<Long>(m_endpoints.get(providerConfig.getId()));
            List<IManageableComponent> endpoints = new ArrayList<IManageableComponent>(endpointOIDs.size());
            List<IManageableElement> meList =
                                              MgrUpdatesServerBundleActivator.getDefault().getManageableElementService().getByID(endpointOIDs);
            // Elements that the service does not return, or that are not IManageableComponent, are
            // dropped, so the result can be shorter than the stored ID set.
            for (IManageableElement me : meList) {
                if (me instanceof IManageableComponent) {
                    endpoints.add((IManageableComponent)me);
                }
            }
            return endpoints;
        }
        
        // A provider that loadUpdatesAndEndpoints never assigned anything to gets a new empty
        // list.
        return new ArrayList<IManageableComponent>(0);
    }

    /**
     * {@inheritDoc IUpdateRelationshipRequestInspector#getUpdates()}
     */
    @Override
    public List<IManageableUpdate> getUpdates(IRelationshipProviderConfig providerConfig) {
        // Same scheme as getEndpoints, but for update object IDs keyed by provider id.
        if (m_updates.containsKey(providerConfig.getId())) {
            List<Long> updateOIDs = new ArrayList<Long>(m_updates.get(providerConfig.getId()));
            List<IManageableUpdate> updates = new ArrayList<IManageableUpdate>(updateOIDs.size());
            List<IManageableElement> meList =
                                              MgrUpdatesServerBundleActivator.getDefault().getManageableElementService().getByID(updateOIDs);
            for (IManageableElement me : meList) {
                // Only IManageableUpdate elements are kept; anything else the service returns for
                // these IDs is skipped.
                if (me instanceof IManageableUpdate) {
                    updates.add((IManageableUpdate)me);
                }
            }
            return updates;
        }
        
        // A provider with no assigned updates gets a new empty list.
        return new ArrayList<IManageableUpdate>(0);
    }

    @Override
    public boolean shouldDrawRelationships() {
        return m_relationships;
    }
    
    /**
     * {@inheritDoc IUpdateRelationshipRequestInspector#getCustomOptions(IRelationshipProviderConfig)}
     */
    @Override
    public Object getCustomOptions(IRelationshipProviderConfig providerConfig) {
        // HashMap lookup, so this returns null when no options were set for a config equal to this
        // one.
        return m_options.get(providerConfig);
    }
    
    /**
     * Throws a <code>UpdateServiceException</code> if a currently executing request is in progress on this
     * instance of the request object.
     * 
     * @throws UpdateServiceException
     */
    private void verifyNotInProgress() throws UpdateServiceException {
        // Guards every state change on this request; once the status reports anything other than
        // preparation, the call fails with REQUEST_ALREADY_IN_PROGRESS.
        if (!m_status.isRequestInPreparation()) {
            throw new UpdateServiceException("com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources",
                                             UpdateComplianceResources.class.getClassLoader(),
                                             "REQUEST_ALREADY_IN_PROGRESS");
        }
    }
    
    /**
     * Loads the details of the request (endpoints, updates, relationship providers).
     * 
     * @param updates The updates to be operated against
     * @param endpoints The endpoints to be operated against
     * @throws UpdateServiceException if the request is in progress
     */
    @Override
    public void loadUpdatesAndEndpoints(List<IManageableUpdate> updates, 
                                        List<IManageableComponent> endpoints,
                                        IActivationContext taskContext,
                                        CLIContext cliContext) throws UpdateServiceException
    {
        final String METHOD = "loadUpdatesAndEndpoints"; //$NON-NLS-1$
        // Loading counts as a change, so it is refused once the request is under way.
        verifyNotInProgress();
        
        // Provider configs are fetched from the relationship service on the first load only and
        // reused by later loads on this request.
        if (m_providers == null) {
            m_providers =
                         MgrUpdatesServerBundleActivator.getDefault().getUpdateRelationshipService().getRelationshipProviders();
        }
        
        Logger logger = Logger.getLogger(getClass().getPackage().getName());
        
        // The outer loop runs per endpoint so that each provider's supportsTarget result can be
        // cached and reused across all updates for that endpoint.
        for (IManageableComponent endpoint : endpoints) {
            String systemName = UpdateServicesUtilities.getDisplayName(endpoint);
            
            //we want each component to get checked once against each provider's supports target method.
            Map<String, Boolean> providerToEndpointResult = new HashMap<String, Boolean>(); 
            
            //save off the providers that will need to be updated for each endpoint
            Map<IRelationshipProviderConfig, Set<Long>> providerToUpdatesMap = new HashMap<IRelationshipProviderConfig, Set<Long>>();
            
            for (IManageableUpdate update : updates) {
                // Starts with every provider whose type and subtype match the update; the endpoint
                // is not considered yet.
                List<IRelationshipProviderConfig> providers = new ArrayList<IRelationshipProviderConfig>(m_providers.size());
                
                for (IRelationshipProviderConfig provider : m_providers) {
                    if (provider.supportsUpdate(update)) {
                        providers.add(provider);
                    }
                }
                
                IRelationshipProviderConfig provider = null;
                int numOfSupportingEndpointFilters = 0;
                
                // Endpoint filtering happens only when more than one provider matches the update;
                // a single match is taken as is and tested against the endpoint in the merge loop
                // below.
                if (providers.size() > 1) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASS, METHOD,
                            "Found {0} supporting relationship providers by update.", new String[] { String.valueOf(providers.size()) }); //$NON-NLS-1$
                    }
                    
                    Iterator<IRelationshipProviderConfig> providerIt = providers.iterator();
                    
                    while (providerIt.hasNext()) {
                        IRelationshipProviderConfig providerConfig = providerIt.next();
                        
                        //first check: does the provider[id] support the current endpoint (global list & map)
                        boolean supportsTarget;
                        // Reuses the cached answer so a provider's filter runs at most once per
                        // endpoint across all updates in this narrowing step.
                        if (providerToEndpointResult.containsKey(providerConfig.getId())) {
                            supportsTarget = providerToEndpointResult.get(providerConfig.getId());
                        } else {
                            supportsTarget = providerConfig.supportsTarget(endpoint);
                            providerToEndpointResult.put(providerConfig.getId(), supportsTarget);
                        }
                        
                        // Providers that reject the endpoint are removed, and those that accept it
                        // through a real endpoint filter are counted for the tie-break below.
                        if (supportsTarget) {
                            if (providerConfig.implementsEndpointFilter()) {
                                numOfSupportingEndpointFilters++;
                            }
                        } else {
                            providerIt.remove();
                        }
                    }
                }
                
                // No remaining provider means this update is skipped for this endpoint, with only
                // a FINER log entry.
                if (providers.isEmpty()) {
                    // no providers found to support this update & endpoint - continue the loop
                    logger.logp(Level.FINER, CLASS, METHOD,
                        "No relationship provider found that supports both update \"{0}\" and endpoint \"{1}\".", //$NON-NLS-1$
                        new String[] { update.getUpdateId(), systemName });
                } else if (providers.size() == 1) {
                    provider = providers.get(0);
                } else {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASS, METHOD,
                            "Found {0} supporting relationship providers by update and endpoint.", //$NON-NLS-1$
                            new String[] { String.valueOf(providers.size()) });
                    }
                    
                    // Example: three providers match the update, two accept the endpoint and only
                    // one of them has a filter, so the count is 1 and that filtered one wins; with
                    // two filters or none the choice stays open.
                    if (numOfSupportingEndpointFilters == 1) {
                        //only one of them uses an endpoint filter, so pick that one.
                        for (IRelationshipProviderConfig config : providers) {
                            if (config.implementsEndpointFilter()) {
                                provider = config;
                                break;
                            }
                        }
                    } else {
                        // In the undecided case the update is skipped for this endpoint, a warning
                        // is logged and a message is published through UpdateLogUtilities with the
                        // task and CLI contexts passed along.
                        String updateid = update.getUpdateId();
                        logger.logp(Level.WARNING, CLASS, METHOD,
                            "Unable to decide which relationship provider to use for update \"{0}\" and endpoint \"{1}\". " //$NON-NLS-1$ 
                                                         + "There are {2} relationship providers with {3} that support the given endpoint using an endpoint filter.", //$NON-NLS-1$
                            new String[] { updateid, systemName, String.valueOf(providers.size()), String.valueOf(numOfSupportingEndpointFilters) });
                        
                        UpdateLogUtilities.publishMessage(UpdateComplianceResources.class.getClassLoader(),
                                                          "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources",
                                                          "NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR",
                                                          new String[]{updateid, systemName},
                                                          50, 
                                                          (int)endpoint.getObjectID(), 
                                                          taskContext, 
                                                          cliContext);
                    }
                }
                
                // if we have a provider that supports the given endpoint and update, store it in the temp map
                if (provider != null) {
                    // Groups this endpoint's update object IDs by the chosen provider, before the
                    // endpoint itself is confirmed for that provider.
                    Set<Long> updateOIDs = providerToUpdatesMap.get(provider);
                    
                    if(updateOIDs == null) {
                        updateOIDs = new HashSet<Long>();
                        providerToUpdatesMap.put(provider, updateOIDs);
                    }
                    
                    updateOIDs.add(update.getObjectID());
                }
            }
            
            //here we need to iterate over the endpoint -> updates mapping we created above, and merge it with the previous endpoints/updates
            for (IRelationshipProviderConfig provider : providerToUpdatesMap.keySet()) {
                //a provider picked as the only one supporting the update has not been checked against the endpoint yet
                boolean supportsTarget;
                // A provider chosen as the single match for an update was never tested against
                // this endpoint; its result is computed here but not added to the cache.
                if (providerToEndpointResult.containsKey(provider.getId())) {
                    supportsTarget = providerToEndpointResult.get(provider.getId());
                } else {
                    supportsTarget = provider.supportsTarget(endpoint);
                }
                
                // If the endpoint is rejected, every update gathered for that provider on this
                // endpoint is dropped, and the endpoint is not recorded.
                if (supportsTarget) {
                    String providerID = provider.getId();
                    
                    //one more time with the updates
                    Set<Long> updateOIDs = m_updates.get(providerID);
                    
                    if (updateOIDs == null) {
                        updateOIDs = new HashSet<Long>();
                        m_updates.put(providerID, updateOIDs);
                    }
                    
                    Set<Long> justProcessedUpdateOIDs = providerToUpdatesMap.get(provider);
                    
                    // Only the union is kept: if provider P gets update U1 for endpoint E1 and U2
                    // for E2, P ends up with updates {U1, U2} and endpoints {E1, E2}, and the
                    // per-endpoint pairing is lost.
                    updateOIDs.addAll(justProcessedUpdateOIDs);
                    
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASS, METHOD,
                            "Adding {0} updates to request for provider: {1}", new String[] { String.valueOf(justProcessedUpdateOIDs.size()), providerID }); //$NON-NLS-1$
                    }
                    
                    Set<Long> endpointOIDs = m_endpoints.get(providerID);
                    
                    if (endpointOIDs == null) {
                        endpointOIDs = new HashSet<Long>();
                        m_endpoints.put(providerID, endpointOIDs);
                    }
                    
                    // The endpoint is recorded only for providers that both received updates for
                    // it and accept it.
                    endpointOIDs.add(endpoint.getObjectID());
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASS, METHOD,
                            "Adding {0} \"{1}\" to request for provider: {2}", new String[] { endpoint.getResourceType(), systemName, providerID }); //$NON-NLS-1$
                    }
                }
            }
        }
    }
    
    @Override
    public String toString() {
        // Calls getUpdates and getEndpoints for each provider, so building this string performs
        // element service lookups; before the first load the provider section reads "none".
        StringBuilder sb = new StringBuilder();
        sb.append("Continue on error? ").append(m_continueOnError).append(UpdateServicesConstants.SERVER_NEWLINE); //$NON-NLS-1$
        sb.append("Draw relationships? ").append(m_relationships).append(UpdateServicesConstants.SERVER_NEWLINE); //$NON-NLS-1$
        sb.append("Status:").append(UpdateServicesConstants.SERVER_NEWLINE); //$NON-NLS-1$
        sb.append(m_status).append(UpdateServicesConstants.SERVER_NEWLINE);
        sb.append("Provider sets: ").append((m_providers != null) ? UpdateServicesConstants.SERVER_NEWLINE : "none"); //$NON-NLS-1$ //$NON-NLS-2$
        if (m_providers != null) {
            for (IRelationshipProviderConfig provider : m_providers) {
                sb.append("\tProvider: ").append(provider).append(UpdateServicesConstants.SERVER_NEWLINE); //$NON-NLS-1$
                sb.append("\t\tUpdates: ").append(UpdateServicesUtilities.getUpdateIdsString(getUpdates(provider))).append(UpdateServicesConstants.SERVER_NEWLINE); //$NON-NLS-1$
                sb.append("\t\tSystems: ").append(UpdateServicesUtilities.getElementDisplayNamesString(getEndpoints(provider))).append(UpdateServicesConstants.SERVER_NEWLINE); //$NON-NLS-1$
            }
        }
        return sb.toString();
    }

    @Override
    public void cancel()
    {
        // Only the status object changes; the stored update, endpoint and option maps are kept.
        m_status.setStatusValue(512);
    }
    
}

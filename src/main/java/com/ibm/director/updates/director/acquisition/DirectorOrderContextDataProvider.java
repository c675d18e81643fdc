package com.ibm.director.updates.director.acquisition;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.ecc.protocol.Credentials;
import com.ibm.ecc.protocol.DataPortPreference;
import com.ibm.ecc.protocol.Medium;
import com.ibm.ecc.protocol.Transport;
import com.ibm.ecc.protocol.updateorder.DeliveryPreference;
import com.ibm.ecc.protocol.updateorder.ExpandGroups;
import com.ibm.ecc.protocol.updateorder.SelectSupersedes;
import com.ibm.ecc.protocol.updateorder.filter.And;
import com.ibm.ecc.protocol.updateorder.filter.AttributeComparison;
import com.ibm.ecc.protocol.updateorder.filter.Filter;
import com.ibm.ecc.protocol.updateorder.filter.FilterNode;
import com.ibm.ecc.protocol.updateorder.filter.Or;
import com.ibm.ecc.protocol.updateorder.filter.StringCompareOp;
import com.ibm.ecc.protocol.updateorder.filter.UpdateMetaDataTypeComparison;
import com.ibm.ecc.protocol.updateorder.filter.VersionComparison;
import com.ibm.ecc.updateservice.UpdateOrderContext;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.eccbase.extension.ECCOrderContextData;
import com.ibm.usmi.services.updates.acquisition.eccbase.extension.IECCOrderContextDataProvider;
import com.ibm.usmi.services.updates.acquisition.eccbase.filter.ECCFilterBuilder;
import com.ibm.usmi.services.updates.acquisition.eccbase.impl.ECCOrderContextDataProvider;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionRequestInspector;
import com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.DirectorPlatformAgentVersion;
import com.ibm.usmi.services.updates.common.DirectorVersion;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.ProductVersionIfc;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.FileUtil;
import com.ibm.usmi.services.updates.util.IUpdatePropData;
import com.ibm.usmi.services.updates.util.UpdatePropData;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DirectorOrderContextDataProvider implements
        IECCOrderContextDataProvider {

    private static final String CLASS = DirectorOrderContextDataProvider.class.getName();
    private static final Logger m_logger = Logger.getLogger(
        DirectorOrderContextDataProvider.class.getPackage().getName());
    
    /**
     * This is used to break the multi-line FINEST criteria dump.
     */
    static final String LN = UpdateServicesConstants.SERVER_NEWLINE;
    
    /**
     * A flag to indicate that Inclusion Filters are used for ordering
     * the different versions of Director.
     */
    static final boolean USE_INCLUSIONFILTER_FOR_SUBJECTVERSION = true;
    
    /**
     * Builds the order context list for one acquisition request. queryType 1 (update ids) and 2
     * (updates) produce one context listing "ptf/" ids. queryType 0 (criteria) produces one
     * context with a version inclusion filter, or an empty list when no version was given. Any
     * other queryType throws UpdateServiceException.
     */
    @Override
    public List<ECCOrderContextData> createECCOrderContextData(
            IAcquisitionRequestInspector request, int queryType,
            AcquisitionProviderConfig acqConfig) throws UpdateServiceException {
        
        final String METHOD = "createECCOrderContextData";
        
        if (m_logger.isLoggable(Level.FINE))
            m_logger.logp(Level.FINE, CLASS, METHOD,
                "*** DirectorOrderContextDataProvider ***");
        
        // Refresh to pick up any "ORDER_DIRECTOR_PREVIEW_UPDATES" override
        // that may have been added...
        IUpdatePropData updatePropData = UpdatePropData.getInstance();
        // This reload also governs the later reads of REMOVE_DIR_6x, PRODUCT_VERSION_OVERRIDE and
        // USE_LEGACY_FILTERNODE, so edits to the property file take effect on the next order.
        updatePropData.RefreshPropertyListFromFile();
        
        List<ECCOrderContextData> eccOrderContextDataList = new ArrayList<ECCOrderContextData>();
        
        // This class uses the Base provider to create an initial ECCOrderContextData object.
        ECCOrderContextDataProvider uocdProvider = new ECCOrderContextDataProvider();
        
         //Handle each acquisition request type (1 = update ids, 2 = updates, 0 = criteria).
        if (queryType == 1
            || queryType == 2) {
            
            List<String> updatesIdsList = null; // List of requested update Ids
            
            /*
             * For request types of Update Ids, we get the list of Update Ids.
             * For request types of Updates, we get the list of Updates, then 
             * from that list we get the Update Ids.
             */
            if (queryType == 1) {
                // Get the list of Update Id strings from the request.
                updatesIdsList = request.getQueryUpdateIds(acqConfig);
                
            } else {
                // create updatesIdsList from the update objects
                updatesIdsList = new ArrayList<String>();
                
                // Get the list of Updates from the request.
                List<IManageableUpdate> updatesList = request.getQueryUpdates(acqConfig);
                
                // Cycle through the Updates.
                for (IManageableUpdate update : updatesList)
                {
                    // Update Provider Type should be "Director" --- if not, something is amiss.
                    String updateProviderType = update.getProviderType();
                    String updateId = update.getUpdateId();
                    // Every update must report provider type "Director"; the first one that does
                    // not aborts the whole request. A null provider type throws
                    // NullPointerException here.
                    if (!updateProviderType.equals("Director")) {
                        // throw exception
                        UpdateServiceException toss = new UpdateServiceException(
                            "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
                            AcquisitionServiceResources.class.getClassLoader(),
                            "INCORRECT_UPDATE_PROVIDER_TYPE",
                                updateId, updateProviderType);
                        String msg = "Found unexpected update ProviderType. Update ID: "+
                            updateId + ", Update ProviderType: "+updateProviderType+". ";
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, toss);
                        throw toss;
                    }
                    // Ids keep the request order and are not deduplicated on this path.
                    updatesIdsList.add(updateId);
                }
            }
            
            // Get the list of ECCOrderContextData objects that were created by the base provider.
            List<ECCOrderContextData> tempOrderContextDataList = uocdProvider.createECCOrderContextData(request, queryType, acqConfig);
            
            // Because we know there is only one, get ECCOrderContextData object from base provider. 
            ECCOrderContextData ocd = tempOrderContextDataList.get(0);
            
            // Add the ECCOrderContextData object to master list of orderContextDataObjects
            // we will be returning after potentially modifying it based on
            // what the user has requested.
            eccOrderContextDataList.add(ocd);
            
            // Get the UOC from the ECCOrderContextData object.
            UpdateOrderContext uoc = ocd.getUpdateOrderContext();
            
            // Decide what the order should be.
            uoc.setExpandGroups(ExpandGroups.all);
            uoc.setIncludeRequisites(false);
            // Superseding updates are selected only when the base provider already enabled
            // supersedes; this method never turns that flag on for id orders.
            if (uoc.getIncludeSupersedes())
            {
                uoc.setSelectSupersedes(SelectSupersedes.allSuperseding);
            }
            
            // Now update the updateIds field of the UpdateOrderContext object.
            
            // First, allocate an array as long as the updatesIdsList
            int size = updatesIdsList.size();
            // An empty id list gives an empty array, which is still set on the context.
            String[] updateIdsArray = new String[size];
            
            // Second, fill the array with Ids beginning with "ptf/"
            for(int i=0; i<size; i++){
                String updateId = updatesIdsList.get(i);
                // Every id is prefixed with "ptf/" for the order context. For example, an update
                // id "ABC" becomes "ptf/ABC".
                updateIdsArray[i] = new String("ptf/" + updateId);
            }
            
            // Third, use that String[] to add at one time all
            // "ptf/XXXX" update Ids to UpdateOrderContext object.
            uoc.setUpdateIds(updateIdsArray);
            
            // Finally, use the updates obtained from the request
            // to set the UpdateProviderIdMap in the ECCOrderContextData
            if(queryType == 1)
            {
                // The provider map is filled from a second query of the request, using the raw ids
                // without the "ptf/" prefix.
                ocd.setUpdateIds(acqConfig, request.getQueryUpdateIds(acqConfig));
            } else
            {
                ocd.setUpdates(acqConfig, request.getQueryUpdates(acqConfig));
            }
            
        } else if(queryType == 0) {
            
            // Parse the criteria values in order to update the order.
            
            // Will need to track that we have something to order, and what it is (locally).
            // Create a Set for our IBM Director versions which avoids duplicates
            // and will use its equals() method to compare Strings properly
            Set<String> directorVersionsSet = new HashSet<String>();
            
            // Get the criteria value list from the inspector
            List<CriteriaValue> criteriaValues = request.getQueryCriteria(acqConfig);
            
            if (m_logger.isLoggable(Level.FINEST))
            {
                String rhs = "criteriaValues = {"+LN +
                    CriteriaValue.getCriteriaValueListString(criteriaValues) +
                "}";
                m_logger.logp(Level.FINEST, CLASS, METHOD, rhs);
            }
            
            for (CriteriaValue cv : criteriaValues)
            {
                // check that it is the updateOrderContext defined criteria elements id
                String criteriaConfigId = cv.getCriteriaConfigId();
                
                // Only "directorVersionCriteria" entries are accepted; one foreign entry fails the
                // whole request. A null config id throws NullPointerException.
                if(!criteriaConfigId.equals("directorVersionCriteria")) {
                    UpdateServiceException toss = new UpdateServiceException(
                        "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
                        AcquisitionServiceResources.class.getClassLoader(),
                        "INVALID_CRITERIAVALUE_CONFIG_ID",
                            criteriaConfigId);
                    String logMsg = "Invalid or unsupported criteriaConfigId '"+
                        criteriaConfigId+"'. "+
                        "Expected criteriaConfigId of '"+
                        "directorVersionCriteria"+"'.";
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        logMsg, toss);
                    throw toss;
                }
                
                String orderValue = cv.getOrderValue();
                
                // add to set
                
                directorVersionsSet.add(orderValue);
            } // End for (CriteriaValue cv : criteriaValues)

            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.logp(Level.FINER, CLASS, METHOD,
                    "directorVersionsSet.size(): "+directorVersionsSet.size());
            }

            // Declare boolean values for each Director version to indicate
            // the "order requests" we have actually received, as well as 
            // the PA versions that we are interested in.
            
            boolean have510 = false;
            boolean have520 = false;
            boolean have61 = false;
            boolean have62 = false;
            boolean have63 = false;
            
            // Values are matched against the DirectorVersion constants by string equality. Because
            // the set has no fixed order, which bad value is reported first is not predictable.
            Iterator<String> iterator = directorVersionsSet.iterator();
            while(iterator.hasNext()) {
                // Update the appropriate boolean value
                String directorVersion = iterator.next();
                
                if (m_logger.isLoggable(Level.FINER))
                {
                    m_logger.logp(Level.FINER, CLASS, METHOD,
                        "directorVersion = "+directorVersion);
                }
                
                if (directorVersion.equals(DirectorVersion.VERSION_5_20.getValue())) {
                    have520 = true;
                    
                } else if (directorVersion.equals(DirectorVersion.VERSION_6_10.getValue())) {
                    have61 = true;
                    
                } else if (directorVersion.equals(DirectorVersion.VERSION_6_20.getValue())) {
                    have62 = true;
                    
                } else if (directorVersion.equals(DirectorVersion.VERSION_6_30.getValue())) {
                    have63 = true;
                    
                } else {
                    // throw exception
                    UpdateServiceException toss = new UpdateServiceException(
                        "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
                        AcquisitionServiceResources.class.getClassLoader(),
                        "INVALID_CRITERIAVALUE_ORDER_VALUE",
                            directorVersion);
                    String logMsg = "Incorrect update acquisition criteria value of "+
                        directorVersion+" was encountered.";
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        logMsg + " UpdateServiceException: ", toss);
                    throw toss;
                }
            } // End while(iterator.hasNext())
            
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.logp(Level.FINER, CLASS, METHOD,
                    "have510 = "+have510+", "+
                    "have520 = "+have520+", "+
                    "have61 = "+have61+", "+
                    "have62 = "+have62+", "+
                    "have63 = "+have63);
            }

            // We have nothing to order
            if (!(have510 || have520 || have61 || have62 || have63)) {
                if (m_logger.isLoggable(Level.FINE))
                    m_logger.logp(Level.FINE, CLASS, METHOD,
                        "No Director versions specified. Nothing to do.");
                
                // Just return the empty list.
                return eccOrderContextDataList;
            }
            
            
            // This will be our list of Platform Agent Versions to include in the order if
            // there is a system context
            List<ProductVersionIfc> supersedingVersionsPA = null;
            
            // Determine if we are in "System Context" so we can decide whether or not to add the PA versions to the order.
            boolean haveSystemContext = !request.getSystems().isEmpty();
            
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD,
                    "haveSystemContext = "+haveSystemContext);
            }
            
            // If we have system context, we determine the supersedingVersionsPA that must be ordered:
            //   -- If we have any version of Dir prior to Dir 6.2, we want PA 6.1.x version and all newer versions
            //   -- Else if we have Dir 6.2, we want PA 6.2.x version and all newer versions
            //   -- Else if we have Dir 6.3, we want PA 6.3 version and all newer versions
            //   -- Else we want PA 6.1.x version and all newer versions.
            // The superseding versions are then added to the set of versions to order.
            // Otherwise (no system context) the PA versions matching the requested Dir versions are added.
            if (haveSystemContext)
            {
                // The lowest requested Director release decides where the superseding PA list
                // starts. For example, requesting 6.2 and 6.3 starts from PA 6.2, so agents for
                // both releases are covered.
                if (have510 || have520 || have61) {
                    supersedingVersionsPA = DirectorPlatformAgentVersion.getSupersedingProductVersions(DirectorPlatformAgentVersion.PLATFORM_AGENT_VERSION_6_1);
                } else {
                    
                    // This "if" should always be true if the check above were correct. This is just
                    // an attempt to increase the readability of the logic
                    if (have62) {
                        supersedingVersionsPA = DirectorPlatformAgentVersion.getSupersedingProductVersions(DirectorPlatformAgentVersion.PLATFORM_AGENT_VERSION_6_2);
                    } else if (have63) {
                        supersedingVersionsPA = DirectorPlatformAgentVersion.getSupersedingProductVersions(DirectorPlatformAgentVersion.PLATFORM_AGENT_VERSION_6_3);
                    } else {
                        // this is an unexpected execution path
                        // if there is a new version of Dir, simply add PA as well
                        if (m_logger.isLoggable(Level.WARNING))
                            m_logger.logp(Level.WARNING, CLASS, METHOD,
                                "New or unknown PA version detected. Ordering all PA versions.");

                        supersedingVersionsPA = DirectorPlatformAgentVersion.getSupersedingProductVersions(DirectorPlatformAgentVersion.PLATFORM_AGENT_VERSION_6_1);
                    }
                }
                // this is actually the code to add PA versions to order
                addProductVersionsToSet(directorVersionsSet, supersedingVersionsPA);
                
            } else {
                // Without systems, only the PA version matching each requested 6.x release is
                // added, with no newer ones. A 5.2 request adds no PA version at all.
                if (have61) {
                    directorVersionsSet.add(DirectorPlatformAgentVersion.PLATFORM_AGENT_VERSION_6_1.getValue());
                }
                if (have62) {
                    directorVersionsSet.add(DirectorPlatformAgentVersion.PLATFORM_AGENT_VERSION_6_2.getValue());
                }
                if (have63) {
                    directorVersionsSet.add(DirectorPlatformAgentVersion.PLATFORM_AGENT_VERSION_6_3.getValue());
                }
            } // End if (haveSystemContext) {...} else {...}
            
            // Check for a modification for update policy:
            // optionally remove the Dir 6.x versions from the order.
            boolean removeDir6x = updatePropData.getBooleanPropertyValue("REMOVE_DIR_6x", false, false);
            // This runs after the Platform Agent versions were added, so it removes only the
            // Director 6.x values and leaves the PA values and 5.2 in the order.
            if(removeDir6x)
            {
                directorVersionsSet.remove(DirectorVersion.VERSION_6_10.getValue());
                directorVersionsSet.remove(DirectorVersion.VERSION_6_20.getValue());
                directorVersionsSet.remove(DirectorVersion.VERSION_6_30.getValue());
            }
            
            // Check for a data override of the ordered versions (intended for limited, special cases)
            String productVersionOverride = updatePropData.getPropertyValue("PRODUCT_VERSION_OVERRIDE", false);
            // This runs after the REMOVE_DIR_6x step, so the override always wins. The whole set
            // becomes exactly one string, taken verbatim from the property. It is logged at SEVERE
            // so it shows at default log levels.
            if (productVersionOverride != null)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "WARNING: DirectorOrderContextDataProvider is using productVersionOverride: "+productVersionOverride);
                
                // Clear the set so we overwrite anything we collected
                directorVersionsSet.clear();
                
                // add the user-specified product version(s).
                directorVersionsSet.add(productVersionOverride);
                // At this point, the UOC version order request will be what the user specified.
            }
            
            addVersionsUsingInclusionFilter(request, queryType, acqConfig,
                    eccOrderContextDataList, uocdProvider,
                    directorVersionsSet);
        } else {
            UpdateServiceException toss = new UpdateServiceException(
                "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
                AcquisitionServiceResources.class.getClassLoader(),
                "INVALID_CRITERIA_QUERY_TYPE",
                    queryType+"");
            String logMsg = "Invalid queryType: \""+queryType+"\".";
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                logMsg + " UpdateServiceException: ", toss);
            throw toss;
        }
        
        // Do we need to add credentials to this order?
        if (isOrderPreviewFixesEnabled()) {
            // add credential to order so it can be previewed.
            // NOTE: This might cause an exception to be thrown (OK!)
            this.addFixPreviewCredentialToDirectorOrder(eccOrderContextDataList);

        }

        return eccOrderContextDataList;
    }
    
    /**
     * Criteria orders get a fresh context from a second call to the base provider. Group
     * expansion, requisites and supersedes are all turned off, so only the inclusion filter
     * decides which versions are ordered.
     */
    private void addVersionsUsingInclusionFilter(
            IAcquisitionRequestInspector request, int queryType,
            AcquisitionProviderConfig acqConfig,
            List<ECCOrderContextData> eccOrderContextDataList,
            ECCOrderContextDataProvider uocdProvider,
            Set<String> directorVersionsSet) throws UpdateServiceException {
        
        // Get the list of ECCOrderContextData objects that were created by the base provider.
        List<ECCOrderContextData> tempOrderContextDataList = uocdProvider.createECCOrderContextData(request, queryType, acqConfig);

        // Because we know there is only one, get ECCOrderContextData object from base provider. 
        ECCOrderContextData ocd = tempOrderContextDataList.get(0);

        // Add the ECCOrderContextData object to master list of orderContextDataObjects
        // we will be returning after potentially modifying it based on
        // what the user has requested.
        eccOrderContextDataList.add(ocd);

        // Get the UOC from the ECCOrderContextData object.
        UpdateOrderContext uoc = ocd.getUpdateOrderContext();

        // Decide what the order should be.
        uoc.setExpandGroups(ExpandGroups.none);
        uoc.setIncludeRequisites(false);
        uoc.setIncludeSupersedes(false);
        
        Filter inclusionFilter = createInclusionFilter(directorVersionsSet);
        
        // Add the inclusion filters on our UOC
        uoc.setInclusionFilters(new Filter[] { inclusionFilter });
    }
    
    /**
     * Builds the single inclusion filter for a criteria order. The current Director version gets a
     * bare version-equality node, which matches every affected area. Every other version gets
     * version AND affectedArea != "server". All nodes are then ORed together. For example, if the
     * current version is V and the set is {V, P}, the result is Or(version == V, And(version == P,
     * affectedArea != server)).
     */
    private Filter createInclusionFilter(Set<String> directorVersionsSet)
        throws UpdateServiceException {
        
        final String METHOD = "createInclusionFilter";
        try {
            String currentVersion = DirectorVersion.getCurrentVersion().getValue();
            
            boolean hasCurrentVersion = directorVersionsSet.contains(currentVersion);
            if (m_logger.isLoggable(Level.FINER))
                m_logger.logp(Level.FINER, CLASS, METHOD,
                    "hasCurrentVersion = "+hasCurrentVersion);
            
            FilterNode rootFilterNode = null;
            IUpdatePropData updatePropData = UpdatePropData.getInstance();
            
            boolean useLegacyFilterNodeDir6x = updatePropData.getBooleanPropertyValue(
                "USE_LEGACY_FILTERNODE", false, false);
            
            // The legacy node is one Or of version comparisons over the whole set, with no
            // affectedArea restriction and no special case for the current version.
            if (useLegacyFilterNodeDir6x) {
                if (m_logger.isLoggable(Level.WARNING))
                    m_logger.logp(Level.WARNING, CLASS, METHOD,
                        "Creating Legacy FilterNode to emulate Director 6.1x.");
                rootFilterNode = this.createVersionFilterNode(
                        directorVersionsSet);
                
            } else {
            
                // Declare "List<filterNodes> filterNodesLIst",
                // which will hold all the filterNodes Objects we will create.
                List<FilterNode> filterNodesList = new ArrayList<FilterNode>();

                // For each of the Versions in the Set...
                // create the corresponding Filter Nodes and add them to
                // filterNodesList
                for (String version : directorVersionsSet) // loop through the directorVersionsArray
                {
                    if (version.equals(currentVersion)) {
                        // rootFilterNode is reused here only as a temporary; its final value is
                        // the Or combination built after the loop.
                        rootFilterNode =
                            DirectorOrderContextDataProvider.createVersionFilterNode(
                                currentVersion);
                        // and add this filter to our list of filter nodes
                        filterNodesList.add(rootFilterNode);
                    } else {
                        // Make the directorVersionsArray only contain the version
                        HashSet<String> hs = new HashSet<String>(Arrays.asList(version));
                        // Non-current versions exclude server updates via affectedArea !=
                        // "server".
                        rootFilterNode = DirectorOrderContextDataProvider.createNonServerFilterNode(hs);
                        // and add this filter node to our list
                        filterNodesList.add(rootFilterNode);
                    }

                } // END for... loop through the directorVersionsArray (VERSIONS)

                // Array which will hold all the Filter Nodes.
                FilterNode[] filterNodes = filterNodesList.toArray(new FilterNode[filterNodesList.size()]);

                // Combine our array of FilterNodes (list of versions upon which
                // we wish to filter) into one node.
                rootFilterNode = ECCFilterBuilder
                        .combineFilterNodes(filterNodes, Or.class);
                
            }
            
            return ECCFilterBuilder.buildFilter(rootFilterNode);
            
        } catch (Exception e) {
            UpdateServiceException toss = new UpdateServiceException(
                "com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources",
                MgrUpdatesServerBundleActivator.class.getClassLoader(),
                "ECC_EXC_BUILD_ORDER_REQUEST",
                e);
            String msg = "Exception occurred while building the inclusion Filter.";
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                msg + "Exception: " + toss.getMessage(), e);
            throw toss;
        }
    }
    
    /**
     * This method will add extend the DeliveryPreference field for managings updates.
     * The values currently being added are selected from the available possible values.
     * 
     * @param uoc
     */
    protected void setDeliveryPreference(UpdateOrderContext uoc) {
        // Exactly one preference is set: electronic medium, individual packaging, DDP before HTTP.
        // The transport array order is the priority order.
        DeliveryPreference[] dp = new DeliveryPreference[1];
        dp[0] = new DeliveryPreference();
        
        // Add values to prefer electronic/individual delivery
        dp[0].setMedium(Medium.electronic);
        dp[0].setPackaging(new String("individual"));
        
        // Add data port preferences
        DataPortPreference dpp = new DataPortPreference();
        // Set preference to use ddp first, then plain http.
        // The context expects highest priority transport to come first
        // in the array.
        Transport tr[] = new Transport[2];
        tr[0] = Transport.DDP;
        tr[1] = Transport.HTTP;
        dpp.setTransport(tr);
        dp[0].setDataPortPreference(dpp);
        
        // assign the delivery preference to the order
        uoc.setDeliveryPreference(dp);
    }
   
    // This method should be used for any filters related to managing Director
    public static FilterNode createServerFilterNode(Set<String> directorVersionsSet)
            throws IllegalArgumentException, IllegalAccessException,
            InstantiationException {

        // Matches only updates whose affectedArea equals "server".
        return createUpdateTypeAndVersionFilterNode(directorVersionsSet, "server", StringCompareOp.equal);
    }
    
    public static FilterNode createNonServerFilterNode(Set<String> directorVersionsSet)
            throws IllegalArgumentException, IllegalAccessException,
            InstantiationException {

        // Matches updates whose affectedArea is anything but "server".
        return createUpdateTypeAndVersionFilterNode(directorVersionsSet, "server", StringCompareOp.notEqual);
    }
    

    public static FilterNode createAgentFilterNode(Set<String> directorVersionsSet) throws IllegalArgumentException, IllegalAccessException, InstantiationException
    {
        // Matches only updates whose affectedArea equals "agent".
        return createUpdateTypeAndVersionFilterNode(directorVersionsSet, "agent", StringCompareOp.equal);
    }
    
    // This method should be used for any filters related to managing Director
    public static FilterNode createUpdateTypeAndVersionFilterNode(Set<String> directorVersionsSet, String type, StringCompareOp op)
            throws IllegalArgumentException, IllegalAccessException,
            InstantiationException {
        
        String[] vals = directorVersionsSet.toArray(new String[directorVersionsSet.size()]);
        
        FilterNode eccVersionComparison = ECCFilterBuilder.buildSimpleFN(
                VersionComparison.class,
                vals,
                Or.class);
        
        AttributeComparison attributeComparison = new AttributeComparison();
       
        attributeComparison.setName("affectedArea");
        attributeComparison.setValue(type);
        attributeComparison.setCompareOp(op);
        
        FilterNode[] filterNodes = { eccVersionComparison, attributeComparison };

        FilterNode rootFilterNode = ECCFilterBuilder.combineFilterNodes(
                filterNodes, And.class);
        return rootFilterNode;
    }
    
    // This method should be used for any filters related to managing Director
    public static FilterNode createVersionFilterNode(String version)
            throws IllegalArgumentException {

        VersionComparison versionComparison = new VersionComparison();

        versionComparison.setVersion(version);

        versionComparison.setCompareOp(StringCompareOp.equal);

        FilterNode versionFilter = versionComparison;

        return versionFilter;
    }
    
    // This method should be used for any filters with multiple versions
    public static FilterNode createVersionFilterNode(
        Set<String> directorVersionsSet)
            throws IllegalArgumentException, IllegalAccessException,
                InstantiationException {
        
        String[] vals = directorVersionsSet.toArray(new String[directorVersionsSet.size()]);
        FilterNode eccVersionComparison = ECCFilterBuilder.buildSimpleFN(
                VersionComparison.class,
                vals,
                Or.class);
        
        return eccVersionComparison;
    }
    
    // This method should be used for any filters related to managing Director
    public static FilterNode createGroupFilterNode()
            throws IllegalArgumentException {

        UpdateMetaDataTypeComparison typeComparison = new UpdateMetaDataTypeComparison();

        typeComparison.setType("group");

        typeComparison.setCompareOp(StringCompareOp.startsWithSubstring);

        FilterNode groupFilter = typeComparison;

        return groupFilter;
    }
    
    /**
     * Adds each version's string value; values already present are ignored by the set.
     */
    public static void addProductVersionsToSet(Set<String> directorVersionsSet, List<ProductVersionIfc> supersedingVersions) {
        Iterator<ProductVersionIfc> it = supersedingVersions.iterator();
        while (it.hasNext()) {
            directorVersionsSet.add(it.next().getValue());
        }
    }
    
    /**
     * This method looks for a special override that can be used to
     * "turn on" the "order preview fixes" logic.
     */
    protected boolean isOrderPreviewFixesEnabled()
    {
        final String METHOD = "isOrderPreviewFixesEnabled";
        
        m_logger.entering(CLASS, METHOD);
        
        boolean orderPreviewFixes = false;
        
        try {
            IUpdatePropData updatePropData = UpdatePropData.getInstance();
            
            orderPreviewFixes = updatePropData.getBooleanPropertyValue(
                "ORDER_DIRECTOR_PREVIEW_UPDATES", false, false);
            
            if (orderPreviewFixes) {
                if (m_logger.isLoggable(Level.WARNING))
                    m_logger.logp(Level.WARNING, CLASS, METHOD,
                        "Detected user override '"+
                        "ORDER_DIRECTOR_PREVIEW_UPDATES"+
                        "'. Will order preview fixes for ibm/Director.");
            }
        } catch (UpdateServiceException e) {
            // Swallow exception and count on defaults.
            m_logger.logp(Level.FINER, CLASS, METHOD,
                "Got UpdateServiceException while checking for override "+
                "property '"+
                "ORDER_DIRECTOR_PREVIEW_UPDATES"+"'.");
        };
        
        m_logger.exiting(CLASS, METHOD, String.valueOf(orderPreviewFixes));
        
        return orderPreviewFixes;
    }
    
    /**
     * Method to add the "preview fixes credential" to the Director order.
     * 
     * @param eccOrderContextDataList 
     * @throws UpdateServiceException 
     */
    protected void addFixPreviewCredentialToDirectorOrder(
        List<ECCOrderContextData> eccOrderContextDataList)
            throws UpdateServiceException
    {
        final String METHOD = "addFixPreviewCredentialToDirectorOrder";
        
        // This list of ECCOrderContextData objects should always contain at least one item.
        if (eccOrderContextDataList.isEmpty()) {
            if (m_logger.isLoggable(Level.WARNING))
                m_logger.logp(Level.WARNING, CLASS, METHOD,
                    "No ECCOrderContextData found; nothing to do.");
        } else {
            // Add the credentials to all the items in the list.
            // more often than not, we expect to only have one of these.
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD,
                    "Adding any 'preview fix' credentials to the order...");
            
            for (ECCOrderContextData eccOrderContextData : eccOrderContextDataList) {
                UpdateOrderContext uoc = eccOrderContextData.getUpdateOrderContext();
                if (uoc == null) {
                    if (m_logger.isLoggable(Level.WARNING))
                        m_logger.logp(Level.WARNING, CLASS, METHOD,
                            "UpdateOrderContext is null; nothing to do.");
                    
                    continue;
                }
                
                // Add the credential
                if (m_logger.isLoggable(Level.FINE))
                    m_logger.logp(Level.FINE, CLASS, METHOD,
                        "Adding credential to UpdateOrderContext...");
                
                addFixPreviewCredentialToDirectorUoc(uoc);
                
                if (m_logger.isLoggable(Level.FINE))
                    m_logger.logp(Level.FINE, CLASS, METHOD,
                        "Successfully added credential to UpdateOrderContext.");
            }
            
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD,
                    "Finished adding any 'preview fix' credentials to the order.");
        }
    }
    
    /**
     * Adds the "Preview Fix" credentials to the order, using the
     * "DirPreview.cer" certificate from the update plugin user data directory.
     * 
     * @param uoc
     * @throws UpdateServiceException
     */
    protected void addFixPreviewCredentialToDirectorUoc(UpdateOrderContext uoc)
        throws UpdateServiceException
    {
        final String METHOD = "addFixPreviewCredentialToDirectorUoc";
        
        try {
            
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD,
                    "Reading ibm/Director \"FixPreview Credential\" certificate...");
            
            File updatePluginUserDataDir = UpdatePropData.getInstance().getUpdatePluginUserDataDir();
            if (!updatePluginUserDataDir.isDirectory()) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "updatePluginUserDataDir does not exist at path: '"+
                    updatePluginUserDataDir.getPath()+"'.");
                
                throw new Exception("updatePluginUserDataDir does not exist at path: '"+
                    updatePluginUserDataDir.getPath()+"'.");
            }
            
            File ibmDirPreviewCertificateFile = new File(updatePluginUserDataDir, "DirPreview.cer");
            if (!ibmDirPreviewCertificateFile.isFile()) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "ibm/Director \"FixPreview Credential\" certificate file "+
                    "does not exist at path: '"+
                    ibmDirPreviewCertificateFile.getPath()+"'.");
                
                throw new Exception("ibm/Director \"FixPreview Credential\" certificate file "+
                    "does not exist at path: '"+
                    ibmDirPreviewCertificateFile.getPath()+"'.");
            }
            
            // The certificate is read before the context is touched, so a read failure leaves the
            // context unchanged.
            byte[] byteBuffer = FileUtil.getBytes(ibmDirPreviewCertificateFile);
            
            // Tell Acquisition Services to include "restricted" updates (and certificates).
            uoc.setIncludeRestrictedUpdates(true);
            
            // This line adds the certificate that was part of this update.
            Credentials cred_x509ca = new Credentials();
            cred_x509ca.setCertificate(byteBuffer);
            // The certificate bytes go out under the authority "ibm/fsp/x509ca".
            cred_x509ca.setAuthority("ibm/fsp/x509ca");
            
            // This line satisfies the API requirements to use a certificate.
            Credentials cred = new Credentials();
            cred.setSerialNumber("DirectorPreviewUpdates");
            cred.setAuthority("ibm/machine");
            
            // Now add the credentials to the order (the cert first, then the machine).
            uoc.addCredentials(new Credentials[] { cred_x509ca, cred });
            
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD,
                    "Successfully added \"FixPreview Credential\".");
            
        } catch (Exception e) {
            UpdateServiceException toss = new UpdateServiceException(
                "com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources",
                MgrUpdatesServerBundleActivator.class.getClassLoader(),
                "ECC_EXC_BUILD_ORDER_REQUEST",
                e);
            String msg = "Exception occurred while adding \"FixPreview Credential\" to ibm/Director UOC";
            
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                msg + "Exception: " + toss.getMessage(), e);
            
            throw toss;
        }
    }
    
    
}

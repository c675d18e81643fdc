/*
 * Converts update-selection criteria between three forms: explicit CriteriaValue lists, compact
 * lists in which a whole criteria config id is represented by a single *ALL wildcard value, and
 * the SoftwarePatch resource filters and query strings used to select updates. Most methods first
 * group values by criteria config id through buildCriteriaValuesByCriteriaConfigIdMap, which also
 * drops duplicate value ids, and then work group by group. The insertWildcard methods collapse
 * groups into wildcards, and the resolveWildCard methods expand them back against the available
 * values through expandWildcardCriteriaValues. buildUpdateCollectionCriteria regroups values by
 * acquisition config id using the acquisition service from the bundle activator, and nests
 * per-provider and per-category filters into one ResourceCollectionCriteria. All methods are
 * static and keep no state between calls.
 */
package com.ibm.usmi.services.updates.acquisition.common;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.acquisition.impl.UpdateAcquisitionService;
import com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright( "\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n" )
public class UpdateCriteriaUtility
{
    final static String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
    /**
     * Class name passed as the source class to the entering, exiting and logp calls below.
     */
    final static String CLASS = UpdateCriteriaUtility.class.getName();
    /**
     * Named after the package rather than the class, so FINER tracing for these methods follows
     * the package logger's level.
     */
    private static Logger m_logger = Logger.getLogger(UpdateCriteriaUtility.class.getPackage().getName());
    

    /**
     * Builds the wildcard value that stands for every value of one criteria config id;
     * expandWildcardCriteriaValues later replaces such a value with the full available list for
     * that id.
     */
    public static CriteriaValue createWildcardCriteriaValue(String criteriaConfigId) throws UpdateServiceException {
        final String METHOD = "createWildcardCriteriaValue";
        if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, "createWildcardCriteriaValue", criteriaConfigId);
        
        // Left empty on purpose: with no resource filters,
        // processCriteriaValuesForCriteriaConfigId does not treat this value as carrying custom
        // filters.
        List<ResourceFilter> filters = new ArrayList<ResourceFilter>();
        // The "*ALL" marker is what containsWildcard and expandWildcardCriteriaValues look for in
        // a value's order value when deciding that a group is wildcarded.
        CriteriaValue criteriaValue = new CriteriaValue("All Values", filters, "*ALL");
        criteriaValue.setCriteriaConfigId(criteriaConfigId);
        
        if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, "createWildcardCriteriaValue", criteriaValue.getDisplayValue());
        return criteriaValue;
    }
    
    /**
     * Builds the single value that means "all updates": it restricts only to the SoftwarePatch
     * resource type and carries "*ALL" as its config id.
     */
    public static CriteriaValue createAllUpdatesCriteriaValue() throws UpdateServiceException {
        final String METHOD = "createAllUpdatesCriteriaValue";
        if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, "createAllUpdatesCriteriaValue");
        
        // Match only SoftwarePatch updates
        List<ResourceFilter> filters = new ArrayList<ResourceFilter>();
        filters.add(new ResourceFilter("SoftwarePatch"));
        
        CriteriaValue criteriaValue = new CriteriaValue("All CriteriaValues", filters, "*ALL");
        // listContainsWildcardedCriteriaConfigId recognises this value by the "*ALL" config id,
        // and it requires the order value to be "*ALL" as well.
        criteriaValue.setCriteriaConfigId("*ALL");
        
        if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, "createAllUpdatesCriteriaValue");
        return criteriaValue;
    }
    
    /**
     * For each config id named in criteriaConfigIdsList, replaces that id's whole group with one
     * wildcard value and passes the other groups through unchanged. Example: values A/1, A/2, B/1
     * with ids [A] give [wildcard A, B/1] in hash-map order. An id in criteriaConfigIdsList that
     * has no values in criteriaValuesList yields nothing.
     */
    public static List<CriteriaValue> insertWildcardCriteriaForCriteriaConfigIds(
            List<CriteriaValue> criteriaValuesList,
            List<String> criteriaConfigIdsList ) throws UpdateServiceException {
        final String METHOD = "insertWildcardCriteriaForCriteriaConfigIds";
        if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD);
        
        // A null or empty input returns a new empty list rather than null, so callers can iterate
        // the result directly.
        if (criteriaValuesList == null || criteriaValuesList.size() == 0) {
            if (m_logger.isLoggable(Level.FINER)) m_logger.logp(Level.FINER, CLASS, METHOD, "CriteriaValue list is empty");
            if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD);
            return new ArrayList<CriteriaValue>();
        }
        
        // Grouping also drops repeated value ids within a config id, so the groups kept at the
        // else branch may be shorter than the input.
        Map<String, List<CriteriaValue>> availableCriteriaValuesByCriteriaConfigIdMap = buildCriteriaValuesByCriteriaConfigIdMap(criteriaValuesList);
        List<CriteriaValue> newCriteriaValuesList = new ArrayList<CriteriaValue>();
        
        // Output order follows HashMap key iteration, not the order of the input list.
        for (String criteriaConfigId : availableCriteriaValuesByCriteriaConfigIdMap.keySet()) {
            List<CriteriaValue> criteriaValuesByConfigIdList = availableCriteriaValuesByCriteriaConfigIdMap.get(criteriaConfigId);
            // Any null or empty group is reported as ACQ_UNEXPECTED_ERROR, logged at SEVERE and
            // thrown to the caller.
            if ((criteriaValuesByConfigIdList == null)||(criteriaValuesByConfigIdList.size() == 0)) {
                UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources", 
                        MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(), "ACQ_UNEXPECTED_ERROR");
                m_logger.logp(Level.SEVERE, CLASS, METHOD, new StringBuilder().append("An unexpected error occurred.  The criteria values list is empty for criteria configuration ID ''")
                                                                .append(criteriaConfigId)
                                                                .append("''")
                                                                .toString(), toss);
                throw toss;
            }
            // criteriaConfigIdsList must not be null once the input is non-empty, because contains
            // is called on it here.
            if (criteriaConfigIdsList.contains(criteriaConfigId)) {
                 CriteriaValue wildcardCv = createWildcardCriteriaValue(criteriaConfigId);
                 newCriteriaValuesList.add(wildcardCv);
            } else {
                 newCriteriaValuesList.addAll(criteriaValuesByConfigIdList);
            }
        }
        
        if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD, newCriteriaValuesList.size());
        return newCriteriaValuesList;
    }

    
    /***
     * Replaces the selected values of a criteria config id with an *ALL wildcard
     * when every available value of that config id is selected.
     * @param available
     * @param selected
     * @return java.util.List
     */
    public static List<CriteriaValue> insertWildcardCriteria( List<CriteriaValue> available, List<CriteriaValue> selected )
        {
        final String METHOD = "insertWildcardCriteria";
        if ( m_logger.isLoggable( Level.FINER ) )
            m_logger.entering( CLASS, METHOD, "available values: " + available.size()
                                                  + " selected values: " + selected.size() );

        // Both lists are grouped with duplicate ids removed, so the size comparison below counts
        // distinct value ids per config id.
        Map<String, List<CriteriaValue>> valuesByConfigId = buildCriteriaValuesByCriteriaConfigIdMap( available );
        Map<String, List<CriteriaValue>> selectedValuesByConfigId = buildCriteriaValuesByCriteriaConfigIdMap( selected );
        // Only config ids that appear in the selection produce output; an available group with
        // nothing selected is dropped.
        List<CriteriaValue> resultValues = new LinkedList<CriteriaValue>();

        for ( String configId : selectedValuesByConfigId.keySet() )
        {
            // Every selected config id is expected to exist in the available map; the size call
            // below dereferences this list.
            List<CriteriaValue> availableValuesForConfigId = valuesByConfigId.get( configId );
            List<CriteriaValue> selectedValuesForConfigId = selectedValuesByConfigId.get( configId );
            // Only the counts are compared. Example: 3 of 3 available values selected gives one
            // *ALL value, while 2 of 3 selected keeps both selected values as they are.
            if ( selectedValuesForConfigId.size() == availableValuesForConfigId.size() )
            {
                if ( m_logger.isLoggable( Level.FINEST ) )
                    m_logger.logp( Level.FINEST, CLASS, METHOD,
                                   "adding ''ALL'' wildcard for selected values for configuration ID ''{0}''.",
                                   new String[] { configId } );

                CriteriaValue allValues = null;
                // createWildcardCriteriaValue declares UpdateServiceException while this method
                // declares none, so the exception is caught and logged here.
                try
                    {
                    allValues = UpdateCriteriaUtility.createWildcardCriteriaValue( configId );
                    }
                catch ( UpdateServiceException e )
                    {
                    m_logger.logp( Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred trying to insert special *ALL criteria to prepare for persistence." );
                    }
                resultValues.add( allValues );
            }
            else
            {
                if ( m_logger.isLoggable( Level.FINEST ) )
                    m_logger.logp( Level.FINEST, CLASS, METHOD, "adding selected values" );

                resultValues.addAll( selectedValuesForConfigId );
            }
        }

        if ( m_logger.isLoggable( Level.FINER ) )
            m_logger.exiting( CLASS, METHOD, resultValues.size() );

        return resultValues;
    }    
    
    /**
     * Convenience overload that groups the available list by config id, with duplicates removed,
     * before expanding the selection.
     */
    public static List<CriteriaValue> resolveWildCardCriteria( List<CriteriaValue> availableCriteriaList,
            List<CriteriaValue> selectedCriteriaList) {
        
        Map<String, List<CriteriaValue>> availableCriteriaValuesByCriteriaConfigIdMap = buildCriteriaValuesByCriteriaConfigIdMap(availableCriteriaList);
        return resolveWildCardCriteria(availableCriteriaValuesByCriteriaConfigIdMap, selectedCriteriaList);
      
    }

    public static List<CriteriaValue> resolveWildCardCriteria(
            Map<String, List<CriteriaValue>> availableCriteriaValuesByCriteriaConfigIdMap,
            List<CriteriaValue> selectedCriteriaList) {
                
               
            // Expands each wildcard group in the selection to all available values for its config
            // id and filters the remaining groups to values that are still available.
            Map<String, List<CriteriaValue>> criteriaValuesByCriteriaConfigIdMap = resolveWildCardCriteriaUsingCriteriaId(availableCriteriaValuesByCriteriaConfigIdMap, selectedCriteriaList);
           
            List<CriteriaValue> criteriaValuesList = new ArrayList<CriteriaValue>();
            
            // Flattens the per-config-id lists into one list; order across config ids follows
            // HashMap iteration.
            for (String criteriaConfigId : criteriaValuesByCriteriaConfigIdMap.keySet()) {
                List<CriteriaValue> criteriaValuesForCriteriaConfigId = criteriaValuesByCriteriaConfigIdMap.get(criteriaConfigId);
                if (criteriaValuesForCriteriaConfigId != null) {
                criteriaValuesList.addAll(criteriaValuesForCriteriaConfigId);
                }
            }
            return criteriaValuesList;
     
    }
    
    /**
     * Groups values by config id in input order without removing duplicates, unlike
     * buildCriteriaValuesByCriteriaConfigIdMap. The list must not be null.
     */
    public static Map<String, List<CriteriaValue>> getCriteriaValuesByCriteriaConfigId(List<CriteriaValue> criteriaValuesList) {
        final String METHOD = "getCriteriaValuesByCriteriaConfigId";
        if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS,METHOD, "criteriaValues parameter length: " + criteriaValuesList.size());
        
        Map<String, List<CriteriaValue>> criteriaValuesByCriteriaConfigIdMap = new HashMap<String, List<CriteriaValue>>();
        String criteriaConfigId = null;
        List<CriteriaValue> criteriaValuesListForCriteriaConfig = null;
        for (CriteriaValue criteriaValue : criteriaValuesList) {
            // A null config id is kept as its own HashMap key rather than rejected.
            criteriaConfigId = criteriaValue.getCriteriaConfigId();
            criteriaValuesListForCriteriaConfig = criteriaValuesByCriteriaConfigIdMap.get(criteriaConfigId);
            if (criteriaValuesListForCriteriaConfig == null) {
                criteriaValuesListForCriteriaConfig = new ArrayList<CriteriaValue>();
                criteriaValuesByCriteriaConfigIdMap.put(criteriaConfigId, criteriaValuesListForCriteriaConfig);
            }
            criteriaValuesListForCriteriaConfig.add(criteriaValue);
        }
        
        if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS,METHOD);
        return criteriaValuesByCriteriaConfigIdMap;
    }

    /*
     * Groups a list of criteriaValues by acqConfigId
     * A criteriaValue can be associated with multiple acqConfigIds
     */
    public static Map<String, List<CriteriaValue>> getCriteriaValuesByAcqConfigId(List<CriteriaValue> criteriaValuesList) {
        final String METHOD = "getCriteriaValuesByAcqConfigId";
        if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS,METHOD, "criteriaValues parameter length: " + criteriaValuesList.size());
        
        // The acquisition service is taken from the bundle activator and cast to the
        // implementation class, because getAcqConfigIdsForCriteriaValue is called on that class.
        UpdateAcquisitionService acquisitionSvc = (UpdateAcquisitionService) MgrUpdatesServerBundleActivator.getDefault().getAcquisitionService();
        Map<String, List<CriteriaValue>> criteriaValuesByAcqConfigIdMap = new HashMap<String, List<CriteriaValue>>();
        for (CriteriaValue criteriaValue : criteriaValuesList) {
            // A value may belong to several acquisition configs and is then added to each of their
            // lists; a value with none is only logged and appears in no list.
            List<String> acqConfigIdsList = acquisitionSvc.getAcqConfigIdsForCriteriaValue(criteriaValue);
            if (acqConfigIdsList.isEmpty() && m_logger.isLoggable(Level.WARNING)) m_logger.logp(Level.WARNING, CLASS, METHOD, "acqConfigIdsList is empty for criteriaValue: " + criteriaValue);
            for (String acqConfigId : acqConfigIdsList) {
                List<CriteriaValue> criteriaValuesListForAcqConfig = criteriaValuesByAcqConfigIdMap.get(acqConfigId);
                if (criteriaValuesListForAcqConfig == null) {
                    criteriaValuesListForAcqConfig = new ArrayList<CriteriaValue>();
                    criteriaValuesByAcqConfigIdMap.put(acqConfigId, criteriaValuesListForAcqConfig);
                }
                criteriaValuesListForAcqConfig.add(criteriaValue);
            }
        }
        
        if (criteriaValuesByAcqConfigIdMap.isEmpty() && m_logger.isLoggable(Level.WARNING)) m_logger.logp(Level.WARNING, CLASS, METHOD, "criteriaValuesByAcqConfigIdMap is empty.");
        
        if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS,METHOD);
        return criteriaValuesByAcqConfigIdMap;
    }


    /**
     * Groups the values by acquisition config id and builds the criteria from that map; the
     * exiting trace is written before the delegated call runs.
     */
    public static ResourceCollectionCriteria buildUpdateCollectionCriteria(List<CriteriaValue> updateCriteria, boolean supersedes) {
        final String METHOD = "buildUpdateCollectionCriteria";
        if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, "criteriaValues parameter length: " + updateCriteria.size() + " - supersedes: " + supersedes);

        // Values mapped to no acquisition config are absent from this map and so contribute no
        // filter.
        Map<String, List<CriteriaValue>> criteria = getCriteriaValuesByAcqConfigId(updateCriteria);
        if (m_logger.isLoggable(Level.FINER))  m_logger.exiting(CLASS, METHOD);
        
        return buildUpdateCollectionCriteria(criteria, supersedes);
    }

    /*
     * Build the ResourceCollectionCriteria for the Update ResourceCollection source
     * Each acquisition is treated separately and its contributor category criteria values are 
     * processed.
     */
    public static ResourceCollectionCriteria buildUpdateCollectionCriteria(Map<String, List<CriteriaValue>> updateCriteria, boolean supersedes) {
        final String METHOD = "buildUpdateCollectionCriteria";
        if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, "supersedes parameter: " + supersedes);

        // Maps each acquisition config id to its config, giving access to the provider type and
        // the OR/AND setting for that acquisition.
        Map<String, IAcquisitionProviderConfig> providerTypes = getProviderTypes();
        ResourceFilter allAcquisitionsFilter = new ResourceFilter("SoftwarePatch");
        
        for (String acid : updateCriteria.keySet()) {
            // Values of one acquisition are split by criteria config id; each such group becomes
            // one category filter.
            Map<String, List<CriteriaValue>> criteriaConfigIDMap = getCriteriaValuesByCriteriaConfigId(updateCriteria.get(acid));
            // Every key of updateCriteria must be an id returned by getAllAcquisitionConfigs,
            // because the returned config is dereferenced without a null check.
            IAcquisitionProviderConfig acquisitionProviderType = providerTypes.get(acid);
            
            // Example expression for provider type X: ProviderType=='X' && Description !=
            // 'placeholder'.
            ResourceFilter acquisitionFilter = new ResourceFilter("SoftwarePatch", null, 
                    new StringBuilder().append("ProviderType=='").append(acquisitionProviderType.getProviderType()).append("' && ").
                    append("Description != 'placeholder'").toString());
            // Each acquisition's filter is nested under the shared SoftwarePatch filter, which is
            // then placed in the master clause.
            allAcquisitionsFilter.addResourceFilter(acquisitionFilter);
                    
            List<ResourceFilter> categoryFilters = new LinkedList<ResourceFilter>(); 
            for (String ccid : criteriaConfigIDMap.keySet()) {
                ResourceFilter categoryFilter = processCriteriaValuesForCriteriaConfigId(criteriaConfigIDMap.get(ccid),
                        acquisitionProviderType.getProviderType());
                // Groups that produce no filter, such as ones whose values have neither filters
                // nor a query string, add nothing to the clause.
                if (categoryFilter != null) {
                    categoryFilters.add(categoryFilter);
                }
            }
            //  combine the category filters with OR or AND, as configured for the provider
            if (categoryFilters.size() > 0) {
                ResourceFilterClause categoryFilterClause = null;
                // The provider config decides whether a patch must match any category (UNION) or
                // every category (INTERSECTION).
                if (acquisitionProviderType.isUseCriteriaOpOR()) {
                    categoryFilterClause = new ResourceFilterClause(ResourceFilterClause.UNION);
                    
                } else {
                    categoryFilterClause = new ResourceFilterClause(ResourceFilterClause.INTERSECTION);
                }
                // The clause is attached before it is filled; later additions still show up
                // because the same clause object is referenced.
                acquisitionFilter.addResourceFilterClause(categoryFilterClause);
                
                for (ResourceFilter categoryFilter : categoryFilters) {
                    categoryFilterClause.addResourceFilter(categoryFilter);
                }
            }
        }
        
        // Top-level conjunction: the acquisition filters, the optional supersedes filter and the
        // collection-membership exclusion are all combined here.
        ResourceFilterClause masterANDClause = new ResourceFilterClause(ResourceFilterClause.INTERSECTION);
        masterANDClause.addResourceFilter(allAcquisitionsFilter);
        
        ResourceFilterClause collectionANDClause =  new ResourceFilterClause(ResourceFilterClause.INTERSECTION);
        collectionANDClause.addResourceFilter(allAcquisitionsFilter);
        
        // Create test to show resources not superseded if supersedes == false
        if (!supersedes) {
            // When supersedes is false, adds a SoftwarePatch filter tested on the existence of a
            // directed "supersedes" relationship with another SoftwarePatch.
            RelationshipFilter relationshipFilter = new RelationshipFilter("supersedes");
            relationshipFilter.setTargetResourceFilter(new ResourceFilter("SoftwarePatch"));
            relationshipFilter.setEnforceDirectionality(true);
            relationshipFilter.setExists(true);
            
            RelationshipFilterClause relationshipFilterClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
            relationshipFilterClause.addRelationshipFilter(relationshipFilter);
             
            ResourceFilter supersededFilter = new ResourceFilter("SoftwarePatch");
            supersededFilter.addRelationshipFilterClause(relationshipFilterClause);
            
            masterANDClause.addResourceFilter(supersededFilter);
            collectionANDClause.addResourceFilter(supersededFilter);
        }

        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        ResourceListCriteria rlc = new ResourceListCriteria();
        
        ResourceFilter masterFilter = new ResourceFilter("SoftwarePatch");
        ResourceFilter excludeMembers = new ResourceFilter("SoftwarePatch");
        
        // Exclude any update packages that are members of collections
        RelationshipFilterClause collectionRfc = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        // Keeps only patches with no "federates" relationship from a SoftwarePatchCollection,
        // which is what the exclusion comment above refers to.
        RelationshipFilter federatesRelationshipFilter = new RelationshipFilter("federates");
        ResourceFilter collections = new ResourceFilter("SoftwarePatchCollection");
        federatesRelationshipFilter.setSourceResourceFilter(collections);
        federatesRelationshipFilter.setExists(false);
        collectionRfc.addRelationshipFilter(federatesRelationshipFilter);
        
        excludeMembers.addRelationshipFilterClause(collectionRfc);
        
        masterANDClause.addResourceFilter(excludeMembers);
        // The master clause hangs under one SoftwarePatch filter, which is the only filter placed
        // in the list criteria.
        masterFilter.addResourceFilterClause(masterANDClause);
        
        rlc.addResourceFilter(masterFilter);
        rcc.addResourceListCriteria(rlc);
        if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD, rcc);
        
        return rcc;
    }

    /*
     * Builds the category filter for the criteria values of one criteria config id
     */
    private static ResourceFilter processCriteriaValuesForCriteriaConfigId(List<CriteriaValue> criteriaValues,
            String providerType) {
        final String METHOD = "processCriteriaValuesForCriteriaConfigId";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD);
        }

        // Accumulates one config id's values: values with their own resource filters are nested
        // here, and values that only have query strings are OR-ed into one query filter.
        ResourceFilter categoryFilter = new ResourceFilter("SoftwarePatch");
        List<CriteriaValue> queryList = new ArrayList<CriteriaValue>();
        boolean resourcesAdded = false;
        boolean categoryHasCustomFilters = false;
        for (CriteriaValue cv : criteriaValues) {
            List<ResourceFilter> resourceFilterList = null;
            try {
                // A value whose filter list cannot be read is logged and skipped, so it neither
                // restricts nor widens the category.
                resourceFilterList = cv.getResourceFilterList();
            } catch (UpdateServiceException e) {
                String msg = "Got UpdateServiceException while retrieving ResourceFilter list for CriteriaValue with id '" + cv.getId() + "'. ";
                m_logger.logp(Level.SEVERE, CLASS, METHOD, msg + "UpdateServiceException: ", e);
                continue;
            }
            String cvQueryString = cv.getQueryString();
            // Resource filters take precedence: a value with a non-empty filter list never has its
            // query string used.
            if ( (resourceFilterList != null) && (resourceFilterList.size() > 0) ) {
                categoryHasCustomFilters = true;
                ResourceFilter cvFilterListFilter = new ResourceFilter("SoftwarePatch");
                for (ResourceFilter cvFilter : resourceFilterList) {
                    // Each value's own filters are grouped under a single wrapper, so one value
                    // maps to one child of categoryFilter.
                    cvFilterListFilter.addResourceFilter(cvFilter); 
                }
                categoryFilter.addResourceFilter(cvFilterListFilter);
                resourcesAdded = true;
                continue;
            }
            else if (cvQueryString != null && !cvQueryString.equals("")) {
                queryList.add(cv);
            }
            else {
                // Values with neither filters nor a query string are logged and left out, so they
                // place no restriction on the category.
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "The CriteriaValue for ''{0}'' does not have a query string or any ResourceFilters applied to it.  Updates will not be filtered for this CriteriaValue",
                    cv.getDisplayValue() );
            }
        }
        
        // For CriteriaValues with no ResourceFilterLists, process the query strings
        if (!queryList.isEmpty()) {
            // All queued values share one config id, so the result is one OR group, e.g. query
            // strings a and b give "((a) || (b))" in hash-map order.
            String queryString = UpdateCriteriaUtility.buildContributorQueryString(providerType, queryList);
            ResourceFilter queryFilter = new ResourceFilter("SoftwarePatch", null, queryString);
            // With custom filters present, the query filter becomes another child; otherwise it
            // replaces the empty SoftwarePatch filter outright.
            if (categoryHasCustomFilters) {
                categoryFilter.addResourceFilter(queryFilter);
            }
            else {
                categoryFilter = queryFilter;
            }
            resourcesAdded = true;
        }
        
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(CLASS, METHOD);
        }    
        // Returns null when no value contributed anything, so the caller can skip this category.
        if (resourcesAdded) {
            return categoryFilter;
        }
        else {
            return null;
        }
    }
    
    /**
     * Joins the per-contributor query strings with " || ", each wrapped in parentheses. Example:
     * contributors C1 and C2 give "(q1) || (q2)", in key-set order.
     */
    public static String buildQueryString(Map<String,List<CriteriaValue>> selectedCriteria, Map<String,String> contributorToProviderType) {
        final String METHOD = "buildQueryString";
        if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, "selectedCriteria parameter size: " + selectedCriteria.size() + " - contributorToProviderType parameter size: " + contributorToProviderType.size());
        
        StringBuffer query = new StringBuffer();
        Set<String> contributorIDs = selectedCriteria.keySet();
        Iterator<String> iter = contributorIDs.iterator();
        
        while (iter.hasNext()) {
            String contributorID = iter.next();
            List<CriteriaValue> criteriaValues = selectedCriteria.get(contributorID);
            // The provider type comes from contributorToProviderType; a contributor id missing
            // from that map yields null here.
            String providerType = contributorToProviderType.get(contributorID);
            
            query.append("(");
            query.append(buildContributorQueryString(providerType, criteriaValues));
            query.append(")");
            
            // The separator is appended only while more contributors follow, so no trailing " || "
            // is written.
            if (iter.hasNext()) {
                query.append(" || ");
            }
        }
        
        if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD);
        return query.toString();
    }

    private static Map<String, IAcquisitionProviderConfig> getProviderTypes() {
        final String METHOD = "getProviderTypes";
        if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD);
        
        Map<String, IAcquisitionProviderConfig> providerToProviderType = new HashMap<String, IAcquisitionProviderConfig>();
        
        IAcquisitionService acquisitionSvc = MgrUpdatesServerBundleActivator.getDefault().getAcquisitionService();
        // If two configs share an id, the later one in the list replaces the earlier one in the
        // map.
        List<IAcquisitionProviderConfig> providers = acquisitionSvc.getAllAcquisitionConfigs();
        for (IAcquisitionProviderConfig provider : providers) {
            providerToProviderType.put(provider.getId(), provider);
        }
        
        if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD);

        return providerToProviderType;
    }
    
    /**
     * Builds one contributor's query: values are grouped by config id with duplicates removed,
     * groups containing a wildcard are skipped, and the remaining groups are joined with " && ".
     * Example: A={a1,a2}, B={*ALL}, C={c1} gives "((a1) || (a2)) && ((c1))", in hash-map order.
     */
    protected static String buildContributorQueryString(String providerType, List<CriteriaValue> criteriaValues) {
        final String METHOD = "buildContributorQueryString";
        if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, "criteriaValues parameter size: " + criteriaValues.size() + " - providerType parameter: " + providerType);
        
        // Duplicates by value id are dropped here, so a repeated value contributes its query
        // string once.
        Map<String, List<CriteriaValue>> valuesByType = buildCriteriaValuesByCriteriaConfigIdMap(criteriaValues);        
        StringBuffer query = new StringBuffer();
        Set<String> types = valuesByType.keySet();
        Iterator<String> iter = types.iterator();
        
        List<String> typeQueryStrings = new LinkedList<String>();
        while (iter.hasNext()) {
            String type = iter.next();
            List<CriteriaValue> values = valuesByType.get(type);
            // A wildcard anywhere in a group drops the whole group, even if specific values of
            // that id are also present.
            if (containsWildcard(values)) {
                // a wildcard type does not restrict the query
                continue;
            }
            else {
                typeQueryStrings.add(buildQueryStringForType(values));
            }
        }
        int queryCount = 0;
        for (String typeQueryString : typeQueryStrings) {
	        // The post-increment makes the first group get no separator; every later group is
	        // preceded by " && ".
	        if ((queryCount++) > 0) {
	            query.append(" && ");
	        }
            query.append("(");
            query.append(typeQueryString);
            query.append(")");
        }
        
        if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD);
        // If every group is a wildcard, or the list is empty, the result is the empty string.
        return query.toString();
    }

    /**
     * ONLY CALL THIS METHOD FOR LIST OF CRITERIA VALUES WITH THE SAME CRITERIA CONFIG ID
     */
    protected static boolean containsWildcard(List<CriteriaValue> values) {
        // Returns true on the first value whose order value is "*ALL"; every value's order value
        // must be non-null because equals is called on it.
        final String METHOD = "containsWildcard";
        if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, "values parameter size: " + values.size());

        boolean wildcard = false;
        
        Iterator<CriteriaValue> iter = values.iterator();
        while (iter.hasNext()) {
            CriteriaValue value = iter.next();
            if (value.getOrderValue().equals("*ALL")) {
                wildcard = true;
                break;
            }
        }
        
        if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD, "Contains wildcard values: " + wildcard);
        return wildcard;
    }

    /**
     * ONLY CALL THIS METHOD FOR LIST OF CRITERIA VALUES WITH THE SAME CRITERIA CONFIG ID
     */
    protected static String buildQueryStringForType(List<CriteriaValue> values) {
        // ORs the query strings of one group, each in parentheses, e.g. q1 and q2 give "(q1) ||
        // (q2)"; an empty list gives the empty string.
        final String METHOD = "buildQueryStringForType";
        if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, "values parameter size: " + values.size());

        Iterator<CriteriaValue> iter = values.iterator();
        StringBuffer query = new StringBuffer();
        
        while (iter.hasNext()) {
            CriteriaValue value = iter.next();
            query.append("(");
            query.append(value.getQueryString());
            query.append(")");
            
            if (iter.hasNext()) {
                query.append(" || ");
            }           
        }
        if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD, query);
        return query.toString();
    }
    
    /**
     * The wildcardCriteriaValuesList should only have one criteriaConfigId
     */
    public static Map<String, List<CriteriaValue>> resolveWildCardCriteriaUsingCriteriaId(
            List<CriteriaValue> availableCriteriaValuesList, List<CriteriaValue> wildcardCriteriaValuesList) {
        
        // Convenience overload that groups the available list by config id, with duplicates
        // removed, before expanding.
        Map<String, List<CriteriaValue>> availableCriteriaValuesByCriteriaConfigIdMap = buildCriteriaValuesByCriteriaConfigIdMap(availableCriteriaValuesList);
        return resolveWildCardCriteriaUsingCriteriaId(availableCriteriaValuesByCriteriaConfigIdMap, wildcardCriteriaValuesList);
    }
    
    /**
     * The wildcardCriteriaValuesList should only have one criteriaConfigId
     */
    public static Map<String, List<CriteriaValue>> resolveWildCardCriteriaUsingCriteriaId(
            Map<String, List<CriteriaValue>> availableCriteriaValuesByCriteriaConfigIdMap,
            List<CriteriaValue> wildcardCriteriaValuesList) {
      
        // The selection is grouped with duplicates removed as well, so each config id is expanded
        // once.
        Map<String, List<CriteriaValue>> wildcardCriteriaValuesByCriteriaConfigIdMap = buildCriteriaValuesByCriteriaConfigIdMap(wildcardCriteriaValuesList);        
        Map<String, List<CriteriaValue>> expandedCriteriaValuesByCriteriaConfigIdMap = expandWildcardCriteriaValues(
                 availableCriteriaValuesByCriteriaConfigIdMap, wildcardCriteriaValuesByCriteriaConfigIdMap);
        
        return expandedCriteriaValuesByCriteriaConfigIdMap;
    }

    /**
     * Returns list of CriteriaValues by CriteriaConfigId by removing any duplicate values by id
     */
    public static Map<String, List<CriteriaValue>> buildCriteriaValuesByCriteriaConfigIdMap(
            List<CriteriaValue> criteriaValues) {
        // Two passes: the first keeps only the first value seen for each value id within each
        // config id, and the second copies each surviving map into a list.
        final String METHOD = "buildCriteriaValuesByCriteriaConfigIdMap";
        // Logger.entering checks the FINER level itself, so this call needs no isLoggable guard.
        m_logger.entering(CLASS, METHOD);
        Map<String, List<CriteriaValue>> criteriaValuesListByCriteriaConfigId;
        
        // Null or empty input returns a new empty map, never null.
        if ((criteriaValues == null) || (criteriaValues.isEmpty())) {
            if (m_logger.isLoggable(Level.FINER)) {
	            int size = (criteriaValues == null) ? 0 : criteriaValues.size();
	            m_logger.logp(Level.FINER, CLASS, METHOD, "criteriaValues parameter size: " + size);
            }
            criteriaValuesListByCriteriaConfigId = new HashMap<String, List<CriteriaValue>>();
            return criteriaValuesListByCriteriaConfigId;
        }
        
        
        // An inner map keyed by value id is what detects duplicates; example input A/1, A/1
        // (again), A/2, B/1 gives {A:[A/1, A/2], B:[B/1]}.
        Map<String, Map<String, CriteriaValue>> criteriaValuesMapByCriteriaConfigId = 
            new HashMap<String, Map<String, CriteriaValue>>();
        
        // add criteriaValue to criteriaValueMap if not duplicate by criteriaConfigId and criteriaValueId
        //  only one entry is allowed for each criteriaValueId per config id - duplicates are trimmed
        for (CriteriaValue criteriaValue : criteriaValues) {
            
            String criteriaConfigId = criteriaValue.getCriteriaConfigId();
            Map<String, CriteriaValue> criteriaValuesMap = criteriaValuesMapByCriteriaConfigId.get(criteriaConfigId);
           
            if (criteriaValuesMap == null) {
                criteriaValuesMap = new HashMap<String, CriteriaValue>();
                criteriaValuesMapByCriteriaConfigId.put(criteriaConfigId, criteriaValuesMap);
            }
            
            String criteriaValueId = criteriaValue.getId();
            // The first occurrence wins; a later value with the same id under the same config id
            // is discarded even if its other fields differ.
            if (!criteriaValuesMap.containsKey(criteriaValueId)) {
                criteriaValuesMap.put(criteriaValueId, criteriaValue);
            }
        }
        
        // at this point, the criteriaValuesMapByCriteriaConfigId contains maps of CriteriaValues by 
        // criteriaValueId; any duplicates have been removed.
        // Start next step of building the map of CriteriaValues lists 
        criteriaValuesListByCriteriaConfigId = new HashMap<String, List<CriteriaValue>>();
        for (String criteriaConfigId : criteriaValuesMapByCriteriaConfigId.keySet()) {
            Map<String, CriteriaValue> criteriaValuesMap = criteriaValuesMapByCriteriaConfigId.get(criteriaConfigId);
            // Order within each list follows HashMap values, not input order; every list built
            // here holds at least one value.
            List<CriteriaValue> criteriaValuesList = new ArrayList<CriteriaValue>(criteriaValuesMap.values());
            criteriaValuesListByCriteriaConfigId.put(criteriaConfigId, criteriaValuesList);
        }
        
        if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD);
        return criteriaValuesListByCriteriaConfigId;
    }
    
    /**
     * The wildcardCriteriaValuesByCriteriaConfigIdMap should only have one criteriaConfigId per CriteriaValue in list
     * ONLY CALL THIS METHOD FOR LIST OF CRITERIA VALUES WITH THE SAME CRITERIA CONFIG ID
     */
    protected static Map<String, List<CriteriaValue>> expandWildcardCriteriaValues (
        Map<String, List<CriteriaValue>> availableCriteriaValuesByCriteriaConfigIdMap,
        Map<String, List<CriteriaValue>> wildcardCriteriaValuesByCriteriaConfigIdMap) {
        final String METHOD = "expandWildcardCriteriaValues";
        if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, 
             "availableCriteriaValuesByCriteriaConfigIdMap parameter size: " + availableCriteriaValuesByCriteriaConfigIdMap.size() + 
             " - wildcardCriteriaValuesByCriteriaConfigIdMap parameter size: " + wildcardCriteriaValuesByCriteriaConfigIdMap.size());
   
        // The result holds only config ids present in the selection map that also have available
        // values.
        Map<String, List<CriteriaValue>> expandedCriteriaValuesByCriteriaConfigIdMap = 
            new HashMap<String, List<CriteriaValue>>();
        
        // An empty selection returns at once with an empty map, without writing the exiting trace.
        if (wildcardCriteriaValuesByCriteriaConfigIdMap.isEmpty()) {
            return expandedCriteriaValuesByCriteriaConfigIdMap;
        }
        
        for (String criteriaConfigId : wildcardCriteriaValuesByCriteriaConfigIdMap.keySet()) {
            List<CriteriaValue> availableCvList = availableCriteriaValuesByCriteriaConfigIdMap.get(criteriaConfigId);
            List<CriteriaValue> wildcardCvList = wildcardCriteriaValuesByCriteriaConfigIdMap.get(criteriaConfigId);
            
            // Config ids with no available values are dropped from the result with a warning, so a
            // selection for an unloaded criteria extension disappears.
            if ((availableCvList == null)||(availableCvList.size() == 0)) {
                if (m_logger.isLoggable(Level.WARNING)) m_logger.logp(Level.WARNING, CLASS, METHOD, "No CriteriaValues available for criteriaConfigId '" + criteriaConfigId + "'. A criteria extension may not be loaded.");
                continue;
            }
            
            if ((wildcardCvList == null)||(wildcardCvList.size() == 0)) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "wildcardCvList is null or empty. Skipping CriteriaValues for criteriaConfigId '" + criteriaConfigId + "'.");
                continue;
            }
            
            boolean haveAllValue = false;
            // Check to see if have "*All" CriteriaValue 
            //   Works for one criteriaConfigId per wildcardCvList
            for (CriteriaValue criteriaValue : wildcardCvList) {
                String orderValue = criteriaValue.getOrderValue();
                // One "*ALL" value in a group marks the whole group as wildcarded, regardless of
                // the other values in it.
                if (orderValue.equals("*ALL")) {
                    haveAllValue = true;
                    break;
                }
            }
            
            List<CriteriaValue> expandedCvList = null;
            if (haveAllValue) {
                // The available list is placed in the result as the same list object, not a copy,
                // so it is shared with the input map.
                expandedCvList = availableCvList;
            }
            else {
                expandedCvList = new ArrayList<CriteriaValue>();
                Map<String, CriteriaValue> availableCvByCvIdMap = new HashMap<String, CriteriaValue>();
                for (CriteriaValue availableCv : availableCvList) {
                    availableCvByCvIdMap.put(availableCv.getId(), availableCv);
                }
                // Otherwise keeps the selected values whose ids are still available, as the
                // selected objects. Example: available {1,2,3} and selected {2,9} give [2].
                for (CriteriaValue wildcardCv : wildcardCvList) {
                    if (availableCvByCvIdMap.containsKey(wildcardCv.getId())) {
                        expandedCvList.add(wildcardCv);
                    }
                }
            }
            
            expandedCriteriaValuesByCriteriaConfigIdMap.put(criteriaConfigId, expandedCvList);
        }
        
        if (m_logger.isLoggable(Level.FINER)) m_logger.exiting(CLASS, METHOD);
        return expandedCriteriaValuesByCriteriaConfigIdMap;
    }

    /*
     * Return true if this criteria list contains a wildcarded criteria list
     */
    public static boolean listContainsWildcardedCriteriaConfigId(
            List<CriteriaValue> wildcardedCriteriaValuesList) throws UpdateServiceException {
        // Returns true on the first value with config id "*ALL" and order value "*ALL", the form
        // built by createAllUpdatesCriteriaValue; false when no value has config id "*ALL".
        final String METHOD = "listContainsWildcardedCriteriaConfigId";
        for (CriteriaValue criteriaValue : wildcardedCriteriaValuesList) {
            String criteriaConfigId = criteriaValue.getCriteriaConfigId();
            if (criteriaConfigId != null) {
                 // Values with a null config id, or any other config id, are passed over without
                 // checking.
                 if (criteriaConfigId.equals("*ALL")) {
                     String orderValue = criteriaValue.getOrderValue();
                     if ((orderValue != null) && (orderValue.equals("*ALL"))) {
                         return true;
                     }
                     else {
                         // A value with config id "*ALL" but any other order value, null included,
                         // is treated as inconsistent: the error is logged at SEVERE and thrown.
                         UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources", 
                                 AcquisitionServiceResources.class.getClassLoader(), "ACQ_UNEXPECTED_ERROR");
                         m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected error was detected.  Expected an *All/*All CriteriaValue but orderValue is not *All", toss);
                         throw toss;    
                     }
                 }
            }
        }
        return false;  
    }
}

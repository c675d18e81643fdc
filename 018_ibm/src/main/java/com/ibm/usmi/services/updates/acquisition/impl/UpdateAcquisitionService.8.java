package com.ibm.usmi.services.updates.acquisition.impl;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionCriteriaExtensionReference;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.CriteriaConfig;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Finds which acquisition provider configs apply to a set of endpoints and collects criteria
 * values from those configs. Every method here that touches the two maps below does so while
 * holding SLOCK.
 */
@Copyright(
        "\n"
                + "\n"
                + "Licensed Materials - Property of Acme Systems\n"
                + "\n"
                + "(C) Copyright Acme Systems 2006, 2014 All Rights Reserved.\n"
                + "\n"
                + "US Government Users Restricted Rights - Use, duplication or\n"
                + "disclosure restricted by GSA ADP Schedule Contract with\n"
                + "Acme Systems\n"
                + "\n"
                + "\n")
public final class UpdateAcquisitionService implements IAcquisitionService {

    private final static String CLASS = UpdateAcquisitionService.class.getName();

    /**
     * A single static lock guards the per-instance maps of every instance, so calls on different
     * instances also wait for each other.
     */
    private static final Object SLOCK = new Object();

    /**
     * The logger is named after the package, so its level is set for the whole package rather than
     * for this class alone.
     */
    private final static Logger m_logger = Logger.getLogger(UpdateAcquisitionService.class.getPackage().getName());

    private final IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities(m_rcsUtils);

    /**
     * Map containing the following: key: criteriaConfigId <br/>
     * value: CriteriaConfig -- the criteria config with that criteria config id
     * <p>
     * Should be accessed via the methods of this class.
     */
    protected final Map<String, CriteriaConfig> m_criteriaConfigsByCriteriaConfigIdMap = new HashMap<String, CriteriaConfig>();

    /**
     * Map containing the following: key: criteriaConfigId <br/>
     * value: List&lt;IAcquisitionProviderConfig&gt; -- list of all acquisition configs that exist for the criteria config id.
     * <p>
     * Should be accessed via the methods of this class.
     */
    protected final Map<String, List<IAcquisitionProviderConfig>> m_acqConfigsByCriteriaConfigIdMap =
            new HashMap<String, List<IAcquisitionProviderConfig>>();

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionService#getAcquisitionConfigsForEndpoints(java.util.List)
     */
    @Override
    public List<IAcquisitionProviderConfig> getAcquisitionConfigsForEndpoints(List<IManageableComponent> endpoints) {
        String METHOD = "getAcquisitionConfigsForEndpoints";
        m_logger.entering(CLASS, METHOD);

        List<IAcquisitionProviderConfig> allAcqConfigs = getAllAcquisitionConfigs();

        // A null or empty endpoint list means no filtering. Every config from
        // getAllAcquisitionConfigs is returned as that list, including configs that would fail
        // isSupportsEndpoint or the appliance check.
        if (endpoints == null || endpoints.size() == 0) {
            // The exit record carries the reason for the early return instead of a result.
            m_logger.exiting(CLASS, METHOD, "endpoints == null || endpoints.size() == 0");
            return allAcqConfigs;
        }

        /*
         * Create a Set to keep track of the acquisition configs that we've already added to the configs
         * that support this endpoint list. Then, for each endpoint, call isSupportsEndpoint(endpoint) on each
         * acquisition config that has not been added yet.
         */
        Set<IAcquisitionProviderConfig> addedAcqConfigsSet = new HashSet<IAcquisitionProviderConfig>();
        // The result list keeps match order, while the set is used only for the membership test.
        List<IAcquisitionProviderConfig> acqConfigsForEndpoints = new ArrayList<IAcquisitionProviderConfig>();

        for (IManageableComponent endpoint : endpoints) {
            String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
            // The level check avoids building the message string when FINE is off.
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Processing endpoint: " + endpointName);
            }

            // Determine if this is an appliance
            boolean isApplianceEndpoint = false;
            // If the appliance lookup throws ResourceCachingException, the error is logged and the
            // endpoint is handled as a non-appliance. Every config is still offered the endpoint,
            // rather than the endpoint being dropped.
            try {
                isApplianceEndpoint = m_endpointUtilities.isAppliance(endpoint);
            } catch (ResourceCachingException e) {
                String name = UpdateServicesUtilities.getDisplayName(endpoint);
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Got ResourceCachingException examining endpoint '" + name + "'. ResourceCachingException: "
                                + e.getMessage(), e);

            }
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD, "isApplianceEndpoint: " + isApplianceEndpoint);
            }

            for (IAcquisitionProviderConfig acqConfig : allAcqConfigs) {
                String acqConfigId = acqConfig.getId();

                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Processing acqConfigId: " + acqConfigId);
                }

                // A config that already matched an earlier endpoint is skipped without calling
                // isSupportsEndpoint again. Each config therefore appears at most once and keeps
                // the position of its first match. With endpoints E1, E2 and configs A, B, C,
                // where E1 matches B and E2 matches A and B, the result is [B, A].
                if (addedAcqConfigsSet.contains(acqConfig)) {
                    // We've already added this acq config, so don't re-check it
                    continue;
                }

                // The appliance test runs before isSupportsEndpoint. For an appliance endpoint,
                // only configs whose provider type equals "DirectorAppliance" exactly are ever
                // asked. The compare is case-sensitive, and a null provider type counts as no
                // match.
                if (isApplianceEndpoint) {
                    // The endpoint is an appliance
                    // Check here to see if this provider is an appliance provider
                    if (!("DirectorAppliance".equals(acqConfig.getProviderType()))) {
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD,
                                    "Will not process acqConfig because the endpoint is an appliance but the acqConfig is not. acqConfigId: "
                                            + acqConfigId);
                        }
                        // this is not an appliance acquisition provider, so can't support this type of endpoint
                        continue;
                    }
                }

                if (!acqConfig.isSupportsEndpoint(endpoint)) {
                    // This one does not support it, keep looking if we have more to work with
                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "acqConfigId '" + acqConfigId
                                + "' does not support endpoint '" + endpointName + "'.");
                    }
                    continue;
                }

                // the acq config supports the endpoint.
                // Add it to the result list and remember that it was added.
                acqConfigsForEndpoints.add(acqConfig);
                addedAcqConfigsSet.add(acqConfig);

                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "acqConfigId '" + acqConfigId + "' supports endpoint '"
                            + endpointName + "'.");
                }

            }
        }
        m_logger.exiting(CLASS, METHOD);
        return acqConfigsForEndpoints;
    }

    /*
     * Get the Criteria Config list for the given acquistion provider id.
     * 
     * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionService#getCriteriaConfigForAcquisitionConfigId
     * (java.lang.String)
     */

    @Override
    public List<CriteriaConfig> getCriteriaConfigForAcquisitionConfigId(String acqConfigId) {

        // The config found must be an AcquisitionProviderConfig, or the cast throws
        // ClassCastException. An id with no config gives a new empty list.
        AcquisitionProviderConfig acqConfig =
                (AcquisitionProviderConfig) getAcquisitionConfigByAcquisitionConfigId(acqConfigId);

        if (acqConfig == null) {
            return new ArrayList<CriteriaConfig>();
        }

        return acqConfig.getCriteriaConfigsList();
    };

    /*
     * Get the criteria config object that is associated with the given criteria config id.
     * 
     * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionService#getCriteriaConfigForCriteriaConfigId
     * (java.lang.String)
     */
    @Override
    public CriteriaConfig getCriteriaConfigForCriteriaConfigId(String criteriaConfigId) {
        initialize();
        synchronized (SLOCK) {
            // Returns null for an id that has no entry.
            return m_criteriaConfigsByCriteriaConfigIdMap.get(criteriaConfigId);
        }
    };

    /**
     * Adds the given acqConfig to the internal m_acqConfigsByCriteriaConfigIdMap for the given criteriaConfigId.
     * 
     * @param criteriaConfigId -- This is the key used to create or locate the per-criteria "list of acq providers".
     * @param acqConfig -- This is the acquisition provider config to add to the "list of acq providers".
     */
    protected void addAcqConfigForCriteriaConfigId(String criteriaConfigId, IAcquisitionProviderConfig acqConfig) {
        initialize();
        synchronized (SLOCK) {
            List<IAcquisitionProviderConfig> acqConfigList = m_acqConfigsByCriteriaConfigIdMap.get(criteriaConfigId);

            // The list for a criteria config id is created on first use. No duplicate check is
            // made, so adding the same config twice stores it twice, and
            // getAcqConfigIdsForCriteriaValue then reports its id twice.
            if (acqConfigList == null) {
                // Not already in the map, need to create a new list and add it to the map
                acqConfigList = new ArrayList<IAcquisitionProviderConfig>();
                m_acqConfigsByCriteriaConfigIdMap.put(criteriaConfigId, acqConfigList);
            }
            acqConfigList.add(acqConfig);
        }

    }

    /**
     * Returns a List containing the copy of all acquisition providers that have an entry in
     * m_acqConfigsByCriteriaConfigIdMap for the given criteriaConfigId.
     * 
     * @param criteriaConfigId -- This is the key used to locate the per-criteria "list of acq providers".
     * @return -- Returns a NEW ArrayList (will NOT return null) containing an entry for each acquisition provider that
     * corresponds
     * to the given criteria config id.
     */
    @Override
    public List<IAcquisitionProviderConfig> getAcquisitionConfigsForCriteriaConfigId(String criteriaConfigId) {

        initialize();
        List<IAcquisitionProviderConfig> listCopy = null;
        // The copy is made while holding SLOCK. The caller can then iterate and change the result
        // without the lock and without altering the stored list.
        synchronized (SLOCK) {
            List<IAcquisitionProviderConfig> acqConfigList = m_acqConfigsByCriteriaConfigIdMap.get(criteriaConfigId);
            if (acqConfigList != null) {
                listCopy = new ArrayList<IAcquisitionProviderConfig>(acqConfigList);
            } else {
                listCopy = new ArrayList<IAcquisitionProviderConfig>();
            }
        }
        return listCopy;
    }

    /**
     * @param acqConfigList --> the list of acq config to be searched for CriteriaConfigs.
     * @return Returns a Map containing the following:
     * Key: criteriaConfig.id <br/>
     * Value: criteriaConfig.
     */
    protected Map<String, CriteriaConfig> getCriteriaConfigByCriteriaConfigIdMap(
            List<IAcquisitionProviderConfig> acqConfigList) {
        initialize();
        Map<String, CriteriaConfig> criteriaConfigsMap = new HashMap<String, CriteriaConfig>();
        for (IAcquisitionProviderConfig acqConfig : acqConfigList) {
            // with the acq config in hand, get the criteria config
            List<CriteriaConfig> criteriaConfigsList = acqConfig.getCriteriaConfigsList();

            for (CriteriaConfig criteriaConfig : criteriaConfigsList) {

                // Use the criteria config id as the map key to track the unique criteria in case there are duplicates
                String criteriaConfigId = criteriaConfig.getId();
                // The first occurrence wins. When two configs carry criteria configs with the same
                // id, only the one seen first in list order is kept. With A holding c1, c2 and B
                // holding c2, c3, the map holds c1 and c2 from A and c3 from B.
                if (!criteriaConfigsMap.containsKey(criteriaConfigId)) {
                    criteriaConfigsMap.put(criteriaConfigId, criteriaConfig);
                }
            }
        }

        return criteriaConfigsMap;
    }

    /**
     * @param criteriaValue -- The CriteriaValue Object whose acquisition config ids will be retrieved.
     * @return Return a List of Strings containing all Acquistion Config Ids corresponding to this criteria value.
     */
    public List<String> getAcqConfigIdsForCriteriaValue(CriteriaValue criteriaValue) {

        // An acquisition config id set on the value takes precedence, and the criteria config
        // lookup happens only when it is null. The single-id result is fixed size, so add or
        // remove on it throws UnsupportedOperationException. An unknown criteria config id gives
        // an empty list.
        String acqConfigId = criteriaValue.getAcquisitionConfigId();
        if (acqConfigId != null) {
            return Arrays.asList(acqConfigId);
        }

        // No acq config id on the value, so look the acq configs up by its criteria config id
        List<String> acqConfigIdsList = new ArrayList<String>();
        String criteriaConfigId = criteriaValue.getCriteriaConfigId();
        List<IAcquisitionProviderConfig> acqConfigList = getAcquisitionConfigsForCriteriaConfigId(criteriaConfigId);
        for (IAcquisitionProviderConfig acqConfig : acqConfigList) {
            acqConfigIdsList.add(acqConfig.getId());
        }

        return acqConfigIdsList;
    }

    /**
     * Collects values from two sources in turn: first every extension reference of every config in
     * list order, then each unique criteria config once. The first source is not de-duplicated, so
     * a config listed twice contributes its extension values twice, and nothing is de-duplicated
     * between the two sources. The three methods below follow the same shape and differ only in
     * which value call they make.
     */
    public List<CriteriaValue> getAllCriteriaValues(Locale locale, List<IAcquisitionProviderConfig> acqConfigList)
            throws UpdateServiceException {
        String METHOD = "getAllCriteriaValues(Locale, List<IAcquisitionProviderConfig>)";
        m_logger.entering(CLASS, METHOD);

        // Give the system an opportunity to initialize
        initialize();

        // Create a List to store and return all CriteriaValues.
        List<CriteriaValue> criteriaValues = new ArrayList<CriteriaValue>();

        // For each acq config, retrieve its list of AcquisitionCriteriaExtensionReferences
        for (IAcquisitionProviderConfig acqConfig : acqConfigList) {
            List<AcquisitionCriteriaExtensionReference> acqCriteriaExtRefList =
                    acqConfig.getAcquisitionCriteriaExtReferenceList();

            // for each AcquisitionCriteriaExtensionReference, get a List of all criteria values
            for (AcquisitionCriteriaExtensionReference acqCriteriaExtRef : acqCriteriaExtRefList) {
                criteriaValues.addAll(acqCriteriaExtRef.getAllCriteriaValues(locale));
            }

        }

        // get a list of unique criteria configs for the acq configs that were retrieved
        // from the CriteriaConfig objects, get a List of all criteria values.
        Map<String, CriteriaConfig> criteriaConfigsMap = getCriteriaConfigByCriteriaConfigIdMap(acqConfigList);
        // HashMap values come back in no defined order, so the order of values taken from criteria
        // configs is not fixed between runs.
        for (CriteriaConfig criteriaConfig : criteriaConfigsMap.values()) {
            criteriaValues.addAll(criteriaConfig.getAllCriteriaValues(locale));
        }

        // The exit record carries the number of values rather than the list itself.
        m_logger.exiting(CLASS, "getAllCriteriaValues(Locale, List<IAcquisitionProviderConfig>)",
                criteriaValues.size());
        return criteriaValues;
    }

    public List<CriteriaValue> getCriteriaValues(Locale locale, List<IAcquisitionProviderConfig> acqConfigList)
            throws UpdateServiceException {
        String METHOD = "getCriteriaValues(Locale, List<IAcquisitionProviderConfig>)";
        m_logger.entering(CLASS, METHOD);

        // Give the system an opportunity to initialize
        initialize();

        // Create a List to store and return all CriteriaValues.
        List<CriteriaValue> criteriaValues = new ArrayList<CriteriaValue>();

        // For each acq config, retrieve its list of AcquisitionCriteriaExtensionReferences
        for (IAcquisitionProviderConfig acqConfig : acqConfigList) {
            List<AcquisitionCriteriaExtensionReference> acqCriteriaExtRefList =
                    acqConfig.getAcquisitionCriteriaExtReferenceList();

            // for each AcquisitionCriteriaExtensionReference, get a List of all criteria values
            for (AcquisitionCriteriaExtensionReference acqCriteriaExtRef : acqCriteriaExtRefList) {
                criteriaValues.addAll(acqCriteriaExtRef.getCriteriaValues(locale));
            }

        }

        // get a list of unique criteria configs for the acq configs that were retrieved
        // from the CriteriaConfig objects, get a List of all criteria values.
        Map<String, CriteriaConfig> criteriaConfigsMap = getCriteriaConfigByCriteriaConfigIdMap(acqConfigList);
        for (CriteriaConfig criteriaConfig : criteriaConfigsMap.values()) {
            criteriaValues.addAll(criteriaConfig.getCriteriaValues(locale));
        }

        m_logger.exiting(CLASS, "getCriteriaValues(Locale, List<IAcquisitionProviderConfig>)", criteriaValues.size());
        return criteriaValues;
    }

    public List<CriteriaValue> getCriteriaValues(List<IManageableComponent> endpoints, Locale locale,
            List<IAcquisitionProviderConfig> acqConfigList) throws UpdateServiceException {
        String METHOD = "getCriteriaValues(List<IManageableComponent>, Locale, List<IAcquisitionProviderConfig>)";
        m_logger.entering(CLASS, METHOD);

        // Give the system an opportunity to initialize
        initialize();

        // Create a List to store and return all CriteriaValues.
        List<CriteriaValue> criteriaValues = new ArrayList<CriteriaValue>();

        // For each acq config, retrieve its list of AcquisitionCriteriaExtensionReferences
        for (IAcquisitionProviderConfig acqConfig : acqConfigList) {
            List<AcquisitionCriteriaExtensionReference> acqCriteriaExtRefList =
                    acqConfig.getAcquisitionCriteriaExtReferenceList();

            // for each AcquisitionCriteriaExtensionReference, get a List of all criteria values
            for (AcquisitionCriteriaExtensionReference acqCriteriaExtRef : acqCriteriaExtRefList) {
                criteriaValues.addAll(acqCriteriaExtRef.getCriteriaValues(endpoints, locale));
            }

        }

        // get a list of unique criteria configs for the acq configs that were retrieved
        // from the CriteriaConfig objects, get a List of all criteria values.
        Map<String, CriteriaConfig> criteriaConfigsMap = getCriteriaConfigByCriteriaConfigIdMap(acqConfigList);
        for (CriteriaConfig criteriaConfig : criteriaConfigsMap.values()) {
            criteriaValues.addAll(criteriaConfig.getCriteriaValues(endpoints, locale));
        }

        m_logger.exiting(CLASS, "getCriteriaValues(List<IManageableComponent>, Locale, List<IAcquisitionProviderConfig>)",
                criteriaValues.size());
        return criteriaValues;
    }

    public List<CriteriaValue> getCriteriaValuesForDefaultSelection(List<IManageableComponent> endpoints,
            Locale locale, List<IAcquisitionProviderConfig> acqConfigList) throws UpdateServiceException {
        String METHOD = "getCriteriaValuesForDefaultSelection(List<IManageableComponent>, Locale, List<IAcquisitionProviderConfig>)";
        m_logger.entering(CLASS, METHOD);

        // Give the system an opportunity to initialize
        initialize();

        // Create a List to store and return all CriteriaValues.
        List<CriteriaValue> criteriaValues = new ArrayList<CriteriaValue>();

        // For each acq config, retrieve its list of AcquisitionCriteriaExtensionReferences
        for (IAcquisitionProviderConfig acqConfig : acqConfigList) {
            List<AcquisitionCriteriaExtensionReference> acqCriteriaExtRefList =
                    acqConfig.getAcquisitionCriteriaExtReferenceList();

            // for each AcquisitionCriteriaExtensionReference, get a List of all criteria values
            for (AcquisitionCriteriaExtensionReference acqCriteriaExtRef : acqCriteriaExtRefList) {
                criteriaValues.addAll(acqCriteriaExtRef.getCriteriaValuesForDefaultSelection(endpoints, locale));
            }

        }

        // get a list of unique criteria configs for the acq configs that were retrieved
        // from the CriteriaConfig objects, get a List of all criteria values.
        Map<String, CriteriaConfig> criteriaConfigsMap = getCriteriaConfigByCriteriaConfigIdMap(acqConfigList);
        for (CriteriaConfig criteriaConfig : criteriaConfigsMap.values()) {
            criteriaValues.addAll(criteriaConfig.getCriteriaValuesForDefaultSelection(endpoints, locale));
        }

        m_logger.exiting(CLASS, "getCriteriaValuesForDefaultSelection(List<IManageableComponent>, Locale, List<IAcquisitionProviderConfig>)",
                criteriaValues.size());
        return criteriaValues;
    }

    @Override
    public List<CriteriaValue> getAllCriteriaValues(Locale locale) throws UpdateServiceException {
        String METHOD = "getAllCriteriaValues(Locale)";
        m_logger.entering(CLASS, METHOD);

        // Uses every config, with no endpoint filtering.
        List<IAcquisitionProviderConfig> acqConfigList = getAllAcquisitionConfigs();
        List<CriteriaValue> criteriaValues = getAllCriteriaValues(locale, acqConfigList);

        m_logger.exiting(CLASS, METHOD, criteriaValues.size());
        return criteriaValues;
    }

    @Override
    public List<CriteriaValue> getCriteriaValues(Locale locale) throws UpdateServiceException {
        String METHOD = "getCriteriaValues(Locale)";
        m_logger.entering(CLASS, METHOD);

        List<IAcquisitionProviderConfig> acqConfigList = getAllAcquisitionConfigs();
        List<CriteriaValue> criteriaValues = getCriteriaValues(locale, acqConfigList);

        m_logger.exiting(CLASS, METHOD, criteriaValues.size());
        return criteriaValues;
    }

    @Override
    public List<CriteriaValue> getCriteriaValues(List<IManageableComponent> endpoints, Locale locale)
            throws UpdateServiceException {
        String METHOD = "getCriteriaValues(List<IManageableComponent>, Locale)";
        m_logger.entering(CLASS, METHOD);

        // Values come only from configs that pass the endpoint filter. A null or empty endpoint
        // list falls back to all configs, and that same endpoint argument is still passed on to
        // each value call.
        List<IAcquisitionProviderConfig> acqConfigList = getAcquisitionConfigsForEndpoints(endpoints);
        List<CriteriaValue> criteriaValues = getCriteriaValues(endpoints, locale, acqConfigList);

        m_logger.exiting(CLASS, METHOD, criteriaValues.size());
        return criteriaValues;
    }

    @Override
    public List<CriteriaValue> getCriteriaValuesForDefaultSelection(List<IManageableComponent> endpoints,
            Locale locale) throws UpdateServiceException {
        String METHOD = "getCriteriaValuesForDefaultSelection(List<IManageableComponent>, Locale)";
        m_logger.entering(CLASS, METHOD);

        // Same filtering as getCriteriaValues(List, Locale); only the value call differs.
        List<IAcquisitionProviderConfig> acqConfigList = getAcquisitionConfigsForEndpoints(endpoints);
        List<CriteriaValue> criteriaValues = getCriteriaValuesForDefaultSelection(endpoints, locale, acqConfigList);

        m_logger.exiting(CLASS, METHOD, criteriaValues.size());
        return criteriaValues;
    }

}

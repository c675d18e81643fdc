package com.ibm.usmi.services.updates.acquisition.impl;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionCriteriaExtensionReference;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.CriteriaConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.ICriteriaValueProvider;
import com.ibm.usmi.services.updates.acquisition.extensions.IRequisiteUpdateFilter;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.LockManager;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.ILocalUtilities;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.IUpdatePropData;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.LocalUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UpdatePropData;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public final class UpdateAcquisitionService implements IAcquisitionService
{

    private static final String CLASS = UpdateAcquisitionService.class.getName();
    /**
     * Static, so all instances share one lock even though the cache maps are per instance.
     */
    private static final Object SLOCK = new Object();

    private static final String FS = File.separator;
    private static final String LN = UpdateServicesConstants.SERVER_NEWLINE;
    private static final Logger m_logger = Logger.getLogger(UpdateAcquisitionService.class.getPackage().getName());
    private static ResourceInstance m_mgtServerInstance = null;

    private final IRcsUtilities m_rcsUtils = new RcsUtils();
    private final IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities(m_rcsUtils);
    private final IUpdateUtils m_updateUtils = new UpdateUtils(m_rcsUtils, m_endpointUtilities);
    private final ILocalUtilities m_localUtils = new LocalUtils(m_rcsUtils, m_endpointUtilities, m_updateUtils);

    protected static final String PLACE_HOLDER_FILE = "This is a place-holder file.";
    protected static final String UPDATE_MOVED_FILENAME = "UPDATE_WAS_MOVED.txt";

    protected final Map<String, IAcquisitionProviderConfig> m_acqConfigByAcqConfigIdMap = new HashMap<String, IAcquisitionProviderConfig>();

    /**
     * Provider type, then provider subtype, to config; each type and subtype pair maps to exactly
     * one config.
     */
    protected final HashMap<String, HashMap<String, IAcquisitionProviderConfig>> m_acqConfigByAcqTypeMap = new HashMap<String, HashMap<String, IAcquisitionProviderConfig>>();
    /**
     * Used as a set of provider type names; key and value are always equal.
     */
    protected final Map<String, String> m_providerTypeMap = new HashMap<String, String>();
    protected final Map<String, CriteriaConfig> m_criteriaConfigsByCriteriaConfigIdMap = new HashMap<String, CriteriaConfig>();
    protected final Map<String, List<IAcquisitionProviderConfig>> m_acqConfigsByCriteriaConfigIdMap = new HashMap<String, List<IAcquisitionProviderConfig>>();

    protected final Map<String, IRequisiteUpdateFilter> m_requisiteUpdateFiltersByProviderTypeMap = new HashMap<String, IRequisiteUpdateFilter>();

    /**
     * Holds provider types, not config ids.
     */
    protected final Set<String> m_acqConfigsWithIDownloadPathSetterSet = new HashSet<String>();

    protected static final String PROPKEY_DISABLE_PARSE_SDD_FILES = "DC_DISABLE_PARSE_SDD_FILES";
    protected static final String PROPKEY_USE_REAL_SDD_GENERATORS = "DC_USE_REAL_SDD_GENERATORS";
    protected static final String PROPKEY_USE_ECCBASE_SDD_GENERATOR = "DC_USE_ECCBASE_SDD_GENERATOR";

    private boolean m_initialized = false;

    public static boolean m_enableAcqConfigIdFilterSet = false;
    public static final Set<String> m_acqConfigIdInclusionFilter = new HashSet<String>();

    public static boolean m_disableRequisiteProcessing = false;

    public static boolean m_disableParseSddFiles = false;
    protected static boolean m_useRealSddGenerators = true;
    protected static boolean m_useEccbaseSddGenerator = false;
    private LockManager updateLocks = new LockManager();

    public void clearExtensionConfigCache()
    {
    	synchronized(SLOCK)
    	{
    		m_acqConfigByAcqConfigIdMap.clear();
    		m_acqConfigByAcqTypeMap.clear();
    		m_providerTypeMap.clear();
    		m_criteriaConfigsByCriteriaConfigIdMap.clear();
    		m_acqConfigsByCriteriaConfigIdMap.clear();
    		m_requisiteUpdateFiltersByProviderTypeMap.clear();
    		m_acqConfigsWithIDownloadPathSetterSet.clear();
    	}
        // The inclusion set is static and is cleared outside SLOCK, so this affects every
        // instance.
        m_acqConfigIdInclusionFilter.clear();
    }

    /**
     * m_initialized is reset so the caches are reloaded by the next initialize.
     */
    public void clearAcqConfigIdInclusionFilterData()
    {
        m_enableAcqConfigIdFilterSet = false;
        m_acqConfigIdInclusionFilter.clear();
        clearExtensionConfigCache();
        m_initialized = false;
    }

    public static boolean m_testingDuplicateUpdateInfos = false;

    protected void initialize()
    {
    	synchronized(SLOCK) {
	        // The flag is set before the refresh, so it stays true even if loading fails partway.
	        m_initialized = true;
	        refreshExtensionConfigCache();
    	}
    }

    /**
     * Rereads the property file on each call. Defaults: SDD parsing enabled, real SDD generators
     * on, ECC base generator off.
     */
    protected static void refreshProperties() throws UpdateServiceException
    {
        final String METHOD = "refreshProperties";

        IUpdatePropData updatePropData = UpdatePropData.getInstance();
        updatePropData.RefreshPropertyListFromFile();

        m_disableParseSddFiles = updatePropData.getBooleanPropertyValue(PROPKEY_DISABLE_PARSE_SDD_FILES, false, false);
        m_useRealSddGenerators = updatePropData.getBooleanPropertyValue(PROPKEY_USE_REAL_SDD_GENERATORS, true, false);
        m_useEccbaseSddGenerator = updatePropData.getBooleanPropertyValue(PROPKEY_USE_ECCBASE_SDD_GENERATOR, false, false);

        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "m_disableParseSddFiles = '" + m_disableParseSddFiles + "' "
                + "m_useRealSddGenerators = '" + m_useRealSddGenerators + "' " + "m_useEccbaseSddGenerator = '" + m_useEccbaseSddGenerator
                    + "' ");
        }

    }

    protected void refreshExtensionConfigCache()
    {
        synchronized(SLOCK){
            // Criteria must load first: the acquisition pass looks up each referenced criteria id
            // in m_criteriaConfigsByCriteriaConfigIdMap, and any id not yet there is logged as
            // non-existent and left off that config.
            refreshCriteriaConfigCache();
            refreshAcquisitionConfigCache();
        }
    }

    /**
     * Only ids not already cached are added; a criteria element whose constructor throws is not
     * stored and is retried on the next refresh. An element with no id attribute is cached under a
     * null key.
     */
    protected void refreshCriteriaConfigCache()
    {
        final String METHOD = "refreshCriteriaConfigCache";

        // The size is logged only when the map grew, so a refresh that adds nothing logs nothing.
        int oldSize = m_criteriaConfigsByCriteriaConfigIdMap.size();

        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint criteriaExtPoint = registry.getExtensionPoint("com.ibm.usmi.services.updates.acquisition.criteria");
        IExtension[] criteriaExtensions = criteriaExtPoint.getExtensions();

        CriteriaConfig criteriaConfig = null;
        String criteriaConfigId;
        for (IExtension criteriaExtension : criteriaExtensions)
        {
            IConfigurationElement[] criteriaConfigElements = criteriaExtension.getConfigurationElements();

            for (IConfigurationElement criteriaConfigElement : criteriaConfigElements)
            {
                criteriaConfigId = criteriaConfigElement.getAttribute("id");
                if (!m_criteriaConfigsByCriteriaConfigIdMap.containsKey(criteriaConfigId))
                {
                    try
                    {
                        criteriaConfig = new CriteriaConfig(criteriaConfigElement);
                        m_criteriaConfigsByCriteriaConfigIdMap.put(criteriaConfigId, criteriaConfig);
                    }
                    catch (UpdateServiceException e)
                    {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Failed to load a criteria extension. It will be skipped.", e);
                    }
                }
            }
        }

        if (m_logger.isLoggable(Level.FINE))
        {
            int newSize = m_criteriaConfigsByCriteriaConfigIdMap.size();
            if (newSize > oldSize)
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "m_criteriaConfigsByCriteriaConfigIdMap.size() =  " + m_criteriaConfigsByCriteriaConfigIdMap.size());
            }
        }

    }

    protected void refreshAcquisitionConfigCache()
    {
        final String METHOD = "refreshAcquisitionConfigCache";

        int oldSize = m_acqConfigByAcqConfigIdMap.size();

        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint acqExtPoint = registry.getExtensionPoint("com.ibm.usmi.services.updates.acquisition.acquisition");
        IExtension[] acqExtensions = acqExtPoint.getExtensions();

        AcquisitionProviderConfig acqConfig = null;

        for (IExtension acqExtension : acqExtensions)
        {
            // The try covers a whole extension: an exception in one element skips the rest of that
            // extension's elements, while other extensions still load. Entries already added for
            // the failing element stay in the maps.
            try
            {
                IConfigurationElement[] acqConfigElements = acqExtension.getConfigurationElements();

                String acqConfigId = null;
                String providerType = null;
                String criteriaConfigId = null;
                AcquisitionCriteriaExtensionReference acqCriteriaExtRef = null;
                ICriteriaValueProvider criteriaValueProvider = null;
                for (IConfigurationElement acqConfigElement : acqConfigElements)
                {
                    acqConfigId = acqConfigElement.getAttribute("id");

                    // Filtering is checked only for configs not yet cached; a config already in
                    // m_acqConfigByAcqConfigIdMap stays there until clearExtensionConfigCache is
                    // called.
                    if (isAcquisitionConfigFiltered(acqConfigId))
                    {
                        if (m_logger.isLoggable(Level.WARNING))
                        {
                            m_logger.logp(Level.WARNING, CLASS, METHOD, "The AcquisitionProviderConfig will be filtered out (ignored). id: " + acqConfigId);
                        }

                        continue;
                    }

                    acqConfig = (AcquisitionProviderConfig) m_acqConfigByAcqConfigIdMap.get(acqConfigId);

                    // Refresh is additive: cached ids are skipped and nothing is removed, so
                    // calling it again only picks up new extensions.
                    if (acqConfig != null)
                    {
                        continue;
                    }
                    acqConfig = new AcquisitionProviderConfig(acqConfigElement);

                    if (m_logger.isLoggable(Level.FINE))
                    {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "Created new AcquisitionProviderConfig. id: " + acqConfigId);
                    }

                    boolean hasIRequisiteUpdateFilter = false;

                    try
                    {
                        // The filter is created and registered before the type check at
                        // addAcqConfigByTypes, so it stays in the map even when that config is
                        // then rejected. It is keyed by provider type, so a later config with the
                        // same type replaces it. Throwable is caught so a failing filter never
                        // blocks the config itself.
                        IRequisiteUpdateFilter requisiteUpdateFilter = acqConfig.getNewRequisiteUpdateFilterInstance();
                        if (requisiteUpdateFilter != null)
                        {
                            hasIRequisiteUpdateFilter = true;
                            m_requisiteUpdateFiltersByProviderTypeMap.put(acqConfig.getProviderType(), requisiteUpdateFilter);
                        }
                        else
                        {
                            if (m_logger.isLoggable(Level.FINE))
                            {
                                m_logger.logp(Level.FINE, CLASS, METHOD, "IRequisiteUpdateFilter == null for acqConfigId: " + acqConfigId);
                            }
                        }
                    }
                    catch (Throwable t)
                    {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got Exception while instantiating IRequisiteUpdateFilter: " + t.getMessage(), t);
                    }

                    if (m_logger.isLoggable(Level.FINER))
                    {
                        m_logger.logp(Level.FINER, CLASS, METHOD, "hasIRequisiteUpdateFilter = " + hasIRequisiteUpdateFilter + " for acqConfigId: " + acqConfigId);
                    }

                    // A rejected config is kept out of the id map, so every later refresh tries it
                    // again and logs the conflict again.
                    if (addAcqConfigByTypes(acqConfig))
                    {
                        m_acqConfigByAcqConfigIdMap.put(acqConfigId, acqConfig);
                        providerType = acqConfig.getProviderType();
                        m_providerTypeMap.put(providerType, providerType);

                        IConfigurationElement[] acqConfigInnerElements = acqConfigElement.getChildren();

                        for (IConfigurationElement acqConfigInnerElement : acqConfigInnerElements)
                        {
                            if ("criteria".equals(acqConfigInnerElement.getName()))
                            {
                                criteriaConfigId = acqConfigInnerElement.getAttribute("extensionId");
                                // The config is listed under this criteria id even when the id
                                // matches no loaded criteria.
                                addAcqConfigForCriteriaConfigId(criteriaConfigId, acqConfig);

                                // Reset per criteria element so one element's value provider is
                                // never carried over to the next.
                                criteriaValueProvider = null;

                                if (acqConfigInnerElement.getAttribute("valueClass") != null)
                                {
                                    criteriaValueProvider = (ICriteriaValueProvider) acqConfigInnerElement.createExecutableExtension("valueClass");
                                }

                                acqCriteriaExtRef = new AcquisitionCriteriaExtensionReference(acqConfigId, criteriaConfigId, criteriaValueProvider);
                                acqConfig.addAcquisitionCriteriaExtReference(acqCriteriaExtRef);

                                CriteriaConfig criteriaConfig = m_criteriaConfigsByCriteriaConfigIdMap.get(criteriaConfigId);
                                if (criteriaConfig == null)
                                {
                                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "AcquisitionProviderConfig id '" + acqConfigId + "' references non-existant criteria " + "with id '"
                                            + criteriaConfigId + "'. The criteria reference will be ignored.");
                                }
                                else
                                {
                                    acqConfig.addCriteriaConfig(criteriaConfig);
                                }
                            }
                            else if ("parameter".equals(acqConfigInnerElement.getName()))
                            {
                                // Parameters are keyed by name; a repeated name goes to
                                // addParameter again.
                                acqConfig.addParameter(acqConfigInnerElement.getAttribute("name"), acqConfigInnerElement);
                            }
                        }

                        if (providerHasDownloadPathSetter(acqConfig))
                        {
                            m_acqConfigsWithIDownloadPathSetterSet.add(acqConfig.getProviderType());

                            if (m_logger.isLoggable(Level.FINER))
                            {
                                m_logger.logp(Level.FINER, CLASS, METHOD, "Found acquisition extension using IDownloadPathSetter: acqConfigId: " + acqConfigId + ", providerType: "
                                    + acqConfig.getProviderType());
                            }
                        }
                    }
                }
            }
            catch (Exception e)
            {
                String message = "Error bundle registration lookup failed: " + e.getLocalizedMessage();

                m_logger.logp(Level.SEVERE, CLASS, METHOD, message, e);
            }
        }

        if (m_logger.isLoggable(Level.FINE))
        {
            int newSize = m_acqConfigByAcqConfigIdMap.size();
            if (newSize > oldSize)
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "m_acqConfigByAcqConfigIdMap.size() =  " + m_acqConfigByAcqConfigIdMap.size());
            }
        }

    }

    /*
     * Returns true if the acquisition config should be filtered out (ignored), false otherwise.
     * 
     * This method checks TWO filter conditions:
     * 
     * 1. If the "enable filter set" boolean is TRUE and the given acqConfigId does NOT exist in m_acqConfigIdInclusionFilter, true is returned.
     * 2. If the UpdatePropertyData property file has a value of "true" for the property 'acqConfigID + ".DisableAcquisitionExtension"', true is returned.
     * 
     * Note that if the "enable filter set" boolean is FALSE, true may still be returned because of the property check.
     */
    protected boolean isAcquisitionConfigFiltered(String acqConfigId)
    {
        final String METHOD = "isAcquisitionConfigFiltered";

        // With the flag set, an empty inclusion set filters out every config.
        if (m_enableAcqConfigIdFilterSet && !m_acqConfigIdInclusionFilter.contains(acqConfigId))
        {
            return true;
        }
        IUpdatePropData updatePropData = null;
        // The property file is reread for every config element checked. If getInstance throws, the
        // property check is skipped and the config is not filtered; if only the reread throws, the
        // previously loaded values are used.
        try
        {
            updatePropData = UpdatePropData.getInstance();
            updatePropData.RefreshPropertyListFromFile();
        }
        catch (UpdateServiceException e)
        {
            String msg = "UpdatePropData threw an UpdateServiceException: ";
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "UpdatePropData threw an UpdateServiceException: " + e.getMessage(), e);
        }

        if (updatePropData != null)
        {
            // For an id "x.y" the key is "x.y.DisableAcquisitionExtension"; absent means false.
            String key = acqConfigId + ".DisableAcquisitionExtension";
            boolean acqExtensionDisabled = updatePropData.getBooleanPropertyValue(key, false, false);
            if (acqExtensionDisabled)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * All-or-nothing: every subtype is checked before any is inserted, so a conflicting config
     * leaves no partial entries. An empty subtype list passes the check, creates an empty map for
     * the type and returns true. A subtype repeated within one config passes too, since nothing is
     * inserted during the check.
     */
    protected boolean addAcqConfigByTypes(AcquisitionProviderConfig acqConfig)
    {
        final String METHOD = "addAcqConfigByTypes";

        String providerType = acqConfig.getProviderType();
        List<String> providerSubtypes = acqConfig.getProviderSubtypes();

        for (String providerSubtype : providerSubtypes)
        {
            if (getProviderConfigForTypes(providerType, providerSubtype, false) != null)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Failed to add AcquisitionProviderConfig "
                + "because one of its (providerType + providerSubtype) combinations is already registered: " + "acqConfig.id = '" + acqConfig.getId() + "' " + "providerType = '" + providerType
                        + "' " + "providerSubtype = '" + providerSubtype + "'");

                return false;
            }
        }

        HashMap<String, IAcquisitionProviderConfig> acqConfigsForProviderType = m_acqConfigByAcqTypeMap.get(providerType);

        if (acqConfigsForProviderType == null)
        {
            acqConfigsForProviderType = new HashMap<String, IAcquisitionProviderConfig>();
            m_acqConfigByAcqTypeMap.put(providerType, acqConfigsForProviderType);
        }

        for (String providerSubtype : providerSubtypes)
        {
            acqConfigsForProviderType.put(providerSubtype, acqConfig);
        }

        return true;
    }

    /**
     * The update's provider type and subtype select the config; see the overload for the
     * null-subtype case.
     */
    public static IAcquisitionProviderConfig getProviderConfigForUpdate(IManageableUpdate update)
    {
        return getProviderConfigForUpdate(update.getProviderType(), update.getProviderSubtype());
    }

    /**
     * Static, so it goes through the service registered with the bundle activator, not through any
     * particular instance.
     */
    public static IAcquisitionProviderConfig getProviderConfigForUpdate(String updateProviderType, String updateProviderSubtype)
    {

        IAcquisitionProviderConfig acqConfig = null;
        UpdateAcquisitionService acquisitionSvc = (UpdateAcquisitionService) MgrUpdatesServerBundleActivator.getDefault().getAcquisitionService();

        // With no subtype, the first config listed for the type is used; an empty list gives null.
        if (updateProviderSubtype == null)
        {
            List<IAcquisitionProviderConfig> acqConfigs = acquisitionSvc.getProviderConfigsForProviderType(updateProviderType);

            if (acqConfigs.isEmpty())
            {
                return null;
            }
            else
            {
                acqConfig = acqConfigs.get(0);
            }
        }
        else
        {
            acqConfig = acquisitionSvc.getProviderConfigForTypes(updateProviderType, updateProviderSubtype, true);
        }

        return acqConfig;
    }

    /**
     * Stores into a static field shared by all instances; on failure it stays null and
     * ID_ERROR_441 is thrown.
     */
    protected void initMgtServerInstance() throws UpdateServiceException
    {

        final String METHOD = "initMgtServerInstance";

        m_mgtServerInstance = m_endpointUtilities.getMgtServerComputerSystem();

        if (m_mgtServerInstance == null)
        {
            UpdateServiceException ese = new UpdateServiceException("ID_ERROR_441");
            String msg = "Could not get ManagementServer ResourceInstance.";

            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Could not get ManagementServer ResourceInstance.");

            throw ese;
        }
    }

}

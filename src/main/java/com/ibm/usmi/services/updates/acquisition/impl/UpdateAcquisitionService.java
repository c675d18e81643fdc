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
import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequest;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderResponse;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderResult;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionProvider;
import com.ibm.usmi.services.updates.acquisition.extensions.IPostAcquisitionProvider;
import com.ibm.usmi.services.updates.acquisition.extensions.UpdateInfo;
import com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources;
import com.ibm.usmi.services.updates.util.FileUtil;
import com.ibm.usmi.services.updates.util.UnitTestUtility;
import org.eclipse.core.runtime.CoreException;
import com.ibm.usmi.services.updates.internal.PublishMessageTimerTask;
import com.ibm.usmi.services.updates.parser.common.UpdateDescriptor;
import java.util.ArrayList;
import java.util.Timer;
import com.ibm.usmi.services.updates.util.UMBoolean;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.usmi.services.updates.acquisition.extensions.UpdateFileInfo;
import com.ibm.usmi.services.updates.common.UserVisibleException;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.parser.UpdateParserException;
import com.ibm.usmi.services.updates.parser.generate.CommonDescriptorGeneratorUtil;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.ManageableUpdate;
import com.ibm.usmi.services.updates.parser.common.UpdateDescriptorParser;
import java.io.IOException;
import java.util.LinkedList;
import org.xml.sax.SAXParseException;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionRequestInspector;
import com.ibm.usmi.services.updates.common.UpdateUid;
import java.util.Iterator;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import java.util.Arrays;
import java.util.Locale;
import com.ibm.usmi.services.updates.acquisition.AcquisitionConstants;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionUpdateStatus;
import com.ibm.usmi.services.updates.parser.UpdateParserConstants;
import com.ibm.usmi.services.updates.parser.common.DeploymentDescriptor;
import com.ibm.usmi.services.updates.parser.common.RequiredUpdate;
import com.ibm.usmi.services.updates.parser.common.UpdateFile;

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


	@Override
	public void acquire (IAcquisitionRequest request)
		throws UpdateServiceException
	{
		String METHOD = "acquire";
		if ( m_logger.isLoggable(Level.FINE) )
			m_logger.entering(CLASS, METHOD);

		if ( UnitTestUtility.PERFORMANCE_TEST )
		{
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: enter UpdateAcquisitionService.acquire()" );
		}

		// Run the request on its own thread and wait for it to finish...
		AcquisitionRequestExecutor acquisitionRequestExecutor = new AcquisitionRequestExecutor( request );
		// The request runs on its own thread but acquire() blocks until it ends, so callers still
		// see a synchronous call.
		Thread acqThread = new Thread( acquisitionRequestExecutor, "UpdateAcquisitionService" );
		// This is one below Thread.NORM_PRIORITY (5), so acquisition work yields to
		// normal-priority threads.
		acqThread.setPriority( 4 );
		acqThread.start();
		try
		{
			// join() also makes the executor's writes to m_use visible here, so
			// getUpdateServiceException needs no further synchronization.
			acqThread.join();
		}
		catch (InterruptedException e)
		{
			FfdcLogger.debug( e, this, 655, new Object[] {
				"Got InterruptedException while waiting on AcquisitionRequestExecutor to finish"} );
			UpdateServiceException toss = new UpdateServiceException(
				"com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
				AcquisitionServiceResources.class.getClassLoader(),
				"ACQ_UNEXPECTED_ERROR",
				e );
			m_logger.logp( Level.SEVERE, CLASS, METHOD,
				"Got InterruptedException while waiting on AcquisitionRequestExecutor to finish: ", e );
			// The request must be an AcquisitionRequest whose status is an
			// AcquisitionRequestStatus, or these casts throw ClassCastException.
			AcquisitionRequest acqRequest = (AcquisitionRequest) request;
			AcquisitionRequestStatus status = (AcquisitionRequestStatus) acqRequest.getRequestStatus();
			status.addException( toss );
			status.setStatusValue( -479 );
			throw toss;
		}

		// Holds the first exception recorded on the request status. Provider failures reach the
		// caller this way even though run() itself never throws.
		UpdateServiceException use = acquisitionRequestExecutor.getUpdateServiceException();
		if ( use != null )
			throw use;

		if ( UnitTestUtility.PERFORMANCE_TEST )
		{
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: exit UpdateAcquisitionService.acquire()" );
		}

		if ( m_logger.isLoggable(Level.FINER) )
			m_logger.exiting(CLASS, METHOD);
	}

	/**
	 * Runs one request and keeps the first recorded exception so acquire() can rethrow it after
	 * join().
	 */
	class AcquisitionRequestExecutor implements Runnable
	{
		protected IAcquisitionRequest m_request = null;
		protected UpdateServiceException m_use = null;

		AcquisitionRequestExecutor (IAcquisitionRequest request)
		{
			m_request = request;
		}

		@Override
		public void run ()
		{
			String METHOD = "run";
			if ( m_logger.isLoggable(Level.FINER) )
				m_logger.entering(CLASS, METHOD);

			try
			{
				if ( UnitTestUtility.PERFORMANCE_TEST )
				{
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: enter UpdateAcquisitionService.run()" );
				}

				boolean error = false;
				AcquisitionRequest acqRequest = (AcquisitionRequest) m_request;
				AcquisitionRequestStatus status = (AcquisitionRequestStatus) acqRequest.getRequestStatus();
				// Marks the request as running before any work, so the status changes even if
				// every later step fails.
				status.setStatusValue( 433 );

				try
				{
					refreshProperties();
				}
				catch (UpdateServiceException use2)
				{
					FfdcLogger.log( use2, this, 729, new Object[] {
						"refreshProperties threw an UpdateServiceException",
						m_request.toString(), m_request} );
					m_logger.logp( Level.SEVERE, CLASS, METHOD,
						"refreshProperties threw an UpdateServiceException: " + use2.getMessage(), use2 );
					status.addException( use2 );
					// A properties failure skips the cache refresh, the management-server init and
					// all providers. processUpdateStatuses still runs below.
					error = true;
				}

				if ( ! error )
					refreshExtensionConfigCache();

				// Unlike the properties step, a failure here does not set error. The exception is
				// recorded and the providers still run.
				if ( ! error && m_mgtServerInstance == null )
				{
					try
					{
						initMgtServerInstance();
					}
					catch (UpdateServiceException use3)
					{
						FfdcLogger.log( use3, this, 746, new Object[] {
							"initMgtServerInstance threw an UpdateServiceException",
							m_request.toString(), m_request} );
						m_logger.logp( Level.SEVERE, CLASS, METHOD,
							"initMgtServerInstance threw an UpdateServiceException: " + use3.getMessage(), use3 );
						status.addException( use3 );
					}
				}

				if ( ! error )
				{
					try
					{
						processInitialRequest( acqRequest );
					}
					catch (UpdateServiceException use4)
					{
						FfdcLogger.log( use4, this, 758, new Object[] {
							"processInitialRequest() threw an UpdateServiceException",
							m_request.toString(), m_request} );
						m_logger.logp( Level.SEVERE, CLASS, METHOD,
							"processInitialRequest() threw an UpdateServiceException: ", use4 );
						status.addException( use4 );
					}
					catch (Exception e2)
					{
						FfdcLogger.log( e2, this, 763, new Object[] {
							"processInitialRequest() threw an UpdateServiceException",
							m_request.toString(), m_request} );
						UpdateServiceException toss = new UpdateServiceException(
							"com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
							AcquisitionServiceResources.class.getClassLoader(),
							"ACQ_UNEXPECTED_ERROR",
							e2 );
						m_logger.logp( Level.SEVERE, CLASS, METHOD,
							"processInitialRequest() threw an Exception: " + e2.getMessage(), toss );
						status.addException( toss );
					}
				}

				// Runs whether or not the earlier steps failed, so update statuses are always
				// processed once per request.
				processUpdateStatuses( acqRequest );
				status.setCurrentProgressComplete();

				// The first recorded exception decides the final status of the request.
				m_use = status.getFirstException();
				// A request that is no longer active keeps the status it already has. Only an
				// active one gets the success or failure value.
				if ( status.isRequestActive() )
				{
					if ( m_use == null )
						status.setStatusValue( 446 );
					else
						status.setStatusValue( -479 );
				}

				if ( UnitTestUtility.PERFORMANCE_TEST )
				{
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: exit UpdateAcquisitionService.run()" );
				}
			}
			catch (Exception e)
			{
				m_logger.logp( Level.SEVERE, CLASS, METHOD,
					"Uncaught Exception in AcquisitionRequestExecutor.run(): " + e.getMessage(), e );
			}

			if ( m_logger.isLoggable(Level.FINE) )
				m_logger.exiting(CLASS, METHOD);
		}

		UpdateServiceException getUpdateServiceException ()
		{
			return m_use;
		}
	}

	protected void processInitialRequest (AcquisitionRequest acqRequest)
		throws UpdateServiceException
	{
		String METHOD = "processInitialRequest";
		if ( m_logger.isLoggable(Level.FINE) )
			m_logger.entering(CLASS, METHOD);

		if ( m_logger.isLoggable(Level.FINE) )
			m_logger.logp( Level.FINE, CLASS, METHOD, "Processing initial request." );

		if ( UnitTestUtility.PERFORMANCE_TEST )
		{
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: enter processInitialRequest()" );
		}

		Map<String, IAcquisitionProviderConfig> acqConfigMap = acqRequest.getAcqConfigMap();

		// An empty map returns before any status change or folder creation. This check also keeps
		// nbrProviders above zero for the division below.
		if ( acqConfigMap.size() == 0 ) 
		{
			if ( m_logger.isLoggable(Level.FINE) )
				m_logger.logp( Level.FINE, CLASS, METHOD, "No providers registered on the request (NO-OP)" );
			return;
		}

		AcquisitionRequestStatus status = (AcquisitionRequestStatus) acqRequest.getRequestStatus();
		status.setStatusValue( 449 );

		File requestDownloadDir = new File( acqRequest.getLocation() );
		FileUtil.ensureFolderExists( requestDownloadDir );

		// Obtain the set of unique acqConfigIds from acqConfigMap keys...
		Set<String> acqConfigIds = acqConfigMap.keySet();

		int nbrProviders = acqConfigIds.size();
		if ( m_logger.isLoggable(Level.FINE) )
			m_logger.logp( Level.FINE, CLASS, METHOD, "nbrProviders = " + nbrProviders );

		// The initial acquisition may use 80% of the progress range.
		double reservedSlice = 80.0;		// 80% of total pie is for initial acquisition
		status.setReservedPercent( reservedSlice );

		// Each provider gets an equal share of the 80%. For example, 4 providers give 20.0 each,
		// with ceilings 20, 40, 60 and 80.
		double ceilingSlice = 80.0 / (double)nbrProviders;
		double currentCeiling = 0.0;
		// When the request continues on error, the loop keeps going after a failure and this first
		// exception is thrown only at the end. Otherwise the first failure is thrown at once,
		// which skips the completion-status loop and the final status value.
		UpdateServiceException use = null;		// holds the first exception thrown, if any

		// Process each of the acquisition configs...
		for ( String acqConfigId : acqConfigIds )
		{
			// The first pass starts from zero. Later passes build on the ceiling the status now
			// holds, so any change a provider made to it carries forward.
			if ( currentCeiling == 0.0 ) {
				currentCeiling += ceilingSlice;
			} else {
				currentCeiling = status.getCeilingPercent() + ceilingSlice;
			}
			status.setCeilingPercent( currentCeiling );

			if ( m_logger.isLoggable(Level.FINEST) )
				m_logger.logp( Level.FINEST, CLASS, METHOD,
					  LN+LN
					+ "--------------------------------" + LN
					+ "reservedSlice = " + reservedSlice + LN
					+ "ceilingSlice = " + ceilingSlice + LN
					+ "currentCeiling = " + currentCeiling );

			// See if the request was canceled.
			checkForCancelRequest( acqRequest, status );

			AcquisitionProviderConfig acqConfig = 
				(AcquisitionProviderConfig) getAcquisitionConfigByAcquisitionConfigId( acqConfigId );
			String label = acqConfig.getLabel( UpdateServicesConstants.DEFAULT_SERVER_LOCALE );

			if ( m_logger.isLoggable(Level.FINE) )
				m_logger.logp( Level.FINE, CLASS, METHOD, "Processing Acquisition Provider: '" + label + "'..." );

			// Instantiate and invoke a new IAcquisitionProvider instance...
			IAcquisitionProvider provider;
			try
			{
				provider = acqConfig.getNewProviderInstance();
			}
			catch (CoreException e) 
			{
				UpdateServiceException toss = new UpdateServiceException(
					"com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
					AcquisitionServiceResources.class.getClassLoader(),
					"AS_CREATE_PROVIDER_FAILED", 
					e, acqConfigId );
				
				String msg = "Failed to instantiate IAcquisitionProvider for acqConfigId '" + acqConfigId + "'. CoreException: ";
				m_logger.logp( Level.SEVERE, CLASS, METHOD, msg, e );
				setProviderFailure( acqConfig, status, toss );
				if ( use == null ) use = toss;
				// With continue-on-error the loop moves to the next provider and the failure is
				// thrown only after the loop.
				if ( acqRequest.isContinueOnError() ) {
					continue;
				} else { 
					FfdcLogger.log( e, this, 924, new Object[] {
						msg, 
						acqConfig.toString(), acqConfig,
						acqRequest.toString(), acqRequest} );
					throw toss;
				}
			}
			
			UpdateServiceException acquireException = null;

			// Now invoke the provider to obtain the initial set of updates...
			AcquisitionProviderResponse response = null;
			AcquisitionProviderResult acqProviderResult = null;
			try
			{
				response = provider.acquire( acqRequest, status, acqConfig, requestDownloadDir );

				// A null response counts as a provider failure. Throwing here lands in the
				// UpdateServiceException catch below.
				if ( response == null ) 
				{
					acquireException = new UpdateServiceException(
						"com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
						AcquisitionServiceResources.class.getClassLoader(),
						"STATUS_PROVIDER_FAILED", 
						acquireException, label );
					String msg = "AcquisitionProviderResponse is null for acqConfigId '" 
						+ acqConfigId + "'. UpdateServiceException: ";
					m_logger.logp( Level.SEVERE, CLASS, METHOD, msg + acquireException.toString(), acquireException );
					throw acquireException;
				}
				UpdateServiceException toss = response.getUpdateServiceException();
				// A response can carry an error alongside its results. With continue-on-error its
				// success list is still processed.
				if ( toss != null ) 
				{
					String msg = "AcquisitionProviderResponse for acqConfigId '" 
						+ acqConfigId + "' had an error. UpdateServiceException: ";
					m_logger.logp( Level.SEVERE, CLASS, METHOD, msg + toss.toString(), toss );
					setProviderFailure( acqConfig, status, toss );
					if ( use == null ) use = toss;
					if ( acqRequest.isContinueOnError() ) {
						m_logger.logp( Level.SEVERE, CLASS, METHOD, 
							"The provider had a partial failure but will continue to be processed..." );
					} else {
						// This throw is caught just below, so it reaches the caller through the
						// acquireException block rather than directly.
						throw toss;
					}
				}
			}
			catch(UpdateServiceException e) {
				FfdcLogger.log( e, this, 971, new Object[] {
					"Got an UpdateServiceException from the acquire.",
					acqConfig.toString(), acqConfig,
					acqRequest.toString(), acqRequest} );
				m_logger.logp( Level.SEVERE, CLASS, METHOD, "Got an UpdateServiceException from the acquire. "
						+"UpdateServiceException: " + e.getMessage(), e );
				acquireException = e;
			}
			catch(ThreadDeath t) {
				FfdcLogger.log( t, this, 999, new Object [] {
					"Caught unexpected ThreadDeath from provider's acquire() method.",
					acqConfig.toString(), acqConfig,
					acqRequest.toString(), acqRequest});
				m_logger.logp( Level.SEVERE, CLASS, METHOD, "Caught unexpected ThreadDeath from provider's "
					+"acquire() method. ThreadDeath: "+t.getMessage(), t );
				throw t;	
			}
			catch(Throwable t) 
			{
				FfdcLogger.log( t, this, 977, new Object[] {
					"Caught unexpected Throwable from provider's acquire() method.",
					acqConfig.toString(), acqConfig,
					acqRequest.toString(), acqRequest});
				m_logger.logp( Level.SEVERE, CLASS, METHOD, "Caught unexpected Throwable from provider's "
					+"acquire() method. Throwable: "+t.getMessage(), t );
				acquireException = new UpdateServiceException(
					"com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
					AcquisitionServiceResources.class.getClassLoader(),
					"STATUS_PROVIDER_FAILED", 
					label );
			}

			// Any failure from acquire() ends up here, so the post-acquisition step is skipped for
			// this provider.
			if ( acquireException != null ) 
			{
				// NOTE: other exceptions have already been logged...
				setProviderFailure( acqConfig, status, acquireException );
				if ( use == null ) use = acquireException;
				if ( acqRequest.isContinueOnError() ) {
					continue;
				} else {
					throw acquireException;
				}
			}

			// See if the request was canceled before we continue on...
			checkForCancelRequest( acqRequest, status );

			// Instantiate a new instance of the IPostAcquisitionProvider if
			// one is registered.
			boolean hasPostAcquisitionProvider = false;
			IPostAcquisitionProvider postAcqProvider = null;
			try
			{
				postAcqProvider = acqConfig.getNewPostAcquisitionProviderInstance();
				if ( postAcqProvider != null )
					hasPostAcquisitionProvider = true;
			}
			catch(Exception e) 
			{
				FfdcLogger.log( e, this, 1008, new Object[] {
					"Got Exception while instantiating the IPostAcquisitionProvider.",
					acqConfig.toString(), acqConfig,
					acqRequest.toString(), acqRequest});
				m_logger.logp( Level.SEVERE, CLASS, METHOD, 
					"Got Exception while instantiating the "+
					"IPostAcquisitionProvider. acqConfigId = " + acqConfigId + 
					". Exception: " + e.getMessage(), e );
				acquireException = new UpdateServiceException(
					"com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
					AcquisitionServiceResources.class.getClassLoader(),
					"STATUS_POSTPROVIDER_FAILED", 
					e, label );
			}

			// acquireException is always null on entry to this block, since the block above either
			// continues or throws. Only a failure creating the post-acquisition provider gets
			// here.
			if ( acquireException != null ) 
			{
				// NOTE: exceptions have already been logged...
				setProviderFailure( acqConfig, status, acquireException );
				if ( use == null ) use = acquireException;
				if ( acqRequest.isContinueOnError() ) {
					continue;
				} else { 
					throw acquireException;
				}
			}

			if ( m_logger.isLoggable(Level.FINER) )
				m_logger.logp( Level.FINER, CLASS, METHOD, 
					"hasPostAcquisitionProvider = " + hasPostAcquisitionProvider + ". " +
					"acqConfigId = " + acqConfigId + ". " );

			// Now retrieve the updates from the response...
			try
			{
				// Create the result holder for this provider...
				acqProviderResult = new AcquisitionProviderResult( acqRequest, acqConfig );

				// The response is kept on the result only when a post-acquisition provider will
				// use it. Otherwise the local reference below is the last one here.
				if ( hasPostAcquisitionProvider ) 
				{
					acqProviderResult.setInitialResponse( response );
				}

				// Save a copy (but only if we know we are going to need the saved copy)...
				boolean saveResponses = hasPostAcquisitionProvider;
				List<UpdateInfo> updateInfos = response.getUpdateInfoSuccessList();

				response = null;		// drop the local reference to the response

				// Process each 'success' updateInfo into the acqProviderResult...
				processUpdateInfos( acqProviderResult, acqRequest, updateInfos, saveResponses, 0 );
			}
			catch (UpdateServiceException e) 
			{
				m_logger.logp( Level.SEVERE, CLASS, METHOD, 
					"Got an UpdateServiceException while processing results from an initial acquisition. "
					+"UpdateServiceException: " + e.getMessage(), e );
				setProviderFailure( acqConfig, status, e );
				if ( use == null ) use = e;
				if ( acqRequest.isContinueOnError() ) {
					continue;
				} else { 
					FfdcLogger.log( e, this, 1051, new Object[] {
						"Got an UpdateServiceException while processing results from an initial acquisition. ",
						acqConfig.toString(), acqConfig,
						acqRequest.toString(), acqRequest});
					throw e;
				}
			}

			// See if we have a custom processResults handler for this request...
			if ( hasPostAcquisitionProvider ) 
			{
				try
				{
					// The post-acquisition provider sees the result only after all success updates
					// have been processed into it.
					postAcqProvider.processResult( acqRequest, acqProviderResult );
				}
				catch(UpdateServiceException e) {
					FfdcLogger.log( e, this, 1061, new Object[] {
						"Got an UpdateServiceException while invokifrom the IPostAcquisitionProvider",
						acqConfig.toString(), acqConfig,
						acqRequest.toString(), acqRequest,
						postAcqProvider} );
					m_logger.logp( Level.SEVERE, CLASS, METHOD, 
						"Got an UpdateServiceException while invokifrom the IPostAcquisitionProvider: ", e );
					acquireException = e;
				}
				catch(Throwable t) 
				{
					FfdcLogger.log( t, this, 1066, new Object[] {
						"Got an UpdateServiceException while invokifrom the IPostAcquisitionProvider",
						acqConfig.toString(), acqConfig,
						acqRequest.toString(), acqRequest,
						postAcqProvider} );
					m_logger.logp( Level.SEVERE, CLASS, METHOD, 
						"Got a Throwable from the IPostAcquisitionProvider: ", t );
					acquireException = new UpdateServiceException(
						"com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
						AcquisitionServiceResources.class.getClassLoader(),
						"STATUS_POSTPROVIDER_FAILED", 
						t, label );
				}

				// An error from processResult marks this provider failed. The updates already
				// processed into the result stay there.
				if ( acquireException != null ) 
				{
					// NOTE: exceptions have already been logged...
					setProviderFailure( acqConfig, status, acquireException );
					if ( use == null ) use = acquireException;
					if ( acqRequest.isContinueOnError() ) {
						continue;
					} 
					else {
						throw acquireException;
					}
				}
			}
		}

		// Ensure that every registered provider config has a completion status...
		for ( String acqConfigId : acqConfigIds )
		{
			AcquisitionProviderConfig acqConfig = 
				(AcquisitionProviderConfig) getAcquisitionConfigByAcquisitionConfigId( 
					acqConfigId );
			ensureProviderCompletionStatus( acqConfig, status );
		}

		// Show the current completion status.
		status.setStatusValue( 450 );

		if ( UnitTestUtility.PERFORMANCE_TEST )
		{
			m_logger.logp(Level.SEVERE, CLASS, METHOD, 
				"P: exit processInitialRequest()" );
		}

		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(CLASS, METHOD);

		// Thrown only after the completion statuses and the final status value are set, so the
		// caller sees a finished request together with the first provider failure.
		if ( use != null ) throw use;
	}

    /**
     * Acquires the requisite updates named by acqRequest from every provider on the request. The
     * collected UpdateInfos are then processed one recursion level deeper. With continueOnError
     * set, failures are recorded and processing goes on; otherwise the first failure is thrown at
     * once.
     */
    protected void processRequisiteRequest(AcquisitionProviderResult acqProviderResult, AcquisitionRequest acqRequest, boolean saveResponses, int recursionLevel) throws UpdateServiceException {
        final String METHOD = "processRequisiteRequest";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD);
        if (m_logger.isLoggable(Level.FINE)) {
            String msg = "Processing requisite request.";
            m_logger.logp(Level.FINE, CLASS, METHOD, msg);
        }
        if (UnitTestUtility.PERFORMANCE_TEST) m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: enter processRequisiteRequest()");

        // Setup...
        List<UpdateInfo> updateInfos = new ArrayList<UpdateInfo>();
        Map<String, IAcquisitionProviderConfig> acqConfigMap = acqRequest.getAcqConfigMap();

        // Check for no providers on the request...
        if (acqConfigMap.size() == 0) {
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "No providers registered on the request (NO-OP)";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }

            // Done (NO-OP) --
            return;
        }

        // Update the request status...
        AcquisitionRequestStatus status = (AcquisitionRequestStatus) acqRequest.getRequestStatus();
        // This status is set at every recursion level. The closing status value is set only at
        // level 0.
        status.setStatusValue(451);

        // Download dir...
        File requestDownloadDir = new File(acqRequest.getLocation());

        // Iterate over all providers...
        int nbrProviders = acqConfigMap.size();
        if (m_logger.isLoggable(Level.FINE)) {
            String msg = "nbrProviders = " + nbrProviders;
            m_logger.logp(Level.FINE, CLASS, METHOD, msg);
        }
        double reservedSlice = status.getReservedPercent();
        // Each call claims half of the progress range not yet reserved and shares it among the
        // providers. Example: reserved 0 gives a new slice of 50, so reserved becomes 50; with 2
        // providers each one raises the ceiling by 25. A nested requisite call then starts from
        // reserved 50 and claims 25 more.
        double newReservedSlice = (100.0 - reservedSlice) / 2;
        status.setReservedPercent(reservedSlice + newReservedSlice);
        double ceilingSlice = newReservedSlice / nbrProviders;
        double currentCeiling = status.getCeilingPercent();
        UpdateServiceException use = null;
        // The keys are looked up again through getAcquisitionConfigByAcquisitionConfigId. The map
        // is used here only for its ids and its size.
        Set<String> acqConfigIds = acqConfigMap.keySet();
        for (String acqConfigId : acqConfigIds) {
            currentCeiling += ceilingSlice;
            status.setCeilingPercent(currentCeiling);
            if (m_logger.isLoggable(Level.FINEST)) {
                String msg = LN + LN + "--------------------------------" + LN +
                             "reservedSlice = " + reservedSlice + LN +
                             "newReservedSlice = " + newReservedSlice + LN +
                             "ceilingSlice = " + ceilingSlice + LN +
                             "currentCeiling = " + currentCeiling;
                m_logger.logp(Level.FINEST, CLASS, METHOD, msg);
            }

            // Check for cancellation...
            checkForCancelRequest(acqRequest, status);

            // Process the provider...
            AcquisitionProviderConfig acqConfig = (AcquisitionProviderConfig) getAcquisitionConfigByAcquisitionConfigId(
                acqConfigId);
            String label = acqConfig.getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "Processing Acquisition Provider: '" + label + "'...";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }

            // Invoke the acquire method...
            IAcquisitionProvider provider;
            try {
                // A new provider instance is created for every provider on every request. A
                // CoreException from creating it is handled by the outer catch.
                provider = acqConfig.getNewProviderInstance();
                UpdateServiceException acquireException = null;
                AcquisitionProviderResponse response = null;
                try {
                    response = provider.acquire(acqRequest, status, acqConfig, requestDownloadDir);
                    if (response == null) {
                        UpdateServiceException toss = acquireException;
                        acquireException = new UpdateServiceException("com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
                            AcquisitionServiceResources.class.getClassLoader(), "STATUS_PROVIDER_FAILED",
                            toss, label);
                        String msg = "AcquisitionProviderResponse is null for acqConfigId '" + acqConfigId + "'. " +
                                     "UpdateServiceException: ";
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, msg + acquireException.toString(), acquireException);
                        // This throw, and the one for a partial failure without continueOnError,
                        // is caught by the UpdateServiceException catch below. It then reaches the
                        // shared failure handling through acquireException.
                        throw acquireException;
                    } else {
                    	  UpdateServiceException toss = response.getUpdateServiceException();
                    	  if (toss != null) {
	                          String msg = "AcquisitionProviderResponse for acqConfigId '" + acqConfigId + "' had an error. " +
	                                       "UpdateServiceException: ";
	                          m_logger.logp(Level.SEVERE, CLASS, METHOD, msg + toss.toString(), toss);
	                          setProviderFailure(acqConfig, status, toss);
	                          //NOTE:  If a provider returns a response containing an update exception then
	                          //continueOnError must be in effect to allow the provider's responses to be
	                          //processed by USMI.
	                          if (use == null) use = toss;
	                          if (!acqRequest.isContinueOnError()) {
	                              // Caller did not set request to continue on error. Throw the UpdateServiceException now.
	                              throw toss;
	                          } else {
	                              // Caller did set request to continue on error. Processing will continue.
	                              m_logger.logp(Level.SEVERE, CLASS, METHOD, "The provider had a partial failure but will continue to be processed...");
	                          }
	                      }
                    }
                } catch (UpdateServiceException e) {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Got an UpdateServiceException from the acquire. " +
                        "UpdateServiceException: " + e.getMessage(), e);
                    acquireException = e;
                } catch (Throwable t) {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Caught unexpected Throwable from provider's acquire() method. " +
                        "Throwable: " + t.getMessage(), t);
                    acquireException = new UpdateServiceException("com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
                        AcquisitionServiceResources.class.getClassLoader(), "STATUS_PROVIDER_FAILED",
                        label);
                }
                // Every failure path ends here or in the CoreException catch. Each one marks the
                // provider as failed and keeps the first exception for the end of the method.
                if (acquireException != null) {
                    setProviderFailure(acqConfig, status, acquireException);
                    if (use == null) use = acquireException;
                    if (!acqRequest.isContinueOnError()) {
                        // Caller did not set request to continue on error. Throw the acquisition exception now.
                        throw acquireException;
                    }
                } else {
                    // Save responses...
                    if (saveResponses) acqProviderResult.addRequisiteResponse(response);
                    // This branch also runs after a partial failure under continueOnError, because
                    // acquireException stays null there. The successes of such a response are
                    // still saved and collected.
                    updateInfos.addAll(response.getUpdateInfoSuccessList());
                    // The reference is dropped once its successes have been copied into
                    // updateInfos.
                    response = null;
                }
            } catch (CoreException e) {
                UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
                    AcquisitionServiceResources.class.getClassLoader(), "AS_CREATE_PROVIDER_FAILED",
                    e, acqConfigId);
                String msg = "Failed to instantiate IAcquisitionProvider for acqConfigId '" + acqConfigId + "'. " +
                             "CoreException: ";
                m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
                setProviderFailure(acqConfig, status, toss);
                if (use == null) use = toss;
                // Only when the request does not continue on error is the failure also sent to
                // FFDC before the converted exception is thrown.
                if (!acqRequest.isContinueOnError()) {
                    // Caller did not set request to continue on error. Throw the converted exception now.
                    FfdcLogger.log(e, this, 1230, new Object[]{msg, acqConfig.toString(), acqConfig, acqRequest.toString(), acqRequest});
                    throw toss;
                }
            }
        }    // for acqConfigId --

        // Process UpdateInfos...
        try {
            // The depth is raised here. processUpdateInfos passes it unchanged into any further
            // processRequisiteRequest call, so each round of requisites nests one level deeper.
            processUpdateInfos(acqProviderResult, acqRequest, updateInfos, saveResponses, recursionLevel + 1);
        } catch (UpdateServiceException e) {
            FfdcLogger.log(e, this, 1314, new Object[]{"Got an UpdateServiceException while processing results from requisite acquisitions.", acqRequest.toString(), acqRequest});
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                "Got an UpdateServiceException while processing results from " +
                "requisite acquisitions. UpdateServiceException: " +
                e.getMessage(), e);
            if (use == null) use = e;
            if (!acqRequest.isContinueOnError()) {
                // Caller did not set request to continue on error. Throw the exception now.
                throw e;
            }
        }

        // Update the request status at the top level...
        if (recursionLevel == 0) {
            // Only the outermost call sets the closing status value. Nested requisite calls leave
            // the status as it is.
            status.setStatusValue(452);
        }

        // Done --
        if (UnitTestUtility.PERFORMANCE_TEST) m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: exit processRequisiteRequest()");
        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(CLASS, METHOD);

        //In case continueOnError was specified then we need to check for the
        //use (i.e. UpdateServiceException) and throw it now.
        if(use!=null){
        	  // With continueOnError, every provider and the UpdateInfo processing still run. Only
        	  // the first recorded exception is thrown, after the exit log.
        	  throw use;
        }
    }

    /**
     * Timer used by the processUpdateInfos() method to publish progress
     * messages to the task log periodically.
     */
    private Timer m_processUpdateInfosTimer = null;



    /**
     * Processes the specified update infos list. This list contains the info
     * of updates which have been downloaded via an acquisition request.
     * This method also publishes progress messages to the task log as the
     * work progresses.
     *
     * @param   result The result that is to be populated
     * @param   acqRequest The acquisition request being processed
     * @param   updateInfos A list of infos, each of which contains the info about a successfully downloaded update.
     * @param   saveResponses Retain a set AcquisitionProviderResponse objects on the AcquisitionProviderResult
     * @param   recursionLevel The recursion level (0 for top-level requests)
     * @throws  UpdateServiceException if processing fails.
     */
    protected void processUpdateInfos(AcquisitionProviderResult result, AcquisitionRequest acqRequest, List<UpdateInfo> updateInfos, boolean saveResponses, int recursionLevel) throws UpdateServiceException {
        final String METHOD = "processUpdateInfos";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD, "Begin processing UpdateInfos...");

        // Check for no UpdateInfos --
        if (updateInfos.isEmpty()) {
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "No UpdateInfos to process. Returning...";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }

            // Done (NO-OP) --
            return;
        }

        // Performance testing --
        if (UnitTestUtility.PERFORMANCE_TEST) m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: enter processUpdateInfos()");

        //Get the status object that we'll use to publish progress
        AcquisitionRequestStatus acqRequestStatus = (AcquisitionRequestStatus) acqRequest.getRequestStatus();
        // Published on every call, including nested requisite calls.
        acqRequestStatus.publishMessageToTaskLog("PROCESS_SDD_START");

        // Start a timer task to send a message to clients every 2 minutes while processing updates
        if (m_processUpdateInfosTimer == null) {
            PublishMessageTimerTask timerTask = new PublishMessageTimerTask(
                AcquisitionServiceResources.class.getClassLoader(),
                "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources", "PROCESS_SDD_START", null, acqRequestStatus.m_taskContext, acqRequestStatus.m_cliContext,
                150, 0);
            m_processUpdateInfosTimer = new Timer("Check for updates sdd loading timer");
            m_processUpdateInfosTimer.schedule(timerTask, 120000L, 120000L);
        }

        // Setup...
        File updatesLib = new File(acqRequest.getLocation());
        // Filled by processSingleUpdateInfo and by the fourth pass. It holds one descriptor data
        // per update uid and drives the requisite lookup in the fifth pass.
        Map<String, UpdateDescriptorData> updateDescriptorDataMap = new HashMap<String, UpdateDescriptorData>();
        // NOTE: collToReload is a keyed set of 2-element object-arrays where object[0] = UpdateInfo, object[1] = UpdateDescriptor
        Map<String, Object[]> collToReload = new HashMap<String, Object[]>();
        // NOTE: inScopeCollToRefresh is a keyed set of 4-element object-arrays where object[0] = UpdateInfo, object[1] = forceRefresh, object[2] = UpdateDescriptor, object[3] = IManageableUpdate
        Map<String, Object[]> inScopeCollToRefresh =  new HashMap<String, Object[]>();
        Map<String, IManageableUpdate> outOfScopeCollToRefresh = new HashMap<String, IManageableUpdate>();

        // First pass: Process SDD files for UpdateInfos --
        if (m_logger.isLoggable(Level.FINE)) {
            String msg = "Processing SDD files for UpdateInfos...";
            m_logger.logp(Level.FINE, CLASS, METHOD, msg);
        }
        UpdateServiceException use = null;
        try {
            //Determine if we are only acquiring install Files
            boolean isAcquireInstallFiles = acqRequest.isAcquireInstallFiles();

            for (UpdateInfo updateInfo : updateInfos) {
                // NOTE: Synchronize on the update lock for the update. This ensures that only one
                // thread can process a single update at a time in order to avoid collisions with
                // threads working with the same update. 
                String lockID = updateInfo.getProviderType() + "-" + updateInfo.getUpdateId();
                // The lock is keyed by provider type and update id. Two UpdateInfos for the same
                // update are processed one at a time, even across threads.
                Object lock = updateLocks.requestLock(lockID);
                try {
                    synchronized (lock) {
                        processSingleUpdateInfo(updateInfo, result, acqRequest, acqRequestStatus, isAcquireInstallFiles,
                            updatesLib, collToReload, inScopeCollToRefresh, outOfScopeCollToRefresh, updateDescriptorDataMap);
                    }
                } catch (UpdateServiceException e) {
                    if (use == null) use = e;
                    if (!acqRequest.isContinueOnError()) {
                        // Caller did not set request to continue on error. Throw the exception now.
                        throw e;
                    }
                } finally {
                    // The lock is released in finally, so it is freed when processSingleUpdateInfo
                    // throws and when the loop rethrows.
                    updateLocks.releaseLock(lockID);
                }
            }
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "Finished processing SDD files for UpdateInfos.";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }

            // Second pass: Refresh in-scope update-collections --
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "Refreshing in-scope update-collections...";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }
            // This pass must run before the fourth pass. An in-scope collection whose refresh
            // fails is added to collToReload here so that its SDD is loaded there.
            for (String collUpdateUid : inScopeCollToRefresh.keySet()) {
                Object[] objArray = inScopeCollToRefresh.get(collUpdateUid);
                UpdateInfo collUpdateInfo = (UpdateInfo) objArray[0];
                boolean forceRefresh = ((Boolean) objArray[1]).booleanValue();
                UpdateDescriptor updateDescriptor = (UpdateDescriptor) objArray[2];
                IManageableUpdate updateColl = (IManageableUpdate) objArray[3];
                boolean reload = true;
                // refreshUpdate returning false means the refresh failed. In-scope collections use
                // the forceRefresh value stored by the first pass.
                reload = !refreshUpdate(updatesLib, collUpdateInfo, updateColl, false, forceRefresh, null, isAcquireInstallFiles);
                if (reload && m_logger.isLoggable(Level.WARNING)) {
                    String msg = "refreshUpdate() failed for in-scope update-collection. Will force SDD to be " +
                                 "reloaded. collUpdateUid = '" + collUpdateUid + "'.";
                    m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
                }
                if (reload) {
                    Object[] objArray2 = {collUpdateInfo, updateDescriptor};
                    collToReload.put(collUpdateUid, objArray2);
                }
                // The entry's slots are cleared once used so the map no longer holds on to the
                // descriptor and update objects.
                objArray[0] = null;
                objArray[1] = null;
                objArray[2] = null;
                objArray[3] = null;
            }
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "Finished refreshing in-scope update-collections.";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }

            // Third pass: Refresh out-of-scope update-collections --
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "Refreshing out-of-scope update-collections...";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }
            for (String collUpdateUid : outOfScopeCollToRefresh.keySet()) {
                IManageableUpdate updateColl = outOfScopeCollToRefresh.get(collUpdateUid);
                boolean reload = true;
                // Out-of-scope collections are always refreshed with force and without an
                // UpdateInfo. A failure here is only logged and never leads to a reload.
                reload = !refreshUpdate(updatesLib, (UpdateInfo) null, updateColl, false, true, null, isAcquireInstallFiles);
                if (reload && m_logger.isLoggable(Level.WARNING)) {
                    String msg = "refreshUpdate() failed for out-of-scope update-collection. However, SDD will not be " +
                                 "reloaded. collUpdateUid = '" + collUpdateUid + "'.";
                    m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
                }
                // Replacing the value of an existing key is not a structural change. The keySet
                // iteration therefore goes on without a ConcurrentModificationException.
                outOfScopeCollToRefresh.put(collUpdateUid, null);
            }
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "Finished refreshing out-of-scope update-collections.";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }

            // Fourth pass: Load UpdateDescriptors for update collections --
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "Loading UpdateDescriptors for update collections (collToReload)...";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }
            for (String collUpdateUid : collToReload.keySet()) {
                Object[] objArray = collToReload.get(collUpdateUid);
                UpdateInfo updateInfo = (UpdateInfo) objArray[0];
                UpdateDescriptor updateDescriptor = (UpdateDescriptor) objArray[1];
                try {
                    processUpdateDescriptor(result, acqRequest, acqRequestStatus, updateInfo, updateDescriptor, false);
                    UpdateDescriptorData updateDescriptorData = getUpdateDescriptorData(updateDescriptor);
                    String descUpdateUid = updateDescriptorData.getUpdateUid();
                    // When two collection descriptors share an update uid, the first one stored
                    // wins. That includes one stored by the first pass. Later ones are only
                    // logged.
                    if (!updateDescriptorDataMap.containsKey(descUpdateUid)) {
                        updateDescriptorDataMap.put(descUpdateUid, updateDescriptorData);
                    } else if (m_logger.isLoggable(Level.WARNING)) {
                        String msg = "Already have UpdateDescriptorData for collection UpdateDescriptor (collToReload). " +
                                     "descUpdateUid = '" + descUpdateUid + "'.";
                        m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
                    }
                } catch (UpdateServiceException e3) {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Got UpdateServiceException while processing UpdateDescriptor for update collection " +
                        "(collToReload): " + e3.getMessage(), e3);
                    if (use == null) use = e3;
                    if (!acqRequest.isContinueOnError()) {
                        // Caller did not set request to continue on error. Throw the exception now.
                        throw e3;
                    }
                }
                // Cleared after use, whether or not processing the descriptor succeeded.
                objArray[0] = null;
                objArray[1] = null;
            }
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "Finished loading UpdateDescriptors for update collections (collToReload).";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }

            // Fifth pass: Check for requisite updates for UpdateDescriptors --
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "Checking for requisite udpates for UpdateDescriptors...";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }
            // Requisites are fetched only when the static flag allows it, the request asks for
            // them, and at least one descriptor was recorded by the first or fourth pass.
            if (!m_disableRequisiteProcessing) {
                if (acqRequest.isAcquireRequisites() && !updateDescriptorDataMap.isEmpty()) {
                    List<AcquisitionRequest> requisiteRequests = createRequisiteRequests(acqRequest, updateDescriptorDataMap);
                    int size = requisiteRequests.size();
                    for (int a = 0; a < size; a++) {
                        try {
                            AcquisitionRequest requisiteRequest = requisiteRequests.get(a);
                            // recursionLevel is passed on as received. processRequisiteRequest
                            // adds one before calling back into this method.
                            processRequisiteRequest(result, requisiteRequest, saveResponses, recursionLevel);
                        } catch (UpdateServiceException e) {
                            String msg = "processRequisiteRequest() throw an UpdateServiceException. " +
                                         "Request #: " + a + ". " +
                                         "UpdateServiceException: ";
                            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg + e.getMessage(), e);
                            if (use == null) use = e;
                            if (!acqRequest.isContinueOnError()) {
                                // Caller did not set request to continue on error. Throw the exception now.
                                throw e;
                            }
                        }
                    }
                }
            }
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "Finished checking for requisite updates for UpdateDescriptors.";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }
            // As in processRequisiteRequest, the first error is thrown only after all five passes.
            // The end message is published only by the top-level call and only without an error.
            if(use!=null){
                throw use;
            } else if(recursionLevel==0) {
               acqRequestStatus.publishMessageToTaskLog("PROCESS_SDD_END");
            }
        } finally {
            // The shared timer is kept for a nested successful call so the outermost call keeps
            // publishing progress. It is stopped once an error has been recorded or when the
            // top-level call finishes.
            if ((use != null || recursionLevel == 0) && m_processUpdateInfosTimer != null) {
                m_processUpdateInfosTimer.cancel();
                m_processUpdateInfosTimer = null;
            }
        }
        // Performance testing --
        if (UnitTestUtility.PERFORMANCE_TEST) m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: exit processUpdateInfos()");

        // Done --
        if (m_logger.isLoggable(Level.FINE)) {
            String msg = "Finished processing UpdateInfos.";
            m_logger.logp(Level.FINE, CLASS, METHOD, msg);
        }
    }

    /**
     * @param updateInfo
     *            UpdateInfo
     * @param result
     *            AcquisitionProviderResult
     * @param acqRequest
     *            AcquisitionRequest
     * @param acqRequestStatus
     *            AcquisitionRequestStatus
     * @param isAcquireInstallFiles
     *            boolean
     * @param updatesLib
     *            File
     * @param collToReload
     *            Map<String, Object[]>
     * @param inScopeCollToRefresh
     *            Map<String, Object[]>
     * @param outOfScopeCollToRefresh
     *            Map<String, IManageableUpdate>
     * @param updateDescriptorDataMap
     *            Map<String, UpdateDescriptorData>
     * @throws UpdateServiceException
     */
    private void processSingleUpdateInfo(UpdateInfo updateInfo,
            AcquisitionProviderResult result, AcquisitionRequest acqRequest,
            AcquisitionRequestStatus acqRequestStatus,
            boolean isAcquireInstallFiles, File updatesLib,
            Map<String, Object[]> collToReload,
            Map<String, Object[]> inScopeCollToRefresh,
            Map<String, IManageableUpdate> outOfScopeCollToRefresh,
            Map<String, UpdateDescriptorData> updateDescriptorDataMap)
            throws UpdateServiceException
    {
        // Method name passed to Logger.logp.
        final String METHOD = "processSingleUpdateInfo";

        // before processing every update, check if the user has canceled this
        // request
        checkForCancelRequest(acqRequest, acqRequestStatus);

        // These four are declared outside the try so the catch blocks can report a status. They
        // stay null until unpacking reaches them, and the catch blocks check for that.
        boolean reload = false;
        IAcquisitionProviderConfig acqConfig = null;
        String updateProviderType = null;
        String updateId = null;

        // checkForCancelRequest runs before this try, so its exception skips the status updates in
        // the catch blocks below.
        try
        {
            /*
             * Unpacking info from UpdateInfo
             */
            acqConfig = updateInfo.getAcquisitionConfig();
            updateProviderType = updateInfo.getProviderType();
            updateId = updateInfo.getUpdateId();
            String acqConfigId = acqConfig.getId();
            boolean ignoreMissingSdd = acqConfig.isIgnoreMissingSdd();
            String updateUid = updateInfo.getUpdateUid();
            // Built every time, not only when FINEST is on, because the FFDC record below reuses
            // it if loading the member fails.
            String debugInfo = LN + "\t - acqConfigId = '" + acqConfigId
                    + "' " + LN + "\t - ignoreMissingSdd = '"
                    + ignoreMissingSdd + "' " + LN
                    + "\t - updateProviderType = '" + updateProviderType + "' "
                    + LN + "\t - updateId = '" + updateId + "' " + LN
                    + "\t - updateUid = '" + updateUid + "'.";
            if (m_logger.isLoggable(Level.FINEST))
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD,
                        "Processing SDD files for UpdateInfo:" + debugInfo);
            }

            /*
             * Check if update has already been processed.
             */
            if (result.isUpdateProcessed(updateProviderType, updateId))
            {
                if (m_logger.isLoggable(Level.FINEST))
                {
                    m_logger.logp(Level.FINEST, CLASS, METHOD,
                            "Update already processed. "
                                    + "Setting SDD progress work-unit as complete and skipping SDD processing...");
                }
                // An update skipped as already processed still marks its SDD work unit as started
                // and completed, so progress totals stay consistent.
                acqRequestStatus.setLoadUpdateSddStarted(updateProviderType,
                        updateId);
                acqRequestStatus.setLoadUpdateSddCompleted(updateProviderType,
                        updateId);
                return;
            }
            else
            {
                // The update is marked as processed before any work is done. A later UpdateInfo
                // with the same provider type and id in this result is therefore skipped, even if
                // this attempt fails.
                result.addUpdateUid(updateProviderType, updateId);
            }

            /*
             * Process the UpdateInfo's SDD files.
             */
            if (m_logger.isLoggable(Level.FINEST))
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD,
                        "Processing the UpdateInfo's SDD file...");
            }

            UpdateDescriptor updateDescriptor;
            // Started and completed bracket the SDD step. If processUpdateInfoSdd throws, the
            // completed mark is never set.
            acqRequestStatus.setLoadUpdateSddStarted(updateProviderType,
                    updateId);
            // Output argument: processUpdateInfoSdd sets it when the SDD files changed.
            UMBoolean sddsChanged = new UMBoolean();
            updateDescriptor = processUpdateInfoSdd(acqRequest, updateInfo,
                    updateProviderType, updateInfo.getProviderSubtype(),
                    updateId, ignoreMissingSdd, sddsChanged);
            acqRequestStatus.setLoadUpdateSddCompleted(updateProviderType,
                    updateId);
            boolean sddChanged = sddsChanged.booleanValue();

            if (sddChanged)
            {
                // changed SDD files force the update to be reloaded
                reload = true;
            }

            // A null descriptor ends processing here. No reload happens and no collection maps are
            // touched, although the work unit is already marked complete.
            if (null == updateDescriptor)
            {
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(
                            Level.FINE,
                            CLASS,
                            METHOD,
                            "UpdateDescriptor is null. However this appears to be a non-error case. Skipping update..."
                                    + "updateId = '" + updateId + "' "
                                    + "ignoreMissingSdd = '" + ignoreMissingSdd
                                    + "' " + "sddChanged = '" + sddChanged
                                    + "' " + "reload = '" + reload + "'.");
                }
                return;
            }
            else if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(
                        Level.FINE,
                        CLASS,
                        METHOD,
                        "Found UpdateDescriptor. "
                                + "Will see if we need to load it or just refresh the update properties: "
                                + "updateId = '" + updateId + "' "
                                + "sddChanged = '" + sddChanged + "' "
                                + "reload = '" + reload + "'.");
            }

            if (m_logger.isLoggable(Level.FINEST))
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD,
                        "Looking for Update or UpdateCollection...");
            }
            // The request's own copy is tried first. The lookup by id is the fallback, and any
            // failure there only forces a reload.
            IManageableUpdate update = acqRequest.getUpdate(updateUid);
            if (null == update)
            {
                try
                {
                    // The exception is logged and swallowed. update stays null, which sets reload
                    // below.
                    update = m_updateUtils.getManageableUpdate(updateId,
                            updateProviderType, false);
                }
                catch (UpdateServiceException e)
                {
                    if (m_logger.isLoggable(Level.WARNING))
                    {
                        m_logger.logp(
                                Level.WARNING,
                                CLASS,
                                METHOD,
                                "Got UpdateServiceException while querying for IManageableUpdate."
                                        + " updateUid = '" + updateUid
                                        + "'."
                                        + " Will force SDD to be reloaded."
                                        + " Exception: " + e.getMessage(), e);
                    }
                }
                if (null == update)
                {
                    if (m_logger.isLoggable(Level.WARNING))
                    {
                        m_logger.logp(Level.WARNING, CLASS, METHOD,
                                "Query did not return IManageableUpdate."
                                        + " Will force SDD to be reloaded."
                                        + " updateId = '" + updateId + "'.");
                    }
                    reload = true;
                }
                else if (m_logger.isLoggable(Level.FINEST))
                {
                    m_logger.logp(Level.FINEST, CLASS, METHOD,
                            "Query returned  IManageableUpdate."
                                    + " updateId = '" + updateId + "'.");
                }
            }
            else if (m_logger.isLoggable(Level.FINEST))
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD,
                        "Found IManageableUpdate on AcquisitionRequest."
                                + " updateId = '" + updateId + "'.");
            }

            // A placeholder has no real content yet, so it is always reloaded even when its SDD
            // did not change.
            boolean isPlaceholder = false;
            if (null != update)
            {
                isPlaceholder = UpdateServicesUtilities
                        .isPlaceholderUpdate(update);
            }
            if (isPlaceholder)
            {
                // Always reload placeholders
                reload = true;
            }
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.logp(Level.FINER, CLASS, METHOD,
                        "updateId = '" + updateId + "'."
                                + " isPlaceholder = '" + isPlaceholder
                                + "'." + " reload = '" + reload + "'. ");
            }

            // Package descriptors take the collection path: they are deferred into the maps.
            // Member updates are refreshed or loaded right away.
            boolean isCollection = updateDescriptor.isUpdatePackage();

            /*
             * Update our list of parent collections to be refreshed.
             */
            if (!reload)
            {
                if (m_logger.isLoggable(Level.FINEST))
                {
                    m_logger.logp(Level.FINEST, CLASS, METHOD,
                            "The UpdateInfo's SDD files haven't changed. "
                                    + "updateId = '" + updateId + "'.");
                }
                // In this branch update is non-null and not a placeholder, because either case
                // would have set reload. The UpdateInfo counts as redownloaded even if nothing
                // changed or the refresh below fails.
                result.addSuccessfulRedownloadedUpdateInfo(updateInfo);
                // A refresh happens when a file changed, when install files are being acquired, or
                // when the provider type is in the forced-refresh set.
                if (updateInfo.isFileChanged() || isAcquireInstallFiles
                        || m_acqConfigsWithIDownloadPathSetterSet
                                .contains(acqConfig.getProviderType()))
                {
                    boolean forceRefresh = false;
                    if (m_acqConfigsWithIDownloadPathSetterSet
                            .contains(acqConfig.getProviderType()))
                    {
                        // Force the files to be refreshed
                        forceRefresh = true;
                        if (m_logger.isLoggable(Level.FINER))
                        {
                            m_logger.logp(
                                    Level.FINER,
                                    CLASS,
                                    METHOD,
                                    "Found acquisition extension using IDownloadPathSetter. Forcing files to be refreshed. "
                                            + "acqConfigId: "
                                            + acqConfigId
                                            + ", providerType: "
                                            + acqConfig.getProviderType());
                        }
                    }

                    // if the UpdateInfo's SDD hasn't changed then we only
                    // need to process it if one of files has changed.
                    if (!isCollection)
                    {
                        // Refresh the member-update
                        UMBoolean updateChanged = new UMBoolean();
                        // refreshUpdate returns false on failure. That flips reload to true, so
                        // the same member falls through to the full load block below.
                        reload = !refreshUpdate(updatesLib, updateInfo,
                                update, false, forceRefresh, updateChanged,
                                isAcquireInstallFiles);
                        if (reload && m_logger.isLoggable(Level.WARNING))
                        {
                            m_logger.logp(
                                    Level.WARNING,
                                    CLASS,
                                    METHOD,
                                    "refreshUpdate() failed on member-update. "
                                            + "Will force member SDD to be reloaded. updateUid = '"
                                            + updateUid + "'.");
                        }
                        // Parent collections are only flagged when the refresh actually changed
                        // the member.
                        if (updateChanged.booleanValue())
                        {
                            List<? extends IManageableUpdate> updateCollList = m_updateUtils
                                    .getParentCollections(update);
                            if (null != updateCollList
                                    && !updateCollList.isEmpty())
                            {
                                for (IManageableUpdate updateColl : updateCollList)
                                {
                                    String collUpdateUid = UpdateServicesUtilities
                                            .getUpdateUid(
                                                    updateColl
                                                            .getProviderType(),
                                                    updateColl
                                                            .getUpdateId());
                                    // A collection already queued for reload is left alone,
                                    // because a reload supersedes a refresh.
                                    if (!collToReload
                                            .containsKey(collUpdateUid))
                                    {
                                        // In-scope entries are Object[] {UpdateInfo, Boolean
                                        // memberChanged, UpdateDescriptor, IManageableUpdate}.
                                        // Index 1 is the member-changed flag.
                                        if (inScopeCollToRefresh
                                                .containsKey(collUpdateUid))
                                        {
                                            // Modify the Object[] that
                                            // already exists in the map to
                                            // indicate the parent
                                            // collection belongs to a
                                            // member update that has been
                                            // changed.
                                            Object[] objArray = inScopeCollToRefresh
                                                    .get(collUpdateUid);
                                            objArray[1] = true;
                                        }
                                        else
                                        {
                                            // A parent without its own UpdateInfo in the in-scope
                                            // map so far is kept only as an IManageableUpdate. If
                                            // its UpdateInfo comes later, the collection branch
                                            // moves it into the in-scope map.
                                            outOfScopeCollToRefresh.put(
                                                    collUpdateUid,
                                                    updateColl);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        // Save the collection's Uid in the map
                        // unless the collection is going to be
                        // reloaded.
                        if (!collToReload.containsKey(updateUid))
                        {
                            // The collection was first seen as a changed member's parent, so it
                            // moves to the in-scope map with the member-changed flag already set
                            // to true.
                            if (outOfScopeCollToRefresh
                                    .containsKey(updateUid))
                            {
                                outOfScopeCollToRefresh.remove(updateUid);
                                inScopeCollToRefresh.put(updateUid,
                                        new Object[] { updateInfo, true,
                                                updateDescriptor, update });
                            }
                            else
                            {
                                // A collection that no changed member has pointed to yet starts
                                // with the flag set to false. Members processed later may set it
                                // to true.
                                inScopeCollToRefresh.put(updateUid,
                                        new Object[] { updateInfo, false,
                                                updateDescriptor, update });
                            }
                        }
                    }
                }
                else
                {
                    if (m_logger.isLoggable(Level.FINEST))
                    {
                        // not refreshing this update!
                        m_logger.logp(Level.FINEST, CLASS, METHOD,
                                "None of the UpdateInfo's files have changed. updateId = '"
                                        + updateId + "'.");
                    }
                }
            }

            // reload may be set here by a changed SDD, a missing update, a placeholder, or a
            // failed refresh.
            if (reload)
            {
                // Any reload, of a member or of a collection, marks the request to run compliance.
                acqRequest.setIsRunCompliance(true);
                if (!isCollection)
                {
                    /*
                     * Only member updates are loaded here; collections are
                     * saved for a later reload.
                     * 
                     * Save the parent collections of the member update that
                     * need to be refreshed.
                     */

                    if (null != update)
                    {
                        List<? extends IManageableUpdate> updateCollList = m_updateUtils
                                .getParentCollections(update);
                        if (null != updateCollList && !updateCollList.isEmpty())
                        {
                            for (IManageableUpdate updateColl : updateCollList)
                            {
                                String collUpdateUid = UpdateServicesUtilities
                                        .getUpdateUid(
                                                updateColl.getProviderType(),
                                                updateColl.getUpdateId());
                                if (!collToReload.containsKey(collUpdateUid))
                                {
                                    if (inScopeCollToRefresh
                                            .containsKey(collUpdateUid))
                                    {
                                        // Modify the Object[] that already
                                        // exists in the map to
                                        // indicate the parent collection
                                        // belongs to a member update that has
                                        // been changed.
                                        Object[] objArray = inScopeCollToRefresh
                                                .get(collUpdateUid);
                                        objArray[1] = true;
                                    }
                                    else
                                    {
                                        outOfScopeCollToRefresh.put(
                                                collUpdateUid, updateColl);
                                    }
                                }
                            }
                        }
                    }

                    // now load the member update
                    if (m_logger.isLoggable(Level.FINE))
                    {
                        m_logger.logp(Level.FINE, CLASS, METHOD,
                                "Loading UpdateDescriptor for member update. "
                                        + "updateId = '" + updateId + "'.");
                    }
                    try
                    {
                        boolean isLoadingParentCollection = false;
                        // False because this loads a member, not a parent collection.
                        processUpdateDescriptor(result, acqRequest,
                                acqRequestStatus, updateInfo, updateDescriptor,
                                isLoadingParentCollection);

                        // The first UpdateDescriptorData recorded for a uid wins. Later duplicates
                        // are only logged.
                        UpdateDescriptorData updateDescriptorData = getUpdateDescriptorData(updateDescriptor);
                        String descUpdateUid = updateDescriptorData
                                .getUpdateUid();
                        if (!updateDescriptorDataMap
                                .containsKey(descUpdateUid))
                        {
                            updateDescriptorDataMap.put(descUpdateUid,
                                    updateDescriptorData);
                        }
                        else if (m_logger.isLoggable(Level.WARNING))
                        {
                            m_logger.logp(
                                    Level.WARNING,
                                    CLASS,
                                    METHOD,
                                    "Already have UpdateDescriptorData for member UpdateDescriptor."
                                            + " descUpdateUid = '"
                                            + descUpdateUid + "'.");
                        }
                    }
                    catch (UpdateServiceException e)
                    {
                        // The FFDC record is written before rethrowing. The outer catch then also
                        // sets the status and logs the same exception again at SEVERE.
                        FfdcLogger
                                .log(e, this, 1667, new Object[] {
                                        "Got UpdateServiceException while processing UpdateDescriptors for member updates",
                                        acqConfig.toString(),
                                        acqConfig,
                                        acqRequest.toString(),
                                        acqRequest,
                                        "debugInfo = " + debugInfo });
                        m_logger.logp(
                                Level.SEVERE,
                                CLASS,
                                METHOD,
                                "Got UpdateServiceException while processing UpdateDescriptors for member updates: "
                                        + e.getMessage(), e);
                        throw e;
                    }
                    if (m_logger.isLoggable(Level.FINE))
                    {
                        m_logger.logp(
                                Level.FINE,
                                CLASS,
                                METHOD,
                                "Finished loading UpdateDescriptor for member update. "
                                        + "updateId = '" + updateId + "'.");
                    }
                }
                else
                {
                    // Save the UpdateInfo and UpdateDescriptor objects
                    // for later retrieval.
                    if (inScopeCollToRefresh.containsKey(updateUid))
                    {
                        inScopeCollToRefresh.remove(updateUid);
                    }
                    if (outOfScopeCollToRefresh.containsKey(updateUid))
                    {
                        outOfScopeCollToRefresh.remove(updateUid);
                    }
                    // Reload entries are two-element Object[] {UpdateInfo, UpdateDescriptor},
                    // unlike the four-element refresh entries.
                    collToReload.put(updateUid, new Object[] { updateInfo,
                            updateDescriptor });
                }
            }
        }
        catch (UpdateServiceException use)
        {
            // A status can only be recorded if unpacking got far enough to know the config, type
            // and id.
            if ((acqConfig != null) && (updateProviderType != null)
                    && (updateId != null))
            {
                acqRequestStatus.setUpdateStatus(acqConfig, updateProviderType,
                        updateId, -474);
            }
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Got UpdateServiceException while processing UpdateInfo: "
                            + use.getMessage(), use);
            // Rethrown unchanged, so the caller sees the original key and message.
            throw use;
        }
        catch (Exception e)
        {
            if ((acqConfig != null) && (updateProviderType != null)
                    && (updateId != null))
            {
                acqRequestStatus.setUpdateStatus(acqConfig, updateProviderType,
                        updateId, -474);
            }
            // Any other exception, including runtime ones, is wrapped under the
            // ACQ_UNEXPECTED_ERROR key from the AcquisitionServiceResources bundle.
            UpdateServiceException toss = new UpdateServiceException(
                    AcquisitionServiceResources.class.getName(),
                    AcquisitionServiceResources.class.getClassLoader(),
                    "ACQ_UNEXPECTED_ERROR", e);
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Got Exception while processing UpdateInfo: "
                            + e.getMessage(), toss);
            throw toss;
        }
    }

    /**
     * @param result
     *            AcquisitionProviderResult
     * @param acqRequest
     *            AcquisitionRequest
     * @param acqRequestStatus
     *            AcquisitionRequestStatus
     * @param updateInfo
     *            UpdateInfo
     * @param updateDescriptor
     *            UpdateDescriptor
     * @param refreshParentColl
     *            boolean
     * @throws UpdateServiceException
     */
    protected void processUpdateDescriptor(AcquisitionProviderResult result,
            AcquisitionRequest acqRequest,
            AcquisitionRequestStatus acqRequestStatus, UpdateInfo updateInfo,
            UpdateDescriptor updateDescriptor, boolean refreshParentColl)
            throws UpdateServiceException
    {
        // Convenience overload that takes config, provider type and id from updateInfo, so
        // updateInfo must be non-null here.
        processUpdateDescriptor(result, acqRequest, acqRequestStatus,
                updateInfo, updateInfo.getAcquisitionConfig(),
                updateInfo.getProviderType(), updateInfo.getUpdateId(),
                updateDescriptor, refreshParentColl);
    }

    /**
     * @param result
     *            AcquisitionProviderResult
     * @param acqRequest
     *            AcquisitionRequest
     * @param acqRequestStatus
     *            AcquisitionRequestStatus
     * @param updateInfo
     *            UpdateInfo - may be null.
     * @param acqConfig
     *            IAcquisitionProviderConfig
     * @param updateProviderType
     *            String
     * @param updateId
     *            String
     * @param updateDescriptor
     *            UpdateDescriptor
     * @param refreshParentColl
     *            boolean
     * @throws UpdateServiceException
     */
    protected void processUpdateDescriptor(AcquisitionProviderResult result,
            AcquisitionRequest acqRequest,
            AcquisitionRequestStatus acqRequestStatus, UpdateInfo updateInfo,
            IAcquisitionProviderConfig acqConfig, String updateProviderType,
            String updateId, UpdateDescriptor updateDescriptor,
            boolean refreshParentColl) throws UpdateServiceException
    {
        // now process the UpdateDescriptor
        final String METHOD = "processUpdateDescriptors";
        // Holds the caught exception so it can still be thrown after the catch when
        // continue-on-error suppressed the immediate throw.
        UpdateServiceException use = null;
        try
        {
            if (m_logger.isLoggable(Level.FINEST))
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD,
                        "Processing UpdateDescriptor for UpdateInfo: " + LN
                                + "\t - acqConfig = '" + acqConfig + "' " + LN
                                + "\t - updateProviderType = '"
                                + updateProviderType + "' " + LN
                                + "\t - updateId = '" + updateId + "'.");
            }

            // Check for incorrect download path.
            if ((null != updateInfo))
            {
                // Skipped when updateInfo is null; only the descriptor is then loaded.
                checkForIncorrectDownloadPath(result, acqRequest, updateInfo,
                        updateDescriptor);
            }

            if (m_logger.isLoggable(Level.FINEST))
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD,
                        "Calling loadUpdateDescriptor() for the UpdateInfo");
            }

            // now load the updateDescriptor
            IManageableUpdate update = loadUpdateDescriptor(acqRequest,
                    updateDescriptor, refreshParentColl);

            // keep track of all successfully loaded updates.
            result.addSuccessfulUpdate(update);
        }
        catch (UpdateServiceException use_)
        {
            // The status is set only when the config, provider type and id are all known, since
            // the caller may pass nulls.
            if ((acqConfig != null) && (updateProviderType != null)
                    && (updateId != null))
            {
                acqRequestStatus
                        .setUpdateStatus(
                                acqConfig,
                                updateProviderType,
                                updateId,
                                -402);
            }
            m_logger.logp(
                    Level.SEVERE,
                    CLASS,
                    METHOD,
                    "Got UpdateServiceException while processing UpdateDescriptor: "
                            + use_.getMessage(), use_);
            use = use_;
            // With continue-on-error the exception is not thrown here; the check at the end of the
            // method throws it instead.
            if (!acqRequest.isContinueOnError())
            {
                // if we are to stop processing on error, then throw
                // the UpdateServiceException
                throw use_;
            }
        }
        catch (Exception e)
        {
            if ((acqConfig != null) && (updateProviderType != null)
                    && (updateId != null))
            {
                acqRequestStatus
                        .setUpdateStatus(
                                acqConfig,
                                updateProviderType,
                                updateId,
                                -402);
            }
            // Non-service exceptions are wrapped under ACQ_UNEXPECTED_ERROR so callers only ever
            // receive UpdateServiceException.
            UpdateServiceException toss = new UpdateServiceException(
                    AcquisitionServiceResources.class.getName(),
                    AcquisitionServiceResources.class.getClassLoader(),
                    "ACQ_UNEXPECTED_ERROR", e);
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Got Exception while processing UpdateDescriptor: "
                            + e.getMessage(), toss);
            if (use == null)
            {
                use = toss;
            }
            if (!acqRequest.isContinueOnError())
            {
                // if we are to stop processing on error, then throw
                // the UpdateServiceException
                throw toss;
            }
        }
        if (use != null)
        {
            // UpdateServiceException occurred but this was a continue
            // on error, so now just throw the exception to the upper
            // layer.
            throw use;
        }
    }

    /**
     * Processes the SDD files of the update described by the UpdateInfo
     * object.
     * 
     * @param acqRequest
     *            AcquisitionRequest
     * @param updateInfo
     *            UpdateInfo
     * @param ignoreMissingSdd
     *            boolean
     * @param sddChanged
     *            Output argument -> UMBoolean reference which tells whether
     *            the SDD files changed.
     * @return UpdateDescriptor
     * @throws UpdateServiceException
     */
    protected UpdateDescriptor processUpdateInfoSdd(
            AcquisitionRequest acqRequest, UpdateInfo updateInfo,
            boolean ignoreMissingSdd, UMBoolean sddChanged)
            throws UpdateServiceException
    {
        // The UpdateInfo itself is passed on as null; only its provider type, subtype and update
        // id are forwarded.
        return processUpdateInfoSdd(acqRequest, (UpdateInfo) null,
                updateInfo.getProviderType(),
                updateInfo.getProviderSubtype(), updateInfo.getUpdateId(),
                ignoreMissingSdd, sddChanged);
    }





	protected UpdateDescriptor processUpdateInfoSdd(AcquisitionRequest acqRequest,
													UpdateInfo updateInfo,
													String updateProviderType,
													String updateProviderSubtype,
													String updateId,
													boolean ignoreMissingSdd,
													UMBoolean sddChanged)
	throws UpdateServiceException {

		final String METHOD = "processUpdateInfoSdds";
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.entering(CLASS, METHOD);
		}

		if (UnitTestUtility.PERFORMANCE_TEST) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: enter parseUpdateSdd()");
		}

		// sddChanged starts out true and is cleared only at the "no changes detected" step below.
		// Every early return and every thrown exception therefore leaves it reporting a change.
		sddChanged.setValue(true);


		// Parsing deactivated
		if (m_disableParseSddFiles) {
			if (m_logger.isLoggable(Level.WARNING)) {
				m_logger.logp(Level.WARNING, CLASS, METHOD,
							  "SDD Parsing is disabled.");
			}

			return null;
		}


		//*****************************************************************
		// Get the AcquisitionRequestStatus.
		//*****************************************************************
		AcquisitionRequestStatus acqRequestStatus = (AcquisitionRequestStatus)acqRequest.getRequestStatus();


		//*****************************************************************
		// Find the AcquisitionProviderConfig for the Update.
		// This should only fail if an invalid combination of
		// updateProviderType and updateProviderSubtype was passed to this
		// method.
		//*****************************************************************
		IAcquisitionProviderConfig acqConfig = getProviderConfigForUpdate(updateProviderType, updateProviderSubtype);
		if (acqConfig == null) {
			acqRequestStatus.setUpdateStatus(acqConfig, updateProviderType, updateId, -401);

			String message = "Cannot find a matching acquisition provider. updateProviderType = '" + updateProviderType + "' " +
							 "updateProviderSubtype = '" + updateProviderSubtype + "'. UpdateServiceException: ";
			UpdateServiceException toss = new UpdateServiceException(
					AcquisitionServiceResources.class.getName(),
					AcquisitionServiceResources.class.getClassLoader(),
					"ERROR_GET_MATCHING_PROVIDERCONFIG",
					updateProviderType, updateProviderSubtype);

			m_logger.logp(Level.SEVERE, CLASS, METHOD, message + toss.getMessage(), toss);
			throw toss;
		}


		//*****************************************************************
		// Control variables that allow us to turn on/off the generation
		// and/or parsing of SDDs.
		//*****************************************************************
		final boolean useRealSddGenerators = UpdateAcquisitionService.m_useRealSddGenerators;
		final boolean useEccbaseSddGenerator = UpdateAcquisitionService.m_useEccbaseSddGenerator;
		if (m_logger.isLoggable(Level.FINEST)) {
			m_logger.logp(Level.FINEST, CLASS, METHOD,
						  "useRealSddGenerators = '" + useRealSddGenerators + "' " +
						  "useEccbaseSddGenerator = '" + useEccbaseSddGenerator + "'.");
		}


		//*****************************************************************
		// Construct File objects for:
		//	1> the provider download directory
		//	2> the update download directory
		//*****************************************************************
		File providerDownloadDir = getProviderDownloadDir(acqRequest, updateProviderType);
		// The update folder is the provider folder plus the updateId, e.g. "downloads/provA" +
		// separator + "upd1".
		File updateDownloadDir = new File(providerDownloadDir.getPath() + FS + updateId);

		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD,
						  "Parsing SDD files: " + LN +
						  "\t - providerDownloadDir = '" + providerDownloadDir.getPath() + "'" + LN +
						  "\t - updateId = '" + updateId + "'" + LN +
						  "\t - updateDownloadDir = '" + updateDownloadDir.getPath() + "'");
		}

		// A missing folder is only logged here. The checks below decide whether it matters.
		if (!updateDownloadDir.exists() && m_logger.isLoggable(Level.FINER)) {
			String message = "Update download directory does not exist. updateDownloadDir = '" + updateDownloadDir + "'. ignoreMissingSdd = '" + ignoreMissingSdd + "'.";
			m_logger.logp(Level.FINER, CLASS, METHOD, message);
		}


		boolean generateSddFiles;

		// Get the list of SDDs that exist after the download.
		List<File> sddFiles = listSDDFiles(updateDownloadDir);
		if (sddFiles.isEmpty()) {
			if (m_logger.isLoggable(Level.INFO)) {
				m_logger.logp(Level.INFO, CLASS, METHOD, "No .sdd files found in update download directory '" + updateDownloadDir + "'. Checking alternative library locations for update '" + updateId + "'...");
			}
			// A lookup failure is logged but not rethrown. The method then carries on with the
			// original folder, which may end in the "no .sdd file" error further down.
			File oldUpdateDownloadDir = null;
			try {
				// Get the sdd file resource.
				ResourceInstance sddFile = this.m_rcsUtils.getSddFileForUpdate(updateProviderType, updateId);
				if (sddFile != null) {
					// Get the path of the sdd file resource.
					File file = new File(sddFile.getProperty("Path").getValue());
					// Try finding the old location of the sdd file (need to account for any library placements).
					oldUpdateDownloadDir = m_localUtils.findParentDir(updateId, file.getParentFile());
				}
			} catch (ResourceCachingException e) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while trying to get SDD File resource for update '" + updateId + "'.", e);
			}

			// The folder is switched only when the cached location still exists on disk. Otherwise
			// the original folder is kept.
			if (oldUpdateDownloadDir != null && oldUpdateDownloadDir.exists()) {
				if (m_logger.isLoggable(Level.INFO)) {
					m_logger.logp(Level.INFO, CLASS, METHOD, "Found original sdd file location for update '" + updateId + "': " + oldUpdateDownloadDir);
				}
				updateDownloadDir = oldUpdateDownloadDir;
			}
		}

		// The listing is redone because updateDownloadDir may have just been switched to the
		// library location.
		sddFiles = listSDDFiles(updateDownloadDir);
		int nbrSddFiles = sddFiles.size();
		// This is the count before any generator runs. A larger count after generation is taken as
		// proof that a new SDD was produced.
		int nbrSddFilesAfterDownload = nbrSddFiles;
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD,
						  "nbrSddFiles (found after download) = " + nbrSddFiles);
		}


		// If an existing SDD file was previously generated or downloaded for
		// this update, we reuse it. ie. We don't generate or download it again.
		// HOWEVER, if any of the update files associated with that SDD have changed
		// we will give the generator an opportunity to regenerate the SDD.
		generateSddFiles = ((nbrSddFiles == 0) && (!ignoreMissingSdd));
		// Existing SDDs are regenerated when update metadata changed, but only for providers
		// configured to use descriptor generators.
		if (acqConfig.isUseDescriptorGen() &&
			!generateSddFiles &&
			updateInfo != null &&
			updateInfo.isMetadataFileChanged()) {
			if (m_logger.isLoggable(Level.FINER)) {
				String message = "SDD files were found for updateId = '" + updateId + "', however some of the " +
								 "update files have changed since the SDD was previously generated, so we " +
								 "will give the generatores an oppurtunity to regenerate the SDD file.";
				m_logger.logp(Level.FINER, CLASS, METHOD, message);
			}
			generateSddFiles = true;
		}


		// If the update folder is missing or empty, don't try to generate SDDs
		boolean forceSkipGenSdd = false;
		// This check overrides both decisions above: a missing folder, or one with no entries,
		// never triggers generation. listFiles() returns null when the path is not a readable
		// directory, and that counts as empty.
		if (updateDownloadDir.exists()) {
			File[] files = updateDownloadDir.listFiles();
			if (files == null || files.length == 0) {
				forceSkipGenSdd = true;
			}
		} else {
			forceSkipGenSdd = true;
		}
		if (forceSkipGenSdd) {
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.logp(Level.FINER, CLASS, METHOD,
						"Forcing SDD generation to be skipped for non-existant or empty update folder: " + updateDownloadDir);
			}
			generateSddFiles = false;
		}

		if (generateSddFiles) {
			if (m_logger.isLoggable(Level.WARNING)) {
				if (m_disableParseSddFiles) {
					m_logger.logp(Level.WARNING, CLASS, METHOD,
								  "The current download configuration has SDD parsing disabled.");
				}

				if (useEccbaseSddGenerator) {
					m_logger.logp(Level.WARNING, CLASS, METHOD,
								  "The current download configuration will generate fake SDD files for all updates.");
				} else if (!useRealSddGenerators && !useEccbaseSddGenerator) {
					m_logger.logp(Level.WARNING, CLASS, METHOD,
								  "The current download configuration has all SDD generation disabled.");
				}
			}


			//*****************************************************************
			// Try to find UpdateFileInfo's for any SDD files (new or
			// existing). If we don't find an UpdateFileInfo create one and
			// add it to the UpdateInfo.
			//*****************************************************************
			if (updateInfo != null) {
				// Loop through the SDD files associated with this update and make
				// sure we have an UpdateFileInfo for them.
				for (File sddFile : sddFiles) {
					UpdateFileInfo sddUpdateFileInfo = updateInfo.getSddUpdateFileInfo(sddFile);

					if (sddUpdateFileInfo == null) {
						if (m_logger.isLoggable(Level.FINE)) {
							m_logger.logp(Level.FINE, CLASS, METHOD,
										  "Cannot find UpdateFileInfo for SDD file. Will create a new UpdateFileInfo for the file to associate it with the update being processed. " +
										  "updateId = '" + updateId + "'. " +
										  "sddFile.getPath() = '" + sddFile.getPath() + "'.");
						}
						UpdateFileInfo updateFileInfo = new UpdateFileInfo(sddFile, true, false, true, true, false);
						updateInfo.addUpdateFileInfo(updateFileInfo);
					}
				}
			}


			// If real generators are off, generateSddFiles stays true but nothing is produced. The
			// re-listing below then normally returns the same count.
			if (useRealSddGenerators) {
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD, "Invoking registered common descriptor generators...");
				}
				if (UnitTestUtility.PERFORMANCE_TEST) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: begin invoking registered common descriptor generators...");
				}

				String descriptorGenExtId = acqConfig.getDescriptorGenExtId();

				// Loop over Common Descriptor Generators and generate Common Descriptors for this folder.
				try {
					CommonDescriptorGeneratorUtil.getInstance().generateDescriptors(
																	updateDownloadDir,
																	descriptorGenExtId);

				    if (m_logger.isLoggable(Level.FINE)) {
						m_logger.logp(Level.FINE, CLASS, METHOD, "Successfully invoked registered common descriptor generators.");
					}
				}

				catch (UserVisibleException e) {
					// The failure is recorded on the request status before throwing, so the
					// request reflects it even though the exception aborts processing.
					acqRequestStatus.setUpdateStatus(acqConfig, updateProviderType, updateId, -400);

					// The generator's own bundle key and substitution parameters are passed on, so
					// the user sees the generator's message rather than a generic one.
					UpdateServiceException use =
							new UpdateServiceException(
									UpdateServiceResources.class.getName(),
									UpdateServiceResources.class.getClassLoader(),
									e.getBundleKey(),
									e,
									e.getSubstitutionParams());

					String exMsg =
						"An error occurred while invoking registered common descriptor generators in order to generate update descriptors in the folder '" +
						updateDownloadDir + "'. " + "UserVisibleException: ";

					m_logger.logp(Level.SEVERE, CLASS, METHOD, exMsg + e.getMessage(), use);

					FfdcLogger.log(e, this, 2436, new Object[]{exMsg,
							acqConfig.toString(), acqConfig, acqRequest.toString(), acqRequest});

					throw use;
				}
				catch (UpdateParserException e) {
					acqRequestStatus.setUpdateStatus(acqConfig, updateProviderType, updateId, -400);

					UpdateServiceException toss =
						new UpdateServiceException(
								AcquisitionServiceResources.class.getName(),
								AcquisitionServiceResources.class.getClassLoader(),
								"GENERATE_DESCRIPTORS",
								e,
								updateDownloadDir.getPath(),
								updateId);

					String exMsg = "An error occurred while invoking registered common descriptor generators in order to generate update descriptors in the folder '" + updateDownloadDir + "'. " + "UpdateParserException: ";

					m_logger.logp(Level.SEVERE, CLASS, METHOD, exMsg + e.getMessage(), toss);

					FfdcLogger.log(e, this, 2453, new Object[]{exMsg,
							acqConfig.toString(), acqConfig, acqRequest.toString(), acqRequest});

					throw toss;
				}

				if (UnitTestUtility.PERFORMANCE_TEST) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: finished invoking registered common descriptor generators.");
				}
			}


			// Update the List of SDDs that exist after the download/generation.
			sddFiles = listSDDFiles(updateDownloadDir);
			nbrSddFiles = sddFiles.size();
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD,
							  "nbrSddFiles (found after invoking SDD generators) = " + nbrSddFiles);
			}
		}


		//*****************************************************************
		//	Process the SDD files in the update download directory.
		//*****************************************************************
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD,
						  "Processing SDD files in updateDownloadDir '" + updateDownloadDir.getPath() + "'...");
		}

		//*****************************************************************
		// Bail out when no SDD file was downloaded or generated.
		//*****************************************************************
		if (nbrSddFiles == 0) {
			if (ignoreMissingSdd) {
				if (m_logger.isLoggable(Level.FINE)) {
					String msg = "No .sdd file was downloaded or generated for the update, but the extension has chosen to ignore missing SDD files: " +
								 "updateProviderType = '" + updateProviderType + "'" +
								 "updateId = '" + updateId + "'.";
					m_logger.logp(Level.FINE, CLASS, METHOD, msg);
				}

				return null;
			}

			acqRequestStatus.setUpdateStatus(acqConfig, updateProviderType, updateId, -401);

			UpdateServiceException toss = new UpdateServiceException(
					AcquisitionServiceResources.class.getName(),
					AcquisitionServiceResources.class.getClassLoader(),
					"ACQ_UNEXPECTED_ERROR");

			String message = "No .sdd file was downloaded or generated for the update: " +
							 "updateProviderType = '" + updateProviderType + "'" +
							 "updateId = '" + updateId + "'" +
							 "updateDownloadDir = '" + updateDownloadDir + "'.";

			m_logger.logp(Level.SEVERE, CLASS, METHOD, message, toss);

			throw toss;
		}


		//*****************************************************************
		// Keep track of whether any SDD files were changed. This may be
		// used later on to make a decision concerning whether the SDD
		// should be reloaded or left alone.
		//*****************************************************************
		boolean sddFilesChanged = false;

		// We've been explicitly told that the SDD file has changed.
		if (updateInfo != null && updateInfo.isSddFileChanged()) {
			sddFilesChanged = true;
		} else if (updateInfo != null && updateInfo.isDuplicatesExist()) {
			// It is unknown at this point whether the SDD has really changed,
			// so assume that it has.
			if (m_logger.isLoggable(Level.WARNING)) {
				String warning = "Will assume SDD file changed since duplicate UpdateInfo's were detected: " +
								 " updateProviderType = '" + updateProviderType + "'." +
								 " updateId = '" + updateId + "'.";
				m_logger.logp(Level.WARNING, CLASS, METHOD, warning);
			}

			sddFilesChanged = true;
		} else if (nbrSddFiles > nbrSddFilesAfterDownload) {
			// new SDD file was generated.
			sddFilesChanged = true;
		} else if (generateSddFiles) {
			//*****************************************************************
			// Loop through all *existing* sdd files and compare their
			// last modified times to the timestamp we cached. If any are
			// newer, the SDD is treated as changed regardless of what
			// UpdateInfo.isSddFileChanged() reports.
			//*****************************************************************
			for (File sddFile : sddFiles) {
				// An SDD with no cached UpdateFileInfo cannot be compared, so it is treated as
				// changed. The loop stops at the first changed file.
				UpdateFileInfo sddUpdateFileInfo = updateInfo.getSddUpdateFileInfo(sddFile);

				if (sddUpdateFileInfo == null) {
					if (m_logger.isLoggable(Level.WARNING)) {
						m_logger.logp(Level.WARNING, CLASS, METHOD,
									  "Cannot find UpdateFileInfo for SDD file. Will assume SDD files need to be loaded for the UpdateInfo. " +
									  "sddFile.getPath() = '" + sddFile.getPath() + "'.");
					}

					sddFilesChanged = true;
					break;
				}

				long sddLastModified = sddFile.lastModified();
				// Only a strictly newer timestamp counts. An SDD whose time equals the cached
				// value is treated as unchanged.
				if (sddLastModified > sddUpdateFileInfo.getLastModified()) {
					if (m_logger.isLoggable(Level.FINE)) {
						m_logger.logp(Level.FINE, CLASS, METHOD,
									  "Existing SDD file was regenerated and has a new timestamp. Will assume SDD files need to be loaded for the UpdateInfo. " +
									  "sddFile.getPath() = '" + sddFile.getPath() + "'.");
					}

					sddFilesChanged = true;
					break;
				}
			}
		}

		// No known changes in SDD files - check for an indicator file asking
		// for the SDD file to be reprocessed.
		if (!sddFilesChanged) {
			// An indicator file in the update folder forces a reload when no other test found a
			// change.
			File indicatorFile = getIndicatorFile(updateDownloadDir);
			if (indicatorFile.isFile()) {
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD,
								  "Forcing SDD to be reloaded becuase an indicator file was found: " + indicatorFile.getPath());
				}

				sddFilesChanged = true;
			}
		}

		if (!sddFilesChanged) {
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD, "No changes in SDD files have been detected. " +
															"The SDD *may* not need to be reloaded into the DCM. " +
															"Will attempt to add/refresh individual files...");
			}

			// This is the only place sddChanged becomes false.
			sddChanged.setValue(false);
		}


		//	This will add/refresh all SDD files for the update in DCM.
		//	If the SDD hasn't changed, then it won't trigger reload of
		//  the descriptor into DCM.
		List<UpdateDescriptor> updateDescriptors = parseSddFiles(updateDownloadDir);
		int nbrUpdateDescriptors = updateDescriptors.size();
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD,
						  "Number UpdateDescriptors found after parsing SDD files: " + nbrUpdateDescriptors);
		}


		//*****************************************************************
		// At this point, it's an error not to have a descriptor.
		//*****************************************************************
		if (nbrUpdateDescriptors == 0) {
			acqRequestStatus.setUpdateStatus(acqConfig, updateProviderType, updateId, -401);

			UpdateServiceException toss = new UpdateServiceException(
					AcquisitionServiceResources.class.getName(),
					AcquisitionServiceResources.class.getClassLoader(),
					"ACQ_UNEXPECTED_ERROR");

			String message = "Parsing the SDD files produced no UpdateDescriptor: " +
							 "updateProviderType = '" + updateProviderType + "'" +
							 "updateId = '" + updateId + "'" +
							 "updateDownloadDir = '" + updateDownloadDir + "'.";

			m_logger.logp(Level.SEVERE, CLASS, METHOD, message, toss);

			throw toss;
		}


		//*****************************************************************
		// At this point, it's an error to have more than one descriptor.
		//*****************************************************************
		if (nbrUpdateDescriptors > 1) {
			acqRequestStatus.setUpdateStatus(acqConfig, updateProviderType, updateId, -401);

			UpdateServiceException toss = new UpdateServiceException(
					AcquisitionServiceResources.class.getName(),
					AcquisitionServiceResources.class.getClassLoader(),
					"ACQ_UNEXPECTED_ERROR");

			String message = "Multiple UpdateDescriptors were found for the update: " +
							 "updateProviderType = '" + updateProviderType + "'" +
							 "updateId = '" + updateId + "'" +
							 "updateDownloadDir = '" + updateDownloadDir + "'.";

			m_logger.logp(Level.SEVERE, CLASS, METHOD, message, toss);

			throw toss;
		}

		if (UnitTestUtility.PERFORMANCE_TEST) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: exit parseUpdateSdd()");
		}

		// Exactly one descriptor is guaranteed here by the two checks above.
		return updateDescriptors.get(0);
	}

    /**
     * Parses the SDD files in the specified update download directory, and returns the corresponding
     * UpdateDescriptor objects for the SDD files found in that directory.
     *
     * @param updateDownloadDir
     *            The directory from which to parse the SDD file(s).
     * @return The list of UpdateDescriptor objects corresponding to the SDD file(s) found in the
     *         specified update download directory.
     */
    public static List<UpdateDescriptor> parseSddFiles(File updateDownloadDir)
    {
        // Define the method name for logging purposes.
        final String METHOD = "parseSDDFiles";

        // Trace entry into method.
        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.entering(CLASS, "parseSDDFiles");
        }

        // Performance markers are logged at SEVERE so they are still emitted when the logger
        // filters out FINE tracing.
        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            // Log message for performance testing.
            m_logger.logp(Level.SEVERE, CLASS, "parseSDDFiles", "P: enter parseSddFiles()");
        }

        // Callers always get a list. It is empty when the directory is missing or holds no SDD
        // files.
        List<UpdateDescriptor> updateDescriptorsList = new ArrayList<UpdateDescriptor>();

        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "Parsing SDD files in updateDownloadDir '" + updateDownloadDir
                            + "'...");
        }

        // Get the list of SDD files in the updateDownloadDir.
        List<File> updateFiles = listSDDFiles(updateDownloadDir);
        // This counts files found, not files parsed. A file that fails to parse is left out, so
        // the result can be shorter than this count.
        int nbrSDDFiles = updateFiles.size();

        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "nbrSDDFiles = '" + nbrSDDFiles + "'.");
        }

        // Parse each SDD file found in the updateDownloadDir.
        for (int i = 0; i < nbrSDDFiles; i++)
        {
            File updateFile = updateFiles.get(i);
            UpdateDescriptor descriptor = null;

            try
            {
                // Parse the SDD file into memory.
                if (UnitTestUtility.PERFORMANCE_TEST)
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: parsing .sdd file \"" + updateFile.getPath()
                                    + "\"...");
                }

                // A fresh parser is used for each file, so isValidationError and the exception
                // list describe only the current file.
                UpdateDescriptorParser parser = new UpdateDescriptorParser();
                descriptor = parser.parse(updateFile.getPath());

                // If there were any validation errors, record them in the log.
                if (parser.isValidationError())
                {
                    m_logger
                                    .logp(Level.SEVERE, CLASS, METHOD,
                                                    "Parser validation error(s) occurred while parsing SDD file: "
                                                                    + updateFile.getPath());
                    logValidationError(parser);
                }
                // The descriptor is kept even when validation errors were reported. Only an
                // IOException keeps a file out of the result.
                updateDescriptorsList.add(descriptor);
            }
            catch (IOException e)
            {
                // An IOException skips this file only, and parsing continues with the next one.
                // Exceptions of any other type are not caught here and end the whole scan.
                m_logger.logp(Level.SEVERE, CLASS, "parseSDDFiles",
                                "IOException occurred while parsing SDD file: " + updateFile.getPath(), e);
            }
        }

        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            // Log message for performance testing.
            m_logger.logp(Level.SEVERE, CLASS, "parseSDDFiles", "P: exit parseSddFiles()");
        }

        return updateDescriptorsList;
    }

    /**
     * Finds all SDD files within the specified parent folder.
     *
     * @param parentFolder
     *            the folder to search for SDD files within
     * @return the list of SDD files in the specified folder.
     */
    public static List<File> listSDDFiles(File parentFolder)
    {
        // Only direct children whose names end in ".pd.sdd" are returned, matched
        // case-insensitively; subfolders are not searched. A missing folder gives an empty list
        // rather than an error.
        List<File> output = new LinkedList<File>();

        if (!parentFolder.exists())
        {
            // Return an empty list because the parent folder doesn't exist.
            return output;
        }

        // listFiles returns null when the path is not a directory or cannot be read, hence the
        // null check below. The order of the entries is whatever the file system reports.
        File[] files = parentFolder.listFiles();
        if (files != null)
        {
            for (int i = 0; i < files.length; i++)
            {
                String filename = files[i].getName();
                // Both sides are upper-cased, so "A.PD.SDD" and "a.Pd.sdd" match, while "a.sdd"
                // and "a.pd.sdd.bak" do not.
                if (filename.toUpperCase().endsWith(".pd.sdd".toUpperCase()))
                {
                    output.add(files[i]);
                }
            }
        }
        return output;
    }

    /**
     * Refreshes the specified Update by updating any Update/IUpdateFileContent data models that
     * have changed.
     *
     * @param updatesLib
     *            The updates library to refresh the update file properties from.
     * @param updateInfo
     *            The UpdateInfo for the given IManageableUpdate
     * @param update
     *            IManageableUpdate to refresh data models for.
     * @param refreshParentColl
     *            Indicates whether the parent collection should be refreshed after the Update is
     *            updated/refreshed.
     * @param forceRefresh
     *            Indicates whether the Update should be refreshed regardless of whether it changed
     *            or not.
     * @param updateChanged
     *            UMBoolean that upon return from this call will either be true or false. If true,
     *            then the update's file properties were refreshed because a file changed, no
     *            UpdateInfo was given, or a refresh was forced. If <code>null</code> no value is
     *            returned.
     * @param isAcquireInstallFiles
     *            Whether or not existing files should be processed even if they did not change.
     * @return Whether processing was successful; if false was returned, then the update's
     *         descriptor needs to be reloaded.
     */
    protected boolean refreshUpdate(File updatesLib, UpdateInfo updateInfo, IManageableUpdate update,
                                    boolean refreshParentColl, boolean forceRefresh, UMBoolean updateChanged,
                                    boolean isAcquireInstallFiles)
    {
        // Define the method name for logging purposes.
        final String METHOD = "refreshUpdate";

        // Clear the out parameter indicating whether the update was changed.
        if (updateChanged != null)
        {
            // The flag is cleared first, so every early false return before the refresh step
            // leaves it false.
            updateChanged.setValue(false);
        }

        String updateProviderType = update.getProviderType();
        String updateId = update.getUpdateId();
        String updateUid = UpdateServicesUtilities.getUpdateUid(updateProviderType, updateId);
        File providerDownloadDir = getProviderDownloadDir(updatesLib, updateProviderType);
        File updateDownloadDir = getUpdateDownloadDir(providerDownloadDir, updateId);

        if (m_logger.isLoggable(Level.FINEST))
        {
            m_logger.logp(Level.FINEST, CLASS, METHOD,
                            "Processing IUpdateFileContent's for Update: " + "updateUid = " + updateUid
                                            + ". updateDownloadDir = " + "'" + updateDownloadDir.getPath() + "'."
                                            + " isAcquireInstallFiles = " + isAcquireInstallFiles);
        }

        // anyFileChanged decides whether the file-property refresh below runs. dataFileAdded and
        // filesRefreshed are only reported in the final trace.
        boolean anyFileChanged = false;
        boolean dataFileAdded = false;
        boolean filesRefreshed = false;

        // Next refresh all IUpdateFileContent's (if UpdateInfo was loaded).
        if (updateInfo != null)
        {
            List<IUpdateFileContent> updateFileContents = update.getUpdateFiles();

            for (IUpdateFileContent updateFileContent : updateFileContents)
            {
                try
                {
                    // Get the paths for the IUpdateFileContent.
                    String contentPath = updateFileContent.getPath();

                    if (m_logger.isLoggable(Level.FINEST))
                    {
                        m_logger.logp(Level.FINEST, CLASS, METHOD, "Found IUpdateFileContent. " + "contentPath = "
                                        + contentPath);
                    }

                    // A content entry with no path cannot be located. The whole refresh is
                    // abandoned, the remaining entries are not processed, and false tells the
                    // caller to reload the descriptor.
                    if (contentPath == null)
                    {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                        "contentPath == null. Forcing SDD to be reloaded. " + "updateUid = " + updateUid);

                        // Return false so that the SDD gets reloaded.
                        return false;
                    }

                    // The default is "changed". A file with no UpdateFileInfo is refreshed, and
                    // only a matching UpdateFileInfo that does not flag a change clears this.
                    boolean fileChanged = true;
                    File file = new File(contentPath);

                    // If the file isn't at the content path, look for it where its UpdateFileInfo
                    // says it is, or else in the library path.
                    if (!file.exists())
                    {
                        // check the UpdateFileInfo for the file.
                        UpdateFileInfo updateFileInfo = updateInfo.getUpdateFileInfoByFilename(file.getName());
                        // The file is looked for in this order: the content path, then the file
                        // recorded in UpdateFileInfo if it existed after download, then the same
                        // name under updateDownloadDir. Example: if "/old/a.bin" is missing and
                        // has no usable info, updateDownloadDir/a.bin is tried.
                        if (updateFileInfo != null
                                        && (updateFileInfo.isFileExistsAfterDownload()))
                        {
                            // use the file known to the UpdateFileInfo
                            file = updateFileInfo.getFile();
                        }
                        else
                        {
                            // use the library dir
                            file = new File(updateDownloadDir, file.getName());

                            if (m_logger.isLoggable(Level.FINER))
                            {
                                m_logger
                                                .logp(Level.FINER, CLASS, METHOD,
                                                                "UpdateFileInfo doesn't exist for file. Checking for file in current library path. "
                                                                                + "file exists: "
                                                                                + file.isFile() + ". ");
                            }
                        }
                    }

                    String filename = file.getName();
                    String filePath = file.getPath();
                    // isFile is false for a directory as well as for a missing path, so a
                    // directory at the resolved path is handled like a missing file.
                    boolean fileExists = file.isFile();

                    if (m_logger.isLoggable(Level.FINEST))
                    {
                        m_logger.logp(Level.FINEST, CLASS, METHOD, "IUpdateFileContent properties: " + "filename = "
                                        + filename + ". " + "filePath = " + "'" + filePath + "'. " //
                                        + "fileExists = " + fileExists + ". ");
                    }

                    // If a file exists, determine whether the file changed by checking the
                    // corresponding UpdateFileInfo (for "file changed" attribute), and then be sure
                    // there is a DataFile for it.
                    if (filename != null && fileExists)
                    {
                        // The lookup is done again by the resolved name. The fallback paths above
                        // keep the same file name, so this finds the same UpdateFileInfo as
                        // before.
                        UpdateFileInfo updateFileInfo = updateInfo.getUpdateFileInfoByFilename(filename);

                        if (updateFileInfo != null)
                        {
                            if (m_logger.isLoggable(Level.FINEST))
                            {
                                m_logger.logp(Level.FINEST, CLASS, METHOD,
                                                "Found UpdateFileInfo for IUpdateFileContent.");
                            }

                            // If the file exists, check to see if the UpdateFileInfo flags that
                            // it changed.
                            boolean updateInfoFileChanged = updateFileInfo.isFileChanged();

                            // Check if the file is the SDD file.
                            boolean isSddFile = updateFileInfo.isSddFile();

                            if (m_logger.isLoggable(Level.FINEST))
                            {
                                m_logger.logp(Level.FINEST, CLASS, METHOD, "updateInfoFileChanged = "
                                                + updateInfoFileChanged + ". " + "isSddFile = " + isSddFile + ". ");
                            }

                            // A changed SDD file means the descriptor itself is out of date. The
                            // refresh is abandoned with false so the caller reloads it instead of
                            // refreshing stale content.
                            if (updateInfoFileChanged && isSddFile)
                            {
                                m_logger.logp(
                                                Level.SEVERE,
                                                CLASS,
                                                METHOD,
                                                "Internal Error: "
                                                                + "This method shouldn't be called "
                                                                + "if an SDD file changed."
                                                                + " Forcing SDD to be reloaded."
                                                                + " filename = " + "'" + filename + "'");

                                return false;
                            }

                            // The file counts as changed only if the UpdateFileInfo flags it.
                            if (!updateInfoFileChanged)
                            {
                                fileChanged = false;
                            }
                        }
                        else
                        {
                            if (m_logger.isLoggable(Level.WARNING))
                            {
                                m_logger.logp(Level.WARNING, CLASS, METHOD,
                                                "Cannot find UpdateFileInfo for IUpdateFileContent "
                                                                + "(but file exists). "
                                                                + "Forcing File to be refreshed. " + "filename = " + "'"
                                                                + filename + "'");
                            }
                        }

                        if (m_logger.isLoggable(Level.FINEST))
                        {
                            m_logger.logp(Level.FINEST, CLASS, METHOD, "fileChanged = " + fileChanged + ". "
                                            + "filename = " + filename);
                        }

                        // Either the file changed, or we are "acquiring" install/data files as
                        // well, so refresh the properties for this file.
                        if (fileChanged || isAcquireInstallFiles)
                        {
                            // This is also set when only isAcquireInstallFiles is true. So with
                            // that option, any existing file triggers the property refresh below.
                            anyFileChanged = true;

                            if (m_logger.isLoggable(Level.FINEST))
                            {
                                m_logger.logp(Level.FINEST, CLASS, METHOD,
                                                "Checking IUpdateFileContent.isDownloaded()." + " filename = " + "'"
                                                                + filename + "'");
                            }

                            // A DataFile is added only while the content is not yet marked as
                            // downloaded. This keeps repeated refreshes from adding a second
                            // DataFile for the same content.
                            boolean ufcIsDownloaded = updateFileContent.isDownloaded();

                            if (m_logger.isLoggable(Level.FINEST))
                            {
                                m_logger.logp(Level.FINEST, CLASS, METHOD,
                                                "ufcIsDownloaded = " + ufcIsDownloaded + ". " + "filename = " + "'"
                                                                + filename + "'");
                            }

                            // If the content isn't marked as downloaded yet, add a DataFile for
                            // the existing file.
                            if (!ufcIsDownloaded)
                            {
                                if (m_logger.isLoggable(Level.FINEST))
                                {
                                    m_logger.logp(Level.FINEST, CLASS, METHOD, "Adding DataFile for UpdateFileInfo. "
                                                    + "filename = " + "'" + filename + "'");
                                }

                                // The resolved file path is registered, which can be the
                                // UpdateFileInfo location or the download directory rather than
                                // the original content path.
                                m_rcsUtils.addDataFile(updateFileContent, file.getPath(), m_mgtServerInstance, true);

                                if (m_logger.isLoggable(Level.FINEST))
                                {
                                    m_logger.logp(Level.FINEST, CLASS, METHOD,
                                                    "Finished adding DataFile for UpdateFileInfo. " + "filename = "
                                                                    + "'" + filename + "'");
                                }

                                // A DataFile has now been added for this Update.
                                dataFileAdded = true;
                            }

                        } // end if (fileChanged || isAcquireInstallFiles)

                    } // if (filename != null && fileExists)
                    else
                    {
                        // We get here when the IUpdateFileContent exists but the file doesn't exist
                        // (e.g. an install/data file that is not yet downloaded), so we skip
                        // processing this file for now.
                        if (m_logger.isLoggable(Level.FINE))
                        {
                            m_logger.logp(
                                            Level.FINE,
                                            CLASS,
                                            METHOD,
                                            "Skipping refresh because file doesn't exist. "
                                                            + "This is expected for install/data files that are not "
                                                            + "yet downloaded. filename = " + "'" + filename + "'");
                        }
                    }
                }
                catch (ResourceCachingException e)
                {
                    // Any exception from one content entry stops the loop. Later entries are left
                    // unprocessed, and false asks the caller to reload the descriptor. The two RCS
                    // exception types are caught before the general Exception so each is recorded
                    // with its own FFDC id.
                    FfdcLogger.log(e, this, 0x00000b05,
                                    new Object[] {"Got ResourceCachingException while processing file for UpdateFileInfo",
                                                  updateInfo, update});
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                    "Got ResourceCachingException while processing file for UpdateFileInfo. "
                                                    + "updateUid = " + "'" + updateUid + "'. "
                                                    + "Will force SDD to be reloaded. " + "ResourceCachingException: "
                                                    + e.getMessage(), e);

                    return false;
                }
                catch (ResourceCollectionException e)
                {
                    FfdcLogger.log(e, this, 0x00000b0b,
                                    new Object[] {"Got ResourceCollectionException while processing file for UpdateFileInfo",
                                                  updateInfo, update});
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                    "Got ResourceCollectionException while processing file for UpdateFileInfo. "
                                                    + "updateUid = " + "'" + updateUid + "'. "
                                                    + "Will force SDD to be reloaded. "
                                                    + "ResourceCollectionException: " + e.getMessage(), e);
                    return false;
                }
                catch (Exception e)
                {
                    FfdcLogger
                                    .log(e, this, 0x00000b11,
                                                    new Object[] {"Got Exception while processing file for UpdateFileInfo",
                                                                  updateInfo, update});
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                    "Got Exception while processing file for UpdateFileInfo. " + "updateUid = " + "'"
                                                    + updateUid + "'. " + "Will force SDD to be reloaded. "
                                                    + "Exception: " + e.getMessage(), e);

                    return false;
                }

            } // end for (IUpdateFileContent: updateFileContents)

            if (m_logger.isLoggable(Level.FINEST))
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD, "Finished processing UpdateFileInfos. " + "updateUid = "
                                + "'" + updateUid + "'. " + "anyFileChanged = " + anyFileChanged + ". ");
            }

        } // end if (updateInfo != null)

        // Refresh the update's file properties if any file changed, no UpdateInfo was loaded, or
        // a refresh is forced.
        if (anyFileChanged || updateInfo == null || forceRefresh)
        {
            // Indicate to the caller that the update changed.
            if (updateChanged != null)
            {
                // The flag is set before the refresh is attempted, so it stays true even if the
                // refresh below fails and false is returned.
                updateChanged.setValue(true);
            }

            if (m_logger.isLoggable(Level.FINEST))
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD, "Refreshing update file properties: updateUid = '"
                                + updateUid + "'. ");
            }

            try
            {
                ((ManageableUpdate) update).refreshFileProperties(refreshParentColl);
                filesRefreshed = true;
            }
            catch (Exception e)
            {
                FfdcLogger.log(e, this, 0x00000b2b,
                                new Object[] {"Got Exception while refreshing file properties for Update", updateInfo,
                                              update});
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                "Got Exception while refreshing file properties for Update. " + "updateUid = " + "'"
                                                + updateUid + "'. " + "Will force SDD to be reloaded. "
                                                + "Exception: " + e.getMessage(), e);

                // At this point the caller sees updateChanged as true together with a false
                // return.
                return false;
            }

            if (m_logger.isLoggable(Level.FINEST))
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD,
                                "Finished refreshing update file properties: updateUid = '" + updateUid + "'. ");
            }

        } // if (anyFileChanged || updateInfo == null || forceRefresh)

        if (m_logger.isLoggable(Level.FINEST))
        {
            m_logger.logp(Level.FINEST, CLASS, METHOD, "refreshUpdate Results:" + LN //
                            + "\t - updateChanged = " + (updateChanged != null ? updateChanged.booleanValue() : "null")
                            + ". " + LN //
                            + "\t - anyFileChanged = " + anyFileChanged + ". " + LN //
                            + "\t - dataFileAdded = " + dataFileAdded + ". " + LN //
                            + "\t - filesRefreshed = " + filesRefreshed + ". ");
        }

        // True covers both a performed refresh and a pass with nothing to do; updateChanged tells
        // them apart.
        return true;
    }

    /**
     * Logs all parsing validation errors.
     *
     * @param parser
     *            the UpdateDescriptorParser instance which just parsed and contains parsing
     *            validation errors.
     */
    protected static void logValidationError(UpdateDescriptorParser parser)
    {
        // Loop through all validation errors.
        for (int j = 0; j < parser.getExceptionList().size(); j++)
        {
            // Every entry in the exception list is expected to be a SAXParseException; any other
            // type fails this cast. The index j in the message starts at 0.
            SAXParseException saxParseException = parser.getExceptionList().get(j);

            if (m_logger.isLoggable(Level.WARNING))
            {
                m_logger.logp(Level.WARNING, CLASS, "logValidationError", j + // index of error
                                " ValidationError: " + saxParseException + UpdateServicesConstants.SERVER_NEWLINE
                                + "System ID: " + saxParseException.getSystemId() + UpdateServicesConstants.SERVER_NEWLINE
                                + "Line: " + saxParseException.getLineNumber() + ", " + "Column: "
                                + saxParseException.getColumnNumber() + UpdateServicesConstants.SERVER_NEWLINE
                                + UpdateServicesConstants.SERVER_NEWLINE);
            }
        } // End Loop through all validation errors.
    }

    /**
     * Loads the specified UpdateDescriptor.
     *
     * @param acqRequest
     *            the acquisition request
     * @param descriptor
     *            the descriptor to load
     * @param refreshParentColl
     *            whether the parent collections should be refreshed
     * @return The Update that represents the loaded descriptor
     * @throws UpdateServiceException
     *             if an error occurs while loading the update descriptor.
     */
    protected IManageableUpdate loadUpdateDescriptor(AcquisitionRequest acqRequest, UpdateDescriptor descriptor,
                                                     boolean refreshParentColl) throws UpdateServiceException
    {
        final String METHOD = "loadUpdateDescriptor";

        // Trace entry to method.
        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.entering(CLASS, METHOD);
        }

        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            // Log message for performance testing.
            m_logger.logp(Level.SEVERE, CLASS, "loadUpdateDescriptor", "P: enter loadUpdateDescriptor()");
        }

        // A null descriptor fails before any RCS work, with the generic unexpected-error key.
        if (descriptor == null)
        {
            UpdateServiceException toss = new UpdateServiceException(AcquisitionServiceResources.class.getName(),
                            AcquisitionServiceResources.class.getClassLoader(), "ACQ_UNEXPECTED_ERROR");
            m_logger.logp(Level.SEVERE, CLASS, "loadUpdateDescriptor", "No descriptor to load. 'descriptor' is null.",
                            toss);
            throw toss;
        }

        IManageableUpdate update = null;

        // Exceptions caught while loading, wrapped and thrown after the try block.
        Exception rcsException = null;
        Exception exception = null;

        // These are declared outside the try so the catch blocks can log them. They stay null if a
        // getter throws before they are assigned.
        String updateId = null;
        String providerType = null;
        String providerSubtype = null;

        try
        {
            // Extract properties from UpdateDescriptor
            updateId = descriptor.getUpdateId();
            providerType = descriptor.getProviderType();
            providerSubtype = descriptor.getProviderSubtype();

            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Loading UpdateDescriptor: " + LN + "\t - updateId = "
                                + updateId + LN + "\t - providerType = " + providerType + LN
                                + "\t - providerSubtype = " + providerSubtype);
            }

            // Add the UpdateDescriptor and refresh the collections.
            update = m_localUtils.addDescriptorAndRefreshCollections(descriptor, refreshParentColl);

            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Successfully loaded UpdateDescriptor: " + LN + "\t - updateId = "
                                + updateId + LN + "\t - providerType = " + providerType + LN + "\t - providerSubtype = "
                                + providerSubtype);
            }
        }
        catch (ResourceCachingException e)
        {
            // RCS exceptions are remembered rather than thrown here. After the try they are
            // wrapped once with the ERROR_ADD_UPDATE_TO_RCS key.
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                            "DescriptorUtilities.addDescriptorToCachingService threw a ResourceCachingException "
                                            + "while processing update: " + updateId, e);
            rcsException = e;
        }
        catch (ResourceCollectionException e)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                            "DescriptorUtilities.addDescriptorToCachingService threw a ResourceCollectionException "
                                            + "while processing update: " + updateId, e);
            rcsException = e;
        }
        catch (UpdateServiceException e)
        {
            // Log and rethrow as is.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got an UpdateServiceException while processing update: "
                            + updateId, e);

            // This exception is already the service's own type, so it is rethrown unwrapped. This
            // catch must come before the general Exception catch, or it would never be reached.
            throw e;
        }
        catch (Exception e)
        {
            // Unknown cause, so log the error and remember it.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got an Exception while processing update: " + updateId, e);
            // Any other exception becomes ACQ_UNEXPECTED_ERROR below. Only one catch block runs,
            // so at most one of rcsException and exception is ever set.
            exception = e;
        }

        // Handle caught exceptions if any were thrown
        if (rcsException != null)
        {
            // Wrap the RCS exception in an UpdateServiceException and throw...
            UpdateServiceException toss = new UpdateServiceException(AcquisitionServiceResources.class.getName(),
                            AcquisitionServiceResources.class.getClassLoader(),
                            "ERROR_ADD_UPDATE_TO_RCS", rcsException,
                            descriptor.getUpdateId());
            // The update id is read from the descriptor again as the message argument, so it is
            // present even if the earlier local assignment never happened.
            throw toss;
        }

        if (exception != null)
        {
            UpdateServiceException toss = new UpdateServiceException(AcquisitionServiceResources.class.getName(),
                            AcquisitionServiceResources.class.getClassLoader(), "ACQ_UNEXPECTED_ERROR",
                            exception);
            throw toss;
        }

        // The exit markers are reached only on success, because every failure path above throws
        // first.
        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            // Log message for performance testing.
            m_logger.logp(Level.SEVERE, CLASS, "loadUpdateDescriptor", "P: exit loadUpdateDescriptor()");
        }

        // Trace exit from method.
        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.exiting(CLASS, METHOD);
        }

        return update;
    }


    /**
     * Creates the subRequests needed to acquire the missing requisite updates of the
     * updates described in updateDescriptorDataMap.
     * A requisite update is skipped if it was recently downloaded, is already in the
     * updates library, if the acquisition provider config of the requiring update does
     * not download requisites, or if an IRequisiteUpdateFilter rejects it.
     * All remaining requisite updates are grouped by the acquisition provider config
     * that can acquire them and put into a single subRequest.
     * <p>
     * @param acqRequest The AcquisitionRequest for which the subRequest is created.
     * @param updateDescriptorDataMap The UpdateDescriptorData keyed by update UID.
     * @return List of AcquisitionRequests (possibly empty) that need executing
     * since they are linked (via a parent-child relationship) to this request.
     * @throws UpdateServiceException Thrown if no Acquisition Provider Config
     * can be found for an update or for one of its requisite updates.
     */
    @SuppressWarnings( "boxing" )
	protected List< AcquisitionRequest > createRequisiteRequests( AcquisitionRequest acqRequest,
    															  Map< String, UpdateDescriptorData > updateDescriptorDataMap )
    	throws UpdateServiceException
    {
    	final String METHOD = "createRequestsForRequisites";  //NOSONAR
    	if ( m_logger.isLoggable( Level.FINE ) )
    	{
    		m_logger.logp( Level.FINE, CLASS, METHOD, "Creating requisite requests." );
    	}
    	// This entry marker and the matching exit marker are emitted only when the
    	// performance-test flag is set. The exit marker is not reached when an exception is
    	// thrown.
    	if ( UnitTestUtility.PERFORMANCE_TEST )
        	m_logger.logp( Level.SEVERE, CLASS, METHOD, "P: enter " + METHOD + "()" );

    	// The list stays empty when no requisite needs acquiring.
    	List< AcquisitionRequest > subRequestsList = new ArrayList< AcquisitionRequest >();
		/* Key is the IAcquisitionProviderConfig that will acquire the requisite updates.
		 * Value is the list of required updates UIDs.
		 */
    	Map< IAcquisitionProviderConfig, List< UpdateUid >> requisiteUpdateUidsByAcqConfig = new HashMap< IAcquisitionProviderConfig, List< UpdateUid > >();
		/* Set if at least one requisite update is to be acquired. */
		boolean haveRequisiteUpdates = false;
		/*
		 * The last error encountered; it is thrown after the subRequest
		 * has been built.
		 */
		UpdateServiceException ese = null;

		// The request status must be an AcquisitionRequestStatus, or this cast throws
		// ClassCastException.
		AcquisitionRequestStatus acqRequestStatus = ( AcquisitionRequestStatus ) acqRequest.getRequestStatus();

		// HashMap iteration order is unspecified, so updates and their requisites may be processed
		// in any order. The result stays the same only because requisites are de-duplicated per
		// provider config below.
		for ( UpdateDescriptorData updateDescriptorData : updateDescriptorDataMap.values() )
		{
			/*
			 * Provider type, subtype and ID of the update for which we are
			 * getting the required updates.
			 */
			String descriptorProviderType = updateDescriptorData.getProviderType();
			String descriptorProviderSubtype = updateDescriptorData.getProviderSubtype();
			String descriptorUpdateId = updateDescriptorData.getUpdateId();
			if ( m_logger.isLoggable( Level.FINEST ))
			{
				m_logger.logp( Level.FINEST, CLASS, METHOD,
					LN + LN + "Processing UpdateRequirements for UpdateDescriptorData: " + LN +
					"\t - updateProviderType = '" + descriptorProviderType + "'" + LN +
					"\t - updateProviderSubtype = '" + descriptorProviderSubtype + "'" + LN +
					"\t - updateId = '" + descriptorUpdateId + "'" + LN );
			}
			/*
			 * Get the IAcquisitionProviderConfig for the update for which we
			 * are processing requisites. Without one, the requisites of this
			 * update cannot be processed.
			 */
			IAcquisitionProviderConfig acqConfigForUpdateDescriptor = getProviderConfigForTypes( descriptorProviderType,
																								 descriptorProviderSubtype,
																								 false ); // false => do not initialize
			if ( acqConfigForUpdateDescriptor == null )
			{
				acqRequestStatus.setUpdateStatus( acqConfigForUpdateDescriptor,
												  descriptorProviderType,
												  descriptorUpdateId,
												  -474 );
				// The exception carries the resource bundle name, its class loader and a message
				// key, so the text is resolved from that bundle with the update identifiers as
				// arguments.
				ese = new UpdateServiceException( "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
												  AcquisitionServiceResources.class.getClassLoader(),
												  "ERROR_GET_PROVIDERCONFIG_FOR_UPDATE",
												  descriptorUpdateId,
												  descriptorProviderType,
												  descriptorProviderSubtype );
				m_logger.logp( Level.SEVERE, CLASS, METHOD,
							   "Cannot find an acquisition provider for update updateDescriptorData: " +
							   "Update ID: '" + descriptorUpdateId + "', " +
							   "Provider Type: '" + descriptorProviderType + "', " +
							   "Provider Subtype: '" + descriptorProviderSubtype + "'.",
							   ese );
				// With continue-on-error, none of this update's requisites are examined. The
				// failure stays in ese and is still thrown after the subRequest step.
				if ( acqRequest.isContinueOnError() )
				{
	    			// continue processing the next update in the main updateDescriptorDataMap loop
	    			continue;
				}
	    		else
	    		{
	    			// Propagate the exception
	    			throw ese;
	    		}
			}
			/*
			 * A (registered) provider is associated with the update.
			 * So see if we have any requisite updates to process.
			 */
			List< RequiredUpdateData > updateRequirementDataList = updateDescriptorData.getRequiredUpdateDataList();
			// getRequiredUpdateDataList must not return null, because both this log and the loop
			// below dereference it.
			if ( m_logger.isLoggable( Level.FINEST ) )
			{
				m_logger.logp( Level.FINEST, CLASS, METHOD,
					LN + LN + "The update has '" + updateRequirementDataList.size() +
					"' RequiredUpdateData's." + LN );
			}
			/* For each requisite update, see if the needed update is available. */
			for ( RequiredUpdateData requiredUpdateData : updateRequirementDataList )
			{
				// This is reset for each requisite. It stays false for an invalid entry and for a
				// requisite no config can acquire, and both are then reported as failures.
				boolean foundAcqProvider = false;
				String updateId = requiredUpdateData.getUpdateId();
				String updateProviderType = requiredUpdateData.getProviderType();
				String updateProviderSubtype = requiredUpdateData.getProviderSubtype();

				// The UID is built before the fields are validated, so it may hold null or blank
				// parts. It is only used on the valid path.
				UpdateUid updateUid = new UpdateUid( updateProviderType, updateProviderSubtype, updateId);
							
				/*
				 * The RequiredUpdateData may be incompletely populated; such an
				 * entry is not searched for and is reported as failed below.
                 */
				String msg = null;
				// Whitespace-only values count as missing. The checks run in the order type,
				// subtype, ID, and only the first missing field is logged.
				if( (updateProviderType == null) || updateProviderType.trim().equals("") ) {
					msg = "RequiredUpdateData.updateProviderType is missing";
				} else if( (updateProviderSubtype == null) || updateProviderSubtype.trim().equals("")) {
					msg = "RequiredUpdateData.updateProviderSubtype is missing";
				} else if( (updateId == null) || updateId.trim().equals("")) {
					msg = "RequiredUpdateData.updateId is missing";
				}
	
				if( msg != null ) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD, msg + ". Skipping RequiredUpdateData...");
				} else {
					if ( m_logger.isLoggable( Level.FINEST ) )
					{
						m_logger.logp( Level.FINEST, CLASS, METHOD,
							LN + LN + "Found RequiredUpdateData:" + LN +
							"\t - updateProviderType = '" + updateProviderType + "'" + LN +
							"\t - updateProviderSubtype = '" + updateProviderSubtype + "'" + LN +
							"\t - updateId = '" + updateId + "'" + LN );
					}
		            // Construct an updateUid from the updateId and providerType.
		            String updateUidStr = UpdateServicesUtilities.getUpdateUid( updateProviderType, updateId );

					/*
		        	 * The SDD of the requisite update was already downloaded
		        	 * as part of this request.
		        	 */
		        	if ( updateDescriptorDataMap.containsKey( updateUidStr ) )
		        	{
						if ( m_logger.isLoggable( Level.FINEST ) )
		        		{
							m_logger.logp( Level.FINEST, CLASS, METHOD, "Have recently downloaded SDD for requisite update - it will not be redownloaded." );
						}
						// Each continue in this block skips the foundAcqProvider check below, so
						// an already present, non-downloadable or filtered requisite never counts
						// as an error.
						continue;
		        	}
		        	/*
		        	 * Search the updates library for an update that matches (update ID, update provider
		        	 * type).
		        	 */
		        	ResourceInstance updateRi = m_updateUtils.getSoftwarePatch( updateId, updateProviderType );
					if ( updateRi != null )
					{
						if ( m_logger.isLoggable( Level.FINEST ) )
						{
							m_logger.logp( Level.FINEST, CLASS, METHOD, "Already have requisite update - it will not be redownloaded." );
						}
						continue;
					}
					// The decision belongs to the config of the requiring update, not the config
					// that would acquire the requisite.
					if ( !acqConfigForUpdateDescriptor.isDownloadUpdateRequisites() )
					{
						/*
						 * The provider config of the requiring update does not
						 * download requisite updates.
						 */
						if ( m_logger.isLoggable( Level.WARNING ) )
						{
							String msg2 = LN + LN + "The IAcquisitionProviderConfig chose to NOT download a missing, required update (that is specified in the UpdateRequirement): " + LN +
								"\t - acqConfig.id = '" + acqConfigForUpdateDescriptor.getId() + "'" + LN +
								"\t - updateId = '" + descriptorUpdateId + "'";

							m_logger.logp( Level.WARNING, CLASS, METHOD, msg2 );
						}
						continue;
					}
					/*
					 * Ask the IRequisiteUpdateFilter of the requiring update's provider
					 * whether the requisite update should be acquired.
					 */
					IRequisiteUpdateFilter requisiteUpdateFilter = getIRequisiteUpdateFilter( descriptorProviderType );
					if ( requisiteUpdateFilter != null )
					{
						if ( m_logger.isLoggable( Level.FINER ) )
						{
							m_logger.logp( Level.FINER, CLASS, METHOD,
										   "Found IRequisiteUpdateFilter for descriptorProviderType: " +
										   "" + descriptorProviderType );
						}
						// The filter receives the identifiers of both the requiring update and the
						// requisite, so it can decide based on the pair.
						boolean acceptRequisiteUpdate = requisiteUpdateFilter.acceptRequisiteUpdate(
							acqRequest,
							descriptorProviderType,
							descriptorProviderSubtype,
							descriptorUpdateId,
							updateProviderType,
							updateProviderSubtype,
							updateId
						);
						if ( m_logger.isLoggable( Level.FINER ) )
						{
							m_logger.logp( Level.FINER, CLASS, METHOD,
										   "acceptRequisiteUpdate = " + acceptRequisiteUpdate + ". " +
										   "Requisite updateId = " + updateId );
						}
						if ( !acceptRequisiteUpdate )
						{
							if ( m_logger.isLoggable( Level.WARNING ) )
							{
								m_logger.logp( Level.WARNING, CLASS, METHOD,
											   "Provider '" + descriptorProviderType + "' chose to " +
											   "skip processing for requisite update: " + updateId + ". " );
							}
							/*
							 * Record the skipped requisite update on the acquisition request.
							 */
							UpdateUid skippedUpdate = new UpdateUid( updateProviderType,
																	 updateProviderSubtype,
																	 updateId );
							// The skip is recorded under the requiring update's provider type, not
							// the requisite's.
							acqRequest.addSkippedRequisiteUpdate( descriptorProviderType,
																  skippedUpdate );
							continue;
						}
					}
					if ( m_logger.isLoggable( Level.FINEST ) )
					{
						m_logger.logp( Level.FINEST, CLASS, METHOD, "Searching for acquisition extension that can acquire the requisite update..." );
					}
					// Passing false means no initialization here. Configs must already be loaded,
					// or every requisite resolves to null and is reported as failed.
					IAcquisitionProviderConfig acqConfigForUpdReq = getProviderConfigForTypes( updateProviderType, updateProviderSubtype, false /* do not initialize */ );
					if ( acqConfigForUpdReq != null )
					{
						/*
						 * The requisite update is added to the subRequest.
						 */
						haveRequisiteUpdates = true;
						foundAcqProvider = true;
						// The HashMap key is the config object, so grouping relies on
						// IAcquisitionProviderConfig equality and hashing.
						List< UpdateUid > updateUids = requisiteUpdateUidsByAcqConfig.get( acqConfigForUpdReq );
						if ( updateUids == null )
						{
							updateUids = new ArrayList< UpdateUid >();
							requisiteUpdateUidsByAcqConfig.put( acqConfigForUpdReq, updateUids );
						}
						// If several updates require the same requisite, it is queued only once
						// per config. This relies on UpdateUid.equals and costs a linear scan per
						// add.
						if ( !updateUids.contains( updateUid ) )
						{
							updateUids.add( updateUid );
						}
					}
				}

				/*
				 * No acquisition provider could be found for the requisite update.
				 */
				if ( !foundAcqProvider )
				{
					// The failure status is recorded against the requiring update, not against the
					// requisite that has no provider.
					acqRequestStatus.setUpdateStatus( acqConfigForUpdateDescriptor,
													  descriptorProviderType,
													  descriptorUpdateId,
													  -474 );
					ese = new UpdateServiceException( "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
													  AcquisitionServiceResources.class.getClassLoader(),
													  "ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE",
													  updateId,
													  updateProviderType,
													  updateProviderSubtype );
					m_logger.logp( Level.SEVERE, CLASS, METHOD,
								   "Cannot find an acquisition provider for requisite update. " +
								   "Update ID: '" + updateId + "', " +
								   "Provider Type: '" + updateProviderType + "', " +
								   "Provider Subtype: '" + updateProviderSubtype + "'.",
								   ese );
					// With continue-on-error the loop moves to the next requisite, but ese keeps
					// only the latest exception. After both loops it is thrown anyway, so earlier
					// failures are only logged and recorded in the status.
					if ( acqRequest.isContinueOnError() )
					{
		    			// continue processing the next requisite update
		    			continue;
					}
		    		else
		    		{
		    			// Propagate the exception
		    			throw ese;
		    		}
				}
			} // for ( RequiredUpdateData requiredUpdateData : updateRequirementDataList )
		} // for ( UpdateDescriptorData updateDescriptorData : updateDescriptorDataMap.values() )
		// All requisites from all configs go into one subRequest, so the returned list holds at
		// most one element.
		if ( haveRequisiteUpdates )
		{
			AcquisitionRequest subRequest = acqRequest.createSubRequest();
			for ( IAcquisitionProviderConfig acqConfig : requisiteUpdateUidsByAcqConfig.keySet() )
			{
				List< UpdateUid > updateUids = requisiteUpdateUidsByAcqConfig.get( acqConfig );
				if ( ( updateUids != null ) && ( updateUids.size() > 0 ) )
				{
					subRequest.setProviderQueryUpdateUids( acqConfig, updateUids );
				}
			}
			// The subRequest is added to the list before ese is checked, but when ese is set the
			// method throws and the list is not returned.
			subRequest.setSupersedeMode( 1, 
										 3 );
			subRequestsList.add( subRequest );
		} // if ( haveRequisiteUpdates )

		/*
		 * Report the last error encountered.
		 */
		if ( ese != null )
		{
    		// Propagate the exception
			throw ese;
		} // if ( ese != null )
		
        // SEVERE is the highest logging level, so these performance markers pass the usual level
        // filters when the flag is set.
        if ( UnitTestUtility.PERFORMANCE_TEST )
        	m_logger.logp( Level.SEVERE, CLASS, METHOD, "P: exit " + METHOD + "()" );
    	
        if ( m_logger.isLoggable( Level.FINE ) )
    	{
    		m_logger.logp( Level.FINE, CLASS, METHOD, "Finished creating requisite requests." );
    	}

		return ( subRequestsList );
    } // createRequisiteRequests()
    /*
	 * ====================================================================
	 * Implementation of the IAcquisitionService interface begins here:
	 * ====================================================================
	 */
	/**
	 * Creates an new IAcquisitionRequest.
	 * @return IAcquisitionRequest
	 * @throws UpdateServiceException if the request cannot be created.
	 * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionService#createNewAcquisitionRequest()
	 */
	public IAcquisitionRequest createNewAcquisitionRequest()
		throws UpdateServiceException
	{
		final String METHOD = "createNewAcquisitionRequest";  //NOSONAR
		IAcquisitionRequest retVal;
		try
		{
			retVal = new AcquisitionRequest();
		}
		catch ( UpdateServiceException e )
		{
			String msg = "Failed to create AcquisitionRequest. UpdateServiceException: ";
			// The same exception is rethrown after logging, so callers see the original cause.
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg+e.getMessage(), e );
			throw e;
		}
		return ( retVal );
	}
	/**
	 * Cancels an acquisition request.
	 * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionService#cancel(com.ibm.usmi.services.updates.acquisition.IAcquisitionRequest)
	 */
	public void cancel( IAcquisitionRequest request )
	{
		final String METHOD = "cancel";  //NOSONAR
		// Canceling only sets a pending flag. Work stops when checkForCancelRequest next runs.
		// Requests of another IAcquisitionRequest implementation fail the cast with
		// ClassCastException.
		if ( m_logger.isLoggable( Level.WARNING ) )
		{
			m_logger.logp( Level.WARNING, CLASS, METHOD, "Canceling IAcquisitionRequest..." );
		}
		/*
		 * The cancel flag is only available on the AcquisitionRequest implementation.
		 */
		((AcquisitionRequest)request).setCancelPending( true );
	}

    /**
     * Tests whether the user canceled the request.<br>
     * If so, the canceled status is set on the AcquisitionRequestStatus, the
     * exception is recorded there, and an UpdateServiceException is thrown.
     * @throws UpdateServiceException if the request was canceled.
     */
    private void checkForCancelRequest( IAcquisitionRequestInspector request, AcquisitionRequestStatus status )
    	throws UpdateServiceException 
    {
    	final String METHOD = "checkForCancelRequest";  // NOSONAR
        // The status value and the exception are recorded before throwing, so callers that catch
        // the exception still find the cancel reflected in the status.
        if ( request.isCancelPending() )
        {
        	m_logger.logp( Level.SEVERE,
                           CLASS,
                           METHOD,
                           "Update acquisition service: " +
                           "The acquisition request was canceled by the user. " +
                           "Will not process any additional acquisition providers. " +
                           "Setting failed status." );
        	status.setStatusValue( -471 );
        	UpdateServiceException toss = new UpdateServiceException( "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
				AcquisitionServiceResources.class.getClassLoader(),
				"STATUS_REQUEST_CANCELED" );
        	FfdcLogger.debug( toss, this, 3309, new Object[] { "The acquisition request was canceled by the user." } );
        	status.addException( toss );
        	throw toss;
        }
    }


    
	/**
	 * Providers that already completed keep their own status. Only an incomplete provider is
	 * overwritten.
	 */
	protected void ensureProviderCompletionStatus( AcquisitionProviderConfig acqConfig,
												   AcquisitionRequestStatus status )
	{
		/*
		 * Guarantee that each Acquisition provider has a completion status.
		 * A provider that has not completed is marked as failed.
		 */
		int providerStatus = status.getStatusValue( acqConfig );
		if ( !status.isProviderComplete( providerStatus ) )
		{
			status.setProviderStatusValue( acqConfig,
										   436 );
		}
	}
	/**
	 * The first failure sets the provider status. Later failures only add their exception, so the
	 * first failure status is kept.
	 */
	protected void setProviderFailure( AcquisitionProviderConfig acqConfig,
									   AcquisitionRequestStatus status,
									   UpdateServiceException e )
	{
		/*
		 * The failure status is only set once; if the provider already
		 * completed with an error, only the exception is added.
		 */
		if ( status.isProviderCompleteWithError( acqConfig ) )
		{
			status.addException( e );
		}
		else
		{
			status.setProviderFailure( acqConfig, -472, e );
		}
	}
    
	/**
	 * Returns the IAcquisitionProviderConfig assigned the providerType and
	 * providerSubtype. The service is initialized first if it is not yet initialized.
	 * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionService#getProviderConfigForTypes(java.lang.String, java.lang.String)
	 * @param providerType Provider Type.
	 * @param providerSubtype Provider Sub-Type.
	 * @return the IAcquisitionProviderConfig assigned the providerType and
	 * providerSubtype, or <i>null</i> if there is none.
	 */
	public IAcquisitionProviderConfig getProviderConfigForTypes( String providerType,
																 String providerSubtype )
	{
		// Initialize only if the service is not initialized yet.
		boolean initialize = !m_initialized;
		// m_initialized is read without SLOCK, so two threads may both see false and both request
		// initialization.
		return ( getProviderConfigForTypes( providerType, providerSubtype, initialize ) );
	}

	/**
	 * Returns the IAcquisitionProviderConfig assigned the providerType and
	 * providerSubtype.
	 * @param providerType Provider Type.
	 * @param providerSubtype Provider Sub-Type.
	 * @param initialize Initializes the service first if <i>true</i>.
	 * @return the IAcquisitionProviderConfig assigned the providerType and
	 * providerSubtype, or <i>null</i> if there is none.
	 */
	protected IAcquisitionProviderConfig getProviderConfigForTypes( String providerType,
																 String providerSubtype,
																 boolean initialize )
	{
		// Initialization runs before SLOCK is taken, not while holding it.
		if ( initialize )
			initialize();

		synchronized ( SLOCK )
		{
			HashMap< String, IAcquisitionProviderConfig > acqConfigsForProviderType =
				m_acqConfigByAcqTypeMap.get( providerType );
			/*
			 * No configs are registered for the provider type.
			 */
			if ( ( acqConfigsForProviderType == null ) || acqConfigsForProviderType.isEmpty() )
			{
				return ( null );
			}
			else
			{
				return ( acqConfigsForProviderType.get( providerSubtype ) );
			}
		}
	}
	/**
	 * Returns all available IAcquisitionProviderConfig.
	 * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionService#getAllAcquisitionConfigs()
	 */
	public List< IAcquisitionProviderConfig > getAllAcquisitionConfigs()
	{
		initialize();

		synchronized ( SLOCK )
		{
			if ( m_acqConfigByAcqConfigIdMap.isEmpty() )
			{
				return ( new ArrayList< IAcquisitionProviderConfig >() );
			}
			else
			{
				// The configs are copied into a new list under the lock, so callers may iterate or
				// modify the list without affecting the map. The config objects themselves are
				// shared.
				return ( new ArrayList< IAcquisitionProviderConfig >( m_acqConfigByAcqConfigIdMap.values() ) );
			}
		}
	}
	/**
	 * Returns the IAcquisitionProviderConfig by its configId or <i>null</i>
	 * if the configId was not found.
	 * @param acquisitionConfigId The ID of an IAcquisitionProviderConfig.
	 * @return The IAcquisitionProviderConfig represented by the acquisitionConfigId
	 * parameter or <i>null</i> if this ID is unknown.
	 */
	public IAcquisitionProviderConfig getAcquisitionConfigByAcquisitionConfigId( String acquisitionConfigId )
	{
		initialize();

		synchronized ( SLOCK )
		{
			return ( m_acqConfigByAcqConfigIdMap.get( acquisitionConfigId ) );
		}
	}
	/**
	 * Returns the list of all available provider types.
	 * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionService#getProviderTypes()
	 */
	public List< String > getProviderTypes()
	{
		initialize();

		List< String > list;
		synchronized ( SLOCK )
		{
			// The keys are copied while the lock is held, because iterating the keySet after
			// release could race with changes to the map.
			list = new ArrayList< String >( m_providerTypeMap.keySet() );
		}

		return ( list );
	}
	/**
	 * Returns the IDs of all available CriteriaConfig.
	 */
	public List< String > getAllCriteriaConfigIds()
	{
		initialize();

		List< String > list;
		synchronized ( SLOCK )
		{
			list = new ArrayList< String >( m_criteriaConfigsByCriteriaConfigIdMap.keySet() );
		}

		return ( list );
	}

	/**
	 * Returns a List of all IAcquisitionProviderConfig registered for the given
	 * provider type. The list is empty if there are none.
	 * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionService#getProviderConfigsForProviderType(java.lang.String)
	 */
	public List< IAcquisitionProviderConfig > getProviderConfigsForProviderType( String providerType )
	{
		// Unlike the getters above, this skips initialize() once the service reports itself
		// initialized.
		if ( !m_initialized )
			initialize();

		synchronized ( SLOCK )
		{
			HashMap< String, IAcquisitionProviderConfig > acqConfigsForProviderType =
				m_acqConfigByAcqTypeMap.get( providerType );
			if ( ( acqConfigsForProviderType == null ) || acqConfigsForProviderType.isEmpty() )
			{
				return ( new ArrayList< IAcquisitionProviderConfig >() );
			}
			else
			{
				return ( new ArrayList< IAcquisitionProviderConfig >( acqConfigsForProviderType.values() ) );
			}
		}
	}
	/**
	 * Example on a '/' file system: location "/opt/lib" and providerType "abc" give
	 * "/opt/lib/abc". A null location becomes the text "null" through string concatenation.
	 */
	public static File getProviderDownloadDir( IAcquisitionRequestInspector request, String providerType )
	{
		String location = request.getLocation();

		String providerLocation = location + FS + providerType;
		return ( new File( providerLocation ) );
	}
	public static File getProviderDownloadDir( File updatesLibraryDir, String providerType )
	{
		// The path is joined by plain concatenation, so a providerType containing separators adds
		// more directory levels.
		String providerLocation = updatesLibraryDir.getPath() + FS + providerType;
		return ( new File( providerLocation ) );
	}
	/**
	 * Get the download directory for the specified update.
	 *
	 * @param providerDownloadDir  The provider download directory.
	 * @param updateId             The ID of the update to be downloaded.
	 */
	public static File getUpdateDownloadDir( File providerDownloadDir, String updateId )
	{
		// Example on a '/' file system: "/opt/lib/abc" and updateId "u1" give "/opt/lib/abc/u1".
		File updateDownloadDir = new File( providerDownloadDir.getPath() + FS + updateId );
		return ( updateDownloadDir );
	}

	/**
	 * Returns the indicator file inside the given update download directory
	 * that marks that the downloaded update was moved to another location.
	 * @return the File "UPDATE_WAS_MOVED.txt" within updateDownloadDir.
	 */
	public static File getIndicatorFile( File updateDownloadDir )
	{
		// Concatenating a File uses its toString(), which is its path. For example,
		// "/opt/lib/abc/u1" gives "/opt/lib/abc/u1/UPDATE_WAS_MOVED.txt".
		return new File( updateDownloadDir + FS + "UPDATE_WAS_MOVED.txt" );
	}

	/**
	 * Helper method to see if an UpdateDescriptor with the same descriptor ID
	 * is in a descriptor list.
	 *
	 * @param col The UpdateDescriptor list to search.
	 * @param ud The UpdateDescriptor to search for.
	 */
	public static boolean isListContainsUd( List< UpdateDescriptor > col, UpdateDescriptor ud )
	{
		// A null or empty list returns false without touching ud.
		if ( col == null || col.size() == 0 )
		{
			return false;
		}

		// ud and its descriptor ID must be non-null, because the ID is dereferenced in the loop. A
		// list element with a null ID never matches.
		String id = ud.getDescriptorId();

		for ( Iterator< UpdateDescriptor > it = col.iterator(); it.hasNext(); )
		{
			UpdateDescriptor colMe = it.next();
			if ( id.equals( colMe.getDescriptorId() ) )
			{
				return true;
			}
		}

		return false;
	}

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

	/**
	 * Check for incorrect download path.
	 * 
	 * If the provider type of the UpdateInfo differs from the provider type of
	 * the UpdateDescriptor, the update was downloaded to the wrong directory.
	 * 
	 * Solution: 1) Move actual files from old incorrect locations to the new
	 * correct location. 2) Update UpdateInfo, AcquisitionRequestStatus,
	 * AcquisitionProviderResult objects to reflect actual/correct info.
	 * 
	 * Side effects: The old incorrect download directories will contain an
	 * indicator file that points to the correct download location.
	 * 
	 * @param result
	 * @param acqRequest
	 * @param updateInfo
	 * @param updateDescriptor
	 * @throws UpdateServiceException
	 */
	protected void checkForIncorrectDownloadPath(AcquisitionProviderResult result, AcquisitionRequest acqRequest,
			UpdateInfo updateInfo, UpdateDescriptor updateDescriptor) throws UpdateServiceException {
		final String METHOD = "checkForIncorrectDownloadPath";

		String updateInfoProviderType = updateInfo.getProviderType();
		String updateId = updateInfo.getUpdateId();
		String descriptorProviderType = updateDescriptor.getProviderType();

		// This comparison is case-sensitive. A null descriptor provider type throws
		// NullPointerException here; a null UpdateInfo type just takes this branch.
		if (!descriptorProviderType.equals(updateInfoProviderType)) {
			File actualProviderDownloadDir = getProviderDownloadDir(acqRequest, updateInfoProviderType);
			File actualUpdateDownloadDir = new File(actualProviderDownloadDir.getPath() + FS + updateId);
			File correctProviderDownloadDir = getProviderDownloadDir(acqRequest, descriptorProviderType);
			File correctUpdateDownloadDir = new File(correctProviderDownloadDir.getPath() + FS + updateId);

			if (m_logger.isLoggable(Level.WARNING)) {
				String msg = "Update was downloaded to incorrect path. " + LN + "Update ID: '" + updateId + "'. " + LN
						+ "UpdateInfo ProviderType: '" + updateInfoProviderType + "' " + LN
						+ "UpdateDescriptor ProviderType: '" + descriptorProviderType + "'. " + LN
						+ "Actual UpdateDownloadDir: '" + actualUpdateDownloadDir + "' " + LN
						+ "Correct UpdateDownloadDir: '" + correctUpdateDownloadDir + "' " + LN
						+ "Will attempt to move the update files to the correct UpdateDownloadDir...";

				m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
			}

			// Create indicator file.
			File indicatorFile = getIndicatorFile(actualUpdateDownloadDir);
			// The indicator is written only when absent, before any file is moved, so a repeated
			// run keeps the first one.
			if (!indicatorFile.isFile()) {
				String content = "This update was downloaded to the incorrect folder (this folder) and was moved to: \""
						+ correctUpdateDownloadDir.getPath() + "\"";
				FileUtil.createTextFile(indicatorFile, content, false);
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD, "Created indicator file: " + indicatorFile.getPath());
				}
			} else if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD, "Found indicator file: " + indicatorFile.getPath());
			}

			// Move files from old location to correct location.
			List<UpdateFile> updateFiles = updateDescriptor.getFiles();
			for (UpdateFile updateFile : updateFiles) {
				String relativePath = updateFile.getPathname();
				File srcFile = new File(actualUpdateDownloadDir + FS + relativePath);
				// A missing source file is skipped, not fatal, so one absent file does not stop
				// the rest from being moved.
				if (!srcFile.isFile()) {
					if (m_logger.isLoggable(Level.WARNING)) {
						String logMsg = "srcFile '" + srcFile + "' does not exist or is not a file. Skipping...";
						m_logger.logp(Level.WARNING, CLASS, METHOD, logMsg + " UpdateServiceException: ");
					}

					continue;
				}
				File tgtFile = new File(correctUpdateDownloadDir + FS + relativePath);
				String purpose = updateFile.getPurpose();
				if (UpdateParserConstants.SDD_FILE_PURPOSE_BINARY_VALUES.contains(purpose)) {

					// Case 1:
					// -------
					// This file has already been moved to the target location,
					// so just
					// leave it there.
					if (!tgtFile.exists()) {
						String content = FileUtil.getString(srcFile);
						// A source that already holds the place-holder text was moved on an
						// earlier run, so it is skipped rather than moved, which would put the
						// place-holder in the target.
						if (content.contains("This is a place-holder file.")) {
							continue;
						}

						// Case 2:
						// ------
						// This file only exists in the source location, so move
						// it to the
						// target location.
						FileUtil.moveFile(srcFile, tgtFile, false);

						// This text must keep containing the marker checked above, so a later run
						// can recognise the place-holder.
						content = "This is a place-holder file. The real file is located at \"" + tgtFile.getPath()
								+ "\"";
						FileUtil.createTextFile(srcFile, content, false);

					}
				} else {
					// Case 3:
					// -------
					// This is not a binary file, so just copy it to the target
					// location.
					FileUtil.copyFile(srcFile, tgtFile, true);
				}
			}

			// Update AcquisitionProviderResult, AcquisitionRequestStatus,
			// and UpdateInfo to reflect the correct info.
			result.fixProviderType(updateInfoProviderType, descriptorProviderType, updateId);

			// Assumes the request status is an AcquisitionRequestStatus.
			AcquisitionRequestStatus status = (AcquisitionRequestStatus) acqRequest.getRequestStatus();
			status.fixProviderType(updateInfoProviderType, descriptorProviderType, updateId);

			updateInfo.fixProviderType(descriptorProviderType, updateId);
		}
	}

	/**
	 * Process update statuses.
	 * 
	 * @param acqRequest
	 */
	protected void processUpdateStatuses(AcquisitionRequest acqRequest) {
		final String METHOD = "processUpdateStatuses";

		AcquisitionRequestStatus requestStatus = (AcquisitionRequestStatus) acqRequest.getRequestStatus();

		List<IAcquisitionUpdateStatus> filteredStatusList = requestStatus.getUpdateStatusAll();
		for (IAcquisitionUpdateStatus iUpdateStatus : filteredStatusList) {
			// Assumes every status in the list is an AcquisitionUpdateStatus; another
			// implementation throws ClassCastException.
			AcquisitionUpdateStatus updateStatus = (AcquisitionUpdateStatus) iUpdateStatus;
			String updateId = updateStatus.getUpdateId();
			String updateProviderType = updateStatus.getProviderType();
			int statusVal = updateStatus.getStatusValue();
			Integer statusValInt = Integer.valueOf(statusVal);

			IAcquisitionUpdateStatus oldUpdateStatus = requestStatus.getOverwrittenUpdateStatus(updateProviderType,
					updateId);
			// With no overwritten status, the old value equals the current one, so each check
			// below reduces to the current value alone.
			int oldStatusVal = ((null == oldUpdateStatus) ? statusVal : oldUpdateStatus.getStatusValue());
			Integer oldStatusValInt = Integer.valueOf(oldStatusVal);

			// Check if this is a new SDD or new payload.

			// If download was skipped, it's possible that this is a new SDD for
			// an existing update payload.
			if ((448 == statusVal) || (448 == oldStatusVal)) {
				try {
					boolean isNewSdd = m_updateUtils.isUpdateSddLoadedInRcs(updateId, updateProviderType);
					if (isNewSdd) {
						updateStatus.setFinalUpdateStatus(IAcquisitionUpdateStatus.FinalUpdateStatus.NEWSDD);
					}
				} catch (UpdateServiceException e) {
					// A lookup failure marks only this update as FAILURE; the loop goes on with
					// the others.
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got UpdateServiceException: " + e.getMessage(), e);

					updateStatus.setFinalUpdateStatus(IAcquisitionUpdateStatus.FinalUpdateStatus.FAILURE);
				}
			} else // We know that the download was not skipped, so we can
					// simply make a
					// determination based on the status value.
			if ((447 == statusVal) || (447 == oldStatusVal)) {
				updateStatus.setFinalUpdateStatus(IAcquisitionUpdateStatus.FinalUpdateStatus.NEWPAYLOAD);
			} else if (AcquisitionConstants.STATUS_LIST_UPDATE_COMPLETEWITHOUTERROR.contains(statusValInt) || AcquisitionConstants.STATUS_LIST_UPDATE_COMPLETEWITHOUTERROR.contains(oldStatusValInt)) {
				updateStatus.setFinalUpdateStatus(IAcquisitionUpdateStatus.FinalUpdateStatus.SUCCESS);
			} else {
				updateStatus.setFinalUpdateStatus(IAcquisitionUpdateStatus.FinalUpdateStatus.FAILURE);
			}
		}
	}

	/**
	 * Gets the update requirement data.
	 * 
	 * @param updateDescriptor
	 * @return The update requirement data.
	 */
	protected UpdateDescriptorData getUpdateDescriptorData(UpdateDescriptor updateDescriptor) {
		final String METHOD = "getUpdateDescriptorData";
		if (m_logger.isLoggable(Level.FINEST)) {
			m_logger.logp(Level.FINEST, CLASS, METHOD, "Creating UpdateDescriptorData for UpdateDescriptor...");
		}

		// The check comes after the FINEST log, so that message appears even for a null argument.
		if (null == updateDescriptor) {
			throw new IllegalArgumentException("updateDescriptor == null");
		}

		String descProviderType = updateDescriptor.getProviderType();
		String descProviderSubtype = updateDescriptor.getProviderSubtype();
		String descUpdateId = updateDescriptor.getUpdateId();

		// Stays null, not empty, when no deployment descriptor has requirements, and is passed on
		// as null.
		List<RequiredUpdateData> requiredUpdateDataList = null;

		// Requirements of all deployment descriptors are collected into one list in order;
		// duplicates are kept.
		for (DeploymentDescriptor dd : updateDescriptor.getDeploymentDescriptors()) {
			List<RequiredUpdate> updateRequirements = dd.getInstallableUnit().getUpdateRequirements();

			if (m_logger.isLoggable(Level.FINEST)) {
				m_logger.logp(
						Level.FINEST,
						CLASS,
						METHOD,
						LN + LN + "The update has '" + updateRequirements.size() + "' RequiredUpdate's." + LN);
			}

			for (RequiredUpdate requiredUpdate : updateRequirements) {
				String reqUpdateProviderType = requiredUpdate.getProviderType();
				String reqUpdateProviderSubtype = requiredUpdate.getProviderSubtype();
				String reqUpdateId = requiredUpdate.getUpdateId();

				if (null == requiredUpdateDataList) {
					requiredUpdateDataList = new ArrayList<RequiredUpdateData>();
				}

				RequiredUpdateData requiredUpdateData = new RequiredUpdateData(reqUpdateProviderType,
						reqUpdateProviderSubtype, reqUpdateId);
				requiredUpdateDataList.add(requiredUpdateData);
			}

		}

		return new UpdateDescriptorData(descProviderType, descProviderSubtype, descUpdateId, requiredUpdateDataList);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionService#
	 * getIRequisiteUpdateFilter(java.lang.String)
	 */
	@SuppressWarnings("synthetic-access")
	public IRequisiteUpdateFilter getIRequisiteUpdateFilter(String providerType) {
		// Runs before the lookup so the filter map is filled; reads share SLOCK with writers. An
		// unknown provider type gives null.
		initialize();

		IRequisiteUpdateFilter filter;
		synchronized (SLOCK) {
			filter = this.m_requisiteUpdateFiltersByProviderTypeMap.get(providerType);
		}

		return filter;
	}

	/**
	 * Provider has download path setter.
	 * 
	 * @param acqConfig
	 * @return True if the provider's configuration has an
	 *         "updatePackageFilter" parameter.
	 */
	protected boolean providerHasDownloadPathSetter(AcquisitionProviderConfig acqConfig) throws UpdateServiceException {
		final String METHOD = "providerHasDownloadPathSetter";
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.entering(CLASS, METHOD);
		}

		String updatePackageFilter = acqConfig.getParameterString("updatePackageFilter");

		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, "acqConfig.providerType = '" + acqConfig.getProviderType()
					+ "'. \"updatePackageFilter\" parameter: '" + updatePackageFilter + "'");
		}

		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.exiting(CLASS, METHOD);
		}

		// Only presence is tested, so an empty parameter value still returns true.
		return (null != updatePackageFilter);
	}
}

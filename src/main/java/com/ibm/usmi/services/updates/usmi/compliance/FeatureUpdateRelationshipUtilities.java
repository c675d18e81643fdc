package com.ibm.usmi.services.updates.usmi.compliance;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.UpdateVersion;
import com.ibm.usmi.properties.KernelTypeProperty;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.AbstractUpdateRequirement;
import com.ibm.usmi.services.updates.common.DirectorVersion;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.TargetRuntimeEnum;
import com.ibm.usmi.services.updates.common.UpdateRequirement;
import com.ibm.usmi.services.updates.common.UpdateRequirementSet;
import com.ibm.usmi.services.updates.common.UpdateRequisiteRequirementSet;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProviderStatus;
import com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.usmi.install.FeatureInstallUtils;
import com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.DirectorAcquisitionUtils;
import com.ibm.usmi.services.updates.util.IDirectorAcquisitionUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.IRcsChangeUtils;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.RcsChangeUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UnitTestUtility;
import com.ibm.usmi.services.updates.util.UpdatePropData;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility class that performs common operations on feature updates and
 * managed systems.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class FeatureUpdateRelationshipUtilities implements IFeatureUpdateRelationshipUtils {

    private static final Logger m_logger = Logger.getLogger(FeatureUpdateRelationshipUtilities.class.getPackage()
            .getName());
    private static final String CLASS = FeatureUpdateRelationshipUtilities.class.getName();

    /** Utils for main introspection and "needs" relationship operations */
    private IRcsUtilities m_rcsUtils = null;
    
    /** Utils for create/remove operations on any type of relationship */
    private IRcsChangeUtils m_changeUtils = null;

    /** Mes Utils. */
    private IMesUtils m_mesUtils = null;
    
    /** Endpoint utils */
    private IEndpointUtilities m_endpointUtilities = null;
    
    /** UpdateUtils */
    private IUpdateUtils m_updateUtils = null;
    
    /** Director acquisition utils */
    private IDirectorAcquisitionUtilities m_dirAcqUtils = null;
    
    /**
     * Can be set manually or set using lazy load in
     * the methods where they are used.
     */
    private IManageableElementService m_mes = null;
    private ResourceCachingService m_rcs = null;
    
    /**
     * Requirement type that marks a ResourceName requirement as an Eclipse feature. Only sets
     * containing such a requirement, at any depth, are evaluated by isApplicable.
     */
    protected static final String REQ_TYPE_ECLIPSE_FEATURE = "EclipseFeature"; //$NON-NLS-1$
    
    /** The architecture verification constraint */
    protected static final String CONSTRAINT_PLATFORM_ARCHITECTURE = "platform.architecture";
    
    /** The OS type verification property */
    protected static final String CONSTRAINT_OS_TYPE = "OSType";
    
    /** Name of any version of the OS/400 operating system */
    protected static final String OS_OS400 = "os/400";
    
    /** Name used for an unknown OS */
    protected static final String OS_UNKNOWN = "unknown";
    
    /**
     * Accepted in place of "ppc". Either one matches any architecture starting with "ppc".
     */
    public static final String ARCH_PPC64 = "ppc64";
    
    /**
     * Accepted in place of "s390". Either one matches any architecture starting with "s390".
     */
    public static final String ARCH_S390X = "s390x";
    
    /** System property that allows checking managing features without an installed base version */
    private static final String ALLOW_BASE_MGR_FEATURE_INSTALL_PROP = "allowBaseManagingFeatureInstall";
    
    /** Internal constant for supported values for versions of a requisite on a managed endpoint. */
    private enum RequisiteVersionEnum { STRICT, MIN, MAX_INCLUSIVE, MAX_EXCLUSIVE }
    
    /** Used for sorting a list of feature updates in ascending order based on name and version */
    private static final Comparator<IManageableUpdate> m_featureComparator = new Comparator<IManageableUpdate>() {
        @Override
        public int compare(IManageableUpdate update1, IManageableUpdate update2) {
            
            // Compare the update names
            String featureId1 = UpdateServicesUtilities.getElementName(update1);
            String featureId2 = UpdateServicesUtilities.getElementName(update2);
            // Versions are compared only when names are equal, so all versions of one feature end
            // up next to each other.
            if (featureId1.equals(featureId2)) {
                
                // Compare the versions
                UpdateVersion version1 = new UpdateVersion(UpdateServicesUtilities.getVersion(update1));
                UpdateVersion version2 = new UpdateVersion(UpdateServicesUtilities.getVersion(update2));
                return version1.compareTo(version2);
            } else {
                return featureId1.compareTo(featureId2);
            }
        }
    };

    /** Used for sorting a list of versions of the same feature by version (ascending) */
    private static final Comparator<ResourceInstance> m_featureVersionComparator = new Comparator<ResourceInstance>() {
        @Override
        public int compare(ResourceInstance patch1, ResourceInstance patch2) {

            // Get the versions
            Property ver1 = patch1.getProperty("Version"); //$NON-NLS-1$
            // A missing Version makes the pair compare as equal instead of throwing, and the
            // problem is logged as severe.
            if (ver1 == null) {
                m_logger.logp(Level.SEVERE, "m_featureVersionComparator", "compare", //$NON-NLS-1$ //$NON-NLS-2$
                        "Version property not found on SoftwarePatch: " + patch1.getResourceId()); //$NON-NLS-1$
                return 0;
            }
            Property ver2 = patch2.getProperty("Version"); //$NON-NLS-1$
            if (ver2 == null) {
                m_logger.logp(Level.SEVERE, "m_featureVersionComparator", "compare", //$NON-NLS-1$ //$NON-NLS-2$
                        "Version property not found on SoftwarePatch: " + patch2.getResourceId()); //$NON-NLS-1$
                return 0;
            }
            UpdateVersion version1 = new UpdateVersion(ver1.getValue());
            return version1.compareTo(new UpdateVersion(ver2.getValue()));
        }
    };

    /**
     * Keep track of any user-defined requisites (both strict and version range) which
     * did not apply to the current system being processed. This is because some
     * updates may be collections which contain the same member update. So we need
     * to ensure that all uses of that member update are not applicable to the system
     * if it is being used by any parent manager and that edge case is hit. This is
     * necessary in order to remove needs relationships. Wrapped in a synchronizedSet but
     * we still want to synchronize on it in the calling method as we access it.
     */
    private final Set<Long> m_nonApplicableUserDefinedUpdates = Collections.synchronizedSet(new HashSet<Long>());
    
    /**
     * Default constructor. Instantiates all the utils needed for operations
     * by this class.
     */
    public FeatureUpdateRelationshipUtilities() {
        // Every util is built on this one RcsUtils instance. m_mes and m_rcs stay null and are
        // fetched from the bundle activator on first use.
        m_rcsUtils = new RcsUtils();
        m_mesUtils = new MesUtils(m_rcsUtils);
        m_changeUtils = new RcsChangeUtils(m_rcsUtils);
        m_endpointUtilities = new DefaultEndpointUtilities(m_rcsUtils, m_mesUtils);
        m_updateUtils = new UpdateUtils(m_rcsUtils, m_mesUtils, m_endpointUtilities);
        m_dirAcqUtils = new DirectorAcquisitionUtils(m_endpointUtilities);
    }
    
    /**
     * Constructor that allows direct specification of the RCS and RCS Changes Utils.
     * In this case the other utils do not need to be passed in because they can only
     * differ from the ones passed in the default constructor based on their RCS and
     * RCS Changes dependencies, which can be specified here.
     *
     * @param rcsUtils The RCS Utils
     * @param changeUtils The RCS Change Utils
     */
    public FeatureUpdateRelationshipUtilities(IRcsUtilities rcsUtils, IRcsChangeUtils changeUtils) {
        m_rcsUtils = rcsUtils;
        m_changeUtils = changeUtils;
        // The given RcsUtils also feeds the MES, endpoint and update utils built here, while
        // changes go through the given change utils.
        m_mesUtils = new MesUtils(m_rcsUtils);
        m_endpointUtilities = new DefaultEndpointUtilities(m_rcsUtils, m_mesUtils);
        m_updateUtils = new UpdateUtils(m_rcsUtils, m_mesUtils, m_endpointUtilities);
        m_dirAcqUtils = new DirectorAcquisitionUtils(m_endpointUtilities);
    }
    
    /**
     * Constructor that allows direct specification of the Endpoint and Update Utils.
     *
     * @param rcsUtils The RCS Utils
     * @param endpointUtils The Endpoint Utils
     * @param updateUtils The Update Utils
     */
    public FeatureUpdateRelationshipUtilities(IRcsUtilities rcsUtils, IEndpointUtilities endpointUtils,
                IUpdateUtils updateUtils) {
        this(rcsUtils, new MesUtils(rcsUtils), endpointUtils, updateUtils);
    }
    
    /**
     * Constructor that allows direct specification of the RCS, MES, Endpoint, and Update Utils.
     *
     * @param rcsUtils The RCS Utils
     * @param mesUtils The MES Utils
     * @param endpointUtils The Endpoint Utils
     * @param updateUtils The Update Utils
     */
    public FeatureUpdateRelationshipUtilities(IRcsUtilities rcsUtils, IMesUtils mesUtils, IEndpointUtilities endpointUtils,
            IUpdateUtils updateUtils) {
        this(rcsUtils, new RcsChangeUtils(rcsUtils), mesUtils, endpointUtils, updateUtils);
    }
    
    /**
     * Constructor that allows direct specification of the RCS, RCS Changes, MES, Endpoint, and Update Utils.
     *
     * @param rcsUtils The RCS Utils
     * @param changeUtils The RCS Change Utils
     * @param mesUtils The MES Utils
     * @param endpointUtils The Endpoint Utils
     * @param updateUtils The Update Utils
     */
    public FeatureUpdateRelationshipUtilities(IRcsUtilities rcsUtils, IRcsChangeUtils changeUtils,
            IMesUtils mesUtils, IEndpointUtilities endpointUtils, IUpdateUtils updateUtils) {
        // Ends in the protected constructor with a null MES and RCS, which are fetched lazily when
        // first needed.
        this(rcsUtils, changeUtils, mesUtils, endpointUtils, updateUtils, new DirectorAcquisitionUtils(endpointUtils),
             null, null);
    }

    /**
     * Constructor that allows direct specification of all of the utility classes
     * needed to provide the relationship functionality.
     *
     * @param rcsUtils The RCS Utils
     * @param changeUtils The RCS Change Utils
     * @param mesUtils The MES Utils
     * @param endpointUtils The Endpoint Utils
     * @param updateUtils The Update Utils
     * @param dirAcqUtils The Director Acquisition Utils
     * @param mes The Manageable Element Service
     * @param rcs The Resource Caching Service
     */
    protected FeatureUpdateRelationshipUtilities(IRcsUtilities rcsUtils, IRcsChangeUtils changeUtils,
            IMesUtils mesUtils, IEndpointUtilities endpointUtils, IUpdateUtils updateUtils,
            IDirectorAcquisitionUtilities dirAcqUtils, IManageableElementService mes, ResourceCachingService rcs) {
        // A null mes or rcs is allowed; each is fetched from the bundle activator on first use.
        m_rcsUtils = rcsUtils;
        m_changeUtils = changeUtils;
        m_mesUtils = mesUtils;
        m_endpointUtilities = endpointUtils;
        m_updateUtils = updateUtils;
        m_mes = mes;
        m_rcs = rcs;
        m_dirAcqUtils = dirAcqUtils;
    }
    
    /**
     * Returns a new sorted copy and leaves the input list unchanged. The sort is ascending by
     * name, then by version within a name; reverse flips both, so names also descend.
     */
    @Override
    public List<IManageableUpdate> sortFeatureUpdates(List<? extends IManageableUpdate> updates, boolean reverse) {
        List<IManageableUpdate> sortedList = new ArrayList<>(updates);
        if (reverse) {
            Collections.sort(sortedList, Collections.reverseOrder(m_featureComparator));
        } else {
            Collections.sort(sortedList, m_featureComparator);
        }
        return sortedList;
    }
    
    /**
     * Matches installations by exact Name and Version strings in the filter, linked to the
     * endpoint by installedOn. A cache error is logged and reported as not installed, so this
     * never throws ResourceCachingException.
     */
    @Override
    public boolean isFeatureInstalledOnSystem(String featureId, String version, IManageableComponent endpoint) {

        // Create a relationship crit that will return any installed features with the 
        // given version.
        RelationshipListCriteria relCrit = new RelationshipListCriteria();
        
        // Relationship filter
        RelationshipFilter relFilter = new RelationshipFilter("installedOn");

        // Source
        relFilter.setSourceResourceFilter(new ResourceFilter("SoftwareFeatureInstallation", null, //$NON-NLS-1$
            "Name='" + featureId + "' AND " + "Version" + "='" + version + "'")); //$NON-NLS-1$
        
        // Target 
        relFilter.setTargetResourceFilter(new ResourceFilter(endpoint.getGUID(), endpoint.getResourceType()));
        
        // Add the filter
        relCrit.addRelationshipFilter(relFilter);
        
        RelationshipInstance[] relationships = null;
        try {
            if (m_rcs == null) {
                m_rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
            }
            
            relationships = m_rcs.getRelationships(relCrit);
        } catch (ResourceCachingException e) {
            m_logger.logp(Level.SEVERE, CLASS, "isFeatureInstalledOnSystem", //$NON-NLS-1$
                    relCrit.toString(), e);
        }
        
        // Return whether relationships exist with matching SoftwareFeatureInstallations 
        return relationships != null && relationships.length > 0;
    }

    /**
     * Check to ensure the specified endpoint has a version of the requisite which satisfies
     * the version constraint, assuming a strict version equality constraint (default).
     *
     * @param update The feature patch being checked.
     * @param endpoint The endpoint being checked.
     * @param requisiteReqSet The set of requisite requirements.
     * @param requiredVersion The version constraint for the requisite.
     *
     * @return boolean True if the version requisite should be applied to the endpoint.
     * @throws ResourceCachingException 
     */
    protected boolean isRequisiteVersionApplicable(IManageableUpdate update, IManageableComponent endpoint,
            UpdateRequisiteRequirementSet requisiteReqSet, String requiredVersion) throws ResourceCachingException {
        return isRequisiteVersionApplicable(update, endpoint, requisiteReqSet, requiredVersion, RequisiteVersionEnum.STRICT);
    }
    
    /**
     * Check to ensure the specified endpoint has a version of the requisite which satisfies
     * the version constraint, assuming a minVersion constraint.
     *
     * @param update The feature patch being checked.
     * @param endpoint The endpoint being checked.
     * @param requisiteReqSet The set of requisite requirements.
     * @param requisiteMinVersion The minVersion constraint for the requisite.
     *
     * @return boolean True if the version requisite should be applied to the endpoint.
     * @throws ResourceCachingException 
     */
    protected boolean isRequisiteMinVersionApplicable(IManageableUpdate update, IManageableComponent endpoint,
            UpdateRequisiteRequirementSet requisiteReqSet, String requisiteMinVersion) throws ResourceCachingException {
        return isRequisiteVersionApplicable(update, endpoint, requisiteReqSet, requisiteMinVersion, RequisiteVersionEnum.MIN);
    }

    /**
     * Check to ensure the specified endpoint has a version of the requisite which satisfies
     * the version constraint, assuming a version list constraint MAX_INCLUSIVE.
     *
     * @param update The feature patch being checked.
     * @param endpoint The endpoint being checked.
     * @param requisiteReqSet The set of requisite requirements.
     * @param requiredMaxInclusiveVersion The maximum inclusive version accepted by the version
     *            constraint.
     *
     * @return boolean True if the version requisite should be applied to the endpoint.
     * @throws ResourceCachingException 
     */
    protected boolean isRequisiteMaxInclusiveVersionApplicable(IManageableUpdate update, IManageableComponent endpoint,
            UpdateRequisiteRequirementSet requisiteReqSet, String requiredMaxInclusiveVersion) throws ResourceCachingException {
        return isRequisiteVersionApplicable(update, endpoint, requisiteReqSet, requiredMaxInclusiveVersion, RequisiteVersionEnum.MAX_INCLUSIVE);
    }

    /**
     * Check to ensure the specified endpoint has a version of the requisite which satisfies
     * the version constraint, assuming a version list constraint MAX_EXCLUSIVE.
     *
     * @param update The feature patch being checked.
     * @param endpoint The endpoint being checked.
     * @param requisiteReqSet The set of requisite requirements.
     * @param requiredMaxExclusiveVersion The maximum exclusive version accepted by the version
     *            constraint.
     *
     * @return boolean True if the version requisite should be applied to the endpoint.
     * @throws ResourceCachingException 
     */
    protected boolean isRequisiteMaxExclusiveVersionApplicable(IManageableUpdate update, IManageableComponent endpoint,
            UpdateRequisiteRequirementSet requisiteReqSet, String requiredMaxExclusiveVersion) throws ResourceCachingException {
        return isRequisiteVersionApplicable(update, endpoint, requisiteReqSet, requiredMaxExclusiveVersion, RequisiteVersionEnum.MAX_EXCLUSIVE);
    }

    /**
     * Check to ensure the specified endpoint has a version of the requisite which satisfies
     * the version constraint.
     *
     * @param update The feature update being checked.
     * @param endpoint The endpoint being checked.
     * @param requisiteReqSet The set of requisite requirements.
     * @param requiredVersion The version constraint for the requisite.
     * @param checkType The type of check to perform (strict/min/max_inclusive/max_exclusive).
     *
     * @return boolean True if the version requisite should be applied to the endpoint.
     * @throws ResourceCachingException 
     */
    private boolean isRequisiteVersionApplicable(IManageableUpdate update, IManageableComponent endpoint,
            UpdateRequisiteRequirementSet requisiteReqSet, String requiredVersion, RequisiteVersionEnum checkType) throws ResourceCachingException {
        
        final String METHOD = "isRequisiteVersionApplicable";   //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, new Object[] { update, endpoint, requisiteReqSet, requiredVersion, checkType } );
        }
        
        boolean applies = true;
        String[] updateIDs = requisiteReqSet.getUpdateIDs();
        String[] providerTypes = requisiteReqSet.getProviderTypes();
        boolean[] userDefined = requisiteReqSet.getUserDefined();
        
        // Build a ResourceListCriteria to get at the SoftwarePatch requisite resource
        ResourceListCriteria criteria = new ResourceListCriteria();
        
        // Build the patch filter - we'll add a ProviderType/UpdateID filter later
        ResourceFilter requisitePatchFilter = new ResourceFilter("SoftwarePatch");
        
        // Add the requires clause to filter the set of all SoftwarePatch resources
        // down to only those that are requisites of the passed in update
        RelationshipFilterClause requiresClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        RelationshipFilter requiresFilter = new RelationshipFilter("requires");
        requiresFilter.setSourceResourceFilter(new ResourceFilter(update.getGUID(), update.getResourceType()));
        requiresClause.addRelationshipFilter(requiresFilter);
        requisitePatchFilter.addRelationshipFilterClause(requiresClause);
        
        // Add the patch filter to the criteria
        criteria.addResourceFilter(requisitePatchFilter);
        
        if (m_rcs == null) {
            m_rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
        }
        
        // The three arrays are read in step by index. Requisite i is updateIDs[i] with
        // providerTypes[i], and also userDefined[i] when userDefined is not null. An empty
        // updateIDs array returns true.
        for (int i = 0; i < updateIDs.length; i++) {
            
            // Update the patch filter string with the current requisite UpdateID and ProviderType
            requisitePatchFilter.setFilterString("UpdateID"
                + "='" + updateIDs[i] //$NON-NLS-1$
                + "' AND " + "ProviderType" //$NON-NLS-1$
                + "='" + providerTypes[i] + "'"); //$NON-NLS-1$ //$NON-NLS-2$
            
            // There should only be one SoftwarePatch per UpdateID/ProviderType pair
            ResourceInstance[] requisitePatches = m_rcs.getResources(criteria);
            // A requisite with no SoftwarePatch in the cache fails the whole check. The first
            // failing requisite always ends the loop.
            if (requisitePatches.length == 0) {
                if (m_logger.isLoggable(Level.WARNING)) {
                    m_logger.logp(Level.WARNING, CLASS, METHOD, "Target requisite SoftwarePatch '"  //$NON-NLS-1$
                            + updateIDs[i] + "/" + providerTypes[i] + "' was not found for source update '" //$NON-NLS-1$ //$NON-NLS-2$
                            + update.getUpdateId() + "' and requirement: " +  requisiteReqSet.getName());   //$NON-NLS-1$
                }
                applies = false;
                break;
            } else if (requisitePatches.length > 1) {
                if (m_logger.isLoggable(Level.WARNING)) {
                    m_logger.logp(Level.WARNING, CLASS, METHOD,
                        "Update '" + update.getUpdateId() + "' returned more than one requisite for UpdateID '" + //$NON-NLS-1$ //$NON-NLS-2$
                        updateIDs[i] + "' and ProviderType '" + providerTypes[i] + "'; using the first instance."); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
            
            // When several patches match, the first one in the order returned by the cache is
            // used.
            ResourceInstance requisitePatch = requisitePatches[0];
            
            /*
             * If the requirement is user-defined, then we should consider the direction of the relationship.
             * If the requiring update is agent content but the requisite is server content, then we check
             * the installed feature inventory of the management server rather than relying on the
             * user-defined flag.
             */
            if (userDefined != null) {
                
                // If the requisite is user-defined check managing feature constraints
                if (userDefined[i]) {
                    // A failed user-defined check ends the loop before the version comparison for
                    // this requisite.
                    if (!isUserDefinedRequisiteVersionSatisfied(update, endpoint, requisitePatch, requiredVersion, checkType)) {
                        applies = false;
                        break;
                    }
                }
            }
            
            // Did we pass the user-defined checking phases
            if (applies) {
                
                // If the requisite version does not match the constraint, then we do not apply the feature.
                UpdateVersion versionConstraint = new UpdateVersion(requiredVersion);
                String reqVersion = null;
                
                /*
                 * If the requisite is a placeholder, then we need to get the version from the
                 * update ID when comparing it.
                 */
                if (UpdateServicesUtilities.isPlaceholderUpdate(requisitePatch)) {
                    reqVersion = FeatureInstallUtils.getFeatureVersion(updateIDs[i]);
                } else {
                    reqVersion = requisitePatch.getProperty("Version").getValue();
                }
                UpdateVersion patchVersion = new UpdateVersion(reqVersion);
                
                // STRICT needs equality, MIN needs at least the bound, MAX_INCLUSIVE at most the
                // bound, and MAX_EXCLUSIVE below it. With a bound of 2.0, an acquired 2.0 passes
                // every type except MAX_EXCLUSIVE.
                if (RequisiteVersionEnum.STRICT.equals(checkType)) {
                    if (!patchVersion.equals(versionConstraint)) {
                        if (m_logger.isLoggable(Level.WARNING)) {
                            m_logger.logp(Level.WARNING, CLASS, METHOD, "Version constraint fails. Requisite update '"  //$NON-NLS-1$
                                    + updateIDs[i] + "/" + providerTypes[i] + "' has already been acquired but does " //$NON-NLS-1$ //$NON-NLS-2$
                                    + "not equal the required version '" + requiredVersion + "'. This may indicate " //$NON-NLS-1$ //$NON-NLS-2$
                                    + "a problem with the SDD semantics."); //$NON-NLS-1$
                        }
                        applies = false;
                        break;
                    }
                } else if (RequisiteVersionEnum.MIN.equals(checkType)) {
                    if (!patchVersion.isAtLeast(versionConstraint)) {
                        if (m_logger.isLoggable(Level.WARNING)) {
                            m_logger.logp(Level.WARNING, CLASS, METHOD, "Version constraint fails. Requisite update '"  //$NON-NLS-1$
                                    + updateIDs[i] + "/" + providerTypes[i] + "' has already been acquired but is less " //$NON-NLS-1$ //$NON-NLS-2$
                                    + "than the required version '" + requiredVersion + "'. This may indicate a problem " //$NON-NLS-1$ //$NON-NLS-2$
                                    + "with the SDD semantics."); //$NON-NLS-1$
                        }
                        applies = false;
                        break;
                    }
                } else if (RequisiteVersionEnum.MAX_INCLUSIVE.equals(checkType)) {
                    if (!patchVersion.isAtMost(versionConstraint)) {
                        if (m_logger.isLoggable(Level.WARNING)) {
                            m_logger.logp(Level.WARNING, CLASS, METHOD, "Version constraint fails. Requisite update '"  //$NON-NLS-1$
                                    + updateIDs[i] + "/" + providerTypes[i] + "' has already been acquired but is greater " //$NON-NLS-1$ //$NON-NLS-2$
                                    + "than the required version '" + requiredVersion + "'. This may indicate a problem " //$NON-NLS-1$ //$NON-NLS-2$
                                    + "with the SDD semantics."); //$NON-NLS-1$
                        }
                        applies = false;
                        break;
                    }
                } else if (RequisiteVersionEnum.MAX_EXCLUSIVE.equals(checkType)) {
                    if (!patchVersion.isLessThan(versionConstraint)) {
                        if (m_logger.isLoggable(Level.WARNING)) {
                            m_logger.logp(Level.WARNING, CLASS, METHOD, "Version constraint fails. Requisite update '"  //$NON-NLS-1$
                                    + updateIDs[i] + "/" + providerTypes[i] + "' has already been acquired but is greater " //$NON-NLS-1$ //$NON-NLS-2$
                                    + "than or equal to the required version '" + requiredVersion + "'. This may indicate a problem " //$NON-NLS-1$ //$NON-NLS-2$
                                    + "with the SDD semantics."); //$NON-NLS-1$
                        }
                        applies = false;
                        break;
                    }
                } else {
                    // Reached only by a RequisiteVersionEnum value with no branch above.
                    throw new IllegalArgumentException("Unsupported RequisiteVersionEnum: " + checkType); //$NON-NLS-1$
                }
            }
        }
        
        m_logger.exiting(CLASS, METHOD, applies);
        return applies;
    }

    /**
     * Called from {@link #isRequisiteVersionApplicable(IManageableUpdate, IManageableComponent, UpdateRequisiteRequirementSet, String, RequisiteVersionEnum)}
     * to check the user-defined requisite constraints between the update being checked and the specified endpoint based on the
     * specific requisite patch.
     * 
     * @param update The update being checked.
     * @param endpoint The candidate endpoint to check.
     * @param requisitePatch The requisite SoftwarePatch instance.
     * @param requiredVersion The required version of the requisite to check if the requisite is a managing feature.
     * @param checkType The type of check to perform (strict/min/max_inclusive/max_exclusive).
     * 
     * @return true if the user-defined requisite constraints are satisfied, false otherwise.
     */
    private boolean isUserDefinedRequisiteVersionSatisfied(IManageableUpdate update, IManageableComponent endpoint, 
            ResourceInstance requisitePatch, String requiredVersion, RequisiteVersionEnum checkType) {
        
        // Need to synchronize on the set we use to keep track of non-applicable user-defined updates
        synchronized(m_nonApplicableUserDefinedUpdates) {
            final String METHOD = "isUserDefinedRequisiteVersionSatisfied";   //$NON-NLS-1$
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.entering(CLASS, METHOD, new Object[] { update, endpoint, 
                        requisitePatch.getResourceReference(), requiredVersion, checkType } );
            }
            
            boolean applies = true;
            // The direction of the requirement decides the check. For agent to server, the
            // management server's installed inventory is used, except when the endpoint is the
            // management server itself. Agent to agent and server to server pass here and go on to
            // the normal version comparison. Server to agent always fails.
            boolean requiringUpdateIsForAgent = !isServerUpdate(update);
            boolean requiredUpdateIsForServer = isServerUpdate(requisitePatch);
            
            // Process agent updates that have user-defined requisites
            if (requiringUpdateIsForAgent) {
                
                // See if the requisite is for the server
                if (requiredUpdateIsForServer) {
                    
                    /*
                     * Don't check the inventory if we're processing the management server because
                     * the requisite may not be installed yet and may be installed at install time,
                     * which would cause it to fail the applicability check here.
                     */
                    if (m_endpointUtilities.isManagementServer(endpoint)) {
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD,
                                    "Agent update ''{0}'' has user-defined requisite on server update ''{1}''." +
                                    " The current system being processed is the management server so assuming" +
                                    " that the requisite is satisfied, or will be satisfied at install time.", //$NON-NLS-1$
                                    new Object[] { update.getUpdateId(),
                                    		requisitePatch.getProperty("UpdateID").getValue() });
                        }
                    } else {
                    
                        if (m_logger.isLoggable(Level.FINER)) {
                            m_logger.logp(Level.FINER, CLASS, METHOD,
                                    "Agent update ''{0}'' has user-defined requisite on server update ''{1}''." +
                                    " Checking the installed feature inventory for the requisite server feature.", //$NON-NLS-1$
                                    new Object[] { update.getUpdateId(),
                                    		requisitePatch.getProperty("UpdateID").getValue() });
                        }
                        
                        // Check the management server inventory to see if the requisite is satisfied
                        IManageableComponent mgmtServer = m_endpointUtilities.getManagementServer();
                        
                        // Store the name of the requisite feature.
                        String featureId = requisitePatch.getProperty("Name").getValue();
                        
                        if (RequisiteVersionEnum.STRICT.equals(checkType)) {
                            
                            // Check if an installed feature with the required version is present
                            if (!isFeatureInstalledOnSystem(featureId, requiredVersion, mgmtServer)) {
                                
                                if (m_logger.isLoggable(Level.FINER)) {
                                    m_logger.logp(Level.FINER, CLASS, METHOD,
                                            "User-defined requisite constraint fails between agent update ''{0}'' and server" +
                                            " update ''{1}'' because the required server feature is not installed on the" +
                                            " management server with the specific version ''{2}''.", //$NON-NLS-1$
                                            new Object[] { update.getUpdateId(),
                                            		requisitePatch.getProperty("UpdateID").getValue(), requiredVersion });
                                }
                                
                                applies = false;
                            }
                        } else {
                            /*
                             * Retrieve the feature instances to check with the constraint (MIN/MAX).
                             * We do this once so we don't have to repeatedly retrieve the features.
                             */
                            List<IManageableElement> installedFeatures = getInstalledFeatures(featureId, mgmtServer);
                            UpdateVersion versionConstraint = new UpdateVersion(requiredVersion);
                            
                            if (RequisiteVersionEnum.MIN.equals(checkType)) {
                                
                                // MIN: If list empty, fail, else check there is a version greater than or equal to constraint
                                if (installedFeatures.isEmpty()) {
                                    
                                    if (m_logger.isLoggable(Level.FINER)) {
                                        m_logger.logp(Level.FINER, CLASS, METHOD,
                                                "User-defined requisite constraint fails between agent update ''{0}''" +
                                                " and server update ''{1}'' since the required server feature is not" +
                                                " installed on the management server.", //$NON-NLS-1$
                                                new Object[] { update.getUpdateId(),
                                                		requisitePatch.getProperty("UpdateID").getValue() });
                                    }
                                    applies = false;
                                } else {
                                    
                                    // Look for a feature at the required version
                                    IManageableElement lowestInstalledVersion = UpdateServicesUtilities.
                                            getLowestVersionModule(installedFeatures, versionConstraint);
                                            
                                    // The minimum version check fails if the min version does not exist
                                    if (lowestInstalledVersion == null) {
                                        
                                        if (m_logger.isLoggable(Level.FINER)) {
                                            m_logger.logp(Level.FINER, CLASS, METHOD,
                                                    "User-defined requisite constraint fails between agent update ''{0}''" +
                                                    " and server update ''{1}'' because the required server feature" +
                                                    " is not installed on the management server with a version" +
                                                    " greater than or equal to ''{2}''.", //$NON-NLS-1$
                                                    new Object[] { update.getUpdateId(),
                                                    		requisitePatch.getProperty("UpdateID").getValue(), requiredVersion });
                                        }
                                        applies = false;
                                    }
                                }
                            } else {
                                
                                // MAX_INCLUSIVE/MAX_EXCLUSIVE: Fail if the greatest installed version is greater than constraint
                                IManageableElement highestFeature = UpdateServicesUtilities.getHighestVersionModule(installedFeatures, null);
                                UpdateVersion highestInstalledVersion = new UpdateVersion(UpdateServicesUtilities.getVersion(highestFeature));
                                int compared = highestInstalledVersion.compareTo(versionConstraint);
                                boolean isMaxInclusive = RequisiteVersionEnum.MAX_INCLUSIVE.equals(checkType);
                                // This is the same bound rule as in validateFeatureReqs. With a
                                // bound of 2.0, an installed 2.0 fails only the exclusive form.
                                if ((isMaxInclusive && compared > 0) || !isMaxInclusive && compared >= 0) {
                                    if (m_logger.isLoggable(Level.FINER)) {
                                        m_logger.logp(Level.FINER, CLASS, METHOD, "Maximum version constraint fails. Feature '"  //$NON-NLS-1$
                                                + featureId + "' is installed on the management server with version '" //$NON-NLS-1$
                                                + highestInstalledVersion + "' which exceeds the constraint of '" //$NON-NLS-1$
                                                + requiredVersion + "'."); //$NON-NLS-1$
                                    }
                                    applies = false;
                                }
                            }
                        }
                    }
                } else {
                    
                    // Check other agent feature update
                    if (m_logger.isLoggable(Level.FINER)) {
                        m_logger.logp(Level.FINER, CLASS, METHOD,
                                "Agent update ''{0}'' has user-defined requisite on agent update ''{1}'';" +
                                " performing normal requisite processing.", //$NON-NLS-1$
                                new Object[] { update.getUpdateId(),
                                        requisitePatch.getProperty("UpdateID").getValue() });
                    }
                }
            } else {
                
                // At this point we know the requiring update is a server update
                if (requiredUpdateIsForServer) {
                    
                    if (m_logger.isLoggable(Level.FINER)) {
                        m_logger.logp(Level.FINER, CLASS, METHOD,
                                "Server update ''{0}'' has user-defined requisite on server update ''{1}'';" +
                                " performing normal requisite processing.", //$NON-NLS-1$
                                new Object[] { update.getUpdateId(),
                                		requisitePatch.getProperty("UpdateID").getValue() });
                    }
                } else {
                
                    /* 
                     * A server update should not have a user-defined requisite on
                     * an agent update. Just log pertinent info; still an invalid scenario.
                     */
                    m_logger.logp(Level.WARNING, CLASS, METHOD,
                            "Server update ''{0}'' has a user-defined requisite on agent update ''{1}''." +
                            " This is an invalid scenario and the update metadata should be fixed.", //$NON-NLS-1$
                            new Object[] { update.getUpdateId(),
                            		requisitePatch.getProperty("UpdateID").getValue() } );
                    applies = false;
                }
            }
            
            // The requiring update's OID is recorded, not the requisite's. checkRelationships uses
            // it to mark that update's parent collections, and their needed siblings, 529.
            if (!applies) {
                
                // We keep track of any user-defined requisites which did not apply to the current system
                m_nonApplicableUserDefinedUpdates.add(update.getObjectID());
            }
            
            m_logger.exiting(CLASS, METHOD, applies);
            return applies;
        }
    }
    
    @Override
    public boolean isPriorFeatureInstalled(String featureId, String version, IManageableComponent endpoint) {

        // Entry trace
        final String METHOD = "isPriorFeatureInstalled"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD,
            new String[] { String.valueOf(featureId), String.valueOf(version), String.valueOf(endpoint.getObjectID()) });

        // Default return
        boolean isPriorVersionInstalled = getNextHighestInstalledFeature(featureId, version, endpoint) != null;

        // Return
        m_logger.exiting(CLASS, METHOD, isPriorVersionInstalled);
        return isPriorVersionInstalled;
    }
    
    @Override
    public IManageableElement getNextHighestInstalledFeature(String featureId, String version, IManageableComponent endpoint) {
        IManageableElement highestInstalledFeature = null;
        
        // Query for any installed features with the expected name
        List<IManageableElement> installedFeatures = getInstalledFeatures(featureId, endpoint);
        
        // Compare the versions if any installed features are found
        if (!installedFeatures.isEmpty()) {
            
            // Get the highest installed version module that is less than the given version
            highestInstalledFeature = UpdateServicesUtilities.getHighestVersionModule(
                installedFeatures, new UpdateVersion(version), false);
        }
        
        return highestInstalledFeature;
    }

    /**
     * Null when the feature has no installation on the endpoint. Otherwise the highest installed
     * version, with no bound applied.
     */
    @Override
    public IManageableElement getHighestInstalledFeature(String featureId, IManageableComponent endpoint) {
        IManageableElement highestInstalledFeautre = null;
        
        // Query for any installed features with the expected name
        List<IManageableElement> installedFeatures = getInstalledFeatures(featureId, endpoint);
        
        // Get the highest installed version module
        if (!installedFeatures.isEmpty()) {
            highestInstalledFeautre = UpdateServicesUtilities.getHighestVersionModule(installedFeatures, null);
        }
        
        return highestInstalledFeautre;
    }
    
    /**
     * Returns one status per update, keyed by object ID. Throws when an update fails and
     * continueOnError is false, or after the pass when any update failed.
     */
    @Override
    public Map<Long, Integer> checkRelationships(IRelationshipProviderStatus status,
            List<IManageableUpdate> updates, IManageableComponent endpoint, boolean continueOnError)
                    throws UpdateServiceException {

        final String METHOD = "checkRelationships"; //$NON-NLS-1$
        
        /*
         * Map of update object ID to relationship status with this update.
         * Linked map is used to ensure that parent collections are processed
         * before individual members. Initialized to size of update list.
         */
        Map<Long, Integer> updateOidToStatus = new LinkedHashMap<>(updates.size());
        
        if (UnitTestUtility.PERFORMANCE_TEST) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "P: Before pre-check for applicability of system with OID '" + endpoint.getObjectID()
                            + "' and " + updates.size() + " updates.");
        }
        
        // Make sure this is a management server or common agent
        boolean checkRelationships = true;
        // isMgmtServerOrCommonAgent turns cache errors into UpdateServiceException, so this can
        // throw before any entry is written.
        if (!isMgmtServerOrCommonAgent(endpoint)) {
            checkRelationships = false;
            
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD,
                        "Cannot install eclipse features on lite/agentless system: " +   //$NON-NLS-1$
                        UpdateServicesUtilities.getDisplayName(endpoint));
            }
            
            // Update all the entries to not applicable
            for (IManageableUpdate update : updates) {
                // Systems that are neither a management server nor a common agent get 529 for
                // every update, and no relationship is queried.
                updateOidToStatus.put(update.getObjectID(), 529);
            }
        }
        
        if (UnitTestUtility.PERFORMANCE_TEST) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "P: After pre-check for applicability of system with OID '" + endpoint.getObjectID()
                            + "' and " + updates.size() + " updates.");
        }
        
        if (checkRelationships) {
            
            // Relationships are only checked for a management server or common agent
            checkRelationships(status, updateOidToStatus, updates, endpoint, continueOnError);
        }
        
        return updateOidToStatus;
    }
    
    /**
     * Pull in the update check logic to separate method to allow for testing through a mock
     * implementation of this class to verify relationships are deleted only if necessary.
     * 
     * @param status The relationship provider status instance to use for reporting status.
     * @param updateOidToStatusMap The map containing the relationship status for each update. Will be updated
     *            with status for passed in set of updates.
     * @param updates The list of updates to check applicability.
     * @param endpoint The endpoint to check against.
     * @param continueOnError If false, an error for one update stops processing of additional updates.
     * 
     * @throws UpdateServiceException 
     */
    private void checkRelationships(IRelationshipProviderStatus status, Map<Long, Integer> updateOidToStatusMap,
            List<IManageableUpdate> updates, IManageableComponent endpoint, boolean continueOnError)
                    throws UpdateServiceException {
        final String METHOD = "checkRelationships";
        
        if (UnitTestUtility.PERFORMANCE_TEST) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "P: Before checking relationships for system with OID '" + endpoint.getObjectID()
                            + "' and " + updates.size() + " updates.");
        }
        
        // The lock is held for the whole pass, so concurrent checks on one instance run one at a
        // time and the set only holds OIDs recorded for the endpoint being processed.
        // isUserDefinedRequisiteVersionSatisfied takes the same lock again on this thread when it
        // adds to the set, which Java monitors allow.
        synchronized(m_nonApplicableUserDefinedUpdates) {
            
            // Make sure we clear this from any previous processing of different endpoints.
            m_nonApplicableUserDefinedUpdates.clear();
        
            UpdateServiceException firstFailure = null;
            
            for (IManageableUpdate update : updates) {
                // Entries can already exist when an update is reached. Parent collections are
                // computed and stored while their members are processed, and needed siblings are
                // forced to 529 below. Either way the update keeps that status and is not checked
                // again.
                if (updateOidToStatusMap.containsKey(update.getObjectID())) {
                    continue;
                }
                try {
                    
                    int rc;
                    if (update.isCollection()) {
                        
                        rc = checkCollectionRelationships((IManageableUpdateCollection) update, endpoint);
                    } else {
                        
                        /*
                         * Since this update is not a collection, it may be a member of a manager feature's
                         * payload. If a parent status is needed, we process the update normally.
                         * If no parent is needed, then this update is not applicable.
                         */
                        List<IManageableUpdateCollection> parentCollections = m_updateUtils.getParentCollections(update);
                        // A member of at least one parent is checked only when some parent is
                        // needed. An update with no parents goes straight to
                        // checkSingleUpdateRelationships.
                        if (!parentCollections.isEmpty()) {
                            
                            // It is possible that an update is a member of more than one feature
                            IManageableUpdateCollection applicableParent = null;
                            for (IManageableUpdateCollection parentCollection : parentCollections) {
                                
                                int parentStatus;
                                if (updateOidToStatusMap.containsKey(parentCollection.getObjectID())) {
                                    parentStatus = updateOidToStatusMap.get(parentCollection.getObjectID());
                                } else {
                                    
                                    // Compute status of the parent collection
                                    parentStatus = checkCollectionRelationships(parentCollection, endpoint);
                                    // Caching the parent's status means other members of the same
                                    // parent, and the parent's own turn in the loop, reuse it
                                    // instead of checking again.
                                    updateOidToStatusMap.put(parentCollection.getObjectID(), parentStatus);
                                }
                                
                                // We only process this update if at least one parent manager is needed
                                if (parentStatus == 527 || parentStatus == 528) {
                                    
                                    applicableParent = parentCollection;
                                    break;
                                }
                            }
                            
                            if (applicableParent != null) {
                                
                                // Yes an applicable parent was found so check this member update
                                if (m_logger.isLoggable(Level.FINEST)) {
                                    m_logger.logp(Level.FINEST, CLASS, METHOD,
                                            "Found applicable parent collection ''{0}'' for member update ''{1}''," +
                                            " checking member update applicability.",
                                            new String[] { applicableParent.getUpdateId(), update.getUpdateId() });
                                }
                                
                                // Check the status of the member
                                rc = checkSingleUpdateRelationships(update, endpoint);
                                
                                /*
                                 * If the member update is not applicable because of a user-defined
                                 * requisite which is not satisfied, then all of its parents must be
                                 * marked as not applicable, as well as their needed or unprocessed members.
                                 */
                                if (rc == 529 && m_nonApplicableUserDefinedUpdates.contains(update.getObjectID())) {
                                    
                                    // Need to check all of the parents for this update. 
                                    for (IManageableUpdateCollection parentCollection : parentCollections) {
                                        
                                        if (m_logger.isLoggable(Level.FINE)) {
                                            m_logger.logp(Level.FINE, CLASS, "checkRelationships",
                                                    "Manager feature ''{0}'' is not applicable to system ''{1}''" +
                                                    " because it's member feature ''{2}'' has a user-defined" +
                                                    " requisite constraint which is not satisfied.",
                                                    new String[] { parentCollection.getUpdateId(),
                                                    UpdateServicesUtilities.getDisplayName(endpoint), update.getUpdateId() });
                                        }
                                        // Every parent of the member is marked 529, not just
                                        // applicableParent. This overwrites any status already
                                        // cached for it, so the parent's own turn in the loop is
                                        // skipped.
                                        updateOidToStatusMap.put(parentCollection.getObjectID(), 529);
                                        
                                        /*
                                         * Any sibling member which has not been processed yet or
                                         * is needed is not applicable either.
                                         */
                                        for (IManageableUpdate memberUpdate : parentCollection.getMemberUpdates()) {
                                                
                                            Integer memberStatus = updateOidToStatusMap.get(memberUpdate.getObjectID());
                                            // Siblings with any status other than 527 or 528 keep
                                            // it. Siblings with no entry yet, or with 527 or 528,
                                            // are forced to 529, which also stops them from being
                                            // checked later in the loop.
                                            if (memberUpdate.equals(update)
                                                    || (memberStatus != null
                                                        && memberStatus != 527
                                                        && memberStatus != 528)) {
                                                
                                                // This member is the update itself or already has a status other than needed
                                                continue;
                                            }
                                            
                                            // This member is not needed because its parent is not needed.
                                            if (m_logger.isLoggable(Level.FINE)) {
                                                m_logger.logp(Level.FINE, CLASS, METHOD, "Member feature '" //$NON-NLS-1$
                                                        + memberUpdate.getUpdateId() + "' is not applicable to system '" //$NON-NLS-1$
                                                        + UpdateServicesUtilities.getDisplayName(endpoint)
                                                        + "' because none of it's parent collections are applicable."); //$NON-NLS-1$
                                            }
                                            updateOidToStatusMap.put(memberUpdate.getObjectID(), 529);
                                        }
                                    }
                                }
                            } else {
                                
                                // There is no applicable parent so this member is not needed
                                if (m_logger.isLoggable(Level.FINE)) {
                                    m_logger.logp(Level.FINE, CLASS, METHOD, "Member feature '" //$NON-NLS-1$
                                            + update.getUpdateId() + "' is not applicable to system '" //$NON-NLS-1$
                                            + UpdateServicesUtilities.getDisplayName(endpoint)
                                            + "' because none of it's parent collections are applicable."); //$NON-NLS-1$
                                }
                                // 529 is assigned without examining the member itself, because
                                // none of its parents is needed.
                                rc = 529; 
                            }
                        } else {
                            
                            // This update is not a member of any parent collections
                            rc = checkSingleUpdateRelationships(update, endpoint);
                        }
                    }
    
                    updateOidToStatusMap.put(update.getObjectID(), rc);
                } catch (Exception ex) {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                            "An error occurred while checking applicability of update '" //$NON-NLS-1$
                            + update.getUpdateId() + "' to system '"  //$NON-NLS-1$
                            + UpdateServicesUtilities.getDisplayName(endpoint) + "'. Error:\n", ex); //$NON-NLS-1$
                    FfdcLogger.logp(ex, null, CLASS, METHOD, 792,
                            new Object[] { "An error occurred while checking applicability of update.", //$NON-NLS-1$
                                    update.toString(), endpoint.toString() });
        
                    // Generate an update exception for the current update.
                    UpdateServiceException pairStatusEx = generateUpdateException(update, endpoint, ex, status);
    
                    // Add the exception to the status for the current update
                    if (status != null) {
                        // -530 records the failure against this update in the status, whether or
                        // not processing continues.
                        status.setUpdateStatus(update, endpoint, -530, pairStatusEx);
                    }
                    
                    // Save off the first exception
                    if (firstFailure == null) {
                        // With continueOnError false the first failure is thrown at once, and
                        // later updates are not checked. Otherwise every update is attempted and
                        // only the first failure is rethrown after the loop, so the caller gets
                        // that exception instead of the map, while status holds each failure.
                        if (!continueOnError) {
                            throw pairStatusEx;
                        }
                        firstFailure = pairStatusEx;
                    }
                }
            }
            
            if (UnitTestUtility.PERFORMANCE_TEST) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "P: After checking relationships for system with OID '" + endpoint.getObjectID()
                                + "' and " + updates.size() + " updates.");
            }
            
            // We caught an exception for at least one update. Re-throw the first one.
            if (firstFailure != null) {
                throw firstFailure;
            }
        }
    }
    
    /**
     * Checks the applicability of a collection update based on its requirements set and its
     * prior managing feature. Will return 529 (not applicable)
     * if the prior managing feature is not installed and this system property is not set:
     * {@value #ALLOW_BASE_MGR_FEATURE_INSTALL_PROP}. Otherwise, status returned will be
     * based on the checkRelationships methods defined in this class.
     * 
     * @param updateCollection the collection update being checked for applicability
     * @param endpoint the endpoint against which the update is being checked
     * 
     * @return a relationship status code based on the applicability of the collection feature
     * 
     * @throws ResourceCachingException 
     * @throws UpdateServiceException 
     */
    private int checkCollectionRelationships(IManageableUpdateCollection updateCollection,
            IManageableComponent endpoint) throws UpdateServiceException, ResourceCachingException {
        
        final String METHOD = "checkCollectionRelationships";
        
        // Always check OS type first
        if (checkRelationshipsForIBMi(updateCollection, endpoint) == 529) {
            return 529;
        }
            
        int rc;
        
        // Check the requirements of the manager for applicability
        if (isPriorFeatureInstalled(UpdateServicesUtilities.getElementName(updateCollection),
                UpdateServicesUtilities.getVersion(updateCollection), endpoint)) {
            
            // We have a prior version so just do normal update checking
            rc = checkSingleUpdateRelationships(updateCollection, endpoint);
        } else {
            
            // Prior managing feature is not installed, may check anyway based on this system property
            if (UpdatePropData.getInstance().getBooleanPropertyValue(
                    ALLOW_BASE_MGR_FEATURE_INSTALL_PROP, false, false)) {
                
                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, 
                            "There is no base version of manager feature '" + updateCollection.getUpdateId()
                            + "' installed on endpoint '" + UpdateServicesUtilities.getDisplayName(endpoint)
                            + "' but system property [" + ALLOW_BASE_MGR_FEATURE_INSTALL_PROP
                            + "] is set so will check requirements for applicability.");
                }
                rc = checkSingleUpdateRelationships(updateCollection, endpoint);
            } else {
                
                // Return not applicable
                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Managing feature '" //$NON-NLS-1$
                            + updateCollection.getUpdateId()
                            + "' is not applicable since a base version is not installed on system '" //$NON-NLS-1$
                            + UpdateServicesUtilities.getDisplayName(endpoint) + "'."); //$NON-NLS-1$
                }
                rc = 529;
            }
        }
        
        return rc;
    }
    
    /**
     * Checks whether an incoming single update or collection update needs replaced by another
     * version or whether is it already installed or not applicable to the passed in system.
     * @param update Update to check for relationships/applicability to endpoint.
     * @param endpoint System to check for relationship/applicability of update.
     * 
     * @return a relationship status code based on the applicability of the feature
     * 
     * @throws ResourceCachingException 
     * @throws UpdateServiceException 
     */
    private int checkSingleUpdateRelationships(IManageableUpdate update, IManageableComponent endpoint)
            throws ResourceCachingException, UpdateServiceException {
        
        final String METHOD = "checkSingleUpdateRelationships";
        
        if (UnitTestUtility.PERFORMANCE_TEST) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "P: Before checking relationships for system '" + endpoint.getObjectID()
                            + "' and update '" + update.getObjectID() + "'.");
        }
        
        // -1 means no decision yet. Applicability and installed versions are examined only while
        // it is still -1.
        int rc = -1;
        
        if (checkRelationshipsForIBMi(update, endpoint) == 529) {
            rc = 529;
        }
        
        // This runs after the IBM i check and overwrites its result. An update with an installedOn
        // relationship to the endpoint yields 526 even when that check returned 529.
        if (m_rcsUtils.doesRelationshipExist(
                "installedOn", update, endpoint)) {

            // Yes the update IS already installed
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Update '" //$NON-NLS-1$
                        + update.getUpdateId() + "' is already installed on system '" //$NON-NLS-1$
                        + UpdateServicesUtilities.getDisplayName(endpoint) + "'."); //$NON-NLS-1$
            }
            rc = 526;
        }
        
        // Is the feature patch applicable to the management server or common agent
        if (rc == -1) {
            if (isApplicable(update, endpoint)) {
                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, CLASS, METHOD,
                            "Update '" + update.getUpdateId()  //$NON-NLS-1$
                            + "' applies to system '" //$NON-NLS-1$
                            + UpdateServicesUtilities.getDisplayName(endpoint) + "'; checking for latest installed version..."); //$NON-NLS-1$
                }
                
                // The feature is applicable.. question is do we need it?
                String featureId = UpdateServicesUtilities.getElementName(update);
                // The lookup uses the feature name only, so an installed version of any level is
                // compared with the incoming one.
                IManageableElement highestInstalledFeature = getHighestInstalledFeature(featureId, endpoint);
                if (highestInstalledFeature != null) {
                    if (m_logger.isLoggable(Level.FINER)) {
                        m_logger.logp(Level.FINER, CLASS, METHOD,
                                "Feature '" + featureId + "' is installed on system '" //$NON-NLS-1$ //$NON-NLS-2$
                                + UpdateServicesUtilities.getDisplayName(endpoint) + "' with version '" //$NON-NLS-1$
                                + UpdateServicesUtilities.getVersion(highestInstalledFeature)
                                + "'; comparing versions..."); //$NON-NLS-1$
                    }
                    UpdateVersion latestVersion = new UpdateVersion(UpdateServicesUtilities.getVersion(highestInstalledFeature));
                    UpdateVersion incomingVersion = new UpdateVersion(UpdateServicesUtilities.getVersion(update));
                    // Only a strictly greater incoming version gives 528. For example, with 1.0.0
                    // installed, an incoming 1.1.0 gives 528, while 1.0.0 or 0.9.0 gives 526.
                    if (incomingVersion.isGreaterThan(latestVersion)) {
                        
                        // Update the older feature with the incoming one
                        rc = 528;
                    } else {
                        
                        // The update is already installed or not needed
                        rc = 526;
                    }
                } else {
                    
                    // Yes the feature is needed
                    if (m_logger.isLoggable(Level.FINER)) {
                        m_logger.logp(Level.FINER, CLASS, METHOD,
                                "Feature '" + featureId + "' is not installed on system '" //$NON-NLS-1$ //$NON-NLS-2$
                                + UpdateServicesUtilities.getDisplayName(endpoint) + "'."); //$NON-NLS-1$
                    }
                    // 527 is returned when no installation of this feature name exists on the
                    // endpoint at any version.
                    rc = 527;
                }
            } else {
                
                // The update does not apply to this system
                rc = 529;
                
            }
        }
        
        if (UnitTestUtility.PERFORMANCE_TEST) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "P: After checking relationships for system '" + endpoint.getObjectID()
                            + "' and update '" + update.getObjectID() + "'.");
        }
        
        return rc;
    }
        
    /**
     * Always draws appliesTo from the update to the endpoint. Draws needs from the endpoint to the
     * update only when no higher version of the feature is already needed; otherwise any existing
     * needs for this update is removed. Example: with 1.0 and 2.0 needed and 1.5 incoming, no
     * needs is drawn for 1.5, and with cleanup the needs to 1.0 is removed.
     */
    @Override
    public List<IManageableUpdate> drawNeeds(IManageableComponent endpoint,
                                             IManageableUpdate update,
                                             boolean cleanupSupersededNeeds) throws ResourceCachingException {

        final String METHOD = "drawNeeds"; //$NON-NLS-1$
        if (UnitTestUtility.PERFORMANCE_TEST) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "P: Before drawing (" + endpoint.getResourceType() + ":" + endpoint.getObjectID() //$NON-NLS-1$ //$NON-NLS-2$
                            + ")->needs->(" + update.getResourceType() + ":" + update.getObjectID() + ") relationship " //$NON-NLS-1$ //$NON-NLS-2$
                            + "and cleaning supersedes."); //$NON-NLS-1$
        }
        
        // Default return
        List<IManageableUpdate> olderNeededUpdates = null;
        
        // Draw the 'appliesTo' relationship
        m_changeUtils.drawRelationship("appliesTo", update, endpoint);
        
        // Make sure we don't already have a higher version needed
        ResourceInstance nextHighestNeededUpdate = getNextHighestNeededFeatureUpdate(update, endpoint);
        if (nextHighestNeededUpdate != null) {
            // Do not add the needs relationship, a higher version is already needed
            if (m_logger.isLoggable(Level.INFO)) {
                m_logger.logp(Level.INFO, CLASS, METHOD, "Not creating needs relationship for update '" //$NON-NLS-1$
                        + update.getUpdateId() + "' and system '"  //$NON-NLS-1$
                        + UpdateServicesUtilities.getDisplayName(endpoint) + "' because '"  //$NON-NLS-1$
                        + nextHighestNeededUpdate.getProperty("UpdateID").getValue()
                        + "' is a higher version and already needed."); //$NON-NLS-1$
            }
            
            /*
             * The next highest version of the feature is already needed.
             * If this is a backlevel version, we want to see if we have a "needs" relationship
             * to this version, and if so we need to remove it.
             */
            ResourceCollection rc = new ResourceCollection();

            // Mark that we want to remove the needs relationship
            if (m_changeUtils.removeRelationship(rc, "needs", endpoint, update, false, false)) {
                
                // We found a backlevel needed version; remove it        
                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, CLASS, METHOD, "Removing needs relationship for update '" //$NON-NLS-1$
                            + update.getUpdateId() + "' and system '"  //$NON-NLS-1$
                            + UpdateServicesUtilities.getDisplayName(endpoint)
                            + "' because a higher version of this feature is already needed."); //$NON-NLS-1$
                }
                if (m_rcs == null) {
                    m_rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
                }
                
                // Remove the backlevel needed relationship
                m_rcs.updateResourceCollection(rc);
            }
        } else { 
            
            // draw a new 'needs' relationship
            m_changeUtils.drawRelationship("needs", endpoint, update);
        }
        
        if (cleanupSupersededNeeds) {
            
            // Find any versions that the incoming feature update supersedes
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Searching for older needed versions of update '" //$NON-NLS-1$
                        + update.getUpdateId() + "'."); //$NON-NLS-1$
            }
            olderNeededUpdates = getOlderNeededFeatureUpdates(update, endpoint);
            if (!olderNeededUpdates.isEmpty()) {
                // All older removals are collected in one collection and applied with a single
                // update call.
                ResourceCollection rc = new ResourceCollection();
                for (IManageableUpdate olderNeededUpdate: olderNeededUpdates) {
                    
                    // Mark that we want to remove the needs relationship from the older revision
                    if (m_logger.isLoggable(Level.FINER)) {
                        m_logger.logp(Level.FINER, CLASS, METHOD, "Removing needs relationship from older update '" //$NON-NLS-1$
                                + olderNeededUpdate.getUpdateId() + "'."); //$NON-NLS-1$
                    }
                    m_changeUtils.removeRelationship(rc, "needs",
                            endpoint, olderNeededUpdate, false, false);
                }
                if (m_rcs == null) {
                    m_rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
                }
                
                // Remove the older needed relationships
                m_rcs.updateResourceCollection(rc);
            }
        }
        
        if (UnitTestUtility.PERFORMANCE_TEST) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "P: After drawing (" + endpoint.getResourceType() + ":" + endpoint.getObjectID() //$NON-NLS-1$ //$NON-NLS-2$
                            + ")->needs->(" + update.getResourceType() + ":" + update.getObjectID() + ") relationship " //$NON-NLS-1$ //$NON-NLS-2$
                            + "and cleaning supersedes."); //$NON-NLS-1$
        }
        
        // Null when cleanupSupersededNeeds is false. Otherwise it holds the older needed updates
        // whose needs was removed, and may be empty.
        return olderNeededUpdates;
    }
    

    @Override
    public ResourceInstance getNextHighestNeededFeatureUpdate(IManageableUpdate update, IManageableComponent endpoint)
                                                                              throws ResourceCachingException {

        // Entry trace
        final String METHOD = "getNextHighestNeededFeatureUpdate"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD, new String[] { update.getGUID(), endpoint.getGUID() });

        // Default return
        ResourceInstance nextHighestNeededUpdate = null;

        // Find any version of the feature update that is needed
        ResourceInstance[] neededPatches = getNeededUpdatesWithSameName(update, endpoint);

        if (neededPatches.length > 0) {

            /*
             * Sort the patches by ascending version to make this method run more efficiently.
             * Find the first patch that is greater than the passed in update.
             */
            List<ResourceInstance> sortedPatches = Arrays.asList(neededPatches);
            // Sorting the Arrays.asList view also reorders neededPatches, because the list is
            // backed by that array. In ascending order the first greater version found is the
            // smallest one above the update: with 1.0, 2.0 and 3.0 needed and 1.5 incoming, 2.0 is
            // returned.
            Collections.sort(sortedPatches, m_featureVersionComparator);

            UpdateVersion version = new UpdateVersion(UpdateServicesUtilities.getVersion(update));
            for (ResourceInstance neededPatch : sortedPatches) {
                UpdateVersion neededVersion = new UpdateVersion(neededPatch.getProperty("Version").getValue());
                if (neededVersion.isGreaterThan(version)) {

                    // Found greater version, use it and break out
                    nextHighestNeededUpdate = neededPatch;
                    break;
                }
            }
        }

        // Return
        m_logger.exiting(CLASS, METHOD, nextHighestNeededUpdate != null ?
            nextHighestNeededUpdate.getResourceId() : "null"); //$NON-NLS-1$
        return nextHighestNeededUpdate;
    }

    @Override
    public List<IManageableUpdate> getOlderNeededFeatureUpdates(IManageableUpdate update, IManageableComponent endpoint)
                                                                              throws ResourceCachingException {

        // Entry trace
        final String METHOD = "getOlderNeededFeatureUpdates"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD, new String[] { update.getGUID(), endpoint.getGUID() });

        // Find any version of the feature update that is needed
        ResourceInstance[] neededPatches = getNeededUpdatesWithSameName(update, endpoint);

        List<IManageableUpdate> olderNeededUpdates = new ArrayList<IManageableUpdate>(neededPatches.length);
        if (neededPatches.length > 0) {

            // Sort the patches by descending version
            List<ResourceInstance> sortedPatches = Arrays.asList(neededPatches);
            Collections.sort(sortedPatches, m_featureVersionComparator);
            // Descending order puts the newest older version first. With 0.5, 1.0 and 2.0 needed
            // and 1.5 incoming, the result is 1.0 then 0.5.
            Collections.reverse(sortedPatches);

            UpdateVersion version = new UpdateVersion(UpdateServicesUtilities.getVersion(update));
            for (ResourceInstance neededPatch : sortedPatches) {
                UpdateVersion neededVersion = new UpdateVersion(neededPatch.getProperty("Version").getValue());

                // Collect only versions lower than the incoming update
                if (neededVersion.isLessThan(version)) {
                    olderNeededUpdates.add((IManageableUpdate) m_mesUtils.getElementForResource(neededPatch));
                }
            }
        }

        // Return
        m_logger.exiting(CLASS, METHOD, String.valueOf(olderNeededUpdates.size()));
        return olderNeededUpdates;
    }

    /**
     * Return all needed updates on this system with the same name as the given update.
     * You must filter out based on version yourself.
     */
    private ResourceInstance[] getNeededUpdatesWithSameName(IManageableUpdate update, IManageableComponent endpoint)
                                                                          throws ResourceCachingException {
        
        // Fetch any versions of this feature that are currently needed
        ResourceFilter neededPatchFilter = new ResourceFilter("SoftwarePatch",
                null, "Name" + "='" + UpdateServicesUtilities.getElementName(update) + "'" ); //$NON-NLS-1$ //$NON-NLS-2$
        RelationshipFilterClause neededClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        RelationshipFilter neededRelFilter = new RelationshipFilter("needs");
        // The endpoint is matched by object ID as the source of needs, and Name is the only patch
        // property filtered. Every needed version is returned, including the update itself when it
        // is needed.
        ResourceFilter targetFilter = new ResourceFilter(endpoint.getResourceType());
        targetFilter.addInternalId(endpoint.getObjectID());
        neededRelFilter.setSourceResourceFilter(targetFilter);
        neededClause.addRelationshipFilter(neededRelFilter);
        neededPatchFilter.addRelationshipFilterClause(neededClause);

        // Execute the patch query to find needed updates
        ResourceListCriteria criteria = new ResourceListCriteria();
        criteria.addResourceFilter(neededPatchFilter);
        if (m_rcs == null) {
            m_rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
        }
        return m_rcs.getResources(criteria);
    }    

    @Override
    public boolean removeAppliesTo(IManageableUpdate update, IManageableComponent endpoint)
            throws ResourceCachingException {
        
        boolean result = false;
        ResourceCollection rc = new ResourceCollection();
        // When there is no appliesTo to remove, this returns false and no update call is made.
        if (m_changeUtils.removeRelationship(rc, "appliesTo", update, endpoint, false, false)) {
            if (m_rcs == null) {
                m_rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
            }
            m_rcs.updateResourceCollection(rc);
            result = true;
        }
        
        return result;
    }
    
    @Override
    public boolean removeNeeds(IManageableComponent endpoint, IManageableUpdate update)
                                                            throws ResourceCachingException {

        boolean result = false;
        ResourceCollection rc = new ResourceCollection();
        if (m_changeUtils.removeRelationship(rc, "needs", endpoint, update, false, false)) {
            if (m_rcs == null) {
                m_rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
            }
            m_rcs.updateResourceCollection(rc);
            result = true;
        }
        
        // appliesTo is removed whether or not a needs existed. The return value reports only the
        // needs removal.
        removeAppliesTo(update, endpoint);
        
        return result;
    }
    
    @Override
    public boolean isMgmtServerOrCommonAgent(IManageableComponent endpoint) throws UpdateServiceException {

        // Entry trace
        final String METHOD = "isMgmtServerOrCommonAgent"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD, String.valueOf(endpoint.getObjectID()));
        
        boolean isApplicable;
        try {
            // A cache error is logged and rethrown as an UpdateServiceException with the cause
            // attached.
            isApplicable = m_endpointUtilities.isManagementServer(endpoint) ||
                m_endpointUtilities.isRichAgent(endpoint);
        } catch (ResourceCachingException rce) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred " + //$NON-NLS-1$
                    "while checking endpoint: " + endpoint.getGUID(), rce);     //$NON-NLS-1$
            FfdcLogger.logp(rce, null, CLASS, METHOD, 1421,
                    new Object[] {"An error occurred while checking endpoint: ", endpoint.toString()});
            throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                            UpdateServiceResources.class.getClassLoader(),
                            "EXC_RESOURCE_CACHING", rce);
        }

        // Return
        m_logger.exiting(CLASS, METHOD, isApplicable);
        return isApplicable;
    }

    @Override
    public boolean isServerUpdate(IManageableUpdate update) {
        return isServerUpdate(update.getResourceInstance());
    }
    
    /**
     * Static utility mehtod to check whether the passed in SoftwarePatch is a server update.
     * This can be useful in scenarios where the SoftwarePatch comes from a relationship crit
     * query and converting it to a Manageable Update would kill performance.
     * 
     * @param patch The SoftwarePatch to check. Null is not supported.
     * 
     * @return true if it is a server update or its TargetRuntime property is null,
     *              false if the TargetRuntime property is client.
     */
    public static boolean isServerUpdate(ResourceInstance patch) {
        Property targetRuntime = patch.getProperty("TargetRuntime");
        // A patch with no TargetRuntime property counts as a server update. Otherwise its Integer
        // value is compared with the ordinal of TargetRuntimeEnum.SERVER, so reordering that enum
        // changes the result.
        return targetRuntime != null ?
                TargetRuntimeEnum.SERVER.ordinal() == (Integer) targetRuntime.getValueObject(): true;
    }

    @Override
    public boolean isApplicable(IManageableUpdate update, IManageableComponent endpoint)
            throws ResourceCachingException, UpdateServiceException {
        
        // Entry trace
        final String METHOD = "isApplicable"; //$NON-NLS-1$
        
        /** 
         * Check if this is a server update AND the endpoint is examined to
         * not be a management server. This check is cheaper than the check of the
         * update requirements so might as well do it first.
         */
        boolean isMgmtServer = m_endpointUtilities.isManagementServer(endpoint);
        // A server update is rejected on any non-management server before the costlier Director
        // version and requirement checks.
        if (isServerUpdate(update) && !isMgmtServer) {
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD,
                        "Server update ''{0}'' is not applicable to non-management server endpoint: {1}", //$NON-NLS-1$
                        new String[] { update.getUpdateId(), UpdateServicesUtilities.getDisplayName(endpoint) });
            }

            return false;
        }
        
        /*
         * For performance reason we check the Director Version first and then the requisite on the
         * installer.
         * Get the Installation version that we will use to compare against to check the requires DirectorVersion
         * applicability.
         */
        DirectorVersion dv = DirectorAcquisitionUtils.getDirectorVersionForUpdate(update);
        // An update whose Director version cannot be determined is never applicable. This is only
        // recorded through FfdcLogger.debugp.
        if (dv != null) {
            if (!m_dirAcqUtils.doesSystemContainDirectorVersion(endpoint, dv)) {
                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, CLASS, METHOD,
                            "Update ''{0}'' is not applicable to system ''{1}'' because the versions of Director are incompatible.", //$NON-NLS-1$
                            new Object[] { update.getUpdateId(), UpdateServicesUtilities.getDisplayName(endpoint) });
                }
    
                return false;
            }
            
            // Then check whether the incoming update is applicable to the management server or common agent
            // Determine if there are any SIs to process
            List<IManageableElement> swInstallables = update.getSoftwareInstallables();
            // An update with no SoftwareInstallable is not applicable when it is information-only.
            // Any other such update is treated as bad metadata and throws.
            if (swInstallables.isEmpty()) {
                if (m_updateUtils.isInformationOnly(update)) {
                    if (m_logger.isLoggable(Level.INFO)) {
                        m_logger.logp(Level.INFO, CLASS, METHOD,
                                "Cannot install information-only update '" + update.getUpdateId() + "' on any system."); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    return false;
                } else {
                    throw new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                            UsmiUpdateResources.class.getClassLoader(),
                            "NO_SI_FOR_REQ_CHECK",
                            update.getUpdateId(), update.getUpdateId());
                }
            } else if (swInstallables.size() > 1 && m_logger.isLoggable(Level.WARNING)) {
                m_logger.logp(Level.WARNING, CLASS, METHOD,
                        "More than one SoftwareInstallable found which represents update '" + update.getUpdateId() //$NON-NLS-1$
                                + "'. Will only check applicability of requirements from first SoftwareInstallable."); //$NON-NLS-1$
            }
            
            // Verify the Software Installable for the feature.  Using the UpdateRequirements in this Tree.
            if (UnitTestUtility.PERFORMANCE_TEST) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "P: Before building requirements tree for update: " + update.getObjectID()); //$NON-NLS-1$
            }
            // The path to the top of the tree is always null for the root requirement set
            UpdateRequirementSet rootSet = (UpdateRequirementSet) update.getInstallableRequirements(swInstallables.get(0), null);
            if (UnitTestUtility.PERFORMANCE_TEST) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "P: After building requirements tree for update: " + update.getObjectID()); //$NON-NLS-1$
            }
                
            if (rootSet != null) {
                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, CLASS, METHOD,
                            "Checking requirements for update '" + update.getUpdateId() + "' using installable: " //$NON-NLS-1$ //$NON-NLS-2$
                                    + UpdateServicesUtilities.getDisplayName(swInstallables.get(0))); 
                }
                
                if (UnitTestUtility.PERFORMANCE_TEST) {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                            "P: Before checking applicability of update '" + update.getObjectID() + "' to endpoint '"
                                    + endpoint.getObjectID() + "'.");
                }
                
                boolean isApplicable = isApplicable(update, endpoint, rootSet.getRequirements(), rootSet);
                
                if (UnitTestUtility.PERFORMANCE_TEST) {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                            "P: After checking applicability of update '" + update.getObjectID() + "' to endpoint '"
                                    + endpoint.getObjectID() + "'.");
                }
                
                return isApplicable;
            }
            if (m_logger.isLoggable(Level.INFO)) {
                m_logger.logp(Level.INFO, CLASS, METHOD,
                        "There are no requirements to process for update '" + update.getUpdateId() //$NON-NLS-1$
                                + "'. By default the update applies to endpoint '" //$NON-NLS-1$
                                + UpdateServicesUtilities.getDisplayName(endpoint) + "'."); //$NON-NLS-1$
            }
            
            // Do not have any requirements so must assume it is good.
            return true;
        } else {
            
            String msg = "Unable to determine Director version for update: " + update.getUpdateId(); //$NON-NLS-1$
            FfdcLogger.debugp(new Exception(msg), null, CLASS, METHOD, 1497,
                    new Object[] { update.getResourceInstance().toString() });
            return false;
        }
    }

    /**
     * Validate the requirements to determine if the given update applies to the passed in endpoint.
     * return the validation result.
     * 
     * @param update
     *            The top level object that the requirements are related to.
     * @param endpoint
     *            The endpoint to check for applicability of the update.
     * @param reqs
     *            The set of requirements to verify.
     * @param parentSet
     *            The parent RequirementSet
     */
    private boolean isApplicable(IManageableUpdate update, IManageableComponent endpoint, List<AbstractUpdateRequirement> reqs, UpdateRequirementSet parentSet) throws UpdateServiceException, ResourceCachingException {

        final String METHOD = "isApplicable"; //$NON-NLS-1$
        // Starts true, so a null requirement list leaves the set applicable, with only a warning
        // logged.
        boolean appliesTo = true;

        if (reqs != null) {
            UpdateRequirement resourceName = null;
            UpdateRequirement version = null;
            UpdateRequirement minVersion = null;
            UpdateRequirement maxVersion = null;
            UpdateRequirement requiredOS = null;
            UpdateRequirement requiredArch = null;
            boolean checkSingleReqs = false;
            boolean innerReqSetAppliesTo = false;
            // Nested requirement sets are combined using the parent's operator, where 1 is OR and
            // 0 is AND. A decisive nested result, meaning a passing set under OR or a failing set
            // under AND, ends the loop. The single requirements of this level are then not
            // validated at all.
            for (AbstractUpdateRequirement req : reqs) {
                if (!req.isRequirementSet()) {
                    
                    // Collect requirement values
                    UpdateRequirement updateReq = (UpdateRequirement)req;
                    String constraint = updateReq.getConstraint();
                    // Only the last requirement of each constraint kind is kept. MaxVersion and
                    // MaxVersionInclusive share one slot, so whichever comes later wins, and
                    // validateFeatureReqs tells them apart by the constraint name.
                    if ("ResourceName".equals(constraint)) {
                        resourceName = updateReq;
                    } else if ("Version".equals(constraint)) {
                        version = updateReq;
                    } else if ("MinVersion".equals(constraint)) {
                        minVersion = updateReq;
                    } else if ("MaxVersion".equals(constraint)) {
                        maxVersion = updateReq;
                    } else if ("MaxVersionInclusive".equals(constraint)) {
                        maxVersion = updateReq;
                    } else if (CONSTRAINT_OS_TYPE.equals(constraint)) {
                        requiredOS = updateReq;
                    } else if (CONSTRAINT_PLATFORM_ARCHITECTURE.equals(constraint)) {
                        requiredArch = updateReq;
                    }
                    // This is set for any single requirement, recognized or not, and
                    // validateFeatureReqs then needs a ResourceName. A level whose only
                    // requirement is an OSType that passes therefore throws
                    // IllegalArgumentException.
                    checkSingleReqs = true;
                }
                else {
                    if (!isEclipseFeatureSet(req)) {
                        m_logger.logp(Level.FINEST, CLASS, METHOD, "Ignoring non-EclipseFeature requirement set: " + req.getName());
                        appliesTo = true; // Should not impact applicability of the feature
                    } else {

                        UpdateRequirementSet reqSet = (UpdateRequirementSet) req;
                        boolean applies = isApplicable(update, endpoint, reqSet.getRequirements(), reqSet);

                        // Combine the result of the inner requirement set based on the parent set's operator.
                        if (parentSet == null) {

                            /*
                             * Top level requirement set; default appliesTo is true, so if we get
                             * here and we have a nested requirement set, we want to
                             * overwrite appliesTo with the result of this inner requirement set.
                             */
                            appliesTo = applies;
                        } else if (applies && parentSet.getOperatorType() == 1) {

                            // Inner requirement set applies and this is an OR
                            innerReqSetAppliesTo = true;
                            appliesTo = true;
                            break;
                        } else if (!applies && parentSet.getOperatorType() == 0) {

                            // Inner requirement set failed and this is an AND
                            innerReqSetAppliesTo = true;
                            appliesTo = false;
                            break;
                        } else {

                            /*
                             * This is an AND and the requirement set applies, or an OR and the
                             * requirement set does not apply; the result is taken as is.
                             */
                            appliesTo = applies;
                        }
                    }
                }
            }

            /*
             * Don't verify the single requirements if we processed an inner
             * requirement set and found that it did or did not apply (depends on AND/OR).
             * This is checked above.
             */
            if (!innerReqSetAppliesTo && checkSingleReqs) {
                boolean applies = true;
                
                // OS, then architecture, then feature requirements are checked. Each check runs
                // only if the earlier ones passed, so a failed OS check never triggers the feature
                // queries.
                if (requiredOS != null) {
                    applies = validateOSReq(update, endpoint, requiredOS);
                }
                
                if (applies && requiredArch != null) {
                    applies = validateArchReq(update, endpoint, requiredArch);
                }
                
                // Verify feature requirements
                if (applies) {
                    applies = validateFeatureReqs(update, endpoint, parentSet,
                            resourceName, version, minVersion, maxVersion);
                }
                
                // check applicability of requirement or set
                if (applies && parentSet != null && parentSet.getOperatorType() == 1) {
                    appliesTo = true;
                } else if (!applies && parentSet != null && parentSet.getOperatorType() == 0) {
                    appliesTo = false;
                } else {
                    appliesTo = applies;
                }
            }
        } else {
            
            // No requirements in the set
            if (m_logger.isLoggable(Level.WARNING)) {
                m_logger.logp(Level.WARNING, CLASS, METHOD,
                        "No requirements under set: " + parentSet); //$NON-NLS-1$
            }
        }
        return appliesTo;
    }
    
    /**
     * Validates the OSType resource property constraint between the update and system, returning
     * the result of the validation.
     * 
     * @param update the incoming update
     * @param endpoint the endpoint being checked
     * @param requiredOS the resolved OSType requirement added to the set of requirements to validate
     * 
     * @return true if the OSType constraint between the update and system passes, false otherwise.
     */
    protected boolean validateOSReq(IManageableUpdate update, IManageableComponent endpoint,
            UpdateRequirement requiredOS) {

        final String METHOD = "validateOSReq"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, new Object[] { update.getUpdateId(),
                    UpdateServicesUtilities.getDisplayName(endpoint), requiredOS });
        }

        // Default return (means we pass this constraint)
        boolean ok = true;

        // A null requirement passes. The shown callers pass only non-null values.
        if (requiredOS != null) {

            /*
             * Get the operating systems for the server so we can
             * compare the OSType properties
             */
            IManageableComponent os = m_endpointUtilities.getOperatingSystemForComputerSystem(endpoint);
            if (os != null) {
                // The cast assumes the OSType property is an OSTypeProperty holding an int value.
                OSTypeProperty osTypeProp = (OSTypeProperty) os.getProperty(
                    CONSTRAINT_OS_TYPE, UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
                if (osTypeProp != null) {
                    int osTypeValue = (int) osTypeProp.getValueObject();
                    
                    List<String> osValues = requiredOS.getValues();
                    // A single value containing commas is split, so "aix,linux" is treated as the
                    // two values "aix" and "linux". A list of several values is used as it is.
                    if (osValues.size() == 1 && osValues.get(0).indexOf(',') != -1) {
                        osValues = Arrays.asList(osValues.get(0).split("\\,")); //$NON-NLS-1$
                    }
                    
                    boolean isMCP = false;
                    // KernelType is read only for OSType 23. There, a Linux kernel type satisfies
                    // a "linux" requirement.
                    if (osTypeValue == 23) {
                        Property kernelTypeProp = os.getProperty("KernelType",
                                UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
                        if (kernelTypeProp != null) {
                            isMCP = KernelTypeProperty.isLinux(((Integer) kernelTypeProp.getValueObject()).intValue());
                        }
                    }
                    
                    // Values are matched as exact strings. "aix" also accepts OSType 27, and both
                    // "os/400" and "unknown" match only an OS/400 system. Any other required value
                    // matches nothing.
                    boolean osMatchFound =
                        (osValues.contains("aix") && (OSTypeProperty.isAIX(osTypeValue) || 27 == osTypeValue)) ||
                        (osValues.contains("linux") && (isMCP || OSTypeProperty.isLinux(osTypeValue))) ||
                        (osValues.contains("win32") && OSTypeProperty.isWindows(osTypeValue)) ||
                        ((osValues.contains(OS_OS400) || osValues.contains(OS_UNKNOWN)) && OSTypeProperty.isOS400(osTypeValue));
                    if (!osMatchFound) {
                        if (m_logger.isLoggable(Level.INFO)) {
                            m_logger.logp(Level.INFO,CLASS, METHOD, "OSType property constraint fails for update " +  //$NON-NLS-1$
                                    "''{0}'' and system ''{1}''. The system OSType ''{2}'' does not match " //$NON-NLS-1$
                                    +"any of the accepted OS types: {3}", //$NON-NLS-1$
                                    new Object[] { update.getUpdateId(), UpdateServicesUtilities.getDisplayName(os),
                                            osTypeValue, requiredOS.getValues() });
                        }
                        ok = false;
                    }
                } else {
                    // A missing OSType property fails the constraint instead of passing it.
                    m_logger.logp(Level.WARNING, CLASS, METHOD, "OSType constraint fails for update " +  //$NON-NLS-1$
                            "''{0}'' and system ''{1}'' since there was no OSType property found. Ensure that " //$NON-NLS-1$
                            + "the system is discovered and unlocked successfully, then retry the operation. " //$NON-NLS-1$
                            + "The required OSType is: {2}", new Object[] { update.getUpdateId(), //$NON-NLS-1$
                            UpdateServicesUtilities.getDisplayName(os), requiredOS.getValues() });
                    ok = false;
                }
            } else {
                // A missing OperatingSystem resource also fails the constraint.
                m_logger.logp(Level.WARNING, CLASS, METHOD, "OSType constraint fails for update " +  //$NON-NLS-1$
                        "''{0}'' and system ''{1}'' since there was no OperatingSystem resource found" //$NON-NLS-1$
                        + " related to the system. Ensure that the system is discovered and unlocked" //$NON-NLS-1$
                        + " successfully, then retry the operation. The required OSType is: {2}", //$NON-NLS-1$
                        new Object[] { update.getUpdateId(), UpdateServicesUtilities.getDisplayName(endpoint),
                                requiredOS.getValues() });
                ok = false;
            }
        }

        // Return
        m_logger.exiting(CLASS, METHOD, ok);
        return ok;
    }

    /**
     * Validates the Architecture resource property constraint between the update and system, returning
     * the result of the validation.
     * 
     * Supports <b>ppc/ppc64</b> and <b>s390/s390x</b> aliases.
     * 
     * @param update the incoming update
     * @param endpoint the endpoint being checked
     * @param requiredArch the resolved Architecture requirement added to the set of requirements to validate
     * 
     * @return true if the Architecture constraint between the update and system passes, false otherwise.
     */
    protected boolean validateArchReq(IManageableUpdate update, IManageableComponent endpoint, UpdateRequirement requiredArch) {
        
        final String METHOD = "validateArchReq"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, new Object[] { update.getUpdateId(),
                    UpdateServicesUtilities.getDisplayName(endpoint), requiredArch });
        }

        // Default return (true means we pass this constraint)
        boolean ok = true;
        
        if (requiredArch != null) {
            
            // Get the endpoint architecture
            Property archProp = endpoint.getProperty("Architecture",
                    UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
            if (archProp != null) {
                // The cast assumes the Architecture property holds a String.
                String archPropValue = archProp.getValue(); 
                List<String> archValues = requiredArch.getValues();
                // Comma-separated values are split the same way as in validateOSReq.
                if (archValues.size() == 1 && archValues.get(0).indexOf(',') != -1) {
                    archValues = Arrays.asList(archValues.get(0).split("\\,")); //$NON-NLS-1$
                }
                
                // "ppc" and "ppc64" are interchangeable and match any system architecture starting
                // with "ppc"; "s390" and "s390x" match any starting with "s390". Any other system
                // value must appear exactly. A required "ppc64" accepts a system reporting "ppc",
                // while "x86_64" accepts only "x86_64".
                boolean foundArchMatch =
                        ((archValues.contains("ppc") || archValues.contains(ARCH_PPC64))  && archPropValue.startsWith("ppc")) ||
                        ((archValues.contains("s390") || archValues.contains(ARCH_S390X)) && archPropValue.startsWith("s390")) ||
                        archValues.contains(archPropValue);
                
                if (!foundArchMatch) {
                    if (m_logger.isLoggable(Level.INFO)) {
                        m_logger.logp(Level.INFO, CLASS, METHOD,"Architecture property constraint fails for update " +  //$NON-NLS-1$
                                "''{0}'' and system ''{1}''. The system architecture ''{2}'' does not match " //$NON-NLS-1$
                                +"any of the accepted architectures: {3}", //$NON-NLS-1$
                                new Object[] { update.getUpdateId(), UpdateServicesUtilities.getDisplayName(endpoint),
                                        archPropValue, archValues });
                    }
                    ok = false;
                }
            } else {
                // A system without an Architecture value fails the constraint.
                m_logger.logp(Level.WARNING, CLASS, METHOD, "Architecture property constraint fails for update " +  //$NON-NLS-1$
                        "''{0}'' and system ''{1}'' since the system does not have an Architecture " //$NON-NLS-1$
                        + "property value. Ensure that the system has been discovered and unlocked " //$NON-NLS-1$
                        + "successfully. The required architecture values are: {2}", //$NON-NLS-1$
                        new Object[] { update.getUpdateId(), UpdateServicesUtilities.getDisplayName(endpoint),
                                requiredArch.getValues() });
                ok = false;
            }
        }
        
        // Return
        m_logger.exiting(CLASS, METHOD, ok);
        return ok;
    }
    
    /**
     * Validates an Eclipse feature requirements between the update and system, returning
     * the result of the validation.
     * 
     * @param update the incoming update
     * @param endpoint the endpoint being checked
     * @param parentSet used to check if this is a requisite requirement or not
     * @param resourceName the resolved Eclipse feature requirement added to the set of requirements to validate
     * @param version the resolved strict Eclipse feature version requirement added to the set of requirements to validate
     * @param minVersion the resolved min Eclipse feature version requirement added to the set of requirements to validate
     * @param maxVersion the resolved max Eclipse feature version requirement added to the set of requirements to validate
     * 
     * @return true if the Eclipse feature constraints between the update and system pass, false otherwise.
     * 
     * @throws UpdateServiceException
     * @throws ResourceCachingException
     */
    private boolean validateFeatureReqs(IManageableUpdate update, IManageableComponent endpoint,
            UpdateRequirementSet parentSet, UpdateRequirement resourceName, UpdateRequirement version,
            UpdateRequirement minVersion, UpdateRequirement maxVersion)
                    throws UpdateServiceException, ResourceCachingException
    {
        final String METHOD = "validateFeatureReqs";
        boolean applies;
        
        // Make sure we have an eclipse feature name
        if (resourceName == null) {
            // This is unchecked rather than an UpdateServiceException. In checkRelationships it is
            // caught by the general catch and reported against the update.
            throw new IllegalArgumentException(UpdateStringFetcher.getString(UsmiUpdateResources.class.getClassLoader(),
                    "INVALID_REQ_STRUCTURE", "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                    UpdateServicesConstants.DEFAULT_SERVER_LOCALE, new String[] { "ResourceName",
                            parentSet.getName(), update.getUpdateId() }, "Could not find message!"));
        }
        
        // Is this a requisite requirement
        boolean isRequisiteReq = parentSet instanceof UpdateRequisiteRequirementSet;
        
        /*
         * Extract the feature parameters into local variables
         */
        String featureId = UpdateServicesUtilities.getValue(resourceName);
        
        // 1) Version use-cases
        if (version != null) {
            
            String strictVersion = UpdateServicesUtilities.getValue(version);
            if (isRequisiteReq) {
                applies = isRequisiteVersionApplicable(update, endpoint,
                        (UpdateRequisiteRequirementSet) parentSet, strictVersion);
            } else {
                // For a non-requisite set, the strict version must match an installed feature's
                // Version exactly.
                applies = isFeatureInstalledOnSystem(featureId, strictVersion, endpoint);
                if (!applies && m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, CLASS, METHOD,
                            "Version constraint fails. Feature '" + featureId //$NON-NLS-1$
                            + "' is not installed on system '" //$NON-NLS-1$
                            + UpdateServicesUtilities.getDisplayName(endpoint)
                            + "' with version '" + strictVersion + "'."); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        } else {
            
            // 2) MIN and/or MAX version use-cases
            if (minVersion == null && maxVersion == null) {
                // A set with a ResourceName but no Version, MinVersion or MaxVersion is rejected
                // as bad metadata.
                throw new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                        UsmiUpdateResources.class.getClassLoader(),
                        "MISSING_VERSION_CONSTRAINT", update.getUpdateId());
            }
            boolean minVersionOK = true;
            boolean maxVersionOK = true;
            if (isRequisiteReq) {
                if (minVersion != null) {
                    minVersionOK = isRequisiteMinVersionApplicable(update, endpoint, (UpdateRequisiteRequirementSet) parentSet,
                            UpdateServicesUtilities.getValue(minVersion));
                }
                if (maxVersion != null) {
                    // Determine whether the inclusive or exclusive max version constraint is used.
                    if ("MaxVersionInclusive".equals(maxVersion.getConstraint())) {
                        maxVersionOK = isRequisiteMaxInclusiveVersionApplicable(update, endpoint, (UpdateRequisiteRequirementSet) parentSet,
                                UpdateServicesUtilities.getValue(maxVersion));
                    } else {
                        maxVersionOK = isRequisiteMaxExclusiveVersionApplicable(update, endpoint, (UpdateRequisiteRequirementSet) parentSet,
                                UpdateServicesUtilities.getValue(maxVersion));
                    }
                }
            } else {

                // Get all features installed on the system one time to reduce the number of queries
                List<IManageableElement> installedFeatures = getInstalledFeatures(featureId, endpoint);
                
                if (minVersion != null) {
                    
                    // System needs to have version >= constraint
                    if (!installedFeatures.isEmpty()) {

                        // Look for a feature at the required version
                        UpdateVersion minVersionToCheck = new UpdateVersion(UpdateServicesUtilities.getValue(minVersion));
                        IManageableElement lowestFeature = UpdateServicesUtilities.
                                getLowestVersionModule(installedFeatures, minVersionToCheck);
                        
                        // The minimum version check fails if the min version does not exist
                        if (lowestFeature == null) {
                            
                            if (m_logger.isLoggable(Level.FINER)) {
                                m_logger.logp(Level.FINER, CLASS, METHOD,
                                        "Minimum version constraint fails. Feature '" + featureId //$NON-NLS-1$
                                        + "' is not installed on system '" //$NON-NLS-1$
                                        + UpdateServicesUtilities.getDisplayName(endpoint) + "' with version '"  //$NON-NLS-1$
                                        + minVersionToCheck + "' or greater."); //$NON-NLS-1$
                            }

                            // The min version check fails
                            minVersionOK = false;
                        }
                    } else {
                        
                        // System does not have the feature so the min version check fails
                        if (m_logger.isLoggable(Level.FINER)) {
                            m_logger.logp(Level.FINER, CLASS, METHOD,
                                    "Minimum version constraint fails. Feature '" + featureId //$NON-NLS-1$
                                    + "' is not installed on system '" //$NON-NLS-1$
                                    + UpdateServicesUtilities.getDisplayName(endpoint) + "'."); //$NON-NLS-1$
                        }
                        
                        // The min version check fails
                        minVersionOK = false;
                    }
                }

                if (maxVersion != null) {
                    /* 
                     * System needs to have version <= constraint, or max installed version < constraint
                     * if this is exclusive constraint.
                     */
                    IManageableElement highestFeature = UpdateServicesUtilities.getHighestVersionModule(installedFeatures, null);
                    // With nothing installed the max check passes. A max constraint fails only
                    // when an installed version is too high.
                    if (highestFeature != null) {
                        UpdateVersion highestInstalledVersion = 
                                new UpdateVersion(UpdateServicesUtilities.getVersion(highestFeature));
                        UpdateVersion maxVersionToCheck = new UpdateVersion(UpdateServicesUtilities.getValue(maxVersion));
                        
                        int result = highestInstalledVersion.compareTo(maxVersionToCheck);
                        boolean isMaxInclusive = "MaxVersionInclusive".equals(maxVersion.getConstraint());
                        // Inclusive fails only above the bound, and exclusive also fails at it.
                        // With a bound of 2.0, an installed 2.0 passes MaxVersionInclusive and
                        // fails MaxVersion.
                        if ((isMaxInclusive && result > 0) || !isMaxInclusive && result >= 0) {
                            if (m_logger.isLoggable(Level.FINER)) {
                                m_logger.logp(Level.FINER, CLASS, METHOD, "Maximum version constraint fails. Feature '" //$NON-NLS-1$
                                        + featureId + "' is installed on system '" //$NON-NLS-1$
                                        + UpdateServicesUtilities.getDisplayName(endpoint) + "' with version '" //$NON-NLS-1$
                                        + highestInstalledVersion + "' which exceeds the constraint."); //$NON-NLS-1$
                            }
                            maxVersionOK = false;
                        }
                    }
                }
            }
            
            /* 
             * For ANDed requirements, any failure of either constraint must fail the set.
             * For ORed requirements, if both minVersion and maxVersion are supplied, allow for
             * the requirement to be satisfied if any single one, i.e. minVersion or maxVersion
             * constraint passes.
             */
            if (minVersion != null && maxVersion == null) {
                applies = minVersionOK;
            } else if (minVersion == null && maxVersion != null) {
                applies = maxVersionOK;
            } else {
                if (parentSet.getOperatorType() == 0) {
                    applies = minVersionOK && maxVersionOK;
                } else {
                    applies = minVersionOK || maxVersionOK;
                }
            }
        }
        
        return applies;
    }

    /**
     * Checks if the requirement set is an EclipseFeature set or contains an embedded eclipse set.
     * @param requirement The requirement to check
     * @return True if the set, or any nested set, contains a requirement with the constraint
     * "ResourceName" and a requirement type of "EclipseFeature".
     */
    private static boolean isEclipseFeatureSet(AbstractUpdateRequirement requirement) {
        // False for a single requirement. For a set, nested sets are searched depth-first and the
        // search stops at the first match.
        boolean result = false;
        if (requirement.isRequirementSet()) {
            List<AbstractUpdateRequirement> reqs = ((UpdateRequirementSet)requirement).getRequirements();
            for (AbstractUpdateRequirement req : reqs) {
                if (req.isRequirementSet()) {
                    if (isEclipseFeatureSet(req)) {
                        result = true;
                        break;
                    }
                } else {
                    UpdateRequirement ur = (UpdateRequirement)req;
                    // Both conditions must hold on the same requirement; a ResourceName of another
                    // type does not count.
                    if ("ResourceName".equals(ur.getConstraint()) &&
                    		REQ_TYPE_ECLIPSE_FEATURE.equals(ur.getRequirementType())) {
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public List<String> getMinVersionEclipseFeatureRequirements(IManageableUpdate update)
            throws ResourceCachingException {

        // The path to the top of the tree is always null for the root requirement set
        UpdateRequirementSet rootSet = (UpdateRequirementSet) update.getInstallableRequirements(null, null);
        if (rootSet == null) {
            return new ArrayList<String>(0);
        }
        return getMinVersionEclipseFeatureRequirements(rootSet);
    }

    /**
     * Traverse the requirements and requirement sets looking for eclipse feature requirements
     * that have a minVersion constraint.
     * @param parentSet The parent requirements set to traverse
     * @return The list of feature versions in the form: {featureId}_{minVersion}
     */
    private static List<String> getMinVersionEclipseFeatureRequirements(UpdateRequirementSet parentSet) {
        // A level with ResourceName "f" and an EclipseFeature MinVersion "1.2" contributes
        // "f_1.2". Nested sets add their entries before this level's own. Only the last
        // ResourceName and last MinVersion of a level are paired, and a level with no MinVersion
        // adds nothing.
        List<String> requirements = new ArrayList<String>();
        UpdateRequirement minVersion = null;
        UpdateRequirement featureName = null;

        for (AbstractUpdateRequirement req : parentSet.getRequirements()) {
            if (req.isRequirementSet()) {
                requirements.addAll(getMinVersionEclipseFeatureRequirements((UpdateRequirementSet) req));
            }
            else {
                UpdateRequirement child = (UpdateRequirement) req;
                String constraint = child.getConstraint();
                if ("ResourceName".equals(constraint)) {
                    featureName = child;
                } else if ("MinVersion".equals(constraint)
                        && REQ_TYPE_ECLIPSE_FEATURE.equals(child.getRequirementType())) {
                    minVersion = child;
                }
            }
        }
        if (minVersion != null) {
            requirements.add(UpdateServicesUtilities.getValue(featureName) + "_" + //$NON-NLS-1$
                    UpdateServicesUtilities.getValue(minVersion));
        }
        return requirements;
    }

    /**
     * Return the criteria class to use to get back any installed features with the given ID.
     * Separated out as a static method for test method coverage purposes.
     * @param featureId The eclipse feature ID.
     * @param endpoint The server or agent to get the features for.
     * @return A criteria class that can be passed into {@link IManageableElementService#getByCriteria(ResourceCollectionCriteria)}
     */
    protected static ResourceCollectionCriteria getInstalledFeaturesCriteria(String featureId, IManageableComponent endpoint) {
        
        // +-----------------------------------------+
        // | Construct the filter
        // +-----------------------------------------+
        // |             src:SFI -> (tgt:CS)
        // +-----------------------------------------+
        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        
        // 1) build SFI filter and clause
        ResourceListCriteria criteria = new ResourceListCriteria();
        // Any SoftwareFeatureInstallation with this name that is installedOn the endpoint matches,
        // at any version.
        ResourceFilter sfiFilter = new ResourceFilter("SoftwareFeatureInstallation", null, "Name" + "='" + featureId + "'");//$NON-NLS-1$ //$NON-NLS-2$
        RelationshipFilterClause sfiInstalledOnClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        RelationshipFilter sfiInstalledOnFilter = new RelationshipFilter("installedOn");
        sfiInstalledOnFilter.setTargetResourceFilter(new ResourceFilter(endpoint.getGUID(), endpoint.getResourceType()));
        sfiInstalledOnClause.addRelationshipFilter(sfiInstalledOnFilter);
        sfiFilter.addRelationshipFilterClause(sfiInstalledOnClause);
        criteria.addResourceFilter(sfiFilter);

        // 2) add to collection criteria
        rcc.addResourceListCriteria(criteria);

        return rcc;
    }

    /**
     * The MES is queried first. When it finds nothing, the same criteria is retried against the
     * RCS and elements are built through the SoftwareFeatureInstallation factory. A
     * MessageException yields an empty list, and a cache error in the fallback keeps the empty MES
     * result.
     */
    @Override
    public List<IManageableElement> getInstalledFeatures(String featureId, IManageableComponent endpoint) {
        
        // Entry trace
        final String sourceMethod = "getInstalledFeatures"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, sourceMethod, new Object[] { featureId, UpdateServicesUtilities.getDisplayName(endpoint) });
        }

        // Get the criteria
        ResourceCollectionCriteria rcc = getInstalledFeaturesCriteria(featureId, endpoint);

        // Execute the query
        List<IManageableElement> features = null;
        try {

            if (m_mes == null) {
                m_mes = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
            }
            features = m_mes.getByCriteria(rcc);

            // If nothing is found in the MES, fall back to the RCS.
            if (features.isEmpty()) {
                // Index 0 is the only list criteria, added by getInstalledFeaturesCriteria.
                ResourceListCriteria criteria = rcc.getResourceListCriteria()[0];

                // May be missing from the MES, check the RCS
                try {
                    if (m_rcs == null) {
                        m_rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
                    }
                    ResourceReference[] sfInstallations = m_rcs.getResourceReferences(criteria);
                    if (sfInstallations.length > 0) {
                        if (m_logger.isLoggable(Level.FINER)) {
                            m_logger.logp(Level.FINER, CLASS, sourceMethod,
                                    "SoftwareFeatureInstallations not found in the MES for feature \"{0}\" on system \"{1}\". " +  //$NON-NLS-1$
                                    "Getting {1} using RCS and the ME factory...", //$NON-NLS-1$
                                    new String[] { featureId, UpdateServicesUtilities.getDisplayName(endpoint), String.valueOf(sfInstallations.length) });
                        }

                        IManageableComponentFactory sfiFactory = m_rcsUtils.getFactory("SoftwareFeatureInstallation");
                        features = new ArrayList<IManageableElement>(sfInstallations.length);
                        for (ResourceReference sfi: sfInstallations) {
                            features.add(sfiFactory.getElement(sfi.getInternalId().longValue()));
                        }
                    }
                } catch (ResourceCachingException rce) {
                    m_logger.logp(Level.SEVERE, CLASS, sourceMethod,
                            "An error occurred while querying for criteria: " + criteria, rce); //$NON-NLS-1$
                    FfdcLogger.logp(rce, null, CLASS, sourceMethod,
                            2018, new Object[] {
                                    "An error occurred while querying for criteria: ", criteria.toString(), //$NON-NLS-1$
                                    featureId, endpoint.toString() });
                    throw new IllegalStateException(
                            "An error occurred while querying for criteria: " + criteria, rce); //$NON-NLS-1$
                }
            }
        } catch (MessageException ex) {
            features = new ArrayList<IManageableElement>(0);
        }

        // Trace results and return
        if (m_logger.isLoggable(Level.FINER)) {
            // Sized at 128 characters per feature for the trace lines of name, version and state.
            StringBuilder sb = new StringBuilder(features.size() * 128);
            Iterator<IManageableElement> it = features.iterator();
            while (it.hasNext()) {
                IManageableElement sfi = it.next();
                Property observedState = sfi.getProperty("ObservedState", UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
                sb.append(UpdateServicesUtilities.getElementName(sfi));
                sb.append(", "); //$NON-NLS-1$
                sb.append(UpdateServicesUtilities.getVersion(sfi));
                sb.append(", "); //$NON-NLS-1$
                sb.append(observedState != null ? observedState.getValue() : "null"); //$NON-NLS-1$
                sb.append("\n"); //$NON-NLS-1$
            }
            m_logger.exiting(CLASS, sourceMethod, sb);
        }
        return features;
    }
    
    /**
     * Generate an update exception for the passed in update.
     * @param update The update to use to generate the exception.
     * @param endpoint The endpoint that was being checked when the failure occurred
     * @param originalException The original exception that caused the failure.
     * @param status The status to pull information from for generating the exception; may be null
     * 
     * @return A UpdateServiceException that can be added to the pair status.
     */
    protected static UpdateServiceException generateUpdateException(IManageableUpdate update, IManageableComponent endpoint,
            Exception originalException, IRelationshipProviderStatus status) {
        
        String updateId = update.getUpdateId();
        // When a status is given, the system name comes from it, so the message names the system
        // the same way the status does.
        String systemName = status != null ? status.getEndpointDisplayName(endpoint)
                : UpdateServicesUtilities.getDisplayName(endpoint);
        UpdateServiceException pairStatusEx = new UpdateServiceException(
                "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources", UpdateComplianceResources.class.getClassLoader(),
                "STATUS_UPDATE_ERROR", originalException, updateId, systemName);
        return pairStatusEx;
    }

    @Override
    public Set<ResourceReference> getRelatedUpdates(IManageableComponent server, boolean serverIsSource, String relationshipType, String providerType,
                                          String... providerSubtypes) throws UpdateServiceException {

        // Entry trace
        final String sourceMethod = "getRelatedUpdates"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, "getRelatedUpdates", new String[] { UpdateServicesUtilities.getDisplayName(server), //$NON-NLS-1$
                relationshipType, providerType});
        }

        // Build the filter for the SoftwarePatch resource
        ResourceFilter patchFilter = new ResourceFilter("SoftwarePatch");
        // Provider type "x" with subtypes "a" and "b" gives ProviderType='x' AND
        // (ProviderSubType='a' OR ProviderSubType='b'). Null or empty subtypes leave only the
        // ProviderType test.
        StringBuilder filterString = new StringBuilder("ProviderType" + "='" + providerType + "'");//$NON-NLS-1$ //$NON-NLS-2$
        if (providerSubtypes != null && providerSubtypes.length > 0) {
            filterString.append(" AND ("); //$NON-NLS-1$
            for (int i = 0; i < providerSubtypes.length; i++) {
                filterString.append("ProviderSubType").append("='").append(providerSubtypes[i]).append("'");//$NON-NLS-1$ //$NON-NLS-2$
                if ((i + 1) < providerSubtypes.length) {
                    filterString.append(" OR ");//$NON-NLS-1$
                }
            }
            filterString.append(")");//$NON-NLS-1$
        }
        patchFilter.setFilterString(filterString.toString());

        // Union clause
        RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);

        // Build filter for the relationship and add to the clause
        RelationshipFilter relFilter = new RelationshipFilter(relationshipType);

        // Build filter for the endpoint on the relationship
        ResourceFilter serverFilter = new ResourceFilter(server.getGUID(), server.getResourceType());
        // Chooses which end of the relationship the system sits on. In this class, needs runs from
        // system to patch, while installedOn and appliesTo run from patch to system.
        if (serverIsSource) {
            relFilter.setSourceResourceFilter(serverFilter);
        } else {
            relFilter.setTargetResourceFilter(serverFilter);
        }
        clause.addRelationshipFilter(relFilter);
        patchFilter.addRelationshipFilterClause(clause);

        // Perform the query
        ResourceListCriteria criteria = new ResourceListCriteria();
        criteria.addResourceFilter(patchFilter);
        ResourceReference[] refs = null;
        try {
            if (m_rcs == null) {
                m_rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
            }
            refs = m_rcs.getResourceReferences(criteria);
        } catch (ResourceCachingException e) {
            m_logger.logp(Level.SEVERE, CLASS, sourceMethod,
                    "An error occurred while querying for criteria:\n" + criteria, e);     //$NON-NLS-1$
            FfdcLogger.logp(e, null, CLASS, sourceMethod,
                    2254, new Object[]
                            { "An error occurred while querying for criteria: ", criteria.toString() });    //$NON-NLS-1$
            // A cache error is thrown here, whereas getInstalledFeatures logs it and returns a
            // result.
            throw new UpdateServiceException("EXC_RESOURCE_CACHING", e);
        }

        // Duplicate references collapse in the set.
        Set<ResourceReference> neededUpdates = new HashSet<ResourceReference>(Arrays.asList(refs));

        // Trace results and return
        m_logger.exiting(CLASS, sourceMethod, refs.length);
        return neededUpdates;
    }
    
    /**
     * Checks whether the update is an agent feature update with a version of 6.3.4 or later
     * and the endpoint is an IBM i system whose OSVersion is 6.1 (starting with "6.1" or "V6R1").
     * 
     * @param update The system/agent image to check.
     * @param endpoint The endpoint to check.
     * 
     * @return 529 (not applicable) if the endpoint is an IBM i with version 6.1
     *              and the update is an agent feature with version greater than or equal to 6.3.4,
     *              525 otherwise.
     */
    private int checkRelationshipsForIBMi(IManageableUpdate update, IManageableComponent endpoint) {
        
        final String METHOD = "checkRelationshipsForIBMi"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD,
                    new Object[] { update.getUpdateId(), UpdateServicesUtilities.getDisplayName(endpoint) });
        }
            
        // 525 means no objection here. Callers act only on 529.
        int rc = 525;
        
        // Server updates are handled by checkSingleUpdateRelationships
        if (!isServerUpdate(update)) {

            // First check to see if there is a client update that can cause a problem
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD,
                        "The " + update.getUpdateId() + " update is an agent feature update.");
            }
            IManageableComponent os = m_endpointUtilities.getOperatingSystemForComputerSystem(endpoint);
            Property osTypeProperty = os.getProperty("OSType", Locale.getDefault());
            int osType = 1; // The default is unknown
            if (osTypeProperty != null && osTypeProperty.getValueObject() != null) {
                osType = ((Integer) osTypeProperty.getValueObject()).intValue();
            }
            if (OSTypeProperty.isOS400(osType)) {
                // Next, check the IBM i version
                Property osVersionProperty = os.getProperty("OSVersion", Locale.getDefault());
                String osVersion = osVersionProperty != null ? osVersionProperty.getValue() : null;
                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, CLASS, METHOD,
                            "The operating system on " + UpdateServicesUtilities.getDisplayName(endpoint) +
                            " endpoint is an IBM i with version " + osVersion);
                }
                // An OSVersion of "6.1" or "v6r1m0" (case ignored) with an agent update at 6.3.4
                // or later gives 529. Update 6.3.3, an OSVersion of "7.1", or a missing OSVersion
                // gives 525.
                if (osVersion != null && (osVersion.startsWith("6.1") || osVersion.toUpperCase().startsWith("V6R1"))) {
                    
                    UpdateVersion updateVersion = new UpdateVersion(UpdateServicesUtilities.getVersion(update));
                    UpdateVersion baseVersion = new UpdateVersion("6.3.4");
                    
                    if (updateVersion.isAtLeast(baseVersion)) {
                        rc = 529;
                    }
                }
            }
        }
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(CLASS, METHOD, rc);
        }
        return rc;
    }
}

package com.ibm.director.updates.vendors.compliance;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.properties.KernelTypeProperty;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Collection of utility methods for common functions used by IBM Director IHV implementations.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class DirectorIHVUtilities implements IDirectorIHVUtilities {

    /**
     * Passed as the source class to every entering, exiting and logp call in this class.
     */
    private static final String CLASS = DirectorIHVUtilities.class.getName();

    /**
     * Logger for this class
     */
    private static final Logger logger = Logger.getLogger(DirectorIHVUtilities.class.getPackage().getName());

    /**
     * The UpdateID suffix for platform agent updates - includes trailing underscore ('_') character
     */
    private static final String PLATFORM_AGENT_UPDATEID_SUFFIX = "Platform_Agent_"; //$NON-NLS-1$

    /**
     * Platform name to use in platform agent updateIDs to indicate Linux on IBM zSystem Series servers
     */
    private static final String Z_LINUX = "zLinux"; //$NON-NLS-1$

    /**
     * Platform name to use in platform agent updateIDs to indicate Linux on Intel or AMD x-system Series servers
     */
    private static final String X_LINUX = "xLinux"; //$NON-NLS-1$

    /**
     * Platform name to use in platform agent updateIDs to indicate Linux on IBM pSystem Series servers
     */
    private static final String P_LINUX = "pLinux"; //$NON-NLS-1$

    /**
     * Platform name to use in platform agent updateIDs to indicate AIX
     */
    private static final String AIX = "AIX"; //$NON-NLS-1$

    /**
     * Platform name to use in platform agent updateIDs to indicate Windows
     */
    private static final String WINDOWS = "Windows"; //$NON-NLS-1$

    // Pattern matching strings.
    private static final String SUSE_DISTRO_MATCH = "[SuSE|suse].*"; //$NON-NLS-1$

    private static final String RED_HAT_DISTRO_MATCH = "[Red Hat|red hat].*"; //$NON-NLS-1$

    /**
     * Maps Windows OSType property values to their operating system type
     */
    private static final Map<Integer, OperatingSystemType> osTypeToEnumMap = new Hashtable<Integer, OperatingSystemType>();
    static {
        // Keys are Windows OSType values, and several keys share one enum value. A Hashtable
        // rejects null keys and values, so every entry needs a non-null type.
        osTypeToEnumMap.put(18, OperatingSystemType.WINNT);
        osTypeToEnumMap.put(58, OperatingSystemType.WIN2000);
        osTypeToEnumMap.put(69, OperatingSystemType.WIN2003);
        osTypeToEnumMap.put(70, OperatingSystemType.WIN2003);
        osTypeToEnumMap.put(76, OperatingSystemType.WIN2008);
        osTypeToEnumMap.put(77, OperatingSystemType.WIN2008);
        osTypeToEnumMap.put(67, OperatingSystemType.WINXP);
        osTypeToEnumMap.put(71, OperatingSystemType.WINXP);
        osTypeToEnumMap.put(72, OperatingSystemType.WINXP);
        osTypeToEnumMap.put(73, OperatingSystemType.WINVISTA);
        osTypeToEnumMap.put(74, OperatingSystemType.WINVISTA);
    }

    /**
     * An object to provide endpoint utilities
     */
    private final IEndpointUtilities endpointUtils;

    /**
     * Instance of IManageableElementService used to retrieve ManageableElements
     */
    private final IManageableElementService mes;

    /**
     * Instance of ResourceCachingService used to retrieve resource data
     */
    private final ResourceCachingService rcs;

    /**
     * Default constructor - uses the default endpoint utilities and the services provided by the bundle activator.
     */
    public DirectorIHVUtilities() {
        // With null services, each call fetches them from the bundle activator when it runs, so
        // constructing this object never touches the activator.
        this(new DefaultEndpointUtilities(), null, null);
    }

    /**
     * Constructs the instances using the given class instances.
     * 
     * @param endpointUtils
     *            The target utilities instance to use
     * @param mes
     *            The service to use to retrieve ManageableElements
     * @param rcs
     *            The service to use to retrieve resource data
     */
    protected DirectorIHVUtilities(IEndpointUtilities endpointUtils, IManageableElementService mes,
            ResourceCachingService rcs) {
        // mes and rcs may be null because the methods that use them fall back to the activator.
        // endpointUtils has no such fallback and must not be null.
        this.endpointUtils = endpointUtils;
        this.mes = mes;
        this.rcs = rcs;
    }

    /**
     * Method to determine if an update is installed on the given endpoint, by checking if any Software Installation on
     * the given endpoint has the same name and version as the specified update.
     * 
     * @param endpoint
     *            The Endpoint
     * @param update
     *            The Update
     * @return True if the update is installed on the endpoint
     */
    @Override
    public boolean isInstalled(IManageableComponent endpoint, IManageableUpdate update) {
        final String METHOD = "isInstalled"; //$NON-NLS-1$
        logger.entering(CLASS, METHOD, new Object[] { endpoint, update });
        // Name and version are read from the update and matched against Software Installation
        // resources by the overload below.
        String name = UpdateServicesUtilities.getElementName(update);
        String version = UpdateServicesUtilities.getVersion(update);
        boolean result = isInstalled(endpoint, name, version);
        logger.exiting(CLASS, METHOD, result);
        return result;
    }

    /**
     * Method to determine if the specified software is installed on the given endpoint, by checking if any Software
     * Installation on the given endpoint has the same name and version as the specified update.
     * 
     * @param endpoint
     *            The Endpoint
     * @param name
     *            The name of the software
     * @param version
     *            The version of the software
     * @return True if the update is installed on the endpoint
     */
    @Override
    public boolean isInstalled(IManageableComponent endpoint, String name, String version) {
        final String METHOD = "isInstalled"; //$NON-NLS-1$
        logger.entering(CLASS, METHOD, new Object[] { endpoint, name, version });

        boolean result = false;
        // An empty list makes this return false, including the empty list returned after a failed
        // query.
        for (IManageableElement si : this.getSoftwareInstallationsByName(endpoint, name)) {
            String siVersion = UpdateServicesUtilities.getVersion(si);
            // The expected version must not be null, because equals is called on it. A null
            // siVersion simply does not match. The match is exact, so "1.0" and "1.0.0" differ.
            if (version.equals(siVersion)) {
                // Software installation found on endpoint with the expected version
                result = true;
                // One matching installation is enough, so the rest are not examined.
                break;
            }
        }

        logger.exiting(CLASS, METHOD, result);
        return result;
    }

    /**
     * Construct the ResourceCollectionCriteria used to retrieve the SoftwareInstallationResource corresponding to the
     * given update and endpoint.
     * 
     * @param endpoint
     *            The endpoint
     * @param name
     *            The name of the Software Installation
     * @return The search criteria
     */
    protected static ResourceCollectionCriteria getSoftwareInstallationByNameCriteria(
            IManageableComponent endpoint, String name) {
        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        ResourceListCriteria criteria = new ResourceListCriteria();

        // Filter to find Software Installation with expected name
        ResourceFilter siFilter = new ResourceFilter("SoftwareInstallation", null, "Name='" + name + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        // Construct the relationship filter to find the related SoftwareInstalltion on the endpoint.
        RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        RelationshipFilter installedOnFilter = new RelationshipFilter("installedOn"); //$NON-NLS-1$
        // The Software Installation is the source of installedOn and the endpoint is its target,
        // matched by GUID and resource type.
        installedOnFilter.setTargetResourceFilter(new ResourceFilter(endpoint.getGUID(), endpoint.getResourceType()));
        clause.addRelationshipFilter(installedOnFilter);
        siFilter.addRelationshipFilterClause(clause);

        criteria.addResourceFilter(siFilter);

        rcc.addResourceListCriteria(criteria);

        return rcc;
    }

    /**
     * Method to retrieve any Software Installation on the given endpoint with the same name as the specified update.
     * 
     * @param endpoint
     *            The Endpoint
     * @param name
     *            The name of the Software Installation
     * @return The list of Software Installations on the endpoint, empty if there are none
     */
    @Override
    public List<IManageableElement> getSoftwareInstallationsByName(IManageableComponent endpoint,
            String name) {
        final String METHOD = "getSoftwareInstallationsByName"; //$NON-NLS-1$
        logger.entering(CLASS, METHOD, new Object[] { endpoint, name });

        // A local copy keeps the field final. When no service was injected, the activator's
        // service is used on every call.
        IManageableElementService mes = this.mes;
        if (mes == null) {
            mes = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
        }

        List<IManageableElement> softwareInstallations;
        try {
            softwareInstallations = mes.getByCriteria(getSoftwareInstallationByNameCriteria(endpoint, name));
        } catch (MessageException e) {
            logger.logp(Level.SEVERE, CLASS, METHOD, e.getLocalizedMessage(), e);
            // Because a failure returns an empty list, callers such as isInstalled cannot tell a
            // failed query from no installations, and they report not installed.
            softwareInstallations = new ArrayList<IManageableElement>(0);
        }

        logger.exiting(CLASS, METHOD, softwareInstallations);
        return softwareInstallations;
    }

    /**
     * Retrieves the {@link PlatformAgentOS} enum value for the given platform agent updateID
     * 
     * @param paUpdateID
     *            The updateID value
     * @return The {@link PlatformAgentOS} value for the update, or <code>null</code> if there is no value for the
     *         updateID
     */
    public static PlatformAgentOS getUpdatePlatformAgentOS(String paUpdateID) {
        final String METHOD = "getUpdatePlatformAgentOS"; //$NON-NLS-1$
        logger.entering(CLASS, METHOD, paUpdateID);

        PlatformAgentOS enumValue = null;
        // lastIndexOf takes the text after the last "Platform_Agent_", so earlier occurrences do
        // not matter. For example, "Director_Platform_Agent_xLinux" gives "xLinux", which maps to
        // XLINUX, and "XLINUX" matches too because case is ignored. Any trailing text, as in
        // "..._xLinux_1", gives no match and null. A null ID throws NullPointerException.
        int paIndex = paUpdateID.lastIndexOf(PLATFORM_AGENT_UPDATEID_SUFFIX);
        if (paIndex > -1) {
            // The suffix is everything after the last 'Platform_Agent_' terminating sub-string
            String platform = paUpdateID.substring(paIndex + PLATFORM_AGENT_UPDATEID_SUFFIX.length());

            if (WINDOWS.equalsIgnoreCase(platform)) {
                enumValue = PlatformAgentOS.WINDOWS;
            } else if (AIX.equalsIgnoreCase(platform)) {
                enumValue = PlatformAgentOS.AIX;
            } else if (P_LINUX.equalsIgnoreCase(platform)) {
                enumValue = PlatformAgentOS.PLINUX;
            } else if (X_LINUX.equalsIgnoreCase(platform)) {
                enumValue = PlatformAgentOS.XLINUX;
            } else if (Z_LINUX.equalsIgnoreCase(platform)) {
                enumValue = PlatformAgentOS.ZLINUX;
            } else {
                // An unknown platform is only logged, and null is returned rather than an
                // exception thrown.
                logger.logp(Level.WARNING, CLASS, METHOD, "Unexpected platform ''{0}'' for platform agent update: {1}", //$NON-NLS-1$
                        new Object[] { platform, paUpdateID });
            }
        } else {
            // IDs without the suffix also return null.
            logger.logp(Level.WARNING, CLASS, METHOD, "Unexpected UpdateID for platform agent update: {0}", paUpdateID); //$NON-NLS-1$
        }

        logger.exiting(CLASS, METHOD, enumValue);
        return enumValue;
    }

    /**
     * Retrieves the {@link PlatformAgentOS} enum value for the given endpoint
     * 
     * @param endpoint
     *            The Endpoint
     * @return The {@link PlatformAgentOS} value for the endpoint, or <code>null</code> if there is no platform agent
     *         for endpoint's operating system or architecture
     */
    @Override
    public PlatformAgentOS getEndpointPlatformAgentOS(IManageableComponent endpoint) {
        final String METHOD = "getEndpointPlatformAgentOS"; //$NON-NLS-1$
        logger.entering(CLASS, METHOD, endpoint);

        PlatformAgentOS enumValue = null;
        OperatingSystemType osType = getOperatingSystemType(endpoint);
        // Null and NONE both mean the OS is unknown, and the result stays null.
        if ((osType == null) || (OperatingSystemType.NONE.equals(osType))) {
            // Unable to determine operating system type
            logger.logp(Level.WARNING, CLASS, METHOD, "Unable to determine operating system type for endpoint: {0}", //$NON-NLS-1$
                    endpoint);
        } else if (osType.isWindows()) {
            enumValue = PlatformAgentOS.WINDOWS;
        } else if (osType.isAIX()) {
            enumValue = PlatformAgentOS.AIX;
        } else if (osType.isLinux()) {
            // Windows and AIX each map to a single value, so architecture is read only for Linux.
            Architecture archType = getArchitecture(endpoint);
            if ((archType == null) || (Architecture.NONE.equals(archType))) {
                // Unable to determine operating system architecture
                logger.logp(Level.WARNING, CLASS, METHOD, "Unable to determine Architecture for endpoint: {0}", endpoint); //$NON-NLS-1$
            } else if (archType.isSystemP()) {
                enumValue = PlatformAgentOS.PLINUX;
            } else if (archType.isSystemX()) {
                enumValue = PlatformAgentOS.XLINUX;
            } else if (archType.isSystemZ()) {
                enumValue = PlatformAgentOS.ZLINUX;
            } else if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, CLASS, METHOD,
                        "Unsupported Architecture ''{0}'' for platform agent software on endpoint: {1}", //$NON-NLS-1$
                        new Object[] { archType, endpoint });
            }
        } else if (logger.isLoggable(Level.FINE)) {
            // Unsupported operating system for platform agents
            logger.logp(Level.FINE, CLASS, METHOD,
                    "Unsupported OSType ''{0}'' for platform agent software on endpoint: {1}", new Object[] { osType, //$NON-NLS-1$
                            endpoint });
        }

        logger.exiting(CLASS, METHOD, enumValue);
        return enumValue;
    }

    /**
     * Method to determine whether the OperatingSystem for an Endpoint is a Linux Appliance or not.
     * 
     * @param os
     *            The OperatingSystem for the Endpoint
     * @param osType
     *            The OSType value
     * @return True if the Operating System is a Linux Appliance
     */
    public static boolean isLinuxAppliance(IManageableComponent os, int osType) {
        final String METHOD = "isLinuxAppliance"; //$NON-NLS-1$
        logger.entering(CLASS, METHOD, new Object[] { os, osType });

        boolean result = false;

        // Only OSType 23 leads to the KernelType check. Any other value returns false without
        // reading properties.
        if (23 == osType) {
            // Check the KernelType property to identify Linux appliances
            Property kernelTypeProp = os.getProperty("KernelType", Locale.getDefault()); //$NON-NLS-1$
            if (kernelTypeProp == null) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.logp(Level.FINE, CLASS, METHOD, "KernelType property not found for endpoint: {0}", os); //$NON-NLS-1$
                }
            } else {
                // The property's value object is cast to Integer before the check.
                result = KernelTypeProperty.isLinux((Integer) kernelTypeProp.getValueObject());
            }
        }

        logger.exiting(CLASS, METHOD, result);
        return result;
    }

    /**
     * Constructs the search criteria argument for the ResourceCachingService.getResources() method call to retrieve all
     * platform agent Capability resources fo the given endpoint.
     * 
     * @param endpoint
     *            The endpoint
     * @return The search criteria
     */
    protected static ResourceListCriteria getInstalledPlatformAgentVersionCriteria(IManageableComponent endpoint) {
        ResourceListCriteria criteria = new ResourceListCriteria();

        // Filter to find advertized core services capability
        ResourceFilter capabilityFilter = new ResourceFilter(
                "Capability", null, "CapabilityId='IBM Director Core Services'"); //$NON-NLS-1$ //$NON-NLS-2$

        // Construct the relationship filter to find the Capability advertised by the endpoint.
        RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        RelationshipFilter advertisesFilter = new RelationshipFilter("advertises"); //$NON-NLS-1$
        // Here the OS resource is the source of advertises and the Capability is its target, the
        // reverse of the installedOn filter.
        advertisesFilter.setSourceResourceFilter(new ResourceFilter(endpoint.getGUID(), endpoint.getResourceType()));
        clause.addRelationshipFilter(advertisesFilter);
        capabilityFilter.addRelationshipFilterClause(clause);

        criteria.addResourceFilter(capabilityFilter);

        return criteria;
    }

    /**
     * Gets the IBM Director Core Services platform agent version installed on the given endpoint as presented by the
     * Capability resource.
     * 
     * @param endpoint
     *            The given endpoint
     * @return The version, or <code>null</code> if it cannot be determined
     * @throws ResourceCachingException
     *             If the Capability resources cannot be retrieved
     */
    @Override
    public String getInstalledPlatformAgentVersion(IManageableComponent endpoint) throws ResourceCachingException {
        final String METHOD = "getInstalledPlatformAgentVersion"; //$NON-NLS-1$
        logger.entering(CLASS, METHOD, endpoint);

        String version = null;

        // The Capability is looked up against the endpoint's OperatingSystem, not the endpoint
        // itself. If no OS is found, the version is null.
        IManageableComponent os = endpointUtils.getOperatingSystemForTarget(endpoint);
        if (os == null) {
            logger.logp(Level.WARNING, CLASS, METHOD, "Unable to find OperatingSystem for endpoint: {0}", endpoint); //$NON-NLS-1$
        } else {
            ResourceCachingService rcs = this.rcs;
            // The same activator fallback applies. Failures from getResources propagate as
            // ResourceCachingException, unlike the installation query, which absorbs them.
            if (rcs == null) {
                rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
            }

            // Retrieve the Capability resource(s) on the target
            ResourceInstance[] capabilities = rcs.getResources(getInstalledPlatformAgentVersionCriteria(os));
            // Exactly one Capability is required. None or several leave the version null, and the
            // count is recorded only at FINE.
            if (capabilities.length == 1) {
                Property versionProperty = capabilities[0].getProperty("Version"); //$NON-NLS-1$
                if (versionProperty == null) {
                    logger.logp(Level.WARNING, CLASS, METHOD,
                            "Unable to determine version from Capability on endpoint ''{0}'': {1}", new Object[] { os, //$NON-NLS-1$
                                    capabilities[0] });
                } else {
                    // A Version property whose value is null also yields null.
                    version = versionProperty.getValue();
                }
            } else if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, CLASS, METHOD,
                        "Found {0} Capability resources advertized for ID ''{1}'' on endpoint: {2}", new Object[] { Integer.valueOf(capabilities.length), "IBM Director Core Services", os }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
        }

        logger.exiting(CLASS, METHOD, version);
        return version;
    }

    /**
     * Method to retrieve the {@link Architecture} enum definition representing the given endpoint. This method handles
     * the case where the architecture can not be determined from the endpoint, or when it is unsupported for
     * applicability determination.
     * 
     * @param computerSystem
     *            The unitary computer system to check
     * @return The enum definition - {@link Architecture#NONE} is used when the architecture cannot be determined for the
     *         endpoint
     */
    public static Architecture getArchitecture(IManageableComponent computerSystem) {
        final String METHOD = "getArchitecture"; //$NON-NLS-1$
        logger.entering(CLASS, METHOD, computerSystem);

        // NONE is the default, so this never returns null: a missing property, a null value or an
        // unrecognised value all give NONE.
        Architecture arch = Architecture.NONE;

        Property prop = computerSystem.getProperty("Architecture", Locale.getDefault()); //$NON-NLS-1$

        if (prop == null) {
            logger.logp(Level.WARNING, CLASS, METHOD, "Architecture property not found for endpoint: {0}", //$NON-NLS-1$
                    computerSystem);
        } else {
            String value = prop.getValue();
            if (value == null) {
                logger.logp(Level.WARNING, CLASS, METHOD, "No architecture property value for endpoint: {0}", //$NON-NLS-1$
                        computerSystem);
            } else {
                arch = Architecture.getEnumGivenArchitecturePropertyValue(value);
                if (arch == null) {
                    // An unrecognised value comes back as null from the lookup and is replaced by
                    // NONE.
                    arch = Architecture.NONE;
                    logger.logp(Level.WARNING, CLASS, METHOD,
                            "Unsupported architecture property value ''{0}'' for endpoint: {1}", //$NON-NLS-1$
                            new Object[] { value, computerSystem });
                }
            }
        }

        logger.exiting(CLASS, METHOD, arch);
        return arch;
    }

    /**
     * Method to retrieve the {@link OperatingSystemType} enum definition representing the given endpoint. This method
     * handles the case where the operating system type cannot be determined from the endpoint, or when it is unsupported
     * for applicability determination.
     * 
     * @param computerSystem
     *            The unitary computer system to check
     * @return The enum definition - {@link OperatingSystemType#NONE} is used when the OS cannot be determined
     */
    @Override
    public OperatingSystemType getOperatingSystemType(IManageableComponent computerSystem) {
        final String METHOD = "getOperatingSystemType"; //$NON-NLS-1$
        logger.entering(CLASS, METHOD, computerSystem);

        OperatingSystemType osTypeEnum = OperatingSystemType.NONE;

        // OSType is read from the OperatingSystem resource found for the computer system, not from
        // the computer system itself.
        IManageableComponent os = endpointUtils.getOperatingSystemForComputerSystem(computerSystem);
        if (os == null) {
            logger.logp(Level.SEVERE, CLASS, METHOD, "OperatingSystem not found for endpoint: {0}", computerSystem); //$NON-NLS-1$
        } else {
            Property prop = os.getProperty("OSType", Locale.getDefault()); //$NON-NLS-1$
            if (prop == null) {
                logger.logp(Level.WARNING, CLASS, METHOD, "OSType property not found for endpoint: {0}", os); //$NON-NLS-1$
            } else {
                // A null or non-numeric OSType value makes parseInt throw NumberFormatException
                // out of this method.
                int osType = Integer.parseInt(prop.getValue());
                // Empty defaults keep Pattern.matches from receiving null when DistroType or
                // OSVersion is absent.
                String distro = ""; //$NON-NLS-1$
                String version = ""; //$NON-NLS-1$
                // isLinuxAppliance runs only when OSTypeProperty.isLinux is false. Both kinds take
                // the distro and version path.
                if (OSTypeProperty.isLinux(osType)
                        || isLinuxAppliance(os, osType)) {
                    // Examine distro type/version to determine the specific operating system
                    Property distroProp = os.getProperty("DistroType", Locale.getDefault()); //$NON-NLS-1$
                    if (distroProp == null) {
                        logger.logp(Level.WARNING, CLASS, METHOD, "No DistroType property defined for endpoint: {0}", //$NON-NLS-1$
                                os);
                    } else {
                        // Lowercasing uses Locale.ENGLISH so the result does not depend on the
                        // server's default locale.
                        distro = distroProp.getValue().trim().toLowerCase(Locale.ENGLISH);
                    }

                    Property osVersion = os.getProperty("OSVersion", Locale.getDefault()); //$NON-NLS-1$
                    if (osVersion == null) {
                        logger.logp(Level.WARNING, CLASS, METHOD, "No OSVersion property defined for endpoint: {0}", //$NON-NLS-1$
                                os);
                    } else {
                        version = osVersion.getValue();
                    }

                    if (Pattern.matches(RED_HAT_DISTRO_MATCH, distro)) {
                        // Red Hat Linux
                        if (Pattern.matches("6.*", version)) { //$NON-NLS-1$
                            // Pattern.matches needs the whole version to match, so "6.*" accepts
                            // anything starting with 6. For example, "6.2" gives RHEL6.
                            osTypeEnum = OperatingSystemType.RHEL6;
                        } else if (Pattern.matches("5.*", version)) { //$NON-NLS-1$
                            osTypeEnum = OperatingSystemType.RHEL5;
                        } else if (Pattern.matches("4.*", version)) { //$NON-NLS-1$
                            osTypeEnum = OperatingSystemType.RHEL4;
                        } else if (Pattern.matches("3.*", version)) { //$NON-NLS-1$
                            osTypeEnum = OperatingSystemType.RHEL3;
                        } else if (logger.isLoggable(Level.INFO)) {
                            // osVersion may be null here because version fell back to empty, so
                            // the display value is read only when the property exists.
                            logger.logp(Level.INFO, CLASS,
                                    METHOD,
                                    "Unsupported Red Hat Linux OSVersion ''{0}'' on endpoint: {1}", //$NON-NLS-1$
                                    new Object[] { osVersion == null ? null : osVersion.getDisplayValue(),
                                            UpdateServicesUtilities.getDisplayName(os) });
                        }
                    } else if (Pattern.matches(SUSE_DISTRO_MATCH, distro)) {
                        // SuSE Linux
                        if (Pattern.matches("11.*", version)) { //$NON-NLS-1$
                            // For example, "11.1" gives SLES11 and "10" gives SLES10, while "1.0"
                            // matches none and stays NONE.
                            osTypeEnum = OperatingSystemType.SLES11;
                        } else if (Pattern.matches("10.*", version)) { //$NON-NLS-1$
                            osTypeEnum = OperatingSystemType.SLES10;
                        } else if (Pattern.matches("9.*", version)) { //$NON-NLS-1$
                            osTypeEnum = OperatingSystemType.SLES9;
                        } else if (Pattern.matches("8.*", version)) { //$NON-NLS-1$
                            osTypeEnum = OperatingSystemType.SLES8;
                        } else if (logger.isLoggable(Level.INFO)) {
                            logger.logp(Level.INFO, CLASS,
                                    METHOD,
                                    "Unsupported SuSE Linux OSVersion ''{0}'' on endpoint: {1}", //$NON-NLS-1$
                                    new Object[] { osVersion == null ? null : osVersion.getDisplayValue(),
                                            UpdateServicesUtilities.getDisplayName(os) });
                        }
                    } else if (logger.isLoggable(Level.INFO)) {
                        // An unrecognised distro or version leaves NONE, and only INFO logging
                        // records why.
                        logger.logp(Level.INFO, CLASS, METHOD, "Unsupported Linux DistroType ''{0}'' on endpoint: {1}", //$NON-NLS-1$
                                new Object[] { distroProp == null ? null : distroProp.getDisplayValue(),
                                        UpdateServicesUtilities.getDisplayName(os) });
                    }
                } else if (OSTypeProperty.isAIX(osType)
                        || 27 == osType) {
                    // AIX
                    osTypeEnum = OperatingSystemType.AIX;
                } else if (OSTypeProperty.isWindows(osType)) {
                    // Windows
                    if (osTypeToEnumMap.containsKey(osType)) {
                        // containsKey has already confirmed the key, so get cannot return null
                        // here. A Windows OSType missing from the table leaves NONE.
                        osTypeEnum = osTypeToEnumMap.get(Integer.valueOf(osType));
                    } else if (logger.isLoggable(Level.INFO)) {
                        logger.logp(Level.INFO, CLASS, METHOD, "Unsupported Windows OSType ''{0}'' on endpoint: {1}", //$NON-NLS-1$
                                new Object[] { prop.getDisplayValue(), UpdateServicesUtilities.getDisplayName(os) });
                    }
                } else if (OSTypeProperty.isOS400(osType)) {
                    // OS400
                    osTypeEnum = OperatingSystemType.OS400;
                } else if (logger.isLoggable(Level.INFO)) {
                    // Any other OS type falls through with NONE.
                    logger.logp(Level.INFO, CLASS, METHOD, "Unsupported OSType ''{0}'' on endpoint: {1}", //$NON-NLS-1$
                            new Object[] { prop.getDisplayValue(), UpdateServicesUtilities.getDisplayName(os) });
                }
            }
        }

        logger.exiting(CLASS, METHOD, osTypeEnum);
        return osTypeEnum;
    }

    /**
     * Constructs the pertinent data about the specified endpoint used for applicability determination and reporting
     * purposes.
     * 
     * @param endpoint
     *            The endpoint to process
     * @return An instance of {@link EndpointData} corresponding to the given endpoint
     */
    @Override
    public EndpointData constructEndpointData(IManageableComponent endpoint) {
        // The reference carries display name, GUID and resource type, and the ObjectID is stored
        // as its internal id.
        ResourceReference endpointReference = new ResourceReference(UpdateServicesUtilities.getDisplayName(endpoint),
                endpoint.getGUID(), endpoint.getResourceType());
        // Set the ObjectID property accordingly
        endpointReference.setInternalId(endpoint.getObjectID());
        // getOperatingSystemType runs twice here, once directly and once inside
        // getEndpointPlatformAgentOS, and each run repeats the OperatingSystem lookup.
        // EndpointData holds the results so they are computed once per endpoint.
        return new EndpointData(getOperatingSystemType(endpoint), getArchitecture(endpoint),
                getEndpointPlatformAgentOS(endpoint), endpointReference);
    }
}

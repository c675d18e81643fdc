package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.extensions.ITargetExpander;

import java.util.List;

/**
 * Lookups on endpoints and their resource data. They cover whether a component is the management
 * server, its service access points with their lock and communication state, and the mapping
 * between computer systems and operating systems. They also cover platform tests, IP addresses and
 * target expansion. Several questions come in two forms: one on an IManageableComponent and one on
 * an already obtained ResourceInstance or IManageableElement. For isI5 and isAppliance, only the
 * component form declares ResourceCachingException. The three getUnlockedSAPs overloads narrow by
 * namespace and protocol, and the last one queries a ResourceCachingService supplied by the
 * caller. getComputerSystemsForTargets and getOperatingSystemsForTargets accept a list of any
 * IManageableElement subtype, and they expand groups only when includeMembers is true.
 * queryEndpoint is bounded both by maxTries and by maxTimeMillis.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM"
    + "\n\n(C) Copyright IBM Corp. 2011, 2014 All Rights Reserved."
    + "\n\nUS Government Users Restricted Rights - Use, duplication or"
    + "\ndisclosure restricted by GSA ADP Schedule Contract with"
    + "\nIBM Corp."
    + "\n\n\n")
public interface IEndpointUtilities
{
    /**
     * Interface fields are implicitly public static final, and a String literal makes this a
     * compile-time constant that is copied into every class using it. After changing the id, those
     * classes must be recompiled to see the new value.
     */
    public static final String TARGET_EXPANDER_EXT_POINT_ID =
        "com.ibm.usmi.services.updates.targetExpander";

    /*************************************************************************
     * Utility Methods for Generic Management Elements
     *************************************************************************/
    /**
     * Determines whether a component represents the management server.
     *
     * @param me The me to be check
     *
     * @return true if the specified component represents the management
     *         server, false if it does not.
     */
    public boolean isManagementServer(IManageableComponent me);

    /**
     * Determines whether a computer system instance represents the
     * management server.
     *
     * @param instance the computer system instance to check
     *
     * @return true if the specified instance represents the management
     *         server, false if it does not.
     */
    public boolean isManagementServer(ResourceInstance instance);

    /**
     * Gets the ResourceInstance of the computer system running the tool.
     *
     * @return The ResourceInstance of the computer system running the tool.
     *
     * @throws UpdateServiceException if it is not configured.
     */
    public ResourceInstance getMgtServerComputerSystem()
        throws UpdateServiceException;

    /**
     * Gets the available space left on the system running the tool in bytes.
     *
     * @return The available space in bytes.
     */
    public long getAvailableManagementServerSpace()
        throws UpdateServiceException;

    /**
     * Gets the endpoint representing the Management Server.
     *
     * @return the endpoint or null if the management server is not managed.
     */
    public IManageableComponent getManagementServer();

    /**
     * Checks according to component capabilities known in CAS if the component
     * contains support for remote platform specific management
     *
     * @param component
     * @return true/false
     * @throws ResourceCachingException
     */
    public boolean isRichAgent(IManageableComponent component)
        throws ResourceCachingException;

    /**
     * Gets the URL for the endpoint that reports the DriverInstall.Zip
     * location. This URL can be used to acquire the
     * DriverInstall.Zip File.
     *
     * @param component component to obtain access info url for
     *
     * @return String CAS DriverInstall URL
     */
    public String getCasAccessInfoUrl(IManageableComponent component)
        throws ResourceCachingException;

    /**
     * Gets an array of the Unlocked SAP instances associated with a
     * given component.
     *
     * @param component - The component instance.
     *
     * @return The ResourceInstance[] containing any Unlocked SAPs.
     */
    public ResourceInstance[] getUnlockedSAPs(IManageableComponent component)
        throws ResourceCachingException;

    /**
     * Gets an array of the Unlocked SAP instances associated with a
     * computer system.
     *
     * @param component - The computer system instance.
     * @param namespace - the namespace in which to search.  If the
     *            namespace is null, any Unlocked SAPs will be returned.
     * @param protocol - the communication protocol to limit the search.
     *            If the protocol is null, any Unlocked SAPs will be
     *            returned.
     *
     * @return The ResourceInstance[] containing any Unlocked SAPs.
     */
    public ResourceInstance[] getUnlockedSAPs(
        IManageableComponent component,
        String namespace,
        String protocol)
        throws ResourceCachingException;

    /**
     * Gets an array of the Unlocked SAP instances associated with a
     * computer system.
     *
     * @param component - The computer system instance.
     * @param namespace - the namespace in which to search.  If the
     *            namespace is null, any Unlocked SAPs will be returned.
     * @param protocol - the communication protocol to limit the search.
     *            If the protocol is null, any Unlocked SAPs will be
     *            returned.
     * @param rcs - the cloned resource caching service
     *
     * @return The ResourceInstance[] containing any Unlocked SAPs.
     */
    public ResourceInstance[] getUnlockedSAPs(
        IManageableComponent component,
        String namespace,
        String protocol,
        ResourceCachingService rcs)
        throws ResourceCachingException;

    /**
     * Checks if Director Remote Access Service Access Point is unlocked.
     *
     * @param component - The computer system instance.
     *
     * @return true if it is unlocked.
     */
    public boolean isCasRsapUnlocked(IManageableComponent component);

    /**
     * Attempts to find the operating system associated with a given
     * computer system.
     *
     * @param component - The endpoint instance.
     *
     * @return The operating system that is running on the endpoint.
     */
    public ResourceInstance getOsForSystem(IManageableComponent component)
        throws ResourceCachingException;

    /**
     * Determines if the specified instance is on a Windows platform.
     *
     * @param instance The instance to check if it is a Windows or
     *            not.
     * @return boolean true if the instance is on a Windows
     *         platform
     */
    public boolean isWindows(ResourceInstance instance);

    /**
     * Determines if the specified management element is on a
     * Windows platform.
     *
     * @param element The ManagementElement to check if it is a Windows or
     *            not.
     * @return boolean true if the ManagementElement is on a Windows
     *         platform
     */
    public boolean isWindows(IManageableElement element);

    /**
     * Determines whether a Manageable Component represents a Microsoft Windows
     * Rich Agent.
     *
     * @param component The Rich Agent to check
     * @return true if a Windows Rich Agent, false otherwise
     */
    public boolean isWindowsRichAgent(IManageableComponent component)
        throws ResourceCachingException;

    /**
     * Finds the computer system associated with an OperatingSytem.
     *
     * @param element - the OperatingSystem
     *
     * @return the Computer System
     */
    public IManageableComponent getComputerSystemForOS(
        IManageableElement element);

    /**
     * This method gets the List &lt;ResourceInstance&gt; for Service Access
     * Points for the given component
     *
     * @param component the system to check for access points
     *
     * @return List &lt;ResourceInstance&gt;
     *
     * @throws UpdateServiceException if any data can't be queried
     */
    public List < ResourceInstance > getSAPs(IManageableComponent component)
        throws UpdateServiceException;

    /**
     * This method gets the ResourceReference[] for Service Access Points
     * for the given component
     *
     * @param component the system to fetch SAPs for
     * @param namespace the namespace in which to search.  If null then
     *            any access point will be returns
     * @param onlyUnlocked if true only unlocked sAPs will b returned
     *
     * @return ResourceReference[]
     */
    public ResourceReference[] getAccessPointReferences(
        IManageableComponent component,
        String namespace,
        boolean onlyUnlocked);

    /**
     * Determines for the given component if there are any unlocked Service
     * Access Points
     *
     * @param component the component to check
     *
     * @return Boolean value
     */
    public boolean isAnyUnlocked(IManageableComponent component);

    /**
     * Determines for the given component if there are any unlocked Service
     * Access Points that are unlocked
     *
     * @param component the component to check
     *
     * @return the Boolean value
     */
    public boolean isUnlocked(IManageableComponent component);

    /**
     * Determines if any of the components SAP's are ok, access is assumed
     * as long as no SAPs have communication status = 1 (error)
     *
     * @param component the component to check
     *
     * @return Boolean value
     */
    public boolean isCommStateOK(IManageableComponent component);

    /**
     * This method drops cached information related to the component
     * identified as the management server.  This method should be called
     * whenever the platform information for the management server changes.
     */
    public void flushManagementServer();

    /**
     * This method is used to get a list of all the computer systems from
     * a List of IManageableElement.
     *
     * @param List &lt;IManageableElement&gt; ml - a List of
     *            IManageableElement
     * @param includeMembers - if true include the members of groups
     *
     * @return List &lt;IManageableComponent&gt; - of computer systems
     */
    public List < IManageableComponent > getComputerSystemsForTargets(
        List < ? extends IManageableElement > ml,
        boolean includeMembers);

    /**
     * This method is used to get the Computer System for a single IManageable
     * Element. If the target is an operating system, then its containing
     * computer system is returned.
     *
     * @param IManageableElement me - the manageable element
     *
     * @return IManageableComponent - the managed component of the
     *         computer system,
     *         otherwise null.
     */
    public IManageableComponent getComputerSystemForTarget(IManageableElement me);

    /**
     * This method is used to get a list of all the operating systems from
     * a List of IManageableElement.
     *
     * @param List &lt;IManageableElement&gt; ml - a List of
     *            IManageableElement
     * @param includeMembers - if true include the members of groups
     *
     * @return List &lt;IManageableComponent&gt; - of operating systems
     */
    public List < IManageableComponent > getOperatingSystemsForTargets(
        List < ? extends IManageableElement > ml,
        boolean includeMembers);

    /**
     * This method is used to get the Operating System for a single IManageable
     * Element. If the target is an computer system, then its containing
     * operating systems is returned.
     *
     * @param IManageableElement me - the manageable element
     *
     * @return IManageableComponent - the managec component of the operating
     *         system,
     *                                otherwise null.
     */
    public IManageableComponent getOperatingSystemForTarget(IManageableElement me);

    /**
     * Get OperatingSystem IManageableComponent associated with a
     * ComputerSystem
     *
     * @param cs the computer system
     *
     * @return OS IManageableComponent associated with specified cs
     */
    public IManageableComponent getOperatingSystemForComputerSystem(
        IManageableComponent cs);

    /**
     * Indicates whether a given ResourceInstance represents some variant
     * of the i5/OS operating system.
     *
     * @param os - ResourceInstance of OperatingSystem
     *
     * @return true if some iSeries 4.0 derivative (iSeries 5.1, i5/OS
     *         (v5r2+), OS/400 (v5r1-), etc)
     */
    public boolean isI5(ResourceInstance os);

    /**
     * Indicates whether a given endpoint represents some variant
     * of the i5/OS operating system.
     *
     * @param component the component to check
     *
     * @return true if some iSeries 4.0 derivative (iSeries 5.1, i5/OS
     *         (v5r2+), OS/400 (v5r1-), etc)
     *
     * @throws ResourceCachingException when RCS errors occur.
     */
    public boolean isI5(IManageableComponent component)
        throws ResourceCachingException;

    /**
     * Determines whether the computer system is an appliance.
     *
     * @param component computer system or operating system to check
     *
     * @return true if the system is a satellite appliance
     *
     * @throws ResourceCachingException
     */
    public boolean isAppliance(IManageableComponent component)
        throws ResourceCachingException;

    /**
     * Determines whether a given computer system or operating system
     * instance is an appliance.
     *
     * @param instance the instance to check
     *
     * @return true if the system is an appliance
     */
    public boolean isAppliance(ResourceInstance instance);

    /**
     * Determines is the specified me represents the Common Agent/GUI
     * versions of CAS in System p.
     *
     * @param component The me to check
     * @return true if the specified PlatformManagementFramework
     *         represents the Common Agent/GUI versions of CAS in System
     *         p,
     *         false if it does not.
     * @throws UpdateServiceException if there is a problem discovering
     *             the LegacyAgent status.
     */
    public boolean isLegacyAgent(IManageableComponent component)
        throws UpdateServiceException;

    /**
     * Returns the IP address from the computer system directly
     * associated with the endpoint.
     *
     * @param component - the endpoint to get the IP for
     *
     * @return an IP address for the endpoint
     */
    public String getIPAddress(IManageableComponent component)
        throws UpdateServiceException;

    /**
     * Returns the first found IP address in the resource
     * collection.  This method is for Legacy
     *
     * @param component - the endpoint to get the IP for
     * @param namespace - the CIM namespace
     * @param forwardingProductId - the product id of the forwarding agent
     * @param checkForwardingCas - for Legacy Agents - whether to check
     *            for a forwarding CAS
     *
     * @return an IP address for the endpoint
     */
    public String getIPAddress(
        IManageableComponent component,
        String namespace,
        String forwardingProductId,
        boolean checkForwardingCas)
        throws UpdateServiceException;

    /**
     * This method returns the ip address for the given remote service
     * access point.
     *
     * @param sap - the service access point to get the IP from
     *
     * @return an IP address for the endpoint
     */
    public String getIPAddressFromRSAP(ResourceInstance sap);

    /**
     * Gets a list of all the target expanders implementations.
     *
     * @return List of implementations of the ITargetExpander extension
     *         interface.  List will be empty of there are none.
     */
    public List < ITargetExpander > getTargetExpanders();

    /**
     * Gets the used space on the system running the tool in bytes.
     *
     * @return The used space in bytes.
     */
    public long getManagementServerUsedSpace() throws UpdateServiceException;

    /**
     * Expands the given component into individual endpoints.
     *
     * @param component The component to expand.
     * @return The expanded list of endpoints. Endpoints could be queried again
     *         to see if they are valid.
     */
    public List<IManageableComponent> expandTarget(IManageableComponent component);

    /**
     * Checks if the given endpoint has an unlocked service access point
     * @param endpoint the endpoint to check SAPs for
     * @param ns the namspece the SAP must belong to or null if any will do
     * @param forwardingCasCheck if this endpoint is a Legacy forwarding
     *            CAS, an additional check will be done to search for CAS
     *            SAPs or LAP
     * @param rcs the resource caching service to query against
     * @return boolean
     */
    public boolean hasUnlockedCimSAP(IManageableComponent endpoint,
        String ns,
        boolean forwardingCasCheck,
        ResourceCachingService rcs);

    /**
     * The this method makes the necessary queries from the endpoint to
     * be able to assert whether the communications status of an endpoint
     * is bad (error) or not.  This method takes a little time to run, so
     * try to avoid the repeated calls to the method
     *
     * @param endpoint the endpoint to query
     * @param maxTries number of times to attempt the query
     * @param maxTimeMillis maximum time in milliseconds for the query
     * @return Boolean value, true if the endpoint does not have a bad CS
     */
    public boolean queryEndpoint(IManageableEndpoint endpoint,
        int maxTries,
        long maxTimeMillis);

    /**
     * The this method checks to see if the endpoint's communication
     * status value is not bad (error)
     *
     * @param endpoint the endpoint to query
     * @return Boolean value, true if the endpoint does not have a bad CS
     */
    public boolean isEndpointCommStateOK(IManageableEndpoint endpoint);

    /**
     * Gets the IP address of the endpoint, however it is obtained.
     *
     * @param me The the me to resolve IP address
     *
     * @return String
     */
    public String getManagementIP(final IManageableComponent me)
        throws ResourceCachingException;

    /**
     * Gets the hosting IManageableComponent for the specified endpoint.
     *
     * @param component The endpoint to find the host for.
     *
     * @return The parent endpoint.
     */
    public IManageableComponent getHostServer(IManageableComponent component);
}

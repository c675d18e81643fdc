/*
 * Finds the management server's ComputerSystem once and caches it in a static field, and provides
 * helpers that move between OperatingSystem and ComputerSystem resources and look up endpoints by
 * name. getManagementServer first takes the local system service's endpoint, treats it as an
 * operating system and follows runsOn to its ComputerSystem. If that yields nothing it falls back
 * to legacyManagementServer, which queries by local hostname, canonical name, IP address and DNS
 * endpoints. The OS and ComputerSystem conversions rest on EndpointHelper.getRelatedElements and
 * on metadata type checks. A null result is not cached, so the next call tries again.
 */
package com.ibm.director.ffdc.events.util;

import com.ibm.director.ffdc.events.endpoint.EndpointConstants;
import com.ibm.director.ffdc.events.endpoint.EndpointHelper;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;


/**
 * This class provides common, static methods for use in the FFDC Event Collector
 */
public class EndpointUtilities {

    private static final String                         CLASS = EndpointUtilities.class.getName();
    private static final Logger                         logger = Logger.getLogger(EndpointUtilities.class
            .getPackage().getName());

    /**
     * Always added to the name and DNS filters, and used for hostname, canonical name and IP when
     * the local address cannot be resolved.
     */
    private static final String               LOCALHOST = "localhost"; //$NON-NLS-1$
    private static final Object               lock      = new Object();
    /**
     * Cache for the resolved server, written only inside the lock; once set it is returned without
     * further lookups, and the shown code never clears it.
     */
    private static IManageableComponent        mgmtServer = null;
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Sample Vendor\n\n" +
        "(C) Copyright Sample Vendor Inc. 2010, 2011 " +
        "All Rights Reserved.\n\nUS Government Users Restricted Rights - " +
        "Use, duplication or\ndisclosure restricted by GSA ADP Schedule " +
        "Contract with\nSample Vendor Inc.\n\n\n";

    
    /**
     * Singleton accessor to retrieve the IManageableComponent representing the management server.
     * 
     * @return IManageableComponent
     */
    public static IManageableComponent getManagementServer() {
        final String METHOD = "getManagementServer";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS, METHOD);
        
        // The unsynchronized check lets calls after a successful resolution return the cached
        // value without taking the lock.
        if (mgmtServer == null) {
            synchronized (lock) {
                // Checked again under the lock so a thread that waited while another resolved the
                // server reuses that result instead of querying twice.
                if (mgmtServer == null) {
                    ILocalSystemService lss = EndpointHelper.getLocalSystemService();
                    // The local endpoint is passed to getComputerSystemForOS, so it is expected to
                    // be an operating-system element that runs on a ComputerSystem.
                    IManageableEndpoint lssMep = lss.getEndpoint();
                    if (lssMep != null) {
                        if (logger.isLoggable(Level.FINER))
                            logger.logp(Level.FINER, CLASS, METHOD,
                                    "ILocalSystemService MEP = " + lssMep.getObjectID()
                                            + "..." + EndpointHelper.getElementName(lssMep));
                        
                        // The result goes straight into the cache field, so a non-null
                        // ComputerSystem here ends the resolution.
                        mgmtServer = 
                            getComputerSystemForOS(lssMep);
                        // An empty runsOn result falls back to the hostname and address search.
                        if (mgmtServer == null) {
                            logger.logp(
                                    Level.SEVERE,
                                    CLASS,
                                    METHOD,
                                    "Unable to find ComputerSystem which local MEP (OS) runs on; local MEP may need to be unlocked. Attempting old lookup...");
                            
                            mgmtServer = legacyManagementServer();
                        }

                    } else {
                        logger.logp(
                                Level.FINE,
                                CLASS,
                                METHOD,
                                "The management server ManageableEndpoint could not be retrieved from the ILocalSystemService.  Therefore, the FFDC Event Source can not be set.  It is possible the management server is still starting up and the service isn't available yet.");
                        
                        // Also falls back when the local system service has no endpoint yet.
                        mgmtServer = legacyManagementServer();
                    }
                }
            }
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS, METHOD, 
                    (mgmtServer != null ? mgmtServer.getObjectID() : "null"));
        
        // Null when both lookups fail; since null is not cached, the next caller repeats the
        // resolution.
        return mgmtServer;
    }
    
    /**
     * Returns the ManageableComponent for ComputerSystem associated to the specified operating system
     * @param os target operating system
     * @return ManageableComponent
     */
    public static IManageableComponent getComputerSystemForOS(IManageableElement os) {
        final String METHOD = "getComputerSystemForOS";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS, METHOD);
        
        // runsOn is traversed forward: the OS is the relationship source and ComputerSystems are
        // the targets.
        List<IManageableElement> csList = EndpointHelper.getRelatedElements(
                os, 
                EndpointConstants.RELATIONSHIP_TYPE_RUNS_ON, 
                EndpointConstants.RESOURCE_TYPE_COMPUTER_SYSTEM, 
                false);
        
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS, METHOD);
        
        // Only the first match is used if several ComputerSystems are returned; the cast expects
        // the element service to return IManageableComponent instances.
        return (csList != null && !csList.isEmpty() ? 
                (IManageableComponent)csList.get(0) : null);
    }

    /**
     * Returns the operating system associated to the specified computer system target
     * @param computerSystem the ComputerSystem component
     * @return ManageableComponent with resource type of OperatingSystem
     */
    public static IManageableComponent getOperatingSystemForComputerSystem(
            IManageableComponent computerSystem) {
        final String METHOD = "getOperatingSystemForComputerSystem";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS, METHOD);

        // runsOn is traversed in reverse: the ComputerSystem is the relationship target, so the
        // results are the operating systems that run on it, and the first one is returned.
        List<IManageableElement> operatingSystems = EndpointHelper
                .getRelatedElements(computerSystem,
                        EndpointConstants.RELATIONSHIP_TYPE_RUNS_ON,
                    EndpointConstants.RESOURCE_TYPE_OPERATING_SYSTEM, true);
        if (operatingSystems != null && operatingSystems.size() > 0) {
            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASS, METHOD);
            return (IManageableComponent) operatingSystems.get(0);
        } else {
            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASS, METHOD, null);
            return null;
        }
    }
   
    /**
     * Returns a ManageableEndpoint whose name matches the given hostname,
     * either exactly or with a "CS" prefix, ignoring case.
     * @param hostname name of the system to search for
     * @return ManageableEndpoint
     */
    public static IManageableEndpoint lookupSystem(String hostname) {
        final String METHOD = "lookupSystem";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS, METHOD, hostname);

        // A prefixed variant is also accepted: for hostname node1, names such as node1, NODE1 or
        // csNode1 match, since both comparisons ignore case.
        String alternateName = "CS" + hostname;

        // Every endpoint is fetched and scanned in list order and the first name match is
        // returned, so with duplicate names the service's ordering decides the result.
        List<IManageableEndpoint> meps = EndpointHelper
                .getManageableEndpointService().getAll();
        if (meps != null) {
            for (IManageableEndpoint endpoint : meps) {
                // Get the 'Name' property value.
                String name = EndpointHelper.getElementName(endpoint);
                // Endpoints without a Name property are skipped.
                if (name != null
                        && (name.equalsIgnoreCase(hostname) || name.equalsIgnoreCase(alternateName))) {
                    if (logger.isLoggable(Level.FINER))
                        logger.exiting(CLASS, METHOD, endpoint.toString());
                    return endpoint;
                }
            }
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS, METHOD, null);

        return null;
    }
    
    /**
     * Retrieves the operating system for the given ManageableEndpoint.
     * 
     * @param target
     *            IManageableEndpoint
     * @return IManageableElement
     */
    public static IManageableElement getOperatingSystemForTarget(IManageableEndpoint target) {
        final String METHOD = "getOperatingSystemForTarget";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS, METHOD);

        String targetType = target.getResourceType();

        // The type is compared through the metadata service's isResourceType, not by string
        // equality.
        ResourceMetaDataService metadataService = EndpointHelper
                .getMetadataService();
        // OperatingSystem elements are returned unchanged; ComputerSystems are mapped through the
        // reverse runsOn lookup; any other type is logged as a warning and yields null.
        if (metadataService.isResourceType(targetType,
            EndpointConstants.RESOURCE_TYPE_OPERATING_SYSTEM)) {
            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASS, METHOD);
            return target;
        } else if (metadataService.isResourceType(targetType,
                EndpointConstants.RESOURCE_TYPE_COMPUTER_SYSTEM)) {
            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASS, METHOD);
            return getOperatingSystemForComputerSystem(target);
        } else {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASS, METHOD, //$NON-NLS-1$
                        "Unsupported resource type '" + //$NON-NLS-1$
                                targetType + "' to retrieve associated OperatingSystem."); //$NON-NLS-1$
            }
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS, METHOD, null);
        return null;
    }
    
    /**
     * Looks up the management server by matching the local hostname and IP
     * address against the known systems.
     */
    private static IManageableComponent legacyManagementServer() {
        final String METHOD0 = "legacyManagementServer"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD0); //$NON-NLS-1$
        }
        
        // Only searches while nothing is cached; this method is reached only from
        // getManagementServer under its lock.
        if (mgmtServer == null) {
            final String METHOD = "legacyManagementServer";
            // These stay null only if the element service is missing; otherwise they hold resolved
            // values or LOCALHOST.
            String hostname = null;
            String fqdnHostname = null;
            String ip = null;

            // Get the USMI Manageable Element Service to find the appropriate
            // element
            IManageableElementService mes = EndpointHelper
                    .getManageableElementService();
            // Only search when the element service is available
            if (mes != null) {

                // Stays false unless getLocalHost succeeds with an IPv6 address, and then chooses
                // between the IPv4 and IPv6 address property in the IP filter.
                boolean is6Address = false;
                InetAddress localhost = null;

                try {
                    localhost = InetAddress.getLocalHost();
                    //Get InetAddress information

                    is6Address = localhost instanceof Inet6Address;

                    hostname = localhost.getHostName();
                    logger.logp(Level.FINER, CLASS, METHOD,
                            "Local hostname: " + hostname);

                    // InetAddress returns the textual IP as the canonical name when the reverse
                    // lookup fails, which the check below detects.
                    fqdnHostname = localhost.getCanonicalHostName();
                    logger.logp(Level.FINER, CLASS, METHOD,
                            "Local fully-qualified hostname: " + fqdnHostname);

                    ip = localhost.getHostAddress();
                    logger.logp(Level.FINER, CLASS, METHOD, "Local IP: " + ip);

                    // If the canonical hostname could not be resolved (it equals the IP),
                    // build it from the hostname and the longest DNS search suffix.
                    if (ip.equals(fqdnHostname)) {
                        // List the domain suffixes
                        // (the last "search" or "domain" line of /etc/resolv.conf)
                        List<String> searchSuffixes = new ArrayList<String>();
                        // A missing or unreadable resolver file leaves the list empty, so the
                        // canonical name stays equal to the IP.
                        try {
                            // Both keywords are six characters, so substring(6) drops the keyword
                            // and the rest is split on whitespace; e.g. a line "search lab.test
                            // test" gives the suffixes lab.test and test.
                            for (String l : java.nio.file.Files.readAllLines(java.nio.file.Paths.get("/etc/resolv.conf")))
                                if (l.startsWith("search") || l.startsWith("domain")) {
                                    searchSuffixes.clear();
                                    searchSuffixes.addAll(java.util.Arrays.asList(l.substring(6).trim().split("\\s+")));
                                }
                        } catch (java.io.IOException e) {
                            // no resolver file: no search list
                        }
                        // Find the longest match, if any
                        String longest = "";
                        for (String suffix : searchSuffixes) {
                            logger.logp(Level.FINER, CLASS, METHOD,
                                    "Domain check: " + suffix);
                            // Strictly longer wins, so among equal-length suffixes the first
                            // listed is kept; with the example above, hostname node1 becomes
                            // node1.lab.test.
                            if (suffix.length() > longest.length()) {
                                longest = suffix;
                            }
                        }
                        // Build the hostname and fqdn
                        if (longest.length() > 0) {
                            // hostname.longestsuffix
                            fqdnHostname = hostname + "." + longest;
                        }
                    }
                } catch (UnknownHostException ex) {
                    // Without a local address all three values become LOCALHOST and is6Address
                    // stays false, so the IP filter compares the IPv4 property with that name.
                    logger.logp(Level.WARNING, CLASS, METHOD,"Could not retrieve InetAddress for localhost.", ex);
                    hostname = LOCALHOST;
                    fqdnHostname = LOCALHOST;
                    ip = LOCALHOST;
                }

                // Construct the collection criteria to get the
                // system for this host using multiple search
                // criteria. The criteria used for the query is
                //
                // (ComputerSystem with name matching <local hostname>, <fqdn
                // hostname> or localhost)
                // OR (System with IPv4 or IPv6 Address property matching the
                // host IP address - depending on whether the address is IPv6)
                // OR (System with DNS endpoint matching either
                // hostname, fqdn hostname, or localhost)

                ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
                // All three filters go into this one list criteria, so the result can mix
                // ComputerSystems and Systems; the loop below maps each hit to a ComputerSystem.
                ResourceListCriteria rlc = new ResourceListCriteria();

                // ComputerSystem with name matching the hostname
                ResourceFilter csNameFilter = new ResourceFilter(
                        EndpointConstants.RESOURCE_TYPE_COMPUTER_SYSTEM, //$NON-NLS-1$

                        null, //$NON-NLS-1$
                        EndpointConstants.PROPID_NAME + " = '" + LOCALHOST + "' OR " + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                EndpointConstants.PROPID_NAME + " = '" + fqdnHostname //$NON-NLS-1$
                                + "' OR " + //$NON-NLS-1$
                                EndpointConstants.PROPID_NAME + " = '" + hostname + "'");

                // The expression above reads, for example, Name = 'localhost' OR Name =
                // 'node1.lab.test' OR Name = 'node1'.
                rlc.addResourceFilter(csNameFilter);

                // System with IPv4/IPv6 Address property matching hosting IP
                // through system hosts IPProtocolEndpoint
                ResourceFilter systemIPFilter = new ResourceFilter(
                        EndpointConstants.RESOURCE_TYPE_SYSTEM); //$NON-NLS-1$

                RelationshipFilterClause sys_hosts_ipClause = new RelationshipFilterClause(
                        RelationshipFilterClause.UNION);

                RelationshipFilter sys_hosts_ipFilter = new RelationshipFilter(
                        EndpointConstants.RELATIONSHIP_TYPE_HOSTS);
                // Matches Systems that host an IPProtocolEndpoint whose address property, IPv6 or
                // IPv4 by address family, equals the local IP string.
                sys_hosts_ipFilter
                        .setTargetResourceFilter(new ResourceFilter(
                                                EndpointConstants.RESOURCE_TYPE_IP_PROTOCOL_ENDPOINT,

                                                null, //$NON-NLS-1$
                                (is6Address ? EndpointConstants.PROPID_IPV6ADDRESS
                                            : EndpointConstants.PROPID_IPV4ADDRESS)
                                        + " = '" + ip + "'"));               
                sys_hosts_ipClause.addRelationshipFilter(sys_hosts_ipFilter);
                systemIPFilter.addRelationshipFilterClause(sys_hosts_ipClause);
                rlc.addResourceFilter(systemIPFilter);

                // System with DNS endpoint matching host
                ResourceFilter systemDNSFilter = new ResourceFilter(
                        EndpointConstants.RESOURCE_TYPE_SYSTEM); //$NON-NLS-1$
                RelationshipFilterClause sys_hosts_dnsClause = new RelationshipFilterClause(
                        RelationshipFilterClause.UNION);
                RelationshipFilter sys_hosts_dnsFilter = new RelationshipFilter(
                        EndpointConstants.RELATIONSHIP_TYPE_HOSTS);
                // Same shape as the IP filter, but matching a hosted DNSProtocolEndpoint by
                // HostName against the same three names.
                sys_hosts_dnsFilter.setTargetResourceFilter(new ResourceFilter(
                        EndpointConstants.RESOURCE_TYPE_DNS_PROTOCOL_ENDPOINT,

                        null, //$NON-NLS-1$
                        EndpointConstants.PROPID_HOSTNAME + " = '" + LOCALHOST + "' OR " + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                EndpointConstants.PROPID_HOSTNAME + " = '" + //$NON-NLS-1$
                                fqdnHostname + "' OR " + //$NON-NLS-1$
                                EndpointConstants.PROPID_HOSTNAME + " = '" + //$NON-NLS-1$
                                hostname + "'"));

                sys_hosts_dnsClause.addRelationshipFilter(sys_hosts_dnsFilter);
                systemDNSFilter.addRelationshipFilterClause(sys_hosts_dnsClause);
                rlc.addResourceFilter(systemDNSFilter);

                // One list criteria in the collection, holding the name, IP and DNS filters.
                criteria.addResourceListCriteria(rlc);

                // call USMI Manageable Element Service
                List<IManageableElement> meList = new ArrayList<IManageableElement>();
                try {
                    // On MessageException meList keeps the empty list created above, so a query
                    // failure is handled like no matches.
                    meList = mes.getByCriteria(criteria);
                } catch (MessageException e) {
                    if (logger.isLoggable(Level.FINER))
                        logger.log(Level.FINER, "mes.getByCriteria()", e);
                }

                // A null or empty result leaves mgmtServer null, so this method returns null.
                if (meList == null || meList.isEmpty()) {
                    if (logger.isLoggable(Level.INFO))
                        logger.logp(Level.INFO, CLASS, METHOD,
                                "No ComputerSystems matched query: "
                                        + rlc);

                } else {

                    if (logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, CLASS, METHOD,
                                "Found " + meList.size() + " systems.");

                    // Elements are tried in returned order until one resolves to a ComputerSystem;
                    // that one is cached in mgmtServer.
                    for (IManageableElement me : meList) {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, CLASS, METHOD, "Checking "
                                            + me.getResourceType() + ": "
                                            + EndpointHelper.getElementName(me)
                                            + " (" + me.getObjectID() + ")");
                        }

                        // Only components can be returned as the server.
                        if (!(me instanceof IManageableComponent)) {
                            continue;
                        }
                        // Elements with an OID of 0 are skipped; a negative OID is
                        // only accepted when it is the single match.
                        if (me.getObjectID() <= 0 && //check if the OID is invalid AND
                                 (me.getObjectID() >= 0 || //the OID is 0 OR
                                         meList.size() != 1))//there is more than one match
                            continue;

                        // Resolve the ComputerSystem for the matched element
                        mgmtServer = (IManageableComponent) getComputerSystemForTarget(me);
    
                        // An element that is neither a ComputerSystem nor an OperatingSystem
                        // resolves to null above and the loop moves on.
                        if (logger.isLoggable(Level.FINEST))
                            logger.logp(Level.FINEST, CLASS, METHOD,
                                "Target ComputerSystem found = " + (mgmtServer != null ? "true" : "false"));
                        if (mgmtServer != null)
                            break;
                    }
                    
                    // Logged when every candidate was skipped or resolved to nothing.
                    if (mgmtServer == null && logger.isLoggable(Level.INFO))
                        logger.logp(Level.INFO, CLASS, METHOD,
                                "No ComputerSystem IManageableComponents with a valid OID matched query: "
                                        + rlc);
                }
            } else {
                // Without the element service nothing is searched and null is returned, so
                // getManagementServer retries on its next call.
                if (logger.isLoggable(Level.INFO))
                    logger.logp(Level.INFO, CLASS, METHOD,
                            "The Manageable Element Service is not yet available, could not look up management server system with element service.");
            }

        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS, "legacyManagementServer", mgmtServer);

        // Returns the server cached on entry, the newly found one, or null.
        return mgmtServer;

    }

    /**
     * Retrieves the Computer System for the given ManageableElement.
     *
     * @param target IManageableElement
     * @return IManageableElement
     */
    public static IManageableElement getComputerSystemForTarget(IManageableElement target) {
        final String METHOD = "getComputerSystemForTarget"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD);
        }
    
        String targetType = target.getResourceType();
    
        ResourceMetaDataService metadataService = EndpointHelper.getMetadataService();
        // ComputerSystem elements are returned as they are; OperatingSystems go through the
        // forward runsOn lookup; other types are logged at INFO and yield null.
        if (metadataService.isResourceType(targetType,
                EndpointConstants.RESOURCE_TYPE_COMPUTER_SYSTEM)) {
            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASS, METHOD);
            return target;
        } else if (metadataService.isResourceType(targetType,
                EndpointConstants.RESOURCE_TYPE_OPERATING_SYSTEM)) {
            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASS, METHOD);
            return getComputerSystemForOS(target);
        } else {
            if (logger.isLoggable(Level.INFO)) {
                logger.logp(Level.INFO,
                    CLASS,
                    METHOD,
                        "Unsupported resource type '" + //$NON-NLS-1$
                            targetType + "' to retrieve associated ComputerSystem."); //$NON-NLS-1$
            }
        }
    
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS, METHOD, null);
        return null;
    }
}

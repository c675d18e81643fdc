/*
 * Implements a CIM-based service access point that checks, inventories, grants access to and
 * revokes access from remote systems reached by a CIM-XML access URL. query sends level 1 to an
 * operational check and level 2 to an inventory query. The operational check probes the endpoint
 * over TCP and fails over to another cached IP protocol endpoint when needed, rewriting the cached
 * access point, its relationships and its credentials. It then tests certificate trust, password
 * state and a CIM round trip. The inventory query walks registered CIM profiles from the Base
 * Server downward and copies identity, network, OS and service-processor data into the caller's
 * PropertyHintList. Protocol name and weights live in static fields that setInitializationData
 * fills and every instance shares, so they read null and -1 until the extension is initialized.
 */
package com.ibm.usmi.systems.accesspoint.cimprofile;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgt.cimprofile.CIMUtility;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.client.cim.listener.reliablelogs.IReliableLogsService;
import com.ibm.usmi.client.cim.listener.reliablelogs.ReliableLogsService;
import com.ibm.usmi.client.cim.sblimimpl.CIMClientSSLSocketFactory;
import com.ibm.usmi.client.cim.sblimimpl.CIMSecurityClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientTrustManager;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimCertificatePushClient;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimCertificateRetriever;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient;
import com.ibm.usmi.client.cim.sblimimpl.helpers.PasswordExpirationValidator;
import com.ibm.usmi.client.cim.sblimimpl.helpers.PasswordExpiredException;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.impl.credential.x509.X509Credential;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.accesspoint.IServiceCertificateAccessPoint;
import com.ibm.usmi.services.cimprofile.CimProfile;
import com.ibm.usmi.services.cimprofile.ICimProfileService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.UnsignedInteger16;
import javax.net.ssl.SSLSocket;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import javax.wbem.client.UserPrincipal;
import javax.wbem.client.WBEMClient;
import javax.wbem.client.WBEMClientFactory;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.sblim.cimclient.WBEMClientSBLIM;
import org.sblim.cimclient.internal.util.WBEMConfiguration;

/**
 * Serves as both a service access point and a certificate access point, and is created as an
 * executable extension whose configuration element supplies the protocol name and three weights.
 * Instances keep no state of their own. Shared state lives in the static protocol fields and in
 * the resource caching, CIM client and credential services, which every method reaches through the
 * static getters of CIMProfileAccessPointPlugin.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CIMProfileServiceAccessPoint implements IServiceAccessPoint, IServiceCertificateAccessPoint,
        IExecutableExtension {

    /**
     * Passed as the source class to every logp, entering and exiting call, so each log record
     * names this class whichever method wrote it.
     */
    public static final String CLASSNAME = CIMProfileServiceAccessPoint.class.getName();

    /**
     * One logger shared by all instances; almost every call is guarded by isLoggable so that
     * message strings are only built when the level is enabled.
     */
    static Logger logger = Logger.getLogger("com.ibm.director.systems.accesspoint.cimprofile");

    /**
     * Empty on purpose for getPropertyIDList, which therefore reports no property IDs for this
     * access point.
     */
    static final String[] PROP_KEYS = new String[] {};

    /**
     * Filled from the protocol attribute in setInitializationData and null until then; because it
     * is static, the last initialized instance sets it for all instances.
     */
    private static String PROTOCOL_NAME = null;

    /**
     * Returned by getWeighting for weight type 10; stays -1 until setInitializationData parses the
     * accessweight attribute.
     */
    private static int PROTOCOL_ACCESS_WEIGHT = -1;

    /**
     * Returned by getWeighting for weight type 20; stays -1 until setInitializationData parses the
     * queryweight attribute.
     */
    private static int PROTOCOL_QUERY_WEIGHT = -1;

    /**
     * Returned by getWeighting for weight type 30; stays -1 until setInitializationData parses the
     * mgmtweight attribute.
     */
    private static int PROTOCOL_MGMT_WEIGHT = -1;

    /**
     * Only reported through getDefaultPort; the operational check uses the port written in the
     * access URL and rejects a URL that has none.
     */
    public static final int DEFAULT_PORT = 5989;

    /**
     * Attribute ID under which queryLite stores the DNS domain name found through the IP Interface
     * profile.
     */
    private static final String PROPID_DOMAIN = "Domain";//$NON-NLS-1$

    /**
     * Attribute ID under which queryLite stores the service processor's addresses; the list it
     * writes holds both IPv4 and IPv6 entries from that profile.
     */
    public static final String PROPID_MGMTHW_IP_ADDR = "MgmtCtrlIPv4Address";

    public static final String PROPID_MGMTHW_TYPE = "MgmtHwType";

    //Related Class for current class.
    private static final String RC_RSAP = "RemoteServiceAccessPoint";
    /**
     * Resource type names for resource-cache filters: in the accessedVia relationship the
     * RemoteServiceAccessPoint is the source and the IPProtocolEndpoint is the target.
     */
    private static final String RC_IPPE = "IPProtocolEndpoint";

    //Related relationship for current class.
    private static final String RE_ACCESSED_VIA = "accessedVia";

    //Socket timeout duration
    private static final int SOCKET_TIMEOUT = 10000;

    /**
     * Divisor that turns System.nanoTime differences into milliseconds for the connection-time
     * log; for example 2,500,000 ns / 1,000,000 gives 2 ms after integer division.
     */
    private static final int TIME_NS2MS = 1000000;

    /** Controller type of a BMC */
    private static final String CONTROLLER_TYPE_BMC = "BMC";

    /** Controller subtype of an IMM2 */
    private static final String CONTROLLER_SUBTYPE_IMM2 = "integrated-management-module2";

    /** Chassis type of a CMM */
    private static final int CHASSIS_TYPE_CMM = 4;

    /** Chassis sub-type of a CMM */
    private static final int CHASSIS_SUB_TYPE_CMM = 7;

    /**
     * Stopped operating state
     */
    private static final short STOPPED = 0x05;

    /**
     * Running operating state
     */
    private static final short STARTED = 0x08;

    /**
     * Unknown operating state
     */
    private static final short UNKNOWN = 0x00;

    /**
     * Enabled (online) state of Base Server
     */
    private static final int BASE_SERVER_ENABLED_STATE_ENABLED = 2;

    /**
     * Disabled (offline) state of Base Server
     */
    private static final int BASE_SERVER_ENABLED_STATE_DISABLED = 3;

    /**
     * Initialize this Service Access Point.
     */
    public CIMProfileServiceAccessPoint() {
    }

    /**
     * @see com.ibm.usmi.services.accesspoint.IServiceAccessPoint#getProtocol()
     */
    public String getProtocol() {
        // Returns the static value written by setInitializationData, or null if no instance has
        // been initialized yet.
        return PROTOCOL_NAME;
    }

    /**
     * @see com.ibm.usmi.services.accesspoint.IServiceAccessPoint#getWeighting(int)
     */
    public int getWeighting(int weightType) {
        // Maps the caller's weight type code to the matching static weight: 10 to access, 20 to
        // query and 30 to management. Any other code yields -1, and so does each of the three
        // codes before initialization.
        switch (weightType) {
        case 10: {
            return PROTOCOL_ACCESS_WEIGHT;
        }
        case 20: {
            return PROTOCOL_QUERY_WEIGHT;
        }
        case 30: {
            return PROTOCOL_MGMT_WEIGHT;
        }
        default:
            return -1;
        }
    }

    /**
     * @see com.ibm.usmi.services.accesspoint.IServiceAccessPoint#getDefaultPort()
     */
    public int getDefaultPort() {
        return DEFAULT_PORT;
    }

    /**
     * @see com.ibm.usmi.services.accesspoint.IServiceAccessPoint#query(java.lang.String,
     *      int, com.ibm.sysmgmt.utils.PropertyHintList)
     */
    public ResourceCollectionStatus query(String accessInfo, int level, PropertyHintList propertyList) {
        // Dispatches on level. A null accessInfo yields overall status 3 at once, level 1 runs the
        // operational check, and level 2 runs the inventory query. Level 3 and every other level
        // fall through to overall status 5 with nothing collected.
        final String METHOD_NAME = "query";//$NON-NLS-1$

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "query", "query - level is " + level);
        }
        ResourceCollectionStatus status = new ResourceCollectionStatus();

        // Rejected here because new URI(null) on the level 1 path throws a NullPointerException,
        // which is not the URISyntaxException that path catches.
        if (accessInfo == null) {
            status.setOverallStatus(3);

            if (logger.isLoggable(Level.INFO)) {
                logger.logp(Level.INFO, CLASSNAME, "query", "RETURN - The arguement accessInfo is NULL");
            }

            return status;
        }

        if (level == 1) {
            // Level 1 ignores propertyList and reports its whole outcome through the overall
            // status code.
            return queryOperationalStatus(accessInfo);
        }

        if (level == 2) {
            // Level 2 writes its results into the caller's propertyList in place and uses the
            // status only for success or failure.
            return queryLite(accessInfo, propertyList);
        }

        if (level == 3) {
            // not supported yet by the CIM Profile plugin
            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, CLASSNAME, "query", "Not supported yet");
            }
        } else {
            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, CLASSNAME, "query", "Query level is not valid");
            }
        }

        // Level 3 and unknown levels both end here with code 5, the same code the level 1 path
        // uses for its successful result.
        status.setOverallStatus(5);

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "query");
        }

        return status;
    }

    /**
     * Query the operational status for a given access information.
     * 
     * @param accessInfo
     * @return status; the resourceCollectionStatus contains a status.
     */
    private ResourceCollectionStatus queryOperationalStatus(String accessInfo) {
        // Runs a fixed sequence and stops at the first failing step: parse host and port, find the
        // cached access point, read AccessState, probe over TCP, fail over if needed, check
        // certificate trust, check the password unless the state is Locked, and prove that the CIM
        // service answers. Every exit logs the reason and returns one of four prepared statuses: 5
        // good, 3 bad, 12 untrusted and 7 unauthorized.
        final String METHOD_NAME = "queryOperationalStatus";//$NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "queryOperationalStatus", accessInfo);
        }
        // Prepare the four frequently used status
        ResourceCollectionStatus goodStatus = new ResourceCollectionStatus();
        goodStatus.setOverallStatus(5);

        ResourceCollectionStatus badStatus = new ResourceCollectionStatus();
        badStatus.setOverallStatus(3);

        ResourceCollectionStatus unTrustedStatus = new ResourceCollectionStatus();
        unTrustedStatus.setOverallStatus(12);

        ResourceCollectionStatus unAuthorizedStatus = new ResourceCollectionStatus();
        unAuthorizedStatus.setOverallStatus(7);

        // Get IP and port from the given access Information
        String ip = null;
        int port = -1;
        try {
            URI uri = new URI(accessInfo);
            ip = uri.getHost();
            port = uri.getPort();
        } catch (URISyntaxException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Could not parse accessInfo: " + accessInfo, e);
            }
        }
        if ((ip == null) || (port <= 0)) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(
                        Level.WARNING,
                        CLASSNAME,
                        METHOD_NAME,
                        "Opertional status query for AccessInfo {0} return {1} code due to unable to get IP or Port.",
                        new Object[] { accessInfo, badStatus.getOverallStatusString() });
            }
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD_NAME, badStatus);
            }
            return badStatus;
        }

        if (logger.isLoggable(Level.FINEST)) {
            StringBuilder str = new StringBuilder("The result of parsing 'accessInfo' - ip is ");
            str.append(ip);
            str.append(", port is ");
            str.append(port);
            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, str.toString());
        }

        // Get relative RSAP
        ResourceInstance rsap = getRSAPFromResourceCaching(accessInfo);
        // The cached access point must exist before any network probing. Its AccessState steers
        // the password check and the final decision, and failover rewrites this same object.
        if (rsap == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(
                        Level.WARNING,
                        CLASSNAME,
                        METHOD_NAME,
                        "Opertional status query for AccessInfo {0} return {1} code due to it cannot find RSAP from the resouce caching.",
                        new Object[] { accessInfo, badStatus.getOverallStatusString() });
            }
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD_NAME, badStatus);
            }
            return badStatus;
        }

        // Try to get the access state property
        String accessState = null;
        // AccessState is compared case-insensitively with Locked further down. A Locked access
        // point skips password validation and succeeds without a CIM round trip. Failover moves
        // credentials only when the value equals Unlocked exactly.
        Property prop = rsap.getProperty("AccessState");
        if (prop != null) {
            accessState = prop.getValue();
        }
        if (accessState == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(
                        Level.WARNING,
                        CLASSNAME,
                        METHOD_NAME,
                        "Opertional status query for AccessInfo {0} return {1} code due to it is unable to get the property AccessState.\n RSAP is {2}",
                        new Object[] { accessInfo, badStatus.getOverallStatusString(), rsap });
            }
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD_NAME, badStatus);
            }
            return badStatus;
        }

        // Starts as true so that a skipped validation, on a Locked access point, does not block
        // success.
        boolean isValidPassword = true;
        boolean needFailover = false;

        // If failed, kick off failover to connect a good IP
        boolean isConnected = isConnectedViaSocket(ip, port);
        // Failover is wanted in two cases: the TCP probe failed, or it succeeded but the host is a
        // link-local address. In the second case a routable cached endpoint is tried in place of
        // the link-local one.
        boolean isLinkLocalAddress = IpAddrUtil.isLinkLocalAddress(ip);
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "isLinkLocalAddress is " + isLinkLocalAddress);
        }
        // A failed probe always leads to failover. Only a reachable link-local original can still
        // be kept when failover returns nothing.
        if (!isConnected) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                        "Unable connect to the specific port via socket, need to do failover. Current access info is {0}",
                        accessInfo);
            }
            needFailover = true;
        } else if (isLinkLocalAddress) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                        "address {0} is a LLA address, need to do failover",
                        new Object[] { accessInfo });
            }
            needFailover = true;
        }

        // Kept because failover may replace accessInfo with a new URL or with null. The fallback
        // decision and the resubscription check below both compare against this value.
        String originalAccessInfo = accessInfo;
        if (needFailover) {
            // Returns a new URL only after the cache, and when required the credential store, were
            // updated for it. Null means no other reachable endpoint was found or an update
            // failed.
            accessInfo = failoverDuringOperatinalQuery(accessInfo, rsap, accessState);
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "accessInfo after failover is " + accessInfo);
            }
        }

        if (accessInfo == null) {
            if (isLinkLocalAddress && isConnected) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.logp(
                            Level.FINE,
                            CLASSNAME,
                            METHOD_NAME,
                            "Failover fails but the original LLA address {0} is connected. Continue to use the LLA.",
                            originalAccessInfo);
                }
                accessInfo = originalAccessInfo;
            } else {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(
                            Level.WARNING,
                            CLASSNAME,
                            METHOD_NAME,
                            "Opertional status query for original AccessInfo {0} return {1} code due to failoverDuringOperatinalQuery return null access info. It many be caused by that no new effective IP exists or DB update fails.\n RSAP is {2}",
                            new Object[] { originalAccessInfo, badStatus.getOverallStatusString(), rsap });
                }
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASSNAME, METHOD_NAME, badStatus);
                }
                return badStatus;
            }
        }

        // socket connection is successful, need to validate cts password
        // First check trust state of certificate
        boolean isUnTrusted = false;
        // Trust is checked on the URL after any switch. An IOException while opening the TLS
        // socket returns status 3 directly, without the exiting log record.
        try {
            isUnTrusted = isCertificateUnTrusted(accessInfo, rsap);
        } catch (IOException e1) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "SSL socket connection error with " + accessInfo, e1);
            }
            return badStatus;
        }
        if (isUnTrusted) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(
                        Level.WARNING,
                        CLASSNAME,
                        METHOD_NAME,
                        "Opertional status query for AccessInfo {0} return {1} code due to certificate is untrusted.\n RSAP is {2}",
                        new Object[] { accessInfo, unTrustedStatus.getOverallStatusString(), rsap });
            }
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD_NAME, unTrustedStatus);
            }
            return unTrustedStatus;
        }

        // check whether password is valid or expired
        if (!"Locked".equalsIgnoreCase(accessState)) {
            // Only two outcomes mark the password bad: a PasswordExpiredException, or a
            // WBEMException with CIM_ERR_ACCESS_DENIED. Any other WBEMException, including
            // CIM_ERR_INVALID_CLASS, is only logged, and the password still counts as valid.
            try {
                PasswordExpirationValidator.validate(accessInfo);
            } catch (PasswordExpiredException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Password expired of given accessInfo:"
                            + accessInfo, e);
                }
                isValidPassword = false;
            } catch (WBEMException e) {
                if (e.getID() == WBEMException.CIM_ERR_INVALID_CLASS) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                                "Class Not Found during validate password for access info: " + accessInfo, e);
                    }
                } else {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Password invalid of given accessInfo :"
                                + accessInfo, e);
                    }
                }
                if (e.getID() == WBEMException.CIM_ERR_ACCESS_DENIED) {
                    isValidPassword = false;
                }
            }
        }

        if (!isValidPassword) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                        "Opertional status query for AccessInfo {0} return {1} code due to Password is invalid.\n RSAP is {2}",
                        new Object[] { accessInfo, unAuthorizedStatus.getOverallStatusString(), rsap });
            }
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD_NAME, unAuthorizedStatus);
            }
            return unAuthorizedStatus;
        }

        // A Locked access point succeeds here without contacting the CIM service. Otherwise
        // isConnectedViaCim must open a client with the credentials stored for accessInfo and
        // enumerate namespaces at that same URL.
        if ("Locked".equalsIgnoreCase(accessState)
                || isConnectedViaCim(accessInfo, null, true)) {

            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                        "Ready to refresh CIM Subscription for access info " + accessInfo);
            }

            // when ip switches over and succeeds, the subscription needs to be changed accordingly.
            if (needFailover && !accessInfo.equals(originalAccessInfo)) {
                // Subscriptions are rebuilt only when failover really changed the URL. When the
                // link-local fallback restored the original URL, they are left as they were.
                CimSubscriptionClient.setupDefaultSubscriptionAllNamespaces(accessInfo);
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, METHOD_NAME,
                        "RETURN - Successfully perform the operational query.");
                logger.exiting(CLASSNAME, METHOD_NAME, goodStatus);
            }
            return goodStatus;
        } else {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(
                        Level.WARNING,
                        CLASSNAME,
                        METHOD_NAME,
                        "Opertional status query for AccessInfo {0} return {1} code due to Access state is not locked but CIM connection is not reachable.\n RSAP is {2}",
                        new Object[] { accessInfo, badStatus.getOverallStatusString(), rsap });
            }
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD_NAME, badStatus);
            }
            return badStatus;
        }
    }

    /**
     * Chooses a replacement endpoint for an access point and records the switch. It reads the IP
     * protocol endpoints linked by accessedVia, orders them, finds the one matching the current
     * host (old) and the first other one that accepts a TCP connection on the same port (new). It
     * then updates the cached access point and relationships, moves credentials when AccessState
     * is Unlocked, and updates PrimaryHostName. Returns the new URL only when the cache update and
     * any credential move succeeded, otherwise null.
     */
    private String failoverDuringOperatinalQuery(String accessInfo,
            ResourceInstance rsap, String accessState) {

        final String sourceMethod = "failoverDuringOperatinalQuery";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, sourceMethod, new Object[] { accessInfo, rsap, accessState });
        }

        String newAccessInfo = null;
        boolean isDBUpdated = false;

        // get ippe from resource caching
        ResourceInstance[] ippes = getIPPEsFromResourceCaching(rsap);
        // The sort has already dropped loopback, any-local and unresolvable addresses, so those
        // never become candidates. The order it returns is routable IPv6, then IPv4, then
        // link-local IPv6.
        List<ResourceInstance> newIppes = sortAndFilterIPPEResources(ippes);
        if ((newIppes == null) || (newIppes.isEmpty())) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(
                        Level.WARNING,
                        CLASSNAME,
                        sourceMethod,
                        "Can not get new IPPEs before kicking off failover. RSAP is {0}\n Access Info is {1}",
                        new Object[] { rsap, accessInfo });
            }
            return null;
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Kicking off failover for access info " + accessInfo);
        }

        // get IP and port from access info
        String ip = null;
        int port = -1;
        try {
            URI uri = new URI(accessInfo);
            ip = uri.getHost();
            port = uri.getPort();
        } catch (URISyntaxException e1) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "Could not parse accessInfo:" + accessInfo, e1);
            }
        }
        // The host and port are parsed again because only the URL string is passed in. The port
        // found here is reused for every candidate, since only address properties are read from
        // the endpoints.
        if ((ip == null) || (port <= 0)) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "Unable to get IP or Port from accessInfo:"
                        + accessInfo);
            }
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, sourceMethod, newAccessInfo);
            }
            return newAccessInfo;
        }

        ResourceInstance oldIPPE = null;
        ResourceInstance newIPPE = null;

        String newAddress = null;
        int index = accessInfo.indexOf(':');
        String head = accessInfo.substring(0, index);

        // Brackets and any zone suffix are removed so that the host compares equal to the plain
        // address stored on an endpoint; for example [fe80::1%eth0] becomes fe80::1.
        ip = retrieveBareIPAddress(ip);
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, sourceMethod, "the current ip address after trim up:" + ip);
        }

        // traverse new resources and find the first effective IP address
        for (ResourceInstance instance : newIppes) {
            // Ends early only once both the current endpoint and a reachable replacement are
            // known. Otherwise every candidate is visited, so the current endpoint is still found
            // when it sorts after the replacement.
            if ((oldIPPE != null) && (newIPPE != null)) {
                break;
            }

            // get ip address
            String ipv4Addr = null;
            String ipv6Addr = null;
            // An endpoint with an IPv4Address property is treated as IPv4 even if it also has an
            // IPv6 address. If that property exists but holds null, the endpoint is skipped
            // further down and IPv6Address is not consulted.
            Property addrProp = instance.getProperty("IPv4Address");
            if (addrProp != null) {
                ipv4Addr = addrProp.getValue();
            } else {
                addrProp = instance.getProperty("IPv6Address");
                if (addrProp != null) {
                    ipv6Addr = addrProp.getValue();
                } else {
                    if (logger.isLoggable(Level.FINER)) {
                        logger.logp(Level.FINER, CLASSNAME, sourceMethod, "Unable to get the IP of the IPPE");
                    }
                    continue;
                }
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, sourceMethod, " current ip address:"
                        + ip + ",ipv4 address:" + ipv4Addr + "ipv6 address:" + ipv6Addr);
            }

            // check whether it is the same as the current IP address
            if (ip.equals(ipv4Addr) || ip.equals(ipv6Addr)) {
                // The endpoint matching the current host is kept as the old one so its accessedVia
                // relationship can be cleared later. It is never tried as a replacement.
                oldIPPE = instance;
                continue;
            }

            // skip if a new effective ip has been found
            if (newIPPE != null) {
                // After a replacement is chosen, later endpoints are visited only to find the old
                // one. As a result, newAccessInfo and newAddress keep the values of the chosen
                // endpoint.
                continue;
            }

            // skip if the ip is empty
            if ((ipv4Addr == null) && (ipv6Addr == null)) {
                continue;
            }

            // prefer ipv4
            newAddress = ipv4Addr;
            if (ipv4Addr != null) {
                newAccessInfo = formatAccessInfo(head, ipv4Addr, port, false);
            } else {
                // check if it is LLA
                if (IpAddrUtil.isLinkLocalAddress(ipv6Addr)) {
                    NetworkInterface netInt = IpAddrUtil.llaGetIf(ipv6Addr, port);
                    if (netInt != null) {
                        ipv6Addr += "%" + netInt.getName();
                    }
                }

                newAccessInfo = formatAccessInfo(head, ipv6Addr, port, true);
                newAddress = ipv6Addr;
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, sourceMethod,
                        "IP switch-over, try new IP is {0}, new AccessInfo is {1}",
                        new String[] { newAddress, newAccessInfo });
            }

            // A candidate is accepted on a plain TCP connect to the same port. Certificate trust
            // and credentials are checked later, by the caller, against the returned URL.
            if (isConnectedViaSocket(newAddress, port)) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(
                            Level.FINEST,
                            CLASSNAME,
                            sourceMethod,
                            "connection to ip {0}, port {1} is available, need to check trust state",
                            new Object[] { newAddress, port });
                }
                newIPPE = instance;
            }
        }

        // if any IPPE is found, update RSAPs and CTS database
        if (newIPPE == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                        "No proper IPPE is found. Failover fails for access info " + accessInfo);
            }
        } else {
            // updateRSAP writes the new URL and switches the IsManagement flags. Credentials and
            // host names are touched only when it returns true.
            if (updateRSAP(newAccessInfo, rsap, newIPPE, oldIPPE)) {
                isDBUpdated = true;
                // update credential for new access info
                if ("Unlocked".equals(accessState)) {
                    // Credentials are moved only when AccessState equals Unlocked exactly; in any
                    // other state the cache update alone sets isDBUpdated. A failed move clears
                    // isDBUpdated, so null is returned even though the cached access point already
                    // carries the new URL.
                    if (updateCredentialForRSAPChanged(newAccessInfo, accessInfo) == false) {
                        if (logger.isLoggable(Level.WARNING)) {
                            logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "Fail to update Credential");
                        }
                        isDBUpdated = false;
                    } else if (logger.isLoggable(Level.FINER)) {
                        logger.logp(Level.FINER, CLASSNAME, sourceMethod, "Succeed to update Credential!");
                    }
                }

                // update PrimaryHostName of system and operating system
                if ((newAddress != null) && (!updatePrimaryHostName(rsap, "Server", newAddress))
                        && (!updatePrimaryHostName(rsap, "OperatingSystem", newAddress))
                        && logger.isLoggable(Level.WARNING)) {
                    // Evaluation order matters here: the OperatingSystem resource is updated only
                    // when the Server update returns false, and the warning is logged only when
                    // both fail. Neither outcome changes isDBUpdated.
                    logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "Fail to update " + rsap
                            + "'s PrimaryHostName to " + newAddress);
                }
            }
        }

        // Success needs both a chosen URL and a completed update. Any other combination returns
        // null, including a reachable candidate whose cache write failed.
        if (!((newAccessInfo != null) && isDBUpdated)) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(
                        Level.WARNING,
                        CLASSNAME,
                        sourceMethod,
                        "Socket is not reachable and failover fails because no new effective IP is found or DB update fails. It is not necessary to check other states.");
                logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "newAccessInfo is {0} and isDBUpdated is {1}",
                        new Object[] { newAccessInfo, isDBUpdated });
            }
            newAccessInfo = null;
        } else if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Failover succeedes, and database for RSAP and CTS has been updated");
        }

        logger.exiting(CLASSNAME, sourceMethod, newAccessInfo);
        return newAccessInfo;
    }

    private static String retrieveBareIPAddress(String ipAddr) {
        final String sourceMethod = "retrieveBareIPAddress";
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, sourceMethod, "ipAddr:" + ipAddr);
        }
        if ((ipAddr == null) || (ipAddr.isEmpty())) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.exiting(CLASSNAME, sourceMethod);
            }
            return ipAddr;
        }
        String newIPAddr = ipAddr;
        int idx = 0;
        if (newIPAddr.charAt(0) == '[') {
            idx = 1;
        }
        if (newIPAddr.contains("%")) {
            newIPAddr = newIPAddr.substring(idx, newIPAddr.indexOf("%"));
        } else if (idx > 0) {
            newIPAddr = newIPAddr.substring(idx, newIPAddr.indexOf("]"));
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, sourceMethod, "new ip address:" + newIPAddr);
        }
        return newIPAddr;
    }

    private String formatAccessInfo(String head, String ip, int port, boolean isIpv6) {
        StringBuffer str = new StringBuffer(head);
        str.append("://");
        if (isIpv6) {
            str.append('[');
        }
        str.append(ip);
        if (isIpv6) {
            str.append(']');
        }
        str.append(':');
        str.append(port);
        str.append('/');
        return str.toString();
    }

    /**
     * Records a failover in the resource cache in three writes. First the access point's
     * AccessInfo becomes the new URL. Then the accessedVia relationship to the new endpoint gets
     * IsManagement true, and the one to the old endpoint, when known, gets false. Any write
     * failure returns false at once and leaves earlier writes in place. A missing IsManagement
     * property skips that write without failing.
     */
    private boolean updateRSAP(String accessInfo, ResourceInstance rsap,
            ResourceInstance ippe, ResourceInstance oldIPPE) {
        final String METHOD_NAME = "updateRSAP";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD_NAME, "ENTER - Update the old RSAP with the new IP");
        }
        ResourceCachingService resourceService = CIMProfileAccessPointPlugin.getResourceService();
        if (resourceService == null) {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, METHOD_NAME, "RETURN - No resource caching service is found");
            }
            return false;
        }

        // update the AccessInfo of the RSAP
        try {
            Property accessInfoProp = rsap.getProperty("AccessInfo");
            accessInfoProp.setValue(accessInfo);
            rsap.setProperty(accessInfoProp);
            resourceService.changeResource(rsap);
        } catch (ResourceCachingException e1) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                        "Unable to change the property AccessInfo:" + accessInfo + " for the RSAP:" + rsap, e1);
            }
            return false;
        } catch (ResourceCollectionException e2) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                        "Unable to change the property AccessInfo:" + accessInfo + " for the RSAP" + rsap, e2);
            }
            return false;
        }

        RelationshipInstance newRelationship;
        Property managementProp;
        // update the newRelationship
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Ready to update IsManagement property.");
        }
        newRelationship = getRelationshipFromResourceCaching(RE_ACCESSED_VIA, rsap, ippe);
        managementProp = newRelationship.getProperty("IsManagement");
        if (managementProp == null) {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, METHOD_NAME,
                        "The property 'IsManagement' for the new relationship is not found");
            }
        } else {
            try {
                // Change the property IsManagement of new RE_ACCESSED_VIA to TRUE
                managementProp.setValueObject(Boolean.TRUE);
                newRelationship.setProperty(managementProp);
                resourceService.changeRelationship(newRelationship);
            } catch (ResourceCollectionException e1) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                            "Unable to change the new relationship:" + newRelationship
                                    + " for accessInfo:" + accessInfo, e1);
                }
                return false;
            } catch (ResourceCachingException e2) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                            "Unable to change the new relationship:" + newRelationship
                                    + " for accessInfo:" + accessInfo, e2);
                }
                return false;
            }
        }

        RelationshipInstance oldRelationship;
        // update the oldRelationship
        oldRelationship = (oldIPPE == null) ? null : getRelationshipFromResourceCaching(RE_ACCESSED_VIA, rsap, oldIPPE);
        // When no endpoint matched the current host, or no relationship to it was found, the value
        // here is null and only the new relationship has been marked.
        managementProp = (oldRelationship == null) ? null : oldRelationship.getProperty("IsManagement");
        if (managementProp == null) {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, METHOD_NAME,
                        "The property 'IsManagement' is not found for the old relationship");
            }
        } else {
            try {
                // Change the property IsManagement of old RE_ACCESSED_VIA to FALSE
                managementProp.setValueObject(Boolean.FALSE);
                oldRelationship.setProperty(managementProp);
                resourceService.changeRelationship(oldRelationship);
            } catch (ResourceCollectionException e1) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                            "Unable to change the old relationship:" + oldRelationship, e1);
                }
                return false;
            } catch (ResourceCachingException e2) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                            "Unable to change the old relationship:" + oldRelationship, e2);
                }
                return false;
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD_NAME);
        }
        return true;
    }

    /**
     * Moves CIM credentials from the old URL to the new one in the client service's store. Every
     * identity except any_authenticated_user and those without a credential is added again under
     * the new URL with the same user principal, and then all CIM credentials of the old URL are
     * removed. Returns true whenever the service and the identity list exist, even for an empty
     * list. Returns false when either is missing, and then nothing is removed.
     */
    private boolean updateCredentialForRSAPChanged(String newAccessInfo, String oldAccessInfo) {
        final String METHOD_NAME = "updateCredentialForRSAPChanged";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD_NAME, "Update credential for new accessInfo");
        }

        IUsmiClientService usmiClientService =CIMProfileAccessPointPlugin.getUsmiClientService();
        if (usmiClientService != null){
            List<IIdentity> identities = usmiClientService.getCredentials(oldAccessInfo, "CIM", null); 
            if (identities != null){
                // copy each identity's credential to the new access info
                for (IIdentity identity : identities){
                    String userPrincipal = identity.getUserPrincipal();
                    if (userPrincipal.equals("any_authenticated_user")){
                        continue;
                    }
                    ICredential credential = identity.getCredential();
                    if (credential != null){
                        if (logger.isLoggable(Level.FINE)){
                            StringBuilder str = new StringBuilder("Add credential ");
                            str.append(credential);
                            str.append(" for ");
                            str.append(newAccessInfo);
                            logger.logp(Level.FINE, CLASSNAME, METHOD_NAME, str.toString());                        
                        }
                        // Entries are added under the new URL before the old ones are removed, so
                        // an exception here propagates with the old credentials still stored.
                        usmiClientService.addCredential(newAccessInfo, "CIM", userPrincipal, credential);
                    }
                }
                if (logger.isLoggable(Level.FINEST)){
                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Remove credential for " + oldAccessInfo);                        
                }
                usmiClientService.removeAllCredentials(oldAccessInfo, "CIM");
                return true;
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD_NAME);
        }
        return false;
    }

    /**
     * Finds the first resource of the given type that has an accessedVia relationship to this
     * access point's resource ID and sets its PrimaryHostName to the new address. Returns false
     * when the caching service is absent, no such resource exists, it has no PrimaryHostName
     * property, or the write throws.
     */
    private boolean updatePrimaryHostName(ResourceInstance rsap, String sourceInstanceName, String primaryHostName) {
        final String METHOD_NAME = "updatePrimaryHostName";// $NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD_NAME, "ENTER - update the property PrimaryHostName for "
                    + sourceInstanceName);
        }
        ResourceCachingService resourceService = CIMProfileAccessPointPlugin.getResourceService();
        if (resourceService == null) {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD_NAME, "RETURN - No resource caching service is found");
            }
            return false;
        }

        // get server InstanceName from RSAP
        ResourceFilter sourceFilter = new ResourceFilter(sourceInstanceName);
        // Matches resources of type sourceInstanceName that are the source of an accessedVia
        // relationship whose target is the RemoteServiceAccessPoint with this ID.
        // getIPPEsFromResourceCaching builds the mirror filter, with the access point as the
        // source.
        ResourceFilter targetFilter = new ResourceFilter(RC_RSAP);
        targetFilter.addResourceId(rsap.getResourceId());
        RelationshipFilter accessedViaFilter = new RelationshipFilter(RE_ACCESSED_VIA);
        accessedViaFilter.setTargetResourceFilter(targetFilter);
        RelationshipFilterClause relationshipFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        relationshipFC.addRelationshipFilter(accessedViaFilter);
        sourceFilter.addRelationshipFilterClause(relationshipFC);

        ResourceListCriteria sourceLC = new ResourceListCriteria();
        sourceLC.addResourceFilter(sourceFilter);
        ResourceInstance[] instances = null;
        try {
            instances = resourceService.getResources(sourceLC);
        } catch (ResourceCachingException e) {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, METHOD_NAME, "Server is not found" + '\n' + e);
            }
        }
        // Only instances[0] is updated; other matches of the same type keep their old
        // PrimaryHostName, and a null first entry counts as not found.
        if ((instances == null) || (instances.length == 0) || (instances[0] == null)) {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD_NAME, "RETURN - Unable to get any " + sourceInstanceName);
            }
            return false;
        }

        // update PrimaryHostName for server
        ResourceInstance instance = instances[0];
        Property primaryHostNameProp = instance.getProperty("PrimaryHostName");
        if (primaryHostNameProp != null) {
            try {
                primaryHostNameProp.setValue(primaryHostName);
                instance.setProperty(primaryHostNameProp);
                resourceService.changeResource(instance);
            } catch (ResourceCollectionException e1) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                            "Unable to change the propery PrimaryHostName"
                                    + primaryHostNameProp + " for server:" + rsap.getResourceId(), e1);
                }
                return false;
            } catch (ResourceCachingException e2) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                            "Unable to change the propery PrimaryHostName"
                                    + primaryHostNameProp + " for server" + rsap.getResourceId(), e2);
                }
                return false;
            }
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, METHOD_NAME,
                        "RETURN - Successfully update the property PrimaryHostName");
            }
            return true;
        } else {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD_NAME,
                        "RETURN - Fail to update the property PrimaryHostName");
            }
            return false;
        }
    }

    /**
     * Get RSAP regarding accessInfo from resource caching
     * 
     * @param accessInfo
     * @return
     */
    private ResourceInstance getRSAPFromResourceCaching(String accessInfo) {
        final String METHOD_NAME = "getRSAPFromResourceCaching";// $NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD_NAME, "ENTER - Get RSAP from resource caching");
        }
        ResourceCachingService resourceService = CIMProfileAccessPointPlugin.getResourceService();
        if (resourceService == null) {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, METHOD_NAME, "RETURN - No resource caching service is found");
            }
            return null;
        }

        // Queries RemoteServiceAccessPoint resources with AccessInfo='<accessInfo>', the whole URL
        // as the literal. Only the first result is used.
        String queryString = "AccessInfo='" + accessInfo + "'";
        ResourceListCriteria resLC = new ResourceListCriteria("RemoteServiceAccessPoint", null, queryString);
        ResourceInstance[] instances = null;
        try {
            instances = resourceService.getResources(resLC);
        } catch (ResourceCachingException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Cannot get CIM RSAP from Resource Caching for "
                        + accessInfo, e);
            }
        }
        // A query error, an empty result or a null first entry all return null, which callers
        // treat as an unknown access point.
        if ((instances == null) || (instances.length == 0) || (instances[0] == null)) {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, METHOD_NAME, "RETURN - No CIM RSAP is found\n");
            }
            return null;
        }
        ResourceInstance inst = instances[0];

        if (logger.isLoggable(Level.FINEST)) {
            String[] propertyNames = { "OID", "AccessState", "CommunicationState" };//$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
            StringBuilder str = new StringBuilder("List the properties of the RSAP:");
            for (String name : propertyNames) {
                Property prop = inst.getProperty(name);
                if (prop != null) {
                    str.append("\n");//$NON-NLS-1$
                    str.append(name);
                    str.append(": ");//$NON-NLS-1$
                    str.append(prop.getValue());
                }
            }
            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, str.toString());
        }
        logger.exiting(CLASSNAME, METHOD_NAME, inst);
        return inst;
    }

    /**
     * Check the input access info is of IMM2 to update the operating state
     * 
     * @param accessInfo
     * @return true if it is of IMM2
     */
    private boolean isIMMV2(String accessInfo) {
        final String sourceMethod = "isIMMV2";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, sourceMethod, accessInfo);
        }
        boolean isIMMV2 = false;
        if (accessInfo == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "access Info passed in is null");
            }
            return isIMMV2;
        }

        // Find the Resource Caching Service for this plugin
        ResourceCachingService rcs = CIMProfileAccessPointPlugin.getResourceService();
        if (rcs == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "Resource Caching Service is null.");
            }
            return isIMMV2;
        }

        ResourceInstance rsap = getRSAPFromResourceCaching(accessInfo);
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "rsap is " + rsap);
        }

        ResourceInstance mcInst = null;
        if (rsap != null) {
            try {
                // Follows the hosts relationship from the access point to ManagementController
                // resources. A missing access point, a missing controller or a lookup error all
                // give false.
                ResourceReference[] mcRefs = rcs.getRelatedReferences(rsap.getResourceReference(),
                        "hosts", "ManagementController");
                // Only the first Management Controller is used
                if ((mcRefs != null) && (mcRefs.length > 0) && (mcRefs[0] != null)) {
                    mcInst = rcs.getResource(mcRefs[0]);
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Management Controller is " + mcInst);
                    }
                } else {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "Management Controller is null.");
                    }
                    return isIMMV2;
                }
            } catch (ResourceCachingException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                            "Fail to find existing ManagementController associated with server resource " + accessInfo, e);
                }
                return isIMMV2;
            }

            // Get the property 'ControllerType' and 'ControllerSubtype' from 'mcInst'
            Property controllerTypeProp = mcInst.getProperty("ControllerType");
            Property controllerSubtypeProp = mcInst.getProperty("ControllerSubtype");
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "ControllerType:"
                        + (controllerTypeProp != null ? controllerTypeProp.getValue() : "null"));//$NON-NLS-1$//$NON-NLS-2$
                logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "ControllerSubtype:"
                        + (controllerSubtypeProp != null ? controllerSubtypeProp.getValue() : "null"));//$NON-NLS-1$//$NON-NLS-2$
            }

            // If it is BMC + IMM2.n, set 'isIMMV2' to true
            if ((controllerTypeProp != null) && CONTROLLER_TYPE_BMC.equals(controllerTypeProp.getValue())) {
                if ((controllerSubtypeProp != null) && CONTROLLER_SUBTYPE_IMM2.equals(controllerSubtypeProp.getValue())) {
                    isIMMV2 = true;
                }
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, sourceMethod, isIMMV2);
        }
        return isIMMV2;
    }

    /**
     * Get Operating state for the Server with given access info
     * 
     * @param accessInfo
     * @return operatingState for the server
     */
    private int getOperatingState(String accessInfo) {
        final String sourceMethod = "getOperatingStateForIMMV2";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, sourceMethod, accessInfo);
        }

        // Starts as UNKNOWN (0) and changes only when a Base Server element reports EnabledState
        // 2, which gives STARTED (8), or 3, which gives STOPPED (5). Any other value, a missing
        // profile or any exception leaves 0, and requestAccess then writes nothing.
        int operatingState = UNKNOWN;

        IUsmiCimClientFactory cimclientfactory = CIMProfileAccessPointPlugin.getClientService();
        IUsmiCimClient client = null;
        try {
            client = cimclientfactory.getClientByAccessPoint(accessInfo, false);
            if (client != null) {
                // Getting baseServerProfiles list
                List<CIMInstance> baseServerProfiles = null;
                // Only the first registered Base Server profile, and the first element that
                // conforms to it, are read.
                baseServerProfiles = CIMUtility.getRegisteredProfiles(client, "Base Server");
                if ((baseServerProfiles == null) || (baseServerProfiles.isEmpty())) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "baseServerProfiles is null or empty.");
                    }
                    // This early return still passes through the finally block, so the client is
                    // closed here too.
                    return operatingState;
                }
                CIMInstance baseServerProfile = baseServerProfiles.get(0);
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "baseServerProfile is " + baseServerProfile);
                }

                Iterator<CIMInstance> baseServers = null;
                baseServers = CIMUtility.getElementsConformesToProfile(client, baseServerProfile, null, null);
                if ((baseServers != null) && (baseServers.hasNext())) {
                    CIMInstance baseServer = baseServers.next();
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "baseServer is " + baseServer);
                    }

                    // EnabledState is read as a CIM uint16 and mapped with the same values 2 and 3
                    // that queryLite uses on its own instance.
                    if (baseServer.getPropertyValue("EnabledState") != null) {
                        UnsignedInteger16 cimEnabledState =
                                (UnsignedInteger16) baseServer.getPropertyValue("EnabledState");
                        int enabledState = cimEnabledState.intValue();
                        if (enabledState == BASE_SERVER_ENABLED_STATE_ENABLED) {
                            operatingState = STARTED;
                        } else if (enabledState == BASE_SERVER_ENABLED_STATE_DISABLED) {
                            operatingState = STOPPED;
                        }
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Operating state is " + operatingState);
                        }
                    }
                }
            }
        } catch (WBEMException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "Fail to get base server profile or base server.", e);
            }
        } catch (Exception e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "Fail to get operating state for " + accessInfo, e);
            }
        } finally {
            if (client != null) {
                client.close();
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, sourceMethod, operatingState);
        }
        return operatingState;
    }

    /**
     * Get IPPEs regarding accessInfo from resource caching
     * 
     * @return
     */
    private ResourceInstance[] getIPPEsFromResourceCaching(ResourceInstance rsap) {
        final String METHOD_NAME = "getIPPEsFromResourceCaching";// $NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD_NAME, "ENTER - Get IPPEs from resource caching");
        }
        ResourceCachingService resourceService = CIMProfileAccessPointPlugin.getResourceService();
        if (resourceService == null) {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD_NAME, "RETURN - No resource caching service is found");
            }
            return null;
        }

        // 1. Get all IPPEs of current rsap
        ResourceFilter sourceFilter = new ResourceFilter(RC_RSAP);
        // Matches IPProtocolEndpoint resources that are targets of an accessedVia relationship
        // whose source is the access point with this ID. Returns null when the caching service is
        // absent or the query throws, and sortAndFilterIPPEResources treats null like an empty
        // result.
        sourceFilter.addResourceId(rsap.getResourceId());
        ResourceFilter targetFilter = new ResourceFilter(RC_IPPE);
        RelationshipFilter accessedViaFilter = new RelationshipFilter(RE_ACCESSED_VIA);
        accessedViaFilter.setSourceResourceFilter(sourceFilter);
        RelationshipFilterClause relationshipFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        relationshipFC.addRelationshipFilter(accessedViaFilter);
        targetFilter.addRelationshipFilterClause(relationshipFC);
        ResourceListCriteria targetLC = new ResourceListCriteria();
        targetLC.addResourceFilter(targetFilter);

        ResourceInstance[] instances = null;
        try {
            instances = resourceService.getResources(targetLC);
        } catch (ResourceCachingException e1) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Unable to get any IPPE for " + rsap, e1);
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD_NAME, instances);
        }
        return instances;
    }

    /**
     * Get Relationship regarding accessInfo from resource caching
     * 
     * @param relationshipType
     * @param source
     * @param target
     * @return
     */
    private RelationshipInstance getRelationshipFromResourceCaching(String relationshipType, ResourceInstance source,
            ResourceInstance target) {
        final String METHOD_NAME = "getRelationshipFromResourceCaching";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD_NAME, "ENTER - Get Relationship " + relationshipType);
        }
        ResourceCachingService resourceService = CIMProfileAccessPointPlugin.getResourceService();
        if (resourceService == null) {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD_NAME, "RETURN - No resource caching service is found");
            }
            return null;
        }

        // Both ends are named by resource type and resource ID. The first matching relationship is
        // returned, or null when none matches, the service is missing or the query fails.
        RelationshipFilter relFilter = new RelationshipFilter(relationshipType);
        // Set source of the relationship
        ResourceFilter sourceFilter = new ResourceFilter(source.getResourceType());
        sourceFilter.addResourceId(source.getResourceId());
        relFilter.setSourceResourceFilter(sourceFilter);
        // Set target of the relationship
        ResourceFilter targetFilter = new ResourceFilter(target.getResourceType());
        targetFilter.addResourceId(target.getResourceId());
        relFilter.setTargetResourceFilter(targetFilter);
        // Set relationship list criteria
        RelationshipListCriteria relationshipLC = new RelationshipListCriteria();
        relationshipLC.addRelationshipFilter(relFilter);

        RelationshipInstance[] instances = null;
        try {
            instances = resourceService.getRelationships(relationshipLC);
        } catch (ResourceCachingException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Unable to get the relationship for "
                        + relationshipLC, e);
            }
        }

        if ((instances == null) || (instances.length == 0) || (instances[0] == null)) {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, METHOD_NAME, "RETURN - No relationship instance is found");
            }
            return null;
        }

        RelationshipInstance relationship = instances[0];
        if (logger.isLoggable(Level.FINEST)) {
            StringBuilder str = new StringBuilder("List the properties of the relationship:\n");//$NON-NLS-1$
            Property[] properties = relationship.getProperties();
            for (Property prop : properties) {
                str.append(prop.getName());
                str.append(" : ");//$NON-NLS-1$
                str.append(prop.getValue());
                str.append("\n"); //$NON-NLS-1$
            }
            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, str.toString());
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD_NAME);
        }
        return relationship;
    }

    /**
     * Try to establish socket connection for the specific IP and port
     * 
     * @param ip
     * @param port
     * @return result true connection successful; otherwise, false
     */
    private boolean isConnectedViaSocket(String ip, int port) {
        final String METHOD_NAME = "isConnectedViaSocket";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD_NAME,
                    "ENTER - check whether the target IP&Port can be connected via socket");
        }
        // Makes a bare TCP connect with the 10 second SOCKET_TIMEOUT and closes it at once. This
        // shows only that something accepts connections on the port, not that it speaks TLS or
        // CIM. Any IOException, such as a timeout or refusal, gives false.
        boolean isConnected = false;
        // An unresolvable host name produces an unresolved address, and connect then fails with an
        // IOException, so that case also returns false.
        SocketAddress socketAddr = new InetSocketAddress(ip, port);
        Socket socket = new Socket();
        // Time the socket connection attempt
        long startTime = System.nanoTime();
        try {
            socket.connect(socketAddr, SOCKET_TIMEOUT);
            socket.close();
            isConnected = true;
        } catch (IOException e) {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, METHOD_NAME, "Unable to connect to the target MEP " + ip
                        + " via Socket", e);
            }
        } finally {
            if (logger.isLoggable(Level.FINEST)) {
                long runningTime = System.nanoTime() - startTime;
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Time(MS) to connect via socket: "
                        + (runningTime / TIME_NS2MS));
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, METHOD_NAME, "The connection is OK? " + isConnected);
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD_NAME);
        }
        return isConnected;
    }

    /**
     * Codes to validate whether connection to cim is successful.
     * 
     * @param accessInfo
     * @param newAccessInfo
     * @param byRSAP
     *            - whether access info is target RSAP's
     * @return true: connection is ok; false: connection fails.
     */
    private boolean isConnectedViaCim(String accessInfo, String newAccessInfo, boolean byRSAP) {
        final String METHOD_NAME = "isConnectedViaCim";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD_NAME, "ENTER - isConnectedViaCim(), byRSAP is " + byRSAP);
        }

        // With byRSAP true the same URL serves as both credential key and connection target.
        // Otherwise the credentials stored for accessInfo are used to connect to newAccessInfo.
        WBEMClient client = null;
        if (byRSAP) {
            client = obtainWbemClient(accessInfo, accessInfo);
        } else {
            client = obtainWbemClient(accessInfo, newAccessInfo);
        }
        // Null means no stored identity produced a working client, and the URL is reported as not
        // connected.
        if (client == null) {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD_NAME, "RETURN - Fail to get CIM Client");
            }
            return false;
        }
        CIMObjectPath objectPath = new CIMObjectPath("__NAMESPACE", "root");//$NON-NLS-1$//$NON-NLS-2$
        // Reachability is shown by enumerating __NAMESPACE names in root. Only CIM_ERR_FAILED
        // counts as failure. Success and every other WBEMException fall through to true, so a
        // server that answers with another CIM error is still reported as connected.
        try {
            client.enumerateInstanceNames(objectPath);
        } catch (WBEMException e) {
            if (e.getID() == WBEMException.CIM_ERR_INVALID_CLASS) { // CIM_ERR_INVALID_CLASS = 5
                if (logger.isLoggable(Level.FINE)) {
                    logger.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                            "CIM_ERR_INVALID_CLASS while enumerateInstanceNames() for cim class __Namespace",
                            e);
                }

                // some systems use CIM_Namespace instead of __NAMESPACE
                CIMObjectPath csObjectPath = new CIMObjectPath("CIM_Namespace", "root/interop");  //$NON-NLS-1$ //$NON-NLS-2$ 
                // Retried with CIM_Namespace in root/interop when __NAMESPACE is an invalid class.
                // Here too only CIM_ERR_FAILED returns false.
                try {
                    client.enumerateInstanceNames(csObjectPath);
                } catch (WBEMException cse) {
                    if (cse.getID() == WBEMException.CIM_ERR_FAILED) { 
                        if (logger.isLoggable(Level.WARNING)) {
                            logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                                    "CIM_ERR_FAILED occurs while enumerateInstanceNames() for cim class CIM_Namespace",
                                    cse);
                        }
                        if (logger.isLoggable(Level.FINER)) {
                            logger.exiting(CLASSNAME, METHOD_NAME, Boolean.valueOf(false));
                        }
                        return false;
                    } else {
                        if (logger.isLoggable(Level.FINE)) {
                            logger.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                    "failed to enumerate instance CIM_Namespace", cse);
                        }
                    }
                }
            } else if (e.getID() == WBEMException.CIM_ERR_FAILED) { // CIM_ERR_FAILED = 1
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                            "CIM_ERR_FAILED occurs while enumerateInstanceNames() for cim class __Namespace",
                            e);
                }
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASSNAME, METHOD_NAME, Boolean.valueOf(false));
                }
                return false;
            } else {
                if (logger.isLoggable(Level.FINE)) {
                    logger.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                            "failed to enumerate instance __NAMESPACE", e);
                }
            }
        } finally {
            // Runs on every path, including the early returns inside the catch blocks, so the
            // client is always closed.
            client.close();
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD_NAME, "RETURN - The connection is OK");
        }
        return true;
    }

    /**
     * Obtain WBEM client with username and password or x509 certificate.
     * 
     * @param ctsAccessInfo
     * @param accessInfo
     * @return
     */
    private WBEMClient obtainWbemClient(String ctsAccessInfo, String accessInfo) {
        final String METHOD_NAME = "obtainWbemClient";
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, METHOD_NAME, "accessInfo:" + accessInfo + ";ctsAccessInfo:"
                    + ctsAccessInfo);
        }
        // Tries the CIM identities stored for ctsAccessInfo in order and returns the first client
        // that initializes against accessInfo, or null. Identities for any_authenticated_user are
        // skipped, as are those without a credential or with a credential type other than 1 (cast
        // to PasswordCredential) or 5 (cast to X509Credential). A failed initialization moves on
        // to the next identity.
        WBEMClient client = null;
        IUsmiClientService usmiClientService = CIMProfileAccessPointPlugin.getUsmiClientService();
        if (usmiClientService != null) {
            // The target URL is parsed once and the same path is shared by every attempt.
            CIMObjectPath clientOjectPath = new CIMObjectPath(accessInfo);

            List<IIdentity> identities =
                    usmiClientService.getCredentials(ctsAccessInfo, "CIM",
                            null);

            if (identities != null) {
                Subject subject;
                Properties accessProperties;
                for (IIdentity identity : identities) {
                    subject = null;
                    accessProperties = null;

                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                                "the identity to be handled:" + identity);
                    }

                    String userPrincipal = identity.getUserPrincipal();
                    if (("any_authenticated_user".equals(userPrincipal)))
                        continue;

                    ICredential credential = identity.getCredential();
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                                "the credential to be handled:" + credential);
                    }

                    if (credential == null)
                        continue;

                    int type = credential.getCredentialType();
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                                "the credential type to be handled:" + type);
                    }

                    if (type == 1) {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "It is password credential");
                        }
                        PasswordCredential pwdCredential = (PasswordCredential) credential;

                        if (userPrincipal != null) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                                        "the obtained user principal is not null");
                            }
                        } else if (logger.isLoggable(Level.WARNING)) {
                            logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                                    "the obtained user principal is null for rsap " + accessInfo);
                        }

                        if ((pwdCredential != null) && (pwdCredential.getPassword() != null)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                                        "the obtained password is not null");
                            }
                        } else if (logger.isLoggable(Level.WARNING)) {
                            logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                                    "the obtained password is null for rsap " + accessInfo);
                        }

                        // The checks above only log. The subject is built from whatever user and
                        // password were found, and empty key store path and password are passed
                        // for password login.
                        subject = setSubject(userPrincipal, pwdCredential.getPassword());
                        accessProperties = setAccessProperties("", "");
                    } else if (type == 5) {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "It is x509 credential");
                        }
                        X509Credential x509 = (X509Credential) credential;

                        // For certificate credentials the subject carries a fixed user name and
                        // password, while the key store location and password from the credential
                        // go into the client properties.
                        subject = setSubject("certuser", "cerpwd".toCharArray());
                        accessProperties =
                                setAccessProperties(x509.getKeystoreLocation(),
                                        String.valueOf(x509.getKeystorePassword()));
                    }

                    if ((type == 1)
                            || (type == 5)) {
                        try {
                            client = WBEMClientFactory.getClient("CIM-XML");//$NON-NLS-1$
                            // The properties can only be applied to the SBLIM client
                            // implementation; any other implementation is initialized without
                            // them.
                            if ((accessProperties != null) && (client instanceof WBEMClientSBLIM)) {
                                WBEMClientSBLIM sblimClient = (WBEMClientSBLIM) client;
                                sblimClient.setProperties(accessProperties);
                            }
                            client.initialize(clientOjectPath, subject, null);
                        } catch (Exception e) {
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                                        "Unable to get CIM Client by RSAP " + accessInfo, e);
                            }
                            client = null;
                        }
                        // The first client that initializes ends the search, and the remaining
                        // identities are not tried.
                        if (client != null) {
                            break;
                        }
                    }
                }
            }
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, METHOD_NAME, "the obtained cim client:" + client);
        }
        return client;
    }

    /**
     * Opens a TLS connection with the access point's own socket factory, lets the handshake run,
     * and reads the trust state its trust manager recorded. Returns true only when that state is
     * neither 3 nor 0. Returns false when the access point cannot be found, trust state does not
     * apply to it, the factory has no WBEM configuration or trust manager, or the URL is
     * malformed. An IOException from connecting propagates to the caller.
     */
    private boolean isCertificateUnTrusted(String accessInfo, ResourceInstance rsap) throws IOException {
        final String METHOD_NAME = "isCertificateUnTrusted";
        boolean result = false;
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD_NAME, new Object[] { accessInfo, rsap });
        }

        // queryLite passes null and relies on this lookup; queryOperationalStatus passes the
        // access point it already holds.
        if (rsap == null) {
            rsap = getRSAPFromResourceCaching(accessInfo);
            if (rsap == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                            "could not locate the rsap against accessInfo" + accessInfo);
                }
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASSNAME, METHOD_NAME, Boolean.valueOf(result));
                }
                return false;
            }
        }

        // An access point for which trust state does not apply is reported as trusted without
        // opening any connection.
        if (!UsmiCimClientTrustManager.isTrustStateApplicable(rsap)) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                        "trust state is not applicable for this sap {0}", new Object[] { rsap });
            }
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD_NAME, Boolean.valueOf(result));
            }
            return false;
        }

        CIMClientSSLSocketFactory sslSocketFactory = new CIMClientSSLSocketFactory(rsap);
        SSLSocket socket = null;
        try {
            URL url = new URL(accessInfo);

            WBEMConfiguration configuration = sslSocketFactory.getWbemConfiguration();
            if (configuration == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "WBEM configuration is null");
                }
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASSNAME, METHOD_NAME, Boolean.valueOf(result));
                }
                return false;
            }

            // This local 30 second timeout, separate from the 10 second SOCKET_TIMEOUT field, is
            // used for both the connect and the reads during the handshake.
            final int SOCKET_TIMEOUT = 30000;
            socket = (SSLSocket) sslSocketFactory.createSocket();
            socket.connect(new InetSocketAddress(url.getHost(), url.getPort()), SOCKET_TIMEOUT);
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                        "timeout for socket connection is {0} milliseconds",
                        SOCKET_TIMEOUT);
            }
            socket.setSoTimeout(SOCKET_TIMEOUT);
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "start SSL handshake with "
                        + accessInfo);
            }
            try {
                // A handshake failure is only logged. The trust manager's state is read afterwards
                // either way, so the result comes from that state rather than from the exception.
                socket.startHandshake();
            } catch (IOException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "SSL handshake error at " + accessInfo,
                            e);
                }
            }

            UsmiCimClientTrustManager trustManager = sslSocketFactory.getUsmiTrustManager();
            if (trustManager == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                            "can not get trustManager for this sap " + accessInfo);
                }
                return false;
            }

            int newTrustState = trustManager.getNewTrustState();
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                        "new truststate after valiation is {0}",
                        new Object[] { newTrustState });
            }

            // trust states 3 and 0 are not treated as untrusted
            if ((newTrustState != 3)
                    && (newTrustState != 0)) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "the certificate is not trusted");
                }
                result = true;
            }
        } catch (MalformedURLException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "invalid URL format: " + accessInfo, e);
            }
        } finally {
            // The socket is closed on every path; an error while closing is logged and does not
            // change the result.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e1) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "SSL socket connection error with " + accessInfo, e1);
                    }
                }
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD_NAME, Boolean.valueOf(result));
        }
        return result;
    }

    /**
     * Builds a read-only Subject with one UserPrincipal as principal, no public credentials, and
     * one WBEM PasswordCredential in the private credential set.
     */
    private Subject setSubject(String userName, char[] password) {
        HashSet<UserPrincipal> userCredentials = new HashSet<UserPrincipal>(1);
        userCredentials.add(new UserPrincipal(userName));
        HashSet<Object> publicCredentials = new HashSet<Object>(0);
        HashSet<javax.wbem.client.PasswordCredential> passwordCredentials =
                new HashSet<javax.wbem.client.PasswordCredential>(1);
        passwordCredentials.add(new javax.wbem.client.PasswordCredential(password));
        return new Subject(true, userCredentials, publicCredentials, passwordCredentials);
    }

    /**
     * Client properties for the SBLIM client: key store path and password (empty strings for
     * password login), an empty trust store setting, and an HTTP pool size of 8.
     */
    private Properties setAccessProperties(String keyStore, String password) {
        Properties accessProperties = new Properties();
        accessProperties.setProperty("javax.net.ssl.keyStore", keyStore);//$NON-NLS-1$
        accessProperties.setProperty("javax.net.ssl.keyStorePassword", password);//$NON-NLS-1$
        accessProperties.setProperty("javax.net.ssl.trustStore", "");//$NON-NLS-1$
        // Explicitly limit http pool size
        accessProperties.setProperty("sblim.wbem.httpPoolSize", "8");//$NON-NLS-1$ //$NON-NLS-2$
        return accessProperties;
    }

    /**
     * Collects inventory for a level 2 query into propertyList. It checks the password, may
     * discover profiles, queues log synchronization, and opens a CIM client. It then walks the
     * DMTF Base Server profile and its referenced profiles for identity, chassis, OS, MAC, IP and
     * DNS data, and the Service Processor profile for management addresses. Platform extensions
     * then run, and default subscriptions are set up unless the caller disabled them. Returns 7 on
     * access denied, 12 or 3 when no profile data can be read, and 5 otherwise.
     */
    private ResourceCollectionStatus queryLite(String accessInfo, PropertyHintList propertyList) {
        final String METHOD_NAME = "queryLite";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD_NAME);
        }
        ResourceCollectionStatus status = new ResourceCollectionStatus();

        // check certificate validation and password validation exceptions
        try {
            // Only CIM_ERR_ACCESS_DENIED stops the query, with status 7. An expired password or
            // any other WBEM error is logged and collection continues.
            PasswordExpirationValidator.validate(accessInfo);
        } catch (PasswordExpiredException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                        "Password expired of given accessInfo rsap :" + accessInfo, e);
            }
        } catch (WBEMException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                        "Exception is thrown during validation of credential for accessInfo rsap" + accessInfo, e);
            }
            if (e.getID() == WBEMException.CIM_ERR_ACCESS_DENIED) {
                status.setOverallStatus(7);
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                            "Password invalid of given accessInfo rsap:" + accessInfo, e);
                }
                return status;
            }
        }

        // Most attributes below are written only when their ID is in this set. The CREATED_
        // markers are added regardless, and platform extensions act on their own.
        @SuppressWarnings("unchecked")
        Collection<String> propertyNames = (Collection<String>) propertyList.getAttributeIdSet();
        for (Iterator<String> properties = propertyNames.iterator(); properties.hasNext();) {
            String property = properties.next();
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Requested property: " + property);
            }
        }

        IUsmiCimClient client = null;
        try {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Getting CIM Profiles");
            }
            ICimProfileService profileservice = CIMProfileAccessPointPlugin.getCimProfileService();

            try {
                // Is_Conforms_DMTF_Profiles_Standard is set to true whenever it is requested,
                // before any profile has been read.
                if (propertyList.contains("Is_Conforms_DMTF_Profiles_Standard")) {
                    propertyList.setAttributeValue(
                            "Is_Conforms_DMTF_Profiles_Standard", Boolean.TRUE);
                }
                // Profile discovery runs unless the caller set CREATE_CIM_CAPABLITIES to false. In
                // that case a CREATED_CIM_CAPABLITIES hint of type 15 with value false is added
                // instead. A missing attribute or true both start discovery, and errors here are
                // logged without stopping the query.
                Boolean is_create_cimcaps =
                        (Boolean) propertyList.getAttributeValue("CREATE_CIM_CAPABLITIES");
                if ((is_create_cimcaps != null)
                        && (is_create_cimcaps.equals(Boolean.FALSE))) {
                    propertyList.addAttribute(
                            "CREATED_CIM_CAPABLITIES",
                            new PropertyHintList.AttributeHint(
                                    15, Boolean.FALSE, null));
                } else {
                    profileservice.discoverCimProfiles(accessInfo);
                }
            } catch (Exception e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                            "Exception while trying to get CIM Profile list for " + accessInfo, e);
                }
            }
            
            // Synchronize logs with platform for supported chassis.
            try{
                // Log synchronization is queued with request code 3 only when the resource whose
                // OID the caller put in propertyList passes isReliableLogsSupported. Any exception
                // on this path, including one from a missing OID, is logged and ignored.
                IReliableLogsService reliableLogSrv = ReliableLogsService.getInstance();
                Long mepOID = (Long) propertyList.getAttributeValue("OID");
                if(logger.isLoggable(Level.FINEST)){
                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "MEP OID is " + mepOID);
                }
                if(isReliableLogsSupported(mepOID)){
                    reliableLogSrv.enqueueProcessRequest(3, mepOID, null);
                }
            } catch (Exception e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                            "Exception is thrown when synchronizing logs for " + accessInfo, e);
                }
            }
            

            /* Try to get a CIM client connection */

            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Getting a CIM Client connection");
            }
            try {
                // Failure to get a client ends the query with status 3; the finally block then has
                // nothing to close.
                client = CIMProfileAccessPointPlugin.getClientService().getClientByAccessPoint(accessInfo);
            } catch (Exception e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                            "Exception while trying to get CIM client for " + accessInfo, e);
                }
            }
            if (client == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                            "Could not open a CIM client for {0}, many properties will not be collected.",
                            accessInfo);
                }
                status.setOverallStatus(3);
                return status;
            }

            /* Getting top Level Profiles */

            Vector<CimProfile> topprofiles = null;
            Vector<CimProfile> referencedprofiles = null;

            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Getting top level cim profiles");//$NON-NLS-1$
            }

            try {
                // topprofiles holds the registered top-level profiles; the Base Server, KVM and
                // Service Processor searches all iterate this vector.
                topprofiles = profileservice.getCimProfileNames(client);
            } catch (Exception e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                            "Exception while trying to get CIM client for " + accessInfo, e);
                }
            }
            // With no top-level profiles the query stops. The certificate trust check then chooses
            // 12 for an untrusted certificate and 3 for any other case, including an IOException
            // during the check.
            if (topprofiles == null || topprofiles.isEmpty()) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(
                            Level.WARNING,
                            CLASSNAME,
                            METHOD_NAME,
                            "Could not get the list of the top profiles for {0}, many properties will not be collected.",
                            accessInfo);
                }
                boolean isUnTrusted = false;
                try {
                    isUnTrusted = isCertificateUnTrusted(accessInfo, null);
                } catch (IOException e1) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "SSL socket connection error with "
                                + accessInfo, e1);
                    }
                    status.setOverallStatus(3);
                    return status;
                }
                if (isUnTrusted) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                                "certificate from {0} is untrusted", new Object[] { accessInfo });
                    }
                    status.setOverallStatus(12);
                    return status;
                }
                status.setOverallStatus(3);
                return status;
            }

            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "ComputerSystem instance");//$NON-NLS-1$
            }

            CIMObjectPath csop = null;
            Enumeration<CimProfile> e = topprofiles.elements();
            try {
                // Finds the first profile whose trimmed, lower-cased name starts with base server
                // and whose vendor is exactly DMTF. Its first base object path becomes csop, and
                // its referenced profiles drive the later sections. If none matches, both stay
                // null and those sections are skipped.
                while (e.hasMoreElements()) {
                    CimProfile profile = e.nextElement();
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "looking for Base Server profile: "
                                + profile.toString());
                    }
                    if (profile.getName().trim().toLowerCase().startsWith("base server")) {
                        if (profile.getVendor().equals("DMTF")) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Base Server profile found");
                            }
                            Vector<CIMObjectPath> temp =
                                    profileservice.getCimProfileBaseCimObjectPath(client, profile);
                            // An empty vector makes elementAt throw; the catch below then ends the
                            // query through the trust check.
                            csop = temp.elementAt(0);

                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                                        "base instance for Base Server profile: " + csop.toString());
                            }
                            referencedprofiles =
                                    profileservice.getReferencedCimProfileNames(client, profile);
                            break;
                        }
                    }
                }
            } catch (Exception ee) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(
                            Level.WARNING,
                            CLASSNAME,
                            METHOD_NAME,
                            "Exception while trying to get CIM Objectpath for computerSystem instance for "
                                    + accessInfo, ee);
                }
                // check whether certificate is untrusted
                boolean isUnTrusted = false;
                // Same trust check as for missing profiles: an error while resolving the Base
                // Server profile returns 12 or 3 instead of continuing.
                try {
                    isUnTrusted = isCertificateUnTrusted(accessInfo, null);
                } catch (IOException e1) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "SSL socket connection error with "
                                + accessInfo, e1);
                    }
                    status.setOverallStatus(3);
                    return status;
                }
                if (isUnTrusted) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                                "certificate from {0} is untrusted", new Object[] { accessInfo });
                    }
                    status.setOverallStatus(12);
                    return status;
                }
                status.setOverallStatus(3);
                return status;
            }

            e = topprofiles.elements();
            // A DMTF top-level profile whose name starts with KVM sets Architecture to x86_64 when
            // requested; only the first such profile is considered.
            while (e.hasMoreElements()) {
                CimProfile profile = e.nextElement();
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Top Profile: " + profile.toString());
                }
                if (profile.getName().trim().startsWith("KVM")) {
                    if (profile.getVendor().equals("DMTF")) {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Found:" + profile.getName());//$NON-NLS-1$
                        }
                        if (propertyNames.contains("Architecture")) {
                            propertyList.setAttributeValue("Architecture", "x86_64"); //$NON-NLS-1$                                                 
                        }
                        break;
                    }
                }
            }

            if (referencedprofiles != null) {
                e = referencedprofiles.elements();
                while (e.hasMoreElements()) {
                    CimProfile profile = e.nextElement();
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                                "Sub Profile for Base Server: " + profile.toString());
                    }
                }
            }

            String[] OtherIdentifyingInfo = null;
            String[] IdentifyingDescriptions = null;
            String uuid = null;
            String model = null;
            String sn = null;
            String name = null;

            // Identity data comes from the Base Server instance. IdentifyingDescriptions and
            // OtherIdentifyingInfo are read as parallel arrays, so the tag at index i names the
            // value at the same index.
            if (csop != null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                            "Base Server Profile is supported for " + accessInfo);
                }
                try {
                    CIMInstance csi = client.getInstance(csop, true, true, null);
                    OtherIdentifyingInfo =
                            (String[]) csi.getPropertyValue("OtherIdentifyingInfo");
                    IdentifyingDescriptions =
                            (String[]) csi.getPropertyValue("IdentifyingDescriptions");
                    name = (String) csi.getPropertyValue("ElementName");
                    if (logger.isLoggable(Level.FINE)) {
                        logger.logp(Level.FINE, CLASSNAME, METHOD_NAME, "ElementName : " + name);//$NON-NLS-1$
                    }

                    for (int i = 0; i < IdentifyingDescriptions.length; i++) {
                        String tag = IdentifyingDescriptions[i];
                        String value = OtherIdentifyingInfo[i];

                        if (logger.isLoggable(Level.FINE)) {
                            logger.logp(Level.FINE, CLASSNAME, METHOD_NAME, "IdentifyingDescriptions: "
                                    + tag + ",OtherIdentifyingInfo: " + value);//$NON-NLS-1$//$NON-NLS-2$
                        }
                        // The CIM:GUID value is kept raw here; formatUUID formats it only when it
                        // is written.
                        if ("CIM:GUID".equals(tag)) {
                            uuid = value;
                        } else if ("CIM:Model:SerialNumber".equals(tag)) {
                            // Splits the value on its last two colons. X:7945AC1:ABC123 gives
                            // serial ABC123 and model 7945AC1. 7945AC1:ABC123 gives the same
                            // result, because the model falls back to everything before the last
                            // colon. A value without a colon sets neither.
                            int last = value.lastIndexOf(':');
                            if (last != -1) {
                                sn = value.substring(last + 1);
                                int second = value.lastIndexOf(':', last - 1);
                                if (second != -1) {
                                    model = value.substring(second + 1, last);
                                } else {
                                    model = value.substring(0, last);
                                }
                            }
                        } else if ("CIM:Tag".equals(tag)) {
                        }
                    }

                    // OperatingState comes from this instance's EnabledState only for IMM2
                    // controllers: 2 maps to STARTED (8) and 3 to STOPPED (5). Any other value
                    // stays UNKNOWN and the attribute is not written. isIMMV2 makes its own cache
                    // lookups.
                    if (propertyList.contains("OperatingState") && isIMMV2(accessInfo)) {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Populate operating state.");
                        }
                        if (csi.getPropertyValue("EnabledState") != null) {
                            int operatingState = UNKNOWN;                            

                            UnsignedInteger16 cimEnabledState =
                                    (UnsignedInteger16) csi.getPropertyValue("EnabledState");
                            int enabledState = cimEnabledState.intValue();

                            if (enabledState == BASE_SERVER_ENABLED_STATE_ENABLED) {
                                operatingState = STARTED;
                            } else if (enabledState == BASE_SERVER_ENABLED_STATE_DISABLED) {
                                operatingState = STOPPED;
                            }
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Operating state is "
                                        + operatingState);
                            }
                            if (UNKNOWN != operatingState)
                                propertyList.setAttributeValue("OperatingState",
                                        Integer.valueOf(operatingState));
                        }
                    }
                } catch (Exception ee) {
                    // Any failure while reading the instance is logged; values extracted before
                    // the failure are still written below.
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                                "Exception while trying to get CIM_ComputerSystem Instance for " + accessInfo,
                                ee);
                    }
                }
                // Example: 0123456789abcdef0123456789abcdef is written as
                // 01234567-89AB-CDEF-0123-456789ABCDEF.
                if (propertyNames.contains("SystemBoardUUID") && (uuid != null)) {
                    propertyList.setAttributeValue("SystemBoardUUID", this.formatUUID(uuid));

                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                                "Property for SystemBoardUUID is " + uuid.toUpperCase(Locale.getDefault()));
                    }
                }
                // The model from the serial-number tag is reduced by strippedModel. A chassis
                // Model found through Physical Asset later overwrites this MachineType value.
                if (propertyNames.contains("MachineType") && (model != null)) {
                    String strippedMachineTypeModel = this.strippedModel(model);
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "strippedMachineTypeModel="
                                + strippedMachineTypeModel);
                    }

                    propertyList.setAttributeValue("MachineType", strippedMachineTypeModel);
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Property for MachineTypeModel is "
                                + strippedMachineTypeModel);
                    }
                }
                if (propertyNames.contains("SerialNumber") && (sn != null)) {
                    propertyList.setAttributeValue("SerialNumber", sn);
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Property for SerialNumber is " + sn);
                    }
                }
                if (propertyNames.contains("ComputerName") && (name != null)) {
                    propertyList.setAttributeValue("ComputerName", name);
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Property for ComputerName is " + name);
                    }
                }
            }

            CIMObjectPath chassisop = null;

            if (referencedprofiles != null) {
                e = referencedprofiles.elements();
                try {
                    while (e.hasMoreElements()) {
                        CimProfile profile = e.nextElement();
                        // For a DMTF Physical Asset profile, the first CIM_Chassis linked to the
                        // computer system through CIM_ComputerSystemPackage becomes chassisop. The
                        // iterator is closed before the loop is left.
                        if (profile.getName().equals("Physical Asset")) {
                            if (profile.getVendor().equals("DMTF")) {
                                CloseableIterator ci =
                                        client.associatorNames(csop, "CIM_ComputerSystemPackage", "CIM_Chassis",
                                                "Dependent", "Antecedent");
                                if ((ci != null) && ci.hasNext()) {
                                    chassisop = (CIMObjectPath) ci.next();
                                }
                                if (ci != null) ci.close();
                                break;
                            }
                        }
                    }
                } catch (Exception ee) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(
                                Level.WARNING,
                                CLASSNAME,
                                METHOD_NAME,
                                "Exception while trying to get CIM Objectpath for computerSystem instance for "
                                        + accessInfo, ee);
                    }
                }
            }

            if (chassisop != null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                            "Physical Asset Profile is supported for " + accessInfo);
                }
                String manufacturer = null;
                // Cleared so that only the chassis Model is used from here on.
                model = null;
                try {
                    CIMInstance chassisi = client.getInstance(chassisop, true, true, null);
                    manufacturer = (String) chassisi.getPropertyValue("Manufacturer");
                    model = (String) chassisi.getPropertyValue("Model");
                } catch (Exception ee) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                                "Exception while trying to get CIM_ComputerSystem Instance for " + accessInfo,
                                ee);
                    }
                }
                if (propertyNames.contains("Manufacturer") && (manufacturer != null)) {
                    propertyList.setAttributeValue("Manufacturer", manufacturer);
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Property for Manufacturer is "
                                + manufacturer);
                    }
                }
                if (propertyNames.contains("MachineType") && (model != null)) {

                    String strippedMachineTypeModel = null;

                    // The model is stripped only when the manufacturer, trimmed and upper-cased,
                    // starts with the prefix tested here; models from other manufacturers are
                    // stored unchanged.
                    if ((manufacturer != null) && manufacturer.trim().toUpperCase().startsWith("IBM")) {
                        strippedMachineTypeModel = this.strippedModel(model);
                    } else {
                        strippedMachineTypeModel = model;
                    }

                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "strippedMachineTypeModel="
                                + strippedMachineTypeModel);
                    }

                    propertyList.setAttributeValue("MachineType", strippedMachineTypeModel);
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "value for MachineTypeModel is " +
                                strippedMachineTypeModel);
                    }
                }
            }

            CIMObjectPath osop = null;
            if (referencedprofiles != null) {
                e = referencedprofiles.elements();
                try {
                    while (e.hasMoreElements()) {
                        CimProfile profile = e.nextElement();
                        // For a DMTF OS Status profile, the first CIM_OperatingSystem linked
                        // through CIM_RunningOS gives the OS path.
                        if (profile.getName().equals("OS Status")) {
                            if (profile.getVendor().equals("DMTF")) {
                                CloseableIterator ci =
                                        client.associatorNames(csop, "CIM_RunningOS", "CIM_OperatingSystem",
                                                "Dependent", "Antecedent");
                                if ((ci != null) && ci.hasNext()) {
                                    osop = (CIMObjectPath) ci.next();
                                }
                                if (ci != null) ci.close();
                                break;
                            }
                        }
                    }
                } catch (Exception ee) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(
                                Level.WARNING,
                                CLASSNAME,
                                METHOD_NAME,
                                "Exception while trying to get CIM Objectpath for OperatingSystem instance for "
                                        + accessInfo, ee);
                    }
                }
            }

            if (osop != null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                            "OS Status Profile is supported. ObjectPath: " + osop.toString());
                }
                UnsignedInteger16 ostype = null;
                String version = null;
                name = null;
                try {
                    CIMInstance osi = client.getInstance(osop, true, true, null);
                    name = (String) osi.getPropertyValue("Name");
                    // An OS whose Name starts with the hypervisor prefix tested here gets OSType
                    // 20 and, when requested, Architecture x86_64. Any other OS reports its own
                    // OSType.
                    if ((name != null) && name.startsWith("Red Hat Enterprise Virtualization Hypervisor")) {
                        ostype = new UnsignedInteger16(20);
                        if (propertyNames.contains("Architecture")) {
                            propertyList.setAttributeValue("Architecture", "x86_64"); //$NON-NLS-1$                                                 
                        }
                    } else {
                        ostype = (UnsignedInteger16) osi.getPropertyValue("OSType");
                    }
                    version = (String) osi.getPropertyValue("Version");
                } catch (Exception ee) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                                "Exception while trying to get CIM_OperatingSystem Instance for " + accessInfo,
                                ee);
                    }
                }

                if (propertyNames.contains("OSType") && (ostype != null)) {
                    propertyList.setAttributeValue("OSType", Integer.valueOf(ostype.intValue()));
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                                "Property for OSType is " + ostype);
                    }
                }
                if (propertyNames.contains("OSVersion") && (version != null)) {
                    propertyList.setAttributeValue("OSVersion", version);
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Property for OSVersion is " + version);
                    }
                }
            }

            CIMInstance sii = null;
            String osversion = null;
            if (referencedprofiles != null) {
                e = referencedprofiles.elements();
                try {
                    while (e.hasMoreElements()) {
                        CimProfile profile = e.nextElement();
                        // For a DMTF Software Inventory profile, installed software identities are
                        // scanned until one has classification 8. Its VersionString then
                        // overwrites the OSVersion set from the OS Status profile.
                        if (profile.getName().equals("Software Inventory")) {
                            if (profile.getVendor().equals("DMTF")) {
                                if (logger.isLoggable(Level.FINEST)) {
                                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                                            "Software Inventory Profile is supported for " + accessInfo);
                                }
                                CloseableIterator ci = client.associators(csop, "CIM_InstalledSoftwareIdentity",
                                        "CIM_SoftwareIdentity", "System", "InstalledSoftware", false, true,
                                        null);
                                while ((ci != null) && ci.hasNext()) {
                                    sii = (CIMInstance) ci.next();
                                    UnsignedInteger16[] classifications =
                                            (UnsignedInteger16[]) sii
                                                    .getPropertyValue("Classifications");

                                    for (int i = 0; (classifications != null) && (i < classifications.length); i++) {
                                        if (classifications[i].intValue() == 8) {
                                            osversion = (String) sii.getPropertyValue("VersionString");
                                            break;
                                        }
                                    }
                                    if (osversion != null) {
                                        break;
                                    }
                                }
                                if (ci != null) ci.close();
                                break;
                            }
                        }
                    }
                } catch (Exception ee) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                                "Exception while trying to get CIM Objectpath for SoftwareIdentity instance for "
                                        + accessInfo, ee);
                    }
                }
            }

            if (osversion != null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                            "OperatingSytem Version is supported for " + accessInfo);
                }
                if (propertyNames.contains("OSVersion") && (osversion != null)) {
                    propertyList.setAttributeValue("OSVersion", osversion);
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Property for OSVersion is "
                                + osversion);
                    }
                }
            }

            // Now get the MAC Addresses

            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Processing Host Lan Network Port Profile");//$NON-NLS-1$
            }
            Vector<String> MACAddresses = new Vector<String>();

            if (referencedprofiles != null) {
                e = referencedprofiles.elements();
                try {
                    while (e.hasMoreElements()) {
                        CimProfile profile = e.nextElement();
                        // Whichever of the Host LAN Network Port and Ethernet Port profiles comes
                        // first supplies MAC addresses: every CIM_NetworkPort of the computer
                        // system, then each CIM_LANEndpoint of that port.
                        if (profile.getName().equals("Host LAN Network Port")
                                || profile.getName().equals("Ethernet Port")) {
                            if (profile.getVendor().equals("DMTF")) {
                                if (logger.isLoggable(Level.FINEST)) {
                                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                                            "Host Lan Network Port Profile is supported for " + accessInfo);
                                }
                                CloseableIterator ci = client.associatorNames(csop, "CIM_SystemDevice",
                                        "CIM_NetworkPort", "GroupComponent", "PartComponent");
                                while ((ci != null) && ci.hasNext()) {
                                    CIMObjectPath npop = (CIMObjectPath) ci.next();
                                    CloseableIterator lei =
                                            client.associators(npop, "CIM_DeviceSAPImplementation",
                                                    "CIM_LANEndpoint", "Antecedent", "Dependent", false, true, null);
                                    while ((lei != null) && lei.hasNext()) {
                                        CIMInstance lanendpoint = (CIMInstance) lei.next();
                                        String macaddress = null;
                                        macaddress =
                                                (String) lanendpoint
                                                        .getPropertyValue("MACAddress");
                                        if (macaddress != null) {
                                            // Colons are removed and letters upper-cased, so
                                            // 00:1a:64:ab:cd:ef becomes 001A64ABCDEF. A value that
                                            // is empty after trimming is skipped, and duplicates
                                            // are kept.
                                            macaddress = macaddress.trim().replaceAll(":", "").toUpperCase();
                                            if ("".equals(macaddress)) {
                                                continue;
                                            }
                                            MACAddresses.add(macaddress);
                                        }
                                    }
                                    if (lei != null) lei.close();
                                }
                                if (ci != null) ci.close();
                                break;
                            }
                        }
                    }
                } catch (Exception ee) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                                "Exception while trying to get MAC addresses for LANEndpoint instance for "
                                        + accessInfo, ee);
                    }
                }
            }

            if (!MACAddresses.isEmpty()) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                            "MAC address is supported for " + accessInfo);
                }
                String[] temp = new String[MACAddresses.size()];
                for (int i = 0; i < MACAddresses.size(); i++)
                    temp[i] = MACAddresses.elementAt(i);

                if (propertyNames.contains("MACAddress")) {
                    propertyList.setAttributeValue("MACAddress", temp);
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Property for MACAddress is "
                                + MACAddresses);
                    }
                }
            }

            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Processing IP Interface Profile");
            }
            Vector<String> IPAddresses = new Vector<String>();
            Vector<String> IPv4Addresses = new Vector<String>();
            Vector<String> IPv6Addresses = new Vector<String>();
            String hostName = null;
            String domainName = null;
            if (referencedprofiles != null) {
                e = referencedprofiles.elements();
                try {
                    while (e.hasMoreElements()) {
                        CimProfile profile = e.nextElement();
                        // For a DMTF IP Interface profile, each CIM_IPProtocolEndpoint of the
                        // computer system adds addresses according to ProtocolIFType: 4096 reads
                        // IPv4Address, 4097 reads IPv6Address, and 4098 reads both. Addresses
                        // rejected by isFilteredIPAddress are dropped.
                        if (profile.getName().equals("IP Interface")) {
                            if (profile.getVendor().equals("DMTF")) {
                                if (logger.isLoggable(Level.FINEST)) {
                                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                                            "IP Interface Profile is supported for " + accessInfo);
                                }
                                CloseableIterator ci =
                                        client.associators(csop, "CIM_HostedAccessPoint",
                                                "CIM_IPProtocolEndpoint", "Antecedent", "Dependent", false, true,
                                                null);
                                while ((ci != null) && ci.hasNext()) {
                                    CIMInstance temp = (CIMInstance) ci.next();
                                    int iftype =
                                            ((UnsignedInteger16) temp
                                                    .getPropertyValue("ProtocolIFType"))
                                                    .intValue();
                                    if ((iftype == 4096) || (iftype == 4098)) {
                                        String address =
                                                (String) temp.getPropertyValue("IPv4Address");
                                        if (isFilteredIPAddress(address) == false) {
                                            IPv4Addresses.add(address);
                                            IPAddresses.add(address);
                                        }
                                    }
                                    if ((iftype == 4097) || (iftype == 4098)) {
                                        String address =
                                                (String) temp.getPropertyValue("IPv6Address");
                                        if (isFilteredIPAddress(address) == false) {
                                            IPv6Addresses.add(address);
                                            IPAddresses.add(address);
                                        }
                                    }
                                    // The DNS endpoint is looked up only while both host name and
                                    // domain name are still empty, so the first endpoint that
                                    // yields either value decides both.
                                    if (((hostName == null) || (hostName.length() == 0))
                                            && ((domainName == null) || (domainName.length() == 0))) {
                                        if (logger.isLoggable(Level.FINEST)) {
                                            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                                                    "Both host name and domain name do not exist");
                                        }
                                        CloseableIterator dnsi =
                                                client.associators(temp.getObjectPath(),
                                                        "CIM_SAPSAPDependency", "CIM_DNSProtocolEndpoint",
                                                        "Antecedent", "Dependent", false, true, null);
                                        if ((dnsi != null) && dnsi.hasNext()) {
                                            CIMInstance dns = (CIMInstance) dnsi.next();
                                            hostName =
                                                    (String) dns
                                                            .getPropertyValue("Hostname");
                                            domainName =
                                                    (String) dns
                                                            .getPropertyValue("DomainName");
                                        }
                                        if (dnsi != null) dnsi.close();
                                    }
                                }
                                if (ci != null) ci.close();
                                break;
                            }
                        }
                    }
                } catch (Exception ee) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(
                                Level.WARNING,
                                CLASSNAME,
                                METHOD_NAME,
                                "Exception while trying to get CIM Objectpath for IP_ProtocolEndpoint and CIM_DNSProtocolEndpoint instance for "
                                        + accessInfo, ee);
                    }
                }
            }

            if (!IPv4Addresses.isEmpty() || !IPv6Addresses.isEmpty()) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "IP Address is supported for "
                            + accessInfo);
                }
                if (IPv4Addresses.isEmpty() == false) {
                    if (propertyNames.contains("IPv4Address")) {
                        String[] list = new String[IPv4Addresses.size()];
                        list = IPv4Addresses.toArray(list);
                        propertyList.setAttributeValue("IPv4Address", list);
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Property for IPv4Address is "
                                    + IPv4Addresses);
                        }
                    }
                }
                if (IPv6Addresses.isEmpty() == false) {
                    if (propertyNames.contains("IPv6Address")) {
                        String[] list = new String[IPv6Addresses.size()];
                        list = IPv6Addresses.toArray(list);
                        propertyList.setAttributeValue("IPv6Address", list);
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Property for IPv6Address is "
                                    + IPv6Addresses);
                        }
                    }
                }
                String[] temp = new String[IPAddresses.size()];
                for (int i = 0; i < IPAddresses.size(); i++)
                    temp[i] = IPAddresses.elementAt(i);

                // When IPv4Address is requested it is written again here with the combined list,
                // IPv4 and IPv6 in discovery order, and this is the value left in propertyList.
                if (IPAddresses.isEmpty() == false) {
                    if (propertyNames.contains("IPv4Address")) {
                        String[] list = new String[IPAddresses.size()];
                        list = IPAddresses.toArray(list);
                        propertyList.setAttributeValue("IPv4Address", list);
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Property for IPv4Address is "
                                    + IPAddresses);
                        }
                    }
                }
            }

            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "hostName is " + hostName + " domainName is "
                        + domainName);
            }

            // Domain is written whenever the DNS endpoint returned a non-null DomainName, even an
            // empty one; HostName likewise only needs to be non-null.
            if (domainName != null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                            "DNS Client Profile is supported for " + accessInfo);
                }
                if (propertyNames.contains(PROPID_DOMAIN)) {
                    propertyList.setAttributeValue(PROPID_DOMAIN, domainName);
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Property for Domain is "
                                + domainName);
                    }
                }
            }

            if ((hostName != null) && propertyNames.contains("HostName")) {
                propertyList.setAttributeValue("HostName", hostName);
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Property for HostName is " + hostName);
                }
            }

            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Processing Service processor Profile");
            }

            Vector<CimProfile> spreferencedprofiles = null;
            CIMObjectPath spop = null;
            e = topprofiles.elements();

            try {
                // The Service Processor profile is searched among the top-level profiles rather
                // than the Base Server's referenced ones, and it supplies its own base path spop
                // and referenced profiles.
                while (e.hasMoreElements()) {
                    CimProfile profile = e.nextElement();
                    if (profile.getName().equals("Service Processor")) {
                        if (profile.getVendor().equals("DMTF")) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                                        "Service processor Profile is supported for " + accessInfo);
                            }
                            Vector<CIMObjectPath> temp =
                                    profileservice.getCimProfileBaseCimObjectPath(client, profile);
                            if (!temp.isEmpty())
                                spop = temp.elementAt(0);
                            spreferencedprofiles =
                                    profileservice.getReferencedCimProfileNames(client, profile);
                            break;
                        }
                    }
                }
            } catch (Exception ee) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                            "Exception while trying to get CIM Objectpath for computerSystem instance for "
                                    + accessInfo, ee);
                }
                if (logger.isLoggable(Level.FINE)) {
                    logger.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: ", ee);
                }
            }

            if (spreferencedprofiles != null) {
                e = spreferencedprofiles.elements();
                while (e.hasMoreElements()) {
                    CimProfile profile = e.nextElement();
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Sub Profile for Service Processor: "
                                + profile.toString());
                    }
                }
            }

            if (spop != null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                            "Service processor Profile is supported for " + accessInfo);
                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                            "ProcessingIP Interface Profile is supported for Service processor");
                }
                Vector<String> SPIPAddresses = new Vector<String>();
                if (spreferencedprofiles != null) {
                    e = spreferencedprofiles.elements();
                    try {
                        while (e.hasMoreElements()) {
                            CimProfile profile = e.nextElement();
                            // Applies the same ProtocolIFType rules as for the computer system,
                            // but IPv4 and IPv6 addresses go into one list stored under
                            // MgmtCtrlIPv4Address.
                            if (profile.getName().equals("IP Interface")) {
                                if (profile.getVendor().equals("DMTF")) {
                                    if (logger.isLoggable(Level.FINEST)) {
                                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                                                "ProcessingIP Interface Profile is supported for Service processor: "
                                                        + spop.toString());
                                    }
                                    CloseableIterator ci =
                                            client.associators(spop, "CIM_HostedAccessPoint",
                                                    "CIM_IPProtocolEndpoint", "Antecedent", "Dependent", false,
                                                    true, null);
                                    while ((ci != null) && ci.hasNext()) {
                                        CIMInstance temp = (CIMInstance) ci.next();
                                        int iftype =
                                                ((UnsignedInteger16) temp
                                                        .getPropertyValue("ProtocolIFType"))
                                                        .intValue();
                                        if ((iftype == 4096) || (iftype == 4098)) {
                                            String address =
                                                    (String) temp
                                                            .getPropertyValue("IPv4Address");
                                            if (isFilteredIPAddress(address) == false) {
                                                SPIPAddresses.add(address);
                                            }
                                        }
                                        if ((iftype == 4097) || (iftype == 4098)) {
                                            String address =
                                                    (String) temp
                                                            .getPropertyValue("IPv6Address");
                                            if (isFilteredIPAddress(address) == false) {
                                                SPIPAddresses.add(address);
                                            }
                                        }
                                    }
                                    if (ci != null) ci.close();
                                    break;
                                }
                            }
                        }
                    } catch (Exception ee) {
                        if (logger.isLoggable(Level.WARNING)) {
                            logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                                    "Exception while trying to get CIM Objectpath for OperatingSystem instance for "
                                            + accessInfo, ee);
                        }
                    }
                }
                if (!SPIPAddresses.isEmpty()) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                                "IP Interface Profile is supported for Service processor for " + accessInfo);
                    }
                    String[] temp = new String[SPIPAddresses.size()];
                    for (int i = 0; i < SPIPAddresses.size(); i++)
                        temp[i] = SPIPAddresses.elementAt(i);

                    if (propertyNames.contains(PROPID_MGMTHW_IP_ADDR)) {
                        propertyList.setAttributeValue(PROPID_MGMTHW_IP_ADDR, temp);
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                                    "Property for MgmtCtrlIPv4Address is " + SPIPAddresses);
                        }
                    }
                }
            }

            // IsBrokenUniqueID is set to true when the caller's UniqueID attribute is null;
            // otherwise it is left untouched.
            if (propertyNames.contains("IsBrokenUniqueID")) {
                Object UID = (Boolean) propertyList.getAttributeValue("UniqueID");

                if (UID == null) {
                    propertyList.setAttributeValue("IsBrokenUniqueID", Boolean.TRUE);
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Property for IsBrokenUniqueID is "
                                + Boolean.TRUE);
                    }
                }
            }

            // When requested, Virtual and MultiNode are set to false without querying the system.
            if (propertyNames.contains("Virtual")) {
                propertyList.setAttributeValue("Virtual", Boolean.FALSE);
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Property for Virtual is " + Boolean.FALSE);
                }
            }

            if (propertyNames.contains("MultiNode")) {
                propertyList.setAttributeValue("MultiNode", Boolean.FALSE);
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                            "Property for MultiNode is " + Boolean.FALSE);
                }
            }

            // Every registered platform extension is then called with the same URL, level 2 and
            // propertyList, so each one sees the values written above.
            CIMProfileSAPExtensionRegistryListener registryListener =
                    CIMProfileAccessPointPlugin.getPluginListener();
            Collection<ICIMProfileSAPExtension> platformExtensions = registryListener.getAllExtensions();
            Iterator<ICIMProfileSAPExtension> it = platformExtensions.iterator();
            while (it.hasNext()) {
                ICIMProfileSAPExtension platformPlugin = it.next();
                platformPlugin.query(accessInfo, 2, propertyList);
            }

        } finally {
            // The client is closed here on every path out of the try block, including the early
            // status returns.
            if (client != null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Closing client connection");
                }
                client.close();
            }
        }

        // Subscriptions follow the same opt-out as capability creation: CREATE_CIM_SUBSCRIPTIONS
        // set to false adds a CREATED_CIM_SUBSCRIPTIONS false hint instead of subscribing. This
        // runs after the client is closed.
        Boolean is_create_cimsubs =
                (Boolean) propertyList.getAttributeValue("CREATE_CIM_SUBSCRIPTIONS");
        if ((is_create_cimsubs != null)
                && (is_create_cimsubs.equals(Boolean.FALSE))) {
            propertyList.addAttribute("CREATED_CIM_SUBSCRIPTIONS",
                    new PropertyHintList.AttributeHint(15, Boolean.FALSE,
                            null));
        } else {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Setting up default subscription");
            }
            // initialize default subscription
            CimSubscriptionClient.setupDefaultSubscriptionAllNamespaces(accessInfo);
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Closing client connection");
        }

        // Status 5 is returned even when many sections found nothing; only the earlier exits
        // report 3, 7 or 12.
        status.setOverallStatus(5);

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD_NAME);
        }
        return status;
    }

    /**
     * Returns the text between -[ and ]-, or everything after -[ when there is no ]-; a model
     * without -[ is returned unchanged. Examples: AB-[7945AC1]- gives 7945AC1, and AB-[7945 gives
     * 7945.
     */
    private String strippedModel(String model) {
        final String METHOD_NAME = "strippedModel";

        final String begTok = "-[";
        final String endTok = "]-";
        int begTokPos = model.indexOf(begTok);
        int endTokPos = model.indexOf(endTok);

        String strippedModel;

        if (begTokPos != -1) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "begTokPos=" + begTokPos);
            }
            if (endTokPos != -1) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "endTokPos=" + endTokPos);
                }
                strippedModel = model.substring(begTokPos + begTok.length(), endTokPos);
            } else {
                strippedModel = model.substring(begTokPos + begTok.length());
            }
        } else {
            strippedModel = model;
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD_NAME);
        }
        return strippedModel;
    }

    /**
     * This is an asynchronous query method.
     * 
     * The CIM Profile plugin does not support it yet.
     * 
     * @see com.ibm.usmi.services.accesspoint.IServiceAccessPoint#query(com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria,
     *      java.lang.String,
     *      com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener)
     */
    public void query(ResourceCollectionCriteria criteria, String reqID, IExtendedDiscoveryStatusListener listener) {
        // not supported yet by the CIM Profile plugin
    }

    /**
     * Request access to the management interface this Service Access Point supports for a given
     * systems resource.
     * 
     * @param accessInfo
     *            The access information, such as a URL or IP address, used to target a specific
     *            interface.
     * @param uid
     *            Authentication domain specific identifier.
     * @param pwd
     *            The credential information. Provided as an authentication domain specific
     *            credential.
     * 
     * @param propertyList
     *            The Property Hint List used to provide additional information regarding the
     *            request.
     * @return A status value, see com.ibm.usmi.services.accesspoint.IServiceAccessPoint.
     */
    public int requestAccess(final String accessInfo, final String uid, final String pwd,
            PropertyHintList propertyList) {
        // Pushes the certificate first. On success it lifts quiesce for the URL, discovers
        // profiles, sets up subscriptions, reports OperatingState for IMM2 controllers and records
        // credential state 2. On failure, when the validator reports credential state 5 for the
        // URL, the supplied user and password are stored through CIMSecurityClient. The returned
        // code, 0 or 5, depends only on the push result.
        final String METHOD_NAME = "requestAccess";

        Boolean result = authenticateInRequestAccess(accessInfo, uid, pwd);

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "requestAccess");
        }

        if (result) {
            ICimProfileService profileService = CIMProfileAccessPointPlugin.getCimProfileService();
            IUsmiCimClientFactory clientService = CIMProfileAccessPointPlugin.getClientService();
            if (clientService != null) {
                // Make sure no clients using this accessInfo are quiesced
                clientService.disableQuiesceClient(accessInfo);
            }
            if ((profileService != null) && (clientService != null)) {
                IUsmiCimClient client = null;
                try {
                    // Any exception from getting the client or discovering profiles is only logged
                    // at FINE, including the one a null client would cause. The client is closed
                    // in finally whenever one was obtained.
                    client = clientService.getClientByAccessPoint(accessInfo, false);
                    /*
                     * Ignore the quiesce state while doing a long running profile discovery.
                     */
                    client.setIgnoreQuiesceState();
                    long timeStart = 0;
                    if (logger.isLoggable(Level.FINER)) {
                        timeStart = System.currentTimeMillis();
                    }
                    profileService.discoverCimProfiles(accessInfo, client);
                    if (logger.isLoggable(Level.FINER)) {
                        logger.log(Level.FINER,
                                "Time(ms) to discover Profiles =" + (System.currentTimeMillis() - timeStart));
                    }
                } catch (Exception e) {
                    logger.log(Level.FINE, "Exception discovering Profiles: " + e);
                } finally {
                    //Make sure the client gets closed even if an exception occurs.
                    if (client != null) {
                        client.close();
                    }
                }
            }

            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Setting up default subscription");
            }
            // initialize default subscription
            CimSubscriptionClient.setupDefaultSubscriptionAllNamespaces(accessInfo);


            // Populate OperatingState
            if (propertyList.contains("OperatingState") && isIMMV2(accessInfo)) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Populate operating state.");
                }
                // Here the state is read with a new CIM client from the Base Server profile, while
                // queryLite reuses the instance it already holds. A result of UNKNOWN leaves the
                // attribute unset.
                int state = getOperatingState(accessInfo);
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Operating state is " + state);
                }
                if (UNKNOWN != state)
                    propertyList.setAttributeValue("OperatingState", Integer.valueOf(state));
            }

            // update password state
            PasswordExpirationValidator.updateCredentialState(2, accessInfo);
        } else {
            // check whether the request access failure is caused by password expiry
            if (PasswordExpirationValidator.getCredentialState(accessInfo) == 5) {
                // add password credential to CTS
                CIMSecurityClient.getInstance().setPasswordCredential(accessInfo, uid, pwd);
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                            "Add expired password credential to CTS successfully");
                }
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD_NAME, "Request access value " + result);
        }
        return result ? 0 : 5;

    }

    /**
     * Returns the push client's result for the URL and credentials, or false when the push throws.
     * Being protected and non-final, it can be overridden to change how requestAccess
     * authenticates.
     */
    protected Boolean authenticateInRequestAccess(String accessInfo, String uid, String pwd) {
        final String METHOD_NAME = "authenticateInRequestAccess"; //$NON-NLS-1$

        // Try to push CIM certificate
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD_NAME);
        }

        Boolean result = Boolean.FALSE;
        try {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Performing certificate push"); //$NON-NLS-1$
            }
            result = CimCertificatePushClient.pushCertificate(accessInfo, uid, pwd, true);
        } catch (Exception e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Failed to push Certificate", e);
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD_NAME);
        }

        return result;
    }

    /**
     * Revoke access to the management interface this Service Access Point supports for a given
     * systems resource.
     * 
     * @param accessInfo
     *            The access information, such as a URL or IP address, used to target a specific
     *            interface.
     * @return A status value, see com.ibm.usmi.services.accesspoint.IServiceAccessPoint.
     */
    public int revokeAccess(final String accessInfo) {
        // Removes default subscriptions first, then deletes the certificate and records credential
        // state 1; a subscription failure is only logged. The result becomes true as soon as
        // deleteCertificate returns, so an exception from updateCredentialState is logged and
        // still yields 0; a failed deletion yields 5.
        final String METHOD_NAME = "revokeAccess"; //$NON-NLS-1$

        // Try to delete CIM certificates
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD_NAME);
        }

        Boolean result = Boolean.FALSE;

        // Remove subscriptions
        try {
            // This FINEST record and the one before deletion have no isLoggable guard, so their
            // message strings are built on every call.
            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Removing default subscription for " + accessInfo);
            CimSubscriptionClient.removeDefaultSubscriptionAllNamespaces(accessInfo);
        } catch (Exception e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Failed to remove namespaces for " + accessInfo, e);
            }
        }

        // Revoke access
        try {
            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Revoking credentials for " + accessInfo);
            CimCertificatePushClient.deleteCertificate(accessInfo, true);
            result = Boolean.TRUE;
            PasswordExpirationValidator.updateCredentialState(1, accessInfo);
        } catch (Exception e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Failed to update state for " + accessInfo, e);
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD_NAME, "Request access value " + result);
        }

        return result ? 0 : 5;

    }

    /**
     * @see com.ibm.usmi.services.accesspoint.IServiceAccessPoint#getPropertyIDList()
     */
    public List<String> getPropertyIDList() {
        // Arrays.asList over the empty PROP_KEYS gives a fixed-size empty list, to which callers
        // cannot add.
        return Arrays.asList(PROP_KEYS);
    }

    /**
     * @see com.ibm.usmi.services.accesspoint.IServiceAccessPoint#getProperty(java.lang.String,
     *      java.util.Locale)
     */
    public Property getProperty(String propID, Locale locale) {
        // No properties are exposed; this lookup and getProperties both return null rather than an
        // empty result.
        return null;
    }

    /**
     * @see com.ibm.usmi.services.accesspoint.IServiceAccessPoint#getProperties(java.util.List,
     *      java.util.Locale)
     */
    public List<Property> getProperties(List<String> IDs, Locale locale) {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.core.runtime.IExecutableExtension#setInitializationData(org.eclipse.core.runtime
     * .IConfigurationElement, java.lang.String, java.lang.Object)
     */
    public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {
        // Reads the protocol and the three weight attributes from the extension's configuration
        // element and stores them in the static fields that getProtocol and getWeighting read. A
        // missing attribute is at first only logged. A missing or non-numeric weight then makes
        // Integer.parseInt throw NumberFormatException, which is rethrown and leaves all four
        // fields unchanged. A missing protocol with valid weights stores null as the protocol
        // name.
        final String METHOD_NAME = "setInitializationData"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD_NAME);
        }
        // Read in all the configuration parameters for this plugin
        String protocol = config.getAttribute("protocol");//$NON-NLS-1$
        String accessWeightString = config.getAttribute("accessweight");//$NON-NLS-1$
        String queryWeightString = config.getAttribute("queryweight");//$NON-NLS-1$
        String mgmtWeightString = config.getAttribute("mgmtweight");//$NON-NLS-1$

        if ((protocol == null) || (accessWeightString == null) || (queryWeightString == null)
                || (mgmtWeightString == null)) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                        "Invalid plugin.xml: No protocol:" + protocol + " or accessWeightString:" + accessWeightString
                                + " or queryWeightString:" + queryWeightString + " or mgmtWeightString:"
                                + mgmtWeightString);
            }
        }
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                    "Extension Protocol: {0}, Access Weight: {1}, Query Weight: {2}, Management weight: {3}",
                    new Object[] { protocol, accessWeightString, queryWeightString, mgmtWeightString });
        }
        int accessWeight = -1;
        int queryWeight = -1;
        int mgmtWeight = -1;
        try {
            accessWeight = Integer.parseInt(accessWeightString);
            queryWeight = Integer.parseInt(queryWeightString);
            mgmtWeight = Integer.parseInt(mgmtWeightString);
        } catch (NumberFormatException ex) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                        "Invalid plugin.xml: weight is not an integer:" + "accessWeightString" + accessWeightString
                                + "," + "queryWeightString" + queryWeightString + "," +
                                "mgmtWeightString" + mgmtWeightString,
                        ex);
            }
            throw ex;
        }

        // Assigned only after all three weights parsed, so the four fields change together; being
        // static, they apply to every instance of this class.
        PROTOCOL_NAME = protocol;
        PROTOCOL_ACCESS_WEIGHT = accessWeight;
        PROTOCOL_QUERY_WEIGHT = queryWeight;
        PROTOCOL_MGMT_WEIGHT = mgmtWeight;

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD_NAME);
        }
    }

    /**
     * Convert UUID from '12345678123412341234123456789012' to '12345678-1234-1234-1234-123456789012'
     * 
     * @param uuid
     * @return
     */
    private String formatUUID(String uuid) {
        // Only a value that is 32 characters long after trimming and contains no dash is
        // reformatted, upper-cased, into 8-4-4-4-12 groups. Anything else, including null or an
        // already dashed value, is returned unchanged.
        String strUUID = uuid;
        if ((uuid != null) && (uuid.trim().length() == 32) && (uuid.indexOf('-') < 0)) {
            strUUID = uuid.toUpperCase(Locale.getDefault()).trim();
            strUUID =
                    strUUID.substring(0, 8) + "-" + strUUID.substring(8, 12)
                            + "-" + strUUID.substring(12, 16) + "-" + strUUID.substring(16, 20) + "-"
                            + strUUID.substring(20, 32);
        }
        return strUUID;
    }

    private boolean isFilteredIPAddress(String ipAddr) {
        final String METHOD_NAME = "isFilteredIPAddress"; //$NON-NLS-1$

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD_NAME, new Object[] { ipAddr });
        }

        if (ipAddr == null || ipAddr.trim().equals("")) { //$NON-NLS-1$
            return true;
        }

        InetAddress ip = null;
        try {
            ip = InetAddress.getByName(ipAddr);
        } catch (UnknownHostException e1) {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, METHOD_NAME, "Unknow Host", e1); //$NON-NLS-1$
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD_NAME);
        }

        return ((ip == null) || ip.isAnyLocalAddress() || ip.isLoopbackAddress());
    }

    /**
     * Returns the certificate, including cert chain, for the service access point. If no
     * certificate exists for the service access point, the method returns null.
     * 
     * @param accessInfo
     *            The access information, such as a URL or IP address, used to target a specific
     *            service access point.
     * @return An array with the Certificate including its chain.
     */
    public Certificate[] getCerticiate(String accessInfo) {
        // Delegates to CimCertificateRetriever with the URL. Any exception is logged and also
        // yields null, so a caller cannot tell a failed retrieval from an absent certificate.
        final String METHOD_NAME = "getCerticiate"; //$NON-NLS-1$

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD_NAME, accessInfo);
        }

        Certificate[] cert = null;

        try {
            cert = CimCertificateRetriever.retrieveCertificate(accessInfo);
        } catch (Exception e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                        "got error while retrieving trust certificate for " + accessInfo, e);
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD_NAME, cert);
        }

        return cert;
    }

    /**
     * Returns the certificate, including cert chain, for the service access point. If no
     * certificate exists for the service access point, the method returns null.
     * 
     * @param sapInst
     *            The RemoteServiceAccessPoint resource.
     * @return An array with the Certificate including its chain.
     */
    public Certificate[] getCerticiate(ResourceInstance sapInst) {
        // Same as the URL overload but keyed by the access point resource; an exception again
        // yields null after logging.
        final String METHOD_NAME = "getCerticiate"; //$NON-NLS-1$

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD_NAME, sapInst);
        }

        Certificate[] cert = null;

        try {
            cert = CimCertificateRetriever.retrieveCertificate(sapInst);
        } catch (Exception e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                        "got error while retrieving trust certificate for " + sapInst, e);
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD_NAME, cert);
        }

        return cert;
    }

    /**
     * Decides from the resource cache whether a managed resource gets log synchronization. A
     * SystemChassis qualifies when ChassisType parses to CHASSIS_TYPE_CMM (4) and ChassisSubType
     * to CHASSIS_SUB_TYPE_CMM (7). A Server qualifies when its first controlling
     * ManagementController is a BMC with the IMM2 subtype. Every other type, a missing resource or
     * service, or a lookup failure gives false; type names are compared case-insensitively.
     */
    private boolean isReliableLogsSupported(long moid) {
        final String METHOD_NAME = "isReliableLogsSupported";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD_NAME, moid);
        }

        boolean isSupported = false;

        // Find the Resource Caching Service for this plugin
        ResourceCachingService rcs = CIMProfileAccessPointPlugin.getResourceService();
        if (rcs == null) {
            if (logger.isLoggable(Level.INFO)) {
                logger.logp(Level.INFO, CLASSNAME, METHOD_NAME, "Fail to get resource caching service.");
            }
            return isSupported;
        }

        // According to the moid, get the resource instance
        ResourceListCriteria rLC = new ResourceListCriteria(null, null, "OID=" + moid);
        ResourceInstance[] instances = null;
        try {
            instances = rcs.getResources(rLC);
        } catch (ResourceCachingException e) {
            if (logger.isLoggable(Level.INFO)) {
                logger.logp(Level.INFO, CLASSNAME, METHOD_NAME, "Fail to invoke getResources().", e);
            }
        }
        if ((instances == null) || (instances.length < 1) || (instances[0] == null)) {
            if (logger.isLoggable(Level.INFO)) {
                logger.logp(Level.INFO, CLASSNAME, METHOD_NAME, "Can not find Resource Instance with OID " + moid);
            }
            return isSupported;
        } 
        
        // get resource type of MEP
        ResourceInstance instance = instances[0];
        String resourceType = instance.getResourceType();
        
        // judge if chassis is supported
        if ("SystemChassis".equalsIgnoreCase(resourceType)) {
            Property chassisTypePro = instance.getProperty("ChassisType");
            Property chassisSubTypePro = instance.getProperty("ChassisSubType");
            String chassisTypeProStr = (chassisTypePro == null) ? null : chassisTypePro.getValue();
            String chassisSubTypeProStr = (chassisSubTypePro == null) ? null : chassisSubTypePro.getValue();
            
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, METHOD_NAME, " chassisTypeProStr: " + chassisTypeProStr);
                logger.logp(Level.FINER, CLASSNAME, METHOD_NAME, " chassisSubTypeProStr: " + chassisSubTypeProStr);
            }
            try {
                // Both values must parse as integers; a non-numeric value throws
                // NumberFormatException, which is logged and leaves false. For example ChassisType
                // 4 with ChassisSubType 7 qualifies, while 4 with 6 does not.
                if ((chassisTypeProStr != null) && (Integer.parseInt(chassisTypeProStr) == CHASSIS_TYPE_CMM)
                        && (chassisSubTypeProStr != null) && (Integer.parseInt(chassisSubTypeProStr) == CHASSIS_SUB_TYPE_CMM)) {                    
                    isSupported = true;
                    if (logger.isLoggable(Level.FINER)) {
                        logger.logp(Level.FINER, CLASSNAME, METHOD_NAME, "It is CMM, which is supported.");
                    }
                }
            } catch (NumberFormatException e) {
                if (logger.isLoggable(Level.WARNING))
                    logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                            "The value of chassis type or chassis sub type is not valid number " + "chassisTypeProStr:"
                                    + chassisTypeProStr + ",chassisSubTypeProStr:" + chassisSubTypeProStr,
                            e);
            }
        }        
        // for a server, it is supported if its management controller is an IMM2
        else if ("Server".equalsIgnoreCase(resourceType)) {            
            ResourceInstance[] mcList = null;
            ResourceFilter resFilter = new ResourceFilter("ManagementController");
            RelationshipFilterClause relFilterClause =
                    new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);

            // Matches ManagementController resources that are the source of a controls
            // relationship whose target is this server.
            RelationshipFilter relFilter = new RelationshipFilter("controls");
            ResourceListCriteria resLC = new ResourceListCriteria();
            relFilter.setTargetResourceFilter(new ResourceFilter(instance.getResourceId(), instance.getResourceType()));
            relFilterClause.addRelationshipFilter(relFilter);
            resFilter.addRelationshipFilterClause(relFilterClause);
            resLC.addResourceFilter(resFilter);

            try {
                // Fetch ManagementController resource(s) associated with this Server resource
                mcList = rcs.getResources(resLC);
            } catch (ResourceCachingException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(
                            Level.WARNING,
                            CLASSNAME,
                            METHOD_NAME,
                            "Fail to find existing ManagementController associated with server resource "
                                    + instance, e);
                }
                return isSupported;
            }
            
            // Only the first controlling controller is checked. Both values must match exactly, so
            // a BMC with another subtype, or a missing property, leaves false.
            if ((mcList != null) && (mcList.length > 0) && (mcList[0] != null)) {
                Property controllerTypeProp = mcList[0].getProperty("ControllerType");
                Property controllerSubtypeProp = mcList[0].getProperty("ControllerSubtype");
                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(Level.FINER, CLASSNAME, METHOD_NAME,
                            "ControllerType:" + (controllerTypeProp != null ? controllerTypeProp.getValue() : "null"));//$NON-NLS-1$//$NON-NLS-2$
                    logger.logp(Level.FINER, CLASSNAME, METHOD_NAME,
                            "ControllerSubtype:"//$NON-NLS-1$
                                    + (controllerSubtypeProp != null ? controllerSubtypeProp.getValue() : "null"));//$NON-NLS-1$
                }
                if ((controllerTypeProp != null) && CONTROLLER_TYPE_BMC.equals(controllerTypeProp.getValue())) {
                    if ((controllerSubtypeProp != null)
                            && CONTROLLER_SUBTYPE_IMM2.equals(controllerSubtypeProp.getValue())) {
                        isSupported = true;
                    }
                }                    
            } else {
                if (logger.isLoggable(Level.INFO)) {
                    logger.logp(Level.INFO, CLASSNAME, METHOD_NAME,
                            " Can't get the ManagementController associated with server resource " + instance);
                }
            }
        }        
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD_NAME, isSupported);
        }
        return isSupported;

    }
    
    /**
     * Sort the passing IPPE resources in order of IPv6, IPv4, IPv6 LLA. Filter the 'Any local' and 'Loopback' ip address.
     * 
     * @param ippes
     * @return
     */
    private List<ResourceInstance> sortAndFilterIPPEResources(ResourceInstance[] ippes) {
        final String METHOD_NAME = "sortAndFilterIPPEResources";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD_NAME);
        }
        // Returns null only for a null or empty array or a null first element. Otherwise the
        // result is a list, which is empty when every endpoint was filtered out.
        if ((ippes == null) || (ippes.length == 0) || (ippes[0] == null)) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "The ippes of the ippes is invalid!");
            }
            return null;
        }
        List<ResourceInstance> newIpv6List = new ArrayList<ResourceInstance>();
        List<ResourceInstance> newIpv4List = new ArrayList<ResourceInstance>();
        List<ResourceInstance> newIpv6LLAList = new ArrayList<ResourceInstance>();
        for (ResourceInstance instance : ippes) {
            // get ip address
            String ipv4Addr = null;
            String ipv6Addr = null;
            // An endpoint with an IPv4Address property is bucketed by that property alone. If its
            // value is null, the endpoint is dropped without looking at IPv6Address.
            Property addrProp = instance.getProperty("IPv4Address");
            if (addrProp != null) {
                ipv4Addr = addrProp.getValue();
            } else {
                addrProp = instance.getProperty("IPv6Address");
                if (addrProp != null) {
                    ipv6Addr = addrProp.getValue();
                } else {
                    if (logger.isLoggable(Level.FINER)) {
                        logger.logp(Level.FINER, CLASSNAME, METHOD_NAME, "Unable to get the IP of the IPPE");
                    }
                    continue;
                }
            }
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, METHOD_NAME, "The ipv4Addr is: {0}, new ipv6Addr: is {1}",
                        new String[] { ipv4Addr, ipv6Addr });
            }
            if ((ipv4Addr == null) && (ipv6Addr == null))
                continue;
            String curIPAddr = null;
            if (ipv4Addr != null) {
                curIPAddr = ipv4Addr;
            } else {
                curIPAddr = ipv6Addr;
            }
               
            
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "The current ip address to be handled is:"
                        + curIPAddr);
            }

            // if the new ip address is the any and loop back address, continue
            InetAddress curInetAddr;
            try {
                // A literal address is parsed without DNS, but a host name here would be resolved;
                // an unresolvable value drops the endpoint.
                curInetAddr = InetAddress.getByName(curIPAddr);
                if (curInetAddr.isAnyLocalAddress() || curInetAddr.isLoopbackAddress())
                    continue;
            } catch (UnknownHostException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "fail to parse the ip address:" + curIPAddr, e);
                }
                continue;
            }
            // IPv4 endpoints are tested first, so IpAddrUtil.isLinkLocalAddress only decides
            // between the two IPv6 groups.
            if (ipv4Addr != null) {
                newIpv4List.add(instance);
            } else if (IpAddrUtil.isLinkLocalAddress(ipv6Addr)) {
            	newIpv6LLAList.add(instance);
            } else {
                newIpv6List.add(instance);
            }

        }
        if ((newIpv4List != null) && (!newIpv4List.isEmpty()))
            newIpv6List.addAll(newIpv4List);
        
        if ((newIpv6LLAList != null) && (!newIpv6LLAList.isEmpty()))
            newIpv6List.addAll(newIpv6LLAList);

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD_NAME);
        }
        return newIpv6List;
    }

}

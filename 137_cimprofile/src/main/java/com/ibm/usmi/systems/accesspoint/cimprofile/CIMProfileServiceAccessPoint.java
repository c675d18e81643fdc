/*
 * Lets the host platform reach systems through their CIM server, using DMTF management profiles,
 * in three ways: a reachability check, property collection and certificate-based access setup.
 * setInitializationData stores the protocol name and three weights in static fields, and
 * getProtocol and getWeighting read them back. query acts on its level argument. Level 1 opens and
 * closes a TCP socket to the host. Level 2 runs queryLite, which finds the Base Server profile's
 * ComputerSystem and follows its referenced profiles through one CIM client to fill the caller's
 * PropertyHintList. It then calls platform extensions and sets up default event subscriptions.
 * requestAccess and revokeAccess push or delete a certificate and add or remove those
 * subscriptions.
 */
package com.ibm.usmi.systems.accesspoint.cimprofile;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimCertificatePushClient;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.cimprofile.CimProfile;
import com.ibm.usmi.services.cimprofile.ICimProfileService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.UnsignedInteger16;
import javax.wbem.CloseableIterator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;

/**
 * The protocol name and weights are static, so every instance shares whatever the most recent
 * setInitializationData call stored. The query, access and property methods read no instance
 * state.
 */
public class CIMProfileServiceAccessPoint implements IServiceAccessPoint,
        IExecutableExtension {

    /**
     * getPropertyIDList returns this array, which is empty, so no property IDs are advertised.
     */
    static final String[] PROP_KEYS = new String[] {};

    /**
     * This field and the three weights below hold null and -1 until setInitializationData has run
     * successfully at least once.
     */
    private static String PROTOCOL_NAME = null;

    private static int PROTOCOL_ACCESS_WEIGHT = -1;

    private static int PROTOCOL_QUERY_WEIGHT = -1;

    private static int PROTOCOL_MGMT_WEIGHT = -1;

    public final static String CLASSNAME = CIMProfileServiceAccessPoint.class
            .getName();

    static Logger logger = Logger
            .getLogger("com.ibm.director.systems.accesspoint.cimprofile");

    /**
     * Used when the access info names no port, both by the level-1 socket check and by
     * getDefaultPort.
     */
    public final static int DEFAULT_PORT = 5989;

    /**
     * Property ID under which queryLite stores the DNS domain name read from the first DNS
     * protocol endpoint found.
     */
    private final static String PROPID_DOMAIN = "Domain";

    /**
     * Property ID for the management controller IP address.
     */
    public final static String PROPID_MGMTHW_IP_ADDR = "MgmtCtrlIPv4Address";

    /**
     * Property ID for the management controller type.
     */
    public final static String PROPID_MGMTHW_TYPE = "MgmtHwType";

    /** {@inheritDoc} */
    public String getProtocol() {
        return PROTOCOL_NAME;
    }

    /** {@inheritDoc} */
    public int getWeighting(int weightType) {
        // Maps the caller's weight type to one of the configured weights. For example, 20 returns
        // the query weight. Any value other than 10, 20 or 30 returns -1, as does any of these
        // before configuration has run.
        switch (weightType) {

        case 10:
            return PROTOCOL_ACCESS_WEIGHT;

        case 20:
            return PROTOCOL_QUERY_WEIGHT;

        case 30:
            return PROTOCOL_MGMT_WEIGHT;

        default:
            return -1;
        }
    }

    /** {@inheritDoc} */
    public int getDefaultPort() {
        return DEFAULT_PORT;
    }

    /**
     * Levels 1 and 2 have their own work. Level 3 and any other level only log a message and then
     * fall through to the final status 5, so an unsupported level is not reported as a failure.
     */
    public ResourceCollectionStatus query(String accessInfo, int level,
            PropertyHintList propertyList) {
        logger.entering(CLASSNAME, "query");
        ResourceCollectionStatus status = new ResourceCollectionStatus();

        // For level 1, only TCP reachability is checked: a socket is opened and closed at once,
        // and nothing is sent over the CIM protocol.
        if (level == 1) {
            // Check for connectivity
            String ip = getIPAddressFromAccessInfo(accessInfo);
            // getIPAddressFromAccessInfo returns an empty string, not null, when parsing fails.
            // That input then fails again in new URI below and ends in the URISyntaxException
            // branch with status 3.
            if (ip == null) {
                logger.log(Level.SEVERE, "Could not parse IP");
                status.setOverallStatus(3);
                return status;
            }

            try {
                // By default we go with the access info host and port
                URI u = new URI(accessInfo);
                String host = u.getHost();
                int port = u.getPort();

                // In case any is not set in the URI we get it from the fallback
                if (host == null) {
                    host = ip; // the address parsed earlier from the access info
                }

                // getPortFromAccessInfo parses the same string again, so it also returns -1 here,
                // and 0 if parsing fails. Both values are at most 0, so the port ends up as
                // DEFAULT_PORT.
                if (port == -1) {
                    port = getPortFromAccessInfo(accessInfo);
                    if (port <= 0) {
                        port = DEFAULT_PORT;
                    }
                }

                // Open an InetAddress to the host
                InetAddress inetaddress = InetAddress.getByName(host);

                // Open a socket to the host on the port
                Socket s = new Socket(inetaddress, port);

                // Close the connection once it is opened
                s.close();

                // Log a success
                logger.log(Level.FINE, "System is online");

                // Reached only when the socket connected. Any failure to resolve or connect,
                // including UnknownHostException, is an IOException and leads to status 3 below.
                status.setOverallStatus(5);
                return status;
            } catch (IOException ioe) {
                logger.log(Level.SEVERE, "Could not connect to : " + accessInfo);
                status.setOverallStatus(3);
                return status;
            } catch (java.lang.IllegalArgumentException iae) {
                // The Socket constructor throws IllegalArgumentException when the port is outside
                // 0 to 65535, for example a port of 70000 written in the URI.
                logger.log(Level.SEVERE, "Invalid access info : " + accessInfo);
                status.setOverallStatus(3);
                return status;
            } catch (URISyntaxException use) {
                logger.log(Level.SEVERE, "Could not parse : " + accessInfo);
                status.setOverallStatus(3);
                return status;
            }
        } else if (level == 2) {
            // queryLite creates and returns its own status, so none of the level-1 handling
            // applies at this level.
            return queryLite(accessInfo, propertyList);
        } else if (level == 3) {
            logger.log(Level.FINE, "Not supported yet");
        } else {
            logger.log(Level.FINE, "Query level is not valid");
        }

        status.setOverallStatus(5);
        return status;
    }

    /**
     * Returns the URI host when there is one and otherwise the whole access string. It returns ""
     * when the URI constructor throws, including when accessInfo is null, because the catch leaves
     * the initial value in place.
     */
    private String getIPAddressFromAccessInfo(String accessInfo) {
        logger.log(Level.INFO, "Parsing access info " + accessInfo);
        String host = "";

        try {
            // By default we go with the access info host and port
            URI u = new URI(accessInfo);
            host = u.getHost();

            // In case there is a raw IP there
            if (host == null) {
                host = accessInfo;
            }
        } catch (Exception e) {
            // Something went horribly wrong
            logger.log(Level.SEVERE, "Could not get IP.  Error is: " + e);
        }

        return host;
    }

    /**
     * Returns the URI's explicit port, -1 when the URI has none, and 0 when the string cannot be
     * parsed. Callers treat any value of 0 or less as meaning no port.
     */
    private int getPortFromAccessInfo(String accessInfo) {
        logger.log(Level.INFO, "Parsing access info " + accessInfo);
        int port = 0;

        try {
            // By default we go with the access info host and port
            URI u = new URI(accessInfo);
            port = u.getPort();

        } catch (Exception e) {
            // Something went horribly wrong
            logger.log(Level.SEVERE, "Could not get port number.  Error is: " + e);
        }

        return port;
    }

    /**
     * Collects inventory through one CIM client in a fixed order: identity from the Base Server,
     * then chassis, OS, software inventory, MACs, IPs, DNS, and service processor IPs. Each step
     * catches its own errors and logs them, so a failing profile only leaves its properties unset.
     * Only a missing client, a missing top-profile list, or a failed Base Server lookup returns
     * status 3 early. Those early returns also skip the subscription setup placed after the
     * finally block.
     */
    private ResourceCollectionStatus queryLite(String accessInfo,
            PropertyHintList propertyList) {
        logger.entering(CLASSNAME, "queryLite");
        ResourceCollectionStatus status = new ResourceCollectionStatus();

        // These are the property names the caller asked for. Later blocks write a value only when
        // its name is in this collection, but several blocks change propertyList directly without
        // checking it.
        Collection<String> propertyNames = propertyList.getAttributeIdSet();
        Iterator<String> properties = propertyNames.iterator();

        while (properties.hasNext()) {
            logger
                    .log(Level.FINEST, "Requested property: "
                            + properties.next());
        }

        // Open a CIM Client
        IUsmiCimClient client = null;
        try {
            logger.log(Level.FINEST, "Getting CIM Profiles");
            ICimProfileService profileservice = CIMProfileAccessPointPlugin
                    .getCimProfileService();
            try {
                // This flag is set to TRUE whenever the caller asks for it, before anything has
                // been read from the target.
                if (propertyList
                        .contains("Is_Conforms_DMTF_Profiles_Standard")) {
                    propertyList.setAttributeValue(
                            "Is_Conforms_DMTF_Profiles_Standard",
                            Boolean.TRUE);
                }
                // When CREATE_CIM_CAPABLITIES is explicitly FALSE, profile discovery is skipped
                // and a CREATED_CIM_CAPABLITIES hint with value FALSE is added. A null or TRUE
                // value runs discovery. A value that is not a Boolean throws ClassCastException,
                // which the catch below only logs.
                Boolean is_create_cimcaps = (Boolean) propertyList
                        .getAttributeValue("CREATE_CIM_CAPABLITIES");
                if (is_create_cimcaps != null
                        && is_create_cimcaps.equals(Boolean.FALSE)) {
                    propertyList.addAttribute("CREATED_CIM_CAPABLITIES",
                            new PropertyHintList.AttributeHint(15, Boolean.FALSE, null));
                } else {
                    // Discovery failures are only logged, so the steps below go on and rely on
                    // whatever profile data the service can already give.
                    profileservice.discoverCimProfiles(accessInfo);
                }
            } catch (Exception e) {
                logger.log(Level.SEVERE,
                        "Exception while trying to get CIM Profile list for {0}",
                        accessInfo);
                logger.log(Level.FINE, "Exception: ", e);
            }
            logger.log(Level.FINEST, "Getting a CIM Client connection");
            try {
                // The client is opened once here and shared by every lookup below. The outer
                // finally closes it after the platform extensions have run.
                client = CIMProfileAccessPointPlugin.getClientService()
                        .getClientByAccessPoint(accessInfo);
            } catch (Exception e) {
                logger.log(Level.SEVERE,
                        "Exception while trying to get CIM client for {0}",
                        accessInfo);
                logger.log(Level.FINE, "Exception: ", e);
            }
            // Without a client nothing more can be read, so status 3 is returned at once. The
            // finally still runs, but client is null, so nothing is closed.
            if (client == null) {
                logger
                        .log(
                                Level.WARNING,
                                "Could not open a CIM client for {0}, many properties will not be collected.",
                                accessInfo);
                status.setOverallStatus(3);
                return status;
            }

            logger.log(Level.FINEST, "Getting top level cim profiles");

            // Retrieve the top level cim profiles
            Vector<CimProfile> topprofiles = null;
            Vector<CimProfile> referencedprofiles = null;
            try {
                // The log text for this failure mentions the CIM client even though the
                // profile-name lookup is what failed. topprofiles stays null and leads to the
                // status-3 return below.
                topprofiles = profileservice.getCimProfileNames(client);
            } catch (Exception e) {
                logger.log(Level.SEVERE,
                        "Exception while trying to get CIM client for {0}",
                        accessInfo);
                logger.log(Level.FINE, "Exception: ", e);
            }

            if (topprofiles == null) {
                logger
                        .log(
                                Level.WARNING,
                                "Could not get the list of the top profiles for {0}, many properties will not be collected.",
                                accessInfo);
                status.setOverallStatus(3);
                return status;
            }

            // Get the ComputerSystem profile instance
            logger.log(Level.FINEST, "ComputerSystem instance");
            CIMObjectPath csop = null;

            Enumeration<CimProfile> e = topprofiles.elements();
            try {
                while (e.hasMoreElements()) {
                    // The first profile whose trimmed, lower-cased name starts with "base server"
                    // is taken, with an exact, case-sensitive vendor check. Its first base object
                    // path becomes csop, and the profiles it references drive every
                    // referenced-profile block below.
                    CimProfile profile = e.nextElement();
                    logger.log(Level.FINEST,
                            "looking for Base Server profile: "
                                    + profile.toString());
                    // The first DMTF Base Server profile is used
                    if (profile.getName().trim().toLowerCase().startsWith(
                            "base server")
                            && profile.getVendor().equals("DMTF")) {
                        logger.log(Level.FINEST, "Base Server profile found");
                        Vector<CIMObjectPath> temp = profileservice
                                .getCimProfileBaseCimObjectPath(client, profile);
                        // If the base-path vector is empty, elementAt(0) throws. The catch then
                        // returns status 3, so an empty result fails the whole query just as a
                        // failed lookup does.
                        csop = temp.elementAt(0);
                        logger.log(Level.FINEST,
                                "base instance for Base Server profile: "
                                        + csop.toString());
                        referencedprofiles = profileservice
                                .getReferencedCimProfileNames(client, profile);
                        break;
                    }
                }
            } catch (Exception ee) {
                logger
                        .log(
                                Level.SEVERE,
                                "Exception while trying to get CIM Objectpath for computerSystem instance for {0}",
                                accessInfo);
                logger.log(Level.FINE, "Exception: ", ee);

                status.setOverallStatus(3);
                return status;
            }

            // The enumeration is reset so that the top profiles can be logged in full. The search
            // loop above stopped at the Base Server entry.
            e = topprofiles.elements();
            while (e.hasMoreElements()) {
                logger.log(Level.FINEST, "Top Profile: "
                        + e.nextElement().toString());
            }
            e = referencedprofiles.elements();
            while (e.hasMoreElements()) {
                logger.log(Level.FINEST, "Sub Profile for Base Server: "
                        + e.nextElement().toString());
            }

            // csop stays null when no top profile matched, and in that case no identity properties
            // are collected.
            if (csop != null) {
                logger.log(Level.FINEST, "Base Server Profile is supported for "
                        + accessInfo);

                // Get the UUID / ElementName / Model / SerailNumber
                String[] OtherIdentifyingInfo = null;
                String[] IdentifyingDescriptions = null;
                String uuid = null;
                String model = null;
                String sn = null;
                String name = null;
                try {
                    // Reads the ComputerSystem instance. OtherIdentifyingInfo and
                    // IdentifyingDescriptions are parallel arrays, so a tag at index i describes
                    // the value at the same index. A null array throws here and leaves all four
                    // values null.
                    CIMInstance csi = client.getInstance(csop, true, true, null);
                    OtherIdentifyingInfo = (String[]) csi
                            .getPropertyValue("OtherIdentifyingInfo");
                    IdentifyingDescriptions = (String[]) csi
                            .getPropertyValue("IdentifyingDescriptions");
                    name = (String) csi.getPropertyValue("ElementName");
                    logger.log(Level.FINE, "ElementName : " + name);

                    // Only two tags are used. CIM:GUID gives the UUID. CIM:Model:SerialNumber is
                    // split on its last two colons: "A:B:C" gives model "B" and serial "C", while
                    // "M:S" gives model "M" and serial "S".
                    for (int i = 0; i < IdentifyingDescriptions.length; i++) {
                        String tag = IdentifyingDescriptions[i];
                        String value = OtherIdentifyingInfo[i];
                        logger.log(Level.FINE,
                                "IdentifyingDescriptions: " + tag
                                        + ",OtherIdentifyingInfo: " + value);
                        if (tag
                                .equals("CIM:GUID")) {
                            uuid = value;
                            continue;
                        } else if (tag
                                .equals("CIM:Model:SerialNumber")) {
                            // Model-Serial
                            int last = value.lastIndexOf(':');
                            // A value with no colon yields neither model nor serial, so both stay
                            // null and their properties are not written.
                            if (last != -1) {
                                sn = value.substring(last + 1);
                                int second = value.lastIndexOf(':', last -1);
                                if (second != -1) {
                                    model = value.substring(second + 1,last);
                                } else {
                                    model = value.substring(0,last);
                                }
                            }
                        } else if ( tag.equals("CIM:Tag")) {
                            // Asset Tag is not populated
                        }
                    }
                } catch (Exception ee) {
                    logger
                    .log(
                            Level.SEVERE,
                            "Exception while trying to get CIM_ComputerSystem Instance for {0}",
                            accessInfo);
                    logger.log(Level.FINE, "Exception: ", ee);
                }
                // formatUUID only reshapes 32-character values without dashes. Any other UUID is
                // stored as read, while the log line shows it in upper case.
                if (propertyNames
                        .contains("SystemBoardUUID")
                        && uuid != null) {
                    propertyList.setAttributeValue(
                            "SystemBoardUUID",
                            formatUUID(uuid));
                    logger.log(Level.FINEST,
                            "Property for SystemBoardUUID is "
                                    + uuid.toUpperCase());
                }

                // The model from the identifying info is always passed through strippedModel. A
                // chassis model found later overwrites this value under the same property ID.
                if (propertyNames.contains("Model")
                        && model != null) {
                    String strippedModel = null;
                    strippedModel = strippedModel(model);
                    logger.log(Level.FINEST, "strippedModel=" + strippedModel);
                    propertyList.setAttributeValue(
                            "Model", strippedModel);
                    logger.log(Level.FINEST, "Property for Model is "
                            + strippedModel);
                }

                if (propertyNames
                        .contains("SerialNumber")
                        && sn != null) {
                    propertyList.setAttributeValue(
                            "SerialNumber", sn);
                    logger.log(Level.FINEST, "Property for SerialNumber is "
                            + sn);
                }

                if (propertyNames
                        .contains("ComputerName") && name != null) {
                    propertyList.setAttributeValue(
                            "ComputerName", name);
                    logger.log(Level.FINEST, "Property for ComputerName is "
                            + name);
                }
            }

            // Get the Physical Asset profile instance
            CIMObjectPath chassisop = null;
            // The Physical Asset profile is searched among the Base Server's referenced profiles.
            // Only the first chassis found through CIM_ComputerSystemPackage is used, and the
            // finally closes the iterator even if next() throws.
            e = referencedprofiles.elements();
            try {
                while (e.hasMoreElements()) {
                    CimProfile profile = e.nextElement();
                    if (profile.getName().equals("Physical Asset")
                            && profile.getVendor().equals("DMTF")) {
                        CloseableIterator ci = client.associatorNames(csop,
                                "CIM_ComputerSystemPackage", "CIM_Chassis",
                                "Dependent", "Antecedent");
                        try {
                            if (ci != null && ci.hasNext()) {
                                chassisop = (CIMObjectPath) ci.next();
                            }
                        } finally {
                            if (ci != null) {
                                ci.close();
                            }
                        }
                        break;
                    }
                }
            } catch (Exception ee) {
                logger
                        .log(
                                Level.SEVERE,
                                "Exception while trying to get CIM Objectpath for computerSystem instance for {0}",
                                accessInfo);
                logger.log(Level.FINE, "Exception: ", ee);
            }

            // Chassis properties are read only when a chassis path was found. If the instance read
            // fails, both values stay null and neither property is written.
            if (chassisop != null) {
                logger.log(Level.FINEST, "Physical Asset Profile is supported for "+accessInfo);

                String manufacturer = null;
                String model = null;
                try {
                    CIMInstance chassisi = client.getInstance(chassisop, true,
                            true, null);
                    manufacturer = (String) chassisi
                            .getPropertyValue("Manufacturer");
                    model = (String) chassisi.getPropertyValue("Model");
                } catch (Exception ee) {
                    logger
                            .log(
                                    Level.SEVERE,
                                    "Exception while trying to get CIM_ComputerSystem Instance for {0}",
                                    accessInfo);
                    logger.log(Level.FINE, "Exception: ", ee);
                }

                if (propertyNames
                        .contains("Manufacturer")
                        && manufacturer != null) {
                    propertyList.setAttributeValue(
                            "Manufacturer",
                            manufacturer);
                    logger.log(Level.FINEST, "Property for Manufacturer is "
                            + manufacturer);
                }

                // This write replaces any Model set from the ComputerSystem above, so the chassis
                // value takes precedence.
                if (propertyNames
                        .contains("Model")
                        && model != null) {
                    String strippedModel = null;
                    // The bracket stripping is applied only when the trimmed, upper-cased
                    // manufacturer starts with the prefix tested here. Any other model, or a null
                    // manufacturer, is stored unchanged.
                    if(manufacturer !=null&&manufacturer.trim().toUpperCase().startsWith("IBM")){
                        strippedModel = strippedModel(model);
                    }
                    else{
                        strippedModel = model;
                    }
                    logger.log(Level.FINEST, "strippedModel=" + strippedModel);
                    propertyList.setAttributeValue("Model", strippedModel);
                    logger.log(Level.FINEST, "Property for Model is "+ strippedModel);
                }

            }

            // Get the OS Status profile instance
            CIMObjectPath osop = null;
            // The OS Status profile is found the same way. The first CIM_OperatingSystem reached
            // through CIM_RunningOS from csop gives osop.
            e = referencedprofiles.elements();
            try {
                while (e.hasMoreElements()) {
                    CimProfile profile = e.nextElement();
                    if (profile.getName().equals("OS Status")
                            && profile.getVendor().equals("DMTF")) {
                        CloseableIterator ci = client.associatorNames(csop,
                                "CIM_RunningOS", "CIM_OperatingSystem",
                                "Dependent", "Antecedent");
                        if (ci != null && ci.hasNext()) {
                            osop = (CIMObjectPath) ci.next();
                        }
                        if (ci != null) ci.close();
                        break;
                    }
                }
            } catch (Exception ee) {
                logger
                        .log(
                                Level.SEVERE,
                                "Exception while trying to get CIM Objectpath for OperatingSystem instance for {0}",
                                accessInfo);
                logger.log(Level.FINE, "Exception: ", ee);
            }

            if (osop != null) {

                logger.log(Level.FINEST, "OS Status Profile is supported. ObjectPath: "+osop.toString());
                
                UnsignedInteger16 ostype = null;
                String version = null;
                String name = null;
                try {
                    CIMInstance osi = client.getInstance(osop, true, true, null);
                    name = (String)osi.getPropertyValue("Name");
                    // An OS whose Name starts with the hypervisor name tested here always gets
                    // OSType 20, whatever the server reports. All other systems use the server's
                    // OSType value.
                    if( name!=null && name.startsWith("Red Hat Enterprise Virtualization Hypervisor") ) {
                        //set the OSType to 20 regardless of what the CIM server responds.
                        ostype = new UnsignedInteger16(20);
                    }
                    else {
                        ostype = (UnsignedInteger16) osi.getPropertyValue("OSType");
                    }
                    // Version is read after OSType, so if the OSType cast fails, the version is
                    // not read and neither property is written.
                    version = (String) osi.getPropertyValue("Version");
                } catch (Exception ee) {
                    logger
                            .log(
                                    Level.SEVERE,
                                    "Exception while trying to get CIM_OperatingSystem Instance for {0}",
                                    accessInfo);
                    logger.log(Level.FINE, "Exception: ", ee.toString());
                }

                // The UnsignedInteger16 value is stored as an Integer under OSType.
                if (propertyNames
                        .contains("OSType")
                        && ostype != null) {
                    propertyList.setAttributeValue(
                            "OSType", new Integer(ostype.intValue()));
                    logger.log(Level.FINEST, "Property for OSType is "
                            + ostype);
                }

                if (propertyNames
                        .contains("OSVersion")
                        && version != null) {
                    propertyList.setAttributeValue(
                            "OSVersion", version);
                    logger.log(Level.FINEST, "Property for OSVersion is "
                            + version);
                }
            }

            // Detect the Software Inventory profile instance and Get the OS Version running

            CIMInstance sii = null;
            String osversion = null;
            // The Software Inventory profile can supply a second OS version. The associated
            // SoftwareIdentity instances are scanned in server order.
            e = referencedprofiles.elements();
            try {
                while (e.hasMoreElements()) {
                    CimProfile profile = e.nextElement();
                    if (profile.getName().equals("Software Inventory")
                            && profile.getVendor().equals("DMTF")) {
                        logger.log(Level.FINEST,
                                "Software Inventory Profile is supported for "
                                        + accessInfo);
                        CloseableIterator ci = client.associators(csop,
                                "CIM_InstalledSoftwareIdentity",
                                "CIM_SoftwareIdentity", "System",
                                "InstalledSoftware", false, true, null);
                        while (ci != null && ci.hasNext()) {
                            sii = (CIMInstance) ci.next();
                            UnsignedInteger16[] classifications = (UnsignedInteger16[]) sii
                                    .getPropertyValue("Classifications");
                            for (int i = 0; classifications != null
                                    && i < classifications.length; i++) {
                                // The first instance whose Classifications array contains 8
                                // supplies VersionString. Both loops then stop, so later instances
                                // are not read.
                                if (classifications[i].intValue() == 8) {
                                    osversion = (String) sii
                                            .getPropertyValue("VersionString");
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
            } catch (Exception ee) {
                logger
                        .log(
                                Level.SEVERE,
                                "Exception while trying to get CIM Objectpath for SoftwareIdentity instance for {0}",
                                accessInfo);
                logger.log(Level.FINE, "Exception: ", ee);
            }

            // Runs after the OS Status block, so a version found here replaces the OSVersion
            // written there.
            if (osversion != null) {
                logger.log(Level.FINEST, "OperatingSytem Version is supported for "+ accessInfo);

                if (propertyNames.contains("OSVersion") && osversion != null) {
                    propertyList.setAttributeValue("OSVersion", osversion);
                    logger.log(Level.FINEST,"Property for OSVersion is "+ osversion);
                }
            }

            // Get the Host Lan Port profile instance

            logger.log(Level.FINEST, "Processing Host Lan Network Port Profile");
            // Collects MACs from every network port tied to the system by CIM_SystemDevice, and
            // from each port's LAN endpoints. Duplicates are kept.
            Vector<String> MACAddresses = new Vector<String>();
            e = referencedprofiles.elements();
            try {
                while (e.hasMoreElements()) {
                    CimProfile profile = e.nextElement();
                    // Either profile name is accepted, but the loop stops at the first match, so
                    // only one of them is used.
                    if ((profile.getName().equals("Host LAN Network Port") || profile
                            .getName().equals("Ethernet Port"))
                            && profile.getVendor().equals("DMTF")) {
                        logger
                                .log(Level.FINEST,
                                        "Host Lan Network Port Profile is supported for "
                                                + accessInfo);
                        CloseableIterator ci = client.associatorNames(csop,
                                "CIM_SystemDevice", "CIM_NetworkPort",
                                "GroupComponent", "PartComponent");
                        while (ci != null && ci.hasNext()) {
                            CIMObjectPath npop = (CIMObjectPath) ci.next();
                            CloseableIterator lei = client.associators(npop,
                                    "CIM_DeviceSAPImplementation",
                                    "CIM_LANEndpoint", "Antecedent",
                                    "Dependent", false, true, null);
                            while (lei != null && lei.hasNext()) {
                                CIMInstance lanendpoint = (CIMInstance) lei
                                        .next();
                                String macaddress = (String) lanendpoint
                                        .getPropertyValue("MACAddress");
                                if (macaddress != null && macaddress != null) {
                                    // Normalizes the address: " 00:1a:2b:3C:4d:5E " becomes
                                    // "001A2B3C4D5E". Values that end up empty are dropped.
                                    macaddress = macaddress.trim().replaceAll(
                                            ":", "").toUpperCase();
                                    if (!"".equals(macaddress))
                                        MACAddresses.add(macaddress);
                                }
                            }
                            if (lei != null) lei.close();
                        }
                        if (ci != null) ci.close();
                        break;
                    }
                }
            } catch (Exception ee) {
                logger
                        .log(
                                Level.SEVERE,
                                "Exception while trying to get MAC addresses for LANEndpoint instance for {0}",
                                accessInfo);
                logger.log(Level.FINE, "Exception: ", ee);
            }

            // With no MAC found, the MACAddress property is left as it was.
            if (MACAddresses.size() == 0) {
                // don't have information to identify as different servers
            } else {
                logger.log(Level.FINEST, "MAC address is supported for "
                        + accessInfo);

                String[] temp = new String[MACAddresses.size()];
                for (int i = 0; i < MACAddresses.size(); i++) {
                    temp[i] = MACAddresses.elementAt(i);
                }
                if (propertyNames
                        .contains("MACAddress")) {
                    propertyList.setAttributeValue(
                            "MACAddress", temp);
                    logger.log(Level.FINEST, "Property for MACAddress is "
                            + MACAddresses);
                }
            }

            // Get the IP Interface profile instance

            logger.log(Level.FINEST, "Processing IP Interface Profile");
            Vector<String> IPAddresses = new Vector<String>();
            Vector<String> IPv4Addresses = new Vector<String>();
            Vector<String> IPv6Addresses = new Vector<String>();

            String HostName = null;
            String DomainName = null;

            // Scans every CIM_IPProtocolEndpoint hosted on csop. IPv4 and IPv6 addresses go into
            // separate lists and also into one combined list in the order they are found.
            e = referencedprofiles.elements();
            try {
                while (e.hasMoreElements()) {
                    CimProfile profile = e.nextElement();
                    if (profile.getName().equals("IP Interface")
                            && profile.getVendor().equals("DMTF")) {
                        logger.log(Level.FINEST,
                                "IP Interface Profile is supported for "
                                        + accessInfo);
                        CloseableIterator ci = client.associators(csop,
                                "CIM_HostedAccessPoint",
                                "CIM_IPProtocolEndpoint", "Antecedent",
                                "Dependent", false, true, null);
                        while (ci != null && ci.hasNext()) {
                            CIMInstance temp = (CIMInstance) ci.next();
                            // ProtocolIFType selects the branches: 0x1000 reads IPv4Address,
                            // 0x1001 reads IPv6Address, and 0x1002 takes both branches. A null
                            // ProtocolIFType throws and ends the scan, but the addresses already
                            // collected are kept.
                            int iftype = ((UnsignedInteger16) temp
                                    .getPropertyValue("ProtocolIFType"))
                                    .intValue();
                            if (iftype == 0x1000 || iftype == 0x1002) {
                                String address = (String) temp
                                        .getPropertyValue("IPv4Address");
                                if(isFilteredIPAddress(address)){
                                	//save nothing.
                                } else {
                                    IPv4Addresses.add(address);
                                    IPAddresses.add(address);
                                }
                            }
                            if (iftype == 0x1001 || iftype == 0x1002) {
                                String address = (String) temp
                                        .getPropertyValue("IPv6Address");
                                if(isFilteredIPAddress(address)){
                                	//save nothing.
                                } else {
                                    IPv6Addresses.add(address);
                                    IPAddresses.add(address);
                                }
                            }
                            // Each endpoint's first associated DNS endpoint overwrites HostName
                            // and DomainName, so the last endpoint that has one decides both.
                            // Values read as null also overwrite earlier ones.
                            CloseableIterator dnsi = client.associators(temp
                                    .getObjectPath(), "CIM_SAPSAPDependency",
                                    "CIM_DNSProtocolEndpoint", "Antecedent",
                                    "Dependent", false, true, null);
                            try {
                                if (dnsi != null && dnsi.hasNext()) {
                                    CIMInstance dns = (CIMInstance) dnsi.next();
                                    HostName = (String) dns
                                            .getPropertyValue("Hostname");
                                    DomainName = (String) dns
                                            .getPropertyValue("DomainName");
                                }
                            } finally {
                                if (dnsi != null) {
                                    dnsi.close();
                                }
                            }
                        }
                        if (ci != null) ci.close();
                        break;
                    }
                }
            } catch (Exception ee) {
                logger
                        .log(
                                Level.SEVERE,
                                "Exception while trying to get CIM Objectpath for IP_ProtocolEndpoint and CIM_DNSProtocolEndpoint instance for {0}",
                                accessInfo);
                logger.log(Level.FINE, "Exception: ", ee);
            }

            // Properties are written only when at least one address passed isFilteredIPAddress.
            if (IPv4Addresses.isEmpty() && IPv6Addresses.isEmpty()) {
                // don't have information to identify as different servers
            } else {
                logger.log(Level.FINEST, "IP Address is supported for "
                        + accessInfo);

                if (IPv4Addresses.isEmpty() == false
                        && propertyNames
                                .contains("IPv4Address")) {
                    String[] list = new String[IPv4Addresses.size()];
                    list = IPv4Addresses.toArray(list);
                    propertyList.setAttributeValue(
                            "IPv4Address", list);
                    logger.log(Level.FINEST, "Property for IPv4Address is "
                            + IPv4Addresses);
                }

                if (IPv6Addresses.isEmpty() == false
                        && propertyNames
                                .contains("IPv6Address")) {
                    String[] list = new String[IPv6Addresses.size()];
                    list = IPv6Addresses.toArray(list);
                    propertyList.setAttributeValue(
                            "IPv6Address", list);
                    logger.log(Level.FINEST, "Property for IPv6Address is "
                            + IPv6Addresses);
                }

                String[] temp = new String[IPAddresses.size()];
                for (int i = 0; i < IPAddresses.size(); i++) {
                    temp[i] = IPAddresses.elementAt(i);
                }
                // This second write replaces the IPv4Address value set above with the combined
                // list, IPv4 and IPv6 entries in the order found. The separate IPv6Address
                // property is left as set.
                if (IPAddresses.isEmpty() == false
                        && propertyNames
                                .contains("IPv4Address")) {
                    String[] list = new String[IPAddresses.size()];
                    list = IPAddresses.toArray(list);
                    propertyList.setAttributeValue(
                            "IPv4Address", list);
                    logger.log(Level.FINEST, "Property for IPv4Address is "
                            + IPAddresses);
                }
            }

            // The domain is written only when the DNS lookup returned a non-null DomainName.
            if (DomainName == null) {
                // don't have information to identify as different servers
            } else {
                logger.log(Level.FINEST,
                        "DNS Client Profile is supported for " + accessInfo);
                if (propertyNames.contains(PROPID_DOMAIN)) {
                    propertyList.setAttributeValue(PROPID_DOMAIN, DomainName);
                    logger.log(Level.FINEST, "Property for Domain is "
                            + DomainName);
                }
            }

            if (HostName != null
                    && propertyNames.contains("HostName")) {
                propertyList.setAttributeValue("HostName",
                        HostName);
                logger.log(Level.FINEST, "Property for HostName is "
                        + HostName);
            }

            logger.log(Level.FINEST, "Processing Service processor Profile");
            Vector<CimProfile> spreferencedprofiles = null;
            CIMObjectPath spop = null;
            // The Service Processor profile is searched among the top profiles, not the Base
            // Server's referenced ones. An empty base-path vector leaves spop null instead of
            // throwing.
            e = topprofiles.elements();
            try {

                while (e.hasMoreElements()) {
                    CimProfile profile = e.nextElement();
                    if (profile.getName().equals("Service Processor")
                            && profile.getVendor().equals("DMTF")) {
                        logger.log(Level.FINEST,
                                "Service processor Profile is supported for "
                                        + accessInfo);
                        Vector<CIMObjectPath> temp = profileservice
                                .getCimProfileBaseCimObjectPath(client, profile);
                        if (temp.isEmpty() == false)
                            spop = temp.elementAt(0);
                        spreferencedprofiles = profileservice
                                .getReferencedCimProfileNames(client, profile);
                        break;
                    }
                }
            } catch (Exception ee) {
                logger
                        .log(
                                Level.SEVERE,
                                "Exception while trying to get CIM Objectpath for computerSystem instance for {0}",
                                accessInfo);
                logger.log(Level.FINE, "Exception: ", ee);
            }
            if (spreferencedprofiles != null) {
                e = spreferencedprofiles.elements();
                while (e.hasMoreElements()) {
                    logger
                            .log(Level.FINEST, "Sub Profile for Service Processor: "
                                    + e.nextElement().toString());
                }
            }
            // The service-processor IP step needs both a base path and a referenced-profile list.
            // If either is missing, the step is skipped.
            if (spop == null || spreferencedprofiles == null) {
                // don't have information to identify as different servers
            } else {
                logger
                        .log(Level.FINEST,
                                "Service processor Profile is supported for "
                                        + accessInfo);

                logger
                        .log(Level.FINEST,
                                "ProcessingIP Interface Profile is supported for Service processor");
                Vector<String> SPIPAddresses = new Vector<String>();
                // The same endpoint scan as for the host is run from spop. IPv4 and IPv6 addresses
                // go into one list and are stored under PROPID_MGMTHW_IP_ADDR.
                e = spreferencedprofiles.elements();
                try {
                    while (e.hasMoreElements()) {
                        CimProfile profile = e.nextElement();
                        if (profile.getName().equals("IP Interface")
                                && profile.getVendor().equals("DMTF")) {
                            logger
                                    .log(
                                            Level.FINEST,
                                            "ProcessingIP Interface Profile is supported for Service processor: "
                                                    + spop.toString());
                            CloseableIterator ci = client.associators(spop,
                                    "CIM_HostedAccessPoint",
                                    "CIM_IPProtocolEndpoint", "Antecedent",
                                    "Dependent", false, true, null);
                            while (ci != null && ci.hasNext()) {
                                CIMInstance temp = (CIMInstance) ci.next();
                                int iftype = ((UnsignedInteger16) temp
                                        .getPropertyValue("ProtocolIFType"))
                                        .intValue();
                                if (iftype == 0x1000 || iftype == 0x1002) {
                                    String address = (String) temp
                                            .getPropertyValue("IPv4Address");
                                    if(isFilteredIPAddress(address)){
                                    	//save nothing.
                                    } else {
                                        SPIPAddresses.add(address);
                                    }
								}
                                if (iftype == 0x1001 || iftype == 0x1002) {
                                    String address = (String) temp
                                            .getPropertyValue("IPv6Address");
                                    if(isFilteredIPAddress(address)){
                                    	//save nothing.
                                    } else {
                                        SPIPAddresses.add(address);
                                    }
                                }
                            }
                            if (ci != null) ci.close();
                            break;
                        }
                    }
                } catch (Exception ee) {
                    logger
                            .log(
                                    Level.SEVERE,
                                    "Exception while trying to get CIM Objectpath for OperatingSystem instance for {0}",
                                    accessInfo);
                    logger.log(Level.FINE, "Exception: ", ee);
                }

                if (SPIPAddresses.size() == 0) {
                    // don't have information to identify as different servers
                } else {
                    logger.log(Level.FINEST,
                            "IP Interface Profile is supported for Service processor for "
                                    + accessInfo);

                    String[] temp = new String[SPIPAddresses.size()];
                    for (int i = 0; i < SPIPAddresses.size(); i++) {
                        temp[i] = SPIPAddresses.elementAt(i);
                    }
                    if (propertyNames
                            .contains(PROPID_MGMTHW_IP_ADDR)) {
                        propertyList.setAttributeValue(PROPID_MGMTHW_IP_ADDR,
                                temp);
                        logger.log(Level.FINEST,
                                "Property for MgmtCtrlIPv4Address is "
                                        + SPIPAddresses);
                    }
                }

            }

            // IsBrokenUniqueID is set to TRUE only when no UniqueID value is present. It is never
            // set to FALSE here. A UniqueID value that is not a Boolean throws ClassCastException,
            // which is not caught in this method.
            if (propertyNames.contains("IsBrokenUniqueID")) {
                Boolean UID = (Boolean) propertyList
                        .getAttributeValue("UniqueID");
                if (UID == null) {
                    propertyList.setAttributeValue(
                            "IsBrokenUniqueID", Boolean.TRUE);
                    logger.log(Level.FINEST, "Property for IsBrokenUniqueID is "
                            + Boolean.TRUE);
                }
            }
            // Virtual and MultiNode are always reported as FALSE when requested. This does not
            // depend on anything read from the target.
            if (propertyNames.contains("Virtual")) {
                propertyList.setAttributeValue("Virtual",
                        Boolean.FALSE);
                logger.log(Level.FINEST, "Property for Virtual is "
                        + Boolean.FALSE);
            }
            if (propertyNames.contains("MultiNode")) {
                propertyList.setAttributeValue("MultiNode",
                        Boolean.FALSE);
                logger.log(Level.FINEST, "Property for MultiNode is "
                        + Boolean.FALSE);
            }
            // Call out to external platform plugins
            CIMProfileSAPExtensionRegistryListener registryListener = CIMProfileAccessPointPlugin.getPluginListener();

            // Get a list of all the platform extensions in use
            Collection<ICIMProfileSAPExtension> platformExtensions = registryListener.getAllExtensions();

            // Each registered platform extension gets the same list with level 2 after the
            // built-in values are written, so an extension can read or overwrite them. An
            // exception from an extension is not caught here. It skips the remaining extensions
            // and the subscription setup, though the finally still closes the client.
            Iterator<ICIMProfileSAPExtension> it = platformExtensions.iterator();
            while (it.hasNext()) {
                ICIMProfileSAPExtension platformPlugin = it.next();

                 platformPlugin.query(accessInfo, 2, propertyList);
            }

        } finally {

            // Runs on every exit from the try, including the early status-3 returns, so the shared
            // client is always closed once it was opened.
            if (client != null) {
                logger.log(Level.FINEST, "Closing client connection");
                client.close();
            }

        }

        // The OID value is only logged. A value that is not a Long throws ClassCastException here.
        Long mepOID = (Long)propertyList.getAttributeValue("OID");
        logger.log(Level.FINEST, "MEP OID is "+mepOID);
        Boolean is_create_cimsubs = (Boolean) propertyList
                .getAttributeValue("CREATE_CIM_SUBSCRIPTIONS");
        // This mirrors the capabilities flag. An explicit FALSE records CREATED_CIM_SUBSCRIPTIONS
        // as FALSE, and any other value sets up the default subscription in all namespaces. Errors
        // from that setup are not caught and reach the caller.
        if (is_create_cimsubs != null && is_create_cimsubs.equals(Boolean.FALSE)) {
            propertyList.addAttribute("CREATED_CIM_SUBSCRIPTIONS",
                    new PropertyHintList.AttributeHint(15, Boolean.FALSE, null));
        } else {
            logger.log(Level.FINEST, "Setting up default subscription");
            CimSubscriptionClient.setupDefaultSubscriptionAllNamespaces(accessInfo);
        }
        logger.log(Level.FINEST, "Closing client connection");
        status.setOverallStatus(5);
        return status;
    }

    /**
     * Returns the text between the first "-[" and the first "]-". For example, "System x3650
     * -[7979AC1]-" gives "7979AC1", and with no closing marker everything after "-[" is returned.
     * Input without "-[" is returned unchanged. This assumes the "]-" comes after the "-[",
     * because substring throws if the end index is smaller.
     */
    private String strippedModel(String model){
    	int begTokPos = model.indexOf("-[");
    	int endTokPos = model.indexOf("]-");
    	String strippedModel;
    	if(begTokPos != -1){
    		logger.log(Level.FINEST,"begTokPos="+begTokPos);
    		if(endTokPos != -1){
    			logger.log(Level.FINEST,"endTokPos="+endTokPos);
    			strippedModel = model.substring(begTokPos+2,endTokPos);
    		}
    		else{
    			strippedModel = model.substring(begTokPos+2);
    		}
    	}
    	else{
    		strippedModel = model;
    	}
    	return strippedModel;
    }

    public void query(ResourceCollectionCriteria criteria, String reqID,
            IExtendedDiscoveryStatusListener listener) {
    }

    /** {@inheritDoc} */
    public int requestAccess(String accessInfo, String uid, String pwd,
            PropertyHintList propertyList) {
        // Returns 0 when the certificate push reports success and 5 otherwise. An exception from
        // the push is logged and counts as failure.
        logger.entering(CLASSNAME, "requestAccess");

        Boolean result = Boolean.FALSE;

        try {
            logger.log(Level.FINEST, "Performing certificate push");
            result = CimCertificatePushClient.pushCertificate(accessInfo, uid,
                    pwd, true);
        } catch (Exception e) {
            logger.throwing(CLASSNAME, "requestAccess", e);
        }

        // Subscriptions are created only after a successful push. A failure in the subscription
        // setup is not caught and reaches the caller.
        if (result) {
            logger.log(Level.FINEST, "Setting up default subscription");
            CimSubscriptionClient.setupDefaultSubscriptionAllNamespaces(accessInfo);
        }

        logger.log(Level.FINEST,
                "Request access value " + result.booleanValue());

        return result.booleanValue() == true ? 0
                : 5;
    }

    /** {@inheritDoc} */
    public int revokeAccess(String accessInfo) {
        // The two steps are independent. A failed subscription removal is only logged, and the
        // returned code depends only on whether the certificate deletion threw: 0 if it did not, 5
        // if it did.
        logger.entering(CLASSNAME, "revokeAccess");

        Boolean result = Boolean.FALSE;

        try {
            logger.log(Level.FINEST, "Removing default subscription for "
                    + accessInfo);
            CimSubscriptionClient.removeDefaultSubscriptionAllNamespaces(accessInfo);
        } catch (Exception e) {
            logger.throwing(CLASSNAME, "revokeAccess", e);
        }

        try {
            logger.log(Level.FINEST, "Revoking credentials for " + accessInfo);
            // Remove any previously pushed certificate
            CimCertificatePushClient.deleteCertificate(accessInfo, true);
            result = Boolean.TRUE;
        } catch (Exception e) {
            logger.throwing(CLASSNAME, "revokeAccess", e);
        }

        return result.booleanValue() == true ? 0
                : 5;
    }

    /** {@inheritDoc} */
    public List<String> getPropertyIDList() {
        // Arrays.asList gives a fixed-size view of the empty array, so callers get an empty list
        // that rejects add.
        return Arrays.asList(PROP_KEYS);
    }

    /** {@inheritDoc} */
    public Property getProperty(String propID, Locale locale) {
        // There are no property definitions, so null is returned for every ID. getProperties below
        // does the same for any list.
        return null;
    }

    /** {@inheritDoc} */
    public List<Property> getProperties(List<String> IDs, Locale locale) {
        return null;
    }

    /** {@inheritDoc} */
    public void setInitializationData(IConfigurationElement config,
            String propertyName, Object data) throws CoreException {
        logger.entering(CLASSNAME, "setInitializationData");

        // Reads the protocol name and the three weights from this extension's configuration
        // element. The weights arrive as strings and are parsed below.
        String protocol = config.getAttribute("protocol");
        String accessWeightString = config.getAttribute("accessweight");
        String queryWeightString = config.getAttribute("queryweight");
        String mgmtWeightString = config.getAttribute("mgmtweight");

        // A missing attribute is only logged here. A missing weight then makes
        // Integer.parseInt(null) throw NumberFormatException below, while a missing protocol alone
        // gets through and is stored as null.
        if (protocol == null || accessWeightString == null
                || queryWeightString == null || mgmtWeightString == null) {
            logger
                    .log(Level.SEVERE,
                            "Invalid plugin.xml: No protocol name or weight specified");
        }

        if (logger.isLoggable(Level.FINE)) {
            logger
                    .log(
                            Level.FINE,
                            "Extension Protocol: {0}, Access Weight: {1}, Query Weight: {2}, Management weight: {3}",
                            new Object[] { protocol, accessWeightString,
                                    queryWeightString, mgmtWeightString });
        }

        int accessWeight = -1;
        int queryWeight = -1;
        int mgmtWeight = -1;
        // All three weights are parsed before any static field changes. A bad value is rethrown
        // before the assignments below, so the values stored earlier stay as they were.
        try {
            accessWeight = Integer.parseInt(accessWeightString);
            queryWeight = Integer.parseInt(queryWeightString);
            mgmtWeight = Integer.parseInt(mgmtWeightString);
        } catch (NumberFormatException ex) {
            logger.log(Level.SEVERE,
                    "Invalid plugin.xml: weight is not an integer");
            throw ex;
        }

        // These writes go to static fields, so every instance and every later getProtocol or
        // getWeighting call sees these values.
        PROTOCOL_NAME = protocol;
        PROTOCOL_ACCESS_WEIGHT = accessWeight;
        PROTOCOL_QUERY_WEIGHT = queryWeight;
        PROTOCOL_MGMT_WEIGHT = mgmtWeight;

        logger.exiting(CLASSNAME, "setInitializationData");
    }

    private String formatUUID(String uuid) {
        // Format a 32-digit UUID without dashes as 8-4-4-4-12
        if (uuid != null) {
            // Only a value that is exactly 32 characters after trimming and has no dash is
            // reshaped. Any other value, including an already dashed UUID, is returned unchanged.
            if (uuid.trim().length() == 32 && uuid.indexOf('-') < 0) {
                uuid = uuid.toUpperCase().trim();
                // "0123456789abcdef0123456789abcdef" becomes
                // "01234567-89AB-CDEF-0123-456789ABCDEF": groups of 8, 4, 4, 4 and 12 characters,
                // upper-cased.
                uuid = uuid.substring(0, 8) + "-" + uuid.substring(8, 12) + "-"
                        + uuid.substring(12, 16) + "-" + uuid.substring(16, 20)
                        + "-" + uuid.substring(20, 32);
            }
        }
        return uuid;
    }

	private boolean isFilteredIPAddress(String ipAddr){
		//check for invalid ip address
		if(ipAddr == null || ipAddr.trim().equals("")){
			return true;
		}else{
			//use java provided API to check the rest
			InetAddress ip = null;
			try{
				// A numeric literal is parsed without a lookup, but a host name here triggers a
				// DNS lookup. If that lookup fails, ip stays null and the address is filtered out.
				ip = InetAddress.getByName(ipAddr);
			}catch(UnknownHostException e){
				//do nothing here.
			}
			return (ip==null || ip.isAnyLocalAddress() || ip.isLoopbackAddress());
		}
	}
}

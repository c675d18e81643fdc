/*
 * Static helper for reference endpoints whose data partly lives on a remote server. It holds fixed
 * key sets that say which properties are stored locally, which cannot be queried remotely, which
 * are requested remotely and which a user may set. It maps a resource type, a virtual flag and an
 * mcType string to a three-path image set, looks up elements through the element and endpoint
 * services, and reads the Virtual property from an endpoint or a property map. The only mutable
 * state is the lazily built non-queryable list, guarded by the class monitor.
 */
package com.ibm.usmi.kernel.hms;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")

public class ReferenceManageableEndpointHelper {
    
    /**
     * Passed as the source class on every entering, exiting and logp call, so traces from all
     * methods share one class name.
     */
    private static final String CLASSNAME = ReferenceManageableEndpointHelper.class.getName();
    private static final Logger logger = HMSLogger.getInstance();

    /**
     * Properties stored in the local DB and could be retrieved without communication
     * with remote reference server.
     */
    public static final Set<String> PROPS_IN_LOCAL_DB = new HashSet<String>(Arrays.asList("ElementType","OID",
            "Guid","ImageSet",
            "AccessState","CommunicationState",
            "DisplayName","ObjectType",
            "Ping","OperationalStatusTime",
            "PingType",
            "PingTypeOperationalStatus","OwningDomainServer",
            "HardwareControlType","RemoteOID",
            "RemoteServer","Virtual",
        	"Hidden"));
    /**
     * Properties keys that could not be got from remote reference server
     */
    static final String[] PROP_KEYS_NOT_QUERYABLE = {"OwningDomainServer","ImageSet",
        "ElementType","Ping",
        "OperationalStatusTime",
        "PingType","PingTypeOperationalStatus",
        "RemoteOID","RemoteServer",
        "HardwareControlType"};
    
    /**
     * Properties requested from remote reference server
     */
    static final String[] PROP_KEYS = {"AccessState","CurrentTimeZone","ApplicationObjectStateChange",
        "Architecture","CommunicationState",
        "Description","ElementType",
        "Guid","ImageSet",
        "IPv4Address",
        "HostName",
        "IsAccessSuppoorted","IsPingable",
        "IsQueryable",
        "IsRevokeAccessSupported","IsDeleteable",
        "IsRenameable",
        "MACAddress","Model",
        "MachineType","Manufacturer","MCType",
        "DisplayName","OperatingState","OperationalStatus",
        "Family","OSType","OSTypeString",
        "OSVersion",
        "OID","ObjectType","SerialNumber",
        "SystemBoardUUID","Virtual","OwningDomainServer",
        "Protocols","SecuredClient","Ping",
        "OperationalStatusTime","DisplayPingTime","DisplayOperationalStatusTime",
        "ManagementSoftware","HardwareControlType"};
    
    /**
     * Properties that user could set
     */
    static final String[] PROP_KEYS_SETABLE = {"DisplayName","Description", "DisplayPingTime",
        "DisplayOperationalStatusTime"};
    
    /**
     * Built on first call to getNonQueryablePropList under the class lock and never replaced
     * afterwards.
     */
    private static List<String> nonQueryablePropList = null;
    
    /**
     * Returns a fixed-size list backed by PROP_KEYS_NOT_QUERYABLE (Arrays.asList), so add or
     * remove throws UnsupportedOperationException and set writes into the shared array; every
     * caller gets the same instance.
     */
    public static List<String> getNonQueryablePropList() {
        synchronized (ReferenceManageableEndpointHelper.class) {
            // The null check sits inside the synchronized block so concurrent first callers cannot
            // each build their own list.
            if (nonQueryablePropList == null)
                nonQueryablePropList = Arrays.asList(PROP_KEYS_NOT_QUERYABLE);
        }
        return nonQueryablePropList;
    }

    /**
     * Returns three classpath image paths in a fixed order, an _obj gif, a _hdr gif and a _top
     * svg, and index 0 is what the exit trace logs. resourceType must be non-null because equals
     * is called on it directly; mcType may be null. Types are matched exactly and
     * case-sensitively, and the first matching branch wins.
     */
    public static String[] getCorrespondingImageSet(String resourceType, boolean isVirtual, String mcType) {
        String methodName = "getCorrespondingImageSet";
        logger.entering(CLASSNAME, methodName, resourceType);

        String[] imageSet = null;

        // Branch order matters: SwitchPort also appears in the fallback device list below, but the
        // Switch branch matches it first and returns switch images.
        if ((resourceType.equals("SystemChassis")) || (resourceType.equals("Chassis")) || (resourceType.equals("BladeAdminServer"))) {
            imageSet = new String[]{"/com/ibm/usmi/manageablecomponentdefs/images/RMbladeCenter_obj.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMbladeCenter_hdr.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMbladeCenter_top.svg"};
        } else if ((resourceType.equals("AdminDomain"))
                || (resourceType.equals("Cluster"))
                || (resourceType.equals("Fabric"))
                || (resourceType.equals("SAN"))
                || (resourceType.equals("SystemPool"))
                || (resourceType.equals("Farm"))
                || (resourceType.equals("AccessDomain"))) {
            imageSet = new String[]{"/com/ibm/usmi/manageablecomponentdefs/images/RMcluster_obj.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMcluster_hdr.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMcluster_top.svg"};
        } else if (resourceType.equals("OperatingSystem")) {
            imageSet = new String[]{"/com/ibm/usmi/manageablecomponentdefs/images/RMoperatingSystem_obj.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMoperatingSystem_hdr.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMoperatingSystem_top.svg"};
        } else if ((resourceType.equals("Server")) || (resourceType.equals("BootServer"))
                || (resourceType.equals("PrintServer"))
                || (resourceType.equals("HardwareControlPoint"))
                || (resourceType.equals("HostPlatform"))) {
            // Only this group and the switch group consult isVirtual; for example Server with
            // isVirtual true gets RMvirtualServer images and with false gets RMhost images.
            if (isVirtual) {
                imageSet = new String[]{"/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualServer_obj.gif",
                        "/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualServer_hdr.gif",
                        "/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualServer_top.svg"};
            } else {
                imageSet = new String[]{"/com/ibm/usmi/manageablecomponentdefs/images/RMhost_obj.gif",
                        "/com/ibm/usmi/manageablecomponentdefs/images/RMhost_hdr.gif",
                        "/com/ibm/usmi/manageablecomponentdefs/images/RMhost_top.svg"};
            }
        } else if ((resourceType.equals("SystemContainer"))
                || (resourceType.equals("VirtualSystemTemplate"))) {
            // Containers and templates get virtual server images whatever isVirtual says.
            imageSet = new String[]{"/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualServer_obj.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualServer_hdr.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualServer_top.svg"};
        } else if (resourceType.equals("Printer")) {
            imageSet = new String[]{"/com/ibm/usmi/manageablecomponentdefs/images/RMprinter_obj.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMprinter_hdr.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMprinter_top.svg"};
        } else if ((resourceType.equals("GenericNetworkDevice")) && (mcType != null && mcType.equalsIgnoreCase("Printer"))) {
            imageSet = new String[]{"/com/ibm/usmi/manageablecomponentdefs/images/RMprinter_obj.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMprinter_hdr.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMprinter_top.svg"};
        } else if ((resourceType.equals("Switch")) || (resourceType.equals("PassThroughModule"))
                || (resourceType.equals("SwitchPort"))
                || (resourceType.equals("NetworkVLAN"))) {
            if (isVirtual) {
                imageSet = new String[]{"/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualSwitch_obj.gif",
                        "/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualSwitch_hdr.gif",
                        "/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualSwitch_top.svg"};
            } else {
                imageSet = new String[]{"/com/ibm/usmi/manageablecomponentdefs/images/RMswitch_obj.gif",
                        "/com/ibm/usmi/manageablecomponentdefs/images/RMswitch_hdr.gif",
                        "/com/ibm/usmi/manageablecomponentdefs/images/RMswitch_top.svg"};
            }
        } else if ((resourceType.equals("Card")) || (resourceType.equals("FRU"))) {
            imageSet = new String[]{"/com/ibm/usmi/manageablecomponentdefs/images/RMcards_obj.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMcards_hdr.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMcards_top.svg"};
        }

        // The device list is consulted only when none of the explicit branches matched.
        if (imageSet == null) {
            String[] rmDevice = { "Policy",
                    "TemplateTarget",
                    "CompositeTemplate",
                    "IsolationPolicyTemplate",
                    "IsolationTagTemplate",
                    "IsolationLabelTemplate",
                    "NetworkTemplate",
                    "SystemChassisTemplate",
                    "TemplateHandlerInfo",
                    "LogicalElement", "PhysicalElement",
                    "System", "ComputerSystem",
                    "StorageSubsystem",
                    "ManagementAppliance",
                    "CoolingUnit", "FileShare",
                    "SystemAssetSettings",
                    "BootSettings", "SystemJob",
                    "PhysicalComponent",
                    "LogicalDevice",
                    "PowerSource",
                    "MediaAccessDevice",
                    "DiskDrive",
                    "DisketteDrive",
                    "OpticalDrive",
                    "TapeDrive",
                    "UserDevice",
                    "PointingDevice",
                    "PCIController",
                    "PCIDevice",
                    "LogicalModule",
                    "CoolingDevice",
                    "CacheMemory",
                    "LogicalPortGroup",
                    "VLANEndpointSettings",
                    "SwitchPort", "RemotePort",
                    "SNMPTrapTarget",
                    "TCPSettings",
                    "NextHopRoute",
                    "PPPProtocolEndpoint",
                    "TemplateParameter" };

            // Rebuilt on every call; contains uses String.equals, so the match is case-sensitive
            // like the branches above.
            List<String> rmDeviceList = Arrays.asList(rmDevice);
            if (rmDeviceList.contains(resourceType)) {
                // Any listed type gets the virtual device images when isVirtual is true and the
                // plain device images otherwise.
                if (isVirtual) {
                    imageSet = new String[]{"/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualDevice_obj.gif",
                            "/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualDevice_hdr.gif",
                            "/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualDevice_top.svg"};
                } else {
                    imageSet = new String[]{"/com/ibm/usmi/manageablecomponentdefs/images/RMdevice_obj.gif",
                            "/com/ibm/usmi/manageablecomponentdefs/images/RMdevice_hdr.gif",
                            "/com/ibm/usmi/manageablecomponentdefs/images/RMdevice_top.svg"};
                }
            }
        }

        // Final default for every unrecognised type, so the method never returns null and
        // imageSet[0] at the exit trace always exists.
        if (imageSet == null) {
            imageSet = new String[]{"/com/ibm/usmi/manageablecomponentdefs/images/RMoperatingSystem_obj.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMoperatingSystem_hdr.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMoperatingSystem_top.svg"};
        }

        logger.exiting(CLASSNAME, methodName, imageSet[0]);
        return imageSet;
    }
    
    /**
     * Wraps the single OID in a one-element list for getByID and returns whatever list the service
     * gives back; a null or empty answer is turned into null, so callers must null-check rather
     * than test for emptiness.
     */
    public static List<IManageableElement> getMepFromMEService(Long remoteServerOID){
        String methodName = "getMepFromMEService";
        List<IManageableElement> meps = null;
        List<Long> oids = new ArrayList<Long>();
        oids.add(remoteServerOID);
        
        if (logger.isLoggable(Level.FINEST)) {logger.logp(Level.FINEST, CLASSNAME, methodName,"Owning Remote Server node OID: " + remoteServerOID);}
        
        //Get the MEP from ME Service.
        IManageableElementService meService = HMSUtils.getMEService();
        meps = meService.getByID(oids);
        
        // Null and empty are treated alike: both only log at FINE and fall through to the null
        // return.
        if (meps == null || meps.isEmpty()) {
            if (logger.isLoggable(Level.FINE)) {logger.logp(Level.FINE, CLASSNAME, methodName, "Remote Server MEP couldn't be found by ID");}
        } else {
            return meps;
        }
                
        return null;
    }
    
    /**
     * Walks every endpoint from the endpoint service, casts each to IManageableElement and keeps
     * those the element service reports as reference endpoints. Each endpoint must also be an
     * IManageableElement or the cast throws ClassCastException. Returns an empty list, not null,
     * when none match.
     */
    public static List<IManageableElement> getAllReferenceMeps() {
        String methodName = "getAllReferenceMeps";
        logger.entering(CLASSNAME, methodName);
        List<IManageableElement> refMeps = new ArrayList<IManageableElement>();
        List<IManageableEndpoint> meps = HMSUtils.getMepService().getAll();
        for (IManageableEndpoint me : meps) {
            // The element service is fetched again from HMSUtils for each endpoint rather than
            // once before the loop.
            if (HMSUtils.getMEService().isReferenceMep((IManageableElement)me)) {
                refMeps.add((IManageableElement)me);
            }
        }
        
        logger.exiting(CLASSNAME, methodName);
        return refMeps;
    }
    
    /**
     * A non-null refMep always takes precedence: propMap is then ignored even if the endpoint has
     * no Virtual property. With no refMep, the map is used only when it holds a Virtual key;
     * otherwise the result is false.
     */
    public static boolean isVirtual(ReferenceManageableEndpoint refMep, Map<String, Property> propMap) {
        String methodName = "isVirtual";
        if (logger.isLoggable(Level.FINER)) { logger.entering(CLASSNAME,"isVirtual"); }

        boolean virtual = false;
        Property property = null;
        
        if (refMep != null ) {
            property = refMep.getProperty("Virtual", Locale.getDefault());
        } else if (propMap != null && !propMap.isEmpty() && propMap.containsKey("Virtual")) {
            // A Virtual key mapped to null leaves property null, which yields false below.
            property = propMap.get("Virtual");
        } else {
            if (logger.isLoggable(Level.FINEST)) { logger.logp(Level.FINEST, CLASSNAME, "isVirtual", "There was no refmep or property map to retrieve the property");}
        }
        
        if (property != null) {
            // The value must be non-null because trim is called on it; Boolean.valueOf ignores
            // case, so " TRUE " trims to TRUE and gives true, while yes or 1 give false.
            virtual = Boolean.valueOf(property.getValue().trim());
        }
        if (logger.isLoggable(Level.FINER)) { logger.exiting(CLASSNAME,"isVirtual", virtual); }

        return virtual;
    }
}

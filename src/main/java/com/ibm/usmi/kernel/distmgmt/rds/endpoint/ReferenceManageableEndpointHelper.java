/*
 * Supplies static lookup data and helpers for reference endpoints: fixed tables of property names,
 * a mapping from a resource type to a three-path image set, a reading of the "Virtual" flag, and
 * lookups of elements through the element and endpoint service singletons. Every method is static
 * and does not depend on the others. The only mutable state is the cached non-queryable property
 * list. Service access always goes through getMEService and getMEPService, so each lookup uses
 * whatever instance those singletons return at the time of the call.
 */
package com.ibm.usmi.kernel.distmgmt.rds.endpoint;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.manageableendpoint.USMSManageableEndpointService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ReferenceManageableEndpointHelper
{
    /**
     * The same string is also listed in PROPS_IN_LOCAL_DB and PROP_KEYS, so changing this value
     * alone would make those tables disagree with it.
     */
    protected static final String OWNING_NODE      = "OwningDomainServer";

    /**
     * The logger is named after the ReferenceManageableEndpoint class, not this helper, so the
     * logging configuration for that name decides which messages from here are written.
     */
    private static final String   LOGGER_PACKAGE   = "com.ibm.usmi.kernel.distmgmt.rds.ReferenceManageableEndpoint";
    private static final Logger   logger           = Logger.getLogger(
                                                           LOGGER_PACKAGE
                                                           );
    private static final String   CLASSNAME        =
                                                           ReferenceManageableEndpointHelper.class.getName();

    /**
     * Lookups in this set are exact, case-sensitive string matches, so "virtual" would not match
     * "Virtual".
     */
    public static final Set<String> PROPS_IN_LOCAL_DB = new HashSet<String>(
            Arrays.asList(new String[] {
                    "ElementType", "OID", "Guid", "ImageSet", "AccessState",
                    "CommunicationState", "DisplayName", "ObjectType",
                    "Ping", "OperationalStatusTime", "PingType",
                    "PingTypeOperationalStatus", "OwningDomainServer",
                    "HardwareControlType", "RemoteOID", "RemoteServer",
                    "Virtual", "Hidden"
            })
    );

    /**
     * The first entry is OWNING_NODE, so this table holds the same owning-server key as the other
     * tables. getNonQueryablePropList wraps this array rather than copying it.
     */
    final static String           PROP_KEYS_NOT_QUERYABLE[] =
                                                           { OWNING_NODE,
            "ImageSet", "ElementType", "Ping",
            "OperationalStatusTime", "PingType",
            "PingTypeOperationalStatus", "RemoteOID",
            "RemoteServer", "HardwareControlType",
                                                           };

    /**
     * The list of all known property keys. Every name in PROP_KEYS_SETABLE also appears here.
     */
    final static String           PROP_KEYS[]               = { "AccessState",
            "CurrentTimeZone",
            "ApplicationObjectStateChange",
            "Architecture",
            "CommunicationState",
            "Description",
            "ElementType",
            "Guid",
            "ImageSet",
            "IPv4Address",
            "HostName",
            "IsAccessSuppoorted",
            "IsPingable",
            "IsQueryable",
            "IsRevokeAccessSupported",
            "IsDeleteable",
            "IsRenameable",
            "MACAddress",
            "Model",
            "MachineType",
            "Manufacturer",
            "MCType",
            "DisplayName",
            "OperatingState",
            "OperationalStatus",
            "Family",
            "OSType",
            "OSTypeString",
            "OSVersion",
            "OID",
            "ObjectType",
            "SerialNumber",
            "SystemBoardUUID",
            "Virtual",
            "OwningDomainServer",
            "Protocols",
            "SecuredClient",
            "Ping",
            "OperationalStatusTime",
            "DisplayPingTime",
            "DisplayOperationalStatusTime",
            "ManagementSoftware",
            "HardwareControlType",
                                                           };

    /**
     * The properties that may be written: four display-related names, each of which is also in
     * PROP_KEYS.
     */
    final static String           PROP_KEYS_SETABLE[]       =
                                                            { "DisplayName",
            "Description",
            "DisplayPingTime",
            "DisplayOperationalStatusTime",
                                                            };

    /**
     * Built on first use by getNonQueryablePropList and kept for the life of the class.
     */
    private static List<String>   nonQueryablePropList      = null;

    /**
     * Returns the same fixed-size list on every call. The list is a view over
     * PROP_KEYS_NOT_QUERYABLE, so add or remove throws UnsupportedOperationException, while set
     * writes through to the array.
     */
    public static List<String> getNonQueryablePropList()
    {
        // The check and the assignment run under the class monitor, so concurrent first callers
        // cannot build two different lists.
        synchronized (ReferenceManageableEndpointHelper.class)
        {
            if (nonQueryablePropList == null)
            {
                nonQueryablePropList =
                        Arrays.asList(PROP_KEYS_NOT_QUERYABLE);
            }
        }
        return nonQueryablePropList;
    }

    /**
     * Returns three classpath image paths in a fixed order: object gif, header gif, top svg.
     * resourceType must not be null, because equals is called on it directly. Matching is exact
     * and case-sensitive. mcType is read only for GenericNetworkDevice, and isVirtual only for the
     * server, switch and device groups. The result is never null, because unmatched types fall
     * back to the operating-system images.
     */
    public static String[] getCorrespondingImageSet(String resourceType,
            boolean isVirtual, String mcType)
    {
        String method = "getCorrespondingImageSet";
        // Only resourceType is logged on entry; isVirtual and mcType are not.
        logger.entering(CLASSNAME, method, resourceType);

        String[] imageSet = null;

        // The branches are tested in order and the first match wins. For example, "SwitchPort"
        // matches the switch branch here, so it gets switch images even though it is also listed
        // in rmDevice below.
        if (resourceType.equals("SystemChassis") ||
                resourceType.equals("Chassis") ||
                resourceType.equals("BladeAdminServer"))
        {
            imageSet =
                    new String[]
                    {
                            "/com/ibm/usmi/manageablecomponentdefs/images/RMbladeCenter_obj.gif",
                            "/com/ibm/usmi/manageablecomponentdefs/images/RMbladeCenter_hdr.gif",
                            "/com/ibm/usmi/manageablecomponentdefs/images/RMbladeCenter_top.svg",
                    };
        }
        else if (resourceType.equals("AdminDomain") ||
                resourceType.equals("Cluster") ||
                resourceType.equals("Fabric") ||
                resourceType.equals("SAN") ||
                resourceType.equals("SystemPool") ||
                resourceType.equals("Farm") ||
                resourceType.equals("AccessDomain"))
        {
            imageSet =
                new String[]
                {
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMcluster_obj.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMcluster_hdr.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMcluster_top.svg",
                };
        }
        else if (resourceType.equals("OperatingSystem"))
        {
            imageSet =
                new String[]
                {
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMoperatingSystem_obj.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMoperatingSystem_hdr.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMoperatingSystem_top.svg",
                };
        }
        else if (resourceType.equals("Server") ||
                resourceType.equals("BootServer") ||
                resourceType.equals("PrintServer") ||
                resourceType.equals("HardwareControlPoint") ||
                resourceType.equals("HostPlatform"))
        {
            // Server-like types choose between the virtual-server and host images using only the
            // caller's isVirtual flag.
            if (isVirtual)
            {
                imageSet =
                new String[]
                {
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualServer_obj.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualServer_hdr.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualServer_top.svg",
                };
            }
            else
            {
                imageSet =
                new String[]
                {
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMhost_obj.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMhost_hdr.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMhost_top.svg",
                };
            }
        }
        else if (resourceType.equals("SystemContainer") ||
                resourceType.equals("VirtualSystemTemplate"))
        {
            // These two types always get the virtual-server images, whatever isVirtual says.
            imageSet =
                new String[]
                {
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualServer_obj.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualServer_hdr.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualServer_top.svg",
                };
        }
        else if (resourceType.equals("Printer"))
        {
            imageSet =
                new String[]
                {
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMprinter_obj.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMprinter_hdr.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMprinter_top.svg",
                };
        }
        else if (resourceType.equals("GenericNetworkDevice"))
        {
            // A GenericNetworkDevice whose mcType is "printer" in any case gets the printer
            // images. Any other mcType, including null, leaves imageSet null. GenericNetworkDevice
            // is not in rmDevice, so it ends with the operating-system default.
            if ((mcType != null) && (mcType.equalsIgnoreCase("Printer")))
            {
                imageSet =
                    new String[]
                    {
                        "/com/ibm/usmi/manageablecomponentdefs/images/RMprinter_obj.gif",
                        "/com/ibm/usmi/manageablecomponentdefs/images/RMprinter_hdr.gif",
                        "/com/ibm/usmi/manageablecomponentdefs/images/RMprinter_top.svg",
                    };
            }
        }
        else if (resourceType.equals("Switch") ||
                resourceType.equals("PassThroughModule") ||
                resourceType.equals("SwitchPort") ||
                resourceType.equals("NetworkVLAN"))
        {
            // Switch-like types use the virtual-switch images when isVirtual is true and the plain
            // switch images otherwise.
            if (isVirtual)
            {
                imageSet =
                new String[]
                {
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualSwitch_obj.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualSwitch_hdr.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualSwitch_top.svg",
                };
            }
            else
            {
                imageSet =
                new String[]
                {
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMswitch_obj.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMswitch_hdr.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMswitch_top.svg",
                };
            }
        }
        else if (resourceType.equals("Card") ||
                resourceType.equals("FRU"))
        {
            imageSet =
                new String[]
                {
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMcards_obj.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMcards_hdr.gif",
                    "/com/ibm/usmi/manageablecomponentdefs/images/RMcards_top.svg",
                };
        }

        // Reached only when no branch above matched, or when a GenericNetworkDevice was not a
        // printer.
        if (imageSet == null)
        {
        	String[] rmDevice = {
				// -- Management related
				"Policy",
				"TemplateTarget",
				"CompositeTemplate",
				"IsolationPolicyTemplate",
				"IsolationTagTemplate",
				"IsolationLabelTemplate",
				"NetworkTemplate",
				"SystemChassisTemplate",
				"TemplateHandlerInfo",

				// -- Endpoint related
				"LogicalElement",
				"PhysicalElement",
				"System",
				"ComputerSystem",
				"StorageSubsystem",
				"ManagementAppliance",
				"CoolingUnit",

				"FileShare",
				"SystemAssetSettings",
				"BootSettings",
				"SystemJob",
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
				"SwitchPort",
				"RemotePort",
				"SNMPTrapTarget",
				"TCPSettings",
				"NextHopRoute",
				"PPPProtocolEndpoint",
				"TemplateParameter",
        };
        	
            // The array is rebuilt and scanned linearly on each call that gets this far. Matching
            // is exact, as in the branches above.
            if (Arrays.asList(rmDevice).contains(resourceType))
            {
                // For example, "DiskDrive" with isVirtual true gets the virtual-device images, and
                // with false the plain device images.
                if (isVirtual)
                {
                    imageSet =
                        new String[]
                        {
                        "/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualDevice_obj.gif",
                        "/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualDevice_hdr.gif",
                        "/com/ibm/usmi/manageablecomponentdefs/images/RMvirtualDevice_top.svg",
                        };
                }
                else
                {
                    imageSet =
                        new String[]
                        {
                        "/com/ibm/usmi/manageablecomponentdefs/images/RMdevice_obj.gif",
                        "/com/ibm/usmi/manageablecomponentdefs/images/RMdevice_hdr.gif",
                        "/com/ibm/usmi/manageablecomponentdefs/images/RMdevice_top.svg",
                        };
                }
            }
        }

        // if still no value for image set then assign the image set as of OS
        if(imageSet == null)
        {
            // The catch-all default. For example, an unlisted type such as "Rack" ends here. It
            // guarantees imageSet is non-null, which the imageSet[0] access below relies on.
            imageSet =
                new String[]
                {
                "/com/ibm/usmi/manageablecomponentdefs/images/RMoperatingSystem_obj.gif",
                "/com/ibm/usmi/manageablecomponentdefs/images/RMoperatingSystem_hdr.gif",
                "/com/ibm/usmi/manageablecomponentdefs/images/RMoperatingSystem_top.svg",
                };
        }

        // Only the first path, the object gif, is logged on exit.
        logger.exiting(CLASSNAME, method, imageSet[0]);
        return imageSet;
    }

    /**
     * Reads the "Virtual" flag and returns false when it cannot be found. A non-null refMep is
     * always preferred: the map is not consulted even if the endpoint lacks the property. The map
     * is used only when refMep is null.
     */
    public static boolean isVirtual(ReferenceManageableEndpoint refMep,
            Map<String, Property> propMap)
    {
        String method = "isVirtual";

        if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method);

        boolean virtual = false;
        Property property = null;

        if (refMep != null)
        {
            // Read with the default locale. If the endpoint returns no property, the result stays
            // false.
            property = refMep.getProperty("Virtual", Locale.getDefault());
        }
        else if ((propMap != null) && !propMap.isEmpty() &&
                propMap.containsKey("Virtual"))
        {
            // The isEmpty and containsKey checks mean a missing key leaves property null, and
            // therefore false, rather than reaching get.
            property = propMap.get("Virtual");
        }
        else if (logger.isLoggable(Level.FINEST))
        {
            logger.logp(Level.FINEST, CLASSNAME, method,
                    "There was no refmep or property map to retrieve the property");
        }

        if (property != null)
        {
            // The value is trimmed first, so " TRUE " gives true. Boolean.valueOf accepts only
            // "true", ignoring case, so "yes" or "1" gives false.
            virtual = Boolean.valueOf(property.getValue().trim());
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, method, virtual);
        return virtual;
    }

    /**
     * Looks up the single element whose OID is given and returns the service's list as is. Returns
     * null rather than an empty list when nothing is found, so callers must check for null. A null
     * OID is still added to the query list.
     */
    public static List<IManageableElement> getMepFromMEService(
            Long remoteServerOID)
    {
        String method =
                "getMepFromMEService";
        List<IManageableElement>           meps = null;

        List<Long> oids = new ArrayList<Long>();
        oids.add(remoteServerOID);

        if (logger.isLoggable(Level.FINEST))
        {
            logger.logp(Level.FINEST, CLASSNAME, method,
                    "Owning Remote Server node OID: " +
                            remoteServerOID);
        }

        // Get the MEP by ID
        IManageableElementService meService =
        getMEService();
        // getByID takes a list, so the single OID is wrapped in oids above.
        meps = meService.getByID(oids);

        if ((meps == null) || meps.isEmpty())
        {
            if (logger.isLoggable(Level.FINE))
            {
                logger.logp(Level.FINE, CLASSNAME, method,
                        "Remote Server MEP couldn't be found by ID");
            }
            // Both a null and an empty service result collapse to null here.
            return null;
        }

        return meps;
    }

    /**
     * Package-level accessor to the element service singleton. Every element lookup in this class
     * goes through it.
     */
    static IManageableElementService getMEService()
    {
        return USMSManageableElementService.getInstance();
    }

    /**
     * Package-level accessor to the endpoint service singleton, used by getAllReferenceMeps.
     */
    static IManageableEndpointService getMEPService()
    {
        return USMSManageableEndpointService.getInstance();
    }

    /**
     * Fetches every endpoint and keeps those the element service reports as reference endpoints.
     * Returns a new list, which is empty when none match. The endpoint objects themselves are
     * added to the list directly.
     */
    public static List<IManageableElement> getAllReferenceMeps()
    {
        String method = "getAllReferenceMeps";
        logger.entering(CLASSNAME, method);
        List<IManageableElement> refMeps = new ArrayList<IManageableElement>();
        List<IManageableEndpoint> meps = getMEPService().getAll();
        for (IManageableEndpoint me : meps)
        {
            // getMEService is called again on each iteration, so each check uses the instance
            // current at that moment.
            if (getMEService().isReferenceMep(me))
            {
                refMeps.add(me);
            }
        }
        logger.exiting(CLASSNAME, method);
        return refMeps;
    }
}

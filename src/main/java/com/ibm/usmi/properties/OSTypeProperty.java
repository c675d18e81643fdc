/*
 * Wraps an OS type code as the "OSType" property and tests codes for an OS family by comparing
 * them with ENUM_OSType ordinals, so codes must follow that enum's order.
 */
package com.ibm.usmi.properties;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.datamodel.system.OperatingSystem;
import com.ibm.usmi.datamodel.system.OperatingSystem.ENUM_OSType;

/**
 * The "OSType" of an endpoint: the place of its operating system in
 * {@link OperatingSystem.ENUM_OSType}, shown as the data model's name for that place.
 */
public class OSTypeProperty extends ComponentProperty {
    private static final long serialVersionUID = 1L;

    public OSTypeProperty(Integer osType, Locale loc) throws ResourceCollectionException {
        // Code 10, as OperatingStateProperty passes, not the 7 of the other Integer properties.
        super("OSType", osType, 10, loc, null);
        String[] names = OperatingSystem.ENUM_OSType_Values;
        // A null code, a null name table, or a code outside the table leaves the display value as
        // the base set it.
        if (osType != null && names != null && osType >= 0 && osType < names.length) {
            setDisplayValue(names[osType]);
        }
    }

    /** The OS type codes of the Windows systems. */
    public static List<Integer> getWindowsOSTypes() {
        List<Integer> types = new ArrayList<Integer>();
        for (ENUM_OSType t : ENUM_OSType.values()) {
            // The Windows set is every constant whose name starts with "_Windows" or "_POSReady",
            // in enum order.
            if (t.name().startsWith("_Windows") || t.name().startsWith("_POSReady")) {
                types.add(t.ordinal());
            }
        }
        return types;
    }

    public static boolean isWindows(int osType) {
        // Rebuilds the list on each call; the int is boxed, so contains matches by Integer
        // equality.
        return getWindowsOSTypes().contains(osType);
    }

    public static boolean isLinux(int osType) {
        return osType == ENUM_OSType._Linux.ordinal();
    }

    public static boolean isAIX(int osType) {
        return osType == ENUM_OSType._AIX.ordinal();
    }

    public static boolean isOS400(int osType) {
        return osType == ENUM_OSType._OS_400.ordinal();
    }
}

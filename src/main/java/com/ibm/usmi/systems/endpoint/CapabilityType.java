package com.ibm.usmi.systems.endpoint;

/**
 * CapabilityType is an enum object and contains supported capability types.
 */
public enum CapabilityType {

    /**
     * Each constant carries a display string, returned by toString and stored in resource
     * properties. It differs from the constant name for CimProfile, CimSubProfile, MgmtSoftware
     * and UnKnown.
     */
    Subagent("Subagent"),

    BundleSubagent("BundleSubagent"),

    CimProfile("CIM.RegisteredProfile"),

    CimSubProfile("CIM.RegisteredSubProfile"),

    MgmtSoftware("Systems Management Software"),

    UnKnown("unknown");

    public final static String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n";

    private final String type;

    /**
     * Only CimProfile qualifies as a group type; a null argument to isCapabilityGroupType returns
     * false.
     */
    private static final CapabilityType[] CAPABILITYGROUPTYPES = new CapabilityType[] { CimProfile };

    /**
     * 
     * @param type The string representation of this enum. It is the string representation of this capability or capability group.
     */
    private CapabilityType(String type) {
        this.type = type;
    }

    /**
     * 
     * A convenience method to convert enum to string
     * 
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
        return type;
    }

    /**
     * 
     * This helper method is used to determine if a capability type is eligible to be a capability group.
     * 
     * @param type The CapabilityType enum which needs to be checked whether it is capability group or not.
     * @return true If the capability type is eligible to be a capability group
     *         <p>
     *         false If the capability type is ineligible to be a capability group
     */
    public static boolean isCapabilityGroupType(CapabilityType type) {
        for (int i = 0; i < CAPABILITYGROUPTYPES.length; i++) {
            if (type == CAPABILITYGROUPTYPES[i]) {
                return true;
            }
        }
        return false;
    }

    /**
     * 
     * This helper method returns a corresponding CapabilityType enum for a given string
     * 
     * @param type A capability type.
     * @return outType CapabilityType enum
     */
    public static CapabilityType StringToEnum(String type) {
        CapabilityType outType = null;

        // type must not be null. Matching is exact and case-sensitive against the display strings,
        // so "CIM.RegisteredProfile" gives CimProfile, but the constant name "CimProfile" gives
        // UnKnown.
        if (type.equals(Subagent.toString())) {
            outType = Subagent;
        } else if (type.equals(BundleSubagent.toString())) {
            outType = BundleSubagent;
        } else if (type.equals(CimProfile.toString())) {
            outType = CimProfile;
        } else if (type.equals(CimSubProfile.toString())) {
            outType = CimSubProfile;
        } else if (type.equals(MgmtSoftware.toString())) {
            outType = MgmtSoftware;
        } else {
            outType = UnKnown;
        }

        return outType;
    }

}

package com.ibm.usmi.systems.endpoint;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * A Capability mapped under its own resource type. It adds no fields, so equals and hashCode
 * behave as for Capability.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n")
public class CapabilityGroup extends Capability {

    public final static String RESOURCETYPE = "CapabilityGroup";

    public CapabilityGroup() {
    }

    /**
     * <p>
     * Constructor used by {@link Capability#RIMaptoCap(com.ibm.sysmgmt.resource.collection.ResourceInstance)} method.
     * </p>
     * 
     * @param capabilityId - capability ID
     * @param capabilityType - capability type
     * @param capabilityName - capability name
     * @param vendor - capability vendor
     * @param version - capability version
     * @param expression - capability expression
     */
    public CapabilityGroup(String capabilityId, CapabilityType capabilityType, String capabilityName,
                    String vendor, String version, String expression) {
        super(capabilityId, capabilityType, capabilityName, vendor, version, expression);
    }

    public CapabilityGroup(String capabilityId, CapabilityType capabilityType, String capabilityName,
                    String vendor, String version) {
        super(capabilityId, capabilityType, capabilityName, vendor, version);
    }

    public CapabilityGroup(String capabilityId, CapabilityType capabilityType) {
        // The name is left null here, as in the matching Capability constructor.
        super(capabilityId, capabilityType);
    }

    /**
     * <p>
     * Creates a capability group whose type is given by the enum constant name.
     * </p>
     * 
     * @param capabilityId - capability ID
     * @param capabilityType - capability type
     */
    public CapabilityGroup(String capabilityId, String capabilityType) {
        // The type string is the enum constant name, e.g. "CimProfile", not its display form; the
        // name defaults to the ID.
        super(capabilityId, capabilityType);
    }

}

package com.ibm.usmi.systems.endpoint;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.properties.ResourceNameProperty;

import java.util.Locale;

/**
 * A capability either stands alone or is backed by a ResourceInstance. When it is backed, every
 * setter also writes a new non-null value into that instance, so the instance and the fields stay
 * in step.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n")
public class Capability {

    private String capabilityId = null;

    private String capabilityName = null;

    private CapabilityType capabilityType = null;

    private String expression = null;

    private String vendor = null;

    private String version = null;

    /**
     * Non-null only for resource-backed capabilities. It decides whether setters write through and
     * whether CapMapToRI returns this instance unchanged.
     */
    private ResourceInstance resourceInstance = null;

    // Property identifiers, or keys, for the Capability resource type values.
    public final static String CAPABILITYNAME = "CapabilityName";
    public final static String CAPABILITYID = "CapabilityId";
    public final static String CAPABILITYTYPE = "CapabilityType";
    public final static String EXPRESSION = "Expression";
    public final static String VENDOR = "Vendor";
    public final static String VERSION = "Version";
    public final static String RESOURCETYPE = "Capability";

    public Capability() {
    }

    /**
     * <p>
     * Constructor used by {@link #RIMaptoCap(ResourceInstance)} method. The capability stays
     * associated with the supplied ResourceInstance.
     * </p>
     * 
     * @param resourceInstance
     */
    public Capability(ResourceInstance resourceInstance) {

        this.resourceInstance = resourceInstance;

        // CapabilityId and CapabilityName are dereferenced without a null check, so the instance
        // must carry both; CapabilityType, Vendor, Version and Expression are optional.
        this.capabilityId = resourceInstance.getProperty(CAPABILITYID).getValue();
        this.capabilityName = resourceInstance.getProperty(CAPABILITYNAME).getValue();
        Property capTypeProp = resourceInstance.getProperty(CAPABILITYTYPE);
        String capType = capTypeProp == null ? null : capTypeProp.getValue();

        Property vendorProp = resourceInstance.getProperty(VENDOR);
        if (vendorProp != null) {
            this.vendor = vendorProp.getValue();
        }
        Property versionProp = resourceInstance.getProperty(VERSION);
        if (versionProp != null) {
            this.version = versionProp.getValue();
        }

        Property experssionProp = resourceInstance.getProperty(EXPRESSION);
        if (experssionProp != null) {
            this.expression = experssionProp.getValue();
        }

        // The stored string is the display form, e.g. "CIM.RegisteredProfile" gives CimProfile; an
        // unrecognised string gives UnKnown rather than an error, and a missing one leaves null.
        this.capabilityType = capType == null ? null : CapabilityType.StringToEnum(capType);
    }

    public Capability(String capabilityId, String capabilityType) {
        this.capabilityId = capabilityId;
        // Here the type is the enum constant name, not its display form: "CimProfile" works, while
        // "CIM.RegisteredProfile" throws IllegalArgumentException. The name defaults to the ID.
        this.capabilityType = Enum.valueOf(CapabilityType.class, capabilityType);
        this.capabilityName = capabilityId;
    }

    /**
     * Create a Capability object
     * 
     * @param capabilityId - capability Id
     * @param capabilityType - capability type
     */
    public Capability(String capabilityId, CapabilityType capabilityType) {
        // Unlike the String overload, this leaves the name null; CapMapToRI and equals fall back
        // to the ID in that case.
        this.capabilityId = capabilityId;
        this.capabilityType = capabilityType;
    }

    /**
     * 
     * @param capabilityId - capability Id
     * @param capabilityType - capability type
     * @param capabilityName - capability name, human readable
     * @param vendor - The manufacturer of the capability
     * @param version - The capability's version
     */
    public Capability(String capabilityId, CapabilityType capabilityType, String capabilityName, String vendor,
                    String version) {
        this.capabilityId = capabilityId;
        this.capabilityType = capabilityType;
        this.capabilityName = capabilityName;
        this.vendor = vendor;
        this.version = version;
    }

    /**
     * 
     * @param capabilityId - capability Id
     * @param capabilityType - capability type
     * @param capabilityName - capability name, human readable
     * @param vendor - The manufacturer of the capability
     * @param version - The capability's version
     * @param expression - An expression for the capability. For example a CIM namespace
     */
    public Capability(String capabilityId, CapabilityType capabilityType, String capabilityName, String vendor,
                    String version, String expression) {
        this.capabilityId = capabilityId;
        this.capabilityType = capabilityType;
        this.capabilityName = capabilityName;
        this.vendor = vendor;
        this.version = version;
        this.expression = expression;
    }

    /**
     * Get the capability Id
     * 
     * @return capability Id
     */
    public String getCapabilityId() {
        return capabilityId;
    }

    /**
     * Set the capability Id
     * 
     * @param capabilityId
     */
    public void setCapabilityId(String capabilityId) {
        this.capabilityId = capabilityId;
        // A null value only clears the field; the property already on the resource instance keeps
        // its old value.
        if (resourceInstance == null || capabilityId == null) {
            // No update to do if the object is not resourceInstance based
            return;
        }
        try {
            resourceInstance.setProperty(new Property(CAPABILITYID, capabilityId, 1));
        } catch (ResourceCollectionException e) {
        }
    }

    /**
     * Get the name of the capability
     * 
     * @return capability name
     */
    public String getCapabilityName() {
        return capabilityName;
    }

    /**
     * Set the capability name
     * 
     * @param capabilityName
     */
    public void setCapabilityName(String capabilityName) {
        this.capabilityName = capabilityName;
        if (resourceInstance == null || capabilityName == null) {
            // No update to do if the object is not resourceInstance based
            return;
        }

        try {
            resourceInstance.setProperty(new Property(CAPABILITYNAME, capabilityName, 1));
        } catch (ResourceCollectionException e) {
        }
    }

    /**
     * Get the type of the capaibility
     * 
     * @return the capability type
     */
    public CapabilityType getCapabilityType() {
        return capabilityType;
    }

    /**
     * Set the type of the capability
     * 
     * @param capbilityType
     */
    public void setCapabilityType(CapabilityType capabilityType) {
        this.capabilityType = capabilityType;
        if (resourceInstance == null || capabilityType == null) {
            // No update to do if the object is not resourceInstance based
            return;
        }

        try {
            // The display form is written, which StringToEnum reads back in the resource-backed
            // constructor.
            resourceInstance.setProperty(new Property(CAPABILITYTYPE, capabilityType.toString(),
                            1));
        } catch (ResourceCollectionException e) {
        }
    }

    /**
     * Get the vendor associated with the capability
     * 
     * @return the vendor
     */
    public String getVendor() {
        return vendor;
    }

    /**
     * Set the vendor
     * 
     * @param vendor
     */
    public void setVendor(String vendor) {
        this.vendor = vendor;
        if (resourceInstance == null || vendor == null) {
            // No update to do if the object is not resourceInstance based
            return;
        }

        try {
            resourceInstance.setProperty(new Property(VENDOR, vendor, 1));
        } catch (ResourceCollectionException e) {
        }
    }

    /**
     * Get the capability's version
     * 
     * @return the capability's version
     */
    public String getVersion() {
        return version;
    }

    /**
     * Set the capability's version
     * 
     * @param version
     */
    public void setVersion(String version) {
        this.version = version;
        if (resourceInstance == null || version == null) {
            // No update to do if the object is not resourceInstance based
            return;
        }

        try {
            resourceInstance.setProperty(new Property(VERSION, version, 1));
        } catch (ResourceCollectionException e) {
        }

    }

    /**
     * Get the expression used to eveluate the capability. For example it could be the cim expression
     * to lookup the cim profile
     * 
     * @return the expression
     */
    public String getExpression() {
        return expression;
    }

    /**
     * Set the expression
     * 
     * @param expression The expression used to evaluate the capability.
     */
    public void setExpression(String expression) {
        this.expression = expression;
        if (resourceInstance == null || expression == null) {
            // No update to do if the object is not resourceInstance based
            return;
        }

        try {
            resourceInstance.setProperty(new Property(EXPRESSION, expression, 1));
        } catch (ResourceCollectionException e) {
        }

    }

    /**
     * <p>
     * Used to convert <code>this</code> to a <code>ResourceInstance</code>.
     * </p>
     * <p>
     * If <code>Capability</code> is associated with a <code>ResourceInstance</code>, then this
     * method will return that <code>ResourceInstance</code>. Otherwise, this method will
     * convert <code>this</code> to a <code>ResourceInstance</code> and return it.
     * </p>
     * 
     * @return
     * @throws CapabilityException
     */
    public ResourceInstance mapToRI() throws CapabilityException {
        return CapMapToRI(this);
    }

    /**
     * A null capability maps to null; an unbacked capability without an ID throws
     * CapabilityException.
     */
    public static ResourceInstance CapMapToRI(Capability cap) throws CapabilityException {
        if (cap == null) {
            return null;
        }

        // A resource-backed capability is returned as is, not copied; its setters have already
        // written their values into it.
        if (cap.getResourceInstance() != null) {
            // If the capability is resourceInstance based, return
            return cap.getResourceInstance();
        }

        // CapabilityId
        String capId = cap.getCapabilityId();
        if (capId == null) {
            // The ID is the only required field and the name falls back to it, e.g. an ID "cap1"
            // with no name is stored with the name "cap1".
            throw new CapabilityException("Capability ID is null, can not process!");
        }
        // CapabilityName
        String capName = cap.getCapabilityName();
        capName = (capName == null ? capId : capName);
        // CapabilityType
        String capType = cap.getCapabilityType() == null ? null : cap.getCapabilityType().toString();
        // Vendor
        String vendor = cap.getVendor();
        // Version
        String version = cap.getVersion();
        // Expression
        String expression = cap.getExpression();

        String resourceType = RESOURCETYPE;
        // Groups get their own resource type so that RIMaptoCap rebuilds a CapabilityGroup from
        // the instance.
        if (cap instanceof CapabilityGroup) {
            resourceType = CapabilityGroup.RESOURCETYPE;
        }

        ResourceInstance inst = new ResourceInstance("", null, resourceType);
        String name = capName == null ? capId : capName;

        try {
            // The name is stored twice: as the resource name in the default locale and as the
            // CapabilityName property.
            inst.setProperty(new ResourceNameProperty(name, Locale.getDefault()));
            inst.setProperty(new Property(CAPABILITYNAME, name, 1));
            inst.setProperty(new Property(CAPABILITYID, capId, 1));
            // Null optional fields are left out rather than stored, matching the null checks in
            // RIMaptoCap and the resource-backed constructor.
            if (capType != null) {
                inst.setProperty(new Property(CAPABILITYTYPE, capType, 1));
            }
            if (vendor != null) {
                inst.setProperty(new Property(VENDOR, vendor, 1));
            }
            if (version != null) {
                inst.setProperty(new Property(VERSION, version, 1));
            }
            if (expression != null) {
                inst.setProperty(new Property(EXPRESSION, expression, 1));
            }
        } catch (ResourceCollectionException e) {
            // Wrap the resource collection exception in a Capability exception.
            throw new CapabilityException("failed to set properties", e);
        }

        return inst;
    }

    /**
     * <p>
     * Used to convert the supplied ResourceInstance into a <code>Capability</code> Object.
     * </p>
     * <p>
     * If the ResourceInstance originated from the resource collection, the returned Capability
     * stays associated with it. Otherwise, the properties are copied into a new Capability, or a
     * new CapabilityGroup if the resource type is a capability group.
     * </p>
     * 
     * @param ri
     * @return
     * @see #Capability(ResourceInstance)
     */
    public static Capability RIMaptoCap(ResourceInstance ri) {

        // A null instance maps to null.
        if (ri == null) {
            return null;
        }

        // This branch returns a plain Capability whatever the resource type; only copied instances
        // can become a CapabilityGroup.
        if (ri.getOriginatedFromRCS()) {
            // If the ResourceInstance is originated from Resource Collection,
            // construct the capability object so that it will still be associated
            // with the ResourceInstance
            return new Capability(ri);
        }

        // Copy all properties from RI to the new capability

        // CapabilityId
        String capId = ri.getProperty(CAPABILITYID).getValue();

        // CapabilityName
        String capName = ri.getProperty(CAPABILITYNAME).getValue();

        // CapabilityType
        Property capTypeProp = ri.getProperty(CAPABILITYTYPE);
        String capType = capTypeProp == null ? null : capTypeProp.getValue();

        // The ID and name properties above are read without a null check and must exist; the type
        // and these three are optional and stay null when absent.
        String vendor = null;
        String version = null;
        String experssion = null;

        // Vendor
        Property vendorProp = ri.getProperty(VENDOR);
        if (vendorProp != null) {
            vendor = vendorProp.getValue();
        }

        // Version
        Property versionProp = ri.getProperty(VERSION);
        if (versionProp != null) {
            version = versionProp.getValue();
        }

        // Expression
        Property experssionProp = ri.getProperty(EXPRESSION);
        if (experssionProp != null) {
            experssion = experssionProp.getValue();
        }

        CapabilityType type = capType == null ? null : CapabilityType.StringToEnum(capType);

        // The resource type chooses the subclass, mirroring the type CapMapToRI sets.
        if (ri.getResourceType().equals(CapabilityGroup.RESOURCETYPE)) {
            return new CapabilityGroup(capId, type, capName, vendor, version, experssion);
        }

        Capability cap = new Capability(capId, type, capName, vendor, version, experssion);

        return cap;

    }

    /**
     * <p>
     * Checks to see if <code>this</code> is equal to the passed <code>Object</code> 
     * </p>
     * 
     * @param obj 
     * @return 
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */

    @Override
    public boolean equals(Object obj) {
        // instanceof accepts subclasses, so a CapabilityGroup can equal a plain Capability with
        // the same fields.
        if (obj == null || !(obj instanceof Capability)) {
            return false;
        }

        Capability capability = (Capability) obj;

        // check capabilityId, they should either both be null or equal to each
        // other
        if ((capability.capabilityId == null && this.capabilityId != null)
                        || (capability.capabilityId != null && this.capabilityId == null)) {
            return false;
        }

        // check capabilityName, could have the following combinations:
        // 1. they should either both be null or equal to each other
        // 2. one null, other set, other set to null,
        // in that case, check against capabilityId
        boolean capabilityNameEqual = false;

        // A null name on one side is compared as that side's ID, e.g. ID "cap1" with no name
        // equals ID "cap1" named "cap1". This mirrors the name fallback in CapMapToRI.
        if (capability.capabilityName == null && this.capabilityName != null) {
            if (capability.capabilityId == null) {
                return false;
            }

            if (capability.capabilityId != null) {
                if (!capability.capabilityId.equals(this.capabilityName)) {
                    return false;
                }
            }

            capabilityNameEqual = true;

        } else if (capability.capabilityName != null && this.capabilityName == null) {
            if (this.capabilityId == null) {
                return false;
            }

            if (this.capabilityId != null) {
                if (!this.capabilityId.equals(capability.capabilityName)) {
                    return false;
                }
            }

            capabilityNameEqual = true;
        } else if (capability.capabilityName == null && this.capabilityName == null) {
            capabilityNameEqual = true;
        } else {
            if (capability.capabilityName.equals(this.capabilityName)) {
                capabilityNameEqual = true;
            }
        }

        // check type, they should either both be null or equal to each other
        if ((capability.capabilityType == null && this.capabilityType != null)
                        || (capability.capabilityType != null && this.capabilityType == null)) {
            // Types are enum constants, so the final test compares them by identity.
            return false;
        }

        // check expression, they should either both be null or equal to each
        // other
        if ((capability.expression == null && this.expression != null)
                        || (capability.expression != null && this.expression == null)) {
            return false;
        }

        // check vendor, they should either both be null or equal to each other
        if ((capability.vendor == null && this.vendor != null)
                        || (capability.vendor != null && this.vendor == null)) {
            return false;
        }

        // check version, they should either both be null or equal to each other
        if ((capability.version == null && this.version != null)
                        || (capability.version != null && this.version == null)) {
            return false;
        }

        // all attributes meet the requirements listed above, this means that
        // the two capabilities are equal
        if (((capability.capabilityId == null && this.capabilityId == null) || capability.capabilityId.equals(this.capabilityId))
                        && capabilityNameEqual
                        && ((capability.capabilityType == null && this.capabilityType == null) || capability.capabilityType == this.capabilityType)
                        && ((capability.expression == null && this.expression == null) || capability.expression.equals(this.expression))
                        && ((capability.vendor == null && this.vendor == null) || capability.vendor.equals(this.vendor))
                        && ((capability.version == null && this.version == null) || capability.version.equals(this.version))) {

            return true;
        }

        return super.equals(obj);
    }

    /**
     * <p>
     * The returned hashcode is a hash of the Capability ID, so equal objects will have equal
     * hashCodes in accordance with the documented contract of the
     * {@linkplain Object#hashCode() method}.
     * </p>
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Only the ID is hashed, and two capabilities that equals accepts always share an ID, so
        // they hash alike. A null ID hashes like the string "null".
        String hash = this.capabilityId == null ? "null" : this.capabilityId;
        return hash.hashCode();
    }

    public ResourceInstance getResourceInstance() {
        return resourceInstance;
    }

    public void setResourceInstance(ResourceInstance resourceInstance) {
        // Only the reference changes; the fields are not reloaded from the new instance.
        this.resourceInstance = resourceInstance;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ID: ");
		builder.append(this.capabilityId);
        builder.append(", Name: ");
        builder.append(this.capabilityName);
        builder.append(", Type: ");
        builder.append(this.capabilityType);
        builder.append(", Expression: ");
        builder.append(this.expression);
        builder.append(", Vendor: ");
        builder.append(this.vendor);
        builder.append(", Version: ");
        builder.append(this.version);
        return builder.toString();
    }
}

/*
 * Maps a PCI device record for JPA persistence under OpenJPA, adding seven scalar attributes and a
 * lazily loaded one-to-one link to a PCIPort on top of PCIController. Callers reach the data
 * either through typed getters and setters or through the name-based getProperty and setProperty,
 * which match names case-insensitively and hand unknown names to the parent; both routes end in
 * the static pcGet and pcSet accessors. Those accessors notify the inherited pcStateManager when
 * one is attached and touch the fields directly otherwise. Each field has a local number from 0 to
 * 7, offset by the parent's managed field count, and that numbering ties the metadata arrays, the
 * accessors and the replace, provide and copy switches together.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToOne;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Rows whose integer DTYPE discriminator column holds 168 are loaded as this entity, and the class
 * keeps its own table rather than being treated as abstract.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor Ltd\n\n(C) Copyright Sample Vendor Ltd 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Ltd\n\n\n")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Entity(name = "PCIDevice")
@DiscriminatorValue(value = "168")
@AbstractWithTable(value = "false")
@Category(value = "Device")
public class PCIDevice
extends PCIController
implements PersistenceCapable {
    /**
     * OBJECT_TYPE and CLASSNAME repeat the literals the constructor stores, and the ATTRNAME
     * constants spell the names getProperty and setProperty accept, so a rename must change both
     * places.
     */
    public static final String OBJECT_TYPE = "PCIDevice";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.PCIDevice";
    public static final String ATTRNAME_MIN_GRANT_TIME = "MinGrantTime";
    public static final String ATTRNAME_BASE_ADDRESS = "BaseAddress";
    public static final String ATTRNAME_SUBSYSTEM_VENDOR_ID = "SubsystemVendorID";
    public static final String ATTRNAME_MAX_LATENCY = "MaxLatency";
    public static final String ATTRNAME_SUBSYSTEM_ID = "SubsystemID";
    public static final String ATTRNAME_VENDOR_ID = "VendorID";
    public static final String ATTRNAME_REVISION_ID = "RevisionID";
    public static final String ATTRNAME_ROUTED_THROUGH_PCIPORT = "routedThrough_PCIPort";
    /**
     * Parent names come first, followed by this class's seven scalar names; the
     * routedThrough_PCIPort link is accepted by getProperty and setProperty but is not in this
     * list.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    /**
     * An unsigned uint8 runs from 0 to 255, which overflows a signed byte, so the next wider
     * wrapper Short is used; in 250-nanosecond units, a stored 4 means 1000 ns.
     */
    @Basic
    @Column(name="MinGrantTime")
    @OriginalType(value="uint8")
    @Unsigned
    @Units(value="250 nanoseconds")
    private Short MinGrantTime;
    @Basic
    @Column(name="BaseAddress", length=64)
    @OriginalType(value="string")
    private String BaseAddress;
    /**
     * An unsigned uint16 runs from 0 to 65535, past the range of Short, so an Integer holds it.
     */
    @Basic
    @Column(name="SubsystemVendorID")
    @OriginalType(value="uint16")
    @Unsigned
    private Integer SubsystemVendorID;
    @Basic
    @Column(name="MaxLatency")
    @OriginalType(value="uint8")
    @Unsigned
    @Units(value="250 nanoseconds")
    private Short MaxLatency;
    @Basic
    @Column(name="SubsystemID")
    @OriginalType(value="uint16")
    @Unsigned
    private Integer SubsystemID;
    @Basic
    @Column(name="VendorID", length=16)
    @OriginalType(value="string")
    private String VendorID;
    @Basic
    @Column(name="RevisionID", length=16)
    @OriginalType(value="string")
    private String RevisionID;
    /**
     * Because of mappedBy, the PCIPort side owns this relationship through its
     * PCIDevice_routedThrough field; the link loads lazily, and persist, merge and refresh cascade
     * to the port but removal does not.
     */
    @OneToOne(fetch=FetchType.LAZY, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, mappedBy="PCIDevice_routedThrough", optional=true)
    @Experimental
    @Hidden
    @RelationshipMetaData(isSource=true, excludeFromMetaData=false, isManyToManyWithProperties=false)
    private PCIPort routedThrough_PCIPort;

    static {
        // Static fields initialize in textual order, so this list is built before the OpenJPA
        // block further down constructs a prototype instance.
        List<String> propNames = new ArrayList<String>();
        propNames.addAll(PCIController.getStaticPropertyNames());
        propNames.add("MinGrantTime");
        propNames.add("BaseAddress");
        propNames.add("SubsystemVendorID");
        propNames.add("MaxLatency");
        propNames.add("SubsystemID");
        propNames.add("VendorID");
        propNames.add("RevisionID");
        // The list is wrapped as unmodifiable, so callers of getStaticPropertyNames get
        // UnsupportedOperationException if they try to change it.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /**
     * Both values go through the parent's setProperty directly, skipping this class's override;
     * this constructor also runs once during class initialization, when the prototype instance is
     * registered.
     */
    public PCIDevice() {
        super.setProperty("ObjectType", "PCIDevice");
        super.setProperty("Classname", "com.ibm.usmi.datamodel.device.PCIDevice");
    }


    //Properties    
    @Override
    public Object getProperty(String attrName) {
        // Names are compared case-insensitively, so "vendorid" reaches pcGetVendorID; a null name
        // throws NullPointerException here, before any fallback to the parent.
        if ( attrName.equalsIgnoreCase("MinGrantTime") ) {
            return pcGetMinGrantTime(this);
        } else if ( attrName.equalsIgnoreCase("BaseAddress") ) {
            return pcGetBaseAddress(this);
        } else if ( attrName.equalsIgnoreCase("SubsystemVendorID") ) {
            return pcGetSubsystemVendorID(this);
        } else if ( attrName.equalsIgnoreCase("MaxLatency") ) {
            return pcGetMaxLatency(this);
        } else if ( attrName.equalsIgnoreCase("SubsystemID") ) {
            return pcGetSubsystemID(this);
        } else if ( attrName.equalsIgnoreCase("VendorID") ) {
            return pcGetVendorID(this);
        } else if ( attrName.equalsIgnoreCase("RevisionID") ) {
            return pcGetRevisionID(this);
        } else if ( attrName.equalsIgnoreCase("routedThrough_PCIPort") ) {
            // The link is read through the public getter, which still routes through the
            // state-manager-aware accessor.
            return this.getroutedThrough_PCIPort();
        } else {
            return super.getProperty(attrName);
        }
    }

    @Override
    public String getPropertyString(String attrName) {
        return super.getPropertyString(attrName);
    }

    @Override
    public void setProperty(String attrName, Object value) {
        // Each value is cast to the field's wrapper type, so passing, for example, an Integer for
        // MinGrantTime throws ClassCastException instead of converting; a null value passes every
        // cast and clears the field.
        if ( attrName.equalsIgnoreCase("MinGrantTime") ) {
            pcSetMinGrantTime(this, (Short)value );
        }else if ( attrName.equalsIgnoreCase("BaseAddress") ) {
            pcSetBaseAddress(this, (String)value );
        }else if ( attrName.equalsIgnoreCase("SubsystemVendorID") ) {
            pcSetSubsystemVendorID(this, (Integer)value );
        }else if ( attrName.equalsIgnoreCase("MaxLatency") ) {
            pcSetMaxLatency(this, (Short)value );
        }else if ( attrName.equalsIgnoreCase("SubsystemID") ) {
            pcSetSubsystemID(this, (Integer)value );
        }else if ( attrName.equalsIgnoreCase("VendorID") ) {
            pcSetVendorID(this, (String)value );
        }else if ( attrName.equalsIgnoreCase("RevisionID") ) {
            pcSetRevisionID(this, (String)value );
        }else if ( attrName.equalsIgnoreCase("routedThrough_PCIPort") ) {
            this.setroutedThrough_PCIPort((PCIPort)value );
        }else {
            super.setProperty(attrName, value );
        }
    }

    @Override
    public void addCollection(String attrName, Collection col) { super.addCollection(attrName, col);  }

    @Override
    public void removeCollection(String attrName, Collection col) { super.removeCollection(attrName, col);  }

    /** returns a list of all the field names
     *
     * @return List<String>
     */
    @Override
    public List<String> getPropertyNames(){
        // A fresh ArrayList copy is returned on each call, so a caller may modify its result
        // without affecting the shared static list.
        return new ArrayList<String>(PCIDevice.PROPERTY_NAME_LIST);
    }  

    /** returns the list of field names
     *
     * @return List<String>
     */
    protected static  List<String> getStaticPropertyNames(){
        // Returns the shared unmodifiable list itself; subclasses can extend it in their own
        // static initializers the same way this class extends PCIController's list.
        return PCIDevice.PROPERTY_NAME_LIST;
    }


    //Methods
    public Short getMinGrantTime() {
        // Typed getters and setters share the same pcGet and pcSet accessors as the name-based
        // path, so both routes behave identically under a state manager.
        return pcGetMinGrantTime(this);
    }

    public void setMinGrantTime(Short MinGrantTime) {
        pcSetMinGrantTime(this, MinGrantTime);
    }

    public String getBaseAddress() {
        return pcGetBaseAddress(this);
    }

    public void setBaseAddress(String BaseAddress) {
        pcSetBaseAddress(this, BaseAddress);
    }

    public Integer getSubsystemVendorID() {
        return pcGetSubsystemVendorID(this);
    }

    public void setSubsystemVendorID(Integer SubsystemVendorID) {
        pcSetSubsystemVendorID(this, SubsystemVendorID);
    }

    public Short getMaxLatency() {
        return pcGetMaxLatency(this);
    }

    public void setMaxLatency(Short MaxLatency) {
        pcSetMaxLatency(this, MaxLatency);
    }

    public Integer getSubsystemID() {
        return pcGetSubsystemID(this);
    }

    public void setSubsystemID(Integer SubsystemID) {
        pcSetSubsystemID(this, SubsystemID);
    }

    public String getVendorID() {
        return pcGetVendorID(this);
    }

    public void setVendorID(String VendorID) {
        pcSetVendorID(this, VendorID);
    }

    public String getRevisionID() {
        return pcGetRevisionID(this);
    }

    public void setRevisionID(String RevisionID) {
        pcSetRevisionID(this, RevisionID);
    }

    //Relationships
    public PCIPort getroutedThrough_PCIPort(){return pcGetroutedThrough_PCIPort(this);}
    /**
     * Setting the link here changes only this side; since the PCIPort side owns the mapping, the
     * stored relationship follows that side's field.
     */
    public void setroutedThrough_PCIPort(PCIPort routedThrough_PCIPort){pcSetroutedThrough_PCIPort(this, routedThrough_PCIPort);}

    @Override
    public String toString() {
        // Each of the seven scalar attributes is appended as a newline-tab-indented "name: value"
        // line after the parent's text, with values formatted by getPropertyString; the PCIPort
        // link is not printed.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("\n\t").append("MinGrantTime").append(": ").append(this.getPropertyString("MinGrantTime"));
        sb.append("\n\t").append("BaseAddress").append(": ").append(this.getPropertyString("BaseAddress"));
        sb.append("\n\t").append("SubsystemVendorID").append(": ").append(this.getPropertyString("SubsystemVendorID"));
        sb.append("\n\t").append("MaxLatency").append(": ").append(this.getPropertyString("MaxLatency"));
        sb.append("\n\t").append("SubsystemID").append(": ").append(this.getPropertyString("SubsystemID"));
        sb.append("\n\t").append("VendorID").append(": ").append(this.getPropertyString("VendorID"));
        sb.append("\n\t").append("RevisionID").append(": ").append(this.getPropertyString("RevisionID"));
        return sb.toString();
    }


    ///**** Begin OpenJPA code
    /* Begin PersistenceCapable Implementation */
    private static int pcInheritedFieldCount = PCIController.pcGetManagedFieldCount();
    /**
     * These names are in alphabetical order, and their positions are the local numbers used by
     * every accessor and switch below; the types and flags arrays must stay parallel to this
     * array.
     */
    private static String[] pcFieldNames = new String[] {"BaseAddress", "MaxLatency", "MinGrantTime", "RevisionID", "SubsystemID", "SubsystemVendorID", "VendorID", "routedThrough_PCIPort"};
    private static Class[] pcFieldTypes = new Class[] {pcClassForName("java.lang.String"), pcClassForName("java.lang.Short"), pcClassForName("java.lang.Short"), pcClassForName("java.lang.String"), pcClassForName("java.lang.Integer"), pcClassForName("java.lang.Integer"), pcClassForName("java.lang.String"), pcClassForName("com.ibm.usmi.datamodel.device.PCIPort")};
    private static byte[] pcFieldFlags = new byte[] {26, 26, 26, 26, 26, 26, 26, 5};
    /**
     * Computing this calls pcGetPersistenceCapableSuperclass, which stores its result in
     * controllerClass before that field's declaration is reached; because controllerClass has no
     * initializer, the stored value is not overwritten afterwards.
     */
    private static Class pcPCSuperclass = PCIDevice.pcGetPersistenceCapableSuperclass();

    static {
        // Registers the field names, types, flags, persistent superclass, entity alias and a
        // prototype instance with OpenJPA, which can create further instances from that prototype
        // through pcNewInstance.
        PCRegistry.register(___pcFieldClass("com.ibm.usmi.datamodel.device.PCIDevice"), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "PCIDevice", new PCIDevice());
    }

    /**
     * Both caches must stay without initializers: an explicit "= null" would run after the earlier
     * static code has filled them and would erase the cached classes.
     */
    static Class controllerClass;
    static Class deviceClass;

    /**
     * With a state manager attached, accessingField is called with the absolute number N+0 before
     * the raw field is read, giving the manager the chance to load it first; without one, the
     * field is returned as is.
     */
    private static final String pcGetBaseAddress(PCIDevice that) {
        if (that.pcStateManager != null) {
            int n = pcInheritedFieldCount + 0;
            that.pcStateManager.accessingField(n);
        }
        return that.BaseAddress;
    }

    /**
     * When managed, the old and new values go to settingStringField and this method does not
     * assign the field itself; when unmanaged, the value is written directly.
     */
    private static final void pcSetBaseAddress(PCIDevice that, String val) {
        if (that.pcStateManager != null) {
            that.pcStateManager.settingStringField(that, pcInheritedFieldCount + 0,
                    that.BaseAddress, val, 0);
        } else {
            that.BaseAddress = val;
        }
    }

    private static final Short pcGetMaxLatency(PCIDevice that) {
        if (that.pcStateManager != null) {
            int n = pcInheritedFieldCount + 1;
            that.pcStateManager.accessingField(n);
        }
        return that.MaxLatency;
    }

    /**
     * Non-String wrapper fields report writes through settingObjectField rather than
     * settingStringField; the local number here is 1.
     */
    private static final void pcSetMaxLatency(PCIDevice that, Short val) {
        if (that.pcStateManager != null) {
            that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 1,
                    that.MaxLatency, val, 0);
        } else {
            that.MaxLatency = val;
        }
    }

    /**
     * MinGrantTime is local field 2 because it sorts after MaxLatency in pcFieldNames, not because
     * of its place in the field declarations.
     */
    private static final Short pcGetMinGrantTime(PCIDevice that) {
        if (that.pcStateManager != null) {
            int n = pcInheritedFieldCount + 2;
            that.pcStateManager.accessingField(n);
        }
        return that.MinGrantTime;
    }

    private static final void pcSetMinGrantTime(PCIDevice that, Short val) {
        if (that.pcStateManager != null) {
            that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 2,
                    that.MinGrantTime, val, 0);
        } else {
            that.MinGrantTime = val;
        }
    }

    private static final String pcGetRevisionID(PCIDevice that) {
        if (that.pcStateManager != null) {
            int n = pcInheritedFieldCount + 3;
            that.pcStateManager.accessingField(n);
        }
        return that.RevisionID;
    }

    private static final void pcSetRevisionID(PCIDevice that, String val) {
        if (that.pcStateManager != null) {
            that.pcStateManager.settingStringField(that, pcInheritedFieldCount + 3,
                    that.RevisionID, val, 0);
        } else {
            that.RevisionID = val;
        }
    }

    /**
     * SubsystemID is local field 4 and SubsystemVendorID is field 5, again following the
     * alphabetical order of pcFieldNames.
     */
    private static final Integer pcGetSubsystemID(PCIDevice that) {
        if (that.pcStateManager != null) {
            int n = pcInheritedFieldCount + 4;
            that.pcStateManager.accessingField(n);
        }
        return that.SubsystemID;
    }

    private static final void pcSetSubsystemID(PCIDevice that, Integer val) {
        if (that.pcStateManager != null) {
            that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 4,
                    that.SubsystemID, val, 0);
        } else {
            that.SubsystemID = val;
        }
    }

    private static final Integer pcGetSubsystemVendorID(PCIDevice that) {
        if (that.pcStateManager != null) {
            int n = pcInheritedFieldCount + 5;
            that.pcStateManager.accessingField(n);
        }
        return that.SubsystemVendorID;
    }

    private static final void pcSetSubsystemVendorID(PCIDevice that, Integer val) {
        if (that.pcStateManager != null) {
            that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 5,
                    that.SubsystemVendorID, val, 0);
        } else {
            that.SubsystemVendorID = val;
        }
    }

    private static final String pcGetVendorID(PCIDevice that) {
        if (that.pcStateManager != null) {
            int n = pcInheritedFieldCount + 6;
            that.pcStateManager.accessingField(n);
        }
        return that.VendorID;
    }

    private static final void pcSetVendorID(PCIDevice that, String val) {
        if (that.pcStateManager != null) {
            that.pcStateManager.settingStringField(that, pcInheritedFieldCount + 6,
                    that.VendorID, val, 0);
        } else {
            that.VendorID = val;
        }
    }

    /**
     * The relationship uses the same notify-then-read pattern, with local number 7, the last slot.
     */
    private static final PCIPort pcGetroutedThrough_PCIPort(PCIDevice that){
        if(that.pcStateManager != null){
            int fieldNumber = pcInheritedFieldCount + 7;
            that.pcStateManager.accessingField(fieldNumber);
        }
        return that.routedThrough_PCIPort;
    }

    /**
     * The port is handed over as a plain object field, number N+7; with no state manager, only the
     * reference on this side changes.
     */
    private static final void pcSetroutedThrough_PCIPort(PCIDevice that, PCIPort val){
        if(that.pcStateManager != null){
            that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 7, that.routedThrough_PCIPort, val, 0);
        } else{
            that.routedThrough_PCIPort = val;
        }
    }

    /**
     * Adds this class's eight fields to the parent's count; a subclass uses this sum as its own
     * offset, so adding a field here requires changing the 8.
     */
    protected static int pcGetManagedFieldCount() {
        return 8 + PCIController.pcGetManagedFieldCount();
    }

    @Override
    protected void pcClearFields() {
        // The parent clears its fields first; then all eight of this class's fields are set to
        // null.
        super.pcClearFields();
        this.BaseAddress = null;
        this.MaxLatency = null;
        this.MinGrantTime = null;
        this.RevisionID = null;
        this.SubsystemID = null;
        this.SubsystemVendorID = null;
        this.VendorID = null;
        this.routedThrough_PCIPort = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        // The constructor's property values are set before clearing, so with clear set to true the
        // pcClearFields call that follows also runs the parent's clearing on them.
        PCIDevice result = new PCIDevice();
        if (clear) {
            result.pcClearFields();
        }
        // The state manager is attached only after clearing, so the null assignments in
        // pcClearFields bypass it.
        result.pcStateManager = sm;
        // Key fields are filled from the supplied object id after the state manager is attached.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        PCIDevice result = new PCIDevice();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        // This variant attaches the state manager but copies no key fields.
        return result;
    }

    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    @Override
    public void pcReplaceField(int index) {
        // Converts the absolute number to a local one; for example, with N inherited fields, index
        // N+4 gives 4 and replaces SubsystemID, while any index below N is passed to the parent.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
            case 0: {
                // Every case pulls the new value from pcStateManager, so this method requires a
                // state manager and throws NullPointerException without one.
                this.BaseAddress = this.pcStateManager.replaceStringField(this, index);
                break;
            }
            case 1: {
                this.MaxLatency = (Short)this.pcStateManager.replaceObjectField(this, index);
                break;
            }
            case 2: {
                this.MinGrantTime = (Short)this.pcStateManager.replaceObjectField(this, index);
                break;
            }
            case 3: {
                this.RevisionID = this.pcStateManager.replaceStringField(this, index);
                break;
            }
            case 4: {
                this.SubsystemID = (Integer)this.pcStateManager.replaceObjectField(this, index);
                break;
            }
            case 5: {
                this.SubsystemVendorID = (Integer)this.pcStateManager.replaceObjectField(this, index);
                break;
            }
            case 6: {
                this.VendorID = this.pcStateManager.replaceStringField(this, index);
                break;
            }
            case 7: {
                this.routedThrough_PCIPort = (PCIPort) this.pcStateManager.replaceObjectField(this, index);
                break;
            }
            default: {
                // Local numbers above 7 lie beyond this class's fields, so they are rejected.
                throw (new IllegalArgumentException());
            }
        }
    }

    @Override
    public void pcReplaceFields(int[] fields) {
        // Fields are replaced in array order; an empty array changes nothing, and an exception
        // partway through leaves earlier fields already replaced.
        int i = 0;
        while (i < fields.length) {
            this.pcReplaceField(fields[i]);
            ++i;
        }
    }

    @Override
    public void pcProvideField(int index) {
        // This mirrors pcReplaceField but hands the current raw values to the state manager
        // without triggering accessingField.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
            case 0: {
                this.pcStateManager.providedStringField(this, index, this.BaseAddress);
                break;
            }
            case 1: {
                this.pcStateManager.providedObjectField(this, index, this.MaxLatency);
                break;
            }
            case 2: {
                this.pcStateManager.providedObjectField(this, index, this.MinGrantTime);
                break;
            }
            case 3: {
                this.pcStateManager.providedStringField(this, index, this.RevisionID);
                break;
            }
            case 4: {
                this.pcStateManager.providedObjectField(this, index, this.SubsystemID);
                break;
            }
            case 5: {
                this.pcStateManager.providedObjectField(this, index, this.SubsystemVendorID);
                break;
            }
            case 6: {
                this.pcStateManager.providedStringField(this, index, this.VendorID);
                break;
            }
            case 7: {
                this.pcStateManager.providedObjectField(this, index, this.routedThrough_PCIPort);
                break;
            }
            default: {
                throw (new IllegalArgumentException());
            }
        }
    }

    @Override
    public void pcProvideFields(int[] fields) {
        // Provides each listed field in array order; an out-of-range number stops the loop with
        // IllegalArgumentException.
        int i = 0;
        while (i < fields.length) {
            this.pcProvideField(fields[i]);
            ++i;
        }
    }

    /**
     * Copies raw field values from another instance without notifying any state manager; the
     * PCIPort reference is shared, not duplicated.
     */
    protected void pcCopyField(PCIDevice value, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(value, index);
            return;
        }
        switch (i) {
            case 0: {
                this.BaseAddress = value.BaseAddress;
                break;
            }
            case 1: {
                this.MaxLatency = value.MaxLatency;
                break;
            }
            case 2: {
                this.MinGrantTime = value.MinGrantTime;
                break;
            }
            case 3: {
                this.RevisionID = value.RevisionID;
                break;
            }
            case 4: {
                this.SubsystemID = value.SubsystemID;
                break;
            }
            case 5: {
                this.SubsystemVendorID = value.SubsystemVendorID;
                break;
            }
            case 6: {
                this.VendorID = value.VendorID;
                break;
            }
            case 7: {
                this.routedThrough_PCIPort = value.routedThrough_PCIPort;
                break;
            }
            default: {
                throw (new IllegalArgumentException());
            }
        }
    }

    @Override
    public void pcCopyFields(Object pc, int[] fields) {
        // A non-PCIDevice argument fails this cast with ClassCastException before either check
        // runs.
        PCIDevice value = (PCIDevice)pc;
        // Differing managers are rejected first, so two instances with no manager pass this check
        // and then fail the null check with IllegalStateException.
        if (value.pcStateManager != this.pcStateManager) {
            throw (new IllegalArgumentException());
        }
        if (this.pcStateManager == null) {
            throw (new IllegalStateException());
        }
        int i = 0;
        while (i < fields.length) {
            this.pcCopyField(value, fields[i]);
            ++i;
        }
    }

    /**
     * A missing class is rethrown as NoClassDefFoundError, an unchecked error, so it can surface
     * from static initialization without a throws clause.
     */
    private static Class pcClassForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            throw (new NoClassDefFoundError(cnfe.getMessage()));
        }
    }

    /* Looks up the persistent superclass once and caches it */
    private static Class pcGetPersistenceCapableSuperclass() {
        if (controllerClass == null) {
            controllerClass = PCIDevice.pcClassForName("com.ibm.usmi.datamodel.device.PCIController");
        }

        return controllerClass;
    }

    /* Looks up this class once and caches it */
    private static Class ___pcFieldClass(String name) {
        // Once cached, the name argument is ignored and the first looked-up class is returned.
        if (deviceClass != null) {
            return deviceClass;
        }

        return deviceClass = pcClassForName(name);
    }
    ///**** End OpenJPA code
}

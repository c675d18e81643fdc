/*
 * Persistent JPA entity for a logical module, stored in its own joined table under an integer
 * discriminator. It holds a module number, a module type, a labelled power input and a lazily
 * loaded set of contained network ports. Callers reach these values through typed getters and
 * setters, or through the name-based getProperty, setProperty, addCollection and removeCollection,
 * which match names case-insensitively and hand unknown names to LogicalDevice. Reads and writes
 * of the four fields go through the private static pc accessors. These touch the field directly
 * when no OpenJPA state manager is attached, and otherwise report the access to it. The
 * registration block and the replace, provide and copy switches share one numbering: this class's
 * four fields, in pcFieldNames order, follow the fields counted by LogicalDevice.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Logical module device and the network ports it contains.
 */
@Copyright("\n\nLicensed Materials - Property of ACME\n\n(C) Copyright ACME Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nACME Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "LogicalModule")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorValue(LogicalModule.TYPECODE)
@Table(name = LogicalModule.TABLE_NAME)
@Category("Device")
@AbstractWithTable("false")
public class LogicalModule extends LogicalDevice implements PersistenceCapable {

    /**
     * These package-private constants feed the class annotations: the DTYPE discriminator value
     * written for rows of this type, and the table that holds this class's own columns.
     */
    static final String TYPECODE = "153";
    static final String TABLE_NAME = "SM_LogicalModule";

    /**
     * Object type.
     */
    public static final String OBJECT_TYPE = "LogicalModule";

    /**
     * Fully qualified class name.
     */
    public static final String CLASSNAME =
            "com.ibm.usmi.datamodel.device.LogicalModule";

    /**
     * Property ModuleNumber.
     */
    public static final String ATTRNAME_MODULE_NUMBER = "ModuleNumber";

    /**
     * Property LogicalModuleType.
     */
    public static final String ATTRNAME_LOGICAL_MODULE_TYPE =
            "LogicalModuleType";

    /**
     * Property LabelPowerInput.
     */
    public static final String ATTRNAME_LABEL_POWER_INPUT = "LabelPowerInput";

    /**
     * Property contains_NetworkPort.
     */
    public static final String ATTRNAME_CONTAINS_NETWORK_PORT =
            "contains_NetworkPort";

    /** List of all property names. */
    private static final List<String> PROPERTY_NAME_LIST;

    static{
        // Inherited names come first, so the list keeps the superclass order and then appends this
        // class's three scalar properties.
        List<String> propNames = new java.util.ArrayList<String>();

        propNames.addAll(LogicalDevice.getStaticPropertyNames());
        propNames.add(ATTRNAME_MODULE_NUMBER);
        propNames.add(ATTRNAME_LOGICAL_MODULE_TYPE);
        propNames.add(ATTRNAME_LABEL_POWER_INPUT);

        // Kept unmodifiable because getStaticPropertyNames returns this shared instance rather
        // than a copy.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /** Valid values for LogicalModuleType. */
    public static String[] ENUM_LogicalModuleType_Values = { "Unknown",
                                                            "Other",
                                                            "Device Tray",
                                                            "Line Card",
                                                            "Blade",
                                                            "Pass-Thru",
                                                            "Network Clock",
                                                            "Multi-Plexer" };

    /** Valid values for LogicalModuleType. Ensure ENUM_LogicalModuleType_Values is kept in sync if this enum is modified. */
    public enum ENUM_LogicalModuleType { _Unknown,
                                         /**
                                          * The column stores ordinals and getProperty and
                                          * setProperty exchange ordinals, so constant order is
                                          * data. The first eight constants match
                                          * ENUM_LogicalModuleType_Values index for index: _Blade
                                          * is ordinal 4 and "Blade" is element 4. Reordering or
                                          * inserting constants changes the meaning of stored
                                          * numbers.
                                          */
                                         _Other,
                                         _Device_Tray,
                                         _Line_Card,
                                         _Blade,
                                         _Pass_Thru,
                                         _Network_Clock,
                                         _Multi_Plexer,
                                         /**
                                          * The Padding constants have no entry in
                                          * ENUM_LogicalModuleType_Values, so setProperty accepts
                                          * ordinals 8 to 12 even though that array has no display
                                          * string for them.
                                          */
                                         Padding1,
                                         Padding2,
                                         Padding3,
                                         Padding4,
                                         Padding5 };

    /**
     * Unsigned 16-bit value held in an Integer, which covers the full range 0 to 65535; null means
     * unset.
     */
    @Basic()
    @OriginalType("uint16")
    @Column(name = "ModuleNumber")
    @Unsigned()
    private java.lang.Integer ModuleNumber;

    /**
     * Starts as values()[0], which is _Unknown, matching the DefaultValue of 0; pcClearFields
     * still sets it to null.
     */
    @Basic()
    @OriginalType("uint16")
    @Column(name = "LogicalModuleType")
    @Enumerated(EnumType.ORDINAL)
    @DefaultValue("0")
    @Unsigned()
    private ENUM_LogicalModuleType LogicalModuleType = ENUM_LogicalModuleType.values()[0];

    /**
     * Unsigned 32-bit wattage kept in a Long, because values above Integer.MAX_VALUE, up to
     * 4294967295, would not fit an Integer.
     */
    @Basic()
    @OriginalType("uint32")
    @Column(name = "LabelPowerInput")
    @Unsigned()
    @Units("Watts")
    private Long LabelPowerInput;

    /**
     * Inverse side of the relation, mapped by LogicalModule_contains on NetworkPort. Persist,
     * merge and refresh cascade to the ports; removal does not. It starts as an empty set so an
     * unmanaged module can take ports before it is persisted.
     */
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "LogicalModule_contains", cascade = {
            CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH })
    private Collection<NetworkPort> contains_NetworkPort =
            new HashSet<NetworkPort>();

    /**
     * Constructor.
     */
    public LogicalModule() {
        super();

        // set the object types/classnames for this object type
        super.setProperty("ObjectType", OBJECT_TYPE);
        // Both calls use super.setProperty, so they never dispatch to a subclass override of
        // setProperty while the object is still being constructed.
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Get value of a property.
     * @param propertyname Property name.
     * @return Property value.
     */
    @Override
    public Object getProperty(String propertyname) {
        // Names match case-insensitively, so "modulenumber" also hits; a null propertyname throws
        // NullPointerException here.
        if (propertyname.equalsIgnoreCase(ATTRNAME_MODULE_NUMBER)) {
            return pcGetModuleNumber(this);
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_LOGICAL_MODULE_TYPE)) {
            // The type comes back as its Integer ordinal, not the enum, which is the form
            // setProperty expects back. For example, _Blade gives 4. A null type yields null.
            return (pcGetLogicalModuleType(this) != null) ? pcGetLogicalModuleType(this)
                    .ordinal() : null;
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_LABEL_POWER_INPUT)) {
            return pcGetLabelPowerInput(this);
        } else if (propertyname
                .equalsIgnoreCase(ATTRNAME_CONTAINS_NETWORK_PORT)) {
            // Returns the stored collection itself, not a copy, so changes made through it change
            // this module's port set.
            return getcontains_NetworkPort();
        } else {
            // Any other name, including ObjectType and Classname, is resolved by LogicalDevice.
            return super.getProperty(propertyname);
        }
    }

    /**
     * Get value of a property as a String.
     * @param propertyName Property name.
     * @return Property value as String.
     */
    @Override
    public String getPropertyString(String propertyName) {
        // No property of this class gets special formatting; every name, this class's included, is
        // formatted by LogicalDevice.
        return super.getPropertyString(propertyName);
    }

    /**
     * Set value of a property.
     * @param propertyname Property name.
     * @param value Property value.
     */
    @Override
    public void setProperty(String propertyname, Object value) {
        // Each branch casts value to the field's wrapper type, so a wrong type throws
        // ClassCastException. For example, an Integer passed for LabelPowerInput fails because it
        // must be a Long.
        if (propertyname.equalsIgnoreCase(ATTRNAME_MODULE_NUMBER)) {
            pcSetModuleNumber(this, (Integer) value);
            return;
        }
        if (propertyname.equalsIgnoreCase(ATTRNAME_LOGICAL_MODULE_TYPE)) {
            if (value != null) {
                // value is an ordinal: 3 selects _Line_Card, 8 to 12 select Padding constants, and
                // any index below 0 or above 12 throws ArrayIndexOutOfBoundsException.
                Integer index = (Integer) value;
                pcSetLogicalModuleType(this, ENUM_LogicalModuleType.values()[index
                        .intValue()]);
                return;
            }
            // a null type is cleared here and then also passed on to the superclass
            pcSetLogicalModuleType(this, null);
        }
        if (propertyname.equalsIgnoreCase(ATTRNAME_LABEL_POWER_INPUT)) {
            pcSetLabelPowerInput(this, (Long) value);
            return;
        }
        if (propertyname
                .equalsIgnoreCase(ATTRNAME_CONTAINS_NETWORK_PORT)) {
            // The raw cast accepts any Collection. setcontains_NetworkPort copies it into a new
            // HashSet, so later changes to the caller's collection are not seen, and a null value
            // throws NullPointerException.
            this.setcontains_NetworkPort((Collection) value);
            return;
        }
        // Reached only for names this class does not own.
        super.setProperty(propertyname, value);
    }

    /**
     * Add values to an association collection.
     * @param propertyName Property name.
     * @param values Values to add.
     */
    @Override
    public void addCollection(String propertyName, Collection values) {
        // Adds into the current port collection in place instead of replacing it. While the field
        // holds a set, as it does after construction or setcontains_NetworkPort, ports already
        // present are not added twice.
        if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_NETWORK_PORT)) {
            this.pcGetcontains_NetworkPort(this).addAll(values);
            return;
        } else {
            super.addCollection(propertyName, values);
        }
    }

    /**
     * Remove values from an association collection.
     * @param propertyName Property name.
     * @param values Values to remove.
     */
    @Override
    public void removeCollection(String propertyName, Collection values) {
        // Removes in place by equality; ports that are not present are ignored.
        if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_NETWORK_PORT)) {
            this.pcGetcontains_NetworkPort(this).removeAll(values);
            return;
        } else {
            super.removeCollection(propertyName, values);
        }
    }

    /**
     * Get all propertyNames.
     * @return List<String> list of all property names.
     */
    @Override
    public List<String> getPropertyNames() {

        // Returns a fresh ArrayList on each call, so callers may modify it without affecting
        // PROPERTY_NAME_LIST.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Shared unmodifiable list for static use, in the same way this class's own static block uses
     * LogicalDevice.getStaticPropertyNames.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**
     * Get value for ModuleNumber.
     * @return ModuleNumber
     */
    public java.lang.Integer getModuleNumber() {
        // Goes through pcGetModuleNumber, so a managed instance reports the read to its state
        // manager before the field is returned.
        return this.pcGetModuleNumber(this);
    }

    /**
     * Set value for ModuleNumber.
     * @param ModuleNumber new value
     */
    public void setModuleNumber(java.lang.Integer ModuleNumber) {
        // Goes through pcSetModuleNumber, so a managed instance hands the change to its state
        // manager instead of writing the field directly.
        this.pcSetModuleNumber(this, ModuleNumber);
    }

    /**
     * Get value for LogicalModuleType.
     * @return LogicalModuleType
     */
    public ENUM_LogicalModuleType getLogicalModuleType() {
        // Managed reads are reported as for ModuleNumber; the result can be null after
        // pcClearFields.
        return this.pcGetLogicalModuleType(this);
    }

    /**
     * Set value for LogicalModuleType.
     * @param LogicalModuleType new value
     */
    public void setLogicalModuleType(ENUM_LogicalModuleType LogicalModuleType) {
        // Managed writes are routed as for ModuleNumber; null is accepted and stored as is.
        this.pcSetLogicalModuleType(this, LogicalModuleType);
    }

    /**
     * Get value for LabelPowerInput.
     * @return LabelPowerInput
     */
    public Long getLabelPowerInput() {
        return this.pcGetLabelPowerInput(this);
    }

    /**
     * Set value for LabelPowerInput.
     * @param LabelPowerInput new value
     */
    public void setLabelPowerInput(Long LabelPowerInput) {
        this.pcSetLabelPowerInput(this, LabelPowerInput);
    }

    /**
     * Get value for contains_NetworkPort.
     * @return contains_NetworkPort
     */
    public Collection<NetworkPort> getcontains_NetworkPort() {
        // This is the collection addCollection and removeCollection modify; it is null after
        // pcClearFields until the state manager supplies a value.
        return this.pcGetcontains_NetworkPort(this);
    }

    /**
     * Set value for contains_NetworkPort.
     * @param contains_NetworkPort new value, copied into a new set
     */
    public void setcontains_NetworkPort(Collection<NetworkPort> contains_NetworkPort) {
        // Copying into a new HashSet detaches the stored set from the caller's collection and
        // drops duplicate ports; a null argument throws NullPointerException.
        this.pcSetcontains_NetworkPort(this, new HashSet(contains_NetworkPort));
    }

    /**
     * Appends this class's properties to the superclass description.
     */
    @Override
    public String toString() {
        // Builds on the superclass text and adds one tab-indented line for each scalar property;
        // the network ports are not listed.
        StringBuffer str = new StringBuffer();
        str.append(super.toString());
        str.append("\n\t").append(ATTRNAME_MODULE_NUMBER).append(": ").append(
                this.getPropertyString(ATTRNAME_MODULE_NUMBER));
        str.append("\n\t").append(ATTRNAME_LOGICAL_MODULE_TYPE).append(": ")
                .append(this.getPropertyString(ATTRNAME_LOGICAL_MODULE_TYPE));
        str.append("\n\t").append(ATTRNAME_LABEL_POWER_INPUT).append(": ")
                .append(this.getPropertyString(ATTRNAME_LABEL_POWER_INPUT));
        return str.toString();
    }

    /**
     * Tells OpenJPA which enhancement contract these pc methods follow.
     */
    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Class objects cached by the static registration block; each is null until classForName first
     * loads it, and it is reused after that.
     */
    static Class logicalDeviceClass;
    static Class longClass;
    static Class enumLogicalModuleTypeClass;
    static Class integerClass;
    static Class collectionClass;
    static Class logicalModuleClass;

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, an Error, so the static block
     * needs no checked-exception handler; a failure there aborts initialisation of this class.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ch)
        {
            throw new NoClassDefFoundError(ch.getMessage());
        }
    }

    /**
     * Number of managed fields declared by LogicalDevice and its ancestors; this class's own field
     * numbers start at this offset.
     */
    private static int pcInheritedFieldCount;
    /**
     * Parallel arrays describing this class's fields in the order every switch uses:
     * LabelPowerInput, LogicalModuleType, ModuleNumber, contains_NetworkPort.
     */
    private static String pcFieldNames[];
    private static Class pcFieldTypes[];
    private static byte pcFieldFlags[];
    private static Class pcPCSuperclass;

    static { 
        // Must be set before any pc accessor runs, since every absolute field number is
        // pcInheritedFieldCount plus a local index.
        pcInheritedFieldCount = LogicalDevice.pcGetManagedFieldCount();
        pcPCSuperclass = logicalDeviceClass != null ? logicalDeviceClass : (logicalDeviceClass = classForName("com.ibm.usmi.datamodel.device.LogicalDevice"));
        // Names and types are listed in matching order, and that order fixes the local indexes 0
        // to 3 used by the switches and pc accessors; changing one without the others mismatches
        // fields.
        pcFieldNames = (new String[]{ "LabelPowerInput", "LogicalModuleType", "ModuleNumber", "contains_NetworkPort" });
        pcFieldTypes = (new Class[]{ longClass != null ? longClass : (longClass = classForName("java.lang.Long")), enumLogicalModuleTypeClass != null ? enumLogicalModuleTypeClass : (enumLogicalModuleTypeClass = classForName("com.ibm.usmi.datamodel.device.LogicalModule$ENUM_LogicalModuleType")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")) });
        pcFieldFlags = (new byte[]{ 26, 26, 26, 5 });
        // Registers the metadata with OpenJPA together with a prototype built by the constructor.
        // PROPERTY_NAME_LIST is already set at this point because its static block comes earlier
        // in the class.
        PCRegistry.register(logicalModuleClass != null ? logicalModuleClass : (logicalModuleClass = classForName("com.ibm.usmi.datamodel.device.LogicalModule")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "LogicalModule", (PersistenceCapable) new LogicalModule());
    }

    @Override
    protected void pcClearFields() {
        // Clears inherited fields first, then nulls all four local fields, including the port set
        // and the _Unknown default of the type.
        super.pcClearFields();
        LabelPowerInput = null;
        LogicalModuleType = null;
        ModuleNumber = null;
        contains_NetworkPort = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        // A fresh instance is built through the normal constructor, so field defaults exist unless
        // clear is true.
        LogicalModule result = new LogicalModule();
        if (clear) {
            result.pcClearFields();
        }
        // Attaching sm makes later pc accessor calls on the result report through it.
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        // Same as the overload above, but without copying key fields from an object id.
        LogicalModule result = new LogicalModule();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    // JPA linkage
    protected static int pcGetManagedFieldCount() {
        // The 4 counts this class's entries in pcFieldNames, added to LogicalDevice's total; it
        // must change if a persistent field is added or removed.
        return 4 + LogicalDevice.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(int fieldIndex) {
        // Converts an absolute field number to a local index. For example, with 40 inherited
        // fields, 42 gives 2 (ModuleNumber) and 39 gives -1, which is passed to LogicalDevice.
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(fieldIndex);
            return;
        }
        switch (i) {
            // Each case pulls the new value from the state manager and casts it; numbers past this
            // class's four throw IllegalArgumentException.
            case 0: LabelPowerInput = (Long) pcStateManager.replaceObjectField(this, fieldIndex); break;
            case 1: LogicalModuleType = (ENUM_LogicalModuleType) pcStateManager.replaceObjectField(this, fieldIndex); break;
            case 2: ModuleNumber = (Integer) pcStateManager.replaceObjectField(this, fieldIndex); break;
            case 3: contains_NetworkPort = (Collection) pcStateManager.replaceObjectField(this, fieldIndex); break;
            default: throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcReplaceFields(int fieldIndexes[]) {
        // Replaces fields one at a time in array order; an out-of-range index stops the loop
        // partway, after the earlier fields have already been replaced.
        for (int i = 0; i < fieldIndexes.length; i++) {
            this.pcReplaceField(fieldIndexes[i]);
        }
    }

    @Override
    public void pcProvideField(int fieldIndex) {
        // Uses the same local-index split as pcReplaceField, but pushes the current value out to
        // the state manager instead of pulling one in.
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(fieldIndex);
            return;
        }
        switch (i) {
            case 0: pcStateManager.providedObjectField(this, fieldIndex, LabelPowerInput); break;
            case 1: pcStateManager.providedObjectField(this, fieldIndex, LogicalModuleType); break;
            case 2: pcStateManager.providedObjectField(this, fieldIndex, ModuleNumber); break;
            case 3: pcStateManager.providedObjectField(this, fieldIndex, contains_NetworkPort); break;
            default: throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcProvideFields(int fieldIndexes[]) {
        // Provides each listed field in turn; any field number goes through the same split.
        for (int i = 0; i < fieldIndexes.length; i++) {
            this.pcProvideField(fieldIndexes[i]);
        }
    }

    /**
     * Copies raw field values from another instance without notifying any state manager. The port
     * collection is shared by reference, not duplicated.
     */
    protected void pcCopyField(LogicalModule objectToBeCopied, int fieldNumber) {
        int i = fieldNumber - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(objectToBeCopied, fieldNumber);
            return;
        }
        switch (i) {
            case 0: LabelPowerInput = objectToBeCopied.LabelPowerInput; break;
            case 1: LogicalModuleType = objectToBeCopied.LogicalModuleType; break;
            case 2: ModuleNumber = objectToBeCopied.ModuleNumber; break;
            case 3: contains_NetworkPort = objectToBeCopied.contains_NetworkPort; break;
            default: throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcCopyFields(Object otherObject, int fieldIndexes[]) {
        LogicalModule objectToBeCopied = (LogicalModule)otherObject;
        // Both instances must share one state manager, and it must be non-null. The same-manager
        // check runs first, so two unmanaged instances pass it and then fail with
        // IllegalStateException.
        if (objectToBeCopied.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldIndexes.length; i++) {
            this.pcCopyField(objectToBeCopied, fieldIndexes[i]);
        }
    }

    /**
     * When unmanaged, the field is read directly. When managed, accessingField first receives the
     * absolute number pcInheritedFieldCount + 0, so the state manager can load the value before it
     * is returned.
     */
    private static final Long pcGetLabelPowerInput(LogicalModule instance) {
        if (instance.pcStateManager == null) {
            return instance.LabelPowerInput;
        }
        int fieldNumber = pcInheritedFieldCount + 0;
        instance.pcStateManager.accessingField(fieldNumber);
        return instance.LabelPowerInput;
    }

    /**
     * Unmanaged instances take the value at once. Managed ones leave the write to
     * settingObjectField, which receives both old and new values, so the field is not assigned
     * here.
     */
    private static final void pcSetLabelPowerInput(LogicalModule instance, Long value) {
        if (instance.pcStateManager == null) {
            instance.LabelPowerInput = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.LabelPowerInput, value, 0);
    }

    /**
     * Same read pattern with local index 1.
     */
    private static final ENUM_LogicalModuleType pcGetLogicalModuleType(LogicalModule instance) {
        if (instance.pcStateManager == null) {
            return instance.LogicalModuleType;
        }
        int fieldNumber = pcInheritedFieldCount + 1;
        instance.pcStateManager.accessingField(fieldNumber);
        return instance.LogicalModuleType;
    }

    /**
     * Same write pattern with local index 1; a null value is passed through unchanged.
     */
    private static final void pcSetLogicalModuleType(LogicalModule instance, ENUM_LogicalModuleType value) {
        if (instance.pcStateManager == null) {
            instance.LogicalModuleType = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.LogicalModuleType, value, 0);
    }

    /**
     * Same read pattern with local index 2.
     */
    private static final Integer pcGetModuleNumber(LogicalModule instance) {
        if (instance.pcStateManager == null) {
            return instance.ModuleNumber;
        }
        int fieldNumber = pcInheritedFieldCount + 2;
        instance.pcStateManager.accessingField(fieldNumber);
        return instance.ModuleNumber;
    }

    /**
     * Same write pattern with local index 2.
     */
    private static final void pcSetModuleNumber(LogicalModule instance, Integer value) {
        if (instance.pcStateManager == null) {
            instance.ModuleNumber = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2, instance.ModuleNumber, value, 0);
    }

    /**
     * Same read pattern with local index 3; the raw Collection type matches pcFieldTypes.
     */
    private static final Collection pcGetcontains_NetworkPort(LogicalModule instance) {
        if (instance.pcStateManager == null) {
            return instance.contains_NetworkPort;
        }
        int fieldNumber = pcInheritedFieldCount + 3;
        instance.pcStateManager.accessingField(fieldNumber);
        return instance.contains_NetworkPort;
    }

    /**
     * Same write pattern with local index 3. The value is stored as given, without the HashSet
     * copy that setcontains_NetworkPort makes.
     */
    private static final void pcSetcontains_NetworkPort(LogicalModule instance, Collection value) {
        if (instance.pcStateManager == null) {
            instance.contains_NetworkPort = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 3, instance.contains_NetworkPort, value, 0);
    }
}

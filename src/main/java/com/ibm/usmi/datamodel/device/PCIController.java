/*
 * Defines a persistable PCI controller entity that adds seven PCI attributes (timing, class code,
 * cache line size, latency timer, interrupt pin, expansion ROM base address, self-test flag) to
 * the inherited Controller model. Callers reach these values either through typed getters and
 * setters or through the name-keyed getProperty/setProperty pair, which exchange enums as Integer
 * ordinals. Every read and write goes through static pc accessors that consult the OpenJPA
 * StateManager when one is attached and touch the field directly otherwise. The managed fields are
 * numbered after the superclass's fields, and the static registration block tells PCRegistry their
 * names, types and flags in that same order.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.util.UserException;

/**
 * Single-table inheritance stores this type and its subclasses in one table with Controller. The
 * class is abstract, so only concrete subclasses are ever instantiated.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@Entity(name = "PCIController")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@Hidden
@AbstractWithTable("false")
@Category("Device")
public abstract class PCIController extends Controller implements PersistenceCapable {

    /**
     * Enum fields are persisted by ordinal, so constants must keep their positions; adding or
     * reordering constants changes how stored numbers are read back.
     */
    public enum ENUM_DeviceSelectTiming {
        _Unknown,
        _Other,
        _Fast,
        _Medium,
        _Slow,
        Padding1,
        Padding2,
    };

    /**
     * Ordinals here also serve as the Integer values accepted and returned by setProperty and
     * getProperty, so _Other is 0 and _Mass_Storage is 2.
     */
    public enum ENUM_ClassCode {
        _Other,
        _Pre_2_0,
        _Mass_Storage,
        _Network,
        _Display,
        _Multimedia,
        _Memory,
        _Bridge,
        _Simple_Communications,
        _Base_Peripheral,
        _Input,
        _Docking_Station,
        _Processor,
        _Serial_Bus,
        _Wireless,
        _Intelligent_I_O,
        _Satellite_Communication,
        _Encryption_Decryption,
        _Data_Acquisition_and_Signal_Processing,
        Padding1,
        Padding2,
        Padding3,
        Padding4,
        Padding5,
    };

    /**
     * With the ordinal mapping, _INTA_ is 2 and _INTD_ is 5; constants from Padding1 onward have
     * no label in ENUM_InterruptPin_Values.
     */
    public enum ENUM_InterruptPin {
        _Unknown,
        _None,
        _INTA_,
        _INTB_,
        _INTC_,
        _INTD_,
        Padding1,
        Padding2,
        Padding3,
        Padding4,
        Padding5,
        Padding6,
        Padding7,
        Padding8,
        Padding9,
        Padding10,
    };

    /**
     * Records the object type and class name under the inherited property keys. Calling
     * super.setProperty skips this class's name checks, which match neither key.
     */
    public PCIController()
    {
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Name matching ignores case, so "classcode" and "ClassCode" both hit the same branch. Enum
     * attributes are returned as their Integer ordinal, or null when unset, so the result can be
     * passed straight back to setProperty; for example InterruptPin _INTB_ comes back as 3.
     * Numeric and boolean attributes are returned as stored. Names not handled here are resolved
     * by Controller.
     */
    @Override
    public Object getProperty(String propertyName)
    {
        if (propertyName.equalsIgnoreCase(ATTRNAME_DEVICE_SELECT_TIMING))
        {
            return ((pcGetDeviceSelectTiming(this) != null) ?
                    pcGetDeviceSelectTiming(this).ordinal() : null);
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_CLASS_CODE))
        {
            return ((pcGetClassCode(this) != null) ?
                    pcGetClassCode(this).ordinal() : null);
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_CACHE_LINE_SIZE))
        {
            return pcGetCacheLineSize(this);
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_LATENCY_TIMER))
        {
            return pcGetLatencyTimer(this);
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_INTERRUPT_PIN))
        {
            return ((pcGetInterruptPin(this) != null) ?
                    pcGetInterruptPin(this).ordinal() : null);
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_EXPANSION_ROMBASE_ADDRESS))
        {
            return pcGetExpansionROMBaseAddress(this);
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_SELF_TEST_ENABLED))
        {
            return pcGetSelfTestEnabled(this);
        }
        return super.getProperty(propertyName);
    }

    /**
     * Adds no formatting of its own; every name, including this class's seven, is rendered by the
     * superclass.
     */
    @Override
    public String getPropertyString(String propertyName)
    {
        return super.getPropertyString(propertyName);
    }

    /**
     * Mirrors getProperty: enum attributes take an Integer ordinal that indexes values(), so 4 for
     * DeviceSelectTiming selects _Slow. A value that is not an Integer throws ClassCastException,
     * and an ordinal outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException. A
     * null value clears the enum field.
     */
    @Override
    public void setProperty(String propertyName, Object value)
    {
        if (propertyName.equalsIgnoreCase(ATTRNAME_DEVICE_SELECT_TIMING))
        {
            if (value != null) {
                Integer iValue = (Integer)value;
                pcSetDeviceSelectTiming(this,
                        ENUM_DeviceSelectTiming.values()[iValue.intValue()]);
                return;
            }
            else {
                pcSetDeviceSelectTiming(this, null);
            }
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_CLASS_CODE))
        {
            if (value != null) {
                Integer iValue = (Integer)value;
                pcSetClassCode(this, ENUM_ClassCode.values()[iValue.intValue()]);
                return;
            }
            else {
                pcSetClassCode(this, null);
            }
        }
        // The value must already be a Short (or null); an Integer such as 64 fails the cast rather
        // than being narrowed.
        if (propertyName.equalsIgnoreCase(ATTRNAME_CACHE_LINE_SIZE))
        {
            pcSetCacheLineSize(this, (Short)value);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_LATENCY_TIMER))
        {
            pcSetLatencyTimer(this, (Short)value);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_INTERRUPT_PIN))
        {
            if (value != null) {
                Integer iValue = (Integer)value;
                pcSetInterruptPin(this, ENUM_InterruptPin.values()[iValue.intValue()]);
                return;
            }
            else {
                pcSetInterruptPin(this, null);
            }
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_EXPANSION_ROMBASE_ADDRESS))
        {
            // Must be a Long, because the column holds an unsigned 32-bit value that can exceed
            // Integer range.
            pcSetExpansionROMBaseAddress(this, (Long)value);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_SELF_TEST_ENABLED))
        {
            pcSetSelfTestEnabled(this, (Boolean)value);
            return;
        }
        super.setProperty(propertyName, value);
    }

    @Override
    public void addCollection(String propertyName, Collection value)
    {
        super.addCollection(propertyName, value);
    }

    @Override
    public void removeCollection(String propertyName, Collection value)
    {
        super.removeCollection(propertyName, value);
    }

    /**
     * Returns a fresh mutable copy, so callers may change the result without affecting the shared
     * list.
     */
    @Override
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the shared unmodifiable list itself, letting subclasses build their own lists the
     * way the static block below builds on Controller's.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**
     * Holds the inherited property names followed by this class's seven, in the order added below;
     * set once during class initialisation.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        // Superclass names come first so a full list reads from general to specific; wrapping the
        // result makes later additions throw UnsupportedOperationException.
        final List<String> names = new ArrayList<String>();
        names.addAll(Controller.getStaticPropertyNames());
        names.add(PCIController.ATTRNAME_DEVICE_SELECT_TIMING);
        names.add(PCIController.ATTRNAME_CLASS_CODE);
        names.add(PCIController.ATTRNAME_CACHE_LINE_SIZE);
        names.add(PCIController.ATTRNAME_LATENCY_TIMER);
        names.add(PCIController.ATTRNAME_INTERRUPT_PIN);
        names.add(PCIController.ATTRNAME_EXPANSION_ROMBASE_ADDRESS);
        names.add(PCIController.ATTRNAME_SELF_TEST_ENABLED);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }

    public ENUM_DeviceSelectTiming getDeviceSelectTiming()
    {
        return pcGetDeviceSelectTiming(this);
    }

    public void setDeviceSelectTiming(ENUM_DeviceSelectTiming value)
    {
        pcSetDeviceSelectTiming(this, value);
    }

    public ENUM_ClassCode getClassCode()
    {
        return pcGetClassCode(this);
    }

    public void setClassCode(ENUM_ClassCode value)
    {
        pcSetClassCode(this, value);
    }

    public Short getCacheLineSize()
    {
        return pcGetCacheLineSize(this);
    }

    public void setCacheLineSize(Short value)
    {
        pcSetCacheLineSize(this, value);
    }

    public Short getLatencyTimer()
    {
        return pcGetLatencyTimer(this);
    }

    public void setLatencyTimer(Short value)
    {
        pcSetLatencyTimer(this, value);
    }

    public ENUM_InterruptPin getInterruptPin()
    {
        return pcGetInterruptPin(this);
    }

    public void setInterruptPin(ENUM_InterruptPin value)
    {
        pcSetInterruptPin(this, value);
    }

    public Long getExpansionROMBaseAddress()
    {
        return pcGetExpansionROMBaseAddress(this);
    }

    public void setExpansionROMBaseAddress(Long value)
    {
        pcSetExpansionROMBaseAddress(this, value);
    }

    public Boolean getSelfTestEnabled()
    {
        return pcGetSelfTestEnabled(this);
    }

    public void setSelfTestEnabled(Boolean value)
    {
        pcSetSelfTestEnabled(this, value);
    }

    /**
     * Appends one "\n\tName: value" line per PCI attribute after the superclass text, each value
     * formatted by getPropertyString.
     */
    @Override
    public String toString() {

        StringBuffer sb = new StringBuffer();

        sb.append(super.toString());
        sb.append("\n\t").append(ATTRNAME_DEVICE_SELECT_TIMING).append(": ").append(getPropertyString(ATTRNAME_DEVICE_SELECT_TIMING));//$NON-NLS-1$
        sb.append("\n\t").append(ATTRNAME_CLASS_CODE).append(": ").append(getPropertyString(ATTRNAME_CLASS_CODE));//$NON-NLS-1$
        sb.append("\n\t").append(ATTRNAME_CACHE_LINE_SIZE).append(": ").append(getPropertyString(ATTRNAME_CACHE_LINE_SIZE));//$NON-NLS-1$
        sb.append("\n\t").append(ATTRNAME_LATENCY_TIMER).append(": ").append(getPropertyString(ATTRNAME_LATENCY_TIMER));//$NON-NLS-1$
        sb.append("\n\t").append(ATTRNAME_INTERRUPT_PIN).append(": ").append(getPropertyString(ATTRNAME_INTERRUPT_PIN));//$NON-NLS-1$
        sb.append("\n\t").append(ATTRNAME_EXPANSION_ROMBASE_ADDRESS).append(": ").append(getPropertyString(ATTRNAME_EXPANSION_ROMBASE_ADDRESS));//$NON-NLS-1$
        sb.append("\n\t").append(ATTRNAME_SELF_TEST_ENABLED).append(": ").append(getPropertyString(ATTRNAME_SELF_TEST_ENABLED));//$NON-NLS-1$

        return sb.toString();

    }

    /**
     * These names are the keys matched in getProperty and setProperty and listed in
     * PROPERTY_NAME_LIST.
     */
    public static final String ATTRNAME_DEVICE_SELECT_TIMING = "DeviceSelectTiming";
    public static final String ATTRNAME_CLASS_CODE = "ClassCode";
    public static final String ATTRNAME_CACHE_LINE_SIZE = "CacheLineSize";
    public static final String ATTRNAME_LATENCY_TIMER = "LatencyTimer";
    public static final String ATTRNAME_INTERRUPT_PIN = "InterruptPin";
    public static final String ATTRNAME_EXPANSION_ROMBASE_ADDRESS = "ExpansionROMBaseAddress";
    public static final String ATTRNAME_SELF_TEST_ENABLED = "SelfTestEnabled";
    public static final String OBJECT_TYPE = "PCIController";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.PCIController";
    /**
     * Display labels indexed by enum ordinal; each array covers the named constants only, so index
     * 2 of the timing labels is "Fast" and the Padding constants have no entry.
     */
    public static String[] ENUM_DeviceSelectTiming_Values = { "Unknown", "Other", "Fast", "Medium", "Slow" };
    public static String[] ENUM_ClassCode_Values = { "Other", "Pre 2.0", "Mass Storage", "Network", "Display", "Multimedia", "Memory", "Bridge", "Simple Communications", "Base Peripheral", "Input", "Docking Station", "Processor", "Serial Bus", "Wireless", "Intelligent I/O", "Satellite Communication", "Encryption/Decryption", "Data Acquisition and Signal Processing" };
    public static String[] ENUM_InterruptPin_Values = { "Unknown", "None", "INTA#", "INTB#", "INTC#", "INTD#" };

    /**
     * Stored as the enum ordinal in an unsigned 16-bit column.
     */
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name = "DeviceSelectTiming")
    @Enumerated(EnumType.ORDINAL)
    private ENUM_DeviceSelectTiming DeviceSelectTiming;

    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name = "ClassCode")
    @Enumerated(EnumType.ORDINAL)
    private ENUM_ClassCode ClassCode;

    /**
     * An unsigned 8-bit value ranges from 0 to 255, which does not fit a signed byte, so a Short
     * is used; units are double words.
     */
    @Basic
    @OriginalType("uint8")
    @Unsigned
    @Column(name = "CacheLineSize")
    @Units ("DoubleWords")
    private Short CacheLineSize;

    /**
     * Same unsigned 8-bit range as CacheLineSize, held in a Short, measured in PCI clock cycles.
     */
    @Basic
    @OriginalType("uint8")
    @Unsigned
    @Column(name = "LatencyTimer")
    @Units ("PCI clock cycles")
    private Short LatencyTimer;

    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name = "InterruptPin")
    @Enumerated(EnumType.ORDINAL)
    private ENUM_InterruptPin InterruptPin;

    /**
     * An unsigned 32-bit value reaches 4294967295, beyond Integer.MAX_VALUE, so it is held in a
     * Long.
     */
    @Basic
    @OriginalType("uint32")
    @Unsigned
    @Column(name = "ExpansionROMBaseAddress")
    @Units ("DoubleWords")
    private Long ExpansionROMBaseAddress;

    /**
     * Boxed so that an unknown value can be null, as with every other field here.
     */
    @Basic
    @OriginalType("boolean")
    @Column(name = "SelfTestEnabled")
    private Boolean SelfTestEnabled;

    // Enhancement methods go here.
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Turns a checked ClassNotFoundException into a NoClassDefFoundError so it can be called from
     * the static initialiser without a try block.
     */
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Resets the superclass fields first and then this class's seven fields to null.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        this.CacheLineSize = null;
        this.ClassCode = null;
        this.DeviceSelectTiming = null;
        this.ExpansionROMBaseAddress = null;
        this.InterruptPin = null;
        this.LatencyTimer = null;
        this.SelfTestEnabled = null;
    }

    /**
     * Because the class is abstract there is nothing to create here; both overloads throw
     * UserException, leaving instantiation to concrete subclasses.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean replaceFlag) {
        throw new UserException();
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        throw new UserException();
    }

    /**
     * Subclasses number their own fields after this total; for example, if Controller manages 20
     * fields, this returns 27.
     */
    protected static int pcGetManagedFieldCount() {
        return 7 + Controller.pcGetManagedFieldCount();
    }

    /**
     * Turns an absolute field index into a local one by subtracting the inherited count; negative
     * results belong to a superclass. Local slots follow the alphabetical order of pcFieldNames,
     * so with 20 inherited fields an index of 22 gives i = 2 and DeviceSelectTiming is loaded from
     * the state manager. Any local slot past 6 throws IllegalArgumentException.
     */
    public void pcReplaceField(final int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(fieldIndex);
            return;
        }
        switch (i) {
        case 0: {
            this.CacheLineSize = (Short) pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        }

        case 1: {
            this.ClassCode = (com.ibm.usmi.datamodel.device.PCIController.ENUM_ClassCode) pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        }

        case 2: {
            this.DeviceSelectTiming = (com.ibm.usmi.datamodel.device.PCIController.ENUM_DeviceSelectTiming) pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        }

        case 3: {
            this.ExpansionROMBaseAddress = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        }

        case 4: {
            this.InterruptPin = (com.ibm.usmi.datamodel.device.PCIController.ENUM_InterruptPin) pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        }

        case 5: {
            this.LatencyTimer = (Short) pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        }

        case 6: {
            this.SelfTestEnabled = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        }

        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Applies pcReplaceField to each index in array order.
     */
    public void pcReplaceFields(final int fieldIndex[]) {
        for (int i = 0; i < fieldIndex.length; i++)
        pcReplaceField(fieldIndex[i]);
    }

    /**
     * The reverse of pcReplaceField: it hands the current value of the indexed field to the state
     * manager, using the same index arithmetic and slot order.
     */
    public void pcProvideField(final int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(fieldIndex);
            return;
        }
        switch (i) {
        case 0:
            pcStateManager.providedObjectField(this, fieldIndex, this.CacheLineSize);
            return;

        case 1:
            pcStateManager.providedObjectField(this, fieldIndex, this.ClassCode);
            return;

        case 2:
            pcStateManager.providedObjectField(this, fieldIndex, this.DeviceSelectTiming);
            return;

        case 3:
            pcStateManager.providedObjectField(this, fieldIndex, this.ExpansionROMBaseAddress);
            return;

        case 4:
            pcStateManager.providedObjectField(this, fieldIndex, this.InterruptPin);
            return;

        case 5:
            pcStateManager.providedObjectField(this, fieldIndex, this.LatencyTimer);
            return;

        case 6:
            pcStateManager.providedObjectField(this, fieldIndex, this.SelfTestEnabled);
            return;

        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Applies pcProvideField to each index in array order.
     */
    public void pcProvideFields(final int fieldIndex[]) {
        for (int i = 0; i < fieldIndex.length; i++)
        pcProvideField(fieldIndex[i]);
    }

    /**
     * Copies one field directly from another instance, with no state manager involved, using the
     * same slot numbering as pcReplaceField.
     */
    protected void pcCopyField(final PCIController pc, final int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(pc, fieldIndex);
            return;
        }
        switch (i) {
        case 0: {
            this.CacheLineSize = pc.CacheLineSize;
            return;
        }

        case 1: {
            this.ClassCode = pc.ClassCode;
            return;
        }

        case 2: {
            this.DeviceSelectTiming = pc.DeviceSelectTiming;
            return;
        }

        case 3: {
            this.ExpansionROMBaseAddress = pc.ExpansionROMBaseAddress;
            return;
        }

        case 4: {
            this.InterruptPin = pc.InterruptPin;
            return;
        }

        case 5: {
            this.LatencyTimer = pc.LatencyTimer;
            return;
        }

        case 6: {
            this.SelfTestEnabled = pc.SelfTestEnabled;
            return;
        }

        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share one non-null state manager, otherwise IllegalArgumentException or
     * IllegalStateException is thrown before any field is copied. A non-PCIController argument
     * throws ClassCastException.
     */
    public void pcCopyFields(final Object pc, final int[] fieldIndex) {
        PCIController o = (PCIController) pc;
        if (o.pcStateManager != pcStateManager) throw new IllegalArgumentException();
        if (pcStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fieldIndex.length; i++)
        pcCopyField(o, fieldIndex[i]);
    }

    /**
     * With no state manager the field is read directly. Otherwise accessingField is called first
     * with the absolute index (inherited count plus slot 0), giving the manager the chance to act
     * before the read. The other getters below follow the same pattern with their own slot
     * numbers.
     */
    private static final java.lang.Short pcGetCacheLineSize(final PCIController pc) {
        if (pc.pcStateManager == null) return pc.CacheLineSize;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return pc.CacheLineSize;
    }

    /**
     * With no state manager the field is written directly. Otherwise the old and new values go to
     * settingObjectField and this method does not assign the field itself. The other setters below
     * repeat this pattern.
     */
    private static final void pcSetCacheLineSize(final PCIController pc, final java.lang.Short val) {
        if (pc.pcStateManager == null) pc.CacheLineSize = val;
        else pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.CacheLineSize, val, 0);
    }

    private static final com.ibm.usmi.datamodel.device.PCIController.ENUM_ClassCode pcGetClassCode(final PCIController pc) {
        if (pc.pcStateManager == null) return pc.ClassCode;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return pc.ClassCode;
    }

    private static final void pcSetClassCode(final PCIController pc, final com.ibm.usmi.datamodel.device.PCIController.ENUM_ClassCode val) {
        if (pc.pcStateManager == null) pc.ClassCode = val;
        else pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 1, pc.ClassCode, val, 0);
    }

    private static final com.ibm.usmi.datamodel.device.PCIController.ENUM_DeviceSelectTiming pcGetDeviceSelectTiming(final PCIController pc) {
        if (pc.pcStateManager == null) return pc.DeviceSelectTiming;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return pc.DeviceSelectTiming;
    }

    private static final void pcSetDeviceSelectTiming(final PCIController pc, final com.ibm.usmi.datamodel.device.PCIController.ENUM_DeviceSelectTiming val) {
        if (pc.pcStateManager == null) pc.DeviceSelectTiming = val;
        else pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 2, pc.DeviceSelectTiming, val, 0);
    }

    private static final java.lang.Long pcGetExpansionROMBaseAddress(final PCIController pc) {
        if (pc.pcStateManager == null) return pc.ExpansionROMBaseAddress;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return pc.ExpansionROMBaseAddress;
    }

    private static final void pcSetExpansionROMBaseAddress(final PCIController pc, final java.lang.Long val) {
        if (pc.pcStateManager == null) pc.ExpansionROMBaseAddress = val;
        else pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 3, pc.ExpansionROMBaseAddress, val, 0);
    }

    private static final com.ibm.usmi.datamodel.device.PCIController.ENUM_InterruptPin pcGetInterruptPin(final PCIController pc) {
        if (pc.pcStateManager == null) return pc.InterruptPin;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 4);
        return pc.InterruptPin;
    }

    private static final void pcSetInterruptPin(final PCIController pc, final com.ibm.usmi.datamodel.device.PCIController.ENUM_InterruptPin val) {
        if (pc.pcStateManager == null) pc.InterruptPin = val;
        else pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 4, pc.InterruptPin, val, 0);
    }

    private static final java.lang.Short pcGetLatencyTimer(final PCIController pc) {
        if (pc.pcStateManager == null) return pc.LatencyTimer;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 5);
        return pc.LatencyTimer;
    }

    private static final void pcSetLatencyTimer(final PCIController pc, final java.lang.Short val) {
        if (pc.pcStateManager == null) pc.LatencyTimer = val;
        else pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 5, pc.LatencyTimer, val, 0);
    }

    private static final java.lang.Boolean pcGetSelfTestEnabled(final PCIController pc) {
        if (pc.pcStateManager == null) return pc.SelfTestEnabled;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 6);
        return pc.SelfTestEnabled;
    }

    private static final void pcSetSelfTestEnabled(final PCIController pc, final java.lang.Boolean val) {
        if (pc.pcStateManager == null) pc.SelfTestEnabled = val;
        else pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 6, pc.SelfTestEnabled, val, 0);
    }

    /**
     * Shared field metadata filled in once by the static block below; pcInheritedFieldCount is the
     * offset every slot number is added to.
     */
    private static int pcInheritedFieldCount;
    private static String pcFieldNames[];
    private static Class pcFieldTypes[];
    private static byte pcFieldFlags[];
    private static Class pcPCSuperclass;
    /**
     * Cached Class objects, each looked up through classForName only while still null.
     */
    static Class controllerClass;
    static Class shortClass;
    static Class classCodeEnumClass;
    static Class deviceSelectTimingEnumClass;
    static Class longClass;
    static Class interruptPinEnumClass;
    static Class booleanClass;
    static Class pciControllerClass;

    static {
        // Must run before any instance reads or writes a field, because every accessor adds this
        // offset.
        pcInheritedFieldCount = Controller.pcGetManagedFieldCount();
        pcPCSuperclass = (controllerClass != null ? controllerClass
            : (controllerClass = 
                classForName(
                    "com.ibm.usmi.datamodel.device.Controller")));
        // Alphabetical order defines slots 0 to 6; switch cases and accessor offsets above depend
        // on it, so any reordering must be applied everywhere.
        pcFieldNames = (new String[] {
            "CacheLineSize", "ClassCode", "DeviceSelectTiming",
            "ExpansionROMBaseAddress", "InterruptPin", "LatencyTimer",
            "SelfTestEnabled"
        });
        // One type per name in the same slot order; the LatencyTimer entry reuses the Short class
        // cached for CacheLineSize.
        pcFieldTypes = (new Class[] {
            (shortClass != null ? shortClass
                 : (shortClass = classForName("java.lang.Short"))),
            (classCodeEnumClass != null ? classCodeEnumClass
                 : (classCodeEnumClass =
                     classForName(
                         "com.ibm.usmi.datamodel.device.PCIController$ENUM_ClassCode"))),
            (deviceSelectTimingEnumClass != null
                 ? deviceSelectTimingEnumClass
                 : (deviceSelectTimingEnumClass =
                     classForName(
                         "com.ibm.usmi.datamodel.device.PCIController$ENUM_DeviceSelectTiming"))),
            (longClass != null ? longClass
                 : (longClass = classForName("java.lang.Long"))),
            (interruptPinEnumClass != null
                 ? interruptPinEnumClass
                 : (interruptPinEnumClass =
                     classForName(
                         "com.ibm.usmi.datamodel.device.PCIController$ENUM_InterruptPin"))),
            (shortClass != null ? shortClass
                 : (shortClass = classForName("java.lang.Short"))),
            (booleanClass != null ? booleanClass
                 : (booleanClass = classForName("java.lang.Boolean")))
        });
        // One flag byte per managed field, aligned with pcFieldNames.
        pcFieldFlags = (new byte[] {
            26, 26, 26, 26, 26, 26, 26
        });
        // Registers the class with its field metadata, its persistent superclass and the alias
        // "PCIController"; the instance argument is null because the class is abstract.
        PCRegistry.register(
                (pciControllerClass != null
                     ? pciControllerClass
                     : (pciControllerClass =
                         classForName(
                             "com.ibm.usmi.datamodel.device.PCIController"))),
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
                "PCIController", null);
    }
}

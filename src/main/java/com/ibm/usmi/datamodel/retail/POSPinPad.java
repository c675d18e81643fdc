/*
 * Persists a POS scale as a logical device stored in its superclass's single table, told apart by
 * the integer DTYPE column, and adds one unsigned 64-bit counter of good weight reads. Callers
 * reach the counter through typed accessors or through the name-keyed getProperty and setProperty,
 * which match its attribute name case-insensitively and hand every other name to POSLogicalDevice.
 * The typed and name-keyed paths both go through static pcGet and pcSet helpers, which notify an
 * attached OpenJPA StateManager when there is one and touch the field directly when there is not.
 * The remaining pc methods implement the PersistenceCapable contract by subtracting the
 * superclass's managed field count from absolute field numbers.
 */
package com.ibm.usmi.datamodel.retail;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Single-table inheritance keeps all POSLogicalDevice subtypes in one table, and rows of this type
 * carry 290 in the DTYPE column.
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
@DiscriminatorColumn(name = "DTYPE",
                     discriminatorType = DiscriminatorType.INTEGER)
@Entity(name = "POSPinPad")
@Since("3.0")
@Experimental
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("290")
@Category("Retail")
@AbstractWithTable("false")
public class POSPinPad 
        extends POSLogicalDevice
        implements PersistenceCapable {

    // -- Static Object Type fields
    public static final String OBJECT_TYPE = "POSPinPad";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.retail.POSPinPad";

    // -- Property attribute names of the class (shared with subclasses)
    public static final String
        ATTRNAME_VALID_PINENTRY_COUNT = "ValidPINEntryCount",
        ATTRNAME_INVALID_PINENTRY_COUNT = "InvalidPINEntryCount";
        
    /**
     * The attribute names for this type, in order: the superclass's names and then the two
     * counters. The list is wrapped as unmodifiable because getStaticPropertyNames hands out this
     * shared instance.
     */
    private static final List<String>
        PROPERTY_NAME_LIST;

    static {
        final List<String> tmpPropertyNameList = new ArrayList<String>();
        // Inherited names come first, so a subclass list extends the parent list without
        // reordering it. If the parent list ends in X, this list ends X, ValidPINEntryCount,
        // InvalidPINEntryCount.
        tmpPropertyNameList.addAll(POSLogicalDevice.getStaticPropertyNames());
        tmpPropertyNameList.add(ATTRNAME_VALID_PINENTRY_COUNT);
        tmpPropertyNameList.add(ATTRNAME_INVALID_PINENTRY_COUNT);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpPropertyNameList);
    }

    // -- Instance variables corresponding to properties
    @Basic
    @OriginalType("uint64")
    @Column(name = "ValidPINEntryCount")
    @Unsigned
    private Long ValidPINEntryCount;

    /**
     * Long rather than long, so the counter reads null until it is set. pcClearFields also resets
     * it to null.
     */
    @Basic
    @OriginalType("uint64")
    @Column(name = "InvalidPINEntryCount")
    @Unsigned
    private Long InvalidPINEntryCount;

    // -- Constructors
    
    public POSPinPad() {
        // The constructor calls the superclass directly because neither name is an attribute of
        // this class, so this class's own checks would only fall through anyway.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    // -- GetProperty methods
    public Object getProperty(final String attrName) {
        // Names match case-insensitively, so "validpinentrycount" also selects this counter. A
        // null attrName throws NullPointerException here, before reaching the superclass.
        if (attrName.equalsIgnoreCase(ATTRNAME_VALID_PINENTRY_COUNT)) {
            return pcGetValidPINEntryCount(this);
        } else if (attrName.equalsIgnoreCase(ATTRNAME_INVALID_PINENTRY_COUNT)) {
            return pcGetInvalidPINEntryCount(this);
        } else {
            return super.getProperty(attrName);
        }
    }

    /**
     * No handling is added here. Text for both counters comes from POSLogicalDevice's
     * implementation.
     */
    public String getPropertyString(final String attrName) {
        return super.getPropertyString(attrName);
    }

    // -- SetProperty methods
    public void setProperty(final String attrName,
                            final Object data) {
        // data must be a Long or null. Any other type fails the cast with ClassCastException
        // before the field changes.
        if (attrName.equalsIgnoreCase(ATTRNAME_VALID_PINENTRY_COUNT)) {
            pcSetValidPINEntryCount(this, (Long) data);
        } else if (attrName.equalsIgnoreCase(ATTRNAME_INVALID_PINENTRY_COUNT)) {
            pcSetInvalidPINEntryCount(this, (Long) data);
        } else {
            super.setProperty(attrName,
                              data);
        }
    }

    // -- Add and Remove property collections
    public void addCollection(final String attrName,
                              final Collection data) {
        // This class has no collection-valued attributes, so both collection operations pass
        // straight to the superclass.
        super.addCollection(attrName,
                            data);
    }

    public void removeCollection(final String attrName,
                                 final Collection data) {
        super.removeCollection(attrName,
                               data);
    }

    // -- Get Property Names
    public List<String> getPropertyNames() {
        // Each call returns a fresh mutable copy, so callers can edit it without touching the
        // shared unmodifiable list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Static so that a subclass's static initializer can read it before any instance exists, the
     * way this class reads POSLogicalDevice's list.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    // -- Attribute GetValue Methods
    public Long getValidPINEntryCount() {
        return pcGetValidPINEntryCount(this);
    }

    // -- Attribute setValue Methods
    public void setValidPINEntryCount(final Long ValidPINEntryCount) {
        // The value goes through the StateManager-aware helper so that a managed instance records
        // the change. Assigning the field directly would skip that notice.
        pcSetValidPINEntryCount(this, ValidPINEntryCount);
    }

    // -- Attribute GetValue Methods
    public Long getInvalidPINEntryCount() {
        return pcGetInvalidPINEntryCount(this);
    }

    // -- Attribute setValue Methods
    public void setInvalidPINEntryCount(final Long InvalidPINEntryCount) {
        pcSetInvalidPINEntryCount(this, InvalidPINEntryCount);
    }

    // -- To String method
    public String toString() {
        final StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(super.toString());
        // Each counter adds one tab-indented line after the superclass text, such as a newline, a
        // tab, then "ValidPINEntryCount: " and the value's text.
        stringBuffer.append("\n\t").append(ATTRNAME_VALID_PINENTRY_COUNT).append(": ").append(getPropertyString(ATTRNAME_VALID_PINENTRY_COUNT));
        stringBuffer.append("\n\t").append(ATTRNAME_INVALID_PINENTRY_COUNT).append(": ").append(getPropertyString(ATTRNAME_INVALID_PINENTRY_COUNT));
        return stringBuffer.toString();
    }
 // start of bytecode weaving 
    private static int pcInheritedFieldCount;

    /**
     * Managed field names in index order. The switch statements below depend on this order:
     * InvalidPINEntryCount is 0 and ValidPINEntryCount is 1.
     */
    private static String[] pcFieldNames;

    private static Class[] pcFieldTypes;

    private static byte[] pcFieldFlags;

    private static Class pcPCSuperclass;

    /**
     * Reports which version of the OpenJPA PersistenceCapable contract these methods follow.
     */
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * A missing class becomes NoClassDefFoundError, so the static initializer fails with an
     * unchecked error instead of a checked exception.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Caches for class$ lookups, each filled on its first use in the static block below.
     */
    static Class posLogicalDeviceClass;

    static Class longClass;

    static Class posPinPadClass;

    static {
        // This must be set before any field-number arithmetic. Every pc method subtracts it to
        // find this class's own fields.
        pcInheritedFieldCount = POSLogicalDevice.pcGetManagedFieldCount();
        pcPCSuperclass = ((posLogicalDeviceClass == null) ? (posLogicalDeviceClass = class$("com.ibm.usmi.datamodel.retail.POSLogicalDevice")) : posLogicalDeviceClass);
        pcFieldNames = new String[] { "InvalidPINEntryCount", "ValidPINEntryCount" };
        pcFieldTypes = new Class[] { ((longClass == null) ? (longClass = class$("java.lang.Long")) : longClass), ((longClass == null) ? (longClass = class$("java.lang.Long")) : longClass) };
        pcFieldFlags = new byte[] { 26, 26 };
        // Registers the field names, types and flags with OpenJPA under the alias POSPinPad, along
        // with a prototype instance created by the constructor.
        PCRegistry.register(((posPinPadClass == null) ? (posPinPadClass = class$("com.ibm.usmi.datamodel.retail.POSPinPad")) : posPinPadClass), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "POSPinPad", new POSPinPad());
    }

    /**
     * Superclass fields are cleared first, then both counters, which leaves a blank instance for
     * the StateManager to fill.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        InvalidPINEntryCount = null;
        ValidPINEntryCount = null;
    }

    /**
     * When clear is true, the counters start null instead of keeping constructor state. The key
     * fields are then copied from oid.
     */
    public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid, boolean clear) {
        POSPinPad result = new POSPinPad();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = pcStateManager;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean clear) {
        POSPinPad result = new POSPinPad();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = pcStateManager;
        return result;
    }

    /**
     * This class's two fields plus the superclass's count. A subclass would use this total as its
     * own inherited count.
     */
    protected static int pcGetManagedFieldCount() {
        return 2 + POSLogicalDevice.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int fieldIndex) {
        // Example: if POSLogicalDevice manages 10 fields, fieldIndex 11 gives index 1 and replaces
        // ValidPINEntryCount, while fieldIndex 4 gives -6 and goes to the superclass.
        int index = fieldIndex - pcInheritedFieldCount;
        if (index < 0) {
            super.pcReplaceField(fieldIndex);
            return;
        }
        switch(index) {
            case 0:
                InvalidPINEntryCount = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            case 1:
                ValidPINEntryCount = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
        }
        // Only a fieldIndex past this class's last field reaches this throw.
        throw new IllegalArgumentException();
    }

    public void pcReplaceFields(int[] fields) {
        int i = 0;
        while (i < fields.length) {
            pcReplaceField(fields[(i++)]);
        }
    }

    /**
     * The mirror of pcReplaceField: the current value is handed out to the StateManager instead of
     * being taken in.
     */
    public void pcProvideField(int fieldIndex) {
        int index = fieldIndex - pcInheritedFieldCount;
        if (index < 0) {
            super.pcProvideField(fieldIndex);
            return;
        }
        switch(index) {
            case 0:
                pcStateManager.providedObjectField(this, fieldIndex, InvalidPINEntryCount);
                return;
            case 1:
                pcStateManager.providedObjectField(this, fieldIndex, ValidPINEntryCount);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int[] fields) {
        int i = 0;
        while (i < fields.length) {
            pcProvideField(fields[(i++)]);
        }
    }

    /**
     * Assigns the raw field from other without notifying the StateManager, using the same index
     * mapping as pcReplaceField.
     */
    protected void pcCopyField(POSPinPad other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch(i) {
            case 0:
                InvalidPINEntryCount = other.InvalidPINEntryCount;
                return;
            case 1:
                ValidPINEntryCount = other.ValidPINEntryCount;
                return;
        }
        throw new IllegalArgumentException();
    }

    public void pcCopyFields(Object fromObject, int[] fields) {
        POSPinPad other = (POSPinPad) fromObject;
        // Both instances must share one non-null StateManager. A mismatch throws
        // IllegalArgumentException and two unmanaged instances throw IllegalStateException, both
        // before any field is copied.
        if (other.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        int i = 0;
        while (i < fields.length) {
            pcCopyField(other, fields[(i++)]);
        }
    }

    /**
     * Unmanaged instances return the field as it is. Managed ones tell the StateManager of the
     * read first, so it may load the value before it is returned.
     */
    private static final Long pcGetInvalidPINEntryCount(POSPinPad inst) {
        if (inst.pcStateManager == null) {
            return inst.InvalidPINEntryCount;
        }
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return inst.InvalidPINEntryCount;
    }

    /**
     * When the instance is managed, the field is not assigned here. settingObjectField receives
     * the old and new values and leaves the write to the StateManager.
     */
    private static final void pcSetInvalidPINEntryCount(POSPinPad inst, Long val) {
        if (inst.pcStateManager == null) {
            inst.InvalidPINEntryCount = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 0, inst.InvalidPINEntryCount, val, 0);
    }

    /**
     * Same pattern as the invalid-count reader, using field offset 1.
     */
    private static final Long pcGetValidPINEntryCount(POSPinPad inst) {
        if (inst.pcStateManager == null) {
            return inst.ValidPINEntryCount;
        }
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return inst.ValidPINEntryCount;
    }

    /**
     * Same pattern as the invalid-count writer, using field offset 1.
     */
    private static final void pcSetValidPINEntryCount(POSPinPad inst, Long val) {
        if (inst.pcStateManager == null) {
            inst.ValidPINEntryCount = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 1, inst.ValidPINEntryCount, val, 0);
    }
 // end of bytecode weaving 
}

/*
 * A persistent JPA entity for a point-of-sale key lock that adds three unsigned 64-bit counters to
 * the fields it inherits from POSLogicalDevice. It shares a single table with its superclass and
 * is told apart by discriminator value 285. Callers reach the counters through typed getters and
 * setters or through the string-keyed getProperty and setProperty, which fall back to the
 * superclass for any other name. Every read and write goes through private static accessors that
 * consult OpenJPA's StateManager when one is attached. Field indexes are offsets above the
 * superclass's managed field count, which the static initializer records before registering the
 * class with PCRegistry.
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

@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = POSKeyLock.OBJECT_TYPE)
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("285")
@AbstractWithTable("false")
@Category("Retail")
@Since("3.0")
@Experimental
@Copyright("\n\nLicensed Materials - Property of Acme Corp\n\n(C) Copyright Acme Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class POSKeyLock extends POSLogicalDevice implements PersistenceCapable {

    public static final String OBJECT_TYPE = "POSKeyLock";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.retail.POSKeyLock";
    /**
     * These names serve as column names, as property keys for getProperty and setProperty, and as
     * labels in toString.
     */
    public static final String ATTRNAME_LOCK_POSITION_CHANGE_COUNT = "LockPositionChangeCount";
    public static final String ATTRNAME_POWER_CYCLE_COUNT = "PowerCycleCount";
    public static final String ATTRNAME_UNEXPECTED_RESETS_COUNT = "UnexpectedResetsCount";

    /**
     * Holds the superclass's property names first, followed by this class's three, and is built
     * once when the class is initialized.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        List<String> propertyNameList = new ArrayList<String>();
        propertyNameList.addAll(POSLogicalDevice.getStaticPropertyNames());
        propertyNameList.add(ATTRNAME_LOCK_POSITION_CHANGE_COUNT);
        propertyNameList.add(ATTRNAME_POWER_CYCLE_COUNT);
        propertyNameList.add(ATTRNAME_UNEXPECTED_RESETS_COUNT);
        // Made unmodifiable so getStaticPropertyNames can hand out the shared list without a copy.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList);
    }

    /**
     * Boxed Long rather than long, so null stands for an unset counter, which is the value
     * pcClearFields restores.
     */
    @Basic
    @Column(name = ATTRNAME_LOCK_POSITION_CHANGE_COUNT)
    @OriginalType(value = "uint64")
    @Unsigned
    private Long LockPositionChangeCount;

    @Basic
    @Column(name = ATTRNAME_POWER_CYCLE_COUNT)
    @OriginalType(value = "uint64")
    @Unsigned
    private Long PowerCycleCount;

    @Basic
    @Column(name = ATTRNAME_UNEXPECTED_RESETS_COUNT)
    @OriginalType(value = "uint64")
    @Unsigned
    private Long UnexpectedResetsCount;

    /**
     * Calls super.setProperty directly, skipping this class's three name checks, since neither key
     * is one of this class's counters.
     */
    public POSKeyLock() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Names match without regard to case, so "powercyclecount" returns PowerCycleCount. A null
     * name throws NullPointerException at the first equalsIgnoreCase, and any other name is
     * resolved by the superclass.
     */
    public Object getProperty(String propertyName) {
        if (propertyName.equalsIgnoreCase(ATTRNAME_LOCK_POSITION_CHANGE_COUNT)) {
            return pcGetLockPositionChangeCount(this);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_CYCLE_COUNT)) {
            return pcGetPowerCycleCount(this);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_UNEXPECTED_RESETS_COUNT)) {
            return pcGetUnexpectedResetsCount(this);
        }

        return super.getProperty(propertyName);
    }

    /**
     * Delegates entirely to the superclass; toString relies on it to render the three counters.
     */
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    /**
     * The value is cast to Long, so an Integer or a String throws ClassCastException, while null
     * is accepted and stores an unset counter. Each match returns early so the superclass never
     * sees this class's names.
     */
    public void setProperty(String propertyName, Object value) {
        if (propertyName.equalsIgnoreCase(ATTRNAME_LOCK_POSITION_CHANGE_COUNT)) {
            pcSetLockPositionChangeCount(this, (Long) value);
            return;
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_CYCLE_COUNT)) {
            pcSetPowerCycleCount(this, (Long) value);
            return;
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_UNEXPECTED_RESETS_COUNT)) {
            pcSetUnexpectedResetsCount(this, (Long) value);
            return;
        }

        super.setProperty(propertyName, value);
    }

    /**
     * This class has no collection-valued fields of its own, so the call is passed straight to the
     * superclass.
     */
    @SuppressWarnings("unchecked")
    public void addCollection(String propertyName, Collection values) {
        super.addCollection(propertyName, values);
    }

    @SuppressWarnings("unchecked")
    public void removeCollection(String propertyName, Collection values) {
        super.removeCollection(propertyName, values);
    }

    /**
     * Returns a fresh copy so callers may modify it without touching the shared static list.
     */
    @Override
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Static so a subclass's static initializer can extend this list, just as this class extends
     * POSLogicalDevice's.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**
     * @return the LockPositionChangeCount
     */
    public Long getLockPositionChangeCount() {
        // Goes through the static accessor so an attached state manager is told about the read
        // first.
        return pcGetLockPositionChangeCount(this);
    }

    /**
     * @param LockPositionChangeCount
     *            the LockPositionChangeCount to set
     */
    public void setLockPositionChangeCount(Long LockPositionChangeCount) {
        // With a state manager attached, the accessor hands the assignment to that manager rather
        // than setting the field itself.
        pcSetLockPositionChangeCount(this, LockPositionChangeCount);
    }

    /**
     * @return the PowerCycleCount
     */
    public Long getPowerCycleCount() {
        return pcGetPowerCycleCount(this);
    }

    /**
     * @param PowerCycleCount
     *            the PowerCycleCount to set
     */
    public void setPowerCycleCount(Long PowerCycleCount) {
        pcSetPowerCycleCount(this, PowerCycleCount);
    }

    /**
     * @return the UnexpectedResetsCount
     */
    public Long getUnexpectedResetsCount() {
        return pcGetUnexpectedResetsCount(this);
    }

    /**
     * @param UnexpectedResetsCount
     *            the UnexpectedResetsCount to set
     */
    public void setUnexpectedResetsCount(Long UnexpectedResetsCount) {
        pcSetUnexpectedResetsCount(this, UnexpectedResetsCount);
    }

    public String toString() {
        // Appends one tab-indented "name: value" line per counter after the superclass's text.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("\n\t").append(ATTRNAME_LOCK_POSITION_CHANGE_COUNT).append(": ").append(getPropertyString(ATTRNAME_LOCK_POSITION_CHANGE_COUNT));
        sb.append("\n\t").append(ATTRNAME_POWER_CYCLE_COUNT).append(": ").append(getPropertyString(ATTRNAME_POWER_CYCLE_COUNT));
        sb.append("\n\t").append(ATTRNAME_UNEXPECTED_RESETS_COUNT).append(": ").append(getPropertyString(ATTRNAME_UNEXPECTED_RESETS_COUNT));
        return sb.toString();
    }

    @Override
    public int pcGetEnhancementContractVersion() {
        // Reports version 2 of the persistence-capable contract to the OpenJPA runtime.
        return 2;
    }

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError, so the static
     * initializer can call this without a try block.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Clears the superclass's fields first, then resets the three counters to null.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        LockPositionChangeCount = null;
        PowerCycleCount = null;
        UnexpectedResetsCount = null;
    }

    /**
     * Builds a new instance through the public constructor, optionally clears it, attaches the
     * given state manager, and fills its key fields from the object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        POSKeyLock result = new POSKeyLock();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the overload above, but copies no key fields, because no object id is given.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        POSKeyLock result = new POSKeyLock();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // For example, if the superclass manages N fields, this returns N+3, and a subclass's own
        // fields would start at index N+3.
        return 3 + POSLogicalDevice.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // Converts the absolute index to a local one. With pcInheritedFieldCount at 20, index 21
        // gives i=1, which is PowerCycleCount. Index 5 goes to the superclass, and index 23 or
        // higher throws IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
            case 0:
                this.LockPositionChangeCount = (Long) pcStateManager.replaceObjectField(this, index);
                return;
            case 1:
                this.PowerCycleCount = (Long) pcStateManager.replaceObjectField(this, index);
                return;
            case 2:
                this.UnexpectedResetsCount = (Long) pcStateManager.replaceObjectField(this, index);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void pcReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            // Replaces fields one at a time, in the order given by the array.
            pcReplaceField(fields[i]);
        }
    }

    /**
     * Passes the raw field value to the state manager without calling the accessor, so no
     * accessingField notice is raised. Indexes are split the same way as in pcReplaceField.
     */
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
            case 0:
                pcStateManager.providedObjectField(this, index, this.LockPositionChangeCount);
                return;
            case 1:
                pcStateManager.providedObjectField(this, index, this.PowerCycleCount);
                return;
            case 2:
                pcStateManager.providedObjectField(this, index, this.UnexpectedResetsCount);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcProvideField(fields[i]);
        }
    }

    /**
     * Copies the reference from the other instance, which is enough here because Long values are
     * immutable.
     */
    protected void pcCopyField(POSKeyLock other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
            case 0:
                this.LockPositionChangeCount = other.LockPositionChangeCount;
                return;
            case 1:
                this.PowerCycleCount = other.PowerCycleCount;
                return;
            case 2:
                this.UnexpectedResetsCount = other.UnexpectedResetsCount;
                return;
        }
        throw new IllegalArgumentException();
    }

    public void pcCopyFields(Object fromObject, int[] fields) {
        // A source that is not a POSKeyLock throws ClassCastException.
        POSKeyLock objTest = (POSKeyLock) fromObject;
        // Both instances must share one state manager. Two unmanaged instances pass this check
        // because both managers are null, and then fail the next check with IllegalStateException.
        if (objTest.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            pcCopyField(objTest, fields[i]);
        }
    }

    // Field accessors that notify the state manager when one is attached
    private static final java.lang.Long pcGetLockPositionChangeCount(POSKeyLock inst) {
        // Without a state manager, the field is read directly. Otherwise, absolute index
        // pcInheritedFieldCount+0 is reported through accessingField before the read.
        if (inst.pcStateManager == null) {
            return inst.LockPositionChangeCount;
        }
        int fieldindex = pcInheritedFieldCount + 0;
        inst.pcStateManager.accessingField(fieldindex);
        return inst.LockPositionChangeCount;
    }

    private static final void pcSetLockPositionChangeCount(POSKeyLock inst, java.lang.Long newval) {
        // When managed, this method never assigns the field itself; the state manager receives
        // both the current and the new value and decides how to apply them.
        if (inst.pcStateManager == null) {
            inst.LockPositionChangeCount = newval;
            return;
        }
        int fieldindex = pcInheritedFieldCount + 0;
        inst.pcStateManager.settingObjectField(inst, fieldindex, inst.LockPositionChangeCount, newval, 0);
    }

    private static final java.lang.Long pcGetPowerCycleCount(POSKeyLock inst) {
        if (inst.pcStateManager == null) {
            return inst.PowerCycleCount;
        }
        // Same pattern as the LockPositionChangeCount accessor, but at local offset 1.
        int fieldindex = pcInheritedFieldCount + 1;
        inst.pcStateManager.accessingField(fieldindex);
        return inst.PowerCycleCount;
    }

    private static final void pcSetPowerCycleCount(POSKeyLock inst, java.lang.Long newval) {
        if (inst.pcStateManager == null) {
            inst.PowerCycleCount = newval;
            return;
        }
        // Offset 1 must match case 1 in pcReplaceField, pcProvideField and pcCopyField.
        int fieldindex = pcInheritedFieldCount + 1;
        inst.pcStateManager.settingObjectField(inst, fieldindex, inst.PowerCycleCount, newval, 0);
    }

    private static final java.lang.Long pcGetUnexpectedResetsCount(POSKeyLock inst) {
        if (inst.pcStateManager == null) {
            return inst.UnexpectedResetsCount;
        }
        // Local offset 2 is the last of this class's managed fields.
        int fieldindex = pcInheritedFieldCount + 2;
        inst.pcStateManager.accessingField(fieldindex);
        return inst.UnexpectedResetsCount;
    }

    private static final void pcSetUnexpectedResetsCount(POSKeyLock inst, java.lang.Long newval) {
        if (inst.pcStateManager == null) {
            inst.UnexpectedResetsCount = newval;
            return;
        }
        // Offset 2 matches the third entry of pcFieldNames and case 2 in each switch.
        int fieldindex = pcInheritedFieldCount + 2;
        inst.pcStateManager.settingObjectField(inst, fieldindex, inst.UnexpectedResetsCount, newval, 0);
    }

    /**
     * Cached Class objects, each filled on first use through class$ in the static initializer.
     */
    static Class posLogicalDeviceClass;
    static Class longClass;
    static Class posKeyLockClass;
    /**
     * Stays 0 until the static initializer below runs, and every index calculation in this class
     * depends on it.
     */
    private static int pcInheritedFieldCount = 0;
    private static String[] pcFieldNames = null;
    private static Class[] pcFieldTypes = null;
    private static byte[] pcFieldFlags = null;
    private static Class pcPCSuperclass = null;
    static {
        // Reading the superclass's count forces POSLogicalDevice to initialize first, so its
        // fields take the lower indexes.
        POSKeyLock.pcInheritedFieldCount = POSLogicalDevice.pcGetManagedFieldCount();
        POSKeyLock.pcPCSuperclass = (POSKeyLock.posLogicalDeviceClass != null ? POSKeyLock.posLogicalDeviceClass : (POSKeyLock.posLogicalDeviceClass = POSKeyLock.class$("com.ibm.usmi.datamodel.retail.POSLogicalDevice")));
        // The order here must match local offsets 0, 1 and 2 used by the switches and accessors.
        POSKeyLock.pcFieldNames = new String[]{"LockPositionChangeCount", "PowerCycleCount", "UnexpectedResetsCount"};
        POSKeyLock.pcFieldTypes = new Class[]{(POSKeyLock.longClass != null ? POSKeyLock.longClass : (POSKeyLock.longClass = POSKeyLock.class$("java.lang.Long"))), (POSKeyLock.longClass != null ? POSKeyLock.longClass : (POSKeyLock.longClass = POSKeyLock.class$("java.lang.Long"))), (POSKeyLock.longClass != null ? POSKeyLock.longClass : (POSKeyLock.longClass = POSKeyLock.class$("java.lang.Long")))};
        // One flag byte per field, in the same order as pcFieldNames.
        POSKeyLock.pcFieldFlags = new byte[]{26, 26, 26};
        // Registers the field names, types, flags and persistent superclass with OpenJPA, along
        // with a prototype instance built by the public constructor, on which pcNewInstance can be
        // called.
        PCRegistry.register((POSKeyLock.posKeyLockClass != null ? POSKeyLock.posKeyLockClass : (POSKeyLock.posKeyLockClass = POSKeyLock.class$("com.ibm.usmi.datamodel.retail.POSKeyLock"))), POSKeyLock.pcFieldNames, POSKeyLock.pcFieldTypes, POSKeyLock.pcFieldFlags, POSKeyLock.pcPCSuperclass, "POSKeyLock", new POSKeyLock());
    }
}

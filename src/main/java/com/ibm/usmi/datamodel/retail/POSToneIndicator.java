/*
 * Models a retail point-of-sale tone indicator as a persistent entity that adds two counters,
 * PowerCycleCount and UnexpectedResetsCount, to everything POSLogicalDevice carries. It is stored
 * in the shared single table with 295 in the integer DTYPE column. Both counters can be reached
 * through typed getters and setters, or by name through setProperty/getProperty, which match
 * case-insensitively and pass every other name to the parent. Field access goes through static pc
 * helpers that report to an attached OpenJPA StateManager. The pc methods map OpenJPA's absolute
 * field indexes onto two local slots, 0 and 1, by subtracting the parent's managed field count.
 */
package com.ibm.usmi.datamodel.retail;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;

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

@SuppressWarnings({
        "unchecked", "rawtypes"
})
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Entity(name = "POSToneIndicator")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "295")
@Since(value = "3.0")
@Experimental
@AbstractWithTable(value = "false")
@Category(value = "Retail")
public class POSToneIndicator extends POSLogicalDevice implements PersistenceCapable {

    public static final String OBJECT_TYPE = "POSToneIndicator";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.retail.POSToneIndicator";

    public static final String ATTRNAME_POWER_CYCLE_COUNT = "PowerCycleCount";

    public static final String ATTRNAME_UNEXPECTED_RESETS_COUNT = "UnexpectedResetsCount";

    /** List<String> containing all property names for this object and parent objects */
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        List<String> fullList = new ArrayList<String>();
        // Parent names come first, then the two local names in declaration order.
        fullList.addAll(POSLogicalDevice.getStaticPropertyNames());
        fullList.add("PowerCycleCount");
        fullList.add("UnexpectedResetsCount");
        // Wrapped unmodifiable because getStaticPropertyNames returns this shared instance
        // directly.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(fullList);
    }

    // Stamps ObjectType and Classname through the parent's setProperty, bypassing this class's
    // override. The prototype created in the registration block below also runs this.
    public POSToneIndicator() {
        super();
        // Set object type and classname
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * setProperty
     * 
     * @param attribute_Name the property name
     * @param attribute_Value the value to set
     */
    @Override
    public void setProperty(String attribute_Name, Object attribute_Value) {
        // Names are compared case-insensitively, one after the other. A null name throws
        // NullPointerException, and a value that is neither a Long nor null throws
        // ClassCastException at the cast.
        if (attribute_Name.equalsIgnoreCase("PowerCycleCount")) {
            setPowerCycleCount((Long) attribute_Value);
        }
        else if (attribute_Name.equalsIgnoreCase("UnexpectedResetsCount")) {
            setUnexpectedResetsCount((Long) attribute_Value);
        }
        else {
            // Any name other than the two counters, including ObjectType and Classname, is handled
            // by the parent.
            super.setProperty(attribute_Name, attribute_Value);
        }
    }

    /**
     * getProperty
     * 
     * @param attribute_Name the property name
     * @return the property value
     */
    @Override
    public Object getProperty(String attribute_Name) {
        // Mirrors setProperty's matching. A counter that was never set or loaded comes back as
        // null.
        if (attribute_Name.equalsIgnoreCase("PowerCycleCount")) {
            return getPowerCycleCount();
        }
        if (attribute_Name.equalsIgnoreCase("UnexpectedResetsCount")) {
            return getUnexpectedResetsCount();
        }
        else {
            return super.getProperty(attribute_Name);
        }
    }

    /**
     * getPropertyString
     * 
     * @param attribute_Name the property name
     * @return the property value as a string
     */
    @Override
    public String getPropertyString(String attribute_Name) {
        // No local handling, so string forms of the two counters, which toString requests, depend
        // entirely on the parent.
        return super.getPropertyString(attribute_Name);
    }

    /**
     * addCollection
     * 
     * @param propertyName
     * @param collection
     */
    @Override
    public void addCollection(String propertyName, Collection collection) {
        // Pure delegation; neither counter is a collection, so no collection property is added at
        // this level.
        super.addCollection(propertyName, collection);
    }

    /**
     * removeCollection
     * 
     * @param propertyName
     * @param collection
     */
    @Override
    public void removeCollection(String propertyName, Collection collection) {
        super.removeCollection(propertyName, collection);
    }

    @Override
    public List<String> getPropertyNames() {
        // Returns a fresh mutable copy each call, leaving the shared list untouched whatever the
        // caller does.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        // Hands out the shared unmodifiable list itself, for subclass static initializers that
        // extend it.
        return PROPERTY_NAME_LIST;
    }

    // Unsigned 64-bit counter held in a signed Long; null until it is set or loaded.
    @Basic
    @Column(name = ATTRNAME_POWER_CYCLE_COUNT)
    @Unsigned
    @OriginalType("uint64")
    private Long PowerCycleCount;

    // Second counter with the same mapping; it sits in local slot 1, after PowerCycleCount.
    @Basic
    @Column(name = ATTRNAME_UNEXPECTED_RESETS_COUNT)
    @Unsigned
    @OriginalType("uint64")
    private Long UnexpectedResetsCount;

    /**
     * getPowerCycleCount
     * 
     * @return the PowerCycleCount
     */
    public Long getPowerCycleCount() {
        // Reads through the pc helper so that a managed instance can load the value first.
        return pcGetPowerCycleCount(this);
    }

    /**
     * setPowerCycleCount
     * 
     * @param PowerCycleCount the PowerCycleCount to set
     */
    public void setPowerCycleCount(Long PowerCycleCount) {
        // Writes through the pc helper so that the change is reported to the StateManager when
        // there is one.
        pcSetPowerCycleCount(this, PowerCycleCount);
    }

    /**
     * getUnexpectedResetsCount
     * 
     * @return the UnexpectedResetsCount
     */
    public Long getUnexpectedResetsCount() {
        // Same pattern as getPowerCycleCount, for local slot 1.
        return pcGetUnexpectedResetsCount(this);
    }

    /**
     * setUnexpectedResetsCount
     * 
     * @param UnexpectedResetsCount the UnexpectedResetsCount to set
     */
    public void setUnexpectedResetsCount(Long UnexpectedResetsCount) {
        // Same pattern as setPowerCycleCount, for local slot 1.
        pcSetUnexpectedResetsCount(this, UnexpectedResetsCount);
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        // Each counter gets its own tab-indented line after the parent's text, in declaration
        // order.
        sb.append("\n\t").append("PowerCycleCount").append(": ").append(
                getPropertyString("PowerCycleCount"));
        sb.append("\n\t").append("UnexpectedResetsCount").append(": ").append(
                getPropertyString("UnexpectedResetsCount"));
        return sb.toString();
    }
    
    @Override
    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }
    private static Class pcPCSuperclass = null;
    private static String[] pcFieldNames = null;
    // Number of managed fields declared by ancestors. It is set in the static block below, and
    // both local slots are offset by it.
    private static int pcInheritedFieldCount = 0;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;

    // Loads a class by name and rethrows a missing class as NoClassDefFoundError, so it can be
    // used inside static initializers.
    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ce) {
            throw new NoClassDefFoundError(ce.getMessage());
        }
    }

    // Lazy class caches filled by class$ during registration.
    static Class posLogicalDeviceClass;

    static Class longClass;

    static Class posToneIndicatorClass;
    
    static {
        // Has to be set before any pc method runs. With 10 inherited fields, PowerCycleCount is
        // absolute index 10 and UnexpectedResetsCount is 11.
        pcInheritedFieldCount = POSLogicalDevice.pcGetManagedFieldCount();
        pcPCSuperclass = posLogicalDeviceClass != null ? posLogicalDeviceClass : (posLogicalDeviceClass = class$("com.ibm.usmi.datamodel.retail.POSLogicalDevice"));
        // Parallel metadata arrays whose entry order must match the local slots used in every
        // switch below.
        pcFieldNames = new String[] { "PowerCycleCount", "UnexpectedResetsCount" };
        // The second entry reuses the Long class cached while evaluating the first.
        pcFieldTypes = new Class[] { longClass != null ? longClass : (longClass = class$("java.lang.Long")), longClass != null ? longClass : (longClass = class$("java.lang.Long")) };
        pcFieldFlags = new byte[] { 26, 26 };
        // Hands the metadata to OpenJPA with a prototype instance and the entity alias
        // POSToneIndicator.
        PCRegistry.register(posToneIndicatorClass != null ? posToneIndicatorClass : (posToneIndicatorClass = class$("com.ibm.usmi.datamodel.retail.POSToneIndicator")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "POSToneIndicator", new POSToneIndicator());
    }

    @Override
    protected void pcClearFields() {
        // Parent fields are cleared first, then both local counters.
        super.pcClearFields();
        PowerCycleCount = null;
        UnexpectedResetsCount = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm,
            Object oid,
            boolean copyKey) {
        // Builds a fresh instance bound to sm and fills its key fields from oid. When copyKey is
        // true, pcClearFields resets the fields before that.
        POSToneIndicator result = new POSToneIndicator();
        if (copyKey) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm,
            boolean clear) {
        // Variant without an object id; clear decides whether pcClearFields resets the fields
        // before sm is attached.
        POSToneIndicator result = new POSToneIndicator();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // Two local fields plus all ancestor fields; a subclass would use this total as its
        // inherited count.
        return 2 + POSLogicalDevice.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(int index) {
        // With 10 inherited fields, index 10 maps to slot 0 (PowerCycleCount) and 11 to slot 1
        // (UnexpectedResetsCount). Index 3 becomes -7 and goes to the parent as 3, while 12
        // becomes 2 and throws.
        index -= pcInheritedFieldCount;
        if (index < 0) {
            super.pcReplaceField(index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
            case 0:
                // The StateManager always receives the absolute index, rebuilt by adding the
                // offset back.
                PowerCycleCount = (Long) pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
                return;
            case 1:
                UnexpectedResetsCount = (Long) pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
                return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void pcReplaceFields(int[] indices) {
        // Indices are handled in array order, and an empty array does nothing. An invalid index
        // throws partway through, after earlier ones have been applied.
        for (int i = 0; i < indices.length; ++i) {
            pcReplaceField(indices[i]);
        }
    }

    @Override
    public void pcProvideField(int index) {
        // Reverse of pcReplaceField: passes the current value of the addressed field to the
        // StateManager, with the same offset split.
        index -= pcInheritedFieldCount;
        if (index < 0) {
            super.pcProvideField(index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
            case 0:
                pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, PowerCycleCount);
                return;
            case 1:
                pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, UnexpectedResetsCount);
                return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; ++i) {
            pcProvideField(indices[i]);
        }
    }

    protected void pcCopyField(POSToneIndicator objectId,
            int valueIndex) {
        // Copies one field from another instance of this class, with the same offset split as
        // pcReplaceField.
        valueIndex -= pcInheritedFieldCount;
        if (valueIndex < 0) {
            super.pcCopyField(objectId, valueIndex + pcInheritedFieldCount);
            return;
        }
        switch (valueIndex) {
            case 0:
                PowerCycleCount = objectId.PowerCycleCount;
                return;
            case 1:
                UnexpectedResetsCount = objectId.UnexpectedResetsCount;
                return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void pcCopyFields(Object objectId,
            int[] indices) {
        POSToneIndicator result = null;
        // A non-POSToneIndicator argument throws ClassCastException here.
        result = (POSToneIndicator) objectId;
        // Both instances must share one StateManager, and it must be non-null. Two unmanaged
        // instances pass the first check and then fail with IllegalStateException.
        if (result.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.pcStateManager == null) {
            throw new IllegalStateException();
        }
        // Fields are copied in the order given; a bad index stops the loop after earlier copies
        // are done.
        for (int i = 0; i < indices.length; ++i) {
            pcCopyField(result, indices[i]);
        }
    }

    private static final Long pcGetPowerCycleCount(POSToneIndicator inst) {
        // Without a StateManager, the raw field value is returned directly.
        if (inst.pcStateManager == null) {
            return inst.PowerCycleCount;
        }
        int absoluteIndex = pcInheritedFieldCount + 0;
        // Announces the read of absolute index offset+0 first, so the StateManager can load the
        // value when it is not yet present.
        inst.pcStateManager.accessingField(absoluteIndex);
        return inst.PowerCycleCount;
    }

    private static final void pcSetPowerCycleCount(POSToneIndicator inst,
            Long value) {
        // Unmanaged instances take the new value directly.
        if (inst.pcStateManager == null) {
            inst.PowerCycleCount = value;
            return;
        }
        // When managed, the field is not assigned here. The old and new values go to the
        // StateManager, which stores the new one back through pcReplaceField.
        inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 0, inst.PowerCycleCount, value, 0);
    }

    private static final Long pcGetUnexpectedResetsCount(POSToneIndicator inst) {
        if (inst.pcStateManager == null) {
            return inst.UnexpectedResetsCount;
        }
        // Slot 1, so the absolute index is one past PowerCycleCount's.
        int absoluteIndex = pcInheritedFieldCount + 1;
        inst.pcStateManager.accessingField(absoluteIndex);
        return inst.UnexpectedResetsCount;
    }

    private static final void pcSetUnexpectedResetsCount(POSToneIndicator inst,
            Long value) {
        if (inst.pcStateManager == null) {
            inst.UnexpectedResetsCount = value;
            return;
        }
        // Same hand-off as pcSetPowerCycleCount, under absolute index offset+1.
        inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 1, inst.UnexpectedResetsCount, value, 0);
    }
}

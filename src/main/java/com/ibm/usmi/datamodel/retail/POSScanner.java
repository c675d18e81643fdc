/*
 * Models a retail point-of-sale scanner as a persistent entity that adds one counter,
 * GoodScanCount, to everything POSLogicalDevice carries. It is stored in the shared single table
 * with 294 in the integer DTYPE column. Callers reach the counter through the typed getter and
 * setter, or through setProperty/getProperty, which match the name case-insensitively and pass
 * every other name to the parent. All field reads and writes go through static pc helpers, which
 * notify the OpenJPA StateManager when one is attached and touch the field directly otherwise. The
 * pc methods turn OpenJPA's absolute field indexes into this class's single local slot by
 * subtracting the parent's managed field count.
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
@Entity(name = "POSScanner")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "294")
@Since(value = "3.0")
@Experimental
@AbstractWithTable(value = "false")
@Category(value = "Retail")
public class POSScanner extends POSLogicalDevice implements PersistenceCapable {

    public static final String OBJECT_TYPE = "POSScanner";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.retail.POSScanner";

    public static final String ATTRNAME_GOOD_SCAN_COUNT = "GoodScanCount";

    /** List<String> containing all property names for this object and parent objects */
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        List<String> fullList = new ArrayList<String>();
        // Parent names come first, so the list runs from the root class down to this one.
        fullList.addAll(POSLogicalDevice.getStaticPropertyNames());
        fullList.add("GoodScanCount");
        // Wrapped unmodifiable because getStaticPropertyNames hands out this very instance,
        // including to subclasses that build their own lists the same way.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(fullList);
    }

    // Stamps each new instance with ObjectType and Classname through the parent's setProperty,
    // skipping this class's override since neither name is local. The prototype registered in the
    // static block below runs this too.
    public POSScanner() {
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
        // Matched case-insensitively, so "goodscancount" also hits. A null name throws
        // NullPointerException here, and a value that is neither a Long nor null throws
        // ClassCastException at the cast.
        if (attribute_Name.equalsIgnoreCase("GoodScanCount")) {
            setGoodScanCount((Long) attribute_Value);
        }
        else {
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
        // Same case-insensitive match as setProperty; the boxed value may be null when it was
        // never set or loaded.
        if (attribute_Name.equalsIgnoreCase("GoodScanCount")) {
            return getGoodScanCount();
        }
        return super.getProperty(attribute_Name);
    }

    /**
     * getPropertyString
     * 
     * @param attribute_Name the property name
     * @return the property value as a string
     */
    @Override
    public String getPropertyString(String attribute_Name) {
        // Adds nothing local, so any string form of GoodScanCount, which toString asks for, has to
        // come from the parent.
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
        // Pure delegation; GoodScanCount is a scalar, so no collection property is added at this
        // level.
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
        // Returns a fresh mutable copy, so callers can change their list without touching the
        // shared static one.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        // Returns the shared unmodifiable list itself, for use by subclass static initializers the
        // way this class uses POSLogicalDevice's.
        return PROPERTY_NAME_LIST;
    }

    // Unsigned 64-bit counter held in a signed Long; it stays null until it is set or loaded.
    @Basic
    @Column(name = ATTRNAME_GOOD_SCAN_COUNT)
    @Unsigned
    @OriginalType("uint64")
    private Long GoodScanCount;

    /**
     * getGoodScanCount
     * 
     * @return the GoodScanCount
     */
    public Long getGoodScanCount() {
        // Reads through pcGetGoodScanCount so that a managed instance can load the value first.
        return pcGetGoodScanCount(this);
    }

    /**
     * setGoodScanCount
     * 
     * @param GoodScanCount the GoodScanCount to set
     */
    public void setGoodScanCount(Long GoodScanCount) {
        // Writes through pcSetGoodScanCount so that a managed instance reports the change to its
        // StateManager.
        pcSetGoodScanCount(this, GoodScanCount);
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        // Each local property goes on its own tab-indented line after the parent's text.
        sb.append("\n\t").append("GoodScanCount").append(": ").append(
                getPropertyString("GoodScanCount"));
        return sb.toString();
    }
    
    @Override
    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }
    private static Class pcPCSuperclass = null;
    private static String[] pcFieldNames = null;
    // Count of managed fields declared by ancestors. Its real value is set in the static block
    // below, and every local index is offset by it.
    private static int pcInheritedFieldCount = 0;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;

    // Loads a class by name and turns the checked ClassNotFoundException into
    // NoClassDefFoundError, so it can be called inside static initializers.
    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ce) {
            throw new NoClassDefFoundError(ce.getMessage());
        }
    }

    // Class caches, filled lazily by class$ in the static block below.
    static Class posLogicalDeviceClass;

    static Class longClass;

    static Class posScannerClass;
    
    static {
        // Has to be set before any pc method runs. For example, a parent with 10 managed fields
        // puts GoodScanCount at absolute index 10.
        pcInheritedFieldCount = POSLogicalDevice.pcGetManagedFieldCount();
        pcPCSuperclass = posLogicalDeviceClass != null ? posLogicalDeviceClass : (posLogicalDeviceClass = class$("com.ibm.usmi.datamodel.retail.POSLogicalDevice"));
        // Names, types and flags are parallel arrays with one entry per local managed field, in
        // the same order as the switch cases below.
        pcFieldNames = new String[] { "GoodScanCount" };
        pcFieldTypes = new Class[] { longClass != null ? longClass : (longClass = class$("java.lang.Long")) };
        pcFieldFlags = new byte[] { 26 };
        // Hands the metadata to OpenJPA together with a prototype instance and the entity alias
        // POSScanner.
        PCRegistry.register(posScannerClass != null ? posScannerClass : (posScannerClass = class$("com.ibm.usmi.datamodel.retail.POSScanner")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "POSScanner", new POSScanner());
    }

    @Override
    protected void pcClearFields() {
        super.pcClearFields();
        // Parent fields are cleared first, then the local one.
        GoodScanCount = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm,
            Object oid,
            boolean copyKey) {
        // Builds a fresh instance bound to sm and fills its key fields from oid. When copyKey is
        // true, the fields are reset by pcClearFields before that.
        POSScanner result = new POSScanner();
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
        POSScanner result = new POSScanner();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // One local field plus all ancestor fields; a subclass would take this total as its own
        // inherited count.
        return 1 + POSLogicalDevice.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(int index) {
        // With 10 inherited fields, index 10 becomes 0 and replaces GoodScanCount, index 4 becomes
        // -6 and goes to the parent as 4, and index 11 becomes 1, matches no case and throws.
        index -= pcInheritedFieldCount;
        if (index < 0) {
            super.pcReplaceField(index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
            case 0:
                // The StateManager is given the absolute index again, not the local one.
                GoodScanCount = (Long) pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
                return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void pcReplaceFields(int[] indices) {
        // Indices are handled one at a time in array order; an empty array does nothing.
        for (int i = 0; i < indices.length; ++i) {
            pcReplaceField(indices[i]);
        }
    }

    @Override
    public void pcProvideField(int index) {
        // Reverse of pcReplaceField: hands the current field value to the StateManager under its
        // absolute index, with the same offset split.
        index -= pcInheritedFieldCount;
        if (index < 0) {
            super.pcProvideField(index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
            case 0:
                pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, GoodScanCount);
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

    protected void pcCopyField(POSScanner objectId,
            int valueIndex) {
        // Copies one field from another instance, using the same offset split as pcReplaceField.
        valueIndex -= pcInheritedFieldCount;
        if (valueIndex < 0) {
            super.pcCopyField(objectId, valueIndex + pcInheritedFieldCount);
            return;
        }
        switch (valueIndex) {
            case 0:
                GoodScanCount = objectId.GoodScanCount;
                return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void pcCopyFields(Object objectId,
            int[] indices) {
        POSScanner result = null;
        // A non-POSScanner argument throws ClassCastException here.
        result = (POSScanner) objectId;
        // Both instances must share the same StateManager, and it must not be null. Because the
        // sharing check runs first, two unmanaged instances pass it and then fail with
        // IllegalStateException.
        if (result.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; ++i) {
            pcCopyField(result, indices[i]);
        }
    }

    private static final Long pcGetGoodScanCount(POSScanner inst) {
        // Without a StateManager, the raw field is returned as is.
        if (inst.pcStateManager == null) {
            return inst.GoodScanCount;
        }
        int absoluteIndex = pcInheritedFieldCount + 0;
        // Announces the read under its absolute index before reading, so the StateManager can load
        // the field if it is not yet present.
        inst.pcStateManager.accessingField(absoluteIndex);
        return inst.GoodScanCount;
    }

    private static final void pcSetGoodScanCount(POSScanner inst,
            Long value) {
        if (inst.pcStateManager == null) {
            inst.GoodScanCount = value;
            return;
        }
        // When the instance is managed, the field is not assigned here. The old and new values go
        // to the StateManager, which stores the new one back through pcReplaceField.
        inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 0, inst.GoodScanCount, value, 0);
    }
}

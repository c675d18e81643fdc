/*
 * Persists a POS scale as a logical device in its superclass's single table, marked by DTYPE, and
 * adds one unsigned 64-bit counter of good weight reads. getProperty and setProperty match its
 * attribute name case-insensitively and hand every other name to POSLogicalDevice. The typed
 * accessors and the name-keyed methods both reach the field through static helpers that notify an
 * attached OpenJPA StateManager when there is one. The pc methods carry out the PersistenceCapable
 * contract, placing the counter at offset 0 after the superclass's managed fields.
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
 * Rows of this type hold 293 in the shared DTYPE column under single-table inheritance.
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
@DiscriminatorColumn(name = "DTYPE",
                     discriminatorType = DiscriminatorType.INTEGER)
@Entity(name = "POSScale")
@Since("3.0")
@Experimental
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("293")
@Category("Retail")
@AbstractWithTable("false")
public class POSScale 
        extends POSLogicalDevice
        implements PersistenceCapable {

    // -- Static Object Type fields
    public static final String OBJECT_TYPE = "POSScale";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.retail.POSScale";

    // -- Property attribute names of the class (shared with subclasses)
    public static final String
        ATTRNAME_GOOD_WEIGHT_READ_COUNT = "GoodWeightReadCount";
   
        
    /**
     * The superclass's attribute names followed by GoodWeightReadCount. The list is unmodifiable
     * because getStaticPropertyNames shares this instance.
     */
    private static final List<String>
        PROPERTY_NAME_LIST;

    static {
        final List<String> tmpPropertyNameList = new ArrayList<String>();
        // The parent list is copied first, so subclass lists keep inherited names in their
        // original positions.
        tmpPropertyNameList.addAll(POSLogicalDevice.getStaticPropertyNames());
        tmpPropertyNameList.add(ATTRNAME_GOOD_WEIGHT_READ_COUNT);        
        PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpPropertyNameList);
    }

    // -- Instance variables corresponding to properties
    @Basic
    @OriginalType("uint64")
    @Unsigned
    @Column(name = "GoodWeightReadCount")
    private Long GoodWeightReadCount;
    

    // -- Constructors
    
    public POSScale() {
        // Both names belong to the superclass, so the call goes straight there.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    // -- GetProperty methods
    public Object getProperty(final String attrName) {
        // A case-insensitive match, so "goodweightreadcount" also selects the counter. A null name
        // throws NullPointerException.
        if (attrName.equalsIgnoreCase(ATTRNAME_GOOD_WEIGHT_READ_COUNT)) {
        	return pcGetGoodWeightReadCount(this);
        }else {
            return super.getProperty(attrName);
        }
    }

    /**
     * Adds nothing of its own. POSLogicalDevice produces the text for every name.
     */
    public String getPropertyString(final String attrName) {
        return super.getPropertyString(attrName);
    }

    // -- SetProperty methods
    public void setProperty(final String attrName,
                            final Object data) {
        // A value that is not a Long or null throws ClassCastException, and the field is left
        // unchanged.
        if (attrName.equalsIgnoreCase(ATTRNAME_GOOD_WEIGHT_READ_COUNT)) {
            pcSetGoodWeightReadCount(this, (Long) data);
        } else {
            super.setProperty(attrName,
                              data);
        }
    }

    // -- Add and Remove property collections
    public void addCollection(final String attrName,
                              final Collection data) {
        // This type has no collection attributes, so both calls pass straight through.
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
        // Returns a new mutable list on each call, separate from the shared unmodifiable one.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Exposed statically so subclasses can build their own name lists during class initialization.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    // -- Attribute GetValue Methods
    public Long getGoodWeightReadCount() {
        return pcGetGoodWeightReadCount(this);
    }

    // -- Attribute setValue Methods
    public void setGoodWeightReadCount(final Long GoodWeightReadCount) {
        // Routed through the StateManager-aware helper so that a change on a managed instance is
        // recorded.
        pcSetGoodWeightReadCount(this, GoodWeightReadCount);
    }


    // -- To String method
    public String toString() {
        final StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(super.toString());
        // Adds one tab-indented "GoodWeightReadCount: " line after the superclass's text.
        stringBuffer.append("\n\t").append(ATTRNAME_GOOD_WEIGHT_READ_COUNT).append(": ").append(getPropertyString(ATTRNAME_GOOD_WEIGHT_READ_COUNT));
        return stringBuffer.toString();
    }
 // start of bytecode weaving 
    private static int pcInheritedFieldCount;

    /**
     * Holds the single managed field name. Its position, 0, is the case number used in every
     * switch below.
     */
    private static String[] pcFieldNames;

    private static Class[] pcFieldTypes;

    private static byte[] pcFieldFlags;

    private static Class pcPCSuperclass;

    /**
     * The PersistenceCapable contract version these methods implement.
     */
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so a failed lookup aborts class
     * initialization with an unchecked error.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Lookup caches that class$ fills on first use in the static block.
     */
    static Class posLogicalDeviceClass;

    static Class longClass;

    static Class posScaleClass;

    static {
        // Set before anything indexes fields, because every pc method subtracts it.
        pcInheritedFieldCount = POSLogicalDevice.pcGetManagedFieldCount();
        pcPCSuperclass = ((posLogicalDeviceClass == null) ? (posLogicalDeviceClass = class$("com.ibm.usmi.datamodel.retail.POSLogicalDevice")) : posLogicalDeviceClass);
        pcFieldNames = new String[] { "GoodWeightReadCount" };
        pcFieldTypes = new Class[] { ((longClass == null) ? (longClass = class$("java.lang.Long")) : longClass) };
        pcFieldFlags = new byte[] { 26 };
        // Registers this class's field metadata and a prototype instance with OpenJPA under the
        // alias POSScale.
        PCRegistry.register(((posScaleClass == null) ? (posScaleClass = class$("com.ibm.usmi.datamodel.retail.POSScale")) : posScaleClass), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "POSScale", new POSScale());
    }

    /**
     * Clears inherited fields, then sets the counter to null.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        GoodWeightReadCount = null;
    }

    /**
     * With clear set, the counter starts null. The key fields are then filled in from oid.
     */
    public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid, boolean clear) {
        POSScale result = new POSScale();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = pcStateManager;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean clear) {
        POSScale result = new POSScale();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = pcStateManager;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // One field of this class plus the superclass's managed fields.
        return 1 + POSLogicalDevice.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int fieldIndex) {
        // Example: if the superclass manages 10 fields, fieldIndex 10 gives index 0 and replaces
        // GoodWeightReadCount, while fieldIndex 3 goes to the superclass.
        int index = fieldIndex - pcInheritedFieldCount;
        if (index < 0) {
            super.pcReplaceField(fieldIndex);
            return;
        }
        switch(index) {
            case 0:
                GoodWeightReadCount = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
        }
        // Reached only for numbers beyond this class's single field.
        throw new IllegalArgumentException();
    }

    public void pcReplaceFields(int[] fields) {
        int i = 0;
        while (i < fields.length) {
            pcReplaceField(fields[(i++)]);
        }
    }

    /**
     * Gives the counter's current value to the StateManager under the same index mapping.
     */
    public void pcProvideField(int fieldIndex) {
        int index = fieldIndex - pcInheritedFieldCount;
        if (index < 0) {
            super.pcProvideField(fieldIndex);
            return;
        }
        switch(index) {
            case 0:
                pcStateManager.providedObjectField(this, fieldIndex, GoodWeightReadCount);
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
     * Copies the raw field from other, with no StateManager notice.
     */
    protected void pcCopyField(POSScale other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch(i) {
            case 0:
                GoodWeightReadCount = other.GoodWeightReadCount;
                return;
        }
        throw new IllegalArgumentException();
    }

    public void pcCopyFields(Object fromObject, int[] fields) {
        POSScale other = (POSScale) fromObject;
        // Copying needs both objects under the same non-null StateManager. A mismatch throws
        // IllegalArgumentException, and a pair with no manager throws IllegalStateException.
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
     * Without a StateManager the field is returned at once. Otherwise the read is reported first,
     * so the value can be loaded.
     */
    private static final Long pcGetGoodWeightReadCount(POSScale inst) {
        if (inst.pcStateManager == null) {
            return inst.GoodWeightReadCount;
        }
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return inst.GoodWeightReadCount;
    }

    /**
     * A managed instance does not assign the field here. The StateManager receives the old and new
     * values and performs the write.
     */
    private static final void pcSetGoodWeightReadCount(POSScale inst, Long val) {
        if (inst.pcStateManager == null) {
            inst.GoodWeightReadCount = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 0, inst.GoodWeightReadCount, val, 0);
    }
 // end of bytecode weaving 
}

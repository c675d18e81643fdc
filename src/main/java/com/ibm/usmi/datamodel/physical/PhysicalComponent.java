/*
 * Defines the PhysicalComponent persistent entity, a PhysicalElement subtype with its own joined
 * table that adds one persistent field, RemovalConditions, stored as an enum ordinal. The generic
 * property interface exposes that field by name as an Integer ordinal, and passes all other names
 * to PhysicalElement; the typed getter and setter use the same path. Every read and write of the
 * field goes through pcGetRemovalConditions and pcSetRemovalConditions, which notify the OpenJPA
 * state manager when one is attached. The pc methods map absolute field numbers onto this class by
 * subtracting the inherited count, so RemovalConditions is always the field right after
 * PhysicalElement's last one.
 */
package com.ibm.usmi.datamodel.physical;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.PhysicalElement;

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
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * This represents a component in a physical system (e.g. CPU, Memory, PSU, etc...)
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "PhysicalComponent")
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_PhysicalComponent")
@DiscriminatorValue("133")
@Hidden
@AbstractWithTable("true")
@Category("Physical")
public class PhysicalComponent extends PhysicalElement implements PersistenceCapable {

    /**
     * HINT: Update this and the classname each time the package changes.
     */
    public static final String OBJECT_TYPE = "PhysicalComponent";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.physical." + OBJECT_TYPE;

    /**
     * Property name matched case-insensitively by getProperty and setProperty.
     */
    public static final String ATTRNAME_REMOVAL_CONDITIONS = "RemovalConditions";


    /**
     * Ordinal order matters: the column stores ordinals and setProperty indexes values() by the
     * given integer.
     */
    public enum ENUM_RemovalConditions {
        _Unknown,
        _Not_Applicable,
        _Removable_when_off,
        _Removable_when_on_or_off,
        Padding1,
        Padding2
    }

    private static final List<String> PROPERTY_NAME_LIST;

    static {
        List<String> name_list = new ArrayList<String>();
        name_list.addAll(PhysicalElement.getStaticPropertyNames());
        // This class's one property name is appended after all inherited names.
        name_list.add(ATTRNAME_REMOVAL_CONDITIONS);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(name_list);
    }

/**
 * Both the declared default of 2 and the initializer pick ordinal 2, _Removable_when_off, so a new
 * object starts there until pcClearFields sets the field to null.
 */
@Basic
@OriginalType("uint16")
    @Unsigned

    @Column(name="RemovalConditions")
@DefaultValue("2")
@Enumerated(EnumType.ORDINAL)

    private ENUM_RemovalConditions RemovalConditions = PhysicalComponent.ENUM_RemovalConditions.values()[2];

    /**
     * Display strings indexed by ordinal, e.g. index 2 gives "Removable when off"; there are four
     * entries, for ordinals 0 to 3.
     */
    public static String[] ENUM_RemovalConditions_Values =
            {
                    "Unknown",
                    "Not Applicable",
                    "Removable when off" ,
                    "Removable when on or off"
            };


    /**
     * Runs after the superclass constructor, so these values replace any it stored under the same
     * names.
     */
    public PhysicalComponent() {
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    @Override
    public Object getProperty(String name) {
        // Any capitalisation of "RemovalConditions" matches; a null name throws
        // NullPointerException here.
        if (name.equalsIgnoreCase(ATTRNAME_REMOVAL_CONDITIONS)){
            if (pcGetRemovalConditions(this) != null ) {
                // Returns the ordinal, e.g. _Removable_when_on_or_off gives 3; the getter runs
                // twice, notifying the state manager each time.
                return (Integer) pcGetRemovalConditions(this).ordinal();
            }
            else {
                return  null;
            }
        } else {
            return super.getProperty(name);
        }
    }

    /**
     * Pass the conventional String-based call to super to NOT override any of its behavior.
     */
    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(String name, Object value) {
        // Non-null values must be Integer ordinals from 0 to 5; e.g. 3 selects
        // _Removable_when_on_or_off, while a non-Integer throws ClassCastException and an
        // out-of-range number throws ArrayIndexOutOfBoundsException.
        if (name.equalsIgnoreCase(ATTRNAME_REMOVAL_CONDITIONS)) {
            if (value != null) {
                Integer val = (Integer)value;
                pcSetRemovalConditions(this, ENUM_RemovalConditions.values()[val.intValue()]);
                return;
            }
            else{
                // A null value clears the field and, unlike a non-null one, is then also passed on
                // to the superclass.
                pcSetRemovalConditions(this, null);
            }
        }
        super.setProperty(name, value); //Pass it to the super.
    }

    @Override
    public void addCollection(String name, Collection values) {
        super.addCollection(name, values);
    }

    @Override
    public void removeCollection(String name, Collection values) {
        super.removeCollection(name, values);
    }

    @Override
    public List<String> getPropertyNames() {
        // Fresh mutable copy, leaving the shared unmodifiable list untouched.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected  static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**
     * Goes through the pc accessor so an attached state manager can load the field first.
     */
    public ENUM_RemovalConditions getRemovalConditions(){
        return pcGetRemovalConditions(this);
    }

    public void setRemovalConditions(ENUM_RemovalConditions removalConditions){
        pcSetRemovalConditions(this,removalConditions);
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());

        // Formatting is left to getPropertyString, which this class passes unchanged to the
        // superclass.
        sb.append("\n\t").append(ATTRNAME_REMOVAL_CONDITIONS).append(": ").append(this.getPropertyString(ATTRNAME_REMOVAL_CONDITIONS));

        return sb.toString();
    }

    /**
     * Class objects cached on first lookup by the static registration block.
     */
    static Class physicalElementClass;
    static Class removalConditionsClass;
    static Class physicalComponentClass;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    /**
     * Absolute number of RemovalConditions: if PhysicalElement manages N fields, this field is
     * number N.
     */
    private static int pcInheritedFieldCount = PhysicalElement.pcGetManagedFieldCount();

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Turns the checked ClassNotFoundException into an error so lookups can run inside static
     * initializers.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Parent fields are cleared first, then the field this class owns.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        RemovalConditions = null;
    }

    /**
     * With clear set, the default ordinal 2 is dropped to null before the state manager is
     * attached and key fields are copied from the object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        PhysicalComponent result = new PhysicalComponent();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager= sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return (PersistenceCapable) result;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        PhysicalComponent result = new PhysicalComponent();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager= sm;
        return (PersistenceCapable) result;
    }

    protected static int pcGetManagedFieldCount() {
        // One own field on top of the parent's; subclasses use this sum as their inherited count.
        return 1 + PhysicalElement.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int fieldNumber) {
        // Converts the absolute number to this class's range; negative means a parent field.
        int relative = fieldNumber-pcInheritedFieldCount;
        if (relative < 0) {
            super.pcReplaceField(fieldNumber);
            return;
        }
        switch (relative) {
            case 0:
                // The state manager supplies the new value, which is cast back to the enum type.
                this.RemovalConditions = (PhysicalComponent.ENUM_RemovalConditions) this.pcStateManager.replaceObjectField(this,fieldNumber);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcReplaceFields(int[] fieldNumbers) {
        for (int i= 0;i<fieldNumbers.length;i++) {
            pcReplaceField(fieldNumbers[i]);
        }
    }

    public void pcProvideField(int fieldNumber) {
        int relative = fieldNumber-pcInheritedFieldCount;
        if (relative < 0) {
            super.pcProvideField(fieldNumber);
            return;
        }
        switch (relative) {
            case 0:
                // Hands the current value to the state manager without triggering the accessor's
                // access notification.
                this.pcStateManager.providedObjectField(this,fieldNumber,this.RemovalConditions);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int[] fieldNumbers) {
        for (int i= 0;i<fieldNumbers.length;i++) {
            pcProvideField(fieldNumbers[i]);
        }
    }

    /**
     * Copies the raw field between two instances of this type; numbers past this class's single
     * field are rejected.
     */
    protected void pcCopyField(PhysicalComponent other, int fieldNumber) {
        int relative = fieldNumber-pcInheritedFieldCount;
        if (relative < 0) {
            super.pcCopyField(other,fieldNumber);
            return;
        }
        switch (relative) {
            case 0:
                this.RemovalConditions = other.RemovalConditions;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object other, int[] fieldNumbers) {
        PhysicalComponent o = (PhysicalComponent) other;
        // Both objects must share one state manager, and it must be non-null; if both are null the
        // first check passes and the second throws IllegalStateException.
        if (o.pcStateManager!= this.pcStateManager) {throw new IllegalArgumentException();}
        if (this.pcStateManager == null) {throw new IllegalStateException();}
        for (int i= 0;i<fieldNumbers.length;i++) {
            pcCopyField(o, fieldNumbers[i]);
        }
    }

    static {
        // Metadata arrays are parallel: entry 0 here describes relative field 0,
        // RemovalConditions.
        pcFieldNames = new String[] { "RemovalConditions" };
        pcFieldTypes = new Class[] { removalConditionsClass != null ? removalConditionsClass : (removalConditionsClass = classForName("com.ibm.usmi.datamodel.physical.PhysicalComponent$ENUM_RemovalConditions")) };
        pcFieldFlags = new byte[] { 26 };
        pcPCSuperclass = physicalElementClass != null ? physicalElementClass : (physicalElementClass = classForName("com.ibm.usmi.datamodel.core.PhysicalElement"));
        // Registers class, field metadata, superclass, the alias "PhysicalComponent" and a
        // prototype used by pcNewInstance.
        PCRegistry.register(physicalComponentClass != null ? physicalComponentClass : (physicalComponentClass = classForName("com.ibm.usmi.datamodel.physical.PhysicalComponent")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "PhysicalComponent", new PhysicalComponent());
    }

    /**
     * Without a state manager, a detached or new object, the raw field is returned as is.
     */
    private static final PhysicalComponent.ENUM_RemovalConditions pcGetRemovalConditions(PhysicalComponent instance) {
        if (instance.pcStateManager == null) {
            return instance.RemovalConditions;
        }
        int index= 0 + pcInheritedFieldCount;
        // Tells the manager the field is being read, so it can load it before the return below.
        instance.pcStateManager.accessingField(index);
        return instance.RemovalConditions;
    }

    /**
     * Without a state manager the value is stored directly.
     */
    private static final void pcSetRemovalConditions(PhysicalComponent instance, PhysicalComponent.ENUM_RemovalConditions value) {
        if (instance.pcStateManager == null) {
            instance.RemovalConditions = value;
        } else {
            // Passes the old and new values to the manager and does not assign the field here; the
            // trailing 0 is passed as is.
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.RemovalConditions, value, 0);
        }
    }
}

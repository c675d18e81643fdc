/*
 * Defines a persisted retail keyboard device record that adds four unsigned 64-bit counters, held
 * as Long, to the POSLogicalDevice columns stored in the same table. Callers reach the counters
 * either through the typed getters and setters or through the name-keyed getProperty and
 * setProperty. Both routes end in the static pcGet and pcSet accessors, which read or write the
 * field directly when no OpenJPA StateManager is attached and otherwise route the access through
 * it. A static initializer registers the class, its field names, types and flags with PCRegistry.
 * pcReplaceField, pcProvideField and pcCopyField map OpenJPA's absolute field indexes onto the
 * four local fields by subtracting the superclass's managed-field count.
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

@Copyright("\n\nLicensed Materials - Property of Northwind\n\n" +
       "(C) Copyright Northwind Ltd. 2009, 2012 All Rights Reserved.\n\n" +
       "US Government Users Restricted Rights - Use, duplication or\n" +
       "disclosure restricted by GSA ADP Schedule Contract with\n" +
       "Northwind Ltd.\n\n\n")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Entity(name = "POSKeyboard")
@Since("3.0")
@Experimental
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "291")
@AbstractWithTable(value="false")
@Category(value="Retail")
public class POSKeyboard extends POSLogicalDevice implements PersistenceCapable {
    /**
     * uSMI object type.
     */
    public static final String OBJECT_TYPE = "POSKeyboard";

    /**
     * uSMI class name.
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.retail.POSKeyboard";

    /**
     * Public names of the four counter properties; each equals the string tested in getProperty
     * and setProperty, so callers can use these constants as keys.
     */
    public static final String ATTRNAME_KEY_PRESSED_COUNT = "KeyPressedCount";
    public static final String ATTRNAME_POWER_CYCLE_COUNT = "PowerCycleCount";
    public static final String ATTRNAME_UNEXPECTED_RESETS_COUNT = "UnexpectedResetsCount";
    public static final String ATTRNAME_CONFIGURATION_VERSION = "ConfigurationVersion";

    /**
     * Built once in the static block below, as the inherited names followed by the four counters.
     * It is wrapped unmodifiable so the shared instance handed out by getStaticPropertyNames
     * cannot be altered.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    /**
     * Keyboard events counter.
     */
    @Basic
    @OriginalType("uint64")
    @Unsigned
    @Column(name = "KeyPressedCount")
    private Long KeyPressedCount;

    /**
     * Number of times the keyboard device has been powered off and on.
     */
    @Basic
    @OriginalType("uint64")
    @Unsigned
    @Column(name = "PowerCycleCount")
    private Long PowerCycleCount;

    /**
     * Number of times the device has reset itself unexpectedly.
     */
    @Basic
    @OriginalType("uint64")
    @Unsigned
    @Column(name = "UnexpectedResetsCount")
    private Long UnexpectedResetsCount;

    /**
     * Version of configuration settings that have been applied to this device.
     */
    @Basic
    @OriginalType("uint64")
    @Unsigned
    @Column(name = "ConfigurationVersion")
    private Long ConfigurationVersion;

    /**
     * Constructor.
     */
    public POSKeyboard()
    {
        // Set the object type and class name.
        super.setProperty("ObjectType", OBJECT_TYPE);
        // Both calls go to super.setProperty directly, so this class's override, and any subclass
        // override, is bypassed while the object is being built; neither name is one of the four
        // counters handled here anyway.
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Retrieve a property.
     *
     * @param name Name of the property to retrieve.
     * @return Property value.
     */
    @Override
        public Object getProperty(String name)
        {
            // Names are matched case-insensitively, so "keypressedcount" also reads this counter;
            // name must be non-null or equalsIgnoreCase throws NullPointerException. The read goes
            // through the pc accessor rather than the field so a managed instance notifies its
            // state manager first.
            if (name.equalsIgnoreCase("KeyPressedCount")) {
                return pcGetKeyPressedCount(POSKeyboard.this);
            }

            if (name.equalsIgnoreCase("PowerCycleCount")) {
                return pcGetPowerCycleCount(POSKeyboard.this);
            }

            if (name.equalsIgnoreCase("UnexpectedResetsCount")) {
                return pcGetUnexpectedResetsCount(POSKeyboard.this);
            }

            if (name.equalsIgnoreCase("ConfigurationVersion")) {
                return pcGetConfigurationVersion(POSKeyboard.this);
            }

            // Any name that is not one of the four counters, including ObjectType and Classname,
            // falls through to the superclass.
            return super.getProperty(name);
        }


    /**
     * {@inheritDoc}
     */
    @Override
        public String getPropertyString(String name)
        {
            // Adds nothing for the counters, so their string form, as used by toString, is
            // whatever the superclass produces for these names.
            return super.getPropertyString(name);
        }

    /**
     * Set the value of a property.
     *
     * @param name Name of the property to set.
     * @param value New value.
     */
    @Override
        public void setProperty(String name, Object value)
        {
            // value must be a Long or null: the cast throws ClassCastException for other types, so
            // an Integer 5 fails where 5L works. The write goes through pcSet so a managed
            // instance records the change through its state manager.
            if (name.equalsIgnoreCase("KeyPressedCount")) {

                pcSetKeyPressedCount(POSKeyboard.this, (Long)value);
                return;
            }

            if (name.equalsIgnoreCase("PowerCycleCount")) {

                pcSetPowerCycleCount(POSKeyboard.this, (Long)value);
                return;
            }

            if (name.equalsIgnoreCase("UnexpectedResetsCount")) {

                pcSetUnexpectedResetsCount(POSKeyboard.this, (Long)value);
                return;
            }

            if (name.equalsIgnoreCase("ConfigurationVersion")) {

                pcSetConfigurationVersion(POSKeyboard.this, (Long)value);
                return;
            }

            // Unmatched names, including those set by the constructor, are left to the superclass.
            super.setProperty(name, value);
        }


    /**
     * {@inheritDoc}
     */
    @Override
        @SuppressWarnings("unchecked")
        public void addCollection(String name, Collection value)
        {
            // None of this class's fields is a collection, so the call is delegated unchanged.
            super.addCollection(name, value);
        }


    /**
     * {@inheritDoc}
     */
    @Override
        @SuppressWarnings("unchecked")
        public void removeCollection(String name, Collection value)
        {
            // Delegated for the same reason as addCollection.
            super.removeCollection(name, value);
        }


    static {
        // Inherited names go first, then the four counters, so getPropertyNames lists superclass
        // properties before keyboard ones. The superclass list is ready here because Java
        // initializes a superclass before its subclass.
        List<String> myPropNames = new ArrayList<String>();
        myPropNames.addAll(POSLogicalDevice.getStaticPropertyNames());
        myPropNames.add("KeyPressedCount");
        myPropNames.add("PowerCycleCount");
        myPropNames.add("UnexpectedResetsCount");
        myPropNames.add("ConfigurationVersion");


        PROPERTY_NAME_LIST = Collections.unmodifiableList(myPropNames);
    }



    /**
     * {@inheritDoc}
     */
    @Override
        public List<String> getPropertyNames()
        {
            // Returns a fresh ArrayList on each call, so a caller can add or remove names without
            // touching the shared unmodifiable list.
            return new ArrayList<String>(PROPERTY_NAME_LIST);
        }

    /**
     * Hands out the shared unmodifiable list itself, for subclasses' static initializers to copy
     * and extend, as this class does with POSLogicalDevice's list.
     */
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }

    /**
     * Get the value of KeyPressedCount.
     *
     * @return Value.
     */
    public Long getKeyPressedCount()
    {
        // Returns null if the counter was never set, so unboxing the result straight into a
        // primitive long would throw NullPointerException.
        return pcGetKeyPressedCount(this);
    }

    /**
     * Set the value of KeyPressedCount.
     *
     * @param KeyPressedCount New value.
     */
    public void setKeyPressedCount(Long KeyPressedCount)
    {
        // Accepts null to clear the counter; the write is routed through pcSetKeyPressedCount so a
        // managed instance's state manager sees the change.
        pcSetKeyPressedCount(this, KeyPressedCount);
    }

    /**
     * Get the value of PowerCycleCount.
     *
     * @return Value.
     */
    public Long getPowerCycleCount()
    {
        return pcGetPowerCycleCount(this);
    }

    /**
     * Set the value of PowerCycleCount.
     *
     * @param PowerCycleCount New value.
     */
    public void setPowerCycleCount(Long PowerCycleCount)
    {
        pcSetPowerCycleCount(this, PowerCycleCount);
    }

    /**
     * Get the value of UnexpectedResetsCount.
     *
     * @return Value.
     */
    public Long getUnexpectedResetsCount()
    {
        return pcGetUnexpectedResetsCount(this);
    }

    /**
     * Set the value of UnexpectedResetsCount.
     *
     * @param UnexpectedResetsCount New value.
     */
    public void setUnexpectedResetsCount(Long UnexpectedResetsCount)
    {
        pcSetUnexpectedResetsCount(this, UnexpectedResetsCount);
    }

    /**
     * Get the value of ConfigurationVersion.
     *
     * @return Value.
     */
    public Long getConfigurationVersion()
    {
        return pcGetConfigurationVersion(this);
    }

    /**
     * Set the value of ConfigurationVersion.
     *
     * @param ConfigurationVersion New value.
     */
    public void setConfigurationVersion(Long ConfigurationVersion)
    {
        pcSetConfigurationVersion(this, ConfigurationVersion);
    }

    /**
     * {@inheritDoc}
     */
    @Override
        public String toString()
        {
            // Starts with the superclass text, then appends one line per counter as newline, tab,
            // name, colon and value; a PowerCycleCount rendered as 3 yields "\n\tPowerCycleCount:
            // 3".
            StringBuffer sb = new StringBuffer();

            sb.append(super.toString());

            sb.append("\n\t").append("KeyPressedCount").append(": ")
                .append(getPropertyString("KeyPressedCount"));

            sb.append("\n\t").append("PowerCycleCount").append(": ")
                .append(getPropertyString("PowerCycleCount"));

            sb.append("\n\t").append("UnexpectedResetsCount").append(": ")
                .append(getPropertyString("UnexpectedResetsCount"));

            sb.append("\n\t").append("ConfigurationVersion").append(": ")
                .append(getPropertyString("ConfigurationVersion"));


            return sb.toString();
        }

    /**
     * Number of fields managed by the superclass chain; absolute OpenJPA field indexes at or above
     * this value belong to this class. It is set before the registration block below because
     * static initializers run in textual order.
     */
    private static int pcInheritedFieldCount = com.ibm.usmi.datamodel.retail.POSLogicalDevice.pcGetManagedFieldCount();
    private static java.lang.String[] pcFieldNames;
    private static java.lang.Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static java.lang.Class pcPCSuperclass;

    /**
     * Class objects filled in lazily by the conditional expressions in the static block, so each
     * is loaded through loadClass at most once and then reused.
     */
    static java.lang.Class posLogicalDeviceClass;
    static java.lang.Class longClass;
    static java.lang.Class posKeyboardClass;

    static {
        pcPCSuperclass = (posLogicalDeviceClass == null) ? (posLogicalDeviceClass = loadClass("com.ibm.usmi.datamodel.retail.POSLogicalDevice")) : posLogicalDeviceClass;

        // Register the class with OpenJPA.
        pcFieldNames = new String[] {
            "ConfigurationVersion",
            "KeyPressedCount",
            "PowerCycleCount",
            "UnexpectedResetsCount",
        };
        // Position i in pcFieldNames, pcFieldTypes and pcFieldFlags describes the same field. That
        // position is also the local index used by the switch statements and pc accessors: 0
        // ConfigurationVersion, 1 KeyPressedCount, 2 PowerCycleCount, 3 UnexpectedResetsCount.
        // Reordering one array without the others and the switches breaks this mapping.
        pcFieldTypes = new Class[] {
            (longClass == null) ? (longClass = loadClass("java.lang.Long")) : longClass,
            (longClass == null) ? (longClass = loadClass("java.lang.Long")) : longClass,
            (longClass == null) ? (longClass = loadClass("java.lang.Long")) : longClass,
            (longClass == null) ? (longClass = loadClass("java.lang.Long")) : longClass,
        };
        pcFieldFlags = new byte[] {
            26,
            26,
            26,
            26,
        };
        // Registers the class with a prototype instance whose constructor sets ObjectType and
        // Classname. This runs after PROPERTY_NAME_LIST and pcInheritedFieldCount are set, since
        // their initializers appear earlier in the class.
        PCRegistry.register(
                (posKeyboardClass == null) ? (posKeyboardClass = loadClass("com.ibm.usmi.datamodel.retail.POSKeyboard")) : posKeyboardClass,
                pcFieldNames,
                pcFieldTypes,
                pcFieldFlags,
                pcPCSuperclass,
                "POSKeyboard",
                new POSKeyboard());
    }
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion()
     */
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    protected void pcClearFields() {
        // Superclass fields are cleared first, then the four counters are nulled by direct
        // assignment, bypassing the state manager.
        super.pcClearFields();
        this.ConfigurationVersion = null;
        this.KeyPressedCount = null;
        this.PowerCycleCount = null;
        this.UnexpectedResetsCount = null;
    }
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(org.apache.openjpa.enhance.StateManager, java.lang.Object, boolean)
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        // Clearing runs before sm is attached, so the nulling of fields is not reported to any
        // state manager; only then is the instance bound to sm and given oid.
        POSKeyboard result = new POSKeyboard();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(org.apache.openjpa.enhance.StateManager, boolean)
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        // Same as the overload above except that no object id is applied.
        POSKeyboard result = new POSKeyboard();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }
    protected static int pcGetManagedFieldCount() {
        // Total managed fields including the four declared here, and the inherited count a
        // subclass would use. If POSLogicalDevice reports 10, this returns 14, and a subclass's
        // first own field would have index 14.
        return POSLogicalDevice.pcGetManagedFieldCount() + 4;
    }
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceField(int)
     */
    public void pcReplaceField(int field) {
        // Indexes below the inherited count, including negative ones, belong to the superclass.
        // Otherwise the offset picks the local field: with 10 inherited fields, index 12 gives
        // offset 2, so PowerCycleCount takes the state manager's value. Offsets of 4 and above
        // throw IllegalArgumentException.
        if (field - pcInheritedFieldCount < 0) {
            super.pcReplaceField(field);
            return;
        }
        switch (field - pcInheritedFieldCount) {
            case 0:
                this.ConfigurationVersion = (java.lang.Long)pcStateManager.replaceObjectField(this, field);
                break;
            case 1:
                this.KeyPressedCount = (java.lang.Long)pcStateManager.replaceObjectField(this, field);
                break;
            case 2:
                this.PowerCycleCount = (java.lang.Long)pcStateManager.replaceObjectField(this, field);
                break;
            case 3:
                this.UnexpectedResetsCount = (java.lang.Long)pcStateManager.replaceObjectField(this, field);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceFields(int[])
     */
    public void pcReplaceFields(int[] fields) {
        // Indexes are handled in array order; an invalid index throws partway through, leaving the
        // earlier fields already replaced.
        for (int i = 0; i < fields.length; i++) {
            pcReplaceField(fields[i]);
        }
    }
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideField(int)
     */
    public void pcProvideField(int field) {
        // Mirror of pcReplaceField, with the same offset mapping and the same exception for
        // offsets past 3; the current field value is handed to the state manager instead of being
        // taken from it.
        if (field - pcInheritedFieldCount < 0) {
            super.pcProvideField(field);
            return;
        }
        switch (field - pcInheritedFieldCount) {
            case 0:
                this.pcStateManager.providedObjectField(this, field, this.ConfigurationVersion);
                break;
            case 1:
                this.pcStateManager.providedObjectField(this, field, this.KeyPressedCount);
                break;
            case 2:
                this.pcStateManager.providedObjectField(this, field, this.PowerCycleCount);
                break;
            case 3:
                this.pcStateManager.providedObjectField(this, field, this.UnexpectedResetsCount);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideFields(int[])
     */
    public void pcProvideFields(int[] fields) {
        // Stops at the first invalid index, after the earlier fields have already been provided.
        for (int i = 0; i < fields.length; i++) {
            pcProvideField(fields[i]);
        }
    }
    /**
     * Copies the raw field from other without going through either instance's accessors, using the
     * same index mapping as pcReplaceField.
     */
    protected void pcCopyField(POSKeyboard other, int field) {
        if (field - pcInheritedFieldCount < 0) {
            super.pcCopyField(other, field);
            return;
        }
        switch (field - pcInheritedFieldCount) {
            case 0:
                this.ConfigurationVersion = other.ConfigurationVersion;
                break;
            case 1:
                this.KeyPressedCount = other.KeyPressedCount;
                break;
            case 2:
                this.PowerCycleCount = other.PowerCycleCount;
                break;
            case 3:
                this.UnexpectedResetsCount = other.UnexpectedResetsCount;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcCopyFields(java.lang.Object, int[])
     */
    public void pcCopyFields(Object other, int[] fields) {
        // other must be a POSKeyboard, or the cast throws ClassCastException, and must share this
        // instance's state manager. The mismatch check runs first, so two unmanaged instances pass
        // it and then fail with IllegalStateException.
        POSKeyboard o = (POSKeyboard)other;
        if (o.pcStateManager != this.pcStateManager)
            throw new IllegalArgumentException();
        if (this.pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++) {
            pcCopyField(o, fields[i]);
        }
    }
    /**
     * All eight accessors below follow this pattern. Without a state manager, the field is read or
     * written directly; otherwise the absolute index (inherited count plus local position) is
     * reported to the state manager before the read.
     */
    private static final Long pcGetConfigurationVersion(POSKeyboard o) {
        if (o.pcStateManager == null)
            return o.ConfigurationVersion;
        o.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return o.ConfigurationVersion;
    }
    private static final void pcSetConfigurationVersion(POSKeyboard o, Long newValue) {
        if (o.pcStateManager == null) {
            o.ConfigurationVersion = newValue;
            return;
        }
        // With a state manager present, the field is not assigned here. The state manager receives
        // the absolute index along with the old and new values and is left to apply the change.
        o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 0, o.ConfigurationVersion, newValue, 0);
    }
    private static final Long pcGetKeyPressedCount(POSKeyboard o) {
        if (o.pcStateManager == null)
            return o.KeyPressedCount;
        o.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return o.KeyPressedCount;
    }
    private static final void pcSetKeyPressedCount(POSKeyboard o, Long newValue) {
        if (o.pcStateManager == null) {
            o.KeyPressedCount = newValue;
            return;
        }
        // Offset 1 must match KeyPressedCount's position in pcFieldNames and in the switch
        // statements.
        o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 1, o.KeyPressedCount, newValue, 0);
    }
    private static final Long pcGetPowerCycleCount(POSKeyboard o) {
        if (o.pcStateManager == null)
            return o.PowerCycleCount;
        o.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return o.PowerCycleCount;
    }
    private static final void pcSetPowerCycleCount(POSKeyboard o, Long newValue) {
        if (o.pcStateManager == null) {
            o.PowerCycleCount = newValue;
            return;
        }
        // Offset 2 must match PowerCycleCount's position in pcFieldNames and in the switch
        // statements.
        o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 2, o.PowerCycleCount, newValue, 0);
    }
    private static final Long pcGetUnexpectedResetsCount(POSKeyboard o) {
        if (o.pcStateManager == null)
            return o.UnexpectedResetsCount;
        o.pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return o.UnexpectedResetsCount;
    }
    private static final void pcSetUnexpectedResetsCount(POSKeyboard o, Long newValue) {
        if (o.pcStateManager == null) {
            o.UnexpectedResetsCount = newValue;
            return;
        }
        // Offset 3 must match UnexpectedResetsCount's position in pcFieldNames and in the switch
        // statements.
        o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 3, o.UnexpectedResetsCount, newValue, 0);
    }

    static Class loadClass(String className) {

        try {
            // The checked ClassNotFoundException is turned into NoClassDefFoundError, an unchecked
            // Error, so this can be called from the static initializers, which cannot throw
            // checked exceptions. A missing class therefore fails class initialization.
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}

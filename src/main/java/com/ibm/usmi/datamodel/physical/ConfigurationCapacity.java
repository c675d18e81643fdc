/*
 * Maps a ConfigurationCapacity entity onto its own joined table as a subtype of Settings: a
 * package-type enum, three unsigned capacity numbers and a lazily loaded collection of
 * PhysicalPackage objects. Callers reach the values through typed getters and setters, or through
 * the case-insensitive getProperty, setProperty, addCollection and removeCollection, which handle
 * this class's names and pass every other name up to Settings. Every read and write goes through
 * the private static pcGet and pcSet helpers. These touch the field directly when no StateManager
 * is attached and otherwise report the access to OpenJPA first. The pc-prefixed methods and the
 * second static block implement the PersistenceCapable contract, numbering this class's five
 * managed fields after those inherited from Settings.
 */
package com.ibm.usmi.datamodel.physical;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.usmi.datamodel.core.Settings;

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
 * JPA entity representing the ConfigurationCapacity data model object.
 */
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER,name="DTYPE")
@Entity(name="ConfigurationCapacity")
@Since("2.0")
@Experimental
@Inheritance(strategy=InheritanceType.JOINED)
@Table(name = "SM_ConfigurationCapacity")
@DiscriminatorValue("147")
@AbstractWithTable("false")
@Category("Physical")
public class ConfigurationCapacity
    extends Settings
    implements PersistenceCapable
{
    /**
     * Object type attribute name.
     */
    public static final String OBJECT_TYPE = "ConfigurationCapacity";

    /**
     * Class name.
     */
    public static final String CLASSNAME =
        "com.ibm.usmi.datamodel.physical.ConfigurationCapacity";
    
    /**
     * JPA attribute names that may be used with the name=. 
     */
    public static final String ATTRNAME_PACKAGE_TYPE = "PackageType";
    public static final String ATTRNAME_MINIMUM_CAPACITY = "MinimumCapacity";
    public static final String ATTRNAME_MAXIMUM_CAPACITY = "MaximumCapacity";
    public static final String ATTRNAME_INCREMENT = "Increment";
    /**
     * Names the inverse side of the PhysicalPackage relationship. getProperty, setProperty,
     * addCollection and removeCollection accept it, but the static block leaves it out of
     * PROPERTY_NAME_LIST, so getPropertyNames does not report it.
     */
    public static final String ATTRNAME_PHYSICAL_PACKAGE_CONFIGURED_USING = "PhysicalPackage_configuredUsing";

    /**
     * Property names of this class, including the inherited ones.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    /**
     * The display strings of the enumeration 'PackageType'
     */
    public static String[] ENUM_PackageType_Values = {
        "Other",
        "Processors",
        "Power Supplies",
        "Fans",
        "Batteries",
        "I/O Slots",
        "Memory Slots",
        "MediaAccessDevices (Drives)",
        "StorageMediaLocation Slots",
        "StorageMediaLocation Magazines",
        "StorageMediaLocation Panels",
        "StorageMediaLocation InterLibrary Ports",
        "StorageMediaLocation Limited Access Ports",
        "Doors",
        "MediaTransferDevice Pickers",
        "MediaTransferDevice Changers",
        "LabelReaders",
        "Contained Chassis",
        "Connected Chassis",
        "Connected Frames",
        "Front Side I/O Slots",
        "Back Side I/O Slots",
        "Cache Memory",
        "NVS Memory",
        "Volatile Memory",
        "Multi-Purpose"
    };

    /**
     * The enumerations 'PackageType'
     */
    public enum ENUM_PackageType {
        /**
         * Stored by ordinal in a uint16 column, so each constant's position is its stored number:
         * _Fans is ordinal 3, getProperty returns 3 for it, and setProperty turns 3 back into
         * _Fans. Reordering or inserting constants therefore changes what existing rows mean.
         * Ordinals 0 to 25 line up index for index with ENUM_PackageType_Values; the Padding
         * constants (26 to 35) have no display string.
         */
        _Other,                                                    // 0
        _Processors,                                               // 1
        _Power_Supplies,                                           // 2
        _Fans,                                                     // 3
        _Batteries,                                                // 4
        _I_O_Slots,                                                // 5
        _Memory_Slots,                                             // 6
        _MediaAccessDevices_Drives_,                               // 7
        _StorageMediaLocation_Slots,                               // 8
        _StorageMediaLocation_Magazines,                           // 9
        _StorageMediaLocation_Panels,                              // 10
        _StorageMediaLocation_InterLibrary_Ports,                  // 11
        _StorageMediaLocation_Limited_Access_Ports,                // 12
        _Doors,                                                    // 13
        _MediaTransferDevice_Pickers,                              // 14
        _MediaTransferDevice_Changers,                             // 15
        _LabelReaders,                                             // 16
        _Contained_Chassis,                                        // 17
        _Connected_Chassis,                                        // 18
        _Connected_Frames,                                         // 19
        _Front_Side_I_O_Slots,                                     // 20
        _Back_Side_I_O_Slots,                                      // 21
        _Cache_Memory,                                             // 22
        _NVS_Memory,                                               // 23
        _Volatile_Memory,                                          // 24
        _Multi_Purpose,                                            // 25
        Padding1,                                                  // 26
        Padding2,                                                  // 27
        Padding3,                                                  // 28
        Padding4,                                                  // 29
        Padding5,                                                  // 30
        Padding6,                                                  // 31
        Padding7,                                                  // 32
        Padding8,                                                  // 33
        Padding9,                                                  // 34
        Padding10
    }

    static {

        // Runs during class initialisation, so Settings must already answer
        // getStaticPropertyNames. The inherited names come first, then this class's four scalar
        // names in declaration order.
        List<String> pns = new ArrayList<String>();

        // Mapped superclass property names.
        pns.addAll(Settings.getStaticPropertyNames());
        
        // Add this classes property names.
        pns.add(ATTRNAME_PACKAGE_TYPE);
        pns.add(ATTRNAME_MINIMUM_CAPACITY);
        pns.add(ATTRNAME_MAXIMUM_CAPACITY);
        pns.add(ATTRNAME_INCREMENT);
        
        // The unmodifiable view lets getStaticPropertyNames hand out the shared list without
        // copying, while getPropertyNames returns a copy that callers may edit.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(pns);
    }

    /**
     * The 'PackageType' enumeration value. 
     */
    @Basic
    @OriginalType("uint16")
    @Column(name="PackageType")
    @Enumerated(EnumType.ORDINAL)
    @Unsigned
    private ENUM_PackageType PackageType;

    /**
     * The 'MinimumCapacity' attribute value. 
     */
    @Basic
    @OriginalType("uint64")
    @Column(name="MinimumCapacity")
    @Unsigned
    private Long MinimumCapacity;

    /**
     * The 'MaximumCapacity' attribute value. 
     */
    @Basic
    @OriginalType("uint64")
    @Column(name="MaximumCapacity")
    @Unsigned
    private Long MaximumCapacity;

    /**
     * The 'Increment' attribute value. 
     */
    @Basic
    @OriginalType("uint32")
    @Column(name="DDB_Increment")
    @Unsigned
    private Long Increment;
    
    /**
     * Inverse side of a one-to-many link whose owning field is
     * configuredUsing_ConfigurationCapacity on PhysicalPackage. Persist, merge and refresh cascade
     * to the packages; remove does not. It starts as an empty HashSet so a new instance accepts
     * addCollection at once, but pcClearFields later sets it to null.
     */
    @Experimental
    @RelationshipMetaData(isSource = false,
        isManyToManyWithProperties = false, excludeFromMetaData = false)
    @OneToMany(mappedBy="configuredUsing_ConfigurationCapacity",
        cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
    private Collection<com.ibm.usmi.datamodel.physical.PhysicalPackage> PhysicalPackage_configuredUsing =
        new HashSet<PhysicalPackage>();

    /**
     * Constructor; sets the object type and class name properties.
     */
    public ConfigurationCapacity()
    {
        // Both values go straight to Settings' setProperty. The override in this class does not
        // recognise these names and would forward them to Settings anyway.
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Retrieves the attribute value for the given attribute name. 
     * @param pName    Attribute name; case insensitive.
     * @return Value if defined; null otherwise. 
     */
    @Override
    public Object getProperty(String pName)
    {
        // Names are compared case-insensitively in a fixed order and the first match returns; any
        // name not matched here falls through to Settings. A null pName throws
        // NullPointerException at the first equalsIgnoreCase call.
        Object     rVal = null;

        if (pName.equalsIgnoreCase(ATTRNAME_PACKAGE_TYPE) == true) {
            // PackageType is returned as its Integer ordinal rather than the enum, matching what
            // setProperty expects: _Batteries comes back as 4, and an unset value as null. The
            // helper is called twice, so a managed instance reports accessingField twice.
            if (pcGetPackageType(this) != null)
                return pcGetPackageType(this).ordinal();
            else
                return null;
        }
        if (pName.equalsIgnoreCase(ATTRNAME_MINIMUM_CAPACITY) == true) {
            return pcGetMinimumCapacity(this);
        }
        if (pName.equalsIgnoreCase(ATTRNAME_MAXIMUM_CAPACITY) == true) {
            return pcGetMaximumCapacity(this);
        }
        if (pName.equalsIgnoreCase(ATTRNAME_INCREMENT) == true) {
            return pcGetIncrement(this);
        }

        // Returns the collection held in the field, not a copy, so changes a caller makes to it
        // alter the entity.
        if (pName.equalsIgnoreCase(ATTRNAME_PHYSICAL_PACKAGE_CONFIGURED_USING) == true) {
            return getPhysicalPackage_configuredUsing();
        }

        rVal = super.getProperty(pName);

        return rVal;
    }

    /**
     * Retrieves the attribute value for the given attribute name as a String. 
     * @param pName  Attribute name; case insensitive.
     * @return Value if defined; null otherwise. 
     */
    @Override
    public String getPropertyString(String pName)
    {
        // No names of this class are formatted here; every name, including PackageType and the
        // capacities, is handled by Settings' implementation.
        String rVal = super.getPropertyString(pName);

        return rVal;
    }

    /**
     * Set attribute value for the given name. 
     * @param pName     Attribute name; case insensitive.
     * @param pValue    Value to be assigned.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setProperty(String pName, Object pValue)
    {
        // PackageType expects an Integer ordinal: 7 selects _MediaAccessDevices_Drives_. Any other
        // type throws ClassCastException, and a number outside 0 to 35 throws
        // ArrayIndexOutOfBoundsException from the values() lookup. A null value clears the field.
        if (pName.equalsIgnoreCase(ATTRNAME_PACKAGE_TYPE) == true) {
            if (pValue != null) {
                Integer ordinalValue = (Integer) pValue;
                pcSetPackageType(this, ENUM_PackageType.values()[ordinalValue]);
                return;
            } else
                pcSetPackageType(this, null);
        }
        // The capacity and increment values must already be Long or null. An Integer or other
        // Number type throws ClassCastException rather than being converted.
        if (pName.equalsIgnoreCase(ATTRNAME_MINIMUM_CAPACITY) == true) {
            pcSetMinimumCapacity(this, (Long)pValue);
            return;
        }
        if (pName.equalsIgnoreCase(ATTRNAME_MAXIMUM_CAPACITY) == true) {
            pcSetMaximumCapacity(this, (Long)pValue);
            return;
        }
        if (pName.equalsIgnoreCase(ATTRNAME_INCREMENT) == true) {
            pcSetIncrement(this, (Long)pValue);
            return;
        }

        // The unchecked cast does not check element types. The setter then copies the argument
        // into a new HashSet, so a null value throws NullPointerException.
        if (pName.equalsIgnoreCase(ATTRNAME_PHYSICAL_PACKAGE_CONFIGURED_USING) == true) {
            setPhysicalPackage_configuredUsing((Collection<com.ibm.usmi.datamodel.physical.PhysicalPackage>) pValue);
            return;
        }

        // Any name not matched above, such as ObjectType or Classname, is handled by Settings.
        super.setProperty(pName, pValue);
    }

    /**
     * Add dependent object(s) to the given Collection property.
     * @param pName     Attribute name; case insensitive.
     * @param pValue    Collection to be merged with the existing Collection
     *                  property, if any.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void addCollection(String pName, Collection pValue)
    {
        // Merges into the collection already held in the field with addAll rather than replacing
        // it. Whether duplicates are dropped depends on the collection type held and on
        // PhysicalPackage equality. A null pValue, or a field left null by pcClearFields, throws
        // NullPointerException.
        if (pName.equalsIgnoreCase(ATTRNAME_PHYSICAL_PACKAGE_CONFIGURED_USING) == true) {
            pcGetPhysicalPackage_configuredUsing(this).addAll(pValue);
        } else {
            super.addCollection(pName, pValue);
        }
    }

    /**
     * Remove dependent object(s) from the given Collection property.
     * @param pName     Attribute name; case insensitive.
     * @param pValue    Collection with objects to be removed from the existing
     *                  Collection property, if any.
     */
    @Override
    @SuppressWarnings({"rawtypes"})
    public void removeCollection(String pName, Collection pValue)
    {
        if (pName.equalsIgnoreCase(ATTRNAME_PHYSICAL_PACKAGE_CONFIGURED_USING) == true) {
            // removeAll drops every held element equal to one in pValue; elements of pValue not
            // present are ignored.
            pcGetPhysicalPackage_configuredUsing(this).removeAll(pValue);
        } else {
            super.removeCollection(pName, pValue);
        }
    }

    /**
     * Get the list of known property names for 'ConfigurationCapacity' which
     * includes the properties from 'Settings'.
     * @return List of property names.
     */
    @Override
    public List<String> getPropertyNames()
    {
        // Returns a fresh mutable copy on every call, so callers can change their result without
        // touching the shared PROPERTY_NAME_LIST.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the property names of this class, including the inherited ones.
     * @return Unmodifiable list of property names.
     */
    protected static List<String> getStaticPropertyNames()
    {
        // Hands out the shared unmodifiable list itself. A subtype's static initialiser can build
        // on it the same way this class builds on Settings.getStaticPropertyNames.
        return PROPERTY_NAME_LIST;
    }

    /**
     * Property getter for attribute 'PackageType'. 
     * @return The current value of the attribute
     */
    public ENUM_PackageType getPackageType()
    {
        return pcGetPackageType(this);
    }

    /**
     * Property setter for attribute 'PackageType'.
     * @param pValue The value to set for the attribute
     */
    public void setPackageType(ENUM_PackageType pValue)
    {
        // Takes the enum constant directly, unlike setProperty, which needs its ordinal; null
        // clears the value.
        pcSetPackageType(this, pValue);
    }

    /**
     * Property getter for attribute 'MinimumCapacity'. 
     * @return The current value of the attribute
     */
    public Long getMinimumCapacity()
    {
        return pcGetMinimumCapacity(this);
    }

    /**
     * Property setter for attribute 'MinimumCapacity'.
     * @param pValue The value to set for the attribute
     */
    public void setMinimumCapacity(Long pValue)
    {
        pcSetMinimumCapacity(this, pValue);
    }

    /**
     * Property getter for attribute 'MaximumCapacity'. 
     * @return The current value of the attribute
     */
    public Long getMaximumCapacity()
    {
        return pcGetMaximumCapacity(this);
    }

    /**
     * Property setter for attribute 'MaximumCapacity'.
     * @param pValue The value to set for the attribute
     */
    public void setMaximumCapacity(Long pValue)
    {
        pcSetMaximumCapacity(this, pValue);
    }

    /**
     * Property getter for attribute 'Increment'. 
     * @return The current value of the attribute
     */
    public Long getIncrement()
    {
        // The value is persisted in the DDB_Increment column, although its attribute name and
        // property key remain Increment.
        return pcGetIncrement(this);
    }

    /**
     * Property setter for attribute 'Increment'.
     * @param pValue The value to set for the attribute
     */
    public void setIncrement(Long pValue)
    {
        pcSetIncrement(this, pValue);
    }

    /**
     * Property getter for attribute 'PhysicalPackage_configuredUsing'. 
     * @return The current value of the attribute
     */
    @SuppressWarnings("unchecked")
    public Collection<PhysicalPackage> getPhysicalPackage_configuredUsing()
    {
        // Returns the collection held in the field itself, so edits by the caller reach the entity
        // directly.
        return pcGetPhysicalPackage_configuredUsing(this);
    }

    /**
     * Property setter for attribute 'PhysicalPackage_configuredUsing'.
     * @param pValue The value to set for the attribute
     */
    public void setPhysicalPackage_configuredUsing(Collection<PhysicalPackage> pValue)
    {
        // Copying into a new HashSet keeps later changes to the caller's collection from reaching
        // the entity. Elements equal to each other collapse into one, and a null argument throws
        // NullPointerException from the HashSet constructor.
        pcSetPhysicalPackage_configuredUsing(this, new HashSet<PhysicalPackage>(pValue));
    }

    /**
     * Generate a String describing this instance.
     * @return a String describing this instance.
     */
    @Override
    public String toString()
    {
        // Appends one tab-indented "name: value" line per scalar attribute after Settings' text,
        // with each value obtained through getPropertyString. The relationship collection is not
        // listed.
        StringBuffer sb = new StringBuffer();

        sb.append(super.toString());
        sb.append("\n\t").append(ATTRNAME_PACKAGE_TYPE).append(": ").append(getPropertyString(ATTRNAME_PACKAGE_TYPE));
        sb.append("\n\t").append(ATTRNAME_MINIMUM_CAPACITY).append(": ").append(getPropertyString(ATTRNAME_MINIMUM_CAPACITY));
        sb.append("\n\t").append(ATTRNAME_MAXIMUM_CAPACITY).append(": ").append(getPropertyString(ATTRNAME_MAXIMUM_CAPACITY));
        sb.append("\n\t").append(ATTRNAME_INCREMENT).append(": ").append(getPropertyString(ATTRNAME_INCREMENT));
        return sb.toString();
    }

    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping its message, so
     * static initialisers, which cannot throw checked exceptions, can call this.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Count of managed fields declared by Settings and its ancestors; this class numbers its own
     * fields from here. If Settings manages 10 fields, Increment is absolute index 10 and
     * PhysicalPackage_configuredUsing is 14. Its place above the static block guarantees it is set
     * before that block and before any field access.
     */
    private static int pcInheritedFieldCount = Settings.pcGetManagedFieldCount();
    private static java.lang.String[] pcFieldNames;
    private static java.lang.Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static java.lang.Class pcPCSuperclass;
    /**
     * Class objects are cached lazily in these statics so each name is resolved only once.
     * longClass is looked up for Increment and then reused for both capacity fields.
     */
    static java.lang.Class settingsClass;
    static java.lang.Class longClass;
    static java.lang.Class enumPackageTypeClass;
    static java.lang.Class collectionClass;
    static java.lang.Class configurationCapacityClass;
    static {
        // The three arrays are parallel and sorted by field name. That order fixes each field's
        // local index in every switch below and in the pcGet and pcSet helpers, so adding or
        // renaming a field means renumbering all of them together.
        pcPCSuperclass = settingsClass != null ? settingsClass : (settingsClass = classForName("com.ibm.usmi.datamodel.core.Settings"));

        pcFieldNames = new java.lang.String[5];
        pcFieldTypes = new java.lang.Class[5];
        pcFieldFlags = new byte[5];

        pcFieldNames[0] = "Increment";
        pcFieldTypes[0] = longClass != null ? longClass : (longClass = classForName("java.lang.Long"));
        pcFieldFlags[0] = 26;

        pcFieldNames[1] = "MaximumCapacity";
        pcFieldTypes[1] = longClass != null ? longClass : (longClass = classForName("java.lang.Long"));
        pcFieldFlags[1] = 26;

        pcFieldNames[2] = "MinimumCapacity";
        pcFieldTypes[2] = longClass != null ? longClass : (longClass = classForName("java.lang.Long"));
        pcFieldFlags[2] = 26;

        pcFieldNames[3] = "PackageType";
        pcFieldTypes[3] = enumPackageTypeClass != null ? enumPackageTypeClass : (enumPackageTypeClass = classForName("com.ibm.usmi.datamodel.physical.ConfigurationCapacity$ENUM_PackageType"));
        pcFieldFlags[3] = 26;

        pcFieldNames[4] = "PhysicalPackage_configuredUsing";
        pcFieldTypes[4] = collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"));
        pcFieldFlags[4] = 5;

        // Registers the metadata with PCRegistry under the alias ConfigurationCapacity, passing a
        // new instance. Building that instance runs the public constructor while the class is
        // still initialising.
        PCRegistry.register(configurationCapacityClass != null ? configurationCapacityClass : (configurationCapacityClass = classForName("com.ibm.usmi.datamodel.physical.ConfigurationCapacity")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "ConfigurationCapacity", new com.ibm.usmi.datamodel.physical.ConfigurationCapacity());
    }

    @Override
    protected void pcClearFields() {
        // Clears the inherited fields first, then this class's own. The relationship becomes null
        // rather than an empty set, so addCollection or removeCollection on a cleared instance
        // throws NullPointerException until the field is replaced.
        super.pcClearFields();
        Increment = null;
        MaximumCapacity = null;
        MinimumCapacity = null;
        PackageType = null;
        PhysicalPackage_configuredUsing = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, java.lang.Object oid, boolean clear) {
        // Builds a fresh object and optionally clears it. The state manager is attached before the
        // key fields are copied from oid.
        com.ibm.usmi.datamodel.physical.ConfigurationCapacity result = new com.ibm.usmi.datamodel.physical.ConfigurationCapacity();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        // Same as the overload above, but no key fields are copied, so the new instance carries no
        // identity from an object id.
        com.ibm.usmi.datamodel.physical.ConfigurationCapacity result = new com.ibm.usmi.datamodel.physical.ConfigurationCapacity();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // Adds this class's five fields to Settings' count; a subtype would start its own
        // numbering at this total.
        return 5 + Settings.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(int index) {
        // Converts the absolute index to a local one. If Settings manages 10 fields, index 11
        // gives i = 1, and MaximumCapacity is taken from the state manager. A negative i belongs
        // to an ancestor and goes to super, and an i above 4 throws IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
            case 0:
                Increment = (java.lang.Long) pcStateManager.replaceObjectField(this, index);
                break;
            case 1:
                MaximumCapacity = (java.lang.Long) pcStateManager.replaceObjectField(this, index);
                break;
            case 2:
                MinimumCapacity = (java.lang.Long) pcStateManager.replaceObjectField(this, index);
                break;
            case 3:
                PackageType = (com.ibm.usmi.datamodel.physical.ConfigurationCapacity.ENUM_PackageType) pcStateManager.replaceObjectField(this, index);
                break;
            case 4:
                PhysicalPackage_configuredUsing = (java.util.Collection) pcStateManager.replaceObjectField(this, index);
                break;
            default:
                throw new java.lang.IllegalArgumentException();
        }
    }

    @Override
    public void pcReplaceFields(int[] indices) {
        // Replaces fields in array order. An invalid index stops the loop with the earlier fields
        // already replaced.
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    @Override
    public void pcProvideField(int index) {
        // Uses the same index arithmetic as pcReplaceField but in the opposite direction: the
        // current field value is handed to the state manager rather than taken from it.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
            case 0:
                pcStateManager.providedObjectField(this, index, this.Increment);
                break;
            case 1:
                pcStateManager.providedObjectField(this, index, this.MaximumCapacity);
                break;
            case 2:
                pcStateManager.providedObjectField(this, index, this.MinimumCapacity);
                break;
            case 3:
                pcStateManager.providedObjectField(this, index, this.PackageType);
                break;
            case 4:
                pcStateManager.providedObjectField(this, index, this.PhysicalPackage_configuredUsing);
                break;
            default:
                throw new java.lang.IllegalArgumentException();
        }
    }

    @Override
    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    protected void pcCopyField(com.ibm.usmi.datamodel.physical.ConfigurationCapacity arg, int index) {
        // Copies references only, so after index 4 is copied both objects share one collection
        // instance.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(arg, index);
            return;
        }
        switch (i) {
            case 0:
                Increment = arg.Increment;
                break;
            case 1:
                MaximumCapacity = arg.MaximumCapacity;
                break;
            case 2:
                MinimumCapacity = arg.MinimumCapacity;
                break;
            case 3:
                PackageType = arg.PackageType;
                break;
            case 4:
                PhysicalPackage_configuredUsing = arg.PhysicalPackage_configuredUsing;
                break;
            default:
                throw new java.lang.IllegalArgumentException();
        }
    }

    @Override
    public void pcCopyFields(java.lang.Object fromObject, int[] indices) {
        // fromObject must be a ConfigurationCapacity, or a ClassCastException is thrown, and it
        // must share this object's state manager. The checks run in this order, so two unmanaged
        // objects fail with IllegalStateException rather than IllegalArgumentException.
        com.ibm.usmi.datamodel.physical.ConfigurationCapacity jpaObj = (com.ibm.usmi.datamodel.physical.ConfigurationCapacity) fromObject;
        if (jpaObj.pcStateManager != pcStateManager) {
            throw new java.lang.IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new java.lang.IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            pcCopyField(jpaObj, indices[i]);
        }
    }

    /**
     * With no state manager the object is unmanaged and the field is read as is. Otherwise
     * accessingField receives the absolute index first, so OpenJPA can load the value before it is
     * returned. The other pcGet helpers follow this pattern with local indices 1 to 4.
     */
    private static final java.lang.Long pcGetIncrement(ConfigurationCapacity pjb)
    {
        if (pjb.pcStateManager == null) {
            return pjb.Increment;
        }
        int field = pcInheritedFieldCount + 0;
        pjb.pcStateManager.accessingField(field);
        return pjb.Increment;
    }

    /**
     * Unmanaged objects are written directly. Managed ones are not assigned here:
     * settingObjectField receives the old and new values and is left to record the change and
     * store the new value. The other pcSet helpers follow this pattern.
     */
    private static final void pcSetIncrement(ConfigurationCapacity pjb, java.lang.Long pValue)
    {
        if (pjb.pcStateManager == null) {
            pjb.Increment = pValue;
            return;
        }
        int field = pcInheritedFieldCount + 0;
        pjb.pcStateManager.settingObjectField(pjb, field, pjb.Increment, pValue, 0);
    }

    private static final java.lang.Long pcGetMaximumCapacity(ConfigurationCapacity pjb)
    {
        if (pjb.pcStateManager == null) {
            return pjb.MaximumCapacity;
        }
        int field = pcInheritedFieldCount + 1;
        pjb.pcStateManager.accessingField(field);
        return pjb.MaximumCapacity;
    }

    private static final void pcSetMaximumCapacity(ConfigurationCapacity pjb, java.lang.Long pValue)
    {
        if (pjb.pcStateManager == null) {
            pjb.MaximumCapacity = pValue;
            return;
        }
        int field = pcInheritedFieldCount + 1;
        pjb.pcStateManager.settingObjectField(pjb, field, pjb.MaximumCapacity, pValue, 0);
    }

    private static final java.lang.Long pcGetMinimumCapacity(ConfigurationCapacity pjb)
    {
        if (pjb.pcStateManager == null) {
            return pjb.MinimumCapacity;
        }
        int field = pcInheritedFieldCount + 2;
        pjb.pcStateManager.accessingField(field);
        return pjb.MinimumCapacity;
    }

    private static final void pcSetMinimumCapacity(ConfigurationCapacity pjb, java.lang.Long pValue)
    {
        if (pjb.pcStateManager == null) {
            pjb.MinimumCapacity = pValue;
            return;
        }
        int field = pcInheritedFieldCount + 2;
        pjb.pcStateManager.settingObjectField(pjb, field, pjb.MinimumCapacity, pValue, 0);
    }

    private static final com.ibm.usmi.datamodel.physical.ConfigurationCapacity.ENUM_PackageType pcGetPackageType(ConfigurationCapacity pjb)
    {
        if (pjb.pcStateManager == null) {
            return pjb.PackageType;
        }
        int field = pcInheritedFieldCount + 3;
        pjb.pcStateManager.accessingField(field);
        return pjb.PackageType;
    }

    private static final void pcSetPackageType(ConfigurationCapacity pjb, com.ibm.usmi.datamodel.physical.ConfigurationCapacity.ENUM_PackageType pValue)
    {
        if (pjb.pcStateManager == null) {
            pjb.PackageType = pValue;
            return;
        }
        int field = pcInheritedFieldCount + 3;
        pjb.pcStateManager.settingObjectField(pjb, field, pjb.PackageType, pValue, 0);
    }

    /**
     * Reporting the access before the read matters most here, because this collection is mapped
     * LAZY and may not be loaded until the state manager handles accessingField.
     */
    private static final java.util.Collection pcGetPhysicalPackage_configuredUsing(ConfigurationCapacity pjb)
    {
        if (pjb.pcStateManager == null) {
            return pjb.PhysicalPackage_configuredUsing;
        }
        int field = pcInheritedFieldCount + 4;
        pjb.pcStateManager.accessingField(field);
        return pjb.PhysicalPackage_configuredUsing;
    }

    /**
     * Its only caller passes the HashSet copy made in setPhysicalPackage_configuredUsing, so the
     * collection a caller supplies is never stored itself.
     */
    private static final void pcSetPhysicalPackage_configuredUsing(ConfigurationCapacity pjb, java.util.Collection pValue)
    {
        if (pjb.pcStateManager == null) {
            pjb.PhysicalPackage_configuredUsing = pValue;
            return;
        }
        int field = pcInheritedFieldCount + 4;
        pjb.pcStateManager.settingObjectField(pjb, field, pjb.PhysicalPackage_configuredUsing, pValue, 0);
    }
}

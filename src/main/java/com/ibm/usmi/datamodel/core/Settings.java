/*
 * Defines a JPA entity for a settings record. It is stored in table SM_Settings, joined to its
 * superclass table, and carries a required SettingID string, an ordinal-stored ChangeableType and
 * three lazily loaded one-to-many relationship collections. Callers reach each attribute either
 * through typed getters and setters or through the name-keyed getProperty, setProperty,
 * addCollection and removeCollection. Those name-keyed methods match names case-insensitively and
 * forward unknown names to ManagedElement. Both routes go through the private static pc accessors,
 * which touch the field directly while no OpenJPA StateManager is attached and otherwise report
 * the access to it. The pc methods number the five own fields after the superclass's managed
 * fields, and the closing static block registers that layout with PCRegistry.
 */
package com.ibm.usmi.datamodel.core;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.mgmtapp.Settings_memberOf_Group;
import com.ibm.usmi.datamodel.mgmtapp.Status;
import com.ibm.usmi.datamodel.users.Settings_memberOf_AccessDomain;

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
import javax.persistence.UniqueConstraint;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Abstract settings object
 */

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Corp.\n\n\n")
@Category("Core")
@Hidden
@AbstractWithTable("true")
@Entity(name="Settings")
@Table(name="SM_Settings", uniqueConstraints={@UniqueConstraint(columnNames={"Guid"})})
@Inheritance(strategy=InheritanceType.JOINED)
@DiscriminatorValue(value="5")
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
public class Settings extends ManagedElement implements PersistenceCapable {

    // Written into the superclass properties by the constructor, so every instance reports these
    // two values.
    public static final String OBJECT_TYPE = "Settings";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.core.Settings";

    // Keys of the two scalar attributes; these are the names this class appends to
    // PROPERTY_NAME_LIST.
    public static final String ATTRNAME_SETTING_ID = "SettingID";
    public static final String ATTRNAME_CHANGEABLE_TYPE = "ChangeableType";

    // Keys of the relationship collections; getProperty, setProperty, addCollection and
    // removeCollection accept them, but they are kept out of PROPERTY_NAME_LIST.
    public static final String ATTRNAME_MEMBER_OF_ACCESS_DOMAIN = "memberOf_AccessDomain";
    public static final String ATTRNAME_STATUS_APPLIES_TO = "Status_appliesTo";
    public static final String ATTRNAME_MEMBER_OF_GROUP = "memberOf_Group";

    // Shared, unmodifiable and built once: inherited names first, then SettingID and
    // ChangeableType.
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        List<String> propertyNameList = new ArrayList<String>();
        // The superclass names come first so the list order runs from the most general class to
        // this one.
        propertyNameList.addAll(ManagedElement.getStaticPropertyNames());
        propertyNameList.add(ATTRNAME_SETTING_ID);
        propertyNameList.add(ATTRNAME_CHANGEABLE_TYPE);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList);
    }

    // Persisted by ordinal, so each constant's position is both its stored value and the Integer
    // exchanged by getProperty and setProperty; reordering or inserting constants changes what
    // stored rows mean, e.g. _Changeable_Persistent is stored as 2.
    public enum ENUM_ChangeableType {
        _Not_Changeable_Persistent,
        _Changeable_Transient,
        _Changeable_Persistent,
        _Not_Changeable_Transient,
        Padding1,
        Padding2
    };
    // Display text indexed by ordinal: entry 0 belongs to _Not_Changeable_Persistent and entry 3
    // to _Not_Changeable_Transient.
    public static String[] ENUM_ChangeableType_Values = {
        "Not Changeable - Persistent",
        "Changeable - Transient",
        "Changeable - Persistent",
        "Not Changeable - Transient",
    };

    // Required and non-nullable in its column, with at most 512 characters.
    @Required
    @Hidden
    @Basic @OriginalType("string")
    @Column(name="SettingID", length=512, nullable=false)
    private String SettingID;

    // The column holds the enum ordinal as an unsigned 16-bit value and may be null.
    @Hidden
    @Enumerated(EnumType.ORDINAL)
    @Basic @OriginalType("uint16") @Unsigned
    @Column(name="ChangeableType")
    private ENUM_ChangeableType ChangeableType;

    //
    // Reference properties list
    //

    @Internal
    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
    @OneToMany(mappedBy="Source", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH},
                               fetch=FetchType.LAZY)
    private Collection<Settings_memberOf_AccessDomain> memberOf_AccessDomain = new HashSet<Settings_memberOf_AccessDomain>();

    // Inverse side of Status.appliesTo_Settings; persist, merge and refresh cascade, removal does
    // not, and a new object starts with an empty set.
    @Internal
    @Hidden
    @RelationshipMetaData(isSource=false, isManyToManyWithProperties=false,
        isLooseLifeCycleDependency=true, excludeFromMetaData=false)
    @OneToMany(mappedBy="appliesTo_Settings", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH},
                               fetch=FetchType.LAZY)
    private Collection<Status> Status_appliesTo = new HashSet<Status>();

    // Each element is a link entity whose Source is this object, mapped the same way as
    // memberOf_AccessDomain.
    @Internal
    @Hidden
    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
    @OneToMany(mappedBy="Source", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH},
                               fetch=FetchType.LAZY)
    private Collection<Settings_memberOf_Group> memberOf_Group = new HashSet<Settings_memberOf_Group>();

    /**
     * Default constructor.
     */
    public Settings() {
        super();
        // Goes straight to the superclass setter, since neither name is handled by this class's
        // override.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    // Names match case-insensitively, so "settingid" also works; a null propertyName throws
    // NullPointerException from equalsIgnoreCase.
    @Override
    public Object getProperty(final String propertyName) {
        if (propertyName.equalsIgnoreCase(ATTRNAME_SETTING_ID)) {
            return pcGetSettingID(this);
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_CHANGEABLE_TYPE)) {
            // ChangeableType comes back as its Integer ordinal, the same form setProperty accepts,
            // so the value round-trips; an unset value stays null.
            if(pcGetChangeableType(this) != null)
                return pcGetChangeableType(this).ordinal();
            else
                return null;
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ACCESS_DOMAIN)) {
            // Relationship names return the live collection, not a copy, so changes to the result
            // change the entity.
            return this.getmemberOf_AccessDomain();
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_STATUS_APPLIES_TO)) {
            return this.getStatus_appliesTo();
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_GROUP)) {
            return this.getmemberOf_Group();
        } else {
            return super.getProperty(propertyName);
        }
    }

    // Only delegates; this class adds no formatting of its own.
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(final String propertyName, final Object propertyValue) {
        if (propertyName.equalsIgnoreCase(ATTRNAME_SETTING_ID)) {
            // A value that is not a String throws ClassCastException.
            pcSetSettingID(this, (String) propertyValue);
            return;
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_CHANGEABLE_TYPE)) {
            if(propertyValue != null) {
                // The value must be an Integer ordinal from 0 to 5; e.g. 1 selects
                // _Changeable_Transient, another type throws ClassCastException and an
                // out-of-range number throws ArrayIndexOutOfBoundsException.
                Integer enumOrdinal = (Integer)propertyValue;
                pcSetChangeableType(this, ENUM_ChangeableType.values()[enumOrdinal.intValue()]);
                return;
            }
            else {
                // After clearing the field there is no return, so control also reaches the
                // superclass call below.
                pcSetChangeableType(this, null);
                // a null value is also handed on to the superclass
                super.setProperty(propertyName, propertyValue);
            }
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ACCESS_DOMAIN)) {
            // The setter copies the argument into a new set, so the entity does not keep the
            // caller's collection.
            this.setmemberOf_AccessDomain((Collection<Settings_memberOf_AccessDomain>)propertyValue);
            return;
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_STATUS_APPLIES_TO)) {
            this.setStatus_appliesTo((Collection<Status>)propertyValue);
            return;
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_GROUP)) {
            this.setmemberOf_Group((Collection<Settings_memberOf_Group>)propertyValue);
            return;
        } else {
            super.setProperty(propertyName, propertyValue);
            return;
        }
    }

    // Adds to the live collection in place, unlike setProperty, which replaces it; since the
    // collections are sets, an element equal to one already present is not added twice.
    @Override
    public void addCollection(final String propertyName, final java.util.Collection collection) {
        if (propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ACCESS_DOMAIN)) {
            pcGetmemberOf_AccessDomain(this).addAll(collection);
            return;
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_STATUS_APPLIES_TO)) {
            pcGetStatus_appliesTo(this).addAll(collection);
            return;
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_GROUP)) {
            pcGetmemberOf_Group(this).addAll(collection);
            return;
        } else {
            super.addCollection(propertyName, collection);
            return;
        }
    }

    // Removes every element equal to one in the given collection; names not matched here go to the
    // superclass.
    @Override
    public void removeCollection(final String propertyName, final java.util.Collection collection) {
        if (propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ACCESS_DOMAIN)) {
            pcGetmemberOf_AccessDomain(this).removeAll(collection);
            return;
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_STATUS_APPLIES_TO)) {
            pcGetStatus_appliesTo(this).removeAll(collection);
            return;
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_GROUP)) {
            pcGetmemberOf_Group(this).removeAll(collection);
            return;
        } else {
            super.removeCollection(propertyName, collection);
            return;
        }
    }

    @Override
    public List<String> getPropertyNames() {
        // Returns a fresh mutable copy, so callers can change it without touching the shared list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    // Returns the shared unmodifiable list for subclasses to extend, the same way this class
    // extends ManagedElement's list.
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    // Begin for "Settings" properties
    public String getSettingID() {
        // Each typed accessor goes through the pc helper, so lazy loading and change tracking
        // apply just as for the name-keyed methods.
        return pcGetSettingID(this);
    }

    public void setSettingID(String SettingID) {
        pcSetSettingID(this, SettingID);
    }

    public ENUM_ChangeableType getChangeableType() {
        // Returns the enum constant itself, whereas getProperty returns its ordinal.
        return pcGetChangeableType(this);
    }

    public void setChangeableType(ENUM_ChangeableType ChangeableType) {
        pcSetChangeableType(this, ChangeableType);
    }

    //
    // Reference properties accessors
    //

    public java.util.Collection<Settings_memberOf_AccessDomain> getmemberOf_AccessDomain() {
        return pcGetmemberOf_AccessDomain(this);
    }

    public void setmemberOf_AccessDomain(java.util.Collection<Settings_memberOf_AccessDomain> memberOf_AccessDomain) {
        // Copying into a new HashSet collapses duplicates by equals and detaches the caller's
        // collection; a null argument throws NullPointerException from the HashSet constructor.
        pcSetmemberOf_AccessDomain(this, new HashSet<Settings_memberOf_AccessDomain>(memberOf_AccessDomain));
    }

    public java.util.Collection<Status> getStatus_appliesTo() {
        return pcGetStatus_appliesTo(this);
    }

    public void setStatus_appliesTo(java.util.Collection<Status> Status_appliesTo) {
        // Same copying rule as the memberOf_AccessDomain setter.
        pcSetStatus_appliesTo(this, new HashSet<Status>(Status_appliesTo));
    }

    public java.util.Collection<Settings_memberOf_Group> getmemberOf_Group() {
        return pcGetmemberOf_Group(this);
    }

    public void setmemberOf_Group(java.util.Collection<Settings_memberOf_Group> memberOf_Group) {
        // Same copying rule as the other collection setters.
        pcSetmemberOf_Group(this, new HashSet<Settings_memberOf_Group>(memberOf_Group));
    }

    /**
     * @return
     *      String representation of this class instance.
     */
    public String toString() {
        // The superclass text comes first, then each own scalar attribute on a new tab-indented
        // line as "name: value"; relationship collections are not printed.
        StringBuffer representation = new StringBuffer();

        /*
         * Use default superclass String representation.
         */
        representation.append(super.toString());

        /*
         * Add type specific attribute values.
         */
        representation.append("\n\t").append(ATTRNAME_SETTING_ID).append(": ").append(getPropertyString(ATTRNAME_SETTING_ID));
        representation.append("\n\t").append(ATTRNAME_CHANGEABLE_TYPE).append(": ").append(getPropertyString(ATTRNAME_CHANGEABLE_TYPE));

        return (representation.toString());
    }

// Begin Generated Code


    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion()
     */
    public int pcGetEnhancementContractVersion() {
        // Reports the OpenJPA enhancement contract version that this class implements.
        return 2;
    }

    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     */
    static Class loadClass(String className) {
        try {
            // A missing class becomes NoClassDefFoundError, which the static initializer below
            // lets propagate.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.datamodel.core.ManagedElement#pcClearFields()
     */
    protected void pcClearFields() {
        // The superclass is cleared first, then the own fields; the collections become null rather
        // than empty until the StateManager supplies values.
        super.pcClearFields();
        ChangeableType = null;
        SettingID = null;
        Status_appliesTo = null;
        memberOf_AccessDomain = null;
        memberOf_Group = null;
    }

    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(org.apache.openjpa.enhance.StateManager, java.lang.Object, boolean)
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear){
        // The constructor still runs and sets ObjectType and Classname before any optional
        // clearing.
        Settings result = new Settings();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        // The StateManager is attached first, then the key fields are filled from oid.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(org.apache.openjpa.enhance.StateManager, boolean)
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear){
        // Same as the variant above, but without an object id to copy keys from.
        Settings result = new Settings();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.datamodel.core.ManagedElement#pcGetManagedFieldCount()
     */
    protected static int pcGetManagedFieldCount(){
        // 5 is the length of pcFieldNames; subclasses use this total as their own offset, so
        // adding a field means changing this count, the three arrays and every switch together.
        return 5 + ManagedElement.pcGetManagedFieldCount();
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.datamodel.core.ManagedElement#pcReplaceField(int)
     */
    public void pcReplaceField(int index){
        // Turns the absolute index into an own position: with 10 inherited fields, index 11 gives
        // i = 1 (SettingID), while index 7 gives i = -3 and goes to the superclass.
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcReplaceField(index);
            return;
        }
        switch (i)
        {
        case 0: //ChangeableType
            // Pulls the value from the StateManager into the field.
            this.ChangeableType = (ENUM_ChangeableType) pcStateManager.replaceObjectField(this, index);
            return;
        case 1: //SettingID
            this.SettingID = pcStateManager.replaceStringField(this, index);
            return;
        case 2: //Status_appliesTo
            this.Status_appliesTo = (java.util.Collection) pcStateManager.replaceObjectField(this, index);
            return;
        case 3: //memberOf_AccessDomain
            this.memberOf_AccessDomain = (java.util.Collection) pcStateManager.replaceObjectField(this, index);
            return;
        case 4: //memberOf_Group
            this.memberOf_Group = (java.util.Collection) pcStateManager.replaceObjectField(this, index);
            return;
        default:
            // Reached only for an index past the five own fields.
            throw new IllegalArgumentException();
        }
    }

    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceFields(int[])
     */
    public void pcReplaceFields(int[] fields)
    {
        // Each index is handled in array order through the single-field method.
        for (int i = 0; i < fields.length; i++)
            pcReplaceField(fields[i]);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.datamodel.core.ManagedElement#pcProvideField(int)
     */
    public void pcProvideField(int index)
    {
        // Uses the same index mapping as pcReplaceField but pushes the current value to the
        // StateManager.
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcProvideField(index);
            return;
        }
        switch (i)
        {
        case 0: //ChangeableType
            this.pcStateManager.providedObjectField(this, index, this.ChangeableType);
            return;
        case 1: //SettingID
            this.pcStateManager.providedStringField(this, index, this.SettingID);
            return;
        case 2: //Status_appliesTo
            this.pcStateManager.providedObjectField(this, index, this.Status_appliesTo);
            return;
        case 3: //memberOf_AccessDomain
            this.pcStateManager.providedObjectField(this, index, this.memberOf_AccessDomain);
            return;
        case 4: //memberOf_Group
            this.pcStateManager.providedObjectField(this, index, this.memberOf_Group);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideFields(int[])
     */
    public void pcProvideFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++)
            pcProvideField(fields[i]);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.datamodel.core.ManagedElement#pcCopyField(com.ibm.usmi.datamodel.core.ManagedElement, int)
     */
    protected void pcCopyField(Settings fromObject, int index)
    {
        // Copies references directly without the accessors, so the StateManager is not told, and
        // both objects afterwards share the same collection instances.
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcCopyField(fromObject, index);
            return;
        }
        switch (i)
        {
        case 0: //ChangeableType
            this.ChangeableType = fromObject.ChangeableType;
            return;
        case 1: //SettingID
            this.SettingID = fromObject.SettingID;
            return;
        case 2: //Status_appliesTo
            this.Status_appliesTo = fromObject.Status_appliesTo;
            return;
        case 3: //memberOf_AccessDomain
            this.memberOf_AccessDomain = fromObject.memberOf_AccessDomain;
            return;
        case 4: //memberOf_Group
            this.memberOf_Group = fromObject.memberOf_Group;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcCopyFields(java.lang.Object, int[])
     */
    public void pcCopyFields(Object fromObject, int[] fields)
    {
        // A fromObject that is not a Settings throws ClassCastException.
        Settings other = (Settings)fromObject;
        // Both objects must share one StateManager; two unattached instances pass this check (both
        // null) and then fail on the next one with IllegalStateException.
        if (other.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++)
            pcCopyField(other, fields[i]);
    }

    /**
     * Attribute getter accessor method for attribute with name ChangeableType
     */
    private static final ENUM_ChangeableType pcGetChangeableType(Settings objRef)
    {
        // Without a StateManager the field is read directly; otherwise accessingField is called
        // with the absolute index first, so a lazily fetched value can be loaded before it is
        // returned.
        StateManager sm;
        if ((sm = objRef.pcStateManager) == null)
            return objRef.ChangeableType;
        sm.accessingField(pcInheritedFieldCount + 0);
        return objRef.ChangeableType;
    }

    /**
     * Attribute setter accessor method for attribute with name ChangeableType
     */
    private static final void pcSetChangeableType(Settings objRef, ENUM_ChangeableType newValue)
    {
        // Without a StateManager the field is assigned here; otherwise the StateManager receives
        // the object, index, old and new value, and this method does not assign the field.
        StateManager sm;
        if ((sm = objRef.pcStateManager) == null)
            objRef.ChangeableType = newValue;
        else
            sm.settingObjectField(objRef, pcInheritedFieldCount + 0, objRef.ChangeableType, newValue, 0);
    }

    /**
     * Attribute getter accessor method for attribute with name SettingID
     */
    private static final String pcGetSettingID(Settings objRef)
    {
        // Same read pattern, at own position 1.
        StateManager sm;
        if ((sm = objRef.pcStateManager) == null)
            return objRef.SettingID;
        sm.accessingField(pcInheritedFieldCount + 1);
        return objRef.SettingID;
    }

    /**
     * Attribute setter accessor method for attribute with name SettingID
     */
    private static final void pcSetSettingID(Settings objRef, String newValue)
    {
        // Same write pattern, using the string variant of the StateManager call.
        StateManager sm;
        if ((sm = objRef.pcStateManager) == null)
            objRef.SettingID = newValue;
        else
            sm.settingStringField(objRef, pcInheritedFieldCount + 1, objRef.SettingID, newValue, 0);
    }

    /**
     * Attribute getter accessor method for attribute with name Status_appliesTo
     */
    private static final java.util.Collection pcGetStatus_appliesTo(Settings objRef)
    {
        // Same read pattern, at own position 2.
        StateManager sm;
        if ((sm = objRef.pcStateManager) == null)
            return objRef.Status_appliesTo;
        sm.accessingField(pcInheritedFieldCount + 2);
        return objRef.Status_appliesTo;
    }

    /**
     * Attribute setter accessor method for attribute with name Status_appliesTo
     */
    private static final void pcSetStatus_appliesTo(Settings objRef, java.util.Collection newValue)
    {
        // Same write pattern, at own position 2.
        StateManager sm;
        if ((sm = objRef.pcStateManager) == null)
            objRef.Status_appliesTo = newValue;
        else
            sm.settingObjectField(objRef, pcInheritedFieldCount + 2, objRef.Status_appliesTo, newValue, 0);
    }

    /**
     * Attribute getter accessor method for attribute with name memberOf_AccessDomain
     */
    private static final java.util.Collection pcGetmemberOf_AccessDomain(Settings objRef)
    {
        // Same read pattern, at own position 3.
        StateManager sm;
        if ((sm = objRef.pcStateManager) == null)
            return objRef.memberOf_AccessDomain;
        sm.accessingField(pcInheritedFieldCount + 3);
        return objRef.memberOf_AccessDomain;
    }

    /**
     * Attribute setter accessor method for attribute with name memberOf_AccessDomain
     */
    private static final void pcSetmemberOf_AccessDomain(Settings objRef, java.util.Collection newValue)
    {
        // Same write pattern, at own position 3.
        StateManager sm;
        if ((sm = objRef.pcStateManager) == null)
            objRef.memberOf_AccessDomain = newValue;
        else
            sm.settingObjectField(objRef, pcInheritedFieldCount + 3, objRef.memberOf_AccessDomain, newValue, 0);
    }

    /**
     * Attribute getter accessor method for attribute with name memberOf_Group
     */
    private static final java.util.Collection pcGetmemberOf_Group(Settings objRef)
    {
        // Same read pattern, at own position 4.
        StateManager sm;
        if ((sm = objRef.pcStateManager) == null)
            return objRef.memberOf_Group;
        sm.accessingField(pcInheritedFieldCount + 4);
        return objRef.memberOf_Group;
    }

    /**
     * Attribute setter accessor method for attribute with name memberOf_Group
     */
    private static final void pcSetmemberOf_Group(Settings objRef, java.util.Collection newValue)
    {
        // Same write pattern, at own position 4.
        StateManager sm;
        if ((sm = objRef.pcStateManager) == null)
            objRef.memberOf_Group = newValue;
        else
            sm.settingObjectField(objRef, pcInheritedFieldCount + 4, objRef.memberOf_Group, newValue, 0);
    }

    // Absolute index of this class's first own field, taken from ManagedElement's managed-field
    // count.
    private static int pcInheritedFieldCount;
    // Indexed by own position 0 to 4, in the same order as the switch cases above.
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    // One entry per own field, in pcFieldNames order.
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    // Cached Class objects; static initializers run in textual order, so these null assignments
    // happen before the block below, which therefore loads each class once and reuses
    // collectionClass for all three collection slots.
    static Class managedElementClass = null;
    static Class enumChangeableTypeClass = null;
    static Class stringClass = null;
    static Class collectionClass = null;
    static Class settingsClass = null;

    static {
        // Must run before any offset arithmetic, since every pc method subtracts or adds this
        // value.
        pcInheritedFieldCount = ManagedElement.pcGetManagedFieldCount();
        pcPCSuperclass = managedElementClass != null ? managedElementClass : (managedElementClass = loadClass("com.ibm.usmi.datamodel.core.ManagedElement"));
        pcFieldNames = (new String[] {
            "ChangeableType", "SettingID", "Status_appliesTo", "memberOf_AccessDomain", "memberOf_Group"
        });
        pcFieldTypes = (new Class[] {
            enumChangeableTypeClass != null ? enumChangeableTypeClass : (enumChangeableTypeClass = loadClass("com.ibm.usmi.datamodel.core.Settings$ENUM_ChangeableType")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")), collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")), collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))
        });
        pcFieldFlags = (new byte[] {
            26, 26, 5, 5, 5
        });
        // Hands PCRegistry the field layout, superclass, alias "Settings" and a template instance,
        // which is built by running the constructor during class initialization.
        PCRegistry.register(settingsClass != null ? settingsClass : (settingsClass = loadClass("com.ibm.usmi.datamodel.core.Settings")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Settings", new Settings());
    }
// End Generated Code
}

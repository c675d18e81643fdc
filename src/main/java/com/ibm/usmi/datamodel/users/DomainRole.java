package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Collection;

import java.util.ArrayList;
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
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Entity stored in SM_DomainRole and joined to the table of its Collection superclass. Rows of
 * this class carry 118 in DTYPE, and that value must differ from every other class in the same
 * hierarchy. Persistent state is read and written only through the static pcGet/pcSet helpers, so
 * an attached OpenJPA state manager sees every access.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n" + "(C) Copyright Examplesoft 2009, 2012 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Examplesoft.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Internal
@Entity(name = DomainRole.OBJECT_TYPE)
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_DomainRole")
@DiscriminatorValue("118")
@NamingRules(namingRules = { 
		@NamingRule(name = "Name", superior = "", fields = { "Name" }, excludeFields = {}) })
@Hidden
@AbstractWithTable("false")
@Category("Users")
public class DomainRole extends Collection implements PersistenceCapable {

    /** API object type for this class, which is {@value #OBJECT_TYPE}. */
    public static final String OBJECT_TYPE = "DomainRole";

    /** The qualified name for this class. */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.DomainRole";

    /**
     * Property- AllResources.
     *
     */
    public static final String ATTRNAME_ALL_RESOURCES = "AllResources";

    /**
     * Relationship DomainRoleClass to GroupClass - assignedTo_Group.
     *
     */
    public static final String ATTRNAME_ASSIGNED_TO_GROUP = "assignedTo_Group";

    /**
     * Relationship DomainRoleClass to UserClass - controlsAccessTo_User.
     *
     */
    public static final String ATTRNAME_CONTROLS_ACCESS_TO_USER = "controlsAccessTo_User";

    /**
     * Relationship DomainRoleClass to UserGroup - controlsAccessTo_UserGroup.
     *
     */
    public static final String ATTRNAME_CONTROLS_ACCESS_TO_USER_GROUP = "controlsAccessTo_UserGroup";

    /**
     * Relationship DomainRole to InstanceAccessRole - definedUsing_InstanceAccessRole.
     *
     */
    public static final String ATTRNAME_DEFINED_USING_INSTANCE_ACCESS_ROLE = "definedUsing_InstanceAccessRole";

    /**
     * Relationship AccessDomain federates DomainRole - AccessDomain_federates.
     *
     */
    public static final String ATTRNAME_ACCESS_DOMAIN_FEDERATES = "AccessDomain_federates";

    // The property names will never change, so no reason to keep recreating this list.
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        // Inherited names come first, then AllResources. Only this plain property is added; the
        // relationship names work with getProperty but are not listed.
        List<String> propNames = new ArrayList<String>();
        propNames.addAll(Collection.getStaticPropertyNames());
        propNames.add(ATTRNAME_ALL_RESOURCES);
        // This list is shared by all instances, so it is wrapped read-only.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /**
     * Flag that defines whether this role covers all resources.
     */
    @Basic
    @OriginalType("boolean")
    @Column(name = "AllResources")
    @DefaultValue("false")
    private Boolean AllResources = new Boolean("false");

    /**
     * Relationship: DomainRoleClass to GroupClass. <br>
     * Roles that are assigned to Groups
     */
    @Internal
	@Hidden
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
    @OneToMany(mappedBy = "Source", cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY )
    private java.util.Collection<DomainRole_assignedTo_Group> assignedTo_Group = new HashSet<DomainRole_assignedTo_Group>();

    /**
     * Relationship: DomainRoleClass to UserClass. <br>
     * The users that this role controls access to.
     */
    @Internal
    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
    @OneToMany(mappedBy = "Source", cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY )
    private java.util.Collection<DomainRole_controlsAccessTo_User> controlsAccessTo_User = new HashSet<DomainRole_controlsAccessTo_User>();

    /**
     * Relationship: DomainRoleClass to UserGroup. <br>
     * The user groups that this role controls access to.
     */
    @Internal
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
    @OneToMany(mappedBy = "Source", cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY )
    private java.util.Collection<DomainRole_controlsAccessTo_UserGroup> controlsAccessTo_UserGroup = new HashSet<DomainRole_controlsAccessTo_UserGroup>();

    /**
     * Relationship: DomainRole- InstanceAccessRole. <br>
     * The InstanceAccessRole this DomainRole is defined using
     */
    @ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH } , fetch = FetchType.LAZY )
    @Internal
    @JoinColumn(name = "definedUsing_InstanceAccessRo", referencedColumnName = "OID")
    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, excludeFromMetaData=false)
    @Index
    private InstanceAccessRole definedUsing_InstanceAccessRole;

    /**
     * Relationship: AccessDomain- DomainRole. <br>
     * The AccessDomain this DomainRole belongs to.
     */
    @ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH } , fetch = FetchType.LAZY )
    @Internal
    @JoinColumn(name = "AccessDomain_federates", referencedColumnName = "OID")
    @RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
    @Index
    private AccessDomain AccessDomain_federates;

    /** Default constructor. */
    public DomainRole() {
        // The type markers are set through the superclass directly. This class does not handle
        // ObjectType or Classname itself, so Collection's handling applies.
        super();
        super.setProperty("ObjectType", DomainRole.OBJECT_TYPE);
        super.setProperty("Classname", DomainRole.CLASSNAME);
    }

    // ///////////////////////////////////////////////////////////////////////
    //
    // instance methods - getter/setter for attributes in the following order:
    //
    // A. getProperty() and setProperty()
    //
    // B. method for each persistent property
    // setXXX([XXXType] value)
    // Object getXXX()
    //
    // ///////////////////////////////////////////////////////////////////////

    /**
     * Get the property with the given name and return its value.
     *
     * @param name The name of the property.
     * @return The value of the property; otherwise the value returned by the superclass.
     */
    @Override
    public Object getProperty(final String name) {

        // Names match case-insensitively, so "allresources" also selects this branch. A null name
        // throws NullPointerException here. Unknown names fall through to the superclass.
        if (name.equalsIgnoreCase(DomainRole.ATTRNAME_ALL_RESOURCES)) {
            return pcGetAllResources(this);
        }
        else if (name.equalsIgnoreCase(DomainRole.ATTRNAME_ASSIGNED_TO_GROUP)) {
            return this.getassignedTo_Group();
        }
        else if (name.equalsIgnoreCase(DomainRole.ATTRNAME_CONTROLS_ACCESS_TO_USER)) {
            return this.getcontrolsAccessTo_User();
        }
        else if (name.equalsIgnoreCase(DomainRole.ATTRNAME_CONTROLS_ACCESS_TO_USER_GROUP)) {
            return this.getcontrolsAccessTo_UserGroup();
        }
        else if (name.equalsIgnoreCase(DomainRole.ATTRNAME_DEFINED_USING_INSTANCE_ACCESS_ROLE)) {
            return this.getdefinedUsing_InstanceAccessRole();
        }
        else if (name.equalsIgnoreCase(DomainRole.ATTRNAME_ACCESS_DOMAIN_FEDERATES)) {
            return this.getAccessDomain_federates();
        } else {
            return super.getProperty(name);
        }
    }
    
    /**
     * Returns the string value of the property.
     *
     * @param propertyName The name of the property.
     * @return The string value of the property.
     */
    @Override
    public String getPropertyString(final String propertyName) {
        return super.getPropertyString(propertyName);
    }
    /**
     * Set the property with the given name with the value.
     *
     * @param name The name of the property.
     * @param value The value of the property.
     */
    @Override
    public void setProperty(final String name, final Object value) {
        // The value is cast to the type of the named attribute, and a value of the wrong type
        // throws ClassCastException. For the three collection relationships the setter copies into
        // a new HashSet. That means a null value throws NullPointerException, and later changes to
        // the caller's collection are not seen.
        if (name.equalsIgnoreCase(DomainRole.ATTRNAME_ALL_RESOURCES)) {
            pcSetAllResources(this, (Boolean) value);
        }
        else if (name.equalsIgnoreCase(DomainRole.ATTRNAME_ASSIGNED_TO_GROUP)) {
            this.setassignedTo_Group((java.util.Collection) value);
        }
        else if (name.equalsIgnoreCase(DomainRole.ATTRNAME_CONTROLS_ACCESS_TO_USER)) {
            this.setcontrolsAccessTo_User((java.util.Collection) value);
        }
        else if (name.equalsIgnoreCase(DomainRole.ATTRNAME_CONTROLS_ACCESS_TO_USER_GROUP)) {
            this.setcontrolsAccessTo_UserGroup((java.util.Collection) value);
        }
        else if (name.equalsIgnoreCase(DomainRole.ATTRNAME_DEFINED_USING_INSTANCE_ACCESS_ROLE)) {
            this.setdefinedUsing_InstanceAccessRole((InstanceAccessRole) value);
        }
        else if (name.equalsIgnoreCase(DomainRole.ATTRNAME_ACCESS_DOMAIN_FEDERATES)) {
            this.setAccessDomain_federates((AccessDomain) value);
        } else {
            super.setProperty(name, value);
        }
    }

    /**
     * Add all values of the collection to the relationship with the given name.
     *
     * @param name The name of the property.
     * @param values The collection to add.
     */
    @Override
    public void addCollection(final String name, final java.util.Collection values) {
        // Values are added to the current relationship collection in place rather than replacing
        // it. No settingObjectField call is made; only the read is reported to the state manager.
        // Any other name, including AllResources, goes to the superclass.
        if (name.equalsIgnoreCase(DomainRole.ATTRNAME_ASSIGNED_TO_GROUP)) {
            pcGetassignedTo_Group(this).addAll(values);
        }
        else if (name.equalsIgnoreCase(DomainRole.ATTRNAME_CONTROLS_ACCESS_TO_USER)) {
            pcGetcontrolsAccessTo_User(this).addAll(values);
        }
        else if (name.equalsIgnoreCase(DomainRole.ATTRNAME_CONTROLS_ACCESS_TO_USER_GROUP)) {
            pcGetcontrolsAccessTo_UserGroup(this).addAll(values);
        }
        else {
            super.addCollection(name, values);
        }
    }

    /**
     * Remove all values of the collection from the relationship with the given name.
     *
     * @param name The name of the property.
     * @param values The collection to remove.
     */
    @Override
    public void removeCollection(final String name, final java.util.Collection values) {
        // Values are removed in place, the same way addCollection adds them. Names other than the
        // three collection relationships go to the superclass.
        if (name.equalsIgnoreCase(DomainRole.ATTRNAME_ASSIGNED_TO_GROUP)) {
            pcGetassignedTo_Group(this).removeAll(values);
        }
        else if (name.equalsIgnoreCase(DomainRole.ATTRNAME_CONTROLS_ACCESS_TO_USER)) {
            pcGetcontrolsAccessTo_User(this).removeAll(values);
        }
        else if (name.equalsIgnoreCase(DomainRole.ATTRNAME_CONTROLS_ACCESS_TO_USER_GROUP)) {
            pcGetcontrolsAccessTo_UserGroup(this).removeAll(values);
        }
        else {
            super.removeCollection(name, values);
        }
    }

    /**
     * Get property names for this object. If this object contains properties, the
     * method returns the list of property names. If this object does not contain any
     * properties, the returned list is empty.
     *
     * @return The List of property names.
     */
    @Override
    public List<String> getPropertyNames() {
        // Each call returns a fresh copy, so callers may modify the result without touching
        // PROPERTY_NAME_LIST.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Get property names for this object.
     *
     * The property names will never change, so unlike
     * <code>getPropertyNames</code> this method can be static.
     *
     * @return The List of property names.
     */
    protected static List<String> getStaticPropertyNames() {
        // This returns the shared unmodifiable list itself, so adding to it throws
        // UnsupportedOperationException. A subclass can build its own list from it, as this class
        // does with the list from Collection.
        return PROPERTY_NAME_LIST;
    }

    /**
     * Getter for property AllResources.
     * @return Value of property AllResources.
     */
    public Boolean getAllResources() {
        return pcGetAllResources(this);
    }
    /**
     * Setter for property AllResources.
     * @param AllResources New value of property AllResources.
     */
    public void setAllResources(final Boolean AllResources) {
        pcSetAllResources(this, AllResources);
    }
    /**
     * Getter for relationship assignedTo_Group.
     *
     * @return Collection of assignedTo_Group.
     * Roles that are assigned to Groups
     */
    public java.util.Collection<DomainRole_assignedTo_Group> getassignedTo_Group() {
        // The stored collection itself is returned, not a copy, so changes made through it act on
        // the relationship directly.
        return pcGetassignedTo_Group(this);
    }

    /**
     * Setter for relationship assignedTo_Group.
     *
     * @param assignedTo_Group Collection of assignedTo_Group.
     * Roles that are assigned to Groups
     */
    public void setassignedTo_Group(java.util.Collection<DomainRole_assignedTo_Group> assignedTo_Group) {
        // Copying into a new HashSet drops duplicates and detaches the stored set from the
        // argument. A null argument throws NullPointerException.
        pcSetassignedTo_Group(this, new HashSet<DomainRole_assignedTo_Group>(assignedTo_Group));
    }

    /**
     * Getter for relationship controlsAccessTo_User.
     *
     * @return Collection of controlsAccessTo_User.
     * The users that this role controls access to.
     */
    public java.util.Collection<DomainRole_controlsAccessTo_User> getcontrolsAccessTo_User() {
        return pcGetcontrolsAccessTo_User(this);
    }

    /**
     * Setter for relationship controlsAccessTo_User.
     *
     * @param controlsAccessTo_User Collection of controlsAccessTo_User.
     * The users that this role controls access to.
     */
    public void setcontrolsAccessTo_User(java.util.Collection<DomainRole_controlsAccessTo_User> controlsAccessTo_User) {
        // The same copy rule as setassignedTo_Group applies: duplicates are dropped and a null
        // argument throws NullPointerException.
        pcSetcontrolsAccessTo_User(this, new HashSet<DomainRole_controlsAccessTo_User>(controlsAccessTo_User));
    }

    /**
     * Getter for relationship controlsAccessTo_UserGroup.
     *
     * @return Collection of controlsAccessTo_UserGroup.
     * The user groups that this role controls access to.
     */
    public java.util.Collection<DomainRole_controlsAccessTo_UserGroup> getcontrolsAccessTo_UserGroup() {
        return pcGetcontrolsAccessTo_UserGroup(this);
    }

    /**
     * Setter for relationship controlsAccessTo_UserGroup.
     *
     * @param controlsAccessTo_UserGroup Collection of controlsAccessTo_UserGroup.
     * The user groups that this role controls access to.
     */
    public void setcontrolsAccessTo_UserGroup(java.util.Collection<DomainRole_controlsAccessTo_UserGroup> controlsAccessTo_UserGroup) {
        // The same copy rule as setassignedTo_Group applies: duplicates are dropped and a null
        // argument throws NullPointerException.
        pcSetcontrolsAccessTo_UserGroup(this, new HashSet<DomainRole_controlsAccessTo_UserGroup>(controlsAccessTo_UserGroup));
    }

    /**
     * Getter for relationship definedUsing_InstanceAccessRole.
     *
     * @return definedUsing_InstanceAccessRole.
     * The InstanceAccessRole this DomainRole is defined using
     */
    public InstanceAccessRole getdefinedUsing_InstanceAccessRole() {
        return pcGetdefinedUsing_InstanceAccessRole(this);
    }

    /**
     * Setter for relationship definedUsing_InstanceAccessRole.
     *
     * @param definedUsing_InstanceAccessRole definedUsing_InstanceAccessRole.
     * The InstanceAccessRole this DomainRole is defined using
     */
    public void setdefinedUsing_InstanceAccessRole(InstanceAccessRole definedUsing_InstanceAccessRole) {
        pcSetdefinedUsing_InstanceAccessRole(this, definedUsing_InstanceAccessRole);
    }

    /**
     * Getter for relationship AccessDomain_federates.
     *
     * @return AccessDomain_federates.
     * The AccessDomain this DomainRole belongs to.
     */
    public AccessDomain getAccessDomain_federates() {
        return pcGetAccessDomain_federates(this);
    }

    /**
     * Setter for relationship AccessDomain_federates.
     *
     * @param AccessDomain_federates AccessDomain_federates.
     * The AccessDomain this DomainRole belongs to.
     */
    public void setAccessDomain_federates(AccessDomain AccessDomain_federates) {
        pcSetAccessDomain_federates(this, AccessDomain_federates);
    }

    /**
     * toString method: creates a String representation of the object
     *
     * @return The String representation of the object.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();

        sb.append(super.toString());
        // AllResources is rendered through getPropertyString, which this class leaves entirely to
        // the superclass.
        sb.append("\n\t").append(DomainRole.ATTRNAME_ALL_RESOURCES).append(": ").append(this.getPropertyString(DomainRole.ATTRNAME_ALL_RESOURCES));

        return sb.toString();
    }

    /**
     * OpenJPA 2 contract version
     */
    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Loads the class with the given name, turning a missing class into a NoClassDefFoundError.
     * @param className The fully qualified class name.
     * @return The loaded class.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an Error. The static registration that calls this cannot
            // throw a checked exception, so the failure surfaces during class initialization
            // instead.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
    * pcClearFields()
    * Resets all fields to null.
    **/
    @Override
    protected void pcClearFields() {
        // Superclass fields are cleared first, then the six fields of this class. This also
        // discards the initializer defaults (false and the empty sets), leaving those values to
        // the state manager.
        super.pcClearFields();
        AccessDomain_federates = null;
        AllResources = null;
        assignedTo_Group = null;
        controlsAccessTo_User = null;
        controlsAccessTo_UserGroup = null;
        definedUsing_InstanceAccessRole = null;
    }

    /**
    * pcNewInstance(StateManager sm, Object oid, boolean clear)
    * Creates a new instance managed by the given state manager, with key fields copied from the object id.
    **/ 
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        DomainRole result = new DomainRole();
        // When clear is false, the new instance keeps the constructor defaults.
        if (clear) {
            result.pcClearFields();
        }
        // The state manager is attached only after clearing, so pcClearFields runs as plain field
        // writes.
        result.pcStateManager = sm;
        // Key fields are filled from the given object id.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
    * pcNewInstance(StateManager sm, boolean clear)
    * Creates a new instance managed by the given state manager.
    **/
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        DomainRole result = new DomainRole();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    /**
    * Number of managed fields inherited from the superclass.
    **/
    private static int pcInheritedFieldCount = Collection.pcGetManagedFieldCount();

    // This count includes superclass fields. The 6 must equal the number of entries in each field
    // array and the number of cases in each switch below. Example: if Collection manages 10
    // fields, this returns 16 and this class owns absolute indices 10 through 15.
    protected static int pcGetManagedFieldCount() {
        return 6 + Collection.pcGetManagedFieldCount();
    }

    /**
    * pcReplaceField(int field)
    * Replaces the field with the value supplied by the state manager.
    **/
    @Override
    public void pcReplaceField(int fieldIndex) {
        // Absolute fieldIndex becomes a local index j by subtracting the inherited count, and a
        // negative j belongs to the superclass. Local indices follow pcFieldNames, from 0 for
        // AccessDomain_federates to 5 for definedUsing_InstanceAccessRole. Example: with 10
        // inherited fields, fieldIndex = 11 gives j = 1, which is AllResources. Any j past 5 throws
        // IllegalArgumentException.
        int j = fieldIndex - pcInheritedFieldCount;
        if (j < 0) {
            super.pcReplaceField(fieldIndex);
            return;
        }

        switch (j)
        {
            case 0:
                AccessDomain_federates = (AccessDomain) pcStateManager.replaceObjectField(this, fieldIndex);
                break;
            case 1:
                AllResources = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
                break;
            case 2:
                assignedTo_Group = (java.util.Collection) pcStateManager.replaceObjectField(this, fieldIndex);
                break;
            case 3:
                controlsAccessTo_User = (java.util.Collection) pcStateManager.replaceObjectField(this, fieldIndex);
                break;
            case 4:
                controlsAccessTo_UserGroup = (java.util.Collection) pcStateManager.replaceObjectField(this, fieldIndex);
                break;
            case 5:
                definedUsing_InstanceAccessRole = (InstanceAccessRole) pcStateManager.replaceObjectField(this, fieldIndex);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    /**
    * pcReplaceFields
    *
    **/
    @Override
    public void pcReplaceFields(int[] fields) {
        // Fields are replaced one at a time in array order. An unknown index throws partway
        // through and leaves the earlier fields already replaced.
        for (int i = 0; i < fields.length; i++) {
            pcReplaceField(fields[i]);
        }
    }

    // This mirrors pcReplaceField with the same index mapping. It hands the current value of the
    // field at absolute index fieldIndex to the state manager.
    @Override
    public void pcProvideField(int fieldIndex) {
        int j = fieldIndex - pcInheritedFieldCount;
        if (j < 0) {
            super.pcProvideField(fieldIndex);
            return;
        }
        switch (j)
        {
            case 0:
                pcStateManager.providedObjectField(this, fieldIndex, AccessDomain_federates);
                break;
            case 1:
                pcStateManager.providedObjectField(this, fieldIndex, AllResources);
                break;
            case 2:
                pcStateManager.providedObjectField(this, fieldIndex, assignedTo_Group);
                break;
            case 3:
                pcStateManager.providedObjectField(this, fieldIndex, controlsAccessTo_User);
                break;
            case 4:
                pcStateManager.providedObjectField(this, fieldIndex, controlsAccessTo_UserGroup);
                break;
            case 5:
                pcStateManager.providedObjectField(this, fieldIndex, definedUsing_InstanceAccessRole);
                break;
            default:
                throw new IllegalArgumentException();
        }
        

    }

    @Override
    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcProvideField(fields[i]);
        }
    }

    // Values are copied by reference from the other instance, so the relationship collections end
    // up shared between both objects.
    protected void pcCopyField(DomainRole that, int fieldIndex) {
        int j = fieldIndex - pcInheritedFieldCount;
        if (j < 0) {
            super.pcCopyField(that, fieldIndex);
            return;
        }

        switch (j)
        {
            case 0:
                AccessDomain_federates = that.AccessDomain_federates;
                break;
            case 1:
                AllResources = that.AllResources;
                break;
            case 2:
                assignedTo_Group = that.assignedTo_Group;
                break;
            case 3:
                controlsAccessTo_User = that.controlsAccessTo_User;
                break;
            case 4:
                controlsAccessTo_UserGroup = that.controlsAccessTo_UserGroup;
                break;
            case 5:
                definedUsing_InstanceAccessRole = that.definedUsing_InstanceAccessRole;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcCopyFields(Object ob, int[] fields) {
        // A non-DomainRole argument throws ClassCastException here. Both instances must also share
        // one state manager, and that manager must not be null.
        DomainRole that = (DomainRole) ob;
        if (that.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }

        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            pcCopyField(that, fields[i]);
        }

        return;
    }

    // Without a state manager the field is read directly. With one, accessingField is called first
    // so a lazily fetched value can load before the read. The offsets +0 to +5 used by these
    // helpers must match the switch cases.
    private final static AccessDomain pcGetAccessDomain_federates (DomainRole entity)
    {
        if (entity.pcStateManager == null)
        {
            return entity.AccessDomain_federates;
        }

        int field = pcInheritedFieldCount + 0;
        entity.pcStateManager.accessingField(field);
        return entity.AccessDomain_federates;
    }

    private final static void pcSetAccessDomain_federates (DomainRole entity, AccessDomain val)
    {
        if (entity.pcStateManager == null)
        {
            entity.AccessDomain_federates = val;
        }
        else
        {
            // With a state manager the field is not assigned here. The manager receives the old
            // and new values and does the write itself.
            entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 0, entity.AccessDomain_federates, val, 0);
        }
    }

    private final static Boolean pcGetAllResources (DomainRole entity)
    {
        if (entity.pcStateManager == null)
        {
            return entity.AllResources;
        }

        int field = pcInheritedFieldCount + 1;
        entity.pcStateManager.accessingField(field);
        return entity.AllResources;
    }

    private final static void pcSetAllResources (DomainRole entity, Boolean val)
    {
        if (entity.pcStateManager == null)
        {
            entity.AllResources = val;
        }
        else
        {
            entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 1, entity.AllResources, val, 0);
        }
    }

    private final static java.util.Collection pcGetassignedTo_Group (DomainRole entity)
    {
        if (entity.pcStateManager == null)
        {
            return entity.assignedTo_Group;
        }

        int field = pcInheritedFieldCount + 2;
        entity.pcStateManager.accessingField(field);
        return entity.assignedTo_Group;
    }

    private final static void pcSetassignedTo_Group (DomainRole entity, java.util.Collection val)
    {
        if (entity.pcStateManager == null)
        {
            entity.assignedTo_Group = val;
        }
        else
        {
            entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 2, entity.assignedTo_Group, val, 0);
        }
    }

    private final static java.util.Collection pcGetcontrolsAccessTo_User (DomainRole entity)
    {
        if (entity.pcStateManager == null)
        {
            return entity.controlsAccessTo_User;
        }

        int field = pcInheritedFieldCount + 3;
        entity.pcStateManager.accessingField(field);
        return entity.controlsAccessTo_User;
    }

    private final static void pcSetcontrolsAccessTo_User (DomainRole entity, java.util.Collection val)
    {
        if (entity.pcStateManager == null)
        {
            entity.controlsAccessTo_User = val;
        }
        else
        {
            entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 3, entity.controlsAccessTo_User, val, 0);
        }
    }

    private final static java.util.Collection pcGetcontrolsAccessTo_UserGroup (DomainRole entity)
    {
        if (entity.pcStateManager == null)
        {
            return entity.controlsAccessTo_UserGroup;
        }

        int field = pcInheritedFieldCount + 4;
        entity.pcStateManager.accessingField(field);
        return entity.controlsAccessTo_UserGroup;
    }

    private final static void pcSetcontrolsAccessTo_UserGroup (DomainRole entity, java.util.Collection val)
    {
        if (entity.pcStateManager == null)
        {
            entity.controlsAccessTo_UserGroup = val;
        }
        else
        {
            entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 4, entity.controlsAccessTo_UserGroup, val, 0);
        }
    }

    private final static InstanceAccessRole pcGetdefinedUsing_InstanceAccessRole (DomainRole entity)
    {
        if (entity.pcStateManager == null)
        {
            return entity.definedUsing_InstanceAccessRole;
        }

        int field = pcInheritedFieldCount + 5;
        entity.pcStateManager.accessingField(field);
        return entity.definedUsing_InstanceAccessRole;
    }

    private final static void pcSetdefinedUsing_InstanceAccessRole (DomainRole entity, InstanceAccessRole val)
    {
        if (entity.pcStateManager == null)
        {
            entity.definedUsing_InstanceAccessRole = val;
        }
        else
        {
            entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 5, entity.definedUsing_InstanceAccessRole, val, 0);
        }
    }

    // These Class references are cached on first use by the registration below, so each name is
    // looked up only once.
    static Class collectionClass;
    static Class accessDomainClass;
    static Class booleanClass;
    static Class javaUtilCollectionClass;
    static Class instanceAccessRoleClass;
    static Class domainRoleClass;

    // These three arrays are parallel and indexed by local field index. Their order must match the
    // switch cases and the offsets used in the pcGet/pcSet helpers. They are declared above the
    // registration block because static initializers run in textual order, so they must be set
    // before it runs.
    private static String[] pcFieldNames = {"AccessDomain_federates", "AllResources", "assignedTo_Group", "controlsAccessTo_User", "controlsAccessTo_UserGroup", "definedUsing_InstanceAccessRole"};
    private static Class[] pcFieldTypes = {com.ibm.usmi.datamodel.users.AccessDomain.class, Boolean.class, java.util.Collection.class, java.util.Collection.class, java.util.Collection.class, InstanceAccessRole.class};
    private static byte[] pcFieldFlags = {5, 26, 5, 5, 5, 5};
    // The registration that follows passes a prototype DomainRole, so a constructor call happens
    // during class initialization.
    private static Class pcPCSuperclass;
    static {PCRegistry.register((domainRoleClass != null) ? domainRoleClass : (domainRoleClass = classForName("com.ibm.usmi.datamodel.users.DomainRole")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass = (collectionClass != null) ? collectionClass : (collectionClass = classForName("com.ibm.usmi.datamodel.core.Collection")), "DomainRole", new DomainRole());}
}

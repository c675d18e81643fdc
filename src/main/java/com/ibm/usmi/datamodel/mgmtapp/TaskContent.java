/*
 * Defines a persistent task-content entity that extends LogicalElement with three lazily loaded
 * one-to-many collections: access-domain links, group links and statuses. String-keyed access
 * through getProperty, setProperty, addCollection and removeCollection matches the three attribute
 * names case-insensitively and passes any other name to LogicalElement. Every read or write of the
 * collections goes through the static pcGet/pcSet helpers, which report to the OpenJPA
 * StateManager when one is attached and use the field directly when none is. The remaining code
 * meets the PersistenceCapable contract: it registers field metadata once in a static block and
 * replaces, provides or copies fields by absolute field number.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.usmi.datamodel.core.LogicalElement;
import com.ibm.usmi.datamodel.users.TaskContent_memberOf_AccessDomain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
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
 * Abstract persistent LogicalElement for task content, with its access domain,
 * group and status relationships.
 */
@AbstractWithTable("true")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Internal
@Since("2.0")
@Hidden
@Table(name = "SM_TaskContent", uniqueConstraints = {@UniqueConstraint(columnNames = {"Guid"})})
@Inheritance(strategy = InheritanceType.JOINED)
@Entity(name = TaskContent.OBJECT_TYPE)
@DiscriminatorValue("225")
@Category("ManagementApplication")
public class TaskContent extends LogicalElement implements PersistenceCapable {
    
    // Entity name used by the Entity annotation, also stored as the ObjectType property of every
    // new instance.
    public static final String OBJECT_TYPE = "TaskContent";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.TaskContent";

    public static final String ATTRNAME_MEMBER_OF_ACCESS_DOMAIN = "memberOf_AccessDomain";
    public static final String ATTRNAME_STATUS_APPLIES_TO = "Status_appliesTo";
    public static final String ATTRNAME_MEMBER_OF_GROUP = "memberOf_Group";
    
    // Frozen copy of LogicalElement's static names, filled once by the static block below; callers
    // of getPropertyNames get their own mutable copy.
    private static final List<String> PROPERTY_NAME_LIST;
    
    static {
        List<String> propNames = new ArrayList<String>();
        propNames.addAll(LogicalElement.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    public TaskContent() {
        super();
        // Calls the superclass setProperty directly, so these two generic properties are stored by
        // LogicalElement without passing through this class's name dispatch.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    // Matches names case-insensitively, so "MEMBEROF_GROUP" returns getmemberOf_Group(); any
    // unmatched name, including a null-safe check being absent, falls to LogicalElement.
    @Override
    public Object getProperty(String propertyName) {
        if (propertyName.equalsIgnoreCase(TaskContent.ATTRNAME_MEMBER_OF_ACCESS_DOMAIN)) {
            return getmemberOf_AccessDomain();
        } 
        if (propertyName.equalsIgnoreCase(TaskContent.ATTRNAME_STATUS_APPLIES_TO)) {
            return getStatus_appliesTo();
        } 
        if (propertyName.equalsIgnoreCase(TaskContent.ATTRNAME_MEMBER_OF_GROUP)) {
            return getmemberOf_Group();
        }
 else {
            return super.getProperty(propertyName);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    // The value must be a non-null Collection for the three relationship names: a non-Collection
    // fails the cast, and null fails when the setter copies it into a new HashSet.
    @Override
    @SuppressWarnings("unchecked")
    public void setProperty(String propertyName, Object o) {
        if (propertyName.equalsIgnoreCase(TaskContent.ATTRNAME_MEMBER_OF_ACCESS_DOMAIN)) { 
            setmemberOf_AccessDomain((Collection<TaskContent_memberOf_AccessDomain>) o); 
        } else if (propertyName.equalsIgnoreCase(TaskContent.ATTRNAME_STATUS_APPLIES_TO)) { 
            setStatus_appliesTo((Collection<Status>) o); 
        } else if (propertyName.equalsIgnoreCase(TaskContent.ATTRNAME_MEMBER_OF_GROUP)) { 
            setmemberOf_Group((Collection<TaskContent_memberOf_Group>) o); 
        }
 else {
            super.setProperty(propertyName, o);
        }
    }


    // Adds to the live collection in place instead of replacing it; reading through pcGet first
    // lets an attached state manager load the lazy field before it is changed.
    @Override
    public void addCollection(String propertyName, Collection collection) {
        if (propertyName.equalsIgnoreCase(TaskContent.ATTRNAME_MEMBER_OF_ACCESS_DOMAIN)) {
            pcGetmemberOf_AccessDomain(this).addAll(collection);
        } else if (propertyName.equalsIgnoreCase(TaskContent.ATTRNAME_STATUS_APPLIES_TO)) {
            pcGetStatus_appliesTo(this).addAll(collection);
        } else if (propertyName.equalsIgnoreCase(TaskContent.ATTRNAME_MEMBER_OF_GROUP)) {
            pcGetmemberOf_Group(this).addAll(collection);
        }
 else {
            super.addCollection(propertyName, collection);
        }
    }

    // Mirror of addCollection: removes each given element from the live collection, with unmatched
    // names going to the superclass.
    @Override
    public void removeCollection(String propertyName, Collection collection) {
        if (propertyName.equalsIgnoreCase(TaskContent.ATTRNAME_MEMBER_OF_ACCESS_DOMAIN)) {
            pcGetmemberOf_AccessDomain(this).removeAll(collection);
        } else if (propertyName.equalsIgnoreCase(TaskContent.ATTRNAME_STATUS_APPLIES_TO)) {
            pcGetStatus_appliesTo(this).removeAll(collection);
        } else if (propertyName.equalsIgnoreCase(TaskContent.ATTRNAME_MEMBER_OF_GROUP)) {
            pcGetmemberOf_Group(this).removeAll(collection);
        }
 else {
            super.removeCollection(propertyName, collection);
        }
    }

    /**
     * @return a modifiable List of property names for this object.
     */
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Get all of the valid static property names of TaskContent
     * @return a List of all property names.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    // Owned by the Source side of the link entity; persist, merge and refresh cascade to the
    // links, but remove does not.
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
    @OneToMany(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, mappedBy = "Source")
    @Internal
    private Collection<TaskContent_memberOf_AccessDomain> memberOf_AccessDomain = new HashSet<TaskContent_memberOf_AccessDomain>();

    public Collection<TaskContent_memberOf_AccessDomain> getmemberOf_AccessDomain() {
        return  pcGetmemberOf_AccessDomain(this);
    }

    // Copies the argument into a fresh HashSet, so later changes to the caller's collection are
    // not seen, and elements equal to each other collapse into one.
    public void setmemberOf_AccessDomain(
            Collection<TaskContent_memberOf_AccessDomain> memberOf_AccessDomain) {
        pcSetmemberOf_AccessDomain(this, new HashSet<TaskContent_memberOf_AccessDomain>(
                memberOf_AccessDomain));
    }

    // Inverse side of the Status relationship, owned by the status's appliesTo_TaskContent field
    // and loaded lazily.
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, isLooseLifeCycleDependency = true, excludeFromMetaData = false)
    @OneToMany(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, mappedBy = "appliesTo_TaskContent")
    @Internal
    @Hidden
    private Collection<Status> Status_appliesTo = new HashSet<Status>();

    public Collection<Status> getStatus_appliesTo() {
        return  pcGetStatus_appliesTo(this);
    }

    public void setStatus_appliesTo(
            Collection<Status> Status_appliesTo) {
        pcSetStatus_appliesTo(this, new HashSet<Status>(
                Status_appliesTo));
    }

    // Same mapping as memberOf_AccessDomain: link entities own the relationship through their
    // Source field.
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
    @OneToMany(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, mappedBy = "Source")
    @Internal
    @Hidden
    private Collection<TaskContent_memberOf_Group> memberOf_Group = new HashSet<TaskContent_memberOf_Group>();

    public Collection<TaskContent_memberOf_Group> getmemberOf_Group() {
        return  pcGetmemberOf_Group(this);
    }

    // Like the other setters, stores a copy; passing null throws from the HashSet constructor
    // before the state manager is reached.
    public void setmemberOf_Group(
            Collection<TaskContent_memberOf_Group> memberOf_Group) {
        pcSetmemberOf_Group(this, new HashSet<TaskContent_memberOf_Group>(
                memberOf_Group));
    }


    @Override
    public String toString() {
        final StringBuffer string = new StringBuffer();
        string.append(super.toString());
        return string.toString();
    }

// <enhanceable>

    public int pcGetEnhancementContractVersion() {
        // Version number of the OpenJPA enhancement contract that the pc methods below follow.
        return 2;
    }
    
    // Resolves a class by name, turning ClassNotFoundException into NoClassDefFoundError so it can
    // be called from static initializers without a checked exception.
    @SuppressWarnings("unchecked")
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    // Number of managed fields declared by LogicalElement and its ancestors; subtracting it turns
    // an absolute field number into this class's local index.
    private static int pcInheritedFieldCount;

    // Local field order: index 0 is Status_appliesTo, 1 is memberOf_AccessDomain, 2 is
    // memberOf_Group; every switch and pcGet/pcSet offset below relies on this order.
    private static String[] pcFieldNames;

    private static Class[] pcFieldTypes;

    private static byte[] pcFieldFlags;

    private static Class pcPCSuperclass;

    // Class references are cached here and loaded on first use by the ternary checks in the static
    // block.
    static Class logicalElementClass;

	static Class collectionClass;

	static Class taskContentClass;

    static {
        // Must run before anything computes field numbers, because every local index is offset by
        // this count.
        pcInheritedFieldCount = LogicalElement.pcGetManagedFieldCount();
        pcPCSuperclass = logicalElementClass != null ? logicalElementClass : (logicalElementClass = loadClass("com.ibm.usmi.datamodel.core.LogicalElement"));
        pcFieldNames = new String[] { "Status_appliesTo", "memberOf_AccessDomain", "memberOf_Group" };
        pcFieldTypes = new Class[] {  collectionClass != null?collectionClass :(collectionClass=loadClass("java.util.Collection")),  collectionClass != null?collectionClass :(collectionClass=loadClass("java.util.Collection")),  collectionClass != null?collectionClass :(collectionClass=loadClass("java.util.Collection")) };
        // One flag per field, in the same order as pcFieldNames.
        pcFieldFlags = new byte[] { 5, 5, 5 };
        // Registers the field metadata with OpenJPA, passing a fresh instance that the framework
        // can use to create more; this runs the constructor during class initialization.
        PCRegistry.register( taskContentClass != null ? taskContentClass : (taskContentClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.TaskContent")),
                pcFieldNames, pcFieldTypes, pcFieldFlags,
                pcPCSuperclass, "TaskContent", new TaskContent());
    }

    // Clears the superclass fields first, then nulls the three collections so a state manager can
    // fill them later.
    @Override
    protected void pcClearFields() {
        super.pcClearFields();
        Status_appliesTo=null;
        memberOf_AccessDomain = null;
         memberOf_Group = null;
    }

    // Builds an instance bound to the given state manager, optionally cleared, then fills its key
    // fields from the object id.
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
                                            boolean clear) {
        TaskContent result = new TaskContent();
        if (clear) result.pcClearFields();
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        TaskContent result = new TaskContent();
        if (clear) result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }

    // Adds this class's three fields to the inherited count; a subclass uses this total as its own
    // inherited count.
    protected static int pcGetManagedFieldCount() {
        return 3 + LogicalElement.pcGetManagedFieldCount();
    }

    // With 10 inherited fields, field number 11 gives im = 1, so memberOf_AccessDomain takes the
    // value supplied by the state manager; numbers below 10 go to LogicalElement, and numbers
    // above 12 throw.
    public void pcReplaceField(int managedFieldNumber) {
        int im = managedFieldNumber - pcInheritedFieldCount;
        if (im < 0) {
            super.pcReplaceField(managedFieldNumber);
            return;
        }
        switch (im) {
            case 0:  Status_appliesTo= (Collection) pcStateManager.replaceObjectField(this, managedFieldNumber);
                break;
            case 1:
                memberOf_AccessDomain = (Collection) pcStateManager.replaceObjectField(this,
                        managedFieldNumber);
                break;
            case 2:
                memberOf_Group = (Collection) pcStateManager.replaceObjectField(this,
                        managedFieldNumber);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    // Applies pcReplaceField to each number in order; an invalid number stops the loop with an
    // exception after the earlier fields were replaced.
    public void pcReplaceFields(int[] managedFieldNumbers) {
        for (int i = 0; i < managedFieldNumbers.length; i++)
            pcReplaceField(managedFieldNumbers[i]);
    }

    // Reverse of pcReplaceField: hands the current field value to the state manager, using the
    // same number-to-field mapping.
    public void pcProvideField(int managedFieldNumber) {
        int im = managedFieldNumber - pcInheritedFieldCount;
        if (im < 0) {
            super.pcProvideField(managedFieldNumber);
            return;
        }
        switch (im) {
            case 0: pcStateManager.providedObjectField(this, managedFieldNumber, Status_appliesTo);
	            break;
            case 1:
                pcStateManager.providedObjectField(this, managedFieldNumber,
                        memberOf_AccessDomain);
                break;
            case 2:
                pcStateManager.providedObjectField(this, managedFieldNumber, memberOf_Group);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int[] managedFieldNumbers) {
        for (int i = 0; i < managedFieldNumbers.length; i++)
            pcProvideField(managedFieldNumbers[i]);
    }

    // Copies references only, so both instances then share the same collection objects.
    protected void pcCopyField(TaskContent other, int managedFieldNumber) {
        int im = managedFieldNumber - pcInheritedFieldCount;
        if (im < 0) {
            super.pcCopyField(other, managedFieldNumber);
            return;
        }
        switch (im) {
            case 0:
                Status_appliesTo = other.Status_appliesTo;
                break;
            case 1:
                memberOf_AccessDomain = other.memberOf_AccessDomain;
                break;
            case 2:
                memberOf_Group = other.memberOf_Group;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    // Both instances must share the same state manager, and it must not be null; a mismatch throws
    // IllegalArgumentException before any field is copied.
    public void pcCopyFields(Object fromObject, int[] managedFieldNumbers) {
        TaskContent sm = (TaskContent) fromObject;
        if (sm.pcStateManager != pcStateManager) throw new IllegalArgumentException();
        if (pcStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < managedFieldNumbers.length; i++)
            pcCopyField(sm, managedFieldNumbers[i]);
    }

    // Without a state manager the field is returned as is; with one, accessingField is called
    // first so a lazy field can be loaded before it is read.
    private static final Collection pcGetStatus_appliesTo(TaskContent instance) {
        if(instance.pcStateManager == null)
        {
            return instance.Status_appliesTo;
        }
        else{
   	           int managedFieldNumber = pcInheritedFieldCount + 0;
	           instance.pcStateManager.accessingField(managedFieldNumber);
	           return instance.Status_appliesTo;
       }
    }

    // When attached, the field is not assigned here: the old and new values go to the state
    // manager, which can then record the change.
    private static final void pcSetStatus_appliesTo(TaskContent instance,Collection value) {
        if(instance.pcStateManager == null)
        {
            instance.Status_appliesTo = value;
        }
        else
        {
	           instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0,
	                   instance.Status_appliesTo, value, 0);
        }
    }
    // Same access path as pcGetStatus_appliesTo, using local index 1.
    private static final Collection pcGetmemberOf_AccessDomain(TaskContent instance) {
        if(instance.pcStateManager == null)
        {        
        	return instance.memberOf_AccessDomain;
        }
        else
        {
            int managedFieldNumber = pcInheritedFieldCount + 1;
            instance.pcStateManager.accessingField(managedFieldNumber);
            return instance.memberOf_AccessDomain;
        }
    }

    // Same write path as pcSetStatus_appliesTo, using local index 1.
    private static final void pcSetmemberOf_AccessDomain(TaskContent instance, final Collection v) {
        if(instance.pcStateManager == null)
        {        
        	instance.memberOf_AccessDomain = v;
        }
        else{
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1,
	                instance.memberOf_AccessDomain, v, 0);
        }
    }

    // Same access path, using local index 2 for memberOf_Group.
    private static final Collection pcGetmemberOf_Group(TaskContent instance) {
        if(instance.pcStateManager == null)
        {            
        	return  instance.memberOf_Group;
        }
        else{
            int managedFieldNumber = pcInheritedFieldCount + 2;
            instance.pcStateManager.accessingField(managedFieldNumber);
            return  instance.memberOf_Group;        	
        }
    }

    // Same write path, using local index 2 for memberOf_Group.
    private static final void pcSetmemberOf_Group(TaskContent instance, final Collection v) {
        if(instance.pcStateManager == null)
        {        
        	instance.memberOf_Group = v;
        }
        else{
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2,
	                instance.memberOf_Group, v, 0);
        }
    }

// </enhanceable>
}

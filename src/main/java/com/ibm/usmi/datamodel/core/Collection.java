/*
 * Defines the persistent base entity for collections, stored in its own joined table with a unique
 * Guid column, adding a CollectionID string and three one-to-many link sets to what ManagedElement
 * holds. The generic getProperty, setProperty, addCollection and removeCollection methods match a
 * case-insensitive attribute name against these fields and hand any other name to the superclass.
 * Every read and write of the four fields goes through static pcGet and pcSet helpers, which use
 * the field directly when no StateManager is attached and otherwise notify the OpenJPA
 * StateManager first. The remaining pc methods let OpenJPA create, clear, fill, read and copy
 * these fields by absolute index, where this class's four fields come after the
 * pcInheritedFieldCount fields of ManagedElement in the order given by pcFieldNames.
 */
package com.ibm.usmi.datamodel.core;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.mgmtapp.Collection_memberOf_Group;
import com.ibm.usmi.datamodel.mgmtapp.Status;
import com.ibm.usmi.datamodel.users.Collection_memberOf_AccessDomain;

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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Super class for all types of collections.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@DiscriminatorValue("2")
@AbstractWithTable("true")
@Table(name="SM_Collection", uniqueConstraints={@UniqueConstraint(columnNames= {"Guid"})})
@Inheritance(strategy=InheritanceType.JOINED)
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@Category("Core")
@Hidden
@Entity(name="Collection")
public class Collection 
extends 
	ManagedElement
implements
	PersistenceCapable
 {

// **********************************************************************
// Constants.
// **********************************************************************

// Class variables.

//
// Object type and class name.
//
public static final String OBJECT_TYPE = "Collection";
// Stored by the constructor under the "Classname" property, next to OBJECT_TYPE under
// "ObjectType".
public static final String CLASSNAME = "com.ibm.usmi.datamodel.core.Collection";

//
// Names of attributes.
//
public static final String ATTRNAME_COLLECTION_ID = "CollectionID";

// These link names are matched case-insensitively by the generic property methods, so
// "MEMBEROF_GROUP" selects the same field as "memberOf_Group".
public static final String ATTRNAME_MEMBER_OF_ACCESS_DOMAIN = "memberOf_AccessDomain";

public static final String ATTRNAME_STATUS_APPLIES_TO = "Status_appliesTo";

public static final String ATTRNAME_MEMBER_OF_GROUP = "memberOf_Group";

// Holds ManagedElement's names followed by CollectionID only; the three link names work in
// getProperty and setProperty but are not listed here.
private static final List<String> PROPERTY_NAME_LIST;
static {
	// Starts from the superclass list so that superclass names come first and this class's name is
	// appended after them.
	List<String> tmpList = new ArrayList<String>();
	tmpList.addAll(ManagedElement.getStaticPropertyNames());
	tmpList.add(ATTRNAME_COLLECTION_ID);
	// Wrapped read-only because getStaticPropertyNames hands out this shared instance itself.
	PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpList);
}

// **********************************************************************
// Members.
// **********************************************************************

//
// Simple attributes (including all indices).
//

@OriginalType ("string")
@Basic
@Column(name="CollectionID", length=512)
@Hidden
private String CollectionID;

//
// Has-links.
//

@Internal
@OneToMany(mappedBy="appliesTo_Collection", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
@RelationshipMetaData(isLooseLifeCycleDependency=true, isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
@Hidden
private java.util.Collection<Status> Status_appliesTo  = new HashSet<Status>();

// Cascades persist, merge and refresh but not remove to the link objects, which point back through
// their Source field; loaded lazily on first access.
@Internal
@OneToMany(mappedBy="Source", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
@RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
@Hidden
private java.util.Collection<Collection_memberOf_Group> memberOf_Group  = new HashSet<Collection_memberOf_Group>();

//
// Reference-links.
//

@Internal
@OneToMany(mappedBy="Source", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
@RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
private java.util.Collection<Collection_memberOf_AccessDomain> memberOf_AccessDomain  = new HashSet<Collection_memberOf_AccessDomain>();

// **********************************************************************
// Constructors.
// **********************************************************************

/** creates a new empty Collection */
public Collection()
{
	// The superclass must be constructed before its property store is written below.
	super();

	// Calls the superclass setProperty directly; neither name is one of this class's four
	// attributes, so the override would forward it there anyway.
	super.setProperty("ObjectType", OBJECT_TYPE);
	super.setProperty("Classname", CLASSNAME);
}

// **********************************************************************
// Methods.
// **********************************************************************

/**
 * Gets the property value for the given property.<p>
	<b>Note:</b>
	<br>Generally, you use the get<i>Xyz</i>() methods for the properties of more specific types. This method
	provides you access to all properties of a certain type in a generic manner.
 * 
 * @param propertyName the name of the property, for which you want to get the value.
 * @return the property value for the given property.
 */
@Override
public Object getProperty(String propertyName) {
	// A null propertyName throws NullPointerException at the first equalsIgnoreCase call.
	Object returnValue = null;
	if (propertyName.equalsIgnoreCase(ATTRNAME_COLLECTION_ID)) {
		// Reads through the helper so an attached StateManager is told about the access and can
		// load the value first.
		returnValue = pcGetCollectionID(this);
	} else if (propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ACCESS_DOMAIN)) {
		// Link values are returned as the live sets held by this entity, not as copies.
		returnValue = this.getmemberOf_AccessDomain();
	} else if (propertyName.equalsIgnoreCase(ATTRNAME_STATUS_APPLIES_TO)) {
		returnValue = this.getStatus_appliesTo();
	} else if (propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_GROUP)) {
		returnValue = this.getmemberOf_Group();
	} else {
		returnValue = super.getProperty(propertyName);
	}
	return returnValue;
}

// Adds nothing to the superclass behavior; toString relies on it for the CollectionID text.
@Override
public String getPropertyString(final String propertyName) 
{
	return super.getPropertyString(propertyName);
}

/**
 * Sets the property value for the given property.<p>
	<b>Note:</b>
	<br>Generally, you use the set<i>Xyz</i>() methods for the properties of more specific types. This method
	provides you access to all properties of a certain type in a generic manner.
 * 
 * @param propertyName the name of the property, for which you want to set the value.
 * @param propertyValue the New property value
 */
@Override
public void setProperty(String propertyName, Object propertyValue) {
	// A non-String value for CollectionID fails with ClassCastException; the link setters copy the
	// value into a new HashSet, so a null link value throws NullPointerException.
	if (propertyName.equalsIgnoreCase(ATTRNAME_COLLECTION_ID)) {		
		pcSetCollectionID(this, (String) propertyValue);
	} else if (propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ACCESS_DOMAIN)) {
		// The cast is unchecked, so elements of the wrong type are only caught when they are later
		// used.
		this.setmemberOf_AccessDomain((java.util.Collection<Collection_memberOf_AccessDomain>) propertyValue);
	} else if (propertyName.equalsIgnoreCase(ATTRNAME_STATUS_APPLIES_TO)) {
		this.setStatus_appliesTo((java.util.Collection<Status>) propertyValue);
	} else if (propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_GROUP)) {
		this.setmemberOf_Group((java.util.Collection<Collection_memberOf_Group>) propertyValue);
	} else {
		super.setProperty(propertyName, propertyValue);
	}
}

// Unlike setProperty this adds to the existing set in place instead of replacing it; with the
// HashSet the field starts with, elements already present are not added twice.
@Override
public void addCollection(final String collectionName, final java.util.Collection collection) {
	if (collectionName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ACCESS_DOMAIN)) {
		this.pcGetmemberOf_AccessDomain(this).addAll((java.util.Collection<Collection_memberOf_AccessDomain>) collection);
	} else if (collectionName.equalsIgnoreCase(ATTRNAME_STATUS_APPLIES_TO)) {
		this.pcGetStatus_appliesTo(this).addAll((java.util.Collection<Status>) collection);
	} else if (collectionName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_GROUP)) {
		this.pcGetmemberOf_Group(this).addAll((java.util.Collection<Collection_memberOf_Group>) collection);
	} else {
		super.addCollection(collectionName, collection);
	}
}

// Removes in place from the current set; elements that are not present are ignored.
@Override
public void removeCollection(final String collectionName, final java.util.Collection collection) {
	if (collectionName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ACCESS_DOMAIN)) {
		this.pcGetmemberOf_AccessDomain(this).removeAll((java.util.Collection<Collection_memberOf_AccessDomain>) collection);
	} else if (collectionName.equalsIgnoreCase(ATTRNAME_STATUS_APPLIES_TO)) {
		this.pcGetStatus_appliesTo(this).removeAll((java.util.Collection<Status>) collection);
	} else if (collectionName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_GROUP)) {
		this.pcGetmemberOf_Group(this).removeAll((java.util.Collection<Collection_memberOf_Group>) collection);
	} else {
		super.removeCollection(collectionName, collection);
	}
}

/**
 * Gets a list containing the names of all properties of this business object.
 * 
 * @return A new list containing the names of the properties.
 */
@Override
public List<String> getPropertyNames() {
	// Returns a new mutable copy on each call, so callers cannot change the shared list.
	return new ArrayList<String>(PROPERTY_NAME_LIST);
}

/**
 * Gets a list containing the names of all static properties of this business object.<br>
 * This includes the names of properties from superclasses.
 * 
 * @return An unmodifiable list containing the names of the properties.
 */
protected static List<String> getStaticPropertyNames() {
	// Hands out the shared read-only list so that subclasses can build their own lists on it, as
	// this class does with ManagedElement's list.
	return PROPERTY_NAME_LIST;
}

/**
 * 
 * Gets the ID of this <code>Collection</code>.
 * 
 * @return The collection ID.
 */
public String getCollectionID()
{
	return pcGetCollectionID(this);
}

/**
 * 
 * Sets the ID of this <code>Collection</code>.
 * 
 * @param CollectionID The collection ID.
 */
public void setCollectionID(String CollectionID)
{
	// Goes through the helper so that an attached StateManager sees the old and the new value.
	pcSetCollectionID(this, CollectionID);
}

/**
 * 
 * Gets "memberOf" link to <code>AccessDomain</code>.
 * 
 * @return the "memberOf" attribute of this <code>Collection</code>.
 */
public java.util.Collection<Collection_memberOf_AccessDomain> getmemberOf_AccessDomain()
{
	// The returned collection is the field itself, so changes made to it act directly on this
	// entity's set.
	return pcGetmemberOf_AccessDomain(this);
}

/**
 * 
 * The value of the "memberOf" attribute of this <code>Collection</code>.
 * 
 * @param memberOf_AccessDomain the value of the "memberOf" attribute of this <code>Collection</code>. The parameter <b>must not</b> be <code>null</code>.
 */
public void setmemberOf_AccessDomain(java.util.Collection<Collection_memberOf_AccessDomain> memberOf_AccessDomain)
{
	// Copies the argument, so later changes to the caller's collection do not reach the entity and
	// elements equal to each other collapse to one; the whole set is replaced, not merged.
	pcSetmemberOf_AccessDomain(this, new HashSet<Collection_memberOf_AccessDomain>(memberOf_AccessDomain));
}

/**
 * 
 * Gets "appliesTo" link to <code>Status</code>.
 * 
 * @return the "appliesTo" attribute of this <code>Collection</code>.
 */
public java.util.Collection<Status> getStatus_appliesTo()
{
	return pcGetStatus_appliesTo(this);
}

/**
 * 
 * The value of the "appliesTo" attribute of this <code>Collection</code>.
 * 
 * @param Status_appliesTo the value of the "appliesTo" attribute of this <code>Collection</code>. The parameter <b>must not</b> be <code>null</code>.
 */
public void setStatus_appliesTo(java.util.Collection<Status> Status_appliesTo)
{
	// Same copy-and-replace behavior as the other link setters; a null argument throws
	// NullPointerException.
	pcSetStatus_appliesTo(this, new HashSet<Status>(Status_appliesTo));
}

/**
 * 
 * Gets the "memberOf" links to the groups this collection is member of.
 * 
 * @return the "memberOf" group links of this <code>Collection</code>.
 */
public java.util.Collection<Collection_memberOf_Group> getmemberOf_Group()
{
	return pcGetmemberOf_Group(this);
}

/**
 * 
 * Set value of "memberOf" attribute of this <code>Collection</code>.
 * 
 * @param memberOf_Group the group links of this collection. The parameter <b>must not</b> be <code>null</code>.
 */
public void setmemberOf_Group(java.util.Collection<Collection_memberOf_Group> memberOf_Group)
{
	// Replaces the group links with a HashSet copy of the argument.
	pcSetmemberOf_Group(this, new HashSet<Collection_memberOf_Group>(memberOf_Group));
}

// **********************************************************************
// More methods.
// **********************************************************************

/**
 * Provides a text representation of the instance, consisting of the superclass representation and the collection ID.
 * 
 * @return The textual representation.
 */
@Override
public String toString()
{
	// Produces the superclass text, then a new line, a tab and "CollectionID: " followed by the
	// value from getPropertyString.
	final StringBuffer sb = new StringBuffer();
	sb.append(super.toString());
	sb.append("\n\t").append(ATTRNAME_COLLECTION_ID).append(": ").append(getPropertyString(ATTRNAME_COLLECTION_ID));
	return sb.toString();
}

// Reports a fixed contract number to OpenJPA.
@Override
public int pcGetEnhancementContractVersion() {
	return 2;
}

// Turns the checked ClassNotFoundException into an error, keeping its message, so the lookup can
// be used inside static initializers.
static Class classForName(String n) {
    try {
        return Class.forName(n);
    } catch (ClassNotFoundException s) {
        throw new NoClassDefFoundError(s.getMessage());
    }
}        
// Number of managed fields in ManagedElement; this class's field at local position k has absolute
// index pcInheritedFieldCount + k, so with 10 inherited fields CollectionID is 10 and
// memberOf_Group is 13.
private static int pcInheritedFieldCount = ManagedElement.pcGetManagedFieldCount();
        private static Class pcPCSuperclass;
        private static String[] pcFieldNames;
        private static Class[] pcFieldTypes;
        private static byte[] pcFieldFlags;
        // These Class references are cached on first lookup by the conditional expressions in the
        // static block below.
        static Class managedElementClass;
        static Class stringClass;
        static Class javaUtilCollectionClass;
        static Class collectionClass;
    static {
        
        // Supplies the persistent superclass that is passed to PCRegistry together with this
        // class's metadata.
        pcPCSuperclass = (managedElementClass != null) ? managedElementClass : 
				(managedElementClass = classForName("com.ibm.usmi.datamodel.core.ManagedElement"));
        // The position of each name is the local index used by every switch and pcGet/pcSet helper
        // below; pcFieldTypes, pcFieldFlags and those cases must stay in the same order.
        pcFieldNames = new String[]{"CollectionID", "Status_appliesTo", "memberOf_AccessDomain", "memberOf_Group"};
        // The three link fields share one java.util.Collection entry, looked up once and then
        // reused from the cache.
        pcFieldTypes = new Class[]{(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), 
				(javaUtilCollectionClass != null) ? javaUtilCollectionClass : (javaUtilCollectionClass = classForName("java.util.Collection")), (javaUtilCollectionClass != null) ? javaUtilCollectionClass : (javaUtilCollectionClass = classForName("java.util.Collection")), (javaUtilCollectionClass != null) ? javaUtilCollectionClass : (javaUtilCollectionClass = classForName("java.util.Collection"))};
        // One flag byte per field, matched to pcFieldNames by position.
        pcFieldFlags = new byte[]{26, 5, 5, 5};
        // Registers under the alias "Collection" with a prototype instance, so the public
        // constructor runs while this class is being initialized.
        PCRegistry.register((collectionClass != null) ? collectionClass : 
				(collectionClass = classForName("com.ibm.usmi.datamodel.core.Collection")),
			pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Collection", 
				(new Collection()) 
		    );
    }
    @Override
protected void pcClearFields() {
        super.pcClearFields();
        this.CollectionID = null;
        this.Status_appliesTo = null;
        this.memberOf_AccessDomain = null;
        this.memberOf_Group = null;
    }
    @Override
public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        // The constructor still sets ObjectType and Classname before the optional clear.
        Collection result = new Collection();
        if (clear) {
            result.pcClearFields();
        }
        // The StateManager is attached before key fields are copied from the object id.
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }
        
    @Override
public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        // Same as the overload above but without copying key fields from an object id.
        Collection result = new Collection();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }
        
    protected static int pcGetManagedFieldCount() {
        // 4 is the length of pcFieldNames; a subclass would take this total as its own inherited
        // count, as pcInheritedFieldCount does with ManagedElement.
        return 4 + ManagedElement.pcGetManagedFieldCount();
    }
    @Override
public void pcReplaceField(int index) {
        // Converts the absolute index to a local one; with 10 inherited fields, index 12 gives i =
        // 2 and sets memberOf_AccessDomain, while index 3 gives a negative i and goes to the
        // superclass.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            // The String field uses the string-specific call; the three link fields use the object
            // call and a raw cast.
            this.CollectionID = this.pcStateManager.replaceStringField(this, index);
            return;
        case 1:
            this.Status_appliesTo = (java.util.Collection) this.pcStateManager.replaceObjectField(this, index);
            return;
        case 2:
            this.memberOf_AccessDomain = (java.util.Collection) this.pcStateManager.replaceObjectField(this, index);
            return;
        case 3:
            this.memberOf_Group = (java.util.Collection) this.pcStateManager.replaceObjectField(this, index);
            return;
        }
        // Any local index of 4 or more is not a field of this class.
        throw new IllegalArgumentException();
    }
    @Override
public void pcReplaceFields(int[] fields) {
        // Indices are handled in array order, each possibly by the superclass.
        for (int i = 0; i < fields.length; i++) {
            pcReplaceField(fields[i]);
        }
    }
    @Override
public void pcProvideField(int index) {
        // Reverse of pcReplaceField: hands the current value of the indexed field to the
        // StateManager.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            this.pcStateManager.providedStringField(this, index, this.CollectionID);
            return;
        case 1:
            this.pcStateManager.providedObjectField(this, index, this.Status_appliesTo);
            return;
        case 2:
            this.pcStateManager.providedObjectField(this, index, this.memberOf_AccessDomain);
            return;
        case 3:
            this.pcStateManager.providedObjectField(this, index, this.memberOf_Group);
            return;
        }
        throw new IllegalArgumentException();
    }
    @Override
public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcProvideField(fields[i]);
        }
    }
    // Copies references only, so afterwards both instances share the same link collection objects.
    protected void pcCopyField(Collection fromObject, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(fromObject, index);
            return;
        }
        switch (i) {
        case 0:
            this.CollectionID = fromObject.CollectionID;
            return;
        case 1:
            this.Status_appliesTo = fromObject.Status_appliesTo;
            return;
        case 2:
            this.memberOf_AccessDomain = fromObject.memberOf_AccessDomain;
            return;
        case 3:
            this.memberOf_Group = fromObject.memberOf_Group;
            return;
        }
        throw new IllegalArgumentException();
    }
    @Override
public void pcCopyFields(Object fromObject, int[] fields) {
        // An argument of another type throws ClassCastException here.
        Collection sm = (Collection) fromObject;
        // Both instances must share one StateManager; two unmanaged instances pass this check and
        // then fail the next one with IllegalStateException.
        if (sm.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();

        }
        if (this.pcStateManager == null) {
            throw new IllegalStateException();

        }
        // Each index is copied separately, so the superclass copies its own fields.
        for (int i = 0; i < fields.length; i++) {
            pcCopyField(sm, fields[i]);
        }
    }
    // Without a StateManager, as for a new unmanaged object, the field is read directly.
    private static final String pcGetCollectionID(Collection instance) {
        if (instance.pcStateManager == null) {
            return instance.CollectionID;
        }
        int field = pcInheritedFieldCount + 0; 
        // Called before the read so the StateManager can load the lazy value into the field first.
        instance.pcStateManager.accessingField(field);
        return instance.CollectionID;
    }
    // When managed, the field is not assigned here; the StateManager receives old and new values
    // and the field changes only if it writes the value back.
    private static final void pcSetCollectionID(Collection instance, String value) {
        if (instance.pcStateManager == null) {
            instance.CollectionID = value;
            return;
        }
        instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 0, 
            instance.CollectionID, value, 0);
    }
    // Local index 1 matches the position of "Status_appliesTo" in pcFieldNames.
    private static final java.util.Collection pcGetStatus_appliesTo(Collection instance) {
        if (instance.pcStateManager == null) {
            return instance.Status_appliesTo;
        }
        int field = pcInheritedFieldCount + 1; 
        instance.pcStateManager.accessingField(field);
        return instance.Status_appliesTo;
    }
    // As with CollectionID, a managed instance gets the new value only through the StateManager.
    private static final void pcSetStatus_appliesTo(Collection instance, java.util.Collection value) {
        if (instance.pcStateManager == null) {
            instance.Status_appliesTo = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, 
            instance.Status_appliesTo, value, 0);
    }
    // Local index 2 matches "memberOf_AccessDomain" in pcFieldNames.
    private static final java.util.Collection pcGetmemberOf_AccessDomain(Collection instance) {
        if (instance.pcStateManager == null) {
            return instance.memberOf_AccessDomain;
        }
        int field = pcInheritedFieldCount + 2; 
        instance.pcStateManager.accessingField(field);
        return instance.memberOf_AccessDomain;
    }
    // Used by setmemberOf_AccessDomain with an already copied HashSet.
    private static final void pcSetmemberOf_AccessDomain(Collection instance, java.util.Collection value) {
        if (instance.pcStateManager == null) {
            instance.memberOf_AccessDomain = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2, 
            instance.memberOf_AccessDomain, value, 0);
    }
    // Local index 3 matches "memberOf_Group", the last of the four fields.
    private static final java.util.Collection pcGetmemberOf_Group(Collection instance) {
        if (instance.pcStateManager == null) {
            return instance.memberOf_Group;
        }
        int field = pcInheritedFieldCount + 3; 
        instance.pcStateManager.accessingField(field);
        return instance.memberOf_Group;
    }
    // Direct assignment only when unmanaged; otherwise the StateManager decides whether the field
    // is written.
    private static final void pcSetmemberOf_Group(Collection instance, java.util.Collection value) {
        if (instance.pcStateManager == null) {
            instance.memberOf_Group = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 3, 
            instance.memberOf_Group, value, 0);
    }
}

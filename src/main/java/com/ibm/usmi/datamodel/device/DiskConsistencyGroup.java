package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Collection;
import com.ibm.usmi.datamodel.virtual.StoragePool;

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
 * Represents a collection of members that are disk drives that is part of consistency group.
 */
@Copyright("(C) Copyright Example Corp. All Rights Reserved.")
@AbstractWithTable("false")
@Category("Device")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@DiscriminatorValue("309")
@Entity(name = "DiskConsistencyGroup")
@Inheritance(strategy = InheritanceType.JOINED)
@NamingRules(namingRules = @NamingRule(
        name = "CollectionID", fields = {"CollectionID"}, superior = "", excludeFields = {}))
@Since("3.2")
@Table(name = "SM_DiskConsistencyGroup")
public class DiskConsistencyGroup extends Collection implements PersistenceCapable
{
    /** model object type (class alias) */
    public static final String OBJECT_TYPE = "DiskConsistencyGroup";
    
    /** model class name */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.DiskConsistencyGroup"; //$NON-NLS-1$

    /** property name for "Capacity". */
    public static final String ATTRNAME_CAPACITY = "Capacity";
    /** property name for "contains_DiskDrive". */
    public static final String ATTRNAME_CONTAINS_DISK_DRIVE = "contains_DiskDrive";
    /** property name for "StoragePool_uses". */
    public static final String ATTRNAME_STORAGE_POOL_USES = "StoragePool_uses";

    /** The list of property names */
    private static final List<String> PROPERTY_NAME_LIST;
    // Only Capacity is added to the inherited names. The two relationship names can still be read
    // and set by name, but they are not listed.
    static
    {
        List<String> list = new ArrayList<String>();
        list.addAll(Collection.getStaticPropertyNames());
        list.add(ATTRNAME_CAPACITY);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(list);
    }

    /** Capacity attribute */
    @Basic
    @Column(name = ATTRNAME_CAPACITY)
    @OriginalType("uint64")
    @Unsigned
    @Units("MegaBytes")
    private Long Capacity;
    /** Contains_DiskDrive attribute */
    @OneToMany(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH},
               mappedBy = "DiskConsistencyGroup_contains", fetch = FetchType.LAZY)
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false,
                          excludeFromMetaData = false)
    private java.util.Collection<DiskDrive> contains_DiskDrive;
    /** StoragePool_uses attribute */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, 
               fetch = FetchType.LAZY, optional = true)
    @JoinColumn(name = "StoragePool_uses", 
                referencedColumnName = "OID")
    @Index
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false,
                          excludeFromMetaData = false)
    private StoragePool StoragePool_uses;

    /**
     * Creates a new DiskConsistencyGroup instance with no property values specified.
     */
    public DiskConsistencyGroup()
    {
        super();
        // A new instance starts with an empty set, so the getter and addCollection return a
        // non-null collection. pcClearFields sets this field back to null.
        contains_DiskDrive = new HashSet<DiskDrive>();
        // These calls go to super, so a subclass override of setProperty is not dispatched while
        // the object is being constructed.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }
    
    /**
     * Retrieves the value of the specified property as an Object, or null if no such property
     * value exists.  This includes the contains_DiskDrive collection and the associated
     * StoragePool_uses object.
     * 
     * @param name The name of the property to retrieve (case-insensitive).
     * @return The value of the property, or null if the property is not set.
     * @see #getPropertyString
     * @see #setProperty
     */
    public Object getProperty(String name)
    {
        Object value = null;
        // Names are matched ignoring case, and this class's names are checked before the
        // superclass's. A null name throws NullPointerException.
        if (name.equalsIgnoreCase(ATTRNAME_CAPACITY))
        {
            value = getCapacity();
        }
        else if (name.equalsIgnoreCase(ATTRNAME_CONTAINS_DISK_DRIVE))
        {
            value = getcontains_DiskDrive();
        }
        else if (name.equalsIgnoreCase(ATTRNAME_STORAGE_POOL_USES))
        {
            value = getStoragePool_uses();
        }
        else
        {
            value = super.getProperty(name);
        }
        return value;
    }

    /**
     * Same as {@link #getProperty getProperty}, except always returns the value as a String.
     * 
     * @param name The name of the property value to retrieve (case-insensitive).
     * @return The value of the property converted to String.
     * @see #getProperty
     * @see #setProperty
     */
    public String getPropertyString(String name)
    {
        return super.getPropertyString(name);
    }

    /**
     * Sets the value of the specified property.  This includes the contains_DiskDrive
     * collection and the associated StoragePool_uses object.
     * 
     * @param name The name of the property to set (case in-sensitive).
     * @param value The new value of the property.
     * @see #getProperty
     */
    public void setProperty(String name, Object value)
    {
        if (name.equalsIgnoreCase(ATTRNAME_CAPACITY))
        {
            // The value must be a Long or null. Any other type, including Integer, throws
            // ClassCastException.
            setCapacity((Long) value);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_CONTAINS_DISK_DRIVE))
        {
            // The cast is unchecked. setcontains_DiskDrive copies the value into a new set, so a
            // null value throws NullPointerException there.
            setcontains_DiskDrive((java.util.Collection<DiskDrive>) value);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_STORAGE_POOL_USES))
        {
            setStoragePool_uses((StoragePool) value);
        }
        else
        {
            super.setProperty(name, value);
        }
    }

    /**
     * Adds the specified collection of values to the collection under the given name.
     * This method supports associations, but not properties of the relationship.
     *
     * @see #removeCollection
     */
    public void addCollection(String name, java.util.Collection valuesToAdd)
    {
        if (name.equalsIgnoreCase(ATTRNAME_CONTAINS_DISK_DRIVE))
        {
            // The values are added to the live collection obtained through the managed getter. If
            // pcClearFields left the field null and no state manager refills it, this throws
            // NullPointerException.
            pcGetcontains_DiskDrive(this).addAll(valuesToAdd);
        }
        else
        {
            super.addCollection(name, valuesToAdd);
        }
    }

    /**
     * Removes the specified values from the collection under the given name.
     * This method supports associations, but not properties of the relationship.
     *
     * @see #addCollection
     */ 
    public void removeCollection(String name, java.util.Collection valuesToRemove)
    {
        if (name.equalsIgnoreCase(ATTRNAME_CONTAINS_DISK_DRIVE))
        {
            // The values are removed from the live collection, with the same null case as
            // addCollection.
            pcGetcontains_DiskDrive(this).removeAll(valuesToRemove);
        }
        else
        {
            super.removeCollection(name, valuesToRemove);
        }
    }

    /**
     * Returns all of the property names for this object.
     *
     * @return A non-null list of property names.
     * @see #getStaticPropertyNames
     */
    public List<String> getPropertyNames()
    {
        // Note: you cannot just return PROPERTY_NAME_LIST here, because a caller could change
        // the contents.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    
    /**
     * Returns the property names of this class, including those inherited from
     * {@link Collection}.
     *
     * @return A non-null, unmodifiable list of property names.
     * @see #getPropertyNames
     */
    protected static List<String> getStaticPropertyNames()
    {
        // This returns the shared unmodifiable list itself. getPropertyNames is the method that
        // hands out a copy.
        return PROPERTY_NAME_LIST;
    }

    /**
     * Gets the Capacity attribute.
     * 
     * @return The attribute value.
     */
    public Long getCapacity()
    {
        return pcGetCapacity(this);
    }

    /**
     * Sets the Capacity attribute.
     * 
     * @param Capacity The attribute value to set.
     */
    public void setCapacity(Long Capacity)
    {
        pcSetCapacity(this, Capacity);
    }

    /**
     * Gets the Contains_DiskDrive attribute.
     * 
     * @return The attribute value.
     */
    public java.util.Collection<DiskDrive> getcontains_DiskDrive()
    {
        return pcGetcontains_DiskDrive(this);
    }

    /**
     * Sets the Contains_DiskDrive attribute.
     * 
     * @param contains_DiskDrive The attribute value to set.
     */
    public void setcontains_DiskDrive(java.util.Collection<DiskDrive> contains_DiskDrive)
    {
        // The caller's collection is copied. Later changes to it do not reach this object,
        // elements equal to each other collapse into one, and a null argument throws
        // NullPointerException.
        pcSetcontains_DiskDrive(this, new HashSet<DiskDrive>(contains_DiskDrive));
    }

    /**
     * Gets the StoragePool_uses attribute.
     * 
     * @return The attribute value.
     */
    public StoragePool getStoragePool_uses()
    {
        return pcGetStoragePool_uses(this);
    }

    /**
     * Sets the StoragePool_uses attribute.
     * 
     * @param StoragePool_uses The attribute value to set.
     */
    public void setStoragePool_uses(StoragePool StoragePool_uses)
    {
        pcSetStoragePool_uses(this, StoragePool_uses);
    }

    /**
     * Returns a String representation of the current object.
     * 
     * @return A String representation of the current object.
     * @see Object#toString()
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        // Only Capacity is appended. The relationship fields are left out, so toString never reads
        // them.
        sb.append("\n\t").append(ATTRNAME_CAPACITY).append(": ").append(getPropertyString(ATTRNAME_CAPACITY)); //$NON-NLS-1$
        return sb.toString();
    }

    /** Returns the PCEnhancerContract version number that this class uses.
     * 
     * @return 2
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion()
     */
    @Override
    public int pcGetEnhancementContractVersion()
    {
        // This value declares enhancement contract version 2 to OpenJPA.
        return 2;
    }

    // OpenJPA enhancement metadata for the DiskConsistencyGroup class
    /** The number of managed fields inherited from the persistent superclass */
    private static int pcInheritedFieldCount = 0;
    /** The names of the fields managed by this class */
    private static java.lang.String[] pcFieldNames;
    /** The types of the fields managed by this class */
    private static java.lang.Class[] pcFieldTypes;
    /** The fields settings for JPA */
    private static byte[] pcFieldFlags;
    /** The Java class of the persistent superclass */
    private static java.lang.Class pcPCSuperclass;

    /** Cached class object for com.ibm.usmi.datamodel.core.Collection
     * 
     */
    static java.lang.Class collectionClass;
    /** Cached class object for java.lang.Long
     * 
     */
    static java.lang.Class longClass;
    /** Cached class object for com.ibm.usmi.datamodel.virtual.StoragePool
     * 
     */
    static java.lang.Class storagePoolClass;
    /** Cached class object for java.util.Collection
     * 
     */
    static java.lang.Class utilCollectionClass;
    /** Cached class object for DiskConsistencyGroup
     * 
     */
    static java.lang.Class diskConsistencyGroupClass;

    /** Static Initializer -  prepares OpenJPA to manage the fields
     * 
     */
    static
    {
        // Local field indices start after the superclass's managed fields. For example, if
        // Collection manages 10 fields, then Capacity is absolute index 10, StoragePool_uses is 11
        // and contains_DiskDrive is 12.
        pcInheritedFieldCount = Collection.pcGetManagedFieldCount();
        pcPCSuperclass = collectionClass != null ? collectionClass : (collectionClass =
                loadClass("com.ibm.usmi.datamodel.core.Collection")); //$NON-NLS-1$
        // The order of these names fixes each field's local index: 0 is Capacity, 1 is
        // StoragePool_uses and 2 is contains_DiskDrive. It is String.compareTo order, where upper
        // case sorts before lower case. The switch cases in pcReplaceField, pcProvideField and
        // pcCopyField, and the offsets in the pcGet and pcSet helpers, must all keep this order.
        pcFieldNames = new java.lang.String[] {"Capacity",
                "StoragePool_uses", "contains_DiskDrive"};
        pcFieldTypes = new java.lang.Class[] {
                longClass != null ? longClass : (longClass =
                        loadClass("java.lang.Long")),
                storagePoolClass != null ?
                        storagePoolClass : (storagePoolClass =
                        loadClass("com.ibm.usmi.datamodel.virtual.StoragePool")),
                utilCollectionClass != null ? utilCollectionClass : (utilCollectionClass =
                        loadClass("java.util.Collection"))
                };
        // There is one flag byte per field, in the same order as pcFieldNames.
        pcFieldFlags = new byte[] {(byte) 26, (byte) 5, (byte) 5};
        // This must run after the three arrays are filled, because they are passed in here. It
        // also constructs an instance during class initialization, so the constructor runs at that
        // point.
        PCRegistry.register(diskConsistencyGroupClass != null ?
                diskConsistencyGroupClass : (diskConsistencyGroupClass =
                loadClass("com.ibm.usmi.datamodel.device.DiskConsistencyGroup")),
                pcFieldNames,
                pcFieldTypes, pcFieldFlags, pcPCSuperclass, "DiskConsistencyGroup", 
                new DiskConsistencyGroup());
    }

    /** Loads the named class, rethrowing a ClassNotFoundException as NoClassDefFoundError
     * 
     * @param name -- the fully qualified class name
     * @return the loaded class
     */
    static java.lang.Class loadClass(java.lang.String name)
    {
        try
        {
            return java.lang.Class.forName(name);
        }
        catch (java.lang.ClassNotFoundException ex)
        {
            // A static initializer cannot throw a checked exception, so the failure is rethrown as
            // an Error. Class initialization then fails with this NoClassDefFoundError.
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    /** Clear the managed field settings to default values
     * 
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcClearFields()
     */
    protected void pcClearFields()
    {
        // The superclass fields are cleared first. contains_DiskDrive becomes null here, unlike
        // the empty set the constructor gives it.
        super.pcClearFields();
        Capacity = null;
        StoragePool_uses = null;
        contains_DiskDrive = null;
    }

    /** Create a new DiskConsistencyGroup instance with an existing ObjectId
     * 
     * @param pcStateManager -- the state manager of the object
     * @param oid -- the ObjectId specifying its primary key fields
     * @param clear -- whether to clear out the currently loaded fields;
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(org.apache.openjpa.enhance.StateManager, java.lang.Object, boolean)
     */
    public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid, boolean clear)
    {
        // The constructor runs before the clear, so its defaults are visible unless clear is true.
        DiskConsistencyGroup result = new DiskConsistencyGroup();
        if (clear)
        {
            result.pcClearFields();
        }
        // The state manager is attached only after the optional clear, so the clear writes the
        // fields directly.
        result.pcStateManager = pcStateManager;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /** Create a new DiskConsistencyGroup instance with no ObjectId
     * @param pcStateManager -- the state manager of the object
     * @param clear -- whether to clear out the currently loaded fields
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(org.apache.openjpa.enhance.StateManager, boolean)
     */
    public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean clear)
    {
        DiskConsistencyGroup result = new DiskConsistencyGroup();
        if (clear)
        {
            result.pcClearFields();
        }
        result.pcStateManager = pcStateManager;
        return result;
    }

    /** Return the number of managed fields from an instance of this class
     * 
     * @return the number of managed fields of this class and its superclasses
     */
    protected static int pcGetManagedFieldCount()
    {
        // The 3 must equal the length of pcFieldNames and the number of switch cases below.
        return 3 + Collection.pcGetManagedFieldCount();
    }

    /** Replace a specific field with the value supplied by the state manager
     * 
     * @param index
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceField(int)
     */
    public void pcReplaceField(int index)
    {
        // The index is absolute. A negative local index belongs to the superclass, and a local
        // index above 2 falls through to IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcReplaceField(index);
            return;
        }
        switch (i)
        {
            case 0:
                Capacity =
                        (java.lang.Long) pcStateManager.replaceObjectField(this, index);
                return;
            case 1:
                StoragePool_uses =
                        (com.ibm.usmi.datamodel.virtual.StoragePool) pcStateManager.replaceObjectField(
                                this, index);
                return;
            case 2:
                contains_DiskDrive =
                        (java.util.Collection) pcStateManager.replaceObjectField(this, index);
                return;
        }
        throw new IllegalArgumentException();
    }

    /** Replace an array of fields with values supplied by the state manager.
     * 
     * @param index
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceFields(int[])
     */
    public void pcReplaceFields(int[] index)
    {
        int i = 0;
        while (i < index.length)
        {
            // Fields are replaced in array order. A bad index throws after the earlier fields have
            // already been replaced.
            pcReplaceField(index[(i++)]);
        }
    }

    /** Provides the current value of a specific field to the state manager
     * @param index
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideField(int)
     */
    public void pcProvideField(int index)
    {
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcProvideField(index);
            return;
        }
        switch (i)
        {
            case 0:
                pcStateManager.providedObjectField(this, index, Capacity);
                return;
            case 1:
                pcStateManager.providedObjectField(this, index, StoragePool_uses);
                return;
            case 2:
                pcStateManager.providedObjectField(this, index, contains_DiskDrive);
                return;
        }
        throw new IllegalArgumentException();
    }

    /** Used by the state manager to cause field provision for each 
     * specified field for the DiskConsistencyGroup object
     * 
     * @param index -- the set of field indices to provide field for
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideFields(int[])
     */
    public void pcProvideFields(int[] index)
    {
        for (int i = 0; i < index.length; i++)
            pcProvideField(index[i]);
    }

    /** Copies the data of a specific field from the specified
     * DiskConsistencyGroup object into this one
     * 
     * @param object
     * @param index
     */
    protected void pcCopyField(DiskConsistencyGroup object, int index)
    {
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcCopyField(object, index);
            return;
        }
        switch (i)
        {
            case 0:
                // References are copied, not contents, so after case 2 both objects share one
                // collection instance.
                Capacity = object.Capacity;
                return;
            case 1:
                StoragePool_uses = object.StoragePool_uses;
                return;
            case 2:
                contains_DiskDrive = object.contains_DiskDrive;
                return;
        }
        throw new IllegalArgumentException();
    }

    /** Copies the given fields from another DiskConsistencyGroup that is
     * managed by the same state manager
     * 
     * @param fromObject
     * @param fieldNums
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcCopyFields(java.lang.Object, int[])
     */
    public void pcCopyFields(Object fromObject, int[] fieldNums)
    {
        DiskConsistencyGroup other = (DiskConsistencyGroup) fromObject;
        // The state managers are compared by identity, and a non-DiskConsistencyGroup argument
        // throws ClassCastException. Two unmanaged instances pass this check but then fail the
        // null check below.
        if (other.pcStateManager != pcStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null)
        {
            throw new IllegalStateException();
        }
        int i = 0;
        while (i < fieldNums.length)
        {
            pcCopyField(other, fieldNums[(i++)]);
        }
    }

    /** Get the value of the OpenJPA managed Capacity field of a
     * DiskConsistencyGroup instance.
     * @param instance
     * @return the value of the object's Capacity field 
     */
    private static final java.lang.Long pcGetCapacity(DiskConsistencyGroup instance)
    {
        // An unmanaged instance reads the field directly. A managed one first reports the access,
        // so a lazy field can be loaded before it is returned.
        if (instance.pcStateManager == null)
        {
            return instance.Capacity;
        }
        // The offset 0 must match case 0 in pcReplaceField and pcProvideField.
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return instance.Capacity;
    }

    /** Set the value of the OpenJPA managed Capacity field of a
     * DiskConsistencyGroup instance.
     * @param instance
     * @param value -- the new Capacity value for the object
     */
    private static final void pcSetCapacity(DiskConsistencyGroup instance, java.lang.Long value)
    {
        // An unmanaged instance is written directly, with no change tracking.
        if (instance.pcStateManager == null)
        {
            instance.Capacity = value;
            return;
        }
        // In the managed case the field is not assigned here. The old and new values are handed to
        // the state manager instead.
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0,
                instance.Capacity, value, 0);
    }

    /** Get the value of the OpenJPA managed StoragePool_uses field of a
     * DiskConsistencyGroup instance.
     * @param instance
     * @return the value of the object's StoragePool_uses field 
     */
    private static final com.ibm.usmi.datamodel.virtual.StoragePool pcGetStoragePool_uses(DiskConsistencyGroup instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.StoragePool_uses;
        }
        // The offset 1 must match case 1 in pcReplaceField and pcProvideField.
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return instance.StoragePool_uses;
    }

    /** Set the value of the OpenJPA managed StoragePool_uses field of a
     * DiskConsistencyGroup instance.
     * @param instance
     * @param value -- the new StoragePool_uses value for the object
     */
    private static final void pcSetStoragePool_uses(DiskConsistencyGroup instance,
            com.ibm.usmi.datamodel.virtual.StoragePool value)
    {
        if (instance.pcStateManager == null)
        {
            instance.StoragePool_uses = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1,
                instance.StoragePool_uses, value, 0);
    }

    /** Get the value of the OpenJPA managed contains_DiskDrive field of a
     * DiskConsistencyGroup instance.
     * @param instance
     * @return the value of the object's contains_DiskDrive field 
     */
    private static final java.util.Collection pcGetcontains_DiskDrive(DiskConsistencyGroup instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.contains_DiskDrive;
        }
        // The offset 2 must match case 2 in pcReplaceField and pcProvideField.
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return instance.contains_DiskDrive;
    }

    /** Set the value of the OpenJPA managed contains_DiskDrive field of a
     * DiskConsistencyGroup instance.
     * @param instance
     * @param value -- the new contains_DiskDrive value for the object
     */
    private static final void pcSetcontains_DiskDrive(DiskConsistencyGroup instance, java.util.Collection value)
    {
        if (instance.pcStateManager == null)
        {
            instance.contains_DiskDrive = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2,
                instance.contains_DiskDrive, value, 0);
    }
}

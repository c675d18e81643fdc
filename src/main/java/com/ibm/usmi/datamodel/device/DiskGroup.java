/*
 * Defines a persistent disk-group entity that extends the core collection model with three
 * one-to-many relationships: image-container usage links, contained disk drives, and contained
 * storage-extent links. Callers reach these through typed getters and setters or through the
 * string-keyed getProperty, setProperty, addCollection and removeCollection. The string-keyed
 * methods match the three attribute names case-insensitively and pass every other name to the
 * superclass. The typed accessors go through static pc helpers, which touch the field directly
 * when no OpenJPA StateManager is attached and otherwise notify the manager. Indexes used with the
 * manager are offsets past the superclass's managed fields, and the class registers its field
 * metadata with PCRegistry during class initialization.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.usmi.datamodel.core.Collection;
import com.ibm.usmi.datamodel.software.ImageContainer_uses_DiskGroup;

import java.util.ArrayList;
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

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@DiscriminatorColumn( discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE" )
@Entity( name = "DiskGroup" )
@Inheritance( strategy = javax.persistence.InheritanceType.JOINED )
@Table( name = "SM_DiskGroup" )
@DiscriminatorValue( "201" )
@NamingRules( namingRules =
{ @NamingRule( name = "CollectionID", superior = "", fields =
{ "CollectionID" }, excludeFields = {} ) } )
@AbstractWithTable( "false" )
@Category( "Device" )
public class DiskGroup extends Collection implements PersistenceCapable
{

	public static final String OBJECT_TYPE = "DiskGroup";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.DiskGroup";
	public static final String ATTRNAME_IMAGE_CONTAINER_USES = "ImageContainer_uses";
	public static final String ATTRNAME_CONTAINS_DISK_DRIVE = "contains_DiskDrive";
	public static final String ATTRNAME_CONTAINS_STORAGE_EXTENT = "contains_StorageExtent";

	// Holds only the superclass's property names; the three relationship attribute names are not
	// added, so getPropertyNames does not list them even though getProperty accepts them.
	private static final List<String> PROPERTY_NAME_LIST;
	static
	{
		List<String> lst = new ArrayList<String>();
		lst.addAll(Collection.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(lst);
	}

	// Inverse side, mapped by the Target field of the link entity; loaded lazily and cascaded on
	// persist, merge and refresh, but not on remove.
	@RelationshipMetaData( isSource = false, isManyToManyWithProperties = true, excludeFromMetaData = false )
	@OneToMany( fetch = FetchType.LAZY, cascade =
	{ CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, mappedBy = "Target" )
	private java.util.Collection<ImageContainer_uses_DiskGroup> ImageContainer_uses;

	// Mapped by DiskGroup_contains on DiskDrive, so the relationship is stored from the drive's
	// side.
	@RelationshipMetaData( isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false )
	@OneToMany( fetch = FetchType.LAZY, cascade =
	{ CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, mappedBy = "DiskGroup_contains" )
	private java.util.Collection<DiskDrive> contains_DiskDrive;

	@RelationshipMetaData( isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false )
	@OneToMany( fetch = FetchType.LAZY, cascade =
	{ CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, mappedBy = "Source" )
	private java.util.Collection<DiskGroup_contains_StorageExtent> contains_StorageExtent;

	/**
	 * OpenJPA constructor
	 */
	public DiskGroup()
	{
		// Calls super.setProperty directly because these two names are not among the three handled
		// by the override here.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		// Empty sets let a new, unmanaged entity be filled through addCollection; pcClearFields
		// later nulls them when an instance is built for loading.
		ImageContainer_uses = new HashSet<ImageContainer_uses_DiskGroup>();
		contains_DiskDrive = new HashSet<DiskDrive>();
		contains_StorageExtent = new HashSet<DiskGroup_contains_StorageExtent>();
	}

	@Override
	public Object getProperty(String name)
	{
		// A name such as CONTAINS_DISKDRIVE also matches; a null name throws NullPointerException
		// here, before the superclass is reached.
		if (name.equalsIgnoreCase(ATTRNAME_IMAGE_CONTAINER_USES))
		{
			return getImageContainer_uses();
		}
		else if (name.equalsIgnoreCase(ATTRNAME_CONTAINS_DISK_DRIVE))
		{
			return getcontains_DiskDrive();
		}
		else if (name.equalsIgnoreCase(ATTRNAME_CONTAINS_STORAGE_EXTENT))
		{
			return getcontains_StorageExtent();
		}
		else
		{
			return super.getProperty(name);
		}
	}

	@Override
	public String getPropertyString(String name)
	{
		return super.getPropertyString(name);
	}

	/**
	 * Set the property value.
	 *
	 * @param name
	 * @param value
	 */
	@Override
	public void setProperty(String name, Object value)
	{
		if (name.equalsIgnoreCase(ATTRNAME_IMAGE_CONTAINER_USES))
		{
			// Unchecked cast: a non-Collection value fails here with ClassCastException, while
			// wrong element types go unnoticed until elements are read. A null value fails in the
			// setter's HashSet copy.
			setImageContainer_uses((java.util.Collection<ImageContainer_uses_DiskGroup>) value);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_CONTAINS_DISK_DRIVE))
		{
			setcontains_DiskDrive((java.util.Collection<DiskDrive>) value);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_CONTAINS_STORAGE_EXTENT))
		{
			setcontains_StorageExtent((java.util.Collection<DiskGroup_contains_StorageExtent>) value);
		}
		else
		{
			super.setProperty(name, value);
		}
	}

	/**
	 * Add the values to the property name
	 *
	 * @param name - name of PropertyName to add to
	 * @param values - values to be added to the Collection
	 */
	public void addCollection(String name, java.util.Collection values)
	{
		// Mutates the collection returned by the getter instead of replacing it, so the stored set
		// keeps its identity and duplicate elements are dropped.
		if (name.equalsIgnoreCase(ATTRNAME_IMAGE_CONTAINER_USES))
		{
			getImageContainer_uses().addAll(values);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_CONTAINS_DISK_DRIVE))
		{
			getcontains_DiskDrive().addAll(values);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_CONTAINS_STORAGE_EXTENT))
		{
			getcontains_StorageExtent().addAll(values);
		}
		else
		{
			super.addCollection(name, values);
		}
	}

	/**
	 * Remove the values from property name
	 *
	 * @param name - Name of PropertyName to remove
	 * @param values - values to be removed from the Collection
	 */
	public void removeCollection(String name, java.util.Collection values)
	{
		// Removes every element equal to one in values; unmatched names fall through to the
		// superclass.
		if (name.equalsIgnoreCase(ATTRNAME_IMAGE_CONTAINER_USES))
		{
			getImageContainer_uses().removeAll(values);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_CONTAINS_DISK_DRIVE))
		{
			getcontains_DiskDrive().removeAll(values);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_CONTAINS_STORAGE_EXTENT))
		{
			getcontains_StorageExtent().removeAll(values);
		}
		else
		{
			super.removeCollection(name, values);
		}
	}

	/**
	 * Get the list of all property names
	 *
	 * @return List of all property names
	 */
	public List<String> getPropertyNames()
	{
		// Returns a modifiable copy so callers can change it without touching the shared
		// unmodifiable list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	// Lets a subclass start its own name list from this one, as the static block above does with
	// Collection's names.
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}

	/**
	 * Gets the ImageContainer_uses associated value.
	 *
	 * @return The ImageContainer_uses associated value.
	 */
	public java.util.Collection<ImageContainer_uses_DiskGroup> getImageContainer_uses()
	{
		return pcGetImageContainer_uses(this);
	}

	/**
	 * Set the ImageContainer_uses associated value.
	 *
	 * @param value The ImageContainer_uses to set.
	 */
	public void setImageContainer_uses(java.util.Collection<ImageContainer_uses_DiskGroup> value)
	{
		// Copies into a new HashSet, so later changes to the caller's collection are not seen and
		// duplicates collapse; a null value throws NullPointerException from the HashSet
		// constructor.
		pcSetImageContainer_uses(this, new HashSet<ImageContainer_uses_DiskGroup>(value));
	}

	/**
	 * Gets the contains_DiskDrive associated value.
	 *
	 * @return The contains_DiskDrive associated value.
	 */
	public java.util.Collection<DiskDrive> getcontains_DiskDrive()
	{
		return pcGetcontains_DiskDrive(this);
	}

	/**
	 * Set the contains_DiskDrive associated value.
	 *
	 * @param value The contains_DiskDrive to set.
	 */
	public void setcontains_DiskDrive(java.util.Collection<DiskDrive> value)
	{
		// Same copy-on-set rule as setImageContainer_uses.
		pcSetcontains_DiskDrive(this, new HashSet<DiskDrive>(value));
	}

	/**
	 * Gets the contains_StorageExtent associated value.
	 *
	 * @return The contains_StorageExtent associated value.
	 */
	public java.util.Collection<DiskGroup_contains_StorageExtent> getcontains_StorageExtent()
	{
		return pcGetcontains_StorageExtent(this);
	}

	/**
	 * Set the contains_StorageExtent associated value.
	 *
	 * @param value The contains_StorageExtent to set.
	 */
	public void setcontains_StorageExtent(java.util.Collection<DiskGroup_contains_StorageExtent> value)
	{
		// Same copy-on-set rule as setImageContainer_uses.
		pcSetcontains_StorageExtent(this, new HashSet<DiskGroup_contains_StorageExtent>(value));
	}

	@Override
	public String toString()
	{
		// Adds nothing of its own; the result equals the superclass's toString.
		StringBuffer buffer = new StringBuffer();
		buffer.append(super.toString());
		return buffer.toString();
	}

	public int pcGetEnhancementContractVersion()
	{
		return 2;
	}

	// OpenJPA enhancement metadata for the three managed relationship fields
	private static int pcInheritedFieldCount = Collection
			.pcGetManagedFieldCount();
	// This order fixes the local indexes 0, 1 and 2 used by every switch and pc accessor below;
	// pcFieldTypes and pcFieldFlags must list their entries in the same order.
	private static String[] pcFieldNames = new String[]
	{
	"ImageContainer_uses", "contains_DiskDrive", "contains_StorageExtent" };
	private static Class[] pcFieldTypes = new Class[]
	{ java.util.Collection.class, java.util.Collection.class, java.util.Collection.class };
	private static byte[] pcFieldFlags = new byte[]
	{ 5, 5, 5, };
	private static Class pcPCSuperclass = null;
	static Class coreCollectionClass;
	static
	{
		// Resolves the superclass by name and caches it in coreCollectionClass, reusing the cache
		// only if it is already set.
		pcPCSuperclass = coreCollectionClass != null ? coreCollectionClass :
				(coreCollectionClass = classForName("com.ibm.usmi.datamodel.core.Collection"));
	}

	static Class diskGroupClass;

	static
	{
		// Static initializers run in source order, so the name, type and flag arrays and
		// pcPCSuperclass are already set here. The DiskGroup passed in is built during class
		// initialization and runs the constructor above.
		PCRegistry.register((diskGroupClass != null ? diskGroupClass :
				(diskGroupClass = classForName("com.ibm.usmi.datamodel.device.DiskGroup"))),
				pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
				"DiskGroup", new DiskGroup());
	}

	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			// Turns a missing class into an Error, so a failure in the static blocks surfaces as a
			// class-initialization failure instead of a checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	protected void pcClearFields()
	{
		// The superclass clears its own fields first; the three sets then become null, replacing
		// the constructor's empty sets.
		super.pcClearFields();
		ImageContainer_uses = null;
		contains_DiskDrive = null;
		contains_StorageExtent = null;
	}

	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
	{
		DiskGroup o = new DiskGroup();
		if (clear)
		{
			o.pcClearFields();
		}
		// The manager is attached only after clearing, so pcClearFields writes plain fields; key
		// fields are then copied from oid.
		o.pcStateManager = sm;
		o.pcCopyKeyFieldsFromObjectId(oid);
		return o;
	}

	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
	{
		DiskGroup o = new DiskGroup();
		if (clear)
		{
			o.pcClearFields();
		}
		o.pcStateManager = sm;
		return o;
	}

	protected static int pcGetManagedFieldCount()
	{
		// The 3 must equal the length of pcFieldNames.
		return Collection.pcGetManagedFieldCount() + 3;
	}

	public void pcReplaceField(int index)
	{
		// Converts the absolute index to a local one. With, say, 10 inherited fields, index 11
		// becomes 1 and replaces contains_DiskDrive, while index 4 becomes -6 and is sent to the
		// superclass as 4.
		index -= pcInheritedFieldCount;
		if (index < 0)
		{
			super.pcReplaceField(index + pcInheritedFieldCount);
			return;
		}
		switch (index)
		{
		case 0:
			ImageContainer_uses = (java.util.Collection) pcStateManager
					.replaceObjectField(this, index + pcInheritedFieldCount);
			return;
		case 1:
			contains_DiskDrive = (java.util.Collection) pcStateManager
					.replaceObjectField(this, index + pcInheritedFieldCount);
			return;
		case 2:
			contains_StorageExtent = (java.util.Collection) pcStateManager
					.replaceObjectField(this, index + pcInheritedFieldCount);
			return;

		default:
			// Indexes past the three local fields are rejected.
			throw new IllegalArgumentException();
		}
	}

	public void pcReplaceFields(int[] index)
	{
		for (int i = 0; i < index.length; i++)
		{
			// Runs in array order; an exception at one index stops the loop and leaves earlier
			// replacements in place.
			pcReplaceField(index[i]);
		}
	}

	public void pcProvideField(int index)
	{
		index -= pcInheritedFieldCount;
		if (index < 0)
		{
			super.pcProvideField(index + pcInheritedFieldCount);
			return;
		}
		switch (index)
		{
		case 0:
			// Hands the current value to the manager, with the inherited count added back to give
			// the absolute index.
			pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, ImageContainer_uses);
			return;
		case 1:
			pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, contains_DiskDrive);
			return;
		case 2:
			pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, contains_StorageExtent);
			return;

		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcProvideFields(int[] index)
	{
		for (int i = 0; i < index.length; i++)
		{
			pcProvideField(index[i]);
		}
	}

	protected void pcCopyField(DiskGroup o, int index)
	{
		index -= pcInheritedFieldCount;
		if (index < 0)
		{
			super.pcCopyField(o, index + pcInheritedFieldCount);
			return;
		}
		switch (index)
		{
		case 0:
			// Copies the reference, not the contents, so both instances share one collection
			// afterwards.
			ImageContainer_uses = o.ImageContainer_uses;
			return;
		case 1:
			contains_DiskDrive = o.contains_DiskDrive;
			return;
		case 2:
			contains_StorageExtent = o.contains_StorageExtent;
			return;

		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcCopyFields(Object o, int[] index)
	{
		DiskGroup dup = (DiskGroup) o;
		// Both instances must share one non-null manager; the identity check runs first, so two
		// unmanaged instances pass it and then fail the null check with IllegalStateException.
		if (dup.pcStateManager != pcStateManager)
		{
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null)
		{
			throw new IllegalStateException();
		}
		for (int i = 0; i < index.length; i++)
		{
			pcCopyField(dup, index[i]);
		}
	}

	private static final java.util.Collection pcGetImageContainer_uses(DiskGroup o)
	{
		// Without a manager the field is read directly; with one, accessingField is called first
		// so a lazily fetched field can be loaded before it is returned.
		if (o.pcStateManager == null)
		{
			return o.ImageContainer_uses;
		}
		int fieldIndex = pcInheritedFieldCount + 0;
		o.pcStateManager.accessingField(fieldIndex);
		return o.ImageContainer_uses;
	}

	private static final void pcSetImageContainer_uses(DiskGroup o, java.util.Collection v)
	{
		if (o.pcStateManager == null)
		{
			o.ImageContainer_uses = v;
			return;
		}
		int fieldIndex = pcInheritedFieldCount + 0;
		// When managed, the field is not assigned here; the old and new values go to the manager,
		// and the assignment is left to it.
		o.pcStateManager.settingObjectField(o, fieldIndex, o.ImageContainer_uses, v, 0);
	}

	private static final java.util.Collection pcGetcontains_DiskDrive(DiskGroup o)
	{
		if (o.pcStateManager == null)
		{
			return o.contains_DiskDrive;
		}
		// Local index 1 plus the inherited count, matching the position of contains_DiskDrive in
		// pcFieldNames.
		int fieldIndex = pcInheritedFieldCount + 1;
		o.pcStateManager.accessingField(fieldIndex);
		return o.contains_DiskDrive;
	}

	private static final void pcSetcontains_DiskDrive(DiskGroup o, java.util.Collection v)
	{
		if (o.pcStateManager == null)
		{
			o.contains_DiskDrive = v;
			return;
		}
		int fieldIndex = pcInheritedFieldCount + 1;
		o.pcStateManager.settingObjectField(o, fieldIndex, o.contains_DiskDrive, v, 0);
	}

	private static final java.util.Collection pcGetcontains_StorageExtent(DiskGroup o)
	{
		if (o.pcStateManager == null)
		{
			return o.contains_StorageExtent;
		}
		// Local index 2 plus the inherited count, matching the position of contains_StorageExtent
		// in pcFieldNames.
		int fieldIndex = pcInheritedFieldCount + 2;
		o.pcStateManager.accessingField(fieldIndex);
		return o.contains_StorageExtent;
	}

	private static final void pcSetcontains_StorageExtent(DiskGroup o, java.util.Collection v)
	{
		if (o.pcStateManager == null)
		{
			o.contains_StorageExtent = v;
			return;
		}
		int fieldIndex = pcInheritedFieldCount + 2;
		// As in the other managed setters, the old and new sets go to the manager instead of being
		// assigned directly.
		o.pcStateManager.settingObjectField(o, fieldIndex, o.contains_StorageExtent, v, 0);
	}

}

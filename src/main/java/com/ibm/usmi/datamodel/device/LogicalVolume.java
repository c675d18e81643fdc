/*
 * Defines the LogicalVolume persistent entity, a StorageExtent subclass stored in the shared
 * single table and told apart by its DTYPE discriminator. Its only own attribute is an optional,
 * lazily loaded link to the FileSystem that resides on it. Callers reach that link through the
 * typed getter and setter or through the name-based getProperty/setProperty, and both routes end
 * in the static pcGet/pcSet accessors. Those accessors and the other pc methods implement
 * OpenJPA's PersistenceCapable contract: while a StateManager is attached, reads and writes go
 * through it, and without one the field is used directly.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.sysrelated.FileSystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToOne;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = LogicalVolume.OBJECT_TYPE)
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("194")
@AbstractWithTable(value = "false")
@Category(value = "Device")
public class LogicalVolume extends StorageExtent implements PersistenceCapable {

	public static final String OBJECT_TYPE = "LogicalVolume";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.LogicalVolume";

	/**
	 * Matched case-insensitively by getProperty and setProperty, so "filesystem_resideson" also
	 * selects the FileSystem link.
	 */
	public static final String ATTRNAME_FILE_SYSTEM_RESIDES_ON = "FileSystem_residesOn";

	private static final List<String> PROPERTY_NAME_LIST;

	// -------- Initialization block --------------------------
	// Build static list of properties
	static {
		// Starts from the superclass's names. No names are appended here, so the list holds
		// exactly StorageExtent's names.
		List<String> tmpList = new ArrayList<String>();

		tmpList.addAll(StorageExtent.getStaticPropertyNames());

		// Wrapped unmodifiable because getStaticPropertyNames hands this same instance to
		// subclasses that build their own lists from it.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpList);
	}

	// ///////////////////////////////////////////////////////////////////////
	// Attributes

	// FileSystem
	@OneToOne(optional = true, mappedBy = "residesOn_LogicalVolume", cascade = {
			CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
	@RelationshipMetaData(excludeFromMetaData=false,isManyToManyWithProperties = false,isSource=false)
	private FileSystem FileSystem_residesOn;

	/**
	 * Default Constructor
	 */
	public LogicalVolume() {
		// Calls super directly, so these two names skip this class's own setProperty name check
		// and go to the superclass's generic property handling.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	// -----------------------------------------------------------------------
	// Property-based or collection access
	// -----------------------------------------------------------------------
	public Object getProperty(String propertyName) {
		// equalsIgnoreCase is invoked on propertyName, so a null name throws NullPointerException.
		// Any name other than the FileSystem link falls through to StorageExtent.
		if (propertyName.equalsIgnoreCase(ATTRNAME_FILE_SYSTEM_RESIDES_ON)) {
			return getFileSystem_residesOn();
		}
		return super.getProperty(propertyName);
	}

	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	public void setProperty(String propertyName, Object value) {
		// The value is cast to FileSystem, so an object of another type throws ClassCastException.
		// A null value is accepted and clears the link.
		if (propertyName.equalsIgnoreCase(ATTRNAME_FILE_SYSTEM_RESIDES_ON)) {
			setFileSystem_residesOn((FileSystem) value);
		} else {
			super.setProperty(propertyName, value);
		}
	}

	public void addCollection(String collectionName, Collection collection) {
		super.addCollection(collectionName, collection);
	}

	public void removeCollection(String collectionName, Collection collection) {
		super.removeCollection(collectionName, collection);
	}

	public List<String> getPropertyNames() {
		// Returns a fresh mutable copy, so callers can change it without touching the shared
		// unmodifiable list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	// -----------------------------------------------------------------------
	// Typical getters/setters
	// -----------------------------------------------------------------------


	/**
	 * @return the FileSystem attribute value
	 */
	public FileSystem getFileSystem_residesOn() {
		// Goes through the static accessor so that, on a managed instance, the StateManager is
		// told of the read and can load the lazy relationship first.
		return pcGetFileSystem_residesOn(this);
	}

	/**
	 * @param FileSystem_residesOn
	 *            the FileSystem to set
	 */
	public void setFileSystem_residesOn(FileSystem FileSystem_residesOn) {
		pcSetFileSystem_residesOn(this, FileSystem_residesOn);
	}

	public String toString() {
		StringBuffer strBuff = new StringBuffer();
		strBuff.append(super.toString());

		return strBuff.toString();
	}


/**
 * Number of managed fields claimed by StorageExtent and its ancestors; this class's field indexes
 * start right after it. It is read once, during class initialization.
 */
private static int pcInheritedFieldCount = StorageExtent.pcGetManagedFieldCount();
/**
 * Parallel metadata arrays for OpenJPA. Position 0 here is relative index 0 in the pcReplaceField,
 * pcProvideField and pcCopyField switches.
 */
private static String[] pcFieldNames = new String[] {"FileSystem_residesOn"};
private static Class[] pcFieldTypes = new Class[] {((LogicalVolume.fileSystemClass != null) ? LogicalVolume.fileSystemClass : (LogicalVolume.fileSystemClass = LogicalVolume.classForName("com.ibm.usmi.datamodel.sysrelated.FileSystem")))};
private static byte[] pcFieldFlags = new byte[] {5};
private static Class pcPCSuperclass = (!(LogicalVolume.storageExtentClass == null) ? LogicalVolume.storageExtentClass : (LogicalVolume.storageExtentClass = LogicalVolume.classForName("com.ibm.usmi.datamodel.device.StorageExtent")));
/**
 * Registers the class with PCRegistry along with a template instance. Static initializers run in
 * textual order, so this block must follow the metadata arrays, which would otherwise still be
 * null.
 */
static
{
PCRegistry.register((!(LogicalVolume.logicalVolumeClass == null) ? LogicalVolume.logicalVolumeClass : (LogicalVolume.logicalVolumeClass = LogicalVolume.classForName("com.ibm.usmi.datamodel.device.LogicalVolume"))), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "LogicalVolume", new LogicalVolume());
}

/**
 * Declared without initializers, so the Class objects already cached by the earlier static
 * initializers are not reset to null when initialization reaches these lines.
 */
static Class storageExtentClass;
static Class fileSystemClass;
static Class logicalVolumeClass;

/**
 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked error that can
 * be thrown from inside static field initializers.
 */
static Class classForName(String name)
{
	try
	{
		return Class.forName(name);
	}
	catch (ClassNotFoundException e)
	{
		throw new NoClassDefFoundError(e.getMessage());
	}
}
public int pcGetEnhancementContractVersion()
{
	return 2;
}

/**
 * Clears the superclass's managed fields first, then nulls this class's link.
 */
protected void pcClearFields()
{
	super.pcClearFields();
	this.FileSystem_residesOn = null;
}

/**
 * The StateManager is attached before key fields are copied from the object id. When clear is
 * true, managed fields are reset before either step.
 */
public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
{
	LogicalVolume pc = new LogicalVolume();
	if (clear)
		pc.pcClearFields();
	pc.pcStateManager = sm;
	pc.pcCopyKeyFieldsFromObjectId(oid);
	return pc;
}

public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
{
	LogicalVolume pc = new LogicalVolume();
	if (clear)
		pc.pcClearFields();
	pc.pcStateManager = sm;
	return pc;
}

/**
 * Each level adds its own count to its parent's: 1 here for the FileSystem link. A subclass of
 * LogicalVolume would therefore number its fields from StorageExtent's count plus 1.
 */
protected static int pcGetManagedFieldCount()
{
	return 1 + StorageExtent.pcGetManagedFieldCount();
}

/**
 * Subtracts the inherited count to find this class's slot, and delegates negative results to the
 * ancestor. With 7 inherited fields, index 7 gives 0 and takes the new FileSystem value from the
 * StateManager, while index 8 has no slot and throws IllegalArgumentException.
 */
public void pcReplaceField(int index)
{
	int i = index - pcInheritedFieldCount;
	if (i < 0) {
		super.pcReplaceField(index);
		return;
	}
	switch (i) { case 0:
		this.FileSystem_residesOn = ((FileSystem)this.pcStateManager.replaceObjectField(this, index)); break;
	default: throw new IllegalArgumentException();
	}
}

/**
 * Handles indices in array order. An invalid index stops the loop with the earlier fields already
 * replaced.
 */
public void pcReplaceFields(int[] indices)
{
	int i = indices.length;
	for (int j = 0; j < i; ++j)
		pcReplaceField(indices[j]);
}

/**
 * Same index mapping as pcReplaceField, but it hands the current value to the StateManager instead
 * of taking a new one.
 */
public void pcProvideField(int index)
{
	int i = index - pcInheritedFieldCount;
	if (i < 0) {
		super.pcProvideField(index);
		return;
	}
	switch (i) { case 0:
		this.pcStateManager.providedObjectField(this, index, this.FileSystem_residesOn); break;
	default: throw new IllegalArgumentException();
	}
}

public void pcProvideFields(int[] indices)
{
	int i = indices.length;
	for (int j = 0; j < i; ++j)
		pcProvideField(indices[j]);
}

/**
 * Copies the field directly from another LogicalVolume, using the same relative-index mapping.
 */
protected void pcCopyField(LogicalVolume other, int index)
{
	int i = index - pcInheritedFieldCount;
	if (i < 0) {
		super.pcCopyField(other, index);
		return;
	}
	switch (i) { case 0:
		this.FileSystem_residesOn = other.FileSystem_residesOn; break;
	default: throw new IllegalArgumentException();
	}
}

/**
 * Both instances must share one StateManager, and that StateManager must be non-null. Two
 * unmanaged instances pass the first check and then fail with IllegalStateException. A source that
 * is not a LogicalVolume throws ClassCastException at the cast.
 */
public void pcCopyFields(Object from, int[] indices) {
	LogicalVolume other = (LogicalVolume)from;
	if (other.pcStateManager != this.pcStateManager)
		throw new IllegalArgumentException();
	if (this.pcStateManager == null)
		throw new IllegalStateException();
	int i = indices.length;
	for (int j = 0; j < i; ++j)
		pcCopyField(other, indices[j]);
}

/**
 * An unmanaged instance returns the raw field. A managed one first reports the access at the
 * absolute index (inherited count plus 0) so the lazily fetched field can be loaded before it is
 * read.
 */
private static final FileSystem pcGetFileSystem_residesOn(LogicalVolume pc) {
	if (pc.pcStateManager == null)
		return pc.FileSystem_residesOn;
	int fieldIndex = pcInheritedFieldCount + 0;
	pc.pcStateManager.accessingField(fieldIndex);
	return pc.FileSystem_residesOn;
}

/**
 * On a managed instance the field is not assigned here; the StateManager receives the absolute
 * index with the old and new values and handles the change.
 */
private static final void pcSetFileSystem_residesOn(LogicalVolume pc, FileSystem value)
{
	if (pc.pcStateManager == null) {
		pc.FileSystem_residesOn = value;
		return;
	}
	pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.FileSystem_residesOn, value, 0); }
}

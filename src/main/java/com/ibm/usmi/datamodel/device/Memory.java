/*
 * Defines the Memory persistent entity, a StorageExtent subclass in the shared single table,
 * distinguished by its DTYPE discriminator, with three optional scalar columns: a volatile flag
 * and starting and ending addresses. The typed getters and setters and the case-insensitive
 * getProperty/setProperty all end in static pcGet/pcSet accessors. These accessors route through
 * an attached OpenJPA StateManager when one is present and touch the fields directly otherwise.
 * The pc methods number the three fields after StorageExtent's managed fields in alphabetical
 * order: EndingAddress, StartingAddress, Volatile.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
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

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = Memory.OBJECT_TYPE)
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("191")
@AbstractWithTable(value = "false")
@Category(value = "Device")
public class Memory extends StorageExtent implements PersistenceCapable {

	public static final String OBJECT_TYPE = "Memory";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.Memory";

	/**
	 * Each name serves both as its field's column name and as the key for the name-based property
	 * methods, which match it case-insensitively.
	 */
	public static final String ATTRNAME_VOLATILE = "Volatile";
	public static final String ATTRNAME_STARTING_ADDRESS = "StartingAddress";
	public static final String ATTRNAME_ENDING_ADDRESS = "EndingAddress";
	

	private static final List<String> PROPERTY_NAME_LIST;

	// -------- Initialization block --------------------------
	// Build static list of properties
	static {
		// Inherited names come first and this class's three follow. For a superclass list of n
		// names, the result has n + 3 entries ending with Volatile, StartingAddress,
		// EndingAddress.
		List<String> tmpList = new ArrayList<String>();

		tmpList.addAll(StorageExtent.getStaticPropertyNames());
		
		// Add self specific properties
		tmpList.add(ATTRNAME_VOLATILE);
		tmpList.add(ATTRNAME_STARTING_ADDRESS);
		tmpList.add(ATTRNAME_ENDING_ADDRESS);

		// Kept unmodifiable because getStaticPropertyNames shares this instance with subclasses.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpList);
	}

	// ///////////////////////////////////////////////////////////////////////
	// Attributes

	// Volatile
	@Basic(optional = true)
	@OriginalType(value = "boolean")
	@Column(name = ATTRNAME_VOLATILE)
	private Boolean Volatile;

	// StartingAddress
	@Basic(optional = true)
	@Unsigned
	@Units(value="KiloBytes")
	@OriginalType(value = "uint64")
	@Column(name = ATTRNAME_STARTING_ADDRESS)
	private Long StartingAddress;//Long

	// EndingAddress
	@Basic(optional = true)
	@Unsigned
	@Units(value="KiloBytes")
	@OriginalType(value = "uint64")
	@Column(name = ATTRNAME_ENDING_ADDRESS)
	private Long EndingAddress;//Long
	
	/**
	 * Default Constructor
	 */
	public Memory() {
		// Calls super directly, so these names bypass this class's own name checks in setProperty.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	// -----------------------------------------------------------------------
	// Property-based or collection access
	// -----------------------------------------------------------------------
	public Object getProperty(String propertyName) {
		// Names are tested in turn with equalsIgnoreCase on propertyName, so a null name throws
		// NullPointerException. Reads use the pcGet accessors, which also notify an attached
		// StateManager.
		if ( propertyName.equalsIgnoreCase(ATTRNAME_VOLATILE) ) {
			return pcGetVolatile(this);
		}  
		if ( propertyName.equalsIgnoreCase(ATTRNAME_STARTING_ADDRESS) ) {
			return pcGetStartingAddress(this);
		}
		if ( propertyName.equalsIgnoreCase(ATTRNAME_ENDING_ADDRESS) ) {
			return pcGetEndingAddress(this);
		}
		return super.getProperty(propertyName);
	}

	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	public void setProperty(String propertyName, Object value) {
		// Values are cast to the field's wrapper type, so a Long passed for Volatile or an Integer
		// passed for StartingAddress throws ClassCastException. Null is accepted and clears the
		// field.
		if( propertyName.equalsIgnoreCase(ATTRNAME_VOLATILE) ) {
			pcSetVolatile(this, (Boolean)value);
		} else if ( propertyName.equalsIgnoreCase(ATTRNAME_STARTING_ADDRESS) ) {
			pcSetStartingAddress(this, (Long)value);
		} else if ( propertyName.equalsIgnoreCase(ATTRNAME_ENDING_ADDRESS) ) {
			pcSetEndingAddress(this, (Long)value);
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
		// Returns a fresh copy so callers cannot alter the shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}
	// -----------------------------------------------------------------------
	// Typical getters/setters
	// -----------------------------------------------------------------------
	/**
	 * @return the Volatile value
	 */
	public Boolean getVolatile() {
		return pcGetVolatile(this);
	}

	/**
	 * @param Volatile the Volatile value to set
	 */
	public void setVolatile(Boolean Volatile) {
		 pcSetVolatile(this,Volatile);
	}

	/**
	 * @return the StartingAddress value
	 */
	public Long getStartingAddress() {
		// StartingAddress and EndingAddress are marked as uint64 kilobytes but are held in a
		// signed Long, so stored values at or above 2^63 read back as negative.
		return pcGetStartingAddress(this);
	}

	/**
	 * @param StartingAddress the StartingAddress to set
	 */
	public void setStartingAddress(Long StartingAddress) {
		pcSetStartingAddress(this,StartingAddress);
	}

	/**
	 * @return the EndingAddress value
	 */
	public Long getEndingAddress() {
		return pcGetEndingAddress(this);
	}

	/**
	 * @param EndingAddress the EndingAddress to set
	 */
	public void setEndingAddress(Long EndingAddress) {
		pcSetEndingAddress(this,EndingAddress);
	}
	
	public String toString() {
		StringBuffer strBuff = new StringBuffer();
		strBuff.append(super.toString());

		// Each own attribute goes on a new tab-indented line after the superclass text, as name,
		// colon and value, with the value text taken from getPropertyString.
		strBuff.append("\n\t").append(ATTRNAME_VOLATILE).append(": ")
		.append(getPropertyString(ATTRNAME_VOLATILE));

		strBuff.append("\n\t").append(ATTRNAME_STARTING_ADDRESS).append(": ")
		.append(getPropertyString(ATTRNAME_STARTING_ADDRESS));

		strBuff.append("\n\t").append(ATTRNAME_ENDING_ADDRESS).append(": ")
		.append(getPropertyString(ATTRNAME_ENDING_ADDRESS));

		return strBuff.toString();
	}	
	
/**
 * StorageExtent's managed field count, read once at class initialization; this class's three
 * fields are numbered from here.
 */
private static int pcInheritedFieldCount = StorageExtent.pcGetManagedFieldCount();
/**
 * Entry k in these arrays is relative index k in the switches below and the offset used by the
 * pcGet/pcSet accessors. Reordering one without the others would mismatch fields.
 */
private static String[] pcFieldNames = new String[] {"EndingAddress", "StartingAddress", "Volatile"};
/**
 * Both Long entries use the cached longClass, so the second entry reuses the Class that the first
 * one loaded.
 */
private static Class[] pcFieldTypes = new Class[] {((Memory.longClass != null) ? Memory.longClass : (Memory.longClass = Memory.classForName("java.lang.Long"))), ((Memory.longClass != null) ? Memory.longClass : (Memory.longClass = Memory.classForName("java.lang.Long"))), ((Memory.booleanClass != null) ? Memory.booleanClass : (Memory.booleanClass = Memory.classForName("java.lang.Boolean")))};
private static byte[] pcFieldFlags = new byte[] {26, 26, 26};
private static Class pcPCSuperclass = (!(Memory.storageExtentClass == null) ? Memory.storageExtentClass : (Memory.storageExtentClass = Memory.classForName("com.ibm.usmi.datamodel.device.StorageExtent")));
/**
 * Must follow the metadata arrays, because static initializers run in textual order and
 * registration reads those arrays together with a template instance.
 */
static
{
PCRegistry.register((!(Memory.memoryClass == null) ? Memory.memoryClass : (Memory.memoryClass = Memory.classForName("com.ibm.usmi.datamodel.device.Memory"))), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Memory", new Memory());
}

/**
 * Declared without initializers, so the Class objects cached by the earlier initializers are not
 * reset to null.
 */
static Class storageExtentClass;
static Class longClass;
static Class booleanClass;
static Class memoryClass;

/**
 * Turns ClassNotFoundException into the unchecked NoClassDefFoundError so it can be thrown from
 * static field initializers.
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
 * Clears the superclass's managed fields first, then this class's three fields.
 */
protected void pcClearFields()
{
	super.pcClearFields();
	this.EndingAddress = null;
	this.StartingAddress = null;
	this.Volatile = null;
}

/**
 * The StateManager is attached before key fields are copied from the object id. When clear is
 * true, managed fields are reset beforehand.
 */
public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
{
	Memory pc = new Memory();
	if (clear)
		pc.pcClearFields();
	pc.pcStateManager = sm;
	pc.pcCopyKeyFieldsFromObjectId(oid);
	return pc;
}

public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
{
	Memory pc = new Memory();
	if (clear)
		pc.pcClearFields();
	pc.pcStateManager = sm;
	return pc;
}

/**
 * Adds 3 own fields to StorageExtent's count. This number must match the length of the metadata
 * arrays.
 */
protected static int pcGetManagedFieldCount()
{
	return 3 + StorageExtent.pcGetManagedFieldCount();
}

/**
 * Subtracts the inherited count, and ancestors handle negative results. With 7 inherited fields,
 * index 7 gives EndingAddress, index 8 gives i = 1 and StartingAddress, and index 10 gives i = 3
 * and throws IllegalArgumentException. The StateManager's Object is cast to Long or Boolean to
 * match the slot.
 */
public void pcReplaceField(int index)
{
	int i = index - pcInheritedFieldCount;
	if (i < 0) {
		super.pcReplaceField(index);
		return;
	}
	switch (i) { case 0:
		this.EndingAddress = ((Long)this.pcStateManager.replaceObjectField(this, index)); break;
	case 1:
		this.StartingAddress = ((Long)this.pcStateManager.replaceObjectField(this, index)); break;
	case 2:
		this.Volatile = ((Boolean)this.pcStateManager.replaceObjectField(this, index)); break;
	default: throw new IllegalArgumentException();
	}
}

/**
 * Handles indices in array order. A bad index stops the loop after the earlier ones are done.
 */
public void pcReplaceFields(int[] indices)
{
	int i = indices.length;
	for (int j = 0; j < i; ++j)
		pcReplaceField(indices[j]);
}

/**
 * Same mapping as pcReplaceField, but it hands each current value to the StateManager instead of
 * taking a new one.
 */
public void pcProvideField(int index)
{
	int i = index - pcInheritedFieldCount;
	if (i < 0) {
		super.pcProvideField(index);
		return;
	}
	switch (i) { case 0:
		this.pcStateManager.providedObjectField(this, index, this.EndingAddress); break;
	case 1:
		this.pcStateManager.providedObjectField(this, index, this.StartingAddress); break;
	case 2:
		this.pcStateManager.providedObjectField(this, index, this.Volatile); break;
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
 * Copies the selected field directly from another Memory, using the same relative-index mapping.
 */
protected void pcCopyField(Memory other, int index)
{
	int i = index - pcInheritedFieldCount;
	if (i < 0) {
		super.pcCopyField(other, index);
		return;
	}
	switch (i) { case 0:
		this.EndingAddress = other.EndingAddress; break;
	case 1:
		this.StartingAddress = other.StartingAddress; break;
	case 2:
		this.Volatile = other.Volatile; break;
	default: throw new IllegalArgumentException();
	}
}

/**
 * Both instances must share one non-null StateManager. Two unmanaged instances pass the equality
 * check and then fail with IllegalStateException. A source that is not a Memory throws
 * ClassCastException.
 */
public void pcCopyFields(Object from, int[] indices) {
	Memory other = (Memory)from;
	if (other.pcStateManager != this.pcStateManager)
		throw new IllegalArgumentException();
	if (this.pcStateManager == null)
		throw new IllegalStateException();
	int i = indices.length;
	for (int j = 0; j < i; ++j)
		pcCopyField(other, indices[j]);
}

/**
 * Unmanaged reads return the raw field. Managed reads first report the access at inherited count
 * plus 0, the EndingAddress slot.
 */
private static final Long pcGetEndingAddress(Memory pc) {
	if (pc.pcStateManager == null)
		return pc.EndingAddress;
	int fieldIndex = pcInheritedFieldCount + 0;
	pc.pcStateManager.accessingField(fieldIndex);
	return pc.EndingAddress;
}

/**
 * On a managed instance, the StateManager receives index inherited plus 0 with the old and new
 * values instead of the field being assigned here.
 */
private static final void pcSetEndingAddress(Memory pc, Long value) {
	if (pc.pcStateManager == null) {
		pc.EndingAddress = value;
		return;
	}
	pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.EndingAddress, value, 0); }

/**
 * Uses offset 1, the StartingAddress slot, in step with the metadata arrays and the switches.
 */
private static final Long pcGetStartingAddress(Memory pc) {
	if (pc.pcStateManager == null)
		return pc.StartingAddress;
	int fieldIndex = pcInheritedFieldCount + 1;
	pc.pcStateManager.accessingField(fieldIndex);
	return pc.StartingAddress;
}

/**
 * Managed writes pass offset 1 and the old and new values to the StateManager. Unmanaged writes
 * assign directly.
 */
private static final void pcSetStartingAddress(Memory pc, Long value) {
	if (pc.pcStateManager == null) {
		pc.StartingAddress = value;
		return;
	}
	pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 1, pc.StartingAddress, value, 0); }

/**
 * Uses offset 2, the Volatile slot, the last of this class's three fields.
 */
private static final Boolean pcGetVolatile(Memory pc) {
	if (pc.pcStateManager == null)
		return pc.Volatile;
	int fieldIndex = pcInheritedFieldCount + 2;
	pc.pcStateManager.accessingField(fieldIndex);
	return pc.Volatile;
}

/**
 * Managed writes pass offset 2 with the old and new values to the StateManager. Unmanaged writes
 * assign the field directly.
 */
private static final void pcSetVolatile(Memory pc, Boolean value) {
	if (pc.pcStateManager == null) {
		pc.Volatile = value;
		return;
	}
	pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 2, pc.Volatile, value, 0); }
}

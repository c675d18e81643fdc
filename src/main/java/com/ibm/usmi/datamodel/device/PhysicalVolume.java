/*
 * Maps a physical storage volume as a JPA entity in the single table it shares with StorageExtent.
 * It adds an IEEE volume name, a usage string, a reserved-device flag and an optional link to the
 * file system that resides on the volume. Callers reach these values through typed getters and
 * setters or through string-keyed getProperty and setProperty, and both routes end in the static
 * pc accessors. Those accessors use the field directly when no OpenJPA state manager is attached,
 * and otherwise pass every read and write through it. The remaining pc methods and the closing
 * static block implement OpenJPA's PersistenceCapable contract, addressing the four fields by
 * index after the fields StorageExtent manages.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.sysrelated.FileSystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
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
import javax.persistence.OneToOne;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * <code>PhysicalVolume</code> represents a physical volume of the storage
 * subsystem.
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n" +
		"(C) Copyright Acme Co. 2009, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Acme Co.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "PhysicalVolume")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "195")
@AbstractWithTable(value = "false")
@Category(value = "Device")
public class PhysicalVolume extends StorageExtent implements PersistenceCapable {

	/**
	 * These names are the keys that getProperty and setProperty compare case-insensitively, so
	 * "mapped" and "MAPPED" both reach the Mapped field.
	 */
	public static final String OBJECT_TYPE               = "PhysicalVolume";
	public static final String CLASSNAME                 = "com.ibm.usmi.datamodel.device.PhysicalVolume";
	public static final String ATTRNAME_IEEEVOLUME_NAME  = "IEEEVolumeName";
	public static final String ATTRNAME_MAPPED           = "Mapped";
	public static final String ATTRNAME_IS_RESERVED_STORAGE_DEVICE = "IsReservedStorageDevice";
	public static final String ATTRNAME_FILE_SYSTEM_RESIDES_ON      = "FileSystem_residesOn";
	
	/**
	 * Holds the superclass names followed by this class's three attribute names, and cannot be
	 * modified once the static block below fills it.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	/**
	 * IEEE name of the volume. <b> Original Type: </b> string
	 */
	@Basic
	@OriginalType(value = "string")
	@Column(name = "IEEEVolumeName", length = 128)
	@Hidden
	private String   IEEEVolumeName;

	/**
	 * Indicates how the physical volume is being used.
	 * <b> Original Type: </b> string
	 */
	@Basic
	@OriginalType(value = "string")
	@Column(name = "Mapped", length = 32)
	private String   Mapped;


	/**
	 * A Boolean wrapper rather than a primitive, so null can stand for a value that was never set.
	 */
	@Basic
	@OriginalType(value = "boolean")
	@Column(name = "IsReservedStorageDevice")
    @Experimental
	private Boolean  IsReservedStorageDevice;


	/**
	 * This side holds no foreign key because the mapping belongs to FileSystem's
	 * residesOn_PhysicalVolume. The link is loaded lazily, and persist, merge and refresh cascade
	 * to it while remove does not.
	 */
	@OneToOne(mappedBy = "residesOn_PhysicalVolume", optional = true, cascade = {CascadeType.PERSIST, CascadeType.MERGE,
			CascadeType.REFRESH}, fetch = FetchType.LAZY)
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
	private FileSystem FileSystem_residesOn;

	/**
	 * The two properties are set through super.setProperty because their names are not handled by
	 * this class's override.
	 */
	public PhysicalVolume(){
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}


	@Override
	public Object getProperty(String propName) {

		// A null propName throws NullPointerException here, and any name not matched below falls
		// through to StorageExtent.
		if (propName.equalsIgnoreCase(ATTRNAME_IEEEVOLUME_NAME)) {
			return pcGetIEEEVolumeName(this);
		} else if (propName.equalsIgnoreCase(ATTRNAME_MAPPED)) {
			return pcGetMapped(this);
		} else if (propName.equalsIgnoreCase(ATTRNAME_IS_RESERVED_STORAGE_DEVICE)) {
			return pcGetIsReservedStorageDevice(this);
		} else if (propName.equalsIgnoreCase(PhysicalVolume.ATTRNAME_FILE_SYSTEM_RESIDES_ON)){
			return getFileSystem_residesOn();
		} else {
			return super.getProperty(propName);
		}

	}

    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

	@Override
	public void setProperty(String propName, Object propValue) {
		if (propName.equalsIgnoreCase(ATTRNAME_IEEEVOLUME_NAME)) {
			// The casts throw ClassCastException when the value has the wrong type, and no field
			// is changed in that case.
			pcSetIEEEVolumeName(this, (String)propValue);
		} else if (propName.equalsIgnoreCase(ATTRNAME_MAPPED)) {
			pcSetMapped(this, (String)propValue);
		} else if (propName.equalsIgnoreCase(ATTRNAME_IS_RESERVED_STORAGE_DEVICE)) {
			pcSetIsReservedStorageDevice(this, (Boolean)propValue);
		} else if (propName.equalsIgnoreCase(PhysicalVolume.ATTRNAME_FILE_SYSTEM_RESIDES_ON)) {
			setFileSystem_residesOn((FileSystem)propValue);
		} else {
			super.setProperty(propName, propValue);
		}
	}

	@Override
	public void addCollection(String propName, Collection collection){
		super.addCollection(propName, collection);
	}

	@Override
	public void removeCollection(String propName, Collection collection){
		super.removeCollection(propName, collection);
	}

	@Override
	public List<String> getPropertyNames() {
		// Returns a new copy each time, so callers may change their list without touching the
		// shared one.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Returns the shared unmodifiable list so a subclass can copy it into its own list, in the
	 * same way this class copies StorageExtent's list.
	 */
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	static{
		List<String> l = new ArrayList<String>();
        // Superclass names come first, so a caller sees inherited attributes before the three
        // added here.
        l.addAll(StorageExtent.getStaticPropertyNames());
		l.add(ATTRNAME_IEEEVOLUME_NAME);
		l.add(ATTRNAME_MAPPED);
		l.add(ATTRNAME_IS_RESERVED_STORAGE_DEVICE);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(l);
	}




	public String getIEEEVolumeName () {
		return pcGetIEEEVolumeName(this);
	}

	public void setIEEEVolumeName (String IEEEVolumeName) {
		 pcSetIEEEVolumeName(this, IEEEVolumeName);
	}

	public String getMapped () {
		return pcGetMapped(this);
	}

	public void setMapped (String Mapped) {
		 pcSetMapped(this, Mapped);
	}

	public Boolean getIsReservedStorageDevice () {
		return pcGetIsReservedStorageDevice(this);
	}

	public void setIsReservedStorageDevice (Boolean IsReservedStorageDevice) {
		 pcSetIsReservedStorageDevice(this, IsReservedStorageDevice);
	}


	public FileSystem getFileSystem_residesOn() {
		return pcGetFileSystem_residesOn(this);
	}


	public void setFileSystem_residesOn(FileSystem FileSystem_residesOn)  {
		pcSetFileSystem_residesOn(this, FileSystem_residesOn);
	}


	@Override
	public String toString() {
		// Appends each of the three scalar attributes on its own tab-indented line after the
		// superclass text.
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());

		sb.append("\n\t").append(ATTRNAME_IEEEVOLUME_NAME)
			.append(": ").append(getPropertyString(ATTRNAME_IEEEVOLUME_NAME));
		sb.append("\n\t").append(ATTRNAME_MAPPED)
		.append(": ").append(getPropertyString(ATTRNAME_MAPPED));
		sb.append("\n\t").append(ATTRNAME_IS_RESERVED_STORAGE_DEVICE)
			.append(": ").append(getPropertyString(ATTRNAME_IS_RESERVED_STORAGE_DEVICE));
		return sb.toString();
	}

	private static int pcInheritedFieldCount       ;
	private static String[] pcFieldNames           ;
	private static Class[] pcFieldTypes            ;
	private static byte[] pcFieldFlags             ;
	private static Class pcPCSuperclass            ;
	public int pcGetEnhancementContractVersion      ()
	{

	    return 2;
	}

	static Class classForName(String pcClassName)
	{
		try {
		    // A static initializer cannot throw the checked ClassNotFoundException, so a missing
		    // class is rethrown as NoClassDefFoundError.
		    return Class.forName (pcClassName);
		}
		catch (ClassNotFoundException ex) {
		    throw new NoClassDefFoundError (ex.getMessage ());
		}
	}

	protected  void pcClearFields() {
			// Clears the inherited fields first, then sets all four of this class's fields to
			// null.
			super.pcClearFields();
			this.FileSystem_residesOn             = null        ;
			this.IEEEVolumeName            = null        ;
			this.IsReservedStorageDevice    = null        ;
			this.Mapped                    = null        ;
	}

	protected static int pcGetManagedFieldCount     ()
	{

	    // A subclass uses this total as its own inherited count. For example, if StorageExtent
	    // manages 10 fields, this returns 14 and a subclass's first own field gets index 14.
	    return 4
	       + StorageExtent.pcGetManagedFieldCount();

	}

	public void pcReplaceField(int fieldIndex)
	{
	   // Turns the absolute index into a local one. For example, with 10 inherited fields, index
	   // 12 gives i = 2 and IsReservedStorageDevice, while index 7 gives i = -3 and is handed to
	   // the superclass.
	   int i = fieldIndex - pcInheritedFieldCount;
	   if (i < 0) {
			super.pcReplaceField(fieldIndex);
			return;
	   }
	   switch (i) {
	    case 0:
		// The state manager supplies the new value, and the local index order (0
		// FileSystem_residesOn, 1 IEEEVolumeName, 2 IsReservedStorageDevice, 3 Mapped) must match
		// pcFieldNames.
		this.FileSystem_residesOn                              = (FileSystem)this.pcStateManager.replaceObjectField (this, fieldIndex);
		break;
	    case 1:
		this.IEEEVolumeName              = this.pcStateManager.replaceStringField (this, fieldIndex);
		break;
	    case 2:
		this.IsReservedStorageDevice                    = (Boolean)this.pcStateManager.replaceObjectField (this, fieldIndex);
		break;
	    case 3:
		this.Mapped                    = this.pcStateManager.replaceStringField (this, fieldIndex);
		break;
	    default:
		// A local index of 4 or more is not managed by this class or its superclasses.
		throw new IllegalArgumentException();
	    }
	}

	public void pcReplaceFields(int fieldIndices[])
	{
	    for (int i = 0; i < fieldIndices.length; i++)
		this.pcReplaceField (fieldIndices[i]);
	}

	public void pcProvideField(int fieldIndex)
	{
	   int i = fieldIndex - pcInheritedFieldCount;
	   if (i < 0) {
			super.pcProvideField(fieldIndex);
			return;
	   }
	   switch (i) {
	    case 0:
		// Hands the current field value to the state manager rather than returning it, using the
		// same index order as pcReplaceField.
		this.pcStateManager.providedObjectField (this, fieldIndex, this.FileSystem_residesOn);
		break;
	    case 1:
		this.pcStateManager.providedStringField (this, fieldIndex, this.IEEEVolumeName);
		break;
	    case 2:
		this.pcStateManager.providedObjectField (this, fieldIndex, this.IsReservedStorageDevice);
		break;
	    case 3:
		this.pcStateManager.providedStringField (this, fieldIndex, this.Mapped);
		break;
	    default:
		throw new IllegalArgumentException();
	    }
	}

	public void pcProvideFields(int fieldIndices[])
	{
	    for (int i = 0; i < fieldIndices.length; i++)
		this.pcProvideField (fieldIndices[i]);
	}

	protected void pcCopyField(PhysicalVolume f, int fieldIndex)
	{
	   int i = fieldIndex - pcInheritedFieldCount;
	   if (i < 0) {
			super.pcCopyField(f, fieldIndex);
			return;
	   }
	   switch (i) {
	    case 0:
		// Copies straight from the other instance without telling any state manager about the
		// change.
		this.FileSystem_residesOn                                                                                                                                                                                                                                              = f.FileSystem_residesOn          ;
		break;
	    case 1:
		this.IEEEVolumeName                              = f.IEEEVolumeName;
		break;
	    case 2:
		this.IsReservedStorageDevice                                    = f.IsReservedStorageDevice;
		break;
	    case 3:
		this.Mapped                    = f.Mapped                   ;
		break;
	    default:
		throw new IllegalArgumentException();
	    }
	}

	public void pcCopyFields(Object f, int fieldIndices[])
	{
	    PhysicalVolume fo = (PhysicalVolume)f;
	    // Both objects must share one state manager. If both have none, this check passes and the
	    // next one throws IllegalStateException. An argument that is not a PhysicalVolume fails
	    // earlier with ClassCastException.
	    if (fo.pcStateManager != this.pcStateManager)
		throw new IllegalArgumentException();

	    if (this.pcStateManager == null)
		throw new IllegalStateException();

	    for (int i = 0; i < fieldIndices.length; i++)
		this.pcCopyField (fo, fieldIndices[i]);
	}

	private static final FileSystem pcGetFileSystem_residesOn(PhysicalVolume p){
	    // With no state manager attached, for example on a new or transient object, the field is
	    // returned as it stands.
	    if (p.pcStateManager == null)
		return p.FileSystem_residesOn;

	    int i = pcInheritedFieldCount + 0;
	    // Telling the state manager first gives it the chance to load the lazily fetched link
	    // before the field is read.
	    p.pcStateManager.accessingField (i);
	    return p.FileSystem_residesOn;
	}

	private static final void pcSetFileSystem_residesOn(PhysicalVolume p,FileSystem f){
	    if (p.pcStateManager == null){
        	p.FileSystem_residesOn = f;
		return;
	    }
	    // While managed, the field is not assigned here; the old and new values go to the state
	    // manager instead.
	    p.pcStateManager.settingObjectField (p, pcInheritedFieldCount + 0, p.FileSystem_residesOn, f, 0);
	}

	private static final String pcGetIEEEVolumeName(PhysicalVolume p){
	    if (p.pcStateManager == null)
		return p.IEEEVolumeName;

	    int i = pcInheritedFieldCount + 1;
	    p.pcStateManager.accessingField (i);
	    return p.IEEEVolumeName;
	}

	private static final void pcSetIEEEVolumeName(PhysicalVolume p,String s){
	    if (p.pcStateManager == null){
        	p.IEEEVolumeName = s;
		return;
	    }
	    p.pcStateManager.settingStringField (p, pcInheritedFieldCount + 1, p.IEEEVolumeName, s, 0);
	}

	private static final Boolean pcGetIsReservedStorageDevice(PhysicalVolume p){
	    if (p.pcStateManager == null)
		return p.IsReservedStorageDevice;

	    int i = pcInheritedFieldCount + 2;
	    p.pcStateManager.accessingField (i);
	    return p.IsReservedStorageDevice;
	}

	private static final void pcSetIsReservedStorageDevice(PhysicalVolume p,Boolean b){
	    if (p.pcStateManager == null){
        	p.IsReservedStorageDevice = b;
		return;
	    }
	    p.pcStateManager.settingObjectField (p, pcInheritedFieldCount + 2, p.IsReservedStorageDevice, b, 0);
	}

	private static final String pcGetMapped(PhysicalVolume p){
	    if (p.pcStateManager == null)
		return p.Mapped;

	    int i = pcInheritedFieldCount + 3;
	    p.pcStateManager.accessingField (i);
	    return p.Mapped;
	}

	private static final void pcSetMapped(PhysicalVolume p,String s){
	    if (p.pcStateManager == null){
        	p.Mapped = s;
		return;
	    }
	    p.pcStateManager.settingStringField (p, pcInheritedFieldCount + 3, p.Mapped, s, 0);
	}

    /**
     * The new instance is optionally cleared, then bound to the given state manager, and gets its
     * key fields from the object id.
     */
    public PersistenceCapable pcNewInstance (StateManager sm, Object oid, boolean clear)
    {
        PhysicalVolume result = new PhysicalVolume();
        if (clear) result.pcClearFields();
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable pcNewInstance (StateManager sm, boolean clear)
    {
        PhysicalVolume result = new PhysicalVolume();
        if (clear) result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }

    /**
     * These fields cache each Class object after its first lookup through classForName, so String
     * is looked up only once though it appears twice below.
     */
    static Class fileSystemClass;
    static Class stringClass;
    static Class booleanClass;
    static Class physicalVolumeClass;
    static Class storageExtentClass;

	// Registers the persistent field metadata of this class with OpenJPA.
	static {
		// Must run before any pc accessor, because every local index is offset from this count.
		pcInheritedFieldCount = StorageExtent.pcGetManagedFieldCount();
		pcPCSuperclass = storageExtentClass != null ? storageExtentClass :
		(storageExtentClass = PhysicalVolume.classForName ("com.ibm.usmi.datamodel.device.StorageExtent"));
		// The names are in the same order as the switch cases, which is how an absolute index
		// minus the inherited count selects a field.
		pcFieldNames = new String[] {"FileSystem_residesOn", "IEEEVolumeName", "IsReservedStorageDevice", "Mapped" };
		pcFieldTypes = new Class[] { fileSystemClass != null ? fileSystemClass : (fileSystemClass = PhysicalVolume.classForName ("com.ibm.usmi.datamodel.sysrelated.FileSystem")), stringClass != null ? stringClass : (stringClass = PhysicalVolume.classForName ("java.lang.String")), booleanClass != null ? booleanClass : (booleanClass = PhysicalVolume.classForName ("java.lang.Boolean")), stringClass != null ? stringClass : (stringClass = PhysicalVolume.classForName ("java.lang.String")) };
		pcFieldFlags = new byte[] { 5, 26, 26, 26 };
		// Registers the field names, types and flags with the superclass, the entity name and a
		// fresh PhysicalVolume as this class's instance in the registry.
		PCRegistry.register (physicalVolumeClass != null ? physicalVolumeClass : (physicalVolumeClass = PhysicalVolume.classForName ("com.ibm.usmi.datamodel.device.PhysicalVolume")),
        pcFieldNames,
        pcFieldTypes,
        pcFieldFlags,
        pcPCSuperclass,
        "PhysicalVolume",
        new PhysicalVolume ());
	}
}

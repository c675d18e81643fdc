/*
 * Defines the persisted pointing-device entity, which adds six attributes to UserDevice and is
 * stored in the parent's single table. The attributes are reached in two ways: through typed
 * getters and setters, and through case-insensitive name-based getProperty and setProperty, which
 * pass enum values as ordinal Integers. Both routes go through the static pcGet and pcSet helpers.
 * When an OpenJPA StateManager is attached, those helpers report each read and write to it. The
 * pcReplace, pcProvide and pcCopy methods map absolute field indexes, offset by the inherited
 * field count, to this class's six fields, and the final static block registers this metadata with
 * PCRegistry.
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
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Single-table inheritance means rows of this type share the parent hierarchy's table and are told
 * apart by the integer DTYPE column holding this class's discriminator value.
 */
@Copyright("""


Licensed Materials - Property of Example Systems

(C) Copyright Example Systems Inc. 2009, 2012 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Systems Inc.


""")
@DiscriminatorColumn(name = "DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@Entity(name = "PointingDevice")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "199")
@AbstractWithTable("false")
@Category("Device")
public class PointingDevice extends UserDevice implements PersistenceCapable {
	/**
	 * The constructor writes this and CLASSNAME into the inherited ObjectType and Classname
	 * properties, so every new instance starts with them set.
	 */
	public static final String OBJECT_TYPE = "PointingDevice";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.PointingDevice";

	// BEGIN PROPERTIES
	public static final String ATTRNAME_POINTING_TYPE = "PointingType";
	public static final String ATTRNAME_NUMBER_OF_BUTTONS = "NumberOfButtons";
	public static final String ATTRNAME_HANDEDNESS = "Handedness";
	public static final String ATTRNAME_RESOLUTION = "Resolution";
	public static final String ATTRNAME_SENSITIVITY = "Sensitivity";
	public static final String ATTRNAME_DOUBLE_CLICK_RATE = "DoubleClickRate";

	// END PROPERTIES

	private static final List<String> PROPERTY_NAME_LIST;
	static {
		// Parent names come first and this class's six follow, so the list holds the parent's
		// count plus six names; subclasses can build on it through getStaticPropertyNames.
		List<String> pnames = new ArrayList<String>();
		pnames.addAll(UserDevice.getStaticPropertyNames());
		pnames.add(ATTRNAME_POINTING_TYPE);
		pnames.add(ATTRNAME_NUMBER_OF_BUTTONS);
		pnames.add(ATTRNAME_HANDEDNESS);
		pnames.add(ATTRNAME_RESOLUTION);
		pnames.add(ATTRNAME_SENSITIVITY);
		pnames.add(ATTRNAME_DOUBLE_CLICK_RATE);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(pnames);
	}
	
	/**
	 * Stored by ordinal, so a constant's position is its persisted value; inserting or reordering
	 * constants changes the meaning of rows already saved.
	 */
	public enum ENUM_PointingType { 
		_Other, _Unknown, _Mouse, _Track_Ball, _Track_Point, _Glide_Point, _Touch_Pad, _Touch_Screen, _Mouse_Optical_Sensor, Padding1, Padding2, Padding3, Padding4, Padding5 
	};
	/**
	 * Labels line up by position with the enum constants, e.g. index 3 is "Track Ball" for
	 * _Track_Ball, whose ordinal is 3.
	 */
	public static String[] ENUM_PointingType_Values = { "Other", "Unknown", "Mouse", "Track Ball", "Track Point", "Glide Point", "Touch Pad", "Touch Screen", "Mouse - Optical Sensor" };

	/**
	 * Persisted as the enum's ordinal from an unsigned 16-bit source value.
	 */
	@Basic
	@OriginalType(value = "uint16")
	@Unsigned()
	@Column(name = ATTRNAME_POINTING_TYPE)
	@Enumerated(value = EnumType.ORDINAL)
	private ENUM_PointingType PointingType; 

	/**
	 * Short holds the full unsigned 8-bit range 0 to 255, which a signed byte cannot.
	 */
	@Basic
	@OriginalType(value = "uint8")
	@Unsigned()
	@Column(name = ATTRNAME_NUMBER_OF_BUTTONS)
	private Short NumberOfButtons; 

	/**
	 * Also stored by ordinal, so _Left_Handed_Operation is persisted and exchanged as 3.
	 */
	public enum ENUM_Handedness { 
		_Unknown, _Not_Applicable, _Right_Handed_Operation, _Left_Handed_Operation, Padding1, Padding2 
	};
	public static String[] ENUM_Handedness_Values = { "Unknown", "Not Applicable", "Right Handed Operation", "Left Handed Operation" };

	@Basic
	@OriginalType(value = "uint16")
	@Unsigned()
	@Column(name = ATTRNAME_HANDEDNESS)
	@Enumerated(value = EnumType.ORDINAL)
	private ENUM_Handedness Handedness; 

	/**
	 * Long is used because the unsigned 32-bit range, up to 4294967295, overflows an int; the same
	 * holds for Sensitivity and DoubleClickRate.
	 */
	@Basic
	@OriginalType(value = "uint32")
	@Unsigned()
	@Column(name = ATTRNAME_RESOLUTION)
	@Units(value = "Counts per inch")
	private Long Resolution; 

	@Basic
	@OriginalType(value = "uint32")
	@Unsigned()
	@Column(name = ATTRNAME_SENSITIVITY)
	private Long Sensitivity; 

	@Basic
	@OriginalType(value = "uint32")
	@Unsigned()
	@Column(name = ATTRNAME_DOUBLE_CLICK_RATE)
	private Long DoubleClickRate; 

	/**
	 * Calls super.setProperty directly because the two names are not among this class's own
	 * attributes, so they would only fall through to the parent anyway.
	 */
	public PointingDevice() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	/**
	 * Names are matched case-insensitively, so "pointingtype" also works, and unmatched names go
	 * to the parent. Enum fields come back as Integer ordinals or null when unset; for example,
	 * Handedness set to _Right_Handed_Operation returns 2.
	 */
	@Override
	public Object getProperty(String attrName) {
		if (attrName.equalsIgnoreCase(ATTRNAME_POINTING_TYPE)) {
			if (pcGetPointingType(this) != null) {
				return pcGetPointingType(this).ordinal();
			} else {
				return null;
			}
		}
		
		if (attrName.equalsIgnoreCase(ATTRNAME_NUMBER_OF_BUTTONS)) {
			return pcGetNumberOfButtons(this);
		}
		
		if (attrName.equalsIgnoreCase(ATTRNAME_HANDEDNESS)) {
			if (pcGetHandedness(this) != null) {
				return pcGetHandedness(this).ordinal();
			} else {
				return null;
			}
		}
		
		if (attrName.equalsIgnoreCase(ATTRNAME_RESOLUTION)) {
			return pcGetResolution(this);
		}
		
		if (attrName.equalsIgnoreCase(ATTRNAME_SENSITIVITY)) {
			return pcGetSensitivity(this);
		}
		
		if (attrName.equalsIgnoreCase(ATTRNAME_DOUBLE_CLICK_RATE)) {
			return pcGetDoubleClickRate(this);
		}
		
		return super.getProperty(attrName);
	}
	
	/**
	 * Adds nothing, so every property's text form, this class's included, comes from the parent.
	 */
	@Override
	public String getPropertyString(String attributeName) {
		return super.getPropertyString(attributeName);
	}

	/**
	 * Mirrors getProperty: enum attributes take an Integer ordinal, e.g. ("Handedness", 3) stores
	 * _Left_Handed_Operation. A non-Integer value throws ClassCastException and an ordinal outside
	 * the enum's range throws ArrayIndexOutOfBoundsException. Numeric attributes need exactly
	 * Short or Long, so an Integer 5 for NumberOfButtons fails the cast.
	 */
	@Override
	public void setProperty(String attrName, Object attrValue) {
		if (attrName.equalsIgnoreCase(ATTRNAME_POINTING_TYPE)) {
			if (attrValue != null) {
				Integer nInt = (Integer) attrValue;
				pcSetPointingType(this, ENUM_PointingType.values()[nInt]);
				return;
			} else {
				pcSetPointingType(this, null);
			}
		}
		
		if (attrName.equalsIgnoreCase(ATTRNAME_NUMBER_OF_BUTTONS)) {
			pcSetNumberOfButtons(this, (Short) attrValue);
			return;
		}
		
		if (attrName.equalsIgnoreCase(ATTRNAME_HANDEDNESS)) {
			if (attrValue != null) {
				Integer nInt = (Integer) attrValue;
				pcSetHandedness(this, ENUM_Handedness.values()[nInt]);
				return;
			} else {
				pcSetHandedness(this, null);
			}
		}
		
		if (attrName.equalsIgnoreCase(ATTRNAME_RESOLUTION)) {
			pcSetResolution(this, (Long) attrValue);
			return;
		}
		
		if (attrName.equalsIgnoreCase(ATTRNAME_SENSITIVITY)) {
			pcSetSensitivity(this, (Long) attrValue);
			return;
		}
		
		if (attrName.equalsIgnoreCase(ATTRNAME_DOUBLE_CLICK_RATE)) {
			pcSetDoubleClickRate(this, (Long) attrValue);
			return;
		}
		
		super.setProperty(attrName, attrValue);
	}
	
	/**
	 * None of this class's attributes is a collection, so collection updates are handled entirely
	 * by the parent.
	 */
	@Override
	public void addCollection(String attrName, Collection attrValues) {
		super.addCollection(attrName, attrValues);

	}
	
	@Override
	public void removeCollection(String attrName, Collection attrValues) {
		super.removeCollection(attrName, attrValues);
		
	}
	
	/**
	 * Returns a fresh mutable copy, so callers can change it without touching the shared
	 * unmodifiable list.
	 */
	@Override
	public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	/**
	 * Returns the shared unmodifiable list itself, which lets a subclass's static initializer
	 * chain names the way the block above chains UserDevice's.
	 */
	protected static List<String> getStaticPropertyNames() { return PROPERTY_NAME_LIST; }
	
	// Accessors for all properties


	public ENUM_PointingType getPointingType() {
		// The typed accessors go through the same pcGet and pcSet helpers as the name-based
		// methods, so the state manager sees every access whichever route is used.
		return pcGetPointingType(this);
	}
	public void setPointingType(ENUM_PointingType newValue) {
		pcSetPointingType(this, newValue);
	}

	public Short getNumberOfButtons() {
		return pcGetNumberOfButtons(this);
	}
	public void setNumberOfButtons(Short newValue) {
		pcSetNumberOfButtons(this, newValue);
	}

	public ENUM_Handedness getHandedness() {
		return pcGetHandedness(this);
	}
	public void setHandedness(ENUM_Handedness newValue) {
		pcSetHandedness(this, newValue);
	}

	public Long getResolution() {
		return pcGetResolution(this);
	}
	public void setResolution(Long newValue) {
		pcSetResolution(this, newValue);
	}

	public Long getSensitivity() {
		return pcGetSensitivity(this);
	}
	public void setSensitivity(Long newValue) {
		pcSetSensitivity(this, newValue);
	}

	public Long getDoubleClickRate() {
		return pcGetDoubleClickRate(this);
	}
	public void setDoubleClickRate(Long newValue) {
		pcSetDoubleClickRate(this, newValue);
	}


	// end accessors

	// toString
	@Override
	public String toString() {
		// Each attribute appears on its own tab-indented line after the parent's text, with its
		// value formatted by getPropertyString.
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		buf.append("\n\t").append(ATTRNAME_POINTING_TYPE).append(": ").append(getPropertyString(ATTRNAME_POINTING_TYPE));
		buf.append("\n\t").append(ATTRNAME_NUMBER_OF_BUTTONS).append(": ").append(getPropertyString(ATTRNAME_NUMBER_OF_BUTTONS));
		buf.append("\n\t").append(ATTRNAME_HANDEDNESS).append(": ").append(getPropertyString(ATTRNAME_HANDEDNESS));
		buf.append("\n\t").append(ATTRNAME_RESOLUTION).append(": ").append(getPropertyString(ATTRNAME_RESOLUTION));
		buf.append("\n\t").append(ATTRNAME_SENSITIVITY).append(": ").append(getPropertyString(ATTRNAME_SENSITIVITY));
		buf.append("\n\t").append(ATTRNAME_DOUBLE_CLICK_RATE).append(": ").append(getPropertyString(ATTRNAME_DOUBLE_CLICK_RATE));
		return buf.toString();
	}

	@Override
	public int pcGetEnhancementContractVersion () {
		return 2;
	}

	/**
	 * Wraps the checked ClassNotFoundException in NoClassDefFoundError, an Error, so it can be
	 * called from static field initializers, which cannot throw checked exceptions.
	 */
	static Class loadClass (String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Clears the parent's fields first, then sets this class's six fields to null, which is the
	 * unset state the getters report.
	 */
	@Override
	protected void pcClearFields () {
		super.pcClearFields();
		DoubleClickRate = null;
		Handedness = null;
		NumberOfButtons = null;
		PointingType = null;
		Resolution = null;
		Sensitivity = null;
	}

	/**
	 * Fields are cleared before the state manager is attached, then the object id is passed to
	 * pcCopyKeyFieldsFromObjectId so the instance carries the key of the record it stands for.
	 */
	@Override
	public PersistenceCapable pcNewInstance (StateManager sm, Object oid, boolean clear)	{
		PointingDevice result = new PointingDevice();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Same as the overload above but copies no key fields, giving a blank instance bound to sm.
	 */
	@Override
	public PersistenceCapable pcNewInstance (StateManager sm, boolean clear) {
		PointingDevice result = new PointingDevice();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	/**
	 * Managed fields accumulate down the hierarchy: if UserDevice reports N, this class reports N
	 * + 6, and its own fields take absolute indexes N to N + 5.
	 */
	protected static int pcGetManagedFieldCount () {
		return 6 + UserDevice.pcGetManagedFieldCount();
	}

	/**
	 * Subtracts the inherited count to get a local index; negative values belong to an ancestor.
	 * The local order 0 to 5 is alphabetical and must match pcFieldNames, pcFieldTypes and the
	 * pcGet and pcSet helpers. With N inherited fields, index N + 3 replaces PointingType with the
	 * state manager's value.
	 */
	@Override
	public void pcReplaceField (int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
		switch (i) {
		case 0:
			DoubleClickRate = (Long) pcStateManager.replaceObjectField(this, index);
			return;
		case 1:
			Handedness = (ENUM_Handedness) pcStateManager.replaceObjectField(this, index);
			return;
		case 2:
			NumberOfButtons = (Short) pcStateManager.replaceObjectField(this, index);
			return;
		case 3:
			PointingType = (ENUM_PointingType) pcStateManager.replaceObjectField(this, index);
			return;
		case 4:
			Resolution = (Long) pcStateManager.replaceObjectField(this, index);
			return;
		case 5:
			Sensitivity = (Long) pcStateManager.replaceObjectField(this, index);
			return;
		default:
			throw new IllegalArgumentException ();
		}
	}

	/**
	 * Each index is handled on its own, so one out of range throws partway through and leaves the
	 * earlier fields already replaced.
	 */
	@Override
	public void pcReplaceFields (int[] arr) {
		for (int i = 0; i < arr.length; i++) {
			pcReplaceField(arr[i]);
		}
	}

	/**
	 * Uses the same local index mapping as pcReplaceField but hands the current field value to the
	 * state manager instead of taking one from it.
	 */
	@Override
	public void pcProvideField (int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index);
			return;
		}
		switch (i) {
		case 0:
			pcStateManager.providedObjectField(this, index, DoubleClickRate);
			return;
		case 1:
			pcStateManager.providedObjectField(this, index, Handedness);
			return;
		case 2:
			pcStateManager.providedObjectField(this, index, NumberOfButtons);
			return;
		case 3:
			pcStateManager.providedObjectField(this, index, PointingType);
			return;
		case 4:
			pcStateManager.providedObjectField(this, index, Resolution);
			return;
		case 5:
			pcStateManager.providedObjectField(this, index, Sensitivity);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Handles indexes one at a time in array order, like pcReplaceFields.
	 */
	@Override
	public void pcProvideFields (int[] arr) {
		for (int i = 0; i < arr.length; i++) {
			pcProvideField(arr[i]);
		}
	}

	/**
	 * Copies raw field values from the other instance without going through the state manager,
	 * using the same local index order; a negative local index is passed up the hierarchy.
	 */
	protected void pcCopyField (PointingDevice pcDeviceObject, int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(pcDeviceObject, index);
			return;
		}
		switch (i) {
		case 0:
			DoubleClickRate = pcDeviceObject.DoubleClickRate;
			return;
		case 1:
			Handedness = pcDeviceObject.Handedness;
			return;
		case 2:
			NumberOfButtons = pcDeviceObject.NumberOfButtons;
			return;
		case 3:
			PointingType = pcDeviceObject.PointingType;
			return;
		case 4:
			Resolution = pcDeviceObject.Resolution;
			return;
		case 5:
			Sensitivity = pcDeviceObject.Sensitivity;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcCopyFields (Object fromObject, int[] arr) {
		// Copying is allowed only between instances sharing the same non-null state manager. A
		// different class of fromObject throws ClassCastException.
		PointingDevice pcDeviceObj = (PointingDevice) fromObject;
		if (pcDeviceObj.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < arr.length; i++) {
			pcCopyField(pcDeviceObj, arr[i]);
		}
	}

// Number of inherited, managed fields
	private static int pcInheritedFieldCount = UserDevice.pcGetManagedFieldCount();

// Static Managed field parent type
	static Class userDeviceClass;
	/**
	 * Caches the parent Class in userDeviceClass so a later lookup reuses it instead of loading
	 * again.
	 */
	private static Class pcPCSuperclass = (userDeviceClass != null) ? userDeviceClass : (userDeviceClass = loadClass("com.ibm.usmi.datamodel.device.UserDevice"));

// Static array of managed field names.
	private static String[] pcFieldNames = { "DoubleClickRate", "Handedness", "NumberOfButtons", "PointingType", "Resolution", "Sensitivity" };

// Static array of managed field types
	static Class longClass;
	/**
	 * These holders cache loaded Class objects; longClass serves all three Long-typed fields.
	 */
	static Class handednessClass;
	static Class shortClass;
	static Class pointingTypeClass;
	/**
	 * Types are listed in the same alphabetical order as pcFieldNames: Long, ENUM_Handedness,
	 * Short, ENUM_PointingType, Long, Long, so position i describes local field i.
	 */
	private static Class[] pcFieldTypes = { (longClass != null) ? longClass : 
	(longClass = loadClass("java.lang.Long")), (handednessClass != null) ? handednessClass : 
	(handednessClass = loadClass("com.ibm.usmi.datamodel.device.PointingDevice$ENUM_Handedness")), (shortClass != null) ? shortClass : 
	(shortClass = loadClass("java.lang.Short")), (pointingTypeClass != null) ? pointingTypeClass : 
	(pointingTypeClass = loadClass("com.ibm.usmi.datamodel.device.PointingDevice$ENUM_PointingType")), (longClass != null) ? longClass : 
	(longClass = loadClass("java.lang.Long")), (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")) };

// Static array of managed field flags
	private static byte[] pcFieldFlags = { 26, 26, 26, 26, 26, 26 };

// Class field
	static Class pointingDeviceClass;

	/**
	 * Without a state manager the field is read directly. Otherwise the state manager is first
	 * told about the access with the absolute index, here inherited count + 0, so it can load the
	 * value before it is returned. The other getters differ only in field and offset.
	 */
	private static final Long pcGetDoubleClickRate (PointingDevice objectRef) {
		if (objectRef.pcStateManager == null)
			return objectRef.DoubleClickRate;
		objectRef.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return objectRef.DoubleClickRate;
	}

	/**
	 * With a state manager attached, the field is not assigned here. Old and new values go to
	 * settingObjectField at the absolute index, and the new value reaches the field only through
	 * the state manager. The other setters follow the same pattern.
	 */
	private static final void pcSetDoubleClickRate (PointingDevice objectRef, Long val) {
		if (objectRef.pcStateManager == null) {
			objectRef.DoubleClickRate = val;
			return;
		}
		objectRef.pcStateManager.settingObjectField(objectRef, pcInheritedFieldCount + 0, objectRef.DoubleClickRate, val, 0);
	}

	private static final ENUM_Handedness pcGetHandedness (PointingDevice objectRef) {
		if (objectRef.pcStateManager == null)
			return objectRef.Handedness;
		objectRef.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		return objectRef.Handedness;
	}

	private static final void pcSetHandedness (PointingDevice objectRef, ENUM_Handedness val) {
		if (objectRef.pcStateManager == null) {
			objectRef.Handedness = val;
			return;
		}
		objectRef.pcStateManager.settingObjectField(objectRef, pcInheritedFieldCount + 1, objectRef.Handedness, val, 0);
	}

	private static final Short pcGetNumberOfButtons (PointingDevice objectRef) {
		if (objectRef.pcStateManager == null)
			return objectRef.NumberOfButtons;
		objectRef.pcStateManager.accessingField(pcInheritedFieldCount + 2);
		return objectRef.NumberOfButtons;
	}

	private static final void pcSetNumberOfButtons (PointingDevice objectRef, Short val) {
		if (objectRef.pcStateManager == null) {
			objectRef.NumberOfButtons = val;
			return;
		}
		objectRef.pcStateManager.settingObjectField(objectRef, pcInheritedFieldCount + 2, objectRef.NumberOfButtons, val, 0);
	}

	private static final ENUM_PointingType pcGetPointingType (PointingDevice objectRef) {
		if (objectRef.pcStateManager == null)
			return objectRef.PointingType;
		objectRef.pcStateManager.accessingField(pcInheritedFieldCount + 3);
		return objectRef.PointingType;
	}

	private static final void pcSetPointingType (PointingDevice objectRef, ENUM_PointingType val) {
		if (objectRef.pcStateManager == null) {
			objectRef.PointingType = val;
			return;
		}
		objectRef.pcStateManager.settingObjectField(objectRef, pcInheritedFieldCount + 3, objectRef.PointingType, val, 0);
	}

	private static final Long pcGetResolution (PointingDevice objectRef) {
		if (objectRef.pcStateManager == null)
			return objectRef.Resolution;
		objectRef.pcStateManager.accessingField(pcInheritedFieldCount + 4);
		return objectRef.Resolution;
	}

	private static final void pcSetResolution (PointingDevice objectRef, Long val) {
		if (objectRef.pcStateManager == null) {
			objectRef.Resolution = val;
			return;
		}
		objectRef.pcStateManager.settingObjectField(objectRef, pcInheritedFieldCount + 4, objectRef.Resolution, val, 0);
	}

	private static final Long pcGetSensitivity (PointingDevice objectRef) {
		if (objectRef.pcStateManager == null)
			return objectRef.Sensitivity;
		objectRef.pcStateManager.accessingField(pcInheritedFieldCount + 5);
		return objectRef.Sensitivity;
	}

	private static final void pcSetSensitivity (PointingDevice objectRef, Long val) {
		if (objectRef.pcStateManager == null) {
			objectRef.Sensitivity = val;
			return;
		}
		objectRef.pcStateManager.settingObjectField(objectRef, pcInheritedFieldCount + 5, objectRef.Sensitivity, val, 0);
	}

	static {
		// Must run after the field name, type and flag arrays and pcPCSuperclass are initialized,
		// which textual order guarantees. It registers those arrays and the alias "PointingDevice"
		// with OpenJPA, together with a prototype instance built by the public constructor.
		PCRegistry.register(pointingDeviceClass != null ? pointingDeviceClass : 
		(pointingDeviceClass = loadClass("com.ibm.usmi.datamodel.device.PointingDevice")),
		pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "PointingDevice", new PointingDevice());
	}
}

/*
 * Represents a management appliance as a HardwareControlPoint stored in the shared single table,
 * told apart by its DTYPE discriminator. It adds one persistent string, ApplianceType, held in a
 * 128-character column. The by-name API matches "ApplianceType" in any case and passes other names
 * to HardwareControlPoint. The typed getter and setter use the same static pc accessors as that
 * API. These accessors touch the field directly without an OpenJPA StateManager and go through it
 * otherwise. The field's index comes after every field HardwareControlPoint manages, and the
 * static block registers this layout with PCRegistry when the class loads.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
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

/**
 * Management Appliance that is a Hardware Controlling Point
 */

@Entity(name = "ManagementAppliance")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "36")
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems\n\n\n")
@Since("1.1")
@Experimental
@Category("System")
@AbstractWithTable("false")
public class ManagementAppliance extends HardwareControlPoint implements PersistenceCapable {

	public static final String OBJECT_TYPE = "ManagementAppliance";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.ManagementAppliance";

	/**
	 * Read-only list shared by all instances: the inherited names followed by ApplianceType.
	 */
	private final static List<String> PROPERTY_NAME_LIST;
	static {
		List<String> propertyNames = new ArrayList<String>();
		propertyNames.addAll(HardwareControlPoint.getStaticPropertyNames());
		propertyNames.add("ApplianceType");
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
	}

	// Attribute name string constants

	/**
	 * String corresponding to Management Appliance Type
	 */
	public static final String ATTRNAME_APPLIANCE_TYPE = "ApplianceType";
	
	/**
	 * Management Appliance Type
	 */
	@Basic
	@Column(length = 128, name = "ApplianceType")
	@OriginalType(value = "string")
	private String ApplianceType;

	/**
	 * Default constructor
	 */
	public ManagementAppliance() {

		// Writes the type names straight into the superclass store, so the override below is not
		// involved.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	public Object getProperty(String propertyName) {
		// Case-insensitive, so "appliancetype" also reads the field, and a null name throws
		// NullPointerException.
		if (propertyName.equalsIgnoreCase(ATTRNAME_APPLIANCE_TYPE)) {
			return pcGetApplianceType(this);
		} else
			return super.getProperty(propertyName);
	}

	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);

	}

	public void setProperty(String propertyName, Object newValue) {

		// Unlike the relationship entity, matched names stop here and are not stored by the
		// superclass as well. A value that is not a String throws ClassCastException.
		if (propertyName.equalsIgnoreCase(ATTRNAME_APPLIANCE_TYPE)) {
			pcSetApplianceType(this, (String) newValue);
		} else
			super.setProperty(propertyName, newValue);
	}

	/**
	 * Add entity to collection
	 * @param propertyName - Collection name
	 * @param vector - entity
	 */
	public void addCollection(String propertyName, Collection vector) {
		// Adds nothing of its own, because ApplianceType is not a collection.
		super.addCollection(propertyName, vector);
	}

	/**
	 * Remove entity from collection
	 * @param propertyName - Collection name
	 * @param vector - entity
	 */
	public void removeCollection(String propertyName, Collection vector) {
		super.removeCollection(propertyName, vector);
	}

	/**
	 * Return the list of property names.
	 * 
	 * @return List of property names
	 */
	public List<String> getPropertyNames() {
		// Returns a copy, so edits by callers never change the shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	/**
	 * Return the Appliance Type
	 * 
	 * @return ApplianceType
	 */
	public String getApplianceType() {
		return pcGetApplianceType(this);
	}

	/**
	 * Set the Appliance Type
	 * 
	 * @param ApplianceType - Appliance Type to set
	 */
	public void setApplianceType(String ApplianceType) {
		pcSetApplianceType(this, ApplianceType);
	}

	@Override
	public String toString() {
		StringBuffer b = new StringBuffer();
		b.append(super.toString());
		// Appends the field through getPropertyString, so it appears in whatever text form the
		// superclass gives for that name.
		b.append("\n\t").append(ATTRNAME_APPLIANCE_TYPE).append(": ")
				.append(this.getPropertyString(ATTRNAME_APPLIANCE_TYPE));
		return b.toString();
	}
	
	/************************************************* Start PersistenceCapable Contract Implementation *****************************************/
	private static int pcInheritedFieldCount = HardwareControlPoint
			.pcGetManagedFieldCount();
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;
	static Class hardwareControlPointClass;
	static Class stringClass;
	static Class managementApplianceClass;
	static {
		// The superclass handle is cached in a static field and looked up by name only while that
		// field is still null.
		pcPCSuperclass = (hardwareControlPointClass != null ? hardwareControlPointClass
				: (hardwareControlPointClass = classForName("com.ibm.usmi.datamodel.system.HardwareControlPoint")));
		pcFieldNames = new String[] { "ApplianceType" };
		pcFieldTypes = new Class[] { (stringClass != null ? stringClass
				: (stringClass = classForName("java.lang.String"))) };
		pcFieldFlags = new byte[] { 26 };
		// Registers the single-field layout, building one instance with the public constructor
		// while the class loads.
		PCRegistry.register(
				(managementApplianceClass != null ? managementApplianceClass
						: (managementApplianceClass = classForName("com.ibm.usmi.datamodel.system.ManagementAppliance"))),
				pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
				"ManagementAppliance", new ManagementAppliance());
	}

	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Turns a missing class into a NoClassDefFoundError, which aborts static initialization.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The superclass is cleared first, then ApplianceType is set to null.
	 */
	protected void pcClearFields() {
		super.pcClearFields();
		ApplianceType = null;
	}

	public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
			boolean clear) {
		// Fields are cleared only when clear is true, and then the StateManager is attached.
		ManagementAppliance result = new ManagementAppliance();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		// Fills the key fields from the given object id after the StateManager is set.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		ManagementAppliance result = new ManagementAppliance();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	/**
	 * One field added to the superclass total, which subclasses use as their offset.
	 */
	protected static int pcGetManagedFieldCount() {
		return 1 + HardwareControlPoint.pcGetManagedFieldCount();
	}

	public void pcReplaceField(int fieldIndex) {
		// Local index 0 is ApplianceType. For example, if HardwareControlPoint managed 20 fields,
		// index 20 gives i = 0. Lower indices go to the superclass and higher ones throw.
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(fieldIndex);
			return;
		}
		switch (i) {
		case 0:
			// The StateManager supplies the value stored in the field.
			ApplianceType = pcStateManager.replaceStringField(this,
					fieldIndex);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcReplaceFields(int fieldIndices[]) {
		for (int i = 0; i < fieldIndices.length; i++) {
			pcReplaceField(fieldIndices[i]);
		}
	}

	public void pcProvideField(int fieldIndex) {
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(fieldIndex);
			return;
		}
		switch (i) {
		case 0:
			// Hands the current value to the StateManager, for example when it flushes or compares
			// state.
			pcStateManager.providedStringField(this, fieldIndex, ApplianceType);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcProvideFields(int fieldIndices[]) {
		for (int i = 0; i < fieldIndices.length; i++) {
			pcProvideField(fieldIndices[i]);
		}
	}

	/**
	 * Negative local indices are copied by ancestors, so a copy request covers the whole chain.
	 */
	protected void pcCopyField(ManagementAppliance objectRef, int fieldIndex) {
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(objectRef, fieldIndex);
			return;
		}
		switch (i) {
		case 0:
			this.ApplianceType = objectRef.ApplianceType;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcCopyFields(Object fromObject, int fieldIndices[]) {
		ManagementAppliance objectRef = (ManagementAppliance) fromObject;
		// Both instances must share one StateManager, and it must not be null.
		if (objectRef.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldIndices.length; i++) {
			pcCopyField(objectRef, fieldIndices[i]);
		}
	}

	private static final String pcGetApplianceType(ManagementAppliance objectRef) {
		if (objectRef.pcStateManager == null) {
			return objectRef.ApplianceType;
		}
		// Absolute index of ApplianceType, which is reported to the StateManager before the field
		// is read.
		int i = pcInheritedFieldCount + 0;
		objectRef.pcStateManager.accessingField(i);
		return objectRef.ApplianceType;
	}

	private static final void pcSetApplianceType(
			ManagementAppliance objectRef, String val) {
		if (objectRef.pcStateManager == null) {
			objectRef.ApplianceType = val;
			return;
		}
		// Sends the old and the new value through the StateManager instead of writing the field,
		// so the change is recorded.
		objectRef.pcStateManager.settingStringField(objectRef,
				pcInheritedFieldCount + 0, objectRef.ApplianceType, val, 0);
	}

	/************************************************* End PersistenceCapable Contract Implementation *****************************************/
}

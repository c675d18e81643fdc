/*
 * Defines a JPA entity for a retail point-of-sale logical device that adds four attributes (Bus,
 * DeviceCategory, UnifiedPOSVersion, CommunicationErrorCount) to LogicalDevice and keeps them in
 * its own joined table. Callers reach the attributes either through the typed getters and setters
 * or through the name-based getProperty and setProperty, and both paths go through the private
 * static pcGet/pcSet accessors. Those accessors use the field directly when no OpenJPA
 * StateManager is attached, and otherwise route the access through the manager. The second static
 * block registers field names, types and flags with PCRegistry, and the pc* methods let the
 * manager read, replace, copy and clear fields by absolute index, offset by the superclass's
 * managed field count.
 */
package com.ibm.usmi.datamodel.retail;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.usmi.datamodel.device.LogicalDevice;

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
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Retail point of sale (POS) device logical device datamodel object.
 * <p>
 * 
 */
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "POSLogicalDevice")
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_POSLogicalDevice")
@DiscriminatorValue(value = "276") // unique identifier for the class
@Hidden
@AbstractWithTable("true")
@Category(value = "Retail")
@Since(value = "3.0")
@Experimental
public class POSLogicalDevice extends LogicalDevice implements PersistenceCapable {
	/**
	 * OBJECT_TYPE and CLASSNAME are written into inherited properties by the constructor, and the
	 * ATTRNAME keys are the names getProperty and setProperty match, ignoring case.
	 */
	public static final String OBJECT_TYPE = "POSLogicalDevice",
			CLASSNAME = "com.ibm.usmi.datamodel.retail.POSLogicalDevice",
			ATTRNAME_BUS = "Bus",
			ATTRNAME_DEVICE_CATEGORY = "DeviceCategory",
			ATTRNAME_UNIFIED_POSVERSION = "UnifiedPOSVersion",
			ATTRNAME_COMMUNICATION_ERROR_COUNT = "CommunicationErrorCount";

	/**
	 * Holds the superclass's property names followed by this class's four names, in that order.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	static {
		List<String> propNames = new ArrayList<String>();
		// Inherited names come first so the list extends the parent's list, the same way a
		// subclass can build on getStaticPropertyNames.
		propNames.addAll(LogicalDevice.getStaticPropertyNames());

		propNames.add(ATTRNAME_BUS);
		propNames.add(ATTRNAME_DEVICE_CATEGORY);
		propNames.add(ATTRNAME_UNIFIED_POSVERSION);
		propNames.add(ATTRNAME_COMMUNICATION_ERROR_COUNT);

		// Wrapped as unmodifiable because getStaticPropertyNames hands out this list itself rather
		// than a copy.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}

	@Basic
	@Column(name = "Bus", length = 32)
	@OriginalType(value="string")
	private String Bus;

	/**
	 * Kept in a Java Long, which is signed, while the annotations mark the stored column as an
	 * unsigned 64-bit value.
	 */
	@Basic
	@Column(name = "CommunicationErrorCount")
	@OriginalType(value="uint64")
	@Unsigned
	private Long CommunicationErrorCount;

	@Basic
	@Column(name = "DeviceCategory", length = 32)
	@OriginalType(value="string")
	private String DeviceCategory;

	@Basic
	@Column(name = "UnifiedPOSVersion", length = 32)
	@OriginalType(value="string")
	private String UnifiedPOSVersion;

	/**
	 * Constructs a new <code>POSLogicalDevice</code> object.
	 */
	public POSLogicalDevice() {

		// Every instance, including those built by pcNewInstance and the one passed to PCRegistry
		// during class initialization, records its object type and class name in inherited
		// properties.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	/**
	 * Gets the value of the property.
	 */
	@Override
	public Object getProperty(final String name) {
		// The name must be non-null because equalsIgnoreCase is called on it; matching ignores
		// case, so "bus" and "BUS" both return Bus, and any unmatched name goes to the superclass.
		if (name.equalsIgnoreCase(ATTRNAME_BUS)) {
			return (pcGetBus(this));
		} else if (name.equalsIgnoreCase(ATTRNAME_DEVICE_CATEGORY)) {
			return (pcGetDeviceCategory(this));
		} else if (name.equalsIgnoreCase(ATTRNAME_UNIFIED_POSVERSION)) {
			return (pcGetUnifiedPOSVersion(this));
		} else if (name.equalsIgnoreCase(ATTRNAME_COMMUNICATION_ERROR_COUNT)) {
			return (pcGetCommunicationErrorCount(this));
		} else {

			return (super.getProperty(name));

		}
	}

	/**
	 * Pass method to superclass
	 */
	@Override
	public String getPropertyString(final String propertyName) {
		// Adds no formatting of its own, and toString relies on it for the four local attributes.
		final String result = super.getPropertyString(propertyName);

		return (result);
	}

	/**
	 * Sets the value of the property.
	 */
	@Override
	public void setProperty(final String name, final Object value) {
		// The value is cast to the attribute's type, so a value of the wrong type throws
		// ClassCastException, while null passes the cast and clears the attribute.
		if (name.equalsIgnoreCase(ATTRNAME_BUS)) {
			pcSetBus(this, (String) value);
			return;
		} else if (name.equalsIgnoreCase(ATTRNAME_DEVICE_CATEGORY)) {
			pcSetDeviceCategory(this, (String) value);
			return;
		} else if (name.equalsIgnoreCase(ATTRNAME_UNIFIED_POSVERSION)) {
			pcSetUnifiedPOSVersion(this, (String) value);
			return;
		} else if (name.equalsIgnoreCase(ATTRNAME_COMMUNICATION_ERROR_COUNT)) {
			// Only a Long is accepted here; an Integer value for the same attribute fails the
			// cast.
			pcSetCommunicationErrorCount(this, (Long) value);
			return;
		} else {

			// Default

			super.setProperty(name, value);
			return;

		}

	}

	/**
	 * Adds an object to the list associated with the property.
	 */
	@Override
	public void addCollection(final String name, final Collection values) {
		super.addCollection(name, values);
	}

	/**
	 * Removes an object from the list associated with the property.
	 */
	@Override
	public void removeCollection(final String name, final Collection values) {
		super.removeCollection(name, values);
	}

	/**
	 * Get names of properties exposed as attributes through
	 * <code>getProperty(String)</code> and <code>setProperty</code>.
	 */
	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh mutable copy so a caller can change the result without touching the
		// shared list.
		return (new ArrayList<String>(PROPERTY_NAME_LIST));
	}

	/**
	 * Get names of properties exposed as attributes through
	 * <code>getProperty(String)</code> and <code>setProperty</code>, without
	 * requiring an object instance.
	 * 
	 * @return List of property names.
	 */
	protected static List<String> getStaticPropertyNames() {
		return (PROPERTY_NAME_LIST);
	}

	/**
	 * Gets the <code>Bus</code> attribute.
	 * 
	 * @return The <code>Bus</code> attribute in MOF syntax <I>string</I>.
	 */
	public String getBus() {
		// Reads through pcGetBus so an attached state manager is told about the access before the
		// value is returned.
		return (pcGetBus(this));
	}

	/**
	 * Sets the <code>Bus</code> attribute.
	 * 
	 * @param Bus
	 *            is string attribute in MOF syntax <I>string</I>.
	 */
	public void setBus(String Bus) {
		// Writes through pcSetBus, so with a manager attached the assignment is handed to the
		// manager instead of being done here.
		pcSetBus(this, Bus);
	}

	/**
	 * Gets the <code>DeviceCategory</code> attribute.
	 * 
	 * @return The <code>DeviceCategory</code> attribute in MOF syntax
	 *         <I>string</I>.
	 */
	public String getDeviceCategory() {
		return (pcGetDeviceCategory(this));
	}

	/**
	 * Sets the <code>DeviceCategory</code> attribute.
	 * 
	 * @param DeviceCategory
	 *            is string attribute in MOF syntax <I>string</I>.
	 */
	public void setDeviceCategory(String DeviceCategory) {
		pcSetDeviceCategory(this, DeviceCategory);
	}

	/**
	 * Gets the <code>UnifiedPOSVersion</code> attribute.
	 * 
	 * @return The <code>UnifiedPOSVersion</code> attribute in MOF syntax
	 *         <I>string</I>.
	 */
	public String getUnifiedPOSVersion() {
		return (pcGetUnifiedPOSVersion(this));
	}

	/**
	 * Sets the <code>UnifiedPOSVersion</code> attribute.
	 * 
	 * @param UnifiedPOSVersion
	 *            is string attribute in MOF syntax <I>string</I>.
	 */
	public void setUnifiedPOSVersion(String UnifiedPOSVersion) {
		pcSetUnifiedPOSVersion(this, UnifiedPOSVersion);
	}

	/**
	 * Gets the <code>CommunicationErrorCount</code> attribute.
	 * 
	 * @return The <code>CommunicationErrorCount</code> attribute in MOF syntax
	 *         <I>uint64</I>.
	 */
	public Long getCommunicationErrorCount() {
		return (pcGetCommunicationErrorCount(this));
	}

	/**
	 * Sets the <code>CommunicationErrorCount</code> attribute.
	 * 
	 * @param CommunicationErrorCount
	 *            is uint64 attribute in MOF syntax <I>uint64</I>.
	 */
	public void setCommunicationErrorCount(Long CommunicationErrorCount) {
		pcSetCommunicationErrorCount(this, CommunicationErrorCount);
	}

	/**
	 * Get a <code>String</code> representation of this object.
	 */
	@Override
	public String toString() {
		// Appends the superclass text, then one tab-indented line per local attribute in the order
		// Bus, DeviceCategory, UnifiedPOSVersion, CommunicationErrorCount.
		final StringBuffer sb = new StringBuffer();

		sb.append(super.toString());
		sb.append("\n\t").append("Bus");
		sb.append(": ").append(getPropertyString(ATTRNAME_BUS));
		sb.append("\n\t").append("DeviceCategory");
		sb.append(": ").append(getPropertyString(ATTRNAME_DEVICE_CATEGORY));
		sb.append("\n\t").append("UnifiedPOSVersion");
		sb
				.append(": ").append(
						getPropertyString(ATTRNAME_UNIFIED_POSVERSION));
		sb.append("\n\t").append("CommunicationErrorCount");
		sb.append(": ").append(
				getPropertyString(ATTRNAME_COMMUNICATION_ERROR_COUNT));
		return (sb.toString());
	}

	/**
	 * Number of managed fields owned by superclasses; adding it to a local index 0 to 3 gives the
	 * absolute field index the state manager uses.
	 */
	private static int pcInheritedFieldCount;
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;
	static Class logicalDeviceClass;
	static Class stringClass;
	static Class longClass;
	static Class posLogicalDeviceClass;
	
	static {
		// Set before PCRegistry.register so the offsets used by the accessors are ready once
		// instances exist.
		pcInheritedFieldCount = LogicalDevice.pcGetManagedFieldCount();
		pcPCSuperclass = logicalDeviceClass != null ? logicalDeviceClass
				: (logicalDeviceClass = classForName("com.ibm.usmi.datamodel.device.LogicalDevice"));
		// The position of each name here defines its local index, which is alphabetical and
		// differs from the PROPERTY_NAME_LIST order; every switch on a local index below must
		// follow this array.
		pcFieldNames = new String[] { "Bus", "CommunicationErrorCount",
				"DeviceCategory", "UnifiedPOSVersion" };
		pcFieldTypes = new Class[] {
				(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
				(longClass != null) ? longClass : (longClass = classForName("java.lang.Long")),
				(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
				(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) };
		pcFieldFlags = new byte[] { 26, 26, 26, 26 };
		// Registration builds a POSLogicalDevice, so the constructor runs while the class is still
		// initializing.
		PCRegistry.register((posLogicalDeviceClass != null) ? posLogicalDeviceClass : (posLogicalDeviceClass = classForName("com.ibm.usmi.datamodel.retail.POSLogicalDevice")), pcFieldNames,
				pcFieldTypes, pcFieldFlags, pcPCSuperclass,
				"POSLogicalDevice", new POSLogicalDevice());
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so the static initializer
	 * can call it without a try block; a missing class makes class initialization fail.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	@Override
	protected void pcClearFields() {
		// Clears inherited fields first, then this class's four fields.
		super.pcClearFields();
		this.Bus = null;
		this.CommunicationErrorCount = null;
		this.DeviceCategory = null;
		this.UnifiedPOSVersion = null;
	}

	@Override
	public PersistenceCapable pcNewInstance(final StateManager sm,
			final Object oid, final boolean clear) {
		POSLogicalDevice result = new POSLogicalDevice();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		// Only the oid variant copies key fields from the object id; the other variant leaves
		// identity to the caller.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	@Override
	public PersistenceCapable pcNewInstance(final StateManager sm,
			final boolean clear) {
		POSLogicalDevice result = new POSLogicalDevice();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	/**
	 * Each subclass level adds its own count, so if LogicalDevice reports 20 this returns 24, and
	 * a subclass of this class would start its fields at 24.
	 */
	protected static int pcGetManagedFieldCount() {
		return 4 + LogicalDevice.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField(final int fieldIndex) {
		// With an inherited count of 20, field index 21 gives local index 1 and replaces
		// CommunicationErrorCount, while 18 is negative and goes to the superclass.
		int index = fieldIndex - pcInheritedFieldCount;
		if (index >= 0)
			switch (index) {
			case 0:
				this.Bus = this.pcStateManager.replaceStringField(this,
						fieldIndex);
				return;
			case 1:
				this.CommunicationErrorCount = (Long) this.pcStateManager
						.replaceObjectField(this, fieldIndex);
				return;
			case 2:
				this.DeviceCategory = this.pcStateManager
						.replaceStringField(this, fieldIndex);
				return;
			case 3:
				this.UnifiedPOSVersion = this.pcStateManager
						.replaceStringField(this, fieldIndex);
				return;
			default:
				// Local index 4 or higher is past this class's four fields and is rejected.
				throw new IllegalArgumentException();
			}
		else
			super.pcReplaceField(fieldIndex);
	}

	@Override
	public void pcReplaceFields(final int[] fields) {
		// Replaces each listed absolute index in array order, so inherited and local indices may
		// be mixed.
		for (int i = 0; i < fields.length; i++) {
			this.pcReplaceField(fields[i]);
		}
	}

	@Override
	public void pcProvideField(final int fieldIndex) {
		// Hands the current field value to the state manager using the same index split as
		// pcReplaceField.
		int index = fieldIndex - pcInheritedFieldCount;
		if (index >= 0)
			switch (index) {
			case 0:
				this.pcStateManager.providedStringField(this, fieldIndex, this.Bus);
				return;
			case 1:
				this.pcStateManager.providedObjectField(this, fieldIndex,
						this.CommunicationErrorCount);
				return;
			case 2:
				this.pcStateManager.providedStringField(this, fieldIndex, this.DeviceCategory);
				return;
			case 3:
				this.pcStateManager.providedStringField(this, fieldIndex, this.UnifiedPOSVersion);
				return;
			default:
				throw new IllegalArgumentException();
			}
		else
			super.pcProvideField(fieldIndex);
	}

	@Override
	public void pcProvideFields(final int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			this.pcProvideField(fields[i]);
		}
	}

	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	@Override
	public void pcCopyFields(final Object fromObj, final int[] fields) {
		// A non-POSLogicalDevice source throws ClassCastException; both objects must share one
		// non-null state manager, otherwise IllegalArgumentException or IllegalStateException is
		// thrown before any field is copied.
		POSLogicalDevice sm = (POSLogicalDevice) fromObj;
		if (sm.pcStateManager != this.pcStateManager)
			throw new IllegalArgumentException();
		if (this.pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fields.length; i++) {
			this.pcCopyField(sm, fields[i]);
		}
	}

	/**
	 * Copies raw field values straight from the source, bypassing the pcGet/pcSet accessors, so
	 * the manager is not notified per field.
	 */
	protected void pcCopyField(final POSLogicalDevice sm, final int fieldIndex) {
		int index = fieldIndex - pcInheritedFieldCount;
		if (index >= 0)
			switch (index) {
			case 0:
				this.Bus = sm.Bus;
				return;
			case 1:
				this.CommunicationErrorCount = sm.CommunicationErrorCount;
				return;
			case 2:
				this.DeviceCategory = sm.DeviceCategory;
				return;
			case 3:
				this.UnifiedPOSVersion = sm.UnifiedPOSVersion;
				return;
			default:
				throw new IllegalArgumentException();
			}
		else
			super.pcCopyField(sm, fieldIndex);
	}

	/**
	 * With no state manager the field is returned as is; otherwise accessingField is called first
	 * with the absolute index, here the inherited count plus 0.
	 */
	private static final String pcGetBus(final POSLogicalDevice sm) {
		if (sm.pcStateManager == null) {
			return sm.Bus;
		}
		;
		sm.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return sm.Bus;
	}

	private static final void pcSetBus(final POSLogicalDevice sm, final String val) {
		if (sm.pcStateManager == null) {
			sm.Bus = val;
			return;
		}
		// The field is not assigned here: the manager receives the absolute index, the old value
		// and the new value.
		sm.pcStateManager.settingStringField(sm, pcInheritedFieldCount + 0,
				sm.Bus, val, 0);
	}

	private static final Long pcGetCommunicationErrorCount(
			final POSLogicalDevice sm) {
		if (sm.pcStateManager == null) {
			return sm.CommunicationErrorCount;
		}
		;
		// Local index 1 matches CommunicationErrorCount's position in pcFieldNames.
		sm.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		return sm.CommunicationErrorCount;
	}

	private static final void pcSetCommunicationErrorCount(
			final POSLogicalDevice sm, final Long val) {
		if (sm.pcStateManager == null) {
			sm.CommunicationErrorCount = val;
			return;
		}
		sm.pcStateManager.settingObjectField(sm, pcInheritedFieldCount + 1,
				sm.CommunicationErrorCount, val, 0);
	}

	private static final String pcGetDeviceCategory(final POSLogicalDevice sm) {
		if (sm.pcStateManager == null) {
			return sm.DeviceCategory;
		}
		;
		sm.pcStateManager.accessingField(pcInheritedFieldCount + 2);
		return sm.DeviceCategory;
	}

	private static final void pcSetDeviceCategory(final POSLogicalDevice sm,
			final String val) {
		if (sm.pcStateManager == null) {
			sm.DeviceCategory = val;
			return;
		}
		// Local index 2 matches DeviceCategory's position in pcFieldNames, not its position in
		// PROPERTY_NAME_LIST.
		sm.pcStateManager.settingStringField(sm, pcInheritedFieldCount + 2,
				sm.DeviceCategory, val, 0);
	}

	private static final String pcGetUnifiedPOSVersion(
			final POSLogicalDevice sm) {
		if (sm.pcStateManager == null) {
			return sm.UnifiedPOSVersion;
		}
		;
		sm.pcStateManager.accessingField(pcInheritedFieldCount + 3);
		return sm.UnifiedPOSVersion;
	}

	private static final void pcSetUnifiedPOSVersion(
			final POSLogicalDevice sm, final String val) {
		if (sm.pcStateManager == null) {
			sm.UnifiedPOSVersion = val;
			return;
		}
		// Local index 3 for UnifiedPOSVersion, the last of the four local fields.
		sm.pcStateManager.settingStringField(sm, pcInheritedFieldCount + 3,
				sm.UnifiedPOSVersion, val, 0);
	}
}

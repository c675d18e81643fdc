/*
 * Defines a persistent fan device that adds a desired speed in revolutions per minute and a
 * control mode to the fields inherited from LogicalDevice. Name-based getProperty and setProperty
 * match these two names without regard to case and pass every other name to the parent. Every read
 * and write, typed or by name, goes through the private pc accessors, which consult the OpenJPA
 * state manager once one is attached. Static initializers build the property-name list and
 * register field names, types and the superclass with PCRegistry. OpenJPA field indices for this
 * class start after the count LogicalDevice manages.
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
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Joined inheritance gives Fan its own SM_Fan table, and rows of this type carry 152 in the
 * integer DTYPE discriminator column.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = Fan.OBJECT_TYPE)
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_" + Fan.OBJECT_TYPE)
@DiscriminatorValue("152")
@AbstractWithTable("false")
@Category("Device")
public class Fan extends LogicalDevice implements PersistenceCapable {

	/**
	 * String constant OBJECT_TYPE.
	 */
	public static final String OBJECT_TYPE = "Fan";

	/**
	 * String constant CLASSNAME.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.Fan";

	/**
	 * String constant ATTRNAME_DESIRED_SPEED.
	 */
	public static final String ATTRNAME_DESIRED_SPEED = "DesiredSpeed";

	/**
	 * String constant ATTRNAME_CONTROL_MODE.
	 */
	public static final String ATTRNAME_CONTROL_MODE = "ControlMode";

	/**
	 * Null means the speed is unset; the value is declared unsigned 64-bit, so a Java Long can't
	 * hold its upper half.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = ATTRNAME_DESIRED_SPEED)
	@Units("Revolutions per Minute")
	private Long DesiredSpeed;

	/**
	 * List of property names for this class, including properties inherited from persistent super-classes.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	// Some very simple stuff to initialize the list of property names for this class

	static {
		// The parent's names come first, so inherited properties keep their order and the two Fan
		// names are appended at the end.
		List<String> propNames = new ArrayList<String>();
		propNames.addAll(LogicalDevice.getStaticPropertyNames());
		propNames.add(ATTRNAME_DESIRED_SPEED);
		propNames.add(ATTRNAME_CONTROL_MODE);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}

	/**
	 * Stored by ordinal, so reordering or inserting enum constants would change what persisted
	 * numbers mean.
	 */
	@Basic
	@Enumerated(EnumType.ORDINAL)
	@OriginalType("uint16")
	@Unsigned
	@Column(name = ATTRNAME_CONTROL_MODE)
	private ENUM_ControlMode ControlMode;

	/**
	 * Each of the values of the ControlMode name, String-ized.
	 */
	public static String[] ENUM_ControlMode_Values = new String[] { "Other", "Unknown", "Automatic", "Manual" };

	/**
	 * Default Constructor.
	 */
	public Fan() {
		super();
		// Records the concrete type through the inherited name-based setter, so it holds even when
		// a subclass constructor runs.
		super.setProperty("ObjectType", Fan.OBJECT_TYPE);
		super.setProperty("Classname", Fan.CLASSNAME);
	}

	@Override
	public Object getProperty(final String name) {
		if (name.equalsIgnoreCase(ATTRNAME_DESIRED_SPEED)) {
			return pcGetDesiredSpeed(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_CONTROL_MODE)) {
			// The mode is exposed by ordinal, not by constant; for example, _Automatic comes back
			// as Integer 2.
			if (pcGetControlMode(this) != null) {
				return (pcGetControlMode(this)).ordinal();
			} else {
				return null;
			}
		}
		// Any name not matched above, including unknown names, is resolved by LogicalDevice.
		return super.getProperty(name);
	}

	@Override
	public String getPropertyString(final String propertyName) {
		return super.getPropertyString(propertyName);
	}

	@Override
	public void setProperty(final String name, final Object value) {
		if (name.equalsIgnoreCase(ATTRNAME_DESIRED_SPEED)) {
			pcSetDesiredSpeed(this, (Long) value);
			return;
		} else if (name.equalsIgnoreCase(ATTRNAME_CONTROL_MODE)) {
			// The value must be an Integer ordinal; 3 selects _Manual, while 6 or more, or a
			// negative number, throws ArrayIndexOutOfBoundsException.
			if (value != null) {
				Integer i = (Integer) value;
				pcSetControlMode(this, ENUM_ControlMode.values()[i]);
				return;
			} else {
				// After clearing the mode, control still falls through to the parent setter with
				// the same name.
				pcSetControlMode(this, null);
			}
		}
		super.setProperty(name, value);
	}

	@Override
	public void addCollection(final String name, final Collection values) {
		super.addCollection(name, values);
	}

	@Override
	public void removeCollection(final String name, final Collection values) {
		super.removeCollection(name, values);
	}

	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh copy, so callers may change it without touching the shared unmodifiable
		// list.
		return new ArrayList<String>(Fan.PROPERTY_NAME_LIST);
	}

	/**
	 * Returns an unmodifiable List of property names supported by this class (includes inherited properties).
	 * @return List of property names supported by this class.
	 */
	protected static List<String> getStaticPropertyNames() {
		// Subclasses call this from their own static initializers to prepend inherited names, as
		// Fan does with LogicalDevice.
		return Fan.PROPERTY_NAME_LIST;
	}

	/**
	 * Reports the desired speed, in Revolutions Per Minute.
	 */
	public Long getDesiredSpeed() {
		return pcGetDesiredSpeed(this);
	}

	/**
	 * Sets the desired speed, in Revolutions Per Minute.
	 */
	public void setDesiredSpeed(final Long DesiredSpeed) {
		pcSetDesiredSpeed(this, DesiredSpeed);
	}

	/**
	 * @return ControlMode
	 */
	public ENUM_ControlMode getControlMode() {
		return pcGetControlMode(this);
	}

	/**
	 * @param ControlMode the control mode
	 */
	public void setControlMode(final ENUM_ControlMode ControlMode) {
		pcSetControlMode(this, ControlMode);
	}

	/**
	 * Emit the attribute names and values as a String.
	 * @return the String representation of this Fan.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(Fan.ATTRNAME_DESIRED_SPEED).append(": ").append(this.getPropertyString(Fan.ATTRNAME_DESIRED_SPEED));
		sb.append("\n\t").append(Fan.ATTRNAME_CONTROL_MODE).append(": ").append(this.getPropertyString(Fan.ATTRNAME_CONTROL_MODE));
		return sb.toString();
	}

	/**
	 * Enum ENUM_ControlMode.
	 */
	public enum ENUM_ControlMode {
		/**
		 * Ordinals 0 to 3 match ENUM_ControlMode_Values; the two padding constants have no display
		 * string there.
		 */
		_Other, _Unknown, _Automatic, _Manual, Padding1, Padding2;
	}

	// Instrumentation code from OpenJPA.

	private static int pcInheritedFieldCount = LogicalDevice.pcGetManagedFieldCount();

	/**
	 * Tells OpenJPA which contract this class's pc methods follow.
	 */
	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Position in this array is the field's offset after pcInheritedFieldCount: ControlMode at 0,
	 * DesiredSpeed at 1, and pcFieldTypes must use the same order.
	 */
	private static String[] pcFieldNames = new String[] { "ControlMode", "DesiredSpeed" };

	private static Class[] pcFieldTypes = null;

	static Class fanClass = null;
	static Class logicalDeviceClass = null;
	static Class controlModeEnumClass = null;
	static Class longClass = null;

	static {
		// Static blocks run in source order, so these types must be resolved before the
		// PCRegistry.register block further down reads pcFieldTypes.
		controlModeEnumClass = controlModeEnumClass != null ? controlModeEnumClass : Fan
			.classForName("com.ibm.usmi.datamodel.device.Fan$ENUM_ControlMode");
		longClass = longClass != null ? longClass : Fan.classForName("java.lang.Long");
		pcFieldTypes = new Class[] { controlModeEnumClass, longClass };
	}

	/**
	 * Turns a checked lookup failure into an Error, because static initializers can't throw
	 * checked exceptions.
	 */
	static Class classForName(final String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private static byte[] pcFieldFlags = new byte[] { 26, 26 };

	/**
	 * Names LogicalDevice as the persistent superclass passed to PCRegistry; the value is assigned
	 * here, before registration runs.
	 */
	private static Class pcPCSuperclass = logicalDeviceClass != null ? logicalDeviceClass : (
		logicalDeviceClass = Fan.classForName("com.ibm.usmi.datamodel.device.LogicalDevice"));

	@Override
	protected void pcClearFields() {
		// Parent fields are cleared first, then this class's own two.
		super.pcClearFields();
		this.ControlMode = null;
		this.DesiredSpeed = null;
	}

	@Override
	public PersistenceCapable pcNewInstance(final StateManager sm, final Object oid, final boolean clear) {
		Fan result = new Fan();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		// Loads key fields from the given object id so the new instance has the identity the state
		// manager asked for.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	@Override
	public PersistenceCapable pcNewInstance(final StateManager sm, final boolean clear) {
		Fan result = new Fan();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	protected static int pcGetManagedFieldCount() {
		// Two own fields on top of the parent count; a subclass of Fan would start its indices at
		// this total.
		return 2 + LogicalDevice.pcGetManagedFieldCount();
	}

	static {
		// Registration passes a new Fan as the sample instance, so the constructor runs here and
		// depends on PROPERTY_NAME_LIST already being built by the earlier static block.
		PCRegistry.register(Fan.fanClass != null ? Fan.fanClass : (Fan.fanClass = Fan.classForName("com.ibm.usmi.datamodel.device.Fan")),
			Fan.pcFieldNames, Fan.pcFieldTypes, Fan.pcFieldFlags, Fan.pcPCSuperclass, "Fan", new Fan());
	}

	@Override
	public void pcReplaceField(final int fieldIndex) {
		// Converts an absolute index into a local offset; if LogicalDevice manages 10 fields,
		// index 11 gives 1 and selects DesiredSpeed.
		int i = fieldIndex - Fan.pcInheritedFieldCount;

		if (i < 0) {
			super.pcReplaceField(fieldIndex);
			return;
		}

		switch (i) {
		case 0:
			this.ControlMode = (ENUM_ControlMode) this.pcStateManager.replaceObjectField(this, fieldIndex);
			return;
		case 1:
			this.DesiredSpeed = (Long) this.pcStateManager.replaceObjectField(this, fieldIndex);
			return;
		default:
			// Any index past this class's two fields is rejected rather than ignored.
			throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcReplaceFields(final int[] fieldIndices) {
		// Each index is handled in array order by the single-field method, so inherited and own
		// fields can be mixed.
		for (int i = 0; i < fieldIndices.length; i++) {
			this.pcReplaceField(fieldIndices[i]);
		}
	}

	@Override
	public void pcProvideField(final int fieldIndex) {
		int i = fieldIndex - Fan.pcInheritedFieldCount;

		if (i < 0) {
			super.pcProvideField(fieldIndex);
			return;
		}

		switch (i) {
		case 0:
			this.pcStateManager.providedObjectField(this, fieldIndex, this.ControlMode);
			return;
		case 1:
			this.pcStateManager.providedObjectField(this, fieldIndex, this.DesiredSpeed);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcProvideFields(final int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; i++) {
			this.pcProvideField(fieldIndices[i]);
		}
	}

	protected void pcCopyField(final Fan sv, final int fieldIndex) {
		// Uses the same offset scheme as pcReplaceField; negative offsets belong to LogicalDevice.
		int i = fieldIndex - Fan.pcInheritedFieldCount;

		if (i < 0) {
			super.pcCopyField(sv, fieldIndex);
			return;
		}

		switch (i) {
		case 0:
			this.ControlMode = sv.ControlMode;
			return;
		case 1:
			this.DesiredSpeed = sv.DesiredSpeed;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcCopyFields(final Object sv, final int[] fieldIndices) {
		Fan c = (Fan) sv;
		// Both objects must share one state manager, otherwise copying fields directly would
		// bypass change tracking.
		if (c.pcStateManager != this.pcStateManager) { throw new IllegalArgumentException(); }
		// Copying requires managed objects; detached pairs with two null managers fail here.
		if ((this.pcStateManager == null)) { throw new IllegalStateException(); }
		for (int i = 0; i < fieldIndices.length; i++) {
			this.pcCopyField(c, fieldIndices[i]);
		}
	}

	private static final ENUM_ControlMode pcGetControlMode(final Fan o) {
		// Without a state manager the object is unmanaged, so the field is read directly with no
		// load tracking.
		if (o.pcStateManager == null) {
			return o.ControlMode;
		}
		// Lets the state manager load the field if needed before it is read.
		o.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return o.ControlMode;
	}

	private static final void pcSetControlMode(final Fan o, final ENUM_ControlMode newValue) {
		if (o.pcStateManager == null) {
			o.ControlMode = newValue;
			return;
		}
		// When managed, this method doesn't assign the field itself; the state manager receives
		// the old and new value at ControlMode's absolute index.
		o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 0, o.ControlMode, newValue, 0);
	}

	private static final Long pcGetDesiredSpeed(final Fan o) {
		if (o.pcStateManager == null) {
			return o.DesiredSpeed;
		}
		o.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		return o.DesiredSpeed;
	}

	private static final void pcSetDesiredSpeed(final Fan o, final Long newValue) {
		if (o.pcStateManager == null) {
			o.DesiredSpeed = newValue;
			return;
		}
		// Same as the ControlMode setter, but at DesiredSpeed's index, offset 1.
		o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 1, o.DesiredSpeed, newValue, 0);
	}
}

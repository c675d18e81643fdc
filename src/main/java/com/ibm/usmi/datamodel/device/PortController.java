/*
 * Defines the JPA entity for a port controller. It is stored in the single inheritance table under
 * discriminator 169 and adds a controller-type enum and two lazily loaded link collections to
 * Controller. Callers reach these through typed getters and setters, or through the string-keyed
 * getProperty, setProperty, addCollection and removeCollection, which match names
 * case-insensitively and pass any other name up to Controller. The public accessors go through the
 * static pcGet and pcSet helpers, which consult the OpenJPA StateManager when one is attached. The
 * static block registers field names, types and a prototype instance with PCRegistry so OpenJPA
 * can address the three fields by absolute index.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings_configuredUsing_PortController;

import java.util.ArrayList;
import java.util.Collection;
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
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright("\n\nLicensed Materials - Property of Contoso\n\n(C) Copyright Contoso 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nContoso.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "PortController")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("169")
@AbstractWithTable("false")
@Category("Device")
public class PortController extends Controller implements PersistenceCapable {

	/**
	 * Stored into the inherited ObjectType and Classname properties by the constructor, so every
	 * instance reports these values through the generic property API.
	 */
	public final static String OBJECT_TYPE = "PortController";
	public final static String CLASSNAME = "com.ibm.usmi.datamodel.device.PortController";

	/**
	 * Property keys compared with equalsIgnoreCase, so "controllertype" and "ControllerType"
	 * select the same field.
	 */
	public static final String ATTRNAME_CONTROLLER_TYPE = "ControllerType";
	public static final String ATTRNAME_INTEGRATED_SERVER_SETTINGS_CONFIGURED_USING = "IntegratedServerSettings_configuredUsing";
	public static final String ATTRNAME_CONTROLS_SENSOR = "controls_Sensor";

	/**
	 * Holds Controller's property names followed by ControllerType. The two relationship names are
	 * not included, although getProperty and setProperty accept them.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	static {
		List<String> propNames = new ArrayList<String>();
		// Parent names come first, so the list order is inherited names, then this class's own.
		propNames.addAll(Controller.getStaticPropertyNames());
		// own props
		propNames.add(ATTRNAME_CONTROLLER_TYPE);
		// Wrapped unmodifiable because the same list is returned by getStaticPropertyNames to any
		// caller.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}

	/**
	 * Display labels for ordinals 0 to 11, in the same order as the first twelve enum constants.
	 * The enum has seventeen constants, so ordinals 12 to 16 have no label here.
	 */
	public static String[] ENUM_ControllerType_Values = { "Unknown", "Other", "Ethernet", "IB", "FC", "FDDI", "ATM",
			"Token Ring", "Frame Relay", "CEE", "HEA", "CNA" };

	/**
	 * The column stores the constant's ordinal (EnumType.ORDINAL), so reordering or inserting
	 * constants would change how existing rows are read. For example, a stored 2 loads as
	 * _Ethernet.
	 */
	public enum ENUM_ControllerType {
		_Unknown, _Other, _Ethernet, _IB, _FC, _FDDI, _ATM, _Token_Ring, _Frame_Relay, _CEE, _HEA, _CNA, Padding1, Padding2, Padding3, Padding4, Padding5
	}

	/**
	 * The type of ports this controller controls.
	 */
	@Basic
	@OriginalType("uint16")
	@Unsigned
	@Column(name = "ControllerType")
	@Enumerated(EnumType.ORDINAL)
	private ENUM_ControllerType ControllerType;
	/**
	 * This side is the target of the link entity (mappedBy Target), so the link rows own the
	 * association. Cascades cover persist, merge and refresh but not remove, so deleting a
	 * controller does not delete its links. controls_Sensor below follows the same pattern from
	 * the source side.
	 */
	@Experimental
	@Hidden
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@OneToMany(mappedBy = "Target", cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
	private Collection<IntegratedServerSettings_configuredUsing_PortController> IntegratedServerSettings_configuredUsing = new HashSet<IntegratedServerSettings_configuredUsing_PortController>();
	/**
	 * Any sensors related to this Port Controller.
	 */
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@OneToMany(mappedBy = "Source", cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
	private Collection<PortController_controls_Sensor> controls_Sensor = new HashSet<PortController_controls_Sensor>();

	/**
	 * The ObjectType and Classname properties are set through super.setProperty, bypassing this
	 * class's own name dispatch.
	 */
	public PortController() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	@Override
	public Object getProperty(String name) {
		// ControllerType comes back as its ordinal boxed in an Integer, for example _FC gives 4. A
		// null field gives null. The collection names return the live managed collections.
		Object returnValue = null;

		if (name.equalsIgnoreCase(ATTRNAME_CONTROLLER_TYPE)) {
			if (pcGetControllerType(this) != null) {
				returnValue = Integer.valueOf(pcGetControllerType(this).ordinal());
			} else {
				returnValue = null;
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_INTEGRATED_SERVER_SETTINGS_CONFIGURED_USING)) {
			returnValue = this.getIntegratedServerSettings_configuredUsing();
		} else if (name.equalsIgnoreCase(ATTRNAME_CONTROLS_SENSOR)) {
			returnValue = this.getcontrols_Sensor();
		} else {
			returnValue = super.getProperty(name);
		}
		return returnValue;
	}

	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	@Override
	public void setProperty(String name, Object value) {
		// Expects an Integer ordinal. Any other type throws ClassCastException, and a value
		// outside 0 to 16 throws ArrayIndexOutOfBoundsException from values().
		if (name.equalsIgnoreCase(ATTRNAME_CONTROLLER_TYPE)) {
			if (value != null) {
				Integer i = (Integer) value;
				// Value 2 sets _Ethernet. The return stops the name from also reaching the checks
				// below.
				pcSetControllerType(this, ENUM_ControllerType.values()[i.intValue()]);
				return;
			} else {
				pcSetControllerType(this, null);
			}
		}
		// The setters copy the given collection into a new HashSet, so later changes to the
		// caller's collection do not reach the entity. A null value throws NullPointerException in
		// the HashSet constructor.
		if (name.equalsIgnoreCase(ATTRNAME_INTEGRATED_SERVER_SETTINGS_CONFIGURED_USING)) {
			setIntegratedServerSettings_configuredUsing((Collection<IntegratedServerSettings_configuredUsing_PortController>) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_CONTROLS_SENSOR)) {
			setcontrols_Sensor((Collection<PortController_controls_Sensor>) value);
		} else {
			super.setProperty(name, value);
		}
	}

	/**
	 * Adds into the collection held by the entity itself, not a copy, so the state manager sees
	 * the change on that collection. Names not handled here go to Controller.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void addCollection(String name, Collection values) {
		if (name.equalsIgnoreCase(ATTRNAME_INTEGRATED_SERVER_SETTINGS_CONFIGURED_USING)) {
			pcGetIntegratedServerSettings_configuredUsing(this).addAll(values);
		} else if (name.equalsIgnoreCase(ATTRNAME_CONTROLS_SENSOR)) {
			pcGetcontrols_Sensor(this).addAll(values);
		} else {
			super.addCollection(name, values);
		}
	}

	/**
	 * Removes the given elements from the entity's own collection in place. Elements not present
	 * are ignored by removeAll.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void removeCollection(String name, Collection values) {
		if (name.equalsIgnoreCase(ATTRNAME_INTEGRATED_SERVER_SETTINGS_CONFIGURED_USING)) {
			pcGetIntegratedServerSettings_configuredUsing(this).removeAll(values);
		} else if (name.equalsIgnoreCase(ATTRNAME_CONTROLS_SENSOR)) {
			pcGetcontrols_Sensor(this).removeAll(values);
		} else {
			super.removeCollection(name, values);
		}
	}

	/**
	 * Returns a fresh mutable copy, so callers may edit it without touching the shared
	 * unmodifiable list.
	 */
	@Override
	public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Used the same way this class uses Controller.getStaticPropertyNames, to seed a property list
	 * with inherited names.
	 */
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	public ENUM_ControllerType getControllerType() {
		return pcGetControllerType(this);
	}

	public void setControllerType(ENUM_ControllerType ControllerType) {
		pcSetControllerType(this, ControllerType);
	}

	public Collection<IntegratedServerSettings_configuredUsing_PortController> getIntegratedServerSettings_configuredUsing() {
		return pcGetIntegratedServerSettings_configuredUsing(this);
	}

	public void setIntegratedServerSettings_configuredUsing(
			Collection<IntegratedServerSettings_configuredUsing_PortController> IntegratedServerSettings_configuredUsing) {
		// Wraps the argument in a new HashSet before storing it. The entity therefore never holds
		// the caller's collection instance.
		pcSetIntegratedServerSettings_configuredUsing(this, new HashSet<IntegratedServerSettings_configuredUsing_PortController>(
				IntegratedServerSettings_configuredUsing));
	}

	public Collection<PortController_controls_Sensor> getcontrols_Sensor() {
		return pcGetcontrols_Sensor(this);
	}

	public void setcontrols_Sensor(Collection<PortController_controls_Sensor> controls_Sensor) {
		pcSetcontrols_Sensor(this, new HashSet<PortController_controls_Sensor>(controls_Sensor));
	}

	@Override
	public String toString() {
		// Adds only ControllerType to the parent's text. The two relationship collections are left
		// out, so printing does not touch the lazy fields.
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_CONTROLLER_TYPE).append(": ")
				.append(getPropertyString(ATTRNAME_CONTROLLER_TYPE));
		return sb.toString();
	}

	// PC methods

	static Class controllerClass;
	/**
	 * Class objects cached by the static block below, each loaded once through loadClass on first
	 * use.
	 */
	static Class enumControllerTypeClass;
	static Class collectionClass;
	static Class portControllerClass;

	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Parallel metadata arrays: position 0, 1 and 2 describe ControllerType,
	 * IntegratedServerSettings_configuredUsing and controls_Sensor. This matches the local index
	 * used by the switch statements.
	 */
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static Class pcPCSuperclass;
	private static byte[] pcFieldFlags;

	static {
		// Local field k has absolute index pcInheritedFieldCount + k. If Controller managed 10
		// fields, controls_Sensor would be field 12.
		pcInheritedFieldCount = Controller.pcGetManagedFieldCount();
		pcPCSuperclass = controllerClass != null ? controllerClass
				: (controllerClass = loadClass("com.ibm.usmi.datamodel.device.Controller"));
		pcFieldNames = (new String[] { ATTRNAME_CONTROLLER_TYPE, ATTRNAME_INTEGRATED_SERVER_SETTINGS_CONFIGURED_USING,
				ATTRNAME_CONTROLS_SENSOR });
		pcFieldTypes = (new Class[] {
				enumControllerTypeClass != null ? enumControllerTypeClass
						: (enumControllerTypeClass = loadClass("com.ibm.usmi.datamodel.device.PortController$ENUM_ControllerType")),
				collectionClass != null ? collectionClass
						: (collectionClass = loadClass("java.util.Collection")),
				collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")) });
		pcFieldFlags = (new byte[] { 26, 5, 5 });
		// Registration hands OpenJPA a prototype PortController instance, whose pcNewInstance
		// methods create the real instances.
		PCRegistry.register(portControllerClass != null ? portControllerClass
				: (portControllerClass = loadClass("com.ibm.usmi.datamodel.device.PortController")), pcFieldNames,
				pcFieldTypes, pcFieldFlags, pcPCSuperclass, "PortController", new PortController());
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, an Error, so a failure during static
	 * initialization is not a checked exception.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Nulls the three local fields after the inherited ones, so a cleared instance holds no
	 * defaults until the state manager supplies values.
	 */
	protected void pcClearFields() {
		super.pcClearFields();
		ControllerType = null;
		IntegratedServerSettings_configuredUsing = null;
		controls_Sensor = null;
	}

	private static int pcInheritedFieldCount;

	/**
	 * Creates the instance, optionally clears it, attaches the state manager and copies the key
	 * fields from the object id, in that order.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
		PortController result = new PortController();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		PortController result = new PortController();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	/**
	 * A subclass would use this total as its own inherited count. The 3 is this class's local
	 * field count.
	 */
	protected static int pcGetManagedFieldCount() {
		return 3 + Controller.pcGetManagedFieldCount();
	}

	/**
	 * Translates the absolute index to a local one. Negative results belong to Controller and are
	 * passed up with the original index restored.
	 */
	public void pcReplaceField(int index) {
		index -= pcInheritedFieldCount;
		if (index < 0) {
			super.pcReplaceField(index + pcInheritedFieldCount);
			return;
		}
		switch (index) {
		case 0:
			// Takes the value from the state manager and assigns the field directly, without going
			// through pcSetControllerType.
			ControllerType = (ENUM_ControllerType) pcStateManager.replaceObjectField(this, index
					+ pcInheritedFieldCount);
			return;

		case 1:
			IntegratedServerSettings_configuredUsing = (Collection<IntegratedServerSettings_configuredUsing_PortController>) pcStateManager
					.replaceObjectField(this, index + pcInheritedFieldCount);
			return;

		case 2:
			controls_Sensor = (Collection<PortController_controls_Sensor>) pcStateManager.replaceObjectField(
					this, index + pcInheritedFieldCount);
			return;

		default:
			// Only local indices 0 to 2 exist, so any higher index is rejected.
			throw new IllegalArgumentException();
		}
	}

	public void pcReplaceFields(int fields[]) {
		for (int i = 0; i < fields.length; i++) {
			pcReplaceField(fields[i]);
		}

	}

	/**
	 * The reverse of pcReplaceField: it pushes the current field value to the state manager under
	 * the same absolute index.
	 */
	public void pcProvideField(int index) {
		index -= pcInheritedFieldCount;
		if (index < 0) {
			super.pcProvideField(index + pcInheritedFieldCount);
			return;
		}
		switch (index) {
		case 0:
			pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, ControllerType);
			return;

		case 1:
			pcStateManager.providedObjectField(this, index + pcInheritedFieldCount,
					IntegratedServerSettings_configuredUsing);
			return;

		case 2:
			pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, controls_Sensor);
			return;

		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcProvideFields(int fields[]) {
		for (int i = 0; i < fields.length; i++) {
			pcProvideField(fields[i]);
		}

	}

	/**
	 * Copies references, not contents, so after copying a collection field both instances share
	 * the same collection object.
	 */
	protected void pcCopyField(PortController other, int index) {
		index -= pcInheritedFieldCount;
		if (index < 0) {
			super.pcCopyField(other, index + pcInheritedFieldCount);
			return;
		}
		switch (index) {
		case 0:
			ControllerType = other.ControllerType;
			return;

		case 1:
			IntegratedServerSettings_configuredUsing = other.IntegratedServerSettings_configuredUsing;
			return;

		case 2:
			controls_Sensor = other.controls_Sensor;
			return;

		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcCopyFields(Object fromObject, int fields[]) {
		PortController sm2 = (PortController) fromObject;
		// Both instances must share one state manager, and that manager must be non-null.
		// Otherwise nothing is copied.
		if (sm2.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null) {
			throw new IllegalStateException();
		} else {
			for (int i = 0; i < fields.length; i++) {
				pcCopyField(sm2, fields[i]);
			}

			return;
		}
	}

	/**
	 * Without a state manager the field is read directly. With one, accessingField is called first
	 * with the absolute index so the manager can load the field before it is read.
	 */
	private static final ENUM_ControllerType pcGetControllerType(PortController sm) {
		if (sm.pcStateManager == null) {
			return sm.ControllerType;
		} else {
			int i = pcInheritedFieldCount + 0;
			sm.pcStateManager.accessingField(i);
			return sm.ControllerType;
		}
	}

	/**
	 * When managed, the field is not assigned here. The state manager receives the old and new
	 * values under the absolute index.
	 */
	private static final void pcSetControllerType(PortController sm, ENUM_ControllerType newvalue) {
		if (sm.pcStateManager == null) {
			sm.ControllerType = newvalue;
		} else {
			sm.pcStateManager.settingObjectField(sm, pcInheritedFieldCount + 0, sm.ControllerType, newvalue, 0);
		}
	}

	/**
	 * Same access pattern as pcGetControllerType, using local index 1.
	 */
	private static final Collection pcGetIntegratedServerSettings_configuredUsing(PortController sm) {
		if (sm.pcStateManager == null) {
			return sm.IntegratedServerSettings_configuredUsing;
		} else {
			int i = pcInheritedFieldCount + 1;
			sm.pcStateManager.accessingField(i);
			return sm.IntegratedServerSettings_configuredUsing;
		}
	}

	/**
	 * Same write pattern as pcSetControllerType, using local index 1.
	 */
	private static final void pcSetIntegratedServerSettings_configuredUsing(PortController sm, Collection newvalue) {
		if (sm.pcStateManager == null) {
			sm.IntegratedServerSettings_configuredUsing = newvalue;
		} else {
			sm.pcStateManager.settingObjectField(sm, pcInheritedFieldCount + 1,
					sm.IntegratedServerSettings_configuredUsing, newvalue, 0);
		}
	}

	/**
	 * Same access pattern, using local index 2.
	 */
	private static final Collection pcGetcontrols_Sensor(PortController sm) {
		if (sm.pcStateManager == null) {
			return sm.controls_Sensor;
		} else {
			int i = pcInheritedFieldCount + 2;
			sm.pcStateManager.accessingField(i);
			return sm.controls_Sensor;
		}
	}

	/**
	 * Same write pattern, using local index 2.
	 */
	private static final void pcSetcontrols_Sensor(PortController sm, Collection newvalue) {
		if (sm.pcStateManager == null) {
			sm.controls_Sensor = newvalue;
		} else {
			sm.pcStateManager.settingObjectField(sm, pcInheritedFieldCount + 2, sm.controls_Sensor, newvalue, 0);
		}
	}

}

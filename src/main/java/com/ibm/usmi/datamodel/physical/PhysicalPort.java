/*
 * Persists a physical connector that carries one extra attribute, a port number stored in column
 * PortNumber, inside the superclass's single table and marked by its discriminator value. The
 * generic getProperty, setProperty and getPropertyNames calls handle Number here and pass every
 * other name to PhysicalConnector. All reads and writes of Number go through pcGetNumber and
 * pcSetNumber, which go through an attached OpenJPA StateManager when there is one and touch the
 * field directly otherwise. The remaining pc methods map OpenJPA's absolute field numbers onto the
 * one local field by subtracting the superclass's managed-field count, and pass smaller numbers up
 * to the superclass.
 */
package com.ibm.usmi.datamodel.physical;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Physical connector identified by a port number.
 */
@Entity(name = "PhysicalPort")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@AbstractWithTable(value = "false")
@DiscriminatorValue(value = "PhysicalPort")
@Category("Physical")
public class PhysicalPort extends com.ibm.usmi.datamodel.physical.PhysicalConnector implements PersistenceCapable {
	/** Object type is PhysicalPort. */
	public static final String OBJECT_TYPE = "PhysicalPort";

	/** Classname of this object. */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.physical.PhysicalPort";

	/**
	 * Physical Port ID number.
	 */
	public static final String ATTRNAME_NUMBER = "Number";

	/**
	 * Cached property-name list shared by all instances, built lazily under the PhysicalPort class
	 * lock in getPropertyNames and never handed out directly.
	 */
	private static List<String> PROPERTY_NAME_LIST = null;

	/**
	 * Being an Integer, the port number can be null; the annotations describe it as unsigned with
	 * an original uint16 type, but no method in this class checks the range.
	 */
	@Column(name = "PortNumber")
	@Basic
	@Unsigned
	@OriginalType("uint16")
	private Integer Number;

	/**
	 * Calls super.setProperty directly, so these entries are stored by the superclass and never
	 * pass through this class's override.
	 */
	public PhysicalPort() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	@Override
	public Object getProperty(String propertyName) {
		Object returnValue = null;
		// The name match ignores case, so "number" and "NUMBER" both reach the field, and the read
		// goes through pcGetNumber so an attached state manager can load the value first.
		if (ATTRNAME_NUMBER.equalsIgnoreCase(propertyName)) {
			returnValue = pcGetNumber(this);
		} else {
			returnValue = super.getProperty(propertyName);
		}
		return returnValue;
	}

	@Override
	public void setProperty(String propertyName, Object value) {
		if (ATTRNAME_NUMBER.equalsIgnoreCase(propertyName)) {
			// A value that is not an Integer fails here with ClassCastException, while null is
			// accepted and clears the port number.
			pcSetNumber(this, (Integer) value);
		} else {
			super.setProperty(propertyName, value);
		}
	}

	@Override
	public void addCollection(String attributeName, Collection value) {
		super.addCollection(attributeName, value);
	}

	@Override
	public void removeCollection(String attributeName, Collection value) {
		super.removeCollection(attributeName, value);
	}

	@Override
	public List<String> getPropertyNames() {
		// The class lock makes the one-time build run once even with concurrent callers, giving
		// the superclass names followed by Number.
		synchronized (PhysicalPort.class) {
		if (PROPERTY_NAME_LIST == null) {
			PROPERTY_NAME_LIST = new ArrayList<String>();
			for (final String pp : super.getPropertyNames()) {
				PROPERTY_NAME_LIST.add(pp);
			}
			PROPERTY_NAME_LIST.add(ATTRNAME_NUMBER);

		}
		// Returns a fresh copy, so callers can change their list without altering the shared
		// cache.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
		}
	}

	/**
	 * Gets the value of the Number property.
	 *
	 * @return possible object is {@link Integer}
	 *
	 */
	public Integer getNumber() {
		return pcGetNumber(this);
	}

	/**
	 * Sets the value of the Number property.
	 *
	 * @param value allowed object is {@link Integer}
	 * 
	 */
	public void setNumber(Integer value) {
		pcSetNumber(this, value);
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		// Adds a new line, indented by one tab and labelled Number, after the superclass text.
		sb.append("\n\t").append(ATTRNAME_NUMBER).append(": ").append(getPropertyString(ATTRNAME_NUMBER));
		return sb.toString();
	}

	/*
	 * Methods implementing org.apache.openjpa.enhance.PersistenceCapable
	 * interface
	 */

	/*
	 * OpenJPA enhancement meta data
	 */
	static private int pcInheritedFieldCount = com.ibm.usmi.datamodel.physical.PhysicalConnector.pcGetManagedFieldCount();
	/**
	 * Per-class metadata for OpenJPA's registry, filled in by the static block below, with one
	 * array entry per field this class manages.
	 */
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;

	static {
		pcFieldNames = new String[] { "Number" };
		// Each class lookup uses the cached static when it is set; otherwise it resolves the class
		// by name once and stores the result.
		pcFieldTypes = new Class[] { (PhysicalPort.integerClass != null) ? PhysicalPort.integerClass : (PhysicalPort.integerClass = PhysicalPort.classForName("java.lang.Integer")) };
		pcFieldFlags = new byte[] { 26 };
		pcPCSuperclass = (PhysicalPort.physicalConnectorClass != null) ? PhysicalPort.physicalConnectorClass : (PhysicalPort.physicalConnectorClass = PhysicalPort.classForName("com.ibm.usmi.datamodel.physical.PhysicalConnector"));
		// Registration runs when the class is initialised and passes a freshly constructed
		// instance along with the metadata.
		PCRegistry.register((PhysicalPort.physicalPortClass != null) ? PhysicalPort.physicalPortClass : (PhysicalPort.physicalPortClass = PhysicalPort.classForName("com.ibm.usmi.datamodel.physical.PhysicalPort")), PhysicalPort.pcFieldNames, PhysicalPort.pcFieldTypes, PhysicalPort.pcFieldFlags, PhysicalPort.pcPCSuperclass,
				"PhysicalPort", new PhysicalPort());
	}

	/**
	 * These caches have no initializer, so the values the static block above stores in them are
	 * not reset when their declarations run afterwards.
	 */
	static Class physicalConnectorClass;
	static Class integerClass;
	static Class physicalPortClass;

	/*
	 * @see org.apache.openjpa.enhance.PersistenceCapable#
	 * pcGetEnhancementContractVersion()
	 */
	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked Error, so a failure during
	 * static initialisation surfaces as a class-loading failure.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	@Override
	protected void pcClearFields() {
		super.pcClearFields();
		// Runs after the superclass clear, so inherited and local fields both end up at their
		// defaults, with no state manager told of the change.
		this.Number = null;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
		final PhysicalPort result = new PhysicalPort();
		// When clear is true, every managed field is reset after construction, and the state
		// manager is attached only afterwards.
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		// Only this overload fills key fields from the object id.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		final PhysicalPort result = new PhysicalPort();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	/*
	 * # Management field count for this class, including the fields managed by
	 * superclasses.
	 */ protected static int pcGetManagedFieldCount() {
		// * # inherited field count and our own field count
		return 1 + com.ibm.usmi.datamodel.physical.PhysicalConnector.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField(int fieldNumber) {
		// Field numbers are absolute across the hierarchy: if PhysicalConnector manages 7 fields,
		// Number is field 7 and gives index 0, while field 3 gives -4 and is handed to the
		// superclass.
		int pcFieldIndex = fieldNumber - PhysicalPort.pcInheritedFieldCount;
		if (pcFieldIndex < 0) {
			super.pcReplaceField(fieldNumber);
			return;
		}
		switch (pcFieldIndex) {
			case 0:
				// The state manager supplies the new value, which is assigned directly and not
				// routed back through pcSetNumber.
				this.Number = (Integer) this.pcStateManager.replaceObjectField(this, fieldNumber);
				return;
			default:
				// Any number past this class's single field is rejected.
				throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcReplaceFields(int[] fieldIds) {
		for (int i = 0; i < fieldIds.length; i++) {
			pcReplaceField(fieldIds[i]);
		}
	}

	@Override
	public void pcProvideField(int fieldNumber) {
		int pcFieldIndex = fieldNumber - PhysicalPort.pcInheritedFieldCount;
		if (pcFieldIndex < 0) {
			super.pcProvideField(fieldNumber);
			return;
		}
		switch (pcFieldIndex) {
			case 0:
				// Hands the current value to the state manager without an accessingField call.
				this.pcStateManager.providedObjectField(this, fieldNumber, this.Number);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcProvideFields(int[] fieldIds) {
		for (int i = 0; i < fieldIds.length; i++) {
			pcProvideField(fieldIds[i]);
		}
	}

	/**
	 * Copies the raw field from another instance, using the same index mapping as pcReplaceField.
	 */
	protected void pcCopyField(PhysicalPort objectstorePhysicalPort, int fieldNumber) {
		int pcFieldIndex = fieldNumber - PhysicalPort.pcInheritedFieldCount;
		if (pcFieldIndex < 0) {
			super.pcCopyField(objectstorePhysicalPort, fieldNumber);
			return;
		}
		switch (pcFieldIndex) {
			case 0:
				this.Number = objectstorePhysicalPort.Number;
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcCopyFields(Object fromObject, int[] fieldIds) {
		PhysicalPort tempPhysicalPort = (PhysicalPort) fromObject;
		// Both objects must share one state manager and it must be non-null, so two detached
		// objects pass this check and then fail with IllegalStateException.
		if (tempPhysicalPort.pcStateManager != this.pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldIds.length; i++) {
			pcCopyField(tempPhysicalPort, fieldIds[i]);
		}
	}

	/**
	 * Without a state manager the field is read as it is; otherwise accessingField is called first
	 * so the manager can load the value.
	 */
	private static final Integer pcGetNumber(PhysicalPort tempPhysicalPort) {
		StateManager tempStateManager = tempPhysicalPort.pcStateManager;
		if (tempStateManager == null) {
			return tempPhysicalPort.Number;
		}
		tempStateManager.accessingField(PhysicalPort.pcInheritedFieldCount + 0);
		return tempPhysicalPort.Number;
	}

	private static final void pcSetNumber(PhysicalPort tempPhysicalPort, Integer Number) {
		StateManager tempStateManager = tempPhysicalPort.pcStateManager;
		if (tempStateManager == null) {
			tempPhysicalPort.Number = Number;
			return;
		}
		// The field is not assigned here: the old and new values go to the state manager, which
		// applies the change.
		tempStateManager.settingObjectField(tempPhysicalPort, PhysicalPort.pcInheritedFieldCount + 0, tempPhysicalPort.Number, Number, 0);
	}

}

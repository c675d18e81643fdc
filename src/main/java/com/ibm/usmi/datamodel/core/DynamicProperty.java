/*
 * A persistent name/value property attached to an optional managed element, holding either one
 * string in value or an ordered string array in values, with isArray telling which form is in use.
 * Public getters and setters all go through the static pcGet/pcSet accessors. These read or write
 * the field directly when no state manager is attached, and otherwise tell the manager first so it
 * can load lazy data or record the change. The pc-prefixed members implement OpenJPA's
 * PersistenceCapable contract. They address fields by an absolute index: pcInheritedFieldCount
 * plus the field's position in the alphabetical pcFieldNames table.
 */
package com.ibm.usmi.datamodel.core;

import com.ibm.sysmgmt.persistence.jpa.annotations.ExcludeFromMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.extensions.JPANotificationHandler;
import com.ibm.sysmgmt.persistence.jpa.services.IDynamicProperty;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Arrays;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.UniqueConstraint;

import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.PersistentCollection;
import org.apache.openjpa.persistence.jdbc.ContainerTable;
import org.apache.openjpa.persistence.jdbc.ElementColumn;
import org.apache.openjpa.persistence.jdbc.Index;
import org.apache.openjpa.persistence.jdbc.OrderColumn;
import org.apache.openjpa.util.InternalException;
import org.apache.openjpa.util.LongId;

/**
 * The two unique constraints let a name appear at most once per managed element, and at most once
 * per id.
 */
@Entity
@Table(name = "SM_DYNAMIC_PROPERTY", uniqueConstraints = { @UniqueConstraint(columnNames = { "id", "name" }),
		@UniqueConstraint(columnNames = { "appliesTo_ManagedElement", "name" }) })
@ExcludeFromMetaData
@EntityListeners(JPANotificationHandler.class)
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DynamicProperty implements IDynamicProperty, PersistenceCapable {

	// The key comes from a table generator, which keeps a counter row named DYNAMICPROPERTY_ID_SEQ
	// in SM_SEQUENCE; 0 means no key has been assigned yet.
	@Id
	@Column(name = "id", nullable = false)
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "OIDSeqDP")
	@TableGenerator(name = "OIDSeqDP", table = "SM_SEQUENCE", pkColumnName = "SEQ_NAME", valueColumnName = "SEQ_VAL", pkColumnValue = "DYNAMICPROPERTY_ID_SEQ")
	protected long id;

	// The owning element is loaded lazily and is optional. Persist, merge and refresh cascade to
	// it, but remove does not.
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = true)
	@Index
	@ManyToOne(targetEntity = ManagedElement.class, fetch = FetchType.LAZY,
	    cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
	@JoinColumn(name = "appliesTo_ManagedElement", referencedColumnName = "OID")
	private ManagedElement appliesTo_ManagedElement;

	@Basic
	@Column(nullable = false, length = 255)
	String name;

	@Basic
	@Column(length = 4000)
	String value;

	// Defaults to STRING for instances built with new. pcClearFields sets it to null instead.
	@Enumerated
	@Column(nullable = false)
	PropertyType type = PropertyType.STRING;

	// Array elements live in the SM_DYNAMIC_PROPERTY_VALUES table, and the order column keeps them
	// in array order on reload.
	@ElementColumn(length = 4000)
	@OrderColumn(enabled = true)
	@PersistentCollection
	@ContainerTable(name = "SM_DYNAMIC_PROPERTY_VALUES")
	String[] values;

	// A Boolean rather than a boolean, so it may be null. equals, hashCode and toString all handle
	// that case.
	@Basic
	Boolean isArray;

	// Transient, so plain Java serialization drops it. pcIsDetached reads it when no state manager
	// is attached.
	private transient Object pcDetachedState;


	// Never assigned here, so it keeps its default of 0, and absolute field indexes equal
	// positions in pcFieldNames.
	private static int pcInheritedFieldCount;
	// Sorted by name. Each position is the field's relative index in pcReplaceField,
	// pcProvideField and pcCopyField, and pcFieldTypes and pcFieldFlags must stay in the same
	// order.
	private static String [] pcFieldNames = new String [] {
		"appliesTo_ManagedElement",
		"id",
		"isArray",
		"name",
		"type",
		"value",
		"values"
	};
	// The cache fields are named through the class because they are declared further down, and an
	// unqualified forward reference would not compile. They have no initializers, so values stored
	// here are not reset later. String is looked up for position 3 and reused from the cache at
	// position 5.
	private static Class[] pcFieldTypes = new Class [] {
		(DynamicProperty.managedElementClass != null) ? DynamicProperty.managedElementClass :
		(DynamicProperty.managedElementClass = loadClass("com.ibm.usmi.datamodel.core.ManagedElement")),
		Long.TYPE,
		(DynamicProperty.booleanClass != null) ? DynamicProperty.booleanClass :
		(DynamicProperty.booleanClass = loadClass("java.lang.Boolean")),
		(DynamicProperty.stringClass != null) ? DynamicProperty.stringClass :
		(DynamicProperty.stringClass = loadClass("java.lang.String")),
		(DynamicProperty.propertyTypeClass != null) ? DynamicProperty.propertyTypeClass :
		(DynamicProperty.propertyTypeClass = loadClass("com.ibm.sysmgmt.persistence.jpa.services.IDynamicProperty$PropertyType")),
		(DynamicProperty.stringClass != null) ? DynamicProperty.stringClass :
		(DynamicProperty.stringClass = loadClass("java.lang.String")),
		(DynamicProperty.stringArrayClass != null) ? DynamicProperty.stringArrayClass :
		(DynamicProperty.stringArrayClass = loadClass("[Ljava.lang.String;"))
	};
	// One flag per entry of pcFieldNames, in the same order.
	private static byte[] pcFieldFlags = new byte[] {
		5,
		26,
		26,
		26,
		26,
		26,
		21
	};
	// Never assigned, so the registration in the static block passes null as the superclass.
	private static Class pcPCSuperclass;
	static Class managedElementClass;
	static Class booleanClass;
	static Class stringClass;
	static Class propertyTypeClass;
	static Class stringArrayClass;
	static Class dynamicPropertyClass;


	// No-argument constructor, required for the prototype registered in the static block and for
	// pcNewInstance.
	public DynamicProperty() {
		super();
	}


	// Builds a scalar property: isArray is false and values stays null.
	public DynamicProperty(final String aName, final String aValue, final PropertyType dataType) {
		super();
		pcSetname(this, aName);
		pcSetvalue(this, aValue);
		pcSetisArray(this, false);
		pcSettype(this, dataType);
	}


	// Builds an array property: isArray is true and value stays null.
	public DynamicProperty(final String aName, final String[] aValues, final PropertyType dataType) {
		super();
		pcSetname(this, aName);
		pcSetvalues(this, aValues);
		pcSetisArray(this, true);
		pcSettype(this, dataType);
	}

	/**
	 * @see com.ibm.sysmgmt.persistence.jpa.services.IDynamicProperty#getId()
	 */
	@Override
	public long getId() {
		return pcGetid(this);
	}


	/**
	 * @see com.ibm.sysmgmt.persistence.jpa.services.IDynamicProperty#setId(long)
	 */
	@Override
	public void setId(final long anId) {
		pcSetid(this, anId);
	}

	@Override
	public ManagedElement getAppliesTo_ManagedElement() {
		return pcGetappliesTo_ManagedElement(this);
	}


	public void setAppliesTo_ManagedElement(final ManagedElement applies) {
		pcSetappliesTo_ManagedElement(this, applies);
	}


	/**
	 * @see com.ibm.sysmgmt.persistence.jpa.services.IDynamicProperty#getName()
	 */
	@Override
	public String getName() {
		return pcGetname(this);
	}


	/**
	 * @see com.ibm.sysmgmt.persistence.jpa.services.IDynamicProperty#setName(java.lang.String)
	 */
	@Override
	public void setName(final String aName) {
		pcSetname(this, aName);
	}


	/**
	 * @see com.ibm.sysmgmt.persistence.jpa.services.IDynamicProperty#getValue()
	 */
	@Override
	public String getValue() {
		return pcGetvalue(this);
	}


	/**
	 * @see com.ibm.sysmgmt.persistence.jpa.services.IDynamicProperty#setValue(java.lang.String)
	 */
	@Override
	public void setValue(final String aValue) {
		// Clearing values and resetting isArray keeps the single-value form exclusive, so
		// getPropertyString and equals see only the scalar.
		pcSetvalue(this, aValue);
		pcSetvalues(this, null);
		pcSetisArray(this, false);
	}


	/**
	 * @see com.ibm.sysmgmt.persistence.jpa.services.IDynamicProperty#getType()
	 */
	@Override
	public PropertyType getType() {
		return pcGettype(this);
	}


	/**
	 * @see com.ibm.sysmgmt.persistence.jpa.services.IDynamicProperty#setType(com.ibm.sysmgmt.persistence.jpa.services.IDynamicProperty.PropertyType)
	 */
	@Override
	public void setType(final PropertyType dataType) {
		pcSettype(this, dataType);
	}


	/**
	 * @see com.ibm.sysmgmt.persistence.jpa.services.IDynamicProperty#getValues()
	 */
	@Override
	public String[] getValues() {
		return pcGetvalues(this);
	}


	/**
	 * @see com.ibm.sysmgmt.persistence.jpa.services.IDynamicProperty#setValues(java.lang.String[])
	 */
	@Override
	public void setValues(final String[] dataValues) {
		// The mirror of setValue. The scalar is cleared and the array form is flagged.
		pcSetvalues(this, dataValues);
		pcSetvalue(this, null);
		pcSetisArray(this, true);
	}


	/**
	 * @see com.ibm.sysmgmt.persistence.jpa.services.IDynamicProperty#getIsArray()
	 */
	@Override
	public Boolean getIsArray() {
		return pcGetisArray(this);
	}


	/**
	 * @see com.ibm.sysmgmt.persistence.jpa.services.IDynamicProperty#setIsArray(java.lang.Boolean)
	 */
	@Override
	public void setIsArray(final Boolean isArray) {
		pcSetisArray(this, isArray);
	}


	// Equal in content regardless of id, for example a new unsaved copy compared with a stored
	// row.
	public boolean equivalent(final Object other) {
		return _equals(other, true);
	}


	@Override
	public boolean equals(final Object other) {
		return _equals(other, false);
	}


	// Compares id (unless equiv is set), then name, isArray, type, value and values, and returns
	// at the first mismatch. A null values array and an empty one count as equal: null versus {}
	// falls through both branches and reaches true.
	public boolean _equals(final Object other, boolean equiv) {
		if (other == null) return false;
		if (!(other instanceof DynamicProperty)) return false;
		DynamicProperty castOther = (DynamicProperty) other;

		// Skipped for equivalent, so two properties with ids 0 and 12 but the same content still
		// match there.
		if ((!equiv) && (pcGetid(castOther) != pcGetid(this))){
			return false;
		}
		if (((pcGetname(castOther)==null && pcGetname(this)!=null) ||
				(pcGetname(castOther)!=null && pcGetname(this)==null))) return false;
		if (pcGetname(castOther) != null && !pcGetname(castOther).equals(pcGetname(this)))
			return false;
		if (((pcGetisArray(castOther)==null && pcGetisArray(this)!=null) ||
				(pcGetisArray(castOther)!=null && pcGetisArray(this)==null))) return false;
		if (pcGetisArray(castOther) != pcGetisArray(this))
			return false;
		if (((pcGettype(castOther)==null && pcGettype(this)!=null) ||
				(pcGettype(castOther)!=null && pcGettype(this)==null))) return false;
		if (pcGettype(castOther) != pcGettype(this))
			return false;
		if (((pcGetvalue(castOther)==null && pcGetvalue(this)!=null) ||
				(pcGetvalue(castOther)!=null && pcGetvalue(this)==null))) return false;
		if (pcGetvalue(castOther) != null && !pcGetvalue(castOther).equals(pcGetvalue(this)))
			return false;
		// Both arrays present: they must have the same length and each element must equal its
		// partner at the same position.
		if (pcGetvalues(castOther) != null && pcGetvalues(this) != null) {
			if (pcGetvalues(castOther).length != pcGetvalues(this).length) return false;
			for (int x = 0; x < pcGetvalues(castOther).length; x++) {
				if (!pcGetvalues(castOther)[x].equals(pcGetvalues(this)[x])) return false;
			}
		} else if ((pcGetvalues(castOther) == null && pcGetvalues(this) != null && pcGetvalues(this).length != 0) ||
				(pcGetvalues(castOther) != null && pcGetvalues(castOther).length != 0 && pcGetvalues(this) == null)) return false;

		return true;
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// intValue keeps only the low 32 bits of the id. For id 5 with every other field null the
		// result is 36 times 31 to the fifth, which is 1030649436.
		result = prime * result + new Long(pcGetid(this)).intValue();
		result = prime * result + ((pcGetname(this) == null) ? 0 : pcGetname(this).hashCode());
		result = prime * result + ((pcGetisArray(this) == null) ? 0 : pcGetisArray(this).hashCode());
		result = prime * result + ((pcGettype(this) == null) ? 0 : pcGettype(this).hashCode());
		result = prime * result + ((pcGetvalue(this) == null) ? 0 : pcGetvalue(this).hashCode());
		// Treats null and empty arrays alike, hashing both to 0, just as _equals treats them as
		// equal.
		result = prime * result + ((pcGetvalues(this) == null || pcGetvalues(this).length == 0) ? 0 : Arrays.hashCode(pcGetvalues(this)));
		return result;
	}


	@Override
	public String getPropertyString() {
		// Array form joins elements with a comma and space, so {"a","b"} gives "a, b". It gives an
		// empty string when values is null. Otherwise the scalar value is returned, which may be
		// null.
		if (Boolean.TRUE.equals(this.getIsArray())) {
			StringBuffer nameValue = new StringBuffer();
			for (int x = 0; pcGetvalues(this) != null && x < pcGetvalues(this).length; x++) {
				if (x == 0) {
					nameValue.append(pcGetvalues(this)[x]);
				} else {
					nameValue.append(", ").append(pcGetvalues(this)[x]);
				}
			}
			return nameValue.toString();
		} else {
			return pcGetvalue(this);
		}
	}


	@Override
	public String toString() {
		StringBuffer s = new StringBuffer();
		s.append("\n\tId=").append(pcGetid(this));
		s.append("\n\tname=").append(pcGetname(this));
		s.append("\n\tisArray=").append(pcGetisArray(this));
		s.append("\n\ttype=").append(pcGettype(this));
		// Each of the value and Values lines is added only when there is something to show.
		if (pcGetvalue(this) != null) s.append("\n\tValue=").append(pcGetvalue(this));
		if (pcGetvalues(this) != null && pcGetvalues(this).length > 0) {
			s.append("\n\tValues=");
			StringBuffer valuesBuffer = new StringBuffer();
			valuesBuffer.append("{");
			for (int x = 0; x < pcGetvalues(this).length; x++) {
				valuesBuffer.append(pcGetvalues(this)[x] + ",");
			}
			// Drops the trailing comma left by the loop, so {"a","b"} prints as {a,b}. The length
			// check above guarantees there is at least one comma to remove.
			valuesBuffer = new StringBuffer(valuesBuffer.substring(0, valuesBuffer.length() - 1));
			valuesBuffer.append("}");
			s.append(valuesBuffer);
		}
		return s.toString();
	}


	public int pcGetEnhancementContractVersion() {
		return 2;
	}


	// Turns a missing class into an Error, so a failure during static setup surfaces as
	// NoClassDefFoundError.
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


	// Null while the instance is unmanaged. Every pc accessor and pcIs query branches on it.
	protected transient StateManager pcStateManager;


	// Resets every field to the Java default, including type, which becomes null rather than
	// STRING.
	protected void pcClearFields() {
		appliesTo_ManagedElement = null;
		id = 0L;
		isArray = null;
		name = null;
		type = null;
		value = null;
		values = null;
	}


	// The state manager is attached before the key is copied in. The oid must be a LongId, or the
	// cast in pcCopyKeyFieldsFromObjectId fails.
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
		DynamicProperty result = new DynamicProperty();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}


	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		DynamicProperty result = new DynamicProperty();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}


	// Must equal the length of pcFieldNames, which is 7.
	protected static int pcGetManagedFieldCount() {
		return 7;
	}


	// The state manager supplies the new value for the absolute index. Negative or out-of-range
	// positions throw IllegalArgumentException.
	public void pcReplaceField(int index) {
		// With no inherited fields, index 3 resolves to case 3 and replaces name.
		int fieldIndex = index - pcInheritedFieldCount;
		if (fieldIndex < 0)
			throw new IllegalArgumentException();
		switch (fieldIndex) {
			case 0:
				this.appliesTo_ManagedElement = (ManagedElement) pcStateManager.replaceObjectField(this, index);
				return;
			case 1:
				this.id = pcStateManager.replaceLongField(this,index);
				return;
			case 2:
				this.isArray = (Boolean) pcStateManager.replaceObjectField(this, index);
				return;
			case 3:
				this.name = pcStateManager.replaceStringField(this, index);
				return;
			case 4:
				this.type = (PropertyType) pcStateManager.replaceObjectField(this, index);
				return;
			case 5:
				this.value = pcStateManager.replaceStringField(this, index);
				return;
			case 6:
				this.values = (String[]) pcStateManager.replaceObjectField(this, index);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}


	public void pcReplaceFields(int[] fields) {
		for (int index = 0; index < fields.length; index++)
			pcReplaceField(fields[index]);
	}


	// The reverse of pcReplaceField: hands the current value of the field at the absolute index to
	// the state manager.
	public void pcProvideField(int index) {
		int field = index - pcInheritedFieldCount;
		if (field < 0)
			throw new IllegalArgumentException();
		switch (field) {
			case 0:
				pcStateManager.providedObjectField(this, index, appliesTo_ManagedElement);
				return;
			case 1:
				pcStateManager.providedLongField(this, index, id);
				return;
			case 2:
				pcStateManager.providedObjectField(this, index, isArray);
				return;
			case 3:
				pcStateManager.providedStringField(this, index, name);
				return;
			case 4:
				pcStateManager.providedObjectField(this, index, type);
				return;
			case 5:
				pcStateManager.providedStringField(this, index, value);
				return;
			case 6:
				pcStateManager.providedObjectField(this, index, values);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}


	public void pcProvideFields(int[] fields) {
		for (int index = 0; index < fields.length; index++)
			pcProvideField(fields[index]);
	}


	// Copies references, not contents, so after copying values both instances share the same
	// array.
	protected void pcCopyField(DynamicProperty objectToCopy, int field) {
		int fieldIdx = field - pcInheritedFieldCount;
		if (fieldIdx < 0)
			throw new IllegalArgumentException();
		switch (fieldIdx) {
			case 0:
				appliesTo_ManagedElement = objectToCopy.appliesTo_ManagedElement;
				return;
			case 1:
				id = objectToCopy.id;
				return;
			case 2:
				isArray = objectToCopy.isArray;
				return;
			case 3:
				name = objectToCopy.name;
				return;
			case 4:
				type = objectToCopy.type;
				return;
			case 5:
				value = objectToCopy.value;
				return;
			case 6:
				values = objectToCopy.values;
				return;
			default:
				throw new IllegalArgumentException();
		}
	}


	public void pcCopyFields(Object objectToCopy, int[] fields) {
		DynamicProperty objectToCopyTyped = (DynamicProperty) objectToCopy;
		// The mismatch check runs first, so two unmanaged instances pass it and then fail with
		// IllegalStateException.
		if (objectToCopyTyped.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int index = 0; index < fields.length; index++)
			pcCopyField(objectToCopyTyped, fields[index]);
	}


	public Object pcGetGenericContext() {
		if (pcStateManager == null)
			return null;
		return pcStateManager.getGenericContext();
	}


	public Object pcFetchObjectId() {
		if (pcStateManager == null)
			return null;

		return pcStateManager.fetchObjectId();
	}


	public boolean pcIsDeleted() {
		if (pcStateManager == null)
			return false;
		return pcStateManager.isDeleted();
	}


	// The dirty check runs on the manager before its flag is read, so the answer reflects the
	// latest changes.
	public boolean pcIsDirty() {
		if (pcStateManager == null)
			return false;
		StateManager sm = pcStateManager;
		RedefinitionHelper.dirtyCheck(sm);
		return sm.isDirty();
	}


	public boolean pcIsNew() {
		if (pcStateManager == null)
			return false;
		return pcStateManager.isNew();
	}


	public boolean pcIsPersistent() {
		if (pcStateManager == null)
			return false;
		return pcStateManager.isPersistent();
	}


	public boolean pcIsTransactional() {
		if (pcStateManager == null)
			return false;
		return pcStateManager.isTransactional();
	}


	public boolean pcSerializing() {
		if (pcStateManager == null)
			return false;
		return pcStateManager.serializing();
	}


	public void pcDirty(String fieldName) {
		if (pcStateManager == null)
			return;
		pcStateManager.dirty(fieldName);
	}


	public StateManager pcGetStateManager() {
		return pcStateManager;
	}


	public Object pcGetVersion() {
		if (pcStateManager == null)
			return null;
		return pcStateManager.getVersion();
	}


	// Synchronized so concurrent swaps cannot interleave. An existing manager decides which
	// manager is kept, while an unmanaged instance simply takes sm.
	public synchronized void pcReplaceStateManager(StateManager sm) throws SecurityException {
		if (pcStateManager != null) {
			pcStateManager = pcStateManager.replaceStateManager(sm);
		} else {
			pcStateManager = sm;
		}
	}


	// Always throws InternalException. LongId keys are built from id by pcNewObjectIdInstance
	// instead.
	public void pcCopyKeyFieldsToObjectId(FieldSupplier fs, Object oid) {
		throw new InternalException();
	}


	public void pcCopyKeyFieldsToObjectId(Object oid) {
		throw new InternalException();
	}


	// Index pcInheritedFieldCount + 1 is the id slot, matching its position in pcFieldNames.
	public void pcCopyKeyFieldsFromObjectId(FieldConsumer fm, Object objectId) {
		LongId oid = (LongId) objectId;
		fm.storeLongField(pcInheritedFieldCount + 1, oid.getId());
	}


	public void pcCopyKeyFieldsFromObjectId(Object oid) {
		LongId id_ = (LongId) oid;
		id = id_.getId();
	}


	// The key must be a String, or the cast throws ClassCastException.
	public Object pcNewObjectIdInstance(Object key) {
		return new LongId((dynamicPropertyClass != null) ? dynamicPropertyClass : (dynamicPropertyClass = loadClass("com.ibm.usmi.datamodel.core.DynamicProperty")), (String) key);
	}


	public Object pcNewObjectIdInstance() {
		return new LongId((dynamicPropertyClass != null) ? dynamicPropertyClass : (dynamicPropertyClass = loadClass("com.ibm.usmi.datamodel.core.DynamicProperty")), id);
	}


	static {
		// Runs when the class loads, after the field tables above are initialized. It registers
		// names, types, flags and a prototype instance with PCRegistry.
		PCRegistry.register((dynamicPropertyClass != null) ? dynamicPropertyClass :
			(dynamicPropertyClass = loadClass("com.ibm.usmi.datamodel.core.DynamicProperty")), pcFieldNames, pcFieldTypes,
			pcFieldFlags, pcPCSuperclass, "DynamicProperty", new DynamicProperty());
	}


	// Each getter tells the state manager which field is being read before returning it, so a
	// lazily loaded value is in place first. Unmanaged instances skip the call.
	private static final ManagedElement pcGetappliesTo_ManagedElement(DynamicProperty objectToRead) {
		if (objectToRead.pcStateManager == null)
			return objectToRead.appliesTo_ManagedElement;
		int field = pcInheritedFieldCount + 0;
		objectToRead.pcStateManager.accessingField(field);
		return objectToRead.appliesTo_ManagedElement;
	}


	// Each setter lets the manager apply the change, passing both the old and the new value,
	// rather than writing the field itself.
	private static final void pcSetappliesTo_ManagedElement(DynamicProperty objectToWrite,
			ManagedElement appliesToManagedElement) {
		if (objectToWrite.pcStateManager == null)
			objectToWrite.appliesTo_ManagedElement = appliesToManagedElement;
		else
			objectToWrite.pcStateManager.settingObjectField(objectToWrite, pcInheritedFieldCount + 0,
					objectToWrite.appliesTo_ManagedElement, appliesToManagedElement, 0);
	}


	protected static final long pcGetid(DynamicProperty objectToRead) {
		if (objectToRead.pcStateManager == null)
			return objectToRead.id;
		int field = pcInheritedFieldCount + 1;
		objectToRead.pcStateManager.accessingField(field);
		return objectToRead.id;
	}


	protected static final void pcSetid(DynamicProperty objectToWrite, long longid) {
		if (objectToWrite.pcStateManager == null)
			objectToWrite.id = longid;
		else
			objectToWrite.pcStateManager.settingLongField(objectToWrite, pcInheritedFieldCount + 1, objectToWrite.id, longid, 0);
	}


	static final Boolean pcGetisArray(DynamicProperty objectToRead) {
		if (objectToRead.pcStateManager == null)
			return objectToRead.isArray;
		int field = pcInheritedFieldCount + 2;
		objectToRead.pcStateManager.accessingField(field);
		return objectToRead.isArray;
	}


	static final void pcSetisArray(DynamicProperty objectToWrite, Boolean isArray) {
		if (objectToWrite.pcStateManager == null)
			objectToWrite.isArray = isArray;
		else
			objectToWrite.pcStateManager.settingObjectField(objectToWrite, pcInheritedFieldCount + 2, objectToWrite.isArray, isArray, 0);
	}


	static final String pcGetname(DynamicProperty objectToRead) {
		if (objectToRead.pcStateManager == null)
			return objectToRead.name;
		int field = pcInheritedFieldCount + 3;
		objectToRead.pcStateManager.accessingField(field);
		return objectToRead.name;
	}


	static final void pcSetname(DynamicProperty objectToWrite, String name) {
		if (objectToWrite.pcStateManager == null)
			objectToWrite.name = name;
		else
			objectToWrite.pcStateManager.settingStringField(objectToWrite, pcInheritedFieldCount + 3, objectToWrite.name, name, 0);
	}


	static final PropertyType pcGettype(DynamicProperty objectToRead) {
		if (objectToRead.pcStateManager == null)
			return objectToRead.type;
		int field = pcInheritedFieldCount + 4;
		objectToRead.pcStateManager.accessingField(field);
		return objectToRead.type;
	}


	static final void pcSettype(DynamicProperty objectToWrite, PropertyType type) {
		if (objectToWrite.pcStateManager == null)
			objectToWrite.type = type;
		else
			objectToWrite.pcStateManager.settingObjectField(objectToWrite, pcInheritedFieldCount + 4, objectToWrite.type, type, 0);
	}


	static final String pcGetvalue(DynamicProperty objectToRead) {
		if (objectToRead.pcStateManager == null)
			return objectToRead.value;
		int field = pcInheritedFieldCount + 5;
		objectToRead.pcStateManager.accessingField(field);
		return objectToRead.value;
	}


	static final void pcSetvalue(DynamicProperty objectToWrite, String value) {
		if (objectToWrite.pcStateManager == null)
			objectToWrite.value = value;
		else
			objectToWrite.pcStateManager.settingStringField(objectToWrite, pcInheritedFieldCount + 5, objectToWrite.value, value, 0);
	}


	static final String[] pcGetvalues(DynamicProperty objectToRead) {
		if (objectToRead.pcStateManager == null)
			return objectToRead.values;
		int field = pcInheritedFieldCount + 6;
		objectToRead.pcStateManager.accessingField(field);
		return objectToRead.values;
	}


	static final void pcSetvalues(DynamicProperty objectToWrite, String[] values) {
		if (objectToWrite.pcStateManager == null)
			objectToWrite.values = values;
		else
			objectToWrite.pcStateManager.settingObjectField(objectToWrite, pcInheritedFieldCount + 6, objectToWrite.values, values, 0);
	}


	// With a manager, its answer is final. Otherwise detached state other than the DESERIALIZED
	// marker means detached, and so does a nonzero id. Failing both, the result is null (unknown)
	// because the helper below reports the state as not definitive.
	public Boolean pcIsDetached() {
		if (this.pcStateManager != null) {
			if (this.pcStateManager.isDetached()) {
				return Boolean.TRUE;
			}
			return Boolean.FALSE;
		} else if ((this.pcGetDetachedState() != null)
				&& (this.pcGetDetachedState() != PersistenceCapable.DESERIALIZED)) {
			return Boolean.TRUE;
		} else if (this.id != 0) {
			return Boolean.TRUE;
		} else if (!this.pcisDetachedStateDefinitive()) {
			return null;
		}
		return Boolean.FALSE;
	}


	private boolean pcisDetachedStateDefinitive() {
		return false;
	}


	public Object pcGetDetachedState() {
		return this.pcDetachedState;
	}


	// Stores the marker that pcIsDetached inspects when no state manager is attached.
	public void pcSetDetachedState(Object newDetachedState) {
		this.pcDetachedState = newDetachedState;
	}
}

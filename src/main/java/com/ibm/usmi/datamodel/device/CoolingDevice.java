/*
 * Persistent entity for a cooling device that adds an active-cooling flag, a cooling-state string
 * and two relationship collections to LogicalDevice, mapped with JPA joined inheritance and
 * carrying the OpenJPA persistence-capable methods. Callers reach the fields through typed getters
 * and setters or through the name-keyed getProperty, setProperty, addCollection and
 * removeCollection, which match names case-insensitively and pass unmatched names to
 * LogicalDevice. Each read or write goes through a static pc accessor that checks for an attached
 * StateManager and, if one is present, reports the read or hands the write to it. The four fields
 * take managed indices starting at the count inherited from LogicalDevice, and the replace,
 * provide and copy methods turn a global index into a local one, sending negative results up to
 * the superclass.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;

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
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * A LogicalDevice object that represents a cooling device.
 */
@Copyright(
		"\n\n" + "Licensed Materials - Property of Example Corp.\n\n" + 
		"(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n" + 
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Entity(name="CoolingDevice")
@Inheritance(strategy=InheritanceType.JOINED)
@DiscriminatorValue("151")
@Category("Device")
@Table(name="SM_CoolingDevice")
@AbstractWithTable("false")
public class CoolingDevice extends  LogicalDevice  implements PersistenceCapable{

	/**
	 * Stored as the ObjectType property by the constructor, passed to PCRegistry.register, and
	 * used to build CLASSNAME.
	 */
	public static final String OBJECT_TYPE = "CoolingDevice";

	/**
	 * Equals this class's own fully qualified name; stored as the Classname property.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device." + OBJECT_TYPE;

	/**
	 * Name of the ActiveCooling Attribute.
	 */
	public static final String ATTRNAME_ACTIVE_COOLING = "ActiveCooling";

	/**
	 * Name of the CoolingState Attribute.
	 */
	public static final String ATTRNAME_COOLING_STATE = "CoolingState";

	/**
	 * Name of the cools_ComputerSystem Relationship.
	 */
	public static final String ATTRNAME_COOLS_COMPUTER_SYSTEM = "cools_ComputerSystem";

	/**
	 * Name of the cools_LogicalDevice Relationship.
	 */
	public static final String ATTRNAME_COOLS_LOGICAL_DEVICE = "cools_LogicalDevice";

	/**
	 * Holds LogicalDevice's property names followed by the two attribute names; the two
	 * relationship names are not in it even though getProperty accepts them.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		List<String> names = new ArrayList<String>();
		// The JVM initializes LogicalDevice before this class, so its list is ready here; the
		// order is parent names, then ActiveCooling, then CoolingState.
		names.addAll(LogicalDevice.getStaticPropertyNames());
		names.add(ATTRNAME_ACTIVE_COOLING);
		names.add(ATTRNAME_COOLING_STATE);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
	}

	/**
	 * A Boolean rather than boolean, so null means unset and is distinct from false; getProperty
	 * returns that null as is.
	 */
	@Basic
	@OriginalType("boolean")
	@Column(name="ActiveCooling")
	private Boolean ActiveCooling;

	@Basic
	@OriginalType("string")
	@Column(name="CoolingState", length=256)
	private String CoolingState;

	/**
	 * Link entities whose Source field points back to this device, loaded lazily; persist, merge
	 * and refresh cascade to them but remove does not. Starts as an empty HashSet so addCollection
	 * works on a new, detached instance.
	 */
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
	@OneToMany(fetch=FetchType.LAZY,
		cascade=    	{
		CascadeType.PERSIST,
		CascadeType.MERGE,
		CascadeType.REFRESH
	},		
		mappedBy="Source"
	)
	private Collection<CoolingDevice_cools_ComputerSystem> cools_ComputerSystem = new HashSet<CoolingDevice_cools_ComputerSystem>();

	/**
	 * Same mapping and defaults as cools_ComputerSystem, for the CoolingDevice_cools_LogicalDevice
	 * link entities.
	 */
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
	@OneToMany(fetch=FetchType.LAZY,
		cascade=    	{
		CascadeType.PERSIST,
		CascadeType.MERGE,
		CascadeType.REFRESH
	},		
		mappedBy="Source"
	)
	private Collection<CoolingDevice_cools_LogicalDevice> cools_LogicalDevice = new HashSet<CoolingDevice_cools_LogicalDevice>();

	public CoolingDevice() {
		super();
		// Calls the LogicalDevice version directly; these names match none of this class's four,
		// so the override would pass them up anyway.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	/**
	 * Matching ignores case, so "coolingstate" returns CoolingState. Attribute reads go through
	 * the pc accessors so an attached StateManager sees them; relationship reads return the live
	 * collection, so changes to it change the entity. A null name throws NullPointerException at
	 * the first equalsIgnoreCase call.
	 */
	public Object getProperty(String propertyName) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_ACTIVE_COOLING)) {
			return pcGetActiveCooling(this);
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_COOLING_STATE)) {
			return pcGetCoolingState(this);
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_COOLS_COMPUTER_SYSTEM)) {
			return this.getcools_ComputerSystem();
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_COOLS_LOGICAL_DEVICE)) {
			return this.getcools_LogicalDevice();
		}
		return super.getProperty(propertyName);
	}

	public String getPropertyString(String name)
	{
		return super.getPropertyString(name);
	}

	/**
	 * A value of the wrong type throws ClassCastException before anything changes. The collection
	 * casts are unchecked, so element types are not verified, and a null collection fails in the
	 * setter when it is copied into a HashSet.
	 */
	public void setProperty(String propertyName, Object aPropertyValue) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_ACTIVE_COOLING)) {
			pcSetActiveCooling(this, (Boolean)aPropertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_COOLING_STATE)) {
			pcSetCoolingState(this, (String)aPropertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_COOLS_COMPUTER_SYSTEM)) {
			this.setcools_ComputerSystem((Collection<CoolingDevice_cools_ComputerSystem>)aPropertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_COOLS_LOGICAL_DEVICE)) {
			this.setcools_LogicalDevice((Collection<CoolingDevice_cools_LogicalDevice>)aPropertyValue);
			return;
		}
		super.setProperty(propertyName, aPropertyValue);
	}

	/**
	 * Adds into the live relationship collection; being a HashSet, elements equal to ones already
	 * present are ignored. Attribute names are not matched here and go to LogicalDevice.
	 */
	public void addCollection(String propertyName, Collection values) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_COOLS_COMPUTER_SYSTEM)) {
			pcGetcools_ComputerSystem(this).addAll(values);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_COOLS_LOGICAL_DEVICE)) {
			pcGetcools_LogicalDevice(this).addAll(values);
			return;
		}
		super.addCollection(propertyName, values);
	}

	/**
	 * Removes every element equal to one in values; elements not present are ignored.
	 */
	public void removeCollection(String propertyName, Collection values) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_COOLS_COMPUTER_SYSTEM)) {
			pcGetcools_ComputerSystem(this).removeAll(values);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_COOLS_LOGICAL_DEVICE)) {
			pcGetcools_LogicalDevice(this).removeAll(values);
			return;
		}
		super.removeCollection(propertyName, values);
	}

	/**
	 * Gets the list of property names for the object.
	 */
	public List<String> getPropertyNames() {
		// Returns a new modifiable copy on each call, so callers can edit it without touching the
		// shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Returns the shared unmodifiable list itself, in the way this class's static block reads
	 * LogicalDevice's version.
	 */
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	public Boolean getActiveCooling() {
			return pcGetActiveCooling(this);
	}

	public void setActiveCooling(Boolean ActiveCooling) {
			pcSetActiveCooling(this, ActiveCooling);
	}

	public String getCoolingState() {
			return pcGetCoolingState(this);
	}

	public void setCoolingState(String CoolingState) {
			pcSetCoolingState(this, CoolingState);
	}

	public Collection<CoolingDevice_cools_ComputerSystem> getcools_ComputerSystem() {
			return pcGetcools_ComputerSystem(this);
	}

	public void setcools_ComputerSystem(Collection<CoolingDevice_cools_ComputerSystem> cools_ComputerSystem) {
		// Copies the argument into a new HashSet, so later changes to the caller's collection
		// don't reach the entity and duplicates collapse by equals; a null argument throws
		// NullPointerException from the HashSet constructor.
		pcSetcools_ComputerSystem(this, new HashSet<CoolingDevice_cools_ComputerSystem>(cools_ComputerSystem));
	}

	public Collection<CoolingDevice_cools_LogicalDevice> getcools_LogicalDevice() {
			return pcGetcools_LogicalDevice(this);
	}

	public void setcools_LogicalDevice(Collection<CoolingDevice_cools_LogicalDevice> cools_LogicalDevice) {
		// Copies the argument in the same way as setcools_ComputerSystem.
		pcSetcools_LogicalDevice(this, new HashSet<CoolingDevice_cools_LogicalDevice>(cools_LogicalDevice));
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append(super.toString());
				// Only the two attributes are appended, each rendered by getPropertyString, which
				// here defers to LogicalDevice; the relationship collections are left out.
				ret.append("\n\t").append(ATTRNAME_ACTIVE_COOLING).append(": ").append(this.getPropertyString(ATTRNAME_ACTIVE_COOLING));
				ret.append("\n\t").append(ATTRNAME_COOLING_STATE).append(": ").append(this.getPropertyString(ATTRNAME_COOLING_STATE));

		return ret.toString();
	}

	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Loads a class by name and turns the checked ClassNotFoundException into
	 * NoClassDefFoundError, so it can be called from static field initializers.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	@Override
	protected void pcClearFields() {
		// Clears LogicalDevice's fields first; the relationship collections become null here,
		// unlike the empty sets the field initializers give.
		super.pcClearFields();
		this.ActiveCooling = null;
		this.CoolingState = null;
		this.cools_ComputerSystem = null;
		this.cools_LogicalDevice = null;

	}

	public PersistenceCapable pcNewInstance(StateManager stateManager,
			Object objectId, boolean clearFields) {
		// Built through the public constructor so ObjectType and Classname are set before any
		// clearing.
		CoolingDevice result = new CoolingDevice();
		if (clearFields)
		{
			result.pcClearFields();
		}
		// The state manager is attached only after clearing, and key fields are then copied from
		// objectId.
		result.pcStateManager = stateManager;
		result.pcCopyKeyFieldsFromObjectId(objectId);
		return result;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager stateManager,
			boolean clearFields) {
		CoolingDevice result = new CoolingDevice();
		if (clearFields) {
			result.pcClearFields();
		}
		result.pcStateManager = stateManager;
		return result;
	}

	protected static int pcGetManagedFieldCount() {
		// Example: if LogicalDevice manages 20 fields, this returns 24 and this class's fields
		// take indices 20 to 23.
		return 4 + LogicalDevice.pcGetManagedFieldCount();
	}

/* (non-Javadoc)
 * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceField(int)
 */
public void pcReplaceField(int fieldIndex) {
	// With 20 inherited fields, index 22 gives i=2 and replaces cools_ComputerSystem, index 5
	// gives -3 and goes to LogicalDevice, and index 24 or more reaches the default and throws
	// IllegalArgumentException.
	int i = fieldIndex - pcInheritedFieldCount;
	if (i < 0) {
		super.pcReplaceField(fieldIndex);
		return;
	}

	// Case numbers must match the offsets used by the pc accessors and the order of pcFieldNames.
	switch (i) {
	case 0:
		// The state manager supplies the value, which is written straight to the field without
		// going through the setter.
		this.ActiveCooling = (Boolean) this.pcStateManager.replaceObjectField(this, fieldIndex);
		return;
	case 1:
		this.CoolingState = this.pcStateManager.replaceStringField(this, fieldIndex);
		return;
	case 2:
		this.cools_ComputerSystem = (Collection) this.pcStateManager.replaceObjectField(this, fieldIndex);
		return;
	case 3:
		this.cools_LogicalDevice = (Collection) this.pcStateManager.replaceObjectField(this, fieldIndex);
		return;
	default:
		throw new IllegalArgumentException();
	}
}

/* (non-Javadoc)
 * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceFields(int[])
 */
public void pcReplaceFields(int[] fieldIndices) {
	// Each index may belong to this class or an inherited one; pcReplaceField routes it.
	for (int i = 0; i < fieldIndices.length; i++) {
		pcReplaceField(fieldIndices[i]);
	}
}

/* (non-Javadoc)
 * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideField(int)
 */
public void pcProvideField(int fieldIndex) {
	// Reverse of pcReplaceField: hands the current raw field value to the state manager, with the
	// same index mapping.
	int i = fieldIndex - pcInheritedFieldCount;
	if (i < 0) {
		super.pcProvideField(fieldIndex);
		return;
	}

	switch (i) {
	case 0:
		this.pcStateManager.providedObjectField(this, fieldIndex, this.ActiveCooling);
		return;
	case 1:
		this.pcStateManager.providedStringField(this, fieldIndex, this.CoolingState);
		return;
	case 2:
		this.pcStateManager.providedObjectField(this, fieldIndex, this.cools_ComputerSystem);
		return;
	case 3:
		this.pcStateManager.providedObjectField(this, fieldIndex, this.cools_LogicalDevice);
		return;
	default:
		throw new IllegalArgumentException();
	}
}

/* (non-Javadoc)
 * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideFields(int[])
 */
public void pcProvideFields(int[] fieldIndices) {
	for (int i = 0; i < fieldIndices.length; i++) {
		pcProvideField(fieldIndices[i]);
	}
}

	/**
	 * Copies one managed field from another instance into this one.
	 */
	protected void pcCopyField(CoolingDevice source, int fieldIndex) {
		// Copies references only, so after copying a relationship index both instances hold the
		// same collection object.
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(source, fieldIndex);
			return;
		}

		switch (i) {
		case 0:
			this.ActiveCooling = source.ActiveCooling;
			return;
		case 1:
			this.CoolingState = source.CoolingState;
			return;
		case 2:
			this.cools_ComputerSystem = source.cools_ComputerSystem;
			return;
		case 3:
			this.cools_LogicalDevice = source.cools_LogicalDevice;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

/* (non-Javadoc)
 * @see org.apache.openjpa.enhance.PersistenceCapable#pcCopyFields(java.lang.Object, int[])
 */
public void pcCopyFields(Object sourceObject, int[] fieldIndices) {
	CoolingDevice o = (CoolingDevice) sourceObject;

	// The mismatch check runs first, so two instances that both lack a state manager pass it and
	// then fail the next check with IllegalStateException.
	if (o.pcStateManager != this.pcStateManager) {
		throw new IllegalArgumentException();
	}
	if (this.pcStateManager == null) {
		throw new IllegalStateException();
	}

	for (int i = 0; i < fieldIndices.length; i++) {
		this.pcCopyField(o, fieldIndices[i]);
	}
}

	// Field accessors notify the state manager, when one is attached, before reading or writing.

	private static final Boolean pcGetActiveCooling(CoolingDevice o) {
		// Without a state manager this is a plain field read with no bookkeeping.
		if (o.pcStateManager == null)
			return o.ActiveCooling;
		// Offset 0 matches case 0 in the replace, provide and copy switches and the first entry of
		// pcFieldNames.
		int i = pcInheritedFieldCount+0;
		o.pcStateManager.accessingField(i);
		return o.ActiveCooling;
	}
	private static final void pcSetActiveCooling(CoolingDevice o,Boolean arg	) {
		if (o.pcStateManager == null) {
			o.ActiveCooling = arg;
		} else {
			// With a state manager the field is not assigned here; the manager receives the
			// current and new values and takes over the write.
			o.pcStateManager.settingObjectField(o, pcInheritedFieldCount+0, o.ActiveCooling, arg, 0);
		}
	}

	private static final String pcGetCoolingState(CoolingDevice o) {
		if (o.pcStateManager == null)
			return o.CoolingState;
		// Offset 1, the CoolingState position in every switch and metadata array.
		int i = pcInheritedFieldCount+1;
		o.pcStateManager.accessingField(i);
		return o.CoolingState;
	}
	private static final void pcSetCoolingState(CoolingDevice o,String arg	) {
		if (o.pcStateManager == null) {
			o.CoolingState = arg;
		} else {
			o.pcStateManager.settingStringField(o, pcInheritedFieldCount+1, o.CoolingState, arg, 0);
		}
	}

	private static final Collection  pcGetcools_ComputerSystem(CoolingDevice o) {
		if (o.pcStateManager == null)
			return o.cools_ComputerSystem;
		// Offset 2, the cools_ComputerSystem position.
		int i = pcInheritedFieldCount+2;
		o.pcStateManager.accessingField(i);
		return o.cools_ComputerSystem;
	}
	private static final void pcSetcools_ComputerSystem(CoolingDevice o,Collection arg	) {
		if (o.pcStateManager == null) {
			o.cools_ComputerSystem = arg;
		} else {
			o.pcStateManager.settingObjectField(o, pcInheritedFieldCount+2, o.cools_ComputerSystem, arg, 0);
		}
	}

	private static final Collection  pcGetcools_LogicalDevice(CoolingDevice o) {
		if (o.pcStateManager == null)
			return o.cools_LogicalDevice;
		// Offset 3, the cools_LogicalDevice position.
		int i = pcInheritedFieldCount+3;
		o.pcStateManager.accessingField(i);
		return o.cools_LogicalDevice;
	}
	private static final void pcSetcools_LogicalDevice(CoolingDevice o,Collection arg	) {
		if (o.pcStateManager == null) {
			o.cools_LogicalDevice = arg;
		} else {
			o.pcStateManager.settingObjectField(o, pcInheritedFieldCount+3, o.cools_LogicalDevice, arg, 0);
		}
	}

	/**
	 * Static initializers run in text order, so this is set before the registration block at the
	 * end creates an instance.
	 */
	private static int pcInheritedFieldCount = LogicalDevice.pcGetManagedFieldCount();
	/**
	 * Class caches, filled on first use by the ternaries below through class$.
	 */
	static Class class$com$ibm$usmi$datamodel$device$LogicalDevice;
	static Class class$java$lang$Boolean;
	static Class class$java$lang$String;
	static Class class$java$util$Collection;
	static Class class$com$ibm$usmi$datamodel$device$CoolingDevice;
	/**
	 * Field names in local index order; pcFieldTypes, pcFieldFlags and the switch cases must
	 * follow the same order.
	 */
	private static String[] pcFieldNames = new String[] {
		"ActiveCooling",
		"CoolingState",
		"cools_ComputerSystem",
		"cools_LogicalDevice",
  	};
	/**
	 * Each entry reuses a cached Class or loads and caches it; both collection fields share one
	 * cache, so the second entry finds it already set.
	 */
	private static Class[] pcFieldTypes = new Class[] {
		class$java$lang$Boolean!=null ? class$java$lang$Boolean :
			(class$java$lang$Boolean = class$("java.lang.Boolean")),
		class$java$lang$String!=null ? class$java$lang$String :
			(class$java$lang$String = class$("java.lang.String")),
		class$java$util$Collection!=null ? class$java$util$Collection :
			(class$java$util$Collection = class$("java.util.Collection")),
		class$java$util$Collection!=null ? class$java$util$Collection :
			(class$java$util$Collection = class$("java.util.Collection")),
  	};
	/**
	 * One flag byte per managed field, in the same order as pcFieldNames.
	 */
	private static byte[] pcFieldFlags = new byte[] {
		26,
		26,
		5,
		5,
  	};
	/**
	 * Given to the registry as the persistence-capable superclass.
	 */
	private static Class pcPCSuperclass = class$com$ibm$usmi$datamodel$device$LogicalDevice!=null ? class$com$ibm$usmi$datamodel$device$LogicalDevice :
		(class$com$ibm$usmi$datamodel$device$LogicalDevice = class$("com.ibm.usmi.datamodel.device.LogicalDevice"));
	static {
		// Runs last so the metadata arrays above are filled; registers this class with OpenJPA
		// along with OBJECT_TYPE and a prototype instance, whose constructor runs during class
		// initialization.
		PCRegistry.register(
		class$com$ibm$usmi$datamodel$device$CoolingDevice!=null ? class$com$ibm$usmi$datamodel$device$CoolingDevice :
		(class$com$ibm$usmi$datamodel$device$CoolingDevice = class$("com.ibm.usmi.datamodel.device.CoolingDevice")),
		pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, OBJECT_TYPE,
		new CoolingDevice());
	}
}

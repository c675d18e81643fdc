/*
 * Persistent JPA entity for a Token Ring port: it adds a maximum data size, a ring state and a
 * ring speed to the inherited network port properties, and its rows are marked with discriminator
 * 182. Two paths reach the same fields. One is the typed getters and setters. The other is the
 * name-based getProperty and setProperty, which match names case-insensitively and pass enums as
 * their ordinal Integer. Both paths go through the static pc accessors, which use the field
 * directly when no OpenJPA state manager is attached and otherwise route the access through it;
 * the final static block registers the field metadata with PCRegistry when the class loads.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Enumerated;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Defines the structure and behavior of all Token Ring ports.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorValue(value = "182")
@javax.persistence.Entity(name = "TokenRingPort")
@DiscriminatorColumn(discriminatorType = javax.persistence.DiscriminatorType.INTEGER, name = "DTYPE")
@AbstractWithTable(value = "false")
@Category("Device")
public class TokenRingPort extends com.ibm.usmi.datamodel.device.NetworkPort implements PersistenceCapable {

	/**
	 * The constructor writes this and CLASSNAME into the inherited ObjectType and Classname
	 * properties, so each new instance reports its concrete type through the generic property API.
	 */
	public static final String OBJECT_TYPE = "TokenRingPort";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.TokenRingPort";
	/**
	 * These names are compared with equalsIgnoreCase in getProperty and setProperty, so
	 * "maxdatasize" selects the same field as "MaxDataSize".
	 */
	public static final String ATTRNAME_MAX_DATA_SIZE = "MaxDataSize";
	public static final String ATTRNAME_RING_STATE = "RingState";
	public static final String ATTRNAME_RING_SPEED = "RingSpeed";
	/**
	 * Holds the parent's names first and then this class's three, in that order; it is wrapped
	 * unmodifiable because getStaticPropertyNames hands out this very list to subclasses.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		List<String> propertyNameList = new ArrayList<String>();
		// This runs during class initialization, so NetworkPort's static list must already be
		// built when TokenRingPort is first loaded.
		propertyNameList.addAll(NetworkPort.getStaticPropertyNames());
		propertyNameList.add(ATTRNAME_MAX_DATA_SIZE);
		propertyNameList.add(ATTRNAME_RING_STATE);
		propertyNameList.add(ATTRNAME_RING_SPEED);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList);
	}

	/**
	 * Contains the maximum data capacity of this Token Ring port.
	 * 
	 * @jmi.description Contains the maximum data capacity of this Token Ring port. 
	 */
	@Basic(optional = true)
	@Column(name = "MaxDataSize")
	@Unsigned
	@OriginalType("uint32")
	private Long MaxDataSize; 
	/**
	 * Contains the current ring state of this Token Ring port.
	 * 
	 * @jmi.description Contains the current ring state of this Token Ring port.
	 */
	@Basic(optional = true)
	@Column(name = "RingState")
	@Enumerated(value = javax.persistence.EnumType.ORDINAL)
	@Unsigned
	@OriginalType("uint16")
	private ENUM_RingState  RingState; 
	/**
	 * Contains the current ring speed of this Token Ring port.
	 * 
	 * @jmi.description Contains the current ring speed of this Token Ring port. 
	 */
	@Basic(optional = true)
	@Column(name = "RingSpeed")
	@Enumerated(value = javax.persistence.EnumType.ORDINAL)
	@Unsigned
	@OriginalType("uint16")
	private ENUM_RingSpeed  RingSpeed; 
	/**
	 * Current ring state of this Token Ring port.
	 * 
	 * @jmi.description Current ring state of this Token Ring port. 
	 * @jmi.optional 
	 */
	public static enum ENUM_RingState {
		/**
		 * Stored with EnumType.ORDINAL, so a row keeps only the position: reordering or inserting
		 * constants changes the meaning of data already saved, and getProperty and setProperty use
		 * the same positions.
		 */
		_Opened,
		_Closed,
		_Opening,
		_Closing,
		_Open_Failure,
		_Ring_Failure,
		Padding1,
		Padding2,
		Padding3,
		Padding4,
		Padding5,
		Padding6,
		Padding7,
		Padding8,
		Padding9,
		Padding10
	}

	/**
	 * Current ring speed of this Token Ring port.
	 * 
	 * @jmi.description Current ring speed of this Token Ring port. 
	 * @jmi.optional 
	 */
	public static enum ENUM_RingSpeed {
		_Unknown,
		_Other,
		_One_Megabit,
		_Four_Megabit,
		_Sixteen_Megabit,
		Padding1,
		Padding2
	}

	/**
	 * Display text aligned by position with the first six ENUM_RingState constants, so index 4
	 * ("Open Failure") matches _Open_Failure; the Padding constants have no entry.
	 */
	public static String[] ENUM_RingState_Values = {
			"Opened",
			"Closed",
			"Opening",
			"Closing",
			"Open Failure",
			"Ring Failure",
	};
	/**
	 * Display text aligned by position with the first five ENUM_RingSpeed constants, so index 3 is
	 * "Four Megabit" for _Four_Megabit.
	 */
	public static String[] ENUM_RingSpeed_Values = {
			"Unknown",
			"Other",
			"One Megabit",
			"Four Megabit",
			"Sixteen Megabit",
	};

	public TokenRingPort() {
		super();
		// Calls super.setProperty directly, so the name checks of this class's setProperty are
		// skipped and the value goes straight to the inherited property handling.
		super.setProperty("ObjectType", TokenRingPort.OBJECT_TYPE);
		super.setProperty("Classname", TokenRingPort.CLASSNAME);
	}
	
	/**
	 * @see com.ibm.usmi.datamodel.DataModelObject#getProperty(java.lang.String)
	 */
	public Object getProperty(String property) {
		
		if (property.equalsIgnoreCase(ATTRNAME_MAX_DATA_SIZE))
		{
			return pcGetMaxDataSize(this);
		}
		else
		if (property.equalsIgnoreCase(ATTRNAME_RING_STATE))
		{
			// The enum is returned as its ordinal boxed to Integer, or null when unset; for
			// example, _Sixteen_Megabit yields 4.
			ENUM_RingState enumValue = pcGetRingState(this);
			return (enumValue == null ? null : enumValue.ordinal());
		}
		else
		if (property.equalsIgnoreCase(ATTRNAME_RING_SPEED))
		{
			ENUM_RingSpeed enumValue = pcGetRingSpeed(this);
			return (enumValue == null ? null : enumValue.ordinal());
		}
		
		// Not a property of THIS class, so try parent class.
		return super.getProperty(property);
		
	}
	
	/**
	 * @see com.ibm.usmi.datamodel.DataModelObject#getPropertyString(java.lang.String)
	 */
	public String getPropertyString(String property) {
		return super.getPropertyString(property);
	}
	
	/**
	 * @see com.ibm.usmi.datamodel.DataModelObject#setProperty(java.lang.String, java.lang.Object)
	 */
	public void setProperty(String property, Object value) {
		
		// Names of this class are handled here; any other name reaches super.setProperty at the
		// end.
		if (property.equalsIgnoreCase(ATTRNAME_MAX_DATA_SIZE))
		{
			// The value must be a Long or null; another type throws ClassCastException.
			pcSetMaxDataSize(this, (Long)value);
			return;
		}
		else
		if (property.equalsIgnoreCase(ATTRNAME_RING_STATE))
		{
			if (value != null)
			{
				// The value must be an Integer, and it is used as an index into values(): 1 gives
				// _Closed, while a negative index or one of 16 or more throws
				// ArrayIndexOutOfBoundsException.
				Integer enumIndex = (Integer)value;
				pcSetRingState(this, ENUM_RingState.values()[enumIndex.intValue()]);
				return;
			}
			else
			{
				pcSetRingState(this, null);
			}
		}
		if (property.equalsIgnoreCase(ATTRNAME_RING_SPEED))
		{
			if (value != null)
			{
				// Same index convention as ring state: 2 gives _One_Megabit, and any index outside
				// 0 to 6 throws ArrayIndexOutOfBoundsException.
				Integer enumIndex = (Integer)value;
				pcSetRingSpeed(this, ENUM_RingSpeed.values()[enumIndex.intValue()]);
				return;
			}
			else
			{
				pcSetRingSpeed(this, null);
			}
		}

		// Not a property of THIS class, so try parent class.
		super.setProperty(property, value);
		return;
	}
	
	/**
	 * Delegates to the parent class.
	 *
	 * @see com.ibm.usmi.datamodel.DataModelObject#addCollection(java.lang.String, java.util.Collection)
	 */
	@SuppressWarnings("unchecked")
	public void addCollection(String collectionName, Collection collection) {
		super.addCollection(collectionName, collection);
	}
	
	/**
	 * Delegates to the parent class.
	 *
	 * @see com.ibm.usmi.datamodel.DataModelObject#removeCollection(java.lang.String, java.util.Collection)
	 */
	@SuppressWarnings("unchecked")
	public void removeCollection(String collectionName, Collection collection) {
		super.removeCollection(collectionName, collection);
	}
	
	/**
	 * @see com.ibm.usmi.datamodel.DataModelObject#getPropertyNames()
	 */
	public List<String> getPropertyNames()
	{
		// Returns a fresh copy, so a caller can change its list without touching the shared
		// unmodifiable one.
		return new ArrayList<String>(PROPERTY_NAME_LIST);  
	}
	
	/**
	 * @return the static property name list.  Only to be used by sub-classes.
	 * @see com.ibm.usmi.datamodel.DataModelObject#getStaticPropertyNames()
	 */
	protected static List<String> getStaticPropertyNames()
	{
		// Returns the shared unmodifiable list itself, so a subclass can build its own list by
		// starting from it, as the static block here does with NetworkPort.
		return PROPERTY_NAME_LIST;
	}

	/**
	 * Gets the maximum data capacity of this Token Ring port. 
	 * 
	 * @return value of property
	 */
	public Long getMaxDataSize()
	{
		// Goes through pcGetMaxDataSize so an attached state manager is told about the read before
		// the field is returned.
		return this.pcGetMaxDataSize(this);
	}

	/**
	 * Sets the maximum data capacity of this Token Ring port. 
	 * 
	 * @param MaxDataSize - new property value 
	 */
	public void setMaxDataSize(Long MaxDataSize)
	{
		// With a state manager attached, the manager receives the old and new value instead of the
		// field being assigned here.
		this.pcSetMaxDataSize(this, MaxDataSize);
	}

	/**
	 * Gets the current ring state of this Token Ring port. 
	 * 
	 * @return value of property
	 */
	public ENUM_RingState getRingState()
	{
		return this.pcGetRingState(this);
	}

	/**
	 * Sets the current ring state of this Token Ring port. 
	 * 
	 * @param RingState - new property value 
	 */
	public void setRingState(ENUM_RingState RingState)
	{
		this.pcSetRingState(this, RingState);
	}

	/**
	 * Gets the current ring speed of this Token Ring port. 
	 * 
	 * @return value of property
	 */
	public ENUM_RingSpeed getRingSpeed()
	{
		return this.pcGetRingSpeed(this);
	}

	/**
	 * Sets the current ring speed of this Token Ring port. 
	 * 
	 * @param RingSpeed - new property value 
	 */
	public void setRingSpeed(ENUM_RingSpeed RingSpeed)
	{
		this.pcSetRingSpeed(this, RingSpeed);
	}

	/**
	 * Each line is rendered through getPropertyString, which this class passes straight to the
	 * parent.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_MAX_DATA_SIZE).append(": ").append(getPropertyString(ATTRNAME_MAX_DATA_SIZE));
		sb.append("\n\t").append(ATTRNAME_RING_STATE).append(": ").append(getPropertyString(ATTRNAME_RING_STATE));
		sb.append("\n\t").append(ATTRNAME_RING_SPEED).append(": ").append(getPropertyString(ATTRNAME_RING_SPEED));
		return sb.toString();
	}


// OpenJPA enhancement: field bookkeeping and state-manager mediated field access.
public int pcGetEnhancementContractVersion(){return 2;}


 /**
  * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so the static field
  * initializers below can call it without declaring a checked exception.
  */
 static Class loadClass(String name) {
 try {
  return Class.forName(name); 
 } catch ( ClassNotFoundException e) {
  throw new NoClassDefFoundError(e.getMessage()); 
 } 
}


 /**
  * Clears the inherited fields first and then resets this class's three fields to null.
  */
 protected void pcClearFields() {
 super.pcClearFields ();
 this.MaxDataSize = null; 
 this.RingSpeed = null; 
 this.RingState = null; 
} 


/**
 * Builds a blank instance for the state manager: it optionally nulls every field, attaches sm and
 * copies the key fields out of oid.
 */
public PersistenceCapable pcNewInstance(
 StateManager sm, Object oid, boolean clear) {
 TokenRingPort result = new TokenRingPort();
 if (clear) {
  result.pcClearFields(); 
 }
 result.pcStateManager = sm;
 result.pcCopyKeyFieldsFromObjectId(oid); 
 return result;
} 


public PersistenceCapable pcNewInstance(
 StateManager sm, boolean clear) {
 TokenRingPort result = new TokenRingPort();
 if (clear) {
  result.pcClearFields(); 
 }
 result.pcStateManager =sm;
 return result;
} 


/**
 * Three is the number of persistent fields declared here; adding or removing one must also change
 * this count, pcFieldNames, pcFieldTypes, pcFieldFlags and the switch cases.
 */
protected static int pcGetManagedFieldCount() {
 return 3 + NetworkPort.pcGetManagedFieldCount(); 
} 


/**
 * Absolute indexes below pcInheritedFieldCount belong to the parent. For example, with 10
 * inherited fields, index 11 becomes local 1 and replaces RingSpeed, while index 4 becomes -6 and
 * is passed up as 4.
 */
public void pcReplaceField(int field) {
 field -= pcInheritedFieldCount;
 if (field < 0) {
  super.pcReplaceField(field + pcInheritedFieldCount); 
  return;
 } 
// Local indexes follow pcFieldNames (MaxDataSize, RingSpeed, RingState), not the order of
// PROPERTY_NAME_LIST, so RingSpeed is 1 and RingState is 2.
switch (field) {
  case 0: 
  this.MaxDataSize = (Long)pcStateManager.replaceObjectField(this, field+pcInheritedFieldCount); 
  return;
  case 1: 
  this.RingSpeed = (ENUM_RingSpeed)pcStateManager.replaceObjectField(this, field+pcInheritedFieldCount); 
  return;
  case 2: 
  this.RingState = (ENUM_RingState)pcStateManager.replaceObjectField(this, field+pcInheritedFieldCount); 
  return;
} 
// A local index of 3 or more matches no case and is rejected.
throw new IllegalArgumentException();
} 


public void pcReplaceFields(int[] fields) {
 for (int i = 0; i < fields.length; i++) {
  pcReplaceField(fields[i]); 
 }
} 


/**
 * Mirror of pcReplaceField: it hands the current value of the selected field to the state manager,
 * and uses the same index split between parent and local fields.
 */
public void pcProvideField(int field) {
 field -= pcInheritedFieldCount;
 if (field < 0) {
  super.pcProvideField(field + pcInheritedFieldCount); 
  return;
 } 
switch (field) {
  case 0: 
  pcStateManager.providedObjectField(this, field+pcInheritedFieldCount, this.MaxDataSize); 
  return;
  case 1: 
  pcStateManager.providedObjectField(this, field+pcInheritedFieldCount, this.RingSpeed); 
  return;
  case 2: 
  pcStateManager.providedObjectField(this, field+pcInheritedFieldCount, this.RingState); 
  return;
} 
throw new IllegalArgumentException();
} 


public void pcProvideFields(int[] fields) {
 for (int i= 0; i < fields.length; i++) {
  pcProvideField (fields[i]); 
 }
} 


/**
 * Copies one field straight from val without notifying any state manager, with the same index
 * split as pcReplaceField.
 */
protected void pcCopyField(TokenRingPort val, int field) {
 field -= pcInheritedFieldCount;
 if (field < 0) {
  super.pcCopyField(val, field + pcInheritedFieldCount); 
  return;
 } 
switch (field) {
  case 0: 
  this.MaxDataSize = val.MaxDataSize; 
  return;
  case 1: 
  this.RingSpeed = val.RingSpeed; 
  return;
  case 2: 
  this.RingState = val.RingState; 
  return;
} 
throw new IllegalArgumentException();
} 


public void pcCopyFields(Object val, int[] fields) {
TokenRingPort other = (TokenRingPort)val; 
 // Both objects must share the same state manager, and that manager must be non-null; otherwise no
 // field is copied.
 if (other.pcStateManager != pcStateManager) {
  throw new IllegalArgumentException();
 } 
if (pcStateManager == null) {
  throw new IllegalStateException();
 }
 for (int i = 0; i < fields.length; i++) {
  pcCopyField(other, fields[i]); 
 }
}
static Class networkPortClass;
/**
 * Fixed once when the class loads; every local index in this class is offset by this value.
 */
private static int pcInheritedFieldCount = NetworkPort.pcGetManagedFieldCount ();
static Class longClass;
static Class enumRingSpeedClass;
static Class enumRingStateClass;
/**
 * Position in these three arrays is the local field index used by the switch statements and the
 * accessors below.
 */
private static java.lang.String[] pcFieldNames = {
 "MaxDataSize", "RingSpeed", "RingState"
};
/**
 * Each Class is loaded once and cached in the matching static field; the ternary only loads a
 * class when its cache field is still null.
 */
private static java.lang.Class[] pcFieldTypes = {
(longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")), 
(enumRingSpeedClass != null) ? enumRingSpeedClass : (enumRingSpeedClass = loadClass("com.ibm.usmi.datamodel.device.TokenRingPort$ENUM_RingSpeed")), 
(enumRingStateClass != null) ? enumRingStateClass : (enumRingStateClass = loadClass("com.ibm.usmi.datamodel.device.TokenRingPort$ENUM_RingState"))
};
private static byte[] pcFieldFlags = {
26, 26, 26
}; 
private static java.lang.Class pcPCSuperclass = (networkPortClass != null) ? networkPortClass : (networkPortClass = loadClass("com.ibm.usmi.datamodel.device.NetworkPort")); 
static Class tokenRingPortClass;
static {
    // Static initializers run in textual order, so the metadata arrays above are already filled
    // when this registration runs; the registered instance is built by the public constructor.
    PCRegistry.register(
        (tokenRingPortClass != null) ? tokenRingPortClass : (tokenRingPortClass = loadClass("com.ibm.usmi.datamodel.device.TokenRingPort")),
         pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "TokenRingPort", new TokenRingPort());
}private static final Long pcGetMaxDataSize(TokenRingPort inst) {
 // With no state manager the field is read directly; otherwise accessingField is called first so
 // the manager can act before the read, for example by loading the value.
 if (inst.pcStateManager == null) {
  return inst.MaxDataSize; 
 }
 inst.pcStateManager.accessingField(pcInheritedFieldCount + 0);
 return inst.MaxDataSize;
}
private static final void pcSetMaxDataSize(TokenRingPort inst, Long val) {
 if (inst.pcStateManager == null) {
  inst.MaxDataSize = val; 
  return;
 }
 // The manager is given the old and new value and does the write; this method does not assign the
 // field on this path.
 inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 0, inst.MaxDataSize, val, 0);
}
private static final ENUM_RingSpeed pcGetRingSpeed(TokenRingPort inst) {
 if (inst.pcStateManager == null) {
  return inst.RingSpeed; 
 }
 // Local index 1 identifies RingSpeed, matching case 1 in pcReplaceField and pcProvideField.
 inst.pcStateManager.accessingField(pcInheritedFieldCount + 1);
 return inst.RingSpeed;
}
private static final void pcSetRingSpeed(TokenRingPort inst, ENUM_RingSpeed val) {
 if (inst.pcStateManager == null) {
  inst.RingSpeed = val; 
  return;
 }
 inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 1, inst.RingSpeed, val, 0);
}
private static final ENUM_RingState pcGetRingState(TokenRingPort inst) {
 if (inst.pcStateManager == null) {
  return inst.RingState; 
 }
 // Local index 2 identifies RingState, matching case 2 in the field switches.
 inst.pcStateManager.accessingField(pcInheritedFieldCount + 2);
 return inst.RingState;
}
private static final void pcSetRingState(TokenRingPort inst, ENUM_RingState val) {
 if (inst.pcStateManager == null) {
  inst.RingState = val; 
  return;
 }
 inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 2, inst.RingState, val, 0);
}
}

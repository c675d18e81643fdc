/*
 * Maps a power unit as a JPA entity kept in the single table it shares with ComputerSystem, adding
 * seven measured attributes and four relationship collections. Callers use either the typed
 * getters and setters or the name-based setProperty, getProperty, addCollection and
 * removeCollection; these match names case-insensitively and pass unknown names up to
 * ComputerSystem. Numeric attributes cross the public methods as Float but are held as Double.
 * Every read and write of a persistent field goes through a static pcGet or pcSet helper, which
 * consults the OpenJPA state manager when one is attached and touches the field directly when none
 * is. The pc-prefixed members implement OpenJPA's PersistenceCapable contract, addressing fields
 * by an index offset by the count ComputerSystem manages, and the final static block registers the
 * field tables with PCRegistry.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.MaximumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.MinimumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.device.PowerOutletGroup;
import com.ibm.usmi.datamodel.device.PowerUnit_suppliesPowerTo_LogicalDevice;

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
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/* Class: PowerUnit
** -----------------
** What: Represents a power unit.
**
** Attributes:
** ----------
**
**	CurrentLoad
**	TotalPowerCapacity		
**	RemainingPowerPercent	
**	UPSState
**  BatteryStatus
**  AmperageCapacity
**  AmperageUsed
**
** Association Classes:
** -------------------
**
**	PowerUnit_suppliesPowerTo_ComputerSystem
**	PowerUnit_suppliesPowerTo_LogicalDevice
**	PowerUnit_suppliesPowerTo_PhysicalElement 
********************************************************************************/

@Entity
@Category("System")
@DiscriminatorValue("27")
@DiscriminatorColumn(name="DTYPE",discriminatorType=DiscriminatorType.INTEGER)
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@AbstractWithTable("false")
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class PowerUnit extends ComputerSystem implements PersistenceCapable
{
	
	//constants
	public static final String OBJECT_TYPE = "PowerUnit";
	/**
	 * The constructor writes this value and OBJECT_TYPE into the inherited Classname and
	 * ObjectType properties.
	 */
	public static final String CLASSNAME   = "com.ibm.usmi.datamodel.system.PowerUnit";
	
	
	/* ---------------------------------------------------------
	** Attribute names (used by get/set methods)
	** ----------------------------------------------------------
	*/
	public static final String ATTRNAME_CURRENT_LOAD 			   = "CurrentLoad";
	/**
	 * Each attribute name is both the key that setProperty and getProperty match (ignoring case)
	 * and the column name given on the matching field below.
	 */
	public static final String ATTRNAME_TOTAL_POWER_CAPACITY	   = "TotalPowerCapacity";
	public static final String ATTRNAME_REMAINING_POWER_PERCENT    = "RemainingPowerPercent";
	public static final String ATTRNAME_UPSSTATE                   = "UPSState";
	public static final String ATTRNAME_BATTERY_STATUS             = "BatteryStatus";
	public static final String ATTRNAME_AMPERAGE_CAPACITY          = "AmperageCapacity";
	public static final String ATTRNAME_AMPERAGE_USED              = "AmperageUsed";
	
	/**
	 * The four relationship names are recognised by the name-based methods but are left out of
	 * PROPERTY_NAME_LIST, so getPropertyNames never reports them.
	 */
	public static final String ATTRNAME_SUPPLIES_POWER_TO_COMPUTER_SYSTEM	= "suppliesPowerTo_ComputerSystem";
	public static final String ATTRNAME_SUPPLIES_POWER_TO_PHYSICAL_ELEMENT	= "suppliesPowerTo_PhysicalElement";
	public static final String ATTRNAME_CONTAINS_POWER_OUTLET_GROUP         = "contains_PowerOutletGroup";
	public static final String ATTRNAME_SUPPLIES_POWER_TO_LOGICAL_DEVICE	= "suppliesPowerTo_LogicalDevice";
	
	// array stores the property names for this class'
	private static final List<String> PROPERTY_NAME_LIST;
		
	/**
	 * Builds the name list once at class load: ComputerSystem's names first, then this class's
	 * seven scalar attribute names.
	 */
	static
	{
		// A mutable working list, wrapped as unmodifiable once it is filled.
		List<String> propNames = new java.util.ArrayList<String>();
		// Calling the parent's static list keeps inherited names ahead of local ones, so
		// CurrentLoad through AmperageUsed follow the last ComputerSystem name.
		propNames.addAll(ComputerSystem.getStaticPropertyNames());
		propNames.add(ATTRNAME_CURRENT_LOAD);
		propNames.add(ATTRNAME_TOTAL_POWER_CAPACITY);
		propNames.add(ATTRNAME_REMAINING_POWER_PERCENT);
		propNames.add(ATTRNAME_UPSSTATE);
		propNames.add(ATTRNAME_BATTERY_STATUS);
		propNames.add(ATTRNAME_AMPERAGE_CAPACITY);
		propNames.add(ATTRNAME_AMPERAGE_USED);
		
		// create a unmodifiable list of property names
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}
	
	/**
	 * Stored by ordinal, and setProperty and getProperty exchange the ordinal as an Integer; for
	 * example Integer 2 maps to _On_battery both ways. Reordering or inserting constants would
	 * change what existing stored rows mean.
	 */
	public static enum ENUM_UPSState {
		_Unknown,
		_Normal,
		_On_battery,
		_No_Power,
		_Bypassed,
		Padding1,
		Padding2
	}
	
	/**
	 * Held as Double although the public methods take and return Float. The minimum of zero is
	 * metadata only; the setters in this class do not check it.
	 */
	@Basic @OriginalType("real32") @MinimumValue("0") @Column(name=ATTRNAME_CURRENT_LOAD) @Units("Amps")
	private Double CurrentLoad;
	@Basic @OriginalType("real32") @MinimumValue("0") @Column(name=ATTRNAME_TOTAL_POWER_CAPACITY) @Units("Watts")
	private Double TotalPowerCapacity;
	/**
	 * The 0 to 100 range is metadata only; setRemainingPowerPercent and setProperty accept any
	 * Float, including 150.
	 */
	@Basic @OriginalType("real32") @MinimumValue("0") @Column(name=ATTRNAME_REMAINING_POWER_PERCENT) @Units("Percentage") @MaximumValue("100")
	private Double RemainingPowerPercent;
	/**
	 * The ordinal column holds the constant's position, so _Unknown is stored as 0 and _Bypassed
	 * as 4.
	 */
	@Basic @OriginalType("uint16") @Unsigned @Column(name=ATTRNAME_UPSSTATE) @Enumerated(EnumType.ORDINAL)
	private ENUM_UPSState UPSState;
	
	/**
	 * Display labels matching the first five constants by position, for example index 2 is "On
	 * battery" for _On_battery; nothing in this class reads them.
	 */
	public static String[] ENUM_UPSState_Values = {"Unknown","Normal","On battery", "No Power", "Bypassed"};
	
	/**
	 * Same ordinal rule as ENUM_UPSState: Integer 3 passed to setProperty selects _Depleted, and
	 * getProperty returns 3 for it.
	 */
	public static enum ENUM_BatteryStatus {
		_Unknown,
		_Normal,
		_Low,
		_Depleted,
		_Error,
		Padding1,
		Padding2
	}
	
	/**
	 * Stored by ordinal like UPSState.
	 */
	@Basic @OriginalType("uint16") @Unsigned @Column(name=ATTRNAME_BATTERY_STATUS) @Enumerated(EnumType.ORDINAL)
	private ENUM_BatteryStatus BatteryStatus;
	/**
	 * Unlike the three Double fields above, the two amperage fields carry no minimum value.
	 */
	@Basic @OriginalType("real32") @Column(name=ATTRNAME_AMPERAGE_CAPACITY) @Units("Amps")
	private Double AmperageCapacity;
	@Basic @OriginalType("real32") @Column(name=ATTRNAME_AMPERAGE_USED) @Units("Amps")
	private Double AmperageUsed;
	
	/**
	 * Labels for the first five battery status constants by position; index 4 is "Error" for
	 * _Error.
	 */
	public static String[] ENUM_BatteryStatus_Values = {"Unknown","Normal","Low", "Depleted", "Error"};
	
	/**
	 * Inverse side of the relationship, owned by the Source property of each association entity.
	 * Persist, merge and refresh cascade from this unit, but removal does not. The field starts as
	 * an empty HashSet so an unmanaged unit can be added to without a null check.
	 */
	@OneToMany(mappedBy="Source", cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, fetch = FetchType.LAZY  )
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
	private java.util.Collection<PowerUnit_suppliesPowerTo_ComputerSystem> suppliesPowerTo_ComputerSystem = new java.util.HashSet<PowerUnit_suppliesPowerTo_ComputerSystem>();
	
	/**
	 * Same mapping and cascade rules as the computer system collection, for association entities
	 * that link to physical elements.
	 */
	@OneToMany(mappedBy="Source", cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, fetch = FetchType.LAZY )
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
	private java.util.Collection<PowerUnit_suppliesPowerTo_PhysicalElement> suppliesPowerTo_PhysicalElement = new java.util.HashSet<PowerUnit_suppliesPowerTo_PhysicalElement>();
	
	/**
	 * Unlike the other three collections, this one holds PowerOutletGroup entities directly rather
	 * than association entities, mapped by their PowerUnit_contains property.
	 */
	@OneToMany(mappedBy="PowerUnit_contains", cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, fetch = FetchType.LAZY )
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, isStrictLifeCycleDependency=true, excludeFromMetaData=false)
	private java.util.Collection<PowerOutletGroup> contains_PowerOutletGroup = new java.util.HashSet<PowerOutletGroup>();
	
	/**
	 * Same mapping and cascade rules as the computer system collection, for association entities
	 * that link to logical devices.
	 */
	@OneToMany(mappedBy="Source", cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, fetch = FetchType.LAZY )
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
	private java.util.Collection<PowerUnit_suppliesPowerTo_LogicalDevice> suppliesPowerTo_LogicalDevice = new java.util.HashSet<PowerUnit_suppliesPowerTo_LogicalDevice>();
	
	
	/**************************************************************
	/** Constructors Of The class PowerUnit
	**************************************************************/
	public PowerUnit()
	{
		
		// ComputerSystem's constructor runs first, so the two properties set next replace any
		// values it assigned to them.
		super();
		
		//Set the ObjectType and Class Name for this object
		super.setProperty("ObjectType", OBJECT_TYPE);
		// Calls the superclass method directly, skipping this class's name checks, which hold
		// neither name.
		super.setProperty("Classname", CLASSNAME);
		
	}
	
	
	/** Assigns a value to the given property
	 *
	 * @param propertyName the name of the property
	 * @param propertyValue the value to set
	 */
	 public void setProperty(String propertyName, Object propertyValue) {
		 
		 // Branches are tried in order and a match returns at once; names compare ignoring case,
		 // so "currentload" also lands here. Numeric values must be Float, since a Double or
		 // Integer throws ClassCastException, and null clears the field.
		 if (propertyName.equalsIgnoreCase(ATTRNAME_CURRENT_LOAD))
		 {
			 // Float-to-double widening is exact, so 0.1f is stored as 0.10000000149011612 and
			 // getProperty narrows it back to exactly 0.1f.
			 pcSetCurrentLoad(this, propertyValue == null ? null : Double.valueOf(((Float)propertyValue).doubleValue()));
			 return;
		 }
	   
		 if (propertyName.equalsIgnoreCase(ATTRNAME_TOTAL_POWER_CAPACITY))
		 {
			 pcSetTotalPowerCapacity(this, propertyValue == null ? null : Double.valueOf(((Float)propertyValue).doubleValue()));
			 return;
		 }
	   
		 if (propertyName.equalsIgnoreCase(ATTRNAME_REMAINING_POWER_PERCENT))
		 {
			 pcSetRemainingPowerPercent(this, propertyValue == null ? null : Double.valueOf(((Float)propertyValue).doubleValue()));
			 return;
		 }
	   
		 // The Integer is used as an index into the enum's constants; 4 selects _Bypassed, and
		 // anything below 0 or above 6 throws ArrayIndexOutOfBoundsException.
		 if (propertyName.equalsIgnoreCase(ATTRNAME_UPSSTATE))
		 {
			 if (propertyValue != null)
			 {
				 Integer i = (Integer) propertyValue;
				 pcSetUPSState(this, ENUM_UPSState.values()[i.intValue()]);
				 return;
			 }
			 else
			 {
				 pcSetUPSState(this, null);
			 }
		 }
	   
	   
		 // Same ordinal lookup as UPSState: Integer 1 selects _Normal, and indices outside 0 to 6
		 // throw.
		 if (propertyName.equalsIgnoreCase(ATTRNAME_BATTERY_STATUS))
		 {
			 if (propertyValue != null)
			 {
				 Integer i = (Integer) propertyValue;
				 pcSetBatteryStatus(this, ENUM_BatteryStatus.values()[i.intValue()]);
				 return;
			 }
			 else
			 {
				 pcSetBatteryStatus(this, null);
			 }
		 }
	   
	   
	   
	   
		 // Amperage values follow the same Float-in, Double-stored conversion as CurrentLoad.
		 if (propertyName.equalsIgnoreCase(ATTRNAME_AMPERAGE_CAPACITY))
		 {
			 pcSetAmperageCapacity(this, propertyValue == null ? null : Double.valueOf(((Float)propertyValue).doubleValue()));
			 return;
		 }
		 
		 if (propertyName.equalsIgnoreCase(ATTRNAME_AMPERAGE_USED))
		 {
			 pcSetAmperageUsed(this, propertyValue == null ? null : Double.valueOf(((Float)propertyValue).doubleValue()));
			 return;
		 }	   
	   
		 // Relationship values replace the whole collection through the public setters, which copy
		 // the argument into a new HashSet. A null value therefore throws NullPointerException
		 // rather than clearing the relationship.
		 if (propertyName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_COMPUTER_SYSTEM))
		 {
			 setsuppliesPowerTo_ComputerSystem((java.util.Collection<PowerUnit_suppliesPowerTo_ComputerSystem>) propertyValue);
			 return;
		 }
			   
		 if (propertyName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_PHYSICAL_ELEMENT))
		 {
			 setsuppliesPowerTo_PhysicalElement((java.util.Collection<PowerUnit_suppliesPowerTo_PhysicalElement>) propertyValue);
			 return;
		 }
		
		 if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_POWER_OUTLET_GROUP))
		 {
			 setcontains_PowerOutletGroup((java.util.Collection<PowerOutletGroup>) propertyValue);
			 return;
		 }
		   
			   
		 if (propertyName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_LOGICAL_DEVICE))
		 {
			 setsuppliesPowerTo_LogicalDevice((java.util.Collection<PowerUnit_suppliesPowerTo_LogicalDevice>) propertyValue);
			 return;
		 }		
	   
		 //if property name does not belong to this class
		 //Call the superclass implementation
		 super.setProperty(propertyName, propertyValue);
	 }
	 
	/**
	 * Adds items to the live relationship collection, fetched through the pcGet helper so a
	 * managed entity is told of the access and can load a lazy collection first. Only the four
	 * relationship names are handled here; every other name goes to ComputerSystem. When the
	 * collection is one of the HashSets created in this class, items equal to existing members are
	 * not added twice.
	 */
	public void addCollection(String propertyName, Collection items) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_COMPUTER_SYSTEM))
		{
			pcGetsuppliesPowerTo_ComputerSystem(this).addAll(items);
			return;
		}
			
		if (propertyName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_PHYSICAL_ELEMENT))
		{
			pcGetsuppliesPowerTo_PhysicalElement(this).addAll(items);
			return;
		}
			if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_POWER_OUTLET_GROUP))
		{
			pcGetcontains_PowerOutletGroup(this).addAll(items);
			return;
		}
			
			
		if (propertyName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_LOGICAL_DEVICE))
		{
			pcGetsuppliesPowerTo_LogicalDevice(this).addAll(items);
			return;
		}		
		super.addCollection(propertyName, items);
	}

	/**
	 * Mirror of addCollection: removes matching items from the live collection, and items not
	 * present are ignored by removeAll. Unhandled names go to the superclass.
	 */
	public void removeCollection(String propertyName, Collection items) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_COMPUTER_SYSTEM))
		{
			pcGetsuppliesPowerTo_ComputerSystem(this).removeAll(items);
			return;
		}
			
		if (propertyName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_PHYSICAL_ELEMENT))
		{
			pcGetsuppliesPowerTo_PhysicalElement(this).removeAll(items);
			return;
		}
		
		if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_POWER_OUTLET_GROUP))
		{
			pcGetcontains_PowerOutletGroup(this).removeAll(items);
			return;
		}	
			
		if (propertyName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_LOGICAL_DEVICE))
		{ 
			pcGetsuppliesPowerTo_LogicalDevice(this).removeAll(items);
			return;
		}	 
		super.removeCollection(propertyName, items);
	}
	
	
	/**
	 * Returns a Float for the numeric attributes, the ordinal as an Integer for the two enums, and
	 * the live collection for relationships; an unset attribute gives null. Names not handled here
	 * go to ComputerSystem.
	 */
	@Override
	public Object getProperty(String propertyName)
	{
		if (propertyName.equalsIgnoreCase(ATTRNAME_CURRENT_LOAD))
		{
			// Narrowing the stored Double to Float can round a value that arrived some other way,
			// but a value first set as a Float comes back unchanged.
			return (pcGetCurrentLoad(this) == null) ? null : new Float(pcGetCurrentLoad(this).floatValue());

		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_TOTAL_POWER_CAPACITY))
		{
			return (pcGetTotalPowerCapacity(this) == null) ? null : new Float(pcGetTotalPowerCapacity(this).floatValue());

		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_REMAINING_POWER_PERCENT))
		{
			return (pcGetRemainingPowerPercent(this) == null) ? null : new Float(pcGetRemainingPowerPercent(this).floatValue());
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_UPSSTATE))
		{
			if(pcGetUPSState(this) != null) {
				// The ordinal is boxed, so _No_Power yields 3, the value setProperty maps back to
				// the same constant.
				return (Integer) pcGetUPSState(this).ordinal();
			}
			return null;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_BATTERY_STATUS))
		{
			if(pcGetBatteryStatus(this) != null) {
				return (Integer) pcGetBatteryStatus(this).ordinal();
			}
			return null;		
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_AMPERAGE_CAPACITY))
		{
			return (pcGetAmperageCapacity(this) == null) ? null : new Float(pcGetAmperageCapacity(this).floatValue());

		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_AMPERAGE_USED))
		{
			return (pcGetAmperageUsed(this) == null) ? null : new Float(pcGetAmperageUsed(this).floatValue());
		}
		
		if (propertyName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_COMPUTER_SYSTEM))
		{
			// The collection itself is returned, not a copy, so a caller who changes it changes
			// the entity's relationship.
			return getsuppliesPowerTo_ComputerSystem();
		}
			
			
		if (propertyName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_PHYSICAL_ELEMENT))
		{
			return getsuppliesPowerTo_PhysicalElement();
		}		  
		
		if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_POWER_OUTLET_GROUP))
		{
			return getcontains_PowerOutletGroup();
		}
		
		if (propertyName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_LOGICAL_DEVICE))
		{
			return getsuppliesPowerTo_LogicalDevice();
		}

		// if property name does not belong to this class
		// Call the superclass implementation
		return super.getProperty(propertyName);
	}
	
	/**
	 * Passes every name, including this class's own, to the superclass implementation.
	 */
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	
	/**
	 * Hands out a fresh ArrayList on each call, so callers may change it without touching the
	 * shared unmodifiable list.
	 */
	public List<String> getPropertyNames()
	{
		return new java.util.ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Returns the shared unmodifiable list itself. The static block above extends ComputerSystem's
	 * list through the same kind of call.
	 */
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}
	
	
	
	/*
	** Method name: getCurrentLoad
	**
	** Input    : None
	** Output   : Float
	** Function : getter for the CurrentLoad property of this class
	**
	*/
	public Float getCurrentLoad()
	{
		// Reads through pcGetCurrentLoad rather than the field so a managed entity can load the
		// value; the stored Double is narrowed to a new Float, and null stays null.
		return (pcGetCurrentLoad(this) == null) ? null : new Float(pcGetCurrentLoad(this).floatValue());
	}
	
	
	/*
	** Method name: setCurrentLoad
	**
	** Input    : Float CurrentLoad
	** Output   : None
	** Function : setter for CurrentLoad the property of this class
	**
	*/
	public void setCurrentLoad(Float CurrentLoad)
	{
		// A null argument clears the value; otherwise widening is exact, so 7.25f is stored as
		// 7.25.
		pcSetCurrentLoad(this, CurrentLoad == null ? null : Double.valueOf(CurrentLoad.doubleValue()));
	}
	
	
	/*
	** Method name: getTotalPowerCapacity
	**
	** Input    : None
	** Output   : Float
	** Function : getter for the TotalPowerCapacity property of this class
	**
	*/
	public Float getTotalPowerCapacity()
	{
		// Same Double-to-Float narrowing as getCurrentLoad.
		return (pcGetTotalPowerCapacity(this) == null) ? null : new Float(pcGetTotalPowerCapacity(this).floatValue());
	}
	
	
	/*
	** Method name: setTotalPowerCapacity
	**
	** Input    : Float TotalPowerCapacity
	** Output   : None
	** Function : setter for TotalPowerCapacity the property of this class
	**
	*/
	public void setTotalPowerCapacity(Float TotalPowerCapacity)
	{
		pcSetTotalPowerCapacity(this, TotalPowerCapacity == null ? null : Double.valueOf(TotalPowerCapacity.doubleValue()));
	}
	
	
	/*
	** Method name: getRemainingPowerPercent
	**
	** Input    : None
	** Output   : Float
	** Function : getter for the RemainingPowerPercent property of this class
	**
	*/
	public Float getRemainingPowerPercent()
	{
		// Same Double-to-Float narrowing as getCurrentLoad.
		return (pcGetRemainingPowerPercent(this) == null) ? null : new Float(pcGetRemainingPowerPercent(this).floatValue());
	}
	
	
	/*
	** Method name: setRemainingPowerPercent
	**
	** Input    : Float RemainingPowerPercent
	** Output   : None
	** Function : setter for RemainingPowerPercent the property of this class
	**
	*/
	public void setRemainingPowerPercent(Float RemainingPowerPercent)
	{
		pcSetRemainingPowerPercent(this, RemainingPowerPercent == null ? null : Double.valueOf(RemainingPowerPercent.doubleValue()));
	}
	
	
	/*
	** Method name: getUPSState
	**
	** Input    : None
	** Output   : ENUM_UPSState
	** Function : getter for the UPSState property of this class
	**
	*/
	public ENUM_UPSState getUPSState()
	{
		// Returns the constant as stored; only the name-based getProperty converts it to an
		// ordinal.
		return pcGetUPSState(this);
	}
	
	
	/*
	** Method name: setUPSState
	**
	** Input    : ENUM_UPSState UPSState
	** Output   : None
	** Function : setter for UPSState the property of this class
	**
	*/
	public void setUPSState(ENUM_UPSState UPSState)
	{
		// Accepts any constant, including the two trailing ones, which have no label in
		// ENUM_UPSState_Values.
		pcSetUPSState(this, UPSState);
	}
	
	
	/*
	** Method name: getBatteryStatus
	**
	** Input    : None
	** Output   : ENUM_BatteryStatus
	** Function : getter for the BatteryStatus property of this class
	**
	*/
	public ENUM_BatteryStatus getBatteryStatus()
	{
		return pcGetBatteryStatus(this);
	}
	
	
	/*
	** Method name: setBatteryStatus
	**
	** Input    : ENUM_BatteryStatus BatteryStatus
	** Output   : None
	** Function : setter for BatteryStatus the property of this class
	**
	*/
	public void setBatteryStatus(ENUM_BatteryStatus BatteryStatus)
	{
		// Accepts any constant of the enum, including the two trailing ones, which have no label
		// in ENUM_BatteryStatus_Values.
		pcSetBatteryStatus(this, BatteryStatus);
	}
	
	
	/*
	** Method name: getAmperageCapacity
	**
	** Input    : None
	** Output   : Float
	** Function : getter for the AmperageCapacity property of this class
	**
	*/
	public Float getAmperageCapacity()
	{
		// Same Double-to-Float narrowing as getCurrentLoad.
		return (pcGetAmperageCapacity(this) == null) ? null : new Float(pcGetAmperageCapacity(this).floatValue());
	}
	
	
	/*
	** Method name: setAmperageCapacity
	**
	** Input    : Float AmperageCapacity
	** Output   : None
	** Function : setter for AmperageCapacity the property of this class
	**
	*/
	public void setAmperageCapacity(Float AmperageCapacity)
	{
		pcSetAmperageCapacity(this, AmperageCapacity == null ? null : Double.valueOf(AmperageCapacity.doubleValue()));
	}
	
	
	/*
	** Method name: getAmperageUsed
	**
	** Input    : None
	** Output   : Float
	** Function : getter for the AmperageUsed property of this class
	**
	*/
	public Float getAmperageUsed()
	{
		// Same Double-to-Float narrowing as getCurrentLoad.
		return (pcGetAmperageUsed(this) == null) ? null : new Float(pcGetAmperageUsed(this).floatValue());
	}
	
	
	/*
	** Method name: setAmperageUsed
	**
	** Input    : Float AmperageUsed
	** Output   : None
	** Function : setter for AmperageUsed the property of this class
	**
	*/
	public void setAmperageUsed(Float AmperageUsed)
	{
		pcSetAmperageUsed(this, AmperageUsed == null ? null : Double.valueOf(AmperageUsed.doubleValue()));
	}		
	
	/*
	** Method name: getsuppliesPowerTo_ComputerSystem
	**
	** Input    : Void
	** Output   : Collection
	** Function : Retrieves collection of ComputerSystems 
	**			: associated with this object.
	*/
	public java.util.Collection<PowerUnit_suppliesPowerTo_ComputerSystem> getsuppliesPowerTo_ComputerSystem()
	{
		// The live collection, so changes through it reach the entity directly.
		return pcGetsuppliesPowerTo_ComputerSystem(this);
	}
	
	/*
	** Method name: setsuppliesPowerTo_ComputerSystem
	**
	** Input    : Collection
	** Output   : Void
	** Function : Sets the collection of ComputerSystems associated with this object.
	**			: Note: Any prior collection of computer systems associated with this 
	**			: power unit is replaced.
	*/
	public void setsuppliesPowerTo_ComputerSystem(java.util.Collection<PowerUnit_suppliesPowerTo_ComputerSystem> suppliesPowerTo_ComputerSystem)
	{										 
		// Copying into a new HashSet means later changes to the caller's collection do not reach
		// the entity; members equal by equals collapse into one. A null argument throws
		// NullPointerException from the HashSet constructor. When managed, the old and new sets
		// both go to the state manager.
		pcSetsuppliesPowerTo_ComputerSystem(this, new java.util.HashSet<PowerUnit_suppliesPowerTo_ComputerSystem>(suppliesPowerTo_ComputerSystem));
	}
	
	/*
	** Method name: getsuppliesPowerTo_PhysicalElement
	**
	** Input    : Void
	** Output   : Collection
	** Function : Retrieves collection of PhysicalElements 
	**			: associated with this object.
	*/
	public java.util.Collection<PowerUnit_suppliesPowerTo_PhysicalElement> getsuppliesPowerTo_PhysicalElement()
	{
		// The live collection, not a copy.
		return pcGetsuppliesPowerTo_PhysicalElement(this);
	}

	
	/*
	** Method name: setsuppliesPowerTo_PhysicalElement
	**
	** Input    : Collection
	** Output   : Void
	** Function : Sets the collection of PhysicalElements associated with this object.
	**			: Note: Any prior collection of PhysicalElements associated with this 
	**			: power unit is replaced.
	*/
	public void setsuppliesPowerTo_PhysicalElement(java.util.Collection<PowerUnit_suppliesPowerTo_PhysicalElement> suppliesPowerTo_PhysicalElement)
	{										 
		// Same copy-into-HashSet rule as the computer system setter, including the
		// NullPointerException on null.
		pcSetsuppliesPowerTo_PhysicalElement(this, new java.util.HashSet<PowerUnit_suppliesPowerTo_PhysicalElement>(suppliesPowerTo_PhysicalElement));
	}
	
	/**
	 * Returns the live outlet group collection; changes through it alter the entity's
	 * relationship.
	 */
	public java.util.Collection<PowerOutletGroup> getcontains_PowerOutletGroup()
	{
		return pcGetcontains_PowerOutletGroup(this);
	}
	
		
	/*
	** Method name: setcontains_PowerOutletGroup
	**
	** Input    : Collection
	** Output   : Void
	** Function : Sets the collection of PowerOutletGroups associated with this object.
	**			: Note: Any prior collection of PowerOutletGroups associated with this 
	**			: power unit is replaced.
	*/
	public void setcontains_PowerOutletGroup(java.util.Collection<PowerOutletGroup> suppliesPowerTo_PowerOutletGroup)
	{										 
		// Same copy-into-HashSet rule as the other relationship setters.
		pcSetcontains_PowerOutletGroup(this, new java.util.HashSet<PowerOutletGroup>(suppliesPowerTo_PowerOutletGroup));
	}
	
	/*
	** Method name: getsuppliesPowerTo_LogicalDevice
	**
	** Input    : Void
	** Output   : Collection
	** Function : Retrieves collection of LogicalDevices 
	**			: associated with this object.
	*/
	public java.util.Collection<PowerUnit_suppliesPowerTo_LogicalDevice> getsuppliesPowerTo_LogicalDevice()
	{
		// The live collection, not a copy.
		return pcGetsuppliesPowerTo_LogicalDevice(this);
	}
	
	/*
	** Method name: setsuppliesPowerTo_LogicalDevice
	**
	** Input    : Collection
	** Output   : Void
	** Function : Sets the collection of LogicalDevices associated with this object.
	**			: Note: Any prior collection of LogicalDevices associated with this 
	**			: power unit is replaced.
	*/
	public void setsuppliesPowerTo_LogicalDevice(java.util.Collection<PowerUnit_suppliesPowerTo_LogicalDevice> suppliesPowerTo_LogicalDevice)
	{										 
		// Same copy-into-HashSet rule as the other relationship setters.
		pcSetsuppliesPowerTo_LogicalDevice(this, new java.util.HashSet<PowerUnit_suppliesPowerTo_LogicalDevice>(suppliesPowerTo_LogicalDevice));
	}
	
	
	/**
	 * Appends one line of the form "\n\tCurrentLoad: value" for each of the seven scalar
	 * attributes to the superclass text, with the value formatted by getPropertyString;
	 * relationship collections are not printed.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		
		sb.append("\n\t").append(ATTRNAME_CURRENT_LOAD).append(": ").append(getPropertyString(ATTRNAME_CURRENT_LOAD));
		sb.append("\n\t").append(ATTRNAME_TOTAL_POWER_CAPACITY).append(": ").append(getPropertyString(ATTRNAME_TOTAL_POWER_CAPACITY));
		sb.append("\n\t").append(ATTRNAME_REMAINING_POWER_PERCENT).append(": ").append(getPropertyString(ATTRNAME_REMAINING_POWER_PERCENT));
		sb.append("\n\t").append(ATTRNAME_UPSSTATE).append(": ").append(getPropertyString(ATTRNAME_UPSSTATE));
		sb.append("\n\t").append(ATTRNAME_BATTERY_STATUS).append(": ").append(getPropertyString(ATTRNAME_BATTERY_STATUS));
		sb.append("\n\t").append(ATTRNAME_AMPERAGE_CAPACITY).append(": ").append(getPropertyString(ATTRNAME_AMPERAGE_CAPACITY));
		sb.append("\n\t").append(ATTRNAME_AMPERAGE_USED).append(": ").append(getPropertyString(ATTRNAME_AMPERAGE_USED));		
		
		return sb.toString();
	}
	/**
	 * The number of fields ComputerSystem and its ancestors manage. This class's fields take
	 * absolute indices from this value upward: with 40 inherited fields, AmperageCapacity is index
	 * 40 and suppliesPowerTo_PhysicalElement is 50. It is initialised ahead of the registration
	 * block, since static initialisers run in textual order.
	 */
	private static int pcInheritedFieldCount = ComputerSystem.pcGetManagedFieldCount();
	/**
	 * Caches for Class objects; each starts null and is filled by its first loadClass call, so a
	 * type listed several times in pcFieldTypes is looked up once.
	 */
	static Class classComputerSystem; 
	static Class classDouble; 
	static Class classBatteryStatus; 
	static Class classUPSState; 
	static Class classCollection; 
	static Class classPowerUnit; 
	/**
	 * Tells the OpenJPA runtime which version of the PersistenceCapable contract these methods
	 * follow.
	 */
	public int pcGetEnhancementContractVersion() {
		return 2;
	}
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked error, so
	 * the lookup can be used in the static field initialisers below, which cannot throw checked
	 * exceptions.
	 */
	static Class loadClass(String t)
	{
		try
		{
			return Class.forName(t);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Clears the superclass fields first, then nulls all eleven local ones. A cleared instance
	 * therefore has null collections rather than the empty sets set by the field initialisers.
	 */
	protected void pcClearFields()
	{
		super.pcClearFields();
		this.AmperageCapacity = null;
		this.AmperageUsed = null;
		this.BatteryStatus = null;
		this.CurrentLoad = null;
		this.RemainingPowerPercent = null;
		this.TotalPowerCapacity = null;
		this.UPSState = null;
		this.contains_PowerOutletGroup = null;
		this.suppliesPowerTo_ComputerSystem = null;
		this.suppliesPowerTo_LogicalDevice = null;
		this.suppliesPowerTo_PhysicalElement = null;
	}
	/**
	 * Builds through the public constructor, so ObjectType and Classname are set before any
	 * clearing. Clearing runs before the state manager is attached, so it assigns fields directly.
	 * The object id then supplies the key fields.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
		PowerUnit result = new PowerUnit();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	/**
	 * Same as the variant above, without copying key fields from an object id.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		PowerUnit result = new PowerUnit();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}
	/**
	 * Eleven local fields. This count must equal the length of pcFieldNames and the 0 to 10 cases
	 * in every switch; a new persistent field means updating the count, all four tables and each
	 * switch at the same alphabetical position.
	 */
	protected static int pcGetManagedFieldCount() {
		return 11 + ComputerSystem.pcGetManagedFieldCount();
	}
	
	/**
	 * Converts the absolute index to a local offset; a negative offset belongs to an inherited
	 * field and goes to the superclass. With 40 inherited fields, index 46 gives offset 6 and
	 * replaces UPSState. An offset of 11 or more throws IllegalArgumentException.
	 */
	public void pcReplaceField(int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
		switch (i) {
		case 0:
			// Case order follows pcFieldNames, which is sorted with upper-case names ahead of
			// lower-case ones, so the collections take offsets 7 to 10.
			this.AmperageCapacity = (Double) this.pcStateManager.replaceObjectField(this, index);
			return;
		case 1:
			this.AmperageUsed = (Double) this.pcStateManager.replaceObjectField(this, index);
			return;
		case 2:
			this.BatteryStatus = (ENUM_BatteryStatus) this.pcStateManager.replaceObjectField(this, index);
			return;
		case 3:
			this.CurrentLoad = (Double) this.pcStateManager.replaceObjectField(this, index);
			return;
		case 4:
			this.RemainingPowerPercent = (Double) this.pcStateManager.replaceObjectField(this, index);
			return;
		case 5:
			this.TotalPowerCapacity = (Double) this.pcStateManager.replaceObjectField(this, index);
			return;
		case 6:
			this.UPSState = (ENUM_UPSState) this.pcStateManager.replaceObjectField(this, index);
			return;
		case 7:
			this.contains_PowerOutletGroup = (Collection) this.pcStateManager.replaceObjectField(this, index);
			return;
		case 8:
			this.suppliesPowerTo_ComputerSystem = (Collection) this.pcStateManager.replaceObjectField(this, index);
			return;
		case 9:
			this.suppliesPowerTo_LogicalDevice = (Collection) this.pcStateManager.replaceObjectField(this, index);
			return;
		case 10:
			this.suppliesPowerTo_PhysicalElement = (Collection) this.pcStateManager.replaceObjectField(this, index);
			return;
		}
		throw new IllegalArgumentException();
	}
	
	/**
	 * Replaces the fields one at a time in array order; an invalid index stops the loop with the
	 * fields before it already replaced.
	 */
	public void pcReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			pcReplaceField(fieldNumbers[i]);
		}
	}
	/**
	 * Passes the current raw field value to the state manager without an access notification;
	 * offsets map to fields exactly as in pcReplaceField.
	 */
	public void pcProvideField(int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index);
			return;
		}
		switch (i) {
		case 0:
			this.pcStateManager.providedObjectField(this, index, this.AmperageCapacity);
			return;
		case 1:
			this.pcStateManager.providedObjectField(this, index, this.AmperageUsed);
			return;
		case 2:
			this.pcStateManager.providedObjectField(this, index, this.BatteryStatus);
			return;
		case 3:
			this.pcStateManager.providedObjectField(this, index, this.CurrentLoad);
			return;
		case 4:
			this.pcStateManager.providedObjectField(this, index, this.RemainingPowerPercent);
			return;
		case 5:
			this.pcStateManager.providedObjectField(this, index, this.TotalPowerCapacity);
			return;
		case 6:
			this.pcStateManager.providedObjectField(this, index, this.UPSState);
			return;
		case 7:
			this.pcStateManager.providedObjectField(this, index, this.contains_PowerOutletGroup);
			return;
		case 8:
			this.pcStateManager.providedObjectField(this, index, this.suppliesPowerTo_ComputerSystem);
			return;
		case 9:
			this.pcStateManager.providedObjectField(this, index, this.suppliesPowerTo_LogicalDevice);
			return;
		case 10:
			this.pcStateManager.providedObjectField(this, index, this.suppliesPowerTo_PhysicalElement);
			return;
		}
		throw new IllegalArgumentException();
	}
	
	/**
	 * Provides the fields in array order, delegating each index to pcProvideField.
	 */
	public void pcProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			pcProvideField(fieldNumbers[i]);
		}
	}
	/**
	 * Copies references rather than contents, so after copying a collection field both instances
	 * share the same collection object.
	 */
	protected void pcCopyField(PowerUnit that, int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(that, index);
			return;
		}
		switch (i) {
		case 0:
			this.AmperageCapacity = that.AmperageCapacity;
			return;
		case 1:
			this.AmperageUsed = that.AmperageUsed;
			return;
		case 2:
			this.BatteryStatus = that.BatteryStatus;
			return;
		case 3:
			this.CurrentLoad = that.CurrentLoad;
			return;
		case 4:
			this.RemainingPowerPercent = that.RemainingPowerPercent;
			return;
		case 5:
			this.TotalPowerCapacity = that.TotalPowerCapacity;
			return;
		case 6:
			this.UPSState = that.UPSState;
			return;
		case 7:
			this.contains_PowerOutletGroup = that.contains_PowerOutletGroup;
			return;
		case 8:
			this.suppliesPowerTo_ComputerSystem = that.suppliesPowerTo_ComputerSystem;
			return;
		case 9:
			this.suppliesPowerTo_LogicalDevice = that.suppliesPowerTo_LogicalDevice;
			return;
		case 10:
			this.suppliesPowerTo_PhysicalElement = that.suppliesPowerTo_PhysicalElement;
			return;
		}
		throw new IllegalArgumentException();
	}
	
	/**
	 * Both instances must share one non-null state manager, checked in that order: two unmanaged
	 * instances pass the first test, since null equals null, and then fail with
	 * IllegalStateException.
	 */
	public void pcCopyFields(Object other, int[] fieldNumbers) {
		PowerUnit that = (PowerUnit) other;
		if (that.pcStateManager != this.pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; i++) {
			pcCopyField(that, fieldNumbers[i]);
		}
	}
	/**
	 * Unmanaged instances read the field directly. Managed ones first report access at the
	 * absolute index so the state manager can load a lazily fetched value before it is returned.
	 */
	private final static Double pcGetAmperageCapacity(PowerUnit o) {
		if (o.pcStateManager == null)
			return o.AmperageCapacity;
		int i0 = pcInheritedFieldCount + 0;
		o.pcStateManager.accessingField(i0);
		return o.AmperageCapacity;
	}
	/**
	 * Unmanaged instances assign directly. Managed ones pass the old and new values to the state
	 * manager and leave the assignment to it, so the field itself is never written here in that
	 * case.
	 */
	private final static void pcSetAmperageCapacity(PowerUnit o, Double v) {
		if (o.pcStateManager == null) {
			o.AmperageCapacity = v;
			return;
		}
		int i0 = pcInheritedFieldCount + 0;
		o.pcStateManager.settingObjectField(o, i0, o.AmperageCapacity, v, 0);
		return;
	}
	private final static Double pcGetAmperageUsed(PowerUnit o) {
		if (o.pcStateManager == null)
			return o.AmperageUsed;
		int i0 = pcInheritedFieldCount + 1;
		o.pcStateManager.accessingField(i0);
		return o.AmperageUsed;
	}
	private final static void pcSetAmperageUsed(PowerUnit o, Double v) {
		if (o.pcStateManager == null) {
			o.AmperageUsed = v;
			return;
		}
		int i0 = pcInheritedFieldCount + 1;
		o.pcStateManager.settingObjectField(o, i0, o.AmperageUsed, v, 0);
		return;
	}
	/**
	 * Offset 2 matches case 2 in the switches and "BatteryStatus" at position 2 of pcFieldNames.
	 */
	private final static ENUM_BatteryStatus pcGetBatteryStatus(PowerUnit o) {
		if (o.pcStateManager == null)
			return o.BatteryStatus;
		int i0 = pcInheritedFieldCount + 2;
		o.pcStateManager.accessingField(i0);
		return o.BatteryStatus;
	}
	private final static void pcSetBatteryStatus(PowerUnit o, ENUM_BatteryStatus v) {
		if (o.pcStateManager == null) {
			o.BatteryStatus = v;
			return;
		}
		int i0 = pcInheritedFieldCount + 2;
		o.pcStateManager.settingObjectField(o, i0, o.BatteryStatus, v, 0);
		return;
	}
	/**
	 * Offset 3 matches case 3 in the switches and "CurrentLoad" at position 3 of pcFieldNames.
	 */
	private final static Double pcGetCurrentLoad(PowerUnit o) {
		if (o.pcStateManager == null)
			return o.CurrentLoad;
		int i0 = pcInheritedFieldCount + 3;
		o.pcStateManager.accessingField(i0);
		return o.CurrentLoad;
	}
	private final static void pcSetCurrentLoad(PowerUnit o, Double v) {
		if (o.pcStateManager == null) {
			o.CurrentLoad = v;
			return;
		}
		int i0 = pcInheritedFieldCount + 3;
		o.pcStateManager.settingObjectField(o, i0, o.CurrentLoad, v, 0);
		return;
	}
	private final static Double pcGetRemainingPowerPercent(PowerUnit o) {
		if (o.pcStateManager == null)
			return o.RemainingPowerPercent;
		int i0 = pcInheritedFieldCount + 4;
		o.pcStateManager.accessingField(i0);
		return o.RemainingPowerPercent;
	}
	private final static void pcSetRemainingPowerPercent(PowerUnit o, Double v) {
		if (o.pcStateManager == null) {
			o.RemainingPowerPercent = v;
			return;
		}
		int i0 = pcInheritedFieldCount + 4;
		o.pcStateManager.settingObjectField(o, i0, o.RemainingPowerPercent, v, 0);
		return;
	}
	private final static Double pcGetTotalPowerCapacity(PowerUnit o) {
		if (o.pcStateManager == null)
			return o.TotalPowerCapacity;
		int i0 = pcInheritedFieldCount + 5;
		o.pcStateManager.accessingField(i0);
		return o.TotalPowerCapacity;
	}
	private final static void pcSetTotalPowerCapacity(PowerUnit o, Double v) {
		if (o.pcStateManager == null) {
			o.TotalPowerCapacity = v;
			return;
		}
		int i0 = pcInheritedFieldCount + 5;
		o.pcStateManager.settingObjectField(o, i0, o.TotalPowerCapacity, v, 0);
		return;
	}
	/**
	 * Offset 6, the last scalar field; the four collections follow at offsets 7 to 10.
	 */
	private final static ENUM_UPSState pcGetUPSState(PowerUnit o) {
		if (o.pcStateManager == null)
			return o.UPSState;
		int i0 = pcInheritedFieldCount + 6;
		o.pcStateManager.accessingField(i0);
		return o.UPSState;
	}
	private final static void pcSetUPSState(PowerUnit o, ENUM_UPSState v) {
		if (o.pcStateManager == null) {
			o.UPSState = v;
			return;
		}
		int i0 = pcInheritedFieldCount + 6;
		o.pcStateManager.settingObjectField(o, i0, o.UPSState, v, 0);
		return;
	}
	/**
	 * Offset 7; addCollection and removeCollection fetch the outlet group set through this helper,
	 * so managed access is always reported.
	 */
	private final static Collection pcGetcontains_PowerOutletGroup(PowerUnit o) {
		if (o.pcStateManager == null)
			return o.contains_PowerOutletGroup;
		int i0 = pcInheritedFieldCount + 7;
		o.pcStateManager.accessingField(i0);
		return o.contains_PowerOutletGroup;
	}
	private final static void pcSetcontains_PowerOutletGroup(PowerUnit o, Collection v) {
		if (o.pcStateManager == null) {
			o.contains_PowerOutletGroup = v;
			return;
		}
		int i0 = pcInheritedFieldCount + 7;
		o.pcStateManager.settingObjectField(o, i0, o.contains_PowerOutletGroup, v, 0);
		return;
	}
	/**
	 * Offset 8; getsuppliesPowerTo_ComputerSystem and the name-based methods all read the
	 * collection through here.
	 */
	private final static Collection pcGetsuppliesPowerTo_ComputerSystem(PowerUnit o) {
		if (o.pcStateManager == null)
			return o.suppliesPowerTo_ComputerSystem;
		int i0 = pcInheritedFieldCount + 8;
		o.pcStateManager.accessingField(i0);
		return o.suppliesPowerTo_ComputerSystem;
	}
	private final static void pcSetsuppliesPowerTo_ComputerSystem(PowerUnit o, Collection v) {
		if (o.pcStateManager == null) {
			o.suppliesPowerTo_ComputerSystem = v;
			return;
		}
		int i0 = pcInheritedFieldCount + 8;
		o.pcStateManager.settingObjectField(o, i0, o.suppliesPowerTo_ComputerSystem, v, 0);
		return;
	}
	private final static Collection pcGetsuppliesPowerTo_LogicalDevice(PowerUnit o) {
		if (o.pcStateManager == null)
			return o.suppliesPowerTo_LogicalDevice;
		int i0 = pcInheritedFieldCount + 9;
		o.pcStateManager.accessingField(i0);
		return o.suppliesPowerTo_LogicalDevice;
	}
	/**
	 * Offset 9; setsuppliesPowerTo_LogicalDevice always passes a fresh HashSet as the new value.
	 */
	private final static void pcSetsuppliesPowerTo_LogicalDevice(PowerUnit o, Collection v) {
		if (o.pcStateManager == null) {
			o.suppliesPowerTo_LogicalDevice = v;
			return;
		}
		int i0 = pcInheritedFieldCount + 9;
		o.pcStateManager.settingObjectField(o, i0, o.suppliesPowerTo_LogicalDevice, v, 0);
		return;
	}
	private final static Collection pcGetsuppliesPowerTo_PhysicalElement(PowerUnit o) {
		if (o.pcStateManager == null)
			return o.suppliesPowerTo_PhysicalElement;
		int i0 = pcInheritedFieldCount + 10;
		o.pcStateManager.accessingField(i0);
		return o.suppliesPowerTo_PhysicalElement;
	}
	/**
	 * Offset 10, the highest local offset, matching the last entry of pcFieldNames.
	 */
	private final static void pcSetsuppliesPowerTo_PhysicalElement(PowerUnit o, Collection v) {
		if (o.pcStateManager == null) {
			o.suppliesPowerTo_PhysicalElement = v;
			return;
		}
		int i0 = pcInheritedFieldCount + 10;
		o.pcStateManager.settingObjectField(o, i0, o.suppliesPowerTo_PhysicalElement, v, 0);
		return;
	}
	/**
	 * Position in this array defines each field's local offset, used by every switch and pcGet or
	 * pcSet helper above.
	 */
	private static String[] pcFieldNames = new String[] {"AmperageCapacity", "AmperageUsed", "BatteryStatus", "CurrentLoad", "RemainingPowerPercent", "TotalPowerCapacity", "UPSState", "contains_PowerOutletGroup", "suppliesPowerTo_ComputerSystem", "suppliesPowerTo_LogicalDevice", "suppliesPowerTo_PhysicalElement"};
	/**
	 * Parallel to pcFieldNames, one type per field. Each conditional assignment fills a cache on
	 * first use, so java.lang.Double is looked up once although it is listed five times.
	 */
	private static Class[] pcFieldTypes = new Class[] {classDouble = (classDouble != null ? classDouble : loadClass("java.lang.Double")), classDouble = (classDouble != null ? classDouble : loadClass("java.lang.Double")), classBatteryStatus = (classBatteryStatus != null ? classBatteryStatus : loadClass("com.ibm.usmi.datamodel.system.PowerUnit$ENUM_BatteryStatus")), classDouble = (classDouble != null ? classDouble : loadClass("java.lang.Double")), classDouble = (classDouble != null ? classDouble : loadClass("java.lang.Double")), classDouble = (classDouble != null ? classDouble : loadClass("java.lang.Double")), classUPSState = (classUPSState != null ? classUPSState : loadClass("com.ibm.usmi.datamodel.system.PowerUnit$ENUM_UPSState")), classCollection = (classCollection != null ? classCollection : loadClass("java.util.Collection")), classCollection = (classCollection != null ? classCollection : loadClass("java.util.Collection")), classCollection = (classCollection != null ? classCollection : loadClass("java.util.Collection")), classCollection = (classCollection != null ? classCollection : loadClass("java.util.Collection"))};
	/**
	 * One flag byte per field, in the same order as pcFieldNames.
	 */
	private static byte[] pcFieldFlags = new byte[] {26, 26, 26, 26, 26, 26, 26, 5, 5, 5, 5};
	/**
	 * The persistent superclass named in the registration below.
	 */
	private static Class pcPCSuperclass = (classComputerSystem != null ? classComputerSystem : (classComputerSystem = loadClass( "com.ibm.usmi.datamodel.system.ComputerSystem")));
	
	static {
		// Registers the field tables, the alias "PowerUnit" and a prototype instance with OpenJPA.
		// Statics initialise in textual order, so this block must stay after the tables; placed
		// earlier, it would register null arrays. Building the prototype runs the constructor and
		// its two superclass setProperty calls.
		PCRegistry.register(classPowerUnit = (classPowerUnit != null ? classPowerUnit : loadClass("com.ibm.usmi.datamodel.system.PowerUnit")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "PowerUnit", new PowerUnit());
	}
}

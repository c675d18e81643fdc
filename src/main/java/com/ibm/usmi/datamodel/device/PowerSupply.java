/*
 * Maps a power supply's electrical ratings onto a persistent entity that adds eleven nullable
 * attributes to the PowerSource data it extends: two input voltage ranges, two input frequency
 * ranges, total output power, active input voltage and a range-switching mode. Callers reach these
 * attributes through typed getters and setters or through the string-keyed getProperty and
 * setProperty, which match names case-insensitively and pass unknown names to the superclass.
 * Getters, setters and the property methods all go through private static pcGet and pcSet
 * accessors. These accessors touch the field directly when no OpenJPA StateManager is attached and
 * otherwise route through the manager. The pc methods near the end let the runtime create
 * instances, clear, replace, provide and copy fields by absolute index, with this class's fields
 * numbered after the superclass's. The final static block registers the field metadata with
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
 * Stores the whole hierarchy in one table and tells types apart by the integer DTYPE column; rows
 * whose DTYPE is 189 are loaded as PowerSupply.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@AbstractWithTable(value = "false")
@Entity(name = PowerSupply.OBJECT_TYPE)
@DiscriminatorValue(value = "189")
@Category(value = "Device")
public class PowerSupply extends PowerSource implements PersistenceCapable
{
	/**
	 * Serves as the JPA entity name and as the value the constructor stores in the ObjectType
	 * property.
	 */
	public final static String OBJECT_TYPE = "PowerSupply";
	/**
	 * The constructor stores this in the Classname property. The same fully qualified name is
	 * spelled out again in the registration block at the end, so both must change together if the
	 * class is moved or renamed.
	 */
	public final static String CLASSNAME = "com.ibm.usmi.datamodel.device.PowerSupply";
	
	/**
	 * Each attribute name is used three ways: as the database column name, as the key accepted by
	 * getProperty and setProperty, and as the label printed by toString.
	 */
	public final static String ATTRNAME_RANGE1_INPUT_VOLTAGE_LOW = "Range1InputVoltageLow";
	public final static String ATTRNAME_RANGE2_INPUT_VOLTAGE_LOW = "Range2InputVoltageLow";
	public final static String ATTRNAME_RANGE1_INPUT_VOLTAGE_HIGH = "Range1InputVoltageHigh";
	public final static String ATTRNAME_RANGE2_INPUT_VOLTAGE_HIGH = "Range2InputVoltageHigh";
	public final static String ATTRNAME_RANGE1_INPUT_FREQUENCY_LOW = "Range1InputFrequencyLow";
	public final static String ATTRNAME_RANGE2_INPUT_FREQUENCY_LOW = "Range2InputFrequencyLow";
	public final static String ATTRNAME_RANGE1_INPUT_FREQUENCY_HIGH = "Range1InputFrequencyHigh";
	public final static String ATTRNAME_RANGE2_INPUT_FREQUENCY_HIGH = "Range2InputFrequencyHigh";
	public final static String ATTRNAME_TOTAL_OUTPUT_POWER = "TotalOutputPower";
	public final static String ATTRNAME_ACTIVE_INPUT_VOLTAGE = "ActiveInputVoltage";
	public final static String ATTRNAME_TYPE_OF_RANGE_SWITCHING = "TypeOfRangeSwitching";

	
	/**
	 * Built once during class initialization and shared by all instances: superclass names come
	 * first, then this class's eleven names in the order they are added below. Because it is
	 * unmodifiable, getPropertyNames hands out copies.
	 */
	private final static List<String> PROPERTY_NAME_LIST;
	
	static
	{
		List<String> propNames = new ArrayList<String>();

		// Java initializes PowerSource before this class, so the superclass name list is already
		// complete when it is copied here.
		propNames.addAll(PowerSource.getStaticPropertyNames());
		propNames.add(ATTRNAME_RANGE1_INPUT_VOLTAGE_LOW);
		propNames.add(ATTRNAME_RANGE2_INPUT_VOLTAGE_LOW);
		propNames.add(ATTRNAME_RANGE1_INPUT_VOLTAGE_HIGH);
		propNames.add(ATTRNAME_RANGE2_INPUT_VOLTAGE_HIGH);
		propNames.add(ATTRNAME_RANGE1_INPUT_FREQUENCY_LOW);
		propNames.add(ATTRNAME_RANGE2_INPUT_FREQUENCY_LOW);
		propNames.add(ATTRNAME_RANGE1_INPUT_FREQUENCY_HIGH);
		propNames.add(ATTRNAME_RANGE2_INPUT_FREQUENCY_HIGH);
		propNames.add(ATTRNAME_TOTAL_OUTPUT_POWER);
		propNames.add(ATTRNAME_ACTIVE_INPUT_VOLTAGE);
		propNames.add(ATTRNAME_TYPE_OF_RANGE_SWITCHING);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}
	
	
	/**
	 * Unsigned 32-bit source values are held in Long because a Java int tops out at 2147483647,
	 * while a uint32 can reach 4294967295. Values are in millivolts, so 230 V is stored as 230000.
	 */
	@OriginalType("uint32")
	@Column(name = PowerSupply.ATTRNAME_RANGE1_INPUT_VOLTAGE_LOW)
	@Basic
	@Units("MilliVolts")
	@Unsigned
	private Long Range1InputVoltageLow;

	@OriginalType("uint32")
	@Column(name = PowerSupply.ATTRNAME_RANGE2_INPUT_VOLTAGE_LOW)
	@Basic
	@Units("MilliVolts")
	@Unsigned
	private Long Range2InputVoltageLow;

	@OriginalType("uint32")
	@Column(name = PowerSupply.ATTRNAME_RANGE1_INPUT_VOLTAGE_HIGH)
	@Basic
	@Units("MilliVolts")
	@Unsigned
	private Long Range1InputVoltageHigh;

	@OriginalType("uint32")
	@Column(name = PowerSupply.ATTRNAME_RANGE2_INPUT_VOLTAGE_HIGH)
	@Basic
	@Units("MilliVolts")
	@Unsigned
	private Long Range2InputVoltageHigh;

	/**
	 * Frequency bounds use the same uint32-in-Long layout but are in hertz, so a 50 Hz lower bound
	 * is stored as 50.
	 */
	@OriginalType("uint32")
	@Column(name = PowerSupply.ATTRNAME_RANGE1_INPUT_FREQUENCY_LOW)
	@Basic
	@Units("Hertz")
	@Unsigned
	private Long Range1InputFrequencyLow;

	@OriginalType("uint32")
	@Column(name = PowerSupply.ATTRNAME_RANGE2_INPUT_FREQUENCY_LOW)
	@Basic
	@Units("Hertz")
	@Unsigned
	private Long Range2InputFrequencyLow;

	@OriginalType("uint32")
	@Column(name = PowerSupply.ATTRNAME_RANGE1_INPUT_FREQUENCY_HIGH)
	@Basic
	@Units("Hertz")
	@Unsigned
	private Long Range1InputFrequencyHigh;

	@OriginalType("uint32")
	@Column(name = PowerSupply.ATTRNAME_RANGE2_INPUT_FREQUENCY_HIGH)
	@Basic
	@Units("Hertz")
	@Unsigned
	private Long Range2InputFrequencyHigh;

	/**
	 * Output power is in milliwatts, so a 750 W rating is stored as 750000.
	 */
	@OriginalType("uint32")
	@Column(name = PowerSupply.ATTRNAME_TOTAL_OUTPUT_POWER)
	@Basic
	@Units("MilliWatts")
	@Unsigned
	private Long TotalOutputPower;

	/**
	 * An unsigned 16-bit value fits in Integer but not in short, whose maximum is 32767. Unlike
	 * the fields above, this one carries no unit annotation.
	 */
	@OriginalType("uint16")
	@Column(name = PowerSupply.ATTRNAME_ACTIVE_INPUT_VOLTAGE)
	@Basic
	@Unsigned
	private Integer ActiveInputVoltage;

	/**
	 * Persisted as the enum's ordinal rather than its name, so the column holds 0 for _Other, 3
	 * for _Autoswitch and so on. Reordering or inserting constants would change how existing rows
	 * decode.
	 */
	@OriginalType("uint16")
	@Column(name = PowerSupply.ATTRNAME_TYPE_OF_RANGE_SWITCHING)
	@Basic
	@Unsigned
	@Enumerated(EnumType.ORDINAL)
	private ENUM_TypeOfRangeSwitching TypeOfRangeSwitching;
	/**
	 * The first six constants line up index for index with ENUM_TypeOfRangeSwitching_Values. With
	 * the padding constants, values() has sixteen entries, so any ordinal from 0 through 15
	 * converts back to a constant without an exception.
	 */
	public enum ENUM_TypeOfRangeSwitching
	{
		_Other,
		_Unknown,
		_Manual,
		_Autoswitch,
		_Wide_Range,
		_Not_Applicable,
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
	 * Display labels indexed by ordinal: index 4 gives "Wide Range" for _Wide_Range. Only ordinals
	 * 0 to 5 have a label here; a padding constant's ordinal would index past the end of this
	 * array.
	 */
	public static String[] ENUM_TypeOfRangeSwitching_Values = new String[] 
	{
		"Other",
		"Unknown",
		"Manual",
		"Autoswitch",
		"Wide Range",
		"Not Applicable"
	};
	/**
	 * Class constructor.
	 */
	public PowerSupply()
	{
		// Sets the two identifying properties through the superclass's setProperty, skipping this
		// class's override since neither name belongs to it.
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}
	
	/**
	 * Gets an object's property.
	 * 
	 * @param attributeName
	 * @return An object containing the property value.
	 */
	@Override
	public Object getProperty(String attributeName)
	{
		// Names match case-insensitively, so "totaloutputpower" also hits this chain, and a null
		// name throws NullPointerException on the first comparison. The range-switching enum is
		// returned as its Integer ordinal, or null, to match what setProperty accepts. That branch
		// calls the accessor twice, so an attached state manager is notified twice. Unmatched
		// names fall through to PowerSource.
		if (attributeName.equalsIgnoreCase(ATTRNAME_RANGE1_INPUT_VOLTAGE_LOW)){ return pcGetRange1InputVoltageLow(this); }
		else if (attributeName.equalsIgnoreCase(ATTRNAME_RANGE2_INPUT_VOLTAGE_LOW)){ return pcGetRange2InputVoltageLow(this); }
		else if (attributeName.equalsIgnoreCase(ATTRNAME_RANGE1_INPUT_VOLTAGE_HIGH)){ return pcGetRange1InputVoltageHigh(this); }
		else if (attributeName.equalsIgnoreCase(ATTRNAME_RANGE2_INPUT_VOLTAGE_HIGH)){ return pcGetRange2InputVoltageHigh(this); }
		else if (attributeName.equalsIgnoreCase(ATTRNAME_RANGE1_INPUT_FREQUENCY_LOW)){ return pcGetRange1InputFrequencyLow(this); }
		else if (attributeName.equalsIgnoreCase(ATTRNAME_RANGE2_INPUT_FREQUENCY_LOW)){ return pcGetRange2InputFrequencyLow(this); }
		else if (attributeName.equalsIgnoreCase(ATTRNAME_RANGE1_INPUT_FREQUENCY_HIGH)){ return pcGetRange1InputFrequencyHigh(this); }
		else if (attributeName.equalsIgnoreCase(ATTRNAME_RANGE2_INPUT_FREQUENCY_HIGH)){ return pcGetRange2InputFrequencyHigh(this); }
		else if (attributeName.equalsIgnoreCase(ATTRNAME_TOTAL_OUTPUT_POWER)){ return pcGetTotalOutputPower(this); }
		else if (attributeName.equalsIgnoreCase(ATTRNAME_ACTIVE_INPUT_VOLTAGE)){ return pcGetActiveInputVoltage(this); }
		else if (attributeName.equalsIgnoreCase(ATTRNAME_TYPE_OF_RANGE_SWITCHING)){ return pcGetTypeOfRangeSwitching(this)!=null?pcGetTypeOfRangeSwitching(this).ordinal():null; }
		else{ return super.getProperty(attributeName); }
	}
	
	
	/**
	 * Get the string representation of an object's property.
	 * 
	 * @param name
	 * @return A string containing the property value.
	 */
	@Override
	public String getPropertyString(String name)
	{
		// Delegates entirely to the superclass; no attribute-specific formatting happens here,
		// including for the range-switching value.
		return super.getPropertyString(name);
	}
	
	
	/**
	 * Set the specified property.
	 * 
	 * @param attributeName
	 * @param value
	 */
	@Override
	public void setProperty(String attributeName, Object value)
	{
		// Values are cast, not converted. The Long attributes reject an Integer with
		// ClassCastException, and ActiveInputVoltage rejects a Long. A null value passes each cast
		// and clears the field, and unmatched names go to the superclass.
		if (attributeName.equalsIgnoreCase(ATTRNAME_RANGE1_INPUT_VOLTAGE_LOW)){ pcSetRange1InputVoltageLow(this, (Long)value); }
		else if (attributeName.equalsIgnoreCase(ATTRNAME_RANGE2_INPUT_VOLTAGE_LOW)){ pcSetRange2InputVoltageLow(this, (Long)value); }
		else if (attributeName.equalsIgnoreCase(ATTRNAME_RANGE1_INPUT_VOLTAGE_HIGH)){ pcSetRange1InputVoltageHigh(this, (Long)value); }
		else if (attributeName.equalsIgnoreCase(ATTRNAME_RANGE2_INPUT_VOLTAGE_HIGH)){ pcSetRange2InputVoltageHigh(this, (Long)value); }
		else if (attributeName.equalsIgnoreCase(ATTRNAME_RANGE1_INPUT_FREQUENCY_LOW)){ pcSetRange1InputFrequencyLow(this, (Long)value); }
		else if (attributeName.equalsIgnoreCase(ATTRNAME_RANGE2_INPUT_FREQUENCY_LOW)){ pcSetRange2InputFrequencyLow(this, (Long)value); }
		else if (attributeName.equalsIgnoreCase(ATTRNAME_RANGE1_INPUT_FREQUENCY_HIGH)){ pcSetRange1InputFrequencyHigh(this, (Long)value); }
		else if (attributeName.equalsIgnoreCase(ATTRNAME_RANGE2_INPUT_FREQUENCY_HIGH)){ pcSetRange2InputFrequencyHigh(this, (Long)value); }
		else if (attributeName.equalsIgnoreCase(ATTRNAME_TOTAL_OUTPUT_POWER)){ pcSetTotalOutputPower(this, (Long)value); }
		else if (attributeName.equalsIgnoreCase(ATTRNAME_ACTIVE_INPUT_VOLTAGE)){ pcSetActiveInputVoltage(this, (Integer)value); }
		else if (attributeName.equalsIgnoreCase(ATTRNAME_TYPE_OF_RANGE_SWITCHING))
		{
			if (value!=null)
			{
				// A non-Integer value, such as the enum constant itself or its label string, fails
				// here with ClassCastException.
				Integer ordinal = (Integer)value;
				// Indexing values() turns the ordinal back into the constant: 3 becomes
				// _Autoswitch and 9 a padding constant. A negative ordinal or one above 15 throws
				// ArrayIndexOutOfBoundsException.
				pcSetTypeOfRangeSwitching(this, ENUM_TypeOfRangeSwitching.values()[ordinal]);
			}
			else
			{
				// Clearing the value is also passed on to the superclass.
				pcSetTypeOfRangeSwitching(this, null);
				super.setProperty(attributeName, value);
			}
		}
		else super.setProperty(attributeName, value);
	}
	
	
	/**
	 * Adds objects as collections to the specified property.
	 * 
	 * @param association
	 * @param collection
	 */
	public void addCollection(String association,Collection collection)
	{
		// Adds no associations of its own; every association name goes straight to the superclass.
		super.addCollection(association, collection);
	}
	
	
	/**
	 * Removes objects as collections to the specified property.
	 * 
	 * @param association
	 * @param collection
	 */
	public void removeCollection(String association,Collection collection)
	{
		super.removeCollection(association, collection);
	}
	
	/**
	 * Get all property names for this object as a list of Strings.
	 * 
	 * @return The property names for this object.
	 */
	@Override
	public List<String> getPropertyNames()
	{
		// Returns a fresh mutable copy, so callers can change it without touching the shared list;
		// each call allocates a new list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	
	/**
	 * Get all property names for this class as a list of Strings.
	 * 
	 * @return The property names for this class.
	 */
	protected static List<String> getStaticPropertyNames()
	{
		// Returns the shared unmodifiable list itself. It is protected and static so a subclass
		// can seed its own list from it, the way this class's static block uses PowerSource's
		// version.
		return PROPERTY_NAME_LIST;
	}


	/* Getter/setter methods for local attributes. */
	
	public Long getRange1InputVoltageLow()
	{
		// Like the other public getters, this reads through the static pcGet accessor, so an
		// attached state manager is told about the read.
		return this.pcGetRange1InputVoltageLow(this);
	}
	
	public void setRange1InputVoltageLow(Long Range1InputVoltageLow)
	{
		// Like the other public setters, this writes through the pcSet accessor; with a state
		// manager attached, the field is not assigned directly here.
		this.pcSetRange1InputVoltageLow(this, Range1InputVoltageLow);
	}
	
	public Long getRange2InputVoltageLow()
	{
		return this.pcGetRange2InputVoltageLow(this);
	}
	
	public void setRange2InputVoltageLow(Long Range2InputVoltageLow)
	{
		this.pcSetRange2InputVoltageLow(this, Range2InputVoltageLow);
	}
	
	public Long getRange1InputVoltageHigh()
	{
		return this.pcGetRange1InputVoltageHigh(this);
	}
	
	public void setRange1InputVoltageHigh(Long Range1InputVoltageHigh)
	{
		this.pcSetRange1InputVoltageHigh(this, Range1InputVoltageHigh);
	}
	
	public Long getRange2InputVoltageHigh()
	{
		return this.pcGetRange2InputVoltageHigh(this);
	}
	
	public void setRange2InputVoltageHigh(Long Range2InputVoltageHigh)
	{
		this.pcSetRange2InputVoltageHigh(this, Range2InputVoltageHigh);
	}
	
	public Long getRange1InputFrequencyLow()
	{
		return this.pcGetRange1InputFrequencyLow(this);
	}
	
	public void setRange1InputFrequencyLow(Long Range1InputFrequencyLow)
	{
		this.pcSetRange1InputFrequencyLow(this, Range1InputFrequencyLow);
	}
	
	public Long getRange2InputFrequencyLow()
	{
		return this.pcGetRange2InputFrequencyLow(this);
	}
	
	public void setRange2InputFrequencyLow(Long Range2InputFrequencyLow)
	{
		this.pcSetRange2InputFrequencyLow(this, Range2InputFrequencyLow);
	}
	
	public Long getRange1InputFrequencyHigh()
	{
		return this.pcGetRange1InputFrequencyHigh(this);
	}
	
	public void setRange1InputFrequencyHigh(Long Range1InputFrequencyHigh)
	{
		this.pcSetRange1InputFrequencyHigh(this, Range1InputFrequencyHigh);
	}
	
	public Long getRange2InputFrequencyHigh()
	{
		return this.pcGetRange2InputFrequencyHigh(this);
	}
	
	public void setRange2InputFrequencyHigh(Long Range2InputFrequencyHigh)
	{
		this.pcSetRange2InputFrequencyHigh(this, Range2InputFrequencyHigh);
	}
	
	public Long getTotalOutputPower()
	{
		return this.pcGetTotalOutputPower(this);
	}
	
	public void setTotalOutputPower(Long TotalOutputPower)
	{
		this.pcSetTotalOutputPower(this, TotalOutputPower);
	}
	
	public Integer getActiveInputVoltage()
	{
		return this.pcGetActiveInputVoltage(this);
	}
	
	public void setActiveInputVoltage(Integer ActiveInputVoltage)
	{
		this.pcSetActiveInputVoltage(this, ActiveInputVoltage);
	}
	
	/**
	 * Returns the enum constant itself, unlike getProperty, which returns its ordinal.
	 */
	public ENUM_TypeOfRangeSwitching getTypeOfRangeSwitching()
	{
		return this.pcGetTypeOfRangeSwitching(this);
	}
	
	public void setTypeOfRangeSwitching(ENUM_TypeOfRangeSwitching TypeOfRangeSwitching)
	{
		this.pcSetTypeOfRangeSwitching(this, TypeOfRangeSwitching);
	}

	/**
	 * Counts the managed fields of PowerSource and its ancestors, which is the absolute index of
	 * this class's first field. The pc methods subtract it to reach their 0-based cases: if it
	 * were 20, index 29 would be case 9, TotalOutputPower.
	 */
	private static int pcInheritedFieldCount = PowerSource.pcGetManagedFieldCount();
	
	
	/**
	 * Displays the string value of this Object.
	 * 
	 * @return The string representation each of the properties of this Object.
	 */
	@Override
	public String toString()
	{
		// Starts with the superclass's text, then appends one line per attribute in the form
		// "\n\tTotalOutputPower: " followed by the value string.
		StringBuffer buffer = new StringBuffer();
		buffer.append(super.toString());
		buffer.append("\n\t").append(ATTRNAME_RANGE1_INPUT_VOLTAGE_LOW).append(": ").append(getPropertyString(ATTRNAME_RANGE1_INPUT_VOLTAGE_LOW));
		buffer.append("\n\t").append(ATTRNAME_RANGE2_INPUT_VOLTAGE_LOW).append(": ").append(getPropertyString(ATTRNAME_RANGE2_INPUT_VOLTAGE_LOW));
		buffer.append("\n\t").append(ATTRNAME_RANGE1_INPUT_VOLTAGE_HIGH).append(": ").append(getPropertyString(ATTRNAME_RANGE1_INPUT_VOLTAGE_HIGH));
		buffer.append("\n\t").append(ATTRNAME_RANGE2_INPUT_VOLTAGE_HIGH).append(": ").append(getPropertyString(ATTRNAME_RANGE2_INPUT_VOLTAGE_HIGH));
		buffer.append("\n\t").append(ATTRNAME_RANGE1_INPUT_FREQUENCY_LOW).append(": ").append(getPropertyString(ATTRNAME_RANGE1_INPUT_FREQUENCY_LOW));
		buffer.append("\n\t").append(ATTRNAME_RANGE2_INPUT_FREQUENCY_LOW).append(": ").append(getPropertyString(ATTRNAME_RANGE2_INPUT_FREQUENCY_LOW));
		buffer.append("\n\t").append(ATTRNAME_RANGE1_INPUT_FREQUENCY_HIGH).append(": ").append(getPropertyString(ATTRNAME_RANGE1_INPUT_FREQUENCY_HIGH));
		buffer.append("\n\t").append(ATTRNAME_RANGE2_INPUT_FREQUENCY_HIGH).append(": ").append(getPropertyString(ATTRNAME_RANGE2_INPUT_FREQUENCY_HIGH));
		buffer.append("\n\t").append(ATTRNAME_TOTAL_OUTPUT_POWER).append(": ").append(getPropertyString(ATTRNAME_TOTAL_OUTPUT_POWER));
		buffer.append("\n\t").append(ATTRNAME_ACTIVE_INPUT_VOLTAGE).append(": ").append(getPropertyString(ATTRNAME_ACTIVE_INPUT_VOLTAGE));
		buffer.append("\n\t").append(ATTRNAME_TYPE_OF_RANGE_SWITCHING).append(": ").append(getPropertyString(ATTRNAME_TYPE_OF_RANGE_SWITCHING));
		return buffer.toString();
	}
	
	
	public int pcGetEnhancementContractVersion()
	{
		return 2;
	}
	
	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError carrying the same
	 * message. This lets the static field initializers below call it, since they cannot throw
	 * checked exceptions.
	 */
	static Class loadClass(String fullClassName)
	{
		try
		{
			return Class.forName(fullClassName);
		}
		catch (ClassNotFoundException cls)
		{
			throw new NoClassDefFoundError(cls.getMessage());
		}
	}

	/**
	 * First lets the superclass clear its own fields. Then it sets this class's eleven fields to
	 * null directly, bypassing the state manager; pcNewInstance calls this when clear is true.
	 */
	protected void pcClearFields()
	{
		super.pcClearFields();
		this.ActiveInputVoltage = null;
		this.Range1InputFrequencyHigh = null;
		this.Range1InputFrequencyLow = null;
		this.Range1InputVoltageHigh = null;
		this.Range1InputVoltageLow = null;
		this.Range2InputFrequencyHigh = null;
		this.Range2InputFrequencyLow = null;
		this.Range2InputVoltageHigh = null;
		this.Range2InputVoltageLow = null;
		this.TotalOutputPower = null;
		this.TypeOfRangeSwitching = null;
	}

	/**
	 * The constructor runs first, so ObjectType and Classname are set before any clearing. After
	 * that the state manager is attached and key fields are filled from the object id.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
	{
		PowerSupply result = new PowerSupply();
		if (clear) result.pcClearFields();
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Same as the other overload, except that no object id is given, so key fields are left as the
	 * constructor and clearing left them.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
	{
		PowerSupply result = new PowerSupply();
		if (clear) result.pcClearFields();
		result.pcStateManager = sm;
		return result;
	}

	protected static int pcGetManagedFieldCount()
	{
		// Eleven is this class's own managed field count. It must match the cases in
		// pcReplaceField, pcProvideField and pcCopyField and the lengths of pcFieldNames,
		// pcFieldTypes and pcFieldFlags. If PowerSource reported 20, this returns 31, and this
		// class owns absolute indices 20 to 30.
		return 11 + PowerSource.pcGetManagedFieldCount();
	}

	public void pcReplaceField(int index)
	{
		// Indices below the inherited count belong to a superclass and are handed up. Indices at
		// or beyond the inherited count plus 11 reach the default case and throw
		// IllegalArgumentException.
		int i = index - pcInheritedFieldCount;
		if (i < 0)
		{
			super.pcReplaceField(index);
			return;
		}
		switch (i)
		{
			// Cases follow the alphabetical order of pcFieldNames, not the declaration order, so
			// case 0 is ActiveInputVoltage even though that field is declared tenth. Each new
			// value comes from the state manager and is cast to the field's type.
			case 0:
				this.ActiveInputVoltage = (Integer) this.pcStateManager.replaceObjectField(this, index);
				break;
			case 1:
				this.Range1InputFrequencyHigh = (Long) this.pcStateManager.replaceObjectField(this, index);
				break;
			case 2:
				this.Range1InputFrequencyLow = (Long) this.pcStateManager.replaceObjectField(this, index);
				break;
			case 3:
				this.Range1InputVoltageHigh = (Long) this.pcStateManager.replaceObjectField(this, index);
				break;
			case 4:
				this.Range1InputVoltageLow = (Long) this.pcStateManager.replaceObjectField(this, index);
				break;
			case 5:
				this.Range2InputFrequencyHigh = (Long) this.pcStateManager.replaceObjectField(this, index);
				break;
			case 6:
				this.Range2InputFrequencyLow = (Long) this.pcStateManager.replaceObjectField(this, index);
				break;
			case 7:
				this.Range2InputVoltageHigh = (Long) this.pcStateManager.replaceObjectField(this, index);
				break;
			case 8:
				this.Range2InputVoltageLow = (Long) this.pcStateManager.replaceObjectField(this, index);
				break;
			case 9:
				this.TotalOutputPower = (Long) this.pcStateManager.replaceObjectField(this, index);
				break;
			case 10:
				this.TypeOfRangeSwitching = (ENUM_TypeOfRangeSwitching) this.pcStateManager.replaceObjectField(this, index);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void pcReplaceFields(int[] fields)
	{
		// Replaces each listed index in array order; an empty array does nothing. A bad index
		// throws only after the earlier indices have already been replaced.
		for (int i = 0; i < fields.length; i++)
		{
			this.pcReplaceField(fields[i]);
		}
	}

	public void pcProvideField(int index)
	{
		// Uses the same offset and alphabetical case numbering as pcReplaceField.
		int i = index - pcInheritedFieldCount;
		if (i < 0)
		{
			super.pcProvideField(index);
			return;
		}
		switch (i)
		{
			case 0:
				// Reads the field directly and hands it to the state manager, without the
				// accessingField call the pcGet accessors make.
				this.pcStateManager.providedObjectField(this, index, this.ActiveInputVoltage);
				break;
			case 1:
				this.pcStateManager.providedObjectField(this, index, this.Range1InputFrequencyHigh);
				break;
			case 2:
				this.pcStateManager.providedObjectField(this, index, this.Range1InputFrequencyLow);
				break;
			case 3:
				this.pcStateManager.providedObjectField(this, index, this.Range1InputVoltageHigh);
				break;
			case 4:
				this.pcStateManager.providedObjectField(this, index, this.Range1InputVoltageLow);
				break;
			case 5:
				this.pcStateManager.providedObjectField(this, index, this.Range2InputFrequencyHigh);
				break;
			case 6:
				this.pcStateManager.providedObjectField(this, index, this.Range2InputFrequencyLow);
				break;
			case 7:
				this.pcStateManager.providedObjectField(this, index, this.Range2InputVoltageHigh);
				break;
			case 8:
				this.pcStateManager.providedObjectField(this, index, this.Range2InputVoltageLow);
				break;
			case 9:
				this.pcStateManager.providedObjectField(this, index, this.TotalOutputPower);
				break;
			case 10:
				this.pcStateManager.providedObjectField(this, index, this.TypeOfRangeSwitching);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Provides each listed index in array order; an empty array does nothing.
	 */
	public void pcProvideFields(int[] fields)
	{
		for (int i = 0; i < fields.length; i++)
		{
			this.pcProvideField(fields[i]);
		}
	}

	/**
	 * Copies a raw field value from another instance, passed as make, with no state manager
	 * involvement; superclass indices go to the superclass's pcCopyField.
	 */
	protected void pcCopyField(PowerSupply make, int index)
	{
		int i = index - pcInheritedFieldCount;
		if (i < 0)
		{
			super.pcCopyField(make, index);
			return;
		}
		switch (i)
		{
			case 0:
				this.ActiveInputVoltage = make.ActiveInputVoltage;
				break;
			case 1:
				this.Range1InputFrequencyHigh = make.Range1InputFrequencyHigh;
				break;
			case 2:
				this.Range1InputFrequencyLow = make.Range1InputFrequencyLow;
				break;
			case 3:
				this.Range1InputVoltageHigh = make.Range1InputVoltageHigh;
				break;
			case 4:
				this.Range1InputVoltageLow = make.Range1InputVoltageLow;
				break;
			case 5:
				this.Range2InputFrequencyHigh = make.Range2InputFrequencyHigh;
				break;
			case 6:
				this.Range2InputFrequencyLow = make.Range2InputFrequencyLow;
				break;
			case 7:
				this.Range2InputVoltageHigh = make.Range2InputVoltageHigh;
				break;
			case 8:
				this.Range2InputVoltageLow = make.Range2InputVoltageLow;
				break;
			case 9:
				this.TotalOutputPower = make.TotalOutputPower;
				break;
			case 10:
				this.TypeOfRangeSwitching = make.TypeOfRangeSwitching;
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void pcCopyFields(Object from, int[] fields)
	{
		// A source that is not a PowerSupply fails here with ClassCastException. Both instances
		// must share one state manager: a different manager throws IllegalArgumentException, and
		// if both have none, the next check throws IllegalStateException.
		PowerSupply o = (PowerSupply) from;
		if (o.pcStateManager != this.pcStateManager) throw new IllegalArgumentException();
		if (this.pcStateManager == null) throw new IllegalStateException();
		for (int i = 0; i < fields.length; i++)
		{
			this.pcCopyField(o, fields[i]);
		}
	}

	/**
	 * Set to PowerSource's class in the registration block and passed to PCRegistry as the
	 * persistent superclass.
	 */
	private static Class pcPCSuperclass;

	private static final Integer pcGetActiveInputVoltage(PowerSupply instance)
	{
		// An unmanaged instance reads the field as is.
		if (instance.pcStateManager == null) return instance.ActiveInputVoltage;
		int field = pcInheritedFieldCount + 0;
		// Notifies the manager of the read at absolute index inherited count plus 0, so it can act
		// on the field, for example by loading it, before the value is returned.
		instance.pcStateManager.accessingField(field);
		return instance.ActiveInputVoltage;
	}

	private static final void pcSetActiveInputVoltage(PowerSupply instance, Integer val)
	{
		if (instance.pcStateManager == null)
		{
			instance.ActiveInputVoltage = val;
			return;
		}
		// With a manager attached, the field is not assigned here. The manager receives the
		// absolute index with the current and new values and is responsible for the change.
		instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 0), instance.ActiveInputVoltage, val, 0);
		return;
	}

	private static final Long pcGetRange1InputFrequencyHigh(PowerSupply instance)
	{
		if (instance.pcStateManager == null) return instance.Range1InputFrequencyHigh;
		int field = pcInheritedFieldCount + 1;
		instance.pcStateManager.accessingField(field);
		return instance.Range1InputFrequencyHigh;
	}

	private static final void pcSetRange1InputFrequencyHigh(PowerSupply instance, Long val)
	{
		if (instance.pcStateManager == null)
		{
			instance.Range1InputFrequencyHigh = val;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 1), instance.Range1InputFrequencyHigh, val, 0);
		return;
	}

	private static final Long pcGetRange1InputFrequencyLow(PowerSupply instance)
	{
		if (instance.pcStateManager == null) return instance.Range1InputFrequencyLow;
		int field = pcInheritedFieldCount + 2;
		instance.pcStateManager.accessingField(field);
		return instance.Range1InputFrequencyLow;
	}

	private static final void pcSetRange1InputFrequencyLow(PowerSupply instance, Long val)
	{
		if (instance.pcStateManager == null)
		{
			instance.Range1InputFrequencyLow = val;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 2), instance.Range1InputFrequencyLow, val, 0);
		return;
	}

	private static final Long pcGetRange1InputVoltageHigh(PowerSupply instance)
	{
		if (instance.pcStateManager == null) return instance.Range1InputVoltageHigh;
		int field = pcInheritedFieldCount + 3;
		instance.pcStateManager.accessingField(field);
		return instance.Range1InputVoltageHigh;
	}

	private static final void pcSetRange1InputVoltageHigh(PowerSupply instance, Long val)
	{
		if (instance.pcStateManager == null)
		{
			instance.Range1InputVoltageHigh = val;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 3), instance.Range1InputVoltageHigh, val, 0);
		return;
	}

	private static final Long pcGetRange1InputVoltageLow(PowerSupply instance)
	{
		if (instance.pcStateManager == null) return instance.Range1InputVoltageLow;
		int field = pcInheritedFieldCount + 4;
		instance.pcStateManager.accessingField(field);
		return instance.Range1InputVoltageLow;
	}

	private static final void pcSetRange1InputVoltageLow(PowerSupply instance, Long val)
	{
		if (instance.pcStateManager == null)
		{
			instance.Range1InputVoltageLow = val;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 4), instance.Range1InputVoltageLow, val, 0);
		return;
	}

	private static final Long pcGetRange2InputFrequencyHigh(PowerSupply instance)
	{
		if (instance.pcStateManager == null) return instance.Range2InputFrequencyHigh;
		int field = pcInheritedFieldCount + 5;
		instance.pcStateManager.accessingField(field);
		return instance.Range2InputFrequencyHigh;
	}

	private static final void pcSetRange2InputFrequencyHigh(PowerSupply instance, Long val)
	{
		if (instance.pcStateManager == null)
		{
			instance.Range2InputFrequencyHigh = val;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 5), instance.Range2InputFrequencyHigh, val, 0);
		return;
	}

	private static final Long pcGetRange2InputFrequencyLow(PowerSupply instance)
	{
		if (instance.pcStateManager == null) return instance.Range2InputFrequencyLow;
		int field = pcInheritedFieldCount + 6;
		instance.pcStateManager.accessingField(field);
		return instance.Range2InputFrequencyLow;
	}

	private static final void pcSetRange2InputFrequencyLow(PowerSupply instance, Long val)
	{
		if (instance.pcStateManager == null)
		{
			instance.Range2InputFrequencyLow = val;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 6), instance.Range2InputFrequencyLow, val, 0);
		return;
	}

	private static final Long pcGetRange2InputVoltageHigh(PowerSupply instance)
	{
		if (instance.pcStateManager == null) return instance.Range2InputVoltageHigh;
		int field = pcInheritedFieldCount + 7;
		instance.pcStateManager.accessingField(field);
		return instance.Range2InputVoltageHigh;
	}

	private static final void pcSetRange2InputVoltageHigh(PowerSupply instance, Long val)
	{
		if (instance.pcStateManager == null)
		{
			instance.Range2InputVoltageHigh = val;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 7), instance.Range2InputVoltageHigh, val, 0);
		return;
	}

	private static final Long pcGetRange2InputVoltageLow(PowerSupply instance)
	{
		if (instance.pcStateManager == null) return instance.Range2InputVoltageLow;
		int field = pcInheritedFieldCount + 8;
		instance.pcStateManager.accessingField(field);
		return instance.Range2InputVoltageLow;
	}

	private static final void pcSetRange2InputVoltageLow(PowerSupply instance, Long val)
	{
		if (instance.pcStateManager == null)
		{
			instance.Range2InputVoltageLow = val;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 8), instance.Range2InputVoltageLow, val, 0);
		return;
	}

	private static final Long pcGetTotalOutputPower(PowerSupply instance)
	{
		if (instance.pcStateManager == null) return instance.TotalOutputPower;
		int field = pcInheritedFieldCount + 9;
		instance.pcStateManager.accessingField(field);
		return instance.TotalOutputPower;
	}

	private static final void pcSetTotalOutputPower(PowerSupply instance, Long val)
	{
		if (instance.pcStateManager == null)
		{
			instance.TotalOutputPower = val;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 9), instance.TotalOutputPower, val, 0);
		return;
	}

	private static final ENUM_TypeOfRangeSwitching pcGetTypeOfRangeSwitching(PowerSupply instance)
	{
		if (instance.pcStateManager == null) return instance.TypeOfRangeSwitching;
		// Absolute index is the inherited count plus 10, matching case 10 and the last entry of
		// pcFieldNames.
		int field = pcInheritedFieldCount + 10;
		instance.pcStateManager.accessingField(field);
		return instance.TypeOfRangeSwitching;
	}

	private static final void pcSetTypeOfRangeSwitching(PowerSupply instance, ENUM_TypeOfRangeSwitching val)
	{
		if (instance.pcStateManager == null)
		{
			instance.TypeOfRangeSwitching = val;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 10), instance.TypeOfRangeSwitching, val, 0);
		return;
	}

	/**
	 * Class caches that start as null and are filled on first use by the ternaries in pcFieldTypes
	 * and the registration block, so each class is looked up once.
	 */
	static Class integerClass;

	static Class longClass;

	static Class enumClass;

	static Class powerSupplyClass;

	static Class powerSourceClass;

	/**
	 * Field names in alphabetical order. Position i here, in pcFieldTypes and in pcFieldFlags all
	 * describe the field at absolute index inherited count plus i.
	 */
	private static String[] pcFieldNames =
	{
		"ActiveInputVoltage", "Range1InputFrequencyHigh", "Range1InputFrequencyLow", "Range1InputVoltageHigh", "Range1InputVoltageLow", "Range2InputFrequencyHigh", "Range2InputFrequencyLow", "Range2InputVoltageHigh", "Range2InputVoltageLow",
				"TotalOutputPower", "TypeOfRangeSwitching"
	};

	/**
	 * The first Long entry loads java.lang.Long into longClass; the remaining nine Long entries
	 * find it cached.
	 */
	private static Class[] pcFieldTypes =
	{
			integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), longClass != null ? longClass : (longClass = loadClass("java.lang.Long")),
			longClass != null ? longClass : (longClass = loadClass("java.lang.Long")), longClass != null ? longClass : (longClass = loadClass("java.lang.Long")),
			longClass != null ? longClass : (longClass = loadClass("java.lang.Long")), longClass != null ? longClass : (longClass = loadClass("java.lang.Long")),
			longClass != null ? longClass : (longClass = loadClass("java.lang.Long")), longClass != null ? longClass : (longClass = loadClass("java.lang.Long")),
			longClass != null ? longClass : (longClass = loadClass("java.lang.Long")), longClass != null ? longClass : (longClass = loadClass("java.lang.Long")),
			enumClass != null ? enumClass : (enumClass = loadClass("com.ibm.usmi.datamodel.device.PowerSupply$ENUM_TypeOfRangeSwitching"))
	};

	/**
	 * One flag byte per managed field, the same value for all eleven; the array must stay the same
	 * length as pcFieldNames.
	 */
	private static byte[] pcFieldFlags =
	{
			26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26
	};

	/**
	 * Java runs static initializers in textual order, so this block sees the filled arrays above.
	 * Moving it before pcFieldNames, pcFieldTypes or pcFieldFlags would register null arrays. It
	 * also constructs a PowerSupply, so the constructor runs during class initialization.
	 */
	static
	{
		pcPCSuperclass = (powerSourceClass != null ? powerSourceClass : (powerSourceClass = loadClass("com.ibm.usmi.datamodel.device.PowerSource")));
		PCRegistry.register(powerSupplyClass != null ? powerSupplyClass : (powerSupplyClass = loadClass("com.ibm.usmi.datamodel.device.PowerSupply")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "PowerSupply", new PowerSupply());
	}
}

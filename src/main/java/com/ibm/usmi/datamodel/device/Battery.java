/*
 * Maps a battery device record onto the SM_Battery table as an OpenJPA persistent entity that
 * extends LogicalDevice and adds eleven nullable readings: capacities, voltage, lifetimes, status,
 * chemistry, charge percentage and temperature. Callers reach the fields either through typed
 * getters and setters or through the name-based getProperty and setProperty. The name-based pair
 * matches attribute names in any letter case and passes any other name to LogicalDevice. Both
 * routes use static pc helpers, which touch the field directly when no StateManager is attached
 * and otherwise notify that manager first. The StateManager in turn drives pcReplaceField,
 * pcProvideField and pcCopyField by absolute field number, which is this class's local index plus
 * the count of fields LogicalDevice manages.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.MaximumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.MinimumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;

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
 * The integer DTYPE column tells Battery rows apart from other LogicalDevice subclasses. Under the
 * joined strategy the columns declared here live in SM_Battery, joined to the inherited columns
 * stored for LogicalDevice.
 */
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "Battery")
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_Battery")
@DiscriminatorValue("149")
@AbstractWithTable("false")
@Category("Device")
public class Battery extends LogicalDevice implements PersistenceCapable
{

    /**
     * Persisted by ordinal, so each constant's position is its stored and exchanged value: _Other
     * is 0, _Fully_Charged is 2 and _Partially_Charged is 10. Inserting or reordering constants
     * would change the meaning of existing rows and of integers passed to setProperty.
     */
    public static enum ENUM_BatteryStatus
    {
        _Other, _Unknown, _Fully_Charged, _Low, _Critical, _Charging, _Charging_and_High, _Charging_and_Low, _Charging_and_Critical, _Undefined, _Partially_Charged, Padding1, Padding2, Padding3, Padding4, Padding5
    }

    /**
     * Same ordinal rule as the status enum: _Lead_Acid is 2 and _Lithium_Polymer is 7, the last
     * ordinal that has a label in ENUM_Chemistry_Values.
     */
    public static enum ENUM_Chemistry
    {
        _Other, _Unknown, _Lead_Acid, _Nickel_Cadmium, _Nickel_Metal_Hydride, _Lithium_ion, _Zinc_air, _Lithium_Polymer, Padding1, Padding2, Padding3, Padding4, Padding5
    }

    /**
     * The constructor writes this and CLASSNAME into the inherited ObjectType and Classname
     * properties.
     */
    public static final String OBJECT_TYPE = "Battery";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.Battery";

    /**
     * Attribute names accepted in any letter case by getProperty and setProperty, and listed by
     * getPropertyNames.
     */
    public static final String ATTRNAME_DESIGN_CAPACITY = "DesignCapacity";

    public static final String ATTRNAME_DESIGN_VOLTAGE = "DesignVoltage";

    public static final String ATTRNAME_EXPECTED_LIFE = "ExpectedLife";

    public static final String ATTRNAME_TIME_TO_FULL_CHARGE = "TimeToFullCharge";

    public static final String ATTRNAME_REMAINING_CAPACITY = "RemainingCapacity";

    public static final String ATTRNAME_FULL_CHARGE_CAPACITY = "FullChargeCapacity";

    public static final String ATTRNAME_BATTERY_STATUS = "BatteryStatus";

    public static final String ATTRNAME_CHEMISTRY = "Chemistry";

    public static final String ATTRNAME_BATTERY_LIFE_PERCENT = "BatteryLifePercent";

    public static final String ATTRNAME_BATTERY_TEMPERATURE = "BatteryTemperature";

    public static final String ATTRNAME_BATTERY_TIME_REMAINING = "BatteryTimeRemaining";

    /**
     * Shared list of every property name this class knows: LogicalDevice's names first, then the
     * eleven battery names in the order they are added below.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static
    {
        List<String> propNames = new ArrayList<String>();
        // LogicalDevice's list is already built here, because the JVM initialises a superclass
        // before its subclass.
        propNames.addAll(LogicalDevice.getStaticPropertyNames());
        propNames.add(ATTRNAME_DESIGN_CAPACITY);
        propNames.add(ATTRNAME_DESIGN_VOLTAGE);
        propNames.add(ATTRNAME_EXPECTED_LIFE);
        propNames.add(ATTRNAME_TIME_TO_FULL_CHARGE);
        propNames.add(ATTRNAME_REMAINING_CAPACITY);
        propNames.add(ATTRNAME_FULL_CHARGE_CAPACITY);
        propNames.add(ATTRNAME_BATTERY_STATUS);
        propNames.add(ATTRNAME_CHEMISTRY);
        propNames.add(ATTRNAME_BATTERY_LIFE_PERCENT);
        propNames.add(ATTRNAME_BATTERY_TEMPERATURE);
        propNames.add(ATTRNAME_BATTERY_TIME_REMAINING);
        // Wrapping makes the shared list read-only, so getStaticPropertyNames can hand it out
        // without copying.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /**
     * Each persistent field is a wrapper type, so null means no value was reported. The
     * annotations describe source type, units and bounds, but no code in this class converts units
     * or checks ranges.
     */
    @Unsigned
    @Units("MilliWattHours")
    @OriginalType("uint64")
    @Basic
    @Column(name = "DesignCapacity")
    private Long DesignCapacity;

    @Unsigned
    @Units("MilliVolts")
    @OriginalType("uint64")
    @Basic
    @Column(name = "DesignVoltage")
    private Long DesignVoltage;

    /**
     * A Long holds the whole uint32 source range, 0 to 4294967295 minutes.
     */
    @Unsigned
    @Units("Minutes")
    @OriginalType("uint32")
    @Basic
    @Column(name = "ExpectedLife")
    private Long ExpectedLife;

    @Unsigned
    @Units("Minutes")
    @OriginalType("uint32")
    @Basic
    @Column(name = "TimeToFullCharge")
    private Long TimeToFullCharge;

    @Unsigned
    @Units("MilliWattHours")
    @OriginalType("uint64")
    @Basic
    @Column(name = "RemainingCapacity")
    private Long RemainingCapacity;

    @Unsigned
    @Units("MilliWattHours")
    @OriginalType("uint64")
    @Basic
    @Column(name = "FullChargeCapacity")
    private Long FullChargeCapacity;

    /**
     * Written as the ordinal column value, so a _Charging status is stored as 5.
     */
    @Unsigned
    @OriginalType("uint16")
    @Enumerated(EnumType.ORDINAL)
    @Basic
    @Column(name = "BatteryStatus")
    private ENUM_BatteryStatus BatteryStatus;

    /**
     * Same ordinal storage as BatteryStatus, so _Nickel_Cadmium is stored as 3.
     */
    @Unsigned
    @OriginalType("uint16")
    @Enumerated(EnumType.ORDINAL)
    @Basic
    @Column(name = "Chemistry")
    private ENUM_Chemistry Chemistry;

    /**
     * Stored as Double but exposed as Float by the typed accessors and by getProperty. The 0 to
     * 100 bounds are metadata only, and setBatteryLifePercent accepts any value.
     */
    @MinimumValue("0")
    @Units("Percentage")
    @MaximumValue("100")
    @OriginalType("real32")
    @Basic
    @Column(name = "BatteryLifePercent")
    private Double BatteryLifePercent;

    /**
     * Uses the same Double storage and Float access as BatteryLifePercent, with no declared
     * bounds.
     */
    @Units("Degrees")
    @OriginalType("real32")
    @Basic
    @Column(name = "BatteryTemperature")
    private Double BatteryTemperature;

    @Unsigned
    @Units("Seconds")
    @OriginalType("uint32")
    @Basic
    @Column(name = "BatteryTimeRemaining")
    private Long BatteryTimeRemaining;

    /**
     * Display labels indexed by BatteryStatus ordinal: ENUM_BatteryStatus_Values[5] is "Charging".
     * Only ordinals 0 to 10 have an entry here; the Padding constants at 11 to 15 have none.
     */
    public static String[] ENUM_BatteryStatus_Values = { "Other", "Unknown", "Fully Charged", "Low", "Critical", "Charging", "Charging and High", "Charging and Low", "Charging and Critical", "Undefined", "Partially Charged" };

    /**
     * Labels indexed by Chemistry ordinal: index 5 is "Lithium-ion". The Padding constants at 8 to
     * 12 have no entry.
     */
    public static String[] ENUM_Chemistry_Values = { "Other", "Unknown", "Lead Acid", "Nickel Cadmium", "Nickel Metal Hydride", "Lithium-ion", "Zinc air", "Lithium Polymer" };

    /**
     * Each new instance carries the Battery type and class names as inherited properties. That
     * includes the one built for PCRegistry and those made by pcNewInstance.
     */
    public Battery()
    {
        super();
        // Calls super.setProperty directly, so these two names skip the battery-attribute checks
        // in this class's override.
        super.setProperty("ObjectType", Battery.OBJECT_TYPE);
        super.setProperty("Classname", Battery.CLASSNAME);
    }

    /**
     * Tries each battery attribute name in turn, ignoring case, and falls back to LogicalDevice
     * for any other name. A null name throws NullPointerException at the first equalsIgnoreCase
     * call. Values come back in exchange form: enums as Integer ordinals and the two Double fields
     * narrowed to Float.
     */
    @Override
    public Object getProperty(String name)
    {
        if (name.equalsIgnoreCase(ATTRNAME_DESIGN_CAPACITY))
            return pcGetDesignCapacity(this);
        if (name.equalsIgnoreCase(ATTRNAME_DESIGN_VOLTAGE))
            return pcGetDesignVoltage(this);
        if (name.equalsIgnoreCase(ATTRNAME_EXPECTED_LIFE))
            return pcGetExpectedLife(this);
        if (name.equalsIgnoreCase(ATTRNAME_TIME_TO_FULL_CHARGE))
            return pcGetTimeToFullCharge(this);
        if (name.equalsIgnoreCase(ATTRNAME_REMAINING_CAPACITY))
            return pcGetRemainingCapacity(this);
        if (name.equalsIgnoreCase(ATTRNAME_FULL_CHARGE_CAPACITY))
            return pcGetFullChargeCapacity(this);
        if (name.equalsIgnoreCase(ATTRNAME_BATTERY_STATUS))
        {
            // A stored _Low status comes back as Integer 3; an unset status returns null instead
            // of an ordinal.
            if (pcGetBatteryStatus(this) != null)
            {
                return pcGetBatteryStatus(this).ordinal();
            }
            else
                return null;
        }
        if (name.equalsIgnoreCase(ATTRNAME_CHEMISTRY))
        {
            if (pcGetChemistry(this) != null)
            {
                return pcGetChemistry(this).ordinal();
            }
            else
                return null;
        }
        // Narrows to Float: a stored 87.5 returns as 87.5f, while a value needing more than float
        // precision is rounded.
        if (name.equalsIgnoreCase(ATTRNAME_BATTERY_LIFE_PERCENT))
            return pcGetBatteryLifePercent(this) == null ? null : new Float(pcGetBatteryLifePercent(this).floatValue());
        if (name.equalsIgnoreCase(ATTRNAME_BATTERY_TEMPERATURE))
            return pcGetBatteryTemperature(this) == null ? null : new Float(pcGetBatteryTemperature(this).floatValue());
        if (name.equalsIgnoreCase(ATTRNAME_BATTERY_TIME_REMAINING))
            return pcGetBatteryTimeRemaining(this);
        else
            return super.getProperty(name);
    }

    /**
     * Adds no battery-specific formatting; every name goes to the inherited implementation.
     */
    @Override
    public String getPropertyString(String propertyName)
    {
        return super.getPropertyString(propertyName);
    }

    /**
     * Matches the name in any letter case and casts value to the type the matching attribute
     * expects. Capacities, lifetimes and time remaining take Long, the two enums take an Integer
     * ordinal, and percent and temperature take Float. A value of another type throws
     * ClassCastException. Names that match no battery attribute reach LogicalDevice.
     */
    @Override
    public void setProperty(String name, Object value)
    {
        if (name.equalsIgnoreCase(ATTRNAME_DESIGN_CAPACITY))
        {
            pcSetDesignCapacity(this, (Long) value);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_DESIGN_VOLTAGE))
        {
            pcSetDesignVoltage(this, (Long) value);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_EXPECTED_LIFE))
        {
            pcSetExpectedLife(this, (Long) value);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_TIME_TO_FULL_CHARGE))
        {
            pcSetTimeToFullCharge(this, (Long) value);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_REMAINING_CAPACITY))
        {
            pcSetRemainingCapacity(this, (Long) value);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_FULL_CHARGE_CAPACITY))
        {
            pcSetFullChargeCapacity(this, (Long) value);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_BATTERY_STATUS))
        {
            if (value != null)
            {
                // The Integer is looked up by position in values(), so 5 becomes _Charging.
                // Integers 11 to 15 are accepted as Padding constants; anything outside 0 to 15
                // throws ArrayIndexOutOfBoundsException.
                Integer i = (Integer) value;
                pcSetBatteryStatus(this, ENUM_BatteryStatus.values()[i]);
                return;
            }
            else
            {
                pcSetBatteryStatus(this, null);
            }
        }
        if (name.equalsIgnoreCase(ATTRNAME_CHEMISTRY))
        {
            if (value != null)
            {
                // The same positional lookup: 5 becomes _Lithium_ion, and indices outside 0 to 12
                // throw ArrayIndexOutOfBoundsException.
                Integer i = (Integer) value;
                pcSetChemistry(this, ENUM_Chemistry.values()[i]);
                return;
            }
            else
            {
                pcSetChemistry(this, null);
            }
        }
        if (name.equalsIgnoreCase(ATTRNAME_BATTERY_LIFE_PERCENT))
        {
            // Expects a Float and widens it to Double, so 0.1f is stored as 0.10000000149011612
            // rather than 0.1.
            pcSetBatteryLifePercent(this, value == null ? null : new Double(((Float) value).doubleValue()));
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_BATTERY_TEMPERATURE))
        {
            pcSetBatteryTemperature(this, value == null ? null : new Double(((Float) value).doubleValue()));
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_BATTERY_TIME_REMAINING))
        {
            // Takes a Long count of seconds; null clears the field.
            pcSetBatteryTimeRemaining(this, (Long) value);
            return;
        }
        else
        {
            super.setProperty(name, value);
        }
    }

    /**
     * Battery adds no collection-valued attributes, so collection changes go wholly to
     * LogicalDevice; removeCollection below does the same.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void addCollection(String name, Collection values)
    {
        super.addCollection(name, values);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void removeCollection(String name, Collection values)
    {
        super.removeCollection(name, values);
    }

    @Override
    public List<String> getPropertyNames()
    {
        // Returns a fresh mutable copy on each call, so callers can edit their list without
        // touching the shared one.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the read-only property names of this class.
     */
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }

    /**
     * The typed accessors use the same pc helpers as getProperty and setProperty, so field-access
     * tracking happens whichever route a caller takes.
     */
    public Long getDesignCapacity()
    {
        return pcGetDesignCapacity(this);
    }

    public void setDesignCapacity(Long DesignCapacity)
    {
        pcSetDesignCapacity(this, DesignCapacity);
    }

    public Long getDesignVoltage()
    {
        return pcGetDesignVoltage(this);
    }

    public void setDesignVoltage(Long DesignVoltage)
    {
        pcSetDesignVoltage(this, DesignVoltage);
    }

    public Long getExpectedLife()
    {
        return pcGetExpectedLife(this);
    }

    public void setExpectedLife(Long ExpectedLife)
    {
        pcSetExpectedLife(this, ExpectedLife);
    }

    public Long getTimeToFullCharge()
    {
        return pcGetTimeToFullCharge(this);
    }

    public void setTimeToFullCharge(Long TimeToFullCharge)
    {
        pcSetTimeToFullCharge(this, TimeToFullCharge);
    }

    public Long getRemainingCapacity()
    {
        return pcGetRemainingCapacity(this);
    }

    public void setRemainingCapacity(Long RemainingCapacity)
    {
        pcSetRemainingCapacity(this, RemainingCapacity);
    }

    public Long getFullChargeCapacity()
    {
        return pcGetFullChargeCapacity(this);
    }

    public void setFullChargeCapacity(Long FullChargeCapacity)
    {
        pcSetFullChargeCapacity(this, FullChargeCapacity);
    }

    /**
     * Unlike getProperty, the typed enum accessors take and return the constant itself rather than
     * its ordinal.
     */
    public ENUM_BatteryStatus getBatteryStatus()
    {
        return pcGetBatteryStatus(this);
    }

    public void setBatteryStatus(ENUM_BatteryStatus BatteryStatus)
    {
        pcSetBatteryStatus(this, BatteryStatus);
    }

    public ENUM_Chemistry getChemistry()
    {
        return pcGetChemistry(this);
    }

    public void setChemistry(ENUM_Chemistry Chemistry)
    {
        pcSetChemistry(this, Chemistry);
    }

    public Float getBatteryLifePercent()
    {
        // Reads the stored Double twice, each time through the tracking helper, then narrows it to
        // Float; null stays null.
        return pcGetBatteryLifePercent(this) == null ? null : new Float(pcGetBatteryLifePercent(this));
    }

    public void setBatteryLifePercent(Float BatteryLifePercent)
    {
        // Widens the Float to Double before storing it; null clears the field.
        pcSetBatteryLifePercent(this, BatteryLifePercent == null ? null : new Double(BatteryLifePercent));
    }

    public Float getBatteryTemperature()
    {
        // Same narrowing as getBatteryLifePercent: a stored 36.6 comes back as the nearest float,
        // 36.6f.
        return pcGetBatteryTemperature(this) == null ? null : new Float(pcGetBatteryTemperature(this));
    }

    public void setBatteryTemperature(Float BatteryTemperature)
    {
        pcSetBatteryTemperature(this, BatteryTemperature == null ? null : new Double(BatteryTemperature));
    }

    public Long getBatteryTimeRemaining()
    {
        return pcGetBatteryTimeRemaining(this);
    }

    public void setBatteryTimeRemaining(Long BatteryTimeRemaining)
    {
        pcSetBatteryTimeRemaining(this, BatteryTimeRemaining);
    }

    /**
     * Appends one tab-indented line per battery attribute after LogicalDevice's text, in the order
     * of the property-name list, each value taken from getPropertyString.
     */
    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("\n\t").append(ATTRNAME_DESIGN_CAPACITY).append(": ").append(this.getPropertyString(ATTRNAME_DESIGN_CAPACITY));
        sb.append("\n\t").append(ATTRNAME_DESIGN_VOLTAGE).append(": ").append(this.getPropertyString(ATTRNAME_DESIGN_VOLTAGE));
        sb.append("\n\t").append(ATTRNAME_EXPECTED_LIFE).append(": ").append(this.getPropertyString(ATTRNAME_EXPECTED_LIFE));
        sb.append("\n\t").append(ATTRNAME_TIME_TO_FULL_CHARGE).append(": ").append(this.getPropertyString(ATTRNAME_TIME_TO_FULL_CHARGE));
        sb.append("\n\t").append(ATTRNAME_REMAINING_CAPACITY).append(": ").append(this.getPropertyString(ATTRNAME_REMAINING_CAPACITY));
        sb.append("\n\t").append(ATTRNAME_FULL_CHARGE_CAPACITY).append(": ").append(this.getPropertyString(ATTRNAME_FULL_CHARGE_CAPACITY));
        sb.append("\n\t").append(ATTRNAME_BATTERY_STATUS).append(": ").append(this.getPropertyString(ATTRNAME_BATTERY_STATUS));
        sb.append("\n\t").append(ATTRNAME_CHEMISTRY).append(": ").append(this.getPropertyString(ATTRNAME_CHEMISTRY));
        sb.append("\n\t").append(ATTRNAME_BATTERY_LIFE_PERCENT).append(": ").append(this.getPropertyString(ATTRNAME_BATTERY_LIFE_PERCENT));
        sb.append("\n\t").append(ATTRNAME_BATTERY_TEMPERATURE).append(": ").append(this.getPropertyString(ATTRNAME_BATTERY_TEMPERATURE));
        sb.append("\n\t").append(ATTRNAME_BATTERY_TIME_REMAINING).append(": ").append(this.getPropertyString(ATTRNAME_BATTERY_TIME_REMAINING));
        return sb.toString();
    }

    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    /**
     * Resolves a class by name for the static Class caches below. A missing class becomes
     * NoClassDefFoundError carrying the original message; that is an unchecked Error, so the
     * static initialisers need no try block.
     */
    static Class _pc$class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Clears inherited fields first, then nulls all eleven battery fields. pcNewInstance calls it
     * when clearFields is true, so the new instance starts with no battery values.
     */
    protected void pcClearFields()
    {
        super.pcClearFields();
        BatteryLifePercent = null;
        BatteryStatus = null;
        BatteryTemperature = null;
        BatteryTimeRemaining = null;
        Chemistry = null;
        DesignCapacity = null;
        DesignVoltage = null;
        ExpectedLife = null;
        FullChargeCapacity = null;
        RemainingCapacity = null;
        TimeToFullCharge = null;
    }

    /**
     * Builds an instance for the given StateManager in three steps: optionally clear it, attach
     * the manager, then fill its key fields from objectId through the inherited
     * pcCopyKeyFieldsFromObjectId.
     */
    public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields)
    {
        Battery result = new Battery();
        if (clearFields)
        {
            result.pcClearFields();
        }
        result.pcStateManager = stateManager;
        result.pcCopyKeyFieldsFromObjectId(objectId);
        return result;
    }

    /**
     * Same as the other pcNewInstance, except that key fields keep whatever the constructor left
     * in them.
     */
    public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields)
    {
        Battery result = new Battery();
        if (clearFields)
        {
            result.pcClearFields();
        }
        result.pcStateManager = stateManager;
        return result;
    }

    /**
     * Total managed fields up to this class: eleven here plus all of LogicalDevice's. If
     * LogicalDevice managed 20, this would return 31, and the battery fields would occupy absolute
     * numbers 20 to 30.
     */
    protected static int pcGetManagedFieldCount()
    {
        return 11 + LogicalDevice.pcGetManagedFieldCount();
    }

    /**
     * Asks the attached StateManager for a new value of one field and stores it, cast to that
     * field's type. The local index is the absolute number minus LogicalDevice's count. Indices 0
     * to 10 follow the alphabetical order of pcFieldNames, not the property-name list. With 20
     * inherited fields, field 21 gives index 1 and sets BatteryStatus.
     */
    public void pcReplaceField(int field) 
    {
        int index = field - pcInheritedFieldCount;
        // A negative local index means the field belongs to LogicalDevice or an ancestor, so the
        // parent handles it.
        if (index < 0)
        {
            super.pcReplaceField(field);
            return;
        }
        switch (index)
        {
        case 0:
            BatteryLifePercent = (Double) pcStateManager.replaceObjectField(this, field);
            return;
        case 1:
            BatteryStatus = (ENUM_BatteryStatus) pcStateManager.replaceObjectField(this, field);
            return;
        case 2:
            BatteryTemperature = (Double) pcStateManager.replaceObjectField(this, field);
            return;
        case 3:
            BatteryTimeRemaining = (Long) pcStateManager.replaceObjectField(this, field);
            return;
        case 4:
            Chemistry = (ENUM_Chemistry) pcStateManager.replaceObjectField(this, field);
            return;
        case 5:
            DesignCapacity = (Long) pcStateManager.replaceObjectField(this, field);
            return;
        case 6:
            DesignVoltage = (Long) pcStateManager.replaceObjectField(this, field);
            return;
        case 7:
            ExpectedLife = (Long) pcStateManager.replaceObjectField(this, field);
            return;
        case 8:
            FullChargeCapacity = (Long) pcStateManager.replaceObjectField(this, field);
            return;
        case 9:
            RemainingCapacity = (Long) pcStateManager.replaceObjectField(this, field);
            return;
        case 10:
            TimeToFullCharge = (Long) pcStateManager.replaceObjectField(this, field);
            return;
        }
        // Reached only for local indices above 10, that is, numbers no class in this chain
        // manages.
        throw new IllegalArgumentException();
    }

    /**
     * Replaces each listed field in array order; an invalid number throws partway, and fields
     * earlier in the array stay replaced.
     */
    public void pcReplaceFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++)
        {
            pcReplaceField(fields[i]);
        }
    }

    /**
     * Mirror of pcReplaceField that hands one field's current value to the StateManager, using the
     * same absolute numbering and alphabetical index order.
     */
    public void pcProvideField(int field)
    {
        int index = field - pcInheritedFieldCount;
        if (index < 0)
        {
            super.pcProvideField(field);
            return;
        }
        switch (index)
        {
        case 0:
            pcStateManager.providedObjectField(this, field, BatteryLifePercent);
            return;
        case 1:
            pcStateManager.providedObjectField(this, field, BatteryStatus);
            return;
        case 2:
            pcStateManager.providedObjectField(this, field, BatteryTemperature);
            return;
        case 3:
            pcStateManager.providedObjectField(this, field, BatteryTimeRemaining);
            return;
        case 4:
            pcStateManager.providedObjectField(this, field, Chemistry);
            return;
        case 5:
            pcStateManager.providedObjectField(this, field, DesignCapacity);
            return;
        case 6:
            pcStateManager.providedObjectField(this, field, DesignVoltage);
            return;
        case 7:
            pcStateManager.providedObjectField(this, field, ExpectedLife);
            return;
        case 8:
            pcStateManager.providedObjectField(this, field, FullChargeCapacity);
            return;
        case 9:
            pcStateManager.providedObjectField(this, field, RemainingCapacity);
            return;
        case 10:
            pcStateManager.providedObjectField(this, field, TimeToFullCharge);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Provides each listed field in array order.
     */
    public void pcProvideFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++)
        {
            pcProvideField(fields[i]);
        }
    }

    /**
     * Copies one field from another Battery by plain reference assignment, with no StateManager
     * notified; numbering and delegation match pcReplaceField.
     */
    protected void pcCopyField(Battery other, int field)
    {
        int index = field - pcInheritedFieldCount;
        if (index < 0)
        {
            super.pcCopyField(other, field);
            return;
        }
        switch (index)
        {
        case 0:
            BatteryLifePercent = other.BatteryLifePercent;
            return;
        case 1:
            BatteryStatus = other.BatteryStatus;
            return;
        case 2:
            BatteryTemperature = other.BatteryTemperature;
            return;
        case 3:
            BatteryTimeRemaining = other.BatteryTimeRemaining;
            return;
        case 4:
            Chemistry = other.Chemistry;
            return;
        case 5:
            DesignCapacity = other.DesignCapacity;
            return;
        case 6:
            DesignVoltage = other.DesignVoltage;
            return;
        case 7:
            ExpectedLife = other.ExpectedLife;
            return;
        case 8:
            FullChargeCapacity = other.FullChargeCapacity;
            return;
        case 9:
            RemainingCapacity = other.RemainingCapacity;
            return;
        case 10:
            TimeToFullCharge = other.TimeToFullCharge;
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Copies the listed fields from source, which must be a Battery, or a ClassCastException
     * follows. It must also share this instance's StateManager.
     */
    public void pcCopyFields(Object source, int[] fields)
    {
        Battery other = (Battery) source;
        // This check runs before the null test, so two unmanaged instances pass here and then fail
        // with IllegalStateException below.
        if (other.pcStateManager != pcStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null)
        {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++)
        {
            pcCopyField(other, fields[i]);
        }
    }

    /**
     * With no StateManager the field is read directly. Otherwise accessingField gets absolute
     * number pcInheritedFieldCount + 0 before the read, so the manager is told of the access
     * before the value is returned. Each pcGet helper below follows this pattern with its own
     * local index.
     */
    private static final Double pcGetBatteryLifePercent(Battery instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.BatteryLifePercent;
        }
        int i = pcInheritedFieldCount + 0;
        instance.pcStateManager.accessingField(i);
        return instance.BatteryLifePercent;
    }

    /**
     * An unmanaged instance assigns directly. A managed one does not assign here; it passes the
     * current and new values to settingObjectField under the absolute field number and leaves the
     * write to the StateManager. Each pcSet helper below follows this pattern.
     */
    private static final void pcSetBatteryLifePercent(Battery instance, Double value)
    {
        if (instance.pcStateManager == null)
        {
            instance.BatteryLifePercent = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.BatteryLifePercent, value, 0);
    }

    /**
     * Local index 1, matching case 1 in pcReplaceField, pcProvideField and pcCopyField. These
     * numbers must stay in step with the positions in pcFieldNames.
     */
    private static final ENUM_BatteryStatus pcGetBatteryStatus(Battery instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.BatteryStatus;
        }
        int i = pcInheritedFieldCount + 1;
        instance.pcStateManager.accessingField(i);
        return instance.BatteryStatus;
    }

    private static final void pcSetBatteryStatus(Battery instance, ENUM_BatteryStatus value)
    {
        if (instance.pcStateManager == null)
        {
            instance.BatteryStatus = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.BatteryStatus, value, 0);
    }

    /**
     * Local index 2, the second Double field, which shares the Float exposure of index 0.
     */
    private static final Double pcGetBatteryTemperature(Battery instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.BatteryTemperature;
        }
        int i = pcInheritedFieldCount + 2;
        instance.pcStateManager.accessingField(i);
        return instance.BatteryTemperature;
    }

    private static final void pcSetBatteryTemperature(Battery instance, Double value)
    {
        if (instance.pcStateManager == null)
        {
            instance.BatteryTemperature = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2, instance.BatteryTemperature, value, 0);
    }

    /**
     * Local index 3, the only Long field that sorts before the enum at index 4.
     */
    private static final Long pcGetBatteryTimeRemaining(Battery instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.BatteryTimeRemaining;
        }
        int i = pcInheritedFieldCount + 3;
        instance.pcStateManager.accessingField(i);
        return instance.BatteryTimeRemaining;
    }

    private static final void pcSetBatteryTimeRemaining(Battery instance, Long value)
    {
        if (instance.pcStateManager == null)
        {
            instance.BatteryTimeRemaining = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 3, instance.BatteryTimeRemaining, value, 0);
    }

    /**
     * Local index 4, holding the Chemistry enum constant rather than its ordinal.
     */
    private static final ENUM_Chemistry pcGetChemistry(Battery instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.Chemistry;
        }
        int i = pcInheritedFieldCount + 4;
        instance.pcStateManager.accessingField(i);
        return instance.Chemistry;
    }

    private static final void pcSetChemistry(Battery instance, ENUM_Chemistry value)
    {
        if (instance.pcStateManager == null)
        {
            instance.Chemistry = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 4, instance.Chemistry, value, 0);
    }

    /**
     * Local index 5, the first of the six alphabetically ordered Long fields at indices 5 to 10.
     */
    private static final Long pcGetDesignCapacity(Battery instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.DesignCapacity;
        }
        int i = pcInheritedFieldCount + 5;
        instance.pcStateManager.accessingField(i);
        return instance.DesignCapacity;
    }

    private static final void pcSetDesignCapacity(Battery instance, Long value)
    {
        if (instance.pcStateManager == null)
        {
            instance.DesignCapacity = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 5, instance.DesignCapacity, value, 0);
    }

    private static final Long pcGetDesignVoltage(Battery instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.DesignVoltage;
        }
        int i = pcInheritedFieldCount + 6;
        instance.pcStateManager.accessingField(i);
        return instance.DesignVoltage;
    }

    private static final void pcSetDesignVoltage(Battery instance, Long value)
    {
        if (instance.pcStateManager == null)
        {
            instance.DesignVoltage = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 6, instance.DesignVoltage, value, 0);
    }

    /**
     * Local index 7, which pcFieldTypes and pcFieldNames describe at position 7.
     */
    private static final Long pcGetExpectedLife(Battery instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.ExpectedLife;
        }
        int i = pcInheritedFieldCount + 7;
        instance.pcStateManager.accessingField(i);
        return instance.ExpectedLife;
    }

    private static final void pcSetExpectedLife(Battery instance, Long value)
    {
        if (instance.pcStateManager == null)
        {
            instance.ExpectedLife = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 7, instance.ExpectedLife, value, 0);
    }

    private static final Long pcGetFullChargeCapacity(Battery instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.FullChargeCapacity;
        }
        int i = pcInheritedFieldCount + 8;
        instance.pcStateManager.accessingField(i);
        return instance.FullChargeCapacity;
    }

    private static final void pcSetFullChargeCapacity(Battery instance, Long value)
    {
        if (instance.pcStateManager == null)
        {
            instance.FullChargeCapacity = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 8, instance.FullChargeCapacity, value, 0);
    }

    /**
     * Local index 9, between FullChargeCapacity at 8 and TimeToFullCharge at 10.
     */
    private static final Long pcGetRemainingCapacity(Battery instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.RemainingCapacity;
        }
        int i = pcInheritedFieldCount + 9;
        instance.pcStateManager.accessingField(i);
        return instance.RemainingCapacity;
    }

    private static final void pcSetRemainingCapacity(Battery instance, Long value)
    {
        if (instance.pcStateManager == null)
        {
            instance.RemainingCapacity = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 9, instance.RemainingCapacity, value, 0);
    }

    /**
     * Local index 10, the last one; the eleven counted by pcGetManagedFieldCount are indices 0 to
     * 10.
     */
    private static final Long pcGetTimeToFullCharge(Battery instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.TimeToFullCharge;
        }
        int i = pcInheritedFieldCount + 10;
        instance.pcStateManager.accessingField(i);
        return instance.TimeToFullCharge;
    }

    private static final void pcSetTimeToFullCharge(Battery instance, Long value)
    {
        if (instance.pcStateManager == null)
        {
            instance.TimeToFullCharge = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 10, instance.TimeToFullCharge, value, 0);
    }

    /**
     * Class caches filled lazily through _pc$class$ by the ternaries in pcFieldTypes and the
     * registration block; each stays null until it is first needed.
     */
    static Class _pc$class$$com$ibm$usmi$datamodel$device$LogicalDevice;
    static Class _pc$class$$java$lang$Double;
    static Class _pc$class$$com$ibm$usmi$datamodel$device$Battery$ENUM_BatteryStatus;
    static Class _pc$class$$java$lang$Long;
    static Class _pc$class$$com$ibm$usmi$datamodel$device$Battery$ENUM_Chemistry;
    static Class _pc$class$$com$ibm$usmi$datamodel$device$Battery;
    /**
     * Absolute number of this class's first field. It is set when the class initialises, after
     * LogicalDevice, and converts between absolute and local field numbers throughout.
     */
    private static int pcInheritedFieldCount = LogicalDevice.pcGetManagedFieldCount();
    /**
     * Position in this array is the local field index used by every switch and pc helper, so this
     * alphabetical order is binding.
     */
    private static String[] pcFieldNames = { "BatteryLifePercent", "BatteryStatus", "BatteryTemperature", "BatteryTimeRemaining", "Chemistry", "DesignCapacity", "DesignVoltage", "ExpectedLife", "FullChargeCapacity", "RemainingCapacity", "TimeToFullCharge" };
    /**
     * Types parallel to pcFieldNames: Double, status enum, Double, Long, chemistry enum, then six
     * Longs. Repeated types reuse the cached Class after the first lookup.
     */
    private static Class[] pcFieldTypes = { _pc$class$$java$lang$Double == null ? (_pc$class$$java$lang$Double = _pc$class$("java.lang.Double")) : _pc$class$$java$lang$Double, _pc$class$$com$ibm$usmi$datamodel$device$Battery$ENUM_BatteryStatus == null ? (_pc$class$$com$ibm$usmi$datamodel$device$Battery$ENUM_BatteryStatus = _pc$class$("com.ibm.usmi.datamodel.device.Battery$ENUM_BatteryStatus")) : _pc$class$$com$ibm$usmi$datamodel$device$Battery$ENUM_BatteryStatus, _pc$class$$java$lang$Double == null ? (_pc$class$$java$lang$Double = _pc$class$("java.lang.Double")) : _pc$class$$java$lang$Double, _pc$class$$java$lang$Long == null ? (_pc$class$$java$lang$Long = _pc$class$("java.lang.Long")) : _pc$class$$java$lang$Long, _pc$class$$com$ibm$usmi$datamodel$device$Battery$ENUM_Chemistry == null ? (_pc$class$$com$ibm$usmi$datamodel$device$Battery$ENUM_Chemistry = _pc$class$("com.ibm.usmi.datamodel.device.Battery$ENUM_Chemistry")) : _pc$class$$com$ibm$usmi$datamodel$device$Battery$ENUM_Chemistry, _pc$class$$java$lang$Long == null ? (_pc$class$$java$lang$Long = _pc$class$("java.lang.Long")) : _pc$class$$java$lang$Long, _pc$class$$java$lang$Long == null ? (_pc$class$$java$lang$Long = _pc$class$("java.lang.Long")) : _pc$class$$java$lang$Long, _pc$class$$java$lang$Long == null ? (_pc$class$$java$lang$Long = _pc$class$("java.lang.Long")) : _pc$class$$java$lang$Long, _pc$class$$java$lang$Long == null ? (_pc$class$$java$lang$Long = _pc$class$("java.lang.Long")) : _pc$class$$java$lang$Long, _pc$class$$java$lang$Long == null ? (_pc$class$$java$lang$Long = _pc$class$("java.lang.Long")) : _pc$class$$java$lang$Long, _pc$class$$java$lang$Long == null ? (_pc$class$$java$lang$Long = _pc$class$("java.lang.Long")) : _pc$class$$java$lang$Long };
    /**
     * One flag byte per field, with the same count and order as pcFieldNames; all eleven hold the
     * same value.
     */
    private static byte[] pcFieldFlags = { 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26 };
    /**
     * Assigned LogicalDevice inside the registration call below.
     */
    private static Class pcPCSuperclass;
    // Registers the persistent field metadata of this class with OpenJPA
    static
    {
        // Static initialisers run in textual order, so the name, type and flag arrays above are
        // filled before this call reads them. The alias "Battery" equals the entity name. The
        // final argument is built by the constructor, so it already carries the type and class
        // names.
        PCRegistry.register(_pc$class$$com$ibm$usmi$datamodel$device$Battery == null ? (_pc$class$$com$ibm$usmi$datamodel$device$Battery = _pc$class$("com.ibm.usmi.datamodel.device.Battery")) : _pc$class$$com$ibm$usmi$datamodel$device$Battery, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass = _pc$class$$com$ibm$usmi$datamodel$device$LogicalDevice == null ? (_pc$class$$com$ibm$usmi$datamodel$device$LogicalDevice = _pc$class$("com.ibm.usmi.datamodel.device.LogicalDevice")) : _pc$class$$com$ibm$usmi$datamodel$device$LogicalDevice, "Battery", new Battery());
    }

}

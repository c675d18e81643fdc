/*
 * Maps a chassis, a kind of physical frame, to a persistent entity stored in the single table
 * shared with its superclass, and adds four attributes: power cord count, heat output, rack
 * mountability and package type. Callers reach the attributes either through typed getters and
 * setters or through the name-keyed getProperty and setProperty, which match names ignoring case
 * and pass every other name to the superclass. Both paths go through the static pcGet and pcSet
 * helpers. These read and write the fields directly while the object is unmanaged, and route
 * through the OpenJPA state manager once one is attached. The lower half implements the
 * PersistenceCapable contract: registration with PCRegistry at class load, instance creation, and
 * index-based field replace, provide and copy, with this class's fields numbered after the
 * superclass's.
 */
package com.ibm.usmi.datamodel.physical;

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
 * Every row in the shared table whose DTYPE column holds the integer 144 is read back as a
 * Chassis, and the subclass columns declared below live in that same table.
 */
@Copyright("\n\n" + "Licensed Materials - Property of Example Corp\n\n" +
		"(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Corp.\n\n\n")
@Entity(name = Chassis.OBJECT_TYPE)
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@DiscriminatorValue("144")
@AbstractWithTable(value = "false")
@Category(value = "Physical")

public class Chassis
		extends com.ibm.usmi.datamodel.physical.PhysicalFrame
		implements PersistenceCapable {

    /**
     * Used both as the JPA entity name and as the ObjectType property set in the constructor.
     */
    public static final String OBJECT_TYPE = "Chassis";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.physical.Chassis";

    /**
     * Each of these four names is the database column name and also the key that getProperty and
     * setProperty accept.
     */
    public static final String ATTRNAME_NUMBER_OF_POWER_CORDS = "NumberOfPowerCords";
    public static final String ATTRNAME_HEAT_GENERATION = "HeatGeneration";
    public static final String ATTRNAME_RACK_MOUNTABLE = "RackMountable";
    public static final String ATTRNAME_CHASSIS_PACKAGE_TYPE = "ChassisPackageType";

    /**
     * Holds the superclass property names followed by this class's four, in that order. It is
     * wrapped unmodifiable so the shared instance handed out by getStaticPropertyNames cannot be
     * changed.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> tmpList = new ArrayList<String>();
        // Builds on the superclass list, so the chain of names accumulates from the top of the
        // hierarchy down.
        tmpList.addAll(PhysicalFrame.getStaticPropertyNames());
        tmpList.add(ATTRNAME_NUMBER_OF_POWER_CORDS);
                tmpList.add(ATTRNAME_HEAT_GENERATION);
                tmpList.add(ATTRNAME_RACK_MOUNTABLE);
                tmpList.add(ATTRNAME_CHASSIS_PACKAGE_TYPE);

        PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpList);
    }

    /**
     * Stored by ordinal, so each constant's position is both its persisted value and its
     * getProperty value: _Unknown is 0, _Tower is 6 and _Sealed_Case_PC is 22. Inserting or
     * reordering constants would change what existing rows mean. The Padding constants take
     * ordinals 23 to 27.
     */
    public enum ENUM_ChassisPackageType {
        _Unknown, // Unknown, 
_Other, // Other, 
_Desktop, // Desktop, 
_Low_Profile_Desktop , // Low Profile Desktop, 
_Pizza_Box , // Pizza Box, 
_Mini_Tower , // Mini Tower, 
_Tower, // Tower, 
_Portable, // Portable, 
_LapTop , // LapTop, 
_Notebook, // Notebook, 
_Hand_Held, // Hand Held, 
_Docking_Station , // Docking Station, 
_All_in_One , // All in One, 
_Sub_Notebook, // Sub Notebook, 
_Space_Saving , // Space-Saving, 
_Lunch_Box , // Lunch Box, 
_Main_System_Chassis , // Main System Chassis, 
_Expansion_Chassis, // Expansion Chassis, 
_SubChassis, // SubChassis, 
_Bus_Expansion_Chassis, // Bus Expansion Chassis, 
_Peripheral_Chassis , // Peripheral Chassis, 
_Storage_Chassis, // Storage Chassis, 
_Sealed_Case_PC , // Sealed-Case PC, 
Padding1,
Padding2,
Padding3,
Padding4,
Padding5
    }

    /**
     * Display text for the first 23 constants, indexed by ordinal, so
     * ENUM_ChassisPackageType_Values[_Tower.ordinal()] is "Tower". The Padding constants have no
     * entry here.
     */
    public static String[] ENUM_ChassisPackageType_Values = {
			"Unknown",
			"Other",
			"Desktop",
			"Low Profile Desktop",
			"Pizza Box",
			"Mini Tower",
			"Tower",
			"Portable",
			"LapTop",
			"Notebook",
			"Hand Held",
			"Docking Station",
			"All in One",
			"Sub Notebook",
			"Space-Saving",
			"Lunch Box",
			"Main System Chassis",
			"Expansion Chassis",
			"SubChassis",
			"Bus Expansion Chassis",
			"Peripheral Chassis",
			"Storage Chassis",
			"Sealed-Case PC"
	};
	/**
	 * Unsigned 16-bit source values range from 0 to 65535, which fits in an Integer but not in a
	 * Java short. Null means the value is not set.
	 */
	@Basic
	@Column( name = ATTRNAME_NUMBER_OF_POWER_CORDS )
	@OriginalType( value = "uint16" )
	@Unsigned
    private Integer NumberOfPowerCords;
	/**
	 * Has the same uint16 range as the cord count, measured in BTU per hour.
	 */
	@Basic
	@Column( name = ATTRNAME_HEAT_GENERATION )
	@OriginalType( value = "uint16" )
	@Unsigned
	@Units( value = "BTU per Hour" )
    private Integer HeatGeneration;
	/**
	 * Boxed so that null can stand for an unset value alongside true and false.
	 */
	@Basic
	@Column( name = ATTRNAME_RACK_MOUNTABLE )
	@OriginalType( value = "boolean" )
    private Boolean RackMountable;
	/**
	 * Persisted as the constant's ordinal, not its name; the enum declaration gives the numbering.
	 */
	@Basic
	@Column( name = ATTRNAME_CHASSIS_PACKAGE_TYPE )
	@OriginalType( value = "uint16" )
	@Unsigned
	@Enumerated(EnumType.ORDINAL)
    private ENUM_ChassisPackageType ChassisPackageType;

    /**
     * Records the type identification in the superclass properties. Both calls go straight to the
     * superclass and bypass this class's setProperty.
     */
    public Chassis() {
        super();
        
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }


    /**
     * Names are matched ignoring case, so "heatgeneration" finds HeatGeneration. A null name
     * throws NullPointerException from equalsIgnoreCase. Unmatched names go to the superclass.
     */
    public Object getProperty(String propertyName) 
    {
	if( propertyName.equalsIgnoreCase(ATTRNAME_NUMBER_OF_POWER_CORDS) ){
            return pcGetNumberOfPowerCords(this);
        } else
 if( propertyName.equalsIgnoreCase(ATTRNAME_HEAT_GENERATION) ){
            return pcGetHeatGeneration(this);
        } else
 if( propertyName.equalsIgnoreCase(ATTRNAME_RACK_MOUNTABLE) ){
            return pcGetRackMountable(this);
        } else
 if( propertyName.equalsIgnoreCase(ATTRNAME_CHASSIS_PACKAGE_TYPE) ){
            // The package type is handed out as its ordinal Integer rather than as the enum,
            // matching what setProperty accepts, so _Tower comes back as 6 and an unset value as
            // null.
            ENUM_ChassisPackageType property = pcGetChassisPackageType(this);
            if( property != null )
                return property.ordinal();
            else
                return null; //NOSONAR
        } else
 {
            // Call the base class.
            return super.getProperty(propertyName);
        }

    }

    /**
     * Adds no chassis-specific handling; text for the four attributes, as used by toString, comes
     * from the superclass implementation.
     */
    public String getPropertyString(String propertyName)
    {

        return super.getPropertyString(propertyName);
    }

    /**
     * Values must already be of the boxed field type, or the cast throws ClassCastException.
     * Matching ignores case, and any other name falls through to the superclass.
     */
    public void setProperty(String propertyName, Object propertyValue )
    {
        if( propertyName.equalsIgnoreCase(ATTRNAME_NUMBER_OF_POWER_CORDS) ){
            pcSetNumberOfPowerCords( this, (Integer) propertyValue );
        } else
 if( propertyName.equalsIgnoreCase(ATTRNAME_HEAT_GENERATION) ){
            pcSetHeatGeneration( this, (Integer) propertyValue );
        } else
 if( propertyName.equalsIgnoreCase(ATTRNAME_RACK_MOUNTABLE) ){
            pcSetRackMountable( this, (Boolean) propertyValue );
        } else
 if( propertyName.equalsIgnoreCase(ATTRNAME_CHASSIS_PACKAGE_TYPE) ){
            // A non-null value is taken as an ordinal and mapped back to its constant, so 6 sets
            // _Tower. A value below 0 or above 27 throws ArrayIndexOutOfBoundsException before
            // anything is set.
            if( propertyValue != null ) {
                Integer propertyOrdinal = (Integer)propertyValue; 
                pcSetChassisPackageType( this, ENUM_ChassisPackageType.values()[ propertyOrdinal.intValue() ] );
             } else {
                pcSetChassisPackageType( this, null );
                // A null package type is passed on to the base class as well.
                super.setProperty(propertyName, propertyValue);
             }
        } else

        // Call the base class.
        super.setProperty(propertyName, propertyValue);
    }

    /**
     * Only delegates, since none of this class's attributes is a collection.
     */
    public void addCollection(String property, Collection collection)
    {

        super.addCollection(property, collection);
    }

    /**
     * Delegates in the same way as addCollection.
     */
    public void removeCollection(String property, Collection collection)
    {

        super.removeCollection(property, collection);
    }

    /**
     * Returns a fresh modifiable copy so a caller can change its own list without touching the
     * shared one.
     */
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the shared unmodifiable list itself. It is static so that a subclass's static
     * initializer can extend it, as this class does with its superclass's list.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }


    /**
     * This method sets the NumberOfPowerCords of this Chassis.
     * <p>
     * @param NumberOfPowerCords
     */
    public void setNumberOfPowerCords(Integer NumberOfPowerCords) {
        // Uses the same helper as setProperty, so on a managed instance the change is reported to
        // its state manager.
        this.pcSetNumberOfPowerCords(this,NumberOfPowerCords);
    }

    /**
     * This method returns the NumberOfPowerCords of this Chassis.
     * <p>
     * @return the NumberOfPowerCords of this Chassis.
     */
    public Integer getNumberOfPowerCords() {
        // Reads through the helper so that a managed instance's state manager sees the access
        // first.
        return this.pcGetNumberOfPowerCords(this);
    }

    /**
     * This method sets the HeatGeneration of this Chassis.
     * <p>
     * @param HeatGeneration
     */
    public void setHeatGeneration(Integer HeatGeneration) {
        this.pcSetHeatGeneration(this,HeatGeneration);
    }

    /**
     * This method returns the HeatGeneration of this Chassis.
     * <p>
     * @return the HeatGeneration of this Chassis.
     */
    public Integer getHeatGeneration() {
        return this.pcGetHeatGeneration(this);
    }

    /**
     * This method sets the RackMountable of this Chassis.
     * <p>
     * @param RackMountable
     */
    public void setRackMountable(Boolean RackMountable) {
        this.pcSetRackMountable(this,RackMountable);
    }

    /**
     * This method returns the RackMountable of this Chassis.
     * <p>
     * @return the RackMountable of this Chassis.
     */
    public Boolean getRackMountable() {
        return this.pcGetRackMountable(this);
    }

    /**
     * This method sets the ChassisPackageType of this Chassis.
     * <p>
     * @param ChassisPackageType
     */
    public void setChassisPackageType(ENUM_ChassisPackageType ChassisPackageType) {
        // Takes the enum directly, unlike setProperty, which takes its ordinal; null is accepted
        // as an unset value.
        this.pcSetChassisPackageType(this,ChassisPackageType);
    }

    /**
     * This method returns the ChassisPackageType of this Chassis.
     * <p>
     * @return the ChassisPackageType of this Chassis.
     */
    public ENUM_ChassisPackageType getChassisPackageType() {
        return this.pcGetChassisPackageType(this);
    }



    /**
     * Appends one line per attribute after the superclass text. Each line is a newline, a tab, the
     * attribute name, a colon and the text from getPropertyString, for example "\n\tRackMountable:
     * " followed by that text.
     */
    public String toString()
    {
        StringBuffer returnVal = new StringBuffer();

        returnVal.append(super.toString());

        returnVal.append("\n\t");
	returnVal.append(ATTRNAME_NUMBER_OF_POWER_CORDS);
        returnVal.append(": ");
        returnVal.append(getPropertyString(ATTRNAME_NUMBER_OF_POWER_CORDS));
        returnVal.append("\n\t");
	returnVal.append(ATTRNAME_HEAT_GENERATION);
        returnVal.append(": ");
        returnVal.append(getPropertyString(ATTRNAME_HEAT_GENERATION));
        returnVal.append("\n\t");
	returnVal.append(ATTRNAME_RACK_MOUNTABLE);
        returnVal.append(": ");
        returnVal.append(getPropertyString(ATTRNAME_RACK_MOUNTABLE));
        returnVal.append("\n\t");
	returnVal.append(ATTRNAME_CHASSIS_PACKAGE_TYPE);
        returnVal.append(": ");
        returnVal.append(getPropertyString(ATTRNAME_CHASSIS_PACKAGE_TYPE));

        return returnVal.toString();
    }



    // _ENHANCER
                static java.lang.Class physicalFrameClass;
                /**
                 * Class objects are cached on first load by the ternaries below, so each name is
                 * resolved through loadClass once.
                 */
                static java.lang.Class chassisPackageTypeClass;
                static java.lang.Class integerClass;
                static java.lang.Class booleanClass;
                static java.lang.Class chassisClass;

                /**
                 * Number of managed fields above this class; this class's own fields are numbered
                 * from this value. It must be set before the registration block runs, and textual
                 * order ensures that.
                 */
                private static int pcInheritedFieldCount = PhysicalFrame.pcGetManagedFieldCount();
                /**
                 * Field names in the order of their local slots 0 to 3. This order matches the
                 * switch cases, the offsets in the pcGet and pcSet helpers, and the entries of
                 * pcFieldTypes.
                 */
                private static java.lang.String[] pcFieldNames = new java.lang.String[] { "ChassisPackageType", "HeatGeneration", "NumberOfPowerCords", "RackMountable" };
                /**
                 * The second Integer entry reuses the Class cached by the first.
                 */
                private static Class pcFieldTypes[] = new Class[]  { chassisPackageTypeClass!=null ? chassisPackageTypeClass : (chassisPackageTypeClass = loadClass("com.ibm.usmi.datamodel.physical.Chassis$ENUM_ChassisPackageType")), integerClass!=null ? integerClass : (integerClass = loadClass("java.lang.Integer")), integerClass!=null ? integerClass : (integerClass = loadClass("java.lang.Integer")), booleanClass!=null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")) };
                private static byte pcFieldFlags[] = { 26, 26, 26, 26 };
                private static java.lang.Class pcPCSuperclass = physicalFrameClass!=null ? physicalFrameClass : (physicalFrameClass = loadClass("com.ibm.usmi.datamodel.physical.PhysicalFrame"));
  

                static{
                        // Registers the class with its field metadata and a prototype instance.
                        // Static initializers run in textual order, so this block sees all the
                        // arrays above already set; placed above them, it would pass null arrays.
                        PCRegistry.register(chassisClass!=null ? chassisClass : (chassisClass = loadClass("com.ibm.usmi.datamodel.physical.Chassis")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Chassis", new Chassis());
                }
  
                public int pcGetEnhancementContractVersion()
                {
                    return 2;
                }


                /**
                 * Turns a missing class into NoClassDefFoundError, an unchecked Error. This lets
                 * it be called from static field initializers, which cannot throw checked
                 * exceptions.
                 */
                static Class loadClass(String className)
                {
                    Class cls;
                    try
                    {
                        cls = Class.forName(className);
                    }
                    catch(ClassNotFoundException e)
                    {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    return cls;
                }
  
                /**
                 * Clears the superclass fields first and then this class's four, leaving the
                 * object without values before a state manager fills them.
                 */
                protected void pcClearFields()
                {
                    super.pcClearFields();
                    ChassisPackageType = null;
                    HeatGeneration = null;
                    NumberOfPowerCords = null;
                    RackMountable = null;
                }
  
                public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
                {
                    Chassis result = new Chassis();
                    // When clear is set, the fields are nulled before the state manager is
                    // attached. This also clears anything the constructor set.
                    if(clear)
                    {
                                result.pcClearFields();
                    }
                    // The state manager is attached after clearing, and the key fields are then
                    // filled from oid, so the clear does not wipe them.
                    result.pcStateManager = sm;
                    result.pcCopyKeyFieldsFromObjectId(oid);
                    return result;
                }
  
                /**
                 * Behaves like the other overload, but copies no key fields, since no object id is
                 * given.
                 */
                public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
                {
                    Chassis result = new Chassis();
                    if(clear)
                    {
                                result.pcClearFields();
                    }
                    result.pcStateManager = sm;
                    return result;
                }
  
                /**
                 * Gives the total count up the hierarchy: this class's four fields plus everything
                 * the superclass manages.
                 */
                protected static int pcGetManagedFieldCount()
                {
                    return 4 + PhysicalFrame.pcGetManagedFieldCount();
                }
  
                /**
                 * The absolute index minus the inherited count gives the local slot. For example,
                 * if the superclass managed 10 fields, index 11 gives j as 1, and HeatGeneration
                 * is replaced with the state manager's value. Negative slots go to the superclass,
                 * and slots above 3 throw IllegalArgumentException.
                 */
                public void pcReplaceField(int index)
                {
                    int j = index - pcInheritedFieldCount;
                    if(j < 0)
                    {
                        super.pcReplaceField(index);
                        
                    } else
                    switch(j)
                    {
                    
                    case 0: // '\0'
                        ChassisPackageType = (ENUM_ChassisPackageType)pcStateManager.replaceObjectField(this, index);
                        return;

                    case 1: // '\001'
                        HeatGeneration = (Integer)pcStateManager.replaceObjectField(this, index);
                        return;

                    case 2: // '\002'
                        NumberOfPowerCords = (Integer)pcStateManager.replaceObjectField(this, index);
                        return;

                    case 3: // '\003'
                        RackMountable = (Boolean)pcStateManager.replaceObjectField(this, index);
                        return;

                    default:
                        throw new IllegalArgumentException();
                    }
                }
  
                /**
                 * Processes the indices in array order, so an invalid index stops the loop with
                 * the earlier fields already replaced.
                 */
                public void pcReplaceFields(int fields[])
                {
                    for(int i = 0; i < fields.length; i++)
                        pcReplaceField(fields[i]);
  
                }
  
                /**
                 * Works in the reverse direction of pcReplaceField: it hands the current field
                 * value to the state manager, using the same index split.
                 */
                public void pcProvideField(int index)
                {
                    int j = index - pcInheritedFieldCount;
                    if(j < 0)
                    {
                        super.pcProvideField(index);
                        
                    } else
                    switch(j)
                    {
                    
                    case 0: // '\0'
                        pcStateManager.providedObjectField(this, index, ChassisPackageType);
                        return;

                    case 1: // '\001'
                        pcStateManager.providedObjectField(this, index, HeatGeneration);
                        return;

                    case 2: // '\002'
                        pcStateManager.providedObjectField(this, index, NumberOfPowerCords);
                        return;

                    case 3: // '\003'
                        pcStateManager.providedObjectField(this, index, RackMountable);
                        return;

                    default:
                        throw new IllegalArgumentException();
                    }
                }
  
                public void pcProvideFields(int fields[])
                {
                    for(int i = 0; i < fields.length; i++)
                        pcProvideField(fields[i]);
  
                }
  
                /**
                 * Copies one field straight from the other instance without involving a state
                 * manager, using the same index split as pcReplaceField.
                 */
                protected void pcCopyField(Chassis other, int index)
                {
                    int j = index - pcInheritedFieldCount;
                    if(j < 0)
                    {
                        super.pcCopyField(other, index);
                        
                    } else
                    switch(j)
                    {
                    
                    case 0: // '\0'
                        ChassisPackageType = other.ChassisPackageType;
                        return;

                    case 1: // '\001'
                        HeatGeneration = other.HeatGeneration;
                        return;

                    case 2: // '\002'
                        NumberOfPowerCords = other.NumberOfPowerCords;
                        return;

                    case 3: // '\003'
                        RackMountable = other.RackMountable;
                        return;

                    default:
                        throw new IllegalArgumentException();
                    }
                }
  
                /**
                 * Both instances must share one state manager, or IllegalArgumentException is
                 * thrown, and that manager must be non-null, or IllegalStateException is thrown.
                 * Two unmanaged instances pass the first check and fail the second.
                 */
                public void pcCopyFields(Object fromObject, int fields[])
                {
                    Chassis other = (Chassis)fromObject;
                    if(other.pcStateManager != pcStateManager)
                    {
                        throw new IllegalArgumentException();
                    } else
                    {
                        if(pcStateManager == null)
                            throw new IllegalStateException();
                        for(int i = 0; i < fields.length; i++)
                            pcCopyField(other, fields[i]);
  
                        
                    }
                }
  
                /**
                 * An unmanaged instance reads the field directly. A managed one first tells the
                 * state manager which absolute index is being read, giving it the chance to load
                 * the value, and then returns the field.
                 */
                final private static ENUM_ChassisPackageType pcGetChassisPackageType(Chassis instance)
                {
                    if(instance.pcStateManager == null)
                    {
                        return instance.ChassisPackageType;
                    } else
                    {
                        int i = pcInheritedFieldCount + 0;
                        instance.pcStateManager.accessingField(i);
                        return instance.ChassisPackageType;
                    }
                }
  
                /**
                 * When the instance is managed, the field is not assigned here. Instead the state
                 * manager receives the absolute index with the old and new values, and storing the
                 * new one is left to it.
                 */
                final private static void pcSetChassisPackageType(Chassis instance, ENUM_ChassisPackageType value)
                {
                    if(instance.pcStateManager == null)
                    {
                        instance.ChassisPackageType = value;
                    } else
                    {
                        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.ChassisPackageType, value, 0);
                    }
                }
   /**
    * Follows the same pattern as the package type accessor, at local slot 1.
    */
   final private static Integer pcGetHeatGeneration(Chassis instance)
                {
                    if(instance.pcStateManager == null)
                    {
                        return instance.HeatGeneration;
                    } else
                    {
                        int i = pcInheritedFieldCount + 1;
                        instance.pcStateManager.accessingField(i);
                        return instance.HeatGeneration;
                    }
                }
  
                final private static void pcSetHeatGeneration(Chassis instance, Integer value)
                {
                    if(instance.pcStateManager == null)
                    {
                        instance.HeatGeneration = value;
                    } else
                    {
                        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.HeatGeneration, value, 0);
                    }
                }
    /**
     * Follows the same pattern, at local slot 2.
     */
    final private static Integer pcGetNumberOfPowerCords(Chassis instance)
                {
                    if(instance.pcStateManager == null)
                    {
                        return instance.NumberOfPowerCords;
                    } else
                    {
                        int i = pcInheritedFieldCount + 2;
                        instance.pcStateManager.accessingField(i);
                        return instance.NumberOfPowerCords;
                    }
                }
  
                final private static void pcSetNumberOfPowerCords(Chassis instance, Integer value)
                {
                    if(instance.pcStateManager == null)
                    {
                        instance.NumberOfPowerCords = value;
                    } else
                    {
                        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2, instance.NumberOfPowerCords, value, 0);
                    }
                }

    /**
     * Follows the same pattern, at local slot 3, the last of this class's fields.
     */
    final private static Boolean pcGetRackMountable(Chassis instance)
                {
                    if(instance.pcStateManager == null)
                    {
                        return instance.RackMountable;
                    } else
                    {
                        int i = pcInheritedFieldCount + 3;
                        instance.pcStateManager.accessingField(i);
                        return instance.RackMountable;
                    }
                }
  
                final private static void pcSetRackMountable(Chassis instance, Boolean value)
                {
                    if(instance.pcStateManager == null)
                    {
                        instance.RackMountable = value;
                    } else
                    {
                        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 3, instance.RackMountable, value, 0);
                    }
                }
    // _ENHANCER_END

}

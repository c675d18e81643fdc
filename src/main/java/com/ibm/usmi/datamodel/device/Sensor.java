package com.ibm.usmi.datamodel.device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Represents a  <b>Sensor</b> device:
 * <pre><i>
 * A device that is used to monitor or detect a condition.  In some cases a sensor may be writable to change its 
 * current configuration, threshold parameters to identify its state, etc. 
 * Note: When a Sensor is modeled as RedundancyElement of a RedundancySet Sub-Class, its relationship with
 *       LogicalDevice must be modeled . Conversely, if the Sensor is a simple singleton, its relationship with 
 *       LogicalDevice must not be modeled. 
 * </i></pre>
 *
 */

@javax.persistence.Entity(name="Sensor")
@javax.persistence.Table(name="SM_Sensor")
@javax.persistence.Inheritance(strategy=javax.persistence.InheritanceType.JOINED)
@javax.persistence.DiscriminatorColumn(name="DTYPE", discriminatorType=javax.persistence.DiscriminatorType.INTEGER)
@javax.persistence.DiscriminatorValue("159")
@com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable("false")
@com.ibm.sysmgmt.persistence.jpa.annotations.Category("Device")
public class Sensor extends LogicalDevice implements PersistenceCapable
{

    // ************************************************************************
    // Constants - public
    // ************************************************************************

    /**
    * The name of this object class in the configuration data model.
    */
    public static final String OBJECT_TYPE = "Sensor";

    /** The Java class name of this class */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.Sensor";


    /* Attribute names */
        
    /**
    * The name of the SensorType attribute in the configuration data model.
    *
    * Type:      uint16
    */
    public static final String ATTRNAME_SENSOR_TYPE = "SensorType";
        
    /**
    * The name of the CurrentState attribute in the configuration data model.
    *
    * Type:      string
    */
    public static final String ATTRNAME_CURRENT_STATE = "CurrentState";
        
    /**
    * The name of the PollingInterval attribute in the configuration data model.
    *
    * Type:      uint64
    */
    public static final String ATTRNAME_POLLING_INTERVAL = "PollingInterval";
        
    /**
    * The name of the AppliesToLogicalDevice association in the configuration data model.
    */
    public static final String ATTRNAME_APPLIES_TO_LOGICAL_DEVICE = "appliesTo_LogicalDevice";
        
    /**
    * The name of the AppliesToPhysicalElement association in the configuration data model.
    */
    public static final String ATTRNAME_APPLIES_TO_PHYSICAL_ELEMENT = "appliesTo_PhysicalElement";
        
    /**
    * The name of the AppliesToSystem association in the configuration data model.
    */
    public static final String ATTRNAME_APPLIES_TO_SYSTEM = "appliesTo_System";
        
    /**
    * The name of the PortControllerControls association in the configuration data model.
    */
    public static final String ATTRNAME_PORT_CONTROLLER_CONTROLS = "PortController_controls";


    // ************************************************************************
    // Constants - private
    // ************************************************************************
    
    /**
    * A list of the property names/keys in this object in the determined order.  In general,
    * this order should be used when displaying properties to users, except for special cases
    * in which the metadata indicates otherwise.
    */
    private static final List<String> PROPERTY_NAME_LIST;
        


    // ************************************************************************
    // Instance variables
    // ************************************************************************

    /**
    * Display names of the {@link ENUM_SensorType} values, indexed by ordinal.
    * See {@link #ATTRNAME_SENSOR_TYPE}.
    */
    public static String[] ENUM_SensorType_Values = { "Other", "Unknown", "Temperature", "Voltage", "Current", "Tachometer", "Counter", "Switch", "Lock", "Humidity", "Smoke Detection", "Presence", "Air Flow", "Power Consumption", "Power Production", "Pressure", "Intrusion", "DMTF Reserved", "Vendor Reserved", "Dew Point" };
        /**
         * Values are persisted by ordinal, and getProperty and setProperty exchange ordinals as
         * Integers. Existing constants must not be reordered or removed, and new ones must not be
         * inserted before them, or stored rows change meaning. Ordinals 0 to 19 line up with the
         * entries of ENUM_SensorType_Values.
         */
        public enum ENUM_SensorType {
            _Other,
            _Unknown,
            _Temperature,
            _Voltage,
            _Current,
            _Tachometer,
            _Counter,
            _Switch,
            _Lock,
            _Humidity,
            _Smoke_Detection,
            _Presence,
            _Air_Flow,
            _Power_Consumption,
            _Power_Production,
            _Pressure,
            _Intrusion,
            _DMTF_Reserved,
            _Vendor_Reserved,
            _Dew_Point,
        	/**
        	 * Padding1 has ordinal 20. With Padding2 to Padding5 the enum holds 25 constants, so
        	 * setProperty accepts ordinals 0 to 24, while ENUM_SensorType_Values has 20 entries.
        	 */
        	Padding1,
        	Padding2,
            Padding3,
        	Padding4,
        	Padding5,
    };
    /** See {@link #ATTRNAME_SENSOR_TYPE}. */
    @javax.persistence.Basic
    @com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType("uint16")
    @com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned
    @javax.persistence.Column(name="SensorType", nullable=true)
    @javax.persistence.Enumerated(javax.persistence.EnumType.ORDINAL)
    private ENUM_SensorType SensorType;
        
    /** See {@link #ATTRNAME_CURRENT_STATE}. */
    @javax.persistence.Basic
    @com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType("string")
    @javax.persistence.Column(name="CurrentState", nullable=true, length = 128)
    private String CurrentState;
        
    /** See {@link #ATTRNAME_POLLING_INTERVAL}. */
    @javax.persistence.Basic
    @com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType("uint64")
    @com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned
    @javax.persistence.Column(name="PollingInterval", nullable=true)
    @com.ibm.sysmgmt.persistence.jpa.annotations.Units("NanoSeconds")
    private Long PollingInterval;
            
    /** See {@link #ATTRNAME_APPLIES_TO_LOGICAL_DEVICE}. */
    @com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData( isSource=true, isManyToManyWithProperties = true, excludeFromMetaData = false )
    @javax.persistence.OneToMany(mappedBy="Source", cascade= { javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH }, fetch=javax.persistence.FetchType.LAZY)
    private Collection<Sensor_appliesTo_LogicalDevice> appliesTo_LogicalDevice = new HashSet<Sensor_appliesTo_LogicalDevice>();
            
    /** See {@link #ATTRNAME_APPLIES_TO_PHYSICAL_ELEMENT}. */
    @com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData( isSource=true, isManyToManyWithProperties = true, excludeFromMetaData = false )
    @javax.persistence.OneToMany(mappedBy="Source", cascade= { javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH }, fetch=javax.persistence.FetchType.LAZY)
    private Collection<Sensor_appliesTo_PhysicalElement> appliesTo_PhysicalElement = new HashSet<Sensor_appliesTo_PhysicalElement>();
            
    /** See {@link #ATTRNAME_APPLIES_TO_SYSTEM}. */
    @com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData( isSource=true, isManyToManyWithProperties = true, excludeFromMetaData = false )
    @javax.persistence.OneToMany(mappedBy="Source", cascade= { javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH }, fetch=javax.persistence.FetchType.LAZY)
    private Collection<Sensor_appliesTo_System> appliesTo_System = new HashSet<Sensor_appliesTo_System>();
        
    /** See {@link #ATTRNAME_PORT_CONTROLLER_CONTROLS}. */
    @com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData( isSource=false, isManyToManyWithProperties = true, excludeFromMetaData = false )
    @javax.persistence.OneToMany(mappedBy="Target", cascade= { javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH }, fetch=javax.persistence.FetchType.LAZY)
    private Collection<PortController_controls_Sensor> PortController_controls = new HashSet<PortController_controls_Sensor>();

    // ************************************************************************
    // Static initialization code.
    // ************************************************************************

    static
    {
        // Build up a list of the properties in this object, inherited ones first.  The list is exposed unmodifiable.
        List<String> list = new ArrayList<String>();
        // Inherited names come first. LogicalDevice's list is complete here because a superclass
        // is initialized before its subclass.
        list.addAll(LogicalDevice.getStaticPropertyNames());

        // List all properties that exist in this object.  Order is immportant.
        list.add(ATTRNAME_SENSOR_TYPE);
        list.add(ATTRNAME_CURRENT_STATE);
        list.add(ATTRNAME_POLLING_INTERVAL);

        // Only the inherited names and the three attributes are listed. The four relationship
        // names are handled by getProperty and setProperty but do not appear here. Wrapping the
        // list prevents any caller of getStaticPropertyNames from changing it.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(list);
    }
    
    
    /**
    * Creates a new Sensor and records its object type and class name in the base class.
    */
    public Sensor()
    {
        // Set this object's class type in the base class
        super.setProperty("ObjectType", OBJECT_TYPE);
        // This calls the base class's setProperty directly, bypassing this class's override, which
        // handles neither name.
        super.setProperty("Classname", CLASSNAME);
    }
    
    
    /**
    * Retrieves the property specified.
    *
    * @param propertyName   The name of the property to get.  This may be any property name returned by getPropertyNames in this object.
    * @return  The object associated with the specified property, which may be null if the property is not set.
    */
    @Override
    public Object getProperty( String propertyName )
    {
        // Names are matched ignoring case, so "sensortype" selects this attribute. A null name
        // matches none of these checks.
        if( ATTRNAME_SENSOR_TYPE.equalsIgnoreCase( propertyName ) )
        {
            // The ordinal is returned as an Integer, not the enum, so the value can be passed back
            // to setProperty. The result is null when no type is set.
            if (pcGetSensorType(this) != null) {
            	return pcGetSensorType(this).ordinal();
            } else {
            	return null;
            }
        }
        if( ATTRNAME_CURRENT_STATE.equalsIgnoreCase( propertyName ) )
        {
            return pcGetCurrentState(this);
        }
        if( ATTRNAME_POLLING_INTERVAL.equalsIgnoreCase( propertyName ) )
        {
            return pcGetPollingInterval(this);
        }
        if( ATTRNAME_APPLIES_TO_LOGICAL_DEVICE.equalsIgnoreCase( propertyName ) )
        {
            return getappliesTo_LogicalDevice();
        }
        if( ATTRNAME_APPLIES_TO_PHYSICAL_ELEMENT.equalsIgnoreCase( propertyName ) )
        {
            return getappliesTo_PhysicalElement();
        }
        if( ATTRNAME_APPLIES_TO_SYSTEM.equalsIgnoreCase( propertyName ) )
        {
            return getappliesTo_System();
        }
        if( ATTRNAME_PORT_CONTROLLER_CONTROLS.equalsIgnoreCase( propertyName ) )
        {
            return getPortController_controls();
        }

        // Any name not matched above, including null, is resolved by the base class.
        return super.getProperty(propertyName);
    }


    /**
    * Gets the string representation of the property specified, as provided by the base class.
    *
    * @param propertyName   The name of the property to get.  This may be any property name returned by getPropertyNames in this object.
    * @return               The String representation of the property value.
    */
    @Override
    public String getPropertyString( String propertyName )
    {
        // This is pure delegation, so formatting of every attribute, including the SensorType
        // ordinal, is decided by the base class.
        return super.getPropertyString(propertyName);
    }


    /**
    * Sets a property to be the specified object.
    *
    * @param propertyName The name of the property to set.  This may be any property name returned by
    *        {@link #getPropertyNames} in this object.
    * @param propertyValue The object to associate with the specified property.
    */
    @Override
    public void setProperty( String propertyName, Object propertyValue )
    {
        if( ATTRNAME_SENSOR_TYPE.equalsIgnoreCase( propertyName ) )
        {
            if (propertyValue != null) {
            	// A non-null value must be an Integer ordinal. Any other type throws
            	// ClassCastException, and a value outside 0 to 24 throws
            	// ArrayIndexOutOfBoundsException. For example, 2 sets _Temperature.
            	Integer intValue = (Integer) propertyValue;
            	this.pcSetSensorType(this, ENUM_SensorType.values()[intValue.intValue()]);
            	return;
            } else {
            	this.pcSetSensorType(this, null);
            }
        }
        if( ATTRNAME_CURRENT_STATE.equalsIgnoreCase( propertyName ) )
        {
            this.pcSetCurrentState(this, (String) propertyValue );
            return;
        }
        if( ATTRNAME_POLLING_INTERVAL.equalsIgnoreCase( propertyName ) )
        {
            this.pcSetPollingInterval(this, (Long) propertyValue );
            return;
        }
        if( ATTRNAME_APPLIES_TO_LOGICAL_DEVICE.equalsIgnoreCase( propertyName ) )
        {
            // The value must be a Collection, or the cast throws ClassCastException.
            this.setappliesTo_LogicalDevice((Collection<Sensor_appliesTo_LogicalDevice>) propertyValue);
            return;
        }
        if( ATTRNAME_APPLIES_TO_PHYSICAL_ELEMENT.equalsIgnoreCase( propertyName ) )
        {
            this.setappliesTo_PhysicalElement((Collection<Sensor_appliesTo_PhysicalElement>) propertyValue);
            return;
        }
        if( ATTRNAME_APPLIES_TO_SYSTEM.equalsIgnoreCase( propertyName ) )
        {
            this.setappliesTo_System((Collection<Sensor_appliesTo_System>) propertyValue);
            return;
        }
        if( ATTRNAME_PORT_CONTROLLER_CONTROLS.equalsIgnoreCase( propertyName ) )
        {
            this.setPortController_controls((Collection<PortController_controls_Sensor>) propertyValue);
            return;
        }

        // Not one of the values for this class. See if base class has it.
        super.setProperty(propertyName, propertyValue);
    }

    /**
     * Add a specified collection to the specified property.
     *
     * @param propertyName
     *            The name of the property to add to.  This may be any property name returned by
     *            {@link #getPropertyNames} in this object.
     */
    @Override
    public void addCollection(String propertyName, Collection values) {
        if( ATTRNAME_APPLIES_TO_LOGICAL_DEVICE.equalsIgnoreCase( propertyName ) )
        {
            // Elements are added to the managed collection in place instead of replacing it, so
            // existing members stay. Reading through the pc accessor lets the manager load the
            // collection first.
            pcGetappliesTo_LogicalDevice(this).addAll(values);
            return;
        }
        if( ATTRNAME_APPLIES_TO_PHYSICAL_ELEMENT.equalsIgnoreCase( propertyName ) )
        {
            pcGetappliesTo_PhysicalElement(this).addAll(values);
            return;
        }
        if( ATTRNAME_APPLIES_TO_SYSTEM.equalsIgnoreCase( propertyName ) )
        {
            pcGetappliesTo_System(this).addAll(values);
            return;
        }
        if( ATTRNAME_PORT_CONTROLLER_CONTROLS.equalsIgnoreCase( propertyName ) )
        {
            pcGetPortController_controls(this).addAll(values);
            return;
        }
        // Names other than the four relationships, including the three attributes, go to the base
        // class.
        super.addCollection(propertyName, values);
    }

    /**
     * Remove a specified collection from the specified property.
     *
     * @param propertyName
     *            The name of the property to remove from.  This may be any property name returned by
     *            {@link #getPropertyNames} in this object.
     */
    @Override
    public void removeCollection(String propertyName, Collection values) {

        if( ATTRNAME_APPLIES_TO_LOGICAL_DEVICE.equalsIgnoreCase( propertyName ) )
        {
            // Only the given elements are removed. Anything in values that is not present is
            // ignored by removeAll.
            pcGetappliesTo_LogicalDevice(this).removeAll(values);
            return;
        }
        if( ATTRNAME_APPLIES_TO_PHYSICAL_ELEMENT.equalsIgnoreCase( propertyName ) )
        {
            pcGetappliesTo_PhysicalElement(this).removeAll(values);
            return;
        }
        if( ATTRNAME_APPLIES_TO_SYSTEM.equalsIgnoreCase( propertyName ) )
        {
            pcGetappliesTo_System(this).removeAll(values);
            return;
        }
        if( ATTRNAME_PORT_CONTROLLER_CONTROLS.equalsIgnoreCase( propertyName ) )
        {
            pcGetPortController_controls(this).removeAll(values);
            return;
        }
        super.removeCollection(propertyName, values);
    } 

    
    /**
    * {@inheritDoc}
    */
    @Override
    public List<String> getPropertyNames()
    {
        // A fresh copy is returned on every call, so callers may modify the result without
        // affecting PROPERTY_NAME_LIST.
        return new ArrayList<String>( PROPERTY_NAME_LIST );
    }
    
    
    /**
    * @return Returns a static, unmodifiable, ordered list of property names defined in this and all inherited classes.
    */
    @SuppressWarnings("unused")
    protected static List<String> getStaticPropertyNames()
    {
        // The shared list is returned without copying. It is unmodifiable, so callers cannot
        // change it.
        return PROPERTY_NAME_LIST;
    }


    
    /**
    * See {@link #ATTRNAME_SENSOR_TYPE} for more information on this attribute.
    *
    * @return   Returns the sensorType.
    */
    public ENUM_SensorType getSensorType()
    {
        return pcGetSensorType(this);
    }

    /**
    * See {@link #ATTRNAME_SENSOR_TYPE} for more information on this attribute.
    *
    * @param sensorType   The sensorType to set.
    */
    public void setSensorType( ENUM_SensorType sensorType )
    {
        pcSetSensorType(this, sensorType);
    }
        
    /**
    * See {@link #ATTRNAME_CURRENT_STATE} for more information on this attribute.
    *
    * @return   Returns the currentState.
    */
    public String getCurrentState()
    {
        return pcGetCurrentState(this);
    }

    /**
    * See {@link #ATTRNAME_CURRENT_STATE} for more information on this attribute.
    *
    * @param currentState   The currentState to set.
    */
    public void setCurrentState( String currentState )
    {
        pcSetCurrentState(this, currentState);
    }
        
    /**
    * See {@link #ATTRNAME_POLLING_INTERVAL} for more information on this attribute.
    *
    * @return   Returns the pollingInterval.
    */
    public Long getPollingInterval()
    {
        return pcGetPollingInterval(this);
    }

    /**
    * See {@link #ATTRNAME_POLLING_INTERVAL} for more information on this attribute.
    *
    * @param pollingInterval   The pollingInterval to set.
    */
    public void setPollingInterval( Long pollingInterval )
    {
        pcSetPollingInterval(this, pollingInterval);
    }
        
    /**
    * See {@link #ATTRNAME_APPLIES_TO_LOGICAL_DEVICE} for more information on this attribute.
    *
    * @return   Return the relationships as a set of all Sensor_appliesTo_LogicalDevice objects.
    */
    public Collection<Sensor_appliesTo_LogicalDevice> getappliesTo_LogicalDevice()
    {
        return pcGetappliesTo_LogicalDevice(this);
    }

    /**
    * See {@link #ATTRNAME_APPLIES_TO_LOGICAL_DEVICE} for more information on this attribute.
    *
    * @param appliesToLogicalDevice   The relationships as a set of all Sensor_appliesTo_LogicalDevice objects to set.
    */
    public void setappliesTo_LogicalDevice( Collection<Sensor_appliesTo_LogicalDevice> appliesToLogicalDevice )
    {
        // The argument is copied into a fresh HashSet, so the entity never holds the caller's
        // collection and later changes to it are not seen. Elements equal to each other are kept
        // once, and a null argument throws NullPointerException.
        this.pcSetappliesTo_LogicalDevice(this, new HashSet<Sensor_appliesTo_LogicalDevice>(appliesToLogicalDevice));
    }
        
    /**
    * See {@link #ATTRNAME_APPLIES_TO_PHYSICAL_ELEMENT} for more information on this attribute.
    *
    * @return   Return the relationships as a set of all Sensor_appliesTo_PhysicalElement objects.
    */
    public Collection<Sensor_appliesTo_PhysicalElement> getappliesTo_PhysicalElement()
    {
        return pcGetappliesTo_PhysicalElement(this);
    }

    /**
    * See {@link #ATTRNAME_APPLIES_TO_PHYSICAL_ELEMENT} for more information on this attribute.
    *
    * @param appliesToPhysicalElement   The relationships as a set of all Sensor_appliesTo_PhysicalElement objects to set.
    */
    public void setappliesTo_PhysicalElement( Collection<Sensor_appliesTo_PhysicalElement> appliesToPhysicalElement )
    {
        this.pcSetappliesTo_PhysicalElement(this, new HashSet<Sensor_appliesTo_PhysicalElement>(appliesToPhysicalElement));
    }
        
    /**
    * See {@link #ATTRNAME_APPLIES_TO_SYSTEM} for more information on this attribute.
    *
    * @return   Return the relationships as a set of all Sensor_appliesTo_System objects.
    */
    public Collection<Sensor_appliesTo_System> getappliesTo_System()
    {
        return pcGetappliesTo_System(this);
    }

    /**
    * See {@link #ATTRNAME_APPLIES_TO_SYSTEM} for more information on this attribute.
    *
    * @param appliesToSystem   The relationships as a set of all Sensor_appliesTo_System objects to set.
    */
    public void setappliesTo_System( Collection<Sensor_appliesTo_System> appliesToSystem )
    {
        this.pcSetappliesTo_System(this, new HashSet<Sensor_appliesTo_System>(appliesToSystem));
    }
        
    /**
    * See {@link #ATTRNAME_PORT_CONTROLLER_CONTROLS} for more information on this attribute.
    *
    * @return   Return the relationships as a set of all PortController_controls_Sensor objects.
    */
    public Collection<PortController_controls_Sensor> getPortController_controls()
    {
        return pcGetPortController_controls(this);
    }

    /**
    * See {@link #ATTRNAME_PORT_CONTROLLER_CONTROLS} for more information on this attribute.
    *
    * @param portControllerControls   The relationships as a set of all PortController_controls_Sensor objects to set.
    */
    public void setPortController_controls( Collection<PortController_controls_Sensor> portControllerControls )
    {
        this.pcSetPortController_controls(this, new HashSet<PortController_controls_Sensor>(portControllerControls));
    }

    // ************************************************************************
    // The following code is added by the OpenJPA enhancer or bytecode enhancer, which does bytecode enhancement on all
    // defined persistent fields.
    // ************************************************************************

    @SuppressWarnings("unchecked")
    static Class logicalDeviceClass;
    @SuppressWarnings("unchecked")
    static Class stringClass;
    @SuppressWarnings("unchecked")
    static Class longClass;
    @SuppressWarnings("unchecked")
    static Class collectionClass;
    @SuppressWarnings("unchecked")
    static Class enumSensorTypeClass;
    @SuppressWarnings("unchecked")
    static Class sensorClass;

    /**
     * Registration constructs a Sensor while the class is still initializing. Because this block
     * comes after the one that builds PROPERTY_NAME_LIST, that list is already set at that point.
     */
    static
    {
        pcRegisterClass();
    }

    /**
     * Return the count of managed fields, including those of the super classes.
     *
     */
    protected static int pcGetManagedFieldCount()
    {
        // The 7 must equal the length of pcFieldNames. Subclasses start their own indices after
        // this total, so a wrong count shifts every subclass field.
        return 7 + LogicalDevice.pcGetManagedFieldCount();
    }


    /**
     * Register the class with JPA.
     */
    @SuppressWarnings("unchecked")
    private static void pcRegisterClass()
    {
        // Get persistent field info.
        pcInheritedFieldCount = LogicalDevice.pcGetManagedFieldCount();
        pcPCSuperclass = (logicalDeviceClass != null) ? logicalDeviceClass
        : (logicalDeviceClass = classForName("com.ibm.usmi.datamodel.device.LogicalDevice"));
        // The position in this array is each field's relative index: CurrentState 0,
        // PollingInterval 1, PortController_controls 2, SensorType 3, appliesTo_LogicalDevice 4,
        // appliesTo_PhysicalElement 5, appliesTo_System 6. The names are sorted alphabetically,
        // not in declaration order. The same indices are hard-coded in the switch statements of
        // pcReplaceField, pcProvideField and pcCopyField and in the "+ n" offsets of the pc
        // accessors, so all of them must change together.
        pcFieldNames = new String[] { "CurrentState", "PollingInterval", "PortController_controls", "SensorType",
        		"appliesTo_LogicalDevice", "appliesTo_PhysicalElement", "appliesTo_System" };
        // Types are parallel to pcFieldNames, with java.util.Collection repeated once for each of
        // the four relationship fields. Each Class is looked up only on first use and then cached
        // in its static field. The nested enum is named by its binary name with '$'.
        pcFieldTypes = new Class[] { (stringClass != null) ? stringClass
        : (stringClass = classForName("java.lang.String")), (longClass != null) ? longClass
        : (longClass = classForName("java.lang.Long")),(collectionClass != null) ? collectionClass
        : (collectionClass = classForName("java.util.Collection")), (enumSensorTypeClass != null) ? enumSensorTypeClass
        : (enumSensorTypeClass = classForName("com.ibm.usmi.datamodel.device.Sensor$ENUM_SensorType")),	(collectionClass != null) ? collectionClass
        : (collectionClass = classForName("java.util.Collection")),(collectionClass != null) ? collectionClass
        : (collectionClass = classForName("java.util.Collection")), (collectionClass != null) ? collectionClass
        : (collectionClass = classForName("java.util.Collection")) };
        // One flag byte per entry of pcFieldNames, in the same order. The three basic fields share
        // one value and the four relationship collections share another.
        pcFieldFlags = new byte[] { 26, 26, 5, 26, 5, 5, 5 };
        // The last argument is a prototype instance built during class initialization, so the
        // constructor must not depend on static state declared later in the file. The alias
        // "Sensor" matches the entity name given in @Entity.
        PCRegistry.register((sensorClass != null) ? sensorClass : (sensorClass = classForName("com.ibm.usmi.datamodel.device.Sensor")),
        pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Sensor", new Sensor());
    }


    @Override
    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }


    /**
     * The checked ClassNotFoundException becomes an Error, so a missing class fails the
     * initialization of Sensor without requiring a throws clause in a static initializer.
     */
    static Class classForName(final String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    /**
     * Reset all fields to default values as defined by the java type.
     */
    @Override
    protected void pcClearFields()
    {
        super.pcClearFields();
        CurrentState = null;
        PollingInterval = null;
        // After clearing, the four relationship collections are null rather than empty. Their
        // getters return null, and addCollection and removeCollection throw NullPointerException
        // until the field is set again.
        PortController_controls = null;
        SensorType = null;
        appliesTo_LogicalDevice = null;
        appliesTo_PhysicalElement = null;
        appliesTo_System = null;
    }

    /**
     * These five fields are assigned by pcRegisterClass from the static block above, which runs
     * first because static initializers execute in textual order. They must stay without
     * initializers. An initializer here would run afterwards and overwrite the registered values.
     */
    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;


    /**
     * Creates a new instance managed by the given state manager, with key fields copied from the object id.
     *
     * @param sm    The state manager of the new instance.
     * @param oid   The object id to copy key fields from.
     * @param clear Whether to clear the fields of the new instance.
     * @return The new instance.
     */
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
    {
        Sensor result = new Sensor();
        // When clear is true, the empty HashSets created by the field initializers are replaced by
        // null. The fields are written directly, before any state manager is attached.
        if (clear)
        {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }


    /**
     * Creates a new instance managed by the given state manager.
     *
     * @param sm    The state manager of the new instance.
     * @param clear Whether to clear the fields of the new instance.
     * @return The new instance.
     */
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
    {
        Sensor result = new Sensor();
        if (clear)
        {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }


    /**
     * Update the state of the field at <code>fieldIndex</code>.
     *
     * @param fieldIndex
     */
    @Override
    public void pcReplaceField(final int fieldIndex)
    {
      // Indices below pcInheritedFieldCount belong to LogicalDevice or its ancestors and are
      // delegated. For example, if LogicalDevice manages 20 fields, index 23 gives i = 3 and
      // replaces SensorType.
      int i = fieldIndex - pcInheritedFieldCount;
      if (i < 0)
      {
        super.pcReplaceField(fieldIndex);
        return;
      }
      switch (i)
      {
        case 0:
          // CurrentState uses the String-specific call and every other field the Object call,
          // matching the types registered in pcFieldTypes.
          CurrentState = pcStateManager.replaceStringField(this, fieldIndex);
          return;
        case 1:
          PollingInterval = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
          return;
          case 2:
            PortController_controls = (Collection) pcStateManager.replaceObjectField(this, fieldIndex);
            return;
          case 3:
            SensorType = (ENUM_SensorType) pcStateManager.replaceObjectField(this, fieldIndex);
            return;
          case 4:
            appliesTo_LogicalDevice = (Collection<Sensor_appliesTo_LogicalDevice>) pcStateManager.replaceObjectField(this, fieldIndex);
            return;
          case 5:
            appliesTo_PhysicalElement = (Collection<Sensor_appliesTo_PhysicalElement>) pcStateManager.replaceObjectField(this, fieldIndex);
            return;
          case 6:
            appliesTo_System = (Collection<Sensor_appliesTo_System>) pcStateManager.replaceObjectField(this, fieldIndex);
            return;
          default:
            // An index past the last local field, i greater than 6, is rejected rather than
            // ignored.
            throw new IllegalArgumentException();
      }
    }


    /**
     * Update the state of the fields specified in <code>fields</code>.
     *
     * @param fields An array of field indices.
     */
    @Override
    public void pcReplaceFields(final int[] fields)
    {
      // Fields are replaced one at a time, in the order given. An out-of-range index throws only
      // after earlier fields have already been replaced.
      for (int i = 0; i < fields.length; i++)
      {
        pcReplaceField(fields[i]);
      }
    }


    /**
     * Provide the state of the field at <code>fieldIndex</code> to the <code>StateManager</code>.
     *
     * @param fieldIndex An index into the <code>pcFieldNames</code> array.
     */
    @Override
    public void pcProvideField(final int fieldIndex)
    {
      // This is the same index translation as in pcReplaceField. The case numbers must stay
      // identical in both methods.
      int i = fieldIndex - pcInheritedFieldCount;
      if (i < 0)
      {
        super.pcProvideField(fieldIndex);
        return;
      }
      switch (i)
      {
        case 0:
          pcStateManager.providedStringField(this, fieldIndex, CurrentState);
          return;
        case 1:
          pcStateManager.providedObjectField(this, fieldIndex, PollingInterval);
          return;
        case 2:
          pcStateManager.providedObjectField(this, fieldIndex, PortController_controls);
          return;
        case 3:
          pcStateManager.providedObjectField(this, fieldIndex, SensorType);
          return;
        case 4:
          pcStateManager.providedObjectField(this, fieldIndex, appliesTo_LogicalDevice);
          return;
        case 5:
          pcStateManager.providedObjectField(this, fieldIndex, appliesTo_PhysicalElement);
          return;
        case 6:
          pcStateManager.providedObjectField(this, fieldIndex, appliesTo_System);
          return;
        default:
          throw new IllegalArgumentException();
      }
    }


    /**
     * Provide <code>StateManager</code> with the specified fields.
     *
     * @param fields An array of field indices into <code>pcFieldNames</code>.
     */
    @Override
    public void pcProvideFields(final int[] fields)
    {
      // Fields are provided in the order given. An out-of-range index throws after earlier fields
      // have already been provided.
      for (int i = 0; i < fields.length; i++)
      {
        pcProvideField(fields[i]);
      }
    }


    /**
     * Set this instances fields with the value of the field in another object.
     *
     * @param other
     * @param fieldIndex
     */
    protected void pcCopyField(final Sensor other, final int fieldIndex)
    {
      // References are copied, not contents, so after a copy both instances share the same
      // collection objects.
      int i = fieldIndex - pcInheritedFieldCount;
      if (i < 0)
      {
        super.pcCopyField(other, fieldIndex);
        return;
      }
      switch (i)
      {
        case 0:
          CurrentState = other.CurrentState;
          return;
        case 1:
          PollingInterval = other.PollingInterval;
          return;
        case 2:
          PortController_controls = other.PortController_controls;
          return;
        case 3:
          SensorType = other.SensorType;
          return;
        case 4:
          appliesTo_LogicalDevice = other.appliesTo_LogicalDevice;
          return;
        case 5:
          appliesTo_PhysicalElement = other.appliesTo_PhysicalElement;
          return;
        case 6:
          appliesTo_System = other.appliesTo_System;
          return;
          default:
            throw new IllegalArgumentException();
            }
          }


    /**
     * Set this instances fields with the fields in <code>other</code> specified.
     *
     * @param other The other <code>Sensor</code> to copy from; it must share this instance's state manager.
     * @param fields An array of field indices into <code>pcFieldNames</code>.
     */
    @Override
    public void pcCopyFields(final Object other, final int[] fields)
    {
      Sensor o = (Sensor) other;
      // Both instances must share one state manager, and it must not be null. Two unmanaged
      // instances pass this check and then fail the next one with IllegalStateException.
      if (o.pcStateManager != pcStateManager)
      {
        throw new IllegalArgumentException();
      }
      if (pcStateManager == null)
      {
        throw new IllegalStateException();
      }
      for (int i = 0; i < fields.length; i++)
      {
        pcCopyField(o, fields[i]);
      }
    }

    private final static String pcGetCurrentState(final Sensor instance)
    {
      // An instance with no state manager reads the field directly. A managed one first reports
      // the access so the manager can load the field, which matters for the LAZY relationship
      // collections.
      if (instance.pcStateManager == null)
      {
        return instance.CurrentState;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
      return instance.CurrentState;
    }


    private final static void pcSetCurrentState(final Sensor instance, final String val)
    {
      if (instance.pcStateManager == null)
      {
        instance.CurrentState = val;
      }
      else
      {
        // When managed, the field is not assigned here. The manager receives the old and new
        // values and is responsible for recording the change and storing the new value.
        instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 0, instance.CurrentState, val, 0);
      }
    }


    private final static Long pcGetPollingInterval(final Sensor instance)
    {
      if (instance.pcStateManager == null)
      {
        return instance.PollingInterval;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
      return instance.PollingInterval;
    }

    private final static void pcSetPollingInterval(final Sensor instance, final Long val)
    {
      if (instance.pcStateManager == null)
      {
        instance.PollingInterval = val;
      }
      else
      {
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.PollingInterval, val, 0);
      }
    }

    private final static Collection pcGetPortController_controls(final Sensor instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.PortController_controls;
        }
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return instance.PortController_controls;
    }

    private final static void pcSetPortController_controls(final Sensor instance, final Collection val)
    {
        if (instance.pcStateManager == null)
        {
            instance.PortController_controls = val;
        }
        else
        {
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2, instance.PortController_controls, val, 0);
        }
    }

    private final static ENUM_SensorType pcGetSensorType(final Sensor instance)
    {
      if (instance.pcStateManager == null)
      {
        return instance.SensorType;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 3);
      return instance.SensorType;
    }

    private final static void pcSetSensorType(final Sensor instance, final ENUM_SensorType val)
    {
      if (instance.pcStateManager == null)
      {
        instance.SensorType = val;
      }
      else
      {
        // The enum constant itself is handed to the manager. Conversion to the ordinal column is
        // left to the ORDINAL mapping.
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 3, instance.SensorType, val, 0);
      }
    }


    private final static Collection pcGetappliesTo_LogicalDevice(final Sensor instance)
    {
      if (instance.pcStateManager == null)
      {
        return instance.appliesTo_LogicalDevice;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 4);
      return instance.appliesTo_LogicalDevice;
    }

    private final static void pcSetappliesTo_LogicalDevice(final Sensor instance, final Collection val)
    {
            if (instance.pcStateManager == null)
            {
                instance.appliesTo_LogicalDevice = val;
            }
            else
            {
                instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 4, instance.appliesTo_LogicalDevice, val, 0);
            }
        }

    private final static Collection pcGetappliesTo_PhysicalElement(final Sensor instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.appliesTo_PhysicalElement;
        }
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 5);
        return instance.appliesTo_PhysicalElement;
    }

    private final static void pcSetappliesTo_PhysicalElement(final Sensor instance, final Collection val)
    {
        if (instance.pcStateManager == null)
        {
            instance.appliesTo_PhysicalElement = val;
        }
        else
        {
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 5, instance.appliesTo_PhysicalElement, val, 0);
        }
    }

    private final static Collection pcGetappliesTo_System(final Sensor instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.appliesTo_System;
        }
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 6);
        return instance.appliesTo_System;
    }

    private final static void pcSetappliesTo_System(final Sensor instance, final Collection val)
    {
        if (instance.pcStateManager == null)
        {
            instance.appliesTo_System = val;
        }
        else
        {
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 6, instance.appliesTo_System, val, 0);
        }
    }

    
      
    // ********************************************************************************************************************************
    // Local methods down here.
    // ********************************************************************************************************************************
    
    /**
    * {@inheritDoc}
    */
    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append( super.toString() );        
        
        // Only the three attributes are printed after the base class's text. The relationship
        // collections are not included.
        sb.append( "\n\t" ).append( ATTRNAME_SENSOR_TYPE ).append( ": " ).append( getPropertyString( ATTRNAME_SENSOR_TYPE ) );
        sb.append( "\n\t" ).append( ATTRNAME_CURRENT_STATE ).append( ": " ).append( getPropertyString( ATTRNAME_CURRENT_STATE ) );
        sb.append( "\n\t" ).append( ATTRNAME_POLLING_INTERVAL ).append( ": " ).append( getPropertyString( ATTRNAME_POLLING_INTERVAL ) );
        
        return sb.toString();
    }
    
    
}

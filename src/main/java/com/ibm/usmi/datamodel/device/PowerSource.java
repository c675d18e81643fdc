package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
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

// @formatter:off

@Copyright(
    "\n\nLicensed Materials - Property of Example Vendor\n\n"+
    "(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\n"+
    "US Government Users Restricted Rights - Use, duplication or\n"
    +"disclosure restricted by GSA ADP Schedule Contract with\n"
    +"Example Vendor.\n\n\n")
@Entity(name="PowerSource")
@Table(name="SM_PowerSource")
@Inheritance(strategy=InheritanceType.JOINED)
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@DiscriminatorValue("156")
@AbstractWithTable("true")

@Hidden
@Category("Device")
public class PowerSource extends LogicalDevice implements PersistenceCapable {

    /**
     * CIM Class name.
     */
    public static final String OBJECT_TYPE = "PowerSource";
                                                          
    /**
     * Fully qualified Java Class name.
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.PowerSource";

	/**
	 * <p>
	 * JavaBeans property name for <code>CIM PowerSource.RatedMaxOutputPower</code>.
	 * <p>
	 * Class: PowerSource
	 * Property: RatedMaxOutputPower
	 * Java Type: Long
	 * Original CIM Type: uint32
	 */
	public static final String ATTRNAME_RATED_MAX_OUTPUT_POWER     = "RatedMaxOutputPower";

	/**
	 * <p>
	 * JavaBeans property name for <code>CIM PowerSource.OutputPowerUnits</code>.
	 * <p>
	 * Class: PowerSource
	 * Property: OutputPowerUnits
	 * Java Type: String
	 * Original CIM Type: string
	 */
	public static final String ATTRNAME_OUTPUT_POWER_UNITS     = "OutputPowerUnits";

	/**
	 * <p>
	 * JavaBeans property name for <code>CIM PowerSource.IsACOutput</code>.
	 * <p>
	 * Class: PowerSource
	 * Property: IsACOutput
	 * Java Type: Boolean
	 * Original CIM Type: boolean
	 */
	public static final String ATTRNAME_IS_ACOUTPUT     = "IsACOutput";

	/**
	 * <p>
	 * JavaBeans property name for <code>CIM PowerSource.Switchable</code>.
	 * <p>
	 * Class: PowerSource
	 * Property: Switchable
	 * Java Type: Boolean
	 * Original CIM Type: boolean
	 */
	public static final String ATTRNAME_SWITCHABLE     = "Switchable";

    /**
	 * <p>
	 * JavaBeans property name for <code>CIM PowerSource.suppliesPowerTo_LogicalDevice</code>.
	 */
    
    public static final String ATTRNAME_SUPPLIES_POWER_TO_LOGICAL_DEVICE = "suppliesPowerTo_LogicalDevice";

	/**
	 * <p>
	 * JavaBeans property name for <code>CIM PowerSource.suppliesPowerTo_PhysicalElement</code>.
	 */
    
	public static final String ATTRNAME_SUPPLIES_POWER_TO_PHYSICAL_ELEMENT = "suppliesPowerTo_PhysicalElement";

	/**
	 * <p>
	 * JavaBeans property name for <code>CIM PowerSource.suppliesPowerTo_System</code>.
	 */
    
	public static final String ATTRNAME_SUPPLIES_POWER_TO_SYSTEM = "suppliesPowerTo_System";

	/**
	 * Immutable List of JavaBeans attribute names.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
    
    // Static Constructor to initialize additional attribute names
	static 
    {
        // Instantiate list of all JavaBeans attribute names
		List<String> propNames = new ArrayList<String>();
		// Parent names come first, then this level's. Calling the static method makes sure
		// LogicalDevice is initialized before its list is read.
		propNames.addAll(LogicalDevice.getStaticPropertyNames());

        // All property names from this level
		propNames.add(ATTRNAME_RATED_MAX_OUTPUT_POWER);
		propNames.add(ATTRNAME_OUTPUT_POWER_UNITS);
		propNames.add(ATTRNAME_IS_ACOUTPUT);
		propNames.add(ATTRNAME_SWITCHABLE);

        // This list is shared by all instances and cannot be modified. The three suppliesPowerTo
        // names are never added, so getPropertyNames does not list them, even though getProperty
        // and setProperty accept them.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}


	/**
	 * <p>
	 * CIM Class Attribute <code>CIM PowerSource.RatedMaxOutputPower</code>.
	 * Java Type: Long
	 * Original CIM Type: uint32
	 */
    @Basic
    @OriginalType(value="uint32")
    @Unsigned
    @Column(name=ATTRNAME_RATED_MAX_OUTPUT_POWER)
	private Long RatedMaxOutputPower;
    
	/**
	 * <p>
	 * CIM Class Attribute <code>CIM PowerSource.OutputPowerUnits</code>.
	 * Java Type: String
	 * Original CIM Type: string
	 */
    @Basic
    @OriginalType(value="string")
    @Column(name=ATTRNAME_OUTPUT_POWER_UNITS,length=256)
	private String OutputPowerUnits;
    
	/**
	 * <p>
	 * CIM Class Attribute <code>CIM PowerSource.IsACOutput</code>.
	 * Java Type: Boolean
	 * Original CIM Type: boolean
	 */
    @Basic
    @OriginalType(value="boolean")
    @Column(name=ATTRNAME_IS_ACOUTPUT)
	private Boolean IsACOutput;
	/**
	 * <p>
	 * CIM Class Attribute <code>CIM PowerSource.Switchable</code>.
	 * Java Type: Boolean
	 * Original CIM Type: boolean
	 */
    @Basic
    @OriginalType(value="boolean")
    @Column(name=ATTRNAME_SWITCHABLE)
	private Boolean Switchable;
    
    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
    @OneToMany(mappedBy="Source",fetch=FetchType.LAZY, cascade=
    {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH} )
	private Collection<PowerSource_suppliesPowerTo_LogicalDevice> suppliesPowerTo_LogicalDevice = new HashSet<PowerSource_suppliesPowerTo_LogicalDevice>();

    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
    @OneToMany(mappedBy="Source",fetch=FetchType.LAZY, cascade=
    {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH} )
	private Collection<PowerSource_suppliesPowerTo_PhysicalElement> suppliesPowerTo_PhysicalElement = new HashSet<PowerSource_suppliesPowerTo_PhysicalElement>();

    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
    @OneToMany(mappedBy="Source",fetch=FetchType.LAZY, cascade=
    {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH} )
	private Collection<PowerSource_suppliesPowerTo_System> suppliesPowerTo_System = new HashSet<PowerSource_suppliesPowerTo_System>();

    
    /**
     * <p>
     * Instantiate a default instance of this CIM top class with all 
     * CIM properties unset or defaulted to null.
     * <p>
     */
    public PowerSource() 
    {
        // These two values are set through the parent's setProperty, because this class's
        // setProperty does not match either name and would only pass them on.
        super.setProperty("ObjectType", OBJECT_TYPE);
	    super.setProperty("Classname",CLASSNAME);
	}


    /**
     * Retrieve a named property's value.
     * 
     * @param sPropertyName string containing the case-insensitive property name.
     * @return Object representing the named property's value. 
     */
    public Object getProperty(String sPropertyName) 
    {
    	// Names are matched ignoring case, and any name not matched here goes to the parent. A
    	// null name throws NullPointerException at the first comparison.
    	if ( sPropertyName.equalsIgnoreCase(ATTRNAME_RATED_MAX_OUTPUT_POWER) )
            return pcGetRatedMaxOutputPower(this);
    	else if ( sPropertyName.equalsIgnoreCase(ATTRNAME_OUTPUT_POWER_UNITS) )
            return pcGetOutputPowerUnits(this);
    	else if ( sPropertyName.equalsIgnoreCase(ATTRNAME_IS_ACOUTPUT) )
            return pcGetIsACOutput(this);
    	else if ( sPropertyName.equalsIgnoreCase(ATTRNAME_SWITCHABLE) )
            return pcGetSwitchable(this);

    	else if (sPropertyName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_LOGICAL_DEVICE))
    		return getsuppliesPowerTo_LogicalDevice();
    	else if (sPropertyName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_PHYSICAL_ELEMENT))
    		return getsuppliesPowerTo_PhysicalElement();
    	else if (sPropertyName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_SYSTEM))
    		return getsuppliesPowerTo_System();    	
    	else
            return super.getProperty(sPropertyName);
    }

    /**
     * Nothing is added at this level. The result comes entirely from the parent's
     * getPropertyString.
     */
    public String getPropertyString(String sPropertyName) 
    {
    	String value = super.getPropertyString(sPropertyName);;
    	return value;
    }    
    
    /**
     * Set a named property's value.
     * 
     * @param sPropertyName string containing the case-insensitive property name, no embedded spaces.
     * @param oPropertyValue Object representing the named property's value. 
     */
    public void setProperty(String sPropertyName, Object oPropertyValue) 
    {
    	// Each value is cast to the field's type, so a value of the wrong type throws
    	// ClassCastException, while null passes and clears the field. The collection setters copy
    	// their argument into a new HashSet, so a null collection throws NullPointerException.
    	if ( sPropertyName.equalsIgnoreCase(ATTRNAME_RATED_MAX_OUTPUT_POWER) )
    		pcSetRatedMaxOutputPower(this, (Long)oPropertyValue);
    	else if ( sPropertyName.equalsIgnoreCase(ATTRNAME_OUTPUT_POWER_UNITS) )
    		pcSetOutputPowerUnits(this, (String)oPropertyValue);
    	else if ( sPropertyName.equalsIgnoreCase(ATTRNAME_IS_ACOUTPUT) )
    		pcSetIsACOutput(this, (Boolean)oPropertyValue);
    	else if ( sPropertyName.equalsIgnoreCase(ATTRNAME_SWITCHABLE) )
    		pcSetSwitchable(this, (Boolean)oPropertyValue);    	

    	else if (sPropertyName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_LOGICAL_DEVICE))
    		setsuppliesPowerTo_LogicalDevice((Collection<PowerSource_suppliesPowerTo_LogicalDevice>) oPropertyValue);
    	else if (sPropertyName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_PHYSICAL_ELEMENT))
    		setsuppliesPowerTo_PhysicalElement((Collection<PowerSource_suppliesPowerTo_PhysicalElement>) oPropertyValue);
    	else if (sPropertyName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_SYSTEM))
    		setsuppliesPowerTo_System((Collection<PowerSource_suppliesPowerTo_System>) oPropertyValue);    	

    	else
    		super.setProperty(sPropertyName,oPropertyValue);
    }

	/**
	 * Add all the values in the <code>values</code> collection
	 * to the collection assigned to the top class's property named <code>sCollectionName</code>.
	 * 
	 * @param sCollectionName String containing the name of a collection 
	 * @param values Collection of zero or more objects. 
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void addCollection(String sCollectionName, Collection values)
	{
		// This adds to the live relationship collection, read through the accessor so a state
		// manager can load it first. Element types are not checked. Duplicates collapse only as
		// far as the stored collection's own rules allow.
		if (sCollectionName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_LOGICAL_DEVICE))
			pcGetsuppliesPowerTo_LogicalDevice(this).addAll(values);
		else if (sCollectionName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_PHYSICAL_ELEMENT))
			pcGetsuppliesPowerTo_PhysicalElement(this).addAll(values);
		else if (sCollectionName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_SYSTEM))
			pcGetsuppliesPowerTo_System(this).addAll(values);
		else
			super.addCollection(sCollectionName,values);
	}	
	
	
	/**
	 * Remove all the values in the <code>values</code> collection
	 * from the collection assigned to the top class's property named <code>sCollectionName</code>.
	 * 
	 * @param sCollectionName String containing the name of a collection 
	 * @param values Collection of zero or more objects. 
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void removeCollection(String sCollectionName, Collection values)
	{
		if (sCollectionName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_LOGICAL_DEVICE))
			pcGetsuppliesPowerTo_LogicalDevice(this).removeAll(values);
		else if (sCollectionName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_PHYSICAL_ELEMENT))
			pcGetsuppliesPowerTo_PhysicalElement(this).removeAll(values);
		else if (sCollectionName.equalsIgnoreCase(ATTRNAME_SUPPLIES_POWER_TO_SYSTEM))
			pcGetsuppliesPowerTo_System(this).removeAll(values);
		else
			super.removeCollection(sCollectionName,values);
	}	


    /**
	 * Retrieve the list of all JavaBeans property names of this class.
	 * 
	 * @return List<String> object containing a modifiable copy of all property names.
	 */
	public List<String> getPropertyNames()
	{
		// This returns a fresh copy each time, so callers may change it without touching the
		// shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * This returns the shared unmodifiable list itself. Callers must copy it before adding names,
	 * as the static block does with LogicalDevice's list.
	 */
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}	
    
	/**
	 * Return the current value of property 'RatedMaxOutputPower'.
	 *
	 * @return Long containing the current value of property 'RatedMaxOutputPower'
	 */
	public Long getRatedMaxOutputPower()
	{		
		// Reading through pcGet lets an attached state manager load or track the field. Reading
		// the field directly would skip that.
		return pcGetRatedMaxOutputPower(this);
	}
	/**
	 * Set the value of property 'RatedMaxOutputPower' to <code>RatedMaxOutputPower</code>.
	 *
	 * @param RatedMaxOutputPower Long containing the new value of property 'RatedMaxOutputPower'
	 */
	public void setRatedMaxOutputPower(Long RatedMaxOutputPower)
	{
		// Writing through pcSet lets an attached state manager record the change.
		pcSetRatedMaxOutputPower(this, RatedMaxOutputPower);
	}
	/**
	 * Return the current value of property 'OutputPowerUnits'.
	 *
	 * @return String containing the current value of property 'OutputPowerUnits'
	 */
	public String getOutputPowerUnits()
	{		
		return pcGetOutputPowerUnits(this);
	}
	/**
	 * Set the value of property 'OutputPowerUnits' to <code>OutputPowerUnits</code>.
	 *
	 * @param OutputPowerUnits String containing the new value of property 'OutputPowerUnits'
	 */
	public void setOutputPowerUnits(String OutputPowerUnits)
	{
		pcSetOutputPowerUnits(this, OutputPowerUnits);
	}
	/**
	 * Return the current value of property 'IsACOutput'.
	 *
	 * @return Boolean containing the current value of property 'IsACOutput'
	 */
	public Boolean getIsACOutput()
	{		
		return pcGetIsACOutput(this);
	}
	/**
	 * Set the value of property 'IsACOutput' to <code>IsACOutput</code>.
	 *
	 * @param IsACOutput Boolean containing the new value of property 'IsACOutput'
	 */
	public void setIsACOutput(Boolean IsACOutput)
	{
		pcSetIsACOutput(this, IsACOutput);
	}
	/**
	 * Return the current value of property 'Switchable'.
	 *
	 * @return Boolean containing the current value of property 'Switchable'
	 */
	public Boolean getSwitchable()
	{		
		return pcGetSwitchable(this);
	}
	/**
	 * Set the value of property 'Switchable' to <code>Switchable</code>.
	 *
	 * @param Switchable Boolean containing the new value of property 'Switchable'
	 */
	public void setSwitchable(Boolean Switchable)
	{
		pcSetSwitchable(this, Switchable);
	}
    
	/**
	 * Retrieve the list of logicalDevices using the specified CIM top class as the Antecedent
     * in this CIM reference
	 * 
	 * @return Collection<PowerSource_suppliesPowerTo_LogicalDevice>.  The collection may be empty.
	 */
	public Collection<PowerSource_suppliesPowerTo_LogicalDevice> getsuppliesPowerTo_LogicalDevice() {
		// This returns the live collection, not a copy, so changes made through it change the
		// relationship.
		return pcGetsuppliesPowerTo_LogicalDevice(this);
	}

	/**
	 * Assign the list of logicalDevices using the specified CIM top class as the Antecedent
     * in this CIM reference
	 */
	public void setsuppliesPowerTo_LogicalDevice(Collection<PowerSource_suppliesPowerTo_LogicalDevice> suppliesPowerTo_LogicalDevice) {
		// The argument is copied, so later changes to the caller's collection have no effect here.
		// Equal elements collapse into one.
		pcSetsuppliesPowerTo_LogicalDevice(this,new HashSet<PowerSource_suppliesPowerTo_LogicalDevice>(suppliesPowerTo_LogicalDevice));
	}
	/**
	 * Retrieve the list of physicalElements using the specified CIM top class as the Antecedent
     * in this CIM reference
	 * 
	 * @return Collection<PowerSource_suppliesPowerTo_PhysicalElement>.  The collection may be empty.
	 */
	public Collection<PowerSource_suppliesPowerTo_PhysicalElement> getsuppliesPowerTo_PhysicalElement() {
		return pcGetsuppliesPowerTo_PhysicalElement(this);
	}

	/**
	 * Assign the list of physicalElements using the specified CIM top class as the Antecedent
     * in this CIM reference
	 */
	public void setsuppliesPowerTo_PhysicalElement(Collection<PowerSource_suppliesPowerTo_PhysicalElement> suppliesPowerTo_PhysicalElement) {
		// This copies into a new HashSet just as the LogicalDevice setter does.
		pcSetsuppliesPowerTo_PhysicalElement(this,new HashSet<PowerSource_suppliesPowerTo_PhysicalElement>(suppliesPowerTo_PhysicalElement));
	}
	/**
	 * Retrieve the list of systems using the specified CIM top class as the Antecedent
     * in this CIM reference
	 * 
	 * @return Collection<PowerSource_suppliesPowerTo_System>.  The collection may be empty.
	 */
	public Collection<PowerSource_suppliesPowerTo_System> getsuppliesPowerTo_System() {
		return pcGetsuppliesPowerTo_System(this);
	}

	/**
	 * Assign the list of systems using the specified CIM top class as the Antecedent
     * in this CIM reference
	 */
	public void setsuppliesPowerTo_System(Collection<PowerSource_suppliesPowerTo_System> suppliesPowerTo_System) {
		// This copies into a new HashSet just as the LogicalDevice setter does.
		pcSetsuppliesPowerTo_System(this,new HashSet<PowerSource_suppliesPowerTo_System>(suppliesPowerTo_System));
	}
	
	/**
	 * Only the four scalar attributes are printed. The three relationship collections are left
	 * out.
	 */
	public String toString()
	{
		// Each attribute goes on its own tab-indented line after the parent's text.
		StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
		sb.append('\n').append('\t').append(ATTRNAME_RATED_MAX_OUTPUT_POWER).append(": ").append(getPropertyString(ATTRNAME_RATED_MAX_OUTPUT_POWER));
		sb.append('\n').append('\t').append(ATTRNAME_OUTPUT_POWER_UNITS).append(": ").append(getPropertyString(ATTRNAME_OUTPUT_POWER_UNITS));
		sb.append('\n').append('\t').append(ATTRNAME_IS_ACOUTPUT).append(": ").append(getPropertyString(ATTRNAME_IS_ACOUTPUT));
		sb.append('\n').append('\t').append(ATTRNAME_SWITCHABLE).append(": ").append(getPropertyString(ATTRNAME_SWITCHABLE));
		return sb.toString();
	}
	
	    /**
	     * The absolute field index is this count plus a local index from 0 to 6. For example, if
	     * the parent manages 20 fields, IsACOutput is 20 and suppliesPowerTo_System is 26.
	     */
	    private static int pcInheritedFieldCount = 0;
    private static String[] pcFieldNames = null;
    private static Class[] pcFieldTypes = null;
    private static byte[] pcFieldFlags = null;
    private static Class pcPCSuperclass = null;
    static Class logicalDeviceClass;
    static Class booleanClass;
    static Class stringClass;
    static Class longClass;
    static Class collectionClass;
    static Class powerSourceClass;

    static {
        // The order of this array fixes the local indices 0 to 6. Those indices are used by every
        // switch and pcGet/pcSet method below. pcFieldTypes and pcFieldFlags must keep the same
        // order.
        pcFieldNames = new String[]{
            "IsACOutput","OutputPowerUnits","RatedMaxOutputPower","Switchable","suppliesPowerTo_LogicalDevice","suppliesPowerTo_PhysicalElement","suppliesPowerTo_System"
        };
        // Each type sits at the same position as its name in pcFieldNames. Class objects are
        // cached in the static fields so each is loaded only once.
        pcFieldTypes = new Class[]{
            (booleanClass==null)?(booleanClass=loadClass("java.lang.Boolean")):booleanClass,
            (stringClass==null)?(stringClass=loadClass("java.lang.String")):stringClass,
            (longClass==null)?(longClass=loadClass("java.lang.Long")):longClass,
            (booleanClass==null)?(booleanClass=loadClass("java.lang.Boolean")):booleanClass,
            (collectionClass==null)?(collectionClass=loadClass("java.util.Collection")):collectionClass,
            (collectionClass==null)?(collectionClass=loadClass("java.util.Collection")):collectionClass,
            (collectionClass==null)?(collectionClass=loadClass("java.util.Collection")):collectionClass
        };
        // There is one flag per field, in the same order as pcFieldNames.
        pcFieldFlags = new byte[]{
            26,26,26,26,5,5,5
        };
        pcPCSuperclass = (logicalDeviceClass==null)?(logicalDeviceClass=loadClass("com.ibm.usmi.datamodel.device.LogicalDevice")):logicalDeviceClass;
        // This calls into LogicalDevice, which initializes it first, so the count is known before
        // any index arithmetic.
        pcInheritedFieldCount = LogicalDevice.pcGetManagedFieldCount();
        // Static blocks run in text order, so PROPERTY_NAME_LIST is already set when this
        // prototype instance is built during class initialization.
        PCRegistry.register(
            (powerSourceClass==null)?(powerSourceClass=loadClass("com.ibm.usmi.datamodel.device.PowerSource")):powerSourceClass,
            pcFieldNames,pcFieldTypes,pcFieldFlags,pcPCSuperclass,
            "PowerSource",new com.ibm.usmi.datamodel.device.PowerSource());
    }

    /** @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion */
    public int pcGetEnhancementContractVersion() {
        // This is the contract level reported to OpenJPA for this class.
        return 2;
    }

    /**
     * Checked ClassNotFoundException cannot escape a static initializer, so it is rethrown as
     * NoClassDefFoundError.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /** @see org.apache.openjpa.enhance.PersistenceCapable#pcClearFields() */
    protected void pcClearFields() {
        // The parent's fields are cleared first. The collections are set to null too, which
        // discards the empty HashSets from the field initializers.
        super.pcClearFields();
        this.IsACOutput = null;
        this.OutputPowerUnits = null;
        this.RatedMaxOutputPower = null;
        this.Switchable = null;
        this.suppliesPowerTo_LogicalDevice = null;
        this.suppliesPowerTo_PhysicalElement = null;
        this.suppliesPowerTo_System = null;
    }

    /**
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(
     * StateManager, Object, boolean)
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
        boolean clear) {
        // With clear set, the constructor's defaults at this level are wiped before the state
        // manager is attached.
        PowerSource result = new com.ibm.usmi.datamodel.device.PowerSource();
        if (clear) { result.pcClearFields(); }
        result.pcStateManager = sm;
        // Key fields are filled from the object id after the state manager is attached.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(
     * StateManager, boolean)
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        PowerSource result = new com.ibm.usmi.datamodel.device.PowerSource();
        if (clear) { result.pcClearFields(); }
        result.pcStateManager = sm;
        return result;
    }

    /**
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetManagedFieldCount()
     */
    protected static int pcGetManagedFieldCount() {
        // 7 must equal the length of pcFieldNames; change both together.
        return 7 + LogicalDevice.pcGetManagedFieldCount();
    }

    /** @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceField(int) */
    public void pcReplaceField(int index) {
        // For example, with 20 inherited fields, index 23 gives i = 3, which is Switchable.
        int i = index - pcInheritedFieldCount;
        // A negative local index belongs to a parent field, so the parent handles it.
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
            case 0:
                this.IsACOutput = (Boolean) pcStateManager.replaceObjectField(this, index);
                return;
            case 1:
                // String fields use the string-specific call. All other fields here use
                // replaceObjectField.
                this.OutputPowerUnits = pcStateManager.replaceStringField(this, index);
                return;
            case 2:
                this.RatedMaxOutputPower = (Long) pcStateManager.replaceObjectField(this, index);
                return;
            case 3:
                this.Switchable = (Boolean) pcStateManager.replaceObjectField(this, index);
                return;
            case 4:
                this.suppliesPowerTo_LogicalDevice = (Collection) pcStateManager.replaceObjectField(this, index);
                return;
            case 5:
                this.suppliesPowerTo_PhysicalElement = (Collection) pcStateManager.replaceObjectField(this, index);
                return;
            case 6:
                this.suppliesPowerTo_System = (Collection) pcStateManager.replaceObjectField(this, index);
                return;
        }
        // An index past this class's seven fields is rejected.
        throw new IllegalArgumentException();
    }

    /**
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceFields(int[])
     */
    public void pcReplaceFields(int[] indices) {
        // Indices are processed in order. An invalid one throws after the earlier ones have
        // already been replaced.
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    /**
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideField(int)
     */
    public void pcProvideField(int index) {
        // This uses the same index split as pcReplaceField.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
            case 0:
                pcStateManager.providedObjectField(this, index, IsACOutput);
                return;
            case 1:
                // String fields use the string-specific provide call.
                pcStateManager.providedStringField(this, index, OutputPowerUnits);
                return;
            case 2:
                pcStateManager.providedObjectField(this, index, RatedMaxOutputPower);
                return;
            case 3:
                pcStateManager.providedObjectField(this, index, Switchable);
                return;
            case 4:
                pcStateManager.providedObjectField(this, index, suppliesPowerTo_LogicalDevice);
                return;
            case 5:
                pcStateManager.providedObjectField(this, index, suppliesPowerTo_PhysicalElement);
                return;
            case 6:
                pcStateManager.providedObjectField(this, index, suppliesPowerTo_System);
                return;
        }
        // An index past this class's seven fields is rejected.
        throw new IllegalArgumentException();
    }

    /**
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideFields(int[])
     */
    public void pcProvideFields(int[] indices) {
        // Indices are processed in order and stop at the first invalid one.
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    /** @see org.apache.openjpa.enhance.PersistenceCapable#pcCopyField */
    protected void pcCopyField(PowerSource pc, int index) {
        // References are copied, not values, so both instances then share the same collection
        // objects.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(pc, index);
            return;
        }
        switch (i) {
            case 0:
                this.IsACOutput = pc.IsACOutput;
                return;
            case 1:
                this.OutputPowerUnits = pc.OutputPowerUnits;
                return;
            case 2:
                this.RatedMaxOutputPower = pc.RatedMaxOutputPower;
                return;
            case 3:
                this.Switchable = pc.Switchable;
                return;
            case 4:
                this.suppliesPowerTo_LogicalDevice = pc.suppliesPowerTo_LogicalDevice;
                return;
            case 5:
                this.suppliesPowerTo_PhysicalElement = pc.suppliesPowerTo_PhysicalElement;
                return;
            case 6:
                this.suppliesPowerTo_System = pc.suppliesPowerTo_System;
                return;
        }
        throw new IllegalArgumentException();
    }

    /** @see org.apache.openjpa.enhance.PersistenceCapable#pcCopyFields(
     * Object, int[]) */
    public void pcCopyFields(Object pc, int[] indices) {
        // A source object that is not a PowerSource throws ClassCastException.
        PowerSource pcio = (PowerSource) pc;
        // The mismatch check comes first. Two instances that both have no state manager pass it
        // and then fail on the null check below.
        if (pcio.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        // Each index goes through pcCopyField, which sends parent indices up the hierarchy.
        for (int i = 0; i < indices.length; i++) {
            pcCopyField(pcio, indices[i]);
        }
    }

    /**
     * Without a state manager, such as on a new or detached instance, the field is read directly.
     */
    private static final Boolean pcGetIsACOutput(PowerSource instance) {
        if (instance.pcStateManager == null) {
            return instance.IsACOutput;
        }
        int idx = pcInheritedFieldCount + 0;
        // This tells the state manager before the read, so a lazily fetched field can be loaded
        // first.
        instance.pcStateManager.accessingField(idx);
        return instance.IsACOutput;
    }

    /**
     * Without a state manager, the field is assigned directly.
     */
    private static final void pcSetIsACOutput(PowerSource instance,
        Boolean value) {
        if (instance.pcStateManager == null) {
            instance.IsACOutput = value;
            return;
        }
        // The old and new values go to the state manager. This method does not assign the field
        // itself when attached.
        instance.pcStateManager.settingObjectField(instance,
            pcInheritedFieldCount + 0, instance.IsACOutput, value, 0);
    }

    private static final String pcGetOutputPowerUnits(PowerSource instance) {
        if (instance.pcStateManager == null) {
            return instance.OutputPowerUnits;
        }
        int idx = pcInheritedFieldCount + 1;
        instance.pcStateManager.accessingField(idx);
        return instance.OutputPowerUnits;
    }

    private static final void pcSetOutputPowerUnits(PowerSource instance,
        String value) {
        if (instance.pcStateManager == null) {
            instance.OutputPowerUnits = value;
            return;
        }
        // The string field uses settingStringField, while the other attributes use
        // settingObjectField.
        instance.pcStateManager.settingStringField(instance,
            pcInheritedFieldCount + 1, instance.OutputPowerUnits, value, 0);
    }

    private static final Long pcGetRatedMaxOutputPower(PowerSource instance) {
        if (instance.pcStateManager == null) {
            return instance.RatedMaxOutputPower;
        }
        int idx = pcInheritedFieldCount + 2;
        instance.pcStateManager.accessingField(idx);
        return instance.RatedMaxOutputPower;
    }

    private static final void pcSetRatedMaxOutputPower(PowerSource instance,
        Long value) {
        if (instance.pcStateManager == null) {
            instance.RatedMaxOutputPower = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance,
            pcInheritedFieldCount + 2, instance.RatedMaxOutputPower, value, 0);
    }

    private static final Boolean pcGetSwitchable(PowerSource instance) {
        if (instance.pcStateManager == null) {
            return instance.Switchable;
        }
        int idx = pcInheritedFieldCount + 3;
        instance.pcStateManager.accessingField(idx);
        return instance.Switchable;
    }

    private static final void pcSetSwitchable(PowerSource instance,
        Boolean value) {
        if (instance.pcStateManager == null) {
            instance.Switchable = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance,
            pcInheritedFieldCount + 3, instance.Switchable, value, 0);
    }

    /**
     * Reading this collection through here lets the LAZY relationship load on first access.
     */
    private static final Collection pcGetsuppliesPowerTo_LogicalDevice(
        PowerSource instance) {
        if (instance.pcStateManager == null) {
            return instance.suppliesPowerTo_LogicalDevice;
        }
        int idx = pcInheritedFieldCount + 4;
        instance.pcStateManager.accessingField(idx);
        return instance.suppliesPowerTo_LogicalDevice;
    }

    /**
     * Attached instances pass the new collection to the state manager instead of assigning the
     * field.
     */
    private static final void pcSetsuppliesPowerTo_LogicalDevice(
        PowerSource instance,
        Collection value) {
        if (instance.pcStateManager == null) {
            instance.suppliesPowerTo_LogicalDevice = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance,
            pcInheritedFieldCount + 4, instance.suppliesPowerTo_LogicalDevice,
            value, 0);
    }

    private static final Collection pcGetsuppliesPowerTo_PhysicalElement(
        PowerSource instance) {
        if (instance.pcStateManager == null) {
            return instance.suppliesPowerTo_PhysicalElement;
        }
        int idx = pcInheritedFieldCount + 5;
        instance.pcStateManager.accessingField(idx);
        return instance.suppliesPowerTo_PhysicalElement;
    }

    private static final void pcSetsuppliesPowerTo_PhysicalElement(
        PowerSource instance,
        Collection value) {
        if (instance.pcStateManager == null) {
            instance.suppliesPowerTo_PhysicalElement = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance,
            pcInheritedFieldCount + 5, instance.suppliesPowerTo_PhysicalElement,
            value, 0);
    }

    private static final Collection pcGetsuppliesPowerTo_System(
        PowerSource instance) {
        if (instance.pcStateManager == null) {
            return instance.suppliesPowerTo_System;
        }
        int idx = pcInheritedFieldCount + 6;
        instance.pcStateManager.accessingField(idx);
        return instance.suppliesPowerTo_System;
    }

    private static final void pcSetsuppliesPowerTo_System(PowerSource instance,
        Collection value) {
        if (instance.pcStateManager == null) {
            instance.suppliesPowerTo_System = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance,
            pcInheritedFieldCount + 6, instance.suppliesPowerTo_System, value, 0);
    }
}

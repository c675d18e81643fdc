/*
 * Maps a power domain onto the AdminDomain single-table hierarchy. It exposes five basic
 * attributes and four relationships through typed getters and setters, and through a name-keyed
 * getProperty/setProperty/addCollection/removeCollection interface that hands any name it does not
 * recognise to AdminDomain. Every read and write goes through the static pc accessors: they touch
 * the field directly when no OpenJPA StateManager is attached, and otherwise notify the state
 * manager first. The second static initializer registers the class with PCRegistry using parallel
 * name, type and flag arrays. A field's position in those arrays is its local index in the switch
 * methods and accessors, and its global index is that local index plus the AdminDomain field
 * count. In the name-keyed interface, enum attributes are read and written as Integer ordinals,
 * the same form they are stored in.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.usmi.datamodel.device.PowerDomain_federates_LogicalDevice;
import com.ibm.usmi.datamodel.physical.PowerDomain_federates_PhysicalElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.DiscriminatorType;
import javax.persistence.EnumType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/** Power domain entity, stored in the single table of the AdminDomain hierarchy.
****************************************************************************/
@javax.persistence.Entity(name="PowerDomain")
@javax.persistence.DiscriminatorValue("15")
@AbstractWithTable(value="false")
@Category(value="System")
@javax.persistence.Inheritance(strategy=javax.persistence.InheritanceType.SINGLE_TABLE)
@javax.persistence.DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
public class PowerDomain extends com.ibm.usmi.datamodel.system.AdminDomain   implements PersistenceCapable
{
    /**
     * Written into the inherited ObjectType property by the constructor, so every instance reports
     * this type name.
     */
    public static final String OBJECT_TYPE = "PowerDomain";
    /**
     * Written into the inherited Classname property by the constructor.
     */
    public static final String CLASSNAME   = "com.ibm.usmi.datamodel.system.PowerDomain";
    
    /**
     * These keys are compared with equalsIgnoreCase in the dispatch methods, so "number" or
     * "NUMBER" selects the same field as "Number".
     */
    public static final String ATTRNAME_NUMBER = "Number"; // Number is UINT16
    public static final String ATTRNAME_REDUNDANCY_STATUS = "RedundancyStatus"; // RedundancyStatus is UINT16 can be NULL
    public static final String ATTRNAME_OVER_SUBSCRIPTION_POLICY = "OverSubscriptionPolicy"; // OverSubscriptionPolicy is UINT16
    public static final String ATTRNAME_LABEL_POWER_INPUT = "LabelPowerInput"; // LabelPowerInput is UINT32
    public static final String ATTRNAME_LABEL_POWER_OUTPUT = "LabelPowerOutput"; // LabelPowerOutput is UINT32
    /**
     * The relationship keys are dispatched by getProperty and setProperty but are deliberately
     * left out of PROPERTY_NAME_LIST.
     */
    public static final String ATTRNAME_SYSTEM_CHASSIS_CONTAINS = "SystemChassis_contains"; // relationship to SystemChassis
    /**
     * Also accepted by addCollection and removeCollection, which edit the collection in place.
     */
    public static final String ATTRNAME_FEDERATES_COMPUTER_SYSTEM = "federates_ComputerSystem"; // M-to-M relationship with ComputerSystem
    public static final String ATTRNAME_FEDERATES_PHYSICAL_ELEMENT = "federates_PhysicalElement"; // M-to-M relationship with PhysicalElement
    public static final String ATTRNAME_FEDERATES_LOGICAL_DEVICE = "federates_LogicalDevice"; // M-to-M relationship with LogicalDevice
    
    /** List of all property names of this class and its superclasses.
        Relationships to other classes are not included.
    *****************************************************************************************/
    private final static List<String> PROPERTY_NAME_LIST;
    
    /**
     * Persisted by ordinal, and the name-keyed interface uses the ordinal too, so the position of
     * each constant is significant and inserting or reordering constants changes the meaning of
     * stored rows.
     */
    public enum ENUM_RedundancyStatus {
        /**
         * Ordinal 0; the display string at index 0 of ENUM_RedundancyStatus_Values belongs to it.
         */
        _No_power,
        _Non_redundant_power,
        _Redundant_power,

        /**
         * Padding1 and Padding2 take ordinals 3 and 4, so setProperty accepts 0 to 4 for
         * RedundancyStatus; they have no entry in the display array, which has three strings.
         */
        Padding1,
        Padding2
    }

    // Display names of the ENUM_RedundancyStatus values
    public static String ENUM_RedundancyStatus_Values[] = new String[] {
        "No power",
        "Non-redundant power",
        "Redundant power"
    };
    
    /**
     * Persisted by ordinal, and the name-keyed interface uses the ordinal too, so every constant
     * keeps its place even when unnamed; the 13 reserved entries hold ordinals 3 to 15.
     */
    public enum ENUM_OverSubscriptionPolicy {
        /**
         * Ordinals 0, 1 and 2 are the three named policies, matching indexes 0 to 2 of the display
         * array.
         */
        _NOS_No_Over_Subscription_,
        _ROS_Recoverable_Over_Subscription_,
        _NROS_Non_Recoverable_Over_Subscription_,
        _Reserved1,
        _Reserved2,
        _Reserved3,
        _Reserved4,
        _Reserved5,
        _Reserved6,
        _Reserved7,
        _Reserved8,
        _Reserved9,
        _Reserved10,
        _Reserved11,
        _Reserved12,
        _Reserved13,
        /**
         * Ordinal 16: three named policies plus thirteen reserved entries come before it, and
         * display index 16 holds its text.
         */
        _Redundant_AC_Power_Source,
        /**
         * Ordinal 17, the last constant with a display string, because
         * ENUM_OverSubscriptionPolicy_Values has 18 entries.
         */
        _AC_Power_Source_with_Blade_Throttling_Allowed,

        /**
         * Padding1 to Padding5 take ordinals 18 to 22, so setProperty accepts 0 to 22 for this
         * attribute, although the display array ends at index 17.
         */
        Padding1,
        Padding2,
        Padding3,
        Padding4,
        Padding5
    }

    // Display names of the ENUM_OverSubscriptionPolicy values
    public static String ENUM_OverSubscriptionPolicy_Values[] = new String[] {
        "NOS (No Over-Subscription)",
        "ROS (Recoverable Over-Subscription)",
        "NROS (Non-Recoverable Over-Subscription)",
        "Reserved1",
        "Reserved2",
        "Reserved3",
        "Reserved4",
        "Reserved5",
        "Reserved6",
        "Reserved7",
        "Reserved8",
        "Reserved9",
        "Reserved10",
        "Reserved11",
        "Reserved12",
        "Reserved13",
        "Redundant AC Power Source",
        "AC Power Source with Blade Throttling Allowed"
    };
    

    /** Number of the power domain, stored in column DomainNumber.
***********************************************************************/
    @javax.persistence.Basic(optional=true)
	@OriginalType(value="uint16")
	@Unsigned()
	@javax.persistence.Column(name="DomainNumber")
	@Hidden()
    private Integer Number;

    /** Design status of redundancy within this power domain, stored by ordinal.
*********************************************************************************/
    @javax.persistence.Basic(optional=true)
	@OriginalType(value="uint16")
	@Unsigned()
	@javax.persistence.Enumerated(EnumType.ORDINAL)
	@javax.persistence.Column(name="RedundancyStatus")
	@Hidden()
    private ENUM_RedundancyStatus RedundancyStatus;

    /** Over-subscription policy of this power domain, stored by ordinal.
********************************************************************************/
    @javax.persistence.Basic(optional=true)
	@OriginalType(value="uint16")
	@Unsigned()
	@javax.persistence.Enumerated(EnumType.ORDINAL)
	@javax.persistence.Column(name="OverSubscriptionPolicy")
	@Hidden()
    private ENUM_OverSubscriptionPolicy OverSubscriptionPolicy;

    /** Label power input, in watts.
********************************************************************************/
    @javax.persistence.Basic(optional=true)
	@OriginalType(value="uint32")
	@Unsigned()
    @Units(value="Watts")
	@javax.persistence.Column(name="LabelPowerInput")
    private Long LabelPowerInput;

    /** Label power output, in watts.
********************************************************************************/
	@javax.persistence.Basic(optional=true)
	@OriginalType(value="uint32")
	@Unsigned()
    @Units(value="Watts")
	@javax.persistence.Column(name="LabelPowerOutput")
	private Long LabelPowerOutput;

	/**
	 * Many-to-one link to the owning SystemChassis, held as a foreign key in the indexed column
	 * SystemChassis_contains that refers to the chassis OID. It is lazily fetched, so reads must
	 * go through the accessor to let the state manager load it; isSource=false marks this side as
	 * the target of the relationship metadata.
	 */
	@javax.persistence.ManyToOne(
			optional=true,
			cascade={javax.persistence.CascadeType.PERSIST,javax.persistence.CascadeType.MERGE,javax.persistence.CascadeType.REFRESH},
			fetch=javax.persistence.FetchType.LAZY)
	@javax.persistence.JoinColumn(name="SystemChassis_contains", referencedColumnName="OID")
	@com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(
			isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@org.apache.openjpa.persistence.jdbc.Index()
	private SystemChassis SystemChassis_contains;

    /** PowerDomain federates ComputerSystem
        A set since relationship is many-to-many
    *******************************************************************/
    @javax.persistence.OneToMany(
    		cascade= {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH },
    		fetch=javax.persistence.FetchType.LAZY, mappedBy="Source")
    @com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(
    		isSource=true,
    		isManyToManyWithProperties=true, excludeFromMetaData=false)
    private Collection<PowerDomain_federates_ComputerSystem> federates_ComputerSystem = new HashSet<PowerDomain_federates_ComputerSystem>();

    /** PowerDomain federates PhysicalElement
        A set since relationship is many-to-many
    *******************************************************************/
    @javax.persistence.OneToMany(
    		cascade= {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH },
    		fetch=javax.persistence.FetchType.LAZY, mappedBy="Source")
    @com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(
    		isSource=true,
    		isManyToManyWithProperties=true, excludeFromMetaData=false)
    private Collection<PowerDomain_federates_PhysicalElement> federates_PhysicalElement = new HashSet<PowerDomain_federates_PhysicalElement>();

    /** PowerDomain federates LogicalDevice
        A set since relationship is many-to-many
    *******************************************************************/
    @javax.persistence.OneToMany(
    		cascade= {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH },
    		fetch=javax.persistence.FetchType.LAZY, mappedBy="Source")
    @com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(
    		isSource=true,
    		isManyToManyWithProperties=true, excludeFromMetaData=false)
    private Collection<PowerDomain_federates_LogicalDevice> federates_LogicalDevice = new HashSet<PowerDomain_federates_LogicalDevice>();

    static {
        // Runs in textual order before the registration block further down. AdminDomain's static
        // state is initialised before this class's, so its name list is complete when it is read
        // here.
        List<String> tmpNameList = new ArrayList<String>();
        // Superclass names come first, so getPropertyNames lists AdminDomain's properties ahead of
        // the five added here.
        tmpNameList.addAll(com.ibm.usmi.datamodel.system.AdminDomain.getStaticPropertyNames());

        // The order of these adds is the order callers see after the inherited names.
        tmpNameList.add(PowerDomain.ATTRNAME_NUMBER);
        tmpNameList.add(PowerDomain.ATTRNAME_REDUNDANCY_STATUS);
        tmpNameList.add(PowerDomain.ATTRNAME_OVER_SUBSCRIPTION_POLICY);
        tmpNameList.add(PowerDomain.ATTRNAME_LABEL_POWER_INPUT);
        tmpNameList.add(PowerDomain.ATTRNAME_LABEL_POWER_OUTPUT);
        // We don't add ATTRNAME_FEDERATES_COMPUTER_SYSTEM, ATTRNAME_FEDERATES_PHYSICAL_ELEMENT,
        // or ATTRNAME_FEDERATES_LOGICAL_DEVICE to the PROPERTY_NAME_LIST...we only want actual
        // properties in this list and not relationships to other classes.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpNameList);
    }
    
    /** PowerDomain default constructor
    *****************************************************************************/
    public PowerDomain() {
        // Calls the superclass setProperty directly, skipping this class's name dispatch, because
        // these two keys belong to the superclass anyway.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /** Get a value from this PowerDomain class object by property name.
        The calling method doesn't need to know whether the property lives here or in its
        superclass(es).
    *******************************************************************************************/
    @Override
    public Object getProperty(String propertyName) {
        // propertyName must not be null, because equalsIgnoreCase is called on it before any
        // branch can match.
        if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_NUMBER)) {
            return pcGetNumber(this);
        }
        else if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_REDUNDANCY_STATUS)) {
            // Converts the enum to its Integer ordinal, keeping null as null; for example,
            // _Redundant_power comes back as 2.
            if (pcGetRedundancyStatus(this) != null) {
				return pcGetRedundancyStatus(this).ordinal();
			}
			else {
				return null;
			}
        }
        else if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_OVER_SUBSCRIPTION_POLICY)) {
			// Same ordinal conversion; _Redundant_AC_Power_Source comes back as 16.
			if (pcGetOverSubscriptionPolicy(this) != null) {
				return pcGetOverSubscriptionPolicy(this).ordinal();
			}
			else {
				return null;
			}
		}
        else if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_LABEL_POWER_INPUT)) {
            // Returned as the Long value, in watts, or null if unset.
            return pcGetLabelPowerInput(this);
        }
        else if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_LABEL_POWER_OUTPUT)) {
            return pcGetLabelPowerOutput(this);
        }
        else if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_SYSTEM_CHASSIS_CONTAINS)) {
            // Relationships come back as the entity or the collection object itself, not as a copy
            // or an id.
            return this.getSystemChassis_contains();
        }
        else if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_FEDERATES_COMPUTER_SYSTEM)) {
            // This is the collection held by the field, so changes made through it go straight
            // into the entity's relationship.
            return this.getfederates_ComputerSystem();
        }
        else if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_FEDERATES_PHYSICAL_ELEMENT)) {
            return this.getfederates_PhysicalElement();
        }
        else if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_FEDERATES_LOGICAL_DEVICE)) {
            return this.getfederates_LogicalDevice();
        }

        // Property isn't in this class so pass it to the super class & see if that class understands it
        return super.getProperty(propertyName);
    }
    
    /**
     * Adds no handling for this class's properties; every name is formatted by AdminDomain's
     * version, which toString below relies on.
     */
    @Override
    public String getPropertyString(String propertyName) {
    	return super.getPropertyString(propertyName);
    }

    /** Set a value for a property in this PowerDomain class object
        The calling method doesn't need to know whether the field lives here or in some superclass
    *******************************************************************************************/
    @Override
    public void setProperty(String propertyName, Object value) {
        // value must be an Integer or null; any other type fails the cast with ClassCastException.
        if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_NUMBER)) {
            pcSetNumber(this, (Integer)value);
            return;
        }
        else if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_REDUNDANCY_STATUS)) {
        	if (value != null) {
				// The Integer is used as an index into values(): 1 selects _Non_redundant_power,
				// while 5 or -1 throws ArrayIndexOutOfBoundsException.
				Integer iValue = (Integer)value;
				pcSetRedundancyStatus(this, ENUM_RedundancyStatus.values()[iValue]);
				return;
			}
			else {
				pcSetRedundancyStatus(this, null);
			}
		}
        if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_OVER_SUBSCRIPTION_POLICY)) {
			if (value != null) {
				Integer iValue = (Integer)value;
				// Same ordinal lookup: 16 selects _Redundant_AC_Power_Source, and anything outside
				// 0 to 22 throws ArrayIndexOutOfBoundsException.
				pcSetOverSubscriptionPolicy(this, ENUM_OverSubscriptionPolicy.values()[iValue]);
				return;
			}
			else {
				pcSetOverSubscriptionPolicy(this, null);
			}
		}
        if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_LABEL_POWER_INPUT)) {
            // The cast requires a Long; an Integer value throws ClassCastException even though the
            // column holds a uint32.
            pcSetLabelPowerInput(this, (Long)value);
        }
        else if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_LABEL_POWER_OUTPUT)) {
            pcSetLabelPowerOutput(this, (Long)value);
        }
        else if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_SYSTEM_CHASSIS_CONTAINS)) {
            // Goes through the public setter, so the state manager is told about the new chassis
            // reference.
            this.setSystemChassis_contains((SystemChassis)value);
        }
        else if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_FEDERATES_COMPUTER_SYSTEM)) {
            // The setter copies the incoming collection into a new HashSet, so later edits to the
            // caller's collection do not reach the entity.
            this.setfederates_ComputerSystem((Collection<PowerDomain_federates_ComputerSystem>)value);
        }
        else if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_FEDERATES_PHYSICAL_ELEMENT)) {
            this.setfederates_PhysicalElement((Collection<PowerDomain_federates_PhysicalElement>)value);
        }
        else if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_FEDERATES_LOGICAL_DEVICE)) {
            this.setfederates_LogicalDevice((Collection<PowerDomain_federates_LogicalDevice>)value);
        }
        else {
            // Any name not matched above is handed to AdminDomain, which lets one call work for
            // inherited properties too.
            super.setProperty(propertyName, value);
        }
    }


    /**
     * The raw Collection parameter is why unchecked warnings are suppressed; its elements are
     * assumed to be the link type of the named relationship.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void addCollection(String propertyName, Collection propertyValue) {
        // Adds to the collection returned by the accessor in place rather than replacing it, so
        // the state manager sees an access of this field but no settingObjectField call.
        if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_FEDERATES_COMPUTER_SYSTEM)) {
            this.pcGetfederates_ComputerSystem(this).addAll(propertyValue);
        }
        else if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_FEDERATES_PHYSICAL_ELEMENT)) {
            this.pcGetfederates_PhysicalElement(this).addAll(propertyValue);
        }
        else if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_FEDERATES_LOGICAL_DEVICE)) {
            this.pcGetfederates_LogicalDevice(this).addAll(propertyValue);
        }
        else {
            super.addCollection(propertyName, propertyValue);
        }
    }

    /**
     * The counterpart of addCollection; elements are matched with the collection's own equality
     * rules.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void removeCollection(String propertyName, Collection propertyValue) {
        if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_FEDERATES_COMPUTER_SYSTEM)) {
            // removeAll leaves the collection unchanged for elements that are not present.
            this.pcGetfederates_ComputerSystem(this).removeAll(propertyValue);
        }
        else if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_FEDERATES_PHYSICAL_ELEMENT)) {
            this.pcGetfederates_PhysicalElement(this).removeAll(propertyValue);
        }
        else if (propertyName.equalsIgnoreCase(PowerDomain.ATTRNAME_FEDERATES_LOGICAL_DEVICE)) {
            this.pcGetfederates_LogicalDevice(this).removeAll(propertyValue);
        }
        else {
            // Relationship names this class does not own are removed by AdminDomain.
            super.removeCollection(propertyName, propertyValue);
        }
    }
    
    @Override
    public List<String> getPropertyNames() {
    	// Returns a fresh modifiable copy, because the stored list is unmodifiable and shared by
    	// all instances.
    	return new ArrayList<String>(PowerDomain.PROPERTY_NAME_LIST);
    }
    
    /** Get static property names
    ***************************************************************************/
    protected static List<String> getStaticPropertyNames() {
    	// Hands out the shared unmodifiable list itself, for use by subclass static initialisers,
    	// in the same way this class reads AdminDomain's list.
    	return PowerDomain.PROPERTY_NAME_LIST;
    }



    /**
     * The typed getters and setters all route through the pc accessors, so they behave the same
     * whether or not a state manager is attached.
     */
    public Integer getNumber() {
        return pcGetNumber(this);
    }

    public void setNumber(Integer pNumber) {
        pcSetNumber(this, pNumber);
    }

    /**
     * Returns the enum itself, whereas getProperty returns its ordinal.
     */
    public ENUM_RedundancyStatus getRedundancyStatus() {
		return pcGetRedundancyStatus(this);
	}

    public void setRedundancyStatus(ENUM_RedundancyStatus pRedundancyStatus) {
		pcSetRedundancyStatus(this, pRedundancyStatus);
	}
	
    public ENUM_OverSubscriptionPolicy getOverSubscriptionPolicy() {
		return pcGetOverSubscriptionPolicy(this);
	}

    public void setOverSubscriptionPolicy(ENUM_OverSubscriptionPolicy pOverSubscriptionPolicy) {
		pcSetOverSubscriptionPolicy(this, pOverSubscriptionPolicy);
	}

    public Long getLabelPowerInput() {
        return pcGetLabelPowerInput(this);
    }

    public void setLabelPowerInput(Long pLabelPowerInput) {
        pcSetLabelPowerInput(this, pLabelPowerInput);
    }

    public Long getLabelPowerOutput() {
        return pcGetLabelPowerOutput(this);
    }

    public void setLabelPowerOutput(Long pLabelPowerOutput) {
        pcSetLabelPowerOutput(this, pLabelPowerOutput);
    }

    /**
     * The first read on a managed instance lets the state manager load the lazily fetched chassis.
     */
    public SystemChassis getSystemChassis_contains() {
        return pcGetSystemChassis_contains(this);
    }

    public void setSystemChassis_contains(SystemChassis pSystemChassis_contains) {
        pcSetSystemChassis_contains(this, pSystemChassis_contains);
    }

    public Collection<PowerDomain_federates_ComputerSystem> getfederates_ComputerSystem() {
        return pcGetfederates_ComputerSystem(this);
    }

    public void setfederates_ComputerSystem(Collection<PowerDomain_federates_ComputerSystem> pfederates_ComputerSystem) {
        // Stores a HashSet copy rather than the argument; a null argument throws
        // NullPointerException from the HashSet constructor.
        pcSetfederates_ComputerSystem(this, new HashSet<PowerDomain_federates_ComputerSystem>(pfederates_ComputerSystem));
    }

    public Collection<PowerDomain_federates_PhysicalElement> getfederates_PhysicalElement() {
        return pcGetfederates_PhysicalElement(this);
    }

    public void setfederates_PhysicalElement(Collection<PowerDomain_federates_PhysicalElement> pfederates_PhysicalElement) {
        // Copies in the same way as setfederates_ComputerSystem, so the caller keeps ownership of
        // its own collection.
        pcSetfederates_PhysicalElement(this, new HashSet<PowerDomain_federates_PhysicalElement>(pfederates_PhysicalElement));
    }

    public Collection<PowerDomain_federates_LogicalDevice> getfederates_LogicalDevice() {
        return pcGetfederates_LogicalDevice(this);
    }

    public void setfederates_LogicalDevice(Collection<PowerDomain_federates_LogicalDevice> pfederates_LogicalDevice) {
        // Same copy-on-set rule as the other two relationship setters.
        pcSetfederates_LogicalDevice(this, new HashSet<PowerDomain_federates_LogicalDevice>(pfederates_LogicalDevice));
    }
 
    
    /** toString method
    ************************************************/
    public String toString() {
        // Builds the superclass text first, then appends one tab-indented line for each basic
        // property; the relationships are not included.
        StringBuffer result = new StringBuffer();
        result.append(super.toString());
        // Each line reads like "\n\tNumber: <text>", with the text supplied by getPropertyString.
        result.append("\n\t").append(PowerDomain.ATTRNAME_NUMBER).append(": ").append(this.getPropertyString(PowerDomain.ATTRNAME_NUMBER));
		result.append("\n\t").append(PowerDomain.ATTRNAME_REDUNDANCY_STATUS).append(": ").append(this.getPropertyString(PowerDomain.ATTRNAME_REDUNDANCY_STATUS));
		result.append("\n\t").append(PowerDomain.ATTRNAME_OVER_SUBSCRIPTION_POLICY).append(": ").append(this.getPropertyString(PowerDomain.ATTRNAME_OVER_SUBSCRIPTION_POLICY));
        result.append("\n\t").append(PowerDomain.ATTRNAME_LABEL_POWER_INPUT).append(": ").append(this.getPropertyString(PowerDomain.ATTRNAME_LABEL_POWER_INPUT));
        result.append("\n\t").append(PowerDomain.ATTRNAME_LABEL_POWER_OUTPUT).append(": ").append(this.getPropertyString(PowerDomain.ATTRNAME_LABEL_POWER_OUTPUT));
        return result.toString();
    }    

	/**
	 * Reports a fixed contract number to the OpenJPA runtime, which checks it against what it
	 * expects.
	 */
	public int  pcGetEnhancementContractVersion()
	{
		return 2;
	}

	/**
	 * Wraps the checked ClassNotFoundException in NoClassDefFoundError so that the lookup can sit
	 * inside the static initialiser's expressions.
	 */
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException cnfe)
		{
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}


	/**
	// When the enhancer needs to clear all the fields of this instance.
	**/
	protected void  pcClearFields()
	{
		// Clears the inherited fields first, then each of the nine local fields.
		super.pcClearFields();

		this.Number = null;
		this.RedundancyStatus = null;
		this.OverSubscriptionPolicy = null;
		this.LabelPowerInput = null;
		this.LabelPowerOutput = null;
		this.SystemChassis_contains = null;
		// The relationship collections become null here, unlike a constructed instance, which
		// starts with empty HashSets.
		this.federates_ComputerSystem = null;
		this.federates_PhysicalElement = null;
		this.federates_LogicalDevice = null;
	}


	/**
	// Static fields of this enhanced class, and other classes which I reference explicitly.
	**/
	private static int  pcInheritedFieldCount;// Count of fields in superclass(es)
	private static String[]  pcFieldNames;// Names of fields in this class
	private static Class[] pcFieldTypes;// Types of fields in this class
	private static byte[] pcFieldFlags;// Flags of fields in this class
	private static Class  pcPCSuperclass;// The persistence capable superclass of this class

	// These are set the first time they're actually used.  No need to re-initialize them later
	static Class adminDomainClass;
	/**
	 * Each Class cache starts as null and is filled by the first ternary that needs it, so the two
	 * Long entries and three Collection entries below resolve their class only once.
	 */
	static Class longClass;
	static Class integerClass;
	static Class overSubscriptionPolicyEnumClass;
	static Class redundancyStatusEnumClass;
	static Class systemChassisClass;
	static Class collectionClass;
	static Class powerDomainClass;

	/**
	 * Runs after the PROPERTY_NAME_LIST block above. The constructor call inside it relies on that
	 * list and on OBJECT_TYPE and CLASSNAME being ready.
	 */
	static
	{
		// The global index of local field i is pcInheritedFieldCount + i; with 12 inherited
		// fields, for example, Number (local 2) would be managed field 14.
		pcInheritedFieldCount = com.ibm.usmi.datamodel.system.AdminDomain.pcGetManagedFieldCount();

		// The superclass passed to the registry is AdminDomain, looked up by name through the
		// cache.
		pcPCSuperclass = (adminDomainClass != null) ? adminDomainClass : (adminDomainClass = classForName("com.ibm.usmi.datamodel.system.AdminDomain"));
	
		// field names must be sorted alphabetically
		pcFieldNames = new String[] {"LabelPowerInput", "LabelPowerOutput", "Number", "OverSubscriptionPolicy", "RedundancyStatus", "SystemChassis_contains", "federates_ComputerSystem", "federates_LogicalDevice", "federates_PhysicalElement"}; 
	
		// The position of each type must match pcFieldNames: Long at 0 and 1, Integer at 2, the
		// two enums at 3 and 4, SystemChassis at 5 and Collection at 6 to 8.
		pcFieldTypes = new Class[] {
			(longClass != null) ? longClass : (longClass = classForName("java.lang.Long")),
			(longClass != null) ? longClass : (longClass = classForName("java.lang.Long")),
			(integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")),
			(overSubscriptionPolicyEnumClass != null) ? overSubscriptionPolicyEnumClass : (overSubscriptionPolicyEnumClass = classForName("com.ibm.usmi.datamodel.system.PowerDomain$ENUM_OverSubscriptionPolicy")),
			(redundancyStatusEnumClass != null) ? redundancyStatusEnumClass : (redundancyStatusEnumClass = classForName("com.ibm.usmi.datamodel.system.PowerDomain$ENUM_RedundancyStatus")),
			(systemChassisClass != null) ? systemChassisClass : (systemChassisClass = classForName("com.ibm.usmi.datamodel.system.SystemChassis")),
			(collectionClass != null) ? collectionClass : (collectionClass = classForName("java.util.Collection")),
			(collectionClass != null) ? collectionClass : (collectionClass = classForName("java.util.Collection")),
			(collectionClass != null) ? collectionClass : (collectionClass = classForName("java.util.Collection"))};
		
		// Enhancer flags: the five basic fields first, then the four relationship fields
		pcFieldFlags = new byte[] {
			26,
			26,
			26,
			26,
			26,
			5,
			5,
			5,
			5};
		
		// Registers the field metadata, the superclass and the alias "PowerDomain" with OpenJPA,
		// together with a fresh instance whose constructor runs during class initialisation.
		PCRegistry.register(
			(powerDomainClass != null) ? powerDomainClass : (powerDomainClass = classForName("com.ibm.usmi.datamodel.system.PowerDomain")),
			pcFieldNames,
			pcFieldTypes,
			pcFieldFlags,
			pcPCSuperclass,
			"PowerDomain",
			new PowerDomain());
	}

	
	/**
	 * Builds a new instance bound to the given state manager and fills its key fields from the
	 * object id.
	 */
	public PersistenceCapable  pcNewInstance (StateManager sm, Object oid, boolean clear)
	{
		PowerDomain  result = new PowerDomain();

		// Clearing happens before the state manager is attached, so it does not go through any
		// state manager callback.
		if (clear) result.pcClearFields();
		result.pcStateManager = sm;
		// Copies the identity from oid using the inherited pcCopyKeyFieldsFromObjectId.
		result.pcCopyKeyFieldsFromObjectId(oid);

		return result;
	}


	/**
	// Create a new instance managed by the given state manager, optionally
	// clearing its fields
	**/
	public PersistenceCapable  pcNewInstance (StateManager sm, boolean clear)
	{
		// The same as the other pcNewInstance, but the key fields are not filled from an object
		// id.
		PowerDomain  result = new PowerDomain();

		if (clear) result.pcClearFields();
		result.pcStateManager = sm;

		return result;
	}


	/**
	// Used by the subclasses of this class to figure out how many managed fields they have.
	**/
	protected static int pcGetManagedFieldCount ()
	{
		// Adds this class's nine fields to AdminDomain's count; a subclass would use the total as
		// its own inherited offset. For example, 12 inherited fields give 21.
		return 9 + com.ibm.usmi.datamodel.system.AdminDomain.pcGetManagedFieldCount();
	}


	/**
	// Replace the value of the indicated field
	**/
	public void  pcReplaceField (int managedField)
	{
		// Turns the global index into a local one; with 12 inherited fields, managed index 15
		// becomes local 3, OverSubscriptionPolicy, and 11 goes to the superclass.
		int field = managedField - pcInheritedFieldCount;
	
		if (field < 0)
		{
			// A field from some superclass
			super.pcReplaceField(managedField);
		}
		else
		{
			switch (field)
			{
			case 0:
				{
					// The value supplied by the state manager is cast to the field's declared
					// type, so the local index must match the pcFieldTypes position.
					this.LabelPowerInput = (Long)pcStateManager.replaceObjectField (this, managedField);
					break;
				}
			
			case 1:
				{
					this.LabelPowerOutput = (Long)pcStateManager.replaceObjectField (this, managedField);
					break;
				}
			
			case 2:
				{
					this.Number = (Integer)pcStateManager.replaceObjectField (this, managedField);
					break;
				}
			
			case 3:
				{
					this.OverSubscriptionPolicy = (ENUM_OverSubscriptionPolicy)pcStateManager.replaceObjectField (this, managedField);
					break;
				}
			
			case 4:
				{
					this.RedundancyStatus = (ENUM_RedundancyStatus)pcStateManager.replaceObjectField (this, managedField);
					break;
				}
			
			case 5:
				{
					this.SystemChassis_contains = (SystemChassis)pcStateManager.replaceObjectField (this, managedField);
					break;
				}
			
			case 6:
				{
					this.federates_ComputerSystem = (Collection)pcStateManager.replaceObjectField (this, managedField);
					break;
				}
			
			case 7:
				{
					this.federates_LogicalDevice = (Collection)pcStateManager.replaceObjectField (this, managedField);
					break;
				}
			
			case 8:
				{
					this.federates_PhysicalElement = (Collection)pcStateManager.replaceObjectField (this, managedField);
					break;
				}
			
			// Any local index above 8 lies beyond this class's nine fields and is rejected.
			default: 
				throw new IllegalArgumentException ();
			}
		}
	}
	

	/**
	// Replace the values of the indicated fields
	**/
	public void  pcReplaceFields (int[] managedFields)
	{
		// Replaces the fields one by one in the order given; a bad index stops the loop with
		// IllegalArgumentException and leaves the earlier replacements in place.
		for (int i = 0; i < managedFields.length; i++)
		{
			pcReplaceField (managedFields[i]);
		}
	}
	

	/**
	// Provide the value of the indicated field
	**/
	public void  pcProvideField (int managedField)
	{
		// Uses the same global-to-local mapping as pcReplaceField, and hands the raw field values
		// to the state manager without calling the accessors.
		int field = managedField - pcInheritedFieldCount;
	
		if (field < 0)
		{
			// A field from some superclass
			super.pcProvideField(managedField);
		}
		else
		{
			switch (field)
			{
			case 0:
				{
					// Reads the field directly; going through the accessor here would call back
					// into the state manager.
					pcStateManager.providedObjectField (this, managedField, this.LabelPowerInput);
					break;
				}
			
			case 1:
				{
					pcStateManager.providedObjectField (this, managedField, this.LabelPowerOutput);
					break;
				}
			
			case 2:
				{
					pcStateManager.providedObjectField (this, managedField, this.Number);
					break;
				}
			
			case 3:
				{
					pcStateManager.providedObjectField (this, managedField, this.OverSubscriptionPolicy);
					break;
				}
			
			case 4:
				{
					pcStateManager.providedObjectField (this, managedField, this.RedundancyStatus);
					break;
				}
			
			case 5:
				{
					pcStateManager.providedObjectField (this, managedField, this.SystemChassis_contains);
					break;
				}
			
			case 6:
				{
					pcStateManager.providedObjectField (this, managedField, this.federates_ComputerSystem);
					break;
				}
			
			case 7:
				{
					pcStateManager.providedObjectField (this, managedField, this.federates_LogicalDevice);
					break;
				}
			
			case 8:
				{
					pcStateManager.providedObjectField (this, managedField, this.federates_PhysicalElement);
					break;
				}
			
			default: 
				throw new IllegalArgumentException ();
			}
		}
	}
	

	/**
	// Provide the values of the indicated fields
	**/
	public void  pcProvideFields (int[] managedFields)
	{
		// Processed in array order, one call to pcProvideField for each index.
		for (int i = 0; i < managedFields.length; i++)
		{
			pcProvideField (managedFields[i]);
		}
	}
	

	/**
	// Copy the indicated field from the other object into the same field of this object.
	// This and other are guaranteed to be of the same instance type.
	**/
	protected void  pcCopyField (PowerDomain other, int managedField)
	{
		// Copies references only, so after copying a relationship field both instances share the
		// same collection object.
		int field = managedField - pcInheritedFieldCount;
	
		if (field < 0)
		{
			// A field from some superclass
			super.pcCopyField(other, managedField);
		}
		else
		{
			switch (field)
			{
			case 0:
				{
					this.LabelPowerInput = other.LabelPowerInput;
					break;
				}
			
			case 1:
				{
					this.LabelPowerOutput = other.LabelPowerOutput;
					break;
				}
			
			case 2:
				{
					this.Number = other.Number;
					break;
				}
			
			case 3:
				{
					this.OverSubscriptionPolicy = other.OverSubscriptionPolicy;
					break;
				}
			
			case 4:
				{
					this.RedundancyStatus = other.RedundancyStatus;
					break;
				}
			
			case 5:
				{
					this.SystemChassis_contains = other.SystemChassis_contains;
					break;
				}
			
			case 6:
				{
					// The two instances now point to the same collection, and a change through
					// either one is seen by both.
					this.federates_ComputerSystem = other.federates_ComputerSystem;
					break;
				}
			
			case 7:
				{
					this.federates_LogicalDevice = other.federates_LogicalDevice;
					break;
				}
			
			case 8:
				{
					this.federates_PhysicalElement = other.federates_PhysicalElement;
					break;
				}
			
			default: 
				// Rejects local indexes beyond the nine fields declared here.
				throw new IllegalArgumentException ();
			}
		}
	}


	/**
	// Copy the indicated fields from the other object into the same fields of this object.
	// This and other are guaranteed to be of the same instance type.
	**/
	public void  pcCopyFields (Object other, int[] managedFields)
	{
		// A non-PowerDomain argument fails this cast with ClassCastException before any check
		// runs.
		PowerDomain o = (PowerDomain)other;

		// Both objects must be managed by the very same state manager instance.
		if (o.pcStateManager != this.pcStateManager) throw new IllegalArgumentException ();
		// Copying is refused on unmanaged instances; because of the check above, both would have a
		// null state manager.
		if (pcStateManager == null) throw new IllegalStateException ();

		for (int i = 0; i < managedFields.length; i++)
		{
			pcCopyField (o, managedFields[i]); 
		}
	}


	/**
	// ===============  ACCESSORS ===============
	**/
	private static final Long pcGetLabelPowerInput (PowerDomain self)
	{
		// With no state manager attached, the field is returned as it stands, without loading it.
		if (self.pcStateManager == null) return self.LabelPowerInput;
	
		// Local index 0 is LabelPowerInput's position in pcFieldNames; each accessor below uses
		// its own fixed offset.
		int managed = pcInheritedFieldCount + 0;

		// Gives the state manager a chance to load the field, for example on a lazily fetched
		// instance, before the raw value is returned.
		self.pcStateManager.accessingField (managed);

		return self.LabelPowerInput;
	}

	private static final void pcSetLabelPowerInput (PowerDomain self, Long value)
	{
		// Unmanaged instances are assigned directly.
		if (self.pcStateManager == null) self.LabelPowerInput = value;
		else
		{
			// The field is not assigned here; the state manager receives the current and new
			// values along with the global index.
			self.pcStateManager.settingObjectField (self, pcInheritedFieldCount + 0, self.LabelPowerInput, value, 0);
		}
	}

	private static final Long pcGetLabelPowerOutput (PowerDomain self)
	{
		if (self.pcStateManager == null) return self.LabelPowerOutput;
	
		int managed = pcInheritedFieldCount + 1;

		self.pcStateManager.accessingField (managed);

		return self.LabelPowerOutput;
	}

	private static final void pcSetLabelPowerOutput (PowerDomain self, Long value)
	{
		if (self.pcStateManager == null) self.LabelPowerOutput = value;
		else
		{
			self.pcStateManager.settingObjectField (self, pcInheritedFieldCount + 1, self.LabelPowerOutput, value, 0);
		}
	}

	private static final Integer pcGetNumber (PowerDomain self)
	{
		if (self.pcStateManager == null) return self.Number;
	
		// Offset 2 places Number third, after the two label fields, in alphabetical order.
		int managed = pcInheritedFieldCount + 2;

		self.pcStateManager.accessingField (managed);

		return self.Number;
	}

	private static final void pcSetNumber (PowerDomain self, Integer value)
	{
		if (self.pcStateManager == null) self.Number = value;
		else
		{
			self.pcStateManager.settingObjectField (self, pcInheritedFieldCount + 2, self.Number, value, 0);
		}
	}

	private static final ENUM_OverSubscriptionPolicy pcGetOverSubscriptionPolicy (PowerDomain self)
	{
		if (self.pcStateManager == null) return self.OverSubscriptionPolicy;
	
		// Offset 3: the field names sort with uppercase initials before the lowercase federates_
		// names.
		int managed = pcInheritedFieldCount + 3;

		self.pcStateManager.accessingField (managed);

		return self.OverSubscriptionPolicy;
	}

	private static final void pcSetOverSubscriptionPolicy (PowerDomain self, ENUM_OverSubscriptionPolicy value)
	{
		if (self.pcStateManager == null) self.OverSubscriptionPolicy = value;
		else
		{
			self.pcStateManager.settingObjectField (self, pcInheritedFieldCount + 3, self.OverSubscriptionPolicy, value, 0);
		}
	}

	private static final ENUM_RedundancyStatus pcGetRedundancyStatus (PowerDomain self)
	{
		if (self.pcStateManager == null) return self.RedundancyStatus;
	
		int managed = pcInheritedFieldCount + 4;

		self.pcStateManager.accessingField (managed);

		return self.RedundancyStatus;
	}

	private static final void pcSetRedundancyStatus (PowerDomain self, ENUM_RedundancyStatus value)
	{
		if (self.pcStateManager == null) self.RedundancyStatus = value;
		else
		{
			self.pcStateManager.settingObjectField (self, pcInheritedFieldCount + 4, self.RedundancyStatus, value, 0);
		}
	}

	private static final SystemChassis pcGetSystemChassis_contains (PowerDomain self)
	{
		if (self.pcStateManager == null) return self.SystemChassis_contains;
	
		// Offset 5; because this relationship is lazily fetched, the accessingField call below is
		// what triggers the chassis load on managed instances.
		int managed = pcInheritedFieldCount + 5;

		self.pcStateManager.accessingField (managed);

		return self.SystemChassis_contains;
	}

	private static final void pcSetSystemChassis_contains (PowerDomain self, SystemChassis value)
	{
		if (self.pcStateManager == null) self.SystemChassis_contains = value;
		else
		{
			self.pcStateManager.settingObjectField (self, pcInheritedFieldCount + 5, self.SystemChassis_contains, value, 0);
		}
	}

	private static final Collection pcGetfederates_ComputerSystem (PowerDomain self)
	{
		if (self.pcStateManager == null) return self.federates_ComputerSystem;
	
		// Offset 6; federates_ComputerSystem comes first among the three collections
		// alphabetically.
		int managed = pcInheritedFieldCount + 6;

		self.pcStateManager.accessingField (managed);

		return self.federates_ComputerSystem;
	}

	private static final void pcSetfederates_ComputerSystem (PowerDomain self, Collection value)
	{
		// Whatever collection is passed is stored; the public setter is the one that makes the
		// HashSet copy.
		if (self.pcStateManager == null) self.federates_ComputerSystem = value;
		else
		{
			self.pcStateManager.settingObjectField (self, pcInheritedFieldCount + 6, self.federates_ComputerSystem, value, 0);
		}
	}

	private static final Collection pcGetfederates_LogicalDevice (PowerDomain self)
	{
		if (self.pcStateManager == null) return self.federates_LogicalDevice;
	
		// Offset 7: LogicalDevice sorts before PhysicalElement, so it is index 7 even though it is
		// declared last.
		int managed = pcInheritedFieldCount + 7;

		self.pcStateManager.accessingField (managed);

		return self.federates_LogicalDevice;
	}

	private static final void pcSetfederates_LogicalDevice (PowerDomain self, Collection value)
	{
		if (self.pcStateManager == null) self.federates_LogicalDevice = value;
		else
		{
			self.pcStateManager.settingObjectField (self, pcInheritedFieldCount + 7, self.federates_LogicalDevice, value, 0);
		}
	}

	private static final Collection pcGetfederates_PhysicalElement (PowerDomain self)
	{
		if (self.pcStateManager == null) return self.federates_PhysicalElement;
	
		// Offset 8, the last local field, which is why pcGetManagedFieldCount adds 9.
		int managed = pcInheritedFieldCount + 8;

		self.pcStateManager.accessingField (managed);

		return self.federates_PhysicalElement;
	}

	private static final void pcSetfederates_PhysicalElement (PowerDomain self, Collection value)
	{
		if (self.pcStateManager == null) self.federates_PhysicalElement = value;
		else
		{
			// The state manager gets the old collection and the new one for local index 8.
			self.pcStateManager.settingObjectField (self, pcInheritedFieldCount + 8, self.federates_PhysicalElement, value, 0);
		}
	}

}

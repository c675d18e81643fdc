/*
 * Defines a persistent switch-port entity with port numbers, aggregation state, interface speed
 * and type, a virtual flag, an alias, and optional many-to-one links to uplink settings and a VNIC
 * group. It is stored in its superclass's single inheritance table under discriminator 85. Callers
 * use either the typed getters and setters or the name-keyed getProperty and setProperty, which
 * match names case-insensitively and pass unknown names to the superclass. Every read and write
 * goes through static pcGet and pcSet helpers. These use the raw field when no OpenJPA state
 * manager is attached and otherwise report the access or change to it. The lower half implements
 * PersistenceCapable: it numbers this class's ten managed fields after the inherited ones and
 * registers their names, types and flags with PCRegistry when the class is initialised.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.MinimumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.device.VNICGroup;
import com.ibm.usmi.datamodel.sysrelated.PoolUplinkSettings;

import java.util.ArrayList;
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * {@sysmgmt.content
  <p>
  The PortNumber property establishes the port number within the switch.
  </p>
 *  }
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "SwitchPort")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("85")
@AbstractWithTable("false")
@Category("Network")
public class SwitchPort extends ProtocolEndpoint implements PersistenceCapable {
	
	
	/**
	 * The constructor writes these two strings into the inherited ObjectType and Classname
	 * properties, so every instance carries them.
	 */
	public static final String OBJECT_TYPE = "SwitchPort";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.SwitchPort";
	
	/**
	 * Keys accepted by getProperty and setProperty. Matching ignores case, so "portnumber" selects
	 * the same branch as "PortNumber". The same strings name the eight attributes in the property
	 * name list and in toString.
	 */
	public static final String ATTRNAME_PORT_NUMBER = "PortNumber";
	public static final String ATTRNAME_PHYSICAL_PORT_NUMBER = "PhysicalPortNumber";
	public static final String ATTRNAME_AGGREGATED = "Aggregated";
	public static final String ATTRNAME_AGGREGATION_ROLE = "AggregationRole";
	public static final String ATTRNAME_INTERFACE_SPEED = "InterfaceSpeed";
	public static final String ATTRNAME_INTERFACE_TYPE = "InterfaceType";
	public static final String ATTRNAME_VIRTUAL = "Virtual";
	public static final String ATTRNAME_PORT_ALIAS = "PortAlias";
	
	/**
	 * Relationship keys handled by getProperty and setProperty but left out of the property name
	 * list, so getPropertyNames never reports them.
	 */
	public static final String ATTRNAME_DEFINED_USING_POOL_UPLINK_SETTINGS = "definedUsing_PoolUplinkSettings";
	public static final String ATTRNAME_MEMBER_OF_VNICGROUP = "memberOf_VNICGroup";
	
	
	/**
	 * Superclass property names followed by this class's eight attribute names. It is built once
	 * when the class loads and wrapped as unmodifiable, so the shared list cannot be changed
	 * through getStaticPropertyNames.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
	    List<String> propNames = new ArrayList<String>();
	    // Inherited names come first, so the list runs from superclass attributes to this class's
	    // attributes.
	    propNames.addAll(ProtocolEndpoint.getStaticPropertyNames());
	    propNames.add(ATTRNAME_PORT_NUMBER);
	    propNames.add(ATTRNAME_PHYSICAL_PORT_NUMBER);	    
	    propNames.add(ATTRNAME_AGGREGATED);
	    propNames.add(ATTRNAME_AGGREGATION_ROLE);
	    propNames.add(ATTRNAME_INTERFACE_SPEED);
	    propNames.add(ATTRNAME_INTERFACE_TYPE);
	    propNames.add(ATTRNAME_VIRTUAL);
	    propNames.add(ATTRNAME_PORT_ALIAS);


	    PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}	
	
	/**
	 * Stored by ordinal, both in the column (EnumType.ORDINAL) and in the Integer that getProperty
	 * returns. Reordering or inserting constants would therefore change the meaning of stored
	 * values. The two padding constants take ordinals 2 and 3.
	 */
	public enum ENUM_AggregationRole
	{
	    _LinkAggregation,
	    _AggregationActor,
	    Padding1,
	    Padding2
	};
	/**
	 * Display labels indexed by ordinal: index 0 is "LinkAggregation" for _LinkAggregation and
	 * index 1 is "AggregationActor" for _AggregationActor.
	 */
	public static String [] ENUM_AggregationRole_Values = { "LinkAggregation","AggregationActor",};
	
	/**
	 * Persisted by ordinal like the role enum, so the declared order is the stored code. _Unknown
	 * is 0, _1000BASE_T is 6, _IEEE_LAG is 7, and the five padding constants occupy 8 to 12.
	 */
	public enum ENUM_InterfaceType
	{
	    _Unknown,
	    _ETHERNET,
	    _10BASE_T,
	    _StarLAN,
	    _100BASE_TX,
	    _100BASE_FX,
	    _1000BASE_T,
	    _IEEE_LAG,
	    Padding1,
	    Padding2,
	    Padding3,
	    Padding4,
	    Padding5
	};
	/**
	 * Labels aligned with the enum ordinals, so ENUM_InterfaceType_Values[4] is "100BASE-TX" for
	 * _100BASE_TX, whose ordinal is 4.
	 */
	public static String [] ENUM_InterfaceType_Values = { "Unknown","ETHERNET","10BASE-T","StarLAN","100BASE-TX","100BASE-FX","1000BASE-T","IEEE LAG",};

	//-----------------------------------------------------------------------	
	
	public SwitchPort() {
		super();
		
		// Goes straight to the superclass setter because neither name is one of this class's keys.
		// pcNewInstance and the registration block both build instances through this constructor,
		// so the instances they create carry these tags too.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);			
		
	}

    /**
     * Checks this class's keys in turn and returns the first match; any other name goes to the
     * superclass. Each attribute is read through its pcGet helper so an attached state manager
     * sees the access. Enum attributes come back as their Integer ordinal, not the enum, or as
     * null when unset; for example, a port whose InterfaceType is _100BASE_FX yields 5.
     */
    @Override
    public Object getProperty (String name) {

        if (name.equalsIgnoreCase(ATTRNAME_PORT_NUMBER)) {
            return pcGetPortNumber(this);
        }
        if (name.equalsIgnoreCase(ATTRNAME_PHYSICAL_PORT_NUMBER)) {
            return pcGetPhysicalPortNumber(this);
        }
        if (name.equalsIgnoreCase(ATTRNAME_AGGREGATED)) {
            return pcGetAggregated(this);
        }
        if (name.equalsIgnoreCase(ATTRNAME_AGGREGATION_ROLE)) {
        	// The null test keeps ordinal() from being called on an unset role, which would throw;
        	// an unset role reads as null rather than a number.
        	if (pcGetAggregationRole(this)!=null)
        		return pcGetAggregationRole(this).ordinal();
        	else
        		return null;
        }
        if (name.equalsIgnoreCase(ATTRNAME_INTERFACE_SPEED)) {
            return pcGetInterfaceSpeed(this);
        }
        if (name.equalsIgnoreCase(ATTRNAME_INTERFACE_TYPE)) {
        	if (pcGetInterfaceType(this)!=null)
        		return pcGetInterfaceType(this).ordinal();
        	else
        		return null;
        }
        if (name.equalsIgnoreCase(ATTRNAME_VIRTUAL)) {
            return pcGetVirtual(this);
        }

        if (name.equalsIgnoreCase(ATTRNAME_PORT_ALIAS)) {
            return pcGetPortAlias(this);
        }

        // Relationships are returned as the related entity itself, read through the public getter
        // and thus through the state-manager path.
        if (name.equalsIgnoreCase(ATTRNAME_DEFINED_USING_POOL_UPLINK_SETTINGS)) {
            return getdefinedUsing_PoolUplinkSettings();
        }        
        
        if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_VNICGROUP)) {
            return getmemberOf_VNICGroup();
        }
        
        return super.getProperty(name);
    }

    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }    
    
    /**
     * Mirrors getProperty: the first case-insensitive match writes through its pcSet helper, and
     * unknown names go to the superclass. The value must already have the stored type (Long,
     * Boolean, String or the related entity), or the cast throws ClassCastException. A null passes
     * every cast and clears the field.
     */
    @Override
    public void setProperty(String name, Object value) {

        if (name.equalsIgnoreCase(ATTRNAME_PORT_NUMBER)) {
            // Numbers must arrive as Long. An Integer such as 5 fails this cast, even though the
            // enum keys below expect Integer.
            pcSetPortNumber(this, (Long)value);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_PHYSICAL_PORT_NUMBER)) {
            pcSetPhysicalPortNumber(this, (Long)value);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_AGGREGATED)) {
            pcSetAggregated(this, (Boolean)value);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_AGGREGATION_ROLE)) {
            if (value != null) {
                // Enum attributes take the Integer ordinal that getProperty returns, so 1 selects
                // _AggregationActor. An index outside 0 to 3 throws ArrayIndexOutOfBoundsException
                // from the values() lookup.
                Integer index = (Integer)value;
                pcSetAggregationRole(this, ENUM_AggregationRole.values()[index]);
                return;
            }
            else{
            	pcSetAggregationRole(this, null);
            }
        }
        if (name.equalsIgnoreCase(ATTRNAME_INTERFACE_SPEED)) {
            pcSetInterfaceSpeed(this, (Long)value);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_INTERFACE_TYPE)) {
            if (value != null) {
                // Same ordinal scheme with a range of 0 to 12; for example, 7 selects _IEEE_LAG.
                Integer index = (Integer)value;
                pcSetInterfaceType(this, ENUM_InterfaceType.values()[index]);
                return;
            }
            else{
            	pcSetInterfaceType(this, null);
            }
        }
        if (name.equalsIgnoreCase(ATTRNAME_VIRTUAL)) {
            pcSetVirtual(this, (Boolean)value);
            return;
        }
        

        if (name.equalsIgnoreCase(ATTRNAME_PORT_ALIAS)) {
            pcSetPortAlias(this, (String)value);
            return;
        }

        // The related entity is set through the public setter, which uses the same state-manager
        // path as the attributes.
        if ( name.equalsIgnoreCase(ATTRNAME_DEFINED_USING_POOL_UPLINK_SETTINGS)) {
            setdefinedUsing_PoolUplinkSettings((PoolUplinkSettings)value);
            return;
        }                
        
        
        if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_VNICGROUP)) {
        	setmemberOf_VNICGroup((VNICGroup)value);
            return;
        }        
        
        super.setProperty(name, value);
    }

    /**
     * Collection handling is left wholly to the superclass; none of this class's fields is a
     * collection.
     */
    @Override
    public void addCollection(String name, Collection value) {
        super.addCollection(name, value);
    }

    @Override
    public void removeCollection(String name, Collection value) {
        super.removeCollection(name, value);
    }

    @Override
    public List<String> getPropertyNames() {
    	// Returns a fresh ArrayList on each call, so callers may modify it without touching the
    	// shared list.
    	return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the shared list without copying. Being static and protected, it can be read before
     * any instance exists, as the static block here does with the ProtocolEndpoint version.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }    
    
//-----------------------------------------------------------------------	
	
@Basic
@Column(name = "PortNumber")
@OriginalType("uint32")
@Unsigned
private Long PortNumber;

/**
 * These typed accessors, like all below, call the matching pcGet or pcSet helper instead of
 * touching the field, so lazy loading and change tracking work when the object is managed.
 */
public Long getPortNumber() {
	return pcGetPortNumber(this);
}

public void setPortNumber(Long PortNumber) {
	pcSetPortNumber(this, PortNumber);
}

/**
 * {@link SwitchPort} PhysicalPortNumber is the physical port number of the port.
 */
@Basic
@Column(name = "PhysicalPortNumber")
@OriginalType("uint32")
@Unsigned
private Long PhysicalPortNumber;

public Long getPhysicalPortNumber() {
	return pcGetPhysicalPortNumber(this);
}

public void setPhysicalPortNumber(Long PhysicalPortNumber) {
	pcSetPhysicalPortNumber(this, PhysicalPortNumber);
}

/**
 * Starts as false in a new object, but pcClearFields sets it to null. An instance from
 * pcNewInstance with clearFields true therefore reports null until the field is loaded or set.
 */
@Basic
@Column(name = "Aggregated")
@OriginalType("boolean")
@DefaultValue("false")
private Boolean Aggregated = new Boolean("false");

public Boolean getAggregated() {
	return pcGetAggregated(this);
}

public void setAggregated(Boolean Aggregated) {
	pcSetAggregated(this, Aggregated);
}

/**
 * Mapped by ordinal into a uint16 column; getAggregationRole returns the enum, while getProperty
 * returns its ordinal.
 */
@Basic
@Column(name = "AggregationRole")
@OriginalType("uint16")
@Unsigned
@Enumerated(EnumType.ORDINAL)
private ENUM_AggregationRole AggregationRole;

public ENUM_AggregationRole getAggregationRole() {
	return pcGetAggregationRole(this);
}

public void setAggregationRole(ENUM_AggregationRole AggregationRole) {
	pcSetAggregationRole(this, AggregationRole);
}

/**
 * Held in bits per second per the Units annotation, so a 1 Gb/s link is stored as 1000000000.
 */
@Basic
@Column(name = "InterfaceSpeed")
@OriginalType("uint64")
@MinimumValue("0")
@Units(value = "Bits per second")
@Unsigned
private Long InterfaceSpeed;

public Long getInterfaceSpeed() {
	return pcGetInterfaceSpeed(this);
}

public void setInterfaceSpeed(Long InterfaceSpeed) {
	pcSetInterfaceSpeed(this, InterfaceSpeed);
}

/**
 * Ordinal-mapped like AggregationRole, so the column holds values 0 to 12 from the enum's declared
 * order.
 */
@Basic
@Column(name = "InterfaceType")
@OriginalType("uint16")
@Unsigned
@Enumerated(EnumType.ORDINAL)
private ENUM_InterfaceType InterfaceType;

public ENUM_InterfaceType getInterfaceType() {
	return pcGetInterfaceType(this);
}

public void setInterfaceType(ENUM_InterfaceType InterfaceType) {
	pcSetInterfaceType(this, InterfaceType);
}

/**
 * Same default as Aggregated: false after construction, null after pcClearFields.
 */
@Basic
@Column(name = "Virtual")
@OriginalType("boolean")
@DefaultValue("false")
private Boolean Virtual = new Boolean("false");

public Boolean getVirtual() {
	return pcGetVirtual(this);
}

public void setVirtual(Boolean Virtual) {
	pcSetVirtual(this, Virtual);
}


    /**
     * A second convenience name for the port, at most 128 characters long.
     */
    @Basic
    @Column(name = "PortAlias", length = 128)
    @OriginalType("string")
    private String PortAlias;


    public String getPortAlias() {
        return pcGetPortAlias(this);
    }

    public void setPortAlias(String PortAlias) {
        pcSetPortAlias(this, PortAlias);
    }

	
	/**
	 * Relationship to the {@link PoolUplinkSettings} this {@link SwitchPort} is defined using.
	 */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.LAZY, optional = true)
    @JoinColumn(name = "definedUsing_PoolUplinkSettin", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
    private PoolUplinkSettings definedUsing_PoolUplinkSettings;    

	/**
	 * Relationship to the {@link PoolUplinkSettings} this {@link SwitchPort} is defined using.
	 */
	public PoolUplinkSettings getdefinedUsing_PoolUplinkSettings() {
		// With FetchType.LAZY, the accessingField call inside the helper lets an attached state
		// manager load the related row before the field is returned.
		return pcGetdefinedUsing_PoolUplinkSettings(this);
	}

	/**
	 * Relationship to the {@link PoolUplinkSettings} this {@link SwitchPort} is defined using.
	 * @param definedUsing_PoolUplinkSettings the uplink settings, may be null
	 */
	public void setdefinedUsing_PoolUplinkSettings(PoolUplinkSettings definedUsing_PoolUplinkSettings) {
		// Passing null removes the link, which the optional = true mapping allows.
		pcSetdefinedUsing_PoolUplinkSettings(this, definedUsing_PoolUplinkSettings);
	}
	
	
	/**
	 * Relationship to the {@link VNICGroup} this {@link SwitchPort} is a member of.
	 */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.LAZY, optional = true)
    @JoinColumn(name = "memberOf_VNICGroup", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
    private VNICGroup memberOf_VNICGroup;    

	/**
	 * Relationship to the {@link VNICGroup} this {@link SwitchPort} is a member of.
	 */
	public VNICGroup getmemberOf_VNICGroup() {
		// Lazily fetched like the uplink settings, through the same accessingField path.
		return pcGetmemberOf_VNICGroup(this);
	}

	/**
	 * Relationship to the {@link VNICGroup} this {@link SwitchPort} is a member of.
	 */
	public void setmemberOf_VNICGroup(VNICGroup memberOf_VNICGroup) {
		pcSetmemberOf_VNICGroup(this, memberOf_VNICGroup);
	}	
	
	/**
	 * Standard toString method
	 * {@return String}
	 */
	public String toString() {
		// Appends each of the eight attributes as a tab-indented "Name: value" line after the
		// superclass's text; relationships are not included.
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_PORT_NUMBER).append(": ").append(getPropertyString(ATTRNAME_PORT_NUMBER));
		sb.append("\n\t").append(ATTRNAME_PHYSICAL_PORT_NUMBER).append(": ").append(getPropertyString(ATTRNAME_PHYSICAL_PORT_NUMBER));
		sb.append("\n\t").append(ATTRNAME_AGGREGATED).append(": ").append(getPropertyString(ATTRNAME_AGGREGATED));
		sb.append("\n\t").append(ATTRNAME_AGGREGATION_ROLE).append(": ").append(getPropertyString(ATTRNAME_AGGREGATION_ROLE));
		sb.append("\n\t").append(ATTRNAME_INTERFACE_SPEED).append(": ").append(getPropertyString(ATTRNAME_INTERFACE_SPEED));
		sb.append("\n\t").append(ATTRNAME_INTERFACE_TYPE).append(": ").append(getPropertyString(ATTRNAME_INTERFACE_TYPE));
		sb.append("\n\t").append(ATTRNAME_VIRTUAL).append(": ").append(getPropertyString(ATTRNAME_VIRTUAL));
		sb.append("\n\t").append(ATTRNAME_PORT_ALIAS).append(": ").append(getPropertyString(ATTRNAME_PORT_ALIAS));
		return sb.toString();
   	}


  public int pcGetEnhancementContractVersion()
  {
    // Reports version 2 of the PersistenceCapable contract to OpenJPA.
    return 2;
  }

  /**
   * Resolves a class by name for the static registration block. A ClassNotFoundException becomes
   * NoClassDefFoundError, an Error, so a missing class fails class initialisation without a
   * checked catch in the static block.
   */
  static Class loadClass(String className)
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
   * Sets every field to null, superclass fields first, including the two Boolean fields that start
   * as false. pcNewInstance calls this when clearFields is true.
   */
  protected void pcClearFields()
  {
    super.pcClearFields();
    this.Aggregated = null;
    this.AggregationRole = null;
    this.InterfaceSpeed = null;
    this.InterfaceType = null;
    this.PhysicalPortNumber = null;
    this.PortAlias = null;
    this.PortNumber = null;
    this.Virtual = null;
    this.definedUsing_PoolUplinkSettings = null;
    this.memberOf_VNICGroup = null;
  }

  /**
   * Builds an instance through the no-arg constructor, optionally clears its fields, attaches the
   * given state manager, and then copies the primary-key fields out of oid. The manager is
   * attached before the key copy.
   */
  public PersistenceCapable pcNewInstance(StateManager stateManager, Object oid, boolean clearFields)
  {
    SwitchPort port = new SwitchPort();
    if (clearFields)
      port.pcClearFields();
    port.pcStateManager = stateManager;
    port.pcCopyKeyFieldsFromObjectId(oid);
    return port;
  }

  /**
   * Same as the other overload, but without copying key fields from an object id.
   */
  public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields)
  {
    SwitchPort port = new SwitchPort();
    if (clearFields)
      port.pcClearFields();
    port.pcStateManager = stateManager;
    return port;
  }

  protected static int pcGetManagedFieldCount()
  {
    // This class's 10 fields plus the superclass's total. It must equal the number of cases in the
    // switches below and the length of the arrays in the static block, or indices would point at
    // the wrong field. This class uses the same sum from ProtocolEndpoint as its own offset.
    return 10 + ProtocolEndpoint.pcGetManagedFieldCount();
  }

  /**
   * Asks the state manager for a fresh value of one absolute field index and stores it. The index
   * is made relative by subtracting the inherited count, and negative results belong to a
   * superclass. For example, with 30 inherited fields, index 35 gives 5 and loads PortAlias. An
   * index past this class's ten fields throws IllegalArgumentException.
   */
  public void pcReplaceField(int fieldIndex)
  {
    int relativeIndex = fieldIndex - pcInheritedFieldCount;
    if (relativeIndex < 0)
    {
      super.pcReplaceField(fieldIndex);
      return;
    }
    switch (relativeIndex)
    {
    case 0:
      this.Aggregated = ((Boolean)this.pcStateManager.replaceObjectField(this, fieldIndex));
      return;
    case 1:
      this.AggregationRole = ((ENUM_AggregationRole)this.pcStateManager.replaceObjectField(this, fieldIndex));
      return;
    case 2:
      this.InterfaceSpeed = ((Long)this.pcStateManager.replaceObjectField(this, fieldIndex));
      return;
    case 3:
      this.InterfaceType = ((ENUM_InterfaceType)this.pcStateManager.replaceObjectField(this, fieldIndex));
      return;
    case 4:
      this.PhysicalPortNumber = ((Long)this.pcStateManager.replaceObjectField(this, fieldIndex));
      return;
    case 5:
      // PortAlias is the only String field, so it uses the string-specific replace call; the
      // others go through the object variant and are cast.
      this.PortAlias = this.pcStateManager.replaceStringField(this, fieldIndex);
      return;
    case 6:
      this.PortNumber = ((Long)this.pcStateManager.replaceObjectField(this, fieldIndex));
      return;
    case 7:
      this.Virtual = ((Boolean)this.pcStateManager.replaceObjectField(this, fieldIndex));
      return;
    case 8:
      this.definedUsing_PoolUplinkSettings = ((PoolUplinkSettings)this.pcStateManager.replaceObjectField(this, fieldIndex));
      return;
    case 9:
      this.memberOf_VNICGroup = ((VNICGroup)this.pcStateManager.replaceObjectField(this, fieldIndex));
      return;
    }
    throw new IllegalArgumentException();
  }

  public void pcReplaceFields(int[] fieldIndices)
  {
    // Applies pcReplaceField to each index in array order; an empty array does nothing.
    for (int i = 0; i < fieldIndices.length; ++i)
      pcReplaceField(fieldIndices[i]);
  }

  /**
   * The reverse of pcReplaceField: it hands the current value of one field to the state manager.
   * It uses the same relative numbering, so both switches must list fields in the order of
   * pcFieldNames.
   */
  public void pcProvideField(int fieldIndex)
  {
    int relativeIndex = fieldIndex - pcInheritedFieldCount;
    if (relativeIndex < 0)
    {
      super.pcProvideField(fieldIndex);
      return;
    }
    switch (relativeIndex)
    {
    case 0:
      this.pcStateManager.providedObjectField(this, fieldIndex, this.Aggregated);
      return;
    case 1:
      this.pcStateManager.providedObjectField(this, fieldIndex, this.AggregationRole);
      return;
    case 2:
      this.pcStateManager.providedObjectField(this, fieldIndex, this.InterfaceSpeed);
      return;
    case 3:
      this.pcStateManager.providedObjectField(this, fieldIndex, this.InterfaceType);
      return;
    case 4:
      this.pcStateManager.providedObjectField(this, fieldIndex, this.PhysicalPortNumber);
      return;
    case 5:
      // The string-specific provide call matches the string-specific replace call used for the
      // same index.
      this.pcStateManager.providedStringField(this, fieldIndex, this.PortAlias);
      return;
    case 6:
      this.pcStateManager.providedObjectField(this, fieldIndex, this.PortNumber);
      return;
    case 7:
      this.pcStateManager.providedObjectField(this, fieldIndex, this.Virtual);
      return;
    case 8:
      this.pcStateManager.providedObjectField(this, fieldIndex, this.definedUsing_PoolUplinkSettings);
      return;
    case 9:
      this.pcStateManager.providedObjectField(this, fieldIndex, this.memberOf_VNICGroup);
      return;
    }
    throw new IllegalArgumentException();
  }

  public void pcProvideFields(int[] fieldIndices)
  {
    for (int i = 0; i < fieldIndices.length; ++i)
      pcProvideField(fieldIndices[i]);
  }

  /**
   * Copies one field directly from another instance, bypassing the state manager, using the same
   * index scheme; lower indices go to the superclass copy.
   */
  protected void pcCopyField(SwitchPort source, int fieldIndex)
  {
    int relativeIndex = fieldIndex - pcInheritedFieldCount;
    if (relativeIndex < 0)
    {
      super.pcCopyField(source, fieldIndex);
      return;
    }
    switch (relativeIndex)
    {
    case 0:
      this.Aggregated = source.Aggregated;
      return;
    case 1:
      this.AggregationRole = source.AggregationRole;
      return;
    case 2:
      this.InterfaceSpeed = source.InterfaceSpeed;
      return;
    case 3:
      this.InterfaceType = source.InterfaceType;
      return;
    case 4:
      this.PhysicalPortNumber = source.PhysicalPortNumber;
      return;
    case 5:
      this.PortAlias = source.PortAlias;
      return;
    case 6:
      this.PortNumber = source.PortNumber;
      return;
    case 7:
      this.Virtual = source.Virtual;
      return;
    case 8:
      this.definedUsing_PoolUplinkSettings = source.definedUsing_PoolUplinkSettings;

      return;
    case 9:
      this.memberOf_VNICGroup = source.memberOf_VNICGroup;

      return;
    }
    throw new IllegalArgumentException();
  }

  /**
   * Both objects must share the same state manager, or IllegalArgumentException is thrown, and
   * that manager must be non-null, or IllegalStateException is thrown. Only then are the listed
   * fields copied one by one. A source that is not a SwitchPort fails the cast with
   * ClassCastException.
   */
  public void pcCopyFields(Object sourceObject, int[] fieldIndices)
  {
    SwitchPort source = (SwitchPort)sourceObject;
    if (source.pcStateManager != this.pcStateManager)
      throw new IllegalArgumentException();
    if (this.pcStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < fieldIndices.length; ++i)
      pcCopyField(source, fieldIndices[i]);
  }

  /**
   * Each pcGet helper returns the raw field when no state manager is attached, as for a new
   * object. Otherwise it first reports the absolute index, here the inherited count plus 0, so the
   * manager can load the field if needed.
   */
  private static final Boolean pcGetAggregated(SwitchPort port)
  {
    if (port.pcStateManager == null)
      return port.Aggregated;
    int i = pcInheritedFieldCount + 0;
    port.pcStateManager.accessingField(i);
    return port.Aggregated;
  }

  /**
   * Each pcSet helper writes the field directly when unmanaged. Otherwise it passes the absolute
   * index, old value and new value to the state manager and does not assign the field itself. The
   * offsets 0 to 9 in these helpers must match the switch cases and pcFieldNames.
   */
  private static final void pcSetAggregated(SwitchPort port, Boolean value)
  {
    if (port.pcStateManager == null)
    {
      port.Aggregated = value;
      return;
    }
    port.pcStateManager.settingObjectField(port, pcInheritedFieldCount + 0, port.Aggregated, value, 0);
  }

  private static final ENUM_AggregationRole pcGetAggregationRole(SwitchPort port)
  {
    if (port.pcStateManager == null)
      return port.AggregationRole;
    int i = pcInheritedFieldCount + 1;
    port.pcStateManager.accessingField(i);
    return port.AggregationRole;
  }

  private static final void pcSetAggregationRole(SwitchPort port, ENUM_AggregationRole role)
  {
    if (port.pcStateManager == null)
    {
      port.AggregationRole = role;
      return;
    }
    port.pcStateManager.settingObjectField(port, pcInheritedFieldCount + 1, port.AggregationRole, role, 0);
  }

  private static final Long pcGetInterfaceSpeed(SwitchPort port)
  {
    if (port.pcStateManager == null)
      return port.InterfaceSpeed;
    int i = pcInheritedFieldCount + 2;
    port.pcStateManager.accessingField(i);
    return port.InterfaceSpeed;
  }

  private static final void pcSetInterfaceSpeed(SwitchPort port, Long value)
  {
    if (port.pcStateManager == null)
    {
      port.InterfaceSpeed = value;
      return;
    }
    port.pcStateManager.settingObjectField(port, pcInheritedFieldCount + 2, port.InterfaceSpeed, value, 0);
  }

  private static final ENUM_InterfaceType pcGetInterfaceType(SwitchPort port)
  {
    if (port.pcStateManager == null)
      return port.InterfaceType;
    int i = pcInheritedFieldCount + 3;
    port.pcStateManager.accessingField(i);
    return port.InterfaceType;
  }

  private static final void pcSetInterfaceType(SwitchPort port, ENUM_InterfaceType type)
  {
    if (port.pcStateManager == null)
    {
      port.InterfaceType = type;
      return;
    }
    port.pcStateManager.settingObjectField(port, pcInheritedFieldCount + 3, port.InterfaceType, type, 0);
  }

  private static final Long pcGetPhysicalPortNumber(SwitchPort port)
  {
    if (port.pcStateManager == null)
      return port.PhysicalPortNumber;
    int i = pcInheritedFieldCount + 4;
    port.pcStateManager.accessingField(i);
    return port.PhysicalPortNumber;
  }

  private static final void pcSetPhysicalPortNumber(SwitchPort port, Long value)
  {
    if (port.pcStateManager == null)
    {
      port.PhysicalPortNumber = value;
      return;
    }
    port.pcStateManager.settingObjectField(port, pcInheritedFieldCount + 4, port.PhysicalPortNumber, value, 0);
  }

  private static final String pcGetPortAlias(SwitchPort port)
  {
    if (port.pcStateManager == null)
      return port.PortAlias;
    int i = pcInheritedFieldCount + 5;
    port.pcStateManager.accessingField(i);
    return port.PortAlias;
  }

  private static final void pcSetPortAlias(SwitchPort port, String value)
  {
    if (port.pcStateManager == null)
    {
      port.PortAlias = value;
      return;
    }
    // The alias uses the String-specific setting call, matching its replace and provide cases.
    port.pcStateManager.settingStringField(port, pcInheritedFieldCount + 5, port.PortAlias, value, 0);
  }

  private static final Long pcGetPortNumber(SwitchPort port)
  {
    if (port.pcStateManager == null)
      return port.PortNumber;
    int i = pcInheritedFieldCount + 6;
    port.pcStateManager.accessingField(i);
    return port.PortNumber;
  }

  private static final void pcSetPortNumber(SwitchPort port, Long value)
  {
    if (port.pcStateManager == null)
    {
      port.PortNumber = value;
      return;
    }
    port.pcStateManager.settingObjectField(port, pcInheritedFieldCount + 6, port.PortNumber, value, 0);
  }

  private static final Boolean pcGetVirtual(SwitchPort port)
  {
    if (port.pcStateManager == null)
      return port.Virtual;
    int i = pcInheritedFieldCount + 7;
    port.pcStateManager.accessingField(i);
    return port.Virtual;
  }

  private static final void pcSetVirtual(SwitchPort port, Boolean value)
  {
    if (port.pcStateManager == null)
    {
      port.Virtual = value;
      return;
    }
    port.pcStateManager.settingObjectField(port, pcInheritedFieldCount + 7, port.Virtual, value, 0);
  }

  private static final PoolUplinkSettings pcGetdefinedUsing_PoolUplinkSettings(SwitchPort port)
  {
    if (port.pcStateManager == null)
      return port.definedUsing_PoolUplinkSettings;
    int i = pcInheritedFieldCount + 8;
    port.pcStateManager.accessingField(i);
    return port.definedUsing_PoolUplinkSettings;
  }

  private static final void pcSetdefinedUsing_PoolUplinkSettings(SwitchPort port, PoolUplinkSettings settings)
  {
    if (port.pcStateManager == null)
    {
      port.definedUsing_PoolUplinkSettings = settings;
      return;
    }
    port.pcStateManager.settingObjectField(port, pcInheritedFieldCount + 8, port.definedUsing_PoolUplinkSettings, settings, 0);
  }

  private static final VNICGroup pcGetmemberOf_VNICGroup(SwitchPort port)
  {
    if (port.pcStateManager == null)
      return port.memberOf_VNICGroup;
    int i = pcInheritedFieldCount + 9;
    port.pcStateManager.accessingField(i);
    return port.memberOf_VNICGroup;
  }

  private static final void pcSetmemberOf_VNICGroup(SwitchPort port, VNICGroup group)
  {
    if (port.pcStateManager == null)
    {
      port.memberOf_VNICGroup = group;
      return;
    }
    port.pcStateManager.settingObjectField(port, pcInheritedFieldCount + 9, port.memberOf_VNICGroup, group, 0);
  }

  /**
   * Number of managed fields in all superclasses. It is fixed in the static block and added to
   * every relative index in this class.
   */
  private static int pcInheritedFieldCount;
  /**
   * Parallel arrays indexed by relative field number, holding the name, type and flags of each of
   * the ten fields. They follow the same order as the switch cases: sorted by name, with
   * capitalised names first.
   */
  private static String[] pcFieldNames;
  private static Class[] pcFieldTypes;
  private static byte[] pcFieldFlags;
  /**
   * Persistence-capable superclass, passed to the registry.
   */
  private static Class pcPCSuperclass;

  // lazily resolved class references used for the persistence registration below
  static Class protocolEndpointClass;
  static Class booleanClass;
  static Class enumAggregationRoleClass;
  static Class longClass;
  static Class enumInterfaceTypeClass;
  static Class stringClass;
  static Class poolUplinkSettingsClass;
  static Class vnicGroupClass;
  static Class switchPortClass;

  static
  {
    // Must be set before any field index is computed. Calling the static method also initialises
    // ProtocolEndpoint if that has not happened yet.
    pcInheritedFieldCount = ProtocolEndpoint.pcGetManagedFieldCount();
    pcPCSuperclass = (protocolEndpointClass != null) ? protocolEndpointClass : (protocolEndpointClass = loadClass("com.ibm.usmi.datamodel.network.ProtocolEndpoint"));
    // Names are listed in relative index order; entry 5 must be PortAlias because case 5 of every
    // switch handles it.
    String[] fieldNames = new String[10];
    fieldNames[0] = "Aggregated";
    fieldNames[1] = "AggregationRole";
    fieldNames[2] = "InterfaceSpeed";
    fieldNames[3] = "InterfaceType";
    fieldNames[4] = "PhysicalPortNumber";
    fieldNames[5] = "PortAlias";
    fieldNames[6] = "PortNumber";
    fieldNames[7] = "Virtual";
    fieldNames[8] = "definedUsing_PoolUplinkSettings";
    fieldNames[9] = "memberOf_VNICGroup";
    SwitchPort.pcFieldNames = fieldNames;
    Class[] fieldTypes = new Class[10];
    // Each cached Class is null until first needed here, so every ternary calls loadClass at most
    // once per distinct class; longClass is reused for three fields and booleanClass for two.
    fieldTypes[0] = ((booleanClass != null) ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));

    fieldTypes[1] = ((enumAggregationRoleClass != null) ? enumAggregationRoleClass : (enumAggregationRoleClass = loadClass("com.ibm.usmi.datamodel.network.SwitchPort$ENUM_AggregationRole")));

    fieldTypes[2] = ((longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")));

    fieldTypes[3] = ((enumInterfaceTypeClass != null) ? enumInterfaceTypeClass : (enumInterfaceTypeClass = loadClass("com.ibm.usmi.datamodel.network.SwitchPort$ENUM_InterfaceType")));

    fieldTypes[4] = ((longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")));
    fieldTypes[5] = ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
    fieldTypes[6] = ((longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")));

    fieldTypes[7] = ((booleanClass != null) ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));

    fieldTypes[8] = ((poolUplinkSettingsClass != null) ? poolUplinkSettingsClass : (poolUplinkSettingsClass = loadClass("com.ibm.usmi.datamodel.sysrelated.PoolUplinkSettings")));

    fieldTypes[9] = ((vnicGroupClass != null) ? vnicGroupClass : (vnicGroupClass = loadClass("com.ibm.usmi.datamodel.device.VNICGroup")));

    SwitchPort.pcFieldTypes = fieldTypes;
    // One flag byte per field in the same order; the eight attribute fields share one value and
    // the two relationship fields share another.
    SwitchPort.pcFieldFlags = new byte[] { 26, 26, 26, 26, 26, 26, 26, 26, 5, 5 };

    // Registers this class with OpenJPA under the alias "SwitchPort", passing an instance built by
    // the constructor. This runs last, so every array above is already filled.
    PCRegistry.register(switchPortClass != null ? switchPortClass : (switchPortClass = loadClass("com.ibm.usmi.datamodel.network.SwitchPort")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SwitchPort", new SwitchPort());
  }
}

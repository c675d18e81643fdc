/*
 * Maps a chassis record as a JPA entity. It shares the ComputerSystem table through single-table
 * inheritance with discriminator 32 and adds chassis type and sub-type, stored as enum ordinals.
 * It also adds label power input and output in watts, a hidden service upgrade ID, and three
 * one-to-many collections. Callers can read and write by attribute name through getProperty,
 * setProperty, addCollection and removeCollection, which fall back to the superclass for names
 * they do not know. Every field access runs through the static pcGet/pcSet accessors, which report
 * to an attached OpenJPA StateManager using index pcInheritedFieldCount plus a local slot from 0
 * to 7. That slot order must match pcFieldNames, pcFieldTypes, the accessors and the replace,
 * provide and copy switches.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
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
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * This class is used to group computer system resources together in a chassis.
 * Cooling and power domains can also be contained in the Chassis.
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER,name="DTYPE")
@Entity(name="SystemChassis")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("32")
@AbstractWithTable("false")
@Category("System")
public class SystemChassis 
extends ComputerSystem
implements PersistenceCapable
{ 

	/**
	 * Define type constants.
	 */

  /** SystemChassis*/
  public static final String OBJECT_TYPE = "SystemChassis";

  /** com.ibm.usmi.datamodel.system.SystemChassis*/
  public static final String CLASSNAME   = "com.ibm.usmi.datamodel.system.SystemChassis";

   
  /** 
   * Attribute name (constant for attribute {@link #ChassisType}, suitable for use in Query API usage)
   */
  public static final String ATTRNAME_CHASSIS_TYPE = "ChassisType";

  
  
  /** 
   * Attribute name (constant for attribute {@link #ChassisSubType}, suitable for use in Query API usage)
   */
  public static final String ATTRNAME_CHASSIS_SUB_TYPE = "ChassisSubType";
  
  /** 
   * Attribute name (constant for attribute {@link #LabelPowerInput}, suitable for use in Query API usage)
   */
  public static final String ATTRNAME_LABEL_POWER_INPUT = "LabelPowerInput";

  
  /** 
   * Attribute name (constant for attribute {@link #LabelPowerOutput}, suitable for use in Query API usage)
   */
  public static final String ATTRNAME_LABEL_POWER_OUTPUT = "LabelPowerOutput";

  
  /** 
   * Attribute name (constant for attribute {@link #ServiceUpgradeID}, suitable for use in Query API usage)
   */
  public static final String ATTRNAME_SERVICE_UPGRADE_ID = "ServiceUpgradeID";
  
  
  /** 
   * Attribute name (constant for attribute {@link #contains_ComputerSystem}, suitable for use in Query API usage)
   */
  public static final String ATTRNAME_CONTAINS_COMPUTER_SYSTEM = "contains_ComputerSystem";
  
  
  /** 
   * Attribute name (constant for attribute {@link #contains_PowerDomain}, suitable for use in Query API usage)
   */
  public static final String ATTRNAME_CONTAINS_POWER_DOMAIN = "contains_PowerDomain";

  
  /** 
   * Attribute name (constant for attribute {@link #contains_CoolingDomain}, suitable for use in Query API usage)
   */
  public static final String ATTRNAME_CONTAINS_COOLING_DOMAIN = "contains_CoolingDomain";
 
 /*
  * Static list of property names
  */
  private static final List<String> PROPERTY_NAME_LIST;
 
  static {
    
    // Holds the queryable attribute names. Relationship names are never added, so the list covers
    // only the inherited names plus the five scalar attributes of this class.
    List<String> names = new ArrayList<String>();
    
    // The inherited names go first, so this class's five names always follow every name
    // ComputerSystem reports.
    names.addAll(ComputerSystem.getStaticPropertyNames());
    
    names.add(ATTRNAME_CHASSIS_TYPE);
    
    names.add(ATTRNAME_CHASSIS_SUB_TYPE);
    
    names.add(ATTRNAME_LABEL_POWER_INPUT);
    
    names.add(ATTRNAME_LABEL_POWER_OUTPUT);
    
    names.add(ATTRNAME_SERVICE_UPGRADE_ID);

    
    // Immutable list of property names
    PROPERTY_NAME_LIST = Collections.unmodifiableList(names);  
    

  }
  
  
//*****************************************************************************
// ENUM_ChassisType
//*****************************************************************************
  /**
   * Enum values.
   */
  public enum ENUM_ChassisType {
		  /**	
		   * Unknown
		   */
	    _Unknown,
		  /**	
		   * Other
		   */
	    _Other,
		  /**	
		   * BladeCenter
		   */
	    _BladeCenter,
		  /**	
		   * BladeCenterT
		   */
	    _BladeCenter_T,
		  /**	
		   * BladeCenter2
		   */
	    _BladeCenter_2,
		  /**	
		   * Bladecenter zBX (zBX Hybrid System)
		   */
	    _Bladecenter_zBX_zBX_Hybrid_System_,
      /**
       * These ten constants bring ENUM_ChassisType to sixteen values. The ordinal lookup in
       * setProperty therefore accepts any index from 0 to 15, while ENUM_ChassisType_Values has
       * strings only for the first six constants.
       */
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
  

//*****************************************************************************
//ENUM_ChassisSubType
//*****************************************************************************
  /**
   * Enum values.
   */
public enum ENUM_ChassisSubType {
	  /**	
	   * Unknown
	   */
	    _Unknown,
		  /**	
		   * Other
		   */
	    _Other,
		  /**	
		   * BladeCenter E
		   */
	    _BladeCenter_E,
		  /**	
		   * BladeCenter H
		   */
	    _BladeCenter_H,
		  /**	
		   * BladeCenter T
		   */
	    _BladeCenter_T,
		  /**	
		   * BladeCenter S
		   */
	    _BladeCenter_S,
		  /**	
		   * BladeCenter HT
		   */
	    _BladeCenter_HT,
		  /**	
		   * Accipiter Chassis
		   */
	    _Accipiter_Chassis,
		  /**	
		   * Harrier Chassis
		   */
	    _Harrier_Chassis,
		  /**	
		   * Bladecenter zBXH (zEnterprise GA1)
		   */
	    _Bladecenter_zBXH_zEnterprise_GA1_,
	    
      /**
       * These five constants bring ENUM_ChassisSubType to fifteen values, so ordinals 0 to 14
       * resolve. ENUM_ChassisSubType_Values lists strings only for the first ten.
       */
      Padding1,
      Padding2,
      Padding3,
      Padding4,
      Padding5
}
  
  /** valid string values for <code>Enumerated/code> member {@link #ChassisType}*/
  public static String[] ENUM_ChassisType_Values = new String[] {
					  "Unknown",
					  "Other",
					  "BladeCenter",
					  "BladeCenter T",
					  "BladeCenter 2",
					  "Bladecenter zBX (zBX Hybrid System)"	
																	 };
  /** valid string values for <code>Enumerated/code> member {@link #ChassisSubType}*/
  public static String[] ENUM_ChassisSubType_Values = new String[] {
					  "Unknown",
					  "Other",
					  "BladeCenter E",
					  "BladeCenter H",
					  "BladeCenter T",
					  "BladeCenter S",
					  "BladeCenter HT",
					  "Accipiter Chassis",
					  "Harrier Chassis",
					  "Bladecenter zBXH (zEnterprise GA1)"
																	 };

//***********************************************************************************************************************************
//* Field (i.e. member) declarations
//***********************************************************************************************************************************

 


	/**
	 * The Chassis Type property indicates the type of Chassis.
	 */
	  @Basic
	  @OriginalType("uint16")
      @Unsigned
	  @Column(name=ATTRNAME_CHASSIS_TYPE)
	  @DefaultValue("0")
	  @Enumerated(value=EnumType.ORDINAL)
	  private ENUM_ChassisType ChassisType = ENUM_ChassisType.values()[0];


	/**
	 * The Chassis SubType property indicates the sub-type of Chassis.
	 */
	  @Basic
	  @OriginalType("uint16")
      @Unsigned
	  @Column(name=ATTRNAME_CHASSIS_SUB_TYPE)
	  @Enumerated(value=EnumType.ORDINAL)
	  private ENUM_ChassisSubType ChassisSubType;


	/**
	 * The label power input in watts.
	 */
	  @Basic
	  @OriginalType("uint32")
      @Unsigned
	  @Column(name=ATTRNAME_LABEL_POWER_INPUT)
	  @Units("Watts")
	  private Long LabelPowerInput;

  

	/**
	 * The label power output in watts.
	 */
	  @Basic
	  @OriginalType("uint32")
      @Unsigned
	  @Column(name=ATTRNAME_LABEL_POWER_OUTPUT)
	  @Units("Watts")
	  private Long LabelPowerOutput;

	  
	  /**
	 * The service upgrade ID
	 */
	  @Basic
	  @OriginalType("string")
      @Column(name=ATTRNAME_SERVICE_UPGRADE_ID, length=16)
	  @Experimental
	  @Hidden
	  private String ServiceUpgradeID;
	 
	 /**
		* The computer systems contained in this chassis 
		*/
	  @RelationshipMetaData (isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
	  @OneToMany (mappedBy = "Source" , cascade = {CascadeType.PERSIST , CascadeType.MERGE , CascadeType.REFRESH} , fetch = FetchType.LAZY)
	  private Collection < SystemChassis_contains_ComputerSystem > contains_ComputerSystem = new HashSet < SystemChassis_contains_ComputerSystem >();
	  
	  /**
		* The Power Domains contained inside this chassis 
		*/
	  @RelationshipMetaData (isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
	  @OneToMany (mappedBy = "SystemChassis_contains" , cascade = {CascadeType.PERSIST , CascadeType.MERGE , CascadeType.REFRESH} , fetch = FetchType.LAZY)
	  private Collection < PowerDomain > contains_PowerDomain = new HashSet < PowerDomain >();
	  
	  
	  /**
		* Cooling Domains contained inside this chassis 
		*/
	  @RelationshipMetaData (isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
	  @OneToMany (mappedBy = "SystemChassis_contains" , cascade = {CascadeType.PERSIST , CascadeType.MERGE , CascadeType.REFRESH} , fetch = FetchType.LAZY)
	  private Collection < CoolingDomain > contains_CoolingDomain = new HashSet < CoolingDomain >();
	  
//*****************************************************************************
//* Constructors
//*****************************************************************************
  /**
   * Default constructor.
   */
  public SystemChassis() {
  // The parent's setProperty is called directly, so ObjectType and Classname skip this class's own
  // dispatch. pcNewInstance and the static registration block both build instances through this
  // constructor, so those instances also receive both values.
  super();
	// type attribute
	  super.setProperty("ObjectType", OBJECT_TYPE);
	// Classname
	  super.setProperty("Classname", CLASSNAME);
	  
	 
  }

//*****************************************************************************
//* Attribute Setter/Getter methods
//*****************************************************************************
  /**
    * Retrieves the value for attribute set.
     * @param  name  attribute name.
     * @return attribute value.
     */
  public Object getProperty(String name) {
	        // Names are matched without regard to case, so "chassistype" also matches. Both enum
	        // attributes come back as Integer ordinals rather than enum constants. For example, a
	        // ChassisType of _BladeCenter_T returns 3, and an unset sub-type returns null.
	        if (name.equalsIgnoreCase(ATTRNAME_CHASSIS_TYPE)) {
			            if (pcGetChassisType(this)!=null) {
				                return pcGetChassisType(this).ordinal();
				            } else {
				                return null;
				            }
			        } else if (name.equalsIgnoreCase(ATTRNAME_CHASSIS_SUB_TYPE)) {
                        if (pcGetChassisSubType(this)!=null) {
                            return pcGetChassisSubType(this).ordinal();
                        } else {
                            return null;
                        }
                    } else if (name.equalsIgnoreCase(ATTRNAME_LABEL_POWER_INPUT)) {
			            // The value comes back as the stored Long and may be null, since neither
			            // power field has a default.
			            return pcGetLabelPowerInput(this);
		     } else if (name.equalsIgnoreCase(ATTRNAME_LABEL_POWER_OUTPUT)) {
                return pcGetLabelPowerOutput(this);
             } else if (name.equalsIgnoreCase(ATTRNAME_SERVICE_UPGRADE_ID)) {
            	return pcGetServiceUpgradeID(this);
             }
	        else if (name.equalsIgnoreCase(SystemChassis.ATTRNAME_CONTAINS_COMPUTER_SYSTEM)) {
				// The three relationship names return the entity's own collection object, not a
				// copy, so changes made to the result change the relationship itself.
				return this.getcontains_ComputerSystem();
			}
			
	        else if (name.equalsIgnoreCase(SystemChassis.ATTRNAME_CONTAINS_POWER_DOMAIN)) {
				return this.getcontains_PowerDomain();
			}
	        else if (name.equalsIgnoreCase(SystemChassis.ATTRNAME_CONTAINS_COOLING_DOMAIN)) {
				return this.getcontains_CoolingDomain();
			}  
	        else {
			            // Any name not matched above, including an unknown one, is resolved
			            // entirely by ComputerSystem.
			            return super.getProperty(name);    
			        }																								  
  }

  /**
   * Retrieves the value for attribute as a string.
   * @param  name  attribute name.
   * @return attribute value as a string.
   */
  @Override
public String getPropertyString(String name) {
      // There is no chassis-specific formatting here. toString relies on this inherited conversion
      // for each of its five attribute lines.
      return super.getPropertyString(name);
  }

  /**
   * Sets the attribute value for the specified attribute.
     * @param  name  attribute name.
     * @param  value  new value.
     */
    public void setProperty(String name, Object value) {
	        // An enum attribute expects an Integer ordinal. For example, value 3 selects
	        // _BladeCenter_T, and 16 or a negative number throws ArrayIndexOutOfBoundsException. A
	        // non-Integer value such as a Long or an enum constant fails the cast with
	        // ClassCastException. The early return keeps a successful set from reaching the chain
	        // below.
	        if (name.equalsIgnoreCase(ATTRNAME_CHASSIS_TYPE)) {
			            if (value!=null) {
				                Integer i = (Integer) value;
				                pcSetChassisType(this, ENUM_ChassisType.values()[i]);
				                return;
				            } else {
				                pcSetChassisType(this,null);
				            }
			        }
	        // The same ordinal rule applies here with a range of 0 to 14. For example, 1 selects
	        // _Other.
	        if (name.equalsIgnoreCase(ATTRNAME_CHASSIS_SUB_TYPE)) {
                        if (value!=null) {
                            Integer i = (Integer) value;
                            pcSetChassisSubType(this, ENUM_ChassisSubType.values()[i]);
                            return;
                        } else {
                            pcSetChassisSubType(this,null);
                        }
                }
	        if (name.equalsIgnoreCase(ATTRNAME_LABEL_POWER_INPUT)) {
			            // The value must be a Long or null; passing an Integer such as 250 throws
			            // ClassCastException. A null clears the wattage.
			            pcSetLabelPowerInput(this, (Long) value);
	        } 
	        else if (name.equalsIgnoreCase(ATTRNAME_LABEL_POWER_OUTPUT)) {
			            pcSetLabelPowerOutput(this, (Long) value);
	        } else if (name.equalsIgnoreCase(ATTRNAME_SERVICE_UPGRADE_ID)) {
			            // The cast accepts any String or null. The declared column length of 16 is
			            // left to the database mapping, not checked at this point.
			            pcSetServiceUpgradeID(this, (String) value);
            }
            else if (name.equalsIgnoreCase(SystemChassis.ATTRNAME_CONTAINS_COMPUTER_SYSTEM)) {
				// The element types inside the collection are not checked by this unchecked cast.
				// The setter then copies the elements into a new HashSet.
				this.setcontains_ComputerSystem((Collection < SystemChassis_contains_ComputerSystem >)value);
			}
			
            else if (name.equalsIgnoreCase(SystemChassis.ATTRNAME_CONTAINS_POWER_DOMAIN)) {
				this.setcontains_PowerDomain((Collection < PowerDomain >)value);
			}
            else if (name.equalsIgnoreCase(SystemChassis.ATTRNAME_CONTAINS_COOLING_DOMAIN)) {
				this.setcontains_CoolingDomain((Collection < CoolingDomain >)value);
			}  
            else {
			            super.setProperty(name, value);
	        }
    }

	/**
	 * Add values to the specified collection
	 */
    public void addCollection(String name, Collection value) { 
	        // Elements are added into the entity's live collection, obtained through the accessor
	        // so that an attached state manager can load it first. While that collection is a
	        // HashSet, elements equal to ones already present are ignored.
	        if (name.equalsIgnoreCase(SystemChassis.ATTRNAME_CONTAINS_COMPUTER_SYSTEM)) {
			            this.pcGetcontains_ComputerSystem(this).addAll(value);
			        }
	        
	        
	        else if (name.equalsIgnoreCase(SystemChassis.ATTRNAME_CONTAINS_POWER_DOMAIN)) {
			            this.pcGetcontains_PowerDomain(this).addAll(value);
			        }
	        
	        else if (name.equalsIgnoreCase(SystemChassis.ATTRNAME_CONTAINS_COOLING_DOMAIN)) {
			            this.pcGetcontains_CoolingDomain(this).addAll(value);
			        }
	        
	        
	        
	        else {
			            // Any other name, including one for a scalar attribute, is passed to
			            // ComputerSystem.
			            super.addCollection(name,value);
			        }													 
    }
	/**
	 * Remove values from the specified collection
	 */
    public void removeCollection(String name, Collection value) { 
	        // Elements are removed by equals() from the live collection. Values not present are
	        // ignored.
	        if (name.equalsIgnoreCase(SystemChassis.ATTRNAME_CONTAINS_COMPUTER_SYSTEM)) {
			            this.pcGetcontains_ComputerSystem(this).removeAll(value);
			        }
	        
	        
	        else if (name.equalsIgnoreCase(SystemChassis.ATTRNAME_CONTAINS_POWER_DOMAIN)) {
			            this.pcGetcontains_PowerDomain(this).removeAll(value);
			        }
	        
	        else if (name.equalsIgnoreCase(SystemChassis.ATTRNAME_CONTAINS_COOLING_DOMAIN)) {
			            this.pcGetcontains_CoolingDomain(this).removeAll(value);
			        }
	        
	        
	        
	        else {
			            super.removeCollection(name,value);
			        } 				 
    }

	/**
	 * Unlike getProperty, this returns the enum constant itself. A new, unmanaged instance starts
	 * at values()[0], which is _Unknown.
	 */
	public ENUM_ChassisType getChassisType() {
		   return pcGetChassisType(this);
	}

	/**
	 * Null is accepted and stored as is. The value goes through the accessor, so a managed
	 * instance records the change.
	 */
	public void setChassisType(ENUM_ChassisType ChassisType) {
		  pcSetChassisType(this, ChassisType);
	}


	/**
	 * This returns the constant or null; the sub-type has no initial value, unlike ChassisType.
	 */
	public ENUM_ChassisSubType getChassisSubType() {
		   return pcGetChassisSubType(this);
	}

	public void setChassisSubType(ENUM_ChassisSubType ChassisSubType) {
		  pcSetChassisSubType(this, ChassisSubType);
	}
	
	/**
	 * The value is in watts, as the field's Units annotation marks, and is null until set.
	 */
	public Long getLabelPowerInput() {
		   return pcGetLabelPowerInput(this);
	}

	public void setLabelPowerInput(Long LabelPowerInput) {
		  pcSetLabelPowerInput(this, LabelPowerInput);
	}

	public Long getLabelPowerOutput() {
		   return pcGetLabelPowerOutput(this);
	}

	public void setLabelPowerOutput(Long LabelPowerOutput) {
		  pcSetLabelPowerOutput(this, LabelPowerOutput);
	}
	  
	/**
	 * This may return null; the field has no default.
	 */
	public String getServiceUpgradeID() {
		   return pcGetServiceUpgradeID(this);
	} 

	public void setServiceUpgradeID(String ServiceUpgradeID) {
		  pcSetServiceUpgradeID(this, ServiceUpgradeID);
	}
	 
	 /**
	  * This returns the live collection, so callers that modify it change what will be persisted.
	  */
	 public Collection < SystemChassis_contains_ComputerSystem > getcontains_ComputerSystem() {
		   return pcGetcontains_ComputerSystem(this);
	}

	/**
	 * The argument is copied into a new HashSet, so later changes to the caller's collection are
	 * not seen. Duplicates by equals() collapse, and a null argument throws NullPointerException
	 * from the HashSet constructor.
	 */
	public void setcontains_ComputerSystem(Collection < SystemChassis_contains_ComputerSystem > contains_ComputerSystem ) {
		  pcSetcontains_ComputerSystem(this, new HashSet < SystemChassis_contains_ComputerSystem >(contains_ComputerSystem));
	}
	  
	 
	/**
	 * This returns the live PowerDomain collection, not a copy.
	 */
	public Collection < PowerDomain > getcontains_PowerDomain() {
		   return pcGetcontains_PowerDomain(this);
	}

	/**
	 * The argument is copied into a fresh HashSet, as in the other collection setters. Null is not
	 * accepted.
	 */
	public void setcontains_PowerDomain(Collection < PowerDomain > contains_PowerDomain ) {
		  pcSetcontains_PowerDomain(this, new HashSet < PowerDomain >(contains_PowerDomain));
	}

	/**
	 * This returns the live CoolingDomain collection, not a copy.
	 */
	public Collection < CoolingDomain > getcontains_CoolingDomain() {
		   return pcGetcontains_CoolingDomain(this);
	}

	/**
	 * The argument is copied into a fresh HashSet before storing; a null argument throws
	 * NullPointerException.
	 */
	public void setcontains_CoolingDomain(Collection < CoolingDomain > contains_CoolingDomain ) {
		  pcSetcontains_CoolingDomain(this, new HashSet < CoolingDomain >(contains_CoolingDomain));

	}
	
    /**
     * Returns a descriptive string for this object.
     * @see Object#toString
     * @return a descriptive string for this object.
     */
    @Override
	public String toString() {
        // The output starts with the parent's text, then adds one tab-indented "name: value" line
        // per scalar attribute. The three collections are left out.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
		    sb.append("\n\t").append(ATTRNAME_CHASSIS_TYPE).append(": ").append(this.getPropertyString(ATTRNAME_CHASSIS_TYPE));
            sb.append("\n\t").append(ATTRNAME_CHASSIS_SUB_TYPE).append(": ").append(this.getPropertyString(ATTRNAME_CHASSIS_SUB_TYPE));
		    sb.append("\n\t").append(ATTRNAME_LABEL_POWER_INPUT).append(": ").append(this.getPropertyString(ATTRNAME_LABEL_POWER_INPUT));
		    sb.append("\n\t").append(ATTRNAME_LABEL_POWER_OUTPUT).append(": ").append(this.getPropertyString(ATTRNAME_LABEL_POWER_OUTPUT));
		    sb.append("\n\t").append(ATTRNAME_SERVICE_UPGRADE_ID).append(": ").append(this.getPropertyString(ATTRNAME_SERVICE_UPGRADE_ID));
        return sb.toString();
    }

/**
 * This returns the shared unmodifiable list, which a subclass can extend the same way this class
 * extends ComputerSystem's list.
 */
protected static List<String> getStaticPropertyNames() { 			return PROPERTY_NAME_LIST; 	 }
/**
 * Each call returns a new, mutable copy, so callers can change it without touching the shared
 * list.
 */
public List<String> getPropertyNames() { 			return new ArrayList<String>(PROPERTY_NAME_LIST);	 }


  /**
   * This is one of three parallel arrays indexed by local slot. Name 0 is ChassisSubType and name
   * 7 is contains_PowerDomain.
   */
  private static String pcFieldNames[];
private static byte pcFieldFlags[];
private static Class pcFieldTypes[];

/**
 * This is filled with ComputerSystem in the static block and handed to PCRegistry as the
 * persistent superclass.
 */
private static Class pcPCSuperclass;


  /**
   * This counts the managed fields declared above this class; absolute index =
   * pcInheritedFieldCount + local slot. For example, if it were 20, ChassisType at slot 1 would be
   * index 21, and index 19 would go to the superclass.
   */
  private static int pcInheritedFieldCount;

	/**
	* Reflection support - clear all managed fields of this instance
	*/
	protected void pcClearFields() {
		// The parent clears its fields first, then all eight fields here become null. That
		// includes the three collections and ChassisType, overriding its _Unknown default.
		super.pcClearFields();
		this.ChassisSubType = null;
		this.ChassisType = null;
		this.LabelPowerInput = null;
		this.LabelPowerOutput = null;
		this.ServiceUpgradeID = null;
		this.contains_ComputerSystem = null;
		this.contains_CoolingDomain = null;
		this.contains_PowerDomain = null;
	}

	/**
	* Reflection support - create instance
	*/
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
		// This is built through the public constructor, so ObjectType and Classname are set before
		// the optional clear. The state manager is attached only after clearing, so pcClearFields
		// writes the fields directly. Key fields are then filled from the object id.
		SystemChassis result = new SystemChassis();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	* Reflection support - create instance
	*/
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		// This works the same as the overload above but copies no key fields from an object id.
		SystemChassis result = new SystemChassis();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

/**
	Class name registration.
*/
	static Class computerSystemClass;
/**
 * These Class references are filled at most once by the lazy ternaries in the static block below
 * and then reused.
 */
static Class chassisSubTypeEnumClass;		
static Class chassisTypeEnumClass;		
static Class longClass;		
static Class stringClass;		
static Class collectionClass;		
  static Class systemChassisClass;

    static {
        
	    
        // The count must be read before any accessor or switch turns a local slot into an absolute
        // index.
        pcInheritedFieldCount = ComputerSystem.pcGetManagedFieldCount();
		
	    // The superclass is resolved by name through loadClass and cached in computerSystemClass.
	    ;pcPCSuperclass = computerSystemClass!=null ? computerSystemClass : (computerSystemClass = loadClass("com.ibm.usmi.datamodel.system.ComputerSystem"));
	// This registers the metadata with PCRegistry. The names, types and flags arrays must line up
	// slot by slot: slot 0 holds the sub-type enum, slot 1 the type enum, slots 2 and 3 Long, slot
	// 4 String, and slots 5 to 7 Collection. The alias "SystemChassis" matches the @Entity name. A
	// new SystemChassis is built during this class initialization.
	;pcFieldNames = new String[]{"ChassisSubType","ChassisType","LabelPowerInput","LabelPowerOutput","ServiceUpgradeID","contains_ComputerSystem","contains_CoolingDomain","contains_PowerDomain"};;pcFieldTypes = new Class[]{chassisSubTypeEnumClass!=null ? chassisSubTypeEnumClass : (chassisSubTypeEnumClass = loadClass("com.ibm.usmi.datamodel.system.SystemChassis$ENUM_ChassisSubType")),chassisTypeEnumClass!=null ? chassisTypeEnumClass : (chassisTypeEnumClass = loadClass("com.ibm.usmi.datamodel.system.SystemChassis$ENUM_ChassisType")),longClass!=null ? longClass : (longClass = loadClass("java.lang.Long")),longClass!=null ? longClass : (longClass = loadClass("java.lang.Long")),stringClass!=null ? stringClass : (stringClass = loadClass("java.lang.String")),collectionClass!=null ? collectionClass : (collectionClass = loadClass("java.util.Collection")),collectionClass!=null ? collectionClass : (collectionClass = loadClass("java.util.Collection")),collectionClass!=null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))};;pcFieldFlags = new byte[]{26,26,26,26,26,5,5,5};;PCRegistry.register(systemChassisClass!=null ? systemChassisClass : (systemChassisClass = loadClass("com.ibm.usmi.datamodel.system.SystemChassis")),pcFieldNames,pcFieldTypes,pcFieldFlags,pcPCSuperclass,"SystemChassis",new SystemChassis());

    }
/**
	return current enhancement contract version.
*/
	public int pcGetEnhancementContractVersion()	{
		// The constant 2 is the enhancement contract version this class reports to OpenJPA.
		return 2;
	}

/**
	Class loading.
*/
	static Class loadClass(String name)		{
		try
		{
			// Class.forName also initializes the named class. A missing class becomes
			// NoClassDefFoundError, and because that is an Error it propagates from the static
			// block without being wrapped.
			return Class.forName(name);
		}
	catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

/**
	Reflection support - number of managed fields in this class.
*/
	protected  static int pcGetManagedFieldCount()	{
		// This total must stay at eight plus the parent's count, matching the eight slots used in
		// the switches and accessors below.
		return 8 + ComputerSystem.pcGetManagedFieldCount();

	}

/**
	Reflection support - replace a field.
*/
	public void pcReplaceField(int index) {
		// The absolute index is converted to a local slot, and a negative result belongs to an
		// inherited field. For example, index pcInheritedFieldCount + 4 reaches ServiceUpgradeID.
		// A slot above 7 throws IllegalArgumentException.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
		switch (i)	{
		// The field is assigned directly rather than through pcSetChassisSubType, so the state
		// manager's new value is installed without a change notification back to it.
		case 0: this.ChassisSubType = (ENUM_ChassisSubType) pcStateManager.replaceObjectField(this, index);
		return;
		case 1: this.ChassisType = (ENUM_ChassisType) pcStateManager.replaceObjectField(this, index);
		return;
		case 2: this.LabelPowerInput = (Long) pcStateManager.replaceObjectField(this, index);
		return;
		case 3: this.LabelPowerOutput = (Long) pcStateManager.replaceObjectField(this, index);
		return;
		// The String field uses the string-specific call of the StateManager contract. Every other
		// slot here goes through replaceObjectField with a cast.
		case 4: this.ServiceUpgradeID = pcStateManager.replaceStringField(this, index);
		return;
		case 5: this.contains_ComputerSystem = (Collection) pcStateManager.replaceObjectField(this, index);
		return;
		case 6: this.contains_CoolingDomain = (Collection) pcStateManager.replaceObjectField(this, index);
		return;
		case 7: this.contains_PowerDomain = (Collection) pcStateManager.replaceObjectField(this, index);
		return;
		default: throw new IllegalArgumentException();
		}
	}

/**
	Reflection support - replace fields.
*/
	public void pcReplaceFields(int[] indices)	{
		// Each index is handled in array order, one at a time, through pcReplaceField, which
		// throws on the first out-of-range index.
		for (int i = 0; i < indices.length; i++) {
			pcReplaceField(indices[i]);
		}
	}

/**
	Reflection support - provide a single field.
*/
	public void pcProvideField(int index) {
		// This applies the same slot mapping as pcReplaceField but in the other direction: the
		// current field value is handed to the state manager instead of being replaced.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index);
			return;
		}
		switch (i)	{
		case 0: pcStateManager.providedObjectField(this, index, this.ChassisSubType); break;
		case 1: pcStateManager.providedObjectField(this, index, this.ChassisType); break;
		case 2: pcStateManager.providedObjectField(this, index, this.LabelPowerInput); break;
		case 3: pcStateManager.providedObjectField(this, index, this.LabelPowerOutput); break;
		// Only ServiceUpgradeID is provided through the string-specific call.
		case 4: pcStateManager.providedStringField(this, index, this.ServiceUpgradeID); break;
		case 5: pcStateManager.providedObjectField(this, index, this.contains_ComputerSystem); break;
		case 6: pcStateManager.providedObjectField(this, index, this.contains_CoolingDomain); break;
		case 7: pcStateManager.providedObjectField(this, index, this.contains_PowerDomain); break;

		default: throw new IllegalArgumentException();
		}
	}

/**
	Reflection support - provide fields.
*/
	public void pcProvideFields(int[] indices) {
		// Indices are processed in order. An invalid one throws IllegalArgumentException after the
		// earlier ones have been provided.
		for (int i = 0; i < indices.length; i++) {
			pcProvideField(indices[i]);
		}
	}

/**
	Reflection support - copy a single field.
*/
	protected void pcCopyField(SystemChassis chassis, int index)	{
		// References are copied, not cloned. After copying slots 5 to 7, both instances share the
		// same collection objects.
		int i = index - pcInheritedFieldCount;
		if (i < 0)
		{
			super.pcCopyField(chassis, index);
			return;
		}
		switch (i)
		{
		case 0: this.ChassisSubType = chassis.ChassisSubType; break;
		case 1: this.ChassisType = chassis.ChassisType; break;
		case 2: this.LabelPowerInput = chassis.LabelPowerInput; break;
		case 3: this.LabelPowerOutput = chassis.LabelPowerOutput; break;
		case 4: this.ServiceUpgradeID = chassis.ServiceUpgradeID; break;
		case 5: this.contains_ComputerSystem = chassis.contains_ComputerSystem; break;
		case 6: this.contains_CoolingDomain = chassis.contains_CoolingDomain; break;
		case 7: this.contains_PowerDomain = chassis.contains_PowerDomain; break;

		default: throw new IllegalArgumentException();
		}
	}

/**
	Reflection support - copy fields.
*/
	public void pcCopyFields(Object fromObject, int[] indices)	{
		// The cast throws ClassCastException for a non-SystemChassis. Differing state managers are
		// checked first and give IllegalArgumentException; a shared null manager then gives
		// IllegalStateException.
		SystemChassis chassis = (SystemChassis) fromObject;
		if (chassis.pcStateManager != this.pcStateManager)
			throw new IllegalArgumentException ();
		if (this.pcStateManager == null)
			throw new IllegalStateException ();
		for (int i = 0; i < indices.length; i++) {
			pcCopyField(chassis, indices[i]);
		}
	}

/**
	accessors.
*/

	private final static ENUM_ChassisSubType pcGetChassisSubType(final SystemChassis instance)	{
		// An instance without a state manager is read directly. Otherwise accessingField at slot 0
		// lets the manager load the field, for example a lazy value, before it is returned.
		if (instance.pcStateManager == null)
			return instance.ChassisSubType;
		int i = 0;
		instance.pcStateManager.accessingField(pcInheritedFieldCount + i);
		return instance.ChassisSubType;
	}

	/**
	 * With no state manager the field is written here. Otherwise settingObjectField receives both
	 * the old and the new value, and the field is not assigned in this method.
	 */
	private final static void pcSetChassisSubType(final SystemChassis instance, ENUM_ChassisSubType ChassisSubType){
		if (instance.pcStateManager == null)
		{
			instance.ChassisSubType = ChassisSubType;
			return;
		}
		int i = 0;
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + i, instance.ChassisSubType, ChassisSubType, 0);
	}
	
	/**
	 * This follows the same accessor pattern as the sub-type, using slot 1.
	 */
	private final static ENUM_ChassisType pcGetChassisType(final SystemChassis instance)	{
		if (instance.pcStateManager == null)
			return instance.ChassisType;
		int i = 1;
		instance.pcStateManager.accessingField(pcInheritedFieldCount + i);
		return instance.ChassisType;
	}

	/**
	 * A managed instance reports slot 1's old and new values to the state manager instead of
	 * assigning the field here.
	 */
	private final static void pcSetChassisType(final SystemChassis instance, ENUM_ChassisType ChassisType){
		if (instance.pcStateManager == null)
		{
			instance.ChassisType = ChassisType;
			return;
		}
		int i = 1;
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + i, instance.ChassisType, ChassisType, 0);
	}

	
	/**
	 * Slot 2 is the input wattage; this reads directly when the instance is unmanaged.
	 */
	private final static Long pcGetLabelPowerInput (final SystemChassis instance)	{
		if (instance.pcStateManager == null)
			return instance.LabelPowerInput;
		int i = 2;
		instance.pcStateManager.accessingField(pcInheritedFieldCount + i);
		return instance.LabelPowerInput;
	}

	/**
	 * This follows the slot 2 setter pattern, passing old and new values to an attached state
	 * manager.
	 */
	private final static void pcSetLabelPowerInput (final SystemChassis instance, Long LabelPowerInput){
		if (instance.pcStateManager == null)
		{
			instance.LabelPowerInput = LabelPowerInput;
			return;
		}
		int i = 2;
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + i, instance.LabelPowerInput, LabelPowerInput, 0);
	}


	/**
	 * Slot 3 is the output wattage, read through accessingField when the instance is managed.
	 */
	private final static Long pcGetLabelPowerOutput (final SystemChassis instance)	{
		if (instance.pcStateManager == null)
			return instance.LabelPowerOutput;
		int i = 3;
		instance.pcStateManager.accessingField(pcInheritedFieldCount + i);
		return instance.LabelPowerOutput;
	}

	/**
	 * The slot 3 setter assigns the field directly only while no state manager is attached.
	 */
	private final static void pcSetLabelPowerOutput(final SystemChassis instance, Long LabelPowerOutput){
		if (instance.pcStateManager == null){
			instance.LabelPowerOutput = LabelPowerOutput;
			return;
		}
		int i = 3;
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + i, instance.LabelPowerOutput, LabelPowerOutput, 0);
	}

	/**
	 * Slot 4 uses the String accessor path; it returns null until a value is set.
	 */
	private final static String pcGetServiceUpgradeID (final SystemChassis instance)	{
		if (instance.pcStateManager == null)
			return instance.ServiceUpgradeID;
		int i = 4;
		instance.pcStateManager.accessingField(pcInheritedFieldCount + i);
		return instance.ServiceUpgradeID;
	}

	/**
	 * A managed instance goes through settingStringField, the String counterpart of
	 * settingObjectField.
	 */
	private final static void pcSetServiceUpgradeID(final SystemChassis instance, String ServiceUpgradeID){
		if (instance.pcStateManager == null){
			instance.ServiceUpgradeID = ServiceUpgradeID;
			return;
		}
		int i = 4;
		instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + i, instance.ServiceUpgradeID, ServiceUpgradeID, 0);
	}

	/**
	 * Slot 5 returns the raw Collection, which getcontains_ComputerSystem passes on with a typed
	 * signature.
	 */
	private final static Collection pcGetcontains_ComputerSystem (final SystemChassis instance)	{
		if (instance.pcStateManager == null)
			return instance.contains_ComputerSystem;
		int i = 5;
		instance.pcStateManager.accessingField(pcInheritedFieldCount + i);
		return instance.contains_ComputerSystem;
	}

	/**
	 * Whatever collection is passed is stored as is; the public setter is what supplies a copied
	 * HashSet.
	 */
	private final static void pcSetcontains_ComputerSystem(final SystemChassis instance, Collection ComputerSystem_contains){
		if (instance.pcStateManager == null){
			instance.contains_ComputerSystem = ComputerSystem_contains;
			return;
		}
		int i = 5;
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + i, instance.contains_ComputerSystem, ComputerSystem_contains, 0);
	}


	/**
	 * Slot 6 is the CoolingDomain collection. Slot 6 comes before PowerDomain at slot 7 because
	 * the slot order follows pcFieldNames, not field declaration order.
	 */
	private final static Collection pcGetcontains_CoolingDomain (final SystemChassis instance)	{
		if (instance.pcStateManager == null)
			return instance.contains_CoolingDomain;
		int i = 6;
		instance.pcStateManager.accessingField(pcInheritedFieldCount + i);
		return instance.contains_CoolingDomain;
	}

	/**
	 * This follows the same set pattern at slot 6. The collection reference is stored or reported
	 * unchanged.
	 */
	private final static void pcSetcontains_CoolingDomain(final SystemChassis instance, Collection CoolingDomain_contains){
		if (instance.pcStateManager == null){
			instance.contains_CoolingDomain = CoolingDomain_contains;
			return;
		}
		int i = 6;
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + i, instance.contains_CoolingDomain, CoolingDomain_contains, 0);
	}


	/**
	 * Slot 7 is the last local slot, so pcGetManagedFieldCount adds exactly eight.
	 */
	private final static Collection pcGetcontains_PowerDomain (final SystemChassis instance)	{
		if (instance.pcStateManager == null)
			return instance.contains_PowerDomain;
		int i = 7;
		instance.pcStateManager.accessingField(pcInheritedFieldCount + i);
		return instance.contains_PowerDomain;
	}

	/**
	 * This is the slot 7 setter. A managed instance has the state manager apply the new
	 * PowerDomain collection.
	 */
	private final static void pcSetcontains_PowerDomain(final SystemChassis instance, Collection PowerDomain_contains){
		if (instance.pcStateManager == null){
			instance.contains_PowerDomain = PowerDomain_contains;
			return;
		}
		int i = 7;
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + i, instance.contains_PowerDomain, PowerDomain_contains, 0);
	}

}

/*
 * Maps an energy management capability record onto a JPA entity that shares its superclass's
 * single table, adding twenty nullable properties to Capability and exposing them three ways:
 * typed getters and setters, a string-keyed getProperty/setProperty pair that turns enums into and
 * out of ordinals, and the OpenJPA PersistenceCapable methods. The typed accessors and the
 * string-keyed methods read and write through static pcGet/pcSet helpers, which involve
 * pcStateManager whenever one is attached. The state manager addresses fields by absolute number:
 * the inherited field count plus a local offset from 0 to 19. pcFieldNames, pcFieldTypes,
 * pcFieldFlags and every switch must keep the same alphabetical order. Static initializers run in
 * text order, so registration with PCRegistry has to stay last.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Bitmask;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.EnumeratedArray;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.usmi.datamodel.sysrelated.Capability;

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
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinTable;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.PersistentCollection;
import org.apache.openjpa.persistence.jdbc.ElementColumn;

/**
 * Rows of this entity sit in the superclass's table and are told apart by the integer DTYPE
 * column, which holds 218 for this class.
 */
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Internal
@Entity(name = "EnergyManagementCapability")
@Since("1.2")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("218")
@Hidden
@AbstractWithTable("false")
@Category("ManagementApplication")
public class EnergyManagementCapability extends	Capability implements
		PersistenceCapable {

	/**
	 * The constructor stores this value under ObjectType. CLASSNAME appends it to the package path
	 * to build the fully qualified name, which the constructor stores under Classname.
	 */
	public static final String OBJECT_TYPE = "EnergyManagementCapability";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp." + OBJECT_TYPE;
 
	
	
	/**
	 * These keys select branches in getProperty, setProperty and getPropertyString. Matching uses
	 * equalsIgnoreCase, so "altitudecapabilities" picks the same branch as this constant.
	 */
	public static final String ATTRNAME_ALTITUDE_CAPABILITIES ="AltitudeCapabilities";
	public static final String ATTRNAME_OUTPUT_POWER_CAPABLE = "OutputPowerCapable";
	public static final String ATTRNAME_POWER_UTILIZATION_MODE_CAPABILITIES = "PowerUtilizationModeCapabilities";
	public static final String ATTRNAME_POWER_MEASUREMENT_CAPABILITIES = "PowerMeasurementCapabilities";
	public static final String ATTRNAME_POWER_CAPPING_CAPABILITIES = "PowerCappingCapabilities";
	public static final String ATTRNAME_POWER_CAPPING_SOFT_CAPABILITIES = "PowerCappingSoftCapabilities";
	public static final String ATTRNAME_PERFORMANCE_BOOST_CAPABILITIES = "PerformanceBoostCapabilities";
	public static final String ATTRNAME_UPSSTATE_CHANGE_CAPABLE = "UPSStateChangeCapable";
	public static final String ATTRNAME_IODRAWER_POWER_CAPABLE = "IODrawerPowerCapable";
	public static final String ATTRNAME_POWER_CAPPING_READ_ONLY = "PowerCappingReadOnly";
	public static final String ATTRNAME_SUPPORT_LEVEL = "SupportLevel";
	public static final String ATTRNAME_PCAP_COMPONENT_CONTROL = "PCapComponentControl";
    public static final String ATTRNAME_ACOUSTIC_CAPABILITY ="AcousticCapability";
    public static final String ATTRNAME_POWER_REDUNDANCY_CAPABILITY = "PowerRedundancyCapability";
    public static final String ATTRNAME_ALLOCATED_POWER_CAPABLE = "AllocatedPowerCapable";
    public static final String ATTRNAME_POWER_CYCLE_INFO_CAPABLE = "PowerCycleInfoCapable";
    public static final String ATTRNAME_CPU_UTILIZATION_CAPABLE = "CpuUtilizationCapable";
    public static final String ATTRNAME_RACK_POWER_MANAGED = "RackPowerManaged";
    public static final String ATTRNAME_AIR_FLOW_CAPABILITIES = "AirFlowCapabilities";
    public static final String ATTRNAME_SUBSYSTEM_MANAGEMENT_CAPABILITIES = "SubsystemManagementCapabilities";
    
    /**
     * Holds the inherited names followed by this class's twenty keys, fixed once at class load.
     * getStaticPropertyNames hands out this shared list and getPropertyNames returns a copy of it.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        // Built in a scratch list first so the published list can be wrapped unmodifiable once,
        // after every name is in.
        List<String> tempList = new ArrayList<String>();
        // Superclass names go first, so anyone iterating sees inherited properties before these.
        // Java initializes Capability's statics before this class's, so its list is already built
        // at this point.
        tempList.addAll(Capability.getStaticPropertyNames());

        tempList.add(ATTRNAME_ALTITUDE_CAPABILITIES );
        tempList.add(ATTRNAME_OUTPUT_POWER_CAPABLE );
        tempList.add(ATTRNAME_POWER_UTILIZATION_MODE_CAPABILITIES );
        tempList.add(ATTRNAME_POWER_MEASUREMENT_CAPABILITIES );
        tempList.add(ATTRNAME_POWER_CAPPING_CAPABILITIES );
        tempList.add(ATTRNAME_POWER_CAPPING_SOFT_CAPABILITIES );
        tempList.add(ATTRNAME_PERFORMANCE_BOOST_CAPABILITIES );
        tempList.add(ATTRNAME_UPSSTATE_CHANGE_CAPABLE );
        tempList.add(ATTRNAME_IODRAWER_POWER_CAPABLE );
        tempList.add(ATTRNAME_POWER_CAPPING_READ_ONLY );
        tempList.add(ATTRNAME_SUPPORT_LEVEL );
        tempList.add(ATTRNAME_PCAP_COMPONENT_CONTROL );
        tempList.add(ATTRNAME_ACOUSTIC_CAPABILITY );
        tempList.add(ATTRNAME_POWER_REDUNDANCY_CAPABILITY );
        tempList.add(ATTRNAME_ALLOCATED_POWER_CAPABLE );
        tempList.add(ATTRNAME_POWER_CYCLE_INFO_CAPABLE );
        tempList.add(ATTRNAME_CPU_UTILIZATION_CAPABLE );
        tempList.add(ATTRNAME_RACK_POWER_MANAGED );
        tempList.add(ATTRNAME_AIR_FLOW_CAPABILITIES );
        tempList.add(ATTRNAME_SUBSYSTEM_MANAGEMENT_CAPABILITIES );
    	// Wrapping makes add or remove calls on the shared list throw
    	// UnsupportedOperationException, so the names cannot drift after load.
    	PROPERTY_NAME_LIST = Collections.unmodifiableList(tempList);
	}

	
	
	/**
	 * Calls the superclass's setProperty directly for the two identity properties; neither key is
	 * matched by this class's override, so calling it would reach the same code anyway.
	 */
	public EnergyManagementCapability() {
	    super();
	    super.setProperty("ObjectType", OBJECT_TYPE);
	    super.setProperty("Classname", CLASSNAME);
	}


	/**
	 * Matches the name case-insensitively against this class's keys and passes anything else to
	 * the superclass. The two single enums come back as Integer ordinals, the mode array as an
	 * Integer[] of ordinals, and Boolean and Long values as stored. A null propertyName throws
	 * NullPointerException at the first comparison.
	 */
	@Override
	public Object getProperty(final String propertyName) { 
              
		if (propertyName.equalsIgnoreCase(ATTRNAME_ALTITUDE_CAPABILITIES)) {
			// The null check guards the ordinal() call. For example, _Read_Write gives 2 and
			// _No_Support gives 0. With a state manager attached, each of the two getter calls
			// reports a field access.
			if (pcGetAltitudeCapabilities(this) != null) { return pcGetAltitudeCapabilities(this).ordinal(); } else { return null; }		
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_OUTPUT_POWER_CAPABLE)) {
			return pcGetOutputPowerCapable(this);		
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_UTILIZATION_MODE_CAPABILITIES)) {
			// An empty array is returned as null, the same as an unset one, so callers of this
			// method cannot tell the two apart.
			if (pcGetPowerUtilizationModeCapabilities(this) != null && pcGetPowerUtilizationModeCapabilities(this).length > 0) {
				// Each enum element becomes its ordinal. For example, {_Static_Savings,
				// _Restricted} becomes {1, 4}, which setProperty maps back to the same constants.
				Integer[] ordinalArr = new Integer[pcGetPowerUtilizationModeCapabilities(this).length];
				for (int x = 0; x < pcGetPowerUtilizationModeCapabilities(this).length; x++) {
					ordinalArr[x] = pcGetPowerUtilizationModeCapabilities(this)[x].ordinal();
				}
				return ordinalArr;	
			} 
			else {
				return null;
			}
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_MEASUREMENT_CAPABILITIES)) {
			return pcGetPowerMeasurementCapabilities(this);		
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_CAPPING_CAPABILITIES)) {
			return pcGetPowerCappingCapabilities(this);		
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_CAPPING_SOFT_CAPABILITIES)) {
			return pcGetPowerCappingSoftCapabilities(this);		
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_PERFORMANCE_BOOST_CAPABILITIES)) {
			return pcGetPerformanceBoostCapabilities(this);		
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_UPSSTATE_CHANGE_CAPABLE)) {
			return pcGetUPSStateChangeCapable(this);		
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_IODRAWER_POWER_CAPABLE)) {
			return pcGetIODrawerPowerCapable(this);		
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_CAPPING_READ_ONLY)) {
			return pcGetPowerCappingReadOnly(this);		
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_SUPPORT_LEVEL)) {
			// Same ordinal conversion as AltitudeCapabilities. For example, _Needs_update gives 2
			// and _No_support gives 4.
			if (pcGetSupportLevel(this) != null) { return pcGetSupportLevel(this).ordinal(); } else { return null; }		
		}
        else if (propertyName.equalsIgnoreCase(ATTRNAME_PCAP_COMPONENT_CONTROL)) {
            return pcGetPCapComponentControl(this);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_ACOUSTIC_CAPABILITY)) {
            return pcGetAcousticCapability(this);        
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_REDUNDANCY_CAPABILITY)) {
            return pcGetPowerRedundancyCapability(this);        
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_ALLOCATED_POWER_CAPABLE)) {
            return pcGetAllocatedPowerCapable(this);        
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_CYCLE_INFO_CAPABLE)) {
            return pcGetPowerCycleInfoCapable(this);        
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_CPU_UTILIZATION_CAPABLE)) {
            return pcGetCpuUtilizationCapable(this);        
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_RACK_POWER_MANAGED)) {
            return pcGetRackPowerManaged(this);        
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_AIR_FLOW_CAPABILITIES)) {
            return pcGetAirFlowCapabilities(this);        
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_SUBSYSTEM_MANAGEMENT_CAPABILITIES)) {
            // Boolean and Long fields need no conversion, so these branches return the stored
            // value, including null.
            return pcGetSubsystemManagementCapabilities(this);        
        }
        
        // Reached only when none of the twenty keys matched, so inherited properties keep the
        // superclass's own conversion.
        return super.getProperty(propertyName);

	}

	
	/**
	 * Formats the PowerUtilizationModeCapabilities array as {'value1','value2'};
	 * every other property is formatted by the superclass.
	 * 
	 * @param propertyName
	 * @return the formatted value, or null if the array is null or empty
	 */
	@Override
	public String getPropertyString(final String propertyName) {
		// resp stays null when the mode array is null or empty, so that case returns null instead
		// of "{}".
		String resp = null;
		if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_UTILIZATION_MODE_CAPABILITIES)) {
			StringBuffer strBuffer = null;
			// With a state manager attached, each getter call in this loop reports an access, so
			// the array is looked up again on every pass.
			if (pcGetPowerUtilizationModeCapabilities(this) != null && pcGetPowerUtilizationModeCapabilities(this).length > 0) {
				strBuffer = new StringBuffer("{");
				for (int st = 0; st < pcGetPowerUtilizationModeCapabilities(this).length; st++) {
					// A comma goes before every element except the first, so one element gives
					// "{'x'}" with no separator.
					if (st > 0) { strBuffer.append(","); }						
					// Appending the enum uses its default toString, which is the constant's name.
					// For example, {_Dynamic_Savings, _Restricted} formats as
					// {'_Dynamic_Savings','_Restricted'}, not as the labels in
					// ENUM_PowerUtilizationModeCapabilities_Values.
					strBuffer.append("'").append(pcGetPowerUtilizationModeCapabilities(this)[st]).append("'");
				}					
				strBuffer.append("}");
				resp = strBuffer.toString();
			}
		} 
		else {
			// Every other name, including this class's other nineteen keys, is formatted by the
			// superclass.
			resp = super.getPropertyString(propertyName);
		}
		return resp;
	}	 

	/**
	 * Works as the reverse of getProperty. Enum properties expect an Integer ordinal that indexes
	 * values(), the mode array expects Integer[], the two Long fields expect Long, and the rest
	 * expect Boolean. A value of another type throws ClassCastException, and an out-of-range
	 * ordinal throws ArrayIndexOutOfBoundsException, both before the field changes.
	 */
	@Override
	public void setProperty(final String propertyName, final Object propertyValue) { 
		
		if (propertyName.equalsIgnoreCase(ATTRNAME_ALTITUDE_CAPABILITIES)) {
			if (propertyValue != null) {
				Integer ordinal = (Integer)propertyValue;
				// Ordinal 1 selects _Read_Only. The enum has five constants, so ordinals 3 and 4
				// select the Padding constants, and 5 or more throws.
				pcSetAltitudeCapabilities(this, ENUM_AltitudeCapabilities.values()[ordinal]);					
			} else {
				pcSetAltitudeCapabilities(this, null);
				// a null value is also passed on to the superclass
				super.setProperty(propertyName, propertyValue);
			}
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_OUTPUT_POWER_CAPABLE)) {
			// The Boolean cast lets null through, so passing null clears the field; a String such
			// as "true" throws ClassCastException.
			pcSetOutputPowerCapable(this, (Boolean)propertyValue);		
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_UTILIZATION_MODE_CAPABILITIES)) {
			if (propertyValue != null) {
				// The cast needs an Integer[] instance; an int[] or Object[] throws
				// ClassCastException.
				Integer[] ordinalArr = (Integer[])propertyValue;
				// A new array of the incoming length is installed first, so an empty Integer[]
				// stores an empty array, which getProperty then reports as null.
				pcSetPowerUtilizationModeCapabilities(this, new ENUM_PowerUtilizationModeCapabilities[ordinalArr.length]);
				for (int o = 0; o < ordinalArr.length; o++) {
					// Fills each slot of the array the getter returns with the constant at that
					// ordinal. For example, {0, 5} becomes {_Dynamic_Savings,
					// _Component_Controlled}. A null element fails on unboxing, and an ordinal of
					// 16 or more throws.
					pcGetPowerUtilizationModeCapabilities(this)[o] = ENUM_PowerUtilizationModeCapabilities.values()[ordinalArr[o]];
				}					
			} else {
				pcSetPowerUtilizationModeCapabilities(this, null);
			}
			// the value is always passed on to the superclass as well
			super.setProperty(propertyName, propertyValue);
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_MEASUREMENT_CAPABILITIES)) {
			pcSetPowerMeasurementCapabilities(this, (Boolean)propertyValue);		
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_CAPPING_CAPABILITIES)) {
			pcSetPowerCappingCapabilities(this, (Boolean)propertyValue);		
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_CAPPING_SOFT_CAPABILITIES)) {
			pcSetPowerCappingSoftCapabilities(this, (Boolean)propertyValue);		
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_PERFORMANCE_BOOST_CAPABILITIES)) {
			pcSetPerformanceBoostCapabilities(this, (Boolean)propertyValue);		
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_UPSSTATE_CHANGE_CAPABLE)) {
			pcSetUPSStateChangeCapable(this, (Boolean)propertyValue);		
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_IODRAWER_POWER_CAPABLE)) {
			pcSetIODrawerPowerCapable(this, (Boolean)propertyValue);		
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_CAPPING_READ_ONLY)) {
			pcSetPowerCappingReadOnly(this, (Boolean)propertyValue);		
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_SUPPORT_LEVEL)) {
			if (propertyValue != null) {
				Integer ordinal = (Integer)propertyValue;
				// Ordinals 0 to 6 are accepted; for example, 3 selects _External_support, and 5 or
				// 6 select the Padding constants.
				pcSetSupportLevel(this, ENUM_SupportLevel.values()[ordinal]);					
			} else {
				pcSetSupportLevel(this, null);
				// a null value is also passed on to the superclass
				super.setProperty(propertyName, propertyValue);
			}
		}
        else if (propertyName.equalsIgnoreCase(ATTRNAME_PCAP_COMPONENT_CONTROL)) {
            pcSetPCapComponentControl(this, (Boolean)propertyValue);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_ACOUSTIC_CAPABILITY)) {
            // The cast is to Long, so an Integer value throws ClassCastException even when the
            // number would fit.
            pcSetAcousticCapability(this, (Long)propertyValue);            
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_REDUNDANCY_CAPABILITY)) {
            // Takes the raw Long as given, with no ordinal lookup, unlike the enum-backed
            // properties above.
            pcSetPowerRedundancyCapability(this, (Long)propertyValue);            
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_ALLOCATED_POWER_CAPABLE)) {
            pcSetAllocatedPowerCapable(this, (Boolean)propertyValue);            
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_CYCLE_INFO_CAPABLE)) {
            pcSetPowerCycleInfoCapable(this, (Boolean)propertyValue);            
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_CPU_UTILIZATION_CAPABLE)) {
            pcSetCpuUtilizationCapable(this, (Boolean)propertyValue);            
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_RACK_POWER_MANAGED)) {
            pcSetRackPowerManaged(this, (Boolean)propertyValue);            
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_AIR_FLOW_CAPABILITIES)) {
            pcSetAirFlowCapabilities(this, (Boolean)propertyValue);            
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_SUBSYSTEM_MANAGEMENT_CAPABILITIES)) {
            pcSetSubsystemManagementCapabilities(this, (Boolean)propertyValue);            
        }
        else {
            // Every name not matched above is handled by the superclass, including ObjectType and
            // Classname.
            super.setProperty(propertyName, propertyValue);
        }

	}

	/**
	 * 
	 * @param propertyName
	 * @param propertyValues
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public void addCollection(final String propertyName, final Collection propertyValues) {
		// Passes the call on unchanged; none of this class's twenty properties is handled here.
		super.addCollection(propertyName, propertyValues);
	}
	 

	/**
	 * @param propertyName
	 * @param propertyValues
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public void removeCollection(final String propertyName, final Collection propertyValues) {
		// Passes the call on unchanged, matching addCollection.
		super.removeCollection(propertyName, propertyValues);
	}
	 

	/*
     *  Get a modifiable copy of the names of all properties, inherited ones included.	 	 
     * @return 	 
     */	 
	@SuppressWarnings("unchecked")
	@Override
	public List<String> getPropertyNames() {
        // Returns a fresh ArrayList on each call, so callers may modify their list without
        // touching PROPERTY_NAME_LIST.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

		
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}		 
	 

	/**
	 * Returns the enum constant itself, where getProperty returns its ordinal.
	 */
	public ENUM_AltitudeCapabilities getAltitudeCapabilities() { return pcGetAltitudeCapabilities(this); }
	 

	/**
	 * Accepts any constant including the Padding ones, and null, with no range check.
	 */
	public void setAltitudeCapabilities(final ENUM_AltitudeCapabilities AltitudeCapabilities) { pcSetAltitudeCapabilities(this, AltitudeCapabilities); }
	 

	public Boolean getOutputPowerCapable() { return pcGetOutputPowerCapable(this); }
	 

	public void setOutputPowerCapable(final Boolean OutputPowerCapable) { pcSetOutputPowerCapable(this, OutputPowerCapable); }
	 

	/**
	 * Returns the field's array reference as it is, with no copy, so writing to its elements
	 * changes this entity's value directly.
	 */
	public ENUM_PowerUtilizationModeCapabilities[] getPowerUtilizationModeCapabilities() { return pcGetPowerUtilizationModeCapabilities(this); }
	 

	/**
	 * Stores the caller's array reference itself, so later changes the caller makes to it show up
	 * in this entity.
	 */
	public void setPowerUtilizationModeCapabilities(final ENUM_PowerUtilizationModeCapabilities[] PowerUtilizationModeCapabilities) { pcSetPowerUtilizationModeCapabilities(this, PowerUtilizationModeCapabilities); }
	 

	public Boolean getPowerMeasurementCapabilities() { return pcGetPowerMeasurementCapabilities(this); }
	 

	public void setPowerMeasurementCapabilities(final Boolean PowerMeasurementCapabilities) { pcSetPowerMeasurementCapabilities(this, PowerMeasurementCapabilities); }
	 

	public Boolean getPowerCappingCapabilities() { return pcGetPowerCappingCapabilities(this); }
	 

	public void setPowerCappingCapabilities(final Boolean PowerCappingCapabilities) { pcSetPowerCappingCapabilities(this, PowerCappingCapabilities); }
	 

	public Boolean getPowerCappingSoftCapabilities() { return pcGetPowerCappingSoftCapabilities(this); }
	 

	public void setPowerCappingSoftCapabilities(final Boolean PowerCappingSoftCapabilities) { pcSetPowerCappingSoftCapabilities(this, PowerCappingSoftCapabilities); }
	 

	public Boolean getPerformanceBoostCapabilities() { return pcGetPerformanceBoostCapabilities(this); }
	 

	public void setPerformanceBoostCapabilities(final Boolean PerformanceBoostCapabilities) { pcSetPerformanceBoostCapabilities(this, PerformanceBoostCapabilities); }
	 

	public Boolean getUPSStateChangeCapable() { return pcGetUPSStateChangeCapable(this); }
	 

	public void setUPSStateChangeCapable(final Boolean UPSStateChangeCapable) { pcSetUPSStateChangeCapable(this, UPSStateChangeCapable); }
	 

	public Boolean getIODrawerPowerCapable() { return pcGetIODrawerPowerCapable(this); }
	 

	public void setIODrawerPowerCapable(final Boolean IODrawerPowerCapable) { pcSetIODrawerPowerCapable(this, IODrawerPowerCapable); }
	 

	public Boolean getPowerCappingReadOnly() { return pcGetPowerCappingReadOnly(this); }
	 

	public void setPowerCappingReadOnly(final Boolean PowerCappingReadOnly) { pcSetPowerCappingReadOnly(this, PowerCappingReadOnly); }
	 

	/**
	 * Returns the constant; getProperty gives its ordinal and setProperty expects one.
	 */
	public ENUM_SupportLevel getSupportLevel() { return pcGetSupportLevel(this); }
	 

	public void setSupportLevel(final ENUM_SupportLevel SupportLevel) { pcSetSupportLevel(this, SupportLevel); }


    public Boolean getPCapComponentControl() { return pcGetPCapComponentControl(this); }
     

    public void setPCapComponentControl(final Boolean PCapComponentControl) { pcSetPCapComponentControl(this, PCapComponentControl); }


    /**
     * The value is a raw Long, also carried as Long through getProperty and setProperty.
     */
    public Long getAcousticCapability() { return pcGetAcousticCapability(this); }
     

    public void setAcousticCapability(final Long AcousticCapability) { pcSetAcousticCapability(this, AcousticCapability); }


    /**
     * Same raw Long handling as AcousticCapability.
     */
    public Long getPowerRedundancyCapability() { return pcGetPowerRedundancyCapability(this); }
     

    public void setPowerRedundancyCapability(final Long PowerRedundancyCapability) { pcSetPowerRedundancyCapability(this, PowerRedundancyCapability); }


    /**
     * This and the five boolean properties after it are plain pass-throughs to their pcGet/pcSet
     * helpers.
     */
    public Boolean getAllocatedPowerCapable() { return pcGetAllocatedPowerCapable(this); }
     

    public void setAllocatedPowerCapable(final Boolean AllocatedPowerCapable) { pcSetAllocatedPowerCapable(this, AllocatedPowerCapable); }


    public Boolean getPowerCycleInfoCapable() { return pcGetPowerCycleInfoCapable(this); }
     

    public void setPowerCycleInfoCapable(final Boolean PowerCycleInfoCapable) { pcSetPowerCycleInfoCapable(this, PowerCycleInfoCapable); }


    public Boolean getCpuUtilizationCapable() { return pcGetCpuUtilizationCapable(this); }
     

    public void setCpuUtilizationCapable(final Boolean CpuUtilizationCapable) { pcSetCpuUtilizationCapable(this, CpuUtilizationCapable); }


    public Boolean getRackPowerManaged() { return pcGetRackPowerManaged(this); }
     

    public void setRackPowerManaged(final Boolean RackPowerManaged) { pcSetRackPowerManaged(this, RackPowerManaged); }


    public Boolean getAirFlowCapabilities() { return pcGetAirFlowCapabilities(this); }
     

    public void setAirFlowCapabilities(final Boolean AirFlowCapabilities) { pcSetAirFlowCapabilities(this, AirFlowCapabilities); }


    public Boolean getSubsystemManagementCapabilities() { return pcGetSubsystemManagementCapabilities(this); }
     

    public void setSubsystemManagementCapabilities(final Boolean SubsystemManagementCapabilities) { pcSetSubsystemManagementCapabilities(this, SubsystemManagementCapabilities); }


	/**
	 * Builds one "\n\tName: value" line per property after the superclass text. Each value comes
	 * from getPropertyString, so only the mode array uses this class's own format and every other
	 * value is formatted by the superclass.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		// String concatenation turns a null result into the text "null", so unset values still
		// print a line.
		sb.append("\n\t" + ATTRNAME_ALTITUDE_CAPABILITIES + ": " + getPropertyString(ATTRNAME_ALTITUDE_CAPABILITIES));
		sb.append("\n\t" + ATTRNAME_OUTPUT_POWER_CAPABLE + ": " + getPropertyString(ATTRNAME_OUTPUT_POWER_CAPABLE));
		// A null or empty mode array prints as "null" here, because getPropertyString returns null
		// for both.
		sb.append("\n\t" + ATTRNAME_POWER_UTILIZATION_MODE_CAPABILITIES + ": " + getPropertyString(ATTRNAME_POWER_UTILIZATION_MODE_CAPABILITIES));
		sb.append("\n\t" + ATTRNAME_POWER_MEASUREMENT_CAPABILITIES + ": " + getPropertyString(ATTRNAME_POWER_MEASUREMENT_CAPABILITIES));
		sb.append("\n\t" + ATTRNAME_POWER_CAPPING_CAPABILITIES + ": " + getPropertyString(ATTRNAME_POWER_CAPPING_CAPABILITIES));
		sb.append("\n\t" + ATTRNAME_POWER_CAPPING_SOFT_CAPABILITIES + ": " + getPropertyString(ATTRNAME_POWER_CAPPING_SOFT_CAPABILITIES));
		sb.append("\n\t" + ATTRNAME_PERFORMANCE_BOOST_CAPABILITIES + ": " + getPropertyString(ATTRNAME_PERFORMANCE_BOOST_CAPABILITIES));
		sb.append("\n\t" + ATTRNAME_UPSSTATE_CHANGE_CAPABLE + ": " + getPropertyString(ATTRNAME_UPSSTATE_CHANGE_CAPABLE));
		sb.append("\n\t" + ATTRNAME_IODRAWER_POWER_CAPABLE + ": " + getPropertyString(ATTRNAME_IODRAWER_POWER_CAPABLE));
		sb.append("\n\t" + ATTRNAME_POWER_CAPPING_READ_ONLY + ": " + getPropertyString(ATTRNAME_POWER_CAPPING_READ_ONLY));
		sb.append("\n\t" + ATTRNAME_SUPPORT_LEVEL + ": " + getPropertyString(ATTRNAME_SUPPORT_LEVEL));
        sb.append("\n\t" + ATTRNAME_PCAP_COMPONENT_CONTROL + ": " + getPropertyString(ATTRNAME_PCAP_COMPONENT_CONTROL));
        sb.append("\n\t" + ATTRNAME_ACOUSTIC_CAPABILITY + ": " + getPropertyString(ATTRNAME_ACOUSTIC_CAPABILITY));
        sb.append("\n\t" + ATTRNAME_POWER_REDUNDANCY_CAPABILITY + ": " + getPropertyString(ATTRNAME_POWER_REDUNDANCY_CAPABILITY));
        sb.append("\n\t" + ATTRNAME_ALLOCATED_POWER_CAPABLE + ": " + getPropertyString(ATTRNAME_ALLOCATED_POWER_CAPABLE));
        sb.append("\n\t" + ATTRNAME_POWER_CYCLE_INFO_CAPABLE + ": " + getPropertyString(ATTRNAME_POWER_CYCLE_INFO_CAPABLE));
        sb.append("\n\t" + ATTRNAME_CPU_UTILIZATION_CAPABLE + ": " + getPropertyString(ATTRNAME_CPU_UTILIZATION_CAPABLE));
        sb.append("\n\t" + ATTRNAME_RACK_POWER_MANAGED + ": " + getPropertyString(ATTRNAME_RACK_POWER_MANAGED));
        sb.append("\n\t" + ATTRNAME_AIR_FLOW_CAPABILITIES + ": " + getPropertyString(ATTRNAME_AIR_FLOW_CAPABILITIES));
        sb.append("\n\t" + ATTRNAME_SUBSYSTEM_MANAGEMENT_CAPABILITIES + ": " + getPropertyString(ATTRNAME_SUBSYSTEM_MANAGEMENT_CAPABILITIES));
		return sb.toString();
	}

	/**
	 * Persisted and exposed by ordinal, so the order of constants is part of the stored data;
	 * inserting or reordering constants changes how existing rows and getProperty results read.
	 */
	public static enum ENUM_AltitudeCapabilities {_No_Support, _Read_Only, _Read_Write,Padding1, Padding2};
	/**
	 * Labels cover only the first three constants; the Padding constants have no label in this
	 * array.
	 */
	public static String[] ENUM_AltitudeCapabilities_Values = {"No Support","Read Only","Read Write"};
	/**
	 * The ordinal order also defines what setProperty's Integer[] entries select, from 0 for
	 * _Dynamic_Savings through 5 for _Component_Controlled.
	 */
	public static enum ENUM_PowerUtilizationModeCapabilities {_Dynamic_Savings, _Static_Savings, _OS_Controlled, _Inherit_from_parent, _Restricted, _Component_Controlled,Padding1, Padding2, Padding3, Padding4, Padding5,Padding6,Padding7, Padding8, Padding9,Padding10};
	/**
	 * Six labels, one per named constant in the same order; the ten Padding constants have none.
	 */
	public static String[] ENUM_PowerUtilizationModeCapabilities_Values = {"Dynamic Savings","Static Savings","OS Controlled","Inherit from parent","Restricted","Component Controlled"};
	/**
	 * Stored by ordinal like the other enums, so appending keeps old rows valid and reordering
	 * does not.
	 */
	public static enum ENUM_SupportLevel {_Unknown, _Supported, _Needs_update, _External_support, _No_support,Padding1, Padding2};
    public static String[] ENUM_SupportLevel_Values = {"Unknown","Supported","Needs update","External support","No support"};
    /**
     * Neither this enum nor ENUM_PowerRedundancyCapability is a field type here; the matching
     * fields below hold Long values.
     */
    public static enum ENUM_AcousticCapability {_Readable, _Writeable};
    public static String[] ENUM_AcousticCapability_Values = {"Readable","Writeable"};
    public static enum ENUM_PowerRedundancyCapability {_Power_Module, _Power_Module_With_Throttling, _Basic, _Power_Feed, _Power_Feed_With_Throttling};
    public static String[] ENUM_PowerRedundancyCapability_Values = {"Power Module","Power Module With Throttling","Basic","Power Feed","Power Feed With Throttling"};

     
    /**
     * Persisted by ordinal in column altitude_caps; the annotations mark it as an unsigned 16-bit
     * value.
     */
    @Basic
    @Column(name="altitude_caps")
    @Enumerated(javax.persistence.EnumType.ORDINAL)
    @OriginalType("uint16")

    @Unsigned
    private ENUM_AltitudeCapabilities AltitudeCapabilities;
     
    /**
     * Nullable Boolean, so the column can record unset as well as true and false.
     */
    @Basic
    @Column(name="OutputPowerCapable")
    @OriginalType("boolean")
 
    private Boolean OutputPowerCapable;
     
    /**
     * Not stored in the entity's row: each element goes into column power_utilization_mode_caps of
     * join table SM_EnergyManagementCapability as an ordinal, and the collection is fetched
     * lazily.
     */
    @JoinTable(name="SM_EnergyManagementCapability")
    @ElementColumn(name="power_utilization_mode_caps")
    @EnumeratedArray(EnumType.ORDINAL)
    @OriginalType("uint16[]")
    @Unsigned
     
    @PersistentCollection(fetch=FetchType.LAZY)
     
    private ENUM_PowerUtilizationModeCapabilities[] PowerUtilizationModeCapabilities;
     
    /**
     * This and the Boolean columns after it map one nullable Boolean each to the named column.
     */
    @Basic
    @Column(name="power_meaurement_caps")
    @OriginalType("boolean")
 
    private Boolean PowerMeasurementCapabilities;
     
    @Basic
    @Column(name="power_capping_caps")
    @OriginalType("boolean")
 
    private Boolean PowerCappingCapabilities;
     
    @Basic
    @Column(name="power_capping_soft_caps")
    @OriginalType("boolean")
 
    private Boolean PowerCappingSoftCapabilities;
     
    @Basic
    @Column(name="performance_boost_caps")
    @OriginalType("boolean")
 
    private Boolean PerformanceBoostCapabilities;
     
    @Basic
    @Column(name="UPSStateChangeCapable")
    @OriginalType("boolean")
 
    private Boolean UPSStateChangeCapable;
     
    @Basic
    @Column(name="IODrawerPowerCapable")
    @OriginalType("boolean")
 
    private Boolean IODrawerPowerCapable;
     
    @Basic
    @Column(name="PowerCappingReadOnly")
    @OriginalType("boolean")
 
    private Boolean PowerCappingReadOnly;
     
    /**
     * Persisted by ordinal in column SupportLevel and marked unsigned 16-bit, like
     * AltitudeCapabilities.
     */
    @Basic
    @Column(name="SupportLevel")
    @Enumerated(javax.persistence.EnumType.ORDINAL)
    @OriginalType("uint16")

    @Unsigned
    private ENUM_SupportLevel SupportLevel;


    @Basic
    @Column(name="PCapComponentControl")
    @OriginalType("boolean")
    private Boolean PCapComponentControl;

    @Basic
    @Column(name="AcousticCapability")
    @OriginalType("uint64")
    @Hidden
    @Bitmask
    @Unsigned
    private Long AcousticCapability;

    /**
     * Same Long bitmask mapping as AcousticCapability.
     */
    @Basic
    @Column(name="PowerRedundancyCapability")
    @OriginalType("uint64")
    @Hidden
    @Bitmask
    @Unsigned
    private Long PowerRedundancyCapability;

    @Basic
    @Column(name="AllocatedPowerCapable")
    @OriginalType("boolean")
    @Hidden
    @Internal
    private Boolean AllocatedPowerCapable;

    @Basic
    @Column(name="PowerCycleInfoCapable")
    @OriginalType("boolean")
    @Hidden
    @Internal
    private Boolean PowerCycleInfoCapable;

    @Basic
    @Column(name="CpuUtilizationCapable")
    @OriginalType("boolean")
    @Hidden
    @Internal
    private Boolean CpuUtilizationCapable;

    @Basic
    @Column(name="RackPowerManaged")
    @OriginalType("boolean")
    @Hidden
    @Internal
    private Boolean RackPowerManaged;

    @Basic
    @Column(name="AirFlowCapabilities")
    @OriginalType("boolean")
    @Hidden
    @Internal
    private Boolean AirFlowCapabilities;

    @Basic
    @Column(name="SubsystemManagementCapabiliti")
    @OriginalType("boolean")
    @Hidden
    @Internal
    private Boolean SubsystemManagementCapabilities;

     
    /**
     * Read once at class load from the superclass. Every local field number is this count plus an
     * offset from 0 to 19, and any number below it belongs to Capability.
     */
    private static int pcInheritedFieldCount= Capability.pcGetManagedFieldCount ();

	/**
	 * Alphabetical, and the index of each name is that field's local offset. pcFieldTypes,
	 * pcFieldFlags and the cases in pcReplaceField, pcProvideField and pcCopyField must follow
	 * this order, so adding a field means changing all of them together.
	 */
	private static String[] pcFieldNames = new String[] { "AcousticCapability", 
												"AirFlowCapabilities", 
												"AllocatedPowerCapable", 
												"AltitudeCapabilities", 
												"CpuUtilizationCapable", 
												"IODrawerPowerCapable", 
												"OutputPowerCapable", 
												"PCapComponentControl", 
												"PerformanceBoostCapabilities", 
												"PowerCappingCapabilities", 
												"PowerCappingReadOnly", 
												"PowerCappingSoftCapabilities", 
												"PowerCycleInfoCapable", 
												"PowerMeasurementCapabilities", 
												"PowerRedundancyCapability", 
												"PowerUtilizationModeCapabilities", 
												"RackPowerManaged", 
												"SubsystemManagementCapabilities", 
												"SupportLevel", 
												"UPSStateChangeCapable" };
												
	/**
	 * One slot per name above, filled by the static block below in the same order.
	 */
	private static Class[] pcFieldTypes = new Class[20]; //Dynamically inited.
    /**
     * These Class references act as caches: each is loaded the first time it is needed and reused
     * for later slots that have the same type.
     */
    static Class capabilityClass;
    static Class longClass;
    static Class booleanClass;
    static Class altitudeCapabilitiesEnumClass;
    static Class powerUtilizationModeCapabilitiesArrayClass;
    static Class supportLevelEnumClass;
    static Class energyManagementCapabilityClass;
    static {
	        	
		// Slot 0 is AcousticCapability, a Long; slot 14 (PowerRedundancyCapability) reuses the
		// cached Long class.
		pcFieldTypes[0] = (longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
    	// The first Boolean slot loads java.lang.Boolean, and every later Boolean slot takes the
    	// cached reference.
    	pcFieldTypes[1] = (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));
    	pcFieldTypes[2] = (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));
    	pcFieldTypes[3] = (altitudeCapabilitiesEnumClass != null ? altitudeCapabilitiesEnumClass : (altitudeCapabilitiesEnumClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.EnergyManagementCapability$ENUM_AltitudeCapabilities")));
    	pcFieldTypes[4] = (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));
    	pcFieldTypes[5] = (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));
    	pcFieldTypes[6] = (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));
    	pcFieldTypes[7] = (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));
    	pcFieldTypes[8] = (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));
    	pcFieldTypes[9] = (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));
    	pcFieldTypes[10] = (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));
    	pcFieldTypes[11] = (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));
    	pcFieldTypes[12] = (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));
    	pcFieldTypes[13] = (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));
    	pcFieldTypes[14] = (longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
    	// Array classes are loaded by their binary name in the "[L...;" form, which Class.forName
    	// needs for an array type.
    	pcFieldTypes[15] = (powerUtilizationModeCapabilitiesArrayClass != null ? powerUtilizationModeCapabilitiesArrayClass : (powerUtilizationModeCapabilitiesArrayClass = loadClass("[Lcom.ibm.usmi.datamodel.mgmtapp.EnergyManagementCapability$ENUM_PowerUtilizationModeCapabilities;")));
    	pcFieldTypes[16] = (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));
    	pcFieldTypes[17] = (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));
    	pcFieldTypes[18] = (supportLevelEnumClass != null ? supportLevelEnumClass : (supportLevelEnumClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.EnergyManagementCapability$ENUM_SupportLevel")));
    	pcFieldTypes[19] = (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));
	}
		
	// enhancer field flags; only the array field (index 15) differs
	private static byte[] pcFieldFlags = new byte[] { 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 21, 26, 26, 26, 26 };
						
	/**
	 * Gives the registry the persistent superclass, so inherited field numbers resolve through
	 * Capability.
	 */
	private static Class pcPCSuperclass = capabilityClass != null ? capabilityClass : (capabilityClass = loadClass("com.ibm.usmi.datamodel.sysrelated.Capability"));
	
	static {    	
    	// Registers the names, types, flags, superclass, entity alias and one prototype instance.
    	// It has to stay after the blocks above, because static initializers run in text order and
    	// moving it earlier would pass unfilled arrays. Building the prototype runs the
    	// constructor, and with it the superclass's setProperty.
    	PCRegistry.register(energyManagementCapabilityClass != null ? energyManagementCapabilityClass : (energyManagementCapabilityClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.EnergyManagementCapability")),
    	pcFieldNames ,pcFieldTypes ,pcFieldFlags ,pcPCSuperclass ,"EnergyManagementCapability",new EnergyManagementCapability());		
	}
    
	/**
	 * Reports the fixed contract version expected by the OpenJPA runtime for this class's
	 * enhancement methods.
	 */
	@Override
	public int pcGetEnhancementContractVersion() {

	    	return 2;
	}
 
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so static initializers
	 * and field initializers can call it without a catch.
	 */
	static Class loadClass(final String s){
		try{
		    	return Class.forName(s);
		}
		catch(ClassNotFoundException cnf){
		    	throw new NoClassDefFoundError(cnf.getMessage());
		}
	}
    
	/**
	 * Nulls this class's twenty fields directly, bypassing the pcSet helpers so no state manager
	 * is notified, after the superclass clears its own fields.
	 */
	protected void pcClearFields() {
		super.pcClearFields();
		AcousticCapability = null;
		AirFlowCapabilities = null;
		AllocatedPowerCapable = null;
		AltitudeCapabilities = null;
		CpuUtilizationCapable = null;
		IODrawerPowerCapable = null;
		OutputPowerCapable = null;
		PCapComponentControl = null;
		PerformanceBoostCapabilities = null;
		PowerCappingCapabilities = null;
		PowerCappingReadOnly = null;
		PowerCappingSoftCapabilities = null;
		PowerCycleInfoCapable = null;
		PowerMeasurementCapabilities = null;
		PowerRedundancyCapability = null;
		PowerUtilizationModeCapabilities = null;
		RackPowerManaged = null;
		SubsystemManagementCapabilities = null;
		SupportLevel = null;
		UPSStateChangeCapable = null;
	}
    
	/**
	 * Creates a fresh instance bound to the given state manager and fills its key fields from
	 * objectId. When cloneUnsavedFields is true, the values the constructor set are cleared first.
	 */
	public PersistenceCapable pcNewInstance(final StateManager stateManager, final Object objectId, final boolean cloneUnsavedFields) {	 		 
    		EnergyManagementCapability o = new EnergyManagementCapability();
    		if (cloneUnsavedFields) o.pcClearFields();
    		// The state manager is assigned only after clearing, so pcClearFields runs while no
    		// manager is attached.
    		o.pcStateManager = stateManager;    	     		
    		o.pcCopyKeyFieldsFromObjectId(objectId);    	    	
    		return o;
	}
    
	/**
	 * Same as the overload above but without an object id, so key fields keep whatever the
	 * constructor or clearing left.
	 */
	public PersistenceCapable pcNewInstance(final StateManager stateManager,final boolean cloneUnsavedFields){
    		final EnergyManagementCapability o = new EnergyManagementCapability();    	    	 
    		if (cloneUnsavedFields) o.pcClearFields();    	    	 
    		o.pcStateManager=stateManager;
    	    	     
    		return o;
	}
    
	/**
	 * 20 matches the length of pcFieldNames. A subclass of this class would start its own offsets
	 * at this total.
	 */
	protected static int pcGetManagedFieldCount()
	{
	    	return 20 + Capability.pcGetManagedFieldCount(); 
	}
 
	/**
	 * Loads one field's value from the state manager. For example, if Capability manages 30
	 * fields, field 45 gives offset 15 and sets PowerUtilizationModeCapabilities. A negative
	 * offset goes to the superclass, and an offset above 19 throws IllegalArgumentException.
	 */
	@Override
	public void pcReplaceField(final int fieldNumber) {
		int fieldOffset = fieldNumber - pcInheritedFieldCount;
		if(fieldOffset < 0) {
			super.pcReplaceField(fieldNumber);
			return;
		}
            
		switch (fieldOffset)
		{
		case 0:
		    // The cast must match the type registered at the same slot of pcFieldTypes, or a
		    // ClassCastException results.
		    this.AcousticCapability = (Long) pcStateManager.replaceObjectField(this, fieldNumber);
		    break;

		case 1:
		    this.AirFlowCapabilities = (Boolean) pcStateManager.replaceObjectField(this, fieldNumber);
		    break;

		case 2:
		    this.AllocatedPowerCapable = (Boolean) pcStateManager.replaceObjectField(this, fieldNumber);
		    break;

		case 3:
		    this.AltitudeCapabilities = (EnergyManagementCapability.ENUM_AltitudeCapabilities) pcStateManager.replaceObjectField(this, fieldNumber);
		    break;

		case 4:
		    this.CpuUtilizationCapable = (Boolean) pcStateManager.replaceObjectField(this, fieldNumber);
		    break;

		case 5:
		    this.IODrawerPowerCapable = (Boolean) pcStateManager.replaceObjectField(this, fieldNumber);
		    break;

		case 6:
		    this.OutputPowerCapable = (Boolean) pcStateManager.replaceObjectField(this, fieldNumber);
		    break;

		case 7:
		    this.PCapComponentControl = (Boolean) pcStateManager.replaceObjectField(this, fieldNumber);
		    break;

		case 8:
		    this.PerformanceBoostCapabilities = (Boolean) pcStateManager.replaceObjectField(this, fieldNumber);
		    break;

		case 9:
		    this.PowerCappingCapabilities = (Boolean) pcStateManager.replaceObjectField(this, fieldNumber);
		    break;

		case 10:
		    this.PowerCappingReadOnly = (Boolean) pcStateManager.replaceObjectField(this, fieldNumber);
		    break;

		case 11:
		    this.PowerCappingSoftCapabilities = (Boolean) pcStateManager.replaceObjectField(this, fieldNumber);
		    break;

		case 12:
		    this.PowerCycleInfoCapable = (Boolean) pcStateManager.replaceObjectField(this, fieldNumber);
		    break;

		case 13:
		    this.PowerMeasurementCapabilities = (Boolean) pcStateManager.replaceObjectField(this, fieldNumber);
		    break;

		case 14:
		    this.PowerRedundancyCapability = (Long) pcStateManager.replaceObjectField(this, fieldNumber);
		    break;

		case 15:
		    // The array arrives as one object; the cast needs the exact
		    // ENUM_PowerUtilizationModeCapabilities[] type.
		    this.PowerUtilizationModeCapabilities = (EnergyManagementCapability.ENUM_PowerUtilizationModeCapabilities[]) pcStateManager.replaceObjectField(this, fieldNumber);
		    break;

		case 16:
		    this.RackPowerManaged = (Boolean) pcStateManager.replaceObjectField(this, fieldNumber);
		    break;

		case 17:
		    this.SubsystemManagementCapabilities = (Boolean) pcStateManager.replaceObjectField(this, fieldNumber);
		    break;

		case 18:
		    this.SupportLevel = (EnergyManagementCapability.ENUM_SupportLevel) pcStateManager.replaceObjectField(this, fieldNumber);
		    break;

		case 19:
		    this.UPSStateChangeCapable = (Boolean) pcStateManager.replaceObjectField(this, fieldNumber);
		    break;

		default:
		    // Reached for offsets 20 and above, which no field of this class owns.
		    throw new IllegalArgumentException();
		}
	}
 
	/**
	 * Processes the numbers in the order given; the first unknown number throws, and fields
	 * earlier in the array stay replaced.
	 */
	public void pcReplaceFields(final int[] fieldNumbers) {
		        for(int i=0;i<fieldNumbers.length;i++)
		            this.pcReplaceField(fieldNumbers[i]);
	}
 
	/**
	 * Reverse of pcReplaceField: hands the current value of the numbered field to the state
	 * manager, using the same offsets and the same delegation for inherited numbers.
	 */
	@Override
	public void pcProvideField(final int fieldNumber) {
		    
		int fieldOffset = fieldNumber - pcInheritedFieldCount;
		if(fieldOffset < 0) {
			super.pcProvideField(fieldNumber);
			return;
		}
	        
		switch (fieldOffset)
		{
		case 0:
		    // Reads the field directly rather than through pcGetAcousticCapability, so no access
		    // is reported back to the state manager.
		    pcStateManager.providedObjectField(this, fieldNumber, this.AcousticCapability);
		    break;

		case 1:
		    pcStateManager.providedObjectField(this, fieldNumber, this.AirFlowCapabilities);
		    break;

		case 2:
		    pcStateManager.providedObjectField(this, fieldNumber, this.AllocatedPowerCapable);
		    break;

		case 3:
		    pcStateManager.providedObjectField(this, fieldNumber, this.AltitudeCapabilities);
		    break;

		case 4:
		    pcStateManager.providedObjectField(this, fieldNumber, this.CpuUtilizationCapable);
		    break;

		case 5:
		    pcStateManager.providedObjectField(this, fieldNumber, this.IODrawerPowerCapable);
		    break;

		case 6:
		    pcStateManager.providedObjectField(this, fieldNumber, this.OutputPowerCapable);
		    break;

		case 7:
		    pcStateManager.providedObjectField(this, fieldNumber, this.PCapComponentControl);
		    break;

		case 8:
		    pcStateManager.providedObjectField(this, fieldNumber, this.PerformanceBoostCapabilities);
		    break;

		case 9:
		    pcStateManager.providedObjectField(this, fieldNumber, this.PowerCappingCapabilities);
		    break;

		case 10:
		    pcStateManager.providedObjectField(this, fieldNumber, this.PowerCappingReadOnly);
		    break;

		case 11:
		    pcStateManager.providedObjectField(this, fieldNumber, this.PowerCappingSoftCapabilities);
		    break;

		case 12:
		    pcStateManager.providedObjectField(this, fieldNumber, this.PowerCycleInfoCapable);
		    break;

		case 13:
		    pcStateManager.providedObjectField(this, fieldNumber, this.PowerMeasurementCapabilities);
		    break;

		case 14:
		    pcStateManager.providedObjectField(this, fieldNumber, this.PowerRedundancyCapability);
		    break;

		case 15:
		    pcStateManager.providedObjectField(this, fieldNumber, this.PowerUtilizationModeCapabilities);
		    break;

		case 16:
		    pcStateManager.providedObjectField(this, fieldNumber, this.RackPowerManaged);
		    break;

		case 17:
		    pcStateManager.providedObjectField(this, fieldNumber, this.SubsystemManagementCapabilities);
		    break;

		case 18:
		    pcStateManager.providedObjectField(this, fieldNumber, this.SupportLevel);
		    break;

		case 19:
		    pcStateManager.providedObjectField(this, fieldNumber, this.UPSStateChangeCapable);
		    break;

		default:
		    // Offsets above 19 throw, matching pcReplaceField.
		    throw new IllegalArgumentException();
		}
	}
 
	/**
	 * Same ordering rule as pcReplaceFields: an unknown number stops the loop after earlier fields
	 * were provided.
	 */
	public void pcProvideFields(final int[] fieldNumbers) {
		for(int i=0;i<fieldNumbers.length;i++)
		    pcProvideField(fieldNumbers[i]);
	} 
 
	/**
	 * Copies one field from other by plain assignment, using the same offsets and superclass
	 * delegation as pcReplaceField.
	 */
	protected void pcCopyField(final EnergyManagementCapability other, final int fieldNumber) {
		int fieldOffset = fieldNumber - pcInheritedFieldCount;
		if(fieldOffset < 0) {
			super.pcCopyField( (Capability) other, fieldNumber);
			return;
		}
        
		switch (fieldOffset)
		{
		case 0:
		    this.AcousticCapability = other.AcousticCapability;
		    break;

		case 1:
		    this.AirFlowCapabilities = other.AirFlowCapabilities;
		    break;

		case 2:
		    this.AllocatedPowerCapable = other.AllocatedPowerCapable;
		    break;

		case 3:
		    this.AltitudeCapabilities = other.AltitudeCapabilities;
		    break;

		case 4:
		    this.CpuUtilizationCapable = other.CpuUtilizationCapable;
		    break;

		case 5:
		    this.IODrawerPowerCapable = other.IODrawerPowerCapable;
		    break;

		case 6:
		    this.OutputPowerCapable = other.OutputPowerCapable;
		    break;

		case 7:
		    this.PCapComponentControl = other.PCapComponentControl;
		    break;

		case 8:
		    this.PerformanceBoostCapabilities = other.PerformanceBoostCapabilities;
		    break;

		case 9:
		    this.PowerCappingCapabilities = other.PowerCappingCapabilities;
		    break;

		case 10:
		    this.PowerCappingReadOnly = other.PowerCappingReadOnly;
		    break;

		case 11:
		    this.PowerCappingSoftCapabilities = other.PowerCappingSoftCapabilities;
		    break;

		case 12:
		    this.PowerCycleInfoCapable = other.PowerCycleInfoCapable;
		    break;

		case 13:
		    this.PowerMeasurementCapabilities = other.PowerMeasurementCapabilities;
		    break;

		case 14:
		    this.PowerRedundancyCapability = other.PowerRedundancyCapability;
		    break;

		case 15:
		    // The assignment copies the reference, so both instances then hold the same array
		    // object.
		    this.PowerUtilizationModeCapabilities = other.PowerUtilizationModeCapabilities;
		    break;

		case 16:
		    this.RackPowerManaged = other.RackPowerManaged;
		    break;

		case 17:
		    this.SubsystemManagementCapabilities = other.SubsystemManagementCapabilities;
		    break;

		case 18:
		    this.SupportLevel = other.SupportLevel;
		    break;

		case 19:
		    this.UPSStateChangeCapable = other.UPSStateChangeCapable;
		    break;

		default:
		    throw new IllegalArgumentException();
		}
	}
 
	/**
	 * Requires both instances to share one non-null state manager: different managers throw
	 * IllegalArgumentException, and a null shared manager throws IllegalStateException. A pc that
	 * is not an EnergyManagementCapability throws ClassCastException first.
	 */
	public void pcCopyFields(final Object pc, final int[] fieldNumbers) {
		EnergyManagementCapability other = (EnergyManagementCapability) pc;
		if (other.pcStateManager != this.pcStateManager)
		    throw new IllegalArgumentException();
		if (this.pcStateManager == null)
		    throw new IllegalStateException();
		for(int i=0;i<fieldNumbers.length;i++) {
		    this.pcCopyField(other,fieldNumbers[i]);
		}
	}
        
	/**
	 * Every pcGet helper follows this pattern. Without a state manager, the field is read
	 * directly. Otherwise the absolute field number, here inherited count plus 0, goes to
	 * accessingField, which lets the state manager load the value before it is read.
	 */
	private static final java.lang.Long pcGetAcousticCapability(final EnergyManagementCapability pcThis) {     
		if (pcThis.pcStateManager==null)
		    return pcThis.AcousticCapability;
		pcThis.pcStateManager.accessingField(pcInheritedFieldCount+0);
		return pcThis.AcousticCapability;
	}
    
	/**
	 * Every pcSet helper follows this pattern. Without a state manager, the field is assigned
	 * here. Otherwise this method does not assign it; the state manager receives the absolute
	 * field number with the old and new values.
	 */
	private static final void pcSetAcousticCapability(final EnergyManagementCapability pcThis,final java.lang.Long newValue) {    	 
		if (pcThis.pcStateManager==null) {			     
			pcThis.AcousticCapability=newValue;
			return;
		}
		// The number passed must agree with the offset of this field in pcFieldNames, here 0 for
		// AcousticCapability.
		pcThis.pcStateManager.settingObjectField(pcThis, pcInheritedFieldCount+0, pcThis.AcousticCapability,newValue, 0);
	}
    
	private static final java.lang.Boolean pcGetAirFlowCapabilities(final EnergyManagementCapability pcThis) {     
		if (pcThis.pcStateManager==null)
		    return pcThis.AirFlowCapabilities;
		pcThis.pcStateManager.accessingField(pcInheritedFieldCount+1);
		return pcThis.AirFlowCapabilities;
	}
    
	private static final void pcSetAirFlowCapabilities(final EnergyManagementCapability pcThis,final java.lang.Boolean newValue) {    	 
		if (pcThis.pcStateManager==null) {			     
			pcThis.AirFlowCapabilities=newValue;
			return;
		}
		pcThis.pcStateManager.settingObjectField(pcThis, pcInheritedFieldCount+1, pcThis.AirFlowCapabilities,newValue, 0);
	}
    
	private static final java.lang.Boolean pcGetAllocatedPowerCapable(final EnergyManagementCapability pcThis) {     
		if (pcThis.pcStateManager==null)
		    return pcThis.AllocatedPowerCapable;
		pcThis.pcStateManager.accessingField(pcInheritedFieldCount+2);
		return pcThis.AllocatedPowerCapable;
	}
    
	private static final void pcSetAllocatedPowerCapable(final EnergyManagementCapability pcThis,final java.lang.Boolean newValue) {    	 
		if (pcThis.pcStateManager==null) {			     
			pcThis.AllocatedPowerCapable=newValue;
			return;
		}
		pcThis.pcStateManager.settingObjectField(pcThis, pcInheritedFieldCount+2, pcThis.AllocatedPowerCapable,newValue, 0);
	}
    
	/**
	 * Offset 3, matching the position of "AltitudeCapabilities" in pcFieldNames and slot 3 of
	 * pcFieldTypes.
	 */
	private static final com.ibm.usmi.datamodel.mgmtapp.EnergyManagementCapability.ENUM_AltitudeCapabilities pcGetAltitudeCapabilities(final EnergyManagementCapability pcThis) {     
		if (pcThis.pcStateManager==null)
		    return pcThis.AltitudeCapabilities;
		pcThis.pcStateManager.accessingField(pcInheritedFieldCount+3);
		return pcThis.AltitudeCapabilities;
	}
    
	private static final void pcSetAltitudeCapabilities(final EnergyManagementCapability pcThis,final  com.ibm.usmi.datamodel.mgmtapp.EnergyManagementCapability.ENUM_AltitudeCapabilities newValue) {    	 
		if (pcThis.pcStateManager==null) {			     
			pcThis.AltitudeCapabilities=newValue;
			return;
		}
		pcThis.pcStateManager.settingObjectField(pcThis, pcInheritedFieldCount+3, pcThis.AltitudeCapabilities,newValue, 0);
	}
    
	private static final java.lang.Boolean pcGetCpuUtilizationCapable(final EnergyManagementCapability pcThis) {     
		if (pcThis.pcStateManager==null)
		    return pcThis.CpuUtilizationCapable;
		pcThis.pcStateManager.accessingField(pcInheritedFieldCount+4);
		return pcThis.CpuUtilizationCapable;
	}
    
	private static final void pcSetCpuUtilizationCapable(final EnergyManagementCapability pcThis,final java.lang.Boolean newValue) {    	 
		if (pcThis.pcStateManager==null) {			     
			pcThis.CpuUtilizationCapable=newValue;
			return;
		}
		pcThis.pcStateManager.settingObjectField(pcThis, pcInheritedFieldCount+4, pcThis.CpuUtilizationCapable,newValue, 0);
	}
    
	private static final java.lang.Boolean pcGetIODrawerPowerCapable(final EnergyManagementCapability pcThis) {     
		if (pcThis.pcStateManager==null)
		    return pcThis.IODrawerPowerCapable;
		pcThis.pcStateManager.accessingField(pcInheritedFieldCount+5);
		return pcThis.IODrawerPowerCapable;
	}
    
	private static final void pcSetIODrawerPowerCapable(final EnergyManagementCapability pcThis,final java.lang.Boolean newValue) {    	 
		if (pcThis.pcStateManager==null) {			     
			pcThis.IODrawerPowerCapable=newValue;
			return;
		}
		pcThis.pcStateManager.settingObjectField(pcThis, pcInheritedFieldCount+5, pcThis.IODrawerPowerCapable,newValue, 0);
	}
    
	private static final java.lang.Boolean pcGetOutputPowerCapable(final EnergyManagementCapability pcThis) {     
		if (pcThis.pcStateManager==null)
		    return pcThis.OutputPowerCapable;
		pcThis.pcStateManager.accessingField(pcInheritedFieldCount+6);
		return pcThis.OutputPowerCapable;
	}
    
	private static final void pcSetOutputPowerCapable(final EnergyManagementCapability pcThis,final java.lang.Boolean newValue) {    	 
		if (pcThis.pcStateManager==null) {			     
			pcThis.OutputPowerCapable=newValue;
			return;
		}
		pcThis.pcStateManager.settingObjectField(pcThis, pcInheritedFieldCount+6, pcThis.OutputPowerCapable,newValue, 0);
	}
    
	private static final java.lang.Boolean pcGetPCapComponentControl(final EnergyManagementCapability pcThis) {     
		if (pcThis.pcStateManager==null)
		    return pcThis.PCapComponentControl;
		pcThis.pcStateManager.accessingField(pcInheritedFieldCount+7);
		return pcThis.PCapComponentControl;
	}
    
	private static final void pcSetPCapComponentControl(final EnergyManagementCapability pcThis,final java.lang.Boolean newValue) {    	 
		if (pcThis.pcStateManager==null) {			     
			pcThis.PCapComponentControl=newValue;
			return;
		}
		pcThis.pcStateManager.settingObjectField(pcThis, pcInheritedFieldCount+7, pcThis.PCapComponentControl,newValue, 0);
	}
    
	private static final java.lang.Boolean pcGetPerformanceBoostCapabilities(final EnergyManagementCapability pcThis) {     
		if (pcThis.pcStateManager==null)
		    return pcThis.PerformanceBoostCapabilities;
		pcThis.pcStateManager.accessingField(pcInheritedFieldCount+8);
		return pcThis.PerformanceBoostCapabilities;
	}
    
	private static final void pcSetPerformanceBoostCapabilities(final EnergyManagementCapability pcThis,final java.lang.Boolean newValue) {    	 
		if (pcThis.pcStateManager==null) {			     
			pcThis.PerformanceBoostCapabilities=newValue;
			return;
		}
		pcThis.pcStateManager.settingObjectField(pcThis, pcInheritedFieldCount+8, pcThis.PerformanceBoostCapabilities,newValue, 0);
	}
    
	private static final java.lang.Boolean pcGetPowerCappingCapabilities(final EnergyManagementCapability pcThis) {     
		if (pcThis.pcStateManager==null)
		    return pcThis.PowerCappingCapabilities;
		pcThis.pcStateManager.accessingField(pcInheritedFieldCount+9);
		return pcThis.PowerCappingCapabilities;
	}
    
	private static final void pcSetPowerCappingCapabilities(final EnergyManagementCapability pcThis,final java.lang.Boolean newValue) {    	 
		if (pcThis.pcStateManager==null) {			     
			pcThis.PowerCappingCapabilities=newValue;
			return;
		}
		pcThis.pcStateManager.settingObjectField(pcThis, pcInheritedFieldCount+9, pcThis.PowerCappingCapabilities,newValue, 0);
	}
    
	private static final java.lang.Boolean pcGetPowerCappingReadOnly(final EnergyManagementCapability pcThis) {     
		if (pcThis.pcStateManager==null)
		    return pcThis.PowerCappingReadOnly;
		pcThis.pcStateManager.accessingField(pcInheritedFieldCount+10);
		return pcThis.PowerCappingReadOnly;
	}
    
	private static final void pcSetPowerCappingReadOnly(final EnergyManagementCapability pcThis,final java.lang.Boolean newValue) {    	 
		if (pcThis.pcStateManager==null) {			     
			pcThis.PowerCappingReadOnly=newValue;
			return;
		}
		pcThis.pcStateManager.settingObjectField(pcThis, pcInheritedFieldCount+10, pcThis.PowerCappingReadOnly,newValue, 0);
	}
    
	private static final java.lang.Boolean pcGetPowerCappingSoftCapabilities(final EnergyManagementCapability pcThis) {     
		if (pcThis.pcStateManager==null)
		    return pcThis.PowerCappingSoftCapabilities;
		pcThis.pcStateManager.accessingField(pcInheritedFieldCount+11);
		return pcThis.PowerCappingSoftCapabilities;
	}
    
	private static final void pcSetPowerCappingSoftCapabilities(final EnergyManagementCapability pcThis,final java.lang.Boolean newValue) {    	 
		if (pcThis.pcStateManager==null) {			     
			pcThis.PowerCappingSoftCapabilities=newValue;
			return;
		}
		pcThis.pcStateManager.settingObjectField(pcThis, pcInheritedFieldCount+11, pcThis.PowerCappingSoftCapabilities,newValue, 0);
	}
    
	private static final java.lang.Boolean pcGetPowerCycleInfoCapable(final EnergyManagementCapability pcThis) {     
		if (pcThis.pcStateManager==null)
		    return pcThis.PowerCycleInfoCapable;
		pcThis.pcStateManager.accessingField(pcInheritedFieldCount+12);
		return pcThis.PowerCycleInfoCapable;
	}
    
	private static final void pcSetPowerCycleInfoCapable(final EnergyManagementCapability pcThis,final java.lang.Boolean newValue) {    	 
		if (pcThis.pcStateManager==null) {			     
			pcThis.PowerCycleInfoCapable=newValue;
			return;
		}
		pcThis.pcStateManager.settingObjectField(pcThis, pcInheritedFieldCount+12, pcThis.PowerCycleInfoCapable,newValue, 0);
	}
    
	private static final java.lang.Boolean pcGetPowerMeasurementCapabilities(final EnergyManagementCapability pcThis) {     
		if (pcThis.pcStateManager==null)
		    return pcThis.PowerMeasurementCapabilities;
		pcThis.pcStateManager.accessingField(pcInheritedFieldCount+13);
		return pcThis.PowerMeasurementCapabilities;
	}
    
	private static final void pcSetPowerMeasurementCapabilities(final EnergyManagementCapability pcThis,final java.lang.Boolean newValue) {    	 
		if (pcThis.pcStateManager==null) {			     
			pcThis.PowerMeasurementCapabilities=newValue;
			return;
		}
		pcThis.pcStateManager.settingObjectField(pcThis, pcInheritedFieldCount+13, pcThis.PowerMeasurementCapabilities,newValue, 0);
	}
    
	private static final java.lang.Long pcGetPowerRedundancyCapability(final EnergyManagementCapability pcThis) {     
		if (pcThis.pcStateManager==null)
		    return pcThis.PowerRedundancyCapability;
		pcThis.pcStateManager.accessingField(pcInheritedFieldCount+14);
		return pcThis.PowerRedundancyCapability;
	}
    
	private static final void pcSetPowerRedundancyCapability(final EnergyManagementCapability pcThis,final java.lang.Long newValue) {    	 
		if (pcThis.pcStateManager==null) {			     
			pcThis.PowerRedundancyCapability=newValue;
			return;
		}
		pcThis.pcStateManager.settingObjectField(pcThis, pcInheritedFieldCount+14, pcThis.PowerRedundancyCapability,newValue, 0);
	}
    
	/**
	 * Offset 15 is the only array field and the only one whose pcFieldFlags entry differs;
	 * setProperty and getPropertyString both index into the array this returns.
	 */
	private static final com.ibm.usmi.datamodel.mgmtapp.EnergyManagementCapability.ENUM_PowerUtilizationModeCapabilities[] pcGetPowerUtilizationModeCapabilities(final EnergyManagementCapability pcThis) {     
		if (pcThis.pcStateManager==null)
		    return pcThis.PowerUtilizationModeCapabilities;
		pcThis.pcStateManager.accessingField(pcInheritedFieldCount+15);
		return pcThis.PowerUtilizationModeCapabilities;
	}
    
	/**
	 * Stores the array reference as given, so setProperty's later element writes go into the array
	 * it just passed in.
	 */
	private static final void pcSetPowerUtilizationModeCapabilities(final EnergyManagementCapability pcThis,final  com.ibm.usmi.datamodel.mgmtapp.EnergyManagementCapability.ENUM_PowerUtilizationModeCapabilities[] newValue) {    	 
		if (pcThis.pcStateManager==null) {			     
			pcThis.PowerUtilizationModeCapabilities=newValue;
			return;
		}
		pcThis.pcStateManager.settingObjectField(pcThis, pcInheritedFieldCount+15, pcThis.PowerUtilizationModeCapabilities,newValue, 0);
	}
    
	private static final java.lang.Boolean pcGetRackPowerManaged(final EnergyManagementCapability pcThis) {     
		if (pcThis.pcStateManager==null)
		    return pcThis.RackPowerManaged;
		pcThis.pcStateManager.accessingField(pcInheritedFieldCount+16);
		return pcThis.RackPowerManaged;
	}
    
	private static final void pcSetRackPowerManaged(final EnergyManagementCapability pcThis,final java.lang.Boolean newValue) {    	 
		if (pcThis.pcStateManager==null) {			     
			pcThis.RackPowerManaged=newValue;
			return;
		}
		pcThis.pcStateManager.settingObjectField(pcThis, pcInheritedFieldCount+16, pcThis.RackPowerManaged,newValue, 0);
	}
    
	private static final java.lang.Boolean pcGetSubsystemManagementCapabilities(final EnergyManagementCapability pcThis) {     
		if (pcThis.pcStateManager==null)
		    return pcThis.SubsystemManagementCapabilities;
		pcThis.pcStateManager.accessingField(pcInheritedFieldCount+17);
		return pcThis.SubsystemManagementCapabilities;
	}
    
	private static final void pcSetSubsystemManagementCapabilities(final EnergyManagementCapability pcThis,final java.lang.Boolean newValue) {    	 
		if (pcThis.pcStateManager==null) {			     
			pcThis.SubsystemManagementCapabilities=newValue;
			return;
		}
		pcThis.pcStateManager.settingObjectField(pcThis, pcInheritedFieldCount+17, pcThis.SubsystemManagementCapabilities,newValue, 0);
	}
    
	/**
	 * Offset 18, matching "SupportLevel" in pcFieldNames and the enum class cached in
	 * supportLevelEnumClass.
	 */
	private static final com.ibm.usmi.datamodel.mgmtapp.EnergyManagementCapability.ENUM_SupportLevel pcGetSupportLevel(final EnergyManagementCapability pcThis) {     
		if (pcThis.pcStateManager==null)
		    return pcThis.SupportLevel;
		pcThis.pcStateManager.accessingField(pcInheritedFieldCount+18);
		return pcThis.SupportLevel;
	}
    
	private static final void pcSetSupportLevel(final EnergyManagementCapability pcThis,final  com.ibm.usmi.datamodel.mgmtapp.EnergyManagementCapability.ENUM_SupportLevel newValue) {    	 
		if (pcThis.pcStateManager==null) {			     
			pcThis.SupportLevel=newValue;
			return;
		}
		pcThis.pcStateManager.settingObjectField(pcThis, pcInheritedFieldCount+18, pcThis.SupportLevel,newValue, 0);
	}
    
	/**
	 * Offset 19 is the last local field, so the field numbers of this class run from the inherited
	 * count up to that count plus 19.
	 */
	private static final java.lang.Boolean pcGetUPSStateChangeCapable(final EnergyManagementCapability pcThis) {     
		if (pcThis.pcStateManager==null)
		    return pcThis.UPSStateChangeCapable;
		pcThis.pcStateManager.accessingField(pcInheritedFieldCount+19);
		return pcThis.UPSStateChangeCapable;
	}
    
	/**
	 * Same pattern as the other setters; with a state manager attached, the field changes only
	 * through the state manager.
	 */
	private static final void pcSetUPSStateChangeCapable(final EnergyManagementCapability pcThis,final java.lang.Boolean newValue) {    	 
		if (pcThis.pcStateManager==null) {			     
			pcThis.UPSStateChangeCapable=newValue;
			return;
		}
		pcThis.pcStateManager.settingObjectField(pcThis, pcInheritedFieldCount+19, pcThis.UPSStateChangeCapable,newValue, 0);
	}


}

/*
 * Maps a JPA entity for a group of power outlets inside a power unit. The entity is stored in its
 * own joined table and told apart from other Collection subclasses by a discriminator value.
 * Callers read and write it either through typed getters and setters or through the name-keyed
 * getProperty, setProperty, addCollection and removeCollection. Those name-keyed methods match
 * names case-insensitively and pass unrecognized names to Collection. Every access to a persistent
 * field goes through a static pcGet or pcSet helper, which touches the field directly when no
 * OpenJPA state manager is attached and otherwise notifies the state manager. The pc methods and
 * the last static block implement OpenJPA's PersistenceCapable contract, addressing this class's
 * seven fields by absolute indices that start after the inherited field count.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.MaximumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.MinimumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Collection;
import com.ibm.usmi.datamodel.system.PowerUnit;

import java.util.ArrayList;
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * <p><strong>PowerOutletGroup collection class.</strong></p>
 * <p>PowerOutletGroup is a form of a collection class.  It is 
 * a container that holds a subset of PowerOutlets associated 
 * with a PowerUnit.  A PowerUnit can have many PowerOutletGroups.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
        "(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor.\n\n\n")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Entity(name="PowerOutletGroup")
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_PowerOutletGroup" )
@DiscriminatorValue("203")
@NamingRules(namingRules = {@NamingRule(name = "CollectionID", superior="", fields={"CollectionID"}, excludeFields={})})
@AbstractWithTable(value = "false")
@Category ("Device")
public class PowerOutletGroup 
	extends Collection
	implements PersistenceCapable
{
	/** PowerOutletGroup "Object Type." **/
	public static final String OBJECT_TYPE = "PowerOutletGroup";
	
	/** PowerOutletGroup Classname. **/
	public static final String CLASSNAME = 
		"com.ibm.usmi.datamodel.device.PowerOutletGroup";

	/** <p>Collection property "Number Of Outlets."</p> 
	<p>The number of physical outlets that belong to the PowerOutletGroup.</p> */
	public static final String ATTRNAME_NUMBER_OF_OUTLETS = "NumberOfOutlets";
	
	/** <p>Collection property "Amperage Used."</p> 
	<p>Total amperage being used by the PowerOutletGroup.</p> */
	public static final String ATTRNAME_AMPERAGE_USED = "AmperageUsed";
	
	/** <p>Collection property "Amperage Capacity."</p> 
	<p>Maximum amperage that can be delivered by the PowerOutletGroup.</p> */
	public static final String ATTRNAME_AMPERAGE_CAPACITY = 
		"AmperageCapacity";
	
	/** <p>Collection property "Power Factor."</p> 
	<p>Measure of AC power in terms of resistance and reactance 
	to current flow.</p> */
	public static final String ATTRNAME_POWER_FACTOR = "PowerFactor";
	
	/** <p>Collection property "Voltage."</p> 
	<p>Voltage rating of the PowerOutletGroup.</p>*/
	public static final String ATTRNAME_VOLTAGE = "Voltage";
	
	/** <p>Containment collection reference "powerUnit contains 
	PowerOutletGroup."</p>
	<p>Groups of PowerOutlets are physically contained in a 
	PowerUnit.</p> */
	public static final String ATTRNAME_POWER_UNIT_CONTAINS =
		"PowerUnit_contains";

	/** <p>Collection reference "powerOutletGroup federates PowerOutlet."</p>
	<p>The physical PowerOutlets that belong to the PowerOutletGroup.</p> */
	public static final String ATTRNAME_FEDERATES_POWER_OUTLET =
		"federates_PowerOutlet";
		
	/** List of property names for this class. */
	private static final List<String> PROPERTY_NAME_LIST;

	/** Initialize PROPERTY_NAME_LIST. */
	static {
		// Puts the superclass names first, then these five scalar names; the two relationship
		// names are left out, although getProperty and setProperty still accept them.
		List<String> propertyNames = new ArrayList<String>();
		propertyNames.addAll(Collection.getStaticPropertyNames());
		propertyNames.add(ATTRNAME_NUMBER_OF_OUTLETS);
		propertyNames.add(ATTRNAME_AMPERAGE_USED);
		propertyNames.add(ATTRNAME_AMPERAGE_CAPACITY);
		propertyNames.add(ATTRNAME_POWER_FACTOR);
		propertyNames.add(ATTRNAME_VOLTAGE);
		
		// Wrapped unmodifiable because getStaticPropertyNames hands this same list object to every
		// caller.
		PROPERTY_NAME_LIST = 
			Collections.unmodifiableList(propertyNames);
	}

	// Declared as uint32 but held in a Long, since an int cannot hold unsigned values from
	// 2147483648 up to 4294967295; marked Hidden, unlike the other scalars.
	@Basic
	@OriginalType("uint32")
	@Unsigned
	@Column(name = "NumberOfOutlets")
	@Hidden
	private Long NumberOfOutlets;

	// Amps in use, held in a Long for the same unsigned 32-bit range as the outlet count.
	@Basic
	@OriginalType("uint32")
	@Unsigned
	@Column(name = "AmperageUsed")
	@Units("Amps")
	private Long AmperageUsed;

	// Maximum amps, stored the same way as AmperageUsed.
	@Basic
	@OriginalType("uint32")
	@Unsigned
	@Column(name = "AmperageCapacity")
	@Units("Amps")
	private Long AmperageCapacity;

	// Kept as a Double in the column but exposed as Float by every accessor in this class; the 0
	// to 1 bounds are metadata annotations, and no setter here enforces them.
	@Basic
	@OriginalType("real32")
	@MinimumValue("0")
	@Column(name = "PowerFactor")
	@MaximumValue("1")
	private Double PowerFactor;

	// Same Double-stored, Float-exposed handling as PowerFactor; the minimum of 1 volt is likewise
	// declared only as metadata.
	@Basic
	@OriginalType("real32")
	@MinimumValue("1")
	@Column(name = "Voltage")
	@Units("Volts")
	private Double Voltage;

	// Owning side of the containment link: the indexed column PowerUnit_contains holds the power
	// unit's OID and is loaded lazily. Removal is not in the cascade list, so deleting a group
	// does not delete its power unit.
	@ManyToOne(optional = true, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.LAZY)
	@JoinColumn(name = "PowerUnit_contains", referencedColumnName = "OID")
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@Index
	private PowerUnit PowerUnit_contains;

	// Inverse side of the outlet link, mapped by PowerOutlet's PowerOutletGroup_federates field,
	// so the link is stored with each outlet. It starts as an empty HashSet, so a new unmanaged
	// instance returns a non-null collection; pcClearFields later sets it to null.
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@OneToMany(mappedBy = "PowerOutletGroup_federates", cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.LAZY)
	private java.util.Collection<PowerOutlet> federates_PowerOutlet = new HashSet<PowerOutlet>();
	
	/**
	 * Constructs a PowerOutletGroup object.
	 */
	public PowerOutletGroup() {
		// Calls the superclass setter directly, skipping this class's override, so every new
		// instance records its type and class name, including the one built during static
		// registration.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	/**
	 * Get the value of the specified property.
	 * @param propertyName The name of the PowerOutletGroup property
	 * whose value is to be retrieved.
	 * @return The value of the specified property.
	 */
	public Object getProperty(String propertyName) {
		// Names match case-insensitively, so numberofoutlets also resolves here; a null name
		// throws NullPointerException at this first comparison.
		if (propertyName.equalsIgnoreCase(ATTRNAME_NUMBER_OF_OUTLETS)) {
			return pcGetNumberOfOutlets(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_AMPERAGE_USED)) {
			return pcGetAmperageUsed(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_AMPERAGE_CAPACITY)) {
			return pcGetAmperageCapacity(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_FACTOR)) {
			// The stored Double is narrowed to Float, so a stored 0.123456789 comes back as about
			// 0.12345679; null stays null rather than becoming zero.
			return pcGetPowerFactor(this) == null ? null: new Float(pcGetPowerFactor(this).floatValue());
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_VOLTAGE)) {
			return pcGetVoltage(this) == null ? null: new Float(pcGetVoltage(this).floatValue());
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_UNIT_CONTAINS)) {
			// Relationship names go through the public getters, which still route through the
			// state-manager-aware helpers.
			return getPowerUnit_contains();
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_POWER_OUTLET)) {
			return getfederates_PowerOutlet();
		} else {	
    		// Any other name, including ObjectType and Classname, is resolved by Collection.
    		return super.getProperty(propertyName);
    	}
	}
    
    /**  Get the string representation of the value for the given property.
     * @param propName The name of the property.
     * @return String representation of the value of the given property.
     */
    public String getPropertyString(String propName ) {    	
    	// Adds nothing to Collection's behaviour; toString calls it once for each of the five
    	// scalar properties.
    	return super.getPropertyString(propName);
    }
	
	/**
	 * Set the value of the specified property.
	 * @param propertyName The name of the PowerOutletGroup property to set.
	 * @param value The value to set for the property.
	 */
	public void setProperty(String propertyName, Object value) {
		// Each branch casts value to the field's exposed type, so a wrong type, such as an Integer
		// for NumberOfOutlets, throws ClassCastException before anything is stored.
		if (propertyName.equalsIgnoreCase(ATTRNAME_NUMBER_OF_OUTLETS)) {
			pcSetNumberOfOutlets(this, (Long)value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_AMPERAGE_USED)) {
			pcSetAmperageUsed(this, (Long)value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_AMPERAGE_CAPACITY)) {
			pcSetAmperageCapacity(this, (Long)value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_FACTOR)) {
			// Expects a Float, not a Double, and a Double value fails the cast. A Float 0.9f is
			// widened and stored as about 0.8999999762, because 0.9 has no exact binary float
			// form.
			pcSetPowerFactor(this, value == null ? null: new Double(((Float)value).doubleValue()));
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_VOLTAGE)) {
			pcSetVoltage(this, value == null ? null: new Double(((Float)value).doubleValue()));
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_UNIT_CONTAINS)) {
			setPowerUnit_contains((PowerUnit)value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_POWER_OUTLET)) {
			// Passes the raw collection to the typed setter, which copies it into a new HashSet;
			// element types are not checked at this point.
			setfederates_PowerOutlet((java.util.Collection)value);
		} else {	
    		super.setProperty(propertyName,value);
    	}
	}
	
	/**
     * Add objects to the specified collection.
     * @param propertyName The name of the collection property.
     * @param instances The objects to add to the collection.
     */
    public void addCollection(String propertyName, java.util.Collection instances) {
		// Adds into the current collection obtained through the access helper, so a lazily loaded
		// collection is fetched first. While it is still the initial HashSet, outlets already
		// present are not added twice.
		if (propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_POWER_OUTLET)) {
			pcGetfederates_PowerOutlet(this).addAll(instances);
		} else {
    		super.addCollection(propertyName, instances);
    	}
	 	
    }

    /**
     * Remove objects from the specified collection.
     * @param propertyName The name of the collection property.
     * @param instances The objects to remove from the collection.
     */
    public void removeCollection(	String propertyName, java.util.Collection instances) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_POWER_OUTLET)) {
			// Removes from the same live collection; instances not in it are ignored by removeAll.
			pcGetfederates_PowerOutlet(this).removeAll(instances);
		} 
		else {
			super.removeCollection(propertyName, instances);
    	}    
    }	
	
	/**
	 * Get a list of property names supported by this class.
	 * @return A list of property names.
	 */	
	public List<String> getPropertyNames() {
		// Returns a fresh ArrayList on each call, so callers may change their copy without
		// affecting PROPERTY_NAME_LIST.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	/** 
	 * Get the property names supported by this class.
	 * @return A list of property names.
	 */
	protected static List<String> getStaticPropertyNames() {
		// Returns the shared unmodifiable list itself, which a subclass can build on in its own
		// static initializer, the way this class builds on Collection's.
		return PROPERTY_NAME_LIST;
	}

	/**
	 * Get the NumberOfOutlets attribute
	 * @return NumberOfOutlets
	 */
	public  Long getNumberOfOutlets() {
		return pcGetNumberOfOutlets(this);
	}

	/**
	 * Set the NumberOfOutlets attribute
	 * @param NumberOfOutlets
	 */
	public void setNumberOfOutlets( Long NumberOfOutlets) {
		pcSetNumberOfOutlets(this, NumberOfOutlets);
	}

	/**
	 * Get the AmperageUsed attribute
	 * @return AmperageUsed
	 */
	public  Long getAmperageUsed() {
		return pcGetAmperageUsed(this);
	}

	/**
	 * Set the AmperageUsed attribute
	 * @param AmperageUsed
	 */
	public void setAmperageUsed( Long AmperageUsed) {
		pcSetAmperageUsed(this, AmperageUsed);
	}

	/**
	 * Get the AmperageCapacity attribute
	 * @return AmperageCapacity
	 */
	public  Long getAmperageCapacity() {
		return pcGetAmperageCapacity(this);
	}

	/**
	 * Set the AmperageCapacity attribute
	 * @param AmperageCapacity
	 */
	public void setAmperageCapacity( Long AmperageCapacity) {
		pcSetAmperageCapacity(this, AmperageCapacity);
	}

	/**
	 * Get the PowerFactor attribute
	 * @return PowerFactor
	 */
	public  Float getPowerFactor() {
		// Reads the field twice through the helper, so when a state manager is attached,
		// accessingField is notified twice per call.
		return pcGetPowerFactor(this) == null ? null: new Float(pcGetPowerFactor(this).floatValue());
	}

	/**
	 * Set the PowerFactor attribute
	 * @param PowerFactor
	 */
	public void setPowerFactor( Float PowerFactor) {
		// Null clears the field; otherwise the Float is widened to Double before it is stored.
		pcSetPowerFactor(this, PowerFactor == null ? null: new Double(PowerFactor.doubleValue()));
	}

	/**
	 * Get the Voltage attribute
	 * @return Voltage
	 */
	public  Float getVoltage() {
		return pcGetVoltage(this) == null ? null: new Float(pcGetVoltage(this).floatValue());
	}

	/**
	 * Set the Voltage attribute
	 * @param Voltage
	 */
	public void setVoltage( Float Voltage) {
		pcSetVoltage(this, Voltage == null ? null: new Double(Voltage.doubleValue()));
	}

	/**
	 * Get the PowerUnit_contains attribute
	 * @return PowerUnit_contains
	 */
	public  PowerUnit getPowerUnit_contains() {
		return pcGetPowerUnit_contains(this);
	}

	/**
	 * Set the PowerUnit_contains attribute
	 * @param PowerUnit_contains
	 */
	public void setPowerUnit_contains( PowerUnit PowerUnit_contains) {
		pcSetPowerUnit_contains(this, PowerUnit_contains);
	}

	/**
	 * Get the federates_PowerOutlet attribute
	 * @return federates_PowerOutlet
	 */
	public   java.util.Collection<PowerOutlet> getfederates_PowerOutlet() {
		return pcGetfederates_PowerOutlet(this);
	}

	/**
	 * Set the federates_PowerOutlet attribute
	 * @param federates_PowerOutlet
	 */
	public void setfederates_PowerOutlet( java.util.Collection<PowerOutlet> federates_PowerOutlet) {
		// Copies the argument into a new HashSet, so duplicates collapse and later changes to the
		// caller's collection do not reach the entity; a null argument throws NullPointerException
		// from the HashSet constructor.
		pcSetfederates_PowerOutlet(this, new HashSet<PowerOutlet>(federates_PowerOutlet));
	}

	/**
	 * Get a string representation of this object.
	 * @return A String representation of this object.
	 */	
	public String toString() {
		// Prints the inherited part first, then one tab-indented line per scalar property; the two
		// relationships are not printed, so they are never loaded by this method.
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(super.toString());
				
		buffer.append("\n\t").append(ATTRNAME_NUMBER_OF_OUTLETS).append(": ").append(getPropertyString(ATTRNAME_NUMBER_OF_OUTLETS));
		buffer.append("\n\t").append(ATTRNAME_AMPERAGE_USED).append(": ").append(getPropertyString(ATTRNAME_AMPERAGE_USED));
		buffer.append("\n\t").append(ATTRNAME_AMPERAGE_CAPACITY).append(": ").append(getPropertyString(ATTRNAME_AMPERAGE_CAPACITY));
		buffer.append("\n\t").append(ATTRNAME_POWER_FACTOR).append(": ").append(getPropertyString(ATTRNAME_POWER_FACTOR));
		buffer.append("\n\t").append(ATTRNAME_VOLTAGE).append(": ").append(getPropertyString(ATTRNAME_VOLTAGE));
		return buffer.toString();
	}
	// Number of managed fields declared above this class; it is set in the static initializer and
	// subtracted from absolute indices to get this class's local index 0 to 6.
	private static int pcInheritedFieldCount;

	// Local field names in index order. The pcReplaceField, pcProvideField and pcCopyField
	// switches and the pcGet and pcSet offsets all follow this same order, so a new field has to
	// be placed at the same position in all of them.
	private static String[] pcFieldNames;
	// Declared types parallel to pcFieldNames; PowerFactor and Voltage register as Double, not as
	// the Float that the accessors expose.
	private static Class[] pcFieldTypes;
	// Per-field flags parallel to pcFieldNames, passed unchanged to the registry.
	private static byte[] pcFieldFlags;
	// Persistence-capable superclass that the static initializer hands to the registry.
	private static java.lang.Class pcPCSuperclass;
	
	// Resets the inherited fields first, then all seven local ones; the outlet collection becomes
	// null here, not an empty set.
	protected void pcClearFields() {
    	super.pcClearFields();
        
		this.AmperageCapacity = null;
		this.AmperageUsed = null;
		this.NumberOfOutlets = null;
		this.PowerFactor = null;
		this.PowerUnit_contains = null;
		this.Voltage = null;
		this.federates_PowerOutlet = null;
	}

	// Builds a fresh instance for the given state manager. The no-argument constructor runs first,
	// clear optionally resets the fields, then the state manager is attached and the inherited
	// pcCopyKeyFieldsFromObjectId fills key fields from oid.
	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, java.lang.Object oid, boolean clear) {
  		com.ibm.usmi.datamodel.device.PowerOutletGroup result = new com.ibm.usmi.datamodel.device.PowerOutletGroup();
		if(clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);

		return result;
	}

	// Same as the other overload, but no key fields are copied, so they keep whatever the
	// constructor and the optional clear left.
	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, boolean clear) {
		com.ibm.usmi.datamodel.device.PowerOutletGroup result = new com.ibm.usmi.datamodel.device.PowerOutletGroup();
		if(clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	protected static int pcGetManagedFieldCount() {
		// Seven matches the seven cases each switch below handles; adding a field means raising
		// this count too.
		return 7 + com.ibm.usmi.datamodel.core.Collection.pcGetManagedFieldCount();
	}

	public void pcReplaceField(int index) {
		// Converts the absolute index to a local one. If Collection manages 10 fields, index 13
		// gives i = 3 and replaces PowerFactor, while index 9 gives i = -1 and is passed to the
		// superclass.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
	    switch (i) {
        	// Each case stores whatever value the state manager supplies for that index, cast to
        	// the field's declared type.
        	case 0: AmperageCapacity = (Long) pcStateManager.replaceObjectField(this, index);
	       			return;
			case 1: AmperageUsed = (Long) pcStateManager.replaceObjectField(this, index);
	       			return;
			case 2: NumberOfOutlets = (Long) pcStateManager.replaceObjectField(this, index);
	       			return;
			case 3: PowerFactor = (Double) pcStateManager.replaceObjectField(this, index);
	       			return;
			case 4: PowerUnit_contains = (PowerUnit) pcStateManager.replaceObjectField(this, index);
	       			return;
			case 5: Voltage = (Double) pcStateManager.replaceObjectField(this, index);
	       			return;
			case 6: federates_PowerOutlet = (java.util.Collection) pcStateManager.replaceObjectField(this, index);
	       			return;
			// Any local index above 6 is rejected.
			default: throw new IllegalArgumentException();
        }

	}

    // Replaces each listed absolute index in array order; an empty array does nothing.
    public void pcReplaceFields(int[] pcFields) {
        int n = pcFields.length;
        for (int i = 0; i < n; i++) {
            pcReplaceField(pcFields[i]);
        }
    }

	// Hands the raw field value to the state manager without going through the pcGet helpers, so
	// no access notification is raised.
	public void pcProvideField(int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index);
			return;
		}
        switch (i) {
			case 0: pcStateManager.providedObjectField(this, index, AmperageCapacity);
		       		return;
	      	case 1: pcStateManager.providedObjectField(this, index, AmperageUsed);
       		return;
	      	case 2: pcStateManager.providedObjectField(this, index, NumberOfOutlets);
       		return;
	      	case 3: pcStateManager.providedObjectField(this, index, PowerFactor);
       		return;
	      	case 4: pcStateManager.providedObjectField(this, index, PowerUnit_contains);
       		return;
	      	case 5: pcStateManager.providedObjectField(this, index, Voltage);
       		return;
	      	case 6: pcStateManager.providedObjectField(this, index, federates_PowerOutlet);
       		return;
	      	default: throw new IllegalArgumentException();
        }
    }

    // Provides each listed absolute index in array order.
    public void pcProvideFields(int[] pcFields) {
        int n = pcFields.length;
        for (int i = 0; i < n; i++) {
            pcProvideField(pcFields[i]);
        }
    }

	// Copies field references from src, so after copying local index 6 both instances share one
	// outlet collection object.
	protected void pcCopyField(com.ibm.usmi.datamodel.device.PowerOutletGroup src, int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(src, index);
			return;
		}
        switch (i) {
			case 0: this.AmperageCapacity = src.AmperageCapacity;
		       break;
	      	case 1: this.AmperageUsed = src.AmperageUsed;
       		break;
	      	case 2: this.NumberOfOutlets = src.NumberOfOutlets;
       		break;
	      	case 3: this.PowerFactor = src.PowerFactor;
       		break;
	      	case 4: this.PowerUnit_contains = src.PowerUnit_contains;
       		break;
	      	case 5: this.Voltage = src.Voltage;
       		break;
	      	case 6: this.federates_PowerOutlet = src.federates_PowerOutlet;
       		break;
	      	default: throw new IllegalArgumentException();
        }

    }

	// fromObject must be a PowerOutletGroup, or the cast throws ClassCastException. Both instances
	// must share the same non-null state manager: a different one throws IllegalArgumentException,
	// and when both are null the first check passes and IllegalStateException follows.
	public void pcCopyFields(java.lang.Object fromObject, int[] pcFields) {
		com.ibm.usmi.datamodel.device.PowerOutletGroup src = (com.ibm.usmi.datamodel.device.PowerOutletGroup)fromObject;
	    if (src.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		}
        if (pcStateManager == null) {
			throw new IllegalStateException();
        }
		for (int i = 0; i < pcFields.length; i++) {
			pcCopyField(src, pcFields[i]);
		}
   }

    // Read helper used by every read in this class. Unmanaged instances return the field directly.
    // Managed ones first tell the state manager which absolute index is being read, which lets it
    // load a lazy field before the value is returned.
    private static final Long pcGetAmperageCapacity(com.ibm.usmi.datamodel.device.PowerOutletGroup pc) {
	    if (pc.pcStateManager == null) {
		    return pc.AmperageCapacity;
		}
        // Offset 0 matches AmperageCapacity's position in pcFieldNames; each helper pair below
        // uses its own fixed offset in the same way.
        int mi = pcInheritedFieldCount + 0;
		pc.pcStateManager.accessingField(mi);
		return pc.AmperageCapacity;
 	}

    // Unmanaged instances assign the field directly. Managed ones leave the field untouched here
    // and pass the old and new values to the state manager, which stores the new value back
    // through pcReplaceField.
    private static final void pcSetAmperageCapacity(com.ibm.usmi.datamodel.device.PowerOutletGroup pc, Long val) {
		if(pc.pcStateManager == null) {
   			pc.AmperageCapacity = val;			
	   		return;
		}
	    int mi = pcInheritedFieldCount + 0;
		pc.pcStateManager.settingObjectField(pc, mi, pc.AmperageCapacity, val, 0);
	}

	private static final Long pcGetAmperageUsed(com.ibm.usmi.datamodel.device.PowerOutletGroup pc) {
	    if (pc.pcStateManager == null) {
		    return pc.AmperageUsed;
		}
        int mi = pcInheritedFieldCount + 1;
		pc.pcStateManager.accessingField(mi);
		return pc.AmperageUsed;
 	}

    private static final void pcSetAmperageUsed(com.ibm.usmi.datamodel.device.PowerOutletGroup pc, Long val) {
		if(pc.pcStateManager == null) {
   			pc.AmperageUsed = val;			
	   		return;
		}
	    int mi = pcInheritedFieldCount + 1;
		pc.pcStateManager.settingObjectField(pc, mi, pc.AmperageUsed, val, 0);
	}

	private static final Long pcGetNumberOfOutlets(com.ibm.usmi.datamodel.device.PowerOutletGroup pc) {
	    if (pc.pcStateManager == null) {
		    return pc.NumberOfOutlets;
		}
        int mi = pcInheritedFieldCount + 2;
		pc.pcStateManager.accessingField(mi);
		return pc.NumberOfOutlets;
 	}

    private static final void pcSetNumberOfOutlets(com.ibm.usmi.datamodel.device.PowerOutletGroup pc, Long val) {
		if(pc.pcStateManager == null) {
   			pc.NumberOfOutlets = val;			
	   		return;
		}
	    int mi = pcInheritedFieldCount + 2;
		pc.pcStateManager.settingObjectField(pc, mi, pc.NumberOfOutlets, val, 0);
	}

	private static final Double pcGetPowerFactor(com.ibm.usmi.datamodel.device.PowerOutletGroup pc) {
	    if (pc.pcStateManager == null) {
		    return pc.PowerFactor;
		}
        int mi = pcInheritedFieldCount + 3;
		pc.pcStateManager.accessingField(mi);
		return pc.PowerFactor;
 	}

    private static final void pcSetPowerFactor(com.ibm.usmi.datamodel.device.PowerOutletGroup pc, Double val) {
		if(pc.pcStateManager == null) {
   			pc.PowerFactor = val;			
	   		return;
		}
	    int mi = pcInheritedFieldCount + 3;
		pc.pcStateManager.settingObjectField(pc, mi, pc.PowerFactor, val, 0);
	}

	private static final PowerUnit pcGetPowerUnit_contains(com.ibm.usmi.datamodel.device.PowerOutletGroup pc) {
	    if (pc.pcStateManager == null) {
		    return pc.PowerUnit_contains;
		}
        int mi = pcInheritedFieldCount + 4;
		pc.pcStateManager.accessingField(mi);
		return pc.PowerUnit_contains;
 	}

    private static final void pcSetPowerUnit_contains(com.ibm.usmi.datamodel.device.PowerOutletGroup pc, PowerUnit val) {
		if(pc.pcStateManager == null) {
   			pc.PowerUnit_contains = val;			
	   		return;
		}
	    int mi = pcInheritedFieldCount + 4;
		pc.pcStateManager.settingObjectField(pc, mi, pc.PowerUnit_contains, val, 0);
	}

	private static final Double pcGetVoltage(com.ibm.usmi.datamodel.device.PowerOutletGroup pc) {
	    if (pc.pcStateManager == null) {
		    return pc.Voltage;
		}
        int mi = pcInheritedFieldCount + 5;
		pc.pcStateManager.accessingField(mi);
		return pc.Voltage;
 	}

    private static final void pcSetVoltage(com.ibm.usmi.datamodel.device.PowerOutletGroup pc, Double val) {
		if(pc.pcStateManager == null) {
   			pc.Voltage = val;			
	   		return;
		}
	    int mi = pcInheritedFieldCount + 5;
		pc.pcStateManager.settingObjectField(pc, mi, pc.Voltage, val, 0);
	}

    // Returns the collection object itself, so addCollection and removeCollection change the
    // loaded collection in place instead of assigning a new one through the setter.
    private static final java.util.Collection pcGetfederates_PowerOutlet(com.ibm.usmi.datamodel.device.PowerOutletGroup pc) {
	    if (pc.pcStateManager == null) {
		    return pc.federates_PowerOutlet;
		}
        int mi = pcInheritedFieldCount + 6;
		pc.pcStateManager.accessingField(mi);
		return pc.federates_PowerOutlet;
 	}

    // Assigning through this helper replaces the whole collection; setfederates_PowerOutlet passes
    // a new HashSet copy here.
    private static final void pcSetfederates_PowerOutlet(com.ibm.usmi.datamodel.device.PowerOutletGroup pc, java.util.Collection val) {
		if(pc.pcStateManager == null) {
   			pc.federates_PowerOutlet = val;			
	   		return;
		}
	    int mi = pcInheritedFieldCount + 6;
		pc.pcStateManager.settingObjectField(pc, mi, pc.federates_PowerOutlet, val, 0);
	}

	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	@SuppressWarnings("unchecked")
	static Class collectionClass;
	@SuppressWarnings("unchecked")
	static Class longClass;
	@SuppressWarnings("unchecked")
	static Class doubleClass;
	@SuppressWarnings("unchecked")
	static Class powerUnitClass;
	@SuppressWarnings("unchecked")
	static Class javaUtilCollectionClass;
	@SuppressWarnings("unchecked")
	static Class powerOutletGroupClass;

	// Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, an
	// unchecked error that a static initializer is allowed to throw.
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static { 
		// Asks the superclass for its count, so every absolute index in this class starts right
		// after Collection's fields.
		pcInheritedFieldCount = com.ibm.usmi.datamodel.core.Collection.pcGetManagedFieldCount(); 
		pcPCSuperclass = collectionClass != null ? collectionClass 
		: (collectionClass = classForName("com.ibm.usmi.datamodel.core.Collection")); 
		pcFieldNames = (new String[]{"AmperageCapacity", "AmperageUsed", "NumberOfOutlets", "PowerFactor", "PowerUnit_contains", "Voltage", "federates_PowerOutlet"}); 
		// Long is looked up once and reused for the three Long fields; the entries follow
		// pcFieldNames order.
		pcFieldTypes = new Class[]{longClass != null ? longClass : (longClass = classForName("java.lang.Long")), longClass != null ? longClass : (longClass = classForName("java.lang.Long")), longClass != null ? longClass : (longClass = classForName("java.lang.Long")), doubleClass != null ? doubleClass : (doubleClass = classForName("java.lang.Double")), powerUnitClass != null ? powerUnitClass : (powerUnitClass = classForName("com.ibm.usmi.datamodel.system.PowerUnit")), doubleClass != null ? doubleClass : (doubleClass = classForName("java.lang.Double")), javaUtilCollectionClass != null ? javaUtilCollectionClass : (javaUtilCollectionClass = classForName("java.util.Collection"))}; 
		pcFieldFlags = (new byte[]{(byte)26, (byte)26, (byte)26, (byte)26, (byte)5, (byte)26, (byte)5}); 
		// Registers the class with OpenJPA's PCRegistry, together with its field metadata, its
		// superclass, the alias PowerOutletGroup and a sample instance; building that instance
		// runs the constructor during class initialization.
		org.apache.openjpa.enhance.PCRegistry.register(powerOutletGroupClass != null ? powerOutletGroupClass : (powerOutletGroupClass = classForName("com.ibm.usmi.datamodel.device.PowerOutletGroup")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "PowerOutletGroup", new com.ibm.usmi.datamodel.device.PowerOutletGroup()); 
	} 

}

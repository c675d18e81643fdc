/*
 * Maps a zone as a JPA entity persisted through OpenJPA, with three plain attributes (an active
 * flag, a zone type kept as an enum ordinal, and an applied date) and four relationships: a
 * many-to-one link to a Fabric and three one-to-many collections. Callers use either the typed
 * getters and setters or the name-keyed getProperty, setProperty, addCollection and
 * removeCollection. The name-keyed methods match names case-insensitively and fall back to the
 * Collection superclass for names they don't own. The typed and name-keyed accessors read and
 * write through the static pcGet and pcSet helpers, which touch a field directly when no
 * StateManager is attached and otherwise report the access to it. The pcReplaceField,
 * pcProvideField and pcCopyField switches and the pcFieldNames, pcFieldTypes and pcFieldFlags
 * arrays share one slot order, offset by the superclass's managed field count, and the class
 * registers that metadata with PCRegistry when it is initialised.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Collection;
import com.ibm.usmi.datamodel.system.Fabric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Maps to table SM_Zones as a joined-inheritance subclass; rows are told apart by the integer
 * DTYPE discriminator, and the naming rule builds a zone's identifying name from its Name field
 * alone, with no superior.
 */
@Copyright("""


Licensed Materials - Property of Northwind Systems

(C) Copyright Northwind Systems 2009, 2012 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Northwind Systems


""")
@DiscriminatorColumn(name="DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Entity(name="Zone")
@Inheritance(strategy=InheritanceType.JOINED)
@Table(name="SM_Zones")
@DiscriminatorValue("204")
@NamingRules(namingRules={
@NamingRule(name="ZoneName", // only one naming rule!
			superior="", 
			fields={"Name"}, 
			excludeFields={})} )
@Hidden
@AbstractWithTable("false") // true if Abstract class should have its own table
@Category("Device")
public class Zone extends Collection implements PersistenceCapable
{
	// Value the constructor stores under the ObjectType property.
	public final static String OBJECT_TYPE = "Zone";
	// Must equal this class's fully qualified name; the constructor stores it as Classname, and
	// the registration block loads the same text by name.
	public final static String CLASSNAME = "com.ibm.usmi.datamodel.device.Zone";
	
	// Attribute names double as the physical column names in the @Column mappings and as the keys
	// accepted by getProperty and setProperty, where case is ignored.
	public final static String ATTRNAME_ACTIVE = "Active";
	public final static String ATTRNAME_ZONE_TYPE = "ZoneType";
	public final static String ATTRNAME_APPLIED_DATE = "AppliedDate";

    /*
     * Relationships
     */
	public final static String ATTRNAME_FABRIC_CONTAINS = "Fabric_contains";
	// Relationship names are accepted by the name-keyed methods but are left out of
	// PROPERTY_NAME_LIST, so getPropertyNames reports only inherited names plus the three
	// attributes; Fabric_contains is also the physical foreign-key column name.
	public final static String ATTRNAME_NETWORK_PORT_MEMBER_OF = "NetworkPort_memberOf";
	public final static String ATTRNAME_MEMBER_OF_ZONE_SET = "memberOf_ZoneSet";
	public final static String ATTRNAME_ZONE_MEMBER_MEMBER_OF = "ZoneMember_memberOf";
    
    // Inherited names followed by this class's three attribute names; it is built once at class
    // initialisation and is unmodifiable, so anyone who needs to change it must copy it, as
    // getPropertyNames does.
    private static final List<String> PROPERTY_NAME_LIST;
    
    static 
    {
        List<String> propNames = new ArrayList<>();
        // Collection's static list is added first, so the parent's names precede this class's own
        // in every returned list.
        propNames.addAll(Collection.getStaticPropertyNames());
        
        propNames.add(ATTRNAME_ACTIVE);
        propNames.add(ATTRNAME_ZONE_TYPE);
        propNames.add(ATTRNAME_APPLIED_DATE);
        
        PROPERTY_NAME_LIST = Collections.unmodifiableList( propNames );
    }

    //enum values for ZoneType:
    public static String[] ENUM_ZoneType_Values = {
        "Canned", 
        "Stored" };

    // Persisted by ordinal, and getProperty and setProperty exchange the ordinal as an Integer, so
    // reordering or inserting constants changes the meaning of stored rows; the first two ordinals
    // line up with the labels in ENUM_ZoneType_Values, which has no entries for the last two.
    public enum ENUM_ZoneType { 
        _Canned, 
        _Stored, 
        Padding1, 
        Padding2  };

	// Nullable wrapper, so an unset flag stays null rather than false.
	@Basic
    @Column(name=ATTRNAME_ACTIVE)
    @OriginalType("boolean")
	private Boolean Active;
	
	// Column holds the ENUM_ZoneType ordinal, for example 1 for _Stored.
	@Basic
	@Unsigned
    @Column(name=ATTRNAME_ZONE_TYPE)
    @OriginalType("uint16")
	@Enumerated(EnumType.ORDINAL)
	private ENUM_ZoneType ZoneType; 
	
	// The getter returns the same Date object the field holds, so changing that object alters the
	// entity's value without any setter call.
	@Basic
    @Column(name=ATTRNAME_APPLIED_DATE)
    @OriginalType("datetime")
	private Date AppliedDate;
	
	/*
	 * Relationships
	 */
    @Hidden
    @Index // creates the index for the foreign key
    @RelationshipMetaData( isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
    @ManyToOne(fetch=FetchType.LAZY, optional=true, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH} )
    @JoinColumn(name=ATTRNAME_FABRIC_CONTAINS, referencedColumnName="OID") // Note: name is referring to physical column name.
    private Fabric Fabric_contains;
    
    /*
     * ManyToMany relations
     */
    @RelationshipMetaData( isSource=false, isManyToManyWithProperties=true, excludeFromMetaData=false)
    @OneToMany(fetch=FetchType.LAZY, mappedBy="Target", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH} ) 
    private java.util.Collection<NetworkPort_memberOf_Zone> NetworkPort_memberOf = new HashSet<>();
    
    // Unlike the other two collections, this side is the Source of its association entity, so
    // Zone_memberOf_ZoneSet rows point at this zone through their Source field.
    @RelationshipMetaData( isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
    @OneToMany(fetch=FetchType.LAZY, mappedBy="Source", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH} ) 
    private java.util.Collection<Zone_memberOf_ZoneSet> memberOf_ZoneSet = new HashSet<>();
    
    // Mapped by the Target field of ZoneMember_memberOf_Zone, as NetworkPort_memberOf is by
    // NetworkPort_memberOf_Zone; no cascade list includes REMOVE, so removing a zone does not
    // cascade to these rows.
    @RelationshipMetaData( isSource=false, isManyToManyWithProperties=true, excludeFromMetaData=false)
    @OneToMany(fetch=FetchType.LAZY, mappedBy="Target", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH} )  
    private java.util.Collection<ZoneMember_memberOf_Zone> ZoneMember_memberOf = new HashSet<>();
    
    // Calls super.setProperty directly because ObjectType and Classname are keys owned by the
    // superclass; this also runs for the template instance built in the registration block and in
    // each pcNewInstance.
    public Zone() 
    {
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }
    

    @Override
    public Object getProperty(String name) 
    {
        // Matching ignores case, so "active" and "ACTIVE" both hit this branch; a null name throws
        // NullPointerException before any branch is chosen.
        if (name.equalsIgnoreCase( ATTRNAME_ACTIVE )) {
            return pcGetActive(this);
        } else if (name.equalsIgnoreCase( ATTRNAME_ZONE_TYPE )) {
            // The enum is returned as its ordinal Integer, the same form setProperty expects, so
            // _Canned yields 0; a null field stays null.
            if(pcGetZoneType(this) != null)
                return pcGetZoneType(this).ordinal();
            else
                return null;
        } else if (name.equalsIgnoreCase( ATTRNAME_APPLIED_DATE )) {
            return pcGetAppliedDate(this);
        } else if (name.equalsIgnoreCase( ATTRNAME_FABRIC_CONTAINS )) {
            // Relationship branches go through the public getters, which reach the same pcGet
            // helpers.
            return this.getFabric_contains();
        } else if (name.equalsIgnoreCase( ATTRNAME_NETWORK_PORT_MEMBER_OF )) {
            return this.getNetworkPort_memberOf();
        } else if (name.equalsIgnoreCase( ATTRNAME_MEMBER_OF_ZONE_SET )) {
            return this.getmemberOf_ZoneSet();
        } else if (name.equalsIgnoreCase( ATTRNAME_ZONE_MEMBER_MEMBER_OF )) {
            return this.getZoneMember_memberOf();
        }
        
        // Any name not owned here, including ObjectType and Classname, is resolved by Collection.
        return super.getProperty(name);
    }
    
    @Override
    public String getPropertyString(String propertyName) 
    {
        // Adds no formatting of its own; toString relies on the superclass's rendering for this
        // class's attributes too.
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(String name, Object value) 
    {
        // Values are cast without checks, so a value of the wrong type throws ClassCastException;
        // null is passed through unchanged for the wrapper, date and Fabric branches.
        if (name.equalsIgnoreCase( ATTRNAME_ACTIVE )) {
            pcSetActive(this, (Boolean) value );
            return;
        } else if (name.equalsIgnoreCase( ATTRNAME_ZONE_TYPE )) {
            if(value != null) {
                // Expects the ordinal form returned by getProperty: 1 selects _Stored, a Long or
                // String throws ClassCastException, and a negative or too-large ordinal throws
                // ArrayIndexOutOfBoundsException.
                Integer ordinal = (Integer) value;
                pcSetZoneType(this, ENUM_ZoneType.values()[ordinal]);
                return;
            } else
                pcSetZoneType(this, null);
        } else if (name.equalsIgnoreCase( ATTRNAME_APPLIED_DATE )) {
            pcSetAppliedDate(this, (Date) value );
            return;
        } else if (name.equalsIgnoreCase( ATTRNAME_FABRIC_CONTAINS )) {
            this.setFabric_contains( (Fabric) value );
            return;
        } else if (name.equalsIgnoreCase( ATTRNAME_NETWORK_PORT_MEMBER_OF )) {
            // The setter copies the given collection into a new HashSet, so later changes to the
            // caller's collection do not reach the entity, and a null value throws
            // NullPointerException.
            this.setNetworkPort_memberOf( (java.util.Collection<NetworkPort_memberOf_Zone>) value );
            return;
        } else if (name.equalsIgnoreCase( ATTRNAME_MEMBER_OF_ZONE_SET )) {
            this.setmemberOf_ZoneSet( (java.util.Collection<Zone_memberOf_ZoneSet>) value );
            return;
        } else if (name.equalsIgnoreCase( ATTRNAME_ZONE_MEMBER_MEMBER_OF )) {
            this.setZoneMember_memberOf( (java.util.Collection<ZoneMember_memberOf_Zone>) value );
            return;
        }
        
        // Unknown names are delegated, so Collection decides whether they are stored or rejected.
        super.setProperty(name, value);
    }
    
    @Override
    public void addCollection(String propertyName, 
                              java.util.Collection newCollection)
    {
        // Adds into the live collection returned by the pcGet helper rather than replacing it, so
        // existing members are kept, and duplicates are dropped while the field holds a HashSet.
        if (propertyName.equalsIgnoreCase( ATTRNAME_NETWORK_PORT_MEMBER_OF ))
        {
            pcGetNetworkPort_memberOf(this).addAll(newCollection);
            return;
        }
        else if (propertyName.equalsIgnoreCase( ATTRNAME_MEMBER_OF_ZONE_SET ))
        {
            pcGetmemberOf_ZoneSet(this).addAll(newCollection);
            return;
        }
        else if (propertyName.equalsIgnoreCase( ATTRNAME_ZONE_MEMBER_MEMBER_OF ))
        {
            pcGetZoneMember_memberOf(this).addAll(newCollection);
            return;
        }

        // Names this class doesn't own as collections, including its own attribute names, go to
        // Collection.
        super.addCollection(propertyName, newCollection);
    }

    @Override
    public void removeCollection(String propertyName,
                                 java.util.Collection deleteCollection)
    {
        if (propertyName.equalsIgnoreCase( ATTRNAME_NETWORK_PORT_MEMBER_OF ))
        {
            // removeAll drops every element equal to one in deleteCollection; elements not present
            // are ignored.
            pcGetNetworkPort_memberOf(this).removeAll(deleteCollection);
            return;
        }
        else if (propertyName.equalsIgnoreCase( ATTRNAME_MEMBER_OF_ZONE_SET ))
        {
            pcGetmemberOf_ZoneSet(this).removeAll(deleteCollection);
            return;
        }
        else if (propertyName.equalsIgnoreCase( ATTRNAME_ZONE_MEMBER_MEMBER_OF ))
        {
            pcGetZoneMember_memberOf(this).removeAll(deleteCollection);
            return;
        }

        super.removeCollection(propertyName, deleteCollection);
    }

	@Override
	public List<String> getPropertyNames()
	{
        // Returns a fresh mutable copy on each call, so callers can edit it without touching the
        // shared unmodifiable list.
        return new ArrayList<>(PROPERTY_NAME_LIST);
	}

    protected static List<String> getStaticPropertyNames()
    {
        // Returns the shared unmodifiable list itself; adding to it throws
        // UnsupportedOperationException.
        return PROPERTY_NAME_LIST;
    }

	/*
	 * Getter / Setter
	 */
    public Boolean getActive() {
        return pcGetActive(this);
    }

    public void setActive(Boolean active) {
        pcSetActive(this, active);
    }

    // Returns the enum constant; getProperty is the route that yields the ordinal instead.
    public ENUM_ZoneType getZoneType() {
        return pcGetZoneType(this);
    }

    public void setZoneType(ENUM_ZoneType zoneType) {
        pcSetZoneType(this,zoneType);
    }

    public Date getAppliedDate() {
        return pcGetAppliedDate(this);
    }

    public void setAppliedDate(Date appliedDate) {
        pcSetAppliedDate(this, appliedDate);
    }

    public Fabric getFabric_contains() {
        return pcGetFabric_contains(this);
    }

    public void setFabric_contains(Fabric fabric_contains) {
        pcSetFabric_contains(this, fabric_contains);
    }
    
    public java.util.Collection<NetworkPort_memberOf_Zone> getNetworkPort_memberOf() {
        return pcGetNetworkPort_memberOf(this);
    }

    public void setNetworkPort_memberOf(java.util.Collection<NetworkPort_memberOf_Zone> networkPort_memberOf) {
        // Copying means the entity never shares a set with the caller; null input throws
        // NullPointerException from the HashSet constructor.
        pcSetNetworkPort_memberOf(this, new HashSet<>(networkPort_memberOf));
    }
    
    public java.util.Collection<Zone_memberOf_ZoneSet> getmemberOf_ZoneSet() {
        return pcGetmemberOf_ZoneSet(this);
    }

    public void setmemberOf_ZoneSet(java.util.Collection<Zone_memberOf_ZoneSet> memberOf_ZoneSet) {
        pcSetmemberOf_ZoneSet(this, new HashSet<>(memberOf_ZoneSet));
    }
    
    public java.util.Collection<ZoneMember_memberOf_Zone> getZoneMember_memberOf() {
        return pcGetZoneMember_memberOf(this);
    }

    public void setZoneMember_memberOf(java.util.Collection<ZoneMember_memberOf_Zone> zoneMember_memberOf) {
        pcSetZoneMember_memberOf(this, new HashSet<>(zoneMember_memberOf));
    }
	
    
	@Override
    public String toString()
    {
		// Starts from the superclass text and appends each of the three attributes on its own
		// tab-indented line; relationships are not printed.
		StringBuffer output = new StringBuffer(); 		
		output.append( super.toString());		
		 
		output.append("\n\t").append(ATTRNAME_ACTIVE).append(": ").append(this.getPropertyString(ATTRNAME_ACTIVE));
		output.append("\n\t").append(ATTRNAME_ZONE_TYPE).append(": ").append(this.getPropertyString(ATTRNAME_ZONE_TYPE));
		output.append("\n\t").append(ATTRNAME_APPLIED_DATE).append(": ").append(this.getPropertyString(ATTRNAME_APPLIED_DATE));
        
		return(output.toString());
    }

	public int pcGetEnhancementContractVersion()
 	{ 
 		return 2;
 	}

	// Turns ClassNotFoundException into the unchecked NoClassDefFoundError so the static field
	// initialisers can call it without a try block.
	static Class loadClass(String className)
	{
		try 
		{
			return Class.forName(className);
		} catch (ClassNotFoundException e) 
		{
			throw new NoClassDefFoundError(e.getMessage());
		} 
	}
	
	// Nulls this class's seven managed fields after the superclass's, including the collections
	// that the field initialisers set to empty HashSets, so a cleared instance holds null
	// collections.
	protected void pcClearFields()
	{
		super.pcClearFields();
		Active = null;
		AppliedDate = null;
		Fabric_contains = null;
		NetworkPort_memberOf = null;
		ZoneMember_memberOf = null;
		ZoneType = null;
		memberOf_ZoneSet = null;
	}
	
	// Builds a blank instance bound to sm; with clear set, the default empty sets from the field
	// initialisers are dropped, and the key fields are then filled from oid.
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
		boolean clear)
	{
		Zone result = new Zone();
		if (clear)
			result.pcClearFields();
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	
	// Same as the other overload but leaves the key fields unset.
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
	{
		Zone result = new Zone();
		if (clear)
			result.pcClearFields();
		result.pcStateManager = sm;
		return result;
	}
	
	protected static int pcGetManagedFieldCount()
	{
		// Seven is the length of pcFieldNames; adding a managed field requires changing this
		// count, the three arrays and every switch together.
		return 7 + com.ibm.usmi.datamodel.core.Collection.pcGetManagedFieldCount();
	}
	
	public void pcReplaceField(int fieldIndex)
	{
		// Absolute indices run across the whole hierarchy; subtracting the superclass count gives
		// this class's slot. If Collection manages 10 fields, index 15 becomes 5 and replaces
		// ZoneType, while index 4 goes negative and is handed to the superclass.
		int adjfieldIndex = fieldIndex - pcInheritedFieldCount;
		if (adjfieldIndex < 0)
		{
			super.pcReplaceField(fieldIndex);
			return;
		}
		// Case order is alphabetical by field name and must match pcFieldNames, not declaration
		// order.
		switch (adjfieldIndex)
		{
			case 0:
				// The StateManager supplies the new value and it is assigned directly, bypassing
				// pcSetActive, so no change is reported back.
				this.Active = (java.lang.Boolean) this.pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			case 1:
				this.AppliedDate = (java.util.Date) this.pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			case 2:
				this.Fabric_contains = (com.ibm.usmi.datamodel.system.Fabric) this.pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			case 3:
				this.NetworkPort_memberOf = (java.util.Collection) this.pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			case 4:
				this.ZoneMember_memberOf = (java.util.Collection) this.pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			case 5:
				this.ZoneType = (com.ibm.usmi.datamodel.device.Zone.ENUM_ZoneType) this.pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			case 6:
				this.memberOf_ZoneSet = (java.util.Collection) this.pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			default:
				// An index past this class's seventh slot belongs to no field here.
				throw new IllegalArgumentException();
		}
	}
	
	public void pcReplaceFields(int[] fieldIndices)
	{
		for (int i = 0; i < fieldIndices.length; i++)
		{
			// Processed in array order; an invalid index throws midway, leaving earlier fields
			// already replaced.
			this.pcReplaceField(fieldIndices[i]);
		}
	}
	
	public void pcProvideField(int fieldIndex)
	{
		int adjfieldIndex = fieldIndex - pcInheritedFieldCount;
		if (adjfieldIndex < 0)
		{
			super.pcProvideField(fieldIndex);
			return;
		}
		switch (adjfieldIndex)
		{
			case 0:
				// Hands the raw field value to the StateManager without any accessingField call.
				this.pcStateManager.providedObjectField(this, fieldIndex, this.Active);
				return;
			case 1:
				this.pcStateManager.providedObjectField(this, fieldIndex, this.AppliedDate);
				return;
			case 2:
				this.pcStateManager.providedObjectField(this, fieldIndex, this.Fabric_contains);
				return;
			case 3:
				this.pcStateManager.providedObjectField(this, fieldIndex, this.NetworkPort_memberOf);
				return;
			case 4:
				this.pcStateManager.providedObjectField(this, fieldIndex, this.ZoneMember_memberOf);
				return;
			case 5:
				this.pcStateManager.providedObjectField(this, fieldIndex, this.ZoneType);
				return;
			case 6:
				this.pcStateManager.providedObjectField(this, fieldIndex, this.memberOf_ZoneSet);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}
	
	public void pcProvideFields(int[] fieldIndices)
	{
		for (int i = 0; i < fieldIndices.length; i++)
		{
			this.pcProvideField(fieldIndices[i]);
		}
	}
	
	protected void pcCopyField(Zone fromObject, int fieldIndex)
	{
		// Same index split as pcReplaceField; values are copied by reference, so both instances
		// share the same collection objects afterwards.
		int adjfieldIndex = fieldIndex - pcInheritedFieldCount;
		if (adjfieldIndex < 0)
		{
			super.pcCopyField(fromObject, fieldIndex);
			return;
		}
		switch (adjfieldIndex)
		{
			case 0:
				this.Active = fromObject.Active;
				return;
			case 1:
				this.AppliedDate = fromObject.AppliedDate;
				return;
			case 2:
				this.Fabric_contains = fromObject.Fabric_contains;
				return;
			case 3:
				this.NetworkPort_memberOf = fromObject.NetworkPort_memberOf;
				return;
			case 4:
				this.ZoneMember_memberOf = fromObject.ZoneMember_memberOf;
				return;
			case 5:
				this.ZoneType = fromObject.ZoneType;
				return;
			case 6:
				this.memberOf_ZoneSet = fromObject.memberOf_ZoneSet;
				return;
			default:
				throw new IllegalArgumentException();
		}
	}
	
	public void pcCopyFields(Object fromObject, int[] fieldIndices)
	{
		// A non-Zone argument throws ClassCastException here.
		Zone tempZone = (Zone) fromObject;
		// Both instances must share the same StateManager: a different one throws
		// IllegalArgumentException, and if both are null the next check throws
		// IllegalStateException.
		if (tempZone.pcStateManager != this.pcStateManager)
		{
			throw new IllegalArgumentException();
		}
		if (this.pcStateManager == null)
		{
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldIndices.length; i++)
		{
			this.pcCopyField(tempZone, fieldIndices[i]);
		}
	}
	
	private static final java.lang.Boolean pcGetActive(Zone pcTargetInstance)
	{
		// With no StateManager attached, the field is read directly.
		if (pcTargetInstance.pcStateManager == null)
			return pcTargetInstance.Active;
		int relativeFieldNo = pcInheritedFieldCount + 0;
		// Reports the access first so the StateManager can load a lazy field before it is read;
		// the index is absolute, the superclass count plus this field's slot.
		pcTargetInstance.pcStateManager.accessingField(relativeFieldNo);
		return pcTargetInstance.Active;
	}
	
	private static final void pcSetActive(Zone pcTargetInstance, java.lang.Boolean value)
	{
		if (pcTargetInstance.pcStateManager == null)
		{
			pcTargetInstance.Active = value;
			return;
		}
		int index = pcInheritedFieldCount + 0;
		// The field is not assigned here; the StateManager receives the old and new value and is
		// responsible for storing it.
		pcTargetInstance.pcStateManager.settingObjectField(pcTargetInstance, index, pcTargetInstance.Active, value, 0);
	}
	
	private static final java.util.Date pcGetAppliedDate(Zone pcTargetInstance)
	{
		if (pcTargetInstance.pcStateManager == null)
			return pcTargetInstance.AppliedDate;
		// Slot 1 matches AppliedDate's position in pcFieldNames and in each switch.
		int relativeFieldNo = pcInheritedFieldCount + 1;
		pcTargetInstance.pcStateManager.accessingField(relativeFieldNo);
		return pcTargetInstance.AppliedDate;
	}
	
	private static final void pcSetAppliedDate(Zone pcTargetInstance, java.util.Date value)
	{
		if (pcTargetInstance.pcStateManager == null)
		{
			pcTargetInstance.AppliedDate = value;
			return;
		}
		int index = pcInheritedFieldCount + 1;
		pcTargetInstance.pcStateManager.settingObjectField(pcTargetInstance, index, pcTargetInstance.AppliedDate, value, 0);
	}
	
	private static final com.ibm.usmi.datamodel.system.Fabric pcGetFabric_contains(Zone pcTargetInstance)
	{
		if (pcTargetInstance.pcStateManager == null)
			return pcTargetInstance.Fabric_contains;
		// Slot 2 is Fabric_contains, the lazily fetched many-to-one link.
		int relativeFieldNo = pcInheritedFieldCount + 2;
		pcTargetInstance.pcStateManager.accessingField(relativeFieldNo);
		return pcTargetInstance.Fabric_contains;
	}
	
	private static final void pcSetFabric_contains(Zone pcTargetInstance, com.ibm.usmi.datamodel.system.Fabric value)
	{
		if (pcTargetInstance.pcStateManager == null)
		{
			pcTargetInstance.Fabric_contains = value;
			return;
		}
		int index = pcInheritedFieldCount + 2;
		pcTargetInstance.pcStateManager.settingObjectField(pcTargetInstance, index, pcTargetInstance.Fabric_contains, value, 0);
	}
	
	private static final java.util.Collection pcGetNetworkPort_memberOf(Zone pcTargetInstance)
	{
		if (pcTargetInstance.pcStateManager == null)
			return pcTargetInstance.NetworkPort_memberOf;
		int relativeFieldNo = pcInheritedFieldCount + 3;
		pcTargetInstance.pcStateManager.accessingField(relativeFieldNo);
		return pcTargetInstance.NetworkPort_memberOf;
	}
	
	private static final void pcSetNetworkPort_memberOf(Zone pcTargetInstance, java.util.Collection value)
	{
		if (pcTargetInstance.pcStateManager == null)
		{
			pcTargetInstance.NetworkPort_memberOf = value;
			return;
		}
		int index = pcInheritedFieldCount + 3;
		// Replacing the whole collection goes through the StateManager just like a scalar field,
		// whereas addCollection mutates the current set.
		pcTargetInstance.pcStateManager.settingObjectField(pcTargetInstance, index, pcTargetInstance.NetworkPort_memberOf, value, 0);
	}
	
	private static final java.util.Collection pcGetZoneMember_memberOf(Zone pcTargetInstance)
	{
		if (pcTargetInstance.pcStateManager == null)
			return pcTargetInstance.ZoneMember_memberOf;
		int relativeFieldNo = pcInheritedFieldCount + 4;
		pcTargetInstance.pcStateManager.accessingField(relativeFieldNo);
		return pcTargetInstance.ZoneMember_memberOf;
	}
	
	private static final void pcSetZoneMember_memberOf(Zone pcTargetInstance, java.util.Collection value)
	{
		if (pcTargetInstance.pcStateManager == null)
		{
			pcTargetInstance.ZoneMember_memberOf = value;
			return;
		}
		int index = pcInheritedFieldCount + 4;
		pcTargetInstance.pcStateManager.settingObjectField(pcTargetInstance, index, pcTargetInstance.ZoneMember_memberOf, value, 0);
	}
	
	private static final com.ibm.usmi.datamodel.device.Zone.ENUM_ZoneType pcGetZoneType(Zone pcTargetInstance)
	{
		if (pcTargetInstance.pcStateManager == null)
			return pcTargetInstance.ZoneType;
		// Slot 5 is ZoneType even though it is declared second, because slots follow alphabetical
		// order.
		int relativeFieldNo = pcInheritedFieldCount + 5;
		pcTargetInstance.pcStateManager.accessingField(relativeFieldNo);
		return pcTargetInstance.ZoneType;
	}
	
	private static final void pcSetZoneType(Zone pcTargetInstance, com.ibm.usmi.datamodel.device.Zone.ENUM_ZoneType value)
	{
		if (pcTargetInstance.pcStateManager == null)
		{
			pcTargetInstance.ZoneType = value;
			return;
		}
		int index = pcInheritedFieldCount + 5;
		pcTargetInstance.pcStateManager.settingObjectField(pcTargetInstance, index, pcTargetInstance.ZoneType, value, 0);
	}
	
	private static final java.util.Collection pcGetmemberOf_ZoneSet(Zone pcTargetInstance)
	{
		if (pcTargetInstance.pcStateManager == null)
			return pcTargetInstance.memberOf_ZoneSet;
		// Slot 6 comes last because the lowercase initial sorts after every uppercase name.
		int relativeFieldNo = pcInheritedFieldCount + 6;
		pcTargetInstance.pcStateManager.accessingField(relativeFieldNo);
		return pcTargetInstance.memberOf_ZoneSet;
	}
	
	private static final void pcSetmemberOf_ZoneSet(Zone pcTargetInstance, java.util.Collection value)
	{
		if (pcTargetInstance.pcStateManager == null)
		{
			pcTargetInstance.memberOf_ZoneSet = value;
			return;
		}
		int index = pcInheritedFieldCount + 6;
		pcTargetInstance.pcStateManager.settingObjectField(pcTargetInstance, index, pcTargetInstance.memberOf_ZoneSet, value, 0);
	}
	// Class caches filled by the initialisers below; the java.util.Collection cache is written
	// once and then reused for three entries of pcFieldTypes.
	static Class collectionClass;
	static Class booleanClass;
	static Class dateClass;
	static Class fabricClass;
	static Class javaUtilCollectionClass;
	static Class enumZoneTypeClass;
	static Class zoneClass;
	// Computed once at class initialisation from Collection's count; every absolute index used in
	// this class is this value plus a slot from 0 to 6.
	private static int pcInheritedFieldCount = Collection.pcGetManagedFieldCount();
	// Alphabetical order defines the slot numbers; pcFieldTypes and pcFieldFlags must list their
	// entries in the same order.
	private static String[] pcFieldNames = {"Active", "AppliedDate", "Fabric_contains", "NetworkPort_memberOf", "ZoneMember_memberOf", "ZoneType", "memberOf_ZoneSet"};
	// Entries follow pcFieldNames; the nested enum is named in binary form with a dollar sign, as
	// Class.forName requires.
	private static Class[] pcFieldTypes = {booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")), fabricClass != null ? fabricClass : (fabricClass = loadClass("com.ibm.usmi.datamodel.system.Fabric")), javaUtilCollectionClass != null ? javaUtilCollectionClass : (javaUtilCollectionClass = loadClass("java.util.Collection")), javaUtilCollectionClass != null ? javaUtilCollectionClass : (javaUtilCollectionClass = loadClass("java.util.Collection")), enumZoneTypeClass != null ? enumZoneTypeClass : (enumZoneTypeClass = loadClass("com.ibm.usmi.datamodel.device.Zone$ENUM_ZoneType")), javaUtilCollectionClass != null ? javaUtilCollectionClass : (javaUtilCollectionClass = loadClass("java.util.Collection"))};
	// One entry per field in pcFieldNames order; the values are passed unchanged to PCRegistry.
	private static byte[] pcFieldFlags = {26, 26, 5, 5, 5, 26, 5};
	// Tells the registry which persistence-capable class supplies the inherited fields.
	private static Class pcPCSuperclass = collectionClass != null ? collectionClass : (collectionClass = loadClass("com.ibm.usmi.datamodel.core.Collection"));
	
	// Runs after every static field above is set, because static initialisers run in textual
	// order; it registers the metadata under the alias Zone together with a template instance
	// built by the constructor.
	static 
	{
		PCRegistry.register(zoneClass != null ? zoneClass : (zoneClass = loadClass("com.ibm.usmi.datamodel.device.Zone")),
			pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, 
			"Zone", new Zone());
	}
}

/*
 * Defines a persisted settings entity that holds an aggregate congestion threshold and two lazily
 * fetched relationship collections, system pool links and LAN endpoints, on top of the inherited
 * Settings properties. The public getters and setters and the name-keyed generic accessors
 * (getProperty, setProperty, addCollection, removeCollection) all go through private static pc
 * accessors. Those accessors read or write the field directly when no StateManager is attached,
 * and otherwise notify the StateManager so it can load or track the value. Each of the three
 * fields has an absolute index equal to the inherited field count plus 0, 1 or 2. The static
 * registration block, the replace, provide and copy switches and the accessors must all agree on
 * that order. Names not handled here fall through to Settings.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Settings;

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

/**
 * The FabricOptimizationSettings class defines settings for fabric optimization.
 * <p>
 * This class is a concrete subclass of {@link Settings}.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Entity(name="FabricOptimizationSettings")
@Table(name = "SM_FabricOptimizationSettings")
@NamingRules(namingRules = {
@NamingRule(name="SettingID", superior="", 
            fields={"SettingID"}, excludeFields = {})
})
@AbstractWithTable("false")
@DiscriminatorValue("299")
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@Since("3.2")
@Category("Network")
@Experimental
@Inheritance(strategy = InheritanceType.JOINED)
public class FabricOptimizationSettings extends Settings implements PersistenceCapable {
    
	/**
     * This attribute contains the object type.
     */
    public static final String OBJECT_TYPE = "FabricOptimizationSettings";
    
    /**
     * This attribute contains the class name.
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.network." + OBJECT_TYPE;
    
    /**
     * Name of the AggrCongestThreshold attribute.
     */
    public static final String ATTRNAME_AGGR_CONGEST_THRESHOLD = "AggrCongestThreshold";
    
    /**
     * Name of the SystemPool_configuredUsing relationship.
     */
    public static final String ATTRNAME_SYSTEM_POOL_CONFIGURED_USING = "SystemPool_configuredUsing";
    
    /**
     * Name of the LANEndpoint_definedUsing relationship.
     */
    public static final String ATTRNAME_LANENDPOINT_DEFINED_USING = "LANEndpoint_definedUsing";
    
    /**
     * <p>Names of all properties of this type, including the inherited ones.</p>
     */
    private static final List<String> PROPERTY_NAME_LIST;
    
    static {
    	// Builds the name list once at class load, with inherited names first and then this type's
    	// own attribute. The two relationship names are not part of this list.
    	List<String> staticList = new ArrayList<String>();
    	staticList.addAll(Settings.getStaticPropertyNames());
    	staticList.add(ATTRNAME_AGGR_CONGEST_THRESHOLD);
        // The list is made unmodifiable because getStaticPropertyNames hands out this shared
        // instance, so calling add on it throws UnsupportedOperationException.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(staticList);
    }
    
    /**
     * Aggregate congestion threshold percentage.
     */
    @Basic
    @Experimental
    @Unsigned
    @Units("Percent")
    @Column(name = ATTRNAME_AGGR_CONGEST_THRESHOLD)
    @OriginalType(value="uint16")
    @DefaultValue(value="0")
    private Integer AggrCongestThreshold = Integer.valueOf(0);
    
    /**
     * The system pools to which this settings object is applied.
     */
    @Experimental
    @RelationshipMetaData(excludeFromMetaData=false,isSource=false,isManyToManyWithProperties=true)
    @OneToMany(mappedBy="Target", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
	private Collection<SystemPool_configuredUsing_FabricOptimizationSettings> SystemPool_configuredUsing = new HashSet<SystemPool_configuredUsing_FabricOptimizationSettings>();
    
    /**
	 * The LAN endpoints defined using this settings object.
	 */
	@Experimental
	@RelationshipMetaData(excludeFromMetaData=false,isSource=false,isManyToManyWithProperties=false)
	@OneToMany(mappedBy="definedUsing_FabricOptimizationSettings", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
	private Collection<LANEndpoint> LANEndpoint_definedUsing = new HashSet<LANEndpoint>();

	// Runs after the Settings constructor and stores ObjectType and Classname through
	// super.setProperty, which skips this class's own name matching since neither name is handled
	// here.
	public FabricOptimizationSettings() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
    	super.setProperty("Classname", CLASSNAME);
	}
	
	@Override
	public Object getProperty(String propertyName) {
		// Names are matched case-insensitively, so "aggrcongestthreshold" also works, and a null
		// propertyName throws NullPointerException here. The relationship branches return the live
		// managed collections, not copies.
		if (propertyName.equalsIgnoreCase("AggrCongestThreshold"))
    		return pcGetAggrCongestThreshold(this);
    	else if(propertyName.equalsIgnoreCase("SystemPool_configuredUsing"))
    		return getSystemPool_configuredUsing();
    	else if (propertyName.equalsIgnoreCase("LANEndpoint_definedUsing"))
    		return getLANEndpoint_definedUsing();
		return super.getProperty(propertyName);
	}
	
	@Override
	public String getPropertyString(String propertyName) {
		// Delegates unchanged, so the string form of every property, including the
		// AggrCongestThreshold value shown by toString, comes from Settings.
		return super.getPropertyString(propertyName);
	}

	@Override
	public void setProperty(String name, Object value) {
		// Values are cast without checks, so a non-Integer threshold throws ClassCastException. A
		// null collection makes the collection setters throw NullPointerException when they copy
		// into a new HashSet, while a null threshold is simply stored.
		if (name.equalsIgnoreCase("AggrCongestThreshold"))
    		pcSetAggrCongestThreshold(this, (Integer)value);
    	else if (name.equalsIgnoreCase("SystemPool_configuredUsing"))
    		setSystemPool_configuredUsing((Collection)value);
    	else if (name.equalsIgnoreCase("LANEndpoint_definedUsing"))
    		setLANEndpoint_definedUsing((Collection)value);
		else
			super.setProperty(name, value);
	}
	
	@Override
	public void addCollection(String propertyName, Collection collection) {
		// Mutates the live collection returned by the pc getter, so a managed instance first
		// reports the field as accessed before addAll runs. When the field holds a HashSet, as it
		// does after construction or either setter, duplicates are dropped.
		if (propertyName.equalsIgnoreCase("SystemPool_configuredUsing"))
    		pcGetSystemPool_configuredUsing(this).addAll(collection);
		else if (propertyName.equalsIgnoreCase("LANEndpoint_definedUsing"))
    		pcGetLANEndpoint_definedUsing(this).addAll(collection);
		else
			super.addCollection(propertyName, collection);
	}
    
    @Override
    public void removeCollection(String propertyName, Collection collection) {
    	// Mirrors addCollection, and removeAll drops every element equal to one in the given
    	// collection.
    	if (propertyName.equalsIgnoreCase("SystemPool_configuredUsing"))
    		pcGetSystemPool_configuredUsing(this).removeAll(collection);
    	else if (propertyName.equalsIgnoreCase("LANEndpoint_definedUsing"))
    		pcGetLANEndpoint_definedUsing(this).removeAll(collection);
		else
			super.removeCollection(propertyName, collection);
	}

	/**
	 * @return the names of the properties
	 */
	public List<String> getPropertyNames() {
		// Returns a fresh mutable copy on each call, so callers may change it without touching the
		// shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	/**
	 * @return the names of the properties
	 */
	protected static List<String> getStaticPropertyNames() {
		// Returns the shared unmodifiable list itself, so a subclass can extend it in its static
		// initialiser, the same way this class extends the list from Settings.
		return PROPERTY_NAME_LIST;
	}
    
    /**
     * This gets the Aggregate Congestion Threshold.
     * 
	 * @return the aggrCongestThreshold
	 */
	public Integer getAggrCongestThreshold() {
		// Reading through the pc accessor lets a managed instance load the value first. A newly
		// constructed object returns 0.
		return pcGetAggrCongestThreshold(this);
	}

	/**
	 * This sets the Aggregate Congestion Threshold.
	 * 
	 * @param aggrCongestThreshold the aggrCongestThreshold to set
	 */
	public void setAggrCongestThreshold(Integer aggrCongestThreshold) {
		// When a StateManager is attached, the change is reported through settingObjectField
		// instead of being written to the field directly.
		pcSetAggrCongestThreshold(this, aggrCongestThreshold);
	}

	/**
     * This gets the system pools associated with this settings object.
     * 
	 * @return the systemPool_configuredUsing
	 */
	public Collection<SystemPool_configuredUsing_FabricOptimizationSettings> getSystemPool_configuredUsing() {
		// Returns the live collection, so changes made through it act on the entity's own field.
		return pcGetSystemPool_configuredUsing(this);
	}

	/**
     * This sets the system pools associated with this settings object.
     * 
	 * @param systemPool_configuredUsing the systemPool_configuredUsing to set
	 */
	public void setSystemPool_configuredUsing(
			Collection<SystemPool_configuredUsing_FabricOptimizationSettings> systemPool_configuredUsing) {
		// Copies the argument into a new HashSet, so later changes to the caller's collection do
		// not reach the entity and equal elements collapse to one. A null argument throws
		// NullPointerException.
		pcSetSystemPool_configuredUsing(this, new HashSet<SystemPool_configuredUsing_FabricOptimizationSettings>(systemPool_configuredUsing));
	}
	
	/**
	 * This gets the LAN endpoints to which this settings pattern is applied to.
	 * 
	 * @return the lANEndpoint_definedUsing
	 */
	public Collection<LANEndpoint> getLANEndpoint_definedUsing() {
		// Returns the live collection rather than a copy, after a managed instance has reported
		// the access.
		return pcGetLANEndpoint_definedUsing(this);
	}

	/**
	 * This sets the LAN endpoints to which this settings pattern is applied to.
	 * 
	 * @param lANEndpoint_definedUsing the lANEndpoint_definedUsing to set
	 */
	public void setLANEndpoint_definedUsing(
			Collection<LANEndpoint> lANEndpoint_definedUsing) {
		// Same copy-into-HashSet behaviour as the system pool setter, including
		// NullPointerException on null.
		pcSetLANEndpoint_definedUsing(this, new HashSet<LANEndpoint>(lANEndpoint_definedUsing));
	}

	/**
     * <p>
     * Appends the attributes of this object type to the description of the superclass.
     * </p>
     */
    @Override
    public String toString() {
    	// Starts from the Settings description and appends a newline, a tab,
    	// "AggrCongestThreshold: " and then whatever getPropertyString returns for that name.
    	StringBuffer sb = new StringBuffer();
    	sb.append(super.toString());
    	// The attributes defined for this object type
    	sb.append("\n\t").append(ATTRNAME_AGGR_CONGEST_THRESHOLD).append(": ")
            .append(getPropertyString(ATTRNAME_AGGR_CONGEST_THRESHOLD));
        return sb.toString();
    }

	@Override
	public int pcGetEnhancementContractVersion() {
		// Tells the OpenJPA runtime which version of the PersistenceCapable contract this class
		// implements.
		return 2;
	}

	static Class loadClass(final String classname) {
		// Converts the checked ClassNotFoundException into a NoClassDefFoundError, so the static
		// initialiser can call this without a throws clause.
		try { return Class.forName(classname); }
		catch (ClassNotFoundException e) 
		{ throw new NoClassDefFoundError(e.getMessage());}
	}

	/**Generated by OpenJPA Enhancer for Persistent Fields*/
	@Override
	protected void pcClearFields() {
		// Clears the inherited fields first and then nulls this class's three fields, replacing
		// the constructor defaults of 0 and empty sets.
		super.pcClearFields();
		this.AggrCongestThreshold = null;
		this.LANEndpoint_definedUsing = null;
		this.SystemPool_configuredUsing = null;
	}

	/**Generated by OpenJPA Enhancer for Persistent Fields*/
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
			boolean clear) {
		// The constructor sets defaults first, and clear then wipes them. The StateManager is
		// attached before key fields are copied from oid.
		FabricOptimizationSettings result = new FabricOptimizationSettings();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public PersistenceCapable pcNewInstance(StateManager sm,
			boolean clear) {
		// Same as the other overload, but no key fields are copied from an object id.
		FabricOptimizationSettings result = new FabricOptimizationSettings();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	protected static int pcGetManagedFieldCount() { 
		// Three is the number of this class's own managed fields. Adding the Settings count gives
		// the total, after which any further field numbers would start.
		return 3 + Settings.pcGetManagedFieldCount(); 
	}

	/**Generated by OpenJPA Enhancer for Persistent Fields*/
	public void pcReplaceField(int field) {
		// Field numbers are absolute across the hierarchy. For example, with 10 inherited fields,
		// field 11 gives fieldIndex 1 and selects LANEndpoint_definedUsing, while any negative
		// index belongs to Settings.
		int fieldIndex = field - pcInheritedFieldCount;
		if (fieldIndex < 0) { 
			super.pcReplaceField( field );
			return;
		}
		switch (fieldIndex) {
		// Each case asks the StateManager for the value and stores it directly, bypassing the
		// tracking setters. Cases 0, 1 and 2 must match the order of pcFieldNames.
		case 0: this.AggrCongestThreshold = (Integer) this.pcStateManager.replaceObjectField(this, field);
			return;
		case 1: this.LANEndpoint_definedUsing = (Collection) this.pcStateManager.replaceObjectField(this, field);
			return;
		case 2: this.SystemPool_configuredUsing = (Collection) this.pcStateManager.replaceObjectField(this, field);
			return;
		}
		// An index of 3 or more is not a field of this class, so it is rejected.
		throw new IllegalArgumentException();
	}

	/**Generated by OpenJPA Enhancer for Persistent Fields*/
	public void pcReplaceFields(int[] fields) {
		// Replaces the fields one by one in array order, each dispatched by its absolute index.
		for (int i = 0; i < fields.length; i++) {
			pcReplaceField( fields[i] );
		}
	}

	/**Generated by OpenJPA Enhancer for Persistent Fields*/
	public void pcProvideField(int field) {
		// Uses the same index split as pcReplaceField, but hands the raw field value to the
		// StateManager without calling accessingField.
		int fieldIndex = field - pcInheritedFieldCount;
		if (fieldIndex < 0) { 
			super.pcProvideField( field );
			return;
		}
		switch (fieldIndex) {
		case 0: this.pcStateManager.providedObjectField(this, field, this.AggrCongestThreshold);
			return;
		case 1: this.pcStateManager.providedObjectField(this, field, this.LANEndpoint_definedUsing);
			return;
		case 2: this.pcStateManager.providedObjectField(this, field, this.SystemPool_configuredUsing);
			return;
		}
		throw new IllegalArgumentException();
	}

	/**Generated by OpenJPA Enhancer for Persistent Fields*/
	public void pcProvideFields(int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			pcProvideField( fields[i] );
		}
	}

	/**Generated by OpenJPA Enhancer for Persistent Fields*/
	protected void pcCopyField(FabricOptimizationSettings other, int field) {
		// Copies raw references, so the collection fields end up shared between the two instances
		// rather than duplicated.
		int fieldIndex = field - pcInheritedFieldCount;
		if (fieldIndex < 0) { 
			super.pcCopyField( other, field );
			return;
		}
		switch (fieldIndex) {
		case 0: this.AggrCongestThreshold = other.AggrCongestThreshold;
			return;
		case 1: this.LANEndpoint_definedUsing = other.LANEndpoint_definedUsing;
			return;
		case 2: this.SystemPool_configuredUsing = other.SystemPool_configuredUsing;
			return;
		}
		throw new IllegalArgumentException();
	}

	/**Generated by OpenJPA Enhancer for Persistent Fields*/
	public void pcCopyFields(Object fromObject, int[] fields) {
		FabricOptimizationSettings objClone = (FabricOptimizationSettings) fromObject;
		// Both objects must share the same StateManager, and it must not be null. Two unmanaged
		// instances pass the identity check and then fail with IllegalStateException, and a
		// fromObject of another type fails the cast above with ClassCastException.
		if (objClone.pcStateManager != this.pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fields.length; i++) {
			pcCopyField(objClone, fields[i]);
		}
	}

	/**Generated by OpenJPA Enhancer for Persistent Fields*/
	private final static Integer pcGetAggrCongestThreshold(FabricOptimizationSettings instance) {
		// With no StateManager attached, for example on a new unpersisted object, the field is
		// read directly. Otherwise accessingField lets the manager load the value before it is
		// returned.
		if (instance.pcStateManager == null) {
			return instance.AggrCongestThreshold;
		}
		int idx = pcInheritedFieldCount + 0;
		instance.pcStateManager.accessingField(idx);
		return instance.AggrCongestThreshold;
	}

	/**Generated by OpenJPA Enhancer for Persistent Fields*/
	private final static void pcSetAggrCongestThreshold(FabricOptimizationSettings instance, Integer value) {
		// An unmanaged instance is written directly.
		if (instance.pcStateManager == null) {
			instance.AggrCongestThreshold = value;
			return;
		}
		// For a managed instance the field is not assigned here. settingObjectField receives the
		// absolute index along with the current and new values.
		instance.pcStateManager.settingObjectField((PersistenceCapable)instance, pcInheritedFieldCount + 0, instance.AggrCongestThreshold, value, 0);
	}

	/**Generated by OpenJPA Enhancer for Persistent Fields*/
	private final static Collection pcGetLANEndpoint_definedUsing(FabricOptimizationSettings instance) {
		// Offset 1 must match the position of LANEndpoint_definedUsing in pcFieldNames.
		if (instance.pcStateManager == null) {
			return instance.LANEndpoint_definedUsing;
		}
		int idx = pcInheritedFieldCount + 1;
		instance.pcStateManager.accessingField(idx);
		return instance.LANEndpoint_definedUsing;
	}

	/**Generated by OpenJPA Enhancer for Persistent Fields*/
	private final static void pcSetLANEndpoint_definedUsing(FabricOptimizationSettings instance, Collection value) {
		// Same direct-write or notify split as the threshold setter, using offset 1.
		if (instance.pcStateManager == null) {
			instance.LANEndpoint_definedUsing = value;
			return;
		}
		instance.pcStateManager.settingObjectField((PersistenceCapable)instance, pcInheritedFieldCount + 1, instance.LANEndpoint_definedUsing, value, 0);
	}
	
	/**Generated by OpenJPA Enhancer for Persistent Fields*/
	private final static Collection pcGetSystemPool_configuredUsing(FabricOptimizationSettings instance) {
		// Offset 2 must match the position of SystemPool_configuredUsing in pcFieldNames.
		if (instance.pcStateManager == null) {
			return instance.SystemPool_configuredUsing;
		}
		int idx = pcInheritedFieldCount + 2;
		instance.pcStateManager.accessingField(idx);
		return instance.SystemPool_configuredUsing;
	}
	
	/**Generated by OpenJPA Enhancer for Persistent Fields*/
	private final static void pcSetSystemPool_configuredUsing(FabricOptimizationSettings instance, Collection value) {
		// Same direct-write or notify split, using offset 2.
		if (instance.pcStateManager == null) {
			instance.SystemPool_configuredUsing = value;
			return;
		}
		instance.pcStateManager.settingObjectField((PersistenceCapable)instance, pcInheritedFieldCount + 2, instance.SystemPool_configuredUsing, value, 0);
	}
	
	// Following fields are added by OpenJPA Enhancers
	private static int pcInheritedFieldCount = 0;
	// These arrays are filled by the static block below and shared by all instances as the
	// description of this class's field layout.
	private static String[] pcFieldNames = null;
	private static Class[] pcFieldTypes = null;
	private static byte[] pcFieldFlags = null;
	private static Class pcPCSuperclass = null;

	// These fields cache the loaded Class objects so each name is resolved once. The second
	// Collection entry reuses the first lookup.
	static Class settingsClass = null;
	static Class integerClass = null;
	static Class collectionClass = null;
	static Class fabricOptimizationSettingsClass = null;
	
	static {
		// This must be set before any accessor computes an absolute index, since each of them adds
		// this count. It is read from Settings at class load.
		pcInheritedFieldCount = Settings.pcGetManagedFieldCount();
		pcPCSuperclass = settingsClass != null ? settingsClass : (settingsClass = loadClass("com.ibm.usmi.datamodel.core.Settings"));
		// The order of these names fixes each field's index and must match the switch cases and
		// the accessor offsets.
		pcFieldNames = new String[] { "AggrCongestThreshold", "LANEndpoint_definedUsing", "SystemPool_configuredUsing" };
		pcFieldTypes = new Class[] { integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")), collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")) };
		// One flag per field, in the same order as the names.
		pcFieldFlags = new byte[] { 26, 5, 5 };
		// Registers the class with its field layout, its persistent superclass and an instance
		// built with the public constructor. As a result, that constructor's ObjectType and
		// Classname assignments run during class initialisation.
		PCRegistry.register(fabricOptimizationSettingsClass != null ? fabricOptimizationSettingsClass : (fabricOptimizationSettingsClass = loadClass("com.ibm.usmi.datamodel.network.FabricOptimizationSettings")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "FabricOptimizationSettings", new FabricOptimizationSettings());
	}
}

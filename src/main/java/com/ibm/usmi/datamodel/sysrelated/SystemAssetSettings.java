/*
 * Stores a computer system's asset settings in their own joined table below Settings, and exposes
 * them through typed accessors and through a name-based property API that ignores case. The
 * settings are asset number and tag, purchase, lease and warranty data, and an optional
 * ComputerSystem link. Every read and write goes through a private static pc accessor. That
 * accessor touches the field directly when no OpenJPA StateManager is attached, and otherwise
 * routes the access through the state manager. The static blocks run in textual order: the first
 * builds the property-name list, the second registers twelve fields with PCRegistry.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Settings;
import com.ibm.usmi.datamodel.system.ComputerSystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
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
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Define the setting for computer Asset.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@NamingRules(namingRules = { @NamingRule(name = "SettingID", fields = { "SettingID" }, superior = "ComputerSystem_definedUsing", excludeFields = {}) })
@Entity(name = "SystemAssetSettings")
@Since("1.1")
@Table(name = "SM_SystemAssetSettings")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorValue("55")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Category("SystemRelated")
@AbstractWithTable("false")
public class SystemAssetSettings extends Settings implements PersistenceCapable {

    // The constructor writes these into the inherited ObjectType and Classname properties;
    // CLASSNAME equals this class's fully qualified name.
    public static final String OBJECT_TYPE = "SystemAssetSettings";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings";
    // These are the names getProperty and setProperty accept, matched ignoring case, so
    // "assetnumber" and "ASSETNUMBER" both select AssetNumber.
    public static final String ATTRNAME_ASSET_NUMBER = "AssetNumber";
    public static final String ATTRNAME_ASSET_TAG = "AssetTag";
    public static final String ATTRNAME_PURCHASE_DATE = "PurchaseDate";
    public static final String ATTRNAME_LESSOR = "Lessor";
    public static final String ATTRNAME_LEASE_COST = "LeaseCost";
    public static final String ATTRNAME_LEASE_START_DATE = "LeaseStartDate";
    public static final String ATTRNAME_LEASE_END_DATE = "LeaseEndDate";
    public static final String ATTRNAME_LEASE_TERM = "LeaseTerm";
    public static final String ATTRNAME_WARRANTY_COST = "WarrantyCost";
    public static final String ATTRNAME_WARRANTY_END_DATE = "WarrantyEndDate";
    public static final String ATTRNAME_WARRANTY_DURATION = "WarrantyDuration";
    // getProperty and setProperty handle this relationship name, but the static block below does
    // not add it to PROPERTY_NAME_LIST, so getPropertyNames does not report it.
    public static final String ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING = "ComputerSystem_definedUsing";

    // Shared read-only list holding the Settings property names followed by the eleven asset
    // attribute names, in the order added below.
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> propNames = new ArrayList<String>();
        // Inherited names go first, so the list starts with exactly what
        // Settings.getStaticPropertyNames returns.
        propNames.addAll(Settings.getStaticPropertyNames());
        propNames.add(ATTRNAME_ASSET_NUMBER);
        propNames.add(ATTRNAME_ASSET_TAG);
        propNames.add(ATTRNAME_PURCHASE_DATE);
        propNames.add(ATTRNAME_LESSOR);
        propNames.add(ATTRNAME_LEASE_COST);
        propNames.add(ATTRNAME_LEASE_START_DATE);
        propNames.add(ATTRNAME_LEASE_END_DATE);
        propNames.add(ATTRNAME_LEASE_TERM);
        propNames.add(ATTRNAME_WARRANTY_COST);
        propNames.add(ATTRNAME_WARRANTY_END_DATE);
        propNames.add(ATTRNAME_WARRANTY_DURATION);
        // The wrapper makes the list read-only, so getStaticPropertyNames can return the shared
        // instance; any add or remove on it throws UnsupportedOperationException.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /**
     * Default Constructor
     * <p>
     * Set the default values for the following fields:
     * <ul>
     * <li> ObjectType: The identifier of the type of object the administered settings are for
     * <li> Classname: The name of the class
     * </ul>
     */
    public SystemAssetSettings() {
        // Calls the superclass setter directly; the override here would reach it anyway, because
        // neither name matches an asset attribute.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }
	
    // Compares the name against each asset attribute in turn, ignoring case. A match is read
    // through its pc accessor, so a managed instance reports the access to its state manager. A
    // null name throws NullPointerException at the first comparison.
    @Override
    public Object getProperty(String propertyName) {
        if(propertyName.equalsIgnoreCase(ATTRNAME_ASSET_NUMBER)) {
            return pcGetAssetNumber(this);
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_ASSET_TAG)) {
            return pcGetAssetTag(this);
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_PURCHASE_DATE)) {
            return pcGetPurchaseDate(this);
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_LESSOR)) {
            return pcGetLessor(this);
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_LEASE_COST)) {
            return pcGetLeaseCost(this); 
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_LEASE_START_DATE)) {
            return pcGetLeaseStartDate(this); 
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_LEASE_END_DATE)) {
            return pcGetLeaseEndDate(this);
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_LEASE_TERM)) {
            return pcGetLeaseTerm(this);
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_WARRANTY_COST)) {
            return pcGetWarrantyCost(this); 
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_WARRANTY_END_DATE)) {
            return pcGetWarrantyEndDate(this);
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_WARRANTY_DURATION)) {
            return pcGetWarrantyDuration(this);
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING)) {
            // The public getter also goes through pcGetComputerSystem_definedUsing, so this branch
            // behaves like the others.
            return getComputerSystem_definedUsing();
        }

        // Any other name, including inherited ones such as ObjectType, is resolved by Settings.
        return super.getProperty(propertyName);
    }

    // Adds nothing of its own; the text form of every property, including the asset ones that
    // toString prints, comes from Settings.
    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }
	
    // Mirrors getProperty: matching ignores case, and the value is cast to the field's type before
    // it is stored. The caller must therefore pass exactly a String, Date, Long or ComputerSystem;
    // for example, an Integer 36 for LeaseTerm throws ClassCastException. A null value passes the
    // cast and clears the field.
    @Override
    public void setProperty(String propertyName, Object propertyValue) {
        if(propertyName.equalsIgnoreCase(ATTRNAME_ASSET_NUMBER)) {
            pcSetAssetNumber(this, (String)propertyValue); 
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_ASSET_TAG)) {
            pcSetAssetTag(this, (String)propertyValue); 
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_PURCHASE_DATE)) {
            pcSetPurchaseDate(this, (Date)propertyValue);
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_LESSOR)) {
            pcSetLessor(this, (String)propertyValue); 
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_LEASE_COST)) {
            // LeaseCost and WarrantyCost are String columns of length 20, so costs arrive as text
            // rather than as numbers.
            pcSetLeaseCost(this, (String)propertyValue); 
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_LEASE_START_DATE)) {
            pcSetLeaseStartDate(this, (Date)propertyValue); 
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_LEASE_END_DATE)) {
            pcSetLeaseEndDate(this, (Date)propertyValue); 
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_LEASE_TERM)) {
            // LeaseTerm and WarrantyDuration are declared uint32 and held in Long, because values
            // above 2147483647 do not fit in an int.
            pcSetLeaseTerm(this, (Long)propertyValue); 
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_WARRANTY_COST)) {
            pcSetWarrantyCost(this, (String)propertyValue); 
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_WARRANTY_END_DATE)) {
            pcSetWarrantyEndDate(this, (Date)propertyValue); 
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_WARRANTY_DURATION)) {
            pcSetWarrantyDuration(this, (Long)propertyValue);
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING)) {
            setComputerSystem_definedUsing((ComputerSystem)propertyValue); 
        } else {
            // Names that are neither asset attributes nor the relationship go to Settings
            // unchanged.
            super.setProperty(propertyName, propertyValue);
        }
    }
	
    // This class declares no collection-valued properties, so both collection methods only
    // delegate to Settings.
    @Override
    public void addCollection(String propertyName, Collection successor) {
        super.addCollection(propertyName, successor);
    }

    @Override
    public void removeCollection(String propertyName,
                                            Collection successor) {
        super.removeCollection(propertyName, successor);
    }
		
    // Returns a new mutable copy on every call, so a caller may change it without affecting the
    // shared list or other callers.
    @Override
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
	
    // Returns the shared read-only list itself, so another class can build its own list on it, as
    // this class does with Settings.getStaticPropertyNames.
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**
     *	 Asset Number
     */
    @Basic
    @Column(name="AssetNumber", length=32)
    @OriginalType("string")
    private String AssetNumber;
    /**
     *	 Asset Tag
     */
    @Basic
    @Column(name="AssetTag", length=256, columnDefinition="DBCSEnable")
    @OriginalType("string")
    private String AssetTag;
    /**
     *	 Computer System the settings are defined for
     */
    @ManyToOne(optional=true, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
    @JoinColumn(name="ComputerSystem_definedUsing", referencedColumnName="OID")
    @RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
    @Index
    private ComputerSystem ComputerSystem_definedUsing;
    /**
     *	 Asset Lease Cost
     */
    @Basic
    @Column(name="LeaseCost", length=20)
    @OriginalType("string")
    private String LeaseCost;
    /**
     *	 Asset Lease End Date
     */
    @Basic
    @Column(name="LeaseEndDate")
    @OriginalType("datetime")
    private Date LeaseEndDate;
    /**
     *	 Asset Lease Start Date
     */
    @Basic
    @Column(name="LeaseStartDate")
    @OriginalType("datetime")
    private Date LeaseStartDate;
    /**
     *	 Asset Lease Term
     */
    @Basic
    @Column(name="LeaseTerm")
    @Unsigned()
    @OriginalType("uint32")
    private Long LeaseTerm;
    /**
     *	 Asset Lessor
     */
    @Basic
    @Column(name="Lessor", length=64, columnDefinition="DBCSEnable")
    @OriginalType("string")
    private String Lessor;
    /**
     *	 Asset Purchase Date
     */
    @Basic
    @Column(name="PurchaseDate")
    @OriginalType("datetime")
    private Date PurchaseDate;
    /**
     *	 Asset Warranty Cost
     */
    @Basic
    @Column(name="WarrantyCost", length=20)
    @OriginalType("string")
    private String WarrantyCost;
    /**
     *	 Asset Warranty Duration
     */
    @Basic
    @Column(name="WarrantyDuration")
    @Unsigned()
    @OriginalType("uint32")
    private Long WarrantyDuration;
    /**
     *	 Asset Warranty End Date
     */
    @Basic
    @Column(name="WarrantyEndDate")
    @OriginalType("datetime")
    private Date WarrantyEndDate;
	

    // Like every public accessor below, this delegates to the private pc accessor instead of
    // reading the field, so an attached state manager learns of the read; AssetNumber maps to a
    // column of length 32.
    public String getAssetNumber() {
        return pcGetAssetNumber(this);
    }

    // With a state manager attached, the new value is handed to it rather than stored by this
    // call.
    public void setAssetNumber(String AssetNumber) {
        pcSetAssetNumber(this, AssetNumber);
    }

    public String getAssetTag() {
        return pcGetAssetTag(this);
    }

    // AssetTag maps to a 256-character column declared with DBCSEnable; Lessor uses the same
    // column definition with length 64.
    public void setAssetTag(String AssetTag) {
        pcSetAssetTag(this, AssetTag);
    }

    // The Date returned is the same object the field holds, so changing its time alters the stored
    // value without passing through setPurchaseDate; the other Date getters behave the same way.
    public Date getPurchaseDate() {
        return pcGetPurchaseDate(this);
    }

    public void setPurchaseDate(Date PurchaseDate) {
        pcSetPurchaseDate(this, PurchaseDate);
    }

    public String getLessor() {
        return pcGetLessor(this);
    }

    public void setLessor(String Lessor) {
        pcSetLessor(this, Lessor);
    }

    public String getLeaseCost() {
        return pcGetLeaseCost(this);
    }

    public void setLeaseCost(String LeaseCost) {
        pcSetLeaseCost(this, LeaseCost);
    }

    public Date getLeaseStartDate() {
        return pcGetLeaseStartDate(this);
    }

    public void setLeaseStartDate(Date LeaseStartDate) {
        pcSetLeaseStartDate(this, LeaseStartDate);
    }

    public Date getLeaseEndDate() {
        return pcGetLeaseEndDate(this);
    }

    public void setLeaseEndDate(Date LeaseEndDate) {
        pcSetLeaseEndDate(this, LeaseEndDate);
    }

    // Returns null when the term was never set; unboxing that result to a long throws
    // NullPointerException.
    public Long getLeaseTerm() {
        return pcGetLeaseTerm(this);
    }

    public void setLeaseTerm(Long LeaseTerm) {
        pcSetLeaseTerm(this, LeaseTerm);
    }

    public String getWarrantyCost() {
        return pcGetWarrantyCost(this);
    }

    public void setWarrantyCost(String WarrantyCost) {
        pcSetWarrantyCost(this, WarrantyCost);
    }

    public Date getWarrantyEndDate() {
        return pcGetWarrantyEndDate(this);
    }

    public void setWarrantyEndDate(Date WarrantyEndDate) {
        pcSetWarrantyEndDate(this, WarrantyEndDate);
    }

    public Long getWarrantyDuration() {
        return pcGetWarrantyDuration(this);
    }

    public void setWarrantyDuration(Long WarrantyDuration) {
        pcSetWarrantyDuration(this, WarrantyDuration);
    }

    // The ManyToOne link is optional and lazily fetched. It cascades persist, merge and refresh,
    // but not remove. Its join column ComputerSystem_definedUsing references the target's OID
    // column and is indexed.
    public ComputerSystem getComputerSystem_definedUsing() {
        return pcGetComputerSystem_definedUsing(this);
    }

    // The class-level NamingRules annotation names this relationship as the superior of the
    // SettingID naming rule.
    public void setComputerSystem_definedUsing(ComputerSystem ComputerSystem_definedUsing) {
        pcSetComputerSystem_definedUsing(this, ComputerSystem_definedUsing);
    }
	
    // Appends one line per asset attribute after the Settings text, as newline, tab, name, colon
    // and the value from getPropertyString, for example "AssetTag: " followed by that string; the
    // ComputerSystem link is not printed.
    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        buf.append("\n\t").append(ATTRNAME_ASSET_NUMBER).append(": ").append(this.getPropertyString(ATTRNAME_ASSET_NUMBER));
        buf.append("\n\t").append(ATTRNAME_ASSET_TAG).append(": ").append(this.getPropertyString(ATTRNAME_ASSET_TAG));
        buf.append("\n\t").append(ATTRNAME_PURCHASE_DATE).append(": ").append(this.getPropertyString(ATTRNAME_PURCHASE_DATE));
        buf.append("\n\t").append(ATTRNAME_LESSOR).append(": ").append(this.getPropertyString(ATTRNAME_LESSOR));
        buf.append("\n\t").append(ATTRNAME_LEASE_COST).append(": ").append(this.getPropertyString(ATTRNAME_LEASE_COST));
        buf.append("\n\t").append(ATTRNAME_LEASE_START_DATE).append(": ").append(this.getPropertyString(ATTRNAME_LEASE_START_DATE));
        buf.append("\n\t").append(ATTRNAME_LEASE_END_DATE).append(": ").append(this.getPropertyString(ATTRNAME_LEASE_END_DATE));
        buf.append("\n\t").append(ATTRNAME_LEASE_TERM).append(": ").append(this.getPropertyString(ATTRNAME_LEASE_TERM));
        buf.append("\n\t").append(ATTRNAME_WARRANTY_COST).append(": ").append(this.getPropertyString(ATTRNAME_WARRANTY_COST));
        buf.append("\n\t").append(ATTRNAME_WARRANTY_END_DATE).append(": ").append(this.getPropertyString(ATTRNAME_WARRANTY_END_DATE));
        buf.append("\n\t").append(ATTRNAME_WARRANTY_DURATION).append(": ").append(this.getPropertyString(ATTRNAME_WARRANTY_DURATION));
        return buf.toString();
    }

// Reports contract version 2 for the PersistenceCapable methods below.
public int pcGetEnhancementContractVersion() {
	return 2;
}

// Resolves a class by name for the static caches, turning the checked ClassNotFoundException into
// NoClassDefFoundError; thrown from the static block, that error stops initialization of this
// class.
static java.lang.Class loadClass(String param) {
	try {
		return Class.forName(param);
	} catch(java.lang.ClassNotFoundException ex) {
		throw new java.lang.NoClassDefFoundError(ex.getMessage());
	}
}

// These Class caches fill lazily: each use in the static block loads a class only while its slot
// is still null and reuses it afterwards, so String is resolved once for its five entries.
static java.lang.Class classSettings;
static java.lang.Class classString;
static java.lang.Class classComputerSystem;
static java.lang.Class classDate;
static java.lang.Class classLong;
static java.lang.Class classSystemAssetSettings;

// Holds the number of fields reported by Settings.pcGetManagedFieldCount, and local field i has
// absolute number pcInheritedFieldCount + i. For example, if Settings reported 10, AssetNumber
// would be field 10 and WarrantyEndDate field 21.
private static int pcInheritedFieldCount;

// Parallel per-field metadata handed to PCRegistry: position i in each array describes local field
// i, the same index the switches below use.
private static java.lang.String pcFieldNames[];
private static java.lang.Class pcFieldTypes[];
// One flag byte per field; the relationship at index 2 carries a different value from the other
// eleven.
private static byte pcFieldFlags[];
private static java.lang.Class pcPCSuperclass;

static {
	// Read before anything else here, because every pc accessor and switch subtracts or adds this
	// offset.
	pcInheritedFieldCount = Settings.pcGetManagedFieldCount();
	pcPCSuperclass = (classSettings != null ? classSettings : (classSettings = loadClass(
			"com.ibm.usmi.datamodel.core.Settings")));
	// These names are in alphabetical order, which differs from PROPERTY_NAME_LIST. A new field
	// must take the same position here, in pcFieldTypes, in pcFieldFlags and in every switch, and
	// the 12 in pcGetManagedFieldCount must grow with it.
	pcFieldNames = new String[] {
		"AssetNumber",
		"AssetTag",
		"ComputerSystem_definedUsing",
		"LeaseCost",
		"LeaseEndDate",
		"LeaseStartDate",
		"LeaseTerm",
		"Lessor",
		"PurchaseDate",
		"WarrantyCost",
		"WarrantyDuration",
		"WarrantyEndDate",
	};
	// Each type matches the name at the same position; for example, index 2 is ComputerSystem and
	// index 6, LeaseTerm, is Long.
	pcFieldTypes = new java.lang.Class[] {
		(classString != null ? classString : (classString = loadClass("java.lang.String"))),
		(classString != null ? classString : (classString = loadClass("java.lang.String"))),
			(classComputerSystem != null ? classComputerSystem : (classComputerSystem = loadClass(
					"com.ibm.usmi.datamodel.system.ComputerSystem"))),
		(classString != null ? classString : (classString = loadClass("java.lang.String"))),
			(classDate != null ? classDate : (classDate = loadClass("java.util.Date"))),
			(classDate != null ? classDate : (classDate = loadClass("java.util.Date"))),
			(classLong != null ? classLong : (classLong = loadClass("java.lang.Long"))),
		(classString != null ? classString : (classString = loadClass("java.lang.String"))),
			(classDate != null ? classDate : (classDate = loadClass("java.util.Date"))),
			(classString != null ? classString : (classString = loadClass("java.lang.String"))),
			(classLong != null ? classLong : (classLong = loadClass("java.lang.Long"))),
			(classDate != null ? classDate : (classDate = loadClass("java.util.Date"))),
	};
	pcFieldFlags = new byte[] {
		26,
		26,
		5,
		26,
		26,
		26,
		26,
		26,
		26,
		26,
		26,
		26,
	};
	// Registers the metadata, the superclass and the alias SystemAssetSettings with a prototype
	// instance. Creating that prototype runs the constructor, which relies on the first static
	// block having already built PROPERTY_NAME_LIST; textual order guarantees this.
	PCRegistry.register((classSystemAssetSettings != null ? classSystemAssetSettings
			: (classSystemAssetSettings = loadClass(
					"com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings"))), pcFieldNames, pcFieldTypes,
			pcFieldFlags, pcPCSuperclass, "SystemAssetSettings", new SystemAssetSettings());
}

// Nulls every field of this class after Settings has cleared its own, leaving no asset data
// behind.
protected void pcClearFields() {
	super.pcClearFields();
	this.AssetNumber = null;
	this.AssetTag = null;
	this.ComputerSystem_definedUsing = null;
	this.LeaseCost = null;
	this.LeaseEndDate = null;
	this.LeaseStartDate = null;
	this.LeaseTerm = null;
	this.Lessor = null;
	this.PurchaseDate = null;
	this.WarrantyCost = null;
	this.WarrantyDuration = null;
	this.WarrantyEndDate = null;
}

// Builds a fresh instance through the public constructor, then optionally nulls its fields,
// attaches the given state manager and copies key values from the object id.
@Override
public PersistenceCapable pcNewInstance(StateManager sm,
		java.lang.Object oid, boolean clear) {
	com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings result = new com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings();
	if(clear)
		result.pcClearFields();
	result.pcStateManager = sm;
	// Fills the identity fields from oid after the state manager is set, so the new instance is
	// managed before its keys are copied.
	result.pcCopyKeyFieldsFromObjectId(oid);
	return result;
}

// Same as the overload above but without an object id, so no key fields are copied.
@Override
public PersistenceCapable pcNewInstance(StateManager sm,
		boolean clear) {
	com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings result = new com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings();
	if(clear)
		result.pcClearFields();
	result.pcStateManager = sm;
	return result;
}

// The 12 must equal the length of pcFieldNames and the number of cases in each switch below.
protected static int pcGetManagedFieldCount() {
	return 12 + Settings.pcGetManagedFieldCount();
}

// Asks the state manager for a new value of one absolute field number and stores it. Numbers below
// the offset belong to Settings, and local indexes above 11 throw IllegalArgumentException. For
// example, with an offset of 10, field 16 gives i = 6 and replaces LeaseTerm.
@Override
public void pcReplaceField(int fieldNumber) {
	int i = fieldNumber - pcInheritedFieldCount;
	if(i < 0) {
		super.pcReplaceField(fieldNumber);
		return;
	}
	// String fields use replaceStringField; the Date, Long and ComputerSystem fields use
	// replaceObjectField with a cast, so a value of the wrong type fails with ClassCastException.
	switch(i) {
	case 0:
		this.AssetNumber = this.pcStateManager.replaceStringField(this, fieldNumber);
		return;
	case 1:
		this.AssetTag = this.pcStateManager.replaceStringField(this, fieldNumber);
		return;
	case 2:
		this.ComputerSystem_definedUsing = (ComputerSystem)this.pcStateManager.replaceObjectField(this, fieldNumber);
		return;
	case 3:
		this.LeaseCost = this.pcStateManager.replaceStringField(this, fieldNumber);
		return;
	case 4:
		this.LeaseEndDate = (Date)this.pcStateManager.replaceObjectField(this, fieldNumber);
		return;
	case 5:
		this.LeaseStartDate = (Date)this.pcStateManager.replaceObjectField(this, fieldNumber);
		return;
	case 6:
		this.LeaseTerm = (Long)this.pcStateManager.replaceObjectField(this, fieldNumber);
		return;
	case 7:
		this.Lessor = this.pcStateManager.replaceStringField(this, fieldNumber);
		return;
	case 8:
		this.PurchaseDate = (Date)this.pcStateManager.replaceObjectField(this, fieldNumber);
		return;
	case 9:
		this.WarrantyCost = this.pcStateManager.replaceStringField(this, fieldNumber);
		return;
	case 10:
		this.WarrantyDuration = (Long)this.pcStateManager.replaceObjectField(this, fieldNumber);
		return;
	case 11:
		this.WarrantyEndDate = (Date)this.pcStateManager.replaceObjectField(this, fieldNumber);
		return;
	default:
		throw new java.lang.IllegalArgumentException();
	}
}

// Replaces each listed field in array order; an empty array does nothing.
@Override
public void pcReplaceFields(int[] fields) {
	for(int i = 0; i < fields.length; i++)
		pcReplaceField(fields[i]);
}

// Hands the current value of one absolute field to the state manager, using the same offset split
// and index order as pcReplaceField.
@Override
public void pcProvideField(int fieldNumber) {
	int i = fieldNumber - pcInheritedFieldCount;
	if(i < 0) {
		super.pcProvideField(fieldNumber);
		return;
	}
	switch(i) {
	case 0:
		this.pcStateManager.providedStringField(this, fieldNumber, this.AssetNumber);
		return;
	case 1:
		this.pcStateManager.providedStringField(this, fieldNumber, this.AssetTag);
		return;
	case 2:
		this.pcStateManager.providedObjectField(this, fieldNumber, this.ComputerSystem_definedUsing);
		return;
	case 3:
		this.pcStateManager.providedStringField(this, fieldNumber, this.LeaseCost);
		return;
	case 4:
		this.pcStateManager.providedObjectField(this, fieldNumber, this.LeaseEndDate);
		return;
	case 5:
		this.pcStateManager.providedObjectField(this, fieldNumber, this.LeaseStartDate);
		return;
	case 6:
		this.pcStateManager.providedObjectField(this, fieldNumber, this.LeaseTerm);
		return;
	case 7:
		this.pcStateManager.providedStringField(this, fieldNumber, this.Lessor);
		return;
	case 8:
		this.pcStateManager.providedObjectField(this, fieldNumber, this.PurchaseDate);
		return;
	case 9:
		this.pcStateManager.providedStringField(this, fieldNumber, this.WarrantyCost);
		return;
	case 10:
		this.pcStateManager.providedObjectField(this, fieldNumber, this.WarrantyDuration);
		return;
	case 11:
		this.pcStateManager.providedObjectField(this, fieldNumber, this.WarrantyEndDate);
		return;
	default:
		throw new java.lang.IllegalArgumentException();
	}
}

// Provides each listed field in array order; an empty array does nothing.
@Override
public void pcProvideFields(int[] fields) {
	for(int i = 0; i < fields.length; i++)
		pcProvideField(fields[i]);
}

// Copies one field from another instance by plain assignment, so afterwards both share the same
// Date, Long or ComputerSystem object. Inherited numbers go to Settings, and unknown local indexes
// throw IllegalArgumentException.
protected void pcCopyField(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings _fromObject, int fieldNumber) {
	int i = fieldNumber - pcInheritedFieldCount;
	if(i < 0) {
		super.pcCopyField(_fromObject, fieldNumber);
		return;
	}
	switch(i) {
	case 0:
		this.AssetNumber = _fromObject.AssetNumber;
		return;
	case 1:
		this.AssetTag = _fromObject.AssetTag;
		return;
	case 2:
		this.ComputerSystem_definedUsing = _fromObject.ComputerSystem_definedUsing;
		return;
	case 3:
		this.LeaseCost = _fromObject.LeaseCost;
		return;
	case 4:
		this.LeaseEndDate = _fromObject.LeaseEndDate;
		return;
	case 5:
		this.LeaseStartDate = _fromObject.LeaseStartDate;
		return;
	case 6:
		this.LeaseTerm = _fromObject.LeaseTerm;
		return;
	case 7:
		this.Lessor = _fromObject.Lessor;
		return;
	case 8:
		this.PurchaseDate = _fromObject.PurchaseDate;
		return;
	case 9:
		this.WarrantyCost = _fromObject.WarrantyCost;
		return;
	case 10:
		this.WarrantyDuration = _fromObject.WarrantyDuration;
		return;
	case 11:
		this.WarrantyEndDate = _fromObject.WarrantyEndDate;
		return;
	default:
		throw new java.lang.IllegalArgumentException();
	}
}

// The source must be a SystemAssetSettings, or the cast throws ClassCastException, and it must
// share this instance's state manager. The mismatch test comes first, so two unmanaged instances
// pass it and then fail with IllegalStateException.
@Override
public void pcCopyFields(java.lang.Object fromObject, int[] fields) {
	com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings _fromObject = (com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings)fromObject;
	if(_fromObject.pcStateManager != this.pcStateManager)
		throw new java.lang.IllegalArgumentException();
	if(this.pcStateManager == null)
		throw new java.lang.IllegalStateException();
	// Both checks finish before any copying starts, so a failed check leaves every field
	// untouched.
	for(int i = 0; i < fields.length; i++)
		pcCopyField(_fromObject, fields[i]);
}

// A detached instance reads the field directly; a managed one first reports access to field
// pcInheritedFieldCount + 0, so the state manager can load it before it is returned.
private static final String pcGetAssetNumber(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o) {
	if(o.pcStateManager == null)
		return o.AssetNumber;
	o.pcStateManager.accessingField(pcInheritedFieldCount + 0);
	return o.AssetNumber;
}

// Without a state manager the value is stored here. Otherwise the old and new values go to
// settingStringField, and this method does not write the field itself.
private static final void pcSetAssetNumber(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o, String v) {
	if(o.pcStateManager == null) {
		o.AssetNumber = v;
		return;
	}
	o.pcStateManager.settingStringField(o, pcInheritedFieldCount + 0, o.AssetNumber, v, 0);
}

private static final String pcGetAssetTag(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o) {
	if(o.pcStateManager == null)
		return o.AssetTag;
	o.pcStateManager.accessingField(pcInheritedFieldCount + 1);
	return o.AssetTag;
}

private static final void pcSetAssetTag(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o, String v) {
	if(o.pcStateManager == null) {
		o.AssetTag = v;
		return;
	}
	o.pcStateManager.settingStringField(o, pcInheritedFieldCount + 1, o.AssetTag, v, 0);
}

// The index 2 used here must match the ComputerSystem_definedUsing slot in pcFieldNames.
private static final com.ibm.usmi.datamodel.system.ComputerSystem pcGetComputerSystem_definedUsing(
		com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o) {
	if(o.pcStateManager == null)
		return o.ComputerSystem_definedUsing;
	o.pcStateManager.accessingField(pcInheritedFieldCount + 2);
	return o.ComputerSystem_definedUsing;
}

// Uses settingObjectField because the value is not a String; the same split applies to the Date
// and Long setters below.
private static final void pcSetComputerSystem_definedUsing(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o,
		com.ibm.usmi.datamodel.system.ComputerSystem v) {
	if(o.pcStateManager == null) {
		o.ComputerSystem_definedUsing = v;
		return;
	}
	o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 2, o.ComputerSystem_definedUsing, v, 0);
}

private static final String pcGetLeaseCost(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o) {
	if(o.pcStateManager == null)
		return o.LeaseCost;
	o.pcStateManager.accessingField(pcInheritedFieldCount + 3);
	return o.LeaseCost;
}

private static final void pcSetLeaseCost(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o, String v) {
	if(o.pcStateManager == null) {
		o.LeaseCost = v;
		return;
	}
	o.pcStateManager.settingStringField(o, pcInheritedFieldCount + 3, o.LeaseCost, v, 0);
}

// Reports index 4, the LeaseEndDate slot, which comes before LeaseStartDate in the alphabetical
// field order.
private static final Date pcGetLeaseEndDate(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o) {
	if(o.pcStateManager == null)
		return o.LeaseEndDate;
	o.pcStateManager.accessingField(pcInheritedFieldCount + 4);
	return o.LeaseEndDate;
}

private static final void pcSetLeaseEndDate(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o, Date v) {
	if(o.pcStateManager == null) {
		o.LeaseEndDate = v;
		return;
	}
	o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 4, o.LeaseEndDate, v, 0);
}

private static final Date pcGetLeaseStartDate(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o) {
	if(o.pcStateManager == null)
		return o.LeaseStartDate;
	o.pcStateManager.accessingField(pcInheritedFieldCount + 5);
	return o.LeaseStartDate;
}

private static final void pcSetLeaseStartDate(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o, Date v) {
	if(o.pcStateManager == null) {
		o.LeaseStartDate = v;
		return;
	}
	o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 5, o.LeaseStartDate, v, 0);
}

// LeaseTerm is index 6, right after the two lease dates and before Lessor.
private static final Long pcGetLeaseTerm(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o) {
	if(o.pcStateManager == null)
		return o.LeaseTerm;
	o.pcStateManager.accessingField(pcInheritedFieldCount + 6);
	return o.LeaseTerm;
}

private static final void pcSetLeaseTerm(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o, Long v) {
	if(o.pcStateManager == null) {
		o.LeaseTerm = v;
		return;
	}
	o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 6, o.LeaseTerm, v, 0);
}

// Lessor is index 7 even though PROPERTY_NAME_LIST places it before the lease cost and dates; only
// the pcFieldNames order counts for these numbers.
private static final String pcGetLessor(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o) {
	if(o.pcStateManager == null)
		return o.Lessor;
	o.pcStateManager.accessingField(pcInheritedFieldCount + 7);
	return o.Lessor;
}

private static final void pcSetLessor(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o, String v) {
	if(o.pcStateManager == null) {
		o.Lessor = v;
		return;
	}
	o.pcStateManager.settingStringField(o, pcInheritedFieldCount + 7, o.Lessor, v, 0);
}

// PurchaseDate is index 8, between Lessor and the warranty fields.
private static final Date pcGetPurchaseDate(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o) {
	if(o.pcStateManager == null)
		return o.PurchaseDate;
	o.pcStateManager.accessingField(pcInheritedFieldCount + 8);
	return o.PurchaseDate;
}

private static final void pcSetPurchaseDate(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o, Date v) {
	if(o.pcStateManager == null) {
		o.PurchaseDate = v;
		return;
	}
	o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 8, o.PurchaseDate, v, 0);
}

private static final String pcGetWarrantyCost(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o) {
	if(o.pcStateManager == null)
		return o.WarrantyCost;
	o.pcStateManager.accessingField(pcInheritedFieldCount + 9);
	return o.WarrantyCost;
}

private static final void pcSetWarrantyCost(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o, String v) {
	if(o.pcStateManager == null) {
		o.WarrantyCost = v;
		return;
	}
	o.pcStateManager.settingStringField(o, pcInheritedFieldCount + 9, o.WarrantyCost, v, 0);
}

// WarrantyDuration is index 10, ahead of WarrantyEndDate in alphabetical order.
private static final Long pcGetWarrantyDuration(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o) {
	if(o.pcStateManager == null)
		return o.WarrantyDuration;
	o.pcStateManager.accessingField(pcInheritedFieldCount + 10);
	return o.WarrantyDuration;
}

private static final void pcSetWarrantyDuration(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o, Long v) {
	if(o.pcStateManager == null) {
		o.WarrantyDuration = v;
		return;
	}
	o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 10, o.WarrantyDuration, v, 0);
}

// WarrantyEndDate holds the last local index, 11, so pcGetManagedFieldCount must stay 12 for this
// accessor to address a managed field.
private static final Date pcGetWarrantyEndDate(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o) {
	if(o.pcStateManager == null)
		return o.WarrantyEndDate;
	o.pcStateManager.accessingField(pcInheritedFieldCount + 11);
	return o.WarrantyEndDate;
}

private static final void pcSetWarrantyEndDate(com.ibm.usmi.datamodel.sysrelated.SystemAssetSettings o, Date v) {
	if(o.pcStateManager == null) {
		o.WarrantyEndDate = v;
		return;
	}
	o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 11, o.WarrantyEndDate, v, 0);
}

}

/*
 * Defines a persistent entity holding a compliance status, a subcategory and a last-check time,
 * with optional links to a group or a system. It is enhanced for OpenJPA. Callers use the typed
 * getters and setters, or the name-based getProperty and setProperty, which map enums to and from
 * their ordinals. Every field read and write goes through the static pc accessors. With no state
 * manager attached, these accessors touch the field directly; otherwise they report to the state
 * manager. The static block at the end registers the field names, types and flags with PCRegistry,
 * so the field-number switches must keep the same order as pcFieldNames.
 */
package com.ibm.usmi.datamodel.compliance;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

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
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/************************************************************************/
/*! Generated class for ComplianceSummary objects which represent
 * the compliance summary state of a system or group.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Entity( name = "ComplianceSummary" )
@Experimental
@Inheritance( strategy = InheritanceType.JOINED)
@Table( name = "SM_ComplianceSummary" )
@DiscriminatorValue("253")
@NamingRules(namingRules = 
{
@NamingRule(name = "SystemSubCategory", superior = "appliesTo_System", fields = "SubCategory", excludeFields = {}),
@NamingRule(name = "GroupSubCategory", superior = "appliesTo_Group", fields = "SubCategory", excludeFields = {})
})
@Hidden
@AbstractWithTable("false")
@Category("Compliance")
public class ComplianceSummary 
  extends Compliance
  implements PersistenceCapable
{

	public static final String OBJECT_TYPE = "ComplianceSummary";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.compliance.ComplianceSummary";
	public static final String ATTRNAME_COMPLIANCE_STATUS = "ComplianceStatus";
	public static final String ATTRNAME_SUB_CATEGORY = "SubCategory";
	public static final String ATTRNAME_LAST_CHECK_TIME = "LastCheckTime";
  public static final String ATTRNAME_APPLIES_TO_GROUP = "appliesTo_Group";
	public static final String ATTRNAME_APPLIES_TO_SYSTEM = "appliesTo_System";

	// Holds the superclass property names followed by this class's three attribute names. The two
	// relationship names are not included. It is wrapped unmodifiable because
	// getStaticPropertyNames hands out this same instance.
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		List<String> propNames = new ArrayList<String>();
		// The superclass names come first, so this list extends the inherited one rather than
		// replacing it.
		propNames.addAll(Compliance.getStaticPropertyNames());
		propNames.add(ATTRNAME_COMPLIANCE_STATUS);
		propNames.add(ATTRNAME_SUB_CATEGORY);
		propNames.add(ATTRNAME_LAST_CHECK_TIME);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}

// Persisted by ordinal, so each constant's position is its stored value. Reordering constants or
// inserting one before the end would change how existing rows are read.
public enum ENUM_ComplianceStatus {
  _Fatal,
  _Critical,
  _Minor,
  _Warning,
  _Harmless,
  _Unknown,
  _Initialized,
  _Compliant,
  Padding1,
  Padding2,
  Padding3,
  Padding4,
  Padding5;
}
// Indexed by ordinal for the first eight constants. For example, ordinal 1 (_Critical) maps to
// "Critical". The padding constants have no entry, so indexing with their ordinals would run past
// the end.
public  static String[] ENUM_ComplianceStatus_Values = new String[] {
  "Fatal",
  "Critical",
  "Minor",
  "Warning",
  "Harmless",
  "Unknown",
  "Initialized",
  "Compliant" };
public enum ENUM_SubCategory {
  _All,
  _Security,
  _Software,
  _Update,
  Padding1,
  Padding2;
}
// Same ordinal-to-name pattern as the status array, covering only _All through _Update (ordinals 0
// to 3).
public  static String[] ENUM_SubCategory_Values = new String[] {
  "All",
  "Security",
  "Software",
  "Update" };



// Stored as the enum ordinal in a non-nullable column, so a row cannot be written with a null
// status.
@Basic
@OriginalType("uint16")
@Unsigned
@Column(name = "ComplianceStatus", nullable = false)
@Required()
@Enumerated(EnumType.ORDINAL)
@Hidden()
private ENUM_ComplianceStatus ComplianceStatus;

@Basic
@OriginalType("uint16")
@Unsigned
@Column(name = "SubCategory", nullable = false)
@Required()
@Enumerated(EnumType.ORDINAL)
@Hidden()
private ENUM_SubCategory SubCategory;

@Basic
@OriginalType("datetime")
@Column(name = "LastCheckTime", nullable = true)
@Hidden()
private Date LastCheckTime;

// Lazily fetched, so the value should be read through getappliesTo_Group, which lets an attached
// state manager load it first. Persist, merge and refresh cascade to the linked group.
@ManyToOne(optional=true, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
@JoinColumn (name="appliesTo_Group", referencedColumnName="OID" )
@RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
@Hidden()
@Experimental()
@org.apache.openjpa.persistence.jdbc.Index()
private com.ibm.usmi.datamodel.mgmtapp.Group appliesTo_Group;

@ManyToOne(optional=true, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
@JoinColumn (name="appliesTo_System", referencedColumnName="OID" )
@RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
@Hidden()
@Experimental()
@org.apache.openjpa.persistence.jdbc.Index()
private com.ibm.usmi.datamodel.system.System appliesTo_System;


// Calls super.setProperty directly, so this class's own setProperty override is skipped for these
// two identity attributes.
public ComplianceSummary() {
	super.setProperty("ObjectType", OBJECT_TYPE);
	super.setProperty("Classname", CLASSNAME);
}

/**
 * Get the value of an attribute.
 * @param name Attribute name.
 * @return Attribute value.
 */
public Object getProperty(String name) {
	// Names match case-insensitively, and a null name throws NullPointerException here. Enum
	// attributes come back as Integer ordinals, e.g. _Warning yields 3, while an unset enum yields
	// null.
	if (name.equalsIgnoreCase("ComplianceStatus"))
	{
		return ((pcGetComplianceStatus(this) != null) ? pcGetComplianceStatus(this).ordinal() : null);
	}else if (name.equalsIgnoreCase("SubCategory"))
	{
		return ((pcGetSubCategory(this) != null) ? pcGetSubCategory(this).ordinal() : null);
	}else if (name.equalsIgnoreCase("LastCheckTime"))
	{
		return pcGetLastCheckTime(this);
	}else if (name.equalsIgnoreCase("appliesTo_Group"))
	{
		// Relationships go through the public getter, so a lazy reference is resolved before it is
		// returned.
		return getappliesTo_Group();
	}else if (name.equalsIgnoreCase("appliesTo_System"))
	{
		return getappliesTo_System();
	}

	// Any name not handled above falls back to the superclass's attributes.
	return super.getProperty(name);
}

public String getPropertyString(String propertyName) {
	return super.getPropertyString(propertyName);
}

/**
 * Set the value of an attribute.
 * @param name Attribute name.
 * @param value Attribute value.
 */
public void setProperty(String name, Object value) {
	// For the enum attributes, value must be an Integer ordinal. A non-Integer throws
	// ClassCastException, and an out-of-range index throws ArrayIndexOutOfBoundsException. For
	// example, 7 selects _Compliant.
	if(name.equalsIgnoreCase("ComplianceStatus"))
	{
		if (value != null)
		{
			Integer i = (Integer)value;
			pcSetComplianceStatus(this, ENUM_ComplianceStatus.values()[i]);
			// Returning here keeps a matched non-null enum value from reaching the LastCheckTime
			// chain and the superclass fallback below.
			return;
		}else
			pcSetComplianceStatus(this, null);
	}
	if(name.equalsIgnoreCase("SubCategory"))
	{
		if (value != null)
		{
			Integer i = (Integer)value;
			pcSetSubCategory(this, ENUM_SubCategory.values()[i]);
			return;
		}else
			pcSetSubCategory(this, null);
	}
	// Unlike the two enum checks above, this starts an else-if chain whose final else hands
	// unmatched names to the superclass.
	if(name.equalsIgnoreCase("LastCheckTime"))
	{
		pcSetLastCheckTime(this, (Date)value);
	}
	else if(name.equalsIgnoreCase("appliesTo_Group"))
	{
		setappliesTo_Group((com.ibm.usmi.datamodel.mgmtapp.Group)(value));
	}
	else if(name.equalsIgnoreCase("appliesTo_System"))
	{
		setappliesTo_System((com.ibm.usmi.datamodel.system.System)(value));
	}
	else
		super.setProperty(name, value);
}

public void addCollection(String relationshipName, Collection collection) {
	super.addCollection(relationshipName, collection);
}

public void removeCollection(String relationshipName, Collection collection) {
	super.removeCollection(relationshipName, collection);
}

@Override
public List<String> getPropertyNames() {
	// Returns a fresh mutable copy so callers can change it without touching the shared
	// unmodifiable list.
	return new ArrayList<String>(PROPERTY_NAME_LIST);
}

// Returns the shared list itself, so a subclass can build its own list by adding to it, as this
// class does with Compliance's list.
protected static List<String> getStaticPropertyNames() {
	return PROPERTY_NAME_LIST;
}

// Getter & setters

public ENUM_ComplianceStatus getComplianceStatus()
	{
	return pcGetComplianceStatus(this);
	}
public void setComplianceStatus(ENUM_ComplianceStatus ComplianceStatus)
	{
	pcSetComplianceStatus(this, ComplianceStatus);
	}
public ENUM_SubCategory getSubCategory()
	{
	return pcGetSubCategory(this);
	}
public void setSubCategory(ENUM_SubCategory SubCategory)
	{
	pcSetSubCategory(this, SubCategory);
	}
public Date getLastCheckTime()
	{
	return pcGetLastCheckTime(this);
	}
public void setLastCheckTime(Date LastCheckTime)
	{
	pcSetLastCheckTime(this, LastCheckTime);
	}

public com.ibm.usmi.datamodel.mgmtapp.Group getappliesTo_Group()
	{
	return pcGetappliesTo_Group(this);
	}
public void setappliesTo_Group(com.ibm.usmi.datamodel.mgmtapp.Group appliesTo_Group)
	{
	pcSetappliesTo_Group(this, appliesTo_Group);
	}
public com.ibm.usmi.datamodel.system.System getappliesTo_System()
	{
	return pcGetappliesTo_System(this);
	}
public void setappliesTo_System(com.ibm.usmi.datamodel.system.System appliesTo_System)
	{
	pcSetappliesTo_System(this, appliesTo_System);
	}

// Appends only the three scalar attributes after the superclass text. The values are formatted by
// the inherited getPropertyString.
public String toString() {
	StringBuffer sb = new StringBuffer();
	sb.append(super.toString());
	sb.append("\n\t").append("ComplianceStatus").append(": ").append(getPropertyString("ComplianceStatus"));
	sb.append("\n\t").append("SubCategory").append(": ").append(getPropertyString("SubCategory"));
	sb.append("\n\t").append("LastCheckTime").append(": ").append(getPropertyString("LastCheckTime"));
	return sb.toString();
}

	// Reports the enhancement contract version this hand-written persistence code follows to the
	// OpenJPA runtime.
	@Override
	public int pcGetEnhancementContractVersion() 
	{
		return 2;
	}

	/**
	 * Loads a <code>Class</code> with the given name or
	 * throws a <code>NoClassDefFoundError</code> if the
	 * class was not found.
	 * @param className Name of the class to load
	 * @return Loaded <code>Class</code>
	 */
	static Class loadClass(String className) 
	{
		try 
		{
			// Wraps the checked ClassNotFoundException as an error so the loader can be used
			// inside static field initializers.
			return Class.forName(className);
		} 
		catch (ClassNotFoundException e) 
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	// Clears inherited fields first, then this class's five managed fields, leaving a blank
	// instance for the state manager to fill.
	@Override
	protected void pcClearFields() 
	{
		super.pcClearFields();
		ComplianceStatus = null;
		LastCheckTime = null;
		SubCategory = null;
		appliesTo_Group = null;
		appliesTo_System = null;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
	{
		// The no-argument constructor still sets ObjectType and Classname. Clearing afterwards
		// resets only the managed fields.
		ComplianceSummary result = new ComplianceSummary();
		if (clear) 
		{
			result.pcClearFields();
		}
		// Assigns the state manager before copying key fields, so later accessor calls on the
		// result go through that manager.
		result.pcStateManager = sm;
		// Fills the inherited key fields from the object id. The non-oid overload below skips this
		// step.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		ComplianceSummary result = new ComplianceSummary();
		if (clear) 
		{
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	/* Static class declarations, necessary for the classes to support persistence capability */
	static Class complianceClass = null;

	// Each of these class caches is filled on first use by the initializers below, so each class
	// name is loaded at most once.
	static Class enumComplianceStatusClass = null;

	static Class dateClass = null;

	static Class enumSubCategoryClass = null;

	static Class groupClass = null;

	static Class systemClass = null;

	static Class complianceSummaryClass = null;
	
	/** Meta information to manage field numbers in this class and its class hierarchy. */
	private static int pcInheritedFieldCount = 
					Compliance.pcGetManagedFieldCount(); 
	/** Number of managed fields in this class and its superclasses */
	protected static int pcGetManagedFieldCount() {
		// The 5 must equal the number of entries in pcFieldNames, pcFieldTypes and pcFieldFlags.
		// Otherwise field numbers would shift for any subclass.
		return 5 + 
		Compliance.pcGetManagedFieldCount();
	}

	/** Names of all fields in this class */
	private static String[] pcFieldNames 			= { "ComplianceStatus","LastCheckTime","SubCategory"
												  ,"appliesTo_Group","appliesTo_System" };
	/** Types of all fields in this class */
	private static Class[]  pcFieldTypes 			= { 
	(enumComplianceStatusClass 		== null) 
		? (enumComplianceStatusClass  		= loadClass("com.ibm.usmi.datamodel.compliance.ComplianceSummary$ENUM_ComplianceStatus")) : enumComplianceStatusClass
	, (dateClass 				== null) 
		? (dateClass  			= loadClass("java.util.Date")) : dateClass
	, (enumSubCategoryClass 		== null) 
		? (enumSubCategoryClass  		= loadClass("com.ibm.usmi.datamodel.compliance.ComplianceSummary$ENUM_SubCategory")) : enumSubCategoryClass
	, (groupClass 		== null) 
		? (groupClass  		= loadClass("com.ibm.usmi.datamodel.mgmtapp.Group")) : groupClass
	, (systemClass 		== null) 
		? (systemClass  		= loadClass("com.ibm.usmi.datamodel.system.System")) : systemClass
	};
	/** Flags of all fields in this class */
	private static byte  pcFieldFlags[] 	= { 
	  26,26,26,5,5 };
	/** The superclass for this persistence capable class */
	private static Class pcPCSuperclass 			= (complianceClass == null) ? complianceClass = loadClass("com.ibm.usmi.datamodel.compliance.Compliance")
	 : complianceClass;

	/** static initializer for this class */
	static {
		/** Register the managed fields with PCRegistry. */
		PCRegistry.register( (complianceSummaryClass == null) 
				? (complianceSummaryClass = loadClass("com.ibm.usmi.datamodel.compliance.ComplianceSummary"))
				: complianceSummaryClass
			,
			pcFieldNames, pcFieldTypes, pcFieldFlags,
			pcPCSuperclass,
			"ComplianceSummary",
			new ComplianceSummary());
	}

	/** 
	 * Replace a single field of this instance with the value from the state manager.
	 * @param fieldNumber Replaced field number
	 */
	@Override
	  public void pcReplaceField(int fieldNumber) 	  {
		// Converts the global field number into this class's local index. For example, if
		// Compliance manages 10 fields, field 12 becomes 2, which is SubCategory.
		int tmpFieldNumber = fieldNumber - pcInheritedFieldCount;
		
		// A negative local index belongs to an ancestor, so the superclass handles it.
		if (tmpFieldNumber < 0)	{ super.pcReplaceField(fieldNumber); return; }
		
		switch (tmpFieldNumber)
		{
			case 0: this.ComplianceStatus = (ENUM_ComplianceStatus) this.pcStateManager.replaceObjectField(this, fieldNumber); break;
			case 1: this.LastCheckTime = (java.util.Date) this.pcStateManager.replaceObjectField(this, fieldNumber); break;
			case 2: this.SubCategory = (ENUM_SubCategory) this.pcStateManager.replaceObjectField(this, fieldNumber); break;
			case 3: this.appliesTo_Group = (com.ibm.usmi.datamodel.mgmtapp.Group) this.pcStateManager.replaceObjectField(this, fieldNumber); break;
			case 4: this.appliesTo_System = (com.ibm.usmi.datamodel.system.System) this.pcStateManager.replaceObjectField(this, fieldNumber); break;
			
			// A local index above 4 belongs to no field known to this class.
			default:
				throw new IllegalArgumentException();
		}
	}
	
	@Override
	  public void pcReplaceFields(int[] fieldNumbers) 	  {
		
		// Handles each number independently, in array order, with the same delegation and range
		// rules as the single-field version.
		for (int i=0; i<fieldNumbers.length; i++) {
		pcReplaceField(fieldNumbers[i]); 
		}
	}
		
	/** 
	 * Provide a single field of this instance to the state manager.
	 * @param fieldNumber Provided field number
	 */
	@Override
	  public void pcProvideField(int fieldNumber) 	  {
		// Uses the same offset rule as pcReplaceField, but pushes the field's current value to the
		// state manager instead of pulling one from it.
		int tmpFieldNumber = fieldNumber - pcInheritedFieldCount;

		if (tmpFieldNumber < 0)	{ super.pcProvideField(fieldNumber); return; }
		
		switch(tmpFieldNumber)
		{
			case 0: this.pcStateManager.providedObjectField(this, fieldNumber, this.ComplianceStatus); break;
			case 1: this.pcStateManager.providedObjectField(this, fieldNumber, this.LastCheckTime); break;
			case 2: this.pcStateManager.providedObjectField(this, fieldNumber, this.SubCategory); break;
			case 3: this.pcStateManager.providedObjectField(this, fieldNumber, this.appliesTo_Group); break;
			case 4: this.pcStateManager.providedObjectField(this, fieldNumber, this.appliesTo_System); break;
			
			default:
				throw new IllegalArgumentException();

		}
	}

	@Override
	  public void pcProvideFields(int[] fieldNumbers) 	  {
		
		for (int i=0; i<fieldNumbers.length; i++) {
		pcProvideField(fieldNumbers[i]); 
		}
	}

	/**
	 * Copy a single field from another instance into this instance.
	 * @param original Object with persistent fields from which to copy data.
	 * @param fieldNumber Number of the field to be copied.
	 */
	protected void pcCopyField (ComplianceSummary original, int fieldNumber)
	{
		// Copies raw field references with no state-manager notification. Only pcCopyFields calls
		// this, after it checks both instances share a manager.
		int tmpFieldNumber = fieldNumber - pcInheritedFieldCount;

		if (tmpFieldNumber < 0)	{ super.pcCopyField(original, fieldNumber); return; }
		
		switch (tmpFieldNumber)
			{
			case 0: this.ComplianceStatus = original.ComplianceStatus; break;
			case 1: this.LastCheckTime = original.LastCheckTime; break;
			case 2: this.SubCategory = original.SubCategory; break;
			case 3: this.appliesTo_Group = original.appliesTo_Group; break;
			case 4: this.appliesTo_System = original.appliesTo_System; break;
			
			default:
				throw new IllegalArgumentException();
		}			
	}

	@Override
	  public void pcCopyFields(Object pcCopyFrom, int[] fieldNumbers) 	  {
		// The cast throws ClassCastException if pcCopyFrom is not a ComplianceSummary.
		ComplianceSummary original = (ComplianceSummary)pcCopyFrom;
		// Copying is allowed only between instances managed by the same state manager, and never
		// for a detached instance.
		if (original.pcStateManager != this.pcStateManager)
		{
			throw new IllegalArgumentException();
		}
		if (this.pcStateManager == null) 
		{
			throw new IllegalStateException();
		}
		for (int i=0; i<fieldNumbers.length; i++) {
			this.pcCopyField(original, fieldNumbers[i]);
		}
	}

	// With no state manager, the field is read as is. Otherwise accessingField is called first so
	// the manager can load the value, including lazily fetched ones, before it is returned.
	private static final ENUM_ComplianceStatus pcGetComplianceStatus(ComplianceSummary instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.ComplianceStatus;
		}

		int fieldNumber = pcInheritedFieldCount + 0; 
		instance.pcStateManager.accessingField(fieldNumber);
		return instance.ComplianceStatus;
	}

	// With a state manager attached, the field is not assigned here. The old and new values are
	// handed to settingObjectField, and the value reaches the field only through that manager.
	private static final void pcSetComplianceStatus (ComplianceSummary instance, ENUM_ComplianceStatus parmComplianceStatus)
	{
		if (instance.pcStateManager == null)
		{
			instance.ComplianceStatus = parmComplianceStatus;
			return;
		}
		
		instance.pcStateManager.settingObjectField(instance,
				pcInheritedFieldCount + 0, instance.ComplianceStatus, parmComplianceStatus, 0);			
	}

	// Local index 1 here must stay in step with case 1 in the replace, provide and copy switches.
	private static final Date pcGetLastCheckTime(ComplianceSummary instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.LastCheckTime;
		}

		int fieldNumber = pcInheritedFieldCount + 1; 
		instance.pcStateManager.accessingField(fieldNumber);
		return instance.LastCheckTime;
	}

	private static final void pcSetLastCheckTime (ComplianceSummary instance, Date parmLastCheckTime)
	{
		if (instance.pcStateManager == null)
		{
			instance.LastCheckTime = parmLastCheckTime;
			return;
		}
		
		instance.pcStateManager.settingObjectField(instance,
				pcInheritedFieldCount + 1, instance.LastCheckTime, parmLastCheckTime, 0);			
	}

	// Local index 2 matches the SubCategory position in pcFieldNames.
	private static final ENUM_SubCategory pcGetSubCategory(ComplianceSummary instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.SubCategory;
		}

		int fieldNumber = pcInheritedFieldCount + 2; 
		instance.pcStateManager.accessingField(fieldNumber);
		return instance.SubCategory;
	}

	private static final void pcSetSubCategory (ComplianceSummary instance, ENUM_SubCategory parmSubCategory)
	{
		if (instance.pcStateManager == null)
		{
			instance.SubCategory = parmSubCategory;
			return;
		}

		instance.pcStateManager.settingObjectField(instance,
				pcInheritedFieldCount + 2, instance.SubCategory, parmSubCategory, 0);			
	}

	// Local index 3. The accessingField call is what allows the lazy relationship to be loaded on
	// first read.
	private static final com.ibm.usmi.datamodel.mgmtapp.Group pcGetappliesTo_Group(ComplianceSummary instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.appliesTo_Group;
		}

		int fieldNumber = pcInheritedFieldCount + 3; 
		instance.pcStateManager.accessingField(fieldNumber);
		return instance.appliesTo_Group;
	}

	private static final void pcSetappliesTo_Group (ComplianceSummary instance, com.ibm.usmi.datamodel.mgmtapp.Group parmappliesTo_Group)
	{
		if (instance.pcStateManager == null)
		{
			instance.appliesTo_Group = parmappliesTo_Group;
			return;
		}

		instance.pcStateManager.settingObjectField(instance,
				pcInheritedFieldCount + 3, instance.appliesTo_Group, parmappliesTo_Group, 0);			
	}

	// Local index 4, the last managed field. Any new field would take 5 and require raising the
	// count in pcGetManagedFieldCount.
	private static final com.ibm.usmi.datamodel.system.System pcGetappliesTo_System(ComplianceSummary instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.appliesTo_System;
		}

		int fieldNumber = pcInheritedFieldCount + 4; 
		instance.pcStateManager.accessingField(fieldNumber);
		return instance.appliesTo_System;
	}

	// Assigns directly only while detached. When attached, the state manager receives the old and
	// new System references.
	private static final void pcSetappliesTo_System (ComplianceSummary instance, com.ibm.usmi.datamodel.system.System parmappliesTo_System)
	{
		if (instance.pcStateManager == null)
		{
			instance.appliesTo_System = parmappliesTo_System;
			return;
		}

		instance.pcStateManager.settingObjectField(instance,
				pcInheritedFieldCount + 4, instance.appliesTo_System, parmappliesTo_System, 0);			
	}

}

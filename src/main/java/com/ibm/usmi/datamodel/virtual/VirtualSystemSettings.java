/*
 * Persistent entity holding a virtual system's settings: two strings, a startup action enum, and
 * five relationships to other settings, resource allocation settings, a server and templates,
 * stored in its own table with an integer discriminator. Callers reach the data either through
 * typed getters and setters or through string-keyed getProperty, setProperty, addCollection and
 * removeCollection. These match names case-insensitively and hand unknown names to the superclass.
 * Every read and write goes through private static pc accessors, which touch the field directly
 * when no OpenJPA StateManager is attached and otherwise report the access or change to it. Static
 * initializers build the property name list and register field names, types and flags with
 * PCRegistry; each field's position in those arrays must match the switch cases and the accessor
 * offsets.
 */
package com.ibm.usmi.datamodel.virtual;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Settings;
import com.ibm.usmi.datamodel.mgmtapp.VirtualSystemTemplate;
import com.ibm.usmi.datamodel.system.Server;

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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * This class represents the settings of a virtual system.  
 */
@Copyright("\n"+
		"\nLicensed Materials - Property of IBM\n"+
		"\n"+
		"(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n"+
		"\n"+
		"US Government Users Restricted Rights - Use, duplication or\n"+
		"disclosure restricted by GSA ADP Schedule Contract with\n"+
		"IBM Corp.\n"+
		"\n"+
		"\n")
@Table(name="SM_VirtualSystemSettings")
@AbstractWithTable(value="false")
@Entity(name="VirtualSystemSettings")
@DiscriminatorValue(value="214")
@Category(value="Virtual")
@Inheritance( strategy = InheritanceType.JOINED )
@DiscriminatorColumn( discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE" )
@NamingRules(namingRules = {
@NamingRule(name="SettingId", superior="", fields ="SettingId", excludeFields={})
})
public class VirtualSystemSettings extends Settings implements PersistenceCapable
{
	/** Object type name of this class. */
	public static final String OBJECT_TYPE = "VirtualSystemSettings";
	
	/** Classname: the name of this class. */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.virtual.VirtualSystemSettings";

	/** CIM equivalent: VirtualSystemIdentifier */
	public static final String ATTRNAME_VIRTUAL_SYSTEM_IDENTIFIER = "VirtualSystemIdentifier";

	/** CIM equivalent: VirtualSystemType */
	public static final String ATTRNAME_VIRTUAL_SYSTEM_TYPE = "VirtualSystemType";

	/** CIM equivalent: AutomaticStartupAction */
	public static final String ATTRNAME_AUTOMATIC_STARTUP_ACTION = "AutomaticStartupAction";

	/** CIM equivalent: Dependency: basedOn */
	public static final String ATTRNAME_BASED_ON_VIRTUAL_SYSTEM_SETTINGS = "basedOn_VirtualSystemSettings";
	
	/** CIM equivalent: Dependency: BasedOn */
	public static final String ATTRNAME_VIRTUAL_SYSTEM_SETTINGS_BASED_ON = "VirtualSystemSettings_basedOn";

	/** CIM equivalent: Dependency: contains */
	public static final String ATTRNAME_CONTAINS_RESOURCE_ALLOCATION_SETTINGS = "contains_ResourceAllocationSettings";

	/** CIM equivalent: Dependency: definedUsing */
	public static final String ATTRNAME_SERVER_DEFINED_USING = "Server_definedUsing";

	/** CIM equivalent: Dependency: realizes */
	public static final String ATTRNAME_VIRTUAL_SYSTEM_TEMPLATE_REALIZES = "VirtualSystemTemplate_realizes";

	/** List of all properties of this class. */
	private static final List<String> PROPERTY_NAME_LIST;

	// Runs before the later static block because static initializers execute in source order. It
	// builds the list once from the superclass names plus this class's three scalar attributes.
	// Relationship names are not added, so getPropertyNames never lists them even though
	// getProperty and setProperty accept them.
	static 
	{
		List<String> tmp = new ArrayList<String>();
		// Superclass names come first, so inherited properties keep their place ahead of the three
		// added here.
		tmp.addAll(Settings.getStaticPropertyNames());
		tmp.add(ATTRNAME_VIRTUAL_SYSTEM_IDENTIFIER);
		tmp.add(ATTRNAME_VIRTUAL_SYSTEM_TYPE);
		tmp.add(ATTRNAME_AUTOMATIC_STARTUP_ACTION);
		// Made unmodifiable because getStaticPropertyNames hands out this one shared instance; any
		// attempt to add to it throws UnsupportedOperationException.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(tmp);
	}
	
	// Stored by ordinal, so constant order is part of the persisted data: _None is 0,
	// _Restart_if_previously_active is 1 and _Always_startup is 2. Reordering or inserting
	// constants would reinterpret existing rows and change what setProperty selects from values().
	public enum ENUM_AutomaticStartupAction 
	{ 
	   _None,
	   _Restart_if_previously_active,
	   _Always_startup,
	   Padding1,
	   Padding2
	}
			
	/** Display names of the automatic startup actions: none, 
	 * restart if previously active, or always start up. */
	public static String[] ENUM_AutomaticStartupAction_Values =
	{
		"None",
		"Restart if previously active",
		"Always startup"
	};
	
	/** Identifies a particular virtual system based on these settings. */
	@Basic
	@OriginalType("string")
	@Column(name = "VirtualSystemIdentifier", length = 256)
	private String VirtualSystemIdentifier;

	/** Type of the virtual system. */
	@Basic
	@OriginalType("string")
	@Column(name = "VirtualSystemType", length = 256)
	private String VirtualSystemType;

	/** Specifies what action is to be taken when the system is started.  Values 
	 * can be none, always start up, or restart if the system was previously 
	 * active. */
	@Basic
	@OriginalType("uint16")
	@Unsigned
	@Column(name = "AutomaticStartupAction")
	@Enumerated(value=EnumType.ORDINAL)
	@Hidden
	private ENUM_AutomaticStartupAction AutomaticStartupAction;

	/** CIM equivalent: Dependency: basedOn */
	@OneToOne(mappedBy = "VirtualSystemSettings_basedOn", optional = true, fetch = FetchType.LAZY, cascade = {
			CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH })
	@RelationshipMetaData(isSource = true, excludeFromMetaData=false, isManyToManyWithProperties=false)	
	private VirtualSystemSettings basedOn_VirtualSystemSettings;
	
	/** CIM equivalent: Dependency: BasedOn */
	@OneToOne(optional = true, fetch = FetchType.LAZY, cascade = {
			CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH })
	@JoinColumn(name = "VirtualSystemSettings_basedOn", referencedColumnName="OID")
	@RelationshipMetaData(isStrictLifeCycleDependency=true, isSource = false, excludeFromMetaData=false, isManyToManyWithProperties=false)
	@Index
	private VirtualSystemSettings VirtualSystemSettings_basedOn;
	
	
	/** CIM equivalent: Dependency: contains */
	@OneToMany(mappedBy = "VirtualSystemSettings_contains", cascade = { CascadeType.PERSIST,
			CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
	@RelationshipMetaData(isSource = true, excludeFromMetaData=false, isStrictLifeCycleDependency = true, isManyToManyWithProperties=false)	
	private Collection<ResourceAllocationSettings> contains_ResourceAllocationSettings = new HashSet<ResourceAllocationSettings>();

	/** CIM equivalent: Dependency: definedUsing */
	@ManyToOne(optional = true, fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,
			CascadeType.MERGE, CascadeType.REFRESH })
	@JoinColumn(name = "Server_definedUsing", referencedColumnName="OID")
	@Hidden
	@RelationshipMetaData(isSource = false, excludeFromMetaData=false, isManyToManyWithProperties=false)	
	@Index
	private Server Server_definedUsing;
	
	/** CIM equivalent: Dependency: realizes */
	@Deprecated
	@OneToMany(mappedBy = "realizes_VirtualSystemSettings", cascade = { CascadeType.PERSIST,
			CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
	@RelationshipMetaData(isSource = false, excludeFromMetaData=false, isManyToManyWithProperties=false)	
	private Collection<VirtualSystemTemplate> VirtualSystemTemplate_realizes = new HashSet<VirtualSystemTemplate>();


	// Sets the object type and class name on every instance, including the prototype that the
	// static block registers. It calls super.setProperty directly, so these names go to the
	// inherited handling without passing through this class's name checks.
	public VirtualSystemSettings()
	{
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);   
	}

	// Names are compared with equalsIgnoreCase, so "virtualsystemtype" resolves the same as
	// "VirtualSystemType"; any name not matched here goes to the superclass. A null propName
	// throws NullPointerException at the first comparison.
	@Override
	public Object getProperty(String propName)
	{
		if (propName.equalsIgnoreCase(ATTRNAME_VIRTUAL_SYSTEM_IDENTIFIER))
			return pcGetVirtualSystemIdentifier(this);
		if (propName.equalsIgnoreCase(ATTRNAME_VIRTUAL_SYSTEM_TYPE))
			return pcGetVirtualSystemType(this);
		// Returns the ordinal as an Integer rather than the enum, e.g. _Always_startup yields 2,
		// so the value can be passed back to setProperty unchanged; a null field gives null.
		if (propName.equalsIgnoreCase(ATTRNAME_AUTOMATIC_STARTUP_ACTION))
				return pcGetAutomaticStartupAction(this) != null ? pcGetAutomaticStartupAction(this).ordinal() : null;
		// Relationship names go through the public getters, which use the pc accessors and so let
		// the state manager load lazy relations first.
		if (propName.equalsIgnoreCase(ATTRNAME_BASED_ON_VIRTUAL_SYSTEM_SETTINGS))
			return getbasedOn_VirtualSystemSettings();
		if (propName.equalsIgnoreCase(ATTRNAME_VIRTUAL_SYSTEM_SETTINGS_BASED_ON))
				return getVirtualSystemSettings_basedOn();
		if (propName.equalsIgnoreCase(ATTRNAME_CONTAINS_RESOURCE_ALLOCATION_SETTINGS))
			return getcontains_ResourceAllocationSettings();
		if (propName.equalsIgnoreCase(ATTRNAME_SERVER_DEFINED_USING))
			return getServer_definedUsing();
		if (propName.equalsIgnoreCase(ATTRNAME_VIRTUAL_SYSTEM_TEMPLATE_REALIZES))
			return getVirtualSystemTemplate_realizes();
		return super.getProperty(propName);
	}

	@Override
	public String getPropertyString(String propName)
	{
		return super.getPropertyString(propName);
	}
	
	// Dispatches by case-insensitive name and casts the value to the field's type, so a value of
	// the wrong type throws ClassCastException. Each matched branch returns, so the superclass
	// never sees that name.
	@Override
	public void setProperty(String propName, Object propValue)
	{
		if (propName.equalsIgnoreCase(ATTRNAME_VIRTUAL_SYSTEM_IDENTIFIER))
		{
			pcSetVirtualSystemIdentifier(this, (String) propValue);
			return;
		}
		if (propName.equalsIgnoreCase(ATTRNAME_VIRTUAL_SYSTEM_TYPE))
		{
			pcSetVirtualSystemType(this, (String) propValue);
			return;
		}
		if (propName.equalsIgnoreCase(ATTRNAME_AUTOMATIC_STARTUP_ACTION))
		{
			// A non-null value must be an Integer ordinal. Values 0 to 4 select a constant, e.g. 1
			// gives _Restart_if_previously_active, and any other number throws
			// ArrayIndexOutOfBoundsException. A null value clears the field.
			if(propValue!=null)
			{
				Integer actionInt = (Integer) propValue;
				pcSetAutomaticStartupAction(this, ENUM_AutomaticStartupAction.values()[actionInt.intValue()]);
				return;
			}
			else
				pcSetAutomaticStartupAction(this, null);
		}
		if (propName.equalsIgnoreCase(ATTRNAME_BASED_ON_VIRTUAL_SYSTEM_SETTINGS))
		{
			setbasedOn_VirtualSystemSettings((VirtualSystemSettings) propValue);
			return;
		}
		if (propName.equalsIgnoreCase(ATTRNAME_VIRTUAL_SYSTEM_SETTINGS_BASED_ON))
		{
			setVirtualSystemSettings_basedOn((VirtualSystemSettings) propValue);
			return;
		}
		// The collection setters copy the value into a new HashSet, so a null value throws
		// NullPointerException and duplicate elements collapse.
		if (propName.equalsIgnoreCase(ATTRNAME_CONTAINS_RESOURCE_ALLOCATION_SETTINGS))
		{
			setcontains_ResourceAllocationSettings((Collection<ResourceAllocationSettings>) propValue);
			return;
		}
		if (propName.equalsIgnoreCase(ATTRNAME_SERVER_DEFINED_USING))
		{
			setServer_definedUsing((Server) propValue);
			return;
		}
		if (propName.equalsIgnoreCase(ATTRNAME_VIRTUAL_SYSTEM_TEMPLATE_REALIZES))
		{
			setVirtualSystemTemplate_realizes((Collection<VirtualSystemTemplate>) propValue);
			return;
		}
		super.setProperty(propName, propValue);
	}

	// Adds into the live collection held by the entity instead of replacing it, so existing
	// members stay. Names other than the two collection relationships go to the superclass.
	@Override
	public void addCollection(String collectionPropertyName,
			Collection values)
	{
		if (collectionPropertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_RESOURCE_ALLOCATION_SETTINGS))
		{
			// Reads through the pc accessor so that a lazily loaded collection is loaded before
			// addAll changes it.
			pcGetcontains_ResourceAllocationSettings(this).addAll(
					(Collection<ResourceAllocationSettings>) values);
			return;
		}
		if (collectionPropertyName.equalsIgnoreCase(ATTRNAME_VIRTUAL_SYSTEM_TEMPLATE_REALIZES))
		{
			pcGetVirtualSystemTemplate_realizes(this).addAll(
					(Collection<VirtualSystemTemplate>) values);
			return;
		}
		super.addCollection(collectionPropertyName, values);
	}

	// Counterpart of addCollection: removes the given elements from the live collection. Elements
	// that are not present are skipped by removeAll.
	@Override
	public void removeCollection(String collectionPropertyName,
			Collection values)
	{
		if (collectionPropertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_RESOURCE_ALLOCATION_SETTINGS))
		{
			pcGetcontains_ResourceAllocationSettings(this).removeAll(
					(Collection<ResourceAllocationSettings>) values);
			return;
		}
		if (collectionPropertyName.equalsIgnoreCase(ATTRNAME_VIRTUAL_SYSTEM_TEMPLATE_REALIZES))
		{
			pcGetVirtualSystemTemplate_realizes(this).removeAll(
					(Collection<VirtualSystemTemplate>) values);
			return;
		}
		super.removeCollection(collectionPropertyName, values);
	}
	
    // Returns a fresh mutable copy, so callers can change their list without touching the shared
    // unmodifiable one.
    public List<String> getPropertyNames() 
    {
        return new ArrayList<String> (PROPERTY_NAME_LIST);
    }

	/**
	 * @return the complete list of type-specific properties.
	 */
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}


	// The typed getters and setters delegate to the pc accessors and never touch the fields
	// directly, so managed instances get lazy loading and change tracking.
	public String getVirtualSystemIdentifier()
    {
        return pcGetVirtualSystemIdentifier(this);
    }

    public void setVirtualSystemIdentifier(String aVirtualSystemIdentifier)
    {
        pcSetVirtualSystemIdentifier(this, aVirtualSystemIdentifier);
    }


    public String getVirtualSystemType()
    {
        return pcGetVirtualSystemType(this);
    }

    public void setVirtualSystemType(String aVirtualSystemType)
    {
        pcSetVirtualSystemType(this, aVirtualSystemType);
    }


    // Returns the enum itself, unlike getProperty, which returns its ordinal.
    public ENUM_AutomaticStartupAction getAutomaticStartupAction()
    {
        return pcGetAutomaticStartupAction(this);
    }

    public void setAutomaticStartupAction(ENUM_AutomaticStartupAction aAutomaticStartupAction)
    {
        pcSetAutomaticStartupAction(this, aAutomaticStartupAction);
    }


    // basedOn_VirtualSystemSettings is the side mapped by the other entity's
    // VirtualSystemSettings_basedOn column, so this row stores no column for it.
    public VirtualSystemSettings getbasedOn_VirtualSystemSettings()
    {
        return pcGetbasedOn_VirtualSystemSettings(this);
    }

    public void setbasedOn_VirtualSystemSettings(VirtualSystemSettings abasedOn_VirtualSystemSettings)
    {
        pcSetbasedOn_VirtualSystemSettings(this, abasedOn_VirtualSystemSettings);
    }

	// This side owns the VirtualSystemSettings_basedOn join column that references the other
	// settings' OID.
	public VirtualSystemSettings getVirtualSystemSettings_basedOn()
    {
		return pcGetVirtualSystemSettings_basedOn(this);
    }
    
	public void setVirtualSystemSettings_basedOn(VirtualSystemSettings aVirtualSystemSettings_basedOn)
	{
		pcSetVirtualSystemSettings_basedOn(this, aVirtualSystemSettings_basedOn);
	}
    
    public Collection<ResourceAllocationSettings> getcontains_ResourceAllocationSettings()
    {
        return pcGetcontains_ResourceAllocationSettings(this);
    }

    // Stores a HashSet copy, so later changes to the caller's collection do not reach the entity.
    // Passing null throws NullPointerException.
    public void setcontains_ResourceAllocationSettings(Collection<ResourceAllocationSettings> acontains_ResourceAllocationSettings)
    {
        pcSetcontains_ResourceAllocationSettings(this, new HashSet<ResourceAllocationSettings>(acontains_ResourceAllocationSettings));
    }


    public Server getServer_definedUsing()
    {
        return pcGetServer_definedUsing(this);
    }

    public void setServer_definedUsing(Server aServer_definedUsing)
    {
        pcSetServer_definedUsing(this, aServer_definedUsing);
    }


    // Returns the live managed collection, not a copy, so changes to it change the entity.
    public Collection<VirtualSystemTemplate> getVirtualSystemTemplate_realizes()
    {
        return pcGetVirtualSystemTemplate_realizes(this);
    }

    // Same copying rule as the resource allocation setter: a new HashSet is stored, and null
    // throws NullPointerException.
    public void setVirtualSystemTemplate_realizes(Collection<VirtualSystemTemplate> aVirtualSystemTemplate_realizes)
    {
        pcSetVirtualSystemTemplate_realizes(this, new HashSet<VirtualSystemTemplate>(aVirtualSystemTemplate_realizes));
    }


	// Appends one "\n\t<name>: <value>" line for each of the three scalar attributes after the
	// superclass text. It uses getPropertyString, which this class passes straight to the
	// superclass.
	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_VIRTUAL_SYSTEM_IDENTIFIER).append(": ").append(getPropertyString(ATTRNAME_VIRTUAL_SYSTEM_IDENTIFIER));
		sb.append("\n\t").append(ATTRNAME_VIRTUAL_SYSTEM_TYPE).append(": ").append(getPropertyString(ATTRNAME_VIRTUAL_SYSTEM_TYPE));
		sb.append("\n\t").append(ATTRNAME_AUTOMATIC_STARTUP_ACTION).append(": ").append(getPropertyString(ATTRNAME_AUTOMATIC_STARTUP_ACTION));
		return sb.toString();
	}
	
    /** Field names used by OpenJPA */ 
    private static String[] pcFieldNames = null;
    /** Managed field types used by OpenJPA */ 
    private static Class[] pcFieldTypes = null;
    /** Managed field flags used by OpenJPA */ 
    private static byte[] pcFieldFlags = null;
    /** Persistence-capable superclass */ 
    private static Class pcPCSuperclass = null;
    /** Number of managed fields inherited from superclasses */ 
    private static int pcInheritedFieldCount = 0;
    
	/** Version of the OpenJPA enhancement contract this class follows. */
	public int pcGetEnhancementContractVersion()
	{
		return 2;
	}

	// Converts the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error,
	// so the lookup can run inside static initializers, which cannot throw checked exceptions.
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
    
	// used by Class Reference : 
	/** @com.ibm.usmi.datamodel.core.Settings */
	static Class settingsClass;
	/** @com.ibm.usmi.datamodel.virtual.VirtualSystemSettings$ENUM_AutomaticStartupAction */
	static Class enumAutomaticStartupActionClass;
	/** @com.ibm.usmi.datamodel.system.Server */
	static Class serverClass;
	/** @java.lang.String */
	static Class stringClass;
	/** @com.ibm.usmi.datamodel.virtual.VirtualSystemSettings */
	static Class virtualSystemSettingsClass;
	/** @java.util.Collection */
	static Class collectionClass;	   
	
    // Must stay after the declarations of pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass
    // and pcInheritedFieldCount. Their "= null" and "= 0" initializers run in source order and
    // would otherwise overwrite what this block sets. Calling Settings.pcGetManagedFieldCount
    // initializes Settings first, so the inherited count is known before any offsets are used.
    static
    {
        // Allow for inheritance : 
        pcInheritedFieldCount  = Settings.pcGetManagedFieldCount();
        // Each Class reference is cached in a static field on first lookup, and the ternary reuses
        // the cached value. For example, the second String entry below reuses stringClass set by
        // the first.
        pcPCSuperclass = settingsClass != null ? settingsClass : (settingsClass = classForName("com.ibm.usmi.datamodel.core.Settings"));

        // Names are in sorted order, uppercase before lowercase. A name's position is its local
        // index, which the switch cases and the +0 to +7 accessor offsets rely on, so all of them
        // must change together.
        pcFieldNames = new String[] {
           "AutomaticStartupAction",
           "Server_definedUsing",
           "VirtualSystemIdentifier",
           "VirtualSystemSettings_basedOn",
           "VirtualSystemTemplate_realizes",
           "VirtualSystemType",
           "basedOn_VirtualSystemSettings",
           "contains_ResourceAllocationSettings",
        };
        // One type per name at the same position. Both collection relationships are registered as
        // raw Collection, and the enum is looked up by its nested binary name with '$'.
        pcFieldTypes = new Class[] {
           enumAutomaticStartupActionClass != null ? enumAutomaticStartupActionClass : (enumAutomaticStartupActionClass = classForName("com.ibm.usmi.datamodel.virtual.VirtualSystemSettings$ENUM_AutomaticStartupAction")),
           serverClass != null ? serverClass : (serverClass = classForName("com.ibm.usmi.datamodel.system.Server")),
           stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
           virtualSystemSettingsClass != null ? virtualSystemSettingsClass : (virtualSystemSettingsClass = classForName("com.ibm.usmi.datamodel.virtual.VirtualSystemSettings")),
           collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")),
           stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
           virtualSystemSettingsClass != null ? virtualSystemSettingsClass : (virtualSystemSettingsClass = classForName("com.ibm.usmi.datamodel.virtual.VirtualSystemSettings")),
           collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))
        };
        // Must have the same length and order as pcFieldNames and pcFieldTypes, one entry per
        // field.
        pcFieldFlags = new byte[] {
           26,5,26,5,5,26,5,5
        };
        // Registers the metadata together with a prototype instance. Building that prototype here
        // runs the constructor and field initializers during class initialization.
        PCRegistry.register(
           virtualSystemSettingsClass != null ? virtualSystemSettingsClass : (virtualSystemSettingsClass = classForName("com.ibm.usmi.datamodel.virtual.VirtualSystemSettings")),
           pcFieldNames,
           pcFieldTypes, 
           pcFieldFlags,
           pcPCSuperclass,
           "VirtualSystemSettings",
           new VirtualSystemSettings());
    }	protected void pcClearFields()
	{
        // Clears inherited fields first, then nulls all eight fields of this class. After a
        // cleared pcNewInstance the two collections are therefore null rather than empty sets.
        super.pcClearFields();
        AutomaticStartupAction = null;
        Server_definedUsing = null;
        VirtualSystemIdentifier = null;
        VirtualSystemSettings_basedOn = null;
        VirtualSystemTemplate_realizes = null;
        VirtualSystemType = null;
        basedOn_VirtualSystemSettings = null;
        contains_ResourceAllocationSettings = null;
	}

	// Builds the instance with the public constructor, clears it when clear is true, assigns the
	// given state manager and then copies key fields from oid with the inherited helper.
	public PersistenceCapable pcNewInstance(StateManager stateManager, Object oid, boolean clear)
	{
        VirtualSystemSettings vo = new VirtualSystemSettings();
        if (clear)
        	vo.pcClearFields();
        vo.pcStateManager = stateManager;
        vo.pcCopyKeyFieldsFromObjectId(oid);
        return vo;
	}

	// Same as the other overload without the object id step, so key fields keep whatever the
	// constructor or clearing left.
	public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clear)
	{
        VirtualSystemSettings vo = new VirtualSystemSettings();
        if (clear)
        	vo.pcClearFields();
        vo.pcStateManager = stateManager;
        return vo;
	}

	// Adds this class's eight fields to the superclass count. For example, if Settings manages 10
	// fields, this returns 18 and this class owns absolute indices 10 to 17.
	protected static int pcGetManagedFieldCount()
	{
		return Settings.pcGetManagedFieldCount() + 8;
	}

	// Converts the absolute index to a local one; a negative result belongs to a superclass and is
	// passed up with the absolute value restored. For example, with 10 inherited fields, index 12
	// becomes local 2 and reloads VirtualSystemIdentifier from the state manager. Local indices
	// above 7 throw IllegalArgumentException.
	public void pcReplaceField(int fieldIndex)
	{
		fieldIndex = fieldIndex - pcInheritedFieldCount;
		if (fieldIndex < 0)
		{
			super.pcReplaceField(fieldIndex + pcInheritedFieldCount);
		}
		else
		{
			switch (fieldIndex)
			{
			case 0:
        AutomaticStartupAction = (ENUM_AutomaticStartupAction) pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);
			return;
			case 1:
        Server_definedUsing = (Server) pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);
			return;
			case 2:
        // String fields use replaceStringField; the other fields use replaceObjectField with a
        // cast to the field type.
        VirtualSystemIdentifier = pcStateManager.replaceStringField(this, fieldIndex + pcInheritedFieldCount);
			return;
			case 3:
        VirtualSystemSettings_basedOn = (VirtualSystemSettings) pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);
			return;
			case 4:
        VirtualSystemTemplate_realizes = (Collection) pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);
			return;
			case 5:
        VirtualSystemType = pcStateManager.replaceStringField(this, fieldIndex + pcInheritedFieldCount);
			return;
			case 6:
        basedOn_VirtualSystemSettings = (VirtualSystemSettings) pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);
			return;
			case 7:
        contains_ResourceAllocationSettings = (Collection) pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);
			return;
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	// Replaces fields in array order. An invalid index throws partway through, so the fields
	// before it have already been replaced.
	public void pcReplaceFields(int[] fieldIndices)
	{
		int length = fieldIndices.length;
		for (int count = 0; count < length; count++)
		{
			pcReplaceField(fieldIndices[count]);
		}
	}

	// Reverse of pcReplaceField: hands the current value at the given absolute index to the state
	// manager, using the same offset arithmetic and local order.
	public void pcProvideField(int fieldIndex)
	{
		fieldIndex = fieldIndex - pcInheritedFieldCount;
		if (fieldIndex < 0)
		{
			super.pcProvideField(fieldIndex + pcInheritedFieldCount);
		}
		else
		{
			switch (fieldIndex)
			{
			case 0:
        pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, AutomaticStartupAction);
			return;
			case 1:
        pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, Server_definedUsing);
			return;
			case 2:
        pcStateManager.providedStringField(this, fieldIndex + pcInheritedFieldCount, VirtualSystemIdentifier);
			return;
			case 3:
        pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, VirtualSystemSettings_basedOn);
			return;
			case 4:
        pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, VirtualSystemTemplate_realizes);
			return;
			case 5:
        pcStateManager.providedStringField(this, fieldIndex + pcInheritedFieldCount, VirtualSystemType);
			return;
			case 6:
        pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, basedOn_VirtualSystemSettings);
			return;
			case 7:
        pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, contains_ResourceAllocationSettings);
			return;
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	public void pcProvideFields(int[] fieldIndices)
	{
		int length = fieldIndices.length;
		for (int count = 0; count < length; count++)
		{
			pcProvideField(fieldIndices[count]);
		}
	}

	// Copies one field by reference from vo, so collections and related entities are shared rather
	// than cloned. Indices below the inherited count go to the superclass.
	protected void pcCopyField(VirtualSystemSettings vo, int fieldIndex)
	{
		fieldIndex = fieldIndex - pcInheritedFieldCount;
		if (fieldIndex < 0)
		{
			super.pcCopyField(vo, fieldIndex + pcInheritedFieldCount);
		}
		else
		{
			switch (fieldIndex)
			{
			case 0:
        AutomaticStartupAction = vo.AutomaticStartupAction;
			return;
			case 1:
        Server_definedUsing = vo.Server_definedUsing;
			return;
			case 2:
        VirtualSystemIdentifier = vo.VirtualSystemIdentifier;
			return;
			case 3:
        VirtualSystemSettings_basedOn = vo.VirtualSystemSettings_basedOn;
			return;
			case 4:
        VirtualSystemTemplate_realizes = vo.VirtualSystemTemplate_realizes;
			return;
			case 5:
        VirtualSystemType = vo.VirtualSystemType;
			return;
			case 6:
        basedOn_VirtualSystemSettings = vo.basedOn_VirtualSystemSettings;
			return;
			case 7:
        contains_ResourceAllocationSettings = vo.contains_ResourceAllocationSettings;
			return;
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	// Both objects must share one state manager. A different manager throws
	// IllegalArgumentException, and if both are null it throws IllegalStateException. A source
	// that is not a VirtualSystemSettings throws ClassCastException at the cast.
	public void pcCopyFields(Object source, int[] fieldIndices)
	{
		VirtualSystemSettings vo = (VirtualSystemSettings) source;
		if (vo.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		int length = fieldIndices.length;
		for (int count = 0; count < length; count++)
		{
			pcCopyField(vo, fieldIndices[count]);
		}
	}

	// Pattern for every pc getter: with no state manager the field is returned directly. Otherwise
	// accessingField gets the absolute index (inherited count plus local position 0) so OpenJPA
	// can load the field, e.g. a lazy relation, before the read.
	private static final VirtualSystemSettings.ENUM_AutomaticStartupAction pcGetAutomaticStartupAction(VirtualSystemSettings o)
	{
		if (o.pcStateManager == null)
			return o.AutomaticStartupAction;
		int index = pcInheritedFieldCount + 0;
		o.pcStateManager.accessingField(index);
		return o.AutomaticStartupAction;
	}

	// Pattern for every pc setter: with no state manager the field is assigned directly. Otherwise
	// the old and new values go to the state manager, which records the change and writes the
	// field back through pcReplaceField, so this path has no direct assignment.
	private static final void pcSetAutomaticStartupAction(VirtualSystemSettings o, VirtualSystemSettings.ENUM_AutomaticStartupAction newValue)
	{
		if (o.pcStateManager == null)
		{
      o.AutomaticStartupAction = newValue;
			return;
		}
    o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 0, o.AutomaticStartupAction, newValue, 0);
	}

	// Local index 1, matching Server_definedUsing's position in pcFieldNames.
	private static final Server pcGetServer_definedUsing(VirtualSystemSettings o)
	{
		if (o.pcStateManager == null)
			return o.Server_definedUsing;
		int index = pcInheritedFieldCount + 1;
		o.pcStateManager.accessingField(index);
		return o.Server_definedUsing;
	}

	private static final void pcSetServer_definedUsing(VirtualSystemSettings o, Server newValue)
	{
		if (o.pcStateManager == null)
		{
      o.Server_definedUsing = newValue;
			return;
		}
    o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 1, o.Server_definedUsing, newValue, 0);
	}

	// Local index 2 for VirtualSystemIdentifier.
	private static final String pcGetVirtualSystemIdentifier(VirtualSystemSettings o)
	{
		if (o.pcStateManager == null)
			return o.VirtualSystemIdentifier;
		int index = pcInheritedFieldCount + 2;
		o.pcStateManager.accessingField(index);
		return o.VirtualSystemIdentifier;
	}

	private static final void pcSetVirtualSystemIdentifier(VirtualSystemSettings o, String newValue)
	{
		if (o.pcStateManager == null)
		{
      o.VirtualSystemIdentifier = newValue;
			return;
		}
    // String fields report changes through settingStringField instead of settingObjectField.
    o.pcStateManager.settingStringField(o, pcInheritedFieldCount + 2, o.VirtualSystemIdentifier, newValue, 0);
	}

	// Local index 3, the owning side of the based-on relationship.
	private static final VirtualSystemSettings pcGetVirtualSystemSettings_basedOn(VirtualSystemSettings o)
	{
		if (o.pcStateManager == null)
			return o.VirtualSystemSettings_basedOn;
		int index = pcInheritedFieldCount + 3;
		o.pcStateManager.accessingField(index);
		return o.VirtualSystemSettings_basedOn;
	}

	private static final void pcSetVirtualSystemSettings_basedOn(VirtualSystemSettings o, VirtualSystemSettings newValue)
	{
		if (o.pcStateManager == null)
		{
      o.VirtualSystemSettings_basedOn = newValue;
			return;
		}
    o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 3, o.VirtualSystemSettings_basedOn, newValue, 0);
	}

	// Local index 4. The raw Collection return is what lets the typed getter hand it back as a
	// collection of templates.
	private static final Collection pcGetVirtualSystemTemplate_realizes(VirtualSystemSettings o)
	{
		if (o.pcStateManager == null)
			return o.VirtualSystemTemplate_realizes;
		int index = pcInheritedFieldCount + 4;
		o.pcStateManager.accessingField(index);
		return o.VirtualSystemTemplate_realizes;
	}

	private static final void pcSetVirtualSystemTemplate_realizes(VirtualSystemSettings o, Collection newValue)
	{
		if (o.pcStateManager == null)
		{
      o.VirtualSystemTemplate_realizes = newValue;
			return;
		}
    o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 4, o.VirtualSystemTemplate_realizes, newValue, 0);
	}

	// Local index 5 for VirtualSystemType.
	private static final String pcGetVirtualSystemType(VirtualSystemSettings o)
	{
		if (o.pcStateManager == null)
			return o.VirtualSystemType;
		int index = pcInheritedFieldCount + 5;
		o.pcStateManager.accessingField(index);
		return o.VirtualSystemType;
	}

	private static final void pcSetVirtualSystemType(VirtualSystemSettings o, String newValue)
	{
		if (o.pcStateManager == null)
		{
      o.VirtualSystemType = newValue;
			return;
		}
    o.pcStateManager.settingStringField(o, pcInheritedFieldCount + 5, o.VirtualSystemType, newValue, 0);
	}

	// Local index 6, the mapped side of the based-on relationship.
	private static final VirtualSystemSettings pcGetbasedOn_VirtualSystemSettings(VirtualSystemSettings o)
	{
		if (o.pcStateManager == null)
			return o.basedOn_VirtualSystemSettings;
		int index = pcInheritedFieldCount + 6;
		o.pcStateManager.accessingField(index);
		return o.basedOn_VirtualSystemSettings;
	}

	private static final void pcSetbasedOn_VirtualSystemSettings(VirtualSystemSettings o, VirtualSystemSettings newValue)
	{
		if (o.pcStateManager == null)
		{
      o.basedOn_VirtualSystemSettings = newValue;
			return;
		}
    o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 6, o.basedOn_VirtualSystemSettings, newValue, 0);
	}

	// Local index 7, the last of this class's fields. It returns null after pcClearFields until
	// the state manager replaces it.
	private static final Collection pcGetcontains_ResourceAllocationSettings(VirtualSystemSettings o)
	{
		if (o.pcStateManager == null)
			return o.contains_ResourceAllocationSettings;
		int index = pcInheritedFieldCount + 7;
		o.pcStateManager.accessingField(index);
		return o.contains_ResourceAllocationSettings;
	}

	// Stores the given collection itself. The public setter passes a HashSet copy, while the field
	// replace path stores whatever the state manager supplies.
	private static final void pcSetcontains_ResourceAllocationSettings(VirtualSystemSettings o, Collection newValue)
	{
		if (o.pcStateManager == null)
		{
      o.contains_ResourceAllocationSettings = newValue;
			return;
		}
    o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 7, o.contains_ResourceAllocationSettings, newValue, 0);
	}

}

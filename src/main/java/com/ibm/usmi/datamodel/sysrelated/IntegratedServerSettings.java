/*
 * Maps one kind of settings record to its own table, with two enum codes, two flags, a string,
 * four link collections and an optional link to an OperatingSystem, and lets callers read and
 * write them either through typed accessors or by attribute name. The name-based methods
 * (getProperty, setProperty, addCollection, removeCollection) match names case-insensitively
 * against the ATTRNAME_ constants and pass any other name up to Settings. Every accessor goes
 * through a static pcGet/pcSet helper, which reads the field directly when no OpenJPA StateManager
 * is attached and otherwise reports the access or change to that manager. The manager in turn
 * reads and writes fields by absolute index through pcProvideField, pcReplaceField and
 * pcCopyField, where local indices 0 to 9 follow the order of pcFieldNames and start after
 * Settings' own managed fields.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Settings;
import com.ibm.usmi.datamodel.system.OperatingSystem;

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
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Rows of this entity carry 301 in the integer DTYPE column. With JOINED inheritance, the columns
 * declared here live in SM_IntegratedServerSettings and are joined to the Settings rows. The
 * naming rule derives SettingID under the OperatingSystem_configures link.
 */
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Entity(name="IntegratedServerSettings")
@Since("3.2")
@Experimental
@Inheritance(strategy=InheritanceType.JOINED )
@Table(name="SM_IntegratedServerSettings")
@DiscriminatorValue("301")
@NamingRules(namingRules={@NamingRule(name="SettingID", superior="OperatingSystem_configures", fields={"SettingID"}, excludeFields={})})
@Hidden
@AbstractWithTable("false")
@Category("SystemRelated")
public class IntegratedServerSettings extends com.ibm.usmi.datamodel.core.Settings implements PersistenceCapable {
	// Attribute names accepted by getProperty, setProperty, addCollection and removeCollection;
	// they are compared ignoring case.
	public static final String OBJECT_TYPE="IntegratedServerSettings";  
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings";
	public static final String ATTRNAME_CONNECTION_TYPE="ConnectionType";
	public static final String ATTRNAME_OSTYPE="OSType";
	public static final String ATTRNAME_CONTAINS_CHAP="ContainsCHAP";
	public static final String ATTRNAME_DYNAMIC_PARM_DELIVERY="DynamicParmDelivery";
	public static final String ATTRNAME_MULTI_PATH_IQN="MultiPathIQN";
	public static final String ATTRNAME_CONFIGURED_USING_SERVER="configuredUsing_Server";
	public static final String ATTRNAME_CONFIGURED_USING_I_SCSIPROTOCOL_ENDPOINT="configuredUsing_iSCSIProtocolEndpoint";
	public static final String ATTRNAME_CONFIGURED_USING_PORT_CONTROLLER="configuredUsing_PortController";
	public static final String ATTRNAME_CONFIGURED_USING_STORAGE_POOL="configuredUsing_StoragePool";
	public static final String ATTRNAME_OPERATING_SYSTEM_CONFIGURES="OperatingSystem_configures";
	// Settings' property names followed by the five scalar attributes of this class, in that
	// order; the link collections and the OperatingSystem link are not listed, even though
	// getProperty and setProperty accept their names.
	private static final List<String> PROPERTY_NAME_LIST;
	static {
    	// Starts from the parent's list so subclasses can extend this one the same way through
    	// getStaticPropertyNames; the result is wrapped unmodifiable because it is shared.
    	List<String> propNames=new ArrayList<String>();
    	propNames.addAll(Settings.getStaticPropertyNames());
    	propNames.add(IntegratedServerSettings.ATTRNAME_CONNECTION_TYPE);
    	propNames.add(IntegratedServerSettings.ATTRNAME_OSTYPE);
    	propNames.add(IntegratedServerSettings.ATTRNAME_CONTAINS_CHAP);
    	propNames.add(IntegratedServerSettings.ATTRNAME_DYNAMIC_PARM_DELIVERY);
    	propNames.add(IntegratedServerSettings.ATTRNAME_MULTI_PATH_IQN);
    	PROPERTY_NAME_LIST=Collections.unmodifiableList(propNames);
	}
    // Display strings whose position matches the ordinal of the enum constants: "iSCSI" sits at 1
    // like _iSCSI, and "Linux 64-bit" sits at 5 like _Linux_64_bit. The Padding constants have no
    // entry here.
    public static String [] ENUM_ConnectionType_Values = { "IXS Server", "iSCSI", "Guest", "Windows NT"};
    public static String [] ENUM_OSType_Values = { "Windows 32-bit", "AIX PPC", "ESX", "ESXE", "Linux 32-bit", "Linux 64-bit", "Linux PPC", "Any OS", "Windows 64-bit"}; 
	// Persisted by ordinal (see the ConnectionType field), so inserting or reordering constants
	// changes the meaning of values already stored; setProperty also resolves an Integer to a
	// constant by this position.
	public enum ENUM_ConnectionType
	{
		_IXS_Server,
		_iSCSI,
		_Guest,
		_Windows_NT,
		Padding1, Padding2
	};	
	// Same ordinal rule as ENUM_ConnectionType: _Any_OS is 7 and _Windows_64_bit is 8, both in
	// storage and in getProperty/setProperty values.
	public enum ENUM_OSType
	{
		_Windows_32_bit,
		_AIX_PPC,
		_ESX,
		_ESXE,
		_Linux_32_bit,
		_Linux_64_bit,
		_Linux_PPC,
		_Any_OS,
		_Windows_64_bit,
		Padding1, Padding2, Padding3, Padding4, Padding5
	};		    
    // Stored as the ordinal of the constant in an unsigned 16-bit column, so _Guest is written as
    // 2; null means not set.
    @Basic
    @OriginalType("uint16")
	@Unsigned
    @Column(name="ConnectionType")
    @Enumerated(EnumType.ORDINAL)
    private ENUM_ConnectionType ConnectionType;  
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name="OSType")
    @Enumerated(EnumType.ORDINAL)
    private ENUM_OSType OSType;  
    // Boxed rather than primitive so that an unset value stays null instead of defaulting to
    // false; the same holds for DynamicParmDelivery.
    @Basic
    @OriginalType("boolean")
    @Column(name="ContainsCHAP")
    private Boolean ContainsCHAP;  
    @Basic
    @OriginalType("boolean")
    @Column(name="DynamicParmDelivery")
    private Boolean DynamicParmDelivery;  
    // Column width is 512; persisting a longer value depends on how the database handles
    // over-length strings.
    @Basic
    @OriginalType("string")
    @Column(name="MultiPathIQN", length=512)
    private String MultiPathIQN;
    // Link rows name this object in their Source field and own the relationship. Persist, merge
    // and refresh cascade to them but removal does not, and the set is loaded only when first read
    // through a StateManager. The three collections below follow the same mapping.
    @Hidden
    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
    @OneToMany(mappedBy="Source", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
    @Experimental
    private Collection<IntegratedServerSettings_configuredUsing_Server> configuredUsing_Server = new HashSet<IntegratedServerSettings_configuredUsing_Server>();          
    @Hidden
    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
    @OneToMany(mappedBy="Source", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
    @Experimental
    private Collection<IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint> configuredUsing_iSCSIProtocolEndpoint = new HashSet<IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint>();          
    @Hidden
    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
    @OneToMany(mappedBy="Source", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
    @Experimental
    private Collection<IntegratedServerSettings_configuredUsing_PortController> configuredUsing_PortController = new HashSet<IntegratedServerSettings_configuredUsing_PortController>();          
    @Hidden
    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
    @OneToMany(mappedBy="Source", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
    @Experimental
    private Collection<IntegratedServerSettings_configuredUsing_StoragePool> configuredUsing_StoragePool = new HashSet<IntegratedServerSettings_configuredUsing_StoragePool>();         
    // Optional owning side of the link to an OperatingSystem, stored as a foreign key to its OID
    // in an indexed column; the class-level naming rule uses this link as the superior for
    // SettingID.
    @Hidden
    @RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
    @Experimental
    @ManyToOne(optional=true, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
    @JoinColumn(name="OperatingSystem_configures",referencedColumnName="OID")
    @Index
    private OperatingSystem OperatingSystem_configures; 
	// ObjectType and Classname are set through Settings' own setProperty, so they bypass this
	// class's name dispatch and reach the parent directly.
	public IntegratedServerSettings()
	{
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}																							
	// Enum attributes come back as their Integer ordinal rather than the constant; for example, an
	// OSType of _ESX returns 2. This matches what setProperty expects back. Unknown names are
	// passed to Settings.
	@Override
	public Object getProperty(String name) {
		if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_CONNECTION_TYPE))
		{
			// The helper runs twice, so a managed instance reports the field access twice; null is
			// returned unchanged rather than as an ordinal.
			if (pcGetConnectionType(this)!=null)
				return pcGetConnectionType(this).ordinal();
			else return null;
		} 
		else if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_OSTYPE))
		{
			if (pcGetOSType(this)!=null)
				return pcGetOSType(this).ordinal();
			else return null;
		} 
		else if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_CONTAINS_CHAP))
		{
			return pcGetContainsCHAP(this);
		} 
		else if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_DYNAMIC_PARM_DELIVERY))
		{
			return pcGetDynamicParmDelivery(this);
		} 
		else if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_MULTI_PATH_IQN))
		{
			return pcGetMultiPathIQN(this);
		} 
		else if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_CONFIGURED_USING_SERVER))
    		return getconfiguredUsing_Server();
		else if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_CONFIGURED_USING_I_SCSIPROTOCOL_ENDPOINT))
    		return getconfiguredUsing_iSCSIProtocolEndpoint();
		else if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_CONFIGURED_USING_PORT_CONTROLLER))
    		return getconfiguredUsing_PortController();
		else if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_CONFIGURED_USING_STORAGE_POOL))
    		return getconfiguredUsing_StoragePool();
		else if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_OPERATING_SYSTEM_CONFIGURES))
    		return getOperatingSystem_configures();
    	else 
    		return super.getProperty(name);
	}    
    // Adds nothing; the text for every attribute, including those declared here, comes from
    // Settings' getPropertyString.
    @Override
	public String getPropertyString(String propertyName)
	{
    	return super.getPropertyString(propertyName);
	}
	// Counterpart of getProperty: enum attributes take an Integer ordinal, booleans a Boolean,
	// MultiPathIQN a String, link names a Collection and OperatingSystem_configures an
	// OperatingSystem. A value of the wrong type fails the cast with ClassCastException.
	@Override
	public void setProperty(String name, Object value) {
		if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_CONNECTION_TYPE))
		{
			if (value!=null){
				// values()[ordinal] accepts 0 to 5, so 4 and 5 give the Padding constants; any
				// larger or negative ordinal throws ArrayIndexOutOfBoundsException before the
				// field changes.
				Integer ordinal=(Integer)value; 
				pcSetConnectionType(this, ENUM_ConnectionType.values()[ordinal]);
				return;
			}else pcSetConnectionType(this, null);
		} 
		if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_OSTYPE))
		{
			if (value!=null){
				// Same lookup against ENUM_OSType: 0 to 13 are accepted, and 9 to 13 resolve to
				// Padding constants.
				Integer ordinal=(Integer)value; 
				pcSetOSType(this, ENUM_OSType.values()[ordinal]);
				return;
			}else pcSetOSType(this, null);
		}
		// Starts a fresh if rather than an else-if, so a null ConnectionType or OSType value,
		// which does not return above, keeps testing the later names.
		if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_CONTAINS_CHAP))
		{
			pcSetContainsCHAP(this, (Boolean) value);
			return;
		}
		else if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_DYNAMIC_PARM_DELIVERY))
		{
			pcSetDynamicParmDelivery(this, (Boolean) value);
			return;
		}
		else if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_MULTI_PATH_IQN))
		{
			pcSetMultiPathIQN(this, (String) value);
			return;
		}
		else if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_CONFIGURED_USING_SERVER))
		{
    		// Goes through the public setter, which copies the given collection into a new HashSet
    		// instead of keeping the caller's instance; the other link names do the same.
    		setconfiguredUsing_Server((Collection<IntegratedServerSettings_configuredUsing_Server>)value);
    		return;
		}
		else if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_CONFIGURED_USING_I_SCSIPROTOCOL_ENDPOINT))
		{
    		setconfiguredUsing_iSCSIProtocolEndpoint((Collection<IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint>)value);
    		return;
		}
		else if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_CONFIGURED_USING_PORT_CONTROLLER))
		{
    		setconfiguredUsing_PortController((Collection<IntegratedServerSettings_configuredUsing_PortController>)value);
    		return;
		}
		else if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_CONFIGURED_USING_STORAGE_POOL))
		{
    		setconfiguredUsing_StoragePool((Collection<IntegratedServerSettings_configuredUsing_StoragePool>)value);
    		return;
		}
		else if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_OPERATING_SYSTEM_CONFIGURES))
		{
    		setOperatingSystem_configures((OperatingSystem)value);
    		return;
		}
		else super.setProperty(name, value);
	}
	// Adds to the live collection held by this object, so a StateManager that tracks that
	// collection sees the change. Because the fields are HashSets, duplicates by equals are kept
	// only once; other names are handed to Settings.
	@Override
	public void addCollection(String name, Collection values) {
		if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_CONFIGURED_USING_SERVER))
		{
    		pcGetconfiguredUsing_Server(this).addAll((Collection<IntegratedServerSettings_configuredUsing_Server>)values);
    		return;
		}
		else if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_CONFIGURED_USING_I_SCSIPROTOCOL_ENDPOINT))
		{
    		pcGetconfiguredUsing_iSCSIProtocolEndpoint(this).addAll((Collection<IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint>)values);
    		return;
		}
		else if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_CONFIGURED_USING_PORT_CONTROLLER))
		{
    		pcGetconfiguredUsing_PortController(this).addAll((Collection<IntegratedServerSettings_configuredUsing_PortController>)values);
    		return;
		}
		else if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_CONFIGURED_USING_STORAGE_POOL))
		{
    		pcGetconfiguredUsing_StoragePool(this).addAll((Collection<IntegratedServerSettings_configuredUsing_StoragePool>)values);
    		return;
		}
		else super.addCollection(name, values);
	}
	// Removes the given link objects from the live collection in place, matching by equals; names
	// this class does not know go to Settings.
	@Override
	public void removeCollection(String name, Collection values) {
		if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_CONFIGURED_USING_SERVER))
		{
    		pcGetconfiguredUsing_Server(this).removeAll((Collection<IntegratedServerSettings_configuredUsing_Server>)values);
    		return;
		}
		else if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_CONFIGURED_USING_I_SCSIPROTOCOL_ENDPOINT))
		{
    		pcGetconfiguredUsing_iSCSIProtocolEndpoint(this).removeAll((Collection<IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint>)values);
    		return;
		}
		else if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_CONFIGURED_USING_PORT_CONTROLLER))
		{
    		pcGetconfiguredUsing_PortController(this).removeAll((Collection<IntegratedServerSettings_configuredUsing_PortController>)values);
    		return;
		}
		else if (name.equalsIgnoreCase(IntegratedServerSettings.ATTRNAME_CONFIGURED_USING_STORAGE_POOL))
		{
    		pcGetconfiguredUsing_StoragePool(this).removeAll((Collection<IntegratedServerSettings_configuredUsing_StoragePool>)values);
    		return;
		}
		else super.removeCollection(name, values);
	}
	// Returns a new list on each call, so callers may modify it without touching the shared
	// PROPERTY_NAME_LIST.
	@Override
	public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}     
	// Returns the shared unmodifiable list itself; subclasses extend it the same way the static
	// block here extends Settings.getStaticPropertyNames().
	protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }
    // The typed accessors below carry no logic of their own; each one goes through its pc helper
    // so a managed instance can load the field on read and track it on write.
    public ENUM_ConnectionType getConnectionType() {
		return pcGetConnectionType(this);
	}
	public void setConnectionType(ENUM_ConnectionType connectionType) { 	
		pcSetConnectionType(this, connectionType);	
	}		
	public ENUM_OSType getOSType() {
		return pcGetOSType(this);
	}
	public void setOSType(ENUM_OSType OSType) { 	
		pcSetOSType(this, OSType);	
	}	
	public Boolean getContainsCHAP() {
		return pcGetContainsCHAP(this);
	}
	public void setContainsCHAP(Boolean containsCHAP) { 	
		pcSetContainsCHAP(this, containsCHAP);	
	}			 	
	public Boolean getDynamicParmDelivery() {
		return pcGetDynamicParmDelivery(this);
	}
	public void setDynamicParmDelivery(Boolean dynamicParmDelivery) { 	
		pcSetDynamicParmDelivery(this, dynamicParmDelivery);	
	}		
	public String getMultiPathIQN() {
		return pcGetMultiPathIQN(this);
	}
	public void setMultiPathIQN(String multiPathIQN) { 	
		pcSetMultiPathIQN(this, multiPathIQN);	
	}			 
    public Collection<IntegratedServerSettings_configuredUsing_Server> getconfiguredUsing_Server()
    {
    	return pcGetconfiguredUsing_Server(this);
    }
    // Stores a new HashSet built from the argument, so later changes to the caller's collection
    // are not seen and duplicates collapse; a null argument throws NullPointerException from the
    // HashSet constructor. The other three link setters work the same way.
    public void setconfiguredUsing_Server(Collection<IntegratedServerSettings_configuredUsing_Server> _collection)
    {
    	pcSetconfiguredUsing_Server(this, new HashSet(_collection));
    }		
    public Collection<IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint> getconfiguredUsing_iSCSIProtocolEndpoint()
    {
    	return pcGetconfiguredUsing_iSCSIProtocolEndpoint(this);
    }
    public void setconfiguredUsing_iSCSIProtocolEndpoint(Collection<IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint> _collection)
    {
    	pcSetconfiguredUsing_iSCSIProtocolEndpoint(this, new HashSet(_collection));
    }		
    public Collection<IntegratedServerSettings_configuredUsing_PortController> getconfiguredUsing_PortController()
    {
    	return pcGetconfiguredUsing_PortController(this);
    }
    public void setconfiguredUsing_PortController(Collection<IntegratedServerSettings_configuredUsing_PortController> _collection)
    {
    	pcSetconfiguredUsing_PortController(this, new HashSet(_collection));
    }		
    public Collection<IntegratedServerSettings_configuredUsing_StoragePool> getconfiguredUsing_StoragePool()
    {
    	return pcGetconfiguredUsing_StoragePool(this);
    }
    public void setconfiguredUsing_StoragePool(Collection<IntegratedServerSettings_configuredUsing_StoragePool> _collection)
    {
    	pcSetconfiguredUsing_StoragePool(this, new HashSet(_collection));
    }		
    // Reading this through a StateManager may trigger loading of the lazily fetched
    // OperatingSystem.
    public OperatingSystem getOperatingSystem_configures()
    {
    	return pcGetOperatingSystem_configures(this);
    }   
    public void setOperatingSystem_configures(OperatingSystem _OperatingSystem_configures)
    {
    	pcSetOperatingSystem_configures(this, _OperatingSystem_configures);
    }  
    // Adds only the five scalar attributes to Settings' text, one per tab-indented line; the link
    // collections and the OperatingSystem link are left out so that rendering does not force them
    // to load.
    @Override
    public String toString() {
    	StringBuffer sb = new StringBuffer();
    	sb.append(super.toString());
    	sb.append("\n\t").append(ATTRNAME_CONNECTION_TYPE).append(": ").append(getPropertyString(ATTRNAME_CONNECTION_TYPE));
    	sb.append("\n\t").append(ATTRNAME_OSTYPE).append(": ").append(getPropertyString(ATTRNAME_OSTYPE));
    	sb.append("\n\t").append(ATTRNAME_CONTAINS_CHAP).append(": ").append(getPropertyString(ATTRNAME_CONTAINS_CHAP));
    	sb.append("\n\t").append(ATTRNAME_DYNAMIC_PARM_DELIVERY).append(": ").append(getPropertyString(ATTRNAME_DYNAMIC_PARM_DELIVERY));
    	sb.append("\n\t").append(ATTRNAME_MULTI_PATH_IQN).append(": ").append(getPropertyString(ATTRNAME_MULTI_PATH_IQN));
    	return sb.toString();
    }
	// Absolute index of local field 0. It is read from Settings once, at class initialisation, so
	// Settings' count must already be final by then; every index computation in this class adds to
	// it.
	private static int pcInheritedFieldCount = Settings.pcGetManagedFieldCount();
	// Local index order for the StateManager. Position i here must match case i in pcReplaceField,
	// pcProvideField and pcCopyField and the offset used by each pc helper, and the two arrays
	// below must follow the same order.
	private static String[] pcFieldNames = { "ConnectionType", "ContainsCHAP", "DynamicParmDelivery", "MultiPathIQN", "OSType", "OperatingSystem_configures", "configuredUsing_PortController", "configuredUsing_Server", "configuredUsing_StoragePool", "configuredUsing_iSCSIProtocolEndpoint", };
	// One type per entry of pcFieldNames, in the same order; the link collections are registered
	// as plain Collection.
	private static Class[] pcFieldTypes = { __pc$class$(("com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings$ENUM_ConnectionType")), __pc$class$("java.lang.Boolean"), __pc$class$("java.lang.Boolean"), __pc$class$("java.lang.String"), __pc$class$(("com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings$ENUM_OSType")), __pc$class$(("com.ibm.usmi.datamodel.system.OperatingSystem")), __pc$class$("java.util.Collection"), __pc$class$("java.util.Collection"), __pc$class$("java.util.Collection"), __pc$class$("java.util.Collection"), };
	// One flag byte per entry of pcFieldNames, passed to PCRegistry unchanged; the scalar entries
	// share one value and the link entries another.
	private static byte[] pcFieldFlags = { 26, 26, 26, 26, 26, 5, 5, 5, 5, 5, };
	// Lets the registry chain field metadata to Settings, whose fields occupy the indices below
	// pcInheritedFieldCount.
	private static java.lang.Class pcPCSuperclass = com.ibm.usmi.datamodel.core.Settings.class;
	static {
		// Runs after the static fields above in textual order, so the arrays and
		// pcInheritedFieldCount are already set. The new instance passed in is created while the
		// class is still initialising, and through its constructor it also writes ObjectType and
		// Classname into Settings.
		PCRegistry.register(__pc$class$(("com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings")),
							pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
							"IntegratedServerSettings",
							new IntegratedServerSettings());
	}
	// Reported to OpenJPA so the runtime knows which form of the PersistenceCapable contract these
	// methods follow.
	@Override
    public int pcGetEnhancementContractVersion() {
		return 2;
    }
	// Turns a missing class into NoClassDefFoundError; because this runs from the static
	// initialisers, the failure surfaces when the class is loaded rather than later.
	static Class __pc$class$(String name) {
		try {
		    return Class.forName(name);
		} catch (ClassNotFoundException cnfe) {
		    throw new NoClassDefFoundError (cnfe.getMessage());
		}
    }
	// Clears Settings' fields first, then all ten of this class's fields, collections included, so
	// a cleared instance holds null link sets until the StateManager replaces them.
	protected void pcClearFields() {
    	super.pcClearFields();
		ConnectionType = null;
		ContainsCHAP = null;
		DynamicParmDelivery = null;
		MultiPathIQN = null;
		OSType = null;
		OperatingSystem_configures = null;
		configuredUsing_PortController = null;
		configuredUsing_Server = null;
		configuredUsing_StoragePool = null;
		configuredUsing_iSCSIProtocolEndpoint = null;
	}
	// Builds a fresh instance, clears it if asked, then attaches the manager before copying key
	// fields from the object id, so that copy happens on an instance that is already managed.
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
											boolean clear) {
		IntegratedServerSettings result = new IntegratedServerSettings();
		if (clear) {
		    result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	// Same as the overload above, without copying key fields from an object id.
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		IntegratedServerSettings result = new IntegratedServerSettings();
		if (clear) {
		    result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}
	// Ten local fields on top of Settings' count; for example, if Settings reported 12, this would
	// return 22, and a subclass would place its first field at absolute index 22.
	protected static int pcGetManagedFieldCount() {
		return 10 + com.ibm.usmi.datamodel.core.Settings
							.pcGetManagedFieldCount();
	}
	// Pulls a new value for one field from the StateManager into the raw field. Indices below
	// pcInheritedFieldCount belong to Settings and are passed up; for example, with 12 inherited
	// fields, index 16 gives i = 4 and loads OSType. Indices past the last local field throw
	// IllegalArgumentException.
	public void pcReplaceField(int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
		    super.pcReplaceField(index);
		    return;
		}
		switch (i) {
		case 0:
		    this.ConnectionType = (ENUM_ConnectionType) pcStateManager
								.replaceObjectField(this, index);
		    break;
		case 1:
		    this.ContainsCHAP = (Boolean) pcStateManager
							.replaceObjectField(this, index);
		    break;
		case 2:
		    this.DynamicParmDelivery = (Boolean) pcStateManager
								.replaceObjectField(this, index);
		    break;
		case 3:
		    // MultiPathIQN is the only local field using the String-specific replace call; the
		    // others go through the Object variant and are cast.
		    this.MultiPathIQN = pcStateManager
							.replaceStringField(this, index);
		    break;
		case 4:
		    this.OSType = (ENUM_OSType) pcStateManager.replaceObjectField(this,
									index);
		    break;
		case 5:
		    this.OperatingSystem_configures = (OperatingSystem) pcStateManager
							.replaceObjectField(this, index);
		    break;
		case 6:
		    this.configuredUsing_PortController = (Collection) pcStateManager
							.replaceObjectField(this, index);
		    break;
		case 7:
		    this.configuredUsing_Server = (Collection) pcStateManager
								.replaceObjectField(this, index);
		    break;
		case 8:
		    this.configuredUsing_StoragePool = (Collection) pcStateManager
								.replaceObjectField(this, index);
		    break;
		case 9:
		    this.configuredUsing_iSCSIProtocolEndpoint = (Collection) pcStateManager
							.replaceObjectField(this, index);
		    break;
		default:
		    throw new IllegalArgumentException();
		}
	}
	// Replaces each listed index in the order given; an invalid index stops the loop partway, and
	// earlier fields stay replaced.
	public void pcReplaceFields(int[] indices) {
		for (int i = 0; i < indices.length; i++) {
		    pcReplaceField(indices[i]);
		}
	}
	// Hands the raw value of one field to the StateManager without calling the pc helpers, so the
	// read is not reported as an access; index handling matches pcReplaceField.
	public void pcProvideField(int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
		    super.pcProvideField(index);
		    return;
		}
		switch (i) {
		case 0:
		    pcStateManager.providedObjectField(this, index,
		    				       this.ConnectionType);
		    break;
		case 1:
		    pcStateManager.providedObjectField(this, index,
		    				       this.ContainsCHAP);
		    break;
		case 2:
		    pcStateManager.providedObjectField(this, index,
		    				       this.DynamicParmDelivery);
		    break;
		case 3:
		    pcStateManager.providedStringField(this, index,
						       this.MultiPathIQN);
		    break;
		case 4:
		    pcStateManager.providedObjectField(this, index, this.OSType);
		    break;
		case 5:
		    pcStateManager
				.providedObjectField(this, index,
						     this.OperatingSystem_configures);
		    break;
		case 6:
		    pcStateManager.providedObjectField(this, index,
				           this.configuredUsing_PortController);
		    break;
		case 7:
		    pcStateManager.providedObjectField(this, index,
				           this.configuredUsing_Server);
		    break;
		case 8:
		    pcStateManager.providedObjectField(this, index,
				           this.configuredUsing_StoragePool);
		    break;
		case 9:
		    pcStateManager
				.providedObjectField(this, index,
						     this.configuredUsing_iSCSIProtocolEndpoint);
		    break;
		default:
		    throw new IllegalArgumentException();
		}
	}
	// Provides each listed index in order, with the same partial-stop behaviour as
	// pcReplaceFields.
	public void pcProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; i++) {
		    pcProvideField(indices[i]);
		}
	}
	// Copies one raw field from another instance by reference, so link collections end up shared
	// between both objects rather than duplicated.
	protected void pcCopyField(IntegratedServerSettings other, int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
		    super.pcCopyField(other, index);
		    return;
		}
		switch (i) {
		case 0:
		    this.ConnectionType = other.ConnectionType;
		    break;
		case 1:
		    this.ContainsCHAP = other.ContainsCHAP;
		    break;
		case 2:
		    this.DynamicParmDelivery = other.DynamicParmDelivery;
		    break;
		case 3:
		    this.MultiPathIQN = other.MultiPathIQN;
		    break;
		case 4:
		    this.OSType = other.OSType;
		    break;
		case 5:
		    this.OperatingSystem_configures = other.OperatingSystem_configures;
		    break;
		case 6:
		    this.configuredUsing_PortController = other.configuredUsing_PortController;
		    break;
		case 7:
		    this.configuredUsing_Server = other.configuredUsing_Server;
		    break;
		case 8:
		    this.configuredUsing_StoragePool = other.configuredUsing_StoragePool;
		    break;
		case 9:
		    this.configuredUsing_iSCSIProtocolEndpoint = other.configuredUsing_iSCSIProtocolEndpoint;
		    break;
		default:
		    throw new IllegalArgumentException();
		}
	}
	// Both instances must have the same StateManager and it must not be null; otherwise an
	// exception is thrown before any field is copied.
	public void pcCopyFields(Object from, int[] indices) {
		IntegratedServerSettings o = (IntegratedServerSettings)from;
		if (o.pcStateManager != this.pcStateManager) {
		    throw new IllegalArgumentException();
		}
		if (this.pcStateManager == null) {
		    throw new IllegalStateException();
		}
		for (int i = 0; i < indices.length; i++) {
		    pcCopyField(o, indices[i]);
		}
	}
	// Unmanaged instances read the field directly. Managed ones first call accessingField with the
	// absolute index, which lets the manager load a field that is not yet fetched before it is
	// returned. The remaining getters follow the same pattern with offsets 1 to 9.
	private final static ENUM_ConnectionType pcGetConnectionType(IntegratedServerSettings pc) {
		if (pc.pcStateManager == null) {
		    return pc.ConnectionType;
		}
		// Offset 0 is ConnectionType's position in pcFieldNames; each helper's offset must match
		// that array and the switch cases.
		int index = pcInheritedFieldCount + 0;
		pc.pcStateManager.accessingField(index);
		return pc.ConnectionType;
	}
	// Without a manager the field is assigned directly. With one, the old and new values are
	// passed to the manager, which owns the change and writes the field back through
	// pcReplaceField; every setter below works the same way.
	private final static void pcSetConnectionType(IntegratedServerSettings pc, ENUM_ConnectionType connectionType) {
		if (pc.pcStateManager == null) {
		    pc.ConnectionType = connectionType;
		    return;
		}
		pc.pcStateManager.settingObjectField(pc,
						      pcInheritedFieldCount + 0,
						      pc.ConnectionType, 
						      connectionType, 0);
	}
	private final static Boolean pcGetContainsCHAP(IntegratedServerSettings pc) {
		if (pc.pcStateManager == null) {
		    return pc.ContainsCHAP;
		}
		int index = pcInheritedFieldCount + 1;
		pc.pcStateManager.accessingField(index);
		return pc.ContainsCHAP;
	}
	private final static void pcSetContainsCHAP(IntegratedServerSettings pc, Boolean containsCHAP) {
		if (pc.pcStateManager == null) {
		    pc.ContainsCHAP = containsCHAP;
		    return;
		}
		pc.pcStateManager.settingObjectField(pc,
						      pcInheritedFieldCount + 1,
						      pc.ContainsCHAP, 
						      containsCHAP, 0);
	}
	private final static Boolean pcGetDynamicParmDelivery(IntegratedServerSettings pc) {
		if (pc.pcStateManager == null) {
		    return pc.DynamicParmDelivery;
		}
		int index = pcInheritedFieldCount + 2;
		pc.pcStateManager.accessingField(index);
		return pc.DynamicParmDelivery;
	}
	private final static void pcSetDynamicParmDelivery(IntegratedServerSettings pc, Boolean dynamicParmDelivery) {
		if (pc.pcStateManager == null) {
		    pc.DynamicParmDelivery = dynamicParmDelivery;
		    return;
		}
		pc.pcStateManager.settingObjectField(pc,
						      pcInheritedFieldCount + 2,
						      pc.DynamicParmDelivery, 
						      dynamicParmDelivery, 0);
	}
	// Index 3 marks MultiPathIQN, which sits before OSType because pcFieldNames sorts capitalised
	// names ahead of lower-case ones.
	private final static String pcGetMultiPathIQN(IntegratedServerSettings pc) {
		if (pc.pcStateManager == null) {
		    return pc.MultiPathIQN;
		}
		int index = pcInheritedFieldCount + 3;
		pc.pcStateManager.accessingField(index);
		return pc.MultiPathIQN;
	}
	// Uses the String-specific settingStringField, matching the replaceStringField and
	// providedStringField calls for index 3.
	private final static void pcSetMultiPathIQN(IntegratedServerSettings pc, String multiPathIQN) {
		if (pc.pcStateManager == null) {
		    pc.MultiPathIQN = multiPathIQN;
		    return;
		}
		pc.pcStateManager.settingStringField(pc,
						      pcInheritedFieldCount + 3,
						      pc.MultiPathIQN, 
						      multiPathIQN, 0);
	}
	private final static ENUM_OSType pcGetOSType(IntegratedServerSettings pc) {
		if (pc.pcStateManager == null) {
		    return pc.OSType;
		}
		int index = pcInheritedFieldCount + 4;
		pc.pcStateManager.accessingField(index);
		return pc.OSType;
	}
	private final static void pcSetOSType(IntegratedServerSettings pc, ENUM_OSType osType) {
		if (pc.pcStateManager == null) {
		    pc.OSType = osType;
		    return;
		}
		pc.pcStateManager.settingObjectField(pc,
						      pcInheritedFieldCount + 4,
						      pc.OSType, 
						      osType, 0);
	}
	private final static OperatingSystem pcGetOperatingSystem_configures(IntegratedServerSettings pc) {
		if (pc.pcStateManager == null) {
		    return pc.OperatingSystem_configures;
		}
		int index = pcInheritedFieldCount + 5;
		pc.pcStateManager.accessingField(index);
		return pc.OperatingSystem_configures;
	}
	private final static void pcSetOperatingSystem_configures(IntegratedServerSettings pc, OperatingSystem operatingSystem_configures) {
		if (pc.pcStateManager == null) {
		    pc.OperatingSystem_configures = operatingSystem_configures;
		    return;
		}
		pc.pcStateManager.settingObjectField(pc,
						      pcInheritedFieldCount + 5,
						      pc.OperatingSystem_configures, 
						      operatingSystem_configures, 0);
	}
	// PortController is at offset 6 although it is declared third among the link collections,
	// because offsets follow pcFieldNames and not declaration order.
	private final static Collection pcGetconfiguredUsing_PortController(IntegratedServerSettings pc) {
		if (pc.pcStateManager == null) {
		    return pc.configuredUsing_PortController;
		}
		int index = pcInheritedFieldCount + 6;
		pc.pcStateManager.accessingField(index);
		return pc.configuredUsing_PortController;
	}
	// The collection is stored as given; the public setconfiguredUsing_PortController has already
	// copied it into a new HashSet, but addCollection and removeCollection work on the stored
	// instance directly.
	private final static void pcSetconfiguredUsing_PortController(IntegratedServerSettings pc, Collection configuredUsing_PortController) {
		if (pc.pcStateManager == null) {
		    pc.configuredUsing_PortController = configuredUsing_PortController;
		    return;
		}
		pc.pcStateManager.settingObjectField(pc,
						      pcInheritedFieldCount + 6,
						      pc.configuredUsing_PortController, 						      configuredUsing_PortController, 0);
	}
	private final static Collection pcGetconfiguredUsing_Server(IntegratedServerSettings pc) {
		if (pc.pcStateManager == null) {
		    return pc.configuredUsing_Server;
		}
		int index = pcInheritedFieldCount + 7;
		pc.pcStateManager.accessingField(index);
		return pc.configuredUsing_Server;
	}
	private final static void pcSetconfiguredUsing_Server(IntegratedServerSettings pc, Collection configuredUsing_Server) {
		if (pc.pcStateManager == null) {
		    pc.configuredUsing_Server = configuredUsing_Server;
		    return;
		}
		pc.pcStateManager.settingObjectField(pc,
						      pcInheritedFieldCount + 7,
						      pc.configuredUsing_Server, 						      configuredUsing_Server, 0);
	}
	private final static Collection pcGetconfiguredUsing_StoragePool(IntegratedServerSettings pc) {
		if (pc.pcStateManager == null) {
		    return pc.configuredUsing_StoragePool;
		}
		int index = pcInheritedFieldCount + 8;
		pc.pcStateManager.accessingField(index);
		return pc.configuredUsing_StoragePool;
	}
	private final static void pcSetconfiguredUsing_StoragePool(IntegratedServerSettings pc, Collection configuredUsing_StoragePool) {
		if (pc.pcStateManager == null) {
		    pc.configuredUsing_StoragePool = configuredUsing_StoragePool;
		    return;
		}
		pc.pcStateManager.settingObjectField(pc,
						      pcInheritedFieldCount + 8,
						      pc.configuredUsing_StoragePool, 						      configuredUsing_StoragePool, 0);
	}
	// The iSCSIProtocolEndpoint link has the highest local offset, 9, so it is the last index
	// handled before the switch default throws.
	private final static Collection pcGetconfiguredUsing_iSCSIProtocolEndpoint(IntegratedServerSettings pc) {
		if (pc.pcStateManager == null) {
		    return pc.configuredUsing_iSCSIProtocolEndpoint;
		}
		int index = pcInheritedFieldCount + 9;
		pc.pcStateManager.accessingField(index);
		return pc.configuredUsing_iSCSIProtocolEndpoint;
	}
	private final static void pcSetconfiguredUsing_iSCSIProtocolEndpoint(IntegratedServerSettings pc, Collection configuredUsing_iSCSIProtocolEndpoint) {
		if (pc.pcStateManager == null) {
		    pc.configuredUsing_iSCSIProtocolEndpoint = configuredUsing_iSCSIProtocolEndpoint;
		    return;
		}
		pc.pcStateManager.settingObjectField(pc,
						      pcInheritedFieldCount + 9,
						      pc.configuredUsing_iSCSIProtocolEndpoint, 						      configuredUsing_iSCSIProtocolEndpoint, 0);
	}
}

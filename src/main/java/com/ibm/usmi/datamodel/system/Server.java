/*
 * Persists one kind of ComputerSystem as a JPA entity that holds a VM identifier, several Boolean
 * flags, hypervisor type, text, version, role and tags, five to-many relationship collections and
 * one optional many-to-one link. A string-keyed property interface (getProperty, setProperty,
 * addCollection, removeCollection, getPropertyNames) compares names case-insensitively against the
 * ATTRNAME constants and calls the typed accessors; any name it does not handle goes to
 * ComputerSystem. Every typed accessor goes through a static pc helper. Without an OpenJPA
 * StateManager the helper reads or writes the field directly; with one, it reports the access or
 * change so the StateManager can load fields and write them back through pcReplaceField and
 * pcProvideField. Each managed field has an absolute number equal to the inherited field count
 * plus a local index from 0 to 16. That index must agree across pcFieldNames, pcFieldTypes,
 * pcFieldFlags, every switch and every helper.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.usmi.datamodel.device.RAIDController;
import com.ibm.usmi.datamodel.virtual.VirtualAppliance;
import com.ibm.usmi.datamodel.virtual.VirtualSystemSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.PersistentCollection;
import org.apache.openjpa.persistence.jdbc.ElementColumn;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Stored in the single table shared with the ComputerSystem hierarchy, with rows told apart by the
 * discriminator value Server. The two naming rules list the attribute names each rule combines;
 * VMID takes part in both.
 */
@Entity(name="Server")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("Server")
@NamingRules(namingRules = {
	@NamingRule(name="VMID", superior="", fields={"Manufacturer", "MachineType", "Model", "SerialNumber", "VMID"}, excludeFields={}),
	@NamingRule(name="MultiNodeUUID", superior="", fields={"SystemBoardUUID", "MultiNode", "VMID"}, excludeFields={}),
})
@AbstractWithTable("false")
@Category("System")
public class Server extends ComputerSystem implements PersistenceCapable
{
	// The constructor writes this value into the inherited ObjectType property; it equals the
	// entity name and the discriminator value.
	public static final String OBJECT_TYPE = "Server";
	// The constructor stores this in the inherited Classname property; it is the same binary class
	// name that the static initializer resolves through classForName.
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.Server";
	
	// Property names accepted by getProperty, setProperty, addCollection and removeCollection.
	// Matching is case-insensitive, so "vmid" reaches the same branch as "VMID". The eleven scalar
	// names are also the ones getPropertyNames appends and toString prints.
	public static final String ATTRNAME_VMID = "VMID";
	public static final String ATTRNAME_VIRTUAL = "Virtual";
	public static final String ATTRNAME_FAILED = "Failed";
	public static final String ATTRNAME_MULTI_NODE = "MultiNode";
	public static final String ATTRNAME_INACTIVE_MOBILITY = "InactiveMobility";
	public static final String ATTRNAME_ACTIVE_MOBILITY = "ActiveMobility";
	public static final String ATTRNAME_HYPERVISOR_PLATFORM_TYPE = "HypervisorPlatformType";
	public static final String ATTRNAME_HYPERVISOR_PLATFORM_TYPE_STRING = "HypervisorPlatformTypeString";
	public static final String ATTRNAME_HYPERVISOR_PLATFORM_VERSION = "HypervisorPlatformVersion";
	public static final String ATTRNAME_HYPERVISOR_PLATFORM_ROLE = "HypervisorPlatformRole";
	public static final String ATTRNAME_HYPERVISOR_PLATFORM_TAGS = "HypervisorPlatformTags";
	public static final String ATTRNAME_CONTROLS_SERVER = "controls_Server";
	public static final String ATTRNAME_SERVER_CONTROLS = "Server_controls";
	public static final String ATTRNAME_WORKLOAD_INSTANCE_EMPLOYS = "WorkloadInstance_employs";
	public static final String ATTRNAME_CONTAINS_RAIDCONTROLLER = "contains_RAIDController";
	public static final String ATTRNAME_DEFINED_USING_VIRTUAL_SYSTEM_SETTINGS = "definedUsing_VirtualSystemSettings";
	public static final String ATTRNAME_VIRTUAL_APPLIANCE_DEPLOYED_AS = "VirtualAppliance_deployedAs";
	
	// Runs for every instance, including the prototype built in the static initializer and each
	// instance pcNewInstance creates. It calls ComputerSystem's setProperty directly; neither name
	// matches a Server attribute, so Server's own dispatch would forward them there anyway.
	public Server() {
				
		super.setProperty("ObjectType", "Server");
		super.setProperty("Classname", Server.CLASSNAME);

	}
	
	// Held in a column of up to 128 characters.
	@Basic
	@OriginalType("string")
	@Column(name="VMID", length=128)
	private String VMID;
	
	@Basic
	@OriginalType("boolean")
	@Column(name="Virtual")
	private Boolean Virtual;
	
	// Deprecated and hidden, but still stored, cleared, copied and reachable through the property
	// API like any other field.
	@Basic
	@OriginalType("boolean")
	@Column(name="Failed")
	@Deprecated
	@Hidden
	private Boolean Failed;
	
	// Hidden, yet listed with SystemBoardUUID and VMID in the MultiNodeUUID naming rule.
	@Basic
	@OriginalType("boolean")
	@Column(name="MultiNode")
	@Hidden
	private Boolean MultiNode;
	
	// The Experimental marker here and on ActiveMobility, HypervisorPlatformRole and
	// HypervisorPlatformTags changes nothing about how this class stores or reaches the field.
	@Basic
	@OriginalType("boolean")
	@Column(name="InactiveMobility")
	@Experimental
	private Boolean InactiveMobility;
	
	@Basic
	@OriginalType("boolean")
	@Column(name="ActiveMobility")
	@Experimental
	private Boolean ActiveMobility;
	
	// Stored by ordinal, so the column holds each constant's position in
	// ENUM_HypervisorPlatformType. Moving or inserting constants changes what existing rows mean.
	// The property API also exchanges this value as its ordinal Integer.
	@Basic
	@OriginalType("uint16")
	@Unsigned
	@Column(name="HypervisorPlatformType")
	@Enumerated(EnumType.ORDINAL)
	private ENUM_HypervisorPlatformType HypervisorPlatformType;	
	// Ordinals run from 0 to 14. The ten named platforms take 0 to 9, so _KVM is 7, and the five
	// Padding constants take 10 to 14.
	public static enum ENUM_HypervisorPlatformType {
		_Unknown,
		_Other,
		_VMware_ESX,
		_VMware_ESXi,
		_VMware_vCenter,
		_Hyper_V,
		_Xen,
		_KVM,
		_POWER_HyperVisor,
		_z_VM,
		Padding1,
		Padding2,
		Padding3,
		Padding4,
		Padding5
	} 
	// Labels indexed by ordinal, for the first ten constants only. For example,
	// ENUM_HypervisorPlatformType_Values[7] is "KVM", while ordinals 10 to 14 have no entry in
	// this array.
	public static String[] ENUM_HypervisorPlatformType_Values = {
		"Unknown",
    	"Other",
    	"VMware ESX",
    	"VMware ESXi",
    	"VMware vCenter",
    	"Hyper-V",
    	"Xen",
    	"KVM",
    	"POWER HyperVisor",
    	"z/VM",
	};
	
	// Free text of up to 256 characters kept beside the enum; no code in this class keeps the two
	// consistent.
	@Basic
	@OriginalType("string")
	@Column(name="HypervisorPlatformTypeString", length=256) 
	private String HypervisorPlatformTypeString;
	
	@Basic
	@OriginalType("string")
	@Column(name="HypervisorPlatformVersion", length=64)
	private String HypervisorPlatformVersion;
	
	@Basic
	@OriginalType("string")
	@Column(name="HypervisorPlatformRole", length=64)
	@Experimental
	private String HypervisorPlatformRole;
	
	// Kept as an element collection in table SM_Server_HypervisorPlatformT, one row per tag of up
	// to 1024 characters, and loaded lazily. The getter and setter hand over the array object
	// itself, never a copy.
	@OriginalType("string[]")
	@JoinTable(name="SM_Server_HypervisorPlatformT")
	@ElementColumn(name="HypervisorPlatformTags", length = 1024)
	@PersistentCollection(fetch=FetchType.LAZY)
	@Experimental
	private String[] HypervisorPlatformTags;
	
	// Link entities whose Source is this server. Server_controls holds the links whose Target is
	// this server, so one Server_controls_Server row sits in one server's controls_Server and in
	// another's Server_controls. Every relationship in this class cascades persist, merge and
	// refresh but not remove.
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties = true, excludeFromMetaData=false)
	@OneToMany(mappedBy="Source", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
	private Collection<Server_controls_Server> controls_Server = new HashSet<>();
	
	@RelationshipMetaData(isSource=false, isManyToManyWithProperties = true, excludeFromMetaData=false)
	@OneToMany(mappedBy="Target", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
	private Collection<Server_controls_Server> Server_controls = new HashSet<>();
	
	// Link entities whose Target field points at this server; this side is mapped by that field
	// and does not own the relationship.
	@RelationshipMetaData(isSource=false, isManyToManyWithProperties = true, excludeFromMetaData=false)
	@OneToMany(mappedBy="Target", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
	private Collection<WorkloadInstance_employs_Server> WorkloadInstance_employs = new HashSet<>();
	
	// Owned on the RAIDController side through its Server_contains field, so adding a controller
	// to this set alone does not set the stored reference. The metadata marks the controllers as
	// lifecycle-dependent on the server.
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties = false, isStrictLifeCycleDependency = true, excludeFromMetaData=false)
	@OneToMany(mappedBy="Server_contains", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
	private Collection<RAIDController> contains_RAIDController = new HashSet<>();
	
	// Hidden inverse side of VirtualSystemSettings.Server_definedUsing, marked lifecycle-dependent
	// on the server like the controllers above.
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties = false, isStrictLifeCycleDependency = true, excludeFromMetaData=false)
	@Hidden
	@OneToMany(mappedBy="Server_definedUsing", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
	private Collection<VirtualSystemSettings> definedUsing_VirtualSystemSettings = new HashSet<>();
	
	// Optional single reference stored in the indexed VirtualAppliance_deployedAs column, which
	// points at the appliance's OID. It is not a collection, so addCollection and removeCollection
	// pass this name on to ComputerSystem.
	@ManyToOne(optional=true, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
	@JoinColumn(name="VirtualAppliance_deployedAs", referencedColumnName = "OID")
	@RelationshipMetaData(isSource=false, isManyToManyWithProperties = false, excludeFromMetaData=false)
	@Index
	private VirtualAppliance VirtualAppliance_deployedAs;
	
	
	//----------------------------------------------------------------------
// <editor-fold defaultstate="collapsed" desc="storageutil ignore GENERATED_HELPER_METHODS">
	/** any private or static method starting with "pc" is reserved for  OpenJPA enhanced classes */

	@Override
	public Object getProperty(String name) 
	{
		// Finds the value by a case-insensitive chain of comparisons, reading scalars through the
		// pc helpers and relationships through the public getters; names not handled here go to
		// ComputerSystem. The enum comes back as its ordinal Integer, so a server set to _KVM
		// yields 7 and an unset type yields null. A null name throws NullPointerException at the
		// first comparison.
		if (name.equalsIgnoreCase(Server.ATTRNAME_VMID)) { return pcGetVMID(this); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_VIRTUAL)) { return pcGetVirtual(this); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_FAILED)) { return pcGetFailed(this); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_MULTI_NODE)) { return pcGetMultiNode(this); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_INACTIVE_MOBILITY)) { return pcGetInactiveMobility(this); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_ACTIVE_MOBILITY)) { return pcGetActiveMobility(this); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_HYPERVISOR_PLATFORM_TYPE)) { 
			// The helper is called twice, and under a StateManager each call reports a field
			// access. The null check stops an unset type from failing on ordinal().
			if(pcGetHypervisorPlatformType(this)!=null) { 
				return pcGetHypervisorPlatformType(this).ordinal();
			} else {
				return null;
			}
		}
		else if (name.equalsIgnoreCase(Server.ATTRNAME_HYPERVISOR_PLATFORM_TYPE_STRING)) { return pcGetHypervisorPlatformTypeString(this); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_HYPERVISOR_PLATFORM_VERSION)) { return pcGetHypervisorPlatformVersion(this); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_HYPERVISOR_PLATFORM_ROLE)) { return pcGetHypervisorPlatformRole(this); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_HYPERVISOR_PLATFORM_TAGS)) { return pcGetHypervisorPlatformTags(this); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_CONTROLS_SERVER)) { return getcontrols_Server(); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_SERVER_CONTROLS)) { return getServer_controls(); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_WORKLOAD_INSTANCE_EMPLOYS)) { return getWorkloadInstance_employs(); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_CONTAINS_RAIDCONTROLLER)) { return getcontains_RAIDController(); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_DEFINED_USING_VIRTUAL_SYSTEM_SETTINGS)) { return getdefinedUsing_VirtualSystemSettings(); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_VIRTUAL_APPLIANCE_DEPLOYED_AS)) { return getVirtualAppliance_deployedAs(); }
		else { return super.getProperty(name); }
	}

	// Mirrors getProperty. Each value is cast to the field's type, so a value of the wrong type
	// throws ClassCastException before anything is stored. Collections go through the public
	// setters, which copy them into a new HashSet, so a null collection throws
	// NullPointerException. Unknown names go to ComputerSystem.
	@Override
	public void setProperty(String name, Object value) 
	{
		if (name.equalsIgnoreCase(Server.ATTRNAME_VMID)) { pcSetVMID(this, (String)value); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_VIRTUAL)) { pcSetVirtual(this, (Boolean)value); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_FAILED)) { pcSetFailed(this, (Boolean)value);  }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_MULTI_NODE)) { pcSetMultiNode(this, (Boolean)value); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_INACTIVE_MOBILITY)) { pcSetInactiveMobility(this, (Boolean)value); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_ACTIVE_MOBILITY)) { pcSetActiveMobility(this, (Boolean)value); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_HYPERVISOR_PLATFORM_TYPE)) { 
			// Expects the ordinal as an Integer, the same form getProperty returns. A value of 7
			// selects values()[7], which is _KVM. Any value outside 0 to 14 throws
			// ArrayIndexOutOfBoundsException, and null clears the type.
			if (value!= null)
			{
				Integer ordinal = (Integer)value;
				pcSetHypervisorPlatformType(this, ENUM_HypervisorPlatformType.values()[ordinal.intValue()]);
			} else {
				pcSetHypervisorPlatformType(this, null);
			}
		}
		else if (name.equalsIgnoreCase(Server.ATTRNAME_HYPERVISOR_PLATFORM_TYPE_STRING)) { pcSetHypervisorPlatformTypeString(this, (String)value); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_HYPERVISOR_PLATFORM_VERSION)) { pcSetHypervisorPlatformVersion(this, (String)value); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_HYPERVISOR_PLATFORM_ROLE)) { pcSetHypervisorPlatformRole(this, (String)value); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_HYPERVISOR_PLATFORM_TAGS)) { pcSetHypervisorPlatformTags(this, (String[])value); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_CONTROLS_SERVER)) { setcontrols_Server((Collection<Server_controls_Server>)value); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_SERVER_CONTROLS)) { setServer_controls((Collection<Server_controls_Server>)value); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_WORKLOAD_INSTANCE_EMPLOYS)) { setWorkloadInstance_employs((Collection<WorkloadInstance_employs_Server>)value); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_CONTAINS_RAIDCONTROLLER)) { setcontains_RAIDController((Collection<RAIDController>)value); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_DEFINED_USING_VIRTUAL_SYSTEM_SETTINGS)) { setdefinedUsing_VirtualSystemSettings((Collection<VirtualSystemSettings>)value); }
		else if (name.equalsIgnoreCase(Server.ATTRNAME_VIRTUAL_APPLIANCE_DEPLOYED_AS)) { setVirtualAppliance_deployedAs((VirtualAppliance)value); }
		else { super.setProperty(name, value); }
	}
	
	// Adds every element of value to the live set returned by the pc getter, so the change lands
	// in the collection the entity holds, not in a copy; elements already in the set are not added
	// twice. Only the five to-many relationships are handled here. After pcClearFields the set is
	// null until a StateManager supplies one, and addAll would then throw NullPointerException.
	@Override
	public void addCollection(String property, Collection value) 
	{
		if (property.equalsIgnoreCase(Server.ATTRNAME_CONTROLS_SERVER)) { pcGetcontrols_Server(this).addAll(value); }
		else if (property.equalsIgnoreCase(Server.ATTRNAME_SERVER_CONTROLS)) { pcGetServer_controls(this).addAll(value); }
		else if (property.equalsIgnoreCase(Server.ATTRNAME_WORKLOAD_INSTANCE_EMPLOYS)) { pcGetWorkloadInstance_employs(this).addAll(value); }
		else if (property.equalsIgnoreCase(Server.ATTRNAME_CONTAINS_RAIDCONTROLLER)) { pcGetcontains_RAIDController(this).addAll(value); }
		else if (property.equalsIgnoreCase(Server.ATTRNAME_DEFINED_USING_VIRTUAL_SYSTEM_SETTINGS)) { pcGetdefinedUsing_VirtualSystemSettings(this).addAll(value); }
		else { super.addCollection(property, value); }
	}
	
	// Removes from the live set every element equal to one in value; elements that are not present
	// are ignored. Uses the same names and the same fallback to ComputerSystem as addCollection.
	@Override
	public void removeCollection(String property, Collection value) 
	{
		if (property.equalsIgnoreCase(Server.ATTRNAME_CONTROLS_SERVER)) { pcGetcontrols_Server(this).removeAll(value); }
		else if (property.equalsIgnoreCase(Server.ATTRNAME_SERVER_CONTROLS)) { pcGetServer_controls(this).removeAll(value); }
		else if (property.equalsIgnoreCase(Server.ATTRNAME_WORKLOAD_INSTANCE_EMPLOYS)) { pcGetWorkloadInstance_employs(this).removeAll(value); }
		else if (property.equalsIgnoreCase(Server.ATTRNAME_CONTAINS_RAIDCONTROLLER)) { pcGetcontains_RAIDController(this).removeAll(value); }
		else if (property.equalsIgnoreCase(Server.ATTRNAME_DEFINED_USING_VIRTUAL_SYSTEM_SETTINGS)) { pcGetdefinedUsing_VirtualSystemSettings(this).removeAll(value); }
		else { super.removeCollection(property, value); }
	}
	
	// Shared by all instances and filled on the first getPropertyNames call; it is read and
	// written only while holding the Server class lock.
	private static List<String> PROPERTY_NAME_LIST = null;
	@Override
	public List<String> getPropertyNames()
	{	
		// Holding the class lock makes the check-and-fill run once even when several threads call
		// at the same time, and the copy below is made under that same lock.
		synchronized (Server.class) {
		if (PROPERTY_NAME_LIST == null)
		{
			PROPERTY_NAME_LIST = new ArrayList<String>();
			// The inherited names come first, then the eleven scalar Server names. The six
			// relationship names are not listed, although getProperty and setProperty accept them.
			List<String>	 pINames = super.getPropertyNames();
			for(String pp:pINames) {
				PROPERTY_NAME_LIST.add(pp);
			}
			
			PROPERTY_NAME_LIST.add(Server.ATTRNAME_VMID);
			PROPERTY_NAME_LIST.add(Server.ATTRNAME_VIRTUAL);
			PROPERTY_NAME_LIST.add(Server.ATTRNAME_FAILED);
			PROPERTY_NAME_LIST.add(Server.ATTRNAME_MULTI_NODE);
			PROPERTY_NAME_LIST.add(Server.ATTRNAME_INACTIVE_MOBILITY);
			PROPERTY_NAME_LIST.add(Server.ATTRNAME_ACTIVE_MOBILITY);
			PROPERTY_NAME_LIST.add(Server.ATTRNAME_HYPERVISOR_PLATFORM_TYPE);
			PROPERTY_NAME_LIST.add(Server.ATTRNAME_HYPERVISOR_PLATFORM_TYPE_STRING);
			PROPERTY_NAME_LIST.add(Server.ATTRNAME_HYPERVISOR_PLATFORM_VERSION);
			PROPERTY_NAME_LIST.add(Server.ATTRNAME_HYPERVISOR_PLATFORM_ROLE);
			PROPERTY_NAME_LIST.add(Server.ATTRNAME_HYPERVISOR_PLATFORM_TAGS);
		}
		
		// Returns a fresh copy, so a caller can change its list without affecting the cached list
		// or other callers.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
		}
	}
// </editor-fold>
	

	// <editor-fold defaultstate="collapsed" desc="Getter and Setter">
	/** The VM Identification. */
	
	public String getVMID() {
		// Each public getter and setter only calls the matching pc helper, so under a StateManager
		// a typed call is reported exactly as the property API's call is.
		return pcGetVMID(this);
	}

	public void setVMID(String VMID) {
		pcSetVMID(this, VMID);
	}
	
	 /** If set to TRUE, this computer system represents a virtual server. **/

	public Boolean getVirtual() {
		return pcGetVirtual(this);
	}
	
	public void setVirtual(Boolean virtual) {
		pcSetVirtual(this, virtual);
	}	
	
	/** A boolean indicating the failed status of the server. */
	
	public Boolean getFailed() {
		return pcGetFailed(this);
	}

	public void setFailed(Boolean failed) {
		pcSetFailed(this, failed);
	}
	
	/** A boolean indicating the server is a multi-node server. */	
	public Boolean getMultiNode() {
		return pcGetMultiNode(this);
	}

	public void setMultiNode(Boolean multiNode) {
		pcSetMultiNode(this, multiNode);
	}
	
	/** If True, then the server can be moved when it is powered off. */
	public Boolean getInactiveMobility() {
		return pcGetInactiveMobility(this);
	}

	public void setInactiveMobility(Boolean inactiveMobility) {
		pcSetInactiveMobility(this, inactiveMobility);
	}
	
	/** If True, then the server can be moved when it is powered on. */
	public Boolean getActiveMobility() {
		return pcGetActiveMobility(this);
	}

	public void setActiveMobility(Boolean activeMobility) {
		pcSetActiveMobility(this, activeMobility);
	}
	
	/** Defines the Hypervisor Platform type. */
	public ENUM_HypervisorPlatformType getHypervisorPlatformType() {
		// Returns the enum constant itself, while getProperty returns its ordinal.
		return pcGetHypervisorPlatformType(this);
	}

	public void setHypervisorPlatformType(ENUM_HypervisorPlatformType hypervisorPlatformType) {
		pcSetHypervisorPlatformType(this, hypervisorPlatformType);
	}
	
	/** Additional information with more details about the Hypervisor Platform. */
	public String getHypervisorPlatformTypeString() {
		return pcGetHypervisorPlatformTypeString(this);
	}

	public void setHypervisorPlatformTypeString(String hypervisorPlatformTypeString) {
		pcSetHypervisorPlatformTypeString(this, hypervisorPlatformTypeString);
	}
	
	/** Version of the Hypervisor software. */
	public String getHypervisorPlatformVersion() {
		return pcGetHypervisorPlatformVersion(this);
	}

	public void setHypervisorPlatformVersion(String hypervisorPlatformVersion) {
		pcSetHypervisorPlatformVersion(this, hypervisorPlatformVersion);
	}
	
	/** Hypervisor role string. */
	public String getHypervisorPlatformRole() {
		return pcGetHypervisorPlatformRole(this);
	}

	public void setHypervisorPlatformRole(String hypervisorPlatformRole) {
		pcSetHypervisorPlatformRole(this, hypervisorPlatformRole);
	}
	
	/** List containing the Hypervisor tags. */
	public String[] getHypervisorPlatformTags() {
		// Returns the stored array, not a copy, so editing its elements changes the entity's tags
		// without any setter helper running.
		return pcGetHypervisorPlatformTags(this);
	}

	public void setHypervisorPlatformTags(String[] hypervisorPlatformTags) {
		pcSetHypervisorPlatformTags(this, hypervisorPlatformTags);
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Collection<Server_controls_Server> getcontrols_Server() {
		// Returns the live set, the same one that addCollection and removeCollection change. The
		// pc helper returns a raw Collection, which is why this getter suppresses unchecked
		// warnings.
		return pcGetcontrols_Server(this);
	}

	public void setcontrols_Server(Collection<Server_controls_Server> controls_Server) {
		// Copies the argument into a new HashSet, so the entity never holds the caller's
		// collection and duplicates collapse. A null argument throws NullPointerException from the
		// HashSet constructor.
		pcSetcontrols_Server(this, new HashSet(controls_Server));
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Collection<Server_controls_Server> getServer_controls() {
		return pcGetServer_controls(this);
	}

	public void setServer_controls(Collection<Server_controls_Server> server_controls) {
		pcSetServer_controls(this, new HashSet(server_controls));
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Collection<WorkloadInstance_employs_Server> getWorkloadInstance_employs() {
		return pcGetWorkloadInstance_employs(this);
	}

	public void setWorkloadInstance_employs(Collection<WorkloadInstance_employs_Server> workloadInstance_employs) {
		pcSetWorkloadInstance_employs(this, new HashSet(workloadInstance_employs));
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Collection<RAIDController> getcontains_RAIDController() {
		return pcGetcontains_RAIDController(this);
	}

	public void setcontains_RAIDController(Collection<RAIDController> contains_RAIDController) {
		// Replacing this set changes only the inverse side; each controller's own Server_contains
		// field decides which server it is stored with.
		pcSetcontains_RAIDController(this, new HashSet(contains_RAIDController));
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Collection<VirtualSystemSettings> getdefinedUsing_VirtualSystemSettings() {
		return pcGetdefinedUsing_VirtualSystemSettings(this);
	}

	public void setdefinedUsing_VirtualSystemSettings(Collection<VirtualSystemSettings> definedUsing_VirtualSystemSettings) {
		pcSetdefinedUsing_VirtualSystemSettings(this, new HashSet(definedUsing_VirtualSystemSettings));
	}
		
	public VirtualAppliance getVirtualAppliance_deployedAs() {
		// Lazily fetched, so under a StateManager the helper first reports the access, which lets
		// the reference be loaded before it is returned.
		return pcGetVirtualAppliance_deployedAs(this);
	}

	public void setVirtualAppliance_deployedAs(VirtualAppliance virtualAppliance_deployedAs) {
		// The reference is passed through unchanged; null clears it, which the optional mapping
		// allows.
		pcSetVirtualAppliance_deployedAs(this, virtualAppliance_deployedAs);
	}
	// </editor-fold>

	//----------------------------------------------------------------------

	public String toString() 
	{
		// Adds one tab-indented line per scalar attribute after ComputerSystem's text, in the
		// order getPropertyNames lists them. No line here reads the relationship collections. The
		// inherited getPropertyString formats each value.
		StringBuffer result = new StringBuffer();
		result.append(super.toString());
		result.append("\n\t").append(Server.ATTRNAME_VMID).append(": ").append(getPropertyString(Server.ATTRNAME_VMID));
		result.append("\n\t").append(Server.ATTRNAME_VIRTUAL).append(": ").append(getPropertyString(Server.ATTRNAME_VIRTUAL));
		result.append("\n\t").append(Server.ATTRNAME_FAILED).append(": ").append(getPropertyString(Server.ATTRNAME_FAILED));
		result.append("\n\t").append(Server.ATTRNAME_MULTI_NODE).append(": ").append(getPropertyString(Server.ATTRNAME_MULTI_NODE));
		result.append("\n\t").append(Server.ATTRNAME_INACTIVE_MOBILITY).append(": ").append(getPropertyString(Server.ATTRNAME_INACTIVE_MOBILITY));
		result.append("\n\t").append(Server.ATTRNAME_ACTIVE_MOBILITY).append(": ").append(getPropertyString(Server.ATTRNAME_ACTIVE_MOBILITY));
		result.append("\n\t").append(Server.ATTRNAME_HYPERVISOR_PLATFORM_TYPE).append(": ").append(getPropertyString(Server.ATTRNAME_HYPERVISOR_PLATFORM_TYPE));
		result.append("\n\t").append(Server.ATTRNAME_HYPERVISOR_PLATFORM_TYPE_STRING).append(": ").append(getPropertyString(Server.ATTRNAME_HYPERVISOR_PLATFORM_TYPE_STRING));
		result.append("\n\t").append(Server.ATTRNAME_HYPERVISOR_PLATFORM_VERSION).append(": ").append(getPropertyString(Server.ATTRNAME_HYPERVISOR_PLATFORM_VERSION));
		result.append("\n\t").append(Server.ATTRNAME_HYPERVISOR_PLATFORM_ROLE).append(": ").append(getPropertyString(Server.ATTRNAME_HYPERVISOR_PLATFORM_ROLE));
		result.append("\n\t").append(Server.ATTRNAME_HYPERVISOR_PLATFORM_TAGS).append(": ").append(getPropertyString(Server.ATTRNAME_HYPERVISOR_PLATFORM_TAGS));
		return result.toString();
	}
	
	//----------------------------------------------------------------------
	//from here the  OpenJPA Enhanced class section (the proceeding methods are added automatically)
	//----------------------------------------------------------------------
	
	private static int pcInheritedFieldCount =	ComputerSystem.pcGetManagedFieldCount();
	// Names of the 17 managed fields in ascending String order, uppercase before lowercase. A
	// name's position is its local index, used by pcReplaceField, pcProvideField, pcCopyField and
	// the helpers. For example, if ComputerSystem reported 40 managed fields, VMID at position 10
	// would be absolute field 50.
	private static String[] pcFieldNames = 		new String[]	{"ActiveMobility", "Failed", "HypervisorPlatformRole", "HypervisorPlatformTags", "HypervisorPlatformType", "HypervisorPlatformTypeString", "HypervisorPlatformVersion", "InactiveMobility", "MultiNode", "Server_controls", "VMID", "Virtual", "VirtualAppliance_deployedAs", "WorkloadInstance_employs", "contains_RAIDController", "controls_Server", "definedUsing_VirtualSystemSettings"};
	// The declared type of each field, at the same positions as pcFieldNames. Each Class is looked
	// up once and cached in the static fields below; for example, every Boolean entry after the
	// first reuses booleanClass.
	private static Class[] pcFieldTypes = 		new Class[]		{Server.booleanClass != null ? Server.booleanClass : (Server.booleanClass = Server.classForName("java.lang.Boolean")), Server.booleanClass != null ? Server.booleanClass : (Server.booleanClass = Server.classForName("java.lang.Boolean")), Server.stringClass != null ? Server.stringClass : (Server.stringClass = Server.classForName("java.lang.String")), Server.stringArrayClass != null ? Server.stringArrayClass : (Server.stringArrayClass = Server.classForName("[Ljava.lang.String;")), Server.hypervisorPlatformTypeClass != null ? Server.hypervisorPlatformTypeClass : (Server.hypervisorPlatformTypeClass = Server.classForName("com.ibm.usmi.datamodel.system.Server$ENUM_HypervisorPlatformType")), Server.stringClass != null ? Server.stringClass : (Server.stringClass = Server.classForName("java.lang.String")), Server.stringClass != null ? Server.stringClass : (Server.stringClass = Server.classForName("java.lang.String")), Server.booleanClass != null ? Server.booleanClass : (Server.booleanClass = Server.classForName("java.lang.Boolean")), Server.booleanClass != null ? Server.booleanClass : (Server.booleanClass = Server.classForName("java.lang.Boolean")), Server.collectionClass != null ? Server.collectionClass : (Server.collectionClass = Server.classForName("java.util.Collection")), Server.stringClass != null ? Server.stringClass : (Server.stringClass = Server.classForName("java.lang.String")), Server.booleanClass != null ? Server.booleanClass : (Server.booleanClass = Server.classForName("java.lang.Boolean")), Server.virtualApplianceClass != null ? Server.virtualApplianceClass : (Server.virtualApplianceClass = Server.classForName("com.ibm.usmi.datamodel.virtual.VirtualAppliance")), Server.collectionClass != null ? Server.collectionClass : (Server.collectionClass = Server.classForName("java.util.Collection")), Server.collectionClass != null ? Server.collectionClass : (Server.collectionClass = Server.classForName("java.util.Collection")), Server.collectionClass != null ? Server.collectionClass : (Server.collectionClass = Server.classForName("java.util.Collection")), Server.collectionClass != null ? Server.collectionClass : (Server.collectionClass = Server.classForName("java.util.Collection"))};
	// One flag byte per field at the same positions as pcFieldNames, passed to PCRegistry as is.
	private static byte[] pcFieldFlags = 		new byte[]		{26, 26, 26, 21, 26, 26, 26, 26, 26, 5, 26, 26, 5, 5, 5, 5, 5};
	// The persistent superclass reported to PCRegistry, so the inherited field numbers are
	// resolved against ComputerSystem.
	private static Class pcPCSuperclass = 		Server.computerSystemClass != null ? Server.computerSystemClass : (Server.computerSystemClass = Server.classForName("com.ibm.usmi.datamodel.system.ComputerSystem"));

	// Java initializes statics in text order, so this block runs after the arrays above are
	// filled. Registering here gives OpenJPA's registry the field metadata and a prototype
	// instance as soon as Server is loaded, and building that prototype runs the constructor.
	static 
	{
		PCRegistry.register(Server.serverClass != null ? Server.serverClass : (Server.serverClass = Server.classForName("com.ibm.usmi.datamodel.system.Server")), Server.pcFieldNames, Server.pcFieldTypes, Server.pcFieldFlags, Server.pcPCSuperclass, "Server", new Server());
	}
	
	//----------------------------------------------------------------------	
	
	static Class computerSystemClass;
	// Cache slots filled by the ternaries in the initializers above. They have no initializer of
	// their own, so the values assigned earlier during class initialization are kept, not reset.
	static Class booleanClass;
	static Class stringClass;
	static Class stringArrayClass;
	static Class hypervisorPlatformTypeClass;
	static Class collectionClass;
	static Class virtualApplianceClass;
	static Class serverClass;
	
	@Override
	public int pcGetEnhancementContractVersion() 
	{
		return 2;
	}
	
	// Resolves a class by name for the static initializers. ClassNotFoundException is turned into
	// NoClassDefFoundError, an unchecked error, because static initializers cannot throw checked
	// exceptions; such a failure aborts Server's class initialization.
	static Class classForName(String name)
	{
		try
		{
			return java.lang.Class.forName(name);
		}
		catch (java.lang.ClassNotFoundException cnfe)
		{
			throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
		}
	}
	
	// Resets the inherited fields first, then sets every Server field to null, including the
	// relationship sets that the field initializers made empty. From then on, the collection
	// getters return null until a StateManager supplies values.
	@Override
	protected void pcClearFields() 
	{
		super.pcClearFields();
		ActiveMobility = null;
		Failed = null;
		HypervisorPlatformRole = null;
		HypervisorPlatformTags = null;
		HypervisorPlatformType = null;
		HypervisorPlatformTypeString = null;
		HypervisorPlatformVersion = null;
		InactiveMobility = null;
		MultiNode = null;
		Server_controls = null;
		VMID = null;
		Virtual = null;
		VirtualAppliance_deployedAs = null;
		WorkloadInstance_employs = null;
		contains_RAIDController = null;
		controls_Server = null;
		definedUsing_VirtualSystemSettings = null;
	}
	
	// Builds an instance for the StateManager. The constructor's ObjectType and Classname values
	// are set, fields are cleared only when clear is true, and the StateManager is attached before
	// key fields are taken from oid.
	@Override
	public PersistenceCapable pcNewInstance(StateManager stateManager, Object oid, boolean clear)
	{
		Server instance = new Server();
		
		if (clear)
		{
			instance.pcClearFields();
		}
		
		instance.pcStateManager = stateManager;
		// Runs after the StateManager is attached and fills the key fields from the object id
		// through the inherited pcCopyKeyFieldsFromObjectId.
		instance.pcCopyKeyFieldsFromObjectId(oid);
		
		return instance;
	}
	
	// Works like the overload above, but copies no key fields.
	@Override
	public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clear)

	{
		Server instance = new Server();
		
		if (clear)
		{
			instance.pcClearFields();
		}
		
		instance.pcStateManager = stateManager;
		
		return instance;
	}

	// Adds this class's 17 managed fields, the length of pcFieldNames, to the inherited count. A
	// subclass would use this total as its own inherited offset, so the two numbers must stay in
	// step.
	protected static int pcGetManagedFieldCount()
	{
		return 17+ComputerSystem.pcGetManagedFieldCount();
	}
	
	// Gets the current value of one absolute field number from the StateManager and stores it into
	// the field. Numbers below pcInheritedFieldCount belong to ComputerSystem and are passed up.
	// The rest become a local index: with 40 inherited fields, field 50 gives index 10 and sets
	// VMID.
	@Override
	public void pcReplaceField(int fieldNumber)
	{
		int index = fieldNumber - pcInheritedFieldCount;
		
		if (index < 0)
		{
			super.pcReplaceField(fieldNumber);
		}
		else
		{
			// Case numbers follow pcFieldNames positions. String fields use the string-specific
			// call; all others use the object call with a cast. An index above 16 throws
			// IllegalArgumentException.
			switch (index)
			{
				case 0: this.ActiveMobility = (Boolean)pcStateManager.replaceObjectField(this, fieldNumber); break;
				case 1: this.Failed = (Boolean)pcStateManager.replaceObjectField(this, fieldNumber); break;
				case 2: this.HypervisorPlatformRole = pcStateManager.replaceStringField(this, fieldNumber); break;
				case 3: this.HypervisorPlatformTags = (String[])pcStateManager.replaceObjectField(this, fieldNumber); break;
				case 4: this.HypervisorPlatformType = (ENUM_HypervisorPlatformType)pcStateManager.replaceObjectField(this, fieldNumber); break;
				case 5: this.HypervisorPlatformTypeString = pcStateManager.replaceStringField(this, fieldNumber); break;
				case 6: this.HypervisorPlatformVersion = pcStateManager.replaceStringField(this, fieldNumber); break;
				case 7: this.InactiveMobility = (Boolean)pcStateManager.replaceObjectField(this, fieldNumber); break;
				case 8: this.MultiNode = (Boolean)pcStateManager.replaceObjectField(this, fieldNumber); break;
				case 9: this.Server_controls = (Collection<Server_controls_Server>)pcStateManager.replaceObjectField(this, fieldNumber); break;
				case 10: this.VMID = pcStateManager.replaceStringField(this, fieldNumber); break;
				case 11: this.Virtual = (Boolean)pcStateManager.replaceObjectField(this, fieldNumber); break;
				case 12: this.VirtualAppliance_deployedAs = (VirtualAppliance)pcStateManager.replaceObjectField(this, fieldNumber); break;
				case 13: this.WorkloadInstance_employs = (Collection<WorkloadInstance_employs_Server>)pcStateManager.replaceObjectField(this, fieldNumber); break;
				case 14: this.contains_RAIDController = (Collection<RAIDController>)pcStateManager.replaceObjectField(this, fieldNumber); break;
				case 15: this.controls_Server = (Collection<Server_controls_Server>)pcStateManager.replaceObjectField(this, fieldNumber); break;
				case 16: this.definedUsing_VirtualSystemSettings = (Collection<VirtualSystemSettings>)pcStateManager.replaceObjectField(this, fieldNumber); break;
				default: throw new IllegalArgumentException();
			}
		}
	}
	
	// Calls pcReplaceField for each number in order; an unknown number ends the loop with its
	// exception, and fields handled before it stay replaced.
	@Override
	public void pcReplaceFields(int[] fieldNumbers)
	{
		for (int i=0; i < fieldNumbers.length; i++)
		{
			pcReplaceField(fieldNumbers[i]);
		}
	}
	
	// Hands one field's current value to the StateManager, the reverse of pcReplaceField, with the
	// same index arithmetic and case order.
	@Override
	public void pcProvideField(int fieldNumber)
	{
		int index = fieldNumber - pcInheritedFieldCount;
		
		if (index < 0)
		{
			super.pcProvideField(fieldNumber);
		}
		else
		{
			switch (index)
			{
				case 0: pcStateManager.providedObjectField(this, fieldNumber, this.ActiveMobility); break;
				case 1: pcStateManager.providedObjectField(this, fieldNumber, this.Failed); break;
				case 2: pcStateManager.providedStringField(this, fieldNumber, this.HypervisorPlatformRole); break;
				case 3: pcStateManager.providedObjectField(this, fieldNumber, this.HypervisorPlatformTags); break;
				case 4: pcStateManager.providedObjectField(this, fieldNumber, this.HypervisorPlatformType); break;
				case 5: pcStateManager.providedStringField(this, fieldNumber, this.HypervisorPlatformTypeString); break;
				case 6: pcStateManager.providedStringField(this, fieldNumber, this.HypervisorPlatformVersion); break;
				case 7: pcStateManager.providedObjectField(this, fieldNumber, this.InactiveMobility); break;
				case 8: pcStateManager.providedObjectField(this, fieldNumber, this.MultiNode); break;
				case 9: pcStateManager.providedObjectField(this, fieldNumber, this.Server_controls); break;
				case 10: pcStateManager.providedStringField(this, fieldNumber, this.VMID); break;
				case 11: pcStateManager.providedObjectField(this, fieldNumber, this.Virtual); break;
				case 12: pcStateManager.providedObjectField(this, fieldNumber, this.VirtualAppliance_deployedAs); break;
				case 13: pcStateManager.providedObjectField(this, fieldNumber, this.WorkloadInstance_employs); break;
				case 14: pcStateManager.providedObjectField(this, fieldNumber, this.contains_RAIDController); break;
				case 15: pcStateManager.providedObjectField(this, fieldNumber, this.controls_Server); break;
				case 16: pcStateManager.providedObjectField(this, fieldNumber, this.definedUsing_VirtualSystemSettings); break;
				default: throw new IllegalArgumentException();
			}
		}
	}
	
	// Calls pcProvideField for each number in order, stopping at the first unknown number.
	@Override
	public void pcProvideFields(int[] fieldNumbers)
	{
		for (int i=0; i < fieldNumbers.length; i++)
		{
			pcProvideField(fieldNumbers[i]);
		}
	}
	
	// Sets one field of this object from other, using the same index mapping; inherited numbers go
	// to ComputerSystem's version.
	protected void pcCopyField(Server other, int fieldNumber)
	{
		// Copies references only, so afterwards the collections, the tags array and the appliance
		// are shared with other rather than duplicated.
		int index = fieldNumber - pcInheritedFieldCount;
		
		if (index < 0)
		{
			super.pcCopyField(other, fieldNumber);
		}
		else
		{
			switch (index)
			{
				case 0: this.ActiveMobility = other.ActiveMobility; break;
				case 1: this.Failed = other.Failed; break;
				case 2: this.HypervisorPlatformRole = other.HypervisorPlatformRole; break;
				case 3: this.HypervisorPlatformTags = other.HypervisorPlatformTags; break;
				case 4: this.HypervisorPlatformType = other.HypervisorPlatformType; break;
				case 5: this.HypervisorPlatformTypeString = other.HypervisorPlatformTypeString; break;
				case 6: this.HypervisorPlatformVersion = other.HypervisorPlatformVersion; break;
				case 7: this.InactiveMobility = other.InactiveMobility; break;
				case 8: this.MultiNode = other.MultiNode; break;
				case 9: this.Server_controls = other.Server_controls; break;
				case 10: this.VMID = other.VMID; break;
				case 11: this.Virtual = other.Virtual; break;
				case 12: this.VirtualAppliance_deployedAs = other.VirtualAppliance_deployedAs; break;
				case 13: this.WorkloadInstance_employs = other.WorkloadInstance_employs; break;
				case 14: this.contains_RAIDController = other.contains_RAIDController; break;
				case 15: this.controls_Server = other.controls_Server; break;
				case 16: this.definedUsing_VirtualSystemSettings = other.definedUsing_VirtualSystemSettings; break;
				default: throw new IllegalArgumentException();
			}
		}
	}
	
	// Copies the listed fields from another Server managed by the same StateManager. A fromObject
	// of another class throws ClassCastException, and a different StateManager throws
	// IllegalArgumentException. When both StateManagers are null, the first check passes and the
	// second throws IllegalStateException.
	@Override
	public void pcCopyFields(Object fromObject, int[] fieldNumbers)
	{
		Server other = (Server)fromObject;
		
		if (other.pcStateManager != pcStateManager)
		{
			throw new IllegalArgumentException();
		}
		
		if (pcStateManager == null)
		{
			throw new IllegalStateException();
		}
		
		for (int i=0; i < fieldNumbers.length; i++)
		{
			pcCopyField(other, fieldNumbers[i]);
		}
	}
	
    // get/set ActiveMobility
	
	private static final Boolean pcGetActiveMobility(Server instance)
	{
		// With no StateManager, the field is read directly. With one, accessingField is called
		// first so that OpenJPA can load a field that is not loaded yet. Every pc getter below
		// follows this pattern with its own local index.
		if (instance.pcStateManager == null)
		{
			return instance.ActiveMobility;
		}
		
		// Local index 0 plus the inherited offset gives the absolute number that pcReplaceField
		// and pcProvideField turn back into ActiveMobility.
		int field = pcInheritedFieldCount + 0;
		
		instance.pcStateManager.accessingField(field);
		
		return instance.ActiveMobility;
	}
	
	private static final void pcSetActiveMobility(Server instance, Boolean ActiveMobility)
	{
		if (instance.pcStateManager == null)
		{
			// With no StateManager, the field is assigned directly.
			instance.ActiveMobility = ActiveMobility;
		}
		else
		{
			int field = pcInheritedFieldCount + 0;
			
			// With a StateManager, the field is not assigned here. The old and new values go to
			// settingObjectField, and the StateManager stores the new value through
			// pcReplaceField, which lets it track the change. Every pc setter below follows this
			// pattern.
			instance.pcStateManager.settingObjectField(instance, field, instance.ActiveMobility, ActiveMobility, 0);
		}
	}
	
    // get/set Failed
	
	private static final Boolean pcGetFailed(Server instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.Failed;
		}
		
		int field = pcInheritedFieldCount + 1;
		
		instance.pcStateManager.accessingField(field);
		return instance.Failed;
	}
	
	private static final void pcSetFailed(Server instance, Boolean Failed)
	{
		if (instance.pcStateManager == null)
		{
			instance.Failed = Failed;
		}
		else
		{
			int field = pcInheritedFieldCount + 1;
			
			// Local index 1; Failed is tracked like any other field despite being deprecated and
			// hidden.
			instance.pcStateManager.settingObjectField(instance, field, instance.Failed, Failed, 0);
		}
	}
	
    // get/set HypervisorPlatformRole
	
	private static final String pcGetHypervisorPlatformRole(Server instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.HypervisorPlatformRole;
		}
		
		int field = pcInheritedFieldCount + 2;
		
		instance.pcStateManager.accessingField(field);
		
		return instance.HypervisorPlatformRole;
	}

	private static final void pcSetHypervisorPlatformRole(Server instance, String HypervisorPlatformRole)
	{
		if (instance.pcStateManager == null)
		{
			instance.HypervisorPlatformRole = HypervisorPlatformRole;
		}
		else
		{
			int field = pcInheritedFieldCount + 2;
			
			// String fields go through settingStringField, not the object variant, to match the
			// replaceStringField case in pcReplaceField.
			instance.pcStateManager.settingStringField(instance, field, instance.HypervisorPlatformRole, HypervisorPlatformRole, 0);
		}
	}
	
    // get/set HypervisorPlatformTags
	
	private static final String[] pcGetHypervisorPlatformTags(Server instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.HypervisorPlatformTags;
		}
		
		int field = pcInheritedFieldCount + 3;
		
		instance.pcStateManager.accessingField(field);
		
		return instance.HypervisorPlatformTags;
	}
	
	private static final void pcSetHypervisorPlatformTags(Server instance, String[] HypervisorPlatformTags)
	{
		if (instance.pcStateManager == null)
		{
			instance.HypervisorPlatformTags = HypervisorPlatformTags;
		}
		else
		{
			int field = pcInheritedFieldCount + 3;
			
			// The whole new array is handed over with the old one; edits made to elements of the
			// current array never pass through this helper.
			instance.pcStateManager.settingObjectField(instance, field, instance.HypervisorPlatformTags, HypervisorPlatformTags, 0);
		}
	}
	
    // get/set HypervisorPlatformType
	
	private static final ENUM_HypervisorPlatformType pcGetHypervisorPlatformType(Server instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.HypervisorPlatformType;
		}
		
		int field = pcInheritedFieldCount + 4;
		
		instance.pcStateManager.accessingField(field);
		
		return instance.HypervisorPlatformType;
	}
	
	private static final void pcSetHypervisorPlatformType(Server instance, ENUM_HypervisorPlatformType HypervisorPlatformType)
	{
		if (instance.pcStateManager == null)
		{
			instance.HypervisorPlatformType = HypervisorPlatformType;
		}
		else
		{
			int field = pcInheritedFieldCount + 4;
			
			// Local index 4. The enum constant is passed as is; turning it into the column's
			// ordinal is left to the mapping.
			instance.pcStateManager.settingObjectField(instance, field, instance.HypervisorPlatformType, HypervisorPlatformType, 0);
		}
	}
	
    // get/set HypervisorPlatformTypeString
	
	private static final String pcGetHypervisorPlatformTypeString(Server instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.HypervisorPlatformTypeString;
		}
		
		int field = pcInheritedFieldCount + 5;
		
		instance.pcStateManager.accessingField(field);
		
		return instance.HypervisorPlatformTypeString;
	}
	
	private static final void pcSetHypervisorPlatformTypeString(Server instance, String HypervisorPlatformTypeString)
	{
		if (instance.pcStateManager == null)
		{
			instance.HypervisorPlatformTypeString = HypervisorPlatformTypeString;
		}
		else
		{
			int field = pcInheritedFieldCount + 5;
			
			instance.pcStateManager.settingStringField(instance, field, instance.HypervisorPlatformTypeString, HypervisorPlatformTypeString, 0);
		}
	}
	
    // get/set HypervisorPlatformVersion
	
	private static final String pcGetHypervisorPlatformVersion(Server instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.HypervisorPlatformVersion;
		}
		
		int field = pcInheritedFieldCount + 6;
		
		instance.pcStateManager.accessingField(field);
		
		return instance.HypervisorPlatformVersion;
	}
	
	private static final void pcSetHypervisorPlatformVersion(Server instance, String HypervisorPlatformVersion)
	{
		if (instance.pcStateManager == null)
		{
			instance.HypervisorPlatformVersion = HypervisorPlatformVersion;
		}
		else
		{
			int field = pcInheritedFieldCount + 6;
			
			instance.pcStateManager.settingStringField(instance, field, instance.HypervisorPlatformVersion, HypervisorPlatformVersion, 0);
		}
	}
	
    // get/set InactiveMobility
	
	private static final Boolean pcGetInactiveMobility(Server instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.InactiveMobility;
		}
		
		int field = pcInheritedFieldCount + 7;
		
		instance.pcStateManager.accessingField(field);
		
		return instance.InactiveMobility;
	}
	
	private static final void pcSetInactiveMobility(Server instance, Boolean InactiveMobility)
	{
		if (instance.pcStateManager == null)
		{
			instance.InactiveMobility = InactiveMobility;
		}
		else
		{
			int field = pcInheritedFieldCount + 7;
			
			// Local index 7, between HypervisorPlatformVersion and MultiNode in pcFieldNames.
			instance.pcStateManager.settingObjectField(instance, field, instance.InactiveMobility, InactiveMobility, 0);
		}
	}
	
    // get/set MultiNode
	
	private static final Boolean pcGetMultiNode(Server instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.MultiNode;
		}
		
		int field = pcInheritedFieldCount + 8;
		
		instance.pcStateManager.accessingField(field);
		
		return instance.MultiNode;
	}
	
	private static final void pcSetMultiNode(Server instance, Boolean MultiNode)
	{
		if (instance.pcStateManager == null)
		{
			instance.MultiNode = MultiNode;
		}
		else
		{
			int field = pcInheritedFieldCount + 8;
			
			instance.pcStateManager.settingObjectField(instance, field, instance.MultiNode, MultiNode, 0);
		}
	}
	
    // get/set Server_controls
	
	private static final Collection pcGetServer_controls(Server instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.Server_controls;
		}
		
		// The collection helpers name the local index in a variable before adding the offset; the
		// sum is the same as in the scalar helpers, here 9 for Server_controls.
		int managedFieldIndex = 9;
		int field = managedFieldIndex + pcInheritedFieldCount ;
		
		instance.pcStateManager.accessingField(field);
		return instance.Server_controls;
	}
	
	private static final void pcSetServer_controls(Server instance, Collection Server_controls)
	{
		if (instance.pcStateManager == null)
		{
			instance.Server_controls = Server_controls;
		}
		else
		{
			int managedFieldIndex = 9;
			int field = managedFieldIndex + pcInheritedFieldCount ;
			
			// Replacing the whole collection reports old and new sets here. Element-level changes
			// from addCollection and removeCollection go to the set returned by the getter and
			// never reach this helper.
			instance.pcStateManager.settingObjectField(instance, field, instance.Server_controls, Server_controls, 0);
		}
	}
	
    // get/set VMID
	
	private static final String pcGetVMID(Server instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.VMID;
		}
		
		// Local index 10, the position of VMID in pcFieldNames.
		int field = pcInheritedFieldCount + 10;
		
		instance.pcStateManager.accessingField(field);
		
		return instance.VMID;
	}

	private static final void pcSetVMID(Server instance, String VMID)
	{
		if (instance.pcStateManager == null)
		{
			instance.VMID = VMID;
		}
		else
		{
			int field = pcInheritedFieldCount + 10;
			
			instance.pcStateManager.settingStringField(instance, field, instance.VMID, VMID, 0);
		}
	}
	
    // get/set Virtual
	
	private static final Boolean pcGetVirtual(Server instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.Virtual;
		}
		
		int field = pcInheritedFieldCount + 11;
		
		instance.pcStateManager.accessingField(field);
		
		return instance.Virtual;
	}
	
	private static final void pcSetVirtual(Server instance, Boolean Virtual)
	{
		if (instance.pcStateManager == null)
		{
			instance.Virtual = Virtual;
		}
		else
		{
			int field = pcInheritedFieldCount + 11;
			
			instance.pcStateManager.settingObjectField(instance, field, instance.Virtual, Virtual, 0);
		}
	}
	
    // get/set VirtualAppliance_deployedAs
	
	private static final VirtualAppliance pcGetVirtualAppliance_deployedAs(Server instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.VirtualAppliance_deployedAs;
		}
		
		// Local index 12, the only single-valued relationship among the managed fields.
		int field = pcInheritedFieldCount + 12;
		
		instance.pcStateManager.accessingField(field);
		
		return instance.VirtualAppliance_deployedAs;
	}
	
	private static final void pcSetVirtualAppliance_deployedAs(Server instance,VirtualAppliance VirtualAppliance_deployedAs)
	{
		if (instance.pcStateManager == null)
		{
			instance.VirtualAppliance_deployedAs = VirtualAppliance_deployedAs;
		}
		else
		{
			int field = pcInheritedFieldCount + 12;;
			
			instance.pcStateManager.settingObjectField(instance, field, instance.VirtualAppliance_deployedAs, VirtualAppliance_deployedAs, 0);
		}
	}
	
    // get/set WorkloadInstance_employs
	
	private static final Collection pcGetWorkloadInstance_employs(Server instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.WorkloadInstance_employs;
		}
		
		int managedFieldIndex = 13;
		int field = managedFieldIndex + pcInheritedFieldCount ;
		
		instance.pcStateManager.accessingField(field);
		return instance.WorkloadInstance_employs;
	}
	
	private static final void pcSetWorkloadInstance_employs(Server instance, Collection WorkloadInstance_employs)
	{
		if (instance.pcStateManager == null)
		{
			instance.WorkloadInstance_employs = WorkloadInstance_employs;
		}
		else
		{
			int managedFieldIndex = 13;
			int field = managedFieldIndex + pcInheritedFieldCount ;
			
			instance.pcStateManager.settingObjectField(instance, field, instance.WorkloadInstance_employs, WorkloadInstance_employs, 0);
		}
	}
	
    // get/set contains_RAIDController
	
	private static final Collection pcGetcontains_RAIDController(Server instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.contains_RAIDController;
		}
		
		// Local index 14; returns the live controller set that addCollection and removeCollection
		// change.
		int managedFieldIndex = 14;
		int field = managedFieldIndex + pcInheritedFieldCount ;
		
		instance.pcStateManager.accessingField(field);
		return instance.contains_RAIDController;
	}
	
	private static final void pcSetcontains_RAIDController(Server instance, Collection contains_RAIDController)
	{
		if (instance.pcStateManager == null)
		{
			instance.contains_RAIDController = contains_RAIDController;
		}
		else
		{
			int managedFieldIndex = 14;
			int field = managedFieldIndex + pcInheritedFieldCount ;
			
			instance.pcStateManager.settingObjectField(instance, field, instance.contains_RAIDController, contains_RAIDController, 0);
		}
	}
	
    // get/set controls_Server
	
	private static final Collection pcGetcontrols_Server(Server instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.controls_Server;
		}
		
		// Local index 15, the second-to-last managed field.
		int managedFieldIndex = 15;
		int field = managedFieldIndex + pcInheritedFieldCount ;
		
		instance.pcStateManager.accessingField(field);
		return instance.controls_Server;
	}
	
	private static final void pcSetcontrols_Server(Server instance, Collection controls_Server)
	{
		if (instance.pcStateManager == null)
		{
			instance.controls_Server = controls_Server;
		}
		else
		{
			int managedFieldIndex = 15;
			int field = managedFieldIndex + pcInheritedFieldCount ;
			
			instance.pcStateManager.settingObjectField(instance, field, instance.controls_Server, controls_Server, 0);
		}
	}
	
    // get/set definedUsing_VirtualSystemSettings
	
	private static final Collection pcGetdefinedUsing_VirtualSystemSettings(Server instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.definedUsing_VirtualSystemSettings;
		}
		
		// Local index 16 is the last managed field; together with indices 0 to 15 it makes up the
		// 17 counted by pcGetManagedFieldCount.
		int managedFieldIndex = 16;
		int field = managedFieldIndex + pcInheritedFieldCount ;
		
		instance.pcStateManager.accessingField(field);
		return instance.definedUsing_VirtualSystemSettings;
	}
	
	// Called in this class only by setdefinedUsing_VirtualSystemSettings, so the collection it
	// receives is always a new HashSet built from the caller's argument.
	private static final void pcSetdefinedUsing_VirtualSystemSettings(Server instance, Collection definedUsing_VirtualSystemSettings)
	{
		if (instance.pcStateManager == null)
		{
			instance.definedUsing_VirtualSystemSettings = definedUsing_VirtualSystemSettings;
		}
		else
		{
			int managedFieldIndex = 16;
			int field = managedFieldIndex + pcInheritedFieldCount ;
			
			instance.pcStateManager.settingObjectField(instance, field, instance.definedUsing_VirtualSystemSettings, definedUsing_VirtualSystemSettings, 0);
		}
	}
}

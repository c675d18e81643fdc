/*
 * Persistent entity for a workload instance that extends AdminDomain with nine scalar attributes
 * and seven relationships. It exposes them both through typed getters and setters and through
 * name-keyed dispatch in getProperty, setProperty, addCollection and removeCollection; any name
 * not matched here is passed on to AdminDomain. Every read and write, typed or by name, goes
 * through the private static pcGet and pcSet helpers. These touch the field directly when no
 * OpenJPA StateManager is attached, and otherwise report the access or change to that manager. The
 * static block registers field names, types and flags with PCRegistry. The runtime then addresses
 * each field by an absolute index, which pcReplaceField, pcProvideField and pcCopyField turn back
 * into a local position.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Policy;
import com.ibm.usmi.datamodel.virtual.VirtualAppliance;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Stored in the parent's single table and told apart by the integer DTYPE column, where rows of
 * this class carry the discriminator value given below; implements PersistenceCapable so the
 * OpenJPA runtime can manage field loading and change tracking through the pc methods at the end
 * of the class.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Entity(name="WorkloadInstance")
@Since(value="1.1")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value="18")
@AbstractWithTable(value="false")
@Category(value="System")
@SuppressWarnings({"unchecked","rawtypes"})
public class WorkloadInstance extends com.ibm.usmi.datamodel.system.AdminDomain implements PersistenceCapable
{
/**
* Link to the entity class
*/
public static final String OBJECT_TYPE = "WorkloadInstance";

/**
* Package and class name
*/
public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.WorkloadInstance";

/**
* Link to attribute name
*/
public static final String ATTRNAME_AUTOMATION = "Automation";

/**
* Link to attribute name
*/
public static final String ATTRNAME_HIGHLY_AVAILABLE = "HighlyAvailable";

/**
* Link to attribute name
*/
public static final String ATTRNAME_ISOLATION = "Isolation";

/**
* Link to attribute name
*/
public static final String ATTRNAME_CREATED_BY = "CreatedBy";

/**
* Link to attribute name
*/
public static final String ATTRNAME_PRIORITY = "Priority";

/**
* Link to attribute name
*/
public static final String ATTRNAME_HARELOCATION = "HARelocation";

/**
* Link to attribute name
*/
public static final String ATTRNAME_HAREMOTE_RESTART = "HARemoteRestart";

/**
* Link to attribute name
*/
public static final String ATTRNAME_ALLOW_SUSPENDED = "AllowSuspended";

/**
* Link to attribute name
*/
public static final String ATTRNAME_SINGLE_VS = "SingleVS";

/**
* Link to attribute name
*/
public static final String ATTRNAME_EMPLOYS_SERVER = "employs_Server";

/**
* Link to attribute name
*/
public static final String ATTRNAME_SPANS_COMPUTER_SYSTEM = "spans_ComputerSystem";

/**
* Link to attribute name
*/
public static final String ATTRNAME_COMPUTER_SYSTEM_SUPPORTS = "ComputerSystem_supports";

/**
* Link to attribute name
*/
public static final String ATTRNAME_SYSTEM_POOL_SUPPORTS = "SystemPool_supports";

/**
* Link to attribute name
*/
public static final String ATTRNAME_CAPTURED_AS_VIRTUAL_APPLIANCE = "capturedAs_VirtualAppliance";

/**
* Link to attribute name
*/
public static final String ATTRNAME_VIRTUAL_APPLIANCE_DEPLOYED_AS = "VirtualAppliance_deployedAs";

/**
* Link to attribute name
*/
public static final String ATTRNAME_REQUIRES_POLICY = "requires_Policy";

/**
* Enum values for attribute name Automation
*/
public static enum ENUM_Automation { 
	/**
	 * Stored by ordinal, so the declaration order fixes the column values: _Advise is 0 and
	 * _Automate is 1; reordering or inserting constants would change the meaning of rows already
	 * stored.
	 */
	_Advise, 
	_Automate, 
	/**
	 * These two constants still take ordinals 2 and 3, so a stored or passed ordinal of 2 or 3
	 * resolves to them rather than failing.
	 */
	Padding1, 
	Padding2 
}

/**
*Possible Enum values
*/
public static String[] ENUM_Automation_Values = { "Advise", "Automate" };

/**
* Non persistent list of property names
*/
private static final List<String> PROPERTY_NAME_LIST; 

/**
*	Static initializer to build the registration attribute list 
*/
static {
	// Starts from the parent's full list so the result holds inherited names first, followed by
	// this class's own scalar attributes.
	List<String> tempList = new ArrayList<String>();
	tempList.addAll(AdminDomain.getStaticPropertyNames()); 
	// Only the nine scalar attributes are listed; the relationship names are still accepted by
	// getProperty and setProperty but are not reported by getPropertyNames.
	tempList.add(ATTRNAME_AUTOMATION); 
	tempList.add(ATTRNAME_HIGHLY_AVAILABLE); 
	tempList.add(ATTRNAME_ISOLATION); 
	tempList.add(ATTRNAME_CREATED_BY); 
	tempList.add(ATTRNAME_PRIORITY); 
	tempList.add(ATTRNAME_HARELOCATION); 
	tempList.add(ATTRNAME_HAREMOTE_RESTART); 
	tempList.add(ATTRNAME_ALLOW_SUSPENDED); 
	tempList.add(ATTRNAME_SINGLE_VS); 
    // Wrapped as unmodifiable because getStaticPropertyNames hands out this same instance without
    // copying.
    PROPERTY_NAME_LIST = java.util.Collections.unmodifiableList(tempList);
}

// Mapped by ordinal into an unsigned 16-bit column; getProperty and setProperty exchange this
// value as an Integer ordinal rather than as the enum.
@Basic()
@OriginalType("uint16")
@Unsigned()
@Column(name="Automation")
@Enumerated(EnumType.ORDINAL)
private ENUM_Automation Automation;

// Nullable Boolean, so three states are possible: true, false and unset.
@Basic()
@OriginalType("boolean")
@Column(name="HighlyAvailable")
private Boolean HighlyAvailable; 

// Field and attribute name is Isolation, but the database column is WorkloadIsolation; queries
// written against the column must use that name.
@Basic()
@OriginalType("string")
@Column(name="WorkloadIsolation" , length=1024)
private String Isolation; 

// Column length is capped at 256 characters.
@Basic()
@OriginalType("string")
@Column(name="CreatedBy" , length=256)
private String CreatedBy; 

// Declared as unsigned 16-bit in metadata but held as Integer, so nothing in this class rejects
// negative or oversized values.
@Basic()
@OriginalType("uint16")
@Unsigned()
@Column(name="Priority")
private Integer Priority; 

/**
* 
*Variable annotated with the Experimental tag
*/
@Basic()
@OriginalType("boolean")
@Column(name="HARelocation")
@DefaultValue(value="false")
@Experimental()
private Boolean HARelocation = new Boolean("false"); 

/**
* 
*Variable annotated with the Experimental tag
*/
@Basic()
@OriginalType("boolean")
@Column(name="HARemoteRestart")
@DefaultValue(value="false")
@Experimental()
private Boolean HARemoteRestart = new Boolean("false"); 

// No default is given, so a new instance starts with null here, unlike HARelocation and
// HARemoteRestart.
@Basic()
@OriginalType("boolean")
@Column(name="AllowSuspended")
private Boolean AllowSuspended; 

// Marked Internal and starts at false on new instances; like the other scalars it is listed in
// PROPERTY_NAME_LIST.
@Basic()
@OriginalType("boolean")
@Internal()
@Column(name="SingleVS")
@DefaultValue(value="false")
private Boolean SingleVS = new Boolean("false"); 

// Owning side of a relationship with its own link entity; each element points back here through
// its Source field, and persist, merge and refresh cascade to the link objects but remove does
// not.
@RelationshipMetaData(isSource=true,isManyToManyWithProperties=true,excludeFromMetaData=false)
@OneToMany(mappedBy="Source", cascade={javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH},fetch = javax.persistence.FetchType.LAZY)
private Collection<WorkloadInstance_employs_Server> employs_Server=new HashSet<WorkloadInstance_employs_Server>();

// Same pattern as employs_Server: link entities that name this instance as Source, loaded lazily.
@RelationshipMetaData(isSource=true,isManyToManyWithProperties=true,excludeFromMetaData=false)
@OneToMany(mappedBy="Source", cascade={javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH},fetch = javax.persistence.FetchType.LAZY)
private Collection<WorkloadInstance_spans_ComputerSystem> spans_ComputerSystem=new HashSet<WorkloadInstance_spans_ComputerSystem>();

// Inverse side: each link entity names this instance as its Target, so the link entity's Target
// field owns the join.
@RelationshipMetaData(isSource=false,isManyToManyWithProperties=true,excludeFromMetaData=false)
@OneToMany(mappedBy="Target", cascade={javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH},fetch = javax.persistence.FetchType.LAZY)
private Collection<ComputerSystem_supports_WorkloadInstance> ComputerSystem_supports=new HashSet<ComputerSystem_supports_WorkloadInstance>();

// Inverse side, mapped by the link entity's Target field, like ComputerSystem_supports.
@RelationshipMetaData(isSource=false,isManyToManyWithProperties=true,excludeFromMetaData=false)
@OneToMany(mappedBy="Target", cascade={javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH},fetch = javax.persistence.FetchType.LAZY)
private Collection<SystemPool_supports_WorkloadInstance> SystemPool_supports=new HashSet<SystemPool_supports_WorkloadInstance>();

// Direct one-to-many to VirtualAppliance with no link entity; the foreign key is held by
// VirtualAppliance's WorkloadInstance_capturedAs field.
@RelationshipMetaData(isSource=true,isManyToManyWithProperties=false,excludeFromMetaData=false)
@OneToMany(mappedBy="WorkloadInstance_capturedAs", cascade={javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH},fetch = javax.persistence.FetchType.LAZY)
private Collection<VirtualAppliance> capturedAs_VirtualAppliance=new HashSet<VirtualAppliance>();

// Optional foreign key column VirtualAppliance_deployedAs referencing the appliance's OID, indexed
// for lookups; null means no appliance is set.
@ManyToOne(optional=true, cascade={javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH },fetch = javax.persistence.FetchType.LAZY)
@JoinColumn(name="VirtualAppliance_deployedAs", referencedColumnName="OID")
@RelationshipMetaData(isSource=false,isManyToManyWithProperties=false,excludeFromMetaData=false)
@org.apache.openjpa.persistence.jdbc.Index()
private VirtualAppliance VirtualAppliance_deployedAs;

// Optional, indexed foreign key to a Policy by OID; null when no policy is required.
@ManyToOne(optional=true, cascade={javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH },fetch = javax.persistence.FetchType.LAZY)
@JoinColumn(name="requires_Policy", referencedColumnName="OID")
@RelationshipMetaData(isSource=true,isManyToManyWithProperties=false,excludeFromMetaData=false)
@org.apache.openjpa.persistence.jdbc.Index()
private Policy requires_Policy;

/**
*Constructor
*/
public WorkloadInstance()
{
// The parent constructor runs first so the two properties below are set on a fully built parent
// state.
super();
// Calls the parent's setProperty directly, so the override in this class is bypassed for these two
// keys.
super.setProperty("ObjectType", OBJECT_TYPE);
super.setProperty("Classname", CLASSNAME);
}

/*
 * Generalized accessor Methods
 */

public Object getProperty(String propertyName)
{
	// Names are matched case-insensitively, so "automation" and "AUTOMATION" both select this
	// branch.
	if(propertyName.equalsIgnoreCase(ATTRNAME_AUTOMATION))
		{
			// Read once for the null check and once for the ordinal; with a StateManager attached,
			// each read is reported as a field access.
			if( pcGetAutomation(this) != null )
			return pcGetAutomation(this).ordinal();
			else 
			return null;
		}
	if(propertyName.equalsIgnoreCase(ATTRNAME_HIGHLY_AVAILABLE))
		return pcGetHighlyAvailable(this);
	if(propertyName.equalsIgnoreCase(ATTRNAME_ISOLATION))
		return pcGetIsolation(this);
	if(propertyName.equalsIgnoreCase(ATTRNAME_CREATED_BY))
		return pcGetCreatedBy(this);
	if(propertyName.equalsIgnoreCase(ATTRNAME_PRIORITY))
		return pcGetPriority(this);
	if(propertyName.equalsIgnoreCase(ATTRNAME_HARELOCATION))
		return pcGetHARelocation(this);
	if(propertyName.equalsIgnoreCase(ATTRNAME_HAREMOTE_RESTART))
		return pcGetHARemoteRestart(this);
	if(propertyName.equalsIgnoreCase(ATTRNAME_ALLOW_SUSPENDED))
		return pcGetAllowSuspended(this);
	if(propertyName.equalsIgnoreCase(ATTRNAME_SINGLE_VS))
		return pcGetSingleVS(this);
	// Relationship names return the live collection from the getter, not a copy, so callers that
	// change the result change this entity.
	if(propertyName.equalsIgnoreCase(ATTRNAME_EMPLOYS_SERVER))
		return this.getemploys_Server();
	if(propertyName.equalsIgnoreCase(ATTRNAME_SPANS_COMPUTER_SYSTEM))
		return this.getspans_ComputerSystem();
	if(propertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_SUPPORTS))
		return this.getComputerSystem_supports();
	if(propertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_POOL_SUPPORTS))
		return this.getSystemPool_supports();
	if(propertyName.equalsIgnoreCase(ATTRNAME_CAPTURED_AS_VIRTUAL_APPLIANCE))
		return this.getcapturedAs_VirtualAppliance();
	if(propertyName.equalsIgnoreCase(ATTRNAME_VIRTUAL_APPLIANCE_DEPLOYED_AS))
		return this.getVirtualAppliance_deployedAs();
	else
	if(propertyName.equalsIgnoreCase(ATTRNAME_REQUIRES_POLICY))
		return this.getrequires_Policy();
	// Reached only when no name above matched; the parent handles its own attributes and any name
	// unknown to it.
	return super.getProperty(propertyName);
}

// Adds nothing to the parent's behaviour; kept so toString can call it on this class.
public String getPropertyString(String propertyName)
{ return super.getPropertyString(propertyName); }

/*
 * Generalized Mutator Method
 */

public void setProperty(String propertyName, Object value)
{
	// Case-insensitive match, as in getProperty.
	if(propertyName.equalsIgnoreCase(ATTRNAME_AUTOMATION))
		{
			if( value != null )
			{
				// The value must be an Integer ordinal; any other type throws ClassCastException.
				// An ordinal outside 0 to 3 throws ArrayIndexOutOfBoundsException, while 0 selects
				// _Advise and 1 selects _Automate.
				Integer temp = (Integer) value;
				pcSetAutomation(this, ENUM_Automation.values()[temp.intValue()]);
				return;
			}
			// With a null value, Automation is cleared here and the method does not return, so the
			// checks below still run against the same name.
			pcSetAutomation(this, null);
		}

	if(propertyName.equalsIgnoreCase(ATTRNAME_HIGHLY_AVAILABLE))
	{
		// Casts without checking, so a value of the wrong type throws ClassCastException; null is
		// passed through and clears the attribute, and the same holds for each scalar branch
		// below.
		pcSetHighlyAvailable(this, (Boolean) value);
		return;
	}
	if(propertyName.equalsIgnoreCase(ATTRNAME_ISOLATION))
	{
		pcSetIsolation(this, (String) value);
		return;
	}
	if(propertyName.equalsIgnoreCase(ATTRNAME_CREATED_BY))
	{
		pcSetCreatedBy(this, (String) value);
		return;
	}
	if(propertyName.equalsIgnoreCase(ATTRNAME_PRIORITY))
	{
		pcSetPriority(this, (Integer) value);
		return;
	}
	if(propertyName.equalsIgnoreCase(ATTRNAME_HARELOCATION))
	{
		pcSetHARelocation(this, (Boolean) value);
		return;
	}
	if(propertyName.equalsIgnoreCase(ATTRNAME_HAREMOTE_RESTART))
	{
		pcSetHARemoteRestart(this, (Boolean) value);
		return;
	}
	if(propertyName.equalsIgnoreCase(ATTRNAME_ALLOW_SUSPENDED))
	{
		pcSetAllowSuspended(this, (Boolean) value);
		return;
	}
	if(propertyName.equalsIgnoreCase(ATTRNAME_SINGLE_VS))
	{
		pcSetSingleVS(this, (Boolean) value);
		return;
	}
	if(propertyName.equalsIgnoreCase(ATTRNAME_EMPLOYS_SERVER))
	{
		// The unchecked cast is not verified element by element; the setter then copies the
		// elements into a new HashSet, so a null value throws NullPointerException there.
		this.setemploys_Server((Collection<WorkloadInstance_employs_Server>)value); 
		return;
	}
	if(propertyName.equalsIgnoreCase(ATTRNAME_SPANS_COMPUTER_SYSTEM))
	{
		this.setspans_ComputerSystem((Collection<WorkloadInstance_spans_ComputerSystem>)value); 
		return;
	}
	if(propertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_SUPPORTS))
	{
		this.setComputerSystem_supports((Collection<ComputerSystem_supports_WorkloadInstance>)value); 
		return;
	}
	if(propertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_POOL_SUPPORTS))
	{
		this.setSystemPool_supports((Collection<SystemPool_supports_WorkloadInstance>)value); 
		return;
	}
	if(propertyName.equalsIgnoreCase(ATTRNAME_CAPTURED_AS_VIRTUAL_APPLIANCE))
	{
		this.setcapturedAs_VirtualAppliance((Collection<VirtualAppliance>)value); 
		return;
	}
	if(propertyName.equalsIgnoreCase(ATTRNAME_VIRTUAL_APPLIANCE_DEPLOYED_AS))
	{
		// Single-valued relationship: the value replaces the current reference, and null clears
		// it.
		this.setVirtualAppliance_deployedAs((VirtualAppliance)value); 
		return;
	}
	if(propertyName.equalsIgnoreCase(ATTRNAME_REQUIRES_POLICY))
	{
		this.setrequires_Policy((Policy)value); 
		return;
	}
	
	// Unmatched names go to the parent, which keeps a single entry point for every attribute in
	// the hierarchy.
	super.setProperty(propertyName, value);
}

/**
* Add a collection of relationships
* Used especially in case of Many to Many
*/

@SuppressWarnings("unchecked")
public void addCollection (String propertyName,Collection values)
{
	// Adds to the live collection returned by the getter, so a StateManager, when attached, first
	// sees a field access; if the collection was cleared to null by pcClearFields and not yet
	// loaded, addAll throws NullPointerException.
	if(propertyName.equalsIgnoreCase(ATTRNAME_EMPLOYS_SERVER))
	{
		// The backing sets are HashSets, so elements already present are not added twice.
		getemploys_Server().addAll(values);
		return;	
	}
	if(propertyName.equalsIgnoreCase(ATTRNAME_SPANS_COMPUTER_SYSTEM))
	{
		getspans_ComputerSystem().addAll(values);
		return;	
	}
	if(propertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_SUPPORTS))
	{
		getComputerSystem_supports().addAll(values);
		return;	
	}
	if(propertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_POOL_SUPPORTS))
	{
		getSystemPool_supports().addAll(values);
		return;	
	}
	if(propertyName.equalsIgnoreCase(ATTRNAME_CAPTURED_AS_VIRTUAL_APPLIANCE))
	{
		getcapturedAs_VirtualAppliance().addAll(values);
		return;	
	}
// The two single-valued relationships are not handled here and go to the parent along with any
// other name.
super.addCollection(propertyName, values);	
} 

/**
* Remove a collection of relationships
* Used especially in case of Many to Many
*/
@SuppressWarnings("unchecked")
public void removeCollection (String propertyName, Collection values)
{
	// Removes every element equal to one in values from the live collection; elements not present
	// are ignored.
	if(propertyName.equalsIgnoreCase(ATTRNAME_EMPLOYS_SERVER))
	{
		getemploys_Server().removeAll(values);
		return;	
	}
	if(propertyName.equalsIgnoreCase(ATTRNAME_SPANS_COMPUTER_SYSTEM))
	{
		getspans_ComputerSystem().removeAll(values);
		return;	
	}
	if(propertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_SUPPORTS))
	{
		getComputerSystem_supports().removeAll(values);
		return;	
	}
	if(propertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_POOL_SUPPORTS))
	{
		getSystemPool_supports().removeAll(values);
		return;	
	}
	if(propertyName.equalsIgnoreCase(ATTRNAME_CAPTURED_AS_VIRTUAL_APPLIANCE))
	{
		getcapturedAs_VirtualAppliance().removeAll(values);
		return;	
	}
// As in addCollection, only the five collection relationships are handled in this class.
super.removeCollection(propertyName, values);	
} 

// Returns a fresh ArrayList each call, so a caller may sort or change it without touching the
// shared list.
@Override
public List<String> getPropertyNames()
{
return new ArrayList<String>(PROPERTY_NAME_LIST);
}

// Returns the shared unmodifiable list itself rather than a copy, which is how the static
// initializer above builds on AdminDomain's list.
protected static List<String> getStaticPropertyNames()
{
return PROPERTY_NAME_LIST;
}

/**
* Accessor methods
*/

public ENUM_Automation getAutomation()
{
// Returns the enum directly, while getProperty returns its ordinal.
return pcGetAutomation(this);
}

/**
* Mutator methods
*/

public void setAutomation(ENUM_Automation value)
{
// Accepts null to clear the value; with a StateManager attached, the change is handed to the
// manager rather than written here.
pcSetAutomation(this, value);
}

/**
* Accessor methods
*/

public Boolean getHighlyAvailable()
{
return pcGetHighlyAvailable(this);
}

/**
* Mutator methods
*/

public void setHighlyAvailable(Boolean value)
{
pcSetHighlyAvailable(this, value);
}

/**
* Accessor methods
*/

public String getIsolation()
{
return pcGetIsolation(this);
}

/**
* Mutator methods
*/

public void setIsolation(String value)
{
pcSetIsolation(this, value);
}

/**
* Accessor methods
*/

public String getCreatedBy()
{
return pcGetCreatedBy(this);
}

/**
* Mutator methods
*/

public void setCreatedBy(String value)
{
pcSetCreatedBy(this, value);
}

/**
* Accessor methods
*/

public Integer getPriority()
{
return pcGetPriority(this);
}

/**
* Mutator methods
*/

public void setPriority(Integer value)
{
pcSetPriority(this, value);
}

/**
* Accessor methods
*/

public Boolean getHARelocation()
{
return pcGetHARelocation(this);
}

/**
* Mutator methods
*/

public void setHARelocation(Boolean value)
{
pcSetHARelocation(this, value);
}

/**
* Accessor methods
*/

public Boolean getHARemoteRestart()
{
return pcGetHARemoteRestart(this);
}

/**
* Mutator methods
*/

public void setHARemoteRestart(Boolean value)
{
pcSetHARemoteRestart(this, value);
}

/**
* Accessor methods
*/

public Boolean getAllowSuspended()
{
return pcGetAllowSuspended(this);
}

/**
* Mutator methods
*/

public void setAllowSuspended(Boolean value)
{
pcSetAllowSuspended(this, value);
}

/**
* Accessor methods
*/

public Boolean getSingleVS()
{
return pcGetSingleVS(this);
}

/**
* Mutator methods
*/

public void setSingleVS(Boolean value)
{
pcSetSingleVS(this, value);
}

/**
* Accessor methods
*/

public Collection<WorkloadInstance_employs_Server> getemploys_Server() {
return pcGetemploys_Server(this);
}

/**
* Mutator methods
*/

public void setemploys_Server(Collection<WorkloadInstance_employs_Server> employs_Server) {
// Copies the argument into a new HashSet, so later changes to the caller's collection do not reach
// the entity, duplicates are merged, and a null argument throws NullPointerException.
pcSetemploys_Server(this, new HashSet <WorkloadInstance_employs_Server>(employs_Server));
}

/**
* Accessor methods
*/

public Collection<WorkloadInstance_spans_ComputerSystem> getspans_ComputerSystem() {
// Returns the live collection; with a StateManager attached, the access is reported first so the
// lazily fetched relationship can be loaded.
return pcGetspans_ComputerSystem(this);
}

/**
* Mutator methods
*/

public void setspans_ComputerSystem(Collection<WorkloadInstance_spans_ComputerSystem> spans_ComputerSystem) {
// Copy-on-set, as in setemploys_Server; passing an empty collection clears the relationship.
pcSetspans_ComputerSystem(this, new HashSet <WorkloadInstance_spans_ComputerSystem>(spans_ComputerSystem));
}

/**
* Accessor methods
*/

public Collection<ComputerSystem_supports_WorkloadInstance> getComputerSystem_supports() {
return pcGetComputerSystem_supports(this);
}

/**
* Mutator methods
*/

public void setComputerSystem_supports(Collection<ComputerSystem_supports_WorkloadInstance> ComputerSystem_supports) {
// Copy-on-set into a fresh HashSet; the Target field on each link entity is not changed by this
// call.
pcSetComputerSystem_supports(this, new HashSet <ComputerSystem_supports_WorkloadInstance>(ComputerSystem_supports));
}

/**
* Accessor methods
*/

public Collection<SystemPool_supports_WorkloadInstance> getSystemPool_supports() {
return pcGetSystemPool_supports(this);
}

/**
* Mutator methods
*/

public void setSystemPool_supports(Collection<SystemPool_supports_WorkloadInstance> SystemPool_supports) {
// Copy-on-set into a fresh HashSet, like the other collection setters.
pcSetSystemPool_supports(this, new HashSet <SystemPool_supports_WorkloadInstance>(SystemPool_supports));
}

/**
 * Accessor methods
 */

public Collection<VirtualAppliance> getcapturedAs_VirtualAppliance() {
	return pcGetcapturedAs_VirtualAppliance(this);
}

/**
 * Mutator methods
 */

public void setcapturedAs_VirtualAppliance(Collection<VirtualAppliance> capturedAs_VirtualAppliance) {
	// Copy-on-set; the WorkloadInstance_capturedAs field on each appliance, which owns the
	// mapping, is not updated here.
	pcSetcapturedAs_VirtualAppliance(this, new HashSet <VirtualAppliance>(capturedAs_VirtualAppliance));
}

/**
 * Accessor methods
 */

public VirtualAppliance getVirtualAppliance_deployedAs() {
	// Reading this reference is reported to any attached StateManager, since the relationship is
	// fetched lazily.
	return pcGetVirtualAppliance_deployedAs(this);
}

/**
 * Mutator methods
 */

public void setVirtualAppliance_deployedAs(com.ibm.usmi.datamodel.virtual.VirtualAppliance VirtualAppliance_deployedAs) {
	// Takes the fully qualified VirtualAppliance type, the same class that is imported; null
	// clears the reference.
	pcSetVirtualAppliance_deployedAs(this, VirtualAppliance_deployedAs);
}

/**
 * Accessor methods
 */

public Policy getrequires_Policy() {
	return pcGetrequires_Policy(this);
}

/**
 * Mutator methods
 */

public void setrequires_Policy(com.ibm.usmi.datamodel.core.Policy requires_Policy) {
	pcSetrequires_Policy(this, requires_Policy);
}

/**
*toString Method
*/
@Override
public String toString() {
// The output is the parent's text followed by one newline-and-tab line per scalar attribute, in
// the same order as PROPERTY_NAME_LIST; relationships are not printed.
StringBuffer result = new StringBuffer();
result.append(super.toString());
// Goes through getPropertyString, which this class passes on unchanged to the parent.
result.append("\n"+"\t"+ATTRNAME_AUTOMATION + ": " + this.getPropertyString(ATTRNAME_AUTOMATION));
result.append("\n"+"\t"+ATTRNAME_HIGHLY_AVAILABLE + ": " + this.getPropertyString(ATTRNAME_HIGHLY_AVAILABLE));
result.append("\n"+"\t"+ATTRNAME_ISOLATION + ": " + this.getPropertyString(ATTRNAME_ISOLATION));
result.append("\n"+"\t"+ATTRNAME_CREATED_BY + ": " + this.getPropertyString(ATTRNAME_CREATED_BY));
result.append("\n"+"\t"+ATTRNAME_PRIORITY + ": " + this.getPropertyString(ATTRNAME_PRIORITY));
result.append("\n"+"\t"+ATTRNAME_HARELOCATION + ": " + this.getPropertyString(ATTRNAME_HARELOCATION));
result.append("\n"+"\t"+ATTRNAME_HAREMOTE_RESTART + ": " + this.getPropertyString(ATTRNAME_HAREMOTE_RESTART));
result.append("\n"+"\t"+ATTRNAME_ALLOW_SUSPENDED + ": " + this.getPropertyString(ATTRNAME_ALLOW_SUSPENDED));
result.append("\n"+"\t"+ATTRNAME_SINGLE_VS + ": " + this.getPropertyString(ATTRNAME_SINGLE_VS));
return result.toString();
}

/**
 * Methods added by JPA approach
 */


static Class adminDomainClass; 
// Class objects cached on first lookup by classForName in the static block below; each is checked
// for null before loading, so the same class is resolved only once.
static Class booleanClass; 
static Class enumAutomationClass; 
static Class collectionClass; 
static Class stringClass; 
static Class integerClass; 
static Class virtualApplianceClass; 
static Class policyClass; 
static Class workloadInstanceClass;

// Number of managed fields owned by the parent chain; subtracting it from an absolute field index
// gives the local position used in the switch statements below.
private static int pcInheritedFieldCount;

// Field names sorted with uppercase before lowercase; the position of each name is its local
// index, so this order must match the cases in pcReplaceField, pcProvideField, pcCopyField and the
// offsets in the pcGet and pcSet helpers.
private static String[] pcFieldNames;

// Parallel to pcFieldNames: entry i is the declared type of field i.
private static Class[] pcFieldTypes;

// Per-field flags passed to PCRegistry, parallel to pcFieldNames.
private static byte[] pcFieldFlags;

// The persistence-capable parent class, passed to PCRegistry so the runtime can link this class's
// fields after the parent's.
private static Class pcPCSuperclass;

// Field metadata registered with the OpenJPA enhancement registry
static
{
    // The parent is resolved by name and cached in adminDomainClass, so the type lookups below can
    // reuse it.
    pcPCSuperclass = (adminDomainClass != null ? adminDomainClass : (adminDomainClass = classForName("com.ibm.usmi.datamodel.system.AdminDomain")));
    // Read once at class load; every index translation in this class depends on this value staying
    // fixed.
    pcInheritedFieldCount = AdminDomain.pcGetManagedFieldCount();
    // Sixteen names, matching the 16 returned by pcGetManagedFieldCount and the 16 switch cases
    // below.
    pcFieldNames = new String[] {
        "AllowSuspended",
        "Automation",
        "ComputerSystem_supports",
        "CreatedBy",
        "HARelocation",
        "HARemoteRestart",
        "HighlyAvailable",
        "Isolation",
        "Priority",
        "SingleVS",
        "SystemPool_supports",
        "VirtualAppliance_deployedAs",
        "capturedAs_VirtualAppliance",
        "employs_Server",
        "requires_Policy",
        "spans_ComputerSystem"
    };
    // Each entry uses the cached Class if present and loads it otherwise; the nested enum is named
    // with a dollar sign, as binary names of member classes require.
    pcFieldTypes = new Class[] {
        (booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean"))),
        (enumAutomationClass != null ? enumAutomationClass : (enumAutomationClass = classForName("com.ibm.usmi.datamodel.system.WorkloadInstance$ENUM_Automation"))),
        (collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))),
        (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
        (booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean"))),
        (booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean"))),
        (booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean"))),
        (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
        (integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))),
        (booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean"))),
        (collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))),
        (virtualApplianceClass != null ? virtualApplianceClass : (virtualApplianceClass = classForName("com.ibm.usmi.datamodel.virtual.VirtualAppliance"))),
        (collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))),
        (collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))),
        (policyClass != null ? policyClass : (policyClass = classForName("com.ibm.usmi.datamodel.core.Policy"))),
        (collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")))
    };
    // Must have the same length and order as pcFieldNames.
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
        5,
        5,
        5,
        5,
        5,
        5
    };
    // Registers the metadata together with a prototype instance, which the runtime can use to call
    // pcNewInstance; building it runs the constructor and field initializers during class loading.
    PCRegistry.register(
        (workloadInstanceClass != null ? workloadInstanceClass : (workloadInstanceClass = classForName("com.ibm.usmi.datamodel.system.WorkloadInstance"))),
        pcFieldNames,
        pcFieldTypes,
        pcFieldFlags,
        pcPCSuperclass,
        "WorkloadInstance",
        new WorkloadInstance ());
}

// Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the static
// initializers can call it without a try block; a missing class then fails class initialization.
static Class classForName(String className)
{
    try
    {
        return Class.forName (className);
    }
    catch (ClassNotFoundException e)
    {
        throw new NoClassDefFoundError(e.getMessage());
    }
}

// Reports the version of the persistence-capable contract that this class implements to the
// OpenJPA runtime.
public int pcGetEnhancementContractVersion()
{
    return 2;
}

// Parent fields are cleared first, then all 16 of this class's fields, including the collections
// and the defaulted Booleans, so a cleared instance has null everywhere until the StateManager
// fills it.
protected void pcClearFields()
{
    super.pcClearFields();
AllowSuspended = null;
Automation = null;
ComputerSystem_supports = null;
CreatedBy = null;
HARelocation = null;
HARemoteRestart = null;
HighlyAvailable = null;
Isolation = null;
Priority = null;
SingleVS = null;
SystemPool_supports = null;
VirtualAppliance_deployedAs = null;
capturedAs_VirtualAppliance = null;
employs_Server = null;
requires_Policy = null;
spans_ComputerSystem = null;
}

// Builds a new instance bound to sm, optionally cleared, and copies key fields from the object id;
// the constructor still sets ObjectType and Classname before any clearing happens.
public PersistenceCapable pcNewInstance (StateManager sm, Object oid, boolean clear)
{
    WorkloadInstance result = new WorkloadInstance ();
    if (clear)
        result.pcClearFields ();
    // Assigned directly rather than through a setter, so no field access is reported while the
    // instance is being built.
    result.pcStateManager = sm;
    result.pcCopyKeyFieldsFromObjectId(oid);
    return result;
}

// Same as the other overload but without an object id, so no key fields are copied.
public PersistenceCapable pcNewInstance (StateManager sm, boolean clear)
{
    WorkloadInstance result = new WorkloadInstance ();
    if (clear)
        result.pcClearFields ();
    result.pcStateManager = sm;
    return result;
}

protected static int pcGetManagedFieldCount()
{
    // 16 is this class's field count; a subclass would use the total as its inherited count.
    return 16 + AdminDomain.pcGetManagedFieldCount();
}

// Asks the StateManager for a new value of one field and stores it; indices below the inherited
// count belong to the parent. For example, if the parent reported 20 managed fields, index 27
// gives i = 7 and replaces Isolation.
public void pcReplaceField(int fieldIndex)
{
    int i = fieldIndex - pcInheritedFieldCount; 
    if (i < 0)
    {
        super.pcReplaceField(fieldIndex);
        return;
    }
    switch (i)
    {
        case 0:
            // Each case casts the manager's value to the field's declared type, so a value of the
            // wrong type throws ClassCastException.
            this.AllowSuspended = (Boolean) pcStateManager.replaceObjectField (this, fieldIndex);
            return;
        case 1:
            this.Automation = (ENUM_Automation) pcStateManager.replaceObjectField (this, fieldIndex);
            return;
        case 2:
            this.ComputerSystem_supports = (Collection) pcStateManager.replaceObjectField (this, fieldIndex);
            return;
        case 3:
            // String fields use the string-specific replace call, while every other field type
            // uses replaceObjectField.
            this.CreatedBy = pcStateManager.replaceStringField (this, fieldIndex);
            return;
        case 4:
            this.HARelocation = (Boolean) pcStateManager.replaceObjectField (this, fieldIndex);
            return;
        case 5:
            this.HARemoteRestart = (Boolean) pcStateManager.replaceObjectField (this, fieldIndex);
            return;
        case 6:
            this.HighlyAvailable = (Boolean) pcStateManager.replaceObjectField (this, fieldIndex);
            return;
        case 7:
            this.Isolation = pcStateManager.replaceStringField (this, fieldIndex);
            return;
        case 8:
            this.Priority = (Integer) pcStateManager.replaceObjectField (this, fieldIndex);
            return;
        case 9:
            this.SingleVS = (Boolean) pcStateManager.replaceObjectField (this, fieldIndex);
            return;
        case 10:
            this.SystemPool_supports = (Collection) pcStateManager.replaceObjectField (this, fieldIndex);
            return;
        case 11:
            this.VirtualAppliance_deployedAs = (VirtualAppliance) pcStateManager.replaceObjectField (this, fieldIndex);
            return;
        case 12:
            this.capturedAs_VirtualAppliance = (Collection) pcStateManager.replaceObjectField (this, fieldIndex);
            return;
        case 13:
            this.employs_Server = (Collection) pcStateManager.replaceObjectField (this, fieldIndex);
            return;
        case 14:
            this.requires_Policy = (Policy) pcStateManager.replaceObjectField (this, fieldIndex);
            return;
        case 15:
            this.spans_ComputerSystem = (Collection) pcStateManager.replaceObjectField (this, fieldIndex);
            return;
        default:
            // Any index at or beyond the inherited count plus 16 is rejected.
            throw new IllegalArgumentException();
        
    }
}

// Processes the indices in the order given and fails on the first invalid one, leaving earlier
// fields already replaced.
public void pcReplaceFields(int[] fieldIndices)
{
    for (int i = 0; i < fieldIndices.length; i++)
        pcReplaceField (fieldIndices[i]);
}

// Hands the current value of one field to the StateManager, using the same index translation as
// pcReplaceField; fields are read directly, so no access notification is raised.
public void pcProvideField(int fieldIndex)
{
    int i = fieldIndex - pcInheritedFieldCount; 
    if (i < 0)
    {
        super.pcProvideField(fieldIndex);
        return;
    }
    switch (i)
    {
        case 0:
            pcStateManager.providedObjectField (this, fieldIndex, this.AllowSuspended);
            return;
        case 1:
            pcStateManager.providedObjectField (this, fieldIndex, this.Automation);
            return;
        case 2:
            pcStateManager.providedObjectField (this, fieldIndex, this.ComputerSystem_supports);
            return;
        case 3:
            // String fields use providedStringField, and all others use providedObjectField.
            pcStateManager.providedStringField (this, fieldIndex, this.CreatedBy);
            return;
        case 4:
            pcStateManager.providedObjectField (this, fieldIndex, this.HARelocation);
            return;
        case 5:
            pcStateManager.providedObjectField (this, fieldIndex, this.HARemoteRestart);
            return;
        case 6:
            pcStateManager.providedObjectField (this, fieldIndex, this.HighlyAvailable);
            return;
        case 7:
            pcStateManager.providedStringField (this, fieldIndex, this.Isolation);
            return;
        case 8:
            pcStateManager.providedObjectField (this, fieldIndex, this.Priority);
            return;
        case 9:
            pcStateManager.providedObjectField (this, fieldIndex, this.SingleVS);
            return;
        case 10:
            pcStateManager.providedObjectField (this, fieldIndex, this.SystemPool_supports);
            return;
        case 11:
            pcStateManager.providedObjectField (this, fieldIndex, this.VirtualAppliance_deployedAs);
            return;
        case 12:
            pcStateManager.providedObjectField (this, fieldIndex, this.capturedAs_VirtualAppliance);
            return;
        case 13:
            pcStateManager.providedObjectField (this, fieldIndex, this.employs_Server);
            return;
        case 14:
            pcStateManager.providedObjectField (this, fieldIndex, this.requires_Policy);
            return;
        case 15:
            pcStateManager.providedObjectField (this, fieldIndex, this.spans_ComputerSystem);
            return;
        default:
            // Indices past this class's range are rejected.
            throw new IllegalArgumentException();
        
    }
}

// Provides each requested field in turn; an invalid index stops the loop with an exception.
public void pcProvideFields(int[] fieldIndices)
{
    for (int i = 0; i < fieldIndices.length; i++)
        pcProvideField (fieldIndices[i]);
}

// Copies a field reference from another instance; collections are shared, not duplicated, so both
// objects then hold the same set.
protected void pcCopyField(WorkloadInstance objPC, int fieldIndex)
{
    int i = fieldIndex - pcInheritedFieldCount; 
    if (i < 0)
    {
        super.pcCopyField(objPC, fieldIndex);
        return;
    }
    switch (i)
    {
        case 0:
            this.AllowSuspended = objPC.AllowSuspended;
            return;
        case 1:
            this.Automation = objPC.Automation;
            return;
        case 2:
            this.ComputerSystem_supports = objPC.ComputerSystem_supports;
            return;
        case 3:
            this.CreatedBy = objPC.CreatedBy;
            return;
        case 4:
            this.HARelocation = objPC.HARelocation;
            return;
        case 5:
            this.HARemoteRestart = objPC.HARemoteRestart;
            return;
        case 6:
            this.HighlyAvailable = objPC.HighlyAvailable;
            return;
        case 7:
            this.Isolation = objPC.Isolation;
            return;
        case 8:
            this.Priority = objPC.Priority;
            return;
        case 9:
            this.SingleVS = objPC.SingleVS;
            return;
        case 10:
            this.SystemPool_supports = objPC.SystemPool_supports;
            return;
        case 11:
            this.VirtualAppliance_deployedAs = objPC.VirtualAppliance_deployedAs;
            return;
        case 12:
            this.capturedAs_VirtualAppliance = objPC.capturedAs_VirtualAppliance;
            return;
        case 13:
            this.employs_Server = objPC.employs_Server;
            return;
        case 14:
            this.requires_Policy = objPC.requires_Policy;
            return;
        case 15:
            this.spans_ComputerSystem = objPC.spans_ComputerSystem;
            return;
        default:
            throw new IllegalArgumentException();
        
    }
}

public void pcCopyFields(Object from, int[] fieldIndices)
{
    // A source that is not a WorkloadInstance throws ClassCastException here.
    WorkloadInstance objPC = (WorkloadInstance) from;
    // Both instances must be attached to the same StateManager, otherwise the copy is refused.
    if (objPC.pcStateManager != pcStateManager)
        throw new IllegalArgumentException();
    // Two unattached instances share a null manager and pass the check above, so this separate
    // check rejects copying when neither is managed.
    if (pcStateManager == null)
        throw new IllegalStateException();
    for (int i = 0; i < fieldIndices.length; i++)
        pcCopyField(objPC, fieldIndices[i]);
}

// Direct read when no StateManager is attached; otherwise the manager is told first about absolute
// index inherited count plus 0, so it can load the field before it is returned.
private static final Boolean pcGetAllowSuspended(WorkloadInstance objPC)
{
    if (objPC.pcStateManager == null)
        return objPC.AllowSuspended;
    objPC.pcStateManager.accessingField(pcInheritedFieldCount + 0);
    return objPC.AllowSuspended;
}

// Without a StateManager, the field is written directly. With one, the old and new values go to
// the manager and this method does not assign the field itself, so the stored value depends on the
// manager.
private static final void pcSetAllowSuspended(WorkloadInstance objPC, Boolean val)
{
    if (objPC.pcStateManager == null)
        objPC.AllowSuspended = val;
    else
    {
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 0, objPC.AllowSuspended, val, 0);
    }
}

// Local index 1 in pcFieldNames; the offset here must match that position.
private static final ENUM_Automation pcGetAutomation(WorkloadInstance objPC)
{
    if (objPC.pcStateManager == null)
        return objPC.Automation;
    objPC.pcStateManager.accessingField(pcInheritedFieldCount + 1);
    return objPC.Automation;
}

// The old value is passed along so the manager can compare it with the new one; the trailing 0 is
// the same for every setter in this class.
private static final void pcSetAutomation(WorkloadInstance objPC, ENUM_Automation val)
{
    if (objPC.pcStateManager == null)
        objPC.Automation = val;
    else
    {
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 1, objPC.Automation, val, 0);
    }
}

// Local index 2; returns the live collection, which may be null after pcClearFields until the
// manager loads it.
private static final Collection pcGetComputerSystem_supports(WorkloadInstance objPC)
{
    if (objPC.pcStateManager == null)
        return objPC.ComputerSystem_supports;
    objPC.pcStateManager.accessingField(pcInheritedFieldCount + 2);
    return objPC.ComputerSystem_supports;
}

// Stores the given collection as is; the public setter is the one that copies it into a new
// HashSet first.
private static final void pcSetComputerSystem_supports(WorkloadInstance objPC, Collection val)
{
    if (objPC.pcStateManager == null)
        objPC.ComputerSystem_supports = val;
    else
    {
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 2, objPC.ComputerSystem_supports, val, 0);
    }
}

// Local index 3; a String field, so its setter uses settingStringField.
private static final String pcGetCreatedBy(WorkloadInstance objPC)
{
    if (objPC.pcStateManager == null)
        return objPC.CreatedBy;
    objPC.pcStateManager.accessingField(pcInheritedFieldCount + 3);
    return objPC.CreatedBy;
}

// Uses the string-specific call on the manager, matching replaceStringField and
// providedStringField for this field.
private static final void pcSetCreatedBy(WorkloadInstance objPC, String val)
{
    if (objPC.pcStateManager == null)
        objPC.CreatedBy = val;
    else
    {
        objPC.pcStateManager.settingStringField(objPC, pcInheritedFieldCount + 3, objPC.CreatedBy, val, 0);
    }
}

// Local index 4.
private static final Boolean pcGetHARelocation(WorkloadInstance objPC)
{
    if (objPC.pcStateManager == null)
        return objPC.HARelocation;
    objPC.pcStateManager.accessingField(pcInheritedFieldCount + 4);
    return objPC.HARelocation;
}

// Local index 4; null is accepted even though the field starts at false.
private static final void pcSetHARelocation(WorkloadInstance objPC, Boolean val)
{
    if (objPC.pcStateManager == null)
        objPC.HARelocation = val;
    else
    {
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 4, objPC.HARelocation, val, 0);
    }
}

// Local index 5.
private static final Boolean pcGetHARemoteRestart(WorkloadInstance objPC)
{
    if (objPC.pcStateManager == null)
        return objPC.HARemoteRestart;
    objPC.pcStateManager.accessingField(pcInheritedFieldCount + 5);
    return objPC.HARemoteRestart;
}

// Local index 5; same pattern as HARelocation.
private static final void pcSetHARemoteRestart(WorkloadInstance objPC, Boolean val)
{
    if (objPC.pcStateManager == null)
        objPC.HARemoteRestart = val;
    else
    {
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 5, objPC.HARemoteRestart, val, 0);
    }
}

// Local index 6.
private static final Boolean pcGetHighlyAvailable(WorkloadInstance objPC)
{
    if (objPC.pcStateManager == null)
        return objPC.HighlyAvailable;
    objPC.pcStateManager.accessingField(pcInheritedFieldCount + 6);
    return objPC.HighlyAvailable;
}

// Local index 6.
private static final void pcSetHighlyAvailable(WorkloadInstance objPC, Boolean val)
{
    if (objPC.pcStateManager == null)
        objPC.HighlyAvailable = val;
    else
    {
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 6, objPC.HighlyAvailable, val, 0);
    }
}

// Local index 7; a String field.
private static final String pcGetIsolation(WorkloadInstance objPC)
{
    if (objPC.pcStateManager == null)
        return objPC.Isolation;
    objPC.pcStateManager.accessingField(pcInheritedFieldCount + 7);
    return objPC.Isolation;
}

// Local index 7, using the string-specific manager call.
private static final void pcSetIsolation(WorkloadInstance objPC, String val)
{
    if (objPC.pcStateManager == null)
        objPC.Isolation = val;
    else
    {
        objPC.pcStateManager.settingStringField(objPC, pcInheritedFieldCount + 7, objPC.Isolation, val, 0);
    }
}

// Local index 8.
private static final Integer pcGetPriority(WorkloadInstance objPC)
{
    if (objPC.pcStateManager == null)
        return objPC.Priority;
    objPC.pcStateManager.accessingField(pcInheritedFieldCount + 8);
    return objPC.Priority;
}

// Local index 8; no range check is made on the Integer value.
private static final void pcSetPriority(WorkloadInstance objPC, Integer val)
{
    if (objPC.pcStateManager == null)
        objPC.Priority = val;
    else
    {
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 8, objPC.Priority, val, 0);
    }
}

// Local index 9.
private static final Boolean pcGetSingleVS(WorkloadInstance objPC)
{
    if (objPC.pcStateManager == null)
        return objPC.SingleVS;
    objPC.pcStateManager.accessingField(pcInheritedFieldCount + 9);
    return objPC.SingleVS;
}

// Local index 9.
private static final void pcSetSingleVS(WorkloadInstance objPC, Boolean val)
{
    if (objPC.pcStateManager == null)
        objPC.SingleVS = val;
    else
    {
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 9, objPC.SingleVS, val, 0);
    }
}

// Local index 10; returns the live collection.
private static final Collection pcGetSystemPool_supports(WorkloadInstance objPC)
{
    if (objPC.pcStateManager == null)
        return objPC.SystemPool_supports;
    objPC.pcStateManager.accessingField(pcInheritedFieldCount + 10);
    return objPC.SystemPool_supports;
}

// Local index 10; stores the collection without copying.
private static final void pcSetSystemPool_supports(WorkloadInstance objPC, Collection val)
{
    if (objPC.pcStateManager == null)
        objPC.SystemPool_supports = val;
    else
    {
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 10, objPC.SystemPool_supports, val, 0);
    }
}

// Local index 11; the access report allows the lazily fetched reference to be loaded.
private static final VirtualAppliance pcGetVirtualAppliance_deployedAs(WorkloadInstance objPC)
{
    if (objPC.pcStateManager == null)
        return objPC.VirtualAppliance_deployedAs;
    objPC.pcStateManager.accessingField(pcInheritedFieldCount + 11);
    return objPC.VirtualAppliance_deployedAs;
}

// Local index 11.
private static final void pcSetVirtualAppliance_deployedAs(WorkloadInstance objPC, VirtualAppliance val)
{
    if (objPC.pcStateManager == null)
        objPC.VirtualAppliance_deployedAs = val;
    else
    {
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 11, objPC.VirtualAppliance_deployedAs, val, 0);
    }
}

// Local index 12; lowercase names sort after all uppercase ones, which is why this field follows
// VirtualAppliance_deployedAs.
private static final Collection pcGetcapturedAs_VirtualAppliance(WorkloadInstance objPC)
{
    if (objPC.pcStateManager == null)
        return objPC.capturedAs_VirtualAppliance;
    objPC.pcStateManager.accessingField(pcInheritedFieldCount + 12);
    return objPC.capturedAs_VirtualAppliance;
}

// Local index 12.
private static final void pcSetcapturedAs_VirtualAppliance(WorkloadInstance objPC, Collection val)
{
    if (objPC.pcStateManager == null)
        objPC.capturedAs_VirtualAppliance = val;
    else
    {
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 12, objPC.capturedAs_VirtualAppliance, val, 0);
    }
}

// Local index 13.
private static final Collection pcGetemploys_Server(WorkloadInstance objPC)
{
    if (objPC.pcStateManager == null)
        return objPC.employs_Server;
    objPC.pcStateManager.accessingField(pcInheritedFieldCount + 13);
    return objPC.employs_Server;
}

// Local index 13.
private static final void pcSetemploys_Server(WorkloadInstance objPC, Collection val)
{
    if (objPC.pcStateManager == null)
        objPC.employs_Server = val;
    else
    {
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 13, objPC.employs_Server, val, 0);
    }
}

// Local index 14.
private static final Policy pcGetrequires_Policy(WorkloadInstance objPC)
{
    if (objPC.pcStateManager == null)
        return objPC.requires_Policy;
    objPC.pcStateManager.accessingField(pcInheritedFieldCount + 14);
    return objPC.requires_Policy;
}

// Local index 14; null clears the policy reference.
private static final void pcSetrequires_Policy(WorkloadInstance objPC, Policy val)
{
    if (objPC.pcStateManager == null)
        objPC.requires_Policy = val;
    else
    {
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 14, objPC.requires_Policy, val, 0);
    }
}

// Local index 15, the last position, matching the 16 fields counted in pcGetManagedFieldCount.
private static final Collection pcGetspans_ComputerSystem(WorkloadInstance objPC)
{
    if (objPC.pcStateManager == null)
        return objPC.spans_ComputerSystem;
    objPC.pcStateManager.accessingField(pcInheritedFieldCount + 15);
    return objPC.spans_ComputerSystem;
}

// Local index 15; any new managed field would need new indices, new array entries, new switch
// cases and an updated count.
private static final void pcSetspans_ComputerSystem(WorkloadInstance objPC, Collection val)
{
    if (objPC.pcStateManager == null)
        objPC.spans_ComputerSystem = val;
    else
    {
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 15, objPC.spans_ComputerSystem, val, 0);
    }
}

}

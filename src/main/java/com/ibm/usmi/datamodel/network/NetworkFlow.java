/*
 * Maps a network-flow record onto the SM_NetworkFlow table through JPA. It exposes the record's
 * attributes both through typed getters and setters and through a name-keyed property interface
 * (getProperty, setProperty, addCollection, removeCollection) that matches names
 * case-insensitively and hands unknown names to the Collection superclass. Each typed accessor
 * goes through a static pc* helper. That helper reads or writes the field directly while no
 * OpenJPA state manager is attached, and otherwise notifies that manager. The PersistenceCapable
 * members at the end number this class's nine fields after the inherited ones and register that
 * layout with PCRegistry once, during class initialization. The field order in pcFieldNames, in
 * every switch and in pcGetManagedFieldCount must therefore stay in step.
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
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Collection;
import com.ibm.usmi.datamodel.system.SystemPool;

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
 * JPA entity stored in SM_NetworkFlow with JOINED inheritance, so its own columns live in this
 * table while inherited columns stay in the parent tables. Rows of this type carry the integer
 * discriminator value shown below in the DTYPE column. The naming rule declares Name as the unique
 * naming field.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER,name = "DTYPE")
@Entity(name = "NetworkFlow")
@Since(value = "3.2")
@Experimental()
@Inheritance(strategy =  InheritanceType.JOINED)
@Table(name = "SM_NetworkFlow")
@DiscriminatorValue(value = "297")
@NamingRules(namingRules = { @NamingRule(name = "UniqueName", superior = "", fields = { "Name" }, excludeFields = {   })   })
@AbstractWithTable(value = "false")
@Category(value="Network")
public class NetworkFlow extends Collection implements org.apache.openjpa.enhance.PersistenceCapable {
	/** The Constant representing the name of this object. */
    public final static String OBJECT_TYPE = "NetworkFlow";
    
    // Evaluates to the fully qualified name of this class. The constructor stores it as the
    // Classname property, so it must follow any package move.
    public final static String CLASSNAME = "com.ibm.usmi.datamodel.network." + OBJECT_TYPE;
    
    // These attribute-name constants are the keys that getProperty and setProperty compare with
    // equalsIgnoreCase. Changing a value changes which external name reaches the field.
    public static final String ATTRNAME_NETWORK_FLOW_PROFILE_NAME = "NetworkFlowProfileName";
	
    public static final String ATTRNAME_LOGICAL_NETWORK_PROFILE_NAME = "LogicalNetworkProfileName";
	
    public static final String ATTRNAME_ALLOCATED_BANDWIDTH = "AllocatedBandwidth";
	
    public static final String ATTRNAME_NETWORK_FLOW_STATE = "NetworkFlowState";
	
	// The relationship names double as the join column names used by the two many-to-one mappings
	// below, and as the keys for the association collections.
	public static final String ATTRNAME_CONNECTED_TO_LOGICAL_NETWORK = "connectedTo_LogicalNetwork";

	public static final String ATTRNAME_SYSTEM_POOL_CONTAINS = "SystemPool_contains";

	public static final String ATTRNAME_SERVER_MEMBER_OF = "Server_memberOf";

	public static final String ATTRNAME_SWITCH_MEMBER_OF = "Switch_memberOf";

	public static final String ATTRNAME_IPPROTOCOL_ENDPOINT_MEMBER_OF = "IPProtocolEndpoint_memberOf";
	    
    // Holds the inherited property names followed by this class's four scalar names. Relationship
    // names are not included, although getProperty and setProperty accept them.
    private static final List<String> PROPERTY_NAME_LIST;
    
    static {
        // Inherited names go first, so a caller iterating the list sees Collection's properties
        // before NetworkFlow's.
        List<String> tmpPropList = new ArrayList<String>();
        tmpPropList.addAll(Collection.getStaticPropertyNames());
        tmpPropList.add(NetworkFlow.ATTRNAME_NETWORK_FLOW_PROFILE_NAME);
        tmpPropList.add(NetworkFlow.ATTRNAME_LOGICAL_NETWORK_PROFILE_NAME);
        tmpPropList.add(NetworkFlow.ATTRNAME_ALLOCATED_BANDWIDTH);
        tmpPropList.add(NetworkFlow.ATTRNAME_NETWORK_FLOW_STATE);
        // Wrapped unmodifiable because getStaticPropertyNames hands out this exact instance, while
        // getPropertyNames returns a copy.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpPropList);
    }

	// Required profile name: the column is non-nullable and holds at most 100 characters, so
	// persisting a null or a longer value fails at the database.
	@Experimental()
    @Basic
    @OriginalType("string")
    @Column(name = "NetworkFlowProfileName",length=100, nullable=false)
    @Required()
	private String NetworkFlowProfileName;

	// Required logical-network profile name with the same non-null, 100-character column limits as
	// NetworkFlowProfileName.
	@Experimental()
    @Basic
    @OriginalType("string")
    @Column(name = "LogicalNetworkProfileName",length=100, nullable=false)
    @Required()
	private String LogicalNetworkProfileName;

	// Optional bandwidth figure in Mbps, described as an unsigned 64-bit value in the model and
	// held here as a nullable Long.
	@Experimental()
    @Basic
    @OriginalType("uint64")
    @Unsigned()
    @Column(name = "AllocatedBandwidth")
    @Units("Mbps")
	private Long AllocatedBandwidth;

    // The state is persisted by ordinal (EnumType.ORDINAL), so the position of each constant is
    // what the database stores. Reordering or inserting constants changes the meaning of existing
    // rows. ENUM_NetworkFlowState_Values lists display names for the first five constants only, at
    // the same positions, without the leading underscore.
    public enum ENUM_NetworkFlowState {
        _Inactive,
        _Validating,
        _Configuring,
        _Active,
        _Unknown,
        Padding1,
        Padding2,
    };
    
    // Populate enumeration values
    /** The Constant Enumeration values list for NetworkFlowState. */	
    public static String[] ENUM_NetworkFlowState_Values = new String[] {
    
        "Inactive",
    
        "Validating",
    
        "Configuring",
    
        "Active",
    
        "Unknown",
    };

	// Starts as values()[0], which is _Inactive, matching the declared default of 0. pcClearFields
	// sets it back to null, so readers must handle null.
	@Experimental()
    @Basic
    @OriginalType("uint16")
    @Unsigned()
    @Column(name = "NetworkFlowState")
    @DefaultValue("0")
    @Enumerated(value=EnumType.ORDINAL)
	private ENUM_NetworkFlowState NetworkFlowState = ENUM_NetworkFlowState.values()[0];

	// Optional, lazily loaded link to a LogicalNetwork through an indexed foreign-key column that
	// references the target's OID. Persist, merge and refresh cascade to the target, but removal
	// does not.
	@Experimental()
    @ManyToOne(optional=true, cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},
    fetch = FetchType.LAZY)
    @JoinColumn(name = "connectedTo_LogicalNetwork", referencedColumnName = "OID")
    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, excludeFromMetaData=false)	
    @Index
    private LogicalNetwork connectedTo_LogicalNetwork;

	// Optional, lazily loaded link to the containing SystemPool. It is marked as the non-source
	// side of the relationship, and it cascades persist, merge and refresh like
	// connectedTo_LogicalNetwork.
	@Experimental()
    @ManyToOne(optional=true, cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},
    fetch = FetchType.LAZY)
    @JoinColumn(name = "SystemPool_contains", referencedColumnName = "OID")
    @RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)	
    @Index
    private SystemPool SystemPool_contains;

	// Server memberships are held as association entities whose Target property points back here,
	// which lets each membership carry its own properties. The set starts empty so that an
	// unmanaged instance returns an empty set rather than null.
	@Experimental()
    @RelationshipMetaData(isSource=false, isManyToManyWithProperties=true, excludeFromMetaData=false)	
    @OneToMany(mappedBy="Target", cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},
    fetch = FetchType.LAZY)  
    private java.util.Collection<Server_memberOf_NetworkFlow> Server_memberOf = new HashSet<Server_memberOf_NetworkFlow>();

    // Switch memberships, mapped the same way as Server_memberOf: association entities whose
    // Target is this flow, lazily loaded, and initialised to an empty set.
    @Experimental()
    @RelationshipMetaData(isSource=false, isManyToManyWithProperties=true, excludeFromMetaData=false)	
    @OneToMany(mappedBy="Target", cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},
    fetch = FetchType.LAZY)
    private java.util.Collection<Switch_memberOf_NetworkFlow> Switch_memberOf = new HashSet<Switch_memberOf_NetworkFlow>();

    // IPProtocolEndpoint memberships, mapped the same way as Server_memberOf: association entities
    // whose Target is this flow, lazily loaded, and initialised to an empty set.
    @Experimental()
    @RelationshipMetaData(isSource=false, isManyToManyWithProperties=true, excludeFromMetaData=false)	
    @OneToMany(mappedBy="Target", cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},
    fetch = FetchType.LAZY)  
    private java.util.Collection<IPProtocolEndpoint_memberOf_NetworkFlow> IPProtocolEndpoint_memberOf = new HashSet<IPProtocolEndpoint_memberOf_NetworkFlow>();

    /** Public no-parameter constructor required by JPA */
    public NetworkFlow() {
        super();
        // Calls super.setProperty directly, so these two values skip this class's name matching
        // and land in the superclass's ObjectType and Classname properties.
        super.setProperty("ObjectType", NetworkFlow.OBJECT_TYPE);
        super.setProperty("Classname", NetworkFlow.CLASSNAME);
    }
	
    // Matches names case-insensitively, so "networkflowstate" also works. A null name throws
    // NullPointerException at the first equalsIgnoreCase. The state is returned as its ordinal
    // Integer rather than the enum, which is the form setProperty accepts back; for example,
    // _Active comes out as 3. Relationship names return the related entity or the live association
    // collection. Any other name goes to Collection.getProperty.
    public Object getProperty(String propertyName)
    {
        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_NETWORK_FLOW_PROFILE_NAME))
        {
            return getNetworkFlowProfileName();
        }
        else		
        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_LOGICAL_NETWORK_PROFILE_NAME))
        {
            return getLogicalNetworkProfileName();
        }
        else		
        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_ALLOCATED_BANDWIDTH))
        {
            return getAllocatedBandwidth();
        }
        else		
        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_NETWORK_FLOW_STATE))
        {
            // The state can be null after pcClearFields or setNetworkFlowState(null), so ordinal()
            // is only called on a non-null value.
            if (getNetworkFlowState()!=null)
                return getNetworkFlowState().ordinal();
            else
                return null;
        }
        else		

        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_CONNECTED_TO_LOGICAL_NETWORK))
        {
            return getconnectedTo_LogicalNetwork();
        }

        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_SYSTEM_POOL_CONTAINS))
        {
            return getSystemPool_contains();
        }

        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_SERVER_MEMBER_OF))
        {
            return getServer_memberOf();
        }

        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_SWITCH_MEMBER_OF))
        {
            return getSwitch_memberOf();
        }

        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_IPPROTOCOL_ENDPOINT_MEMBER_OF))
        {
            return getIPProtocolEndpoint_memberOf();
        }

	    // Reached for every name not matched above, including inherited attributes such as
	    // ObjectType.
	    return super.getProperty(propertyName);
	}

    // Adds nothing to the superclass lookup. toString calls it once for each of this class's four
    // scalar attributes.
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    // Casts the value to the target field's type, so a value of the wrong type, such as a Long for
    // a String field, throws ClassCastException. The state expects an Integer ordinal. The
    // collection setters copy their argument into a new HashSet, so passing null for an
    // association name throws NullPointerException.
    public void setProperty(String propertyName, Object propertyValue)
    {
        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_NETWORK_FLOW_PROFILE_NAME))
        {
            setNetworkFlowProfileName((String) propertyValue);
            return;
        }
        else        
        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_LOGICAL_NETWORK_PROFILE_NAME))
        {
            setLogicalNetworkProfileName((String) propertyValue);
            return;
        }
        else        
        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_ALLOCATED_BANDWIDTH))
        {
            setAllocatedBandwidth((Long) propertyValue);
            return;
        }
        else        
        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_NETWORK_FLOW_STATE))
        {
            if (propertyValue!=null)
            {
                // The value must be an Integer; a Short or Long fails the cast. It is used
                // directly as an index into values(): 2 selects _Configuring, 5 and 6 select the
                // two padding constants, and a negative index or one of 7 or more throws
                // ArrayIndexOutOfBoundsException.
                Integer guard=(Integer)propertyValue;
                setNetworkFlowState(NetworkFlow.ENUM_NetworkFlowState.values()[guard]);
                return;
            }
            else
                setNetworkFlowState(null);

        }

        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_CONNECTED_TO_LOGICAL_NETWORK))
        {
            setconnectedTo_LogicalNetwork((LogicalNetwork) propertyValue);
            return;
        }

        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_SYSTEM_POOL_CONTAINS))
        {
            setSystemPool_contains((SystemPool) propertyValue);
            return;
        }

        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_SERVER_MEMBER_OF))
        {
            // The raw cast passes any Collection through unchecked, and setServer_memberOf copies
            // it into a HashSet. Elements of the wrong type are only discovered when they are
            // used.
            setServer_memberOf((java.util.Collection) propertyValue);
            return;
        }

        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_SWITCH_MEMBER_OF))
        {
            setSwitch_memberOf((java.util.Collection) propertyValue);
            return;
        }

        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_IPPROTOCOL_ENDPOINT_MEMBER_OF))
        {
            setIPProtocolEndpoint_memberOf((java.util.Collection) propertyValue);
            return;
        }

        else
        {
    	    super.setProperty(propertyName, propertyValue);
      }
    }

    // Adds into the live collection returned by the getter rather than into a copy. Unlike
    // setServer_memberOf, this keeps the existing members and appends the new ones. While the
    // field still holds its initial HashSet, duplicates by equals are ignored. Any other name,
    // including the scalar ones, goes to the superclass.
    public void addCollection(String propertyName, java.util.Collection propertyValues)
    {
        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_SERVER_MEMBER_OF))
        {
            getServer_memberOf().addAll(propertyValues);
        }
        else
        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_SWITCH_MEMBER_OF))
        {
            getSwitch_memberOf().addAll(propertyValues);
        }
        else
        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_IPPROTOCOL_ENDPOINT_MEMBER_OF))
        {
            getIPProtocolEndpoint_memberOf().addAll(propertyValues);
        }
        else
          super.addCollection(propertyName, propertyValues);
    }

    // Removes from the live association collection in place, so members that are not present are
    // simply ignored. Names other than the three association names go to the superclass.
    public void removeCollection(String propertyName, java.util.Collection propertyValues)
    {
        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_SERVER_MEMBER_OF))
        {
            getServer_memberOf().removeAll(propertyValues);
        }
        else
        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_SWITCH_MEMBER_OF))
        {
            getSwitch_memberOf().removeAll(propertyValues);
        }
        else
        if (propertyName.equalsIgnoreCase(NetworkFlow.ATTRNAME_IPPROTOCOL_ENDPOINT_MEMBER_OF))
        {
            getIPProtocolEndpoint_memberOf().removeAll(propertyValues);
        }
        else
          super.removeCollection(propertyName, propertyValues);
    }


    // Returns a fresh mutable copy, so callers may edit the result without touching the shared
    // unmodifiable list. It contains the inherited names plus the four scalar names, but no
    // relationship names.
    @Override
    public List<String> getPropertyNames() 
    {
        return new ArrayList(PROPERTY_NAME_LIST);
    }
    
    // Returns the shared unmodifiable list itself, which lets a subclass build its own list from
    // this one, as the static block here does with Collection's.
    protected static List<String> getStaticPropertyNames() 
    {
        return PROPERTY_NAME_LIST;
    }
    
    // Like every typed getter here, it reads through its pc* helper rather than the field, so an
    // attached state manager is told about the access first.
    public String getNetworkFlowProfileName()
    {
        return pcGetNetworkFlowProfileName(this);
    }
    
    // Like every typed setter here, it writes through its pc* helper. While an instance is
    // managed, the assignment is handed to the state manager instead of being made directly.
    public void setNetworkFlowProfileName(String NetworkFlowProfileName)
    {
        pcSetNetworkFlowProfileName(this, NetworkFlowProfileName);
    }
    public String getLogicalNetworkProfileName()
    {
        return pcGetLogicalNetworkProfileName(this);
    }
    
    public void setLogicalNetworkProfileName(String LogicalNetworkProfileName)
    {
        pcSetLogicalNetworkProfileName(this, LogicalNetworkProfileName);
    }
    public Long getAllocatedBandwidth()
    {
        return pcGetAllocatedBandwidth(this);
    }
    
    public void setAllocatedBandwidth(Long AllocatedBandwidth)
    {
        pcSetAllocatedBandwidth(this, AllocatedBandwidth);
    }
    // May return null once the fields have been cleared, even though a new instance starts at
    // _Inactive.
    public NetworkFlow.ENUM_NetworkFlowState getNetworkFlowState()
    {
        return pcGetNetworkFlowState(this);
    }
    
    public void setNetworkFlowState(NetworkFlow.ENUM_NetworkFlowState NetworkFlowState)
    {
        pcSetNetworkFlowState(this, NetworkFlowState);
    }
    public LogicalNetwork getconnectedTo_LogicalNetwork()
    {
        return pcGetconnectedTo_LogicalNetwork(this);
    }
    
    public void setconnectedTo_LogicalNetwork(LogicalNetwork connectedTo_LogicalNetwork)
    {
        pcSetconnectedTo_LogicalNetwork(this, connectedTo_LogicalNetwork);
    }
      
    public SystemPool getSystemPool_contains()
    {
        return pcGetSystemPool_contains(this);
    }
    
    public void setSystemPool_contains(SystemPool SystemPool_contains)
    {
        pcSetSystemPool_contains(this, SystemPool_contains);
    }
      
    // Returns the entity's own collection, not a copy, so changes made through the result act on
    // this flow's memberships.
    public java.util.Collection <Server_memberOf_NetworkFlow> getServer_memberOf()
    {
        return pcGetServer_memberOf(this);
    }
    
    // Copies the argument into a new HashSet, so later changes to the caller's collection do not
    // reach the entity, and elements equal to each other collapse into one. A null argument throws
    // NullPointerException from the HashSet constructor.
    public void setServer_memberOf(java.util.Collection <Server_memberOf_NetworkFlow> Server_memberOf)
    {
        pcSetServer_memberOf(this, new HashSet<Server_memberOf_NetworkFlow>(Server_memberOf));
    }
      
    public java.util.Collection <Switch_memberOf_NetworkFlow> getSwitch_memberOf()
    {
        return pcGetSwitch_memberOf(this);
    }
    
    // Same copying rule as setServer_memberOf: the entity receives its own HashSet, and a null
    // argument throws NullPointerException.
    public void setSwitch_memberOf(java.util.Collection <Switch_memberOf_NetworkFlow> Switch_memberOf)
    {
        pcSetSwitch_memberOf(this, new HashSet<Switch_memberOf_NetworkFlow>(Switch_memberOf));
    }
      
    public java.util.Collection <IPProtocolEndpoint_memberOf_NetworkFlow> getIPProtocolEndpoint_memberOf()
    {
        return pcGetIPProtocolEndpoint_memberOf(this);
    }
    
    // Same copying rule as setServer_memberOf: the entity receives its own HashSet, and a null
    // argument throws NullPointerException.
    public void setIPProtocolEndpoint_memberOf(java.util.Collection <IPProtocolEndpoint_memberOf_NetworkFlow> IPProtocolEndpoint_memberOf)
    {
        pcSetIPProtocolEndpoint_memberOf(this, new HashSet<IPProtocolEndpoint_memberOf_NetworkFlow>(IPProtocolEndpoint_memberOf));
    }
    // Starts with the superclass text, then appends one tab-indented "name: value" line for each
    // of the four scalar attributes. Relationships and associations are not printed, so lazily
    // loaded links are not touched.
    public String toString() 
    {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());

        sb.append("\n\t").append(NetworkFlow.ATTRNAME_NETWORK_FLOW_PROFILE_NAME).append(": ").append(getPropertyString(NetworkFlow.ATTRNAME_NETWORK_FLOW_PROFILE_NAME));
        sb.append("\n\t").append(NetworkFlow.ATTRNAME_LOGICAL_NETWORK_PROFILE_NAME).append(": ").append(getPropertyString(NetworkFlow.ATTRNAME_LOGICAL_NETWORK_PROFILE_NAME));
        sb.append("\n\t").append(NetworkFlow.ATTRNAME_ALLOCATED_BANDWIDTH).append(": ").append(getPropertyString(NetworkFlow.ATTRNAME_ALLOCATED_BANDWIDTH));
        sb.append("\n\t").append(NetworkFlow.ATTRNAME_NETWORK_FLOW_STATE).append(": ").append(getPropertyString(NetworkFlow.ATTRNAME_NETWORK_FLOW_STATE));
        return sb.toString();
    }

    // THE BEGINNING OF ENHANCED CODE

    private static int pcInheritedFieldCount = 0;

    // These parallel arrays are indexed by the relative field number (0 to 8) and are filled in
    // the static block at the end. Their order must match every switch below.
    private static String pcFieldNames[] = null;
    private static Class pcFieldTypes[] = null;
    private static byte pcFieldFlags[] = null;
    // The persistence-capable superclass passed to PCRegistry; the static block sets it to
    // Collection.
    private static Class pcPCSuperclass = null;

    // Reports to OpenJPA which version of the PersistenceCapable contract this class implements.
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so it can
    // be called inside a static initializer.
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Clears the superclass fields first, then nulls every own field, including the _Inactive
    // default and the empty sets. A cleared instance therefore has null collections until the
    // state manager replaces them.
    protected void pcClearFields() {
        super.pcClearFields();
            AllocatedBandwidth=null;
            IPProtocolEndpoint_memberOf=null;
            LogicalNetworkProfileName=null;
            NetworkFlowProfileName=null;
            NetworkFlowState=null;
            Server_memberOf=null;
            Switch_memberOf=null;
            SystemPool_contains=null;
            connectedTo_LogicalNetwork=null;
    }

    // Builds an instance through the public constructor, optionally clears it, attaches the given
    // state manager, and then fills its key fields from the object id. The state manager is
    // assigned before the key copy, so that step already runs on a managed instance.
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        NetworkFlow result = new NetworkFlow();
        if(clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    // Same as the other overload but without an object id, so the key fields keep whatever the
    // constructor or clearing left.
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        NetworkFlow result = new NetworkFlow();
        if(clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    // Counts the nine own fields on top of Collection's. For example, if Collection managed 12
    // fields, this would return 21, which a subclass would then use as its own inherited offset.
    protected static int pcGetManagedFieldCount() {
       return 9 + Collection.pcGetManagedFieldCount();
    }

    // Converts the absolute field number into a relative one. With, say, 12 inherited fields,
    // field 16 gives i = 4 and reloads NetworkFlowState from the state manager. A negative i is
    // passed to Collection, and an i of 9 or more throws IllegalArgumentException.
    public void pcReplaceField(int fieldNumber) {
        int i = fieldNumber - pcInheritedFieldCount;
        if(i < 0) {
            super.pcReplaceField(fieldNumber);
            return;
        }
        switch(i) {
            // The case numbers follow the alphabetical order of pcFieldNames, not the declaration
            // order of the fields.
            case 0: AllocatedBandwidth=(Long)pcStateManager.replaceObjectField(this,fieldNumber);return;
            case 1: IPProtocolEndpoint_memberOf=(java.util.Collection)pcStateManager.replaceObjectField(this,fieldNumber);return;
            case 2: LogicalNetworkProfileName=pcStateManager.replaceStringField(this,fieldNumber);return;
            case 3: NetworkFlowProfileName=pcStateManager.replaceStringField(this,fieldNumber);return;
            case 4: NetworkFlowState=(ENUM_NetworkFlowState)pcStateManager.replaceObjectField(this,fieldNumber);return;
            case 5: Server_memberOf=(java.util.Collection)pcStateManager.replaceObjectField(this,fieldNumber);return;
            case 6: Switch_memberOf=(java.util.Collection)pcStateManager.replaceObjectField(this,fieldNumber);return;
            case 7: SystemPool_contains=(SystemPool)pcStateManager.replaceObjectField(this,fieldNumber);return;
            case 8: connectedTo_LogicalNetwork=(LogicalNetwork)pcStateManager.replaceObjectField(this,fieldNumber);return;
            default: throw new IllegalArgumentException();
        }
    }

    // Replaces fields one at a time in the order given; any invalid number stops the loop with the
    // exception from pcReplaceField.
    public void pcReplaceFields(int fields[]) {
        for(int i = 0; i < fields.length; i++) {
            pcReplaceField(fields[i]);
        }
    }

    // Hands the current value of one field to the state manager, using the same relative numbering
    // as pcReplaceField. The two String fields use the string-specific callback and the rest use
    // the object callback.
    public void pcProvideField(int fieldNumber) {
        int i = fieldNumber - pcInheritedFieldCount;
        if(i < 0) {
            super.pcProvideField(fieldNumber);
            return;
        }
        switch(i) {
            case 0: pcStateManager.providedObjectField(this,fieldNumber,AllocatedBandwidth);return;
            case 1: pcStateManager.providedObjectField(this,fieldNumber,IPProtocolEndpoint_memberOf);return;
            case 2: pcStateManager.providedStringField(this,fieldNumber,LogicalNetworkProfileName);return;
            case 3: pcStateManager.providedStringField(this,fieldNumber,NetworkFlowProfileName);return;
            case 4: pcStateManager.providedObjectField(this,fieldNumber,NetworkFlowState);return;
            case 5: pcStateManager.providedObjectField(this,fieldNumber,Server_memberOf);return;
            case 6: pcStateManager.providedObjectField(this,fieldNumber,Switch_memberOf);return;
            case 7: pcStateManager.providedObjectField(this,fieldNumber,SystemPool_contains);return;
            case 8: pcStateManager.providedObjectField(this,fieldNumber,connectedTo_LogicalNetwork);return;
            default: throw new IllegalArgumentException();
        }
    }

    // Provides each requested field in the order given, stopping at the first invalid number.
    public void pcProvideFields(int fields[]) {
        for(int i = 0; i < fields.length; i++) {
            pcProvideField(fields[i]);
        }
    }

    // Copies references only. After copying a case such as Server_memberOf, both instances share
    // the same collection object.
    protected void pcCopyField(NetworkFlow other, int fieldNumber) {
        int i = fieldNumber - pcInheritedFieldCount;
        if(i < 0) {
            super.pcCopyField(other, fieldNumber);
            return;
        }
        switch(i) {
            case 0: AllocatedBandwidth=other.AllocatedBandwidth; return;
            case 1: IPProtocolEndpoint_memberOf=other.IPProtocolEndpoint_memberOf; return;
            case 2: LogicalNetworkProfileName=other.LogicalNetworkProfileName; return;
            case 3: NetworkFlowProfileName=other.NetworkFlowProfileName; return;
            case 4: NetworkFlowState=other.NetworkFlowState; return;
            case 5: Server_memberOf=other.Server_memberOf; return;
            case 6: Switch_memberOf=other.Switch_memberOf; return;
            case 7: SystemPool_contains=other.SystemPool_contains; return;
            case 8: connectedTo_LogicalNetwork=other.connectedTo_LogicalNetwork; return;
            default: throw new IllegalArgumentException();
        }
    }

    // Both instances must share the same state manager, and that manager must be non-null. The
    // mismatch is checked first, so two unmanaged instances pass that check and then fail with
    // IllegalStateException.
    public void pcCopyFields(Object fromObject, int fields[]) {
        NetworkFlow other = (NetworkFlow)fromObject;
        if(other.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if(pcStateManager == null) {
            throw new IllegalStateException();
        }
        for(int i = 0; i < fields.length; i++) {
            pcCopyField(other, fields[i]);
        }
    }

    // When unmanaged, the field is read directly. When managed, accessingField is called with the
    // absolute number (inherited count + 0) first, giving the manager the chance to load the value
    // before it is returned.
    private static final java.lang.Long pcGetAllocatedBandwidth(NetworkFlow instance) {
        if(instance.pcStateManager == null) {
            return instance.AllocatedBandwidth;
        } else {
            instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
            return instance.AllocatedBandwidth;
        }
    }
    // When unmanaged, the value is assigned directly. When managed, the field is not written here;
    // the state manager receives both the old and the new value for field 0.
    private static final void pcSetAllocatedBandwidth(NetworkFlow instance,java.lang.Long value) {
        if(instance.pcStateManager == null) {
            instance.AllocatedBandwidth=value;
        } else {
            instance.pcStateManager.settingObjectField(instance,pcInheritedFieldCount+0,instance.AllocatedBandwidth,value,0);
        }
    }

    // Same read pattern for the IPProtocolEndpoint memberships, at relative field 1.
    private static final java.util.Collection pcGetIPProtocolEndpoint_memberOf(NetworkFlow instance) {
        if(instance.pcStateManager == null) {
            return instance.IPProtocolEndpoint_memberOf;
        } else {
            instance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
            return instance.IPProtocolEndpoint_memberOf;
        }
    }
    // A managed write passes the old and new collections to the state manager rather than
    // assigning the field.
    private static final void pcSetIPProtocolEndpoint_memberOf(NetworkFlow instance,java.util.Collection value) {
        if(instance.pcStateManager == null) {
            instance.IPProtocolEndpoint_memberOf=value;
        } else {
            instance.pcStateManager.settingObjectField(instance,pcInheritedFieldCount+1,instance.IPProtocolEndpoint_memberOf,value,0);
        }
    }

    // Same read pattern for LogicalNetworkProfileName, at relative field 2.
    private static final java.lang.String pcGetLogicalNetworkProfileName(NetworkFlow instance) {
        if(instance.pcStateManager == null) {
            return instance.LogicalNetworkProfileName;
        } else {
            instance.pcStateManager.accessingField(pcInheritedFieldCount + 2);
            return instance.LogicalNetworkProfileName;
        }
    }
    // Uses the string-specific callback, matching the String case in pcProvideField.
    private static final void pcSetLogicalNetworkProfileName(NetworkFlow instance,java.lang.String value) {
        if(instance.pcStateManager == null) {
            instance.LogicalNetworkProfileName=value;
        } else {
            instance.pcStateManager.settingStringField(instance,pcInheritedFieldCount+2,instance.LogicalNetworkProfileName,value,0);
        }
    }

    // Same read pattern for NetworkFlowProfileName, at relative field 3.
    private static final java.lang.String pcGetNetworkFlowProfileName(NetworkFlow instance) {
        if(instance.pcStateManager == null) {
            return instance.NetworkFlowProfileName;
        } else {
            instance.pcStateManager.accessingField(pcInheritedFieldCount + 3);
            return instance.NetworkFlowProfileName;
        }
    }
    private static final void pcSetNetworkFlowProfileName(NetworkFlow instance,java.lang.String value) {
        if(instance.pcStateManager == null) {
            instance.NetworkFlowProfileName=value;
        } else {
            instance.pcStateManager.settingStringField(instance,pcInheritedFieldCount+3,instance.NetworkFlowProfileName,value,0);
        }
    }

    // Same read pattern for NetworkFlowState, at relative field 4; the enum goes through the
    // object callbacks.
    private static final com.ibm.usmi.datamodel.network.NetworkFlow.ENUM_NetworkFlowState pcGetNetworkFlowState(NetworkFlow instance) {
        if(instance.pcStateManager == null) {
            return instance.NetworkFlowState;
        } else {
            instance.pcStateManager.accessingField(pcInheritedFieldCount + 4);
            return instance.NetworkFlowState;
        }
    }
    private static final void pcSetNetworkFlowState(NetworkFlow instance,com.ibm.usmi.datamodel.network.NetworkFlow.ENUM_NetworkFlowState value) {
        if(instance.pcStateManager == null) {
            instance.NetworkFlowState=value;
        } else {
            instance.pcStateManager.settingObjectField(instance,pcInheritedFieldCount+4,instance.NetworkFlowState,value,0);
        }
    }

    // Same read pattern for the Server memberships, at relative field 5.
    private static final java.util.Collection pcGetServer_memberOf(NetworkFlow instance) {
        if(instance.pcStateManager == null) {
            return instance.Server_memberOf;
        } else {
            instance.pcStateManager.accessingField(pcInheritedFieldCount + 5);
            return instance.Server_memberOf;
        }
    }
    private static final void pcSetServer_memberOf(NetworkFlow instance,java.util.Collection value) {
        if(instance.pcStateManager == null) {
            instance.Server_memberOf=value;
        } else {
            instance.pcStateManager.settingObjectField(instance,pcInheritedFieldCount+5,instance.Server_memberOf,value,0);
        }
    }

    // Same read pattern for the Switch memberships, at relative field 6.
    private static final java.util.Collection pcGetSwitch_memberOf(NetworkFlow instance) {
        if(instance.pcStateManager == null) {
            return instance.Switch_memberOf;
        } else {
            instance.pcStateManager.accessingField(pcInheritedFieldCount + 6);
            return instance.Switch_memberOf;
        }
    }
    private static final void pcSetSwitch_memberOf(NetworkFlow instance,java.util.Collection value) {
        if(instance.pcStateManager == null) {
            instance.Switch_memberOf=value;
        } else {
            instance.pcStateManager.settingObjectField(instance,pcInheritedFieldCount+6,instance.Switch_memberOf,value,0);
        }
    }

    // Same read pattern for SystemPool_contains, at relative field 7.
    private static final com.ibm.usmi.datamodel.system.SystemPool pcGetSystemPool_contains(NetworkFlow instance) {
        if(instance.pcStateManager == null) {
            return instance.SystemPool_contains;
        } else {
            instance.pcStateManager.accessingField(pcInheritedFieldCount + 7);
            return instance.SystemPool_contains;
        }
    }
    private static final void pcSetSystemPool_contains(NetworkFlow instance,com.ibm.usmi.datamodel.system.SystemPool value) {
        if(instance.pcStateManager == null) {
            instance.SystemPool_contains=value;
        } else {
            instance.pcStateManager.settingObjectField(instance,pcInheritedFieldCount+7,instance.SystemPool_contains,value,0);
        }
    }

    // Same read pattern for connectedTo_LogicalNetwork, at relative field 8, the last of this
    // class's fields.
    private static final com.ibm.usmi.datamodel.network.LogicalNetwork pcGetconnectedTo_LogicalNetwork(NetworkFlow instance) {
        if(instance.pcStateManager == null) {
            return instance.connectedTo_LogicalNetwork;
        } else {
            instance.pcStateManager.accessingField(pcInheritedFieldCount + 8);
            return instance.connectedTo_LogicalNetwork;
        }
    }
    private static final void pcSetconnectedTo_LogicalNetwork(NetworkFlow instance,com.ibm.usmi.datamodel.network.LogicalNetwork value) {
        if(instance.pcStateManager == null) {
            instance.connectedTo_LogicalNetwork=value;
        } else {
            instance.pcStateManager.settingObjectField(instance,pcInheritedFieldCount+8,instance.connectedTo_LogicalNetwork,value,0);
        }
    }

    // Caches for the Class objects loaded by the static block. Each is filled on first use through
    // the null-check ternaries.
    static Class collectionClass = null;
    static Class longClass = null;
    static Class javaUtilCollectionClass = null;
    static Class stringClass = null;
    static Class enumStateClass = null;
    static Class systemPoolClass = null;
    static Class logicalNetworkClass = null;
    static Class networkFlowClass = null;

    static {
        // Must run first: every relative field number in this class depends on the inherited count
        // read from Collection here.
        pcInheritedFieldCount = Collection.pcGetManagedFieldCount();
        pcPCSuperclass = (collectionClass == null ? (collectionClass = loadClass("com.ibm.usmi.datamodel.core.Collection")) : collectionClass);
        // Names are in alphabetical order, with uppercase letters before the lowercase
        // "connectedTo", and each position is the relative field number used by the switches.
        pcFieldNames = new String[] {"AllocatedBandwidth","IPProtocolEndpoint_memberOf","LogicalNetworkProfileName","NetworkFlowProfileName","NetworkFlowState","Server_memberOf","Switch_memberOf","SystemPool_contains","connectedTo_LogicalNetwork",};
        // Types are parallel to pcFieldNames. The String class is loaded once and reused for the
        // second String entry through the cache.
        pcFieldTypes =  new Class[] {(longClass == null ? (longClass = loadClass("java.lang.Long")) : longClass),(javaUtilCollectionClass == null ? (javaUtilCollectionClass = loadClass("java.util.Collection")) : javaUtilCollectionClass),(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass),(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass),(enumStateClass == null ? (enumStateClass = loadClass("com.ibm.usmi.datamodel.network.NetworkFlow$ENUM_NetworkFlowState")) : enumStateClass),(javaUtilCollectionClass == null ? (javaUtilCollectionClass = loadClass("java.util.Collection")) : javaUtilCollectionClass),(javaUtilCollectionClass == null ? (javaUtilCollectionClass = loadClass("java.util.Collection")) : javaUtilCollectionClass),(systemPoolClass == null ? (systemPoolClass = loadClass("com.ibm.usmi.datamodel.system.SystemPool")) : systemPoolClass),(logicalNetworkClass == null ? (logicalNetworkClass = loadClass("com.ibm.usmi.datamodel.network.LogicalNetwork")) : logicalNetworkClass),};
        // One flag byte per field, in the same order as pcFieldNames; adding a field requires a
        // matching entry here.
        pcFieldFlags = new byte[] {26,5,26,26,26,5,5,5,5,};
        // Registers the field layout, the superclass, the alias "NetworkFlow" and a prototype
        // instance with PCRegistry. Building the prototype runs the constructor during class
        // initialization, after the earlier static fields have been set.
        PCRegistry.register(networkFlowClass == null ? (networkFlowClass = loadClass("com.ibm.usmi.datamodel.network.NetworkFlow")) : networkFlowClass, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "NetworkFlow", new NetworkFlow());
    }

    // THE END OF THE ENHANCED CODE

}

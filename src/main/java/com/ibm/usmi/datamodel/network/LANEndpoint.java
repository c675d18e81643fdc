/*
 * Defines a JPA entity for a LAN protocol endpoint that OpenJPA manages through the
 * PersistenceCapable contract, stored in the single table shared by its ProtocolEndpoint
 * hierarchy. Its scalar attributes and relationships are reachable through typed getters and
 * setters and also through a name-keyed getProperty/setProperty interface. That interface matches
 * names case-insensitively and hands unknown names to the superclass. The typed and name-keyed
 * paths both go through the static pcGet/pcSet accessors, which use the field directly when no
 * state manager is attached and otherwise report the access to it. The state manager reads and
 * writes fields by absolute number through pcProvideField, pcReplaceField and pcCopyField, where
 * numbers below pcInheritedFieldCount belong to the superclass and the next 19 map to this class's
 * fields in pcFieldNames order.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.usmi.datamodel.system.SystemPool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Models a local area network protocol endpoint.
 */
@Entity(name = LANEndpoint.OBJECT_TYPE)
@DiscriminatorValue(value = "82")
@AbstractWithTable(value = "false")
@com.ibm.sysmgmt.persistence.jpa.annotations.Category(value = "Network")
@Inheritance(strategy = javax.persistence.InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = javax.persistence.DiscriminatorType.INTEGER)
public class LANEndpoint extends ProtocolEndpoint implements org.apache.openjpa.enhance.PersistenceCapable{

	/**
	 * Used three ways: as the JPA entity name, as the value the constructor stores under
	 * ObjectType, and as the alias given to PCRegistry in the static block. Changing it changes
	 * all three at once.
	 */
	public static final String OBJECT_TYPE = "LANEndpoint";
	/**
	 * The constructor stores this under the Classname property. It is a plain string, so it has to
	 * be kept in step with the real package and class name by hand.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.LANEndpoint";
	/**
	 * getProperty and setProperty match these names with equalsIgnoreCase, so "lanid" and "LANID"
	 * reach the same field. This constant and the next ten are the scalar attributes that
	 * PROPERTY_NAME_LIST advertises.
	 */
	public static final String ATTRNAME_LANID = "LANID";
	public static final java.lang.String ATTRNAME_MACADDRESS = "MACAddress";
	public static final java.lang.String ATTRNAME_MAX_DATA_SIZE = "MaxDataSize";
	public static final java.lang.String ATTRNAME_NET_BOOT_ENABLED = "NetBootEnabled";
	public static final java.lang.String ATTRNAME_ACCESS_EXTERNAL_NETWORK = "AccessExternalNetwork";
	public static final java.lang.String ATTRNAME_PRIORITY = "Priority";
	public static final java.lang.String ATTRNAME_PROTOCOL_TYPE = "ProtocolType";
	public static final java.lang.String ATTRNAME_DEVICE_NAME = "DeviceName";
	public static final java.lang.String ATTRNAME_AGGREGATED = "Aggregated";
	public static final java.lang.String ATTRNAME_AGGREGATION_ROLE = "AggregationRole";
	public static final java.lang.String ATTRNAME_AGGR_CONGEST_THRESHOLD = "AggrCongestThreshold";
	/**
	 * This name and the following relationship names are handled by getProperty and setProperty,
	 * but they are not added to PROPERTY_NAME_LIST, so getPropertyNames does not report them. The
	 * four collection names among them are also matched by addCollection and removeCollection,
	 * which use literal strings equal to these values.
	 */
	public static final java.lang.String ATTRNAME_LAGSETTINGS_APPLIES_TO = "LAGSettings_appliesTo";
	public static final java.lang.String ATTRNAME_DEFINED_USING_FABRIC_OPTIMIZATION_SETTINGS = "definedUsing_FabricOptimizationSettings";
	public static final java.lang.String ATTRNAME_FEDERATES_LANENDPOINT = "federates_LANEndpoint";
	public static final java.lang.String ATTRNAME_LANENDPOINT_FEDERATES = "LANEndpoint_federates";
	public static final java.lang.String ATTRNAME_SYSTEM_POOL_FEDERATES = "SystemPool_federates";
	public static final java.lang.String ATTRNAME_MEMBER_OF_VIRTUAL_CONNECTIVITY = "memberOf_VirtualConnectivity";
	public static final java.lang.String ATTRNAME_MEMBER_OF_LOGICAL_NETWORK = "memberOf_LogicalNetwork";
	public static final java.lang.String ATTRNAME_MEMBER_OF_ETHERNET_LINK = "memberOf_EthernetLink";

	/**
	 * Immutable list of this class's property names, with the superclass names first.
	 * getStaticPropertyNames shares it and getPropertyNames copies it.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		List<String> propNames = new java.util.ArrayList<String>();
		// Reads the superclass list during this class's static initialization. Java initializes a
		// parent class before its subclass, so that list is already built when this line runs.
		propNames.addAll(ProtocolEndpoint.getStaticPropertyNames());
		propNames.add(LANEndpoint.ATTRNAME_LANID);
		propNames.add(LANEndpoint.ATTRNAME_MACADDRESS);
		propNames.add(LANEndpoint.ATTRNAME_MAX_DATA_SIZE);
		propNames.add(LANEndpoint.ATTRNAME_NET_BOOT_ENABLED);
		propNames.add(LANEndpoint.ATTRNAME_ACCESS_EXTERNAL_NETWORK);
		propNames.add(LANEndpoint.ATTRNAME_PRIORITY);
		propNames.add(LANEndpoint.ATTRNAME_PROTOCOL_TYPE);
		propNames.add(LANEndpoint.ATTRNAME_DEVICE_NAME);
		propNames.add(LANEndpoint.ATTRNAME_AGGREGATED);
		propNames.add(LANEndpoint.ATTRNAME_AGGREGATION_ROLE);
		propNames.add(LANEndpoint.ATTRNAME_AGGR_CONGEST_THRESHOLD);
        // The wrapper stops callers of getStaticPropertyNames, such as a subclass static block
        // that extends it the way this class extends its parent's list, from changing the shared
        // list. Any attempt to add or remove throws UnsupportedOperationException.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /**
     * Persisted with EnumType.ORDINAL, so the database holds each constant's position, not its
     * name. Reordering constants, or inserting one before an existing constant, changes what
     * stored rows mean. getProperty and setProperty exchange the same ordinals: _ELAN is 2 both in
     * the column and in the Integer passed through setProperty.
     */
    public enum ENUM_ProtocolType {
    	_Unknown, _Other, _ELAN, _TRLAN, _FR, _ASYNC, _PPP, _WLS, _X_25, _DDI, _TDLC, _L2TP, _IPv6_Tunneling_Line, _Line_Pool, _PPPoE, _VETH, _XD_RS232, _XD_DATA, _XD_IP, _Infiniband, Padding1, Padding2, Padding3, Padding4, Padding5
    }
    /**
     * Display text indexed by ordinal for the first twenty constants of ENUM_ProtocolType. For
     * example, index 8 is "X.25" for _X_25, and index 12 is "IPv6 Tunneling Line" for
     * _IPv6_Tunneling_Line.
     */
    public static String [] ENUM_ProtocolType_Values = new String []{ "Unknown", "Other", "ELAN", "TRLAN", "FR", "ASYNC", "PPP", "WLS", "X.25", "DDI", "TDLC", "L2TP", "IPv6 Tunneling Line", "Line Pool", "PPPoE", "VETH", "XD_RS232", "XD_DATA", "XD_IP", "Infiniband"};
    /**
     * Also stored by ordinal: _LinkAggregation is 0 and _AggregationActor is 1, both in the column
     * and in setProperty's Integer argument. The same rule against reordering applies.
     */
    public enum ENUM_AggregationRole {
    	_LinkAggregation, _AggregationActor, Padding1, Padding2
    }
    /**
     * Holds the text for ordinals 0 and 1, matching _LinkAggregation and _AggregationActor by
     * position.
     */
    public static String [] ENUM_AggregationRole_Values = new String []{ "LinkAggregation", "AggregationActor"};
    /**
     * LANID maps to a nullable string column of at most 256 characters. It has no initializer, so
     * it starts out null.
     */
    @Basic
    @Column(name = "LANID", length = 256)
    @com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType(value = "string")
    private java.lang.String LANID;
    /**
     * MACAddress is kept as text in a 17-character column. Neither setMACAddress nor setProperty
     * checks its format, so any string or null is accepted.
     */
    @Basic
    @Column(name = "MACAddress", length = 17)
    @com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType(value = "string")
    private java.lang.String MACAddress;
    /**
     * The maximum size of a LAN Protocol Data Unit (PDU), in bits.
     */
    @Basic
    @Column(name = "MaxDataSize")
    @com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType(value = "uint32")
    @com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned
    @com.ibm.sysmgmt.persistence.jpa.annotations.Units(value = "Bits")
    private java.lang.Long MaxDataSize;
    /**
     * True indicates that the endpoint can be NetBooted.
     */
    @Basic
    @Column(name = "NetBootEnabled")
    @com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType(value = "boolean")
    @com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue(value = "true")
    private java.lang.Boolean NetBootEnabled = new Boolean("true");
    /**
     * Whether this endpoint can reach the external network.
     */
    @Basic
    @Column(name = "AccessExternalNetwork")
    @com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType(value = "boolean")
    private java.lang.Boolean AccessExternalNetwork;
    /**
     * The relative priority associated with this endpoint.
     */
    @Basic
    @Column(name = "Priority")
    @com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType(value = "uint32")
    @com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned
    private java.lang.Long Priority;
    /**
     * The type of LAN protocol that this endpoint uses.
     */
    @Basic
    @Column(name = "ProtocolType")
    @com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType(value = "uint16")
    @com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned
    @com.ibm.sysmgmt.persistence.jpa.annotations.Experimental
    @Enumerated(javax.persistence.EnumType.ORDINAL)
    private ENUM_ProtocolType ProtocolType;
    /**
     * Name that identifies this endpoint.
     */
    @Basic
    @Column(name = "DeviceName", columnDefinition = "DBCSEnable", length = 256)
    @com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType(value = "string")
    private java.lang.String DeviceName;
    /**
     * True when this endpoint is aggregated into a link.
     */
    @Basic
    @Column(name = "Aggregated")
    @com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType(value = "boolean")
    @com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue(value = "false")
    private java.lang.Boolean Aggregated = new Boolean("false");
    /**
     * The role of the endpoint in terms of link aggregation.
     */
    @Basic
    @Column(name = "AggregationRole")
    @com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType(value = "uint16")
    @com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned
    @Enumerated(javax.persistence.EnumType.ORDINAL)
    private ENUM_AggregationRole AggregationRole;
    /**
     * Congestion threshold for aggregated links, in percent.
     */
    @Basic
    @Column(name = "AggrCongestThreshold")
    @com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType(value = "uint16")
    @com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned
    @com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue(value = "0")
    @com.ibm.sysmgmt.persistence.jpa.annotations.Units(value = "Percent")
    @com.ibm.sysmgmt.persistence.jpa.annotations.Experimental
    private java.lang.Integer AggrCongestThreshold = new Integer(0);
    /**
     * Inverse side of a one-to-one that LAGSettings owns through its appliesTo_LANEndpoint field,
     * so this entity's row has no column for it. Under JPA only the owning side is written, so
     * setting this field alone does not link the two rows. The value is loaded lazily, and
     * cascades cover persist, merge and refresh but not remove.
     */
    @com.ibm.sysmgmt.persistence.jpa.annotations.Hidden
    @com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, isStrictLifeCycleDependency = true, excludeFromMetaData = false)
    @OneToOne(mappedBy = "appliesTo_LANEndpoint", optional = true, fetch = javax.persistence.FetchType.LAZY, cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH})
    private LAGSettings LAGSettings_appliesTo;
    /**
     * Owning side of a lazy many-to-one. Its foreign key lives in this row's indexed column
     * definedUsing_FabricOptimizati, which refers to the OID of the settings row. The column name
     * differs from the field name, which matters for native SQL.
     */
    @com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @ManyToOne(fetch = javax.persistence.FetchType.LAZY, cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH}, optional = true)
    @com.ibm.sysmgmt.persistence.jpa.annotations.Experimental
    @JoinColumn(name = "definedUsing_FabricOptimizati", referencedColumnName = "OID")
    @Index
    private FabricOptimizationSettings definedUsing_FabricOptimizationSettings;
    /**
     * LANEndpoints federated by this endpoint.
     */
    @com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @OneToMany(mappedBy = "LANEndpoint_federates", fetch = javax.persistence.FetchType.LAZY, cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH})
    private Collection<LANEndpoint> federates_LANEndpoint = new java.util.HashSet<LANEndpoint>();
    /**
     * The LANEndpoint that federates this endpoint.
     */
    @ManyToOne(fetch = javax.persistence.FetchType.LAZY, cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH}, optional = true)
    @com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @JoinColumn(name = "LANEndpoint_federates", referencedColumnName = "OID")
    @Index
    private LANEndpoint LANEndpoint_federates;
    /**
     * The system pool that federates this endpoint.
     */
    @ManyToOne(fetch = javax.persistence.FetchType.LAZY, cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH}, optional = true)
    @com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @JoinColumn(name = "SystemPool_federates", referencedColumnName = "OID")
    @Index
    private SystemPool SystemPool_federates;
    /**
     * Virtual connectivity memberships of this endpoint.
     */
    @Deprecated
    @com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
    @OneToMany(mappedBy = "Source", fetch = javax.persistence.FetchType.LAZY, cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH})
    private Collection<LANEndpoint_memberOf_VirtualConnectivity> memberOf_VirtualConnectivity = new java.util.HashSet<LANEndpoint_memberOf_VirtualConnectivity>();
    /**
     * Logical network memberships of this endpoint.
     */
    @com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
    @OneToMany(mappedBy = "Source", fetch = javax.persistence.FetchType.LAZY, cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH})
    private Collection<LANEndpoint_memberOf_LogicalNetwork> memberOf_LogicalNetwork = new java.util.HashSet<LANEndpoint_memberOf_LogicalNetwork>();
    /**
     * Ethernet link memberships of this endpoint.
     */
    @com.ibm.sysmgmt.persistence.jpa.annotations.Experimental
    @com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, isStrictLifeCycleDependency = true, excludeFromMetaData = false)
    @OneToMany(mappedBy = "Source", fetch = javax.persistence.FetchType.LAZY, cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH})
    private Collection<LANEndpoint_memberOf_EthernetLink> memberOf_EthernetLink = new java.util.HashSet<LANEndpoint_memberOf_EthernetLink>();
    
    /**
     * Number of managed fields declared above this class. Adding it to a local index gives the
     * absolute field number the state manager uses. If ProtocolEndpoint reported 30, LANID at
     * local index 7 would be field 37, and pcReplaceField(37) would compute index 7.
     */
    private static int pcInheritedFieldCount = com.ibm.usmi.datamodel.network.ProtocolEndpoint.pcGetManagedFieldCount();
	/**
	 * Sets the local field order for the state manager. Names are sorted by String.compareTo,
	 * uppercase before lowercase. A name's position here is its local index in pcFieldTypes,
	 * pcFieldFlags, the three switch methods and the pcGet/pcSet accessors, so inserting a field
	 * means renumbering all of them.
	 */
	private static String[] pcFieldNames = { "AccessExternalNetwork", "AggrCongestThreshold", "Aggregated", "AggregationRole", "DeviceName", "LAGSettings_appliesTo", "LANEndpoint_federates", "LANID", "MACAddress", "MaxDataSize", "NetBootEnabled", "Priority", "ProtocolType", "SystemPool_federates", "definedUsing_FabricOptimizationSettings", "federates_LANEndpoint", "memberOf_EthernetLink", "memberOf_LogicalNetwork", "memberOf_VirtualConnectivity" };
    /**
     * Filled in by the static block below rather than here, with one declared type per entry of
     * pcFieldNames.
     */
    private static Class[] pcFieldTypes;
    /**
     * One flag byte per entry of pcFieldNames, in the same order, passed to PCRegistry unchanged.
     */
    private static byte[] pcFieldFlags = { 26, 26, 26, 26, 26, 5, 5, 26, 26, 26, 26, 26, 26, 5, 5, 5, 5, 5, 5 };
	/**
	 * Recorded by the registry as this class's persistent parent. It is set in the static block.
	 */
	private static Class pcPCSuperclass;

    // Registers the managed field metadata with OpenJPA; types follow the order of pcFieldNames.
    static {
        // Collection relationships are registered with the raw java.util.Collection type, matching
        // the casts in pcReplaceField. For example, index 3 pairs AggregationRole with
        // ENUM_AggregationRole.class, and index 15 pairs federates_LANEndpoint with
        // Collection.class.
        LANEndpoint.pcFieldTypes = new Class[] { java.lang.Boolean.class, java.lang.Integer.class, java.lang.Boolean.class, ENUM_AggregationRole.class, java.lang.String.class, LAGSettings.class, LANEndpoint.class, java.lang.String.class, java.lang.String.class, java.lang.Long.class, java.lang.Boolean.class, java.lang.Long.class, ENUM_ProtocolType.class, SystemPool.class, FabricOptimizationSettings.class, java.util.Collection.class, java.util.Collection.class, java.util.Collection.class, java.util.Collection.class };
		// Names ProtocolEndpoint as the persistent parent whose field numbers come before this
		// class's 19.
		LANEndpoint.pcPCSuperclass = com.ibm.usmi.datamodel.network.ProtocolEndpoint.class;
        
		// Java runs static initializers in textual order, so this block must stay after the field
		// initializers above. If it ran earlier, pcFieldNames and pcFieldFlags would still be null
		// when registered. The new instance passed last runs the public constructor and gives the
		// registry an object on which it can call pcNewInstance.
		org.apache.openjpa.enhance.PCRegistry.register(LANEndpoint.class, LANEndpoint.pcFieldNames, LANEndpoint.pcFieldTypes, LANEndpoint.pcFieldFlags, LANEndpoint.pcPCSuperclass, "LANEndpoint", (org.apache.openjpa.enhance.PersistenceCapable) new LANEndpoint());
    }

    /**
     * Creates an endpoint and sets its object type and class name properties.
     */
    public LANEndpoint() {
        // Runs ProtocolEndpoint's construction first, so the two identifying properties below are
        // written after whatever the superclass constructor does.
        super();
        // Calls the superclass setProperty directly, skipping this class's name dispatch. The
        // field initializers, such as NetBootEnabled true and the empty HashSet collections, have
        // already run, because Java runs them right after super() returns.
        super.setProperty("ObjectType", LANEndpoint.OBJECT_TYPE);
        // The value is the fixed CLASSNAME constant, not one read from getClass().
        super.setProperty("Classname", LANEndpoint.CLASSNAME);
    }

    /**
     * getProperty
     * @param name The name of the property to retrieve the value of
     * @return the property
     */
    @Override
    public Object getProperty(String name) {
        // Names are tested in a fixed order and the first match wins. Scalar attributes are read
        // through the pcGet accessors so an attached state manager is told of the access.
        // Relationships go through the public getters, which use the same accessors.
        if (name.equalsIgnoreCase(ATTRNAME_LANID)) {
            return pcGetLANID(this);
        } else if (name.equalsIgnoreCase(ATTRNAME_MACADDRESS)) {
            return pcGetMACAddress(this);
        } else if (name.equalsIgnoreCase(ATTRNAME_MAX_DATA_SIZE)) {
            return pcGetMaxDataSize(this);
        } else if (name.equalsIgnoreCase(ATTRNAME_NET_BOOT_ENABLED)) {
            return pcGetNetBootEnabled(this);
        } else if (name.equalsIgnoreCase(ATTRNAME_ACCESS_EXTERNAL_NETWORK)) {
            return pcGetAccessExternalNetwork(this);
        } else if (name.equalsIgnoreCase(ATTRNAME_PRIORITY)) {
            return pcGetPriority(this);
        } else if (name.equalsIgnoreCase(ATTRNAME_PROTOCOL_TYPE)) {
            // Enums come back as their Integer ordinal, not the constant, so callers get the same
            // number stored in the column. _ELAN yields 2, and an unset value yields null instead
            // of throwing.
            return((pcGetProtocolType(this) != null)?pcGetProtocolType(this).ordinal(): null);
        } else if (name.equalsIgnoreCase(ATTRNAME_DEVICE_NAME)) {
            return pcGetDeviceName(this);
        } else if (name.equalsIgnoreCase(ATTRNAME_AGGREGATED)) {
            return pcGetAggregated(this);
        } else if (name.equalsIgnoreCase(ATTRNAME_AGGREGATION_ROLE)) {
            // Same ordinal conversion as ProtocolType: _AggregationActor yields 1, and null stays
            // null. The accessor runs twice here, so an attached state manager is told of the
            // access twice.
            return((pcGetAggregationRole(this) != null)?pcGetAggregationRole(this).ordinal(): null);
        } else if (name.equalsIgnoreCase(ATTRNAME_AGGR_CONGEST_THRESHOLD)) {
            return pcGetAggrCongestThreshold(this);
        } else if (name.equalsIgnoreCase(ATTRNAME_LAGSETTINGS_APPLIES_TO)) {
            // Relationship values are returned as the objects themselves. For the collection names
            // this is the entity's own collection, not a copy.
            return getLAGSettings_appliesTo();
        } else if (name.equalsIgnoreCase(ATTRNAME_DEFINED_USING_FABRIC_OPTIMIZATION_SETTINGS)) {
            return getdefinedUsing_FabricOptimizationSettings();
        } else if (name.equalsIgnoreCase(ATTRNAME_FEDERATES_LANENDPOINT)) {
            return getfederates_LANEndpoint();
        } else if (name.equalsIgnoreCase(ATTRNAME_LANENDPOINT_FEDERATES)) {
            return getLANEndpoint_federates();
        } else if (name.equalsIgnoreCase(ATTRNAME_SYSTEM_POOL_FEDERATES)) {
            return getSystemPool_federates();
        } else if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_VIRTUAL_CONNECTIVITY)) {
            return getmemberOf_VirtualConnectivity();
        } else if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_LOGICAL_NETWORK)) {
            return getmemberOf_LogicalNetwork();
        } else if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ETHERNET_LINK)) {
            return getmemberOf_EthernetLink();
        } else {
            // Any name not matched above, including ObjectType and Classname, is resolved by
            // ProtocolEndpoint, which decides what happens with a name it does not know.
            return super.getProperty(name);
        }
    }

    /**
     * getPropertyString
     * @param propertyName The name of the property to retrieve the value of as a string
     * @return the property as a string
     */
    @Override
    public String getPropertyString(String propertyName) {
        // Adds nothing to the superclass behavior. toString relies on this path for every
        // attribute it prints.
        return super.getPropertyString(propertyName);
    }

    /**
     * Each branch casts value to the field's declared type, so a wrong type fails with
     * ClassCastException before anything is stored, and null is accepted for every scalar. Enum
     * attributes take an Integer ordinal. Relationship names go to the public setters, which copy
     * collections.
     */
    @Override
    public void setProperty(String name, Object value) {
        if (name.equalsIgnoreCase(LANEndpoint.ATTRNAME_LANID)) {
            this.pcSetLANID(this, (java.lang.String) value);
        } else if (name.equalsIgnoreCase(LANEndpoint.ATTRNAME_MACADDRESS)) {
            this.pcSetMACAddress(this, (java.lang.String) value);
        } else if (name.equalsIgnoreCase(LANEndpoint.ATTRNAME_MAX_DATA_SIZE)) {
            this.pcSetMaxDataSize(this, (java.lang.Long) (value));
        } else if (name.equalsIgnoreCase(LANEndpoint.ATTRNAME_NET_BOOT_ENABLED)) {
            this.pcSetNetBootEnabled(this, (java.lang.Boolean) (value));
        } else if (name.equalsIgnoreCase(LANEndpoint.ATTRNAME_ACCESS_EXTERNAL_NETWORK)) {
            this.pcSetAccessExternalNetwork(this, (java.lang.Boolean) (value));
        } else if (name.equalsIgnoreCase(LANEndpoint.ATTRNAME_PRIORITY)) {
            this.pcSetPriority(this, (java.lang.Long) (value));
        } else {
            // A null enum value is stored and then also passed on to the superclass below.
            if (name.equalsIgnoreCase(LANEndpoint.ATTRNAME_PROTOCOL_TYPE)) {
                if (value != null) {
                    java.lang.Integer valueInt = (java.lang.Integer) (value);
                    // The Integer is used as an index into values(): 2 selects _ELAN. A negative
                    // number, or one past the last constant, throws ArrayIndexOutOfBoundsException
                    // and leaves the field unchanged.
                    this.pcSetProtocolType(this, ENUM_ProtocolType.values()[valueInt.intValue()]);
                    // Returning here stops the later branches and the superclass call from running
                    // once the enum is stored.
                    return;
                } else {
                    this.pcSetProtocolType(this, null);
                }
            }
            // Starts a new if chain, so a ProtocolType name that fell through above is tested
            // again against each remaining name. None of them match, which is how it reaches the
            // final superclass call.
            if (name.equalsIgnoreCase(LANEndpoint.ATTRNAME_DEVICE_NAME)) {
                this.pcSetDeviceName(this, (java.lang.String) value);
            } else if (name.equalsIgnoreCase(LANEndpoint.ATTRNAME_AGGREGATED)) {
                this.pcSetAggregated(this, (java.lang.Boolean) (value));
            } else {
                if (name.equalsIgnoreCase(LANEndpoint.ATTRNAME_AGGREGATION_ROLE)) {
                    if (value != null) {
                        java.lang.Integer valueInt = (java.lang.Integer) (value);
                        // Same ordinal lookup as ProtocolType, applied to ENUM_AggregationRole: 0
                        // gives _LinkAggregation and 1 gives _AggregationActor.
                        this.pcSetAggregationRole(this, ENUM_AggregationRole.values()[valueInt.intValue()]);
                        return;
                    } else {
                        this.pcSetAggregationRole(this, null);
                    }
                }
                if (name.equalsIgnoreCase(LANEndpoint.ATTRNAME_AGGR_CONGEST_THRESHOLD)) {
                    this.pcSetAggrCongestThreshold(this, (java.lang.Integer) (value));
                } else if (name.equalsIgnoreCase(LANEndpoint.ATTRNAME_LAGSETTINGS_APPLIES_TO)) {
                    // Relationship names route to the public setters, so the collection branches
                    // below copy the value into a new HashSet instead of storing the caller's
                    // object.
                    this.setLAGSettings_appliesTo((LAGSettings) (value));
                } else if (name.equalsIgnoreCase(LANEndpoint.ATTRNAME_DEFINED_USING_FABRIC_OPTIMIZATION_SETTINGS)) {
                    this.setdefinedUsing_FabricOptimizationSettings((FabricOptimizationSettings) (value));
                } else if (name.equalsIgnoreCase(LANEndpoint.ATTRNAME_FEDERATES_LANENDPOINT)) {
                    // The cast to a generic Collection is unchecked, so element types are not
                    // verified here. The setter copies the elements into a new HashSet, and a null
                    // value makes that constructor throw NullPointerException.
                    this.setfederates_LANEndpoint((Collection<LANEndpoint>) (value));
                } else if (name.equalsIgnoreCase(LANEndpoint.ATTRNAME_LANENDPOINT_FEDERATES)) {
                    this.setLANEndpoint_federates((LANEndpoint) (value));
                } else if (name.equalsIgnoreCase(LANEndpoint.ATTRNAME_SYSTEM_POOL_FEDERATES)) {
                    this.setSystemPool_federates((SystemPool) (value));
                } else if (name.equalsIgnoreCase(LANEndpoint.ATTRNAME_MEMBER_OF_VIRTUAL_CONNECTIVITY)) {
                    this.setmemberOf_VirtualConnectivity((Collection<LANEndpoint_memberOf_VirtualConnectivity>) (value));
                } else if (name.equalsIgnoreCase(LANEndpoint.ATTRNAME_MEMBER_OF_LOGICAL_NETWORK)) {
                    this.setmemberOf_LogicalNetwork((Collection<LANEndpoint_memberOf_LogicalNetwork>) (value));
                } else if (name.equalsIgnoreCase(LANEndpoint.ATTRNAME_MEMBER_OF_ETHERNET_LINK)) {
                    this.setmemberOf_EthernetLink((Collection<LANEndpoint_memberOf_EthernetLink>) (value));
                } else {
                    // Names that ProtocolEndpoint handles arrive here with the value still uncast,
                    // so their type checks happen in the superclass.
                    super.setProperty(name, value);
                }
            }
        }
    }

    /**
     * Adds a Collection of values to a Collection property.
     *
     * @param name name of the Collection property to add values to
     * @param values the collection of values to add to the collection managed by the collection property
     */
    @Override
    public void addCollection(String name, Collection values) {
        	// Adds into the entity's own collection, reached through the accessor, instead of
        	// replacing it, so existing elements stay and duplicates collapse while the field
        	// holds a HashSet. federates_LANEndpoint is the inverse side mapped by
        	// LANEndpoint_federates, so under JPA a link is persisted only if each added
        	// endpoint's LANEndpoint_federates is also set.
        	if (name.equalsIgnoreCase("federates_LANEndpoint")) {
					pcGetfederates_LANEndpoint(this).addAll(values);
			} else if (name.equalsIgnoreCase("memberOf_VirtualConnectivity")) {
					pcGetmemberOf_VirtualConnectivity(this).addAll(values);
			} else if (name.equalsIgnoreCase("memberOf_LogicalNetwork")) {
					pcGetmemberOf_LogicalNetwork(this).addAll(values);
			} else if (name.equalsIgnoreCase("memberOf_EthernetLink")) {
					pcGetmemberOf_EthernetLink(this).addAll(values);
			} else {
   					// Other names, including the scalar ones, are left to the superclass.
   					super.addCollection(name, values);
   			}
    }

    /**
     * Removes a Collection of values from a Collection property.
     *
     * @param name name of the Collection property to remove values from
     * @param values the collection of values to remove from the collection managed by the collection property
     */
    @Override
    public void removeCollection(String name, Collection values) {
        	// Removes elements by equals from the entity's own collection, and values that are not
        	// present are ignored. As with adding, the owning side of a relationship is not
        	// changed here.
        	if (name.equalsIgnoreCase("federates_LANEndpoint")) {
					pcGetfederates_LANEndpoint(this).removeAll(values);
			} else if (name.equalsIgnoreCase("memberOf_VirtualConnectivity")) {
					pcGetmemberOf_VirtualConnectivity(this).removeAll(values);
			} else if (name.equalsIgnoreCase("memberOf_LogicalNetwork")) {
					pcGetmemberOf_LogicalNetwork(this).removeAll(values);
			} else if (name.equalsIgnoreCase("memberOf_EthernetLink")) {
					pcGetmemberOf_EthernetLink(this).removeAll(values);
			} else {
   					super.removeCollection(name, values);
   			}
    }
	@Override
    public java.util.List<String> getPropertyNames() {
        // Returns a new ArrayList on each call, so callers may sort or edit it without touching
        // the shared list. It lists only the scalar attribute names, never the relationship names.
        return new ArrayList<String>(LANEndpoint.PROPERTY_NAME_LIST);
    }

    protected static java.util.List<String> getStaticPropertyNames() {
        // Returns the shared unmodifiable list itself, without copying, so a subclass static block
        // can build on it the way this class builds on ProtocolEndpoint's list.
        return LANEndpoint.PROPERTY_NAME_LIST;
    }

    /**
     * @return LANID
     */
    public java.lang.String getLANID() {
        // Reads through pcGetLANID instead of the field, so an attached state manager is told of
        // the access before the value is returned.
        return pcGetLANID(this);
    }

    /**
     * Set LANID
     * @param LANID value to set
     */
    public void setLANID(java.lang.String LANID) {
        // Writes through pcSetLANID, so an attached state manager records the change. With no
        // manager attached, the field is assigned directly.
        pcSetLANID(this, LANID);
    }

    /**
     * @return MACAddress
     */
    public java.lang.String getMACAddress() {
        return pcGetMACAddress(this);
    }

    /**
     * Set MACAddress
     * @param MACAddress value to set
     */
    public void setMACAddress(java.lang.String MACAddress) {
        pcSetMACAddress(this, MACAddress);
    }

    /**
     * The maximum size of a LAN Protocol Data Unit (PDU), in bits.
     * @return MaxDataSize
     */
    public java.lang.Long getMaxDataSize() {
        return pcGetMaxDataSize(this);
    }

    /**
     * Set MaxDataSize
     * @param MaxDataSize value to set
     */
    public void setMaxDataSize(java.lang.Long MaxDataSize) {
        pcSetMaxDataSize(this, MaxDataSize);
    }

    /**
     * True indicates that the endpoint can be NetBooted.
     * @return NetBootEnabled
     */
    public java.lang.Boolean getNetBootEnabled() {
        return pcGetNetBootEnabled(this);
    }

    /**
     * Set NetBootEnabled
     * @param NetBootEnabled value to set
     */
    public void setNetBootEnabled(java.lang.Boolean NetBootEnabled) {
        pcSetNetBootEnabled(this, NetBootEnabled);
    }

    /**
     * Whether this endpoint can reach the external network.
     * @return AccessExternalNetwork
     */
    public java.lang.Boolean getAccessExternalNetwork() {
        return pcGetAccessExternalNetwork(this);
    }

    /**
     * Set AccessExternalNetwork
     * @param AccessExternalNetwork value to set
     */
    public void setAccessExternalNetwork(java.lang.Boolean AccessExternalNetwork) {
        pcSetAccessExternalNetwork(this, AccessExternalNetwork);
    }

    /**
     * The relative priority associated with this endpoint.
     * @return Priority
     */
    public java.lang.Long getPriority() {
        return pcGetPriority(this);
    }

    /**
     * Set Priority
     * @param Priority value to set
     */
    public void setPriority(java.lang.Long Priority) {
        pcSetPriority(this, Priority);
    }

    /**
     * The type of LAN protocol that this endpoint uses.
     * @return ProtocolType
     */
    public ENUM_ProtocolType getProtocolType() {
        return pcGetProtocolType(this);
    }

    /**
     * Set ProtocolType
     * @param ProtocolType value to set
     */
    public void setProtocolType(ENUM_ProtocolType ProtocolType) {
        // Unlike setProperty, this takes the constant itself, so no ordinal lookup or index range
        // is involved.
        pcSetProtocolType(this, ProtocolType);
    }

    /**
     * Name that identifies this endpoint.
     * @return DeviceName
     */
    public java.lang.String getDeviceName() {
        return pcGetDeviceName(this);
    }

    /**
     * Set DeviceName
     * @param DeviceName value to set
     */
    public void setDeviceName(java.lang.String DeviceName) {
        pcSetDeviceName(this, DeviceName);
    }

    /**
     * True when this endpoint is aggregated into a link.
     * @return Aggregated
     */
    public java.lang.Boolean getAggregated() {
        return pcGetAggregated(this);
    }

    /**
     * Set Aggregated
     * @param Aggregated value to set
     */
    public void setAggregated(java.lang.Boolean Aggregated) {
        pcSetAggregated(this, Aggregated);
    }

    /**
     * The role of the endpoint in terms of link aggregation.
     * @return AggregationRole
     */
    public ENUM_AggregationRole getAggregationRole() {
        return pcGetAggregationRole(this);
    }

    /**
     * Set AggregationRole
     * @param AggregationRole value to set
     */
    public void setAggregationRole(ENUM_AggregationRole AggregationRole) {
        // Takes the constant directly. Only setProperty converts an Integer ordinal into this
        // type.
        pcSetAggregationRole(this, AggregationRole);
    }

    /**
     * Congestion threshold for aggregated links, in percent.
     * @return AggrCongestThreshold
     */
    public java.lang.Integer getAggrCongestThreshold() {
        return pcGetAggrCongestThreshold(this);
    }

    /**
     * Set AggrCongestThreshold
     * @param AggrCongestThreshold value to set
     */
    public void setAggrCongestThreshold(java.lang.Integer AggrCongestThreshold) {
        pcSetAggrCongestThreshold(this, AggrCongestThreshold);
    }

    /**
     * @return LAGSettings_appliesTo
     */
    public LAGSettings getLAGSettings_appliesTo() {
        return pcGetLAGSettings_appliesTo(this);
    }

    /**
     * Set LAGSettings_appliesTo
     * @param LAGSettings_appliesTo value to set
     */
    public void setLAGSettings_appliesTo(LAGSettings LAGSettings_appliesTo) {
        pcSetLAGSettings_appliesTo(this, LAGSettings_appliesTo);
    }

    /**
     * @return definedUsing_FabricOptimizationSettings
     */
    public FabricOptimizationSettings getdefinedUsing_FabricOptimizationSettings() {
        return pcGetdefinedUsing_FabricOptimizationSettings(this);
    }

    /**
     * Set definedUsing_FabricOptimizationSettings
     * @param definedUsing_FabricOptimizationSettings value to set
     */
    public void setdefinedUsing_FabricOptimizationSettings(FabricOptimizationSettings definedUsing_FabricOptimizationSettings) {
        pcSetdefinedUsing_FabricOptimizationSettings(this, definedUsing_FabricOptimizationSettings);
    }

    /**
     * LANEndpoints federated by this endpoint.
     * @return federates_LANEndpoint collection.
     */
    public Collection<LANEndpoint> getfederates_LANEndpoint() {
        // Returns the collection the entity holds, not a copy, so edits through it change the
        // relationship, subject to the inverse-side rule noted for addCollection.
        return pcGetfederates_LANEndpoint(this);
    }

    /**
     * Set federates_LANEndpoint.  This method creates a new HashSet to contain all the new items,
     * and then copies the collection of the given items to the property.
     * @param federates_LANEndpoint values to set
     */
    public void setfederates_LANEndpoint(Collection<LANEndpoint> federates_LANEndpoint) {
        // Copies into a new HashSet, so later changes to the caller's collection do not reach this
        // entity, and duplicate elements collapse by equals and hashCode. A null argument makes
        // the HashSet constructor throw NullPointerException.
        pcSetfederates_LANEndpoint(this, new HashSet<LANEndpoint>(federates_LANEndpoint));
    }

    /**
     * The LANEndpoint that federates this endpoint.
     * @return LANEndpoint_federates
     */
    public LANEndpoint getLANEndpoint_federates() {
        return pcGetLANEndpoint_federates(this);
    }

    /**
     * Set LANEndpoint_federates
     * @param LANEndpoint_federates value to set
     */
    public void setLANEndpoint_federates(LANEndpoint LANEndpoint_federates) {
        // Owning side of the self-referencing federation link. The join column
        // LANEndpoint_federates in this row holds the parent's OID, so the database records this
        // value, not the parent's federates_LANEndpoint collection.
        pcSetLANEndpoint_federates(this, LANEndpoint_federates);
    }

    /**
     * The system pool that federates this endpoint.
     * @return SystemPool_federates
     */
    public SystemPool getSystemPool_federates() {
        return pcGetSystemPool_federates(this);
    }

    /**
     * Set SystemPool_federates
     * @param SystemPool_federates value to set
     */
    public void setSystemPool_federates(SystemPool SystemPool_federates) {
        // Sets the owning many-to-one whose indexed foreign key column SystemPool_federates holds
        // the pool's OID. Because the cascade includes persist, a new pool is persisted along with
        // this endpoint.
        pcSetSystemPool_federates(this, SystemPool_federates);
    }

    /**
     * Virtual connectivity memberships of this endpoint.
     * @return memberOf_VirtualConnectivity collection.
     */
    public Collection<LANEndpoint_memberOf_VirtualConnectivity> getmemberOf_VirtualConnectivity() {
        return pcGetmemberOf_VirtualConnectivity(this);
    }

    /**
     * Set memberOf_VirtualConnectivity
     * @param memberOf_VirtualConnectivity values to set
     */
    public void setmemberOf_VirtualConnectivity(Collection<LANEndpoint_memberOf_VirtualConnectivity> memberOf_VirtualConnectivity) {
        // Same copying rule as setfederates_LANEndpoint: a fresh HashSet is stored, and a null
        // argument throws NullPointerException.
        pcSetmemberOf_VirtualConnectivity(this, new HashSet<LANEndpoint_memberOf_VirtualConnectivity>(memberOf_VirtualConnectivity));
    }

    /**
     * Logical network memberships of this endpoint.
     * @return memberOf_LogicalNetwork collection.
     */
    public Collection<LANEndpoint_memberOf_LogicalNetwork> getmemberOf_LogicalNetwork() {
        return pcGetmemberOf_LogicalNetwork(this);
    }

    /**
     * Set memberOf_LogicalNetwork
     * @param memberOf_LogicalNetwork values to set
     */
    public void setmemberOf_LogicalNetwork(Collection<LANEndpoint_memberOf_LogicalNetwork> memberOf_LogicalNetwork) {
        // Stores a fresh HashSet of the given association objects, so the caller keeps no handle
        // on the entity's collection.
        pcSetmemberOf_LogicalNetwork(this, new HashSet<LANEndpoint_memberOf_LogicalNetwork>(memberOf_LogicalNetwork));
    }

    /**
     * @return memberOf_EthernetLink collection.
     */
    public Collection<LANEndpoint_memberOf_EthernetLink> getmemberOf_EthernetLink() {
        return pcGetmemberOf_EthernetLink(this);
    }

    /**
     * Set memberOf_EthernetLink
     * @param memberOf_EthernetLink values to set
     */
    public void setmemberOf_EthernetLink(Collection<LANEndpoint_memberOf_EthernetLink> memberOf_EthernetLink) {
        // Copies the elements as the other collection setters do, so duplicates collapse and a
        // null argument throws NullPointerException.
        pcSetmemberOf_EthernetLink(this, new HashSet<LANEndpoint_memberOf_EthernetLink>(memberOf_EthernetLink));
    }

    /**
     * toString Method
     * @return String object representing this object.
     */
    public String toString() {
        // Starts with the superclass text, then adds one tab-indented line per scalar attribute,
        // in the same order as PROPERTY_NAME_LIST. Relationships are not printed.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        // Each value comes from getPropertyString, which this class passes straight to
        // ProtocolEndpoint, so that class decides the format of every value, including the enum
        // attributes.
        sb.append("\n\t").append(LANEndpoint.ATTRNAME_LANID).append(": ").append(this.getPropertyString(LANEndpoint.ATTRNAME_LANID));
        sb.append("\n\t").append(LANEndpoint.ATTRNAME_MACADDRESS).append(": ").append(this.getPropertyString(LANEndpoint.ATTRNAME_MACADDRESS));
        sb.append("\n\t").append(LANEndpoint.ATTRNAME_MAX_DATA_SIZE).append(": ").append(this.getPropertyString(LANEndpoint.ATTRNAME_MAX_DATA_SIZE));
        sb.append("\n\t").append(LANEndpoint.ATTRNAME_NET_BOOT_ENABLED).append(": ").append(this.getPropertyString(LANEndpoint.ATTRNAME_NET_BOOT_ENABLED));
        sb.append("\n\t").append(LANEndpoint.ATTRNAME_ACCESS_EXTERNAL_NETWORK).append(": ").append(this.getPropertyString(LANEndpoint.ATTRNAME_ACCESS_EXTERNAL_NETWORK));
        sb.append("\n\t").append(LANEndpoint.ATTRNAME_PRIORITY).append(": ").append(this.getPropertyString(LANEndpoint.ATTRNAME_PRIORITY));
        sb.append("\n\t").append(LANEndpoint.ATTRNAME_PROTOCOL_TYPE).append(": ").append(this.getPropertyString(LANEndpoint.ATTRNAME_PROTOCOL_TYPE));
        sb.append("\n\t").append(LANEndpoint.ATTRNAME_DEVICE_NAME).append(": ").append(this.getPropertyString(LANEndpoint.ATTRNAME_DEVICE_NAME));
        sb.append("\n\t").append(LANEndpoint.ATTRNAME_AGGREGATED).append(": ").append(this.getPropertyString(LANEndpoint.ATTRNAME_AGGREGATED));
        sb.append("\n\t").append(LANEndpoint.ATTRNAME_AGGREGATION_ROLE).append(": ").append(this.getPropertyString(LANEndpoint.ATTRNAME_AGGREGATION_ROLE));
        sb.append("\n\t").append(LANEndpoint.ATTRNAME_AGGR_CONGEST_THRESHOLD).append(": ").append(this.getPropertyString(LANEndpoint.ATTRNAME_AGGR_CONGEST_THRESHOLD));
        return sb.toString();
    }

	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * After the superclass clears its own fields, this sets every field this class declares to
	 * null, including the defaults from the field initializers: NetBootEnabled true, Aggregated
	 * false, AggrCongestThreshold 0 and the four empty HashSets. So an instance made by
	 * pcNewInstance with clear set has no defaults or collections until the state manager fills
	 * them.
	 */
	protected void pcClearFields() {
		super.pcClearFields();
		this.AccessExternalNetwork = null;
		this.AggrCongestThreshold = null;
		this.Aggregated = null;
		this.AggregationRole = null;
		this.DeviceName = null;
		this.LAGSettings_appliesTo = null;
		this.LANEndpoint_federates = null;
		this.LANID = null;
		this.MACAddress = null;
		this.MaxDataSize = null;
		this.NetBootEnabled = null;
		this.Priority = null;
		this.ProtocolType = null;
		this.SystemPool_federates = null;
		this.definedUsing_FabricOptimizationSettings = null;
		this.federates_LANEndpoint = null;
		this.memberOf_EthernetLink = null;
		this.memberOf_LogicalNetwork = null;
		this.memberOf_VirtualConnectivity = null;
	}
	
	   public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, java.lang.Object oid, boolean clear) {
			// The public constructor runs before any state manager is attached, so its ObjectType
			// and Classname writes and the field initializers happen outside the manager's
			// tracking.
			LANEndpoint result = new LANEndpoint(); 
			// Clearing happens while pcStateManager is still unset, and pcClearFields assigns
			// fields directly without reporting to any manager.
			if (clear) result.pcClearFields(); 
			result.pcStateManager = sm; 
			// Runs only after the state manager is attached, handing oid to
			// pcCopyKeyFieldsFromObjectId as the last step before the instance is returned.
			result.pcCopyKeyFieldsFromObjectId(oid); 
			return result; 
		}
	   
	   public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, boolean clear) {
			// Same steps as the other overload, but without an object id, so no key fields are
			// copied.
			LANEndpoint result = new LANEndpoint(); 
			if (clear) result.pcClearFields();
			result.pcStateManager = sm;
			return result;
		}
		
		/**
		 * Counts add up down the hierarchy: 19 local fields plus whatever ProtocolEndpoint
		 * reports, and a subclass would take the total as its own inherited count. The 19 must
		 * equal the length of pcFieldNames and the switch cases 0 to 18.
		 */
		protected static int pcGetManagedFieldCount() { return 19 + com.ibm.usmi.datamodel.network.ProtocolEndpoint.pcGetManagedFieldCount(); }
   
		public void pcReplaceField(int field)  {
			// The state manager passes an absolute field number. Subtracting pcInheritedFieldCount
			// separates superclass fields, handed to super, from the 19 local ones. Each case gets
			// the new value from the state manager and assigns it directly without going through
			// the pcSet accessors. In the OpenJPA contract, this direct assignment is how the
			// manager writes a value back.
			int index = field - pcInheritedFieldCount;
			if (index < 0)  {
				super.pcReplaceField(field);
				return;
			}
			switch (index) {
				case 0:
					this.AccessExternalNetwork = (java.lang.Boolean) pcStateManager.replaceObjectField(this, field);
					return;
				case 1:
					this.AggrCongestThreshold = (java.lang.Integer) pcStateManager.replaceObjectField(this, field);
					return;
				case 2:
					this.Aggregated = (java.lang.Boolean) pcStateManager.replaceObjectField(this, field);
					return;
				case 3:
					this.AggregationRole = (ENUM_AggregationRole) pcStateManager.replaceObjectField(this, field);
					return;
				case 4:
					// String fields use replaceStringField and need no cast. All other fields use
					// replaceObjectField and are cast to the field's type, so a value of the wrong
					// type fails here with ClassCastException.
					this.DeviceName = pcStateManager.replaceStringField(this, field);
					return;
				case 5:
					this.LAGSettings_appliesTo = (LAGSettings) pcStateManager.replaceObjectField(this, field);
					return;
				case 6:
					this.LANEndpoint_federates = (LANEndpoint) pcStateManager.replaceObjectField(this, field);
					return;
				case 7:
					this.LANID = pcStateManager.replaceStringField(this, field);
					return;
				case 8:
					this.MACAddress = pcStateManager.replaceStringField(this, field);
					return;
				case 9:
					this.MaxDataSize = (java.lang.Long) pcStateManager.replaceObjectField(this, field);
					return;
				case 10:
					this.NetBootEnabled = (java.lang.Boolean) pcStateManager.replaceObjectField(this, field);
					return;
				case 11:
					this.Priority = (java.lang.Long) pcStateManager.replaceObjectField(this, field);
					return;
				case 12:
					this.ProtocolType = (ENUM_ProtocolType) pcStateManager.replaceObjectField(this, field);
					return;
				case 13:
					this.SystemPool_federates = (SystemPool) pcStateManager.replaceObjectField(this, field);
					return;
				case 14:
					this.definedUsing_FabricOptimizationSettings = (FabricOptimizationSettings) pcStateManager.replaceObjectField(this, field);
					return;
				case 15:
					this.federates_LANEndpoint = (java.util.Collection) pcStateManager.replaceObjectField(this, field);
					return;
				case 16:
					this.memberOf_EthernetLink = (java.util.Collection) pcStateManager.replaceObjectField(this, field);
					return;
				case 17:
					this.memberOf_LogicalNetwork = (java.util.Collection) pcStateManager.replaceObjectField(this, field);
					return;
				case 18:
					this.memberOf_VirtualConnectivity = (java.util.Collection) pcStateManager.replaceObjectField(this, field);
					return;
				default:
					// An index of 19 or more does not belong to this class and is rejected, so a
					// subclass must handle its own numbers before delegating here.
					throw new IllegalArgumentException();
			}
		}
	
	   public void pcReplaceFields(int[] fields) {
			// Replaces fields one at a time in the order given. An unknown number throws partway
			// through, leaving the earlier fields already replaced.
			for (int i = 0; i < fields.length; i++) pcReplaceField(fields[i]); 
		}
	   
	   public void pcProvideField(int field) {
			// Mirror of pcReplaceField: the current value goes to the state manager under the same
			// absolute number. It is read from the field directly, so no accessingField call is
			// made.
			int index = field - pcInheritedFieldCount;
			if (index < 0)  { 
				super.pcProvideField(field); 
				return; 
			} 
			switch (index) {
				case 0: pcStateManager.providedObjectField(this, field, AccessExternalNetwork); return;
				case 1: pcStateManager.providedObjectField(this, field, AggrCongestThreshold); return;
				case 2: pcStateManager.providedObjectField(this, field, Aggregated); return;
				case 3: pcStateManager.providedObjectField(this, field, AggregationRole); return;
				// DeviceName, LANID and MACAddress are the three String fields. They use
				// providedStringField, matching their replaceStringField cases.
				case 4: pcStateManager.providedStringField(this, field, DeviceName); return;
				case 5: pcStateManager.providedObjectField(this, field, LAGSettings_appliesTo); return;
				case 6: pcStateManager.providedObjectField(this, field, LANEndpoint_federates); return;
				case 7: pcStateManager.providedStringField(this, field, LANID); return;
				case 8: pcStateManager.providedStringField(this, field, MACAddress); return;
				case 9: pcStateManager.providedObjectField(this, field, MaxDataSize); return;
				case 10: pcStateManager.providedObjectField(this, field, NetBootEnabled); return;
				case 11: pcStateManager.providedObjectField(this, field, Priority); return;
				case 12: pcStateManager.providedObjectField(this, field, ProtocolType); return;
				case 13: pcStateManager.providedObjectField(this, field, SystemPool_federates); return;
				case 14: pcStateManager.providedObjectField(this, field, definedUsing_FabricOptimizationSettings); return;
				case 15: pcStateManager.providedObjectField(this, field, federates_LANEndpoint); return;
				case 16: pcStateManager.providedObjectField(this, field, memberOf_EthernetLink); return;
				case 17: pcStateManager.providedObjectField(this, field, memberOf_LogicalNetwork); return;
				case 18: pcStateManager.providedObjectField(this, field, memberOf_VirtualConnectivity); return;
				default:
					throw new IllegalArgumentException(); 
			} 
		}
		
		public void pcProvideFields(int[] fields) {
			// Provides fields in array order. An unknown number stops the loop with
			// IllegalArgumentException after the earlier fields were provided.
			for (int i = 0; i < fields.length; i++) pcProvideField(fields[i]); 
		}
	   
		protected void pcCopyField(LANEndpoint from, int field) {
			// Copies one field from another instance by plain assignment. Collections and related
			// entities are shared by reference, not duplicated, so both instances then hold the
			// same Collection object.
			int index = field - pcInheritedFieldCount;
			if (index < 0) { 
				super.pcCopyField(from, field); return; 
			}
			switch (index) {
				case 0: AccessExternalNetwork = from.AccessExternalNetwork; 
					break;
				case 1: AggrCongestThreshold = from.AggrCongestThreshold; 
					break;
				case 2: Aggregated = from.Aggregated; 
					break;
				case 3: AggregationRole = from.AggregationRole; 
					break;
				case 4: DeviceName = from.DeviceName; 
					break;
				case 5: LAGSettings_appliesTo = from.LAGSettings_appliesTo; 
					break;
				case 6: LANEndpoint_federates = from.LANEndpoint_federates; 
					break;
				case 7: LANID = from.LANID; 
					break;
				case 8: MACAddress = from.MACAddress; 
					break;
				case 9: MaxDataSize = from.MaxDataSize; 
					break;
				case 10: NetBootEnabled = from.NetBootEnabled; 
					break;
				case 11: Priority = from.Priority; 
					break;
				case 12: ProtocolType = from.ProtocolType; 
					break;
				case 13: SystemPool_federates = from.SystemPool_federates; 
					break;
				case 14: definedUsing_FabricOptimizationSettings = from.definedUsing_FabricOptimizationSettings; 
					break;
				case 15: federates_LANEndpoint = from.federates_LANEndpoint; 
					break;
				case 16: memberOf_EthernetLink = from.memberOf_EthernetLink; 
					break;
				case 17: memberOf_LogicalNetwork = from.memberOf_LogicalNetwork; 
					break;
				case 18: memberOf_VirtualConnectivity = from.memberOf_VirtualConnectivity; 
					break;
				default: throw new IllegalArgumentException();
			}
		}
		
		public void pcCopyFields(Object from, int[] fields) {
			LANEndpoint other = (LANEndpoint) from;
			// Both instances must share the same non-null state manager. A different manager gives
			// IllegalArgumentException. If both are null, this test passes and the next one throws
			// IllegalStateException. A from object that is not a LANEndpoint fails the cast with
			// ClassCastException first.
			if (other.pcStateManager != pcStateManager) throw new IllegalArgumentException();
			if (pcStateManager == null) throw new IllegalStateException(); 
			// Field numbers are absolute, so superclass numbers in the array pass through
			// pcCopyField's negative-index branch to super.
			for (int i = 0; i < fields.length; i++) pcCopyField(other, fields[i]);
		}
	
	/**
	 * With no state manager the field is read as it is. Otherwise accessingField is called first
	 * with the absolute number, so the manager can load or track the field before the value is
	 * returned. Every pcGet accessor below follows this pattern with its own local index.
	 */
	private static final java.lang.Boolean pcGetAccessExternalNetwork(LANEndpoint instance) {
			if (instance.pcStateManager == null) 
				return instance.AccessExternalNetwork; 
			instance.pcStateManager.accessingField((pcInheritedFieldCount + 0));
			return instance.AccessExternalNetwork; 
		}
	    /**
	     * With no state manager the new value is stored at once. With one, the old and new values
	     * are reported and this method does not assign the field itself; under the OpenJPA
	     * contract the manager writes it back through pcReplaceField. Every pcSet accessor below
	     * works the same way.
	     */
	    private static final void pcSetAccessExternalNetwork(LANEndpoint instance, java.lang.Boolean obval) {
			if (instance.pcStateManager == null) { instance.AccessExternalNetwork = obval; return; } 
			instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 0), instance.AccessExternalNetwork, obval, 0);
		}
    private static final java.lang.Integer pcGetAggrCongestThreshold(LANEndpoint instance) {
			if (instance.pcStateManager == null) 
				return instance.AggrCongestThreshold; 
			instance.pcStateManager.accessingField((pcInheritedFieldCount + 1));
			return instance.AggrCongestThreshold; 
		}
	    private static final void pcSetAggrCongestThreshold(LANEndpoint instance, java.lang.Integer obval) {
			if (instance.pcStateManager == null) { instance.AggrCongestThreshold = obval; return; } 
			instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 1), instance.AggrCongestThreshold, obval, 0);
		}
    private static final java.lang.Boolean pcGetAggregated(LANEndpoint instance) {
			if (instance.pcStateManager == null) 
				return instance.Aggregated; 
			instance.pcStateManager.accessingField((pcInheritedFieldCount + 2));
			return instance.Aggregated; 
		}
	    private static final void pcSetAggregated(LANEndpoint instance, java.lang.Boolean obval) {
			if (instance.pcStateManager == null) { instance.Aggregated = obval; return; } 
			instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 2), instance.Aggregated, obval, 0);
		}
    private static final ENUM_AggregationRole pcGetAggregationRole(LANEndpoint instance) {
			if (instance.pcStateManager == null) 
				return instance.AggregationRole; 
			instance.pcStateManager.accessingField((pcInheritedFieldCount + 3));
			return instance.AggregationRole; 
		}
	    private static final void pcSetAggregationRole(LANEndpoint instance, ENUM_AggregationRole obval) {
			if (instance.pcStateManager == null) { instance.AggregationRole = obval; return; } 
			instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 3), instance.AggregationRole, obval, 0);
		}
    private static final java.lang.String pcGetDeviceName(LANEndpoint instance) {
			if (instance.pcStateManager == null) 
				return instance.DeviceName; 
			instance.pcStateManager.accessingField((pcInheritedFieldCount + 4));
			return instance.DeviceName; 
		}
	    /**
	     * String fields report through settingStringField instead of settingObjectField, matching
	     * their string cases in pcReplaceField and pcProvideField.
	     */
	    private static final void pcSetDeviceName(LANEndpoint instance, java.lang.String obval) {
			if (instance.pcStateManager == null) { instance.DeviceName = obval; return; } 
			instance.pcStateManager.settingStringField(instance, (pcInheritedFieldCount + 4), instance.DeviceName, obval, 0);
		}
    private static final LAGSettings pcGetLAGSettings_appliesTo(LANEndpoint instance) {
			if (instance.pcStateManager == null) 
				return instance.LAGSettings_appliesTo; 
			instance.pcStateManager.accessingField((pcInheritedFieldCount + 5));
			return instance.LAGSettings_appliesTo; 
		}
	    private static final void pcSetLAGSettings_appliesTo(LANEndpoint instance, LAGSettings obval) {
			if (instance.pcStateManager == null) { instance.LAGSettings_appliesTo = obval; return; } 
			instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 5), instance.LAGSettings_appliesTo, obval, 0);
		}
    /**
     * One half of the self-referencing link: local index 6 holds the parent LANEndpoint, and local
     * index 15 holds the children that point back here.
     */
    private static final LANEndpoint pcGetLANEndpoint_federates(LANEndpoint instance) {
			if (instance.pcStateManager == null) 
				return instance.LANEndpoint_federates; 
			instance.pcStateManager.accessingField((pcInheritedFieldCount + 6));
			return instance.LANEndpoint_federates; 
		}
	    private static final void pcSetLANEndpoint_federates(LANEndpoint instance, LANEndpoint obval) {
			if (instance.pcStateManager == null) { instance.LANEndpoint_federates = obval; return; } 
			instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 6), instance.LANEndpoint_federates, obval, 0);
		}
    private static final java.lang.String pcGetLANID(LANEndpoint instance) {
			if (instance.pcStateManager == null) 
				return instance.LANID; 
			instance.pcStateManager.accessingField((pcInheritedFieldCount + 7));
			return instance.LANID; 
		}
	    private static final void pcSetLANID(LANEndpoint instance, java.lang.String obval) {
			if (instance.pcStateManager == null) { instance.LANID = obval; return; } 
			instance.pcStateManager.settingStringField(instance, (pcInheritedFieldCount + 7), instance.LANID, obval, 0);
		}
    private static final java.lang.String pcGetMACAddress(LANEndpoint instance) {
			if (instance.pcStateManager == null) 
				return instance.MACAddress; 
			instance.pcStateManager.accessingField((pcInheritedFieldCount + 8));
			return instance.MACAddress; 
		}
	    private static final void pcSetMACAddress(LANEndpoint instance, java.lang.String obval) {
			if (instance.pcStateManager == null) { instance.MACAddress = obval; return; } 
			instance.pcStateManager.settingStringField(instance, (pcInheritedFieldCount + 8), instance.MACAddress, obval, 0);
		}
    private static final java.lang.Long pcGetMaxDataSize(LANEndpoint instance) {
			if (instance.pcStateManager == null) 
				return instance.MaxDataSize; 
			instance.pcStateManager.accessingField((pcInheritedFieldCount + 9));
			return instance.MaxDataSize; 
		}
	    private static final void pcSetMaxDataSize(LANEndpoint instance, java.lang.Long obval) {
			if (instance.pcStateManager == null) { instance.MaxDataSize = obval; return; } 
			instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 9), instance.MaxDataSize, obval, 0);
		}
    private static final java.lang.Boolean pcGetNetBootEnabled(LANEndpoint instance) {
			if (instance.pcStateManager == null) 
				return instance.NetBootEnabled; 
			instance.pcStateManager.accessingField((pcInheritedFieldCount + 10));
			return instance.NetBootEnabled; 
		}
	    private static final void pcSetNetBootEnabled(LANEndpoint instance, java.lang.Boolean obval) {
			if (instance.pcStateManager == null) { instance.NetBootEnabled = obval; return; } 
			instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 10), instance.NetBootEnabled, obval, 0);
		}
    private static final java.lang.Long pcGetPriority(LANEndpoint instance) {
			if (instance.pcStateManager == null) 
				return instance.Priority; 
			instance.pcStateManager.accessingField((pcInheritedFieldCount + 11));
			return instance.Priority; 
		}
	    private static final void pcSetPriority(LANEndpoint instance, java.lang.Long obval) {
			if (instance.pcStateManager == null) { instance.Priority = obval; return; } 
			instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 11), instance.Priority, obval, 0);
		}
    /**
     * Holds the enum constant, not its ordinal. The Integer form used by getProperty and
     * setProperty is produced in those methods, not here.
     */
    private static final ENUM_ProtocolType pcGetProtocolType(LANEndpoint instance) {
			if (instance.pcStateManager == null) 
				return instance.ProtocolType; 
			instance.pcStateManager.accessingField((pcInheritedFieldCount + 12));
			return instance.ProtocolType; 
		}
	    private static final void pcSetProtocolType(LANEndpoint instance, ENUM_ProtocolType obval) {
			if (instance.pcStateManager == null) { instance.ProtocolType = obval; return; } 
			instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 12), instance.ProtocolType, obval, 0);
		}
    private static final SystemPool pcGetSystemPool_federates(LANEndpoint instance) {
			if (instance.pcStateManager == null) 
				return instance.SystemPool_federates; 
			instance.pcStateManager.accessingField((pcInheritedFieldCount + 13));
			return instance.SystemPool_federates; 
		}
	    private static final void pcSetSystemPool_federates(LANEndpoint instance, SystemPool obval) {
			if (instance.pcStateManager == null) { instance.SystemPool_federates = obval; return; } 
			instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 13), instance.SystemPool_federates, obval, 0);
		}
    private static final FabricOptimizationSettings pcGetdefinedUsing_FabricOptimizationSettings(LANEndpoint instance) {
			if (instance.pcStateManager == null) 
				return instance.definedUsing_FabricOptimizationSettings; 
			instance.pcStateManager.accessingField((pcInheritedFieldCount + 14));
			return instance.definedUsing_FabricOptimizationSettings; 
		}
	    private static final void pcSetdefinedUsing_FabricOptimizationSettings(LANEndpoint instance, FabricOptimizationSettings obval) {
			if (instance.pcStateManager == null) { instance.definedUsing_FabricOptimizationSettings = obval; return; } 
			instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 14), instance.definedUsing_FabricOptimizationSettings, obval, 0);
		}
    /**
     * Collection accessors use the raw Collection type, so generic element types are not checked
     * on this path. addCollection and removeCollection go through these getters to reach the
     * entity's own collection.
     */
    private static final java.util.Collection pcGetfederates_LANEndpoint(LANEndpoint instance) {
			if (instance.pcStateManager == null) 
				return instance.federates_LANEndpoint; 
			instance.pcStateManager.accessingField((pcInheritedFieldCount + 15));
			return instance.federates_LANEndpoint; 
		}
	    /**
	     * Stores the given collection object itself. The public setters pass a fresh HashSet here,
	     * and setProperty's collection branches reach this accessor only through those setters.
	     */
	    private static final void pcSetfederates_LANEndpoint(LANEndpoint instance, java.util.Collection obval) {
			if (instance.pcStateManager == null) { instance.federates_LANEndpoint = obval; return; } 
			instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 15), instance.federates_LANEndpoint, obval, 0);
		}
    private static final java.util.Collection pcGetmemberOf_EthernetLink(LANEndpoint instance) {
			if (instance.pcStateManager == null) 
				return instance.memberOf_EthernetLink; 
			instance.pcStateManager.accessingField((pcInheritedFieldCount + 16));
			return instance.memberOf_EthernetLink; 
		}
	    private static final void pcSetmemberOf_EthernetLink(LANEndpoint instance, java.util.Collection obval) {
			if (instance.pcStateManager == null) { instance.memberOf_EthernetLink = obval; return; } 
			instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 16), instance.memberOf_EthernetLink, obval, 0);
		}
    private static final java.util.Collection pcGetmemberOf_LogicalNetwork(LANEndpoint instance) {
			if (instance.pcStateManager == null) 
				return instance.memberOf_LogicalNetwork; 
			instance.pcStateManager.accessingField((pcInheritedFieldCount + 17));
			return instance.memberOf_LogicalNetwork; 
		}
	    private static final void pcSetmemberOf_LogicalNetwork(LANEndpoint instance, java.util.Collection obval) {
			if (instance.pcStateManager == null) { instance.memberOf_LogicalNetwork = obval; return; } 
			instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 17), instance.memberOf_LogicalNetwork, obval, 0);
		}
    /**
     * Local index 18 is the highest. Adding a field means a new index, a larger count in
     * pcGetManagedFieldCount, and matching entries in pcFieldNames, pcFieldTypes, pcFieldFlags,
     * pcClearFields and each switch.
     */
    private static final java.util.Collection pcGetmemberOf_VirtualConnectivity(LANEndpoint instance) {
			if (instance.pcStateManager == null) 
				return instance.memberOf_VirtualConnectivity; 
			instance.pcStateManager.accessingField((pcInheritedFieldCount + 18));
			return instance.memberOf_VirtualConnectivity; 
		}
	    private static final void pcSetmemberOf_VirtualConnectivity(LANEndpoint instance, java.util.Collection obval) {
			if (instance.pcStateManager == null) { instance.memberOf_VirtualConnectivity = obval; return; } 
			instance.pcStateManager.settingObjectField(instance, (pcInheritedFieldCount + 18), instance.memberOf_VirtualConnectivity, obval, 0);
		}
    
	}

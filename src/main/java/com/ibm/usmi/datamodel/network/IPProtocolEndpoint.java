/*
 * Persists an IP-level protocol endpoint as a JPA entity that shares one table with the rest of
 * the ProtocolEndpoint hierarchy, told apart by an integer DTYPE discriminator. Callers reach
 * attributes either through typed getters and setters or by name through getProperty and
 * setProperty. Those match names case-insensitively, exchange the three enum fields as Integer
 * ordinals, and hand unknown names to the superclass. The address setters and setName normalise IP
 * literals through InetAddress, and can move a value between the IPv4 and IPv6 fields or split off
 * a prefix length. The accessor methods read and write through static pcGet/pcSet helpers, which
 * touch the field directly when no OpenJPA StateManager is attached and otherwise go through the
 * manager, using the field's index after the inherited fields.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup;
import com.ibm.usmi.datamodel.sysrelated.Location;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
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

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * The specialized ProtocolEndpoint.
 *
 */
@Copyright(value="\n\nLicensed Materials - Property of Examplesoft\n\n"
             + "(C) Copyright Examplesoft 2009, 2012 All Rights Reserved.\n\n"
             + "US Government Users Restricted Rights - Use, duplication or\n"
             + "disclosure restricted by GSA ADP Schedule Contract with\n"
             + "Examplesoft.\n\n\n")
@Entity(name="IPProtocolEndpoint")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@DiscriminatorValue(value="81")
@AbstractWithTable("false")
@Category("Network")
public class IPProtocolEndpoint extends ProtocolEndpoint implements PersistenceCapable {

	public static final String OBJECT_TYPE	= "IPProtocolEndpoint";
	/**
	 * Fully qualified class name that the constructor stores under Classname; it is a literal, so
	 * it has to be kept in step with the package and class name by hand.
	 */
	public static final String CLASSNAME 	= "com.ibm.usmi.datamodel.network.IPProtocolEndpoint";
	
	/* IPProtocolEndpoint properties name */
	public static final String ATTRNAME_IPV4_ADDRESS 									="IPv4Address";
	/**
	 * The attribute names here are the keys accepted by getProperty and setProperty, compared with
	 * equalsIgnoreCase, so "ipv6address" matches. The static block lists them in this order in
	 * PROPERTY_NAME_LIST, and toString prints them in this order.
	 */
	public static final String ATTRNAME_IPV6_ADDRESS 									="IPv6Address";
	public static final String ATTRNAME_SUBNET_MASK 									="SubnetMask";
	public static final String ATTRNAME_IS_MANAGEMENT 									="IsManagement";
	/**
	 * The attribute name is Dynamic while the mapped column is IsDynamic; lookups by name must use
	 * Dynamic.
	 */
	public static final String ATTRNAME_DYNAMIC 										="Dynamic";
	public static final String ATTRNAME_GATEWAY 										="Gateway";
	public static final String ATTRNAME_BROADCAST 										="Broadcast";
	public static final String ATTRNAME_NETWORK_ADDRESS 								="NetworkAddress";
	public static final String ATTRNAME_NETWORK_NAME 									="NetworkName";
	/**
	 * PrefixLength is written directly, or as a side effect when an address with a /prefix suffix
	 * reaches formatIPv6Address.
	 */
	public static final String ATTRNAME_PREFIX_LENGTH 									="PrefixLength";
	public static final String ATTRNAME_IPV6_ADDRESS_TYPE 								="IPv6AddressType";
	public static final String ATTRNAME_INTERFACE_TYPE 									="InterfaceType";
	public static final String ATTRNAME_TYPEOF_SERVICE 									="TypeofService";
	public static final String ATTRNAME_ACTUAL_MTUSIZE 									="ActualMTUSize";
	public static final String ATTRNAME_CONFIGURED_MTUSIZE 								="ConfiguredMTUSize";
	public static final String ATTRNAME_PREFERRED_LIFETIME 								="PreferredLifetime";
	public static final String ATTRNAME_VALID_LIFETIME 									="ValidLifetime";
	public static final String ATTRNAME_PREFERRED_LIFETIME_EXPIRATION 					="PreferredLifetimeExpiration";
	public static final String ATTRNAME_VALID_LIFETIME_EXPIRATION 						="ValidLifetimeExpiration";
	public static final String ATTRNAME_PERSISTENT 										="Persistent";
	public static final String ATTRNAME_IS_MULTICAST 									="IsMulticast";
	public static final String ATTRNAME_SERVICE_IP 										="ServiceIp";
	public static final String ATTRNAME_IS_FLOATING 									="IsFloating";
	

	
	/* relationship name */
    public static final String ATTRNAME_REMOTE_SERVICE_ACCESS_POINT_ACCESSED_VIA 	 		= "RemoteServiceAccessPoint_accessedVia";
    /**
     * Relationship names are dispatched by getProperty and setProperty, and the three collection
     * ones also by addCollection and removeCollection. None of them appears in PROPERTY_NAME_LIST
     * or in toString output.
     */
    public static final String ATTRNAME_CLUSTER_RESOURCE_GROUP_CONTAINS 					= "ClusterResourceGroup_contains";
    public static final String ATTRNAME_LOCATION_HOSTS 									    = "Location_hosts";
    public static final String ATTRNAME_MEMBER_OF_IPSUBNET 									= "memberOf_IPSubnet";
    public static final String ATTRNAME_MEMBER_OF_NETWORK_FLOW 								= "memberOf_NetworkFlow";

	
	/**
	 * Built once in the static block from the superclass's names followed by this class's 23
	 * attribute names, then wrapped unmodifiable; getPropertyNames hands out copies of it.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	/**
	 * Stored by ordinal and exchanged as an Integer ordinal through getProperty and setProperty,
	 * so reordering or removing constants changes the meaning of stored rows. Ordinals 0 to 4 line
	 * up with ENUM_IPv6AddressType_Values, while Padding1 and Padding2 take ordinals 5 and 6.
	 */
	public static enum ENUM_IPv6AddressType {
		_Unknown ,
		_Other ,
		_Unicast ,
		_Multicast ,
		_Anycast ,
		Padding1,
		Padding2 
	}

	/**
	 * Display labels indexed by ordinal: ordinal 3, _Multicast, maps to "Multicast". Only ordinals
	 * 0 to 4 have a label here.
	 */
	public static String[] ENUM_IPv6AddressType_Values = 
					{ 
								"Unknown" ,
								"Other" ,
								"Unicast" ,
								"Multicast" ,
								"Anycast"
					};
	
	/**
	 * Same ordinal storage rule as ENUM_IPv6AddressType: five named values at ordinals 0 to 4,
	 * then two padding constants at 5 and 6.
	 */
	public static enum ENUM_InterfaceType {
		_Unknown   ,
		_Other    ,
		_Broadcast    ,
		_Non_Broadcast    ,
		_Unnumbered_Network    ,
		 Padding1,
		 Padding2
		 }
	/**
	 * Labels keep the hyphen and space that constant names cannot hold: _Non_Broadcast at ordinal
	 * 3 maps to "Non-Broadcast", and ordinal 4 maps to "Unnumbered Network".
	 */
	public static String[] ENUM_InterfaceType_Values = 
					{ 
							"Unknown" ,
							"Other" ,
							"Broadcast" ,
							"Non-Broadcast" ,
							"Unnumbered Network"
					};
	
	/**
	 * Seven named values at ordinals 0 to 6 followed by five padding constants at 7 to 11; stored
	 * by ordinal like the other two enums.
	 */
	public static enum ENUM_TypeofService {
		_Unknown ,
		_Other ,
		_Normal ,
		_Minimize_Delay ,
		_Maximize_Throughput ,
		_Maximize_Reliability ,
		_Minimize_Cost ,
		Padding1,
		Padding2,
		Padding3,
		Padding4,
		Padding5
		 }
	/**
	 * Labels for ordinals 0 to 6; for example _Maximize_Throughput at ordinal 4 maps to "Maximize
	 * Throughput".
	 */
	public static String[] ENUM_TypeofService_Values = 
					{ 
								"Unknown" ,
								"Other" ,
								"Normal" ,
								"Minimize Delay" ,
								"Maximize Throughput" ,
								"Maximize Reliability" ,
								"Minimize Cost"
					};
	
	@Basic
	@OriginalType("string")
	@Column(name = "IPv4Address", length = 16)
	private String IPv4Address;

	/**
	 * 39 characters fit the longest text getHostAddress produces for an IPv6 address without a
	 * scope: eight groups of up to four hex digits plus seven colons, 8*4+7 = 39.
	 */
	@Basic
	@OriginalType("string")
	@Column(name = "IPv6Address", length = 39)
	private String IPv6Address;

	@Basic
	@OriginalType("string")
	@Column(name = "SubnetMask", length = 16)
	private String SubnetMask;

	@Basic
	@OriginalType("boolean")
	@Column(name = "IsManagement")
	@DefaultValue("true")
	@Hidden
	private Boolean IsManagement = new Boolean("true");
	/**
	 * Starts as FALSE on new instances and maps to the IsDynamic column, while its attribute name
	 * is Dynamic.
	 */
	@Basic
	@OriginalType("boolean")
	@Column(name = "IsDynamic")
	@DefaultValue("false")
	private Boolean Dynamic = new Boolean("false");

	@Basic
	@OriginalType("string")
	@Column(name = "Gateway", length = 256)
	private String Gateway;

	@Basic
	@OriginalType("string")
	@Column(name = "Broadcast", length = 256)
	@Hidden
	private String Broadcast;

	@Basic
	@OriginalType("string")
	@Column(name = "NetworkAddress", length = 64)
	private String NetworkAddress;

	@Basic
	@OriginalType("string")
	@Column(name = "NetworkName", length = 64,columnDefinition="DBCSEnable")
	private String NetworkName;

	/**
	 * A uint8 range of 0 to 255 fits in a Short. setProperty casts to Short, so passing an Integer
	 * here throws ClassCastException.
	 */
	@Basic
	@OriginalType("uint8")
	@Column(name = "PrefixLength")
	@Unsigned
	private Short PrefixLength;

	/**
	 * Persisted as the enum ordinal, so the column value and the Integer exchanged by getProperty
	 * and setProperty agree: _Anycast is stored and reported as 4.
	 */
	@Basic
	@OriginalType("uint16")
	@Column(name = "IPv6AddressType")
	@Unsigned
	@Enumerated(EnumType.ORDINAL)
	private ENUM_IPv6AddressType IPv6AddressType;

	/**
	 * Ordinal storage, as with IPv6AddressType; _Broadcast is stored as 2.
	 */
	@Basic
	@OriginalType("uint16")
	@Column(name = "InterfaceType")
	@Unsigned
	@Experimental
	@Enumerated(EnumType.ORDINAL)
	private ENUM_InterfaceType InterfaceType;

	/**
	 * Ordinal storage; _Minimize_Cost is stored as 6.
	 */
	@Basic
	@OriginalType("uint16")
	@Column(name = "TypeofService")
	@Unsigned
	@Experimental
	@Enumerated(EnumType.ORDINAL)
	private ENUM_TypeofService TypeofService;

	/**
	 * Size in bytes; a uint32 range needs a Long, since it exceeds the int range.
	 */
	@Basic
	@OriginalType("uint32")
	@Column(name = "ActualMTUSize")
	@Unsigned
	@Units("Bytes")
	@Experimental
	private Long ActualMTUSize;

	@Basic
	@OriginalType("uint32")
	@Column(name = "ConfiguredMTUSize")
	@Unsigned
	@Units("Bytes")
	@Experimental
	private Long ConfiguredMTUSize;

	/**
	 * Lifetime in seconds, held in a Long.
	 */
	@Basic
	@OriginalType("uint64")
	@Column(name = "PreferredLifetime")
	@Unsigned
	@Units("Seconds")
	@Experimental
	private Long PreferredLifetime;

	@Basic
	@OriginalType("uint64")
	@Column(name = "ValidLifetime")
	@Unsigned
	@Units("Seconds")
	@Experimental
	private Long ValidLifetime;

	/**
	 * Expiration kept as a Date, independent of PreferredLifetime; nothing in this class derives
	 * one from the other.
	 */
	@Basic
	@OriginalType("datetime")
	@Column(name = "PreferredLifetimeExpiration")
	@Experimental
	private Date PreferredLifetimeExpiration;

	@Basic
	@OriginalType("datetime")
	@Column(name = "ValidLifetimeExpiration")
	@Experimental
	private Date ValidLifetimeExpiration;

	@Basic
	@OriginalType("boolean")
	@Column(name = "Persistent")
	@Experimental
	private Boolean Persistent;

	@Basic
	@OriginalType("boolean")
	@Column(name = "IsMulticast")
	@Experimental
	@Hidden
	private Boolean IsMulticast;

	@Basic
	@OriginalType("boolean")
	@Column(name = "ServiceIp")
	@Experimental
	@Hidden
	private Boolean ServiceIp;

	@Basic
	@OriginalType("boolean")
	@Column(name = "IsFloating")
	@Experimental
	private Boolean IsFloating;
	/**
	 * Link entities whose Target property points back at this endpoint. This side is the inverse
	 * of the mapping (mappedBy), so the link entity's Target decides what is stored. Persist,
	 * merge and refresh cascade to the links but remove does not, and the collection loads lazily.
	 */
	@OneToMany(cascade = { javax.persistence.CascadeType.PERSIST,
			CascadeType.MERGE, javax.persistence.CascadeType.REFRESH },mappedBy = "Target", fetch = FetchType.LAZY)
	@RelationshipMetaData(isSource=false, isManyToManyWithProperties=true, excludeFromMetaData=false)
	@Hidden
	private Collection<RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint> RemoteServiceAccessPoint_accessedVia = new HashSet<RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint>();
	/**
	 * Optional many-to-one kept in the indexed join column ClusterResourceGroup_contains, which
	 * holds the related row's OID. It is fetched lazily, so reads go through
	 * pcGetClusterResourceGroup_contains, which lets the state manager load it.
	 */
	@ManyToOne(cascade = { javax.persistence.CascadeType.PERSIST,
			CascadeType.MERGE, javax.persistence.CascadeType.REFRESH }, fetch = FetchType.LAZY, optional = true)
	@Experimental
	@RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@JoinColumn(name = "ClusterResourceGroup_contains", referencedColumnName = "OID")
	@Hidden
	@Index
	private ClusterResourceGroup ClusterResourceGroup_contains;

	/**
	 * Optional, lazily fetched reference stored as an OID in the indexed Location_hosts column;
	 * cascades persist, merge and refresh only.
	 */
	@ManyToOne(cascade = { javax.persistence.CascadeType.PERSIST,
			CascadeType.MERGE, javax.persistence.CascadeType.REFRESH }, fetch = FetchType.LAZY, optional = true)
	@Experimental
	@RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@JoinColumn(name = "Location_hosts", referencedColumnName = "OID")
	@Hidden
	@Index
	private Location Location_hosts;

	/**
	 * Link entities whose Source is this endpoint; here this endpoint is the source side of the
	 * relationship metadata. Starts as an empty HashSet.
	 */
	@OneToMany(cascade = { javax.persistence.CascadeType.PERSIST,
			CascadeType.MERGE, javax.persistence.CascadeType.REFRESH }, mappedBy="Source", fetch = FetchType.LAZY)
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
	private Collection<IPProtocolEndpoint_memberOf_IPSubnet> memberOf_IPSubnet = new HashSet<IPProtocolEndpoint_memberOf_IPSubnet>();
	/**
	 * Link entities to network flows, mapped by their Source property, with the same cascade and
	 * lazy fetch settings as memberOf_IPSubnet.
	 */
	@OneToMany(cascade = { javax.persistence.CascadeType.PERSIST,
			CascadeType.MERGE, javax.persistence.CascadeType.REFRESH }, mappedBy="Source", fetch = FetchType.LAZY)
	@Experimental
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
	private Collection<IPProtocolEndpoint_memberOf_NetworkFlow> memberOf_NetworkFlow = new HashSet<IPProtocolEndpoint_memberOf_NetworkFlow>();

	
	/**
	 * The field initialisers have already run when the body starts, so a new instance has
	 * IsManagement TRUE, Dynamic FALSE and empty HashSets for the three collections. ObjectType
	 * and Classname go straight to super.setProperty, skipping this class's name dispatch. The
	 * registration block further down also calls this constructor while the class is being
	 * initialised.
	 */
	public IPProtocolEndpoint()
	{
		super.setProperty("ObjectType", IPProtocolEndpoint.OBJECT_TYPE);
		super.setProperty("Classname", IPProtocolEndpoint.CLASSNAME);
	}
	
	/**
	 * Compares the name with each attribute name and then each relationship name,
	 * case-insensitively, and returns on the first match. Anything unmatched goes to
	 * super.getProperty. A null name throws NullPointerException at the first comparison. Plain
	 * attributes come back as their stored wrapper objects, so PrefixLength is a Short and the MTU
	 * sizes are Longs.
	 */
	public Object getProperty(String propertyName) {
    	if (propertyName.equalsIgnoreCase(ATTRNAME_IPV4_ADDRESS))
    		return pcGetIPv4Address(this);
    	if (propertyName.equalsIgnoreCase(ATTRNAME_IPV6_ADDRESS))
    		return pcGetIPv6Address(this);
    	if (propertyName.equalsIgnoreCase(ATTRNAME_SUBNET_MASK))
    		return pcGetSubnetMask(this);
    	if (propertyName.equalsIgnoreCase(ATTRNAME_IS_MANAGEMENT))
    		return pcGetIsManagement(this);
    	if (propertyName.equalsIgnoreCase(ATTRNAME_DYNAMIC))
    		return pcGetDynamic(this);
    	if (propertyName.equalsIgnoreCase(ATTRNAME_GATEWAY))
    		return pcGetGateway(this);
    	if (propertyName.equalsIgnoreCase(ATTRNAME_BROADCAST))
    		return pcGetBroadcast(this);
    	if (propertyName.equalsIgnoreCase(ATTRNAME_NETWORK_ADDRESS))
    		return pcGetNetworkAddress(this);
    	if (propertyName.equalsIgnoreCase(ATTRNAME_NETWORK_NAME))
    		return pcGetNetworkName(this);
    	if (propertyName.equalsIgnoreCase(ATTRNAME_PREFIX_LENGTH))
    		return pcGetPrefixLength(this);
    	// The three enum attributes are reported as Integer ordinals, or null, which is the form
    	// setProperty accepts back. An IPv6AddressType of _Unicast is returned as 2.
    	if (propertyName.equalsIgnoreCase(ATTRNAME_IPV6_ADDRESS_TYPE))
    	{
    		if(pcGetIPv6AddressType(this)!=null)
    			return pcGetIPv6AddressType(this).ordinal();
    		else
    			return null;
    	}
    	if (propertyName.equalsIgnoreCase(ATTRNAME_INTERFACE_TYPE))
    	{
    		if(pcGetInterfaceType(this)!=null)
    			return pcGetInterfaceType(this).ordinal();
    		else
    			return null;
    	}
    	if (propertyName.equalsIgnoreCase(ATTRNAME_TYPEOF_SERVICE))
    	{
    		if(pcGetTypeofService(this)!=null)
    			return pcGetTypeofService(this).ordinal();
    		else
    			return null;
    	}
    	if (propertyName.equalsIgnoreCase(ATTRNAME_ACTUAL_MTUSIZE))
    		return pcGetActualMTUSize(this);
    	if (propertyName.equalsIgnoreCase(ATTRNAME_CONFIGURED_MTUSIZE))
    		return pcGetConfiguredMTUSize(this);
    	if (propertyName.equalsIgnoreCase(ATTRNAME_PREFERRED_LIFETIME))
    		return pcGetPreferredLifetime(this);
    	if (propertyName.equalsIgnoreCase(ATTRNAME_VALID_LIFETIME))
    		return pcGetValidLifetime(this);
    	if (propertyName.equalsIgnoreCase(ATTRNAME_PREFERRED_LIFETIME_EXPIRATION))
    		return pcGetPreferredLifetimeExpiration(this);
    	if (propertyName.equalsIgnoreCase(ATTRNAME_VALID_LIFETIME_EXPIRATION))
    		return pcGetValidLifetimeExpiration(this);
    	if (propertyName.equalsIgnoreCase(ATTRNAME_PERSISTENT))
    		return pcGetPersistent(this);
    	if (propertyName.equalsIgnoreCase(ATTRNAME_IS_MULTICAST))
    		return pcGetIsMulticast(this);
    	if (propertyName.equalsIgnoreCase(ATTRNAME_SERVICE_IP))
    		return pcGetServiceIp(this);
    	if (propertyName.equalsIgnoreCase(ATTRNAME_IS_FLOATING))
    		return pcGetIsFloating(this);

    	// Relationship names return what the public getters return: the live collection or
    	// reference held by the entity, so changing a returned collection changes this entity.
    	if (propertyName.equalsIgnoreCase(ATTRNAME_REMOTE_SERVICE_ACCESS_POINT_ACCESSED_VIA))
    		return getRemoteServiceAccessPoint_accessedVia();
    	if (propertyName.equalsIgnoreCase(ATTRNAME_CLUSTER_RESOURCE_GROUP_CONTAINS))
    		return getClusterResourceGroup_contains();
    	if (propertyName.equalsIgnoreCase(ATTRNAME_LOCATION_HOSTS))
    		return getLocation_hosts();
    	if (propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_IPSUBNET))
    		return getmemberOf_IPSubnet();
    	if (propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_NETWORK_FLOW))
    		return getmemberOf_NetworkFlow();
    	
    	
		// Names this class does not own, including ObjectType, Classname and Name, are answered by
		// ProtocolEndpoint.
		return super.getProperty(propertyName);
	}
	/**
	 * Adds no handling of its own and passes every name to the superclass.
	 */
	public String getPropertyString(String propertyName){
		return super.getPropertyString(propertyName);
	}
	/**
    * Method to set the attribute values by their name.
    * 
    * @param propertyName The name of the attribute.
    * @param propertyValue The value of the attribute.
    */
    public void setProperty(String propertyName, Object propertyValue)
    {
    	// Name is tested first so that it goes through this class's setName, which strips a prefix
    	// and normalises IP literals. IPv4Address and IPv6Address go through the same format
    	// routines as their setters, so either one may end up filling the other field. Other
    	// values are cast to the field's wrapper type, and a value of the wrong class throws
    	// ClassCastException.
    	if (propertyName.equalsIgnoreCase("Name"))
			setName((String) propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_IPV4_ADDRESS))
            formatIPv4Address((String)propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_IPV6_ADDRESS))
            formatIPv6Address((String)propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_SUBNET_MASK))
            pcSetSubnetMask(this, (String)propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_IS_MANAGEMENT))
            pcSetIsManagement(this, (Boolean)propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_DYNAMIC))
            pcSetDynamic(this, (Boolean)propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_GATEWAY))
            pcSetGateway(this, (String)propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_BROADCAST))
            pcSetBroadcast(this, (String)propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_NETWORK_ADDRESS))
            pcSetNetworkAddress(this, (String)propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_NETWORK_NAME))
            pcSetNetworkName(this, (String)propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_PREFIX_LENGTH))
            pcSetPrefixLength(this, (Short)propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_IPV6_ADDRESS_TYPE))
    	{
    		// A non-null value must be an Integer ordinal; values() is indexed by it, so 2 selects
    		// _Unicast and 7 throws ArrayIndexOutOfBoundsException.
    		if(propertyValue!=null)
    		{
    		Integer index = (Integer)propertyValue;
    		
            pcSetIPv6AddressType(this, ENUM_IPv6AddressType.values()[index]);
    		}
    		else
    		{
    			pcSetIPv6AddressType(this, null);
    			// a cleared value is handed on to the superclass as well
    			super.setProperty(propertyName, propertyValue);
    		}
    	}
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_INTERFACE_TYPE))
    	{
    		// Same ordinal contract for InterfaceType, which accepts 0 to 6; 4 selects
    		// _Unnumbered_Network.
    		if(propertyValue!=null)
    		{
    		Integer index = (Integer) propertyValue;
    		pcSetInterfaceType(this, ENUM_InterfaceType.values()[index]);
    		}
    		else
    		{
    			pcSetInterfaceType(this, null);
    			super.setProperty(propertyName, propertyValue);
    		}
    	}
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_TYPEOF_SERVICE))
    	{
    		// TypeofService accepts ordinals 0 to 11; 5 selects _Maximize_Reliability.
    		if(propertyValue!=null)
    		{
    		Integer index = (Integer) propertyValue;
    		pcSetTypeofService(this, ENUM_TypeofService.values()[index]);
    		}
    		else
    		{
    			pcSetTypeofService(this, null);
    			super.setProperty(propertyName, propertyValue);
    		}
    	}
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_ACTUAL_MTUSIZE))
            pcSetActualMTUSize(this, (Long)propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_CONFIGURED_MTUSIZE))
            pcSetConfiguredMTUSize(this, (Long)propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_PREFERRED_LIFETIME))
            pcSetPreferredLifetime(this, (Long)propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_VALID_LIFETIME))
            pcSetValidLifetime(this, (Long)propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_PREFERRED_LIFETIME_EXPIRATION))
            pcSetPreferredLifetimeExpiration(this, (Date)propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_VALID_LIFETIME_EXPIRATION))
            pcSetValidLifetimeExpiration(this, (Date)propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_PERSISTENT))
            pcSetPersistent(this, (Boolean)propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_IS_MULTICAST))
            pcSetIsMulticast(this, (Boolean)propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_SERVICE_IP))
            pcSetServiceIp(this, (Boolean)propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_IS_FLOATING))
            pcSetIsFloating(this, (Boolean)propertyValue);
	
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_REMOTE_SERVICE_ACCESS_POINT_ACCESSED_VIA))
    		setRemoteServiceAccessPoint_accessedVia((Collection<RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint>) propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_CLUSTER_RESOURCE_GROUP_CONTAINS))
    		setClusterResourceGroup_contains((ClusterResourceGroup) propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_LOCATION_HOSTS))
    		setLocation_hosts((Location) propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_IPSUBNET))
    		setmemberOf_IPSubnet((Collection<IPProtocolEndpoint_memberOf_IPSubnet>) propertyValue);
    	else if (propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_NETWORK_FLOW))
    		setmemberOf_NetworkFlow((Collection<IPProtocolEndpoint_memberOf_NetworkFlow>) propertyValue);
    	else
    		super.setProperty(propertyName, propertyValue);
    }

   /**
    * Adds the given elements to the live collection named by one of the three collection
    * relationships. Despite the indentation, the last else pairs with the innermost if, so the
    * four branches form one chain. Any other name, including the two single-reference
    * relationships, goes to super.addCollection. On instances made by the constructor the target
    * is a HashSet, so an element already present is not added twice.
    */
   public void addCollection(String propertyName, Collection value)
   {
    	if(propertyName.equalsIgnoreCase(ATTRNAME_REMOTE_SERVICE_ACCESS_POINT_ACCESSED_VIA))
    	  	pcGetRemoteServiceAccessPoint_accessedVia(this).addAll(value);
    	else
    		if(propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_IPSUBNET))
       	  	pcGetmemberOf_IPSubnet(this).addAll(value);
       	else
       		if(propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_NETWORK_FLOW))
       	  	pcGetmemberOf_NetworkFlow(this).addAll(value);
    	else
    		super.addCollection(propertyName, value);
   }
   /**
    * Mirrors addCollection with removeAll, so elements not present are ignored. The same else
    * chain routes other names to the superclass.
    */
   public void removeCollection(String propertyName, Collection value)
   {
    	if(propertyName.equalsIgnoreCase(ATTRNAME_REMOTE_SERVICE_ACCESS_POINT_ACCESSED_VIA))
    	  	pcGetRemoteServiceAccessPoint_accessedVia(this).removeAll(value);
    	else
    		if(propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_IPSUBNET))
       	  	pcGetmemberOf_IPSubnet(this).removeAll(value);
       	else
       		if(propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_NETWORK_FLOW))
       	  	pcGetmemberOf_NetworkFlow(this).removeAll(value);
    	else
    		super.removeCollection(propertyName, value);
   }
   
   /**
    * Returns a new ArrayList on each call, so callers may modify the result without touching
    * PROPERTY_NAME_LIST.
    */
   @Override
   public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
    static {
        // Java initialises ProtocolEndpoint before this class, so its list is ready here.
        // Superclass names come first, then the 23 attribute names below in declaration order.
        List<String> temp = new ArrayList<String>();
        temp.addAll(ProtocolEndpoint.getStaticPropertyNames());
        temp.add(ATTRNAME_IPV4_ADDRESS);
        temp.add(ATTRNAME_IPV6_ADDRESS);
        temp.add(ATTRNAME_SUBNET_MASK);
        temp.add(ATTRNAME_IS_MANAGEMENT);
        temp.add(ATTRNAME_DYNAMIC);
        temp.add(ATTRNAME_GATEWAY);
        temp.add(ATTRNAME_BROADCAST);
        temp.add(ATTRNAME_NETWORK_ADDRESS);
        temp.add(ATTRNAME_NETWORK_NAME);
        temp.add(ATTRNAME_PREFIX_LENGTH);
        temp.add(ATTRNAME_IPV6_ADDRESS_TYPE);
        temp.add(ATTRNAME_INTERFACE_TYPE);
        temp.add(ATTRNAME_TYPEOF_SERVICE);
        temp.add(ATTRNAME_ACTUAL_MTUSIZE);
        temp.add(ATTRNAME_CONFIGURED_MTUSIZE);
        temp.add(ATTRNAME_PREFERRED_LIFETIME);
        temp.add(ATTRNAME_VALID_LIFETIME);
        temp.add(ATTRNAME_PREFERRED_LIFETIME_EXPIRATION);
        temp.add(ATTRNAME_VALID_LIFETIME_EXPIRATION);
        temp.add(ATTRNAME_PERSISTENT);
        temp.add(ATTRNAME_IS_MULTICAST);
        temp.add(ATTRNAME_SERVICE_IP);
        temp.add(ATTRNAME_IS_FLOATING);
        // Wrapped unmodifiable because getStaticPropertyNames hands out this same instance rather
        // than a copy.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(temp); 
    }
    /**
     * Protected and static so that a subclass's static block can start from this list, just as
     * this class's block starts from ProtocolEndpoint's.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }
    
    /**
     * Decides which field an address written as IPv4 ends up in. A value with a slash is treated
     * as address/prefix and handed to formatIPv6Address. Otherwise InetAddress.getByName parses
     * it: an IPv4 result is stored in dotted form, an IPv6 result goes through formatIPv6Address
     * into IPv6Address, and a failure stores the input unchanged. For example, "fe80::1" ends up
     * in IPv6Address as "fe80:0:0:0:0:0:0:1".
     */
    private void formatIPv4Address(String ipAddressFormat)
    {
    	// Null returns without clearing, so setIPv4Address(null) leaves the current value in
    	// place.
    	if(ipAddressFormat == null)
    		return;
    	
    	if(ipAddressFormat.contains("/"))
    	{
    		formatIPv6Address(ipAddressFormat);
    		return;
    	}
    	
    	try
    	{
    		// getByName parses a literal address without a lookup but resolves a host name through
    		// DNS. A host name is therefore replaced by the address it resolves to, and the call
    		// can wait on resolution.
    		InetAddress ipaddress = InetAddress.getByName(ipAddressFormat);
    		if(ipaddress instanceof Inet4Address)
    			pcSetIPv4Address(this, ipaddress.getHostAddress());
    		else if(ipaddress instanceof Inet6Address)
    		{
    			formatIPv6Address(ipAddressFormat);
    		}
    		else
    			pcSetIPv4Address(this, ipAddressFormat);
    		
    	}
    	catch (Exception e)
		{
    		// Any exception, including UnknownHostException for a name that does not resolve,
    		// leaves the raw input as the stored value.
    		pcSetIPv4Address(this, ipAddressFormat);
		}
    }
    
    /**
     * Decides where an address written as IPv6 is stored. An address/prefix value sets
     * PrefixLength from the part after the slash and stores the address part in IPv6Address
     * whatever its family. Without a slash, an IPv6 result is stored here, an IPv4 result goes
     * back to formatIPv4Address, and unparseable text is stored as given. For a literal address
     * the callee's own family test then matches, so the two routines call each other at most once.
     */
    private void formatIPv6Address(String ipAddressFormat)
    {
    	if(ipAddressFormat == null)
    		return;
    	
    	String ipAddress = ipAddressFormat;
    	String prefixLength = null;
    	
    	// Only the first two slash-separated parts are used: "2001:db8::1/64" gives the address
    	// "2001:db8::1" and PrefixLength 64. Short.valueOf runs outside the try, so a prefix such
    	// as "abc" throws NumberFormatException to the caller. A value ending in a bare slash
    	// leaves split with one element, so reading the second one throws
    	// ArrayIndexOutOfBoundsException.
    	if(ipAddressFormat.contains("/"))
    	{
    		String[] ipAddressSplit = ipAddressFormat.split("/");
    		ipAddress = ipAddressSplit[0];
    		prefixLength = ipAddressSplit[1];
    		Short prefixLengthShort = Short.valueOf(prefixLength);
    		// PrefixLength is set before the address is parsed, so it stays changed even when the
    		// address part later fails to parse.
    		setPrefixLength(prefixLengthShort);
    	}
    	
    	try{

		 InetAddress ipaddress = InetAddress.getByName(ipAddress);
		 if(ipAddressFormat.contains("/") || ipaddress instanceof Inet6Address)
			 pcSetIPv6Address(this, ipaddress.getHostAddress());
		 else if (!ipAddressFormat.contains("/") && (ipaddress instanceof Inet4Address))
		 {
			 // Only the address part is passed, and on this path it has no slash, so a literal
			 // IPv4 address lands in IPv4Address.
			 formatIPv4Address(ipAddress);
		 }
		 else
			 pcSetIPv6Address(this, ipAddress);
		 
		} catch (Exception e)
		{
			// On failure the address part is stored as given, with any prefix already removed and
			// PrefixLength already updated.
			pcSetIPv6Address(this, ipAddress);
		}
    
    }
    
    /**
     * Overrides the superclass setter so that a name given as an address is normalised. Any
     * /prefix is dropped without touching PrefixLength, and a value InetAddress can parse or
     * resolve is replaced by its numeric form, so "::1/128" becomes "0:0:0:0:0:0:0:1". A null name
     * returns early and keeps the existing name.
     */
    public void setName(String name)
    {
    	if(name == null)
    		return;
    	
    	String ipaddress = name;
    	
    	if(name.contains("/"))
    	{
    		String[] ipAddressSplit = name.split("/");
    		ipaddress = ipAddressSplit[0];
    	}
    	
    	try
    	{
    		// A host name is resolved through DNS here as well, so the stored name becomes the
    		// resolved address rather than the text given.
    		InetAddress address = InetAddress.getByName(ipaddress);
    		if((address instanceof Inet6Address) || (address instanceof Inet4Address))
    		{
    			super.setName(address.getHostAddress());
    		}
    		else
    		{
    			super.setName(ipaddress);
    		} 	
    	}
    	catch (Exception e)
		{
    		// Text that cannot be parsed or resolved is kept as given, minus any prefix.
    		super.setName(ipaddress);
		}
    }
    

	public String getIPv4Address() {
        return pcGetIPv4Address(this);
	}


	/**
	 * Routes through formatIPv4Address, so after setIPv4Address("fe80::1") this field is unchanged
	 * and the value is in IPv6Address instead.
	 */
	public void setIPv4Address(String IPv4Address) {
		formatIPv4Address(IPv4Address);
	}


	public String getIPv6Address() {
        return pcGetIPv6Address(this);
	}


	/**
	 * An IPv4 literal passed here lands in IPv4Address, and an address/prefix value also sets
	 * PrefixLength.
	 */
	public void setIPv6Address(String IPv6Address) {
		formatIPv6Address(IPv6Address);
	}


	public String getSubnetMask() {
        return pcGetSubnetMask(this);
	}


	public void setSubnetMask(String SubnetMask) {
        pcSetSubnetMask(this, SubnetMask);
	}


	public Boolean getIsManagement() {
        return pcGetIsManagement(this);
	}


	public void setIsManagement(Boolean IsManagement) {
        pcSetIsManagement(this, IsManagement);
	}


    public Boolean getDynamic() {
        return pcGetDynamic(this);
    }

  
    public void setDynamic(Boolean dynamic) {
    	pcSetDynamic(this, dynamic);
    }

    
    public String getGateway() {
        return pcGetGateway(this);
    }

    
    public void setGateway(String gateway) {
    	pcSetGateway(this, gateway);
    }

    
    public String getBroadcast() {
        return pcGetBroadcast(this);
    }

    
    public void setBroadcast(String broadcast) {
    	pcSetBroadcast(this, broadcast);
    }

    
    public String getNetworkAddress() {
        return pcGetNetworkAddress(this);
    }

    
    public void setNetworkAddress(String networkAddress) {
    	pcSetNetworkAddress(this, networkAddress);
    }

    
    public String getNetworkName() {
        return pcGetNetworkName(this);
    }

    
    public void setNetworkName(String networkName) {
    	pcSetNetworkName(this, networkName);
    }

    
    public Short getPrefixLength() {
        return pcGetPrefixLength(this);
    }

    
    /**
     * Also called by formatIPv6Address when an address carries a /prefix, so an address setter can
     * overwrite a value set here.
     */
    public void setPrefixLength(Short prefixLength) {
    	pcSetPrefixLength(this, prefixLength);
    }

    
    public ENUM_IPv6AddressType getIPv6AddressType() {
        return pcGetIPv6AddressType(this);
    }

    
    /**
     * Takes the constant itself, whereas setProperty takes its Integer ordinal.
     */
    public void setIPv6AddressType(ENUM_IPv6AddressType iPv6AddressType) {
    	pcSetIPv6AddressType(this, iPv6AddressType);
    }

   
    public ENUM_InterfaceType getInterfaceType() {
        return pcGetInterfaceType(this);
    }

    
    public void setInterfaceType(ENUM_InterfaceType interfaceType) {
    	pcSetInterfaceType(this, interfaceType);
    }

    
    public ENUM_TypeofService getTypeofService() {
        return pcGetTypeofService(this);
    }

    
    public void setTypeofService(ENUM_TypeofService typeOfService) {
    	pcSetTypeofService(this, typeOfService);
    }

    
    public Long getActualMTUSize() {
        return pcGetActualMTUSize(this);
    }

    
    public void setActualMTUSize(Long actualMTUSize) {
    	pcSetActualMTUSize(this, actualMTUSize);
    }

    
    public Long getConfiguredMTUSize() {
        return pcGetConfiguredMTUSize(this);
    }

    
    public void setConfiguredMTUSize(Long configuredMTUSize) {
    	pcSetConfiguredMTUSize(this, configuredMTUSize);
    }

    
    public Long getPreferredLifetime() {
        return pcGetPreferredLifetime(this);
    }

    
    public void setPreferredLifetime(Long preferredLifetime) {
    	pcSetPreferredLifetime(this, preferredLifetime);
    }

    
    public Long getValidLifetime() {
        return pcGetValidLifetime(this);
    }

    
    public void setValidLifetime(Long validLifetime) {
    	pcSetValidLifetime(this, validLifetime);
    }

    
    public Date getPreferredLifetimeExpiration() {
        return pcGetPreferredLifetimeExpiration(this);
    }

    
    public void setPreferredLifetimeExpiration(Date preferredLifetimeExpiration) {
    	pcSetPreferredLifetimeExpiration(this, preferredLifetimeExpiration);
    }

    
    public Date getValidLifetimeExpiration() {
        return pcGetValidLifetimeExpiration(this);
    }

    
    public void setValidLifetimeExpiration(Date validLifetimeExpiration) {
    	pcSetValidLifetimeExpiration(this, validLifetimeExpiration);
    }

    
    public Boolean getPersistent() {
        return pcGetPersistent(this);
    }

    
    public void setPersistent(Boolean persistent) {
    	pcSetPersistent(this, persistent);
    }

    
    public Boolean getIsMulticast() {
        return pcGetIsMulticast(this);
    }

    
    public void setIsMulticast(Boolean isMulticast) {
    	pcSetIsMulticast(this, isMulticast);
    }

    
    public Boolean getServiceIp() {
        return pcGetServiceIp(this);
    }

    
    public void setServiceIp(Boolean serviceIp) {
    	pcSetServiceIp(this, serviceIp);
    }

    
    public Boolean getIsFloating() {
        return pcGetIsFloating(this);
    }

    
    public void setIsFloating(Boolean isFloating) {
    	pcSetIsFloating(this, isFloating);
    }

    
    /**
     * Returns the live collection held by the entity, unchecked-cast from the raw Collection that
     * the pc helper returns.
     */
    public Collection<RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint> getRemoteServiceAccessPoint_accessedVia() {
        return (Collection<RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint>) pcGetRemoteServiceAccessPoint_accessedVia(this);
    }

    
    /**
     * Copies the argument into a new HashSet before storing it, so later changes to the caller's
     * collection are not seen and duplicates by equals collapse. A null argument throws
     * NullPointerException from the HashSet constructor.
     */
    public void setRemoteServiceAccessPoint_accessedVia(Collection<RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint> remoteServiceAccessPoint_accessedVia) {
    	pcSetRemoteServiceAccessPoint_accessedVia(this, new HashSet<RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint>(remoteServiceAccessPoint_accessedVia));
    }

  
    public ClusterResourceGroup getClusterResourceGroup_contains() {
        return pcGetClusterResourceGroup_contains(this);
    }

    
    public void setClusterResourceGroup_contains(
            ClusterResourceGroup clusterResourceGroup_contains) {
    	// Stores the reference as given, with no copy and no null check; null clears this optional
    	// link.
    	pcSetClusterResourceGroup_contains(this, clusterResourceGroup_contains);
    }

    
    public Location getLocation_hosts() {
        return pcGetLocation_hosts(this);
    }

    
    public void setLocation_hosts(Location location_hosts) {
    	pcSetLocation_hosts(this, location_hosts);
    }

    
    public Collection<IPProtocolEndpoint_memberOf_IPSubnet> getmemberOf_IPSubnet() {
        return (Collection<IPProtocolEndpoint_memberOf_IPSubnet>) pcGetmemberOf_IPSubnet(this);
    }

    
    public void setmemberOf_IPSubnet(
            Collection<IPProtocolEndpoint_memberOf_IPSubnet> memberOf_IPSubnet) {
    	// Same copy-into-HashSet rule as setRemoteServiceAccessPoint_accessedVia, null argument
    	// included.
    	pcSetmemberOf_IPSubnet(this, new HashSet<IPProtocolEndpoint_memberOf_IPSubnet>(memberOf_IPSubnet));
    }

    
    public Collection<IPProtocolEndpoint_memberOf_NetworkFlow> getmemberOf_NetworkFlow() {
        return (Collection<IPProtocolEndpoint_memberOf_NetworkFlow>) pcGetmemberOf_NetworkFlow(this);
    }

    
    public void setmemberOf_NetworkFlow(
            Collection<IPProtocolEndpoint_memberOf_NetworkFlow> memberOf_NetworkFlow) {
    	// Same copy-into-HashSet rule; the stored set is a new object, not the caller's
    	// collection.
    	pcSetmemberOf_NetworkFlow(this, new HashSet<IPProtocolEndpoint_memberOf_NetworkFlow>(memberOf_NetworkFlow));
    }

    /**
     * After the superclass's text, appends each of this class's 23 attributes on its own
     * tab-indented line through getPropertyString; relationship fields are left out.
     */
    public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());    	
    	buf.append("\n\t").append(ATTRNAME_IPV4_ADDRESS).append(": ").append(getPropertyString(ATTRNAME_IPV4_ADDRESS));
    	buf.append("\n\t").append(ATTRNAME_IPV6_ADDRESS).append(": ").append(getPropertyString(ATTRNAME_IPV6_ADDRESS));
    	buf.append("\n\t").append(ATTRNAME_SUBNET_MASK).append(": ").append(getPropertyString(ATTRNAME_SUBNET_MASK));
    	buf.append("\n\t").append(ATTRNAME_IS_MANAGEMENT).append(": ").append(getPropertyString(ATTRNAME_IS_MANAGEMENT));
    	buf.append("\n\t").append(ATTRNAME_DYNAMIC).append(": ").append(getPropertyString(ATTRNAME_DYNAMIC));
    	buf.append("\n\t").append(ATTRNAME_GATEWAY).append(": ").append(getPropertyString(ATTRNAME_GATEWAY));
    	buf.append("\n\t").append(ATTRNAME_BROADCAST).append(": ").append(getPropertyString(ATTRNAME_BROADCAST));
    	buf.append("\n\t").append(ATTRNAME_NETWORK_ADDRESS).append(": ").append(getPropertyString(ATTRNAME_NETWORK_ADDRESS));
    	buf.append("\n\t").append(ATTRNAME_NETWORK_NAME).append(": ").append(getPropertyString(ATTRNAME_NETWORK_NAME));
    	buf.append("\n\t").append(ATTRNAME_PREFIX_LENGTH).append(": ").append(getPropertyString(ATTRNAME_PREFIX_LENGTH));
    	buf.append("\n\t").append(ATTRNAME_IPV6_ADDRESS_TYPE).append(": ").append(getPropertyString(ATTRNAME_IPV6_ADDRESS_TYPE));
    	buf.append("\n\t").append(ATTRNAME_INTERFACE_TYPE).append(": ").append(getPropertyString(ATTRNAME_INTERFACE_TYPE));
    	buf.append("\n\t").append(ATTRNAME_TYPEOF_SERVICE).append(": ").append(getPropertyString(ATTRNAME_TYPEOF_SERVICE));
    	buf.append("\n\t").append(ATTRNAME_ACTUAL_MTUSIZE).append(": ").append(getPropertyString(ATTRNAME_ACTUAL_MTUSIZE));
    	buf.append("\n\t").append(ATTRNAME_CONFIGURED_MTUSIZE).append(": ").append(getPropertyString(ATTRNAME_CONFIGURED_MTUSIZE));
    	buf.append("\n\t").append(ATTRNAME_PREFERRED_LIFETIME).append(": ").append(getPropertyString(ATTRNAME_PREFERRED_LIFETIME));
    	buf.append("\n\t").append(ATTRNAME_VALID_LIFETIME).append(": ").append(getPropertyString(ATTRNAME_VALID_LIFETIME));
    	buf.append("\n\t").append(ATTRNAME_PREFERRED_LIFETIME_EXPIRATION).append(": ").append(getPropertyString(ATTRNAME_PREFERRED_LIFETIME_EXPIRATION));
    	buf.append("\n\t").append(ATTRNAME_VALID_LIFETIME_EXPIRATION).append(": ").append(getPropertyString(ATTRNAME_VALID_LIFETIME_EXPIRATION));
    	buf.append("\n\t").append(ATTRNAME_PERSISTENT).append(": ").append(getPropertyString(ATTRNAME_PERSISTENT));
    	buf.append("\n\t").append(ATTRNAME_IS_MULTICAST).append(": ").append(getPropertyString(ATTRNAME_IS_MULTICAST));
    	buf.append("\n\t").append(ATTRNAME_SERVICE_IP).append(": ").append(getPropertyString(ATTRNAME_SERVICE_IP));
    	buf.append("\n\t").append(ATTRNAME_IS_FLOATING).append(": ").append(getPropertyString(ATTRNAME_IS_FLOATING));
		return buf.toString();
	}
	//#################################################################### 
	// PersistenceCapable - Code Segment
	//####################################################################
	
	
	/* ATTRIBUTE PROPERTIES */

	private static int pcInheritedFieldCount;
	/**
	 * Local field names in the order that fixes each field's offset: ActualMTUSize is 0 and
	 * memberOf_NetworkFlow is 27. They are sorted by character code, capitals before lower case,
	 * so the two memberOf fields come last. pcFieldTypes, pcFieldFlags, the switch cases and the
	 * offsets in the pc helpers all follow this order.
	 */
	private static String[] pcFieldNames;
	/**
	 * Type of each field, at the same position as in pcFieldNames. The enums are named by their
	 * binary name, with a $ before the nested class.
	 */
	private static Class[] pcFieldTypes;
	/**
	 * One entry per field, in the same order. The entries that differ from the rest fall on the
	 * five relationship fields, at offsets 2, 13, 20, 26 and 27.
	 */
	private static byte[] pcFieldFlags;
	/**
	 * Set to ProtocolEndpoint and passed to PCRegistry as the persistent superclass.
	 */
	private static Class pcPCSuperclass;
	/**
	 * These Class caches are filled on first use by the x != null ? x : (x = classForName(...))
	 * pattern in the static block, so each class name is looked up once.
	 */
	static Class protocolEndpointClass;
	static Class longClass;
	static Class stringClass;
	static Class clusterResourceGroupClass;
	static Class booleanClass;
	static Class enumIPv6AddressTypeClass;
	static Class enumInterfaceTypeClass;
	static Class locationClass;
	static Class dateClass;
	static Class shortClass;
	static Class collectionClass;
	static Class enumTypeofServiceClass;
	static Class ipProtocolEndpointClass;

	/**
	 * Wraps Class.forName so that a missing class surfaces as NoClassDefFoundError, an unchecked
	 * Error a static initialiser may throw, instead of the checked ClassNotFoundException.
	 */
	static Class classForName(String className)
	    {
	        try
	        {
	            return Class.forName(className);
	        }
	        catch(ClassNotFoundException e)
	        {
	            throw new NoClassDefFoundError(e.getMessage());
	        }
	    }
	
	/**
	 * Reports to the OpenJPA runtime which PersistenceCapable contract level this class follows;
	 * the value is fixed.
	 */
	public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    /**
     * Static blocks run in source order, so this one runs after the property-name block. Java
     * initialises ProtocolEndpoint first, so its managed field count is ready here.
     */
    static 
    {
        // Captured once, this count is the absolute index of this class's first field; adding a
        // local offset gives an absolute index. If the superclass managed 40 fields, IPv4Address
        // at offset 6 would have absolute index 46.
        pcInheritedFieldCount = ProtocolEndpoint.pcGetManagedFieldCount();
        pcPCSuperclass = protocolEndpointClass != null ? protocolEndpointClass : (protocolEndpointClass = classForName("com.ibm.usmi.datamodel.network.ProtocolEndpoint"));
        pcFieldNames = (new String[] {
            "ActualMTUSize", "Broadcast", "ClusterResourceGroup_contains", "ConfiguredMTUSize", "Dynamic", "Gateway", "IPv4Address", "IPv6Address", "IPv6AddressType", "InterfaceType",
            "IsFloating", "IsManagement", "IsMulticast", "Location_hosts", "NetworkAddress", "NetworkName", "Persistent", "PreferredLifetime", "PreferredLifetimeExpiration", "PrefixLength",
            "RemoteServiceAccessPoint_accessedVia", "ServiceIp", "SubnetMask", "TypeofService", "ValidLifetime", "ValidLifetimeExpiration", "memberOf_IPSubnet", "memberOf_NetworkFlow"
        });
        // The first String entry loads java.lang.String into the cache, and the later String
        // entries reuse it; the same holds for Long, Boolean, Date and Collection.
        pcFieldTypes = (new Class[] {
        	longClass != null ? longClass : (longClass = classForName("java.lang.Long")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), clusterResourceGroupClass != null ? clusterResourceGroupClass : (clusterResourceGroupClass = classForName("com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup")), longClass != null ? longClass : (longClass = classForName("java.lang.Long")), booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), enumIPv6AddressTypeClass != null ? enumIPv6AddressTypeClass : (enumIPv6AddressTypeClass = classForName("com.ibm.usmi.datamodel.network.IPProtocolEndpoint$ENUM_IPv6AddressType")), enumInterfaceTypeClass != null ? enumInterfaceTypeClass : (enumInterfaceTypeClass = classForName("com.ibm.usmi.datamodel.network.IPProtocolEndpoint$ENUM_InterfaceType")),
            booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), locationClass != null ? locationClass : (locationClass = classForName("com.ibm.usmi.datamodel.sysrelated.Location")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), longClass != null ? longClass : (longClass = classForName("java.lang.Long")), dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")), shortClass != null ? shortClass : (shortClass = classForName("java.lang.Short")),
            collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")), booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), enumTypeofServiceClass != null ? enumTypeofServiceClass : (enumTypeofServiceClass = classForName("com.ibm.usmi.datamodel.network.IPProtocolEndpoint$ENUM_TypeofService")), longClass != null ? longClass : (longClass = classForName("java.lang.Long")), dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")), collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")), collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))
        });
        pcFieldFlags = (new byte[] {
            26, 26, 5, 26, 26, 26, 26, 26, 26, 26,
            26, 26, 26, 5, 26, 26, 26, 26, 26, 26,
            5, 26, 26, 26, 26, 26, 5, 5
        });
        // Registers the class with OpenJPA's PCRegistry, together with the metadata arrays, the
        // superclass, the alias IPProtocolEndpoint and a sample instance. It has to follow the
        // array assignments. The sample comes from the public constructor, so its ObjectType and
        // Classname setup runs during class initialisation.
        PCRegistry.register(ipProtocolEndpointClass != null ? ipProtocolEndpointClass : (ipProtocolEndpointClass = classForName("com.ibm.usmi.datamodel.network.IPProtocolEndpoint")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "IPProtocolEndpoint", new IPProtocolEndpoint());
    }

    /**
     * Resets the superclass fields, then every field of this class, to null. That includes the two
     * Boolean defaults and the three collections the field initialisers create, so a cleared
     * instance holds no collections until the state manager supplies them.
     */
    protected void pcClearFields()
    {
    	super.pcClearFields();
    	this.ActualMTUSize = null;
    	this.Broadcast = null;
    	this.ClusterResourceGroup_contains = null;
    	this.ConfiguredMTUSize = null;
    	this.Dynamic = null;
    	this.Gateway = null;
    	this.IPv4Address = null;
    	this.IPv6Address = null;
    	this.IPv6AddressType = null;
    	this.InterfaceType = null;
    	this.IsFloating = null;
    	this.IsManagement = null;
    	this.IsMulticast = null;
    	this.Location_hosts = null;
    	this.NetworkAddress = null;
    	this.NetworkName = null;
    	this.Persistent = null;
    	this.PreferredLifetime = null;
    	this.PreferredLifetimeExpiration = null;
    	this.PrefixLength = null;
    	this.RemoteServiceAccessPoint_accessedVia = null;
    	this.ServiceIp = null;
    	this.SubnetMask = null;
    	this.TypeofService = null;
    	this.ValidLifetime = null;
    	this.ValidLifetimeExpiration = null;
    	this.memberOf_IPSubnet = null;
    	this.memberOf_NetworkFlow = null;
    }

	/**
	 * Builds a fresh instance for a state manager. The constructor runs first, the fields are
	 * cleared if asked, then the manager is attached and the key fields are copied from objectId
	 * by the inherited pcCopyKeyFieldsFromObjectId. Clearing happens while pcStateManager is still
	 * null.
	 */
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object objectId, boolean clearFields)
    {
		IPProtocolEndpoint endpoint = new IPProtocolEndpoint();
        if(clearFields)
        	endpoint.pcClearFields();
        endpoint.pcStateManager = pcStateManager;
        endpoint.pcCopyKeyFieldsFromObjectId(objectId);
        return endpoint;
    }

    /**
     * Same as the variant above, except that no key fields are copied from an object id.
     */
    public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean clearFields)
    {
    	IPProtocolEndpoint endpoint = new IPProtocolEndpoint();
        if(clearFields)
        	endpoint.pcClearFields();
        endpoint.pcStateManager = pcStateManager;
        return endpoint;
    }

    /**
     * 28 is the length of pcFieldNames. The total includes the inherited fields, so a subclass's
     * first field index starts right after this class's last one.
     */
    protected static int pcGetManagedFieldCount()
    {
        return 28 + ProtocolEndpoint.pcGetManagedFieldCount();
    }

    /**
     * Loads one field from the state manager into this instance by absolute index. Indexes below
     * pcInheritedFieldCount belong to ProtocolEndpoint and go to super; the rest pick a case by
     * offset. String fields use replaceStringField, and everything else uses replaceObjectField
     * with a cast to the field's type.
     */
    public void pcReplaceField(int index) {
        int j = index - pcInheritedFieldCount;
        if(j < 0)
        {
            super.pcReplaceField(index);
            return;
        }
        // Case numbers must match the positions in pcFieldNames: with 40 inherited fields, index
        // 59 gives j = 19 and replaces PrefixLength. An offset past 27 reaches the default and
        // throws IllegalArgumentException.
        switch(j) {
            case 0:
                ActualMTUSize = (Long)pcStateManager.replaceObjectField(this, index);
                break;
            case 1:
                Broadcast = pcStateManager.replaceStringField(this, index);
                break;
            case 2:
            	ClusterResourceGroup_contains = (ClusterResourceGroup)pcStateManager.replaceObjectField(this, index);
                break;
            case 3:
            	ConfiguredMTUSize = (Long)pcStateManager.replaceObjectField(this, index);
                break;
            case 4:
            	Dynamic = (Boolean)pcStateManager.replaceObjectField(this, index);
                break;
            case 5:
            	Gateway = pcStateManager.replaceStringField(this, index);
                break;
            case 6:
            	IPv4Address = pcStateManager.replaceStringField(this, index);
                break;
            case 7:
            	IPv6Address = pcStateManager.replaceStringField(this, index);
                break;
            case 8:
            	IPv6AddressType = (ENUM_IPv6AddressType)pcStateManager.replaceObjectField(this, index);
                break;
            case 9:
            	InterfaceType = (ENUM_InterfaceType)pcStateManager.replaceObjectField(this, index);
                break;
            case 10:
            	IsFloating = (Boolean)pcStateManager.replaceObjectField(this, index);
                break;
            case 11:
            	IsManagement = (Boolean)pcStateManager.replaceObjectField(this, index);
                break;
            case 12:
            	IsMulticast = (Boolean)pcStateManager.replaceObjectField(this, index);
                break;
            case 13:
            	Location_hosts = (Location)pcStateManager.replaceObjectField(this, index);
                break;
            case 14:
            	NetworkAddress = pcStateManager.replaceStringField(this, index);
                break;
            case 15:
            	NetworkName = pcStateManager.replaceStringField(this, index);
                break;
            case 16:
            	Persistent = (Boolean)pcStateManager.replaceObjectField(this, index);
                break;
            case 17:
            	PreferredLifetime = (Long)pcStateManager.replaceObjectField(this, index);
                break;
            case 18:
            	PreferredLifetimeExpiration = (Date)pcStateManager.replaceObjectField(this, index);
                break;
            case 19:
            	PrefixLength = (Short)pcStateManager.replaceObjectField(this, index);
                break;
            case 20:
            	RemoteServiceAccessPoint_accessedVia = (Collection)pcStateManager.replaceObjectField(this, index);
                break;
            case 21:
            	ServiceIp = (Boolean)pcStateManager.replaceObjectField(this, index);
                break;
            case 22:
            	SubnetMask = pcStateManager.replaceStringField(this, index);
                break;
            case 23:
            	TypeofService = (ENUM_TypeofService)pcStateManager.replaceObjectField(this, index);
                break;
            case 24:
            	ValidLifetime = (Long)pcStateManager.replaceObjectField(this, index);
                break;
            case 25:
            	ValidLifetimeExpiration = (Date)pcStateManager.replaceObjectField(this, index);
                break;
            case 26:
            	memberOf_IPSubnet = (Collection)pcStateManager.replaceObjectField(this, index);
                break;
            case 27:
            	memberOf_NetworkFlow = (Collection)pcStateManager.replaceObjectField(this, index);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces each listed field in array order; an empty array does nothing.
     */
    public void pcReplaceFields(int fieldIds[])
    {
        int i = fieldIds.length;
        for(int j = 0; j < i; j++)
            pcReplaceField(fieldIds[j]);

    }

    /**
     * Hands the current value of one field to the state manager by absolute index, the reverse of
     * pcReplaceField. It reads the field directly, not through the pc getters, so no
     * accessingField notification is raised.
     */
    public void pcProvideField(int index) {
        int j = index - pcInheritedFieldCount;
        if(j < 0)
        {
            super.pcProvideField(index);
            return;
        }
        switch(j) {
            case 0:
                pcStateManager.providedObjectField(this, index, ActualMTUSize);
                break;
            case 1:
                pcStateManager.providedStringField(this, index, Broadcast);
                break;
            case 2:
                pcStateManager.providedObjectField(this, index, ClusterResourceGroup_contains);
                break;
            case 3:
                pcStateManager.providedObjectField(this, index, ConfiguredMTUSize);
                break;
            case 4:
                pcStateManager.providedObjectField(this, index, Dynamic);
                break;
            case 5:
                pcStateManager.providedStringField(this, index, Gateway);
                break;
            case 6:
                pcStateManager.providedStringField(this, index, IPv4Address);
                break;
            case 7:
                pcStateManager.providedStringField(this, index, IPv6Address);
                break;
            case 8:
                pcStateManager.providedObjectField(this, index, IPv6AddressType);
                break;
            case 9:
                pcStateManager.providedObjectField(this, index, InterfaceType);
                break;
            case 10:
                pcStateManager.providedObjectField(this, index, IsFloating);
                break;
            case 11:
                pcStateManager.providedObjectField(this, index, IsManagement);
                break;
            case 12:
                pcStateManager.providedObjectField(this, index, IsMulticast);
                break;
            case 13:
                pcStateManager.providedObjectField(this, index, Location_hosts);
                break;
            case 14:
                pcStateManager.providedStringField(this, index, NetworkAddress);
                break;
            case 15:
                pcStateManager.providedStringField(this, index, NetworkName);
                break;
            case 16:
                pcStateManager.providedObjectField(this, index, Persistent);
                break;
            case 17:
                pcStateManager.providedObjectField(this, index, PreferredLifetime);
                break;
            case 18:
                pcStateManager.providedObjectField(this, index, PreferredLifetimeExpiration);
                break;
            case 19:
                pcStateManager.providedObjectField(this, index, PrefixLength);
                break;
            case 20:
                pcStateManager.providedObjectField(this, index, RemoteServiceAccessPoint_accessedVia);
                break;
            case 21:
                pcStateManager.providedObjectField(this, index, ServiceIp);
                break;
            case 22:
                pcStateManager.providedStringField(this, index, SubnetMask);
                break;
            case 23:
                pcStateManager.providedObjectField(this, index, TypeofService);
                break;
            case 24:
                pcStateManager.providedObjectField(this, index, ValidLifetime);
                break;
            case 25:
                pcStateManager.providedObjectField(this, index, ValidLifetimeExpiration);
                break;
            case 26:
                pcStateManager.providedObjectField(this, index, memberOf_IPSubnet);
                break;
            case 27:
                pcStateManager.providedObjectField(this, index, memberOf_NetworkFlow);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Provides each listed field in array order, through the same index split between this class
     * and the superclass.
     */
    public void pcProvideFields(int fieldIds[])
    {
        int i = fieldIds.length;
        for(int j = 0; j < i; j++)
            pcProvideField(fieldIds[j]);

    }

    /**
     * Copies one field from another instance by plain assignment, so both instances then share the
     * same collection and related-entity objects.
     */
    protected void pcCopyField(IPProtocolEndpoint other, int index) {
        int j = index - pcInheritedFieldCount;
        if(j < 0)
        {
            super.pcCopyField(other, index);
            return;
        }
        switch(j) {
            case 0:
            	ActualMTUSize = other.ActualMTUSize;
                break;
            case 1:
            	Broadcast = other.Broadcast;
                break;
            case 2:
            	ClusterResourceGroup_contains = other.ClusterResourceGroup_contains;
                break;
            case 3:
            	ConfiguredMTUSize = other.ConfiguredMTUSize;
                break;
            case 4:
            	Dynamic = other.Dynamic;
                break;
            case 5:
            	Gateway = other.Gateway;
                break;
            case 6:
            	IPv4Address = other.IPv4Address;
                break;
            case 7:
            	IPv6Address = other.IPv6Address;
                break;
            case 8:
            	IPv6AddressType = other.IPv6AddressType;
                break;
            case 9:
            	InterfaceType = other.InterfaceType;
                break;
            case 10:
            	IsFloating = other.IsFloating;
                break;
            case 11:
            	IsManagement = other.IsManagement;
                break;
            case 12:
            	IsMulticast = other.IsMulticast;
                break;
            case 13:
            	Location_hosts = other.Location_hosts;
                break;
            case 14:
            	NetworkAddress = other.NetworkAddress;
                break;
            case 15:
            	NetworkName = other.NetworkName;
                break;
            case 16:
            	Persistent = other.Persistent;
                break;
            case 17:
            	PreferredLifetime = other.PreferredLifetime;
                break;
            case 18:
            	PreferredLifetimeExpiration = other.PreferredLifetimeExpiration;
                break;
            case 19:
            	PrefixLength = other.PrefixLength;
                break;
            case 20:
            	RemoteServiceAccessPoint_accessedVia = other.RemoteServiceAccessPoint_accessedVia;
                break;
            case 21:
            	ServiceIp = other.ServiceIp;
                break;
            case 22:
            	SubnetMask = other.SubnetMask;
                break;
            case 23:
            	TypeofService = other.TypeofService;
                break;
            case 24:
            	ValidLifetime = other.ValidLifetime;
                break;
            case 25:
            	ValidLifetimeExpiration = other.ValidLifetimeExpiration;
                break;
            case 26:
            	memberOf_IPSubnet = other.memberOf_IPSubnet;
                break;
            case 27:
            	memberOf_NetworkFlow = other.memberOf_NetworkFlow;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * fromObject must be an IPProtocolEndpoint, or the cast throws ClassCastException. Both
     * instances must also share one non-null state manager: a different manager throws
     * IllegalArgumentException, and a shared null throws IllegalStateException.
     */
    public void pcCopyFields(Object fromObject, int fieldIds[])
    {
    	IPProtocolEndpoint other;
        int i;
        other = (IPProtocolEndpoint)fromObject;
        if(other.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if(pcStateManager == null)
            throw new IllegalStateException();
        i = fieldIds.length;
        for(int j = 0; j < i; j++)
            pcCopyField(other, fieldIds[j]);
    }

	/**
	 * Every pc getter below follows this pattern. With no state manager, the field is read
	 * directly. Otherwise accessingField is called with the absolute index, the inherited count
	 * plus offset 0 here, so the manager can load the field before it is read.
	 */
	private static final Long pcGetActualMTUSize(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.ActualMTUSize;
	        int i = pcInheritedFieldCount + 0;
	        instance.pcStateManager.accessingField(i);
	        return instance.ActualMTUSize;
	    }

	    /**
	     * Every pc setter below follows this pattern. Without a state manager the field is
	     * assigned directly. With one, the old and new values go to settingObjectField, and this
	     * method does not write the field itself.
	     */
	    private static final void pcSetActualMTUSize(IPProtocolEndpoint instance, Long Long) {
	        if(instance.pcStateManager == null) {
	        	instance.ActualMTUSize = Long;
	        } else {
	            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.ActualMTUSize, Long, 0);
	        }
	    }

		private static final String pcGetBroadcast(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.Broadcast;
	        int i = pcInheritedFieldCount + 1;
	        instance.pcStateManager.accessingField(i);
	        return instance.Broadcast;
	    }

	    /**
	     * String fields use settingStringField instead of settingObjectField; offset 1 matches
	     * Broadcast's case in the switches.
	     */
	    private static final void pcSetBroadcast(IPProtocolEndpoint instance, String String) {
	        if(instance.pcStateManager == null) {
	        	instance.Broadcast = String;
	        } else {
	            instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 1, instance.Broadcast, String, 0);
	        }
	    }

		/**
		 * Offset 2. Because this reference is fetched lazily, calling accessingField first lets
		 * the manager load it on first access.
		 */
		private static final ClusterResourceGroup pcGetClusterResourceGroup_contains(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.ClusterResourceGroup_contains;
	        int i = pcInheritedFieldCount + 2;
	        instance.pcStateManager.accessingField(i);
	        return instance.ClusterResourceGroup_contains;
	    }

	    private static final void pcSetClusterResourceGroup_contains(IPProtocolEndpoint instance, ClusterResourceGroup ClusterResourceGroup) {
	        if(instance.pcStateManager == null) {
	        	instance.ClusterResourceGroup_contains = ClusterResourceGroup;
	        } else {
	            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2, instance.ClusterResourceGroup_contains, ClusterResourceGroup, 0);
	        }
	    }

		private static final Long pcGetConfiguredMTUSize(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.ConfiguredMTUSize;
	        int i = pcInheritedFieldCount + 3;
	        instance.pcStateManager.accessingField(i);
	        return instance.ConfiguredMTUSize;
	    }

	    private static final void pcSetConfiguredMTUSize(IPProtocolEndpoint instance, Long Long) {
	        if(instance.pcStateManager == null) {
	        	instance.ConfiguredMTUSize = Long;
	        } else {
	            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 3, instance.ConfiguredMTUSize, Long, 0);
	        }
	    }

		private static final Boolean pcGetDynamic(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.Dynamic;
	        int i = pcInheritedFieldCount + 4;
	        instance.pcStateManager.accessingField(i);
	        return instance.Dynamic;
	    }

	    private static final void pcSetDynamic(IPProtocolEndpoint instance, Boolean Boolean) {
	        if(instance.pcStateManager == null) {
	        	instance.Dynamic = Boolean;
	        } else {
	            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 4, instance.Dynamic, Boolean, 0);
	        }
	    }

		private static final String pcGetGateway(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.Gateway;
	        int i = pcInheritedFieldCount + 5;
	        instance.pcStateManager.accessingField(i);
	        return instance.Gateway;
	    }

	    private static final void pcSetGateway(IPProtocolEndpoint instance, String String) {
	        if(instance.pcStateManager == null) {
	        	instance.Gateway = String;
	        } else {
	            instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 5, instance.Gateway, String, 0);
	        }
	    }

		/**
		 * Offset 6, read by getIPv4Address and by getProperty for IPv4Address.
		 */
		private static final String pcGetIPv4Address(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.IPv4Address;
	        int i = pcInheritedFieldCount + 6;
	        instance.pcStateManager.accessingField(i);
	        return instance.IPv4Address;
	    }

	    /**
	     * Called only from formatIPv4Address, which passes either normalised text or the raw
	     * input.
	     */
	    private static final void pcSetIPv4Address(IPProtocolEndpoint instance, String String) {
	        if(instance.pcStateManager == null) {
	        	instance.IPv4Address = String;
	        } else {
	            instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 6, instance.IPv4Address, String, 0);
	        }
	    }

		private static final String pcGetIPv6Address(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.IPv6Address;
	        int i = pcInheritedFieldCount + 7;
	        instance.pcStateManager.accessingField(i);
	        return instance.IPv6Address;
	    }

	    /**
	     * Called only from formatIPv6Address, so every write to this field has gone through its
	     * prefix and family handling.
	     */
	    private static final void pcSetIPv6Address(IPProtocolEndpoint instance, String String) {
	        if(instance.pcStateManager == null) {
	        	instance.IPv6Address = String;
	        } else {
	            instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 7, instance.IPv6Address, String, 0);
	        }
	    }

		private static final ENUM_IPv6AddressType pcGetIPv6AddressType(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.IPv6AddressType;
	        int i = pcInheritedFieldCount + 8;
	        instance.pcStateManager.accessingField(i);
	        return instance.IPv6AddressType;
	    }

	    /**
	     * Offset 8; setProperty passes either values()[index] or null here.
	     */
	    private static final void pcSetIPv6AddressType(IPProtocolEndpoint instance, ENUM_IPv6AddressType ENUM_IPv6AddressType) {
	        if(instance.pcStateManager == null) {
	        	instance.IPv6AddressType = ENUM_IPv6AddressType;
	        } else {
	            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 8, instance.IPv6AddressType, ENUM_IPv6AddressType, 0);
	        }
	    }

		private static final ENUM_InterfaceType pcGetInterfaceType(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.InterfaceType;
	        int i = pcInheritedFieldCount + 9;
	        instance.pcStateManager.accessingField(i);
	        return instance.InterfaceType;
	    }

	    private static final void pcSetInterfaceType(IPProtocolEndpoint instance, ENUM_InterfaceType ENUM_InterfaceType) {
	        if(instance.pcStateManager == null) {
	        	instance.InterfaceType = ENUM_InterfaceType;
	        } else {
	            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 9, instance.InterfaceType, ENUM_InterfaceType, 0);
	        }
	    }

		/**
		 * Offset 10, between InterfaceType and IsManagement, in the sorted name order.
		 */
		private static final Boolean pcGetIsFloating(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.IsFloating;
	        int i = pcInheritedFieldCount + 10;
	        instance.pcStateManager.accessingField(i);
	        return instance.IsFloating;
	    }

	    private static final void pcSetIsFloating(IPProtocolEndpoint instance, Boolean Boolean) {
	        if(instance.pcStateManager == null) {
	        	instance.IsFloating = Boolean;
	        } else {
	            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 10, instance.IsFloating, Boolean, 0);
	        }
	    }

		private static final Boolean pcGetIsManagement(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.IsManagement;
	        int i = pcInheritedFieldCount + 11;
	        instance.pcStateManager.accessingField(i);
	        return instance.IsManagement;
	    }

	    private static final void pcSetIsManagement(IPProtocolEndpoint instance, Boolean Boolean) {
	        if(instance.pcStateManager == null) {
	        	instance.IsManagement = Boolean;
	        } else {
	            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 11, instance.IsManagement, Boolean, 0);
	        }
	    }

		private static final Boolean pcGetIsMulticast(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.IsMulticast;
	        int i = pcInheritedFieldCount + 12;
	        instance.pcStateManager.accessingField(i);
	        return instance.IsMulticast;
	    }

	    private static final void pcSetIsMulticast(IPProtocolEndpoint instance, Boolean Boolean) {
	        if(instance.pcStateManager == null) {
	        	instance.IsMulticast = Boolean;
	        } else {
	            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 12, instance.IsMulticast, Boolean, 0);
	        }
	    }

		/**
		 * Offset 13; a lazily fetched reference like ClusterResourceGroup_contains.
		 */
		private static final Location pcGetLocation_hosts(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.Location_hosts;
	        int i = pcInheritedFieldCount + 13;
	        instance.pcStateManager.accessingField(i);
	        return instance.Location_hosts;
	    }

	    private static final void pcSetLocation_hosts(IPProtocolEndpoint instance, Location Location) {
	        if(instance.pcStateManager == null) {
	        	instance.Location_hosts = Location;
	        } else {
	            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 13, instance.Location_hosts, Location, 0);
	        }
	    }

		private static final String pcGetNetworkAddress(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.NetworkAddress;
	        int i = pcInheritedFieldCount + 14;
	        instance.pcStateManager.accessingField(i);
	        return instance.NetworkAddress;
	    }

	    private static final void pcSetNetworkAddress(IPProtocolEndpoint instance, String String) {
	        if(instance.pcStateManager == null) {
	        	instance.NetworkAddress = String;
	        } else {
	            instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 14, instance.NetworkAddress, String, 0);
	        }
	    }

		private static final String pcGetNetworkName(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.NetworkName;
	        int i = pcInheritedFieldCount + 15;
	        instance.pcStateManager.accessingField(i);
	        return instance.NetworkName;
	    }

	    private static final void pcSetNetworkName(IPProtocolEndpoint instance, String String) {
	        if(instance.pcStateManager == null) {
	        	instance.NetworkName = String;
	        } else {
	            instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 15, instance.NetworkName, String, 0);
	        }
	    }

		private static final Boolean pcGetPersistent(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.Persistent;
	        int i = pcInheritedFieldCount + 16;
	        instance.pcStateManager.accessingField(i);
	        return instance.Persistent;
	    }

	    private static final void pcSetPersistent(IPProtocolEndpoint instance, Boolean Boolean) {
	        if(instance.pcStateManager == null) {
	        	instance.Persistent = Boolean;
	        } else {
	            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 16, instance.Persistent, Boolean, 0);
	        }
	    }

		private static final Long pcGetPreferredLifetime(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.PreferredLifetime;
	        int i = pcInheritedFieldCount + 17;
	        instance.pcStateManager.accessingField(i);
	        return instance.PreferredLifetime;
	    }

	    private static final void pcSetPreferredLifetime(IPProtocolEndpoint instance, Long Long) {
	        if(instance.pcStateManager == null) {
	        	instance.PreferredLifetime = Long;
	        } else {
	            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 17, instance.PreferredLifetime, Long, 0);
	        }
	    }

		private static final Date pcGetPreferredLifetimeExpiration(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.PreferredLifetimeExpiration;
	        int i = pcInheritedFieldCount + 18;
	        instance.pcStateManager.accessingField(i);
	        return instance.PreferredLifetimeExpiration;
	    }

	    private static final void pcSetPreferredLifetimeExpiration(IPProtocolEndpoint instance, Date Date) {
	        if(instance.pcStateManager == null) {
	        	instance.PreferredLifetimeExpiration = Date;
	        } else {
	            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 18, instance.PreferredLifetimeExpiration, Date, 0);
	        }
	    }

		private static final Short pcGetPrefixLength(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.PrefixLength;
	        int i = pcInheritedFieldCount + 19;
	        instance.pcStateManager.accessingField(i);
	        return instance.PrefixLength;
	    }

	    /**
	     * Offset 19. Called directly by setProperty and through setPrefixLength, including from
	     * formatIPv6Address when an address carries a prefix.
	     */
	    private static final void pcSetPrefixLength(IPProtocolEndpoint instance, Short Short) {
	        if(instance.pcStateManager == null) {
	        	instance.PrefixLength = Short;
	        } else {
	            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 19, instance.PrefixLength, Short, 0);
	        }
	    }

		/**
		 * Returns the raw Collection; the public getter casts it, and addCollection and
		 * removeCollection change it in place.
		 */
		private static final Collection pcGetRemoteServiceAccessPoint_accessedVia(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.RemoteServiceAccessPoint_accessedVia;
	        int i = pcInheritedFieldCount + 20;
	        instance.pcStateManager.accessingField(i);
	        return instance.RemoteServiceAccessPoint_accessedVia;
	    }

	    /**
	     * Receives the HashSet copy made by the public setter, or a collection supplied by the
	     * state manager through pcReplaceField.
	     */
	    private static final void pcSetRemoteServiceAccessPoint_accessedVia(IPProtocolEndpoint instance, Collection Collection) {
	        if(instance.pcStateManager == null) {
	        	instance.RemoteServiceAccessPoint_accessedVia = Collection;
	        } else {
	            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 20, instance.RemoteServiceAccessPoint_accessedVia, Collection, 0);
	        }
	    }

		private static final Boolean pcGetServiceIp(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.ServiceIp;
	        int i = pcInheritedFieldCount + 21;
	        instance.pcStateManager.accessingField(i);
	        return instance.ServiceIp;
	    }

	    private static final void pcSetServiceIp(IPProtocolEndpoint instance, Boolean Boolean) {
	        if(instance.pcStateManager == null) {
	        	instance.ServiceIp = Boolean;
	        } else {
	            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 21, instance.ServiceIp, Boolean, 0);
	        }
	    }

		private static final String pcGetSubnetMask(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.SubnetMask;
	        int i = pcInheritedFieldCount + 22;
	        instance.pcStateManager.accessingField(i);
	        return instance.SubnetMask;
	    }

	    private static final void pcSetSubnetMask(IPProtocolEndpoint instance, String String) {
	        if(instance.pcStateManager == null) {
	        	instance.SubnetMask = String;
	        } else {
	            instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 22, instance.SubnetMask, String, 0);
	        }
	    }

		private static final ENUM_TypeofService pcGetTypeofService(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.TypeofService;
	        int i = pcInheritedFieldCount + 23;
	        instance.pcStateManager.accessingField(i);
	        return instance.TypeofService;
	    }

	    private static final void pcSetTypeofService(IPProtocolEndpoint instance, ENUM_TypeofService ENUM_TypeofService) {
	        if(instance.pcStateManager == null) {
	        	instance.TypeofService = ENUM_TypeofService;
	        } else {
	            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 23, instance.TypeofService, ENUM_TypeofService, 0);
	        }
	    }

		private static final Long pcGetValidLifetime(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.ValidLifetime;
	        int i = pcInheritedFieldCount + 24;
	        instance.pcStateManager.accessingField(i);
	        return instance.ValidLifetime;
	    }

	    private static final void pcSetValidLifetime(IPProtocolEndpoint instance, Long Long) {
	        if(instance.pcStateManager == null) {
	        	instance.ValidLifetime = Long;
	        } else {
	            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 24, instance.ValidLifetime, Long, 0);
	        }
	    }

		private static final Date pcGetValidLifetimeExpiration(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.ValidLifetimeExpiration;
	        int i = pcInheritedFieldCount + 25;
	        instance.pcStateManager.accessingField(i);
	        return instance.ValidLifetimeExpiration;
	    }

	    private static final void pcSetValidLifetimeExpiration(IPProtocolEndpoint instance, Date Date) {
	        if(instance.pcStateManager == null) {
	        	instance.ValidLifetimeExpiration = Date;
	        } else {
	            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 25, instance.ValidLifetimeExpiration, Date, 0);
	        }
	    }

		/**
		 * Offset 26, the first of the two fields sorted after all capitalised names.
		 */
		private static final Collection pcGetmemberOf_IPSubnet(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.memberOf_IPSubnet;
	        int i = pcInheritedFieldCount + 26;
	        instance.pcStateManager.accessingField(i);
	        return instance.memberOf_IPSubnet;
	    }

	    private static final void pcSetmemberOf_IPSubnet(IPProtocolEndpoint instance, Collection Collection) {
	        if(instance.pcStateManager == null) {
	        	instance.memberOf_IPSubnet = Collection;
	        } else {
	            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 26, instance.memberOf_IPSubnet, Collection, 0);
	        }
	    }

		private static final Collection pcGetmemberOf_NetworkFlow(IPProtocolEndpoint instance) {
	        if(instance.pcStateManager == null)
	            return instance.memberOf_NetworkFlow;
	        int i = pcInheritedFieldCount + 27;
	        instance.pcStateManager.accessingField(i);
	        return instance.memberOf_NetworkFlow;
	    }

	    /**
	     * Offset 27, the last local field; its absolute index is pcGetManagedFieldCount() minus
	     * one.
	     */
	    private static final void pcSetmemberOf_NetworkFlow(IPProtocolEndpoint instance, Collection Collection) {
	        if(instance.pcStateManager == null) {
	        	instance.memberOf_NetworkFlow = Collection;
	        } else {
	            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 27, instance.memberOf_NetworkFlow, Collection, 0);
	        }
	    }

}

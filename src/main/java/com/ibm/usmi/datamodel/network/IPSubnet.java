/*
 * Maps an IP subnet record onto a single-table JPA entity that extends Collection. The entity
 * holds nine scalar attributes, a many-to-one link to a Cluster, and a one-to-many set of endpoint
 * membership links. Callers use either typed getters and setters or name-based
 * getProperty/setProperty; the name-based pair matches names case-insensitively, exchanges enums
 * as Integer ordinals, and passes unknown names to the parent class. Every read and write goes
 * through static pcGet/pcSet helpers, which touch the field directly when no OpenJPA StateManager
 * is attached and otherwise report the access to it. The state manager loads and copies fields
 * through numbered callbacks; their numbering starts after the parent's managed fields and must
 * match the metadata arrays registered in the last static block.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Collection;
import com.ibm.usmi.datamodel.system.Cluster;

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

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")

	
@DiscriminatorColumn(
                    discriminatorType=DiscriminatorType.INTEGER,           
                name = "DTYPE"
              )
@Entity(
                name = "IPSubnet"
              ) 
   @Since(
               value = "1.2"
         ) 
@Inheritance(
                  strategy = InheritanceType.SINGLE_TABLE
            ) 
@DiscriminatorValue(
                value = "74"
            ) 
  @NamingRules(
              namingRules = 
       @NamingRule(
          fields = {"CollectionID"},
     excludeFields = {},
          superior = "",
              name = "CollectionID"
       )
            ) 
     @AbstractWithTable(
                  value = "false"
            ) 
         @Category(
             value = "Network"
         )
public class IPSubnet extends Collection implements PersistenceCapable {
	/**
     * <p>Object type.</p>
     */
    public static final String OBJECT_TYPE = "IPSubnet";
    
    /**
     * <p>Class name.</p>
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.IPSubnet";
    
    // Static Properties
    
    /**
     * <p>Property name.</p>
     */
    public static final String ATTRNAME_SUBNET_NUMBER = "SubnetNumber";
    
    /**
     * <p>Property name.</p>
     */
    public static final String ATTRNAME_SUBNET_MASK = "SubnetMask";
    
    /**
     * <p>Property name.</p>
     */
    public static final String ATTRNAME_PREFIX_LENGTH = "PrefixLength";
    
    /**
     * <p>Property name.</p>
     */
    public static final String ATTRNAME_ADDRESS_TYPE = "AddressType";
    
    /**
     * <p>Property name.</p>
     */
    public static final String ATTRNAME_NETWORK_TYPE = "NetworkType";
    
    /**
     * <p>Property name.</p>
     */
    public static final String ATTRNAME_AVAILABLE_ADDRESSES = "AvailableAddresses";
    
    /**
     * <p>Property name.</p>
     */
    public static final String ATTRNAME_DISCOVERED_ADDRESSES = "DiscoveredAddresses";
    
    /**
     * <p>Property name.</p>
     */
    public static final String ATTRNAME_USABLE_ADDRESSES = "UsableAddresses";
    
    /**
     * <p>Property name.</p>
     */
    public static final String ATTRNAME_PUBLIC = "Public";
    
    /**
     * <p>Relationship property name.</p>
     */
    public static final String ATTRNAME_CLUSTER_CONTAINS = "Cluster_contains";
    
    /**
     * <p>Relationship property name.</p>
     */
    public static final String ATTRNAME_IPPROTOCOL_ENDPOINT_MEMBER_OF = "IPProtocolEndpoint_memberOf";
    
    /**
     * <p>List of the property names (attribute and relationship).</p>
     */   
    private static final List<String> PROPERTY_NAME_LIST;

    // **********************************************************
    //                  INNER CLASSES
    // **********************************************************
    
    public  enum ENUM_AddressType {
                      /**
                       * Constants are persisted by ordinal (see the AddressType field), so
                       * _Unknown is stored as 0, _IPv4 as 1 and _IPv6 as 2. Inserting or
                       * reordering constants would change what numbers already stored decode to.
                       */
                      _Unknown,
                             _IPv4,
                             _IPv6, 
      /**
       * Padding1 and Padding2 take ordinals 3 and 4 and have no entry in ENUM_AddressType_Values,
       * whose last index is 2.
       */
      Padding1, 
      Padding2
    } 
    
    // Twenty-two named constants (ordinals 0 to 21) are followed by five padding constants (22 to
    // 26). Values are stored and exchanged through getProperty/setProperty by ordinal, so the
    // declaration order is part of the stored format.
    public  enum ENUM_NetworkType {
                      _Unknown,
                        _Other,
                         _IPv4,
                         _IPv6,
                          _IPX,
                    _AppleTalk,
                        _DECnet,
                          _SNA,
                         _CONP,
                         _CLNP,
                        _VINES,
                          _XNS,
                          _ATM,
                   _Frame_Relay,
                      _Ethernet,
                     _TokenRing,
                         _FDDI,
                   _Infiniband,
                 _Fibre_Channel,
             _SysMirror_XD_ip,
             _SysMirror_XD_data,
        _SysMirror_XD_rs232, 
      /**
       * The padding constants fall outside ENUM_NetworkType_Values, whose last index is 21.
       */
      Padding1, 
      Padding2, 
      Padding3, 
      Padding4, 
      Padding5
    } 
    
   
    // Display names are indexed by ordinal, so ENUM_AddressType_Values[1] is "IPv4" for _IPv4 and
    // index 0 is "Unknown" for _Unknown.
    public static String[] ENUM_AddressType_Values = new String[] {"Unknown", "IPv4", "IPv6"};
     

    // Display names are indexed by ENUM_NetworkType ordinal, and some constants' underscores
    // become spaces. For example, _Frame_Relay has ordinal 13 and ENUM_NetworkType_Values[13] is
    // "Frame Relay", while the SysMirror entries at 19 to 21 keep their underscores.
    public static String[] ENUM_NetworkType_Values = new String[] {"Unknown", "Other", "IPv4", "IPv6", "IPX", "AppleTalk", "DECnet", "SNA", "CONP", "CLNP", "VINES", "XNS", "ATM", "Frame Relay", "Ethernet", "TokenRing", "FDDI", "Infiniband", "Fibre Channel", "SysMirror_XD_ip", "SysMirror_XD_data", "SysMirror_XD_rs232"};
     

    // **********************************************************
    //                  REGULAR PROPERTIES
    // **********************************************************
    
    
    @Basic
    @OriginalType(
       value = "string"
    ) 

    
    
    @Column(
        name = "SubnetNumber",
        length = 40
    )
    @Required
   private java.lang.String SubnetNumber;
    
    // Optional string mapped to a column of at most 16 characters; unlike SubnetNumber above
    // (length 40), it carries no @Required marker.
    @Basic
    @OriginalType(
       value = "string"
    ) 

    
    
    @Column(
        name = "SubnetMask",
        length = 16
    )
    private java.lang.String SubnetMask;
    
    // Declared as uint8 but held in a Java Short, whose range covers 0 to 255 without going
    // negative.
    @Basic
    @OriginalType(
       value = "uint8"
    ) 

        
    @Unsigned(
    ) 
    
    @Column(
        name = "PrefixLength"
    )
    private java.lang.Short PrefixLength;
    
    // EnumType.ORDINAL stores the constant's position, so the column holds 0, 1 or 2 for the named
    // values. getProperty and setProperty expose that same number as an Integer.
    @Basic
    @OriginalType(
       value = "uint16"
    ) 

        
    @Unsigned(
    ) 
    
    @Column(
        name = "AddressType"
    )
   
    @Enumerated(EnumType.ORDINAL)
    private ENUM_AddressType AddressType;
    
    // Stored by ordinal like AddressType, so _Ethernet is written as 14 and _Infiniband as 17.
    @Basic
    @OriginalType(
       value = "uint16"
    ) 

        
    @Unsigned(
    ) 
    
    @Column(
        name = "NetworkType"
    )
   
    @Enumerated(EnumType.ORDINAL)
    private ENUM_NetworkType NetworkType;
    
    // The three address counters are uint64 values carried in java.lang.Long, and setProperty
    // casts each of them to Long.
    @Basic
    @OriginalType(
       value = "uint64"
    ) 

        
    @Unsigned(
    ) 
    
    @Column(
        name = "AvailableAddresses"
    )
    private java.lang.Long AvailableAddresses;
    
    @Basic
    @OriginalType(
       value = "uint64"
    ) 

        
    @Unsigned(
    ) 
    
    @Column(
        name = "DiscoveredAddresses"
    )
    private java.lang.Long DiscoveredAddresses;
    
    @Basic
    @OriginalType(
       value = "uint64"
    ) 

        
    @Unsigned(
    ) 
    
    @Column(
        name = "UsableAddresses"
    )
    private java.lang.Long UsableAddresses;
    
    // Maps to the column DDB_Public rather than a column named after the field. By name it is
    // still reached as "Public" through getProperty and setProperty, and it appears in
    // getPropertyNames.
    @Basic
    @OriginalType(
       value = "boolean"
    ) 

    
    
    @Column(
        name = "DDB_Public"
    )
    @Experimental(
    ) 
 
    @Hidden(
    ) 
    private java.lang.Boolean Public;
    
   
    // **********************************************************
    //                  RELATIONSHIPS
    // **********************************************************
     
    @ManyToOne(
    optional = true,
    cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, 
    fetch = FetchType.LAZY    )
    @Experimental(
    ) 
 
    @JoinColumn(
        name = "Cluster_contains",
    referencedColumnName = "OID"
    ) 
 
    @Hidden(
    ) 
 
@RelationshipMetaData( isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false
               )
    @Index   
    private Cluster Cluster_contains;
    
     
   
    // The join entity's Target field owns this association, so this side is the inverse of the
    // mapping. The field starts as an empty HashSet, so addCollection on a new, unmanaged instance
    // has a set to add into.
    @OneToMany(
	    mappedBy="Target",  
	    cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, 
	    fetch = FetchType.LAZY
                          )
             
@RelationshipMetaData( isSource = false, isManyToManyWithProperties = true, excludeFromMetaData = false
               )
                                                       
 private java.util.Collection<IPProtocolEndpoint_memberOf_IPSubnet> IPProtocolEndpoint_memberOf=new HashSet<IPProtocolEndpoint_memberOf_IPSubnet>();
    
  
    // **********************************************************
    //                  PUBLIC METHODS
    // **********************************************************
    public IPSubnet() {
        // The parent constructor runs before the two identifying properties below are written.
        super();
        // Goes straight to the parent's setProperty, skipping this class's name checks, which
        // would not match ObjectType or Classname anyway. OBJECT_TYPE equals the entity name and
        // CLASSNAME the fully qualified class name.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }
    
    /**
     * <p>Get the value of a property using its name.</p>
     * 
     * @param name Name of the property.
     * @return Object Value of the property.
     */
    public Object getProperty(final String name) {
    	// Names match case-insensitively, so "subnetnumber" and "SUBNETNUMBER" both read this
    	// field, and a null name throws NullPointerException at this first comparison. Each branch
    	// reads through a pcGet helper, so an attached state manager is told of the access.
    	if (name.equalsIgnoreCase(ATTRNAME_SUBNET_NUMBER)) {
            return pcGetSubnetNumber(this);
        }
        if (name.equalsIgnoreCase(ATTRNAME_SUBNET_MASK)) {
            return pcGetSubnetMask(this);
        }
        if (name.equalsIgnoreCase(ATTRNAME_PREFIX_LENGTH)) {
            return pcGetPrefixLength(this);
        }
        if (name.equalsIgnoreCase(ATTRNAME_ADDRESS_TYPE)) {
         
                // The enum is returned as its Integer ordinal, not the constant, so _IPv6 comes
                // back as 2 and an unset field yields null. The helper is called twice, once for
                // the test and once for the value, so a managed instance reports the access twice.
                if(pcGetAddressType(this)!=null){
                    return pcGetAddressType(this).ordinal();
                }
            
            return null;
            
        }
        if (name.equalsIgnoreCase(ATTRNAME_NETWORK_TYPE)) {
         
                // Same ordinal conversion as AddressType: _ATM returns 12 and an unset field
                // returns null.
                if(pcGetNetworkType(this)!=null){
                    return pcGetNetworkType(this).ordinal();
                }
            
            return null;
            
        }
        if (name.equalsIgnoreCase(ATTRNAME_AVAILABLE_ADDRESSES)) {
            return pcGetAvailableAddresses(this);
        }
        if (name.equalsIgnoreCase(ATTRNAME_DISCOVERED_ADDRESSES)) {
            return pcGetDiscoveredAddresses(this);
        }
        if (name.equalsIgnoreCase(ATTRNAME_USABLE_ADDRESSES)) {
            return pcGetUsableAddresses(this);
        }
        if (name.equalsIgnoreCase(ATTRNAME_PUBLIC)) {
            return pcGetPublic(this);
        }
        // Relationship names go through the public getters rather than the pcGet helpers; those
        // getters call the same helpers, so the value returned is the same.
        if (name.equalsIgnoreCase(ATTRNAME_CLUSTER_CONTAINS)) {
            return getCluster_contains();
        }
        // Returns the collection object held by the entity, not a copy, so changes made through it
        // alter the relationship itself.
        if (name.equalsIgnoreCase(ATTRNAME_IPPROTOCOL_ENDPOINT_MEMBER_OF)) {
            return getIPProtocolEndpoint_memberOf();
        }
        
        // Execute the same operation at all parent levels
        return super.getProperty(name);
    }

    /**
     * <p>Get the value of a property using its name and return a string representation.</p>
     * 
     * @param propertyName Name of a direct property of the object.
     * @return String A String representing the value of the property.
     */
    public String getPropertyString(final String propertyName) {
        // Delegates every name, including this class's own properties, to the parent
        // implementation.
        return super.getPropertyString(propertyName);
    }

    /**
     * <p>Set the value of a property using its name.</p>
     * 
     * @param name Name of the property to be set.
     * @param value Object Value of the property to be set.
     */
     
    public void setProperty(final String name, final Object value) {

        // Each branch casts value to the field's exact wrapper type, so a wrong type throws
        // ClassCastException before anything is written. A null value passes the cast and clears
        // the field.
        if (name.equalsIgnoreCase(ATTRNAME_SUBNET_NUMBER)) {
            pcSetSubnetNumber(this,(String)value);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_SUBNET_MASK)) {
            pcSetSubnetMask(this,(String)value);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_PREFIX_LENGTH)) {
            // An Integer such as 24 fails this cast, so callers must pass a Short, for example
            // (short) 24.
            pcSetPrefixLength(this,(Short)value);
            return;
        }
        // Enum properties are set from an Integer ordinal, mirroring getProperty, so value 1
        // selects ENUM_AddressType._IPv4.
        if (name.equalsIgnoreCase(ATTRNAME_ADDRESS_TYPE)) {
         
               if(value!=null){
                Integer index=(Integer)value;
                // The ordinal indexes values() directly, so anything outside 0 to 4 throws
                // ArrayIndexOutOfBoundsException, and 3 or 4 selects a padding constant.
                pcSetAddressType(this,ENUM_AddressType.values()[index.intValue()]);
                return;
            }
            pcSetAddressType(this,null);
           
        }
        if (name.equalsIgnoreCase(ATTRNAME_NETWORK_TYPE)) {
         
               if(value!=null){
                Integer index=(Integer)value;
                // Ordinals 0 to 26 are accepted here: 14 sets _Ethernet, and 22 to 26 select
                // padding constants.
                pcSetNetworkType(this,ENUM_NetworkType.values()[index.intValue()]);
                return;
            }
            pcSetNetworkType(this,null);
           
        }
        // The counters need a Long, so passing an Integer such as 5 throws ClassCastException and
        // callers must box it as 5L.
        if (name.equalsIgnoreCase(ATTRNAME_AVAILABLE_ADDRESSES)) {
            pcSetAvailableAddresses(this,(Long)value);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_DISCOVERED_ADDRESSES)) {
            pcSetDiscoveredAddresses(this,(Long)value);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_USABLE_ADDRESSES)) {
            pcSetUsableAddresses(this,(Long)value);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_PUBLIC)) {
            pcSetPublic(this,(Boolean)value);
            return;
        }
        // Sets the many-to-one link through the public setter, and null detaches the subnet from
        // its cluster.
        if (name.equalsIgnoreCase(ATTRNAME_CLUSTER_CONTAINS)) {
            setCluster_contains((Cluster)value);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_IPPROTOCOL_ENDPOINT_MEMBER_OF)) {
            // The cast is unchecked, so element types are not verified here. The setter copies the
            // elements into a new HashSet, and a null value makes that copy throw
            // NullPointerException.
            setIPProtocolEndpoint_memberOf((java.util.Collection<IPProtocolEndpoint_memberOf_IPSubnet>)value);
            return;
        }
        
        // Execute the same operation at all parent levels
        super.setProperty(name, value);
    }

    /**
     * <p>Add a list of relationships of the same type in one operation.</p>
     * 
     * @param name Name of the relationship property.
     * @param values Set A set of relationships of the same type.
     */
    public void addCollection(final String name, final java.util.Collection values) {             
        // Adds into the collection currently held by the entity, not a copy, and while that
        // collection is a HashSet an element equal to one already present is not added twice. Any
        // other relationship name goes to the parent.
        if (name.equalsIgnoreCase(ATTRNAME_IPPROTOCOL_ENDPOINT_MEMBER_OF)) {
            pcGetIPProtocolEndpoint_memberOf(this).addAll(values);
            return;
        }
        // Execute the same operation at all parent levels
        super.addCollection(name, values);
    }
    
    /**
     * <p>Remove multiple relationships.</p>
     * 
     * @param name Name of the relationship property.
     * @param values Set A set of relationships of the same type.
     */
    public void removeCollection(final String name, final java.util.Collection values) {             
        // Removes from the entity's own collection every element equal to one in values, and
        // entries in values that are absent are ignored.
        if (name.equalsIgnoreCase(ATTRNAME_IPPROTOCOL_ENDPOINT_MEMBER_OF)) {
            pcGetIPProtocolEndpoint_memberOf(this).removeAll(values);
            return;
        }
        // Execute the same operation at all parent levels
        super.removeCollection(name, values);
    }
     
    /**
     * <p>Get a list containing the names of all the properties of this object.</p>
     * 
     * @return List<String> List containing the names of all the properties of this object.
     */
    public List<String> getPropertyNames() {
        // Create a list of all values (the property name list is immutable)
        return new ArrayList<String>(getStaticPropertyNames());
    }

    /**
     * <p>Get a list containing the names of all the static properties of this class.</p>
     * 
     * @return List<String> List containing the names of all the properties of this class.
     */
    protected static List<String> getStaticPropertyNames() {
        // This list is immutable
        return PROPERTY_NAME_LIST;
    }

    // The typed accessors below go through the same pcGet/pcSet helpers as
    // getProperty/setProperty, so both routes see the same state. Unlike that pair, they take and
    // return enum constants rather than ordinals.
    public java.lang.String getSubnetNumber() {
        return pcGetSubnetNumber(this);
    }
                    
public void setSubnetNumber (java.lang.String SubnetNumber) {
pcSetSubnetNumber(this,SubnetNumber);
}
public java.lang.String getSubnetMask() {
        return pcGetSubnetMask(this);
    }
                    
public void setSubnetMask (java.lang.String SubnetMask) {
pcSetSubnetMask(this,SubnetMask);
}
public java.lang.Short getPrefixLength() {
        return pcGetPrefixLength(this);
    }
                    
public void setPrefixLength (java.lang.Short PrefixLength) {
pcSetPrefixLength(this,PrefixLength);
}
public IPSubnet.ENUM_AddressType getAddressType() {
        return pcGetAddressType(this);
    }
                    
public void setAddressType (IPSubnet.ENUM_AddressType AddressType) {
pcSetAddressType(this,AddressType);
}
public IPSubnet.ENUM_NetworkType getNetworkType() {
        return pcGetNetworkType(this);
    }
                    
public void setNetworkType (IPSubnet.ENUM_NetworkType NetworkType) {
pcSetNetworkType(this,NetworkType);
}
public java.lang.Long getAvailableAddresses() {
        return pcGetAvailableAddresses(this);
    }
                    
public void setAvailableAddresses (java.lang.Long AvailableAddresses) {
pcSetAvailableAddresses(this,AvailableAddresses);
}
public java.lang.Long getDiscoveredAddresses() {
        return pcGetDiscoveredAddresses(this);
    }
                    
public void setDiscoveredAddresses (java.lang.Long DiscoveredAddresses) {
pcSetDiscoveredAddresses(this,DiscoveredAddresses);
}
public java.lang.Long getUsableAddresses() {
        return pcGetUsableAddresses(this);
    }
                    
public void setUsableAddresses (java.lang.Long UsableAddresses) {
pcSetUsableAddresses(this,UsableAddresses);
}
public java.lang.Boolean getPublic() {
        return pcGetPublic(this);
    }
                    
public void setPublic (java.lang.Boolean Public) {
pcSetPublic(this,Public);
}
// May return null because the relationship is optional. When a state manager is attached, the
// helper's accessingField call lets OpenJPA load the lazily fetched cluster before the field is
// read.
public Cluster getCluster_contains() {
        return pcGetCluster_contains(this);
    }
                    
public void setCluster_contains (Cluster Cluster_contains) {
pcSetCluster_contains(this,Cluster_contains);
}
public java.util.Collection<IPProtocolEndpoint_memberOf_IPSubnet> getIPProtocolEndpoint_memberOf() {
        return pcGetIPProtocolEndpoint_memberOf(this);
    }
                    
// The argument must not be null. Later changes the caller makes to its own collection do not reach
// the entity, because only a copy is stored.
public void setIPProtocolEndpoint_memberOf (java.util.Collection<IPProtocolEndpoint_memberOf_IPSubnet> IPProtocolEndpoint_memberOf) {
// new HashSet throws NullPointerException on a null argument, and elements equal by equals
// collapse to one in the copy.
java.util.Collection<IPProtocolEndpoint_memberOf_IPSubnet> tmpCollection= new HashSet<IPProtocolEndpoint_memberOf_IPSubnet>(IPProtocolEndpoint_memberOf);
pcSetIPProtocolEndpoint_memberOf(this,tmpCollection); // Added to avoid to use the collection used by the java application directly 

}

    /**
     * <p>Get the string representation of the object.</p>
     * 
     * @return String The string representation of the object.
     */
    public String toString() {
        // Appends one tab-indented line per scalar attribute after the parent's text. The two
        // relationship properties are not included, so printing does not read them.
        final StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("\n\t" + ATTRNAME_SUBNET_NUMBER +": " + getPropertyString(ATTRNAME_SUBNET_NUMBER));
        sb.append("\n\t" + ATTRNAME_SUBNET_MASK +": " + getPropertyString(ATTRNAME_SUBNET_MASK));
        sb.append("\n\t" + ATTRNAME_PREFIX_LENGTH +": " + getPropertyString(ATTRNAME_PREFIX_LENGTH));
        sb.append("\n\t" + ATTRNAME_ADDRESS_TYPE +": " + getPropertyString(ATTRNAME_ADDRESS_TYPE));
        sb.append("\n\t" + ATTRNAME_NETWORK_TYPE +": " + getPropertyString(ATTRNAME_NETWORK_TYPE));
        sb.append("\n\t" + ATTRNAME_AVAILABLE_ADDRESSES +": " + getPropertyString(ATTRNAME_AVAILABLE_ADDRESSES));
        sb.append("\n\t" + ATTRNAME_DISCOVERED_ADDRESSES +": " + getPropertyString(ATTRNAME_DISCOVERED_ADDRESSES));
        sb.append("\n\t" + ATTRNAME_USABLE_ADDRESSES +": " + getPropertyString(ATTRNAME_USABLE_ADDRESSES));
        sb.append("\n\t" + ATTRNAME_PUBLIC +": " + getPropertyString(ATTRNAME_PUBLIC));
        return sb.toString();
    }

    static{
        // Initialize property list
        final List<String> propNames = new ArrayList<String>();
        // Java initializes the parent class before this one, so Collection's name list is complete
        // when copied here. The nine attribute names of this class follow; the two relationship
        // names are not added.
        propNames.addAll(Collection.getStaticPropertyNames());
        propNames.add(ATTRNAME_SUBNET_NUMBER);
        propNames.add(ATTRNAME_SUBNET_MASK);
        propNames.add(ATTRNAME_PREFIX_LENGTH);
        propNames.add(ATTRNAME_ADDRESS_TYPE);
        propNames.add(ATTRNAME_NETWORK_TYPE);
        propNames.add(ATTRNAME_AVAILABLE_ADDRESSES);
        propNames.add(ATTRNAME_DISCOVERED_ADDRESSES);
        propNames.add(ATTRNAME_USABLE_ADDRESSES);
        propNames.add(ATTRNAME_PUBLIC);
          
        // Wrapped as unmodifiable, so getStaticPropertyNames can hand out the shared list while
        // getPropertyNames gives callers a copy they can change.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }
  
     // Tells OpenJPA which version of the persistence-capable contract the methods below follow.
     public int pcGetEnhancementContractVersion() {
        return 2; // PCEnhancer Contract version number
    }
  

    // The following fields are initialized only once

    static Class collectionClass;

    static Class addressTypeEnumClass;

    // Long appears three times in pcFieldTypes; the first lookup stores it here and the other two
    // entries reuse it.
    static Class longClass;

    static Class clusterClass;

    static Class javaUtilCollectionClass;

    static Class networkTypeEnumClass;

    static Class shortClass;

    static Class booleanClass;

    // Shared by the SubnetMask and SubnetNumber entries of pcFieldTypes.
    static Class stringClass;
 
    static Class ipSubnetClass;
     
        // Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error,
        // so it can be called inside static initializer expressions. A failed lookup then aborts
        // initialization of this class.
        static Class loadClass( String className )
    {
        try
        {
            return Class.forName( className );
        }
        catch ( ClassNotFoundException e )
        {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
    // Nulls this class's eleven managed fields after the parent clears its own, and the
    // relationship collection becomes null rather than an empty HashSet.
    protected void pcClearFields() {
        super.pcClearFields();       
        AddressType = null;
        AvailableAddresses = null;
        Cluster_contains = null;
        DiscoveredAddresses = null;
        IPProtocolEndpoint_memberOf = null;
        NetworkType = null;
        PrefixLength = null;
        Public = null;
        SubnetMask = null;
        SubnetNumber = null;
        UsableAddresses = null;
    }

 

    // Creates the instance through the public constructor and optionally nulls its managed fields.
    // It then attaches the state manager and fills the key fields from the object id through the
    // inherited pcCopyKeyFieldsFromObjectId.
    public PersistenceCapable pcNewInstance( StateManager stateManager, Object key, boolean clear )
    {
        IPSubnet identityobject = new IPSubnet();
        if ( clear )
        {
            identityobject.pcClearFields();
        }

        // pcStateManager is inherited from the parent. Once it is set, every pcGet/pcSet helper on
        // this instance reports to the state manager instead of only touching the field.
        identityobject.pcStateManager = stateManager;
        identityobject.pcCopyKeyFieldsFromObjectId( key );

        return identityobject;
    }
 

    // Same as the keyed variant, but leaves the key fields as the constructor or the clearing left
    // them.
    public PersistenceCapable pcNewInstance( StateManager stateManager, boolean clear )
    {
        IPSubnet instance = new IPSubnet();
        if ( clear )
        {
            instance.pcClearFields();
        }

        instance.pcStateManager = stateManager;
        return instance;
    }
  
    // Counts the eleven entries of pcFieldNames plus every field the parent manages. For example,
    // if Collection reports 20, this returns 31, and this class owns the absolute numbers 20 to
    // 30.
    protected static int pcGetManagedFieldCount()
    {
        return 11 + Collection.pcGetManagedFieldCount();
    }
  
    // Pulls a new value for one absolute field number from the state manager into the raw field.
    // Numbers below pcInheritedFieldCount belong to the parent and are passed up, while the rest
    // become a local index 0 to 10 in pcFieldNames order. With 20 inherited fields, number 28
    // gives index 8 and replaces SubnetMask.
    public void pcReplaceField( int fieldNumber )
    {
        int i = fieldNumber - pcInheritedFieldCount;
        if ( i < 0 )
        {
            super.pcReplaceField( fieldNumber );
            return;
        }
        // Recomputes the same local index as i, and an index of 11 or more reaches the default
        // branch and throws IllegalArgumentException.
        switch ( ( fieldNumber - pcInheritedFieldCount ) )
        {
            case 0: 
                // The raw field is assigned without calling pcSetAddressType, because that helper
                // would report the change back to the state manager that is supplying the value.
                AddressType = (ENUM_AddressType) this.pcStateManager.replaceObjectField( this, fieldNumber );
                return;

            case 1: 
                AvailableAddresses = (Long) this.pcStateManager.replaceObjectField( this, fieldNumber );
                return;

            case 2: 
                Cluster_contains = (Cluster) this.pcStateManager.replaceObjectField( this, fieldNumber );
                return;

            case 3: 
                DiscoveredAddresses = (Long) this.pcStateManager.replaceObjectField( this, fieldNumber );
                return;

            case 4: 
                IPProtocolEndpoint_memberOf = (java.util.Collection) this.pcStateManager.replaceObjectField( this, fieldNumber );
                return;

            case 5: 
                NetworkType = (ENUM_NetworkType) this.pcStateManager.replaceObjectField( this, fieldNumber );
                return;

            case 6: 
                PrefixLength = (Short) this.pcStateManager.replaceObjectField( this, fieldNumber );
                return;

            case 7: 
                Public = (Boolean) this.pcStateManager.replaceObjectField( this, fieldNumber );
                return;

            case 8: 
                // String fields use the dedicated string callback and need no cast, while every
                // other field comes through replaceObjectField and is cast to its declared type.
                SubnetMask = this.pcStateManager.replaceStringField( this, fieldNumber );
                return;

            case 9: 
                SubnetNumber = this.pcStateManager.replaceStringField( this, fieldNumber );
                return;

            case 10: 
                UsableAddresses = (Long) this.pcStateManager.replaceObjectField( this, fieldNumber );
                return;

            default:
                throw new IllegalArgumentException(  );
        }
    }
  
    // Replaces each listed field in array order. An unknown number stops the loop with an
    // exception, leaving the earlier fields already replaced.
    public void pcReplaceFields( int[] fields )
    {
        for ( int i = 0; i < fields.length; i++ )
        {
            pcReplaceField( fields[i] );
        }
    }

    // Hands the current raw value of one field to the state manager, the reverse of
    // pcReplaceField. Fields are read directly, without accessingField, and the numbering and the
    // parent fallback are the same as in pcReplaceField.
    public void pcProvideField( int fieldNumber )
    {
        int i = fieldNumber - pcInheritedFieldCount;
        if ( i < 0 )
        {
            super.pcProvideField( fieldNumber );
            return;
        }
        switch ( ( fieldNumber - pcInheritedFieldCount ) )
        {
            case 0: 
                this.pcStateManager.providedObjectField( this, fieldNumber, AddressType );
                return;

            case 1: 
                this.pcStateManager.providedObjectField( this, fieldNumber, AvailableAddresses );
                return;

            case 2: 
                this.pcStateManager.providedObjectField( this, fieldNumber, Cluster_contains );
                return;

            case 3: 
                this.pcStateManager.providedObjectField( this, fieldNumber, DiscoveredAddresses );
                return;

            case 4: 
                this.pcStateManager.providedObjectField( this, fieldNumber, IPProtocolEndpoint_memberOf );
                return;

            case 5: 
                this.pcStateManager.providedObjectField( this, fieldNumber, NetworkType );
                return;

            case 6: 
                this.pcStateManager.providedObjectField( this, fieldNumber, PrefixLength );
                return;

            case 7: 
                this.pcStateManager.providedObjectField( this, fieldNumber, Public );
                return;

            case 8: 
                // SubnetMask and SubnetNumber use the string callback, matching the replace side.
                this.pcStateManager.providedStringField( this, fieldNumber, SubnetMask );
                return;

            case 9: 
                this.pcStateManager.providedStringField( this, fieldNumber, SubnetNumber );
                return;

            case 10: 
                this.pcStateManager.providedObjectField( this, fieldNumber, UsableAddresses );
                return;

            default:
                throw new IllegalArgumentException(  );
        }
    }
  
    // Provides each listed field in array order, and an out-of-range number throws partway
    // through.
    public void pcProvideFields( int[] fields )
    {
        for ( int i = 0; i < fields.length; i++ )
        {
            pcProvideField( fields[i] );
        }
    }
    // Copies one field's raw value from another instance of this class, and references are shared
    // rather than duplicated. After copying local field 4, both instances point at the same
    // relationship collection object.
    protected void pcCopyField( IPSubnet from, int fieldNumber )
    {
        int i = fieldNumber - pcInheritedFieldCount;
        if ( i < 0 )
        {
            super.pcCopyField( from, fieldNumber );
            return;
        }
        switch ( ( fieldNumber - pcInheritedFieldCount ) )
        {
            case 0: 
                AddressType = from.AddressType;
                return;

            case 1: 
                AvailableAddresses = from.AvailableAddresses;
                return;

            case 2: 
                Cluster_contains = from.Cluster_contains;
                return;

            case 3: 
                DiscoveredAddresses = from.DiscoveredAddresses;
                return;

            case 4: 
                IPProtocolEndpoint_memberOf = from.IPProtocolEndpoint_memberOf;
                return;

            case 5: 
                NetworkType = from.NetworkType;
                return;

            case 6: 
                PrefixLength = from.PrefixLength;
                return;

            case 7: 
                Public = from.Public;
                return;

            case 8: 
                SubnetMask = from.SubnetMask;
                return;

            case 9: 
                SubnetNumber = from.SubnetNumber;
                return;

            case 10: 
                UsableAddresses = from.UsableAddresses;
                return;

            default:
                throw new IllegalArgumentException(  );
        }
    }

    // The cast throws ClassCastException when from is not an IPSubnet. Both instances must then
    // share one non-null state manager before any field is copied.
    public void pcCopyFields( Object from, int[] fields )
    {
        IPSubnet fromObject = (IPSubnet) from;
        if ( fromObject.pcStateManager != this.pcStateManager )
        {
            throw new IllegalArgumentException(  );
        }
        // This check comes after the equality test, so two unmanaged instances pass that test with
        // equal nulls and are rejected here with IllegalStateException.
        if ( this.pcStateManager == null )
        {
            throw new IllegalStateException(  );
        }
        for ( int i = 0; i < fields.length; i++ )
        {
            pcCopyField( fromObject, fields[i] );
        }
    }
  
    // With no state manager the field is read directly. Otherwise the absolute number
    // pcInheritedFieldCount + 0 is first reported through accessingField, which gives OpenJPA the
    // chance to load a value not yet fetched.
    private static final IPSubnet.ENUM_AddressType pcGetAddressType( IPSubnet o )
    {
        if ( o.pcStateManager == null )
            return o.AddressType;
        // Offset 0 must equal AddressType's position in pcFieldNames and its case in
        // pcReplaceField and pcProvideField. Each helper below keeps the same pairing, up to
        // offset 10 for UsableAddresses.
        int i = pcInheritedFieldCount + 0;
        o.pcStateManager.accessingField( i );
        return o.AddressType;
    }

    // Unmanaged instances take the value at once. Managed ones pass the old and new values to
    // settingObjectField and do not assign the field here, which leaves the write to the state
    // manager.
    private static final void pcSetAddressType( IPSubnet o, IPSubnet.ENUM_AddressType val )
    {
         if ( o.pcStateManager == null )
        {
            o.AddressType = val;
            return;
        }
        o.pcStateManager.settingObjectField( o, pcInheritedFieldCount + 0, o.AddressType, val, 0 );
    }
         
    private static final java.lang.Long pcGetAvailableAddresses( IPSubnet o )
    {
        if ( o.pcStateManager == null )
            return o.AvailableAddresses;
        int i = pcInheritedFieldCount + 1;
        o.pcStateManager.accessingField( i );
        return o.AvailableAddresses;
    }

    private static final void pcSetAvailableAddresses( IPSubnet o, java.lang.Long val )
    {
         if ( o.pcStateManager == null )
        {
            o.AvailableAddresses = val;
            return;
        }
        o.pcStateManager.settingObjectField( o, pcInheritedFieldCount + 1, o.AvailableAddresses, val, 0 );
    }
         
    private static final com.ibm.usmi.datamodel.system.Cluster pcGetCluster_contains( IPSubnet o )
    {
        if ( o.pcStateManager == null )
            return o.Cluster_contains;
        int i = pcInheritedFieldCount + 2;
        o.pcStateManager.accessingField( i );
        return o.Cluster_contains;
    }

    private static final void pcSetCluster_contains( IPSubnet o, com.ibm.usmi.datamodel.system.Cluster val )
    {
         if ( o.pcStateManager == null )
        {
            o.Cluster_contains = val;
            return;
        }
        o.pcStateManager.settingObjectField( o, pcInheritedFieldCount + 2, o.Cluster_contains, val, 0 );
    }
         
    private static final java.lang.Long pcGetDiscoveredAddresses( IPSubnet o )
    {
        if ( o.pcStateManager == null )
            return o.DiscoveredAddresses;
        int i = pcInheritedFieldCount + 3;
        o.pcStateManager.accessingField( i );
        return o.DiscoveredAddresses;
    }

    private static final void pcSetDiscoveredAddresses( IPSubnet o, java.lang.Long val )
    {
         if ( o.pcStateManager == null )
        {
            o.DiscoveredAddresses = val;
            return;
        }
        o.pcStateManager.settingObjectField( o, pcInheritedFieldCount + 3, o.DiscoveredAddresses, val, 0 );
    }
         
    // Returns the raw collection, not a copy, so addCollection and removeCollection change the
    // entity's own set through it.
    private static final java.util.Collection pcGetIPProtocolEndpoint_memberOf( IPSubnet o )
    {
        if ( o.pcStateManager == null )
            return o.IPProtocolEndpoint_memberOf;
        int i = pcInheritedFieldCount + 4;
        o.pcStateManager.accessingField( i );
        return o.IPProtocolEndpoint_memberOf;
    }

    // Stores the reference it is given. Its only caller in this class is the public setter, which
    // always passes a fresh HashSet.
    private static final void pcSetIPProtocolEndpoint_memberOf( IPSubnet o, java.util.Collection val )
    {
         if ( o.pcStateManager == null )
        {
            o.IPProtocolEndpoint_memberOf = val;
            return;
        }
        o.pcStateManager.settingObjectField( o, pcInheritedFieldCount + 4, o.IPProtocolEndpoint_memberOf, val, 0 );
    }
         
    private static final IPSubnet.ENUM_NetworkType pcGetNetworkType( IPSubnet o )
    {
        if ( o.pcStateManager == null )
            return o.NetworkType;
        int i = pcInheritedFieldCount + 5;
        o.pcStateManager.accessingField( i );
        return o.NetworkType;
    }

    private static final void pcSetNetworkType( IPSubnet o, IPSubnet.ENUM_NetworkType val )
    {
         if ( o.pcStateManager == null )
        {
            o.NetworkType = val;
            return;
        }
        o.pcStateManager.settingObjectField( o, pcInheritedFieldCount + 5, o.NetworkType, val, 0 );
    }
         
    private static final java.lang.Short pcGetPrefixLength( IPSubnet o )
    {
        if ( o.pcStateManager == null )
            return o.PrefixLength;
        int i = pcInheritedFieldCount + 6;
        o.pcStateManager.accessingField( i );
        return o.PrefixLength;
    }

    private static final void pcSetPrefixLength( IPSubnet o, java.lang.Short val )
    {
         if ( o.pcStateManager == null )
        {
            o.PrefixLength = val;
            return;
        }
        o.pcStateManager.settingObjectField( o, pcInheritedFieldCount + 6, o.PrefixLength, val, 0 );
    }
         
    private static final java.lang.Boolean pcGetPublic( IPSubnet o )
    {
        if ( o.pcStateManager == null )
            return o.Public;
        int i = pcInheritedFieldCount + 7;
        o.pcStateManager.accessingField( i );
        return o.Public;
    }

    private static final void pcSetPublic( IPSubnet o, java.lang.Boolean val )
    {
         if ( o.pcStateManager == null )
        {
            o.Public = val;
            return;
        }
        o.pcStateManager.settingObjectField( o, pcInheritedFieldCount + 7, o.Public, val, 0 );
    }
         
    // Offsets 8 and 9 place SubnetMask before SubnetNumber, following the alphabetical order of
    // pcFieldNames rather than the order in which the fields are declared.
    private static final java.lang.String pcGetSubnetMask( IPSubnet o )
    {
        if ( o.pcStateManager == null )
            return o.SubnetMask;
        int i = pcInheritedFieldCount + 8;
        o.pcStateManager.accessingField( i );
        return o.SubnetMask;
    }

    private static final void pcSetSubnetMask( IPSubnet o, java.lang.String val )
    {
         if ( o.pcStateManager == null )
        {
            o.SubnetMask = val;
            return;
        }
        // String fields report through settingStringField, and all others through
        // settingObjectField.
        o.pcStateManager.settingStringField( o, pcInheritedFieldCount + 8, o.SubnetMask, val, 0 );
    }
         
    private static final java.lang.String pcGetSubnetNumber( IPSubnet o )
    {
        if ( o.pcStateManager == null )
            return o.SubnetNumber;
        int i = pcInheritedFieldCount + 9;
        o.pcStateManager.accessingField( i );
        return o.SubnetNumber;
    }

    private static final void pcSetSubnetNumber( IPSubnet o, java.lang.String val )
    {
         if ( o.pcStateManager == null )
        {
            o.SubnetNumber = val;
            return;
        }
        o.pcStateManager.settingStringField( o, pcInheritedFieldCount + 9, o.SubnetNumber, val, 0 );
    }
         
    // Offset 10 is the last local index, which is why pcGetManagedFieldCount adds 11.
    private static final java.lang.Long pcGetUsableAddresses( IPSubnet o )
    {
        if ( o.pcStateManager == null )
            return o.UsableAddresses;
        int i = pcInheritedFieldCount + 10;
        o.pcStateManager.accessingField( i );
        return o.UsableAddresses;
    }

    private static final void pcSetUsableAddresses( IPSubnet o, java.lang.Long val )
    {
         if ( o.pcStateManager == null )
        {
            o.UsableAddresses = val;
            return;
        }
        o.pcStateManager.settingObjectField( o, pcInheritedFieldCount + 10, o.UsableAddresses, val, 0 );
    }

    // The three arrays are parallel, with one slot per managed field in local index order 0 to 10.
    // Changing a field means keeping all three arrays, the switch cases, the helper offsets and
    // the count of 11 in step.
    private static String[] pcFieldNames;	
    private static Class[] pcFieldTypes;
    // One byte per field, passed to the registry in the same order as the names.
    private static byte[] pcFieldFlags; 
    // Number of fields the parent manages, read once at class initialization. Every absolute field
    // number of this class is this value plus a local index.
    private static int pcInheritedFieldCount;
    private static Class pcPCSuperclass;

    static {
                                        // Runs after the property-list block above, in textual
                                        // order, and the parent class is already initialized, so
                                        // its managed count is available here.
                                        pcInheritedFieldCount = Collection.pcGetManagedFieldCount();
                                
                // Each ternary loads a Class on first use and stores it in its cache field, so a
                // repeated type reuses the stored object.
                pcPCSuperclass =  collectionClass == null ? ( collectionClass = loadClass("com.ibm.usmi.datamodel.core.Collection") ) : collectionClass;
                                            pcFieldNames = new String[] { "AddressType","AvailableAddresses","Cluster_contains","DiscoveredAddresses","IPProtocolEndpoint_memberOf","NetworkType","PrefixLength","Public","SubnetMask","SubnetNumber","UsableAddresses"};
                                // Types follow the order of pcFieldNames. The two enum entries use
                                // binary names with $ for the nested types, and the relationship
                                // collection is recorded as plain java.util.Collection.
                                pcFieldTypes = new Class[] {  addressTypeEnumClass == null ? ( addressTypeEnumClass = loadClass("com.ibm.usmi.datamodel.network.IPSubnet$ENUM_AddressType") ) : addressTypeEnumClass,  longClass == null ? ( longClass = loadClass("java.lang.Long") ) : longClass,  clusterClass == null ? ( clusterClass = loadClass("com.ibm.usmi.datamodel.system.Cluster") ) : clusterClass,  longClass == null ? ( longClass = loadClass("java.lang.Long") ) : longClass,  javaUtilCollectionClass == null ? ( javaUtilCollectionClass = loadClass("java.util.Collection") ) : javaUtilCollectionClass,  networkTypeEnumClass == null ? ( networkTypeEnumClass = loadClass("com.ibm.usmi.datamodel.network.IPSubnet$ENUM_NetworkType") ) : networkTypeEnumClass,  shortClass == null ? ( shortClass = loadClass("java.lang.Short") ) : shortClass,  booleanClass == null ? ( booleanClass = loadClass("java.lang.Boolean") ) : booleanClass,  stringClass == null ? ( stringClass = loadClass("java.lang.String") ) : stringClass,  stringClass == null ? ( stringClass = loadClass("java.lang.String") ) : stringClass,  longClass == null ? ( longClass = loadClass("java.lang.Long") ) : longClass};
                                pcFieldFlags = new byte[] {    26,    26,     5,    26,     5,    26,    26,    26,    26,    26,    26};
                        // Registers this class with OpenJPA's PCRegistry under the alias IPSubnet,
                        // the entity's name, together with the field metadata and a prototype
                        // instance. Building that prototype runs the public constructor during
                        // class initialization.
                        PCRegistry.register(  ipSubnetClass == null ? ( ipSubnetClass = loadClass("com.ibm.usmi.datamodel.network.IPSubnet") ) : ipSubnetClass,  pcFieldNames,  pcFieldTypes,  pcFieldFlags,  pcPCSuperclass,  "IPSubnet", 
          new IPSubnet() );
                            
        
    }

}

package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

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

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Entity(name="NetworkPort")
@DiscriminatorValue("174")
@AbstractWithTable(value="false")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@Hidden
@Category(value="Device")
public class NetworkPort extends LogicalPort implements PersistenceCapable
{
    // object type constants
    public static final String  OBJECT_TYPE                                = "NetworkPort";
    /**
     * This must match the fully qualified class name, because the constructor stores it as the
     * Classname property.
     */
    public static final String  CLASSNAME                                  = "com.ibm.usmi.datamodel.device.NetworkPort";
    public static final String  ATTRNAME_PORT_NUMBER                       = "PortNumber";
    public static final String  ATTRNAME_LINK_TECHNOLOGY                   = "LinkTechnology";
    public static final String  ATTRNAME_PERMANENT_ADDRESS                 = "PermanentAddress";
    public static final String  ATTRNAME_NETWORK_ADDRESSES                 = "NetworkAddresses";
    public static final String  ATTRNAME_FULL_DUPLEX                       = "FullDuplex";
    public static final String  ATTRNAME_AUTO_SENSE                        = "AutoSense";
    /**
     * The supported MTU column is named "SupportedMaximumTransmissionU", not this attribute name.
     * The active MTU column does use its attribute name.
     */
    public static final String  ATTRNAME_SUPPORTED_MAXIMUM_TRANSMISSION_UNIT =
                                                                                   "SupportedMaximumTransmissionUnit";
    public static final String  ATTRNAME_ACTIVE_MAXIMUM_TRANSMISSION_UNIT  =
                                                                                   "ActiveMaximumTransmissionUnit";
    public static final String  ATTRNAME_ENABLED                           = "Enabled";
    /**
     * The same string names the join column and the property, so renaming it changes both.
     */
    public static final String  ATTRNAME_LOGICAL_MODULE_CONTAINS           =
                                                                                   "LogicalModule_contains";
    /**
     * Neither relationship name is added to PROPERTY_NAME_LIST, although getProperty and
     * setProperty both accept them.
     */
    public static final String  ATTRNAME_MEMBER_OF_ZONE                    = "memberOf_Zone";

    // property names
    private final static List<String> PROPERTY_NAME_LIST;
    static
    {
        List<String> aPropNames = new ArrayList<String>();
        // Inherited names come first, then this class's names in declaration order.
        aPropNames.addAll(LogicalPort.getStaticPropertyNames());

        aPropNames.add(ATTRNAME_PORT_NUMBER);
        aPropNames.add(ATTRNAME_LINK_TECHNOLOGY);
        aPropNames.add(ATTRNAME_PERMANENT_ADDRESS);
        aPropNames.add(ATTRNAME_NETWORK_ADDRESSES);
        aPropNames.add(ATTRNAME_FULL_DUPLEX);
        aPropNames.add(ATTRNAME_AUTO_SENSE);
        aPropNames.add(ATTRNAME_SUPPORTED_MAXIMUM_TRANSMISSION_UNIT);
        aPropNames.add(ATTRNAME_ACTIVE_MAXIMUM_TRANSMISSION_UNIT);
        aPropNames.add(ATTRNAME_ENABLED);

        // This list is shared by all callers of getStaticPropertyNames, so it is made read-only.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(aPropNames);
    }

    /*
     * Enumeration implementation of LinkTechnology property
     */
    public static enum ENUM_LinkTechnology 
		{_Unknown,
		 _Other,
		 _Ethernet,
		 _IB,
		 _FC,
		 _FDDI,
		 _ATM,
		 _Token_Ring,
		 _Frame_Relay,
		 _Infrared,
		 _BlueTooth,
		 _Wireless_LAN,
		 /**
		  * Padding1 to Padding5 take ordinals 12 to 16 and have no label in
		  * ENUM_LinkTechnology_Values. Only ordinals 0 to 11 can be looked up there.
		  */
		 Padding1,
		 Padding2,
		 Padding3,
		 Padding4,
		 Padding5};
	
	/**
	 * The labels are indexed by ordinal and line up with the first twelve constants. For example,
	 * ordinal 7 (_Token_Ring) maps to "Token Ring". Keep the two lists in the same order.
	 */
	public static String[] ENUM_LinkTechnology_Values = {"Unknown",
			 "Other",
			 "Ethernet",
			 "IB",
			 "FC",
			 "FDDI",
			 "ATM",
			 "Token Ring",
			 "Frame Relay",
			 "Infrared",
			 "BlueTooth",
			 "Wireless LAN"};

    /** An unsigned 32-bit integer that uniquely identifies this port
     * within the Device to which it belongs. 'The reserved
     * values '0xFFFFFFFF' and '0xFFFFFFFE' SHOULD be used to
     * identify two NetworkPorts with the same Device type that are
     * modeled in band.
     */
    @Basic
    @OriginalType(value = "uint32")
    @Unsigned
    @Column(name = ATTRNAME_PORT_NUMBER)
    private Long                PortNumber;
    
    /** This attribute identifies the communications technology of the NetworkPort.
     */
    @Basic
    @OriginalType(value = "uint16")
    @Unsigned
    @Column(name = ATTRNAME_LINK_TECHNOLOGY)
    @Enumerated(EnumType.ORDINAL)
    private ENUM_LinkTechnology        LinkTechnology;
    
    /** If a LAN network port, the PermanentAddress property is
     * used to pass the MAC address of the NetworkPort that
     * is associated with the device that terminates the port. MAC
     * addresses SHALL be specified as twelve hexadecimal
     * digits with colons between the octets.The six octets are
     * transmitted from left to right. The top bit of the lefthand
     * (first) octet is formed by the first bit of
     * the MAC address copied from the wire. It is the IEEE
     * group bit. The next bit (second bit) is formed from the
     * next bit copied from the wire. It is the IEEE globaladministrative
     * bit. The remaining (single) bit in the
     * lefthand (first) octet is reserved for future use. The
     * remaining twenty-four bits on the righthand side (last
     * three octets) are the device-specific part of the MAC
     * address assigned by the manufacturer. The use of lower
     * case hexadecimal digits is discouraged.
     */
    @Basic
    @OriginalType(value = "string")
    @Column(name = ATTRNAME_PERMANENT_ADDRESS, length = 64)
    private String              PermanentAddress;
    
       
    /** If multiple network addresses of any type have been assigned for
     * use with this port, they MUST be assigned in an array of Strings.
     */
    @Basic(fetch=FetchType.LAZY)
    @OriginalType(value = "string[]")
    @Column(name = ATTRNAME_NETWORK_ADDRESSES, length = 64)
    @NonQueryable
    private String[]            NetworkAddresses;
    
    /** If true, the port is operating in full-duplex mode.
     * Otherwise, the port is operating in half-duplex mode. This
     * property SHOULD be used rather than the more elaborate
     * AvailableRequestedStates property to convey this
     * information. For network ports, the AvailableRequestedStates
     * field is used to convey the supported speeds. The
     * FullDuplex property is also used if the port is dynamically
     * changed between full-duplex and half-duplex modes.
     */
    @Basic
    @OriginalType(value = "boolean")
    @Column(name = ATTRNAME_FULL_DUPLEX)
    private Boolean             FullDuplex;

    /** If true, the port can auto-sense the speed of the connected link if
     * not explicitly set.
     */
    @Basic
    @OriginalType(value = "boolean")
    @Column(name = ATTRNAME_AUTO_SENSE)
    private Boolean             AutoSense;
    
    /** This is the maximum transmission unit (MTU) that can be 
     * supported on this port, specified in bytes.
     */
    @Basic
    @OriginalType(value = "uint64")
    @Unsigned
    @Column(name = "SupportedMaximumTransmissionU")
    @Units(value = "Bytes")
    private Long            SupportedMaximumTransmissionUnit;
    
    /** If present, this is the currently active maximum transmission unit
     * (MTU) for packets transferred across this port, specified in bytes.
     */
    @Basic
    @OriginalType(value = "uint64")
    @Unsigned
    @Column(name = ATTRNAME_ACTIVE_MAXIMUM_TRANSMISSION_UNIT)
    @Units(value = "Bytes")
    private Long            ActiveMaximumTransmissionUnit;
    
    /** Boolean indicating that the port is enabled.
     */
    @Basic
    @OriginalType(value = "boolean")
    @Column(name = ATTRNAME_ENABLED)
    @DefaultValue(value = "true")
    private Boolean             Enabled = new Boolean("true");


    /*- The LogicalModule that contains this network port. -*/

    @ManyToOne (fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,
                                                   CascadeType.MERGE, CascadeType.REFRESH },
               optional = true)
    @JoinColumn(name = ATTRNAME_LOGICAL_MODULE_CONTAINS, 
              referencedColumnName = "OID",
              nullable = true)
    @Index
    @RelationshipMetaData(isManyToManyWithProperties=false, isSource=false, excludeFromMetaData=false) 
    private LogicalModule       LogicalModule_contains;

    /*---- A port is contained in one or more zone for security reasons. Zoning defines which 
           elements in a storage network are allowed to communicate with each other. ------ */
    
    @OneToMany(mappedBy="Source", cascade= { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    @RelationshipMetaData(isManyToManyWithProperties=true, isSource=true, excludeFromMetaData=false)
    private Collection<NetworkPort_memberOf_Zone>  memberOf_Zone = new HashSet<NetworkPort_memberOf_Zone>(); 



    public NetworkPort()
    {
        super();
        // These two values identify the concrete type. They are set through the superclass
        // directly because neither name is handled by this class's setProperty.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    public Object getProperty(String propertyName)
    {
        // Names match regardless of case, and a null name throws NullPointerException. Names not
        // handled here fall through to the superclass.
        if (propertyName.equalsIgnoreCase(ATTRNAME_PORT_NUMBER))
            return pcGetPortNumber(this);
        else if (propertyName.equalsIgnoreCase(ATTRNAME_LINK_TECHNOLOGY)) {
        	// The ordinal is returned as an Integer, the same form setProperty expects. An unset
        	// technology gives null rather than an exception.
        	if (pcGetLinkTechnology(this) != null)
        		return pcGetLinkTechnology(this).ordinal();
        	else return null;	
        }
        
        else if (propertyName.equalsIgnoreCase(ATTRNAME_PERMANENT_ADDRESS))
            return pcGetPermanentAddress(this);
       
        else if (propertyName.equalsIgnoreCase(ATTRNAME_NETWORK_ADDRESSES)){
        	// A null or zero-length array is reported as null, so callers cannot tell an empty
        	// array from an unset one.
        	if ((pcGetNetworkAddresses(this)!=null) && pcGetNetworkAddresses(this).length>0)
        		return pcGetNetworkAddresses(this);
        	else return null;
        }
        
        else if (propertyName.equalsIgnoreCase(ATTRNAME_FULL_DUPLEX))
            return pcGetFullDuplex(this);
        else if (propertyName.equalsIgnoreCase(ATTRNAME_AUTO_SENSE))
            return pcGetAutoSense(this);
        else if (propertyName.equalsIgnoreCase(ATTRNAME_SUPPORTED_MAXIMUM_TRANSMISSION_UNIT))
            return pcGetSupportedMaximumTransmissionUnit(this);
        else if (propertyName.equalsIgnoreCase(ATTRNAME_ACTIVE_MAXIMUM_TRANSMISSION_UNIT))
            return pcGetActiveMaximumTransmissionUnit(this);
        else if (propertyName.equalsIgnoreCase(ATTRNAME_ENABLED))
            return pcGetEnabled(this);
       
        else if (propertyName.equalsIgnoreCase(ATTRNAME_LOGICAL_MODULE_CONTAINS))
            return getLogicalModule_contains();
        else if (propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ZONE))
            return getmemberOf_Zone();

        return super.getProperty(propertyName);
    }

    public String getPropertyString(String propertyName)
    {
        if (propertyName.equalsIgnoreCase(ATTRNAME_NETWORK_ADDRESSES)) {
          	if ((pcGetNetworkAddresses(this)!=null) && pcGetNetworkAddresses(this).length>0) {
          		StringBuffer sb = new StringBuffer("{");
          		// The array is read through the accessor on every pass. Each read notifies the
          		// state manager when one is attached.
          		for (int i=0; i<pcGetNetworkAddresses(this).length; i++) {
        			if (i>0) sb.append(",");
          			sb.append("'").append(pcGetNetworkAddresses(this)[i]).append("'");
          		}
          		sb.append("}");
        		return sb.toString();
        	} else return null;
        }
        else
            return super.getPropertyString(propertyName);
    }

    public void setProperty(String propertyName, Object value)
    {
        // Each branch casts without checking, so a value of the wrong type throws
        // ClassCastException. For example, a port number must be passed as a Long, not an Integer.
        if (propertyName.equalsIgnoreCase(ATTRNAME_PORT_NUMBER))
            pcSetPortNumber(this, (Long)value);
        else if (propertyName.equalsIgnoreCase(ATTRNAME_LINK_TECHNOLOGY)){
        	if (value!=null) {
        		Integer i = (Integer)value;
            	// LinkTechnology is stored by ordinal, so the Integer is used directly as an index
            	// into the enum constants. Any Integer from 0 to 16 is accepted, including the
            	// Padding constants. A value outside that range throws
            	// ArrayIndexOutOfBoundsException, and a Long or Short instead of an Integer throws
            	// ClassCastException at the cast above.
            	pcSetLinkTechnology(this, ENUM_LinkTechnology.values()[i]);
            	return;
        	}
            
        	
        	// A non-null value returns early above, so only a null value gets here. It clears this
        	// class's field first.
        	pcSetLinkTechnology(this, null);
        	// a null link technology is passed on to the superclass as well
        	super.setProperty(propertyName, value);
          
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_PERMANENT_ADDRESS)){
        	// MAC addresses are stored upper-cased, so "0a:1b:2c:3d:4e:5f" is kept as
        	// "0A:1B:2C:3D:4E:5F". Comparisons against the stored value should use upper case.
        	if (value!=null)
        		pcSetPermanentAddress(this, ((String)value).toUpperCase());
        	else  pcSetPermanentAddress(this, null);

        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_NETWORK_ADDRESSES))
            pcSetNetworkAddresses(this, (String[])value);
        else if (propertyName.equalsIgnoreCase(ATTRNAME_FULL_DUPLEX))
            pcSetFullDuplex(this, (Boolean)value);
        else if (propertyName.equalsIgnoreCase(ATTRNAME_AUTO_SENSE))
            pcSetAutoSense (this, (Boolean)value);
        else if (propertyName.equalsIgnoreCase(ATTRNAME_SUPPORTED_MAXIMUM_TRANSMISSION_UNIT))
            pcSetSupportedMaximumTransmissionUnit(this, (Long)value);
        else if (propertyName.equalsIgnoreCase(ATTRNAME_ACTIVE_MAXIMUM_TRANSMISSION_UNIT))
            pcSetActiveMaximumTransmissionUnit(this, (Long)value);
        else if (propertyName.equalsIgnoreCase(ATTRNAME_ENABLED))
            pcSetEnabled(this, (Boolean)value);
        
        else if (propertyName.equalsIgnoreCase(ATTRNAME_LOGICAL_MODULE_CONTAINS))
            setLogicalModule_contains((LogicalModule)value);
        else if (propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ZONE))
            setmemberOf_Zone((Collection<NetworkPort_memberOf_Zone>)value);

        else
            super.setProperty(propertyName, value);
    }
    
    /**
     * Adding and removing work on the live collection, so an element equal to one already present
     * is not added twice while the collection is a set.
     */
    public void addCollection(String propertyName, Collection elements) 
    {
    	// The managed collection is changed in place rather than replaced. Only memberOf_Zone is
    	// handled here, and every other name goes to the superclass.
    	if (propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ZONE))
            pcGetmemberOf_Zone(this).addAll(elements);

    	else
    		super.addCollection(propertyName, elements);
    }

    public void removeCollection(String propertyName, Collection elements) 
    {
    	if (propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ZONE))
            pcGetmemberOf_Zone(this).removeAll(elements);

    	else
    		super.removeCollection(propertyName, elements);
    }

    public List<String> getPropertyNames()
    {
        // A fresh copy is returned, so callers may change it without affecting the shared list.
        return new ArrayList<String>(NetworkPort.PROPERTY_NAME_LIST);
    }

    /**
     * Subclasses build their own lists from this one, the same way the static block above uses
     * LogicalPort's list.
     */
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }

    
    /** An unsigned 32-bit integer that uniquely identifies this port
     * within the Device to which it belongs. 'The reserved
     * values '0xFFFFFFFF' and '0xFFFFFFFE' SHOULD be used to
     * identify two NetworkPorts with the same Device type that are
     * modeled in band.
     */
    public Long getPortNumber()
    {
        return pcGetPortNumber(this);
    }
    
    /** An unsigned 32-bit integer that uniquely identifies this port
     * within the Device to which it belongs. 'The reserved
     * values '0xFFFFFFFF' and '0xFFFFFFFE' SHOULD be used to
     * identify two NetworkPorts with the same Device type that are
     * modeled in band.
     */
    public void setPortNumber(Long portNumber)
    {
    	pcSetPortNumber(this, portNumber);
    }
    

    /** This attribute identifies the communications technology of the NetworkPort.
     */
    public ENUM_LinkTechnology getLinkTechnology()
    {
        return pcGetLinkTechnology(this);
    }

    /** This attribute identifies the communications technology of the NetworkPort.
     */
    public void setLinkTechnology(ENUM_LinkTechnology linkTechnology)
    {
    	pcSetLinkTechnology(this, linkTechnology);
    }

    /** If a LAN network port, the PermanentAddress property is
     * used to pass the MAC address of the NetworkPort that
     * is associated with the device that terminates the port. MAC
     * addresses SHALL be specified as twelve hexadecimal
     * digits with colons between the octets.The six octets are
     * transmitted from left to right. The top bit of the lefthand
     * (first) octet is formed by the first bit of
     * the MAC address copied from the wire. It is the IEEE
     * group bit. The next bit (second bit) is formed from the
     * next bit copied from the wire. It is the IEEE globaladministrative
     * bit. The remaining (single) bit in the
     * lefthand (first) octet is reserved for future use. The
     * remaining twenty-four bits on the righthand side (last
     * three octets) are the device-specific part of the MAC
     * address assigned by the manufacturer. The use of lower
     * case hexadecimal digits is discouraged.
     */
   public String getPermanentAddress()
    {
        return pcGetPermanentAddress(this);
    }
    
    /** If a LAN network port, the PermanentAddress property is
     * used to pass the MAC address of the NetworkPort that
     * is associated with the device that terminates the port. MAC
     * addresses SHALL be specified as twelve hexadecimal
     * digits with colons between the octets.The six octets are
     * transmitted from left to right. The top bit of the lefthand
     * (first) octet is formed by the first bit of
     * the MAC address copied from the wire. It is the IEEE
     * group bit. The next bit (second bit) is formed from the
     * next bit copied from the wire. It is the IEEE globaladministrative
     * bit. The remaining (single) bit in the
     * lefthand (first) octet is reserved for future use. The
     * remaining twenty-four bits on the righthand side (last
     * three octets) are the device-specific part of the MAC
     * address assigned by the manufacturer. The use of lower
     * case hexadecimal digits is discouraged.
     */
   public void setPermanentAddress(String mac)
   {
	   // This applies the same upper-casing as setProperty, so both entry points store identical
	   // text. Null is stored as null.
	   if (mac!=null)
		   pcSetPermanentAddress(this, mac.toUpperCase());
	   else  pcSetPermanentAddress(this, null);
   }
    
    /** If multiple network addresses of any type have been assigned for
     * use with this port, they MUST be assigned in an array of Strings.
     */
    public String[] getNetworkAddresses()
    {
        return pcGetNetworkAddresses(this);
    }
    
    /** If multiple network addresses of any type have been assigned for
     * use with this port, they MUST be assigned in an array of Strings.
     */
    public void setNetworkAddresses(String[] ips)
    {
    	pcSetNetworkAddresses(this, ips);
    }
    

    /** If true, the port is operating in full-duplex mode.
     * Otherwise, the port is operating in half-duplex mode. This
     * property SHOULD be used rather than the more elaborate
     * AvailableRequestedStates property to convey this
     * information. For network ports, the AvailableRequestedStates
     * field is used to convey the supported speeds. The
     * FullDuplex property is also used if the port is dynamically
     * changed between full-duplex and half-duplex modes.
     */
    public Boolean getFullDuplex()
    {
        return pcGetFullDuplex(this);
    }
    
    /** If true, the port is operating in full-duplex mode.
     * Otherwise, the port is operating in half-duplex mode. This
     * property SHOULD be used rather than the more elaborate
     * AvailableRequestedStates property to convey this
     * information. For network ports, the AvailableRequestedStates
     * field is used to convey the supported speeds. The
     * FullDuplex property is also used if the port is dynamically
     * changed between full-duplex and half-duplex modes.
     */
    public void setFullDuplex(Boolean fullDuplex)
    {
    	pcSetFullDuplex(this, fullDuplex);
    }
    
    
    /** If true, the port can auto-sense the speed of the connected link if
     * not explicitly set.
     */
    public Boolean getAutoSense()
    {
        return pcGetAutoSense(this);
    }
    
    /** If true, the port can auto-sense the speed of the connected link if
     * not explicitly set.
     */
    public void setAutoSense(Boolean autosense)
    {
    	pcSetAutoSense(this, autosense);
    }
    
    
    /** This is the maximum transmission unit (MTU) that can be 
     * supported on this port, specified in bytes.
     */
    public Long getSupportedMaximumTransmissionUnit()
    {
        return pcGetSupportedMaximumTransmissionUnit(this);
    }
    
    /** This is the maximum transmission unit (MTU) that can be 
     * supported on this port, specified in bytes.
     */
    public void setSupportedMaximumTransmissionUnit(Long unit)
    {
    	pcSetSupportedMaximumTransmissionUnit(this, unit);
    }
    
    
    /** If present, this is the currently active maximum transmission unit
     * (MTU) for packets transferred across this port, specified in bytes.
     */
   public Long getActiveMaximumTransmissionUnit()
    {
        return pcGetActiveMaximumTransmissionUnit(this);
    }
    
    /** If present, this is the currently active maximum transmission unit
     * (MTU) for packets transferred across this port, specified in bytes.
     */
    public void setActiveMaximumTransmissionUnit(Long unit)
    {
    	pcSetActiveMaximumTransmissionUnit(this, unit);
    }
   

    public Boolean getEnabled()
    {
        return pcGetEnabled(this);
    }
    
    public void setEnabled(Boolean enable)
    {
    	pcSetEnabled(this, enable);
    }
    
    
    /*** LogicalModule_contains ***/
    public LogicalModule getLogicalModule_contains()
	{
		return pcGetLogicalModule_contains(this);
	}
    
	public void setLogicalModule_contains(LogicalModule logicalModule_contains)
	{
		pcSetLogicalModule_contains(this, logicalModule_contains);
	}
	
    
    /*** memberOf_Zone ***/
	public Collection<NetworkPort_memberOf_Zone> getmemberOf_Zone()
	{
		return pcGetmemberOf_Zone(this);
	}

	public void setmemberOf_Zone(Collection<NetworkPort_memberOf_Zone> zone)
	{
		// The caller's collection is copied into a new HashSet. Later changes to the argument do
		// not reach this port, and entries that are equal collapse into one. A null argument
		// throws NullPointerException from the HashSet constructor.
		pcSetmemberOf_Zone(this, (Collection<NetworkPort_memberOf_Zone>)new HashSet<NetworkPort_memberOf_Zone>(zone));
	}
	
	/**
	 * Each line is built through getPropertyString, so NetworkAddresses appears in its braced form
	 * and the other values in whatever form the superclass gives.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
    sb.append( super.toString());
    sb.append( "\n\t").append( ATTRNAME_PORT_NUMBER).append(": ").append(getPropertyString(ATTRNAME_PORT_NUMBER));
    sb.append( "\n\t").append( ATTRNAME_LINK_TECHNOLOGY).append(": ").append(getPropertyString(ATTRNAME_LINK_TECHNOLOGY));
    sb.append( "\n\t").append( ATTRNAME_PERMANENT_ADDRESS).append(": ").append(getPropertyString(ATTRNAME_PERMANENT_ADDRESS));
    sb.append( "\n\t").append( ATTRNAME_NETWORK_ADDRESSES).append(": ").append(getPropertyString(ATTRNAME_NETWORK_ADDRESSES));
    sb.append( "\n\t").append( ATTRNAME_FULL_DUPLEX).append(": ").append(getPropertyString(ATTRNAME_FULL_DUPLEX));
    sb.append( "\n\t").append( ATTRNAME_AUTO_SENSE).append(": ").append(getPropertyString(ATTRNAME_AUTO_SENSE));
    sb.append( "\n\t").append( ATTRNAME_SUPPORTED_MAXIMUM_TRANSMISSION_UNIT).append(": ").append(getPropertyString(ATTRNAME_SUPPORTED_MAXIMUM_TRANSMISSION_UNIT));
    sb.append( "\n\t").append( ATTRNAME_ACTIVE_MAXIMUM_TRANSMISSION_UNIT).append(": ").append(getPropertyString(ATTRNAME_ACTIVE_MAXIMUM_TRANSMISSION_UNIT));
    sb.append( "\n\t").append( ATTRNAME_ENABLED).append(": ").append(getPropertyString(ATTRNAME_ENABLED));
    return sb.toString();
	}


    public int pcGetEnhancementContractVersion()
    {
        // This is the enhancement contract version this class reports to the persistence runtime.
        return 2;
    }

    /**
     * This is read at class initialization from LogicalPort. Every local field offset below is
     * added to it.
     */
    private static int pcInheritedFieldCount = LogicalPort.pcGetManagedFieldCount();


    private static Class pcPCSuperclass = null;
    static Class class$Lcom$ibm$usmi$datamodel$device$LogicalPort = null;
    static Class class$Ljava$lang$Long = null;
    static Class class$Ljava$lang$Boolean = null;
    static Class class$Lcom$ibm$usmi$datamodel$device$NetworkPort$ENUM_LinkTechnology = null;
    static Class class$Lcom$ibm$usmi$datamodel$device$LogicalModule = null;
    static Class class$L$Ljava$lang$String$ = null;
    static Class class$Ljava$lang$String = null;
    static Class class$Ljava$util$Collection = null;
    static Class class$Lcom$ibm$usmi$datamodel$device$NetworkPort = null;


    static
    {
        pcPCSuperclass = class$Lcom$ibm$usmi$datamodel$device$LogicalPort == null ? (class$Lcom$ibm$usmi$datamodel$device$LogicalPort = class$("com.ibm.usmi.datamodel.device.LogicalPort")) : class$Lcom$ibm$usmi$datamodel$device$LogicalPort;
        // These arrays are parallel and indexed by local field number. The names are in
        // alphabetical order, and that order fixes the numbering used by every pcGet/pcSet offset
        // and every switch in pcReplaceField, pcProvideField and pcCopyField. Adding or renaming a
        // persistent field means updating all of them together with pcGetManagedFieldCount.
        PCRegistry.register(class$Lcom$ibm$usmi$datamodel$device$NetworkPort == null ? (class$Lcom$ibm$usmi$datamodel$device$NetworkPort = class$("com.ibm.usmi.datamodel.device.NetworkPort")) : class$Lcom$ibm$usmi$datamodel$device$NetworkPort, new String[] { "ActiveMaximumTransmissionUnit", "AutoSense", "Enabled", "FullDuplex", "LinkTechnology", "LogicalModule_contains", "NetworkAddresses", "PermanentAddress", "PortNumber", "SupportedMaximumTransmissionUnit", "memberOf_Zone" }, new Class[] { class$Ljava$lang$Long == null ? (class$Ljava$lang$Long = class$("java.lang.Long")) : class$Ljava$lang$Long, class$Ljava$lang$Boolean == null ? (class$Ljava$lang$Boolean = class$("java.lang.Boolean")) : class$Ljava$lang$Boolean, class$Ljava$lang$Boolean == null ? (class$Ljava$lang$Boolean = class$("java.lang.Boolean")) : class$Ljava$lang$Boolean, class$Ljava$lang$Boolean == null ? (class$Ljava$lang$Boolean = class$("java.lang.Boolean")) : class$Ljava$lang$Boolean, class$Lcom$ibm$usmi$datamodel$device$NetworkPort$ENUM_LinkTechnology == null ? (class$Lcom$ibm$usmi$datamodel$device$NetworkPort$ENUM_LinkTechnology = class$("com.ibm.usmi.datamodel.device.NetworkPort$ENUM_LinkTechnology")) : class$Lcom$ibm$usmi$datamodel$device$NetworkPort$ENUM_LinkTechnology, class$Lcom$ibm$usmi$datamodel$device$LogicalModule == null ? (class$Lcom$ibm$usmi$datamodel$device$LogicalModule = class$("com.ibm.usmi.datamodel.device.LogicalModule")) : class$Lcom$ibm$usmi$datamodel$device$LogicalModule, class$L$Ljava$lang$String$ == null ? (class$L$Ljava$lang$String$ = class$("[Ljava.lang.String;")) : class$L$Ljava$lang$String$, class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String, class$Ljava$lang$Long == null ? (class$Ljava$lang$Long = class$("java.lang.Long")) : class$Ljava$lang$Long, class$Ljava$lang$Long == null ? (class$Ljava$lang$Long = class$("java.lang.Long")) : class$Ljava$lang$Long, class$Ljava$util$Collection == null ? (class$Ljava$util$Collection = class$("java.util.Collection")) : class$Ljava$util$Collection }, new byte[] { 26, 26, 26, 26, 26, 5, 21, 26, 26, 26, 5 }, pcPCSuperclass, "NetworkPort", new NetworkPort());
    }

    // resolves a class by name for the cached class references above
    static Class class$(String name)
    {
        // Each class is looked up once and cached in the fields above. A missing class is rethrown
        // as NoClassDefFoundError, which fails class initialization.
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The superclass fields are cleared first, then every field of this class, including Enabled.
     * An instance cleared this way loses its default of true.
     */
    protected void pcClearFields()
    {
        super.pcClearFields();
        ActiveMaximumTransmissionUnit = null;
        AutoSense = null;
        Enabled = null;
        FullDuplex = null;
        LinkTechnology = null;
        LogicalModule_contains = null;
        NetworkAddresses = null;
        PermanentAddress = null;
        PortNumber = null;
        SupportedMaximumTransmissionUnit = null;
        memberOf_Zone = null;
    }

    /**
     * This builds a blank instance for the state manager. Clearing happens before the state
     * manager is attached, and the key fields are then copied from the object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
    {
        NetworkPort result = new NetworkPort();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return (PersistenceCapable)result;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
    {
        NetworkPort result = new NetworkPort();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        return (PersistenceCapable)result;
    }

    protected static int pcGetManagedFieldCount()
    {
        // The 11 must equal the number of names registered in the static block. The superclass
        // count is added so this class's fields come after the inherited ones.
        return 11 + LogicalPort.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int n)
    {
        // The state manager uses absolute field numbers across the whole class hierarchy.
        // Subtracting the inherited count gives this class's local index. For example, with 20
        // inherited fields, n = 27 maps to case 7, PermanentAddress. A negative result belongs to
        // a superclass.
        int pcInheritedFields = n - NetworkPort.pcInheritedFieldCount;
        if (pcInheritedFields < 0)
        {
            super.pcReplaceField(n);
            return;
        }
        switch (pcInheritedFields)
        {
            case 0:
            {
                ActiveMaximumTransmissionUnit = (Long)pcStateManager.replaceObjectField(this, n);
                return;
            }
            case 1:
            {
                AutoSense = (Boolean)pcStateManager.replaceObjectField(this, n);
                return;
            }
            case 2:
            {
                Enabled = (Boolean)pcStateManager.replaceObjectField(this, n);
                return;
            }
            case 3:
            {
                FullDuplex = (Boolean)pcStateManager.replaceObjectField(this, n);
                return;
            }
            case 4:
            {
                LinkTechnology = (ENUM_LinkTechnology)pcStateManager.replaceObjectField(this, n);
                return;
            }
            case 5:
            {
                LogicalModule_contains = (LogicalModule)pcStateManager.replaceObjectField(this, n);
                return;
            }
            case 6:
            {
                NetworkAddresses = (String[])pcStateManager.replaceObjectField(this, n);
                return;
            }
            case 7:
            {
                PermanentAddress = pcStateManager.replaceStringField(this, n);
                return;
            }
            case 8:
            {
                PortNumber = (Long)pcStateManager.replaceObjectField(this, n);
                return;
            }
            case 9:
            {
                SupportedMaximumTransmissionUnit = (Long)pcStateManager.replaceObjectField(this, n);
                return;
            }
            case 10:
            {
                memberOf_Zone = (Collection)pcStateManager.replaceObjectField(this, n);
                return;
            }
        }
        // An index at or past this class's 11 fields has no field here and is rejected.
        throw new IllegalArgumentException();
    }

    public void pcReplaceFields(int[] fields)
    {
        for (int i = 0;i < fields.length; i++)
            pcReplaceField(fields[i]);
    }

    public void pcProvideField(int n)
    {
        int pcInheritedFields = n - NetworkPort.pcInheritedFieldCount;
        if (pcInheritedFields < 0)
        {
            super.pcProvideField(n);
            return;
        }
        switch (pcInheritedFields)
        {
            case 0:
            {
                pcStateManager.providedObjectField(this, n, ActiveMaximumTransmissionUnit);
                return;
            }
            case 1:
            {
                pcStateManager.providedObjectField(this, n, AutoSense);
                return;
            }
            case 2:
            {
                pcStateManager.providedObjectField(this, n, Enabled);
                return;
            }
            case 3:
            {
                pcStateManager.providedObjectField(this, n, FullDuplex);
                return;
            }
            case 4:
            {
                pcStateManager.providedObjectField(this, n, LinkTechnology);
                return;
            }
            case 5:
            {
                pcStateManager.providedObjectField(this, n, LogicalModule_contains);
                return;
            }
            case 6:
            {
                pcStateManager.providedObjectField(this, n, NetworkAddresses);
                return;
            }
            case 7:
            {
                pcStateManager.providedStringField(this, n, PermanentAddress);
                return;
            }
            case 8:
            {
                pcStateManager.providedObjectField(this, n, PortNumber);
                return;
            }
            case 9:
            {
                pcStateManager.providedObjectField(this, n, SupportedMaximumTransmissionUnit);
                return;
            }
            case 10:
            {
                pcStateManager.providedObjectField(this, n, memberOf_Zone);
                return;
            }
        }
        // This is the same range rule as pcReplaceField: local indices 0 to 10 only.
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int[] fields)
    {
        for (int i = 0;i < fields.length; i++)
            pcProvideField(fields[i]);
    }

    protected void pcCopyField(NetworkPort objectToCopy, int n)
    {
        int pcInheritedFields = n - NetworkPort.pcInheritedFieldCount;
        if (pcInheritedFields < 0)
        {
            super.pcCopyField(objectToCopy, n);
            return;
        }
        switch (pcInheritedFields)
        {
            case 0:
            {
                ActiveMaximumTransmissionUnit = objectToCopy.ActiveMaximumTransmissionUnit;
                return;
            }
            case 1:
            {
                AutoSense = objectToCopy.AutoSense;
                return;
            }
            case 2:
            {
                Enabled = objectToCopy.Enabled;
                return;
            }
            case 3:
            {
                FullDuplex = objectToCopy.FullDuplex;
                return;
            }
            case 4:
            {
                LinkTechnology = objectToCopy.LinkTechnology;
                return;
            }
            case 5:
            {
                LogicalModule_contains = objectToCopy.LogicalModule_contains;
                return;
            }
            case 6:
            {
                NetworkAddresses = objectToCopy.NetworkAddresses;
                return;
            }
            case 7:
            {
                PermanentAddress = objectToCopy.PermanentAddress;
                return;
            }
            case 8:
            {
                PortNumber = objectToCopy.PortNumber;
                return;
            }
            case 9:
            {
                SupportedMaximumTransmissionUnit = objectToCopy.SupportedMaximumTransmissionUnit;
                return;
            }
            case 10:
            {
                memberOf_Zone = objectToCopy.memberOf_Zone;
                return;
            }
        }
        // The copy is by reference, so the NetworkAddresses array and the memberOf_Zone collection
        // end up shared with objectToCopy.
        throw new IllegalArgumentException();
    }

    public void pcCopyFields(Object fromObject, int[] fields)
    {
        NetworkPort other = (NetworkPort)fromObject;
        // Fields can only be copied between instances attached to the same non-null state manager.
        // Otherwise this throws IllegalArgumentException or IllegalStateException before any field
        // is copied.
        if (other.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0;i < fields.length; i++)
            pcCopyField(other, fields[i]);
    }




    private static final Long pcGetActiveMaximumTransmissionUnit(NetworkPort inst)
    {
        if (inst.pcStateManager == null)
            return inst.ActiveMaximumTransmissionUnit;
        // The state manager is told before the field is read, so a field that has not been loaded
        // yet, such as the lazily fetched NetworkAddresses, is filled in first. Without a state
        // manager, the plain field value is returned.
        inst.pcStateManager.accessingField(NetworkPort.pcInheritedFieldCount + 0);
        return inst.ActiveMaximumTransmissionUnit;
    }


    private static final void pcSetActiveMaximumTransmissionUnit(NetworkPort inst, Long val)
    {
        if (inst.pcStateManager == null)
        {
            inst.ActiveMaximumTransmissionUnit = val;
            return;
        }
        // With a state manager attached, the field is not assigned here. The state manager
        // receives the old and new values, and the value reaches the field through it. That is how
        // the change is tracked for the next flush.
        inst.pcStateManager.settingObjectField(inst, NetworkPort.pcInheritedFieldCount + 0, inst.ActiveMaximumTransmissionUnit, val, 0);
    }

    private static final Boolean pcGetAutoSense(NetworkPort inst)
    {
        if (inst.pcStateManager == null)
            return inst.AutoSense;
        inst.pcStateManager.accessingField(NetworkPort.pcInheritedFieldCount + 1);
        return inst.AutoSense;
    }


    private static final void pcSetAutoSense(NetworkPort inst, Boolean val)
    {
        if (inst.pcStateManager == null)
        {
            inst.AutoSense = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, NetworkPort.pcInheritedFieldCount + 1, inst.AutoSense, val, 0);
    }

    private static final Boolean pcGetEnabled(NetworkPort inst)
    {
        if (inst.pcStateManager == null)
            return inst.Enabled;
        inst.pcStateManager.accessingField(NetworkPort.pcInheritedFieldCount + 2);
        return inst.Enabled;
    }


    private static final void pcSetEnabled(NetworkPort inst, Boolean val)
    {
        if (inst.pcStateManager == null)
        {
            inst.Enabled = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, NetworkPort.pcInheritedFieldCount + 2, inst.Enabled, val, 0);
    }

    private static final Boolean pcGetFullDuplex(NetworkPort inst)
    {
        if (inst.pcStateManager == null)
            return inst.FullDuplex;
        inst.pcStateManager.accessingField(NetworkPort.pcInheritedFieldCount + 3);
        return inst.FullDuplex;
    }


    private static final void pcSetFullDuplex(NetworkPort inst, Boolean val)
    {
        if (inst.pcStateManager == null)
        {
            inst.FullDuplex = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, NetworkPort.pcInheritedFieldCount + 3, inst.FullDuplex, val, 0);
    }

    private static final ENUM_LinkTechnology pcGetLinkTechnology(NetworkPort inst)
    {
        if (inst.pcStateManager == null)
            return inst.LinkTechnology;
        inst.pcStateManager.accessingField(NetworkPort.pcInheritedFieldCount + 4);
        return inst.LinkTechnology;
    }


    private static final void pcSetLinkTechnology(NetworkPort inst, ENUM_LinkTechnology val)
    {
        if (inst.pcStateManager == null)
        {
            inst.LinkTechnology = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, NetworkPort.pcInheritedFieldCount + 4, inst.LinkTechnology, val, 0);
    }

    private static final LogicalModule pcGetLogicalModule_contains(NetworkPort inst)
    {
        if (inst.pcStateManager == null)
            return inst.LogicalModule_contains;
        inst.pcStateManager.accessingField(NetworkPort.pcInheritedFieldCount + 5);
        return inst.LogicalModule_contains;
    }


    private static final void pcSetLogicalModule_contains(NetworkPort inst, LogicalModule val)
    {
        if (inst.pcStateManager == null)
        {
            inst.LogicalModule_contains = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, NetworkPort.pcInheritedFieldCount + 5, inst.LogicalModule_contains, val, 0);
    }

    /**
     * NetworkAddresses is fetched lazily. On a managed instance, the accessingField call here is
     * what loads it.
     */
    private static final String[] pcGetNetworkAddresses(NetworkPort inst)
    {
        if (inst.pcStateManager == null)
            return inst.NetworkAddresses;
        inst.pcStateManager.accessingField(NetworkPort.pcInheritedFieldCount + 6);
        return inst.NetworkAddresses;
    }


    private static final void pcSetNetworkAddresses(NetworkPort inst, String[] val)
    {
        if (inst.pcStateManager == null)
        {
            inst.NetworkAddresses = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, NetworkPort.pcInheritedFieldCount + 6, inst.NetworkAddresses, val, 0);
    }

    private static final String pcGetPermanentAddress(NetworkPort inst)
    {
        if (inst.pcStateManager == null)
            return inst.PermanentAddress;
        inst.pcStateManager.accessingField(NetworkPort.pcInheritedFieldCount + 7);
        return inst.PermanentAddress;
    }


    private static final void pcSetPermanentAddress(NetworkPort inst, String val)
    {
        if (inst.pcStateManager == null)
        {
            inst.PermanentAddress = val;
            return;
        }
        // PermanentAddress is the only field here that goes through the String-specific state
        // manager calls. pcReplaceField and pcProvideField use the matching String variants for
        // index 7.
        inst.pcStateManager.settingStringField(inst, NetworkPort.pcInheritedFieldCount + 7, inst.PermanentAddress, val, 0);
    }

    private static final Long pcGetPortNumber(NetworkPort inst)
    {
        if (inst.pcStateManager == null)
            return inst.PortNumber;
        inst.pcStateManager.accessingField(NetworkPort.pcInheritedFieldCount + 8);
        return inst.PortNumber;
    }


    private static final void pcSetPortNumber(NetworkPort inst, Long val)
    {
        if (inst.pcStateManager == null)
        {
            inst.PortNumber = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, NetworkPort.pcInheritedFieldCount + 8, inst.PortNumber, val, 0);
    }

    private static final Long pcGetSupportedMaximumTransmissionUnit(NetworkPort inst)
    {
        if (inst.pcStateManager == null)
            return inst.SupportedMaximumTransmissionUnit;
        inst.pcStateManager.accessingField(NetworkPort.pcInheritedFieldCount + 9);
        return inst.SupportedMaximumTransmissionUnit;
    }


    private static final void pcSetSupportedMaximumTransmissionUnit(NetworkPort inst, Long val)
    {
        if (inst.pcStateManager == null)
        {
            inst.SupportedMaximumTransmissionUnit = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, NetworkPort.pcInheritedFieldCount + 9, inst.SupportedMaximumTransmissionUnit, val, 0);
    }

    private static final Collection pcGetmemberOf_Zone(NetworkPort inst)
    {
        if (inst.pcStateManager == null)
            return inst.memberOf_Zone;
        inst.pcStateManager.accessingField(NetworkPort.pcInheritedFieldCount + 10);
        return inst.memberOf_Zone;
    }


    private static final void pcSetmemberOf_Zone(NetworkPort inst, Collection val)
    {
        if (inst.pcStateManager == null)
        {
            inst.memberOf_Zone = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, NetworkPort.pcInheritedFieldCount + 10, inst.memberOf_Zone, val, 0);
    }

}

package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.system.Fabric;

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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Represents a Fibre Channel port of a device or a host.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER,name = "DTYPE")
@Entity(name = "FCPort")
@DiscriminatorValue("178")
@NamingRules(namingRules = { @NamingRule(name = "PermanentAddress", superior = "", fields = { "PermanentAddress" }, excludeFields = {  }) })
@AbstractWithTable(value = "false")
@Category(value = "Device")
public class FCPort extends NetworkPort implements PersistenceCapable
   {
   /**
    * String representation of the class related to this object.
    */
   public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.FCPort";
   /**
    * String that contains the name of the related object.
    */
   public static final String OBJECT_TYPE = "FCPort";

   /**
	 * Identifies the name of the attribute {@code ActiveFC4Types}.
	 */
   public static final String ATTRNAME_ACTIVE_FC4_TYPES = "ActiveFC4Types";
   /**
	 * Identifies the name of the attribute {@code NPIVFabricSupport}.
	 */
   public static final String ATTRNAME_NPIVFABRIC_SUPPORT = "NPIVFabricSupport";
   /**
 	 * Identifies the name of the attribute {@code TotalNPIVPorts}.
 	 */
   public static final String ATTRNAME_TOTAL_NPIVPORTS = "TotalNPIVPorts";
   /**
 	 * Identifies the name of the attribute {@code AvailableNPIVPorts}.
 	 */
   public static final String ATTRNAME_AVAILABLE_NPIVPORTS = "AvailableNPIVPorts";
   /**
 	 * Identifies the name of the attribute {@code TotalNPIVTargetWWN}.
 	 */
   public static final String ATTRNAME_TOTAL_NPIVTARGET_WWN = "TotalNPIVTargetWWN";
   /**
 	 * Identifies the name of the attribute {@code AvailableNPIVTargetWWN}.
 	 */
   public static final String ATTRNAME_AVAILABLE_NPIVTARGET_WWN = "AvailableNPIVTargetWWN";
   /**
	 * Identifies the name of the attribute {@code PortTopology}.
	 */
   public static final String ATTRNAME_PORT_TOPOLOGY = "PortTopology";
   /**
	 * Identifies the name of the attribute {@code PortGroup}.
	 */
   public static final String ATTRNAME_PORT_GROUP = "PortGroup";
   /**
	 * Identifies the name of the relation {@code Fabric_contains}.
	 */
   public static final String ATTRNAME_FABRIC_CONTAINS = "Fabric_contains";
   /**
	 * Identifies the name of the relation {@code EthernetPort_hosts}.
	 */
   public static final String ATTRNAME_ETHERNET_PORT_HOSTS = "EthernetPort_hosts";
   /**
 	 * Identifies the name of the relation {@code StorageVolume_mappedTo}.
 	 */
   public static final String ATTRNAME_STORAGE_VOLUME_MAPPED_TO = "StorageVolume_mappedTo";


   /**
    * List of the names of all the attributes related to this class.
    */
   private static final List<String> PROPERTY_NAME_LIST;

   /**
    * Builds the list of all the attribute names of this class.
    */
   static {
	   List<String> propNames = new ArrayList<String>();
	   
	   // NetworkPort's names come first, then this class's eight attributes. The three relation
	   // names are not listed, although getProperty and setProperty accept them.
	   propNames.addAll(NetworkPort.getStaticPropertyNames());
	   propNames.add(ATTRNAME_ACTIVE_FC4_TYPES);
	   propNames.add(ATTRNAME_NPIVFABRIC_SUPPORT);
	   propNames.add(ATTRNAME_TOTAL_NPIVPORTS);
	   propNames.add(ATTRNAME_AVAILABLE_NPIVPORTS);
	   propNames.add(ATTRNAME_TOTAL_NPIVTARGET_WWN);
	   propNames.add(ATTRNAME_AVAILABLE_NPIVTARGET_WWN);
	   propNames.add(ATTRNAME_PORT_TOPOLOGY);
	   propNames.add(ATTRNAME_PORT_GROUP);
	   
	   // Made unmodifiable because getStaticPropertyNames hands out this same instance.
	   PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
   }
   
   
   // This enum is persisted by ordinal (EnumType.ORDINAL), and getProperty/setProperty exchange it
   // as an ordinal. The position of a constant is therefore the stored value, and moving or
   // inserting constants changes the meaning of existing rows. ENUM_ActiveFC4Types_Values maps
   // ordinals 0 to 30 (_Unknown to _ESCON) to display strings by index. The Padding constants,
   // ordinals 31 to 40, have no string there.
   public enum ENUM_ActiveFC4Types
   {
       _Unknown,
       _Other,
       _ISO_IEC_8802_2_LLC,
       _IP_over_FC,
       _SCSI_FCP,
       _SCSI_GPP,
       _IPI_3_Master,
       _IPI_3_Slave,
       _IPI_3_Peer,
       _CP_IPI_3_Master,
       _CP_IPI_3_Slave,
       _CP_IPI_3_Peer,
       _SBCCS_Channel,
       _SBCCS_Control_Unit,
       _FC_SB_2_Channel,
       _FC_SB_2_Control_Unit,
       _Fibre_Channel_Services_FC_GS_FC_GS_2_FC_GS_3_,
       _Reserved1,
       _Reserved2,
       _FC_SW,
       _FC_SNMP,
       _HIPPI_FP,
       _BBL_Control,
       _BBL_FDDI_Encapsulated_LAN_PDU,
       _BBL_802_3_Encapsulated_LAN_PDU,
       _FC_VI,
       _FC_AV,
       _Vendor_Unique,
       _FC_LW,
       _FC_LW_4KM,
       _ESCON,
       //Placeholder values.
       Padding1,
       Padding2,
       Padding3,
       Padding4,
       Padding5,
       Padding6,
       Padding7,
       Padding8,
       Padding9,
       Padding10;
   };
   
   
   // This enum is stored and exchanged by ordinal in the same way. Ordinals 0 to 2 map by index to
   // ENUM_PortTopology_Values. Padding1 and Padding2 are ordinals 3 and 4 and have no display
   // string.
   public enum ENUM_PortTopology
   {
       _FC_AL,
       _SCSI_FCP,
       _FICON,
       //Placeholder values.
       Padding1,
       Padding2;
   };


/********************
 * Class Attributes *
 ********************/
   
   /**
    * The types of Fibre Channel 4 types that are active on this
    * port.
    */
   @Basic
   @OriginalType(value = "uint16")
   @Unsigned
   @Column(name = "ActiveFC4Types")
   @Enumerated(EnumType.ORDINAL)
   private ENUM_ActiveFC4Types ActiveFC4Types;

   /**
    * Indicates if this port supports NPIV over attached fabric.
    */
   @Basic
   @OriginalType(value = "boolean")
   @Column(name = "NPIVFabricSupport")
   private Boolean NPIVFabricSupport;

   /**
    * The maximum number of virtual fabric ports that this physical
    * port can support.
    */
   @Basic
   @OriginalType(value = "uint16")
   @Unsigned
   @Column(name = "TotalNPIVPorts")
   private Integer TotalNPIVPorts;

   /**
    * This property represents the number of virtual fabric ports
    * that can be allocated based on the count established in
    * TotalNPIVPorts and used based on the number of actually
    * instantiated ones.
    */
   @Basic
   @OriginalType(value = "uint16")
   @Unsigned
   @Column(name = "AvailableNPIVPorts")
   private Integer AvailableNPIVPorts;

   /**
    * The number of target WWN's that are provided in order to enable
    * NPIV functionality.
    */
   @Basic
   @OriginalType(value = "uint16")
   @Unsigned
   @Column(name = "TotalNPIVTargetWWN")
   private Integer TotalNPIVTargetWWN;

   /**
    * The number of target WWN's that are available in order to
    * allocate in case there were used for NPIV functionality.
    */
   @Basic
   @OriginalType(value = "uint16")
   @Unsigned
   @Column(name = "AvailableNPIVTargetWWN")
   private Integer AvailableNPIVTargetWWN;

   /**
    * Enumeration of port topologies.
    */
   @Basic
   @OriginalType(value = "uint16")
   @Internal
   @Unsigned
   @Column(name = "PortTopology")
   @Enumerated(EnumType.ORDINAL)
   @Hidden
   private ENUM_PortTopology PortTopology;

   /**
    * A string that can be used to identify a particular grouping
    * of ports. This may be useful in defining port redundancy configs, etc.
    */
   @Basic
   @OriginalType(value = "string")
   @Internal
   @Column(name = "PortGroup", length = 128)
   @Hidden
   private String PortGroup;

/*********************
 * Class Relations *
 *********************/

   /**
    * The fabric that contains this port.
    */
   @ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
   @JoinColumn(name = "Fabric_contains", referencedColumnName = "OID")
   @Hidden
   @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
   @Index
   private Fabric Fabric_contains;

   /**
    * The Ethernet port that hosts this port.
    */
   @OneToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
   @Experimental()
   @JoinColumn(name = "EthernetPort_hosts", referencedColumnName = "OID")
   @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
   @Index

   private EthernetPort EthernetPort_hosts;

   /**
    * Contains references to volumes that are mapped to this FCPort.
    */
   @RelationshipMetaData(isSource = false, isManyToManyWithProperties = true, excludeFromMetaData = false)
   @OneToMany(mappedBy = "Target", cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
   private Collection<StorageVolume_mappedTo_FCPort> StorageVolume_mappedTo = new HashSet<StorageVolume_mappedTo_FCPort>();


/******************
 * Public Methods *
 ******************/
   /**
    * Generates a new <TT>FCPort</TT>.
    */
   public FCPort()
      {
      // Calls NetworkPort's setProperty directly, since these two names are not handled by this
      // class. This runs for every instance, including the registry template and every instance
      // from pcNewInstance.
      super.setProperty("ObjectType", OBJECT_TYPE);
      super.setProperty("Classname", CLASSNAME);
      }


/******************************
 * Property Public Methods *
 ******************************/
   /**
    * Gets the value of an attribute based on it's name.
    *
    * @param propertyName The name of the attribute.
    * @return            The object that represents the value of the attribute.
    */
   public Object getProperty(String propertyName)
      {
      // Names match case-insensitively, and a null name throws NullPointerException. Enum
      // attributes come back as an ordinal Integer, or null if unset. Relations come back as the
      // entity or the live collection. Any other name goes to NetworkPort.
      if(propertyName.equalsIgnoreCase(ATTRNAME_ACTIVE_FC4_TYPES))
      {
          if(pcGetActiveFC4Types(this) != null)
              return pcGetActiveFC4Types(this).ordinal();
          return null;
      }
      if(propertyName.equalsIgnoreCase(ATTRNAME_NPIVFABRIC_SUPPORT))
          return pcGetNPIVFabricSupport(this);
      if(propertyName.equalsIgnoreCase(ATTRNAME_TOTAL_NPIVPORTS))
          return pcGetTotalNPIVPorts(this);
      if(propertyName.equalsIgnoreCase(ATTRNAME_AVAILABLE_NPIVPORTS))
          return pcGetAvailableNPIVPorts(this);
      if(propertyName.equalsIgnoreCase(ATTRNAME_TOTAL_NPIVTARGET_WWN))
          return pcGetTotalNPIVTargetWWN(this);
      if(propertyName.equalsIgnoreCase(ATTRNAME_AVAILABLE_NPIVTARGET_WWN))
          return pcGetAvailableNPIVTargetWWN(this);
      if(propertyName.equalsIgnoreCase(ATTRNAME_PORT_TOPOLOGY))
      {
          if(pcGetPortTopology(this) != null)
              return pcGetPortTopology(this).ordinal();
          return null;
      }
      if(propertyName.equalsIgnoreCase(ATTRNAME_PORT_GROUP))
          return pcGetPortGroup(this);
      if(propertyName.equalsIgnoreCase(ATTRNAME_FABRIC_CONTAINS))
          return getFabric_contains();
      if(propertyName.equalsIgnoreCase(ATTRNAME_ETHERNET_PORT_HOSTS))
          return getEthernetPort_hosts();
      if(propertyName.equalsIgnoreCase(ATTRNAME_STORAGE_VOLUME_MAPPED_TO))
          return getStorageVolume_mappedTo();

      return super.getProperty(propertyName);
      }

   /**
    * Gets the value of an attribute based on it's name.
    * The value will be returned in a user readable string format.
    *
    * @param propertyName The name of the attribute.
    * @return The user readable string that represents the value of the attribute.
    */
   public String getPropertyString(final String propertyName)
      {
      // Every name, this class's attributes included, is formatted by NetworkPort.
      return super.getPropertyString(propertyName);
      }

   /**
    * Sets the value of an attribute based on it's name and new value.
    *
    * @param propertyName The name of the attribute.
    * @param obj          The new value.
    */
   public void setProperty(String propertyName, Object obj)
      {
      // Names match case-insensitively. Each value must already be the field's Java type, or the
      // cast throws ClassCastException. Enum attributes take an ordinal Integer. Names not handled
      // here go to NetworkPort.
      if(propertyName.equalsIgnoreCase(ATTRNAME_ACTIVE_FC4_TYPES))
      {
          if(obj != null)
          {
              Integer i = (Integer) obj;
              // The value is the ordinal as an Integer, the form getProperty returns. A
              // non-Integer throws ClassCastException. An ordinal outside 0 to 40 throws
              // ArrayIndexOutOfBoundsException. Ordinals 31 to 40 are accepted even though they
              // have no display string.
              pcSetActiveFC4Types(this, ENUM_ActiveFC4Types.values()[i]);
              return;
          }
          pcSetActiveFC4Types(this, null);
      }
      if(propertyName.equalsIgnoreCase(ATTRNAME_NPIVFABRIC_SUPPORT))
      {
          pcSetNPIVFabricSupport(this,(Boolean) obj);
          return;
      }
      if(propertyName.equalsIgnoreCase(ATTRNAME_TOTAL_NPIVPORTS))
      {
          pcSetTotalNPIVPorts(this,(Integer) obj);
          return;
      }
      if(propertyName.equalsIgnoreCase(ATTRNAME_AVAILABLE_NPIVPORTS))
      {
          pcSetAvailableNPIVPorts(this,(Integer) obj);
          return;
      }
      if(propertyName.equalsIgnoreCase(ATTRNAME_TOTAL_NPIVTARGET_WWN))
      {
          pcSetTotalNPIVTargetWWN(this,(Integer) obj);
          return;
      }
      if(propertyName.equalsIgnoreCase(ATTRNAME_AVAILABLE_NPIVTARGET_WWN))
      {
          pcSetAvailableNPIVTargetWWN(this,(Integer) obj);
          return;
      }
      if(propertyName.equalsIgnoreCase(ATTRNAME_PORT_TOPOLOGY))
      {
          if(obj != null)
          {
              Integer i = (Integer) obj;
              // Same ordinal rule as ActiveFC4Types, with valid ordinals 0 to 4.
              pcSetPortTopology(this, ENUM_PortTopology.values()[i]);
              return;
          }
          pcSetPortTopology(this, null);
      }
      if(propertyName.equalsIgnoreCase(ATTRNAME_PORT_GROUP))
      {
          pcSetPortGroup(this,(String) obj);
          return;
      }
      if(propertyName.equalsIgnoreCase(ATTRNAME_FABRIC_CONTAINS))
      {
          setFabric_contains((Fabric) obj);
          return;
      }
      if(propertyName.equalsIgnoreCase(ATTRNAME_ETHERNET_PORT_HOSTS))
      {
          setEthernetPort_hosts((EthernetPort) obj);
          return;
      }
      if(propertyName.equalsIgnoreCase(ATTRNAME_STORAGE_VOLUME_MAPPED_TO))
      {
          // The raw collection is passed on as given. The setter copies it into a new HashSet.
          setStorageVolume_mappedTo((Collection)obj);
          return;
      }
      super.setProperty(propertyName, obj);
      }
   
   /**
    * Adds the objects of a collection to the collection of an attribute or relation that is
    * represented by the argument <tt>collectionName</tt>. This method can only be applied on
    * collection typed attributes.
    *
    * <b>Note:</b> Just the objects of the argument are used to expand the collection. The
    * argument itself is not used as an element of the collection.
    *
    * @param collectionName The name of the collection which should be expanded.
    * @param collection The collection whose contents should be added to the collection.
    */
   @SuppressWarnings("unchecked")
   public void addCollection(String collectionName, Collection collection)
   {
      // Do I have to handle this arg? If no, forward to super instance.
      
      if (collectionName.equalsIgnoreCase(ATTRNAME_STORAGE_VOLUME_MAPPED_TO))
      {
         // Goes through the managed getter, so a lazy collection is loaded before the elements are
         // added. The argument's elements are added; the argument itself is not stored.
         pcGetStorageVolume_mappedTo(this).addAll(collection);
      }
      else   // Forward everything else to super
      {
         super.addCollection(collectionName, collection);
      }
   }
   
   /**
    * Removes the objects of a collection from the collection of an attribute or relation that
    * is represented by the argument <tt>collectionName</tt>. This method can only be applied
    * on collection typed attributes.
    *
    * <b>Note:</b> Just the objects of the argument are used to shrink the collection. The
    * argument itself is not used as an element of the collection.
    *
    * @param collectionName The name of the collection which should be shrunk.
    * @param collection The collection whose contents should be removed from the collection.
    */
   @SuppressWarnings("unchecked")
   public void removeCollection(String collectionName, Collection collection)
   {
      // Do I have to handle this arg? If no, forward to super instance.
      
      if (collectionName.equalsIgnoreCase(ATTRNAME_STORAGE_VOLUME_MAPPED_TO))
      {
         // Removes the argument's elements from the live relation collection, loaded first through
         // the managed getter. Elements not present are ignored.
         pcGetStorageVolume_mappedTo(this).removeAll(collection);
      }
      else   // Forward everything else to super
      {
         super.removeCollection(collectionName, collection);
      }
   }

   /**
    * Returns a list of the names of all attributes related to this class.
    *
    * @return The list of the names of all the attributes related to this class.
    */
   public List<String> getPropertyNames()
      {
      // Returns a fresh mutable copy on each call, so callers can change it without affecting the
      // shared list.
      return new ArrayList<String>(PROPERTY_NAME_LIST);
      }

   /**
    * Returns a list of the names of all static attributes of this class and all of its
    * superclasses.
    *
    * @return The list of the names of all the attributes related to this class.
    */
   protected static List<String> getStaticPropertyNames()
      {
      // Returns the shared unmodifiable list itself. A subclass builds its own list on top of it,
      // the way this class builds on NetworkPort's.
      return PROPERTY_NAME_LIST;
      }

   // -- Public Getters and Setters for properties and relations --
   /**
    * Returns the value of the attribute ActiveFC4Types.
    *
    * @ Description:
    * The types of Fibre Channel 4 types that are active on this port.
    *
    *
    */
   public ENUM_ActiveFC4Types getActiveFC4Types()
      {
      return pcGetActiveFC4Types(this);
      }
   /**
    * Sets the value of the attribute ActiveFC4Types.
    * @see #getActiveFC4Types()
    *
    */
   public void setActiveFC4Types(ENUM_ActiveFC4Types ActiveFC4Types)
      {
      pcSetActiveFC4Types(this, ActiveFC4Types);
      }
   /**
    * Returns the value of the attribute NPIVFabricSupport.
    *
    * @ Description:
    * Indicates if this port supports NPIV over attached fabric.
    *
    *
    */
   public Boolean getNPIVFabricSupport()
      {
      return pcGetNPIVFabricSupport(this);
      }
   /**
    * Sets the value of the attribute NPIVFabricSupport.
    * @see #getNPIVFabricSupport()
    *
    */
   public void setNPIVFabricSupport(Boolean _NPIVFabricSupport)
      {
      pcSetNPIVFabricSupport(this, _NPIVFabricSupport);
      }
   /**
    * Returns the value of the attribute TotalNPIVPorts.
    *
    * @ Description:
    * The maximum number of virtual fabric ports that this physical
    * port can support.
    *
    *
    */
   public Integer getTotalNPIVPorts()
      {
      return pcGetTotalNPIVPorts(this);
      }
   /**
    * Sets the value of the attribute TotalNPIVPorts.
    * @see #getTotalNPIVPorts()
    *
    */
   public void setTotalNPIVPorts(Integer TotalNPIVPorts)
      {
      pcSetTotalNPIVPorts(this, TotalNPIVPorts);
      }
   /**
    * Returns the value of the attribute AvailableNPIVPorts.
    *
    * @ Description:
    * This is taken to mean the number of virtual fabric ports that can be
    * potentially allocated based on the count established in TotalNPIVPorts
    * and what might be actually instantiated.
    *
    *
    */
   public Integer getAvailableNPIVPorts()
      {
      return pcGetAvailableNPIVPorts(this);
      }
   /**
    * Sets the value of the attribute AvailableNPIVPorts.
    * @see #getAvailableNPIVPorts()
    *
    */
   public void setAvailableNPIVPorts(Integer AvailableNPIVPorts)
      {
      pcSetAvailableNPIVPorts(this, AvailableNPIVPorts);
      }
   /**
    * Returns the value of the attribute TotalNPIVTargetWWN.
    *
    * @ Description:
    * The number of target WWN's that are provided in order to enable NPIV
    * functionality
    *
    */
   public Integer getTotalNPIVTargetWWN()
      {
      return pcGetTotalNPIVTargetWWN(this);
      }
   /**
    * Sets the value of the attribute TotalNPIVTargetWWN.
    * @see #getTotalNPIVTargetWWN()
    *
    */
   public void setTotalNPIVTargetWWN(Integer TotalNPIVTargetWWN)
      {
      pcSetTotalNPIVTargetWWN(this, TotalNPIVTargetWWN);
      }
   /**
    * Returns the value of the attribute AvailableNPIVTargetWWN.
    *
    * @ Description:
    * The number of target WWN's that are available in order to allocate in
    * case there were used for NPIV functionality
    *
    */
   public Integer getAvailableNPIVTargetWWN()
      {
      return pcGetAvailableNPIVTargetWWN(this);
      }
   /**
    * Sets the value of the attribute AvailableNPIVTargetWWN.
    * @see #getAvailableNPIVTargetWWN()
    *
    */
   public void setAvailableNPIVTargetWWN(Integer AvailableNPIVTargetWWN)
      {
      pcSetAvailableNPIVTargetWWN(this, AvailableNPIVTargetWWN);
      }
   /**
    * Returns the value of the attribute PortTopology.
    *
    * @ Description:
    * Enumeration of port topologies.
    *
    */
   public ENUM_PortTopology getPortTopology()
      {
      return pcGetPortTopology(this);
      }
   /**
    * Sets the value of the attribute PortTopology.
    * @see #getPortTopology()
    *
    */
   public void setPortTopology(ENUM_PortTopology PortTopology)
      {
      pcSetPortTopology(this, PortTopology);
      }
   /**
    * Returns the value of the attribute PortGroup.
    *
    * @ Description:
    * A string that can be used to identify a particular grouping of ports.
    * This may be useful in defining port redundancy configs, etc
    *
    */
   public String getPortGroup()
      {
      return pcGetPortGroup(this);
      }
   /**
    * Sets the value of the attribute PortGroup.
    * @see #getPortGroup()
    *
    */
   public void setPortGroup(String PortGroup)
      {
      pcSetPortGroup(this, PortGroup);
      }
   /**
    * @description
    * The fabric that contains this port.
    *
    * @return     The attribute <TT>Fabric_contains</TT>.
    */
   public Fabric getFabric_contains() {
	return pcGetFabric_contains(this);
   }
   /**
    * @description
    * The fabric that contains this port.
    *
    * @param     Fabric_contains  The new value of the attribute <TT>Fabric_contains</TT>.
    * @see #getFabric_contains()
    */
   public void setFabric_contains(Fabric Fabric_contains) {
	pcSetFabric_contains(this, Fabric_contains);
   }
   /**
    * The Ethernet port that hosts this port.
    *
    * @return     The attribute <TT>EthernetPort_hosts</TT>.
    */
   public EthernetPort getEthernetPort_hosts() {
	return pcGetEthernetPort_hosts(this);
   }
   /**
    * The Ethernet port that hosts this port.
    *
    * @param     EthernetPort_hosts  The new value of the attribute <TT>EthernetPort_hosts</TT>.
    * @see #getEthernetPort_hosts()
    */
   public void setEthernetPort_hosts(EthernetPort EthernetPort_hosts) {
	pcSetEthernetPort_hosts(this, EthernetPort_hosts);
   }
   /**
	 * Contains references to volumes that are mapped to this FCPort.
	 *
	 * @return		The attribute <tt>StorageVolume_mappedTo</tt>.
	 */
   public Collection<StorageVolume_mappedTo_FCPort> getStorageVolume_mappedTo()
   {
	  // Returns the live relation collection, not a copy, so changes made through it change the
	  // relation.
	  return pcGetStorageVolume_mappedTo(this);
   }

   /**
	 * Contains references to volumes that are mapped to this FCPort.
	 *
	 * @param	   StorageVolume_mappedTo		  The new value of the attribute <tt>StorageVolume_mappedTo</tt>.
	 * @see  #getStorageVolume_mappedTo()
    */
 public void setStorageVolume_mappedTo(Collection<StorageVolume_mappedTo_FCPort> StorageVolume_mappedTo)
   {
	  // Stores a new HashSet copy. Duplicates (by equals and hashCode) collapse, and later changes
	  // to the caller's collection do not reach this entity. A null argument throws
	  // NullPointerException from the HashSet constructor.
	  pcSetStorageVolume_mappedTo(this, new HashSet<StorageVolume_mappedTo_FCPort>(StorageVolume_mappedTo));
	}

   public String toString()
      {
      // Starts with the parent's text, then adds one "\n\tName: value" line per attribute of this
      // class. Relations are not printed.
      StringBuffer sb = new StringBuffer();
      sb.append(super.toString());
      sb.append("\n\t").append("ActiveFC4Types").append(": ").append(this.getPropertyString("ActiveFC4Types"));
      sb.append("\n\t").append("NPIVFabricSupport").append(": ").append(this.getPropertyString("NPIVFabricSupport"));
      sb.append("\n\t").append("TotalNPIVPorts").append(": ").append(this.getPropertyString("TotalNPIVPorts"));
      sb.append("\n\t").append("AvailableNPIVPorts").append(": ").append(this.getPropertyString("AvailableNPIVPorts"));
      sb.append("\n\t").append("TotalNPIVTargetWWN").append(": ").append(this.getPropertyString("TotalNPIVTargetWWN"));
      sb.append("\n\t").append("AvailableNPIVTargetWWN").append(": ").append(this.getPropertyString("AvailableNPIVTargetWWN"));
      sb.append("\n\t").append("PortTopology").append(": ").append(this.getPropertyString("PortTopology"));
      sb.append("\n\t").append("PortGroup").append(": ").append(this.getPropertyString("PortGroup"));
      return sb.toString();
      }
   /**
    * The string array that contains all mapping informations for the
    * enum ActiveFC4Types.
    */
   public static String[] ENUM_ActiveFC4Types_Values=new String[] { "Unknown" , "Other" , "ISO/IEC 8802 - 2 LLC" , "IP over FC" , "SCSI - FCP" , "SCSI - GPP" , "IPI - 3 Master" , "IPI - 3 Slave" , "IPI - 3 Peer" , "CP IPI - 3 Master" , "CP IPI - 3 Slave" , "CP IPI - 3 Peer" , "SBCCS Channel" , "SBCCS Control Unit" , "FC-SB-2 Channel" , "FC-SB-2 Control Unit" , "Fibre Channel Services (FC-GS FC-GS-2 FC-GS-3)" , "Reserved1" , "Reserved2" , "FC-SW" , "FC - SNMP" , "HIPPI - FP" , "BBL Control" , "BBL FDDI Encapsulated LAN PDU" , "BBL 802.3 Encapsulated LAN PDU" , "FC - VI" , "FC - AV" , "Vendor Unique" , "FC-LW" , "FC-LW 4KM" , "ESCON" };
   /**
    * The string array that contains all mapping informations for the
    * enum PortTopology.
    */
   public static String[] ENUM_PortTopology_Values=new String[] { "FC-AL" , "SCSI-FCP" , "FICON" };


   // +--------------------------+
   // | Persistence Capable Code |
   // +--------------------------+

   private static int pcInheritedFieldCount;
   private static String[] pcFieldNames;
   private static Class[] pcFieldTypes;
   private static byte[] pcFieldFlags;
   private static Class pcPCSuperclass;
   static Class networkPortClass;
   static Class activeFC4TypesClass;
   static Class integerClass;
   static Class ethernetPortClass;
   static Class fabricClass;
   static Class booleanClass;
   static Class stringClass;
   static Class portTopologyClass;
   static Class collectionClass;
   static Class fcPortClass;

   static {
      {
         // All pcGet/pcSet helpers and switches offset by this count, so it must be set before any
         // of them run. NetworkPort is initialized before this class, so its count is already
         // fixed here.
         pcInheritedFieldCount = NetworkPort.pcGetManagedFieldCount();
         pcPCSuperclass = (networkPortClass != null)
            ? networkPortClass :
            (networkPortClass = FCPort.loadClass(
               "com.ibm.usmi.datamodel.device.NetworkPort"));
         // Field names are listed alphabetically, not in declaration order. A name's position in
         // this array is its local field index. Every switch below uses that index, and so do the
         // constants that the pcGet/pcSet helpers add to pcInheritedFieldCount. pcFieldTypes and
         // pcFieldFlags must list their entries in the same order. Adding, removing or renaming a
         // field means updating all of these together, along with the 11 in
         // pcGetManagedFieldCount.
         pcFieldNames = new String [] {
            "ActiveFC4Types",
            "AvailableNPIVPorts",
            "AvailableNPIVTargetWWN",
            "EthernetPort_hosts",
            "Fabric_contains",
            "NPIVFabricSupport",
            "PortGroup",
            "PortTopology",
            "StorageVolume_mappedTo",
            "TotalNPIVPorts",
            "TotalNPIVTargetWWN"
         };
         // Entry i is the declared type of pcFieldNames[i]. Each Class is looked up once and
         // cached in its static field. The first Integer entry loads it, and the three later
         // Integer entries reuse the cache. StorageVolume_mappedTo is registered as Collection,
         // not HashSet.
         pcFieldTypes = new Class [] {
            (activeFC4TypesClass != null)
            ? activeFC4TypesClass :
            (activeFC4TypesClass = loadClass(
               "com.ibm.usmi.datamodel.device.FCPort$ENUM_ActiveFC4Types")),
            (integerClass != null)
            ? integerClass :
            (integerClass = loadClass(
               "java.lang.Integer")),
            (integerClass != null)
            ? integerClass :
            (integerClass = loadClass(
               "java.lang.Integer")),
            (ethernetPortClass != null)
            ? ethernetPortClass :
            (ethernetPortClass = loadClass(
               "com.ibm.usmi.datamodel.device.EthernetPort")),
            (fabricClass != null)
            ? fabricClass :
            (fabricClass = loadClass(
               "com.ibm.usmi.datamodel.system.Fabric")),
            (booleanClass != null)
            ? booleanClass :
            (booleanClass = loadClass(
               "java.lang.Boolean")),
            (stringClass != null)
            ? stringClass :
            (stringClass = loadClass(
               "java.lang.String")),
            (portTopologyClass != null)
            ? portTopologyClass :
            (portTopologyClass = loadClass(
               "com.ibm.usmi.datamodel.device.FCPort$ENUM_PortTopology")),
            (collectionClass != null)
            ? collectionClass :
            (collectionClass = loadClass(
               "java.util.Collection")),
            (integerClass != null)
            ? integerClass :
            (integerClass = loadClass(
               "java.lang.Integer")),
            (integerClass != null)
            ? integerClass :
            (integerClass = loadClass(
               "java.lang.Integer"))
         };
         // Holds one flag per pcFieldNames entry, in the same order.
         pcFieldFlags = new byte [] {
            26,
            26,
            26,
            5,
            5,
            26,
            26,
            26,
            5,
            26,
            26
         };
         // Registers the field metadata with OpenJPA together with a template instance. Static
         // blocks run in textual order, so the constructor runs here after PROPERTY_NAME_LIST and
         // the three arrays above are already set.
         PCRegistry.register(
            (fcPortClass != null) ? fcPortClass :
               (fcPortClass = loadClass(
                  "com.ibm.usmi.datamodel.device.FCPort")),
            pcFieldNames,
            pcFieldTypes,
            pcFieldFlags,
            pcPCSuperclass,
            "FCPort",
            new FCPort());
      }
   }

   // Clears the parent's fields first, then sets all 11 local fields to null.
   // StorageVolume_mappedTo ends up null, not empty.
   protected void pcClearFields() {

       super.pcClearFields();
      this.ActiveFC4Types = null;
      this.AvailableNPIVPorts = null;
      this.AvailableNPIVTargetWWN = null;
      this.EthernetPort_hosts = null;
      this.Fabric_contains = null;
      this.NPIVFabricSupport = null;
      this.PortGroup = null;
      this.PortTopology = null;
      this.StorageVolume_mappedTo = null;
      this.TotalNPIVPorts = null;
      this.TotalNPIVTargetWWN = null;
   }
   // ClassNotFoundException is wrapped in the unchecked NoClassDefFoundError so the static
   // initializers can call this without a try block. A missing class therefore stops FCPort from
   // initializing.
   static Class loadClass(String name){
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   // Creates an instance for a state manager. With clear set, every managed field, the parent's
   // included, is set to null. That also drops the empty HashSet the field initializer gave
   // StorageVolume_mappedTo. The manager is attached only after clearing, and key fields are then
   // filled from oid.
   public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm,
        Object oid, boolean clear) {
      FCPort result = new FCPort();
      if (clear)
         result.pcClearFields();
       result.pcStateManager = sm;
       result.pcCopyKeyFieldsFromObjectId(oid);
       return result;
   }

   // Same as the variant above, but no key fields are copied from an object id.
   public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm,
        boolean clear) {
      FCPort result = new FCPort();
      if (clear)
         result.pcClearFields();
       result.pcStateManager = sm;
       return result;
   }

   protected static int pcGetManagedFieldCount() { 
      // This is the total number of managed fields, including the parent's. The 11 must equal the
      // length of pcFieldNames. Example: if NetworkPort reports 40, this returns 51, and FCPort's
      // own fields get absolute numbers 40 to 50.
      return 11 + NetworkPort.pcGetManagedFieldCount();
   }

   public void pcReplaceField(int field) {
      // Converts an absolute field number into this class's local index. With 40 inherited fields,
      // field 47 gives 7 (PortTopology). Field 12 gives a negative index and goes to NetworkPort.
      // Any result above 10 reaches the default case and throws IllegalArgumentException.
      int i = field - pcInheritedFieldCount;
      if (i < 0) {
         super.pcReplaceField(field);
         return;
      }
      switch(i) {
      case 0 : this.ActiveFC4Types = (ENUM_ActiveFC4Types)
          this.pcStateManager.replaceObjectField(this, field); break;
      case 1 : this.AvailableNPIVPorts = (Integer)
          this.pcStateManager.replaceObjectField(this, field); break;
      case 2 : this.AvailableNPIVTargetWWN = (Integer)
          this.pcStateManager.replaceObjectField(this, field); break;
      case 3 : this.EthernetPort_hosts = (EthernetPort)
          this.pcStateManager.replaceObjectField(this, field); break;
      case 4 : this.Fabric_contains = (Fabric)
          this.pcStateManager.replaceObjectField(this, field); break;
      case 5 : this.NPIVFabricSupport = (Boolean)
          this.pcStateManager.replaceObjectField(this, field); break;
      // Index 6 (PortGroup) uses the string variant. Every other field goes through the object
      // variant and is cast back to its declared type.
      case 6 : this.PortGroup = 
          this.pcStateManager.replaceStringField(this, field); break;
      case 7 : this.PortTopology = (ENUM_PortTopology)
          this.pcStateManager.replaceObjectField(this, field); break;
      case 8 : this.StorageVolume_mappedTo = (Collection)
          this.pcStateManager.replaceObjectField(this, field); break;
      case 9 : this.TotalNPIVPorts = (Integer)
          this.pcStateManager.replaceObjectField(this, field); break;
      case 10 : this.TotalNPIVTargetWWN = (Integer)
          this.pcStateManager.replaceObjectField(this, field); break;
      default : throw new IllegalArgumentException();
      }
   }

   public void pcReplaceFields(int [] field) {
      // Fields are replaced in the order given. An unknown number throws partway through, and the
      // fields before it stay replaced.
      for(int i =0; i < field.length; i++) {
         pcReplaceField(field[i]);
      }
   }

   public void pcProvideField(int field) {
      int i = field - pcInheritedFieldCount;
      if (i < 0) {
         super.pcProvideField(field);
         return;
      }
      switch (i) {
         case 0 : this.pcStateManager.providedObjectField(this, field, this.ActiveFC4Types); break;
         case 1 : this.pcStateManager.providedObjectField(this, field, this.AvailableNPIVPorts); break;
         case 2 : this.pcStateManager.providedObjectField(this, field, this.AvailableNPIVTargetWWN); break;
         case 3 : this.pcStateManager.providedObjectField(this, field, this.EthernetPort_hosts); break;
         case 4 : this.pcStateManager.providedObjectField(this, field, this.Fabric_contains); break;
         case 5 : this.pcStateManager.providedObjectField(this, field, this.NPIVFabricSupport); break;
         case 6 : this.pcStateManager.providedStringField(this, field, this.PortGroup); break;
         case 7 : this.pcStateManager.providedObjectField(this, field, this.PortTopology); break;
         case 8 : this.pcStateManager.providedObjectField(this, field, this.StorageVolume_mappedTo); break;
         case 9 : this.pcStateManager.providedObjectField(this, field, this.TotalNPIVPorts); break;
         case 10 : this.pcStateManager.providedObjectField(this, field, this.TotalNPIVTargetWWN); break;
         default: throw new IllegalArgumentException();
      }
   }

   // Fields are provided in the order given. An unknown number throws partway through.
   public void pcProvideFields(int [] field) {
      for(int i =0; i < field.length; i++) {
         pcProvideField(field[i]);
      }
   }

   protected void pcCopyField(FCPort from, int field) {
      int i = field - pcInheritedFieldCount;
      if (i < 0) {
         super.pcCopyField(from, field);
         return;
      }
      switch (i) {
      case 0 : this.ActiveFC4Types = from.ActiveFC4Types; break;
      case 1 : this.AvailableNPIVPorts = from.AvailableNPIVPorts; break;
      case 2 : this.AvailableNPIVTargetWWN = from.AvailableNPIVTargetWWN; break;
      case 3 : this.EthernetPort_hosts = from.EthernetPort_hosts; break;
      case 4 : this.Fabric_contains = from.Fabric_contains; break;
      case 5 : this.NPIVFabricSupport = from.NPIVFabricSupport; break;
      case 6 : this.PortGroup = from.PortGroup; break;
      case 7 : this.PortTopology = from.PortTopology; break;
      // Copies the reference, so both instances then share the same collection object. The
      // relation fields at indexes 3 and 4 are shared the same way.
      case 8 : this.StorageVolume_mappedTo = from.StorageVolume_mappedTo; break;
      case 9 : this.TotalNPIVPorts = from.TotalNPIVPorts; break;
      case 10 : this.TotalNPIVTargetWWN = from.TotalNPIVTargetWWN; break;
      default : throw new IllegalArgumentException();
      }
   }

   public void pcCopyFields(Object other, int [] field) {
      // Throws ClassCastException if other is not an FCPort.
      FCPort o = (FCPort) other;
      // Both instances must share one state manager, and it must not be null. Otherwise
      // IllegalArgumentException or IllegalStateException is thrown before any field is copied.
      if (o.pcStateManager != pcStateManager)
         throw new IllegalArgumentException();
      if (pcStateManager == null)
         throw new IllegalStateException();
      for (int i = 0; i < field.length; i++) {
         pcCopyField(o, field[i]);
      }
   }

   // With no state manager, the field is read directly. Otherwise accessingField is called before
   // the read, with absolute number pcInheritedFieldCount + 0. This lets the manager load a field
   // it has not fetched yet (the relations are LAZY), so the value returned is current. The other
   // pcGet helpers follow the same pattern with their own local index.
   private static final ENUM_ActiveFC4Types pcGetActiveFC4Types(FCPort o) {
      if (o.pcStateManager == null)
         return o.ActiveFC4Types;
      o.pcStateManager.accessingField(pcInheritedFieldCount + 0);
      return o.ActiveFC4Types;
   }

   // With no state manager, the field is assigned directly. Otherwise the field is not assigned
   // here. The manager receives both the old and the new value, records the change, and writes the
   // field through pcReplaceField. The other pcSet helpers follow the same pattern.
   private static final void pcSetActiveFC4Types(FCPort o, ENUM_ActiveFC4Types __val) {
      if (o.pcStateManager == null)
         o.ActiveFC4Types = __val;
      else {
         o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 0, o.ActiveFC4Types, __val, 0);
      }
   }

   private static final Integer pcGetAvailableNPIVPorts(FCPort o) {
      if (o.pcStateManager == null)
         return o.AvailableNPIVPorts;
      o.pcStateManager.accessingField(pcInheritedFieldCount + 1);
      return o.AvailableNPIVPorts;
   }

   private static final void pcSetAvailableNPIVPorts(FCPort o, Integer __val) {
      if (o.pcStateManager == null)
         o.AvailableNPIVPorts = __val;
      else {
         o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 1, o.AvailableNPIVPorts, __val, 0);
      }
   }

   private static final Integer pcGetAvailableNPIVTargetWWN(FCPort o) {
      if (o.pcStateManager == null)
         return o.AvailableNPIVTargetWWN;
      o.pcStateManager.accessingField(pcInheritedFieldCount + 2);
      return o.AvailableNPIVTargetWWN;
   }

   private static final void pcSetAvailableNPIVTargetWWN(FCPort o, Integer __val) {
      if (o.pcStateManager == null)
         o.AvailableNPIVTargetWWN = __val;
      else {
         o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 2, o.AvailableNPIVTargetWWN, __val, 0);
      }
   }

   private static final EthernetPort pcGetEthernetPort_hosts(FCPort o) {
      if (o.pcStateManager == null)
         return o.EthernetPort_hosts;
      o.pcStateManager.accessingField(pcInheritedFieldCount + 3);
      return o.EthernetPort_hosts;
   }

   private static final void pcSetEthernetPort_hosts(FCPort o, EthernetPort __val) {
      if (o.pcStateManager == null)
         o.EthernetPort_hosts = __val;
      else {
         o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 3, o.EthernetPort_hosts, __val, 0);
      }
   }

   private static final Fabric pcGetFabric_contains(FCPort o) {
      if (o.pcStateManager == null)
         return o.Fabric_contains;
      o.pcStateManager.accessingField(pcInheritedFieldCount + 4);
      return o.Fabric_contains;
   }

   private static final void pcSetFabric_contains(FCPort o, Fabric __val) {
      if (o.pcStateManager == null)
         o.Fabric_contains = __val;
      else {
         o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 4, o.Fabric_contains, __val, 0);
      }
   }

   private static final Boolean pcGetNPIVFabricSupport(FCPort o) {
      if (o.pcStateManager == null)
         return o.NPIVFabricSupport;
      o.pcStateManager.accessingField(pcInheritedFieldCount + 5);
      return o.NPIVFabricSupport;
   }

   private static final void pcSetNPIVFabricSupport(FCPort o, Boolean __val) {
      if (o.pcStateManager == null)
         o.NPIVFabricSupport = __val;
      else {
         o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 5, o.NPIVFabricSupport, __val, 0);
      }
   }

   private static final String pcGetPortGroup(FCPort o) {
      if (o.pcStateManager == null)
         return o.PortGroup;
      o.pcStateManager.accessingField(pcInheritedFieldCount + 6);
      return o.PortGroup;
   }

   private static final void pcSetPortGroup(FCPort o, String __val) {
      if (o.pcStateManager == null)
         o.PortGroup = __val;
      else {
         // PortGroup is the only String field, so it uses the string-specific notification. This
         // matches the string calls at index 6 in pcReplaceField and pcProvideField.
         o.pcStateManager.settingStringField(o, pcInheritedFieldCount + 6, o.PortGroup, __val, 0);
      }
   }

   private static final ENUM_PortTopology pcGetPortTopology(FCPort o) {
      if (o.pcStateManager == null)
         return o.PortTopology;
      o.pcStateManager.accessingField(pcInheritedFieldCount + 7);
      return o.PortTopology;
   }

   private static final void pcSetPortTopology(FCPort o, ENUM_PortTopology __val) {
      if (o.pcStateManager == null)
         o.PortTopology = __val;
      else {
         o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 7, o.PortTopology, __val, 0);
      }
   }

   private static final Collection pcGetStorageVolume_mappedTo(FCPort o) {
      if (o.pcStateManager == null)
         return o.StorageVolume_mappedTo;
      o.pcStateManager.accessingField(pcInheritedFieldCount + 8);
      return o.StorageVolume_mappedTo;
   }

   private static final void pcSetStorageVolume_mappedTo(FCPort o, Collection __val) {
      if (o.pcStateManager == null)
         o.StorageVolume_mappedTo = __val;
      else {
         o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 8, o.StorageVolume_mappedTo, __val, 0);
      }
   }

   private static final Integer pcGetTotalNPIVPorts(FCPort o) {
      if (o.pcStateManager == null)
         return o.TotalNPIVPorts;
      o.pcStateManager.accessingField(pcInheritedFieldCount + 9);
      return o.TotalNPIVPorts;
   }

   private static final void pcSetTotalNPIVPorts(FCPort o, Integer __val) {
      if (o.pcStateManager == null)
         o.TotalNPIVPorts = __val;
      else {
         o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 9, o.TotalNPIVPorts, __val, 0);
      }
   }

   private static final Integer pcGetTotalNPIVTargetWWN(FCPort o) {
      if (o.pcStateManager == null)
         return o.TotalNPIVTargetWWN;
      o.pcStateManager.accessingField(pcInheritedFieldCount + 10);
      return o.TotalNPIVTargetWWN;
   }

   private static final void pcSetTotalNPIVTargetWWN(FCPort o, Integer __val) {
      if (o.pcStateManager == null)
         o.TotalNPIVTargetWWN = __val;
      else {
         o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 10, o.TotalNPIVTargetWWN, __val, 0);
      }
   }

   public int pcGetEnhancementContractVersion() { return 2; }
}

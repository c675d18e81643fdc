/*
 * Defines a persistent network protocol endpoint entity. JPA maps it to its own joined table below
 * ServiceAccessPoint, with five scalar attributes and seven relationships. Callers use either the
 * typed getters and setters or the string-keyed getProperty, setProperty, addCollection and
 * removeCollection. The string-keyed methods match this class's names case-insensitively and hand
 * any other name to the superclass. The public accessors route reads and writes through private
 * static pcGet and pcSet helpers, which touch the field directly when no OpenJPA state manager is
 * attached and notify the state manager otherwise. Fields are numbered locally 0 to 11 and offset
 * by the superclass's managed-field count, and the switch-based field methods and static
 * registration arrays all rely on that one numbering.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.persistence.DiscriminatorType;
import javax.persistence.EnumType;
import javax.persistence.FetchType;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PersistenceCapable;


/**
 * Rows live in SM_ProtocolEndpoint, joined to the superclass tables, and the integer DTYPE column
 * holds the discriminator value given here for this type. The naming rule lists System_hosts as
 * superior and Name as its field.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@javax.persistence.DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@javax.persistence.Entity(name="ProtocolEndpoint")
@javax.persistence.Inheritance(strategy=InheritanceType.JOINED)
@javax.persistence.Table(name="SM_ProtocolEndpoint")
@javax.persistence.DiscriminatorValue("77")
@com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules(namingRules={@com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule(name="ProtocolName",superior="System_hosts",fields={"Name"},excludeFields = {} )})
@Hidden
@AbstractWithTable("true")
@Category("Network")
public class ProtocolEndpoint
extends com.ibm.usmi.datamodel.network.ServiceAccessPoint
implements PersistenceCapable

{


  // The constructor stores this under the ObjectType property, so every instance carries its type
  // name as a property value.
  public static final String OBJECT_TYPE = "ProtocolEndpoint";

  // The constructor stores this under the Classname property, and the same string is loaded as a
  // class in the static registration block at the end.
  public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.ProtocolEndpoint";

  // attribute and association names

  public static final String ATTRNAME_OPERATING_STATE = "OperatingState";

  // Like OperatingState above, this name and the three after it are scalar attributes that the
  // static initializer adds to PROPERTY_NAME_LIST.
  public static final String ATTRNAME_HEALTH_STATE = "HealthState";

  public static final String ATTRNAME_AUTO_START = "AutoStart";

  public static final String ATTRNAME_LAST_UPDATED_DATE = "LastUpdatedDate";

  public static final String ATTRNAME_COPY_OF_GUID = "CopyOfGUID";

  // The seven names from here down are relationships. getProperty and setProperty accept them, but
  // PROPERTY_NAME_LIST leaves them out, so getPropertyNames does not report them.
  public static final String ATTRNAME_SYSTEM_JOB_AFFECTS = "SystemJob_affects";

  public static final String ATTRNAME_BINDS_TO_PROTOCOL_ENDPOINT = "bindsTo_ProtocolEndpoint";

  public static final String ATTRNAME_PROTOCOL_ENDPOINT_BINDS_TO = "ProtocolEndpoint_bindsTo";

  public static final String ATTRNAME_CONNECTED_TO_PROTOCOL_ENDPOINT = "connectedTo_ProtocolEndpoint";

  public static final String ATTRNAME_PROTOCOL_ENDPOINT_CONNECTED_TO = "ProtocolEndpoint_connectedTo";

  public static final String ATTRNAME_SYSTEM_HOSTS = "System_hosts";

  public static final String ATTRNAME_NEXT_HOP_ROUTE_USES = "NextHopRoute_uses";

  
  
  /**
   * Enumeration for OperatingState
   */
  public static enum ENUM_OperatingState {
    /**
     * Declaration order is the stored value, because the column uses ORDINAL mapping and
     * setProperty indexes values() with an integer: _Unknown is 0 and _Started is 8. Reordering or
     * inserting constants changes the meaning of rows already stored.
     */
    _Unknown,
    _Not_Available,
    _Maintenance,
    _Starting,
    _Stopping,
    _Stopped,
    _Aborted,
    _Dormant,
    _Started,
    _Relocating,
    _Emigrating,
    _Immigrating,
    _Snapshotting,
    _Shutting_Down,
    _In_Test,
    _Resetting,
    _Suspending,
    _Suspended,
    _Waiting_For_Input,
    _Standby,
    _Active,
    _Inactive,
    _In_Error,
    _Deploying,
    _Partially_Started,
    _Pending,
    _Resuming,
    _Failed,
    /**
     * The ten Padding constants take ordinals 28 to 37 and have no entry in
     * ENUM_OperatingState_Values, which ends at index 27. setProperty accepts integers 0 to 37,
     * and anything else throws ArrayIndexOutOfBoundsException.
     */
    Padding1,
    Padding2,
    Padding3,
    Padding4,
    Padding5,
    Padding6,
    Padding7,
    Padding8,
    Padding9,
    Padding10
;
  }
  
  
  
  
  
  /**
   * Enumeration for HealthState
   */
  public static enum ENUM_HealthState {
    /**
     * Ordinal order matters here too: _OK is 1 and _Non_recoverable_error is 6, matching their
     * positions in ENUM_HealthState_Values.
     */
    _Unknown,
    _OK,
    _Degraded_Warning,
    _Minor_failure,
    _Major_failure,
    _Critical_failure,
    _Non_recoverable_error,
    /**
     * Padding1 to Padding5 take ordinals 7 to 11, beyond the seven display strings, and an integer
     * outside 0 to 11 passed to setProperty fails in values().
     */
    Padding1,
    Padding2,
    Padding3,
    Padding4,
    Padding5
;
  }
  
  
  
  
  
  
  
  // Built once at class load from the superclass's names followed by this class's five scalar
  // attributes, then wrapped so it cannot be modified.
  private static final java.util.List<String> PROPERTY_NAME_LIST;

  static {
    List<String> l = new java.util.ArrayList<String>();
    // Superclass names come first, so the list keeps an inherited-first order that a subclass can
    // extend the same way.
    l.addAll(com.ibm.usmi.datamodel.network.ServiceAccessPoint.getStaticPropertyNames());
    l.add(ATTRNAME_OPERATING_STATE);
    l.add(ATTRNAME_HEALTH_STATE);
    l.add(ATTRNAME_AUTO_START);
    l.add(ATTRNAME_LAST_UPDATED_DATE);
    l.add(ATTRNAME_COPY_OF_GUID);

    // The unmodifiable wrapper is what getStaticPropertyNames returns, while getPropertyNames
    // hands out mutable copies instead.
    PROPERTY_NAME_LIST = Collections.unmodifiableList(l);
  }

  // Display strings indexed by ordinal: ENUM_OperatingState_Values[8] is "Started" for _Started.
  // It holds 28 entries, one per non-padding constant.
  public static String[] ENUM_OperatingState_Values = {

        "Unknown",
        "Not Available",
        "Maintenance",
        "Starting",
        "Stopping",
        "Stopped",
        "Aborted",
        "Dormant",
        "Started",
        "Relocating",
        "Emigrating",
        "Immigrating",
        "Snapshotting",
        "Shutting Down",
        "In Test",
        "Resetting",
        "Suspending",
        "Suspended",
        "Waiting For Input",
        "Standby",
        "Active",
        "Inactive",
        "In Error",
        "Deploying",
        "Partially Started",
        "Pending",
        "Resuming",
        "Failed"
      };
      
      
      
      // Seven display strings for HealthState ordinals 0 to 6; for example, index 2 gives
      // "Degraded/Warning" for _Degraded_Warning.
      public static String[] ENUM_HealthState_Values = {

        "Unknown",
        "OK",
        "Degraded/Warning",
        "Minor failure",
        "Major failure",
        "Critical failure",
        "Non-recoverable error"
      };
      

  
  
  
  /**
   * Attribute OperatingState
   */
  @javax.persistence.Basic
  @OriginalType("uint16")
  @Unsigned
  @javax.persistence.Column(name="OperatingState")
  @javax.persistence.Enumerated(EnumType.ORDINAL)



  private ProtocolEndpoint.ENUM_OperatingState OperatingState;



  /**
   * Attribute HealthState
   */
  @javax.persistence.Basic
  @OriginalType("uint16")
  @Unsigned
  @javax.persistence.Column(name="HealthState")
  @javax.persistence.Enumerated(EnumType.ORDINAL)



  private ProtocolEndpoint.ENUM_HealthState HealthState;



  /**
   * Attribute AutoStart
   */
  @javax.persistence.Basic
  @OriginalType("boolean")
  @javax.persistence.Column(name="AutoStart")



  private Boolean AutoStart;



  /**
   * Attribute LastUpdatedDate
   */
  @javax.persistence.Basic
  @OriginalType("datetime")
  @javax.persistence.Column(name="LastUpdatedDate")

  private Date LastUpdatedDate;



  /**
   * Attribute CopyOfGUID
   */
  @javax.persistence.Basic
  @OriginalType("string")
  @Hidden
  @Deprecated
  @javax.persistence.Column(name="CopyOfGUID", length=64)


  private String CopyOfGUID;

// Link rows whose Target side is this endpoint, loaded lazily. Persist, merge and refresh cascade
// to them, but remove does not. Starting as an empty HashSet means a newly constructed object
// returns an empty collection rather than null.
@Experimental


  @RelationshipMetaData (isSource=false, isManyToManyWithProperties=true, excludeFromMetaData=false)
  @javax.persistence.OneToMany(mappedBy="Target", cascade=
     {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE,
     javax.persistence.CascadeType.REFRESH} , fetch=FetchType.LAZY)



  private Collection<SystemJob_affects_ProtocolEndpoint> SystemJob_affects = new HashSet<SystemJob_affects_ProtocolEndpoint>();

// Links of the bindsTo kind in which this endpoint is the Source, paired with
// ProtocolEndpoint_bindsTo below, which holds the same link type with this endpoint as Target.
@RelationshipMetaData (isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
  @javax.persistence.OneToMany(mappedBy="Source", cascade=
     {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE,
     javax.persistence.CascadeType.REFRESH} , fetch=FetchType.LAZY)



  private Collection<ProtocolEndpoint_bindsTo_ProtocolEndpoint> bindsTo_ProtocolEndpoint = new HashSet<ProtocolEndpoint_bindsTo_ProtocolEndpoint>();

// Incoming bindsTo links: the same link entity as the field above, mapped by its Target side.
@RelationshipMetaData (isSource=false, isManyToManyWithProperties=true, excludeFromMetaData=false)
  @javax.persistence.OneToMany(mappedBy="Target", cascade=
     {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE,
     javax.persistence.CascadeType.REFRESH} , fetch=FetchType.LAZY)



  private Collection<ProtocolEndpoint_bindsTo_ProtocolEndpoint> ProtocolEndpoint_bindsTo = new HashSet<ProtocolEndpoint_bindsTo_ProtocolEndpoint>();

// Outgoing connectedTo links, mapped by the link's Source side, with the same lazy fetch and
// cascades as the other link collections.
@RelationshipMetaData (isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
  @javax.persistence.OneToMany(mappedBy="Source", cascade=
     {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE,
     javax.persistence.CascadeType.REFRESH} , fetch=FetchType.LAZY)



  private Collection<ProtocolEndpoint_connectedTo_ProtocolEndpoint> connectedTo_ProtocolEndpoint = new HashSet<ProtocolEndpoint_connectedTo_ProtocolEndpoint>();

// Incoming connectedTo links, mapped by Target, so reading both this field and the one above
// covers the connections in either direction.
@RelationshipMetaData (isSource=false, isManyToManyWithProperties=true, excludeFromMetaData=false)
  @javax.persistence.OneToMany(mappedBy="Target", cascade=
     {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE,
     javax.persistence.CascadeType.REFRESH} , fetch=FetchType.LAZY)



  private Collection<ProtocolEndpoint_connectedTo_ProtocolEndpoint> ProtocolEndpoint_connectedTo = new HashSet<ProtocolEndpoint_connectedTo_ProtocolEndpoint>();

// Optional many-to-one reference kept as an indexed foreign key in the System_hosts column,
// pointing at the referenced table's OID column. It is fetched lazily, and it is the superior
// named in the class's naming rule.
@javax.persistence.ManyToOne(cascade=
     {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH} , optional=true, fetch=FetchType.LAZY)
  @javax.persistence.JoinColumn(name="System_hosts", referencedColumnName="OID")
  @RelationshipMetaData (isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
  @org.apache.openjpa.persistence.jdbc.Index

  private com.ibm.usmi.datamodel.system.System System_hosts;

// Link rows that name this endpoint as the Target of a NextHopRoute uses relationship; like
// SystemJob_affects, the field is marked Experimental.
@Experimental


  @RelationshipMetaData (isSource=false, isManyToManyWithProperties=true, excludeFromMetaData=false)
  @javax.persistence.OneToMany(mappedBy="Target", cascade=
     {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE,
     javax.persistence.CascadeType.REFRESH} , fetch=FetchType.LAZY)



  private Collection<NextHopRoute_uses_ProtocolEndpoint> NextHopRoute_uses = new HashSet<NextHopRoute_uses_ProtocolEndpoint>();

  
  
  // Sets the two identity properties through the superclass's setProperty, since these names are
  // not handled by this class. The static registration block also runs this constructor to build
  // its prototype instance.
  public ProtocolEndpoint() {
    super();
    super.setProperty("ObjectType", OBJECT_TYPE);
    super.setProperty("Classname", CLASSNAME);
  }



  // Resolves the name case-insensitively in a fixed order, so "healthstate" works too, and falls
  // through to the superclass for unknown names. A null name throws NullPointerException at the
  // first comparison. Enum attributes come back as their Integer ordinal, so the result can be
  // passed straight back to setProperty.
  @Override
  public Object getProperty(String property) 
  {
    if (property.equalsIgnoreCase(ATTRNAME_OPERATING_STATE)) {
      if (pcGetOperatingState(this) != null){
      // Returns the ordinal, for example 8 for _Started; an unset state yields null rather than a
      // number.
      return pcGetOperatingState(this).ordinal();
    }
    return null;
    }
    if (property.equalsIgnoreCase(ATTRNAME_HEALTH_STATE)) {
      if (pcGetHealthState(this) != null){
      return pcGetHealthState(this).ordinal();
    }
    return null;
    }
    if (property.equalsIgnoreCase(ATTRNAME_AUTO_START)) {
      return pcGetAutoStart(this);
    }
    if (property.equalsIgnoreCase(ATTRNAME_LAST_UPDATED_DATE)) {
      return pcGetLastUpdatedDate(this);
    }
    if (property.equalsIgnoreCase(ATTRNAME_COPY_OF_GUID)) {
      return pcGetCopyOfGUID(this);
    }
    // Relationship names return the live collection, so changing the result changes the entity,
    // whereas the setters store a copy.
    if (property.equalsIgnoreCase(ATTRNAME_SYSTEM_JOB_AFFECTS)) {
      return this.getSystemJob_affects();
    }
    if (property.equalsIgnoreCase(ATTRNAME_BINDS_TO_PROTOCOL_ENDPOINT)) {
      return this.getbindsTo_ProtocolEndpoint();
    }
    if (property.equalsIgnoreCase(ATTRNAME_PROTOCOL_ENDPOINT_BINDS_TO)) {
      return this.getProtocolEndpoint_bindsTo();
    }
    if (property.equalsIgnoreCase(ATTRNAME_CONNECTED_TO_PROTOCOL_ENDPOINT)) {
      return this.getconnectedTo_ProtocolEndpoint();
    }
    if (property.equalsIgnoreCase(ATTRNAME_PROTOCOL_ENDPOINT_CONNECTED_TO)) {
      return this.getProtocolEndpoint_connectedTo();
    }
    if (property.equalsIgnoreCase(ATTRNAME_SYSTEM_HOSTS)) {
      return this.getSystem_hosts();
    }
    if (property.equalsIgnoreCase(ATTRNAME_NEXT_HOP_ROUTE_USES)) {
      return this.getNextHopRoute_uses();
    }
    
    // Any name not matched above, including names inherited from ServiceAccessPoint, is resolved
    // by the superclass.
    return super.getProperty(property);
  }

  // Adds nothing to the superclass behaviour, and toString relies on it for this class's
  // attributes as well.
  @Override
  public String getPropertyString(String property) 
  {
    return super.getPropertyString(property);
  }

  // Mirror of getProperty. Each branch casts the value without checking, so a value of the wrong
  // type throws ClassCastException.
  @Override
  public void setProperty(String property, Object value)
  {
    // Enum attributes expect an Integer ordinal, the same form getProperty returns.
    if (property.equalsIgnoreCase(ATTRNAME_OPERATING_STATE)) {
      if (value != null){
        Integer val = (Integer) value;
        // Converts the ordinal back to a constant, for example 5 gives _Stopped.
        pcSetOperatingState(this, ENUM_OperatingState.values()[val]);
        return;
      }else{
        pcSetOperatingState(this, null);
      }
      
    }

    if (property.equalsIgnoreCase(ATTRNAME_HEALTH_STATE)) {
      if (value != null){
        Integer val = (Integer) value;
        // Same lookup for health: 3 gives _Minor_failure, and any Integer outside 0 to 11 throws
        // ArrayIndexOutOfBoundsException.
        pcSetHealthState(this, ENUM_HealthState.values()[val]);
        return;
      }else{
        pcSetHealthState(this, null);
      }
      
    }

    // Boolean, Date and String attributes are cast and stored as given, null included.
    if (property.equalsIgnoreCase(ATTRNAME_AUTO_START)) {
      pcSetAutoStart(this, (Boolean)value);
      return;
    }

    if (property.equalsIgnoreCase(ATTRNAME_LAST_UPDATED_DATE)) {
      pcSetLastUpdatedDate(this, (Date)value);
      return;
    }

    if (property.equalsIgnoreCase(ATTRNAME_COPY_OF_GUID)) {
      pcSetCopyOfGUID(this, (String)value);
      return;
    }

    // Collection values go through the typed setters, which copy them into a new HashSet, so a
    // null value throws NullPointerException there.
    if (property.equalsIgnoreCase(ATTRNAME_SYSTEM_JOB_AFFECTS)) {
      this.setSystemJob_affects((Collection)value);
      return;
    } 
    
    if (property.equalsIgnoreCase(ATTRNAME_BINDS_TO_PROTOCOL_ENDPOINT)) {
      this.setbindsTo_ProtocolEndpoint((Collection)value);
      return;
    } 
    
    if (property.equalsIgnoreCase(ATTRNAME_PROTOCOL_ENDPOINT_BINDS_TO)) {
      this.setProtocolEndpoint_bindsTo((Collection)value);
      return;
    } 
    
    if (property.equalsIgnoreCase(ATTRNAME_CONNECTED_TO_PROTOCOL_ENDPOINT)) {
      this.setconnectedTo_ProtocolEndpoint((Collection)value);
      return;
    } 
    
    if (property.equalsIgnoreCase(ATTRNAME_PROTOCOL_ENDPOINT_CONNECTED_TO)) {
      this.setProtocolEndpoint_connectedTo((Collection)value);
      return;
    } 
    
    // A single System rather than a collection; null is accepted and clears the reference.
    if (property.equalsIgnoreCase(ATTRNAME_SYSTEM_HOSTS)) {
      this.setSystem_hosts((com.ibm.usmi.datamodel.system.System)value);
      return;
    } 
    if (property.equalsIgnoreCase(ATTRNAME_NEXT_HOP_ROUTE_USES)) {
      this.setNextHopRoute_uses((Collection)value);
    } else {
      super.setProperty(property, value);
    }
  }

  // Adds to the current collection in place instead of replacing it, so the collection object
  // keeps its identity. When it is a set, as the setters make it, elements equal to existing ones
  // are not added twice.
  @Override
  public void addCollection(String property, Collection value) {
    if (property.equalsIgnoreCase(ATTRNAME_SYSTEM_JOB_AFFECTS)) {
      // Reading through the pcGet helper tells an attached state manager that the field is being
      // accessed before addAll changes it.
      pcGetSystemJob_affects(this).addAll(value);
      return ;
    }    
    if (property.equalsIgnoreCase(ATTRNAME_BINDS_TO_PROTOCOL_ENDPOINT)) {
      pcGetbindsTo_ProtocolEndpoint(this).addAll(value);
      return ;
    }    
    if (property.equalsIgnoreCase(ATTRNAME_PROTOCOL_ENDPOINT_BINDS_TO)) {
      pcGetProtocolEndpoint_bindsTo(this).addAll(value);
      return ;
    }    
    if (property.equalsIgnoreCase(ATTRNAME_CONNECTED_TO_PROTOCOL_ENDPOINT)) {
      pcGetconnectedTo_ProtocolEndpoint(this).addAll(value);
      return ;
    }    
    if (property.equalsIgnoreCase(ATTRNAME_PROTOCOL_ENDPOINT_CONNECTED_TO)) {
      pcGetProtocolEndpoint_connectedTo(this).addAll(value);
      return ;
    }    
    if (property.equalsIgnoreCase(ATTRNAME_NEXT_HOP_ROUTE_USES)) {
      pcGetNextHopRoute_uses(this).addAll(value);
      return ;
    }
    // Names not handled here, including System_hosts, which is single-valued, go to the
    // superclass.
    super.addCollection(property, value);
  }

  // Removes each given element from the current collection in place; elements that are not present
  // are ignored, as removeAll does.
  @Override
  public void removeCollection(String property, Collection value) {
    if (property.equalsIgnoreCase(ATTRNAME_SYSTEM_JOB_AFFECTS)) {
      pcGetSystemJob_affects(this).removeAll(value);
      return ;
    }    
    if (property.equalsIgnoreCase(ATTRNAME_BINDS_TO_PROTOCOL_ENDPOINT)) {
      pcGetbindsTo_ProtocolEndpoint(this).removeAll(value);
      return ;
    }    
    if (property.equalsIgnoreCase(ATTRNAME_PROTOCOL_ENDPOINT_BINDS_TO)) {
      pcGetProtocolEndpoint_bindsTo(this).removeAll(value);
      return ;
    }    
    if (property.equalsIgnoreCase(ATTRNAME_CONNECTED_TO_PROTOCOL_ENDPOINT)) {
      pcGetconnectedTo_ProtocolEndpoint(this).removeAll(value);
      return ;
    }    
    if (property.equalsIgnoreCase(ATTRNAME_PROTOCOL_ENDPOINT_CONNECTED_TO)) {
      pcGetProtocolEndpoint_connectedTo(this).removeAll(value);
      return ;
    }    
    if (property.equalsIgnoreCase(ATTRNAME_NEXT_HOP_ROUTE_USES)) {
      pcGetNextHopRoute_uses(this).removeAll(value);
      return ;
    }
    super.removeCollection(property, value);
  }

  // Returns a fresh ArrayList on each call, so a caller may add or remove names without affecting
  // the shared static list or other callers.
  @Override
  public List<String> getPropertyNames()
  {
    return new java.util.ArrayList<String>(PROPERTY_NAME_LIST);
  }

  /**
  * Returns all names of properties that are accessible via {@link #getProperty(String)}.
  * This method works on the type and can be accessed without having to create an instance.
  * @return List of all names of accessible properties
  */
  protected static List<String> getStaticPropertyNames()
  {
    // Returns the shared unmodifiable list itself, which a subclass's static initializer can build
    // on the way this class builds on ServiceAccessPoint's.
    return PROPERTY_NAME_LIST;
  }

  
  // The typed accessors use the same pcGet and pcSet helpers as the generic property methods, so
  // both paths notify an attached state manager alike.
  public ProtocolEndpoint.ENUM_OperatingState getOperatingState()
  {
    return pcGetOperatingState(this);
  }

  public void setOperatingState(ProtocolEndpoint.ENUM_OperatingState OperatingState)
  {
    pcSetOperatingState(this, OperatingState);
  }

  public ProtocolEndpoint.ENUM_HealthState getHealthState()
  {
    return pcGetHealthState(this);
  }

  public void setHealthState(ProtocolEndpoint.ENUM_HealthState HealthState)
  {
    pcSetHealthState(this, HealthState);
  }

  public Boolean getAutoStart()
  {
    return pcGetAutoStart(this);
  }

  public void setAutoStart(Boolean AutoStart)
  {
    pcSetAutoStart(this, AutoStart);
  }

  public Date getLastUpdatedDate()
  {
    return pcGetLastUpdatedDate(this);
  }

  public void setLastUpdatedDate(Date LastUpdatedDate)
  {
    pcSetLastUpdatedDate(this, LastUpdatedDate);
  }

  public String getCopyOfGUID()
  {
    return pcGetCopyOfGUID(this);
  }

  public void setCopyOfGUID(String CopyOfGUID)
  {
    pcSetCopyOfGUID(this, CopyOfGUID);
  }

  public Collection<SystemJob_affects_ProtocolEndpoint> getSystemJob_affects()
  {
    return pcGetSystemJob_affects(this);
  }

  // Stores a copy in a new HashSet, so later changes to the caller's collection do not reach the
  // entity and duplicates collapse by equals; passing null throws NullPointerException.
  public void setSystemJob_affects(Collection<SystemJob_affects_ProtocolEndpoint> SystemJob_affects)
  {
    pcSetSystemJob_affects(this, new HashSet<SystemJob_affects_ProtocolEndpoint>(SystemJob_affects));
  }

  public Collection<ProtocolEndpoint_bindsTo_ProtocolEndpoint> getbindsTo_ProtocolEndpoint()
  {
    return pcGetbindsTo_ProtocolEndpoint(this);
  }

  public void setbindsTo_ProtocolEndpoint(Collection<ProtocolEndpoint_bindsTo_ProtocolEndpoint> bindsTo_ProtocolEndpoint)
  {
    pcSetbindsTo_ProtocolEndpoint(this, new HashSet<ProtocolEndpoint_bindsTo_ProtocolEndpoint>(bindsTo_ProtocolEndpoint));
  }

  public Collection<ProtocolEndpoint_bindsTo_ProtocolEndpoint> getProtocolEndpoint_bindsTo()
  {
    return pcGetProtocolEndpoint_bindsTo(this);
  }

  public void setProtocolEndpoint_bindsTo(Collection<ProtocolEndpoint_bindsTo_ProtocolEndpoint> ProtocolEndpoint_bindsTo)
  {
    pcSetProtocolEndpoint_bindsTo(this, new HashSet<ProtocolEndpoint_bindsTo_ProtocolEndpoint>(ProtocolEndpoint_bindsTo));
  }

  public Collection<ProtocolEndpoint_connectedTo_ProtocolEndpoint> getconnectedTo_ProtocolEndpoint()
  {
    return pcGetconnectedTo_ProtocolEndpoint(this);
  }

  public void setconnectedTo_ProtocolEndpoint(Collection<ProtocolEndpoint_connectedTo_ProtocolEndpoint> connectedTo_ProtocolEndpoint)
  {
    pcSetconnectedTo_ProtocolEndpoint(this, new HashSet<ProtocolEndpoint_connectedTo_ProtocolEndpoint>(connectedTo_ProtocolEndpoint));
  }

  public Collection<ProtocolEndpoint_connectedTo_ProtocolEndpoint> getProtocolEndpoint_connectedTo()
  {
    return pcGetProtocolEndpoint_connectedTo(this);
  }

  public void setProtocolEndpoint_connectedTo(Collection<ProtocolEndpoint_connectedTo_ProtocolEndpoint> ProtocolEndpoint_connectedTo)
  {
    pcSetProtocolEndpoint_connectedTo(this, new HashSet<ProtocolEndpoint_connectedTo_ProtocolEndpoint>(ProtocolEndpoint_connectedTo));
  }

  // Returns the hosting System, or null when none is set; an attached state manager is told about
  // the read first.
  public com.ibm.usmi.datamodel.system.System getSystem_hosts()
  {
    return pcGetSystem_hosts(this);
  }

  public void setSystem_hosts(com.ibm.usmi.datamodel.system.System System_hosts)
  {
    pcSetSystem_hosts(this, System_hosts);
  }

  public Collection<NextHopRoute_uses_ProtocolEndpoint> getNextHopRoute_uses()
  {
    return pcGetNextHopRoute_uses(this);
  }

  public void setNextHopRoute_uses(Collection<NextHopRoute_uses_ProtocolEndpoint> NextHopRoute_uses)
  {
    pcSetNextHopRoute_uses(this, new HashSet<NextHopRoute_uses_ProtocolEndpoint>(NextHopRoute_uses));
  }

  
  // Appends, after the superclass text, one tab-indented line per scalar attribute in the form
  // name, colon, value; relationships are left out.
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append(super.toString());

    sb.append("\n\t");
    sb.append(ATTRNAME_OPERATING_STATE);
    sb.append(": ");
    // Values come from getPropertyString, which only delegates, so their text form is decided by
    // ServiceAccessPoint.
    sb.append(getPropertyString(ATTRNAME_OPERATING_STATE));

    sb.append("\n\t");
    sb.append(ATTRNAME_HEALTH_STATE);
    sb.append(": ");
    sb.append(getPropertyString(ATTRNAME_HEALTH_STATE));

    sb.append("\n\t");
    sb.append(ATTRNAME_AUTO_START);
    sb.append(": ");
    sb.append(getPropertyString(ATTRNAME_AUTO_START));

    sb.append("\n\t");
    sb.append(ATTRNAME_LAST_UPDATED_DATE);
    sb.append(": ");
    sb.append(getPropertyString(ATTRNAME_LAST_UPDATED_DATE));

    sb.append("\n\t");
    sb.append(ATTRNAME_COPY_OF_GUID);
    sb.append(": ");
    sb.append(getPropertyString(ATTRNAME_COPY_OF_GUID));
    return sb.toString();
  }



public int pcGetEnhancementContractVersion() {
  return 2;
}

/**
 * Helper method which is used to load classes.
 */
static Class loadClass(String classname) {
  // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the same
  // message, so the static field initializers below can call it without a try block.
  try {
    return Class.forName(classname);
  } catch (java.lang.ClassNotFoundException e) {
    throw new java.lang.NoClassDefFoundError(e.getMessage());
  }
}

  // Nulls every field of this class after the superclass clears its own. This includes the
  // relationship collections, whose HashSet initializers would otherwise remain. pcNewInstance
  // calls it when asked for a cleared instance.
  protected void pcClearFields() {
    super.pcClearFields();
    this.AutoStart = null;
    this.CopyOfGUID = null;
    this.HealthState = null;
    this.LastUpdatedDate = null;
    this.NextHopRoute_uses = null;
    this.OperatingState = null;
    this.ProtocolEndpoint_bindsTo = null;
    this.ProtocolEndpoint_connectedTo = null;
    this.SystemJob_affects = null;
    this.System_hosts = null;
    this.bindsTo_ProtocolEndpoint = null;
    this.connectedTo_ProtocolEndpoint = null;
  }

  // Creates a new instance for the given state manager. The ordinary constructor runs first, so
  // ObjectType and Classname are set. Then clear optionally nulls the fields, the state manager is
  // attached and the key fields are copied from oid.
  public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(
      org.apache.openjpa.enhance.StateManager sm, Object oid,
      boolean clear) {
    ProtocolEndpoint result = new ProtocolEndpoint();
    if (clear) {
      result.pcClearFields();
    }
    result.pcStateManager = sm;
    // Only this overload fills the identity fields, using the supplied object id.
    result.pcCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  // Same as the overload above but without an object id, so the identity fields keep whatever the
  // constructor and clearing left.
  public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(
      org.apache.openjpa.enhance.StateManager sm, boolean clear) {
    ProtocolEndpoint result = new ProtocolEndpoint();
    if (clear) {
      result.pcClearFields();
    }
    result.pcStateManager = sm;
    return result;
  }

  // Twelve for this class's own fields plus every inherited one, so the total includes all
  // ancestors, just as pcInheritedFieldCount is taken from the superclass's total.
  protected static int pcGetManagedFieldCount() {
    return 12 + com.ibm.usmi.datamodel.network.ServiceAccessPoint.pcGetManagedFieldCount();
  }

  // Writes one field with a value taken from the state manager. The inherited count is subtracted
  // to get the local case. With an inherited count of 20, index 22 becomes 2 and sets HealthState,
  // while index 7 becomes negative and goes to the superclass.
  public void pcReplaceField(int field) {
    field -= pcInheritedFieldCount;
    if (field < 0) {
      // Adding the count back restores the absolute index the superclass expects.
      super.pcReplaceField(field + pcInheritedFieldCount);
      return;
    }
    switch (field) {
      case 0:
        AutoStart = (Boolean) pcStateManager.replaceObjectField(this, field + pcInheritedFieldCount);
        return;
      case 1:
        CopyOfGUID = pcStateManager.replaceStringField(this, field + pcInheritedFieldCount);
        return;
      case 2:
        HealthState = (ProtocolEndpoint.ENUM_HealthState) pcStateManager.replaceObjectField(this, field + pcInheritedFieldCount);
        return;
      case 3:
        LastUpdatedDate = (Date) pcStateManager.replaceObjectField(this, field + pcInheritedFieldCount);
        return;
      case 4:
        NextHopRoute_uses = (Collection) pcStateManager.replaceObjectField(this, field + pcInheritedFieldCount);
        return;
      case 5:
        OperatingState = (ProtocolEndpoint.ENUM_OperatingState) pcStateManager.replaceObjectField(this, field + pcInheritedFieldCount);
        return;
      case 6:
        ProtocolEndpoint_bindsTo = (Collection) pcStateManager.replaceObjectField(this, field + pcInheritedFieldCount);
        return;
      case 7:
        ProtocolEndpoint_connectedTo = (Collection) pcStateManager.replaceObjectField(this, field + pcInheritedFieldCount);
        return;
      case 8:
        SystemJob_affects = (Collection) pcStateManager.replaceObjectField(this, field + pcInheritedFieldCount);
        return;
      case 9:
        System_hosts = (com.ibm.usmi.datamodel.system.System) pcStateManager.replaceObjectField(this, field + pcInheritedFieldCount);
        return;
      case 10:
        bindsTo_ProtocolEndpoint = (Collection) pcStateManager.replaceObjectField(this, field + pcInheritedFieldCount);
        return;
      case 11:
        connectedTo_ProtocolEndpoint = (Collection) pcStateManager.replaceObjectField(this, field + pcInheritedFieldCount);
        return;
      // A local index of 12 or more matches no field of this class, so it is rejected.
      default:
          throw new IllegalArgumentException ();
    }
  }

  // Applies pcReplaceField to each index in array order.
  public void pcReplaceFields(int[] fields) {
    int i = 0;
    while (i < fields.length) {
      pcReplaceField(fields[i++]);
    }
  }

  // Reverse of pcReplaceField: passes the current value of one field to the state manager, with
  // the same local numbering and superclass delegation for negative indexes.
  public void pcProvideField(int field) {
    field -= pcInheritedFieldCount;
    if (field < 0) {
      super.pcProvideField(field + pcInheritedFieldCount);
      return;
    }
    switch (field) {
      case 0:
        pcStateManager.providedObjectField(this, field + pcInheritedFieldCount, AutoStart);
        return;
      case 1:
        // CopyOfGUID is the only field that uses the String-specific calls, matching its String
        // entry in pcFieldTypes.
        pcStateManager.providedStringField(this, field + pcInheritedFieldCount, CopyOfGUID);
        return;
      case 2:
        pcStateManager.providedObjectField(this, field + pcInheritedFieldCount, HealthState);
        return;
      case 3:
        pcStateManager.providedObjectField(this, field + pcInheritedFieldCount, LastUpdatedDate);
        return;
      case 4:
        pcStateManager.providedObjectField(this, field + pcInheritedFieldCount, NextHopRoute_uses);
        return;
      case 5:
        pcStateManager.providedObjectField(this, field + pcInheritedFieldCount, OperatingState);
        return;
      case 6:
        pcStateManager.providedObjectField(this, field + pcInheritedFieldCount, ProtocolEndpoint_bindsTo);
        return;
      case 7:
        pcStateManager.providedObjectField(this, field + pcInheritedFieldCount, ProtocolEndpoint_connectedTo);
        return;
      case 8:
        pcStateManager.providedObjectField(this, field + pcInheritedFieldCount, SystemJob_affects);
        return;
      case 9:
        pcStateManager.providedObjectField(this, field + pcInheritedFieldCount, System_hosts);
        return;
      case 10:
        pcStateManager.providedObjectField(this, field + pcInheritedFieldCount, bindsTo_ProtocolEndpoint);
        return;
      case 11:
        pcStateManager.providedObjectField(this, field + pcInheritedFieldCount, connectedTo_ProtocolEndpoint);
        return;
      default:
          throw new IllegalArgumentException ();
    }
  }

  public void pcProvideFields(int[] fields) {
    int i = 0;
    while (i < fields.length) {
      pcProvideField(fields[i++]);
    }
  }

  // Copies one field from another instance by plain reference assignment, so afterwards both
  // objects share the same collection objects.
  protected void pcCopyField(ProtocolEndpoint from, int field) {
    field -= pcInheritedFieldCount;
    if (field < 0) {
      super.pcCopyField(from, field + pcInheritedFieldCount);
      return;
    }
    switch (field) {
      case 0:
        this.AutoStart = from.AutoStart;
        return;
      case 1:
        this.CopyOfGUID = from.CopyOfGUID;
        return;
      case 2:
        this.HealthState = from.HealthState;
        return;
      case 3:
        this.LastUpdatedDate = from.LastUpdatedDate;
        return;
      case 4:
        this.NextHopRoute_uses = from.NextHopRoute_uses;
        return;
      case 5:
        this.OperatingState = from.OperatingState;
        return;
      case 6:
        this.ProtocolEndpoint_bindsTo = from.ProtocolEndpoint_bindsTo;
        return;
      case 7:
        this.ProtocolEndpoint_connectedTo = from.ProtocolEndpoint_connectedTo;
        return;
      case 8:
        this.SystemJob_affects = from.SystemJob_affects;
        return;
      case 9:
        this.System_hosts = from.System_hosts;
        return;
      case 10:
        this.bindsTo_ProtocolEndpoint = from.bindsTo_ProtocolEndpoint;
        return;
      case 11:
        this.connectedTo_ProtocolEndpoint = from.connectedTo_ProtocolEndpoint;
        return;
      default:
          throw new IllegalArgumentException ();
    }
  }

  // Both objects must share the same non-null state manager: different managers throw
  // IllegalArgumentException, and a shared null throws IllegalStateException. The cast throws
  // ClassCastException when the source is not a ProtocolEndpoint.
  public void pcCopyFields(Object fromObject, int[] fields) {
    ProtocolEndpoint other = (ProtocolEndpoint) fromObject;
    if (other.pcStateManager != pcStateManager) {
      throw new IllegalArgumentException();
    }
    // Checked after the equality test, so reaching this point with null means both objects lack a
    // manager.
    if (pcStateManager == null) {
      throw new IllegalStateException();
    }
    int i = 0;
    while (i < fields.length) {
      pcCopyField(other, fields[i++]);
    }
  }

  // With no state manager the field is returned directly. Otherwise accessingField is first called
  // with the absolute index, here the inherited count plus 0.
  private static final Boolean pcGetAutoStart(ProtocolEndpoint o) {
    if (o.pcStateManager == null) {
      return o.AutoStart;
    }
    o.pcStateManager.accessingField(pcInheritedFieldCount + 0);
    return o.AutoStart;
  }

  // When managed, the field is not assigned here: the old and new values go to settingObjectField
  // and the write is left to the state manager.
  private static final void pcSetAutoStart(ProtocolEndpoint o, Boolean newValue) {
    if (o.pcStateManager == null) {
      o.AutoStart = newValue;
      return;
    }
    o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 0, o.AutoStart, newValue, 0);
    return;
  }

  private static final String pcGetCopyOfGUID(ProtocolEndpoint o) {
    if (o.pcStateManager == null) {
      return o.CopyOfGUID;
    }
    o.pcStateManager.accessingField(pcInheritedFieldCount + 1);
    return o.CopyOfGUID;
  }

  // Same pattern for local index 1, using the String-specific settingStringField.
  private static final void pcSetCopyOfGUID(ProtocolEndpoint o, String newValue) {
    if (o.pcStateManager == null) {
      o.CopyOfGUID = newValue;
      return;
    }
    o.pcStateManager.settingStringField(o, pcInheritedFieldCount + 1, o.CopyOfGUID, newValue, 0);
    return;
  }

  // Each pcGet and pcSet pair must use the same local offset as the matching case in
  // pcReplaceField and pcProvideField, here 2.
  private static final ProtocolEndpoint.ENUM_HealthState pcGetHealthState(ProtocolEndpoint o) {
    if (o.pcStateManager == null) {
      return o.HealthState;
    }
    o.pcStateManager.accessingField(pcInheritedFieldCount + 2);
    return o.HealthState;
  }

  private static final void pcSetHealthState(ProtocolEndpoint o, ProtocolEndpoint.ENUM_HealthState newValue) {
    if (o.pcStateManager == null) {
      o.HealthState = newValue;
      return;
    }
    o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 2, o.HealthState, newValue, 0);
    return;
  }

  private static final Date pcGetLastUpdatedDate(ProtocolEndpoint o) {
    if (o.pcStateManager == null) {
      return o.LastUpdatedDate;
    }
    o.pcStateManager.accessingField(pcInheritedFieldCount + 3);
    return o.LastUpdatedDate;
  }

  private static final void pcSetLastUpdatedDate(ProtocolEndpoint o, Date newValue) {
    if (o.pcStateManager == null) {
      o.LastUpdatedDate = newValue;
      return;
    }
    o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 3, o.LastUpdatedDate, newValue, 0);
    return;
  }

  // The collection helpers use the raw Collection type, so element types are not checked when a
  // collection is stored.
  private static final Collection pcGetNextHopRoute_uses(ProtocolEndpoint o) {
    if (o.pcStateManager == null) {
      return o.NextHopRoute_uses;
    }
    o.pcStateManager.accessingField(pcInheritedFieldCount + 4);
    return o.NextHopRoute_uses;
  }

  private static final void pcSetNextHopRoute_uses(ProtocolEndpoint o, Collection newValue) {
    if (o.pcStateManager == null) {
      o.NextHopRoute_uses = newValue;
      return;
    }
    o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 4, o.NextHopRoute_uses, newValue, 0);
    return;
  }

  // OperatingState is local index 5 because fields are numbered by sorted name, with uppercase
  // before lowercase, not by declaration order.
  private static final ProtocolEndpoint.ENUM_OperatingState pcGetOperatingState(ProtocolEndpoint o) {
    if (o.pcStateManager == null) {
      return o.OperatingState;
    }
    o.pcStateManager.accessingField(pcInheritedFieldCount + 5);
    return o.OperatingState;
  }

  private static final void pcSetOperatingState(ProtocolEndpoint o, ProtocolEndpoint.ENUM_OperatingState newValue) {
    if (o.pcStateManager == null) {
      o.OperatingState = newValue;
      return;
    }
    o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 5, o.OperatingState, newValue, 0);
    return;
  }

  private static final Collection pcGetProtocolEndpoint_bindsTo(ProtocolEndpoint o) {
    if (o.pcStateManager == null) {
      return o.ProtocolEndpoint_bindsTo;
    }
    o.pcStateManager.accessingField(pcInheritedFieldCount + 6);
    return o.ProtocolEndpoint_bindsTo;
  }

  private static final void pcSetProtocolEndpoint_bindsTo(ProtocolEndpoint o, Collection newValue) {
    if (o.pcStateManager == null) {
      o.ProtocolEndpoint_bindsTo = newValue;
      return;
    }
    o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 6, o.ProtocolEndpoint_bindsTo, newValue, 0);
    return;
  }

  private static final Collection pcGetProtocolEndpoint_connectedTo(ProtocolEndpoint o) {
    if (o.pcStateManager == null) {
      return o.ProtocolEndpoint_connectedTo;
    }
    o.pcStateManager.accessingField(pcInheritedFieldCount + 7);
    return o.ProtocolEndpoint_connectedTo;
  }

  private static final void pcSetProtocolEndpoint_connectedTo(ProtocolEndpoint o, Collection newValue) {
    if (o.pcStateManager == null) {
      o.ProtocolEndpoint_connectedTo = newValue;
      return;
    }
    o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 7, o.ProtocolEndpoint_connectedTo, newValue, 0);
    return;
  }

  private static final Collection pcGetSystemJob_affects(ProtocolEndpoint o) {
    if (o.pcStateManager == null) {
      return o.SystemJob_affects;
    }
    o.pcStateManager.accessingField(pcInheritedFieldCount + 8);
    return o.SystemJob_affects;
  }

  private static final void pcSetSystemJob_affects(ProtocolEndpoint o, Collection newValue) {
    if (o.pcStateManager == null) {
      o.SystemJob_affects = newValue;
      return;
    }
    o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 8, o.SystemJob_affects, newValue, 0);
    return;
  }

  // Index 9 holds a single entity rather than a collection; "SystemJob_affects" sorts before it
  // because 'J' precedes '_'.
  private static final com.ibm.usmi.datamodel.system.System pcGetSystem_hosts(ProtocolEndpoint o) {
    if (o.pcStateManager == null) {
      return o.System_hosts;
    }
    o.pcStateManager.accessingField(pcInheritedFieldCount + 9);
    return o.System_hosts;
  }

  private static final void pcSetSystem_hosts(ProtocolEndpoint o, com.ibm.usmi.datamodel.system.System newValue) {
    if (o.pcStateManager == null) {
      o.System_hosts = newValue;
      return;
    }
    o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 9, o.System_hosts, newValue, 0);
    return;
  }

  // Lowercase names sort after all uppercase ones, which puts bindsTo_ProtocolEndpoint at 10 and
  // connectedTo_ProtocolEndpoint at 11.
  private static final Collection pcGetbindsTo_ProtocolEndpoint(ProtocolEndpoint o) {
    if (o.pcStateManager == null) {
      return o.bindsTo_ProtocolEndpoint;
    }
    o.pcStateManager.accessingField(pcInheritedFieldCount + 10);
    return o.bindsTo_ProtocolEndpoint;
  }

  private static final void pcSetbindsTo_ProtocolEndpoint(ProtocolEndpoint o, Collection newValue) {
    if (o.pcStateManager == null) {
      o.bindsTo_ProtocolEndpoint = newValue;
      return;
    }
    o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 10, o.bindsTo_ProtocolEndpoint, newValue, 0);
    return;
  }

  private static final Collection pcGetconnectedTo_ProtocolEndpoint(ProtocolEndpoint o) {
    if (o.pcStateManager == null) {
      return o.connectedTo_ProtocolEndpoint;
    }
    o.pcStateManager.accessingField(pcInheritedFieldCount + 11);
    return o.connectedTo_ProtocolEndpoint;
  }

  private static final void pcSetconnectedTo_ProtocolEndpoint(ProtocolEndpoint o, Collection newValue) {
    if (o.pcStateManager == null) {
      o.connectedTo_ProtocolEndpoint = newValue;
      return;
    }
    o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 11, o.connectedTo_ProtocolEndpoint, newValue, 0);
    return;
  }

  // Class caches filled by the ternaries below. Each starts null, so the first use loads the class
  // and later uses reuse it; collectionClass, for example, is loaded once and reused for six field
  // types.
  static Class serviceAccessPointClass;
  static Class booleanClass;
  static Class stringClass;
  static Class enumHealthStateClass;
  static Class dateClass;
  static Class collectionClass;
  static Class enumOperatingStateClass;
  static Class systemClass;
  static Class protocolEndpointClass;

    // Taken from the superclass's count at class initialization, and every absolute field index in
    // this class is this value plus a local number from 0 to 11.
    private static int pcInheritedFieldCount = com.ibm.usmi.datamodel.network.ServiceAccessPoint.pcGetManagedFieldCount();
    // Names in local-index order. Position i must describe the same field as case i in the
    // switches and position i in pcFieldTypes and pcFieldFlags.
    private static String[] pcFieldNames = new String[] { "AutoStart", "CopyOfGUID", "HealthState", "LastUpdatedDate", "NextHopRoute_uses", "OperatingState", "ProtocolEndpoint_bindsTo", "ProtocolEndpoint_connectedTo", "SystemJob_affects", "System_hosts", "bindsTo_ProtocolEndpoint", "connectedTo_ProtocolEndpoint" };
    // Types in the same order, for example position 2 is ENUM_HealthState and position 9 is
    // System, each loaded by name through loadClass.
    private static Class[] pcFieldTypes = new Class[] { (booleanClass != null) ? booleanClass : (booleanClass = ProtocolEndpoint.loadClass("java.lang.Boolean")), (stringClass != null) ? stringClass : (stringClass = ProtocolEndpoint.loadClass("java.lang.String")), (enumHealthStateClass != null) ? enumHealthStateClass : (enumHealthStateClass = ProtocolEndpoint.loadClass("com.ibm.usmi.datamodel.network.ProtocolEndpoint$ENUM_HealthState")), (dateClass != null) ? dateClass : (dateClass = ProtocolEndpoint.loadClass("java.util.Date")), (collectionClass != null) ? collectionClass : (collectionClass = ProtocolEndpoint.loadClass("java.util.Collection")), (enumOperatingStateClass != null) ? enumOperatingStateClass : (enumOperatingStateClass = ProtocolEndpoint.loadClass("com.ibm.usmi.datamodel.network.ProtocolEndpoint$ENUM_OperatingState")), (collectionClass != null) ? collectionClass : (collectionClass = ProtocolEndpoint.loadClass("java.util.Collection")), (collectionClass != null) ? collectionClass : (collectionClass = ProtocolEndpoint.loadClass("java.util.Collection")), (collectionClass != null) ? collectionClass : (collectionClass = ProtocolEndpoint.loadClass("java.util.Collection")), (systemClass != null) ? systemClass : (systemClass = ProtocolEndpoint.loadClass("com.ibm.usmi.datamodel.system.System")), (collectionClass != null) ? collectionClass : (collectionClass = ProtocolEndpoint.loadClass("java.util.Collection")), (collectionClass != null) ? collectionClass : (collectionClass = ProtocolEndpoint.loadClass("java.util.Collection")) };
        // One flag byte per field, aligned with pcFieldNames, passed to the registry as they
        // stand.
        private static byte[] pcFieldFlags = new byte[] { 26, 26, 26, 26, 5, 26, 5, 5, 5, 5, 5, 5 };
        // The persistent superclass, passed to the registry together with the field arrays.
        private static Class pcPCSuperclass = (serviceAccessPointClass != null) ? serviceAccessPointClass : (serviceAccessPointClass = ProtocolEndpoint.loadClass("com.ibm.usmi.datamodel.network.ServiceAccessPoint"));

    static {
        // Static initializers run in textual order, so this block sees the arrays above already
        // filled; placed earlier, it would register null arrays. The registry also receives the
        // alias "ProtocolEndpoint" and a prototype built with the ordinary constructor.
        org.apache.openjpa.enhance.PCRegistry.register(
            (protocolEndpointClass != null) ? protocolEndpointClass : (protocolEndpointClass = ProtocolEndpoint.loadClass("com.ibm.usmi.datamodel.network.ProtocolEndpoint")),
            pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
        "ProtocolEndpoint",
             new ProtocolEndpoint());
    }
}

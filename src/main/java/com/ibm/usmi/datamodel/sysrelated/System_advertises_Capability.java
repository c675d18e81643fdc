/*
 * Stores one "locatedAt"-style "advertises" link from a System to a Capability in table
 * SM_System_advertises_Capabi, and implements OpenJPA's PersistenceCapable contract for its two
 * fields. Name-based property access and the public getters and setters all go through the static
 * pcGet/pcSet accessors. Those accessors touch the fields directly when no state manager is
 * attached, and otherwise report each read or write to it. The state manager moves values in and
 * out through pcProvideField and pcReplaceField, using absolute indices that start after the
 * superclass's managed fields.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("""
        
        
        Licensed Materials - Property of Example Vendor
        
        (C) Copyright Example Vendor Co. 2009, 2012 All Rights Reserved.
        
        US Government Users Restricted Rights - Use, duplication or
        disclosure restricted by GSA ADP Schedule Contract with
        Example Vendor Co.
        
        
        """)
@Entity
@Table(name = "SM_System_advertises_Capabi")
public class System_advertises_Capability extends ManyToManyRelationshipEntity implements PersistenceCapable {

  public final static String OBJECT_TYPE = "System_advertises_Capability";                 // The object type name of this object
  public final static String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.System_advertises_Capability"; // The classname of this object
  public static final String ATTRNAME_SOURCE = "Source";                                   // The name of the Source role property
  public static final String ATTRNAME_TARGET = "Target";                                   // The name of the Target role property
  // The list of property names of this object type
  private static final List<String> PROPERTY_NAME_LIST;
  public final static String RELATIONSHIP_TYPE = "advertises";       // The relationship type of this relationship entity
  public final static String SOURCE_TYPE = "System";                           // The source type of this relationship entity
  public final static String TARGET_TYPE = "Capability";                         // The target type of this relationship entity
  /**
   * Loaded lazily, so reads should go through pcGetSource; setSource also copies the System's OID
   * into the inherited sourceId when it has one.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
  private com.ibm.usmi.datamodel.system.System Source;                      // The Source attribute
  @Index()
  @ManyToOne(fetch = FetchType.LAZY)
  @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
  private Capability Target;                                                  // The Target attribute

  // ----- OpenJPA Setup -----
  static Class manyToManyRelationshipEntityClass;

  /**
   * Class objects looked up by name are cached here, each filled on first use by the
   * null-check-then-assign expressions below.
   */
  static Class systemClass;

  static Class capabilityClass;

  static Class systemAdvertisesCapabilityClass;

  /**
   * Number of fields the superclass manages: Source takes absolute index pcInheritedFieldCount and
   * Target the next one.
   */
  private static int pcInheritedFieldCount;
  /**
   * Parallel arrays filled by pcClassInit, where entry 0 describes Source and entry 1 describes
   * Target.
   */
  private static String[] pcFieldNames;
  private static Class[] pcFieldTypes;
  private static byte[] pcFieldFlags;
  private static Class pcPCSuperclass;
  
  static
  {
    // Holds only the names the superclass reports, wrapped read-only because
    // getStaticPropertyNames hands out this same list.
    List<String> propNames = new ArrayList<String>();
    propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
    PROPERTY_NAME_LIST = Collections.unmodifiableList( propNames );
    pcClassInit();
    // Registration comes last because it passes the arrays pcClassInit has just filled, together
    // with an instance of this class.
    PCRegistry.register( systemAdvertisesCapabilityClass != null ? systemAdvertisesCapabilityClass :
                           (systemAdvertisesCapabilityClass = classForName( "com.ibm.usmi.datamodel.sysrelated.System_advertises_Capability" )),
                         pcFieldNames, pcFieldTypes,
                         pcFieldFlags, pcPCSuperclass, "System_advertises_Capability",
                         new System_advertises_Capability() );
  }
  
  

  public System_advertises_Capability() {
    super();
    // The type metadata goes through super.setProperty, so this class's override is bypassed; none
    // of these names match Source or Target anyway.
    super.setProperty("ObjectType", this.OBJECT_TYPE);
    super.setProperty("Classname", this.CLASSNAME);
    super.setProperty("SourceType", this.SOURCE_TYPE);
    super.setProperty("TargetType", this.TARGET_TYPE);
  }

@Override public Object getProperty(String property_name)
  {
    // Names match case-insensitively, so "source" and "SOURCE" both reach getSource, while a null
    // name throws NullPointerException.
    if ( property_name.equalsIgnoreCase( ATTRNAME_SOURCE ) )
    {
      return getSource();
    } // end if
    if ( property_name.equalsIgnoreCase( ATTRNAME_TARGET ) )
    {
      return getTarget();
    } // end if
    // Every other name, including the type metadata set in the constructor, is resolved by the
    // superclass.
    return super.getProperty( property_name );
  }

  public String getPropertyString(String attr_name) {
    return super.getPropertyString(attr_name);
  }

  @Override public void setProperty(String property_name, Object value)
  {
    if ( property_name.equalsIgnoreCase( ATTRNAME_SOURCE ) )
    {
      // The cast throws ClassCastException for a value that is not a System, before any field
      // changes.
      setSource( (com.ibm.usmi.datamodel.system.System)value );
    } // end if
        if ( property_name.equalsIgnoreCase( ATTRNAME_TARGET ) )
    {
      setTarget( (Capability)value );
    } // end if
    // Neither branch returns, so a Source or Target value is also handed to the superclass after
    // the field is set.
    super.setProperty( property_name, value );
  }

  public final String getRelationshipType() { return RELATIONSHIP_TYPE; }

/**
 * Returns a fresh mutable copy, so callers can change their list without touching the shared
 * read-only one.
 */
@Override public List<String> getPropertyNames() { return new ArrayList<String>( PROPERTY_NAME_LIST ); }

  /**
   * Returns the list of property names for this object type
   *
   */
  protected static List<String> getStaticPropertyNames()
  {
    return PROPERTY_NAME_LIST;
  } // end getStaticPropertyNames

  public IEntity getSource() {
    // Goes through pcGetSource so an attached state manager can load the lazy field before it is
    // read.
    return pcGetSource(this);
  }

  /**
   * value must be a System, or the cast throws. The sourceId column is only updated once the
   * source has an OID, so an unsaved source leaves the previous id in place.
   */
  public void setSource(IEntity value) {
    pcSetSource(this, (com.ibm.usmi.datamodel.system.System) value);
    // A null value clears Source but leaves sourceId as it was, because oid stays null.
    Long oid = value == null ? null : (Long) value.getProperty("OID");
    if (oid != null)
    {
      ManyToManyRelationshipEntity.pcSetsourceId(this, oid);
    } // end if
  }

  public IEntity getTarget() {
    return pcGetTarget(this);
  }

  /**
   * value must be a Capability. targetId is only updated when the target already has an OID.
   */
  public void setTarget(IEntity value) {
    pcSetTarget(this, (Capability) value);
    Long oid = value == null ? null : (Long) value.getProperty("OID");
    if (oid != null)
    {
      ManyToManyRelationshipEntity.pcSettargetId(this, oid);
    } // end if
  }

  @Override
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    // Only the superclass text is returned, so the lazy Source and Target fields are never read
    // here.
    sb.append( super.toString() );
    return sb.toString();
  } // end toString

  public int pcGetEnhancementContractVersion()
  {
    return 2;
  } // end pcGetEnhancementContractVersion

  static Class classForName( String className )
  {
    try {
      // Rethrows ClassNotFoundException as the unchecked NoClassDefFoundError, so static
      // initializers can call this lookup.
      return Class.forName( className );
    } catch( ClassNotFoundException exception ) {
      throw new NoClassDefFoundError( exception.getMessage() );
    } // end catch
  } // end classForName

  // ----- PCInheritance -----
  protected void pcClearFields()
  {
    // Superclass fields are cleared first, and then the two references are nulled directly without
    // notifying any state manager.
    super.pcClearFields();
    Source = null;
    Target = null;
  } // end pcClearFields

  public PersistenceCapable pcNewInstance( StateManager sm, Object oid, boolean clear )
  {
    System_advertises_Capability inst = new System_advertises_Capability();
    // Clearing runs before the state manager is attached, so the reset is not reported; the key
    // fields are then filled from oid.
    if( clear )
      inst.pcClearFields();
    inst.pcStateManager = sm;
    inst.pcCopyKeyFieldsFromObjectId(oid);
    return inst;
  } // end pcNewInstance

  public PersistenceCapable pcNewInstance( StateManager sm, boolean clear )
  {
    System_advertises_Capability inst = new System_advertises_Capability();
    if( clear )
      inst.pcClearFields();
    inst.pcStateManager = sm;
    return inst;
  } // end pcNewInstance

  // ----- FieldManager -----
  private static void pcClassInit()
  {
    pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    pcPCSuperclass = manyToManyRelationshipEntityClass != null ?
                     manyToManyRelationshipEntityClass :
                     (manyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
    // This order fixes the indices: case 0 of each switch below is Source, and case 1 is Target.
    pcFieldNames = new String[] { "Source", "Target" };
    pcFieldTypes = new Class[]
                   {
                     systemClass != null ? systemClass : (systemClass = classForName( "com.ibm.usmi.datamodel.system.System" )),
                     capabilityClass != null ? capabilityClass : (capabilityClass = classForName( "com.ibm.usmi.datamodel.sysrelated.Capability" ))
                   };
    pcFieldFlags =
      (new byte[]
       {
         5, 5
       });
  } // end pcClassInit

  protected static int pcGetManagedFieldCount()
  {
    // The 2 must equal the length of pcFieldNames, so a new field means changing this count, the
    // arrays and every switch together.
    return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
  } // end pcGetManagedFieldCount

  public void pcReplaceField( int index )
  {
    // Turns the absolute index into a local one. If the superclass managed 4 fields, index 5 gives
    // 1 (Target), index 2 gives -1 and goes to the superclass, and index 6 gives 2 and throws.
    int i = index - pcInheritedFieldCount;
    if ( i < 0 )
    {
      super.pcReplaceField( index );
      return;
    } // end if
    switch ( i ) {
      case 0:
        // Writes the field directly with whatever the state manager holds; the cast fails if that
        // object is not a System.
        Source = (com.ibm.usmi.datamodel.system.System) pcStateManager.replaceObjectField( this, index );
        return;
      case 1:
        Target = (Capability) pcStateManager.replaceObjectField( this, index );
        return;
      default:
        throw new IllegalArgumentException();
    } // end switch
  } // end pcReplaceField

  public void pcReplaceFields( int[] index )
  {
    // Indices are applied in array order, so an invalid one throws and leaves the earlier fields
    // already replaced.
    for( int i = 0; i < index.length; i++ )
    {
      pcReplaceField( index[i] );
    } // end for
  } // end pcReplaceFields

  public void pcProvideField( int index )
  {
    int i = index - pcInheritedFieldCount;
    if(i < 0 )
    {
      super.pcProvideField( index );
      return;
    } // end if
    switch ( i ) {
      case  0:
        // Hands the raw field value to the manager without calling pcGetSource, so no access is
        // reported.
        pcStateManager.providedObjectField( this, index, Source );
        return;
      case 1:
        pcStateManager.providedObjectField( this, index, Target );
        return;
      default:
        throw new IllegalArgumentException();
    } // end switch
  } // end pcProvideField

  public void pcProvideFields( int[] index )
  {
    for( int i = 0; i < index.length; i++ )
    {
      pcProvideField( index[i] );
    } // end for
  } // end pcProvideFields

  protected void pcCopyField( System_advertises_Capability val, int index )
  {
    int i = index - pcInheritedFieldCount;
    if( i < 0 )
    {
      super.pcCopyField( val, index );
      return;
    } // end if
    switch ( i ) {
      case  0:
        Source = val.Source;
        return;
      case  1:
        Target = val.Target;
        return;
      default:
        throw new IllegalArgumentException();
    } // end switch
  } // end pcCopyField

  public void pcCopyFields( Object fromObject, int[] index )
  {
    System_advertises_Capability sm = (System_advertises_Capability) fromObject;
    // Both instances must share one state manager: a different manager throws
    // IllegalArgumentException, and if both have none, the next check throws
    // IllegalStateException.
    if( sm.pcStateManager != pcStateManager )
      throw new IllegalArgumentException();
    if( pcStateManager == null )
      throw new IllegalStateException();
    for( int i = 0; i < index.length; i++ )
      pcCopyField( sm, index[i] );
  } // end pcCopyFields

  // ----- AccessFieldManager -----
  private static final com.ibm.usmi.datamodel.system.System pcGetSource( System_advertises_Capability inst )
  {
    // With no state manager, as for a newly constructed instance, the field is read as is.
    if ( inst.pcStateManager == null )
    {
      return inst.Source;
    } // end if
    // Reporting the access first lets the manager fetch the lazily loaded field before it is
    // returned.
    inst.pcStateManager.accessingField( pcInheritedFieldCount +0 );
    return inst.Source;
  } // end pcGetSource

  private static final void pcSetSource( System_advertises_Capability inst, com.ibm.usmi.datamodel.system.System value)
  {
    if ( inst.pcStateManager == null )
    {
      inst.Source = value;
      return;
    } // end if
    // The field is not assigned here; the manager receives both the old and new values and does
    // the write itself.
    inst.pcStateManager.settingObjectField( inst, pcInheritedFieldCount+0, inst.Source,
                                           value,0 );
  } // end pcSetSource

  private static final Capability pcGetTarget( System_advertises_Capability inst )
  {
    if ( inst.pcStateManager == null )
    {
      return inst.Target;
    } // end if
    inst.pcStateManager.accessingField( pcInheritedFieldCount+1 );
    return inst.Target;
  } // end pcGetTarget

  private static final void pcSetTarget( System_advertises_Capability inst, Capability value )
  {
    if ( inst.pcStateManager == null )
    {
      inst.Target = value;
      return;
    } // end if
    inst.pcStateManager.settingObjectField( inst, pcInheritedFieldCount+1, inst.Target,
                                           value, 0 );
  } // end pcSetTarget
} // end System_advertises_Capability

/*
 * Records that a System is located at a Location as a row of table SM_SYS_locatedAt_Location, and
 * implements OpenJPA's PersistenceCapable field protocol for the Source and Target references.
 * Callers read and write the ends by name through getProperty/setProperty or through the typed
 * getters and setters, which all end in the static pcGet/pcSet accessors. When a state manager is
 * attached, those accessors notify it. The manager itself exchanges field values through
 * pcProvideField and pcReplaceField, using indices offset by pcInheritedFieldCount. The static
 * initializer fixes that offset and the field metadata in pcClassInit before PCRegistry.register
 * runs.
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
@Table(name = "SM_SYS_locatedAt_Location")
public class System_locatedAt_Location extends ManyToManyRelationshipEntity implements PersistenceCapable {

  public final static String OBJECT_TYPE = "System_locatedAt_Location";                 // The object type name of this object
  public final static String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.System_locatedAt_Location"; // The classname of this object
  public static final String ATTRNAME_SOURCE = "Source";                                   // The name of the Source role property
  public static final String ATTRNAME_TARGET = "Target";                                   // The name of the Target role property
  // The list of property names of this object type
  private static final List<String> PROPERTY_NAME_LIST;
  public final static String RELATIONSHIP_TYPE = "locatedAt";                    // The relationship type of this relationship entity
  public final static String SOURCE_TYPE = "System";                                 // The source type of this relationship entity
  public final static String TARGET_TYPE = "Location";                                   // The target type of this relationship entity
  /**
   * Fetched lazily, so direct field reads can see an unloaded value; getSource goes through
   * pcGetSource instead.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
  private com.ibm.usmi.datamodel.system.System Source;                      // The Source attribute
  /**
   * The TARGETID join column is given an OpenJPA index.
   */
  @Index()
  @ManyToOne(fetch = FetchType.LAZY)
  @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
  private Location Target;                                                  // The Target attribute

  // ----- OpenJPA Setup -----
  static Class manyToManyRelationshipEntityClass;

  /**
   * Each Class field caches the result of its first classForName lookup, so later expressions
   * reuse it.
   */
  static Class systemClass;

  static Class locationClass;

  static Class systemLocatedAtLocationClass;

  /**
   * Offset added to a local field number (0 for Source, 1 for Target) to get the index the state
   * manager uses.
   */
  private static int pcInheritedFieldCount;
  /**
   * Filled once by pcClassInit and passed to PCRegistry, in the same order as the switch cases
   * below.
   */
  private static String[] pcFieldNames;
  private static Class[] pcFieldTypes;
  private static byte[] pcFieldFlags;
  private static Class pcPCSuperclass;
  
  static
  {
    // Only the superclass's property names are copied here, "Source" and "Target" among them.
    List<String> propNames = new ArrayList<String>();
    propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
    // Read-only because getStaticPropertyNames returns this exact list to callers.
    PROPERTY_NAME_LIST = Collections.unmodifiableList( propNames );
    pcClassInit();
    // pcClassInit must already have run here, or null arrays would be registered.
    PCRegistry.register( systemLocatedAtLocationClass != null ? systemLocatedAtLocationClass :
                           (systemLocatedAtLocationClass = classForName( "com.ibm.usmi.datamodel.sysrelated.System_locatedAt_Location" )),
                         pcFieldNames, pcFieldTypes,
                         pcFieldFlags, pcPCSuperclass, "System_locatedAt_Location",
                         new System_locatedAt_Location() );
  }
  
  

  public System_locatedAt_Location() {
    super();
    // These calls use the superclass's setProperty directly, so the Source/Target handling of the
    // override below is not involved.
    super.setProperty("ObjectType", this.OBJECT_TYPE);
    super.setProperty("Classname", this.CLASSNAME);
    super.setProperty("SourceType", this.SOURCE_TYPE);
    super.setProperty("TargetType", this.TARGET_TYPE);
  }

@Override public Object getProperty(String property_name)
  {
    // equalsIgnoreCase makes "TARGET" and "target" equivalent, and a null property_name fails with
    // NullPointerException.
    if ( property_name.equalsIgnoreCase( ATTRNAME_SOURCE ) )
    {
      return getSource();
    } // end if
    if ( property_name.equalsIgnoreCase( ATTRNAME_TARGET ) )
    {
      return getTarget();
    } // end if
    // Names other than Source and Target fall through to the superclass lookup.
    return super.getProperty( property_name );
  }

  public String getPropertyString(String attr_name) {
    return super.getPropertyString(attr_name);
  }

  @Override public void setProperty(String property_name, Object value)
  {
    if ( property_name.equalsIgnoreCase( ATTRNAME_SOURCE ) )
    {
      setSource( (com.ibm.usmi.datamodel.system.System)value );
    } // end if
        if ( property_name.equalsIgnoreCase( ATTRNAME_TARGET ) )
    {
      // Casting to Location throws ClassCastException for any other type, and nothing is changed
      // in that case.
      setTarget( (Location)value );
    } // end if
    // This runs for Source and Target too, because the branches above do not return.
    super.setProperty( property_name, value );
  }

  public final String getRelationshipType() { return RELATIONSHIP_TYPE; }

/**
 * Each call copies the shared list, so edits to the result stay local to the caller.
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
    // Delegates to pcGetSource, which reports the access to any attached state manager first.
    return pcGetSource(this);
  }

  /**
   * value must be a System, or the cast throws. The sourceId column is only updated once the
   * source has an OID.
   */
  public void setSource(IEntity value) {
    pcSetSource(this, (com.ibm.usmi.datamodel.system.System) value);
    // With value null, Source becomes null but sourceId keeps its previous value.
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
   * value must be a Location. targetId is left unchanged while the target has no OID.
   */
  public void setTarget(IEntity value) {
    pcSetTarget(this, (Location) value);
    // The OID is read by property name and cast to Long, so a non-Long value fails here after
    // Target has already been set.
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
    // Adds nothing beyond the superclass text, so the lazy ends are left unread.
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
      return Class.forName( className );
    } catch( ClassNotFoundException exception ) {
      // Turns the checked ClassNotFoundException into an Error, which the static initializer and
      // the field expressions can propagate.
      throw new NoClassDefFoundError( exception.getMessage() );
    } // end catch
  } // end classForName

  // ----- PCInheritance -----
  protected void pcClearFields()
  {
    // The superclass clears its own fields first; the two references are then nulled without
    // telling a state manager.
    super.pcClearFields();
    Source = null;
    Target = null;
  } // end pcClearFields

  public PersistenceCapable pcNewInstance( StateManager sm, Object oid, boolean clear )
  {
    System_locatedAt_Location inst = new System_locatedAt_Location();
    // The reset happens before sm is attached, so it is not reported, and
    // pcCopyKeyFieldsFromObjectId then sets the key from oid.
    if( clear )
      inst.pcClearFields();
    inst.pcStateManager = sm;
    inst.pcCopyKeyFieldsFromObjectId(oid);
    return inst;
  } // end pcNewInstance

  public PersistenceCapable pcNewInstance( StateManager sm, boolean clear )
  {
    System_locatedAt_Location inst = new System_locatedAt_Location();
    if( clear )
      inst.pcClearFields();
    inst.pcStateManager = sm;
    return inst;
  } // end pcNewInstance

  // ----- FieldManager -----
  private static void pcClassInit()
  {
    // Taken from the superclass when the class initializes, so local indices shift automatically
    // if the superclass count changes.
    pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    pcPCSuperclass = manyToManyRelationshipEntityClass != null ?
                     manyToManyRelationshipEntityClass :
                     (manyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
    // Position here is the local field number: Source is 0 and Target is 1 in every switch below.
    pcFieldNames = new String[] { "Source", "Target" };
    pcFieldTypes = new Class[]
                   {
                     systemClass != null ? systemClass : (systemClass = classForName( "com.ibm.usmi.datamodel.system.System" )),
                     locationClass != null ? locationClass : (locationClass = classForName( "com.ibm.usmi.datamodel.sysrelated.Location" ))
                   };
    pcFieldFlags =
      (new byte[]
       {
         5, 5
       });
  } // end pcClassInit

  protected static int pcGetManagedFieldCount()
  {
    // Adds this class's two fields to the superclass total, which must agree with the two-entry
    // arrays in pcClassInit.
    return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
  } // end pcGetManagedFieldCount

  public void pcReplaceField( int index )
  {
    // Example: with 3 inherited fields, index 3 maps to 0 (Source), index 4 to 1 (Target), index 1
    // goes to the superclass, and index 5 throws IllegalArgumentException.
    int i = index - pcInheritedFieldCount;
    if ( i < 0 )
    {
      super.pcReplaceField( index );
      return;
    } // end if
    switch ( i ) {
      case 0:
        Source = (com.ibm.usmi.datamodel.system.System) pcStateManager.replaceObjectField( this, index );
        return;
      case 1:
        // The value held by the state manager is cast to Location and stored without notification.
        Target = (Location) pcStateManager.replaceObjectField( this, index );
        return;
      default:
        throw new IllegalArgumentException();
    } // end switch
  } // end pcReplaceField

  public void pcReplaceFields( int[] index )
  {
    // Replacement stops at the first bad index, and fields handled earlier keep their new values.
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
        // Pushes the current reference to the state manager directly, bypassing the accessor that
        // would report a read.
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

  protected void pcCopyField( System_locatedAt_Location val, int index )
  {
    int i = index - pcInheritedFieldCount;
    if( i < 0 )
    {
      super.pcCopyField( val, index );
      return;
    } // end if
    switch ( i ) {
      case  0:
        // Only the reference is copied, so both instances share the same System object afterwards.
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
    System_locatedAt_Location sm = (System_locatedAt_Location) fromObject;
    // The source must be managed by the same state manager, and a shared null manager is rejected
    // by the following check.
    if( sm.pcStateManager != pcStateManager )
      throw new IllegalArgumentException();
    if( pcStateManager == null )
      throw new IllegalStateException();
    for( int i = 0; i < index.length; i++ )
      pcCopyField( sm, index[i] );
  } // end pcCopyFields

  // ----- AccessFieldManager -----
  private static final com.ibm.usmi.datamodel.system.System pcGetSource( System_locatedAt_Location inst )
  {
    // Without a state manager there is nothing to notify, so the field is returned directly.
    if ( inst.pcStateManager == null )
    {
      return inst.Source;
    } // end if
    // Announcing the read lets the manager load the lazy Source before it is returned.
    inst.pcStateManager.accessingField( pcInheritedFieldCount +0 );
    return inst.Source;
  } // end pcGetSource

  private static final void pcSetSource( System_locatedAt_Location inst, com.ibm.usmi.datamodel.system.System value)
  {
    if ( inst.pcStateManager == null )
    {
      inst.Source = value;
      return;
    } // end if
    // No assignment happens here: the manager gets the current and new values and writes the field
    // back itself.
    inst.pcStateManager.settingObjectField( inst, pcInheritedFieldCount+0, inst.Source,
                                           value,0 );
  } // end pcSetSource

  private static final Location pcGetTarget( System_locatedAt_Location inst )
  {
    if ( inst.pcStateManager == null )
    {
      return inst.Target;
    } // end if
    inst.pcStateManager.accessingField( pcInheritedFieldCount+1 );
    return inst.Target;
  } // end pcGetTarget

  private static final void pcSetTarget( System_locatedAt_Location inst, Location value )
  {
    if ( inst.pcStateManager == null )
    {
      inst.Target = value;
      return;
    } // end if
    inst.pcStateManager.settingObjectField( inst, pcInheritedFieldCount+1, inst.Target,
                                           value, 0 );
  } // end pcSetTarget
} // end System_locatedAt_Location

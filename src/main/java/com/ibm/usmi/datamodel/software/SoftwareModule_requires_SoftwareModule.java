package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Defines  a requires-SoftwareModule relationship from a SoftwareModule to another SoftwareModule.
 */
@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")

@javax.persistence.Table(name="SM_SftwMod_requires_SftwMod")
@javax.persistence.Entity
public class SoftwareModule_requires_SoftwareModule extends ManyToManyRelationshipEntity implements PersistenceCapable
{
    /** Type of object in base class */
    public static final String OBJECT_TYPE  =  "SoftwareModule_requires_SoftwareModule";

    /** Object class name */
    public static final String CLASSNAME    =  "com.ibm.usmi.datamodel.software.SoftwareModule_requires_SoftwareModule";

    /** The name of the SoftwareModule source property */
    public static final String ATTRNAME_SOURCE = "Source";

    /** The name of the SoftwareModule target property */
    public static final String ATTRNAME_TARGET = "Target";

    /** Names which are stored in the persistence layer. */
    private static final List<String> PROPERTY_NAME_LIST;

    static
    {
        List<String> propNames = new ArrayList<String>();

        // Add super class property names first.
        propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        // The list holds only the superclass property names; Source and Target are not added. It
        // is unmodifiable.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /** Relationship type */
    public static final String RELATIONSHIP_TYPE = "requires";

    /** Source type */
    public static final String SOURCE_TYPE = "SoftwareModule";

    /** Target type */
    public static final String TARGET_TYPE = "SoftwareModule";

    // Data store attributes
    @javax.persistence.ManyToOne( fetch=javax.persistence.FetchType.LAZY )
    @javax.persistence.PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
    private SoftwareModule Source;

    /**
     * Only the target column is indexed; the source column is not.
     */
    @javax.persistence.ManyToOne( fetch=javax.persistence.FetchType.LAZY )
    @javax.persistence.PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
    @org.apache.openjpa.persistence.jdbc.Index
    private SoftwareModule Target;

    /**
     * No argument constructor.
     * <p>
     * Sets the type properties for this relationship.
     */
    public SoftwareModule_requires_SoftwareModule()
    {
        super();

        // These calls go straight to the superclass and skip this class's Source/Target handling.
        super.setProperty("ObjectType",  OBJECT_TYPE);
        super.setProperty("Classname",   CLASSNAME);

        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

//////////////////////////////////////////////////////////////////////////////
// => Data Accessors / Mutators
//////////////////////////////////////////////////////////////////////////////
    /**
     * Returns the value of a property of this object.
     * <p>
     *
     * @param name The name of of the property requested.
     *
     * @return The requested property.
     */
    public Object getProperty(String name)
    {
        // Names match case-insensitively, so "source" and "SOURCE" both return the Source entity.
        if ( name.equalsIgnoreCase(ATTRNAME_SOURCE) )
        {
            return this.getSource();
        }
        else if ( name.equalsIgnoreCase(ATTRNAME_TARGET) )
        {
            return this.getTarget();
        }

        return super.getProperty(name);
    }

    /**
     * Returns the String value of a property of this object.
     * <p>
     *
     * @param propertyName The name of of the property requested.
     *
     * @return The requested property String.
     */
    public String getPropertyString(String propertyName)
    {
        return super.getPropertyString(propertyName);
    }

    /**
     * Sets the value of a property of this object.
     * <p>
     *
     * @param name The name of of the property requested.
     * @param value The value of the property to set.
     */
    public void setProperty( String name, Object value )
    {
        if ( name.equalsIgnoreCase(ATTRNAME_SOURCE) )
        {
            // The value must be a SoftwareModule: a different type fails the cast.
            this.setSource((SoftwareModule)value);
        }
        if ( name.equalsIgnoreCase(ATTRNAME_TARGET) )
        {
            this.setTarget((SoftwareModule)value);
        }

        // This runs for every name, including Source and Target, so the superclass also receives
        // the value.
        super.setProperty(name, value);
    }

    /**
     * Gets the relationship type defined for this relationship.
     *
     * @return The relationship type.
     */
    public final String getRelationshipType()
    {
        // Final, so every instance reports "requires".
        return RELATIONSHIP_TYPE;
    }

    /**
     * Gets the complete list of property names for this object.
     *
     * @return a list of property names.
     */
    public List<String> getPropertyNames()
    {
        // Returns a copy, so callers may change it without affecting the shared list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Gets the list of property names for this class as a static method.
     *
     * @return a list of property names
     */
    protected static List<String> getStaticPropertyNames()
    {
        // Returns the shared unmodifiable list itself; any change attempt throws
        // UnsupportedOperationException.
        return PROPERTY_NAME_LIST;
    }

//////////////////////////////////////////////////////////////////////////////
// => Define Convenience Getters / Setters
//////////////////////////////////////////////////////////////////////////////
    /**
     * Returns the Source SoftwareModule.
     * @return The Source.
     */
    public IEntity getSource()
    {
      return (IEntity)SoftwareModule_requires_SoftwareModule.pcGetSource(this);
    }

    /**
     * Set the Source property.  Will also set the OID of the SoftwareModule into the SOURCEID
     * field.
     * @param Source The new source SoftwareModule to which the relationship points.
     */
    public void setSource(IEntity Source)
    {
      SoftwareModule_requires_SoftwareModule.pcSetSource(this, (SoftwareModule)Source);

      // If the module has no OID yet, the inherited source id is left as it was. Only the Source
      // reference changes.
      Long oid = Source == null ? null : (Long)Source.getProperty("OID");
      if( oid != null )
      {
          ManyToManyRelationshipEntity.pcSetsourceId(this, oid);
      }
    }

    /**
     * Returns the Target SoftwareModule.
     * @return The Target.
     */
    public IEntity getTarget()
    {
      return (IEntity)SoftwareModule_requires_SoftwareModule.pcGetTarget(this);
    }

    /**
     * Set the Target property.  Will also set the OID of the SoftwareModule into the TARGETID
     * field.
     *
     * @param Target The new target SoftwareModule to which the relationship points.
     */
    public void setTarget(IEntity Target)
    {
      SoftwareModule_requires_SoftwareModule.pcSetTarget(this, (SoftwareModule)Target);

      // If the module has no OID yet, the inherited target id is left as it was. Only the Target
      // reference changes.
      Long oid = Target == null ? null : (Long)Target.getProperty("OID");
      if( oid != null )
      {
          ManyToManyRelationshipEntity.pcSettargetId(this, oid);
      }
    }

//////////////////////////////////////////////////////////////////////////////
// => OpenJPA Enhanced Utility Overrides
//////////////////////////////////////////////////////////////////////////////

    /**
     * Writes this object's values to string.
     *
     * @return This object's values as a string.
     */
    public String toString()
    {
        // Adds nothing beyond the superclass text.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());

        return sb.toString();
    }

    /** Returns the enhancer's version contract ID. */
    public int pcGetEnhancementContractVersion() { return 2; }

    ///////////////////////////////////////////////////////////////////////////
    // => OPENJPA INSTRUMENTED FIELDS, ETC
    ///////////////////////////////////////////////////////////////////////////

    // Number of managed fields inherited from the superclass
    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;

    static Class relationshipClass;
    static Class managerEntityClass;
    static Class softwareModuleClass;

    /**
     * Turns ClassNotFoundException into an Error, so a missing class fails class initialization
     * instead of needing a checked handler.
     */
    static Class classForName( String name )
    {
        try {
            return Class.forName( name );
        }
        catch ( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

    static
    {
        // Own managed fields are numbered after the inherited ones: Source is
        // pcInheritedFieldCount + 0 and Target is pcInheritedFieldCount + 1. If the superclass
        // manages 5 fields, Source is 5, Target is 6, and pcGetManagedFieldCount returns 7.
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

        // Each class is looked up once and cached in its static field, then reused.
        pcPCSuperclass      = managerEntityClass != null ? managerEntityClass :
                (managerEntityClass =
                classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity") );

        // This order must match the entries in pcFieldTypes and pcFieldFlags, the switch cases in
        // the pc field methods, and the +0/+1 offsets in the accessors.
        pcFieldNames = new String[] { "Source", "Target" };

        pcFieldTypes = new Class[]  { softwareModuleClass != null ? softwareModuleClass :
                (softwareModuleClass =
                classForName("com.ibm.usmi.datamodel.software.SoftwareModule") ),
            softwareModuleClass != null ? softwareModuleClass :
                (softwareModuleClass =
                classForName("com.ibm.usmi.datamodel.software.SoftwareModule") ) };

        pcFieldFlags = new byte[]    { PersistenceCapable.READ_WRITE_OK +
                                       PersistenceCapable.CHECK_READ +
                                       PersistenceCapable.CHECK_WRITE, PersistenceCapable.READ_WRITE_OK +
                                       PersistenceCapable.CHECK_READ +
                                       PersistenceCapable.CHECK_WRITE };
        // Registers the field metadata with OpenJPA under the alias
        // "SoftwareModule_requires_SoftwareModule". It also creates an instance while the class is
        // still initializing, so the constructor must depend only on constants.
        PCRegistry.register( (relationshipClass != null) ? relationshipClass :
                (relationshipClass =
                classForName("com.ibm.usmi.datamodel.software.SoftwareModule_requires_SoftwareModule") ),
            pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
            "SoftwareModule_requires_SoftwareModule",
            new SoftwareModule_requires_SoftwareModule() );
    }

    /**
     * Clears the superclass fields first, then this class's own references.
     */
    protected void pcClearFields()
    {
        super.pcClearFields();

        this.Source = null;
        this.Target = null;
    }

    public PersistenceCapable pcNewInstance( StateManager sm,
        Object oid, boolean clear )
    {
       // The constructor runs first and sets the type properties. When clear is true,
       // pcClearFields runs afterwards.
       SoftwareModule_requires_SoftwareModule result =
             new SoftwareModule_requires_SoftwareModule();
       if ( clear )
       {
           result.pcClearFields();
       }
       result.pcStateManager = sm;
       // Copies the key fields from the given object id into the new instance.
       result.pcCopyKeyFieldsFromObjectId( oid );
       return result;
    }

    public PersistenceCapable pcNewInstance( StateManager sm,
        boolean clear )
    {
       SoftwareModule_requires_SoftwareModule result =
            new SoftwareModule_requires_SoftwareModule();
       if ( clear )
       {
           result.pcClearFields();
       }
       result.pcStateManager = sm;
       return result;
    }

    // Returns the managed field count for this class including inherited fields.
    protected static int pcGetManagedFieldCount()
    {
       // The 2 must stay equal to the length of pcFieldNames.
       return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    public void pcReplaceField( int fieldIndex )
    {
       // Indices below the inherited count belong to the superclass. Local index 0 is Source and 1
       // is Target. Any higher index throws IllegalArgumentException.
       int i = fieldIndex - pcInheritedFieldCount;
       if ( i < 0 )
       {
            super.pcReplaceField( fieldIndex );
            return;
       }
       switch ( i )
       {
           case 0:
               this.Source = (SoftwareModule) this.pcStateManager.replaceObjectField( this, fieldIndex );
               return;
           case 1:
               this.Target = (SoftwareModule) this.pcStateManager.replaceObjectField( this, fieldIndex );
               return;
       }
       throw new IllegalArgumentException();
    }

    public void pcReplaceFields(int[] fieldIndices)
    {
       for (int i = 0; i < fieldIndices.length; i++)
           pcReplaceField(fieldIndices[i]);
    }

    public void pcProvideField( int fieldIndex )
    {
       int i = fieldIndex - pcInheritedFieldCount;
       if ( i < 0 )
       {
            super.pcProvideField( fieldIndex );
            return;
       }
       {
          switch ( i )
          {
             case 0:
                 this.pcStateManager.providedObjectField( this, fieldIndex, this.Source );
                 return;
             case 1:
                 this.pcStateManager.providedObjectField( this, fieldIndex, this.Target );
                 return;
          }
       }
       throw new IllegalArgumentException();
    }

    public void pcProvideFields(int[] fieldIndices)
    {
       for (int i = 0; i < fieldIndices.length; i++)
           pcProvideField(fieldIndices[i]);
    }

    protected void pcCopyField( SoftwareModule_requires_SoftwareModule oth, int fieldIndex )
    {
       int i = fieldIndex - pcInheritedFieldCount;
       if ( i < 0 )
       {
            super.pcCopyField( oth, fieldIndex );
            return;
       }
       {
          switch ( i )
          {
             case 0:
                 this.Source = oth.Source;
                 return;
             case 1:
                 this.Target = oth.Target;
                 return;
          }
       }
       throw new IllegalArgumentException();
    }

    public void pcCopyFields( Object oth, int[] fieldIndices )
    {
       SoftwareModule_requires_SoftwareModule objPC = (SoftwareModule_requires_SoftwareModule)oth;
       // Both objects must share the same state manager, and it must not be null. Both checks run
       // before any field is copied, so a failure leaves this object unchanged.
       if ( objPC.pcStateManager != this.pcStateManager )
           throw new IllegalArgumentException();
       if ( this.pcStateManager == null )
           throw new IllegalStateException();

       for (int i = 0; i < fieldIndices.length; i++)
           pcCopyField( objPC, fieldIndices[i] );
    }

    private static final com.ibm.usmi.datamodel.software.SoftwareModule pcGetSource(
        SoftwareModule_requires_SoftwareModule objPC)
    {
        // With no state manager the field is read directly. Otherwise accessingField runs first,
        // so the state manager can load the lazily fetched field before it is returned.
        if ( objPC.pcStateManager == null )
            return objPC.Source;
        objPC.pcStateManager.accessingField( SoftwareModule_requires_SoftwareModule.pcInheritedFieldCount + 0 );
        return objPC.Source;
    }
    private static final void pcSetSource( SoftwareModule_requires_SoftwareModule objPC,
        com.ibm.usmi.datamodel.software.SoftwareModule val )
    {
        if ( objPC.pcStateManager == null )
        {
            objPC.Source = val;
            return;
        }
        // When managed, the state manager gets the old and new values and records the change. The
        // field is not assigned here.
        objPC.pcStateManager.settingObjectField( objPC,
            SoftwareModule_requires_SoftwareModule.pcInheritedFieldCount + 0,
            objPC.Source, val, 0 );
    }

    private static final com.ibm.usmi.datamodel.software.SoftwareModule pcGetTarget(
        SoftwareModule_requires_SoftwareModule objPC)
    {
        if ( objPC.pcStateManager == null )
            return objPC.Target;
        // Offset +1 is Target. It must match case 1 in pcReplaceField and pcProvideField.
        objPC.pcStateManager.accessingField( SoftwareModule_requires_SoftwareModule.pcInheritedFieldCount + 1 );
        return objPC.Target;
    }
    private static final void pcSetTarget( SoftwareModule_requires_SoftwareModule objPC,
        com.ibm.usmi.datamodel.software.SoftwareModule val )
    {
        if ( objPC.pcStateManager == null )
        {
            objPC.Target = val;
            return;
        }
        objPC.pcStateManager.settingObjectField( objPC,
            SoftwareModule_requires_SoftwareModule.pcInheritedFieldCount + 1,
            objPC.Target, val, 0 );
    }

}

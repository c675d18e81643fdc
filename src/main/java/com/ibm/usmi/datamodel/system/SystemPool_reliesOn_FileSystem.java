/*
 * Stores a "reliesOn" link from a SystemPool to a FileSystem as a row of SM_SYS_POOL_RELIESON_FS,
 * with a FileSystemPath string alongside the fields inherited from ManyToManyRelationshipEntity.
 * The static block builds the property name list and registers this class's field names, types and
 * flags with OpenJPA's PCRegistry. Generic getProperty/setProperty calls are matched by name to
 * typed accessors, which go through static pc* helpers. Those helpers touch the fields directly
 * when no StateManager is attached and otherwise notify it. Local field indexes 0, 1 and 2
 * (FileSystemPath, Source, Target) are offset by pcInheritedFieldCount, and lower indexes are
 * handed to the parent.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.sysrelated.FileSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * SystemPool has a reliesOn relationship with FileSystem
 */
@javax.persistence.Entity
@javax.persistence.Table(name="SM_SYS_POOL_RELIESON_FS")
@Copyright ("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class SystemPool_reliesOn_FileSystem extends ManyToManyRelationshipEntity implements PersistenceCapable
{
    // The constructor stores this as the ObjectType property, and the static block passes it to
    // PCRegistry.register alongside the class.
    public static final   String            OBJECT_TYPE                = "SystemPool_reliesOn_FileSystem";

    // The constructor stores this as the Classname property; it must match the class's real name.
    public static final   String            CLASSNAME
        = "com.ibm.usmi.datamodel.system.SystemPool_reliesOn_FileSystem";

    /**
     * AttributeName for FileSystemPath
     */
    public static final   String            ATTRNAME_FILE_SYSTEM_PATH  = "FileSystemPath";

    /**
     * AttributeName for Source
     */
    public static final   String            ATTRNAME_SOURCE            = "Source";

    /**
     * AttributeName for Target
     */
    public static final   String            ATTRNAME_TARGET            = "Target";

    /**
     * Property names List of SystemPool_reliesOn_FileSystem
     */
    private static final  List<String>      PROPERTY_NAME_LIST;

    /**
     * Relationship type
     */
    public static final   String            RELATIONSHIP_TYPE          = "reliesOn";

    /**
     * Source type
     */
    public static final   String            SOURCE_TYPE                = "SystemPool";

    /**
     * Target type
     */
    public static final   String            TARGET_TYPE                = "FileSystem";


    // ------------------------------ FIELDS ------------------------------

    @javax.persistence.Basic
    @OriginalType("string")
    @javax.persistence.Column(name="FileSystemPath", length=512)
    private String FileSystemPath;

    // Source is fetched lazily and joined on SOURCEID against the SystemPool's OID; its managed
    // index is pcInheritedFieldCount + 1.
    @javax.persistence.ManyToOne(fetch=javax.persistence.FetchType.LAZY)
    @javax.persistence.PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
    private SystemPool Source;

    // Target is fetched lazily and joined on TARGETID; its managed index is pcInheritedFieldCount
    // + 2.
    @javax.persistence.ManyToOne(fetch=javax.persistence.FetchType.LAZY)
    @javax.persistence.PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
    @org.apache.openjpa.persistence.jdbc.Index
    private FileSystem Target;

    // OpenJPA enhancement state and cached class lookups
    static Class         systemPoolReliesOnFileSystemClass;
    // Each of these starts as null and is filled by loadClass the first time the static block
    // needs it.
    static Class         manyToManyRelationshipEntityClass;
    static Class         stringClass;
    static Class         systemPoolClass;
    static Class         fileSystemClass;



    // This is the parent's managed field count, used as the offset for this class's indexes. For
    // example, if the parent manages 5 fields, FileSystemPath is index 5, Source is 6 and Target
    // is 7.
    private static int      pcInheritedFieldCount;
    // pcFieldNames, pcFieldTypes and pcFieldFlags are parallel arrays in local index order, so
    // position 1 describes Source in all three.
    private static String[] pcFieldNames;
    private static Class[]  pcFieldTypes;
    private static byte[]   pcFieldFlags;
    private static Class    pcPCSuperclass;

    // --------------------------- CONSTRUCTORS ---------------------------

    static
    {
        // Inherited names go first, so the list order follows the same parent-then-child layout as
        // the managed field indexes.
        List<String> l = new ArrayList<String>();
        // Always add inherited properties...especially before this Entity's own properties
        l.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());

        l.add(ATTRNAME_FILE_SYSTEM_PATH);

        // The list is wrapped read-only because getStaticPropertyNames hands out this shared
        // instance.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(l);

        // Calling the parent's static method makes sure the parent class is initialized before its
        // count is read.
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

        Class c = (manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass :
                    (manyToManyRelationshipEntityClass =
                    loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")));

        pcPCSuperclass =  c;

        // pcFieldNames are the names of ONLY the managed
        // fields of this class.  This, in particular,
        // excludes managed fields from the parent class
        pcFieldNames =
            new String[] { ATTRNAME_FILE_SYSTEM_PATH, ATTRNAME_SOURCE, ATTRNAME_TARGET };

        // pcFieldTypes are the Class[] instances from dynamic-reflection
        // There is one for each managed field of this class
        pcFieldTypes = new Class[] {
        stringClass != null ?
        stringClass : (stringClass =
        loadClass("java.lang.String")),
        systemPoolClass != null ?
        systemPoolClass : (systemPoolClass =
        loadClass("com.ibm.usmi.datamodel.system.SystemPool")),
        fileSystemClass != null ?
        fileSystemClass : (fileSystemClass =
        loadClass("com.ibm.usmi.datamodel.sysrelated.FileSystem"))
        };

        // pcFieldFlags are similar to types
        // There are flags for ONLY the managed fields in this class
        pcFieldFlags = new byte[] {((byte) 26), ((byte) 5), ((byte) 5)};

        // The class looks itself up by name through the same cached loadClass path as the field
        // types.
        Class sri = systemPoolReliesOnFileSystemClass != null ?
                systemPoolReliesOnFileSystemClass :
                    (systemPoolReliesOnFileSystemClass =
                    loadClass("com.ibm.usmi.datamodel.system.SystemPool_reliesOn_FileSystem"));

        // The registered instance is built with the public constructor, so it already carries the
        // four type properties the constructor sets.
        PCRegistry.register( sri,
                             pcFieldNames, pcFieldTypes, pcFieldFlags,
                             pcPCSuperclass, OBJECT_TYPE, new SystemPool_reliesOn_FileSystem() );
    }


    // The constructor calls super.setProperty directly, which bypasses this class's override, so
    // these four names never reach the local name matching.
    public SystemPool_reliesOn_FileSystem()
    {
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);

        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    // --------------------- GETTER / SETTER METHODS ---------------------

    public final
    String getRelationshipType()
    {
        // The relationship type is fixed; it does not depend on which Source or Target is set.
        return RELATIONSHIP_TYPE;
    }


    // ------------------------ CANONICAL METHODS ------------------------

    @Override
    public
    Object getProperty(String propertyName)
    {
        // Names are matched case-insensitively, so "filesystempath" and "FILESYSTEMPATH" both
        // return the path.
        if (propertyName.equalsIgnoreCase(ATTRNAME_FILE_SYSTEM_PATH))
            return this.getFileSystemPath();

        else if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
            return this.getSource();

        else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
            return this.getTarget();

        // Any other name, including inherited ones, is answered by the parent.
        return super.getProperty(propertyName);
    }


    @Override
    public
    String getPropertyString(String propertyName)
    {
        // Only delegates; toString relies on the parent to format FileSystemPath through this
        // call.
        return super.getPropertyString(propertyName);
    }


    @Override
    public
    void setProperty(String propertyName, Object value)
    {
        // FileSystemPath is stored locally and returns at once, so the parent never sees it.
        if (propertyName.equalsIgnoreCase(ATTRNAME_FILE_SYSTEM_PATH))
        {
            this.setFileSystemPath((String)value);
            return;
        }

        else if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
        {
            // A value that is not a SystemPool (null excepted) throws ClassCastException here,
            // before anything is stored.
            this.setSource((SystemPool) value);
        }
        
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
        {
            this.setTarget((FileSystem) value);
        }

        // Source and Target values, as well as every unmatched name, also pass through to the
        // parent's setProperty after any local handling.
        super.setProperty(propertyName, value);
    }


    @Override
    public
    List<String> getPropertyNames()
    {
        // Each call returns a new mutable copy, so callers can change it without touching the
        // shared list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    
    // Subclasses can use this in their own static blocks to put these names ahead of their own,
    // the same way this class uses the parent's list.
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }

    public String getFileSystemPath()
    {
        // Reads through pcGetFileSystemPath, so an attached StateManager is told about the access
        // first.
        return pcGetFileSystemPath(this);
    }

    public void setFileSystemPath(String fileSystemPath)
    {
        pcSetFileSystemPath(this, fileSystemPath);
    }

    public IEntity getSource()
    {
        return pcGetSource(this);
    }

    // Stores the source before reading its OID. A non-SystemPool entity fails the cast before
    // anything is stored. The parent's source id is updated only when the entity already has an
    // OID.
    public void setSource(IEntity source)
    {
        pcSetSource(this,(SystemPool)source);
        // The OID property must hold a Long, or the cast throws after Source has already been
        // stored.
        Long id = source == null ? null : (Long)source.getProperty("OID");
        
        if (id != null)
            ManyToManyRelationshipEntity.pcSetsourceId(this,id);
    }

    public IEntity getTarget()
    {
        return pcGetTarget(this);
    }

    // Follows the same order as setSource. An entity without an OID leaves the parent's target id
    // unchanged.
    public void setTarget(IEntity target)
    {
        pcSetTarget(this,(FileSystem) target);
        // A null target leaves id null, so the parent's target id keeps its previous value.
        Long id = target == null ? null : (Long)target.getProperty("OID");
        
        if (id != null)
            ManyToManyRelationshipEntity.pcSettargetId(this,id);
    }

    @Override
    public
    String toString()
    {
        // Appends only FileSystemPath to the parent's text; Source and Target are not printed
        // here.
        StringBuffer sb = new StringBuffer();
        sb.append( super.toString() );
        sb.append("\n\t").append( ATTRNAME_FILE_SYSTEM_PATH ).append(": ").append( this.getPropertyString(ATTRNAME_FILE_SYSTEM_PATH ) );

        return( sb.toString() );
    }

    public int pcGetEnhancementContractVersion()
    {
        // Reports the OpenJPA enhancement contract version this class implements.
        return 2;
    }

    // Turns the checked ClassNotFoundException into NoClassDefFoundError, so a missing class fails
    // static initialization outright.
    static Class loadClass(String className)
    {
        try
        {
            return( Class.forName(className) );
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    protected void pcClearFields()
    {
        // Parent fields are reset first, then the three local fields, leaving the instance with no
        // values.
        super.pcClearFields();
        this.FileSystemPath = null;
        this.Source = null;
        this.Target = null;
    }

    public PersistenceCapable pcNewInstance( StateManager   pcStateManager,
                                             Object         objectId,
                                             boolean        clear )
    {
        // Goes through the public constructor, so the new instance gets its type properties before
        // any fields are cleared.
        SystemPool_reliesOn_FileSystem sri = new SystemPool_reliesOn_FileSystem();

        if (clear)
            sri.pcClearFields();

        // The StateManager is attached before the key fields are copied in.
        sri.pcStateManager = pcStateManager;

        sri.pcCopyKeyFieldsFromObjectId(objectId);

        return( sri );
    }

    // Same as the other overload, except no key fields are copied from an object id.
    public PersistenceCapable pcNewInstance( StateManager   pcStateManager,
                                             boolean        clear )
    {
        SystemPool_reliesOn_FileSystem sri = new SystemPool_reliesOn_FileSystem();

        if (clear)
            sri.pcClearFields();

        sri.pcStateManager = pcStateManager;
        return( sri );
    }

    // The 3 must match the length of pcFieldNames and the cases in the replace, provide and copy
    // switches.
    protected static int pcGetManagedFieldCount()
    {
        return( 3 + ManyToManyRelationshipEntity.pcGetManagedFieldCount() );
    }

    public void pcReplaceField( int fieldIndex )
    {
        // Example: with 5 inherited fields, index 6 gives local 1 and replaces Source, while index
        // 3 gives -2 and goes to the parent.
        int manageable_fieldIndex = fieldIndex - this.pcInheritedFieldCount;

        if (manageable_fieldIndex < 0)
        {
            super.pcReplaceField(fieldIndex);
            return;
        }

        switch ( manageable_fieldIndex )
        {
            case 0:
                // The StateManager supplies the new value; this is how it writes fields on load or
                // after a setting call.
                FileSystemPath = this.pcStateManager.replaceStringField(this, fieldIndex);
                break;

            case 1:
                Source = (SystemPool) this.pcStateManager.replaceObjectField(this, fieldIndex);
                break;

            case 2:
                Target = (FileSystem) this.pcStateManager.replaceObjectField(this, fieldIndex);
                break;

            // Any index at or above pcInheritedFieldCount + 3 is rejected.
            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcReplaceFields( int[] fields )
    {
        // Indexes are handled one at a time in array order, and each may be inherited or local.
        for (int i = 0; i < fields.length; i++)
        {
            this.pcReplaceField( fields[i] );
        }
    }

    public void pcProvideField( int fieldIndex )
    {
        int manageable_fieldIndex = fieldIndex - this.pcInheritedFieldCount;

        if (manageable_fieldIndex < 0)
        {
            super.pcProvideField(fieldIndex);
            return;
        }

        // Hands the current raw field value to the StateManager without calling accessingField.
        switch ( manageable_fieldIndex )
        {
            case 0:
                this.pcStateManager.providedStringField(this, fieldIndex, this.FileSystemPath);
                break;

            case 1:
                this.pcStateManager.providedObjectField(this, fieldIndex, this.Source);
                break;

            case 2:
                this.pcStateManager.providedObjectField(this, fieldIndex, this.Target);
                break;

            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields( int[] fields )
    {
        for (int i = 0; i < fields.length; i++)
        {
            this.pcProvideField( fields[i] );
        }
    }

    // Copies the raw reference, so both objects then share the same SystemPool or FileSystem
    // instance.
    protected void pcCopyField( SystemPool_reliesOn_FileSystem srcObject,
                                int                fieldIndex )
    {
        int manageable_fieldIndex = fieldIndex - this.pcInheritedFieldCount;

        if (manageable_fieldIndex < 0)
        {
            super.pcCopyField(srcObject, fieldIndex);
            return;
        }

        switch ( manageable_fieldIndex )
        {
            case 0:
                this.FileSystemPath = srcObject.FileSystemPath;
                break;

            case 1:
                this.Source = srcObject.Source;
                break;

            case 2:
                this.Target = srcObject.Target;
                break;

            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields( Object o,
                              int[]  fields )
    {
        // A source object of another class fails this cast with ClassCastException.
        SystemPool_reliesOn_FileSystem srcObject = (SystemPool_reliesOn_FileSystem) o;

        // Both objects must share one StateManager, and it must not be null; a pair of unattached
        // objects fails the second check.
        if (srcObject.pcStateManager != this.pcStateManager)
            throw new IllegalArgumentException();

        if (this.pcStateManager == null)
        {
            throw new IllegalStateException();
        }

        for (int i = 0; i < fields.length; i++)
        {
            this.pcCopyField(srcObject, fields[i]);
        }
    }

    private static final String pcGetFileSystemPath(SystemPool_reliesOn_FileSystem evr)
    {
        // With no StateManager (a new or unmanaged object), the field is read as is.
        if (evr.pcStateManager == null)
            return( evr.FileSystemPath );

        int fieldIndex = pcInheritedFieldCount + 0;
        // accessingField lets the StateManager load the field, such as a lazy relationship, before
        // it is read.
        evr.pcStateManager.accessingField(fieldIndex);

        return( evr.FileSystemPath );
    }

    private static final void pcSetFileSystemPath(SystemPool_reliesOn_FileSystem evr, String fileSystemPath)
    {
        // Without a StateManager, the value is assigned directly and no change is tracked.
        if (evr.pcStateManager == null)
        {
            evr.FileSystemPath = fileSystemPath;
            return;
        }

        // The field is not assigned here; the StateManager gets both the old and the new value and
        // does the write itself.
        evr.pcStateManager.settingStringField(evr, pcInheritedFieldCount + 0,
                evr.FileSystemPath, fileSystemPath, 0);
    }

    private static final SystemPool pcGetSource(SystemPool_reliesOn_FileSystem evr)
    {
        if (evr.pcStateManager == null)
            return( evr.Source );

        // Local index 1 is Source, matching position 1 in pcFieldNames.
        int fieldIndex = pcInheritedFieldCount + 1;
        evr.pcStateManager.accessingField(fieldIndex);

        return( evr.Source );
    }

    private static final void pcSetSource(SystemPool_reliesOn_FileSystem evr, SystemPool source)
    {
        if (evr.pcStateManager == null)
        {
            evr.Source = source;
            return;
        }

        // Same handling as pcSetFileSystemPath, through the object-field call at index + 1.
        evr.pcStateManager.settingObjectField(evr, pcInheritedFieldCount + 1,
                evr.Source, source, 0);
    }

    private static final FileSystem pcGetTarget(SystemPool_reliesOn_FileSystem evr)
    {
        if (evr.pcStateManager == null)
            return( evr.Target );

        // Local index 2 is Target; a lazy FileSystem is loaded before it is returned.
        int fieldIndex = pcInheritedFieldCount + 2;
        evr.pcStateManager.accessingField(fieldIndex);

        return( evr.Target );
    }

    private static final void pcSetTarget(SystemPool_reliesOn_FileSystem evr, FileSystem target)
    {
        if (evr.pcStateManager == null)
        {
            evr.Target = target;
            return;
        }

        // Without a StateManager the reference is stored directly; otherwise the StateManager is
        // handed the old and new Target.
        evr.pcStateManager.settingObjectField(evr, pcInheritedFieldCount + 2,
                evr.Target, target, 0);
    }

}

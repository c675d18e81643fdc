/*
 * Persists a "uses" relationship that links one StoragePool (the source) to one FileShare (the
 * target), with an optional path, in table SM_StgPool_FileShare_uses. Property access by
 * case-insensitive name is routed to typed getters and setters, and these call static pc
 * accessors. Those accessors read and write the fields directly when no OpenJPA StateManager is
 * attached, and otherwise report each access or change to it. A static initializer builds the
 * property-name list and registers this class's three persistent fields with PCRegistry, numbered
 * after the fields managed by the superclass. Setting a source or target also copies that entity's
 * OID into the id field inherited from the superclass.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.sysrelated.FileShare;
import com.ibm.usmi.datamodel.virtual.StoragePool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" + "(C) Copyright Example Corp 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - " + "Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Table(name = "SM_StgPool_FileShare_uses")
@Entity
public class StoragePool_uses_FileShare extends ManyToManyRelationshipEntity implements PersistenceCapable
{
    public static final String OBJECT_TYPE = "StoragePool_uses_FileShare";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.StoragePool_uses_FileShare";
    public static final String ATTRNAME_PATH = "Path";
    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";
    /**
     * Holds the superclass property names followed by "Path"; it is built once in the static
     * initializer and wrapped as unmodifiable, so all instances share it.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    public static final String RELATIONSHIP_TYPE = "uses";
    public static final String SOURCE_TYPE = "StoragePool";
    public static final String TARGET_TYPE = "FileShare";
    /**
     * Stored in column FilePath, which holds at most 512 characters.
     */
    @Basic
    @Column(name = "FilePath", length = 512)
    @OriginalType("string")
    private String Path;
    /**
     * Loaded lazily and joined through SOURCEID to the pool's OID column.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private StoragePool Source;
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private FileShare Target;
    /**
     * Number of fields managed by the superclass chain; every local field index is offset by this
     * value when talking to the StateManager.
     */
    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;

    /**
     * Calls super.setProperty directly, so this class's own setProperty override is not involved;
     * the values written match OBJECT_TYPE, CLASSNAME, SOURCE_TYPE and TARGET_TYPE.
     */
    public StoragePool_uses_FileShare()
    {
        super.setProperty("ObjectType", "StoragePool_uses_FileShare");
        super.setProperty("Classname", "com.ibm.usmi.datamodel.software.StoragePool_uses_FileShare");
        super.setProperty("SourceType", "StoragePool");
        super.setProperty("TargetType", "FileShare");
    }

    /**
     * Names match without regard to case, so "PATH" and "path" both return getPath(); any name not
     * handled here falls through to the superclass.
     */
    public Object getProperty(String propertyName)
    {
        if (propertyName.equalsIgnoreCase("Path"))
            return getPath();
        if (propertyName.equalsIgnoreCase("Source"))
            return getSource();
        if (propertyName.equalsIgnoreCase("Target"))
            return getTarget();
        return super.getProperty(propertyName);
    }

    public String getPropertyString(String propertyName)
    {
        return super.getPropertyString(propertyName);
    }

    public void setProperty(String propertyName, Object value)
    {
        if (propertyName.equalsIgnoreCase("Path"))
        {
            setPath((String)value);
            return;
        }
        // Unlike Path, a Source or Target value has no early return, so after the typed setter
        // runs it is also passed on to the superclass setProperty.
        if (propertyName.equalsIgnoreCase("Source"))
            setSource((StoragePool)value);
        if (propertyName.equalsIgnoreCase("Target"))
            setTarget((FileShare)value);
        super.setProperty(propertyName, value);
    }

    public final String getRelationshipType()
    {
        return "uses";
    }

    public List<String> getPropertyNames()
    {
        // Returns a new modifiable copy, so a caller can change its list without touching the
        // shared static one.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the shared unmodifiable list itself; subclasses can build their own lists on top of
     * it, as the static initializer here does with the superclass list.
     */
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }

    public String getPath()
    {
        return pcGetPath(this);
    }

    public void setPath(String path)
    {
        pcSetPath(this, path);
    }

    public IEntity getSource()
    {
        return pcGetSource(this);
    }

    public void setSource(IEntity source)
    {
        // A value that is not a StoragePool fails this cast before anything is stored.
        pcSetSource(this, (StoragePool)source);
        // When the source is null or has no OID, the inherited source id keeps whatever value it
        // held before.
        Long sourceId = source == null ? null : (Long)source.getProperty("OID");
        if (sourceId != null)
            ManyToManyRelationshipEntity.pcSetsourceId(this, sourceId);
    }

    public IEntity getTarget()
    {
        return pcGetTarget(this);
    }

    public void setTarget(IEntity target)
    {
        // Follows the same rules as setSource: targetId is updated only when the share has an OID.
        pcSetTarget(this, (FileShare)target);
        Long targetId = target == null ? null : (Long)target.getProperty("OID");
        if (targetId != null)
            ManyToManyRelationshipEntity.pcSettargetId(this, targetId);
    }

    public String toString()
    {
        // Appends the Path line after the superclass description; the value is looked up by name
        // through getPropertyString.
        StringBuffer description = new StringBuffer();
        description.append(super.toString());
        description.append("\n\t").append("Path").append(": ").append(getPropertyString("Path"));
        return description.toString();
    }

    static 
    {
        // The superclass names must already be available here, because they are copied first and
        // "Path" is appended after them.
        List<String> tmpList = new ArrayList<String>();
        tmpList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        tmpList.add("Path");
        PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpList);

        // register the persistent field metadata with OpenJPA
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = ManyToManyRelationshipEntity.class;
        pcFieldNames = new String[] { "Path", "Source", "Target" };
        pcFieldTypes = new Class[] { String.class, StoragePool.class, FileShare.class };
        pcFieldFlags = new byte[] { 26, 5, 5 };
        // Registration hands OpenJPA the field metadata and a freshly built instance, so the
        // constructor runs during class initialization.
        PCRegistry.register(StoragePool_uses_FileShare.class, pcFieldNames, pcFieldTypes, pcFieldFlags,
            pcPCSuperclass, "StoragePool_uses_FileShare", new StoragePool_uses_FileShare());
    }

    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    /**
     * Clears the superclass fields first, then the three local ones; callers use it when a new
     * instance must start with empty fields.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        Path = null;
        Source = null;
        Target = null;
    }

	/**
     * Construct an instance managed by the passed StateManager
     * instance.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        StoragePool_uses_FileShare result = new StoragePool_uses_FileShare();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    /**
     * Construct an instance managed by the passed StateManager
     * instance with the specified object identity.
     */
    public PersistenceCapable pcNewInstance(StateManager sm,
        Object oid, boolean clear) {
        StoragePool_uses_FileShare result = new StoragePool_uses_FileShare();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        // The identity passed in sets the key fields, so the new instance starts with the given
        // object id.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // The total equals the superclass count plus the three local fields Path, Source and
        // Target.
        return 3 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int fieldIndex) {
        // For example, if the superclass manages 5 fields, index 6 gives local index 1 and selects
        // Source, while index 3 is negative after the offset and is handed to the superclass.
        int localIndex = fieldIndex - pcInheritedFieldCount;
        if (localIndex < 0) {
            super.pcReplaceField(fieldIndex);
            return;
        }
        switch (localIndex) {
        case 0:
            // The value comes from the StateManager, so loading or rolling back a field goes
            // through this method.
            Path = pcStateManager.replaceStringField(this, fieldIndex);
            return;
        case 1:
            Source = (StoragePool) pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        case 2:
            Target = (FileShare) pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        default:
            // An index beyond the three local fields is rejected.
            throw new IllegalArgumentException();
        }
    }

    public void pcReplaceFields(int[] fields) {
        for (int fieldIndex = 0; fieldIndex < fields.length; fieldIndex++) {
            pcReplaceField(fields[fieldIndex]);
        }
    }

    public void pcProvideField(int fieldIndex) {
        int localIndex = fieldIndex - pcInheritedFieldCount;
        if (localIndex < 0) {
            super.pcProvideField(fieldIndex);
            return;
        }
        switch (localIndex) {
        case 0:
            // Sends the current field value to the StateManager; this is the counterpart of
            // pcReplaceField.
            pcStateManager.providedStringField(this, fieldIndex, Path);
            return;
        case 1:
            pcStateManager.providedObjectField(this, fieldIndex, Source);
            return;
        case 2:
            pcStateManager.providedObjectField(this, fieldIndex, Target);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int[] fields) {
        for (int fieldIndex = 0; fieldIndex < fields.length; fieldIndex++) {
            pcProvideField(fields[fieldIndex]);
        }
    }

    /**
     * Copies the raw field value without notifying the StateManager; indexes use the same offset
     * scheme as pcReplaceField.
     */
    protected void pcCopyField(StoragePool_uses_FileShare other, int fieldIndex) {
        int localIndex = fieldIndex - pcInheritedFieldCount;
        if (localIndex < 0) {
            super.pcCopyField(other, fieldIndex);
            return;
        }
        switch (localIndex) {
        case 0:
            Path = other.Path;
            return;
        case 1:
            Source = other.Source;
            return;
        case 2:
            Target = other.Target;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object fromObject, int[] fields) {
        StoragePool_uses_FileShare other = (StoragePool_uses_FileShare) fromObject;
        // Both instances must be managed by the same StateManager, and that StateManager must not
        // be null.
        if (other.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            pcCopyField(other, fields[i]);
        }
    }

    private static final String pcGetPath(StoragePool_uses_FileShare entity) {
        // Without a StateManager the instance is detached or new, so the field is read directly.
        if (entity.pcStateManager == null) {
            return entity.Path;
        }
        // Tells the StateManager which field is about to be read, so it can load or track it
        // first.
        int fieldIndex = pcInheritedFieldCount + 0;
        entity.pcStateManager.accessingField(fieldIndex);
        return entity.Path;
    }

    private static final void pcSetPath(StoragePool_uses_FileShare entity, String path) {
        if (entity.pcStateManager == null) {
            entity.Path = path;
            return;
        }
        // With a StateManager attached, the field is not assigned here; the StateManager receives
        // the old and the new value and handles the change.
        entity.pcStateManager.settingStringField(entity, pcInheritedFieldCount + 0, entity.Path, path, 0);
    }

    private static final StoragePool pcGetSource(StoragePool_uses_FileShare entity) {
        if (entity.pcStateManager == null) {
            return entity.Source;
        }
        int fieldIndex = pcInheritedFieldCount + 1;
        entity.pcStateManager.accessingField(fieldIndex);
        return entity.Source;
    }

    private static final void pcSetSource(StoragePool_uses_FileShare entity, StoragePool pool) {
        if (entity.pcStateManager == null) {
            entity.Source = pool;
            return;
        }
        // Works like pcSetPath but uses the object-field call at local index 1.
        entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 1, entity.Source, pool, 0);
    }

    private static final FileShare pcGetTarget(StoragePool_uses_FileShare entity) {
        if (entity.pcStateManager == null) {
            return entity.Target;
        }
        int fieldIndex = pcInheritedFieldCount + 2;
        entity.pcStateManager.accessingField(fieldIndex);
        return entity.Target;
    }

    private static final void pcSetTarget(StoragePool_uses_FileShare entity, FileShare share) {
        if (entity.pcStateManager == null) {
            entity.Target = share;
            return;
        }
        // Works like pcSetSource at local index 2; the Target field changes only through the
        // StateManager while one is attached.
        entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 2, entity.Target, share, 0);
    }
}

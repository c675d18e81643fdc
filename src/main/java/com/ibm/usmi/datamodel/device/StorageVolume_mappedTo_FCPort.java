/*
 * Persists a "mappedTo" many-to-many link from a StorageVolume source to an FCPort target in the
 * SM_Storage_mappedTo_FCPort table. Generic property access routes "Source" and "Target", in any
 * letter case, to typed accessors, and every other name to the inherited relationship entity. The
 * typed setters store the referenced object and, when it carries an OID, copy that id into the
 * inherited source or target id. When an OpenJPA StateManager is attached, reads and writes of the
 * two reference fields go through it; otherwise the fields are used directly. The pc* methods let
 * the manager fill, read and copy these fields by absolute field index.
 */
package com.ibm.usmi.datamodel.device;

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

@Entity
@Table(name = "SM_Storage_mappedTo_FCPort")
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class StorageVolume_mappedTo_FCPort extends ManyToManyRelationshipEntity implements PersistenceCapable
{
    /**
     * The object type of the StorageVolume_mappedTo_FCPort class.
     */
    public static final String OBJECT_TYPE = "StorageVolume_mappedTo_FCPort";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.StorageVolume_mappedTo_FCPort";

    /**
     * The attribute name that is used to reference the source.
     */
    public static final String ATTRNAME_SOURCE = "Source";

    /**
     * The attribute name that is used to reference the target.
     */
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * Names reported by getPropertyNames, built once from the inherited list only and wrapped
     * read-only.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    static
    {
        List<String> tmpList = new ArrayList<String>();
        tmpList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpList);
    }

    public static final String RELATIONSHIP_TYPE = "mappedTo";

    public static final String SOURCE_TYPE = "StorageVolume";

    public static final String TARGET_TYPE = "FCPort";

    /**
     * Lazily fetched source reference, joined from SOURCEID to the volume's OID; this class reads
     * and writes it only through getSourceField and setSourceField, so an attached manager sees
     * each access.
     */
    @SuppressWarnings("unused")
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(referencedColumnName = "OID", name = "SOURCEID")
    private StorageVolume Source;

    /**
     * Lazily fetched target reference, joined from TARGETID to the port's OID, with a database
     * index on the join column.
     */
    @SuppressWarnings("unused")
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(referencedColumnName = "OID", name = "TARGETID")
    @Index
    private FCPort Target;

    /**
     * Seeds the four descriptive properties on every new instance, including the prototype built
     * during class registration.
     */
    public StorageVolume_mappedTo_FCPort()
    {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    public Object getProperty(String propertyName)
    {
        // Matching ignores case, so "source" and "SOURCE" both reach getSource; a null name throws
        // NullPointerException.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
        {
            return getSource();
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
        {
            return getTarget();
        }
        else
        {
            return super.getProperty(propertyName);
        }

    }

    public String getPropertyString(String propertyName)
    {        
        return super.getPropertyString(propertyName);
    }

    /**
     * For "Source" or "Target" the value must be a StorageVolume or FCPort respectively, else a
     * ClassCastException is thrown; the value is then also passed on to the superclass, as every
     * other name is.
     */
    public void setProperty(String propertyName, Object value)
    {
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
        {
            setSource((StorageVolume) value);
        }
        // A plain if rather than else-if is harmless because the two names differ, so at most one
        // branch runs.
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
        {
            setTarget((FCPort) value);
        }

        super.setProperty(propertyName, value);
    }

    public final String getRelationshipType()
    {
        return RELATIONSHIP_TYPE;
    }

    public List<String> getPropertyNames()
    {
        // Returns a fresh copy, so callers may edit it without touching the shared read-only list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * @return A list of the names of the properties that this entity contains. This is intended to be used internally.
     */
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }

    public IEntity getSource()
    {
        return getSourceField(this);
    }

    public void setSource(IEntity value)
    {
        // A value that is not a StorageVolume throws ClassCastException before anything is stored.
        setSourceField(this, (StorageVolume) value);
        // The id is copied only when OID is present; otherwise the stored source id keeps its
        // previous value.
        Long id = value == null ? null : (Long) value.getProperty("OID");
        if (null != id)
        {
            // set sourceId to the id we retrieved
            ManyToManyRelationshipEntity.pcSetsourceId(this, id);
        }

    }

    public IEntity getTarget()
    {
        return getTargetField(this);
    }

    public void setTarget(IEntity value)
    {
        // A value that is not an FCPort throws ClassCastException before anything is stored.
        setTargetField(this, (FCPort) value);
        // The id is copied only when OID is present; otherwise the stored target id keeps its
        // previous value.
        Long id = value == null ? null : (Long) value.getProperty("OID");
        if (null != id)
        {
            // set targetId to the id we retrieved
            ManyToManyRelationshipEntity.pcSettargetId(this, id);
        }
        
    }

    /**
     * Returns a String representation of this persistence capable instance.
     */
    @Override
    public String toString()
    {
        // Adds nothing to the inherited text; the two references are not printed.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());

        return sb.toString();
    }

    /*
     * ================================================================================================================
     * PersistenceCapable implementation
     * ================================================================================================================
     */

    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

    /**
     * The three arrays are parallel by position: slot 0 is Source with StorageVolume, slot 1 is
     * Target with FCPort, matching the offsets used in every switch below.
     */
    private static String[] pcFieldNames =
    { "Source", "Target" };

    private static Class<?>[] pcFieldTypes =
    { StorageVolume.class, FCPort.class };

    private static byte[] pcFieldFlags =
    { 5, 5 };

    private static Class<?> pcPCSuperclass = ManyToManyRelationshipEntity.class;

    static
    {
        // Must stay after the array initializers, because static initializers run in textual order
        // and the arrays would otherwise still be null; it also constructs a prototype instance
        // during class initialization.
        PCRegistry.register(StorageVolume_mappedTo_FCPort.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "StorageVolume_mappedTo_FCPort", new StorageVolume_mappedTo_FCPort());
    }

    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError so callers need no
     * catch.
     */
    static Class<?> class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Clears the inherited fields first, then this class's two references.
     */
    protected void pcClearFields()
    {
        super.pcClearFields();
        this.Source = null;
        this.Target = null;

    }

    /**
     * Builds a fresh instance, optionally clears its fields, attaches the given manager and then
     * fills the key fields from the object id.
     */
    public PersistenceCapable pcNewInstance(StateManager stateManager, Object oid, boolean clear)
    {        
        StorageVolume_mappedTo_FCPort result = new StorageVolume_mappedTo_FCPort();
        if (clear)
        {        	
            result.pcClearFields();
        }
        result.pcStateManager = stateManager;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clear)
    {        
        StorageVolume_mappedTo_FCPort result = new StorageVolume_mappedTo_FCPort();
        if (clear)
        {
            result.pcClearFields();
        }
        result.pcStateManager = stateManager;
        return result;
    }

    /**
     * Adds this class's two managed fields on top of the inherited count, so its own absolute
     * indexes start right after the parent's.
     */
    protected static int pcGetManagedFieldCount()
    {
        return ManyToManyRelationshipEntity.pcGetManagedFieldCount() + 2;
    }

    public void pcReplaceField(int fieldIndex)
    {
        // Worked example: if the parent manages 10 fields, index 11 gives offset 1 and replaces
        // Target, index 4 goes to the superclass, and index 12 throws IllegalArgumentException.
        int fieldOffset = fieldIndex - pcInheritedFieldCount;
        if (fieldOffset < 0)
        {
            super.pcReplaceField(fieldIndex);
            return;
        }
        switch (fieldOffset)
        {
        case 0:
            this.Source = (StorageVolume) this.pcStateManager.replaceObjectField(this, fieldIndex);
            break;
        case 1:
            this.Target = (FCPort) this.pcStateManager.replaceObjectField(this, fieldIndex);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcReplaceFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++)
        {
            pcReplaceField(fields[i]);
        }
    }

    /**
     * Hands the current value to the manager without calling accessingField, so it does not go
     * through the lazy-load path of getSourceField.
     */
    public void pcProvideField(int fieldIndex)
    {
        int fieldOffset = fieldIndex - pcInheritedFieldCount;
        if (fieldOffset < 0)
        {
            super.pcProvideField(fieldIndex);
            return;
        }
        switch (fieldOffset)
        {
        case 0:
            this.pcStateManager.providedObjectField(this, fieldIndex, this.Source);
            break;
        case 1:
            this.pcStateManager.providedObjectField(this, fieldIndex, this.Target);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++)
        {
            pcProvideField(fields[i]);
        }
    }

    /**
     * Copies the reference itself, so both instances then point to the same related object.
     */
    protected void pcCopyField(StorageVolume_mappedTo_FCPort other, int fieldIndex)
    {
        int fieldOffset = fieldIndex - pcInheritedFieldCount;
        if (fieldOffset < 0)
        {
            super.pcCopyField(other, fieldIndex);
            return;
        }
        switch (fieldOffset)
        {
        case 0:
            this.Source = other.Source;
            break;
        case 1:
            this.Target = other.Target;
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object fromObject, int[] fields)
    {
        StorageVolume_mappedTo_FCPort objSafe = (StorageVolume_mappedTo_FCPort) fromObject;
        // Both instances must share one manager and it must be non-null; two detached instances
        // pass the first check and then fail the second with IllegalStateException.
        if (objSafe.pcStateManager != this.pcStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (this.pcStateManager == null)
        {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++)
        {
            pcCopyField(objSafe, fields[i]);
        }
    }

    /**
     * With a manager attached, accessingField is reported before the read so the manager can load
     * the lazily fetched reference before it is returned.
     */
    private final static StorageVolume getSourceField(StorageVolume_mappedTo_FCPort inst)
    {
        if (inst.pcStateManager == null)
        {
            return inst.Source;
        }
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return inst.Source;
    }

    private final static void setSourceField(StorageVolume_mappedTo_FCPort inst, StorageVolume value)
    {
        if (inst.pcStateManager == null)
        {
            inst.Source = value;
            return;
        }
        // With a manager attached this method does not assign the field itself; it passes the
        // field index, the old and new value to the manager.
        inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 0, inst.Source, value, 0);
    }

    private final static FCPort getTargetField(StorageVolume_mappedTo_FCPort inst)
    {
        if (inst.pcStateManager == null)
        {
            return inst.Target;
        }
        // Offset 1 is the Target slot, matching pcFieldNames.
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return inst.Target;
    }

    private final static void setTargetField(StorageVolume_mappedTo_FCPort inst, FCPort value)
    {
        if (inst.pcStateManager == null)
        {
            inst.Target = value;
            return;
        }
        // As for the source, the manager receives the old and new target rather than the field
        // being assigned here.
        inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 1, inst.Target, value, 0);
    }
}

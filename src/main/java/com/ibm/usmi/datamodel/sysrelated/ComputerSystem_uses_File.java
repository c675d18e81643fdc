package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.system.ComputerSystem;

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

/**
 * Relationship between a computer system and a file.
 */
@Experimental
@Entity
@Table(name = "SM_ComputerSystem_uses_File")
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" +
      "(C) Copyright Sample Vendor 2009, 2012 " +
      "All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "Sample Vendor.\n\n\n")
@SuppressWarnings("serial")
public class ComputerSystem_uses_File extends ManyToManyRelationshipEntity implements PersistenceCapable
{

    /**
     * The object type for this entity type, which is "ComputerSystem_uses_File".
     */
    public static final String OBJECT_TYPE = "ComputerSystem_uses_File";
    
    /**
     * The classname for this entity type, which is
     * "com.ibm.usmi.datamodel.sysrelated.ComputerSystem_uses_File".
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.ComputerSystem_uses_File";

    /**
     * The attribute name of the "Source" relationship.
     */
    public static final String ATTRNAME_SOURCE = "Source";

    /**
     * The attribute name of the "Target" relationship.
     */
    public static final String ATTRNAME_TARGET = "Target";

    private static final List<String> PROPERTY_NAME_LIST;
    public static final String RELATIONSHIP_TYPE = "uses";
    public static final String SOURCE_TYPE = "ComputerSystem";
    public static final String TARGET_TYPE = "File";

    static
    {
        List<String> list = new ArrayList<String>();
        // The list holds only the inherited names, and Source and Target are not added.
        list.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(list);
    }

    /**
     * The relationship "Source" to an entity.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private ComputerSystem Source;

    /**
     * The relationship "Target" to an entity.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private File Target;

    /**
     * Default constructor.
     */
    public ComputerSystem_uses_File()
    {
        super();
        // This goes to super.setProperty, bypassing the Source and Target handling in this class's
        // override.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    /**
     * Gets an attribute given the attribute name.
     * 
     * @param name
     *            The name of the property.
     * 
     * @return The value of the property.
     */
    @SuppressWarnings("deprecation")
    public Object getProperty(String name)
    {
        // Names are matched ignoring case, and a null name throws NullPointerException.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
        {
            return getSource();
        }
        if (name.equalsIgnoreCase(ATTRNAME_TARGET))
        {
            return getTarget();
        }
        return super.getProperty(name);
    }

    /**
     * Gets a property as a string.
     * 
     * @param propertyName
     *            The name of the property.
     * 
     * @return The property.
     */
    @Override
    public String getPropertyString(String propertyName)
    {
        return super.getPropertyString(propertyName);
    }

    /**
     * Sets an entity property.
     * 
     * @param name
     *            The name of a property.
     * @param value
     *            The value of a property.
     */
    @SuppressWarnings("deprecation")
    public void setProperty(String name, Object value)
    {
        // Neither branch returns, so Source and Target values also reach super.setProperty below.
        // A value of the wrong type fails with ClassCastException.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
        {
            setSource((ComputerSystem) value);
        }
        if (name.equalsIgnoreCase(ATTRNAME_TARGET))
        {
            setTarget((File) value);
        }
        super.setProperty(name, value);
    }

    /**
     * This is final, so subclasses always report the "uses" relationship type.
     */
    @Override
    public final String getRelationshipType()
    {
        return RELATIONSHIP_TYPE;
    }

    /**
     * Gets the attribute names defined in this entity.
     * 
     * @return A list of names of the attributes defined in this entity.
     */
    @Override
    public List<String> getPropertyNames()
    {
        // A fresh copy is returned, so callers may change it without touching the shared
        // unmodifiable list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the static property names.
     * 
     * @return The names of the static properties.
     */
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }

    /**
     * Gets the source relationship.
     * 
     * @return The source relationship.
     */
    @Override
    public IEntity getSource()
    {
        return pcGetSource(this);
    }

    /**
     * Sets the source to a computer system entity.
     * 
     * @param source
     *            The source object.
     */
    @Override
    public void setSource(IEntity source)
    {
        // Also store the source's OID as the source ID when it has one
        pcSetSource(this, (ComputerSystem) source);
        // When the OID is null, the earlier source ID is left as it was.
        Long id = source == null ? null : (Long) source.getProperty("OID");
        if (id != null)
        {
            pcSetsourceId(this, id);
        }
    }

    /**
     * Gets the target relationship.
     * 
     * @return The target relationship.
     */
    @Override
    public IEntity getTarget()
    {
        return pcGetTarget(this);
    }

    /**
     * Sets the target to a file entity.
     * 
     * @param target
     *            The target object.
     */
    @Override
    public void setTarget(IEntity target)
    {
        // Also store the target's OID as the target ID when it has one
        pcSetTarget(this, (File) target);
        // When the OID is null, the earlier target ID is left as it was.
        Long id = target == null ? null : (Long) target.getProperty("OID");
        if (id != null)
        {
            pcSettargetId(this, id);
        }
    }

    /**
     * Returns a string representation of this entity object.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(super.toString());
        return buffer.toString();
    }

    /**
     * Managed field indices cover the whole class hierarchy. If the superclass manages 5 fields,
     * Source is index 5 and Target is index 6.
     */
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

    /**
     * The order here must match the case numbers in the pc* switches, the offsets in the
     * accessors, and the 2 in pcGetManagedFieldCount.
     */
    private static String[] pcFieldNames = new String[]
    { "Source", "Target" };

    private static Class[] pcFieldTypes = new Class[]
    { class$("com.ibm.usmi.datamodel.system.ComputerSystem"), class$("com.ibm.usmi.datamodel.sysrelated.File") };

    private static byte[] pcFieldFlags = new byte[]
    { 5, 5 };

    private static Class pcPCSuperclass;

    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException exception)
        {
            // An Error is thrown, so an unloadable class makes this class's static initialization
            // fail.
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    /**
     * Static initializers run in source order, so this block must stay below the pcFieldNames,
     * pcFieldTypes and pcFieldFlags initializers, or PCRegistry.register would receive nulls.
     */
    static
    {
        pcPCSuperclass = class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity");
        PCRegistry.register(class$("com.ibm.usmi.datamodel.sysrelated.ComputerSystem_uses_File"), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
                "ComputerSystem_uses_File", new ComputerSystem_uses_File());
    }

    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    protected void pcClearFields()
    {
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields)
    {
        ComputerSystem_uses_File instance = new ComputerSystem_uses_File();
        // Clearing runs after the constructor, so it also resets the fields the constructor set
        // through the superclass.
        if (clearFields)
            instance.pcClearFields();
        // The state manager is attached before key fields are copied from the object ID.
        instance.pcStateManager = stateManager;
        instance.pcCopyKeyFieldsFromObjectId(objectId);
        return instance;
    }

    public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields)
    {
        ComputerSystem_uses_File instance = new ComputerSystem_uses_File();
        if (clearFields)
            instance.pcClearFields();
        instance.pcStateManager = stateManager;
        return instance;
    }

    protected static int pcGetManagedFieldCount()
    {
        // The 2 counts Source and Target and must stay equal to the length of pcFieldNames.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index)
    {
        // A negative local index belongs to a superclass field, so it is delegated. Any local
        // index past 1 is rejected.
        int j = index - pcInheritedFieldCount;
        if (j < 0)
        {
            super.pcReplaceField(index);
            return;
        }
        switch (j)
        {
            case 0:
                Source = (ComputerSystem) pcStateManager.replaceObjectField(this, index);
                return;
            case 1:
                Target = (File) pcStateManager.replaceObjectField(this, index);
                return;
        }
        // This is reached only for a local index outside 0 and 1.
        throw new IllegalArgumentException();
    }

    public void pcReplaceFields(int fieldIndexes[])
    {
        for (int i = 0; i < fieldIndexes.length; i++)
            pcReplaceField(fieldIndexes[i]);

    }

    public void pcProvideField(int index)
    {
        int j = index - pcInheritedFieldCount;
        if (j < 0)
        {
            super.pcProvideField(index);
            return;
        }
        switch (j)
        {
            case 0:
                pcStateManager.providedObjectField(this, index, Source);
                return;
            case 1:
                pcStateManager.providedObjectField(this, index, Target);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int fieldIndexes[])
    {
        for (int i = 0; i < fieldIndexes.length; i++)
            pcProvideField(fieldIndexes[i]);

    }

    protected void pcCopyField(ComputerSystem_uses_File other, int index)
    {
        int j = index - pcInheritedFieldCount;
        if (j < 0)
        {
            super.pcCopyField(other, index);
            return;
        }
        switch (j)
        {
            case 0:
                Source = other.Source;
                return;
            case 1:
                Target = other.Target;
                return;
        }
        throw new IllegalArgumentException();
    }

    public void pcCopyFields(Object from, int fieldIndexes[])
    {
        ComputerSystem_uses_File other = (ComputerSystem_uses_File) from;
        // Copying fields is allowed only between instances under the same, non-null state manager.
        if (other.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldIndexes.length; i++)
            pcCopyField(other, fieldIndexes[i]);

    }

    private static final ComputerSystem pcGetSource(ComputerSystem_uses_File entity)
    {
        // With no state manager, the field is read directly. Otherwise accessingField comes first
        // so the manager can load the lazily fetched relationship.
        if (entity.pcStateManager == null)
            return entity.Source;
        int i = pcInheritedFieldCount + 0;
        entity.pcStateManager.accessingField(i);
        return entity.Source;
    }

    private static final void pcSetSource(ComputerSystem_uses_File entity, ComputerSystem computerSystem)
    {
        // With no state manager, the field is assigned directly. Otherwise the old and new values
        // are handed to the state manager, and this method does not assign the field itself.
        if (entity.pcStateManager == null)
        {
            entity.Source = computerSystem;
            return;
        }
        else
        {
            // The index is absolute: the inherited count plus Source's local index of 0.
            entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 0, entity.Source,
                    computerSystem, 0);
            return;
        }
    }

    private static final File pcGetTarget(ComputerSystem_uses_File entity)
    {
        if (entity.pcStateManager == null)
            return entity.Target;
        int i = pcInheritedFieldCount + 1;
        entity.pcStateManager.accessingField(i);
        return entity.Target;
    }

    private static final void pcSetTarget(ComputerSystem_uses_File entity, File val)
    {
        if (entity.pcStateManager == null)
        {
            entity.Target = val;
            return;
        }
        else
        {
            // The index is absolute: the inherited count plus Target's local index of 1.
            entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 1, entity.Target, val, 0);
            return;
        }
    }

}

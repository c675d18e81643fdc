/*
 * Maps one stored link from a SystemPool to a SystemPoolSettings as a JPA entity, adding typed
 * Source and Target references to the many-to-many relationship base. Generic getProperty and
 * setProperty calls for the names Source and Target go to the typed accessors. Those accessors
 * pass through the pcGet and pcSet helpers, so an attached OpenJPA StateManager sees their reads
 * and writes. Setting an end also copies that entity's OID into the parent's id when one is
 * present. The remaining pc methods follow the OpenJPA persistence-capable contract: the state
 * manager names fields by absolute index, and each method subtracts the inherited field count to
 * decide whether the parent or this class handles the field. The static initializer at the end
 * computes that count and registers the field metadata with PCRegistry when the class loads.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.sysrelated.SystemPoolSettings;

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
 * The Class SystemPool_configuredUsing_SystemPoolSettings provides the entity class for System Pool Configured Using
 * System Pool Settings relationship.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Entity
@Table(name = "SM_SysPool_cfgUsing_SysPoolSet")
public class SystemPool_configuredUsing_SystemPoolSettings extends ManyToManyRelationshipEntity
        implements PersistenceCapable
{
    /** The Constant CLASSNAME. */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.SystemPool_configuredUsing_SystemPoolSettings";

    /** The Constant OBJECT_TYPE. */
    public static final String OBJECT_TYPE = "SystemPool_configuredUsing_SystemPoolSettings";

    /** The Constant ATTRNAME_SOURCE. */
    public static final String ATTRNAME_SOURCE = "Source";

    /** The Constant ATTRNAME_TARGET. */
    public static final String ATTRNAME_TARGET = "Target";

    // Relationship Type
    public static final String RELATIONSHIP_TYPE = "configuredUsing";

    // Source, Target Types of the property
    public static final String SOURCE_TYPE = "SystemPool";

    public static final String TARGET_TYPE = "SystemPoolSettings";

    /**
     * Instantiates a new system pool configured using system pool settings entity.
     */
    public SystemPool_configuredUsing_SystemPoolSettings()
    {
        // The constructor calls super.setProperty directly rather than this class's override, so
        // these four values go straight to the parent without the Source and Target checks; every
        // instance, including the registered prototype, starts with them.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    /** The Constant PROPERTY_NAME_LIST. */
    private static final List<String> PROPERTY_NAME_LIST;
    /**
     * Runs once at class load and builds a list holding exactly the parent's static property
     * names; wrapping it unmodifiable keeps the shared static list from changing afterwards.
     */
    static
    {
        List<String> nameList = new ArrayList<String>();
        nameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(nameList);
    }

    /**
     * Gets the property.
     * 
     * @param propertyName
     *            the property name
     * 
     * @return the property
     */
    @Override
    public Object getProperty(String propertyName)
    {
        Object propVal = null;

        // Matching ignores case, so "source" or "SOURCE" also returns the typed reference; a null
        // propertyName throws NullPointerException here because the comparison is called on it.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
        {
            propVal = this.getSource();
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
        {
            propVal = this.getTarget();
        }
        else
        {
            // Any other name, including ObjectType or SourceType set in the constructor, is
            // answered by the parent.
            propVal = super.getProperty(propertyName);
        }

        return propVal;
    }

    /**
     * Unlike getProperty, no name is special-cased here, so the parent alone decides the string
     * given for Source and Target.
     */
    @Override
    public String getPropertyString(String propertyName)
    {
        return super.getPropertyString(propertyName);
    }

    /**
     * Sets the property.
     * 
     * @param propertyName
     *            the property name
     * @param propertyValue
     *            the property value
     */

    @Override
    public void setProperty(String propertyName, Object propertyValue)
    {
        // The two checks are separate ifs and neither returns, so after a typed setter runs, the
        // same name and value are also passed to the parent on the last line. The casts throw
        // ClassCastException when a Source value is not a SystemPool or a Target value is not a
        // SystemPoolSettings.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
        {
            this.setSource((SystemPool) propertyValue);
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
        {
            this.setTarget((SystemPoolSettings) propertyValue);
        }
        super.setProperty(propertyName, propertyValue);
    }

    /**
     * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#getRelationshipType()
     */
    @Override
    public final String getRelationshipType()
    {
        // Final, so subclasses cannot change the relationship type reported for this entity.
        return RELATIONSHIP_TYPE;
    }

    /**
     * Returns a new ArrayList on each call, so callers may add or remove names without touching
     * the shared unmodifiable list.
     */
    @Override
    public List<String> getPropertyNames()
    {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Gets the static property names.
     * 
     * @return the static property names
     */
    protected static List<String> getStaticPropertyNames()
    {
        // Returns the shared unmodifiable list itself, in the same way this class's initializer
        // reads the parent's list.
        return PROPERTY_NAME_LIST;
    }

    /** The source system pool. */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private SystemPool Source;

    /**
     * Reads through pcGetSource so an attached state manager is told of the access before the
     * lazily fetched field is returned; the result is typed IEntity but is a SystemPool or null.
     */
    @Override
    public IEntity getSource()
    {
        return pcGetSource(this);
    }

    /**
     * The cast throws ClassCastException for any IEntity that is not a SystemPool. A null source,
     * or one whose OID property is null, clears or changes only the relation field and leaves the
     * parent's stored source id as it was.
     */
    @Override
    public void setSource(IEntity Source)
    {
        // The field is set before the key is read.
        pcSetSource(this, (SystemPool) Source);
        // The OID must be a Long or the cast throws; for example, a SystemPool whose OID is 42L
        // makes the parent's source id 42.
        Long sourceKey = Source == null ? null : (Long) Source.getProperty("OID");
        if (sourceKey != null)
        {
            ManyToManyRelationshipEntity.pcSetsourceId(this, sourceKey);
        }
    }

    /** The target system pool settings. */
    @ManyToOne(fetch = FetchType.LAZY)
    @Index
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    private SystemPoolSettings Target;

    /**
     * Same pattern as getSource, using the Target field's index, which is one past Source.
     */
    @Override
    public IEntity getTarget()
    {
        return pcGetTarget(this);
    }

    /**
     * Mirrors setSource: a non-SystemPoolSettings throws ClassCastException, and the parent's
     * target id changes only when the new target has a non-null OID.
     */
    @Override
    public void setTarget(IEntity Target)
    {
        pcSetTarget(this, (SystemPoolSettings) Target);
        Long targetKey = Target == null ? null : (Long) Target.getProperty("OID");
        if (targetKey != null)
        {
            ManyToManyRelationshipEntity.pcSettargetId(this, targetKey);
        }
    }

    /**
     * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#toString()
     */
    @Override
    public String toString()
    {
        // Adds nothing to the parent's text; the buffer only wraps super.toString().
        StringBuffer s = new StringBuffer();
        s.append(super.toString());
        return s.toString();
    }

    /** The pc inherited field count. */
    private static int pcInheritedFieldCount;

    /** The pc field names. */
    private static String pcFieldNames[];

    /** The pc field types. */
    private static Class<?> pcFieldTypes[];

    /** The pc field flags. */
    private static byte pcFieldFlags[];

    /** The pc superclass. */
    private static Class<?> pcSuperclass;

    /**
     * Gets the pc enhancement contract version.
     * 
     * @return the pc enhancement contract version
     * 
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion()
     */
    @Override
    public int pcGetEnhancementContractVersion()
    {
        // Tells OpenJPA which enhancement contract the pc methods in this class follow.
        return 2;
    }

    /** The class. */
    private static Class _class;

    /**
     * Load class.
     * 
     * @param className
     *            the class name
     * 
     * @return the class
     */
    @SuppressWarnings(
    {
     "rawtypes", "unchecked"
    })
    static Class loadClass(String className)
    {
        // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so the
        // static initializer can call this without a try block; a missing class then fails class
        // initialization.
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
     * Pc clear fields.
     * 
     * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcClearFields()
     */
    @Override
    protected void pcClearFields()
    {
        // Parent fields are cleared first, then the two relation fields; these direct assignments
        // notify no state manager.
        super.pcClearFields();
        this.Source = null;
        this.Target = null;
    }

    /**
     * Pc new instance.
     * 
     * @param stateManager
     *            the state manager
     * @param oid
     *            the oid
     * @param dflt
     *            the dflt
     * 
     * @return the persistence capable
     * 
     * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcNewInstance(org.apache.openjpa.enhance.StateManager,
     * java.lang.Object, boolean)
     */
    @Override
    public PersistenceCapable pcNewInstance(StateManager stateManager, Object oid, boolean dflt)
    {
        // The no-arg constructor runs first, so its property calls always happen before the
        // optional clear; then the state manager is attached and finally the key values are copied
        // from the object id.
        SystemPool_configuredUsing_SystemPoolSettings result =
                                                                          new SystemPool_configuredUsing_SystemPoolSettings();
        if (dflt)
            result.pcClearFields();
        result.pcStateManager = stateManager;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Pc new instance.
     * 
     * @param stateManager
     *            the state manager
     * @param dflt
     *            the dflt
     * 
     * @return the persistence capable
     * 
     * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcNewInstance(org.apache.openjpa.enhance.StateManager,
     * boolean)
     */
    @Override
    public PersistenceCapable pcNewInstance(StateManager stateManager, boolean dflt)
    {
        // Same as the three-argument form but copies no key fields from an object id.
        SystemPool_configuredUsing_SystemPoolSettings result =
                                                                          new SystemPool_configuredUsing_SystemPoolSettings();
        if (dflt)
            result.pcClearFields();
        result.pcStateManager = stateManager;
        return result;
    }

    /**
     * Pc get managed field count.
     * 
     * @return the int
     */
    static protected int pcGetManagedFieldCount()
    {
        // Counts this class's two fields on top of the parent's: if the parent reports N, this
        // returns N + 2.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    /**
     * Pc replace field.
     * 
     * @param index
     *            the index
     * 
     * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcReplaceField(int)
     */
    @Override
    public void pcReplaceField(int index)
    {
        // Indexes are absolute across the hierarchy. Example with an inherited count of 5: index 3
        // becomes -2 and goes to the parent as 3; index 5 becomes 0 and loads Source; 6 becomes 1
        // and loads Target; 7 becomes 2 and reaches the IllegalArgumentException.
        index -= pcInheritedFieldCount;
        if (index < 0)
        {
            super.pcReplaceField(index + pcInheritedFieldCount);
            return;
        }
        switch (index)
        {
            case 0:
                // The absolute index is rebuilt so the state manager sees the number it asked for,
                // and the object it returns is cast to the field's declared type.
                this.Source = (SystemPool) this.pcStateManager.replaceObjectField(this, index
                        + pcInheritedFieldCount);
                return;
            case 1:
                this.Target = (SystemPoolSettings) this.pcStateManager.replaceObjectField(this, index
                        + pcInheritedFieldCount);
                return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Pc replace fields.
     * 
     * @param indexes
     *            the indexes
     * 
     * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcReplaceFields(int[])
     */
    @Override
    public void pcReplaceFields(int indexes[])
    {
        // Applies indexes in array order; an empty array does nothing, and a bad index throws
        // partway, leaving earlier fields already replaced.
        for (int i = 0; i < indexes.length; i++)
            pcReplaceField(indexes[i]);
    }

    /**
     * Pc provide field.
     * 
     * @param fieldIndex
     *            the field index
     * 
     * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcProvideField(int)
     */
    @Override
    public void pcProvideField(int fieldIndex)
    {
        // Same offset split as pcReplaceField, but the current field value is handed to the state
        // manager instead of being replaced.
        fieldIndex -= pcInheritedFieldCount;
        if (fieldIndex < 0)
        {
            super.pcProvideField(fieldIndex + pcInheritedFieldCount);
            return;
        }
        switch (fieldIndex)
        {
            case 0:
                pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, this.Source);
                return;
            case 1:
                pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, this.Target);
                return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Pc provide fields.
     * 
     * @param indexes
     *            the indexes
     * 
     * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcProvideFields(int[])
     */
    @Override
    public void pcProvideFields(int indexes[])
    {
        for (int i = 0; i < indexes.length; i++)
            pcProvideField(indexes[i]);
    }

    /**
     * Pc copy field.
     * 
     * @param other
     *            the other
     * @param index
     *            the index
     * 
     * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcCopyField(com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity,
     * int)
     */
    protected void pcCopyField(SystemPool_configuredUsing_SystemPoolSettings other, int index)
    {
        // Copies the raw field value from the other instance with no state manager notice; indexes
        // below the inherited count go to the parent's pcCopyField.
        index -= pcInheritedFieldCount;
        if (index < 0)
        {
            super.pcCopyField(other, index + pcInheritedFieldCount);
            return;
        }
        switch (index)
        {
            case 0:
                this.Source = other.Source;
                return;
            case 1:
                this.Target = other.Target;
                return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Pc copy fields.
     * 
     * @param fromObject
     *            the from object
     * @param indexes
     *            the indexes
     * 
     * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcCopyFields(java.lang.Object, int[])
     */
    @Override
    public void pcCopyFields(Object fromObject, int indexes[])
    {
        // The cast throws ClassCastException for any other type. The identity check runs first, so
        // two unmanaged instances pass it and then fail with IllegalStateException.
        SystemPool_configuredUsing_SystemPoolSettings sm =
                                                                         (SystemPool_configuredUsing_SystemPoolSettings) fromObject;
        if (sm.pcStateManager != this.pcStateManager)
            throw new IllegalArgumentException();
        if (this.pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < indexes.length; i++)
        {
            pcCopyField(sm, indexes[i]);
        }
    }

    /**
     * Pc get source.
     * 
     * @param sm
     *            the sm
     * 
     * @return the system pool
     */
    private static final SystemPool pcGetSource(SystemPool_configuredUsing_SystemPoolSettings sm)
    {
        // Without a state manager the field is simply read; with one, accessingField gets the
        // absolute index first, giving the manager the chance to load the lazily fetched Source
        // before it is returned.
        if (sm.pcStateManager == null)
            return sm.Source;
        sm.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return sm.Source;
    }

    /**
     * Pc set source.
     * 
     * @param sm
     *            the sm
     * @param param
     *            the param
     */
    private static final void pcSetSource(SystemPool_configuredUsing_SystemPoolSettings sm, SystemPool param)
    {
        // Unmanaged instances are written directly. Managed ones pass the old and new values to
        // settingObjectField and leave the write to the state manager, so the field is not
        // assigned in this branch.
        if (sm.pcStateManager == null)
        {
            sm.Source = param;
            return;
        }
        sm.pcStateManager.settingObjectField(sm, pcInheritedFieldCount + 0, sm.Source, param, 0);
    }

    /**
     * Pc get target.
     * 
     * @param sm
     *            the sm
     * 
     * @return the system pool settings
     */
    private static final SystemPoolSettings pcGetTarget(SystemPool_configuredUsing_SystemPoolSettings sm)
    {
        // Same as pcGetSource but at local index 1.
        if (sm.pcStateManager == null)
            return sm.Target;
        sm.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return sm.Target;
    }

    /**
     * Pc set target.
     * 
     * @param sm
     *            the sm
     * @param param
     *            the param
     */
    private static final void pcSetTarget(SystemPool_configuredUsing_SystemPoolSettings sm,
                                         SystemPoolSettings param)
    {
        // Same as pcSetSource but at local index 1.
        if (sm.pcStateManager == null)
        {
            sm.Target = param;
            return;
        }
        sm.pcStateManager.settingObjectField(sm, pcInheritedFieldCount + 1, sm.Target, param, 0);
    }

    /**
     * Cached Class objects, each filled by the static block below by looking it up by name only
     * while it is still null.
     */
    static Class class$com$ibm$usmi$datamodel$system$SystemPool;
    static Class class$com$ibm$usmi$datamodel$sysrelated$SystemPoolSettings;
    static Class class$com$ibm$usmi$datamodel$system$SystemPool_configuredUsing_SystemPoolSettings;
    /**
     * Runs after the earlier static block, in textual order; pcInheritedFieldCount is set first
     * because every index offset in the pc methods depends on it.
     */
    static
    {
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        // The parent class object is cached in _class and loaded by name.
        pcSuperclass =
                (_class !=
                 null) ? _class
                      : (_class =
                                loadClass(
                                          "com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
        // This order defines the local indexes: Source is 0 and Target is 1, matching the switch
        // cases and the pcFieldTypes entries.
        pcFieldNames = (new String[]
                {
                 "Source", "Target"
                });
        // Types are listed in the same order as the names: SystemPool for Source,
        // SystemPoolSettings for Target.
        pcFieldTypes =
                (new Class[]
                {
                 (class$com$ibm$usmi$datamodel$system$SystemPool !=
                  null) ? class$com$ibm$usmi$datamodel$system$SystemPool
                                                                       : (class$com$ibm$usmi$datamodel$system$SystemPool =
                                                                                  loadClass(
                                                                                            "com.ibm.usmi.datamodel.system.SystemPool")),
                 (class$com$ibm$usmi$datamodel$sysrelated$SystemPoolSettings !=
                  null) ? class$com$ibm$usmi$datamodel$sysrelated$SystemPoolSettings
                                                                                    : (class$com$ibm$usmi$datamodel$sysrelated$SystemPoolSettings =
                                                                                               loadClass(
                                                                                                         "com.ibm.usmi.datamodel.sysrelated.SystemPoolSettings"))
                });
        // One flag byte per field, in the same order as the names.
        pcFieldFlags =
                (new byte[]
                {
                 5, 5
                });
        // Registration comes last so every array passed is already filled. It hands the registry
        // this class, the field metadata, the persistence superclass, the alias, and a prototype
        // built with the no-arg constructor while the class is still initializing.
        PCRegistry.register(
                            (class$com$ibm$usmi$datamodel$system$SystemPool_configuredUsing_SystemPoolSettings !=
                             null) ? class$com$ibm$usmi$datamodel$system$SystemPool_configuredUsing_SystemPoolSettings
                                                                                                                      : (class$com$ibm$usmi$datamodel$system$SystemPool_configuredUsing_SystemPoolSettings =
                                                                                                                                 loadClass(
                                                                                                                                           "com.ibm.usmi.datamodel.system.SystemPool_configuredUsing_SystemPoolSettings")),
                            pcFieldNames,
                            pcFieldTypes,
                            pcFieldFlags,
                            pcSuperclass,
                            "SystemPool_configuredUsing_SystemPoolSettings",
                            new SystemPool_configuredUsing_SystemPoolSettings());
    }
}

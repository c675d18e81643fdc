/*
 * Persists one OpenJPA-managed link from a BaseThresholdDefinition (source) to a ResourcePool
 * (target) that carries two attributes, a SetState enum and an Activated flag. Callers reach these
 * through typed getters and setters or through the name-keyed getProperty and setProperty. Those
 * match names case-insensitively, pass SetState as its ordinal Integer, and hand names this class
 * does not handle to the superclass. Every read and write of a persistent field goes through a
 * static pcGet or pcSet accessor, which talks to the attached StateManager when there is one and
 * uses the field directly otherwise. The StateManager drives pcReplaceField, pcProvideField and
 * pcCopyField by absolute field index, with this class's four fields placed after the
 * superclass's. Static initialization builds the property-name list and the field metadata, then
 * registers the class with PCRegistry.
 */
package com.ibm.usmi.datamodel.metrics;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.virtual.ResourcePool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Many-to-many relationship stating that a BaseThresholdDefinition applies to a ResourcePool.
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
@Table(name = "SM_BaseThr_appliesTo_Resourc")
@Internal
@Entity
public class BaseThresholdDefinition_appliesTo_ResourcePool
        extends
        ManyToManyRelationshipEntity
        implements PersistenceCapable {

    /**
     * The constructor writes this into the ObjectType property and CLASSNAME into Classname, so
     * each instance carries both before any other property is set.
     */
    public static final String OBJECT_TYPE = "BaseThresholdDefinition_appliesTo_ResourcePool";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_ResourcePool";
    /**
     * Attribute names matched case-insensitively by getProperty and setProperty; only SetState and
     * Activated are appended to the property-name list, while Source and Target are handled by
     * name without being listed.
     */
    public static final String ATTRNAME_SET_STATE = "SetState";
    public static final String ATTRNAME_ACTIVATED = "Activated";
    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";
    /**
     * Inherited property names followed by SetState and Activated, made read-only once the static
     * block below fills it.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    /**
     * Returned by getRelationshipType; SOURCE_TYPE and TARGET_TYPE are written into SourceType and
     * TargetType by the constructor.
     */
    public static final String RELATIONSHIP_TYPE = "appliesTo";
    public static final String SOURCE_TYPE = "BaseThresholdDefinition";
    public static final String TARGET_TYPE = "ResourcePool";
    static {
        // Superclass names go first, so the list keeps the inherited order and this class's two
        // attributes come at the end.
        List<String> propNames = new ArrayList<String>();
        propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        propNames.add(BaseThresholdDefinition_appliesTo_ResourcePool.ATTRNAME_SET_STATE);
        propNames.add(BaseThresholdDefinition_appliesTo_ResourcePool.ATTRNAME_ACTIVATED);
        // Wrapped unmodifiable because getStaticPropertyNames hands out this same instance, while
        // getPropertyNames returns a copy.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /**
     * Persisted by ordinal, so declaration order is the stored value: reordering or inserting
     * constants would change the meaning of rows already written. setProperty accepts ordinals 0
     * to 15; for example, 2 selects _Low_Critical.
     */
    public static enum ENUM_SetState {
        _High_Critical,
        _High_Warning,
        _Low_Critical,
        _Low_Warning,
        _Harmless,
        _Unknown,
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
    }

    /**
     * Display labels for the first six constants, by the same index: index 3 is "Low Warning" for
     * _Low_Warning. The Padding constants have no entry here.
     */
    public static String ENUM_SetState_Values[] = {
                                                "High Critical",
                                                "High Warning",
                                                "Low Critical",
                                                "Low Warning",
                                                "Harmless",
                                                "Unknown"
    };

    /**
     * This initializes the declared and inherited properties to match this class.
     */
    public BaseThresholdDefinition_appliesTo_ResourcePool() {
        // The superclass constructor runs before the type properties are set; the four calls below
        // go straight to the superclass setProperty and skip this class's name checks.
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    /**
     * Checks names in the order SetState, Activated, Source, Target, ignoring case, and hands any
     * other name to the superclass.
     */
    @Override
    public Object getProperty(String propertyName) {
        if (propertyName.equalsIgnoreCase(BaseThresholdDefinition_appliesTo_ResourcePool.ATTRNAME_SET_STATE)) {
            // Reads through the accessor twice; an unset SetState yields null, and a stored
            // _Low_Warning yields Integer 3 rather than the enum.
            if (pcGetSetState(this) != null) {
                return pcGetSetState(this).ordinal();
            }
            else {
                return null;
            }
        }
        // Activated comes back as the Boolean itself, which may be null.
        if (propertyName.equalsIgnoreCase(BaseThresholdDefinition_appliesTo_ResourcePool.ATTRNAME_ACTIVATED)) {
            return pcGetActivated(this);
        }
        if (propertyName.equalsIgnoreCase(BaseThresholdDefinition_appliesTo_ResourcePool.ATTRNAME_SOURCE)) {
            return getSource();
        }
        if (propertyName.equalsIgnoreCase(BaseThresholdDefinition_appliesTo_ResourcePool.ATTRNAME_TARGET)) {
            return getTarget();
        }
        return super.getProperty(propertyName);
    }

    /**
     * Delegates every name to the superclass, including SetState and Activated, which toString
     * formats through this method.
     */
    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(String propertyName, Object property) {

        // A non-null SetState value must be an Integer ordinal used as an index into
        // ENUM_SetState.values(). A non-Integer throws ClassCastException, and a value outside 0
        // to 15 throws ArrayIndexOutOfBoundsException. For example, 4 stores _Harmless and returns
        // without reaching the superclass.
        if (propertyName.equalsIgnoreCase(BaseThresholdDefinition_appliesTo_ResourcePool.ATTRNAME_SET_STATE)) {
            if (property != null) {
                Integer ordinal = (Integer) property;
                pcSetSetState(this, ENUM_SetState.values()[ordinal.intValue()]);
                return;
            }
            else {
                pcSetSetState(this, null);
            }
        }

        // Activated must be a Boolean or null; it is stored only here and is not passed on to the
        // superclass.
        if (propertyName.equalsIgnoreCase(BaseThresholdDefinition_appliesTo_ResourcePool.ATTRNAME_ACTIVATED)) {
            pcSetActivated(this, (Boolean) property);
            return;
        }

        // Source and Target are cast to their concrete types, so a wrong entity type throws
        // ClassCastException; after they are set, the name still reaches the superclass on the
        // last line.
        if (propertyName.equalsIgnoreCase(BaseThresholdDefinition_appliesTo_ResourcePool.ATTRNAME_SOURCE)) {
            setSource((BaseThresholdDefinition) property);
        }
        if (propertyName.equalsIgnoreCase(BaseThresholdDefinition_appliesTo_ResourcePool.ATTRNAME_TARGET)) {
            setTarget((ResourcePool) property);
        }
        // Reached by every name not returned above, including Source and Target.
        super.setProperty(propertyName, property);
    }

    /**
     * Returns the type of this relationship.
     * 
     * @return (final String) the relationship type
     */
    @Override
    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    /**
     * Return all of the property names for this object, including the inherited ones.
     */
    @Override
    public List<String> getPropertyNames() {
        // Returns a new copy on each call, so a caller may change its list without touching the
        // shared static one.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Exposes the shared unmodifiable list so a subclass can build on it, the same way the static
     * block builds on the superclass's list.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**
     * getter:SetState Maps SetState (State)
     * 
     * @return ENUM_SetState
     */
    public ENUM_SetState getSetState() {
        return pcGetSetState(this);
    }

    /**
     * setter:SetState Maps SetState (State)
     * 
     * @param SetState of enum (ENUM_SetState)
     */
    public void setSetState(ENUM_SetState SetState) {
        // Unlike setProperty, takes the enum itself, so any of the sixteen constants or null may
        // be stored.
        pcSetSetState(this, SetState);
    }

    /**
     * getter:Activated Maps Activated (Boolean)
     * 
     * @return Boolean
     */
    public Boolean getActivated() {
        return pcGetActivated(this);
    }

    /**
     * setter:Activated Maps Activated (Boolean)
     * 
     * @param Activated of type java.lang.Boolean
     */
    public void setActivated(Boolean Activated) {
        pcSetActivated(this, Activated);
    }

    /**
     * Reads through pcGetSource, which lets an attached StateManager load the lazily fetched
     * source on access.
     */
    @Override
    public IEntity getSource() {
        return pcGetSource(this);
    }

    /**
     * Sets the relationship object and, when the entity's OID is non-null, copies it into the
     * inherited sourceId so the id and the object agree. A null entity clears Source, and an
     * entity with a null OID still sets it; in both cases the previous sourceId is left as it was.
     * The entity must be a BaseThresholdDefinition and its OID a Long, or the casts throw.
     */
    @Override
    public void setSource(IEntity entity) {
        pcSetSource(this, (BaseThresholdDefinition) entity);
        Long sourceId = entity == null ? null : (Long) entity.getProperty("OID");
        if (sourceId != null) {
            ManyToManyRelationshipEntity.pcSetsourceId(this, sourceId);
        }
    }

    @Override
    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    /**
     * Same steps as setSource for the target side: the entity must be a ResourcePool, and targetId
     * changes only when its OID is non-null.
     */
    @Override
    public void setTarget(IEntity entity) {
        pcSetTarget(this, (ResourcePool) entity);
        Long targetId = entity == null ? null : (Long) entity.getProperty("OID");
        if (targetId != null) {
            ManyToManyRelationshipEntity.pcSettargetId(this, targetId);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Appends the superclass output first, then one tab-indented line each for SetState and
        // Activated, both formatted by getPropertyString.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("\n\t").append(BaseThresholdDefinition_appliesTo_ResourcePool.ATTRNAME_SET_STATE + ": ").append(
                getPropertyString(BaseThresholdDefinition_appliesTo_ResourcePool.ATTRNAME_SET_STATE));
        sb.append("\n\t").append(BaseThresholdDefinition_appliesTo_ResourcePool.ATTRNAME_ACTIVATED + ": ").append(
                getPropertyString(BaseThresholdDefinition_appliesTo_ResourcePool.ATTRNAME_ACTIVATED));
        return sb.toString();
    }

    /**
     * Maps to the Activated column and starts as null; this and each persistent field below are
     * read and written only through their pcGet and pcSet accessors, so the StateManager sees
     * every access.
     */
    @Basic
    @OriginalType("boolean")
    @Column(name = "Activated")
    private Boolean Activated; // Default:null
    /**
     * Stored as an ordinal in the SetState column and marked unsigned with original type uint16,
     * which is why the ENUM_SetState order must not change.
     */
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name = "SetState")
    @Enumerated(EnumType.ORDINAL)
    private BaseThresholdDefinition_appliesTo_ResourcePool.ENUM_SetState SetState; // Default:null
    /**
     * Joined through SOURCEID to the OID of the BaseThresholdDefinition and fetched lazily, so it
     * may not be loaded until read through pcGetSource.
     */
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    @ManyToOne(fetch = FetchType.LAZY)
    private BaseThresholdDefinition Source;
    /**
     * Joined through TARGETID to the ResourcePool OID, fetched lazily, and indexed through the
     * OpenJPA Index annotation.
     */
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    @ManyToOne(fetch = FetchType.LAZY)
    private ResourcePool Target;

    /** Lazily resolved class constants used by the enhancement metadata. */
    static Class manyToManyRelationshipEntityClass;
    /**
     * Each cache holds a Class resolved by classForName the first time its ternary below finds it
     * null, so each name is looked up once.
     */
    static Class booleanClass;
    static Class setStateEnumClass;
    static Class baseThresholdDefinitionClass;
    static Class resourcePoolClass;
    static Class relationshipClass;

    /**
     * Number of fields the superclass manages; this class's fields take absolute indexes starting
     * here, so Activated is at pcInheritedFieldCount + 0 and Target at + 3.
     */
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    /**
     * This order defines the local field index used by every switch and accessor below, and must
     * stay aligned with pcFieldTypes and pcFieldFlags.
     */
    private static String[] pcFieldNames = {
                                         "Activated",
                                         "SetState",
                                         "Source",
                                         "Target"
    };
    /**
     * Types in the same order as pcFieldNames: Boolean, the SetState enum,
     * BaseThresholdDefinition, ResourcePool.
     */
    private static Class[] pcFieldTypes = new Class[]{
                                                   ((BaseThresholdDefinition_appliesTo_ResourcePool.booleanClass != null) ? BaseThresholdDefinition_appliesTo_ResourcePool.booleanClass
                                                           : (BaseThresholdDefinition_appliesTo_ResourcePool.booleanClass = BaseThresholdDefinition_appliesTo_ResourcePool.classForName("java.lang.Boolean"))),
                                                   ((BaseThresholdDefinition_appliesTo_ResourcePool.setStateEnumClass != null) ? BaseThresholdDefinition_appliesTo_ResourcePool.setStateEnumClass
                                                           : (BaseThresholdDefinition_appliesTo_ResourcePool.setStateEnumClass = BaseThresholdDefinition_appliesTo_ResourcePool
                                                                   .classForName("com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_ResourcePool$ENUM_SetState"))),
                                                   ((BaseThresholdDefinition_appliesTo_ResourcePool.baseThresholdDefinitionClass != null) ? BaseThresholdDefinition_appliesTo_ResourcePool.baseThresholdDefinitionClass
                                                           : (BaseThresholdDefinition_appliesTo_ResourcePool.baseThresholdDefinitionClass = BaseThresholdDefinition_appliesTo_ResourcePool
                                                                   .classForName("com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition"))),
                                                   ((BaseThresholdDefinition_appliesTo_ResourcePool.resourcePoolClass != null) ? BaseThresholdDefinition_appliesTo_ResourcePool.resourcePoolClass
                                                           : (BaseThresholdDefinition_appliesTo_ResourcePool.resourcePoolClass = BaseThresholdDefinition_appliesTo_ResourcePool
                                                                   .classForName("com.ibm.usmi.datamodel.virtual.ResourcePool")))
    };

    /** PersistenceCapable field flags. */
    private static byte[] pcFieldFlags = {
        26,
        26,
        5,
        5
    };

    /** PersistenceCapable superclass. */
    private static Class pcPCSuperclass = (BaseThresholdDefinition_appliesTo_ResourcePool.manyToManyRelationshipEntityClass != null) ? BaseThresholdDefinition_appliesTo_ResourcePool.manyToManyRelationshipEntityClass
            : (BaseThresholdDefinition_appliesTo_ResourcePool.manyToManyRelationshipEntityClass = BaseThresholdDefinition_appliesTo_ResourcePool
                    .classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));

    static {
        // Registers the metadata with OpenJPA. The block must stay after the static fields it
        // reads, because static initializers run in textual order and an earlier position would
        // pass nulls. Building the sample instance here runs the constructor during class
        // initialization.
        PCRegistry.register(
                BaseThresholdDefinition_appliesTo_ResourcePool.relationshipClass != null ? BaseThresholdDefinition_appliesTo_ResourcePool.relationshipClass
                        : (BaseThresholdDefinition_appliesTo_ResourcePool.relationshipClass =
                                BaseThresholdDefinition_appliesTo_ResourcePool.classForName("com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_ResourcePool")),
                BaseThresholdDefinition_appliesTo_ResourcePool.pcFieldNames, BaseThresholdDefinition_appliesTo_ResourcePool.pcFieldTypes,
                BaseThresholdDefinition_appliesTo_ResourcePool.pcFieldFlags, BaseThresholdDefinition_appliesTo_ResourcePool.pcPCSuperclass,
                "BaseThresholdDefinition_appliesTo_ResourcePool", new BaseThresholdDefinition_appliesTo_ResourcePool());
    }

    /**
     * Returns the version of the enhancement contract this class was enhanced with.
     */
    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Resolves a class by name, rethrowing a missing class as NoClassDefFoundError.
     */
    static Class classForName(String name) {
        // ClassNotFoundException is rethrown as an Error, which static field initializers may
        // throw without declaring it; the message is kept but the cause is not attached.
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * This method is called when the state manager is being reset. It clears the field values back to
     * their unenhanced defaults.
     */
    @Override
    protected void pcClearFields() {
        // Clears the superclass fields first, then sets all four of this class's fields to null,
        // which are also their declared defaults.
        super.pcClearFields();
        Activated = (Boolean) null;
        SetState = (BaseThresholdDefinition_appliesTo_ResourcePool.ENUM_SetState) null;
        Source = (BaseThresholdDefinition) null;
        Target = (ResourcePool) null;
    }

    /**
     * This method is called when a new instance is being instantiated from an ObjectID instance.
     */
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        // The constructor sets the type properties, then pcClearFields resets fields when clear is
        // true. The state manager is attached only afterwards, so the clearing writes go straight
        // to the fields. Key fields are then copied from the object id.
        BaseThresholdDefinition_appliesTo_ResourcePool result = new BaseThresholdDefinition_appliesTo_ResourcePool();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /** This method is called when a new instance is being manufactured. */
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        // Same as the variant above, without copying key fields from an object id.
        BaseThresholdDefinition_appliesTo_ResourcePool result = new BaseThresholdDefinition_appliesTo_ResourcePool();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // Four local fields plus the superclass count, which a subclass would read as its own
        // inherited count.
        return 4 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    /**
     * This method is called to replace a specified field in the current instance with the one provided
     * by the state manager.
     * <br><b>Do not change these methods.</b>
     *
     */
    @Override
    public void pcReplaceField(int index) {
        // Converts the absolute index to a local one. With 10 inherited fields, index 11 becomes 1
        // and replaces SetState, while index 7 becomes -3 and goes back to the superclass as 7. A
        // local index above 3 throws IllegalArgumentException.
        index -= BaseThresholdDefinition_appliesTo_ResourcePool.pcInheritedFieldCount;
        if (index < 0) {
            super.pcReplaceField(index + BaseThresholdDefinition_appliesTo_ResourcePool.pcInheritedFieldCount);
            return;
        }
        switch (index) {
            case 0:
                // Pulls the new value from the state manager, passing back the same absolute index
                // it asked for.
                Activated = (Boolean) pcStateManager.replaceObjectField((PersistenceCapable) this, index
                        + BaseThresholdDefinition_appliesTo_ResourcePool.pcInheritedFieldCount);
                return;
            case 1:
                SetState = (BaseThresholdDefinition_appliesTo_ResourcePool.ENUM_SetState) pcStateManager.replaceObjectField(
                        (PersistenceCapable) this, index + BaseThresholdDefinition_appliesTo_ResourcePool.pcInheritedFieldCount);
                return;
            case 2:
                Source = (BaseThresholdDefinition) pcStateManager.replaceObjectField((PersistenceCapable) this, index
                        + BaseThresholdDefinition_appliesTo_ResourcePool.pcInheritedFieldCount);
                return;
            case 3:
                Target = (ResourcePool) pcStateManager.replaceObjectField((PersistenceCapable) this, index
                        + BaseThresholdDefinition_appliesTo_ResourcePool.pcInheritedFieldCount);
                return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * This method is called when the state manager wishes to have the values of its managed fields
     * assigned to the instance.
     */
    @Override
    public void pcReplaceFields(int[] fields) {
        // Applies the indexes in the order given; an invalid index throws after the earlier fields
        // are already replaced.
        for (int i = 0; i < fields.length; i++) {
            pcReplaceField(fields[i]);
        }
    }

    /**
     * This method is called when the state manager wishes to have the provided field from the
     * instance assigned to the state manager.
     */
    @Override
    public void pcProvideField(int index) {
        // Uses the same index mapping as pcReplaceField, but pushes the current field value to the
        // state manager instead of pulling one.
        index -= BaseThresholdDefinition_appliesTo_ResourcePool.pcInheritedFieldCount;
        if (index < 0) {
            super.pcProvideField(index + BaseThresholdDefinition_appliesTo_ResourcePool.pcInheritedFieldCount);
            return;
        }
        switch (index) {
            case 0:
                pcStateManager.providedObjectField((PersistenceCapable) this, index
                        + BaseThresholdDefinition_appliesTo_ResourcePool.pcInheritedFieldCount, Activated);
                return;
            case 1:
                pcStateManager.providedObjectField((PersistenceCapable) this, index
                        + BaseThresholdDefinition_appliesTo_ResourcePool.pcInheritedFieldCount, SetState);
                return;
            case 2:
                pcStateManager.providedObjectField((PersistenceCapable) this, index
                        + BaseThresholdDefinition_appliesTo_ResourcePool.pcInheritedFieldCount, Source);
                return;
            case 3:
                pcStateManager.providedObjectField((PersistenceCapable) this, index
                        + BaseThresholdDefinition_appliesTo_ResourcePool.pcInheritedFieldCount, Target);
                return;
        }
        throw new IllegalArgumentException();
    }

    /** This method is called when the state manager wishes to provide all managed fields. */
    @Override
    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcProvideField(fields[i]);
        }
    }

    /**
     * This method is called to copy the given numeric field id from the specified instance of the
     * object's type into the current instance. Inherited fields are delegated to the superclass.
     *
     * <br><b>Do not change these methods.</b>
     *
     */
    protected void pcCopyField(BaseThresholdDefinition_appliesTo_ResourcePool from, int field) {
        // Copies the field directly from the other instance without going through either state
        // manager; indexes are mapped as in pcReplaceField.
        field -= BaseThresholdDefinition_appliesTo_ResourcePool.pcInheritedFieldCount;
        if (field < 0) {
            super.pcCopyField((ManyToManyRelationshipEntity) from, field
                    + BaseThresholdDefinition_appliesTo_ResourcePool.pcInheritedFieldCount);
            return;
        }
        switch (field) {
            case 0:
                Activated = from.Activated;
                return;
            case 1:
                SetState = from.SetState;
                return;
            case 2:
                Source = from.Source;
                return;
            case 3:
                Target = from.Target;
                return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Copy the indicated fields from the given instance, which must share this instance's state manager.
     * <br><b>Do not change these methods.</b>
     *
     */
    @Override
    public void pcCopyFields(Object fromObject, int[] fields) {
        BaseThresholdDefinition_appliesTo_ResourcePool from = (BaseThresholdDefinition_appliesTo_ResourcePool) fromObject;
        // Both instances must share one non-null state manager. The shared check comes first, so
        // two detached instances pass it and then fail with IllegalStateException.
        if (from.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            pcCopyField(from, fields[i]);
        }
    }

    /**
     * Explicit field get for the field(s) identified.
     * <br><b>Do not change these methods.</b>
     *
     */
    private final static Boolean pcGetActivated(BaseThresholdDefinition_appliesTo_ResourcePool instance) {
        // A detached instance returns the field at once; an attached one first reports the access
        // by absolute index so the state manager can load the value.
        if (instance.pcStateManager == null) {
            return instance.Activated;
        }
        int fieldIndex = BaseThresholdDefinition_appliesTo_ResourcePool.pcInheritedFieldCount + 0;
        instance.pcStateManager.accessingField(fieldIndex);
        return instance.Activated;
    }

    /**
     * Explicit field set for the field(s) identified.
     * <br><b>Do not change these methods.</b>
     *
     */
    private final static void pcSetActivated(BaseThresholdDefinition_appliesTo_ResourcePool instance, Boolean field) {
        if (instance.pcStateManager == null) {
            instance.Activated = field;
            return;
        }
        // The field is not assigned directly here; the old and new values go to the state manager
        // with the absolute index, and the state manager decides how the field is updated.
        instance.pcStateManager.settingObjectField((PersistenceCapable) instance,
                BaseThresholdDefinition_appliesTo_ResourcePool.pcInheritedFieldCount + 0, instance.Activated, field, 0);
        return;
    }

    /**
     * Explicit field get for the field(s) identified.
     * <br><b>Do not change these methods.</b>
     *
     */
    private final static BaseThresholdDefinition_appliesTo_ResourcePool.ENUM_SetState pcGetSetState(
            BaseThresholdDefinition_appliesTo_ResourcePool instance) {
        if (instance.pcStateManager == null) {
            return instance.SetState;
        }
        // Absolute index pcInheritedFieldCount + 1 matches SetState's position in pcFieldNames.
        int fieldIndex = BaseThresholdDefinition_appliesTo_ResourcePool.pcInheritedFieldCount + 1;
        instance.pcStateManager.accessingField(fieldIndex);
        return instance.SetState;
    }

    /**
     * Explicit field set for the field(s) identified.
     * <br><b>Do not change these methods.</b>
     *
     */
    private final static void pcSetSetState(BaseThresholdDefinition_appliesTo_ResourcePool instance,
            BaseThresholdDefinition_appliesTo_ResourcePool.ENUM_SetState field) {
        if (instance.pcStateManager == null) {
            instance.SetState = field;
            return;
        }
        // As in pcSetActivated, the change goes to the state manager, here with index + 1, and the
        // field is not assigned directly.
        instance.pcStateManager.settingObjectField((PersistenceCapable) instance,
                BaseThresholdDefinition_appliesTo_ResourcePool.pcInheritedFieldCount + 1, instance.SetState,
                field, 0);
        return;
    }

    /**
     * Explicit field get for the field(s) identified.
     * <br><b>Do not change these methods.</b>
     *
     */
    private final static BaseThresholdDefinition pcGetSource(BaseThresholdDefinition_appliesTo_ResourcePool instance) {
        if (instance.pcStateManager == null) {
            return instance.Source;
        }
        // Reporting the access lets the state manager load the lazily fetched Source before it is
        // returned.
        int fieldIndex = BaseThresholdDefinition_appliesTo_ResourcePool.pcInheritedFieldCount + 2;
        instance.pcStateManager.accessingField(fieldIndex);
        return instance.Source;
    }

    /**
     * Explicit field set for the field(s) identified.
     * <br><b>Do not change these methods.</b>
     *
     */
    private final static void pcSetSource(BaseThresholdDefinition_appliesTo_ResourcePool instance,
            BaseThresholdDefinition field) {
        if (instance.pcStateManager == null) {
            instance.Source = field;
            return;
        }
        // Index + 2 routes the change to Source; setSource calls this before it updates sourceId.
        instance.pcStateManager.settingObjectField((PersistenceCapable) instance,
                BaseThresholdDefinition_appliesTo_ResourcePool.pcInheritedFieldCount + 2, instance.Source,
                field, 0);
        return;
    }

    /**
     * Explicit field get for the field(s) identified.
     * <br><b>Do not change these methods.</b>
     *
     */
    private final static ResourcePool pcGetTarget(BaseThresholdDefinition_appliesTo_ResourcePool instance) {
        if (instance.pcStateManager == null) {
            return instance.Target;
        }
        // Index + 3 is the last local field; reporting it lets the lazily fetched Target be loaded
        // first.
        int fieldIndex = BaseThresholdDefinition_appliesTo_ResourcePool.pcInheritedFieldCount + 3;
        instance.pcStateManager.accessingField(fieldIndex);
        return instance.Target;
    }

    /**
     * Explicit field set for the field(s) identified.
     * <br><b>Do not change these methods.</b>
     *
     */
    private final static void pcSetTarget(BaseThresholdDefinition_appliesTo_ResourcePool instance, ResourcePool field) {
        if (instance.pcStateManager == null) {
            instance.Target = field;
            return;
        }
        // Index + 3 routes the change to Target; setTarget calls this before it updates targetId.
        instance.pcStateManager.settingObjectField((PersistenceCapable) instance,
                BaseThresholdDefinition_appliesTo_ResourcePool.pcInheritedFieldCount + 3, instance.Target,
                field, 0);
        return;
    }
}

/*
 * Stores one link from a PowerSource entity to a System entity as a row of table
 * SM_PwrSply_Sys_suppliesPowerTo, built on the generic many-to-many relationship base. The
 * constructor stamps four type names into the base properties. getProperty and setProperty route
 * the keys Source and Target to typed fields and pass every other key to the superclass. The typed
 * setters also copy the endpoint's OID into the inherited sourceId or targetId when one exists.
 * Field reads and writes go through static accessors that notify an attached OpenJPA StateManager,
 * and the PC methods map the two local fields to indexes after the inherited ones so the
 * StateManager can load, provide and copy them.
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

/**
 * This relationship object relates entities of type 'PowerSource' to entities of type 'System'.
 * 
 * @see ManyToManyRelationshipEntity
 */
@Copyright("\n\n(C) Copyright Example Corp. All Rights Reserved.\n\n")
@Table(name = "SM_PwrSply_Sys_suppliesPowerTo")
@Entity
public class PowerSource_suppliesPowerTo_System extends
        ManyToManyRelationshipEntity implements PersistenceCapable {

    /** Define the objectType */
    public static final String OBJECT_TYPE = "PowerSource_suppliesPowerTo_System";

    /** Define the corresponding java class for objectType */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.PowerSource_suppliesPowerTo_System";

    /** Name for Source property */
    public static final String ATTRNAME_SOURCE = "Source";

    /** Name for Target property */
    public static final String ATTRNAME_TARGET = "Target";

    /** the List of property names for SM_PwrSply_Sys_suppliesPowerTo objects */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        // Starts from the base class's names only; Source and Target are not added here, so
        // getPropertyNames lists just the inherited property names.
        List<String> propNames = new ArrayList<String>();
        propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        // The shared static list is made read-only here; getPropertyNames hands out copies of it
        // instead.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /** relationship type for this association between source and target */
    public static final String RELATIONSHIP_TYPE = "suppliesPowerTo";

    /** Source type */
    public static final String SOURCE_TYPE = "PowerSource";

    /** Target type */
    public static final String TARGET_TYPE = "System";

    /**
     * Source for the relationship
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private com.ibm.usmi.datamodel.device.PowerSource Source;

    /**
     * Target for the relationship
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private com.ibm.usmi.datamodel.system.System Target;

    /**
     * Constructor
     */
    public PowerSource_suppliesPowerTo_System() {
        // These calls go straight to the superclass setProperty, skipping this class's override,
        // so the Source and Target key checks never run during construction.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getProperty(String key) {
        // Keys match ignoring case, so "source" or "SOURCE" also return the typed field through
        // getSource; any other key falls through to the superclass.
        if (key.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        }
        if (key.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        }
        return super.getProperty(key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getPropertyString(String key) {
        return super.getPropertyString(key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setProperty(String key, Object value) {
        // A value under Source that is not a PowerSource, or under Target that is not a System,
        // throws ClassCastException; null passes the cast and clears the field.
        if (key.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((com.ibm.usmi.datamodel.device.PowerSource)value);
        }
        if (key.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((com.ibm.usmi.datamodel.system.System)value);
        }
        // This runs for every key, including Source and Target, so those values reach both the
        // typed field and the superclass handling.
        super.setProperty(key, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> getPropertyNames() {
        // A fresh mutable copy lets callers change their list without touching the shared one.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * @return the unmodifiable List of SM_PwrSply_Sys_suppliesPowerTo object property names
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**
     * Gets the Source entity for this relationship - may be null
     * 
     * @return the Source entity for this relationship
     */
    @Override
    public IEntity getSource() {
        // Reading through pcGetSource lets a managed instance report the access first, so a lazily
        // fetched Source can be loaded before it is returned.
        return pcGetSource(this);
    }

    /**
     * Sets the Source entity for this relationship
     * 
     * @param pSource -
     *            Source for this relationship
     */
    @Override
    public void setSource(IEntity pSource) {
        // Any IEntity that is not a PowerSource fails here with ClassCastException, before
        // sourceId is touched.
        pcSetSource(this, (com.ibm.usmi.datamodel.device.PowerSource) pSource);
        // sourceId is set only when the source already has an OID; otherwise the previous
        // sourceId stays.
        Long oid = pSource == null ? null : (Long) pSource.getProperty("OID");
        if (oid != null) {
            ManyToManyRelationshipEntity.pcSetsourceId(this, oid);
        }
    }

    /**
     * Gets the Target entity for this relationship - may be null
     * 
     * @return the Target entity for this relationship
     */
    @Override
    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    /**
     * Sets the Target entity for this relationship
     * 
     * @param pTarget -
     *            Target for this relationship
     */
    @Override
    public void setTarget(IEntity pTarget) {
        // Any IEntity that is not a System fails here with ClassCastException, before targetId is
        // touched.
        pcSetTarget(this, (com.ibm.usmi.datamodel.system.System) pTarget);
        // targetId is set only when the target already has an OID; otherwise the previous
        // targetId stays.
        Long oid = pTarget == null ? null : (Long) pTarget.getProperty("OID");
        if (oid != null) {
            ManyToManyRelationshipEntity.pcSettargetId(this, oid);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Adds nothing of its own, so the result equals the superclass toString.
        StringBuffer buffer = new StringBuffer();
        buffer.append(super.toString());
        return buffer.toString();
    }    

    /**
     * These Class handles feed the field-type and superclass metadata registered with PCRegistry
     * below.
     */
    static Class classManyToManyRelationshipEntity;
    static Class classPowerSource;
    static Class classSystem;
    static Class classPowerSource_suppliesPowerTo_System;

    static {
        // This block must stay above the pcFieldTypes and pcPCSuperclass initializers, which read
        // these fields; static initializers run in textual order, so moving it below them would
        // register null types.
        classManyToManyRelationshipEntity = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity");
        classPowerSource = loadClass("com.ibm.usmi.datamodel.device.PowerSource");
        classSystem = loadClass("com.ibm.usmi.datamodel.system.System");
    }

    // Persistence Capable Code

    /**
     * {@inheritDoc}
     * 
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion()
     */
    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }    

    // Loads a class by name, failing with NoClassDefFoundError
    static Class loadClass(String name) {
        // Turns the checked ClassNotFoundException into an Error so the method can be called from
        // static initializers; a missing class makes initialization of this class fail.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // PC Method
    @Override
    protected void pcClearFields() {
        // Inherited fields are cleared first, then the two relationship endpoints.
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    // PC Method
    @Override
    public PersistenceCapable pcNewInstance(StateManager px, Object oid, boolean clear) {
        // The constructor sets the type properties, and clearing runs before the StateManager is
        // attached, so fields are nulled directly without notifying it.
        PowerSource_suppliesPowerTo_System result = new PowerSource_suppliesPowerTo_System();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = px;
        // Key fields are filled from the object id only after the StateManager is in place.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    // PC Method
    @Override
    public PersistenceCapable pcNewInstance(StateManager px, boolean clear) {
        PowerSource_suppliesPowerTo_System result = new PowerSource_suppliesPowerTo_System();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = px;
        return result;
    }

    /**
     * Source and Target sit at absolute indexes pcInheritedFieldCount and pcInheritedFieldCount +
     * 1; for example, with 7 inherited fields Source is 7 and Target is 8.
     */
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    /**
     * This order fixes the local indexes, 0 for Source and 1 for Target, and must match
     * pcFieldTypes, pcFieldFlags and every switch below.
     */
    private static String[] pcFieldNames = { "Source", "Target" };
    private static Class[] pcFieldTypes = { classPowerSource, classSystem };
    private static byte[] pcFieldFlags = { 5, 5 };
    private static Class pcPCSuperclass = classManyToManyRelationshipEntity;

    static {
        // Registration needs all the metadata statics above already set; it also builds one
        // prototype instance, so the constructor runs during class initialization.
        classPowerSource_suppliesPowerTo_System = loadClass("com.ibm.usmi.datamodel.device.PowerSource_suppliesPowerTo_System");
        PCRegistry.register(classPowerSource_suppliesPowerTo_System, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,  "PowerSource_suppliesPowerTo_System", new PowerSource_suppliesPowerTo_System());
    }    

    // PC Method
    protected static int pcGetManagedFieldCount() {
        // Adds this class's two fields to the inherited count, giving the total a subclass would
        // use as its own inherited count.
        return ManyToManyRelationshipEntity.pcGetManagedFieldCount() + 2;
    }

    // PC Method
    @Override
    public void pcReplaceField(int index) {
        // A negative local index belongs to a superclass and is delegated; 0 and 1 are loaded from
        // the StateManager, and higher values throw. With 7 inherited fields, index 8 gives i = 1
        // and replaces Target.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }

        switch (i) {
        case 0:
            this.Source = (PowerSource) this.pcStateManager.replaceObjectField(this, index);
            return;
        case 1:
            this.Target = (com.ibm.usmi.datamodel.system.System) this.pcStateManager.replaceObjectField(this, index);
            return;
        }
        throw new IllegalArgumentException();
    }

    // PC Method
    @Override
    public void pcReplaceFields(int[] fields) {
        // Indexes are handled one by one in array order; an invalid one throws after the earlier
        // fields have already been replaced.
        for (int i = 0; i < fields.length; i++) {
            pcReplaceField(fields[i]);
        }
    }

    // PC Method
    @Override
    public void pcProvideField(int index) {
        // Uses the same index split as pcReplaceField, but hands the current value to the
        // StateManager instead of loading a new one.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }

        switch (i) {
        case 0:
            this.pcStateManager.providedObjectField(this, index, this.Source);
            break;
        case 1:
            this.pcStateManager.providedObjectField(this, index, this.Target);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    // PC Method
    @Override
    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcProvideField(fields[i]);
        }
    }

    // PC Method
    protected void pcCopyField(PowerSource_suppliesPowerTo_System p, int index) {
        // Copies the reference straight from p without notifying any StateManager.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(p, index);
            return;
        }

        switch (i) {
        case 0:
            this.Source = p.Source;
            return;
        case 1:
            this.Target = p.Target;
            return;
        }
        throw new IllegalArgumentException();
    }

    // PC Method
    @Override
    public void pcCopyFields(Object p, int[] fields) {
        PowerSource_suppliesPowerTo_System ps = (PowerSource_suppliesPowerTo_System) p;
        // Both instances must share one StateManager and it must not be null; otherwise the method
        // throws and nothing is copied.
        if (ps.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            pcCopyField(ps, fields[i]);
        }
    }

    // PC Method
    private static final PowerSource pcGetSource(PowerSource_suppliesPowerTo_System po) {
        StateManager px = po.pcStateManager;
        // An unmanaged instance, one with no StateManager, reads the field directly.
        if (px == null) {
            return po.Source;
        }
        int i = pcInheritedFieldCount + 0;
        // Tells the StateManager which absolute field is about to be read so it can load it first.
        px.accessingField(i);
        return po.Source;
    }

    // PC Method
    private static final void pcSetSource(PowerSource_suppliesPowerTo_System po, PowerSource v) {
        StateManager px = po.pcStateManager;
        // An unmanaged instance is written directly.
        if (px == null) {
            po.Source = v;
            return;
        }
        int i = pcInheritedFieldCount + 0;
        // A managed instance does not assign here; the StateManager gets the old and new values
        // and does the write itself.
        px.settingObjectField(po, i, po.Source, v, 0);
    }

    // PC Method
    private static final com.ibm.usmi.datamodel.system.System pcGetTarget(PowerSource_suppliesPowerTo_System po) {
        StateManager px = po.pcStateManager;
        if (px == null) {
            return po.Target;
        }
        // Adding 1 selects Target's slot, right after Source's.
        int i = pcInheritedFieldCount + 1;
        px.accessingField(i);
        return po.Target;
    }

    // PC Method
    private static final void pcSetTarget(PowerSource_suppliesPowerTo_System po, com.ibm.usmi.datamodel.system.System v) {
        StateManager px = po.pcStateManager;
        if (px == null) {
            po.Target = v;
            return;
        }
        int i = pcInheritedFieldCount + 1;
        px.settingObjectField(po, i, po.Target, v, 0);
    }
}

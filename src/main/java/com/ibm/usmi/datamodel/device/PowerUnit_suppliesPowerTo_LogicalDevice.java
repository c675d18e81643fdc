/*
 * Stores one link from a PowerUnit entity to a LogicalDevice entity as a row of table
 * SM_Powe_suppliesPowerTo_Logi, on top of the generic many-to-many relationship base. The
 * constructor records four type names as base properties. The keys Source and Target are routed to
 * typed fields, and all other keys go to the superclass. Setting an endpoint also copies its OID
 * into the inherited sourceId or targetId when the OID is present. Field access goes through
 * static accessors that inform an attached OpenJPA StateManager, and the PC methods give the two
 * local fields the indexes that follow the inherited ones.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.system.PowerUnit;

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
 * This relationship object relates entities of type 'PowerUnit' to entities of type 'LogicalDevice'.
 * 
 * @see ManyToManyRelationshipEntity
 */
@Copyright("\n\n(C) Copyright Example Corp. All Rights Reserved.\n\n")
@Table(name = "SM_Powe_suppliesPowerTo_Logi")
@Entity
public class PowerUnit_suppliesPowerTo_LogicalDevice extends
        ManyToManyRelationshipEntity implements PersistenceCapable {

    /** Define the objectType */
    public static final String OBJECT_TYPE = "PowerUnit_suppliesPowerTo_LogicalDevice";

    /** Define the corresponding java class for objectType */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.PowerUnit_suppliesPowerTo_LogicalDevice";

    /** Name for Source property */
    public static final String ATTRNAME_SOURCE = "Source";

    /** Name for Target property */
    public static final String ATTRNAME_TARGET = "Target";

    /** the List of property names for SM_Powe_suppliesPowerTo_Logi objects */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        // Only the base class's names are collected; Source and Target are not appended, so
        // getPropertyNames reports the inherited names alone.
        List<String> propNames = new ArrayList<String>();
        propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        // The shared static list is wrapped as read-only, and callers of getPropertyNames get
        // copies.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /** relationship type for this association between source and target */
    public static final String RELATIONSHIP_TYPE = "suppliesPowerTo";

    /** Source type */
    public static final String SOURCE_TYPE = "PowerUnit";

    /** Target type */
    public static final String TARGET_TYPE = "LogicalDevice";

    /**
     * Source for the relationship
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private PowerUnit Source;

    /**
     * Target for the relationship
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private LogicalDevice Target;

    /**
     * Constructor
     */
    public PowerUnit_suppliesPowerTo_LogicalDevice() {
        // These calls use the superclass setProperty directly, so this class's Source and Target
        // routing is bypassed while the object is built.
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
        // The match ignores case, so any capitalisation of Source or Target returns the typed
        // field through the accessor; other keys go to the superclass.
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
        // A Source value that is not a PowerUnit, or a Target value that is not a LogicalDevice,
        // throws ClassCastException; a null value passes and clears the field.
        if (key.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((PowerUnit)value);
        }
        if (key.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((LogicalDevice)value);
        }
        // This is reached for every key, Source and Target included, so those values end up in
        // both the typed field and the superclass handling.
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
        // Each call returns a new mutable copy, keeping the shared list untouched.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * @return the unmodifiable List of SM_Powe_suppliesPowerTo_Logi object property names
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
        // pcGetSource reports the access to a managed instance's StateManager first, letting a
        // lazily fetched Source be loaded before it is returned.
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
        // A non-PowerUnit IEntity throws ClassCastException here, leaving sourceId unchanged.
        pcSetSource(this, (PowerUnit) pSource);
        // sourceId changes only when the source has an OID; otherwise the previous sourceId is
        // kept.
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
        // A non-LogicalDevice IEntity throws ClassCastException here, leaving targetId unchanged.
        pcSetTarget(this, (LogicalDevice) pTarget);
        // targetId changes only when the target has an OID; otherwise the previous targetId is
        // kept.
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
        // Nothing is added, so the text is the same as the superclass toString.
        StringBuffer buffer = new StringBuffer();
        buffer.append(super.toString());
        return buffer.toString();
    }    

    /**
     * These Class handles are used as the field types and superclass in the PCRegistry
     * registration below.
     */
    static Class classManyToManyRelationshipEntity;
    static Class classPowerUnit;
    static Class classLogicalDevice;
    static Class classPowerUnit_suppliesPowerTo_LogicalDevice;

    static {
        // This block must come before the pcFieldTypes and pcPCSuperclass initializers that read
        // these fields, because static initializers run in textual order.
        classManyToManyRelationshipEntity = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity");
        classPowerUnit = loadClass("com.ibm.usmi.datamodel.system.PowerUnit");
        classLogicalDevice = loadClass("com.ibm.usmi.datamodel.device.LogicalDevice");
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
        // The checked ClassNotFoundException becomes an Error, so a missing class stops
        // initialization of this class inside the static blocks.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // PC Method
    @Override
    protected void pcClearFields() {
        // The superclass fields are cleared first, then Source and Target.
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    // PC Method
    @Override
    public PersistenceCapable pcNewInstance(StateManager px, Object oid, boolean clear) {
        // The constructor sets the type properties, and any clearing happens before the
        // StateManager is assigned, so it is not notified.
        PowerUnit_suppliesPowerTo_LogicalDevice result = new PowerUnit_suppliesPowerTo_LogicalDevice();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = px;
        // Key fields are copied from the object id once the StateManager is set.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    // PC Method
    @Override
    public PersistenceCapable pcNewInstance(StateManager px, boolean clear) {
        PowerUnit_suppliesPowerTo_LogicalDevice result = new PowerUnit_suppliesPowerTo_LogicalDevice();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = px;
        return result;
    }

    /**
     * Local field 0 (Source) maps to this absolute index and local field 1 (Target) to the next;
     * with 7 inherited fields they would be 7 and 8.
     */
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    /**
     * Index order here must agree with pcFieldTypes, pcFieldFlags and the case numbers in the
     * switches below.
     */
    private static String[] pcFieldNames = { "Source", "Target" };
    private static Class[] pcFieldTypes = { classPowerUnit, classLogicalDevice };
    private static byte[] pcFieldFlags = { 5, 5 };
    private static Class pcPCSuperclass = classManyToManyRelationshipEntity;

    static {
        // Registration relies on all the metadata above being set, and it constructs one prototype
        // instance during class initialization.
        classPowerUnit_suppliesPowerTo_LogicalDevice = loadClass("com.ibm.usmi.datamodel.device.PowerUnit_suppliesPowerTo_LogicalDevice");
        PCRegistry.register(classPowerUnit_suppliesPowerTo_LogicalDevice, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,  "PowerUnit_suppliesPowerTo_LogicalDevice", new PowerUnit_suppliesPowerTo_LogicalDevice());
    }    

    // PC Method
    protected static int pcGetManagedFieldCount() {
        // A subclass would take this total, the inherited count plus two, as its own inherited
        // count.
        return ManyToManyRelationshipEntity.pcGetManagedFieldCount() + 2;
    }

    // PC Method
    @Override
    public void pcReplaceField(int index) {
        // Indexes below the inherited count are delegated upward; local 0 and 1 take new values
        // from the StateManager, and anything else throws. With 7 inherited fields, index 7 gives
        // i = 0 and replaces Source.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }

        switch (i) {
        case 0:
            this.Source = (PowerUnit) this.pcStateManager.replaceObjectField(this, index);
            return;
        case 1:
            this.Target = (LogicalDevice) this.pcStateManager.replaceObjectField(this, index);
            return;
        }
        throw new IllegalArgumentException();
    }

    // PC Method
    @Override
    public void pcReplaceFields(int[] fields) {
        // Fields are processed in array order; a bad index throws after the earlier ones are
        // already replaced.
        for (int i = 0; i < fields.length; i++) {
            pcReplaceField(fields[i]);
        }
    }

    // PC Method
    @Override
    public void pcProvideField(int index) {
        // The index split matches pcReplaceField, but the current value is handed to the
        // StateManager rather than replaced.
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
    protected void pcCopyField(PowerUnit_suppliesPowerTo_LogicalDevice p, int index) {
        // The value is copied by reference from p without any StateManager notification.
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
        PowerUnit_suppliesPowerTo_LogicalDevice ps = (PowerUnit_suppliesPowerTo_LogicalDevice) p;
        // The source instance must share this instance's StateManager and that manager must be
        // non-null, or the method throws before copying.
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
    private static final PowerUnit pcGetSource(PowerUnit_suppliesPowerTo_LogicalDevice po) {
        StateManager px = po.pcStateManager;
        // Without a StateManager the field is returned as stored.
        if (px == null) {
            return po.Source;
        }
        int i = pcInheritedFieldCount + 0;
        // The StateManager learns which absolute field is being read and can load it first.
        px.accessingField(i);
        return po.Source;
    }

    // PC Method
    private static final void pcSetSource(PowerUnit_suppliesPowerTo_LogicalDevice po, PowerUnit v) {
        StateManager px = po.pcStateManager;
        // Without a StateManager the new value is assigned directly.
        if (px == null) {
            po.Source = v;
            return;
        }
        int i = pcInheritedFieldCount + 0;
        // Under management the StateManager receives the old and new values and does the
        // assignment itself.
        px.settingObjectField(po, i, po.Source, v, 0);
    }

    // PC Method
    private static final LogicalDevice pcGetTarget(PowerUnit_suppliesPowerTo_LogicalDevice po) {
        StateManager px = po.pcStateManager;
        if (px == null) {
            return po.Target;
        }
        // Target's slot is one past Source's.
        int i = pcInheritedFieldCount + 1;
        px.accessingField(i);
        return po.Target;
    }

    // PC Method
    private static final void pcSetTarget(PowerUnit_suppliesPowerTo_LogicalDevice po, LogicalDevice v) {
        StateManager px = po.pcStateManager;
        if (px == null) {
            po.Target = v;
            return;
        }
        int i = pcInheritedFieldCount + 1;
        px.settingObjectField(po, i, po.Target, v, 0);
    }
}

/*
 * Stores one "uses" link from a ComputerSystem to a LogicalDevice in table
 * SM_CS_uses_LogicalDevice, keeping both ends as lazily fetched references while the superclass
 * keeps their OIDs as source and target ids. Callers of getProperty and setProperty reach the
 * typed Source and Target accessors by name, ignoring case, and every other name goes on to
 * ManyToManyRelationshipEntity. The accessors call private static pcGet/pcSet helpers that use the
 * fields directly without an OpenJPA StateManager and defer to it when one is attached. The
 * PersistenceCapable methods shift absolute field numbers by the superclass's field count to reach
 * local slots 0 and 1, and the closing static block registers that layout with PCRegistry.
 */
package com.ibm.usmi.datamodel.device;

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
 * Many-To-Many relationship between ComputerSystem and LogicalDevice.
 *
 * <p>Relationship: ComputerSystem <*-*> LogicalDevice</p>
 */

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Ltd. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Ltd.\n\n\n")

@Table(name="SM_CS_uses_LogicalDevice")
@Entity
public class ComputerSystem_uses_LogicalDevice
       extends ManyToManyRelationshipEntity
        implements PersistenceCapable {

    // Default value of the ObjectType property
    public final static String OBJECT_TYPE = "ComputerSystem_uses_LogicalDevice"; //$NON-NLS-1$

    // Full class name, stored in the Classname property
    public final static String CLASSNAME = "com.ibm.usmi.datamodel.device.ComputerSystem_uses_LogicalDevice"; //$NON-NLS-1$

    /* Public Attribute Names */
    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";
    /**
     * Filled once in the first static block and wrapped read-only; getPropertyNames returns
     * copies, getStaticPropertyNames the list itself.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    /**
     * getRelationshipType returns this; the constructor stores the two type names below as
     * SourceType and TargetType.
     */
    public final static String RELATIONSHIP_TYPE  = "uses";
    public final static String SOURCE_TYPE = "ComputerSystem";
    public final static String TARGET_TYPE = "LogicalDevice";

    /**
     * Local slot 0, loaded lazily and joined on SOURCEID to the system's OID; go through
     * pcGetSource and pcSetSource so an attached state manager is told of each access.
     */
    private
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
    ComputerSystem Source;

    /**
     * Local slot 1, joined on TARGETID and indexed; accessed only through pcGetTarget and
     * pcSetTarget like Source.
     */
    private
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
    @Index
    LogicalDevice Target;

    public ComputerSystem_uses_LogicalDevice() {
        super();
        // Goes straight to the superclass's setProperty, skipping the Source and Target checks of
        // the override for these four fixed values.
        super.setProperty("ObjectType", OBJECT_TYPE); //$NON-NLS-1$
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    /**
     * Returns the value of the specified property.
     */

    @Override
    public Object getProperty(String propertyName) {
        // Comparison ignores case, so "target" or "TARGET" reach getTarget; a null name throws
        // NullPointerException on this call.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        }
        return super.getProperty(propertyName);
    }

    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    /**
     * Sets the value of the specified property.
     */

    @Override
    public void setProperty(String propertyName, Object value) {
        // The cast happens first, so a Source value of the wrong type throws ClassCastException
        // before anything is stored.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((ComputerSystem)value);
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((LogicalDevice)value);
        }
        // Reached for every name, Source and Target included, after any typed setter has run.
        super.setProperty(propertyName, value);
    }

    @Override
    final public String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    static {
        // Takes only the superclass's names; the read-only wrapper keeps callers of
        // getStaticPropertyNames from changing the list.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(fieldNames);

    }

    @Override
    public List<String> getPropertyNames() {
        // Each call returns a new mutable copy, so edits by the caller leave the shared list
        // untouched.
        return new ArrayList<String> (PROPERTY_NAME_LIST);

    }

    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    @Override
    public IEntity getSource() { return pcGetSource(this); }

    /**
     * The reference is stored before its OID is read. A null OID leaves the stored source id as
     * it was.
     */
    @Override
    public void setSource(IEntity value) {
        pcSetSource(this, (ComputerSystem)value);
        // OID must be a Long or null; another type throws ClassCastException after the reference
        // is already stored.
        Long id = value == null ? null : ((Long)value.getProperty("OID"));
        if (id != null) {
            ManyToManyRelationshipEntity.pcSetsourceId(this, id);
        }
    }

    @Override
    public IEntity getTarget() { return pcGetTarget(this); }

    /**
     * The reference is stored first. A null OID leaves the stored target id as it was.
     */
    @Override
    public void setTarget(IEntity value) {
        pcSetTarget(this, (LogicalDevice)value);
        Long id = value == null ? null : ((Long)value.getProperty("OID"));
        if (id != null) {
            ManyToManyRelationshipEntity.pcSettargetId(this, id);
        }
    }

    @Override
    public String toString() {
        final StringBuffer aBuffer = new StringBuffer();
        aBuffer.append(super.toString());

        return aBuffer.toString();
    }

    /**
     * Count of fields managed by superclasses, set in the closing static block; absolute field
     * number minus this gives slot 0 or 1.
     */
    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;

    /**
     * Wraps the checked ClassNotFoundException in an Error because static initializers, its
     * callers here, cannot throw checked exceptions.
     */
    static Class loadClass(String name) {
        Class loaded;
        try {
            loaded = Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return loaded;
    }

    /**
     * Superclass fields are cleared first; both references are then nulled without telling any
     * state manager.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    public PersistenceCapable pcNewInstance(StateManager stateManager, Object oid, boolean clearFields) {
        ComputerSystem_uses_LogicalDevice instance = new ComputerSystem_uses_LogicalDevice();
        // Runs before the state manager is set, so pcClearFields writes fields directly; the key
        // fields are then copied from oid.
        if (clearFields)
            instance.pcClearFields();
        instance.pcStateManager = stateManager;
        instance.pcCopyKeyFieldsFromObjectId(oid);
        return instance;
    }

    public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields) {
        ComputerSystem_uses_LogicalDevice instance = new ComputerSystem_uses_LogicalDevice();
        if (clearFields)
            instance.pcClearFields();
        instance.pcStateManager = stateManager;
        return instance;
    }

    protected static int pcGetManagedFieldCount() {
        // With 6 superclass fields this gives 8, the value a subclass would use as its inherited
        // count.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    /**
     * Local index is index - pcInheritedFieldCount. For example, with 6 inherited fields, 6 is Source,
     * 7 is Target, 8 throws, and lower values go to the superclass.
     */
    public void pcReplaceField(int index) {
        int j = index - pcInheritedFieldCount;
        if (j < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (j) {
            case 0:
                // The value comes from the state manager; anything other than a ComputerSystem or
                // null fails the cast.
                Source = (ComputerSystem)pcStateManager.replaceObjectField(this, index);
                return;

            case 1:
                Target = (LogicalDevice)pcStateManager.replaceObjectField(this, index);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void pcReplaceFields(int fieldIndexes[]) {
        // Processes indexes in order; an unknown one throws IllegalArgumentException after earlier
        // ones are already replaced.
        for (int i = 0; i < fieldIndexes.length; i++)
            pcReplaceField(fieldIndexes[i]);

    }

    public void pcProvideField(int index) {
        // Reports the raw field value to the state manager without going through the access
        // helpers, so no read is signalled.
        int j = index - pcInheritedFieldCount;
        if (j < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (j) {
            case 0:
                pcStateManager.providedObjectField(this, index, Source);
                return;

            case 1:
                pcStateManager.providedObjectField(this, index, Target);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int fieldIndexes[]) {
        for (int i = 0; i < fieldIndexes.length; i++)
            pcProvideField(fieldIndexes[i]);

    }

    protected void pcCopyField(ComputerSystem_uses_LogicalDevice other, int index) {
        int j = index - pcInheritedFieldCount;
        if (j < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (j) {
            // Its position first does not matter: 0 and 1 still hit their cases and every other
            // local index throws.
            default:
                throw new IllegalArgumentException();

            case 0:
                Source = other.Source;
                return;

            case 1:
                Target = other.Target;
                return;
        }
    }

    public void pcCopyFields(Object fromObject, int fieldIndexes[]) {
        ComputerSystem_uses_LogicalDevice other = (ComputerSystem_uses_LogicalDevice)fromObject;
        // Copying needs both objects under one non-null state manager: different managers throw
        // IllegalArgumentException, two unattached objects IllegalStateException.
        if (other.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldIndexes.length; i++)
            pcCopyField(other, fieldIndexes[i]);

    }

    private static final ComputerSystem pcGetSource(ComputerSystem_uses_LogicalDevice relationship) {
        // Without a state manager the field is read as is; with one, accessingField gives it the
        // chance to load the lazy reference first.
        if (relationship.pcStateManager == null)
            return relationship.Source;
        int i = pcInheritedFieldCount + 0;
        relationship.pcStateManager.accessingField(i);
        return relationship.Source;
    }

    private static final void pcSetSource(ComputerSystem_uses_LogicalDevice relationship, ComputerSystem system) {
        if (relationship.pcStateManager == null) {
            relationship.Source = system;
            return;
        } else {
            // The state manager is handed field number, old and new value; this branch does not
            // assign the field itself.
            relationship.pcStateManager.settingObjectField(relationship, pcInheritedFieldCount + 0, relationship.Source, system, 0);
            return;
        }
    }

    private static final LogicalDevice pcGetTarget(ComputerSystem_uses_LogicalDevice relationship) {
        if (relationship.pcStateManager == null)
            return relationship.Target;
        // Slot 1, so with 6 inherited fields this reports field 7.
        int i = pcInheritedFieldCount + 1;
        relationship.pcStateManager.accessingField(i);
        return relationship.Target;
    }

    private static final void pcSetTarget(ComputerSystem_uses_LogicalDevice relationship, LogicalDevice device) {
        if (relationship.pcStateManager == null) {
            relationship.Target = device;
            return;
        } else {
            relationship.pcStateManager.settingObjectField(relationship, pcInheritedFieldCount + 1, relationship.Target, device, 0);
            return;
        }
    }

    // OpenJPA enhancement metadata and registration of this class
    static {
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity");
        // Order here and in pcFieldTypes sets the slots, Source first and Target second, matching
        // the switch cases above.
        pcFieldNames = new String[] {ATTRNAME_SOURCE, ATTRNAME_TARGET};
        pcFieldTypes = new Class[] {
                loadClass("com.ibm.usmi.datamodel.system.ComputerSystem"),
                loadClass("com.ibm.usmi.datamodel.device.LogicalDevice")};
        pcFieldFlags = new byte[] {5, 5};
        // Registration passes the metadata above and a new instance, whose constructor fills in
        // its four fixed properties.
        PCRegistry.register(loadClass(CLASSNAME),
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, OBJECT_TYPE,
                new ComputerSystem_uses_LogicalDevice());
    }
}

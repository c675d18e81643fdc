/*
 * Maps a file system as a JPA entity in a JOINED hierarchy under LogicalElement. It adds three
 * optional, lazily fetched many-to-one references to the storage it resides on: a LogicalVolume, a
 * PhysicalVolume and a StorageVolume. Public accessors go through private static helpers, which
 * either touch the field directly or go through an attached OpenJPA state manager. Field numbering
 * for the state-manager hooks starts at the inherited count and follows alphabetical field names.
 * The switch cases and accessor offsets must stay aligned with that order.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.usmi.datamodel.core.LogicalElement;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;

import javax.persistence.CascadeType;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * A file system.
 */
@Entity(name = "FileSystem")
@Table(name = "SM_FileSystem")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.STRING)
@AbstractWithTable("false")
@Category("SystemRelated")
public class FileSystem extends LogicalElement implements PersistenceCapable {
    /**
     * Recorded under the "ObjectType" property when an instance is built.
     */
    public static final String OBJECT_TYPE = "FileSystem";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.FileSystem";

    /**
     * A frozen copy of LogicalElement's property names; the volume references are not included.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> names = new ArrayList<String>(LogicalElement.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }

    /**
     * Calls the superclass constructor, then sets the type and class name properties.
     */
    public FileSystem() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Optional, lazy reference stored in the residesOn_StorageVolume column, keyed on the target's
     * OID. Persist, merge and refresh cascade; remove does not. This class is the relationship's
     * source side.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
    @JoinColumn(name = "residesOn_StorageVolume", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private com.ibm.usmi.datamodel.device.StorageVolume residesOn_StorageVolume;

    /**
     * Same mapping rules as the storage volume link, stored in the residesOn_PhysicalVolume
     * column.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
    @JoinColumn(name = "residesOn_PhysicalVolume", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private com.ibm.usmi.datamodel.device.PhysicalVolume residesOn_PhysicalVolume;

    /**
     * Same mapping rules again, stored in the residesOn_LogicalVolume column.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
    @JoinColumn(name = "residesOn_LogicalVolume", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private com.ibm.usmi.datamodel.device.LogicalVolume residesOn_LogicalVolume;

    public com.ibm.usmi.datamodel.device.StorageVolume getresidesOn_StorageVolume() {
        // Goes through the static accessor, so an attached state manager can fetch the lazy
        // reference before it is read.
        return pcGetresidesOn_StorageVolume(this);
    }

    public void setresidesOn_StorageVolume(com.ibm.usmi.datamodel.device.StorageVolume value) {
        // Goes through the static accessor, so an attached state manager can record the change
        // along with the prior value.
        pcSetresidesOn_StorageVolume(this, value);
    }

    public com.ibm.usmi.datamodel.device.PhysicalVolume getresidesOn_PhysicalVolume() {
        return pcGetresidesOn_PhysicalVolume(this);
    }

    public void setresidesOn_PhysicalVolume(com.ibm.usmi.datamodel.device.PhysicalVolume value) {
        pcSetresidesOn_PhysicalVolume(this, value);
    }

    public com.ibm.usmi.datamodel.device.LogicalVolume getresidesOn_LogicalVolume() {
        return pcGetresidesOn_LogicalVolume(this);
    }

    public void setresidesOn_LogicalVolume(com.ibm.usmi.datamodel.device.LogicalVolume value) {
        pcSetresidesOn_LogicalVolume(this, value);
    }

    @Override
    public List<String> getPropertyNames() {
        // Each call returns a separate mutable copy of the shared names.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    // ---- OpenJPA enhancement (contract version 2); field numbers follow the sorted names ----
    private static int pcInheritedFieldCount;
    /**
     * Sorted order sets the positions: LogicalVolume is 0, PhysicalVolume is 1 and StorageVolume
     * is 2. This is the reverse of declaration order.
     */
    private static String[] pcFieldNames = { "residesOn_LogicalVolume", "residesOn_PhysicalVolume", "residesOn_StorageVolume" };
    /**
     * Each type matches the name at the same position.
     */
    private static Class[] pcFieldTypes = { com.ibm.usmi.datamodel.device.LogicalVolume.class, com.ibm.usmi.datamodel.device.PhysicalVolume.class, com.ibm.usmi.datamodel.device.StorageVolume.class };
    /**
     * One flag byte per field, parallel to the names and types.
     */
    private static byte[] pcFieldFlags = { 26, 26, 26 };
    private static Class pcPCSuperclass;

    static {
        // Must be set before any field index is used, since every per-field method depends on this
        // offset.
        pcInheritedFieldCount = LogicalElement.pcGetManagedFieldCount();
        pcPCSuperclass = LogicalElement.class;
        // Registers the metadata and a prototype instance under the alias "FileSystem".
        PCRegistry.register(FileSystem.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "FileSystem", new FileSystem());
    }

    /**
     * The superclass fields are cleared first, then all three volume references are set to null.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        residesOn_LogicalVolume = null;
        residesOn_PhysicalVolume = null;
        residesOn_StorageVolume = null;
    }

    /**
     * Steps run in a fixed order: construct, clear if requested, attach the state manager, then
     * copy key fields from the object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        FileSystem pc = new FileSystem();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        pc.pcCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        FileSystem pc = new FileSystem();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        return pc;
    }

    protected static int pcGetManagedFieldCount() {
        // This class contributes three managed fields on top of LogicalElement's.
        return 3 + LogicalElement.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // Example: with 10 inherited fields, index 12 gives i = 2, which replaces
        // residesOn_StorageVolume. Index 4 gives i = -6 and goes to the superclass.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            // The value comes from the state manager and is cast to the field's declared type.
            residesOn_LogicalVolume = (com.ibm.usmi.datamodel.device.LogicalVolume) pcStateManager.replaceObjectField(this, index);
            return;
        case 1:
            residesOn_PhysicalVolume = (com.ibm.usmi.datamodel.device.PhysicalVolume) pcStateManager.replaceObjectField(this, index);
            return;
        case 2:
            residesOn_StorageVolume = (com.ibm.usmi.datamodel.device.StorageVolume) pcStateManager.replaceObjectField(this, index);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces each listed field in order; an out-of-range index throws partway through.
     */
    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    /**
     * Hands the current value for the given absolute index to the state manager.
     */
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            pcStateManager.providedObjectField(this, index, residesOn_LogicalVolume);
            return;
        case 1:
            pcStateManager.providedObjectField(this, index, residesOn_PhysicalVolume);
            return;
        case 2:
            pcStateManager.providedObjectField(this, index, residesOn_StorageVolume);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    /**
     * Shares the other instance's reference rather than copying the target object.
     */
    protected void pcCopyField(FileSystem other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            residesOn_LogicalVolume = other.residesOn_LogicalVolume;
            return;
        case 1:
            residesOn_PhysicalVolume = other.residesOn_PhysicalVolume;
            return;
        case 2:
            residesOn_StorageVolume = other.residesOn_StorageVolume;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object from, int[] indices) {
        FileSystem other = (FileSystem) from;
        // Both instances must share the same state manager. A different one throws
        // IllegalArgumentException; a null one throws IllegalStateException.
        if (other.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            pcCopyField(other, indices[i]);
        }
    }

    private static final com.ibm.usmi.datamodel.device.LogicalVolume pcGetresidesOn_LogicalVolume(FileSystem pc) {
        // Reports the read of absolute index offset + 0 so a lazy reference can be loaded before
        // it is returned.
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        }
        return pc.residesOn_LogicalVolume;
    }

    private static final void pcSetresidesOn_LogicalVolume(FileSystem pc, com.ibm.usmi.datamodel.device.LogicalVolume value) {
        // A detached instance takes the value directly, with no tracking.
        if (pc.pcStateManager == null) {
            pc.residesOn_LogicalVolume = value;
            return;
        }
        // An attached instance leaves the assignment to the state manager, which receives the old
        // and new value and writes back through pcReplaceField.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.residesOn_LogicalVolume, value, 0);
    }

    private static final com.ibm.usmi.datamodel.device.PhysicalVolume pcGetresidesOn_PhysicalVolume(FileSystem pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        }
        return pc.residesOn_PhysicalVolume;
    }

    private static final void pcSetresidesOn_PhysicalVolume(FileSystem pc, com.ibm.usmi.datamodel.device.PhysicalVolume value) {
        if (pc.pcStateManager == null) {
            pc.residesOn_PhysicalVolume = value;
            return;
        }
        // Position 1 matches residesOn_PhysicalVolume in the sorted names.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 1, pc.residesOn_PhysicalVolume, value, 0);
    }

    private static final com.ibm.usmi.datamodel.device.StorageVolume pcGetresidesOn_StorageVolume(FileSystem pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        }
        return pc.residesOn_StorageVolume;
    }

    private static final void pcSetresidesOn_StorageVolume(FileSystem pc, com.ibm.usmi.datamodel.device.StorageVolume value) {
        if (pc.pcStateManager == null) {
            pc.residesOn_StorageVolume = value;
            return;
        }
        // Position 2 matches residesOn_StorageVolume; these offsets must track the pcFieldNames
        // order.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 2, pc.residesOn_StorageVolume, value, 0);
    }
}

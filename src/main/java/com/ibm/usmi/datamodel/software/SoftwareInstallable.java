/*
 * Defines the abstract persistent base for installable software and adds one managed field: an
 * optional, lazily fetched many-to-one link to a FileRepository stored in the
 * FileRepository_contains join column. The public getter and setter do not touch the field
 * directly. They go through static helpers that notify the OpenJPA state manager on reads and hand
 * writes to it when the object is managed. The registered metadata describes that single field,
 * and the field's number is the inherited field count plus zero. That same number is used by the
 * replace, provide and copy hooks and by the accessors, so the metadata, the switch cases and the
 * accessor offsets must stay aligned. Like other abstract types, the class registers without a
 * prototype and refuses instance creation.
 */
package com.ibm.usmi.datamodel.software;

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
import org.apache.openjpa.util.UserException;

/**
 * Abstract base entity for software that can be installed.
 */
@Entity(name = "SoftwareInstallable")
@Table(name = "SM_SoftwareInstallable")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.STRING)
@AbstractWithTable("true")
@Category("Software")
public abstract class SoftwareInstallable extends LogicalElement implements PersistenceCapable {
    public static final String OBJECT_TYPE = "SoftwareInstallable";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.SoftwareInstallable";

    private static final List<String> PROPERTY_NAME_LIST;
    static {
        // The relationship declared below is not added here, so the property-name list equals
        // LogicalElement's list.
        List<String> names = new ArrayList<String>(LogicalElement.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }

    public SoftwareInstallable() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Persist, merge and refresh cascade to the linked repository; remove does not, and
     * optional=true allows the join column to be null.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
    @JoinColumn(name = "FileRepository_contains", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private com.ibm.usmi.datamodel.sysrelated.FileRepository FileRepository_contains;

    public com.ibm.usmi.datamodel.sysrelated.FileRepository getFileRepository_contains() {
        // Goes through the static helper so a managed instance reports the read first, which gives
        // the lazy link a chance to load.
        return pcGetFileRepository_contains(this);
    }

    public void setFileRepository_contains(com.ibm.usmi.datamodel.sysrelated.FileRepository value) {
        // Goes through the helper so a managed instance's change is routed through the state
        // manager instead of being assigned directly.
        pcSetFileRepository_contains(this, value);
    }

    @Override
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    // ---- OpenJPA enhancement (contract version 2); field numbers follow the sorted names ----
    private static int pcInheritedFieldCount;
    /**
     * These three arrays describe one field at relative number 0; their order must match case 0 in
     * the switches below.
     */
    private static String[] pcFieldNames = { "FileRepository_contains" };
    private static Class[] pcFieldTypes = { com.ibm.usmi.datamodel.sysrelated.FileRepository.class };
    private static byte[] pcFieldFlags = { 26 };
    private static Class pcPCSuperclass;

    static {
        // The relationship's absolute number becomes this count plus zero; with, say, 12 parent
        // fields, it is field 12.
        pcInheritedFieldCount = LogicalElement.pcGetManagedFieldCount();
        pcPCSuperclass = LogicalElement.class;
        // Registers with a null instance because the class is abstract.
        PCRegistry.register(SoftwareInstallable.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SoftwareInstallable", null);
    }

    protected void pcClearFields() {
        super.pcClearFields();
        // The parent clears its fields first, and then this class's own field is reset to null.
        FileRepository_contains = null;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        // Abstract, so creating an instance of this exact type always fails with UserException.
        throw new UserException();
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        throw new UserException();
    }

    protected static int pcGetManagedFieldCount() {
        // One own field plus the parent's count; with 12 parent fields the total is 13.
        return 1 + LogicalElement.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // With 12 inherited fields, index 12 gives 0 and maps to the relationship, index 4 gives
        // -8 and goes to the parent, and index 13 gives 1 and throws.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            // The state manager supplies the new value, which is cast to FileRepository and stored
            // without any further notification.
            FileRepository_contains = (com.ibm.usmi.datamodel.sysrelated.FileRepository) pcStateManager.replaceObjectField(this, index);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            // Hands the current reference, which may be null, to the state manager under its
            // absolute index.
            pcStateManager.providedObjectField(this, index, FileRepository_contains);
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

    protected void pcCopyField(SoftwareInstallable other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            // Copies only the reference, so both instances then point at the same FileRepository
            // object.
            FileRepository_contains = other.FileRepository_contains;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object from, int[] indices) {
        SoftwareInstallable other = (SoftwareInstallable) from;
        // Both instances must share one non-null state manager; a different type fails the cast
        // with ClassCastException first.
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

    private static final com.ibm.usmi.datamodel.sysrelated.FileRepository pcGetFileRepository_contains(SoftwareInstallable pc) {
        if (pc.pcStateManager != null) {
            // Only a managed instance reports the access; a detached or new instance simply
            // returns the field as it stands.
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        }
        return pc.FileRepository_contains;
    }

    private static final void pcSetFileRepository_contains(SoftwareInstallable pc, com.ibm.usmi.datamodel.sysrelated.FileRepository value) {
        // With no state manager, the value is written directly and no change tracking takes place.
        if (pc.pcStateManager == null) {
            pc.FileRepository_contains = value;
            return;
        }
        // When managed, the old and new values go to the state manager, and this method does not
        // write the field itself.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.FileRepository_contains, value, 0);
    }
}

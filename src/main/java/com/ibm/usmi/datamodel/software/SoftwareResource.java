/*
 * Declares the abstract base entity of the joined software hierarchy. It adds two optional, lazily
 * loaded many-to-one links to LogicalElement: one to an operating system and one to a software
 * resource template. Public getters and setters route through private static accessors, which
 * report each read and write to the OpenJPA StateManager when one is attached and touch the field
 * directly otherwise. The two fields take local indices 0 and 1, sorted by name and offset by
 * LogicalElement's managed count. The replace, provide and copy callbacks use the same mapping,
 * and subclasses number their fields after these two.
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
 * Abstract base entity for installed software.
 */
@Entity(name = "SoftwareResource")
@Table(name = "SM_SoftwareResource")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.STRING)
@AbstractWithTable("true")
@Category("Software")
public abstract class SoftwareResource extends LogicalElement implements PersistenceCapable {
    public static final String OBJECT_TYPE = "SoftwareResource";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.SoftwareResource";

    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> names = new ArrayList<String>(LogicalElement.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }

    public SoftwareResource() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Nullable foreign key that holds the target's OID. Persist, merge and refresh cascade to the
     * operating system, but remove does not.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
    @JoinColumn(name = "installedOn_OperatingSystem", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private com.ibm.usmi.datamodel.system.OperatingSystem installedOn_OperatingSystem;

    /**
     * Same mapping rules as the operating-system link, but with a shorter column name than the
     * field name.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
    @JoinColumn(name = "definedUsing_SoftwareResourceT", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private com.ibm.usmi.datamodel.mgmtapp.SoftwareResourceTemplate definedUsing_SoftwareResourceTemplate;

    public com.ibm.usmi.datamodel.system.OperatingSystem getinstalledOn_OperatingSystem() {
        // Reads through the static accessor rather than the field, so a managed entity can load
        // the lazy value before it is returned.
        return pcGetinstalledOn_OperatingSystem(this);
    }

    public void setinstalledOn_OperatingSystem(com.ibm.usmi.datamodel.system.OperatingSystem value) {
        // Writes through the accessor, so a managed entity's change reaches the state manager.
        pcSetinstalledOn_OperatingSystem(this, value);
    }

    public com.ibm.usmi.datamodel.mgmtapp.SoftwareResourceTemplate getdefinedUsing_SoftwareResourceTemplate() {
        return pcGetdefinedUsing_SoftwareResourceTemplate(this);
    }

    public void setdefinedUsing_SoftwareResourceTemplate(com.ibm.usmi.datamodel.mgmtapp.SoftwareResourceTemplate value) {
        pcSetdefinedUsing_SoftwareResourceTemplate(this, value);
    }

    @Override
    public List<String> getPropertyNames() {
        // Returns a copy, leaving the shared list unchanged whatever the caller does.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    // ---- OpenJPA enhancement (contract version 2); field numbers follow the sorted names ----
    private static int pcInheritedFieldCount;
    /**
     * Order must match the case numbers and accessor offsets below.
     * definedUsing_SoftwareResourceTemplate is local 0 and installedOn_OperatingSystem is local 1
     * because their names sort that way. The type and flag arrays run parallel to this one.
     */
    private static String[] pcFieldNames = { "definedUsing_SoftwareResourceTemplate", "installedOn_OperatingSystem" };
    private static Class[] pcFieldTypes = { com.ibm.usmi.datamodel.mgmtapp.SoftwareResourceTemplate.class, com.ibm.usmi.datamodel.system.OperatingSystem.class };
    private static byte[] pcFieldFlags = { 26, 26 };
    private static Class pcPCSuperclass;

    static {
        pcInheritedFieldCount = LogicalElement.pcGetManagedFieldCount();
        pcPCSuperclass = LogicalElement.class;
        // Null template because the class is abstract. pcInheritedFieldCount is set first, so
        // offsets are ready before any subclass registers.
        PCRegistry.register(SoftwareResource.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SoftwareResource", null);
    }

    protected void pcClearFields() {
        super.pcClearFields();
        // Resets both links after the inherited fields, so a cleared instance references nothing.
        definedUsing_SoftwareResourceTemplate = null;
        installedOn_OperatingSystem = null;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        // Only a concrete subclass, such as SoftwareInstallation, can be created by the runtime.
        throw new UserException();
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        throw new UserException();
    }

    protected static int pcGetManagedFieldCount() {
        // Counts these two fields on top of LogicalElement's. Subclasses such as
        // TemporaryFixInstallation take this total as their inherited count.
        return 2 + LogicalElement.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // Worked case: if LogicalElement managed 5 fields, index 5 gives i 0 and the template
        // link, index 6 gives i 1 and the operating system, index 4 gives -1 and goes to
        // LogicalElement, and index 7 throws.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            // The state manager supplies the value to store, and the cast fails if it returns
            // another type.
            definedUsing_SoftwareResourceTemplate = (com.ibm.usmi.datamodel.mgmtapp.SoftwareResourceTemplate) pcStateManager.replaceObjectField(this, index);
            return;
        case 1:
            installedOn_OperatingSystem = (com.ibm.usmi.datamodel.system.OperatingSystem) pcStateManager.replaceObjectField(this, index);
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
            // Reports the current value under the absolute index, not the local i.
            pcStateManager.providedObjectField(this, index, definedUsing_SoftwareResourceTemplate);
            return;
        case 1:
            pcStateManager.providedObjectField(this, index, installedOn_OperatingSystem);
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

    protected void pcCopyField(SoftwareResource other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            // Copies the reference only, so both objects then point at the same template.
            definedUsing_SoftwareResourceTemplate = other.definedUsing_SoftwareResourceTemplate;
            return;
        case 1:
            installedOn_OperatingSystem = other.installedOn_OperatingSystem;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object from, int[] indices) {
        SoftwareResource other = (SoftwareResource) from;
        // Requires one shared, non-null state manager, checked before anything is copied.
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

    private static final com.ibm.usmi.datamodel.mgmtapp.SoftwareResourceTemplate pcGetdefinedUsing_SoftwareResourceTemplate(SoftwareResource pc) {
        if (pc.pcStateManager != null) {
            // Absolute index is the inherited count plus 0, the same number that pcReplaceField
            // and pcProvideField map to case 0.
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        }
        return pc.definedUsing_SoftwareResourceTemplate;
    }

    private static final void pcSetdefinedUsing_SoftwareResourceTemplate(SoftwareResource pc, com.ibm.usmi.datamodel.mgmtapp.SoftwareResourceTemplate value) {
        // With no state manager attached, the value is simply stored.
        if (pc.pcStateManager == null) {
            pc.definedUsing_SoftwareResourceTemplate = value;
            return;
        }
        // Does not write the field here. It passes the old and new values so the state manager can
        // record the change and store the value.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.definedUsing_SoftwareResourceTemplate, value, 0);
    }

    private static final com.ibm.usmi.datamodel.system.OperatingSystem pcGetinstalledOn_OperatingSystem(SoftwareResource pc) {
        if (pc.pcStateManager != null) {
            // Local index 1, matching case 1 in the callbacks above.
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        }
        return pc.installedOn_OperatingSystem;
    }

    private static final void pcSetinstalledOn_OperatingSystem(SoftwareResource pc, com.ibm.usmi.datamodel.system.OperatingSystem value) {
        if (pc.pcStateManager == null) {
            pc.installedOn_OperatingSystem = value;
            return;
        }
        // As with the template link, a managed entity's field is left to the state manager to
        // update.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 1, pc.installedOn_OperatingSystem, value, 0);
    }
}

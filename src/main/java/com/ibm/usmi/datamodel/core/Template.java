/*
 * Abstract JPA entity, stored with JOINED inheritance in SM_Template, that adds one optional lazy
 * many-to-one link to an OperatingSystem and no property names beyond those of ManagedElement. The
 * public accessor pair goes through static pc helpers, so an attached OpenJPA state manager sees
 * every read and write of the link. The other pc methods implement the enhancement contract. Each
 * takes an absolute field index and subtracts the count inherited from ManagedElement. It handles
 * local index 0 itself, sends negative results to ManagedElement and rejects anything higher.
 * Registration with PCRegistry happens in the last static block, after the metadata arrays it
 * passes are set.
 */
package com.ibm.usmi.datamodel.core;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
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
 * Abstract base entity for the templates that systems, networks, storage and software are made from.
 */
@Entity(name = "Template")
@Table(name = "SM_Template")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.STRING)
@AbstractWithTable("true")
@Category("Core")
public abstract class Template extends ManagedElement implements PersistenceCapable {
    public static final String OBJECT_TYPE = "Template";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.core.Template";

    /**
     * Template adds no names, so this is ManagedElement's list in the same order. It is wrapped
     * unmodifiable because getStaticPropertyNames hands this same instance to subclasses.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> names = new ArrayList<String>(ManagedElement.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }

    public Template() {
        super();
        // super.setProperty reaches the parent's handler even if a subclass overrides setProperty.
        // A subclass constructor such as Processor's runs this first and then replaces both tags
        // with its own values.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * The column holds the OID of the operating system row, or NULL. Persist, merge and refresh
     * cascade to the operating system but remove does not, so deleting a template leaves it in
     * place.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
    @JoinColumn(name = "OperatingSystem_configuredUsin", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private com.ibm.usmi.datamodel.system.OperatingSystem OperatingSystem_configuredUsing;

    public com.ibm.usmi.datamodel.system.OperatingSystem getOperatingSystem_configuredUsing() {
        return pcGetOperatingSystem_configuredUsing(this);
    }

    public void setOperatingSystem_configuredUsing(com.ibm.usmi.datamodel.system.OperatingSystem value) {
        pcSetOperatingSystem_configuredUsing(this, value);
    }

    @Override
    public List<String> getPropertyNames() {
        // A fresh copy is built on each call, so callers may change it without touching the shared
        // list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    // ---- OpenJPA enhancement (contract version 2); field numbers follow the sorted names ----
    private static int pcInheritedFieldCount;
    /**
     * Position 0 of these three parallel arrays is local field 0, whose absolute number is
     * pcInheritedFieldCount plus 0.
     */
    private static String[] pcFieldNames = { "OperatingSystem_configuredUsing" };
    private static Class[] pcFieldTypes = { com.ibm.usmi.datamodel.system.OperatingSystem.class };
    private static byte[] pcFieldFlags = { 26 };
    private static Class pcPCSuperclass;

    static {
        // Calling the parent's static count makes ManagedElement initialize first. If
        // ManagedElement manages 10 fields, OperatingSystem_configuredUsing is absolute field 10.
        pcInheritedFieldCount = ManagedElement.pcGetManagedFieldCount();
        pcPCSuperclass = ManagedElement.class;
        // The instance argument is null because an abstract class cannot be constructed.
        PCRegistry.register(Template.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Template", null);
    }

    protected void pcClearFields() {
        super.pcClearFields();
        OperatingSystem_configuredUsing = null;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        // Template is abstract, so both factories refuse with UserException, and managed instances
        // must come from a concrete subclass's factory.
        throw new UserException();
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        throw new UserException();
    }

    protected static int pcGetManagedFieldCount() {
        // Subclasses use this total as their own offset. In the 10-field example it returns 11.
        return 1 + ManagedElement.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // With 10 inherited fields, index 10 gives i = 0 and loads the link from the state
        // manager. Index 4 gives -4 and is passed up unchanged, and index 11 or more throws
        // IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            OperatingSystem_configuredUsing = (com.ibm.usmi.datamodel.system.OperatingSystem) pcStateManager.replaceObjectField(this, index);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcReplaceFields(int[] indices) {
        // Indexes are handled in array order, and an empty array does nothing.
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
            // The current value is handed to the state manager under the absolute index, and the
            // field itself is left unchanged.
            pcStateManager.providedObjectField(this, index, OperatingSystem_configuredUsing);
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

    protected void pcCopyField(Template other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            // The reference is copied straight across, and no state manager is notified.
            OperatingSystem_configuredUsing = other.OperatingSystem_configuredUsing;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object from, int[] indices) {
        Template other = (Template) from;
        // If neither instance has a state manager, this check passes and the next one throws
        // IllegalStateException. A non-Template argument already fails at the cast.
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

    private static final com.ibm.usmi.datamodel.system.OperatingSystem pcGetOperatingSystem_configuredUsing(Template pc) {
        // Without a state manager the field is read directly. With one, accessingField first lets
        // it load the lazy reference.
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        }
        return pc.OperatingSystem_configuredUsing;
    }

    private static final void pcSetOperatingSystem_configuredUsing(Template pc, com.ibm.usmi.datamodel.system.OperatingSystem value) {
        if (pc.pcStateManager == null) {
            pc.OperatingSystem_configuredUsing = value;
            return;
        }
        // On a managed instance the field is not written here. The old and new values go to
        // settingObjectField, which applies the change.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.OperatingSystem_configuredUsing, value, 0);
    }
}

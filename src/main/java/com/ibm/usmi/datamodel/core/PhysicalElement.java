/*
 * Defines the abstract persisted base for physical elements, adding Model, SerialNumber and a
 * lazily loaded link to a ResourceAllocationSettings on top of ManagedElement. Public getters and
 * setters, and the name-based getProperty/setProperty, all route through the static pcGet/pcSet
 * helpers, so reads and writes are reported to the attached OpenJPA StateManager when there is
 * one. Field numbers are shared with ManagedElement: this class's three fields follow the
 * inherited ones, offset by pcInheritedFieldCount. The replace, provide and copy methods let the
 * StateManager move values in and out of those numbered slots.
 */
package com.ibm.usmi.datamodel.core;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;

import javax.persistence.CascadeType;
import javax.persistence.FetchType;
import javax.persistence.Basic;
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
 * Abstract base entity for the physical elements: packages, components, connectors and links.
 */
@Entity(name = "PhysicalElement")
@Table(name = "SM_PhysicalElement")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.STRING)
@AbstractWithTable("true")
@Category("Core")
public abstract class PhysicalElement extends ManagedElement implements PersistenceCapable {
    public static final String OBJECT_TYPE = "PhysicalElement";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.core.PhysicalElement";

    /**
     * Unmodifiable list of ManagedElement's property names followed by Model and SerialNumber; the
     * relationship field is not in it.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        // Copies the parent's list before appending, so the parent's shared list is left
        // unchanged.
        List<String> names = new ArrayList<String>(ManagedElement.getStaticPropertyNames());
        names.add("Model");
        names.add("SerialNumber");
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }

    public PhysicalElement() {
        super();
        // Calls super.setProperty directly, which skips this class's Model/SerialNumber checks.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    @Basic
    private String Model;

    @Basic
    private String SerialNumber;

    /**
     * LAZY fetch means the value may not be loaded until
     * pcGetResourceAllocationSettings_definedUsing reports the access to the StateManager.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
    @JoinColumn(name = "ResourceAllocationSettings_def", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings ResourceAllocationSettings_definedUsing;

    public String getModel() {
        return pcGetModel(this);
    }

    public void setModel(String value) {
        pcSetModel(this, value);
    }

    public String getSerialNumber() {
        return pcGetSerialNumber(this);
    }

    public void setSerialNumber(String value) {
        pcSetSerialNumber(this, value);
    }

    public com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings getResourceAllocationSettings_definedUsing() {
        return pcGetResourceAllocationSettings_definedUsing(this);
    }

    public void setResourceAllocationSettings_definedUsing(com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings value) {
        pcSetResourceAllocationSettings_definedUsing(this, value);
    }

    /**
     * Names are matched ignoring case, so "model" reads Model. A null name throws
     * NullPointerException. Any other name, including the relationship field, is handled by
     * ManagedElement.
     */
    @Override
    public Object getProperty(String name) {
        if (name.equalsIgnoreCase("Model")) {
            return pcGetModel(this);
        }
        if (name.equalsIgnoreCase("SerialNumber")) {
            return pcGetSerialNumber(this);
        }
        return super.getProperty(name);
    }

    /**
     * The value is cast to String for Model and SerialNumber, so a non-String value throws
     * ClassCastException; null is accepted.
     */
    @Override
    public void setProperty(String name, Object value) {
        if (name.equalsIgnoreCase("Model")) {
            pcSetModel(this, (String) value);
            return;
        }
        if (name.equalsIgnoreCase("SerialNumber")) {
            pcSetSerialNumber(this, (String) value);
            return;
        }
        super.setProperty(name, value);
    }

    @Override
    public List<String> getPropertyNames() {
        // Returns a fresh mutable copy, so a caller's edits never reach the shared list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the shared unmodifiable list, which subclasses can copy and extend, as this class
     * does with ManagedElement's.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    // ---- OpenJPA enhancement (contract version 2); field numbers follow the sorted names ----
    private static int pcInheritedFieldCount;
    /**
     * Each array position is the local field number used in the switches below. Model is 0, the
     * relationship is 1 and SerialNumber is 2, in sorted name order. These arrays are initialized
     * before the static block below reads them.
     */
    private static String[] pcFieldNames = { "Model", "ResourceAllocationSettings_definedUsing", "SerialNumber" };
    private static Class[] pcFieldTypes = { String.class, com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings.class, String.class };
    private static byte[] pcFieldFlags = { 26, 26, 26 };
    private static Class pcPCSuperclass;

    static {
        // Absolute field number is this count plus the local number. For example, if
        // ManagedElement manages 10 fields, Model is 10, the relationship is 11 and SerialNumber
        // is 12.
        pcInheritedFieldCount = ManagedElement.pcGetManagedFieldCount();
        pcPCSuperclass = ManagedElement.class;
        PCRegistry.register(PhysicalElement.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "PhysicalElement", null);
    }

    protected void pcClearFields() {
        super.pcClearFields();
        Model = null;
        ResourceAllocationSettings_definedUsing = null;
        SerialNumber = null;
    }

    /**
     * An abstract type cannot be instantiated here, so both overloads throw UserException.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        throw new UserException();
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        throw new UserException();
    }

    protected static int pcGetManagedFieldCount() {
        // Adds this class's three fields to the inherited count, so a subclass can compute its own
        // offset the same way.
        return 3 + ManagedElement.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // A negative local index means the field belongs to ManagedElement, so the call is passed
        // up. An index of 3 or more throws IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            // Loads the value the StateManager supplies into the field directly, without going
            // through the setter.
            Model = pcStateManager.replaceStringField(this, index);
            return;
        case 1:
            ResourceAllocationSettings_definedUsing = (com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings) pcStateManager.replaceObjectField(this, index);
            return;
        case 2:
            SerialNumber = pcStateManager.replaceStringField(this, index);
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

    /**
     * Reverse of pcReplaceField: it hands the current field value to the StateManager.
     */
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            pcStateManager.providedStringField(this, index, Model);
            return;
        case 1:
            pcStateManager.providedObjectField(this, index, ResourceAllocationSettings_definedUsing);
            return;
        case 2:
            pcStateManager.providedStringField(this, index, SerialNumber);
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
     * Copies the raw field from another instance, with no StateManager notification, using the
     * same index offset.
     */
    protected void pcCopyField(PhysicalElement other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            Model = other.Model;
            return;
        case 1:
            ResourceAllocationSettings_definedUsing = other.ResourceAllocationSettings_definedUsing;
            return;
        case 2:
            SerialNumber = other.SerialNumber;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object from, int[] indices) {
        // A non-PhysicalElement source fails with ClassCastException. Both instances must share
        // one StateManager, and it must not be null.
        PhysicalElement other = (PhysicalElement) from;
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

    private static final String pcGetModel(PhysicalElement pc) {
        // With no StateManager the object is detached or transient, so the field is read as is.
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        }
        return pc.Model;
    }

    private static final void pcSetModel(PhysicalElement pc, String value) {
        // Without a StateManager the value is stored directly. Otherwise the old and new values go
        // to the StateManager, which is then responsible for the field.
        if (pc.pcStateManager == null) {
            pc.Model = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 0, pc.Model, value, 0);
    }

    private static final com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings pcGetResourceAllocationSettings_definedUsing(PhysicalElement pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        }
        return pc.ResourceAllocationSettings_definedUsing;
    }

    private static final void pcSetResourceAllocationSettings_definedUsing(PhysicalElement pc, com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings value) {
        if (pc.pcStateManager == null) {
            pc.ResourceAllocationSettings_definedUsing = value;
            return;
        }
        // Same pattern as the String setters, but through settingObjectField, at local index 1.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 1, pc.ResourceAllocationSettings_definedUsing, value, 0);
    }

    private static final String pcGetSerialNumber(PhysicalElement pc) {
        if (pc.pcStateManager != null) {
            // Index 2 must match SerialNumber's position in pcFieldNames.
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        }
        return pc.SerialNumber;
    }

    private static final void pcSetSerialNumber(PhysicalElement pc, String value) {
        if (pc.pcStateManager == null) {
            pc.SerialNumber = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 2, pc.SerialNumber, value, 0);
    }
}

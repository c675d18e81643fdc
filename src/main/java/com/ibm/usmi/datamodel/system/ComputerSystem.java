/*
 * Maps a computer system entity onto its own joined table as a subtype of this package's System
 * class. It adds four string columns and two optional, lazily fetched many-to-one links. The four
 * strings are reachable by typed accessors and by case-insensitive property name; the two links
 * only by typed accessors. All accessors go through static interceptors that notify the attached
 * state manager, or touch the field directly when none is attached. OpenJPA numbers the six fields
 * by sorted name, not declaration order: HybridSystem_contains is 0, MachineType 1, Model 2,
 * ScalePool_federates 3, SerialNumber 4 and SystemBoardUUID 5. The arrays, switches and
 * interceptor offsets must all agree on that numbering.
 */
package com.ibm.usmi.datamodel.system;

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

/**
 * A computer system: the base of servers, switches, storage and the other managed systems.
 */
@Entity(name = "ComputerSystem")
@Table(name = "SM_ComputerSystem")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.STRING)
@AbstractWithTable("false")
@Category("System")
public class ComputerSystem extends System implements PersistenceCapable {
    public static final String OBJECT_TYPE = "ComputerSystem";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.ComputerSystem";

    /**
     * The parent's names followed by the four string properties. The two relationship links are
     * left out, and getProperty below does not handle them by name either.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> names = new ArrayList<String>(System.getStaticPropertyNames());
        names.add("MachineType");
        names.add("Model");
        names.add("SerialNumber");
        names.add("SystemBoardUUID");
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }

    /**
     * Uses the parent's setProperty directly, bypassing the override below. The two names it sets
     * are not among the four handled here anyway.
     */
    public ComputerSystem() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * The four plain string columns. Each can be reached both by typed accessors and by name
     * through getProperty and setProperty.
     */
    @Basic
    private String MachineType;

    @Basic
    private String Model;

    @Basic
    private String SerialNumber;

    @Basic
    private String SystemBoardUUID;

    /**
     * Optional link to a scale pool through the ScalePool_federates join column. Persist, merge
     * and refresh cascade to it, but removal does not.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
    @JoinColumn(name = "ScalePool_federates", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private com.ibm.usmi.datamodel.system.ScalePool ScalePool_federates;

    /**
     * Optional link to a hybrid system through the HybridSystem_contains join column, with the
     * same cascade and lazy fetch as the scale pool link.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
    @JoinColumn(name = "HybridSystem_contains", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private com.ibm.usmi.datamodel.system.HybridSystem HybridSystem_contains;

    public String getMachineType() {
        // Reads through the interceptor so a managed instance is told of the access before the
        // value is returned.
        return pcGetMachineType(this);
    }

    public void setMachineType(String value) {
        pcSetMachineType(this, value);
    }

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

    public String getSystemBoardUUID() {
        return pcGetSystemBoardUUID(this);
    }

    public void setSystemBoardUUID(String value) {
        pcSetSystemBoardUUID(this, value);
    }

    public com.ibm.usmi.datamodel.system.ScalePool getScalePool_federates() {
        // Lazy link: going through the interceptor lets a managed instance load the scale pool on
        // first access.
        return pcGetScalePool_federates(this);
    }

    public void setScalePool_federates(com.ibm.usmi.datamodel.system.ScalePool value) {
        pcSetScalePool_federates(this, value);
    }

    public com.ibm.usmi.datamodel.system.HybridSystem getHybridSystem_contains() {
        return pcGetHybridSystem_contains(this);
    }

    public void setHybridSystem_contains(com.ibm.usmi.datamodel.system.HybridSystem value) {
        // Through the interceptor, so a managed instance sees the old and new hybrid system.
        pcSetHybridSystem_contains(this, value);
    }

    @Override
    public Object getProperty(String name) {
        // Names match regardless of case, so "serialnumber" returns SerialNumber. Any other name,
        // including the two relationship fields, goes to the parent. A null name throws
        // NullPointerException at this first comparison.
        if (name.equalsIgnoreCase("MachineType")) {
            return pcGetMachineType(this);
        }
        if (name.equalsIgnoreCase("Model")) {
            return pcGetModel(this);
        }
        if (name.equalsIgnoreCase("SerialNumber")) {
            return pcGetSerialNumber(this);
        }
        if (name.equalsIgnoreCase("SystemBoardUUID")) {
            return pcGetSystemBoardUUID(this);
        }
        return super.getProperty(name);
    }

    @Override
    public void setProperty(String name, Object value) {
        if (name.equalsIgnoreCase("MachineType")) {
            // The value is cast to String, so a non-String value throws ClassCastException. Null
            // passes the cast and clears the field.
            pcSetMachineType(this, (String) value);
            return;
        }
        if (name.equalsIgnoreCase("Model")) {
            pcSetModel(this, (String) value);
            return;
        }
        if (name.equalsIgnoreCase("SerialNumber")) {
            pcSetSerialNumber(this, (String) value);
            return;
        }
        if (name.equalsIgnoreCase("SystemBoardUUID")) {
            pcSetSystemBoardUUID(this, (String) value);
            return;
        }
        // Names not handled here, including ObjectType and Classname, are left to the parent.
        super.setProperty(name, value);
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
     * Sorted by name, which fixes the local slots used by the switches and interceptors. The types
     * and flags arrays must list their entries in the same order.
     */
    private static String[] pcFieldNames = { "HybridSystem_contains", "MachineType", "Model", "ScalePool_federates", "SerialNumber", "SystemBoardUUID" };
    private static Class[] pcFieldTypes = { com.ibm.usmi.datamodel.system.HybridSystem.class, String.class, String.class, com.ibm.usmi.datamodel.system.ScalePool.class, String.class, String.class };
    private static byte[] pcFieldFlags = { 26, 26, 26, 26, 26, 26 };
    private static Class pcPCSuperclass;

    static {
        // The start of this class's numbering. Local slot k is absolute number
        // pcInheritedFieldCount + k.
        pcInheritedFieldCount = System.pcGetManagedFieldCount();
        pcPCSuperclass = System.class;
        PCRegistry.register(ComputerSystem.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "ComputerSystem", new ComputerSystem());
    }

    protected void pcClearFields() {
        // The parent clears its fields first; then all six of this class's fields are reset to
        // null.
        super.pcClearFields();
        HybridSystem_contains = null;
        MachineType = null;
        Model = null;
        ScalePool_federates = null;
        SerialNumber = null;
        SystemBoardUUID = null;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        ComputerSystem pc = new ComputerSystem();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        // Fills the key fields from the object id. These sit in the parent chain, since this class
        // declares no key fields itself.
        pc.pcCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        ComputerSystem pc = new ComputerSystem();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        return pc;
    }

    protected static int pcGetManagedFieldCount() {
        // Adds the six fields here, so any subclass starts numbering six slots after System's last
        // field.
        return 6 + System.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // Example: if System manages 30 fields, index 33 gives i = 3, the scale pool link, while
        // index 29 is delegated. Index 36 or above throws IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            // Relationship slots use the object replace call with a cast; string slots use the
            // typed string call.
            HybridSystem_contains = (com.ibm.usmi.datamodel.system.HybridSystem) pcStateManager.replaceObjectField(this, index);
            return;
        case 1:
            MachineType = pcStateManager.replaceStringField(this, index);
            return;
        case 2:
            Model = pcStateManager.replaceStringField(this, index);
            return;
        case 3:
            ScalePool_federates = (com.ibm.usmi.datamodel.system.ScalePool) pcStateManager.replaceObjectField(this, index);
            return;
        case 4:
            SerialNumber = pcStateManager.replaceStringField(this, index);
            return;
        case 5:
            SystemBoardUUID = pcStateManager.replaceStringField(this, index);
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
        // The reverse of replacement: the current value of the chosen field is handed to the state
        // manager, using the call that matches its type.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            pcStateManager.providedObjectField(this, index, HybridSystem_contains);
            return;
        case 1:
            pcStateManager.providedStringField(this, index, MachineType);
            return;
        case 2:
            pcStateManager.providedStringField(this, index, Model);
            return;
        case 3:
            pcStateManager.providedObjectField(this, index, ScalePool_federates);
            return;
        case 4:
            pcStateManager.providedStringField(this, index, SerialNumber);
            return;
        case 5:
            pcStateManager.providedStringField(this, index, SystemBoardUUID);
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

    protected void pcCopyField(ComputerSystem other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        // Copies references, so strings and linked systems end up shared by both instances rather
        // than duplicated.
        case 0:
            HybridSystem_contains = other.HybridSystem_contains;
            return;
        case 1:
            MachineType = other.MachineType;
            return;
        case 2:
            Model = other.Model;
            return;
        case 3:
            ScalePool_federates = other.ScalePool_federates;
            return;
        case 4:
            SerialNumber = other.SerialNumber;
            return;
        case 5:
            SystemBoardUUID = other.SystemBoardUUID;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object from, int[] indices) {
        ComputerSystem other = (ComputerSystem) from;
        // Both instances must share one state manager. Unmanaged pairs pass this check and then
        // fail with IllegalStateException.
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

    private static final com.ibm.usmi.datamodel.system.HybridSystem pcGetHybridSystem_contains(ComputerSystem pc) {
        if (pc.pcStateManager != null) {
            // Offset 0 must match case 0 in the switches, because both refer to
            // HybridSystem_contains.
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        }
        return pc.HybridSystem_contains;
    }

    private static final void pcSetHybridSystem_contains(ComputerSystem pc, com.ibm.usmi.datamodel.system.HybridSystem value) {
        if (pc.pcStateManager == null) {
            pc.HybridSystem_contains = value;
            return;
        }
        // A managed instance defers the write to the state manager, passing the old and new
        // values. The state manager then stores the new value through pcReplaceField.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.HybridSystem_contains, value, 0);
    }

    private static final String pcGetMachineType(ComputerSystem pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        }
        return pc.MachineType;
    }

    private static final void pcSetMachineType(ComputerSystem pc, String value) {
        if (pc.pcStateManager == null) {
            pc.MachineType = value;
            return;
        }
        // Offset 1, matching MachineType's slot in the sorted field names.
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 1, pc.MachineType, value, 0);
    }

    private static final String pcGetModel(ComputerSystem pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        }
        return pc.Model;
    }

    private static final void pcSetModel(ComputerSystem pc, String value) {
        if (pc.pcStateManager == null) {
            pc.Model = value;
            return;
        }
        // Offset 2, matching Model's slot.
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 2, pc.Model, value, 0);
    }

    private static final com.ibm.usmi.datamodel.system.ScalePool pcGetScalePool_federates(ComputerSystem pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 3);
        }
        return pc.ScalePool_federates;
    }

    private static final void pcSetScalePool_federates(ComputerSystem pc, com.ibm.usmi.datamodel.system.ScalePool value) {
        if (pc.pcStateManager == null) {
            pc.ScalePool_federates = value;
            return;
        }
        // Offset 3, matching the scale pool link's slot.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 3, pc.ScalePool_federates, value, 0);
    }

    private static final String pcGetSerialNumber(ComputerSystem pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 4);
        }
        return pc.SerialNumber;
    }

    private static final void pcSetSerialNumber(ComputerSystem pc, String value) {
        if (pc.pcStateManager == null) {
            pc.SerialNumber = value;
            return;
        }
        // Offset 4, matching SerialNumber's slot.
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 4, pc.SerialNumber, value, 0);
    }

    private static final String pcGetSystemBoardUUID(ComputerSystem pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 5);
        }
        return pc.SystemBoardUUID;
    }

    private static final void pcSetSystemBoardUUID(ComputerSystem pc, String value) {
        // Unmanaged instances take the value at once. Managed ones route it through slot 5, which
        // must stay aligned with SystemBoardUUID's position in the sorted names.
        if (pc.pcStateManager == null) {
            pc.SystemBoardUUID = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 5, pc.SystemBoardUUID, value, 0);
    }
}

/*
 * Abstract JPA entity, stored with JOINED inheritance in SM_LogicalDevice, that adds three
 * optional lazy many-to-one links: two to ResourcePool and one to ResourceAllocationSettings. It
 * adds no property names of its own and reuses LogicalElement's list. Each public accessor goes
 * through a static pc helper, so an attached OpenJPA state manager can load a field before it is
 * read and take over each write. The enhancement methods number the links 0 to 2 after the fields
 * inherited from LogicalElement and forward lower indexes to it. Controller and Processor extend
 * this class and use its managed-field count as their starting offset.
 */
package com.ibm.usmi.datamodel.device;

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
 * Abstract base entity for the logical devices of a system.
 */
@Entity(name = "LogicalDevice")
@Table(name = "SM_LogicalDevice")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.STRING)
@AbstractWithTable("true")
@Category("Device")
public abstract class LogicalDevice extends LogicalElement implements PersistenceCapable {
    public static final String OBJECT_TYPE = "LogicalDevice";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.LogicalDevice";

    private static final List<String> PROPERTY_NAME_LIST;
    static {
        // The copy is wrapped unmodifiable because getStaticPropertyNames shares this exact
        // instance. Controller and Processor both build their own lists from it.
        List<String> names = new ArrayList<String>(LogicalElement.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }

    public LogicalDevice() {
        super();
        // The parent's setProperty is called directly. Subclasses such as Processor overwrite both
        // tags right after calling super().
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Each link column holds the referenced row's OID, or NULL. Persist, merge and refresh cascade
     * to the target but remove does not, so deleting a device leaves the pool or settings row in
     * place.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
    @JoinColumn(name = "allocatedFrom_ResourcePool", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private com.ibm.usmi.datamodel.virtual.ResourcePool allocatedFrom_ResourcePool;

    /**
     * The column is named ResourceAllocationSettings_def, not after the field. The explicit name
     * keeps the mapping fixed even if the field is renamed.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
    @JoinColumn(name = "ResourceAllocationSettings_def", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings ResourceAllocationSettings_definedUsing;

    /**
     * This link and allocatedFrom_ResourcePool point at ResourcePool through separate columns, so
     * a device may reference two different pools or the same pool twice.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
    @JoinColumn(name = "ResourcePool_contains", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private com.ibm.usmi.datamodel.virtual.ResourcePool ResourcePool_contains;

    /**
     * This reads local field 2, not 0, because the helpers follow pcFieldNames order rather than
     * declaration order.
     */
    public com.ibm.usmi.datamodel.virtual.ResourcePool getallocatedFrom_ResourcePool() {
        return pcGetallocatedFrom_ResourcePool(this);
    }

    public void setallocatedFrom_ResourcePool(com.ibm.usmi.datamodel.virtual.ResourcePool value) {
        pcSetallocatedFrom_ResourcePool(this, value);
    }

    public com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings getResourceAllocationSettings_definedUsing() {
        return pcGetResourceAllocationSettings_definedUsing(this);
    }

    public void setResourceAllocationSettings_definedUsing(com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings value) {
        pcSetResourceAllocationSettings_definedUsing(this, value);
    }

    public com.ibm.usmi.datamodel.virtual.ResourcePool getResourcePool_contains() {
        return pcGetResourcePool_contains(this);
    }

    public void setResourcePool_contains(com.ibm.usmi.datamodel.virtual.ResourcePool value) {
        pcSetResourcePool_contains(this, value);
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
     * The sort is case-sensitive and uppercase letters come before lowercase. So
     * allocatedFrom_ResourcePool sits last, at local index 2, although it is declared first. Every
     * position in these three parallel arrays must agree with the switch cases and the helper
     * offsets.
     */
    private static String[] pcFieldNames = { "ResourceAllocationSettings_definedUsing", "ResourcePool_contains", "allocatedFrom_ResourcePool" };
    private static Class[] pcFieldTypes = { com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings.class, com.ibm.usmi.datamodel.virtual.ResourcePool.class, com.ibm.usmi.datamodel.virtual.ResourcePool.class };
    /**
     * There is one flag per field, and all three fields use the same value.
     */
    private static byte[] pcFieldFlags = { 26, 26, 26 };
    private static Class pcPCSuperclass;

    static {
        // If LogicalElement and its ancestors manage 12 fields, the three links are absolute
        // fields 12, 13 and 14.
        pcInheritedFieldCount = LogicalElement.pcGetManagedFieldCount();
        pcPCSuperclass = LogicalElement.class;
        // The instance argument is null because an abstract class cannot be constructed.
        PCRegistry.register(LogicalDevice.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "LogicalDevice", null);
    }

    protected void pcClearFields() {
        // The parent's fields are cleared first, and then all three links are set to null.
        super.pcClearFields();
        ResourceAllocationSettings_definedUsing = null;
        ResourcePool_contains = null;
        allocatedFrom_ResourcePool = null;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        // Both factories throw UserException because the class is abstract. Managed instances come
        // from concrete subclasses such as Processor, whose factories build their own type.
        throw new UserException();
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        throw new UserException();
    }

    protected static int pcGetManagedFieldCount() {
        // In the 12-field example this returns 15, which is where the fields of Controller's and
        // Processor's subclasses start.
        return 3 + LogicalElement.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // With 12 inherited fields, index 13 gives i = 1 and replaces ResourcePool_contains, and
        // index 5 gives -7 and is passed up unchanged. Index 15 or more throws
        // IllegalArgumentException, which subclasses avoid by handling their own indexes before
        // delegating.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            ResourceAllocationSettings_definedUsing = (com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings) pcStateManager.replaceObjectField(this, index);
            return;
        case 1:
            ResourcePool_contains = (com.ibm.usmi.datamodel.virtual.ResourcePool) pcStateManager.replaceObjectField(this, index);
            return;
        case 2:
            allocatedFrom_ResourcePool = (com.ibm.usmi.datamodel.virtual.ResourcePool) pcStateManager.replaceObjectField(this, index);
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
            // The current reference is offered to the state manager under the absolute index, and
            // the field itself is not changed.
            pcStateManager.providedObjectField(this, index, ResourceAllocationSettings_definedUsing);
            return;
        case 1:
            pcStateManager.providedObjectField(this, index, ResourcePool_contains);
            return;
        case 2:
            pcStateManager.providedObjectField(this, index, allocatedFrom_ResourcePool);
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

    protected void pcCopyField(LogicalDevice other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            // References are copied as they are, so both instances share the same target object,
            // and no state manager is told.
            ResourceAllocationSettings_definedUsing = other.ResourceAllocationSettings_definedUsing;
            return;
        case 1:
            ResourcePool_contains = other.ResourcePool_contains;
            return;
        case 2:
            allocatedFrom_ResourcePool = other.allocatedFrom_ResourcePool;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object from, int[] indices) {
        LogicalDevice other = (LogicalDevice) from;
        // Mismatched managers throw IllegalArgumentException. Two null managers pass this check
        // and throw IllegalStateException below, and a non-LogicalDevice argument fails at the
        // cast.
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

    private static final com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings pcGetResourceAllocationSettings_definedUsing(LogicalDevice pc) {
        // An unmanaged instance returns the field directly. A managed one first reports local
        // index 0, so the lazy link can be loaded.
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        }
        return pc.ResourceAllocationSettings_definedUsing;
    }

    private static final void pcSetResourceAllocationSettings_definedUsing(LogicalDevice pc, com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings value) {
        if (pc.pcStateManager == null) {
            pc.ResourceAllocationSettings_definedUsing = value;
            return;
        }
        // On the managed path this method does not assign the field. settingObjectField receives
        // the old and new values and applies the change.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.ResourceAllocationSettings_definedUsing, value, 0);
    }

    private static final com.ibm.usmi.datamodel.virtual.ResourcePool pcGetResourcePool_contains(LogicalDevice pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        }
        return pc.ResourcePool_contains;
    }

    private static final void pcSetResourcePool_contains(LogicalDevice pc, com.ibm.usmi.datamodel.virtual.ResourcePool value) {
        if (pc.pcStateManager == null) {
            pc.ResourcePool_contains = value;
            return;
        }
        // The offset 1 must stay equal to the position of ResourcePool_contains in pcFieldNames.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 1, pc.ResourcePool_contains, value, 0);
    }

    private static final com.ibm.usmi.datamodel.virtual.ResourcePool pcGetallocatedFrom_ResourcePool(LogicalDevice pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        }
        return pc.allocatedFrom_ResourcePool;
    }

    private static final void pcSetallocatedFrom_ResourcePool(LogicalDevice pc, com.ibm.usmi.datamodel.virtual.ResourcePool value) {
        if (pc.pcStateManager == null) {
            pc.allocatedFrom_ResourcePool = value;
            return;
        }
        // The offset 2 matches the sorted position of allocatedFrom_ResourcePool, not its
        // declaration order.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 2, pc.allocatedFrom_ResourcePool, value, 0);
    }
}

/*
 * Defines the abstract JPA entity for systems, stored in SM_System with joined inheritance keyed
 * by a DTYPE string column, holding three relationships: two lazily loaded one-to-many collections
 * mapped by the other side and one optional many-to-one link to a HardwareManagementConsole.
 * Public getters and setters go through private static helpers that report each read or write to
 * the inherited OpenJPA state manager when one is attached, and touch the field directly
 * otherwise. The remaining pc methods let that manager read, replace and copy these fields by
 * absolute index, passing indices below this class's range to LogicalElement.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.usmi.datamodel.core.LogicalElement;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;

import java.util.Collection;

import javax.persistence.CascadeType;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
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
 * Abstract base entity for the systems: computer systems, domains and operating systems.
 */
@Entity(name = "System")
@Table(name = "SM_System")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.STRING)
@AbstractWithTable("true")
@Category("System")
public abstract class System extends LogicalElement implements PersistenceCapable {
    public static final String OBJECT_TYPE = "System";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.System";

    private static final List<String> PROPERTY_NAME_LIST;
    static {
        // No names are added, so the list holds exactly LogicalElement's static property names.
        List<String> names = new ArrayList<String>(LogicalElement.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }

    /**
     * Every instance starts with these two properties set to this class's constants after
     * LogicalElement's constructor has run.
     */
    public System() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * The owning side is the Source field of the link entity, and cascades cover persist, merge
     * and refresh but not remove.
     */
    @OneToMany(mappedBy = "Source", fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
    private Collection<com.ibm.usmi.datamodel.network.System_accessedVia_RemoteServiceAccessPoint> accessedVia_RemoteServiceAccessPoint;

    /**
     * Mapped by ProtocolEndpoint's System_hosts field, so that side holds the foreign key.
     */
    @OneToMany(mappedBy = "System_hosts", fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private Collection<com.ibm.usmi.datamodel.network.ProtocolEndpoint> hosts_ProtocolEndpoint;

    /**
     * This side owns the nullable join column HardwareManagementConsole_cont, which refers to the
     * console's OID column.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
    @JoinColumn(name = "HardwareManagementConsole_cont", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private com.ibm.usmi.datamodel.system.HardwareManagementConsole HardwareManagementConsole_controls;

    public Collection<com.ibm.usmi.datamodel.network.System_accessedVia_RemoteServiceAccessPoint> getaccessedVia_RemoteServiceAccessPoint() {
        return pcGetaccessedVia_RemoteServiceAccessPoint(this);
    }

    public void setaccessedVia_RemoteServiceAccessPoint(Collection<com.ibm.usmi.datamodel.network.System_accessedVia_RemoteServiceAccessPoint> value) {
        pcSetaccessedVia_RemoteServiceAccessPoint(this, value);
    }

    public Collection<com.ibm.usmi.datamodel.network.ProtocolEndpoint> gethosts_ProtocolEndpoint() {
        return pcGethosts_ProtocolEndpoint(this);
    }

    public void sethosts_ProtocolEndpoint(Collection<com.ibm.usmi.datamodel.network.ProtocolEndpoint> value) {
        pcSethosts_ProtocolEndpoint(this, value);
    }

    public com.ibm.usmi.datamodel.system.HardwareManagementConsole getHardwareManagementConsole_controls() {
        return pcGetHardwareManagementConsole_controls(this);
    }

    public void setHardwareManagementConsole_controls(com.ibm.usmi.datamodel.system.HardwareManagementConsole value) {
        pcSetHardwareManagementConsole_controls(this, value);
    }

    @Override
    public List<String> getPropertyNames() {
        // Returns a fresh copy each call, so callers may change it without touching the shared
        // unmodifiable list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    // ---- OpenJPA enhancement (contract version 2); field numbers follow the sorted names ----
    private static int pcInheritedFieldCount;
    /**
     * Uppercase letters sort before lowercase ones, so HardwareManagementConsole_controls gets
     * local number 0, ahead of accessedVia_RemoteServiceAccessPoint at 1 and
     * hosts_ProtocolEndpoint at 2; these positions must match the switch cases and the index
     * offsets in the accessors.
     */
    private static String[] pcFieldNames = { "HardwareManagementConsole_controls", "accessedVia_RemoteServiceAccessPoint", "hosts_ProtocolEndpoint" };
    private static Class[] pcFieldTypes = { com.ibm.usmi.datamodel.system.HardwareManagementConsole.class, Collection.class, Collection.class };
    private static byte[] pcFieldFlags = { 26, 5, 5 };
    private static Class pcPCSuperclass;

    static {
        // Absolute field numbers for this class start after all fields LogicalElement manages, so
        // this count must be set before any index arithmetic below.
        pcInheritedFieldCount = LogicalElement.pcGetManagedFieldCount();
        pcPCSuperclass = LogicalElement.class;
        PCRegistry.register(System.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "System", null);
    }

    protected void pcClearFields() {
        super.pcClearFields();
        HardwareManagementConsole_controls = null;
        accessedVia_RemoteServiceAccessPoint = null;
        hosts_ProtocolEndpoint = null;
    }

    /**
     * System is abstract, so both overloads throw UserException rather than building an instance.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        throw new UserException();
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        throw new UserException();
    }

    /**
     * The 3 must equal the length of pcFieldNames; adding a field means updating the arrays, every
     * switch and this count together.
     */
    protected static int pcGetManagedFieldCount() {
        return 3 + LogicalElement.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // Converts the absolute index to a local one: if pcInheritedFieldCount were 10, index 11
        // gives 1 and selects accessedVia_RemoteServiceAccessPoint, while index 9 gives -1 and
        // goes to LogicalElement.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            // The state manager supplies the new value and the field is overwritten directly,
            // without another change notification.
            HardwareManagementConsole_controls = (com.ibm.usmi.datamodel.system.HardwareManagementConsole) pcStateManager.replaceObjectField(this, index);
            return;
        case 1:
            accessedVia_RemoteServiceAccessPoint = (Collection<com.ibm.usmi.datamodel.network.System_accessedVia_RemoteServiceAccessPoint>) pcStateManager.replaceObjectField(this, index);
            return;
        case 2:
            hosts_ProtocolEndpoint = (Collection<com.ibm.usmi.datamodel.network.ProtocolEndpoint>) pcStateManager.replaceObjectField(this, index);
            return;
        default:
            // An index beyond this class's three fields is rejected instead of being ignored.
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
            // Hands the current field value to the state manager, the reverse direction of
            // pcReplaceField.
            pcStateManager.providedObjectField(this, index, HardwareManagementConsole_controls);
            return;
        case 1:
            pcStateManager.providedObjectField(this, index, accessedVia_RemoteServiceAccessPoint);
            return;
        case 2:
            pcStateManager.providedObjectField(this, index, hosts_ProtocolEndpoint);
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
     * Copies references only; both instances then share the same collection objects.
     */
    protected void pcCopyField(System other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            HardwareManagementConsole_controls = other.HardwareManagementConsole_controls;
            return;
        case 1:
            accessedVia_RemoteServiceAccessPoint = other.accessedVia_RemoteServiceAccessPoint;
            return;
        case 2:
            hosts_ProtocolEndpoint = other.hosts_ProtocolEndpoint;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object from, int[] indices) {
        System other = (System) from;
        // Both instances must share one state manager; two unmanaged instances pass this check but
        // then fail the null test below with IllegalStateException.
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

    private static final com.ibm.usmi.datamodel.system.HardwareManagementConsole pcGetHardwareManagementConsole_controls(System pc) {
        if (pc.pcStateManager != null) {
            // Notifying the manager first lets it load the lazily fetched value before the field
            // is read.
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        }
        return pc.HardwareManagementConsole_controls;
    }

    private static final void pcSetHardwareManagementConsole_controls(System pc, com.ibm.usmi.datamodel.system.HardwareManagementConsole value) {
        // With no state manager attached, the value is stored directly with no change tracking.
        if (pc.pcStateManager == null) {
            pc.HardwareManagementConsole_controls = value;
            return;
        }
        // The manager gets both old and new values and is responsible for writing the field and
        // recording the change.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.HardwareManagementConsole_controls, value, 0);
    }

    private static final Collection<com.ibm.usmi.datamodel.network.System_accessedVia_RemoteServiceAccessPoint> pcGetaccessedVia_RemoteServiceAccessPoint(System pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        }
        return pc.accessedVia_RemoteServiceAccessPoint;
    }

    private static final void pcSetaccessedVia_RemoteServiceAccessPoint(System pc, Collection<com.ibm.usmi.datamodel.network.System_accessedVia_RemoteServiceAccessPoint> value) {
        if (pc.pcStateManager == null) {
            pc.accessedVia_RemoteServiceAccessPoint = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 1, pc.accessedVia_RemoteServiceAccessPoint, value, 0);
    }

    private static final Collection<com.ibm.usmi.datamodel.network.ProtocolEndpoint> pcGethosts_ProtocolEndpoint(System pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        }
        return pc.hosts_ProtocolEndpoint;
    }

    private static final void pcSethosts_ProtocolEndpoint(System pc, Collection<com.ibm.usmi.datamodel.network.ProtocolEndpoint> value) {
        if (pc.pcStateManager == null) {
            pc.hosts_ProtocolEndpoint = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 2, pc.hosts_ProtocolEndpoint, value, 0);
    }
}

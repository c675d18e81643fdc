/*
 * Defines a concrete persistent entity that extends ManagedElement with one optional, lazily
 * loaded many-to-one link to a resource pool. It is stored in its own table under table-per-class
 * inheritance, so no discriminator column is declared. Property names are exactly those inherited
 * from ManagedElement. The getter and setter pass through private accessors that notify the
 * OpenJPA StateManager when one is attached. The single field is local index 0, offset by
 * ManagedElement's managed count, in every replace, provide and copy callback, and a template
 * instance is registered so the runtime can create new objects.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.usmi.datamodel.core.ManagedElement;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;

import javax.persistence.CascadeType;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * A capability of a managed element.
 */
@Entity(name = "Capability")
@Table(name = "SM_Capability")
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@AbstractWithTable("false")
@Category("SystemRelated")
public class Capability extends ManagedElement implements PersistenceCapable {
    public static final String OBJECT_TYPE = "Capability";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.Capability";

    /**
     * ManagedElement's names, copied and made read-only, since this class adds no property names.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> names = new ArrayList<String>(ManagedElement.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }

    public Capability() {
        super();
        // Runs after the ManagedElement constructor, so these are the last values set for both
        // keys.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Foreign key that holds the pool's OID. Persist, merge and refresh cascade, but remove does
     * not. Unlike the links in SoftwareResource, the relationship metadata marks this side as not
     * the source.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
    @JoinColumn(name = "ResourcePool_advertises", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private com.ibm.usmi.datamodel.virtual.ResourcePool ResourcePool_advertises;

    public com.ibm.usmi.datamodel.virtual.ResourcePool getResourcePool_advertises() {
        // Reads through the accessor so a managed entity can load the lazy pool before returning
        // it.
        return pcGetResourcePool_advertises(this);
    }

    public void setResourcePool_advertises(com.ibm.usmi.datamodel.virtual.ResourcePool value) {
        // Writes through the accessor so a managed entity's change is reported.
        pcSetResourcePool_advertises(this, value);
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
     * Single managed field, so its local index is 0 in every switch and accessor.
     */
    private static String[] pcFieldNames = { "ResourcePool_advertises" };
    private static Class[] pcFieldTypes = { com.ibm.usmi.datamodel.virtual.ResourcePool.class };
    private static byte[] pcFieldFlags = { 26 };
    private static Class pcPCSuperclass;

    static {
        pcInheritedFieldCount = ManagedElement.pcGetManagedFieldCount();
        pcPCSuperclass = ManagedElement.class;
        // The template instance is built during class initialization, after the field arrays and
        // inherited count are set.
        PCRegistry.register(Capability.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Capability", new Capability());
    }

    protected void pcClearFields() {
        super.pcClearFields();
        // Drops the pool link after the inherited fields are cleared.
        ResourcePool_advertises = null;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        // Constructor first, then optional clearing, then the state manager, then key fields from
        // oid. Clearing after attaching sm would route through a managed object.
        Capability pc = new Capability();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        pc.pcCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        Capability pc = new Capability();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        return pc;
    }

    protected static int pcGetManagedFieldCount() {
        // One field on top of ManagedElement's. For example, if ManagedElement managed 4, this
        // returns 5 and ResourcePool_advertises has absolute index 4.
        return 1 + ManagedElement.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // An index equal to the inherited count lands on case 0. Anything larger throws, and
        // anything smaller goes to ManagedElement.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            // The state manager supplies the pool to store, and a value of another type fails the
            // cast.
            ResourcePool_advertises = (com.ibm.usmi.datamodel.virtual.ResourcePool) pcStateManager.replaceObjectField(this, index);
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
            // Passes the absolute index, not the local i, together with the current pool.
            pcStateManager.providedObjectField(this, index, ResourcePool_advertises);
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

    protected void pcCopyField(Capability other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            // Shares the reference with other; the pool object itself is not duplicated.
            ResourcePool_advertises = other.ResourcePool_advertises;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object from, int[] indices) {
        Capability other = (Capability) from;
        // Rejects a different state manager, then a missing one, before copying any field.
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

    private static final com.ibm.usmi.datamodel.virtual.ResourcePool pcGetResourcePool_advertises(Capability pc) {
        if (pc.pcStateManager != null) {
            // Absolute index is the inherited count plus 0, the number pcReplaceField maps to case
            // 0.
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        }
        return pc.ResourcePool_advertises;
    }

    private static final void pcSetResourcePool_advertises(Capability pc, com.ibm.usmi.datamodel.virtual.ResourcePool value) {
        // No state manager means a plain field write.
        if (pc.pcStateManager == null) {
            pc.ResourcePool_advertises = value;
            return;
        }
        // Hands the old and new pools to the state manager instead of writing the field, so the
        // change can be recorded.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.ResourcePool_advertises, value, 0);
    }
}

/*
 * Maps a logical network entity, stored through JPA in its own joined table, that adds one
 * optional, lazily loaded link to a LogicalNetworkTemplate on top of what LogicalElement holds.
 * The public getter and setter go through static accessors that consult the OpenJPA state manager
 * when one is attached. The pc methods let that manager move the single field in and out by an
 * absolute field number. That number is LogicalElement's managed field count plus the field's
 * local position, so the registration block reads the parent count before it registers the class.
 */
package com.ibm.usmi.datamodel.network;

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
 * A logical network.
 */
@Entity(name = "LogicalNetwork")
@Table(name = "SM_LogicalNetwork")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.STRING)
@AbstractWithTable("false")
@Category("Network")
public class LogicalNetwork extends LogicalElement implements PersistenceCapable {
    public static final String OBJECT_TYPE = "LogicalNetwork";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.LogicalNetwork";

    /**
     * Shared, unmodifiable list of property names; it holds exactly LogicalElement's names,
     * because no name is added for the template link.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> names = new ArrayList<String>(LogicalElement.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }

    /**
     * Tags each new instance, including the prototype built during registration, with its type and
     * class name by calling the parent's setProperty directly.
     */
    public LogicalNetwork() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Cascades persist, merge and refresh to the template but not removal, so deleting a network
     * leaves its template in place; the column stores the template's OID and may be null.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
    @JoinColumn(name = "definedUsing_LogicalNetworkTem", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private com.ibm.usmi.datamodel.mgmtapp.LogicalNetworkTemplate definedUsing_LogicalNetworkTemplate;

    public com.ibm.usmi.datamodel.mgmtapp.LogicalNetworkTemplate getdefinedUsing_LogicalNetworkTemplate() {
        return pcGetdefinedUsing_LogicalNetworkTemplate(this);
    }

    public void setdefinedUsing_LogicalNetworkTemplate(com.ibm.usmi.datamodel.mgmtapp.LogicalNetworkTemplate value) {
        pcSetdefinedUsing_LogicalNetworkTemplate(this, value);
    }

    /**
     * Returns a fresh copy, so a caller may edit the result without touching the shared list.
     */
    @Override
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Gives subclasses the shared list to build on; it is unmodifiable, so they copy it before
     * adding names.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    // ---- OpenJPA enhancement (contract version 2); field numbers follow the sorted names ----
    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames = { "definedUsing_LogicalNetworkTemplate" };
    private static Class[] pcFieldTypes = { com.ibm.usmi.datamodel.mgmtapp.LogicalNetworkTemplate.class };
    private static byte[] pcFieldFlags = { 26 };
    private static Class pcPCSuperclass;

    static {
        // The parent count is the offset for every local field number; with, say, 30 inherited
        // fields, the template link becomes field 30.
        pcInheritedFieldCount = LogicalElement.pcGetManagedFieldCount();
        pcPCSuperclass = LogicalElement.class;
        // The three metadata arrays line up by position; the prototype passed here is created by
        // running the constructor during class initialization.
        PCRegistry.register(LogicalNetwork.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "LogicalNetwork", new LogicalNetwork());
    }

    protected void pcClearFields() {
        super.pcClearFields();
        definedUsing_LogicalNetworkTemplate = null;
    }

    /**
     * When clear is true, fields are reset to null after construction; the state manager is
     * attached before key fields are copied from the object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        LogicalNetwork pc = new LogicalNetwork();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        pc.pcCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        LogicalNetwork pc = new LogicalNetwork();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        return pc;
    }

    protected static int pcGetManagedFieldCount() {
        return 1 + LogicalElement.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // Local number 0 is the template link. Indices below the offset belong to LogicalElement,
        // and anything past 0 is rejected, so with an offset of 30, index 30 reaches case 0 and
        // index 31 throws.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            definedUsing_LogicalNetworkTemplate = (com.ibm.usmi.datamodel.mgmtapp.LogicalNetworkTemplate) pcStateManager.replaceObjectField(this, index);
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
            pcStateManager.providedObjectField(this, index, definedUsing_LogicalNetworkTemplate);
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

    protected void pcCopyField(LogicalNetwork other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            definedUsing_LogicalNetworkTemplate = other.definedUsing_LogicalNetworkTemplate;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object from, int[] indices) {
        LogicalNetwork other = (LogicalNetwork) from;
        // Both instances must share one state manager, and it must exist; two unmanaged instances
        // pass this check and then fail the next with IllegalStateException.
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

    private static final com.ibm.usmi.datamodel.mgmtapp.LogicalNetworkTemplate pcGetdefinedUsing_LogicalNetworkTemplate(LogicalNetwork pc) {
        // Reports the read to an attached manager first, so a lazily fetched template can be
        // loaded before the field is returned.
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        }
        return pc.definedUsing_LogicalNetworkTemplate;
    }

    private static final void pcSetdefinedUsing_LogicalNetworkTemplate(LogicalNetwork pc, com.ibm.usmi.datamodel.mgmtapp.LogicalNetworkTemplate value) {
        // An unmanaged instance is written directly; a managed one is never assigned here, because
        // the old and new values go to the state manager instead.
        if (pc.pcStateManager == null) {
            pc.definedUsing_LogicalNetworkTemplate = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.definedUsing_LogicalNetworkTemplate, value, 0);
    }
}

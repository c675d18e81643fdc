/*
 * Persistent entity for a metric definition that adds one string field, UniqueName, to
 * ManagedElement and is stored in its own table. Reads and writes go through pcGetUniqueName and
 * pcSetUniqueName: with an OpenJPA StateManager attached, the manager is told of each access and
 * change, and without one the field is used directly. The generic getProperty and setProperty
 * route the name UniqueName, in any letter case, to those accessors and pass every other name to
 * the parent. The remaining pc* methods let OpenJPA create instances and move field values by
 * absolute index, where index pcInheritedFieldCount is UniqueName and lower indices belong to
 * ManagedElement.
 */
package com.ibm.usmi.datamodel.metrics;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.usmi.datamodel.core.ManagedElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java.util.Collection;
import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * The definition of a metric.
 */
@Entity(name = "MetricDefinition")
@Table(name = "SM_MetricDefinition")
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@AbstractWithTable("false")
@Category("Metrics")
public class MetricDefinition extends ManagedElement implements PersistenceCapable {
    public static final String OBJECT_TYPE = "MetricDefinition";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.metrics.MetricDefinition";

    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> names = new ArrayList<String>(ManagedElement.getStaticPropertyNames());
        // Appended after all inherited names, so UniqueName is always last in the list.
        names.add("UniqueName");
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }

    public MetricDefinition() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    @Basic
    private String UniqueName;

    public String getUniqueName() {
        return pcGetUniqueName(this);
    }

    public void setUniqueName(String value) {
        pcSetUniqueName(this, value);
    }

    @Override
    public Object getProperty(String name) {
        // Matching ignores case, so "uniquename" or "UNIQUENAME" also reach this field.
        if (name.equalsIgnoreCase("UniqueName")) {
            return pcGetUniqueName(this);
        }
        return super.getProperty(name);
    }

    @Override
    public void setProperty(String name, Object value) {
        if (name.equalsIgnoreCase("UniqueName")) {
            // A non-String value fails this cast with ClassCastException; null passes the cast and
            // clears the field.
            pcSetUniqueName(this, (String) value);
            return;
        }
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
    private static String[] pcFieldNames = { "UniqueName" };
    private static Class[] pcFieldTypes = { String.class };
    private static byte[] pcFieldFlags = { 26 };
    private static Class pcPCSuperclass;

    static {
        pcInheritedFieldCount = ManagedElement.pcGetManagedFieldCount();
        pcPCSuperclass = ManagedElement.class;
        // A prototype instance is registered here, unlike in the abstract threshold base; its
        // constructor runs after pcInheritedFieldCount is set above.
        PCRegistry.register(MetricDefinition.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "MetricDefinition", new MetricDefinition());
    }

    protected void pcClearFields() {
        super.pcClearFields();
        UniqueName = null;
    }

    /**
     * Builds a fresh instance, optionally resets its fields, binds it to sm, then fills key fields
     * from the object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        MetricDefinition pc = new MetricDefinition();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        pc.pcCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        MetricDefinition pc = new MetricDefinition();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        return pc;
    }

    protected static int pcGetManagedFieldCount() {
        // Counts UniqueName on top of the parent's fields, so a subclass's offset would start one
        // past the last ManagedElement index.
        return 1 + ManagedElement.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // Example: if ManagedElement manages 5 fields, index 5 gives i = 0 and reaches UniqueName,
        // index 3 goes to the parent, and index 6 throws.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            // Pulls the new value from the state manager into the field.
            UniqueName = pcStateManager.replaceStringField(this, index);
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
            // Hands the current field value to the state manager.
            pcStateManager.providedStringField(this, index, UniqueName);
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

    protected void pcCopyField(MetricDefinition other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            // Copies straight from the other instance, bypassing interception; pcCopyFields has
            // already checked that both share the same state manager.
            UniqueName = other.UniqueName;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object from, int[] indices) {
        MetricDefinition other = (MetricDefinition) from;
        // Both instances must share one state manager, and it must be non-null.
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

    private static final String pcGetUniqueName(MetricDefinition pc) {
        if (pc.pcStateManager != null) {
            // Notifies the state manager before the read, giving it the chance to load or track
            // the field first.
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        }
        return pc.UniqueName;
    }

    private static final void pcSetUniqueName(MetricDefinition pc, String value) {
        // With no state manager, as for a new instance, the value is stored directly with no
        // change tracking.
        if (pc.pcStateManager == null) {
            pc.UniqueName = value;
            return;
        }
        // Otherwise the state manager receives both the old and new values and decides how the
        // field is updated and recorded as changed.
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 0, pc.UniqueName, value, 0);
    }
}

/*
 * Defines a persisted metric set definition entity that adds an expiration hour count, a metric
 * set class name and a unique name to the properties inherited from ManagedElement, plus a lazily
 * loaded collection of link entities that connect it to metric definitions. The three simple
 * values can be reached through typed accessors or by name through getProperty and setProperty,
 * while the collection is not among the names handled here. Every accessor goes through a private
 * static helper that writes the field directly when no state manager is attached and otherwise
 * reports the read or write to it. OpenJPA drives the fields by absolute index through the
 * replace, provide and copy methods, which subtract the inherited field count to pick one of the
 * four own fields.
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
 * The definition of a set of metrics.
 */
@Entity(name = "MetricSetDefinition")
@Table(name = "SM_MetricSetDefinition")
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@AbstractWithTable("false")
@Category("Metrics")
public class MetricSetDefinition extends ManagedElement implements PersistenceCapable {
    public static final String OBJECT_TYPE = "MetricSetDefinition";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.metrics.MetricSetDefinition";

    /**
     * Inherited names come first, then the three simple values; groups_MetricDefinition is not
     * listed, so it is absent from getPropertyNames.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> names = new ArrayList<String>(ManagedElement.getStaticPropertyNames());
        names.add("DefaultExpirationHours");
        names.add("MetricSetClassName");
        names.add("UniqueName");
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }

    public MetricSetDefinition() {
        super();
        // The superclass setter is used directly because this class's override only handles its
        // own three names.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    @Basic
    private Integer DefaultExpirationHours;

    @Basic
    private String MetricSetClassName;

    @Basic
    private String UniqueName;

    /**
     * The link entity's Source field owns this relationship; persist, merge and refresh cascade to
     * the link rows, while removal is not in the cascade list.
     */
    @OneToMany(mappedBy = "Source", fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
    private Collection<MetricSetDefinition_groups_MetricDefinition> groups_MetricDefinition;

    public Integer getDefaultExpirationHours() {
        return pcGetDefaultExpirationHours(this);
    }

    public void setDefaultExpirationHours(Integer value) {
        pcSetDefaultExpirationHours(this, value);
    }

    public String getMetricSetClassName() {
        return pcGetMetricSetClassName(this);
    }

    public void setMetricSetClassName(String value) {
        pcSetMetricSetClassName(this, value);
    }

    public String getUniqueName() {
        return pcGetUniqueName(this);
    }

    public void setUniqueName(String value) {
        pcSetUniqueName(this, value);
    }

    public Collection<MetricSetDefinition_groups_MetricDefinition> getgroups_MetricDefinition() {
        return pcGetgroups_MetricDefinition(this);
    }

    public void setgroups_MetricDefinition(Collection<MetricSetDefinition_groups_MetricDefinition> value) {
        pcSetgroups_MetricDefinition(this, value);
    }

    /**
     * Only the three simple values are handled here; any other name, including
     * groups_MetricDefinition, passes to the superclass.
     */
    @Override
    public Object getProperty(String name) {
        if (name.equalsIgnoreCase("DefaultExpirationHours")) {
            return pcGetDefaultExpirationHours(this);
        }
        if (name.equalsIgnoreCase("MetricSetClassName")) {
            return pcGetMetricSetClassName(this);
        }
        if (name.equalsIgnoreCase("UniqueName")) {
            return pcGetUniqueName(this);
        }
        return super.getProperty(name);
    }

    @Override
    public void setProperty(String name, Object value) {
        // Each name match ignores case, and each cast is strict: for example, a Long or a String
        // given for DefaultExpirationHours fails with ClassCastException, while null is stored as
        // null.
        if (name.equalsIgnoreCase("DefaultExpirationHours")) {
            pcSetDefaultExpirationHours(this, (Integer) value);
            return;
        }
        if (name.equalsIgnoreCase("MetricSetClassName")) {
            pcSetMetricSetClassName(this, (String) value);
            return;
        }
        if (name.equalsIgnoreCase("UniqueName")) {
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
    /**
     * The positions here define the field offsets: 0 DefaultExpirationHours, 1 MetricSetClassName,
     * 2 UniqueName, 3 groups_MetricDefinition, and the switches and accessors below must use the
     * same order.
     */
    private static String[] pcFieldNames = { "DefaultExpirationHours", "MetricSetClassName", "UniqueName", "groups_MetricDefinition" };
    private static Class[] pcFieldTypes = { Integer.class, String.class, String.class, Collection.class };
    private static byte[] pcFieldFlags = { 26, 26, 26, 5 };
    private static Class pcPCSuperclass;

    static {
        // Own fields are numbered after every ManagedElement field, and this count is the offset
        // each translation below subtracts.
        pcInheritedFieldCount = ManagedElement.pcGetManagedFieldCount();
        pcPCSuperclass = ManagedElement.class;
        // Runs after the arrays above are assigned, because static initializers run in textual
        // order; it also constructs one MetricSetDefinition during class loading.
        PCRegistry.register(MetricSetDefinition.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "MetricSetDefinition", new MetricSetDefinition());
    }

    protected void pcClearFields() {
        super.pcClearFields();
        DefaultExpirationHours = null;
        MetricSetClassName = null;
        UniqueName = null;
        groups_MetricDefinition = null;
    }

    /**
     * Clearing happens before the state manager is attached, so it is not reported; the key fields
     * are then copied from the supplied object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        MetricSetDefinition pc = new MetricSetDefinition();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        pc.pcCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        MetricSetDefinition pc = new MetricSetDefinition();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        return pc;
    }

    protected static int pcGetManagedFieldCount() {
        // Four own fields are added to the superclass count to give the number of managed fields
        // up to and including this class.
        return 4 + ManagedElement.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // If ManagedElement manages 10 fields, index 10 is DefaultExpirationHours, 13 is
        // groups_MetricDefinition, 9 goes to the superclass unchanged, and 14 or more throws
        // IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            // The Integer value is exchanged through the generic object methods and cast back,
            // unlike the two String fields, which use the string variants.
            DefaultExpirationHours = (Integer) pcStateManager.replaceObjectField(this, index);
            return;
        case 1:
            MetricSetClassName = pcStateManager.replaceStringField(this, index);
            return;
        case 2:
            UniqueName = pcStateManager.replaceStringField(this, index);
            return;
        case 3:
            // The cast to the generic collection type is unchecked, so a collection of the wrong
            // element type would only fail later, when an element is read.
            groups_MetricDefinition = (Collection<MetricSetDefinition_groups_MetricDefinition>) pcStateManager.replaceObjectField(this, index);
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
            pcStateManager.providedObjectField(this, index, DefaultExpirationHours);
            return;
        case 1:
            pcStateManager.providedStringField(this, index, MetricSetClassName);
            return;
        case 2:
            pcStateManager.providedStringField(this, index, UniqueName);
            return;
        case 3:
            pcStateManager.providedObjectField(this, index, groups_MetricDefinition);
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
     * The collection case copies the reference, so after copying both instances point to the same
     * collection object; pcCopyFields performs the state manager checks first.
     */
    protected void pcCopyField(MetricSetDefinition other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            DefaultExpirationHours = other.DefaultExpirationHours;
            return;
        case 1:
            MetricSetClassName = other.MetricSetClassName;
            return;
        case 2:
            UniqueName = other.UniqueName;
            return;
        case 3:
            groups_MetricDefinition = other.groups_MetricDefinition;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object from, int[] indices) {
        MetricSetDefinition other = (MetricSetDefinition) from;
        // Both instances must share one non-null state manager, otherwise IllegalArgumentException
        // or IllegalStateException is thrown before anything is copied.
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

    private static final Integer pcGetDefaultExpirationHours(MetricSetDefinition pc) {
        // A managed instance reports the read first, so the state manager can load the value
        // before the plain field is returned.
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        }
        return pc.DefaultExpirationHours;
    }

    private static final void pcSetDefaultExpirationHours(MetricSetDefinition pc, Integer value) {
        if (pc.pcStateManager == null) {
            pc.DefaultExpirationHours = value;
            return;
        }
        // When managed, the old and new values go to the state manager through the object variant,
        // and the field is not assigned here.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.DefaultExpirationHours, value, 0);
    }

    private static final String pcGetMetricSetClassName(MetricSetDefinition pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        }
        return pc.MetricSetClassName;
    }

    private static final void pcSetMetricSetClassName(MetricSetDefinition pc, String value) {
        if (pc.pcStateManager == null) {
            pc.MetricSetClassName = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 1, pc.MetricSetClassName, value, 0);
    }

    private static final String pcGetUniqueName(MetricSetDefinition pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        }
        return pc.UniqueName;
    }

    private static final void pcSetUniqueName(MetricSetDefinition pc, String value) {
        if (pc.pcStateManager == null) {
            pc.UniqueName = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 2, pc.UniqueName, value, 0);
    }

    private static final Collection<MetricSetDefinition_groups_MetricDefinition> pcGetgroups_MetricDefinition(MetricSetDefinition pc) {
        // Because the collection is fetched lazily, this notice is what lets the state manager
        // load it before the field is returned; an unmanaged instance returns whatever is stored,
        // possibly null.
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 3);
        }
        return pc.groups_MetricDefinition;
    }

    private static final void pcSetgroups_MetricDefinition(MetricSetDefinition pc, Collection<MetricSetDefinition_groups_MetricDefinition> value) {
        if (pc.pcStateManager == null) {
            pc.groups_MetricDefinition = value;
            return;
        }
        // Offset 3 matches the collection's last place in pcFieldNames; the state manager receives
        // the old and new collections and performs the assignment.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 3, pc.groups_MetricDefinition, value, 0);
    }
}

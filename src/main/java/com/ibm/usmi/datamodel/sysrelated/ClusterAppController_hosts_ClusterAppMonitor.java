/*
 * Persists a "hosts" link from a ClusterAppController to a ClusterAppMonitor as a JPA entity built
 * on ManyToManyRelationshipEntity, with lazily fetched Source and Target references joined through
 * SOURCEID and TARGETID. The generic property methods route the names Source and Target, matched
 * ignoring case, to the typed accessors and pass every other name to the parent. Those accessors
 * go through static pc helpers that either touch the fields directly or, once an OpenJPA
 * StateManager is attached, report each read and write to it. A static block registers the field
 * names, types and flags with PCRegistry, so the two fields are indexed after the parent's ones.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * generated source for ClusterAppController_hosts_ClusterAppMonitor
 */
@Table(name="SM_ClusterAp_hosts_ClusterAp")
@SuppressWarnings({"serial"})
@Deprecated
@Entity
public class ClusterAppController_hosts_ClusterAppMonitor extends ManyToManyRelationshipEntity
                            implements PersistenceCapable {

    // Object type
    public static final String OBJECT_TYPE = "ClusterAppController_hosts_ClusterAppMonitor";

    //classname
    public static final String CLASSNAME
        = "com.ibm.usmi.datamodel.sysrelated.ClusterAppController_hosts_ClusterAppMonitor";

    // Relationship type
    public static final String RELATIONSHIP_TYPE = "hosts";

    // Valid source objecttype
    public static final String SOURCE_TYPE = "ClusterAppController";

    // Valid target objecttype
    public static final String TARGET_TYPE = "ClusterAppMonitor";

    //Attribute name of source
    public static final String ATTRNAME_SOURCE = "Source";

    // The attribute name of target
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * property names list
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        // Starts from the parent's property names only; wrapping the copy as unmodifiable lets
        // getStaticPropertyNames share it without callers altering it.
        final List<String> propertyNamesList = new ArrayList<String>();
        propertyNamesList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNamesList);
    }

    // A reference to the object connected as source
    @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
    @ManyToOne(fetch=FetchType.LAZY)
    private ClusterAppController Source;

    // A reference to the object connected as target
    @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
    @ManyToOne(fetch=FetchType.LAZY)
    @Index
    private ClusterAppMonitor Target;
    

    /**
     * Default constructor
     */
    public ClusterAppController_hosts_ClusterAppMonitor() {
        super();

        // Stores the type and class name as ordinary properties, so they are readable through
        // getProperty like any other value.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);

        // Fixes the allowed endpoint types; every instance, including the one built for
        // registration, starts with these four values.
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    /**
     * @param propertyName
     *            The name of the property
     * @return The property value
     */
    public Object getProperty(final String propertyName) {
        // Names are matched ignoring case, so "source" or "SOURCE" also return the lazily loaded
        // reference; a null name throws NullPointerException here.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        }
        return super.getProperty(propertyName);
    }

    /**
     * @param propertyName
     *            The name of the property
     * @return The property value
     */
    public String getPropertyString(final String propertyName) {
        return super.getPropertyString(propertyName);
    }

    /**
     * Sets the value of a property of this entity
     *
     *@param propertyName property name
     *@param value The property value
     */
    public void setProperty(String propertyName, Object value) {
        // Unlike getProperty, a match does not return early: the value is set through setSource or
        // setTarget and then also passed to the parent's setProperty. The cast throws
        // ClassCastException if value is not a ClusterAppController.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((ClusterAppController)
                    value);
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((ClusterAppMonitor) value);
        }
        super.setProperty(propertyName, value);
    }

    /**
     * @return Relationship Type
     */
    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    /**
     * @return A list of property names that this entity supports or an empty list
     *         if no property name found.
     */
    public List<String> getPropertyNames() {
        // Returns a fresh copy on each call so callers may change it without touching the shared
        // list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * @return property name list
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }
    /**
     * @return source entity.
     */
    public IEntity getSource() {
        return pcGetSource(this);
    }

    /**
     * The system entity which source relationship point to.
     *
     * @param objSource The entity that is to be connected as source
     */
    public void setSource (IEntity objSource) {
        // The cast rejects any IEntity that is not a ClusterAppController. The id is copied from
        // the endpoint's OID property only when one is present; with a null entity or null OID the
        // reference changes but the previously stored id is kept.
        pcSetSource(this, (ClusterAppController) objSource);
        Long sourceID = objSource == null ? null : (Long) objSource.getProperty("OID");
        if (sourceID != null) {
            pcSetsourceId(this, sourceID);
        }
    }

    /**
     * @return target entity.
     */
    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    /**
     * @param objTarget The entity that is to be connected as target
     */
    public void setTarget(IEntity objTarget) {
        // Same as setSource: a monitor with OID 42 sets both the Target reference and the target
        // id to 42, while null leaves the id as it was.
        pcSetTarget(this, (ClusterAppMonitor) objTarget);
        Long targetID = objTarget == null ? null : (Long) objTarget.getProperty("OID");
        if (targetID != null) {
            pcSettargetId(this, targetID);
        }
    }

    /**
     * Returns a string represenation of this entity
     *
     * @return A string representation of this entity
     */
    public String toString() {
        // Adds nothing of its own; the text is the parent's.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        return sb.toString();
    }

     // #########################################################################
    // Fields required for PersistenceCapable
    // #########################################################################
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    // The order here fixes each field's index: Source is offset 0 and Target offset 1 after the
    // inherited fields, matching the switch cases below and the lengths of the types and flags
    // arrays.
    private static String[] pcFieldNames = { "Source", "Target"
        };
    private static Class[] pcFieldTypes = {
        ClusterAppController.class,
        ClusterAppMonitor.class
};
    private static byte[] pcFieldFlags = {
        (byte) 5,
        (byte) 5};
    private static Class pcPCSuperclass = ManyToManyRelationshipEntity.class;

    /** {@inheritDoc} */
    @Override
    public int pcGetEnhancementContractVersion() { return 2; }

    static {
        // Static initializers run in textual order, so this registration must stay below the array
        // declarations; placed earlier it would pass null arrays. The instance created here runs
        // the constructor.
        PCRegistry.register(
            loadClass ("com.ibm.usmi.datamodel.sysrelated.ClusterAppController_hosts_ClusterAppMonitor"),
            ClusterAppController_hosts_ClusterAppMonitor.pcFieldNames, ClusterAppController_hosts_ClusterAppMonitor.pcFieldTypes,
            ClusterAppController_hosts_ClusterAppMonitor.pcFieldFlags, ClusterAppController_hosts_ClusterAppMonitor.pcPCSuperclass,
            "ClusterAppController_hosts_ClusterAppMonitor", new ClusterAppController_hosts_ClusterAppMonitor()
        );
    }

    static Class loadClass (String className) {
        try {
            // Turns the checked ClassNotFoundException into an Error so the call can sit inside a
            // static initializer.
            return Class.forName (className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }

    /** {@inheritDoc} */
    protected void pcClearFields() {
        // Clears the parent's fields first, then both references, giving the state manager an
        // empty instance to fill.
        super.pcClearFields();
        this.Source = null;
        this.Target = null;
    }

    /** {@inheritDoc} */
    public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid, boolean clear) {
        // Builds a new instance, optionally emptied, binds it to the given state manager, and then
        // loads its key fields from the object id.
        final  ClusterAppController_hosts_ClusterAppMonitor pc = new ClusterAppController_hosts_ClusterAppMonitor();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = pcStateManager;
        pc.pcCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    /** {@inheritDoc} */
    public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean clear) {
        // Same as the variant above but without an object id, so no key fields are copied.
        final ClusterAppController_hosts_ClusterAppMonitor pc = new ClusterAppController_hosts_ClusterAppMonitor();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = pcStateManager;
        return pc;
    }

/** {@inheritDoc} */
    protected static int pcGetManagedFieldCount() {
        // Each level adds its own count on top of the parent's; the 2 must equal the length of
        // pcFieldNames.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    /** {@inheritDoc} */
    public void pcReplaceField(int index) {
        // Indexes are absolute across the class chain. For example, if the parent manages 10
        // fields, index 10 gives offset 0 and reloads Source from the state manager, 11 reloads
        // Target, 12 throws IllegalArgumentException, and 9 is handed to the parent.
        int relativeOffset = index - pcInheritedFieldCount;
        if (relativeOffset < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (relativeOffset) {
            case 0:
                this.Source = (ClusterAppController)pcStateManager.replaceObjectField(this, index);
                return;
            case 1:
                this.Target = (ClusterAppMonitor)pcStateManager.replaceObjectField(this, index);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /** {@inheritDoc} */
    public void pcReplaceFields(int[] fields) {
        // Applies pcReplaceField to each index in order; an out-of-range index stops the loop with
        // the exception, leaving earlier fields already replaced.
        for (int i = 0; i < fields.length; i++) {
            pcReplaceField(fields[i]);
        }
    }

    /** {@inheritDoc} */
    public void pcProvideField(int index) {
        // Mirrors pcReplaceField: instead of taking a value from the state manager, it hands the
        // current Source or Target to it.
        int relativeOffset = index - pcInheritedFieldCount;
        if (relativeOffset < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (relativeOffset){
            case 0:
                pcStateManager.providedObjectField(this, index, this.Source);
                return;
            case 1:
                pcStateManager.providedObjectField(this, index, this.Target);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    /** {@inheritDoc} */
    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcProvideField(fields[i]);
        }
    }

    /** {@inheritDoc} */
    protected void pcCopyField(ClusterAppController_hosts_ClusterAppMonitor other, int index) {
        // Copies the reference itself, so both instances then point to the same endpoint object.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
            case 0:
                this.Source = other.Source;
                return;
            case 1:
                this.Target = other.Target;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    /** {@inheritDoc} */
    public void pcCopyFields(Object from, int[] fields) {
        ClusterAppController_hosts_ClusterAppMonitor inst = (ClusterAppController_hosts_ClusterAppMonitor) from;
        // Both instances must share one non-null state manager: differing managers give
        // IllegalArgumentException, and two unmanaged instances give IllegalStateException. A from
        // object of another class fails earlier with ClassCastException.
        if (inst.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            pcCopyField(inst, fields[i]);
        }
    }

    /** {@inheritDoc} */
    private static final ClusterAppController pcGetSource(ClusterAppController_hosts_ClusterAppMonitor inst) {
        // An unmanaged instance just returns the field; a managed one first reports the access
        // with the absolute index, which lets the lazily fetched reference be loaded before it is
        // read.
        if (inst.pcStateManager == null) {
           return inst.Source;
        }
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return inst.Source;
    }

    /** {@inheritDoc} */
    private static final void pcSetSource(ClusterAppController_hosts_ClusterAppMonitor inst, ClusterAppController val) {
        // Without a state manager the field is assigned at once; otherwise the old and new values
        // go to the state manager, which records the change and performs the write, so the field
        // is not assigned here.
        if (inst.pcStateManager == null) {
            inst.Source = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 0, inst.Source, val, 0);
    }

    /** {@inheritDoc} */
    private static final ClusterAppMonitor pcGetTarget(ClusterAppController_hosts_ClusterAppMonitor inst) {
       // Same as pcGetSource, using offset 1 for Target.
       if (inst.pcStateManager == null) {
           return inst.Target;
        }
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return inst.Target;
    }

    /** {@inheritDoc} */
    private static final void pcSetTarget(ClusterAppController_hosts_ClusterAppMonitor inst, ClusterAppMonitor val) {
        // Same pattern as pcSetSource, with the Target index and current value.
        if (inst.pcStateManager == null) {
            inst.Target = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 1, inst.Target, val, 0);
    }

}

/*
 * Stores a "uses" link from one NextHopRoute to one ProtocolEndpoint as a JPA entity with two
 * lazily fetched references. Callers reach the ends through getSource/setSource and
 * getTarget/setTarget, or through the name-based property API using "Source" and "Target". Every
 * read and write of those fields goes through the static pc accessors, which touch the field
 * directly when no StateManager is attached and otherwise report the access to it. Static setup
 * registers the field metadata with PCRegistry, with field indices offset by the count the parent
 * class manages.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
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
 * Many-to-many "uses" relationship from a NextHopRoute to a ProtocolEndpoint.
 */
@Entity
@Table(name = "SM_NextHopRoute_use_PE")
@Experimental
public class NextHopRoute_uses_ProtocolEndpoint extends
        ManyToManyRelationshipEntity implements PersistenceCapable {

    /**
     * The object type of the relationship entity.
     */
    public static final String OBJECT_TYPE = "NextHopRoute_uses_ProtocolEndpoint";

    /**
     * The classname of the relationship entity.
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.NextHopRoute_uses_ProtocolEndpoint";

    /**
     * ATTRNAME_SOURCE is a String constant that represents the
     * source of the Relationship.
     */
    public static final String ATTRNAME_SOURCE = "Source";
    /**
     * ATTRNAME_TARGET is a String constant that represents the
     * target of the Relationship.
     */
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * Holds only the names from ManyToManyRelationshipEntity's static list, wrapped read-only and
     * shared by all instances.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        List<String> tempList = new ArrayList<String>();
        tempList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(tempList);
    }

    /**
     * RELATIONSHIP_TYPE is a String constant that represents the type
     * of the Relationship.
     */
    public static final String RELATIONSHIP_TYPE = "uses";
    public static final String SOURCE_TYPE = "NextHopRoute";
    public static final String TARGET_TYPE = "ProtocolEndpoint";

    /**
     * Creates a new NextHopRoute_uses_ProtocolEndpoint.
     */
    public NextHopRoute_uses_ProtocolEndpoint() {
        // The metadata is written through super.setProperty, so this class's Source/Target
        // handling in setProperty is not involved.
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType",
                SOURCE_TYPE);
        super.setProperty("TargetType",
                TARGET_TYPE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getProperty(final String propName) {
        // Names match case-insensitively, so "source" or "SOURCE" also return the reference; a
        // null name throws NullPointerException here.
        if (propName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        }
        if (propName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        }
        return super.getProperty(propName);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getPropertyString(final String propertyName) {
        return super.getPropertyString(propertyName);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setProperty(final String propertyName, final Object value) {
        // Both checks run and the value is then also passed to the parent, so a matching name both
        // sets the reference and reaches super.setProperty; a value of the wrong type throws
        // ClassCastException in the cast.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((NextHopRoute) value);
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((ProtocolEndpoint) value);
        }
        super.setProperty(propertyName, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    /**
     * {@inheritDoc}
     */
    public List<String> getPropertyNames() {
        // Returns a new mutable copy, so callers can change their list without touching the shared
        // one.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * @return the static list of property names.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**
     * Lazy loading is why the getters read through pcGetSource/pcGetTarget rather than the field,
     * so an attached StateManager can load the value first.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private NextHopRoute Source;

    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private ProtocolEndpoint Target;

    /**
     * The Source of the relationship.
     */
    public IEntity getSource() {
        return pcGetSource(this);
    }

    /**
     * {@inheritDoc}
     */
    public void setSource(final IEntity Source) {
        // The id is recorded only when the source's OID is already set.
        pcSetSource(this, (NextHopRoute) Source);
        // A null Source clears the reference but leaves any id recorded earlier in place, because
        // the id setter is skipped when sId is null; a non-Long OID throws ClassCastException.
        Long sId = Source == null ? null : (Long) (Source.getProperty("OID"));
        if (sId != null) {
            pcSetsourceId(this, sId);
        }
    }

    /**
     * The target of the relationship.
     */
    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    /**
     * {@inheritDoc}
     */
    public void setTarget(final IEntity Target) {
        // The id is recorded only when the target's OID is already set.
        pcSetTarget(this, (ProtocolEndpoint) Target);
        // Same rule as setSource: a null Target or one without an OID leaves the recorded target
        // id as it was.
        Long tId = Target == null ? null : (Long) (Target.getProperty("OID"));
        if (tId != null) {
            pcSettargetId(this, tId);
        }
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        return sb.toString();
    }

    // OpenJPA enhancement support: field metadata and state-manager mediated access.
    static Class manyToManyRelationshipEntityClass;
	/**
	 * Caches for loadClass results; each ternary below loads its class only while the cache is
	 * still null.
	 */
	static Class nextHopRouteClass;
	static Class protocolEndpointClass;
	static Class nextHopRouteUsesProtocolEndpointClass;
    /**
     * Absolute field index offset: if the parent manages 5 fields, Source is index 5 and Target
     * index 6.
     */
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    private static Class pcPCSuperclass = (manyToManyRelationshipEntityClass != null) ? manyToManyRelationshipEntityClass
            : (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
    private static String[] pcFieldNames = new String[] { "Source",
            "Target" };
    private static Class[] pcFieldTypes = new Class[] {
        (nextHopRouteClass != null) ? nextHopRouteClass : (nextHopRouteClass = loadClass("com.ibm.usmi.datamodel.network.NextHopRoute")),
        (protocolEndpointClass != null) ? protocolEndpointClass : (protocolEndpointClass = loadClass("com.ibm.usmi.datamodel.network.ProtocolEndpoint")) };
    /**
     * One flag byte per field, in the same order as pcFieldNames and pcFieldTypes.
     */
    private static byte[] pcFieldFlags = new byte[] { 5, 5 };

    static {
        // Static initializers run in text order, so this block must stay after the metadata arrays
        // it passes; it also builds an instance, which runs the constructor during class setup.
        PCRegistry.register(
                (nextHopRouteUsesProtocolEndpointClass != null) ? nextHopRouteUsesProtocolEndpointClass : (nextHopRouteUsesProtocolEndpointClass = loadClass("com.ibm.usmi.datamodel.network.NextHopRoute_uses_ProtocolEndpoint")), pcFieldNames,
                pcFieldTypes, pcFieldFlags, pcPCSuperclass,
                "NextHopRoute_uses_ProtocolEndpoint",
                new NextHopRoute_uses_ProtocolEndpoint());
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Turns the checked ClassNotFoundException into an error so the call can sit inside static
     * field initializers.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    protected void pcClearFields() {
        // Parent fields are cleared first, then this class's two references.
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields) {
        // The new instance gets the state manager and its key fields from objectId; clearFields
        // nulls every managed field before that.
        NextHopRoute_uses_ProtocolEndpoint instance = new NextHopRoute_uses_ProtocolEndpoint();
        if (clearFields)
            instance.pcClearFields();
        instance.pcStateManager = stateManager;
        instance.pcCopyKeyFieldsFromObjectId(objectId);
        return instance;
    }

    /**
     * Same as the overload above but with no object id, so key fields keep whatever the
     * constructor and optional clearing left.
     */
    public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields) {
        NextHopRoute_uses_ProtocolEndpoint instance = new NextHopRoute_uses_ProtocolEndpoint();
        if (clearFields)
            instance.pcClearFields();
        instance.pcStateManager = stateManager;
        return instance;
    }

    protected static int pcGetManagedFieldCount() {
        // Subclasses would use this total as their own inherited offset.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int fieldIndex) {
        // Indices below the offset belong to the parent. With an offset of 5: index 3 goes to
        // super, 5 sets Source, 6 sets Target, and 7 falls through to IllegalArgumentException.
        int relativeIndex = fieldIndex - pcInheritedFieldCount;
        if (relativeIndex < 0) {
            super.pcReplaceField(fieldIndex);
            return;
        }
        switch (relativeIndex) {
        case 0:
            // The state manager supplies the new value, and it is assigned straight to the field
            // with no further notification.
            Source = (NextHopRoute) pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        case 1:
            Target = (ProtocolEndpoint) pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Indices are handled one by one in array order; an unknown index stops the loop with an
     * exception.
     */
    public void pcReplaceFields(int[] fieldIndices) {
        for (int k = 0; k < fieldIndices.length; k++)
            pcReplaceField(fieldIndices[k]);
    }

    public void pcProvideField(int fieldIndex) {
        int relativeIndex = fieldIndex - pcInheritedFieldCount;
        if (relativeIndex < 0) {
            super.pcProvideField(fieldIndex);
            return;
        }
        switch (relativeIndex) {
        case 0:
            // Hands the current value to the state manager without changing the field.
            pcStateManager.providedObjectField(this, fieldIndex, Source);
            return;
        case 1:
            pcStateManager.providedObjectField(this, fieldIndex, Target);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int[] fieldIndices) {
        for (int k = 0; k < fieldIndices.length; k++)
            pcProvideField(fieldIndices[k]);
    }

    /**
     * Copies the reference directly from the other instance, without notifying any state manager.
     */
    protected void pcCopyField(NextHopRoute_uses_ProtocolEndpoint other, int fieldIndex) {
        int relativeIndex = fieldIndex - pcInheritedFieldCount;
        if (relativeIndex < 0) {
            super.pcCopyField(other, fieldIndex);
            return;
        }
        switch (relativeIndex) {
        case 0:
            Source = other.Source;
            return;
        case 1:
            Target = other.Target;
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcCopyFields(Object source, int[] fieldIndices) {
        NextHopRoute_uses_ProtocolEndpoint other = (NextHopRoute_uses_ProtocolEndpoint) source;
        // Both instances must share one state manager, and it must be non-null: different managers
        // give IllegalArgumentException, two nulls pass this check and then give
        // IllegalStateException.
        if (other.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldIndices.length; i++)
            pcCopyField(other, fieldIndices[i]);
    }

    private static final NextHopRoute pcGetSource(NextHopRoute_uses_ProtocolEndpoint entity) {
        // With no state manager the field is read directly; otherwise accessingField runs first so
        // a lazy value can be loaded before the read.
        if (entity.pcStateManager == null)
            return entity.Source;
        int i = pcInheritedFieldCount + 0;
        entity.pcStateManager.accessingField(i);
        return entity.Source;
    }

    private static final void pcSetSource(NextHopRoute_uses_ProtocolEndpoint entity, NextHopRoute route) {
        if (entity.pcStateManager == null) {
            entity.Source = route;
            return;
        }
        // With a state manager the field is not assigned here; the assignment is left to the state
        // manager, which receives the old and new values.
        entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 0, entity.Source, route, 0);
    }

    private static final ProtocolEndpoint pcGetTarget(NextHopRoute_uses_ProtocolEndpoint entity) {
        if (entity.pcStateManager == null)
            return entity.Target;
        // Target is the second field of this class, so its absolute index is the offset plus one.
        int i = pcInheritedFieldCount + 1;
        entity.pcStateManager.accessingField(i);
        return entity.Target;
    }

    private static final void pcSetTarget(NextHopRoute_uses_ProtocolEndpoint entity, ProtocolEndpoint endpoint) {
        if (entity.pcStateManager == null) {
            entity.Target = endpoint;
            return;
        }
        // As with Source, the attached state manager gets the old and new endpoint and handles the
        // assignment.
        entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 1, entity.Target, endpoint, 0);
    }
}

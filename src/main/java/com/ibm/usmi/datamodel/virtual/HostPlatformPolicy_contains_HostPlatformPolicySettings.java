/*
 * Maps a persisted many-to-many "contains" link from one HostPlatformPolicy (source) to one
 * HostPlatformPolicySettings (target), with both ends loaded lazily. Generic property access by
 * name routes the names Source and Target, matched without regard to case, to the typed accessors
 * and sends every other name to the base relationship entity. Those accessors go through static
 * pcGet/pcSet helpers that consult the OpenJPA StateManager when one is attached, and the setters
 * also copy the end's OID into the inherited id fields. The pc* members implement OpenJPA's
 * PersistenceCapable field contract, addressing this class's two fields by an index offset past
 * the superclass's managed fields, and the final static block registers that metadata when the
 * class loads.
 */
package com.ibm.usmi.datamodel.virtual;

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
 * Entity stored in table SM_HPP_CONTAINS_HPPS; ids and the other shared properties are held by
 * ManyToManyRelationshipEntity.
 */
@Experimental
@Table(name = "SM_HPP_CONTAINS_HPPS")
@Entity
public class HostPlatformPolicy_contains_HostPlatformPolicySettings extends
        ManyToManyRelationshipEntity implements PersistenceCapable {
    public static final String OBJECT_TYPE = "HostPlatformPolicy_contains_HostPlatformPolicySettings";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.virtual.HostPlatformPolicy_contains_HostPlatformPolicySettings";

    public static final String ATTRNAME_SOURCE = "Source";

    public static final String ATTRNAME_TARGET = "Target";

    private static final List<String> PROPERTY_NAME_LIST;

    static {
        // Only the superclass's names are copied, so Source and Target are not listed even though
        // getProperty and setProperty accept them.
        final List<String> propNames = new ArrayList<String>();
        propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    public static final String RELATIONSHIP_TYPE = "contains";

    public static final String SOURCE_TYPE = "HostPlatformPolicy";

    public static final String TARGET_TYPE = "HostPlatformPolicySettings";

    /**
     * Source end, joined on SOURCEID to the policy's OID; it is local managed field 0, after the
     * inherited fields.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private HostPlatformPolicy Source;

    /**
     * Target end, joined on TARGETID and marked with an OpenJPA index; it is local managed field
     * 1.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private HostPlatformPolicySettings Target;

    /**
     * Seeds the type properties held by the base entity, so every new instance reports its object,
     * class, source and target type names; this includes the one built for registration at class
     * load.
     */
    public HostPlatformPolicy_contains_HostPlatformPolicySettings() {
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    /**
     * Matching ignores case, so "source" or "SOURCE" also returns the lazily loaded end; a null
     * name throws NullPointerException here.
     */
    @Override
    public Object getProperty(final String name) {
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        }
        if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        }
        return super.getProperty(name);
    }

    @Override
    public String getPropertyString(final String propertyName) {
        return super.getPropertyString(propertyName);
    }

    /**
     * After a Source or Target match, the value still goes on to the base setProperty, so both the
     * typed field and the base entity receive it. A value of the wrong type fails its cast with
     * ClassCastException before anything is stored.
     */
    @Override
    public void setProperty(final String name, final Object value) {
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((HostPlatformPolicy) value);
        }
        if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((HostPlatformPolicySettings) value);
        }
        super.setProperty(name, value);
    }

    @Override
    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    /**
     * Returns a fresh mutable copy, so callers can change it without touching the shared
     * unmodifiable list.
     */
    @Override
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    @Override
    public IEntity getSource() {
        return pcGetSource(this);
    }

    /**
     * Source must be a HostPlatformPolicy, or the cast fails. The sourceId is updated only when
     * the source already has an OID, so an unsaved source leaves the existing id unchanged.
     */
    @Override
    public void setSource(final IEntity Source) {
        pcSetSource(this, (HostPlatformPolicy) Source);
        // The field is written first. A null Source then clears the field but leaves sourceId as
        // it was, as an unsaved source does.
        final Long oid = Source == null ? null : (Long) Source.getProperty("OID");
        if (oid != null) {
            ManyToManyRelationshipEntity.pcSetsourceId(this, oid);
        }
    }

    @Override
    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    /**
     * Target must be a HostPlatformPolicySettings. The targetId is updated only when the
     * target already has an OID.
     */
    @Override
    public void setTarget(final IEntity Target) {
        pcSetTarget(this, (HostPlatformPolicySettings) Target);
        // Same order as setSource: a null or unsaved target changes only the field, not targetId.
        final Long oid = Target == null ? null : (Long) Target.getProperty("OID");
        if (oid != null) {
            ManyToManyRelationshipEntity.pcSettargetId(this, oid);
        }
    }

    @Override
    public String toString() {
        // Adds nothing to the base string, so Source and Target are not printed.
        final StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * Tells OpenJPA which PersistenceCapable contract version these pc* methods follow.
     */
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Resolves a class by name for the lazily filled class fields below. A missing class becomes
     * NoClassDefFoundError, so it can be thrown during static initialization.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Resets the superclass's fields first, then both relationship ends.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    /**
     * Builds a blank instance bound to the given StateManager. When pcVersionInit is set, the
     * fields filled by the constructor are cleared, and the key fields are then taken from the
     * object id pcCopy.
     */
    public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object pcCopy, boolean pcVersionInit) {
        HostPlatformPolicy_contains_HostPlatformPolicySettings pcTemp = new HostPlatformPolicy_contains_HostPlatformPolicySettings();
        if (pcVersionInit) pcTemp.pcClearFields();
        pcTemp.pcStateManager = pcStateManager;
        pcTemp.pcCopyKeyFieldsFromObjectId(pcCopy);
        return pcTemp;
    }

    public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean pcVersionInit) {
        HostPlatformPolicy_contains_HostPlatformPolicySettings pcTemp = new HostPlatformPolicy_contains_HostPlatformPolicySettings();
        if (pcVersionInit) pcTemp.pcClearFields();
        pcTemp.pcStateManager = pcStateManager;
        return pcTemp;
    }

    /**
     * Managed field count as seen by a subclass: this class's two fields plus all inherited ones.
     */
    protected static int pcGetManagedFieldCount() {
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int fieldIndex) {
        // Indexes arrive as absolute values; subtracting the inherited count gives this class's
        // local index, and a negative result belongs to the superclass. For example, if
        // pcInheritedFieldCount were 4, index 5 becomes 1 and reloads Target, while index 2
        // becomes -2 and is passed back up as 2.
        fieldIndex -= pcInheritedFieldCount;
        if (fieldIndex < 0) {
            super.pcReplaceField(fieldIndex + pcInheritedFieldCount);
            return;
        }
        // Any other local index throws IllegalArgumentException; the cases must stay aligned with
        // the order of pcFieldNames.
        switch (fieldIndex) {
        case 0:
            Source = (HostPlatformPolicy) pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);
            break;

        case 1:
            Target = (HostPlatformPolicySettings) pcStateManager.replaceObjectField(this, fieldIndex
                    + pcInheritedFieldCount);
            break;

        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Applies pcReplaceField to each index in order; a bad index stops the loop with the earlier
     * fields already replaced.
     */
    public void pcReplaceFields(int fields[]) {
        for (int i = 0; i < fields.length; i++)
            pcReplaceField(fields[i]);

    }

    /**
     * Counterpart of pcReplaceField: hands the current field value to the StateManager under the
     * same absolute index.
     */
    public void pcProvideField(int fieldIndex) {
        fieldIndex -= pcInheritedFieldCount;
        if (fieldIndex < 0) {
            super.pcProvideField(fieldIndex + pcInheritedFieldCount);
            return;
        }
        switch (fieldIndex) {
        case 0:
            pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, Source);
            break;

        case 1:
            pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, Target);
            break;

        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int fields[]) {
        for (int i = 0; i < fields.length; i++)
            pcProvideField(fields[i]);

    }

    /**
     * Copies by reference without going through the StateManager, using the same index translation
     * as pcReplaceField.
     */
    protected void pcCopyField(HostPlatformPolicy_contains_HostPlatformPolicySettings pcOriginal, int fieldIndex) {
        fieldIndex -= pcInheritedFieldCount;
        if (fieldIndex < 0) {
            super.pcCopyField(pcOriginal, fieldIndex + pcInheritedFieldCount);
            return;
        }
        switch (fieldIndex) {
        case 0:
            Source = pcOriginal.Source;
            break;

        case 1:
            Target = pcOriginal.Target;
            break;

        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object pcObject, int fields[]) {
        HostPlatformPolicy_contains_HostPlatformPolicySettings pcOriginal = (HostPlatformPolicy_contains_HostPlatformPolicySettings) pcObject;
        // Both instances must share one non-null StateManager. The identity check runs first, so
        // two unmanaged instances fail with IllegalStateException, not IllegalArgumentException.
        if (pcOriginal.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++)
            pcCopyField(pcOriginal, fields[i]);

    }

    /**
     * With no StateManager the raw field is returned; otherwise accessingField lets OpenJPA load
     * the lazy end before the field is read.
     */
    private static final HostPlatformPolicy pcGetSource(HostPlatformPolicy_contains_HostPlatformPolicySettings pcInstance) {
        if (pcInstance.pcStateManager == null)
            return pcInstance.Source;
        pcInstance.pcStateManager.accessingField(HostPlatformPolicy_contains_HostPlatformPolicySettings.pcInheritedFieldCount + 0);
        return pcInstance.Source;
    }

    private static final void pcSetSource(HostPlatformPolicy_contains_HostPlatformPolicySettings pcInstance,
            HostPlatformPolicy pcParm) {
        if (pcInstance.pcStateManager == null) {
            pcInstance.Source = pcParm;
            return;
        } else {
            // A managed instance sends the write through settingObjectField with the old and new
            // values, so OpenJPA tracks the change instead of this code assigning the field
            // directly.
            pcInstance.pcStateManager.settingObjectField(pcInstance, HostPlatformPolicy_contains_HostPlatformPolicySettings.pcInheritedFieldCount + 0, pcInstance.Source, pcParm, 0);
            return;
        }
    }

    private static final HostPlatformPolicySettings pcGetTarget(HostPlatformPolicy_contains_HostPlatformPolicySettings pcInstance) {
        if (pcInstance.pcStateManager == null)
            return pcInstance.Target;
        pcInstance.pcStateManager.accessingField(HostPlatformPolicy_contains_HostPlatformPolicySettings.pcInheritedFieldCount + 1);
        return pcInstance.Target;
    }

    private static final void pcSetTarget(HostPlatformPolicy_contains_HostPlatformPolicySettings pcInstance,
            HostPlatformPolicySettings pcParm) {
        if (pcInstance.pcStateManager == null) {
            pcInstance.Target = pcParm;
            return;
        } else {
            pcInstance.pcStateManager.settingObjectField(pcInstance, HostPlatformPolicy_contains_HostPlatformPolicySettings.pcInheritedFieldCount + 1, pcInstance.Target, pcParm, 0);
            return;
        }
    }

    /**
     * Number of managed fields declared above this class, set in the static block; every pc* index
     * translation depends on it.
     */
    private static int pcInheritedFieldCount;
    static Class manyToManyRelationshipEntityClass;
    static Class hostPlatformPolicyClass;
    static Class hostPlatformPolicySettingsClass;
    static Class hostPlatformPolicyContainsSettingsClass;

    /**
     * Names, types and flags are parallel arrays: position 0 describes Source and position 1
     * Target, matching the switch cases.
     */
    private static final String[] pcFieldNames = { "Source", "Target" };

    /**
     * The class fields used here are declared above and are still null at this point, so class$
     * loads each type by name.
     */
    private static final Class[] pcFieldTypes = {
            hostPlatformPolicyClass != null ? hostPlatformPolicyClass : (hostPlatformPolicyClass = HostPlatformPolicy_contains_HostPlatformPolicySettings.class$("com.ibm.usmi.datamodel.virtual.HostPlatformPolicy")),
            hostPlatformPolicySettingsClass != null ? hostPlatformPolicySettingsClass : (hostPlatformPolicySettingsClass = HostPlatformPolicy_contains_HostPlatformPolicySettings.class$("com.ibm.usmi.datamodel.virtual.HostPlatformPolicySettings")) };

    private static final byte[] pcFieldFlags = { 5, 5 };

    private static final Class pcPCSuperclass;

    // Registers this class's persistent field metadata with OpenJPA.
    static {
        // Must be set before any instance is used, since all field indexes are offset by this
        // count.
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
        // Registration passes the entity alias and a sample instance, whose pcNewInstance methods
        // OpenJPA can use to create more instances.
        PCRegistry.register(hostPlatformPolicyContainsSettingsClass != null ? hostPlatformPolicyContainsSettingsClass : (hostPlatformPolicyContainsSettingsClass = class$("com.ibm.usmi.datamodel.virtual.HostPlatformPolicy_contains_HostPlatformPolicySettings")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "HostPlatformPolicy_contains_HostPlatformPolicySettings", new HostPlatformPolicy_contains_HostPlatformPolicySettings());
    }
}

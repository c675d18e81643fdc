/*
 * Maps a persistent "represents" link from a SoftwareInstallable source to a SoftwareModule
 * target, adding a Priority value to the inherited many-to-many relationship fields. Callers read
 * and write the three local fields either through typed getters and setters or by name through
 * getProperty and setProperty, which pass any other name to the superclass. Each field access goes
 * through a static pc accessor that, once a JPA StateManager is attached, reports reads and writes
 * to it rather than using the field directly. The static block at the end computes
 * pcInheritedFieldCount and registers the field metadata with OpenJPA's PCRegistry, so local field
 * indices start right after the inherited ones.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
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
 * Persistable many-to-many "represents" relationship from a {@link SoftwareInstallable}
 * to a {@link SoftwareModule}.
 */
@Copyright("")
@Entity
@Table(name = "SM_SftwInstable_represents_SM")
public class SoftwareInstallable_represents_SoftwareModule 
    extends ManyToManyRelationshipEntity
    implements PersistenceCapable {

    /**
     * The constructor writes this value into the inherited property store, together with
     * CLASSNAME, SOURCE_TYPE and TARGET_TYPE.
     */
    public static final String OBJECT_TYPE = "SoftwareInstallable_represents_SoftwareModule";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.SoftwareInstallable_represents_SoftwareModule";
    public static final String RELATIONSHIP_TYPE = "represents";
    public static final String ATTRNAME_PRIORITY = "Priority";
    public static final String SOURCE_TYPE = "SoftwareInstallable";
    public static final String TARGET_TYPE = "SoftwareModule";
    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";
    /**
     * Holds the inherited property names followed by Priority, built once in the static block
     * below and exposed read-only; Source and Target are not added to it.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        // Inherited names go in first, so Priority is always the last entry.
        List<String> propNames = new ArrayList<String>();
        propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        propNames.add(ATTRNAME_PRIORITY);

        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /**
     * Kept as a Long so it can hold the full unsigned 32-bit range, 0 to 4294967295, which is
     * larger than a Java int can store.
     */
    @Basic()
    @OriginalType("uint32")
    @Unsigned()
    @Column(name = "Priority")
    @Hidden()
    private Long Priority;
    /**
     * Number of persistent fields the superclass manages; local field i has the absolute index
     * pcInheritedFieldCount + i.
     */
    private static int pcInheritedFieldCount;
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private SoftwareInstallable Source;
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index()
    private SoftwareModule Target;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;

    /**
     * Stamps the type identifiers into the inherited property store, so every instance carries
     * them, including those made by pcNewInstance and by the static registration.
     */
    public SoftwareInstallable_represents_SoftwareModule() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    /**
     * Names are matched case-insensitively, so "priority" and "PRIORITY" both reach getPriority,
     * and unknown names go to the superclass; a null name throws NullPointerException from
     * equalsIgnoreCase.
     */
    @Override
    public Object getProperty(String propertyName) {
        Object result = null;
        if (propertyName.equalsIgnoreCase(ATTRNAME_PRIORITY)) {
            result = this.getPriority();
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            result = getSource();
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            result = getTarget();
        } else {
            result = super.getProperty(propertyName);
        }
        return result;
    }

    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    /**
     * Priority is set and the method returns without reaching the superclass; Source and Target go
     * through the typed setters and are then also passed to super.setProperty; any other name goes
     * only to the superclass. A value of the wrong type throws ClassCastException.
     */
    @Override
    public void setProperty(String propertyName, Object value) {
        if (propertyName.equalsIgnoreCase(ATTRNAME_PRIORITY)) {
            this.setPriority((Long) value);
            return;
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            SoftwareInstallable source = (SoftwareInstallable) value;
            this.setSource(source);
        } 
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            SoftwareModule target = (SoftwareModule) value;
            this.setTarget(target);
        }
        super.setProperty(propertyName, value);
    }

    /**
     * Return the type of relationship which this Class implements.
     * @return String identifying the relationship type
     */
    @Override
    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    /**
     * Returns a fresh copy, so callers may change the list without affecting PROPERTY_NAME_LIST.
     */
    @Override
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the shared unmodifiable list, which subclasses can extend the way the static block
     * extends the parent's list.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    public Long getPriority() {
        return pcGetPriority(this);
    }

    public void setPriority(Long Priority) {
        pcSetPriority(this, Priority);
    }

    @Override
    public IEntity getSource() {
        return pcGetSource(this);
    }

    @Override
    public void setSource(IEntity item) {
        // The field is assigned before the OID is read.
        pcSetSource(this, (SoftwareInstallable) item);
        // When the item is null or has no OID yet, the source id stored earlier is kept unchanged,
        // although the Source reference has already been replaced; an item that is not a
        // SoftwareInstallable throws ClassCastException before anything changes.
        Long oid = item == null ? null : (Long) item.getProperty("OID");
        if (oid != null) {
            pcSetsourceId(this, oid);
        }
    }

    @Override
    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    @Override
    public void setTarget(IEntity item) {
        // Works like setSource: the reference is always replaced, and the target id changes only
        // when the item has a non-null OID.
        pcSetTarget(this, (SoftwareModule) item);
        Long oid = item == null ? null : (Long) item.getProperty("OID");
        if (oid != null) {
            pcSettargetId(this, oid);
        }
    }

    /**
     * Appends Priority on its own tab-indented line after the superclass text, formatted by the
     * inherited getPropertyString.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("\n\t").append(ATTRNAME_PRIORITY).append(": ").append(getPropertyString(ATTRNAME_PRIORITY));
        return sb.toString();
    }

    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, so class initialization fails instead of
     * continuing with null metadata.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }

    }

    /**
     * Clears the inherited fields first, then sets the three local ones to null.
     */
    @Override
    protected void pcClearFields() {
        super.pcClearFields();
        Priority = null;
        Source = null;
        Target = null;

    }

    /**
     * Creates an instance through the public constructor, clears its persistent fields when
     * pcClear is true, attaches the given state manager and copies the key fields from oid.
     */
    @Override
    public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid, boolean pcClear) {
        SoftwareInstallable_represents_SoftwareModule result = new SoftwareInstallable_represents_SoftwareModule();
        if (pcClear) {
            result.pcClearFields();
        }
        result.pcStateManager = pcStateManager;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the other overload, but leaves the key fields unset.
     */
    @Override
    public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean pcClear) {
        SoftwareInstallable_represents_SoftwareModule result = new SoftwareInstallable_represents_SoftwareModule();
        if (pcClear) {
            result.pcClearFields();
        }
        result.pcStateManager = pcStateManager;
        return result;
    }

    /**
     * Three local fields, Priority, Source and Target, on top of the superclass count.
     */
    protected static int pcGetManagedFieldCount() {
        return 3 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(int fieldIndex) {
        // Converts the absolute index to a local one: with 5 inherited fields, index 6 gives i = 1
        // and replaces Source, while index 3 gives -2 and goes to the superclass. An index past
        // the last local field throws IllegalArgumentException.
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(fieldIndex);
            return;
        }
        switch (i) {
            default:
                throw new IllegalArgumentException();

            case 0:
                Priority = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
                break;
            case 1:
                Source = (SoftwareInstallable) pcStateManager.replaceObjectField(this, fieldIndex);
                break;
            case 2:
                Target = (SoftwareModule) pcStateManager.replaceObjectField(this, fieldIndex);
                break;
        }
    }

    @Override
    public void pcReplaceFields(int fieldIndices[]) {
        for (int i = 0; i < fieldIndices.length; i++) {
            pcReplaceField(fieldIndices[i]);
        }

    }

    /**
     * Hands the current value of a field to the state manager, using the same index mapping as
     * pcReplaceField.
     */
    @Override
    public void pcProvideField(int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(fieldIndex);
            return;
        }
        switch (i) {
            default:
                throw new IllegalArgumentException();

            case 0:
                pcStateManager.providedObjectField(this, fieldIndex, Priority);
                break;
            case 1:
                pcStateManager.providedObjectField(this, fieldIndex, Source);
                break;
            case 2:
                pcStateManager.providedObjectField(this, fieldIndex, Target);
                break;
        }
    }

    @Override
    public void pcProvideFields(int fieldIndices[]) {
        for (int i = 0; i < fieldIndices.length; i++) {
            pcProvideField(fieldIndices[i]);
        }

    }

    /**
     * Copies a field straight from another instance without going through the state manager, using
     * the same index mapping as pcReplaceField.
     */
    protected void pcCopyField(SoftwareInstallable_represents_SoftwareModule other, int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, fieldIndex);
            return;
        }
        switch (i) {
            default:
                throw new IllegalArgumentException();

            case 0:
                Priority = other.Priority;
                break;
            case 1:
                Source = other.Source;
                break;
            case 2:
                Target = other.Target;
                break;
        }
    }

    @Override
    public void pcCopyFields(Object fromObject, int fieldIndices[]) {
        SoftwareInstallable_represents_SoftwareModule other = (SoftwareInstallable_represents_SoftwareModule) fromObject;
        // Both instances must share one state manager and it must be non-null; otherwise the
        // method throws before copying anything.
        if (other.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldIndices.length; i++) {
            pcCopyField(other, fieldIndices[i]);
        }

    }

    /**
     * With no state manager the field is read directly; otherwise the manager is told of the
     * access first, so it can load the value, such as a lazy Source, before it is returned.
     */
    private static final Long pcGetPriority(SoftwareInstallable_represents_SoftwareModule targetObject) {
        if (targetObject.pcStateManager == null) {
            return targetObject.Priority;
        } else {
            targetObject.pcStateManager.accessingField(pcInheritedFieldCount + 0);
            return targetObject.Priority;
        }
    }

    /**
     * New or detached instances assign the field directly; managed ones hand the old and new
     * values to the state manager, which performs the assignment and records the change.
     */
    private static final void pcSetPriority(SoftwareInstallable_represents_SoftwareModule targetObject, Long newValue) {
        if (targetObject.pcStateManager == null) {
            targetObject.Priority = newValue;
        } else {
            targetObject.pcStateManager.settingObjectField(targetObject, pcInheritedFieldCount + 0, targetObject.Priority, newValue, 0);
        }
    }

    private static final SoftwareInstallable pcGetSource(SoftwareInstallable_represents_SoftwareModule targetObject) {
        if (targetObject.pcStateManager == null) {
            return targetObject.Source;
        } else {
            targetObject.pcStateManager.accessingField(pcInheritedFieldCount + 1);
            return targetObject.Source;
        }
    }

    private static final void pcSetSource(SoftwareInstallable_represents_SoftwareModule targetObject, SoftwareInstallable newValue) {
        if (targetObject.pcStateManager == null) {
            targetObject.Source = newValue;
        } else {
            targetObject.pcStateManager.settingObjectField(targetObject, pcInheritedFieldCount + 1, targetObject.Source, newValue, 0);
        }
    }

    private static final SoftwareModule pcGetTarget(SoftwareInstallable_represents_SoftwareModule targetObject) {
        if (targetObject.pcStateManager == null) {
            return targetObject.Target;
        } else {
            targetObject.pcStateManager.accessingField(pcInheritedFieldCount + 2);
            return targetObject.Target;
        }
    }

    private static final void pcSetTarget(SoftwareInstallable_represents_SoftwareModule targetObject, SoftwareModule newValue) {
        if (targetObject.pcStateManager == null) {
            targetObject.Target = newValue;
        } else {
            targetObject.pcStateManager.settingObjectField(targetObject, pcInheritedFieldCount + 2, targetObject.Target, newValue, 0);
        }
    }
    
    /**
     * Cached Class objects, filled on first use by the class$ lookups in the static block below.
     */
    static Class manyToManyRelationshipEntityClass;
    static Class longClass;
    static Class softwareInstallableClass;
    static Class softwareModuleClass;
    static Class softwareInstallableRepresentsSoftwareModuleClass;
    
    // OpenJPA enhancement metadata, registered with the PCRegistry
    static {
    	// Taken from the superclass, so the local indices 0 to 2 follow its fields in the absolute
    	// numbering.
    	pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    	pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));

    	// The order here fixes local indices 0, 1 and 2 used by every switch above; names, types
    	// and flags must stay aligned position by position.
    	pcFieldNames = (new String[] {
    			"Priority", "Source", "Target"
    	});
    	pcFieldTypes = (new Class[] {
    			longClass != null ? longClass : (longClass = class$("java.lang.Long")), softwareInstallableClass != null ? softwareInstallableClass : (softwareInstallableClass = class$("com.ibm.usmi.datamodel.software.SoftwareInstallable")), softwareModuleClass != null ? softwareModuleClass : (softwareModuleClass = class$("com.ibm.usmi.datamodel.software.SoftwareModule"))
    	});
    	pcFieldFlags = (new byte[] {
    			26, 5, 5
    	});
    	// Registration passes a new instance, so the constructor runs during class initialization.
    	PCRegistry.register(softwareInstallableRepresentsSoftwareModuleClass != null ? softwareInstallableRepresentsSoftwareModuleClass : (softwareInstallableRepresentsSoftwareModuleClass = class$("com.ibm.usmi.datamodel.software.SoftwareInstallable_represents_SoftwareModule")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SoftwareInstallable_represents_SoftwareModule", new SoftwareInstallable_represents_SoftwareModule());
    }
}

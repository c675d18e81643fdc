/*
 * Stores one "affects" link from a SystemJob to a Service, with a JobAffect value saying how the
 * job touches the service, as a JPA entity mapped to its own table. Callers reach the fields by
 * typed getters and setters or by the name-based getProperty and setProperty, which match names
 * case-insensitively and pass unknown names on to the parent. Every read and write of JobAffect,
 * Source and Target goes through static pcGet/pcSet helpers. With no state manager attached, these
 * helpers touch the field directly; otherwise they report each access to the attached
 * StateManager. The second static block registers field names, types and a prototype instance with
 * PCRegistry, and the pcReplaceField, pcProvideField and pcCopyField methods map the registry's
 * absolute field indexes back onto the three fields.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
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
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor Inc.\n\n" +
        "(C) Copyright Sample Vendor Inc. 2009, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Sample Vendor Inc.\n\n\n")

@Entity
@Table(name = "SM_SystemJob_Service_affects")
@Experimental
public class SystemJob_affects_Service extends ManyToManyRelationshipEntity implements PersistenceCapable {

    public static final String OBJECT_TYPE = "SystemJob_affects_Service";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.SystemJob_affects_Service";
    public static final String ATTRNAME_JOB_AFFECT = "JobAffect";
    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";
    private static final List<String> PROPERTY_NAME_LIST;
    public static final String RELATIONSHIP_TYPE = "affects";
    public static final String SOURCE_TYPE = "SystemJob";
    public static final String TARGET_TYPE = "Service";

    static {
        // The inherited names come first, so this class's names follow the parent's in order; only
        // JobAffect is added, and Source and Target are not listed even though getProperty and
        // setProperty handle them.
        List<String> nameList = new ArrayList<String>();
        nameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        nameList.add(ATTRNAME_JOB_AFFECT);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(nameList);
    }

    /**
     * Declaration order matters, because JobAffect is stored by ordinal and setProperty indexes
     * values() directly; reordering or inserting constants changes what existing rows mean.
     */
    public enum ENUM_JobAffect {
        _Unknown,
        _Other,
        _Started_by_Job,
        _Ended_by_Job,
        _Job_Running,
        Padding1,
        Padding2
    }

    /**
     * Display strings for the first five constants, in the same order; the two Padding constants
     * at ordinals 5 and 6 have no entry here.
     */
    public static String[] ENUM_JobAffect_Values = new String[]{"Unknown",
            "Other",
            "Started by Job",
            "Ended by Job",
            "Job Running"};
    @Basic
    @Column(name = "JobAffect")
    @OriginalType("uint16")
    @Unsigned
    @Enumerated(EnumType.ORDINAL)
    @Hidden
    private ENUM_JobAffect JobAffect;
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private SystemJob Source;
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index()
    private Service Target;

    /**
     * Fills the parent's generic type properties so the relationship describes itself before any
     * field is set.
     */
    public SystemJob_affects_Service() {
        super();
        super.setProperty("ObjectType",
                OBJECT_TYPE);
        super.setProperty("Classname",
                CLASSNAME);
        super.setProperty("SourceType",
                SOURCE_TYPE);
        super.setProperty("TargetType",
                TARGET_TYPE);
    }

    /**
     * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.getProperty(java.lang.String)
     */
    @Override
    public Object getProperty(String propertyName) {
        // JobAffect is returned as its Integer ordinal rather than the enum, for example
        // _Ended_by_Job gives 3, and an unset value gives null.
        if (propertyName.
                equalsIgnoreCase(ATTRNAME_JOB_AFFECT)) {
            if (pcGetJobAffect(this) != null) {
                return pcGetJobAffect(this).ordinal();
            }
            return null;
        }
        if (propertyName.
                equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        }
        if (propertyName.
                equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        }
        return super.getProperty(propertyName);
    }

    /**
     * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.getPropertyString(String propName)
     *
     */
    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    /**
     * @see ManyToManyRelationshipEntity.setProperty(java.lang.String, Object)
     */
    @Override
    public void setProperty(final String propertyName, final Object propertyValue) {
        // A non-null value must be an Integer ordinal, for example 2 selects _Started_by_Job; a
        // non-Integer throws ClassCastException and a value outside 0 to 6 throws
        // ArrayIndexOutOfBoundsException. The early return means a set value never reaches the
        // parent, while null clears the field and then falls through to super.setProperty.
        if (propertyName.
                equalsIgnoreCase(ATTRNAME_JOB_AFFECT)) {
            if (propertyValue != null) {
                Integer iOrdinal = (Integer) propertyValue;
                pcSetJobAffect(this, ENUM_JobAffect.values()[iOrdinal]);
                return;
            } else {
                pcSetJobAffect(this, null);
            }
        }
        // Source and Target are set through setSource and setTarget so their ids are updated too,
        // and the same name and value are then also handed to super.setProperty.
        if (propertyName.
                equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((SystemJob) propertyValue);
        }
        if (propertyName.
                equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((Service) propertyValue);
        }
        super.setProperty(propertyName, propertyValue);
    }

    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    /**
     * @return a copy of the ordered list of property names, including inherited ones.
     */
    public List<String> getPropertyNames() {
        // Returns a fresh ArrayList each time so callers may change it without touching the shared
        // unmodifiable list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Internal reference to the property name list so that it
     * doesn't have to be copied when used this way
     */
    protected static List<String> getStaticPropertyNames() {
        // Subclasses build their own name lists from this unmodifiable list, the same way the
        // first static block builds from the parent's.
        return PROPERTY_NAME_LIST;
    }

    /**
     * Returns the value of the JobAffect attribute of an object of class {@code SystemJob_affects_Service}.
     *
     * @return value a value of type {@code ENUM_JobAffect} that represents the value of the JobAffect attribute.
     */
    public ENUM_JobAffect getJobAffect() {
        // Reading through pcGetJobAffect rather than the field lets an attached state manager see
        // the access first.
        return pcGetJobAffect(this);
    }

    /**
     * Modifies the value of the JobAffect attribute of an object of class {@code SystemJob_affects_Service}.
     *
     * @param value a value of type {@code ENUM_JobAffect} that represents the new value for the JobAffect attribute.
     */
    public void setJobAffect(final ENUM_JobAffect value) {
        pcSetJobAffect(this, value);
    }

    @Override
    public IEntity getSource() {
        // Returns the typed SystemJob field through pcGetSource, so an attached state manager is
        // told before the lazily fetched field is read.
        return pcGetSource(this);
    }

    @Override
    public void setSource(IEntity entity) {
        // The relation is set first. The OID is copied into the source id only when the entity
        // already has one, so an entity without an OID leaves the previous id in place. The entity
        // must be a SystemJob.
        pcSetSource(this, (SystemJob)entity);

        // set the sourceId
        Long srcOid = entity == null ? null : (Long)entity.getProperty("OID");
        // The OID is read from the entity's property map, so it must be a Long or null; a null OID
        // leaves the previous source id unchanged.
        if (srcOid != null) {
            pcSetsourceId(this, srcOid);
        }
    }

    @Override
    public IEntity getTarget() {
        // Returns the Service field through pcGetTarget, so an attached state manager is told
        // before the lazily fetched field is read.
        return pcGetTarget(this);
    }

    @Override
    public void setTarget(IEntity entity) {
        // Same rule as setSource: the entity must be a Service, and the target id changes only
        // when its OID is non-null.
        pcSetTarget(this, (Service)entity);

        // set the targetId
        Long tgtOid = entity == null ? null : (Long)entity.getProperty("OID");
        if (tgtOid != null) {
            pcSettargetId(this, tgtOid);
        }
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        // The value comes from getPropertyString, which this class passes straight to the parent.
        sb.append("\n\t").append(ATTRNAME_JOB_AFFECT).append(": ").append(this.getPropertyString(ATTRNAME_JOB_AFFECT));
        return sb.toString();
    }
    /**
     * Number of managed fields declared by the parent chain; the three local fields use absolute
     * indexes starting at this offset.
     */
    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    /**
     * The Class fields below cache lookups so that each loadClass call runs only while its cache
     * is still null.
     */
    static Class manyToManyEntityClass;
    private static Class pcPCSuperclass;
    static Class enumJobAffectClass;
    static Class systemJobClass;
    static Class serviceClass;
    static Class selfClass;

    // Registers the persistent field metadata of this class with OpenJPA
    static {
        // Must run before any accessor computes an index from pcInheritedFieldCount, which the
        // static initializer order guarantees.
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = manyToManyEntityClass != null
                ? manyToManyEntityClass
                : (manyToManyEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
        // Names, types and flags are parallel arrays, and their order fixes the relative indexes
        // 0, 1 and 2 used by every switch and accessor below.
        pcFieldNames = new String[]{"JobAffect", "Source", "Target"};
        pcFieldTypes = new Class[]{enumJobAffectClass != null
                ? enumJobAffectClass
                : (enumJobAffectClass = loadClass("com.ibm.usmi.datamodel.sysrelated.SystemJob_affects_Service$ENUM_JobAffect")),
                systemJobClass != null
                ? systemJobClass
                : (systemJobClass = loadClass("com.ibm.usmi.datamodel.sysrelated.SystemJob")),
                serviceClass != null
                ? serviceClass
                : (serviceClass = loadClass("com.ibm.usmi.datamodel.sysrelated.Service"))};
        pcFieldFlags = new byte[]{26, 5, 5};
        // Registration also passes a prototype instance built by the constructor, so the
        // constructor must not depend on a state manager.
        PCRegistry.register(selfClass != null
                ? selfClass
                : (selfClass = loadClass("com.ibm.usmi.datamodel.sysrelated.SystemJob_affects_Service")),
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SystemJob_affects_Service",
                new SystemJob_affects_Service());
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    static Class loadClass(String className) {
        try {
            // A missing class is turned into NoClassDefFoundError, an Error, so a failed lookup
            // inside the static blocks stops class initialization.
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.
                    getMessage());
        }
    }

    /**
     * Clears the parent's managed fields first, then this class's three.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        JobAffect = null;
        Source = null;
        Target = null;
    }

    /**
     * With securityCheck set, the new instance's fields are cleared before the state manager is
     * attached, and key fields are then copied from the given object id.
     */
    public PersistenceCapable pcNewInstance(StateManager pcStateManager,
            Object id, boolean securityCheck) {
        SystemJob_affects_Service result = new SystemJob_affects_Service();
        if (securityCheck) {
            result.pcClearFields();
        }
        result.pcStateManager = pcStateManager;
        result.pcCopyKeyFieldsFromObjectId(id);
        return result;
    }

    public PersistenceCapable pcNewInstance(StateManager pcStateManager,
            boolean securityCheck) {
        SystemJob_affects_Service result;
        result = new SystemJob_affects_Service();
        if (securityCheck) {
            result.pcClearFields();
        }
        result.pcStateManager = pcStateManager;
        return result;
    }

    /**
     * The parent's count plus this class's three fields, matching the length of pcFieldNames.
     */
    protected static int pcGetManagedFieldCount() {
        return 3 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // Turns an absolute index into a local one; for example, with an inherited count of 5,
        // index 6 gives 1 and replaces Source, while index 4 goes to the parent.
        final int pcIndex = index - pcInheritedFieldCount;
        if (pcIndex < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (pcIndex) {
            case 0:
                this.JobAffect = ((ENUM_JobAffect) this.pcStateManager.replaceObjectField(this, index));

                break;
            case 1:
                this.Source = ((SystemJob) this.pcStateManager.replaceObjectField(this, index));

                break;
            case 2:
                this.Target = ((Service) this.pcStateManager.replaceObjectField(this, index));

                break;
            default:
                // Any local index above 2 is rejected, since the class manages only three fields.
                throw new IllegalArgumentException();
        }
    }

    public void pcReplaceFields(int[] index) {
        for (int i = 0; i < index.length; i++) {
            pcReplaceField(index[i]);
        }
    }

    public void pcProvideField(int index) {
        // Same index mapping as pcReplaceField, but here the current field value is handed to the
        // state manager instead of taken from it.
        final int pcIndex = index - pcInheritedFieldCount;
        if (pcIndex < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (pcIndex) {
            case 0:
                this.pcStateManager.
                        providedObjectField(this, index, this.JobAffect);

                break;
            case 1:
                this.pcStateManager.
                        providedObjectField(this, index, this.Source);

                break;
            case 2:
                this.pcStateManager.
                        providedObjectField(this, index, this.Target);

                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int[] index) {
        for (int i = 0; i < index.length; i++) {
            pcProvideField(index[i]);
        }
    }

    protected void pcCopyField(SystemJob_affects_Service from,
            int index) {
        // Copies the raw field from another instance without going through the accessors, so no
        // state manager is notified of the access.
        final int pcIndex = index - pcInheritedFieldCount;
        if (pcIndex < 0) {
            super.pcCopyField(from, index);
            return;
        }
        switch (pcIndex) {
            case 0:
                this.JobAffect = from.JobAffect;

                break;
            case 1:
                this.Source = from.Source;

                break;
            case 2:
                this.Target = from.Target;

                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object from, int[] fields) {
        SystemJob_affects_Service other;
        other = (SystemJob_affects_Service) from;
        // Both instances must share the same state manager, and it must be non-null; otherwise
        // nothing is copied.
        if (other.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            pcCopyField(other, fields[i]);
        }
    }

    /**
     * Without a state manager the field is read directly; with one, accessingField runs first so
     * the manager can load the field before it is read.
     */
    private static final ENUM_JobAffect pcGetJobAffect(SystemJob_affects_Service inst) {
        if (inst.pcStateManager == null) {
            return inst.JobAffect;
        }

        final int itemp = pcInheritedFieldCount + 0;
        inst.pcStateManager.accessingField(itemp);

        return inst.JobAffect;
    }

    /**
     * When managed, the field is not written here; the old and new values go to the state manager,
     * which decides how the field is stored.
     */
    private static final void pcSetJobAffect(SystemJob_affects_Service inst, ENUM_JobAffect newValue) {
        final StateManager pcstmp = inst.pcStateManager;
        if (pcstmp == null) {
            inst.JobAffect = newValue;
        } else {
            pcstmp.settingObjectField(inst, pcInheritedFieldCount + 0, inst.JobAffect, newValue, 0);
        }
    }

    private static final SystemJob pcGetSource(SystemJob_affects_Service inst) {
        if (inst.pcStateManager == null) {
            return inst.Source;
        }

        // Relative index 1 matches the position of Source in pcFieldNames.
        final int itemp = pcInheritedFieldCount + 1;
        inst.pcStateManager.accessingField(itemp);

        return inst.Source;
    }

    /**
     * When managed, the old and new SystemJob values go to the state manager at relative index 1
     * instead of being written here.
     */
    private static final void pcSetSource(SystemJob_affects_Service inst, SystemJob newValue) {
        final StateManager pcstmp = inst.pcStateManager;
        if (pcstmp == null) {
            inst.Source = newValue;
        } else {
            pcstmp.settingObjectField(inst, pcInheritedFieldCount + 1, inst.Source, newValue, 0);
        }
    }

    private static final Service pcGetTarget(SystemJob_affects_Service inst) {
        if (inst.pcStateManager == null) {
            return inst.Target;
        }

        // Relative index 2 matches the position of Target in pcFieldNames.
        final int itemp = pcInheritedFieldCount + 2;
        inst.pcStateManager.accessingField(itemp);

        return inst.Target;
    }

    /**
     * When managed, the old and new Service values go to the state manager at relative index 2
     * instead of being written here.
     */
    private static final void pcSetTarget(SystemJob_affects_Service inst, Service newValue) {
        final StateManager pcstmp = inst.pcStateManager;
        if (pcstmp == null) {
            inst.Target = newValue;
        } else {
            pcstmp.settingObjectField(inst, pcInheritedFieldCount + 2, inst.Target, newValue, 0);
        }
    }
}

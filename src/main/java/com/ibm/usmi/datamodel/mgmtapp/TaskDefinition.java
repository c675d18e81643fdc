/*
 * Persistent entity for a task definition, mapped through JPA to its own joined table and made
 * manageable by the OpenJPA runtime through the PersistenceCapable contract. Callers read and
 * write its nine scalar attributes and three one-to-many collections either through typed getters
 * and setters or through the name-based getProperty, setProperty, addCollection and
 * removeCollection, which match names case-insensitively and pass unknown names on to TaskContent.
 * Both routes end in the static pcGet and pcSet helpers. These helpers touch the field directly
 * when no StateManager is attached, and otherwise report each read to it and hand each write over
 * to it. The StateManager in turn moves values in and out through pcReplaceField, pcProvideField
 * and pcCopyField, which address a field by an absolute index: the superclass's managed field
 * count plus a local index from 0 to 11 in pcFieldNames order.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.compliance.ComplianceRecommendation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * The mapping uses joined inheritance, so a row in SM_TaskDefinition holds only this class's
 * columns and is joined to the parent tables. The integer DTYPE column holding 226 marks a row as
 * this type.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Internal
@Entity(name = TaskDefinition.OBJECT_TYPE)
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_TaskDefinition")
@DiscriminatorValue("226")
@NamingRules(namingRules = { @NamingRule(name = TaskDefinition.OBJECT_TYPE, superior = "", fields = {
        TaskDefinition.ATTRNAME_CREATED_BY_USER,
        "Name" }, excludeFields = {}) })
@Hidden
@AbstractWithTable("false")
@Category("ManagementApplication")
public class TaskDefinition extends TaskContent implements PersistenceCapable {

    // Entity name, also written into the inherited ObjectType property by the constructor.
    public static final String OBJECT_TYPE = "TaskDefinition";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.TaskDefinition";

    // Attribute names accepted by the name-based accessors. Matching is case-insensitive, so
    // "tasktype" selects the same branch as "TaskType".
    public static final String ATTRNAME_CONCURRENCY_LEVEL = "ConcurrencyLevel";
    public static final String ATTRNAME_CREATED_BY_USER = "CreatedByUser";
    public static final String ATTRNAME_DMS_JOB_ID = "DmsJobId";
    public static final String ATTRNAME_LAST_UPDATED_BY_USER = "LastUpdatedByUser";
    public static final String ATTRNAME_LAST_UPDATED_DATE = "LastUpdatedDate";
    public static final String ATTRNAME_SUBSCRIPTION_ID = "SubscriptionId";
    public static final String ATTRNAME_TASK_TYPE = "TaskType";
    public static final String ATTRNAME_TIME_OUT = "TimeOut";
    public static final String ATTRNAME_TASK_JOB_ID = "TaskJobId";

    // Relationship names. getProperty, setProperty, addCollection and removeCollection accept
    // them, but they are not added to PROPERTY_NAME_LIST.
    public static final String ATTRNAME_CONFIGURED_USING_TASK_JOB = "configuredUsing_TaskJob";
    public static final String ATTRNAME_TASK_INSTANCE_DERIVED_FROM = "TaskInstance_derivedFrom";
    public static final String ATTRNAME_COMPLIANCE_RECOMMENDATION_BASED_ON = "ComplianceRecommendation_basedOn";

    // Property Name ArrayList
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        // The superclass names go first and this class's nine scalar names follow, so a subclass
        // building its own list the same way inherits this order.
        List<String> _tmp = new ArrayList<String>();
        _tmp.addAll(TaskContent.getStaticPropertyNames());
        _tmp.add(ATTRNAME_CONCURRENCY_LEVEL);
        _tmp.add(ATTRNAME_CREATED_BY_USER);
        _tmp.add(ATTRNAME_DMS_JOB_ID);
        _tmp.add(ATTRNAME_LAST_UPDATED_BY_USER);
        _tmp.add(ATTRNAME_LAST_UPDATED_DATE);
        _tmp.add(ATTRNAME_SUBSCRIPTION_ID);
        _tmp.add(ATTRNAME_TASK_TYPE);
        _tmp.add(ATTRNAME_TIME_OUT);
        _tmp.add(ATTRNAME_TASK_JOB_ID);

        // The list is wrapped as unmodifiable because every call to getStaticPropertyNames shares
        // it; getPropertyNames hands out copies instead.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(_tmp);
    }

    // TaskType is persisted by ordinal, so the position of each constant is its stored value:
    // _Software_Task is stored as 2. Inserting or reordering constants would change what existing
    // rows decode to.
    public static enum ENUM_TaskType {
        _Generic_Task, _Automation_Task, _Software_Task, _Discovery_Task, _Image_Task, Padding1, Padding2,

    };

    // Display labels indexed by ordinal for the first five constants, in declaration order;
    // Padding1 and Padding2 have no label here.
    public static String ENUM_TaskType_Values[] = { "Generic Task", "Automation Task", "Software Task", "Discovery Task",
            "Image Task" };

    // An unsigned 32-bit value held in a Long, since its full range does not fit a signed int.
    @Basic
    @OriginalType("uint32")
    @Unsigned
    @Column(name = "ConcurrencyLevel")
    @Hidden
    private Long ConcurrencyLevel;

    @Basic
    @OriginalType("string")
    @Column(name = "CreatedByUser", length = 256)
    @Hidden
    private String CreatedByUser;

    @Basic
    @OriginalType("uint64")
    @Unsigned
    @Column(name = "DmsJobId")
    @Hidden
    private Long DmsJobId;

    @Basic
    @OriginalType("string")
    @Column(name = "LastUpdatedByUser", length = 256)
    @Hidden
    private String LastUpdatedByUser;

    @Basic
    @OriginalType("datetime")
    @Column(name = "LastUpdatedDate")
    @Hidden
    private Date LastUpdatedDate;

    @Basic
    @OriginalType("uint32")
    @Unsigned
    @Column(name = "SubscriptionId")
    @Hidden
    private Long SubscriptionId;

    // The only scalar column declared non-null and Required. A TaskDefinition must have a TaskType
    // set before it is stored, while the other attributes may stay null.
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name = "TaskType", nullable = false)
    @Required
    @Enumerated(EnumType.ORDINAL)
    @Hidden
    private ENUM_TaskType TaskType;

    @Basic
    @OriginalType("uint32")
    @Unsigned
    @Column(name = "TimeOut")
    @Hidden
    private Long TimeOut;

    @Basic
    @OriginalType("uint32")
    @Unsigned
    @Column(name = "TaskJobId")
    @Hidden
    private Long TaskJobId;

    // This side does not own the link: the TaskDefinition_configuredUsing field on TaskJob maps
    // it. Persist, merge and refresh cascade to the jobs, but remove does not. The HashSet
    // initializer gives a new unmanaged object an empty set rather than null.
    @Internal
    @Hidden
    @OneToMany(mappedBy = "TaskDefinition_configuredUsing", cascade = { CascadeType.PERSIST, CascadeType.MERGE,
            CascadeType.REFRESH }, fetch = javax.persistence.FetchType.LAZY)
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private Collection<TaskJob> configuredUsing_TaskJob = new HashSet<TaskJob>();

    // The link is owned by derivedFrom_TaskDefinition on TaskInstance. It is loaded lazily, so
    // through a StateManager the set is filled on first access by pcGetTaskInstance_derivedFrom.
    @Internal
    @Hidden
    @OneToMany(mappedBy = "derivedFrom_TaskDefinition", cascade = { CascadeType.PERSIST, CascadeType.MERGE,
            CascadeType.REFRESH }, fetch = javax.persistence.FetchType.LAZY)
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private Collection<TaskInstance> TaskInstance_derivedFrom = new HashSet<TaskInstance>();

    // The link is owned by basedOn_TaskDefinition on ComplianceRecommendation, and it uses the
    // same cascade set and lazy fetch as the other two collections.
    @Experimental
    @Hidden
    @OneToMany(mappedBy = "basedOn_TaskDefinition", cascade = { CascadeType.PERSIST, CascadeType.MERGE,
            CascadeType.REFRESH }, fetch = javax.persistence.FetchType.LAZY)
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private Collection<ComplianceRecommendation> ComplianceRecommendation_basedOn = new HashSet<ComplianceRecommendation>();

    // The two identifying properties go through super.setProperty, so this class's name dispatch
    // is skipped and TaskContent stores them.
    public TaskDefinition() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    // The name is checked against each attribute in turn and the first case-insensitive match
    // wins; a name matching none goes to TaskContent. A null propertyName throws
    // NullPointerException at the first comparison.
    public Object getProperty(String propertyName) {

        if (propertyName.equalsIgnoreCase(ATTRNAME_CONCURRENCY_LEVEL)) {
            return pcGetConcurrencyLevel(this);
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_CREATED_BY_USER)) {
            return pcGetCreatedByUser(this);
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_DMS_JOB_ID)) {
            return pcGetDmsJobId(this);
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_LAST_UPDATED_BY_USER)) {
            return pcGetLastUpdatedByUser(this);
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_LAST_UPDATED_DATE)) {
            return pcGetLastUpdatedDate(this);
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_SUBSCRIPTION_ID)) {
            return pcGetSubscriptionId(this);
        }

        // TaskType is returned as its Integer ordinal, not as the enum, so that setProperty can
        // take the same value back. For example, _Discovery_Task yields 3; an unset type yields
        // null.
        if (propertyName.equalsIgnoreCase(ATTRNAME_TASK_TYPE)) {
            if (pcGetTaskType(this) != null) {
                return pcGetTaskType(this).ordinal();
            } else {
                return null;
            }

        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_TIME_OUT)) {
            return pcGetTimeOut(this);
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_TASK_JOB_ID)) {
            return pcGetTaskJobId(this);
        }

        // The relationship branches return the live managed collection, so changes made to it by
        // the caller reach the entity directly.
        if (propertyName.equalsIgnoreCase(ATTRNAME_CONFIGURED_USING_TASK_JOB)) {
            return getconfiguredUsing_TaskJob();
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_TASK_INSTANCE_DERIVED_FROM)) {
            return getTaskInstance_derivedFrom();
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_COMPLIANCE_RECOMMENDATION_BASED_ON)) {
            return getComplianceRecommendation_basedOn();
        }

        return super.getProperty(propertyName);
    }

    // The text form of each attribute comes from TaskContent's implementation; toString below
    // relies on it.
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    /**
     * sets the object property of the specified object.
     * 
     * @param propertyName
     *            is displayed property name.
     */
    public void setProperty(String propertyName, Object value) {

        // Each branch casts value to the field's declared type, so a value of the wrong type (for
        // example an Integer for ConcurrencyLevel) throws ClassCastException before anything is
        // written.
        if (propertyName.equalsIgnoreCase(ATTRNAME_CONCURRENCY_LEVEL)) {
            pcSetConcurrencyLevel(this, (Long) value);
            return;
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_CREATED_BY_USER)) {
            pcSetCreatedByUser(this, (String) value);
            return;
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_DMS_JOB_ID)) {
            pcSetDmsJobId(this, (Long) value);
            return;
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_LAST_UPDATED_BY_USER)) {
            pcSetLastUpdatedByUser(this, (String) value);
            return;
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_LAST_UPDATED_DATE)) {
            pcSetLastUpdatedDate(this, (Date) value);
            return;
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_SUBSCRIPTION_ID)) {
            pcSetSubscriptionId(this, (Long) value);
            return;
        }

        // The value must be an Integer ordinal, matching what getProperty returns. For example, 4
        // selects _Image_Task. An index below 0 or above 6 throws ArrayIndexOutOfBoundsException,
        // and a Long or String throws ClassCastException.
        if (propertyName.equalsIgnoreCase(ATTRNAME_TASK_TYPE)) {

            if (value != null) {
                Integer valueInt = (Integer) value;
                pcSetTaskType(this, ENUM_TaskType.values()[valueInt.intValue()]);
                return;
            } else {
                pcSetTaskType(this, null);
            }

        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_TIME_OUT)) {
            pcSetTimeOut(this, (Long) value);
            return;
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_TASK_JOB_ID)) {
            pcSetTaskJobId(this, (Long) value);
            return;
        }

        // These setters copy the given collection into a new HashSet rather than keep the caller's
        // object; a null value throws NullPointerException in that copy.
        if (propertyName.equalsIgnoreCase(ATTRNAME_CONFIGURED_USING_TASK_JOB)) {
            setconfiguredUsing_TaskJob((Collection<TaskJob>) value);
            return;
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_TASK_INSTANCE_DERIVED_FROM)) {
            setTaskInstance_derivedFrom((Collection<TaskInstance>) value);
            return;
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_COMPLIANCE_RECOMMENDATION_BASED_ON)) {
            setComplianceRecommendation_basedOn((Collection<ComplianceRecommendation>) value);
            return;
        }

        super.setProperty(propertyName, value);
    }

    // Adds to the live collection instead of replacing it. The pcGet call first reports the access
    // to any attached StateManager, which lets a lazy collection load before the elements go in.
    // Duplicates collapse because the collections start as HashSets.
    @SuppressWarnings("unchecked")
    public void addCollection(String propertyName, Collection values) {

        if (propertyName.equalsIgnoreCase(ATTRNAME_CONFIGURED_USING_TASK_JOB)) {
            pcGetconfiguredUsing_TaskJob(this).addAll(values);
            return;
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_TASK_INSTANCE_DERIVED_FROM)) {
            pcGetTaskInstance_derivedFrom(this).addAll(values);
            return;
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_COMPLIANCE_RECOMMENDATION_BASED_ON)) {
            pcGetComplianceRecommendation_basedOn(this).addAll(values);
            return;
        }

        super.addCollection(propertyName, values);
    }

    // Unlike setProperty, this leaves the collection object in place and removes only the matching
    // elements. Elements not present are ignored, and names other than the three relationships go
    // to TaskContent.
    @SuppressWarnings("unchecked")
    public void removeCollection(String propertyName, Collection values) {

        if (propertyName.equalsIgnoreCase(ATTRNAME_CONFIGURED_USING_TASK_JOB)) {
            pcGetconfiguredUsing_TaskJob(this).removeAll(values);
            return;
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_TASK_INSTANCE_DERIVED_FROM)) {
            pcGetTaskInstance_derivedFrom(this).removeAll(values);
            return;
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_COMPLIANCE_RECOMMENDATION_BASED_ON)) {
            pcGetComplianceRecommendation_basedOn(this).removeAll(values);
            return;
        }

        super.removeCollection(propertyName, values);
    }

    // The copy holds the superclass names followed by the nine scalar attributes, but not the
    // three relationship names.
    public List<String> getPropertyNames() {
        // Wrapping it in a new ArrayList to return a modifiable copy
        return new ArrayList<String>(getStaticPropertyNames());
    }

    // This static method hides TaskContent's version rather than overriding it, which is why the
    // static block above calls TaskContent.getStaticPropertyNames by class name.
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    public Long getConcurrencyLevel() {
        return pcGetConcurrencyLevel(this);
    }

    public void setConcurrencyLevel(Long ConcurrencyLevel) {
        pcSetConcurrencyLevel(this, ConcurrencyLevel);
    }

    public String getCreatedByUser() {
        return pcGetCreatedByUser(this);
    }

    public void setCreatedByUser(String CreatedByUser) {
        pcSetCreatedByUser(this, CreatedByUser);
    }

    public Long getDmsJobId() {
        return pcGetDmsJobId(this);
    }

    public void setDmsJobId(Long DmsJobId) {
        pcSetDmsJobId(this, DmsJobId);
    }

    public String getLastUpdatedByUser() {
        return pcGetLastUpdatedByUser(this);
    }

    public void setLastUpdatedByUser(String LastUpdatedByUser) {
        pcSetLastUpdatedByUser(this, LastUpdatedByUser);
    }

    public Date getLastUpdatedDate() {
        return pcGetLastUpdatedDate(this);
    }

    public void setLastUpdatedDate(Date LastUpdatedDate) {
        pcSetLastUpdatedDate(this, LastUpdatedDate);
    }

    public Long getSubscriptionId() {
        return pcGetSubscriptionId(this);
    }

    public void setSubscriptionId(Long SubscriptionId) {
        pcSetSubscriptionId(this, SubscriptionId);
    }

    // Returns the enum itself, whereas getProperty("TaskType") returns its ordinal.
    public ENUM_TaskType getTaskType() {
        return pcGetTaskType(this);
    }

    public void setTaskType(ENUM_TaskType TaskType) {
        pcSetTaskType(this, TaskType);
    }

    public Long getTimeOut() {
        return pcGetTimeOut(this);
    }

    public void setTimeOut(Long TimeOut) {
        pcSetTimeOut(this, TimeOut);
    }

    public Long getTaskJobId() {
        return pcGetTaskJobId(this);
    }

    public void setTaskJobId(Long TaskJobId) {
        pcSetTaskJobId(this, TaskJobId);
    }

    public Collection<TaskJob> getconfiguredUsing_TaskJob() {
        return pcGetconfiguredUsing_TaskJob(this);
    }

    // The copy decouples the entity from the caller's collection: later changes to the argument
    // are not seen, and duplicates in it collapse. Through a StateManager the new set is handed to
    // pcSetconfiguredUsing_TaskJob like any other field write.
    public void setconfiguredUsing_TaskJob(Collection<TaskJob> configuredUsing_TaskJob) {
        pcSetconfiguredUsing_TaskJob(this, new HashSet<TaskJob>(configuredUsing_TaskJob));
    }

    public Collection<TaskInstance> getTaskInstance_derivedFrom() {
        return pcGetTaskInstance_derivedFrom(this);
    }

    public void setTaskInstance_derivedFrom(Collection<TaskInstance> TaskInstance_derivedFrom) {
        pcSetTaskInstance_derivedFrom(this, new HashSet<TaskInstance>(TaskInstance_derivedFrom));
    }

    public Collection<ComplianceRecommendation> getComplianceRecommendation_basedOn() {
        return pcGetComplianceRecommendation_basedOn(this);
    }

    public void setComplianceRecommendation_basedOn(
            Collection<ComplianceRecommendation> ComplianceRecommendation_basedOn) {
        pcSetComplianceRecommendation_basedOn(this,
                new HashSet<ComplianceRecommendation>(ComplianceRecommendation_basedOn));
    }

    // Only the nine scalar attributes are appended, one per tab-indented line after the superclass
    // text. The relationship collections are left out, so printing does not go through their
    // getters.
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());

        sb.append("\n\t").append(ATTRNAME_CONCURRENCY_LEVEL).append(": ").append(
                getPropertyString(ATTRNAME_CONCURRENCY_LEVEL));
        sb.append("\n\t").append(ATTRNAME_CREATED_BY_USER).append(": ").append(
                getPropertyString(ATTRNAME_CREATED_BY_USER));
        sb.append("\n\t").append(ATTRNAME_DMS_JOB_ID).append(": ").append(getPropertyString(ATTRNAME_DMS_JOB_ID));
        sb.append("\n\t").append(ATTRNAME_LAST_UPDATED_BY_USER).append(": ").append(
                getPropertyString(ATTRNAME_LAST_UPDATED_BY_USER));
        sb.append("\n\t").append(ATTRNAME_LAST_UPDATED_DATE).append(": ").append(
                getPropertyString(ATTRNAME_LAST_UPDATED_DATE));
        sb.append("\n\t").append(ATTRNAME_SUBSCRIPTION_ID).append(": ").append(
                getPropertyString(ATTRNAME_SUBSCRIPTION_ID));
        sb.append("\n\t").append(ATTRNAME_TASK_TYPE).append(": ").append(getPropertyString(ATTRNAME_TASK_TYPE));
        sb.append("\n\t").append(ATTRNAME_TIME_OUT).append(": ").append(getPropertyString(ATTRNAME_TIME_OUT));
        sb.append("\n\t").append(ATTRNAME_TASK_JOB_ID).append(": ").append(getPropertyString(ATTRNAME_TASK_JOB_ID));
        return sb.toString();
    }

    // Lazily resolved class references used by the persistence metadata below
    static Class taskContentClass;
    static Class collectionClass;
    static Class longClass;
    static Class stringClass;
    static Class dateClass;
    static Class enumTaskTypeClass;
    static Class taskDefinitionClass;

    // Offset at which this class's fields begin in the absolute numbering shared with the
    // superclass. For example, if TaskContent managed 20 fields, ComplianceRecommendation_basedOn
    // would have index 20 and configuredUsing_TaskJob index 31.
    private static int pcInheritedFieldCount = TaskContent.pcGetManagedFieldCount();
    // Local field order, sorted by name with uppercase before lowercase, which puts
    // configuredUsing_TaskJob last. pcFieldTypes, pcFieldFlags, the switch cases and the constants
    // in each pcGet and pcSet helper all use these positions, so a new field must go into all of
    // them at the same index.
    private static String pcFieldNames[] = { "ComplianceRecommendation_basedOn", "ConcurrencyLevel", "CreatedByUser",
            "DmsJobId", "LastUpdatedByUser", "LastUpdatedDate", "SubscriptionId", "TaskInstance_derivedFrom",
            "TaskJobId", "TaskType", "TimeOut", "configuredUsing_TaskJob" };
    // One type per entry of pcFieldNames: the three relationships register as Collection, and
    // TaskType registers as the nested enum class.
    private static Class pcFieldTypes[] = { collectionClass == null ? collectionClass = loadClass("java.util.Collection")
            : collectionClass, longClass == null ? longClass = loadClass("java.lang.Long") : longClass,
            stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass,
            longClass == null ? longClass = loadClass("java.lang.Long") : longClass,
            stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass,
            dateClass == null ? dateClass = loadClass("java.util.Date") : dateClass,
            longClass == null ? longClass = loadClass("java.lang.Long") : longClass,
            collectionClass == null ? collectionClass = loadClass("java.util.Collection") : collectionClass,
            longClass == null ? longClass = loadClass("java.lang.Long") : longClass,
            enumTaskTypeClass == null ? enumTaskTypeClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.TaskDefinition$ENUM_TaskType")
                    : enumTaskTypeClass,
            longClass == null ? longClass = loadClass("java.lang.Long") : longClass,
            collectionClass == null ? collectionClass = loadClass("java.util.Collection") : collectionClass };
    // The three collection fields share one flag value and the nine scalar fields share another,
    // each at the same position as its name.
    private static byte pcFieldFlags[] = { 5, 26, 26, 26, 26, 26, 26, 5, 26, 26, 26, 5 };
    private static Class pcPCSuperclass = taskContentClass == null ? taskContentClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.TaskContent")
            : taskContentClass;

    static {
        PCRegistry.register(taskDefinitionClass == null
                ? taskDefinitionClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.TaskDefinition")
                : taskDefinitionClass, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "TaskDefinition",
                new TaskDefinition());
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    // Static initializers cannot throw checked exceptions, so a missing class is rethrown as
    // NoClassDefFoundError and fails class initialization instead.
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Collections are set to null too, not emptied, so after a clear they stay null until the
    // StateManager replaces them. TaskContent's fields are cleared first by the super call.
    protected void pcClearFields() {
        super.pcClearFields();
        ComplianceRecommendation_basedOn = null;
        ConcurrencyLevel = null;
        CreatedByUser = null;
        DmsJobId = null;
        LastUpdatedByUser = null;
        LastUpdatedDate = null;
        SubscriptionId = null;
        TaskInstance_derivedFrom = null;
        TaskJobId = null;
        TaskType = null;
        TimeOut = null;
        configuredUsing_TaskJob = null;
    }

    // When clear is true, the new instance starts with all fields cleared instead of the
    // constructor's defaults. Key fields are then filled from the given object id.
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        TaskDefinition result = new TaskDefinition();
        // When clear is false, the constructor's empty collections and ObjectType and Classname
        // values are kept.
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    // Same as the other overload, but without an object id, so no key fields are filled in.
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        TaskDefinition result = new TaskDefinition();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    // The 12 here must equal the length of pcFieldNames. A subclass relies on this total as its
    // own pcInheritedFieldCount.
    protected static int pcGetManagedFieldCount() {
        return 12 + TaskContent.pcGetManagedFieldCount();
    }

    // The StateManager supplies the new value and this method stores it without going through the
    // pcSet helpers, so no change is reported back. A negative local index belongs to TaskContent;
    // an index past the last local field throws IllegalArgumentException.
    public void pcReplaceField(int index) {
        int j = index - pcInheritedFieldCount;
        if (j < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (j) {
        case 0:
            ComplianceRecommendation_basedOn = (Collection) pcStateManager.replaceObjectField(this, index);
            return;

        case 1:
            ConcurrencyLevel = (Long) pcStateManager.replaceObjectField(this, index);
            return;

        case 2:
            // Strings use the dedicated string call, while Long, Date, enum and collection fields
            // all go through replaceObjectField with a cast.
            CreatedByUser = pcStateManager.replaceStringField(this, index);
            return;

        case 3:
            DmsJobId = (Long) pcStateManager.replaceObjectField(this, index);
            return;

        case 4:
            LastUpdatedByUser = pcStateManager.replaceStringField(this, index);
            return;

        case 5:
            LastUpdatedDate = (Date) pcStateManager.replaceObjectField(this, index);
            return;

        case 6:
            SubscriptionId = (Long) pcStateManager.replaceObjectField(this, index);
            return;

        case 7:
            TaskInstance_derivedFrom = (Collection) pcStateManager.replaceObjectField(this, index);
            return;

        case 8:
            TaskJobId = (Long) pcStateManager.replaceObjectField(this, index);
            return;

        case 9:
            TaskType = (ENUM_TaskType) pcStateManager.replaceObjectField(this, index);
            return;

        case 10:
            TimeOut = (Long) pcStateManager.replaceObjectField(this, index);
            return;

        case 11:
            configuredUsing_TaskJob = (Collection) pcStateManager.replaceObjectField(this, index);
            return;

        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcReplaceFields(int indices[]) {
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }

    }

    // This is the reverse of pcReplaceField: it hands the current field value to the StateManager,
    // using the same index mapping. An index beyond the local fields throws
    // IllegalArgumentException.
    public void pcProvideField(int index) {
        int j = index - pcInheritedFieldCount;
        if (j < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (j) {
        case 0:
            pcStateManager.providedObjectField(this, index, ComplianceRecommendation_basedOn);
            return;

        case 1:
            pcStateManager.providedObjectField(this, index, ConcurrencyLevel);
            return;

        case 2:
            pcStateManager.providedStringField(this, index, CreatedByUser);
            return;

        case 3:
            pcStateManager.providedObjectField(this, index, DmsJobId);
            return;

        case 4:
            pcStateManager.providedStringField(this, index, LastUpdatedByUser);
            return;

        case 5:
            pcStateManager.providedObjectField(this, index, LastUpdatedDate);
            return;

        case 6:
            pcStateManager.providedObjectField(this, index, SubscriptionId);
            return;

        case 7:
            pcStateManager.providedObjectField(this, index, TaskInstance_derivedFrom);
            return;

        case 8:
            pcStateManager.providedObjectField(this, index, TaskJobId);
            return;

        case 9:
            pcStateManager.providedObjectField(this, index, TaskType);
            return;

        case 10:
            pcStateManager.providedObjectField(this, index, TimeOut);
            return;

        case 11:
            pcStateManager.providedObjectField(this, index, configuredUsing_TaskJob);
            return;

        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int indices[]) {
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }

    }

    // Copies the field reference from another instance, so after copying a collection field both
    // objects share the same collection.
    protected void pcCopyField(TaskDefinition other, int index) {
        int j = index - pcInheritedFieldCount;
        if (j < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (j) {
        case 0:
            ComplianceRecommendation_basedOn = other.ComplianceRecommendation_basedOn;
            return;

        case 1:
            ConcurrencyLevel = other.ConcurrencyLevel;
            return;

        case 2:
            CreatedByUser = other.CreatedByUser;
            return;

        case 3:
            DmsJobId = other.DmsJobId;
            return;

        case 4:
            LastUpdatedByUser = other.LastUpdatedByUser;
            return;

        case 5:
            LastUpdatedDate = other.LastUpdatedDate;
            return;

        case 6:
            SubscriptionId = other.SubscriptionId;
            return;

        case 7:
            TaskInstance_derivedFrom = other.TaskInstance_derivedFrom;
            return;

        case 8:
            TaskJobId = other.TaskJobId;
            return;

        case 9:
            TaskType = other.TaskType;
            return;

        case 10:
            TimeOut = other.TimeOut;
            return;

        case 11:
            configuredUsing_TaskJob = other.configuredUsing_TaskJob;
            return;

        default:
            throw new IllegalArgumentException();
        }
    }

    // Both objects must be attached to the same, non-null StateManager. A different manager throws
    // IllegalArgumentException before the null check runs, and the cast throws ClassCastException
    // if fromObject is not a TaskDefinition.
    public void pcCopyFields(Object fromObject, int indices[]) {
        TaskDefinition other = (TaskDefinition) fromObject;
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

    // Unattached, the field is read directly. Attached, accessingField with absolute index 0 +
    // pcInheritedFieldCount is called first, so the StateManager can load the lazily fetched
    // collection before it is returned.
    private static final Collection pcGetComplianceRecommendation_basedOn(TaskDefinition instance) {
        if (instance.pcStateManager == null) {
            return instance.ComplianceRecommendation_basedOn;
        } else {
            int i = 0 + pcInheritedFieldCount;
            instance.pcStateManager.accessingField(i);
            return instance.ComplianceRecommendation_basedOn;
        }
    }

    // Unattached, the value is stored at once. Attached, nothing is assigned here: the
    // StateManager receives the old and new values and is left to write the field, so the field
    // changes only through that manager.
    private static final void pcSetComplianceRecommendation_basedOn(TaskDefinition instance, Collection val) {
        if (instance.pcStateManager == null) {
            instance.ComplianceRecommendation_basedOn = val;
            return;
        } else {
            instance.pcStateManager.settingObjectField(instance, 0 + pcInheritedFieldCount,
                    instance.ComplianceRecommendation_basedOn, val, 0);
            return;
        }
    }

    // The other getters follow the same pattern and differ only in the local index added to
    // pcInheritedFieldCount, which must match the field's position in pcFieldNames.
    private static final Long pcGetConcurrencyLevel(TaskDefinition instance) {
        if (instance.pcStateManager == null) {
            return instance.ConcurrencyLevel;
        } else {
            int i = 1 + pcInheritedFieldCount;
            instance.pcStateManager.accessingField(i);
            return instance.ConcurrencyLevel;
        }
    }

    private static final void pcSetConcurrencyLevel(TaskDefinition instance, Long val) {
        if (instance.pcStateManager == null) {
            instance.ConcurrencyLevel = val;
            return;
        } else {
            instance.pcStateManager.settingObjectField(instance, 1 + pcInheritedFieldCount,
                    instance.ConcurrencyLevel, val, 0);
            return;
        }
    }

    private static final String pcGetCreatedByUser(TaskDefinition instance) {
        if (instance.pcStateManager == null) {
            return instance.CreatedByUser;
        } else {
            int i = 2 + pcInheritedFieldCount;
            instance.pcStateManager.accessingField(i);
            return instance.CreatedByUser;
        }
    }

    // String fields go to settingStringField, while the other types use settingObjectField.
    private static final void pcSetCreatedByUser(TaskDefinition instance, String val) {
        if (instance.pcStateManager == null) {
            instance.CreatedByUser = val;
            return;
        } else {
            instance.pcStateManager.settingStringField(instance, 2 + pcInheritedFieldCount,
                    instance.CreatedByUser, val, 0);
            return;
        }
    }

    private static final Long pcGetDmsJobId(TaskDefinition instance) {
        if (instance.pcStateManager == null) {
            return instance.DmsJobId;
        } else {
            int i = 3 + pcInheritedFieldCount;
            instance.pcStateManager.accessingField(i);
            return instance.DmsJobId;
        }
    }

    private static final void pcSetDmsJobId(TaskDefinition instance, Long val) {
        if (instance.pcStateManager == null) {
            instance.DmsJobId = val;
            return;
        } else {
            instance.pcStateManager.settingObjectField(instance, 3 + pcInheritedFieldCount,
                    instance.DmsJobId, val, 0);
            return;
        }
    }

    private static final String pcGetLastUpdatedByUser(TaskDefinition instance) {
        if (instance.pcStateManager == null) {
            return instance.LastUpdatedByUser;
        } else {
            int i = 4 + pcInheritedFieldCount;
            instance.pcStateManager.accessingField(i);
            return instance.LastUpdatedByUser;
        }
    }

    private static final void pcSetLastUpdatedByUser(TaskDefinition instance, String val) {
        if (instance.pcStateManager == null) {
            instance.LastUpdatedByUser = val;
            return;
        } else {
            instance.pcStateManager.settingStringField(instance, 4 + pcInheritedFieldCount,
                    instance.LastUpdatedByUser, val, 0);
            return;
        }
    }

    private static final Date pcGetLastUpdatedDate(TaskDefinition instance) {
        if (instance.pcStateManager == null) {
            return instance.LastUpdatedDate;
        } else {
            int i = 5 + pcInheritedFieldCount;
            instance.pcStateManager.accessingField(i);
            return instance.LastUpdatedDate;
        }
    }

    private static final void pcSetLastUpdatedDate(TaskDefinition instance, Date val) {
        if (instance.pcStateManager == null) {
            instance.LastUpdatedDate = val;
            return;
        } else {
            instance.pcStateManager.settingObjectField(instance, 5 + pcInheritedFieldCount,
                    instance.LastUpdatedDate, val, 0);
            return;
        }
    }

    private static final Long pcGetSubscriptionId(TaskDefinition instance) {
        if (instance.pcStateManager == null) {
            return instance.SubscriptionId;
        } else {
            int i = 6 + pcInheritedFieldCount;
            instance.pcStateManager.accessingField(i);
            return instance.SubscriptionId;
        }
    }

    private static final void pcSetSubscriptionId(TaskDefinition instance, Long val) {
        if (instance.pcStateManager == null) {
            instance.SubscriptionId = val;
            return;
        } else {
            instance.pcStateManager.settingObjectField(instance, 6 + pcInheritedFieldCount,
                    instance.SubscriptionId, val, 0);
            return;
        }
    }

    private static final Collection pcGetTaskInstance_derivedFrom(TaskDefinition instance) {
        if (instance.pcStateManager == null) {
            return instance.TaskInstance_derivedFrom;
        } else {
            int i = 7 + pcInheritedFieldCount;
            instance.pcStateManager.accessingField(i);
            return instance.TaskInstance_derivedFrom;
        }
    }

    private static final void pcSetTaskInstance_derivedFrom(TaskDefinition instance, Collection val) {
        if (instance.pcStateManager == null) {
            instance.TaskInstance_derivedFrom = val;
            return;
        } else {
            instance.pcStateManager.settingObjectField(instance, 7 + pcInheritedFieldCount,
                    instance.TaskInstance_derivedFrom, val, 0);
            return;
        }
    }

    private static final Long pcGetTaskJobId(TaskDefinition instance) {
        if (instance.pcStateManager == null) {
            return instance.TaskJobId;
        } else {
            int i = 8 + pcInheritedFieldCount;
            instance.pcStateManager.accessingField(i);
            return instance.TaskJobId;
        }
    }

    private static final void pcSetTaskJobId(TaskDefinition instance, Long val) {
        if (instance.pcStateManager == null) {
            instance.TaskJobId = val;
            return;
        } else {
            instance.pcStateManager.settingObjectField(instance, 8 + pcInheritedFieldCount,
                    instance.TaskJobId, val, 0);
            return;
        }
    }

    // Returns the enum or null; the ordinal conversion seen by name-based callers happens in
    // getProperty, not here.
    private static final ENUM_TaskType pcGetTaskType(TaskDefinition instance) {
        if (instance.pcStateManager == null) {
            return instance.TaskType;
        } else {
            int i = 9 + pcInheritedFieldCount;
            instance.pcStateManager.accessingField(i);
            return instance.TaskType;
        }
    }

    // Called by setTaskType and by setProperty; local index 9 matches TaskType's position in
    // pcFieldNames and pcFieldTypes.
    private static final void pcSetTaskType(TaskDefinition instance, ENUM_TaskType taskType) {
        if (instance.pcStateManager == null) {
            instance.TaskType = taskType;
            return;
        } else {
            instance.pcStateManager.settingObjectField(instance, 9 + pcInheritedFieldCount,
                    instance.TaskType, taskType, 0);
            return;
        }
    }

    private static final Long pcGetTimeOut(TaskDefinition instance) {
        if (instance.pcStateManager == null) {
            return instance.TimeOut;
        } else {
            int i = 10 + pcInheritedFieldCount;
            instance.pcStateManager.accessingField(i);
            return instance.TimeOut;
        }
    }

    private static final void pcSetTimeOut(TaskDefinition instance, Long val) {
        if (instance.pcStateManager == null) {
            instance.TimeOut = val;
            return;
        } else {
            instance.pcStateManager.settingObjectField(instance, 10 + pcInheritedFieldCount,
                    instance.TimeOut, val, 0);
            return;
        }
    }

    // Local index 11 is the last local field, so this one's absolute index is
    // pcGetManagedFieldCount() minus one.
    private static final Collection pcGetconfiguredUsing_TaskJob(TaskDefinition instance) {
        if (instance.pcStateManager == null) {
            return instance.configuredUsing_TaskJob;
        } else {
            int i = 11 + pcInheritedFieldCount;
            instance.pcStateManager.accessingField(i);
            return instance.configuredUsing_TaskJob;
        }
    }

    // Receives the HashSet copy made in setconfiguredUsing_TaskJob; when a StateManager is
    // attached, it decides when the new set is stored in the field.
    private static final void pcSetconfiguredUsing_TaskJob(TaskDefinition instance, Collection val) {
        if (instance.pcStateManager == null) {
            instance.configuredUsing_TaskJob = val;
            return;
        } else {
            instance.pcStateManager.settingObjectField(instance, 11 + pcInheritedFieldCount,
                    instance.configuredUsing_TaskJob, val, 0);
            return;
        }
    }

}

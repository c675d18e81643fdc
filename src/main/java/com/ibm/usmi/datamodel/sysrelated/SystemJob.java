/*
 * Stores a job record through JPA, enhanced for OpenJPA, in table SM_SystemJob, joined below
 * SystemContent. It exposes eleven scalar attributes and three relationships in two ways: typed
 * getters and setters, and a name-keyed getProperty, setProperty, addCollection and
 * removeCollection interface that passes unknown names to the superclass. Each read or write goes
 * through a static pcGet or pcSet helper. That helper uses the field directly when no StateManager
 * is attached, and otherwise notifies the StateManager so it can load or track the field. The
 * StateManager moves values by absolute field index through pcReplaceField, pcProvideField and
 * pcCopyField: indices below pcInheritedFieldCount belong to SystemContent, and the rest map in
 * order to the fourteen entries of pcFieldNames. Static initialisation builds the property-name
 * list, the field metadata arrays and the superclass reference, then registers the class with
 * PCRegistry, so those blocks must keep their source order.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.usmi.datamodel.network.SystemJob_affects_ProtocolEndpoint;
import com.ibm.usmi.datamodel.system.ComputerSystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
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
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Rows live in SM_SystemJob, joined to the superclass tables, and are told apart by the integer
 * DTYPE column, with value 52 for this class. The naming rule combines the JobIdentifier field
 * with the runsOn_ComputerSystem reference as its superior. Implementing PersistenceCapable lets
 * the OpenJPA runtime reach the fields through the pc methods at the end of the class.
 */
@Entity(name = "SystemJob")
@Table(name = "SM_SystemJob")
@DiscriminatorValue(value = "52")
@AbstractWithTable(value = "false")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Inheritance(strategy = InheritanceType.JOINED)
@NamingRules(namingRules = {
        @NamingRule(name = "JobId", superior = SystemJob.ATTRNAME_RUNS_ON_COMPUTER_SYSTEM, fields = SystemJob.ATTRNAME_JOB_IDENTIFIER, excludeFields = {})
})
@Experimental
@Hidden
@Category("SystemRelated")
public class SystemJob extends SystemContent implements PersistenceCapable {

    /**
     * The object type of this class.
     */
    public static final String OBJECT_TYPE = "SystemJob";

    /**
     * The fully-qualified name of this class.
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.SystemJob";

    // Property names like this one are the case-insensitive keys used by getProperty, setProperty
    // and the collection methods. JobIdentifier is also the field named in the class naming rule.
    public static final String ATTRNAME_JOB_IDENTIFIER = "JobIdentifier";

    // Key for the Number property, whose database column is JobNumber rather than Number.
    public static final String ATTRNAME_NUMBER = "Number";

    public static final String ATTRNAME_OWNER = "Owner";

    // Key for Priority; through setProperty its value must be a Long, not an Integer, or the cast
    // fails.
    public static final String ATTRNAME_PRIORITY = "Priority";

    // Through the name-keyed interface this property travels as the Integer ordinal of
    // ENUM_JobState, not as the enum constant.
    public static final String ATTRNAME_JOB_STATE = "JobState";

    // Each constant is stored as its ordinal in the JobState column; _Running, for instance, is
    // ordinal 4, and setProperty("JobState", 4) restores it.
    public static enum ENUM_JobState
    {
        // persisted by ordinal, so the order must not change
        _Unknown,
        _Other,
        _New,
        _Starting,
        _Running,
        _Suspended,
        _Shutting_Down,
        _Completed,
        _Terminated,
        _Killed,
        _Exception,
        _Service,
        _Query_Pending,
        /**
         * The Padding constants occupy ordinals 13 to 17, after the thirteen named states, and
         * have no display string in ENUM_JobState_Values, which holds exactly thirteen entries
         * indexed by ordinal.
         */
        Padding1,
        Padding2,
        Padding3,
        Padding4,
        Padding5;
    }
    /**
     * Enumeration values for the JobState property in ENUM_JobState format
     */
    public static String[] ENUM_JobState_Values = {
            "Unknown",
            "Other",
            "New",
            "Starting",
            "Running",
            "Suspended",
            "Shutting Down",
            "Completed",
            "Terminated",
            "Killed",
            "Exception",
            "Service",
            "Query Pending"
    };

    // Key for the free-text JobStatus column, separate from the enumerated JobState.
    public static final String ATTRNAME_JOB_STATUS = "JobStatus";

    // Key for PercentComplete; setProperty expects an Integer here.
    public static final String ATTRNAME_PERCENT_COMPLETE = "PercentComplete";

    public static final String ATTRNAME_ERROR_CODE = "ErrorCode";

    // Date-valued keys such as this one and StartTime require a java.util.Date through
    // setProperty.
    public static final String ATTRNAME_TIME_SUBMITTED = "TimeSubmitted";

    public static final String ATTRNAME_START_TIME = "StartTime";

    // Key for ElapsedTime; setProperty expects a Long here.
    public static final String ATTRNAME_ELAPSED_TIME = "ElapsedTime";

    // The three relationship keys are handled by getProperty and setProperty, and the two
    // collection keys also by addCollection and removeCollection, but none of the three is placed
    // in PROPERTY_NAME_LIST.
    public static final String ATTRNAME_AFFECTS_SERVICE = "affects_Service";

    // Key for the single-valued ComputerSystem reference; it is also the superior in the naming
    // rule.
    public static final String ATTRNAME_RUNS_ON_COMPUTER_SYSTEM= "runsOn_ComputerSystem";

    public static final String ATTRNAME_AFFECTS_PROTOCOL_ENDPOINT = "affects_ProtocolEndpoint";



    // Holds the superclass property names followed by the eleven scalar names of this class. It is
    // fixed once at class initialisation and shared by all instances.
    private static final List<String> PROPERTY_NAME_LIST;

    static
    {
        List<String> tmp = new ArrayList<String>();
        // The inherited names come first, so getPropertyNames lists SystemContent's properties
        // before these. SystemContent is already initialised here because a superclass is
        // initialised before its subclass.
        tmp.addAll(SystemContent.getStaticPropertyNames());
        tmp.add(ATTRNAME_JOB_IDENTIFIER);
        tmp.add(ATTRNAME_NUMBER);
        tmp.add(ATTRNAME_OWNER);
        tmp.add(ATTRNAME_PRIORITY);
        tmp.add(ATTRNAME_JOB_STATE);
        tmp.add(ATTRNAME_JOB_STATUS);
        tmp.add(ATTRNAME_PERCENT_COMPLETE);
        tmp.add(ATTRNAME_ERROR_CODE);
        tmp.add(ATTRNAME_TIME_SUBMITTED);
        tmp.add(ATTRNAME_START_TIME);
        tmp.add(ATTRNAME_ELAPSED_TIME);
        // Wrapped as unmodifiable so callers of getStaticPropertyNames cannot alter the shared
        // list; any add or remove on it throws UnsupportedOperationException.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(tmp);
    }

    // Required identifier of at most 128 characters; its column is declared NOT NULL, unlike the
    // other scalar columns here.
    @Basic
    @Column(name = "JobIdentifier", nullable = false, length = 128)
    @OriginalType(value = "string")
    @Required
    @Hidden
    private String JobIdentifier;

    // Stored in column JobNumber and limited to 32 characters, the same limit as Owner and
    // JobStatus.
    @Basic
    @Column(name = "JobNumber", length = 32)
    @OriginalType(value = "string")
    private String Number;

    @Basic
    @Column(name = "Owner", length = 32)
    @OriginalType(value = "string")
    private String Owner;

    // Holds an unsigned 32-bit value, hence a Long: values up to 4294967295 exceed the int range.
    @Basic
    @Column(name = "Priority")
    @OriginalType(value = "uint32")
    @Unsigned
    private Long Priority;

    // Stored as the enum ordinal because of EnumType.ORDINAL, so the column holds 0 for _Unknown
    // up to 17 for Padding5.
    @Basic
    @Column(name = "JobState")
    @OriginalType(value = "uint16")
    @Unsigned
    @Enumerated(EnumType.ORDINAL)
    private ENUM_JobState JobState;

    @Basic
    @Column(name = "JobStatus", length = 32)
    @OriginalType(value = "string")
    private String JobStatus;

    // Unsigned 16-bit value tagged as a percentage and held in an Integer; nothing in this class
    // limits it to 100.
    @Basic
    @Column(name = "PercentComplete")
    @OriginalType(value = "uint16")
    @Unsigned
    @Units(value = "Percent")
    private Integer PercentComplete;

    // Unsigned 16-bit code, 0 to 65535, which fits an Integer.
    @Basic
    @Column(name = "ErrorCode")
    @OriginalType(value = "uint16")
    @Unsigned
    private Integer ErrorCode;

    // Submission time and start time are independent Date fields; nothing here orders or relates
    // them.
    @Basic
    @Column(name = "TimeSubmitted")
    @OriginalType(value = "datetime")
    private Date TimeSubmitted;

    @Basic
    @Column(name = "StartTime")
    @OriginalType(value = "datetime")
    private Date StartTime;

    // Unsigned 64-bit value kept in a signed Long; no Units annotation states its unit.
    @Basic
    @Column(name = "ElapsedTime")
    @OriginalType(value = "uint64")
    @Unsigned
    private Long ElapsedTime;

    // Link entities whose Source side points back at this job. They are loaded lazily and cascaded
    // on persist, merge and refresh, but not on remove. The field starts as an empty HashSet so a
    // new job can take addCollection calls before any load.
    @OneToMany(
            mappedBy = "Source",
            cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE,
                       javax.persistence.CascadeType.REFRESH},
            fetch = javax.persistence.FetchType.LAZY
    )
    @RelationshipMetaData(
            isSource = true,
            isManyToManyWithProperties = true,
            excludeFromMetaData = false
    )
    @Experimental
    private Collection<SystemJob_affects_Service> affects_Service = new HashSet<SystemJob_affects_Service>();

    // Optional, lazily loaded reference stored as foreign key runsOn_ComputerSystem pointing at
    // the target's OID column, with an index on that column.
    @javax.persistence.ManyToOne(
            optional = true,
            cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE,
                       javax.persistence.CascadeType.REFRESH},
            fetch = javax.persistence.FetchType.LAZY
    )
    @javax.persistence.JoinColumn(name = "runsOn_ComputerSystem", referencedColumnName = "OID")
    @RelationshipMetaData(
            isSource = true,
            isManyToManyWithProperties = false,
            excludeFromMetaData = false
    )
    @Index
    @Experimental
    private ComputerSystem runsOn_ComputerSystem;

    // Same mapping as affects_Service, for protocol endpoint link entities that name this job as
    // their Source.
    @OneToMany(
            mappedBy = "Source",
            cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE,
                       javax.persistence.CascadeType.REFRESH},
            fetch = javax.persistence.FetchType.LAZY
    )
    @RelationshipMetaData(
            isSource = true,
            isManyToManyWithProperties = true,
            excludeFromMetaData = false
    )
    @Experimental
    private Collection<SystemJob_affects_ProtocolEndpoint> affects_ProtocolEndpoint = new HashSet<SystemJob_affects_ProtocolEndpoint>();

    // Stamps ObjectType and Classname through SystemContent's setProperty, skipping this class's
    // override, which handles neither name.
    public SystemJob()
    {
        super();
        // Runs for every instance, including the prototype built during static registration and
        // each one built by pcNewInstance.
        super.setProperty("ObjectType", OBJECT_TYPE);

        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Returns the value of the named property, matched case-insensitively.
     * JobState is returned as its ordinal.
     * @param name property name
     * @return the property value
     */
    public Object getProperty(String name)
    {
        // Each branch compares case-insensitively, so "jobidentifier" and "JOBIDENTIFIER" both
        // match. A null name throws NullPointerException here, before any branch is taken.
        if (name.equalsIgnoreCase(ATTRNAME_JOB_IDENTIFIER))
        {
            return pcGetJobIdentifier(this);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_NUMBER))
        {
            return pcGetNumber(this);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_OWNER))
        {
            return pcGetOwner(this);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_PRIORITY))
        {
            return pcGetPriority(this);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_JOB_STATE))
        {
            // A JobState of _Running comes back as Integer 4; an unset state returns null rather
            // than an ordinal.
            if (pcGetJobState(this) != null)
            {
                return pcGetJobState(this).ordinal();
            }
            else
            {
                return null;
            }
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_JOB_STATUS))
        {
            return pcGetJobStatus(this);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_PERCENT_COMPLETE))
        {
            return pcGetPercentComplete(this);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_ERROR_CODE))
        {
            return pcGetErrorCode(this);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_TIME_SUBMITTED))
        {
            return pcGetTimeSubmitted(this);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_START_TIME))
        {
            return pcGetStartTime(this);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_ELAPSED_TIME))
        {
            return pcGetElapsedTime(this);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_AFFECTS_SERVICE))
        {
            // Relationship names go through the public getters, which return the field's own
            // collection object rather than a copy.
            return getaffects_Service();
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_RUNS_ON_COMPUTER_SYSTEM))
        {
            return getrunsOn_ComputerSystem();
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_AFFECTS_PROTOCOL_ENDPOINT))
        {
            return getaffects_ProtocolEndpoint();
        }
        else
        {
            // Any name not matched above, including the inherited property names, is resolved by
            // SystemContent.
            return super.getProperty(name);
        }
    }

    // Only delegates; toString relies on it to render each property of this class.
    public String getPropertyString(String propertyName)
    {
        return super.getPropertyString(propertyName);
    }

    // Casts value to the field's type without checks, so a mismatched type, such as an Integer for
    // Priority, throws ClassCastException. Null passes every cast and clears the field.
    public void setProperty(String name, Object value)
    {
        if (name.equalsIgnoreCase(ATTRNAME_JOB_IDENTIFIER))
        {
            pcSetJobIdentifier(this, (String)value);
            return;
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_NUMBER))
        {
            pcSetNumber(this, (String)value);
            return;
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_OWNER))
        {
            pcSetOwner(this, (String)value);
            return;
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_PRIORITY))
        {
            pcSetPriority(this, (Long)value);
            return;
        }
        // JobState expects the Integer ordinal: 7 sets _Completed, and an ordinal outside 0 to 17
        // throws ArrayIndexOutOfBoundsException from the values() lookup.
        if (name.equalsIgnoreCase(ATTRNAME_JOB_STATE))
        {
            if (value != null)
            {
                // A non-Integer value, for example the enum constant itself or a Long, fails this
                // cast.
                Integer ordinal = (Integer)value;
                pcSetJobState(this, ENUM_JobState.values()[ordinal]);
                return;
            }
            pcSetJobState(this, null);
        }
        if (name.equalsIgnoreCase(ATTRNAME_JOB_STATUS))
        {
            pcSetJobStatus(this, (String)value);
            return;
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_PERCENT_COMPLETE))
        {
            pcSetPercentComplete(this, (Integer)value);
            return;
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_ERROR_CODE))
        {
            pcSetErrorCode(this, (Integer)value);
            return;
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_TIME_SUBMITTED))
        {
            pcSetTimeSubmitted(this, (Date)value);
            return;
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_START_TIME))
        {
            pcSetStartTime(this, (Date)value);
            return;
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_ELAPSED_TIME))
        {
            pcSetElapsedTime(this, (Long)value);
            return;
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_AFFECTS_SERVICE))
        {
            // The setter copies the given collection into a new HashSet, so later changes to the
            // caller's collection do not reach the entity.
            setaffects_Service((java.util.Collection<SystemJob_affects_Service>)value);
            return;
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_RUNS_ON_COMPUTER_SYSTEM))
        {
            // Assigns the reference directly; passing null clears the optional relationship.
            setrunsOn_ComputerSystem((ComputerSystem)value);
            return;
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_AFFECTS_PROTOCOL_ENDPOINT))
        {
            setaffects_ProtocolEndpoint((java.util.Collection<SystemJob_affects_ProtocolEndpoint>)value);
            return;
        }
        else
        {
            // Names not handled here, such as ObjectType or Classname, are stored by
            // SystemContent.
            super.setProperty(name, value);
        }
    }

    // Adds elements into the existing collection in place, unlike setProperty, which replaces it
    // with a copy. The raw Collection's elements are not type-checked here.
    public void addCollection(String name, @SuppressWarnings("rawtypes") java.util.Collection value)
    {
        if (name.equalsIgnoreCase(ATTRNAME_AFFECTS_SERVICE))
        {
            // Reads through pcGetaffects_Service so an attached state manager can load the lazy
            // collection before it is modified. No pcSet call follows the addAll.
            pcGetaffects_Service(this).addAll(value);
            return;
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_AFFECTS_PROTOCOL_ENDPOINT))
        {
            pcGetaffects_ProtocolEndpoint(this).addAll(value);
            return;
        }
        else
        {
            // Unknown names fall through to SystemContent, which handles any collection-valued
            // properties of its own.
            super.addCollection(name, value);
        }
    }

    public void removeCollection(String name, @SuppressWarnings("rawtypes") java.util.Collection value)
    {
        if (name.equalsIgnoreCase(ATTRNAME_AFFECTS_SERVICE))
        {
            // Removes every element equal to one in value; elements that are not present are
            // ignored.
            pcGetaffects_Service(this).removeAll(value);
            return;
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_AFFECTS_PROTOCOL_ENDPOINT))
        {
            pcGetaffects_ProtocolEndpoint(this).removeAll(value);
            return;
        }
        else
        {
            // Unknown names are passed to SystemContent unchanged.
            super.removeCollection(name, value);
        }
    }

    /**
     * Returns a copy of the defined <code>SystemJob</code>
     * property names.
     * @return the <code>List</code> of <code>String</code> property names.
     */
    public List<String> getPropertyNames()
    {
        // Returns a fresh ArrayList on each call, so callers may modify it without affecting
        // PROPERTY_NAME_LIST.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the unmodifiable list of defined <code>SystemJob</code>
     * property names.
     * @return the <code>List</code> of <code>String</code> property names.
     */
    protected static List<String> getStaticPropertyNames() {
        // Lets a subclass's static initialiser start its own list from these names, as this class
        // does with SystemContent's.
        return PROPERTY_NAME_LIST;
    }

    // Each typed accessor goes through the matching pc helper, so it also works on a new or
    // detached instance with no state manager.
    public String getJobIdentifier()
    {
        return pcGetJobIdentifier(this);
    }
    public void setJobIdentifier(String JobIdentifier)
    {
        pcSetJobIdentifier(this, JobIdentifier);
    }

    // Reads the value stored in the JobNumber column.
    public String getNumber()
    {
        return pcGetNumber(this);
    }
    public void setNumber(String Number)
    {
        pcSetNumber(this, Number);
    }

    public String getOwner()
    {
        return pcGetOwner(this);
    }
    public void setOwner(String Owner)
    {
        pcSetOwner(this, Owner);
    }

    public Long getPriority()
    {
        return pcGetPriority(this);
    }
    public void setPriority(Long Priority)
    {
        pcSetPriority(this, Priority);
    }

    // Returns the enum constant itself, unlike getProperty, which returns its ordinal.
    public ENUM_JobState getJobState()
    {
        return pcGetJobState(this);
    }
    // Accepts any constant, including the Padding ones, which have no display string.
    public void setJobState(ENUM_JobState jobState)
    {
        pcSetJobState(this, jobState);
    }

    public String getJobStatus()
    {
        return pcGetJobStatus(this);
    }
    public void setJobStatus(String JobStatus)
    {
        pcSetJobStatus(this, JobStatus);
    }

    public Integer getPercentComplete()
    {
        return pcGetPercentComplete(this);
    }
    public void setPercentComplete(Integer PercentComplete)
    {
        pcSetPercentComplete(this, PercentComplete);
    }

    public Integer getErrorCode()
    {
        return pcGetErrorCode(this);
    }
    public void setErrorCode(Integer ErrorCode)
    {
        pcSetErrorCode(this, ErrorCode);
    }

    public Date getTimeSubmitted()
    {
        return pcGetTimeSubmitted(this);
    }
    public void setTimeSubmitted(Date TimeSubmitted)
    {
        pcSetTimeSubmitted(this, TimeSubmitted);
    }

    public Date getStartTime()
    {
        return pcGetStartTime(this);
    }
    public void setStartTime(Date startTime)
    {
        pcSetStartTime(this, startTime);
    }

    public Long getElapsedTime()
    {
        return pcGetElapsedTime(this);
    }
    public void setElapsedTime(Long ElapsedTime)
    {
        pcSetElapsedTime(this, ElapsedTime);
    }

    // Returns the field's collection object itself, so changes made through it act on the entity's
    // own set.
    public Collection<SystemJob_affects_Service> getaffects_Service()
    {
        return pcGetaffects_Service(this);
    }
    public void setaffects_Service(java.util.Collection<SystemJob_affects_Service> affects_Service)
    {
        // Copies into a new HashSet, so duplicates in the argument collapse and a null argument
        // throws NullPointerException from the HashSet constructor.
        pcSetaffects_Service(this, new HashSet<SystemJob_affects_Service>(affects_Service));
    }

    public ComputerSystem getrunsOn_ComputerSystem()
    {
        return pcGetrunsOn_ComputerSystem(this);
    }
    // Passing null clears the reference; the mapping marks the relationship optional.
    public void setrunsOn_ComputerSystem(ComputerSystem runsOn_ComputerSystem)
    {
        pcSetrunsOn_ComputerSystem(this, runsOn_ComputerSystem);
    }

    public Collection<SystemJob_affects_ProtocolEndpoint> getaffects_ProtocolEndpoint()
    {
        return pcGetaffects_ProtocolEndpoint(this);
    }
    public void setaffects_ProtocolEndpoint(java.util.Collection<SystemJob_affects_ProtocolEndpoint> affects_ProtocolEndpoint)
    {
        // Same copying behaviour as setaffects_Service: a fresh HashSet replaces the field, and a
        // null argument throws.
        pcSetaffects_ProtocolEndpoint(this, new HashSet<SystemJob_affects_ProtocolEndpoint>(affects_ProtocolEndpoint));
    }

    // After the superclass text, appends one line per scalar property: a newline, a tab, the
    // attribute name, a colon and the value from getPropertyString. The three relationships are
    // not printed.
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("\n\t").append(ATTRNAME_JOB_IDENTIFIER).append(": ").append(this.getPropertyString(ATTRNAME_JOB_IDENTIFIER));
        sb.append("\n\t").append(ATTRNAME_NUMBER).append(": ").append(this.getPropertyString(ATTRNAME_NUMBER));
        sb.append("\n\t").append(ATTRNAME_OWNER).append(": ").append(this.getPropertyString(ATTRNAME_OWNER));
        sb.append("\n\t").append(ATTRNAME_PRIORITY).append(": ").append(this.getPropertyString(ATTRNAME_PRIORITY));
        sb.append("\n\t").append(ATTRNAME_JOB_STATE).append(": ").append(this.getPropertyString(ATTRNAME_JOB_STATE));
        sb.append("\n\t").append(ATTRNAME_JOB_STATUS).append(": ").append(this.getPropertyString(ATTRNAME_JOB_STATUS));
        sb.append("\n\t").append(ATTRNAME_PERCENT_COMPLETE).append(": ").append(this.getPropertyString(ATTRNAME_PERCENT_COMPLETE));
        sb.append("\n\t").append(ATTRNAME_ERROR_CODE).append(": ").append(this.getPropertyString(ATTRNAME_ERROR_CODE));
        sb.append("\n\t").append(ATTRNAME_TIME_SUBMITTED).append(": ").append(this.getPropertyString(ATTRNAME_TIME_SUBMITTED));
        sb.append("\n\t").append(ATTRNAME_START_TIME).append(": ").append(this.getPropertyString(ATTRNAME_START_TIME));
        sb.append("\n\t").append(ATTRNAME_ELAPSED_TIME).append(": ").append(this.getPropertyString(ATTRNAME_ELAPSED_TIME));
        return sb.toString();
    }
    // Reports a fixed enhancement contract version to the OpenJPA runtime.
    @Override
    public int pcGetEnhancementContractVersion() {
        return 2; 
    }


/**
 * Generated code
 */

    static Class systemContentClass;
    // Class objects are cached on first load so each type in pcFieldTypes is loaded once, even
    // though String appears four times and Long, Integer, Date and Collection twice each.
    static Class longClass;
    static Class integerClass;
    static Class stringClass;
    static Class enumJobStateClass;
    static Class dateClass;
    static Class collectionClass;
    static Class computerSystemClass;
    static Class systemJobClass;

    /**
     * Number of managed fields declared by the superclasses
     */
    private static int pcInheritedFieldCount = SystemContent.pcGetManagedFieldCount();

    /**
     * Field names
     */
    private static String[] pcFieldNames = {
        "ElapsedTime",
        "ErrorCode",
        "JobIdentifier",
        "JobState",
        "JobStatus",
        "Number",
        "Owner",
        "PercentComplete",
        "Priority",
        "StartTime",
        "TimeSubmitted",
        "affects_ProtocolEndpoint",
        "affects_Service",
        "runsOn_ComputerSystem"
    };

    /**
     * Field types
     */
    private static Class[] pcFieldTypes = {
        (longClass == null)
            ? (longClass = loadClass("java.lang.Long"))
            : longClass,
        (integerClass == null)
            ? (integerClass = loadClass("java.lang.Integer"))
            : integerClass,
        (stringClass == null)
            ? (stringClass = loadClass("java.lang.String"))
            : stringClass,
        (enumJobStateClass == null)
            ? (enumJobStateClass = loadClass("com.ibm.usmi.datamodel.sysrelated.SystemJob$ENUM_JobState"))
            : enumJobStateClass,
        (stringClass == null)
            ? (stringClass = loadClass("java.lang.String"))
            : stringClass,
        (stringClass == null)
            ? (stringClass = loadClass("java.lang.String"))
            : stringClass,
        (stringClass == null)
            ? (stringClass = loadClass("java.lang.String"))
            : stringClass,
        (integerClass == null)
            ? (integerClass = loadClass("java.lang.Integer"))
            : integerClass,
        (longClass == null)
            ? (longClass = loadClass("java.lang.Long"))
            : longClass,
        (dateClass == null)
            ? (dateClass = loadClass("java.util.Date"))
            : dateClass,
        (dateClass == null)
            ? (dateClass = loadClass("java.util.Date"))
            : dateClass,
        (collectionClass == null)
            ? (collectionClass = loadClass("java.util.Collection"))
            : collectionClass,
        (collectionClass == null)
            ? (collectionClass = loadClass("java.util.Collection"))
            : collectionClass,
        (computerSystemClass == null)
            ? (computerSystemClass = loadClass("com.ibm.usmi.datamodel.system.ComputerSystem"))
            : computerSystemClass
    };

    /**
     * Field flags
     */
    private static byte[] pcFieldFlags = {
        26,
        26,
        26,
        26,
        26,
        26,
        26,
        26,
        26,
        26,
        26,
        5,
        5,
        5
    };



    // SystemContent's class, handed to PCRegistry so the runtime can chain managed-field metadata
    // from this class to its superclass.
    private static Class pcPCSuperclass;
    // Must run before the registration block below, which reads pcPCSuperclass; Java runs static
    // initialisers and static field initialisers in source order.
    static
    {
        if (systemContentClass == null)
        {
            systemContentClass =loadClass("com.ibm.usmi.datamodel.sysrelated.SystemContent");
        }
        pcPCSuperclass = systemContentClass;
    }

    // Runs last among the static initialisers, after pcFieldNames, pcFieldTypes, pcFieldFlags and
    // pcPCSuperclass are filled.
    static
    {
        if (systemJobClass == null)
        {
            systemJobClass = loadClass("com.ibm.usmi.datamodel.sysrelated.SystemJob");
        }
        // Registers the parallel name, type and flag arrays, in pcFieldNames order, together with
        // the alias SystemJob and a prototype instance. Building that prototype runs the
        // constructor during class initialisation.
        PCRegistry.register(systemJobClass, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SystemJob", new SystemJob());
    }

    // Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error carrying the
    // original message. A missing class therefore aborts class initialisation without a try block
    // in each static initialiser or field initialiser that calls this.
    static Class loadClass(String name)
    {
        try {
            return Class.forName(name);
        } 
        catch (ClassNotFoundException e)
        {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * pcClearFields
     */
    protected void pcClearFields()
    {
        // Resets superclass fields first, then nulls all fourteen fields of this class, including
        // the two collections. A cleared instance therefore has null collections, not the empty
        // HashSets set by the field initialisers.
        super.pcClearFields();
        
        ElapsedTime = null;
        ErrorCode = null;
        JobIdentifier = null;
        JobState = null;
        JobStatus = null;
        Number = null;
        Owner = null;
        PercentComplete = null;
        Priority = null;
        StartTime = null;
        TimeSubmitted = null;
        affects_ProtocolEndpoint = null;
        affects_Service = null;
        runsOn_ComputerSystem = null;
    }

    /**
     * pcNewInstance
     * @param sm the state manager of the new instance
     * @param objectId object id to copy the key fields from
     * @param clear whether to clear the fields of the new instance
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object objectId, boolean clear)
    {
        // The new instance receives the state manager only after the optional clearing. The key
        // fields are then filled from objectId through the inherited pcCopyKeyFieldsFromObjectId.
        SystemJob o = new SystemJob();
        if (clear)
        {
            o.pcClearFields();
        }
        o.pcStateManager = sm;
        o.pcCopyKeyFieldsFromObjectId(objectId);
        return o;
    }

    /**
     * pcNewInstance
     * @param sm the state manager of the new instance
     * @param clear whether to clear the fields of the new instance
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
    {
        // Same as the three-argument form, but no key fields are copied.
        SystemJob o = new SystemJob();
        if (clear)
        {
            o.pcClearFields();
        }
        o.pcStateManager = sm;
        
        return o;
    }

    /**
     * Number of managed fields, including the inherited ones
     */
    protected static int pcGetManagedFieldCount()
    {
        // Fourteen fields of this class on top of SystemContent's; the 14 must equal the length of
        // pcFieldNames, pcFieldTypes and pcFieldFlags.
        return 14 + SystemContent.pcGetManagedFieldCount();
    }

    /**
     * pcReplaceField
     */
    public void pcReplaceField(int index)
    {
        // Converts the absolute field index into a local one. For example, if SystemContent
        // managed 20 fields, index 23 gives i = 3 and replaces JobState, while index 5 gives a
        // negative i and goes to the superclass.
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcReplaceField(index);
            return;
        }
        switch (i)
        {
            case 0:
            {
                // The value supplied by the state manager is assigned directly, bypassing
                // pcSetElapsedTime, so this write does not call settingObjectField.
                ElapsedTime = (Long)pcStateManager.replaceObjectField(this, index);
                return;
            }
            case 1:
            {
                ErrorCode = (Integer)pcStateManager.replaceObjectField(this, index);
                return;
            }
            case 2:
            {
                // String fields use replaceStringField; the other field types here go through
                // replaceObjectField and a cast.
                JobIdentifier = pcStateManager.replaceStringField(this, index);
                return;
            }
            case 3:
            {
                // The cast is to the enum type itself, so the state manager must supply an
                // ENUM_JobState here, not an ordinal.
                JobState = (ENUM_JobState)pcStateManager.replaceObjectField(this, index);
                return;
            }
            case 4:
            {
                JobStatus = pcStateManager.replaceStringField(this, index);
                return;
            }
            case 5:
            {
                Number = pcStateManager.replaceStringField(this, index);
                return;
            }
            case 6:
            {
                Owner = pcStateManager.replaceStringField(this, index);
                return;
            }
            case 7:
            {
                PercentComplete = (Integer)pcStateManager.replaceObjectField(this, index);
                return;
            }
            case 8:
            {
                Priority = (Long)pcStateManager.replaceObjectField(this, index);
                return;
            }
            case 9:
            {
                StartTime = (Date)pcStateManager.replaceObjectField(this, index);
                return;
            }
            case 10:
            {
                TimeSubmitted = (Date)pcStateManager.replaceObjectField(this, index);
                return;
            }
            case 11:
            {
                // The collection supplied by the state manager replaces the field outright; no
                // copy into a HashSet is made, unlike in setaffects_ProtocolEndpoint.
                affects_ProtocolEndpoint = (Collection)pcStateManager.replaceObjectField(this, index);
                return;
            }
            case 12:
            {
                affects_Service = (Collection)pcStateManager.replaceObjectField(this, index);
                return;
            }
            case 13:
            {
                runsOn_ComputerSystem = (ComputerSystem)pcStateManager.replaceObjectField(this, index);
                return;
            }
            // Local indices of 14 or more have no field here and are rejected.
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * pcReplaceFields
     */
    public void pcReplaceFields(int[] fields)
    {
        // Replaces fields in array order; the first invalid index throws and leaves the later
        // entries unprocessed.
        for (int i = 0; i < fields.length; i++)
        {
            pcReplaceField(fields[i]);
        }
    }

    /**
     * pcProvideField
     */
    public void pcProvideField(int index)
    {
        // Mirrors pcReplaceField: it hands the current value of the indexed field to the state
        // manager instead of taking one, using the same index split and case numbering.
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcProvideField(index);
            return;
        }
        switch (i)
        {
            case 0:
            {
                pcStateManager.providedObjectField(this, index, ElapsedTime);
                return;
            }
            case 1:
            {
                pcStateManager.providedObjectField(this, index, ErrorCode);
                return;
            }
            case 2:
            {
                // As in pcReplaceField, String fields use providedStringField and the others use
                // providedObjectField.
                pcStateManager.providedStringField(this, index, JobIdentifier);
                return;
            }
            case 3:
            {
                pcStateManager.providedObjectField(this, index, JobState);
                return;
            }
            case 4:
            {
                pcStateManager.providedStringField(this, index, JobStatus);
                return;
            }
            case 5:
            {
                pcStateManager.providedStringField(this, index, Number);
                return;
            }
            case 6:
            {
                pcStateManager.providedStringField(this, index, Owner);
                return;
            }
            case 7:
            {
                pcStateManager.providedObjectField(this, index, PercentComplete);
                return;
            }
            case 8:
            {
                pcStateManager.providedObjectField(this, index, Priority);
                return;
            }
            case 9:
            {
                pcStateManager.providedObjectField(this, index, StartTime);
                return;
            }
            case 10:
            {
                pcStateManager.providedObjectField(this, index, TimeSubmitted);
                return;
            }
            case 11:
            {
                pcStateManager.providedObjectField(this, index, affects_ProtocolEndpoint);
                return;
            }
            case 12:
            {
                pcStateManager.providedObjectField(this, index, affects_Service);
                return;
            }
            case 13:
            {
                pcStateManager.providedObjectField(this, index, runsOn_ComputerSystem);
                return;
            }
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * pcProvideFields
     */
    public void pcProvideFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++)
        {
            pcProvideField(fields[i]);
        }
    }

    /**
     * pcCopyField
     */
    protected void pcCopyField(SystemJob o, int index)
    {
        // Copies the field from another instance by direct assignment. The collections and the
        // ComputerSystem reference end up shared between both instances, not duplicated.
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcCopyField(o, index);
            return;
        }
        switch (i)
        {
            case 0:
            {
                ElapsedTime = o.ElapsedTime;
                return;
            }
            case 1:
            {
                ErrorCode = o.ErrorCode;
                return;
            }
            case 2:
            {
                JobIdentifier = o.JobIdentifier;
                return;
            }
            case 3:
            {
                JobState = o.JobState;
                return;
            }
            case 4:
            {
                JobStatus = o.JobStatus;
                return;
            }
            case 5:
            {
                Number = o.Number;
                return;
            }
            case 6:
            {
                Owner = o.Owner;
                return;
            }
            case 7:
            {
                PercentComplete = o.PercentComplete;
                return;
            }
            case 8:
            {
                Priority = o.Priority;
                return;
            }
            case 9:
            {
                StartTime = o.StartTime;
                return;
            }
            case 10:
            {
                TimeSubmitted = o.TimeSubmitted;
                return;
            }
            case 11:
            {
                // After this both instances hold the same collection object, so changes through
                // one appear in the other.
                affects_ProtocolEndpoint = o.affects_ProtocolEndpoint;
                return;
            }
            case 12:
            {
                affects_Service = o.affects_Service;
                return;
            }
            case 13:
            {
                runsOn_ComputerSystem = o.runsOn_ComputerSystem;
                return;
            }
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * pcCopyFields
     * @param from java.lang.Object
     * @param fields int[]
     */
    public void pcCopyFields(Object from, int[] fields)
    {
        // The cast throws ClassCastException if the source is not a SystemJob.
        SystemJob o = (SystemJob)from;
        // Both instances must be managed by the same state manager. If both have none, this check
        // passes and the next one throws IllegalStateException.
        if (o.pcStateManager != pcStateManager) 
        {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) 
        {
            throw new IllegalStateException();
        }
        // Copies only the listed indices; an invalid one throws from pcCopyField after the earlier
        // entries have already been copied.
        for (int i = 0; i < fields.length; i++)
        {
            pcCopyField(o, fields[i]);
        }
    }

    /**
     * pcGetElapsedTime
     * java.lang.Long
     */
    static private final Long pcGetElapsedTime(SystemJob o)
    {
        // With no state manager the field is read directly. Otherwise accessingField lets the
        // state manager load the field, for instance a lazy one, before its value is returned.
        if (o.pcStateManager == null)
        {
            return o.ElapsedTime;
        }
        else
        {
            // Offset 0 is ElapsedTime's position in pcFieldNames; each pcGet and pcSet helper uses
            // the same position as its field's case in pcReplaceField.
            int idx = pcInheritedFieldCount + 0;
            o.pcStateManager.accessingField(idx);
            return o.ElapsedTime;
        }
    }

    /**
     * pcSetElapsedTime
     * java.lang.Long
     */
    static private final void pcSetElapsedTime(SystemJob o, Long val)
    {
        // When managed, the field is not assigned here. The state manager receives the absolute
        // index with the old and new values and is left to store the new value.
        if (o.pcStateManager == null)
        {
            o.ElapsedTime = val;
        }
        else
        {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 0, o.ElapsedTime, val, 0);
        }
    }

    /**
     * pcGetErrorCode
     * java.lang.Integer
     */
    static private final Integer pcGetErrorCode(SystemJob o)
    {
        // ErrorCode is position 1, the second name in pcFieldNames.
        if (o.pcStateManager == null)
        {
            return o.ErrorCode;
        }
        else
        {
            int idx = pcInheritedFieldCount + 1;
            o.pcStateManager.accessingField(idx);
            return o.ErrorCode;
        }
    }

    /**
     * pcSetErrorCode
     * java.lang.Integer
     */
    static private final void pcSetErrorCode(SystemJob o, Integer val)
    {
        if (o.pcStateManager == null)
        {
            o.ErrorCode = val;
        }
        else
        {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 1, o.ErrorCode, val, 0);
        }
    }

    /**
     * pcGetJobIdentifier
     * java.lang.String
     */
    static private final String pcGetJobIdentifier(SystemJob o)
    {
        // JobIdentifier is position 2; getProperty and getJobIdentifier both read through here.
        if (o.pcStateManager == null)
        {
            return o.JobIdentifier;
        }
        else
        {
            int idx = pcInheritedFieldCount + 2;
            o.pcStateManager.accessingField(idx);
            return o.JobIdentifier;
        }
    }

    /**
     * pcSetJobIdentifier
     * java.lang.String
     */
    static private final void pcSetJobIdentifier(SystemJob o, String val)
    {
        if (o.pcStateManager == null)
        {
            o.JobIdentifier = val;
        }
        else
        {
            // String fields use settingStringField; the non-String setters here use
            // settingObjectField.
            o.pcStateManager.settingStringField(o, pcInheritedFieldCount + 2, o.JobIdentifier, val, 0);
        }
    }

    /**
     * pcGetJobState
     *
     */
    static private final ENUM_JobState pcGetJobState(SystemJob o)
    {
        if (o.pcStateManager == null)
        {
            return o.JobState;
        }
        else
        {
            // JobState is position 3, matching case 3 in pcReplaceField and pcProvideField.
            int idx = pcInheritedFieldCount + 3;
            o.pcStateManager.accessingField(idx);
            return o.JobState;
        }
    }

    /**
     * pcSetJobState
     *
     */
    static private final void pcSetJobState(SystemJob o, ENUM_JobState val)
    {
        // Receives the enum constant; setProperty converts an ordinal to it before calling here.
        if (o.pcStateManager == null)
        {
            o.JobState = val;
        }
        else
        {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 3, o.JobState, val, 0);
        }
    }

    /**
     * pcGetJobStatus
     * java.lang.String
     */
    static private final String pcGetJobStatus(SystemJob o)
    {
        if (o.pcStateManager == null)
        {
            return o.JobStatus;
        }
        else
        {
            int idx = pcInheritedFieldCount + 4;
            o.pcStateManager.accessingField(idx);
            return o.JobStatus;
        }
    }

    /**
     * pcSetJobStatus
     * java.lang.String
     */
    static private final void pcSetJobStatus(SystemJob o, String val)
    {
        if (o.pcStateManager == null)
        {
            o.JobStatus = val;
        }
        else
        {
            o.pcStateManager.settingStringField(o, pcInheritedFieldCount + 4, o.JobStatus, val, 0);
        }
    }

    /**
     * pcGetNumber
     * java.lang.String
     */
    static private final String pcGetNumber(SystemJob o)
    {
        // Number is position 5, so the getter for the JobNumber column reports local index 5.
        if (o.pcStateManager == null)
        {
            return o.Number;
        }
        else
        {
            int idx = pcInheritedFieldCount + 5;
            o.pcStateManager.accessingField(idx);
            return o.Number;
        }
    }

    /**
     * pcSetNumber
     * java.lang.String
     */
    static private final void pcSetNumber(SystemJob o, String val)
    {
        if (o.pcStateManager == null)
        {
            o.Number = val;
        }
        else
        {
            o.pcStateManager.settingStringField(o, pcInheritedFieldCount + 5, o.Number, val, 0);
        }
    }

    /**
     * pcGetOwner
     * java.lang.String
     */
    static private final String pcGetOwner(SystemJob o)
    {
        if (o.pcStateManager == null)
        {
            return o.Owner;
        }
        else
        {
            int idx = pcInheritedFieldCount + 6;
            o.pcStateManager.accessingField(idx);
            return o.Owner;
        }
    }

    /**
     * pcSetOwner
     * java.lang.String
     */
    static private final void pcSetOwner(SystemJob o, String val)
    {
        if (o.pcStateManager == null)
        {
            o.Owner = val;
        }
        else
        {
            o.pcStateManager.settingStringField(o, pcInheritedFieldCount + 6, o.Owner, val, 0);
        }
    }

    /**
     * pcGetPercentComplete
     * java.lang.Integer
     */
    static private final Integer pcGetPercentComplete(SystemJob o)
    {
        if (o.pcStateManager == null)
        {
            return o.PercentComplete;
        }
        else
        {
            // PercentComplete is position 7; no range check is made on read or write.
            int idx = pcInheritedFieldCount + 7;
            o.pcStateManager.accessingField(idx);
            return o.PercentComplete;
        }
    }

    /**
     * pcSetPercentComplete
     * java.lang.Integer
     */
    static private final void pcSetPercentComplete(SystemJob o, Integer val)
    {
        if (o.pcStateManager == null)
        {
            o.PercentComplete = val;
        }
        else
        {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 7, o.PercentComplete, val, 0);
        }
    }

    /**
     * pcGetPriority
     * java.lang.Long
     */
    static private final Long pcGetPriority(SystemJob o)
    {
        if (o.pcStateManager == null)
        {
            return o.Priority;
        }
        else
        {
            // Priority is position 8, after PercentComplete, because pcFieldNames is sorted by
            // character code.
            int idx = pcInheritedFieldCount + 8;
            o.pcStateManager.accessingField(idx);
            return o.Priority;
        }
    }

    /**
     * pcSetPriority
     * java.lang.Long
     */
    static private final void pcSetPriority(SystemJob o, Long val)
    {
        if (o.pcStateManager == null)
        {
            o.Priority = val;
        }
        else
        {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 8, o.Priority, val, 0);
        }
    }

    /**
     * pcGetStartTime
     * java.util.Date
     */
    static private final Date pcGetStartTime(SystemJob o)
    {
        if (o.pcStateManager == null)
        {
            return o.StartTime;
        }
        else
        {
            int idx = pcInheritedFieldCount + 9;
            o.pcStateManager.accessingField(idx);
            return o.StartTime;
        }
    }

    /**
     * pcSetStartTime
     * java.util.Date
     */
    static private final void pcSetStartTime(SystemJob o, Date val)
    {
        if (o.pcStateManager == null)
        {
            o.StartTime = val;
        }
        else
        {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 9, o.StartTime, val, 0);
        }
    }

    /**
     * pcGetTimeSubmitted
     * java.util.Date
     */
    static private final Date pcGetTimeSubmitted(SystemJob o)
    {
        if (o.pcStateManager == null)
        {
            return o.TimeSubmitted;
        }
        else
        {
            // TimeSubmitted is position 10, the last scalar field; the relationships follow at 11
            // to 13.
            int idx = pcInheritedFieldCount + 10;
            o.pcStateManager.accessingField(idx);
            return o.TimeSubmitted;
        }
    }

    /**
     * pcSetTimeSubmitted
     * java.util.Date
     */
    static private final void pcSetTimeSubmitted(SystemJob o, Date val)
    {
        if (o.pcStateManager == null)
        {
            o.TimeSubmitted = val;
        }
        else
        {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 10, o.TimeSubmitted, val, 0);
        }
    }

    /**
     * pcGetaffects_ProtocolEndpoint
     * java.util.Collection
     */
    static private final java.util.Collection pcGetaffects_ProtocolEndpoint(SystemJob o)
    {
        if (o.pcStateManager == null)
        {
            return o.affects_ProtocolEndpoint;
        }
        else
        {
            // The two collections sit at positions 11 and 12 because pcFieldNames is ordered by
            // character code, with lowercase-initial names after all uppercase-initial ones.
            int idx = pcInheritedFieldCount + 11;
            o.pcStateManager.accessingField(idx);
            return o.affects_ProtocolEndpoint;
        }
    }

    /**
     * pcSetaffects_ProtocolEndpoint
     * java.util.Collection
     */
    static private final void pcSetaffects_ProtocolEndpoint(SystemJob o, java.util.Collection val)
    {
        // Stores the given collection as is; the public setter is the one that copies it into a
        // new HashSet.
        if (o.pcStateManager == null)
        {
            o.affects_ProtocolEndpoint = val;
        }
        else
        {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 11, o.affects_ProtocolEndpoint, val, 0);
        }
    }

    /**
     * pcGetaffects_Service
     * java.util.Collection
     */
    static private final java.util.Collection pcGetaffects_Service(SystemJob o)
    {
        if (o.pcStateManager == null)
        {
            return o.affects_Service;
        }
        else
        {
            // affects_Service is position 12, one after affects_ProtocolEndpoint, since "P" sorts
            // before "S".
            int idx = pcInheritedFieldCount + 12;
            o.pcStateManager.accessingField(idx);
            return o.affects_Service;
        }
    }

    /**
     * pcSetaffects_Service
     * java.util.Collection
     */
    static private final void pcSetaffects_Service(SystemJob o, java.util.Collection val)
    {
        // addCollection and removeCollection never call this helper; they modify the collection
        // returned by the getter instead.
        if (o.pcStateManager == null)
        {
            o.affects_Service = val;
        }
        else
        {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 12, o.affects_Service, val, 0);
        }
    }

    /**
     * pcGetrunsOn_ComputerSystem
     * ComputerSystem
     */
    static private final ComputerSystem pcGetrunsOn_ComputerSystem(SystemJob o)
    {
        if (o.pcStateManager == null)
        {
            return o.runsOn_ComputerSystem;
        }
        else
        {
            // runsOn_ComputerSystem is the last local position, 13, so pcGetManagedFieldCount's 14
            // covers positions 0 through 13.
            int idx = pcInheritedFieldCount + 13;
            o.pcStateManager.accessingField(idx);
            return o.runsOn_ComputerSystem;
        }
    }

    /**
     * pcSetrunsOn_ComputerSystem
     * ComputerSystem
     */
    static private final void pcSetrunsOn_ComputerSystem(SystemJob o, ComputerSystem val)
    {
        if (o.pcStateManager == null)
        {
            // With no state manager, assigning null simply clears the optional reference.
            o.runsOn_ComputerSystem = val;
        }
        else
        {
            // Passes the current reference as the old value, so the state manager sees both the
            // old and the new ComputerSystem.
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 13, o.runsOn_ComputerSystem, val, 0);
        }
    }

}

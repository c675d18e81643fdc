/*
 * Holds one computer system's performance settings as a JPA entity. Callers can use typed getters
 * and setters, or getProperty/setProperty, which match the ATTRNAME constants case-insensitively
 * and pass enum values as Integer ordinals. Typed and name-based access to these fields goes
 * through private static pc accessors. With no OpenJPA StateManager attached, an accessor uses the
 * field directly; otherwise it reports the access or change under index pcInheritedFieldCount plus
 * the field's position in pcFieldNames. The pcReplaceField, pcProvideField and pcCopyField
 * switches share that numbering, and the closing static block registers it with PCRegistry.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Settings;
import com.ibm.usmi.datamodel.system.ComputerSystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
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
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.SecondaryTable;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * System Performance settings.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name="SystemPerformanceSettings")
@Since("2.1")
@Experimental
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name="SM_SystemPerformanceSettings")
@DiscriminatorValue("65")
@NamingRules(namingRules={
 @NamingRule(name = "SettingID",
             superior = "ComputerSystem_definedUsing",
             fields   = {
                "SettingID"
                        },
             excludeFields = {})})
@SecondaryTable(name="SM_SysPerfSettings_iSeries", pkJoinColumns = { @PrimaryKeyJoinColumn(name = "OID", referencedColumnName = "OID")})
@AbstractWithTable(value = "false")
@Category(value = "SystemRelated")
public class SystemPerformanceSettings
    extends Settings
    implements PersistenceCapable
{

    // constants unique to this class.
    public static final String OBJECT_TYPE = "SystemPerformanceSettings";
    // The constructor writes OBJECT_TYPE and CLASSNAME into the parent's properties. CLASSNAME is
    // the same fully qualified name that the closing static block passes to loadClass for
    // selfClass.
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.SystemPerformanceSettings";

    // attribute names
    public static final String ATTRNAME_COMMUNICATION_ARBITER_SIZE = "CommunicationArbiterSize";
    // Each attribute-name string matches its column name and its pcFieldNames entry. getProperty
    // and setProperty compare against these strings with equalsIgnoreCase, so "memorypoolsize"
    // selects the same branch as "MemoryPoolSize".
    public static final String ATTRNAME_COMMUNICATION_RECOVERY_LIMIT = "CommunicationRecoveryLimit";
    public static final String ATTRNAME_DATABASE_QUERY_TIME_LIMIT = "DatabaseQueryTimeLimit";
    public static final String ATTRNAME_SECONDARY_THREAD_AFFINITY = "SecondaryThreadAffinity";
    public static final String ATTRNAME_DYNAMIC_PRIORITY_ADJUSTMENT = "DynamicPriorityAdjustment";
    public static final String ATTRNAME_DYNAMIC_PRIORITY_SCHEDULER = "DynamicPriorityScheduler";
    public static final String ATTRNAME_MEMORY_POOL_SIZE = "MemoryPoolSize";
    public static final String ATTRNAME_MAX_ACTIVE_THREADS = "MaxActiveThreads";
    public static final String ATTRNAME_MAX_POOL_THREADS = "MaxPoolThreads";
    public static final String ATTRNAME_MIN_MEMORY_POOL_SIZE = "MinMemoryPoolSize";
    public static final String ATTRNAME_PARALLEL_PROCESS = "ParallelProcess";
    public static final String ATTRNAME_PERFORMANCE_ADJUSTMENT = "PerformanceAdjustment";
    public static final String ATTRNAME_TIME_SLICE_END_ACTION = "TimeSliceEndAction";
    public static final String ATTRNAME_DATABASE_STATISTICS_COLLECTION = "DatabaseStatisticsCollection";
    public static final String ATTRNAME_PASS_THRU_SERVER_JOBS = "PassThruServerJobs";
    public static final String ATTRNAME_LOCK_LIBRARIES = "LockLibraries";
    // ThreadAffinityLevel is the last of the 17 attribute names the static block adds to
    // PROPERTY_NAME_LIST; the association name that follows is not added to that list.
    public static final String ATTRNAME_THREAD_AFFINITY_LEVEL = "ThreadAffinityLevel";

    // Association attributes
    public static final String ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING = "ComputerSystem_definedUsing";

    /**
     * A list of the property names for attributes of this class that are unique to it,
     * plus attributes inherited from the parent.
     */
    private static final List<String> PROPERTY_NAME_LIST;


    // static lists to contain the enum string values for basic enumeration categoties

    public static String[] ENUM_ParallelProcess_Values = { "None", "I/O Only", "Optimize", "Maximum" };
    // Each _Values array gives display text by enum ordinal. For example, PerformanceAdjustment
    // ordinal 2 is _Reboot_and_Automatic, and ENUM_PerformanceAdjustment_Values[2] is "Reboot and
    // Automatic". Reordering either side breaks this positional match.
    public static String[] ENUM_PerformanceAdjustment_Values = { "None", "Reboot Only", "Reboot and Automatic", "Automatic" };
    public static String[] ENUM_TimeSliceEndAction_Values = { "None", "Base Pool" };
    public static String[] ENUM_DatabaseStatisticsCollection_Values = { "All", "System", "User", "None" };
    // The two-entry arrays line up with ordinals 0 and 1 of the matching enum: index 0 is "Normal"
    // for _Normal and index 1 is "High" for _High.
    public static String[] ENUM_ThreadAffinityLevel_Values = { "Normal", "High" };


    // defined enums
    public enum ENUM_ParallelProcess { _None, _I_O_Only, _Optimize, _Maximum, Padding1, Padding2 }
    // These enums are stored by ordinal, so inserting or reordering constants changes the meaning
    // of rows already in the database. Padding1 and Padding2 take ordinals 4 and 5 here, 2 and 3
    // in the two-value enums, and have no entry in the _Values arrays.
    public enum ENUM_PerformanceAdjustment { _None, _Reboot_Only, _Reboot_and_Automatic, _Automatic, Padding1, Padding2 }
    public enum ENUM_TimeSliceEndAction { _None, _Base_Pool, Padding1, Padding2 }
    public enum ENUM_DatabaseStatisticsCollection { _All, _System, _User, _None, Padding1, Padding2 }
    public enum ENUM_ThreadAffinityLevel { _Normal, _High, Padding1, Padding2 }


    // A uint16 attribute is kept in an Integer, which holds the full 0 to 65535 range. Null means
    // no value is set and is written as a null column.
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name = "CommunicationArbiterSize", nullable = true) 
    private Integer CommunicationArbiterSize = null;

    // Same uint16-in-Integer mapping as CommunicationArbiterSize, stored in the primary table.
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name = "CommunicationRecoveryLimit", nullable = true) 
    private Integer CommunicationRecoveryLimit = null;

    // A uint64 counted in seconds, held in a signed Long. Values at or above 2^63 do not fit in
    // this type.
    @Basic
    @OriginalType("uint64")
    @Unsigned
    @Units("Seconds")
    @Column(name = "DatabaseQueryTimeLimit", nullable = true) 
    private Long DatabaseQueryTimeLimit = null;

    // A nullable Boolean gives three states here: true, false and unset (null).
    @Basic
    @OriginalType("boolean")
    @Column(name = "SecondaryThreadAffinity", nullable = true) 
    private Boolean SecondaryThreadAffinity = null;

    @Basic
    @OriginalType("boolean")
    @Column(name = "DynamicPriorityAdjustment", nullable = true) 
    private Boolean DynamicPriorityAdjustment = null;

    @Basic
    @OriginalType("boolean")
    @Column(name = "DynamicPriorityScheduler", nullable = true) 
    private Boolean DynamicPriorityScheduler = null;

    // Byte count mapped from uint64 into a Long, like DatabaseQueryTimeLimit; MinMemoryPoolSize
    // uses the same mapping.
    @Basic
    @OriginalType("uint64")
    @Unsigned
    @Units("Bytes")
    @Column(name = "MemoryPoolSize", nullable = true) 
    private Long MemoryPoolSize = null;

    // A uint32 is held in a Long, so the full 0 to 4294967295 range fits without going negative,
    // which an Integer could not do.
    @Basic
    @OriginalType("uint32")
    @Unsigned
    @Column(name = "MaxActiveThreads", nullable = true) 
    private Long MaxActiveThreads = null;

    @Basic
    @OriginalType("uint32")
    @Unsigned
    @Column(name = "MaxPoolThreads", nullable = true) 
    private Long MaxPoolThreads = null;

    @Basic
    @OriginalType("uint64")
    @Unsigned
    @Units("Bytes")
    @Column(name = "MinMemoryPoolSize", nullable = true) 
    private Long MinMemoryPoolSize = null;

    // Stored as the enum ordinal, so the column holds 0 for _None, 1 for _I_O_Only, and so on.
    // getProperty returns that same number.
    @Basic
    @OriginalType("uint16")
	@Unsigned
    @Enumerated(EnumType.ORDINAL)
    @Column(name = "ParallelProcess", nullable = true) 
    private ENUM_ParallelProcess ParallelProcess = null;

    @Basic
    @OriginalType("uint16")
	@Unsigned
    @Enumerated(EnumType.ORDINAL)
    @Column(name = "PerformanceAdjustment", nullable = true) 
    private ENUM_PerformanceAdjustment PerformanceAdjustment = null;

    // Lives in the secondary table SM_SysPerfSettings_iSeries, joined to the main row by OID, and
    // is fetched lazily. Only reads through pcGetTimeSliceEndAction, which calls accessingField,
    // give OpenJPA the chance to load it.
    @Basic(fetch = FetchType.LAZY)
    @OriginalType("uint16")
	@Unsigned
    @Enumerated(EnumType.ORDINAL)
    @Column(name = "TimeSliceEndAction", table = "SM_SysPerfSettings_iSeries") 
    private ENUM_TimeSliceEndAction TimeSliceEndAction = null;

    // Also in the secondary table and lazily fetched, stored by ordinal, so 3 in the column means
    // _None.
    @Basic(fetch = FetchType.LAZY)
    @OriginalType("uint16")
	@Unsigned
    @Enumerated(EnumType.ORDINAL)
    @Column(name = "DatabaseStatisticsCollection", table = "SM_SysPerfSettings_iSeries") 
    private ENUM_DatabaseStatisticsCollection DatabaseStatisticsCollection = null;

    // A uint16 in an Integer, kept in the lazily fetched secondary table.
    @Basic(fetch = FetchType.LAZY)
    @OriginalType("uint16")
    @Unsigned
    @Column(name = "PassThruServerJobs", table = "SM_SysPerfSettings_iSeries", nullable = true) 
    private Integer PassThruServerJobs = null;

    // A nullable Boolean kept in the lazily fetched secondary table.
    @Basic(fetch = FetchType.LAZY)
    @OriginalType("boolean")
    @Column(name = "LockLibraries", table = "SM_SysPerfSettings_iSeries", nullable = true) 
    private Boolean LockLibraries = null;

    // The last of the five lazily fetched secondary-table columns; stored by ordinal, so 1 means
    // _High.
    @Basic(fetch = FetchType.LAZY)
    @OriginalType("uint16")
    @Unsigned
    @Enumerated(EnumType.ORDINAL)
    @Column(name = "ThreadAffinityLevel", table = "SM_SysPerfSettings_iSeries") 
    private ENUM_ThreadAffinityLevel ThreadAffinityLevel = null;


    // initialize the list of property names
    static {
        // Builds the name list once, at class initialization. It runs before any instance exists
        // because it is a static initializer.
        List<String> propNames = new ArrayList<String>();
        // The parent's names go first, so the list holds every inherited name followed by this
        // class's 17 attribute names in declaration order.
        propNames.addAll( Settings.getStaticPropertyNames());
        propNames.add( ATTRNAME_COMMUNICATION_ARBITER_SIZE );
        propNames.add( ATTRNAME_COMMUNICATION_RECOVERY_LIMIT );
        propNames.add( ATTRNAME_DATABASE_QUERY_TIME_LIMIT );
        propNames.add( ATTRNAME_SECONDARY_THREAD_AFFINITY );
        propNames.add( ATTRNAME_DYNAMIC_PRIORITY_ADJUSTMENT );
        propNames.add( ATTRNAME_DYNAMIC_PRIORITY_SCHEDULER );
        propNames.add( ATTRNAME_MEMORY_POOL_SIZE );
        propNames.add( ATTRNAME_MAX_ACTIVE_THREADS );
        propNames.add( ATTRNAME_MAX_POOL_THREADS );
        propNames.add( ATTRNAME_MIN_MEMORY_POOL_SIZE );
        propNames.add( ATTRNAME_PARALLEL_PROCESS );
        propNames.add( ATTRNAME_PERFORMANCE_ADJUSTMENT );
        propNames.add( ATTRNAME_TIME_SLICE_END_ACTION );
        propNames.add( ATTRNAME_DATABASE_STATISTICS_COLLECTION );
        propNames.add( ATTRNAME_PASS_THRU_SERVER_JOBS );
        propNames.add( ATTRNAME_LOCK_LIBRARIES );
        // ComputerSystem_definedUsing is deliberately not appended; the list covers only
        // non-association attributes, although getProperty and setProperty still accept that name.
        propNames.add( ATTRNAME_THREAD_AFFINITY_LEVEL );
        // Wrapped unmodifiable because getStaticPropertyNames hands out this same instance; a
        // subclass's add call on it would throw UnsupportedOperationException.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    
    // mapping to the parent
    @Experimental
    @ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch=FetchType.LAZY )
    @JoinColumn(name="ComputerSystem_definedUsing", referencedColumnName = "OID" )
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
    private ComputerSystem ComputerSystem_definedUsing;


    // The new object has no state manager yet; pcNewInstance assigns one only after this
    // constructor returns.
    public SystemPerformanceSettings()
	{
		super();
		// Calls the parent's setProperty directly, skipping this class's name dispatch, whose
		// final branch would reach the parent anyway for these names.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
    }


	// Checks the names in a fixed order and returns the first match. Plain attributes come back
	// boxed as stored, enum attributes as Integer ordinals, and the association as the
	// ComputerSystem object. A null name throws NullPointerException at the first
	// equalsIgnoreCase.
	public Object getProperty(String name) {
        if (name.equalsIgnoreCase( ATTRNAME_COMMUNICATION_ARBITER_SIZE)) {
            return (pcGetCommunicationArbiterSize(this));
        } else if (name.equalsIgnoreCase( ATTRNAME_COMMUNICATION_RECOVERY_LIMIT)) {
            return (pcGetCommunicationRecoveryLimit(this));
        } else if (name.equalsIgnoreCase( ATTRNAME_DATABASE_QUERY_TIME_LIMIT)) {
            return (pcGetDatabaseQueryTimeLimit(this));
        } else if (name.equalsIgnoreCase( ATTRNAME_SECONDARY_THREAD_AFFINITY)) {
            return (pcGetSecondaryThreadAffinity(this));
        } else if (name.equalsIgnoreCase( ATTRNAME_DYNAMIC_PRIORITY_ADJUSTMENT)) {
            return (pcGetDynamicPriorityAdjustment(this));
        } else if (name.equalsIgnoreCase( ATTRNAME_DYNAMIC_PRIORITY_SCHEDULER)) {
            return (pcGetDynamicPriorityScheduler(this));
        } else if (name.equalsIgnoreCase( ATTRNAME_MEMORY_POOL_SIZE)) {
            return (pcGetMemoryPoolSize(this));
        } else if (name.equalsIgnoreCase( ATTRNAME_MAX_ACTIVE_THREADS)) {
            return (pcGetMaxActiveThreads(this));
        } else if (name.equalsIgnoreCase( ATTRNAME_MAX_POOL_THREADS)) {
            return (pcGetMaxPoolThreads(this));
        } else if (name.equalsIgnoreCase( ATTRNAME_MIN_MEMORY_POOL_SIZE)) {
            return (pcGetMinMemoryPoolSize(this));
        } else if (name.equalsIgnoreCase( ATTRNAME_PARALLEL_PROCESS)) {
            // A null enum yields null rather than an ordinal. Otherwise, for example, _Maximum is
            // returned as 3.
            if (pcGetParallelProcess(this) != null) {
                // The getter is called a second time here, so a managed instance reports an access
                // to the state manager twice on this path.
                return pcGetParallelProcess(this).ordinal();
            } else {
                return null;
            }
        } else if (name.equalsIgnoreCase( ATTRNAME_PERFORMANCE_ADJUSTMENT)) {
            if (pcGetPerformanceAdjustment(this) != null) {
                return pcGetPerformanceAdjustment(this).ordinal();
            } else {
                return null;
            }
        } else if (name.equalsIgnoreCase( ATTRNAME_TIME_SLICE_END_ACTION)) {
            if (pcGetTimeSliceEndAction(this) != null) {
                return pcGetTimeSliceEndAction(this).ordinal();
            } else {
                return null;
            }
        } else if (name.equalsIgnoreCase( ATTRNAME_DATABASE_STATISTICS_COLLECTION)) {
            if (pcGetDatabaseStatisticsCollection(this) != null) {
                return pcGetDatabaseStatisticsCollection(this).ordinal();
            } else {
                return null;
            }
        } else if (name.equalsIgnoreCase( ATTRNAME_PASS_THRU_SERVER_JOBS)) {
            return (pcGetPassThruServerJobs(this));
        } else if (name.equalsIgnoreCase( ATTRNAME_LOCK_LIBRARIES)) {
            return (pcGetLockLibraries(this));
        } else if (name.equalsIgnoreCase( ATTRNAME_THREAD_AFFINITY_LEVEL)) {
            // ThreadAffinityLevel follows the same null-or-ordinal rule; _High comes back as 1.
            if (pcGetThreadAffinityLevel(this) != null) {
                return pcGetThreadAffinityLevel(this).ordinal();
            } else {
                return null;
            }
        } else if (name.equalsIgnoreCase( ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING)) {
            // Goes through the public getter, so the lazily fetched relation can be loaded by the
            // state manager before it is returned.
            return (getComputerSystem_definedUsing());
        } else {
            // Names not matched here, including all inherited attributes, are resolved by the
            // parent.
            return (super.getProperty( name ));
        }
    }

	
	/**
	 * Returns the value of a property as a string, as rendered by the parent class.
	 * 
	 * @param propertyName the name of a property
	 * @return the property value as a string
	 */
    @SuppressWarnings("boxing")
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

    // Mirrors getProperty. Each value is cast to the field's boxed type, so a wrong type, such as
    // an Integer for MemoryPoolSize, throws ClassCastException. Null clears plain fields through
    // the same cast, since casting null never fails.
    public void setProperty(String name, Object value) {
        if (name.equalsIgnoreCase( ATTRNAME_COMMUNICATION_ARBITER_SIZE)) {
            // Values pass through unchecked. The column is unsigned 16-bit, but nothing here
            // rejects negative values or values above 65535.
            pcSetCommunicationArbiterSize(this, (Integer)value);
        } else if (name.equalsIgnoreCase( ATTRNAME_COMMUNICATION_RECOVERY_LIMIT)) {
            pcSetCommunicationRecoveryLimit(this, (Integer)value);
        } else if (name.equalsIgnoreCase( ATTRNAME_DATABASE_QUERY_TIME_LIMIT)) {
            pcSetDatabaseQueryTimeLimit(this, (Long)value);
        } else if (name.equalsIgnoreCase( ATTRNAME_SECONDARY_THREAD_AFFINITY)) {
            pcSetSecondaryThreadAffinity(this, (Boolean)value);
        } else if (name.equalsIgnoreCase( ATTRNAME_DYNAMIC_PRIORITY_ADJUSTMENT)) {
            pcSetDynamicPriorityAdjustment(this, (Boolean)value);
        } else if (name.equalsIgnoreCase( ATTRNAME_DYNAMIC_PRIORITY_SCHEDULER)) {
            pcSetDynamicPriorityScheduler(this, (Boolean)value);
       } else if (name.equalsIgnoreCase( ATTRNAME_MEMORY_POOL_SIZE)) {
            pcSetMemoryPoolSize(this, (Long)value);
        } else if (name.equalsIgnoreCase( ATTRNAME_MAX_ACTIVE_THREADS)) {
            pcSetMaxActiveThreads(this, (Long)value);
        } else if (name.equalsIgnoreCase( ATTRNAME_MAX_POOL_THREADS)) {
            pcSetMaxPoolThreads(this, (Long)value);
        } else if (name.equalsIgnoreCase( ATTRNAME_MIN_MEMORY_POOL_SIZE)) {
            pcSetMinMemoryPoolSize(this, (Long)value);
        } else if (name.equalsIgnoreCase( ATTRNAME_PARALLEL_PROCESS)) {
            if (value != null) {
            	// Enum attributes arrive as Integer ordinals, the same form getProperty returns,
            	// so a value can be read and written back unchanged.
            	Integer i = (Integer) value;
                // For example, value 2 selects values()[2], which is _Optimize. An ordinal outside
                // 0 to 5 throws ArrayIndexOutOfBoundsException, and 4 or 5 select the Padding
                // constants.
                pcSetParallelProcess(this, ENUM_ParallelProcess.values()[i]);
            } else {
                pcSetParallelProcess(this, null);
                super.setProperty( name, value );
            }
        } else if (name.equalsIgnoreCase( ATTRNAME_PERFORMANCE_ADJUSTMENT)) {
            if (value != null) {
            	Integer i = (Integer) value;
                pcSetPerformanceAdjustment(this, ENUM_PerformanceAdjustment.values()[i]);
            } else {
                pcSetPerformanceAdjustment(this, null);
                super.setProperty( name, value );
            }
        } else if (name.equalsIgnoreCase( ATTRNAME_TIME_SLICE_END_ACTION)) {
            if (value != null) {
              	Integer i = (Integer) value;
                // ENUM_TimeSliceEndAction has four constants, so only ordinals 0 to 3 are
                // accepted; 1 gives _Base_Pool.
                pcSetTimeSliceEndAction(this, ENUM_TimeSliceEndAction.values()[i]);
            } else {
                pcSetTimeSliceEndAction(this, null);
                super.setProperty( name, value );
            }
        } else if (name.equalsIgnoreCase( ATTRNAME_DATABASE_STATISTICS_COLLECTION)) {
            if (value != null) {
              	Integer i = (Integer) value;
                pcSetDatabaseStatisticsCollection(this, ENUM_DatabaseStatisticsCollection.values()[i]);
            } else {
                pcSetDatabaseStatisticsCollection(this, null);
                super.setProperty( name, value );
            }
        } else if (name.equalsIgnoreCase( ATTRNAME_PASS_THRU_SERVER_JOBS)) {
            pcSetPassThruServerJobs(this, (Integer)value);
        } else if (name.equalsIgnoreCase( ATTRNAME_LOCK_LIBRARIES)) {
            pcSetLockLibraries(this, (Boolean)value);
        } else if (name.equalsIgnoreCase( ATTRNAME_THREAD_AFFINITY_LEVEL)) {
            if (value != null) {
              	Integer i = (Integer) value;
                // ENUM_ThreadAffinityLevel also has only four constants (0 to 3); passing 4 throws
                // ArrayIndexOutOfBoundsException.
                pcSetThreadAffinityLevel(this, ENUM_ThreadAffinityLevel.values()[i]);
            } else {
                pcSetThreadAffinityLevel(this, null);
                super.setProperty( name, value );
            }
       } else if (name.equalsIgnoreCase( ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING)) {
            // The value must be a ComputerSystem or null. It goes through the public setter, so a
            // managed instance reports the change to its state manager.
            setComputerSystem_definedUsing((ComputerSystem)value);
        } else {
            // Every unmatched name, inherited or unknown, is left to the parent to handle.
            super.setProperty( name, value );
        }
    }
	
	
	/**
	 * Add a Collection; delegates to the parent class.
	 * 
	 * @param name         The name of the collection property to add.
	 * @param collection   The collection.
	 */
	@SuppressWarnings("unchecked")
	public void addCollection( final String name, final Collection collection)
    {
		super.addCollection( name, collection );
	}



	/**
	 * Remove collection items; delegates to the parent class.
	 * 
	 * @param name     The name of the collection property.
	 * @param value    The values to be removed from the collection.
	 */
	@SuppressWarnings("unchecked")
	public void removeCollection( final String name, final Collection value)
	{
		super.removeCollection( name, value);
	}




    /**
     * Returns a copy of the list of names of the properties that can be used
     * to get and set the values of this object.
     *
     * @return List of attribute names
     */
    public List<String> getPropertyNames() {
        // A fresh ArrayList on each call, so callers may change the result without affecting the
        // shared unmodifiable list.
        return ( new ArrayList<String>(PROPERTY_NAME_LIST) );
    }

    /**
     * Returns list of names of all expected non-association attributes
     *
     * @return list of names of all expected non-association attributes
     */
    protected static List<String> getStaticPropertyNames() {
        // Returns the shared list itself, not a copy. A subclass's static initializer can extend
        // it, as this class's does with Settings.getStaticPropertyNames.
        return ( PROPERTY_NAME_LIST );
    }


	/**
	 * @return the value of CommunicationArbiterSize.
	 */
	public Integer getCommunicationArbiterSize() {
		// Uses the pc accessor rather than the field, so a managed instance tells its state
		// manager the field is being read.
		return pcGetCommunicationArbiterSize(this);
	}
	
	
	/**
	 * Set the value of CommunicationArbiterSize attribute and the property name is
	 * 'CommunicationArbiterSize'
	 */
	public void setCommunicationArbiterSize( final Integer CommunicationArbiterSize ) {
		// Writes through pcSetCommunicationArbiterSize. On a managed instance the field is changed
		// by the state manager, not by this call.
		pcSetCommunicationArbiterSize(this, CommunicationArbiterSize);
	}

	
    /**
     * Returns the CommunicationRecoveryLimit.
     *
     * @return the value of the CommunicationRecoveryLimit attribute.
     */
	public Integer getCommunicationRecoveryLimit() {
		return pcGetCommunicationRecoveryLimit(this);
	}
	
	
	/**
	 * Set the value of CommunicationRecoveryLimit attribute and the property name is
	 * 'CommunicationRecoveryLimit'
	 */
	public void setCommunicationRecoveryLimit( final Integer CommunicationRecoveryLimit ) {
		pcSetCommunicationRecoveryLimit(this, CommunicationRecoveryLimit);
	}
	
	
	/**
	 * @return the value of DatabaseQueryTimeLimit.
	 */
	public Long getDatabaseQueryTimeLimit() {
		return pcGetDatabaseQueryTimeLimit(this);
	}
	
	
	/**
	 * Set the value of DatabaseQueryTimeLimit attribute and the property name is
	 * 'DatabaseQueryTimeLimit'
	 */
	public void setDatabaseQueryTimeLimit( final Long DatabaseQueryTimeLimit ) {
		pcSetDatabaseQueryTimeLimit(this, DatabaseQueryTimeLimit);
	}
	
		
	/**
	 * @return the value of SecondaryThreadAffinity.
	 */
	public Boolean getSecondaryThreadAffinity() {
		return pcGetSecondaryThreadAffinity( this );
	}
	
	
	/**
	 * Set the value of SecondaryThreadAffinity attribute and the property name is
	 * 'SecondaryThreadAffinity'
	 */
	public void setSecondaryThreadAffinity( final Boolean SecondaryThreadAffinity ) {
		pcSetSecondaryThreadAffinity(this, SecondaryThreadAffinity);
	}
	
	
	/**
	 * @return the value of DynamicPriorityAdjustment.
	 */
	public Boolean getDynamicPriorityAdjustment() {
		return pcGetDynamicPriorityAdjustment(this);
	}
	
	
	/**
	 * Set the value of DynamicPriorityAdjustment attribute and the property name is
	 * 'DynamicPriorityAdjustment'
	 */
	public void setDynamicPriorityAdjustment( final Boolean DynamicPriorityAdjustment ) {
		pcSetDynamicPriorityAdjustment(this, DynamicPriorityAdjustment);
	}
	
	
	/**
	 * @return the value of DynamicPriorityScheduler.
	 */
	public Boolean getDynamicPriorityScheduler() {
		return pcGetDynamicPriorityScheduler(this);
	}
	
	
	/**
	 * Set the value of DynamicPriorityScheduler attribute and the property name is
	 * 'DynamicPriorityScheduler'
	 */
	public void setDynamicPriorityScheduler( final Boolean DynamicPriorityScheduler ) {
		pcSetDynamicPriorityScheduler(this, DynamicPriorityScheduler);
	}
	
	
	/**
	 * @return the value of MemoryPoolSize.
	 */
	public Long getMemoryPoolSize() {
		return pcGetMemoryPoolSize(this);
	}
	
	
	/**
	 * Set the value of MemoryPoolSize attribute and the property name is
	 * 'MemoryPoolSize'
	 */
	public void setMemoryPoolSize( final Long MemoryPoolSize ) {
		pcSetMemoryPoolSize(this, MemoryPoolSize);
	}
	
	
	/**
	 * @return the value of MaxActiveThreads.
	 */
	public Long getMaxActiveThreads() {
		return pcGetMaxActiveThreads(this);
	}


	/**
	 * Set the value of MaxActiveThreads attribute and the property name is
	 * 'MaxActiveThreads'
	 */
	public void setMaxActiveThreads( final Long MaxActiveThreads ) {
		pcSetMaxActiveThreads(this, MaxActiveThreads);
	}
	
	
	/**
	 * @return the value of MaxPoolThreads.
	 */
	public Long getMaxPoolThreads() {
		return pcGetMaxPoolThreads(this);
	}
	
	
	/**
	 * Set the value of MaxPoolThreads attribute and the property name is
	 * 'MaxPoolThreads'
	 */
	public void setMaxPoolThreads( final Long MaxPoolThreads ) {
		pcSetMaxPoolThreads(this, MaxPoolThreads);
	}
	
	
	/**
	 * @return the value of MinMemoryPoolSize.
	 */
	public Long getMinMemoryPoolSize() {
		return pcGetMinMemoryPoolSize(this);
	}
	
	
	/**
	 * Set the value of MinMemoryPoolSize attribute and the property name is
	 * 'MinMemoryPoolSize'
	 */
	public void setMinMemoryPoolSize( final Long MinMemoryPoolSize ) {
		pcSetMinMemoryPoolSize(this, MinMemoryPoolSize);
	}
	
	
	/**
	 * @return the value of ParallelProcess.
	 */
	public ENUM_ParallelProcess getParallelProcess() {
		// Returns the enum constant itself, unlike getProperty, which turns it into an ordinal.
		return pcGetParallelProcess(this);
	}
	
	
	/**
	 * Set the value of ParallelProcess attribute and the property name is
	 * 'ParallelProcess'
	 */
	public void setParallelProcess( final ENUM_ParallelProcess ParallelProcess ) {
		// Any constant is accepted, including Padding1 and Padding2, and is persisted by its
		// ordinal.
		pcSetParallelProcess(this, ParallelProcess);
	}
	
	
	/**
	 * @return the value of PassThruServerJobs.
	 */
	public Integer getPassThruServerJobs() {
		return pcGetPassThruServerJobs(this);
	}	
	
	
	/**
	 * Set the value of PassThruServerJobs attribute and the property name is
	 * 'PassThruServerJobs'
	 */
	public void setPassThruServerJobs( final Integer PassThruServerJobs ) {
		pcSetPassThruServerJobs(this, PassThruServerJobs);
	}
	
	
	/**
	 * @return the value of PerformanceAdjustment.
	 */
	public ENUM_PerformanceAdjustment getPerformanceAdjustment() {
		return pcGetPerformanceAdjustment(this);
	}
	
	
	/**
	 * Set the value of PerformanceAdjustment attribute and the property name is
	 * 'PerformanceAdjustment'
	 */
	public void setPerformanceAdjustment( final ENUM_PerformanceAdjustment PerformanceAdjustment ) {
		pcSetPerformanceAdjustment( this, PerformanceAdjustment);
	}
	
	
	/**
	 * @return the value of TimeSliceEndAction.
	 */
	public ENUM_TimeSliceEndAction getTimeSliceEndAction() {
		// This field is lazily fetched from the secondary table; reading it through this getter
		// lets the state manager load it first.
		return pcGetTimeSliceEndAction(this);
	}
	
	
	/**
	 * Set the value of TimeSliceEndAction attribute and the property name is
	 * 'TimeSliceEndAction'
	 */
	public void setTimeSliceEndAction( final ENUM_TimeSliceEndAction TimeSliceEndAction ) {
		pcSetTimeSliceEndAction(this, TimeSliceEndAction);
	}
	
	
	/**
	 * @return the value of DatabaseStatisticsCollection.
	 */
	public ENUM_DatabaseStatisticsCollection getDatabaseStatisticsCollection() {
		return pcGetDatabaseStatisticsCollection(this);
	}


	/**
	 * Set the value of DatabaseStatisticsCollection attribute and the property name is
	 * 'DatabaseStatisticsCollection'
	 */
	public void setDatabaseStatisticsCollection( final ENUM_DatabaseStatisticsCollection DatabaseStatisticsCollection ) {
		pcSetDatabaseStatisticsCollection(this, DatabaseStatisticsCollection);
	}

	
	/**
	 * @return the value of LockLibraries.
	 */
	public Boolean getLockLibraries() {
		// LockLibraries is also a lazily fetched secondary-table column, read through the accessor
		// for the same reason.
		return pcGetLockLibraries(this);
	}
	
	
	/**
	 * Set the value of LockLibraries attribute and the property name is
	 * 'LockLibraries'
	 */
	public void setLockLibraries (final Boolean LockLibraries ) {
		pcSetLockLibraries(this, LockLibraries);
	}
	
	
	/**
	 * @return the value of ThreadAffinityLevel.
	 */
	public ENUM_ThreadAffinityLevel getThreadAffinityLevel() {
		return pcGetThreadAffinityLevel(this);
	}
	
	
	/**
	 * Set the value of ThreadAffinityLevel attribute and the property name is
	 * 'ThreadAffinityLevel'
	 */
	public void setThreadAffinityLevel( final ENUM_ThreadAffinityLevel ThreadAffinityLevel ) {
		pcSetThreadAffinityLevel(this, ThreadAffinityLevel);
	}
	
	
	/**
	 * @return The ComputerSystem that this Settings defines parts values on.
	 */
	public ComputerSystem getComputerSystem_definedUsing() {
		// The ManyToOne to ComputerSystem is lazily fetched; this getter's accessingField call
		// lets OpenJPA load the related row on first read.
		return pcGetComputerSystem_definedUsing(this);
	}
	
	
	/**
	 * Set the ComputerSystem that this Settings defines parts values on.
	 */
	public void setComputerSystem_definedUsing( final ComputerSystem ComputerSystem_definedUsing ) {
		// The relation cascades persist, merge and refresh, so storing this entity with a new
		// ComputerSystem attached also persists that system.
		pcSetComputerSystem_definedUsing(this, ComputerSystem_definedUsing);
	}
	
	
	
    @SuppressWarnings("nls")
	@Override
    public String toString() {
        // StringBuffer is used for the appends in sequence; it builds one multi-line string.
        StringBuffer outStr = new StringBuffer();

        // The parent's rendering comes first, and each attribute follows on its own tab-indented
        // line.
        outStr.append( super.toString() );
        // Each line has the form "\n\tName: value", for example "\n\tCommunicationArbiterSize: "
        // followed by the parent's string for that property. The association is not included.
        outStr.append( "\n\t" + ATTRNAME_COMMUNICATION_ARBITER_SIZE + ": " + getPropertyString( ATTRNAME_COMMUNICATION_ARBITER_SIZE));
        outStr.append( "\n\t" + ATTRNAME_COMMUNICATION_RECOVERY_LIMIT + ": " + getPropertyString( ATTRNAME_COMMUNICATION_RECOVERY_LIMIT));
        outStr.append( "\n\t" + ATTRNAME_DATABASE_QUERY_TIME_LIMIT + ": " + getPropertyString( ATTRNAME_DATABASE_QUERY_TIME_LIMIT));
        outStr.append( "\n\t" + ATTRNAME_SECONDARY_THREAD_AFFINITY + ": " + getPropertyString( ATTRNAME_SECONDARY_THREAD_AFFINITY));
        outStr.append( "\n\t" + ATTRNAME_DYNAMIC_PRIORITY_ADJUSTMENT + ": " + getPropertyString( ATTRNAME_DYNAMIC_PRIORITY_ADJUSTMENT));
        outStr.append( "\n\t" + ATTRNAME_DYNAMIC_PRIORITY_SCHEDULER + ": " + getPropertyString( ATTRNAME_DYNAMIC_PRIORITY_SCHEDULER));
        outStr.append( "\n\t" + ATTRNAME_MEMORY_POOL_SIZE + ": " + getPropertyString( ATTRNAME_MEMORY_POOL_SIZE));
        outStr.append( "\n\t" + ATTRNAME_MAX_ACTIVE_THREADS + ": " + getPropertyString( ATTRNAME_MAX_ACTIVE_THREADS));
        outStr.append( "\n\t" + ATTRNAME_MAX_POOL_THREADS + ": " + getPropertyString( ATTRNAME_MAX_POOL_THREADS));
        outStr.append( "\n\t" + ATTRNAME_MIN_MEMORY_POOL_SIZE + ": " + getPropertyString( ATTRNAME_MIN_MEMORY_POOL_SIZE));
        // Enum attributes are rendered from the name, through getPropertyString, and not from the
        // enum constant directly.
        outStr.append( "\n\t" + ATTRNAME_PARALLEL_PROCESS + ": " + getPropertyString( ATTRNAME_PARALLEL_PROCESS));
        outStr.append( "\n\t" + ATTRNAME_PERFORMANCE_ADJUSTMENT + ": " + getPropertyString( ATTRNAME_PERFORMANCE_ADJUSTMENT));
        outStr.append( "\n\t" + ATTRNAME_TIME_SLICE_END_ACTION + ": " + getPropertyString( ATTRNAME_TIME_SLICE_END_ACTION));
        outStr.append( "\n\t" + ATTRNAME_DATABASE_STATISTICS_COLLECTION + ": " + getPropertyString( ATTRNAME_DATABASE_STATISTICS_COLLECTION));
        outStr.append( "\n\t" + ATTRNAME_PASS_THRU_SERVER_JOBS + ": " + getPropertyString( ATTRNAME_PASS_THRU_SERVER_JOBS));
        outStr.append( "\n\t" + ATTRNAME_LOCK_LIBRARIES + ": " + getPropertyString( ATTRNAME_LOCK_LIBRARIES));
        outStr.append( "\n\t" + ATTRNAME_THREAD_AFFINITY_LEVEL + ": " + getPropertyString( ATTRNAME_THREAD_AFFINITY_LEVEL));

        return ( outStr.toString() );
    }

	@Override
    public int pcGetEnhancementContractVersion() {
        // Reports version 2 of the OpenJPA PersistenceCapable contract for this class.
        return 2;
    }

    // Used by the static initializer to resolve Class objects by name. ClassNotFoundException is
    // checked, so it is rethrown as the unchecked NoClassDefFoundError with the same message,
    // letting the static block call this without a try.
    static Class loadClass(String ccn) {
        try {
            return Class.forName(ccn) ;
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    // Resets the parent's managed fields first, then sets all 18 of this class's managed fields to
    // null.
    protected void pcClearFields() {
        super.pcClearFields();
        // Assigns the fields directly, with no state manager notification, so it only resets the
        // raw values.
        CommunicationArbiterSize = null;
        CommunicationRecoveryLimit = null;
        ComputerSystem_definedUsing = null;
        DatabaseQueryTimeLimit = null;
        DatabaseStatisticsCollection = null;
        DynamicPriorityAdjustment = null;
        DynamicPriorityScheduler = null;
        LockLibraries = null;
        MaxActiveThreads = null;
        MaxPoolThreads = null;
        MemoryPoolSize = null;
        MinMemoryPoolSize = null;
        ParallelProcess = null;
        PassThruServerJobs = null;
        PerformanceAdjustment = null;
        SecondaryThreadAffinity = null;
        ThreadAffinityLevel = null;
        TimeSliceEndAction = null;
    }

    // Creates a blank instance for OpenJPA. When clear is true, the field initializers are undone
    // by pcClearFields before the state manager is attached.
    public PersistenceCapable pcNewInstance(StateManager sm,
        Object oid, boolean clear) {
        SystemPerformanceSettings inst =
            new SystemPerformanceSettings();
        if (clear)
            inst.pcClearFields();
        // The state manager is set after construction and clearing, so neither step is reported to
        // it.
        inst.pcStateManager = sm;
        // Passes the object id to pcCopyKeyFieldsFromObjectId so the new instance carries the id's
        // key values.
        inst.pcCopyKeyFieldsFromObjectId(oid);
        return inst;
    }

    // Same as the other overload, but with no object id, so no key fields are copied.
    public PersistenceCapable pcNewInstance(StateManager sm,
        boolean clear) {
        SystemPerformanceSettings inst =
            new SystemPerformanceSettings();
        if (clear) inst.pcClearFields();
        inst.pcStateManager = sm;
        return inst;
    }

    protected static int pcGetManagedFieldCount() {
        // 18 is the length of pcFieldNames and the number of switch cases below. Adding a
        // persistent field means changing this count, those arrays and every switch together. The
        // parent's count is added because this class's indices follow the parent's.
        return 18 + Settings.pcGetManagedFieldCount();
    } 

    // index arrives as an absolute managed-field number. For example, if the parent reports 10
    // inherited fields, 22 becomes local 12 and reloads ParallelProcess.
    public void pcReplaceField(int index) {
        index -= pcInheritedFieldCount;
        // Negative after subtraction means the field belongs to a superclass, so the original
        // absolute index is handed up unchanged.
        if (index < 0) {
            super.pcReplaceField(index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
        case 0:
            // Asks the state manager for the field's new value under its absolute index and
            // assigns it directly, without going through the pc setter.
            this.CommunicationArbiterSize = (Integer)pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
			return;
        case 1:
            this.CommunicationRecoveryLimit = (Integer)pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
			return;
        case 2:
            // The association is case 2 because pcFieldNames is sorted alphabetically; the switch
            // follows that order, not declaration order.
            this.ComputerSystem_definedUsing = (ComputerSystem)pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
			return;
        case 3:
            this.DatabaseQueryTimeLimit = (Long)pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
			return;
        case 4:
            this.DatabaseStatisticsCollection = (ENUM_DatabaseStatisticsCollection)pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
			return;
        case 5:
            this.DynamicPriorityAdjustment = (Boolean)pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
			return;
        case 6:
            this.DynamicPriorityScheduler = (Boolean)pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
			return;
        case 7:
            this.LockLibraries = (Boolean)pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
			return;
        case 8:
            this.MaxActiveThreads = (Long)pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
			return;
        case 9:
            this.MaxPoolThreads = (Long)pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
			return;
        case 10:
            this.MemoryPoolSize = (Long)pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
			return;
        case 11:
            this.MinMemoryPoolSize = (Long)pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
			return;
        case 12:
            this.ParallelProcess = (ENUM_ParallelProcess)pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
			return;
        case 13:
            this.PassThruServerJobs = (Integer)pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
			return;
        case 14:
            this.PerformanceAdjustment = (ENUM_PerformanceAdjustment)pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
			return;
        case 15:
            this.SecondaryThreadAffinity = (Boolean)pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
			return;
        case 16:
            this.ThreadAffinityLevel = (ENUM_ThreadAffinityLevel)pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
			return;
        case 17:
            this.TimeSliceEndAction = (ENUM_TimeSliceEndAction)pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
			return;
        }
        // A local index of 18 or more matches no case and is rejected.
        throw new IllegalArgumentException();
    } 


    // Replaces the listed fields one at a time, in array order; each index follows
    // pcReplaceField's rules.
    public void pcReplaceFields(int[] indexes) {
        for (int i = 0; i < indexes.length; i++) {
            pcReplaceField(indexes[i]);
        }
    }

    // The reverse of pcReplaceField: hands the current raw value of the field at this absolute
    // index to the state manager.
    public void pcProvideField(int index) {
        index -= pcInheritedFieldCount;
        if (index < 0) {
            // Inherited fields are provided by the parent's implementation.
            super.pcProvideField(index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
        case 0:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.CommunicationArbiterSize);
			return;
        case 1:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.CommunicationRecoveryLimit);
			return;
        case 2:
            // Passes the raw reference without calling accessingField, so a relation that has not
            // been loaded is provided as whatever the field currently holds.
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.ComputerSystem_definedUsing);
			return;
        case 3:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.DatabaseQueryTimeLimit);
			return;
        case 4:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.DatabaseStatisticsCollection);
			return;
        case 5:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.DynamicPriorityAdjustment);
			return;
        case 6:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.DynamicPriorityScheduler);
			return;
        case 7:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.LockLibraries);
			return;
        case 8:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.MaxActiveThreads);
			return;
        case 9:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.MaxPoolThreads);
			return;
        case 10:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.MemoryPoolSize);
			return;
        case 11:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.MinMemoryPoolSize);
			return;
        case 12:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.ParallelProcess);
			return;
        case 13:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.PassThruServerJobs);
			return;
        case 14:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.PerformanceAdjustment);
			return;
        case 15:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.SecondaryThreadAffinity);
			return;
        case 16:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.ThreadAffinityLevel);
			return;
        case 17:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.TimeSliceEndAction);
			return;
        }
        // Same bounds rule as pcReplaceField: local indices above 17 throw
        // IllegalArgumentException.
        throw new IllegalArgumentException();
    } 

    // Provides the listed fields in array order, delegating each to pcProvideField.
    public void pcProvideFields(int[] indexes) {
        for (int i = 0; i < indexes.length; i++) {
            pcProvideField(indexes[i]);
        }
    }

    // Copies one field's raw value from objPC into this instance using the same index numbering.
    // References such as ComputerSystem_definedUsing are shared, not duplicated.
    protected void pcCopyField(SystemPerformanceSettings objPC, int index) {
        index -= pcInheritedFieldCount;
        if (index < 0) {
            // Inherited fields are copied by the parent, which receives the original absolute
            // index.
            super.pcCopyField(objPC, index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
        case 0:
            this.CommunicationArbiterSize = objPC.CommunicationArbiterSize;
			return;
        case 1:
            this.CommunicationRecoveryLimit = objPC.CommunicationRecoveryLimit;
			return;
        case 2:
            this.ComputerSystem_definedUsing = objPC.ComputerSystem_definedUsing;
			return;
        case 3:
            this.DatabaseQueryTimeLimit = objPC.DatabaseQueryTimeLimit;
			return;
        case 4:
            this.DatabaseStatisticsCollection = objPC.DatabaseStatisticsCollection;
			return;
        case 5:
            this.DynamicPriorityAdjustment = objPC.DynamicPriorityAdjustment;
			return;
        case 6:
            this.DynamicPriorityScheduler = objPC.DynamicPriorityScheduler;
			return;
        case 7:
            this.LockLibraries = objPC.LockLibraries;
			return;
        case 8:
            this.MaxActiveThreads = objPC.MaxActiveThreads;
			return;
        case 9:
            this.MaxPoolThreads = objPC.MaxPoolThreads;
			return;
        case 10:
            this.MemoryPoolSize = objPC.MemoryPoolSize;
			return;
        case 11:
            this.MinMemoryPoolSize = objPC.MinMemoryPoolSize;
			return;
        case 12:
            this.ParallelProcess = objPC.ParallelProcess;
			return;
        case 13:
            this.PassThruServerJobs = objPC.PassThruServerJobs;
			return;
        case 14:
            this.PerformanceAdjustment = objPC.PerformanceAdjustment;
			return;
        case 15:
            this.SecondaryThreadAffinity = objPC.SecondaryThreadAffinity;
			return;
        case 16:
            this.ThreadAffinityLevel = objPC.ThreadAffinityLevel;
			return;
        case 17:
            this.TimeSliceEndAction = objPC.TimeSliceEndAction;
			return;
        }
        // A local index past 17 fails here, the same way as in the other two switches.
        throw new IllegalArgumentException();
    } 

    public void pcCopyFields(Object pc, int[] indexes)
    {
        // A pc of any other class throws ClassCastException here, before either check below runs.
        SystemPerformanceSettings objPC = (SystemPerformanceSettings) pc;
        // Both instances must belong to the same state manager; a mismatch throws
        // IllegalArgumentException.
        if (objPC.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        }
        // copying requires a state manager
        if (this.pcStateManager == null) {
            // Reached only when both state managers are equal, so this throws
            // IllegalStateException when both are null.
            throw new IllegalStateException();
        }
        // Copies each listed field in order; a bad index throws from pcCopyField partway through,
        // leaving earlier fields already copied.
        for (int i = 0; i < indexes.length; i++) {
            pcCopyField(objPC, indexes[i]);
        }
    }

    // Read accessor pattern used by every field. Without a state manager, as on a new or unmanaged
    // object, the field is returned as is. Otherwise the state manager is told first, so it can
    // load the value before the return.
    private static final Integer pcGetCommunicationArbiterSize(SystemPerformanceSettings objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.CommunicationArbiterSize;
        // Field 0 in this class's numbering; pcInheritedFieldCount turns it into the absolute
        // index the state manager expects.
        int field = pcInheritedFieldCount + 0;
        objPC.pcStateManager.accessingField(field);
        return objPC.CommunicationArbiterSize;
    }

    // Write accessor pattern. Unmanaged instances take the value directly. Managed ones pass the
    // absolute index, old value and new value to settingObjectField and leave the assignment to
    // the state manager, which calls back into pcReplaceField.
    private static final void pcSetCommunicationArbiterSize(SystemPerformanceSettings objPC, Integer val)
    {
        if (objPC.pcStateManager == null) {
            objPC.CommunicationArbiterSize = val;
        } else {
            // The offset here must match the getter's (0). A mismatch would make the state manager
            // track a different field than the one changed.
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 0, objPC.CommunicationArbiterSize, val, 0);
        }
    }

    private static final Integer pcGetCommunicationRecoveryLimit(SystemPerformanceSettings objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.CommunicationRecoveryLimit;
        int field = pcInheritedFieldCount + 1;
        objPC.pcStateManager.accessingField(field);
        return objPC.CommunicationRecoveryLimit;
    }

    private static final void pcSetCommunicationRecoveryLimit(SystemPerformanceSettings objPC, Integer val)
    {
        if (objPC.pcStateManager == null) {
            objPC.CommunicationRecoveryLimit = val;
        } else {
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 1, objPC.CommunicationRecoveryLimit, val, 0);
        }
    }

    // The association uses index 2, matching its case in each switch and its position in
    // pcFieldNames.
    private static final ComputerSystem pcGetComputerSystem_definedUsing(SystemPerformanceSettings objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.ComputerSystem_definedUsing;
        int field = pcInheritedFieldCount + 2;
        objPC.pcStateManager.accessingField(field);
        return objPC.ComputerSystem_definedUsing;
    }

    private static final void pcSetComputerSystem_definedUsing(SystemPerformanceSettings objPC, ComputerSystem val)
    {
        if (objPC.pcStateManager == null) {
            objPC.ComputerSystem_definedUsing = val;
        } else {
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 2, objPC.ComputerSystem_definedUsing, val, 0);
        }
    }

    private static final Long pcGetDatabaseQueryTimeLimit(SystemPerformanceSettings objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.DatabaseQueryTimeLimit;
        int field = pcInheritedFieldCount + 3;
        objPC.pcStateManager.accessingField(field);
        return objPC.DatabaseQueryTimeLimit;
    }

    private static final void pcSetDatabaseQueryTimeLimit(SystemPerformanceSettings objPC, Long val)
    {
        if (objPC.pcStateManager == null) {
            objPC.DatabaseQueryTimeLimit = val;
        } else {
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 3, objPC.DatabaseQueryTimeLimit, val, 0);
        }
    }

    // Index 4, a lazily fetched secondary-table field; the accessingField call is the point where
    // OpenJPA can load it.
    private static final ENUM_DatabaseStatisticsCollection pcGetDatabaseStatisticsCollection(SystemPerformanceSettings objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.DatabaseStatisticsCollection;
        int field = pcInheritedFieldCount + 4;
        objPC.pcStateManager.accessingField(field);
        return objPC.DatabaseStatisticsCollection;
    }

    private static final void pcSetDatabaseStatisticsCollection(SystemPerformanceSettings objPC, ENUM_DatabaseStatisticsCollection val)
    {
        if (objPC.pcStateManager == null) {
            objPC.DatabaseStatisticsCollection = val;
        } else {
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 4, objPC.DatabaseStatisticsCollection, val, 0);
        }
    }

    private static final Boolean pcGetDynamicPriorityAdjustment(SystemPerformanceSettings objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.DynamicPriorityAdjustment;
        int field = pcInheritedFieldCount + 5;
        objPC.pcStateManager.accessingField(field);
        return objPC.DynamicPriorityAdjustment;
    }

    private static final void pcSetDynamicPriorityAdjustment(SystemPerformanceSettings objPC, Boolean val)
    {
        if (objPC.pcStateManager == null) {
            objPC.DynamicPriorityAdjustment = val;
        } else {
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 5, objPC.DynamicPriorityAdjustment, val, 0);
        }
    }

    private static final Boolean pcGetDynamicPriorityScheduler(SystemPerformanceSettings objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.DynamicPriorityScheduler;
        int field = pcInheritedFieldCount + 6;
        objPC.pcStateManager.accessingField(field);
        return objPC.DynamicPriorityScheduler;
    }

    private static final void pcSetDynamicPriorityScheduler(SystemPerformanceSettings objPC, Boolean val)
    {
        if (objPC.pcStateManager == null) {
            objPC.DynamicPriorityScheduler = val;
        } else {
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 6, objPC.DynamicPriorityScheduler, val, 0);
        }
    }

    private static final Boolean pcGetLockLibraries(SystemPerformanceSettings objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.LockLibraries;
        int field = pcInheritedFieldCount + 7;
        objPC.pcStateManager.accessingField(field);
        return objPC.LockLibraries;
    }

    private static final void pcSetLockLibraries(SystemPerformanceSettings objPC, Boolean val)
    {
        if (objPC.pcStateManager == null) {
            objPC.LockLibraries = val;
        } else {
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 7, objPC.LockLibraries, val, 0);
        }
    }

    // Index 8, following the alphabetical order of pcFieldNames: LockLibraries at 7 comes before
    // MaxActiveThreads.
    private static final Long pcGetMaxActiveThreads(SystemPerformanceSettings objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.MaxActiveThreads;
        int field = pcInheritedFieldCount + 8;
        objPC.pcStateManager.accessingField(field);
        return objPC.MaxActiveThreads;
    }

    private static final void pcSetMaxActiveThreads(SystemPerformanceSettings objPC, Long val)
    {
        if (objPC.pcStateManager == null) {
            objPC.MaxActiveThreads = val;
        } else {
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 8, objPC.MaxActiveThreads, val, 0);
        }
    }

    private static final Long pcGetMaxPoolThreads(SystemPerformanceSettings objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.MaxPoolThreads;
        int field = pcInheritedFieldCount + 9;
        objPC.pcStateManager.accessingField(field);
        return objPC.MaxPoolThreads;
    }

    private static final void pcSetMaxPoolThreads(SystemPerformanceSettings objPC, Long val)
    {
        if (objPC.pcStateManager == null) {
            objPC.MaxPoolThreads = val;
        } else {
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 9, objPC.MaxPoolThreads, val, 0);
        }
    }

    private static final Long pcGetMemoryPoolSize(SystemPerformanceSettings objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.MemoryPoolSize;
        int field = pcInheritedFieldCount + 10;
        objPC.pcStateManager.accessingField(field);
        return objPC.MemoryPoolSize;
    }

    private static final void pcSetMemoryPoolSize(SystemPerformanceSettings objPC, Long val)
    {
        if (objPC.pcStateManager == null) {
            objPC.MemoryPoolSize = val;
        } else {
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 10, objPC.MemoryPoolSize, val, 0);
        }
    }

    private static final Long pcGetMinMemoryPoolSize(SystemPerformanceSettings objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.MinMemoryPoolSize;
        int field = pcInheritedFieldCount + 11;
        objPC.pcStateManager.accessingField(field);
        return objPC.MinMemoryPoolSize;
    }

    private static final void pcSetMinMemoryPoolSize(SystemPerformanceSettings objPC, Long val)
    {
        if (objPC.pcStateManager == null) {
            objPC.MinMemoryPoolSize = val;
        } else {
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 11, objPC.MinMemoryPoolSize, val, 0);
        }
    }

    // Index 12. getProperty calls this accessor twice when the value is not null.
    private static final ENUM_ParallelProcess pcGetParallelProcess(SystemPerformanceSettings objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.ParallelProcess;
        int field = pcInheritedFieldCount + 12;
        objPC.pcStateManager.accessingField(field);
        return objPC.ParallelProcess;
    }

    private static final void pcSetParallelProcess(SystemPerformanceSettings objPC, ENUM_ParallelProcess val)
    {
        if (objPC.pcStateManager == null) {
            objPC.ParallelProcess = val;
        } else {
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 12, objPC.ParallelProcess, val, 0);
        }
    }

    // Index 13, another secondary-table field that is lazily fetched.
    private static final Integer pcGetPassThruServerJobs(SystemPerformanceSettings objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.PassThruServerJobs;
        int field = pcInheritedFieldCount + 13;
        objPC.pcStateManager.accessingField(field);
        return objPC.PassThruServerJobs;
    }

    private static final void pcSetPassThruServerJobs(SystemPerformanceSettings objPC, Integer val)
    {
        if (objPC.pcStateManager == null) {
            objPC.PassThruServerJobs = val;
        } else {
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 13, objPC.PassThruServerJobs, val, 0);
        }
    }

    private static final ENUM_PerformanceAdjustment pcGetPerformanceAdjustment(SystemPerformanceSettings objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.PerformanceAdjustment;
        int field = pcInheritedFieldCount + 14;
        objPC.pcStateManager.accessingField(field);
        return objPC.PerformanceAdjustment;
    }

    private static final void pcSetPerformanceAdjustment(SystemPerformanceSettings objPC, ENUM_PerformanceAdjustment val)
    {
        if (objPC.pcStateManager == null) {
            objPC.PerformanceAdjustment = val;
        } else {
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 14, objPC.PerformanceAdjustment, val, 0);
        }
    }

    private static final Boolean pcGetSecondaryThreadAffinity(SystemPerformanceSettings objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.SecondaryThreadAffinity;
        int field = pcInheritedFieldCount + 15;
        objPC.pcStateManager.accessingField(field);
        return objPC.SecondaryThreadAffinity;
    }

    private static final void pcSetSecondaryThreadAffinity(SystemPerformanceSettings objPC, Boolean val)
    {
        if (objPC.pcStateManager == null) {
            objPC.SecondaryThreadAffinity = val;
        } else {
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 15, objPC.SecondaryThreadAffinity, val, 0);
        }
    }

    private static final ENUM_ThreadAffinityLevel pcGetThreadAffinityLevel(SystemPerformanceSettings objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.ThreadAffinityLevel;
        int field = pcInheritedFieldCount + 16;
        objPC.pcStateManager.accessingField(field);
        return objPC.ThreadAffinityLevel;
    }

    private static final void pcSetThreadAffinityLevel(SystemPerformanceSettings objPC, ENUM_ThreadAffinityLevel val)
    {
        if (objPC.pcStateManager == null) {
            objPC.ThreadAffinityLevel = val;
        } else {
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 16, objPC.ThreadAffinityLevel, val, 0);
        }
    }

    // Index 17, the highest local index and the last entry in each parallel array.
    private static final ENUM_TimeSliceEndAction pcGetTimeSliceEndAction(SystemPerformanceSettings objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.TimeSliceEndAction;
        int field = pcInheritedFieldCount + 17;
        objPC.pcStateManager.accessingField(field);
        return objPC.TimeSliceEndAction;
    }

    private static final void pcSetTimeSliceEndAction(SystemPerformanceSettings objPC, ENUM_TimeSliceEndAction val)
    {
        if (objPC.pcStateManager == null) {
            objPC.TimeSliceEndAction = val;
        } else {
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 17, objPC.TimeSliceEndAction, val, 0);
        }
    }



    // Stays 0 until the closing static block replaces it with the parent's managed-field count.
    // Every absolute index is computed from this value.
    private static int pcInheritedFieldCount = 0;
    // The metadata arrays start as null and are filled once by the closing static block before
    // registration.
    private static String[] pcFieldNames = null;
    private static Class[] pcFieldTypes = null;
    private static byte[] pcFieldFlags = null;
    private static Class pcPCSuperclass = null;
    // Each Class field caches the result of loadClass, so the ternaries in the static block
    // resolve each type only once, even where it is repeated.
    static Class settingsClass;
    static Class integerClass;
    static Class computerSystemClass;
    static Class longClass;
    static Class databaseStatisticsCollectionEnumClass;
    static Class booleanClass;
    static Class parallelProcessEnumClass;
    static Class performanceAdjustmentEnumClass;
    static Class threadAffinityLevelEnumClass;
    static Class timeSliceEndActionEnumClass;
    // Caches this class's own Class object for the PCRegistry.register call.
    static Class selfClass;

    static {
        // Must come before any index is computed. Until this runs, pcInheritedFieldCount is 0 and
        // local indices would collide with the parent's.
        pcInheritedFieldCount = Settings.pcGetManagedFieldCount();
        // Records Settings as the managed superclass, loading it by name only if settingsClass is
        // not already set.
        pcPCSuperclass =
            settingsClass != null
                ? settingsClass
                : (settingsClass =
                        loadClass("com.ibm.usmi.datamodel.core.Settings"));
        // Names in alphabetical order. Position n is local index n in every switch and pc
        // accessor, so position 12 is ParallelProcess.
        pcFieldNames =
            new String[] {
                "CommunicationArbiterSize",
                "CommunicationRecoveryLimit",
                "ComputerSystem_definedUsing",
                "DatabaseQueryTimeLimit",
                "DatabaseStatisticsCollection",
                "DynamicPriorityAdjustment",
                "DynamicPriorityScheduler",
                "LockLibraries",
                "MaxActiveThreads",
                "MaxPoolThreads",
                "MemoryPoolSize",
                "MinMemoryPoolSize",
                "ParallelProcess",
                "PassThruServerJobs",
                "PerformanceAdjustment",
                "SecondaryThreadAffinity",
                "ThreadAffinityLevel",
                "TimeSliceEndAction"
            };
        // One Class per name, at the same positions. Entry 2 is ComputerSystem and entries 4, 12,
        // 14, 16 and 17 are the nested enum classes, named with '$'.
        pcFieldTypes =
            new Class[] {
     integerClass != null
         ? integerClass
         : (integerClass =
                 loadClass("java.lang.Integer")),
     integerClass != null
         ? integerClass
         : (integerClass =
                 loadClass("java.lang.Integer")),
     computerSystemClass != null
         ? computerSystemClass
         : (computerSystemClass =
                 loadClass("com.ibm.usmi.datamodel.system.ComputerSystem")),
     longClass != null
         ? longClass
         : (longClass =
                 loadClass("java.lang.Long")),
     databaseStatisticsCollectionEnumClass != null
         ? databaseStatisticsCollectionEnumClass
         : (databaseStatisticsCollectionEnumClass =
                 loadClass("com.ibm.usmi.datamodel.sysrelated.SystemPerformanceSettings$ENUM_DatabaseStatisticsCollection")),
     booleanClass != null
         ? booleanClass
         : (booleanClass =
                 loadClass("java.lang.Boolean")),
     booleanClass != null
         ? booleanClass
         : (booleanClass =
                 loadClass("java.lang.Boolean")),
     booleanClass != null
         ? booleanClass
         : (booleanClass =
                 loadClass("java.lang.Boolean")),
     longClass != null
         ? longClass
         : (longClass =
                 loadClass("java.lang.Long")),
     longClass != null
         ? longClass
         : (longClass =
                 loadClass("java.lang.Long")),
     longClass != null
         ? longClass
         : (longClass =
                 loadClass("java.lang.Long")),
     longClass != null
         ? longClass
         : (longClass =
                 loadClass("java.lang.Long")),
     parallelProcessEnumClass != null
         ? parallelProcessEnumClass
         : (parallelProcessEnumClass =
                 loadClass("com.ibm.usmi.datamodel.sysrelated.SystemPerformanceSettings$ENUM_ParallelProcess")),
     integerClass != null
         ? integerClass
         : (integerClass =
                 loadClass("java.lang.Integer")),
     performanceAdjustmentEnumClass != null
         ? performanceAdjustmentEnumClass
         : (performanceAdjustmentEnumClass =
                 loadClass("com.ibm.usmi.datamodel.sysrelated.SystemPerformanceSettings$ENUM_PerformanceAdjustment")),
     booleanClass != null
         ? booleanClass
         : (booleanClass =
                 loadClass("java.lang.Boolean")),
     threadAffinityLevelEnumClass != null
         ? threadAffinityLevelEnumClass
         : (threadAffinityLevelEnumClass =
                 loadClass("com.ibm.usmi.datamodel.sysrelated.SystemPerformanceSettings$ENUM_ThreadAffinityLevel")),
     timeSliceEndActionEnumClass != null
         ? timeSliceEndActionEnumClass
         : (timeSliceEndActionEnumClass =
                 loadClass("com.ibm.usmi.datamodel.sysrelated.SystemPerformanceSettings$ENUM_TimeSliceEndAction"))
            };
        // One flag byte per field, at the same positions as pcFieldNames; the array has 18
        // entries, like the other two.
        pcFieldFlags =
            new byte[] {
                26,
        		26,
        		5,
        		26,
        		21,
        		26,
        		26,
        		21,
        		26,
        		26,
        		26,
        		26,
        		26,
        		21,
        		26,
        		26,
        		21,
        		21
            };
        // Registers this class with OpenJPA's PCRegistry: its field metadata, its superclass, the
        // alias "SystemPerformanceSettings" (matching the entity name), and a prototype instance.
        // Creating that instance runs the constructor during class initialization.
        PCRegistry.register(
            selfClass != null
                ? selfClass
                : (selfClass =
                        loadClass("com.ibm.usmi.datamodel.sysrelated.SystemPerformanceSettings")),
            pcFieldNames,
            pcFieldTypes,
            pcFieldFlags,
            pcPCSuperclass,
            "SystemPerformanceSettings",
            new SystemPerformanceSettings());
    }


    
}

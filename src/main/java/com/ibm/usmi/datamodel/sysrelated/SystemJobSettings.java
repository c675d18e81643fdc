/*
 * Persists the system-level job settings of a computer system as a JPA entity in a joined table
 * under Settings. It holds twelve unsigned 32-bit counts and sizes, five enumerations stored by
 * ordinal, one flag and a lazy link to the owning ComputerSystem. Callers use typed getters and
 * setters, or getProperty and setProperty, which match names case-insensitively and pass
 * enumerations as Integer ordinals. Both routes go through private static pcGet and pcSet helpers,
 * which use the field directly without an OpenJPA state manager and defer to the manager
 * otherwise. The PersistenceCapable methods address each field by the inherited field count plus a
 * local slot from 0 to 18.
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
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 *   This class represents system-level settings used by the Job subsystem.
 */

@Copyright("\n\nLicensed Materials - Property of Acme\n\n" + "(C) Copyright Acme Corp. 2009, 2012 " + "All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "Acme Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "SystemJobSettings")
@Since("2.1")
@Experimental
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_SystemJobSettings")
@DiscriminatorValue(value = "67")
@NamingRules(namingRules = { @NamingRule(name = "SettingID", superior = "ComputerSystem_definedUsing", fields = {
		"SettingID" }, excludeFields = {}) })
@AbstractWithTable(value = "false")
@Category("SystemRelated")
public class SystemJobSettings extends Settings implements PersistenceCapable {

    // The constructor stores this value under the inherited ObjectType property. It equals the
    // entity name given in the @Entity annotation.
    public static final String OBJECT_TYPE = "SystemJobSettings";

    // The constructor stores this value under the inherited Classname property. It matches the
    // name the registration block passes to loadClass for this class.
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.SystemJobSettings";

    // The ATTRNAME constants are the keys that getProperty and setProperty accept. They are
    // compared with equalsIgnoreCase, so any letter case selects the same field. Each one also
    // equals its column name.
    public static final String ATTRNAME_INITIAL_ACTIVE_JOBS = "InitialActiveJobs";

    // Like every uint32 attribute here, this key exchanges a Long through getProperty and
    // setProperty, never an Integer.
    public static final String ATTRNAME_INITIAL_TOTAL_JOBS = "InitialTotalJobs";

    /**
     * This attribute specifies the maximum number of active jobs the Job subsystem can
     * create in addition to the initially defined active jobs.
     */
    public static final String ATTRNAME_ADDITIONAL_ACTIVE_JOBS = "AdditionalActiveJobs";

    /**
     * This attribute specifies the maximum number of jobs the Job subsystem can create
     * in addition to the initially defined total jobs.
     */
    public static final String ATTRNAME_ADDITIONAL_TOTAL_JOBS = "AdditionalTotalJobs";

    /**
     * Disconnect timeout, in minutes.
     */
    public static final String ATTRNAME_DISCONNECT_TIMEOUT = "DisconnectTimeout";

    /**
     * Inactive timeout, in minutes.
     */
    public static final String ATTRNAME_INACTIVE_TIMEOUT = "InactiveTimeout";

    /**
     * Initial job log size, in megabytes.
     */
    public static final String ATTRNAME_INITIAL_LOG_SIZE = "InitialLogSize";

    /**
     * Maximum job log size, in megabytes.
     */
    public static final String ATTRNAME_MAX_LOG_SIZE = "MaxLogSize";

    /**
     * Maximum number of jobs.
     */
    public static final String ATTRNAME_MAX_JOB_NUMBER = "MaxJobNumber";

    /**
     * Maximum job printer output.
     */
    public static final String ATTRNAME_MAX_PRINTER_OUTPUT = "MaxPrinterOutput";

    /**
     * Initial size of job printer output, in bytes.
     */
    public static final String ATTRNAME_INITIAL_PRINTER_OUTPUT_SIZE = "InitialPrinterOutputSize";

    /**
     * Maximum job end time, in seconds.
     */
    public static final String ATTRNAME_MAX_JOB_END_TIME = "MaxJobEndTime";

    // For this key and the other four enumeration keys below, getProperty returns an Integer
    // ordinal and setProperty expects one. Neither passes the enum constant itself.
    public static final String ATTRNAME_ALLOW_LOG_WRAP = "AllowLogWrap";

    // The Integer exchanged under this key is an index into ENUM_AllowNonThreadsafe.values().
    public static final String ATTRNAME_ALLOW_NON_THREADSAFE = "AllowNonThreadsafe";

    // The Integer exchanged under this key is an index into ENUM_AllowInterrupts.values().
    public static final String ATTRNAME_ALLOW_INTERRUPTS = "AllowInterrupts";

    // The only Boolean attribute. getProperty returns it unchanged, and setProperty casts the
    // incoming value to Boolean.
    public static final String ATTRNAME_KEEP_PRINTER_OUTPUT = "KeepPrinterOutput";

    // The Integer exchanged under this key is an index into ENUM_CreateLog.values().
    public static final String ATTRNAME_CREATE_LOG = "CreateLog";

    // The Integer exchanged under this key is an index into ENUM_InactiveJobAction.values().
    public static final String ATTRNAME_INACTIVE_JOB_ACTION = "InactiveJobAction";

    // Names the relationship. getProperty and setProperty accept it, but it is not added to
    // PROPERTY_NAME_LIST, so getPropertyNames does not report it. The same string is the superior
    // in this class's NamingRule and the join column name.
    public static final String ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING = "ComputerSystem_definedUsing";

    // Built once during class initialization and shared by all instances. It holds the Settings
    // names first, then the eighteen names added below, in that order.
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        // Starting from a copy keeps the inherited names first and leaves the list returned by
        // Settings untouched by the adds that follow.
        List<String> propNames = new ArrayList<String>(Settings.getStaticPropertyNames());
        propNames.add(ATTRNAME_INITIAL_ACTIVE_JOBS);
        propNames.add(ATTRNAME_INITIAL_TOTAL_JOBS);
        propNames.add(ATTRNAME_ADDITIONAL_ACTIVE_JOBS);
        propNames.add(ATTRNAME_ADDITIONAL_TOTAL_JOBS);
        propNames.add(ATTRNAME_DISCONNECT_TIMEOUT);
        propNames.add(ATTRNAME_INACTIVE_TIMEOUT);
        propNames.add(ATTRNAME_INITIAL_LOG_SIZE);
        propNames.add(ATTRNAME_MAX_LOG_SIZE);
        propNames.add(ATTRNAME_MAX_JOB_NUMBER);
        propNames.add(ATTRNAME_MAX_PRINTER_OUTPUT);
        propNames.add(ATTRNAME_INITIAL_PRINTER_OUTPUT_SIZE);
        propNames.add(ATTRNAME_MAX_JOB_END_TIME);
        propNames.add(ATTRNAME_ALLOW_LOG_WRAP);
        propNames.add(ATTRNAME_ALLOW_NON_THREADSAFE);
        propNames.add(ATTRNAME_ALLOW_INTERRUPTS);
        propNames.add(ATTRNAME_KEEP_PRINTER_OUTPUT);
        propNames.add(ATTRNAME_CREATE_LOG);
        propNames.add(ATTRNAME_INACTIVE_JOB_ACTION);
        // After wrapping, any add or remove on this list throws UnsupportedOperationException.
        // Callers that need a list they can change get a copy from getPropertyNames.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    };

    // Display strings by position. Entries 0, 1 and 2 line up with _No_Wrap, _Wrap and
    // _Print_Wrap, the first three constants of the enum below.
    public static String[] ENUM_AllowLogWrap_Values = { "No Wrap", "Wrap", "Print Wrap" };

    // Stored with EnumType.ORDINAL, so each constant's position is its stored value. Reordering
    // constants, or inserting one before an existing constant, would change the meaning of rows
    // already saved. Padding1 and Padding2 take ordinals 3 and 4, so setProperty accepts Integers
    // from 0 to 4.
    public enum ENUM_AllowLogWrap {
        _No_Wrap, _Wrap, _Print_Wrap, Padding1, Padding2;
    };

    // Display strings for AllowNonThreadsafe ordinals 0 to 2, in the same order as the constants.
    public static String[] ENUM_AllowNonThreadsafe_Values = { "Perform Function",
            "Perform Function And Send Message", "Do Not Perform Function" };

    // Stored by ordinal like the other enumerations. The three named choices are ordinals 0 to 2,
    // and the two padding constants follow at 3 and 4.
    public enum ENUM_AllowNonThreadsafe {
        _Perform_Function, _Perform_Function_And_Send_Message, _Do_Not_Perform_Function, Padding1, Padding2;
    };

    // Display strings for AllowInterrupts ordinals 0 to 2. The two allow choices differ only in
    // how new jobs default.
    public static String[] ENUM_AllowInterrupts_Values = { "Do Not Allow",
            "Allow. Default New Jobs To Uninterruptible.", "Allow. Default New Jobs To Interruptible." };

    // getProperty returns 0 for _Do_Not_Allow and 2 for _Allow_Default_New_Jobs_To_Interruptible_.
    // Those are the same numbers the database column holds.
    public enum ENUM_AllowInterrupts {
        _Do_Not_Allow, _Allow_Default_New_Jobs_To_Uninterruptible_, _Allow_Default_New_Jobs_To_Interruptible_, Padding1, Padding2;
    };

    // Display strings for CreateLog ordinals 0 to 2, in constant order.
    public static String[] ENUM_CreateLog_Values = { "Job Creates Log", "Job Server Creates Log",
            "Do Not Create Log" };

    // getProperty turns _Do_Not_Create_Log into Integer 2, and setProperty turns Integer 2 back
    // into that constant.
    public enum ENUM_CreateLog {
        _Job_Creates_Log, _Job_Server_Creates_Log, _Do_Not_Create_Log, Padding1, Padding2;
    };

    // Display strings for InactiveJobAction ordinals 0 to 2, in constant order.
    public static String[] ENUM_InactiveJobAction_Values = { "End Job", "Disconnect Job", "Send Message" };

    // _Send_Message is ordinal 2, which is also the column value stored for it. Moving it would
    // change what existing rows mean.
    public enum ENUM_InactiveJobAction {
        _End_Job, _Disconnect_Job, _Send_Message, Padding1, Padding2;
    };

    // Held in a Long because the source type is unsigned 32-bit, with a range of 0 to 4294967295,
    // which exceeds Integer. Null is a possible value, and pcClearFields resets the field to null.
    @Basic
    @OriginalType(value = "uint32")
    @Unsigned
    @Column(name = "InitialActiveJobs")
    private Long InitialActiveJobs;

    // Has the same unsigned 32-bit mapping as InitialActiveJobs. setProperty casts any value for
    // it to Long, so an Integer argument fails with ClassCastException.
    @Basic
    @OriginalType(value = "uint32")
    @Unsigned
    @Column(name = "InitialTotalJobs")
    private Long InitialTotalJobs;

    // This field is local slot 0 in pcFieldNames, so its absolute index is pcInheritedFieldCount +
    // 0. The switch cases follow the pcFieldNames slot, not the order of these declarations.
    @Basic
    @OriginalType(value = "uint32")
    @Unsigned
    @Column(name = "AdditionalActiveJobs")
    private Long AdditionalActiveJobs;
    /*
     * This attribute specifies the maximum number of active jobs the Job
     * subsystem can create in addition to the initially defined active jobs.
     */

    @Basic
    @OriginalType(value = "uint32")
    @Unsigned
    @Column(name = "AdditionalTotalJobs")
    private Long AdditionalTotalJobs;
    /*
     * This attribute specifies the maximum number of jobs the Job subsystem can
     * create in addition to the initially defined total jobs.
     */

    @Basic
    @OriginalType(value = "uint32")
    @Unsigned
    @Column(name = "DisconnectTimeout")
    @Units("Minutes")
    private Long DisconnectTimeout;
    /*
     * Disconnect timeout, in minutes.
     */

    @Basic
    @OriginalType(value = "uint32")
    @Unsigned
    @Column(name = "InactiveTimeout")
    @Units("Minutes")
    private Long InactiveTimeout;
    /*
     * Inactive timeout, in minutes.
     */

    @Basic
    @OriginalType(value = "uint32")
    @Unsigned
    @Column(name = "InitialLogSize")
    @Units("Megabytes")
    private Long InitialLogSize;
    /*
     * Initial job log size, in megabytes.
     */

    @Basic
    @OriginalType(value = "uint32")
    @Unsigned
    @Column(name = "MaxLogSize")
    @Units("Megabytes")
    private Long MaxLogSize;
    /*
     * Maximum job log size, in megabytes.
     */

    @Basic
    @OriginalType(value = "uint32")
    @Unsigned
    @Column(name = "MaxJobNumber")
    private Long MaxJobNumber;
    /*
     * Maximum number of jobs.
     */

    @Basic
    @OriginalType(value = "uint32")
    @Unsigned
    @Column(name = "MaxPrinterOutput")
    private Long MaxPrinterOutput;
    /*
     * Maximum job printer output.
     */

    @Basic
    @OriginalType(value = "uint32")
    @Unsigned
    @Column(name = "InitialPrinterOutputSize")
    @Units("Bytes")
    private Long InitialPrinterOutputSize;
    /*
     * Initial size of job printer output, in bytes.
     */

    @Basic
    @OriginalType(value = "uint32")
    @Unsigned
    @Column(name = "MaxJobEndTime")
    @Units("Seconds")
    private Long MaxJobEndTime;
    /*
     * Maximum job end time, in seconds.
     */

    @Basic
    @OriginalType(value = "uint16")
    @Unsigned
    @Column(name = "AllowLogWrap")
    @Enumerated(EnumType.ORDINAL)
    private SystemJobSettings.ENUM_AllowLogWrap AllowLogWrap;

    // Stored as the constant's ordinal in a column declared uint16. It is local slot 4.
    @Basic
    @OriginalType(value = "uint16")
    @Unsigned
    @Column(name = "AllowNonThreadsafe")
    @Enumerated(EnumType.ORDINAL)
    private SystemJobSettings.ENUM_AllowNonThreadsafe AllowNonThreadsafe;

    // Local slot 2 in pcFieldNames, so it precedes AllowLogWrap, slot 3, even though it is
    // declared after it.
    @Basic
    @OriginalType(value = "uint16")
    @Unsigned
    @Column(name = "AllowInterrupts")
    @Enumerated(EnumType.ORDINAL)
    private SystemJobSettings.ENUM_AllowInterrupts AllowInterrupts;

    // The only field without @Unsigned and @Enumerated. It maps a Boolean straight to its column
    // and is local slot 14.
    @Basic
    @OriginalType(value = "boolean")
    @Column(name = "KeepPrinterOutput")
    private Boolean KeepPrinterOutput;

    // Stored by ordinal and occupies local slot 6, between the relationship at slot 5 and
    // DisconnectTimeout at slot 7.
    @Basic
    @OriginalType(value = "uint16")
    @Unsigned
    @Column(name = "CreateLog")
    @Enumerated(EnumType.ORDINAL)
    private SystemJobSettings.ENUM_CreateLog CreateLog;

    // Stored by ordinal and occupies local slot 8 in the pcFieldNames order.
    @Basic
    @OriginalType(value = "uint16")
    @Unsigned
    @Column(name = "InactiveJobAction")
    @Enumerated(EnumType.ORDINAL)
    private SystemJobSettings.ENUM_InactiveJobAction InactiveJobAction;

    /**
     * The ComputerSystem that defines these job settings.
     */
    @ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    @Experimental
    @JoinColumn(name = "ComputerSystem_definedUsing", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
    private ComputerSystem ComputerSystem_definedUsing;

    // Records the type markers through super.setProperty. Neither key matches a name handled in
    // this class, so the override would reach the same place. The static registration block
    // creates an instance, so this constructor also runs once during class initialization.
    public SystemJobSettings() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    // Tests the names in a fixed chain with equalsIgnoreCase, so a null name throws
    // NullPointerException at the first test. Long and Boolean values come back as stored,
    // possibly null. Enumerations come back as an Integer ordinal, or null when unset, and
    // unmatched names go to Settings. Example: with AllowInterrupts set to
    // _Allow_Default_New_Jobs_To_Interruptible_, getProperty("allowinterrupts") returns 2.
    @Override
    public Object getProperty(String name) {

        if (name.equalsIgnoreCase(ATTRNAME_INITIAL_ACTIVE_JOBS)) {
            return pcGetInitialActiveJobs(this);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_INITIAL_TOTAL_JOBS)) {
            return pcGetInitialTotalJobs(this);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_ADDITIONAL_ACTIVE_JOBS)) {
            return pcGetAdditionalActiveJobs(this);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_ADDITIONAL_TOTAL_JOBS)) {
            return pcGetAdditionalTotalJobs(this);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_DISCONNECT_TIMEOUT)) {
            return pcGetDisconnectTimeout(this);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_INACTIVE_TIMEOUT)) {
            return pcGetInactiveTimeout(this);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_INITIAL_LOG_SIZE)) {
            return pcGetInitialLogSize(this);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_MAX_LOG_SIZE)) {
            return pcGetMaxLogSize(this);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_MAX_JOB_NUMBER)) {
            return pcGetMaxJobNumber(this);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_MAX_PRINTER_OUTPUT)) {
            return pcGetMaxPrinterOutput(this);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_INITIAL_PRINTER_OUTPUT_SIZE)) {
            return pcGetInitialPrinterOutputSize(this);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_MAX_JOB_END_TIME)) {
            return pcGetMaxJobEndTime(this);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_ALLOW_LOG_WRAP)) {
            // The helper is called twice, and with a state manager attached each call reports a
            // field access. The null test is needed because ordinal() on a null constant would
            // throw NullPointerException.
            if (pcGetAllowLogWrap(this) != null) {
                return pcGetAllowLogWrap(this).ordinal();
            }
            else {
                return null;
            }
        }
        else if (name.equalsIgnoreCase(ATTRNAME_ALLOW_NON_THREADSAFE)) {
            if (pcGetAllowNonThreadsafe(this) != null) {
                return pcGetAllowNonThreadsafe(this).ordinal();
            }
            else {
                return null;
            }
        }
        else if (name.equalsIgnoreCase(ATTRNAME_ALLOW_INTERRUPTS)) {
            if (pcGetAllowInterrupts(this) != null) {
                return pcGetAllowInterrupts(this).ordinal();
            }
            else {
                return null;
            }
        }
        else if (name.equalsIgnoreCase(ATTRNAME_KEEP_PRINTER_OUTPUT)) {
            // The Boolean is returned as is, so a caller receives null when the flag was never
            // set.
            return pcGetKeepPrinterOutput(this);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_CREATE_LOG)) {
            if (pcGetCreateLog(this) != null) {
                return pcGetCreateLog(this).ordinal();
            }
            else {
                return null;
            }
        }
        else if (name.equalsIgnoreCase(ATTRNAME_INACTIVE_JOB_ACTION)) {
            if (pcGetInactiveJobAction(this) != null) {
                return pcGetInactiveJobAction(this).ordinal();
            }
            else {
                return null;
            }
        }
        else if (name.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING)) {
            // Goes through the public getter, so the state manager, when present, sees the access
            // to the lazily fetched reference before it is returned.
            return this.getComputerSystem_definedUsing();
        }
        // Any other name, such as the ObjectType and Classname keys set by the constructor, is
        // passed to Settings.
        return super.getProperty(name);
    }

    // No attribute of this class gets its own formatting here. Every name, including the
    // enumerations, is formatted by Settings, and toString relies on that.
    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    // Mirrors getProperty. Long fields take a Long, KeepPrinterOutput takes a Boolean, the
    // relationship takes a ComputerSystem, and enumerations take an Integer ordinal that indexes
    // values(). A wrong type throws ClassCastException, an ordinal outside 0 to 4 throws
    // ArrayIndexOutOfBoundsException, and a null name throws NullPointerException. Matched
    // non-enum names return at once.
    @Override
    public void setProperty(String name, Object value) {

        if (name.equalsIgnoreCase(ATTRNAME_INITIAL_ACTIVE_JOBS)) {
            // A null value passes the cast without error and clears the field.
            pcSetInitialActiveJobs(this, (Long) value);
            return;
        }
        else if (name.equalsIgnoreCase(ATTRNAME_INITIAL_TOTAL_JOBS)) {
            pcSetInitialTotalJobs(this, (Long) value);
            return;
        }
        else if (name.equalsIgnoreCase(ATTRNAME_ADDITIONAL_ACTIVE_JOBS)) {
            pcSetAdditionalActiveJobs(this, (Long) value);
            return;
        }
        else if (name.equalsIgnoreCase(ATTRNAME_ADDITIONAL_TOTAL_JOBS)) {
            pcSetAdditionalTotalJobs(this, (Long) value);
            return;
        }
        else if (name.equalsIgnoreCase(ATTRNAME_DISCONNECT_TIMEOUT)) {
            pcSetDisconnectTimeout(this, (Long) value);
            return;
        }
        else if (name.equalsIgnoreCase(ATTRNAME_INACTIVE_TIMEOUT)) {
            pcSetInactiveTimeout(this, (Long) value);
            return;
        }
        else if (name.equalsIgnoreCase(ATTRNAME_INITIAL_LOG_SIZE)) {
            pcSetInitialLogSize(this, (Long) value);
            return;
        }
        else if (name.equalsIgnoreCase(ATTRNAME_MAX_LOG_SIZE)) {
            pcSetMaxLogSize(this, (Long) value);
            return;
        }
        else if (name.equalsIgnoreCase(ATTRNAME_MAX_JOB_NUMBER)) {
            pcSetMaxJobNumber(this, (Long) value);
            return;
        }
        else if (name.equalsIgnoreCase(ATTRNAME_MAX_PRINTER_OUTPUT)) {
            pcSetMaxPrinterOutput(this, (Long) value);
            return;
        }
        else if (name.equalsIgnoreCase(ATTRNAME_INITIAL_PRINTER_OUTPUT_SIZE)) {
            pcSetInitialPrinterOutputSize(this, (Long) value);
            return;
        }
        else if (name.equalsIgnoreCase(ATTRNAME_MAX_JOB_END_TIME)) {
            pcSetMaxJobEndTime(this, (Long) value);
            return;
        }
        else if (name.equalsIgnoreCase(ATTRNAME_ALLOW_LOG_WRAP)) {
            // Example: Integer 2 selects values()[2], which is _Print_Wrap. A Long or Short value
            // fails the Integer cast even when the number is in range.
            if (value != null) {
                Integer i = (Integer) value;
                pcSetAllowLogWrap(this, SystemJobSettings.ENUM_AllowLogWrap.values()[i]);
                return;
            }
            else {
                // After clearing, this branch does not return, so control continues to
                // super.setProperty below with the same name and null.
                pcSetAllowLogWrap(this, null);
            }
        }
        else if (name.equalsIgnoreCase(ATTRNAME_ALLOW_NON_THREADSAFE)) {
            if (value != null) {
                Integer i = (Integer) value;
                pcSetAllowNonThreadsafe(this, SystemJobSettings.ENUM_AllowNonThreadsafe.values()[i]);
                return;
            }
            else {
                pcSetAllowNonThreadsafe(this, null);
            }
        }
        else if (name.equalsIgnoreCase(ATTRNAME_ALLOW_INTERRUPTS)) {
            if (value != null) {
                Integer i = (Integer) value;
                pcSetAllowInterrupts(this, SystemJobSettings.ENUM_AllowInterrupts.values()[i]);
                return;
            }
            else {
                pcSetAllowInterrupts(this, null);
            }
        }
        else if (name.equalsIgnoreCase(ATTRNAME_KEEP_PRINTER_OUTPUT)) {
            // A non-Boolean value such as the String "true" fails the cast; no parsing is done.
            pcSetKeepPrinterOutput(this, (Boolean) value);
            return;
        }
        else if (name.equalsIgnoreCase(ATTRNAME_CREATE_LOG)) {
            if (value != null) {
                Integer i = (Integer) value;
                // The Integer is unboxed for the array index. Integer 4 selects Padding2, and
                // Integer 5 throws.
                pcSetCreateLog(this, SystemJobSettings.ENUM_CreateLog.values()[i]);
                return;
            }
            else {
                pcSetCreateLog(this, null);
            }
        }
        else if (name.equalsIgnoreCase(ATTRNAME_INACTIVE_JOB_ACTION)) {
            if (value != null) {
                Integer i = (Integer) value;
                pcSetInactiveJobAction(this, SystemJobSettings.ENUM_InactiveJobAction.values()[i]);
                return;
            }
            else {
                pcSetInactiveJobAction(this, null);
            }
        }
        else if (name.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING)) {
            // Goes through the public setter, so an attached state manager is told about the new
            // reference.
            this.setComputerSystem_definedUsing((ComputerSystem) value);
            return;
        }
        // Null enum values are also passed on to the superclass
        super.setProperty(name, value);
    }

    // This class declares no collection-valued attribute, so every name goes to Settings. The same
    // holds for removeCollection below.
    @Override
    public void addCollection(String name, Collection values) {
        super.addCollection(name, values);
    }

    @Override
    public void removeCollection(String name, Collection values) {
        super.removeCollection(name, values);
    }

    // Returns a new ArrayList on each call. A caller may change it without affecting
    // PROPERTY_NAME_LIST or any other caller's copy.
    @Override
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    // Returns the shared unmodifiable list itself, without copying. A subclass can build its own
    // list from it, the way this class builds from Settings.getStaticPropertyNames.
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    // Each typed accessor below delegates to the matching pcGet or pcSet helper instead of
    // touching the field. An attached state manager therefore sees every read and write made
    // through them.
    public Long getInitialActiveJobs() {
        return pcGetInitialActiveJobs(this);
    }

    public void setInitialActiveJobs(Long InitialActiveJobs) {
        pcSetInitialActiveJobs(this, InitialActiveJobs);
    }

    public Long getInitialTotalJobs() {
        return pcGetInitialTotalJobs(this);
    }

    public void setInitialTotalJobs(Long InitialTotalJobs) {
        pcSetInitialTotalJobs(this, InitialTotalJobs);
    }

    /**
     * This attribute specifies the maximum number of active jobs the Job subsystem can create in
     * addition to the initially defined active jobs.
     */
    public Long getAdditionalActiveJobs() {
        return pcGetAdditionalActiveJobs(this);
    }

    /**
     * This attribute specifies the maximum number of active jobs the Job subsystem can create in
     * addition to the initially defined active jobs.
     */
    public void setAdditionalActiveJobs(Long AdditionalActiveJobs) {
        pcSetAdditionalActiveJobs(this, AdditionalActiveJobs);
    }

    /**
     * This attribute specifies the maximum number of jobs the Job subsystem can create in addition to
     * the initially defined total jobs.
     */
    public Long getAdditionalTotalJobs() {
        return pcGetAdditionalTotalJobs(this);
    }

    /**
     * This attribute specifies the maximum number of jobs the Job subsystem can create in addition to
     * the initially defined total jobs.
     */
    public void setAdditionalTotalJobs(Long AdditionalTotalJobs) {
        pcSetAdditionalTotalJobs(this, AdditionalTotalJobs);
    }

    /**
     * Disconnect timeout, in minutes.
     */
    public Long getDisconnectTimeout() {
        return pcGetDisconnectTimeout(this);
    }

    /**
     * Disconnect timeout, in minutes.
     */
    public void setDisconnectTimeout(Long DisconnectTimeout) {
        pcSetDisconnectTimeout(this, DisconnectTimeout);
    }

    /**
     * Inactive timeout, in minutes.
     */
    public Long getInactiveTimeout() {
        return pcGetInactiveTimeout(this);
    }

    /**
     * Inactive timeout, in minutes.
     */
    public void setInactiveTimeout(Long InactiveTimeout) {
        pcSetInactiveTimeout(this, InactiveTimeout);
    }

    /**
     * Initial job log size, in megabytes.
     */
    public Long getInitialLogSize() {
        return pcGetInitialLogSize(this);
    }

    /**
     * Initial job log size, in megabytes.
     */
    public void setInitialLogSize(Long InitialLogSize) {
        pcSetInitialLogSize(this, InitialLogSize);
    }

    /**
     * Maximum job log size, in megabytes.
     */
    public Long getMaxLogSize() {
        return pcGetMaxLogSize(this);
    }

    /**
     * Maximum job log size, in megabytes.
     */
    public void setMaxLogSize(Long MaxLogSize) {
        pcSetMaxLogSize(this, MaxLogSize);
    }

    /**
     * Maximum number of jobs.
     */
    public Long getMaxJobNumber() {
        return pcGetMaxJobNumber(this);
    }

    /**
     * Maximum number of jobs.
     */
    public void setMaxJobNumber(Long MaxJobNumber) {
        pcSetMaxJobNumber(this, MaxJobNumber);
    }

    /**
     * Maximum job printer output.
     */
    public Long getMaxPrinterOutput() {
        return pcGetMaxPrinterOutput(this);
    }

    /**
     * Maximum job printer output.
     */
    public void setMaxPrinterOutput(Long MaxPrinterOutput) {
        pcSetMaxPrinterOutput(this, MaxPrinterOutput);
    }

    /**
     * Initial size of job printer output, in bytes.
     */
    public Long getInitialPrinterOutputSize() {
        return pcGetInitialPrinterOutputSize(this);
    }

    /**
     * Initial size of job printer output, in bytes.
     */
    public void setInitialPrinterOutputSize(Long InitialPrinterOutputSize) {
        pcSetInitialPrinterOutputSize(this, InitialPrinterOutputSize);
    }

    /**
     * Maximum job end time, in seconds.
     */
    public Long getMaxJobEndTime() {
        return pcGetMaxJobEndTime(this);
    }

    /**
     * Maximum job end time, in seconds.
     */
    public void setMaxJobEndTime(Long MaxJobEndTime) {
        pcSetMaxJobEndTime(this, MaxJobEndTime);
    }

    // Unlike getProperty, the typed enum getters return the constant itself, not its ordinal.
    public ENUM_AllowLogWrap getAllowLogWrap() {
        return pcGetAllowLogWrap(this);
    }

    // Accepts any constant, including Padding1 and Padding2, and also null.
    public void setAllowLogWrap(ENUM_AllowLogWrap AllowLogWrap) {
        pcSetAllowLogWrap(this, AllowLogWrap);
    }

    public ENUM_AllowNonThreadsafe getAllowNonThreadsafe() {
        return pcGetAllowNonThreadsafe(this);
    }

    public void setAllowNonThreadsafe(ENUM_AllowNonThreadsafe AllowNonThreadsafe) {
        pcSetAllowNonThreadsafe(this, AllowNonThreadsafe);
    }

    public ENUM_AllowInterrupts getAllowInterrupts() {
        return pcGetAllowInterrupts(this);
    }

    public void setAllowInterrupts(ENUM_AllowInterrupts AllowInterrupts) {
        pcSetAllowInterrupts(this, AllowInterrupts);
    }

    // Returns a Boolean that may be null. Unboxing it into a boolean would throw
    // NullPointerException in that case.
    public Boolean getKeepPrinterOutput() {
        return pcGetKeepPrinterOutput(this);
    }

    public void setKeepPrinterOutput(Boolean KeepPrinterOutput) {
        pcSetKeepPrinterOutput(this, KeepPrinterOutput);
    }

    public ENUM_CreateLog getCreateLog() {
        return pcGetCreateLog(this);
    }

    public void setCreateLog(ENUM_CreateLog CreateLog) {
        pcSetCreateLog(this, CreateLog);
    }

    public ENUM_InactiveJobAction getInactiveJobAction() {
        return pcGetInactiveJobAction(this);
    }

    public void setInactiveJobAction(ENUM_InactiveJobAction InactiveJobAction) {
        pcSetInactiveJobAction(this, InactiveJobAction);
    }

    /**
     * The ComputerSystem that defines these job settings.
     */
    public ComputerSystem getComputerSystem_definedUsing() {
        return pcGetComputerSystem_definedUsing(this);
    }

    /**
     * The ComputerSystem that defines these job settings.
     */
    public void setComputerSystem_definedUsing(ComputerSystem ComputerSystem_definedUsing) {
        pcSetComputerSystem_definedUsing(this, ComputerSystem_definedUsing);
    }

    // Starts with the Settings text, then appends one line per attribute as a newline, a tab, the
    // name, a colon and whatever getPropertyString returns for that name. The ComputerSystem
    // relationship is not among the appended names.
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();

        sb.append(super.toString());

        sb.append("\n\t").append(ATTRNAME_INITIAL_ACTIVE_JOBS).append(": ")
                .append(getPropertyString(ATTRNAME_INITIAL_ACTIVE_JOBS));
        sb.append("\n\t").append(ATTRNAME_INITIAL_TOTAL_JOBS).append(": ")
                .append(getPropertyString(ATTRNAME_INITIAL_TOTAL_JOBS));
        sb.append("\n\t").append(ATTRNAME_ADDITIONAL_ACTIVE_JOBS).append(": ")
                .append(getPropertyString(ATTRNAME_ADDITIONAL_ACTIVE_JOBS));
        sb.append("\n\t").append(ATTRNAME_ADDITIONAL_TOTAL_JOBS).append(": ")
                .append(getPropertyString(ATTRNAME_ADDITIONAL_TOTAL_JOBS));
        sb.append("\n\t").append(ATTRNAME_DISCONNECT_TIMEOUT).append(": ")
                .append(getPropertyString(ATTRNAME_DISCONNECT_TIMEOUT));
        sb.append("\n\t").append(ATTRNAME_INACTIVE_TIMEOUT).append(": ")
                .append(getPropertyString(ATTRNAME_INACTIVE_TIMEOUT));
        sb.append("\n\t").append(ATTRNAME_INITIAL_LOG_SIZE).append(": ")
                .append(getPropertyString(ATTRNAME_INITIAL_LOG_SIZE));
        sb.append("\n\t").append(ATTRNAME_MAX_LOG_SIZE).append(": ")
                .append(getPropertyString(ATTRNAME_MAX_LOG_SIZE));
        sb.append("\n\t").append(ATTRNAME_MAX_JOB_NUMBER).append(": ")
                .append(getPropertyString(ATTRNAME_MAX_JOB_NUMBER));
        sb.append("\n\t").append(ATTRNAME_MAX_PRINTER_OUTPUT).append(": ")
                .append(getPropertyString(ATTRNAME_MAX_PRINTER_OUTPUT));
        sb.append("\n\t").append(ATTRNAME_INITIAL_PRINTER_OUTPUT_SIZE).append(": ")
                .append(getPropertyString(ATTRNAME_INITIAL_PRINTER_OUTPUT_SIZE));
        sb.append("\n\t").append(ATTRNAME_MAX_JOB_END_TIME).append(": ")
                .append(getPropertyString(ATTRNAME_MAX_JOB_END_TIME));
        sb.append("\n\t").append(ATTRNAME_ALLOW_LOG_WRAP).append(": ")
                .append(getPropertyString(ATTRNAME_ALLOW_LOG_WRAP));
        sb.append("\n\t").append(ATTRNAME_ALLOW_NON_THREADSAFE).append(": ").append(
                getPropertyString(ATTRNAME_ALLOW_NON_THREADSAFE));
        sb.append("\n\t").append(ATTRNAME_ALLOW_INTERRUPTS).append(": ").append(
                getPropertyString(ATTRNAME_ALLOW_INTERRUPTS));
        sb.append("\n\t").append(ATTRNAME_KEEP_PRINTER_OUTPUT).append(": ").append(
                getPropertyString(ATTRNAME_KEEP_PRINTER_OUTPUT));
        sb.append("\n\t").append(ATTRNAME_CREATE_LOG).append(": ").append(
                getPropertyString(ATTRNAME_CREATE_LOG));
        sb.append("\n\t").append(ATTRNAME_INACTIVE_JOB_ACTION).append(": ").append(
                getPropertyString(ATTRNAME_INACTIVE_JOB_ACTION));

        return sb.toString();
    }

    // Part of the PersistenceCapable contract. It returns a fixed constant and reads no instance
    // state.
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    // Resolves a class by name with Class.forName. A ClassNotFoundException becomes a
    // NoClassDefFoundError, so a missing class fails the static initializer that asked for it
    // instead of leaving a null Class behind.
    static Class loadClass(String className) {

        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Static metadata for PersistenceCapable
     */

    static Class settingsClass;
    // Each of these static Class fields starts null and is filled the first time the registration
    // block needs it. A type used many times, such as Long, is therefore looked up with
    // Class.forName only once.
    static Class longClass;
    static Class allowInterruptsClass;
    static Class allowLogWrapClass;
    static Class allowNonThreadsafeClass;
    static Class computerSystemClass;
    static Class createLogClass;
    static Class inactiveJobActionClass;
    static Class booleanClass;
    // Holds this class's own Class object, looked up by name just before registration.
    static Class systemJobSettingsClass;

    // The number of fields Settings manages. It is the offset between OpenJPA's absolute field
    // index and the local slots 0 to 18 of this class. Example: if Settings reports 10, absolute
    // index 13 is local slot 3, which is AllowLogWrap.
    private static int pcInheritedFieldCount = Settings.pcGetManagedFieldCount();

    // The nineteen persistent fields in alphabetical order. A field's position here is its local
    // slot, and pcFieldTypes, pcFieldFlags, every switch and every helper's offset must follow the
    // same order.
    private static String pcFieldNames[] = new String[] { "AdditionalActiveJobs", "AdditionalTotalJobs",
            "AllowInterrupts", "AllowLogWrap", "AllowNonThreadsafe", "ComputerSystem_definedUsing", "CreateLog",
            "DisconnectTimeout", "InactiveJobAction", "InactiveTimeout", "InitialActiveJobs", "InitialLogSize",
            "InitialPrinterOutputSize", "InitialTotalJobs", "KeepPrinterOutput", "MaxJobEndTime", "MaxJobNumber",
            "MaxLogSize", "MaxPrinterOutput" };

    // Filled in the static block below with one Class per entry of pcFieldNames, in the same
    // order.
    private static Class pcFieldTypes[];

    // One flag byte per entry of pcFieldNames, in the same order. Slot 5, the ComputerSystem
    // relationship, carries a different value from the eighteen value fields.
    private static byte pcFieldFlags[] = new byte[] { 26, 26, 26, 26, 26, 5, 26, 26, 26, 26, 26, 26, 26, 26, 26,
            26, 26, 26, 26 };

    // The persistent superclass handed to PCRegistry. Static initializers run in source order, so
    // this field is set before the static block below reads it.
    private static Class pcPCSuperclass = settingsClass == null ? (settingsClass = loadClass("com.ibm.usmi.datamodel.core.Settings")) : settingsClass;

    static {
        //jpa static block for SystemJobSettings
        pcFieldTypes = (new Class[] { longClass == null ? (longClass = loadClass("java.lang.Long")) : longClass,
                longClass == null ? (longClass = loadClass("java.lang.Long")) : longClass,
                allowInterruptsClass == null ? (allowInterruptsClass = loadClass("com.ibm.usmi.datamodel.sysrelated.SystemJobSettings$ENUM_AllowInterrupts")) : allowInterruptsClass,
                allowLogWrapClass == null ? (allowLogWrapClass = loadClass("com.ibm.usmi.datamodel.sysrelated.SystemJobSettings$ENUM_AllowLogWrap")) : allowLogWrapClass,
                allowNonThreadsafeClass == null ? (allowNonThreadsafeClass = loadClass("com.ibm.usmi.datamodel.sysrelated.SystemJobSettings$ENUM_AllowNonThreadsafe")) : allowNonThreadsafeClass,
                computerSystemClass == null ? (computerSystemClass = loadClass("com.ibm.usmi.datamodel.system.ComputerSystem")) : computerSystemClass,
                createLogClass == null ? (createLogClass = loadClass("com.ibm.usmi.datamodel.sysrelated.SystemJobSettings$ENUM_CreateLog")) : createLogClass,
                longClass == null ? (longClass = loadClass("java.lang.Long")) : longClass,
                inactiveJobActionClass == null ? (inactiveJobActionClass = loadClass("com.ibm.usmi.datamodel.sysrelated.SystemJobSettings$ENUM_InactiveJobAction")) : inactiveJobActionClass,
                longClass == null ? (longClass = loadClass("java.lang.Long")) : longClass,
                longClass == null ? (longClass = loadClass("java.lang.Long")) : longClass,
                longClass == null ? (longClass = loadClass("java.lang.Long")) : longClass,
                longClass == null ? (longClass = loadClass("java.lang.Long")) : longClass,
                longClass == null ? (longClass = loadClass("java.lang.Long")) : longClass,
                booleanClass == null ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass,
                longClass == null ? (longClass = loadClass("java.lang.Long")) : longClass,
                longClass == null ? (longClass = loadClass("java.lang.Long")) : longClass,
                longClass == null ? (longClass = loadClass("java.lang.Long")) : longClass,
                longClass == null ? (longClass = loadClass("java.lang.Long")) : longClass });
        // Registers the names, types, flags, superclass, entity alias and a prototype instance
        // with OpenJPA. It must run after pcFieldTypes is filled above, because the arrays are
        // passed as they stand at this point.
        PCRegistry.register(
                systemJobSettingsClass == null ? (systemJobSettingsClass = loadClass("com.ibm.usmi.datamodel.sysrelated.SystemJobSettings")) : systemJobSettingsClass, pcFieldNames,
                pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SystemJobSettings", new SystemJobSettings());
    }

    // Clears the Settings fields first, then sets all nineteen local fields to null by direct
    // assignment, without notifying any state manager.
    protected void pcClearFields() {
        super.pcClearFields();
        AdditionalActiveJobs = null;
        AdditionalTotalJobs = null;
        AllowInterrupts = null;
        AllowLogWrap = null;
        AllowNonThreadsafe = null;
        ComputerSystem_definedUsing = null;
        CreateLog = null;
        DisconnectTimeout = null;
        InactiveJobAction = null;
        InactiveTimeout = null;
        InitialActiveJobs = null;
        InitialLogSize = null;
        InitialPrinterOutputSize = null;
        InitialTotalJobs = null;
        KeepPrinterOutput = null;
        MaxJobEndTime = null;
        MaxJobNumber = null;
        MaxLogSize = null;
        MaxPrinterOutput = null;
    }

    // Builds a fresh instance and optionally clears it. Clearing runs while the new instance has
    // no state manager yet. It then attaches the given manager and passes objectId to
    // pcCopyKeyFieldsFromObjectId, which is not defined in this class.
    public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields) {

        SystemJobSettings instance = new SystemJobSettings();
        if (clearFields) {
            instance.pcClearFields();
        }
        instance.pcStateManager = stateManager;
        instance.pcCopyKeyFieldsFromObjectId(objectId);
        return instance;
    }

    // Does the same as the overload above but copies no key fields, since no object id is given.
    public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields) {

        SystemJobSettings instance = new SystemJobSettings();
        if (clearFields) {
            instance.pcClearFields();
        }
        instance.pcStateManager = stateManager;
        return instance;
    }

    // The total number of fields managed up to this class: its own 19 plus all of those from
    // Settings. This is the same sum the switches below rely on when they reject slots of 19 or
    // more.
    protected static int pcGetManagedFieldCount() {
        return 19 + Settings.pcGetManagedFieldCount();
    }

    // Asks the state manager for a new value of one field and writes it straight into the field,
    // bypassing the pcSet helpers. Indexes below pcInheritedFieldCount belong to Settings and are
    // passed up. Example: with an offset of 10, index 16 is slot 6 and sets CreateLog.
    public void pcReplaceField(int fieldIndex) {

        int localIndex = fieldIndex - pcInheritedFieldCount;
        if (localIndex < 0) {
            super.pcReplaceField(fieldIndex);
        }
        else {
            switch (localIndex) {
            case 0:
                AdditionalActiveJobs = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
                return;

            case 1:
                AdditionalTotalJobs = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
                return;

            case 2:
                AllowInterrupts = (ENUM_AllowInterrupts) pcStateManager.replaceObjectField(this,
                        fieldIndex);
                return;

            case 3:
                AllowLogWrap = (ENUM_AllowLogWrap) pcStateManager.replaceObjectField(this,
                        fieldIndex);
                return;

            case 4:
                AllowNonThreadsafe = (ENUM_AllowNonThreadsafe) pcStateManager.replaceObjectField(
                        this, fieldIndex);
                return;

            case 5:
                // Slot 5 receives the relationship reference. The cast throws ClassCastException
                // if the manager supplies an object of another type.
                ComputerSystem_definedUsing = (ComputerSystem) pcStateManager.replaceObjectField(
                        this, fieldIndex);
                return;

            case 6:
                CreateLog = (ENUM_CreateLog) pcStateManager.replaceObjectField(this, fieldIndex);
                return;

            case 7:
                DisconnectTimeout = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
                return;

            case 8:
                InactiveJobAction = (ENUM_InactiveJobAction) pcStateManager.replaceObjectField(
                        this, fieldIndex);
                return;

            case 9:
                InactiveTimeout = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
                return;

            case 10:
                InitialActiveJobs = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
                return;

            case 11:
                InitialLogSize = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
                return;

            case 12:
                InitialPrinterOutputSize = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
                return;

            case 13:
                InitialTotalJobs = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
                return;

            case 14:
                KeepPrinterOutput = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
                return;

            case 15:
                MaxJobEndTime = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
                return;

            case 16:
                MaxJobNumber = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
                return;

            case 17:
                MaxLogSize = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
                return;

            case 18:
                MaxPrinterOutput = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
                return;

            // Reached for a local slot above 18, that is, an absolute index at or beyond
            // pcGetManagedFieldCount().
            default:
                throw new IllegalArgumentException();
            }
        }
    }

    // Applies pcReplaceField to each index in the order given. If an index is invalid, the loop
    // stops with the earlier fields already replaced.
    public void pcReplaceFields(int fieldIndices[]) {

        for (int i = 0; i < fieldIndices.length; i++) {
            pcReplaceField(fieldIndices[i]);
        }
    }

    // Works in the opposite direction to pcReplaceField. It hands the current raw field value to
    // the state manager without calling accessingField, using the same index split and slot order.
    public void pcProvideField(int fieldIndex) {

        int localIndex = fieldIndex - pcInheritedFieldCount;
        if (localIndex < 0) {
            super.pcProvideField(fieldIndex);
        }
        else {
            switch (localIndex) {
            case 0:
                pcStateManager.providedObjectField(this, fieldIndex, AdditionalActiveJobs);
                return;

            case 1:
                pcStateManager.providedObjectField(this, fieldIndex, AdditionalTotalJobs);
                return;

            case 2:
                pcStateManager.providedObjectField(this, fieldIndex, AllowInterrupts);
                return;

            case 3:
                pcStateManager.providedObjectField(this, fieldIndex, AllowLogWrap);
                return;

            case 4:
                pcStateManager.providedObjectField(this, fieldIndex, AllowNonThreadsafe);
                return;

            case 5:
                pcStateManager.providedObjectField(this, fieldIndex, ComputerSystem_definedUsing);
                return;

            case 6:
                pcStateManager.providedObjectField(this, fieldIndex, CreateLog);
                return;

            case 7:
                pcStateManager.providedObjectField(this, fieldIndex, DisconnectTimeout);
                return;

            case 8:
                pcStateManager.providedObjectField(this, fieldIndex, InactiveJobAction);
                return;

            case 9:
                pcStateManager.providedObjectField(this, fieldIndex, InactiveTimeout);
                return;

            case 10:
                pcStateManager.providedObjectField(this, fieldIndex, InitialActiveJobs);
                return;

            case 11:
                pcStateManager.providedObjectField(this, fieldIndex, InitialLogSize);
                return;

            case 12:
                pcStateManager.providedObjectField(this, fieldIndex, InitialPrinterOutputSize);
                return;

            case 13:
                pcStateManager.providedObjectField(this, fieldIndex, InitialTotalJobs);
                return;

            case 14:
                pcStateManager.providedObjectField(this, fieldIndex, KeepPrinterOutput);
                return;

            case 15:
                pcStateManager.providedObjectField(this, fieldIndex, MaxJobEndTime);
                return;

            case 16:
                pcStateManager.providedObjectField(this, fieldIndex, MaxJobNumber);
                return;

            case 17:
                pcStateManager.providedObjectField(this, fieldIndex, MaxLogSize);
                return;

            case 18:
                pcStateManager.providedObjectField(this, fieldIndex, MaxPrinterOutput);
                return;

            default:
                throw new IllegalArgumentException();
            }
        }
    }

    // Handles each index in turn, as pcReplaceFields does, and stops at the first invalid one.
    public void pcProvideFields(int fieldIndices[]) {

        for (int i = 0; i < fieldIndices.length; i++) {
            pcProvideField(fieldIndices[i]);
        }
    }

    // Copies one field by direct assignment from another instance of this class, so references are
    // shared rather than cloned. Settings handles indexes below the offset.
    protected void pcCopyField(SystemJobSettings source, int fieldIndex) {

        int localIndex = fieldIndex - pcInheritedFieldCount;
        if (localIndex < 0) {
            super.pcCopyField(source, fieldIndex);
        }
        else {
            switch (localIndex) {
            case 0:
                AdditionalActiveJobs = source.AdditionalActiveJobs;
                return;

            case 1:
                AdditionalTotalJobs = source.AdditionalTotalJobs;
                return;

            case 2:
                AllowInterrupts = source.AllowInterrupts;
                return;

            case 3:
                AllowLogWrap = source.AllowLogWrap;
                return;

            case 4:
                AllowNonThreadsafe = source.AllowNonThreadsafe;
                return;

            case 5:
                ComputerSystem_definedUsing = source.ComputerSystem_definedUsing;
                return;

            case 6:
                CreateLog = source.CreateLog;
                return;

            case 7:
                DisconnectTimeout = source.DisconnectTimeout;
                return;

            case 8:
                InactiveJobAction = source.InactiveJobAction;
                return;

            case 9:
                InactiveTimeout = source.InactiveTimeout;
                return;

            case 10:
                InitialActiveJobs = source.InitialActiveJobs;
                return;

            case 11:
                InitialLogSize = source.InitialLogSize;
                return;

            case 12:
                InitialPrinterOutputSize = source.InitialPrinterOutputSize;
                return;

            case 13:
                InitialTotalJobs = source.InitialTotalJobs;
                return;

            case 14:
                KeepPrinterOutput = source.KeepPrinterOutput;
                return;

            case 15:
                MaxJobEndTime = source.MaxJobEndTime;
                return;

            case 16:
                MaxJobNumber = source.MaxJobNumber;
                return;

            case 17:
                MaxLogSize = source.MaxLogSize;
                return;

            case 18:
                MaxPrinterOutput = source.MaxPrinterOutput;
                return;

            default:
                throw new IllegalArgumentException();
            }
        }
    }

    // Both instances must share the same state manager, and it must not be null. Differing
    // managers throw IllegalArgumentException. When both are null, the equality test passes and
    // the null test then throws IllegalStateException. A sourceObject of another class fails the
    // cast before either test.
    public void pcCopyFields(Object sourceObject, int fieldIndices[]) {

        SystemJobSettings source = (SystemJobSettings) sourceObject;
        if (source.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldIndices.length; i++) {
            pcCopyField(source, fieldIndices[i]);
        }
    }

    // Accessor for field "SystemJobSettings.AdditionalActiveJobs"
    private static final Long pcGetAdditionalActiveJobs(SystemJobSettings o) {
        // Without a state manager the field is read directly. With one, accessingField is called
        // first with the absolute index, pcInheritedFieldCount + 0, so the manager can load or
        // track the field before its value is returned.
        if (o.pcStateManager == null) {
            return o.AdditionalActiveJobs;
        }
        else {
            int iField = pcInheritedFieldCount + 0;
            o.pcStateManager.accessingField(iField);
            return o.AdditionalActiveJobs;
        }
    }

    // Mutator for field "SystemJobSettings.AdditionalActiveJobs"
    private static final void pcSetAdditionalActiveJobs(SystemJobSettings o, Long val) {
        // Without a state manager the field is assigned directly. With one, the helper passes the
        // old and new values to settingObjectField and does not assign the field itself, leaving
        // the write to the manager.
        if (o.pcStateManager == null) {
            o.AdditionalActiveJobs = val;
        }
        else {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 0, o.AdditionalActiveJobs, val,
                    0);
        }
    }

    // Accessor for field "SystemJobSettings.AdditionalTotalJobs"
    private static final Long pcGetAdditionalTotalJobs(SystemJobSettings o) {
        if (o.pcStateManager == null) {
            return o.AdditionalTotalJobs;
        }
        else {
            int iField = pcInheritedFieldCount + 1;
            o.pcStateManager.accessingField(iField);
            return o.AdditionalTotalJobs;
        }
    }

    // Mutator for field "SystemJobSettings.AdditionalTotalJobs"
    private static final void pcSetAdditionalTotalJobs(SystemJobSettings o, Long val) {
        if (o.pcStateManager == null) {
            o.AdditionalTotalJobs = val;
        }
        else {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 1, o.AdditionalTotalJobs, val,
                    0);
        }
    }

    // Accessor for field "SystemJobSettings.AllowInterrupts"
    private static final ENUM_AllowInterrupts pcGetAllowInterrupts(SystemJobSettings o) {
        if (o.pcStateManager == null) {
            return o.AllowInterrupts;
        }
        else {
            int iField = pcInheritedFieldCount + 2;
            o.pcStateManager.accessingField(iField);
            return o.AllowInterrupts;
        }
    }

    // Mutator for field "SystemJobSettings.AllowInterrupts"
    private static final void pcSetAllowInterrupts(SystemJobSettings o, ENUM_AllowInterrupts val) {
        if (o.pcStateManager == null) {
            o.AllowInterrupts = val;
        }
        else {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 2, o.AllowInterrupts, val,
                    0);
        }
    }

    // Accessor for field "SystemJobSettings.AllowLogWrap"
    private static final ENUM_AllowLogWrap pcGetAllowLogWrap(SystemJobSettings o) {
        if (o.pcStateManager == null) {
            return o.AllowLogWrap;
        }
        else {
            int iField = pcInheritedFieldCount + 3;
            o.pcStateManager.accessingField(iField);
            return o.AllowLogWrap;
        }
    }

    // Mutator for field "SystemJobSettings.AllowLogWrap"
    private static final void pcSetAllowLogWrap(SystemJobSettings o, ENUM_AllowLogWrap val) {
        if (o.pcStateManager == null) {
            o.AllowLogWrap = val;
        }
        else {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 3, o.AllowLogWrap, val, 0);
        }
    }

    // Accessor for field "SystemJobSettings.AllowNonThreadsafe"
    private static final ENUM_AllowNonThreadsafe pcGetAllowNonThreadsafe(SystemJobSettings o) {
        if (o.pcStateManager == null) {
            return o.AllowNonThreadsafe;
        }
        else {
            int iField = pcInheritedFieldCount + 4;
            o.pcStateManager.accessingField(iField);
            return o.AllowNonThreadsafe;
        }
    }

    // Mutator for field "SystemJobSettings.AllowNonThreadsafe"
    private static final void pcSetAllowNonThreadsafe(SystemJobSettings o, ENUM_AllowNonThreadsafe val) {
        if (o.pcStateManager == null) {
            o.AllowNonThreadsafe = val;
        }
        else {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 4, o.AllowNonThreadsafe,
                    val, 0);
        }
    }

    // Accessor for field "SystemJobSettings.ComputerSystem_definedUsing"
    private static final ComputerSystem pcGetComputerSystem_definedUsing(SystemJobSettings o) {
        if (o.pcStateManager == null) {
            return o.ComputerSystem_definedUsing;
        }
        else {
            // For this lazily fetched relationship, the accessingField call is what lets a managed
            // instance obtain the reference before it is read. Reading the field directly would
            // skip that step.
            int iField = pcInheritedFieldCount + 5;
            o.pcStateManager.accessingField(iField);
            return o.ComputerSystem_definedUsing;
        }

    }

    // Mutator for field "SystemJobSettings.ComputerSystem_definedUsing"
    private static final void pcSetComputerSystem_definedUsing(SystemJobSettings o, ComputerSystem val) {
        // Only this side's reference changes. Nothing here updates the ComputerSystem object being
        // linked or the one being replaced.
        if (o.pcStateManager == null) {
            o.ComputerSystem_definedUsing = val;
        }
        else {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 5,
                    o.ComputerSystem_definedUsing, val, 0);
        }
    }

    // Accessor for field "SystemJobSettings.CreateLog"
    private static final ENUM_CreateLog pcGetCreateLog(SystemJobSettings o) {
        if (o.pcStateManager == null) {
            return o.CreateLog;
        }
        else {
            int iField = pcInheritedFieldCount + 6;
            o.pcStateManager.accessingField(iField);
            return o.CreateLog;
        }
    }

    // Mutator for field "SystemJobSettings.CreateLog"
    private static final void pcSetCreateLog(SystemJobSettings o, ENUM_CreateLog val) {
        if (o.pcStateManager == null) {
            o.CreateLog = val;
        }
        else {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 6, o.CreateLog, val, 0);
        }
    }

    // Accessor for field "SystemJobSettings.DisconnectTimeout"
    private static final Long pcGetDisconnectTimeout(SystemJobSettings o) {
        if (o.pcStateManager == null) {
            return o.DisconnectTimeout;
        }
        else {
            int iField = pcInheritedFieldCount + 7;
            o.pcStateManager.accessingField(iField);
            return o.DisconnectTimeout;
        }
    }

    // Mutator for field "SystemJobSettings.DisconnectTimeout"
    private static final void pcSetDisconnectTimeout(SystemJobSettings o, Long val) {
        if (o.pcStateManager == null) {
            o.DisconnectTimeout = val;
        }
        else {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 7, o.DisconnectTimeout,
                    val, 0);
        }
    }

    // Accessor for field "SystemJobSettings.InactiveJobAction"
    private static final ENUM_InactiveJobAction pcGetInactiveJobAction(SystemJobSettings o) {
        if (o.pcStateManager == null) {
            return o.InactiveJobAction;
        }
        else {
            int iField = pcInheritedFieldCount + 8;
            o.pcStateManager.accessingField(iField);
            return o.InactiveJobAction;
        }
    }

    // Mutator for field "SystemJobSettings.InactiveJobAction"
    private static final void pcSetInactiveJobAction(SystemJobSettings o, ENUM_InactiveJobAction val) {
        if (o.pcStateManager == null) {
            o.InactiveJobAction = val;
        }
        else {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 8, o.InactiveJobAction,
                    val, 0);
        }
    }

    // Accessor for field "SystemJobSettings.InactiveTimeout"
    private static final Long pcGetInactiveTimeout(SystemJobSettings o) {
        if (o.pcStateManager == null) {
            return o.InactiveTimeout;
        }
        else {
            int iField = pcInheritedFieldCount + 9;
            o.pcStateManager.accessingField(iField);
            return o.InactiveTimeout;
        }
    }

    // Mutator for field "SystemJobSettings.InactiveTimeout"
    private static final void pcSetInactiveTimeout(SystemJobSettings o, Long val) {
        if (o.pcStateManager == null) {
            o.InactiveTimeout = val;
        }
        else {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 9, o.InactiveTimeout, val,
                    0);
        }
    }

    // Accessor for field "SystemJobSettings.InitialActiveJobs"
    private static final Long pcGetInitialActiveJobs(SystemJobSettings o) {
        if (o.pcStateManager == null) {
            return o.InitialActiveJobs;
        }
        else {
            // Slot 10 matches the position of InitialActiveJobs in pcFieldNames, even though it is
            // the first field declared in the class.
            int iField = pcInheritedFieldCount + 10;
            o.pcStateManager.accessingField(iField);
            return o.InitialActiveJobs;
        }
    }

    // Mutator for field "SystemJobSettings.InitialActiveJobs"
    private static final void pcSetInitialActiveJobs(SystemJobSettings o, Long val) {
        if (o.pcStateManager == null) {
            o.InitialActiveJobs = val;
        }
        else {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 10, o.InitialActiveJobs,
                    val, 0);
        }
    }

    // Accessor for field "SystemJobSettings.InitialLogSize"
    private static final Long pcGetInitialLogSize(SystemJobSettings o) {
        if (o.pcStateManager == null) {
            return o.InitialLogSize;
        }
        else {
            int iField = pcInheritedFieldCount + 11;
            o.pcStateManager.accessingField(iField);
            return o.InitialLogSize;
        }
    }

    // Mutator for field "SystemJobSettings.InitialLogSize"
    private static final void pcSetInitialLogSize(SystemJobSettings o, Long val) {
        if (o.pcStateManager == null) {
            o.InitialLogSize = val;
        }
        else {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 11, o.InitialLogSize, val,
                    0);
        }
    }

    // Accessor for field "SystemJobSettings.InitialPrinterOutputSize"
    private static final Long pcGetInitialPrinterOutputSize(SystemJobSettings o) {
        if (o.pcStateManager == null) {
            return o.InitialPrinterOutputSize;
        }
        else {
            int iField = pcInheritedFieldCount + 12;
            o.pcStateManager.accessingField(iField);
            return o.InitialPrinterOutputSize;
        }
    }

    // Mutator for field "SystemJobSettings.InitialPrinterOutputSize"
    private static final void pcSetInitialPrinterOutputSize(SystemJobSettings o, Long val) {
        if (o.pcStateManager == null) {
            o.InitialPrinterOutputSize = val;
        }
        else {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 12,
                    o.InitialPrinterOutputSize, val, 0);
        }
    }

    // Accessor for field "SystemJobSettings.InitialTotalJobs"
    private static final Long pcGetInitialTotalJobs(SystemJobSettings o) {
        if (o.pcStateManager == null) {
            return o.InitialTotalJobs;
        }
        else {
            int iField = pcInheritedFieldCount + 13;
            o.pcStateManager.accessingField(iField);
            return o.InitialTotalJobs;
        }
    }

    // Mutator for field "SystemJobSettings.InitialTotalJobs"
    private static final void pcSetInitialTotalJobs(SystemJobSettings o, Long val) {
        if (o.pcStateManager == null) {
            o.InitialTotalJobs = val;
        }
        else {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 13, o.InitialTotalJobs,
                    val, 0);
        }
    }

    // Accessor for field "SystemJobSettings.KeepPrinterOutput"
    private static final Boolean pcGetKeepPrinterOutput(SystemJobSettings o) {
        if (o.pcStateManager == null) {
            return o.KeepPrinterOutput;
        }
        else {
            // Slot 14 is the Boolean flag, the only entry of pcFieldTypes that resolves to
            // Boolean.
            int iField = pcInheritedFieldCount + 14;
            o.pcStateManager.accessingField(iField);
            return o.KeepPrinterOutput;
        }
    }

    // Mutator for field "SystemJobSettings.KeepPrinterOutput"
    private static final void pcSetKeepPrinterOutput(SystemJobSettings o, Boolean val) {
        if (o.pcStateManager == null) {
            o.KeepPrinterOutput = val;
        }
        else {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 14, o.KeepPrinterOutput,
                    val, 0);
        }
    }

    // Accessor for field "SystemJobSettings.MaxJobEndTime"
    private static final Long pcGetMaxJobEndTime(SystemJobSettings o) {
        if (o.pcStateManager == null) {
            return o.MaxJobEndTime;
        }
        else {
            int iField = pcInheritedFieldCount + 15;
            o.pcStateManager.accessingField(iField);
            return o.MaxJobEndTime;
        }
    }

    // Mutator for field "SystemJobSettings.MaxJobEndTime"
    private static final void pcSetMaxJobEndTime(SystemJobSettings o, Long val) {
        if (o.pcStateManager == null) {
            o.MaxJobEndTime = val;
        }
        else {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 15, o.MaxJobEndTime, val,
                    0);
        }
    }

    // Accessor for field "SystemJobSettings.MaxJobNumber"
    private static final Long pcGetMaxJobNumber(SystemJobSettings o) {
        if (o.pcStateManager == null) {
            return o.MaxJobNumber;
        }
        else {
            int iField = pcInheritedFieldCount + 16;
            o.pcStateManager.accessingField(iField);
            return o.MaxJobNumber;
        }
    }

    // Mutator for field "SystemJobSettings.MaxJobNumber"
    private static final void pcSetMaxJobNumber(SystemJobSettings o, Long val) {
        if (o.pcStateManager == null) {
            o.MaxJobNumber = val;
        }
        else {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 16, o.MaxJobNumber, val,
                    0);
        }
    }

    // Accessor for field "SystemJobSettings.MaxLogSize"
    private static final Long pcGetMaxLogSize(SystemJobSettings o) {
        if (o.pcStateManager == null) {
            return o.MaxLogSize;
        }
        else {
            int iField = pcInheritedFieldCount + 17;
            o.pcStateManager.accessingField(iField);
            return o.MaxLogSize;
        }
    }

    // Mutator for field "SystemJobSettings.MaxLogSize"
    private static final void pcSetMaxLogSize(SystemJobSettings o, Long val) {
        if (o.pcStateManager == null) {
            o.MaxLogSize = val;
        }
        else {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 17, o.MaxLogSize, val, 0);
        }
    }

    // Accessor for field "SystemJobSettings.MaxPrinterOutput"
    private static final Long pcGetMaxPrinterOutput(SystemJobSettings o) {
        if (o.pcStateManager == null) {
            return o.MaxPrinterOutput;
        }
        else {
            int iField = pcInheritedFieldCount + 18;
            o.pcStateManager.accessingField(iField);
            return o.MaxPrinterOutput;
        }
    }

    // Mutator for field "SystemJobSettings.MaxPrinterOutput"
    private static final void pcSetMaxPrinterOutput(SystemJobSettings o, Long val) {
        if (o.pcStateManager == null) {
            o.MaxPrinterOutput = val;
        }
        else {
            // Slot 18 is the highest local index and belongs to MaxPrinterOutput, the last entry
            // in pcFieldNames. The 19 in pcGetManagedFieldCount equals this slot plus one.
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 18, o.MaxPrinterOutput,
                    val, 0);
        }
    }

}

/*
 * Persistent OpenJPA entity holding a system's service-related settings, stored in its own table
 * joined to the Settings hierarchy and linked many-to-one to a ComputerSystem. Callers use either
 * the typed getters and setters or the name-based getProperty, getPropertyString and setProperty.
 * Those match names case-insensitively and hand unknown ones to Settings. Every read and write
 * goes through private static pc accessors, which touch the field directly when no StateManager is
 * attached and otherwise report to it. The static name, type and flag tables,
 * pcInheritedFieldCount and the three index switches share one local field numbering, so they must
 * change together.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.MaximumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.MinimumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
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
 * Defines the service related configuration settings that apply to this System Profile.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Entity(name ="SystemServiceSettings")
@Since(value="2.1")
@Experimental
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_SystemServiceSettings")
@DiscriminatorValue("70")
@NamingRules(namingRules = {
@NamingRule(name="SettingID", superior="ComputerSystem_definedUsing" , fields={"SettingID"}, excludeFields = {})
})
@AbstractWithTable("false")
@Category("SystemRelated")
public class SystemServiceSettings extends Settings implements PersistenceCapable {

// Written into the inherited "ObjectType" property by the constructor, so every instance,
// including ones OpenJPA creates through pcNewInstance, reports this type name through its
// properties.
public static final String OBJECT_TYPE = "SystemServiceSettings";
// Written into the inherited "Classname" property by the constructor; it must stay equal to this
// class's real package and name, which are spelled out again in the class lookup passed to
// PCRegistry.register.
public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.SystemServiceSettings";

/**
 * Designates which accounting-related events are reported (for example: Connect, Activities).
 */
public final static String ATTRNAME_ACCOUNTING_LEVEL  = "AccountingLevel";

/**
 * Indicates whether a local installer can connect from a remote system
 */
public final static String ATTRNAME_ALLOW_REMOTE_SERVICE  = "AllowRemoteService";

/**
 * Indicates whether the interval display window or graphical display is supported
 */
public final static String ATTRNAME_DISPLAY_STATUS_MESSAGE  = "DisplayStatusMessage";

/**
 * Indicates whether the record type problem filter function is enabled
 */
public final static String ATTRNAME_FILTER_PROBLEM_LOG  = "FilterProblemLog";

/**
 * Indicates whether the log software problems option is enabled
 */
public final static String ATTRNAME_LOG_SOFTWARE_PROBLEMS  = "LogSoftwareProblems";

/**
 * Maximum size historical problem log
 */
public final static String ATTRNAME_MAX_HISTORY_LOG  = "MaxHistoryLog";

/**
 * Default message queue
 */
public final static String ATTRNAME_MESSAGE_QUEUE  = "MessageQueue";

/**
 * Number of days to save each component of a problem record
 */
public final static String ATTRNAME_MIN_PROBLEM_RETENTION  = "MinProblemRetention";

/**
 * Controls which problem records generate service dumps.
 */
public final static String ATTRNAME_SERVICE_DUMP_CONTROL  = "ServiceDumpControl";

/**
 * Enables or disables automatic problem analysis
 */
public final static String ATTRNAME_AUTO_PROBLEM_ANALYSIS  = "AutoProblemAnalysis";

/**
 * Enables or disables automatic problem reporting
 */
public final static String ATTRNAME_AUTO_PROBLEM_REPORTING  = "AutoProblemReporting";

/**
 * Specifies the fix installation processing implemented on the system
 */
public final static String ATTRNAME_FIX_INSTALL_TYPE  = "FixInstallType";

/**
 * The problem service provider (PSP) number used to identify this installation
 */
public final static String ATTRNAME_PROBLEM_SERVICE_PROVIDER  = "ProblemServiceProvider";

/**
 * Defines the user identifiers that should receive a critical message.
 */
public final static String ATTRNAME_CRITICAL_MESSAGE_RECIPIENTS  = "CriticalMessageRecipients";

/**
 * Indicates whether to send debug data packets as well as the problem summary record
 */
public final static String ATTRNAME_SEND_DATA_PACKETS  = "SendDataPackets";

/**
 * Enables or disables fix collection
 */
public final static String ATTRNAME_COPY_FIXES  = "CopyFixes";

/**
 * Identifies the Reporting Number that is not associated with any Customer Number.
 */
public final static String ATTRNAME_DISABLED_REPORTING_NUMBER  = "DisabledReportingNumber";

/**
 * Identifies the Callback Number that is not associated with any customer personnel
 */
public final static String ATTRNAME_DISABLED_CALLBACK_NUMBER  = "DisabledCallbackNumber";

/**
 * Specifies the service provider (PSP) number used to identify this installation
 */
public final static String ATTRNAME_SERVICE_PROVIDER_NUMBER  = "ServiceProviderNumber";

/**
 * Contains the release levels in YYLLL format.
 */
public final static String ATTRNAME_FIX_GROUP_LEVELS  = "FixGroupLevels";

/**
 * The message queue to be used for sending a message to the system support queue for critical problems
 */
public final static String ATTRNAME_SUPPORT_MESSAGE_QUEUE  = "SupportMessageQueue";

/**
 * Links objects to the ComputerSystem entity that was used to create this object
 */
public final static String ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING 		    = "ComputerSystem_definedUsing";


// Names reported by getPropertyNames: the Settings names first, then this class's 21 attribute
// names in declaration order. ComputerSystem_definedUsing is answered by getProperty and
// setProperty but is not part of this list.
private static final List<String> PROPERTY_NAME_LIST;

static {
    // Filled in a local list and wrapped only at the end, so the shared list cannot change after
    // class initialization. Settings is initialized before this subclass, so its static name list
    // is ready when read here.
    List<String> map = new ArrayList<String>();
    // Copies the inherited names rather than extending Settings' own list, which is itself
    // unmodifiable if Settings follows the same pattern as getStaticPropertyNames below.
    map.addAll(Settings.getStaticPropertyNames());
    map.add(ATTRNAME_ACCOUNTING_LEVEL);
    map.add(ATTRNAME_ALLOW_REMOTE_SERVICE);
    map.add(ATTRNAME_DISPLAY_STATUS_MESSAGE);
    map.add(ATTRNAME_FILTER_PROBLEM_LOG);
    map.add(ATTRNAME_LOG_SOFTWARE_PROBLEMS);
    map.add(ATTRNAME_MAX_HISTORY_LOG);
    map.add(ATTRNAME_MESSAGE_QUEUE);
    map.add(ATTRNAME_MIN_PROBLEM_RETENTION);
    map.add(ATTRNAME_SERVICE_DUMP_CONTROL);
    map.add(ATTRNAME_AUTO_PROBLEM_ANALYSIS);
    map.add(ATTRNAME_AUTO_PROBLEM_REPORTING);
    map.add(ATTRNAME_FIX_INSTALL_TYPE);
    map.add(ATTRNAME_PROBLEM_SERVICE_PROVIDER);
    map.add(ATTRNAME_CRITICAL_MESSAGE_RECIPIENTS);
    map.add(ATTRNAME_SEND_DATA_PACKETS);
    map.add(ATTRNAME_COPY_FIXES);
    map.add(ATTRNAME_DISABLED_REPORTING_NUMBER);
    map.add(ATTRNAME_DISABLED_CALLBACK_NUMBER);
    map.add(ATTRNAME_SERVICE_PROVIDER_NUMBER);
    map.add(ATTRNAME_FIX_GROUP_LEVELS);
    map.add(ATTRNAME_SUPPORT_MESSAGE_QUEUE);
    // The unmodifiable wrapper is handed out as-is by getStaticPropertyNames, so subclasses can
    // read and copy it but any add or remove on it throws UnsupportedOperationException.
    PROPERTY_NAME_LIST = Collections.unmodifiableList(map); 
}

// Persisted by ordinal, so a constant's position is its stored number: _Unknown is 0 and
// _Immediate_and_Delayed is 5. Reordering or inserting constants changes the meaning of rows
// already stored and of integers passed to setProperty.
public enum ENUM_FixInstallType {
_Unknown, 
_Other, 
_Delayed_with_Reboot, 
_Delayed_No_Reboot, 
_Immediate_Only, 
_Immediate_and_Delayed, 
/**
 * The Padding constants take ordinals 6 through 15, so setProperty accepts integers up to 15 for
 * FixInstallType without an index error; none of them has an entry in ENUM_FixInstallType_Values.
 */
Padding1, 
Padding2, 
Padding3, 
Padding4, 
Padding5, 
Padding6, 
Padding7, 
Padding8, 
Padding9, 
Padding10, 
}
// Display labels matched to the first six enum constants by index, e.g. index 3 gives "Delayed No
// Reboot" for _Delayed_No_Reboot. Indexing it with the ordinal of a Padding constant, 6 or higher,
// throws ArrayIndexOutOfBoundsException.
public static String[] ENUM_FixInstallType_Values = {"Unknown", "Other", "Delayed with Reboot", "Delayed No Reboot", "Immediate Only", "Immediate and Delayed", };

/**
 * Designates which accounting-related events are reported (for example: Connect, Activities).
 */
@Basic(fetch = FetchType.LAZY)
@OriginalType(value = "string[]")
@Column(name = ATTRNAME_ACCOUNTING_LEVEL, length = 32)
@NonQueryable
private String[] AccountingLevel;

/**
 * Indicates whether a local installer can connect from a remote system
 */
@Basic
@OriginalType(value = "boolean")
@Column(name = ATTRNAME_ALLOW_REMOTE_SERVICE)
private Boolean AllowRemoteService;

/**
 * Indicates whether the interval display window or graphical display is supported
 */
@Basic
@OriginalType(value = "boolean")
@Column(name = ATTRNAME_DISPLAY_STATUS_MESSAGE)
private Boolean DisplayStatusMessage;

/**
 * Indicates whether the record type problem filter function is enabled
 */
@Basic
@OriginalType(value = "boolean")
@Column(name = ATTRNAME_FILTER_PROBLEM_LOG)
private Boolean FilterProblemLog;

/**
 * Indicates whether the log software problems option is enabled
 */
@Basic
@OriginalType(value = "boolean")
@Column(name = ATTRNAME_LOG_SOFTWARE_PROBLEMS)
private Boolean LogSoftwareProblems;

/**
 * Maximum size historical problem log
 */
@Basic
@OriginalType(value = "uint32")@Unsigned
@Column(name = ATTRNAME_MAX_HISTORY_LOG)
private Long MaxHistoryLog;

/**
 * Default message queue
 */
@Basic
@OriginalType(value = "string")
@Column(name = ATTRNAME_MESSAGE_QUEUE, length = 64)
private String MessageQueue;

/**
 * Number of days to save each component of a problem record
 */
@Basic
@OriginalType(value = "uint16")@Unsigned
@Units("Days")
@Column(name = ATTRNAME_MIN_PROBLEM_RETENTION)
private Integer MinProblemRetention;

/**
 * Controls which problem records generate service dumps.
 */
@Basic
@OriginalType(value = "string")
@Column(name = ATTRNAME_SERVICE_DUMP_CONTROL, length = 16)
private java.lang.String ServiceDumpControl;

/**
 * Enables or disables automatic problem analysis
 */
@Basic
@OriginalType(value = "boolean")
@Column(name = ATTRNAME_AUTO_PROBLEM_ANALYSIS)
@Experimental
private Boolean AutoProblemAnalysis;

/**
 * Enables or disables automatic problem reporting
 */
@Basic
@OriginalType(value = "boolean")
@Column(name = ATTRNAME_AUTO_PROBLEM_REPORTING)
@Experimental
private Boolean AutoProblemReporting;

/**
 * Specifies the fix installation processing implemented on the system
 */
@Basic
@OriginalType(value = "uint16")@Unsigned
@Column(name = ATTRNAME_FIX_INSTALL_TYPE)
@Experimental
@Enumerated(EnumType.ORDINAL)
private ENUM_FixInstallType FixInstallType;

/**
 * The problem service provider (PSP) number used to identify this installation
 */
@Basic
@OriginalType(value = "string")
@Column(name = ATTRNAME_PROBLEM_SERVICE_PROVIDER, length=32)
@Experimental
private String ProblemServiceProvider;

/**
 * Defines the user identifiers that should receive a critical message.
 */
@Basic(fetch = FetchType.LAZY)
@OriginalType(value = "string[]")
@Column(name = ATTRNAME_CRITICAL_MESSAGE_RECIPIENTS, length = 16)
@NonQueryable
@Experimental
private String[] CriticalMessageRecipients;

/**
 * Indicates whether to send debug data packets as well as the problem summary record
 */
@Basic
@OriginalType(value = "boolean")
@Column(name = ATTRNAME_SEND_DATA_PACKETS)
@Experimental
private Boolean SendDataPackets;

/**
 * Enables or disables fix collection
 */
@Basic
@OriginalType(value = "boolean")
@Column(name = ATTRNAME_COPY_FIXES)
@Experimental
private Boolean CopyFixes;

/**
 * Identifies the Reporting Number that is not associated with any Customer Number.
 */
@Basic
@OriginalType(value = "string")
@Column(name = ATTRNAME_DISABLED_REPORTING_NUMBER, length=32)
@Experimental
private String DisabledReportingNumber;

/**
 * Identifies the Callback Number that is not associated with any customer personnel
 */
@Basic
@OriginalType(value = "string")
@Column(name = ATTRNAME_DISABLED_CALLBACK_NUMBER, length=32)
@Experimental
private String DisabledCallbackNumber;

/**
 * Specifies the service provider (PSP) number used to identify this installation
 */
@Basic
@OriginalType(value = "string")
@Column(name = ATTRNAME_SERVICE_PROVIDER_NUMBER, length=32)
@Experimental
private String ServiceProviderNumber;

/**
 * Contains the release levels in YYLLL format.
 */
@Basic
@OriginalType(value = "uint32")@Unsigned
@Column(name = ATTRNAME_FIX_GROUP_LEVELS)
@MinimumValue(value = "0")
@MaximumValue(value = "99999")
@Experimental
private Long FixGroupLevels;

/**
 * The message queue to be used for sending a message to the system support queue for critical problems
 */
@Basic
@OriginalType(value = "string")
@Column(name = ATTRNAME_SUPPORT_MESSAGE_QUEUE, length=32)
@Experimental
private String SupportMessageQueue;

/**
 * Links objects to the ComputerSystem entity that was used to create this object
 */
 @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
@JoinColumn(name = ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING , referencedColumnName = "OID")
@RelationshipMetaData(isSource=false, isManyToManyWithProperties = false, excludeFromMetaData=false)
 @Experimental
 @Index
private ComputerSystem ComputerSystem_definedUsing;



/**
 * Default constructor
 */
public SystemServiceSettings() {

		super();
		// Calls Settings.setProperty directly rather than this class's override, so these two
		// names skip the attribute dispatch below. This constructor also runs for the prototype
		// registered with PCRegistry and for every pcNewInstance call.
		super.setProperty("ObjectType",OBJECT_TYPE);
		super.setProperty("Classname",CLASSNAME);
}
// Returns one attribute by name, matched case-insensitively, so "allowremoteservice" and
// "AllowRemoteService" give the same value. Names not matched here, including every Settings
// attribute, go to Settings.getProperty. A null name throws NullPointerException from
// equalsIgnoreCase. Values come through the pc accessors, so a managed instance reports each read
// to its state manager.
public Object getProperty(String name) {


	if(name.equalsIgnoreCase(ATTRNAME_ACCOUNTING_LEVEL)) {
		// An empty array is reported like an unset one: a null field and a zero-length array both
		// return null. A non-empty array is returned as the very array the field holds, not a
		// copy.
		return pcGetAccountingLevel(this) ==null||pcGetAccountingLevel(this).length<=0?null:pcGetAccountingLevel(this);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_ALLOW_REMOTE_SERVICE)) {
		// Boolean wrappers are returned as stored, so null (unset) stays distinct from false.
		return pcGetAllowRemoteService(this);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_DISPLAY_STATUS_MESSAGE)) {
		return pcGetDisplayStatusMessage(this);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_FILTER_PROBLEM_LOG)) {
		return pcGetFilterProblemLog(this);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_LOG_SOFTWARE_PROBLEMS)) {
		return pcGetLogSoftwareProblems(this);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_MAX_HISTORY_LOG)) {
		// Returned as the stored Long; no unsigned conversion is needed because the Long holds the
		// whole uint32 range.
		return pcGetMaxHistoryLog(this);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_MESSAGE_QUEUE)) {
		return pcGetMessageQueue(this);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_MIN_PROBLEM_RETENTION)) {
		return pcGetMinProblemRetention(this);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_SERVICE_DUMP_CONTROL)) {
		return pcGetServiceDumpControl(this);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_AUTO_PROBLEM_ANALYSIS)) {
		return pcGetAutoProblemAnalysis(this);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_AUTO_PROBLEM_REPORTING)) {
		return pcGetAutoProblemReporting(this);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_FIX_INSTALL_TYPE)) {
		// The enum is returned as its Integer ordinal rather than the constant, which is the form
		// setProperty takes back. For example _Immediate_Only gives 4 and an unset field gives
		// null.
		return pcGetFixInstallType(this)!=null?pcGetFixInstallType(this).ordinal():null;
	}
	else if(name.equalsIgnoreCase(ATTRNAME_PROBLEM_SERVICE_PROVIDER)) {
		return pcGetProblemServiceProvider(this);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_CRITICAL_MESSAGE_RECIPIENTS)) {
		// Same empty-to-null rule as AccountingLevel above.
		return pcGetCriticalMessageRecipients(this) ==null||pcGetCriticalMessageRecipients(this).length<=0?null:pcGetCriticalMessageRecipients(this);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_SEND_DATA_PACKETS)) {
		return pcGetSendDataPackets(this);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_COPY_FIXES)) {
		return pcGetCopyFixes(this);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_DISABLED_REPORTING_NUMBER)) {
		return pcGetDisabledReportingNumber(this);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_DISABLED_CALLBACK_NUMBER)) {
		return pcGetDisabledCallbackNumber(this);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_SERVICE_PROVIDER_NUMBER)) {
		return pcGetServiceProviderNumber(this);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_FIX_GROUP_LEVELS)) {
		return pcGetFixGroupLevels(this);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_SUPPORT_MESSAGE_QUEUE)) {
		return pcGetSupportMessageQueue(this);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING)) {
		// Goes through the public getter; this relationship name is answered here even though it
		// is absent from PROPERTY_NAME_LIST.
		return getComputerSystem_definedUsing();
	}
	else return super.getProperty(name);
}

// Formats only the two string-array attributes. Every other name, including this class's scalar
// attributes, is formatted by Settings.getPropertyString. A null or empty array gives null.
public String getPropertyString(String propertyName) {
	if(propertyName.equalsIgnoreCase(ATTRNAME_ACCOUNTING_LEVEL)) {
		if(pcGetAccountingLevel(this) ==null||pcGetAccountingLevel(this).length<=0)return null;
		// Builds a brace-wrapped, comma-separated list with each element in single quotes, e.g.
		// {"Connect","Activities"} becomes {'Connect','Activities'}. A null element is written as
		// 'null' by string concatenation.
		StringBuffer buf = new StringBuffer("{");
		for(int i=0;i<pcGetAccountingLevel(this).length;i++) {
			if(i>0) buf.append(",");
			buf.append("'"+pcGetAccountingLevel(this)[i]+"'");
		}
		buf.append("}");
		return buf.toString();
	}
	else if(propertyName.equalsIgnoreCase(ATTRNAME_CRITICAL_MESSAGE_RECIPIENTS)) {
		if(pcGetCriticalMessageRecipients(this) ==null||pcGetCriticalMessageRecipients(this).length<=0)return null;
		// Same formatting as AccountingLevel, e.g. a two-element array {"A","B"} gives {'A','B'}
		// and a one-element array {"A"} gives {'A'} with no comma.
		StringBuffer buf = new StringBuffer("{");
		for(int i=0;i<pcGetCriticalMessageRecipients(this).length;i++) {
			if(i>0) buf.append(",");
			buf.append("'"+pcGetCriticalMessageRecipients(this)[i]+"'");
		}
		buf.append("}");
		return buf.toString();
	}
	else return super.getPropertyString(propertyName);
}
// Sets one attribute by name, matched case-insensitively, casting the value to the field's exact
// wrapper type. Passing an Integer for a Long attribute such as MaxHistoryLog throws
// ClassCastException. A null value stores null, and names not matched here go to
// Settings.setProperty.
public void  setProperty(String name,Object value) {


	if(name.equalsIgnoreCase(ATTRNAME_ACCOUNTING_LEVEL)) {
		 pcSetAccountingLevel(this, (String[])value);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_ALLOW_REMOTE_SERVICE)) {
		 // Needs a Boolean; a String such as "true" is not converted and fails the cast.
		 pcSetAllowRemoteService(this, (Boolean)value);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_DISPLAY_STATUS_MESSAGE)) {
		 pcSetDisplayStatusMessage(this, (Boolean)value);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_FILTER_PROBLEM_LOG)) {
		 pcSetFilterProblemLog(this, (Boolean)value);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_LOG_SOFTWARE_PROBLEMS)) {
		 pcSetLogSoftwareProblems(this, (Boolean)value);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_MAX_HISTORY_LOG)) {
		 // Needs a Long, matching the uint32 value held in a Long so values up to 4294967295 fit.
		 pcSetMaxHistoryLog(this, (Long)value);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_MESSAGE_QUEUE)) {
		 pcSetMessageQueue(this, (String)value);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_MIN_PROBLEM_RETENTION)) {
		 // Needs an Integer: the uint16 day count is held in an Integer, so the whole range 0 to
		 // 65535 fits.
		 pcSetMinProblemRetention(this, (Integer)value);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_SERVICE_DUMP_CONTROL)) {
		 pcSetServiceDumpControl(this, (String)value);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_AUTO_PROBLEM_ANALYSIS)) {
		 pcSetAutoProblemAnalysis(this, (Boolean)value);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_AUTO_PROBLEM_REPORTING)) {
		 pcSetAutoProblemReporting(this, (Boolean)value);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_FIX_INSTALL_TYPE)) {
		// The value is an enum ordinal: 0 selects _Unknown, 5 selects _Immediate_and_Delayed and
		// 12 selects Padding7. Anything below 0 or above 15 throws ArrayIndexOutOfBoundsException,
		// and a non-Integer value throws ClassCastException.
		if(value!=null){
		Integer i = (Integer)value;
		pcSetFixInstallType(this, ENUM_FixInstallType.values()[i.intValue()]);
		// Ends the call after a non-null value, so only the null path reaches the superclass call
		// below.
		return;
		}
		pcSetFixInstallType(this, (ENUM_FixInstallType) null);
		// a null value is passed on to the superclass as well
		super.setProperty(name,value);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_PROBLEM_SERVICE_PROVIDER)) {
		 pcSetProblemServiceProvider(this, (String)value);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_CRITICAL_MESSAGE_RECIPIENTS)) {
		 // The caller's array is passed on by reference, not copied.
		 pcSetCriticalMessageRecipients(this, (String[])value);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_SEND_DATA_PACKETS)) {
		 pcSetSendDataPackets(this, (Boolean)value);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_COPY_FIXES)) {
		 pcSetCopyFixes(this, (Boolean)value);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_DISABLED_REPORTING_NUMBER)) {
		 pcSetDisabledReportingNumber(this, (String)value);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_DISABLED_CALLBACK_NUMBER)) {
		 pcSetDisabledCallbackNumber(this, (String)value);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_SERVICE_PROVIDER_NUMBER)) {
		 pcSetServiceProviderNumber(this, (String)value);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_FIX_GROUP_LEVELS)) {
		 pcSetFixGroupLevels(this, (Long)value);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_SUPPORT_MESSAGE_QUEUE)) {
		 pcSetSupportMessageQueue(this, (String)value);
	}
	else if(name.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING)) {
		// The field cascades persist, merge and refresh but not remove. A new ComputerSystem set
		// here is therefore saved along with this object, and deleting this object leaves the
		// ComputerSystem in place.
		this.setComputerSystem_definedUsing((ComputerSystem)value);
	}
	else super.setProperty(name,value);
}

// Delegates unchanged: this class has no collection-valued attribute of its own, so every name is
// handled by Settings.
@SuppressWarnings ("unchecked")
public void  addCollection(String name,Collection value) {

	 super.addCollection(name,value);
}

@SuppressWarnings ("unchecked")
public void  removeCollection(String name,Collection value) {

	 // Same pass-through as addCollection.
	 super.removeCollection(name,value);
}
/**
* Returns a copy of the property names of this class and its superclasses.
* @return List<String>
*/
public List<String> getPropertyNames() {
	// Returns a fresh ArrayList on each call, so callers may add or remove names without touching
	// the shared unmodifiable list.
	return new ArrayList<String>(PROPERTY_NAME_LIST);
}
// Returns the shared unmodifiable list itself. A subclass's static initializer can copy and extend
// it the same way this class extends Settings.getStaticPropertyNames.
protected static List<String> getStaticPropertyNames() {
	return PROPERTY_NAME_LIST;
}


public String[] getAccountingLevel()
{
	// Returns the stored array itself. Changing its elements changes this object's value without
	// passing through the setter and without any call to a state manager.
	return pcGetAccountingLevel(this);
}

public void setAccountingLevel(String[] AccountingLevel){

	// When no state manager is attached the caller's array is stored by reference, so later
	// changes the caller makes to it show up in this object.
	pcSetAccountingLevel(this, AccountingLevel);
}

public Boolean getAllowRemoteService()
{
	// Like every getter here, reads through the accessor so a managed instance reports the access;
	// null means unset and is distinct from false.
	return pcGetAllowRemoteService(this);
}

public void setAllowRemoteService(Boolean AllowRemoteService){

	pcSetAllowRemoteService(this, AllowRemoteService);
}

public Boolean getDisplayStatusMessage()
{
	return pcGetDisplayStatusMessage(this);
}

public void setDisplayStatusMessage(Boolean DisplayStatusMessage){

	pcSetDisplayStatusMessage(this, DisplayStatusMessage);
}

public Boolean getFilterProblemLog()
{
	return pcGetFilterProblemLog(this);
}

public void setFilterProblemLog(Boolean FilterProblemLog){

	pcSetFilterProblemLog(this, FilterProblemLog);
}

public Boolean getLogSoftwareProblems()
{
	return pcGetLogSoftwareProblems(this);
}

public void setLogSoftwareProblems(Boolean LogSoftwareProblems){

	pcSetLogSoftwareProblems(this, LogSoftwareProblems);
}

public Long getMaxHistoryLog()
{
	// Returns null when unset; callers unboxing to a primitive long must check for null first.
	return pcGetMaxHistoryLog(this);
}

public void setMaxHistoryLog(Long MaxHistoryLog){

	pcSetMaxHistoryLog(this, MaxHistoryLog);
}

public String getMessageQueue()
{
	return pcGetMessageQueue(this);
}

public void setMessageQueue(String MessageQueue){

	pcSetMessageQueue(this, MessageQueue);
}

public Integer getMinProblemRetention()
{
	return pcGetMinProblemRetention(this);
}

public void setMinProblemRetention(Integer MinProblemRetention){

	pcSetMinProblemRetention(this, MinProblemRetention);
}

public String getServiceDumpControl()
{
	return pcGetServiceDumpControl(this);
}

public void setServiceDumpControl(String ServiceDumpControl){

	pcSetServiceDumpControl(this, ServiceDumpControl);
}

public Boolean getAutoProblemAnalysis()
{
	return pcGetAutoProblemAnalysis(this);
}

public void setAutoProblemAnalysis(Boolean AutoProblemAnalysis){

	pcSetAutoProblemAnalysis(this, AutoProblemAnalysis);
}

public Boolean getAutoProblemReporting()
{
	return pcGetAutoProblemReporting(this);
}

public void setAutoProblemReporting(Boolean AutoProblemReporting){

	pcSetAutoProblemReporting(this, AutoProblemReporting);
}

public ENUM_FixInstallType getFixInstallType()
{
	// Returns the enum constant itself, unlike getProperty, which returns its ordinal.
	return pcGetFixInstallType(this);
}

public void setFixInstallType(ENUM_FixInstallType FixInstallType){

	// Accepts any constant, including the Padding ones, and null.
	pcSetFixInstallType(this, FixInstallType);
}

public String getProblemServiceProvider()
{
	return pcGetProblemServiceProvider(this);
}

public void setProblemServiceProvider(String ProblemServiceProvider){

	pcSetProblemServiceProvider(this, ProblemServiceProvider);
}

public String[] getCriticalMessageRecipients()
{
	// Same array-sharing rule as getAccountingLevel.
	return pcGetCriticalMessageRecipients(this);
}

public void setCriticalMessageRecipients(String[] CriticalMessageRecipients){

	pcSetCriticalMessageRecipients(this, CriticalMessageRecipients);
}

public Boolean getSendDataPackets()
{
	return pcGetSendDataPackets(this);
}

public void setSendDataPackets(Boolean SendDataPackets){

	pcSetSendDataPackets(this, SendDataPackets);
}

public Boolean getCopyFixes()
{
	return pcGetCopyFixes(this);
}

public void setCopyFixes(Boolean CopyFixes){

	pcSetCopyFixes(this, CopyFixes);
}

public String getDisabledReportingNumber()
{
	return pcGetDisabledReportingNumber(this);
}

public void setDisabledReportingNumber(String DisabledReportingNumber){

	pcSetDisabledReportingNumber(this, DisabledReportingNumber);
}

public String getDisabledCallbackNumber()
{
	return pcGetDisabledCallbackNumber(this);
}

public void setDisabledCallbackNumber(String DisabledCallbackNumber){

	pcSetDisabledCallbackNumber(this, DisabledCallbackNumber);
}

public String getServiceProviderNumber()
{
	return pcGetServiceProviderNumber(this);
}

public void setServiceProviderNumber(String ServiceProviderNumber){

	pcSetServiceProviderNumber(this, ServiceProviderNumber);
}

public Long getFixGroupLevels()
{
	// The field's annotations bound this value to 0 through 99999, five decimal digits for the
	// YYLLL format named in its attribute comment.
	return pcGetFixGroupLevels(this);
}

public void setFixGroupLevels(Long FixGroupLevels){

	pcSetFixGroupLevels(this, FixGroupLevels);
}

public String getSupportMessageQueue()
{
	return pcGetSupportMessageQueue(this);
}

public void setSupportMessageQueue(String SupportMessageQueue){

	pcSetSupportMessageQueue(this, SupportMessageQueue);
}

 public ComputerSystem getComputerSystem_definedUsing() {
	// Returns null when no ComputerSystem is linked.
	return pcGetComputerSystem_definedUsing(this);
 }

 public void setComputerSystem_definedUsing(ComputerSystem ComputerSystem_definedUsing) {

// Stores only this side of the link; nothing is added to or changed on the ComputerSystem object
// itself.
pcSetComputerSystem_definedUsing(this, ComputerSystem_definedUsing);
 }public String toString() {
	// Starts from the Settings description and appends one "\n\tName: value" line per attribute in
	// declaration order, using getPropertyString for each. The two arrays appear as quoted lists,
	// and a null from getPropertyString prints as "null". ComputerSystem_definedUsing is not
	// printed, so toString never touches the lazily loaded link.
	StringBuffer sb =  new StringBuffer().append(super.toString());
	sb.append("\n\t").append(ATTRNAME_ACCOUNTING_LEVEL).append(": ").append(getPropertyString(ATTRNAME_ACCOUNTING_LEVEL));
	sb.append("\n\t").append(ATTRNAME_ALLOW_REMOTE_SERVICE).append(": ").append(getPropertyString(ATTRNAME_ALLOW_REMOTE_SERVICE));
	sb.append("\n\t").append(ATTRNAME_DISPLAY_STATUS_MESSAGE).append(": ").append(getPropertyString(ATTRNAME_DISPLAY_STATUS_MESSAGE));
	sb.append("\n\t").append(ATTRNAME_FILTER_PROBLEM_LOG).append(": ").append(getPropertyString(ATTRNAME_FILTER_PROBLEM_LOG));
	sb.append("\n\t").append(ATTRNAME_LOG_SOFTWARE_PROBLEMS).append(": ").append(getPropertyString(ATTRNAME_LOG_SOFTWARE_PROBLEMS));
	sb.append("\n\t").append(ATTRNAME_MAX_HISTORY_LOG).append(": ").append(getPropertyString(ATTRNAME_MAX_HISTORY_LOG));
	sb.append("\n\t").append(ATTRNAME_MESSAGE_QUEUE).append(": ").append(getPropertyString(ATTRNAME_MESSAGE_QUEUE));
	sb.append("\n\t").append(ATTRNAME_MIN_PROBLEM_RETENTION).append(": ").append(getPropertyString(ATTRNAME_MIN_PROBLEM_RETENTION));
	sb.append("\n\t").append(ATTRNAME_SERVICE_DUMP_CONTROL).append(": ").append(getPropertyString(ATTRNAME_SERVICE_DUMP_CONTROL));
	sb.append("\n\t").append(ATTRNAME_AUTO_PROBLEM_ANALYSIS).append(": ").append(getPropertyString(ATTRNAME_AUTO_PROBLEM_ANALYSIS));
	sb.append("\n\t").append(ATTRNAME_AUTO_PROBLEM_REPORTING).append(": ").append(getPropertyString(ATTRNAME_AUTO_PROBLEM_REPORTING));
	sb.append("\n\t").append(ATTRNAME_FIX_INSTALL_TYPE).append(": ").append(getPropertyString(ATTRNAME_FIX_INSTALL_TYPE));
	sb.append("\n\t").append(ATTRNAME_PROBLEM_SERVICE_PROVIDER).append(": ").append(getPropertyString(ATTRNAME_PROBLEM_SERVICE_PROVIDER));
	sb.append("\n\t").append(ATTRNAME_CRITICAL_MESSAGE_RECIPIENTS).append(": ").append(getPropertyString(ATTRNAME_CRITICAL_MESSAGE_RECIPIENTS));
	sb.append("\n\t").append(ATTRNAME_SEND_DATA_PACKETS).append(": ").append(getPropertyString(ATTRNAME_SEND_DATA_PACKETS));
	sb.append("\n\t").append(ATTRNAME_COPY_FIXES).append(": ").append(getPropertyString(ATTRNAME_COPY_FIXES));
	sb.append("\n\t").append(ATTRNAME_DISABLED_REPORTING_NUMBER).append(": ").append(getPropertyString(ATTRNAME_DISABLED_REPORTING_NUMBER));
	sb.append("\n\t").append(ATTRNAME_DISABLED_CALLBACK_NUMBER).append(": ").append(getPropertyString(ATTRNAME_DISABLED_CALLBACK_NUMBER));
	sb.append("\n\t").append(ATTRNAME_SERVICE_PROVIDER_NUMBER).append(": ").append(getPropertyString(ATTRNAME_SERVICE_PROVIDER_NUMBER));
	sb.append("\n\t").append(ATTRNAME_FIX_GROUP_LEVELS).append(": ").append(getPropertyString(ATTRNAME_FIX_GROUP_LEVELS));
	sb.append("\n\t").append(ATTRNAME_SUPPORT_MESSAGE_QUEUE).append(": ").append(getPropertyString(ATTRNAME_SUPPORT_MESSAGE_QUEUE));
	return sb.toString();
}
 // Reports which version of the OpenJPA PersistenceCapable contract the pc methods below follow.
 public int pcGetEnhancementContractVersion() {return 2;}
 // Superclass passed to PCRegistry.register so OpenJPA can tie this type's field metadata to
 // Settings.
 private static Class pcPCSuperclass;
 // Class objects cached by the static initializers. Each is filled on first use by the
 // null-check-then-classForName pattern and reused for later entries of the same type.
 static Class settingsClass; 
 static Class stringArrayClass;
 static Class booleanClass; 
 static Class computerSystemClass; 
 static Class stringClass; 
 static Class longClass; 
 static Class enumFixInstallTypeClass;
 static Class integerClass;
 static Class selfClass;
 static {
 // Reuses settingsClass if already set, otherwise resolves Settings by name and caches it.
 pcPCSuperclass = settingsClass != null ? settingsClass: (settingsClass = classForName("com.ibm.usmi.datamodel.core.Settings"));
 }
   // Resolves a class by name and turns the checked ClassNotFoundException into the unchecked
   // NoClassDefFoundError, so it can be called from static field initializers, where checked
   // exceptions cannot be thrown.
   static Class classForName(String className) {
  try { 
  return Class.forName(className);}
  catch (ClassNotFoundException e) {
    throw new NoClassDefFoundError(e.getMessage());}}    
 protected void pcClearFields() {
 // Settings clears its own fields first. Then all 22 fields of this class are set to null
 // directly, not through the accessors, so no state manager is told.
 super.pcClearFields();
 AccountingLevel = null;
 AllowRemoteService = null;
 AutoProblemAnalysis = null;
 AutoProblemReporting = null;
 ComputerSystem_definedUsing = null;
 CopyFixes = null;
 CriticalMessageRecipients = null;
 DisabledCallbackNumber = null;
 DisabledReportingNumber = null;
 DisplayStatusMessage = null;
 FilterProblemLog = null;
 FixGroupLevels = null;
 FixInstallType = null;
 LogSoftwareProblems = null;
 MaxHistoryLog = null;
 MessageQueue = null;
 MinProblemRetention = null;
 ProblemServiceProvider = null;
 SendDataPackets = null;
 ServiceDumpControl = null;
 ServiceProviderNumber = null;
 SupportMessageQueue = null;
 }
 public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
 // The constructor writes ObjectType and Classname into the inherited properties, and the optional
 // clear runs after that.
 SystemServiceSettings result = new SystemServiceSettings();
 if (clear)result.pcClearFields();
 // The state manager is attached only after clearing, so the clear writes fields directly and sm
 // starts with whatever values the clear flag left.
 result.pcStateManager = sm;
 // Fills key fields from oid using the inherited routine; no field of this class is marked as an
 // id.
 result.pcCopyKeyFieldsFromObjectId(oid);
 return result;
 }
 public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
 // Same as the pcNewInstance above but with no object id, so no key fields are copied.
 SystemServiceSettings result = new SystemServiceSettings();
 if (clear)result.pcClearFields();
 result.pcStateManager = sm;
 return result;
 }
 // Local field numbering. A name's position here is its case number in pcReplaceField,
 // pcProvideField and pcCopyField, and the offset added to pcInheritedFieldCount in its accessors.
 // The order is alphabetical, not declaration order, so AccountingLevel is 0, FixInstallType is 12
 // and SupportMessageQueue is 21.
 private static String[] pcFieldNames = new String[] { "AccountingLevel", "AllowRemoteService", "AutoProblemAnalysis", "AutoProblemReporting", "ComputerSystem_definedUsing", "CopyFixes", "CriticalMessageRecipients", "DisabledCallbackNumber", "DisabledReportingNumber", "DisplayStatusMessage", "FilterProblemLog", "FixGroupLevels", "FixInstallType", "LogSoftwareProblems", "MaxHistoryLog", "MessageQueue", "MinProblemRetention", "ProblemServiceProvider", "SendDataPackets", "ServiceDumpControl", "ServiceProviderNumber", "SupportMessageQueue" };
 // One type per name above, in the same order; e.g. position 4 is ComputerSystem and position 12
 // is the nested enum, written in the "$" binary form that Class.forName needs. Each type is
 // looked up once and cached in the matching static field.
 private static Class[] pcFieldTypes = new Class[] { stringArrayClass != null ? stringArrayClass: (stringArrayClass = classForName("[Ljava.lang.String;")), booleanClass != null ? booleanClass: (booleanClass = classForName("java.lang.Boolean")), booleanClass != null ? booleanClass: (booleanClass = classForName("java.lang.Boolean")), booleanClass != null ? booleanClass: (booleanClass = classForName("java.lang.Boolean")), computerSystemClass != null ? computerSystemClass: (computerSystemClass = classForName("com.ibm.usmi.datamodel.system.ComputerSystem")), booleanClass != null ? booleanClass: (booleanClass = classForName("java.lang.Boolean")), stringArrayClass != null ? stringArrayClass: (stringArrayClass = classForName("[Ljava.lang.String;")), stringClass != null ? stringClass: (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass: (stringClass = classForName("java.lang.String")), booleanClass != null ? booleanClass: (booleanClass = classForName("java.lang.Boolean")), booleanClass != null ? booleanClass: (booleanClass = classForName("java.lang.Boolean")), longClass != null ? longClass: (longClass = classForName("java.lang.Long")), enumFixInstallTypeClass != null ? enumFixInstallTypeClass: (enumFixInstallTypeClass = classForName("com.ibm.usmi.datamodel.sysrelated.SystemServiceSettings$ENUM_FixInstallType")), booleanClass != null ? booleanClass: (booleanClass = classForName("java.lang.Boolean")), longClass != null ? longClass: (longClass = classForName("java.lang.Long")), stringClass != null ? stringClass: (stringClass = classForName("java.lang.String")), integerClass != null ? integerClass: (integerClass = classForName("java.lang.Integer")), stringClass != null ? stringClass: (stringClass = classForName("java.lang.String")), booleanClass != null ? booleanClass: (booleanClass = classForName("java.lang.Boolean")), stringClass != null ? stringClass: (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass: (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass: (stringClass = classForName("java.lang.String")), };
 // One flag byte per name above, in the same order; its length must stay 22 like the other two
 // tables.
 private static byte[] pcFieldFlags = new byte[] { 21, 26, 26, 26, 5, 26, 21, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, };
 // Number of managed fields in Settings and its ancestors; absolute indexes for this class's
 // fields start here. If Settings manages N fields, FixInstallType has absolute index N + 12.
 private static int pcInheritedFieldCount = Settings.pcGetManagedFieldCount();
 // registers the persistent field metadata with OpenJPA once all of it is initialized
 static {
 // Passes a prototype built with the public constructor, so that constructor runs during class
 // initialization. The alias "SystemServiceSettings" matches the @Entity name.
 PCRegistry.register(selfClass != null ? selfClass: (selfClass = classForName("com.ibm.usmi.datamodel.sysrelated.SystemServiceSettings")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SystemServiceSettings", new SystemServiceSettings());
 }
 protected static int pcGetManagedFieldCount() {
	// 22 is the length of pcFieldNames. A subclass adds its own count to this total, as this
	// method adds to Settings.pcGetManagedFieldCount.
	return 22 + Settings.pcGetManagedFieldCount();
 }
 public void pcReplaceField(int index) {
 // Converts the absolute index into the local numbering; a negative result means the field belongs
 // to Settings. Example: with N inherited fields, index N + 7 gives case 7,
 // DisabledCallbackNumber.
 int i = index - pcInheritedFieldCount;
 if (i < 0){super.pcReplaceField(index); return;}
 switch (i) {
 // Each case takes the new value from the state manager and assigns the field directly. String
 // fields use replaceStringField; all others use replaceObjectField with a cast to the field's
 // type.
 case 0: this.AccountingLevel = (String[]) pcStateManager.replaceObjectField(this, index); return;
 case 1: this.AllowRemoteService = (Boolean) pcStateManager.replaceObjectField(this, index); return;
 case 2: this.AutoProblemAnalysis = (Boolean) pcStateManager.replaceObjectField(this, index); return;
 case 3: this.AutoProblemReporting = (Boolean) pcStateManager.replaceObjectField(this, index); return;
 case 4: this.ComputerSystem_definedUsing = (ComputerSystem) pcStateManager.replaceObjectField(this, index); return;
 case 5: this.CopyFixes = (Boolean) pcStateManager.replaceObjectField(this, index); return;
 case 6: this.CriticalMessageRecipients = (String[]) pcStateManager.replaceObjectField(this, index); return;
 case 7: this.DisabledCallbackNumber = pcStateManager.replaceStringField(this, index); return;
 case 8: this.DisabledReportingNumber = pcStateManager.replaceStringField(this, index); return;
 case 9: this.DisplayStatusMessage = (Boolean) pcStateManager.replaceObjectField(this, index); return;
 case 10: this.FilterProblemLog = (Boolean) pcStateManager.replaceObjectField(this, index); return;
 case 11: this.FixGroupLevels = (Long) pcStateManager.replaceObjectField(this, index); return;
 case 12: this.FixInstallType = (ENUM_FixInstallType) pcStateManager.replaceObjectField(this, index); return;
 case 13: this.LogSoftwareProblems = (Boolean) pcStateManager.replaceObjectField(this, index); return;
 case 14: this.MaxHistoryLog = (Long) pcStateManager.replaceObjectField(this, index); return;
 case 15: this.MessageQueue = pcStateManager.replaceStringField(this, index); return;
 case 16: this.MinProblemRetention = (Integer) pcStateManager.replaceObjectField(this, index); return;
 case 17: this.ProblemServiceProvider = pcStateManager.replaceStringField(this, index); return;
 case 18: this.SendDataPackets = (Boolean) pcStateManager.replaceObjectField(this, index); return;
 case 19: this.ServiceDumpControl = pcStateManager.replaceStringField(this, index); return;
 case 20: this.ServiceProviderNumber = pcStateManager.replaceStringField(this, index); return;
 case 21: this.SupportMessageQueue = pcStateManager.replaceStringField(this, index); return;
 // Local indexes of 22 or more are rejected with IllegalArgumentException.
 default: throw new IllegalArgumentException();
 }
 }
 public void pcReplaceFields(int[] fields) {
 // Replaces fields one at a time in the order given, each routed as in pcReplaceField.
 for (int i = 0; i < fields.length; i++) {
 pcReplaceField(fields[i]);
 }
 }
 public void pcProvideField(int index) {
 // Same index split as pcReplaceField: negative local indexes go to Settings.
 int i = index - pcInheritedFieldCount;
 if (i < 0){super.pcProvideField(index); return;}
 switch (i) {
 // Hands the current raw field value to the state manager without an accessingField call. String
 // fields use providedStringField and the rest providedObjectField.
 case 0: pcStateManager.providedObjectField(this, index, this.AccountingLevel); return;
 case 1: pcStateManager.providedObjectField(this, index, this.AllowRemoteService); return;
 case 2: pcStateManager.providedObjectField(this, index, this.AutoProblemAnalysis); return;
 case 3: pcStateManager.providedObjectField(this, index, this.AutoProblemReporting); return;
 case 4: pcStateManager.providedObjectField(this, index, this.ComputerSystem_definedUsing); return;
 case 5: pcStateManager.providedObjectField(this, index, this.CopyFixes); return;
 case 6: pcStateManager.providedObjectField(this, index, this.CriticalMessageRecipients); return;
 case 7: pcStateManager.providedStringField(this, index, this.DisabledCallbackNumber); return;
 case 8: pcStateManager.providedStringField(this, index, this.DisabledReportingNumber); return;
 case 9: pcStateManager.providedObjectField(this, index, this.DisplayStatusMessage); return;
 case 10: pcStateManager.providedObjectField(this, index, this.FilterProblemLog); return;
 case 11: pcStateManager.providedObjectField(this, index, this.FixGroupLevels); return;
 case 12: pcStateManager.providedObjectField(this, index, this.FixInstallType); return;
 case 13: pcStateManager.providedObjectField(this, index, this.LogSoftwareProblems); return;
 case 14: pcStateManager.providedObjectField(this, index, this.MaxHistoryLog); return;
 case 15: pcStateManager.providedStringField(this, index, this.MessageQueue); return;
 case 16: pcStateManager.providedObjectField(this, index, this.MinProblemRetention); return;
 case 17: pcStateManager.providedStringField(this, index, this.ProblemServiceProvider); return;
 case 18: pcStateManager.providedObjectField(this, index, this.SendDataPackets); return;
 case 19: pcStateManager.providedStringField(this, index, this.ServiceDumpControl); return;
 case 20: pcStateManager.providedStringField(this, index, this.ServiceProviderNumber); return;
 case 21: pcStateManager.providedStringField(this, index, this.SupportMessageQueue); return;
 default: throw new IllegalArgumentException();
 }}
 public void pcProvideFields(int[] fields) {
 // Provides each requested field in the order given.
 for (int i = 0; i < fields.length; i++) {
 pcProvideField(fields[i]);
 }
 }
 protected void pcCopyField(SystemServiceSettings from, int index) {
 // Same index split, reading from another instance of this class instead of the state manager.
 int i = index - pcInheritedFieldCount;
 if (i < 0){super.pcCopyField(from, index); return;}
 switch (i) {
 // Copies references only, so after copying AccountingLevel or CriticalMessageRecipients both
 // instances share the same array.
 case 0: this.AccountingLevel = from.AccountingLevel; return;
 case 1: this.AllowRemoteService = from.AllowRemoteService; return;
 case 2: this.AutoProblemAnalysis = from.AutoProblemAnalysis; return;
 case 3: this.AutoProblemReporting = from.AutoProblemReporting; return;
 case 4: this.ComputerSystem_definedUsing = from.ComputerSystem_definedUsing; return;
 case 5: this.CopyFixes = from.CopyFixes; return;
 case 6: this.CriticalMessageRecipients = from.CriticalMessageRecipients; return;
 case 7: this.DisabledCallbackNumber = from.DisabledCallbackNumber; return;
 case 8: this.DisabledReportingNumber = from.DisabledReportingNumber; return;
 case 9: this.DisplayStatusMessage = from.DisplayStatusMessage; return;
 case 10: this.FilterProblemLog = from.FilterProblemLog; return;
 case 11: this.FixGroupLevels = from.FixGroupLevels; return;
 case 12: this.FixInstallType = from.FixInstallType; return;
 case 13: this.LogSoftwareProblems = from.LogSoftwareProblems; return;
 case 14: this.MaxHistoryLog = from.MaxHistoryLog; return;
 case 15: this.MessageQueue = from.MessageQueue; return;
 case 16: this.MinProblemRetention = from.MinProblemRetention; return;
 case 17: this.ProblemServiceProvider = from.ProblemServiceProvider; return;
 case 18: this.SendDataPackets = from.SendDataPackets; return;
 case 19: this.ServiceDumpControl = from.ServiceDumpControl; return;
 case 20: this.ServiceProviderNumber = from.ServiceProviderNumber; return;
 case 21: this.SupportMessageQueue = from.SupportMessageQueue; return;
 default: throw new IllegalArgumentException();
 }}
 public void pcCopyFields(Object other, int[] fields) {
 // The other object must be a SystemServiceSettings, or the cast throws ClassCastException.
 SystemServiceSettings o = (SystemServiceSettings) other;
 // Both instances must share one state manager, and differing managers throw
 // IllegalArgumentException. Two unmanaged instances pass this check but then fail the next one
 // with IllegalStateException.
 if (o.pcStateManager != pcStateManager) throw new IllegalArgumentException();
 if (pcStateManager == null)throw new IllegalStateException();
 for (int i = 0; i < fields.length; i++) {
 pcCopyField(o, fields[i]);
 }
 }
 private static final String[] pcGetAccountingLevel(SystemServiceSettings o) {
 // With no state manager attached the field is read directly; this is the path for new, unmanaged
 // objects.
 if (o.pcStateManager == null)return o.AccountingLevel;
 // Reports the read first, so a managed instance can load a lazily fetched field such as this
 // array before it is returned.
 o.pcStateManager.accessingField(pcInheritedFieldCount+0);
 return o.AccountingLevel;
 }

 private static final void pcSetAccountingLevel(SystemServiceSettings o, String[] v) {
 // Unmanaged, the value is assigned directly. Managed, this method does not write the field; the
 // state manager receives both the old and new values and carries out the change.
 if (o.pcStateManager == null)o.AccountingLevel = v;
 else o.pcStateManager.settingObjectField(o, pcInheritedFieldCount+0, o.AccountingLevel, v, 0);
 }
 private static final Boolean pcGetAllowRemoteService(SystemServiceSettings o) {
 if (o.pcStateManager == null)return o.AllowRemoteService;
 // Local index 1 must match AllowRemoteService's position in pcFieldNames; a mismatch would report
 // reads of the wrong field.
 o.pcStateManager.accessingField(pcInheritedFieldCount+1);
 return o.AllowRemoteService;
 }

 private static final void pcSetAllowRemoteService(SystemServiceSettings o, Boolean v) {
 if (o.pcStateManager == null)o.AllowRemoteService = v;
 else o.pcStateManager.settingObjectField(o, pcInheritedFieldCount+1, o.AllowRemoteService, v, 0);
 }
 private static final Boolean pcGetAutoProblemAnalysis(SystemServiceSettings o) {
 if (o.pcStateManager == null)return o.AutoProblemAnalysis;
 o.pcStateManager.accessingField(pcInheritedFieldCount+2);
 return o.AutoProblemAnalysis;
 }

 private static final void pcSetAutoProblemAnalysis(SystemServiceSettings o, Boolean v) {
 if (o.pcStateManager == null)o.AutoProblemAnalysis = v;
 else o.pcStateManager.settingObjectField(o, pcInheritedFieldCount+2, o.AutoProblemAnalysis, v, 0);
 }
 private static final Boolean pcGetAutoProblemReporting(SystemServiceSettings o) {
 if (o.pcStateManager == null)return o.AutoProblemReporting;
 o.pcStateManager.accessingField(pcInheritedFieldCount+3);
 return o.AutoProblemReporting;
 }

 private static final void pcSetAutoProblemReporting(SystemServiceSettings o, Boolean v) {
 if (o.pcStateManager == null)o.AutoProblemReporting = v;
 else o.pcStateManager.settingObjectField(o, pcInheritedFieldCount+3, o.AutoProblemReporting, v, 0);
 }
 private static final ComputerSystem pcGetComputerSystem_definedUsing(SystemServiceSettings o) {
 if (o.pcStateManager == null)return o.ComputerSystem_definedUsing;
 // The relationship is lazy, so this call is what lets a managed instance load the ComputerSystem
 // before the reference is returned.
 o.pcStateManager.accessingField(pcInheritedFieldCount+4);
  return o.ComputerSystem_definedUsing;
 }

 private static final void pcSetComputerSystem_definedUsing(SystemServiceSettings o, ComputerSystem v) {
 // A managed instance reports the new link through settingObjectField, like any other non-String
 // field.
 if (o.pcStateManager == null)o.ComputerSystem_definedUsing = v;
 else o.pcStateManager.settingObjectField(o, pcInheritedFieldCount+4, o.ComputerSystem_definedUsing, v, 0);
 }
 private static final Boolean pcGetCopyFixes(SystemServiceSettings o) {
 if (o.pcStateManager == null)return o.CopyFixes;
 o.pcStateManager.accessingField(pcInheritedFieldCount+5);
 return o.CopyFixes;
 }

 private static final void pcSetCopyFixes(SystemServiceSettings o, Boolean v) {
 if (o.pcStateManager == null)o.CopyFixes = v;
 else o.pcStateManager.settingObjectField(o, pcInheritedFieldCount+5, o.CopyFixes, v, 0);
 }
 private static final String[] pcGetCriticalMessageRecipients(SystemServiceSettings o) {
 if (o.pcStateManager == null)return o.CriticalMessageRecipients;
 o.pcStateManager.accessingField(pcInheritedFieldCount+6);
 return o.CriticalMessageRecipients;
 }

 private static final void pcSetCriticalMessageRecipients(SystemServiceSettings o, String[] v) {
 if (o.pcStateManager == null)o.CriticalMessageRecipients = v;
 else o.pcStateManager.settingObjectField(o, pcInheritedFieldCount+6, o.CriticalMessageRecipients, v, 0);
 }
 private static final String pcGetDisabledCallbackNumber(SystemServiceSettings o) {
 if (o.pcStateManager == null)return o.DisabledCallbackNumber;
 o.pcStateManager.accessingField(pcInheritedFieldCount+7);
 return o.DisabledCallbackNumber;
 }

 // String fields use settingStringField instead of settingObjectField; the offset 7 must match
 // DisabledCallbackNumber's position in pcFieldNames.
 private static final void pcSetDisabledCallbackNumber(SystemServiceSettings o, String v) {
 if (o.pcStateManager == null)o.DisabledCallbackNumber = v;
 else o.pcStateManager.settingStringField(o, pcInheritedFieldCount+7, o.DisabledCallbackNumber, v, 0);
 }
 private static final String pcGetDisabledReportingNumber(SystemServiceSettings o) {
 if (o.pcStateManager == null)return o.DisabledReportingNumber;
 o.pcStateManager.accessingField(pcInheritedFieldCount+8);
 return o.DisabledReportingNumber;
 }

 private static final void pcSetDisabledReportingNumber(SystemServiceSettings o, String v) {
 if (o.pcStateManager == null)o.DisabledReportingNumber = v;
 else o.pcStateManager.settingStringField(o, pcInheritedFieldCount+8, o.DisabledReportingNumber, v, 0);
 }
 private static final Boolean pcGetDisplayStatusMessage(SystemServiceSettings o) {
 if (o.pcStateManager == null)return o.DisplayStatusMessage;
 o.pcStateManager.accessingField(pcInheritedFieldCount+9);
 return o.DisplayStatusMessage;
 }

 private static final void pcSetDisplayStatusMessage(SystemServiceSettings o, Boolean v) {
 if (o.pcStateManager == null)o.DisplayStatusMessage = v;
 else o.pcStateManager.settingObjectField(o, pcInheritedFieldCount+9, o.DisplayStatusMessage, v, 0);
 }
 private static final Boolean pcGetFilterProblemLog(SystemServiceSettings o) {
 if (o.pcStateManager == null)return o.FilterProblemLog;
 o.pcStateManager.accessingField(pcInheritedFieldCount+10);
 return o.FilterProblemLog;
 }

 private static final void pcSetFilterProblemLog(SystemServiceSettings o, Boolean v) {
 if (o.pcStateManager == null)o.FilterProblemLog = v;
 else o.pcStateManager.settingObjectField(o, pcInheritedFieldCount+10, o.FilterProblemLog, v, 0);
 }
 private static final Long pcGetFixGroupLevels(SystemServiceSettings o) {
 // Local index 11 pairs with the Long entry at position 11 of pcFieldTypes.
 if (o.pcStateManager == null)return o.FixGroupLevels;
 o.pcStateManager.accessingField(pcInheritedFieldCount+11);
 return o.FixGroupLevels;
 }

 private static final void pcSetFixGroupLevels(SystemServiceSettings o, Long v) {
 if (o.pcStateManager == null)o.FixGroupLevels = v;
 else o.pcStateManager.settingObjectField(o, pcInheritedFieldCount+11, o.FixGroupLevels, v, 0);
 }
 // Returns the enum constant; the conversion to and from an ordinal happens only in getProperty
 // and setProperty.
 private static final ENUM_FixInstallType pcGetFixInstallType(SystemServiceSettings o) {
 if (o.pcStateManager == null)return o.FixInstallType;
 o.pcStateManager.accessingField(pcInheritedFieldCount+12);
 return o.FixInstallType;
 }

 private static final void pcSetFixInstallType(SystemServiceSettings o, ENUM_FixInstallType v) {
 // Any constant, including the Padding ones, or null is accepted here.
 if (o.pcStateManager == null)o.FixInstallType = v;
 else o.pcStateManager.settingObjectField(o, pcInheritedFieldCount+12, o.FixInstallType, v, 0);
 }
 private static final Boolean pcGetLogSoftwareProblems(SystemServiceSettings o) {
 if (o.pcStateManager == null)return o.LogSoftwareProblems;
 o.pcStateManager.accessingField(pcInheritedFieldCount+13);
 return o.LogSoftwareProblems;
 }

 private static final void pcSetLogSoftwareProblems(SystemServiceSettings o, Boolean v) {
 if (o.pcStateManager == null)o.LogSoftwareProblems = v;
 else o.pcStateManager.settingObjectField(o, pcInheritedFieldCount+13, o.LogSoftwareProblems, v, 0);
 }
 private static final Long pcGetMaxHistoryLog(SystemServiceSettings o) {
 if (o.pcStateManager == null)return o.MaxHistoryLog;
 o.pcStateManager.accessingField(pcInheritedFieldCount+14);
 return o.MaxHistoryLog;
 }

 private static final void pcSetMaxHistoryLog(SystemServiceSettings o, Long v) {
 if (o.pcStateManager == null)o.MaxHistoryLog = v;
 else o.pcStateManager.settingObjectField(o, pcInheritedFieldCount+14, o.MaxHistoryLog, v, 0);
 }
 private static final String pcGetMessageQueue(SystemServiceSettings o) {
 if (o.pcStateManager == null)return o.MessageQueue;
 o.pcStateManager.accessingField(pcInheritedFieldCount+15);
 return o.MessageQueue;
 }

 private static final void pcSetMessageQueue(SystemServiceSettings o, String v) {
 if (o.pcStateManager == null)o.MessageQueue = v;
 else o.pcStateManager.settingStringField(o, pcInheritedFieldCount+15, o.MessageQueue, v, 0);
 }
 private static final Integer pcGetMinProblemRetention(SystemServiceSettings o) {
 // Local index 16 pairs with the Integer entry at position 16 of pcFieldTypes, so the value handed
 // over is always an Integer.
 if (o.pcStateManager == null)return o.MinProblemRetention;
 o.pcStateManager.accessingField(pcInheritedFieldCount+16);
 return o.MinProblemRetention;
 }

 private static final void pcSetMinProblemRetention(SystemServiceSettings o, Integer v) {
 if (o.pcStateManager == null)o.MinProblemRetention = v;
 else o.pcStateManager.settingObjectField(o, pcInheritedFieldCount+16, o.MinProblemRetention, v, 0);
 }
 private static final String pcGetProblemServiceProvider(SystemServiceSettings o) {
 if (o.pcStateManager == null)return o.ProblemServiceProvider;
 o.pcStateManager.accessingField(pcInheritedFieldCount+17);
 return o.ProblemServiceProvider;
 }

 private static final void pcSetProblemServiceProvider(SystemServiceSettings o, String v) {
 if (o.pcStateManager == null)o.ProblemServiceProvider = v;
 else o.pcStateManager.settingStringField(o, pcInheritedFieldCount+17, o.ProblemServiceProvider, v, 0);
 }
 private static final Boolean pcGetSendDataPackets(SystemServiceSettings o) {
 if (o.pcStateManager == null)return o.SendDataPackets;
 o.pcStateManager.accessingField(pcInheritedFieldCount+18);
 return o.SendDataPackets;
 }

 private static final void pcSetSendDataPackets(SystemServiceSettings o, Boolean v) {
 if (o.pcStateManager == null)o.SendDataPackets = v;
 else o.pcStateManager.settingObjectField(o, pcInheritedFieldCount+18, o.SendDataPackets, v, 0);
 }
 private static final String pcGetServiceDumpControl(SystemServiceSettings o) {
 if (o.pcStateManager == null)return o.ServiceDumpControl;
 o.pcStateManager.accessingField(pcInheritedFieldCount+19);
 return o.ServiceDumpControl;
 }

 private static final void pcSetServiceDumpControl(SystemServiceSettings o, String v) {
 if (o.pcStateManager == null)o.ServiceDumpControl = v;
 else o.pcStateManager.settingStringField(o, pcInheritedFieldCount+19, o.ServiceDumpControl, v, 0);
 }
 private static final String pcGetServiceProviderNumber(SystemServiceSettings o) {
 if (o.pcStateManager == null)return o.ServiceProviderNumber;
 o.pcStateManager.accessingField(pcInheritedFieldCount+20);
 return o.ServiceProviderNumber;
 }

 private static final void pcSetServiceProviderNumber(SystemServiceSettings o, String v) {
 if (o.pcStateManager == null)o.ServiceProviderNumber = v;
 else o.pcStateManager.settingStringField(o, pcInheritedFieldCount+20, o.ServiceProviderNumber, v, 0);
 }
 private static final String pcGetSupportMessageQueue(SystemServiceSettings o) {
 if (o.pcStateManager == null)return o.SupportMessageQueue;
 o.pcStateManager.accessingField(pcInheritedFieldCount+21);
 return o.SupportMessageQueue;
 }

 // Last local index, 21. Another managed field would need its own index, matching name, type and
 // flag entries, a case in each of the three switches, and a higher count in
 // pcGetManagedFieldCount.
 private static final void pcSetSupportMessageQueue(SystemServiceSettings o, String v) {
 if (o.pcStateManager == null)o.SupportMessageQueue = v;
 else o.pcStateManager.settingStringField(o, pcInheritedFieldCount+21, o.SupportMessageQueue, v, 0);
 }
}

package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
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
 * Settings of the users of a computer system. The properties specific to iSeries are kept in the secondary table
 * SM_SysUserSettings_iSeries and are loaded lazily.
 */
@Copyright(
	""
		+ "\n\n"
		+ "Licensed Materials - Property of Example Vendor\n\n"
		+ "(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Vendor.\n\n\n")
@DiscriminatorColumn(
    discriminatorType = DiscriminatorType.INTEGER,
    name="DTYPE"
    )	
@Entity(name = "SystemUserSettings")
@Since("2.1")
@Experimental
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_SystemUserSettings")
@DiscriminatorValue("69")
// SettingID is named under the ComputerSystem_definedUsing relationship
@NamingRules(namingRules = {@NamingRule(fields = {"SettingID"},
		name = "SettingID", superior = "ComputerSystem_definedUsing", excludeFields = {})})
@SecondaryTable(
    name = "SM_SysUserSettings_iSeries",
    pkJoinColumns = @PrimaryKeyJoinColumn(name = "OID", referencedColumnName = "OID"))
@AbstractWithTable(value = "false")
@Category("SystemRelated")
public class SystemUserSettings extends Settings implements PersistenceCapable {

	// Value written into the inherited ObjectType property by the constructor, so every new
	// instance reports this type name.
	public static final String OBJECT_TYPE = "SystemUserSettings";

	// Fully qualified class name written into the inherited Classname property by the constructor;
	// it must match the real package and class name.
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.SystemUserSettings";
 
	// Property-name keys matched case-insensitively by getProperty, setProperty and
	// getPropertyString; all but the relationship key below are also appended to
	// PROPERTY_NAME_LIST, so adding a field means adding a key in both places.
	public static final String ATTRNAME_MAXIMUM_LOGIN_FAILURES = "MaximumLoginFailures";

	public static final String ATTRNAME_MAXIMUM_LOGIN_ACTION = "MaximumLoginAction";

	public static final String ATTRNAME_DISPLAY_LOGIN_INFO = "DisplayLoginInfo";

	public static final String ATTRNAME_REMOTE_LOGIN_INFO = "RemoteLoginInfo";

	public static final String ATTRNAME_CONSOLE_NAME = "ConsoleName";

	public static final String ATTRNAME_PROCESSOR_MULTITASKING = "ProcessorMultitasking";

	public static final String ATTRNAME_RESTRICT_PRIVILEGED_USERS = "RestrictPrivilegedUsers";

	public static final String ATTRNAME_ASSISTANCE_LEVEL = "AssistanceLevel";

	public static final String ATTRNAME_ATTENTION_PROGRAM = "AttentionProgram";

	public static final String ATTRNAME_CHARACTER_IDENTIFIER_CONTROL = "CharacterIdentifierControl";

	public static final String ATTRNAME_KEYBOARD_BUFFERING = "KeyboardBuffering";

	public static final String ATTRNAME_LIMIT_DEVICE_SESSION = "LimitDeviceSession";

	public static final String ATTRNAME_SPECIAL_ENVIRONMENT = "SpecialEnvironment";

	public static final String ATTRNAME_SYSTEM_LIBRARY_LIST = "SystemLibraryList";

	public static final String ATTRNAME_USER_LIBRARY_LIST = "UserLibraryList";

	// Key for the ComputerSystem relationship; getProperty and setProperty accept it, but the
	// static block below does not add it to PROPERTY_NAME_LIST.
	public static final String ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING = "ComputerSystem_definedUsing";

	// Unmodifiable list of every property name this class exposes, with the names inherited from
	// Settings first and this class's fifteen attribute names after them in declaration order.
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		// Built in a local list and wrapped only once complete, so the shared static field is
		// never seen half-filled or modifiable.
		List<String> premList = new ArrayList<String>();
		// Inherited names go first, so the list for a subclass is a prefix-preserving extension of
		// the list for Settings.
		premList.addAll(Settings.getStaticPropertyNames());
		premList.add(ATTRNAME_MAXIMUM_LOGIN_FAILURES);
		premList.add(ATTRNAME_MAXIMUM_LOGIN_ACTION);
		premList.add(ATTRNAME_DISPLAY_LOGIN_INFO);
		premList.add(ATTRNAME_REMOTE_LOGIN_INFO);
		premList.add(ATTRNAME_CONSOLE_NAME);
		premList.add(ATTRNAME_PROCESSOR_MULTITASKING);
		premList.add(ATTRNAME_RESTRICT_PRIVILEGED_USERS);
		premList.add(ATTRNAME_ASSISTANCE_LEVEL);
		premList.add(ATTRNAME_ATTENTION_PROGRAM);
		premList.add(ATTRNAME_CHARACTER_IDENTIFIER_CONTROL);
		premList.add(ATTRNAME_KEYBOARD_BUFFERING);
		premList.add(ATTRNAME_LIMIT_DEVICE_SESSION);
		premList.add(ATTRNAME_SPECIAL_ENVIRONMENT);
		premList.add(ATTRNAME_SYSTEM_LIBRARY_LIST);
		premList.add(ATTRNAME_USER_LIBRARY_LIST);
		// Read-only from here on; getPropertyNames hands out copies, while getStaticPropertyNames
		// hands out this list itself for subclasses to extend.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(premList);
	}

	/**
	 * Maximum number of unsuccessful logon attempts allowed before the action
	 * defined by the MaximumLoginAction attribute is performed.
	 * 
	 */
	@Basic
	@OriginalType("uint16")
	@Unsigned
	@Column(name = "MaximumLoginFailures")
	private Integer MaximumLoginFailures;


	/**
	 * MaximumLoginAction defines the action that will occur if the number of unsuccessful login attempts reaches the value of the MaximumLoginFailures property.
	 * "Disable Console" - Disable the console.
	 * 
	 * "Disable User" - Disable the user ID.
	 * 
	 * "Disable Console and User" - Disable the user ID and the console at the same time.
	 * 
	 * 
	 */
	public enum ENUM_MaximumLoginAction {
			/**
			 * Stored by ordinal, so the order of these constants is the value written to the
			 * column: Disable Console is 0, Disable User is 1, and Disable Console and User is 2;
			 * reordering or inserting constants changes the meaning of rows already stored.
			 */
			_Disable_Console, //"Disable Console",
			_Disable_User, //"Disable User",
			_Disable_Console_and_User, //"Disable Console and User"
			/**
			 * The two padding constants take ordinals 3 and 4, so values() has five entries and
			 * setProperty accepts ordinals 0 through 4 for this enum.
			 */
			Padding1,
			Padding2
	}

	/**
	 * @see #ENUM_MaximumLoginAction
	 */
	@Basic
	@OriginalType("uint16")
	@Unsigned
	@Column(name = "MaximumLoginAction")
	@Enumerated (EnumType.ORDINAL)
	private ENUM_MaximumLoginAction MaximumLoginAction;

	// Display text indexed by ordinal, for example ordinal 1 gives "Disable User"; it holds three
	// entries, one for each named constant above it.
	public static String[] ENUM_MaximumLoginAction_Values = {
			"Disable Console", //_Disable_Console =0;
			"Disable User", //_Disable_User  =1;
			"Disable Console and User" //_Disable_Console_and_User =2;
	};

	/**
	 * True indicates that information about the last successful logon should be displayed during sign on.
	 * 
	 */
	@Basic
	@OriginalType("boolean")
	@Column(name = "DisplayLoginInfo")
	private Boolean DisplayLoginInfo;


	// Main-table string column of at most 32 characters, loaded eagerly, unlike the
	// secondary-table fields below.
	@Basic
	@OriginalType("string")
	@Column(name = "RemoteLoginInfo", length = 32)
	private String RemoteLoginInfo;


	// Main-table string column of at most 32 characters; read and written through pcGetConsoleName
	// and pcSetConsoleName.
	@Basic
	@OriginalType("string")
	@Column(name = "ConsoleName", length = 32)
	private String ConsoleName;


	/**
	 * ProcessorMultitasking specifies whether the processor used for the console
	 * has multitasking enabled or not.
	 * 
	 * "On" - Multitasking is enabled.
	 * 
	 * "Off" - Multitasking is disabled.
	 * 
	 * "Under system control" - Deference to the system is made.
	 * 
	 * 
	 */
	public enum ENUM_ProcessorMultitasking {
			/**
			 * Ordinal order is the stored value: Off is 0, On is 1, Under system control is 2, so
			 * the order here is part of the persisted format.
			 */
			_Off, //"Off",
			_On, //"On",
			_Under_system_control, //"Under system control"
			/**
			 * Padding constants sit at ordinals 3 and 4 and have no matching text in
			 * ENUM_ProcessorMultitasking_Values.
			 */
			Padding1,
			Padding2
	}

	/**
	 * @see #ENUM_ProcessorMultitasking
	 */
	@Basic
	@OriginalType("uint16")
	@Unsigned
	@Column(name = "ProcessorMultitasking")
	@Enumerated (EnumType.ORDINAL)
	private ENUM_ProcessorMultitasking ProcessorMultitasking;

	// Text for each ordinal of ENUM_ProcessorMultitasking, for example ordinal 2 gives "Under
	// system control".
	public static String[] ENUM_ProcessorMultitasking_Values = {
			"Off", //_Off =0;
			"On", //_On  =1;
			"Under system control" //_Under_system_control =2;
	};

	/**
	 * True implies that privileged users can't sign on using this device.
	 * 
	 */
	@Basic
	@OriginalType("boolean")
	@Column(name = "RestrictPrivilegedUsers")
	private Boolean RestrictPrivilegedUsers;


	/**
	 * Specifies the level of help text provided at sign-on and menu displays.
	 * 
	 */
	@Basic(fetch = FetchType.LAZY) // Mark the field fetch type to be LAZY
	@OriginalType("string")
	@Column(name = "AssistanceLevel", table = "SM_SysUserSettings_iSeries", length = 16)
	private String AssistanceLevel;


	/**
	 * Specifies the name of the attention program.
	 * 
	 */
	@Basic(fetch = FetchType.LAZY) // Mark the field fetch type to be LAZY
	@OriginalType("string")
	@Column(name = "AttentionProgram", table = "SM_SysUserSettings_iSeries", length = 32)
	private String AttentionProgram;


	/**
	 * Character identifier control of the user.
	 * 
	 */
	@Basic(fetch = FetchType.LAZY) // Mark the field fetch type to be LAZY
	@OriginalType("string")
	@Column(name = "CharacterIdentifierControl", table = "SM_SysUserSettings_iSeries", length = 16)
	private String CharacterIdentifierControl;


	/**
	 * Indicates whether typed characters are buffered before being sent to the system.
	 * 
	 */
	@Basic(fetch = FetchType.LAZY) // Mark the field fetch type to be LAZY
	@OriginalType("string")
	@Column(name = "KeyboardBuffering", table = "SM_SysUserSettings_iSeries", length = 16)
	private String KeyboardBuffering;


	/**
	 * The number of sessions that the user is allowed to sign on to using this device.
	 * 
	 */
	@Basic(fetch = FetchType.LAZY) // Mark the field fetch type to be LAZY
	@OriginalType("uint16")
	@Unsigned
	@Column(name = "LimitDeviceSession", table = "SM_SysUserSettings_iSeries")
	private Integer LimitDeviceSession;


	/**
	 * Specifies the environment used when a job is initiated.
	 * 
	 */
	@Basic(fetch = FetchType.LAZY) // Mark the field fetch type to be LAZY
	@OriginalType("string")
	@Column(name = "SpecialEnvironment", table = "SM_SysUserSettings_iSeries", length = 16)
	private String SpecialEnvironment;


	/**
	 * Specifies the names of the system libraries used for the system portion of the library list.
	 * 
	 */
	@Basic(fetch = FetchType.LAZY) // Mark the field fetch type to be LAZY
	@OriginalType("string[]")
	@Column(name = "SystemLibraryList", table = "SM_SysUserSettings_iSeries", length = 16)
	@NonQueryable
	private String[] SystemLibraryList;


	/**
	 * Specifies the names of the user libraries used for the user portion of the library list.
	 * 
	 */
	@Basic(fetch = FetchType.LAZY) // Mark the field fetch type to be LAZY
	@OriginalType("string[]")
	@Column(name = "UserLibraryList", table = "SM_SysUserSettings_iSeries", length = 16)
	@NonQueryable
	private String[] UserLibraryList;


	// Optional, lazily fetched link to the owning ComputerSystem through the indexed
	// ComputerSystem_definedUsing column, which refers to that system's OID; persist, merge and
	// refresh cascade to the system, but remove does not.
	@ManyToOne (optional = true,
							cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH},
							fetch = FetchType.LAZY)
	@JoinColumn(name = "ComputerSystem_definedUsing", referencedColumnName = "OID")
	@Experimental
	@RelationshipMetaData(isManyToManyWithProperties = false,isSource = false,excludeFromMetaData=false)
	
    @Index
	private ComputerSystem ComputerSystem_definedUsing;

	// Looks up one property by name, ignoring case, and reads it through the pcGet helpers so that
	// lazy fields get loaded; the two enums come back as Integer ordinals, and unknown names go to
	// Settings.
	@Override
	public Object getProperty(String propertyName) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_MAXIMUM_LOGIN_FAILURES)) {
			return pcGetMaximumLoginFailures(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_MAXIMUM_LOGIN_ACTION)) {
			// Returns the ordinal rather than the enum, so the value can be passed straight back
			// into setProperty; for example _Disable_User comes back as 1, and an unset field
			// comes back as null.
			if(pcGetMaximumLoginAction(this)!=null)return pcGetMaximumLoginAction(this).ordinal();
			return null;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_DISPLAY_LOGIN_INFO)) {
			return pcGetDisplayLoginInfo(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_REMOTE_LOGIN_INFO)) {
			return pcGetRemoteLoginInfo(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_CONSOLE_NAME)) {
			return pcGetConsoleName(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_PROCESSOR_MULTITASKING)) {
			// Same ordinal conversion as MaximumLoginAction: _On comes back as 1, an unset value
			// as null.
			if(pcGetProcessorMultitasking(this)!=null)return pcGetProcessorMultitasking(this).ordinal();
			return null;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_RESTRICT_PRIVILEGED_USERS)) {
			return pcGetRestrictPrivilegedUsers(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_ASSISTANCE_LEVEL)) {
			return pcGetAssistanceLevel(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_ATTENTION_PROGRAM)) {
			return pcGetAttentionProgram(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_CHARACTER_IDENTIFIER_CONTROL)) {
			return pcGetCharacterIdentifierControl(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_KEYBOARD_BUFFERING)) {
			return pcGetKeyboardBuffering(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_LIMIT_DEVICE_SESSION)) {
			return pcGetLimitDeviceSession(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SPECIAL_ENVIRONMENT)) {
			return pcGetSpecialEnvironment(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_LIBRARY_LIST)) {
			// A null array and an empty array are both reported as null, so callers never receive
			// a zero-length list from this method.
			if (pcGetSystemLibraryList(this) != null && pcGetSystemLibraryList(this).length > 0) {
				return  pcGetSystemLibraryList(this);
			}
			return null;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_USER_LIBRARY_LIST)) {
			// Same rule as the system list: null or length 0 gives null, otherwise the stored
			// array itself is returned.
			if (pcGetUserLibraryList(this) != null && pcGetUserLibraryList(this).length > 0) {
				return  pcGetUserLibraryList(this);
			}
			return null;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING)) {
			// Goes through the public getter, which reads the lazy relationship through the state
			// manager when one is attached.
			return getComputerSystem_definedUsing();
		}
		// Any name not matched above, including ObjectType and Classname, is resolved by Settings.
		return super.getProperty(propertyName);
	}

	// Renders the two library lists as text and leaves every other name, including this class's
	// scalar fields, to Settings.
	@Override
	public String getPropertyString(String propertyName) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_LIBRARY_LIST)) {
			if (pcGetSystemLibraryList(this) != null && pcGetSystemLibraryList(this).length > 0) {
				// Builds a brace-wrapped, comma-separated list of quoted entries; for {"A","B"}
				// the loop yields "{'A','B'}", and a single-entry array {"A"} yields "{'A'}".
				StringBuffer buf = new StringBuffer("{");
				for(int i=0; i < pcGetSystemLibraryList(this).length; i++){
               // The comma goes before every entry except the first, so no trailing separator is
               // left before the closing brace.
               if(i>0)buf.append(",");
               buf.append("'").append(pcGetSystemLibraryList(this)[i]).append("'");
               
				}
        return buf.append("}").toString();
			}
			// Null and empty arrays both give null rather than "{}".
			return null;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_USER_LIBRARY_LIST)) {
			if (pcGetUserLibraryList(this) != null && pcGetUserLibraryList(this).length > 0) {
				// Same format as the system list: {"X"} becomes "{'X'}".
				StringBuffer buf = new StringBuffer("{");
        for(int i=0; i < pcGetUserLibraryList(this).length; i++){
               if(i>0)buf.append(",");
               buf.append("'").append(pcGetUserLibraryList(this)[i]).append("'");
               
        }
        return buf.append("}").toString();
			}
			// Null or empty user list gives null.
			return null;
		}		return super.getPropertyString(propertyName);
	}

	// Assigns one property by name, ignoring case, casting the value to the field's type, so a
	// value of the wrong type throws ClassCastException; Integer ordinals are turned back into
	// enum constants, and names not matched here go to Settings.
	@Override
	public void setProperty(String propertyName, Object value) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_MAXIMUM_LOGIN_FAILURES)) {
			pcSetMaximumLoginFailures(this, (Integer) value);
			return;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_MAXIMUM_LOGIN_ACTION)) {
			if(value!=null) {
				Integer ordinal = (Integer)value;
				// The ordinal indexes values() directly: 2 selects _Disable_Console_and_User, and
				// anything outside 0 to 4 throws ArrayIndexOutOfBoundsException.
				pcSetMaximumLoginAction(this, SystemUserSettings.ENUM_MaximumLoginAction.values()[ordinal.intValue()]);
				return;
			}
			// Null clears the field; this branch has no return statement, so control continues
			// past the if-else chain to the Settings call at the end.
			pcSetMaximumLoginAction(this, null);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_DISPLAY_LOGIN_INFO)) {
			pcSetDisplayLoginInfo(this, (Boolean) value);
			return;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_REMOTE_LOGIN_INFO)) {
			pcSetRemoteLoginInfo(this, (String) value);
			return;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_CONSOLE_NAME)) {
			pcSetConsoleName(this, (String) value);
			return;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_PROCESSOR_MULTITASKING)) {
			if(value!=null) {
				Integer ordinal = (Integer)value;
				// Ordinal lookup as for MaximumLoginAction: 0 selects _Off, and an index outside 0
				// to 4 throws ArrayIndexOutOfBoundsException.
				pcSetProcessorMultitasking(this, SystemUserSettings.ENUM_ProcessorMultitasking.values()[ordinal.intValue()]);
				return;
			}
			// Null clears the field and, with no return here, then reaches the Settings call at
			// the end as well.
			pcSetProcessorMultitasking(this, null);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_RESTRICT_PRIVILEGED_USERS)) {
			pcSetRestrictPrivilegedUsers(this, (Boolean) value);
			return;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_ASSISTANCE_LEVEL)) {
			pcSetAssistanceLevel(this, (String) value);
			return;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_ATTENTION_PROGRAM)) {
			pcSetAttentionProgram(this, (String) value);
			return;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_CHARACTER_IDENTIFIER_CONTROL)) {
			pcSetCharacterIdentifierControl(this, (String) value);
			return;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_KEYBOARD_BUFFERING)) {
			pcSetKeyboardBuffering(this, (String) value);
			return;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_LIMIT_DEVICE_SESSION)) {
			pcSetLimitDeviceSession(this, (Integer) value);
			return;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SPECIAL_ENVIRONMENT)) {
			pcSetSpecialEnvironment(this, (String) value);
			return;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_LIBRARY_LIST)) {
				// With no state manager attached the caller's array reference is stored as is, so
				// later changes to that array show through this entity.
				pcSetSystemLibraryList(this, (String[]) value);
				return;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_USER_LIBRARY_LIST)) {
			pcSetUserLibraryList(this, (String[]) value);
	        return;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING)) {
			// Uses the public setter, so the relationship change is reported to the state manager
			// when one is attached.
			setComputerSystem_definedUsing((ComputerSystem) value);
			return;
		}
		// Reached for names this class does not handle, and also after either enum property has
		// been set to null.
		super.setProperty(propertyName, value);
	}
	 

	// This class adds no collection-valued properties, so collection additions are passed straight
	// to Settings.
	@SuppressWarnings("rawtypes")
	@Override
	public void addCollection(String attrName, Collection values) {
		super.addCollection(attrName, values);		
	}

	// Collection removals likewise go straight to Settings.
	@SuppressWarnings("rawtypes")
	@Override
	public void removeCollection(String attrName, Collection values) {
		super.removeCollection(attrName, values);
	}

	// Returns a fresh ArrayList each call, so callers may sort or change it without affecting
	// other instances.
	@Override
	public List<String> getPropertyNames() {
		// Protect the original (private static) list against unintended
		// modifications by returning a new copy of the original list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	// Records the type and class name through Settings's setProperty directly, so this class's own
	// name checks are not run for these two keys.
	public SystemUserSettings() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);

	}

	// The typed accessors from here on all go through the pcGet and pcSet helpers, so reads load
	// lazy fields and writes are tracked whenever a state manager is attached.
	public Integer getMaximumLoginFailures() {
		return pcGetMaximumLoginFailures(this);
	}

	public void setMaximumLoginFailures(Integer tempMaximumLoginFailures) {
		pcSetMaximumLoginFailures(this, tempMaximumLoginFailures);
	}

	// Returns the enum constant itself, unlike getProperty, which returns its ordinal.
	public ENUM_MaximumLoginAction getMaximumLoginAction() {
		return pcGetMaximumLoginAction(this);
	}

	public void setMaximumLoginAction(ENUM_MaximumLoginAction tempMaximumLoginAction) {
		pcSetMaximumLoginAction(this, tempMaximumLoginAction);
	}

	public Boolean getDisplayLoginInfo() {
		return pcGetDisplayLoginInfo(this);
	}

	public void setDisplayLoginInfo(Boolean tempDisplayLoginInfo) {
		pcSetDisplayLoginInfo(this, tempDisplayLoginInfo);
	}

	public String getRemoteLoginInfo() {
		return pcGetRemoteLoginInfo(this);
	}

	public void setRemoteLoginInfo(String tempRemoteLoginInfo) {
		pcSetRemoteLoginInfo(this, tempRemoteLoginInfo);
	}

	public String getConsoleName() {
		return pcGetConsoleName(this);
	}

	public void setConsoleName(String tempConsoleName) {
		pcSetConsoleName(this, tempConsoleName);
	}

	// Returns the enum constant; null means no value is stored.
	public ENUM_ProcessorMultitasking getProcessorMultitasking() {
		return pcGetProcessorMultitasking(this);
	}

	public void setProcessorMultitasking(ENUM_ProcessorMultitasking tempProcessorMultitasking) {
		pcSetProcessorMultitasking(this, tempProcessorMultitasking);
	}

	public Boolean getRestrictPrivilegedUsers() {
		return pcGetRestrictPrivilegedUsers(this);
	}

	public void setRestrictPrivilegedUsers(Boolean tempRestrictPrivilegedUsers) {
		pcSetRestrictPrivilegedUsers(this, tempRestrictPrivilegedUsers);
	}

	// This field lives in the secondary table and is fetched lazily; the helper's accessingField
	// call gives the state manager the chance to load it before it is read.
	public String getAssistanceLevel() {
		return pcGetAssistanceLevel(this);
	}

	public void setAssistanceLevel(String tempAssistanceLevel) {
		pcSetAssistanceLevel(this, tempAssistanceLevel);
	}

	public String getAttentionProgram() {
		return pcGetAttentionProgram(this);
	}

	public void setAttentionProgram(String tempAttentionProgram) {
		pcSetAttentionProgram(this, tempAttentionProgram);
	}

	public String getCharacterIdentifierControl() {
		return pcGetCharacterIdentifierControl(this);
	}

	public void setCharacterIdentifierControl(String tempCharacterIdentifierControl) {
		pcSetCharacterIdentifierControl(this, tempCharacterIdentifierControl);
	}

	public String getKeyboardBuffering() {
		return pcGetKeyboardBuffering(this);
	}

	public void setKeyboardBuffering(String tempKeyboardBuffering) {
		pcSetKeyboardBuffering(this, tempKeyboardBuffering);
	}

	public Integer getLimitDeviceSession() {
		return pcGetLimitDeviceSession(this);
	}

	public void setLimitDeviceSession(Integer tempLimitDeviceSession) {
		pcSetLimitDeviceSession(this, tempLimitDeviceSession);
	}

	public String getSpecialEnvironment() {
		return pcGetSpecialEnvironment(this);
	}

	public void setSpecialEnvironment(String tempSpecialEnvironment) {
		pcSetSpecialEnvironment(this, tempSpecialEnvironment);
	}

	// Returns the stored array itself, with no copy made here, so changing its elements changes
	// the entity's value without passing through the setter.
	public String[] getSystemLibraryList() {
		return pcGetSystemLibraryList(this);
	}

	public void setSystemLibraryList(String[] tempSystemLibraryList) {
		pcSetSystemLibraryList(this, tempSystemLibraryList);
	}

	// Same as the system list: the stored array is returned directly, and changes to its elements
	// bypass change tracking.
	public String[] getUserLibraryList() {
		return pcGetUserLibraryList(this);
	}

	public void setUserLibraryList(String[] tempUserLibraryList) {
		pcSetUserLibraryList(this, tempUserLibraryList);
	}

	// Lazily fetched relationship; with a state manager attached, the access is reported before
	// the field is read.
	public ComputerSystem getComputerSystem_definedUsing() {
		return pcGetComputerSystem_definedUsing(this);
	}

	public void setComputerSystem_definedUsing(ComputerSystem tempComputerSystem_definedUsing) {
		pcSetComputerSystem_definedUsing(this, tempComputerSystem_definedUsing);
	}
	
    // Appends one tab-indented "name: value" line per attribute after the Settings text; every
    // value is produced by getPropertyString, so the library lists appear in their brace-and-quote
    // form.
    @Override
	public String toString() {
            StringBuffer sb = new StringBuffer();
            sb.append (super.toString());
            // Each line reads its value through getPropertyString, so a lazy field may be loaded
            // from the database when toString is called.
            sb.append ("\n\t").append(ATTRNAME_MAXIMUM_LOGIN_FAILURES).append(": ").append(getPropertyString(ATTRNAME_MAXIMUM_LOGIN_FAILURES));
            sb.append ("\n\t").append(ATTRNAME_MAXIMUM_LOGIN_ACTION).append(": ").append(getPropertyString(ATTRNAME_MAXIMUM_LOGIN_ACTION));
            sb.append ("\n\t").append(ATTRNAME_DISPLAY_LOGIN_INFO).append(": ").append(getPropertyString(ATTRNAME_DISPLAY_LOGIN_INFO));
            sb.append ("\n\t").append(ATTRNAME_REMOTE_LOGIN_INFO).append(": ").append(getPropertyString(ATTRNAME_REMOTE_LOGIN_INFO));
            sb.append ("\n\t").append(ATTRNAME_CONSOLE_NAME).append(": ").append(getPropertyString(ATTRNAME_CONSOLE_NAME));
            sb.append ("\n\t").append(ATTRNAME_PROCESSOR_MULTITASKING).append(": ").append(getPropertyString(ATTRNAME_PROCESSOR_MULTITASKING));
            sb.append ("\n\t").append(ATTRNAME_RESTRICT_PRIVILEGED_USERS).append(": ").append(getPropertyString(ATTRNAME_RESTRICT_PRIVILEGED_USERS));
            sb.append ("\n\t").append(ATTRNAME_ASSISTANCE_LEVEL).append(": ").append(getPropertyString(ATTRNAME_ASSISTANCE_LEVEL));
            sb.append ("\n\t").append(ATTRNAME_ATTENTION_PROGRAM).append(": ").append(getPropertyString(ATTRNAME_ATTENTION_PROGRAM));
            sb.append ("\n\t").append(ATTRNAME_CHARACTER_IDENTIFIER_CONTROL).append(": ").append(getPropertyString(ATTRNAME_CHARACTER_IDENTIFIER_CONTROL));
            sb.append ("\n\t").append(ATTRNAME_KEYBOARD_BUFFERING).append(": ").append(getPropertyString(ATTRNAME_KEYBOARD_BUFFERING));
            sb.append ("\n\t").append(ATTRNAME_LIMIT_DEVICE_SESSION).append(": ").append(getPropertyString(ATTRNAME_LIMIT_DEVICE_SESSION));
            sb.append ("\n\t").append(ATTRNAME_SPECIAL_ENVIRONMENT).append(": ").append(getPropertyString(ATTRNAME_SPECIAL_ENVIRONMENT));
            // Library lists render as "{'A','B'}" or the text "null" when empty or unset, because
            // StringBuffer.append prints null that way.
            sb.append ("\n\t").append(ATTRNAME_SYSTEM_LIBRARY_LIST).append(": ").append(getPropertyString(ATTRNAME_SYSTEM_LIBRARY_LIST));
            sb.append ("\n\t").append(ATTRNAME_USER_LIBRARY_LIST).append(": ").append(getPropertyString(ATTRNAME_USER_LIBRARY_LIST));
            return sb.toString();
           }
    
    // Version of the OpenJPA PersistenceCapable contract this class implements, reported to the
    // runtime.
    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }
    
    /** number of managed fields inherited from Settings */
    private static int pcInheritedFieldCount;
    static {
        // Absolute field indices for this class start at this value; it must be computed before
        // any pcReplaceField, pcProvideField or pcGet helper runs, which the static initializer
        // order guarantees.
        pcInheritedFieldCount = Settings.pcGetManagedFieldCount();
    }
    
    /** generated field names */
    private static String[] pcFieldNames;
    
    // Field types in the same order as pcFieldNames, position for position.
    private static Class pcFieldTypes[];
    
    // One flag byte per field in pcFieldNames order, handed to PCRegistry along with the names and
    // types.
    private static byte pcFieldFlags[];
    
    // Persistent superclass reported to PCRegistry, set to Settings in the static block below.
    private static Class pcPCSuperclass;
    
    // Loads the Class on first call and caches it in the static field below; the same lazy caching
    // pattern is used by the other type helpers.
    private static Class settingsType() {
        return settingsClass != null ? settingsClass : (settingsClass = loadClass("com.ibm.usmi.datamodel.core.Settings"));
    }
    
    // Cache for settingsType; null until the first call.
    static Class settingsClass;
    
    private static Class stringType() {
        return stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
    }
    
    static Class stringClass;
    
    private static Class computerSystemType() {
        return computerSystemClass != null ? computerSystemClass : (computerSystemClass = loadClass(
                "com.ibm.usmi.datamodel.system.ComputerSystem"));
    }
    
    static Class computerSystemClass;
    
    private static Class booleanType() {
        return booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"));
    }
    
    static Class booleanClass;
    
    private static Class integerType() {
        return integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"));
    }
    
    static Class integerClass;
    
    private static Class maximumLoginActionType() {
        return maximumLoginActionClass != null ? maximumLoginActionClass : (maximumLoginActionClass = loadClass(
                "com.ibm.usmi.datamodel.sysrelated.SystemUserSettings$ENUM_MaximumLoginAction"));
    }
    
    static Class maximumLoginActionClass;
    
    // Shares the integerClass cache with integerType, since both fields are Integer.
    private static Class maximumLoginFailuresType() {
        return integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"));
    }
    
    private static Class processorMultitaskingType() {
        return processorMultitaskingClass != null ? processorMultitaskingClass : (processorMultitaskingClass = loadClass(
                "com.ibm.usmi.datamodel.sysrelated.SystemUserSettings$ENUM_ProcessorMultitasking"));
    }
    
    static Class processorMultitaskingClass;
    
    // Cache for the String[] class, filled inline in the pcFieldTypes initializer the first time
    // it is needed.
    static Class stringArrayClass;
    
    // Cache for this class's own Class object, filled just before registration.
    static Class selfClass;
    
    static {
        // Runs after PROPERTY_NAME_LIST and pcInheritedFieldCount are set, because Java runs
        // static initializers in textual order; registration depends on both.
        pcPCSuperclass = settingsType();
        // Alphabetical order that defines each field's relative index: AssistanceLevel is 0,
        // MaximumLoginFailures is 9, and UserLibraryList is 15; every switch and pcGet or pcSet
        // helper below uses these same numbers.
        pcFieldNames = new String[] { "AssistanceLevel", "AttentionProgram", "CharacterIdentifierControl",
                                      "ComputerSystem_definedUsing", "ConsoleName", "DisplayLoginInfo",
                                      "KeyboardBuffering", "LimitDeviceSession", "MaximumLoginAction",
                                      "MaximumLoginFailures", "ProcessorMultitasking", "RemoteLoginInfo",
                                      "RestrictPrivilegedUsers", "SpecialEnvironment", "SystemLibraryList",
                                      "UserLibraryList" };
        // Each entry must match the field at the same position in pcFieldNames; for example
        // position 3 is ComputerSystem and positions 14 and 15 are String[].
        pcFieldTypes = new Class[] { stringType(), stringType(), stringType(), computerSystemType(),
                                     stringType(), booleanType(), stringType(), integerType(),
                                     maximumLoginActionType(), maximumLoginFailuresType(),
                                     processorMultitaskingType(), stringType(),
                                     booleanType(), stringType(),
                                     stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass(
                                     "[Ljava.lang.String;")),
                                     stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass(
                                     "[Ljava.lang.String;")) };
        // Sixteen flags, one per name, in pcFieldNames order; the count must stay equal to the
        // number of names.
        pcFieldFlags = new byte[] { 21, 21, 21, 5, 26, 26, 21, 21, 26, 26, 26, 26, 26, 21, 21, 21 };
        // Registered last, once every array is filled; the constructor runs here with no state
        // manager attached, so its setProperty calls use plain field access.
        PCRegistry.register(selfClass != null ? selfClass : (selfClass = loadClass(
                                                                     "com.ibm.usmi.datamodel.sysrelated.SystemUserSettings")),
                            pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SystemUserSettings",
                            new SystemUserSettings());
    }
    
    // Turns ClassNotFoundException into NoClassDefFoundError, an Error, so a missing class aborts
    // static initialization instead of needing a checked-exception handler there.
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    // Sets all sixteen own fields to null after Settings clears its own fields, so a freshly made
    // instance starts with nothing loaded.
    protected void pcClearFields() {
        super.pcClearFields();
        AssistanceLevel = null;
        AttentionProgram = null;
        CharacterIdentifierControl = null;
        ComputerSystem_definedUsing = null;
        ConsoleName = null;
        DisplayLoginInfo = null;
        KeyboardBuffering = null;
        LimitDeviceSession = null;
        MaximumLoginAction = null;
        MaximumLoginFailures = null;
        ProcessorMultitasking = null;
        RemoteLoginInfo = null;
        RestrictPrivilegedUsers = null;
        SpecialEnvironment = null;
        SystemLibraryList = null;
        UserLibraryList = null;
    }
    
    // Makes a new instance bound to the given state manager, optionally clearing its fields first,
    // and fills its key fields from the object id; pcClearFields runs before the key copy, so the
    // key values are not wiped.
    public PersistenceCapable pcNewInstance(StateManager stateManager, Object oid, boolean clearFields) {
        SystemUserSettings settings = new SystemUserSettings();
        if (clearFields)
            settings.pcClearFields();
        settings.pcStateManager = stateManager;
        // Copies the identity from oid into the key fields, which are declared outside this class.
        settings.pcCopyKeyFieldsFromObjectId(oid);
        return settings;
    }
    
    // Same as the previous method but without an object id, so the key fields keep whatever the
    // constructor and pcClearFields left.
    public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields) {
        SystemUserSettings settings = new SystemUserSettings();
        if (clearFields)
            settings.pcClearFields();
        settings.pcStateManager = stateManager;
        return settings;
    }
    
    // Own field count of 16 plus the inherited count; a subclass would start its own indices at
    // this total.
    protected static int pcGetManagedFieldCount() {
        return 16 + Settings.pcGetManagedFieldCount();
    }
    
    // Copies one field's value from the state manager into this object; the absolute index minus
    // the inherited count gives the position in pcFieldNames.
    public void pcReplaceField(int index) {
        // Example with 10 inherited fields: index 19 gives 9 and sets MaximumLoginFailures, while
        // index 4 gives -6 and is passed to Settings.
        int fieldIndex = index - pcInheritedFieldCount;
        if (fieldIndex < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (fieldIndex) {
            case 0:
                // String fields go through replaceStringField; other types use replaceObjectField
                // and a cast to the field's declared type.
                AssistanceLevel = pcStateManager.replaceStringField(this, index);
                break;
            case 1:
                AttentionProgram = pcStateManager.replaceStringField(this, index);
                break;
            case 2:
                CharacterIdentifierControl = pcStateManager.replaceStringField(this, index);
                break;
            case 3:
                ComputerSystem_definedUsing = (com.ibm.usmi.datamodel.system.ComputerSystem) pcStateManager.replaceObjectField(this,
                                                                                                                               index);
                break;
            case 4:
                ConsoleName = pcStateManager.replaceStringField(this, index);
                break;
            case 5:
                DisplayLoginInfo = (Boolean) pcStateManager.replaceObjectField(this, index);
                break;
            case 6:
                KeyboardBuffering = pcStateManager.replaceStringField(this, index);
                break;
            case 7:
                LimitDeviceSession = (Integer) pcStateManager.replaceObjectField(this, index);
                break;
            case 8:
                MaximumLoginAction = (com.ibm.usmi.datamodel.sysrelated.SystemUserSettings.ENUM_MaximumLoginAction) pcStateManager.replaceObjectField(this,
                                                                                                                                                       index);
                break;
            case 9:
                MaximumLoginFailures = (Integer) pcStateManager.replaceObjectField(this, index);
                break;
            case 10:
                ProcessorMultitasking = (com.ibm.usmi.datamodel.sysrelated.SystemUserSettings.ENUM_ProcessorMultitasking) pcStateManager.replaceObjectField(this,
                                                                                                                                                              index);
                break;
            case 11:
                RemoteLoginInfo = pcStateManager.replaceStringField(this, index);
                break;
            case 12:
                RestrictPrivilegedUsers = (Boolean) pcStateManager.replaceObjectField(this, index);
                break;
            case 13:
                SpecialEnvironment = pcStateManager.replaceStringField(this, index);
                break;
            case 14:
                SystemLibraryList = (String[]) pcStateManager.replaceObjectField(this, index);
                break;
            case 15:
                UserLibraryList = (String[]) pcStateManager.replaceObjectField(this, index);
                break;
            default:
                // An index past the sixteen own fields, for example inherited count plus 16, has
                // no field here and is rejected.
                throw new IllegalArgumentException();
        }
    }
    
    // Replaces each listed field in array order, one pcReplaceField call per entry.
    public void pcReplaceFields(int fieldIndices[]) {
        for (int i = 0; i < fieldIndices.length; i++)
            pcReplaceField(fieldIndices[i]);
    }
    
    // Opposite direction to pcReplaceField: hands this object's current field value to the state
    // manager, using the same index mapping and the same switch order.
    public void pcProvideField(int index) {
        int fieldIndex = index - pcInheritedFieldCount;
        if (fieldIndex < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (fieldIndex) {
            case 0:
                // Plain reads of the field, not the pcGet helpers, so providing a value does not
                // trigger another access notification.
                pcStateManager.providedStringField(this, index, AssistanceLevel);
                break;
            case 1:
                pcStateManager.providedStringField(this, index, AttentionProgram);
                break;
            case 2:
                pcStateManager.providedStringField(this, index, CharacterIdentifierControl);
                break;
            case 3:
                pcStateManager.providedObjectField(this, index, ComputerSystem_definedUsing);
                break;
            case 4:
                pcStateManager.providedStringField(this, index, ConsoleName);
                break;
            case 5:
                pcStateManager.providedObjectField(this, index, DisplayLoginInfo);
                break;
            case 6:
                pcStateManager.providedStringField(this, index, KeyboardBuffering);
                break;
            case 7:
                pcStateManager.providedObjectField(this, index, LimitDeviceSession);
                break;
            case 8:
                pcStateManager.providedObjectField(this, index, MaximumLoginAction);
                break;
            case 9:
                pcStateManager.providedObjectField(this, index, MaximumLoginFailures);
                break;
            case 10:
                pcStateManager.providedObjectField(this, index, ProcessorMultitasking);
                break;
            case 11:
                pcStateManager.providedStringField(this, index, RemoteLoginInfo);
                break;
            case 12:
                pcStateManager.providedObjectField(this, index, RestrictPrivilegedUsers);
                break;
            case 13:
                pcStateManager.providedStringField(this, index, SpecialEnvironment);
                break;
            case 14:
                pcStateManager.providedObjectField(this, index, SystemLibraryList);
                break;
            case 15:
                pcStateManager.providedObjectField(this, index, UserLibraryList);
                break;
            default:
                // Same rule as pcReplaceField: indices beyond the own sixteen fields are rejected.
                throw new IllegalArgumentException();
        }
    }
    
    // Provides each listed field in array order.
    public void pcProvideFields(int fieldIndices[]) {
        for (int i = 0; i < fieldIndices.length; i++)
            pcProvideField(fieldIndices[i]);
    }
    
    // Copies one field directly from another instance of this class; indices below the inherited
    // count go to Settings, and references such as the library arrays are shared, not duplicated.
    protected void pcCopyField(SystemUserSettings settings, int index) {
        int fieldIndex = index - pcInheritedFieldCount;
        if (fieldIndex < 0) {
            super.pcCopyField(settings, index);
            return;
        }
        switch (fieldIndex) {
            case 0:
                AssistanceLevel = settings.AssistanceLevel;
                break;
            case 1:
                AttentionProgram = settings.AttentionProgram;
                break;
            case 2:
                CharacterIdentifierControl = settings.CharacterIdentifierControl;
                break;
            case 3:
                ComputerSystem_definedUsing = settings.ComputerSystem_definedUsing;
                break;
            case 4:
                ConsoleName = settings.ConsoleName;
                break;
            case 5:
                DisplayLoginInfo = settings.DisplayLoginInfo;
                break;
            case 6:
                KeyboardBuffering = settings.KeyboardBuffering;
                break;
            case 7:
                LimitDeviceSession = settings.LimitDeviceSession;
                break;
            case 8:
                MaximumLoginAction = settings.MaximumLoginAction;
                break;
            case 9:
                MaximumLoginFailures = settings.MaximumLoginFailures;
                break;
            case 10:
                ProcessorMultitasking = settings.ProcessorMultitasking;
                break;
            case 11:
                RemoteLoginInfo = settings.RemoteLoginInfo;
                break;
            case 12:
                RestrictPrivilegedUsers = settings.RestrictPrivilegedUsers;
                break;
            case 13:
                SpecialEnvironment = settings.SpecialEnvironment;
                break;
            case 14:
                SystemLibraryList = settings.SystemLibraryList;
                break;
            case 15:
                UserLibraryList = settings.UserLibraryList;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    // Copies the listed fields from another instance; the argument must be a SystemUserSettings or
    // the cast throws ClassCastException.
    public void pcCopyFields(Object other, int fieldIndices[]) {
        SystemUserSettings settings = (SystemUserSettings) other;
        // Both objects must share one state manager; a different manager on the other instance is
        // rejected before any field is copied.
        if (settings.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        // If both managers are null the first check passes, but this one throws, so copying needs
        // an attached manager.
        if (pcStateManager == null) {
            throw new IllegalStateException();
        } else {
            for (int i = 0; i < fieldIndices.length; i++)
                pcCopyField(settings, fieldIndices[i]);
            return;
        }
    }
    
    // With no manager attached the field is read directly; otherwise the manager is told which
    // absolute index is being read before the value is returned.
    private static final String pcGetAssistanceLevel(SystemUserSettings settings) {
        if (settings.pcStateManager == null)
            return settings.AssistanceLevel;
        // Relative position 0 in pcFieldNames, so the absolute index is the inherited count plus
        // 0.
        int i = pcInheritedFieldCount + 0;
        settings.pcStateManager.accessingField(i);
        return settings.AssistanceLevel;
    }
    
    // With no manager the value is stored directly; with one, the old and new values are handed to
    // the manager and the field is not assigned in this method.
    private static final void pcSetAssistanceLevel(SystemUserSettings settings, String value) {
        if (settings.pcStateManager == null) {
            settings.AssistanceLevel = value;
            return;
        } else {
            settings.pcStateManager.settingStringField(settings,
                                                                 pcInheritedFieldCount + 0,
                                                                 settings.AssistanceLevel,
                                                                 value, 0);
            return;
        }
    }
    
    // Read helper for relative index 1; the accessingField call lets the manager load this
    // secondary-table field first.
    private static final String pcGetAttentionProgram(SystemUserSettings settings) {
        if (settings.pcStateManager == null)
            return settings.AttentionProgram;
        int i = pcInheritedFieldCount + 1;
        settings.pcStateManager.accessingField(i);
        return settings.AttentionProgram;
    }
    
    // Write helper for relative index 1; the manager receives the current value and the new one.
    private static final void pcSetAttentionProgram(SystemUserSettings settings, String value) {
        if (settings.pcStateManager == null) {
            settings.AttentionProgram = value;
            return;
        } else {
            settings.pcStateManager.settingStringField(settings,
                                                                 pcInheritedFieldCount + 1,
                                                                 settings.AttentionProgram,
                                                                 value, 0);
            return;
        }
    }
    
    // Read helper for relative index 2, another lazy secondary-table string.
    private static final String pcGetCharacterIdentifierControl(SystemUserSettings settings) {
        if (settings.pcStateManager == null)
            return settings.CharacterIdentifierControl;
        int i = pcInheritedFieldCount + 2;
        settings.pcStateManager.accessingField(i);
        return settings.CharacterIdentifierControl;
    }
    
    // Write helper for relative index 2 through settingStringField.
    private static final void pcSetCharacterIdentifierControl(SystemUserSettings settings, String value) {
        if (settings.pcStateManager == null) {
            settings.CharacterIdentifierControl = value;
            return;
        } else {
            settings.pcStateManager.settingStringField(settings,
                                                                 pcInheritedFieldCount + 2,
                                                                 settings.CharacterIdentifierControl,
                                                                 value, 0);
            return;
        }
    }
    
    // Read helper for the relationship at relative index 3; reporting the access lets the manager
    // resolve the lazy link before it is returned.
    private static final com.ibm.usmi.datamodel.system.ComputerSystem pcGetComputerSystem_definedUsing(SystemUserSettings settings) {
        if (settings.pcStateManager == null)
            return settings.ComputerSystem_definedUsing;
        int i = pcInheritedFieldCount + 3;
        settings.pcStateManager.accessingField(i);
        return settings.ComputerSystem_definedUsing;
    }
    
    // Non-string values such as this reference use settingObjectField instead of
    // settingStringField.
    private static final void pcSetComputerSystem_definedUsing(SystemUserSettings settings, com.ibm.usmi.datamodel.system.ComputerSystem system) {
        if (settings.pcStateManager == null) {
            settings.ComputerSystem_definedUsing = system;
            return;
        } else {
            settings.pcStateManager.settingObjectField(settings,
                                                                 pcInheritedFieldCount + 3,
                                                                 settings.ComputerSystem_definedUsing,
                                                                 system, 0);
            return;
        }
    }
    
    // Read helper for relative index 4, a main-table column.
    private static final String pcGetConsoleName(SystemUserSettings settings) {
        if (settings.pcStateManager == null)
            return settings.ConsoleName;
        int i = pcInheritedFieldCount + 4;
        settings.pcStateManager.accessingField(i);
        return settings.ConsoleName;
    }
    
    // Write helper for relative index 4.
    private static final void pcSetConsoleName(SystemUserSettings settings, String value) {
        if (settings.pcStateManager == null) {
            settings.ConsoleName = value;
            return;
        } else {
            settings.pcStateManager.settingStringField(settings,
                                                                 pcInheritedFieldCount + 4,
                                                                 settings.ConsoleName,
                                                                 value, 0);
            return;
        }
    }
    
    // Read helper for the Boolean at relative index 5; the boxed Boolean may be null.
    private static final Boolean pcGetDisplayLoginInfo(SystemUserSettings settings) {
        if (settings.pcStateManager == null)
            return settings.DisplayLoginInfo;
        int i = pcInheritedFieldCount + 5;
        settings.pcStateManager.accessingField(i);
        return settings.DisplayLoginInfo;
    }
    
    // Boolean values go through settingObjectField, matching the object type declared for position
    // 5.
    private static final void pcSetDisplayLoginInfo(SystemUserSettings settings, Boolean value) {
        if (settings.pcStateManager == null) {
            settings.DisplayLoginInfo = value;
            return;
        } else {
            settings.pcStateManager.settingObjectField(settings,
                                                                 pcInheritedFieldCount + 5,
                                                                 settings.DisplayLoginInfo,
                                                                 value, 0);
            return;
        }
    }
    
    // Read helper for relative index 6.
    private static final String pcGetKeyboardBuffering(SystemUserSettings settings) {
        if (settings.pcStateManager == null)
            return settings.KeyboardBuffering;
        int i = pcInheritedFieldCount + 6;
        settings.pcStateManager.accessingField(i);
        return settings.KeyboardBuffering;
    }
    
    // Write helper for relative index 6.
    private static final void pcSetKeyboardBuffering(SystemUserSettings settings, String value) {
        if (settings.pcStateManager == null) {
            settings.KeyboardBuffering = value;
            return;
        } else {
            settings.pcStateManager.settingStringField(settings,
                                                                 pcInheritedFieldCount + 6,
                                                                 settings.KeyboardBuffering,
                                                                 value, 0);
            return;
        }
    }
    
    // Read helper for the Integer at relative index 7, a lazy secondary-table column.
    private static final Integer pcGetLimitDeviceSession(SystemUserSettings settings) {
        if (settings.pcStateManager == null)
            return settings.LimitDeviceSession;
        int i = pcInheritedFieldCount + 7;
        settings.pcStateManager.accessingField(i);
        return settings.LimitDeviceSession;
    }
    
    // Write helper for relative index 7; null is passed through as a value.
    private static final void pcSetLimitDeviceSession(SystemUserSettings settings, Integer value) {
        if (settings.pcStateManager == null) {
            settings.LimitDeviceSession = value;
            return;
        } else {
            settings.pcStateManager.settingObjectField(settings,
                                                                 pcInheritedFieldCount + 7,
                                                                 settings.LimitDeviceSession,
                                                                 value, 0);
            return;
        }
    }
    
    // Read helper for the enum at relative index 8; it returns the constant, which getProperty
    // then turns into an ordinal.
    private static final com.ibm.usmi.datamodel.sysrelated.SystemUserSettings.ENUM_MaximumLoginAction pcGetMaximumLoginAction(SystemUserSettings settings) {
        if (settings.pcStateManager == null)
            return settings.MaximumLoginAction;
        int i = pcInheritedFieldCount + 8;
        settings.pcStateManager.accessingField(i);
        return settings.MaximumLoginAction;
    }
    
    // Write helper for relative index 8; setProperty calls it with the constant chosen by ordinal,
    // or with null.
    private static final void pcSetMaximumLoginAction(SystemUserSettings settings, com.ibm.usmi.datamodel.sysrelated.SystemUserSettings.ENUM_MaximumLoginAction action) {
        if (settings.pcStateManager == null) {
            settings.MaximumLoginAction = action;
            return;
        } else {
            settings.pcStateManager.settingObjectField(settings,
                                                                 pcInheritedFieldCount + 8,
                                                                 settings.MaximumLoginAction,
                                                                 action, 0);
            return;
        }
    }
    
    // Read helper for relative index 9; alphabetical order puts this field after
    // MaximumLoginAction even though it is declared before it.
    private static final Integer pcGetMaximumLoginFailures(SystemUserSettings settings) {
        if (settings.pcStateManager == null)
            return settings.MaximumLoginFailures;
        int i = pcInheritedFieldCount + 9;
        settings.pcStateManager.accessingField(i);
        return settings.MaximumLoginFailures;
    }
    
    // Write helper for relative index 9.
    private static final void pcSetMaximumLoginFailures(SystemUserSettings settings, Integer value) {
        if (settings.pcStateManager == null) {
            settings.MaximumLoginFailures = value;
            return;
        } else {
            settings.pcStateManager.settingObjectField(settings,
                                                                 pcInheritedFieldCount + 9,
                                                                 settings.MaximumLoginFailures,
                                                                 value, 0);
            return;
        }
    }
    
    // Read helper for the enum at relative index 10.
    private static final com.ibm.usmi.datamodel.sysrelated.SystemUserSettings.ENUM_ProcessorMultitasking pcGetProcessorMultitasking(SystemUserSettings settings) {
        if (settings.pcStateManager == null)
            return settings.ProcessorMultitasking;
        int i = pcInheritedFieldCount + 10;
        settings.pcStateManager.accessingField(i);
        return settings.ProcessorMultitasking;
    }
    
    // Write helper for relative index 10.
    private static final void pcSetProcessorMultitasking(SystemUserSettings settings, com.ibm.usmi.datamodel.sysrelated.SystemUserSettings.ENUM_ProcessorMultitasking multitasking) {
        if (settings.pcStateManager == null) {
            settings.ProcessorMultitasking = multitasking;
            return;
        } else {
            settings.pcStateManager.settingObjectField(settings,
                                                                 pcInheritedFieldCount + 10,
                                                                 settings.ProcessorMultitasking,
                                                                 multitasking, 0);
            return;
        }
    }
    
    // Read helper for relative index 11.
    private static final String pcGetRemoteLoginInfo(SystemUserSettings settings) {
        if (settings.pcStateManager == null)
            return settings.RemoteLoginInfo;
        int i = pcInheritedFieldCount + 11;
        settings.pcStateManager.accessingField(i);
        return settings.RemoteLoginInfo;
    }
    
    // Write helper for relative index 11.
    private static final void pcSetRemoteLoginInfo(SystemUserSettings settings, String value) {
        if (settings.pcStateManager == null) {
            settings.RemoteLoginInfo = value;
            return;
        } else {
            settings.pcStateManager.settingStringField(settings,
                                                                 pcInheritedFieldCount + 11,
                                                                 settings.RemoteLoginInfo,
                                                                 value, 0);
            return;
        }
    }
    
    // Read helper for the Boolean at relative index 12.
    private static final Boolean pcGetRestrictPrivilegedUsers(SystemUserSettings settings) {
        if (settings.pcStateManager == null)
            return settings.RestrictPrivilegedUsers;
        int i = pcInheritedFieldCount + 12;
        settings.pcStateManager.accessingField(i);
        return settings.RestrictPrivilegedUsers;
    }
    
    // Write helper for relative index 12.
    private static final void pcSetRestrictPrivilegedUsers(SystemUserSettings settings, Boolean value) {
        if (settings.pcStateManager == null) {
            settings.RestrictPrivilegedUsers = value;
            return;
        } else {
            settings.pcStateManager.settingObjectField(settings,
                                                                 pcInheritedFieldCount + 12,
                                                                 settings.RestrictPrivilegedUsers,
                                                                 value, 0);
            return;
        }
    }
    
    // Read helper for relative index 13.
    private static final String pcGetSpecialEnvironment(SystemUserSettings settings) {
        if (settings.pcStateManager == null)
            return settings.SpecialEnvironment;
        int i = pcInheritedFieldCount + 13;
        settings.pcStateManager.accessingField(i);
        return settings.SpecialEnvironment;
    }
    
    // Write helper for relative index 13.
    private static final void pcSetSpecialEnvironment(SystemUserSettings settings, String value) {
        if (settings.pcStateManager == null) {
            settings.SpecialEnvironment = value;
            return;
        } else {
            settings.pcStateManager.settingStringField(settings,
                                                                 pcInheritedFieldCount + 13,
                                                                 settings.SpecialEnvironment,
                                                                 value, 0);
            return;
        }
    }
    
    // Read helper for the array at relative index 14; it returns the stored array, which
    // getProperty and getPropertyString each call several times.
    private static final String[] pcGetSystemLibraryList(SystemUserSettings settings) {
        if (settings.pcStateManager == null)
            return settings.SystemLibraryList;
        int i = pcInheritedFieldCount + 14;
        settings.pcStateManager.accessingField(i);
        return settings.SystemLibraryList;
    }
    
    // Write helper for relative index 14; with no manager the reference is stored as given.
    private static final void pcSetSystemLibraryList(SystemUserSettings settings, String values[]) {
        if (settings.pcStateManager == null) {
            settings.SystemLibraryList = values;
            return;
        } else {
            settings.pcStateManager.settingObjectField(settings,
                                                                 pcInheritedFieldCount + 14,
                                                                 settings.SystemLibraryList,
                                                                 values, 0);
            return;
        }
    }
    
    // Read helper for the last own field, relative index 15, which is the highest index the
    // switches accept.
    private static final String[] pcGetUserLibraryList(SystemUserSettings settings) {
        if (settings.pcStateManager == null)
            return settings.UserLibraryList;
        int i = pcInheritedFieldCount + 15;
        settings.pcStateManager.accessingField(i);
        return settings.UserLibraryList;
    }
    
    // Write helper for relative index 15; a new field added after it in pcFieldNames would take
    // index 16 and need matching cases in every switch.
    private static final void pcSetUserLibraryList(SystemUserSettings settings, String values[]) {
        if (settings.pcStateManager == null) {
            settings.UserLibraryList = values;
            return;
        } else {
            settings.pcStateManager.settingObjectField(settings,
                                                                 pcInheritedFieldCount + 15,
                                                                 settings.UserLibraryList,
                                                                 values, 0);
            return;
        }
    }
}

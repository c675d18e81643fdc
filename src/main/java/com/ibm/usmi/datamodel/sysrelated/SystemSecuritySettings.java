/*
 * Defines a persistent record of system security settings: audit options, restore and save
 * options, default create authority, file-system scan options, shared-memory and SSL switches,
 * plus an optional link to the ComputerSystem that owns it. Callers either use the typed getters
 * and setters or the generic name-based getProperty, getPropertyString and setProperty, which
 * convert enum values to and from integer ordinal codes. Every read and write goes through the
 * static pcGet and pcSet accessors. When no StateManager is attached, these work on the field
 * directly; otherwise they report each access or change to the StateManager first. Each of the 22
 * own fields has a fixed index, pcInheritedFieldCount plus 0 to 21, in alphabetical order. That
 * order is shared by pcFieldNames, pcFieldTypes, pcFieldFlags, the replace, provide and copy
 * switches, and the accessors. Class initialization builds the property-name list, then registers
 * the field metadata and a prototype instance with PCRegistry.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.EnumeratedArray;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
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
import javax.persistence.JoinTable;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.PersistentCollection;
import org.apache.openjpa.persistence.jdbc.ElementColumn;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Rows of this type are stored in SM_SystemSecuritySettings, joined to the parent tables, and told
 * apart by the integer 68 in the DTYPE discriminator column. The naming rule names the SettingID
 * field under ComputerSystem_definedUsing as its superior.
 */
@Entity(name = "SystemSecuritySettings")
@AbstractWithTable("false")
@Table(name = "SM_SystemSecuritySettings")
@Category("SystemRelated")
@DiscriminatorValue("68")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Inheritance(strategy = InheritanceType.JOINED)
@NamingRules(namingRules = {@NamingRule(name = "SettingID", superior = "ComputerSystem_definedUsing", fields = {"SettingID"}, excludeFields = {})})
@Since("2.1")
@Experimental
public class SystemSecuritySettings extends Settings implements PersistenceCapable {

	// The constructor writes this into the inherited "ObjectType" property, and the static
	// registration passes it to PCRegistry as the type alias.
	public static final String OBJECT_TYPE       = "SystemSecuritySettings";
	// The constructor writes this into the inherited "Classname" property. It must stay equal to
	// the fully qualified name that the registration block hands to loadClass.
	public static final String CLASSNAME        = "com.ibm.usmi.datamodel.sysrelated.SystemSecuritySettings";
	
	
	// getProperty, getPropertyString and setProperty match these keys case-insensitively, so
	// "auditingerroraction" selects the same branch as "AuditingErrorAction".
	public static final String ATTRNAME_AUDITING_ERROR_ACTION = "AuditingErrorAction";
	public static final String ATTRNAME_AUDIT_CONTROL = "AuditControl";
	public static final String ATTRNAME_EXTENDED_AUDIT_LEVELS = "ExtendedAuditLevels";
	public static final String ATTRNAME_AUDIT_FILE_CREATION = "AuditFileCreation";
	public static final String ATTRNAME_MAX_AUDIT_ENTRIES = "MaxAuditEntries";
	public static final String ATTRNAME_AUDIT_LEVELS = "AuditLevels";
	public static final String ATTRNAME_RESTORE_CONVERSION_LEVEL = "RestoreConversionLevel";
	public static final String ATTRNAME_RESTORE_SECURE_FILES = "RestoreSecureFiles";
	public static final String ATTRNAME_SAVE_ACCESS_PATHS = "SaveAccessPaths";
	public static final String ATTRNAME_RESTORE_SIGNATURE_VERFICATION = "RestoreSignatureVerfication";
	public static final String ATTRNAME_ADOPT_AUTHORITY_USERS = "AdoptAuthorityUsers";
	public static final String ATTRNAME_DEFAULT_CREATE_AUTHORITY = "DefaultCreateAuthority";
	public static final String ATTRNAME_NON_AUDIT_LOCATIONS = "NonAuditLocations";
	public static final String ATTRNAME_RETAIN_SECURE_DATA = "RetainSecureData";
	public static final String ATTRNAME_SCAN_FSCONTROL = "ScanFSControl";
	public static final String ATTRNAME_SCAN_FSOPTIONS = "ScanFSOptions";
	public static final String ATTRNAME_SECURITY_LEVEL = "SecurityLevel";
	public static final String ATTRNAME_ALLOW_SHARED_MEMORY = "AllowSharedMemory";
	public static final String ATTRNAME_SSLCIPHER_CONTROL = "SSLCipherControl";
	public static final String ATTRNAME_SSLCIPHER_LIST = "SSLCipherList";
	public static final String ATTRNAME_SSLPROTOCOLS = "SSLProtocols";

	// getProperty and setProperty both handle this relationship key, but it is never added to
	// PROPERTY_NAME_LIST, so getPropertyNames does not report it.
	public static final String ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING = "ComputerSystem_definedUsing";
	
	// Holds every property name this type exposes: the inherited names first, then the 21
	// attribute names added below, in that order.
	static private final List<String> PROPERTY_NAME_LIST;
	static {
		List<String> tempList = new ArrayList<String>();
		// The list is seeded from Settings so that callers enumerating names also see inherited
		// properties. Subclasses can build on this list the same way through
		// getStaticPropertyNames.
		tempList.addAll(Settings.getStaticPropertyNames());
		tempList.add(ATTRNAME_AUDITING_ERROR_ACTION);
		tempList.add(ATTRNAME_AUDIT_CONTROL);
		tempList.add(ATTRNAME_EXTENDED_AUDIT_LEVELS);
		tempList.add(ATTRNAME_AUDIT_FILE_CREATION);
		tempList.add(ATTRNAME_MAX_AUDIT_ENTRIES);
		tempList.add(ATTRNAME_AUDIT_LEVELS);
		tempList.add(ATTRNAME_RESTORE_CONVERSION_LEVEL);
		tempList.add(ATTRNAME_RESTORE_SECURE_FILES);
		tempList.add(ATTRNAME_SAVE_ACCESS_PATHS);
		tempList.add(ATTRNAME_RESTORE_SIGNATURE_VERFICATION);
		tempList.add(ATTRNAME_ADOPT_AUTHORITY_USERS);
		tempList.add(ATTRNAME_DEFAULT_CREATE_AUTHORITY);
		tempList.add(ATTRNAME_NON_AUDIT_LOCATIONS);
		tempList.add(ATTRNAME_RETAIN_SECURE_DATA);
		tempList.add(ATTRNAME_SCAN_FSCONTROL);
		tempList.add(ATTRNAME_SCAN_FSOPTIONS);
		tempList.add(ATTRNAME_SECURITY_LEVEL);
		tempList.add(ATTRNAME_ALLOW_SHARED_MEMORY);
		tempList.add(ATTRNAME_SSLCIPHER_CONTROL);
		tempList.add(ATTRNAME_SSLCIPHER_LIST);
		tempList.add(ATTRNAME_SSLPROTOCOLS);
		// Wrapped as unmodifiable because getStaticPropertyNames hands out this exact list; any
		// attempt to add to it throws UnsupportedOperationException.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(tempList);
	}

	
	// Enums and array declarations
	public static enum ENUM_AuditingErrorAction {_Notify,		_Shutdown, Padding1, Padding2};
	// Each _Values array gives the display label for an ordinal, so ordinal 1 maps to "Shutdown".
	// The Padding constants have no label: indexing this array with ordinal 2 (Padding1) throws
	// ArrayIndexOutOfBoundsException.
	public static String[] ENUM_AuditingErrorAction_Values = {"Notify","Shutdown"};
	// These enums are persisted by ordinal, so their declaration order is the stored code.
	// Inserting a constant before _Exclude_Temporary would change what an existing stored 3 reads
	// back as.
	public static enum ENUM_AuditControl {_No_Auditing,		_Audit_Levels,		_Object_Auditing,		_Exclude_Temporary, Padding1, Padding2};
	// Labels line up with the constants by position: "No Auditing" is ordinal 0 and "Exclude
	// Temporary" is ordinal 3.
	public static String[] ENUM_AuditControl_Values = {"No Auditing","Audit Levels","Object Auditing","Exclude Temporary"};
	public static enum ENUM_AuditFileCreation {_No_Auditing,		_Use_User_Settings,		_Changes_Only,		_Audit_All, Padding1, Padding2};
	public static String[] ENUM_AuditFileCreation_Values = {"No Auditing","Use User Settings","Changes Only","Audit All"};
	public static enum ENUM_DefaultCreateAuthority {_None,		_Change,		_Use,		_All, Padding1, Padding2};
	// Labels follow ordinal order: 0 "None", 1 "Change", 2 "Use", 3 "All". Ordinals 4 and 5 are
	// the Padding constants and have no entry.
	public static String[] ENUM_DefaultCreateAuthority_Values = {"None","Change","Use","All"};
	
	
	// Properties
	@OriginalType (value="uint16")
	@Unsigned
	@Basic
	@Column(name="AuditingErrorAction")
    @Enumerated(EnumType.ORDINAL)
	private ENUM_AuditingErrorAction AuditingErrorAction;
	
	// The multi-valued enum goes to the SM_SystemSecuritySettings_Aud join table, one row per
	// element holding that element's ordinal, and is fetched lazily.
	@OriginalType (value="uint16[]")
	@Unsigned
	@ElementColumn(name="AuditControl")
	@JoinTable(name="SM_SystemSecuritySettings_Aud")
	@PersistentCollection(fetch=FetchType.LAZY)
	@EnumeratedArray(value = EnumType.ORDINAL)
	private ENUM_AuditControl[] AuditControl;
	
	// String arrays like this one are lazily fetched basic columns, marked non-queryable, with a
	// declared column length of 16.
	@OriginalType (value="string[]")
	@NonQueryable
	@Basic(fetch=FetchType.LAZY)
	@Column(name="ExtendedAuditLevels", length=16)
	private String[] ExtendedAuditLevels;
	
	// Stored as the enum ordinal, so a value of _Changes_Only persists as 2.
	@OriginalType (value="uint16")
	@Unsigned
	@Basic
	@Column(name="AuditFileCreation")
    @Enumerated(EnumType.ORDINAL)
	private ENUM_AuditFileCreation AuditFileCreation;
	
	// A uint32 can reach 4294967295, which is beyond Integer.MAX_VALUE (2147483647), so the value
	// is held in a Long.
	@OriginalType (value="uint32")
	@Unsigned
	@Basic
	@Column(name="MaxAuditEntries")
	private Long MaxAuditEntries;
	
	// Read by getProperty as the array itself and by getPropertyString in the quoted, braced form.
	// An empty array is reported the same way as null.
	@OriginalType (value="string[]")
	@NonQueryable
	@Basic(fetch=FetchType.LAZY)
	@Column(name="AuditLevels", length=16)
	private String[] AuditLevels;
	
	// A uint8 ranges from 0 to 255, which exceeds the signed byte maximum of 127, so it is held in
	// a Short.
	@OriginalType (value="uint8")
	@Unsigned
	@Basic
	@Column(name="RestoreConversionLevel")
	private Short RestoreConversionLevel;
	
	// Lazily fetched string array stored in one basic column of declared length 16.
	@OriginalType (value="string[]")
	@NonQueryable
	@Basic(fetch=FetchType.LAZY)
	@Column(name="RestoreSecureFiles", length=16)
	private String[] RestoreSecureFiles;
	
	// A nullable Boolean, so "not set" (null) is kept apart from false.
	@OriginalType (value="boolean")
	@Basic
	@Column(name="SaveAccessPaths")
	private Boolean SaveAccessPaths;
	
	// uint8 held in a Short for the same reason as RestoreConversionLevel: values up to 255 do not
	// fit a signed byte.
	@OriginalType (value="uint8")
	@Unsigned
	@Basic
	@Column(name="RestoreSignatureVerfication")
	private Short RestoreSignatureVerfication;
	
	// Lazily fetched string array; getProperty returns null for both a null and a zero-length
	// array.
	@OriginalType (value="string[]")
	@NonQueryable
	@Basic(fetch=FetchType.LAZY)
	@Column(name="AdoptAuthorityUsers", length=16)
	private String[] AdoptAuthorityUsers;
	
	// Persisted by ordinal, so _Use is stored as 2 and reading it back depends on the constant
	// order.
	@OriginalType (value="uint16")
	@Unsigned
	@Basic
	@Column(name="DefaultCreateAuthority")
    @Enumerated(EnumType.ORDINAL)
	private ENUM_DefaultCreateAuthority DefaultCreateAuthority;
	
	// Lazily fetched string array with declared column length 16.
	@OriginalType (value="string[]")
	@NonQueryable
	@Basic(fetch=FetchType.LAZY)
	@Column(name="NonAuditLocations", length=16)
	private String[] NonAuditLocations;
	
	// A nullable Boolean, so an unset value stays null rather than defaulting to false.
	@OriginalType (value="boolean")
	@Basic
	@Column(name="RetainSecureData")
	private Boolean RetainSecureData;
	
	// Same lazy string-array mapping as the other lists, but with a declared column length of 32.
	@OriginalType (value="string[]")
	@NonQueryable
	@Basic(fetch=FetchType.LAZY)
	@Column(name="ScanFSControl", length=32)
	private String[] ScanFSControl;
	
	// Lazily fetched string array with declared column length 16.
	@OriginalType (value="string[]")
	@NonQueryable
	@Basic(fetch=FetchType.LAZY)
	@Column(name="ScanFSOptions", length=16)
	private String[] ScanFSOptions;
	
	// A uint16 can reach 65535, which is beyond Short.MAX_VALUE (32767), so this value is held in
	// an Integer. Unlike the other uint16 fields here, it is not an enum.
	@OriginalType (value="uint16")
	@Unsigned
	@Basic
	@Column(name="SecurityLevel")
	private Integer SecurityLevel;
	
	// A nullable Boolean column, read back as-is by getProperty.
	@OriginalType (value="boolean")
	@Basic
	@Column(name="AllowSharedMemory")
	private Boolean AllowSharedMemory;
	
	// A nullable Boolean column, read back as-is by getProperty.
	@OriginalType (value="boolean")
	@Basic
	@Column(name="SSLCipherControl")
	private Boolean SSLCipherControl;
	
	// Lazily fetched string array, with the widest declared column length of these lists (64).
	@OriginalType (value="string[]")
	@NonQueryable
	@Basic(fetch=FetchType.LAZY)
	@Column(name="SSLCipherList", length=64)
	private String[] SSLCipherList;
	
	// Lazily fetched string array with declared column length 16.
	@OriginalType (value="string[]")
	@NonQueryable
	@Basic(fetch=FetchType.LAZY)
	@Column(name="SSLProtocols", length=16)
	private String[] SSLProtocols;

	// Optional lazy many-to-one link to the owning ComputerSystem. It is stored in an indexed
	// ComputerSystem_definedUsing column that references its OID. Persist, merge and refresh
	// cascade to the ComputerSystem, and the metadata marks this side as not the relationship
	// source.
	@Experimental
	@JoinColumn(name = "ComputerSystem_definedUsing", referencedColumnName="OID")
	@ManyToOne(cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, optional=true, fetch=FetchType.LAZY)
	@RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@Index
	private ComputerSystem ComputerSystem_definedUsing;	
	
	// Also runs once during class initialization, when the registration block builds the prototype
	// instance.
	public SystemSecuritySettings() {
		super();
        // Calls super.setProperty directly, skipping this class's override and its chain of name
        // checks. Neither key is matched by the override, so the result is the same.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
	}
	
	// Resolves a property by case-insensitive name. Enums come back as Integer ordinals,
	// AuditControl as an Integer[] of ordinals, empty arrays as null, and other wrappers and
	// arrays as held. Names not matched here go to Settings.
	@Override
	public Object getProperty(String name) {
		if (name.equalsIgnoreCase(ATTRNAME_AUDITING_ERROR_ACTION)) {
		// A set enum yields its ordinal, so _Shutdown gives 1. An unset enum gives null instead of
		// throwing on ordinal().
		if (pcGetAuditingErrorAction(this)!=null) {
			return pcGetAuditingErrorAction(this).ordinal();
		} else {
			return null;
		}
		} else if (name.equalsIgnoreCase(ATTRNAME_AUDIT_CONTROL)) {
			// Both a null and a zero-length array yield null. Otherwise each element becomes its
			// ordinal: {_Audit_Levels, _Exclude_Temporary} gives {1, 3}.
			if (pcGetAuditControl(this)!=null && pcGetAuditControl(this).length>0) {
				Integer[] intArray = new Integer[pcGetAuditControl(this).length];
				for (int i = 0; i < (pcGetAuditControl(this)).length; i++) {
					// Assumes every element is non-null; a null entry in the array would throw
					// NullPointerException on ordinal().
					intArray[i] = pcGetAuditControl(this)[i].ordinal();
				}
				return intArray;
			} else {
				return null;
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_EXTENDED_AUDIT_LEVELS)) {
			// A non-empty array is returned as the same array the field holds, not a copy; a
			// zero-length array is reported as null.
			if (pcGetExtendedAuditLevels(this)!=null && pcGetExtendedAuditLevels(this).length>0) {
				return pcGetExtendedAuditLevels(this);			} else {
				return null;
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_AUDIT_FILE_CREATION)) {
		if (pcGetAuditFileCreation(this)!=null) {
			return pcGetAuditFileCreation(this).ordinal();
		} else {
			return null;
		}
		} else if (name.equalsIgnoreCase(ATTRNAME_MAX_AUDIT_ENTRIES)) {
			// Scalar wrappers are returned as stored, so an unset value comes back as null.
			return pcGetMaxAuditEntries(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_AUDIT_LEVELS)) {
			if (pcGetAuditLevels(this)!=null && pcGetAuditLevels(this).length>0) {
				return pcGetAuditLevels(this);			} else {
				return null;
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_RESTORE_CONVERSION_LEVEL)) {
			return pcGetRestoreConversionLevel(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_RESTORE_SECURE_FILES)) {
			if (pcGetRestoreSecureFiles(this)!=null && pcGetRestoreSecureFiles(this).length>0) {
				return pcGetRestoreSecureFiles(this);			} else {
				return null;
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_SAVE_ACCESS_PATHS)) {
			return pcGetSaveAccessPaths(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_RESTORE_SIGNATURE_VERFICATION)) {
			return pcGetRestoreSignatureVerfication(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_ADOPT_AUTHORITY_USERS)) {
			if (pcGetAdoptAuthorityUsers(this)!=null && pcGetAdoptAuthorityUsers(this).length>0) {
				return pcGetAdoptAuthorityUsers(this);			} else {
				return null;
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_DEFAULT_CREATE_AUTHORITY)) {
		if (pcGetDefaultCreateAuthority(this)!=null) {
			return pcGetDefaultCreateAuthority(this).ordinal();
		} else {
			return null;
		}
		} else if (name.equalsIgnoreCase(ATTRNAME_NON_AUDIT_LOCATIONS)) {
			if (pcGetNonAuditLocations(this)!=null && pcGetNonAuditLocations(this).length>0) {
				return pcGetNonAuditLocations(this);			} else {
				return null;
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_RETAIN_SECURE_DATA)) {
			return pcGetRetainSecureData(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_SCAN_FSCONTROL)) {
			if (pcGetScanFSControl(this)!=null && pcGetScanFSControl(this).length>0) {
				return pcGetScanFSControl(this);			} else {
				return null;
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_SCAN_FSOPTIONS)) {
			if (pcGetScanFSOptions(this)!=null && pcGetScanFSOptions(this).length>0) {
				return pcGetScanFSOptions(this);			} else {
				return null;
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_SECURITY_LEVEL)) {
			return pcGetSecurityLevel(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_ALLOW_SHARED_MEMORY)) {
			return pcGetAllowSharedMemory(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_SSLCIPHER_CONTROL)) {
			return pcGetSSLCipherControl(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_SSLCIPHER_LIST)) {
			if (pcGetSSLCipherList(this)!=null && pcGetSSLCipherList(this).length>0) {
				return pcGetSSLCipherList(this);			} else {
				return null;
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_SSLPROTOCOLS)) {
			if (pcGetSSLProtocols(this)!=null && pcGetSSLProtocols(this).length>0) {
				return pcGetSSLProtocols(this);			} else {
				return null;
			}
		// AssocEnd ComputerSystem_definedUsing
		} else if (name.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING)){
			// Reads the relationship through the public getter, so the link is loaded lazily
			// through pcGetComputerSystem_definedUsing like any other field.
			return this.getComputerSystem_definedUsing();
		}
		// Reached for every name not matched above, including all inherited property names.
		return super.getProperty(name);
		
		
	}
	
	// Renders only the multi-valued properties here, as braces around comma-separated
	// single-quoted elements: {"A","B"} becomes "{'A','B'}". A null or empty array gives null, and
	// every other name is handled by Settings.
	@Override
	public String getPropertyString (String name) {
		if (name.equalsIgnoreCase(ATTRNAME_AUDIT_CONTROL)) {
			if (pcGetAuditControl(this)!=null && pcGetAuditControl(this).length>0) {
				StringBuffer mvStr = new StringBuffer("{");
				for (int i=0; i < pcGetAuditControl(this).length; i++) {
					if (i > 0) {
						mvStr.append(",");
					}
					// Enum elements are appended through their default toString, which is the
					// constant name. {_No_Auditing, _Object_Auditing} therefore renders as
					// "{'_No_Auditing','_Object_Auditing'}", not as the ordinal codes getProperty
					// returns.
					mvStr.append("'").append(pcGetAuditControl(this)[i]).append("'");
				}	
				mvStr.append("}");	
				return mvStr.toString();
			} else {
				return null;
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_EXTENDED_AUDIT_LEVELS)) {
			if (pcGetExtendedAuditLevels(this)!=null && pcGetExtendedAuditLevels(this).length>0) {
				StringBuffer mvStr = new StringBuffer("{");
				for (int i=0; i < pcGetExtendedAuditLevels(this).length; i++) {
					if (i > 0) {
						mvStr.append(",");
					}
					// StringBuffer.append writes a null String as the text null, so a null element
					// shows up as 'null' inside the braces.
					mvStr.append("'").append(pcGetExtendedAuditLevels(this)[i]).append("'");
				}	
				mvStr.append("}");	
				return mvStr.toString();
			} else {
				return null;
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_AUDIT_LEVELS)) {
			if (pcGetAuditLevels(this)!=null && pcGetAuditLevels(this).length>0) {
				StringBuffer mvStr = new StringBuffer("{");
				for (int i=0; i < pcGetAuditLevels(this).length; i++) {
					if (i > 0) {
						mvStr.append(",");
					}
					mvStr.append("'").append(pcGetAuditLevels(this)[i]).append("'");
				}	
				mvStr.append("}");	
				return mvStr.toString();
			} else {
				return null;
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_RESTORE_SECURE_FILES)) {
			if (pcGetRestoreSecureFiles(this)!=null && pcGetRestoreSecureFiles(this).length>0) {
				StringBuffer mvStr = new StringBuffer("{");
				for (int i=0; i < pcGetRestoreSecureFiles(this).length; i++) {
					if (i > 0) {
						mvStr.append(",");
					}
					mvStr.append("'").append(pcGetRestoreSecureFiles(this)[i]).append("'");
				}	
				mvStr.append("}");	
				return mvStr.toString();
			} else {
				return null;
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_ADOPT_AUTHORITY_USERS)) {
			if (pcGetAdoptAuthorityUsers(this)!=null && pcGetAdoptAuthorityUsers(this).length>0) {
				StringBuffer mvStr = new StringBuffer("{");
				for (int i=0; i < pcGetAdoptAuthorityUsers(this).length; i++) {
					if (i > 0) {
						mvStr.append(",");
					}
					mvStr.append("'").append(pcGetAdoptAuthorityUsers(this)[i]).append("'");
				}	
				mvStr.append("}");	
				return mvStr.toString();
			} else {
				return null;
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_NON_AUDIT_LOCATIONS)) {
			if (pcGetNonAuditLocations(this)!=null && pcGetNonAuditLocations(this).length>0) {
				StringBuffer mvStr = new StringBuffer("{");
				for (int i=0; i < pcGetNonAuditLocations(this).length; i++) {
					if (i > 0) {
						mvStr.append(",");
					}
					mvStr.append("'").append(pcGetNonAuditLocations(this)[i]).append("'");
				}	
				mvStr.append("}");	
				return mvStr.toString();
			} else {
				return null;
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_SCAN_FSCONTROL)) {
			if (pcGetScanFSControl(this)!=null && pcGetScanFSControl(this).length>0) {
				StringBuffer mvStr = new StringBuffer("{");
				for (int i=0; i < pcGetScanFSControl(this).length; i++) {
					if (i > 0) {
						mvStr.append(",");
					}
					mvStr.append("'").append(pcGetScanFSControl(this)[i]).append("'");
				}	
				mvStr.append("}");	
				return mvStr.toString();
			} else {
				return null;
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_SCAN_FSOPTIONS)) {
			if (pcGetScanFSOptions(this)!=null && pcGetScanFSOptions(this).length>0) {
				StringBuffer mvStr = new StringBuffer("{");
				for (int i=0; i < pcGetScanFSOptions(this).length; i++) {
					if (i > 0) {
						mvStr.append(",");
					}
					mvStr.append("'").append(pcGetScanFSOptions(this)[i]).append("'");
				}	
				mvStr.append("}");	
				return mvStr.toString();
			} else {
				return null;
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_SSLCIPHER_LIST)) {
			if (pcGetSSLCipherList(this)!=null && pcGetSSLCipherList(this).length>0) {
				StringBuffer mvStr = new StringBuffer("{");
				for (int i=0; i < pcGetSSLCipherList(this).length; i++) {
					if (i > 0) {
						mvStr.append(",");
					}
					mvStr.append("'").append(pcGetSSLCipherList(this)[i]).append("'");
				}	
				mvStr.append("}");	
				return mvStr.toString();
			} else {
				return null;
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_SSLPROTOCOLS)) {
			if (pcGetSSLProtocols(this)!=null && pcGetSSLProtocols(this).length>0) {
				StringBuffer mvStr = new StringBuffer("{");
				for (int i=0; i < pcGetSSLProtocols(this).length; i++) {
					if (i > 0) {
						mvStr.append(",");
					}
					mvStr.append("'").append(pcGetSSLProtocols(this)[i]).append("'");
				}	
				mvStr.append("}");	
				return mvStr.toString();
			} else {
				return null;
			}
		}
		// Single-valued attributes, enums included, are never matched above, so their string form
		// comes entirely from Settings.
		return super.getPropertyString(name);
	}
	

	// Stores a property by case-insensitive name. Enums expect an Integer ordinal and AuditControl
	// an Integer[]; other properties take their field's wrapper or String[]. A value of the wrong
	// type throws ClassCastException.
	@Override
	public void setProperty(String propertyName, Object value) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_AUDITING_ERROR_ACTION)) {
		// A non-null value must be an Integer code from 0 to 3, or 4 or 5 for the Padding
		// constants. Any other code makes values()[code] throw ArrayIndexOutOfBoundsException.
		if (value!=null) {
			Integer code = (Integer) value;
			// Worked case: code 1 selects _Shutdown, and code 2 is accepted as Padding1 even
			// though that constant has no display label.
			pcSetAuditingErrorAction(this, ENUM_AuditingErrorAction.values()[code]);
		} else {
			pcSetAuditingErrorAction(this, null);
			// a cleared enum value is passed on to the base class as well
			super.setProperty(propertyName, value);
		}
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_AUDIT_CONTROL)) {
		if (value!=null) {
			Integer[] codes = (Integer[]) value;
			// A fresh array of codes.length null slots is installed first, then filled in place
			// through the getter. Codes {0, 2} end up as {_No_Auditing, _Object_Auditing}, and an
			// empty Integer[] stores a zero-length array.
			pcSetAuditControl(this, new ENUM_AuditControl[codes.length]);
			for (int i = 0; i < codes.length; i++) {
				(pcGetAuditControl(this))[i] = ENUM_AuditControl.values()[codes[i]];
			}
		} else {
			pcSetAuditControl(this, null);
		}
		// AuditControl forwards to Settings for both null and non-null values, whereas the
		// single-valued enums forward only when the value is cleared.
		super.setProperty(propertyName, value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_EXTENDED_AUDIT_LEVELS)) {
			// String arrays are stored as passed, with no copy and no length check; passing null
			// clears the property.
			pcSetExtendedAuditLevels(this, (String[]) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_AUDIT_FILE_CREATION)) {
		if (value!=null) {
			// Same Integer-to-ordinal lookup as AuditingErrorAction, with valid codes from 0 to 5.
			Integer code = (Integer) value;
			pcSetAuditFileCreation(this, ENUM_AuditFileCreation.values()[code]);
		} else {
			pcSetAuditFileCreation(this, null);
			super.setProperty(propertyName, value);
		}
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_MAX_AUDIT_ENTRIES)) {
			// The value must already be a Long; an Integer here throws ClassCastException.
			pcSetMaxAuditEntries(this, (Long) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_AUDIT_LEVELS)) {
			pcSetAuditLevels(this, (String[]) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_RESTORE_CONVERSION_LEVEL)) {
			// The value must be a Short; an Integer or Byte throws ClassCastException.
			pcSetRestoreConversionLevel(this, (Short) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_RESTORE_SECURE_FILES)) {
			pcSetRestoreSecureFiles(this, (String[]) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SAVE_ACCESS_PATHS)) {
			pcSetSaveAccessPaths(this, (Boolean) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_RESTORE_SIGNATURE_VERFICATION)) {
			pcSetRestoreSignatureVerfication(this, (Short) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_ADOPT_AUTHORITY_USERS)) {
			pcSetAdoptAuthorityUsers(this, (String[]) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_DEFAULT_CREATE_AUTHORITY)) {
		if (value!=null) {
			Integer code = (Integer) value;
			// Codes from 0 to 3 give None, Change, Use and All; 4 and 5 give the Padding
			// constants; anything else throws.
			pcSetDefaultCreateAuthority(this, ENUM_DefaultCreateAuthority.values()[code]);
		} else {
			pcSetDefaultCreateAuthority(this, null);
			super.setProperty(propertyName, value);
		}
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_NON_AUDIT_LOCATIONS)) {
			pcSetNonAuditLocations(this, (String[]) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_RETAIN_SECURE_DATA)) {
			pcSetRetainSecureData(this, (Boolean) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SCAN_FSCONTROL)) {
			pcSetScanFSControl(this, (String[]) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SCAN_FSOPTIONS)) {
			pcSetScanFSOptions(this, (String[]) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SECURITY_LEVEL)) {
			// The value must be an Integer, matching the uint16 width of this field.
			pcSetSecurityLevel(this, (Integer) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_ALLOW_SHARED_MEMORY)) {
			pcSetAllowSharedMemory(this, (Boolean) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SSLCIPHER_CONTROL)) {
			pcSetSSLCipherControl(this, (Boolean) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SSLCIPHER_LIST)) {
			pcSetSSLCipherList(this, (String[]) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SSLPROTOCOLS)) {
			pcSetSSLProtocols(this, (String[]) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING)) {
			// A value that is not a ComputerSystem throws ClassCastException; null clears the link
			// through the public setter.
			this.setComputerSystem_definedUsing((ComputerSystem) value);
		} else {
			// Names not matched above, including all inherited properties, are stored by Settings.
			super.setProperty(propertyName, value);
		}
	}

	
	
	// Adds nothing of its own: this type declares no collection-valued property, so the call goes
	// straight to Settings.
	@Override
	public void addCollection(String collectionName, @SuppressWarnings(
	"rawtypes")Collection collection) {
		super.addCollection(collectionName, collection);
	}

	// Pure pass-through to Settings, mirroring addCollection.
	@Override
	public void removeCollection(String collectionName,
			@SuppressWarnings("rawtypes") Collection collection) {
		super.removeCollection(collectionName, collection);
	}	
	
	@Override
	public List<String> getPropertyNames() {
		// Returns a new modifiable ArrayList each time, so callers can sort or edit it without
		// affecting PROPERTY_NAME_LIST.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	// Returns the shared unmodifiable list itself. A subclass can seed its own list from it, just
	// as the static block seeds from Settings.getStaticPropertyNames.
	protected static List<String> getStaticPropertyNames() {
		return SystemSecuritySettings.PROPERTY_NAME_LIST;
	}

	
	
	// Typed accessors go through pcGet and pcSet rather than the fields, so a StateManager, when
	// attached, sees every read and write. A lazy field is loaded before it is returned, and a
	// change is recorded.
	public ENUM_AuditingErrorAction getAuditingErrorAction () {
		return pcGetAuditingErrorAction(this);
	}

	public void setAuditingErrorAction (ENUM_AuditingErrorAction AuditingErrorAction) {	
		this.pcSetAuditingErrorAction(this, AuditingErrorAction);
	}
	// Returns the held array; getProperty converts the same array to ordinal codes instead.
	public ENUM_AuditControl[] getAuditControl () {
		return pcGetAuditControl(this);
	}

	// Stores the given array reference through the change-tracking setter; a null argument clears
	// the property.
	public void setAuditControl (ENUM_AuditControl[] AuditControl) {	
		this.pcSetAuditControl(this, AuditControl);
	}
	public String[] getExtendedAuditLevels () {
		return pcGetExtendedAuditLevels(this);
	}

	public void setExtendedAuditLevels (String[] ExtendedAuditLevels) {	
		this.pcSetExtendedAuditLevels(this, ExtendedAuditLevels);
	}
	public ENUM_AuditFileCreation getAuditFileCreation () {
		return pcGetAuditFileCreation(this);
	}

	public void setAuditFileCreation (ENUM_AuditFileCreation AuditFileCreation) {	
		this.pcSetAuditFileCreation(this, AuditFileCreation);
	}
	public Long getMaxAuditEntries () {
		return pcGetMaxAuditEntries(this);
	}

	public void setMaxAuditEntries (Long MaxAuditEntries) {	
		this.pcSetMaxAuditEntries(this, MaxAuditEntries);
	}
	public String[] getAuditLevels () {
		return pcGetAuditLevels(this);
	}

	public void setAuditLevels (String[] AuditLevels) {	
		this.pcSetAuditLevels(this, AuditLevels);
	}
	public Short getRestoreConversionLevel () {
		return pcGetRestoreConversionLevel(this);
	}

	public void setRestoreConversionLevel (Short RestoreConversionLevel) {	
		this.pcSetRestoreConversionLevel(this, RestoreConversionLevel);
	}
	public String[] getRestoreSecureFiles () {
		return pcGetRestoreSecureFiles(this);
	}

	public void setRestoreSecureFiles (String[] RestoreSecureFiles) {	
		this.pcSetRestoreSecureFiles(this, RestoreSecureFiles);
	}
	public Boolean getSaveAccessPaths () {
		return pcGetSaveAccessPaths(this);
	}

	public void setSaveAccessPaths (Boolean SaveAccessPaths) {	
		this.pcSetSaveAccessPaths(this, SaveAccessPaths);
	}
	public Short getRestoreSignatureVerfication () {
		return pcGetRestoreSignatureVerfication(this);
	}

	public void setRestoreSignatureVerfication (Short RestoreSignatureVerfication) {	
		this.pcSetRestoreSignatureVerfication(this, RestoreSignatureVerfication);
	}
	public String[] getAdoptAuthorityUsers () {
		return pcGetAdoptAuthorityUsers(this);
	}

	public void setAdoptAuthorityUsers (String[] AdoptAuthorityUsers) {	
		this.pcSetAdoptAuthorityUsers(this, AdoptAuthorityUsers);
	}
	public ENUM_DefaultCreateAuthority getDefaultCreateAuthority () {
		return pcGetDefaultCreateAuthority(this);
	}

	public void setDefaultCreateAuthority (ENUM_DefaultCreateAuthority DefaultCreateAuthority) {	
		this.pcSetDefaultCreateAuthority(this, DefaultCreateAuthority);
	}
	public String[] getNonAuditLocations () {
		return pcGetNonAuditLocations(this);
	}

	public void setNonAuditLocations (String[] NonAuditLocations) {	
		this.pcSetNonAuditLocations(this, NonAuditLocations);
	}
	public Boolean getRetainSecureData () {
		return pcGetRetainSecureData(this);
	}

	public void setRetainSecureData (Boolean RetainSecureData) {	
		this.pcSetRetainSecureData(this, RetainSecureData);
	}
	public String[] getScanFSControl () {
		return pcGetScanFSControl(this);
	}

	public void setScanFSControl (String[] ScanFSControl) {	
		this.pcSetScanFSControl(this, ScanFSControl);
	}
	public String[] getScanFSOptions () {
		return pcGetScanFSOptions(this);
	}

	public void setScanFSOptions (String[] ScanFSOptions) {	
		this.pcSetScanFSOptions(this, ScanFSOptions);
	}
	public Integer getSecurityLevel () {
		return pcGetSecurityLevel(this);
	}

	public void setSecurityLevel (Integer SecurityLevel) {	
		this.pcSetSecurityLevel(this, SecurityLevel);
	}
	public Boolean getAllowSharedMemory () {
		return pcGetAllowSharedMemory(this);
	}

	public void setAllowSharedMemory (Boolean AllowSharedMemory) {	
		this.pcSetAllowSharedMemory(this, AllowSharedMemory);
	}
	public Boolean getSSLCipherControl () {
		return pcGetSSLCipherControl(this);
	}

	public void setSSLCipherControl (Boolean SSLCipherControl) {	
		this.pcSetSSLCipherControl(this, SSLCipherControl);
	}
	public String[] getSSLCipherList () {
		return pcGetSSLCipherList(this);
	}

	public void setSSLCipherList (String[] SSLCipherList) {	
		this.pcSetSSLCipherList(this, SSLCipherList);
	}
	public String[] getSSLProtocols () {
		return pcGetSSLProtocols(this);
	}

	public void setSSLProtocols (String[] SSLProtocols) {	
		this.pcSetSSLProtocols(this, SSLProtocols);
	}
	// Reading the lazy relationship through the accessor lets an attached StateManager load it on
	// first access.
	public ComputerSystem getComputerSystem_definedUsing () {
		return pcGetComputerSystem_definedUsing(this);
	}

	// Only this side's reference is set; the shown code does not update anything on the
	// ComputerSystem side.
	public void setComputerSystem_definedUsing (ComputerSystem ComputerSystem_definedUsing) {	
		this.pcSetComputerSystem_definedUsing(this, ComputerSystem_definedUsing);
	}


	// Builds the parent's text, then one tab-indented "Name: value" line per attribute, using
	// getPropertyString for each. Array attributes appear in the quoted, braced form, and the
	// other attributes take whatever Settings.getPropertyString returns.
	public String toString() {
		StringBuffer toString = new StringBuffer();
		toString.append(super.toString());

			toString.append("\n\t").append(ATTRNAME_AUDITING_ERROR_ACTION).append(": ").append(getPropertyString(ATTRNAME_AUDITING_ERROR_ACTION));
			toString.append("\n\t").append(ATTRNAME_AUDIT_CONTROL).append(": ").append(getPropertyString(ATTRNAME_AUDIT_CONTROL));
			toString.append("\n\t").append(ATTRNAME_EXTENDED_AUDIT_LEVELS).append(": ").append(getPropertyString(ATTRNAME_EXTENDED_AUDIT_LEVELS));
			toString.append("\n\t").append(ATTRNAME_AUDIT_FILE_CREATION).append(": ").append(getPropertyString(ATTRNAME_AUDIT_FILE_CREATION));
			toString.append("\n\t").append(ATTRNAME_MAX_AUDIT_ENTRIES).append(": ").append(getPropertyString(ATTRNAME_MAX_AUDIT_ENTRIES));
			toString.append("\n\t").append(ATTRNAME_AUDIT_LEVELS).append(": ").append(getPropertyString(ATTRNAME_AUDIT_LEVELS));
			toString.append("\n\t").append(ATTRNAME_RESTORE_CONVERSION_LEVEL).append(": ").append(getPropertyString(ATTRNAME_RESTORE_CONVERSION_LEVEL));
			toString.append("\n\t").append(ATTRNAME_RESTORE_SECURE_FILES).append(": ").append(getPropertyString(ATTRNAME_RESTORE_SECURE_FILES));
			toString.append("\n\t").append(ATTRNAME_SAVE_ACCESS_PATHS).append(": ").append(getPropertyString(ATTRNAME_SAVE_ACCESS_PATHS));
			toString.append("\n\t").append(ATTRNAME_RESTORE_SIGNATURE_VERFICATION).append(": ").append(getPropertyString(ATTRNAME_RESTORE_SIGNATURE_VERFICATION));
			toString.append("\n\t").append(ATTRNAME_ADOPT_AUTHORITY_USERS).append(": ").append(getPropertyString(ATTRNAME_ADOPT_AUTHORITY_USERS));
			toString.append("\n\t").append(ATTRNAME_DEFAULT_CREATE_AUTHORITY).append(": ").append(getPropertyString(ATTRNAME_DEFAULT_CREATE_AUTHORITY));
			toString.append("\n\t").append(ATTRNAME_NON_AUDIT_LOCATIONS).append(": ").append(getPropertyString(ATTRNAME_NON_AUDIT_LOCATIONS));
			toString.append("\n\t").append(ATTRNAME_RETAIN_SECURE_DATA).append(": ").append(getPropertyString(ATTRNAME_RETAIN_SECURE_DATA));
			toString.append("\n\t").append(ATTRNAME_SCAN_FSCONTROL).append(": ").append(getPropertyString(ATTRNAME_SCAN_FSCONTROL));
			toString.append("\n\t").append(ATTRNAME_SCAN_FSOPTIONS).append(": ").append(getPropertyString(ATTRNAME_SCAN_FSOPTIONS));
			toString.append("\n\t").append(ATTRNAME_SECURITY_LEVEL).append(": ").append(getPropertyString(ATTRNAME_SECURITY_LEVEL));
			toString.append("\n\t").append(ATTRNAME_ALLOW_SHARED_MEMORY).append(": ").append(getPropertyString(ATTRNAME_ALLOW_SHARED_MEMORY));
			toString.append("\n\t").append(ATTRNAME_SSLCIPHER_CONTROL).append(": ").append(getPropertyString(ATTRNAME_SSLCIPHER_CONTROL));
			toString.append("\n\t").append(ATTRNAME_SSLCIPHER_LIST).append(": ").append(getPropertyString(ATTRNAME_SSLCIPHER_LIST));
			// The relationship is not listed, so printing does not touch the lazy ComputerSystem
			// link.
			toString.append("\n\t").append(ATTRNAME_SSLPROTOCOLS).append(": ").append(getPropertyString(ATTRNAME_SSLPROTOCOLS));

		return toString.toString();
	}

// Resets all 22 own fields to null after the parent clears its fields; pcNewInstance calls this
// when asked for a cleared instance.
protected void pcClearFields() {
    super.pcClearFields (); 
    AdoptAuthorityUsers = null;
    AllowSharedMemory = null;
    AuditControl = null;
    AuditFileCreation = null;
    AuditLevels = null;
    AuditingErrorAction = null;
    ComputerSystem_definedUsing = null;
    DefaultCreateAuthority = null;
    ExtendedAuditLevels = null;
    MaxAuditEntries = null;
    NonAuditLocations = null;
    RestoreConversionLevel = null;
    RestoreSecureFiles = null;
    RestoreSignatureVerfication = null;
    RetainSecureData = null;
    SSLCipherControl = null;
    SSLCipherList = null;
    SSLProtocols = null;
    SaveAccessPaths = null;
    ScanFSControl = null;
    ScanFSOptions = null;
    SecurityLevel = null;
}
// Reports the enhancement contract version 2 implemented by these pc methods.
public int pcGetEnhancementContractVersion() {
    return 2;
}

// Creates a blank instance through the public constructor, optionally nulls its fields, and binds
// it to the given StateManager.
public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
    SystemSecuritySettings result = new SystemSecuritySettings ();
    if (clear) { result.pcClearFields (); }
    // The StateManager is assigned after clearing, so pcClearFields writes the fields directly
    // rather than through tracked accessors.
    result.pcStateManager = sm;
    return result;
}

// Same as the other factory, but afterwards copies the identity fields from the supplied object id
// into the new instance.
public PersistenceCapable pcNewInstance(StateManager sm, Object key,
    boolean clear) {
    com.ibm.usmi.datamodel.sysrelated.SystemSecuritySettings result = new
        com.ibm.usmi.datamodel.sysrelated.SystemSecuritySettings ();
    if (clear) result.pcClearFields ();
    result.pcStateManager = sm;
    // Runs after the StateManager is assigned, so the key fields are filled in on an already
    // managed instance.
    result.pcCopyKeyFieldsFromObjectId (key);
    return result;
}

// Each type in the chain adds its own field count to its parent's. This type manages 22 fields, so
// it reports 22 more than Settings does.
protected static int pcGetManagedFieldCount() {
    return 22 + Settings.pcGetManagedFieldCount ();
}


// Loads one field from the StateManager. Global indices below pcInheritedFieldCount belong to
// Settings and are passed up; the rest are offsets 0 to 21 in alphabetical field order.
public void pcReplaceField(int index) {
    int i = index - SystemSecuritySettings.pcInheritedFieldCount;
    if (i < 0) {
        super.pcReplaceField (index);
        return;
    }
    // Worked case: if Settings managed 10 fields, index 12 gives i = 2, so AuditControl is
    // replaced; index 9 gives i = -1 and goes to Settings.
    switch (i) {
    case 0: this.AdoptAuthorityUsers = (String[]) pcStateManager.replaceObjectField 
        (this, index); return;
    case 1: this.AllowSharedMemory = (Boolean) pcStateManager.replaceObjectField 
        (this, index); return;
    case 2: this.AuditControl = (ENUM_AuditControl[]) pcStateManager.replaceObjectField
         (this, index); return;
    case 3: this.AuditFileCreation = (ENUM_AuditFileCreation) pcStateManager.replaceObjectField
         (this, index); return;
    case 4: this.AuditLevels = (String[]) pcStateManager.replaceObjectField 
        (this, index); return;
    case 5: this.AuditingErrorAction = (ENUM_AuditingErrorAction) pcStateManager.replaceObjectField
         (this, index); return;
    case 6: this.ComputerSystem_definedUsing = (ComputerSystem)
        pcStateManager.replaceObjectField (this, index); return;
    case 7: this.DefaultCreateAuthority = (ENUM_DefaultCreateAuthority) pcStateManager.replaceObjectField
         (this, index); return;
    case 8: this.ExtendedAuditLevels = (String[]) pcStateManager.replaceObjectField
         (this, index); return;
    case 9: this.MaxAuditEntries = (Long) pcStateManager.replaceObjectField 
        (this, index); return;
    case 10: this.NonAuditLocations = (String[]) pcStateManager.replaceObjectField
         (this, index); return;
    case 11: this.RestoreConversionLevel = (Short) pcStateManager.replaceObjectField
         (this, index); return;
    case 12: this.RestoreSecureFiles = (String[]) pcStateManager.replaceObjectField
         (this, index); return;
    case 13: this.RestoreSignatureVerfication = (Short) pcStateManager.replaceObjectField
         (this, index); return;
    case 14: this.RetainSecureData = (Boolean) pcStateManager.replaceObjectField
         (this, index); return;
    case 15: this.SSLCipherControl = (Boolean) pcStateManager.replaceObjectField
         (this, index); return;
    case 16: this.SSLCipherList = (String[]) pcStateManager.replaceObjectField 
        (this, index); return;
    case 17: this.SSLProtocols = (String[]) pcStateManager.replaceObjectField 
        (this, index); return;
    case 18: this.SaveAccessPaths = (Boolean) pcStateManager.replaceObjectField
         (this, index); return;
    case 19: this.ScanFSControl = (String[]) pcStateManager.replaceObjectField 
        (this, index); return;
    case 20: this.ScanFSOptions = (String[]) pcStateManager.replaceObjectField 
        (this, index); return;
    case 21: this.SecurityLevel = (Integer) pcStateManager.replaceObjectField 
        (this, index); return;
    // An offset of 22 or more names no field of this type, so it is rejected with
    // IllegalArgumentException.
    default: throw new IllegalArgumentException (); 
    }
}

// Replaces each listed field in array order, using the same index rules as pcReplaceField.
public void pcReplaceFields(int[] indices) {
    for (int i = 0; i < indices.length; i++) 
        pcReplaceField (indices[i]);
}

// Hands the current value of one field to the StateManager, using the same offset scheme and
// alphabetical case order as pcReplaceField.
public void pcProvideField(int index) {
    int i = index - SystemSecuritySettings.pcInheritedFieldCount;
    if (i < 0) {
        super.pcProvideField (index);
        return;
    }
    switch (i) {
    case 0: pcStateManager.providedObjectField 
        (this, index, this.AdoptAuthorityUsers); return;
    case 1: pcStateManager.providedObjectField 
        (this, index, this.AllowSharedMemory); return;
    case 2: pcStateManager.providedObjectField 
        (this, index, this.AuditControl); return;
    case 3: pcStateManager.providedObjectField 
        (this, index, this.AuditFileCreation); return;
    case 4: pcStateManager.providedObjectField 
        (this, index, this.AuditLevels); return;
    case 5: pcStateManager.providedObjectField 
        (this, index, this.AuditingErrorAction); return;
    case 6: pcStateManager.providedObjectField 
        (this, index, this.ComputerSystem_definedUsing); return;
    case 7: pcStateManager.providedObjectField 
        (this, index, this.DefaultCreateAuthority); return;
    case 8: pcStateManager.providedObjectField 
        (this, index, this.ExtendedAuditLevels); return;
    case 9: pcStateManager.providedObjectField 
        (this, index, this.MaxAuditEntries); return;
    case 10: pcStateManager.providedObjectField 
        (this, index, this.NonAuditLocations); return;
    case 11: pcStateManager.providedObjectField 
        (this, index, this.RestoreConversionLevel); return;
    case 12: pcStateManager.providedObjectField 
        (this, index, this.RestoreSecureFiles); return;
    case 13: pcStateManager.providedObjectField 
        (this, index, this.RestoreSignatureVerfication); return;
    case 14: pcStateManager.providedObjectField 
        (this, index, this.RetainSecureData); return;
    case 15: pcStateManager.providedObjectField 
        (this, index, this.SSLCipherControl); return;
    case 16: pcStateManager.providedObjectField 
        (this, index, this.SSLCipherList); return;
    case 17: pcStateManager.providedObjectField 
        (this, index, this.SSLProtocols); return;
    case 18: pcStateManager.providedObjectField 
        (this, index, this.SaveAccessPaths); return;
    case 19: pcStateManager.providedObjectField 
        (this, index, this.ScanFSControl); return;
    case 20: pcStateManager.providedObjectField 
        (this, index, this.ScanFSOptions); return;
    case 21: pcStateManager.providedObjectField 
        (this, index, this.SecurityLevel); return;
    // Offsets beyond 21 are not fields of this type and throw IllegalArgumentException.
    default: throw new IllegalArgumentException (); 
    }
}

// Provides each listed field in order; an index outside both this type and its parents throws at
// the first bad entry.
public void pcProvideFields(int[] indices) {
    for (int i = 0; i < indices.length; i++) 
        pcProvideField (indices[i]);
}

// Copies one field from another instance of this type, by reference. For array fields both
// instances then share the same array object.
protected void pcCopyField(SystemSecuritySettings other, int index) {
    int i = index - SystemSecuritySettings.pcInheritedFieldCount;
    if (i < 0) {
        super.pcCopyField (other, index);
        return;
    }
    switch (i) {
    case 0: this.AdoptAuthorityUsers = other.AdoptAuthorityUsers;
        return;
    case 1: this.AllowSharedMemory = other.AllowSharedMemory;
        return;
    case 2: this.AuditControl = other.AuditControl;
        return;
    case 3: this.AuditFileCreation = other.AuditFileCreation;
        return;
    case 4: this.AuditLevels = other.AuditLevels;
        return;
    case 5: this.AuditingErrorAction = other.AuditingErrorAction;
        return;
    case 6: this.ComputerSystem_definedUsing = other.ComputerSystem_definedUsing;
        return;
    case 7: this.DefaultCreateAuthority = other.DefaultCreateAuthority;
        return;
    case 8: this.ExtendedAuditLevels = other.ExtendedAuditLevels;
        return;
    case 9: this.MaxAuditEntries = other.MaxAuditEntries;
        return;
    case 10: this.NonAuditLocations = other.NonAuditLocations;
        return;
    case 11: this.RestoreConversionLevel = other.RestoreConversionLevel;
        return;
    case 12: this.RestoreSecureFiles = other.RestoreSecureFiles;
        return;
    case 13: this.RestoreSignatureVerfication = other.RestoreSignatureVerfication;
        return;
    case 14: this.RetainSecureData = other.RetainSecureData;
        return;
    case 15: this.SSLCipherControl = other.SSLCipherControl;
        return;
    case 16: this.SSLCipherList = other.SSLCipherList;
        return;
    case 17: this.SSLProtocols = other.SSLProtocols;
        return;
    case 18: this.SaveAccessPaths = other.SaveAccessPaths;
        return;
    case 19: this.ScanFSControl = other.ScanFSControl;
        return;
    case 20: this.ScanFSOptions = other.ScanFSOptions;
        return;
    case 21: this.SecurityLevel = other.SecurityLevel;
        return;
    default: throw new IllegalArgumentException (); 
    }
}

// Copies the listed fields from another instance. Both must be attached to the same non-null
// StateManager, checked in that order.
public void pcCopyFields(Object sobj, int[] indices) {
    SystemSecuritySettings other = (SystemSecuritySettings) sobj;
    // Instances managed by different StateManagers, or one managed and one not, are rejected with
    // IllegalArgumentException.
    if (other.pcStateManager != pcStateManager)
        throw new IllegalArgumentException ();
    // Reached only when both StateManagers are equal, so this catches the case where both are
    // null.
    if (pcStateManager == null)
        throw new IllegalStateException ();
    for (int i = 0; i < indices.length; i++) 
        pcCopyField (other, indices[i]);
}


// Getter pattern used by every pcGet method: a detached instance returns the field directly. A
// managed one first reports the access at its global index (here pcInheritedFieldCount + 0), which
// lets the StateManager load a lazy field, and then reads it.
private static final String[] pcGetAdoptAuthorityUsers(SystemSecuritySettings pc) {
    if (pc.pcStateManager == null)
        return pc.AdoptAuthorityUsers;
    pc.pcStateManager.accessingField (SystemSecuritySettings.pcInheritedFieldCount
        + 0);
    return pc.AdoptAuthorityUsers;
}

// Setter pattern used by every pcSet method: a detached instance assigns directly. A managed one
// passes the old and new values to settingObjectField and does not assign the field itself in that
// branch.
private static final void pcSetAdoptAuthorityUsers(SystemSecuritySettings pc, String[] val) {
    if (pc.pcStateManager == null)
        pc.AdoptAuthorityUsers = val;
    else
        pc.pcStateManager.settingObjectField (pc,
            SystemSecuritySettings.pcInheritedFieldCount + 0,
            pc.AdoptAuthorityUsers, val, 0);
}

// Offset 1, matching case 1 in the switches and pcFieldNames[1].
private static final Boolean pcGetAllowSharedMemory(SystemSecuritySettings pc) {
    if (pc.pcStateManager == null)
        return pc.AllowSharedMemory;
    pc.pcStateManager.accessingField (SystemSecuritySettings.pcInheritedFieldCount
        + 1);
    return pc.AllowSharedMemory;
}

// Offset 1; on a managed instance, the field is written only through the StateManager.
private static final void pcSetAllowSharedMemory(SystemSecuritySettings pc, Boolean val) {
    if (pc.pcStateManager == null)
        pc.AllowSharedMemory = val;
    else
        pc.pcStateManager.settingObjectField (pc,
            SystemSecuritySettings.pcInheritedFieldCount + 1,
            pc.AllowSharedMemory, val, 0);
}

// Offset 2. getProperty, getPropertyString and setProperty all reach the AuditControl array
// through this getter.
private static final SystemSecuritySettings.ENUM_AuditControl[] pcGetAuditControl(SystemSecuritySettings pc) {
    if (pc.pcStateManager == null)
        return pc.AuditControl;
    pc.pcStateManager.accessingField (SystemSecuritySettings.pcInheritedFieldCount
        + 2);
    return pc.AuditControl;
}

// Offset 2. setProperty installs its new array through here before filling the elements.
private static final void pcSetAuditControl(SystemSecuritySettings pc, SystemSecuritySettings.ENUM_AuditControl[] val) {
    if (pc.pcStateManager == null)
        pc.AuditControl = val;
    else
        pc.pcStateManager.settingObjectField (pc,
            SystemSecuritySettings.pcInheritedFieldCount + 2,
            pc.AuditControl, val, 0);
}

// Offset 3, matching pcFieldNames[3].
private static final SystemSecuritySettings.ENUM_AuditFileCreation pcGetAuditFileCreation(SystemSecuritySettings pc) {
    if (pc.pcStateManager == null)
        return pc.AuditFileCreation;
    pc.pcStateManager.accessingField (SystemSecuritySettings.pcInheritedFieldCount
        + 3);
    return pc.AuditFileCreation;
}

private static final void pcSetAuditFileCreation(SystemSecuritySettings pc, SystemSecuritySettings.ENUM_AuditFileCreation val) {
    if (pc.pcStateManager == null)
        pc.AuditFileCreation = val;
    else
        pc.pcStateManager.settingObjectField (pc,
            SystemSecuritySettings.pcInheritedFieldCount + 3,
            pc.AuditFileCreation, val, 0);
}

// Offset 4, matching pcFieldNames[4].
private static final String[] pcGetAuditLevels(SystemSecuritySettings pc) {
    if (pc.pcStateManager == null)
        return pc.AuditLevels;
    pc.pcStateManager.accessingField (SystemSecuritySettings.pcInheritedFieldCount
        + 4);
    return pc.AuditLevels;
}

private static final void pcSetAuditLevels(SystemSecuritySettings pc, String[] val) {
    if (pc.pcStateManager == null)
        pc.AuditLevels = val;
    else
        pc.pcStateManager.settingObjectField (pc,
            SystemSecuritySettings.pcInheritedFieldCount + 4,
            pc.AuditLevels, val, 0);
}

// Offset 5. AuditingErrorAction sorts after AuditControl, AuditFileCreation and AuditLevels
// because the order is plain string order, where the uppercase C, F and L all sort before
// lowercase i.
private static final SystemSecuritySettings.ENUM_AuditingErrorAction pcGetAuditingErrorAction(SystemSecuritySettings pc) {
    if (pc.pcStateManager == null)
        return pc.AuditingErrorAction;
    pc.pcStateManager.accessingField (SystemSecuritySettings.pcInheritedFieldCount
        + 5);
    return pc.AuditingErrorAction;
}

private static final void pcSetAuditingErrorAction(SystemSecuritySettings pc, SystemSecuritySettings.ENUM_AuditingErrorAction val) {
    if (pc.pcStateManager == null)
        pc.AuditingErrorAction = val;
    else
        pc.pcStateManager.settingObjectField (pc,
            SystemSecuritySettings.pcInheritedFieldCount + 5,
            pc.AuditingErrorAction, val, 0);
}

// Offset 6. For this lazy relationship, the access report gives the StateManager a chance to load
// the ComputerSystem before it is returned.
private static final ComputerSystem pcGetComputerSystem_definedUsing(SystemSecuritySettings pc) {
    if (pc.pcStateManager == null)
        return pc.ComputerSystem_definedUsing;
    pc.pcStateManager.accessingField (SystemSecuritySettings.pcInheritedFieldCount
        + 6);
    return pc.ComputerSystem_definedUsing;
}

private static final void pcSetComputerSystem_definedUsing(SystemSecuritySettings pc, ComputerSystem val) {
    if (pc.pcStateManager == null)
        pc.ComputerSystem_definedUsing = val;
    else
        pc.pcStateManager.settingObjectField (pc,
            SystemSecuritySettings.pcInheritedFieldCount + 6,
            pc.ComputerSystem_definedUsing, val, 0);
}

// Offset 7, matching pcFieldNames[7].
private static final SystemSecuritySettings.ENUM_DefaultCreateAuthority pcGetDefaultCreateAuthority(SystemSecuritySettings pc) {
    if (pc.pcStateManager == null)
        return pc.DefaultCreateAuthority;
    pc.pcStateManager.accessingField (SystemSecuritySettings.pcInheritedFieldCount
        + 7);
    return pc.DefaultCreateAuthority;
}

private static final void pcSetDefaultCreateAuthority(SystemSecuritySettings pc, SystemSecuritySettings.ENUM_DefaultCreateAuthority val) {
    if (pc.pcStateManager == null)
        pc.DefaultCreateAuthority = val;
    else
        pc.pcStateManager.settingObjectField (pc,
            SystemSecuritySettings.pcInheritedFieldCount + 7,
            pc.DefaultCreateAuthority, val, 0);
}

// Offset 8, matching pcFieldNames[8].
private static final String[] pcGetExtendedAuditLevels(SystemSecuritySettings pc) {
    if (pc.pcStateManager == null)
        return pc.ExtendedAuditLevels;
    pc.pcStateManager.accessingField (SystemSecuritySettings.pcInheritedFieldCount
        + 8);
    return pc.ExtendedAuditLevels;
}

private static final void pcSetExtendedAuditLevels(SystemSecuritySettings pc, String[] val) {
    if (pc.pcStateManager == null)
        pc.ExtendedAuditLevels = val;
    else
        pc.pcStateManager.settingObjectField (pc,
            SystemSecuritySettings.pcInheritedFieldCount + 8,
            pc.ExtendedAuditLevels, val, 0);
}

// Offset 9, matching pcFieldNames[9].
private static final Long pcGetMaxAuditEntries(SystemSecuritySettings pc) {
    if (pc.pcStateManager == null)
        return pc.MaxAuditEntries;
    pc.pcStateManager.accessingField (SystemSecuritySettings.pcInheritedFieldCount
        + 9);
    return pc.MaxAuditEntries;
}

private static final void pcSetMaxAuditEntries(SystemSecuritySettings pc, Long val) {
    if (pc.pcStateManager == null)
        pc.MaxAuditEntries = val;
    else
        pc.pcStateManager.settingObjectField (pc,
            SystemSecuritySettings.pcInheritedFieldCount + 9,
            pc.MaxAuditEntries, val, 0);
}

// Offset 10, matching pcFieldNames[10].
private static final String[] pcGetNonAuditLocations(SystemSecuritySettings pc) {
    if (pc.pcStateManager == null)
        return pc.NonAuditLocations;
    pc.pcStateManager.accessingField (SystemSecuritySettings.pcInheritedFieldCount
        + 10);
    return pc.NonAuditLocations;
}

private static final void pcSetNonAuditLocations(SystemSecuritySettings pc, String[] val) {
    if (pc.pcStateManager == null)
        pc.NonAuditLocations = val;
    else
        pc.pcStateManager.settingObjectField (pc,
            SystemSecuritySettings.pcInheritedFieldCount + 10,
            pc.NonAuditLocations, val, 0);
}

// Offset 11, matching pcFieldNames[11].
private static final Short pcGetRestoreConversionLevel(SystemSecuritySettings pc) {
    if (pc.pcStateManager == null)
        return pc.RestoreConversionLevel;
    pc.pcStateManager.accessingField (SystemSecuritySettings.pcInheritedFieldCount
        + 11);
    return pc.RestoreConversionLevel;
}

private static final void pcSetRestoreConversionLevel(SystemSecuritySettings pc, Short val) {
    if (pc.pcStateManager == null)
        pc.RestoreConversionLevel = val;
    else
        pc.pcStateManager.settingObjectField (pc,
            SystemSecuritySettings.pcInheritedFieldCount + 11,
            pc.RestoreConversionLevel, val, 0);
}

// Offset 12, matching pcFieldNames[12].
private static final String[] pcGetRestoreSecureFiles(SystemSecuritySettings pc) {
    if (pc.pcStateManager == null)
        return pc.RestoreSecureFiles;
    pc.pcStateManager.accessingField (SystemSecuritySettings.pcInheritedFieldCount
        + 12);
    return pc.RestoreSecureFiles;
}

private static final void pcSetRestoreSecureFiles(SystemSecuritySettings pc, String[] val) {
    if (pc.pcStateManager == null)
        pc.RestoreSecureFiles = val;
    else
        pc.pcStateManager.settingObjectField (pc,
            SystemSecuritySettings.pcInheritedFieldCount + 12,
            pc.RestoreSecureFiles, val, 0);
}

// Offset 13, matching pcFieldNames[13].
private static final Short pcGetRestoreSignatureVerfication(SystemSecuritySettings pc) {
    if (pc.pcStateManager == null)
        return pc.RestoreSignatureVerfication;
    pc.pcStateManager.accessingField (SystemSecuritySettings.pcInheritedFieldCount
        + 13);
    return pc.RestoreSignatureVerfication;
}

private static final void pcSetRestoreSignatureVerfication(SystemSecuritySettings pc, Short val) {
    if (pc.pcStateManager == null)
        pc.RestoreSignatureVerfication = val;
    else
        pc.pcStateManager.settingObjectField (pc,
            SystemSecuritySettings.pcInheritedFieldCount + 13,
            pc.RestoreSignatureVerfication, val, 0);
}

// Offset 14, matching pcFieldNames[14].
private static final Boolean pcGetRetainSecureData(SystemSecuritySettings pc) {
    if (pc.pcStateManager == null)
        return pc.RetainSecureData;
    pc.pcStateManager.accessingField (SystemSecuritySettings.pcInheritedFieldCount
        + 14);
    return pc.RetainSecureData;
}

private static final void pcSetRetainSecureData(SystemSecuritySettings pc, Boolean val) {
    if (pc.pcStateManager == null)
        pc.RetainSecureData = val;
    else
        pc.pcStateManager.settingObjectField (pc,
            SystemSecuritySettings.pcInheritedFieldCount + 14,
            pc.RetainSecureData, val, 0);
}

// Offset 15. The SSL fields come before SaveAccessPaths because the uppercase S of "SS" sorts
// before the lowercase a of "Sa".
private static final Boolean pcGetSSLCipherControl(SystemSecuritySettings pc) {
    if (pc.pcStateManager == null)
        return pc.SSLCipherControl;
    pc.pcStateManager.accessingField (SystemSecuritySettings.pcInheritedFieldCount
        + 15);
    return pc.SSLCipherControl;
}

private static final void pcSetSSLCipherControl(SystemSecuritySettings pc, Boolean val) {
    if (pc.pcStateManager == null)
        pc.SSLCipherControl = val;
    else
        pc.pcStateManager.settingObjectField (pc,
            SystemSecuritySettings.pcInheritedFieldCount + 15,
            pc.SSLCipherControl, val, 0);
}

// Offset 16, matching pcFieldNames[16].
private static final String[] pcGetSSLCipherList(SystemSecuritySettings pc) {
    if (pc.pcStateManager == null)
        return pc.SSLCipherList;
    pc.pcStateManager.accessingField (SystemSecuritySettings.pcInheritedFieldCount
        + 16);
    return pc.SSLCipherList;
}

private static final void pcSetSSLCipherList(SystemSecuritySettings pc, String[] val) {
    if (pc.pcStateManager == null)
        pc.SSLCipherList = val;
    else
        pc.pcStateManager.settingObjectField (pc,
            SystemSecuritySettings.pcInheritedFieldCount + 16,
            pc.SSLCipherList, val, 0);
}

// Offset 17, matching pcFieldNames[17].
private static final String[] pcGetSSLProtocols(SystemSecuritySettings pc) {
    if (pc.pcStateManager == null)
        return pc.SSLProtocols;
    pc.pcStateManager.accessingField (SystemSecuritySettings.pcInheritedFieldCount
        + 17);
    return pc.SSLProtocols;
}

private static final void pcSetSSLProtocols(SystemSecuritySettings pc, String[] val) {
    if (pc.pcStateManager == null)
        pc.SSLProtocols = val;
    else
        pc.pcStateManager.settingObjectField (pc,
            SystemSecuritySettings.pcInheritedFieldCount + 17,
            pc.SSLProtocols, val, 0);
}

// Offset 18, matching pcFieldNames[18].
private static final Boolean pcGetSaveAccessPaths(SystemSecuritySettings pc) {
    if (pc.pcStateManager == null)
        return pc.SaveAccessPaths;
    pc.pcStateManager.accessingField (SystemSecuritySettings.pcInheritedFieldCount
        + 18);
    return pc.SaveAccessPaths;
}

private static final void pcSetSaveAccessPaths(SystemSecuritySettings pc, Boolean val) {
    if (pc.pcStateManager == null)
        pc.SaveAccessPaths = val;
    else
        pc.pcStateManager.settingObjectField (pc,
            SystemSecuritySettings.pcInheritedFieldCount + 18,
            pc.SaveAccessPaths, val, 0);
}

// Offset 19, matching pcFieldNames[19].
private static final String[] pcGetScanFSControl(SystemSecuritySettings pc) {
    if (pc.pcStateManager == null)
        return pc.ScanFSControl;
    pc.pcStateManager.accessingField (SystemSecuritySettings.pcInheritedFieldCount
        + 19);
    return pc.ScanFSControl;
}

private static final void pcSetScanFSControl(SystemSecuritySettings pc, String[] val) {
    if (pc.pcStateManager == null)
        pc.ScanFSControl = val;
    else
        pc.pcStateManager.settingObjectField (pc,
            SystemSecuritySettings.pcInheritedFieldCount + 19,
            pc.ScanFSControl, val, 0);
}

// Offset 20, matching pcFieldNames[20].
private static final String[] pcGetScanFSOptions(SystemSecuritySettings pc) {
    if (pc.pcStateManager == null)
        return pc.ScanFSOptions;
    pc.pcStateManager.accessingField (SystemSecuritySettings.pcInheritedFieldCount
        + 20);
    return pc.ScanFSOptions;
}

private static final void pcSetScanFSOptions(SystemSecuritySettings pc, String[] val) {
    if (pc.pcStateManager == null)
        pc.ScanFSOptions = val;
    else
        pc.pcStateManager.settingObjectField (pc,
            SystemSecuritySettings.pcInheritedFieldCount + 20,
            pc.ScanFSOptions, val, 0);
}

// Offset 21, the last own field; pcGetManagedFieldCount's 22 counts offsets 0 through 21.
private static final Integer pcGetSecurityLevel(SystemSecuritySettings pc) {
    if (pc.pcStateManager == null)
        return pc.SecurityLevel;
    pc.pcStateManager.accessingField (SystemSecuritySettings.pcInheritedFieldCount
        + 21);
    return pc.SecurityLevel;
}

private static final void pcSetSecurityLevel(SystemSecuritySettings pc, Integer val) {
    if (pc.pcStateManager == null)
        pc.SecurityLevel = val;
    else
        pc.pcStateManager.settingObjectField (pc,
            SystemSecuritySettings.pcInheritedFieldCount + 21,
            pc.SecurityLevel, val, 0);
}

    // Class caches that the ternaries below fill on first use, so each class name is looked up
    // through loadClass at most once.
    static Class systemSecuritySettingsClass;
    static Class settingsClass;
    static Class stringArrayClass;
    static Class booleanClass;
    static Class auditControlArrayClass;
    static Class auditFileCreationClass;
    static Class auditingErrorActionClass;
    static Class computerSystemClass;
    static Class defaultCreateAuthorityClass;
    static Class longClass;
    static Class shortClass;
    static Class integerClass;

    // Captured from Settings once during class initialization. Every own field's global index is
    // this value plus its 0 to 21 offset.
    private static int pcInheritedFieldCount = Settings.pcGetManagedFieldCount 
        ();
    // Field names in alphabetical order. A name's position is the offset used by every switch and
    // accessor, so adding or reordering a field means updating all of them together.
    private static String[] pcFieldNames = new String[]  {
        "AdoptAuthorityUsers", 
        "AllowSharedMemory", 
        "AuditControl", 
        "AuditFileCreation", 
        "AuditLevels", 
        "AuditingErrorAction", 
        "ComputerSystem_definedUsing", 
        "DefaultCreateAuthority", 
        "ExtendedAuditLevels", 
        "MaxAuditEntries", 
        "NonAuditLocations", 
        "RestoreConversionLevel", 
        "RestoreSecureFiles", 
        "RestoreSignatureVerfication", 
        "RetainSecureData", 
        "SSLCipherControl", 
        "SSLCipherList", 
        "SSLProtocols", 
        "SaveAccessPaths", 
        "ScanFSControl", 
        "ScanFSOptions", 
        "SecurityLevel", 
    };
    // One Class per field, in the same order as pcFieldNames. Repeated types such as String[]
    // reuse the cached Class after its first load.
    private static Class[] pcFieldTypes = new Class[] { 
        stringArrayClass = (stringArrayClass != null) ? stringArrayClass 
            : loadClass ("[Ljava.lang.String;"), 
        booleanClass = (booleanClass != null) ? booleanClass : 
            loadClass ("java.lang.Boolean"), 
        auditControlArrayClass = (auditControlArrayClass != null) ? 
            auditControlArrayClass : loadClass 
            ("[Lcom.ibm.usmi.datamodel.sysrelated.SystemSecuritySettings$ENUM_AuditControl;"), 
        auditFileCreationClass = (auditFileCreationClass != null) ? 
            auditFileCreationClass : loadClass 
            ("com.ibm.usmi.datamodel.sysrelated.SystemSecuritySettings$ENUM_AuditFileCreation"), 
        stringArrayClass = (stringArrayClass != null) ? stringArrayClass 
            : loadClass ("[Ljava.lang.String;"), 
        auditingErrorActionClass = (auditingErrorActionClass != null) ? 
            auditingErrorActionClass : loadClass 
            ("com.ibm.usmi.datamodel.sysrelated.SystemSecuritySettings$ENUM_AuditingErrorAction"), 
        computerSystemClass = (computerSystemClass != null) ? 
            computerSystemClass : loadClass 
            ("com.ibm.usmi.datamodel.system.ComputerSystem"), 
        defaultCreateAuthorityClass = (defaultCreateAuthorityClass != 
            null) ? defaultCreateAuthorityClass : loadClass 
            ("com.ibm.usmi.datamodel.sysrelated.SystemSecuritySettings$ENUM_DefaultCreateAuthority"), 
        stringArrayClass = (stringArrayClass != null) ? stringArrayClass 
            : loadClass ("[Ljava.lang.String;"), 
        longClass = (longClass != null) ? longClass : 
            loadClass ("java.lang.Long"), 
        stringArrayClass = (stringArrayClass != null) ? stringArrayClass 
            : loadClass ("[Ljava.lang.String;"), 
        shortClass = (shortClass != null) ? shortClass : 
            loadClass ("java.lang.Short"), 
        stringArrayClass = (stringArrayClass != null) ? stringArrayClass 
            : loadClass ("[Ljava.lang.String;"), 
        shortClass = (shortClass != null) ? shortClass : 
            loadClass ("java.lang.Short"), 
        booleanClass = (booleanClass != null) ? booleanClass : 
            loadClass ("java.lang.Boolean"), 
        booleanClass = (booleanClass != null) ? booleanClass : 
            loadClass ("java.lang.Boolean"), 
        stringArrayClass = (stringArrayClass != null) ? stringArrayClass 
            : loadClass ("[Ljava.lang.String;"), 
        stringArrayClass = (stringArrayClass != null) ? stringArrayClass 
            : loadClass ("[Ljava.lang.String;"), 
        booleanClass = (booleanClass != null) ? booleanClass : 
            loadClass ("java.lang.Boolean"), 
        stringArrayClass = (stringArrayClass != null) ? stringArrayClass 
            : loadClass ("[Ljava.lang.String;"), 
        stringArrayClass = (stringArrayClass != null) ? stringArrayClass 
            : loadClass ("[Ljava.lang.String;"), 
        integerClass = (integerClass != null) ? integerClass : 
            loadClass ("java.lang.Integer"), 
    };
    // One flag byte per field, in the same order as pcFieldNames, so this array also needs exactly
    // 22 entries.
    private static byte[] pcFieldFlags = new byte[] { 21, 26, 21, 26, 
        21, 26, 5, 26, 21, 26, 21, 26, 21, 26, 26, 26, 21, 21, 26, 21, 
        21, 26, };
    // The persistent superclass reported to PCRegistry, loaded and cached in settingsClass on
    // first use.
    private static Class pcPCSuperclass = (settingsClass != null) ? 
        settingsClass : (settingsClass = 
            loadClass ("com.ibm.usmi.datamodel.core.Settings"));

    static {
        // Java runs static initializers in textual order, so by this point pcFieldNames,
        // pcFieldTypes, pcFieldFlags and pcPCSuperclass are already set. Registration passes them
        // together with the OBJECT_TYPE alias and a prototype built by the public constructor.
        PCRegistry.register ((systemSecuritySettingsClass != null) ? 
            systemSecuritySettingsClass : (systemSecuritySettingsClass = 
                loadClass 
                ("com.ibm.usmi.datamodel.sysrelated.SystemSecuritySettings")), 
            pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
            OBJECT_TYPE, new SystemSecuritySettings ());
    }

    // Resolves a class by its binary name, including the array descriptors and $-separated nested
    // names used above.
    static Class loadClass(String name) {
        try {
            return Class.forName (name);
        } catch (ClassNotFoundException e) {
            // A missing class is rethrown as the unchecked NoClassDefFoundError with the original
            // message, so it can propagate out of the static initializers.
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }

}

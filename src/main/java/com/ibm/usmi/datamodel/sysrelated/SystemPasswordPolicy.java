/*
 * Maps a password policy bound to a computer system onto the SM_SystemPasswordPolicy table through
 * JPA, adding fourteen password settings and one optional ComputerSystem link on top of Policy.
 * Callers reach the values either through typed getters and setters or through the name-keyed
 * getProperty, setProperty and getPropertyString, and both routes end in the private static pcGet
 * and pcSet accessors. Those accessors touch the fields directly when no OpenJPA StateManager is
 * attached and otherwise report each read and write to it. The state manager in turn moves values
 * in and out through pcReplaceField, pcProvideField and pcCopyField, addressing each field by its
 * inherited field count plus a fixed offset from 0 to 14.
 */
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
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.usmi.datamodel.core.Policy;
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
 * Joined inheritance gives this type its own table keyed to Policy's rows, and rows whose integer
 * DTYPE column holds 63 are loaded as this class. The naming rule names appliesTo_ComputerSystem
 * as the superior of the SettingID field.
 */
@Entity(name = "SystemPasswordPolicy")
@DiscriminatorColumn(
  name = "DTYPE", 
  discriminatorType = DiscriminatorType.INTEGER)
@DiscriminatorValue(value = "63")
@Inheritance(strategy = InheritanceType.JOINED)
@Experimental
@Since("2.1")
@Table(name = "SM_SystemPasswordPolicy")
@Category("SystemRelated")
@AbstractWithTable("false")
@NamingRules(namingRules = {@NamingRule(name="SettingID",superior="appliesTo_ComputerSystem",fields={"SettingID"},excludeFields={}) })
public class SystemPasswordPolicy extends Policy
 implements PersistenceCapable {

	// Equal to the ObjectType value the constructor stores, so callers can compare against it
	// without spelling the string.
	public static final String OBJECT_TYPE = "SystemPasswordPolicy";

	// Matches the Classname value the constructor stores, which is this class's fully qualified
	// name.
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.SystemPasswordPolicy";



	// These ATTRNAME constants hold the exact keys that getProperty and setProperty test for.
	// Matching is case-insensitive, so "passwordchangewait" finds the same field.
	public static final String ATTRNAME_PASSWORD_CHANGE_WAIT = "PasswordChangeWait";

	public static final String ATTRNAME_PASSWORD_EXPIRATION_INTERVAL = "PasswordExpirationInterval";

	public static final String ATTRNAME_PASSWORD_EXPIRATION_WARNING = "PasswordExpirationWarning";

	public static final String ATTRNAME_ALLOW_ADJACENT_DIGITS = "AllowAdjacentDigits";

	public static final String ATTRNAME_RESTRICTED_CHARACTERS = "RestrictedCharacters";

	public static final String ATTRNAME_ALLOW_REPEATED_CHARACTERS = "AllowRepeatedCharacters";

	public static final String ATTRNAME_PASSWORD_LEVEL = "PasswordLevel";

	public static final String ATTRNAME_MAX_PASSWORD_LENGTH = "MaxPasswordLength";

	public static final String ATTRNAME_MIN_PASSWORD_LENGTH = "MinPasswordLength";

	public static final String ATTRNAME_ALLOW_REUSED_CHARACTERS = "AllowReusedCharacters";

	public static final String ATTRNAME_REQUIRES_DIGIT = "RequiresDigit";

	public static final String ATTRNAME_PASSWORD_HISTORY_DEPTH = "PasswordHistoryDepth";

	public static final String ATTRNAME_PASSWORD_RULES_ENFORCED = "PasswordRulesEnforced";

	public static final String ATTRNAME_PASSWORD_VALIDATION_PROGRAM = "PasswordValidationProgram";

	public static final String ATTRNAME_APPLIES_TO_COMPUTER_SYSTEM = "appliesTo_ComputerSystem";

	// With @Enumerated(ORDINAL) the column stores each constant's position, so _Can_Repeat is 0,
	// _Cannot_Repeat 1, _Cannot_Repeat_Consecutively 2, Padding1 3 and Padding2 4. Reordering or
	// inserting constants would change what rows already in the table mean.
	public enum ENUM_AllowRepeatedCharacters { 
    _Can_Repeat,
    _Cannot_Repeat,
    _Cannot_Repeat_Consecutively,
		Padding1,
		Padding2;
	};

	// Holds the superclass's property names followed by this class's fourteen, in the order they
	// are added below. appliesTo_ComputerSystem is not in this list, although getProperty and
	// setProperty still accept that name.
	private static final List<String> PROPERTY_NAME_LIST;
    static {
        	List<String> tempList  = new ArrayList<String>();
        	// Calling Policy.getStaticPropertyNames here triggers Policy's own initialization
        	// first, so the inherited names are in place before this class's names are appended.
        	tempList.addAll(Policy.getStaticPropertyNames());
        tempList.add("PasswordChangeWait");
        tempList.add("PasswordExpirationInterval");
        tempList.add("PasswordExpirationWarning");
        tempList.add("AllowAdjacentDigits");
        tempList.add("RestrictedCharacters");
        tempList.add("AllowRepeatedCharacters");
        tempList.add("PasswordLevel");
        tempList.add("MaxPasswordLength");
        tempList.add("MinPasswordLength");
        tempList.add("AllowReusedCharacters");
        tempList.add("RequiresDigit");
        tempList.add("PasswordHistoryDepth");
        tempList.add("PasswordRulesEnforced");
        tempList.add("PasswordValidationProgram");
        	// Wrapping the list keeps the shared static copy from being changed by code that gets
        	// it through getStaticPropertyNames.
        	PROPERTY_NAME_LIST = Collections.unmodifiableList(tempList);
	}
	
	// These display labels line up by index with the first three enum ordinals, so label 1 is
	// "Cannot Repeat" for ordinal 1. Padding1 and Padding2, at ordinals 3 and 4, have no label
	// here.
	public static String[] ENUM_AllowRepeatedCharacters_Values = {"Can Repeat","Cannot Repeat","Cannot Repeat Consecutively"} ;

	// A uint16 ranges from 0 to 65535, which does not fit in a Java short, so an Integer holds it.
	// @Units records the value as a count of hours.
	@Basic
	@Column(name = "PasswordChangeWait")
	@OriginalType("uint16")
	@Unsigned
	@Units("Hours")
	private Integer PasswordChangeWait;

	@Basic
	@Column(name = "PasswordExpirationInterval")
	@OriginalType("uint16")
	@Unsigned
	private Integer PasswordExpirationInterval;

	@Basic
	@Column(name = "PasswordExpirationWarning")
	@OriginalType("uint16")
	@Unsigned
	private Integer PasswordExpirationWarning;

	@Basic
	@Column(name = "AllowAdjacentDigits")
	@OriginalType("boolean")
	private Boolean AllowAdjacentDigits;

	// The column is limited to 32 characters.
	@Basic
	@Column(name = "RestrictedCharacters", length = 32)
	@OriginalType("string")
	private String RestrictedCharacters;

	// The column holds the enum's ordinal as an unsigned 16-bit number, so it lines up with the
	// integer getProperty returns and setProperty accepts for this name.
	@Basic
	@Column(name = "AllowRepeatedCharacters")
	@OriginalType("uint16")
	@Unsigned
	@Enumerated(EnumType.ORDINAL)
	private ENUM_AllowRepeatedCharacters AllowRepeatedCharacters;

	// A uint8 ranges from 0 to 255, which overflows a Java byte, so a Short holds it.
	@Basic
	@Column(name = "PasswordLevel")
	@OriginalType("uint8")
	@Unsigned
	private Short PasswordLevel;

	@Basic
	@Column(name = "MaxPasswordLength")
	@OriginalType("uint16")
	@Unsigned
	private Integer MaxPasswordLength;

	@Basic
	@Column(name = "MinPasswordLength")
	@OriginalType("uint16")
	@Unsigned
	private Integer MinPasswordLength;

	@Basic
	@Column(name = "AllowReusedCharacters")
	@OriginalType("boolean")
	private Boolean AllowReusedCharacters;

	@Basic
	@Column(name = "RequiresDigit")
	@OriginalType("boolean")
	private Boolean RequiresDigit;

	@Basic
	@Column(name = "PasswordHistoryDepth")
	@OriginalType("uint16")
	@Unsigned
	private Integer PasswordHistoryDepth;

	// This array is loaded lazily and marked non-queryable. A read through
	// pcGetPasswordRulesEnforced calls accessingField first, which gives the state manager the
	// chance to load it.
	@Basic(fetch = FetchType.LAZY)
	@Column(name = "PasswordRulesEnforced", length = 64)
	@NonQueryable
	@OriginalType("string[]")
	private String[] PasswordRulesEnforced;

	// The column is limited to 128 characters.
	@Basic
	@Column(name = "PasswordValidationProgram", length = 128)
	@OriginalType("string")
	private String PasswordValidationProgram;

	// The link is optional and fetched lazily. Persist, merge and refresh cascade from this policy
	// to its ComputerSystem, but removal does not. The join column references the system's OID and
	// carries an index.
	@ManyToOne(optional = true, cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, fetch = FetchType.LAZY)
	@JoinColumn(name = "appliesTo_ComputerSystem", referencedColumnName = "OID")
	@RelationshipMetaData(isSource = true, isStrictLifeCycleDependency = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@Experimental
	@Index
	private ComputerSystem appliesTo_ComputerSystem;

	// The constructor goes through super.setProperty, so these two keys are handled by Policy.
	// PCRegistry.register also calls this constructor while the class is being initialized.
	public SystemPasswordPolicy() {
		super();
		super.setProperty("ObjectType", "SystemPasswordPolicy");
		super.setProperty("Classname", "com.ibm.usmi.datamodel.sysrelated.SystemPasswordPolicy");
		}

	// Each branch reads through a pcGet accessor, so a managed instance reports the access to its
	// state manager before the value is returned. A null propertyName throws NullPointerException
	// at the first equalsIgnoreCase. Names that match none of the branches fall through to Policy.
	public Object getProperty(String propertyName) {		
		if (propertyName.equalsIgnoreCase("PasswordChangeWait")) return pcGetPasswordChangeWait(this) ; 
		else if (propertyName.equalsIgnoreCase("PasswordExpirationInterval")) return pcGetPasswordExpirationInterval(this) ; 
		else if (propertyName.equalsIgnoreCase("PasswordExpirationWarning")) return pcGetPasswordExpirationWarning(this) ; 
		else if (propertyName.equalsIgnoreCase("AllowAdjacentDigits")) return pcGetAllowAdjacentDigits(this) ; 
		else if (propertyName.equalsIgnoreCase("RestrictedCharacters")) return pcGetRestrictedCharacters(this) ; 
		else if (propertyName.equalsIgnoreCase("AllowRepeatedCharacters")) return pcGetAllowRepeatedCharacters(this) != null ? pcGetAllowRepeatedCharacters(this).ordinal() : null; 
		else if (propertyName.equalsIgnoreCase("PasswordLevel")) return pcGetPasswordLevel(this) ; 
		else if (propertyName.equalsIgnoreCase("MaxPasswordLength")) return pcGetMaxPasswordLength(this) ; 
		else if (propertyName.equalsIgnoreCase("MinPasswordLength")) return pcGetMinPasswordLength(this) ; 
		else if (propertyName.equalsIgnoreCase("AllowReusedCharacters")) return pcGetAllowReusedCharacters(this) ; 
		else if (propertyName.equalsIgnoreCase("RequiresDigit")) return pcGetRequiresDigit(this) ; 
		else if (propertyName.equalsIgnoreCase("PasswordHistoryDepth")) return pcGetPasswordHistoryDepth(this) ; 
		else if (propertyName.equalsIgnoreCase("PasswordRulesEnforced")) return pcGetPasswordRulesEnforced(this) != null && pcGetPasswordRulesEnforced(this).length > 0 ? pcGetPasswordRulesEnforced(this) : null; 
		else if (propertyName.equalsIgnoreCase("PasswordValidationProgram")) return pcGetPasswordValidationProgram(this) ; 
		else if (propertyName.equalsIgnoreCase("appliesTo_ComputerSystem")) return this.getappliesTo_ComputerSystem() ; else return super.getProperty(propertyName);}

	// Only PasswordRulesEnforced is formatted here, and every other name is delegated to Policy.
	// For example, {"a","b"} becomes {'a','b'}, while a null or empty array gives null. Elements
	// are wrapped in single quotes with no escaping.
	public String getPropertyString(String propertyName) {		
		if (propertyName.equalsIgnoreCase("PasswordRulesEnforced")) 
       	{	if (pcGetPasswordRulesEnforced(this) != null && pcGetPasswordRulesEnforced(this).length > 0) 
       	{	StringBuffer buffer = new StringBuffer() ;
       		buffer.append("{") ;
       		
       		for (int i=0; i<pcGetPasswordRulesEnforced(this).length; i++){
        		if (i>0) 
	        		buffer.append(",") ;
        		buffer.append("'").append(pcGetPasswordRulesEnforced(this)[i]).append("'") ;
        	}
       		
       		buffer.append("}") ;
        	return buffer.toString() ;
       	}else return null ;}else return super.getPropertyString(propertyName);}

	// Each branch casts value to the field's wrapper type, so a value of the wrong type, for
	// example a Long for MaxPasswordLength, throws ClassCastException before anything is stored. A
	// null value is stored as null for every typed branch. Names that match none of the branches
	// go to Policy's setProperty.
	public void setProperty(String propertyName, Object value) {		
		if (propertyName.equalsIgnoreCase("PasswordChangeWait")) pcSetPasswordChangeWait(this, (Integer) value) ; 
		else if (propertyName.equalsIgnoreCase("PasswordExpirationInterval")) pcSetPasswordExpirationInterval(this, (Integer) value) ; 
		else if (propertyName.equalsIgnoreCase("PasswordExpirationWarning")) pcSetPasswordExpirationWarning(this, (Integer) value) ; 
		else if (propertyName.equalsIgnoreCase("AllowAdjacentDigits")) pcSetAllowAdjacentDigits(this, (Boolean) value) ; 
		else if (propertyName.equalsIgnoreCase("RestrictedCharacters")) pcSetRestrictedCharacters(this, (String) value) ; 
		// a null value is also handed on to the superclass
		else if (propertyName.equalsIgnoreCase("AllowRepeatedCharacters")) if (value != null) {Integer  i = (Integer) value; pcSetAllowRepeatedCharacters(this, ENUM_AllowRepeatedCharacters.values()[i]);} else { pcSetAllowRepeatedCharacters( this, null) ; super.setProperty(propertyName, value); } 
		else if (propertyName.equalsIgnoreCase("PasswordLevel")) pcSetPasswordLevel(this, (Short) value) ; 
		else if (propertyName.equalsIgnoreCase("MaxPasswordLength")) pcSetMaxPasswordLength(this, (Integer) value) ; 
		else if (propertyName.equalsIgnoreCase("MinPasswordLength")) pcSetMinPasswordLength(this, (Integer) value) ; 
		else if (propertyName.equalsIgnoreCase("AllowReusedCharacters")) pcSetAllowReusedCharacters(this, (Boolean) value) ; 
		else if (propertyName.equalsIgnoreCase("RequiresDigit")) pcSetRequiresDigit(this, (Boolean) value) ; 
		else if (propertyName.equalsIgnoreCase("PasswordHistoryDepth")) pcSetPasswordHistoryDepth(this, (Integer) value) ; 
		else if (propertyName.equalsIgnoreCase("PasswordRulesEnforced")) pcSetPasswordRulesEnforced(this, (String[]) value) ; 
		else if (propertyName.equalsIgnoreCase("PasswordValidationProgram")) pcSetPasswordValidationProgram(this, (String) value) ; 
		else if (propertyName.equalsIgnoreCase("appliesTo_ComputerSystem")) this.setappliesTo_ComputerSystem((ComputerSystem) value) ; else  super.setProperty(propertyName, value);}

	// This class declares no collection-valued fields, so collection updates are passed straight
	// to Policy.
	public void addCollection(String attributeName, Collection coll) {
		super.addCollection(attributeName, coll);
		}

	public void removeCollection(String attributeName, Collection coll) {
		super.removeCollection(attributeName, coll);
		}

	// Returns a fresh mutable ArrayList on each call, so a caller can change its copy without
	// affecting the shared static list.
	public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
		}

	// Returns the shared unmodifiable list itself, in the same way this class's static initializer
	// reads Policy's list to build its own.
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
		}

	public Integer getPasswordChangeWait() {
		return pcGetPasswordChangeWait(this);
		}

	public void setPasswordChangeWait(Integer PasswordChangeWait) {
		pcSetPasswordChangeWait(this,PasswordChangeWait);
		}

	public Integer getPasswordExpirationInterval() {
		return pcGetPasswordExpirationInterval(this);
		}

	public void setPasswordExpirationInterval(Integer PasswordExpirationInterval) {
		pcSetPasswordExpirationInterval(this,PasswordExpirationInterval);
		}

	public Integer getPasswordExpirationWarning() {
		return pcGetPasswordExpirationWarning(this);
		}

	public void setPasswordExpirationWarning(Integer PasswordExpirationWarning) {
		pcSetPasswordExpirationWarning(this,PasswordExpirationWarning);
		}

	public Boolean getAllowAdjacentDigits() {
		return pcGetAllowAdjacentDigits(this);
		}

	public void setAllowAdjacentDigits(Boolean AllowAdjacentDigits) {
		pcSetAllowAdjacentDigits(this,AllowAdjacentDigits);
		}

	public String getRestrictedCharacters() {
		return pcGetRestrictedCharacters(this);
		}

	public void setRestrictedCharacters(String RestrictedCharacters) {
		pcSetRestrictedCharacters(this,RestrictedCharacters);
		}

	public ENUM_AllowRepeatedCharacters getAllowRepeatedCharacters() {
		return pcGetAllowRepeatedCharacters(this);
		}

	public void setAllowRepeatedCharacters(ENUM_AllowRepeatedCharacters AllowRepeatedCharacters) {
		pcSetAllowRepeatedCharacters(this,AllowRepeatedCharacters);
		}

	public Short getPasswordLevel() {
		return pcGetPasswordLevel(this);
		}

	public void setPasswordLevel(Short PasswordLevel) {
		pcSetPasswordLevel(this,PasswordLevel);
		}

	public Integer getMaxPasswordLength() {
		return pcGetMaxPasswordLength(this);
		}

	public void setMaxPasswordLength(Integer MaxPasswordLength) {
		pcSetMaxPasswordLength(this,MaxPasswordLength);
		}

	public Integer getMinPasswordLength() {
		return pcGetMinPasswordLength(this);
		}

	public void setMinPasswordLength(Integer MinPasswordLength) {
		pcSetMinPasswordLength(this,MinPasswordLength);
		}

	public Boolean getAllowReusedCharacters() {
		return pcGetAllowReusedCharacters(this);
		}

	public void setAllowReusedCharacters(Boolean AllowReusedCharacters) {
		pcSetAllowReusedCharacters(this,AllowReusedCharacters);
		}

	public Boolean getRequiresDigit() {
		return pcGetRequiresDigit(this);
		}

	public void setRequiresDigit(Boolean RequiresDigit) {
		pcSetRequiresDigit(this,RequiresDigit);
		}

	public Integer getPasswordHistoryDepth() {
		return pcGetPasswordHistoryDepth(this);
		}

	public void setPasswordHistoryDepth(Integer PasswordHistoryDepth) {
		pcSetPasswordHistoryDepth(this,PasswordHistoryDepth);
		}

	public String[] getPasswordRulesEnforced() {
		return pcGetPasswordRulesEnforced(this);
		}

	public void setPasswordRulesEnforced(String[] PasswordRulesEnforced) {
		pcSetPasswordRulesEnforced(this,PasswordRulesEnforced);
		}

	public String getPasswordValidationProgram() {
		return pcGetPasswordValidationProgram(this);
		}

	public void setPasswordValidationProgram(String PasswordValidationProgram) {
		pcSetPasswordValidationProgram(this,PasswordValidationProgram);
		}

	// The lowercase-prefixed name matches the key used in getProperty and setProperty.
	public com.ibm.usmi.datamodel.system.ComputerSystem getappliesTo_ComputerSystem() {
		return pcGetappliesTo_ComputerSystem(this);
		}

	public void setappliesTo_ComputerSystem(com.ibm.usmi.datamodel.system.ComputerSystem appliesTo_ComputerSystem) {
		pcSetappliesTo_ComputerSystem(this,appliesTo_ComputerSystem);
		}

	// Prints the Policy text, then one tab-indented line per own property, with each value
	// produced by getPropertyString. Apart from PasswordRulesEnforced, that text comes from
	// Policy's getPropertyString. A null result is appended as the word "null". The ComputerSystem
	// link is not printed.
	public String toString() {
	StringBuffer returnString = new StringBuffer();
	returnString.append(super.toString()) ; 
	returnString.append("\n\t").append("PasswordChangeWait").append(": ").append(getPropertyString("PasswordChangeWait")); 
	returnString.append("\n\t").append("PasswordExpirationInterval").append(": ").append(getPropertyString("PasswordExpirationInterval")); 
	returnString.append("\n\t").append("PasswordExpirationWarning").append(": ").append(getPropertyString("PasswordExpirationWarning")); 
	returnString.append("\n\t").append("AllowAdjacentDigits").append(": ").append(getPropertyString("AllowAdjacentDigits")); 
	returnString.append("\n\t").append("RestrictedCharacters").append(": ").append(getPropertyString("RestrictedCharacters")); 
	returnString.append("\n\t").append("AllowRepeatedCharacters").append(": ").append(getPropertyString("AllowRepeatedCharacters")); 
	returnString.append("\n\t").append("PasswordLevel").append(": ").append(getPropertyString("PasswordLevel")); 
	returnString.append("\n\t").append("MaxPasswordLength").append(": ").append(getPropertyString("MaxPasswordLength")); 
	returnString.append("\n\t").append("MinPasswordLength").append(": ").append(getPropertyString("MinPasswordLength")); 
	returnString.append("\n\t").append("AllowReusedCharacters").append(": ").append(getPropertyString("AllowReusedCharacters")); 
	returnString.append("\n\t").append("RequiresDigit").append(": ").append(getPropertyString("RequiresDigit")); 
	returnString.append("\n\t").append("PasswordHistoryDepth").append(": ").append(getPropertyString("PasswordHistoryDepth")); 
	returnString.append("\n\t").append("PasswordRulesEnforced").append(": ").append(getPropertyString("PasswordRulesEnforced")); 
	returnString.append("\n\t").append("PasswordValidationProgram").append(": ").append(getPropertyString("PasswordValidationProgram")); 
    return returnString.toString();
    }


// OpenJPA reads this to learn which PersistenceCapable contract the class follows.
public int pcGetEnhancementContractVersion() {
    return 2;
}
// Policy's fields are cleared first, then each of this class's fifteen managed fields is set to
// null.
protected void pcClearFields() {
    super.pcClearFields();
    AllowAdjacentDigits = null;
    AllowRepeatedCharacters = null;
    AllowReusedCharacters = null;
    MaxPasswordLength = null;
    MinPasswordLength = null;
    PasswordChangeWait = null;
    PasswordExpirationInterval = null;
    PasswordExpirationWarning = null;
    PasswordHistoryDepth = null;
    PasswordLevel = null;
    PasswordRulesEnforced = null;
    PasswordValidationProgram = null;
    RequiresDigit = null;
    RestrictedCharacters = null;
    appliesTo_ComputerSystem = null;
}
// Builds a blank instance for the given state manager. When isNew is set, the fields the
// constructor may have filled are cleared first. The key fields are then taken from oid.
public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean isNew) {
    SystemPasswordPolicy policy = new SystemPasswordPolicy();
    if(isNew)
        policy.pcClearFields();
    policy.pcStateManager = sm;
    policy.pcCopyKeyFieldsFromObjectId(oid);
    return policy;
}
// Same as the other overload but leaves the key fields untouched, for callers that have no object
// id to copy from.
public PersistenceCapable pcNewInstance(StateManager sm, boolean isNew) {
    SystemPasswordPolicy policy = new SystemPasswordPolicy();
    if(isNew)
        policy.pcClearFields();
    policy.pcStateManager = sm;
    return policy;
}


// Set once in the static initializer from Policy's managed field count. Every absolute index below
// is this count plus a local offset.
private static int pcInheritedFieldCount;

// The name, type and flag arrays are parallel. Entry i in each describes local offset i, and the
// names are sorted with uppercase before lowercase, which puts appliesTo_ComputerSystem last at
// offset 14.
private static String[] pcFieldNames;
private static Class[] pcFieldTypes;
private static byte[] pcFieldFlags;
private static Class pcPCSuperclass;

// registers the managed field metadata of this type with OpenJPA
static {
    // This has to be read before any accessor runs, because each pcGet or pcSet adds it to its
    // offset.
    pcInheritedFieldCount = Policy.pcGetManagedFieldCount();
    pcPCSuperclass = Policy.class;
    pcFieldNames = new String[] {"AllowAdjacentDigits", "AllowRepeatedCharacters", "AllowReusedCharacters",
            "MaxPasswordLength", "MinPasswordLength", "PasswordChangeWait", "PasswordExpirationInterval",
            "PasswordExpirationWarning", "PasswordHistoryDepth", "PasswordLevel", "PasswordRulesEnforced",
            "PasswordValidationProgram", "RequiresDigit", "RestrictedCharacters", "appliesTo_ComputerSystem"};
    pcFieldTypes = new Class[] {Boolean.class, ENUM_AllowRepeatedCharacters.class, Boolean.class,
            Integer.class, Integer.class, Integer.class, Integer.class,
            Integer.class, Integer.class, Short.class, String[].class,
            String.class, Boolean.class, String.class, ComputerSystem.class};
    pcFieldFlags = new byte[] {26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 21, 26, 26, 26, 5};
    // Registration happens last so the three arrays and the superclass are set before OpenJPA sees
    // them. The instance passed here is built by the normal constructor.
    PCRegistry.register(SystemPasswordPolicy.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
            "SystemPasswordPolicy", new SystemPasswordPolicy());
}

// Counts fifteen fields here plus all of Policy's, so a subclass would start its own offsets after
// the last one used here.
protected static int pcGetManagedFieldCount() {
    return 15 + Policy.pcGetManagedFieldCount();
}

// Turns the absolute index into a local offset. For example, if Policy manages 20 fields, index 23
// gives offset 3, which is MaxPasswordLength, while index 12 goes to Policy. An offset above 14
// throws IllegalArgumentException.
public void pcReplaceField(int field) {
    int fieldOffset = field - pcInheritedFieldCount;
    if(fieldOffset < 0) {
        super.pcReplaceField(field);
        return;
    }
    switch(fieldOffset) {
    case 0:
        AllowAdjacentDigits = (Boolean)pcStateManager.replaceObjectField(this, field);
            return;

    case 1:
        AllowRepeatedCharacters = (ENUM_AllowRepeatedCharacters)pcStateManager.replaceObjectField(this, field);
        return;

    case 2:
        AllowReusedCharacters = (Boolean)pcStateManager.replaceObjectField(this, field);
        return;

    case 3:
        MaxPasswordLength = (Integer)pcStateManager.replaceObjectField(this, field);
        return;

    case 4:
        MinPasswordLength = (Integer)pcStateManager.replaceObjectField(this, field);
        return;

    case 5:
        PasswordChangeWait = (Integer)pcStateManager.replaceObjectField(this, field);
        return;

    case 6:
        PasswordExpirationInterval = (Integer)pcStateManager.replaceObjectField(this, field);
        return;

    case 7:
        PasswordExpirationWarning = (Integer)pcStateManager.replaceObjectField(this, field);
        return;

    case 8:
        PasswordHistoryDepth = (Integer)pcStateManager.replaceObjectField(this, field);
        return;

    case 9:
        PasswordLevel = (Short)pcStateManager.replaceObjectField(this, field);
        return;

    case 10:
        PasswordRulesEnforced = (String[])pcStateManager.replaceObjectField(this, field);
        return;

    case 11:
        // The two String fields use the string-specific state manager call, and every other field
        // goes through replaceObjectField with a cast.
        PasswordValidationProgram = pcStateManager.replaceStringField(this, field);
        return;

    case 12:
        RequiresDigit = (Boolean)pcStateManager.replaceObjectField(this, field);
        return;

    case 13:
        RestrictedCharacters = pcStateManager.replaceStringField(this, field);
        return;

    case 14:
        appliesTo_ComputerSystem = (ComputerSystem)pcStateManager.replaceObjectField(this, field);
        return;
    }
    throw new IllegalArgumentException();
}
// Replaces the listed fields one at a time in array order. An invalid index throws partway
// through, and the fields before it stay replaced.
public void pcReplaceFields(int fields[]) {
    for(int i = 0; i < fields.length; i++)
        pcReplaceField(fields[i]);

}
// Hands the current value of one field to the state manager, using the same offset mapping and the
// same Policy fallback as pcReplaceField.
public void pcProvideField(int field) {
    int fieldOffset = field - pcInheritedFieldCount;
    if(fieldOffset < 0) {
        super.pcProvideField(field);
        return;
    }
    switch(fieldOffset) {
    case 0:
        pcStateManager.providedObjectField(this, field, AllowAdjacentDigits);
        return;

    case 1:
        pcStateManager.providedObjectField(this, field, AllowRepeatedCharacters);
        return;

    case 2:
        pcStateManager.providedObjectField(this, field, AllowReusedCharacters);
        return;

    case 3:
        pcStateManager.providedObjectField(this, field, MaxPasswordLength);
        return;

    case 4:
        pcStateManager.providedObjectField(this, field, MinPasswordLength);
        return;

    case 5:
        pcStateManager.providedObjectField(this, field, PasswordChangeWait);
        return;

    case 6:
        pcStateManager.providedObjectField(this, field, PasswordExpirationInterval);
        return;

    case 7:
        pcStateManager.providedObjectField(this, field, PasswordExpirationWarning);
        return;

    case 8:
        pcStateManager.providedObjectField(this, field, PasswordHistoryDepth);
        return;

    case 9:
        pcStateManager.providedObjectField(this, field, PasswordLevel);
        return;

    case 10:
        pcStateManager.providedObjectField(this, field, PasswordRulesEnforced);
        return;

    case 11:
        pcStateManager.providedStringField(this, field, PasswordValidationProgram);
        return;

    case 12:
        pcStateManager.providedObjectField(this, field, RequiresDigit);
        return;

    case 13:
        pcStateManager.providedStringField(this, field, RestrictedCharacters);
        return;

    case 14:
        pcStateManager.providedObjectField(this, field, appliesTo_ComputerSystem);
        return;
    }
    throw new IllegalArgumentException();
}



// Provides each listed field in array order, stopping at the first index that throws.
public void pcProvideFields(int fields[]) {
    for(int i = 0; i < fields.length; i++)
        pcProvideField(fields[i]);

}
// Copies one field from another instance of this class by plain assignment. The
// PasswordRulesEnforced array and the ComputerSystem object are then shared by both instances, not
// duplicated.
protected void pcCopyField(SystemPasswordPolicy policy, int field) {
    int fieldOffset = field - pcInheritedFieldCount;
    if(fieldOffset < 0) {
        super.pcCopyField(policy, field);
        return;
    }
    switch(fieldOffset) {
    case 0:
        AllowAdjacentDigits = policy.AllowAdjacentDigits;
        return;

    case 1:
        AllowRepeatedCharacters = policy.AllowRepeatedCharacters;
        return;

    case 2:
        AllowReusedCharacters = policy.AllowReusedCharacters;
        return;

    case 3:
        MaxPasswordLength = policy.MaxPasswordLength;
        return;

    case 4:
        MinPasswordLength = policy.MinPasswordLength;
        return;

    case 5:
        PasswordChangeWait = policy.PasswordChangeWait;
        return;

    case 6:
        PasswordExpirationInterval = policy.PasswordExpirationInterval;
        return;

    case 7:
        PasswordExpirationWarning = policy.PasswordExpirationWarning;
        return;

    case 8:
        PasswordHistoryDepth = policy.PasswordHistoryDepth;
        return;

    case 9:
        PasswordLevel = policy.PasswordLevel;
        return;

    case 10:
        PasswordRulesEnforced = policy.PasswordRulesEnforced;
        return;

    case 11:
        PasswordValidationProgram = policy.PasswordValidationProgram;
        return;

    case 12:
        RequiresDigit = policy.RequiresDigit;
        return;

    case 13:
        RestrictedCharacters = policy.RestrictedCharacters;
        return;

    case 14:
        appliesTo_ComputerSystem = policy.appliesTo_ComputerSystem;
        return;
    }
    throw new IllegalArgumentException();
}
// Both objects must share the same non-null state manager. A different manager throws
// IllegalArgumentException, and a shared but null manager throws IllegalStateException. A pc
// argument of another class throws ClassCastException.
public void pcCopyFields(Object pc, int fields[]) {
    SystemPasswordPolicy policy = (SystemPasswordPolicy)pc;
    if(policy.pcStateManager != pcStateManager)
        throw new IllegalArgumentException();
    if(pcStateManager == null)
        throw new IllegalStateException();
    for(int i = 0; i < fields.length; i++)
        pcCopyField(policy, fields[i]);

}
// With no state manager the field is read directly. Otherwise accessingField is called with the
// absolute index first, so the manager can load the value before it is returned. The other pcGet
// accessors follow the same pattern with their own offsets.
private static final Boolean pcGetAllowAdjacentDigits(SystemPasswordPolicy policy) {
    if(policy.pcStateManager == null)
        return policy.AllowAdjacentDigits;
    int field = pcInheritedFieldCount + 0;
    policy.pcStateManager.accessingField(field);
    return policy.AllowAdjacentDigits;
}
// With no state manager the field is assigned directly. Otherwise only the old and new values go
// to settingObjectField, and the field itself is not written here. The other pcSet accessors
// follow the same pattern.
private static final void pcSetAllowAdjacentDigits(SystemPasswordPolicy policy, Boolean val) {
    if(policy.pcStateManager == null)
        policy.AllowAdjacentDigits = val;
    else
    policy.pcStateManager.settingObjectField(policy, pcInheritedFieldCount + 0, policy.AllowAdjacentDigits, val, 0);
}
private static final ENUM_AllowRepeatedCharacters pcGetAllowRepeatedCharacters(SystemPasswordPolicy policy) {
    if(policy.pcStateManager == null)
        return policy.AllowRepeatedCharacters;
    int field = pcInheritedFieldCount + 1;
    policy.pcStateManager.accessingField(field);
    return policy.AllowRepeatedCharacters;
}
// Offset 1 must match the position of AllowRepeatedCharacters in pcFieldNames and in the
// pcReplaceField and pcProvideField cases.
private static final void pcSetAllowRepeatedCharacters(SystemPasswordPolicy policy, ENUM_AllowRepeatedCharacters val) {
    if(policy.pcStateManager == null)
        policy.AllowRepeatedCharacters = val;
    else
    policy.pcStateManager.settingObjectField(policy, pcInheritedFieldCount + 1, policy.AllowRepeatedCharacters, val, 0);
}
private static final Boolean pcGetAllowReusedCharacters(SystemPasswordPolicy policy) {
    if(policy.pcStateManager == null)
        return policy.AllowReusedCharacters;
    int field = pcInheritedFieldCount + 2;
    policy.pcStateManager.accessingField(field);
    return policy.AllowReusedCharacters;
}
private static final void pcSetAllowReusedCharacters(SystemPasswordPolicy policy, Boolean val) {
    if(policy.pcStateManager == null)
        policy.AllowReusedCharacters = val;
    else
    policy.pcStateManager.settingObjectField(policy, pcInheritedFieldCount + 2, policy.AllowReusedCharacters, val, 0);
}
private static final Integer pcGetMaxPasswordLength(SystemPasswordPolicy policy) {
    if(policy.pcStateManager == null)
        return policy.MaxPasswordLength;
    int field = pcInheritedFieldCount + 3;
    policy.pcStateManager.accessingField(field);
    return policy.MaxPasswordLength;
}
private static final void pcSetMaxPasswordLength(SystemPasswordPolicy policy, Integer val) {
    if(policy.pcStateManager == null)
        policy.MaxPasswordLength = val;
    else
        policy.pcStateManager.settingObjectField(policy, pcInheritedFieldCount + 3, policy.MaxPasswordLength, val, 0);
}
private static final Integer pcGetMinPasswordLength(SystemPasswordPolicy policy) {
    if(policy.pcStateManager == null)
        return policy.MinPasswordLength;
    int field = pcInheritedFieldCount + 4;
    policy.pcStateManager.accessingField(field);
    return policy.MinPasswordLength;
}
private static final void pcSetMinPasswordLength(SystemPasswordPolicy policy, Integer val) {
    if(policy.pcStateManager == null)
        policy.MinPasswordLength = val;
    else
        policy.pcStateManager.settingObjectField(policy, pcInheritedFieldCount + 4, policy.MinPasswordLength, val, 0);
}
private static final Integer pcGetPasswordChangeWait(SystemPasswordPolicy policy) {
    if(policy.pcStateManager == null)
        return policy.PasswordChangeWait;
    int field = pcInheritedFieldCount + 5;
    policy.pcStateManager.accessingField(field);
    return policy.PasswordChangeWait;
}
private static final void pcSetPasswordChangeWait(SystemPasswordPolicy policy, Integer val) {
    if(policy.pcStateManager == null)
        policy.PasswordChangeWait = val;
    else
        policy.pcStateManager.settingObjectField(policy, pcInheritedFieldCount + 5, policy.PasswordChangeWait, val, 0);
}
private static final Integer pcGetPasswordExpirationInterval(SystemPasswordPolicy policy) {
    if(policy.pcStateManager == null)
        return policy.PasswordExpirationInterval;
    int field = pcInheritedFieldCount + 6;
    policy.pcStateManager.accessingField(field);
    return policy.PasswordExpirationInterval;
}
private static final void pcSetPasswordExpirationInterval(SystemPasswordPolicy policy, Integer val) {
    if(policy.pcStateManager == null)
        policy.PasswordExpirationInterval = val;
    else
        policy.pcStateManager.settingObjectField(policy, pcInheritedFieldCount + 6, policy.PasswordExpirationInterval, val, 0);
}
private static final Integer pcGetPasswordExpirationWarning(SystemPasswordPolicy policy) {
    if(policy.pcStateManager == null)
        return policy.PasswordExpirationWarning;
    int field = pcInheritedFieldCount + 7;
    policy.pcStateManager.accessingField(field);
    return policy.PasswordExpirationWarning;
}
private static final void pcSetPasswordExpirationWarning(SystemPasswordPolicy policy, Integer val) {
    if(policy.pcStateManager == null)
        policy.PasswordExpirationWarning = val;
    else
        policy.pcStateManager.settingObjectField(policy, pcInheritedFieldCount + 7, policy.PasswordExpirationWarning, val, 0);
}
private static final Integer pcGetPasswordHistoryDepth(SystemPasswordPolicy policy) {
    if(policy.pcStateManager == null)
        return policy.PasswordHistoryDepth;
    int field = pcInheritedFieldCount + 8;
    policy.pcStateManager.accessingField(field);
    return policy.PasswordHistoryDepth;
}
private static final void pcSetPasswordHistoryDepth(SystemPasswordPolicy policy, Integer val) {
    if(policy.pcStateManager == null)
        policy.PasswordHistoryDepth = val;
    else
        policy.pcStateManager.settingObjectField(policy, pcInheritedFieldCount + 8, policy.PasswordHistoryDepth, val, 0);
}
private static final Short pcGetPasswordLevel(SystemPasswordPolicy policy) {
    if(policy.pcStateManager == null)
        return policy.PasswordLevel;
    int field = pcInheritedFieldCount + 9;
    policy.pcStateManager.accessingField(field);
    return policy.PasswordLevel;
}
private static final void pcSetPasswordLevel(SystemPasswordPolicy policy, Short val) {
    if(policy.pcStateManager == null)
        policy.PasswordLevel = val;
    else
        policy.pcStateManager.settingObjectField(policy, pcInheritedFieldCount + 9, policy.PasswordLevel, val, 0);
}
// The returned array is the stored object itself, so changing its elements alters the policy's
// value without passing through pcSetPasswordRulesEnforced.
private static final String[] pcGetPasswordRulesEnforced(SystemPasswordPolicy policy) {
    if(policy.pcStateManager == null)
        return policy.PasswordRulesEnforced;
    int field = pcInheritedFieldCount + 10;
    policy.pcStateManager.accessingField(field);
    return policy.PasswordRulesEnforced;
}
private static final void pcSetPasswordRulesEnforced(SystemPasswordPolicy policy, String val[]) {
    if(policy.pcStateManager == null)
        policy.PasswordRulesEnforced = val;
    else
        policy.pcStateManager.settingObjectField(policy, pcInheritedFieldCount + 10, policy.PasswordRulesEnforced, val, 0);
}
private static final String pcGetPasswordValidationProgram(SystemPasswordPolicy policy) {
    if(policy.pcStateManager == null)
        return policy.PasswordValidationProgram;
    int field = pcInheritedFieldCount + 11;
    policy.pcStateManager.accessingField(field);
    return policy.PasswordValidationProgram;
}
// Like RestrictedCharacters, this field is a String, so its change goes through
// settingStringField, not settingObjectField.
private static final void pcSetPasswordValidationProgram(SystemPasswordPolicy policy, String val) {
    if(policy.pcStateManager == null)
        policy.PasswordValidationProgram = val;
    else
        policy.pcStateManager.settingStringField(policy, pcInheritedFieldCount + 11, policy.PasswordValidationProgram, val, 0);
}
private static final Boolean pcGetRequiresDigit(SystemPasswordPolicy policy) {
    if(policy.pcStateManager == null)
        return policy.RequiresDigit;
    int field = pcInheritedFieldCount + 12;
    policy.pcStateManager.accessingField(field);
    return policy.RequiresDigit;
}
private static final void pcSetRequiresDigit(SystemPasswordPolicy policy, Boolean val) {
    if(policy.pcStateManager == null)
        policy.RequiresDigit = val;
    else
        policy.pcStateManager.settingObjectField(policy, pcInheritedFieldCount + 12, policy.RequiresDigit, val, 0);
}
private static final String pcGetRestrictedCharacters(SystemPasswordPolicy policy) {
    if(policy.pcStateManager == null)
        return policy.RestrictedCharacters;
    int field = pcInheritedFieldCount + 13;
    policy.pcStateManager.accessingField(field);
    return policy.RestrictedCharacters;
}
private static final void pcSetRestrictedCharacters(SystemPasswordPolicy policy, String val) {
    if(policy.pcStateManager == null)
        policy.RestrictedCharacters = val;
    else
        policy.pcStateManager.settingStringField(policy, pcInheritedFieldCount + 13, policy.RestrictedCharacters, val, 0);
}
// A lazily fetched link, so with a manager attached the accessingField call comes before the read.
private static final ComputerSystem pcGetappliesTo_ComputerSystem(SystemPasswordPolicy policy) {
    if(policy.pcStateManager == null)
        return policy.appliesTo_ComputerSystem;
    int field = pcInheritedFieldCount + 14;
    policy.pcStateManager.accessingField(field);
    return policy.appliesTo_ComputerSystem;
}
// Offset 14 is the last local index, so it matches the 15 fields counted in
// pcGetManagedFieldCount.
private static final void pcSetappliesTo_ComputerSystem(SystemPasswordPolicy policy, ComputerSystem val) {
    if(policy.pcStateManager == null)
        policy.appliesTo_ComputerSystem = val;
    else
        policy.pcStateManager.settingObjectField(policy, pcInheritedFieldCount + 14, policy.appliesTo_ComputerSystem, val, 0);
}

}

/*
 * Persists one SNMPv3 credential profile (profile name, version, context name and engine ID,
 * authentication and privacy protocols, and two passwords) as an Identity subtype in the shared
 * single table, marked by discriminator 128. Callers use either the typed getters and setters or
 * the name-keyed getProperty/setProperty, which match names without regard to case and pass any
 * other name to Identity. Every typed accessor goes through a private static pc accessor that
 * touches the field directly when no StateManager is attached and otherwise reports the read or
 * write to the StateManager. Passwords pass through PasswordUtil.encode before storage and
 * PasswordUtil.decode on read. The static initializers build the property-name list and register
 * field names, types and flags with PCRegistry, so OpenJPA can address every field by position.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Sensitive;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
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

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * This class is used to manage the credentials parameters for 
 * an SNMPv3 service connection profile.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
@Entity(name="SNMPv3Credentials")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="DTYPE", 
        discriminatorType=DiscriminatorType.INTEGER)
@DiscriminatorValue("128")
@Hidden
@Category("Users")
@AbstractWithTable(value="false")
@Internal
public class SNMPv3Credentials extends Identity implements PersistenceCapable {

	/** 
	 * The object type of this management object. 
	 */
    public static final String OBJECT_TYPE                 = "SNMPv3Credentials";


    /** 
     * The fully qualified class name of this class. 
     */
    public static final String CLASSNAME                  = "com.ibm.usmi.datamodel.users.SNMPv3Credentials";


    /** 
	 * Property Names. All of the standard type property name constants 
	 * 		defined within each SDO class can be accessed using reflection via the following pattern: 
	 * 		"ATTRNAME_"&lt;PROPERTY_NAME>
	 */
    public static final String ATTRNAME_PROFILE_NAME                           = "ProfileName"; // Basic
    public static final String ATTRNAME_VERSION                                = "Version"; // Basic
    public static final String ATTRNAME_CONTEXT_NAME                           = "ContextName"; // Basic
    public static final String ATTRNAME_CONTEXT_ENGINE_ID                      = "ContextEngineId"; // Basic
    public static final String ATTRNAME_AUTHENTICATION_PROTOCOL                = "AuthenticationProtocol"; // Basic
    public static final String ATTRNAME_PRIVACY_PROTOCOL                       = "PrivacyProtocol"; // Basic
    public static final String ATTRNAME_AUTHENTICATION_PASSWORD                = "AuthenticationPassword"; // Basic
    public static final String ATTRNAME_PRIVACY_PASSWORD                       = "PrivacyPassword"; // Basic
    
    /**
     * Holds Identity's names followed by the eight names declared above, in that fixed order. It
     * is wrapped as unmodifiable, so getStaticPropertyNames can return it without copying.
     */
    private static final List<String> PROPERTY_NAME_LIST;

	static {
		List<String> propNames = new ArrayList<String>();
		
		// Add in parent class's list of property names, then child's
		propNames.addAll(Identity.getStaticPropertyNames());
		propNames.add(ATTRNAME_PROFILE_NAME);
		propNames.add(ATTRNAME_VERSION);
		propNames.add(ATTRNAME_CONTEXT_NAME);
		propNames.add(ATTRNAME_CONTEXT_ENGINE_ID);
		propNames.add(ATTRNAME_AUTHENTICATION_PROTOCOL);
		propNames.add(ATTRNAME_PRIVACY_PROTOCOL);
		propNames.add(ATTRNAME_AUTHENTICATION_PASSWORD);
		propNames.add(ATTRNAME_PRIVACY_PASSWORD);
		
		// The wrapper only blocks writes made through this reference. propNames does not escape
		// the block, so the list can no longer change after class initialization.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}

    /**
     * Each constant is stored as its ordinal (the field uses EnumType.ORDINAL, and
     * getProperty/setProperty exchange Integer ordinals). _MD5 is 0 and _SHA1 is 1. Reordering or
     * inserting constants would change the meaning of rows already stored and of integers passed
     * to setProperty.
     */
    public static enum ENUM_AuthenticationProtocol {

        _MD5,

        _SHA1,

        Padding1,

        Padding2

    };

    /**
     * Also stored and exchanged by ordinal: _DES is 0 and _AES is 1. The order of the constants
     * must stay fixed for the same reason as in the authentication enum.
     */
    public static enum ENUM_PrivacyProtocol {

        _DES,

        _AES,

        Padding1,

        Padding2

    };

	/**
	 * Display text indexed by ordinal. It covers only ordinals 0 and 1, so it has no entry for
	 * Padding1 or Padding2.
	 */
	public static String[] ENUM_AuthenticationProtocol_Values = {
       "MD5",
       "SHA1"
    };
	/**
	 * Display text indexed by ordinal, covering only _DES (0) and _AES (1).
	 */
	public static String[] ENUM_PrivacyProtocol_Values = {
       "DES",
       "AES"
    };

    /**
     * Default constructor.
     */
    public SNMPv3Credentials() {
    	// Identity's constructor runs first, so the two properties below are written after any
    	// defaults it sets.
    	super();
		// Calls super.setProperty directly, skipping this class's override, because neither name
		// is one of this class's attributes. This constructor also runs once during class loading,
		// for the instance passed to PCRegistry.register below.
		super.setProperty("ObjectType", SNMPv3Credentials.OBJECT_TYPE);
		super.setProperty("Classname", SNMPv3Credentials.CLASSNAME);
    }


		/**
	 * Retrieve a property value based on the supplied name.
	 * <p>
	 */
	@Override
    public Object getProperty(final String name) {
    	// The checks run in order and the first case-insensitive match wins, so "profilename" also
    	// matches. A null name throws NullPointerException here before Identity is consulted.
    	if (name.equalsIgnoreCase(ATTRNAME_PROFILE_NAME)) {
    	    return this.getProfileName();
    	}
    	if (name.equalsIgnoreCase(ATTRNAME_VERSION)) {
    	    return this.getVersion();
    	}
    	if (name.equalsIgnoreCase(ATTRNAME_CONTEXT_NAME)) {
    	    return this.getContextName();
    	}
    	if (name.equalsIgnoreCase(ATTRNAME_CONTEXT_ENGINE_ID)) {
    	    return this.getContextEngineId();
    	}
    	if (name.equalsIgnoreCase(ATTRNAME_AUTHENTICATION_PROTOCOL)) {
    	    // Returns the protocol as an Integer ordinal rather than the enum, or null when unset;
    	    // _SHA1 gives 1. This is the same form setProperty accepts back.
    	    return (this.getAuthenticationProtocol() != null ? this.getAuthenticationProtocol().ordinal() : null);
    	}
    	if (name.equalsIgnoreCase(ATTRNAME_PRIVACY_PROTOCOL)) {
    	    return (this.getPrivacyProtocol() != null ? this.getPrivacyProtocol().ordinal() : null);
    	}
    	if (name.equalsIgnoreCase(ATTRNAME_AUTHENTICATION_PASSWORD)) {
    	    // Goes through the public getter, so the caller gets the decoded password, not the
    	    // stored encoded text.
    	    return this.getAuthenticationPassword();
    	}
    	if (name.equalsIgnoreCase(ATTRNAME_PRIVACY_PASSWORD)) {
    	    return this.getPrivacyPassword();
    	}
        // Any other name, including ObjectType and Classname, is resolved by Identity.
        return super.getProperty(name);
    }

    /**
     * Retrieve the Java property called 'name' in stringified form.  The
     * name can be either a managed object attribute or a Java property.
     *
     * @param propertyName name of property to get
     *
     * @return String representation of the property named by 'propertyName'
     */
    @Override
    public String getPropertyString(final String propertyName) {
        // Adds no formatting of its own. toString below depends on Identity resolving each of this
        // class's attribute names through this call.
        return super.getPropertyString(propertyName);
    }

    /**
     * Set a property value based on the supplied Name. 
     */
    @Override
    public void setProperty(final String name, final Object value) {
    	// Each branch casts value to the attribute's type, so a value of the wrong type throws
    	// ClassCastException. For example, Version needs a Long, and an Integer of 3 fails.
    	if (name.equalsIgnoreCase(ATTRNAME_PROFILE_NAME)) {
    	    this.setProfileName((String) value);
    	    return;
    	}
    	if (name.equalsIgnoreCase(ATTRNAME_VERSION)) {
    	    this.setVersion((Long) value);
    	    return;
    	}
    	if (name.equalsIgnoreCase(ATTRNAME_CONTEXT_NAME)) {
    	    this.setContextName((String) value);
    	    return;
    	}
    	if (name.equalsIgnoreCase(ATTRNAME_CONTEXT_ENGINE_ID)) {
    	    this.setContextEngineId((String) value);
    	    return;
    	}
    	if (name.equalsIgnoreCase(ATTRNAME_AUTHENTICATION_PROTOCOL)) {
    		// A non-null value must be an Integer ordinal within values(). 1 selects _SHA1, 2
    		// selects Padding1, and 4 throws ArrayIndexOutOfBoundsException.
    		if (value != null) {
    			Integer index = (Integer) value;
    			this.setAuthenticationProtocol(ENUM_AuthenticationProtocol.values()[index]);
    			return;
    		} else {
    			this.setAuthenticationProtocol(null);
    		}
    	}
    	if (name.equalsIgnoreCase(ATTRNAME_PRIVACY_PROTOCOL)) {
    		// Same ordinal rule as above: 0 selects _DES and 1 selects _AES.
    		if (value != null) {
    			Integer index = (Integer)value;
    			this.setPrivacyProtocol(ENUM_PrivacyProtocol.values()[index]);
    			return;
    		} else {
    			this.setPrivacyProtocol(null);
    		}
    	}
    	// Applies the same encoding as setAuthenticationPassword but writes through
    	// pcSetAuthenticationPassword directly. A null value clears the field without calling
    	// encode.
    	if (name.equalsIgnoreCase(ATTRNAME_AUTHENTICATION_PASSWORD)) {
      	    if (value == null) {
    	    	pcSetAuthenticationPassword(this, null);
      	    } else {
      	    	try {
      	    		pcSetAuthenticationPassword(this, PasswordUtil.encode((String)value));
      	    	} catch (Exception e) {
      	    		pcSetAuthenticationPassword(this, (String)value);
      	    	}
    	    }
    	    return;
    	}
    	// Same handling as the authentication password, applied to the privacy password field.
    	if (name.equalsIgnoreCase(ATTRNAME_PRIVACY_PASSWORD)) {
      	    if (value == null) {
    	    	pcSetPrivacyPassword(this, null);
      	    } else {
      	    	try {
      	    		pcSetPrivacyPassword(this, PasswordUtil.encode((String)value));
      	    	} catch (Exception e) {
      	    		pcSetPrivacyPassword(this, (String)value);
      	    	}
    	    }
    	    return;
    	}
        // Names not matched above go to Identity.setProperty.
        super.setProperty(name, value);
    }

    /**
     * Add a Collection of objects reachable via the supplied property name.
     *
     * @param name
     *      the property name
     * @param values
     *     The collection of Objects that will be added to the specified collection.
     */
    @Override
    public void addCollection(final String name, final Collection values) {
        // This class declares no collection-valued properties, so every name is handled by
        // Identity.
        super.addCollection(name, values);
    }

    /**
     * Remove a Collection of objects reachable via the supplied property name.
     *
     * @param name
     *      the property name
     * @param values
     *     The collection of Objects that will be removed to the specified collection.
     */
    @Override
    public void removeCollection(final String name, final Collection values) {
        // As with addCollection, removal is handled entirely by Identity.
        super.removeCollection(name, values);
    }

    /**
     * @return List containing all defined property names for this DTO.
     */
    @Override
    public List<String> getPropertyNames() {
    	// Returns a fresh copy, so a caller can modify it without touching the shared unmodifiable
    	// list.
    	return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    
    
    /**
     * Returns the shared list itself, so a static initializer can extend it with addAll, as this
     * class does with Identity's list.
     */
    protected static List<String> getStaticPropertyNames() {
    	return PROPERTY_NAME_LIST;
    }

    @Basic
    @Column(name="ProfileName", length=256)
    @OriginalType(value="string")
    @Required
    private String ProfileName;  // Basic

    public String getProfileName() {
        return pcGetProfileName(this);
    }

    public void setProfileName(String ProfileName) {
        pcSetProfileName(this, ProfileName);
    }

    /**
     * Kept in a column named SNMPv3Version rather than Version. The original type is uint32, held
     * in a Long so every unsigned 32-bit value fits.
     */
    @Basic
    @Column(name="SNMPv3Version")
    @OriginalType(value="uint32")
    @Unsigned
    private Long Version;  // Basic

    public Long getVersion() {
        return pcGetVersion(this);
    }

    public void setVersion(Long Version) {
        pcSetVersion(this, Version);
    }

    @Basic
    @Column(name="ContextName", length=256)
    @OriginalType(value="string")
    private String ContextName;  // Basic

    public String getContextName() {
        return pcGetContextName(this);
    }

    public void setContextName(String ContextName) {
        pcSetContextName(this, ContextName);
    }

    /**
     * The column allows at most 32 characters.
     */
    @Basic
    @Column(name="ContextEngineId", length=32)
    @OriginalType(value="string")
    private String ContextEngineId;  // Basic

    public String getContextEngineId() {
        return pcGetContextEngineId(this);
    }

    public void setContextEngineId(String ContextEngineId) {
        pcSetContextEngineId(this, ContextEngineId);
    }

    /**
     * Stored as the enum's ordinal in a column whose original type is uint16.
     */
    @Basic
    @Column(name="AuthenticationProtocol")
    @OriginalType(value="uint16")
    @Unsigned
    @Enumerated(value=EnumType.ORDINAL)
    private ENUM_AuthenticationProtocol AuthenticationProtocol;
	
    public ENUM_AuthenticationProtocol getAuthenticationProtocol() {
        return pcGetAuthenticationProtocol(this);
    }

    public void setAuthenticationProtocol(ENUM_AuthenticationProtocol AuthenticationProtocol) {
        pcSetAuthenticationProtocol(this, AuthenticationProtocol);
    }

    @Basic
    @Column(name="PrivacyProtocol")
    @OriginalType(value="uint16")
    @Unsigned
    @Enumerated(value=EnumType.ORDINAL)
    private ENUM_PrivacyProtocol PrivacyProtocol;
	
    public ENUM_PrivacyProtocol getPrivacyProtocol() {
        return pcGetPrivacyProtocol(this);
    }

    public void setPrivacyProtocol(ENUM_PrivacyProtocol PrivacyProtocol) {
        pcSetPrivacyProtocol(this, PrivacyProtocol);
    }

    /**
     * The 150-character column limit applies to the encoded text written by the setter, not to the
     * plain password.
     */
    @Basic
    @Column(name="AuthenticationPassword", length=150)
    @OriginalType(value="string")
    @Sensitive
    private String AuthenticationPassword;  // Basic

    /**
     * Reads through pcGetAuthenticationPassword up to three times, and each read notifies an
     * attached StateManager. A null stored value is returned as null without calling decode. If
     * decode throws, the raw stored string is returned.
     */
    public String getAuthenticationPassword() {
	    if (pcGetAuthenticationPassword(this) != null) {
	    	try {
	    		return PasswordUtil.decode(pcGetAuthenticationPassword(this));
	    	}catch (Exception e) {
	    		// Do nothing.
	    	}
	    }
        return pcGetAuthenticationPassword(this);
    }

    /**
     * Null clears the field directly. Any other value is passed through PasswordUtil.encode before
     * it is stored.
     */
    public void setAuthenticationPassword(String AuthenticationPassword) {
  	    if (AuthenticationPassword == null) {
	    	pcSetAuthenticationPassword(this, null);
  	    } else {
  	    	try {
  	    		pcSetAuthenticationPassword(this, PasswordUtil.encode(AuthenticationPassword));
  	    	} catch (Exception e) {
  	    		pcSetAuthenticationPassword(this,AuthenticationPassword);
  	    	}
	    }
    }

    @Basic
    @Column(name="PrivacyPassword", length=150)
    @OriginalType(value="string")
    @Sensitive
    private String PrivacyPassword;  // Basic

    /**
     * Same decode-on-read logic as getAuthenticationPassword, applied to the privacy password.
     */
    public String getPrivacyPassword() {
	    if (pcGetPrivacyPassword(this) != null) {
	    	try {
	    		return PasswordUtil.decode(pcGetPrivacyPassword(this));
	    	}catch (Exception e) {
	    		// Do nothing.
	    	}
	    }
        return pcGetPrivacyPassword(this);
    }

    /**
     * Same encode-on-write logic as setAuthenticationPassword, applied to the privacy password.
     */
    public void setPrivacyPassword(String PrivacyPassword) {
  	    if (PrivacyPassword == null) {
	    	pcSetPrivacyPassword(this, null);
  	    } else {
  	    	try {
  	    		pcSetPrivacyPassword(this, PasswordUtil.encode(PrivacyPassword));
  	    	} catch (Exception e) {
  	    		pcSetPrivacyPassword(this,PrivacyPassword);
  	    	}
	    }
    }

	/**
     * Return a string representation of this object which is suitable
     * for debug output.
     *
     * @return debug string
     */
    @Override
    public String toString() {
        // Starts from Identity's text, then appends one line per attribute, each prefixed with a
        // newline and a tab. Protocols print through getPropertyString.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());

        sb.append("\n\t").append(ATTRNAME_PROFILE_NAME).append(": ").append(
            this.getPropertyString(ATTRNAME_PROFILE_NAME));
        sb.append("\n\t").append(ATTRNAME_VERSION).append(": ").append(
            this.getPropertyString(ATTRNAME_VERSION));
        sb.append("\n\t").append(ATTRNAME_CONTEXT_NAME).append(": ").append(
            this.getPropertyString(ATTRNAME_CONTEXT_NAME));
        sb.append("\n\t").append(ATTRNAME_CONTEXT_ENGINE_ID).append(": ").append(
            this.getPropertyString(ATTRNAME_CONTEXT_ENGINE_ID));
        sb.append("\n\t").append(ATTRNAME_AUTHENTICATION_PROTOCOL).append(": ").append(
            this.getPropertyString(ATTRNAME_AUTHENTICATION_PROTOCOL));
        sb.append("\n\t").append(ATTRNAME_PRIVACY_PROTOCOL).append(": ").append(
            this.getPropertyString(ATTRNAME_PRIVACY_PROTOCOL));
        // Both passwords print as fixed masks regardless of their value, so neither the stored nor
        // the decoded text reaches debug output.
        sb.append("\n\t").append(ATTRNAME_AUTHENTICATION_PASSWORD).append(": ").append("XXXXXXXXXX");
        sb.append("\n\t").append(ATTRNAME_PRIVACY_PASSWORD).append(": ").append("XXXXXXXXXX");

        return sb.toString();
    }

    // Generated by OpenJPA

    private static int pcInheritedFieldCount = Identity.pcGetManagedFieldCount(); 
    /**
     * This and the Class fields below are caches, filled on first use by loadClass inside the
     * static initializers.
     */
    static Class identityClass;

    /**
     * The names are in alphabetical order. A name's position here is the local index used by every
     * switch and pc accessor below. Its absolute index adds pcInheritedFieldCount: if Identity
     * manages 5 fields, Version is absolute index 12.
     */
    private static String[] pcFieldNames = new String[]{
        "AuthenticationPassword", 
        "AuthenticationProtocol", 
        "ContextEngineId", 
        "ContextName", 
        "PrivacyPassword", 
        "PrivacyProtocol", 
        "ProfileName", 
        "Version", 
    };

    static Class stringClass;
    static Class authenticationProtocolClass;
    static Class privacyProtocolClass;
    static Class longClass;

    /**
     * Lists types in the same order as pcFieldNames. Each entry loads its Class once and reuses
     * the cached value, so String is loaded only for the first String slot.
     */
    private static Class[] pcFieldTypes = new Class[]{
        stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), 
        authenticationProtocolClass != null ? authenticationProtocolClass : (authenticationProtocolClass = loadClass("com.ibm.usmi.datamodel.users.SNMPv3Credentials$ENUM_AuthenticationProtocol")), 
        stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), 
        stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), 
        stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), 
        privacyProtocolClass != null ? privacyProtocolClass : (privacyProtocolClass = loadClass("com.ibm.usmi.datamodel.users.SNMPv3Credentials$ENUM_PrivacyProtocol")), 
        stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), 
        longClass != null ? longClass : (longClass = loadClass("java.lang.Long")), 
    };

    /**
     * Holds one flag per field, in pcFieldNames order. All eight entries are equal.
     */
    private static byte[] pcFieldFlags = new byte[]{
        26, 
        26, 
        26, 
        26, 
        26, 
        26, 
        26, 
        26, 
    };

    private static Class pcPCSuperclass;

    static Class snmpv3CredentialsClass;

    static {
        // Java runs static initializers in text order, so this block sees pcFieldNames,
        // pcFieldTypes and pcFieldFlags already built. Moving it above those declarations would
        // register null arrays.
        pcPCSuperclass = identityClass != null ? identityClass : (identityClass = loadClass("com.ibm.usmi.datamodel.users.Identity")); 
        // Registers the metadata under the entity name "SNMPv3Credentials", together with a
        // prototype instance built by the public constructor.
        PCRegistry.register(snmpv3CredentialsClass != null ? snmpv3CredentialsClass : (snmpv3CredentialsClass = loadClass("com.ibm.usmi.datamodel.users.SNMPv3Credentials")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SNMPv3Credentials", new SNMPv3Credentials());
    }

    public int pcGetEnhancementContractVersion() { return 2; } 

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError. Because this runs during static
     * initialization, a missing class makes loading of this class fail.
     */
    static Class loadClass(String name) {
        try { 
            return Class.forName(name); 
        } catch (ClassNotFoundException e) { 
            throw new NoClassDefFoundError(e.getMessage()); 
        } 
    } 

    /**
     * Identity's fields are cleared first, then this class's eight fields are set to null.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        AuthenticationPassword = null;
        AuthenticationProtocol = null;
        ContextEngineId = null;
        ContextName = null;
        PrivacyPassword = null;
        PrivacyProtocol = null;
        ProfileName = null;
        Version = null;
    }

    /**
     * Builds a new instance through the constructor, clears its fields only when asked, attaches
     * sm, and fills its key fields from oid.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        SNMPv3Credentials result = new SNMPv3Credentials(); 
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the overload above, except that no key fields are copied from an object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        SNMPv3Credentials result = new SNMPv3Credentials(); 
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    /**
     * Counts this class's 8 fields plus Identity's. It must agree with the length of pcFieldNames
     * and the number of cases in the switches below.
     */
    protected static int pcGetManagedFieldCount() {
        return 8 + Identity.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int fieldIndex) { 
        // Turns the absolute index into a local one. Indices below Identity's count go to
        // Identity. Local 0 to 7 pick a field, and anything above 7 throws
        // IllegalArgumentException.
        int index = fieldIndex - pcInheritedFieldCount;
        if (index < 0) { 
            super.pcReplaceField(fieldIndex);
            return; 
        }
        switch (index) { 
            case 0: 
                // String fields use replaceStringField. The enums and Long use replaceObjectField,
                // and the result is cast back to the field type.
                this.AuthenticationPassword = pcStateManager.replaceStringField(this, fieldIndex);
                return;
            case 1: 
                this.AuthenticationProtocol = (ENUM_AuthenticationProtocol) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            case 2: 
                this.ContextEngineId = pcStateManager.replaceStringField(this, fieldIndex);
                return;
            case 3: 
                this.ContextName = pcStateManager.replaceStringField(this, fieldIndex);
                return;
            case 4: 
                this.PrivacyPassword = pcStateManager.replaceStringField(this, fieldIndex);
                return;
            case 5: 
                this.PrivacyProtocol = (ENUM_PrivacyProtocol) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            case 6: 
                this.ProfileName = pcStateManager.replaceStringField(this, fieldIndex);
                return;
            case 7: 
                this.Version = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
        }
        throw new IllegalArgumentException(); 
    } 

    /**
     * Replaces fields in the order the indices are given, and each index goes through the same
     * range checks as a single call.
     */
    public void pcReplaceFields(int[] fields) { 
        for (int i = 0; i < fields.length; i++) { 
             pcReplaceField(fields[i]); 
        }
    } 

    /**
     * Pushes the current raw field value to the StateManager, using the same index mapping as
     * pcReplaceField. Passwords are handed over in their stored, encoded form.
     */
    public void pcProvideField(int fieldIndex) { 
        int index = fieldIndex - pcInheritedFieldCount;
        if (index < 0) { 
            super.pcProvideField(fieldIndex);
            return; 
        }
        switch (index) { 
            case 0: 
                pcStateManager.providedStringField(this, fieldIndex, this.AuthenticationPassword);
                return;
            case 1: 
                pcStateManager.providedObjectField(this, fieldIndex, this.AuthenticationProtocol);
                return;
            case 2: 
                pcStateManager.providedStringField(this, fieldIndex, this.ContextEngineId);
                return;
            case 3: 
                pcStateManager.providedStringField(this, fieldIndex, this.ContextName);
                return;
            case 4: 
                pcStateManager.providedStringField(this, fieldIndex, this.PrivacyPassword);
                return;
            case 5: 
                pcStateManager.providedObjectField(this, fieldIndex, this.PrivacyProtocol);
                return;
            case 6: 
                pcStateManager.providedStringField(this, fieldIndex, this.ProfileName);
                return;
            case 7: 
                pcStateManager.providedObjectField(this, fieldIndex, this.Version);
                return;
        }
        throw new IllegalArgumentException(); 
    } 

    public void pcProvideFields(int[] fields) { 
        for (int i = 0; i < fields.length; i++) { 
             pcProvideField(fields[i]); 
        }
    } 

    /**
     * Copies the raw fields with no encoding or decoding, so an encoded password is copied exactly
     * as stored.
     */
    protected void pcCopyField(SNMPv3Credentials fromObject, int fieldIndex) {
        int index = fieldIndex - pcInheritedFieldCount;
        if (index < 0) { 
            super.pcCopyField(fromObject, fieldIndex);
            return; 
        }
        switch (index) { 
            case 0: 
                this.AuthenticationPassword = fromObject.AuthenticationPassword;
                return;
            case 1: 
                this.AuthenticationProtocol = fromObject.AuthenticationProtocol;
                return;
            case 2: 
                this.ContextEngineId = fromObject.ContextEngineId;
                return;
            case 3: 
                this.ContextName = fromObject.ContextName;
                return;
            case 4: 
                this.PrivacyPassword = fromObject.PrivacyPassword;
                return;
            case 5: 
                this.PrivacyProtocol = fromObject.PrivacyProtocol;
                return;
            case 6: 
                this.ProfileName = fromObject.ProfileName;
                return;
            case 7: 
                this.Version = fromObject.Version;
                return;
        }
        throw new IllegalArgumentException(); 
    } 

    /**
     * The source must share this object's StateManager, and that manager must not be null. When
     * both objects are detached, the first check passes and the second throws
     * IllegalStateException.
     */
    public void pcCopyFields(Object fromObject, int[] fields) {
        SNMPv3Credentials f = (SNMPv3Credentials)fromObject;
        if (f.pcStateManager != pcStateManager)
            throw new IllegalArgumentException(); 
        if (pcStateManager == null)
            throw new IllegalStateException(); 
        for (int i = 0; i < fields.length; i++) {
             pcCopyField(f, fields[i]);
        }
    } 

    /**
     * When detached, the field is read directly. Otherwise accessingField runs first, so the
     * StateManager can load or track the field before it is read.
     */
    private static final String pcGetAuthenticationPassword(SNMPv3Credentials instance) {
        if (instance.pcStateManager == null) {
            return instance.AuthenticationPassword;
        }
        int listPos = 0 + pcInheritedFieldCount;
        instance.pcStateManager.accessingField(listPos);
        return instance.AuthenticationPassword;
    } 

    /**
     * With a StateManager attached, the manager receives the old and new values and does the
     * assignment itself. Direct assignment happens only when the object is detached.
     */
    private static final void pcSetAuthenticationPassword(SNMPv3Credentials instance, String value) {
        if (instance.pcStateManager == null) {
            instance.AuthenticationPassword = value;
            return;
        } 
        instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 0, instance.AuthenticationPassword, value, 0);
    } 

    /**
     * Local index 1, read the same way as the authentication password.
     */
    private static final ENUM_AuthenticationProtocol pcGetAuthenticationProtocol(SNMPv3Credentials instance) {
        if (instance.pcStateManager == null) {
            return instance.AuthenticationProtocol;
        }
        int listPos = 1 + pcInheritedFieldCount;
        instance.pcStateManager.accessingField(listPos);
        return instance.AuthenticationProtocol;
    } 

    /**
     * Local index 1. The enum goes through settingObjectField because it is not a String.
     */
    private static final void pcSetAuthenticationProtocol(SNMPv3Credentials instance, ENUM_AuthenticationProtocol value) {
        if (instance.pcStateManager == null) {
            instance.AuthenticationProtocol = value;
            return;
        } 
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.AuthenticationProtocol, value, 0);
    } 

    /**
     * Local index 2, read through the same detached-or-managed check.
     */
    private static final String pcGetContextEngineId(SNMPv3Credentials instance) {
        if (instance.pcStateManager == null) {
            return instance.ContextEngineId;
        }
        int listPos = 2 + pcInheritedFieldCount;
        instance.pcStateManager.accessingField(listPos);
        return instance.ContextEngineId;
    } 

    /**
     * Local index 2. A String value, so it goes through settingStringField.
     */
    private static final void pcSetContextEngineId(SNMPv3Credentials instance, String value) {
        if (instance.pcStateManager == null) {
            instance.ContextEngineId = value;
            return;
        } 
        instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 2, instance.ContextEngineId, value, 0);
    } 

    /**
     * Local index 3, read through the same detached-or-managed check.
     */
    private static final String pcGetContextName(SNMPv3Credentials instance) {
        if (instance.pcStateManager == null) {
            return instance.ContextName;
        }
        int listPos = 3 + pcInheritedFieldCount;
        instance.pcStateManager.accessingField(listPos);
        return instance.ContextName;
    } 

    /**
     * Local index 3. A String value, so it goes through settingStringField.
     */
    private static final void pcSetContextName(SNMPv3Credentials instance, String value) {
        if (instance.pcStateManager == null) {
            instance.ContextName = value;
            return;
        } 
        instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 3, instance.ContextName, value, 0);
    } 

    /**
     * Local index 4. Callers outside this group get the decoded value through getPrivacyPassword.
     */
    private static final String pcGetPrivacyPassword(SNMPv3Credentials instance) {
        if (instance.pcStateManager == null) {
            return instance.PrivacyPassword;
        }
        int listPos = 4 + pcInheritedFieldCount;
        instance.pcStateManager.accessingField(listPos);
        return instance.PrivacyPassword;
    } 

    /**
     * Local index 4. It receives already-encoded text from setPrivacyPassword and setProperty.
     */
    private static final void pcSetPrivacyPassword(SNMPv3Credentials instance, String value) {
        if (instance.pcStateManager == null) {
            instance.PrivacyPassword = value;
            return;
        } 
        instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 4, instance.PrivacyPassword, value, 0);
    } 

    /**
     * Local index 5, read through the same detached-or-managed check.
     */
    private static final ENUM_PrivacyProtocol pcGetPrivacyProtocol(SNMPv3Credentials instance) {
        if (instance.pcStateManager == null) {
            return instance.PrivacyProtocol;
        }
        int listPos = 5 + pcInheritedFieldCount;
        instance.pcStateManager.accessingField(listPos);
        return instance.PrivacyProtocol;
    } 

    /**
     * Local index 5. The enum goes through settingObjectField.
     */
    private static final void pcSetPrivacyProtocol(SNMPv3Credentials instance, ENUM_PrivacyProtocol value) {
        if (instance.pcStateManager == null) {
            instance.PrivacyProtocol = value;
            return;
        } 
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 5, instance.PrivacyProtocol, value, 0);
    } 

    /**
     * Local index 6, read through the same detached-or-managed check.
     */
    private static final String pcGetProfileName(SNMPv3Credentials instance) {
        if (instance.pcStateManager == null) {
            return instance.ProfileName;
        }
        int listPos = 6 + pcInheritedFieldCount;
        instance.pcStateManager.accessingField(listPos);
        return instance.ProfileName;
    } 

    /**
     * Local index 6. A String value, so it goes through settingStringField.
     */
    private static final void pcSetProfileName(SNMPv3Credentials instance, String value) {
        if (instance.pcStateManager == null) {
            instance.ProfileName = value;
            return;
        } 
        instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 6, instance.ProfileName, value, 0);
    } 

    /**
     * Local index 7, the last of this class's fields.
     */
    private static final Long pcGetVersion(SNMPv3Credentials instance) {
        if (instance.pcStateManager == null) {
            return instance.Version;
        }
        int listPos = 7 + pcInheritedFieldCount;
        instance.pcStateManager.accessingField(listPos);
        return instance.Version;
    } 

    /**
     * Local index 7. A Long is an object, so it goes through settingObjectField.
     */
    private static final void pcSetVersion(SNMPv3Credentials instance, Long value) {
        if (instance.pcStateManager == null) {
            instance.Version = value;
            return;
        } 
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 7, instance.Version, value, 0);
    } 
}

/*
 * Holds an SNMP community string and version as a persisted entity that shares its parent's single
 * table and is told apart by a discriminator value. Both values are reachable through typed
 * accessors and through the string-keyed property methods inherited from Identity. The community
 * is kept encoded with PasswordUtil: setters encode before storing, getters decode on read, and
 * each keeps the raw value if the codec throws. Every read or write of the two fields goes through
 * static pcGet/pcSet helpers, which notify an attached OpenJPA StateManager and touch the field
 * directly when none is attached. A static block registers the field metadata with PCRegistry when
 * the class loads.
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
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Credentials for use with SNMP. The community string is stored here in the
 * Community attribute.
 */
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Internal
@Entity(name="SNMPCredentials")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("127")
@Hidden
@AbstractWithTable(value = "false")
@Category("Users")
public class SNMPCredentials extends Identity implements PersistenceCapable {

	/** Object type string for SNMPCredentials attributes */
	public static final String OBJECT_TYPE = "SNMPCredentials";
	
	/** Full path class name for this entity */
	public static final String CLASSNAME = 
		"com.ibm.usmi.datamodel.users.SNMPCredentials";
	
	// SNMPCredentials Attribute Names
	
	/** Attribute name - Community. User credential specific to SNMPCredentials */
	public static final String ATTRNAME_COMMUNITY = "Community";
	
	/** Attribute name - Version. User credential specific to SNMPCredentials */
	public static final String ATTRNAME_VERSION = "Version";

	/**
	 * List of all the property names defined in this class.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	static {
		// Builds the name list once, at class load: Identity's names first, then this class's two
		// attributes. It therefore covers both the keys handled here and those that getProperty
		// passes on to Identity.
		List<String> propNames = new ArrayList<String>();

		// inherit property names defined in our parent class
		propNames.addAll(Identity.getStaticPropertyNames());
		propNames.add(ATTRNAME_COMMUNITY);
		propNames.add(ATTRNAME_VERSION);

		// Wrapped as unmodifiable because getStaticPropertyNames hands out this shared list
		// itself, while getPropertyNames hands out a copy.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}

	/**
	 * User credential specific to SNMPCredentials. Not Null
	 */
	@Basic
	@OriginalType("string")
	@Column(name="Community", length=150)
	@Required
	@Sensitive
	private String Community;
	
	
	/**
	 * SNMP version of these credentials.
	 */
	@Basic
	@OriginalType("uint32")
	@Column(name="SNMPVersion")
	@Unsigned
	private Long Version;
	
	/** Default constructor for SNMPCredentials */
	public SNMPCredentials() {
		super();
		// Stores this entity's type name and full class name under the ObjectType and Classname
		// keys through the inherited setter. Only keys other than Community and Version reach
		// Identity, so these two calls go to the parent.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}
	
	@Override
	public Object getProperty(String key) {
		// Key matching ignores case, so "community" and "COMMUNITY" both land here; any key other
		// than the two attributes falls through to Identity.
		if( key.equalsIgnoreCase( ATTRNAME_COMMUNITY ) ) {
			// The null check keeps a missing community away from PasswordUtil.decode; a stored
			// null comes back as null from the return below.
			if (pcGetCommunity(this) != null) {
				try {
					// If decode throws, the exception is dropped and the value is returned exactly
					// as stored.
					return PasswordUtil.decode(pcGetCommunity(this));
				} catch (Exception e) {
				}
			}
			return pcGetCommunity(this);
		} 
		else if( key.equalsIgnoreCase( ATTRNAME_VERSION ) ) {
			return pcGetVersion(this);
		} 
		else
			return super.getProperty(key);
	}
	
	@Override
	public String getPropertyString(String key){
		return super.getPropertyString(key);
	}

	@Override
	public void setProperty(String key, Object value) {
		// Matches the same text as ATTRNAME_COMMUNITY, ignoring case.
		if( key.equalsIgnoreCase("Community") ){
			// A null value clears the field without calling PasswordUtil.encode.
			if (value == null) {
				pcSetCommunity(this,null);
				return;
			}
		
			try {
				// Stores the encoded form. If encode throws, the catch stores the plain text
				// instead. A non-String value fails the cast inside the try, then fails again at
				// the second cast and escapes as ClassCastException.
				pcSetCommunity(this, PasswordUtil.encode((String) value));
			} catch (Exception e) {
				pcSetCommunity(this,(String) value);
			}
		}
		else if( key.equalsIgnoreCase( ATTRNAME_VERSION ) ) {
			// A value that is not a Long, an Integer for example, throws ClassCastException here.
			// A null value clears the version.
			pcSetVersion(this,(Long)value);
		} 
		else super.setProperty(key, value);
	}
	
	@Override
	public void addCollection( String name, Collection values ) {
		super.addCollection( name, values );
	}
	@Override
	public void removeCollection( String name, Collection values ) {
		super.removeCollection( name, values );
	}

	/**
	 * @return The Set that contains all possible property names for this
	 *         object.
	 */
	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh mutable copy, so callers can edit their list without touching the shared
		// one.
		return new ArrayList<String>(SNMPCredentials.PROPERTY_NAME_LIST);
	}
	
	/**
	 * Static so that a subclass's static initializer can extend this list before any instance
	 * exists, the way this class extends Identity's.
	 */
	protected static List<String> getStaticPropertyNames() {
		return SNMPCredentials.PROPERTY_NAME_LIST;
	}
	
	/** Getter for Community attribute.
	 * @return Community attribute value. Not Null
	 */
	public String getCommunity(){
		// Same decode-with-fallback as the Community branch of getProperty: null stays null, and a
		// decode failure returns the stored text.
		if (pcGetCommunity(this) != null) {
			try {
				return PasswordUtil.decode(pcGetCommunity(this));
			} catch (Exception e) {
			}
		}
		return pcGetCommunity(this);
	}

	/**
	 * Mirrors the Community branch of setProperty: null clears the field, other values are
	 * encoded, and the plain text is stored if encoding throws.
	 */
	public void setCommunity( String Community ) {
		if (Community == null) {
			pcSetCommunity(this, null);
			return;
		}
		
		try {
			pcSetCommunity(this, PasswordUtil.encode(Community));
		} catch (Exception e) {
			pcSetCommunity(this, Community);
		}
	}

	/** Getter for Version attribute.
	 * @return Version attribute value.
	 */
	public Long getVersion() {
				return pcGetVersion(this);
	}

	public void setVersion( Long Version ) {
		pcSetVersion(this, Version);
	}
	
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append( super.toString() );
        // Prints a fixed placeholder, so the community, encoded or not, never appears in this
        // text.
        sb.append( "\n\t" ).append( "Community" ).append( ": " ).append( "XXXXXXXXXX" );
        sb.append( "\n\t" ).append( "Version" ).append( ": " ).append( getPropertyString( "Version" ) );        
        return sb.toString();
    }
	/**
	 * Resolves a class by name for the cached Class fields below. A missing class becomes
	 * NoClassDefFoundError, an unchecked Error, so it can be thrown from the static initializer.
	 */
	static Class class$(String className)
	{

		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Clears the inherited fields first, then this class's two fields. pcNewInstance calls this
	 * when pcCopyKeyFields is true.
	 */
	@Override
	protected void pcClearFields()
	{
		super.pcClearFields();
		Community = null;
		Version = null;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object pcIdentity, boolean pcCopyKeyFields)
	{
		// Builds through the public constructor, so ObjectType and Classname are set before the
		// manager is attached.
		SNMPCredentials pcResult = new SNMPCredentials();
		if(pcCopyKeyFields)
			pcResult.pcClearFields();
		pcResult.pcStateManager = pcStateManager;
		// The manager is attached first, and only then are key fields copied from the given object
		// id.
		pcResult.pcCopyKeyFieldsFromObjectId(pcIdentity);
		return pcResult;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean pcCopyKeyFields)
	{
		SNMPCredentials pcResult = new SNMPCredentials();
		if(pcCopyKeyFields)
			pcResult.pcClearFields();
		pcResult.pcStateManager = pcStateManager;
		return pcResult;
	}

	protected static int pcGetManagedFieldCount()
	{
		// Identity's total plus Community and Version. If Identity manages N fields, Community has
		// absolute index N and Version N+1.
		return 2 + Identity.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField(int pcFieldIndex)
	{
		// Indices are absolute across the hierarchy. With Identity managing 10 fields, index 10
		// maps to offset 0 (Community) and index 11 to offset 1 (Version). Anything below 10 is
		// handed to super.
		int offsetPcFieldIndex = pcFieldIndex - pcInheritedFieldCount;
		if(offsetPcFieldIndex < 0)
		{
			super.pcReplaceField(pcFieldIndex);
			return;
		}
		switch(offsetPcFieldIndex)
		{
		case 0:
			// Writes the manager's value straight into the field, skipping setCommunity, so no
			// encoding happens here.
			Community = pcStateManager.replaceStringField(this, pcFieldIndex);
			return;

		case 1:
			Version = (Long)pcStateManager.replaceObjectField(this, pcFieldIndex);
			return;
		}
		// An offset of 2 or more lies beyond this class's two fields and is rejected.
		throw new IllegalArgumentException();
	}

	@Override
	public void pcReplaceFields(int pcFieldIndices[])
	{
		for(int i = 0; i < pcFieldIndices.length; i++)
			pcReplaceField(pcFieldIndices[i]);

	}

	@Override
	public void pcProvideField(int pcFieldIndex)
	{
		// Same offset split as pcReplaceField. The manager receives the raw field, so it sees the
		// encoded community, not the decoded one.
		int offsetPcFieldIndex = pcFieldIndex - pcInheritedFieldCount;
		if(offsetPcFieldIndex < 0)
		{
			super.pcProvideField(pcFieldIndex);
			return;
		}
		switch(offsetPcFieldIndex)
		{
		case 0:
			pcStateManager.providedStringField(this, pcFieldIndex, Community);
			return;

		case 1:
			pcStateManager.providedObjectField(this, pcFieldIndex, Version);
			return;
		}
		throw new IllegalArgumentException();
	}

	@Override
	public void pcProvideFields(int pcFieldIndices[])
	{
		for(int i = 0; i < pcFieldIndices.length; i++)
			pcProvideField(pcFieldIndices[i]);

	}

	protected void pcCopyField(SNMPCredentials pcSourceObject, int pcFieldIndex)
	{
		int offsetPcFieldIndex = pcFieldIndex - pcInheritedFieldCount;
		if(offsetPcFieldIndex < 0)
		{
			super.pcCopyField(pcSourceObject, pcFieldIndex);
			return;
		}
		switch(offsetPcFieldIndex)
		{
		case 0:
			Community = pcSourceObject.Community;
			return;

		case 1:
			Version = pcSourceObject.Version;
			return;
		}
		throw new IllegalArgumentException();
	}

	@Override
	public void pcCopyFields(Object pcSourceObject, int pcFieldIndices[])
	{
		SNMPCredentials pcSourceCastObject = (SNMPCredentials)pcSourceObject;
		// Copying is allowed only between instances held by the same StateManager. A mismatch
		// throws IllegalArgumentException, and two unmanaged instances throw
		// IllegalStateException.
		if(pcSourceCastObject.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if(pcStateManager == null)
			throw new IllegalStateException();
		for(int i = 0; i < pcFieldIndices.length; i++)
			pcCopyField(pcSourceCastObject, pcFieldIndices[i]);

	}

	private static final String pcGetCommunity(SNMPCredentials pcTargetObject)
	{
		if(pcTargetObject.pcStateManager == null)
			return pcTargetObject.Community;
		int pcInheritedStart = SNMPCredentials.pcInheritedFieldCount;
		// accessingField lets the StateManager load the field if it is not yet loaded, before the
		// raw value is returned.
		pcTargetObject.pcStateManager.accessingField(pcInheritedStart + 0);
		return pcTargetObject.Community;
	}

	private static final void pcSetCommunity(SNMPCredentials pcTargetObject, String pcNewValue)
	{
		if(pcTargetObject.pcStateManager == null)
		{
			pcTargetObject.Community = pcNewValue;
			return;
		}
		String pcOldValue = pcTargetObject.Community;
		int pcInheritedStart = SNMPCredentials.pcInheritedFieldCount;
		// The field is not assigned here; the old and new values go to the StateManager, which
		// handles the update and change tracking.
		pcTargetObject.pcStateManager.settingStringField(pcTargetObject, pcInheritedStart + 0, pcOldValue, pcNewValue, 0);
	}

	private static final Long pcGetVersion(SNMPCredentials pcTargetObject)
	{
		if(pcTargetObject.pcStateManager == null)
			return pcTargetObject.Version;
		int pcInheritedStart = SNMPCredentials.pcInheritedFieldCount;
		pcTargetObject.pcStateManager.accessingField(pcInheritedStart + 1);
		return pcTargetObject.Version;
	}

	private static final void pcSetVersion(SNMPCredentials pcTargetObject, Long pcNewValue)
	{
		if(pcTargetObject.pcStateManager == null)
		{
			pcTargetObject.Version = pcNewValue;
			return;
		}
		Long pcOldValue = pcTargetObject.Version;
		int pcInheritedStart = SNMPCredentials.pcInheritedFieldCount;
		pcTargetObject.pcStateManager.settingObjectField(pcTargetObject, pcInheritedStart + 1, pcOldValue, pcNewValue, 0);
	}

	@Override
	public int pcGetEnhancementContractVersion()
	{
		return 2;
	}
    
    /**
     * Set in the static block. Each absolute index used above is this value plus 0 or 1.
     */
    private static int pcInheritedFieldCount;
    private static String pcFieldNames[];
    private static Class pcFieldTypes[];
    private static byte pcFieldFlags[];
    private static Class pcPCSuperclass;
    static Class class$com$ibm$usmi$datamodel$users$Identity;
    static Class class$java$lang$String;
    static Class class$java$lang$Long;
    static Class class$com$ibm$usmi$datamodel$users$SNMPCredentials;

    static 
    {
        // Computed first, because the index arithmetic in every pc method depends on Identity's
        // total.
        pcInheritedFieldCount = Identity.pcGetManagedFieldCount();
        pcPCSuperclass = class$com$ibm$usmi$datamodel$users$Identity == null? (class$com$ibm$usmi$datamodel$users$Identity = class$("com.ibm.usmi.datamodel.users.Identity")): class$com$ibm$usmi$datamodel$users$Identity;
        // Names and types must keep the same order as offsets 0 and 1 in the switch statements.
        pcFieldNames = (new String[] {
            "Community", "Version"
        });
        pcFieldTypes = (new Class[] {
            class$java$lang$String == null? (class$java$lang$String = class$("java.lang.String")): class$java$lang$String, class$java$lang$Long == null? (class$java$lang$Long = class$("java.lang.Long")): class$java$lang$Long
        });
        pcFieldFlags = (new byte[] {
            26, 26
        });
        // Registers the metadata with OpenJPA's PCRegistry, together with a prototype instance
        // built by the public constructor.
        PCRegistry.register(class$com$ibm$usmi$datamodel$users$SNMPCredentials == null? (class$com$ibm$usmi$datamodel$users$SNMPCredentials = class$("com.ibm.usmi.datamodel.users.SNMPCredentials")): class$com$ibm$usmi$datamodel$users$SNMPCredentials, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SNMPCredentials", new SNMPCredentials());
    }
}

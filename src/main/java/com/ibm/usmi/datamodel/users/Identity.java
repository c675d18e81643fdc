/*
 * Defines a persistent user identity with a principal name, a credential type, a search key, and
 * links to a remote service access point, an authentication registry, access-domain and group
 * memberships, and statuses. Each value can be reached through typed getters and setters or
 * through a generic property API keyed by a case-insensitive name, which falls back to
 * LogicalElement for names it does not handle. Every read and write of a mapped field goes through
 * a static pcGet/pcSet helper: with no OpenJPA StateManager attached, the helper uses the field
 * directly; otherwise it tells the manager first. The eight mapped fields carry local numbers 0 to
 * 7, offset by the inherited field count, and that same order is used by pcFieldNames,
 * pcFieldTypes, the switch statements and the helpers, which are registered with PCRegistry when
 * the class loads.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.LogicalElement;
import com.ibm.usmi.datamodel.mgmtapp.Identity_memberOf_Group;
import com.ibm.usmi.datamodel.mgmtapp.Status;
import com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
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
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Maps to table SM_IdentityForUsers, with a unique Guid column and JOINED inheritance, and rows of
 * this exact type carry 119 in the integer DTYPE discriminator column.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@DiscriminatorColumn (discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Internal
@Entity(name = "Identity")
@Inheritance ( strategy = InheritanceType.JOINED )
@Table (name = "SM_IdentityForUsers", uniqueConstraints = {@UniqueConstraint (columnNames = {"Guid"})})
@DiscriminatorValue ("119")
@Hidden
@AbstractWithTable ("true")
@Category (value="Users")
public class Identity extends com.ibm.usmi.datamodel.core.LogicalElement implements PersistenceCapable {


	// The constructor writes this value into the inherited ObjectType property, and CLASSNAME into
	// the Classname property.
	public static final String OBJECT_TYPE = "Identity";



	public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.Identity";
	


	// These keys are compared with equalsIgnoreCase, so "userprincipal" reaches the same field,
	// and only the first three are listed in PROPERTY_NAME_LIST.
	public static final String ATTRNAME_USER_PRINCIPAL= "UserPrincipal";	
	
	public static final String ATTRNAME_CREDENTIAL_TYPE= "CredentialType";	
	
	public static final String ATTRNAME_SEARCH_KEY= "SearchKey";	
	
	// Relationship keys are handled by getProperty and setProperty, and the three collection keys
	// are also handled by addCollection and removeCollection.
	public static final String ATTRNAME_APPLIES_TO_REMOTE_SERVICE_ACCESS_POINT= "appliesTo_RemoteServiceAccessPoint";	
	
	public static final String ATTRNAME_AUTHENTICATION_REGISTRY_CONTAINS= "AuthenticationRegistry_contains";	
	
	public static final String ATTRNAME_MEMBER_OF_ACCESS_DOMAIN= "memberOf_AccessDomain";	
	
	public static final String ATTRNAME_STATUS_APPLIES_TO= "Status_appliesTo";	
	
	public static final String ATTRNAME_MEMBER_OF_GROUP= "memberOf_Group";	


	private static final List<String> PROPERTY_NAME_LIST;
	
	static{
		List<String> propNames = new ArrayList<String>();
		// Inherited names are added first, so the list holds the LogicalElement names followed by
		// UserPrincipal, CredentialType and SearchKey, and none of the relationship keys.
		propNames.addAll(com.ibm.usmi.datamodel.core.LogicalElement.getStaticPropertyNames());
		
		propNames.add(ATTRNAME_USER_PRINCIPAL);
		
		propNames.add(ATTRNAME_CREDENTIAL_TYPE);
		
		propNames.add(ATTRNAME_SEARCH_KEY);
		
		// Made unmodifiable because getStaticPropertyNames returns this same instance to
		// subclasses.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}			


	// Stored by ordinal (see the CredentialType field), so reordering or inserting constants would
	// change the meaning of rows already saved, and new constants may only be appended.
	public static enum ENUM_CredentialType {
        _Other,
        _Password,
        _RSA,
        _SNMPv1,
        _SNMPv3,
        _X509,
        Padding1,
        Padding2,
        Padding3,
        Padding4,
        Padding5,
        Padding6,
        Padding7,
        Padding8,
        Padding9,
        Padding10
		;
    }
	// Holds the text names of the first six constants in the same order, so index 5 "X509"
	// corresponds to _X509.
	public static String[] ENUM_CredentialType_Values = new String[] {
				"Other",				"Password",				"RSA",				"SNMPv1",				"SNMPv3",				"X509"
	};
	
    // The column is NOT NULL and holds up to 256 characters.
    @Basic
	@Column (name = "UserPrincipal", nullable = false, length=256)
	@Required
	@OriginalType(value = "string")
	private String UserPrincipal;	
	
    // Persisted as the enum ordinal in an unsigned 16-bit column, for example _SNMPv1 is stored as
    // 3.
    @Basic
	@Column (name = "CredentialType", nullable = false)
	@Required
	@OriginalType(value = "uint16")
	@Enumerated ( value=EnumType.ORDINAL )
    @Unsigned
	private ENUM_CredentialType CredentialType;	
	
    // The column is NOT NULL and holds up to 256 characters, like UserPrincipal.
    @Basic
	@Column (name = "SearchKey", nullable = false, length=256)
	@Required
	@OriginalType(value = "string")
	private String SearchKey;	
	

    // This is a lazy, optional many-to-one relationship whose join column name is shortened.
    // Persist, merge and refresh cascade to the access point, but remove does not.
    @ManyToOne(fetch = FetchType.LAZY, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
	@JoinColumn (name = "appliesTo_RemoteServiceAccess", referencedColumnName = "OID")  // optional = true
	@Internal
	@Hidden
	@RelationshipMetaData (isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@Index
	private RemoteServiceAccessPoint appliesTo_RemoteServiceAccessPoint;	

    // This is the inverse side (isSource = false) of the registry relationship. It is lazy and
    // optional, and its join column name is also shortened.
    @ManyToOne(fetch = FetchType.LAZY, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
	@JoinColumn (name = "AuthenticationRegistry_contai", referencedColumnName = "OID")  // optional = true
	@Hidden
	@Internal
	@RelationshipMetaData (isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@Index
	private AuthenticationRegistry AuthenticationRegistry_contains;	

	// Each element is a link entity that carries the relationship's own properties, and its Source
	// field points back to this identity.
	@Internal
    @OneToMany(fetch=FetchType.LAZY, mappedBy="Source", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
	@RelationshipMetaData (isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
	private Collection<Identity_memberOf_AccessDomain> memberOf_AccessDomain;	

	// Owned by Status.appliesTo_Identity, and this side only mirrors it.
	@Internal
	@Hidden
    @OneToMany(fetch=FetchType.LAZY, mappedBy="appliesTo_Identity", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
	@RelationshipMetaData (isSource = false, isManyToManyWithProperties = false, isLooseLifeCycleDependency = true, excludeFromMetaData = false)
	private Collection<com.ibm.usmi.datamodel.mgmtapp.Status> Status_appliesTo;	

	// Uses the same link-entity pattern as memberOf_AccessDomain, keyed by Source on
	// Identity_memberOf_Group.
	@Internal
	@Hidden
    @OneToMany(fetch=FetchType.LAZY, mappedBy="Source", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
	@RelationshipMetaData (isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
	private Collection<com.ibm.usmi.datamodel.mgmtapp.Identity_memberOf_Group> memberOf_Group;	


	

	// New instances start with empty sets, so the collection getters and addCollection work before
	// the entity is persisted. pcNewInstance can still null these fields through pcClearFields.
	public Identity()	{
		super()	;
		// Calls super.setProperty directly, so these two keys go straight to LogicalElement
		// without the name checks in this class's override.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		this.memberOf_AccessDomain = new HashSet<Identity_memberOf_AccessDomain>();
		this.Status_appliesTo = new HashSet<com.ibm.usmi.datamodel.mgmtapp.Status>();
		this.memberOf_Group = new HashSet<com.ibm.usmi.datamodel.mgmtapp.Identity_memberOf_Group>();
	}


	

	// Checks the keys in order and returns at the first match, and any name not matched here is
	// passed to LogicalElement. A null name throws NullPointerException at the first
	// equalsIgnoreCase call.
	@Override
	public Object getProperty(String name) {
		if (name.equalsIgnoreCase(ATTRNAME_USER_PRINCIPAL)){
			return pcGetUserPrincipal(this);
		}
			
		if (name.equalsIgnoreCase(ATTRNAME_CREDENTIAL_TYPE)){

			// The enum is returned as its ordinal Integer, not as a constant, which matches what
			// setProperty expects. For example, _RSA is returned as 2, and an unset value is
			// returned as null.
			Object tempReturnValue = pcGetCredentialType(this);
			if ((tempReturnValue!= null)){
				return ((Enum)tempReturnValue).ordinal();
			}else {
				return null;
			}
		}
			
		if (name.equalsIgnoreCase(ATTRNAME_SEARCH_KEY)){
			return pcGetSearchKey(this);
		}
			
		// Relationship values are read through the public getters, and so through the same
		// state-manager helpers as direct callers.
		if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_REMOTE_SERVICE_ACCESS_POINT)){
			return this.getappliesTo_RemoteServiceAccessPoint();
		}
			
		if (name.equalsIgnoreCase(ATTRNAME_AUTHENTICATION_REGISTRY_CONTAINS)){
			return this.getAuthenticationRegistry_contains();
		}
			
		if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ACCESS_DOMAIN)){
			return this.getmemberOf_AccessDomain();
		}
			
		if (name.equalsIgnoreCase(ATTRNAME_STATUS_APPLIES_TO)){
			return this.getStatus_appliesTo();
		}
			
		if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_GROUP)){
			return this.getmemberOf_Group();
		}
			
		
		return super.getProperty(name);
	}



	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}




	// Any value of the wrong runtime type fails with ClassCastException at the cast for its key.
	@Override
	public void setProperty(String name, Object value) {
		if (name.equalsIgnoreCase(ATTRNAME_USER_PRINCIPAL)){
			final String attrValue = (String)value;
			pcSetUserPrincipal(this, attrValue);
			return;
		}
			
		if (name.equalsIgnoreCase(ATTRNAME_CREDENTIAL_TYPE)){
			if (value!= null){
			// Takes an ordinal Integer, for example 4, which values()[4] turns into _SNMPv4...
			// correction: values()[4] gives _SNMPv3. An index below 0 or above 15 throws
			// ArrayIndexOutOfBoundsException.
			final Integer attrValue = (Integer)value;
			pcSetCredentialType(this, ENUM_CredentialType.values()[attrValue]);
			return;
			}else{
				pcSetCredentialType(this, null);
			}
		}
			
		if (name.equalsIgnoreCase(ATTRNAME_SEARCH_KEY)){
			final String attrValue = (String)value;
			pcSetSearchKey(this, attrValue);
			return;
		}
			
		if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_REMOTE_SERVICE_ACCESS_POINT)){
			RemoteServiceAccessPoint toreturn  = (RemoteServiceAccessPoint) value;
			this.setappliesTo_RemoteServiceAccessPoint(toreturn);
			return;
		}
		
		if (name.equalsIgnoreCase(ATTRNAME_AUTHENTICATION_REGISTRY_CONTAINS)){
			AuthenticationRegistry toreturn  = (AuthenticationRegistry) value;
			this.setAuthenticationRegistry_contains(toreturn);
			return;
		}
		
		if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ACCESS_DOMAIN)){
			// These are unchecked casts, and the setter copies the given elements into a new
			// HashSet rather than keeping the caller's collection.
			this.setmemberOf_AccessDomain((Collection<Identity_memberOf_AccessDomain>) value);
			return;
		}
		
		if (name.equalsIgnoreCase(ATTRNAME_STATUS_APPLIES_TO)){
			this.setStatus_appliesTo((Collection<Status>) value);
			return;
		}
		
		if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_GROUP)){
			this.setmemberOf_Group((Collection<Identity_memberOf_Group>) value);
			return;
		}
		
		
		// Names not handled above, including ObjectType and Classname, are passed to
		// LogicalElement.
		super.setProperty(name, value);
	}	
	



	// Adds the given elements to the collection this entity already holds, in place, instead of
	// replacing it as setProperty does. Keys that are not collections are passed to the
	// superclass.
	@Override
	public void addCollection(String name, Collection collection) {
		if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ACCESS_DOMAIN)){
			// Because the field is a HashSet, elements equal to ones already present are not added
			// twice.
			pcGetmemberOf_AccessDomain(this).addAll(collection);
			return;
		}
		if (name.equalsIgnoreCase(ATTRNAME_STATUS_APPLIES_TO)){
			pcGetStatus_appliesTo(this).addAll(collection);
			return;
		}
		if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_GROUP)){
			pcGetmemberOf_Group(this).addAll(collection);
			return;
		}
		super.addCollection(name, collection);
	}



	// This is the reverse of addCollection: it removes every element equal to one in the given
	// collection, in place, and leaves the rest of the set untouched.
	@Override
	public void removeCollection(String name, Collection collection) {
		if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ACCESS_DOMAIN)){
			pcGetmemberOf_AccessDomain(this).removeAll(collection);
			return;
		}
		if (name.equalsIgnoreCase(ATTRNAME_STATUS_APPLIES_TO)){
			pcGetStatus_appliesTo(this).removeAll(collection);
			return;
		}
		if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_GROUP)){
			pcGetmemberOf_Group(this).removeAll(collection);
			return;
		}
		super.removeCollection(name, collection);
	}
	// Only the scalar names are listed, so the relationship keys accepted by getProperty are
	// absent from this list.
	@Override
	public List<String> getPropertyNames() {
        // Returns a copy so callers cannot modify the shared list
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}


    /**
     * Returns the property names of this class type.
     */
    protected static List<String> getStaticPropertyNames() {
        // Returns the shared unmodifiable list so a subclass's static initializer can build on it,
        // as this class does with LogicalElement's list.
        return PROPERTY_NAME_LIST;
    }    


	public String getUserPrincipal(){
		return pcGetUserPrincipal(this);
	}

	public void setUserPrincipal(String newUserPrincipal){
		pcSetUserPrincipal(this, newUserPrincipal);
 	}

	public ENUM_CredentialType getCredentialType(){
		return pcGetCredentialType(this);
	}

	public void setCredentialType(ENUM_CredentialType newCredentialType){
		pcSetCredentialType(this, newCredentialType);
 	}

	public String getSearchKey(){
		return pcGetSearchKey(this);
	}

	public void setSearchKey(String newSearchKey){
		pcSetSearchKey(this, newSearchKey);
 	}

	public RemoteServiceAccessPoint getappliesTo_RemoteServiceAccessPoint(){
		return pcGetappliesTo_RemoteServiceAccessPoint(this);
	}

	public void setappliesTo_RemoteServiceAccessPoint(RemoteServiceAccessPoint newappliesTo_RemoteServiceAccessPoint){
		pcSetappliesTo_RemoteServiceAccessPoint(this, newappliesTo_RemoteServiceAccessPoint);
 	}

	public AuthenticationRegistry getAuthenticationRegistry_contains(){
		return pcGetAuthenticationRegistry_contains(this);
	}

	public void setAuthenticationRegistry_contains(AuthenticationRegistry newAuthenticationRegistry_contains){
		pcSetAuthenticationRegistry_contains(this, newAuthenticationRegistry_contains);
 	}

	// Returns the live collection held by the entity, so changes a caller makes to it go straight
	// to this identity.
	public Collection<Identity_memberOf_AccessDomain> getmemberOf_AccessDomain(){
		return (Collection<Identity_memberOf_AccessDomain>) pcGetmemberOf_AccessDomain(this);
	}

	public void setmemberOf_AccessDomain(Collection<Identity_memberOf_AccessDomain> newmemberOf_AccessDomain){
		// Copies the argument, so a list such as [a, a, b] becomes a set of two elements. A null
		// argument throws NullPointerException from the HashSet constructor.
		pcSetmemberOf_AccessDomain(this,  new HashSet<Identity_memberOf_AccessDomain>(newmemberOf_AccessDomain));
 	}

	public Collection<com.ibm.usmi.datamodel.mgmtapp.Status> getStatus_appliesTo(){
		return (Collection<com.ibm.usmi.datamodel.mgmtapp.Status>) pcGetStatus_appliesTo(this);
	}

	public void setStatus_appliesTo(Collection<Status> newStatus_appliesTo){
		pcSetStatus_appliesTo(this,  new HashSet<Status>(newStatus_appliesTo));
 	}

	public Collection<com.ibm.usmi.datamodel.mgmtapp.Identity_memberOf_Group> getmemberOf_Group(){
		return (Collection<com.ibm.usmi.datamodel.mgmtapp.Identity_memberOf_Group>) pcGetmemberOf_Group(this);
	}

	public void setmemberOf_Group(Collection<Identity_memberOf_Group> newmemberOf_Group){
		pcSetmemberOf_Group(this,  new HashSet<Identity_memberOf_Group>(newmemberOf_Group));
 	}


		
	// Appends the three scalar properties, each on its own tab-indented line, after the superclass
	// text.
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append( super.toString());		
		sb.append("\n\t").append( ATTRNAME_USER_PRINCIPAL).append(": ").append(this.getPropertyString(ATTRNAME_USER_PRINCIPAL));
		sb.append("\n\t").append( ATTRNAME_CREDENTIAL_TYPE).append(": ").append(this.getPropertyString(ATTRNAME_CREDENTIAL_TYPE));
		sb.append("\n\t").append( ATTRNAME_SEARCH_KEY).append(": ").append(this.getPropertyString(ATTRNAME_SEARCH_KEY));
		return sb.toString();
	}
	
	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	// Turns the checked ClassNotFoundException into an Error, so the call can be used inside the
	// static field initializers below.
	static Class loadClass(String className) {
	Class tempClass = null;
	try {
		tempClass = Class.forName(className);
	} catch (ClassNotFoundException tempCNFE) {
		throw new NoClassDefFoundError (tempCNFE.getMessage());
	}
	return tempClass;
	}

	// Writes the fields directly rather than through the pcSet helpers, so the state manager is
	// not told about these writes. The superclass clears its own fields first.
	protected void pcClearFields() {
		super.pcClearFields();
		this.AuthenticationRegistry_contains = null;
		this.CredentialType = null;
		this.SearchKey = null;
		this.Status_appliesTo = null;
		this.UserPrincipal = null;
		this.appliesTo_RemoteServiceAccessPoint = null;
		this.memberOf_AccessDomain = null;
		this.memberOf_Group = null;
	}

	// Builds an instance for the state manager. When clear is true, pcClearFields nulls the empty
	// sets the constructor made, so that the manager can load the fields itself.
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
	    Identity result = new Identity();

	    if (clear) {
	        result.pcClearFields();
	    }
	    // The manager is attached only after clearing, so the clear stays a plain field write.
	    result.pcStateManager = sm;
	    // Fills the key fields from the given object id, so the instance refers to that stored
	    // row.
	    result.pcCopyKeyFieldsFromObjectId(oid);

	    return result;
	}

	// Works like the other overload, but the new instance gets no identity from an object id.
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
	    Identity result = new Identity();

	    if (clear) {
	        result.pcClearFields();
	    }
	    result.pcStateManager = sm;

	    return result;
	}

	// The 8 must equal the number of entries in pcFieldNames and the number of switch cases. A
	// subclass uses this total as its own inherited count.
	protected static int pcGetManagedFieldCount() {
		return 8 + LogicalElement.pcGetManagedFieldCount();
	}

	// Turns the absolute field number into a local one. For example, with 10 inherited fields, 12
	// becomes 2 and SearchKey is loaded from the manager, while 7 becomes -3 and is passed to
	// LogicalElement as 7.
	public void pcReplaceField(int fieldNumber) {
	    fieldNumber -= pcInheritedFieldCount;
	if ( fieldNumber < 0 ) {
	        super.pcReplaceField(fieldNumber  + pcInheritedFieldCount);
	        return;
	}
	// The cases follow the alphabetical order of pcFieldNames, not the order in which the fields
	// are declared.
	switch (fieldNumber) {
case 0: this.AuthenticationRegistry_contains = (com.ibm.usmi.datamodel.users.AuthenticationRegistry) pcStateManager.replaceObjectField(this, fieldNumber  + pcInheritedFieldCount); return;
case 1: this.CredentialType = (com.ibm.usmi.datamodel.users.Identity.ENUM_CredentialType) pcStateManager.replaceObjectField(this, fieldNumber  + pcInheritedFieldCount); return;
case 2: this.SearchKey = pcStateManager.replaceStringField(this, fieldNumber  + pcInheritedFieldCount); return;
case 3: this.Status_appliesTo = (java.util.Collection) pcStateManager.replaceObjectField(this, fieldNumber  + pcInheritedFieldCount); return;
case 4: this.UserPrincipal = pcStateManager.replaceStringField(this, fieldNumber  + pcInheritedFieldCount); return;
case 5: this.appliesTo_RemoteServiceAccessPoint = (com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint) pcStateManager.replaceObjectField(this, fieldNumber  + pcInheritedFieldCount); return;
case 6: this.memberOf_AccessDomain = (java.util.Collection) pcStateManager.replaceObjectField(this, fieldNumber  + pcInheritedFieldCount); return;
case 7: this.memberOf_Group = (java.util.Collection) pcStateManager.replaceObjectField(this, fieldNumber  + pcInheritedFieldCount); return;
 // Any local number of 8 or more does not belong to this class or its superclasses and is
 // rejected.
 default: throw new IllegalArgumentException(); 
	}		
	}

	// Replaces the fields one at a time in the order given, and each number is passed to the
	// superclass as needed.
	public void pcReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
		pcReplaceField(fieldNumbers[i]);
		}	
	}

	// This is the opposite direction to pcReplaceField: it hands the field's current value to the
	// manager, using the same numbering and the same fallback to the superclass.
	public void pcProvideField(int fieldNumber) {
	    fieldNumber -= pcInheritedFieldCount;
	if ( fieldNumber < 0 ) {
	        super.pcProvideField(fieldNumber  + pcInheritedFieldCount);
	        return;
	}
	switch (fieldNumber) {
case 0: pcStateManager.providedObjectField(this, fieldNumber  + pcInheritedFieldCount, this.AuthenticationRegistry_contains); return;
case 1: pcStateManager.providedObjectField(this, fieldNumber  + pcInheritedFieldCount, this.CredentialType); return;
case 2: pcStateManager.providedStringField(this, fieldNumber  + pcInheritedFieldCount, this.SearchKey); return;
case 3: pcStateManager.providedObjectField(this, fieldNumber  + pcInheritedFieldCount, this.Status_appliesTo); return;
case 4: pcStateManager.providedStringField(this, fieldNumber  + pcInheritedFieldCount, this.UserPrincipal); return;
case 5: pcStateManager.providedObjectField(this, fieldNumber  + pcInheritedFieldCount, this.appliesTo_RemoteServiceAccessPoint); return;
case 6: pcStateManager.providedObjectField(this, fieldNumber  + pcInheritedFieldCount, this.memberOf_AccessDomain); return;
case 7: pcStateManager.providedObjectField(this, fieldNumber  + pcInheritedFieldCount, this.memberOf_Group); return;
 default: throw new IllegalArgumentException(); 
	}		
	}

	public void pcProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
		pcProvideField(fieldNumbers[i]);
		}	
	}

	// Copies references only, so both entities end up sharing the same collection objects for the
	// relationship fields.
	protected void pcCopyField(Identity other, int fieldNumber) {
	    fieldNumber -= pcInheritedFieldCount;
	if ( fieldNumber < 0 ) {
	        super.pcCopyField(other, fieldNumber  + pcInheritedFieldCount);
	        return;
	} 
	switch (fieldNumber) {
case 0: this.AuthenticationRegistry_contains = other.AuthenticationRegistry_contains; return;
case 1: this.CredentialType = other.CredentialType; return;
case 2: this.SearchKey = other.SearchKey; return;
case 3: this.Status_appliesTo = other.Status_appliesTo; return;
case 4: this.UserPrincipal = other.UserPrincipal; return;
case 5: this.appliesTo_RemoteServiceAccessPoint = other.appliesTo_RemoteServiceAccessPoint; return;
case 6: this.memberOf_AccessDomain = other.memberOf_AccessDomain; return;
case 7: this.memberOf_Group = other.memberOf_Group; return;
 default: throw new IllegalArgumentException(); 
	}		
	}

	// The check that both instances share the manager comes first, so two unmanaged instances pass
	// it and then hit the IllegalStateException.
	public void pcCopyFields(Object source, int[] fieldNumbers) {
	    Identity sm = (Identity) source;
	    // Copying between instances managed by different state managers is refused with
	    // IllegalArgumentException.
	    if (sm.pcStateManager != this.pcStateManager) {
	        throw new IllegalArgumentException();
	    }
	    if (this.pcStateManager == null) {
	        throw new IllegalStateException();
	    }
		for (int i = 0; i < fieldNumbers.length; i++) {
		pcCopyField(sm, fieldNumbers[i]);
		}	
	} 

	// Every helper follows the same pattern: with no manager, the field is used directly. With a
	// manager attached, accessingField is called first so a lazy field can be loaded before it is
	// read.
	private static final com.ibm.usmi.datamodel.users.AuthenticationRegistry pcGetAuthenticationRegistry_contains(Identity entity) {
	if ( entity.pcStateManager == null) {
		return entity.AuthenticationRegistry_contains;
	}
	// The local number 0 plus the inherited count must match case 0 in the switch statements and
	// index 0 in pcFieldNames.
	int tempFieldNumber = 0 + pcInheritedFieldCount;
	entity.pcStateManager.accessingField(tempFieldNumber);
	return entity.AuthenticationRegistry_contains; 
	}

	// When a manager is attached, the field is not written here. The manager gets the old and new
	// values and is left to do the assignment.
	private static final void pcSetAuthenticationRegistry_contains(Identity entity,com.ibm.usmi.datamodel.users.AuthenticationRegistry value) {
	if ( entity.pcStateManager == null) {
		entity.AuthenticationRegistry_contains = value;
	}else { 
	entity.pcStateManager.settingObjectField(entity,0 + pcInheritedFieldCount, entity.AuthenticationRegistry_contains, value, 0);
	} 
	}

	private static final com.ibm.usmi.datamodel.users.Identity.ENUM_CredentialType pcGetCredentialType(Identity entity) {
	if ( entity.pcStateManager == null) {
		return entity.CredentialType;
	}
	int tempFieldNumber = 1 + pcInheritedFieldCount;
	entity.pcStateManager.accessingField(tempFieldNumber);
	return entity.CredentialType; 
	}

	// Used by setProperty and setCredentialType alike, so the conversion from ordinal to enum
	// happens before this point and this helper only deals with the enum.
	private static final void pcSetCredentialType(Identity entity,com.ibm.usmi.datamodel.users.Identity.ENUM_CredentialType value) {
	if ( entity.pcStateManager == null) {
		entity.CredentialType = value;
	}else { 
	entity.pcStateManager.settingObjectField(entity,1 + pcInheritedFieldCount, entity.CredentialType, value, 0);
	} 
	}

	private static final String pcGetSearchKey(Identity entity) {
	if ( entity.pcStateManager == null) {
		return entity.SearchKey;
	}
	int tempFieldNumber = 2 + pcInheritedFieldCount;
	entity.pcStateManager.accessingField(tempFieldNumber);
	return entity.SearchKey; 
	}

	private static final void pcSetSearchKey(Identity entity,String value) {
	if ( entity.pcStateManager == null) {
		entity.SearchKey = value;
	}else { 
	entity.pcStateManager.settingStringField(entity,2 + pcInheritedFieldCount, entity.SearchKey, value, 0);
	} 
	}

	private static final java.util.Collection pcGetStatus_appliesTo(Identity entity) {
	if ( entity.pcStateManager == null) {
		return entity.Status_appliesTo;
	}
	int tempFieldNumber = 3 + pcInheritedFieldCount;
	entity.pcStateManager.accessingField(tempFieldNumber);
	return entity.Status_appliesTo; 
	}

	private static final void pcSetStatus_appliesTo(Identity entity,java.util.Collection value) {
	if ( entity.pcStateManager == null) {
		entity.Status_appliesTo = value;
	}else { 
	entity.pcStateManager.settingObjectField(entity,3 + pcInheritedFieldCount, entity.Status_appliesTo, value, 0);
	} 
	}

	private static final String pcGetUserPrincipal(Identity entity) {
	if ( entity.pcStateManager == null) {
		return entity.UserPrincipal;
	}
	int tempFieldNumber = 4 + pcInheritedFieldCount;
	entity.pcStateManager.accessingField(tempFieldNumber);
	return entity.UserPrincipal; 
	}

	private static final void pcSetUserPrincipal(Identity entity,String value) {
	if ( entity.pcStateManager == null) {
		entity.UserPrincipal = value;
	}else { 
	entity.pcStateManager.settingStringField(entity,4 + pcInheritedFieldCount, entity.UserPrincipal, value, 0);
	} 
	}

	private static final com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint pcGetappliesTo_RemoteServiceAccessPoint(Identity entity) {
	if ( entity.pcStateManager == null) {
		return entity.appliesTo_RemoteServiceAccessPoint;
	}
	int tempFieldNumber = 5 + pcInheritedFieldCount;
	entity.pcStateManager.accessingField(tempFieldNumber);
	return entity.appliesTo_RemoteServiceAccessPoint; 
	}

	private static final void pcSetappliesTo_RemoteServiceAccessPoint(Identity entity,com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint value) {
	if ( entity.pcStateManager == null) {
		entity.appliesTo_RemoteServiceAccessPoint = value;
	}else { 
	entity.pcStateManager.settingObjectField(entity,5 + pcInheritedFieldCount, entity.appliesTo_RemoteServiceAccessPoint, value, 0);
	} 
	}

	// addCollection, removeCollection and the public getter all read through this helper, so each
	// of them triggers accessingField when a manager is attached.
	private static final java.util.Collection pcGetmemberOf_AccessDomain(Identity entity) {
	if ( entity.pcStateManager == null) {
		return entity.memberOf_AccessDomain;
	}
	int tempFieldNumber = 6 + pcInheritedFieldCount;
	entity.pcStateManager.accessingField(tempFieldNumber);
	return entity.memberOf_AccessDomain; 
	}

	private static final void pcSetmemberOf_AccessDomain(Identity entity,java.util.Collection value) {
	if ( entity.pcStateManager == null) {
		entity.memberOf_AccessDomain = value;
	}else { 
	entity.pcStateManager.settingObjectField(entity,6 + pcInheritedFieldCount, entity.memberOf_AccessDomain, value, 0);
	} 
	}

	private static final java.util.Collection pcGetmemberOf_Group(Identity entity) {
	if ( entity.pcStateManager == null) {
		return entity.memberOf_Group;
	}
	int tempFieldNumber = 7 + pcInheritedFieldCount;
	entity.pcStateManager.accessingField(tempFieldNumber);
	return entity.memberOf_Group; 
	}

	private static final void pcSetmemberOf_Group(Identity entity,java.util.Collection value) {
	if ( entity.pcStateManager == null) {
		entity.memberOf_Group = value;
	}else { 
	entity.pcStateManager.settingObjectField(entity,7 + pcInheritedFieldCount, entity.memberOf_Group, value, 0);
	} 
	}

	// These are null until loadClass fills them. The ternaries in the metadata arrays below then
	// load each class once and reuse it, for example stringClass at index 2 and again at index 4.
	static Class logicalElementClass;
	static Class authenticationRegistryClass;
	static Class credentialTypeClass;
	static Class stringClass;
	static Class collectionClass;
	static Class remoteServiceAccessPointClass;
	static Class identityClass;
	// OpenJPA enhancement metadata, registered with the PCRegistry below
	private static int pcInheritedFieldCount = LogicalElement.pcGetManagedFieldCount();
	// The index of each name here is the field's local number and must stay in step with
	// pcFieldTypes, pcFieldFlags, every switch statement and the helper offsets.
	private static String[] pcFieldNames = { "AuthenticationRegistry_contains", "CredentialType", "SearchKey", "Status_appliesTo", "UserPrincipal", "appliesTo_RemoteServiceAccessPoint", "memberOf_AccessDomain", "memberOf_Group",   };	
	private static Class[] pcFieldTypes = { (authenticationRegistryClass != null? authenticationRegistryClass : (authenticationRegistryClass = loadClass("com.ibm.usmi.datamodel.users.AuthenticationRegistry"))), (credentialTypeClass != null? credentialTypeClass : (credentialTypeClass = loadClass("com.ibm.usmi.datamodel.users.Identity$ENUM_CredentialType"))), (stringClass != null? stringClass : (stringClass = loadClass("java.lang.String"))), (collectionClass != null? collectionClass : (collectionClass = loadClass("java.util.Collection"))), (stringClass != null? stringClass : (stringClass = loadClass("java.lang.String"))), (remoteServiceAccessPointClass != null? remoteServiceAccessPointClass : (remoteServiceAccessPointClass = loadClass("com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint"))), (collectionClass != null? collectionClass : (collectionClass = loadClass("java.util.Collection"))), (collectionClass != null? collectionClass : (collectionClass = loadClass("java.util.Collection"))),   };	
	// Holds one flag per field, in the same order as pcFieldNames, and is passed to PCRegistry
	// unchanged.
	private static byte[] pcFieldFlags = { 5, 26, 26, 5, 26, 5, 5, 5,  };	
	// The registration block after this line must stay last, because static initializers run in
	// textual order and moving it earlier would register null arrays.
	private static Class pcPCSuperclass = logicalElementClass != null? logicalElementClass : (logicalElementClass = loadClass("com.ibm.usmi.datamodel.core.LogicalElement"));
	static	{ PCRegistry.register(identityClass != null? identityClass : (identityClass = loadClass("com.ibm.usmi.datamodel.users.Identity")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Identity",new Identity()); }
}

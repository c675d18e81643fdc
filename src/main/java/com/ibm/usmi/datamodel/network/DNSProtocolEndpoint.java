/*
 * Holds a network protocol endpoint's DNS settings (host name, domain name, suffixes to append and
 * registration flags) as a JPA entity stored in its parent's single table under discriminator
 * value 80. Callers reach the seven values either through typed getters and setters or by name
 * through getProperty, getPropertyString and setProperty. Both paths go through the private static
 * pc accessors, which use the fields directly when no OpenJPA state manager is attached and
 * otherwise report each read or write to it. The state manager addresses fields by index, offset
 * past the parent's fields, through pcReplaceField, pcProvideField and pcCopyField. The final
 * static block registers the field metadata with PCRegistry.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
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
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright
(
		"\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n"
)
@Entity(name="DNSProtocolEndpoint")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@DiscriminatorValue("80")
@AbstractWithTable("false")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@Category("Network")
public class DNSProtocolEndpoint extends ProtocolEndpoint implements PersistenceCapable
{
	// Object type and class name representing this data model object's type and underlying class
	public static final String OBJECT_TYPE = "DNSProtocolEndpoint";
	// Fully qualified class name that the constructor stores as the Classname property.
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.DNSProtocolEndpoint";
	// Supported properties
	public static final String ATTRNAME_HOSTNAME = "Hostname";
	public static final String ATTRNAME_APPEND_PRIMARY_SUFFIXES = "AppendPrimarySuffixes";
	public static final String ATTRNAME_APPEND_PARENT_SUFFIXES = "AppendParentSuffixes";
	public static final String ATTRNAME_DNSSUFFIXES_TO_APPEND = "DNSSuffixesToAppend";
	public static final String ATTRNAME_DOMAIN_NAME = "DomainName";
	public static final String ATTRNAME_USE_SUFFIX_WHEN_REGISTERING = "UseSuffixWhenRegistering";
	public static final String ATTRNAME_REGISTER_THIS_CONNECTIONS_ADDRESS = "RegisterThisConnectionsAddress";
	// Property names of this type: the parent's names first, then this class's seven, in the order
	// added below.
	private static final List<String> PROPERTY_NAME_LIST;
	static
	{
		List<String> propNames = new ArrayList<String>();
		// Taking the parent's static list keeps inherited names ahead of local ones; a subclass
		// can build its list the same way from getStaticPropertyNames.
		propNames.addAll( ProtocolEndpoint.getStaticPropertyNames() );
		propNames.add( ATTRNAME_HOSTNAME );
		propNames.add( ATTRNAME_APPEND_PRIMARY_SUFFIXES );
		propNames.add( ATTRNAME_APPEND_PARENT_SUFFIXES );
		propNames.add( ATTRNAME_DNSSUFFIXES_TO_APPEND );
		propNames.add( ATTRNAME_DOMAIN_NAME );
		propNames.add( ATTRNAME_USE_SUFFIX_WHEN_REGISTERING );
		propNames.add( ATTRNAME_REGISTER_THIS_CONNECTIONS_ADDRESS );
		// Wrapped read-only because getStaticPropertyNames hands out this shared instance.
		PROPERTY_NAME_LIST = Collections.unmodifiableList( propNames );
	}
	@Basic @OriginalType("string") @Column(name="Hostname", length=64)
	private String Hostname;
	@Basic @OriginalType("boolean") @Column(name="AppendPrimarySuffixes")
	private Boolean AppendPrimarySuffixes;
	@Basic @OriginalType("boolean") @Column(name="AppendParentSuffixes")
	private Boolean AppendParentSuffixes;
	// Loaded lazily and marked non-queryable; the whole String array maps to one column of length
	// 128.
	@Basic(fetch = FetchType.LAZY) @OriginalType("string[]") @NonQueryable
	@Column(name="DNSSuffixesToAppend", length=128)
	private String[] DNSSuffixesToAppend;
	@Basic @OriginalType("string") @Column(name="DomainName", length=256)
	private String DomainName;
	@Basic @OriginalType("boolean") @Column(name="UseSuffixWhenRegistering")
	private Boolean UseSuffixWhenRegistering;
	@Basic @OriginalType("boolean") @Column(name="RegisterThisConnectionsAddress")
	private Boolean RegisterThisConnectionsAddress;

	// Defaults for object type and class name
	public DNSProtocolEndpoint()
	{
		super();
		// Uses the parent's setProperty directly, since neither name matches this class's
		// properties. pcNewInstance also runs this constructor before it optionally clears fields.
		super.setProperty( "ObjectType", OBJECT_TYPE );
		super.setProperty( "Classname", CLASSNAME );
	}
	@Override
	public Object getProperty( String propertyName )
	{
		// Names match case-insensitively, so "hostname" and "HOSTNAME" both reach this branch. A
		// null propertyName throws NullPointerException here, before any delegation.
		if ( propertyName.equalsIgnoreCase( ATTRNAME_HOSTNAME ) )
		{
			return pcGetHostname(this);
		}
		else if ( propertyName.equalsIgnoreCase( ATTRNAME_APPEND_PRIMARY_SUFFIXES ) )
		{
			return pcGetAppendPrimarySuffixes(this);
		}
		else if ( propertyName.equalsIgnoreCase( ATTRNAME_APPEND_PARENT_SUFFIXES ) )
		{
			return pcGetAppendParentSuffixes(this);
		}
		else
		if ( propertyName.equalsIgnoreCase( ATTRNAME_DNSSUFFIXES_TO_APPEND ) )
		{
			// An empty suffix array is reported as null, so callers cannot tell it apart from an
			// unset one. For example, new String[0] gives null, and {"a"} is returned as the same
			// array.
			return pcGetDNSSuffixesToAppend(this)!=null && pcGetDNSSuffixesToAppend(this).length>0 ? pcGetDNSSuffixesToAppend(this) : null;
		}
		else if ( propertyName.equalsIgnoreCase( ATTRNAME_DOMAIN_NAME ) )
		{
			return pcGetDomainName(this);
		}
		else if ( propertyName.equalsIgnoreCase( ATTRNAME_USE_SUFFIX_WHEN_REGISTERING ) )
		{
			return pcGetUseSuffixWhenRegistering(this);
		}
		else if ( propertyName.equalsIgnoreCase( ATTRNAME_REGISTER_THIS_CONNECTIONS_ADDRESS ) )
		{
			return pcGetRegisterThisConnectionsAddress(this);
		}
		else
		{
			// Any name not matched above, inherited ones included, is resolved by the parent.
			return super.getProperty( propertyName );
		}
	}
	@Override
	public String getPropertyString( String propertyName )
	{
		// Only the array property needs its own text form here. Every other name, this class's
		// scalar ones included, goes to the parent's getPropertyString, which toString relies on.
		if ( propertyName.equalsIgnoreCase( ATTRNAME_DNSSUFFIXES_TO_APPEND ) )
		{
			if ( pcGetDNSSuffixesToAppend(this)!=null && pcGetDNSSuffixesToAppend(this).length>0 )
			{
				// Builds a brace-wrapped, comma-separated list of quoted items. For example,
				// {"a","b"} becomes {'a','b'}, and a null element prints as 'null'.
				StringBuffer display = new StringBuffer( "{" );
				for ( int i=0; i<pcGetDNSSuffixesToAppend(this).length; i++ )
				{
					if ( i>0 )
					{
						display.append( "," );
					}
					display.append("'").append(pcGetDNSSuffixesToAppend(this)[i]).append("'");
				}
				display.append("}");
				return display.toString();
			}
			else
			{
				// A null or empty array both yield null, the same as getProperty.
				return null;
			}
		}
		else
		{
			return super.getPropertyString( propertyName );
		}
	}
	@Override
	public void setProperty( String propertyName, Object value )
	{
		// The value is cast to the field's type, so a wrong type throws ClassCastException. A null
		// value passes the cast and clears the field.
		if ( propertyName.equalsIgnoreCase( ATTRNAME_HOSTNAME ) )
		{
			pcSetHostname(this, (String) value);
		}
		else if ( propertyName.equalsIgnoreCase( ATTRNAME_APPEND_PRIMARY_SUFFIXES ) )
		{
			pcSetAppendPrimarySuffixes(this, (Boolean) value);
		}
		else if ( propertyName.equalsIgnoreCase( ATTRNAME_APPEND_PARENT_SUFFIXES ) )
		{
			pcSetAppendParentSuffixes(this, (Boolean) value);
		}
		else
		if ( propertyName.equalsIgnoreCase( ATTRNAME_DNSSUFFIXES_TO_APPEND ) )
		{
			// With no state manager attached, the caller's array reference is stored as is, so
			// later changes to that array show through.
			pcSetDNSSuffixesToAppend(this, (String[]) value);
		}
		else if ( propertyName.equalsIgnoreCase( ATTRNAME_DOMAIN_NAME ) )
		{
			pcSetDomainName(this, (String) value);
		}
		else if ( propertyName.equalsIgnoreCase( ATTRNAME_USE_SUFFIX_WHEN_REGISTERING ) )
		{
			pcSetUseSuffixWhenRegistering(this, (Boolean) value);
		}
		else if ( propertyName.equalsIgnoreCase( ATTRNAME_REGISTER_THIS_CONNECTIONS_ADDRESS ) )
		{
			pcSetRegisterThisConnectionsAddress(this, (Boolean) value);
		}
		else
		{
			super.setProperty( propertyName, value );
		}
	}
	
	// Adds no behaviour; none of this class's seven properties is a collection, so all handling
	// stays in the parent.
	@Override
	public void addCollection(String propertyName, Collection values) {
		super.addCollection(propertyName, values);			
	}
	
	@Override
	public void removeCollection(String propertyName, Collection values) {
		super.removeCollection(propertyName, values);
	}	
	
	@Override
	public List<String> getPropertyNames()
	{
		// Returns a fresh mutable copy so callers can change it without touching the shared
		// read-only list.
		return new ArrayList<String>( PROPERTY_NAME_LIST );
	}
	protected static List<String> getStaticPropertyNames()
	{
		// Returns the shared read-only list itself; static so a subclass's initializer can call it
		// before any instance exists.
		return PROPERTY_NAME_LIST;
	}
	// Each typed accessor goes through the same pc helper as the name-based path, so a state
	// manager sees reads and writes either way.
	public String getHostname()
	{
		return pcGetHostname(this);
	}
	public void setHostname( String Hostname )
	{
		pcSetHostname(this, Hostname);
	}
	public Boolean getAppendPrimarySuffixes()
	{
		return pcGetAppendPrimarySuffixes(this);
	}
	public void setAppendPrimarySuffixes( Boolean AppendPrimarySuffixes )
	{
		pcSetAppendPrimarySuffixes(this, AppendPrimarySuffixes);
	}
	public Boolean getAppendParentSuffixes()
	{
		return pcGetAppendParentSuffixes(this);
	}
	public void setAppendParentSuffixes( Boolean AppendParentSuffixes )
	{
		pcSetAppendParentSuffixes(this, AppendParentSuffixes);
	}
	// Unlike getProperty, this returns an empty array as it is rather than as null.
	public String[] getDNSSuffixesToAppend()
	{
		return pcGetDNSSuffixesToAppend(this);
	}
	public void setDNSSuffixesToAppend( String[] DNSSuffixesToAppend )
	{
		pcSetDNSSuffixesToAppend(this, DNSSuffixesToAppend);
	}
	public String getDomainName()
	{
		return pcGetDomainName(this);
	}
	public void setDomainName( String DomainName )
	{
		pcSetDomainName(this, DomainName);
	}
	public Boolean getUseSuffixWhenRegistering()
	{
		return pcGetUseSuffixWhenRegistering(this);
	}
	public void setUseSuffixWhenRegistering( Boolean UseSuffixWhenRegistering )
	{
		pcSetUseSuffixWhenRegistering(this, UseSuffixWhenRegistering);
	}
	public Boolean getRegisterThisConnectionsAddress()
	{
		return pcGetRegisterThisConnectionsAddress(this);
	}
	public void setRegisterThisConnectionsAddress( Boolean RegisterThisConnectionsAddress )
	{
		pcSetRegisterThisConnectionsAddress(this, RegisterThisConnectionsAddress);
	}
	@Override
	public String toString()
	{
		// Starts with the parent's text, then adds one "\n\tName: value" line for each of this
		// class's seven properties.
		StringBuffer retVal = new StringBuffer();
		retVal.append( super.toString() );
		retVal.append( "\n\t" ).append( ATTRNAME_HOSTNAME ).append( ": " ).append( getPropertyString( ATTRNAME_HOSTNAME ) );
		retVal.append( "\n\t" ).append( ATTRNAME_APPEND_PRIMARY_SUFFIXES ).append( ": " ).append( getPropertyString( ATTRNAME_APPEND_PRIMARY_SUFFIXES ) );
		retVal.append( "\n\t" ).append( ATTRNAME_APPEND_PARENT_SUFFIXES ).append( ": " ).append( getPropertyString( ATTRNAME_APPEND_PARENT_SUFFIXES ) );
		retVal.append( "\n\t" ).append( ATTRNAME_DNSSUFFIXES_TO_APPEND ).append( ": " ).append( getPropertyString( ATTRNAME_DNSSUFFIXES_TO_APPEND ) );
		retVal.append( "\n\t" ).append( ATTRNAME_DOMAIN_NAME ).append( ": " ).append( getPropertyString( ATTRNAME_DOMAIN_NAME ) );
		retVal.append( "\n\t" ).append( ATTRNAME_USE_SUFFIX_WHEN_REGISTERING ).append( ": " ).append( getPropertyString( ATTRNAME_USE_SUFFIX_WHEN_REGISTERING ) );
		retVal.append( "\n\t" ).append( ATTRNAME_REGISTER_THIS_CONNECTIONS_ADDRESS ).append( ": " ).append( getPropertyString( ATTRNAME_REGISTER_THIS_CONNECTIONS_ADDRESS ) );
		return retVal.toString();
	}
	@Override
	public int pcGetEnhancementContractVersion() {
		// Reports version 2 of OpenJPA's PersistenceCapable contract.
		return 2;
	}
	// Turns ClassNotFoundException into NoClassDefFoundError, an Error, so a missing class during
	// static initialization fails class loading.
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	// Clears the parent's managed fields first, then sets this class's seven fields to null by
	// direct assignment, with no state manager notification.
	@Override
	protected void pcClearFields() {
		super.pcClearFields();
		AppendParentSuffixes = null;
		AppendPrimarySuffixes = null;
		DNSSuffixesToAppend = null;
		DomainName = null;
		Hostname = null;
		RegisterThisConnectionsAddress = null;
		UseSuffixWhenRegistering = null;
	}
	// Builds a new instance, optionally clears it, attaches the given state manager and then fills
	// key fields from the object id.
	@Override
	public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields) {
		DNSProtocolEndpoint result = new DNSProtocolEndpoint();
		if (clearFields)
			result.pcClearFields();
		result.pcStateManager = stateManager;
		result.pcCopyKeyFieldsFromObjectId(objectId);
		return result;
	}
	// Same as the overload above but leaves key fields untouched.
	@Override
	public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields) {
		DNSProtocolEndpoint result = new DNSProtocolEndpoint();
		if (clearFields)
			result.pcClearFields();
		result.pcStateManager = stateManager;
		return result;
	}
	// Seven must equal the length of pcFieldNames and the number of switch cases below. Adding a
	// persistent field means updating this count, the name, type and flag arrays and every switch.
	protected static int pcGetManagedFieldCount() {
		return 7 + ProtocolEndpoint.pcGetManagedFieldCount();
	}
	@Override
	public void pcReplaceField(int index) {
		// Field indices are absolute across the hierarchy. For example, if the parent manages 20
		// fields, index 24 gives i = 4, which is Hostname, and index 19 gives i = -1 and goes to
		// the parent.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
		// Case numbers follow the alphabetical order of pcFieldNames, not the declaration order
		// above.
		switch (i) {
		case 0:
			// Takes the value the state manager supplies for this index and assigns it straight to
			// the field.
			AppendParentSuffixes = (Boolean)pcStateManager.replaceObjectField(this,index);
			return;
		case 1:
			AppendPrimarySuffixes = (Boolean)pcStateManager.replaceObjectField(this,index);
			return;
		case 2:
			DNSSuffixesToAppend = (String[])pcStateManager.replaceObjectField(this,index);
			return;
		case 3:
			DomainName = pcStateManager.replaceStringField(this,index);
			return;
		case 4:
			Hostname = pcStateManager.replaceStringField(this,index);
			return;
		case 5:
			RegisterThisConnectionsAddress = (Boolean)pcStateManager.replaceObjectField(this,index);
			return;
		case 6:
			UseSuffixWhenRegistering = (Boolean)pcStateManager.replaceObjectField(this,index);
			return;
		}
		// Reached only for a local index of 7 or more, which this class does not manage.
		throw new IllegalArgumentException();
	}
	@Override
	public void pcReplaceFields(int[] fields) {
		for (int i = 0; i < fields.length; i++)
			pcReplaceField(fields[i]);
	}
	@Override
	public void pcProvideField(int index) {
		// Mirrors pcReplaceField, but hands the current field value to the state manager instead
		// of taking one.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index);
			return;
		}
		switch (i) {
		case 0:
			pcStateManager.providedObjectField(this, index, AppendParentSuffixes);
			return;
		case 1:
			pcStateManager.providedObjectField(this, index, AppendPrimarySuffixes);
			return;
		case 2:
			pcStateManager.providedObjectField(this, index, DNSSuffixesToAppend);
			return;
		case 3:
			// String fields use the string-specific callback; Boolean and array fields use the
			// object one.
			pcStateManager.providedStringField(this, index, DomainName);
			return;
		case 4:
			pcStateManager.providedStringField(this, index, Hostname);
			return;
		case 5:
			pcStateManager.providedObjectField(this, index, RegisterThisConnectionsAddress);
			return;
		case 6:
			pcStateManager.providedObjectField(this, index, UseSuffixWhenRegistering);
			return;
		}
		throw new IllegalArgumentException();
	}
	@Override
	public void pcProvideFields(int[] fields) {
		for (int i = 0; i < fields.length; i++)
			pcProvideField(fields[i]);
	}
	// Copies by reference, so the suffix array ends up shared between the two instances.
	protected void pcCopyField(DNSProtocolEndpoint copy, int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(copy,index);
			return;
		}
		switch (i) {
		case 0:
			this.AppendParentSuffixes = copy.AppendParentSuffixes;
			return;
		case 1:
			this.AppendPrimarySuffixes = copy.AppendPrimarySuffixes;
			return;
		case 2:
			this.DNSSuffixesToAppend = copy.DNSSuffixesToAppend;
			return;
		case 3:
			this.DomainName = copy.DomainName;
			return;
		case 4:
			this.Hostname = copy.Hostname;
			return;
		case 5:
			this.RegisterThisConnectionsAddress = copy.RegisterThisConnectionsAddress;
			return;
		case 6:
			this.UseSuffixWhenRegistering = copy.UseSuffixWhenRegistering;
			return;
		}
		throw new IllegalArgumentException();
		
	}
	@Override
	public void pcCopyFields(Object fromObject, int[] fields) {
		// The cast throws ClassCastException if fromObject is another type. Both instances must
		// share one state manager, and it must not be null.
		DNSProtocolEndpoint copy = (DNSProtocolEndpoint)fromObject;
		if (copy.pcStateManager != this.pcStateManager) 
			throw new IllegalArgumentException();
		if (pcStateManager == null) 
			throw new IllegalStateException();
		for (int i = 0; i < fields.length; i++)
			pcCopyField( copy,fields[i]);
		
	}
	// Without a state manager, reads the field directly. Otherwise it first reports the read to
	// the state manager with the absolute index (inherited count plus 0), then returns the field.
	private static final Boolean pcGetAppendParentSuffixes(DNSProtocolEndpoint owner) {
		if (owner.pcStateManager == null) 
			return owner.AppendParentSuffixes;
		int i = pcInheritedFieldCount + 0;
		owner.pcStateManager.accessingField(i);
		return owner.AppendParentSuffixes;
	}
	// With a state manager attached, the field is not assigned here; the old and new values go to
	// settingObjectField, which handles the write.
	private static final void pcSetAppendParentSuffixes(DNSProtocolEndpoint owner, Boolean val) {
		if (owner.pcStateManager == null) {
			owner.AppendParentSuffixes = val;
		}
		else  {
			owner.pcStateManager.settingObjectField(owner, pcInheritedFieldCount + 0, owner.AppendParentSuffixes, val, 0);
		}
	}
	private static final Boolean pcGetAppendPrimarySuffixes(DNSProtocolEndpoint owner) {
		if (owner.pcStateManager == null) 
			return owner.AppendPrimarySuffixes;
		int i = pcInheritedFieldCount + 1;
		owner.pcStateManager.accessingField(i);
		return owner.AppendPrimarySuffixes;
	}
	private static final void pcSetAppendPrimarySuffixes(DNSProtocolEndpoint owner, Boolean val) {
		if (owner.pcStateManager == null) {
			owner.AppendPrimarySuffixes = val;
		}
		else  {
			owner.pcStateManager.settingObjectField(owner, pcInheritedFieldCount + 1, owner.AppendPrimarySuffixes, val, 0);
		}
	}
	// Called up to four times by getPropertyString, and each call reports a fresh read of this
	// lazily fetched field when a state manager is attached.
	private static final String[] pcGetDNSSuffixesToAppend(DNSProtocolEndpoint owner) {
		if (owner.pcStateManager == null) 
			return owner.DNSSuffixesToAppend;
		int i = pcInheritedFieldCount + 2;
		owner.pcStateManager.accessingField(i);
		return owner.DNSSuffixesToAppend;
	}
	private static final void pcSetDNSSuffixesToAppend(DNSProtocolEndpoint owner, String[] val) {
		if (owner.pcStateManager == null) {
			owner.DNSSuffixesToAppend = val;
		}
		else  {
			owner.pcStateManager.settingObjectField(owner, pcInheritedFieldCount + 2, owner.DNSSuffixesToAppend, val, 0);
		}
	}
	private static final String pcGetDomainName(DNSProtocolEndpoint owner) {
		if (owner.pcStateManager == null) 
			return owner.DomainName;
		int i = pcInheritedFieldCount + 3;
		owner.pcStateManager.accessingField(i);
		return owner.DomainName;
	}
	// Strings go through settingStringField, matching the string callbacks used in pcReplaceField
	// and pcProvideField.
	private static final void pcSetDomainName(DNSProtocolEndpoint owner, String val) {
		if (owner.pcStateManager == null) {
			owner.DomainName = val;
		}
		else  {
			owner.pcStateManager.settingStringField(owner, pcInheritedFieldCount + 3, owner.DomainName, val, 0);
		}
	}
	// Index offset 4 must match Hostname's position in pcFieldNames and its case in each switch.
	private static final String pcGetHostname(DNSProtocolEndpoint owner) {
		if (owner.pcStateManager == null) 
			return owner.Hostname;
		int i = pcInheritedFieldCount + 4;
		owner.pcStateManager.accessingField(i);
		return owner.Hostname;
	}
	private static final void pcSetHostname(DNSProtocolEndpoint owner, String val) {
		if (owner.pcStateManager == null) {
			owner.Hostname = val;
		}
		else  {
			owner.pcStateManager.settingStringField(owner, pcInheritedFieldCount + 4, owner.Hostname, val, 0);
		}
	}
	private static final Boolean pcGetRegisterThisConnectionsAddress(DNSProtocolEndpoint owner) {
		if (owner.pcStateManager == null) 
			return owner.RegisterThisConnectionsAddress;
		int i = pcInheritedFieldCount + 5;
		owner.pcStateManager.accessingField(i);
		return owner.RegisterThisConnectionsAddress;
	}
	private static final void pcSetRegisterThisConnectionsAddress(DNSProtocolEndpoint owner, Boolean val) {
		if (owner.pcStateManager == null) {
			owner.RegisterThisConnectionsAddress = val;
		}
		else  {
			owner.pcStateManager.settingObjectField(owner, pcInheritedFieldCount + 5, owner.RegisterThisConnectionsAddress, val, 0);
		}
	}
	// Index offset 6 is the last local field; pcGetManagedFieldCount counts offsets 0 through 6.
	private static final Boolean pcGetUseSuffixWhenRegistering(DNSProtocolEndpoint owner) {
		if (owner.pcStateManager == null) 
			return owner.UseSuffixWhenRegistering;
		int i = pcInheritedFieldCount + 6;
		owner.pcStateManager.accessingField(i);
		return owner.UseSuffixWhenRegistering;
	}
	private static final void pcSetUseSuffixWhenRegistering(DNSProtocolEndpoint owner, Boolean val) {
		if (owner.pcStateManager == null) {
			owner.UseSuffixWhenRegistering = val;
		}
		else  {
			owner.pcStateManager.settingObjectField(owner, pcInheritedFieldCount + 6, owner.UseSuffixWhenRegistering, val, 0);
		}
	}
	// Class objects cached after their first lookup through loadClass, so each is loaded once
	// during static initialization.
	static Class protocolEndpointClass;
	static Class booleanClass;
	static Class stringArrayClass;
	static Class stringClass;
	static Class dnsProtocolEndpointClass;
	// Number of managed fields in the parent chain, used to offset every local field index; set in
	// the static block below.
	private static int pcInheritedFieldCount;
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;
	static {
		// Must be set before the registration below and before any pc method runs, because every
		// index calculation depends on it.
		pcInheritedFieldCount = ProtocolEndpoint.pcGetManagedFieldCount();
		pcPCSuperclass = (protocolEndpointClass != null ? protocolEndpointClass : (protocolEndpointClass = loadClass("com.ibm.usmi.datamodel.network.ProtocolEndpoint")));
		// Names are in the same order as the switch cases and the pc accessor offsets, 0 through
		// 6.
		pcFieldNames = new String[] { "AppendParentSuffixes", "AppendPrimarySuffixes", "DNSSuffixesToAppend", "DomainName", "Hostname", "RegisterThisConnectionsAddress", "UseSuffixWhenRegistering" };
		// One type for each name, in the same order, so Boolean, Boolean, String[], String,
		// String, Boolean, Boolean.
		pcFieldTypes = new Class[] { (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"))), (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"))), (stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"))), (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"))) };
		// One flag byte for each field, in the same order as the names and types.
		pcFieldFlags = new byte[] { 26, 26, 21, 26, 26, 26, 26 };
		// Registers the names, types, flags, parent class, entity alias and a prototype instance
		// made by the constructor. This runs after the first static block, so the property name
		// list is already built.
		PCRegistry.register(dnsProtocolEndpointClass != null ? dnsProtocolEndpointClass : (dnsProtocolEndpointClass = loadClass("com.ibm.usmi.datamodel.network.DNSProtocolEndpoint")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "DNSProtocolEndpoint", new DNSProtocolEndpoint());
	}
}

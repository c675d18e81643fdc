/*
 * Represents DNS configuration for a network setting as a JPA entity, with an optional link to the
 * ComputerSystem it configures. Callers reach the twelve DNS properties and the relationship
 * either through typed getters and setters or through the name-keyed getProperty and setProperty.
 * The name-keyed methods match names case-insensitively, pass enums as Integer ordinals, and hand
 * any unknown name to Settings. The typed and generic accessors all route through private static
 * pc accessors: with a StateManager attached they notify it first, and without one they read or
 * write the field directly. A static block registers the 13 local field names, types and flags
 * with PCRegistry, and each local index used in the switches and accessors is a position in
 * pcFieldNames, offset by the inherited field count.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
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
 * Mapped with the JOINED strategy: this class's columns live in SM_DNSSettings, joined to the
 * Settings rows, and the integer DTYPE discriminator column holds 91 for rows of this type. It
 * implements PersistenceCapable itself, so OpenJPA drives loading, change tracking and copying
 * through the pc methods declared below.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@Entity(name="DNSSettings")
@Inheritance(strategy=InheritanceType.JOINED)
@DiscriminatorValue("91")
@Table(name="SM_DNSSettings")
@NamingRules(namingRules={@NamingRule(name="SettingID",superior="ComputerSystem_configuredUsing",fields={"SettingID"},excludeFields={})})
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER,name="DTYPE")
@AbstractWithTable("false")
@Category(value = "Network")
public class DNSSettings extends com.ibm.usmi.datamodel.core.Settings implements PersistenceCapable {

	// Data Model Meta Data
	public static final String OBJECT_TYPE = "DNSSettings";
	// The constructor writes OBJECT_TYPE and CLASSNAME into the inherited ObjectType and Classname
	// properties. OBJECT_TYPE is also passed to PCRegistry.register in the static block.
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.DNSSettings";

	// Data Model Properties
	public static final String ATTRNAME_DOMAIN_NAME = "DomainName"; //$NON-NLS-1$
	// These constants are the keys matched by getProperty and setProperty with equalsIgnoreCase,
	// so "domainname" and "DOMAINNAME" reach the same field as "DomainName".
	public static final String ATTRNAME_REQUESTED_HOSTNAME = "RequestedHostname"; //$NON-NLS-1$
	public static final String ATTRNAME_USE_SUFFIX_WHEN_REGISTERING = "UseSuffixWhenRegistering"; //$NON-NLS-1$
	public static final String ATTRNAME_REGISTER_THIS_CONNECTIONS_ADDRESS = "RegisterThisConnectionsAddress"; //$NON-NLS-1$
	public static final String ATTRNAME_DNSSERVER_ADDRESSES = "DNSServerAddresses"; //$NON-NLS-1$
	public static final String ATTRNAME_DNSDOMAIN_SUFFIXES = "DNSDomainSuffixes"; //$NON-NLS-1$
	public static final String ATTRNAME_DNSPROTOCOL = "DNSProtocol"; //$NON-NLS-1$
	public static final String ATTRNAME_SEARCH_LOCAL_FIRST = "SearchLocalFirst"; //$NON-NLS-1$
	public static final String ATTRNAME_NAME_LOOKUP_POLICY = "NameLookupPolicy"; //$NON-NLS-1$
	public static final String ATTRNAME_RETRY_ATTEMPTS = "RetryAttempts"; //$NON-NLS-1$
	public static final String ATTRNAME_RETRY_INTERVAL = "RetryInterval"; //$NON-NLS-1$
	public static final String ATTRNAME_DNSLISTENING_PORT = "DNSListeningPort"; //$NON-NLS-1$
	// Accepted by getProperty and setProperty but never added to PROPERTY_NAME_LIST, so
	// getPropertyNames and toString leave the relationship out.
	public static final String ATTRNAME_COMPUTER_SYSTEM_CONFIGURED_USING = "ComputerSystem_configuredUsing"; //$NON-NLS-1$

	/**
	 * Static property name list.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		// Appends the local names after the Settings names. A caller walking getPropertyNames
		// therefore sees inherited properties first, in Settings order, then the twelve DNS
		// properties in the order added here.
		List<String> propNames = new ArrayList<String>();
		// Java initializes Settings before this class, so its static list is complete when it is
		// read here.
		propNames.addAll(com.ibm.usmi.datamodel.core.Settings.getStaticPropertyNames());
		propNames.add(ATTRNAME_DOMAIN_NAME);
		propNames.add(ATTRNAME_REQUESTED_HOSTNAME);
		propNames.add(ATTRNAME_USE_SUFFIX_WHEN_REGISTERING);
		propNames.add(ATTRNAME_REGISTER_THIS_CONNECTIONS_ADDRESS);
		propNames.add(ATTRNAME_DNSSERVER_ADDRESSES);
		propNames.add(ATTRNAME_DNSDOMAIN_SUFFIXES);
		propNames.add(ATTRNAME_DNSPROTOCOL);
		propNames.add(ATTRNAME_SEARCH_LOCAL_FIRST);
		propNames.add(ATTRNAME_NAME_LOOKUP_POLICY);
		propNames.add(ATTRNAME_RETRY_ATTEMPTS);
		propNames.add(ATTRNAME_RETRY_INTERVAL);
		propNames.add(ATTRNAME_DNSLISTENING_PORT);
		// Wrapped unmodifiable because getStaticPropertyNames hands out this shared list itself,
		// while getPropertyNames gives callers a copy.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}

	// Basic fields map to same-named columns. length sets the column width, 256 characters for the
	// domain name and 64 for the hostname below.
	@Basic
	@OriginalType(value="string")
	@Column(name="DomainName", length = 256)
	private String DomainName;

	@Basic
	@OriginalType(value="string")
	@Column(name="RequestedHostname", length = 64)
	private String RequestedHostname;

	@Basic
	@OriginalType(value="boolean")
	@Column(name="UseSuffixWhenRegistering")
	private Boolean UseSuffixWhenRegistering;

	@Basic
	@OriginalType(value="boolean")
	@Column(name="RegisterThisConnectionsAddress")
	private Boolean RegisterThisConnectionsAddress;

	// Fetched lazily, so with a state manager attached the first read through
	// pcGetDNSServerAddresses may load it. The whole array maps to the single DNSServerAddresses
	// column of length 512, and the field is marked NonQueryable.
	@Basic(fetch=FetchType.LAZY)
	@OriginalType(value="string[]")
	@Column(name="DNSServerAddresses", length = 512)
	@NonQueryable
	private String[] DNSServerAddresses;

	@Basic(fetch=FetchType.LAZY)
	@OriginalType(value="string[]")
	@Column(name="DNSDomainSuffixes", length = 256)
	@NonQueryable
	private String[] DNSDomainSuffixes;

	// Display names indexed by ordinal: index 0 is "UDP" for _UDP and index 1 is "TCP" for _TCP.
	public static String[] ENUM_DNSProtocol_Values = new String[] {"UDP", "TCP"};

	// Stored by ordinal, so the column holds 0 for _UDP and 1 for _TCP. Reordering the
	// ENUM_DNSProtocol constants would change the meaning of stored rows and of the integers
	// setProperty accepts.
	@Basic
	@OriginalType(value="uint16")
	@Unsigned
	@Column(name="DNSProtocol")
	@Enumerated(value=EnumType.ORDINAL)
	private ENUM_DNSProtocol DNSProtocol;

	@Basic
	@OriginalType(value="boolean")
	@Column(name="SearchLocalFirst")
	private Boolean SearchLocalFirst;

	// Display names indexed by ordinal: index 0 is "First" for _First and index 1 is "Rotate" for
	// _Rotate.
	public static String[] ENUM_NameLookupPolicy_Values = new String[] {"First", "Rotate"};

	// Also stored by ordinal, so the order of the ENUM_NameLookupPolicy constants is part of the
	// stored format.
	@Basic
	@OriginalType(value="uint16")
	@Unsigned
	@Column(name="NameLookupPolicy")
	@Enumerated(value=EnumType.ORDINAL)
	private ENUM_NameLookupPolicy NameLookupPolicy;

	// A boxed Integer, so an unset value stays null instead of 0. Every uint16 value, 0 to 65535,
	// fits in an int.
	@Basic
	@OriginalType(value="uint16")
	@Unsigned
	@Column(name="RetryAttempts")
	private Integer RetryAttempts;

	// Counted in seconds per the Units annotation, so a stored 5 means five seconds between
	// retries.
	@Basic
	@OriginalType(value="uint16")
	@Unsigned
	@Column(name="RetryInterval")
	@Units(value="Seconds")
	private Integer RetryInterval;

	// Long, not Integer, because the original type is uint32, whose values go up to 4294967295,
	// past Integer.MAX_VALUE of 2147483647.
	@Basic
	@OriginalType(value="uint32")
	@Unsigned
	@Column(name="DNSListeningPort")
	private Long DNSListeningPort;

	// Optional many-to-one: many DNSSettings rows can point at one ComputerSystem through the
	// indexed ComputerSystem_configuredUsing column, which references its OID. Persist, merge and
	// refresh cascade to the ComputerSystem, remove does not, and the target is fetched lazily.
	@ManyToOne(optional=true,
			cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH},
			fetch=FetchType.LAZY)
	@JoinColumn(name="ComputerSystem_configuredUsing",
			referencedColumnName="OID")
	@RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@Index
	private com.ibm.usmi.datamodel.system.ComputerSystem ComputerSystem_configuredUsing;

	// values() has four constants, so setProperty accepts ordinals 0 to 3. An ordinal of 4 or
	// more, or a negative one, throws ArrayIndexOutOfBoundsException from the values() lookup.
	public enum ENUM_DNSProtocol {
		_UDP,
		_TCP,
		Padding1,
		Padding2
	}
	// Same ordinal range as ENUM_DNSProtocol: setProperty maps 0 to 3 through values(), and
	// anything else throws ArrayIndexOutOfBoundsException.
	public enum ENUM_NameLookupPolicy {
		_First,
		_Rotate,
		Padding1,
		Padding2
	}

	/***************************************************
	 * Constructors
	 ***************************************************/

	public DNSSettings() {
		// Calls the Settings implementation directly, so these two names never go through this
		// class's setProperty checks. The constructor also runs for the prototype built in the
		// static block and for each pcNewInstance call.
		super.setProperty("ObjectType", OBJECT_TYPE); // $NON-NLS-1$
		super.setProperty("Classname", CLASSNAME); // $NON-NLS-1$
	}

	/***************************************************
	 * 	Generic Interface Methods
	 **************************************************/
	public Object getProperty(String name) {
		// Tests each local name in turn and returns on the first match; a name matching none falls
		// through to Settings.getProperty. A null name throws NullPointerException at this first
		// comparison.
		if (name.equalsIgnoreCase(ATTRNAME_DOMAIN_NAME)) {
			return pcGetDomainName(this);
		}

		if (name.equalsIgnoreCase(ATTRNAME_REQUESTED_HOSTNAME)) {
			return pcGetRequestedHostname(this);
		}

		if (name.equalsIgnoreCase(ATTRNAME_USE_SUFFIX_WHEN_REGISTERING)) {
			return pcGetUseSuffixWhenRegistering(this);
		}

		if (name.equalsIgnoreCase(ATTRNAME_REGISTER_THIS_CONNECTIONS_ADDRESS)) {
			return pcGetRegisterThisConnectionsAddress(this);
		}

		// Reports an empty array as null, so a zero-length array and an unset field read the same
		// through this method.
		if (name.equalsIgnoreCase(ATTRNAME_DNSSERVER_ADDRESSES)) {
			if (pcGetDNSServerAddresses(this) != null && pcGetDNSServerAddresses(this).length > 0) {
				return pcGetDNSServerAddresses(this);
			} else {
				return null;
			}
		}

		if (name.equalsIgnoreCase(ATTRNAME_DNSDOMAIN_SUFFIXES)) {
			if (pcGetDNSDomainSuffixes(this) != null && pcGetDNSDomainSuffixes(this).length > 0) {
				return pcGetDNSDomainSuffixes(this);
			} else {
				return null;
			}
		}

		// Returns the Integer ordinal, not the constant; for example _TCP gives 1, the same form
		// setProperty expects back.
		if (name.equalsIgnoreCase(ATTRNAME_DNSPROTOCOL)) {
			if (pcGetDNSProtocol(this) != null) {
				return pcGetDNSProtocol(this).ordinal();
			} else {
				return null;
			}
		}

		if (name.equalsIgnoreCase(ATTRNAME_SEARCH_LOCAL_FIRST)) {
			return pcGetSearchLocalFirst(this);
		}

		if (name.equalsIgnoreCase(ATTRNAME_NAME_LOOKUP_POLICY)) {
			if (pcGetNameLookupPolicy(this) != null) {
				return pcGetNameLookupPolicy(this).ordinal();
			} else {
				return null;
			}
		}

		if (name.equalsIgnoreCase(ATTRNAME_RETRY_ATTEMPTS)) {
			return pcGetRetryAttempts(this);
		}

		if (name.equalsIgnoreCase(ATTRNAME_RETRY_INTERVAL)) {
			return pcGetRetryInterval(this);
		}

		if (name.equalsIgnoreCase(ATTRNAME_DNSLISTENING_PORT)) {
			return pcGetDNSListeningPort(this);
		}

		// Uses the public getter, which goes through the state manager and may load the lazily
		// fetched ComputerSystem.
		if (name.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_CONFIGURED_USING)) {
			return this.getComputerSystem_configuredUsing();
		}

		// Names not declared here, such as the inherited SettingID or ObjectType, are resolved by
		// Settings.
		return super.getProperty(name);
	}

	// Formats only the two array properties here; every other name, the enum ones included, goes
	// to Settings.getPropertyString. For example {"a","b"} renders as {'a','b'}, a null element
	// prints as 'null', and a null or empty array returns null.
	public String getPropertyString(String propertyName) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_DNSSERVER_ADDRESSES)) {
			if (pcGetDNSServerAddresses(this) != null && pcGetDNSServerAddresses(this).length > 0) {
				StringBuffer strArr = new StringBuffer();
				strArr.append("{"); // $NON-NLS-1$
				// Reads the array through the accessor on every pass. The comma goes before each
				// element after the first, so no separator trails.
				for (int i=0; i<pcGetDNSServerAddresses(this).length; i++) {
					if (i > 0) {
						strArr.append(","); // $NON-NLS-1$
					}
					strArr.append("'").append(pcGetDNSServerAddresses(this)[i]).append("'"); // $NON-NLS-1$ // $NON-NLS-2$
				}
				strArr.append("}"); // $NON-NLS-1$
				return strArr.toString();
			} else {
				return null;
			}
		}

		if (propertyName.equalsIgnoreCase(ATTRNAME_DNSDOMAIN_SUFFIXES)) {
			if (pcGetDNSDomainSuffixes(this) != null && pcGetDNSDomainSuffixes(this).length > 0) {
				StringBuffer strArr = new StringBuffer();
				strArr.append("{"); // $NON-NLS-1$
				for (int i=0; i<pcGetDNSDomainSuffixes(this).length; i++) {
					if (i > 0) {
						strArr.append(","); // $NON-NLS-1$
					}
					strArr.append("'").append(pcGetDNSDomainSuffixes(this)[i]).append("'"); // $NON-NLS-1$ // $NON-NLS-2$
				}
				strArr.append("}"); // $NON-NLS-1$
				return strArr.toString();
			} else {
				return null;
			}
		}

		// Scalar and enum properties get their string form from Settings.
		return super.getPropertyString(propertyName);
	}

	// Casts value to the field's own type, so a value of the wrong type throws ClassCastException;
	// a null value clears scalar and array fields. A null name throws NullPointerException at the
	// first comparison.
	public void setProperty(String name, Object value) {
		if (name.equalsIgnoreCase(ATTRNAME_DOMAIN_NAME)) {
			pcSetDomainName(this, (String)value);
			return;
		}

		if (name.equalsIgnoreCase(ATTRNAME_REQUESTED_HOSTNAME)) {
			pcSetRequestedHostname(this, (String)value);
			return;
		}

		if (name.equalsIgnoreCase(ATTRNAME_USE_SUFFIX_WHEN_REGISTERING)) {
			pcSetUseSuffixWhenRegistering(this, (Boolean)value);
			return;
		}

		if (name.equalsIgnoreCase(ATTRNAME_REGISTER_THIS_CONNECTIONS_ADDRESS)) {
			pcSetRegisterThisConnectionsAddress(this, (Boolean)value);
			return;
		}

		if (name.equalsIgnoreCase(ATTRNAME_DNSSERVER_ADDRESSES)) {
			pcSetDNSServerAddresses(this, (String[])value);
			return;
		}

		if (name.equalsIgnoreCase(ATTRNAME_DNSDOMAIN_SUFFIXES)) {
			pcSetDNSDomainSuffixes(this, (String[])value);
			return;
		}

		// Expects an Integer ordinal: 1 selects _TCP. A Short or Long value throws
		// ClassCastException even when the number is in range.
		if (name.equalsIgnoreCase(ATTRNAME_DNSPROTOCOL)) {
			if (value != null) {
				Integer i = (Integer)value;
				pcSetDNSProtocol(this, ENUM_DNSProtocol.values()[i.intValue()]);
				return;
			} else {
				pcSetDNSProtocol(this, null);
			}
		}

		if (name.equalsIgnoreCase(ATTRNAME_SEARCH_LOCAL_FIRST)) {
			pcSetSearchLocalFirst(this, (Boolean)value);
			return;
		}

		// Expects an Integer ordinal: 0 selects _First and 1 selects _Rotate, with the same range
		// limit as the protocol.
		if (name.equalsIgnoreCase(ATTRNAME_NAME_LOOKUP_POLICY)) {
			if (value != null) {
				Integer i = (Integer)value;
				pcSetNameLookupPolicy(this, ENUM_NameLookupPolicy.values()[i.intValue()]);
				return;
			} else {
				pcSetNameLookupPolicy(this, null);
			}
		}

		if (name.equalsIgnoreCase(ATTRNAME_RETRY_ATTEMPTS)) {
			pcSetRetryAttempts(this, (Integer) value);
			return;
		}

		if (name.equalsIgnoreCase(ATTRNAME_RETRY_INTERVAL)) {
			pcSetRetryInterval(this, (Integer) value);
			return;
		}

		// Requires a Long, so an Integer such as 53 throws ClassCastException and must be passed
		// as 53L.
		if (name.equalsIgnoreCase(ATTRNAME_DNSLISTENING_PORT)) {
			pcSetDNSListeningPort(this, (Long) value);
			return;
		}

		if (name.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_CONFIGURED_USING)) {
			// Goes through the public setter, so the state manager sees the change just as it does
			// for the typed call.
			this.setComputerSystem_configuredUsing((com.ibm.usmi.datamodel.system.ComputerSystem) value);
			return;
		}

		// Unmatched names, including the inherited ObjectType and Classname, are handled by
		// Settings.setProperty.
		super.setProperty(name,value);
	}

	// Adds no behaviour of its own: no Collection-valued property is declared here, so Settings
	// handles every call.
	@SuppressWarnings("unchecked")
	public void addCollection(String propertyname, Collection entries) {
		super.addCollection(propertyname, entries);
	}

	// Like addCollection, it passes straight through to Settings.
	@SuppressWarnings("unchecked")
	public void removeCollection(String name, Collection entries) {
		super.removeCollection(name, entries);
	}

	/***************************************************
	 * 	Property List
	 **************************************************/
	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh ArrayList, so callers may add to or sort the result without touching
		// PROPERTY_NAME_LIST.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {
		// Returns the shared unmodifiable list, which a subclass's static block can copy and
		// extend, as this class does with Settings.
		return PROPERTY_NAME_LIST;
	}

	// The typed accessors route through the pc accessors, so an attached state manager sees each
	// read and each change.
	public String getDomainName() {
		return pcGetDomainName(this);
	}

	public void setDomainName(String DomainName) {
		pcSetDomainName(this, DomainName);
	}

	public String getRequestedHostname() {
		return pcGetRequestedHostname(this);
	}

	public void setRequestedHostname(String RequestedHostname) {
		pcSetRequestedHostname(this, RequestedHostname);
	}

	public Boolean getUseSuffixWhenRegistering() {
		return pcGetUseSuffixWhenRegistering(this);
	}

	public void setUseSuffixWhenRegistering(Boolean UseSuffixWhenRegistering) {
		pcSetUseSuffixWhenRegistering(this, UseSuffixWhenRegistering);
	}

	public Boolean getRegisterThisConnectionsAddress() {
		return pcGetRegisterThisConnectionsAddress(this);
	}

	public void setRegisterThisConnectionsAddress(Boolean RegisterThisConnectionsAddress) {
		pcSetRegisterThisConnectionsAddress(this, RegisterThisConnectionsAddress);
	}

	// Returns the field's array itself. Unlike getProperty, an empty array comes back as is and
	// not as null.
	public String[] getDNSServerAddresses() {
		return pcGetDNSServerAddresses(this);
	}

	public void setDNSServerAddresses(String[] DNSServerAddresses) {
		pcSetDNSServerAddresses(this, DNSServerAddresses);
	}

	public String[] getDNSDomainSuffixes() {
		return pcGetDNSDomainSuffixes(this);
	}

	public void setDNSDomainSuffixes(String[] DNSDomainSuffixes) {
		pcSetDNSDomainSuffixes(this, DNSDomainSuffixes);
	}

	// Returns the enum constant, while getProperty returns its ordinal.
	public ENUM_DNSProtocol getDNSProtocol() {
		return pcGetDNSProtocol(this);
	}

	public void setDNSProtocol(ENUM_DNSProtocol DNSProtocol) {
		pcSetDNSProtocol(this, DNSProtocol);
	}

	public Boolean getSearchLocalFirst() {
		return pcGetSearchLocalFirst(this);
	}

	public void setSearchLocalFirst(Boolean SearchLocalFirst) {
		pcSetSearchLocalFirst(this, SearchLocalFirst);
	}

	public ENUM_NameLookupPolicy getNameLookupPolicy() {
		return pcGetNameLookupPolicy(this);
	}

	public void setNameLookupPolicy(ENUM_NameLookupPolicy NameLookupPolicy) {
		pcSetNameLookupPolicy(this, NameLookupPolicy);
	}

	public Integer getRetryAttempts() {
		return pcGetRetryAttempts(this);
	}

	public void setRetryAttempts(Integer RetryAttempts) {
		pcSetRetryAttempts(this, RetryAttempts);
	}

	public Integer getRetryInterval() {
		return pcGetRetryInterval(this);
	}

	public void setRetryInterval(Integer RetryInterval) {
		pcSetRetryInterval(this, RetryInterval);
	}

	public Long getDNSListeningPort() {
		return pcGetDNSListeningPort(this);
	}

	public void setDNSListeningPort(Long DNSListeningPort) {
		pcSetDNSListeningPort(this, DNSListeningPort);
	}

	public com.ibm.usmi.datamodel.system.ComputerSystem getComputerSystem_configuredUsing() {
		return pcGetComputerSystem_configuredUsing(this);
	}

	public void setComputerSystem_configuredUsing(com.ibm.usmi.datamodel.system.ComputerSystem ComputerSystem_configuredUsing) {
		pcSetComputerSystem_configuredUsing(this, ComputerSystem_configuredUsing);
	}

	/***************************************************
	 * 	toString method
	 **************************************************/
	public String toString() {
		// Starts from Settings.toString, then appends one tab-indented "Name: value" line for each
		// local property in PROPERTY_NAME_LIST order. Values come from getPropertyString, so
		// arrays print as {'a',...} and an unset array as null; the relationship is not printed.
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		buf.append("\n\t").append(ATTRNAME_DOMAIN_NAME).append(": ").append(this.getPropertyString(ATTRNAME_DOMAIN_NAME)); //$NON-NLS-1$ //$NON-NLS-2$
		buf.append("\n\t").append(ATTRNAME_REQUESTED_HOSTNAME).append(": ").append(this.getPropertyString(ATTRNAME_REQUESTED_HOSTNAME)); //$NON-NLS-1$ //$NON-NLS-2$
		buf.append("\n\t").append(ATTRNAME_USE_SUFFIX_WHEN_REGISTERING).append(": ").append(this.getPropertyString(ATTRNAME_USE_SUFFIX_WHEN_REGISTERING)); //$NON-NLS-1$ //$NON-NLS-2$
		buf.append("\n\t").append(ATTRNAME_REGISTER_THIS_CONNECTIONS_ADDRESS).append(": ").append(this.getPropertyString(ATTRNAME_REGISTER_THIS_CONNECTIONS_ADDRESS)); //$NON-NLS-1$ //$NON-NLS-2$
		buf.append("\n\t").append(ATTRNAME_DNSSERVER_ADDRESSES).append(": ").append(this.getPropertyString(ATTRNAME_DNSSERVER_ADDRESSES)); //$NON-NLS-1$ //$NON-NLS-2$
		buf.append("\n\t").append(ATTRNAME_DNSDOMAIN_SUFFIXES).append(": ").append(this.getPropertyString(ATTRNAME_DNSDOMAIN_SUFFIXES)); //$NON-NLS-1$ //$NON-NLS-2$
		buf.append("\n\t").append(ATTRNAME_DNSPROTOCOL).append(": ").append(this.getPropertyString(ATTRNAME_DNSPROTOCOL)); //$NON-NLS-1$ //$NON-NLS-2$
		buf.append("\n\t").append(ATTRNAME_SEARCH_LOCAL_FIRST).append(": ").append(this.getPropertyString(ATTRNAME_SEARCH_LOCAL_FIRST)); //$NON-NLS-1$ //$NON-NLS-2$
		buf.append("\n\t").append(ATTRNAME_NAME_LOOKUP_POLICY).append(": ").append(this.getPropertyString(ATTRNAME_NAME_LOOKUP_POLICY)); //$NON-NLS-1$ //$NON-NLS-2$
		buf.append("\n\t").append(ATTRNAME_RETRY_ATTEMPTS).append(": ").append(this.getPropertyString(ATTRNAME_RETRY_ATTEMPTS)); //$NON-NLS-1$ //$NON-NLS-2$
		buf.append("\n\t").append(ATTRNAME_RETRY_INTERVAL).append(": ").append(this.getPropertyString(ATTRNAME_RETRY_INTERVAL)); //$NON-NLS-1$ //$NON-NLS-2$
		buf.append("\n\t").append(ATTRNAME_DNSLISTENING_PORT).append(": ").append(this.getPropertyString(ATTRNAME_DNSLISTENING_PORT)); //$NON-NLS-1$ //$NON-NLS-2$
		return buf.toString();
	}
	

	// OpenJPA enhancement metadata
	private static int pcInheritedFieldCount;
	// Holds the 13 local field names in alphabetical order. A field's position here is its local
	// index, which the switches and accessors below add to pcInheritedFieldCount.
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;
	// Cached Class objects, filled by the loadClass ternaries in the static block, so a type such
	// as String[] that appears twice is looked up only once.
	static Class settingsClass;
	static Class computerSystemClass;
	static Class stringArrayClass;
	static Class longClass;
	static Class dnsProtocolClass;
	static Class stringClass;
	static Class nameLookupPolicyClass;
	static Class booleanClass;
	static Class integerClass;
	static Class dnsSettingsClass;

	// Registers the managed field metadata of this class with OpenJPA
	static {
		// Local indices start after the Settings fields. For example, if Settings manages 20
		// fields, DomainName at local index 5 has absolute index 25.
		pcInheritedFieldCount = Settings.pcGetManagedFieldCount();
		// Each ternary loads the class on first use and reuses the cached Class after that.
		pcPCSuperclass = settingsClass != null ? settingsClass
				: (settingsClass = loadClass("com.ibm.usmi.datamodel.core.Settings"));
		// This order must stay in step with pcFieldTypes, pcFieldFlags, the switch cases and the
		// offsets in the pc accessors; inserting a name shifts every index after it.
		pcFieldNames = new String[] {
			"ComputerSystem_configuredUsing",
			"DNSDomainSuffixes",
			"DNSListeningPort",
			"DNSProtocol",
			"DNSServerAddresses",
			"DomainName",
			"NameLookupPolicy",
			"RegisterThisConnectionsAddress",
			"RequestedHostname",
			"RetryAttempts",
			"RetryInterval",
			"SearchLocalFirst",
			"UseSuffixWhenRegistering"
		};
		// Holds one type per name at the same position: position 2 is Long for DNSListeningPort
		// and position 3 is the ENUM_DNSProtocol class for DNSProtocol.
		pcFieldTypes = new Class[] {
			computerSystemClass != null ? computerSystemClass
					: (computerSystemClass = loadClass("com.ibm.usmi.datamodel.system.ComputerSystem")),
			stringArrayClass != null ? stringArrayClass
					: (stringArrayClass = loadClass("[Ljava.lang.String;")),
			longClass != null ? longClass
					: (longClass = loadClass("java.lang.Long")),
			dnsProtocolClass != null ? dnsProtocolClass
					: (dnsProtocolClass = loadClass("com.ibm.usmi.datamodel.network.DNSSettings$ENUM_DNSProtocol")),
			stringArrayClass != null ? stringArrayClass
					: (stringArrayClass = loadClass("[Ljava.lang.String;")),
			stringClass != null ? stringClass
					: (stringClass = loadClass("java.lang.String")),
			nameLookupPolicyClass != null ? nameLookupPolicyClass
					: (nameLookupPolicyClass = loadClass("com.ibm.usmi.datamodel.network.DNSSettings$ENUM_NameLookupPolicy")),
			booleanClass != null ? booleanClass
					: (booleanClass = loadClass("java.lang.Boolean")),
			stringClass != null ? stringClass
					: (stringClass = loadClass("java.lang.String")),
			integerClass != null ? integerClass
					: (integerClass = loadClass("java.lang.Integer")),
			integerClass != null ? integerClass
					: (integerClass = loadClass("java.lang.Integer")),
			booleanClass != null ? booleanClass
					: (booleanClass = loadClass("java.lang.Boolean")),
			booleanClass != null ? booleanClass
					: (booleanClass = loadClass("java.lang.Boolean"))
		};
		// Holds one flag byte per field, in pcFieldNames order.
		pcFieldFlags = new byte[] {5, 21, 26, 26, 21, 26, 26, 26, 26, 26, 26, 26, 26};
		// Registers with a prototype built by new DNSSettings(), so the constructor runs during
		// class initialization. New managed instances then come from pcNewInstance on that
		// prototype.
		PCRegistry.register(dnsSettingsClass != null ? dnsSettingsClass
				: (dnsSettingsClass = loadClass("com.ibm.usmi.datamodel.network.DNSSettings")),
				pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, OBJECT_TYPE, new DNSSettings());
	}
	
	// Returns 2, the version of the PersistenceCapable method contract this class implements.
	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	// Turns a missing class into NoClassDefFoundError, an unchecked Error, which the static block
	// may let escape; a checked ClassNotFoundException could not be thrown from there.
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	protected void pcClearFields() {
		// Clears the Settings fields first, then sets every local field to null directly, without
		// notifying any state manager.
		super.pcClearFields();
		ComputerSystem_configuredUsing = null;
		DNSDomainSuffixes = null;
		DNSListeningPort = null;
		DNSProtocol = null;
		DNSServerAddresses = null;
		DomainName = null;
		NameLookupPolicy = null;
		RegisterThisConnectionsAddress = null;
		RequestedHostname = null;
		RetryAttempts = null;
		RetryInterval = null;
		SearchLocalFirst = null;
		UseSuffixWhenRegistering = null;
	}

	// With clear true, fields are cleared after the constructor has run. The state manager is set
	// before key fields are copied from the object id oid.
	public PersistenceCapable pcNewInstance(StateManager stateManager, Object oid, boolean clear) {
		// The constructor runs first, so ObjectType and Classname are set before any clearing
		// takes place.
		DNSSettings result = new DNSSettings();
		if (clear)
			result.pcClearFields();
		result.pcStateManager = stateManager;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clear) {
		// Same as the overload above but without an object id, so no key fields are copied into
		// the new instance.
		DNSSettings result = new DNSSettings();
		if (clear)
			result.pcClearFields();
		result.pcStateManager = stateManager;
		return result;
	}

	protected static int pcGetManagedFieldCount() {

		// 13 is the length of pcFieldNames. Adding a field means updating this count, the three
		// metadata arrays and every switch together.
		return 13 + Settings.pcGetManagedFieldCount();

	}

	// The state manager calls this to load field index into this instance. Indices below the inherited
	// count belong to Settings. Indices past the 13 local fields throw IllegalArgumentException.
	public void pcReplaceField(int index) {
		// Converts the absolute index to a local one. For example, with pcInheritedFieldCount of
		// 20, index 23 gives j = 3 and loads DNSProtocol, while index 7 gives a negative j and
		// goes to Settings.
		int j = index - pcInheritedFieldCount;
		if (j < 0) {
			super.pcReplaceField(index);
			return;
		}
		switch (j) {
		default:
			throw new IllegalArgumentException();

		case 0:
			ComputerSystem_configuredUsing = (com.ibm.usmi.datamodel.system.ComputerSystem) pcStateManager.replaceObjectField(this, index);
			return;

		case 1:
			DNSDomainSuffixes = (String[]) pcStateManager.replaceObjectField(this, index);
			return;

		case 2:
			DNSListeningPort = (Long) pcStateManager.replaceObjectField(this, index);
			return;

		case 3:
			DNSProtocol = (com.ibm.usmi.datamodel.network.DNSSettings.ENUM_DNSProtocol) pcStateManager.replaceObjectField(this, index);
			return;

		case 4:
			DNSServerAddresses = (String[]) pcStateManager.replaceObjectField(this, index);
			return;

		case 5:
			// String fields use replaceStringField. All other fields, the Boolean, Integer and
			// Long wrappers included, use replaceObjectField with a cast, which throws
			// ClassCastException if the state manager returns the wrong type.
			DomainName = pcStateManager.replaceStringField(this, index);
			return;

		case 6:
			NameLookupPolicy = (com.ibm.usmi.datamodel.network.DNSSettings.ENUM_NameLookupPolicy) pcStateManager.replaceObjectField(
					this, index);
			return;

		case 7:
			RegisterThisConnectionsAddress = (Boolean) pcStateManager.replaceObjectField(this, index);
			return;

		case 8:
			RequestedHostname = pcStateManager.replaceStringField(this, index);
			return;

		case 9:
			RetryAttempts = (Integer) pcStateManager.replaceObjectField(this, index);
			return;

		case 10:
			RetryInterval = (Integer) pcStateManager.replaceObjectField(this, index);
			return;

		case 11:
			SearchLocalFirst = (Boolean) pcStateManager.replaceObjectField(this, index);
			return;

		case 12:
			UseSuffixWhenRegistering = (Boolean) pcStateManager.replaceObjectField(this, index);
			return;
		}
	}

	public void pcReplaceFields(int fields[]) {
		// Replaces fields in array order. An invalid index throws partway through, leaving the
		// earlier fields already replaced.
		for (int i = 0; i < fields.length; i++)
			pcReplaceField(fields[i]);

	}

	// Reverse of pcReplaceField: hands the current value of field index to the state manager, with the
	// same index ranges and exceptions.
	public void pcProvideField(int index) {
		// Uses the same local index as pcReplaceField, so case 5 provides DomainName through the
		// string call, matching how it is replaced.
		int j = index - pcInheritedFieldCount;
		if (j < 0) {
			super.pcProvideField(index);
			return;
		}
		switch (j) {
		default:
			throw new IllegalArgumentException();

		case 0:
			pcStateManager.providedObjectField(this, index, ComputerSystem_configuredUsing);
			return;

		case 1:
			pcStateManager.providedObjectField(this, index, DNSDomainSuffixes);
			return;

		case 2:
			pcStateManager.providedObjectField(this, index, DNSListeningPort);
			return;

		case 3:
			pcStateManager.providedObjectField(this, index, DNSProtocol);
			return;

		case 4:
			pcStateManager.providedObjectField(this, index, DNSServerAddresses);
			return;

		case 5:
			pcStateManager.providedStringField(this, index, DomainName);
			return;

		case 6:
			pcStateManager.providedObjectField(this, index, NameLookupPolicy);
			return;

		case 7:
			pcStateManager.providedObjectField(this, index, RegisterThisConnectionsAddress);
			return;

		case 8:
			pcStateManager.providedStringField(this, index, RequestedHostname);
			return;

		case 9:
			pcStateManager.providedObjectField(this, index, RetryAttempts);
			return;

		case 10:
			pcStateManager.providedObjectField(this, index, RetryInterval);
			return;

		case 11:
			pcStateManager.providedObjectField(this, index, SearchLocalFirst);
			return;

		case 12:
			pcStateManager.providedObjectField(this, index, UseSuffixWhenRegistering);
			return;
		}
	}

	public void pcProvideFields(int fields[]) {
		// Provides fields in array order and stops at the first invalid index.
		for (int i = 0; i < fields.length; i++)
			pcProvideField(fields[i]);

	}

	protected void pcCopyField(DNSSettings other, int index) {
		// Copies references straight from other without notifying any state manager, so both
		// instances share the same arrays and ComputerSystem.
		int j = index - pcInheritedFieldCount;
		if (j < 0) {
			super.pcCopyField(other, index);
			return;
		}
		switch (j) {
		default:
			throw new IllegalArgumentException();

		case 0:
			ComputerSystem_configuredUsing = other.ComputerSystem_configuredUsing;
			return;

		case 1:
			DNSDomainSuffixes = other.DNSDomainSuffixes;
			return;

		case 2:
			DNSListeningPort = other.DNSListeningPort;
			return;

		case 3:
			DNSProtocol = other.DNSProtocol;
			return;

		case 4:
			DNSServerAddresses = other.DNSServerAddresses;
			return;

		case 5:
			DomainName = other.DomainName;
			return;

		case 6:
			NameLookupPolicy = other.NameLookupPolicy;
			return;

		case 7:
			RegisterThisConnectionsAddress = other.RegisterThisConnectionsAddress;
			return;

		case 8:
			RequestedHostname = other.RequestedHostname;
			return;

		case 9:
			RetryAttempts = other.RetryAttempts;
			return;

		case 10:
			RetryInterval = other.RetryInterval;
			return;

		case 11:
			SearchLocalFirst = other.SearchLocalFirst;
			return;

		case 12:
			UseSuffixWhenRegistering = other.UseSuffixWhenRegistering;
			return;
		}
	}

	public void pcCopyFields(Object fromObject, int fields[]) {
		// A fromObject of another class throws ClassCastException. Both instances must share one
		// non-null state manager: different managers throw IllegalArgumentException, both null
		// throws IllegalStateException, and either way nothing is copied.
		DNSSettings other = (DNSSettings) fromObject;
		if (other.pcStateManager != this.pcStateManager)
			throw new IllegalArgumentException();
		if (this.pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fields.length; i++)
			this.pcCopyField(other, fields[i]);

	}

	private static final com.ibm.usmi.datamodel.system.ComputerSystem pcGetComputerSystem_configuredUsing(DNSSettings instance) 
	{
		// Without a state manager the field is returned as is. With one, accessingField is called
		// first with the absolute index, so a lazy value can be loaded before it is read; offset 0
		// matches ComputerSystem_configuredUsing in pcFieldNames.
		if (instance.pcStateManager == null)
			return instance.ComputerSystem_configuredUsing;
		else {
			int index = pcInheritedFieldCount + 0;
			instance.pcStateManager.accessingField(index);
			return instance.ComputerSystem_configuredUsing;
		}
	}

	private static final void pcSetComputerSystem_configuredUsing(DNSSettings instance, com.ibm.usmi.datamodel.system.ComputerSystem value) {
		// Without a state manager the field is assigned directly. With one, this method does not
		// assign the field itself; it passes the absolute index, old value and new value to
		// settingObjectField.
		if (instance.pcStateManager == null)
			instance.ComputerSystem_configuredUsing = value;
		else
			instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.ComputerSystem_configuredUsing,
					value, 0);
	}

	private static final String[] pcGetDNSDomainSuffixes(DNSSettings instance) {
		// Offset 1 matches DNSDomainSuffixes in pcFieldNames, the same local index used by the
		// switch cases.
		if (instance.pcStateManager == null)
			return instance.DNSDomainSuffixes;
		else {
			int i = pcInheritedFieldCount + 1;
			instance.pcStateManager.accessingField(i);
			return instance.DNSDomainSuffixes;
		}
	}

	private static final void pcSetDNSDomainSuffixes(DNSSettings instance, String suffixes[]) {
		// Hands the whole new array to the state manager; changing elements of the current array
		// in place does not pass through here.
		if (instance.pcStateManager == null)
			instance.DNSDomainSuffixes = suffixes;
		else
			instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.DNSDomainSuffixes, suffixes, 0);
	}

	private static final Long pcGetDNSListeningPort(DNSSettings instance) {
		// Offset 2 matches DNSListeningPort, the Long at position 2 of pcFieldTypes.
		if (instance.pcStateManager == null)
			return instance.DNSListeningPort;
		else {
			int i = pcInheritedFieldCount + 2;
			instance.pcStateManager.accessingField(i);
			return instance.DNSListeningPort;
		}
	}

	private static final void pcSetDNSListeningPort(DNSSettings instance, Long port) {
		// Offset 2 again, so this change and the read above refer to the same managed field.
		if (instance.pcStateManager == null)
			instance.DNSListeningPort = port;
		else
			instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2, instance.DNSListeningPort, port, 0);
	}

	private static final com.ibm.usmi.datamodel.network.DNSSettings.ENUM_DNSProtocol pcGetDNSProtocol(DNSSettings instance) {
		// Offset 3 matches DNSProtocol, whose registered type is the ENUM_DNSProtocol class.
		if (instance.pcStateManager == null)
			return instance.DNSProtocol;
		else {
			int i = pcInheritedFieldCount + 3;
			instance.pcStateManager.accessingField(i);
			return instance.DNSProtocol;
		}
	}

	private static final void pcSetDNSProtocol(DNSSettings instance, com.ibm.usmi.datamodel.network.DNSSettings.ENUM_DNSProtocol protocol) {
		// A null protocol is passed on like any other value, which leaves the field, and so the
		// column, null.
		if (instance.pcStateManager == null)
			instance.DNSProtocol = protocol;
		else
			instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 3, instance.DNSProtocol, protocol,
					0);
	}

	private static final String[] pcGetDNSServerAddresses(DNSSettings instance) {
		// Offset 4 matches DNSServerAddresses. Because the field is lazy, this accessingField call
		// can be the point where it is fetched.
		if (instance.pcStateManager == null)
			return instance.DNSServerAddresses;
		else {
			int i = pcInheritedFieldCount + 4;
			instance.pcStateManager.accessingField(i);
			return instance.DNSServerAddresses;
		}
	}

	private static final void pcSetDNSServerAddresses(DNSSettings instance, String addresses[]) {
		// Offset 4 for the old and new arrays, the same index used in case 4 of the switches.
		if (instance.pcStateManager == null)
			instance.DNSServerAddresses = addresses;
		else
			instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 4, instance.DNSServerAddresses, addresses, 0);
	}

	private static final String pcGetDomainName(DNSSettings instance) {
		// Offset 5 matches DomainName, the first String field in pcFieldNames.
		if (instance.pcStateManager == null)
			return instance.DomainName;
		else {
			int i = pcInheritedFieldCount + 5;
			instance.pcStateManager.accessingField(i);
			return instance.DomainName;
		}
	}

	private static final void pcSetDomainName(DNSSettings instance, String value) {
		// String fields use settingStringField instead of settingObjectField, matching
		// replaceStringField and providedStringField for the same index.
		if (instance.pcStateManager == null)
			instance.DomainName = value;
		else
			instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 5, instance.DomainName, value, 0);
	}

	private static final com.ibm.usmi.datamodel.network.DNSSettings.ENUM_NameLookupPolicy pcGetNameLookupPolicy(DNSSettings instance) {
		// Offset 6 matches NameLookupPolicy, registered with the ENUM_NameLookupPolicy class.
		if (instance.pcStateManager == null)
			return instance.NameLookupPolicy;
		else {
			int i = pcInheritedFieldCount + 6;
			instance.pcStateManager.accessingField(i);
			return instance.NameLookupPolicy;
		}
	}

	private static final void pcSetNameLookupPolicy(DNSSettings instance,
			com.ibm.usmi.datamodel.network.DNSSettings.ENUM_NameLookupPolicy policy) {
		// Offset 6, the same index the switches use for NameLookupPolicy.
		if (instance.pcStateManager == null)
			instance.NameLookupPolicy = policy;
		else
			instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 6, instance.NameLookupPolicy,
					policy, 0);
	}

	private static final Boolean pcGetRegisterThisConnectionsAddress(DNSSettings instance) {
		// Offset 7 matches RegisterThisConnectionsAddress, a Boolean at position 7 of
		// pcFieldTypes.
		if (instance.pcStateManager == null)
			return instance.RegisterThisConnectionsAddress;
		else {
			int i = pcInheritedFieldCount + 7;
			instance.pcStateManager.accessingField(i);
			return instance.RegisterThisConnectionsAddress;
		}
	}

	private static final void pcSetRegisterThisConnectionsAddress(DNSSettings instance, Boolean value) {
		// The Boolean wrapper goes through the object call, not a primitive one, so null can be
		// stored.
		if (instance.pcStateManager == null)
			instance.RegisterThisConnectionsAddress = value;
		else
			instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 7, instance.RegisterThisConnectionsAddress,
					value, 0);
	}

	private static final String pcGetRequestedHostname(DNSSettings instance) {
		// Offset 8 matches RequestedHostname, the second String field.
		if (instance.pcStateManager == null)
			return instance.RequestedHostname;
		else {
			int i = pcInheritedFieldCount + 8;
			instance.pcStateManager.accessingField(i);
			return instance.RequestedHostname;
		}
	}

	private static final void pcSetRequestedHostname(DNSSettings instance, String value) {
		// Uses the string call, like DomainName, for offset 8.
		if (instance.pcStateManager == null)
			instance.RequestedHostname = value;
		else
			instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 8, instance.RequestedHostname, value, 0);
	}

	private static final Integer pcGetRetryAttempts(DNSSettings instance) {
		// Offset 9 matches RetryAttempts, the first of the two Integer fields.
		if (instance.pcStateManager == null)
			return instance.RetryAttempts;
		else {
			int i = pcInheritedFieldCount + 9;
			instance.pcStateManager.accessingField(i);
			return instance.RetryAttempts;
		}
	}

	private static final void pcSetRetryAttempts(DNSSettings instance, Integer value) {
		// Offset 9; the boxed value is passed through the object call, so null is allowed.
		if (instance.pcStateManager == null)
			instance.RetryAttempts = value;
		else
			instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 9, instance.RetryAttempts, value, 0);
	}

	private static final Integer pcGetRetryInterval(DNSSettings instance) {
		// Offset 10 matches RetryInterval, the second Integer field.
		if (instance.pcStateManager == null)
			return instance.RetryInterval;
		else {
			int i = pcInheritedFieldCount + 10;
			instance.pcStateManager.accessingField(i);
			return instance.RetryInterval;
		}
	}

	private static final void pcSetRetryInterval(DNSSettings instance, Integer value) {
		// Offset 10, the same index case 10 uses in each switch.
		if (instance.pcStateManager == null)
			instance.RetryInterval = value;
		else
			instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 10, instance.RetryInterval, value, 0);
	}

	private static final Boolean pcGetSearchLocalFirst(DNSSettings instance) {
		// Offset 11 matches SearchLocalFirst, a Boolean.
		if (instance.pcStateManager == null)
			return instance.SearchLocalFirst;
		else {
			int i = pcInheritedFieldCount + 11;
			instance.pcStateManager.accessingField(i);
			return instance.SearchLocalFirst;
		}
	}

	private static final void pcSetSearchLocalFirst(DNSSettings instance, Boolean value) {
		// Offset 11 for the old and new values of SearchLocalFirst.
		if (instance.pcStateManager == null)
			instance.SearchLocalFirst = value;
		else
			instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 11, instance.SearchLocalFirst, value, 0);
	}

	private static final Boolean pcGetUseSuffixWhenRegistering(DNSSettings instance) {
		// Offset 12 matches UseSuffixWhenRegistering, the last name in pcFieldNames and the
		// highest index accepted before the switches throw.
		if (instance.pcStateManager == null)
			return instance.UseSuffixWhenRegistering;
		else {
			int i = pcInheritedFieldCount + 12;
			instance.pcStateManager.accessingField(i);
			return instance.UseSuffixWhenRegistering;
		}
	}

	private static final void pcSetUseSuffixWhenRegistering(DNSSettings instance, Boolean value) {
		// Offset 12 is the last local index; a 14th field would take offset 13 and require the
		// count in pcGetManagedFieldCount to become 14.
		if (instance.pcStateManager == null)
			instance.UseSuffixWhenRegistering = value;
		else
			instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 12, instance.UseSuffixWhenRegistering,
					value, 0);
	}
}

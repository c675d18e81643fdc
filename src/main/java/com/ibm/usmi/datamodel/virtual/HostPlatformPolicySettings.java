/*
 * A JPA entity in the Settings hierarchy with its own joined table. It holds a platform manager
 * type, a hypervisor type with its label and version, a required provider id, a severity that
 * starts at 1, and five lazy one-to-many collections of link rows for the contains, excludes and
 * requires relations. Every value can be reached two ways: through the typed getters and setters,
 * or through the name-keyed getProperty, setProperty, addCollection and removeCollection. The
 * name-keyed methods match names ignoring case and pass unknown names to Settings. Both routes use
 * private static pc accessors, which touch the field directly when no OpenJPA StateManager is
 * attached and otherwise report the read or write to it. The pc members at the end implement
 * OpenJPA's PersistenceCapable contract by mapping absolute field indexes, offset by the fields
 * Settings manages, onto the eleven fields in pcFieldNames order.
 */
package com.ibm.usmi.datamodel.virtual;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Settings;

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
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * With JOINED inheritance, a row's values are split between the Settings tables and
 * SM_HOST_PLAT_POLICY_SETTINGS. The integer DTYPE column holds 208 for rows of this type, so a
 * query on the base type can tell them apart. The naming rule lists SettingProviderID and
 * SettingID as the fields that identify an instance.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems\n\n\n")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Entity(name = "HostPlatformPolicySettings")
@Since("1.2")
@Experimental
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_HOST_PLAT_POLICY_SETTINGS")
@DiscriminatorValue(value = "208")
@NamingRules(namingRules = { @NamingRule(name = "PolicySettingProvider", superior = "", fields = {
		"SettingProviderID", "SettingID" }, excludeFields = {}) })
@AbstractWithTable(value = "false")
@Category("Virtual")
public class HostPlatformPolicySettings extends
		com.ibm.usmi.datamodel.core.Settings implements PersistenceCapable {

	// The constructor writes these two values into the inherited ObjectType and Classname
	// properties, so every instance carries them before any other value is set.
	public final static String OBJECT_TYPE = "HostPlatformPolicySettings";
	public final static String CLASSNAME = "com.ibm.usmi.datamodel.virtual.HostPlatformPolicySettings";

	// Stored by ordinal in the hyper_platform_type column, so a constant's position is the number
	// saved in the row. Reordering or inserting constants changes what existing rows mean.
	// _Hyper_V, for example, is stored as 5, and Padding1 through Padding5 take ordinals 10 to 14.
	public enum ENUM_HypervisorPlatformType {
		_Unknown, _Other, _VMware_ESX, _VMware_ESXi, _VMware_vCenter, _Hyper_V, _Xen, _KVM, _POWER_HyperVisor, _z_VM, Padding1, Padding2, Padding3, Padding4, Padding5
	}

	/**
	 * Strings for enum metadata
	 */
	public static String[] ENUM_HypervisorPlatformType_Values = { "Unknown",
			"Other", "VMware ESX", "VMware ESXi", "VMware vCenter", "Hyper-V",
			"Xen", "KVM", "POWER HyperVisor", "z/VM" };

	/**
	 * Attribute String Name Constants
	 */
	public final static String ATTRNAME_PLATFORM_MANAGER_TYPE = "PlatformManagerType";
	// Each attribute name constant serves twice: as the key the name-keyed accessors compare
	// against, ignoring case, and as an entry in PROPERTY_NAME_LIST.
	public final static String ATTRNAME_HYPERVISOR_PLATFORM_TYPE = "HypervisorPlatformType";
	public final static String ATTRNAME_HYPERVISOR_PLATFORM_TYPE_STRING = "HypervisorPlatformTypeString";
	public final static String ATTRNAME_HYPERVISOR_PLATFORM_VERSION = "HypervisorPlatformVersion";

	// Both of these map to NOT NULL columns but are read and written by name exactly like the
	// other attributes.
	public final static String ATTRNAME_SETTING_PROVIDER_ID = "SettingProviderID";
	public final static String ATTRNAME_SETTING_SEVERITY = "SettingSeverity";

	/**
	 * Association String Name Constants
	 */
	public final static String ATTRNAME_HOST_PLATFORM_POLICY_CONTAINS = "HostPlatformPolicy_contains";

	// Each relation has two names. The excludes_ and requires_ names reach the link rows where
	// this object is the Source. The names ending in _excludes or _requires reach the rows where
	// it is the Target.
	public final static String ATTRNAME_EXCLUDES_HOST_PLATFORM_POLICY_SETTINGS = "excludes_HostPlatformPolicySettings";
	public final static String ATTRNAME_HOST_PLATFORM_POLICY_SETTINGS_EXCLUDES = "HostPlatformPolicySettings_excludes";

	public final static String ATTRNAME_REQUIRES_HOST_PLATFORM_POLICY_SETTINGS = "requires_HostPlatformPolicySettings";
	public final static String ATTRNAME_HOST_PLATFORM_POLICY_SETTINGS_REQUIRES = "HostPlatformPolicySettings_requires";

	// Holds the attribute names this class supports: the Settings list first, then the six names
	// added here. Association names are not included. It is built once and kept unmodifiable
	// because getStaticPropertyNames hands out this same list.
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		// get the property names from superclass
		List<String> list = new ArrayList<String>();
		// Settings must already be able to report its names here, which is why its entries come
		// first and this class's names follow.
		list.addAll(Settings.getStaticPropertyNames());
		// add new property names
		list.add(ATTRNAME_PLATFORM_MANAGER_TYPE);
		list.add(ATTRNAME_HYPERVISOR_PLATFORM_TYPE);
		list.add(ATTRNAME_HYPERVISOR_PLATFORM_TYPE_STRING);
		list.add(ATTRNAME_HYPERVISOR_PLATFORM_VERSION);
		list.add(ATTRNAME_SETTING_PROVIDER_ID);
		list.add(ATTRNAME_SETTING_SEVERITY);
		// then make the list unmodifiable
		PROPERTY_NAME_LIST = Collections.unmodifiableList(list);
	}

	// Free text of up to 256 characters in its column; it starts null and nothing here gives it a
	// default.
	@Basic
	@Column(name = "PlatformManagerType", length = 256)
	@OriginalType("string")
	private String PlatformManagerType;

	// Persisted as an unsigned ordinal, and null leaves the type unset. The name-keyed route
	// exchanges this value as an Integer ordinal rather than as the enum constant.
	@Basic
	@Column(name = "hyper_platform_type")
	@Enumerated(EnumType.ORDINAL)
	@Unsigned
	@OriginalType("uint16")
	private ENUM_HypervisorPlatformType HypervisorPlatformType;

	// Label text up to 256 characters, set independently of the enum field above; nothing here
	// keeps the two in step.
	@Basic
	@Column(name = "hyper_platform_type_string", length = 256)
	@OriginalType("string")
	private String HypervisorPlatformTypeString;

	// Version text limited to 64 characters by its column.
	@Basic
	@Column(name = "hyper_platform_version", length = 64)
	@OriginalType("string")
	private String HypervisorPlatformVersion;

	// Required and NOT NULL in the table, yet no constructor or default fills it, so a caller must
	// supply a value before the object is persisted.
	@Basic
	@Column(name = "SettingProviderID", nullable = false, length = 256)
	@OriginalType("string")
	@Required
	private String SettingProviderID;

	// Starts at 1 on every new object, matching its DefaultValue. pcClearFields nulls it again
	// when pcNewInstance is called with initialize set, so such instances get the value only from
	// a load or a setter.
	@Basic
	@Column(name = "SettingSeverity", nullable = false)
	@Unsigned
	@OriginalType("uint32")
	@DefaultValue("1")
	@Required
	private Long SettingSeverity = new Long(1);

	// Link rows whose Target is this object. The set starts empty rather than null so that adding
	// or removing on a fresh object works. PERSIST, MERGE and REFRESH cascade to the link rows;
	// REMOVE does not.
	@Experimental
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@OneToMany(mappedBy = "Target", fetch = FetchType.LAZY, cascade = {
			CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, })
	private Collection<HostPlatformPolicy_contains_HostPlatformPolicySettings> HostPlatformPolicy_contains = new HashSet<HostPlatformPolicy_contains_HostPlatformPolicySettings>();

	// Link rows of the excludes relation in which this object is the Source; same lazy fetch and
	// cascades as above.
	@Experimental
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@OneToMany(mappedBy = "Source", fetch = FetchType.LAZY, cascade = {
			CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, })
	private Collection<HostPlatformPolicySettings_excludes_HostPlatformPolicySettings> excludes_HostPlatformPolicySettings = new HashSet<HostPlatformPolicySettings_excludes_HostPlatformPolicySettings>();

	// Link rows of the excludes relation in which this object is the Target.
	@Experimental
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@OneToMany(mappedBy = "Target", fetch = FetchType.LAZY, cascade = {
			CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, })
	private Collection<HostPlatformPolicySettings_excludes_HostPlatformPolicySettings> HostPlatformPolicySettings_excludes = new HashSet<HostPlatformPolicySettings_excludes_HostPlatformPolicySettings>();

	// Link rows of the requires relation in which this object is the Source.
	@Experimental
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@OneToMany(mappedBy = "Source", fetch = FetchType.LAZY, cascade = {
			CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, })
	private Collection<HostPlatformPolicySettings_requires_HostPlatformPolicySettings> requires_HostPlatformPolicySettings = new HashSet<HostPlatformPolicySettings_requires_HostPlatformPolicySettings>();

	// Link rows of the requires relation in which this object is the Target.
	@Experimental
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@OneToMany(mappedBy = "Target", fetch = FetchType.LAZY, cascade = {
			CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, })
	private Collection<HostPlatformPolicySettings_requires_HostPlatformPolicySettings> HostPlatformPolicySettings_requires = new HashSet<HostPlatformPolicySettings_requires_HostPlatformPolicySettings>();

	// Runs for every new object, including those made by pcNewInstance and the sample instance
	// registered in the static block, so it runs before any state manager is attached.
	public HostPlatformPolicySettings() {
		super();
		// Calls super.setProperty directly, since neither ObjectType nor Classname is handled by
		// this class's override.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	/**
	 * Generic property getter.
	 * 
	 * @param propertyName
	 *            The property name.
	 */
	public Object getProperty(String propertyName) {
		// Names are compared ignoring case, so "settingseverity" reaches the SettingSeverity
		// branch. A null name throws NullPointerException from equalsIgnoreCase.
		if (propertyName.equalsIgnoreCase(ATTRNAME_PLATFORM_MANAGER_TYPE)) {
			return pcGetPlatformManagerType(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_HYPERVISOR_PLATFORM_TYPE)) {
			// Returns the ordinal as an Integer so the value round-trips through setProperty; _KVM
			// comes back as 7. The pc getter is called twice here, so a managed object reports the
			// access to its state manager twice.
			if (pcGetHypervisorPlatformType(this) != null) {
				return pcGetHypervisorPlatformType(this).ordinal();
			} else {
				return null;
			}
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_HYPERVISOR_PLATFORM_TYPE_STRING)) {
			return pcGetHypervisorPlatformTypeString(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_HYPERVISOR_PLATFORM_VERSION)) {
			return pcGetHypervisorPlatformVersion(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SETTING_PROVIDER_ID)) {
			return pcGetSettingProviderID(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SETTING_SEVERITY)) {
			return pcGetSettingSeverity(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_HOST_PLATFORM_POLICY_CONTAINS)) {
			// Association branches return the collection held in the field itself, not a copy, so
			// a caller's changes to it act on this object.
			return this.getHostPlatformPolicy_contains();
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_EXCLUDES_HOST_PLATFORM_POLICY_SETTINGS)) {
			return this.getexcludes_HostPlatformPolicySettings();
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_HOST_PLATFORM_POLICY_SETTINGS_EXCLUDES)) {
			return this.getHostPlatformPolicySettings_excludes();
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_REQUIRES_HOST_PLATFORM_POLICY_SETTINGS)) {
			return this.getrequires_HostPlatformPolicySettings();
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_HOST_PLATFORM_POLICY_SETTINGS_REQUIRES)) {
			return this.getHostPlatformPolicySettings_requires();
		} else {
			// Names not matched above, such as ObjectType or Classname, are answered by Settings.
			return super.getProperty(propertyName);
		}
	}

	/**
	 * Get the property value as a string.
	 * 
	 * @param propertyName
	 *            Attribute name.
	 * @return The attribute value.
	 */
	public String getPropertyString(String propertyName) {
		// Adds nothing to the Settings behaviour; toString below reaches every attribute of this
		// class through it.
		return super.getPropertyString(propertyName);
	}

	/**
	 * Generic property setter.
	 * 
	 * @param propertyName
	 *            Attribute name.
	 * @param newValue
	 *            Attribute value.
	 */
	public void setProperty(String propertyName, Object newValue) {
		// Values must already have the field's type: a String for text fields, a Long for
		// SettingSeverity, and an Integer ordinal for HypervisorPlatformType. Any other type fails
		// with ClassCastException.
		if (propertyName.equalsIgnoreCase(ATTRNAME_PLATFORM_MANAGER_TYPE)) {
			pcSetPlatformManagerType(this, (String) newValue);
			return;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_HYPERVISOR_PLATFORM_TYPE)) {
			if (newValue != null) {
				// The ordinal indexes values() directly. 5 selects _Hyper_V, and any number
				// outside 0 to 14 throws ArrayIndexOutOfBoundsException.
				Integer enumOrdinal = (Integer) newValue;
				pcSetHypervisorPlatformType(this, ENUM_HypervisorPlatformType
						.values()[enumOrdinal]);
				return;
			} else {
				pcSetHypervisorPlatformType(this, null);
				// a cleared value is passed on to the superclass as well
				super.setProperty(propertyName, newValue);
			}
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_HYPERVISOR_PLATFORM_TYPE_STRING)) {
			pcSetHypervisorPlatformTypeString(this, (String) newValue);
			return;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_HYPERVISOR_PLATFORM_VERSION)) {
			pcSetHypervisorPlatformVersion(this, (String) newValue);
			return;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SETTING_PROVIDER_ID)) {
			pcSetSettingProviderID(this, (String) newValue);
			return;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SETTING_SEVERITY)) {
			pcSetSettingSeverity(this, (Long) newValue);
			return;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_HOST_PLATFORM_POLICY_CONTAINS)) {
			// Collections go through the typed setter, which copies them into a new HashSet. Later
			// changes to the caller's collection therefore do not reach this object.
			this
					.setHostPlatformPolicy_contains((Collection<HostPlatformPolicy_contains_HostPlatformPolicySettings>) newValue);
			return;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_EXCLUDES_HOST_PLATFORM_POLICY_SETTINGS)) {
			this
					.setexcludes_HostPlatformPolicySettings((Collection<HostPlatformPolicySettings_excludes_HostPlatformPolicySettings>) newValue);
			return;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_HOST_PLATFORM_POLICY_SETTINGS_EXCLUDES)) {
			this
					.setHostPlatformPolicySettings_excludes((Collection<HostPlatformPolicySettings_excludes_HostPlatformPolicySettings>) newValue);
			return;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_REQUIRES_HOST_PLATFORM_POLICY_SETTINGS)) {
			this
					.setrequires_HostPlatformPolicySettings((Collection<HostPlatformPolicySettings_requires_HostPlatformPolicySettings>) newValue);
			return;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_HOST_PLATFORM_POLICY_SETTINGS_REQUIRES)) {
			this
					.setHostPlatformPolicySettings_requires((Collection<HostPlatformPolicySettings_requires_HostPlatformPolicySettings>) newValue);
			return;
		} else {
			// Names not matched above, such as the inherited properties, are passed to Settings.
			super.setProperty(propertyName, newValue);
		}
	}

	/**
	 * Add a collection of values to the specified subobject collection
	 * property.
	 * 
	 * @param propertyName
	 *            the property name
	 * @param valueList
	 *            a collection of values to add
	 */
	public void addCollection(String propertyName, Collection valueList) {
		// Adds into the collection already held rather than replacing it, so existing link rows
		// stay. The pc getter is used first so a managed object's state manager is told of the
		// access before the collection changes. When the field holds a HashSet, as it does after
		// construction or a typed setter, elements equal to ones already present are not added
		// twice.
		if (propertyName.equalsIgnoreCase(ATTRNAME_HOST_PLATFORM_POLICY_CONTAINS)) {
			pcGetHostPlatformPolicy_contains(this).addAll(valueList);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_EXCLUDES_HOST_PLATFORM_POLICY_SETTINGS)) {
			pcGetexcludes_HostPlatformPolicySettings(this).addAll(valueList);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_HOST_PLATFORM_POLICY_SETTINGS_EXCLUDES)) {
			pcGetHostPlatformPolicySettings_excludes(this).addAll(valueList);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_REQUIRES_HOST_PLATFORM_POLICY_SETTINGS)) {
			pcGetrequires_HostPlatformPolicySettings(this).addAll(valueList);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_HOST_PLATFORM_POLICY_SETTINGS_REQUIRES)) {
			pcGetHostPlatformPolicySettings_requires(this).addAll(valueList);
		} else {
			// Names not matched above are handled by Settings.
			super.addCollection(propertyName, valueList);
		}
	}

	/**
	 * Remove a collection of values from the specified subobject collection
	 * property.
	 * 
	 * @param propertyName
	 *            the property name
	 * @param valueList
	 *            a collection of values to remove
	 */
	public void removeCollection(String propertyName, Collection valueList) {
		// Removes elements equal to those in valueList from the held collection. Elements that are
		// not present are ignored, and the rest of the collection is left as it was.
		if (propertyName.equalsIgnoreCase(ATTRNAME_HOST_PLATFORM_POLICY_CONTAINS)) {
			pcGetHostPlatformPolicy_contains(this).removeAll(valueList);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_EXCLUDES_HOST_PLATFORM_POLICY_SETTINGS)) {
			pcGetexcludes_HostPlatformPolicySettings(this).removeAll(valueList);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_HOST_PLATFORM_POLICY_SETTINGS_EXCLUDES)) {
			pcGetHostPlatformPolicySettings_excludes(this).removeAll(valueList);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_REQUIRES_HOST_PLATFORM_POLICY_SETTINGS)) {
			pcGetrequires_HostPlatformPolicySettings(this).removeAll(valueList);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_HOST_PLATFORM_POLICY_SETTINGS_REQUIRES)) {
			pcGetHostPlatformPolicySettings_requires(this).removeAll(valueList);
		} else {
			super.removeCollection(propertyName, valueList);
		}
	}

	/**
	 * Get a list of all the propery names that this object supports.
	 * 
	 * @return {@link List} of {@link String}
	 */
	public List<String> getPropertyNames() {
		// Returns a fresh modifiable copy each call, so callers can change it without touching the
		// shared list.
		return new ArrayList<String>(HostPlatformPolicySettings.PROPERTY_NAME_LIST);
	}

	/**
	 * Get a list of all the propery names that this object supports.
	 * 
	 * @return {@link List} of {@link String}
	 */
	protected static List<String> getStaticPropertyNames() {
		// Returns the shared unmodifiable list itself. A class extending this one can start its
		// own list from it, just as the static block above starts from the Settings list.
		return HostPlatformPolicySettings.PROPERTY_NAME_LIST;
	}

	/**
	 * Getter for the attribute named "PlatformManagerType".
	 */
	public String getPlatformManagerType() {
		// Typed getters and setters share the pc accessors with the name-keyed methods, so a
		// managed object's state manager sees reads and changes by either route.
		return pcGetPlatformManagerType(this);
	}

	/**
	 * Setter for the attribute named "PlatformManagerType".
	 */
	public void setPlatformManagerType(String PlatformManagerType) {
		pcSetPlatformManagerType(this, PlatformManagerType);
	}

	/**
	 * Getter for the attribute named "HypervisorPlatformType".
	 */
	public ENUM_HypervisorPlatformType getHypervisorPlatformType() {
		// Returns the enum constant itself, unlike getProperty, which returns its ordinal.
		return pcGetHypervisorPlatformType(this);
	}

	/**
	 * Setter for the attribute named "HypervisorPlatformType".
	 */
	public void setHypervisorPlatformType(
			ENUM_HypervisorPlatformType HypervisorPlatformType) {
		pcSetHypervisorPlatformType(this, HypervisorPlatformType);
	}

	/**
	 * Getter for the attribute named "HypervisorPlatformTypeString".
	 */
	public String getHypervisorPlatformTypeString() {
		return pcGetHypervisorPlatformTypeString(this);
	}

	/**
	 * Setter for the attribute named "HypervisorPlatformTypeString".
	 */
	public void setHypervisorPlatformTypeString(
			String HypervisorPlatformTypeString) {
		pcSetHypervisorPlatformTypeString(this, HypervisorPlatformTypeString);
	}

	/**
	 * Getter for the attribute named "HypervisorPlatformVersion".
	 */
	public String getHypervisorPlatformVersion() {
		return pcGetHypervisorPlatformVersion(this);
	}

	/**
	 * Setter for the attribute named "HypervisorPlatformVersion".
	 */
	public void setHypervisorPlatformVersion(String HypervisorPlatformVersion) {
		pcSetHypervisorPlatformVersion(this, HypervisorPlatformVersion);
	}

	/**
	 * Getter for the attribute named "SettingProviderID".
	 */
	public String getSettingProviderID() {
		return pcGetSettingProviderID(this);
	}

	/**
	 * Setter for the attribute named "SettingProviderID".
	 */
	public void setSettingProviderID(String SettingProviderID) {
		pcSetSettingProviderID(this, SettingProviderID);
	}

	/**
	 * Getter for the attribute named "SettingSeverity".
	 */
	public Long getSettingSeverity() {
		return pcGetSettingSeverity(this);
	}

	/**
	 * Setter for the attribute named "SettingSeverity".
	 */
	public void setSettingSeverity(Long SettingSeverity) {
		pcSetSettingSeverity(this, SettingSeverity);
	}

	/**
	 * Getter for the association named "HostPlatformPolicy_contains".
	 */
	public Collection<HostPlatformPolicy_contains_HostPlatformPolicySettings> getHostPlatformPolicy_contains() {
		return pcGetHostPlatformPolicy_contains(this);
	}

	/**
	 * Setter for the association named "HostPlatformPolicy_contains".
	 */
	public void setHostPlatformPolicy_contains(
			Collection<HostPlatformPolicy_contains_HostPlatformPolicySettings> HostPlatformPolicy_contains) {
		// Copies the argument into a new HashSet, so the field never shares the caller's
		// collection and equal elements collapse to one. A null argument throws
		// NullPointerException from the HashSet constructor.
		pcSetHostPlatformPolicy_contains(this,
				new HashSet<HostPlatformPolicy_contains_HostPlatformPolicySettings>(
						HostPlatformPolicy_contains));
	}

	/**
	 * Getter for the association named "excludes_HostPlatformPolicySettings".
	 */
	public Collection<HostPlatformPolicySettings_excludes_HostPlatformPolicySettings> getexcludes_HostPlatformPolicySettings() {
		return pcGetexcludes_HostPlatformPolicySettings(this);
	}

	/**
	 * Setter for the association named "excludes_HostPlatformPolicySettings".
	 */
	public void setexcludes_HostPlatformPolicySettings(
			Collection<HostPlatformPolicySettings_excludes_HostPlatformPolicySettings> excludes_HostPlatformPolicySettings) {
		// Same copy-then-set as setHostPlatformPolicy_contains, for Source-side excludes rows.
		pcSetexcludes_HostPlatformPolicySettings(this,
				new HashSet<HostPlatformPolicySettings_excludes_HostPlatformPolicySettings>(
						excludes_HostPlatformPolicySettings));
	}

	/**
	 * Getter for the association named "HostPlatformPolicySettings_excludes".
	 */
	public Collection<HostPlatformPolicySettings_excludes_HostPlatformPolicySettings> getHostPlatformPolicySettings_excludes() {
		return pcGetHostPlatformPolicySettings_excludes(this);
	}

	/**
	 * Setter for the association named "HostPlatformPolicySettings_excludes".
	 */
	public void setHostPlatformPolicySettings_excludes(
			Collection<HostPlatformPolicySettings_excludes_HostPlatformPolicySettings> HostPlatformPolicySettings_excludes) {
		// Same copy-then-set, for Target-side excludes rows.
		pcSetHostPlatformPolicySettings_excludes(this,
				new HashSet<HostPlatformPolicySettings_excludes_HostPlatformPolicySettings>(
						HostPlatformPolicySettings_excludes));
	}

	/**
	 * Getter for the association named "requires_HostPlatformPolicySettings".
	 */
	public Collection<HostPlatformPolicySettings_requires_HostPlatformPolicySettings> getrequires_HostPlatformPolicySettings() {
		return pcGetrequires_HostPlatformPolicySettings(this);
	}

	/**
	 * Setter for the association named "requires_HostPlatformPolicySettings".
	 */
	public void setrequires_HostPlatformPolicySettings(
			Collection<HostPlatformPolicySettings_requires_HostPlatformPolicySettings> requires_HostPlatformPolicySettings) {
		// Same copy-then-set, for Source-side requires rows.
		pcSetrequires_HostPlatformPolicySettings(this,
				new HashSet<HostPlatformPolicySettings_requires_HostPlatformPolicySettings>(
						requires_HostPlatformPolicySettings));
	}

	/**
	 * Getter for the association named "HostPlatformPolicySettings_requires".
	 */
	public Collection<HostPlatformPolicySettings_requires_HostPlatformPolicySettings> getHostPlatformPolicySettings_requires() {
		return pcGetHostPlatformPolicySettings_requires(this);
	}

	/**
	 * Setter for the association named "HostPlatformPolicySettings_requires".
	 */
	public void setHostPlatformPolicySettings_requires(
			Collection<HostPlatformPolicySettings_requires_HostPlatformPolicySettings> HostPlatformPolicySettings_requires) {
		// Same copy-then-set, for Target-side requires rows.
		pcSetHostPlatformPolicySettings_requires(this,
				new HashSet<HostPlatformPolicySettings_requires_HostPlatformPolicySettings>(
						HostPlatformPolicySettings_requires));
	}

	/**
	 * Get a (multi-line) string containing all the relevant property values of
	 * this object.
	 * 
	 * @return a (multi-line) string containing all the relevant property values
	 *         of this object.
	 */
	public String toString() {
		// Appends each attribute of this class on its own tab-indented line after the Settings
		// output. The association collections are left out, so building the string does not touch
		// the lazy link rows.
		StringBuffer str = new StringBuffer();

		// Get the parent class info
		str.append(super.toString());

		str.append("\n\t").append(ATTRNAME_PLATFORM_MANAGER_TYPE).append(": ")
				.append(this.getPropertyString(ATTRNAME_PLATFORM_MANAGER_TYPE));
		str.append("\n\t").append(ATTRNAME_HYPERVISOR_PLATFORM_TYPE).append(
				": ").append(
				this.getPropertyString(ATTRNAME_HYPERVISOR_PLATFORM_TYPE));
		str.append("\n\t").append(ATTRNAME_HYPERVISOR_PLATFORM_TYPE_STRING)
				.append(": ").append(
						this
								.getPropertyString(ATTRNAME_HYPERVISOR_PLATFORM_TYPE_STRING));
		str.append("\n\t").append(ATTRNAME_HYPERVISOR_PLATFORM_VERSION)
				.append(": ").append(
						this
								.getPropertyString(ATTRNAME_HYPERVISOR_PLATFORM_VERSION));
		str.append("\n\t").append(ATTRNAME_SETTING_PROVIDER_ID).append(": ")
				.append(this.getPropertyString(ATTRNAME_SETTING_PROVIDER_ID));
		str.append("\n\t").append(ATTRNAME_SETTING_SEVERITY).append(": ")
				.append(this.getPropertyString(ATTRNAME_SETTING_SEVERITY));

		return str.toString();
	}

	// Cached Class objects, filled on first use by the ternaries in the static block.
	// java.util.Collection, for instance, appears five times in pcFieldTypes but is looked up only
	// once.
	static Class hostPlatformPolicySettingsClass;

	// Holds one flag byte per field, in pcFieldNames order, and is passed as-is to PCRegistry.
	private static byte[] pcFieldFlags;

	// Settings, the managed superclass reported to PCRegistry.
	private static Class pcPCSuperclass;

	// The position of a name in this array is the local index used by every switch and pc accessor
	// below. The array, pcFieldTypes, pcFieldFlags and those indexes must change together.
	private static String[] pcFieldNames;

	// The declared type of each field, in the same order as pcFieldNames.
	private static Class[] pcFieldTypes;

	// The number of fields Settings manages. An absolute field index minus this value gives the
	// local index in this class.
	private static int pcInheritedFieldCount;


	// Reports which version of the PersistenceCapable contract these pc methods follow.
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	// Like hostPlatformPolicySettingsClass, each of these stays null until its first lookup in the
	// static block.
	static Class settingsClass;

	static Class collectionClass;

	static Class hypervisorPlatformTypeClass;

	static Class stringClass;

	static Class longClass;

	static {
		// Runs at class load. It reads the Settings field count first because every local index
		// depends on it, then describes the fields and registers the class under the alias
		// HostPlatformPolicySettings.
		pcInheritedFieldCount = com.ibm.usmi.datamodel.core.Settings
				.pcGetManagedFieldCount();
		pcPCSuperclass = (settingsClass == null ? settingsClass = classForName("com.ibm.usmi.datamodel.core.Settings")
				: settingsClass);
		// Sorted with upper-case names before lower-case ones, which is why the excludes_ and
		// requires_ fields come last. Local index 3 is HypervisorPlatformType and 8 is
		// SettingSeverity.
		pcFieldNames = (new String[] {
				"HostPlatformPolicySettings_excludes",
				"HostPlatformPolicySettings_requires",
				"HostPlatformPolicy_contains", "HypervisorPlatformType",
				"HypervisorPlatformTypeString", "HypervisorPlatformVersion",
				"PlatformManagerType", "SettingProviderID", "SettingSeverity",
				"excludes_HostPlatformPolicySettings",
				"requires_HostPlatformPolicySettings" });
		// Entry i gives the type of pcFieldNames[i]: three Collections, the enum, four Strings, a
		// Long, then two Collections.
		pcFieldTypes = (new Class[] {
				(collectionClass == null ? collectionClass = classForName("java.util.Collection")
						: collectionClass),
				(collectionClass == null ? collectionClass = classForName("java.util.Collection")
						: collectionClass),
				(collectionClass == null ? collectionClass = classForName("java.util.Collection")
						: collectionClass),
				(hypervisorPlatformTypeClass == null ? hypervisorPlatformTypeClass = classForName("com.ibm.usmi.datamodel.virtual.HostPlatformPolicySettings$ENUM_HypervisorPlatformType")
						: hypervisorPlatformTypeClass),
				(stringClass == null ? stringClass = classForName("java.lang.String")
						: stringClass),
				(stringClass == null ? stringClass = classForName("java.lang.String")
						: stringClass),
				(stringClass == null ? stringClass = classForName("java.lang.String")
						: stringClass),
				(stringClass == null ? stringClass = classForName("java.lang.String")
						: stringClass),
				(longClass == null ? longClass = classForName("java.lang.Long")
						: longClass),
				(collectionClass == null ? collectionClass = classForName("java.util.Collection")
						: collectionClass),
				(collectionClass == null ? collectionClass = classForName("java.util.Collection")
						: collectionClass) });
		// The array length must equal the eleven names in pcFieldNames.
		pcFieldFlags = (new byte[] { 5, 5, 5, 26, 26, 26, 26, 26, 26, 5, 5 });
		// Registration passes a sample instance built by the constructor. The constructor
		// therefore runs during class initialization and must not depend on anything set up after
		// this point.
		PCRegistry
				.register(
						(hostPlatformPolicySettingsClass == null ? hostPlatformPolicySettingsClass = classForName("com.ibm.usmi.datamodel.virtual.HostPlatformPolicySettings")
								: hostPlatformPolicySettingsClass),
						pcFieldNames, pcFieldTypes, pcFieldFlags,
						pcPCSuperclass, "HostPlatformPolicySettings",
						new HostPlatformPolicySettings());
	}


	// Turns the checked ClassNotFoundException into a NoClassDefFoundError, so a lookup can sit
	// inside a static initializer expression. A class that cannot be found fails class
	// initialization and carries the original message.
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	// Clears the Settings fields first, then sets all eleven fields here to null, dropping the
	// constructor's empty sets and the severity of 1.
	protected void pcClearFields() {
		super.pcClearFields();
		this.HostPlatformPolicySettings_excludes = null;
		this.HostPlatformPolicySettings_requires = null;
		this.HostPlatformPolicy_contains = null;
		this.HypervisorPlatformType = null;
		this.HypervisorPlatformTypeString = null;
		this.HypervisorPlatformVersion = null;
		this.PlatformManagerType = null;
		this.SettingProviderID = null;
		this.SettingSeverity = null;
		this.excludes_HostPlatformPolicySettings = null;
		this.requires_HostPlatformPolicySettings = null;
	}

	// Builds a blank instance for the given state manager. With initialize set, the constructor's
	// defaults are nulled; the key fields are then filled from the id through the inherited
	// pcCopyKeyFieldsFromObjectId.
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
			boolean initialize) {
		HostPlatformPolicySettings result = new HostPlatformPolicySettings();
		if (initialize) {
			result.pcClearFields();
		}

		// The state manager is attached only after construction and clearing, so those steps use
		// the unmanaged branch of every accessor.
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	// Same as the other pcNewInstance, except that no key fields are copied from an id.
	public PersistenceCapable pcNewInstance(StateManager sm,
			boolean initialize) {
		HostPlatformPolicySettings result = new HostPlatformPolicySettings();
		if (initialize) {
			result.pcClearFields();
		}

		result.pcStateManager = sm;
		return result;
	}

	// The 11 must equal the length of pcFieldNames and the highest switch case plus one.
	protected static int pcGetManagedFieldCount() {
		return 11 + com.ibm.usmi.datamodel.core.Settings
				.pcGetManagedFieldCount();
	}

	// Loads one field's value from the state manager. Indexes below pcInheritedFieldCount belong
	// to Settings. For the rest, the local index picks the field: with an inherited count of 20,
	// index 28 is local 8 and sets SettingSeverity from a Long.
	public void pcReplaceField(int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
		switch (i) {
		case 0:
			this.HostPlatformPolicySettings_excludes = ((Collection) pcStateManager
					.replaceObjectField(this, index));
			return;
		case 1:
			this.HostPlatformPolicySettings_requires = ((Collection) pcStateManager
					.replaceObjectField(this, index));
			return;
		case 2:
			this.HostPlatformPolicy_contains = ((Collection) pcStateManager
					.replaceObjectField(this, index));
			return;
		case 3:
			this.HypervisorPlatformType = ((ENUM_HypervisorPlatformType) pcStateManager
					.replaceObjectField(this, index));
			return;
		case 4:
			// String fields use the string-specific replace call. Collections, the enum and the
			// Long use the object call with a cast.
			this.HypervisorPlatformTypeString = (pcStateManager
					.replaceStringField(this, index));
			return;
		case 5:
			this.HypervisorPlatformVersion = (pcStateManager
					.replaceStringField(this, index));
			return;
		case 6:
			this.PlatformManagerType = (pcStateManager
					.replaceStringField(this, index));
			return;
		case 7:
			this.SettingProviderID = (pcStateManager
					.replaceStringField(this, index));
			return;
		case 8:
			this.SettingSeverity = ((Long) pcStateManager.replaceObjectField(
					this, index));
			return;
		case 9:
			this.excludes_HostPlatformPolicySettings = ((Collection) pcStateManager
					.replaceObjectField(this, index));
			return;
		case 10:
			this.requires_HostPlatformPolicySettings = ((Collection) pcStateManager
					.replaceObjectField(this, index));
			return;
		// Any local index above 10 is not a field of this class.
		default:
			throw new IllegalArgumentException();
		}
	}

	// Replaces fields in the order given. A bad index throws partway through and leaves the
	// earlier fields already replaced.
	public void pcReplaceFields(int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			pcReplaceField(fields[i]);
		}
	}

	// Hands the current value of one field to the state manager, splitting the index between
	// Settings and this class the same way as pcReplaceField.
	public void pcProvideField(int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index);
			return;
		}
		switch (i) {
		case 0:
			pcStateManager.providedObjectField(this, index,
					this.HostPlatformPolicySettings_excludes);
			return;
		case 1:
			pcStateManager.providedObjectField(this, index,
					this.HostPlatformPolicySettings_requires);
			return;
		case 2:
			pcStateManager.providedObjectField(this, index,
					this.HostPlatformPolicy_contains);
			return;
		case 3:
			pcStateManager.providedObjectField(this, index,
					this.HypervisorPlatformType);
			return;
		case 4:
			pcStateManager.providedStringField(this, index,
					this.HypervisorPlatformTypeString);
			return;
		case 5:
			pcStateManager.providedStringField(this, index,
					this.HypervisorPlatformVersion);
			return;
		case 6:
			pcStateManager.providedStringField(this, index,
					this.PlatformManagerType);
			return;
		case 7:
			pcStateManager.providedStringField(this, index,
					this.SettingProviderID);
			return;
		case 8:
			pcStateManager.providedObjectField(this, index,
					this.SettingSeverity);
			return;
		case 9:
			pcStateManager.providedObjectField(this, index,
					this.excludes_HostPlatformPolicySettings);
			return;
		case 10:
			pcStateManager.providedObjectField(this, index,
					this.requires_HostPlatformPolicySettings);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	// Provides fields in the order given; an unknown index stops the loop with
	// IllegalArgumentException.
	public void pcProvideFields(int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			pcProvideField(fields[i]);
		}
	}

	// Copies one field by reference from another instance, so a copied collection ends up shared
	// by both objects. Unlike the other switches, an unknown local index falls out to the throw
	// after the switch.
	protected void pcCopyField(HostPlatformPolicySettings fromObject, int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(fromObject, index);
			return;
		}
		switch (i) {
		case 0:
			this.HostPlatformPolicySettings_excludes = fromObject.HostPlatformPolicySettings_excludes;
			return;
		case 1:
			this.HostPlatformPolicySettings_requires = fromObject.HostPlatformPolicySettings_requires;
			return;
		case 2:
			this.HostPlatformPolicy_contains = fromObject.HostPlatformPolicy_contains;
			return;
		case 3:
			this.HypervisorPlatformType = fromObject.HypervisorPlatformType;
			return;
		case 4:
			this.HypervisorPlatformTypeString = fromObject.HypervisorPlatformTypeString;
			return;
		case 5:
			this.HypervisorPlatformVersion = fromObject.HypervisorPlatformVersion;
			return;
		case 6:
			this.PlatformManagerType = fromObject.PlatformManagerType;
			return;
		case 7:
			this.SettingProviderID = fromObject.SettingProviderID;
			return;
		case 8:
			this.SettingSeverity = fromObject.SettingSeverity;
			return;
		case 9:
			this.excludes_HostPlatformPolicySettings = fromObject.excludes_HostPlatformPolicySettings;
			return;
		case 10:
			this.requires_HostPlatformPolicySettings = fromObject.requires_HostPlatformPolicySettings;
			return;
		}
		throw new IllegalArgumentException();
	}

	// The cast comes first, so a fromObject of another class fails with ClassCastException. After
	// that, differing state managers throw IllegalArgumentException, and a null shared by both
	// throws IllegalStateException.
	public void pcCopyFields(Object fromObject, int[] fields) {
		HostPlatformPolicySettings o = (HostPlatformPolicySettings) fromObject;
		if (o.pcStateManager != this.pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fields.length; i++) {
			pcCopyField(o, fields[i]);
		}
	}

	// Each pc getter reads the field directly when unmanaged. When managed, it first tells the
	// state manager which absolute field is being read, here pcInheritedFieldCount + 0, and only
	// then returns the field.
	private static final Collection pcGetHostPlatformPolicySettings_excludes(
			HostPlatformPolicySettings settings) {
		if (settings.pcStateManager == null) {
			return settings.HostPlatformPolicySettings_excludes;
		}
		settings
				.pcStateManager
				.accessingField((HostPlatformPolicySettings.pcInheritedFieldCount + 0));
		return settings.HostPlatformPolicySettings_excludes;
	}

	// Each pc setter writes the field directly when unmanaged. When managed, it does not write the
	// field itself; it passes the absolute index, the current value and the new value to the state
	// manager.
	private static final void pcSetHostPlatformPolicySettings_excludes(
			HostPlatformPolicySettings settings, Collection value) {
		if (settings.pcStateManager == null) {
			settings.HostPlatformPolicySettings_excludes = value;
			return;
		}
		settings.pcStateManager
				.settingObjectField(
						settings,
						(HostPlatformPolicySettings.pcInheritedFieldCount + 0),
						settings.HostPlatformPolicySettings_excludes, value, 0);
	}

	// Local index 1, matching pcFieldNames[1].
	private static final Collection pcGetHostPlatformPolicySettings_requires(
			HostPlatformPolicySettings settings) {
		if (settings.pcStateManager == null) {
			return settings.HostPlatformPolicySettings_requires;
		}
		settings
				.pcStateManager
				.accessingField((HostPlatformPolicySettings.pcInheritedFieldCount + 1));
		return settings.HostPlatformPolicySettings_requires;
	}

	private static final void pcSetHostPlatformPolicySettings_requires(
			HostPlatformPolicySettings settings, Collection value) {
		if (settings.pcStateManager == null) {
			settings.HostPlatformPolicySettings_requires = value;
			return;
		}
		settings.pcStateManager
				.settingObjectField(
						settings,
						(HostPlatformPolicySettings.pcInheritedFieldCount + 1),
						settings.HostPlatformPolicySettings_requires, value, 0);
	}

	// Local index 2, the Target-side contains rows.
	private static final Collection pcGetHostPlatformPolicy_contains(
			HostPlatformPolicySettings settings) {
		if (settings.pcStateManager == null) {
			return settings.HostPlatformPolicy_contains;
		}
		settings
				.pcStateManager
				.accessingField((HostPlatformPolicySettings.pcInheritedFieldCount + 2));
		return settings.HostPlatformPolicy_contains;
	}

	private static final void pcSetHostPlatformPolicy_contains(
			HostPlatformPolicySettings settings, Collection value) {
		if (settings.pcStateManager == null) {
			settings.HostPlatformPolicy_contains = value;
			return;
		}
		settings.pcStateManager
				.settingObjectField(
						settings,
						(HostPlatformPolicySettings.pcInheritedFieldCount + 2),
						settings.HostPlatformPolicy_contains, value, 0);
	}

	// Returns the enum constant or null; getProperty turns it into an ordinal for the name-keyed
	// route.
	private static final HostPlatformPolicySettings.ENUM_HypervisorPlatformType pcGetHypervisorPlatformType(
			HostPlatformPolicySettings settings) {
		if (settings.pcStateManager == null) {
			return settings.HypervisorPlatformType;
		}
		settings.pcStateManager
				.accessingField((HostPlatformPolicySettings.pcInheritedFieldCount + 3));
		return settings.HypervisorPlatformType;
	}

	// The enum goes through settingObjectField, like the collections.
	private static final void pcSetHypervisorPlatformType(
			HostPlatformPolicySettings settings,
			HostPlatformPolicySettings.ENUM_HypervisorPlatformType value) {
		if (settings.pcStateManager == null) {
			settings.HypervisorPlatformType = value;
			return;
		}
		settings.pcStateManager
				.settingObjectField(
						settings,
						(HostPlatformPolicySettings.pcInheritedFieldCount + 3),
						settings.HypervisorPlatformType, value, 0);
	}

	private static final String pcGetHypervisorPlatformTypeString(
			HostPlatformPolicySettings settings) {
		if (settings.pcStateManager == null) {
			return settings.HypervisorPlatformTypeString;
		}
		settings
				.pcStateManager
				.accessingField((HostPlatformPolicySettings.pcInheritedFieldCount + 4));
		return settings.HypervisorPlatformTypeString;
	}

	private static final void pcSetHypervisorPlatformTypeString(
			HostPlatformPolicySettings settings, String value) {
		if (settings.pcStateManager == null) {
			settings.HypervisorPlatformTypeString = value;
			return;
		}
		// String fields use settingStringField instead of settingObjectField.
		settings.pcStateManager
				.settingStringField(
						settings,
						(HostPlatformPolicySettings.pcInheritedFieldCount + 4),
						settings.HypervisorPlatformTypeString, value, 0);
	}

	private static final String pcGetHypervisorPlatformVersion(
			HostPlatformPolicySettings settings) {
		if (settings.pcStateManager == null) {
			return settings.HypervisorPlatformVersion;
		}
		settings
				.pcStateManager
				.accessingField((HostPlatformPolicySettings.pcInheritedFieldCount + 5));
		return settings.HypervisorPlatformVersion;
	}

	private static final void pcSetHypervisorPlatformVersion(
			HostPlatformPolicySettings settings, String value) {
		if (settings.pcStateManager == null) {
			settings.HypervisorPlatformVersion = value;
			return;
		}
		settings.pcStateManager
				.settingStringField(
						settings,
						(HostPlatformPolicySettings.pcInheritedFieldCount + 5),
						settings.HypervisorPlatformVersion, value, 0);
	}

	// Local index 6; PlatformManagerType sorts after the Hypervisor fields in pcFieldNames.
	private static final String pcGetPlatformManagerType(
			HostPlatformPolicySettings settings) {
		if (settings.pcStateManager == null) {
			return settings.PlatformManagerType;
		}
		settings
				.pcStateManager
				.accessingField((HostPlatformPolicySettings.pcInheritedFieldCount + 6));
		return settings.PlatformManagerType;
	}

	private static final void pcSetPlatformManagerType(
			HostPlatformPolicySettings settings, String value) {
		if (settings.pcStateManager == null) {
			settings.PlatformManagerType = value;
			return;
		}
		settings.pcStateManager
				.settingStringField(
						settings,
						(HostPlatformPolicySettings.pcInheritedFieldCount + 6),
						settings.PlatformManagerType, value, 0);
	}

	// Local index 7, the provider id.
	private static final String pcGetSettingProviderID(
			HostPlatformPolicySettings settings) {
		if (settings.pcStateManager == null) {
			return settings.SettingProviderID;
		}
		settings
				.pcStateManager
				.accessingField((HostPlatformPolicySettings.pcInheritedFieldCount + 7));
		return settings.SettingProviderID;
	}

	private static final void pcSetSettingProviderID(
			HostPlatformPolicySettings settings, String value) {
		if (settings.pcStateManager == null) {
			settings.SettingProviderID = value;
			return;
		}
		settings.pcStateManager
				.settingStringField(
						settings,
						(HostPlatformPolicySettings.pcInheritedFieldCount + 7),
						settings.SettingProviderID, value, 0);
	}

	private static final Long pcGetSettingSeverity(
			HostPlatformPolicySettings settings) {
		if (settings.pcStateManager == null) {
			return settings.SettingSeverity;
		}
		settings
				.pcStateManager
				.accessingField((HostPlatformPolicySettings.pcInheritedFieldCount + 8));
		return settings.SettingSeverity;
	}

	// SettingSeverity is a Long object, so it goes through settingObjectField with the field's
	// current value.
	private static final void pcSetSettingSeverity(
			HostPlatformPolicySettings settings, Long value) {
		if (settings.pcStateManager == null) {
			settings.SettingSeverity = value;
			return;
		}
		settings.pcStateManager
				.settingObjectField(
						settings,
						(HostPlatformPolicySettings.pcInheritedFieldCount + 8),
						settings.SettingSeverity, value, 0);
	}

	// Local index 9, the first of the two lower-case names that sort last.
	private static final Collection pcGetexcludes_HostPlatformPolicySettings(
			HostPlatformPolicySettings settings) {
		if (settings.pcStateManager == null) {
			return settings.excludes_HostPlatformPolicySettings;
		}
		settings
				.pcStateManager
				.accessingField((HostPlatformPolicySettings.pcInheritedFieldCount + 9));
		return settings.excludes_HostPlatformPolicySettings;
	}

	private static final void pcSetexcludes_HostPlatformPolicySettings(
			HostPlatformPolicySettings settings, Collection value) {
		if (settings.pcStateManager == null) {
			settings.excludes_HostPlatformPolicySettings = value;
			return;
		}
		settings.pcStateManager
				.settingObjectField(
						settings,
						(HostPlatformPolicySettings.pcInheritedFieldCount + 9),
						settings.excludes_HostPlatformPolicySettings, value, 0);
	}

	// Local index 10, the last field of this class and the top of the range its switches accept.
	private static final Collection pcGetrequires_HostPlatformPolicySettings(
			HostPlatformPolicySettings settings) {
		if (settings.pcStateManager == null) {
			return settings.requires_HostPlatformPolicySettings;
		}
		settings
				.pcStateManager
				.accessingField((HostPlatformPolicySettings.pcInheritedFieldCount + 10));
		return settings.requires_HostPlatformPolicySettings;
	}

	private static final void pcSetrequires_HostPlatformPolicySettings(
			HostPlatformPolicySettings settings, Collection value) {
		if (settings.pcStateManager == null) {
			settings.requires_HostPlatformPolicySettings = value;
			return;
		}
		settings.pcStateManager
				.settingObjectField(
						settings,
						(HostPlatformPolicySettings.pcInheritedFieldCount + 10),
						settings.requires_HostPlatformPolicySettings, value, 0);
	}
}

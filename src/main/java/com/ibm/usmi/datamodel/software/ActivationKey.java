package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.RelatedData;
import com.ibm.usmi.datamodel.system.ComputerSystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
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

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Data regarding an Activation Key owned by a product that is needed to use the product
 */
@Copyright(value = "\n"
		+ "\nLicensed Materials - Property of Example Corp"
		+ "\n"
		+ "\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved."
		+ "\n"
		+ "\nUS Government Users Restricted Rights - Use, duplication or"
		+ "\ndisclosure restricted by GSA ADP Schedule Contract with"
		+ "\nExample Corp."
		+ "\n"
		+ "\n"
		+ "\n")
@Entity(name = "ActivationKey")
@Table(name = "SM_ActivationKey")
@Since(value = "3.0")
@Experimental
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@DiscriminatorValue("132")
@Inheritance(strategy = InheritanceType.JOINED)
@NamingRules(namingRules = {
		@NamingRule(name = "ActivationKeyIdentifierLocation", fields = {
			ActivationKey.ATTRNAME_KEY_IDENTIFIER,
			ActivationKey.ATTRNAME_KEY_LOCATION
		}, excludeFields = {}, superior = ActivationKey.ATTRNAME_INSTALLED_ON_COMPUTER_SYSTEM)
})
@AbstractWithTable(value="false")
@Category(value = "Software")
public class ActivationKey extends RelatedData implements PersistenceCapable {
	/**
	 * Type of the object
	 */
	public static final String OBJECT_TYPE = "ActivationKey";

	/**
	 * Fully-classified classname of the object
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.ActivationKey";

	/**
	 * List of all the property names in this model object
	 */
	public static final String ATTRNAME_FEATURE_TYPE = "FeatureType";

	// Property names are matched ignoring case, so two names that differ only by case would
	// collide in getProperty and setProperty.
	public static final String ATTRNAME_KEY_IDENTIFIER = "KeyIdentifier";

	public static final String ATTRNAME_KEY_STATUS = "KeyStatus";

	public static final String ATTRNAME_USAGE_COUNT = "UsageCount";

	public static final String ATTRNAME_USAGE_LIMIT = "UsageLimit";

	public static final String ATTRNAME_EXPIRATION_DATE = "ExpirationDate";

	public static final String ATTRNAME_KEY_LOCATION = "KeyLocation";

	// Association(s)
	public static final String ATTRNAME_APPLIES_TO_SOFTWARE_RESOURCE = "appliesTo_SoftwareResource";

	// These names are also used by the NamingRule on this class, which identifies a key by
	// KeyIdentifier plus KeyLocation under its installedOn_ComputerSystem. Renaming one changes
	// that rule.
	public static final String ATTRNAME_INSTALLED_ON_COMPUTER_SYSTEM = "installedOn_ComputerSystem";

	private static final List<String> PROPERTY_NAME_LIST;
	
	static {
		List<String> propertyNames = new ArrayList<String>();
		// Names inherited from RelatedData come first, followed by this class's own scalar
		// attributes. Association names are not included in this list.
		propertyNames.addAll(RelatedData.getStaticPropertyNames());
		// Defined in this class:
		// Non-reference
		propertyNames.add(ActivationKey.ATTRNAME_FEATURE_TYPE);
		propertyNames.add(ActivationKey.ATTRNAME_KEY_IDENTIFIER);
		propertyNames.add(ActivationKey.ATTRNAME_KEY_STATUS);
		propertyNames.add(ActivationKey.ATTRNAME_USAGE_COUNT);
		propertyNames.add(ActivationKey.ATTRNAME_USAGE_LIMIT);
		propertyNames.add(ActivationKey.ATTRNAME_EXPIRATION_DATE);
		propertyNames.add(ActivationKey.ATTRNAME_KEY_LOCATION);
		// The list is shared by every caller of getStaticPropertyNames, so it is made
		// unmodifiable.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
	}

	//Array Value Description String
	public static String[] ENUM_KeyStatus_Values = {
		"Unknown",
		"Other",
		"Valid",
		"Invalid",
		"Being Validated",
		"Expired",
		"Usage Limit Reached",
		"Validated Elsewhere"
	};

	//Enum Constants
	public static enum ENUM_KeyStatus {
		/**
		 * KeyStatus is stored by ordinal and exposed as an ordinal by getProperty and setProperty.
		 * Reordering or inserting constants changes what existing rows and callers mean, so new
		 * constants may only be appended.
		 */
		_Unknown,
		_Other,
		_Valid,
		_Invalid,
		_Being_Validated,
		_Expired,
		_Usage_Limit_Reached,
		_Validated_Elsewhere,
		/**
		 * Ordinals 8 to 12 have no entry in ENUM_KeyStatus_Values, which holds eight strings, so
		 * that array cannot be indexed by every ordinal.
		 */
		Padding1,
		Padding2,
		Padding3,
		Padding4,
		Padding5
	};

	/**
	 * The ActivationKey instance shall represent the information regarding an
	 * Activation Key that may be owned by a product in order to utilize that
	 * product.
	 */
	@Basic
	@OriginalType(value = "string")
	@Column(name = "FeatureType", nullable = false, length = 64)
	@Required
	private String FeatureType;

	/**
	 * Key values that may be used in combination to denote an Activation
	 * feature, for example, serial numbers, error check values and other
	 * pertinent identifiers.
	 */
	@Basic(fetch = FetchType.LAZY)
	@OriginalType(value = "string[]")
	@Column(name = "KeyIdentifier", nullable = false, length = 64)
	@Required
	@NonQueryable
	private String[] KeyIdentifier;

	/**
	 * Current status of this ActivationKey instance.
	 */
	@Basic
	@OriginalType(value = "uint16")
	@Unsigned
	@Column(name = "KeyStatus", nullable = false)
	@Required
	@Enumerated(EnumType.ORDINAL)
	private ENUM_KeyStatus KeyStatus;

	/**
	 * Integer indicating the count of usages since the last time the key had
	 * been installed for a product activation.
	 */
	@Basic
	@OriginalType(value = "uint32")
	@Unsigned
	@Column(name = "UsageCount")
	private Long UsageCount;

	/**
	 * Key usage limit. 0 usage count and code not yet installed indicates no
	 * usage count.
	 */
	@Basic
	@OriginalType(value = "uint32")
	@Unsigned
	@Column(name = "UsageLimit")
	private Long UsageLimit;

	// The column is nullable, so the getter may return null.
	@Basic
	@OriginalType(value = "datetime")
	@Column(name = "ExpirationDate")
	private Date ExpirationDate;

	/**
	 * Location where the key is stored.
	 */
	@Basic
	@OriginalType(value = "string")
	@Column(name = "KeyLocation", length = 256, columnDefinition = "DBCSEnable")
	private String KeyLocation;

	// Relationship(s)
	/**
	 * Source Role Key.
	 */
	@Experimental
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
	//Unowned relation link
	@OneToMany(mappedBy = "Source", fetch = FetchType.LAZY, cascade = {
		CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH
	})
	private Collection<ActivationKey_appliesTo_SoftwareResource> appliesTo_SoftwareResource = new HashSet<ActivationKey_appliesTo_SoftwareResource>();

	/**
	 * Source Role Feature.
	 */
	// This relationship cardinality is (0,1)
	@Experimental
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@ManyToOne(cascade = {
		CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH
	}, fetch = FetchType.LAZY, optional = true)
	@JoinColumn(name = "installedOn_ComputerSystem", referencedColumnName = "OID")
	@Index
	private ComputerSystem installedOn_ComputerSystem;

	/**
	 * Standard to link JPA Annotated data model objects with UOM ModelBase
	 */
	public ActivationKey() {
		// Records the object type and class name in the base property store. This bypasses this
		// class's own setProperty dispatch, and it also runs for the prototype created at
		// registration.
		super.setProperty("ObjectType",
			ActivationKey.OBJECT_TYPE);
		super.setProperty("Classname",
			ActivationKey.CLASSNAME);
	}

	/**
	 * Generic method to get all attributes of this class (Non-reference,
	 * Reference)
	 * @param propertyName Property name [String]
	 * @return Object Value of the property [Object]
	 */
	@Override
	public Object getProperty(final String propertyName) {
		//Attribute(s)
		if (propertyName.equalsIgnoreCase(ActivationKey.ATTRNAME_FEATURE_TYPE)) {
			return pcGetFeatureType(this);
		} else if (propertyName.equalsIgnoreCase(ActivationKey.ATTRNAME_KEY_IDENTIFIER)) {
			// A null array and an empty array both come back as null, so callers cannot tell the
			// two apart.
			if ((pcGetKeyIdentifier(this) != null) && (pcGetKeyIdentifier(this).length > 0)) {
				return pcGetKeyIdentifier(this);
			}
			return null;
		} else if (propertyName.equalsIgnoreCase(ActivationKey.ATTRNAME_KEY_STATUS)) {
			if (pcGetKeyStatus(this) != null) {
				// Returns the Integer ordinal rather than the enum. setProperty expects the same
				// Integer back, so the two form a round trip.
				return pcGetKeyStatus(this).ordinal();
			}
			return null;
		} else if (propertyName.equalsIgnoreCase(ActivationKey.ATTRNAME_USAGE_COUNT)) {
			return pcGetUsageCount(this);
		} else if (propertyName.equalsIgnoreCase(ActivationKey.ATTRNAME_USAGE_LIMIT)) {
			return pcGetUsageLimit(this);
		} else if (propertyName.equalsIgnoreCase(ActivationKey.ATTRNAME_EXPIRATION_DATE)) {
			return pcGetExpirationDate(this);
		} else if (propertyName.equalsIgnoreCase(ActivationKey.ATTRNAME_KEY_LOCATION)) {
			return pcGetKeyLocation(this);
		} //Reference(s)
		else if (propertyName.equalsIgnoreCase(ActivationKey.ATTRNAME_APPLIES_TO_SOFTWARE_RESOURCE)) {
			// Returns the entity's own collection rather than a copy.
			return this.getappliesTo_SoftwareResource();
		} else if (propertyName.equalsIgnoreCase(ActivationKey.ATTRNAME_INSTALLED_ON_COMPUTER_SYSTEM)) {
			return this.getinstalledOn_ComputerSystem();
		} //Everything else (inherited from parent)
		else {
			// Names are matched ignoring case, and any name not handled here goes to RelatedData.
			return super.getProperty(propertyName);
		}
	}

	/**
	 * Generic method to get all attribute of this class (Non-reference,
	 * Reference)
	 * @param propertyName Property name [String]
	 * @return Property value as a string.
	 */
	@Override
	public String getPropertyString(final String propertyName) {
		// Only KeyIdentifier needs special formatting here. Every other name, including this
		// class's scalar fields, is formatted by RelatedData.
		if (propertyName.equalsIgnoreCase(ActivationKey.ATTRNAME_KEY_IDENTIFIER)) {
			if ((pcGetKeyIdentifier(this) != null) && (pcGetKeyIdentifier(this).length > 0)) {
				// Each element is quoted and the elements are comma-separated inside braces.
				// Worked example: {"A1","B2"} gives {'A1','B2'}, and a null element gives 'null'.
				StringBuffer sb = new StringBuffer();
				sb.append("{");
				for (int j = 0; j < pcGetKeyIdentifier(this).length; j++) {
					if (j > 0) {
						sb.append(",");
					}
					sb.append("'").append(pcGetKeyIdentifier(this)[j]).append("'");
				}
				sb.append("}");
				return sb.toString();
			}
			// A null or empty array gives null, matching getProperty.
			return null;
		} else {
			return super.getPropertyString(propertyName);
		}
	}

	/**
	 * Generic method to set an attribute of this class (Non-Reference,
	 * Reference)
	 * @param propertyName Property name [String]
	 * @param value Value of the attribute [Object]
	 */
	@Override
	public void setProperty(final String propertyName, final Object value) {
		//Attribute(s)
		if (propertyName.equalsIgnoreCase(ActivationKey.ATTRNAME_FEATURE_TYPE)) {
			// Values go in with unchecked casts, and a value of the wrong type throws
			// ClassCastException. A null propertyName throws NullPointerException at the first
			// comparison.
			pcSetFeatureType(this, (String) value);
		} else if (propertyName.equalsIgnoreCase(ActivationKey.ATTRNAME_KEY_IDENTIFIER)) {
			pcSetKeyIdentifier(this, (String[]) value);
		} else if (propertyName.equalsIgnoreCase(ActivationKey.ATTRNAME_KEY_STATUS)) {
			if (value != null) {
				Integer i = (Integer) value;
				// The value must be an Integer. A Long or a String throws ClassCastException, and
				// a value outside 0 to 12 throws ArrayIndexOutOfBoundsException.
				pcSetKeyStatus(this, ENUM_KeyStatus.values()[i]);
			} else {
				pcSetKeyStatus(this, null);
			}
		} else if (propertyName.equalsIgnoreCase(ActivationKey.ATTRNAME_USAGE_COUNT)) {
			// The value must be a Long. An Integer throws ClassCastException even though the
			// column is a uint32.
			pcSetUsageCount(this, (Long) value);
		} else if (propertyName.equalsIgnoreCase(ActivationKey.ATTRNAME_USAGE_LIMIT)) {
			pcSetUsageLimit(this, (Long) value);
		} else if (propertyName.equalsIgnoreCase(ActivationKey.ATTRNAME_EXPIRATION_DATE)) {
			pcSetExpirationDate(this, (Date) value);
		} else if (propertyName.equalsIgnoreCase(ActivationKey.ATTRNAME_KEY_LOCATION)) {
			pcSetKeyLocation(this, (String) value);
		} //Reference(s)
		else if (propertyName.equalsIgnoreCase(ActivationKey.ATTRNAME_APPLIES_TO_SOFTWARE_RESOURCE)) {
			// The given collection is copied into a new HashSet, so passing null throws
			// NullPointerException.
			this.setappliesTo_SoftwareResource((Collection<ActivationKey_appliesTo_SoftwareResource>) value);
		} else if (propertyName.equalsIgnoreCase(ActivationKey.ATTRNAME_INSTALLED_ON_COMPUTER_SYSTEM)) {
			this.setinstalledOn_ComputerSystem((ComputerSystem) value);
		} //Everything else (inherited from parent)
		else {
			super.setProperty(propertyName, value);
		}
	}

	/**
	 * Generic method to allow updating a collection of association object
	 * @param name Name as the collection to modify
	 * @param values Collection of link objects to add to the collection
	 */
	@Override
	@SuppressWarnings(value = {
			"unchecked"
	})
	public void addCollection(final String name, final Collection values) {
		//Association(s)
		if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_SOFTWARE_RESOURCE)) {
			// Changes the entity's live collection in place. Entries equal to ones already in a
			// set are not added twice. A null values argument throws NullPointerException.
			pcGetappliesTo_SoftwareResource(this).addAll(values);
		} //Everything else (inherited from parent)
		else {
			super.addCollection(name, values);
		}
	}

	/**
	 * Generic method to allow updating a collection of assocation object
	 * @param name Name of the collection to modify
	 * @param values Collection of link objects to remove from the collection
	 */
	@Override
	@SuppressWarnings(value = {
			"unchecked"
	})
	public void removeCollection(final String name, final Collection values) {
		//Association(s)
		if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_SOFTWARE_RESOURCE)) {
			// Removes by equality from the live collection, and entries that are absent are
			// ignored.
			pcGetappliesTo_SoftwareResource(this).removeAll(values);
		} //Everything else (inherited from parent)
		else {
			super.removeCollection(name, values);
		}
	}

	/**
	 * Return a list of all the property names contained in this object
	 * @return
	 * <ul>
	 * <li>List of property names [List of String] </li>
	 * </ul>
	 */
	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh copy, so callers may change it without affecting the shared list.
		return new ArrayList<String>(ActivationKey.PROPERTY_NAME_LIST);
	}

	/**
	 * Return a list of all the property names contained in this object
	 * @return
	 * <ul>
	 * <li>List of property names [List of String] </li>
	 * </ul>
	 */
	protected static List<String> getStaticPropertyNames() {
		// Returns the shared unmodifiable list, which a subclass would copy into its own list in
		// the same way line 114 does with RelatedData.
		return ActivationKey.PROPERTY_NAME_LIST;
	}

	/**
	 * Getter
	 * The ActivationKey instance shall represent the information regarding an
	 * Activation Key that may be owned by a product in order to utilize that
	 * product.
	 * @return the FeatureType Type string
	 */
	public String getFeatureType() {
		return pcGetFeatureType(this);
	}

	/**
	 * Setter
	 * The ActivationKey instance shall represent the information regarding an
	 * Activation Key that may be owned by a product in order to utilize that
	 * product.
	 * @param FeatureType Type string
	 */
	public void setFeatureType(String FeatureType) {
		pcSetFeatureType(this, FeatureType);
	}

	/**
	 * Getter
	 * Key values that may be used in combination to denote an Activation
	 * feature, for example, serial numbers, error check values and other
	 * pertinent identifiers.
	 * @return the KeyIdentifier Type string[]
	 */
	public String[] getKeyIdentifier() {
		return pcGetKeyIdentifier(this);
	}

	/**
	 * Setter
	 * Key values that may be used in combination to denote an Activation
	 * feature, for example, serial numbers, error check values and other
	 * pertinent identifiers.
	 * @param KeyIdentifier Type string[]
	 */
	public void setKeyIdentifier(String[] KeyIdentifier) {
		pcSetKeyIdentifier(this, KeyIdentifier);
	}

	/**
	 * Getter
	 * Current status of this ActivationKey instance.
	 * @return the KeyStatus Type ENUM_KeyStatus
	 */
	public ENUM_KeyStatus getKeyStatus() {
		return pcGetKeyStatus(this);
	}

	/**
	 * Setter
	 * Current status of this ActivationKey instance.
	 * @param KeyStatus Type ENUM_KeyStatus
	 */
	public void setKeyStatus(ENUM_KeyStatus KeyStatus) {
		pcSetKeyStatus(this, KeyStatus);
	}

	/**
	 * Getter
	 * Integer indicating the count of usages since the last time the key had
	 * been installed for a product activation.
	 * @return the UsageCount Type Long
	 */
	public Long getUsageCount() {
		return pcGetUsageCount(this);
	}

	/**
	 * Setter
	 * Integer indicating the count of usages since the last time the key had
	 * been installed for a product activation.
	 * @param UsageCount Type Long
	 */
	public void setUsageCount(Long UsageCount) {
		pcSetUsageCount(this, UsageCount);
	}

	/**
	 * Getter
	 * Key usage limit. 0 usage count and code not yet installed indicates no
	 * usage count.
	 * @return the UsageLimit Type Long
	 */
	public Long getUsageLimit() {
		return pcGetUsageLimit(this);
	}

	/**
	 * Setter
	 * Key usage limit. 0 usage count and code not yet installed indicates no
	 * usage count.
	 * @param UsageLimit Type Long
	 */
	public void setUsageLimit(Long UsageLimit) {
		pcSetUsageLimit(this, UsageLimit);
	}

	/**
	 * Getter
	 * The ActivationKey instance shall represent the information regarding an
	 * Activation Key that may be owned by a product in order to utilize that
	 * product.
	 * @return the ExpirationDate Type Date
	 */
	public Date getExpirationDate() {
		return pcGetExpirationDate(this);
	}

	/**
	 * Setter
	 * The ActivationKey instance shall represent the information regarding an
	 * Activation Key that may be owned by a product in order to utilize that
	 * product.
	 * @param ExpirationDate Type Date
	 */
	public void setExpirationDate(Date ExpirationDate) {
		pcSetExpirationDate(this, ExpirationDate);
	}

	/**
	 * Getter
	 * Location where the key is stored.
	 * @return the KeyLocation Type String
	 */
	public String getKeyLocation() {
		return pcGetKeyLocation(this);
	}

	/**
	 * Setter
	 * Location where the key is stored.
	 * @param KeyLocation Type String
	 */
	public void setKeyLocation(String KeyLocation) {
		pcSetKeyLocation(this, KeyLocation);
	}

	/**
	 * Getter
	 * Source Role Key.
	 * @return the appliesTo_SoftwareResource Type Collection<ActivationKey_appliesTo_SoftwareResource>
	 */
	public Collection<ActivationKey_appliesTo_SoftwareResource> getappliesTo_SoftwareResource() {
		return pcGetappliesTo_SoftwareResource(this);
	}

	/**
	 * Setter
	 * Source Role Key.
	 * @param appliesTo_SoftwareResource Type Collection<ActivationKey_appliesTo_SoftwareResource>
	 */
	public void setappliesTo_SoftwareResource(Collection<ActivationKey_appliesTo_SoftwareResource> appliesTo_SoftwareResource) {
		// The caller's collection is not kept, so later changes to it do not reach the entity. A
		// null argument throws NullPointerException.
		pcSetappliesTo_SoftwareResource(this, new HashSet<ActivationKey_appliesTo_SoftwareResource>(appliesTo_SoftwareResource));
	}

	/**
	 * Getter
	 * Source Role Feature.
	 * @return the installedOn_ComputerSystem Type ComputerSystem
	 */
	public ComputerSystem getinstalledOn_ComputerSystem() {
		return pcGetinstalledOn_ComputerSystem(this);
	}

	/**
	 * Setter
	 * Source Role Feature.
	 * @param installedOn_ComputerSystem Type ComputerSystem
	 */
	public void setinstalledOn_ComputerSystem(ComputerSystem installedOn_ComputerSystem) {
		pcSetinstalledOn_ComputerSystem(this, installedOn_ComputerSystem);
	}

	/**
	 * Return the string representation of the ActivationKey
	 * @return
	 * <ul>
	 * <li>Object represented as a string [String] </li>
	 * </ul>
	 */
	@Override
	public String toString() {
		// Each attribute is formatted through getPropertyString, so KeyIdentifier appears in its
		// braced form and an empty KeyIdentifier prints as null.
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		//Attribute(s)
		sb.append("\n\t").append(ActivationKey.ATTRNAME_FEATURE_TYPE).append(": ").append(getPropertyString(ActivationKey.ATTRNAME_FEATURE_TYPE));
		sb.append("\n\t").append(ActivationKey.ATTRNAME_KEY_IDENTIFIER).append(": ").append(getPropertyString(ActivationKey.ATTRNAME_KEY_IDENTIFIER));
		sb.append("\n\t").append(ActivationKey.ATTRNAME_KEY_STATUS).append(": ").append(getPropertyString(ActivationKey.ATTRNAME_KEY_STATUS));
		sb.append("\n\t").append(ActivationKey.ATTRNAME_USAGE_COUNT).append(": ").append(getPropertyString(ActivationKey.ATTRNAME_USAGE_COUNT));
		sb.append("\n\t").append(ActivationKey.ATTRNAME_USAGE_LIMIT).append(": ").append(getPropertyString(ActivationKey.ATTRNAME_USAGE_LIMIT));
		sb.append("\n\t").append(ActivationKey.ATTRNAME_EXPIRATION_DATE).append(": ").append(getPropertyString(ActivationKey.ATTRNAME_EXPIRATION_DATE));
		sb.append("\n\t").append(ActivationKey.ATTRNAME_KEY_LOCATION).append(": ").append(getPropertyString(ActivationKey.ATTRNAME_KEY_LOCATION));
		return sb.toString();
	}

	/**                                                                     
	 ** PERSISTENCE CAPABLE METHODS AND VARIABLES            
	 **/

	/**
	 * Expected enhancer version
	 */
	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	// This is the number of managed fields declared by RelatedData. This class's local field
	// indexes start right after it.
	static private int pcInheritedFieldCount;

	/**
	 * Array of managed field names
	 */
	static private String[] pcFieldNames;

	/**
	 * Array of managed field types
	 */
	static private Class[] pcFieldTypes;

	/**
	 * Array of managed field flags
	 */
	static private byte[] pcFieldFlags;

	/**
	 * Type this class inherits from
	 */
	static private Class pcPCSuperclass;

	/**
	 * Helper method to convert class names to classes
	 */
	static Class loadClass(String className) {
		// Converts the checked ClassNotFoundException into an error, so this can be called from
		// the static initialiser without a try block there.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Free references to all managed fields
	 */
	@Override
	protected void pcClearFields() {
		super.pcClearFields();
		// Nulls every field, including the association set that was created at declaration. Until
		// the state manager replaces it, getappliesTo_SoftwareResource returns null and
		// addCollection would throw NullPointerException.
		ExpirationDate = null;
		FeatureType = null;
		KeyIdentifier = null;
		KeyLocation = null;
		KeyStatus = null;
		UsageCount = null;
		UsageLimit = null;
		appliesTo_SoftwareResource = null;
		installedOn_ComputerSystem = null;
	}

	/**
	 * Creates a new instance based on the supplied state manager
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid, boolean clear) {
		ActivationKey pcInstance = new ActivationKey();
		if (clear) {
			// Fields are cleared before the state manager is attached, so these assignments are
			// not reported to it.
			pcInstance.pcClearFields();
		}
		pcInstance.pcStateManager = pcStateManager;
		// Primary key fields are taken from the object id only after the state manager is set.
		pcInstance.pcCopyKeyFieldsFromObjectId(oid);
		return pcInstance;
	}

	/**
	 * Creates a new instance based on the supplied state manager
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean clear) {
		ActivationKey pcInstance = new ActivationKey();
		if (clear) {
			pcInstance.pcClearFields();
		}
		pcInstance.pcStateManager = pcStateManager;
		return pcInstance;
	}

	/**
	 * Expected number of managed fields
	 */
	protected static int pcGetManagedFieldCount() {
		// The 9 must equal the number of entries in pcFieldNames, pcFieldTypes and pcFieldFlags
		// and the number of switch cases below. Adding a managed field means changing all of them
		// together.
		return 9 + RelatedData.pcGetManagedFieldCount();
	}

	/**
	 * Field Replacer - called by enhanced methods
	 */
	@Override
	public void pcReplaceField(int fieldIndex) {
		int origIndex = fieldIndex;
		// Turns the absolute index into a local one. Worked example with 10 inherited fields: 14
		// becomes 4 (KeyStatus), and 7 becomes -3, which goes to RelatedData.
		fieldIndex -= pcInheritedFieldCount;
		if (fieldIndex < 0) {
			super.pcReplaceField(origIndex);
			return;
		}
		switch (fieldIndex) {
			case 0:
				// The state manager expects the absolute index, so the offset is added back.
				ExpirationDate = (Date) pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);
				return;
			case 1:
				FeatureType = pcStateManager.replaceStringField(this, fieldIndex + pcInheritedFieldCount);
				return;
			case 2:
				KeyIdentifier = (String[]) pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);
				return;
			case 3:
				KeyLocation = pcStateManager.replaceStringField(this, fieldIndex + pcInheritedFieldCount);
				return;
			case 4:
				KeyStatus = (ENUM_KeyStatus) pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);
				return;
			case 5:
				UsageCount = (Long) pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);
				return;
			case 6:
				UsageLimit = (Long) pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);
				return;
			case 7:
				appliesTo_SoftwareResource = (Collection<ActivationKey_appliesTo_SoftwareResource>) pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);
				return;
			case 8:
				installedOn_ComputerSystem = (ComputerSystem) pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);
				return;
			default:
				// Local indexes above 8 belong to no field of this class.
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Field Replacer - called by enhanced methods
	 */
	@Override
	public void pcReplaceFields(int[] fieldIndexes) {
		// Fields are replaced one at a time, in the order the indexes are given. A bad index stops
		// the loop with IllegalArgumentException, leaving the earlier fields already replaced.
		for (int i = 0; i < fieldIndexes.length; i++) {
			pcReplaceField(fieldIndexes[i]);
		}
	}

	/**
	 * Field Provider - called by enhanced methods
	 */
	@Override
	public void pcProvideField(int fieldIndex) {
		int origIndex = fieldIndex;
		// Uses the same offset rule as pcReplaceField. A negative result means the field belongs
		// to RelatedData.
		fieldIndex -= pcInheritedFieldCount;
		if (fieldIndex < 0) {
			super.pcProvideField(origIndex);
			return;
		}
		switch (fieldIndex) {
			case 0:
				pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, ExpirationDate);
				return;
			case 1:
				pcStateManager.providedStringField(this, fieldIndex + pcInheritedFieldCount, FeatureType);
				return;
			case 2:
				pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, KeyIdentifier);
				return;
			case 3:
				pcStateManager.providedStringField(this, fieldIndex + pcInheritedFieldCount, KeyLocation);
				return;
			case 4:
				pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, KeyStatus);
				return;
			case 5:
				pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, UsageCount);
				return;
			case 6:
				pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, UsageLimit);
				return;
			case 7:
				pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, appliesTo_SoftwareResource);
				return;
			case 8:
				pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, installedOn_ComputerSystem);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Field Provider - called by enhanced methods
	 */
	@Override
	public void pcProvideFields(int[] fieldIndexes) {
		for (int i = 0; i < fieldIndexes.length; i++) {
			pcProvideField(fieldIndexes[i]);
		}
	}

	/**
	 * Field Copier for the supplied instance
	 */
	protected void pcCopyField(ActivationKey fromObject, int fieldNumber) {
		int origField = fieldNumber;
		// Uses the same offset rule as pcReplaceField. Values are copied by reference, so arrays
		// and collections end up shared between the two objects.
		fieldNumber -= pcInheritedFieldCount;
		if (fieldNumber < 0) {
			super.pcCopyField(fromObject, origField);
			return;
		}
		switch (fieldNumber) {
			case 0:
				ExpirationDate = fromObject.ExpirationDate;
				return;
			case 1:
				FeatureType = fromObject.FeatureType;
				return;
			case 2:
				KeyIdentifier = fromObject.KeyIdentifier;
				return;
			case 3:
				KeyLocation = fromObject.KeyLocation;
				return;
			case 4:
				KeyStatus = fromObject.KeyStatus;
				return;
			case 5:
				UsageCount = fromObject.UsageCount;
				return;
			case 6:
				UsageLimit = fromObject.UsageLimit;
				return;
			case 7:
				appliesTo_SoftwareResource = fromObject.appliesTo_SoftwareResource;
				return;
			case 8:
				installedOn_ComputerSystem = fromObject.installedOn_ComputerSystem;
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Field Copier for the supplied instance
	 */
	@Override
	public void pcCopyFields(Object fromObject, int[] fieldIndexes) {
		ActivationKey pcInstance = (ActivationKey) fromObject;
		// Both objects must be managed by the same state manager, otherwise
		// IllegalArgumentException is thrown. If neither has one, IllegalStateException is thrown.
		if (pcInstance.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldIndexes.length; i++) {
			pcCopyField(pcInstance, fieldIndexes[i]);
		}
	}

	/**
	 * Method to get Date field
	 */
	private static final Date pcGetExpirationDate(ActivationKey instance) {
		// Without a state manager the object is transient or detached, and the field is read
		// directly.
		if (instance.pcStateManager == null) {
			return instance.ExpirationDate;
		}
		// Notifies the state manager before the read, so a lazily fetched field can be loaded
		// first.
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return instance.ExpirationDate;
	}

	/**
	 * Method to set Date field
	 */
	private static final void pcSetExpirationDate(ActivationKey instance, Date val) {
		if (instance.pcStateManager == null) {
			instance.ExpirationDate = val;
			return;
		}
		// With a state manager present, the field is not assigned in this method. The old and new
		// values are handed over, and the state manager decides the stored value.
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.ExpirationDate, val, 0);
	}

	/**
	 * Method to get String field
	 */
	private static final String pcGetFeatureType(ActivationKey instance) {
		if (instance.pcStateManager == null) {
			return instance.FeatureType;
		}
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		return instance.FeatureType;
	}

	/**
	 * Method to set String field
	 */
	private static final void pcSetFeatureType(ActivationKey instance, String val) {
		if (instance.pcStateManager == null) {
			instance.FeatureType = val;
			return;
		}
		instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 1, instance.FeatureType, val, 0);
	}

	/**
	 * Method to get String[] field
	 */
	private static final String[] pcGetKeyIdentifier(ActivationKey instance) {
		if (instance.pcStateManager == null) {
			return instance.KeyIdentifier;
		}
		// KeyIdentifier is fetched lazily, so this notification is what gets the array loaded
		// before it is returned.
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 2);
		return instance.KeyIdentifier;
	}

	/**
	 * Method to set String[] field
	 */
	private static final void pcSetKeyIdentifier(ActivationKey instance, String[] val) {
		if (instance.pcStateManager == null) {
			instance.KeyIdentifier = val;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2, instance.KeyIdentifier, val, 0);
	}

	/**
	 * Method to get String field
	 */
	private static final String pcGetKeyLocation(ActivationKey instance) {
		if (instance.pcStateManager == null) {
			return instance.KeyLocation;
		}
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 3);
		return instance.KeyLocation;
	}

	/**
	 * Method to set String field
	 */
	private static final void pcSetKeyLocation(ActivationKey instance, String val) {
		if (instance.pcStateManager == null) {
			instance.KeyLocation = val;
			return;
		}
		instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 3, instance.KeyLocation, val, 0);
	}

	/**
	 * Method to get ENUM_KeyStatus field
	 */
	private static final ENUM_KeyStatus pcGetKeyStatus(ActivationKey instance) {
		if (instance.pcStateManager == null) {
			return instance.KeyStatus;
		}
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 4);
		return instance.KeyStatus;
	}

	/**
	 * Method to set ENUM_KeyStatus field
	 */
	private static final void pcSetKeyStatus(ActivationKey instance, ENUM_KeyStatus val) {
		if (instance.pcStateManager == null) {
			instance.KeyStatus = val;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 4, instance.KeyStatus, val, 0);
	}

	/**
	 * Method to get Long field
	 */
	private static final Long pcGetUsageCount(ActivationKey instance) {
		if (instance.pcStateManager == null) {
			return instance.UsageCount;
		}
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 5);
		return instance.UsageCount;
	}

	/**
	 * Method to set Long field
	 */
	private static final void pcSetUsageCount(ActivationKey instance, Long val) {
		if (instance.pcStateManager == null) {
			instance.UsageCount = val;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 5, instance.UsageCount, val, 0);
	}

	/**
	 * Method to get Long field
	 */
	private static final Long pcGetUsageLimit(ActivationKey instance) {
		if (instance.pcStateManager == null) {
			return instance.UsageLimit;
		}
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 6);
		return instance.UsageLimit;
	}

	/**
	 * Method to set Long field
	 */
	private static final void pcSetUsageLimit(ActivationKey instance, Long val) {
		if (instance.pcStateManager == null) {
			instance.UsageLimit = val;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 6, instance.UsageLimit, val, 0);
	}

	/**
	 * Method to get Collection<ActivationKey_appliesTo_SoftwareResource> field
	 */
	private static final Collection pcGetappliesTo_SoftwareResource(ActivationKey instance) {
		// The raw Collection type lets this accessor serve addCollection and removeCollection,
		// where values arrive untyped.
		if (instance.pcStateManager == null) {
			return instance.appliesTo_SoftwareResource;
		}
		// The relationship is fetched lazily, and this notification lets it load before the
		// collection is returned.
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 7);
		return instance.appliesTo_SoftwareResource;
	}

	/**
	 * Method to set Collection<ActivationKey_appliesTo_SoftwareResource> field
	 */
	private static final void pcSetappliesTo_SoftwareResource(ActivationKey instance, Collection val) {
		if (instance.pcStateManager == null) {
			instance.appliesTo_SoftwareResource = val;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 7, instance.appliesTo_SoftwareResource, val, 0);
	}

	/**
	 * Method to get ComputerSystem field
	 */
	private static final ComputerSystem pcGetinstalledOn_ComputerSystem(ActivationKey instance) {
		if (instance.pcStateManager == null) {
			return instance.installedOn_ComputerSystem;
		}
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 8);
		return instance.installedOn_ComputerSystem;
	}

	/**
	 * Method to set ComputerSystem field
	 */
	private static final void pcSetinstalledOn_ComputerSystem(ActivationKey instance, ComputerSystem val) {
		if (instance.pcStateManager == null) {
			instance.installedOn_ComputerSystem = val;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 8, instance.installedOn_ComputerSystem, val, 0);
	}

	/**
	 * Cached Class reference for RelatedData.class
	 */
	static Class relatedDataClass;

	/**
	 * Cached Class reference for java.util.Date.class
	 */
	static Class dateClass;

	/**
	 * Cached Class reference for java.lang.String.class
	 */
	static Class stringClass;

	/**
	 * Cached Class reference for [Ljava.lang.String;.class
	 */
	static Class stringArrayClass;

	/**
	 * Cached Class reference for com.ibm.usmi.datamodel.software.ActivationKey$ENUM_KeyStatus.class
	 */
	static Class keyStatusClass;

	/**
	 * Cached Class reference for java.lang.Long.class
	 */
	static Class longClass;

	/**
	 * Cached Class reference for java.util.Collection.class
	 */
	static Class collectionClass;

	/**
	 * Cached Class reference for com.ibm.usmi.datamodel.system.ComputerSystem.class
	 */
	static Class computerSystemClass;

	/**
	 * Cached Class reference for com.ibm.usmi.datamodel.software.ActivationKey.class
	 */
	static Class activationKeyClass;
	
	static {
		// The inherited count must be set first, since every field index below is offset by it.
		// Worked example: if RelatedData manages 10 fields, KeyStatus has absolute index 14, and
		// this class covers absolute indexes 10 to 18.
		pcInheritedFieldCount = RelatedData.pcGetManagedFieldCount();
		// The superclass is resolved by name and cached in relatedDataClass, and it is passed to
		// the registry along with this class's tables.
		pcPCSuperclass = relatedDataClass != null ? relatedDataClass : (relatedDataClass = loadClass("com.ibm.usmi.datamodel.core.RelatedData"));
		// Local indexes follow this order, with upper-case names before lower-case ones:
		// ExpirationDate 0, FeatureType 1, KeyIdentifier 2, KeyLocation 3, KeyStatus 4, UsageCount
		// 5, UsageLimit 6, appliesTo_SoftwareResource 7, installedOn_ComputerSystem 8. The
		// switches and the pcGet/pcSet offsets use the same numbers.
		pcFieldNames = new String[]{
			"ExpirationDate", "FeatureType", "KeyIdentifier", "KeyLocation", "KeyStatus", "UsageCount", "UsageLimit", "appliesTo_SoftwareResource", "installedOn_ComputerSystem"
		};
		// One type per name, in the same order as pcFieldNames. String and Long are each listed
		// twice, and the second use reads the cached class.
		pcFieldTypes = new Class[]{
			dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")), 
			stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), 
			stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")), 
			stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), 
			keyStatusClass != null ? keyStatusClass : (keyStatusClass = loadClass("com.ibm.usmi.datamodel.software.ActivationKey$ENUM_KeyStatus")), 
			longClass != null ? longClass : (longClass = loadClass("java.lang.Long")), 
			longClass != null ? longClass : (longClass = loadClass("java.lang.Long")), 
			collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")), 
			computerSystemClass != null ? computerSystemClass : (computerSystemClass = loadClass("com.ibm.usmi.datamodel.system.ComputerSystem"))
		};
		// One flag per field, in the same order as pcFieldNames. The array length must stay at 9.
		pcFieldFlags = new byte[]{
			26, 26, 21, 26, 26, 26, 26, 5, 5
		};
		// Registers the field tables with a prototype instance. The registry creates further
		// instances through pcNewInstance, so the constructor runs here during class
		// initialisation.
		PCRegistry.register(activationKeyClass != null ? activationKeyClass : (activationKeyClass = loadClass("com.ibm.usmi.datamodel.software.ActivationKey")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "ActivationKey", new ActivationKey());
	}
}

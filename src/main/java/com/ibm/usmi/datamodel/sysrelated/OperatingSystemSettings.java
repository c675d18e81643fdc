/*
 * Maps the settings that belong to an OperatingSystem as a JPA entity in a joined inheritance tree
 * under Settings. It adds one optional, lazily loaded many-to-one reference to the owning
 * OperatingSystem. getProperty and setProperty send that reference's name to its typed accessors
 * and pass every other name to Settings. The accessors use the field directly while detached, and
 * report reads and writes to the OpenJPA StateManager once attached. A static block registers the
 * field metadata with PCRegistry at class load. The index-based pc methods then let the
 * StateManager read, replace, copy and clear the field, which is numbered right after those
 * inherited from Settings.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Settings;
import com.ibm.usmi.datamodel.system.OperatingSystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n" + "\n" + "Licensed Materials - Property of Examplesoft\n" + "\n"
		+ "(C) Copyright Examplesoft Inc. 2009, 2012 All Rights Reserved.\n" + "\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Examplesoft Inc.\n" + "\n" + "\n")
@Since("3.0")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Entity(name = "OperatingSystemSettings")
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_OperatingSystemSettings")
@NamingRules(namingRules = { @NamingRule(name = "SettingID", fields = { "SettingID" }, superior = "OperatingSystem_configuredUsing", excludeFields = {}) })
@Hidden
@AbstractWithTable("true")
@DiscriminatorValue(value = "268")
@Category("SystemRelated")
public class OperatingSystemSettings extends Settings implements PersistenceCapable {

	// The constructor stores this and CLASSNAME through super.setProperty, bypassing this class's
	// override.
	public static final String OBJECT_TYPE = "OperatingSystemSettings";

	public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.OperatingSystemSettings";

	// This name is matched case-insensitively to reach the OperatingSystem reference. It is also
	// the field name and the superior named in the SettingID naming rule.
	public static final String ATTRNAME_OPERATING_SYSTEM_CONFIGURED_USING = "OperatingSystem_configuredUsing";

	private static final List<String> PROPERTY_NAME_LIST;
	
	static {
		// The list holds exactly Settings.getStaticPropertyNames() as read at class load, because
		// no local name is added.
		final List<String> list = new ArrayList<String>();
		list.addAll(Settings.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(list);
	}

	// This is an optional link stored in the OperatingSystem_configuredUsi column. Persist, merge
	// and refresh cascade to the OperatingSystem, while removal does not.
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE,
			CascadeType.REFRESH }, fetch = FetchType.LAZY, optional = true)
	@JoinColumn(name = "OperatingSystem_configuredUsi", referencedColumnName = "OID")
	@RelationshipMetaData(isManyToManyWithProperties = false, isSource = false, excludeFromMetaData = false)
	@Index
	private OperatingSystem OperatingSystem_configuredUsing;

	public OperatingSystemSettings() {
		// Set object type
		super.setProperty("ObjectType",
				OperatingSystemSettings.OBJECT_TYPE);
		// Set class name
		super.setProperty("Classname",
				OperatingSystemSettings.CLASSNAME);
	}

	public Object getProperty(String name) {
		// A null name throws NullPointerException, and any other name goes to Settings.
		if (name
				.equalsIgnoreCase(OperatingSystemSettings.ATTRNAME_OPERATING_SYSTEM_CONFIGURED_USING))
			return this.getOperatingSystem_configuredUsing();

		return super.getProperty(name);
	}

	public String getPropertyString(String name) {

		return super.getPropertyString(name);
	}

	public void setProperty(String name, Object value) {
		if (name
				.equalsIgnoreCase(OperatingSystemSettings.ATTRNAME_OPERATING_SYSTEM_CONFIGURED_USING)) {
			// The method returns straight after, so Settings never sees this name. A
			// non-OperatingSystem value throws ClassCastException, while null clears the link.
			this.setOperatingSystem_configuredUsing((OperatingSystem) value);
			return;
		}
		super.setProperty(name, value);
	}

	public void addCollection(String name, Collection newObj) {
		// Both collection operations delegate unchanged, since this class declares no collection
		// fields.
		super.addCollection(name, newObj);
	}

	public void removeCollection(String name, Collection newObj) {
		super.removeCollection(name, newObj);
	}

	public List<String> getPropertyNames() {
		// Each call returns a new copy, so callers may modify it freely.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	public OperatingSystem getOperatingSystem_configuredUsing() {
		// Reading through the helper lets an attached StateManager load the lazy reference first.
		return pcGetOperatingSystem_configuredUsing(this);
	}

	public void setOperatingSystem_configuredUsing(
			OperatingSystem OperatingSystem_configuredUsing) {
		// Unlike LogicalDevice_provides_Service.setSource, no OID is copied; the JPA join column
		// is derived from the reference itself.
		pcSetOperatingSystem_configuredUsing(this,
				OperatingSystem_configuredUsing);
	}

	public String toString() {
		StringBuffer str = new StringBuffer();
		// Nothing is added to the superclass text.
		str.append(super.toString());
		return str.toString();
	}

	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	// The single local field sits at absolute index pcInheritedFieldCount + 0.
	private static int pcInheritedFieldCount = com.ibm.usmi.datamodel.core.Settings.pcGetManagedFieldCount();
	// These one-element arrays describe that field. They are declared above the static block, so
	// they are filled before they are registered.
	private static java.lang.String[] pcFieldNames = new java.lang.String[] { "OperatingSystem_configuredUsing" };
	private static java.lang.Class[] pcFieldTypes = new java.lang.Class[] { com.ibm.usmi.datamodel.system.OperatingSystem.class };
	private static byte[] pcFieldFlags = new byte[] { 5 };
	private static java.lang.Class pcPCSuperclass = com.ibm.usmi.datamodel.core.Settings.class;
	static java.lang.Class settingsClass;
	static java.lang.Class operatingSystemSettingsClass;

	// Wraps the checked lookup failure as NoClassDefFoundError, so it can be used in static
	// initializer expressions.
	static java.lang.Class classForName(java.lang.String name) {
		try {
			return java.lang.Class.forName(name);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	static {
		// At this point operatingSystemSettingsClass is null, so the class is looked up and
		// cached. pcPCSuperclass already holds Settings.class, and a constructor-built instance is
		// registered along with the metadata.
		org.apache.openjpa.enhance.PCRegistry
				.register(
						(operatingSystemSettingsClass != null) ? operatingSystemSettingsClass
								: (operatingSystemSettingsClass = classForName("com.ibm.usmi.datamodel.sysrelated.OperatingSystemSettings")),
						pcFieldNames,
						pcFieldTypes,
						pcFieldFlags,
						(pcPCSuperclass != null) ? pcPCSuperclass
								: (pcPCSuperclass = (settingsClass != null) ? settingsClass
										: (settingsClass = classForName("com.ibm.usmi.datamodel.core.Settings"))),
						"OperatingSystemSettings",
						new com.ibm.usmi.datamodel.sysrelated.OperatingSystemSettings());
	}

	protected void pcClearFields() {
		// Settings fields are cleared first, then the reference.
		super.pcClearFields();
		OperatingSystem_configuredUsing = null;
	}

	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(
			org.apache.openjpa.enhance.StateManager sm, boolean clear) {
		// The instance is built, optionally cleared, then bound to the StateManager. The oid
		// variant below also fills key fields from the object id.
		OperatingSystemSettings result = new OperatingSystemSettings();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(
			org.apache.openjpa.enhance.StateManager sm, java.lang.Object oid,
			boolean clear) {
		OperatingSystemSettings result = new OperatingSystemSettings();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	protected static int pcGetManagedFieldCount() {
		// For example, 20 inherited fields give 21, which is the offset a subclass would start
		// from.
		return 1 + com.ibm.usmi.datamodel.core.Settings.pcGetManagedFieldCount();
	}

	public void pcReplaceField(int index) {
		// With 20 inherited fields, index 20 replaces the reference, lower indices go to Settings,
		// and 21 or above throws IllegalArgumentException.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
		switch (i) {
		case 0:
			this.OperatingSystem_configuredUsing = ((OperatingSystem) pcStateManager
					.replaceObjectField(this, index));
			return;
		}
		throw new java.lang.IllegalArgumentException();
	}

	public void pcReplaceFields(int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; i++) {
			pcReplaceField(fieldIndices[i]);
		}
	}

	public void pcProvideField(int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index);
			return;
		}
		switch (i) {
		case 0:
			// Hands over the raw value, with no access notification.
			pcStateManager
					.providedObjectField(this, index,
							this.OperatingSystem_configuredUsing);
			return;
		}
		throw new java.lang.IllegalArgumentException();
	}

	public void pcProvideFields(int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; i++) {
			pcProvideField(fieldIndices[i]);
		}
	}

	protected void pcCopyField(OperatingSystemSettings other, int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(other, index);
			return;
		}
		switch (i) {
		case 0:
			this.OperatingSystem_configuredUsing = other.OperatingSystem_configuredUsing;
			return;
		}
		throw new java.lang.IllegalArgumentException();
	}

	public void pcCopyFields(Object other, int[] fieldIndices) {
		OperatingSystemSettings o = (OperatingSystemSettings) other;
		// Both instances need the same StateManager, and it must not be null. Two detached objects
		// pass this check and then hit IllegalStateException.
		if (o.pcStateManager != pcStateManager) {
			throw new java.lang.IllegalArgumentException();
		}
		if (pcStateManager == null) {
			throw new java.lang.IllegalStateException();
		}
		for (int i = 0; i < fieldIndices.length; i++) {
			pcCopyField(o, fieldIndices[i]);
		}
	}

	private static final com.ibm.usmi.datamodel.system.OperatingSystem pcGetOperatingSystem_configuredUsing(
			OperatingSystemSettings instance) {
		// A detached instance reads the field directly. An attached one first reports the access
		// so the reference can be loaded.
		if (instance.pcStateManager == null) {
			return instance.OperatingSystem_configuredUsing;
		}
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return instance.OperatingSystem_configuredUsing;
	}

	private static final void pcSetOperatingSystem_configuredUsing(
			OperatingSystemSettings instance,
			com.ibm.usmi.datamodel.system.OperatingSystem val) {
		if (instance.pcStateManager == null) {
			instance.OperatingSystem_configuredUsing = val;
			return;
		}
		// The StateManager gets the old and new values and writes the field itself through
		// pcReplaceField.
		instance.pcStateManager
				.settingObjectField(instance, pcInheritedFieldCount + 0,
						instance.OperatingSystem_configuredUsing, val, 0);
	}

}

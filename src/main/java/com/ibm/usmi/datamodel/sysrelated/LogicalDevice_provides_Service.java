/*
 * Maps one "provides" link from a LogicalDevice to a Service as a JPA entity in its own table,
 * with a lazily loaded many-to-one reference at each end. getProperty and setProperty look up
 * properties by name: they send the Source and Target names to the typed accessors and pass every
 * other name to ManyToManyRelationshipEntity. The typed accessors go through static pc helpers. A
 * helper uses the field directly while no OpenJPA StateManager is attached, and reports each read
 * and write to the StateManager once one is. A static block registers the field metadata with
 * PCRegistry at class load. The index-based pc methods then let the StateManager read, replace,
 * copy and clear this class's two fields, which are numbered after all inherited ones.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.device.LogicalDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n" + "\n" + "Licensed Materials - Property of Examplesoft\n" + "\n"
		+ "(C) Copyright Examplesoft Inc. 2009, 2012 All Rights Reserved.\n" + "\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Examplesoft Inc.\n" + "\n" + "\n")
@Table(name = "SM_Ld_provides_Service")
@Entity
public class LogicalDevice_provides_Service extends
		ManyToManyRelationshipEntity implements PersistenceCapable {

	/**
	 * The constructor writes this and CLASSNAME into the inherited ObjectType and Classname
	 * properties, so every constructed instance starts with them.
	 */
	public static final String OBJECT_TYPE = "LogicalDevice_provides_Service";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.LogicalDevice_provides_Service";

	/**
	 * getProperty and setProperty compare these case-insensitively, so "source" and "SOURCE"
	 * select the same end.
	 */
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";

	// Attribute names of all readable/writable properties
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		// The list receives only the superclass's names, because this class adds none of its own.
		// It is wrapped as unmodifiable because getStaticPropertyNames hands out this shared
		// instance.
		final List<String> list = new ArrayList<String>();

		list.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(list);
	}
	public static final String RELATIONSHIP_TYPE = "provides";
	public static final String SOURCE_TYPE = "LogicalDevice";
	public static final String TARGET_TYPE = "Service";

	/**
	 * Both ends join on the referenced entity's OID, and only Target carries an index. Read them
	 * through getSource and getTarget rather than the field, so that an attached StateManager can
	 * load them first.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private LogicalDevice Source;

	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private Service Target;

	public LogicalDevice_provides_Service() {
		// Set object type
		super.setProperty("ObjectType", OBJECT_TYPE);
		// Set class name
		super.setProperty("Classname", CLASSNAME);
		// These go straight to the superclass, bypassing this class's setProperty override.
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	@Override
	public Object getProperty(String name) {
		// A null name throws NullPointerException here, and unmatched names fall through to the
		// superclass lookup.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
			return this.getSource();
		if (name.equalsIgnoreCase(ATTRNAME_TARGET))
			return this.getTarget();
		return super.getProperty(name);
	}

	@Override
	public String getPropertyString(String name) {

		return super.getPropertyString(name);
	}

	@Override
	public void setProperty(String name, Object value) {
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
			this.setSource((LogicalDevice) value);
		if (name.equalsIgnoreCase(ATTRNAME_TARGET))
			this.setTarget((Service) value);
		super.setProperty(name, value);
	}

	@Override
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}

	@Override
	public List<String> getPropertyNames() {
		// Each call returns a new mutable copy, so callers can change it without touching the
		// shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	

	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	
	

	public IEntity getSource() {
		return pcGetSource(this);
	}

	/**
	 * The id is written only when the device already has an OID; otherwise the stored id keeps its
	 * old value.
	 */
	public void setSource(IEntity Source) {
		// A null argument clears the reference but, with no OID to read, leaves the stored id as
		// it was.
		pcSetSource(this, (LogicalDevice) Source);

		Long oid;
		// The OID is read through the generic property API and cast to Long. For example, a device
		// whose OID is 42 sets the source id to 42.
		oid = Source == null ? null : (Long) Source.getProperty("OID");
		if (oid != null) {
			pcSetsourceId(this, oid);
		}
	}

	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	/**
	 * Same rules as setSource: the id is written only when the target has an OID.
	 */
	public void setTarget(IEntity Target) {
		// The cast runs before pcSetTarget, so a non-Service argument throws ClassCastException
		// and changes nothing.
		pcSetTarget(this, (Service) Target);

		Long oid;
		oid = Target == null ? null : (Long) Target.getProperty("OID");
		if (oid != null) {
			pcSettargetId(this, oid);
		}
	}

	@Override
	public String toString() {
		// No fields of its own are appended, so the text is exactly the superclass's toString.
		StringBuffer str = new StringBuffer();
		str.append(super.toString());

		return str.toString();
	}

	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Local field i has absolute index pcInheritedFieldCount + i.
	 */
	private static int pcInheritedFieldCount = com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	/**
	 * These parallel arrays follow local index order, 0 Source and 1 Target, matching the switch
	 * cases below. Their textual position before the static block guarantees they are filled when
	 * PCRegistry receives them.
	 */
	private static java.lang.String[] pcFieldNames = new java.lang.String[] {
			"Source", "Target" };
	private static java.lang.Class[] pcFieldTypes = new java.lang.Class[] {
			com.ibm.usmi.datamodel.device.LogicalDevice.class,
			com.ibm.usmi.datamodel.sysrelated.Service.class };
	private static byte[] pcFieldFlags = new byte[] { 5, 5 };
	private static java.lang.Class pcPCSuperclass = com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.class;
	static java.lang.Class manyToManyRelationshipEntityClass;
	static java.lang.Class logicalDeviceProvidesServiceClass;

	/**
	 * Converts the checked exception into an error, so the lookup can sit inside a static
	 * initializer expression.
	 */
	static java.lang.Class classForName(java.lang.String name) {
		try {
			return java.lang.Class.forName(name);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	static {
		// At this point logicalDeviceProvidesServiceClass is still null, so the class is resolved
		// and cached. pcPCSuperclass already holds ManyToManyRelationshipEntity.class, so that
		// branch uses it directly.
		org.apache.openjpa.enhance.PCRegistry
				.register(
						(logicalDeviceProvidesServiceClass != null) ? logicalDeviceProvidesServiceClass
								: (logicalDeviceProvidesServiceClass = classForName("com.ibm.usmi.datamodel.sysrelated.LogicalDevice_provides_Service")),
						pcFieldNames,
						pcFieldTypes,
						pcFieldFlags,
						(pcPCSuperclass != null) ? pcPCSuperclass
								: (pcPCSuperclass = (manyToManyRelationshipEntityClass != null) ? manyToManyRelationshipEntityClass
										: (manyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"))),
						"LogicalDevice_provides_Service",
						new com.ibm.usmi.datamodel.sysrelated.LogicalDevice_provides_Service());
	}

	protected void pcClearFields() {
		super.pcClearFields();
		Source = null;
		Target = null;
	}

	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(
			org.apache.openjpa.enhance.StateManager sm, boolean clear) {
		// The constructor and any clearing both finish before the StateManager is attached.
		LogicalDevice_provides_Service result = new LogicalDevice_provides_Service();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(
			org.apache.openjpa.enhance.StateManager sm, java.lang.Object oid,
			boolean clear) {
		LogicalDevice_provides_Service result = new LogicalDevice_provides_Service();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * For example, if the superclass reports 10 fields, this returns 12.
	 */
	protected static int pcGetManagedFieldCount() {
		return 2 + com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity
				.pcGetManagedFieldCount();
	}

	public void pcReplaceField(int index) {
		// With 10 inherited fields, index 3 goes to the superclass, 10 replaces Source, 11
		// replaces Target, and 12 or more throws IllegalArgumentException.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
		switch (i) {
		case 0:
			this.Source = ((LogicalDevice) pcStateManager.replaceObjectField(
					this, index));
			return;
		case 1:
			this.Target = ((Service) pcStateManager.replaceObjectField(this,
					index));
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
			// Passes the raw field value, so no access notification is triggered.
			pcStateManager.providedObjectField(this, index, this.Source);
			return;
		case 1:
			pcStateManager.providedObjectField(this, index, this.Target);
			return;
		}
		throw new java.lang.IllegalArgumentException();
	}

	public void pcProvideFields(int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; i++) {
			pcProvideField(fieldIndices[i]);
		}
	}

	protected void pcCopyField(LogicalDevice_provides_Service other, int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(other, index);
			return;
		}
		switch (i) {
		case 0:
			this.Source = other.Source;
			return;
		case 1:
			this.Target = other.Target;
			return;
		}
		throw new java.lang.IllegalArgumentException();
	}

	public void pcCopyFields(Object other, int[] fieldIndices) {
		LogicalDevice_provides_Service o = (LogicalDevice_provides_Service) other;
		// When both instances are detached, they pass this check and then fail with
		// IllegalStateException. When only one is attached, this throws IllegalArgumentException.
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

	private static final com.ibm.usmi.datamodel.device.LogicalDevice pcGetSource(
			LogicalDevice_provides_Service instance) {
		// An attached instance reports absolute index pcInheritedFieldCount + 0 first, so the
		// StateManager can load the lazy reference before it is returned.
		if (instance.pcStateManager == null) {
			return instance.Source;
		}
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return instance.Source;
	}

	private static final void pcSetSource(
			LogicalDevice_provides_Service instance,
			com.ibm.usmi.datamodel.device.LogicalDevice val) {
		if (instance.pcStateManager == null) {
			instance.Source = val;
			return;
		}
		// When attached, the field is not assigned here. The StateManager receives the old and new
		// values and writes the field back through pcReplaceField.
		instance.pcStateManager.settingObjectField(instance,
				pcInheritedFieldCount + 0, instance.Source, val, 0);
	}

	private static final com.ibm.usmi.datamodel.sysrelated.Service pcGetTarget(
			LogicalDevice_provides_Service instance) {
		if (instance.pcStateManager == null) {
			return instance.Target;
		}
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		return instance.Target;
	}

	private static final void pcSetTarget(
			LogicalDevice_provides_Service instance,
			com.ibm.usmi.datamodel.sysrelated.Service val) {
		if (instance.pcStateManager == null) {
			instance.Target = val;
			return;
		}
		instance.pcStateManager.settingObjectField(instance,
				pcInheritedFieldCount + 1, instance.Target, val, 0);
	}
}

/*
 * Stores one appliesTo link from a LogicalNetworkTemplate (the source) to a SystemPool (the
 * target) in its own table, built on the generic many-to-many relationship entity. Callers set the
 * two ends through setSource/setTarget or by name through setProperty, which matches "Source" and
 * "Target" in any case and passes other names to the superclass. Each read and write of the two
 * fields goes through the static pc accessors. These touch the field directly when no OpenJPA
 * StateManager is attached and go through the StateManager otherwise. The static block registers
 * this field layout with PCRegistry when the class loads.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.mgmtapp.LogicalNetworkTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Entity
@Table(name = "SM_Logical_appliesTo_SystemP")
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems\n\n\n")
public class LogicalNetworkTemplate_appliesTo_SystemPool extends
		ManyToManyRelationshipEntity implements PersistenceCapable {

	/**
	 * Written into the inherited property store by the constructor, together with CLASSNAME and
	 * the source and target types, so every instance reports them without further setup.
	 */
	public static final String OBJECT_TYPE = "LogicalNetworkTemplate_appliesTo_SystemPool";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.LogicalNetworkTemplate_appliesTo_SystemPool";

	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";

	/**
	 * Shared read-only name list, built once from the superclass list with nothing added, so it
	 * holds only inherited names and not Source or Target.
	 */
	private final static List<String> PROPERTY_NAME_LIST;
	static {
		List<String> propertyNames = new ArrayList<String>();
		propertyNames.addAll(ManyToManyRelationshipEntity
				.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
	}
	
	public final static String RELATIONSHIP_TYPE = "appliesTo";
	public static final String SOURCE_TYPE = "LogicalNetworkTemplate";
	public static final String TARGET_TYPE = "SystemPool";

	/**
	 * Logical Network Template maintained in repository
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private LogicalNetworkTemplate Source;

	/**
	 * System Pool maintained in repository
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private SystemPool Target;

	/**
	 * These go straight to the superclass store, so the overridden setProperty below is not run
	 * during construction.
	 */
	public LogicalNetworkTemplate_appliesTo_SystemPool() {
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);

	}

	@Override
	public Object getProperty(String propertyName) {

		// Matching ignores case, so "source" or "SOURCE" also returns the linked template, and a
		// null name throws NullPointerException here.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {

			return getSource();
		}

		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {

			return getTarget();
		}

		return super.getProperty(propertyName);
	}

	public String getPropertyString(String propertyName) {

		return super.getPropertyString(propertyName);

	}

	public void setProperty(String propertyName, Object newValue) {

		// There is no else: after the typed setter runs, the same name and value are also passed
		// to super.setProperty below. A value of the wrong type throws ClassCastException at the
		// cast.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			this.setSource((LogicalNetworkTemplate) newValue);
		}

		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			this.setTarget((SystemPool) newValue);
		}

		super.setProperty(propertyName, newValue);
	}

	/**
	 * Return the relationship type
	 */
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}

	/**
	 * Return the list of property names.
	 */
	public List<String> getPropertyNames() {
		// Returns a fresh copy, so callers may change it without touching the shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	public IEntity getSource() {
		return pcGetSource(this);
	}

	/**
	 * The argument must be a LogicalNetworkTemplate or null, because of the cast in the next line.
	 */
	public void setSource(IEntity Source) {
		pcSetSource(this, (LogicalNetworkTemplate) Source);
		// The OID is read from the given entity and cast to Long. A null entity or a null OID
		// leaves the inherited sourceId as it was, even though the Source field itself is set to
		// null.
		Long sourceId = Source == null ? null : (Long) Source.getProperty("OID");
		if (sourceId != null) {
			ManyToManyRelationshipEntity.pcSetsourceId(this, sourceId);
		}
	}

	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	public void setTarget(IEntity Target) {
		pcSetTarget(this, (SystemPool) Target);
		// Same rule as setSource: a missing OID leaves targetId unchanged.
		Long targetId = Target == null ? null : (Long) Target.getProperty("OID");
		if (targetId != null) {
			ManyToManyRelationshipEntity.pcSettargetId(this, targetId);
		}
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		return sb.toString();
	}

	/************************************************* Start PersistenceCapable Contract Implementation *****************************************/
	private static int pcInheritedFieldCount = ManyToManyRelationshipEntity
			.pcGetManagedFieldCount();
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;
	/**
	 * Class handles are cached here, so each classForName lookup runs only while its handle is
	 * still null.
	 */
	static Class manyToManyRelationshipEntityClass;
	static Class logicalNetworkTemplateClass;
	static Class systemPoolClass;
	static Class relationshipClass;
	static {
		pcPCSuperclass = (manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass
				: (manyToManyRelationshipEntityClass = classForName(
						"com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")));
		// Order matters: position 0 is Source and position 1 is Target, matching the cases in
		// pcReplaceField, pcProvideField and pcCopyField and the offsets in the accessors.
		pcFieldNames = new String[] { "Source", "Target" };
		pcFieldTypes = new Class[] {
				(logicalNetworkTemplateClass != null ? logicalNetworkTemplateClass
						: (logicalNetworkTemplateClass = classForName("com.ibm.usmi.datamodel.mgmtapp.LogicalNetworkTemplate"))),
				(systemPoolClass != null ? systemPoolClass
						: (systemPoolClass = classForName("com.ibm.usmi.datamodel.system.SystemPool")))
		};
		pcFieldFlags = new byte[] { 5, 5 };
		// Registration builds one instance with the public constructor, so that constructor has to
		// work during class loading.
		PCRegistry
				.register((relationshipClass != null ? relationshipClass
						: (relationshipClass = classForName("com.ibm.usmi.datamodel.system.LogicalNetworkTemplate_appliesTo_SystemPool"))),
						pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
						"LogicalNetworkTemplate_appliesTo_SystemPool", new LogicalNetworkTemplate_appliesTo_SystemPool());
	}

	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * A missing class becomes a NoClassDefFoundError, which stops the static initializer and makes
	 * this class unusable.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Superclass fields are cleared first, then the two link fields are set to null.
	 */
	protected void pcClearFields() {
		super.pcClearFields();
		Source = null;
		Target = null;
	}

	/**
	 * With clear set, fields are reset before the StateManager is attached, and the key fields are
	 * then filled from oid.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
			boolean clear) {
		LogicalNetworkTemplate_appliesTo_SystemPool result = new LogicalNetworkTemplate_appliesTo_SystemPool();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		LogicalNetworkTemplate_appliesTo_SystemPool result = new LogicalNetworkTemplate_appliesTo_SystemPool();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	/**
	 * Subclasses use this total as the offset of their first field: the superclass count plus
	 * Source and Target.
	 */
	protected static int pcGetManagedFieldCount() {
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	public void pcReplaceField(int fieldIndex) {
		// Turns an absolute field index into a local one. For example, if the superclass managed
		// 10 fields, index 11 gives i = 1 and replaces Target. A negative i belongs to an ancestor
		// and goes up the chain.
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(fieldIndex);
			return;
		}
		switch (i) {
		case 0:
			Source = (LogicalNetworkTemplate) pcStateManager
					.replaceObjectField(this, fieldIndex);
			break;
		case 1:
			Target = (SystemPool) pcStateManager.replaceObjectField(this,
					fieldIndex);
			break;
		default:
			// An index past Target is not managed by this class or any ancestor.
			throw new IllegalArgumentException();
		}
	}

	public void pcReplaceFields(int fieldIndices[]) {
		for (int i = 0; i < fieldIndices.length; i++) {
			pcReplaceField(fieldIndices[i]);
		}
	}

	public void pcProvideField(int fieldIndex) {
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(fieldIndex);
			return;
		}
		switch (i) {
		case 0:
			pcStateManager.providedObjectField(this, fieldIndex, Source);
			break;
		case 1:
			pcStateManager.providedObjectField(this, fieldIndex, Target);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcProvideFields(int fieldIndices[]) {
		for (int i = 0; i < fieldIndices.length; i++) {
			pcProvideField(fieldIndices[i]);
		}
	}

	protected void pcCopyField(
			LogicalNetworkTemplate_appliesTo_SystemPool objectRef,
			int fieldIndex) {
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(objectRef, fieldIndex);
			return;
		}
		switch (i) {
		case 0:
			this.Source = objectRef.Source;
			break;
		case 1:
			this.Target = objectRef.Target;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcCopyFields(Object fromObject, int fieldIndices[]) {
		LogicalNetworkTemplate_appliesTo_SystemPool objectRef = (LogicalNetworkTemplate_appliesTo_SystemPool) fromObject;
		// Copying is allowed only between instances that share the same StateManager, and that
		// manager must not be null.
		if (objectRef.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldIndices.length; i++) {
			pcCopyField(objectRef, fieldIndices[i]);
		}
	}

	private static final LogicalNetworkTemplate pcGetSource(
			LogicalNetworkTemplate_appliesTo_SystemPool objectRef) {
		// Detached or new instances with no StateManager return the field as it is, so a lazily
		// fetched end may be null here.
		if (objectRef.pcStateManager == null) {
			return objectRef.Source;
		}
		int i = pcInheritedFieldCount + 0;
		// Tells the StateManager that the field is about to be read, so it can load the lazily
		// fetched end before it is returned.
		objectRef.pcStateManager.accessingField(i);
		return objectRef.Source;
	}

	private static final void pcSetSource(
			LogicalNetworkTemplate_appliesTo_SystemPool objectRef,
			LogicalNetworkTemplate val) {
		if (objectRef.pcStateManager == null) {
			objectRef.Source = val;
			return;
		}
		// Passes both the old and the new value through the StateManager instead of writing the
		// field, so the change is tracked for persistence.
		objectRef.pcStateManager.settingObjectField(objectRef,
				pcInheritedFieldCount + 0, objectRef.Source, val, 0);
	}

	private static final SystemPool pcGetTarget(
			LogicalNetworkTemplate_appliesTo_SystemPool objectRef) {
		if (objectRef.pcStateManager == null) {
			return objectRef.Target;
		}
		int i = pcInheritedFieldCount + 1;
		objectRef.pcStateManager.accessingField(i);
		return objectRef.Target;
	}

	private static final void pcSetTarget(
			LogicalNetworkTemplate_appliesTo_SystemPool objectRef,
			SystemPool val) {
		if (objectRef.pcStateManager == null) {
			objectRef.Target = val;
			return;
		}
		objectRef.pcStateManager.settingObjectField(objectRef,
				pcInheritedFieldCount + 1, objectRef.Target, val, 0);
	}

}

/************************************************* End PersistenceCapable Contract Implementation *****************************************/

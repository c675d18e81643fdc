/*
 * Persists one "memberOf" link from an Identity to an AccessDomain as a row whose Source and
 * Target are lazily fetched many-to-one references, while ManyToManyRelationshipEntity's sourceId
 * and targetId follow their OIDs. getProperty and setProperty send the names Source and Target, in
 * any letter case, to the typed accessors and delegate every other name to the superclass. The
 * typed accessors use the private static pcGet/pcSet helpers, which go through OpenJPA's
 * StateManager when one is attached and touch the fields directly otherwise. Class initialization
 * registers the two fields' names, types and flags with PCRegistry.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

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

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Inc. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Inc.\n\n\n")
@Table(name = "SM_Identity_AccDomain_memberOf")
@Internal
@Entity
public class Identity_memberOf_AccessDomain extends ManyToManyRelationshipEntity implements PersistenceCapable {
	/**
	 * The constructor copies these identifiers and the type constants below into the superclass
	 * properties on every instantiation, including the registration prototype.
	 */
	public static final String OBJECT_TYPE = "Identity_memberOf_AccessDomain";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.Identity_memberOf_AccessDomain";
	/**
	 * Compared ignoring case in both property methods.
	 */
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";

	/**
	 * Contains the superclass's static names and nothing added here.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	static {
		final List<String> propertyNameList = new ArrayList<String>();
		propertyNameList.addAll(ManyToManyRelationshipEntity
				.getStaticPropertyNames());
		// Kept unmodifiable because the same instance is returned by getStaticPropertyNames.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList);
	}

	public static final String RELATIONSHIP_TYPE = "memberOf";
	public static final String SOURCE_TYPE = "Identity";
	public static final String TARGET_TYPE = "AccessDomain";

	/**
	 * With lazy fetch, the Identity may be loaded on first access through pcGetSource.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private Identity Source;

	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private AccessDomain Target;

	/**
	 * Constructor.
	 */
	public Identity_memberOf_AccessDomain() {
		super();
		// Uses the superclass setter directly so this class's override and its casts are not
		// involved.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	@Override
	public Object getProperty(final String name) {
		// A null name throws NullPointerException. "Source" and "Target" go to the typed getters,
		// which may trigger a lazy load; any other name goes to the superclass.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return getSource();
		} else if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return getTarget();
		}
		return super.getProperty(name);
	}

	@Override
	public String getPropertyString(final String name) {
		return super.getPropertyString(name);
	}

	@Override
	public void setProperty(final String name, final Object value) {
		// A value that is not an Identity or AccessDomain throws ClassCastException before
		// anything is stored. After the typed setter runs, the name and value also reach the
		// superclass setter.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			setSource((Identity) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
			setTarget((AccessDomain) value);
		}
		super.setProperty(name, value);

	}

	@Override
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}

	@Override
	public List<String> getPropertyNames() {
		// Each call returns a new mutable copy of the shared read-only list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Gives subclasses the static list to build on, as the static block here does with the
	 * superclass list.
	 */
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	@Override
	public IEntity getSource() {
		return pcGetSource(this);
	}

	@Override
	public void setSource(final IEntity source) {
		// Only an Identity passes the cast. The reference is stored first; sourceId changes only
		// when the source has an OID, e.g. OID 7 sets sourceId to 7, while null or a source
		// without an OID keeps the old sourceId.
		pcSetSource(this, (Identity) source);
		final Long oid = source == null ? null : (Long) source.getProperty("OID");
		if (oid != null) {
			ManyToManyRelationshipEntity.pcSetsourceId(this, oid);
		}
	}

	@Override
	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	@Override
	public void setTarget(final IEntity target) {
		// Follows the same rule as setSource. The target id changes only when the target
		// already has an OID.
		pcSetTarget(this, (AccessDomain) target);
		final Long oid = target == null ? null : (Long) target.getProperty("OID");
		if (oid != null) {
			ManyToManyRelationshipEntity.pcSettargetId(this, oid);
		}
	}

	@Override
	public String toString() {
		final StringBuffer buffer = new StringBuffer();
		buffer.append(super.toString());
		return buffer.toString();
	}

	/**
	 * Filled by loadClass on first use in the registration block; null before that.
	 */
	static Class manyToManyRelationshipEntityClass;
	static Class identityClass;
	static Class accessDomainClass;
	static Class identityMemberOfAccessDomainClass;

	/**
	 * Superclass managed-field count; Source sits at this absolute index and Target one above it.
	 */
	private static int pcInheritedFieldCount;
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;

	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	// Registers the managed field metadata of this entity with OpenJPA.
	static {
		// Must be read before any index arithmetic; it is fixed for the life of the class.
		pcInheritedFieldCount = ManyToManyRelationshipEntity
				.pcGetManagedFieldCount();
		pcPCSuperclass = (manyToManyRelationshipEntityClass != null) ? manyToManyRelationshipEntityClass
				: (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		// Array positions 0 and 1 are the local indexes used in every switch below.
		pcFieldNames = new String[] { "Source", "Target" };
		pcFieldTypes = new Class[] {
				(identityClass != null) ? identityClass
						: (identityClass = loadClass("com.ibm.usmi.datamodel.users.Identity")),
				(accessDomainClass != null) ? accessDomainClass
						: (accessDomainClass = loadClass("com.ibm.usmi.datamodel.users.AccessDomain")) };
		pcFieldFlags = new byte[] { 5, 5 };
		// The prototype passed last is built during static initialization; its constructor only
		// sets superclass properties.
		PCRegistry
				.register(
						(identityMemberOfAccessDomainClass != null) ? identityMemberOfAccessDomainClass
								: (identityMemberOfAccessDomainClass = loadClass("com.ibm.usmi.datamodel.users.Identity_memberOf_AccessDomain")),
						pcFieldNames, pcFieldTypes, pcFieldFlags,
						pcPCSuperclass, "Identity_memberOf_AccessDomain",
						new Identity_memberOf_AccessDomain());
	}

	/**
	 * An unresolvable class name becomes a NoClassDefFoundError, which stops class initialization.
	 */
	static Class loadClass(final String className) {
		try {
			return Class.forName(className);
		} catch (final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e
					.getMessage());
		}
	}

	@Override
	protected void pcClearFields() {
		super.pcClearFields();
		Source = null;
		Target = null;
	}

	@Override
	public PersistenceCapable pcNewInstance(final StateManager stateManager,
			final Object objectId, final boolean clearFields) {
		// The descriptive properties are set by the constructor before the optional clear, and the
		// manager is attached before the key fields are copied.
		final Identity_memberOf_AccessDomain instance = new Identity_memberOf_AccessDomain();

		if (clearFields) {
			instance.pcClearFields();
		}
		instance.pcStateManager = stateManager;
		instance
				.pcCopyKeyFieldsFromObjectId(objectId);
		return instance;
	}

	@Override
	public PersistenceCapable pcNewInstance(final StateManager stateManager,
			final boolean clearFields) {
		final Identity_memberOf_AccessDomain instance = new Identity_memberOf_AccessDomain();

		if (clearFields) {
			instance.pcClearFields();
		}
		instance.pcStateManager = stateManager;
		return instance;
	}

	/**
	 * A subclass would use this sum as its own inherited count.
	 */
	protected static int pcGetManagedFieldCount() {
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField(final int fieldIndex) {
		// Absolute to local index. Example: with 4 inherited fields, index 2 goes to the
		// superclass, 4 reads Source, 5 reads Target and 6 throws IllegalArgumentException.
		final int localIndex = fieldIndex - pcInheritedFieldCount;
		if (localIndex < 0) {
			super.pcReplaceField(fieldIndex);
			return;
		}
		switch (localIndex) {
		case 0:
			// The manager supplies the value to store; a value of another type fails the cast.
			this.Source = ((Identity) this.pcStateManager.replaceObjectField(
					this, fieldIndex));
			return;
		case 1:
			this.Target = ((AccessDomain) this.pcStateManager.replaceObjectField(
					this, fieldIndex));
			return;
		}
		throw new IllegalArgumentException();
	}

	@Override
	public void pcReplaceFields(final int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; i++) {
			this.pcReplaceField(fieldIndices[i]);
		}
	}

	@Override
	public void pcProvideField(final int fieldIndex) {
		final int localIndex = fieldIndex - pcInheritedFieldCount;
		if (localIndex < 0) {
			super.pcProvideField(fieldIndex);
			return;
		}
		switch (localIndex) {
		case 0:
			// Passes the current raw value, without an access callback.
			this.pcStateManager.providedObjectField(this, fieldIndex, this.Source);
			return;
		case 1:
			this.pcStateManager.providedObjectField(this, fieldIndex, this.Target);
			return;
		}
		throw new IllegalArgumentException();
	}

	@Override
	public void pcProvideFields(final int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; i++) {
			this.pcProvideField(fieldIndices[i]);
		}
	}

	protected void pcCopyField(final Identity_memberOf_AccessDomain other,
			final int fieldIndex) {
		// Copies the raw references, so both instances share the same related entities afterwards.
		final int localIndex = fieldIndex - pcInheritedFieldCount;
		if (localIndex < 0) {
			super.pcCopyField(other, fieldIndex);
			return;
		}
		switch (localIndex) {
		case 0:
			this.Source = other.Source;
			return;
		case 1:
			this.Target = other.Target;
			return;
		}
		throw new IllegalArgumentException();
	}

	@Override
	public void pcCopyFields(final Object source, final int[] fieldIndices) {
		final Identity_memberOf_AccessDomain other = (Identity_memberOf_AccessDomain) source;
		// Checked in this order: differing managers give IllegalArgumentException, and a shared
		// null manager gives IllegalStateException.
		if (other.pcStateManager != this.pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldIndices.length; i++) {
			this.pcCopyField(other, fieldIndices[i]);
		}
	}

	private static final Identity pcGetSource(final Identity_memberOf_AccessDomain entity) {
		// Detached instances read the field directly, with no lazy load.
		if (entity.pcStateManager == null) {
			return entity.Source;
		}
		final int fieldIndex = pcInheritedFieldCount + 0;
		// Notifying first lets the manager fetch the lazy Source before it is read.
		entity.pcStateManager.accessingField(fieldIndex);
		return entity.Source;
	}

	private static final void pcSetSource(final Identity_memberOf_AccessDomain entity,
			final Identity source) {
		if (entity.pcStateManager == null) {
			entity.Source = source;
			return;
		}
		// Managed instances do not assign the field here; the manager receives the old and new
		// values for this index.
		entity.pcStateManager.settingObjectField(
				entity, pcInheritedFieldCount + 0,
				entity.Source, source, 0);
	}

	private static final AccessDomain pcGetTarget(final Identity_memberOf_AccessDomain entity) {
		if (entity.pcStateManager == null) {
			return entity.Target;
		}
		// Target uses the next index after Source.
		final int fieldIndex = pcInheritedFieldCount + 1;
		entity.pcStateManager.accessingField(fieldIndex);
		return entity.Target;
	}

	private static final void pcSetTarget(final Identity_memberOf_AccessDomain entity,
			final AccessDomain target) {
		if (entity.pcStateManager == null) {
			entity.Target = target;
			return;
		}
		// Same managed write as pcSetSource, for the Target index.
		entity.pcStateManager.settingObjectField(
				entity, pcInheritedFieldCount + 1,
				entity.Target, target, 0);
	}
}

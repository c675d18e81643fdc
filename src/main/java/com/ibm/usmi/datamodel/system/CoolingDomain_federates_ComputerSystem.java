/*
 * Maps a "federates" relationship row that links one CoolingDomain source to one ComputerSystem
 * target. It exposes both ends as named properties, alongside the inherited OID-based source and
 * target ids. Reads and writes of Source and Target go through static accessors: they touch the
 * fields directly while the entity is unmanaged and route through the OpenJPA StateManager once it
 * is managed. Field indexes are offset by the parent's managed-field count, so Source and Target
 * sit immediately after every inherited field. The static metadata block registers the class, with
 * those two fields in that order, with PCRegistry.
 */
package com.ibm.usmi.datamodel.system;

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

/**
 * Persisted in table SM_CoolDomain_CS_federates; the managed state is only the two relationship
 * ends plus whatever ManyToManyRelationshipEntity persists.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Table(name = "SM_CoolDomain_CS_federates")
@Entity
public class CoolingDomain_federates_ComputerSystem extends ManyToManyRelationshipEntity implements PersistenceCapable {

	public static final String OBJECT_TYPE = "CoolingDomain_federates_ComputerSystem";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.CoolingDomain_federates_ComputerSystem";
	/**
	 * Property names matched case-insensitively by getProperty and setProperty, so "source" and
	 * "SOURCE" also resolve to the Source end.
	 */
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
	/**
	 * The names of the properties of this entity
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	static {
		// The list holds only the parent's names and adds neither "Source" nor "Target", so those
		// two are reachable by name without being listed.
		List<String> propertyNames = new ArrayList<String>();
		propertyNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
	}

	// Relationship type
	public static final String RELATIONSHIP_TYPE = "federates";
	// Relationship Source Entity type
	public static final String SOURCE_TYPE = "CoolingDomain";
	// Relationship Target Entity type
	public static final String TARGET_TYPE = "ComputerSystem";

	/**
	 * Both ends load lazily; reading them through getSource or getTarget on a managed entity lets
	 * the state manager fetch them on first access.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private CoolingDomain Source;
	/**
	 * The index on the target column speeds lookups of all domains that federate a given system.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private ComputerSystem Target;

	/**
	 * These identifying properties are set on every instance, including the prototype created
	 * during PCRegistry registration and each one built by pcNewInstance.
	 */
	public CoolingDomain_federates_ComputerSystem() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	/**
	 * Any name other than the two ends falls through to the parent's property store.
	 */
	@Override
	public Object getProperty(String propertyName) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return getSource();
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return getTarget();
		}
		return super.getProperty(propertyName);
	}

	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	@Override
	public void setProperty(String propertyName, Object propertyValue) {
		// A value for Source or Target must be a CoolingDomain or a ComputerSystem respectively,
		// or the cast throws ClassCastException. The value is also stored through the parent's
		// setProperty under the same name.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			setSource((CoolingDomain) propertyValue);
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			setTarget((ComputerSystem) propertyValue);
		}
		super.setProperty(propertyName, propertyValue);
	}

	@Override
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}

	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh copy each call, so callers may modify it without affecting the shared
		// unmodifiable list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	/**
	 * @return the Source
	 */
	@Override
	public IEntity getSource() {
		return pcGetSource(this);
	}

	/**
	 * @param Source
	 *            the Source to set
	 */
	@Override
	public void setSource(final IEntity Source) {
		// Only a non-null OID updates the inherited source id. Passing null, or an entity without
		// an OID yet, clears the reference but leaves any earlier id in place.
		pcSetSource(this, (CoolingDomain) Source);
		Long sourceId = Source == null ? null : (Long) Source.getProperty("OID");
		if (sourceId != null) {
			ManyToManyRelationshipEntity.pcSetsourceId(this, sourceId);
		}
	}

	/**
	 * @return the Target
	 */
	@Override
	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	/**
	 * @param Target
	 *            the Target to set
	 */
	@Override
	public void setTarget(final IEntity Target) {
		// Same id rule as setSource, applied to the inherited target id.
		pcSetTarget(this, (ComputerSystem) Target);
		Long targetId = Target == null ? null : (Long) Target.getProperty("OID");
		if (targetId != null) {
			ManyToManyRelationshipEntity.pcSettargetId(this, targetId);
		}
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		return sb.toString();
	}

////////////////////////////////////////////////////////////////////////////////
// The following section is modification/addition to   
// use embedded OpenJPA PersistenceCapable interface  
// Developers should *NOT* touch the following section
// in typical development practices.                  
////////////////////////////////////////////////////////////////////////////////

	/**
	 * Current Enhancer version for this entity file.
	 */
	private static final int COOLINGDOMAIN_FEDERATES_COMPUTERSYSTEM_PC_ENHANCEMENT_VERSION = 2;

	@Override
	public int pcGetEnhancementContractVersion() {
		// Reports the value declared by the constant above.
		return COOLINGDOMAIN_FEDERATES_COMPUTERSYSTEM_PC_ENHANCEMENT_VERSION;
	}

	/**
	 * Loads a class by name.
	 */
	static Class loadClass(String className) {
		try {
			// A missing class surfaces as NoClassDefFoundError, an Error, so failures inside the
			// static initialiser are not silently caught as checked exceptions.
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

// Registries for metadata
	static Class coolingDomainClass;
	/**
	 * Class caches filled lazily by the ternaries in the static block, so each loadClass lookup
	 * happens at most once.
	 */
	static Class computerSystemClass;
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;
	static Class thisClass;
	/**
	 * Number of managed fields declared by the parent; local field index = absolute index minus
	 * this value.
	 */
	private static int pcInheritedFieldCount;
	static Class manyToManyRelationshipEntityClass;

	@Override
	protected void pcClearFields() {
		super.pcClearFields();
		this.Source = null;
		this.Target = null;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager pcStateManager,
			Object oid, boolean clear) {
		CoolingDomain_federates_ComputerSystem result = new CoolingDomain_federates_ComputerSystem();
		if (clear)
			result.pcClearFields();
		result.pcStateManager = pcStateManager;
		// Fills key fields from the supplied object id after the state manager is attached.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager pcStateManager,
			boolean clear) {
		CoolingDomain_federates_ComputerSystem result = new CoolingDomain_federates_ComputerSystem();
		if (clear)
			result.pcClearFields();
		result.pcStateManager = pcStateManager;
		return result;
	}

	protected static int pcGetManagedFieldCount() {
		// Two local managed fields (Source, Target) on top of the parent's count; if the parent
		// has 5, this returns 7.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField(int fieldIndex) {
		// Example: with 5 inherited fields, index 3 goes to the parent, 5 is Source, 6 is Target,
		// and 7 throws IllegalArgumentException.
		int i = fieldIndex - CoolingDomain_federates_ComputerSystem.pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(fieldIndex);
			return;
		}
		switch (i) {
		case 0:
			// The state manager supplies the value to store; the field is assigned from its
			// return.
			this.Source = (CoolingDomain) pcStateManager.replaceObjectField(
					this, fieldIndex);
			return;
		case 1:
			this.Target = (ComputerSystem) pcStateManager.replaceObjectField(
					this, fieldIndex);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcReplaceFields(int fields[]) {
		for (int i = 0; i < fields.length; i++)
			pcReplaceField(fields[i]);

	}

	@Override
	public void pcProvideField(int fieldIndex) {
		int i = fieldIndex - CoolingDomain_federates_ComputerSystem.pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(fieldIndex);
			return;
		}
		switch (i) {
		case 0:
			// Hands the current value back to the state manager instead of returning it.
			pcStateManager.providedObjectField(this, fieldIndex, this.Source);
			return;
		case 1:
			pcStateManager.providedObjectField(this, fieldIndex, this.Target);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcProvideFields(int fields[]) {
		for (int i = 0; i < fields.length; i++)
			pcProvideField(fields[i]);
	}

	/**
	 * Copies by reference from another instance of the same type using the same index scheme as
	 * pcReplaceField.
	 */
	protected void pcCopyField(CoolingDomain_federates_ComputerSystem o,
			int fieldIndex) {
		int i = fieldIndex - CoolingDomain_federates_ComputerSystem.pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(o, fieldIndex);
			return;
		}
		switch (i) {
		case 0:
			this.Source = o.Source;
			return;
		case 1:
			this.Target = o.Target;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcCopyFields(Object other, int[] fields) {
		CoolingDomain_federates_ComputerSystem o = (CoolingDomain_federates_ComputerSystem) other;
		// Copying is allowed only between instances managed by the same non-null state manager;
		// otherwise an exception is thrown before any field changes.
		if (o.pcStateManager != this.pcStateManager)
			throw new IllegalArgumentException();
		if (this.pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fields.length; i++)
			pcCopyField(o, fields[i]);
	}

	// Field accessors that notify the state manager when the entity is managed
	private static final CoolingDomain pcGetSource(CoolingDomain_federates_ComputerSystem entity) {
		if (entity.pcStateManager == null) {
			return entity.Source;
		}
		// Notifying the state manager before returning lets it load the lazily fetched value
		// first.
		int fieldIndex = pcInheritedFieldCount + 0;
		entity.pcStateManager.accessingField(fieldIndex);
		return entity.Source;
	}

	private static final void pcSetSource(CoolingDomain_federates_ComputerSystem entity, CoolingDomain source) {
		if (entity.pcStateManager == null) {
			entity.Source = source;
			return;
		}
		// When managed, the field is not assigned here; old and new values are passed to the state
		// manager, which performs the update.
		entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 0, entity.Source, source, 0);
	}

	private static final ComputerSystem pcGetTarget(CoolingDomain_federates_ComputerSystem entity) {
		if (entity.pcStateManager == null) {
			return entity.Target;
		}
		int fieldIndex = pcInheritedFieldCount + 1;
		entity.pcStateManager.accessingField(fieldIndex);
		return entity.Target;
	}

	private static final void pcSetTarget(CoolingDomain_federates_ComputerSystem entity, ComputerSystem target) {
		if (entity.pcStateManager == null) {
			entity.Target = target;
			return;
		}
		entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 1, entity.Target, target, 0);
	}

	static {
		// Initialize metadata      
		pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
		// The parent class is resolved before registration so PCRegistry can link this type's
		// metadata to its superclass.
		pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass
				: (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		// Order must match the switch cases: position 0 is Source and position 1 is Target, in
		// names, types and flags alike.
		pcFieldNames = new String[] { "Source", "Target" };
		pcFieldTypes = new Class[] {
				coolingDomainClass != null ? coolingDomainClass
						: (coolingDomainClass = loadClass("com.ibm.usmi.datamodel.system.CoolingDomain")),
				computerSystemClass != null ? computerSystemClass
						: (computerSystemClass = loadClass("com.ibm.usmi.datamodel.system.ComputerSystem")) };
		pcFieldFlags = new byte[] { 5, 5 };
		// Registers this class's field metadata and a prototype instance under the alias
		// "CoolingDomain_federates_ComputerSystem".
		PCRegistry.register(
				thisClass != null ? thisClass
						: (thisClass = loadClass("com.ibm.usmi.datamodel.system.CoolingDomain_federates_ComputerSystem")),
				pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
				"CoolingDomain_federates_ComputerSystem",
				new CoolingDomain_federates_ComputerSystem());
	}

}

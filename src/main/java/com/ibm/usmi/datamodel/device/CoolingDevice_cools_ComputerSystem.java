/*
 * Maps one "cools" link from a CoolingDevice (source) to a ComputerSystem (target) as a JPA entity
 * row in table SM_CoolingDe_cools_ComputerS, joined through the SOURCEID and TARGETID columns. The
 * public accessors go through the static pcGet/pcSet helpers. These read or write the fields
 * directly when no OpenJPA StateManager is attached, and otherwise involve the manager. The pc*
 * members follow OpenJPA's PersistenceCapable contract: this class's two fields take the managed
 * indexes just after the inherited ones, and each index-based method subtracts
 * pcInheritedFieldCount and passes lower indexes to ManyToManyRelationshipEntity. Static
 * initialisation builds the property-name list, then registers field metadata and a prototype
 * instance with PCRegistry.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.system.ComputerSystem;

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
 * CoolingDevice_cools_ComputerSystem represents a (many to many) relationship between an instance
 * of CoolingDevice and an instance of ComputerSystem.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
@Entity
@Table(name = "SM_CoolingDe_cools_ComputerS")
public class CoolingDevice_cools_ComputerSystem
        extends ManyToManyRelationshipEntity
        implements PersistenceCapable
{
	/** The object type qualifier */
	public static final String OBJECT_TYPE = "CoolingDevice_cools_ComputerSystem";
	/**
	 * Stored in the inherited "Classname" property by the constructor and matches this class's
	 * fully qualified name.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.CoolingDevice_cools_ComputerSystem";

	//Relationship attribute names
	public static final String ATTRNAME_SOURCE = "Source";
	/**
	 * getProperty and setProperty compare against these two names ignoring case, so "source" or
	 * "TARGET" also match.
	 */
	public static final String ATTRNAME_TARGET = "Target";

	/**
	 * Filled once in the first static block and unmodifiable afterwards; getPropertyNames hands
	 * out copies of it.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	/** The relationship type "cools" */
	public static final String RELATIONSHIP_TYPE = "cools";

	/** The object type qualification of the source object */
	public static final String SOURCE_TYPE = "CoolingDevice";

	/** The object type qualification of the target object */
	public static final String TARGET_TYPE = "ComputerSystem";

	static {
		// build the list of property names
		List<String> tmpList = new ArrayList<String>();
		// Only the superclass's names are copied, so Source and Target are not in this list,
		// although getProperty still answers them through its own checks.
		tmpList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpList);
	}

	/**
	 * Lazily fetched: with a StateManager attached, pcGetSource calls accessingField before
	 * returning the field, which lets the manager load the reference first.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private CoolingDevice Source;

	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private ComputerSystem Target;

	/**
	 * Default constructor
	 */
	public CoolingDevice_cools_ComputerSystem()
	{
		super();
		// Every new instance stores its type names as ordinary properties through the superclass,
		// bypassing this class's setProperty override. This includes the prototype created during
		// registration.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	/**
	 * getProperty allows the caller to retrieve values as an Object based on their property name.
	 * @param name to look up the value
	 * @return Object containing the property value
	 */
	@Override
	public Object getProperty(String name)
	{
		// A null name throws NullPointerException here; any name other than Source or Target falls
		// through to the superclass lookup.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			return getSource();
		}
		else if (name.equalsIgnoreCase(ATTRNAME_TARGET))
		{
			return getTarget();
		}

		return super.getProperty(name);
	}

	@Override
	public String getPropertyString(String propertyName)
	{
		return super.getPropertyString(propertyName);
	}

	/**
	 * Set the properties values for properties which are resource object
	 * @param name the name of the property
	 * @param value the value of the property to set
	 */
	@Override
	public void setProperty(String name, Object value)
	{
		// A Source or Target value goes through the typed setter and is then still passed to
		// super.setProperty like every other name. A value of the wrong class throws
		// ClassCastException before anything is stored.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			setSource((CoolingDevice)value);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_TARGET))
		{
			setTarget((ComputerSystem)value);
		}

		super.setProperty(name, value);
	}

	/**
	 * Final, so every subclass reports "cools" as its relationship type.
	 */
	@Override
	public final String getRelationshipType()
	{
		return RELATIONSHIP_TYPE;
	}

	/**
	 * Returns a fresh mutable copy, so callers can change it without affecting the shared list.
	 */
	@Override
	public List<String> getPropertyNames()
	{
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Static, so a subclass can build its own list from this one without an instance, as the first
	 * static block does with the superclass list.
	 */
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}

	/**
	 * Returns the CoolingDevice in Source typed as IEntity; when managed, the StateManager is
	 * notified of the read first.
	 */
	@Override
	public IEntity getSource()
	{
		return pcGetSource(this);
	}

	@Override
	public void setSource(IEntity parSource)
	{
		// parSource must be a CoolingDevice. If it has no OID, the inherited sourceId keeps
		// its previous value.
		pcSetSource(this, (CoolingDevice) parSource);
		// A null parSource still clears Source through pcSetSource but skips the OID lookup, so
		// sourceId keeps its old value. The OID property must be a Long, or the cast throws
		// ClassCastException.
		Long id = parSource == null ? null : (Long) parSource.getProperty("OID");
		if (id != null)
		{
			// also record the source OID in the inherited sourceId field
			ManyToManyRelationshipEntity.pcSetsourceId(this, id);
		}
	}

	@Override
	public IEntity getTarget()
	{
		return pcGetTarget(this);
	}

	@Override
	public void setTarget(IEntity parTarget)
	{
		// parTarget must be a ComputerSystem. If it has no OID, the inherited targetId keeps
		// its previous value.
		pcSetTarget(this, (ComputerSystem) parTarget);
		// As in setSource, a null parTarget clears Target yet leaves targetId as it was, and a
		// non-Long OID throws ClassCastException.
		Long id = parTarget == null ? null : (Long) parTarget.getProperty("OID");
		if (id != null)
		{
			// also record the target OID in the inherited targetId field
			ManyToManyRelationshipEntity.pcSettargetId(this, id);
		}
	}

	/**
	 * Adds no fields of its own; the text is exactly what the superclass produces.
	 */
	@Override
	public String toString()
	{
		final StringBuffer result = new StringBuffer();
		result.append(super.toString());
		return result.toString();
	}

	/**
	 * Tells OpenJPA which version of the PersistenceCapable contract these pc methods follow.
	 */
	@Override
	public int pcGetEnhancementContractVersion()
	{
		return 2;
	}

	/**
	 * Loads a class by name for the cached class$ fields below and turns ClassNotFoundException
	 * into NoClassDefFoundError, so a missing class fails static initialisation with an Error.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Each caches a Class object; the static block fills it through class$ on first use and reuses
	 * it once set.
	 */
	static Class class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
	static Class class$Lcom$ibm$usmi$datamodel$device$CoolingDevice;
	static Class class$Lcom$ibm$usmi$datamodel$system$ComputerSystem;
	static Class class$Lcom$ibm$usmi$datamodel$device$CoolingDevice_cools_ComputerSystem;
	/**
	 * Metadata for the two own fields, kept in managed-index order: position 0 is Source and 1 is
	 * Target in all three arrays.
	 */
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;
	/**
	 * Count of fields the superclass manages; own fields start at this index. It is set in the
	 * static block before registration.
	 */
	private static int pcInheritedFieldCount;

	/**
	 * Clears inherited fields first, then both references; pcNewInstance calls this before
	 * attaching a StateManager.
	 */
	protected void pcClearFields() {
		super.pcClearFields();
		this.Source = null;
		this.Target = null;
	}

	/**
	 * Fields are cleared only when clearFields is true, then the StateManager is attached and key
	 * fields are filled from objectId.
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields) {
		CoolingDevice_cools_ComputerSystem instance = new CoolingDevice_cools_ComputerSystem();
		if (clearFields) {
			instance.pcClearFields();
		}
		instance.pcStateManager = stateManager;
		instance.pcCopyKeyFieldsFromObjectId(objectId);
		return instance;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields) {
		CoolingDevice_cools_ComputerSystem instance = new CoolingDevice_cools_ComputerSystem();
		if (clearFields) {
			instance.pcClearFields();
		}
		instance.pcStateManager = stateManager;
		return instance;
	}

	/**
	 * Example: if the superclass manages 7 fields, this returns 9, covering indexes 0 to 8 with
	 * Source at 7 and Target at 8.
	 */
	protected static int pcGetManagedFieldCount() {
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	/**
	 * Stores the value the StateManager supplies for one index. With pcInheritedFieldCount 7:
	 * index 8 gives relative 1 and sets Target, index 3 goes to the superclass, and index 9 throws
	 * IllegalArgumentException.
	 */
	public void pcReplaceField(int fieldIndex) {
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			super.pcReplaceField(fieldIndex);
			return;
		}
		switch (relativeIndex) {
			case 0:
				this.Source = (CoolingDevice) this.pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			case 1:
				this.Target = (ComputerSystem) this.pcStateManager.replaceObjectField(this, fieldIndex);
				return;
		}
		throw new IllegalArgumentException();
	}

	public void pcReplaceFields(int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; i++)
			pcReplaceField(fieldIndices[i]);
	}

	/**
	 * Mirror of pcReplaceField that hands the current Source or Target to the StateManager. It
	 * requires one, since pcStateManager is used without a null check.
	 */
	public void pcProvideField(int fieldIndex) {
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			super.pcProvideField(fieldIndex);
			return;
		}
		switch (relativeIndex) {
			case 0:
				this.pcStateManager.providedObjectField(this, fieldIndex, this.Source);
				return;
			case 1:
				this.pcStateManager.providedObjectField(this, fieldIndex, this.Target);
				return;
		}
		throw new IllegalArgumentException();
	}

	public void pcProvideFields(int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; i++)
			pcProvideField(fieldIndices[i]);
	}

	/**
	 * Copies references only, so both instances then point to the same CoolingDevice or
	 * ComputerSystem object.
	 */
	protected void pcCopyField(CoolingDevice_cools_ComputerSystem other, int fieldIndex) {
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			super.pcCopyField(other, fieldIndex);
			return;
		}
		switch (relativeIndex) {
			case 0:
				this.Source = other.Source;
				return;
			case 1:
				this.Target = other.Target;
				return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Both instances must share one non-null StateManager. A different manager throws
	 * IllegalArgumentException, and no manager throws IllegalStateException. A source of another
	 * class fails the cast first.
	 */
	public void pcCopyFields(Object source, int[] fieldIndices) {
		CoolingDevice_cools_ComputerSystem other = (CoolingDevice_cools_ComputerSystem) source;
		if (other.pcStateManager != this.pcStateManager)
			throw new IllegalArgumentException();
		if (this.pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldIndices.length; i++)
			pcCopyField(other, fieldIndices[i]);
	}

	/**
	 * Without a StateManager the field is read directly; otherwise accessingField at index
	 * pcInheritedFieldCount comes first.
	 */
	private static final CoolingDevice pcGetSource(CoolingDevice_cools_ComputerSystem relationship) {
		if (relationship.pcStateManager == null)
			return relationship.Source;
		relationship.pcStateManager.accessingField(0 + pcInheritedFieldCount);
		return relationship.Source;
	}

	/**
	 * When managed, the field is not assigned here; settingObjectField receives the old and new
	 * values and the assignment is left to the manager.
	 */
	private static final void pcSetSource(CoolingDevice_cools_ComputerSystem relationship, CoolingDevice source) {
		if (relationship.pcStateManager == null) {
			relationship.Source = source;
			return;
		}
		relationship.pcStateManager.settingObjectField(relationship, 0 + pcInheritedFieldCount, relationship.Source, source, 0);
	}

	/**
	 * Same pattern as pcGetSource, at managed index pcInheritedFieldCount + 1.
	 */
	private static final ComputerSystem pcGetTarget(CoolingDevice_cools_ComputerSystem relationship) {
		if (relationship.pcStateManager == null)
			return relationship.Target;
		relationship.pcStateManager.accessingField(1 + pcInheritedFieldCount);
		return relationship.Target;
	}

	/**
	 * Same pattern as pcSetSource for Target, at managed index pcInheritedFieldCount + 1.
	 */
	private static final void pcSetTarget(CoolingDevice_cools_ComputerSystem relationship, ComputerSystem target) {
		if (relationship.pcStateManager == null) {
			relationship.Target = target;
			return;
		}
		relationship.pcStateManager.settingObjectField(relationship, 1 + pcInheritedFieldCount, relationship.Target, target, 0);
	}

	/**
	 * Runs after the PROPERTY_NAME_LIST block because static initialisers execute in source order.
	 * pcInheritedFieldCount is set first, since the prototype and every index calculation depend
	 * on it.
	 */
	static
	{
		pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
		pcPCSuperclass = ((class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity != null)
			? class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity
			: (class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity = class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")));
		// The names, types and flags must stay in the same order as the relative indexes used in
		// the switch statements.
		pcFieldNames = new String[] { "Source", "Target" };
		pcFieldTypes = new Class[]	{ ((class$Lcom$ibm$usmi$datamodel$device$CoolingDevice != null)
						? class$Lcom$ibm$usmi$datamodel$device$CoolingDevice
						: (class$Lcom$ibm$usmi$datamodel$device$CoolingDevice = class$("com.ibm.usmi.datamodel.device.CoolingDevice"))),
						((class$Lcom$ibm$usmi$datamodel$system$ComputerSystem != null)
						? class$Lcom$ibm$usmi$datamodel$system$ComputerSystem
						: (class$Lcom$ibm$usmi$datamodel$system$ComputerSystem = class$("com.ibm.usmi.datamodel.system.ComputerSystem"))) };
		pcFieldFlags = new byte[] { 5, 5 };
		// Registers field metadata, the superclass and the alias
		// CoolingDevice_cools_ComputerSystem along with a prototype instance, from which OpenJPA
		// creates further instances through pcNewInstance.
		PCRegistry.register(((class$Lcom$ibm$usmi$datamodel$device$CoolingDevice_cools_ComputerSystem != null)
						? class$Lcom$ibm$usmi$datamodel$device$CoolingDevice_cools_ComputerSystem
						: (class$Lcom$ibm$usmi$datamodel$device$CoolingDevice_cools_ComputerSystem = class$("com.ibm.usmi.datamodel.device.CoolingDevice_cools_ComputerSystem"))), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "CoolingDevice_cools_ComputerSystem", new CoolingDevice_cools_ComputerSystem());
	}
}

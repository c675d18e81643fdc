/*
 * Maps one "cools" link from a CoolingDevice (source) to a LogicalDevice (target) as a JPA entity
 * in table SM_CoolingDe_cools_LogicalDe, joined through the SOURCEID and TARGETID columns. Public
 * getters and setters go through static pcGet/pcSet helpers. These touch the fields directly when
 * no OpenJPA StateManager is attached, and otherwise call the manager. The pc* methods follow
 * OpenJPA's PersistenceCapable contract: Source and Target occupy the two managed indexes right
 * after the inherited ones, and each index-based method subtracts pcInheritedFieldCount and
 * delegates lower indexes to ManyToManyRelationshipEntity. Class loading builds the property-name
 * list and then registers metadata and a prototype with PCRegistry.
 */
package com.ibm.usmi.datamodel.device;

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
 * CoolingDevice_cools_LogicalDevice represents a (many to many) relationship between an instance
 * of CoolingDevice and an instance of LogicalDevice.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
@Entity
@Table(name = "SM_CoolingDe_cools_LogicalDe")
public class CoolingDevice_cools_LogicalDevice
        extends ManyToManyRelationshipEntity
        implements PersistenceCapable
{
	/** The object type qualifier */
	public static final String OBJECT_TYPE = "CoolingDevice_cools_LogicalDevice";
	/**
	 * Written into the inherited "Classname" property by the constructor; equals this class's
	 * fully qualified name.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.CoolingDevice_cools_LogicalDevice";

	//Relationship attribute names
	public static final String ATTRNAME_SOURCE = "Source";
	/**
	 * Compared ignoring case in getProperty and setProperty, so any capitalisation of "Source" or
	 * "Target" matches.
	 */
	public static final String ATTRNAME_TARGET = "Target";

	/**
	 * Built once in the static block below, then wrapped as unmodifiable; getPropertyNames returns
	 * copies.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	/** The relationship type "cools" */
	public static final String RELATIONSHIP_TYPE = "cools";

	/** The object type qualification of the source object */
	public static final String SOURCE_TYPE = "CoolingDevice";

	/** The object type qualification of the target object */
	public static final String TARGET_TYPE = "LogicalDevice";

	static {
		// build the list of property names
		List<String> tmpList = new ArrayList<String>();
		// Holds only the superclass names; Source and Target are not added, though getProperty
		// resolves them through its own checks.
		tmpList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpList);
	}

	/**
	 * LAZY fetch: when managed, pcGetSource calls accessingField before the read, giving the
	 * manager the chance to load the CoolingDevice.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private CoolingDevice Source;
	
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private LogicalDevice Target;

	/**
	 * Default constructor
	 */
	public CoolingDevice_cools_LogicalDevice()
	{
		super();
		// These calls use the superclass setProperty, not the override below. They run for every
		// instance, including the prototype built during registration.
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
		// A null name throws NullPointerException; names other than Source and Target are answered
		// by the superclass.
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
		// Source or Target values pass through the typed setter and are still forwarded to
		// super.setProperty afterwards. A value of the wrong class throws ClassCastException
		// before either call stores it.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			setSource((CoolingDevice)value);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_TARGET))
		{
			setTarget((LogicalDevice)value);
		}

		super.setProperty(name, value);
	}

	/**
	 * Final, so no subclass can report a type other than "cools".
	 */
	@Override
	public final String getRelationshipType()
	{
		return RELATIONSHIP_TYPE;
	}

	/**
	 * Hands out a new mutable copy each call, so callers cannot alter the shared list.
	 */
	@Override
	public List<String> getPropertyNames()
	{
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Static so subclasses can extend this list during their own class initialisation without an
	 * instance.
	 */
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}

	/**
	 * Returns Source typed as IEntity, notifying the StateManager of the read first when one is
	 * attached.
	 */
	@Override
	public IEntity getSource()
	{
		return pcGetSource(this);
	}

	@Override
	public void setSource(IEntity parSource)
	{
		// parSource must be a CoolingDevice. A null OID leaves the inherited sourceId
		// unchanged.
		pcSetSource(this, (CoolingDevice) parSource);
		// For a null parSource, Source becomes null but the OID lookup is skipped, so sourceId
		// stays as before. A non-Long OID throws ClassCastException.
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
		// parTarget must be a LogicalDevice. A null OID leaves the inherited targetId
		// unchanged.
		pcSetTarget(this, (LogicalDevice) parTarget);
		// Likewise a null parTarget clears Target without touching targetId, and the OID must be a
		// Long.
		Long id = parTarget == null ? null : (Long) parTarget.getProperty("OID");
		if (id != null)
		{
			// also record the target OID in the inherited targetId field
			ManyToManyRelationshipEntity.pcSettargetId(this, id);
		}
	}

	/**
	 * Text comes only from the superclass; this class appends nothing.
	 */
	@Override
	public String toString()
	{
		final StringBuffer result = new StringBuffer();
		result.append(super.toString());
		return result.toString();
	}

	/**
	 * Reports to OpenJPA the PersistenceCapable contract version these pc methods implement.
	 */
	@Override
	public int pcGetEnhancementContractVersion()
	{
		return 2;
	}

	/**
	 * Resolves a class by name for the cached class$ fields; a ClassNotFoundException becomes
	 * NoClassDefFoundError, so class initialisation fails with an Error.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Cached Class objects, filled through class$ the first time the static block needs each one.
	 */
	static Class class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
	static Class class$Lcom$ibm$usmi$datamodel$device$CoolingDevice;
	static Class class$Lcom$ibm$usmi$datamodel$device$LogicalDevice;
	static Class class$Lcom$ibm$usmi$datamodel$device$CoolingDevice_cools_LogicalDevice;
	/**
	 * Per-field metadata arrays indexed 0 for Source and 1 for Target, matching the relative
	 * indexes in the switch statements.
	 */
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;
	/**
	 * Number of managed fields in the superclass and so the absolute index of Source; assigned
	 * before registration.
	 */
	private static int pcInheritedFieldCount;

	/**
	 * Clears inherited state first, then both references; pcNewInstance uses this when clearFields
	 * is true.
	 */
	protected void pcClearFields() {
		super.pcClearFields();
		this.Source = null;
		this.Target = null;
	}

	/**
	 * Clears fields only on request, attaches the given StateManager, and then copies key fields
	 * out of objectId.
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields) {
		CoolingDevice_cools_LogicalDevice instance = new CoolingDevice_cools_LogicalDevice();
		if (clearFields) {
			instance.pcClearFields();
		}
		instance.pcStateManager = stateManager;
		instance.pcCopyKeyFieldsFromObjectId(objectId);
		return instance;
	}

	/**
	 * Same as the objectId overload but leaves key fields as the constructor set them.
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields) {
		CoolingDevice_cools_LogicalDevice instance = new CoolingDevice_cools_LogicalDevice();
		if (clearFields) {
			instance.pcClearFields();
		}
		instance.pcStateManager = stateManager;
		return instance;
	}

	/**
	 * Example: a superclass count of 5 gives 7 here, with Source at index 5 and Target at 6.
	 */
	protected static int pcGetManagedFieldCount() {
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	/**
	 * Takes a fresh value for one index from the StateManager. With pcInheritedFieldCount 5: index
	 * 5 gives relative 0 and sets Source, index 2 goes to the superclass, and index 7 throws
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
				this.Target = (LogicalDevice) this.pcStateManager.replaceObjectField(this, fieldIndex);
				return;
		}
		throw new IllegalArgumentException();
	}

	public void pcReplaceFields(int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; i++)
			pcReplaceField(fieldIndices[i]);
	}

	/**
	 * Gives the current Source or Target to the StateManager for the same index mapping. A manager
	 * must be attached, as pcStateManager is not checked for null.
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
	 * Plain reference copy; afterwards both instances share the same CoolingDevice or
	 * LogicalDevice object.
	 */
	protected void pcCopyField(CoolingDevice_cools_LogicalDevice other, int fieldIndex) {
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
	 * Requires the same non-null StateManager on both sides. A mismatch throws
	 * IllegalArgumentException, and none throws IllegalStateException. The cast fails first for a
	 * source of another class.
	 */
	public void pcCopyFields(Object source, int[] fieldIndices) {
		CoolingDevice_cools_LogicalDevice other = (CoolingDevice_cools_LogicalDevice) source;
		if (other.pcStateManager != this.pcStateManager)
			throw new IllegalArgumentException();
		if (this.pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldIndices.length; i++)
			pcCopyField(other, fieldIndices[i]);
	}

	/**
	 * Unmanaged instances return the field directly; managed ones first call accessingField at
	 * index pcInheritedFieldCount.
	 */
	private static final CoolingDevice pcGetSource(CoolingDevice_cools_LogicalDevice relationship) {
		if (relationship.pcStateManager == null)
			return relationship.Source;
		relationship.pcStateManager.accessingField(0 + pcInheritedFieldCount);
		return relationship.Source;
	}

	/**
	 * When managed, no direct assignment happens here; the manager gets old and new values through
	 * settingObjectField and performs the update.
	 */
	private static final void pcSetSource(CoolingDevice_cools_LogicalDevice relationship, CoolingDevice source) {
		if (relationship.pcStateManager == null) {
			relationship.Source = source;
			return;
		}
		relationship.pcStateManager.settingObjectField(relationship, 0 + pcInheritedFieldCount, relationship.Source, source, 0);
	}

	/**
	 * Same as pcGetSource, using index pcInheritedFieldCount + 1.
	 */
	private static final LogicalDevice pcGetTarget(CoolingDevice_cools_LogicalDevice relationship) {
		if (relationship.pcStateManager == null)
			return relationship.Target;
		relationship.pcStateManager.accessingField(1 + pcInheritedFieldCount);
		return relationship.Target;
	}

	/**
	 * Same as pcSetSource for Target, using index pcInheritedFieldCount + 1.
	 */
	private static final void pcSetTarget(CoolingDevice_cools_LogicalDevice relationship, LogicalDevice target) {
		if (relationship.pcStateManager == null) {
			relationship.Target = target;
			return;
		}
		relationship.pcStateManager.settingObjectField(relationship, 1 + pcInheritedFieldCount, relationship.Target, target, 0);
	}

	/**
	 * Executes after the PROPERTY_NAME_LIST block, since static initialisers run in source order.
	 * pcInheritedFieldCount must be set before registration because the prototype and the index
	 * arithmetic rely on it.
	 */
	static
	{
		pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
		// The arrays are sized for exactly the two own fields and filled element by element below
		// in managed-index order.
		pcFieldNames = new String[2];
		pcFieldTypes = new Class[2];
		pcFieldFlags = new byte[2];
		pcPCSuperclass = (class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity != null) ? class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity : (class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity = class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		pcFieldNames[0] = "Source";
		pcFieldNames[1] = "Target";
		pcFieldTypes[0] = ((class$Lcom$ibm$usmi$datamodel$device$CoolingDevice != null) ? class$Lcom$ibm$usmi$datamodel$device$CoolingDevice : (class$Lcom$ibm$usmi$datamodel$device$CoolingDevice = class$("com.ibm.usmi.datamodel.device.CoolingDevice")));
		pcFieldTypes[1] = ((class$Lcom$ibm$usmi$datamodel$device$LogicalDevice != null) ? class$Lcom$ibm$usmi$datamodel$device$LogicalDevice : (class$Lcom$ibm$usmi$datamodel$device$LogicalDevice = class$("com.ibm.usmi.datamodel.device.LogicalDevice")));
		pcFieldFlags[0] = 5;
		pcFieldFlags[1] = 5;
		// Hands PCRegistry the metadata, the superclass, the alias
		// CoolingDevice_cools_LogicalDevice and a prototype instance whose pcNewInstance OpenJPA
		// uses to create further instances.
		PCRegistry.register(((class$Lcom$ibm$usmi$datamodel$device$CoolingDevice_cools_LogicalDevice != null) ? class$Lcom$ibm$usmi$datamodel$device$CoolingDevice_cools_LogicalDevice : (class$Lcom$ibm$usmi$datamodel$device$CoolingDevice_cools_LogicalDevice = class$("com.ibm.usmi.datamodel.device.CoolingDevice_cools_LogicalDevice"))), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "CoolingDevice_cools_LogicalDevice", new CoolingDevice_cools_LogicalDevice());
	}
}
